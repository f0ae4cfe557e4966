package com.pelrerio.visu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

/** A lost OPC UA server (the node file removed) and its return, as the browser's site shows them. */
public class Comet_UA_OPC_ConnectionTest {

	static final String MARK = "is not connected!";

	@Test
	public void lostServerMarksTheBoundElementUntilItIsBack() throws Exception {
		TestProject p = new TestProject("workbenches/b1.config", "<workbench><wb_prop name='id' value='b1'/></workbench>",
				"connections/c.config", "<connections><comet_uaserver><comet_ua_prop name='servername' value='S'/>"
				+ "<comet_ua_prop name='serveruri' value='opc.tcp://localhost:4840'/>"
				+ "<comet_ua_prop name='publishinginterv' value='100'/></comet_uaserver></connections>",
				"opcua-nodes.txt", "ns=2;s=Lamp|Boolean|false",
				"sites/home.svg", "<svg id='root'><rect id='lamp' x='0' y='0' width='9' height='9'/></svg>",
				"sites/home.dp", "<dps>" + LiveDataTest.dp("lamp", "Lamp",
						"transformtype='2' evaltype='0' prop='fill' default='gray' disc='false|red$$true|lime'") + "</dps>");
		p.startServer();
		for (int i = 0; i < 100 && p.manager.getProject().getSite("home").getData().isEmpty(); i++)
			Thread.sleep(50);
		p.get("");
		p.get("requ=initWorkbench&workbench=b1");
		String before = p.get("requ=initSite&workbench=b1&site=home");
		assertTrue(before, before.contains("\"red\"") && !before.contains(MARK));

		Files.delete(p.root.resolve("opcua-nodes.txt"));
		String site = waitForSite(p, MARK);
		assertTrue(site, site.contains(MARK));

		p.write("opcua-nodes.txt", "ns=2;s=Lamp|Boolean|true");
		waitForSite(p, "\"lime\"");
		Thread.sleep(500); // the items created anew have given their first values
		site = p.get("requ=initSite&workbench=b1&site=home");
		assertEquals(before.replace("\"red\"", "\"lime\""), site); // the value once, no mark
	}

	static String waitForSite(TestProject p, String expected) throws Exception {
		String site = "";
		for (int i = 0; i < 50 && !site.contains(expected); i++) {
			Thread.sleep(100);
			site = p.get("requ=initSite&workbench=b1&site=home");
		}
		return site;
	}
}
