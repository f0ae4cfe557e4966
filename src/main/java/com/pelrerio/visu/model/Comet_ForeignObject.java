/*
 * Models a foreignObject element with four optional lengths (x, y, height, width), each left null
 * until set. Only the SVG property list gains these lengths; the other output formats return the
 * inherited lists unchanged.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_Length;

import java.util.List;

public class Comet_ForeignObject extends AComet_ContainerElement {

	/**
	 * x.
	 */
	private Comet_Length x = null;

	/**
	 * y.
	 */
	private Comet_Length y = null;

	/**
	 * Hauteur.
	 */
	private Comet_Length height = null;

	/**
	 * Largeur.
	 */
	private Comet_Length width = null;

	/**
	 * Constructeur.
	 */
	public Comet_ForeignObject() {
		this.type = "foreignObject";
	}

	/**
	 * @return the x
	 */
	public Comet_Length getX() {
		return this.x;
	}

	/**
	 * @return the y
	 */
	public Comet_Length getY() {
		return this.y;
	}

	/**
	 * @return the height
	 */
	public Comet_Length getHeight() {
		return this.height;
	}

	/**
	 * @return the width
	 */
	public Comet_Length getWidth() {
		return this.width;
	}

	/**
	 * @param x
	 *            the x to set
	 */
	public void setX(final Comet_Length x) {
		this.x = x;
	}

	/**
	 * @param y
	 *            the y to set
	 */
	public void setY(final Comet_Length y) {
		this.y = y;
	}

	/**
	 * @param height
	 *            the height to set
	 */
	public void setHeight(final Comet_Length height) {
		this.height = height;
	}

	/**
	 * @param width
	 *            the width to set
	 */
	public void setWidth(final Comet_Length width) {
		this.width = width;
	}

	@Override
	public List<String[]> getSVGProperties(final String wbId) {
		// Inherited properties come first. Each length that is non-null is then appended in the
		// order x, y, height, width, and a null length is simply left out.
		final List<String[]> prop = super.getSVGProperties(wbId);
		if (this.x != null) {
			prop.add(new String[] { "x", this.x.toString() });
		}
		if (this.y != null) {
			prop.add(new String[] { "y", this.y.toString() });
		}
		if (this.height != null) {
			prop.add(new String[] { "height", this.height.toString() });
		}
		if (this.width != null) {
			prop.add(new String[] { "width", this.width.toString() });
		}

		// The transform check runs only when verifyWriteError returns true. Either way, the same
		// list is returned.
		if (!this.verifyWriteError(prop)) {
			return prop;
		}

		if (!this.verifyTransformError(prop)) {
			return prop;
		}
		return prop;
	}

	@Override
	protected List<String[]> getVMLProperties(final String wbId) {
		// Adds nothing to the inherited list, so x, y, height and width never appear in this
		// output.
		final List<String[]> prop = super.getVMLProperties(wbId);
		return prop;
	}

	@Override
	protected List<String[]> getSilverlightProperties(final String wbId) {
		// Same as the VML case: only the inherited properties are returned.
		final List<String[]> prop = super.getSilverlightProperties(wbId);
		return prop;
	}

	@Override
	protected List<String[]> getFlashProperties(final String wbId) {
		// Same as the VML case: only the inherited properties are returned.
		final List<String[]> prop = super.getFlashProperties(wbId);
		return prop;
	}

}
