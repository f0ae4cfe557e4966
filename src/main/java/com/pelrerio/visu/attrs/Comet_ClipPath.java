/*
 * Holds a clip-path setting, either a keyword or a function reference, and renders it as an SVG
 * property pair, passing wbId through to the reference.
 */
package com.pelrerio.visu.attrs;

public class Comet_ClipPath implements Comet_Attribute{

	/**
	 * Starts at NONE rather than INIT, so a fresh instance reports isInit false and renders as
	 * quoted "none".
	 */
	private Comet_ClipPath_Enum enumValue = Comet_ClipPath_Enum.NONE;	
	private Comet_FuncIRI value = null;
	
	public Comet_ClipPath(){
		
	}
	
	public boolean isInit() {
		if (enumValue == Comet_ClipPath_Enum.INIT) {
			return true;
		}
		return false;
	}

	public String[] toSVGProp(String wbId) {
		String [] prop=new String [2];
		prop[0]="clip-path";
		prop[1]=toSVGString(wbId);
		return prop;
	}

	public Comet_ClipPath_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_ClipPath_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public Comet_FuncIRI getValue() {
		return value;
	}

	public void setValue(Comet_FuncIRI value) {
		this.value = value;
	}

	/**
	 * For FUNCIRI, wbId goes to the reference's toString and the result is wrapped in quotes.
	 * setValue must be called before this, because a null value throws here.
	 */
	private String toSVGString(String wbId){
		switch (this.enumValue) {
		case FUNCIRI:return "\""+ this.value.toString(wbId)+"\"";
		case NONE:return "\"none\"";
		case INHERIT:return "\"inherit\"";
		default:return "";
		}
	}
	
	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}

	public enum Comet_ClipPath_Enum {
		INIT,
		FUNCIRI,
		NONE,
		INHERIT;
	}
}
