// Stand-in for the OPC Foundation UA Java stack (not the real library): a failed service call,
// carrying its bad status code.
package org.opcfoundation.ua.common;

import org.opcfoundation.ua.builtintypes.StatusCode;

public class ServiceResultException extends Exception {
	private final StatusCode statusCode;

	public ServiceResultException(StatusCode statusCode, String message) {
		super(statusCode + (message == null ? "" : ": " + message));
		this.statusCode = statusCode;
	}

	public StatusCode getStatusCode() { return statusCode; }
}
