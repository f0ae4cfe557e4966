package com.pelrerio.visu.attrs;

/**
 * Keyword-only attribute. The output depends solely on the enum.
 */
public class Comet_UnicodeBidi implements Comet_Attribute {

	
	public static enum Comet_UnicodeBidi_Enum {
		// .unicode-bidi: normal | embed | bidi-override | inherit  
		INIT, //not a property value but a dummy enum value to know if the property actually has been changed from outside 
		NORMAL,
		EMBED,
		BIDI_OVERRIDE, 
		INHERIT
	}
	
	/**
	 * isInit stays true until setEnumValue receives another constant.
	 */
	private Comet_UnicodeBidi_Enum enumValue = Comet_UnicodeBidi_Enum.INIT;
	
	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_UnicodeBidi_Enum.INIT) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String[] toSVGProp(String wbId) { 
		String[] prop = new String[2];
		prop[0] = "unicode-bidi";
		prop[1] = this.toSVGString();
		
		return prop;
	}

	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}

	public Comet_UnicodeBidi_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_UnicodeBidi_Enum enumValue) {
		this.enumValue = enumValue;
	}
	
	
	private String toSVGString() {
		switch (this.enumValue) {
		case NORMAL: 
			return "\"" + "normal" + "\"";
			
		case EMBED: 
			return "\"" + "embed" + "\"";
			
		case BIDI_OVERRIDE: 
			// Written with a hyphen and quoted like the other keywords.
			return "\"" + "bidi-override" + "\"";
			
		case INHERIT:
			return "\"" + "inherit" + "\"";
			
		default:
			// INIT gives an empty value, but toSVGProp still returns the name unicode-bidi.
			return ""; 
		}
	}

	
}
