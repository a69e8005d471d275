/*
 * Holds HttpConnections' worker inside the listener during a first request, so later calls wait in
 * its queue. The test then releases the worker and compares the order of listener results; a !
 * suffix marks an errorEvent.
 */
package com.dalnonia.ad.io;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;

/** The request queue, against the stand-in scores server. */
public class HttpConnectionsTest {

	static final String URL = "http://wap.scores.example/xml/appxml_table_detail.aspx?tm_id=1";
	static final String MISSING = "http://wap.scores.example/missing";

	/**
	 * Synchronized because the listener adds results from the worker thread while the test thread
	 * reads them.
	 */
	final List<String> results = Collections.synchronizedList(new ArrayList<String>());
	final CountDownLatch inHold = new CountDownLatch(1);
	final CountDownLatch release = new CountDownLatch(1);
	final HttpConnections conn = new HttpConnections();

	/** Keeps the worker in the listener for "hold" until release, so the others wait in the queue. */
	void holdTheWorker() throws Exception {
		conn.setHttpConnectionsListener(new HttpConnectionsListener() {
			public void contentData(String id, byte[] data) {
				try {
					if (id.equals("hold")) {
						inHold.countDown();
						release.await();
					}
				} catch (InterruptedException e) {}
				results.add(id);
			}

			public void errorEvent(String id, String detail) {
				results.add(id + "!");
			}
		});
		conn.get("hold", URL);
		inHold.await();
	}

	/**
	 * Waits up to 200 rounds of 25 ms (5 s) for as many results as expected, then 100 ms more, so
	 * that an extra late result still fails the equality check.
	 */
	void expect(String... ids) throws Exception {
		release.countDown();
		for (int i = 0; i < 200 && results.size() < ids.length; i++)
			Thread.sleep(25);
		Thread.sleep(100);
		assertEquals(Arrays.asList(ids), results);
	}

	@Test
	public void runsInOrderOnceForEachPendingId() throws Exception {
		holdTheWorker();
		conn.get("a", URL);
		conn.post("b", URL, "data".getBytes());
		// A second get for the pending id a is dropped, so the queue holds a, b and c, and a's
		// result is the good URL's content rather than an error.
		conn.get("a", MISSING);
		conn.post("c", MISSING, null);
		assertEquals(3, conn.numofQueue());
		expect("hold", "a", "b", "c!");
	}

	@Test
	public void getsFirstMovesItsRequestsToTheFrontInItsOrder() throws Exception {
		holdTheWorker();
		conn.get("a", URL);
		conn.get("b", URL);
		conn.get("c", URL);
		Vector<String[]> gets = new Vector<String[]>();
		gets.add(new String[] {"c", MISSING});
		gets.add(new String[] {"d", URL});
		conn.getsFirst(gets);
		assertEquals(4, conn.numofQueue());
		// getsFirst puts c, now with the missing URL, and d ahead of a and b, in the vector's
		// order; c's earlier entry is not run again.
		expect("hold", "c!", "d", "a", "b");
	}

	@Test
	public void abortAllRequestDropsThePendingOnesAndAbortsNoLaterOne() throws Exception {
		holdTheWorker();
		conn.get("a", URL);
		conn.get("b", URL);
		conn.abortAllRequest();
		assertEquals(0, conn.numofQueue());
		conn.get("b", URL);
		expect("hold", "b");
	}

	@Test
	public void destroyFinishesTheCurrentRequestOnly() throws Exception {
		holdTheWorker();
		conn.get("a", URL);
		conn.destroy();
		expect("hold");
		try {
			conn.get("b", URL);
			fail("a destroyed connection took a request");
		} catch (Exception e) {
			assertEquals("Connection is destroyed.", e.getMessage());
		}
	}
}
