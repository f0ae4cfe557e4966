// Stand-in for the vendor OPC UA client SDK (not the real library): a listener of a monitored item.
package opc.client.application.listener;

public interface MonitorListener {
}
