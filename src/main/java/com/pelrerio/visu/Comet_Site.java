/*
 * Loads one visualization site from up to three files under the manager's root path and keeps the
 * state built from them. A drawing file builds a 2D or 3D internal site. A handler file attaches
 * event handlers to that site's elements. A transform file binds elements to OPC UA nodes with
 * monitoring parameters and transformations. loadSite drives the whole path, and both SAX loaders
 * look elements up in the internal site's element map. Monitored item ids, write handlers and new
 * active elements are cleared and rebuilt on each reload, setProject must be called before
 * loadSite, and live data values sit in a map guarded by dataChangeLock.
 */
package com.pelrerio.visu;

import com.pelrerio.visu.connections.Comet_UA_Connection;
import com.pelrerio.visu.connections.Comet_UA_OPC_Connection;
import com.pelrerio.visu.dps.Comet_DataChangeParameters;
import com.pelrerio.visu.model.AComet_Element;
import com.pelrerio.visu.model.Comet_ElementHandler;
import com.pelrerio.visu.model.Comet_Rect;
import com.pelrerio.visu.props.WebMITransFactory;
import com.pelrerio.visu.props.WebMITransform;
import com.pelrerio.visu.props.WebMITransformEvent;
import com.pelrerio.visu.props.WebMITransformLocalizedText;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.ExtensionObject;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.QualifiedName;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.core.DataChangeFilter;
import org.opcfoundation.ua.core.DataChangeTrigger;
import org.opcfoundation.ua.core.DeadbandType;
import org.opcfoundation.ua.core.MonitoringMode;
import org.opcfoundation.ua.core.MonitoringParameters;
import org.opcfoundation.ua.core.TimestampsToReturn;
import org.opcfoundation.ua.encoding.EncoderContext;
import org.opcfoundation.ua.encoding.EncodingException;
import org.opcfoundation.ua.transport.tcp.io.SequenceNumber;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class Comet_Site {

	public List<UnsignedInteger> getMonitoredItemIds() {
		 return monitoredItemIds;
	}

	public void setMonitoredItemIds(List<UnsignedInteger> monitoredItemIds) {
		 this.monitoredItemIds = monitoredItemIds;
	}

	/**
	 * Ids of monitored items that loadSite removes from every OPC connection of the project before
	 * a reload; the list is then emptied, so it only holds ids registered since the last load.
	 */
	private List<UnsignedInteger>monitoredItemIds = new ArrayList<UnsignedInteger>();

	private Comet_ResourceManager manager = null;
	private Object dataChangeLock = null;
	private Logger logger = null;
	private Comet_Project project = null;

	/**
	 * Base name of the three site files, also copied into every monitoring parameter set and into
	 * the toString output.
	 */
	private String siteId = "";
	/**
	 * Elements keyed by an unsigned id; within this class only addActiveElement and the setter
	 * change it, and loadSite leaves it untouched on reload.
	 */
	private Map<UnsignedInteger, AComet_Element> activeElements = new HashMap<UnsignedInteger, AComet_Element>();
	/**
	 * Elements bound to a data point, keyed by the parameter set built from their transform entry;
	 * emptied on each reload and refilled by TransformLoader.
	 */
	private Map<Comet_DataChangeParameters, AComet_Element> newActiveElements = new HashMap<Comet_DataChangeParameters, AComet_Element>();
	/**
	 * Write handlers from writeDP and createTextBox events, collected by HandlerLoader and cleared
	 * on each reload.
	 */
	private List<Comet_ElementHandler> handler2Connect = new ArrayList<Comet_ElementHandler>();
	/**
	 * Event transformations from node_prop tags, grouped by the parameter set of the preceding
	 * node tag.
	 */
	private Map<Comet_DataChangeParameters, List<WebMITransform>> newTransformations = new HashMap<Comet_DataChangeParameters, List<WebMITransform>>();

	public List<Comet_ElementHandler> getHandler2Connect() {
		return handler2Connect;
	}

	public void setHandler2Connect(List<Comet_ElementHandler> handler2Connect) {
		this.handler2Connect = handler2Connect;
	}

	/**
	 * Latest values by id; the reference is read and replaced only under dataChangeLock.
	 */
	private Map<UnsignedInteger, DataValue> data = new HashMap<UnsignedInteger, DataValue>();
	/**
	 * Last-modified times of the three files as of the last load; 0 means never loaded, so the
	 * next loadSite parses again.
	 */
	private long readDateSite;
	private long readDateHandler;
	private long readDateTransform;
	
	private IComet_Site internalsite = null;
	

	public IComet_Site getInternalSite() {

		return internalsite;
	}

	public void setInternalSite(IComet_Site internalsite) {

		this.internalsite = internalsite;
	}

	/**
	 * Folders relative to the manager's root path: with root /opt/app, path sites/, id main and
	 * extension .svg, loadSite reads /opt/app/sites/main.svg where the separator is a slash.
	 */
	private String sitePath = "sites/";
	private String handlerPath = "sites/";
	private String transformPath = "sites/";

	
	public String getTransformPath() {
		return transformPath;
	}

	public void setTransformPath(String transformPath) {
		this.transformPath = transformPath;
	}

	public Map<UnsignedInteger, AComet_Element> getActiveElements() {
		return activeElements;
	}

	public Map<Comet_DataChangeParameters, AComet_Element> getNewActiveElements() {
		return newActiveElements;
	}

	public void addActiveElement(UnsignedInteger id, AComet_Element element) {
		activeElements.put(id, element);
	}

	public void addNewActiveElement(Comet_DataChangeParameters id, AComet_Element element) {
		newActiveElements.put(id, element);
	}

	public void setActiveElements(Map<UnsignedInteger, AComet_Element> activeElements) {
		this.activeElements = activeElements;
	}

	public void setNewActiveElements(Map<Comet_DataChangeParameters, AComet_Element> newActiveElements) {
		this.newActiveElements = newActiveElements;
	}

	/**
	 * The lock object is created here, so the data accessors work from construction on, while
	 * project stays null until setProject.
	 */
	public Comet_Site(String id, Comet_ResourceManager manager) {
		logger = Logger.getLogger(getClass().getName());
		this.manager = manager;
		this.siteId = id;
		dataChangeLock = new Object();
		
	}

	/**
	 * Zeroing these two stamps makes the next loadSite reload whenever the site file has a nonzero
	 * modification time; readDateTransform is kept.
	 */
	public void clearActiveData() {
		readDateSite = 0;
		readDateHandler = 0;
	}

	/**
	 * Returns false and changes nothing if the site file is missing or none of the three files
	 * changed since the last load; otherwise it rebuilds the site and returns true. A missing
	 * handler or transform file reports lastModified 0, so its check always passes: with
	 * readDateSite 5000, an unchanged site file stamped 5000 and neither other file present,
	 * nothing is reloaded.
	 */
	public boolean loadSite(String siteExtension, String handlerExtension, String transformExtension) {

		File file = new File(manager.getRootPath() + File.separator + this.sitePath + this.siteId + siteExtension);
		File filehandler = new File(manager.getRootPath() + File.separator + this.handlerPath + this.siteId + handlerExtension);
		File filetransform = new File(manager.getRootPath() + File.separator + this.transformPath + this.siteId + transformExtension);
		
		if (!file.exists()) {
			return false;
		}

		if (readDateSite >= file.lastModified() && readDateHandler >= filehandler.lastModified()
				&& readDateTransform >= filetransform.lastModified())
			return false;

		// The internal site is created only on the first load; only .svg and .c3m choose a type,
		// and later loads reuse the same object whatever extension is passed.
		if (this.internalsite == null) {
			if (".svg".compareTo(siteExtension) == 0) {
				this.internalsite = new Comet_2D_Site();
			} else if (".c3m".compareTo(siteExtension) == 0) {
				this.internalsite = new Comet_3D_Site();
			}
			this.internalsite.setSiteId(this.siteId);
			this.internalsite.setManager(this.manager);
		}
		
		
		
		// Monitored items from the previous load are removed on each OPC connection before their
		// elements are discarded; connections of other types are skipped.
		if (project.getConnectionManager() != null) {
			if (project.getConnectionManager().getConnections() != null) {
				
			
				for (Comet_UA_Connection con:project.getConnectionManager().getConnections().values()) {
					if (con instanceof Comet_UA_OPC_Connection) {
						((Comet_UA_OPC_Connection)con).removeMonitoredItems(monitoredItemIds);
					}
					
				}
				monitoredItemIds.clear();
			}
		}
			
			
			
			
		
		
		// Old handlers, root children and bindings are dropped before the new drawing loads, so
		// nothing from the previous load remains beside the new elements.
		handler2Connect.clear();
		this.internalsite.getRoot().removeAllChildren();
		this.internalsite.createRoot();
		this.newActiveElements.clear();

		
		
		
	
		this.internalsite.setSitePath(this.sitePath);
		this.internalsite.loadInternalSite(siteExtension,this);
		// The stamp is taken after loading, from the same file checked above.
		readDateSite = file.lastModified();

	

		// One factory serves both parsers below; a feature the parser implementation doesn't
		// support is ignored by the empty catch and keeps its default.
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// keep external entities and DTDs out of the parsed site files
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException | SAXException e) {

		}
		SAXParser parser;
		// The handler file is parsed before the transform file: HandlerLoader can swap a
		// Comet_Rect entry in the element map for its input form, and the transform loader looks
		// elements up by id afterwards.
		if (filehandler.exists()) {

			try {
				parser = factory.newSAXParser();
				parser.parse(filehandler.getPath(), new HandlerLoader(this));

			} catch (IOException | SAXException | ParserConfigurationException e) {
				e.printStackTrace();
			}
			// The stamp is updated even when parsing failed, so a broken file is not parsed again
			// until it changes.
			readDateHandler = filehandler.lastModified();
		}

		if (filetransform.exists()) {
			try {
				parser = factory.newSAXParser();
				// TransformLoader looks ids up in the internal site's element map, so the drawing
				// must already be loaded at this point.
				parser.parse(filetransform.getPath(), new TransformLoader(this,this.internalsite.getElements()));

			} catch (IOException | SAXException | ParserConfigurationException e) {
				e.printStackTrace();
			}
			readDateTransform = filetransform.lastModified();
		}

		return true;
	}

	public void setSitePath(String path) {
		this.sitePath = path;
	}

	public void setHandlerPath(String path) {
		this.handlerPath = path;
	}

	/**
	 * Produces {"site":"<id>", a newline, "data": followed by the root element's own output for
	 * the given workbench id, type and client, then }; a loaded internal site is required.
	 */
	public String toString(String wbId, int type, Comet_Client client) {
		String output = "{\"site\":\"" + this.siteId + "\",\n";

		output += ("\"data\":" + this.internalsite.getRoot().toString(wbId, type, client));
		output += "}\n";

		return output;
	}

	/**
	 * The lock only covers reading the reference: the returned map is the same object that addData
	 * writes into.
	 */
	public Map<UnsignedInteger, DataValue> getData() {
		Map<UnsignedInteger, DataValue> retData = null;
		synchronized (dataChangeLock) {
			retData = this.data;
		}
		return retData;
	}

	public void addData(UnsignedInteger id, DataValue data) {
		synchronized (dataChangeLock) {
			this.data.put(id, data);
		}
	}

	/**
	 * Replaces the whole map; later addData calls write into the new one.
	 */
	public void setData(Map<UnsignedInteger, DataValue> data) {
		synchronized (dataChangeLock) {
			this.data = data;
		}
	}

	public Comet_Project getProject() {
		return project;
	}

	public void setProject(Comet_Project project) {
		this.project = project;
	}

	public String getSiteId() {
		return this.siteId;
	}

	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}

	public Map<Comet_DataChangeParameters, List<WebMITransform>> getNewTransformations() {
		return newTransformations;
	}

	public void setNewTransformations(Map<Comet_DataChangeParameters, List<WebMITransform>> newTransformations) {
		this.newTransformations = newTransformations;
	}

	/**
	 * SAX handler for the handler file: an element tag selects an element of the internal site by
	 * the value of its first attribute, and each following event tag adds a handler to it; events
	 * after an unknown id are ignored until the next element tag.
	 */
	public class HandlerLoader extends DefaultHandler {

		private AComet_Element element = null;
		private Comet_Site site = null;

		public HandlerLoader(Comet_Site site) {
			this.site = site;
		}

		@Override
		public void startElement(String uri, String localname, String name, Attributes attrs) {

		
			
			if (name.compareTo("element") == 0) {

				this.element = site.getInternalSite().getElements().get(attrs.getValue(0));

			} else if (name.compareTo("event") == 0) {
				if (this.element != null) {
					// Attribute 0 is the handler name and attribute 1 its code, which is stored
					// unchanged before the parsing below trims it.
					String handler = attrs.getValue(1);
					Comet_ElementHandler hdl = new Comet_ElementHandler();
					hdl.setValue(handler);
					hdl.setHandlername(attrs.getValue(0));
					element.addHandler(hdl.getHandlername(), hdl);
					hdl.setElementID(element.getId());

					// The writeDP wrapper is stripped and the rest split on commas; with seven or
					// more parts, part 0 gives the server name, part 2 the write value and part 6
					// the display name, each without quotes or semicolons.
					// writeDP([['srv',x,'5',a,b,c,'Name';]]) yields srv, 5 and Name.
					if (handler.startsWith("writeDP")) {
						handler = handler.replace("writeDP([[", "").replace("]])", "");
						String[] items = handler.split(",");
						if (items.length >= 7) {
							hdl.setDisplayname(items[6].replaceAll("'", "").replace(";", ""));
							hdl.setServername(items[0].replaceAll("'", "").replace(";", ""));
							hdl.setWriteValue(items[2].replaceAll("'", "").replace(";", ""));
						}
						// With fewer than seven parts the handler is still marked and queued as a
						// write handler, only without those fields.
						hdl.setWriteDPHandler(true);
						handler2Connect.add(hdl);
					}

					if (handler.startsWith("createTextBox")) {

						// A rectangle that opens a text box is replaced in the element map by the
						// result of trans2Input, stored under that result's id, and later events
						// of this element go to the new object.
						if (this.element instanceof Comet_Rect) {

						
							site.getInternalSite().getElements().remove(element.getId());
							this.element = ((Comet_Rect) element).trans2Input();
							site.getInternalSite().getElements().put(element.getId(), this.element);
						}

						// Every closing parenthesis is removed; only the server name from part 0
						// and the display name from part 6 are taken here.
						handler = handler.replace("createTextBox(", "").replace(")", "");
						String[] items = handler.split(",");
						if (items.length >= 7) {
							hdl.setDisplayname(items[6].replaceAll("'", "").replace(";", ""));
							hdl.setServername(items[0].replaceAll("'", "").replace(";", ""));
						}
						hdl.setWriteDPHandler(true);
						handler2Connect.add(hdl);
					}

				}
			}

		}

	}

	/**
	 * SAX handler for the transform file: element selects the current element, dp and node build a
	 * parameter set and register it with the named OPC connection, and the _prop tags add
	 * transformations keyed by the parameter set of the last dp or node. The current element,
	 * parameter set and node id are fields, so each tag depends on the tags before it.
	 */
	public class TransformLoader extends DefaultHandler {

		private Comet_Site site = null;
		private NodeId id = null;
		private Map<String, AComet_Element> elements = null;
		private AComet_Element element = null;
		private Comet_DataChangeParameters param = null;
		/**
		 * Source of client handles for monitored items; each loader starts its own counter.
		 */
		private SequenceNumber sequence = null;

		public TransformLoader(Comet_Site site, Map<String, AComet_Element> elements) {
			this.site = site;
			this.elements = elements;
			sequence = new SequenceNumber();
		}

		@Override
		public void startElement(String uri, String localname, String name, Attributes attrs) {

			WebMITransform trans = null;

			// Tags are dispatched on their first letter and then matched by exact name; unmatched
			// names do nothing.
			switch (name.charAt(0)) {

			case 'e': {
				if (name.compareTo("element") == 0) {
					element = elements.get(attrs.getValue(0));
				}
				break;
			}

			case 'd': {
				if (name.compareTo("dp") == 0) {

					if (element != null) {
						try {
							
							String browsepathfromserver = attrs.getValue("browsepath");
							String idsfromserver = attrs.getValue("id");
							// An IllegalArgumentException anywhere in this block, for example an
							// unknown monitoring mode name, skips the rest, so this dp is not
							// added to the active elements.
							param = createParams(attrs);
							param.setElementId(element.getId());
							// The id attribute is split on colons: part 0 is the server id and
							// part 1 a slash path whose last segment is parsed as the node id.
							// With srvA:Root/Area/ns=2;i=17 the server is srvA and ns=2;i=17 is
							// parsed; an id without a colon sets neither server name nor node id.
							String[] serverids = idsfromserver.split(":");
							String[] serverbrowse = browsepathfromserver.split(":");
							String serverid = "";
							if (serverids != null) {
								if (serverids.length >= 2) {
									serverid = serverids[0];
									param.setIdPathFromServer(idsfromserver);
									idsfromserver = serverids[1];
									serverids = idsfromserver.split("/");
									if (serverids != null) {
										if (serverids.length > 0) {
											this.id = NodeId.parseNodeId(serverids[serverids.length - 1]);
										}
									}
									param.setServerName(serverid);
									param.setNodeId(this.id);
									if (site.getProject() != null) {
										// The server id picks the connection from the project's
										// connection manager; only a connection that is found
										// receives the node id to parameter mapping.
										Comet_UA_OPC_Connection connection=(Comet_UA_OPC_Connection)site.getProject().getConnectionManager().getConnections().get(serverid);
										if (connection != null) {
											connection.addNodeId2Param(id, param);

										}
									}
								}
							}
							if (serverbrowse != null) {
								if (serverbrowse.length >= 2) {
									// Only the text after the first colon of browsepath is kept;
									// without a colon no browse path is set.
									param.setBrowsePath(serverbrowse[1]);
								}
							}

							site.addNewActiveElement(param, element);
						} catch (IllegalArgumentException iex) {

						}
					}
				} else if (name.compareTo("dp_prop") == 0) {
					if (element != null) {
						// dp_prop needs a current element; its transformation lists live on the
						// element and are keyed by the parameter set of the last dp tag.
						trans = WebMITransFactory.createTransformation(element, attrs);
						List<WebMITransform> transformations = element.getNewTransformations().get(param);
						if (transformations == null) {
							transformations = new ArrayList<WebMITransform>();
							element.getNewTransformations().put(param, transformations);

						}
						transformations.add(trans);

						try {
							// An integer index range sets the array index, so 3 gives index 3,
							// while a range such as 2:4 fails to parse, prints a message and
							// leaves the index unset.
							if (param.getIndexRange() != null) {
								if (!param.getIndexRange().isEmpty()) {
									trans.setIndex(Integer.parseInt(param.getIndexRange()));

								}
							}
						} catch (NumberFormatException nfe) {
							System.out.println("couldn't set index of array!");
						}

					}
				}
				break;
			}

			case 'n': {
				// Unlike dp, node needs no selected element, pairs the parameter set with
				// whichever element was selected last, splits the path part on double slashes and
				// keeps the whole browsepath attribute.
				if (name.compareTo("node") == 0) {

					if (site != null) {
						try {
							String browsepathfromserver = attrs.getValue("browsepath");
							String idsfromserver = attrs.getValue("id");
							param = createParams(attrs);
							
							String[] serverids = idsfromserver.split(":");
							String serverid = "";
							if (serverids != null) {
								if (serverids.length >= 2) {
									serverid = serverids[0];
									param.setIdPathFromServer(idsfromserver);
									idsfromserver = serverids[1];
									serverids = idsfromserver.split("//");
									if (serverids != null) {
										if (serverids.length > 0) {
											this.id = NodeId.parseNodeId(serverids[serverids.length - 1]);
										}
									}
									param.setServerName(serverid);
									param.setNodeId(this.id);
									if (site.getProject() != null) {
										Comet_UA_OPC_Connection connection=(Comet_UA_OPC_Connection)site.getProject().getConnectionManager().getConnections().get(serverid);
										if (connection != null) {
											connection.addNodeId2Param(id, param);

										}
									}
								}
							}
							param.setBrowsePath(browsepathfromserver);


							

							site.addNewActiveElement(param, element);
						} 
						catch (IllegalArgumentException iex) {

						}
					}
				} else if (name.compareTo("node_prop") == 0) {
					// node_prop adds an event transformation with the given action to the
					// site-level map under the parameter set of the last node tag, with the same
					// index rule as dp_prop.
					trans = new WebMITransformEvent();
					((WebMITransformEvent)trans).setAction(attrs.getValue("action"));
					List<WebMITransform> transformations = Comet_Site.this.getNewTransformations().get(param);
					if (transformations == null) {
						transformations = new ArrayList<WebMITransform>();
						Comet_Site.this.getNewTransformations().put(param, transformations);

					}
					transformations.add(trans);
					try {
						if (param.getIndexRange() != null) {
							if (!param.getIndexRange().isEmpty()) {
								trans.setIndex(Integer.parseInt(param.getIndexRange()));

							}
						}
					} catch (NumberFormatException nfe) {
						System.out.println("couldn't set index of array!");
					}

				}

				break;
			}

			case 'l': {
				// localedp itself sets nothing; the binding comes from the following
				// localedp_prop.
				if (name.compareTo("localedp") == 0) {

				} else if (name.compareTo("localedp_prop") == 0) {

					if (element != null) {
						trans = WebMITransFactory.createTransformation(element, attrs);
						if (trans != null) {
							// Only a localized-text transformation becomes the element's language
							// transformation; it takes its server id and node id from the id
							// attribute but is neither registered with a connection nor added to
							// the active elements.
							if (trans instanceof WebMITransformLocalizedText) {

								element.setLanguageTransformation((WebMITransformLocalizedText) trans);

								String browsepathfromserver = attrs.getValue("browsepath");
								String idsfromserver = attrs.getValue("id");
								String[] serverids = idsfromserver.split(":");
								String[] serverbrowse = browsepathfromserver.split(":");
								String serverid = "";

								if (serverids != null) {
									if (serverids.length >= 2) {
										serverid = serverids[0];

										((WebMITransformLocalizedText) trans).setServerId(serverid);

										idsfromserver = serverids[1];

										serverids = idsfromserver.split("//");
										if (serverids != null) {
											if (serverids.length > 0) {
												trans.setNodeId(
														NodeId.parseNodeId(serverids[serverids.length - 1]));
											}
										}
									}
								}

							}
						}
					}
				}
			}

			default: {

			}

			}

		}

		/**
		 * Builds one parameter set from the attributes of a dp or node tag. A non-numeric sampling
		 * interval stays at 999 and a missing or non-numeric deadband value at 0, a missing or
		 * non-numeric queue size leaves it null, and parseBoolean gives false for a missing flag.
		 * Monitoring mode and timestamps must be enum constant names; otherwise valueOf throws
		 * IllegalArgumentException, which the dp and node branches catch.
		 */
		private Comet_DataChangeParameters createParams(Attributes attributes) {

			Comet_DataChangeParameters params = new Comet_DataChangeParameters();
			MonitoringParameters monitoringParams = new MonitoringParameters();

			double samplingInterval = 999;
			boolean discardOldest = true;
			UnsignedInteger queueSize = null;
			boolean enableFilter = false;
			String deadbandT = "";
			double deadbandV = 0;
			String trigger = "";
			String indexR = "";
			String dataEnc = "";
			MonitoringMode mode = MonitoringMode.Disabled;
			TimestampsToReturn timetoret = TimestampsToReturn.Neither;
			String value = "";
			
			
			try {
				samplingInterval = Double.parseDouble(attributes.getValue("sinterval"));
			} catch (NumberFormatException nfe) {

			}
			try {
				discardOldest = Boolean.parseBoolean(attributes.getValue("disco"));
			} catch (NumberFormatException nfe) {

			}
			try {
				queueSize = new UnsignedInteger(Integer.parseInt(attributes.getValue("qusize")));
			} catch (NumberFormatException nfe) {

			}
			try {
				enableFilter = Boolean.parseBoolean(attributes.getValue("filter"));
			} catch (NumberFormatException nfe) {

			}
			deadbandT = attributes.getValue("deadbandt");
			try {
				value = attributes.getValue("deadbandv");
				if (value != null) {
					if (!value.isEmpty()) {
						deadbandV = Double.parseDouble(value);
					}
				}
			} catch (NumberFormatException nfe) {

			}
			trigger = attributes.getValue("trigger");

			indexR = attributes.getValue("indexr");
			dataEnc = attributes.getValue("dataenc");
			mode = MonitoringMode.valueOf(attributes.getValue("monitoring"));
			timetoret = TimestampsToReturn.valueOf(attributes.getValue("timestret"));

			QualifiedName quali = new QualifiedName(dataEnc);

			params.setDataEncoding(null);
			params.setIndexRange(indexR);
			params.setMonitoringMode(mode);
			params.setTimestampToReturn(timetoret);
			params.setSiteId(siteId);
			
			monitoringParams.setDiscardOldest(discardOldest);
			monitoringParams.setQueueSize(queueSize);
			monitoringParams.setSamplingInterval(samplingInterval);
			// The client handle is the counter's current value, read before the counter is
			// advanced.
			monitoringParams.setClientHandle(new UnsignedInteger(sequence.getCurrentSendSequenceNumber()));
			params.setParameters(monitoringParams);
			sequence.getNextSendSequencenumber();

			// An empty or missing deadbandt means no deadband and an empty or missing trigger
			// means Status; any other value must be a constant name.
			DeadbandType deadbandType = DeadbandType.None;
			if (deadbandT != null) {
				if (!deadbandT.isEmpty()) {
					deadbandType = DeadbandType.valueOf(deadbandT);
				}
			}
			
		

			DataChangeTrigger deadbandTrigger = DataChangeTrigger.Status;
			if (trigger != null) {
				if (!trigger.isEmpty()) {
					deadbandTrigger = DataChangeTrigger.valueOf(trigger);
				}
			}

			DataChangeFilter dcFilter = new DataChangeFilter();

			// The filter travels as a binary-encoded extension object; if encoding fails, the
			// trace is printed and the monitoring parameters get no filter.
			dcFilter.setDeadbandType(new UnsignedInteger(deadbandType.getValue()));
			dcFilter.setTrigger(deadbandTrigger);
			dcFilter.setDeadbandValue(deadbandV);

			ExtensionObject filter;
			try {
				filter = ExtensionObject.binaryEncode(dcFilter, EncoderContext.getDefaultInstance());
				monitoringParams.setFilter(filter);
			} catch (EncodingException e) {
				e.printStackTrace();
			}

			return params;
		}

	}

}
