// Stand-in for the OPC Foundation UA Java stack (not the real library).
package org.opcfoundation.ua.core;

public enum DeadbandType {
	None, Absolute, Percent;

	/** The OPC UA enumeration value: 0, 1, 2. */
	public int getValue() { return ordinal(); }
}
