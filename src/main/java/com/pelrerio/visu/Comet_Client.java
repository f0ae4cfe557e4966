/*
 * Keeps the state of one client session. This covers its workbenches keyed by id, where each
 * workbench has a current site, pending data values and changed elements, plus login, language and
 * one OPC UA localized-text session per connection. loadSite builds or reuses a workbench's site
 * and subscribes its new active elements on every OPC connection. Values arrive through addData,
 * setData and addChangedElement, and getActualData drains them as JSON fragments. Each of these
 * methods, and getData, holds dataChangeLock while touching a workbench's data.
 */
package com.pelrerio.visu;

import com.pelrerio.visu.connections.Comet_UA_Connection;
import com.pelrerio.visu.connections.Comet_UA_OPC_Connection;
import com.pelrerio.visu.dps.Comet_DataChangeParameters;
import com.pelrerio.visu.language.Comet_Language;
import com.pelrerio.visu.model.AComet_Element;
import com.pelrerio.visu.model.Comet_ElementHandler;
import com.pelrerio.visu.props.WebMITransform;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import opc.client.application.UAClient;
import opc.client.application.UADiscoveryClient;
import opc.client.service.ClientSession;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.common.ServiceResultException;
import org.opcfoundation.ua.core.EndpointDescription;

public class Comet_Client {
	/**
	 * @return the uaLocalizedTextSession
	 */
	public Map<String, ClientSession> getUaLocalizedTextSession() {
		return uaLocalizedTextSession;
	}

	/**
	 * @param uaLocalizedTextSession the uaLocalizedTextSession to set
	 */
	public void setUaLocalizedTextSession(Map<String, ClientSession> uaLocalizedTextSession) {
		this.uaLocalizedTextSession = uaLocalizedTextSession;
	}

	/**
	 * Keyed by the names used in the project's connection map.
	 */
	private Map<String, ClientSession> uaLocalizedTextSession = new HashMap<String, ClientSession>();
	
	private String sessionID ="";
	private String actualCommand = "";
	
	/**
	 * @return the actualCommand
	 */
	public String getActualCommand() {
		return actualCommand;
	}

	/**
	 * @param actualCommand the actualCommand to set
	 */
	public void setActualCommand(String actualCommand) {
		this.actualCommand = actualCommand;
	}

	/**
	 * Field initializers run before this body, so switchLanguageSession activates the sessions
	 * with an empty language. The manager's project and its connection manager must already exist.
	 */
	public Comet_Client(Comet_ResourceManager manager) {
		super();
		this.manager = manager;
		dataChangeLock = new Object();
		workbenches = new HashMap<String, Comet_Workbench>();
		switchLanguageSession();
	}

	
	/**
	 * Creates one localized text session per OPC UA connection if none exist yet
	 * and activates all of them with the current language.
	 */
	public void switchLanguageSession() {
		Map<String,Comet_UA_Connection> connections =manager.getProject().getConnectionManager().getConnections();
		
	    // Used only to fetch and select endpoints.
	    UADiscoveryClient client = new  UAClient().createDiscoveryClient();
	    
	    // Sessions are created only while the map is empty. Once any session exists, connections
	    // whose creation failed are not tried again.
	    if(uaLocalizedTextSession.isEmpty() && connections != null && connections.isEmpty() == false) {
	    	for(String key : connections.keySet()) {
	    		Comet_UA_Connection conn = connections.get(key);
	    		if(conn != null && conn instanceof Comet_UA_OPC_Connection) {
	    			Comet_UA_OPC_Connection c = (Comet_UA_OPC_Connection) conn;
	    			EndpointDescription[] endpointResult = null;
	    			EndpointDescription selectedEndpoint = null;
	    			ClientSession session = null;
	    			
								try {
									endpointResult = client.getEndpoints(false, c.getUaServerUri());
									// With neither security mode nor policy set, the endpoint
									// without security is chosen; otherwise the endpoint matching
									// both is chosen.
									if (c.getUaSecurityMode().isEmpty() && c.getUaSecurityPolicy().isEmpty())
										selectedEndpoint = client.selectEndpointNone(endpointResult);
									else
										selectedEndpoint = client.selectEndpoint(endpointResult, c.getUaSecurityMode(), c.getUaSecurityPolicy());
									session = c.getClient().createSession(selectedEndpoint, "Comet Visu Localized Text Session");
									uaLocalizedTextSession.put(key, session);
									System.out.println("switch language to: "+ actLanguage);									
								} catch (ServiceResultException e) {
									e.printStackTrace();
								}
	    			
	    			
	    		}
	    	}
	    	
	    }
	    
	    // Runs on every call, so calling setActLanguage and then this method re-activates each
	    // session with the new language as its only locale.
	    if(uaLocalizedTextSession.isEmpty() == false) {
	    	for(String key : uaLocalizedTextSession.keySet()) {
	    		Comet_UA_Connection conn = connections.get(key);
	    		conn = connections.get(key);
	    		if(conn != null && conn instanceof Comet_UA_OPC_Connection) {
	    			Comet_UA_OPC_Connection c = (Comet_UA_OPC_Connection) conn;
	    			
	    			
							try {
								// An empty user name activates the session anonymously; otherwise
								// the connection's user name and password are used.
								if (c.getUaUserName().isEmpty())
									c.getClient().activateSession(uaLocalizedTextSession.get(key), new String[]{actLanguage});
								else
									c.getClient().activateSession(uaLocalizedTextSession.get(key), new String[]{actLanguage}, c.getUaUserName(), c.getUaPassword());
							} catch (ServiceResultException e) {
								e.printStackTrace();
							}

	    			
	    		}
	    	}
	    }
	}

	public void setSessionID(String id) {
		this.sessionID=id;
		
	}

	
	public void setSendTime(long time) {
		this.sendTime=time;
		
	}
	
	/**
	 * An unknown workbench id is ignored.
	 */
	public void setSite(Comet_Site site, String workbenchId) {
		if(workbenches.containsKey(workbenchId)) {
			workbenches.get(workbenchId).setActSite(site);
		}
	}
	
	/**
	 * A workbench whose id is already present replaces the earlier one.
	 */
	public void addWorkbench(Comet_Workbench wb) {
		workbenches.put(wb.getWorkbenchID(), wb);
	}
	
	
	
	/**
	 * @return the workbenches
	 */
	public Map<String, Comet_Workbench> getWorkbenches() {
		return workbenches;
	}



	/**
	 * Reuses the workbench's current site if it has one. Otherwise a new site is built from the
	 * configured paths and becomes the workbench's current site.
	 */
	public void loadSite(String siteId, String wbId) {
		Comet_Site site = null;
		// siteId is used only when the workbench has no current site. An unknown wbId also builds
		// a new site, which is then loaded but stored nowhere.
		if(workbenches.containsKey(wbId)) {
			site=workbenches.get(wbId).getActSite();
		}
		if(site==null) {
		site = new Comet_Site(siteId,manager);

		// Site and transform files share COMET_SITE_PATH, while handler files come from
		// COMET_SITE_HANDLER_PATH.
		site.setSitePath(Comet_Config.COMET_SITE_PATH+File.separator);
		site.setHandlerPath(Comet_Config.COMET_SITE_HANDLER_PATH+File.separator);
		site.setTransformPath(Comet_Config.COMET_SITE_PATH+File.separator);		
		if(workbenches.containsKey(wbId))
			workbenches.get(wbId).setActSite(site);
		}
		
		

		// Handlers and subscriptions are set up only when loadSite returns true.
		if(site.loadSite(".svg",".hnd",".dp"))
		{
			for(Comet_ElementHandler hdl : site.getHandler2Connect())
			{
				// Each handler goes to the connection named by its server name, and that name must
				// exist in the connection map.
				Comet_UA_Connection server = manager.getProject().getConnectionManager().getConnections().get(hdl.getServername());
				server.createHandler(hdl,site);
			}
			
			if(manager.getProject().getConnectionManager() != null) {
				for(Comet_UA_Connection con : manager.getProject().getConnectionManager().getConnections().values()) {
					if(con instanceof Comet_UA_OPC_Connection) {
						// Every OPC connection receives the same single batch: one list holding
						// all keys of the site's new active elements.
						Collection<List<Comet_DataChangeParameters>> collection = new ArrayList<List<Comet_DataChangeParameters>>();
						List<Comet_DataChangeParameters> list = new ArrayList<Comet_DataChangeParameters>();
						collection.add(list);
						for(Comet_DataChangeParameters key : site.getNewActiveElements().keySet()) {
							list.add(key);
						}
						((Comet_UA_OPC_Connection) con).connectMonitoredItems(collection);
					}
				}
			}
			
			
		}
	}

	public String getSessionID() {
		return sessionID;
	}
	
	private long sendTime = 0;
	

	public long getSendTime() {
		return this.sendTime;
	}

	public void clearActiveData() {
		Comet_Site site  = null;
		for(Comet_Workbench wb : workbenches.values()) {
			site = wb.getActSite();
			
			// Workbenches without a current site are skipped.
			if(site != null) {
				site.clearActiveData();
				
			}
		}
		
	}
	
	
	/**
	 * @return the actLanguage
	 */
	public String getActLanguage() {
		return actLanguage;
	}



	/**
	 * @param actLanguage the actLanguage to set
	 */
	public void setActLanguage(String actLanguage) {
		this.actLanguage = actLanguage;
	}



	private boolean isLoggedin =false;
	private Comet_Language language = null;
	private Comet_ResourceManager manager = null;
	
	public Comet_ResourceManager getManager() {
		return manager;
	}

	public void setManager(Comet_ResourceManager manager) {
		this.manager = manager;
	}

	private Map<String, Comet_Workbench> workbenches = null;
	/**
	 * Sent as the only locale when the localized-text sessions are activated.
	 */
	private String actLanguage = "";


	
	
	/**
	 * Shared by getData, addData, setData, addChangedElement and getActualData, so none of them
	 * touches a workbench's data map or changed-element list while another does.
	 */
	private Object dataChangeLock = null;
	
	public boolean isLoggedin() {
		return isLoggedin;
	}
	public void setLoggedin(boolean isLoggedin) {
		this.isLoggedin = isLoggedin;
	}




	
	public Map<UnsignedInteger, DataValue> getData(String wbId) {
		// Stays null for an unknown workbench id.
		Map<UnsignedInteger, DataValue> retData = null;
		 synchronized(dataChangeLock) {
			 if(workbenches.containsKey(wbId)) {
				 retData = workbenches.get(wbId).getData();
			 }
		 }
		return retData;
	}
	
	public void addData(UnsignedInteger id, DataValue data, String wbId) {
		 synchronized(dataChangeLock) {
			 if(workbenches.containsKey(wbId)) {
				 // A later value for the same id replaces the earlier one until getActualData
				 // clears the map. Unknown workbench ids are ignored.
				 workbenches.get(wbId).getData().put(id, data);
			 }
		 }
	}
	
	/**
	 *<p>
	 * Add element that has changed data to list.
	 * List is later used to update visualisation.
	 *</p>
	 *@param element
	 */
	public void addChangedElement(AComet_Element element, String wbId) {
		 synchronized(dataChangeLock) {
			 if(workbenches.containsKey(wbId)) {
				 // getActualData later sends each listed element as a removal followed by a
				 // re-creation. Nothing is added for an unknown workbench.
				 workbenches.get(wbId).getChangedElements().add(element);
			 }
		 }		
	}
	
	

	
	
	public void setData(Map<UnsignedInteger, DataValue> data, String wbId) {
		 synchronized(dataChangeLock) {
			 if(workbenches.containsKey(wbId)) {
				 // Replaces the whole pending map for a known workbench only.
				 workbenches.get(wbId).setData(data);
			 }
		 }
	}
	
	
	/**
	 * Waits up to five seconds for changed data of the workbench and returns
	 * the changes as comma separated JSON objects.
	 */
	public String getActualData(int type, String wbId) 
	{
		
		String values = "";
		String comma = "";
		
		UnsignedInteger id = null;
		
		// Polling stops as soon as a pass produces text or 5000 ms have passed. Every pass ends
		// with a 50 ms sleep, so even a first-pass result returns after about 50 ms, and an
		// unknown wbId returns "" after about 5 s.
		long starttime = System.currentTimeMillis();
		
		String changeString = "";
		
		while(values.isEmpty()&&(starttime+5000) > System.currentTimeMillis())
		{
		    synchronized(dataChangeLock) {
				 if(workbenches.containsKey(wbId)) {
					 Comet_Workbench wb = workbenches.get(wbId);
					   Map<UnsignedInteger, DataValue> data = wb.getData();
				    	if(data.size() > 0)
						{
							// Without a current site or its active elements, the pending values
							// are dropped unsent.
							Comet_Site site = wb.getActSite();
							if(site != null && site.getActiveElements() != null)
							{
								Iterator<UnsignedInteger> it = data.keySet().iterator();
								
								while(it.hasNext())
								{
									id =it.next();
									// An active element of the current site shows the value itself;
									// another id gets the site's own event transformations, if any.
									// The map is cleared afterwards.
									AComet_Element el = site.getActiveElements().get(id);
									if(el != null)
									{
										// An empty change string adds nothing. comma stays ""
										// until the first fragment, so two changes give {a},{b}
										// and the result never starts with a comma.
										changeString = el.changeString(id, data.get(id), wbId);
										if(changeString.isEmpty() == false)
										{
											values+=comma+"{";
											values += changeString;
											values+="}";
											comma = ",";
										}
									}
									else
									{
										// a node of the site itself: its event transformations get the value
										for(Map.Entry<Comet_DataChangeParameters, List<WebMITransform>> node : site.getNewTransformations().entrySet())
										{
											// The value's id is matched against the client handle
											// of each transformation key, and every transformation
											// of a matching key adds one fragment.
											if(id.equals(node.getKey().getParameters().getClientHandle()))
											{
												for(WebMITransform trans : node.getValue())
												{
													values += comma + "{" + trans.getTransformation(data.get(id), wbId) + "}";
													comma = ",";
												}
											}
										}
									}
								}
								
							}
							data.clear();
						}
					    
					    List<AComet_Element> elems = wb.getChangedElements();
					    

					    
					    // Each changed element yields two fragments: an F entry that calls
					    // removeElement, then a C entry that rebuilds it under its parent. Ids get
					    // "_" plus wbId appended, so element b1 in workbench w2 becomes b1_w2. A
					    // parent of type svg is replaced by the fixed canvas id.
					    for (AComet_Element elem : elems) {
							if(elem != null) {
						    	values+=comma+"{\"id\": \""+elem.getId() + "_"+ wbId+"\", \"type\":\"F\",\"prop\":\"\",\"val\":\"removeElement('"+elem.getId() + "_"+ wbId+"');\"}";
						    	String parentid = elem.getParent().getId() + "_"+ wbId;
						    	if(elem.getParent().getType().compareTo("svg")==0) {
						    		parentid = "HBS_VISU_b1_CANVAS_SVG_G";
						    	}
						    	values+=",{\"id\": \""+parentid + "\", \"type\":\"C\",\"prop\":\"\",\"val\":"+elem.toString(wbId,type, this) + "}";
						    	comma = ",";
							}
						}
					    // Cleared while still holding the lock, so an element added afterwards is
					    // sent in a later pass.
					    elems.clear();
				 }
			 }

			// An interrupt is printed and polling continues until the deadline.
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) 
			{
				e.printStackTrace();
			}

			
		}
	
		return values;
	}




	public Comet_Language getLanguage() {
		return language;
	}



	public void setLanguage(Comet_Language language) {
		this.language = language;
	}



	

	
}
