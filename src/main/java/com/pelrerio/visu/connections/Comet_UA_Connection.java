package com.pelrerio.visu.connections;

import com.pelrerio.visu.Comet_Site;
import com.pelrerio.visu.model.Comet_ElementHandler;

import org.xml.sax.Attributes;

/**
 * Common contract for a visualisation connection. Comet_ConnectThread calls connect on connections
 * that are not connected, then calls startConnection only if connect returned true.
 */
public interface Comet_UA_Connection {
	/**
	 * setAttribute is the connection configuration routine.
	 * @param attrs - XML structure as <code>Attributes</code>
	 */
	public void setAttribute(Attributes attrs);
	/**
	 * connect should do everything necessary to establish a connection to the client.
	 * @return - <code>true</code> if successful
	 */
	public boolean connect();
	/**
	 * startConnection should do everything necessary to enable processing after establishing a connection.
	 * @return - <code>true</code> if processing was started
	 */
	public boolean startConnection();
	/**
	 * write triggers a write operation based on the <code>value</code> string
	 * @param hndl		- a handle as string
	 * @param value		- a value to write
	 */
	public void write(String hndl, String value);
	/**
	 * isConnected checks, if a connection to the target is open
	 * @return 			<code>true</code>, if the connection is open
	 */
	public boolean isConnected();
	
	public String getConnectionName();
	
	/**
	 * Handle counters; an implementation may ignore the setters and return zero.
	 */
	public long getActHandle();
	public void setActHandle(long actHandle);
	
	public long getMaxHandle();
	public void setMaxHandle(long maxHandle);

	public boolean createHandler(Comet_ElementHandler hdl, Comet_Site site);
}
