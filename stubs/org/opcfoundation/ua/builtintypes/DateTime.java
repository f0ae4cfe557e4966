// Stand-in for the OPC Foundation UA Java stack (not the real library): a point in time
// (millisecond precision), shown as ISO-8601 UTC text.
package org.opcfoundation.ua.builtintypes;

import java.time.Instant;

public final class DateTime {
	private final long millis;

	/** The current time. */
	public DateTime() { millis = System.currentTimeMillis(); }

	public String toString() { return Instant.ofEpochMilli(millis).toString(); }
}
