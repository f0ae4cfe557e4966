/*
 * Stores which colour channel a filter primitive reads (R, G, B or A), starting unset. toSVGProp
 * returns null, so callers get the quoted letter only from the public toSVGString.
 */
package com.pelrerio.visu.attrs;

public class Comet_FilterChannelSelector implements Comet_Attribute {

	public enum Comet_FilterChannelSelector_Enum {
		INIT,
		R,
		G,
		B,
		A
	};

	private Comet_FilterChannelSelector_Enum enumValue = Comet_FilterChannelSelector_Enum.INIT;

	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_FilterChannelSelector_Enum.INIT) {
			return true;
		}
		return false;
	}

	@Override
	public String[] toSVGProp(String wbId) {
		return null;
	}

	public Comet_FilterChannelSelector_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_FilterChannelSelector_Enum enumValue) {
		this.enumValue = enumValue;
	}

	/**
	 * Gives the channel letter wrapped in double quotes, for example "\"G\"", or an empty string
	 * while unset.
	 */
	public String toSVGString() {
		switch (this.enumValue) {
		case R:
			return "\"R\"";
		case G:
			return "\"G\"";
		case B:
			return "\"B\"";
		case A:
			return "\"A\"";
		default:
			return "";
		}
	}

	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}
}
