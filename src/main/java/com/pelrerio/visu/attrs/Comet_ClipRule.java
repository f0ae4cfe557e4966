/*
 * Holds a clip-rule choice and renders it as an SVG property pair. It starts at INIT, which isInit
 * reports.
 */
package com.pelrerio.visu.attrs;

public class Comet_ClipRule implements Comet_Attribute {

	private Comet_ClipRule_Enum enumValue = Comet_ClipRule_Enum.INIT;	
	
	public Comet_ClipRule() {
		super();
	}

	@Override
	public boolean isInit() {
		if (enumValue == Comet_ClipRule_Enum.INIT) {
			return true;
		}
		return false;
	}

	
	/**
	 * wbId is accepted only to satisfy the interface and is not read.
	 */
	public String[] toSVGProp(String wbId) {
		String [] prop=new String [2];
		prop[0]="clip-rule";
		prop[1]=toSVGString();
		return prop;
	}

	public Comet_ClipRule_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_ClipRule_Enum enumValue) {
		this.enumValue = enumValue;
	}

	/**
	 * NONZERO, EVENODD and INHERIT render as quoted keywords. INIT goes through the default branch
	 * and renders as an empty string.
	 */
	private String toSVGString() {
		switch (this.enumValue) {
		case NONZERO: return "\"nonzero\"";
		case EVENODD: return "\"evenodd\"";
		case INHERIT: return "\"inherit\"";
		default:return "";
		}
	}
	
	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}
	
	public enum Comet_ClipRule_Enum {
		INIT,
		NONZERO,
		EVENODD,
		INHERIT;
	}
}
