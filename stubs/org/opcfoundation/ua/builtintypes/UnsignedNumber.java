// Stand-in for the OPC Foundation UA Java stack (not the real library): shared base of the
// unsigned number types, a value checked against the type's range on construction.
package org.opcfoundation.ua.builtintypes;

abstract class UnsignedNumber extends Number {
	private final long value;

	UnsignedNumber(long value, long max) {
		if (value < 0 || value > max)
			throw new IllegalArgumentException("Value " + value + " out of range 0.." + max);
		this.value = value;
	}

	public int intValue() { return (int) value; }
	public long longValue() { return value; }
	public float floatValue() { return value; }
	public double doubleValue() { return value; }

	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((UnsignedNumber) o).value == value;
	}

	public int hashCode() { return Long.hashCode(value); }

	public String toString() { return Long.toString(value); }
}
