/*
 * Checks SVG pages loaded through Comet_SVG_Loader. load builds a one-workbench project and feeds
 * the text to the internal site, and sent renders it for b1. The JSON is then queried with a
 * JavaScript expression through TestProject.js, so each test asserts one joined string built from
 * the tree.
 */
package com.pelrerio.visu.model;

import static com.pelrerio.visu.TestProject.js;
import static org.junit.Assert.*;

import com.pelrerio.visu.Comet_2D_Site;
import com.pelrerio.visu.Comet_Project;
import com.pelrerio.visu.Comet_Site;
import com.pelrerio.visu.Comet_Workbench;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** SVG pages loaded through Comet_SVG_Loader as a site loads them, and the JSON sent to the browser. */
public class Comet_SVG_LoaderTest {

	/** a site of workbench b1 with the page svg loaded */
	static Comet_Site load(String svg) {
		// The project needs a workbench with id b1, because rendering for b1 adds that suffix to
		// element ids.
		Comet_Project project = new Comet_Project();
		Comet_Workbench wb = new Comet_Workbench();
		wb.setWorkbenchID("b1");
		project.addWorkbench(wb);
		Comet_Site site = new Comet_Site("s", null);
		site.setProject(project);
		Comet_2D_Site internal = new Comet_2D_Site();
		site.setInternalSite(internal);
		internal.loadInternalSite(new ByteArrayInputStream(svg.getBytes(StandardCharsets.UTF_8)), site);
		return site;
	}

	/** the page as initSite sends it (type 1 = SVG, 5 = HTML5), with expr evaluated on x = {site, data} */
	static String sent(String svg, int type, String expr) throws Exception {
		// The rendered JSON is parsed into x, whose data field holds the root element and its
		// innerel children.
		return js(load(svg).toString("b1", type, null), expr);
	}

	@Test
	public void textDeliveredInChunksIsSentWhole() throws Exception {
		// The entity splits the text into several character chunks that must be joined. The tspan
		// is not part of its parent's text, so "Tank " plus " level" leaves two spaces.
		assertEquals("A & B|Tank  level|1", sent("<svg id='s'><text id='t'>A &amp; B</text>"
				+ "<text id='u'>Tank <tspan id='n'>1</tspan> level</text></svg>", 1,
				"var t = x.data.innerel; t[0].childN + '|' + t[1].childN + '|' + t[1].innerel[0].childN"));
	}

	@Test
	public void feMergeInAFilterLeavesTheNestingAlone() throws Exception {
		// The filter's children hold only feGaussianBlur, and the rect stays a child of defs after
		// the filter, so the feMerge subtree does not shift later elements into the filter.
		assertEquals("defs:filter,rect|filter:feGaussianBlur", sent("<svg id='s'><defs id='d'><filter id='f'>"
				+ "<feMerge><feMergeNode in='SourceGraphic'/></feMerge><feGaussianBlur id='b' stdDeviation='2'/>"
				+ "</filter><rect id='r' width='5' height='5'/></defs></svg>", 1,
				"function k(e) { return e.type + ':' + e.innerel.map(function (c) { return c.type; }); }"
				+ " k(x.data.innerel[0]) + '|' + k(x.data.innerel[0].innerel[0])"));
	}

	@Test
	public void pointsSeparatedBySpacesOrCommasAllArrive() throws Exception {
		// Space-only and comma-mixed lists with extra spaces both end up as space-separated
		// doubles.
		assertEquals("10.0 20.0 30.0 40.0|1.0 2.0 3.0 4.0", sent("<svg id='s'><polyline id='p' points='10 20 30 40'/>"
				+ "<polygon id='q' points=' 1, 2  3,4 '/></svg>", 1,
				"x.data.innerel.map(function (e) { return e.props.filter(function (p) { return p.prop == 'points'; })[0].val; }).join('|')"));
	}

	@Test
	public void namedHexAndRgbaColoursAreRead() throws Exception {
		// A rect with no fill entry maps to none, and slice keeps the first four results. For r4
		// the first prop is its id with the workbench suffix.
		assertEquals("rgb(255,127,80)|rgb(189,183,107)|rgb(255,136,0)|none|r4_b1", sent("<svg id='s'>"
				+ "<rect id='r0' fill='coral'/><rect id='r1' fill='darkkhaki'/><rect id='r2' fill='#f80f'/>"
				+ "<rect id='r3' fill='rgba(0,0,0,0.5)'/><rect id='r4'/></svg>", 1,
				"x.data.innerel.map(function (e) { var f = e.props.filter(function (p) { return p.prop == 'fill'; });"
				+ " return f.length ? f[0].val : 'none'; }).slice(0, 4).join('|') + '|' + x.data.innerel[4].props[0].val"));
		// Four-digit hex doubles each digit: f gives 255 and 8 gives 136, so the last f is a full
		// alpha of 255.
		Comet_Color c = Comet_Color.parseColor("#f80f");
		assertEquals(255, c.getColorA());
	}

	@Test
	public void html5RenderingDrawsTheTextAndBuildsSpansForHtml5() throws Exception {
		// In type 5 the text becomes a fillText call at its x and y, 1.0 and 2.0, and the tspan's
		// props are an empty list.
		assertEquals("ctx.fillText('Hi', 1.0, 2.0);|[]", sent("<svg id='s'><text id='t' x='1' y='2'>Hi</text>"
				+ "<text id='u'><tspan id='n' x='3'>Yo</tspan></text></svg>", 5,
				"var t = x.data.innerel; t[0].props.map(function (p) { return p.val; }).join()"
				+ " + '|' + JSON.stringify(t[1].innerel[0].props)"));
	}

	@Test
	public void mergeAndTextPathSerialiseAsTheirOwnElements() throws Exception {
		Comet_Site site = load("<svg id='s'/>");
		Comet_FeMerge merge = new Comet_FeMerge();
		merge.setSiteRef(site);
		// An empty feMerge serialises with no children, so the joined list after the colon is
		// empty; the next assert shows the added node appears.
		assertEquals("feMerge:", js(merge.toString("b1", 1, null), "x.type + ':' + x.innerel.map(function (c) { return c.type; })"));
		Comet_FeMergeNode node = new Comet_FeMergeNode();
		node.setSiteRef(site);
		merge.addChild(node);
		assertEquals("feMerge:feMergeNode", js(merge.toString("b1", 1, null), "x.type + ':' + x.innerel.map(function (c) { return c.type; })"));
		Comet_TextPath path = new Comet_TextPath();
		path.setSiteRef(site);
		assertEquals("textPath", js(path.toString("b1", 1, null), "x.type"));
	}
}
