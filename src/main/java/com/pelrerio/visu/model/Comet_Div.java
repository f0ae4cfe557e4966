/*
 * A container element of type "div" that keeps optional x, y, height and width lengths and an
 * xmlns string. It adds them as name and value pairs to the SVG property list its parent builds.
 * Lengths left null and an empty xmlns are skipped, and the VML, Silverlight and Flash lists get
 * nothing extra.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_Length;

import java.util.List;

public class Comet_Div extends AComet_ContainerElement {
	private Comet_Length x = null;
	private Comet_Length y = null;
	private Comet_Length height = null;
	private Comet_Length width = null;
	/**
	 * Starts empty rather than null because getSVGProperties calls isEmpty on it, so setting null
	 * would make that call throw.
	 */
	private String xmlns = "";
	
	
	public Comet_Div() {
		this.type = "div";
	}
	
	
	public Comet_Length getX() {
		return x;
	}


	public Comet_Length getY() {
		return y;
	}


	public Comet_Length getHeight() {
		return height;
	}


	public Comet_Length getWidth() {
		return width;
	}

	public String getXMLNS() {
		return xmlns;
	}

	public void setX(Comet_Length x) {
		this.x = x;
	}


	public void setY(Comet_Length y) {
		this.y = y;
	}


	public void setHeight(Comet_Length height) {
		this.height = height;
	}


	public void setWidth(Comet_Length width) {
		this.width = width;
	}

	public void setXMLNS(String xmlns) {
		this.xmlns = xmlns;
	}


	@Override
	public List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);
		if (this.x != null)
			prop.add(new String[] {"x",x.toString()});
		if (this.y != null)
			prop.add(new String[] {"y",y.toString()});
		if (this.height != null)
			prop.add(new String[] {"height",height.toString()});
		if (this.width != null)
			prop.add(new String[] {"width",width.toString()});
		// This value is written inside double quotes, while the lengths are added as their plain
		// toString text.
		if (!this.xmlns.isEmpty())
			prop.add(new String[] {"xmlns","\""+this.xmlns+"\""});
		// Every branch returns the same list, so these two checks change the result only through
		// their own effects on prop, if any.
		if (!verifyWriteError(prop))
			return prop;
		if (!verifyTransformError(prop))
			return prop;
		return prop;
	}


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
}
