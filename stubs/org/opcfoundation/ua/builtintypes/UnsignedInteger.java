// Stand-in for the OPC Foundation UA Java stack (not the real library): UInt32.
package org.opcfoundation.ua.builtintypes;

public final class UnsignedInteger extends UnsignedNumber {
	public UnsignedInteger(long value) { super(value, 4294967295L); }
}
