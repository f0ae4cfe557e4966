/*
 * Describes a displacement-map filter primitive with two inputs, a scale and one channel selector
 * for each axis. getSVGProperties extends the superclass pairs with each value that is set. The
 * inputs supply their own pairs, while the selector pairs are built here from a fixed attribute
 * name and the selector's toSVGString text.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_FilterChannelSelector;
import com.pelrerio.visu.attrs.Comet_FilterIn;

import java.util.List;

public class Comet_FeDisplacementMap  extends AComet_FilterPrimitiveElement{
	private Comet_FilterIn in = null;
	private Comet_FilterIn in2 = null;
	private float scale = minfloat;
	private Comet_FilterChannelSelector xChannelSelector = null;
	private Comet_FilterChannelSelector yChannelSelector = null;
	
	public Comet_FeDisplacementMap(){
		this.type = "feDisplacementMap";
	}

	

	public Comet_FilterIn getIn2() {
		return in2;
	}



	public void setIn2(Comet_FilterIn in2) {
		this.in2 = in2;
	}



	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public Comet_FilterIn getIn() {
		return in;
	}

	public void setIn(Comet_FilterIn in) {
		this.in = in;
	}

	protected List<String[]> getSVGProperties(String wbId){
		List<String[]> prop = super.getSVGProperties(wbId);	
		if(this.in!=null && this.in.isInit()==false)
			prop.add(this.in.toSVGProp(wbId));
		if(this.in2!=null && this.in2.isInit()==false)
			prop.add(this.in2.toSVGProp(wbId));
		// The scale is written unquoted, and only when it is above minfloat.
		if(this.scale>minfloat)
			prop.add(new String[]{"scale",""+this.scale});
		// Unlike in and in2, the selectors do not build their own pair, so the attribute names
		// xChannelSelector and yChannelSelector are given here. Each one is skipped when it is
		// null or still in its init state.
		if(this.xChannelSelector!=null && this.xChannelSelector.isInit()==false)
			prop.add(new String[]{"xChannelSelector",this.xChannelSelector.toSVGString()});
		if(this.yChannelSelector!=null && this.yChannelSelector.isInit()==false)
			prop.add(new String[]{"yChannelSelector",this.yChannelSelector.toSVGString()});
		return prop;
	}



	public Comet_FilterChannelSelector getxChannelSelector() {
		return xChannelSelector;
	}



	public void setxChannelSelector(Comet_FilterChannelSelector xChannelSelector) {
		this.xChannelSelector = xChannelSelector;
	}



	public Comet_FilterChannelSelector getyChannelSelector() {
		return yChannelSelector;
	}



	public void setyChannelSelector(Comet_FilterChannelSelector yChannelSelector) {
		this.yChannelSelector = yChannelSelector;
	}
}
