// Stand-in for the OPC Foundation UA Java stack (not the real library): UInt8 (OPC UA Byte).
package org.opcfoundation.ua.builtintypes;

public final class UnsignedByte extends UnsignedNumber {
	public UnsignedByte(long value) { super(value, 255); }
}
