/*
 * Lists the connection kinds: none, serial, Ethernet and OPC UA.
 */
package com.pelrerio.visu.connections;

public enum Comet_ConnectionType {
	NONE,
	SERIAL,
	ETHERNET,
	OPCUA
}
