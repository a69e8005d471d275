/*
 * Stores one queued request in a three-slot array that setElement overwrites and getElement hands
 * out itself, not a copy.
 */
package com.dalnonia.ad.io;

/**
 * One queued request: its id, url and, for a POST, its body (null for a GET).
 */
public class RequestElement {

	private Object[] element = new Object[3];

	public void setElement(String id, String url, byte[] data) {
		element[0] = id;
		element[1] = url;
		element[2] = data;
	}

	/**
	 * Returns {id, url, data}.
	 */
	public Object[] getElement() {
		return element;
	}
}
