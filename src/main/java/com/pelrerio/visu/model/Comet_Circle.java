/*
 * Models an SVG circle by its centre coordinates and radius, each an optional length. Only the SVG
 * output adds pairs of its own: each length that is set becomes a pair whose value is that
 * length's toString text, with no quotes added here. The VML, Silverlight and Flash methods return
 * the parent's list unchanged.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_Length;

import java.util.List;

public class Comet_Circle extends AComet_GraphicsElement {

	/**
	 * Each length starts null, and a null length is left out of the SVG pairs.
	 */
	private Comet_Length cx = null;
	private Comet_Length cy = null;
	private Comet_Length r = null;

	public Comet_Circle() {
		this.type = "circle";
	}

	public Comet_Length getCX() {
		return cx;
	}

	public Comet_Length getCY() {
		return cy;
	}

	public Comet_Length getR() {
		return r;
	}

	public void setCX(Comet_Length cx) {
		this.cx = cx;
	}

	public void setCY(Comet_Length cy) {
		this.cy = cy;
	}

	public void setR(Comet_Length r) {
		this.r = r;
	}

	@Override
	protected List<String[]> getVMLProperties(String wbId) {
		List<String[]> prop = super.getVMLProperties(wbId);
		return prop;
	}

	@Override
	protected List<String[]> getSVGProperties(String wbId) {
		// The circle's pairs are appended after the parent's entries, in the order cx, cy, r.
		List<String[]> prop = super.getSVGProperties(wbId);

		if (cx != null) {
			prop.add(new String[] { "cx", this.cx.toString() });
		}
		if (cy != null) {
			prop.add(new String[] { "cy", this.cy.toString() });
		}
		if (r != null) {
			prop.add(new String[] { "r", this.r.toString() });
		}

		if (!verifyWriteError(prop)) {
			return prop;
		}
		if (!verifyTransformError(prop)) {
			return prop;
		}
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
