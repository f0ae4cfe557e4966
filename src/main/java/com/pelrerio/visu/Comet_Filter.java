/*
 * Holds one filter mode and parses mode text.
 */
package com.pelrerio.visu;

public class Comet_Filter {

	public enum Comet_Filter_Enum {FUNCIRI, NONE, INHERIT};
	private Comet_Filter_Enum filter = Comet_Filter_Enum.NONE;
	
	/**
	 * Only "inherit", in any letter case, maps to INHERIT; any other text gives NONE, and null
	 * throws NullPointerException.
	 */
	public static Comet_Filter_Enum toValue(String value) {
		Comet_Filter_Enum ret = Comet_Filter_Enum.NONE;
		if(value.toLowerCase().compareTo("inherit") == 0)
			ret = Comet_Filter_Enum.INHERIT;
		return ret;
	}
	
	public Comet_Filter_Enum getFilter() {
		return filter;
	}
	
	public void setFilter(Comet_Filter_Enum filter) {
		this.filter = filter;
	}
	
}
