/*
 * Describes a Gaussian-blur filter primitive with an input and a list of standard deviations.
 * getSVGProperties adds to the superclass pairs the input when it is not in its init state, and
 * the deviation list when it is non-empty.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_FilterIn;

import java.util.List;

public class Comet_FeGaussianBlur  extends AComet_FilterPrimitiveElement{
	private Comet_FilterIn in = null;
	private List<Float> stdDeviation = null;
	
	public Comet_FeGaussianBlur(){
		this.type = "feGaussianBlur";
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
		// One entry gives the same blur on both axes, and two give separate values. For example,
		// [2.0, 1.0] is written as the quoted string "2.0 1.0".
		if(this.stdDeviation!=null && this.stdDeviation.size()>0){
			String val[] = new String[2];
			val[0]="stdDeviation";
			val[1]="";
			String sep ="";
			for(float v:this.stdDeviation){
				val[1] += sep+v;
				sep = " ";
			}
			val[1]= "\""+val[1]+"\"";
			prop.add(val);
		}
		return prop;
	}

	public List<Float> getStdDeviation() {
		return stdDeviation;
	}

	public void setStdDeviation(List<Float> stdDeviation) {
		this.stdDeviation = stdDeviation;
	}

}
