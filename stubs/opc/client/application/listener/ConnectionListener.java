// Stand-in for the vendor OPC UA client SDK (not the real library).
package opc.client.application.listener;

import opc.client.service.ClientSession;

public interface ConnectionListener {
	void onServerConnected(ClientSession session);

	void onServerClose(ClientSession session);
}
