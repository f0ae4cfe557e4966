/*
 * Models a gradient stop whose offset is given either as a float or as a whole percent, plus
 * colour and opacity attributes. getSVGProperties writes whichever offsets are set and the colour
 * attributes that are not at INIT. getHTML5Properties turns the stop into an addColorStop call on
 * the parent's canvas gradient variable.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_StopColor;
import com.pelrerio.visu.attrs.Comet_StopOpacity;

import java.util.List;

/**********************************************************************************************************************
 * API <b>Comet</b><br>
 ***********************************************************************************************************************
 * <li>COMET<br>
 * <li>How Works With SVG
 * <pre>
 * &lt;stop offset="50%" stop-color="green"/&gt;
 * </pre>
 * </li></br>
 *
 **********************************************************************************************************************/
public class Comet_Stop extends AComet_Element{
	
	//Constructeur
	
	public Comet_Stop(){
		type = "stop";
	}
	
	//Commons d'attributs SVG 1.1
	
	
	private com.pelrerio.visu.attrs.Comet_Color color = null;
	private Comet_StopColor stopColor = null;
	private Comet_StopOpacity stopOpacity = null;
	/**
	 * Integer.MIN_VALUE marks an unset percent; only values above it are written.
	 */
	private int offsetPercent = Integer.MIN_VALUE;
	/**
	 * minfloat marks the float offset as unset, so a value must exceed it to be written.
	 */
	private float offset = minfloat;
	
	
	public float getOffset() {
		return offset;
	}

	public void setOffset(float offset) {
		this.offset = offset;
	}

	public com.pelrerio.visu.attrs.Comet_Color getColor() {
		return color;
	}

	public void setColor(com.pelrerio.visu.attrs.Comet_Color color) {
		this.color = color;
	}

	

	@Override
	public List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);
		
		// If both offsets are set, two offset pairs are added, with the percent one first.
		if(offsetPercent > Integer.MIN_VALUE) {
			String[] p = new String[2];
			p[0] = "offset";
			// The percent is quoted with a % sign, e.g. 50 gives "50%". The float form below is
			// written without quotes, e.g. 0.5.
			p[1] = "\""+offsetPercent+"%\"";
			prop.add(p);
		}
		
		if(offset>minfloat) {
			String[] p = new String[2];
			p[0] = "offset";
			p[1] = offset+"";
			prop.add(p);
		}
		
		// Each colour attribute is added only when it is set and not at its INIT value, in the
		// order color, stopColor, stopOpacity.
		if(color!=null && color.getEnumValue() != com.pelrerio.visu.attrs.Comet_Color.Comet_Color_Enum.INIT) prop.add(color.toSVGProp(wbId));
		if(stopColor!=null && stopColor.getEnumValue() != Comet_StopColor.Comet_StopColor_Enum.INIT) prop.add(stopColor.toSVGProp(wbId));
		if(stopOpacity!=null && stopOpacity.getEnumValue() != Comet_StopOpacity.Comet_StopOpacity_Enum.INIT) prop.add(stopOpacity.toSVGProp(wbId));

		return prop;
	}

	public int getOffsetPercent() {
		return offsetPercent;
	}

	public void setOffsetPercent(int offset) {
		this.offsetPercent = offset;
	}

	/**
	 * Returns the superclass list unchanged, as do the Silverlight and Flash builders.
	 */
	@Override
	protected List<String[]> getVMLProperties(String wbId) {
		List<String[]> prop = super.getVMLProperties(wbId);
		
		
		return prop;
	}

	@Override
	protected List<String[]> getSilverlightProperties(String wbId) {
		List<String[]> prop = super.getSilverlightProperties(wbId);
		
		
		
		return prop;
	}


	@Override
	protected List<String[]> getFlashProperties(String wbId) {
		List<String[]> prop = super.getFlashProperties(wbId);
		
		
		
		return prop;
	}
	
	@Override
	protected List<String[]> getHTML5Properties(String wbId) {
		List<String[]> prop = super.getHTML5Properties(wbId);
		
		// Only stopColor produces canvas output; color and stopOpacity add nothing here.
		if(stopColor!=null){
			// Uses the parent's id as the canvas gradient variable and the float offset, else
			// offsetPercent as a fraction, else 0. Parent must be non-null whenever stopColor is set.
			float stopOffset = offset>minfloat ? offset : (offsetPercent>Integer.MIN_VALUE ? offsetPercent/100f : 0);
			// For example, an unset float offset with offsetPercent 25 gives stopOffset 0.25. The
			// colour is taken from stopColor's value via toRGBString.
			prop.add(new String[]{"", "\""+this.parent.getId()+".addColorStop("+stopOffset+", '"+this.stopColor.getValue().toRGBString()+"');\""});
			
		}
		
		return prop;
	}

	public Comet_StopColor getStopColor() {
		return stopColor;
	}

	public void setStopColor(Comet_StopColor stopColor) {
		this.stopColor = stopColor;
	}

	public Comet_StopOpacity getStopOpacity() {
		return stopOpacity;
	}

	public void setStopOpacity(Comet_StopOpacity stopOpacity) {
		this.stopOpacity = stopOpacity;
	}
	
}
