/*
 * Runs forever, checking each registered connection once a second and, for any not connected,
 * calling connect and then startConnection when connect succeeds.
 */
package com.pelrerio.visu.connections;

import java.util.Map;

public class Comet_ConnectThread extends Thread {

	private Comet_ConnectionManager conman;
	
	public Comet_ConnectThread() {
	}
	
	public Comet_ConnectThread(Comet_ConnectionManager conman) {
		this.conman = conman;
	}
	
	Comet_UA_Connection connection = null;
	public void run() {
		
		while (true) {
			// The map is fetched anew on each pass, so a map replaced by a later load is picked
			// up.
			Map<String, Comet_UA_Connection> cons = conman.getConnections();
			if (cons != null)
				for (Comet_UA_Connection con : cons.values()) {
					if (con == null) {
						continue;
					}
					if (!con.isConnected()) {
						if (con.connect())
							con.startConnection();
					}
				}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
