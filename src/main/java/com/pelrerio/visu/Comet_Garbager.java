/*
 * Background thread that every five seconds drops clients whose last send time is older than the
 * timeout, holding the project's client lock meanwhile. Manager and timeout must be set before
 * start, and an interrupt ends it.
 */
package com.pelrerio.visu;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class Comet_Garbager extends Thread {
	private int timeout = 0;
	private Comet_ResourceManager manager = null;
	
	public void run() {
		List<String> keys = new ArrayList<String>();
		HashMap<String, Comet_Client> conclients = null;
		long transtime = 0l;
		String key = "";
		while (true) {
			try {
				sleep(5000);
				conclients = manager.getClients();
				synchronized (manager.getProject().getClientLock()) {
				if(conclients == null || conclients.isEmpty())
					continue;
				// Stale IDs are gathered first and removed after the scan, since removing from the
				// map while iterating its values would throw ConcurrentModificationException.
				keys.clear();
				Collection <Comet_Client> clients = conclients.values();
				for(Comet_Client client : clients) {
					transtime = client.getSendTime();
					// Example: with timeout 10000 and send time 50000, the client is removed once
					// the clock passes 60000.
					if(transtime + timeout < System.currentTimeMillis()) {
						key = client.getSessionID();
						keys.add(key);
					}
				}
				for(String k : keys) {
					System.out.println("remove client: " + k);
					conclients.remove(k);
				}
				}
			} catch (InterruptedException e) {
				// an interrupt ends the cleanup thread
				return;
			}
		}
	}
	
	public int getTimeout() {
		return timeout;
	}
	
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
	
	public Comet_ResourceManager getManager() {
		return manager;
	}
	
	public void setManager(Comet_ResourceManager manager) {
		this.manager = manager;
	}
}
