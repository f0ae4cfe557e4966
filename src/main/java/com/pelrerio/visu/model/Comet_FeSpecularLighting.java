package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_FilterIn;

import java.util.List;

/**
 * États : Init.
 * 
 * 
 */
public class Comet_FeSpecularLighting extends AComet_FilterPrimitiveElement {

	/**
	 * Référence à une image.
	 */
	private Comet_FilterIn in = null;

	/**
	 * L'échelle/surface.
	 */
	private float surfaceScale = minfloat;

	/**
	 * Constante spéculaire.
	 */
	private float specularConstant = minfloat;

	/**
	 * Exposant spéculaire.
	 */
	private float specularExponent = minfloat;

	/**
	 * Taille du kernel.
	 */
	private float[] kernelUnitLength = null;

	/**
	 * Constructeur.
	 */
	public Comet_FeSpecularLighting() {
		this.type = "feSpecularLighting";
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
		// surfaceScale, specularConstant and specularExponent each use minfloat as their unset
		// marker. Each is written bare, only when strictly greater, so minfloat itself can never
		// be emitted.
		if (this.surfaceScale > minfloat) {
			prop.add(new String[] { "surfaceScale", this.surfaceScale + "" });
		}
		if (this.specularConstant > minfloat) {
			prop.add(new String[] { "specularConstant", this.specularConstant + "" });
		}
		if (this.specularExponent > minfloat) {
			prop.add(new String[] { "specularExponent", this.specularExponent + "" });
		}
		// A null or empty kernelUnitLength is skipped. Its values are joined by single spaces and
		// quoted as one string, e.g. {1f, 2f} gives "\"1.0 2.0\"". Properties come out in the
		// order in, scalars, kernelUnitLength.
		if (this.kernelUnitLength != null && this.kernelUnitLength.length > 0) {
			final String[] val = new String[2];
			val[0] = "kernelUnitLength";
			val[1] = "";
			String sep = "";
			for (final float v : this.kernelUnitLength) {
				val[1] += (sep + v);
				sep = " ";
			}
			val[1] = "\"" + val[1] + "\"";
			prop.add(val);
		}
		return prop;
	}

	/**
	 * @return the surfaceScale
	 */
	public float getSurfaceScale() {
		return this.surfaceScale;
	}

	/**
	 * @param surfaceScale
	 *            the surfaceScale to set
	 */
	public void setSurfaceScale(final float surfaceScale) {
		this.surfaceScale = surfaceScale;
	}

	/**
	 * @return the specularConstant
	 */
	public float getSpecularConstant() {
		return this.specularConstant;
	}

	/**
	 * @param specularConstant
	 *            the specularConstant to set
	 */
	public void setSpecularConstant(final float specularConstant) {
		this.specularConstant = specularConstant;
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
	 * @return the kernelUnitLength
	 */
	public float[] getKernelUnitLength() {
		return this.kernelUnitLength;
	}

	/**
	 * @param kernelUnitLength
	 *            the kernelUnitLength to set
	 */
	public void setKernelUnitLength(final float[] kernelUnitLength) {
		this.kernelUnitLength = kernelUnitLength;
	}

}
