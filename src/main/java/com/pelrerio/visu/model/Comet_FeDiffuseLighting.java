/*
 * Describes a diffuse-lighting filter primitive with an input, a surface scale, a diffuse constant
 * and a kernel unit length. getSVGProperties appends these to the superclass pairs, and each one
 * is included only when it is set: the input when it is not in its init state, the scalars when
 * above minfloat, and the array when it is non-empty.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_FilterIn;

import java.util.List;

public class Comet_FeDiffuseLighting extends AComet_FilterPrimitiveElement {
	private Comet_FilterIn in = null;
	private float surfaceScale = minfloat;
	private float diffuseConstant = minfloat;
	private float[] kernelUnitLength = null;
	
	public Comet_FeDiffuseLighting(){
		this.type = "feDiffuseLighting";
	}

	public Comet_FilterIn getIn() {
		return in;
	}

	public void setIn(Comet_FilterIn in) {
		this.in = in;
	}

	public float getSurfaceScale() {
		return surfaceScale;
	}

	public void setSurfaceScale(float surfaceScale) {
		this.surfaceScale = surfaceScale;
	}

	public float getDiffuseConstant() {
		return diffuseConstant;
	}

	public void setDiffuseConstant(float diffuseConstant) {
		this.diffuseConstant = diffuseConstant;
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
		// Both scalars default to minfloat, so a value appears in the output only after its setter
		// stores something larger.
		if(surfaceScale>minfloat)
			prop.add(new String[]{"surfaceScale",""+this.surfaceScale});
		if(diffuseConstant>minfloat)
			prop.add(new String[]{"diffuseConstant",""+this.diffuseConstant});
		// The array is joined with single spaces and wrapped in double quotes, so {2, 2} becomes
		// "2.0 2.0".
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
