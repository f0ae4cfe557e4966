/*
 * Holds a stroke-dashoffset setting as an enum kind plus a Comet_Length, and renders it as an SVG
 * property pair. isInit reports whether the kind is still INIT. Only the LENGTH kind reads the
 * length object.
 */
package com.pelrerio.visu.attrs;

public class Comet_StrokeDashoffset implements Comet_Attribute{

	private Comet_StrokeDashoffset_Enum enumValue = Comet_StrokeDashoffset_Enum.INIT;
	/**
	 * Null until setValue is called, so toSVGProp with kind LENGTH needs it set first.
	 */
	private Comet_Length value = null; //longueur
	
	public enum Comet_StrokeDashoffset_Enum {
		INIT,
		LENGTH,
		INHERIT
	}
	
	public Comet_StrokeDashoffset() {
	}
	
	public boolean isInit() {
		if(enumValue == Comet_StrokeDashoffset_Enum.INIT)
			return true;
		else
			return false;
	}

	public String[] toSVGProp(String wbId) {
		
		String[] prop = new String[2];
		prop[0] = "stroke-dashoffset"; 
		prop[1] = toSVGString();
			
		return prop;
	}
	public Comet_StrokeDashoffset_Enum getEnumValue() {
		return enumValue;
	}

	
	public void setEnumValue(Comet_StrokeDashoffset_Enum enumValue) {
		this.enumValue = enumValue;
	}
	public Comet_Length getValue() {
		return value;
	}

	public void setValue(Comet_Length value) {
		this.value = value;
	}

	private String toSVGString() {
		String ret = "";
		
		switch(this.enumValue) {
			case LENGTH:
				// The length's toString text is used as is, with no surrounding quotes, unlike the
				// inherit keyword.
				ret = ret +  value.toString();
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
