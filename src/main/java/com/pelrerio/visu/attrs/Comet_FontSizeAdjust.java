/*
 * Holds the font-size-adjust setting as an enum state plus a float that only the NUMBER state
 * reads, and returns it as a two-element SVG array of property name and rendered value. The state
 * starts at INIT, which isInit reports and which renders as an empty value.
 */
package com.pelrerio.visu.attrs;

public class Comet_FontSizeAdjust  implements Comet_Attribute {

	private Comet_FontSizeAdjust_Enum enumValue = Comet_FontSizeAdjust_Enum.INIT;
	private float value = 0.0f;
	
	
	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_FontSizeAdjust_Enum.INIT)  return true; else return false;
	}

	@Override
	public String[] toSVGProp(String wbId) {
		String[] prop = new String[2];
		prop[0] = "font-size-adjust";
		prop[1] = this.toSVGString();
		return prop;
	}
	
	public Comet_FontSizeAdjust_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_FontSizeAdjust_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public float getValue() {
		return value;
	}

	public void setValue(float value) {
		this.value = value;
	}

	private String toSVGString() {
	
		switch (this.enumValue)  {
		   // NUMBER renders the bare float, so 0.5f gives 0.5 and 1f gives 1.0; NONE and INHERIT
		   // return their keyword wrapped in literal double quotes.
		   case NUMBER: return this.value + "";
		   case NONE: return "\"none\"";
		   case INHERIT: return "\"inherit\"";
		   default : return "";
		}
	}
	
	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}
	
	public enum Comet_FontSizeAdjust_Enum { INIT, NUMBER, NONE, INHERIT };
}
