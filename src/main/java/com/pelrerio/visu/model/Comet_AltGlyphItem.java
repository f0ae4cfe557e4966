/*
 * Sets the element type to altGlyphItem and returns the superclass's SVG properties unchanged.
 */
package com.pelrerio.visu.model;

import java.util.List;

public class Comet_AltGlyphItem extends AComet_Element
{
	public Comet_AltGlyphItem()
	{
		this.type = "altGlyphItem";
	}
		
	protected List<String[] > getSVGProperties(String wbId)
	{
		List<String[] > prop = super.getSVGProperties( wbId );
		return prop;
	}
}
