/*
 * Holds two child lists for an alternate-glyph definition: glyph references and alternate glyph
 * items, each read and replaced as a whole list. getSVGProperties adds nothing to the superclass
 * output.
 */
package com.pelrerio.visu.model;

import java.util.List;

public class Comet_AltGlyphDef extends AComet_Element
{
	// children
	private List<Comet_GlyphRef > refChildren		= null;
	/**
	 * Both lists start null. The setters store the given list reference itself, so later changes
	 * to that list show through the getters.
	 */
	private List<Comet_AltGlyphItem > itemChildren	= null;
	
	public Comet_AltGlyphDef()
	{
		// The type is set from a string literal rather than from an enum constant name.
		this.type = "altGlyphDef";
	}
		
	protected List<String[] > getSVGProperties(String wbId)
	{
		List<String[] > prop = super.getSVGProperties( wbId );
		return prop;
	}
	public List<Comet_GlyphRef > getRefChildren()
	{
		return refChildren;
	}
	public void setRefChildren(List<Comet_GlyphRef > children)
	{
		refChildren = children;
	}
	public List<Comet_AltGlyphItem > getItemChildren()
	{
		return itemChildren;
	}
	public void setItemChildren(List<Comet_AltGlyphItem > children)
	{
		itemChildren = children;
	}

}
