/*
 * Describes a convolution filter primitive with its order, kernel, divisor, bias, target point,
 * edge mode and kernel unit length. getSVGProperties adds to the superclass pairs only the values
 * that are set. Lists and arrays are joined with spaces and quoted, float scalars count as set
 * when above minfloat, and integer targets count as set when above Integer.MIN_VALUE.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_FilterEdgeMode;
import com.pelrerio.visu.attrs.Comet_FilterIn;

import java.util.List;

public class Comet_FeConvolveMatrix  extends AComet_FilterPrimitiveElement{
	private Comet_FilterIn in = null;
	/**
	 * Holds one or more sizes as floats, so each entry is written with a decimal point.
	 */
	private float[] order = null;
	private List<Float> kernelMatrix = null;
	private float divisor = minfloat;
	private float bias = minfloat;
	/**
	 * Integer.MIN_VALUE marks the target coordinate as unset, because an int has no null.
	 */
	private int targetX = Integer.MIN_VALUE;
	private int targetY = Integer.MIN_VALUE;
	private Comet_FilterEdgeMode edgeMode = null;
	private float[] kernelUnitLength = null;
	
	public Comet_FeConvolveMatrix(){
		this.type = "feConvolveMatrix";
	}

	public Comet_FilterIn getIn() {
		return in;
	}

	public void setIn(Comet_FilterIn in) {
		this.in = in;
	}

	public float[] getOrder() {
		return order;
	}

	public void setOrder(float[] order) {
		this.order = order;
	}

	public List<Float> getKernelMatrix() {
		return kernelMatrix;
	}

	public void setKernelMatrix(List<Float> kernelMatrix) {
		this.kernelMatrix = kernelMatrix;
	}

	public float getDivisor() {
		return divisor;
	}

	public void setDivisor(float divisor) {
		this.divisor = divisor;
	}

	public float getBias() {
		return bias;
	}

	public void setBias(float bias) {
		this.bias = bias;
	}

	public int getTargetX() {
		return targetX;
	}

	public void setTargetX(int targetX) {
		this.targetX = targetX;
	}

	public int getTargetY() {
		return targetY;
	}

	public void setTargetY(int targetY) {
		this.targetY = targetY;
	}

	public Comet_FilterEdgeMode getEdgeMode() {
		return edgeMode;
	}

	public void setEdgeMode(Comet_FilterEdgeMode edgeMode) {
		this.edgeMode = edgeMode;
	}

	public float[] getKernelUnitLength() {
		return kernelUnitLength;
	}

	public void setKernelUnitLength(float[] kernelUnitLength) {
		this.kernelUnitLength = kernelUnitLength;
	}

	protected List<String[]> getSVGProperties(String wbId){
		List<String[]> prop = super.getSVGProperties(wbId);	
		if(this.in!=null && this.in.isInit()==false)
			prop.add(this.in.toSVGProp(wbId));
		// An order of {3, 3} is written as the quoted string "3.0 3.0". A null or zero-length
		// array adds nothing.
		if(this.order!=null && this.order.length>0){
			String val[] = new String[2];
			val[0]="order";
			val[1]="";
			String sep ="";
			for(float v:this.order){
				val[1] += sep+v;
				sep = " ";
			}
			val[1]= "\""+val[1]+"\"";
			prop.add(val);
		}
		if(this.kernelMatrix!=null && this.kernelMatrix.size()>0){
			String val[] = new String[2];
			val[0]="kernelMatrix";
			val[1]="";
			String sep ="";
			for(float v:this.kernelMatrix){
				val[1] += sep+v;
				sep = " ";
			}
			val[1]= "\""+val[1]+"\"";
			prop.add(val);			
		}
		// The divisor and bias are written unquoted, and only when they are strictly greater than
		// minfloat.
		if(divisor>minfloat)
			prop.add(new String[]{"divisor",""+this.divisor});
		if(bias>minfloat)
			prop.add(new String[]{"bias",""+this.bias});
		// A target of 0 or any negative value above Integer.MIN_VALUE still counts as set and is
		// written.
		if(targetX>Integer.MIN_VALUE)
			prop.add(new String[]{"targetX",""+this.targetX});
		if(targetY>Integer.MIN_VALUE)
			prop.add(new String[]{"targetY",""+this.targetY});
		if(this.edgeMode!=null && this.edgeMode.isInit()==false)
			prop.add(this.edgeMode.toSVGProp(wbId));
		// Joined and quoted in the same way as order and kernelMatrix, so {1, 2} becomes "1.0
		// 2.0".
		if(this.kernelUnitLength!=null && this.kernelUnitLength.length>0){
			String val[] = new String[2];
			val[0]="kernelUnitLength";
			val[1]="";
			String sep ="";
			for(float v:this.kernelUnitLength){
				val[1] += sep+v;
				sep = " ";
			}
			val[1]= "\""+val[1]+"\"";
			prop.add(val);		
		}
		return prop;
	}
}
