/*
 * A graphics element of type "ellipse" that holds optional centre lengths cx and cy and radius
 * lengths rx and ry. For SVG it appends each length that is set, as its name and toString text, to
 * its parent's property list, in the order cx, cy, rx, ry. The VML, Silverlight and Flash lists
 * are its parent's, unchanged.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_Length;

import java.util.List;

public class Comet_Ellipse extends AComet_GraphicsElement {

	private Comet_Length cx = null;
    private Comet_Length cy = null;
    private Comet_Length rx = null;
    private Comet_Length ry = null;

	public Comet_Ellipse() {
		this.type = "ellipse";
	}
	
	public Comet_Length getCX() {
		return cx;
	}

	public Comet_Length getCY() {
		return cy;
	}

	public Comet_Length getRX() {
		return rx;
	}

	public Comet_Length getRY() {
		return ry;
	}

	public void setCX(Comet_Length cx) {
		this.cx = cx;
	}

	public void setCY(Comet_Length cy) {
		this.cy = cy;
	}

	public void setRX(Comet_Length rx) {
		this.rx = rx;
	}

	public void setRY(Comet_Length ry) {
		this.ry = ry;
	}

	@Override
	protected List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);
		if (this.cx != null)
			prop.add(new String[] {"cx",cx.toString()});
		if (this.cy != null)
			prop.add(new String[] {"cy",cy.toString()});
		if (this.rx != null)
			prop.add(new String[] {"rx",rx.toString()});
		if (this.ry != null)
			prop.add(new String[] {"ry",ry.toString()});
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
