/*
 * Holds a color-interpolation choice and renders it as an SVG property pair. A new instance is
 * INIT, which isInit reports and which renders as an empty value.
 */
package com.pelrerio.visu.attrs;

public class Comet_ColorInterpolation implements Comet_Attribute{

	private Comet_ColorInterpolation_Enum enumValue = Comet_ColorInterpolation_Enum.INIT;
	
	public Comet_ColorInterpolation(){
		
	}
	
	public boolean isInit() {
		if (enumValue == Comet_ColorInterpolation_Enum.INIT) {
			return true;
		}
		return false;
	}

	public String[] toSVGProp(String wbId) {
		String [] prop=new String [2];
		prop[0]="color-interpolation";
		prop[1]=toSVGString();
		return prop;
	}

	public Comet_ColorInterpolation_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_ColorInterpolation_Enum enumValue) {
		this.enumValue = enumValue;
	}
	
	/**
	 * AUTO, SRGB, LINEARRGB and INHERIT map to quoted lowercase keywords. INIT takes the default
	 * branch and gives an empty string.
	 */
	private String toSVGString(){
		switch(this.enumValue){
			case AUTO:return "\"auto\"";
			case SRGB:return "\"srgb\"";
			case LINEARRGB:return "\"linearrgb\"";
			case INHERIT:return "\"inherit\"";
			default:return "";
		} 
	}
	
	@Override
	public String[] toHTML5Prop(String wbId) {
		// No HTML5 form is produced, so callers get null.
		return null;
	}

	public enum Comet_ColorInterpolation_Enum {
		INIT,
		AUTO,
		SRGB,
		LINEARRGB,
		INHERIT;
	}
}
