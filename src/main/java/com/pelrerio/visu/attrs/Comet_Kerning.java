/*
 * Holds the SVG kerning setting as either a keyword (auto or inherit) or a length kept in a
 * Comet_Length, starting at INIT until set. toSVGProp pairs the property name with the formatted
 * value, while the HTML5 variant returns null. For the LENGTH state the formatter dereferences the
 * stored length, so setValue has to supply one before output.
 */
package com.pelrerio.visu.attrs;

public class Comet_Kerning implements Comet_Attribute {

	// *
	// *****************************************************************
	// * VAR
	// *****************************************************************
	private Comet_Kerning_Enum enumValue = Comet_Kerning_Enum.INIT;
	/**
	 * Read only in the LENGTH case; its own toString supplies any quoting.
	 */
	private Comet_Length value = null;

	// *
	// *****************************************************************
	// * OVERRIDE
	// *****************************************************************
	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_Kerning_Enum.INIT)
			return true;
		return false;
	}

	@Override
	public String[] toSVGProp(String wbId) {
		String[] prop = new String[2];
		prop[0] = "kerning";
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
	public Comet_Kerning_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(final Comet_Kerning_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public Comet_Length getValue() {
		return value;
	}

	public void setValue(final Comet_Length value) {
		this.value = value;
	}

	// *
	// *****************************************************************
	// * PRIVATE
	// *****************************************************************
	private String toSVGString() {
		String s = "";
		switch (this.enumValue) {
		case AUTO:
			s = "\"auto\"";
			break;
		case LENGTH:
			// Comet_Length.toString quotes lengths that have a unit, so 2px gives "\"2.0px\"", but
			// it leaves a unitless 2 bare as 2.0.
			s = this.value.toString();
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
	public enum Comet_Kerning_Enum {
		INIT, AUTO, LENGTH, INHERIT
	}
}
