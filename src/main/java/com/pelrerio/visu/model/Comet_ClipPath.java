/*
 * Models an SVG clipPath container whose one extra attribute, clipPathUnits, is written as a
 * quoted pair after the parent's entries when it is set.
 */
package com.pelrerio.visu.model;

import java.util.List;

public class Comet_ClipPath extends AComet_ContainerElement {

	private String clipPathUnits = ""; // userSpaceOnUse | objectBoundingBox

	public Comet_ClipPath() {
		this.type = "clipPath";
	}

	public String getClipPathUnits() {
		return clipPathUnits;
	}

	public void setClipPathUnits(String clipPathUnits) {
		this.clipPathUnits = clipPathUnits;
	}

	@Override
	protected List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);
		// With the empty default, the attribute is omitted from the output.
		if (!clipPathUnits.isEmpty()) {
			prop.add(new String[] { "clipPathUnits",
					"\"" + this.clipPathUnits + "\"" });
		}
		return prop;
	}
}
