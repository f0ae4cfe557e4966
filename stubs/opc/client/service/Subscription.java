// Stand-in for the vendor OPC UA client SDK (not the real library): a subscription of the
// in-process server. Its daemon thread wakes at each publishing interval, takes over a changed
// node file (AddressSpace.refresh), tells its session whether the file is there (its loss and
// return stand for a lost and a regained server, see ClientSession.reachable) and hands each
// monitored item the node's latest value (a queue of one: sampling interval, queue size, filter
// and the source timestamp settings are accepted but not applied).
package opc.client.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class Subscription {
	private static final AtomicLong COUNTER = new AtomicLong();

	private final UnsignedInteger subscriptionId = new UnsignedInteger(COUNTER.incrementAndGet());
	private final Map<UnsignedInteger, MonitoredItem> items = new ConcurrentHashMap<>();

	public Subscription(ClientSession session, AddressSpace space, double publishingInterval, boolean publishingEnabled) {
		long interval = Math.max(1, (long) publishingInterval);
		Thread t = new Thread(() -> {
			while (true) {
				try {
					Thread.sleep(interval);
				} catch (InterruptedException e) {
					return;
				}
				if (!publishingEnabled)
					continue;
				session.reachable(space.refresh());
				for (MonitoredItem item : items.values()) {
					DataValue v = space.value(item.nodeId);
					if (v != null)
						item.publish(v);
				}
			}
		}, "OPC UA subscription " + subscriptionId);
		t.setDaemon(true);
		t.start();
	}

	public UnsignedInteger getSubscriptionId() { return subscriptionId; }

	public void setOnlyValidTimestampPublishValuesAllowed(boolean only) { }

	public void setMaxFutureTimeout(int millis) { }

	public void setMaxPastTimeout(int millis) { }

	public void addItem(MonitoredItem item) { items.put(item.getMonitoredItemId(), item); }

	public boolean removeItem(UnsignedInteger monitoredItemId) { return items.remove(monitoredItemId) != null; }
}
