/*
 * Holds the text and font styling attributes of a text-bearing graphics element and turns the ones
 * that are set into output property pairs. Every attribute field starts null, and its setter
 * stores the value as given, with no checks. getSVGProperties extends the list built by the
 * superclass with one pair for each attribute that is set. getHTML5Properties instead folds font
 * size and font family into a single font statement and fills in defaults for whichever of the two
 * is missing.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_Direction;
import com.pelrerio.visu.attrs.Comet_Display;
import com.pelrerio.visu.attrs.Comet_DominantBaseline;
import com.pelrerio.visu.attrs.Comet_FontFamily;
import com.pelrerio.visu.attrs.Comet_FontSize;
import com.pelrerio.visu.attrs.Comet_FontSizeAdjust;
import com.pelrerio.visu.attrs.Comet_FontStretch;
import com.pelrerio.visu.attrs.Comet_FontStyle;
import com.pelrerio.visu.attrs.Comet_FontVariant;
import com.pelrerio.visu.attrs.Comet_FontWeight;
import com.pelrerio.visu.attrs.Comet_GlyphOrientationHorizontal;
import com.pelrerio.visu.attrs.Comet_GlyphOrientationVertical;
import com.pelrerio.visu.attrs.Comet_Kerning;
import com.pelrerio.visu.attrs.Comet_LetterSpacing;
import com.pelrerio.visu.attrs.Comet_TextAnchor;
import com.pelrerio.visu.attrs.Comet_TextDecoration;
import com.pelrerio.visu.attrs.Comet_TextRendering;
import com.pelrerio.visu.attrs.Comet_UnicodeBidi;
import com.pelrerio.visu.attrs.Comet_WordSpacing;
import com.pelrerio.visu.attrs.Comet_WritingMode;

import java.util.List;

/**
 * 
 * 		以下属性在此实现：
 *	    fontFamily，fontSize，fontSizeAdjust，fontStretch，fontStyle，fontVariant，fontWeight
 *	    dominantBaseline，glyphOrientationHorizontal，glyphOrientationVertical
 *	    kerning，letterSpacing
 *	    textAnchor，textDecoration，textRendering
 *	    unicodeBidi，wordSpacing，writingMode，direction
 */
public class AComet_TextContentElement extends AComet_GraphicsElement
{
	/**
	 * Not named in the list above, but getSVGProperties handles display the same way as the font
	 * attributes and writes it first.
	 */
	protected Comet_Display display							= null;
	/**
	 * Each attribute stays null until its setter runs, and getSVGProperties skips a null
	 * attribute, so null means "not specified".
	 */
	protected Comet_FontFamily fontFamily					= null;
	protected Comet_FontSize fontSize						= null;
	protected Comet_FontSizeAdjust fontSizeAdjust			= null;
	protected Comet_FontStretch fontStretch					= null;
	protected Comet_FontStyle fontStyle						= null;
	protected Comet_FontVariant fontVariant					= null;
	protected Comet_FontWeight fontWeight					= null;
	
	protected Comet_DominantBaseline dominantBaseline		= null;
	protected Comet_GlyphOrientationHorizontal glyphOriHorizontal	= null;
	protected Comet_GlyphOrientationVertical glyphOriVertical= null;
	protected Comet_Kerning	kerning							= null;
	protected Comet_LetterSpacing letterSpacing				= null;
	protected Comet_TextAnchor textAnchor					= null;
	protected Comet_TextDecoration textDecoration			= null;
	protected Comet_TextRendering textRendering				= null;
	protected Comet_UnicodeBidi uniCodeBidi					= null;
	protected Comet_WordSpacing wordSpacing					= null;
	protected Comet_WritingMode writingMode					= null;
	protected Comet_Direction direction						= null;
	
	public Comet_FontFamily getFontFamily()
	{
		return fontFamily;
	}
	/**
	 * Like every setter in this class, this stores the reference as given; passing null clears the
	 * attribute so that no property is written for it.
	 */
	public void setFontFamily( Comet_FontFamily fontFamily)
	{
		this.fontFamily = fontFamily;
	}
	public Comet_FontSize getFontSize()
	{
		return fontSize;
	}
	public void setFontSize(Comet_FontSize fontSize)
	{
		this.fontSize = fontSize;
	}
	
	public Comet_FontSizeAdjust getFontSizeAdjust()
	{
		return fontSizeAdjust;
	}
	public void setFontSizeAdjust(Comet_FontSizeAdjust fontSizeAdjust)
	{
		this.fontSizeAdjust = fontSizeAdjust;
	}
	public Comet_FontStretch getFontStretch()
	{
		return fontStretch;
	}
	public void setFontStretch( Comet_FontStretch fontStretch)
	{
		this.fontStretch = fontStretch;
	}
	public Comet_FontStyle getFontStyle()
	{
		return fontStyle;
	}
	public void setFontStyle( Comet_FontStyle fontStyle)
	{
		this.fontStyle = fontStyle;
	}
	public Comet_FontVariant getFontVariant()
	{
		return fontVariant;
	}
	public void setFontVariant( Comet_FontVariant fontVariant)
	{
		this.fontVariant = fontVariant;
	}
	
	public Comet_FontWeight getFontWeight()
	{
		return fontWeight;
	}
	public void setFontWeight( Comet_FontWeight fontWeight)
	{
		this.fontWeight = fontWeight;
	}
	public Comet_Display getDisplay()
	{
		return display;
	}
	public void setDisplay(Comet_Display display)
	{
		this.display = display;
	}

	public Comet_DominantBaseline getDominantBaseline()
	{
		return dominantBaseline;
	}
	/**
	 * Behaves like the other setters even though its parameter name differs from the field name.
	 */
	public void setDominantBaseline(Comet_DominantBaseline baseline)
	{
		dominantBaseline = baseline;
	}
	
	public Comet_GlyphOrientationHorizontal getGlyphOriHorizontal()
	{
		return glyphOriHorizontal;
	}
	public void setGlyphOriHorizontal( Comet_GlyphOrientationHorizontal glyphOriHorizontal)
	{
		this.glyphOriHorizontal = glyphOriHorizontal;
	}
	public Comet_GlyphOrientationVertical getGlyphOriVertical()
	{
		return glyphOriVertical;
	}
	public void setGlyphOriVertical(Comet_GlyphOrientationVertical glyphOriVertical)
	{
		this.glyphOriVertical = glyphOriVertical;
	}
	public Comet_Kerning getKerning()
	{
		return kerning;
	}
	public void setKerning(Comet_Kerning kerning)
	{
		this.kerning = kerning;
	}
	public Comet_LetterSpacing getLetterSpacing()
	{
		return letterSpacing;
	}
	public void setLetterSpacing(Comet_LetterSpacing letterSpacing)
	{
		this.letterSpacing = letterSpacing;
	}
	public Comet_TextAnchor getTextAnchor()
	{
		return textAnchor;
	}
	public void setTextAnchor(Comet_TextAnchor textAnchor)
	{
		this.textAnchor = textAnchor;
	}
	public Comet_TextDecoration getTextDecoration()
	{
		return textDecoration;
	}
	public void setTextDecoration(Comet_TextDecoration textDecoration)
	{
		this.textDecoration = textDecoration;
	}
	public Comet_TextRendering getTextRendering()
	{
		return textRendering;
	}
	public void setTextRendering(Comet_TextRendering textRendering)
	{
		this.textRendering = textRendering;
	}
	public Comet_UnicodeBidi getUniCodeBidi()
	{
		return uniCodeBidi;
	}
	public void setUniCodeBidi(Comet_UnicodeBidi uniCodeBidi)
	{
		this.uniCodeBidi = uniCodeBidi;
	}
	public Comet_WordSpacing getWordSpacing()
	{
		return wordSpacing;
	}
	public void setWordSpacing(Comet_WordSpacing wordSpacing)
	{
		this.wordSpacing = wordSpacing;
	}
	public Comet_WritingMode getWritingMode()
	{
		return writingMode;
	}
	public void setWritingMode(Comet_WritingMode writingMode)
	{
		this.writingMode = writingMode;
	}
	public Comet_Direction getDirection()
	{
		return direction;
	}
	public void setDirection(Comet_Direction direction)
	{
		this.direction = direction;
	}
	
	/**
	 * Appends to the list returned by the superclass and returns that same list. The order of the
	 * added pairs is fixed: display, the seven font attributes, dominant baseline, both glyph
	 * orientations, kerning, letter spacing, the three text attributes, bidi, word spacing,
	 * writing mode, direction.
	 */
	protected List<String[] > getSVGProperties(String wbId)
	{
		List<String[] > prop = super.getSVGProperties(wbId);
		// An attribute whose enum value is still INIT counts as unspecified and is skipped, just
		// like a null one; each attribute writes its own pair through toSVGProp with the same
		// wbId.
		if( display != null && display.getEnumValue()!= Comet_Display.Comet_Display_Enum.INIT )
			prop.add( display.toSVGProp(wbId));
		
		if( fontFamily != null && fontFamily.getEnumValue()!= Comet_FontFamily.Comet_FontFamily_Enum.INIT )
			prop.add( fontFamily.toSVGProp(wbId));
		if( fontSize != null && fontSize.getEnumValue()!= Comet_FontSize.Comet_FontSize_Enum.INIT )
			prop.add( fontSize.toSVGProp(wbId));
		
		if( fontSizeAdjust != null && fontSizeAdjust.getEnumValue()!= Comet_FontSizeAdjust.Comet_FontSizeAdjust_Enum.INIT )
			prop.add( fontSizeAdjust.toSVGProp(wbId));
		if( fontStretch != null && fontStretch.getEnumValue()!= Comet_FontStretch.Comet_FontStretch_Enum.INIT )
			prop.add( fontStretch.toSVGProp(wbId));
		
		if( fontStyle != null && fontStyle.getEnumValue()!= Comet_FontStyle.Comet_FontStyle_Enum.INIT )
			prop.add( fontStyle.toSVGProp(wbId));
		if( fontVariant != null && fontVariant.getEnumValue()!= Comet_FontVariant.Comet_FontVariant_Enum.INIT )
			prop.add( fontVariant.toSVGProp(wbId));
		
		if( fontWeight != null && fontWeight.getEnumValue()!= Comet_FontWeight.Comet_FontWeight_Enum.INIT )
			prop.add( fontWeight.toSVGProp(wbId));
		if( dominantBaseline != null && dominantBaseline.getEnumValue()!= Comet_DominantBaseline.Comet_DominantBaseline_Enum.INIT )
			prop.add( dominantBaseline.toSVGProp(wbId));
		
		if( glyphOriHorizontal != null && glyphOriHorizontal.getEnumValue()!= Comet_GlyphOrientationHorizontal.Comet_GlyphOrientationHorizontal_Enum.INIT )
			prop.add( glyphOriHorizontal.toSVGProp(wbId));
		if( glyphOriVertical != null && glyphOriVertical.getEnumValue()!= Comet_GlyphOrientationVertical.Comet_GlyphOrientationVertical_Enum.INIT )
			prop.add( glyphOriVertical.toSVGProp(wbId));
		
		if( kerning != null && kerning.getEnumValue()!= Comet_Kerning.Comet_Kerning_Enum.INIT )
			prop.add( kerning.toSVGProp(wbId));
		if( letterSpacing != null && letterSpacing.getEnumValue()!= Comet_LetterSpacing.Comet_LetterSpacing_Enum.INIT )
			prop.add( letterSpacing.toSVGProp(wbId));
		
		if( textAnchor != null && textAnchor.getEnumValue()!= Comet_TextAnchor.Comet_TextAnchor_Enum.INIT )
			prop.add( textAnchor.toSVGProp(wbId));
		if( textDecoration != null && textDecoration.getEnumValue()!= Comet_TextDecoration.Comet_TextDecoration_Enum.INIT )
			prop.add( textDecoration.toSVGProp(wbId));
		if( textRendering != null && textRendering.getEnumValue()!= Comet_TextRendering.Comet_TextRendering_Enum.INIT )
			prop.add( textRendering.toSVGProp(wbId));
		
		if( uniCodeBidi != null && uniCodeBidi.getEnumValue()!= Comet_UnicodeBidi.Comet_UnicodeBidi_Enum.INIT )
			prop.add( uniCodeBidi.toSVGProp(wbId));
		if( wordSpacing != null && wordSpacing.getEnumValue()!= Comet_WordSpacing.Comet_WordSpacing_Enum.INIT )
			prop.add( wordSpacing.toSVGProp(wbId));
		
		if( writingMode != null && writingMode.getEnumValue()!= Comet_WritingMode.Comet_WritingMode_Enum.INIT )
			prop.add( writingMode.toSVGProp(wbId));
		if( direction != null && direction.getEnumValue()!= Comet_Direction.Comet_Direction_Enum.INIT )
			prop.add( direction.toSVGProp(wbId));
		
		return prop;
	}
	/**
	 * Adds at most one entry to the superclass list. Unlike the SVG path, no INIT check is made
	 * here, so any non-null size or family triggers the entry.
	 */
	protected List<String[] > getHTML5Properties(String wbId)
	{
		List<String[] > prop = super.getHTML5Properties(wbId);
		// These defaults are used only when exactly one of fontSize and fontFamily is set; if both
		// are null, nothing is added and the defaults go unused.
		String fontsize = "10pt";
		String fontfamily = "Arial";
		if( fontSize != null || fontFamily != null )
		{
			if( fontSize != null )
				fontsize = fontSize.getLength().toHTML5String();
			if( fontFamily != null )
				fontfamily = fontFamily.getFontFamily();
			// The entry has an empty first element and, as its second element, a double-quoted
			// ctx.font assignment. For example, with a size that renders as 12pt and no family,
			// the statement reads ctx.font = '12pt Arial'; inside the quotes.
			prop.add( new String[]{"", "\"ctx.font = '"+fontsize+" "+fontfamily+"';\""});
		}

		return prop;
	}
	
	

}
