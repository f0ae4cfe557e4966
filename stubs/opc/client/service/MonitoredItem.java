// Stand-in for the vendor OPC UA client SDK (not the real library): a monitored item of a node's
// Value in a Subscription. Client handles and monitored item ids are unique in the process (the
// project keys its maps by client handle across connections). Only the Reporting mode publishes.
package opc.client.service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import opc.client.application.listener.DataChangeMonitorListener;
import opc.client.application.listener.MonitorListener;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.core.MonitoringMode;

public class MonitoredItem {
	private static final AtomicLong COUNTER = new AtomicLong();

	final NodeId nodeId;
	private final MonitoringMode mode;
	private final StatusCode createResult;
	private final UnsignedInteger clientHandle = new UnsignedInteger(COUNTER.incrementAndGet());
	private final UnsignedInteger monitoredItemId = new UnsignedInteger(COUNTER.incrementAndGet());
	// listeners get their first value (the current one) at the second cycle after being added, so
	// that the caller has a whole cycle to finish its set-up; from then on each change
	private final List<MonitorListener> listeners = new ArrayList<>();
	private List<MonitorListener> added = new ArrayList<>(), waiting = new ArrayList<>();
	private DataValue last;

	public MonitoredItem(NodeId nodeId, MonitoringMode mode, StatusCode createResult) {
		this.nodeId = nodeId;
		this.mode = mode;
		this.createResult = createResult;
	}

	public StatusCode getCreateResult() { return createResult; }

	public UnsignedInteger getClientHandle() { return clientHandle; }

	public UnsignedInteger getMonitoredItemId() { return monitoredItemId; }

	public synchronized void addMonitorListener(MonitorListener[] newListeners) {
		added.addAll(Arrays.asList(newListeners));
	}

	/** Called at each cycle of the subscription's thread with the node's value. */
	void publish(DataValue current) {
		if (mode != MonitoringMode.Reporting)
			return;
		List<MonitorListener> changed, first;
		DataValue old;
		synchronized (this) {
			old = last;
			changed = current != last ? new ArrayList<>(listeners) : List.of();
			last = current;
			first = waiting;
			listeners.addAll(waiting);
			waiting = added;
			added = new ArrayList<>();
		}
		send(changed, current, old);
		send(first, current, null);
	}

	private void send(List<MonitorListener> targets, DataValue value, DataValue old) {
		for (MonitorListener l : targets) {
			if (l instanceof DataChangeMonitorListener) {
				try {
					((DataChangeMonitorListener) l).monitorDataChange(this, value, old);
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
