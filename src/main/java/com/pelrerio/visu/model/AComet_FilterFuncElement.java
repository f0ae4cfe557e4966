/*
 * Adds SVG transfer-function attributes (function type, tableValues, slope, intercept, amplitude,
 * exponent, offset) after the common element attributes, each only when set.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_FilterFuncType;

import java.util.List;

public class AComet_FilterFuncElement extends AComet_Element {

	protected Comet_FilterFuncType funcType = null;

	protected List<Float> tableValues = null;

	/**
	 * These fields start at the inherited minfloat sentinel and are written only when greater than
	 * it, so an unset value is never output. Numbers are added without quotes.
	 */
	protected float slope = minfloat;

	protected float intercept = minfloat;

	protected float amplitude = minfloat;

	protected float exponent = minfloat;

	protected float offset = minfloat;

	@Override
	protected List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);

		// Written only when a type is set and its isInit() reports false.
		if (funcType != null && !funcType.isInit()) {
			prop.add(funcType.toSVGProp(wbId));
		}

		// Values are joined by single spaces without quotes, e.g. 0.0, 0.5 and 1.0 give 0.0 0.5
		// 1.0.
		if (tableValues != null && tableValues.size() > 0) {
			String[] val = new String[2];
			val[0] = "tableValues";
			val[1] = "";
			String sep = "";
			for (float v : tableValues) {
				val[1] += sep + v;
				sep = " ";
			}
			prop.add(val);
		}

		if (slope > minfloat) {
			prop.add(new String[] { "slope", "" + slope });
		}

		if (intercept > minfloat) {
			prop.add(new String[] { "intercept", "" + intercept });
		}

		if (amplitude > minfloat) {
			prop.add(new String[] { "amplitude", "" + amplitude });
		}

		if (exponent > minfloat) {
			prop.add(new String[] { "exponent", "" + exponent });
		}

		if (offset > minfloat) {
			prop.add(new String[] { "offset", "" + offset });
		}
		return prop;
	}
}
