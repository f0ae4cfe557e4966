/*
 * Keeps an enable-background choice as an enum and converts it to an SVG name/value pair whose
 * name is always "enable-background". isInit stays true until setEnumValue replaces the INIT
 * default.
 */
package com.pelrerio.visu.attrs;

public class Comet_EnableBackground implements Comet_Attribute {
	private Comet_EnableBackground_Enum enumValue=Comet_EnableBackground_Enum.INIT;

	@Override
	public boolean isInit() {
		if(this.enumValue==Comet_EnableBackground_Enum.INIT)
			return true;
		else
			return false;
	}
	
	@Override
	public String[] toSVGProp(String wbId) {
		String [] prop = new String[2];
		prop[0]="enable-background";
		prop[1]=toSVGString();
		return prop;
	}

	public Comet_EnableBackground_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_EnableBackground_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public enum Comet_EnableBackground_Enum {
		INIT,ACCUMULATE, NEW, NEWX, NEWY, NEWWIDTH, NEWHEIGHT, INHERIT
	}
	
	private String toSVGString() {
		// Each keyword is produced in lower case and wrapped in double quotes, e.g. NEWWIDTH gives
		// "\"newwidth\""; INIT yields an empty string.
		switch (enumValue) {
		case ACCUMULATE:
			return "\"accumulate\"";
		case NEW:
			return "\"new\"";
		case NEWX:
			return "\"newx\"";
		case NEWY:
			return "\"newy\"";
		case NEWWIDTH:
			return "\"newwidth\"";
		case NEWHEIGHT:
			return "\"newheight\"";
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
