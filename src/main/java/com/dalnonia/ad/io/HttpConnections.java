/*
 * Runs HTTP GET and POST requests one at a time on a worker thread that the constructor starts.
 * Callers queue requests by id with get, post or getsFirst. queue holds the order, and queueName
 * maps each id to its pending entry so an id waits in the queue at most once. The worker waits on
 * this object's monitor until something is queued, takes the head, and reports the body or an
 * error to the listener on the worker thread. aborting cuts short the request in progress,
 * abortAllRequest also empties the queue, and destroy lets the worker end after its current
 * request.
 */
package com.dalnonia.ad.io;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

public class HttpConnections implements Runnable {
	
	/**
	 * alive ends the worker loop, and abort tells the running request to stop. doSend is true only
	 * while a request runs, so aborting sets abort only then.
	 */
	private volatile boolean 	alive = true; 
	private volatile boolean 	abort = false;
	private volatile boolean 	doSend = false;
	private Vector<RequestElement> queue = new Vector<RequestElement>();
	/**
	 * Maps each pending id to its queue entry; the worker removes an entry from both collections
	 * together when it takes it.
	 */
	private Hashtable<String, RequestElement> queueName = new Hashtable<String, RequestElement>();
	private HttpConnectionsListener listener = null;
	private Thread worker = null;
	
	public HttpConnections() {
		worker = new Thread(this);
		worker.start();
	} 

	public void setHttpConnectionsListener(HttpConnectionsListener obj) {
		listener = obj;
	}

	/**
	 * A GET whose id is already waiting is dropped, so the first URL queued for that id wins.
	 * notify wakes the worker waiting on this object, which needs the lock this synchronized
	 * method holds. The method throws once the worker thread has ended.
	 */
	public synchronized void get(String id, String url) throws Exception {
		if(!worker.isAlive()) {
			throw new Exception("Connection is destroyed.");
		}
		synchronized(queue) {
			synchronized(queueName) {
				if(queueName.get(id) == null){
					RequestElement reqElem = new RequestElement();
					reqElem.setElement(id, url, null);
					queueName.put(id, reqElem);
					queue.addElement(reqElem);
					notify();
				} 	
			}
		} 
	}
	
	/**
	 * Same rules as get, with the body kept on the entry. The worker sends an entry as POST only
	 * when its body is non-null, so null data goes out as a GET.
	 */
	public synchronized void post(String id, String url, byte[] data) throws Exception {
		if(!worker.isAlive()) {
			throw new Exception("Connection is destroyed.");
		}
		synchronized(queue) {
			synchronized(queueName) {
				if(queueName.get(id) == null) {
					RequestElement reqElem = new RequestElement();
					reqElem.setElement(id, url, data);
					queueName.put(id, reqElem);
					queue.addElement(reqElem);
					notify();
				} 	
			}
		} 
	}
	
	/**
	 * Moves each id in gets (arrays of id then URL) to the front in the given order, replacing any
	 * waiting entry for that id with the new URL. Example: with queue A,B,C and gets C,D, the
	 * first step inserts a new C at 0 and removes the old one, giving C',A,B; the second gives
	 * C',D,A,B.
	 */
	public synchronized void getsFirst(Vector<String[]> gets) throws Exception {
		if(!worker.isAlive()) {
			throw new Exception("Connection is destroyed.");
		}
		synchronized(queue) {
			synchronized(queueName) {
				int insertCount = 0;
				
				for(int i = 0; i < gets.size(); i++){
					String[] get = gets.elementAt(i);
					if(queueName.get(get[0]) == null){
						RequestElement reqElem = new RequestElement();
						reqElem.setElement(get[0], get[1], null);
						queueName.put(get[0], reqElem);
						queue.insertElementAt(reqElem, insertCount++);
					} else {
						RequestElement reqElem = queueName.get(get[0]);
						RequestElement new_reqElem = new RequestElement();
						new_reqElem.setElement(get[0], get[1], null);
						queueName.put(get[0], new_reqElem);
						queue.insertElementAt(new_reqElem, insertCount++);
						queue.removeElement(reqElem);
						// The clamp is needed when gets holds the same id twice. On an empty
						// queue, X1 goes in at 0, then X2 goes in at 1 and X1 is removed, leaving
						// one element with insertCount 2, so the count drops to 1 for the next
						// insert.
						if(insertCount > queue.size())
							insertCount = queue.size();
					}
				}
				if(insertCount > 0)
					notify();
			}
		} 
	}

	public int numofQueue() {
		return queue.size();
	}

	/**
	 * Sets the flag only while a request is running. The worker clears it after that request, so
	 * an abort never carries over to the next one.
	 */
	public synchronized void aborting() {
		if(doSend) {
			abort = true;
		}
	}
	
	/**
	 * Stops the running request and drops every waiting one. A request the worker has already
	 * taken is not affected by the clearing.
	 */
	public void abortAllRequest() {
		aborting();
		synchronized(queue){
			synchronized(queueName) {
				queue.removeAllElements();
				queueName.clear();
			}
		}
	}

	/**
	 * The worker finishes any request in progress, then sees alive false and leaves its loop. Once
	 * the worker has ended, get, post and getsFirst throw.
	 */
	public synchronized void destroy() {
		this.alive = false;
		notify();
		System.out.println("HttpConnections is destroying.");
	}

	public void run(){
		System.out.println("HttpConnections is started.");
		while (this.alive) {
			synchronized (this) {
				// wait releases the monitor so get and post can queue and notify. The loop
				// rechecks because a wake-up can come while the queue is still empty.
				while(queue.isEmpty()) {
					try {
						wait();
					} catch (InterruptedException ie) {}
					if(!this.alive) {
						break;
					}
				}
			}
			// woken by destroy() with nothing queued
			if (queue.isEmpty()) {
				continue;
			}
			RequestElement reqElem = null;
			synchronized (queue) {
				synchronized (queueName) {
					// The id leaves queueName as soon as its entry is taken, so the same id can be
					// queued again while this request runs.
					reqElem = queue.elementAt(0);
					queue.removeElementAt(0);
					queueName.remove(reqElem.getElement()[0]);
				}
			}
			doSend = true;
			Object[] elem = reqElem.getElement();
			// Element 2 holds the POST body; null marks a GET.
			if (elem[2] == null) {
				doGet((String)elem[0], (String)elem[1]);
			}
			else {
				doPost((String)elem[0], (String)elem[1], (byte[])elem[2]);
			}
			doSend = false;
			// Clears an abort meant for the request that just ended.
			if(abort){
				abort = false;
			}
		}
		System.out.println("HttpConnections is destroyed.");
	}

	/**
	 * Reads the response one byte at a time, checking abort after each byte; an aborted request
	 * returns without calling the listener. HTTP 200 delivers the body through contentData, while
	 * any other status or an exception goes to errorEvent. The finally block disconnects in every
	 * case, including the abort returns.
	 */
	private void doGet(String id, String url) {
		HttpURLConnection conn = null;
		
		try {
			URL requestUrl = new URL(url);
			conn = (HttpURLConnection) requestUrl.openConnection();
			conn.setRequestMethod("GET");
			// Connect and read each time out after 60000 ms (60 seconds); a timeout surfaces as an
			// exception and is reported through errorEvent.
			conn.setConnectTimeout(60000);
			conn.setReadTimeout(60000);
			conn.setAllowUserInteraction(false);
			conn.setInstanceFollowRedirects(true);
			conn.setUseCaches(false);
			if(abort){	return;	}	
			
			int resCode = conn.getResponseCode();					
			if (resCode == HttpURLConnection.HTTP_OK) {
				InputStream isReader = conn.getInputStream();
				if(abort){	return;	}
				ByteArrayOutputStream bao = new ByteArrayOutputStream();
				while (true) {
					int singleData = isReader.read();
					if(singleData==-1)
						break;
					bao.write(singleData);
					if(abort)
						return;
				}
				byte[] resBody = bao.toByteArray();
				bao.close();
				if(this.listener!=null)
					this.listener.contentData(id, resBody);
			} 		
			else {
				try {
					System.out.println("Receive - Other HTTP_RESPONSE_CODE " + resCode);
				} catch (Exception e) {}
				if(this.listener!=null)
					this.listener.errorEvent(id, "HTTP Status " + conn.getResponseCode() + 
								"\ndescription : The requested resource ("+url+") is not available.");
			}
			conn.disconnect();
		} 
		catch (Exception e) {
			try {
				System.out.println("Receive - Exception:"+e.getMessage());
			} catch (Exception e2) {}
			if(this.listener!=null)
				this.listener.errorEvent(id, e.getMessage());
		} finally {
			if (conn != null) {
				try {
					conn.disconnect();
				} catch (Exception e2) {}
			}
		}
	}
	
	/**
	 * Same flow as doGet, except the body is written with an explicit Content-Length before the
	 * status is read, and abort is first checked only after the whole body has been sent.
	 */
	private void doPost(String id, String url, byte[] data) {
		HttpURLConnection conn = null;
		try {
			URL requestUrl = new URL(url);
			conn = (HttpURLConnection) requestUrl.openConnection();
			conn.setRequestMethod("POST");
			conn.setConnectTimeout(60000);
			conn.setReadTimeout(60000);
			conn.setAllowUserInteraction(false);
			conn.setInstanceFollowRedirects(true);
			conn.setUseCaches(false);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/octet-stream");
			conn.setRequestProperty("Content-Length", ""+data.length);
			conn.connect();
			OutputStream pushOut = conn.getOutputStream();
			pushOut.write(data);
			pushOut.flush();
			pushOut.close();
			if (abort) {
				return;
			}

			int resCode = conn.getResponseCode();

			if (resCode == HttpURLConnection.HTTP_OK) {
				InputStream isReader = conn.getInputStream();
				if (abort) {
					return;
				}
				ByteArrayOutputStream bao = new ByteArrayOutputStream();
				while (true) {
					int singleData = isReader.read();
					if (singleData == -1)
						break;
					bao.write(singleData);
					if (abort)
						return;
				}
				byte[] resBody = bao.toByteArray();
				bao.close();
				if (this.listener != null)
					this.listener.contentData(id, resBody);
			} 
			else {
				try {
					System.out.println("Receive - Other HTTP_RESPONSE_CODE " + resCode);
				} catch (Exception e) {}
				if (this.listener != null)
					this.listener.errorEvent(id, "HTTP Status " + conn.getResponseCode()
									+ "\ndescription : The requested resource (" + url + ") is not available.");
			}
			conn.disconnect();
		} 
		catch (Exception e) {
			try {
				System.out.println("Receive - Exception:"+e.getMessage());
			} catch (Exception e2) {}
			if(this.listener!=null)
				this.listener.errorEvent(id, e.getMessage());
		} 
		finally {
			if (conn != null) {
				try {
					conn.disconnect();
				} catch (Exception e2) {}
			}
		}
		
	}
}
