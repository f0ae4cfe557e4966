/*
 * Runs the server's start-up sequence on its own thread. Pages, workbench, scripts, connections,
 * sites, languages and navigations load in that order through the resource manager. The server
 * state is then set to 0 under the manager's lock, connections are opened by a separate thread,
 * and the garbager starts. setManager must be called before the thread starts.
 */
package com.pelrerio.visu;

import com.pelrerio.visu.connections.Comet_ConnectThread;

import java.util.logging.Logger;

public class Comet_Startup extends Thread {

	private Logger logger = null;
	private Comet_ResourceManager manager = null;


	public Comet_ResourceManager getManager() {
	
		return manager;
	}

	public void setManager(Comet_ResourceManager manager) {
	
		this.manager = manager;
	}

	public Comet_Startup() {
		this.logger = Logger.getLogger(this.getClass().getName());
	}

	@Override
	public void run() {
		this.manager.loadStartupPage();
		this.manager.loadWorkbench();
		Comet_ScriptConnection connection = new Comet_ScriptConnection(manager);
		connection.registerSystemScripts();
		this.manager.loadServerScripts();
		this.manager.loadScripts();
		this.manager.loadConnections();


		this.manager.loadAllSites();
		// both fill the project's navigations; loaded last, a navigation wins over a language page of the same id
		this.manager.loadAllLangugages();
		this.manager.loadAllNavigations();
		// The project is set before loadSite because that method reads the project's connections.
		this.manager.getLicenseExpiredPage().setProject(manager.getProject());
		this.manager.getLicenseExpiredPage().loadSite(".svg", ".hnd", ".dp");

		synchronized (this.manager.getServerStateLock()) {


			this.manager.setServerstate(0);
		}

		Comet_ConnectThread thread = new Comet_ConnectThread(manager.getProject().getConnectionManager());
		thread.start();
		
		loadGarbager();
	}
	

	/**
	 * The garbager takes the configured disconnect timeout and is registered with the manager
	 * before it starts.
	 */
	private void loadGarbager() {
		Comet_Garbager garb=new Comet_Garbager();
		garb.setManager(manager);
		manager.setGarbager(garb);;
		garb.setTimeout(Comet_Config.COMET_DISCONNECT_TIMEOUT);
		garb.start();
	}

	private void connectDPs() {



	}

}
