/*
 * Stores a dominant-baseline keyword as an enum and emits it as an SVG name/value pair. A new
 * instance stays INIT until setEnumValue is called, and isInit tells callers whether anything was
 * chosen. toSVGProp pairs "dominant-baseline" with the quoted keyword from toSVGString.
 */
package com.pelrerio.visu.attrs;

public class Comet_DominantBaseline implements Comet_Attribute {
	private Comet_DominantBaseline_Enum enumValue=Comet_DominantBaseline_Enum.INIT;

	@Override
	public boolean isInit() {
		if(this.enumValue==Comet_DominantBaseline_Enum.INIT)
			return true;
		else
			return false;
	}
	
	@Override
	public String[] toSVGProp(String wbId) {
		// The wbId argument is not read here, because the keyword alone decides the value.
		String [] prop = new String[2];
		prop[0]="dominant-baseline";
		prop[1]=toSVGString();
		return prop;
	}

	public Comet_DominantBaseline_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_DominantBaseline_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public enum Comet_DominantBaseline_Enum {
		INIT, AUTO, USE_SCRIPT, NO_CHANGE, RESET_SIZE, IDEOGRAPHIC, ALPHABETIC, HANGING, MATHEMATICAL, CENTRAL, MIDDLE, TEXT_AFTER_EDGE, TEXT_BEFORE_EDGE, INHERIT
	}
	
	private String toSVGString() {
		// Constants map to quoted, hyphenated keywords, e.g. TEXT_AFTER_EDGE gives
		// "\"text-after-edge\""; INIT falls to the default and yields an empty string.
		switch (enumValue) {
		case AUTO:
			return "\"auto\"";
		case USE_SCRIPT:
			return "\"use-script\"";
		case NO_CHANGE:
			return "\"no-change\"";
		case RESET_SIZE:
			return "\"reset-size\"";
		case IDEOGRAPHIC:
			return "\"ideographic\"";
		case ALPHABETIC:
			return "\"alphabetic\"";
		case HANGING:
			return "\"hanging\"";
		case MATHEMATICAL:
			return "\"mathematical\"";
		case CENTRAL:
			return "\"central\"";
		case MIDDLE:
			return "\"middle\"";
		case TEXT_AFTER_EDGE:
			return "\"text-after-edge\"";
		case TEXT_BEFORE_EDGE:
			return "\"text-before-edge\"";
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
