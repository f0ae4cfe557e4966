// Stand-in for the OPC Foundation UA Java stack (not the real library): a failed service call,
// its message names the bad status code.
package org.opcfoundation.ua.common;

import org.opcfoundation.ua.builtintypes.StatusCode;

public class ServiceResultException extends Exception {
	public ServiceResultException(StatusCode statusCode, String message) {
		super(statusCode + (message == null ? "" : ": " + message));
	}
}
