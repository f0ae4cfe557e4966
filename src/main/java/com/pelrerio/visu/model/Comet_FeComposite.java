/*
 * Describes a compositing filter primitive with two inputs, an operator and four numeric
 * coefficients. getSVGProperties adds to the superclass pairs each input and the operator that is
 * set and not in its init state, then each coefficient that has been raised above the inherited
 * minfloat value.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_FilterIn;
import com.pelrerio.visu.attrs.Comet_FilterOpterator;

import java.util.List;

public class Comet_FeComposite extends AComet_FilterPrimitiveElement {
	private Comet_FilterIn in = null;
	private Comet_FilterIn in2 = null;
	private Comet_FilterOpterator operator = null;
	/**
	 * Every coefficient starts at minfloat, which marks it as unset until a setter stores a larger
	 * value.
	 */
	private float k1= minfloat;
	private float k2= minfloat;
	private float k3= minfloat;
	private float k4= minfloat;
	
	public Comet_FeComposite(){
		this.type = "feComposite";
	}
	
	public Comet_FilterIn getIn2() {
		return in2;
	}

	public void setIn2(Comet_FilterIn in2) {
		this.in2 = in2;
	}

	public float getK1() {
		return k1;
	}

	public void setK1(float k1) {
		this.k1 = k1;
	}

	public float getK2() {
		return k2;
	}

	public void setK2(float k2) {
		this.k2 = k2;
	}

	public float getK3() {
		return k3;
	}

	public void setK3(float k3) {
		this.k3 = k3;
	}

	public float getK4() {
		return k4;
	}

	public void setK4(float k4) {
		this.k4 = k4;
	}

	public Comet_FilterIn getIn() {
		return in;
	}

	public void setIn(Comet_FilterIn in) {
		this.in = in;
	}

	public Comet_FilterOpterator getOperator() {
		return operator;
	}

	public void setOperator(Comet_FilterOpterator operator) {
		this.operator = operator;
	}

	protected List<String[]> getSVGProperties(String wbId){
		List<String[]> prop = super.getSVGProperties(wbId);	
		if(this.in!=null && this.in.isInit()==false)
			prop.add(this.in.toSVGProp(wbId));
		if(this.in2!=null && this.in2.isInit()==false)
			prop.add(this.in2.toSVGProp(wbId));
		if(this.operator!=null && this.operator.isInit()==false)
			prop.add(this.operator.toSVGProp(wbId));
		// The test is strict, so a coefficient equal to minfloat is dropped. A coefficient that is
		// kept is written unquoted, so k1 = 0.5 gives the pair k1 / 0.5.
		if(k1>minfloat)
			prop.add(new String[]{"k1",""+this.k1});
		if(k2>minfloat)
			prop.add(new String[]{"k2",""+this.k2});
		if(k3>minfloat)
			prop.add(new String[]{"k3",""+this.k3});
		if(k4>minfloat)
			prop.add(new String[]{"k4",""+this.k4});
		
		return prop;
	}
}
