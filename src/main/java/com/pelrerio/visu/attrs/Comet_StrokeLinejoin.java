/*
 * Holds one stroke-linejoin keyword as an enum and renders it as an SVG property pair. The pair
 * holds the name stroke-linejoin and the quoted lowercase keyword. The enum starts at INIT, which
 * isInit detects.
 */
package com.pelrerio.visu.attrs;

public class Comet_StrokeLinejoin implements Comet_Attribute{
	
	private Comet_StrokeLinejoin_Enum enumValue = Comet_StrokeLinejoin_Enum.INIT;
	
	public enum Comet_StrokeLinejoin_Enum {
		INIT,
		MITER,
		ROUND,
		BEVEL,
		INHERIT
	}
	
	public Comet_StrokeLinejoin() {
	}

	public boolean isInit() {
		if(enumValue == Comet_StrokeLinejoin_Enum.INIT)
			return true;
		else
			return false;
	}

	public String[] toSVGProp(String wbId) {
		
		String[] prop = new String[2];
		prop[0] = "stroke-linejoin"; 
		prop[1] = toSVGString();
			
		return prop;
	}

	public Comet_StrokeLinejoin_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_StrokeLinejoin_Enum enumValue) {
		this.enumValue = enumValue;
	}

	/**
	 * BEVEL gives "bevel" with the quote marks included. INIT reaches the default branch and
	 * yields an empty string, so the pair's value is empty.
	 */
	private String toSVGString() {
		String ret = "";
		
		switch(this.enumValue) {
			case MITER:
				ret = "\"miter\"";
				break;
			case ROUND:
				ret = "\"round\"";
				break;
			case BEVEL:
				ret = "\"bevel\"";
				break;
			case INHERIT:
				ret = "\"inherit\"";
				break;
			default:break;
		}
		
		return ret;
	}

	public String[] toHTML5Prop(String wbId) {
		
		return null;
	}

}
