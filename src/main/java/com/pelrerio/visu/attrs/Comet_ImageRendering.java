/*
 * Stores the SVG image-rendering keyword as an enum and emits it as a name/value pair for SVG,
 * while the HTML5 variant returns null. Objects start at INIT, which isInit reports as unset until
 * setEnumValue chooses a keyword. toSVGProp gets its value text from the private switch formatter.
 */
package com.pelrerio.visu.attrs;

public class Comet_ImageRendering implements Comet_Attribute {

	// *
	// *****************************************************************
	// * VAR
	// *****************************************************************
	private Comet_ImageRendering_Enum enumValue = Comet_ImageRendering_Enum.INIT;

	// *
	// *****************************************************************
	// * OVERRIDE
	// *****************************************************************
	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_ImageRendering_Enum.INIT)
			return true;
		return false;
	}

	@Override
	public String[] toSVGProp(String wbId) {
		// Slot 0 holds the fixed property name and slot 1 holds the keyword text, which already
		// carries its double quotes.
		String[] prop = new String[2];
		prop[0] = "image-rendering";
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
	public Comet_ImageRendering_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(final Comet_ImageRendering_Enum enumValue) {
		this.enumValue = enumValue;
	}

	// *
	// *****************************************************************
	// * PRIVATE
	// *****************************************************************
	private String toSVGString() {
		String s = "";
		// Each keyword maps to its lowercase spelling in double quotes, for example OPTIMIZESPEED
		// becomes "\"optimizespeed\"". INIT falls to default and returns an empty string.
		switch (this.enumValue) {
		case AUTO:
			s = "\"auto\"";
			break;
		case OPTIMIZESPEED:
			s = "\"optimizespeed\"";
			break;
		case OPTIMIZEQUALITY:
			s = "\"optimizequality\"";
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
	public enum Comet_ImageRendering_Enum {
		/**
		 * INIT marks the unset state, and each other constant corresponds to exactly one output
		 * keyword.
		 */
		INIT, AUTO, OPTIMIZESPEED, OPTIMIZEQUALITY, INHERIT
	}
}
