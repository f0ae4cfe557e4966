/*
 * Stores the kind of colour matrix (a full matrix, saturate, hue rotate or luminance to alpha),
 * starting unset. toSVGProp pairs the name "type" with a quoted keyword from toSVGString.
 */
package com.pelrerio.visu.attrs;

public class Comet_FilterMatrixType implements Comet_Attribute {

	public enum Comet_FilterMatrixType_Enum {
		INIT,
		MATRIX,
		SATURATE,
		HUEROTATE,
		LUMINANCETOALPHA
	};

	private Comet_FilterMatrixType_Enum enumValue = Comet_FilterMatrixType_Enum.INIT;

	public Comet_FilterMatrixType_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_FilterMatrixType_Enum enumValue) {
		this.enumValue = enumValue;
	}

	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_FilterMatrixType_Enum.INIT) {
			return true;
		}
		return false;
	}

	@Override
	public String[] toSVGProp(String wbId) {
		String[] prop = new String[2];
		prop[0] = "type";
		prop[1] = toSVGString();
		return prop;
	}

	/**
	 * Maps the enum state to its quoted keyword, returning an empty string with no quotes while
	 * the state is INIT.
	 */
	private String toSVGString() {
		switch (this.enumValue) {
		case MATRIX:
			return "\"matrix\"";
		case SATURATE:
			return "\"saturate\"";
		// Keywords are written as SVG spells them, so HUEROTATE gives "hueRotate".
		case HUEROTATE:
			return "\"hueRotate\"";
		case LUMINANCETOALPHA:
			return "\"luminanceToAlpha\"";
		default:
			return "";
		}
	}

	/**
	 * No HTML5 form exists here; callers get null, not an empty pair.
	 */
	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}
}
