// Stand-in for the vendor OPC UA client SDK (not the real library): the client's services,
// answered by the in-process server (opc.client.service.AddressSpace, whose comment describes the
// node file). A null session in read1/write1 reads or writes without session locales. Every call
// throws ServiceResultException while the node file is missing (server unreachable).
package opc.client.application;

import java.io.File;

import opc.client.service.AddressSpace;
import opc.client.service.ClientSession;
import opc.client.service.MonitoredItem;
import opc.client.service.Subscription;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.ExtensionObject;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.QualifiedName;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.common.ServiceResultException;
import org.opcfoundation.ua.core.Attributes;
import org.opcfoundation.ua.core.EndpointDescription;
import org.opcfoundation.ua.core.MonitoringMode;
import org.opcfoundation.ua.core.StatusCodes;
import org.opcfoundation.ua.core.TimestampsToReturn;

public class UAClient {
	/** Every call here answers at once: there is nothing to switch. */
	public void setAsyncApi(boolean asyncApi) { }

	/** The in-process server needs no configuration, certificate or key. */
	public void setClientConfiguration(File configuration, File certificate, File privateKey) { }

	public UADiscoveryClient createDiscoveryClient() { return new UADiscoveryClient(); }

	public ClientSession createSession(EndpointDescription endpoint, String name) throws ServiceResultException {
		AddressSpace.get();
		return new ClientSession(endpoint, name);
	}

	/** Remembers the locales, in order of preference, for the DisplayName reads of the session. */
	public void activateSession(ClientSession session, String[] localeIds) throws ServiceResultException {
		AddressSpace.get();
		session(session).setLocaleIds(localeIds);
	}

	/** Activates the session for a user name and password: the in-process server accepts anonymous
	 * sessions only, so it rejects the identity. */
	public void activateSession(ClientSession session, String[] localeIds, String userName, String password)
			throws ServiceResultException {
		session(session);
		throw new ServiceResultException(StatusCodes.Bad_IdentityTokenRejected, userName);
	}

	public Subscription createSubscription(ClientSession session, double publishingInterval, boolean publishingEnabled,
			int lifetimeCount, int maxKeepAliveCount, int maxNotificationsPerPublish, int priority) throws ServiceResultException {
		ClientSession checked = session(session);
		Subscription subscription = new Subscription(checked, AddressSpace.get(), publishingInterval, publishingEnabled);
		checked.getSubscriptions().put(subscription.getSubscriptionId(), subscription);
		return subscription;
	}

	/** Monitors the Value of a node; the item's create result is bad for an unknown node, another
	 * attribute or an index range (the stand-in's nodes are scalars). */
	public MonitoredItem createMonitoredItem(ClientSession session, UnsignedInteger subscriptionId, NodeId nodeId,
			UnsignedInteger attributeId, String indexRange, QualifiedName dataEncoding, Double samplingInterval,
			ExtensionObject filter, UnsignedInteger queueSize, Boolean discardOldest, MonitoringMode mode,
			TimestampsToReturn timestamps, String name) throws ServiceResultException {
		Subscription subscription = subscription(session, subscriptionId);
		StatusCode result = Attributes.Value.equals(attributeId)
				? AddressSpace.get().read(nodeId, attributeId, indexRange, null).getStatusCode()
				: StatusCodes.Bad_AttributeIdInvalid;
		MonitoredItem item = new MonitoredItem(nodeId, mode, result);
		if (result.isGood())
			subscription.addItem(item);
		return item;
	}

	public StatusCode deleteMonitoredItem(ClientSession session, UnsignedInteger subscriptionId, UnsignedInteger monitoredItemId)
			throws ServiceResultException {
		return subscription(session, subscriptionId).removeItem(monitoredItemId) ? StatusCode.GOOD
				: StatusCodes.Bad_MonitoredItemIdInvalid;
	}

	public DataValue read1(ClientSession session, NodeId nodeId, UnsignedInteger attributeId, String indexRange,
			QualifiedName dataEncoding, double maxAge, TimestampsToReturn timestamps) throws ServiceResultException {
		return AddressSpace.get().read(nodeId, attributeId, indexRange, session == null ? null : session.getLocaleIds());
	}

	public StatusCode write1(ClientSession session, NodeId nodeId, UnsignedInteger attributeId, String indexRange,
			DataValue value) throws ServiceResultException {
		return AddressSpace.get().write(nodeId, attributeId, indexRange, value);
	}

	private static ClientSession session(ClientSession session) throws ServiceResultException {
		if (session == null)
			throw new ServiceResultException(StatusCodes.Bad_SessionIdInvalid, "no session");
		return session;
	}

	private static Subscription subscription(ClientSession session, UnsignedInteger id) throws ServiceResultException {
		Subscription subscription = session(session).getSubscriptions().get(id);
		if (subscription == null)
			throw new ServiceResultException(StatusCodes.Bad_SubscriptionIdInvalid, String.valueOf(id));
		return subscription;
	}
}
