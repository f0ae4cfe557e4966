/*
 * Callbacks for client connect and disconnect events, each given the user name.
 */
package com.pelrerio.visu;

public interface IControlListener {
	
	public void clientConnected(String userName);
	public void clientDisconnected(String userName);

}
