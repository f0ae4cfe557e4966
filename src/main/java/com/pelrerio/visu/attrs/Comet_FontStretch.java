/*
 * Stores one font-stretch keyword as an enum and returns it as an SVG property pair: the property
 * name first, then the rendered value. The value starts as INIT, so isInit stays true until
 * setEnumValue is given another constant.
 */
package com.pelrerio.visu.attrs;

public class Comet_FontStretch implements Comet_Attribute {
	
	private Comet_FontStretch_Enum enumValue = Comet_FontStretch_Enum.INIT;
	  
	
	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_FontStretch_Enum.INIT)  return true; else return false; 
	}

	@Override
	public String[] toSVGProp(String wbId) {
		String[] prop = new String[2];
		prop[0] = "font-stretch";
		prop[1] = this.toSVGString();
		return prop;
	}

	public Comet_FontStretch_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_FontStretch_Enum enumValue) {
		this.enumValue = enumValue;
	}
	
	/**
	 * Each keyword is returned inside literal double quotes, with the constant's underscores
	 * written as hyphens, so SEMI_CONDENSED gives "semi-condensed". INIT reaches the default and
	 * yields an empty string, and a null enumValue makes the switch throw NullPointerException.
	 */
	private String toSVGString() {
		
		switch (this.enumValue)  {
		   case NORMAL: return "\"normal\"";
		   case WIDER: return "\"wider\"";
		   case NARROW : return "\"narrow\"";
		   case ULTRA_CONDENSED: return "\"ultra-condensed\"";
		   case EXTRA_CONDENSED: return "\"extra-condensed\"";
		   case CONDENSED : return "\"condensed\"";
		   case SEMI_CONDENSED: return "\"semi-condensed\"";
		   case SEMI_EXPANDED: return "\"semi-expanded\"";
		   case EXPANDED : return "\"expanded\"";
		   case EXTRA_EXPANDED: return "\"extra-expanded\"";
		   case ULTRA_EXPANDED :  return "\"ultra-expanded\"";
		   case INHERIT: return "\"inherit\"";
		   default : return "";
		}
	}
	
	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}
	
	public enum Comet_FontStretch_Enum { INIT,
		NORMAL, WIDER, NARROW, ULTRA_CONDENSED, EXTRA_CONDENSED, CONDENSED, SEMI_CONDENSED, SEMI_EXPANDED, EXPANDED,
		EXTRA_EXPANDED, ULTRA_EXPANDED, INHERIT };
}
