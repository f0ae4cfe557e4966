/*
 * Holds one shape-rendering choice as an enum and turns it into an SVG property pair. The value
 * starts at INIT, which isInit reports so an unset attribute can be told apart from a chosen one.
 * toSVGProp pairs the property name with the quoted keyword built by toSVGString.
 */
package com.pelrerio.visu.attrs;

public class Comet_ShapeRendering implements Comet_Attribute {
	
	/**
	 * INIT marks the attribute as not yet set until setEnumValue replaces it.
	 */
	private Comet_ShapeRendering_Enum enumValue = Comet_ShapeRendering_Enum.INIT;
		
	public enum Comet_ShapeRendering_Enum {
		INIT,
		AUTO,
		OPTIMIZESPEED,
		CRISPEDGES,
		GEOMETRICPRECISION,
		INHERIT
	}
	
	public Comet_ShapeRendering() {
	}

	public boolean isInit() {
		if(enumValue == Comet_ShapeRendering_Enum.INIT)
			return true;
		else
			return false;
	}

	public String[] toSVGProp(String wbId) {
		
		String[] prop = new String[2];
		prop[0] = "shape-rendering"; 
		prop[1] = toSVGString();
			
		return prop;
	}

	public Comet_ShapeRendering_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_ShapeRendering_Enum enumValue) {
		this.enumValue = enumValue;
	}

	/**
	 * Maps each keyword to its lowercase name wrapped in double quotes, so CRISPEDGES gives
	 * "crispedges" with the quote marks included. INIT falls to the default branch and yields an
	 * empty string.
	 */
	private String toSVGString() {
		String ret = "";
		
		switch(this.enumValue) {
			case AUTO:
				ret = "\"auto\"";
				break;
			case OPTIMIZESPEED:
				ret = "\"optimizespeed\"";
				break;
			case CRISPEDGES:
				ret = "\"crispedges\"";
				break;
			case GEOMETRICPRECISION:
				ret = "\"geometricprecision\"";
				break;
			case INHERIT:
				ret = "\"inherit\"";
				break;
			default:break;
		}
		return ret;
	}

	public String[] toHTML5Prop(String wbId) {
		
		return null;
	}
}
