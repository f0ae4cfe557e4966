/*
 * Describes a colour-matrix filter primitive and turns its set attributes into name/value pairs
 * for output. The constructor fixes the element type. getSVGProperties starts from the pairs built
 * by the superclass and appends only the attributes that have been given a value.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_FilterIn;
import com.pelrerio.visu.attrs.Comet_FilterMatrixType;

import java.util.List;

public class Comet_FeColorMatrix  extends AComet_FilterPrimitiveElement{
	private Comet_FilterIn in = null;
	private Comet_FilterMatrixType matrixType = null;
	private List<Float> values = null;
	
	public Comet_FeColorMatrix(){
		this.type = "feColorMatrix";
	}

	public Comet_FilterIn getIn() {
		return in;
	}

	public void setIn(Comet_FilterIn in) {
		this.in = in;
	}

	public Comet_FilterMatrixType getMatrixType() {
		return matrixType;
	}

	public void setMatrixType(Comet_FilterMatrixType matrixType) {
		this.matrixType = matrixType;
	}

	

	public List<Float> getValues() {
		return values;
	}

	public void setValues(List<Float> values) {
		this.values = values;
	}
	
	/**
	 * Each attribute is added only when its object exists and isInit() is false, so unset
	 * attributes are left out of the output.
	 */
	protected List<String[]> getSVGProperties(String wbId){
		List<String[]> prop = super.getSVGProperties(wbId);	
		if(this.in!=null && this.in.isInit()==false)
			prop.add(this.in.toSVGProp(wbId));
		if(this.matrixType!=null && this.matrixType.isInit()==false)
			prop.add(this.matrixType.toSVGProp(wbId));
		// An empty list is skipped the same way as null, so no empty values attribute is written.
		if(this.values!=null && this.values.size()>0){
			String val[] = new String[2];
			val[0]="values";
			val[1]="";
			String sep ="";
			for(float v:this.values){
				val[1] += sep+v;
				sep = " ";
			}
			// The space-separated numbers are wrapped in double quotes, so [1.0, 0.5] becomes "1.0
			// 0.5" with the quotes kept in the string.
			val[1]= "\""+val[1]+"\"";
			prop.add(val);
		}
		return prop;
	}
}
