/*
 * Stores a blend mode (normal, multiply, screen, darken or lighten), starting unset. toSVGProp
 * pairs the name "mode" with a quoted keyword from toSVGString.
 */
package com.pelrerio.visu.attrs;

public class Comet_FilterMode implements Comet_Attribute {

	public enum Comet_FilterMode_Enum {
		INIT,
		NORMAL,
		MULTIPLY,
		SCREEN,
		DARKEN,
		LIGHTEN
	};

	private Comet_FilterMode_Enum enumValue = Comet_FilterMode_Enum.INIT;

	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_FilterMode_Enum.INIT) {
			return true;
		}
		return false;
	}

	@Override
	public String[] toSVGProp(String wbId) {
		String[] prop = new String[2];
		prop[0] = "mode";
		prop[1] = toSVGString();
		return prop;
	}

	public Comet_FilterMode_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_FilterMode_Enum enumValue) {
		this.enumValue = enumValue;
	}

	/**
	 * Each keyword is quoted, so DARKEN gives "\"darken\""; INIT gives an empty string.
	 */
	private String toSVGString() {
		switch (this.enumValue) {
		case NORMAL:
			return "\"normal\"";
		case MULTIPLY:
			return "\"multiply\"";
		case SCREEN:
			return "\"screen\"";
		case DARKEN:
			return "\"darken\"";
		case LIGHTEN:
			return "\"lighten\"";
		default:
			return "";
		}
	}

	/**
	 * Always null: this attribute has no HTML5 output.
	 */
	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}

}
