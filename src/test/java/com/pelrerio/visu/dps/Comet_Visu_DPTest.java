/*
 * Checks the value objects the data point types build from value text.
 */
package com.pelrerio.visu.dps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The values the connections write, made from the value text as Comet_UA_OPC_Connection.write does. */
public class Comet_Visu_DPTest {

	@Test
	public void byteStringHoldsTheBytesOfTheText() {
		// The getValue chain unwraps the built value down to the raw bytes, which must equal the
		// UTF-8 bytes of the text.
		Object val = new Comet_Visu_ByteString().getValue("AB 300").getValue().getValue();
		assertArrayEquals("AB 300".getBytes(StandardCharsets.UTF_8), (byte[]) val);
	}

	@Test
	public void dateTimeHoldsTheTimeOfTheText() {
		// The offset is folded into UTC: 12:15:30 at +02:00 gives 10:15:30Z.
		assertEquals("2024-05-01T10:15:30Z", new Comet_Visu_DateTime().getValue("2024-05-01T12:15:30+02:00").getValue().toString());
	}
}
