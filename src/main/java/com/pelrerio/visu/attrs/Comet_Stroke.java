/*
 * Holds a stroke setting as an enum kind plus a Comet_Paint, and renders it as an SVG property
 * pair. toSVGProp passes wbId to toSVGString, which hands it to the paint object only for the
 * PAINT kind. The enum starts at INIT, which isInit detects.
 */
package com.pelrerio.visu.attrs;

public class Comet_Stroke implements Comet_Attribute {
	
	private Comet_Stroke_Enum enumValue = Comet_Stroke_Enum.INIT;
	/**
	 * Must be set before toSVGProp when the kind is PAINT, since calling a method on the null
	 * default throws NullPointerException.
	 */
	private Comet_Paint value = null;
	
	public enum Comet_Stroke_Enum {
		INIT,
		NONE,
		PAINT,
		INHERIT
	}
	
	public Comet_Stroke() {
	}

	public boolean isInit() {
		if(enumValue == Comet_Stroke_Enum.INIT)
			return true;
		else
			return false;
	}

	public String[] toSVGProp(String wbId) {
		
		String[] prop = new String[2];
		prop[0] = "stroke"; 
		prop[1] = toSVGString(wbId);
		return prop;
	}

	public Comet_Stroke_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_Stroke_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public Comet_Paint getValue() {
		return value;
	}

	public void setValue(Comet_Paint value) {
		this.value = value;
	}

	private String toSVGString(String wbId) {
		
		// INIT yields an empty string, and every other kind is wrapped in double quotes.
		String ret = "";
		switch(this.enumValue) {
			case NONE:
				ret = "\"none\"";
				break;
			case PAINT:
				ret = ret + "\"" + value.toSVGString(wbId) + "\"";
				break;
			case INHERIT: ret = "\"inherit\"";break;
			default: break;
		}
		
		return ret;
	}

	public String[] toHTML5Prop(String wbId) {
		
		return null;
	}
}
