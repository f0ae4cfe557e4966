// Stand-in for the OPC Foundation UA Java stack (not the real library): a server endpoint
// (only its URL; every endpoint of the stand-in has security mode None).
package org.opcfoundation.ua.core;

public final class EndpointDescription {
	private final String endpointUrl;

	public EndpointDescription(String endpointUrl) { this.endpointUrl = endpointUrl; }

	public String toString() { return endpointUrl; }
}
