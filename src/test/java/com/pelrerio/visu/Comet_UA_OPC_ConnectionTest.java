package com.pelrerio.visu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelrerio.visu.connections.Comet_UA_Connection;
import com.pelrerio.visu.connections.Comet_UA_OPC_Connection;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.core.Attributes;
import org.opcfoundation.ua.core.TimestampsToReturn;

/** The OPC UA connection: a lost server (the node file removed) and its return, as the browser's site shows
 * them; the configured security; the write handlers. */
public class Comet_UA_OPC_ConnectionTest {

	/**
	 * The text a site holds while the server of a bound element is lost.
	 */
	static final String MARK = "is not connected!";
	/** a navigation page whose bar shows the lamp */
	static final String NAV_SVG = "<svg id='nav1'><rect id='bar' x='0' y='0' width='9' height='9'/></svg>";
	/**
	 * Binds the navigation bar to Lamp as well, mapping false to red and true to lime with gray as
	 * the default.
	 */
	static final String NAV_DP = "<dps>" + LiveDataTest.dp("bar", "Lamp",
			"transformtype='2' evaltype='0' prop='fill' default='gray' disc='false|red$$true|lime'") + "</dps>";

	@Test
	public void lostServerMarksTheBoundElementUntilItIsBack() throws Exception {
		TestProject p = new TestProject("workbenches/b1.config", "<workbench><wb_prop name='id' value='b1'/></workbench>",
				"connections/c.config", "<connections><comet_uaserver><comet_ua_prop name='servername' value='S'/>"
				+ "<comet_ua_prop name='serveruri' value='opc.tcp://localhost:4840'/>"
				+ "<comet_ua_prop name='publishinginterv' value='100'/></comet_uaserver></connections>",
				"opcua-nodes.txt", "ns=2;s=Lamp|Boolean|false",
				"sites/home.svg", "<svg id='root'><rect id='lamp' x='0' y='0' width='9' height='9'/></svg>",
				"sites/home.dp", "<dps>" + LiveDataTest.dp("lamp", "Lamp",
						"transformtype='2' evaltype='0' prop='fill' default='gray' disc='false|red$$true|lime'") + "</dps>",
				"navigations/nav1.svg", NAV_SVG, "navigations/nav1.dp", NAV_DP);
		p.startServer();
		// Polls up to 100 × 50 ms until the home site has data.
		for (int i = 0; i < 100 && p.manager.getProject().getSite("home").getData().isEmpty(); i++)
			Thread.sleep(50);
		p.get("");
		p.get("requ=initWorkbench&workbench=b1");
		String before = p.get("requ=initSite&workbench=b1&site=home");
		// Lamp starts false, so the site shows red and no mark.
		assertTrue(before, before.contains("\"red\"") && !before.contains(MARK));

		// Removing the node file makes the connection's server lost.
		Files.delete(p.root.resolve("opcua-nodes.txt"));
		String site = waitForSite(p, MARK);
		assertTrue(site, site.contains(MARK));

		// The file comes back with Lamp set to true.
		p.write("opcua-nodes.txt", "ns=2;s=Lamp|Boolean|true");
		waitForSite(p, "\"lime\"");
		Thread.sleep(500); // the items created anew have given their first values
		site = p.get("requ=initSite&workbench=b1&site=home");
		// The answer must equal the first one with lime in place of red: the value appears once
		// and the mark is gone.
		assertEquals(before.replace("\"red\"", "\"lime\""), site); // the value once, no mark
	}

	@Test
	public void configuredSecurityAndUserAreNotDroppedForAnOpenSession() throws Exception {
		// A template taking the server name and any extra props.
		String server = "<comet_uaserver><comet_ua_prop name='servername' value='%s'/>"
				+ "<comet_ua_prop name='serveruri' value='opc.tcp://localhost:4840'/>%s</comet_uaserver>";
		TestProject p = new TestProject("connections/c.config", "<connections>" + String.format(server, "Open", "")
				+ String.format(server, "Secure", "<comet_ua_prop name='securitymode' value='SignAndEncrypt'/>"
						+ "<comet_ua_prop name='securitypolicy' value='Basic256Sha256'/>")
				+ String.format(server, "User", "<comet_ua_prop name='username' value='op'/><comet_ua_prop name='password' value='pw'/>")
				+ "</connections>", "opcua-nodes.txt", "ns=2;s=Lamp|Boolean|false");
		Comet comet = p.startServer();
		Map<String, Comet_UA_Connection> cons = null;
		// Polls until the connection named Open is connected, then keeps the map.
		for (int i = 0; i < 100 && (cons == null || !cons.get("Open").isConnected()); i++) {
			Thread.sleep(50);
			cons = p.manager.getProject().getConnectionManager().getConnections();
		}
		Thread.sleep(1500); // each connection has been tried once more
		comet.stop();
		// Open, with no security or user settings, connected.
		assertTrue(cons.get("Open").isConnected());
		assertFalse(cons.get("Secure").isConnected()); // the stand-in server offers security None only
		assertFalse(cons.get("User").isConnected()); // and anonymous sessions only
	}

	@Test
	public void textBoxOnAStringNodeWritesTheTextBesideANavigationBinding() throws Exception {
		// The handler's node id is URL-encoded, in the same way LiveDataTest writes it.
		TestProject p = new TestProject("workbenches/b1.config", "<workbench><wb_prop name='id' value='b1'/></workbench>",
				"connections/c.config", "<connections><comet_uaserver><comet_ua_prop name='servername' value='S'/>"
				+ "<comet_ua_prop name='serveruri' value='opc.tcp://localhost:4840'/></comet_uaserver></connections>",
				"opcua-nodes.txt", "ns=2;s=Name|String|abc\nns=2;s=Lamp|Boolean|false",
				"navigations/nav1.svg", NAV_SVG, "navigations/nav1.dp", NAV_DP,
				"sites/home.svg", "<svg id='root'><rect id='box' x='0' y='0' width='9' height='9'/></svg>",
				"sites/home.hnd", "<handlers><element id='box'><event name='onclick' "
				+ "value=\"createTextBox('S','text','-','ns%3D2;s=Name',-1,'-','Name')\"/></element></handlers>");
		p.startServer();
		Map<String, Comet_UA_Connection> cons = null;
		for (int i = 0; i < 100 && (cons == null || !cons.get("S").isConnected()); i++) {
			Thread.sleep(50);
			cons = p.manager.getProject().getConnectionManager().getConnections();
		}
		Thread.sleep(300); // the handlers are created right after connecting
		p.get("");
		p.get("requ=initWorkbench&workbench=b1");
		String site = p.get("requ=initSite&workbench=b1&site=home");
		// The servlet rewrites the handler to createTextBox('box','S',handle), and the number
		// captured here is that handle.
		Matcher m = Pattern.compile("createTextBox\\('box','S',(\\d+)\\);").matcher(site);
		assertTrue(site, m.find());
		// The write key is the connection name, a URL-encoded $, then the handle.
		p.post("requ=write&S%24" + m.group(1) + "=xyz");
		// Reads the node straight from the server through the connection's client to see the
		// written text.
		assertEquals("xyz", ((Comet_UA_OPC_Connection) cons.get("S")).getClient().read1(null, NodeId.parseNodeId("ns=2;s=Name"),
				Attributes.Value, null, null, 0, TimestampsToReturn.Both).getValue().getValue());
	}

	@Test
	public void reloadedSiteRemovesItsItemsFromEveryConnection() throws Exception {
		String server = "<comet_uaserver><comet_ua_prop name='servername' value='%s'/>"
				+ "<comet_ua_prop name='serveruri' value='opc.tcp://localhost:4840'/></comet_uaserver>";
		String lamp = "transformtype='2' evaltype='0' prop='fill' default='gray' disc='false|red$$true|lime'";
		// Two connections, S and T: element b is bound through T by replacing the 'S: prefix of
		// its ids.
		TestProject p = new TestProject("workbenches/b1.config", "<workbench><wb_prop name='id' value='b1'/></workbench>",
				"connections/c.config", "<connections>" + String.format(server, "S") + String.format(server, "T") + "</connections>",
				"opcua-nodes.txt", "ns=2;s=Lamp|Boolean|false",
				"sites/home.svg", "<svg id='root'><rect id='a' width='9' height='9'/><rect id='b' width='9' height='9'/></svg>",
				"sites/home.dp", "<dps>" + LiveDataTest.dp("a", "Lamp", lamp)
						+ LiveDataTest.dp("b", "Lamp", lamp).replace("'S:", "'T:") + "</dps>");
		p.startServer();
		Comet_Site home = p.manager.getProject().getSite("home");
		// Waits until both monitored items exist.
		for (int i = 0; i < 100 && home.getMonitoredItemIds().size() < 2; i++)
			Thread.sleep(50);
		// Copies the ids before the reload so they can be checked afterwards.
		List<UnsignedInteger> ids = new ArrayList<UnsignedInteger>(home.getMonitoredItemIds());
		p.get("");
		p.get("requ=initWorkbench&workbench=b1");
		// The .dp file's time is moved a minute ahead so the next initSite loads the site anew.
		p.root.resolve("sites/home.dp").toFile().setLastModified(System.currentTimeMillis() + 60000);
		p.get("requ=initSite&workbench=b1&site=home"); // the site is loaded anew
		for (String name : new String[] { "S", "T" }) {
			Comet_UA_OPC_Connection c = (Comet_UA_OPC_Connection) p.manager.getProject().getConnectionManager().getConnections().get(name);
			for (UnsignedInteger id : ids) // an item still there would be deleted now
				assertFalse(name + " " + id, c.getClient().deleteMonitoredItem(c.getUaSession(),
						c.getUaSubscription().getSubscriptionId(), id).equals(StatusCode.GOOD));
		}
	}

	/**
	 * Polls up to 50 × 100 ms and returns the last answer even if the text never appears, leaving
	 * the check to the caller.
	 */
	static String waitForSite(TestProject p, String expected) throws Exception {
		String site = "";
		for (int i = 0; i < 50 && !site.contains(expected); i++) {
			Thread.sleep(100);
			site = p.get("requ=initSite&workbench=b1&site=home");
		}
		return site;
	}
}
