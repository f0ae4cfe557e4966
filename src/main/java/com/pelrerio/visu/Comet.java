/*
 * Starts the embedded Jetty server for the visualisation. main reads protocol, port and context
 * path from required command-line options, merges them with the project settings the resource
 * manager loads from the working directory, and hands them to a Comet instance. start() first runs
 * Comet_Startup with the manager, then builds the Jetty server and registers one Comet_Servlet
 * under the context path, either over plain HTTP or over an SSL connector when the protocol is
 * HTTPS. The protocol, context and port setters must be called before start(), because start reads
 * those fields when it runs.
 */
package com.pelrerio.visu;

import com.pelrerio.licensing.HMILicense;

import java.io.File;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.eclipse.jetty.server.Connector;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ssl.SslSocketConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

public class Comet {
	public static final String VERSIONID  = "1.0.1";
	public static final String BUNDLEID = "com.pelrerio.comet.visu_1009_2";
	
	/**
	 * Created by start() and used by stop().
	 */
	private Server server = null;
	private Comet_ResourceManager manager = null;
	private HMILicense license = null;
	
	
	
	public Comet_ResourceManager getManager() {
		return manager;
	}
	public void setManager(Comet_ResourceManager manager) {
		this.manager = manager;
	}

	/**
	 * Passes the listener on to the manager, so the manager must be set first or this throws
	 * NullPointerException.
	 */
	public void setControlListener(IControlListener listener) {
		this.manager.setControllistener(listener);
	}

	public static void main(String[] args) throws Exception {
		Comet_ResourceManager manager = Comet_ResourceManager.getManager();
		String protocolType = "http";
		String contextPath = "/Comet";
		String port = "8080";

		Options options = new Options();

        // All three options are required, so parse throws a ParseException when any is missing,
        // and the initial values above are always overwritten by getOptionValue.
        Option protocmd = new Option("h", "proto", true, "type of protocol to use");
        protocmd.setRequired(true);
        options.addOption(protocmd);

        Option portcmd = new Option("p", "port", true, "port to use");
        portcmd.setRequired(true);
        options.addOption(portcmd);

        Option contextcmd = new Option("c", "context", true, "tontext to use");
        contextcmd.setRequired(true);
        options.addOption(contextcmd);
        
        
        CommandLineParser parser = new DefaultParser();
        
        CommandLine cmd = parser.parse(options, args);

        port = cmd.getOptionValue("port");
        contextPath = cmd.getOptionValue("context");
        protocolType = cmd.getOptionValue("proto");
		
        if(port != null) {
            if(! port.isEmpty()) {
                
            }
        }
        
        // The working directory is the project root. Settings must be loaded here, before the
        // merge below reads and writes manager.getProject().
        String userdir = System.getProperty("user.dir");
        manager.setRootPath(userdir);
        manager.loadMainProjectsettings();
        
        // command line values override the project settings, empty ones take them
        if(port == null | port.isEmpty()) {
            port = manager.getProject().getPort();
        }
        else {
            manager.getProject().setPort(port);
        }
        
        if(protocolType == null | protocolType.isEmpty()) {
            protocolType = manager.getProject().getProtocoltype();
        }
        else {
            manager.getProject().setProtocoltype(protocolType);
        }
        
        if(contextPath == null | contextPath.isEmpty()) {
            contextPath = manager.getProject().getContextPath();
        }
        else {
            manager.getProject().setContextPath(contextPath);
        }
    
        
        // A port that is not a number leaves 8080: "80a" gives 8080 and "9090" gives 9090, while
        // the project keeps the string as given.
        int portid = 8080;
        try{
        	portid = Integer.parseInt(port);
        }
        catch (NumberFormatException e) {
		}
		
	    // With user.dir "/opt/comet/bin" on Unix this gives "/opt/comet/bin/../../runtime/".
	    manager.setRuntimePath(userdir + File.separator + ".."+ File.separator+".."+ File.separator + "runtime" +File.separator);
		// The setters run before start(), which reads the fields they set.
		Comet comet = new Comet(manager);
		comet.setProtocolType(protocolType);
		comet.setContextPath(contextPath);
		comet.setPort(portid);
		comet.start();

	}
	/**
	 * Empty and 0 until the setters fill them; start() reads all three.
	 */
	private String protocolType = "";
	private String contextPath = "";
	private int port = 0;
	
	public Comet(Comet_ResourceManager manager)
	{
		this.manager = manager;
	}

	
	/**
	 * Keeps the default connector that new Server(port) created and maps one Comet_Servlet to
	 * every path below the context path, with HTTP sessions enabled. server must already exist.
	 */
	private void startHTTP() {
		ServletContextHandler context = new ServletContextHandler(
				ServletContextHandler.SESSIONS);
		context.setContextPath(this.contextPath);
		Comet_Servlet servlet = new Comet_Servlet(manager);
		servlet.setServletPort(port);
		servlet.setContextPath(contextPath);
		server.setHandler(context);
		context.addServlet(new ServletHolder(servlet), "/*");
	}
	/**
	 * Replaces the server's connectors with a single SSL connector on the same port, so only HTTPS
	 * is served. The keystore path is resolved against the working directory.
	 */
	private void startHTTPS() {
		SslSocketConnector connector = new SslSocketConnector();
		// the key password comes from COMET_KEYSTORE_PASSWORD, by default KEYSTORE_PASSWORD
		String keyPassword = System.getenv("COMET_KEYSTORE_PASSWORD");
		connector.setKeyPassword(keyPassword != null ? keyPassword : "KEYSTORE_PASSWORD");
		connector.setKeystore("./Cert/keystore");
		connector.setPort(port);
		server.setConnectors(new Connector[] { connector });
		
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		context.setContextPath(this.contextPath);
		Comet_Servlet servlet = new Comet_Servlet(manager);
		servlet.setServletPort(port);
		servlet.setContextPath(contextPath);
		server.setHandler(context);
		context.addServlet(new ServletHolder(servlet), "/*");
	}
	

	/**
	 * Comet_Startup runs before the server is built. The match ignores case, so "https" and
	 * "HTTPS" both choose SSL, and any other value, "http" included, gives plain HTTP. A null
	 * protocolType throws NullPointerException.
	 */
	public void start() throws Exception {
		Comet_Startup startup = new Comet_Startup();
		startup.setManager(manager);
		startup.start();
		server = new Server(port);
		if (protocolType.toUpperCase().compareTo("HTTPS") == 0) {
			startHTTPS();
		} else {
			startHTTP();
		}
		server.start();
	}

	/**
	 * Failures are printed rather than thrown, including the NullPointerException that occurs when
	 * start() never ran.
	 */
	public void stop() {

		try {
			server.stop();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	public String getProtocolType() {
		return protocolType;
	}
	public void setProtocolType(String protocolType) {
		this.protocolType = protocolType;
	}
	public String getContextPath() {
		return contextPath;
	}
	public void setContextPath(String contextPath) {
		this.contextPath = contextPath;
	}
	public int getPort() {
		return port;
	}
	public void setPort(int port) {
		this.port = port;
	}
	
	
	public static final long SerialVersionUID = -1084912162347089442L;
}
