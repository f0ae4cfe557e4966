/*
 * Checks transformations built from dp_prop attributes by WebMITransFactory and fed node values.
 * getTransformation gives the JSON update fragment for workbench b1. getProperty, flattened by
 * svg, gives the name and value pairs used when rendering.
 */
package com.pelrerio.visu.props;

import static org.junit.Assert.*;

import com.pelrerio.visu.attrs.Comet_Length;
import com.pelrerio.visu.model.AComet_Element;
import com.pelrerio.visu.model.Comet_Circle;
import com.pelrerio.visu.model.Comet_Ellipse;
import com.pelrerio.visu.model.Comet_Rect;

import java.util.List;

import org.junit.Test;
import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.Variant;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Transformations made from a .dp file's dp_prop attributes, as the site loader makes them, and
 * called with a node value the way the connection (getTransformation) and the site rendering
 * (getProperty) call them.
 */
public class TransformationsTest {

	/** the transformation of dp_prop attributes given as name, value pairs, bound to node */
	static WebMITransform dpProp(AComet_Element node, String... attrs) {
		// Each attribute is added with an empty namespace, the same local and qualified name, and
		// type CDATA, as a SAX parser would report it.
		AttributesImpl a = new AttributesImpl();
		for (int i = 0; i < attrs.length; i += 2)
			a.addAttribute("", attrs[i], attrs[i], "CDATA", attrs[i + 1]);
		return WebMITransFactory.createTransformation(node, a);
	}

	static DataValue dv(Object value) {
		return new DataValue(new Variant(value));
	}

	/**
	 * Type 1 asks for the SVG rendering; each pair is written as name=value followed by a space,
	 * so expected strings end with a space.
	 */
	static String svg(WebMITransform t, Object value) {
		String s = "";
		for (String[] p : t.getProperty(1, dv(value)))
			s += p[0] + "=" + p[1] + " ";
		return s;
	}

	/**
	 * Returns the node it was given, typed as passed, so one expression can set the id and hand
	 * the node on.
	 */
	static <T extends AComet_Element> T node(T node, String id) {
		node.setId(id);
		return node;
	}

	static Comet_Length len(String l) {
		return Comet_Length.parseLength(l);
	}

	@Test
	public void alphaFromValueRunsFromStartToEndAlphaInUpdatesAndRendering() {
		WebMITransform alpha = dpProp(node(new Comet_Rect(), "tank"), "transformtype", "0", "evaltype", "2",
				"min", "0", "max", "100", "start", "0.25", "end", "0.75", "prop", "opacity");
		// The value 25 lies a quarter of the way from 0 to 100, giving 0.25 + 0.25 × (0.75 − 0.25)
		// = 0.375. A value of 200 past the maximum gives the end value of 0.75.
		assertEquals("\"id\":\"tank_b1\",\"type\":\"P\",\"prop\":\"opacity\",\"val\":0.375",
				alpha.getTransformation(dv(25), "b1"));
		assertEquals("opacity=0.375 ", svg(alpha, 25));
		assertEquals("opacity=0.75 ", svg(alpha, 200));
	}

	@Test
	public void discreteColourIsSentOnceForARepeatedValue() {
		WebMITransform color = dpProp(node(new Comet_Rect(), "lamp"), "transformtype", "2", "evaltype", "0",
				"prop", "fill", "default", "gray", "disc", "false|red$$true|lime");
		// The disc text lists value|colour pairs joined by $$, so true maps to lime.
		assertEquals("\"id\":\"lamp_b1\",\"type\":\"P\",\"prop\":\"fill\",\"val\":\"lime\"",
				color.getTransformation(dv(true), "b1"));
		// Repeating the same value yields an empty string, meaning no update for that call.
		assertEquals("", color.getTransformation(dv(true), "b1"));
		assertEquals("", color.getTransformation(dv(true), "b1"));
	}

	@Test
	public void colourOfAnArrayNodeIsTheColourOfTheElementAtItsIndex() {
		WebMITransform color = dpProp(node(new Comet_Rect(), "lamp"), "transformtype", "2", "evaltype", "0",
				"prop", "fill", "default", "gray", "disc", "5|red$$7|lime");
		// With index 1, the array {5, 7} is read as 7, which the disc list maps to lime.
		color.setIndex(1);
		assertEquals("fill=\"lime\" ", svg(color, new Integer[] { 5, 7 }));
		assertEquals("\"id\":\"lamp_b1\",\"type\":\"P\",\"prop\":\"fill\",\"val\":\"lime\"",
				color.getTransformation(dv(new Integer[] { 5, 7 }), "b1"));
	}

	@Test
	public void stringColourPassesTheTextOn() {
		// The disc list is empty here, and the value text itself is sent and rendered as the
		// colour.
		WebMITransform color = dpProp(node(new Comet_Rect(), "lamp"), "transformtype", "2", "evaltype", "2",
				"prop", "fill", "default", "gray", "disc", "");
		assertEquals("\"id\":\"lamp_b1\",\"type\":\"P\",\"prop\":\"fill\",\"val\":\"orange\"",
				color.getTransformation(dv("orange"), "b1"));
		assertEquals("fill=\"orange\" ", svg(color, "orange"));
	}

	@Test
	public void inputShowsTheArrayElementAtItsIndex() {
		WebMITransform input = dpProp(node(new Comet_Rect(), "sp"), "transformtype", "10", "evaltype", "0",
				"multiplier", "1", "format", "0");
		input.setIndex(1);
		// The update targets the text box id sp with a Text suffix and carries a call that sets it
		// to the element at index 1. Rendering puts the same call into an init attribute.
		assertEquals("\"id\":\"spText_b1\",\"type\":\"F\",\"prop\":\"\",\"val\":\"setTextBoxValue('sp', '7');\"",
				input.getTransformation(dv(new Integer[] { 5, 7 }), "b1"));
		assertEquals("init=\"setTextBoxValue('sp', '7');\" ", svg(input, new Integer[] { 5, 7 }));
	}

	@Test
	public void resizeRangesOfMinMaxValueResizeEllipseCircleAndRect() {
		Comet_Ellipse ellipse = node(new Comet_Ellipse(), "e");
		ellipse.setCX(len("10"));
		ellipse.setCY(len("10"));
		Comet_Circle circle = node(new Comet_Circle(), "c");
		circle.setCX(len("10"));
		circle.setCY(len("10"));
		Comet_Rect rect = node(new Comet_Rect(), "r");
		rect.setX(len("0"));
		rect.setY(len("0"));
		rect.setWidth(len("9"));
		rect.setHeight(len("9"));
		// The range 0|50|30 gives 30 for a value from 0 to 50, so the value 20 resizes each shape
		// to 30.
		String[] ranges = { "transformtype", "3", "evaltype", "2", "rangesUp", "0|50|30" };
		WebMITransform e = dpProp(ellipse, ranges), c = dpProp(circle, ranges), r = dpProp(rect, ranges);

		String update = e.getTransformation(dv(20), "b1");
		// The ellipse update holds both radii, and the last entry is left without its closing
		// brace.
		assertTrue(update, update.contains("{\"id\":\"e_b1\",\"type\":\"P\",\"prop\":\"rx\", \"val\":30.0}"));
		assertTrue(update, update.endsWith(",{\"id\":\"e_b1\",\"type\":\"P\",\"prop\":\"ry\", \"val\":30.0"));
		assertEquals("cx=\"30.0\" cy=\"30.0\" rx=\"30.0\" ry=\"30.0\" ", svg(e, 20));
		update = c.getTransformation(dv(20), "b1");
		assertTrue(update, update.endsWith(",{\"id\":\"c_b1\",\"type\":\"P\",\"prop\":\"r\", \"val\":30.0"));
		update = r.getTransformation(dv(20), "b1");
		assertTrue(update, update.endsWith(",{\"id\":\"r_b1\",\"type\":\"P\",\"prop\":\"width\", \"val\":30.0"));
	}
}
