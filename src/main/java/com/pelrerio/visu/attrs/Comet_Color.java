/*
 * Holds a color setting, either inherit or a concrete color from the model package, and renders it
 * as an SVG color property pair. A new instance is INIT and renders an empty value.
 */
package com.pelrerio.visu.attrs;

public class Comet_Color implements Comet_Attribute{

	private Comet_Color_Enum enumValue = Comet_Color_Enum.INIT;
	
	/**
	 * Fully qualified because this class has the same simple name, Comet_Color, as the model type.
	 */
	private com.pelrerio.visu.model.Comet_Color value = null;
	
	public Comet_Color() {
	}
	
	public boolean isInit() {
		if (enumValue == Comet_Color_Enum.INIT) {
			return true;
		}
		return false;
	}

	@Override
	public String[] toSVGProp(String wbId) {
		String [] prop=new String [2];
		prop[0]="color";
		prop[1]=toSVGString();
		return prop;
	}

	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}

	public Comet_Color_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_Color_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public com.pelrerio.visu.model.Comet_Color getValue() {
		return value;
	}

	public void setValue(com.pelrerio.visu.model.Comet_Color value) {
		this.value = value;
	}

	private String toSVGString(){
		switch(this.enumValue){
		case INHERIT:
			return "\"inherit\"";			
		case COLOR:
			// Color type 0 renders through toRGBString, and any other type renders getColor() as
			// it is. In both cases the result is quoted, and value must already be set or this
			// line throws.
			if(this.value.getColorType() == 0){
				return "\""+ this.value.toRGBString()+"\"";
			} else {
				return "\""+ this.value.getColor()+"\"";
			}
		default:return "";
		}
	}

	public enum Comet_Color_Enum {
		INIT,
		COLOR,
		INHERIT;
	}
}
