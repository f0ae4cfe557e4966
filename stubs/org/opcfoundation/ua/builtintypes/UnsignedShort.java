// Stand-in for the OPC Foundation UA Java stack (not the real library): UInt16.
package org.opcfoundation.ua.builtintypes;

public final class UnsignedShort extends UnsignedNumber {
	public UnsignedShort(long value) { super(value, 65535); }
}
