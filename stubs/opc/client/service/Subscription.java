// Stand-in for the vendor OPC UA client SDK (not the real library): a subscription of the
// in-process server. Its daemon thread wakes at each publishing interval, takes over a changed
// node file (AddressSpace.refresh) and hands each monitored item the node's latest value (a queue
// of one: sampling interval, queue size and filter are accepted but not applied).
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
	// the SDK's check of source timestamps: values outside [now - past, now + future] are held back
	private volatile boolean onlyValidTimestamps = false;
	private volatile long maxFutureMillis = Long.MAX_VALUE, maxPastMillis = Long.MAX_VALUE;

	public Subscription(AddressSpace space, double publishingInterval, boolean publishingEnabled) {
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
				space.refresh();
				for (MonitoredItem item : items.values()) {
					DataValue v = space.value(item.nodeId);
					if (v != null && accepts(v))
						item.publish(v);
				}
			}
		}, "OPC UA subscription " + subscriptionId);
		t.setDaemon(true);
		t.start();
	}

	private boolean accepts(DataValue v) {
		if (!onlyValidTimestamps || v.getSourceTimestamp() == null)
			return true;
		long age = System.currentTimeMillis() - v.getSourceTimestamp().getTimeInMillis();
		return age <= maxPastMillis && -age <= maxFutureMillis;
	}

	public UnsignedInteger getSubscriptionId() { return subscriptionId; }

	public void setOnlyValidTimestampPublishValuesAllowed(boolean only) { onlyValidTimestamps = only; }

	public void setMaxFutureTimeout(int millis) { maxFutureMillis = millis; }

	public void setMaxPastTimeout(int millis) { maxPastMillis = millis; }

	public void addItem(MonitoredItem item) { items.put(item.getMonitoredItemId(), item); }

	public boolean removeItem(UnsignedInteger monitoredItemId) { return items.remove(monitoredItemId) != null; }
}
