// Stand-in for the vendor OPC UA client SDK (not the real library): a session with the
// in-process server (see AddressSpace): its locales, subscriptions and listeners. The in-process
// server never drops a session, so the listeners are kept but not called.
package opc.client.service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import opc.client.application.listener.ConnectionListener;
import opc.client.application.listener.ReconnectListener;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.core.EndpointDescription;

public class ClientSession {
	private final EndpointDescription endpoint;
	private final String name;
	private volatile String[] localeIds = new String[0];
	private final Map<UnsignedInteger, Subscription> subscriptions = new ConcurrentHashMap<>();
	private final List<ConnectionListener> connectionListeners = new ArrayList<>();
	private final List<ReconnectListener> reconnectListeners = new ArrayList<>();

	public ClientSession(EndpointDescription endpoint, String name) {
		this.endpoint = endpoint;
		this.name = name;
	}

	public String[] getLocaleIds() { return localeIds; }

	public void setLocaleIds(String[] localeIds) { this.localeIds = localeIds == null ? new String[0] : localeIds.clone(); }

	public Map<UnsignedInteger, Subscription> getSubscriptions() { return subscriptions; }

	public synchronized void addConnectionListener(ConnectionListener[] listeners) {
		connectionListeners.addAll(Arrays.asList(listeners));
	}

	public synchronized void addReconnectListener(ReconnectListener[] listeners) {
		reconnectListeners.addAll(Arrays.asList(listeners));
	}

	public String toString() { return name + " @ " + endpoint; }
}
