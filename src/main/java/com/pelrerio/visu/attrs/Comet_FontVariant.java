/*
 * Records a font-variant choice as an enum and turns it into the SVG pair of font-variant and its
 * rendered value, with INIT meaning not yet set.
 */
package com.pelrerio.visu.attrs;

public class Comet_FontVariant implements Comet_Attribute {
	
	private Comet_FontVariant_Enum enumValue = Comet_FontVariant_Enum.INIT;

	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_FontVariant_Enum.INIT)  return true; else return false; 
	}

	@Override
	public String[] toSVGProp(String wbId) {
		String[] prop = new String[2];
		prop[0] = "font-variant";
		prop[1] = this.toSVGString();
		return prop;
	}

	public Comet_FontVariant_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_FontVariant_Enum enumValue) {
		this.enumValue = enumValue;
	}
	
	/**
	 * SMALL_CAPS is written with a hyphen as "small-caps", quotes included; INIT yields an empty
	 * string.
	 */
	private String toSVGString() {
		
		switch (this.enumValue)  {
		   case NORMAL: return "\"normal\"";
		   case SMALL_CAPS: return "\"small-caps\"";
		   case INHERIT: return "\"inherit\"";
		   default : return "";
		}
	}
	
	public enum Comet_FontVariant_Enum { INIT, NORMAL, SMALL_CAPS, INHERIT };
	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}

}
