/*
 * Starts one project whose workbench b1 requires login, with a control listener that records
 * connect and disconnect events in a shared list. The test then drives the project through HTTP
 * requests. The disconnect timeout is lowered before startup so the second test can see an idle
 * client dropped within seconds.
 */
package com.pelrerio.visu;

import static com.pelrerio.visu.TestProject.js;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

/** The client of a browser session, login required: login, logout, and removal when it stops asking. */
public class ClientSessionTest {

	static TestProject p;
	/**
	 * A list that the listener can add to from other threads while the test thread reads it.
	 */
	static final List<String> heard = new CopyOnWriteArrayList<String>();

	@BeforeClass
	public static void start() throws Exception {
		Comet_Config.COMET_DISCONNECT_TIMEOUT = 500; // the startup hands it to the Garbager
		p = new TestProject("workbenches/b1.config", "<workbench><wb_prop name='id' value='b1'/>"
				+ "<wb_prop name='startsite' value='home'/><login_prop name='required' value='true'/></workbench>",
				"sites/home.svg", "<svg id='home'><rect id='r' width='5' height='5'/></svg>");
		p.manager.setControllistener(new IControlListener() {
			public void clientConnected(String userName) { heard.add("connected"); }
			public void clientDisconnected(String userName) { heard.add("disconnected"); }
		});
		p.startServer();
	}

	@Test
	public void loginAnswersTheSiteAskedForBeforeAndLogoutEndsTheClient() throws Exception {
		heard.clear();
		// The start page creates the session's client.
		p.get("");
		assertEquals("showLoginForm", js(p.get("requ=initSite&workbench=b1&site=home"), "x.command"));
		// The login answers the site asked for before it, whose first element id is r with the
		// workbench suffix _b1.
		assertEquals("initSite home r_b1", js(p.get("requ=login&workbench=b1&usern=u&passwd=p"),
				"[x.command, x.data.site.site, x.data.site.data.innerel[0].props[0].val].join(' ')"));
		p.get("requ=logout&workbench=b1");
		// Once logged out, the client is gone, so both this request and a new login get an empty
		// answer.
		assertEquals("", p.get("requ=initSite&workbench=b1&site=home"));
		assertEquals("", p.get("requ=login&workbench=b1&usern=u&passwd=p"));
		// Exactly one connect and then one disconnect.
		assertEquals("[connected, disconnected]", heard.toString());
	}

	@Test
	public void garbagerRemovesAClientThatStopsAsking() throws Exception {
		p.get("");
		assertFalse(p.manager.getClients().isEmpty());
		// Polls for up to 90 × 100 ms = 9 s, enough for one 5 s check after the 500 ms timeout.
		for (int i = 0; i < 90 && !p.manager.getClients().isEmpty(); i++) // it checks every 5 s
			Thread.sleep(100);
		// An empty answer shows the client was removed.
		assertEquals("", p.get("requ=initSite&workbench=b1&site=home"));
	}
}
