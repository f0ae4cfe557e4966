package com.pelrerio.visu.attrs;

import com.pelrerio.visu.IComet_Site;
import com.pelrerio.visu.attrs.Comet_AlignmentBaseline.Comet_AlignmentBaseline_Enum;
import com.pelrerio.visu.attrs.Comet_BaselineShift.Comet_BaselineShift_Enum;
import com.pelrerio.visu.attrs.Comet_Clip.Comet_Clip_Enum;
import com.pelrerio.visu.attrs.Comet_ClipPath.Comet_ClipPath_Enum;
import com.pelrerio.visu.attrs.Comet_ClipRule.Comet_ClipRule_Enum;
import com.pelrerio.visu.attrs.Comet_Color.Comet_Color_Enum;
import com.pelrerio.visu.attrs.Comet_ColorInterpolation.Comet_ColorInterpolation_Enum;
import com.pelrerio.visu.attrs.Comet_ColorInterpolationFilters.Comet_ColorInterpolationFilters_Enum;
import com.pelrerio.visu.attrs.Comet_ColorProfile.Comet_ColorProfile_Enum;
import com.pelrerio.visu.attrs.Comet_ColorRendering.Comet_ColorRendering_Enum;
import com.pelrerio.visu.attrs.Comet_Cursor.Comet_Cursor_Enum;
import com.pelrerio.visu.attrs.Comet_Direction.Comet_Direction_Enum;
import com.pelrerio.visu.attrs.Comet_Display.Comet_Display_Enum;
import com.pelrerio.visu.attrs.Comet_DominantBaseline.Comet_DominantBaseline_Enum;
import com.pelrerio.visu.attrs.Comet_EnableBackground.Comet_EnableBackground_Enum;
import com.pelrerio.visu.attrs.Comet_Fill.Comet_Fill_Enum;
import com.pelrerio.visu.attrs.Comet_FillOpacity.Comet_FillOpacity_Enum;
import com.pelrerio.visu.attrs.Comet_FillRule.Comet_FillRule_Enum;
import com.pelrerio.visu.attrs.Comet_Filter.Comet_Filter_Enum;
import com.pelrerio.visu.attrs.Comet_FilterChannelSelector.Comet_FilterChannelSelector_Enum;
import com.pelrerio.visu.attrs.Comet_FilterEdgeMode.Comet_FilterEdgeMode_Enum;
import com.pelrerio.visu.attrs.Comet_FilterIn.Comet_FilterIn_Enum;
import com.pelrerio.visu.attrs.Comet_FilterMatrixType.Comet_FilterMatrixType_Enum;
import com.pelrerio.visu.attrs.Comet_FilterMode.Comet_FilterMode_Enum;
import com.pelrerio.visu.attrs.Comet_FilterOpterator.Comet_FilterOpterator_Enum;
import com.pelrerio.visu.attrs.Comet_FilterTurbulenceType.Comet_FilterTurbulenceType_Enum;
import com.pelrerio.visu.attrs.Comet_FloodColor.Comet_FloodColor_Enum;
import com.pelrerio.visu.attrs.Comet_FloodOpacity.Comet_FloodOpacity_Enum;
import com.pelrerio.visu.attrs.Comet_FontFamily.Comet_FontFamily_Enum;
import com.pelrerio.visu.attrs.Comet_FontSize.Comet_AbsolutSize_Enum;
import com.pelrerio.visu.attrs.Comet_FontSize.Comet_FontSize_Enum;
import com.pelrerio.visu.attrs.Comet_FontSize.Comet_RelativSize_Enum;
import com.pelrerio.visu.attrs.Comet_FontSizeAdjust.Comet_FontSizeAdjust_Enum;
import com.pelrerio.visu.attrs.Comet_FontStretch.Comet_FontStretch_Enum;
import com.pelrerio.visu.attrs.Comet_FontStyle.Comet_FontStyle_Enum;
import com.pelrerio.visu.attrs.Comet_FontVariant.Comet_FontVariant_Enum;
import com.pelrerio.visu.attrs.Comet_FontWeight.Comet_FontWeight_Enum;
import com.pelrerio.visu.attrs.Comet_GlyphOrientationHorizontal.Comet_GlyphOrientationHorizontal_Enum;
import com.pelrerio.visu.attrs.Comet_GlyphOrientationVertical.Comet_GlyphOrientationVertical_Enum;
import com.pelrerio.visu.attrs.Comet_ImageRendering.Comet_ImageRendering_Enum;
import com.pelrerio.visu.attrs.Comet_Kerning.Comet_Kerning_Enum;
import com.pelrerio.visu.attrs.Comet_LetterSpacing.Comet_LetterSpacing_Enum;
import com.pelrerio.visu.attrs.Comet_LightingColor.Comet_LightingColor_Enum;
import com.pelrerio.visu.attrs.Comet_MarkerEnd.Comet_MarkerEnd_Enum;
import com.pelrerio.visu.attrs.Comet_MarkerMid.Comet_MarkerMid_Enum;
import com.pelrerio.visu.attrs.Comet_MarkerStart.Comet_MarkerStart_Enum;
import com.pelrerio.visu.attrs.Comet_Mask.Comet_Mask_Enum;
import com.pelrerio.visu.attrs.Comet_Opacity.Comet_Opacity_Enum;
import com.pelrerio.visu.attrs.Comet_Overflow.Comet_Overflow_Enum;
import com.pelrerio.visu.attrs.Comet_PointerEvents.Comet_PointerEvents_Enum;
import com.pelrerio.visu.attrs.Comet_ShapeRendering.Comet_ShapeRendering_Enum;
import com.pelrerio.visu.attrs.Comet_StopColor.Comet_StopColor_Enum;
import com.pelrerio.visu.attrs.Comet_StopOpacity.Comet_StopOpacity_Enum;
import com.pelrerio.visu.attrs.Comet_Stroke.Comet_Stroke_Enum;
import com.pelrerio.visu.attrs.Comet_StrokeDasharray.Comet_StrokeDasharray_Enum;
import com.pelrerio.visu.attrs.Comet_StrokeDashoffset.Comet_StrokeDashoffset_Enum;
import com.pelrerio.visu.attrs.Comet_StrokeLinecap.Comet_StrokeLinecap_Enum;
import com.pelrerio.visu.attrs.Comet_StrokeLinejoin.Comet_StrokeLinejoin_Enum;
import com.pelrerio.visu.attrs.Comet_StrokeMiterlimit.Comet_StrokeMiterlimit_Enum;
import com.pelrerio.visu.attrs.Comet_StrokeOpacity.Comet_StrokeOpacity_Enum;
import com.pelrerio.visu.attrs.Comet_StrokeWidth.Comet_StrokeWidth_Enum;
import com.pelrerio.visu.attrs.Comet_TextAnchor.Comet_TextAnchor_Enum;
import com.pelrerio.visu.attrs.Comet_TextDecoration.Comet_TextDecoration_Enum;
import com.pelrerio.visu.attrs.Comet_TextRendering.Comet_TextRendering_Enum;
import com.pelrerio.visu.attrs.Comet_UnicodeBidi.Comet_UnicodeBidi_Enum;
import com.pelrerio.visu.attrs.Comet_Visibility.Comet_Visibility_Enum;
import com.pelrerio.visu.attrs.Comet_WordSpacing.Comet_WordSpacing_Enum;
import com.pelrerio.visu.attrs.Comet_WritingMode.Comet_WritingMode_Enum;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is an factory to create attributes which are based on keywords like visual attributes
 *
 */
public class Comet_AttributeFactory {
	
	/**
	 * This method creates an alignment baseline
	 * @param value string which represents the alignment baseline
	 * @return the create alignment baseline 
	 */
	public Comet_AlignmentBaseline createAlignmentBaseline(String value){
		// In the keyword methods a new attribute object is always returned. Input that matches
		// nothing is reported through the INIT enum value, not through an exception or a null
		// result.
		Comet_AlignmentBaseline attr = new Comet_AlignmentBaseline();
		// The keyword lookup needs Java constant names, so the text is upper-cased and hyphens
		// become underscores: "text-before-edge" is looked up as TEXT_BEFORE_EDGE. Enum.valueOf
		// needs an exact match, so surrounding spaces or unknown words end in INIT. A null value
		// throws NullPointerException at toUpperCase.
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_AlignmentBaseline_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_AlignmentBaseline_Enum.INIT);
		}
		return attr;
	}
	
	/**
	 * This method creates an baseline shift
	 * @param value string which represents the baseline shift
	 * @return the create baseline shift
	 */
	public Comet_BaselineShift createBaselineShift(String value){
		Comet_BaselineShift attr = new Comet_BaselineShift();
		// A length is tried before any keyword, so text that parseLength accepts never reaches the
		// keyword lookup. A null result means the text is not a length, and the method falls
		// through.
		Comet_Length length = Comet_Length.parseLength(value);
		if(length != null){
			attr.setValue(length);
			attr.setEnumValue(Comet_BaselineShift_Enum.LENGTH);
			return attr;
		}
		// Only upper-casing is applied before this lookup. Hyphens are left as they are.
		value = value.toUpperCase();
		try{
			attr.setEnumValue(Comet_BaselineShift_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_BaselineShift_Enum.INIT);
		}
		return attr;
	}
	
	/**
	 * This method creates an clip
	 * @param value string which represents the clip
	 * @return the create clip
	 */
	public Comet_Clip createClip(String value){
		Comet_Clip attr = new Comet_Clip();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_Clip_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_Clip_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an clip path
	 * @param value string which represents the clip path
	 * @param site site from which resD is called
	 * @return the create clip path
	 */
	public Comet_ClipPath createClipPath(String value, IComet_Site site){
		Comet_ClipPath attr = new Comet_ClipPath();
		// A functional IRI is tried first, using site for resolution. A null result means no
		// reference was recognized, and the keyword lookup follows.
		Comet_FuncIRI firi = Comet_FuncIRI.parseFuncIRI(value, site);
		if(firi!=null){
			attr.setValue(firi);
			attr.setEnumValue(Comet_ClipPath_Enum.FUNCIRI);
			return attr;
		}
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_ClipPath_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_ClipPath_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an clip rule
	 * @param value string which represents the clip rule
	 * @return the create clip rule
	 */
	public Comet_ClipRule createClipRule(String value){
		Comet_ClipRule attr = new Comet_ClipRule();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_ClipRule_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_ClipRule_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an color
	 * @param value string which represents the color
	 * @return the create color
	 */
	public Comet_Color createColor(String value){
		Comet_Color attr = new Comet_Color();
		// The model Comet_Color is written with its full package because this package has its own
		// Comet_Color, the attribute type returned here. A parsed color wins over any keyword.
		com.pelrerio.visu.model.Comet_Color color = com.pelrerio.visu.model.Comet_Color.parseColor(value);
		if(color != null){
			attr.setValue(color);
			attr.setEnumValue(Comet_Color_Enum.COLOR);
			return attr;
		}
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_Color_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_Color_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an color interpolation
	 * @param value string which represents the color interpolation
	 * @return the create color interpolation
	 */
	public Comet_ColorInterpolation createColorInterpolation(String value){
		Comet_ColorInterpolation attr = new Comet_ColorInterpolation();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_ColorInterpolation_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_ColorInterpolation_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an color interpolation filters
	 * @param value string which represents the color interpolation filters
	 * @return the create color interpolation filters
	 */
	public Comet_ColorInterpolationFilters createColorInterpolationFilters(String value){
		Comet_ColorInterpolationFilters attr = new Comet_ColorInterpolationFilters();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_ColorInterpolationFilters_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_ColorInterpolationFilters_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an color profile
	 * @param value string which represents the color profile
	 * @param site site from which resD is called
	 * @return the create color profile
	 */
	public Comet_ColorProfile createColorProfile(String value, IComet_Site site){
		Comet_ColorProfile attr = new Comet_ColorProfile();
		// A plain IRI, not a functional IRI, is tried first here. Only a null result leads on to
		// the keyword lookup.
		Comet_IRI iri = Comet_IRI.parseIRI(value, site);
		if(iri!=null){
			attr.setValue(iri);
			attr.setEnumValue(Comet_ColorProfile_Enum.IRI);
			return attr;
		}
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_ColorProfile_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_ColorProfile_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an color rendering
	 * @param value string which represents the color rendering
	 * @return the create color rendering
	 */
	public Comet_ColorRendering createColorRendering(String value){
		Comet_ColorRendering attr = new Comet_ColorRendering();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_ColorRendering_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_ColorRendering_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an cursor
	 * @param value string which represents the cursor
	 * @param site site from which resD is called
	 * @return the create cursor
	 */
	public Comet_Cursor createCursor(String value, IComet_Site site){
		Comet_Cursor attr = new Comet_Cursor();
		// A functional IRI is tried before the keywords, as in createClipPath.
		Comet_FuncIRI firi = Comet_FuncIRI.parseFuncIRI(value, site);
		if(firi != null){
			attr.setValue(firi);
			attr.setEnumValue(Comet_Cursor_Enum.FUNCIRI);
			return attr;
		}
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_Cursor_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_Cursor_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an direction
	 * @param value string which represents the direction
	 * @return the create direction
	 */
	public Comet_Direction createDirection(String value){
		Comet_Direction attr = new Comet_Direction();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_Direction_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_Direction_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an display
	 * @param value string which represents the display
	 * @return the create display
	 */
	public Comet_Display createDisplay(String value){
		Comet_Display attr = new Comet_Display();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_Display_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_Display_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an dominant baseline
	 * @param value string which represents the dominant baseline
	 * @return the create dominant baseline
	 */
	public Comet_DominantBaseline createDominantBaseline(String value){
		Comet_DominantBaseline attr = new Comet_DominantBaseline();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_DominantBaseline_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_DominantBaseline_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an enable background
	 * @param value string which represents the enabler background
	 * @return the create enable background
	 */
	public Comet_EnableBackground createEnableBackground(String value){
		Comet_EnableBackground attr = new Comet_EnableBackground();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_EnableBackground_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_EnableBackground_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an fill
	 * @param value string which represents the fill
	 * @param site site from which resD is called
	 * @return the create fill
	 */
	public Comet_Fill createFill(String value, IComet_Site site){
		Comet_Fill attr = new Comet_Fill();
		// Paint parsing comes first. Anything parsePaint accepts is stored as PAINT and skips the
		// keyword lookup.
		Comet_Paint paint = Comet_Paint.parsePaint(value, site);
		if(paint != null){
			attr.setValue(paint);
			attr.setEnumValue(Comet_Fill_Enum.PAINT);
			return attr;
		}
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_Fill_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_Fill_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an fill opacity
	 * @param value string which represents the fill opacity
	 * @return the create fill opacity
	 */
	public Comet_FillOpacity createFillOpacity(String value){
		Comet_FillOpacity attr = new Comet_FillOpacity();
		try{
			// Any float is accepted with no range check, unlike createOpacity, which clamps to
			// 0..1. For example "1.5" is stored as 1.5. parseFloat also accepts "NaN" and
			// "Infinity" and trims whitespace. A null value makes parseFloat throw
			// NullPointerException, which this catch does not handle.
			float opcityValue = Float.parseFloat(value);
			attr.setValue(opcityValue);
			attr.setEnumValue(Comet_FillOpacity_Enum.OPACITY_VALUE);
			return attr;
		}catch(NumberFormatException e){
			// Reached only for non-numeric text. A negative number such as "-0.5" was already
			// parsed above, so the hyphen replacement here only affects keywords.
			value = value.toUpperCase().replace("-", "_");
			try{
				attr.setEnumValue(Comet_FillOpacity_Enum.valueOf(value));
			}catch(IllegalArgumentException ex){
				attr.setEnumValue(Comet_FillOpacity_Enum.INIT);
			}
		}
		return attr;
	}

	/**
	 * This method creates an fill rule
	 * @param value string which represents the fill rule
	 * @return the create fill rule
	 */
	public Comet_FillRule createFillRule(String value){
		Comet_FillRule attr = new Comet_FillRule();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_FillRule_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_FillRule_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an filter 
	 * @param value string which represents the filter
	 * @param site site from which resD is called
	 * @return the create filter 
	 */
	public Comet_Filter createFilter(String value, IComet_Site site){
		Comet_Filter attr = new Comet_Filter();
		Comet_FuncIRI firi = Comet_FuncIRI.parseFuncIRI(value, site);
		if(firi != null){
			attr.setValue(firi);
			attr.setEnumValue(Comet_Filter_Enum.FUNCIRI);
			return attr;
		}
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_Filter_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_Filter_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an flood color
	 * @param value string which represents the flood color
	 * @return the create flood color
	 */
	public Comet_FloodColor createFloodColor(String value){
		Comet_FloodColor attr = new Comet_FloodColor();
		// A parsed color wins over any keyword, as in createColor.
		com.pelrerio.visu.model.Comet_Color color = com.pelrerio.visu.model.Comet_Color.parseColor(value);
		if(color != null){
			attr.setValue(color);
			attr.setEnumValue(Comet_FloodColor_Enum.COLOR);
			return attr;
		}
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_FloodColor_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_FloodColor_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an flood opacity
	 * @param value string which represents the flood opacity
	 * @return the create flood opacity
	 */
	public Comet_FloodOpacity createFloodOpacity(String value){
		Comet_FloodOpacity attr = new Comet_FloodOpacity();
		try{
			// Same rules as createFillOpacity: no clamping, and NaN or Infinity are stored as
			// given.
			float opcityValue = Float.parseFloat(value);
			attr.setValue(opcityValue);
			attr.setEnumValue(Comet_FloodOpacity_Enum.OPACITY_VALUE);
			return attr;
		}catch(NumberFormatException e){
			value = value.toUpperCase().replace("-", "_");
			try{
				attr.setEnumValue(Comet_FloodOpacity_Enum.valueOf(value));
			}catch(IllegalArgumentException ex){
				attr.setEnumValue(Comet_FloodOpacity_Enum.INIT);
			}
		}
		return attr;
	}

	/**
	 * This method creates an font family
	 * @param value string which represents the font family
	 * @return the create font family
	 */
	public Comet_FontFamily createFontFamily(String value){
		Comet_FontFamily attr = new Comet_FontFamily();
		try{
			// No upper-casing is done here. Only text spelled exactly like a constant name selects
			// a keyword, and everything else, including a lower-case keyword, is kept verbatim as
			// FAMILY_NAME. This method never yields INIT, and a null value makes valueOf throw
			// NullPointerException. Text spelled like FAMILY_NAME itself selects that constant
			// without storing a name.
			attr.setEnumValue(Comet_FontFamily_Enum.valueOf(value));
			return attr;
		}catch(IllegalArgumentException e){
			attr.setFontFamily(value);
			attr.setEnumValue(Comet_FontFamily_Enum.FAMILY_NAME);
			return attr;
		}
	}

	/**
	 * This method creates an font size
	 * @param value string which represents the font size
	 * @return the create font size
	 */
	public Comet_FontSize createFontSize(String value){
		Comet_FontSize attr = new Comet_FontSize();
		// Resolution order is length, absolute size, relative size, then the plain font-size
		// keywords, then INIT. A word present in more than one of these enums takes the first
		// match.
		Comet_Length length = Comet_Length.parseLength(value);
		if(length != null){
			attr.setLength(length);
			attr.setEnumValue(Comet_FontSize_Enum.LENGTH);
			return attr;
		}
		/*
		 * Its not a length, maybe relativ or absolut
		 */
		value = value.toUpperCase().replace("-", "_");
		try{
			Comet_AbsolutSize_Enum absolut = Comet_AbsolutSize_Enum.valueOf(value);
			attr.setEnumValue(Comet_FontSize_Enum.ABSOLUT_SIZE);
			attr.setAbsolut(absolut);
			return attr;
		}catch(IllegalArgumentException e){
			/*
			 * Is not absolut
			 */
			try{
				Comet_RelativSize_Enum relativ = Comet_RelativSize_Enum.valueOf(value);
				attr.setEnumValue(Comet_FontSize_Enum.RELATIV_SIZE);
				attr.setRelativ(relativ);
				return attr;
			}catch( IllegalArgumentException e1 ){
				try{
					// Reached only after both size enums have rejected the word.
					attr.setEnumValue(Comet_FontSize_Enum.valueOf(value));
				}catch(IllegalArgumentException ex){
					attr.setEnumValue(Comet_FontSize_Enum.INIT);
				}
				return attr;
			}
		}
	}

	/**
	 * This method creates an font size adjust
	 * @param value string which represents the font size adjust
	 * @return the create font size adjust
	 */
	public Comet_FontSizeAdjust createFontSizeAdjust(String value){
		Comet_FontSizeAdjust attr = new Comet_FontSizeAdjust();
		try{
			// Any float, negative or zero included, becomes NUMBER with no range check.
			float adjust = Float.parseFloat(value);
			attr.setValue(adjust);
			attr.setEnumValue(Comet_FontSizeAdjust_Enum.NUMBER);
			return attr;
		}catch(NumberFormatException e){
			value = value.toUpperCase().replace("-", "_");
			try{
				attr.setEnumValue(Comet_FontSizeAdjust_Enum.valueOf(value));
			}catch(IllegalArgumentException ex){
				attr.setEnumValue(Comet_FontSizeAdjust_Enum.INIT);
			}
			return attr;
		}
	}

	/**
	 * This method creates an font stretch
	 * @param value string which represents the font stretch
	 * @return the create font stretch
	 */
	public Comet_FontStretch createFontStretch(String value){
		Comet_FontStretch attr = new Comet_FontStretch();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_FontStretch_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_FontStretch_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an font style
	 * @param value string which represents the font style
	 * @return the create font style
	 */
	public Comet_FontStyle createFontStyle(String value){
		Comet_FontStyle attr = new Comet_FontStyle();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_FontStyle_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_FontStyle_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an font variant
	 * @param value string which represents the font variant
	 * @return the create font variant
	 */
	public Comet_FontVariant createFontVariant(String value){
		Comet_FontVariant attr = new Comet_FontVariant();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_FontVariant_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_FontVariant_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an font weight
	 * @param value string which represents the font weight
	 * @return the create font weight
	 */
	public Comet_FontWeight createFontWeight(String value){
		Comet_FontWeight attr = new Comet_FontWeight();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_FontWeight_Enum.valueOf(value));
			return attr;
		}catch(IllegalArgumentException e){
			/*
			 * Add an underscore to fit to the attribute list
			 */
			value = "_" + value;
			// Numeric weights cannot be Java constant names because identifiers cannot start with
			// a digit, so the retry looks up "400" as "_400". A word that already failed the first
			// lookup is retried with the prefix too, and then ends in INIT.
			try{
				attr.setEnumValue(Comet_FontWeight_Enum.valueOf(value));
			}catch(IllegalArgumentException ex){
				attr.setEnumValue(Comet_FontWeight_Enum.INIT);
			}
			return attr;
		}
	}

	/**
	 * This method creates an glophy orientation horizontal
	 * @param value sting which represents the glophy orientation horizontal
	 * @return the create glophy orientation horizontal
	 */
	public Comet_GlyphOrientationHorizontal createGlyphOrientationHorizontal(String value){
		Comet_GlyphOrientationHorizontal attr = new Comet_GlyphOrientationHorizontal();
		// The suffix checks run in this order because "grad" contains "rad". Testing "rad" first
		// would turn "100grad" into "100g", which does not parse. Matching is case-sensitive and
		// replace removes every occurrence, not only a trailing one, so "90DEG" keeps its suffix
		// and then fails to parse as a number.
		if(value.contains("deg")){
			value = value.replace("deg", "");
			attr.setAngleUnit("deg");
		}else if(value.contains("grad")){
			value = value.replace("grad", "");
			attr.setAngleUnit("grad");
		}else if(value.contains("rad")){
			value = value.replace("rad", "");
			attr.setAngleUnit("rad");
		}
		// Float.parseFloat trims surrounding whitespace and also accepts forms such as "NaN",
		// "Infinity" and a trailing "f" or "d", so "90" and " 90 " both give an ANGLE of 90. The
		// angle unit is set before this parse and stays set even when the parse fails.
		try{
			attr.setValue(Float.parseFloat(value));
			attr.setEnumValue(Comet_GlyphOrientationHorizontal_Enum.ANGLE);
			return attr;
		}catch(NumberFormatException e){
			// Only the keyword inherit, in any case, is recognized once the number parse has
			// failed. Any other text leaves the enum value as the constructor set it: this method
			// never assigns INIT or ANGLE on this path.
			if(value.toUpperCase().compareTo("INHERIT") == 0)
				attr.setEnumValue(Comet_GlyphOrientationHorizontal_Enum.INHERIT);
			return attr;
		}
	}

	/**
	 * This method creates an glophy orientation vertical
	 * @param value string which represents the glophy orientation vertical
	 * @return the create glophy orientation vertical
	 */
	public Comet_GlyphOrientationVertical createGlyphOrientationVertical(String value){
		Comet_GlyphOrientationVertical attr = new Comet_GlyphOrientationVertical();
		// Same suffix order as the horizontal variant: "grad" must be tested before "rad" because
		// it contains it.
		if(value.contains("deg")){
			value = value.replace("deg", "");
			attr.setAngleUnit("deg");
		}else if(value.contains("grad")){
			value = value.replace("grad", "");
			attr.setAngleUnit("grad");
		}else if(value.contains("rad")){
			value = value.replace("rad", "");
			attr.setAngleUnit("rad");
		}
		try{
			attr.setValue(Float.parseFloat(value));
			attr.setEnumValue(Comet_GlyphOrientationVertical_Enum.ANGLE);
			return attr;
		}catch(NumberFormatException e){
			// As in the horizontal variant, unrecognized text leaves the enum value as the
			// constructor set it.
			if(value.toUpperCase().compareTo("INHERIT") == 0)
				attr.setEnumValue(Comet_GlyphOrientationVertical_Enum.INHERIT);
			return attr;
		}
	}

	/**
	 * This method creates an image rendering 
	 * @param value string which represents the image rendering
	 * @return the create image rendering
	 */
	public Comet_ImageRendering createImageRendering(String value){
		Comet_ImageRendering attr = new Comet_ImageRendering();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_ImageRendering_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_ImageRendering_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an kerning 
	 * @param value string which represents the kerning
	 * @return the create kerning
	 */
	public Comet_Kerning createKerning(String value){
		Comet_Kerning attr = new Comet_Kerning();
		// A length is tried before any keyword. Only a null result reaches the lookup below.
		Comet_Length length = Comet_Length.parseLength(value);
		if(length != null){
			attr.setValue(length);
			attr.setEnumValue(Comet_Kerning_Enum.LENGTH);
			return attr;
		}
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_Kerning_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_Kerning_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an letter spacing
	 * @param value string which represents the letter spacing
	 * @return the create letter spacing
	 */
	public Comet_LetterSpacing createLetterSpacing(String value){
		Comet_LetterSpacing attr = new Comet_LetterSpacing();
		// A length is tried before any keyword. Only a null result reaches the lookup below.
		Comet_Length length = Comet_Length.parseLength(value);
		if(length != null){
			attr.setValue(length);
			attr.setEnumValue(Comet_LetterSpacing_Enum.LENGTH);
			return attr;
		}
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_LetterSpacing_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_LetterSpacing_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an lighting color
	 * @param value string which represents the lighting color
	 * @return the create lighting color
	 */
	public Comet_LightingColor createLightingColor(String value){
		Comet_LightingColor attr = new Comet_LightingColor();
		// A parsed color wins over any keyword, as in createColor.
		com.pelrerio.visu.model.Comet_Color color = com.pelrerio.visu.model.Comet_Color.parseColor(value);
		if(color != null){
			attr.setValue(color);
			attr.setEnumValue(Comet_LightingColor_Enum.COLOR);
			return attr;
		}
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_LightingColor_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_LightingColor_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an marker end
	 * @param value string which represents the marker end
	 * @param site site from which resD is called
	 * @return the create marker end
	 */
	public Comet_MarkerEnd createMarkerEnd(String value, IComet_Site site){
		Comet_MarkerEnd attr = new Comet_MarkerEnd();
		// A functional IRI is tried before the keywords. The same pattern applies to the mid and
		// start markers and to the mask.
		Comet_FuncIRI end = Comet_FuncIRI.parseFuncIRI(value, site);
		if(end != null){
			attr.setValue(end);
			attr.setEnumValue(Comet_MarkerEnd_Enum.FUNCIRI);
			return attr;
		}
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_MarkerEnd_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_MarkerEnd_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an marker mid
	 * @param value string which represents the marker mid
	 * @param site site from which resD is called
	 * @return the create marker mid
	 */
	public Comet_MarkerMid createMarkerMid(String value, IComet_Site site){
		Comet_MarkerMid attr = new Comet_MarkerMid();
		Comet_FuncIRI mid = Comet_FuncIRI.parseFuncIRI(value, site);
		if(mid != null){
			attr.setValue(mid);
			attr.setEnumValue(Comet_MarkerMid_Enum.FUNCIRI);
			return attr;
		}
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_MarkerMid_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_MarkerMid_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an marker start
	 * @param value string which represents the marker start
	 * @param site site from which resD is called
	 * @return the create marker start
	 */
	public Comet_MarkerStart createMarkerStart(String value, IComet_Site site){
		Comet_MarkerStart attr = new Comet_MarkerStart();
		Comet_FuncIRI start = Comet_FuncIRI.parseFuncIRI(value, site);
		if(start != null){
			attr.setValue(start);
			attr.setEnumValue(Comet_MarkerStart_Enum.FUNCIRI);
			return attr;
		}
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_MarkerStart_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_MarkerStart_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an mask
	 * @param value string to represent the mask
	 * @param site site from which resD is called
	 * @return the create mask
	 */
	public Comet_Mask createMask(String value, IComet_Site site){
		Comet_Mask attr = new Comet_Mask();
		Comet_FuncIRI mask = Comet_FuncIRI.parseFuncIRI(value, site);
		if(mask!=null){
			attr.setValue(mask);
			attr.setEnumValue(Comet_Mask_Enum.FUNCIRI);
			return attr;
		}
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_Mask_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_Mask_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an opacity 
	 * @param value string which represents the opacity
	 * @return the create opacity
	 */
	public Comet_Opacity createOpacity(String value){
		Comet_Opacity attr = new Comet_Opacity();
		try{
			float opacity = Float.parseFloat(value);
			// The parsed value is clamped into [0, 1], so "1.5" gives 1 and "-0.2" gives 0. "NaN"
			// parses and fails both comparisons, so it is stored unclamped.
			if(opacity > 1)
				opacity = 1;
			else if(opacity < 0)
				opacity = 0;
			attr.setOpacity(opacity);
			attr.setEnumValue(Comet_Opacity_Enum.OPACITY_VALUE);
			return attr;
		}catch(NumberFormatException e){
			value = value.toUpperCase().replace("-", "_");
			try{
				attr.setEnumValue(Comet_Opacity_Enum.valueOf(value));
			}catch(IllegalArgumentException ex){
				attr.setEnumValue(Comet_Opacity_Enum.INIT);
			}
		}
		return attr;
	}
	
	/**
	 * This method creates an overflow
	 * @param value string which represents the overflow
	 * @return the create overflow
	 */
	public Comet_Overflow createOverflow(String value){
		Comet_Overflow attr = new Comet_Overflow();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_Overflow_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_Overflow_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an pointer events
	 * @param value string which represents the pointer events
	 * @return the create pointer events
	 */
	public Comet_PointerEvents createPointerEvents(String value){
		Comet_PointerEvents attr = new Comet_PointerEvents();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_PointerEvents_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_PointerEvents_Enum.INIT);
		}
		return attr;
	}
	
	/**
	 * This method creates an shape rendering
	 * @param value string which represents the shape rendering
	 * @return the create shape rendering
	 */
	public Comet_ShapeRendering createShapeRendering(String value){
		Comet_ShapeRendering attr = new Comet_ShapeRendering();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_ShapeRendering_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_ShapeRendering_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an stop color
	 * @param value string which represents the stop color
	 * @return the create stop color
	 */
	public Comet_StopColor createStopColor(String value){
		Comet_StopColor attr = new Comet_StopColor();
		// A parsed color wins over any keyword, as in createColor.
		com.pelrerio.visu.model.Comet_Color color = com.pelrerio.visu.model.Comet_Color.parseColor(value);
		if(color != null){
			attr.setValue(color);
			attr.setEnumValue(Comet_StopColor_Enum.COLOR);
			return attr;
		}
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_StopColor_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_StopColor_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an stop opacity
	 * @param value string which represents the stop opacity
	 * @return the create stop opacity
	 */
	public Comet_StopOpacity createStopOpacity(String value){
		Comet_StopOpacity attr = new Comet_StopOpacity();
		try{
			// Same rules as createFillOpacity: no clamping, and NaN or Infinity are stored as
			// given.
			float opacity = Float.parseFloat(value);
			attr.setValue(opacity);
			attr.setEnumValue(Comet_StopOpacity_Enum.OPACITY_VALUE);
			return attr;
		}catch(NumberFormatException e){
			value = value.toUpperCase().replace("-", "_");
			try{
				attr.setEnumValue(Comet_StopOpacity_Enum.valueOf(value));
			}catch(IllegalArgumentException ex){
				attr.setEnumValue(Comet_StopOpacity_Enum.INIT);
			}
		}
		return attr;
	}

	/**
	 * This method creates an stroke
	 * @param value string which represents the stroke
	 * @param site site from which resD is called
	 */
	public Comet_Stroke createStroke(String value, IComet_Site site){
		Comet_Stroke attr = new Comet_Stroke();
		// Paint parsing comes first, as in createFill.
		Comet_Paint paint = Comet_Paint.parsePaint(value, site);
		if(paint != null){
			attr.setValue(paint);
			attr.setEnumValue(Comet_Stroke_Enum.PAINT);
			return attr;
		}
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_Stroke_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_Stroke_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an stroke dasharray
	 * @param value string which represents the stroke dasharray
	 */
	public Comet_StrokeDasharray createStrokeDasharray(String value){
		Comet_StrokeDasharray attr = new Comet_StrokeDasharray();
		// A dash list is tried before any keyword. Only a null result reaches the lookup below.
		Comet_DashArray dashes = Comet_DashArray.parseDashArray(value);
		if(dashes!=null){
			attr.setValue(dashes);
			attr.setEnumValue(Comet_StrokeDasharray_Enum.DASHARRAY);
			return attr;
		}
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_StrokeDasharray_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_StrokeDasharray_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an stroke dashoffset
	 * @param value string which represents the stroke dashoffset
	 */
	public Comet_StrokeDashoffset createStrokeDashoffset(String value){
		Comet_StrokeDashoffset attr = new Comet_StrokeDashoffset();
		// A length is tried before any keyword. Only a null result reaches the lookup below.
		Comet_Length offset = Comet_Length.parseLength(value);
		if(offset != null){
			attr.setValue(offset);
			attr.setEnumValue(Comet_StrokeDashoffset_Enum.LENGTH);
			return attr;
		}
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_StrokeDashoffset_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_StrokeDashoffset_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an stroke linecap
	 * @param value string which represents the stroke linecap
	 */
	public Comet_StrokeLinecap createStrokeLinecap(String value){
		Comet_StrokeLinecap attr = new Comet_StrokeLinecap();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_StrokeLinecap_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_StrokeLinecap_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an stroke linejoin
	 * @param value string which represents the stroke linejoin
	 */
	public Comet_StrokeLinejoin createStrokeLinejoin(String value){
		Comet_StrokeLinejoin attr = new Comet_StrokeLinejoin();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_StrokeLinejoin_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_StrokeLinejoin_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an stroke miterlimit
	 * @param value string which represents the stroke miterlimit
	 */
	public Comet_StrokeMiterlimit createStrokeMiterlimit(String value){
		Comet_StrokeMiterlimit attr = new Comet_StrokeMiterlimit();
		try{
			float limit = Float.parseFloat(value);
			// Only limits of at least 1 are kept as MITERLIMIT. A number below 1, such as "0.5",
			// falls through to the keyword lookup, where a number can never match a constant name,
			// so it ends in INIT.
			if(limit >= 1.0f){
				attr.setValue(limit);
				attr.setEnumValue(Comet_StrokeMiterlimit_Enum.MITERLIMIT);
				return attr;
			}
		}catch(NumberFormatException e){}
		// Non-numeric text and numbers below 1 both continue here. The empty catch above is what
		// lets a parse failure reach this lookup.
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_StrokeMiterlimit_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_StrokeMiterlimit_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an stroke opacity
	 * @param value string which represents the stroke opacity
	 */
	public Comet_StrokeOpacity createStrokeOpacity(String value){
		Comet_StrokeOpacity attr = new Comet_StrokeOpacity();
		try{
			// Same rules as createFillOpacity: no clamping, and NaN or Infinity are stored as
			// given.
			float opacity = Float.parseFloat(value);
			attr.setValue(opacity);
			attr.setEnumValue(Comet_StrokeOpacity_Enum.OPACITY_VALUE);
			return attr;
		}catch(NumberFormatException e){
			value = value.toUpperCase().replace("-", "_");
			try{
				attr.setEnumValue(Comet_StrokeOpacity_Enum.valueOf(value));
			}catch(IllegalArgumentException ex){
				attr.setEnumValue(Comet_StrokeOpacity_Enum.INIT);
			}
		}
		return attr;
	}

	/**
	 * This method creates an stroke width
	 * @param value string which represents the stroke width
	 */
	public Comet_StrokeWidth createStrokeWidth(String value){
		Comet_StrokeWidth attr = new Comet_StrokeWidth();
		// A length is tried before any keyword. Only a null result reaches the lookup below.
		Comet_Length width = Comet_Length.parseLength(value);
		if(width != null){
			attr.setValue(width);
			attr.setEnumValue(Comet_StrokeWidth_Enum.LENGTH);
			return attr;
		}
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_StrokeWidth_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_StrokeWidth_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an text anchor
	 * @param value string which represents the text anchor
	 */
	public Comet_TextAnchor createTextAnchor(String value){
		Comet_TextAnchor attr = new Comet_TextAnchor();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_TextAnchor_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_TextAnchor_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an text decoration
	 * @param value string which represents the text decoration
	 */
	public Comet_TextDecoration createTextDecoration(String value){
		Comet_TextDecoration attr = new Comet_TextDecoration();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_TextDecoration_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_TextDecoration_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an text rendering
	 * @param value string which represents the text rendering
	 */
	public Comet_TextRendering createTextRendering(String value){
		Comet_TextRendering attr = new Comet_TextRendering();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_TextRendering_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_TextRendering_Enum.INIT);
		}
		return attr;
	}
	
	/**
	 * This method creates an unicode bidi
	 * @param value string which represents the unicode bidi
	 */
	public Comet_UnicodeBidi createUnicodeBidi(String value){
		Comet_UnicodeBidi attr = new Comet_UnicodeBidi();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_UnicodeBidi_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_UnicodeBidi_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an visibility
	 * @param value string which represents the visibility
	 */
	public Comet_Visibility createVisibility(String value){
		Comet_Visibility attr = new Comet_Visibility();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_Visibility_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_Visibility_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an word spacing
	 * @param value string which represents the word spacing
	 */
	public Comet_WordSpacing createWordSpacing(String value){
		Comet_WordSpacing attr = new Comet_WordSpacing();
		// A length is tried before any keyword. Only a null result reaches the lookup below.
		Comet_Length length = Comet_Length.parseLength(value);
		if(length != null){
			attr.setValue(length);
			attr.setEnumValue(Comet_WordSpacing_Enum.LENGTH);
			return attr;
		}
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_WordSpacing_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_WordSpacing_Enum.INIT);
		}
		return attr;
	}

	/**
	 * This method creates an writing mode
	 * @param value string which represents the writing mode
	 */
	public Comet_WritingMode createWritingMode(String value){
		Comet_WritingMode attr = new Comet_WritingMode();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_WritingMode_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_WritingMode_Enum.INIT);
		}
		return attr;
	}

	public Comet_FilterIn createFilterIn(String value, String in){
		Comet_FilterIn attr = new Comet_FilterIn(in);
		// The lookup uses an upper-cased copy, so value keeps its original case and hyphens. When
		// no keyword matches, that original text is stored alongside INIT, so a non-keyword input
		// is kept as written. The in argument goes to the constructor unchanged.
		String filter = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_FilterIn_Enum.valueOf(filter));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_FilterIn_Enum.INIT);
			attr.setValue(value);
		}
		return attr;
	}
	
	public Comet_FilterTurbulenceType createFilterTurbulenceType(String value){
		Comet_FilterTurbulenceType attr = new Comet_FilterTurbulenceType();
			try{
				// Only upper-casing is applied before this lookup. Hyphens are left as they are.
				attr.setEnumValue(Comet_FilterTurbulenceType_Enum.valueOf(value.toUpperCase()));
			}catch(IllegalArgumentException ex){
				attr.setEnumValue(Comet_FilterTurbulenceType_Enum.INIT);
			}
		return attr;
	}
	
	public Comet_FilterChannelSelector createFilterChannelSelector(String value){
		Comet_FilterChannelSelector attr = new Comet_FilterChannelSelector();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_FilterChannelSelector_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_FilterChannelSelector_Enum.INIT);
		}
		return attr;
	}
	
	public Comet_FilterOpterator createFilterOperator(String value){
		Comet_FilterOpterator attr = new Comet_FilterOpterator();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_FilterOpterator_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_FilterOpterator_Enum.INIT);
		}
		return attr;
	}
	
	public Comet_FilterMatrixType createFilterMatrixType(String value){
		Comet_FilterMatrixType attr = new Comet_FilterMatrixType();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_FilterMatrixType_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_FilterMatrixType_Enum.INIT);
		}
		return attr;
	}
	
	public Comet_FilterMode createFilterMode(String value){
		Comet_FilterMode attr = new Comet_FilterMode();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_FilterMode_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_FilterMode_Enum.INIT);
		}
		return attr;
	}
	
	public Comet_FilterEdgeMode createFilterEdgeMode(String value){
		Comet_FilterEdgeMode attr = new Comet_FilterEdgeMode();
		value = value.toUpperCase().replace("-", "_");
		try{
			attr.setEnumValue(Comet_FilterEdgeMode_Enum.valueOf(value));
		}catch(IllegalArgumentException ex){
			attr.setEnumValue(Comet_FilterEdgeMode_Enum.INIT);
		}
		return attr;
	}
	
	public List<String> createRequiredFeature(String value){
		List<String> list = new ArrayList<String>();
		// Entries are split on "\n" only and are not trimmed, so a "\r" from CRLF line ends stays
		// on each item. Trailing empty strings are dropped: "a\nb\n" gives ["a", "b"], while ""
		// gives one empty entry. A null value throws NullPointerException.
		String[] features = value.split("\n");
		if(features!=null){
			for(String f : features){
				list.add(f);
			}
			return list;
		}else{
			return list;
		}
	}
	
	public List<Comet_IRI> createRequiredExtensions(String value, IComet_Site site){
		List<Comet_IRI> list = new ArrayList<Comet_IRI>();
		String[] features = value.split("\n");
		if(features!=null){
			for(String f : features){
				// Each line is passed to parseIRI as is, and the result is added without
				// filtering. The list therefore holds one entry per line in input order, including
				// whatever parseIRI returns for lines it does not recognize.
				list.add(Comet_IRI.parseIRI(f, site));
			}
			return list;
		}else{
			return list;
		}
	}

	public boolean createExternalResourcesRequired(String value) {
		boolean required = false;
		try{
			// Boolean.parseBoolean gives true only for "true" in any letter case, and false for
			// everything else, including null and " true" with a space.
			required = Boolean.parseBoolean(value);
		}catch(NumberFormatException ex){
			required = false;
		}
		return required;
	}
}
