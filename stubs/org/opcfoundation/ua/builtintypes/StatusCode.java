// Stand-in for the OPC Foundation UA Java stack (not the real library): an OPC UA status code
// (the two top bits 00 = good, 10 = bad), compared by value. The bad codes are in core.StatusCodes.
package org.opcfoundation.ua.builtintypes;

public final class StatusCode {
	public static final StatusCode GOOD = new StatusCode(0, "Good", "The operation completed successfully.");

	private final int value;
	private final String name;
	private final String description;

	public StatusCode(int value, String name, String description) {
		this.value = value;
		this.name = name;
		this.description = description;
	}

	public boolean isGood() { return (value & 0xC0000000) == 0; }

	public boolean equalsStatusCode(StatusCode other) { return other != null && other.value == value; }

	public String getDescription() { return description; }

	public boolean equals(Object o) { return o instanceof StatusCode && equalsStatusCode((StatusCode) o); }

	public int hashCode() { return value; }

	public String toString() { return String.format("%s (0x%08X)", name, value); }
}
