// Stand-in for the OPC Foundation UA Java stack (not the real library): the bad status codes in
// use, with the values and texts of the OPC UA specification (Part 4/6).
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.StatusCode;

/**
 * Holds a fixed set of bad status codes as shared StatusCode constants, each built from its
 * numeric code, symbolic name and description text; the private constructor keeps the class from
 * being instantiated.
 */
public final class StatusCodes {
	private StatusCodes() {}

	public static final StatusCode Bad_InvalidArgument = new StatusCode(0x80AB0000, "Bad_InvalidArgument",
			"One or more arguments are invalid.");
	public static final StatusCode Bad_ConnectionRejected = new StatusCode(0x80AC0000, "Bad_ConnectionRejected",
			"Could not establish a network connection to remote server.");
	public static final StatusCode Bad_TcpEndpointUrlInvalid = new StatusCode(0x80830000, "Bad_TcpEndpointUrlInvalid",
			"The Server does not recognize the QueryString specified.");
	public static final StatusCode Bad_SessionIdInvalid = new StatusCode(0x80250000, "Bad_SessionIdInvalid",
			"The session id is not valid.");
	public static final StatusCode Bad_SubscriptionIdInvalid = new StatusCode(0x80280000, "Bad_SubscriptionIdInvalid",
			"The subscription id is not valid.");
	public static final StatusCode Bad_MonitoredItemIdInvalid = new StatusCode(0x80420000, "Bad_MonitoredItemIdInvalid",
			"The monitoring item id does not refer to a valid monitored item.");
	public static final StatusCode Bad_NodeIdUnknown = new StatusCode(0x80340000, "Bad_NodeIdUnknown",
			"The node id refers to a node that does not exist in the server address space.");
	public static final StatusCode Bad_AttributeIdInvalid = new StatusCode(0x80350000, "Bad_AttributeIdInvalid",
			"The attribute is not supported for the specified Node.");
	public static final StatusCode Bad_IndexRangeNoData = new StatusCode(0x80370000, "Bad_IndexRangeNoData",
			"No data exists within the range of indexes specified.");
	public static final StatusCode Bad_TypeMismatch = new StatusCode(0x80740000, "Bad_TypeMismatch",
			"The value supplied for the attribute is not of the same type as the attribute's value.");
	public static final StatusCode Bad_SecurityModeRejected = new StatusCode(0x80E60000, "Bad_SecurityModeRejected",
			"The security mode does not meet the requirements set by the server.");
	public static final StatusCode Bad_SecurityPolicyRejected = new StatusCode(0x80550000, "Bad_SecurityPolicyRejected",
			"The security policy does not meet the requirements set by the server.");
	public static final StatusCode Bad_IdentityTokenRejected = new StatusCode(0x80210000, "Bad_IdentityTokenRejected",
			"The user identity token is valid but the server has rejected it.");
	public static final StatusCode Bad_NotWritable = new StatusCode(0x803B0000, "Bad_NotWritable",
			"The access level does not allow writing to the Node.");
}
