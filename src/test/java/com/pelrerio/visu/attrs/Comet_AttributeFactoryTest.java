/*
 * Checks how the attribute factory turns SVG attribute text into values for the browser. Each
 * factory result is rendered for workbench b1 through toSVGProp, which gives a name and quoted
 * value pair, or through toSVGString and toHTML5Prop, and is compared with the expected strings.
 */
package com.pelrerio.visu.attrs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.pelrerio.visu.Comet_2D_Site;

/**
 * Attributes parsed from SVG text the way the loader does it, and the values they give for the
 * browser.
 */
public class Comet_AttributeFactoryTest {

	private final Comet_AttributeFactory factory = new Comet_AttributeFactory();

	@Test
	public void keywordsAreWrittenAsSVGSpellsThem() {
		// Mixed-case keywords such as optimizeSpeed come back lower case, while hueRotate and
		// luminanceToAlpha keep their capitals, so each keyword is expected as SVG spells it
		// rather than case-folded throughout.
		assertArrayEquals(new String[] { "shape-rendering", "\"optimizespeed\"" },
				factory.createShapeRendering("optimizeSpeed").toSVGProp("b1"));
		assertArrayEquals(new String[] { "visibility", "\"collapse\"" },
				factory.createVisibility("collapse").toSVGProp("b1"));
		assertArrayEquals(new String[] { "writing-mode", "\"lr-tb\"" },
				factory.createWritingMode("lr-tb").toSVGProp("b1"));
		assertArrayEquals(new String[] { "writing-mode", "\"tb-rl\"" },
				factory.createWritingMode("tb-rl").toSVGProp("b1"));
		assertArrayEquals(new String[] { "type", "\"hueRotate\"" },
				factory.createFilterMatrixType("hueRotate").toSVGProp("b1"));
		assertArrayEquals(new String[] { "type", "\"luminanceToAlpha\"" },
				factory.createFilterMatrixType("luminanceToAlpha").toSVGProp("b1"));
		assertEquals("\"R\"", factory.createFilterChannelSelector("R").toSVGString());

		// The stroke is built directly and given its enum value with no parsed text, so the SVG
		// pair comes from the enum alone.
		Comet_Stroke stroke = new Comet_Stroke();
		stroke.setEnumValue(Comet_Stroke.Comet_Stroke_Enum.NONE);
		assertArrayEquals(new String[] { "stroke", "\"none\"" }, stroke.toSVGProp("b1"));
	}

	@Test
	public void lengthsWithAUnitAreQuotedOnce() {
		// The number is written as a double before the unit, so "2px" becomes 2.0px, and the whole
		// length is wrapped in one pair of quotes.
		assertArrayEquals(new String[] { "kerning", "\"2.0px\"" }, factory.createKerning("2px").toSVGProp("b1"));
		assertArrayEquals(new String[] { "baseline-shift", "\"3.0px\"" },
				factory.createBaselineShift("3px").toSVGProp("b1"));
	}

	@Test
	public void aFillReferringToAnUnknownIdGivesItsHTML5Form() {
		Comet_Fill fill = factory.createFill("url(#missing)", new Comet_2D_Site());
		// The referenced id gets the workbench suffix, #missing becoming #missing_b1, even though
		// no element has that id; the first slot of the HTML5 pair is empty.
		assertArrayEquals(new String[] { "", "url(#missing_b1)" }, fill.toHTML5Prop("b1"));
	}
}
