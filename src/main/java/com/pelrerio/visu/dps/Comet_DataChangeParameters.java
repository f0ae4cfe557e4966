/*
 * Holds the monitoring settings of one data point binding of a site as mutable fields with getters
 * and setters, typed with the OPC UA stack's classes. Until its setters run, an instance reports
 * Disabled monitoring, Neither for timestamps, a null node and parameters, and empty strings for
 * its ids and paths. Because equality is by identity, finding an entry in a map needs the very
 * instance that was put in, not an equal copy.
 */
package com.pelrerio.visu.dps;

import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.QualifiedName;
import org.opcfoundation.ua.core.MonitoringMode;
import org.opcfoundation.ua.core.MonitoringParameters;
import org.opcfoundation.ua.core.TimestampsToReturn;

/**
 * Monitoring parameters of one data point binding of a site (a dp or node entry of a .dp file).
 * Used as a map key and changed after it is put in, so equals and hashCode stay those of Object.
 */
public class Comet_DataChangeParameters {

	/**
	 * Null until setIndexRange is called.
	 */
	private String indexRange = null;
	private QualifiedName dataEncoding = null;
	private MonitoringParameters parameters = null;
	/**
	 * Starts as Disabled, so monitoring is off unless a mode is set.
	 */
	private MonitoringMode monitoringMode = MonitoringMode.Disabled;
	private TimestampsToReturn timestampToReturn = TimestampsToReturn.Neither;
	private String siteId = "";
	private String elementId = "";
	private String serverName = "";
	private String browsePath = "";
	// server:nodeid as written in the .dp file
	private String idPathFromServer = "";
	/**
	 * Null until setNodeId, so getNodeID callers must handle null.
	 */
	private NodeId nodeId = null;
	/**
	 * False until setIsconnected(true) is called.
	 */
	private boolean isconnected = false;

	public String getIndexRange() {
		return indexRange;
	}

	public void setIndexRange(String indexRange) {
		this.indexRange = indexRange;
	}

	public QualifiedName getDataEncoding() {
		return dataEncoding;
	}

	public void setDataEncoding(QualifiedName dataEncoding) {
		this.dataEncoding = dataEncoding;
	}

	public MonitoringParameters getParameters() {
		return parameters;
	}

	public void setParameters(MonitoringParameters parameters) {
		this.parameters = parameters;
	}

	public MonitoringMode getMonitoringMode() {
		return monitoringMode;
	}

	public void setMonitoringMode(MonitoringMode monitoringMode) {
		this.monitoringMode = monitoringMode;
	}

	public TimestampsToReturn getTimestampToReturn() {
		return timestampToReturn;
	}

	public void setTimestampToReturn(TimestampsToReturn timestampToReturn) {
		this.timestampToReturn = timestampToReturn;
	}

	public String getSiteId() {
		return siteId;
	}

	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}

	public String getElementId() {
		return elementId;
	}

	public void setElementId(String elementId) {
		this.elementId = elementId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getBrowsePath() {
		return browsePath;
	}

	public void setBrowsePath(String browsePath) {
		this.browsePath = browsePath;
	}

	/**
	 * Has no getter in this class, so the value is only written here.
	 */
	public void setIdPathFromServer(String idPathFromServer) {
		this.idPathFromServer = idPathFromServer;
	}

	/**
	 * Returns the node set by setNodeId, or null before that.
	 */
	public NodeId getNodeID() {
		return nodeId;
	}

	public void setNodeId(NodeId nodeId) {
		this.nodeId = nodeId;
	}

	public boolean isIsconnected() {
		return isconnected;
	}

	public void setIsconnected(boolean isconnected) {
		this.isconnected = isconnected;
	}
}
