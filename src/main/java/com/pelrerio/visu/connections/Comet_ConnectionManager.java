/*
 * Reads connection definitions from an XML source with a SAX handler and keeps them in a map keyed
 * by connection name. Each connection element creates a new connection object, and the property
 * elements after it pass their attributes to that object; connections given the map add themselves
 * to it, as the Ethernet connection does on its servername property. The project must be set
 * before loading, because the handler captures it when created and uses it to wire OPC UA
 * connections. A static factory also turns a value class into a matching data point object.
 */
package com.pelrerio.visu.connections;

import com.pelrerio.visu.Comet_Project;
import com.pelrerio.visu.Comet_ResourceManager;
import com.pelrerio.visu.dps.Comet_Visu_Boolean;
import com.pelrerio.visu.dps.Comet_Visu_Byte;
import com.pelrerio.visu.dps.Comet_Visu_DP;
import com.pelrerio.visu.dps.Comet_Visu_Double;
import com.pelrerio.visu.dps.Comet_Visu_Float;
import com.pelrerio.visu.dps.Comet_Visu_Int16;
import com.pelrerio.visu.dps.Comet_Visu_Int32;
import com.pelrerio.visu.dps.Comet_Visu_Int64;
import com.pelrerio.visu.dps.Comet_Visu_SByte;
import com.pelrerio.visu.dps.Comet_Visu_String;
import com.pelrerio.visu.dps.Comet_Visu_UInt16;
import com.pelrerio.visu.dps.Comet_Visu_UInt32;
import com.pelrerio.visu.dps.Comet_Visu_UInt64;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.opcfoundation.ua.builtintypes.UnsignedByte;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.UnsignedLong;
import org.opcfoundation.ua.builtintypes.UnsignedShort;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class Comet_ConnectionManager {

	public Comet_Project getProject() {
		return project;
	}

	public void setProject(Comet_Project project) {
		this.project = project;
	}

	/**
	 * While null, OPC UA connections are created without a resource manager.
	 */
	private Comet_Project project = null;
	
	public Map<String, Comet_UA_Connection> getConnections() {
		return connections;
	}

	public void setConnections(Map<String, Comet_UA_Connection> connections) {
		this.connections = connections;
	}

	/**
	 * Stays null until a load runs; each load replaces it with a new map rather than adding to the
	 * old one.
	 */
	private Map<String, Comet_UA_Connection> connections = null;
	
	/**
	 * Parses from a file path or URI. A parse, I/O or configuration error is printed, and
	 * connections keeps any entries added before the failure.
	 */
	public void loadConnections(String connectionFile) {
		connections = new HashMap<String, Comet_UA_Connection>();
		
        SAXParserFactory factory = SAXParserFactory.newInstance();
        SAXParser parser;
		try {
			// no external entities in connection files
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parser = factory.newSAXParser();
			// The parse runs synchronously, so every connection read before any error is in the
			// map when this returns.
			parser.parse(connectionFile,new ConnectionLoader(connections,project));

		} catch (IOException | SAXException | ParserConfigurationException e) {
			System.out.println("Can not load connections from "+connectionFile+": "+e);
		}
	}
	
	/**
	 * Behaves like the path variant, but reads from an open stream, and its error message does not
	 * name the source.
	 */
	public void loadConnections(InputStream connectionStream) {
		connections = new HashMap<String, Comet_UA_Connection>();
		
        SAXParserFactory factory = SAXParserFactory.newInstance();
        SAXParser parser;
		try {
			// no external entities in connection files
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parser = factory.newSAXParser();
			parser.parse(connectionStream,new ConnectionLoader(connections,project));

		} catch (IOException | SAXException | ParserConfigurationException e) {
			System.out.println("Can not load connections: "+e);
		}
		
	}
	
    /**
     * Tracks the connection being configured: a start tag for one of three connection kinds makes
     * a new current connection, and later property tags configure it. No end tags are handled, so
     * a property element applies to the most recently started connection even when it lies outside
     * that connection's element.
     */
    public class ConnectionLoader extends DefaultHandler {

    	Comet_Project project = null;
    	
    	public ConnectionLoader(Map<String, Comet_UA_Connection> connections, Comet_Project project) {
    		super();
    		this.connections = connections;
    		this.project = project;
    	}
    	
        private Comet_UA_Connection actconnection = null;
        private Map<String, Comet_UA_Connection> connections = null;

        public void startElement(String uri, String localname, String name, Attributes attrs) throws SAXException {
        	// Matches the qualified tag name exactly and case-sensitively, since compareTo returns
        	// 0 only for equal strings.
        	if (name.compareTo("comet_uaserver")==0) {
        		// The OPC UA connection gets the shared map so it can register itself; with a
        		// project set, it also gets the resource manager, and both that manager and the
        		// project's data change handler are pointed at this project.
        		actconnection = new Comet_UA_OPC_Connection(connections);
        		if (project != null) {
        			((Comet_UA_OPC_Connection)actconnection).setManager(Comet_ResourceManager.getManager());
        			((Comet_UA_OPC_Connection)actconnection).getManager().setProject(project);
        			project.getDataChangeHandler().setProject(project);
        		}
        	} else if (name.compareTo("comet_ua_ethernet")==0) {
        		actconnection = new Comet_UA_Ethernet_Connection(connections);
        	} else if (name.compareTo("comet_ua_serial")==0) {
        		// Unlike the other two kinds, the serial connection is not given the map.
        		actconnection = new Comet_UA_Serial_Connection();
        	} else if (name.compareTo("comet_ua_prop")==0) {
        		// A property element that comes before any connection element is ignored.
        		if (actconnection == null)
        			return;
        		actconnection.setAttribute(attrs);
        	}
        }
    }
    
    
	/**
	 * 
	 * createDP(Class<?> c) creates a <code>Comet_Visu_DP</code> object for the given <code>Class</code> object
	 * 
	 * @return			instance of a <code>Comet_Visu_DP</code> derived object for the given <code>Class</code> object
	 */
	public static Comet_Visu_DP createDP(Class<?> cls) {
		// Boxed Java types map to signed visu types, and OPC UA unsigned wrappers map to unsigned
		// ones: Byte gives SByte, while UnsignedByte gives Byte; String gives String. Any other
		// class gives null, and so do primitive class objects such as int.class.
		Comet_Visu_DP dp = null;
		if (cls == Boolean.class) {
			dp = new Comet_Visu_Boolean();
		}
		else if (cls == Byte.class) {
			dp = new Comet_Visu_SByte();
		}
		else if (cls == Short.class) {
			dp = new Comet_Visu_Int16();
		}
		else if (cls == Integer.class) {
			dp = new Comet_Visu_Int32();
		}
		else if (cls == Long.class) {
			dp = new Comet_Visu_Int64();
		}
		else if (cls == Float.class) {
			dp = new Comet_Visu_Float();
		}
		else if (cls == Double.class) {
			dp = new Comet_Visu_Double();
		}
		else if (cls == String.class) {
			dp = new Comet_Visu_String();
		}
		else if (cls == UnsignedByte.class) {
			dp = new Comet_Visu_Byte();
		}
		else if (cls == UnsignedShort.class) {
			dp = new Comet_Visu_UInt16();
		}
		else if (cls == UnsignedInteger.class) {
			dp = new Comet_Visu_UInt32();
		}
		else if (cls == UnsignedLong.class) {
			dp = new Comet_Visu_UInt64();
		}
		return dp;
	}

}
