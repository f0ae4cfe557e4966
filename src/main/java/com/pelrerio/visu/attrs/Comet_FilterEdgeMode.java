/*
 * Stores how a filter treats pixels beyond the image edge (duplicate, wrap or none), starting
 * unset. toSVGProp pairs the name "edgeMode" with the quoted keyword from toSVGString.
 */
package com.pelrerio.visu.attrs;

public class Comet_FilterEdgeMode implements Comet_Attribute {

	public enum Comet_FilterEdgeMode_Enum {
		INIT,
		DUPLICATE,
		WRAP,
		NONE
	};

	private Comet_FilterEdgeMode_Enum enumValue = Comet_FilterEdgeMode_Enum.INIT;

	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_FilterEdgeMode_Enum.INIT) {
			return true;
		}
		return false;
	}

	@Override
	public String[] toSVGProp(String wbId) {
		String[] prop = new String[2];
		prop[0] = "edgeMode";
		prop[1] = toSVGString();
		return prop;
	}

	public Comet_FilterEdgeMode_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_FilterEdgeMode_Enum enumValue) {
		this.enumValue = enumValue;
	}

	/**
	 * Returns lower-case keywords inside double quotes, or an empty string for INIT, so an unset
	 * mode renders as an empty value.
	 */
	private String toSVGString() {
		switch (this.enumValue) {
		case DUPLICATE:
			return "\"duplicate\"";
		case WRAP:
			return "\"wrap\"";
		case NONE:
			return "\"none\"";
		default:
			return "";
		}
	}

	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}
}
