// Stand-in for the vendor OPC UA client SDK (not the real library): gets the values of a monitored
// item, the current one first, then each change.
package opc.client.application.listener;

import opc.client.service.MonitoredItem;

import org.opcfoundation.ua.builtintypes.DataValue;

public interface DataChangeMonitorListener extends MonitorListener {
	void monitorDataChange(MonitoredItem item, DataValue newValue, DataValue oldValue);
}
