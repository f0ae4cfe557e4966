/*
 * Starts one project with connection S, a node file of ten nodes, a server script and a home site.
 * The site's .dp binds nine elements, each with its own transformation type, plus a plain node
 * entry. The initial site is read once into a shared field. Tests change node values by rewriting
 * the node file and read what the client receives. They write through the browser's write request
 * and through a server script, and switch the language of a display-name label. Helpers build the
 * .dp XML and read node values straight from the server through the connection's client.
 */
package com.pelrerio.visu;

import static com.pelrerio.visu.TestProject.js;
import static org.junit.Assert.*;

import com.pelrerio.visu.connections.Comet_UA_OPC_Connection;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.core.Attributes;
import org.opcfoundation.ua.core.TimestampsToReturn;

/** Values of the site's .dp bindings and writes, through the connection and the OPC UA stand-in. */
public class LiveDataTest {

	static TestProject p;
	static String site;

	/**
	 * Wraps a dp entry and a dp_prop holding the given attributes; node leaves the dp tag open, so
	 * "/>" here closes it.
	 */
	static String dp(String element, String node, String prop) {
		return "<element id='" + element + "'>" + node("dp", node) + "/><dp_prop " + prop + "/></element>";
	}

	/**
	 * Returns an unclosed tag with id S:ns=2;s=node, its browse path, a 100 ms sampling interval,
	 * Reporting, both timestamps and a queue size of 1.
	 */
	static String node(String tag, String node) {
		return "<" + tag + " id='S:ns=2;s=" + node + "' browsepath='S:Objects/" + node
				+ "' sinterval='100' monitoring='Reporting' timestret='Both' qusize='1'";
	}

	/**
	 * Takes eight space-separated values for Lamp and Alarm, Temp, Level, Angle, Pos, Size, Sp and
	 * Evt in that order, while Cmd is always 0. For example, "true 21.5 …" sets Lamp and Alarm
	 * true and Temp to 21.5.
	 */
	static String nodes(String values) {
		String[] v = values.split(" ");
		return "ns=2;s=Lamp|Boolean|" + v[0] + "|de-DE=Lampe|en-US=Lamp\nns=2;s=Alarm|Boolean|" + v[0] + "\nns=2;s=Temp|Double|" + v[1]
				+ "\nns=2;s=Level|Int32|" + v[2] + "\nns=2;s=Angle|Int32|" + v[3] + "\nns=2;s=Pos|Int32|" + v[4]
				+ "\nns=2;s=Size|Int32|" + v[5] + "\nns=2;s=Sp|Int32|" + v[6] + "\nns=2;s=Evt|Int32|" + v[7]
				+ "\nns=2;s=Cmd|Int32|0\n";
	}

	@BeforeClass
	public static void start() throws Exception {
		p = new TestProject("workbenches/b1.config", "<workbench><wb_prop name='id' value='b1'/>"
				+ "<wb_prop name='startsite' value='home'/></workbench>",
				"connections/c.config", "<connections><comet_uaserver><comet_ua_prop name='servername' value='S'/>"
				+ "<comet_ua_prop name='serveruri' value='opc.tcp://localhost:4840'/>"
				+ "<comet_ua_prop name='publishinginterv' value='100'/></comet_uaserver></connections>",
				"opcua-nodes.txt", nodes("false 0 0 0 0 0 0 0"),
				"serverscripts/cmd.es", "function setCmd(h, v) { write2UA('S', h, v); }",
				"sites/home.svg", "<svg id='root'><rect id='lamp' x='0' y='0' width='9' height='9'/>"
				+ "<text id='temp' x='0' y='20'>-</text><rect id='tank' x='0' y='0' width='9' height='9'/>"
				+ "<rect id='needle' x='0' y='0' width='9' height='9'/><path id='alarm' d='M0 0 L9 9'/>"
				+ "<rect id='slider' x='0' y='100' width='9' height='9'/><rect id='bar' x='0' y='0' width='9' height='9'/>"
				+ "<rect id='setpoint' x='0' y='0' width='9' height='9'/><rect id='btn' x='0' y='0' width='9' height='9'/>"
				+ "<text id='label' x='0' y='30'>-</text></svg>",
				"sites/home.hnd", "<handlers><element id='btn'><event name='onclick' "
				+ "value=\"writeDP([['S','-','ns%3D2;s=Cmd','5',-1,'-','Cmd']])\"/></element><element id='setpoint'>"
				+ "<event name='onclick' value=\"createTextBox('S','num','-','ns%3D2;s=Sp',-1,'-','Sp')\"/></element></handlers>",
				"sites/home.dp", "<dps>"
				+ "<element id='lamp'>" + node("dp", "Lamp") + " deadbandt=''/><dp_prop transformtype='2' evaltype='0' "
				+ "prop='fill' default='gray' disc='false|red$$true|lime'/></element>"
				+ dp("temp", "Temp", "transformtype='9' evaltype='0' multiplier='1' format='0.0'")
				+ dp("tank", "Level", "transformtype='0' evaltype='1' min='0' max='100' start='0' end='1' prop='opacity'")
				+ dp("needle", "Angle", "transformtype='5' evaltype='0' discs='3|90|5|5'")
				+ dp("alarm", "Alarm", "transformtype='8' evaltype='0' disc='1|red|yellow|500'")
				+ dp("slider", "Pos", "transformtype='6' evaltype='1' stopX='0' stopY='0' startVal='0' endVal='100'")
				+ dp("bar", "Size", "transformtype='3' evaltype='2' rangesUp='0|50|30|0|0|0'")
				+ dp("setpoint", "Sp", "transformtype='10' evaltype='0' multiplier='1' format='0'")
				+ "<element id='label'><localedp_prop transformtype='11' id='S:ns=2;s=Lamp' browsepath='S:Objects/Lamp'/></element>"
				+ node("node", "Evt") + "><node_prop action='\"level(%value%)\"'/></node></dps>");
		p.startServer();
		Comet_Site home = p.manager.getProject().getSite("home");
		// Polls up to 200 × 50 ms until all nine bound elements have data.
		for (int i = 0; i < 200 && home.getData().size() < 9; i++)
			Thread.sleep(50);
		p.get("");
		p.get("requ=initWorkbench&workbench=b1");
		// Read once, so tests take their write handles from this answer.
		site = p.get("requ=initSite&workbench=b1&site=home");
	}

	@Test
	public void nodeChangesReachTheClientAsEachTransformation() throws Exception {
		assertTrue(site, site.contains("\"alarm_b1\"")); // a toggle gives no SVG property: the path is still sent
		p.write("opcua-nodes.txt", nodes("true 21.5 40 3 25 20 12 7"));
		// The only client, created by the start page above.
		Comet_Client client = p.manager.getClients().values().iterator().next();
		// These are worked values. Level 40 between min 0 and max 100, mapped to 0..1, gives
		// opacity 0.4. Temp 21.5 with format 0.0 shows as 21,5. Pos 25 of 0..100 moves y from 100
		// toward 0, giving 75.0. Evt 7 fills the action as level(7.0).
		String[] expected = { "\"id\":\"lamp_b1\",\"type\":\"P\",\"prop\":\"fill\",\"val\":\"lime\"",
				"\"id\":\"temp_b1\",\"type\":\"V\",\"prop\":\"\",\"val\":\"21,5\"",
				"\"id\":\"tank_b1\",\"type\":\"P\",\"prop\":\"opacity\",\"val\":0.4",
				"\"id\":\"needle_b1\",\"type\":\"P\",\"prop\":\"transform\"", "rotate(90.0, 5.0, 5.0)",
				"startToggle('red', 'yellow', 500, 'alarm_b1');",
				"\"id\":\"slider_b1\",\"type\":\"P\",\"prop\":\"y\", \"val\":75.0",
				"\"id\":\"bar_b1\",\"type\":\"P\",\"prop\":\"width\", \"val\":30.0",
				"\"id\":\"setpointText_b1\",\"type\":\"F\"", "setTextBoxValue('setpoint', '12');",
				"\"type\":\"F\",\"prop\":\"\",\"val\":\"level(7.0)\"" };
		String data = "";
		// Changes can arrive over several calls, so up to 20 answers are accumulated.
		for (int i = 0; i < 20 && !containsAll(data, expected); i++)
			data += client.getActualData(1, "b1");
		for (String e : expected)
			assertTrue(e + " in " + data, data.contains(e));
	}

	@Test
	public void browserWriteReachesTheNode() throws Exception {
		// The write key is the connection S, a URL-encoded $, then the handle of the Cmd write.
		p.post("requ=write&S%24" + handle() + "=7");
		assertEquals(7, value("Cmd"));
	}

	@Test
	public void serverScriptWritesThroughTheConnection() throws Exception {
		// setCmd calls write2UA('S', handle, '9'), and the Int32 node reads back as 9.
		p.manager.getEngine().eval("setCmd('" + handle() + "', '9')");
		assertEquals(9, value("Cmd"));
	}

	@Test
	public void textBoxNamesItsConnectionAndAHandleThatWritesTheNode() throws Exception {
		// The handle of the setpoint's text box, bound to Sp.
		Matcher m = Pattern.compile("createTextBox\\('setpoint','S',(\\d+)\\);").matcher(site);
		assertTrue(site, m.find());
		p.post("requ=write&S%24" + m.group(1) + "=33");
		assertEquals(33, value("Sp"));
	}

	@Test
	public void switchLangShowsTheDisplayNameInTheLanguageAskedFor() throws Exception {
		// Picks the inner element whose first prop is label_b1 and returns its child text.
		String label = "x.data.site.data.innerel.filter(function (e) { return e.props[0].val == 'label_b1'; })[0].childN";
		// Lamp's display names are given per language in the node file.
		assertEquals("Lamp", js(p.get("requ=switchLang&workbench=b1&lang=en-US"), label));
		assertEquals("Lampe", js(p.get("requ=switchLang&workbench=b1&lang=de-DE"), label));
	}

	static boolean containsAll(String data, String[] expected) {
		for (String e : expected)
			if (!data.contains(e))
				return false;
		return true;
	}

	static String handle() {
		// The servlet rewrites the writeDP handler to [['S',handle,'5']], and the handle is
		// captured here.
		Matcher m = Pattern.compile("writeDP\\(\\[\\['S',(\\d+),'5'\\]\\]\\)").matcher(site);
		assertTrue(site, m.find());
		return m.group(1);
	}

	/**
	 * Reads the Value attribute through the client of connection S and returns the Java value, for
	 * example 7 for Cmd.
	 */
	static Object value(String node) throws Exception {
		Comet_UA_OPC_Connection c = (Comet_UA_OPC_Connection) p.manager.getProject().getConnectionManager()
				.getConnections().get("S");
		return c.getClient().read1(null, NodeId.parseNodeId("ns=2;s=" + node), Attributes.Value, null, null, 0,
				TimestampsToReturn.Both).getValue().getValue();
	}
}
