// Stand-in for the vendor OPC UA client SDK (not the real library).
package opc.client.application.listener;

import opc.client.service.ClientSession;

public interface ReconnectListener {
	void onReconnectStarted(ClientSession session);

	void onReconnectFinished(ClientSession session, boolean successful);

	void onConnectionLost(ClientSession session);
}
