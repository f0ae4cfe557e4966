/*
 * Stores the transfer function kind for a component transfer (identity, table, discrete, linear or
 * gamma), starting unset. toSVGProp pairs the name "type" with the quoted keyword that toSVGString
 * picks from the enum state.
 */
package com.pelrerio.visu.attrs;

public class Comet_FilterFuncType implements Comet_Attribute {

	public enum Comet_FilterFuncType_Enum {
		INIT,
		IDENTITY,
		TABLE,
		DISCRETE,
		LINEAR,
		GAMMA
	};

	private Comet_FilterFuncType_Enum enumValue = Comet_FilterFuncType_Enum.INIT;

	public Comet_FilterFuncType_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_FilterFuncType_Enum enumValue) {
		this.enumValue = enumValue;
	}

	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_FilterFuncType_Enum.INIT) {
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
	 * Each keyword is lower-cased and quoted, so LINEAR gives "\"linear\""; INIT gives an empty
	 * string with no quotes.
	 */
	private String toSVGString() {
		switch (this.enumValue) {
		case IDENTITY:
			return "\"identity\"";
		case TABLE:
			return "\"table\"";
		case DISCRETE:
			return "\"discrete\"";
		case LINEAR:
			return "\"linear\"";
		case GAMMA:
			return "\"gamma\"";
		default:
			return "";
		}
	}

	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}

}
