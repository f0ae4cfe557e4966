/*
 * Holds the SVG marker-end setting as either a keyword (none or inherit) or a function reference
 * held in a Comet_FuncIRI, starting at INIT until set. Unlike the keyword-only attributes,
 * toSVGProp forwards wbId to the formatter so the reference text can depend on it. The HTML5
 * variant returns null.
 */
package com.pelrerio.visu.attrs;

public class Comet_MarkerEnd implements Comet_Attribute {

	// *
	// *****************************************************************
	// * VAR
	// *****************************************************************
	private Comet_MarkerEnd_Enum enumValue = Comet_MarkerEnd_Enum.INIT;
	/**
	 * Formatted through toString(wbId), and used only in the FUNCIRI state.
	 */
	private Comet_FuncIRI value = null;

	// *
	// *****************************************************************
	// * OVERRIDE
	// *****************************************************************
	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_MarkerEnd_Enum.INIT)
			return true;
		return false;
	}

	@Override
	public String[] toSVGProp(String wbId) {
		String[] prop = new String[2];
		prop[0] = "marker-end";
		// wbId is passed through because the reference text is built per call from it.
		prop[1] = this.toSVGString(wbId);
		return prop;
	}

	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}

	// *
	// *****************************************************************
	// * GET & SET & OTHERS
	// *****************************************************************
	public Comet_MarkerEnd_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(final Comet_MarkerEnd_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public Comet_FuncIRI getValue() {
		return value;
	}

	public void setValue(final Comet_FuncIRI value) {
		this.value = value;
	}

	// *
	// *****************************************************************
	// * PRIVATE
	// *****************************************************************
	private String toSVGString(final String wbId) {
		String s = "";
		switch (this.enumValue) {
		case NONE:
			s = "\"none\"";
			break;
		case FUNCIRI:
			// The reference text from the stored Comet_FuncIRI is wrapped in double quotes. This
			// dereferences the value, so FUNCIRI needs setValue called first.
			s = new StringBuilder("\"").append(this.value.toString(wbId)).append("\"").toString();
			break;
		case INHERIT:
			s = "\"inherit\"";
			break;
		default:
			break;
		}
		return s;
	}

	// *
	// *****************************************************************
	// * ENUM
	// *****************************************************************
	public enum Comet_MarkerEnd_Enum {
		/**
		 * INIT marks the unset state, for which the formatter returns an empty string.
		 */
		INIT, NONE, FUNCIRI, INHERIT
	}
}
