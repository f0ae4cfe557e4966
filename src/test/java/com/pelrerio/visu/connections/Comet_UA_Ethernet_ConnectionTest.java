/*
 * Runs the server with an Ethernet connection aimed at a local socket that plays the device,
 * through TestProject. One test checks the bytes of a frame printed to standard output; the other
 * checks that the connection is made again after a refusal and after the device closes it.
 */
package com.pelrerio.visu.connections;

import static org.junit.Assert.assertTrue;

import com.pelrerio.visu.Comet;
import com.pelrerio.visu.TestProject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class Comet_UA_Ethernet_ConnectionTest {

	@Test
	public void connectsToTheDeviceAndPrintsTheBytesOfItsFrame() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Port 0 picks a free loopback port with a backlog of one, and the five-second accept
		// timeout makes the test fail instead of hang when nobody connects.
		try (ServerSocket device = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			device.setSoTimeout(5000);
			Comet comet = new TestProject("connections/c.config", "<connections><comet_ua_ethernet>"
					+ "<comet_ua_prop name='servername' value='Eth1'/><comet_ua_prop name='host' value='127.0.0.1'/>"
					+ "<comet_ua_prop name='port' value='" + device.getLocalPort() + "'/></comet_ua_ethernet></connections>")
					.startServer();
			// Output is captured only after the server has started, so the text searched holds
			// what follows the connection.
			System.setOut(new PrintStream(out, true));
			try (Socket socket = device.accept()) {
				socket.getOutputStream().write(new byte[] { 11, 2, 0, 42, 7, 9 });
				// Polls for up to 50 times 50 ms; each byte is printed in decimal with no
				// separator, so 11, 2, 0, 42, 7, 9 gives 11204279.
				for (int i = 0; i < 50 && !out.toString().contains("11204279"); i++)
					Thread.sleep(50);
			} finally {
				System.setOut(stdout);
				comet.stop();
			}
		}
		// The line separator checks that the six bytes end one printed line.
		assertTrue(out.toString(), out.toString().contains("11204279" + System.lineSeparator()));
	}

	@Test
	public void connectsAgainAfterARefusedAttemptAndAfterTheDeviceClosed() throws Exception {
		int port;
		// The port is found and released at once, so the configured port has no listener when the
		// server starts.
		try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = free.getLocalPort();
		}
		TestProject p = new TestProject("connections/c.config", "<connections><comet_ua_ethernet>"
				+ "<comet_ua_prop name='servername' value='Eth2'/><comet_ua_prop name='host' value='127.0.0.1'/>"
				+ "<comet_ua_prop name='port' value='" + port + "'/></comet_ua_ethernet></connections>");
		Comet comet = p.startServer();
		for (int i = 0; i < 100 && p.manager.getProject().getConnectionManager().getConnections() == null; i++)
			Thread.sleep(50);
		// Waits until connection attempts have had time to fail against the closed port before the
		// device starts listening.
		Thread.sleep(500); // the first attempt is refused: nothing listens yet
		try (ServerSocket device = new ServerSocket(port, 1, InetAddress.getLoopbackAddress())) {
			device.setSoTimeout(5000);
			device.accept().close(); // the device closes the connection
			// Each accept must succeed within the five-second timeout, so the test passes only if
			// the connection returns after the device closed it.
			device.accept().close(); // and is connected again
		} finally {
			comet.stop();
		}
	}
}
