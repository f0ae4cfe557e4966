/*
 * Holds one stroke-linecap keyword as an enum and renders it as an SVG property pair whose value
 * is the lowercase keyword in double quotes. The enum starts at INIT, which isInit detects and
 * toSVGString turns into an empty string.
 */
package com.pelrerio.visu.attrs;

public class Comet_StrokeLinecap implements Comet_Attribute {
	
	private Comet_StrokeLinecap_Enum enumValue = Comet_StrokeLinecap_Enum.INIT;
	
	public enum Comet_StrokeLinecap_Enum {
		INIT,
		BUTT,
		ROUND,
		SQUARE,
		INHERIT
	}
	
	public Comet_StrokeLinecap() {
	}

	public boolean isInit() {
		if(enumValue == Comet_StrokeLinecap_Enum.INIT)
			return true;
		else
			return false;
	}

	public String[] toSVGProp(String wbId) {
		
		String[] prop = new String[2];
		prop[0] = "stroke-linecap"; 
		prop[1] = toSVGString();
		return prop;
	}

	public Comet_StrokeLinecap_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_StrokeLinecap_Enum enumValue) {
		this.enumValue = enumValue;
	}

	/**
	 * ROUND gives "round" with the quote marks as part of the returned text.
	 */
	private String toSVGString() {
		String ret = "";
		
		switch(this.enumValue) {
			case BUTT:
				ret = "\"butt\"";
				break;
			case ROUND:
				ret = "\"round\"";
				break;
			case SQUARE:
				ret = "\"square\"";
				break;
			case INHERIT:
				ret = "\"inherit\"";
				break;
			default:
				break;
		}
		
		return ret;
	}

	/**
	 * wbId is ignored here, as it is in toSVGProp.
	 */
	public String[] toHTML5Prop(String wbId) {
		
		return null;
	}
}
