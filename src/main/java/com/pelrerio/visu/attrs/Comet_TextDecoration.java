/*
 * Holds the text-decoration setting for SVG output as a single enum value: none, underline,
 * overline, line-through, blink, inherit, or INIT for never set. toSVGProp returns the name with
 * the quoted keyword from toSVGString, and isInit reports whether any value was chosen.
 */
package com.pelrerio.visu.attrs;

public class Comet_TextDecoration implements Comet_Attribute {

	
	public static enum Comet_TextDecoration_Enum {
		// text-decoration   : none | [ underline || overline || line-through || blink ] | inherit  
		INIT, //not a property value but a dummy enum value to know if the property actually has been changed from outside 
		NONE, 
		UNDERLINE,
		OVERLINE,
		LINE_THROUGH,
		BLINK,
		INHERIT
	}
	
	/**
	 * Holds one keyword at a time, so combinations such as underline plus overline cannot be
	 * expressed.
	 */
	private Comet_TextDecoration_Enum enumValue = Comet_TextDecoration_Enum.INIT;
	
	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_TextDecoration_Enum.INIT) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String[] toSVGProp(String wbId) { 
		String[] prop = new String[2];
		prop[0] = "text-decoration";
		prop[1] = this.toSVGString();
		
		return prop;
	}

	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}

	public Comet_TextDecoration_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_TextDecoration_Enum enumValue) {
		this.enumValue = enumValue;
	}
	
	
	private String toSVGString() {
		switch (this.enumValue) {
		case NONE: 
			return "\"" + "none" + "\"";
			
		case UNDERLINE: 
			return "\"" + "underline" + "\"";
			
		case OVERLINE: 
			return "\"" + "overline" + "\"";
			
		case LINE_THROUGH: 
			// The underscore in the enum name maps to a hyphen, giving "line-through" with its
			// quotes.
			return "\"" + "line-through" + "\"";
			
		case BLINK: 
			return "\"" + "blink" + "\"";
			
		case INHERIT:
			return "\"" + "inherit" + "\"";
			
		default:
			return ""; 
		}
	}

	
	
}
