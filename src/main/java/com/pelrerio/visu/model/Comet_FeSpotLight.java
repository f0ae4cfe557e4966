package com.pelrerio.visu.model;

import java.util.List;

/**
 * États : Init
 * 
 * 
 */
public class Comet_FeSpotLight extends AComet_LightSourceElement {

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
	 * Coordonné.
	 */
	private float pointsAtx = minfloat;

	/**
	 * Coordonné.
	 */
	private float pointsAty = minfloat;

	/**
	 * Coordonné.
	 */
	private float pointsAtz = minfloat;

	/**
	 * Exposant spéculaire.
	 */
	private float specularExponent = minfloat;

	/**
	 * Angle.
	 */
	private float limitingConeAngle = minfloat;

	/**
	 * Constructeur.
	 */
	public Comet_FeSpotLight() {
		this.type = "feSpotLight";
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

	/**
	 * @return the pointsAtx
	 */
	public float getPointsAtx() {
		return this.pointsAtx;
	}

	/**
	 * @param pointsAtx
	 *            the pointsAtx to set
	 */
	public void setPointsAtx(final float pointsAtx) {
		this.pointsAtx = pointsAtx;
	}

	/**
	 * @return the pointsAty
	 */
	public float getPointsAty() {
		return this.pointsAty;
	}

	/**
	 * @param pointsAty
	 *            the pointsAty to set
	 */
	public void setPointsAty(final float pointsAty) {
		this.pointsAty = pointsAty;
	}

	/**
	 * @return the pointsAtz
	 */
	public float getPointsAtz() {
		return this.pointsAtz;
	}

	/**
	 * @param pointsAtz
	 *            the pointsAtz to set
	 */
	public void setPointsAtz(final float pointsAtz) {
		this.pointsAtz = pointsAtz;
	}

	/**
	 * @return the specularExponent
	 */
	public float getSpecularExponent() {
		return this.specularExponent;
	}

	/**
	 * @param specularExponent
	 *            the specularExponent to set
	 */
	public void setSpecularExponent(final float specularExponent) {
		this.specularExponent = specularExponent;
	}

	/**
	 * @return the limitingConeAngle
	 */
	public float getLimitingConeAngle() {
		return this.limitingConeAngle;
	}

	/**
	 * @param limitingConeAngle
	 *            the limitingConeAngle to set
	 */
	public void setLimitingConeAngle(final float limitingConeAngle) {
		this.limitingConeAngle = limitingConeAngle;
	}

	@Override
	protected List<String[]> getSVGProperties(final String wbId) {
		final List<String[]> prop = super.getSVGProperties(wbId);
		// All eight numbers use minfloat as their unset marker and are written bare, only when
		// strictly greater. Setting a field back to minfloat removes it from the output.
		// Properties keep this order: position x, y, z, then the pointsAt coordinates,
		// specularExponent and limitingConeAngle.
		if (this.x > minfloat) {
			prop.add(new String[] { "x", this.x + "" });
		}
		if (this.y > minfloat) {
			prop.add(new String[] { "y", this.y + "" });
		}
		if (this.z > minfloat) {
			prop.add(new String[] { "z", this.z + "" });
		}
		// The names pointsAtX, pointsAtY and pointsAtZ are written exactly as spelled in these
		// strings.
		if (this.pointsAtx > minfloat) {
			prop.add(new String[] { "pointsAtX", this.pointsAtx + "" });
		}
		if (this.pointsAty > minfloat) {
			prop.add(new String[] { "pointsAtY", this.pointsAty + "" });
		}
		if (this.pointsAtz > minfloat) {
			prop.add(new String[] { "pointsAtZ", this.pointsAtz + "" });
		}
		if (this.specularExponent > minfloat) {
			prop.add(new String[] { "specularExponent", this.specularExponent + "" });
		}
		if (this.limitingConeAngle > minfloat) {
			prop.add(new String[] { "limitingConeAngle", this.limitingConeAngle + "" });
		}
		return prop;
	}

}
