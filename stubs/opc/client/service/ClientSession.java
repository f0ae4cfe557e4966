// Stand-in for the vendor OPC UA client SDK (not the real library): a session with the
// in-process server (see AddressSpace): its locales, subscriptions and listeners. When the node
// file goes away while the session runs (the server is lost), its subscriptions tell it, and it
// calls onServerClose and onReconnectStarted once; when the file is there again, it calls
// onReconnectFinished(session, true) and onServerConnected.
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
	private boolean reachable = true;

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

	/** Called by the subscriptions with whether the node file is there; a change calls the listeners. */
	void reachable(boolean now) {
		List<ConnectionListener> connection;
		List<ReconnectListener> reconnect;
		synchronized (this) {
			if (now == reachable)
				return;
			reachable = now;
			connection = new ArrayList<>(connectionListeners);
			reconnect = new ArrayList<>(reconnectListeners);
		}
		if (!now) {
			connection.forEach(l -> l.onServerClose(this));
			reconnect.forEach(l -> l.onReconnectStarted(this));
		} else {
			reconnect.forEach(l -> l.onReconnectFinished(this, true));
			connection.forEach(l -> l.onServerConnected(this));
		}
	}

	public String toString() { return name + " @ " + endpoint; }
}
