package com.pelrerio.visu.model;

import java.util.List;

/**
 * États : Init
 * 
 * 
 */
public class Comet_FePointLight extends AComet_LightSourceElement {

	/**
	 * Coordonné.
	 */
	private float x = minfloat;

	/**
	 * Coordonné.
	 */
	private float y = minfloat;

	/**
	 * Coordonné.
	 */
	private float z = minfloat;

	/**
	 * Constructeur.
	 */
	public Comet_FePointLight() {
		this.type = "fePointLight";
	}

	/**
	 * @return the x
	 */
	public float getX() {
		return this.x;
	}

	/**
	 * @param x
	 *            the x to set
	 */
	public void setX(final float x) {
		this.x = x;
	}

	/**
	 * @return the y
	 */
	public float getY() {
		return this.y;
	}

	/**
	 * @param y
	 *            the y to set
	 */
	public void setY(final float y) {
		this.y = y;
	}

	/**
	 * @return the z
	 */
	public float getZ() {
		return this.z;
	}

	/**
	 * @param z
	 *            the z to set
	 */
	public void setZ(final float z) {
		this.z = z;
	}

	@Override
	protected List<String[]> getSVGProperties(final String wbId) {
		final List<String[]> prop = super.getSVGProperties(wbId);
		// Each coordinate uses minfloat as its unset marker and is written only when strictly
		// greater. Values go out as bare Float.toString text, such as 1.5, with no quotes.
		if (this.x > minfloat) {
			prop.add(new String[] { "x", this.x + "" });
		}
		if (this.y > minfloat) {
			prop.add(new String[] { "y", this.y + "" });
		}
		if (this.z > minfloat) {
			prop.add(new String[] { "z", this.z + "" });
		}
		return prop;
	}

}
