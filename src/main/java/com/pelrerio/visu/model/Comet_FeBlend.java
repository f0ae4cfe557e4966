/*
 * A filter primitive of type "feBlend" with two inputs and a blend mode. It adds each of them to
 * its parent's SVG property list as the pair its own toSVGProp builds.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_FilterIn;
import com.pelrerio.visu.attrs.Comet_FilterMode;

import java.util.List;

public class Comet_FeBlend extends AComet_FilterPrimitiveElement {

	private Comet_FilterIn in = null;
	private Comet_FilterIn in2 = null;
	private Comet_FilterMode mode = null;
	
	public Comet_FeBlend() {
		this.type = "feBlend";
	}

	



	public Comet_FilterMode getMode() {
		return mode;
	}

	public void setMode(Comet_FilterMode mode) {
		this.mode = mode;
	}

	public Comet_FilterIn getIn() {
		return in;
	}

	public void setIn(Comet_FilterIn in) {
		this.in = in;
	}

	@Override
	protected List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);

		if (in != null) {
			// An attribute is added only when it is set and isInit() returns false, and always in
			// the order in, in2, mode.
			if (!in.isInit())
				prop.add(in.toSVGProp(wbId));
		}
		if (in2 != null) {
			if (!in2.isInit())
				prop.add(in2.toSVGProp(wbId));
		}
		if (mode != null) {
			if (!mode.isInit())
				prop.add(mode.toSVGProp(wbId));
		}
		return prop;
	}

	public Comet_FilterIn getIn2() {
		return in2;
	}

	public void setIn2(Comet_FilterIn in2) {
		this.in2 = in2;
	}
}
