/*
 * Describes a flood filter primitive with a colour and an opacity. getSVGProperties appends each
 * of them to the superclass pairs when it is present and not in its init state, using the pair
 * that the attribute object builds itself through toSVGProp.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_FloodColor;
import com.pelrerio.visu.attrs.Comet_FloodOpacity;

import java.util.List;

public class Comet_FeFlood extends AComet_FilterPrimitiveElement {
	private Comet_FloodColor floodColor = null;
	private Comet_FloodOpacity floodOpacity = null;
	
	public Comet_FeFlood(){
		this.type = "feFlood";
	}

	public Comet_FloodColor getFloodColor() {
		return floodColor;
	}

	public void setFloodColor(Comet_FloodColor floodColor) {
		this.floodColor = floodColor;
	}

	public Comet_FloodOpacity getFloodOpacity() {
		return floodOpacity;
	}

	public void setFloodOpacity(Comet_FloodOpacity floodOpacity) {
		this.floodOpacity = floodOpacity;
	}
	
	protected List<String[]> getSVGProperties(String wbId){
		List<String[]> prop = super.getSVGProperties(wbId);	
		if(this.floodColor!=null && this.floodColor.isInit()==false)
			prop.add(this.floodColor.toSVGProp(wbId));
		if(this.floodOpacity!=null && this.floodOpacity.isInit()==false)
			prop.add(this.floodOpacity.toSVGProp(wbId));
		return prop;
	}
}
