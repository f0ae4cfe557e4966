/*
 * Checks that a failed connection load is reported on standard output, both for a file path that
 * cannot be opened and for a stream whose XML is cut off.
 */
package com.pelrerio.visu.connections;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Comet_ConnectionManagerTest {

	@Test
	public void tellsWhenTheConnectionsCanNotBeLoaded() {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The messages go to System.out, so it is captured here and restored in the finally block,
		// even when a load throws.
		System.setOut(new PrintStream(out, true));
		try {
			Comet_ConnectionManager manager = new Comet_ConnectionManager();
			manager.loadConnections("no-such-dir/c.config");
			// The elements are never closed, so the XML parser fails with a SAXParseException,
			// which appears in the printed message.
			manager.loadConnections(new ByteArrayInputStream("<connections><comet_uaserver>".getBytes(StandardCharsets.UTF_8)));
		} finally {
			System.setOut(stdout);
		}
		assertTrue(out.toString(), out.toString().contains("Can not load connections from no-such-dir/c.config: "));
		assertTrue(out.toString(), out.toString().contains("Can not load connections: org.xml.sax.SAXParseException"));
	}
}
