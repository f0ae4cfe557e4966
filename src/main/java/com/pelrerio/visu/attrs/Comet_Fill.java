/*
 * Describes an SVG fill as a paint, an inherit marker, or unset (INIT), and renders it for SVG or
 * HTML5. For PAINT the text comes from the attached Comet_Paint, which receives the same wbId. SVG
 * output wraps that text in quotes, while HTML5 output returns it bare under an empty property
 * name.
 */
package com.pelrerio.visu.attrs;

public class Comet_Fill implements Comet_Attribute {
	private Comet_Fill_Enum enumValue = Comet_Fill_Enum.INIT;
	/**
	 * This is read only when enumValue is PAINT, so it should be set through setValue before that
	 * case is chosen.
	 */
	private Comet_Paint value = null;

	@Override
	public String[] toSVGProp(String wbId) {
		String[] prop = new String[2];
		prop[0] = "fill";
		prop[1] = toSVGString(wbId);
		return prop;
	}

	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_Fill_Enum.INIT)
			return true;
		else
			return false;
	}

	public Comet_Fill_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_Fill_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public Comet_Paint getValue() {
		return value;
	}

	public void setValue(Comet_Paint value) {
		this.value = value;
	}

	public enum Comet_Fill_Enum {
		INIT, PAINT, INHERIT
	}

	private String toSVGString(String wbId) {
		switch (enumValue) {
		case PAINT:
			return new StringBuilder("\"").append(value.toSVGString(wbId)).append("\"").toString();
		case INHERIT:
			return "\"inherit\"";
		default:
			return "";
		}
	};
	
	private String toHTML5String(String wbId) {
		// Only PAINT gives HTML5 text; INHERIT and INIT both give an empty string here.
		switch (enumValue) {
		case PAINT:
			return value.toHTML5String(wbId);
		default:
			return "";
		}
	};

	@Override
	public String[] toHTML5Prop(String wbId) {
		String [] prop = new String[2];
		prop[0] = "";
		prop[1] = toHTML5String(wbId);
		return prop;
	}
}
