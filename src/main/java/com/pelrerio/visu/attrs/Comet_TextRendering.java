/*
 * Holds the text-rendering setting for SVG output as an enum: auto, three optimization hints,
 * inherit, or INIT for never set. toSVGProp pairs the name with the quoted keyword built by
 * toSVGString, and toHTML5Prop returns null.
 */
package com.pelrerio.visu.attrs;

public class Comet_TextRendering implements Comet_Attribute {

	
	public static enum Comet_TextRendering_Enum {
		// .text-rendering: auto | optimizeSpeed | optimizeLegibility | geometricPrecision | inherit  
		INIT, //not a property value but a dummy enum value to know if the property actually has been changed from outside 
		AUTO,
		OPTIMIZESPEED,
		OPTIMIZELEGIBILITY,
		GEOMETRICPRECISION,
		INHERIT
	}
	
	private Comet_TextRendering_Enum enumValue = Comet_TextRendering_Enum.INIT;
	
	/**
	 * True until setEnumValue stores a non-INIT value; setting INIT again makes it true once more.
	 */
	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_TextRendering_Enum.INIT) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String[] toSVGProp(String wbId) { 
		String[] prop = new String[2];
		prop[0] = "text-rendering";
		prop[1] = this.toSVGString();
		
		return prop;
	}

	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}

	public Comet_TextRendering_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_TextRendering_Enum enumValue) {
		this.enumValue = enumValue;
	}
	
	
	private String toSVGString() {
		switch (this.enumValue) {
		case AUTO: 
			return "\"" + "auto" + "\"";
			
		case OPTIMIZESPEED: 
			// Keywords are written all in lowercase, so OPTIMIZESPEED yields "optimizespeed" with
			// its quotes.
			return "\"" + "optimizespeed" + "\"";
			
		case OPTIMIZELEGIBILITY: 
			return "\"" + "optimizelegibility" + "\"";
			
		case GEOMETRICPRECISION: 
			return "\"" + "geometricprecision" + "\"";
			
		case INHERIT:
			return "\"" + "inherit" + "\"";
			
		// INIT reaches this branch and gives an empty value string.
		default:
			return ""; 
		}
	}

	
	
}
