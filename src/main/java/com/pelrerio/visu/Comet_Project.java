/*
 * Holds one project's loaded content and runtime state: sites, navigation sites, workbenches,
 * scripts, languages, the login and language sites, connected clients and server settings. The
 * client map is guarded by a lock object supplied from outside through setClientLock. That call
 * must come before any client is added, removed or read. Sites and navigations are keyed by site
 * ID and workbenches by workbench ID, so adding a second entry with the same ID replaces the
 * first.
 */
package com.pelrerio.visu;

import com.pelrerio.visu.connections.Comet_ConnectionManager;
import com.pelrerio.visu.language.Comet_LangForm;
import com.pelrerio.visu.language.Comet_Language;

import java.util.HashMap;
import java.util.Map;

public class Comet_Project {
	
	private Comet_ConnectionManager connectionManager = null;
	private String startpage = "index2d.htm";
	private String contextPath = "";
	private String port = "8080";
	private String protocoltype = "http";
	private boolean desktopActive = false;
	private boolean pdaActive = false;
	private long lastConnectionLoadTime = 0l;
	private Map<String, Comet_Script> scripts = new HashMap<String, Comet_Script>();
	/**
	 * Created with the project but without a back reference. setProject must be called on it
	 * before values arrive, because monitorDataChange dereferences that project.
	 */
	private Comet_DataChangeHandler dataChangeHandler = new Comet_DataChangeHandler(); 
	private HashMap<String, Comet_Client> conClients = new HashMap<String, Comet_Client>();
	/**
	 * Stays null until setClientLock, and synchronizing on null throws NullPointerException.
	 */
	private Object conClientsLock = null;
	/**
	 * Sites and navigations live in separate maps, so a site and a navigation may share an ID
	 * without clashing.
	 */
	private HashMap<String, Comet_Site> sites = null;
	private HashMap<String, Comet_Site> navigations = null;
	private boolean needLogin = false;
	private Map<String, Comet_Language> languages = new HashMap<String, Comet_Language>(); 
	private Map<String, Comet_LangForm> langforms = new HashMap<String, Comet_LangForm>(); 
	private String projectID = "";
	private Comet_Site login = null;
	private Comet_Site language = null;
	private HashMap<String, Comet_Workbench> workbenches = null;
	
	public Comet_Project() {
		sites = new HashMap<String, Comet_Site>();
		navigations = new HashMap<String, Comet_Site>();
		workbenches = new HashMap<String, Comet_Workbench>();
	}
	
	public HashMap<String, Comet_Site> getSites() {
		return sites;
	}
	
	public HashMap<String, Comet_Site> getNavigations() {
		return navigations;
	}
	
	/**
	 * Returns null for an unknown ID, and likewise getNavigation.
	 */
	public Comet_Site getSite(String id) {
		return sites.get(id);
	}
	
	public Comet_Site getNavigation(String id) {
		return navigations.get(id);
	}
	
	public void addSite(Comet_Site site) {
		sites.put(site.getSiteId(), site);
	}
	
	public void addNavigation(Comet_Site site) {
		navigations.put(site.getSiteId(), site);
	}
	
	/**
	 * The map is already created in the constructor, so the null branch only matters if it is
	 * never set otherwise.
	 */
	public void addWorkbench(Comet_Workbench workbench) {
		if(workbenches == null)
			workbenches = new HashMap<String, Comet_Workbench>();
		workbenches.put(workbench.getWorkbenchID(), workbench);
	}
	
	/**
	 * Returns null when the ID is unknown.
	 */
	public Comet_Workbench getWorkbench(String id) {
		if(workbenches != null)
			return workbenches.get(id);
		else
			return null;
	}
	
	public Map<String, Comet_Workbench> getWorkbenches() {
		return workbenches;
	}
	
	public boolean getNeedLogin() {
		return needLogin;
	}

	public void setNeedLogin(boolean needLogin) {
		this.needLogin = needLogin;
	}

	public Map<String, Comet_Language> getLanguages() {
		return languages;
	}

	/**
	 * Stores the given map itself, so later changes to it show through getLanguages.
	 */
	public void setLanguages(Map<String, Comet_Language> languages) {
		this.languages = languages;
	}

	public Comet_Site getLogin() {
		return login;
	}

	public void setLogin(Comet_Site login) {
		this.login = login;
	}

	public Comet_Site getLanguage() {
		return language;
	}

	public void setLanguage(Comet_Site language) {
		this.language = language;
	}

	/**
	 * Returns the language form map, not the language map from getLanguages.
	 */
	public Map<String, Comet_LangForm> getLangs() {
		return langforms;
	}

	public void setLangs(Map<String, Comet_LangForm> langforms) {
		this.langforms = langforms;
	}

	public String getProjectID() {
		return projectID;
	}

	public void setProjectID(String projectID) {
		this.projectID = projectID;
	}

	/**
	 * Put, remove and get on the client map each hold conClientsLock for that single call only.
	 */
	public void addClient(String sessionId, Comet_Client client) {
		synchronized (conClientsLock) {
		conClients.put(sessionId, client);
		}
	}

	/**
	 * Returns the removed client, or null when no client had that session ID.
	 */
	public Comet_Client removeClient(String sessionId) {
		Comet_Client client = null;
		synchronized (conClientsLock) {
		client = conClients.remove(sessionId);
		}
		return client;
	}

	public Comet_Client getClient(String sessionId) {
		Comet_Client client = null;
		synchronized (conClientsLock) {
		client = conClients.get(sessionId);
		}
		return client;
	}

	/**
	 * Returns the live map without locking. Callers that iterate it must hold getClientLock, as
	 * Comet_DataChangeHandler and Comet_Garbager do.
	 */
	public HashMap<String, Comet_Client> getClients() {
		return conClients;
	}
	
	public Comet_DataChangeHandler getDataChangeHandler() {
		return dataChangeHandler;
	}

	public void setDataChangeHandler(Comet_DataChangeHandler dataChangeHandler) {
		this.dataChangeHandler = dataChangeHandler;
	}
	
	/**
	 * All client methods here synchronize on whatever object is set, so every thread touching the
	 * clients must share it.
	 */
	public void setClientLock(Object lock) {
		conClientsLock = lock;
	}
	
	public Object getClientLock() {
		return conClientsLock;	
	}

	public Map<String, Comet_Script> getScripts() {
		return scripts;
	}

	/**
	 * A script added under an existing ID replaces the earlier one.
	 */
	public void addScript(String id, Comet_Script script) {
		this.scripts.put(id, script);
	}
	
	public void setScripts(Map<String, Comet_Script> scripts) {
		this.scripts = scripts;
	}

	public boolean isDesktopActive() {
		return desktopActive;
	}

	public void setDesktopActive(boolean desktopActive) {
		this.desktopActive = desktopActive;
	}

	public boolean isPdaActive() {
		return pdaActive;
	}

	public void setPdaActive(boolean pdaActive) {
		this.pdaActive = pdaActive;
	}

	public Comet_ConnectionManager getConnectionManager() {
		return connectionManager;
	}

	public void setConnectionManager(Comet_ConnectionManager connectionManager) {
		this.connectionManager = connectionManager;
	}

	public String getStartpage() {
		return startpage;
	}

	public void setStartpage(String startpage) {
		this.startpage = startpage;
	}

	public long getLastConnectionLoadTime() {
		return lastConnectionLoadTime;
	}

	public void setLastConnectionLoadTime(long lastConnectionLoadTime) {
		this.lastConnectionLoadTime = lastConnectionLoadTime;
	}

	public String getContextPath() {
		return contextPath;
	}

	public void setContextPath(String contextPath) {
		this.contextPath = contextPath;
	}

	/**
	 * The port is kept as text, with a default of "8080", so no numeric range is checked here.
	 */
	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getProtocoltype() {
		return protocoltype;
	}

	public void setProtocoltype(String protocoltype) {
		this.protocoltype = protocoltype;
	}
}
