/*
 * Keeps one font-style choice (normal, italic, oblique or inherit) as an enum and renders it as a
 * two-element SVG array of name and value; INIT marks the unset state that isInit reports.
 */
package com.pelrerio.visu.attrs;

public class Comet_FontStyle implements Comet_Attribute {

	private Comet_FontStyle_Enum enumValue = Comet_FontStyle_Enum.INIT;
	  
	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_FontStyle_Enum.INIT)  return true; else return false; 
	}

	@Override
	public String[] toSVGProp(String wbId) {
		String[] prop = new String[2];
		prop[0] = "font-style";
		prop[1] = this.toSVGString();
		return prop;
	}

	public Comet_FontStyle_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_FontStyle_Enum enumValue) {
		this.enumValue = enumValue;
	}
	
	/**
	 * Keywords come back with their quotes included, so ITALIC gives "italic"; INIT falls to the
	 * default and yields an empty string.
	 */
	private String toSVGString() {
		
		switch (this.enumValue)  {
		   case NORMAL: return "\"normal\"";
		   case ITALIC: return "\"italic\"";
		   case OBLIQUE : return "\"oblique\"";
		   case INHERIT: return "\"inherit\"";
		   default : return "";
		}
	}
	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}
	
	public enum Comet_FontStyle_Enum { INIT,
		NORMAL, ITALIC, OBLIQUE, INHERIT };
}
