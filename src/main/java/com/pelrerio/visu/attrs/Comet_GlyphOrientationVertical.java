/*
 * Holds the SVG glyph-orientation-vertical setting as an enum state plus an angle number and unit,
 * and turns it into a name/value pair for SVG output. A new object starts at INIT, which isInit
 * reports as unset until setEnumValue moves it to another state. toSVGProp asks the private
 * formatter for the quoted value text, while the HTML5 variant returns null.
 */
package com.pelrerio.visu.attrs;

public class Comet_GlyphOrientationVertical implements Comet_Attribute {

	// *
	// *****************************************************************
	// * VAR
	// *****************************************************************
	private Comet_GlyphOrientationVertical_Enum enumValue = Comet_GlyphOrientationVertical_Enum.INIT;
	/**
	 * Appended directly after the number with no separator; left empty, the output is a bare
	 * number such as "90.0".
	 */
	private String angleUnit = "";
	private float value = 0;

	// *
	// *****************************************************************
	// * OVERRIDE
	// *****************************************************************
	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_GlyphOrientationVertical_Enum.INIT)
			return true;
		return false;
	}

	@Override
	public String[] toSVGProp(String wbId) {
		// Slot 0 holds the property name and slot 1 holds the value, already wrapped in double
		// quotes.
		String[] prop = new String[2];
		prop[0] = "glyph-orientation-vertical";
		prop[1] = this.toSVGString();
		return prop;
	}

	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}

	// *
	// *****************************************************************
	// * GET & SET & OTHERS
	// *****************************************************************
	public Comet_GlyphOrientationVertical_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(final Comet_GlyphOrientationVertical_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public String getAngleUnit() {
		return angleUnit;
	}

	public void setAngleUnit(final String angleUnit) {
		this.angleUnit = angleUnit;
	}

	public float getValue() {
		return value;
	}

	public void setValue(final float value) {
		this.value = value;
	}

	// *
	// *****************************************************************
	// * PRIVATE
	// *****************************************************************
	private String toSVGString() {
		String s = "";
		// For ANGLE with value 90 and unit "deg", the float appends as 90.0, giving "\"90.0deg\"".
		// INIT reaches default and yields an empty string.
		switch (this.enumValue) {
		case ANGLE:
			s = new StringBuilder("\"").append(this.value).append(this.angleUnit).append("\"").toString();
			break;
		case INHERIT:
			s = "\"inherit\"";
			break;
		default:
			break;
		}
		return s;
	}

	// *
	// *****************************************************************
	// * ENUM
	// *****************************************************************
	public enum Comet_GlyphOrientationVertical_Enum {
		INIT, ANGLE, INHERIT
	}
}
