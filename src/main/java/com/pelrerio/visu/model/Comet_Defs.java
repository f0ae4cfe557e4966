/*
 * A container element whose type is "defs"; it adds nothing to the SVG property list its parent
 * builds.
 */
package com.pelrerio.visu.model;

import java.util.List;

public class Comet_Defs extends AComet_ContainerElement {
	
	public Comet_Defs() {
		this.type = "defs";
	}
	
	@Override
	protected List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);
		
		return prop;
	}
}
