// Stand-in for the OPC Foundation UA Java stack (not the real library): a value of any OPC UA
// type, a scalar or an array.
package org.opcfoundation.ua.builtintypes;

import java.util.Arrays;

public class Variant {
	private final Object value;

	public Variant(Object value) { this.value = value; }

	public Object getValue() { return value; }

	public boolean isArray() { return value != null && value.getClass().isArray(); }

	/** The class of the value; for an array the class of its elements. */
	public Class<?> getCompositeClass() {
		Class<?> c = value == null ? null : value.getClass();
		while (c != null && c.isArray())
			c = c.getComponentType();
		return c;
	}

	/** The value as a number: numbers as they are, Boolean as 1 or 0. */
	public Number toNumber() {
		if (value instanceof Boolean)
			return (Boolean) value ? 1 : 0;
		if (value instanceof Number)
			return (Number) value;
		throw new ClassCastException("Not a number: " + this);
	}

	public String toString() {
		return value instanceof Object[] ? Arrays.toString((Object[]) value) : String.valueOf(value);
	}
}
