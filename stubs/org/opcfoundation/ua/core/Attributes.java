// Stand-in for the OPC Foundation UA Java stack (not the real library): the attribute ids in use.
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public final class Attributes {
	private Attributes() {}

	public static final UnsignedInteger DisplayName = new UnsignedInteger(4);
	public static final UnsignedInteger Value = new UnsignedInteger(13);
}
