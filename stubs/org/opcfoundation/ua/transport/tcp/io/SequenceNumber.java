// Stand-in for the OPC Foundation UA Java stack (not the real library): a counter of send
// sequence numbers, starting at 1.
package org.opcfoundation.ua.transport.tcp.io;

import java.util.concurrent.atomic.AtomicInteger;

public class SequenceNumber {
	private final AtomicInteger current = new AtomicInteger(1);

	public int getCurrentSendSequenceNumber() { return current.get(); }

	/** Counts up and gives the new number. */
	public int getNextSendSequencenumber() { return current.incrementAndGet(); }
}
