/*
 * Holds the stroke-width setting for SVG output, where an enum selects a Comet_Length, the inherit
 * keyword, or INIT for never set. toSVGProp pairs the name with toSVGString's text, and isInit
 * tells whether a caller has chosen a kind yet.
 */
package com.pelrerio.visu.attrs;

public class Comet_StrokeWidth implements Comet_Attribute {

	
	public static enum Comet_StrokeWidth_Enum {
		// .stroke-width: <length> | inherit  
		INIT, //not a property value but a dummy enum value to know if the property actually has been changed from outside 
		LENGTH,
		INHERIT
	}
	
	private Comet_StrokeWidth_Enum enumValue = Comet_StrokeWidth_Enum.INIT;
	/**
	 * Starts null and the LENGTH case dereferences it, so setValue must supply a Length before
	 * toSVGProp runs under LENGTH.
	 */
	private Comet_Length value = null;
	
	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_StrokeWidth_Enum.INIT) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String[] toSVGProp(String wbId) { 
		String[] prop = new String[2];
		prop[0] = "stroke-width";
		prop[1] = this.toSVGString();
		
		return prop;
	}

	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}

	public Comet_StrokeWidth_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_StrokeWidth_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public Comet_Length getValue() {
		return value;
	}

	public void setValue(Comet_Length value) {
		this.value = value;
	}
	
	private String toSVGString() {
		switch (this.enumValue) {
		case LENGTH:
			// The text form comes from Comet_Length.toString and is not quoted.
			return this.value.toString(); 
		
		case INHERIT:
			return "\"" + "inherit" + "\"";
			
		default:
			return ""; 
		}
	}

	
	
}
