/*
 * Checks how loaded site elements serialise. Pages load through Comet_SVG_LoaderTest.load, and the
 * JSON from site.toString is searched for expected fragments. Some elements are built with setters
 * and added to the root to reach attributes the loader is not fed here.
 */
package com.pelrerio.visu.model;

import static com.pelrerio.visu.model.Comet_SVG_LoaderTest.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelrerio.visu.Comet_Site;
import com.pelrerio.visu.attrs.Comet_IRI;

import org.junit.Test;

/**
 * Elements of a site loaded from SVG text the way Comet_Site.loadSite does it, rendered as the
 * servlet's initSite renders them (1 = SVG, 5 = HTML5) for workbench b1.
 */
public class Comet_ElementsTest {

	private static final String SVG = "<svg id=\"home\" xmlns=\"http://www.w3.org/2000/svg\""
			+ " xmlns:xlink=\"http://www.w3.org/1999/xlink\">";

	/**
	 * Builds one property entry exactly as the serialiser writes it, with a newline before "val",
	 * so contains matches the real layout.
	 */
	private static String prop(String name, String val) {
		return "{\"prop\":\"" + name + "\",\n\"val\":" + val + "}";
	}

	@Test
	public void linkPointsAtTheTargetInTheWorkbench() {
		Comet_Site site = load(SVG + "<a id=\"link1\" xlink:href=\"#tank\">"
				+ "<rect id=\"tank\" width=\"80\" height=\"150\"/></a></svg>");
		String json = site.toString("b1", 1, null);
		// A local href gets the workbench suffix, #tank becoming #tank_b1.
		assertTrue(json, json.contains(prop("xlink:href", "\"#tank_b1\"")));
	}

	@Test
	public void externalResourcesRequiredIsFalseUntilSet() {
		Comet_Site site = load(SVG + "<g id=\"g1\"/></svg>");
		assertFalse(((AComet_ContainerElement) site.getInternalSite().getElements().get("g1")).isExternalResourcesRequired());
		assertFalse(new Comet_FeImage().isExternalResourcesRequired());
	}

	@Test
	public void canvasGradientUsesItsPointsAndStopOffsets() {
		// Coordinates are written as doubles, 10 becoming 10.0. Offset 50% becomes 0.5 and the
		// plain 1 becomes 1.0, and the named colours are written as rgb values.
		Comet_Site site = load(SVG + "<linearGradient id=\"grad1\" x1=\"10\" y1=\"20\" x2=\"300\" y2=\"40\">"
				+ "<stop offset=\"50%\" stop-color=\"red\"/><stop offset=\"1\" stop-color=\"blue\"/>"
				+ "</linearGradient></svg>");
		String json = site.toString("b1", 5, null);
		assertTrue(json, json.contains("var grad1 = ctx.createLinearGradient(10.0, 20.0, 300.0, 40.0);"));
		assertTrue(json, json.contains("grad1.addColorStop(0.5, 'rgb(255,0,0)');"));
		assertTrue(json, json.contains("grad1.addColorStop(1.0, 'rgb(0,0,255)');"));
	}

	@Test
	public void attributesAreWrittenUnderTheirSVGNamesOnce() {
		// zoomAndPan is put into the root tag by text replacement, so it reaches the loader like
		// any other attribute.
		Comet_Site site = load(SVG.replace("<svg ", "<svg zoomAndPan=\"magnify\" ") + "</svg>");
		Comet_SVG root = (Comet_SVG) site.getInternalSite().getRoot();
		Comet_Pattern pattern = new Comet_Pattern();
		pattern.setId("pat1");
		pattern.setSiteRef(site);
		pattern.setPatternConentUnits("objectBoundingBox");
		pattern.setXlinkShow("new");
		pattern.setXlinkHref(Comet_IRI.parseIRI("#pat0", site.getInternalSite()));
		root.addChild(pattern);
		Comet_FeSpotLight light = new Comet_FeSpotLight();
		light.setSiteRef(site);
		light.setPointsAtx(1);
		light.setPointsAty(2);
		light.setPointsAtz(3);
		root.addChild(light);

		String json = site.toString("b1", 1, null);
		assertTrue(json, json.contains(prop("zoomAndPan", "\"magnify\"")));
		assertTrue(json, json.contains("{\"type\":\"pattern\""));
		assertTrue(json, json.contains(prop("patternContentUnits", "\"objectBoundingBox\"")));
		// Splitting on xlink:show and subtracting one counts its occurrences; this must be exactly
		// one.
		assertEquals(json, 1, json.split("xlink:show").length - 1);
		assertTrue(json, json.contains(prop("xlink:href", "\"#pat0_b1\"")));
		// The three light coordinates must appear in X, Y, Z order, each value a double, with
		// entries joined by a newline and a comma.
		assertTrue(json, json.contains(prop("pointsAtX", "1.0") + "\n," + prop("pointsAtY", "2.0") + "\n,"
				+ prop("pointsAtZ", "3.0")));
	}
}
