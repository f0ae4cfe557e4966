/*
 * Holds a stop-color setting as an enum kind plus an optional color object, and renders it as an
 * SVG property pair. The enum starts at INIT, which isInit detects. Only the COLOR kind reads the
 * color object, so setValue must be called before toSVGProp when the kind is COLOR.
 */
package com.pelrerio.visu.attrs;

import com.pelrerio.visu.model.Comet_Color;

public class Comet_StopColor implements Comet_Attribute {
	
	private Comet_StopColor_Enum enumValue = Comet_StopColor_Enum.INIT;
	/**
	 * Read only in the COLOR case, and null until setValue is called.
	 */
	private Comet_Color value = null;
	
	public enum Comet_StopColor_Enum {
		INIT,
		CURRENTCOLOR,
		COLOR,
		INHERIT
	}
	
	public Comet_StopColor() {
	}

	public boolean isInit() {
		if(enumValue == Comet_StopColor_Enum.INIT)
			return true;
		else
			return false;
	}
	
	public String[] toSVGProp(String wbId) {
		
		String[] prop = new String[2];
		prop[0] = "stop-color"; 
		prop[1] = toSVGString();
		return prop;
	}
	
	public Comet_StopColor_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_StopColor_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public Comet_Color getValue() {
		return value;
	}

	public void setValue(Comet_Color value) {
		this.value = value;
	}

	/**
	 * Every non-INIT result is wrapped in double quotes, while INIT yields an empty string. With
	 * COLOR and a null value, the getColorType call throws NullPointerException.
	 */
	private String toSVGString() {
		String ret = "";
		switch(this.enumValue) {
			case CURRENTCOLOR:
				ret = "\"currentcolor\"";
				break;
			case COLOR:
				// color type 0 is written as an RGB string
				if(value.getColorType()==0)
					ret = "\"" + value.toRGBString() + "\"";
				else
					ret = "\"" + value.getColor() + "\"";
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
