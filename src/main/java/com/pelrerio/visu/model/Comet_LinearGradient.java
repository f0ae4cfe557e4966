/*
 * Models an SVG linear gradient with optional x1, y1, x2 and y2 lengths. For SVG it appends the
 * coordinates that are set to the inherited attribute list. For HTML5 it emits canvas script lines
 * in a fixed order. The first creates a gradient held in a variable named after the element id.
 * Next come the properties of each Comet_Stop child. The last makes that variable the fill style.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_Length;

import java.util.List;

public class Comet_LinearGradient extends Comet_Gradient {

	private Comet_Length x1 = null;
	private Comet_Length x2 = null;
	private Comet_Length y1 = null;
	private Comet_Length y2 = null;

	public Comet_Length getX1() {
		return x1;
	}

	public void setX1(Comet_Length x1) {
		this.x1 = x1;
	}

	public Comet_Length getX2() {
		return x2;
	}

	public void setX2(Comet_Length x2) {
		this.x2 = x2;
	}

	public Comet_Length getY1() {
		return y1;
	}

	public void setY1(Comet_Length y1) {
		this.y1 = y1;
	}

	public Comet_Length getY2() {
		return y2;
	}

	public void setY2(Comet_Length y2) {
		this.y2 = y2;
	}

	public Comet_LinearGradient() {
		type = "linearGradient";
	}

	@Override
	public List<String[]> getSVGProperties(String wbId) {

		List<String[]> prop = super.getSVGProperties(wbId);

		// Each coordinate is added only when non-null, in x1, y1, x2, y2 order. Its value is the
		// length's toString form.
		if (x1 != null) {
			prop.add(new String[] { "x1", x1.toString() });
		}

		if (y1 != null) {
			prop.add(new String[] { "y1", y1.toString() });
		}

		if (x2 != null) {
			prop.add(new String[] { "x2", x2.toString() });
		}

		if (y2 != null) {
			prop.add(new String[] { "y2", y2.toString() });
		}

		return prop;
	}

	@Override
	protected List<String[]> getVMLProperties(String wbId) {
		// VML, Silverlight and Flash add nothing beyond the inherited list.
		List<String[]> prop = super.getVMLProperties(wbId);

		return prop;
	}

	@Override
	protected List<String[]> getSilverlightProperties(String wbId) {
		List<String[]> prop = super.getSilverlightProperties(wbId);

		return prop;
	}

	@Override
	protected List<String[]> getFlashProperties(String wbId) {
		List<String[]> prop = super.getFlashProperties(wbId);

		return prop;
	}

	@Override
	public List<String[]> getHTML5Properties(String wbId) {
		List<String[]> prop = super.getHTML5Properties(wbId);
		// The script variable is named after the element id, so the id must be a valid script
		// identifier.
		// Unset coordinates keep the fixed points 0, 0, 200, 200.
		prop.add(new String[] { "", "\"var " + id
				+ " = ctx.createLinearGradient(" + (x1 != null ? x1.getValue() : 0) + ", "
				+ (y1 != null ? y1.getValue() : 0) + ", " + (x2 != null ? x2.getValue() : 200) + ", "
				+ (y2 != null ? y2.getValue() : 200) + ");\"" });
		// Only Comet_Stop children contribute, and their lines land between the gradient creation
		// and the fillStyle line, so they run after the variable exists. Other child types are
		// skipped, and a null child list skips this step entirely.
		if (getChildren() != null) {

			for (AComet_Element child : getChildren()) {
				if (child instanceof Comet_Stop) {
					prop.addAll(child.getHTML5Properties(wbId));
				}
			}

		}
		// This line comes after all the stops, so the fill uses the gradient with every stop
		// already added.
		prop.add(new String[] { "", "\"ctx.fillStyle = " + id + ";\"" });
		return prop;
	}

}
