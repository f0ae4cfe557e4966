/*
 * Holds a font-weight as one enum constant, either a keyword or a numeric weight, and returns the
 * SVG pair of font-weight and its value; INIT stands for unset and is what isInit checks.
 */
package com.pelrerio.visu.attrs;

public class Comet_FontWeight implements Comet_Attribute {

	private Comet_FontWeight_Enum enumValue = Comet_FontWeight_Enum.INIT;

	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_FontWeight_Enum.INIT)  return true; else return false; 
	}

	@Override
	public String[] toSVGProp(String wbId) {
		String[] prop = new String[2];
		prop[0] = "font-weight";
		prop[1] = this.toSVGString();
		return prop;
	}

	public Comet_FontWeight_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_FontWeight_Enum enumValue) {
		this.enumValue = enumValue;
	}
	
	/**
	 * Keyword weights are wrapped in literal double quotes while numeric ones are returned bare,
	 * so BOLD gives "bold" but _700 gives 700; INIT yields an empty string.
	 */
	private String toSVGString() {
		
		switch (this.enumValue)  {
		   case NORMAL: return "\"normal\"";
		   case BOLD: return "\"bold\"";
		   case BOLDER : return "\"bolder\"";
		   case LIGHTER: return "\"lighter\"";
		   case _100: return "100";
		   case _200: return "200";
		   case _300: return "300";
		   case _400: return "400";
		   case _500: return "500";
		   case _600: return "600";
		   case _700: return "700";
		   case _800: return "800";
		   case _900: return "900";
		   case INHERIT: return "\"inherit\"";
		   default : return "";
		}
	}
	
	@Override
	public String[] toHTML5Prop(String wbId) {
		
		return null;
	}
	
	/**
	 * The numeric constants carry a leading underscore because a Java identifier cannot begin with
	 * a digit.
	 */
	public enum Comet_FontWeight_Enum { INIT,
		NORMAL, BOLD, BOLDER, LIGHTER,  _100, _200, _300, _400, _500, _600, _700, _800, _900, INHERIT };
}
