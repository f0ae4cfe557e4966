package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_FilterIn;

import java.util.List;

/**
 * États : Init.
 * 
 * 
 */
public class Comet_FeTile extends AComet_FilterPrimitiveElement {

	/**
	 * Référence à une image.
	 */
	private Comet_FilterIn in = null;

	/**
	 * Constructeur.
	 */
	public Comet_FeTile() {
		this.type = "feTile";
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
		// The in reference is written only once it is set and has left its Init state.
		if (this.in != null && !this.in.isInit()) {
			prop.add(this.in.toSVGProp(wbId));
		}
		return prop;
	}

}
