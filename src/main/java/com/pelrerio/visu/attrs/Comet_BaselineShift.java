/*
 * Holds a baseline-shift setting, either a keyword or a length, and renders it as an SVG property
 * pair. The enum chooses the form, and the length field is read only when the enum is LENGTH. A
 * new instance is INIT, which isInit reports and which renders as an empty value.
 */
package com.pelrerio.visu.attrs;

public class Comet_BaselineShift implements Comet_Attribute{

	private Comet_BaselineShift_Enum enumValue = Comet_BaselineShift_Enum.INIT;
	/**
	 * Only consulted for LENGTH; it stays null until setValue is called.
	 */
	private Comet_Length value = null;
	
	public Comet_BaselineShift(){
		
	}
	
	public boolean isInit() {
		if (enumValue == Comet_BaselineShift_Enum.INIT) {
			return true;
		}
		return false;
	}

	public String[] toSVGProp(String wbId) {
		String [] prop=new String [2];
		prop[0]="baseline-shift";
		prop[1]=toSVGString();
		return prop;
	}

	

	public Comet_BaselineShift_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_BaselineShift_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public Comet_Length getValue() {
		return value;
	}

	public void setValue(Comet_Length value) {
		this.value = value;
	}

	/**
	 * LENGTH needs setValue called first, because a null value throws when rendered. The length's
	 * toString() is used as is; it carries its own quotes.
	 */
	private String toSVGString() {
		switch (this.enumValue) {
		case BASELINE:return "\"baseline\"";
		case SUB:return "\"sub\"";
		case SUPER:return "\"super\"";
		case LENGTH:return this.value.toString();
		case INHERIT:return "\"inherit\"";
		default: return "";
		}
	}

	@Override
	public String[] toHTML5Prop(String wbId) {
		// No HTML5 form exists for this attribute; the result is null.
		return null;
	}

	public enum Comet_BaselineShift_Enum {
		INIT,
		BASELINE,
		SUB,
		SUPER,
		LENGTH,
		INHERIT;
	}

}
