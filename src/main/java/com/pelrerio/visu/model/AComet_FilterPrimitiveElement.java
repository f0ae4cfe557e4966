/*
 * Adds the filter-primitive region (x, y, width, height) and the result name after the common SVG
 * attributes, each only when non-null.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_Length;

import java.util.List;

public class AComet_FilterPrimitiveElement extends AComet_Element {

	private Comet_Length x = null;

	private Comet_Length y = null;

	private Comet_Length width = null;

	private Comet_Length height = null;

	/**
	 * Null means no result attribute is written.
	 */
	private String result = null;

	public Comet_Length getX() {
		return x;
	}

	public void setX(Comet_Length x) {
		this.x = x;
	}

	public Comet_Length getY() {
		return y;
	}

	public void setY(Comet_Length y) {
		this.y = y;
	}

	public Comet_Length getWidth() {
		return width;
	}

	public void setWidth(Comet_Length width) {
		this.width = width;
	}

	public Comet_Length getHeight() {
		return height;
	}

	public void setHeight(Comet_Length height) {
		this.height = height;
	}

	@Override
	protected List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);

		// Each length is written through its toString and wrapped in double quotes, unlike the
		// unquoted numbers of the filter-function attributes.
		if (x != null) {
			prop.add(new String[] { "x", "\"" + x.toString() + "\"" });
		}

		if (y != null) {
			prop.add(new String[] { "y", "\"" + y.toString() + "\"" });
		}

		if (width != null) {
			prop.add(new String[] { "width", "\"" + width.toString() + "\"" });
		}

		if (height != null) {
			prop.add(new String[] { "height", "\"" + height.toString() + "\"" });
		}

		if (result != null) {
			prop.add(new String[] { "result", "\"" + result + "\"" });
		}

		return prop;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
