/*
 * Holds one alignment-baseline choice and renders it as an SVG property pair. The value starts as
 * INIT, which isInit reports. After setEnumValue picks a keyword, toSVGProp returns the property
 * name and the keyword wrapped in double quotes. The HTML5 form is always null.
 */
package com.pelrerio.visu.attrs;

public class Comet_AlignmentBaseline implements Comet_Attribute{

	private Comet_AlignmentBaseline_Enum enumValue = Comet_AlignmentBaseline_Enum.INIT;

	public Comet_AlignmentBaseline(){	
	}

	public boolean isInit() {
		if (enumValue == Comet_AlignmentBaseline_Enum.INIT) {
			return true;
		}
		return false;
	}

	public String[] toSVGProp(String wbId){
		String [] prop=new String [2];
		prop[0]="alignment-baseline";
		prop[1]=toSVGString();
		return prop;
	}

	public Comet_AlignmentBaseline_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_AlignmentBaseline_Enum enumValue) {
		this.enumValue = enumValue;
	}

	/**
	 * Each keyword comes back wrapped in double quotes. INIT reaches the default branch and yields
	 * an empty, unquoted string, so an unset attribute renders with no value.
	 */
	private String toSVGString(){
		switch(this.enumValue){
			case AUTO:return "\"auto\"";
			case BASELINE:return "\"baseline\"";
			case BEFORE_EDGE:return "\"before-edge\"";
			case TEXT_BEFORE_EDGE:return "\"text-before-edge\"";
			case MIDDLE:return "\"middle\"";
			case CENTRAL:return "\"central\"";
			case AFTER_EDGE:return "\"after-edge\"";
			case TEXT_AFTER_EDGE:return "\"text-after-edge\"";
			case IDEOGRAPHIC:return "\"ideographic\"";
			case ALPHABETIC:return "\"alphabetic\"";
			case HANGING:return "\"hanging\"";
			case MATHEMATICAL:return "\"mathematical\"";
			case INHERIT:return "\"inherit\"";
			default:return "";
		} 
	}
	
	@Override
	public String[] toHTML5Prop(String wbId) {
		// No HTML5 equivalent is produced, so callers must handle a null array.
		return null;
	}
	
	public enum Comet_AlignmentBaseline_Enum {
		INIT,
		AUTO,
		BASELINE,
		BEFORE_EDGE,
		TEXT_BEFORE_EDGE,
		MIDDLE,
		CENTRAL,
		AFTER_EDGE,
		TEXT_AFTER_EDGE,
		IDEOGRAPHIC,
		ALPHABETIC,
		HANGING,
		MATHEMATICAL,
		INHERIT	
	}
}
