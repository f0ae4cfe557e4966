/*
 * Holds a stop-opacity setting as an enum kind plus a float, and renders it as an SVG property
 * pair. isInit reports whether the kind is still INIT. The float is used only when the kind is
 * OPACITY_VALUE.
 */
package com.pelrerio.visu.attrs;

public class Comet_StopOpacity implements Comet_Attribute {
	
	private Comet_StopOpacity_Enum enumValue = Comet_StopOpacity_Enum.INIT; 
	/**
	 * Defaults to 0.0F, and setValue does not check its range.
	 */
	private float value = 0.0F;
	
	public enum Comet_StopOpacity_Enum {
		INIT,
		OPACITY_VALUE,
		INHERIT
	}
	
	public Comet_StopOpacity() {	}

	public boolean isInit() {
		if(enumValue == Comet_StopOpacity_Enum.INIT)
			return true;
		else
			return false;
	}
	public String[] toSVGProp(String wbId) {
		
		String[] prop = new String[2];
		prop[0] = "stop-opacity"; 
		prop[1] = toSVGString();
			
		return prop;
	}

	public Comet_StopOpacity_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_StopOpacity_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public float getValue() {
		return value;
	}

	public void setValue(float value) {
		this.value = value;
	}

	private String toSVGString() {
		String ret = "";
		
		switch(this.enumValue) {
			case OPACITY_VALUE:
				// The number is written without quotes, unlike the inherit keyword, so 0.5F gives
				// 0.5.
				ret = ""  + value;
				break;
			case INHERIT:
				ret = "\"inherit\"";
				break;
			default: break;
		}
		
		return ret;
	}

	public String[] toHTML5Prop(String wbId) {
		
		return null;
	}

}
