/*
 * Holds a stroke-dasharray setting as an enum kind plus a Comet_DashArray, and renders it as an
 * SVG property pair. isInit reports whether the kind is still INIT. The dash array object is read
 * only for DASHARRAY, and its own toSVGString text is placed inside double quotes.
 */
package com.pelrerio.visu.attrs;

public class Comet_StrokeDasharray implements Comet_Attribute {
	
	public enum Comet_StrokeDasharray_Enum {
		INIT,
		NONE,
		DASHARRAY,
		INHERIT
	}
	
	private Comet_StrokeDasharray_Enum enumValue = Comet_StrokeDasharray_Enum.INIT;
	/**
	 * Null until setValue is called, and the DASHARRAY case calls a method on it, so it must be
	 * set first.
	 */
	private Comet_DashArray value = null;
	
	public Comet_StrokeDasharray() {
	}

	public boolean isInit() {
		if(enumValue == Comet_StrokeDasharray_Enum.INIT)
			return true;
		else
			return false;
	}

	public String[] toSVGProp(String wbId) {
		
		String[] prop = new String[2];
		prop[0] = "stroke-dasharray"; 
		prop[1] = toSVGString();
			
		return prop;
	}
	
	public Comet_StrokeDasharray_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_StrokeDasharray_Enum enumValue) {
		this.enumValue = enumValue;
	}


	public Comet_DashArray getValue() {
		return value;
	}

	public void setValue(Comet_DashArray value) {
		this.value = value;
	}

	/**
	 * NONE and INHERIT give quoted keywords, while INIT reaches the default branch and gives an
	 * empty string.
	 */
	private String toSVGString() {
		String ret = "";
		
		switch(this.enumValue) {
			case NONE:
				ret = "\"none\"";
				break;		
			case DASHARRAY:
				ret = "\"" + value.toSVGString() + "\"";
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
