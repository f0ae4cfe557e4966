/*
 * Holds a clip setting and renders it as an SVG clip property pair, starting from INIT.
 */
package com.pelrerio.visu.attrs;

public class Comet_Clip implements Comet_Attribute {

	private Comet_Clip_Enum enumValue = Comet_Clip_Enum.INIT;	
	
	public Comet_Clip() {
		super();
	}

	public boolean isInit() {
		if (enumValue == Comet_Clip_Enum.INIT) {
			return true;
		}
		return false;
	}

	public String[] toSVGProp(String wbId) {
		String [] prop=new String [2];
		prop[0]="clip";
		prop[1]=toSVGString();
		return prop;
	}

	public Comet_Clip_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_Clip_Enum enumValue) {
		this.enumValue = enumValue;
	}

	/**
	 * Only AUTO and INHERIT produce a quoted keyword. SHAPE, like INIT, reaches the default branch
	 * and renders an empty string, because the class stores no shape data.
	 */
	private String toSVGString() {
		switch (this.enumValue) {
		case AUTO: return "\"auto\"";
		case INHERIT: return "\"inherit\"";
		default:return "";
		}
	}
	
	@Override
	public String[] toHTML5Prop(String wbId) {
		// Always null; there is no HTML5 rendering.
		return null;
	}

	public enum Comet_Clip_Enum {
		INIT,
		SHAPE,
		AUTO,
		INHERIT;
	}
}
