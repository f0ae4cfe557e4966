// Stand-in for the OPC Foundation UA Java stack (not the real library): UInt64 (here limited to the range of a Java long).
package org.opcfoundation.ua.builtintypes;

public final class UnsignedLong extends UnsignedNumber {
	public UnsignedLong(long value) { super(value, Long.MAX_VALUE); }
}
