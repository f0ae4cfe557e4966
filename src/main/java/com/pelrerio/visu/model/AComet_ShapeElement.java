package com.pelrerio.visu.model;

import java.util.List;

/**
 * The AComet_ShapeElement class matches the comet-shape-element complexType.
 */
public abstract class AComet_ShapeElement extends AComet_GraphicsElement {

	/**
	 * Color used by the element
	 */
	protected com.pelrerio.visu.attrs.Comet_Color color = null;

	/**
	 * Value of the comet_color
	 * @return
	 */
	public com.pelrerio.visu.attrs.Comet_Color getColor() {
		return this.color;
	}

	/**
	 * Setter of the field color
	 * @param color
	 */
	public void setColor(com.pelrerio.visu.attrs.Comet_Color color) {
		this.color = color;
	}

	/**
	 * Appends color after every inherited graphics property, skipping it when it is null or INIT,
	 * so it comes last among the entries this class and its parents produce.
	 */
	@Override
	protected List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);
		if (this.color != null && this.color.getEnumValue() != com.pelrerio.visu.attrs.Comet_Color.Comet_Color_Enum.INIT) prop.add(this.color.toSVGProp(wbId));
		return prop;
	}
}
