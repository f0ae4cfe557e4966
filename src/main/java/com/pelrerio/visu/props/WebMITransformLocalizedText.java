/*
 * Resolves a node's display name from an OPC UA server instead of transforming a value.
 * getTransformation always yields null. getDisplayName uses the server id stored by setServerId to
 * pick both the connection and the client's session for that server, then reads the node's
 * DisplayName attribute. Any missing connection or client, failed read, bad status or
 * non-LocalizedText value ends in null.
 */
package com.pelrerio.visu.props;

import com.pelrerio.visu.Comet_Client;
import com.pelrerio.visu.connections.Comet_UA_Connection;
import com.pelrerio.visu.connections.Comet_UA_OPC_Connection;

import opc.client.application.UAClient;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.LocalizedText;
import org.opcfoundation.ua.common.ServiceResultException;
import org.opcfoundation.ua.core.Attributes;
import org.opcfoundation.ua.core.TimestampsToReturn;

public class WebMITransformLocalizedText extends WebMITransform {

	/**
	 * Key into both the project's connection map and the client's localized-text session map; set
	 * through setServerId before getDisplayName is called.
	 */
	private String	serverid;

	/**
	 * Le constructeur
	 */
	public WebMITransformLocalizedText() {
		transformInfo = "LOCALIZED";
	}

	/**
	 * Localized text produces no transformation; the text is read through getDisplayName
	 */
	public String getTransformation(DataValue value,String wbid) {
		return null;
	}


	/**
	 * Reads the display name of the node from its OPC UA server
	 */
	public String getDisplayName(Comet_Client client){
		Comet_UA_Connection connection = 
				client.getManager().getProject().getConnectionManager().
				getConnections().get(serverid);
		if(connection==null)return null;
		// Only an OPC UA OPC connection can supply a UAClient; any other connection type falls
		// through to null.
		if(connection instanceof Comet_UA_OPC_Connection){
			UAClient c=((Comet_UA_OPC_Connection) connection).getClient();
			if(c==null)return null;
			
			DataValue result = null;
			try {
				// Reads the DisplayName attribute with a max age of 0.0 and both timestamps; the
				// session comes from the client's per-server session map.
				result=c.read1(client.getUaLocalizedTextSession().get(serverid), getNodeId(),Attributes.DisplayName, null, null, 0.0, TimestampsToReturn.Both);
			} catch (ServiceResultException e) {
				// A failed service call is only printed, leaving result null so the method returns
				// null.
				e.printStackTrace();
			}
			if(result!=null && result.getStatusCode().isGood()){
				if(result.getValue()!=null && 
						result.getValue().getValue()!=null &&
						result.getValue().getValue() instanceof LocalizedText)return  
								((LocalizedText) result.getValue().getValue()).getText();	
			}
		}
		return null;
	}
	
	public void setServerId(String serverid) {
		this.serverid = serverid;
	}	
}
