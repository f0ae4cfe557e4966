/*
 * Describes a component-transfer filter primitive. Its property list is the superclass pairs plus
 * an input reference, which is added only when one is set and is not in its init state.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_ColorInterpolationFilters;
import com.pelrerio.visu.attrs.Comet_FilterIn;

import java.util.List;

public class Comet_FeComponentTransfer  extends AComet_FilterPrimitiveElement{
	private Comet_FilterIn in = null;
	private Comet_ColorInterpolationFilters colorInterpolationFilters = null;
	
	public Comet_FeComponentTransfer(){
		this.type = "feComponentTransfer";
	}
	
	public Comet_FilterIn getIn() {
		return in;
	}

	public void setIn(Comet_FilterIn in) {
		this.in = in;
	}

	protected List<String[]> getSVGProperties(String wbId){
		List<String[]> prop = super.getSVGProperties(wbId);	
		// The in object supplies its own name/value pair through toSVGProp, and that pair is
		// appended after the superclass pairs.
		if(this.in!=null && this.in.isInit()==false)
			prop.add(this.in.toSVGProp(wbId));
		if(this.colorInterpolationFilters!=null && this.colorInterpolationFilters.getEnumValue()!=Comet_ColorInterpolationFilters.Comet_ColorInterpolationFilters_Enum.INIT)
			prop.add(this.colorInterpolationFilters.toSVGProp(wbId));
		return prop;
	}
}
