/*
 * Keeps an SVG fill-rule choice as an enum and emits the pair of "fill-rule" and the quoted
 * keyword. INIT marks the value unset for isInit.
 */
package com.pelrerio.visu.attrs;

public class Comet_FillRule implements Comet_Attribute {
	private Comet_FillRule_Enum enumValue=Comet_FillRule_Enum.INIT;

	@Override
	public boolean isInit() {
		if(this.enumValue==Comet_FillRule_Enum.INIT)
			return true;
		else
			return false;
	}

	@Override
	public String[] toSVGProp(String wbId) {
		String [] prop = new String[2];
		prop[0]="fill-rule";
		prop[1]=toSVGString();
		return prop;
	}

	public Comet_FillRule_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_FillRule_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public enum Comet_FillRule_Enum {
		INIT,NONZERO, EVENODD, INHERIT
	}

	public String toSVGString() {
		// NONZERO gives "\"nonzero\"" and EVENODD gives "\"evenodd\""; INIT falls to the default
		// and yields an empty string.
		switch (enumValue) {
		case NONZERO:
			return "\"nonzero\"";
		case EVENODD:
			return "\"evenodd\"";
		case INHERIT:
			return "\"inherit\"";
		default:
			return "";
		}
	};

	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}
}
