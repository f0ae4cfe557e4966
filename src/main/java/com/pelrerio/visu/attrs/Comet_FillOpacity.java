/*
 * Holds a fill-opacity setting, which is a numeric value, inherit, or unset, and formats it as an
 * SVG name/value pair. setEnumValue chooses the case, and setValue supplies the number used by
 * OPACITY_VALUE.
 */
package com.pelrerio.visu.attrs;

public class Comet_FillOpacity implements Comet_Attribute {
	private Comet_FillOpacity_Enum enumValue=Comet_FillOpacity_Enum.INIT;
	/**
	 * This is read only in the OPACITY_VALUE case and defaults to 0.0.
	 */
	private float value=0.0f;


	@Override
	public boolean isInit() {
		if(this.enumValue==Comet_FillOpacity_Enum.INIT)
			return true;
		else
			return false;
	}

	@Override
	public String[] toSVGProp(String wbId) {
		String [] prop = new String[2];
		prop[0]="fill-opacity";
		prop[1]=toSVGString();
		return prop;
	}

	public Comet_FillOpacity_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_FillOpacity_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public float getValue() {
		return value;
	}

	public void setValue(float value) {
		this.value = value;
	}

	public enum Comet_FillOpacity_Enum {
		INIT,OPACITY_VALUE,INHERIT
	}

	public String toSVGString() {
		switch (enumValue) {
		case OPACITY_VALUE:
			// The number is written unquoted through float-to-string conversion, e.g. 0.5f gives
			// 0.5, while inherit stays quoted.
			return new StringBuilder().append(this.value).toString();
		case INHERIT:
			return "\"inherit\"";
		default:
			return "";
		}
	};

	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}
}
