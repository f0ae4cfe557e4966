package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_FilterIn;

import java.util.List;

/**
 * États : Init
 * 
 * 
 */
public class Comet_FeOffset extends AComet_FilterPrimitiveElement {

	/**
	 * Référence à une image.
	 */
	private Comet_FilterIn in = null;

	/**
	 * Distance de déplacement en X.
	 */
	private float dx = minfloat;

	/**
	 * Distance de déplacement en Y.
	 */
	private float dy = minfloat;

	/**
	 * Constructeur.
	 */
	public Comet_FeOffset() {
		this.type = "feOffset";
	}

	/**
	 * @return the in
	 */
	public Comet_FilterIn getIn() {
		return this.in;
	}

	/**
	 * @param in
	 *            the in to set
	 */
	public void setIn(final Comet_FilterIn in) {
		this.in = in;
	}

	@Override
	protected List<String[]> getSVGProperties(final String wbId) {
		final List<String[]> prop = super.getSVGProperties(wbId);
		// The in reference is left out while it is null or still Init.
		if (this.in != null && !this.in.isInit()) {
			prop.add(this.in.toSVGProp(wbId));
		}
		// minfloat marks an unset offset, so a value is written only when strictly above it;
		// setting minfloat itself drops the attribute. Numbers go out bare, e.g. 4f gives 4.0.
		if (this.dx > minfloat) {
			prop.add(new String[] { "dx", this.dx + "" });
		}
		if (this.dy > minfloat) {
			prop.add(new String[] { "dy", this.dy + "" });
		}
		return prop;
	}

	/**
	 * @return the dx
	 */
	public float getDx() {
		return this.dx;
	}

	/**
	 * @param dx
	 *            the dx to set
	 */
	public void setDx(final float dx) {
		this.dx = dx;
	}

	/**
	 * @return the dy
	 */
	public float getDy() {
		return this.dy;
	}

	/**
	 * @param dy
	 *            the dy to set
	 */
	public void setDy(final float dy) {
		this.dy = dy;
	}

}
