/*
 * Holds the SVG letter-spacing setting as either a keyword (normal or inherit) or a Comet_Length,
 * starting at INIT, which isInit reports as unset. toSVGProp builds the name/value pair from the
 * private formatter, while the HTML5 variant returns null. The LENGTH state reads the stored
 * length, so setValue needs a non-null value before output.
 */
package com.pelrerio.visu.attrs;

public class Comet_LetterSpacing implements Comet_Attribute {

	// *
	// *****************************************************************
	// * VAR
	// *****************************************************************
	private Comet_LetterSpacing_Enum enumValue = Comet_LetterSpacing_Enum.INIT;
	/**
	 * Consulted only when enumValue is LENGTH; its toString decides the quoting.
	 */
	private Comet_Length value = null;

	// *
	// *****************************************************************
	// * OVERRIDE
	// *****************************************************************
	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_LetterSpacing_Enum.INIT)
			return true;
		return false;
	}

	@Override
	public String[] toSVGProp(String wbId) {
		String[] prop = new String[2];
		prop[0] = "letter-spacing";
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
	public Comet_LetterSpacing_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(final Comet_LetterSpacing_Enum enumValue) {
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
		case NORMAL:
			s = "\"normal\"";
			break;
		case LENGTH:
			// A length parsed from "0.5em" is output as "\"0.5em\"". A unitless 1 is output
			// unquoted as 1.0.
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
	public enum Comet_LetterSpacing_Enum {
		/**
		 * INIT marks the unset state; LENGTH defers the value text to the stored Comet_Length.
		 */
		INIT, NORMAL, LENGTH, INHERIT
	}
}
