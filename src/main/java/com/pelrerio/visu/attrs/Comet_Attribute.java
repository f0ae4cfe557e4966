/*
 * Attribute contract: SVG and HTML5 name/value pairs, plus an unset check.
 */
package com.pelrerio.visu.attrs;

public interface Comet_Attribute {

	public String[] toSVGProp(String wbId);
	
	public String[] toHTML5Prop(String wbId);
	
	public boolean isInit();
}
