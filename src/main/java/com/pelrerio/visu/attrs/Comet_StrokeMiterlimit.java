/*
 * Holds the stroke-miterlimit setting for SVG output: an enum picks a numeric limit, the inherit
 * keyword, or INIT for never set. toSVGProp pairs the property name with the text built by
 * toSVGString, and isInit reports the untouched state.
 */
package com.pelrerio.visu.attrs;

public class Comet_StrokeMiterlimit implements Comet_Attribute {

	
	public static enum Comet_StrokeMiterlimit_Enum {
		// .stroke-miterlimit: <miterlimit> | inherit  
		INIT, //not a property value but a dummy enum value to know if the property actually has been changed from outside 
		MITERLIMIT,
		INHERIT
	}
	
	/**
	 * Only setEnumValue moves this off INIT; setValue alone leaves the attribute unset.
	 */
	private Comet_StrokeMiterlimit_Enum enumValue = Comet_StrokeMiterlimit_Enum.INIT;
	private float value = 0.0f;
	
	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_StrokeMiterlimit_Enum.INIT) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String[] toSVGProp(String wbId) { 
		String[] prop = new String[2];
		prop[0] = "stroke-miterlimit";
		prop[1] = this.toSVGString();
		
		return prop;
	}

	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}

	public Comet_StrokeMiterlimit_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_StrokeMiterlimit_Enum enumValue) {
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
		case MITERLIMIT:
			// The float is written as text without quotes, so 4.0f gives 4.0.
			return ""+this.value; 
		
		case INHERIT:
			return "\"" + "inherit" + "\"";
			
		// INIT lands here, giving an empty value string.
		default:
			return ""; 
		}
	}

	
	
}
