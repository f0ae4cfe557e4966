// Stand-in for the OPC Foundation UA Java stack (not the real library): the parameters of a
// monitored item as the client asks for them (the filter is accepted and not kept).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.ExtensionObject;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class MonitoringParameters {
	private UnsignedInteger clientHandle;
	private Double samplingInterval;
	private UnsignedInteger queueSize;
	private Boolean discardOldest;

	public UnsignedInteger getClientHandle() { return clientHandle; }
	public void setClientHandle(UnsignedInteger clientHandle) { this.clientHandle = clientHandle; }

	public Double getSamplingInterval() { return samplingInterval; }
	public void setSamplingInterval(Double samplingInterval) { this.samplingInterval = samplingInterval; }

	public void setFilter(ExtensionObject filter) { }

	public UnsignedInteger getQueueSize() { return queueSize; }
	public void setQueueSize(UnsignedInteger queueSize) { this.queueSize = queueSize; }

	public Boolean getDiscardOldest() { return discardOldest; }
	public void setDiscardOldest(Boolean discardOldest) { this.discardOldest = discardOldest; }
}
