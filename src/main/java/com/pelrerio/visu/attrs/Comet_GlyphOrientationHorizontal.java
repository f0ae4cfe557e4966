/*
 * Holds glyph-orientation-horizontal as an enum state plus an angle value and unit string that
 * only the ANGLE state reads, and renders them as an SVG name/value pair; INIT means unset.
 */
package com.pelrerio.visu.attrs;

public class Comet_GlyphOrientationHorizontal implements Comet_Attribute {

	private Comet_GlyphOrientationHorizontal_Enum enumValue = Comet_GlyphOrientationHorizontal_Enum.INIT;
	/**
	 * Empty by default, so an angle with no unit set renders as just the number, for example 90f
	 * gives "90.0".
	 */
	private String angleUnit = "";
	private float value = 0.0f;
	
	
	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_GlyphOrientationHorizontal_Enum.INIT)  return true; else return false;
	}

	@Override
	public String[] toSVGProp(String wbId) {
		String[] prop = new String[2];
		prop[0] = "glyph-orientation-horizontal";
		prop[1] = this.toSVGString();
		return prop;
	}
	
	public Comet_GlyphOrientationHorizontal_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_GlyphOrientationHorizontal_Enum enumValue) {
		this.enumValue = enumValue;
	}

	
	public String getAngleUnit() {
		return angleUnit;
	}


	public void setAngleUnit(String angleUnit) {
		this.angleUnit = angleUnit;
	}


	public float getValue() {
		return value;
	}

	public void setValue(float value) {
		this.value = value;
	}

	private String toSVGString() {
	
		switch (this.enumValue)  {
		   // The parentheses make value + angleUnit a string concatenation first, so 90f with unit
		   // deg gives "90.0deg" inside literal quotes; INHERIT gives "inherit" and INIT an empty
		   // string.
		   case ANGLE: return "\"" + (this.value + this.angleUnit) + "\"";
		   
		   case INHERIT: return "\"inherit\"";
		   default : return "";
		}
	}

	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}
	
	public enum Comet_GlyphOrientationHorizontal_Enum { INIT, ANGLE, INHERIT };
	
}
