// Stand-in for the OPC Foundation UA Java stack (not the real library): a point in time
// (millisecond precision), shown as ISO-8601 UTC text.
package org.opcfoundation.ua.builtintypes;

import java.time.Instant;
import java.time.OffsetDateTime;

public final class DateTime {
	private final long millis;

	/** The current time. */
	public DateTime() { millis = System.currentTimeMillis(); }

	private DateTime(long millis) { this.millis = millis; }

	/** The point in time of ISO-8601 text with an offset, e.g. 2024-05-01T10:15:30Z; other text throws
	 * java.time.format.DateTimeParseException. */
	public static DateTime parseDateTime(String s) { return new DateTime(OffsetDateTime.parse(s).toInstant().toEpochMilli()); }

	public String toString() { return Instant.ofEpochMilli(millis).toString(); }
}
