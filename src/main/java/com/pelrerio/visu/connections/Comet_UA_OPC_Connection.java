/*
 * Links the visualization to one OPC UA server and keeps page elements in step with its nodes.
 * Settings arrive one XML attribute at a time through setAttribute, connect opens and activates a
 * session, and startConnection then subscribes to every registered node parameter and rewrites
 * each page's write handlers to carry a numeric handle. The handle maps to a NodeId and a data
 * point, which write later uses to send a value. The session's reconnect callbacks clear and
 * rebuild the same monitored items and write-handler flags. The manager must be set before
 * connect, and connect must succeed before startConnection, because both read through the session
 * and the project.
 */
package com.pelrerio.visu.connections;

import com.pelrerio.visu.Comet_Client;
import com.pelrerio.visu.Comet_ResourceManager;
import com.pelrerio.visu.Comet_Site;
import com.pelrerio.visu.Comet_Workbench;
import com.pelrerio.visu.dps.Comet_DataChangeParameters;
import com.pelrerio.visu.dps.Comet_Visu_DP;
import com.pelrerio.visu.model.AComet_Element;
import com.pelrerio.visu.model.Comet_ElementHandler;
import com.pelrerio.visu.props.WebMITransform;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import opc.client.application.UAClient;
import opc.client.application.UADiscoveryClient;
import opc.client.application.listener.ConnectionListener;
import opc.client.application.listener.MonitorListener;
import opc.client.application.listener.ReconnectListener;
import opc.client.service.ClientSession;
import opc.client.service.MonitoredItem;
import opc.client.service.Subscription;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.common.ServiceResultException;
import org.opcfoundation.ua.core.EndpointDescription;
import org.opcfoundation.ua.core.TimestampsToReturn;
import org.xml.sax.Attributes;

public class Comet_UA_OPC_Connection implements Comet_UA_Connection {

	/**
	 * Stored and returned through the interface accessors; no method here reads it.
	 */
	private long maxHandle = 0;
	/**
	 * Next handle given to a write handler. createHandler uses it, then increments it once per
	 * well-formed handler, so starting at 0 two handlers get 0 and 1 and the counter ends at 2.
	 */
	private long actHandle = 0;
	private Comet_ResourceManager manager=null;

	/**
	 * Filled by callers through addNodeId2DP; this class only hands it back.
	 */
	private Map<NodeId,Comet_Visu_DP> nodeId2DP=new HashMap<NodeId, Comet_Visu_DP>();
	/**
	 * All data-change parameters per node, iterated at startup and again after a reconnect to
	 * create the monitored items; one node may carry several parameters, one per use on a page.
	 */
	private Map<NodeId,List<Comet_DataChangeParameters>> nodeId2Param=new HashMap<NodeId, List<Comet_DataChangeParameters>>();

    /**
     * Appends without checking for duplicates, so each added parameter becomes its own monitored
     * item.
     */
    public void addNodeId2Param(NodeId nodeid,Comet_DataChangeParameters changeparam) {
    	
    	List<Comet_DataChangeParameters> param=nodeId2Param.get(nodeid);
    	if (param==null) {
    		param=new ArrayList<Comet_DataChangeParameters>();
    		nodeId2Param.put(nodeid,param);
    	}
    	param.add(changeparam);
	}

	public Map<NodeId,List<Comet_DataChangeParameters>> getNodeId2Param() {
		return nodeId2Param;
	}

	/**
	 * The reconnect callbacks read this field when they run, so a replacement map is what later
	 * reconnects rebuild.
	 */
	public void setNodeId2Param(Map<NodeId,List<Comet_DataChangeParameters>> nodeId2Param) {
		this.nodeId2Param = nodeId2Param;
	}
	/**
	 * Holds an entry only when createHandler could read the node with a good status; write returns
	 * early without one.
	 */
	private Map<Long,Comet_Visu_DP> handle2DP=new HashMap<Long, Comet_Visu_DP>();
	/**
	 * Filled before the node is read, so a handle can map to a NodeId even when no data point
	 * exists for it.
	 */
	private Map<Long,NodeId> handle2Nodeid=new HashMap<Long, NodeId>();

	private String uaServerName="";
	private String uaServerUri="";
	private String uaSecurityPolicy="";
	private String uaSecurityMode="";
	private int uaSecurityType=0;
	
	private String uaUserName="";
	public String getUaUserName() {
		return uaUserName;
	}

	public void setUaUserName(String uaUserName) {
		this.uaUserName = uaUserName;
	}

	/**
	 * Passed to createSubscription; the OPC UA publishing interval is in milliseconds.
	 */
	private double publishingInterval = 1000;
	
	public String getUaPassword() {
		return uaPassword;
	}

	public void setUaPassword(String uaPassword) {
		this.uaPassword = uaPassword;
	}

	public String getUaCertificate() {
		return uaCertificate;
	}

	public void setUaCertificate(String uaCertificate) {
		this.uaCertificate = uaCertificate;
	}

	private String uaPassword="";
	private String uaCertificate="";

	/**
	 * Registry shared with the other connections, keyed by server name; setAttribute adds this
	 * instance to it.
	 */
	private Map<String,Comet_UA_Connection> connections=null;
	
	/**
	 * Set by connect; a non-null subscription also tells connect that the connection was already
	 * started.
	 */
	private UAClient client=null;
	private ClientSession uaSession=null;
	private Subscription uaSubscription=null;
	
	/**
	 * Written by connect and by the session's connection and reconnect callbacks.
	 */
	private boolean connected;
	
	public Comet_UA_OPC_Connection(Map<String, Comet_UA_Connection> connections) {
		super();
		this.connections=connections;
	}

	/**
	 * Attribute 0 is the setting name and attribute 1 its value. Dispatch is on the first letter,
	 * then by exact name for 's' and 'p'; any name starting with 'u' sets the user and any
	 * starting with 'c' sets the certificate. Unknown letters are ignored, and a value that fails
	 * to parse as a number keeps the previous setting.
	 */
	public void setAttribute(Attributes attrs) {
		String prop=attrs.getValue(0);
		Object value=attrs.getValue(1);
		switch(prop.charAt(0)) {
		case 's':
			if ("servername".compareTo(prop)==0) {
				setUaServerName(value.toString());
				// A later servername attribute adds a second key; the first entry stays.
				connections.put(value.toString(),this);
			}else if ("serveruri".compareTo(prop)==0) {
				setUaServerUri(value.toString());
			}else if ("securitypolicy".compareTo(prop)==0) {
				setUaSecurityPolicy(value.toString());
			}else if ("securitymode".compareTo(prop)==0) {
				setUaSecurityMode(value.toString());
			}else if ("securitytype".compareTo(prop)==0) {
				try {
					setUaSecurityType(Integer.parseInt(value.toString()));
				}catch(NumberFormatException ex) {}
			}
			break;
		case 'u':
			setUaUserName(value.toString());
			break;
		case 'p':
			if ("password".compareTo(prop)==0)
				setUaPassword(value.toString());
			else if ("publishinginterv".compareTo(prop)==0)
				try {
					setPublishingInterval(Double.parseDouble(value.toString()));
				}catch(NumberFormatException ex) {}
			break;
		case 'c':
			setUaCertificate(value.toString());
			break;
		}		
	}

	/**
	 * Does nothing before connect has set the client. On failure the subscription stays null,
	 * which connectMonitoredItems checks.
	 */
	public void createSubscription() {
		try {
			if (client!=null)
				uaSubscription=client.createSubscription(uaSession,publishingInterval,true,100,0,100,100);
			
		}catch(ServiceResultException ex) {
			System.out.println("Can not create subscription on server!");
		}
	}
    
    /**
     * Deletes the items one call at a time under the current subscription id. A failing item is
     * logged and the loop goes on with the next.
     */
    public boolean removeMonitoredItems(List<UnsignedInteger> ids) {
    	for(UnsignedInteger mon:ids) {
    		try{
    			StatusCode stc=client.deleteMonitoredItem(uaSession,uaSubscription.getSubscriptionId(),mon);
    			if (stc!=null && !stc.equalsStatusCode(StatusCode.GOOD))
    				System.out.println("couldn't remove monitored item");
        	}catch(ServiceResultException ex) {
        		System.out.println("couldn't remove monitored item: "+ex.getMessage());
        	}    		
    	}
    	return false;
    }
    
	/**
	 * Creates the subscription on first use and returns false only when there is still none. A
	 * failure on a single item is logged and skipped, so true is returned even if no item was
	 * created.
	 */
	public boolean connectMonitoredItems(Collection<List<Comet_DataChangeParameters>> collection) {
		if (uaSubscription==null) {
			createSubscription();
		}
		if (uaSubscription==null) {
			System.out.println("Could not create monitored items, because subscription is not ok!");
			return false;
		}

		// These options are applied to the subscription before any item is created on it.
		uaSubscription.setOnlyValidTimestampPublishValuesAllowed(false);
		uaSubscription.setMaxFutureTimeout(1100);
		uaSubscription.setMaxPastTimeout(65000);

		MonitoredItem item=null;
			
		for(List<Comet_DataChangeParameters> params: collection) {
			for(Comet_DataChangeParameters param:  params) {
				try {
					item = client.createMonitoredItem(uaSession,uaSubscription.getSubscriptionId(), param.getNodeID(), org.opcfoundation.ua.core.Attributes.Value, param.getIndexRange(), param.getDataEncoding(), 
						param.getParameters().getSamplingInterval(), null, param.getParameters().getQueueSize(), param.getParameters().getDiscardOldest(), 
						param.getMonitoringMode(), param.getTimestampToReturn(), "");
				
					// A missing item or missing create result counts as a failure, just like a
					// non-good status.
					if (item!=null && item.getCreateResult()!=null) {
						if (item.getCreateResult().equals(StatusCode.GOOD)) {
							param.setIsconnected(true);
							// Data changes of this item go to the project's single data-change
							// handler.
							item.addMonitorListener(new MonitorListener[] {getManager().getProject().getDataChangeHandler()});
							// Parameters name a site id that may belong to either a content page
							// or a navigation page.
							Comet_Site site=getManager().getProject().getSite(param.getSiteId());
							if (site==null) // a node of a navigation page
								site=getManager().getProject().getNavigation(param.getSiteId());
							AComet_Element element=site.getInternalSite().getElements().get(param.getElementId());
							// These three registrations also happen for site-level nodes, whose
							// element is null; only the transformation copy and the client
							// notification below are skipped for them.
							site.addActiveElement(item.getClientHandle(),element);
							param.getParameters().setClientHandle(item.getClientHandle());
							site.getMonitoredItemIds().add(item.getMonitoredItemId());
							if (element==null) continue; // a site-level node: Comet_Client.getActualData reads its transformations from the site
							// Transformations prepared per parameter object are stored again under
							// the new client handle, so a change arriving for this item finds them
							// by handle.
							List<WebMITransform> trans=element.getNewTransformations().get(param);
							element.getTransformations().put(item.getClientHandle(),trans);
							// The project client lock guards the client and workbench maps while
							// elements are queued.
							synchronized(getManager().getProject().getClientLock()) {
								// Inside this loop client is the browser-side Comet_Client and
								// shadows the UAClient field.
								for(Comet_Client client:getManager().getProject().getClients().values()) {
									for(Comet_Workbench wb: client.getWorkbenches().values()) {
										// Only workbenches that currently show the parameter's
										// site are told the element changed.
										if (wb.getActSite().getSiteId().compareTo(param.getSiteId())==0) {
											AComet_Element el=wb.getActSite().getInternalSite().getElements().get(param.getElementId());
											client.addChangedElement(el,wb.getWorkbenchID());
										}
									}
								}
							}
						}else {
							System.out.println("Could not create a monitored item for node: "+param.getNodeID()+" "+item.getCreateResult().getDescription());
						}
					}else {
						System.out.println("Could not create a monitored item for node: "+param.getNodeID());
					}
				}catch(ServiceResultException ex) {
					System.out.println("Could not create a monitored item for node: "+param.getNodeID()+" because of ServiceResultException");
				}
			}
		}
	
	    return true;
	}
	
	/**
	 * Returns true once the session is active and its listeners are added. Any service error sets
	 * connected to false and returns false, leaving whatever session fields were already assigned.
	 */
	public boolean connect() {
		// a started connection whose server is lost comes back through its session's reconnect listener
		if (uaSubscription!=null)
			return false;
		// The client configuration and key files are applied only when the configuration file
		// exists under the manager's root path.
		File config=new File(getManager().getRootPath()+File.separator+"appconfig"+File.separator+"clientconfig.xml");
		File cert=new File(getManager().getRootPath()+File.separator+"cert"+File.separator+"clientcertificate.der");
		File key=new File(getManager().getRootPath()+File.separator+"cert"+File.separator+"clientkey.pfx");
		// This local discovery client shadows the field, which is why the session client is always
		// reached as this.client.
		UADiscoveryClient client=null;
		EndpointDescription selectedEndpoint=null;
		EndpointDescription[] endpointResult=null;
		try {
	        	this.client = new UAClient();
	        	this.client.setAsyncApi(false);
	        	if (config.exists()) {
	        		this.client.setClientConfiguration(config,cert,key);
	        	}
	        	client=new UAClient().createDiscoveryClient();
	        	endpointResult=client.getEndpoints(false,uaServerUri);
	        	// Security "none" is chosen only when both mode and policy are empty; if just one
	        	// is set, both strings go to selectEndpoint.
	        	if (uaSecurityMode.isEmpty() && uaSecurityPolicy.isEmpty())
	        		selectedEndpoint=client.selectEndpointNone(endpointResult);
	        	else
	        		selectedEndpoint=client.selectEndpoint(endpointResult,uaSecurityMode,uaSecurityPolicy);
	        	uaSession=this.client.createSession(selectedEndpoint,"Comet Visu Data Session");
			    // An empty user name activates the session anonymously; otherwise user name and
			    // password are sent.
			    if (uaUserName.isEmpty())
			    	this.client.activateSession(uaSession,null);
			    else
			    	this.client.activateSession(uaSession,null,uaUserName,uaPassword);
			    // Marked connected before the listeners exist, so changes before this point are
			    // not reported to them.
			    setConnected(true);
			    
			    uaSession.addConnectionListener(new ConnectionListener[] {new ConnectionListener() {
					
					@Override
					public void onServerConnected(ClientSession session) {
						connected=true;
					}
					
					@Override
					public void onServerClose(ClientSession session) {
						connected=false;
						System.out.println("OPC UA server closed client session!");
					}
				}});
			    
			    uaSession.addReconnectListener(new ReconnectListener[] {new ReconnectListener(){

					@Override
					public void onReconnectStarted(ClientSession session) {
						synchronized(getManager().getProject().getClientLock()) {
							for(List<Comet_DataChangeParameters> val:nodeId2Param.values()) {
								for(Comet_DataChangeParameters param:val) {
									param.setIsconnected(false);
									for(Comet_Client client:getManager().getProject().getClients().values()) {
										for(Comet_Workbench wb: client.getWorkbenches().values()) {
											if (wb.getActSite().getSiteId().compareTo(param.getSiteId())==0) {
												AComet_Element element=wb.getActSite().getInternalSite().getElements().get(param.getElementId());
												if (element!=null)
													client.addChangedElement(element,wb.getWorkbenchID());
											}
										}
									}
								}
							}
							// This loop takes the element from the site itself, while the first
							// loop takes it from the workbench's current site.
							for(Comet_Site site:getManager().getProject().getSites().values()) {
								for(Comet_ElementHandler hdl:site.getHandler2Connect()) {
									if (hdl.isWriteDPHandler()) {
										for(Comet_Client client:getManager().getProject().getClients().values()) {
											for(Comet_Workbench wb: client.getWorkbenches().values()) {
												if (wb.getActSite().getSiteId().compareTo(site.getSiteId())==0) {
													AComet_Element element=site.getInternalSite().getElements().get(hdl.getElementID());
													client.addChangedElement(element,wb.getWorkbenchID());
													hdl.setServerConnected(false);
												}
											}
										}
									}
								}
							}
						}
						System.out.println("OPC UA server closed client session!");
					}

					@Override
					public void onReconnectFinished(ClientSession session,boolean successfull) {
						if (successfull) {
							connected=true;
							// the items of the lost session are created anew: their old handles show nothing more
							for(List<Comet_DataChangeParameters> val:nodeId2Param.values()) {
								for(Comet_DataChangeParameters param:val) {
									Comet_Site site=getManager().getProject().getSite(param.getSiteId());
									if (site==null) // a node of a navigation page
										site=getManager().getProject().getNavigation(param.getSiteId());
									AComet_Element element=site.getInternalSite().getElements().get(param.getElementId());
									if (element!=null)
										element.getTransformations().remove(param.getParameters().getClientHandle());
								}
							}
							// The existing subscription is reused here, because
							// connectMonitoredItems creates a new one only when the field is null.
							connectMonitoredItems(nodeId2Param.values());
							for(Comet_Site site:getManager().getProject().getSites().values()) {
								for(Comet_ElementHandler hdl:site.getHandler2Connect()) {
									if (hdl.isWriteDPHandler()) {
										// The lock is taken per write handler here;
										// connectMonitoredItems takes it again per item.
										synchronized(getManager().getProject().getClientLock()) {
											for(Comet_Client client:getManager().getProject().getClients().values()) {
												for(Comet_Workbench wb: client.getWorkbenches().values()) {
													if (wb.getActSite().getSiteId().compareTo(site.getSiteId())==0) {
														AComet_Element element=site.getInternalSite().getElements().get(hdl.getElementID());
														client.addChangedElement(element,wb.getWorkbenchID());
														hdl.setServerConnected(true);
													}
												}
											}
										}
									}
								}
							}
						}
						System.out.println("Reconnect to OPC UA server finished!");
					}
					
					@Override
					public void onConnectionLost(ClientSession session) {
						
					}
					
				}});
			    
			    return true;
		}catch(ServiceResultException ex) {
				connected=false;
				return false;
		}
	}

	public String getUaServerName() {
		return uaServerName;
	}

	public void setUaServerName(String uaServerName) {
		this.uaServerName=uaServerName;
	}

	public String getUaServerUri() {
		return uaServerUri;
	}

	public void setUaServerUri(String uaServerUri) {
		this.uaServerUri=uaServerUri;
	}

	public ClientSession getUaSession() {
		return uaSession;
	}

	public void setUaSession(ClientSession uaSession) {
		this.uaSession=uaSession;
	}

	public Subscription getUaSubscription() {
		return uaSubscription;
	}

	public void setUaSubscription(Subscription uaSubscription) {
		this.uaSubscription=uaSubscription;
	}

	public UAClient getClient() {
		return client;
	}

	public void setClient(UAClient uaClient) {
		this.client=uaClient;
	}

	/**
	 * A handle that is not a number becomes 0, so handle 0 is looked up; an unknown handle returns
	 * without writing.
	 */
	public void write(String hndl,String value) {
		long handle=0;
		NodeId nodeid=null;
		try {
			handle=Long.parseLong(hndl);
		}catch(NumberFormatException ex) {}
		nodeid=handle2Nodeid.get(Long.valueOf(handle));
		Comet_Visu_DP dataPoint=handle2DP.get(Long.valueOf(handle));
		if (dataPoint==null) return;
		// The data point turns the text value into the DataValue type found when the handler was
		// created.
		DataValue dv=dataPoint.getValue(value);
		try {
			String indexrange=null;
			// An index of 0 or more is sent as a one-element index range, e.g. index 3 becomes
			// "3"; a negative index writes the whole value.
			if (dataPoint.getIndex()>=0) {
				indexrange=String.valueOf(dataPoint.getIndex());
			}
			StatusCode sc=client.write1(null,nodeid, org.opcfoundation.ua.core.Attributes.Value, indexrange, dv);
			System.out.println(sc.getDescription());
		}catch(ServiceResultException ex) {
			System.out.println("Can not write value to node "+nodeid+": "+ex.getMessage());
		}
	}

	public Map<NodeId, Comet_Visu_DP> getNodeId2DP() {
		return nodeId2DP;
	}

	public Comet_Visu_DP getNodeId2DP(NodeId id) {
		return nodeId2DP.get(id);
	}

	public void setNodeId2DP(Map<NodeId,Comet_Visu_DP> nodeId2DP) {
		this.nodeId2DP=nodeId2DP;
	}

	public void addNodeId2DP(NodeId id,Comet_Visu_DP dp) {
		nodeId2DP.put(id,dp);
	}
	
	/**
	 * Needs an active session from connect, since createHandler reads every node it is given.
	 * Handlers of navigation pages are not visited, and true is returned in every case.
	 */
	public boolean startConnection() {
		connectMonitoredItems(nodeId2Param.values());
		for(Comet_Site site:getManager().getProject().getSites().values()) {
			for(Comet_ElementHandler hdl:site.getHandler2Connect()) {
				createHandler(hdl,site);
			}
		}
		return true;
	}
	
	public boolean isConnected() {
		return connected;
	}

	public void setConnected(boolean connected) {
		this.connected=connected;
	}
	
	/**
	 * The server name doubles as the key this connection has in the shared registry.
	 */
	@Override
	public String getConnectionName() {
		return uaServerName;
	}

	public String getUaSecurityPolicy() {
		return uaSecurityPolicy;
	}

	public void setUaSecurityPolicy(String uaSecurityPolicy) {
		this.uaSecurityPolicy=uaSecurityPolicy;
	}

	public String getUaSecurityMode() {
		return uaSecurityMode;
	}

	public void setUaSecurityMode(String uaSecurityMode) {
		this.uaSecurityMode=uaSecurityMode;
	}

	public int getUaSecurityType() {
		return uaSecurityType;
	}

	public void setUaSecurityType(int uaSecurityType) {
		this.uaSecurityType=uaSecurityType;
	}

	@Override
	public long getActHandle() {
		return actHandle;

	}

	@Override
	public void setActHandle(long actHandle) {
		this.actHandle=actHandle;
	}

	@Override
	public long getMaxHandle() {
		return maxHandle;
	}

	@Override
	public void setMaxHandle(long maxHandle) {
		this.maxHandle=maxHandle;
	}

	@Override
	public boolean createHandler(Comet_ElementHandler hdl,Comet_Site site) {
		String handler=hdl.getValue();
		hdl.setValue("");
		
		if (handler.startsWith("writeDP")) {
			handler=handler.replace("writeDP([[","").replace("]])","");
			// A comma inside any field shifts all later fields.
			String[] items=handler.split(",");
			if (items.length>=7) {
				hdl.addValue("writeDP([["+items[0]+","+actHandle+","+items[3]+"]])");
				handle2Nodeid.put(actHandle,NodeId.parseNodeId(items[2].replaceAll("'","").replaceAll("%3D","=")));
			
				DataValue dv;
				try {
					// The node is read only to learn the class of its current value, from which
					// the matching data point is made.
					dv =client.read1(uaSession,NodeId.parseNodeId(items[2].replace("'","").replace("%3D","=")), org.opcfoundation.ua.core.Attributes.Value,null,null, 0,TimestampsToReturn.Both);
					if (dv!=null && dv.getValue()!=null) {
						if (dv.getStatusCode().isGood()) {
							Class<?> cls=dv.getValue().getCompositeClass();
							Comet_Visu_DP dp=Comet_ConnectionManager.createDP(cls);
							try {
								// A non-numeric index is logged and the data point keeps its
								// default index.
								dp.setIndex(Integer.parseInt(items[4]));
							}catch(NumberFormatException exd) {
								System.out.println("index for value has wrong format!");
							}
							handle2DP.put(actHandle,dp);
							hdl.setServerConnected(true);
							// Marks the handler so the reconnect callbacks find it and toggle its
							// server flag.
							hdl.setWriteDPHandler(true);
							synchronized(getManager().getProject().getClientLock()) {
								for(Comet_Client client:getManager().getProject().getClients().values()) {
									for(Comet_Workbench wb: client.getWorkbenches().values()) {
										if (wb.getActSite().getSiteId().compareTo(site.getSiteId())==0) {
											AComet_Element element=site.getInternalSite().getElements().get(hdl.getElementID());
											client.addChangedElement(element,wb.getWorkbenchID());
										}
									}
								}
							}
						}else {
							System.out.println(items[2].replace("'","").replace("%3D","=")+" Can not create a write value command: "+dv.getStatusCode().getDescription());
						}
					}else {
						System.out.println(items[2].replace("'","").replace("%3D","=")+" Can not create a write value command, because node did not exist");
					}
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (ServiceResultException e) {
					e.printStackTrace();
				}
				// The handle is used up even when the read failed, because the NodeId entry above
				// already holds it.
				actHandle++;
			}else {
				// A short writeDP script leaves the handler empty and does not consume a handle.
				System.out.println(items[2].replace("'","").replace("%3D","=")+" Can not create a write handler, because the data have the wrong format!");
			}
		}else if (handler.startsWith("createTextBox(")) {
			// Every ')' is removed, not just the closing one. Here the NodeId is field 3 and the
			// index field 4, and the result is createTextBox('<elementID>',<field 0>,<handle>);.
			handler=handler.replace("createTextBox(","").replace(")","");
			String[] items=handler.split(",");
			if (items.length>=7) {
				hdl.addValue("createTextBox('"+hdl.getElementID()+"',"+items[0]+","+actHandle+");");
				handle2Nodeid.put(actHandle,NodeId.parseNodeId(items[3].replace("'","").replace("%3D","=")));
			
				DataValue dv;
				try {
					dv =client.read1(uaSession,NodeId.parseNodeId(items[3].replace("'","").replace("%3D","=")), org.opcfoundation.ua.core.Attributes.Value,null,null, 0,TimestampsToReturn.Both);
					if (dv!=null && dv.getValue()!=null) {
						if (dv.getStatusCode().isGood()) {
							Class<?> cls=dv.getValue().getCompositeClass();
							Comet_Visu_DP dp=Comet_ConnectionManager.createDP(cls);
							try {
								dp.setIndex(Integer.parseInt(items[4]));
							}catch(NumberFormatException exd) {
								System.out.println("index for value has wrong format!");
							}
							handle2DP.put(actHandle,dp);
							hdl.setServerConnected(true);
							hdl.setWriteDPHandler(true);
							synchronized(getManager().getProject().getClientLock()) {
								for(Comet_Client client:getManager().getProject().getClients().values()) {
									for(Comet_Workbench wb: client.getWorkbenches().values()) {
										if (wb.getActSite().getSiteId().compareTo(site.getSiteId())==0) {
											AComet_Element element=site.getInternalSite().getElements().get(hdl.getElementID());
											client.addChangedElement(element,wb.getWorkbenchID());
										}
									}
								}
							}
						}else {
							System.out.println(items[3].replace("'","").replace("%3D","=")+" Can not create a write value for node: "+dv.getStatusCode().getDescription());
						}
					}else {
						System.out.println(items[3].replace("'","").replace("%3D","=")+" Can not create a write value command, because node did not exist");
					}
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (ServiceResultException e) {
					e.printStackTrace();
				}
				// As with writeDP, the handle is consumed whether or not the read succeeded; a
				// short script is skipped and left empty.
				actHandle++;
			}
		}
		return true;
	}

	public Comet_ResourceManager getManager() {
		return manager;
	}

	/**
	 * Has to be called before connect, connectMonitoredItems or startConnection, all of which
	 * reach the project and root path through it.
	 */
	public void setManager(Comet_ResourceManager manager) {
		this.manager = manager;
	}

	public double getPublishingInterval() {
		return publishingInterval;
	}

	public void setPublishingInterval(double publishingInterval) {
		this.publishingInterval=publishingInterval;
	}
}
