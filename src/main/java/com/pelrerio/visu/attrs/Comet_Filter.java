/*
 * Keeps an SVG filter setting as a keyword state (none, inherit) or a function reference, starting
 * unset (INIT). toSVGProp pairs the name "filter" with a value from toSVGString, which quotes the
 * keyword or the reference's text for the given wbId.
 */
package com.pelrerio.visu.attrs;

public class Comet_Filter implements Comet_Attribute {

	public enum Comet_Filter_Enum {
		INIT,
		FUNCIRI,
		NONE,
		INHERIT
	};

	private Comet_Filter_Enum enumValue = Comet_Filter_Enum.INIT;
	/**
	 * Read only in the FUNCIRI state, where its toString(wbId) gives the quoted text, so it must
	 * be set before rendering that state.
	 */
	private Comet_FuncIRI value = null;

	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_Filter_Enum.INIT) {
			return true;
		}
		return false;
	}

	@Override
	public String[] toSVGProp(String wbId) {
		String[] prop = new String[2];
		prop[0] = "filter";
		prop[1] = toSVGString(wbId);
		return prop;
	}

	public Comet_Filter_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_Filter_Enum filter) {
		this.enumValue = filter;
	}

	public Comet_FuncIRI getValue() {
		return value;
	}

	public void setValue(Comet_FuncIRI value) {
		this.value = value;
	}

	private String toSVGString(String wbId) {
		switch (this.enumValue) {
		case FUNCIRI:
			return new StringBuilder().append("\"").append(this.value.toString(wbId)).append("\"").toString();
		case NONE:
			return "\"none\"";
		case INHERIT:
			return "\"inherit\"";
		default:
			// INIT falls here and gives an empty value rather than a quoted string.
			return "";
		}
	}

	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}
}
