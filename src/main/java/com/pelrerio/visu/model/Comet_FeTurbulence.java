package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_FilterIn;
import com.pelrerio.visu.attrs.Comet_FilterTurbulenceType;

import java.util.List;

/**
 * États : Init.
 * 
 * 
 */
public class Comet_FeTurbulence extends AComet_FilterPrimitiveElement {

	/**
	 * Référence à une image.
	 */
	private Comet_FilterIn in = null;

	/**
	 * Fréquences de base horizontale et verticale.
	 */
	private float[] baseFrequency = null;

	/**
	 * Nb d'octaves.
	 */
	private int numOctaves = Integer.MIN_VALUE;

	/**
	 * Graine.
	 */
	private float seed = minfloat;

	/**
	 * Coutures.
	 */
	private String stitchTiles = "";

	/**
	 * Type de turbulence.
	 */
	private Comet_FilterTurbulenceType turbulenceType = null;

	/**
	 * Constructeur.
	 */
	public Comet_FeTurbulence() {
		this.type = "feTurbulence";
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

	/**
	 * @return the baseFrequency
	 */
	public float[] getBaseFrequency() {
		return this.baseFrequency;
	}

	/**
	 * @param baseFrequency
	 *            the baseFrequency to set
	 */
	public void setBaseFrequency(final float[] baseFrequency) {
		this.baseFrequency = baseFrequency;
	}

	/**
	 * @return the numOctaves
	 */
	public int getNumOctaves() {
		return this.numOctaves;
	}

	/**
	 * @param numOctaves
	 *            the numOctaves to set
	 */
	public void setNumOctaves(final int numOctaves) {
		this.numOctaves = numOctaves;
	}

	/**
	 * @return the seed
	 */
	public float getSeed() {
		return this.seed;
	}

	/**
	 * @param seed
	 *            the seed to set
	 */
	public void setSeed(final float seed) {
		this.seed = seed;
	}

	/**
	 * @return the stitchTiles
	 */
	public String getStitchTiles() {
		return this.stitchTiles;
	}

	/**
	 * @param stitchTiles
	 *            the stitchTiles to set
	 */
	public void setStitchTiles(final String stitchTiles) {
		this.stitchTiles = stitchTiles;
	}

	/**
	 * @return the turbulenceType
	 */
	public Comet_FilterTurbulenceType getTurbulenceType() {
		return this.turbulenceType;
	}

	/**
	 * @param turbulenceType
	 *            the turbulenceType to set
	 */
	public void setTurbulenceType(final Comet_FilterTurbulenceType turbulenceType) {
		this.turbulenceType = turbulenceType;
	}

	@Override
	protected List<String[]> getSVGProperties(final String wbId) {
		final List<String[]> prop = super.getSVGProperties(wbId);
		// The in reference is left out while it is null or still Init.
		if (this.in != null && !this.in.isInit()) {
			prop.add(this.in.toSVGProp(wbId));
		}
		// A null or empty baseFrequency is skipped. The horizontal and vertical values are joined
		// by a space and quoted as one string, e.g. {0.05f, 0.1f} gives "\"0.05 0.1\"".
		if (this.baseFrequency != null && this.baseFrequency.length > 0) {
			final String[] val = new String[2];
			val[0] = "baseFrequency";
			val[1] = "";
			String sep = "";
			for (final float v : this.baseFrequency) {
				val[1] += (sep + v);
				sep = " ";
			}
			val[1] = "\"" + val[1] + "\"";
			prop.add(val);
		}
		// Integer.MIN_VALUE marks an unset octave count, so that one int can never be written. Any
		// other int, including 0 and negatives, is emitted bare.
		if (this.numOctaves > Integer.MIN_VALUE) {
			prop.add(new String[] { "numOctaves", this.numOctaves + "" });
		}
		// seed uses minfloat as its unset marker and is written bare, only when strictly greater.
		if (this.seed > minfloat) {
			prop.add(new String[] { "seed", this.seed + "" });
		}
		// An empty stitchTiles means unset. The setter must not pass null, since isEmpty is called
		// without a null check.
		if (!this.stitchTiles.isEmpty()) {
			prop.add(new String[] { "stitchTiles", "\"" + this.stitchTiles + "\"" });
		}
		// The turbulence type supplies its own name/value pair through toSVGProp, and is skipped
		// while it is null or still Init.
		if (this.turbulenceType != null && !this.turbulenceType.isInit()) {
			prop.add(this.turbulenceType.toSVGProp(wbId));
		}
		return prop;
	}

}
