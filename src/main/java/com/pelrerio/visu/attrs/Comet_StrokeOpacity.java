/*
 * Holds the stroke-opacity setting for SVG output, chosen by an enum as a numeric opacity, the
 * inherit keyword, or INIT for never set. toSVGProp returns the name and value pair, toHTML5Prop
 * gives null, and neither reads wbId.
 */
package com.pelrerio.visu.attrs;

public class Comet_StrokeOpacity implements Comet_Attribute {

	
	public static enum Comet_StrokeOpacity_Enum {
		// .stroke-opacity: <opacity-value> | inherit  
		INIT, //not a property value but a dummy enum value to know if the property actually has been changed from outside 
		OPACITY_VALUE,
		INHERIT
	}
	
	private Comet_StrokeOpacity_Enum enumValue = Comet_StrokeOpacity_Enum.INIT;
	/**
	 * Printed as given with no clamping, e.g. 0.5f becomes 0.5; it is read only when the enum is
	 * OPACITY_VALUE.
	 */
	private float value = 0.0f;
	
	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_StrokeOpacity_Enum.INIT) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String[] toSVGProp(String wbId) { 
		String[] prop = new String[2];
		prop[0] = "stroke-opacity";
		prop[1] = this.toSVGString();
		
		return prop;
	}

	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}

	public Comet_StrokeOpacity_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_StrokeOpacity_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public float getValue() {
		return value;
	}

	public void setValue(float value) {
		this.value = value;
	}
	
	private String toSVGString() {
		switch (this.enumValue) {
		case OPACITY_VALUE:
			return ""+this.value; 
		
		case INHERIT:
			// Keywords are wrapped in double quotes, so this returns "inherit" including the
			// quotes.
			return "\"" + "inherit" + "\"";
			
		default:
			return ""; 
		}
	}

	
	
}
