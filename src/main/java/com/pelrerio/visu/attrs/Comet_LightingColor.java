/*
 * Holds the SVG lighting-color setting as either a keyword (currentcolor or inherit) or a
 * Comet_Color, starting at INIT until set. toSVGProp pairs the property name with the quoted value
 * from the private formatter, while the HTML5 variant returns null. The COLOR state reads the
 * stored color, so setValue has to provide one first.
 */
package com.pelrerio.visu.attrs;

import com.pelrerio.visu.model.Comet_Color;

public class Comet_LightingColor implements Comet_Attribute {

	// *
	// *****************************************************************
	// * VAR
	// *****************************************************************
	private Comet_LightingColor_Enum enumValue = Comet_LightingColor_Enum.INIT;
	/**
	 * Read only in the COLOR state; which of its accessors gets used depends on its color type.
	 */
	private Comet_Color value = null;

	// *
	// *****************************************************************
	// * OVERRIDE
	// *****************************************************************
	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_LightingColor_Enum.INIT)
			return true;
		return false;
	}

	@Override
	public String[] toSVGProp(String wbId) {
		String[] prop = new String[2];
		prop[0] = "lighting-color";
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
	public Comet_LightingColor_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(final Comet_LightingColor_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public Comet_Color getValue() {
		return value;
	}

	public void setValue(final Comet_Color value) {
		this.value = value;
	}

	// *
	// *****************************************************************
	// * PRIVATE
	// *****************************************************************
	private String toSVGString() {
		String s = "";
		switch (this.enumValue) {
		case CURRENTCOLOR:
			s = "\"currentcolor\"";
			break;
		case COLOR:
			// A color type of 0 takes its text from toRGBString. Any other type emits getColor's
			// value as is. Both are wrapped in double quotes.
			if (this.value.getColorType() == 0)
				s = new StringBuilder("\"").append(this.value.toRGBString()).append("\"").toString();
			else
				s = new StringBuilder("\"").append(this.value.getColor()).append("\"").toString();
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
	public enum Comet_LightingColor_Enum {
		/**
		 * INIT marks the unset state; COLOR is the only state that uses the stored value.
		 */
		INIT, CURRENTCOLOR, COLOR, INHERIT
	}
}
