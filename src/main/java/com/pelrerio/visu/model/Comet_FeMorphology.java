package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_FilterIn;

import java.util.List;

/**
 * États : Init
 * 
 * 
 */
public class Comet_FeMorphology extends AComet_FilterPrimitiveElement {

	/**
	 * Référence à une image.
	 */
	private Comet_FilterIn in = null;

	/**
	 * Type d'opérateur de morphologie.
	 */
	private String operator = "";

	/**
	 * Le radius peut avoir deux valeurs.
	 */
	private float[] radius = null;

	/**
	 * Constructeur.
	 */
	public Comet_FeMorphology() {
		this.type = "feMorphology";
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
		if (this.in != null && !this.in.isInit()) {
			prop.add(this.in.toSVGProp(wbId));
		}
		// An empty operator means unset and is left out. The setter must not pass null, since
		// isEmpty is called without a null check.
		if (!this.operator.isEmpty()) {
			prop.add(new String[] { "operator", "\"" + this.operator + "\"" });
		}
		// A null or empty radius is left out. The one or two values are joined by single spaces
		// and quoted as a whole, e.g. {2f, 3f} gives "\"2.0 3.0\"".
		if (this.radius != null && this.radius.length > 0) {
			final String[] val = new String[2];
			val[0] = "radius";
			val[1] = "";
			String sep = "";
			for (final float v : this.radius) {
				val[1] += (sep + v);
				sep = " ";
			}
			val[1] = "\"" + val[1] + "\"";
			prop.add(val);
		}
		return prop;
	}

	/**
	 * @return the operator
	 */
	public String getOperator() {
		return this.operator;
	}

	/**
	 * @param operator
	 *            the operator to set
	 */
	public void setOperator(final String operator) {
		this.operator = operator;
	}

	/**
	 * @return the radius
	 */
	public float[] getRadius() {
		return this.radius;
	}

	/**
	 * @param radius
	 *            the radius to set
	 */
	public void setRadius(final float[] radius) {
		this.radius = radius;
	}

}
