package com.pelrerio.visu.attrs;

/**
 * Keyword-only attribute. There is no value field, so the enum alone decides the output.
 */
public class Comet_TextAnchor implements Comet_Attribute {

	
	public static enum Comet_TextAnchor_Enum {
		// .text-anchor: start | middle | end | inherit  
		INIT, //not a property value but a dummy enum value to know if the property actually has been changed from outside 
		START,
		MIDDLE,
		END,
		INHERIT
	}
	
	private Comet_TextAnchor_Enum enumValue = Comet_TextAnchor_Enum.INIT;
	
	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_TextAnchor_Enum.INIT) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String[] toSVGProp(String wbId) { 
		String[] prop = new String[2];
		prop[0] = "text-anchor";
		prop[1] = this.toSVGString();
		
		return prop;
	}

	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}

	public Comet_TextAnchor_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_TextAnchor_Enum enumValue) {
		this.enumValue = enumValue;
	}

	private String toSVGString() {
		switch (this.enumValue) {
		case START: 
			// Each keyword is emitted inside double quotes, so the value includes the quote
			// characters.
			return "\"" +  "start" +  "\"";
			
		case MIDDLE:
			return "\"" + "middle" + "\"";
			
		case END:
			return "\"" + "end" + "\"";
			
		case INHERIT:
			return "\"" + "inherit" + "\"";
			
		default:
			// INIT gives an empty value string.
			return ""; 
		}
	}

	
	
}
