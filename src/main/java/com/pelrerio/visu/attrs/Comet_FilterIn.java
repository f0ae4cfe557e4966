/*
 * Renders a filter input reference under a caller-chosen attribute name given to the constructor.
 * The value is either a standard keyword set through setEnumValue or, while the state stays INIT,
 * a free-form string from setValue.
 */
package com.pelrerio.visu.attrs;

public class Comet_FilterIn implements Comet_Attribute {

	public enum Comet_FilterIn_Enum {
		INIT,
		SOURCEGRAPHIC,
		SOURCEALPHA,
		BACKGROUNDIMAGE,
		BACKGROUNDALPHA,
		FILLPAINT,
		STROKEPAINT
	};

	/**
	 * Attribute name written as the first element of the pair, such as "in" or another input slot.
	 */
	private String in = "";
	private String value = "";
	private Comet_FilterIn_Enum enumValue = Comet_FilterIn_Enum.INIT;

	public Comet_FilterIn(String in) {
		this.in = in;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public boolean isInit() {
		// Always false, so this attribute never reports itself unset, even with no keyword and an
		// empty value.
		return false;
	}

	@Override
	public String[] toSVGProp(String wbId) {
		String[] prop = new String[2];
		prop[0] = this.in;
		prop[1] = toSVGString();
		return prop;
	}

	public Comet_FilterIn_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_FilterIn_Enum enumValue) {
		this.enumValue = enumValue;
	}

	private String toSVGString() {
		switch (this.enumValue) {
		case INIT:
			// no keyword set: use the free-form value
			return new StringBuilder().append("\"").append(this.value).append("\"").toString();
		case SOURCEGRAPHIC:
			return "\"SourceGraphic\"";
		case SOURCEALPHA:
			return "\"SourceAlpha\"";
		case BACKGROUNDIMAGE:
			return "\"BackgroundImage\"";
		case BACKGROUNDALPHA:
			return "\"BackgroundAlpha\"";
		case FILLPAINT:
			return "\"FillPaint\"";
		case STROKEPAINT:
			return "\"StrokePaint\"";
		default:
			return "\"\"";
		}
	}

	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}
}
