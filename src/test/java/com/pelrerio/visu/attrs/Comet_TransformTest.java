/*
 * Checks parseTransform on transform lists. A parsed list re-renders with space-separated
 * arguments and gives its translate, scale and matrix parts separately; malformed or unknown lists
 * give null.
 */
package com.pelrerio.visu.attrs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class Comet_TransformTest {

	@Test
	public void parsesAListOfFunctionsAndGivesItsParts() {
		// The input has a leading space, commas between arguments and a comma between functions;
		// all of these come out as single spaces in the rendered list.
		Comet_Transform t = Comet_Transform.parseTransform(" translate(10,20) rotate(45 5 5), scale(2) matrix(1 0 0 1 3 4)");
		assertArrayEquals(new String[] { "transform", "\"translate(10 20) rotate(45 5 5) scale(2) matrix(1 0 0 1 3 4)\"" },
				t.toSVGProp("b1"));
		assertEquals("translate(10 20)", t.toSVGTranslateString());
		assertEquals("scale(2)", t.toSVGScaleString());
		assertEquals("matrix(1 0 0 1 3 4)", t.toSVGMatrixString());
		// A list with no scale function gives an empty scale string, not null.
		assertEquals("", Comet_Transform.parseTransform("skewX(30)").toSVGScaleString());
	}

	@Test
	public void rejectsUnknownOrMalformedLists() {
		// The cases are an unknown function name, a matrix with four arguments instead of six, a
		// non-numeric argument, an unclosed parenthesis and an empty string.
		assertNull(Comet_Transform.parseTransform("translate(10) shear(3)"));
		assertNull(Comet_Transform.parseTransform("matrix(1 0 0 1)"));
		assertNull(Comet_Transform.parseTransform("scale(a)"));
		assertNull(Comet_Transform.parseTransform("translate(10"));
		assertNull(Comet_Transform.parseTransform(""));
	}
}
