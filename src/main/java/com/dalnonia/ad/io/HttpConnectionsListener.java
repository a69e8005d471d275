package com.dalnonia.ad.io;

/**
 * Receives the result of each request that HttpConnections runs, on its worker thread.
 */
public interface HttpConnectionsListener {

	// body of a request answered with status 200 //
	public void contentData(String id, byte[] data);

	// any other status, or the exception's message //
	public void errorEvent(String id, String detail);
}
