package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_ClipRule;
import com.pelrerio.visu.attrs.Comet_ColorInterpolation;
import com.pelrerio.visu.attrs.Comet_ColorRendering;
import com.pelrerio.visu.attrs.Comet_Cursor;
import com.pelrerio.visu.attrs.Comet_Display;
import com.pelrerio.visu.attrs.Comet_Fill;
import com.pelrerio.visu.attrs.Comet_FillOpacity;
import com.pelrerio.visu.attrs.Comet_FillRule;
import com.pelrerio.visu.attrs.Comet_Mask;
import com.pelrerio.visu.attrs.Comet_Opacity;
import com.pelrerio.visu.attrs.Comet_Paint;
import com.pelrerio.visu.attrs.Comet_PointerEvents;
import com.pelrerio.visu.attrs.Comet_ShapeRendering;
import com.pelrerio.visu.attrs.Comet_Stroke;
import com.pelrerio.visu.attrs.Comet_StrokeDasharray;
import com.pelrerio.visu.attrs.Comet_StrokeDashoffset;
import com.pelrerio.visu.attrs.Comet_StrokeLinecap;
import com.pelrerio.visu.attrs.Comet_StrokeLinejoin;
import com.pelrerio.visu.attrs.Comet_StrokeMiterlimit;
import com.pelrerio.visu.attrs.Comet_StrokeOpacity;
import com.pelrerio.visu.attrs.Comet_StrokeWidth;
import com.pelrerio.visu.attrs.Comet_Transform;
import com.pelrerio.visu.attrs.Comet_Visibility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The AComet_GraphicsElement class matches the comet-graphics-element complexType.
 */
public abstract class AComet_GraphicsElement extends AComet_Element {

	/**
	 * This attribute allows specifying a clipping path. The clipping path is defined by path or basic shape(s)
	 * which serves as a clip mask for a given object. A value of 'cometstyle:init' means there is no clip and this is the initial value.
	 */
	protected com.pelrerio.visu.attrs.Comet_ClipPath clipPath = null;

	/**
	 * This attribute determines the interpretation to be used when determining if a point of a clipped object is inside or outside the clip region.
	 * It acts the same way as the 'fill-rule' property, except because of it's names, it can be confused with it.
	 * One solution is to describe this property as "Defines the clipping rule to use on what would otherwise be the clipping path."
	 * The value nonzero indicates that the "non-zero winding rule" will be used. The value evenodd indicates that the "even-odd rule" will be used.
	 */
	protected Comet_ClipRule clipRule = null;

	/**
	 * Value of the comet-graphics-element.transform
	 */
	protected Comet_Transform transform = null;

	/**
	 * This attribute draws the object on the underlying graphics context.
	 */
	protected Comet_Fill fill = null;

	/**
	 * The color space to be used during color calculations
	 */
	protected Comet_ColorInterpolation colorInterpolation = null;

	/**
	 * How to process color information
	 */
	protected Comet_ColorRendering colorRendering = null;

	/**
	 * Cursor style on the element
	 */
	protected Comet_Cursor cursor = null;

	/**
	 * The display mode. "none" mode hides the element and it's children.
	 */
	protected Comet_Display display = null;

	/**
	 * Fill rule to apply
	 */
	protected Comet_FillRule fillRule = null;

	/**
	 * Value of the comet-graphics-element.filter
	 */
	protected com.pelrerio.visu.attrs.Comet_Filter filter = null;

	/**
	 * Value of the comet-graphics-element.stroke
	 */
	protected Comet_Stroke stroke = null;
	
	/**
	 * Value of the comet-graphics-element.strokeWidth
	 */
	protected Comet_StrokeWidth strokeWidth = null;
	
	/**
	 * Value of the comet-graphics-element.strokeLinecap
	 */
	protected Comet_StrokeLinecap strokeLinecap = null;
	
	/**
	 * Value of the comet-graphics-element.strokeLinejoin
	 */
	protected Comet_StrokeLinejoin strokeLinejoin = null;
	
	/**
	 * Value of the comet-graphics-element.strokeMiterlimit
	 */
	protected Comet_StrokeMiterlimit strokeMiterlimit = null;
	
	/**
	 * Value of the comet-graphics-element.strokeDasharray
	 */
	protected Comet_StrokeDasharray strokeDasharray = null;
	
	/**
	 * Value of the comet-graphics-element.strokeDashoffset
	 */
	protected Comet_StrokeDashoffset strokeDashoffset = null;
	
	/**
	 * Value of the comet-graphics-element.strokeOpacity
	 */
	protected Comet_StrokeOpacity strokeOpacity = null;
	
	/**
	 * Value of the comet-graphics-element.visibility
	 */
	protected Comet_Visibility visibility = null;

	/**
	 * Gradient to apply
	 */
	protected AComet_Element gradient = null;

	/**
	 * Opacity value to use for fill operation
	 */
	protected Comet_FillOpacity fillOpacity = null;

	/**
	 * Value of the comet_graphic_element.mask
	 */
	protected Comet_Mask mask = null;

	/**
	 * Value of the comet_graphic_element.opacity
	 */
	protected Comet_Opacity opacity = null;

	/**
	 * Value of the comet_graphic_element.pointerEvents
	 */
	protected Comet_PointerEvents pointerEvents = null;

	/**
	 * Value of the comet_graphic_element.shapeRendering
	 */
	protected Comet_ShapeRendering shapeRendering = null;

	/**
	 * Value of the field clipPath
	 * @return
	 */
	public com.pelrerio.visu.attrs.Comet_ClipPath getClipPath() {
		return this.clipPath;
	}

	/**
	 * Setter of the field clipPath
	 * @param clipPath
	 */
	public void setClipPath(com.pelrerio.visu.attrs.Comet_ClipPath clipPath) {
		this.clipPath = clipPath;
	}

	/**
	 * Value of the field clipRule
	 * @return
	 */
	public Comet_ClipRule getClipRule() {
		return this.clipRule;
	}

	/**
	 * Setter of the field clipRule
	 * @param clipRule
	 */
	public void setClipRule(Comet_ClipRule clipRule) {
		this.clipRule = clipRule;
	}

	/**
	 * Value of the comet-graphics-element.transform
	 */
	public Comet_Transform getTransform() {
		return this.transform;
	}

	/**
	 * Setter of the attribute transform
	 * @param value
	 */
	public void setTransform(String value) {
		// The string is turned into a Comet_Transform by Comet_Transform.parseTransform, and the
		// result replaces the current transform, so a null result clears it.
		this.transform = Comet_Transform.parseTransform(value);
	}

	/**
	 * Setter of the attribute transform
	 * @param transform
	 */
	public void setTransform(Comet_Transform transform) {
		// Stores the given object as is, with no parsing.
		this.transform = transform;
	}

	/**
	 * Value of the field fill
	 * @return
	 */
	public Comet_Fill getFill() {
		return this.fill;
	}

	/**
	 * Setter of the field fill
	 * @param value
	 */
	public void setFill(Comet_Fill value, Map<String, AComet_Element> elements) {
		// The fill is stored first, whatever its kind; the gradient lookup below runs only for a
		// paint that refers to another element.
		this.fill = value;
		// When the fill is null, is not PAINT, or is a paint that is not FUNCIRI, gradient is left
		// as it was, so a gradient from an earlier call stays in place.
		if (this.fill != null && this.fill.getEnumValue() == Comet_Fill.Comet_Fill_Enum.PAINT) {
			if (this.fill.getValue().getEnumValue() == Comet_Paint.Comet_Paint_Enum.FUNCIRI) {
				// Gradient becomes the element registered under the referenced id in elements; if
				// no entry has that id, Map.get gives null and gradient is cleared. The element
				// found may be any AComet_Element subtype. On this path elements must not be null.
				this.gradient = elements.get(this.fill.getValue().getIriFill().getTarget().getTargetId(""));
			}
		}
	}

	/**
	 * Value of the field colorInterpolation
	 * @return
	 */
	public Comet_ColorInterpolation getColorInterpolation() {
		return this.colorInterpolation;
	}

	/**
	 * Setter of the field colorInterpolation
	 * @param colorInterpolation
	 */
	public void setColorInterpolation(Comet_ColorInterpolation colorInterpolation) {
		this.colorInterpolation = colorInterpolation;
	}

	/**
	 * Value of the field colorRendering
	 * @return
	 */
	public Comet_ColorRendering getColorRendering() {
		return this.colorRendering;
	}

	/**
	 * Setter of the field colorRendering
	 * @param colorRendering
	 */
	public void setColorRendering(Comet_ColorRendering colorRendering) {
		this.colorRendering = colorRendering;
	}

	/**
	 * Value of the field cursor
	 * @return
	 */
	public Comet_Cursor getCursor() {
		return this.cursor;
	}

	/**
	 * Setter of the field cursor
	 * @param cursor
	 */
	public void setCursor(Comet_Cursor cursor) {
		this.cursor = cursor;
	}

	/**
	 * Value of the field display
	 * @return
	 */
	public Comet_Display getDisplay() {
		return this.display;
	}

	/**
	 * Setter of the field display
	 * @param display
	 */
	public void setDisplay(Comet_Display display) {
		this.display = display;
	}

	/**
	 * Value of the field fillRule
	 * @return
	 */
	public Comet_FillRule getFillRule() {
		return this.fillRule;
	}

	/**
	 * Setter of the field fillRule
	 * @param fillRule
	 */
	public void setFillRule(Comet_FillRule fillRule) {
		this.fillRule = fillRule;
	}
	
	/**
	 * Value of the comet-graphics-element.filter
	 * @return
	 */
	public com.pelrerio.visu.attrs.Comet_Filter getFilter() {
		return this.filter;
	}

	/**
	 * Setter of the field filter
	 * @param filter
	 */
	public void setFilter(com.pelrerio.visu.attrs.Comet_Filter filter) {
		this.filter = filter;
	}
	
	/**
	 * Value of the field stroke
	 * @return
	 */
	public Comet_Stroke getStroke() {
		return this.stroke;
	}

	/**
	 * Setter of the field stroke
	 * @param stroke
	 */
	public void setStroke(Comet_Stroke stroke) {
		this.stroke = stroke;
	}

	/**
	 * Value of the comet-graphics-element.strokeWidth
	 * @return
	 */
	public Comet_StrokeWidth getStrokeWidth() {
		return this.strokeWidth;
	}

	/**
	 * Setter of the field strokeWidth
	 * @param strokeWidth
	 */
	public void setStrokeWidth(Comet_StrokeWidth strokeWidth) {
		this.strokeWidth = strokeWidth;
	}
	
	/**
	 * Value of the comet-graphics-element.strokeLinecap
	 * @return
	 */
	public Comet_StrokeLinecap getStrokeLinecap() {
		return this.strokeLinecap;
	}

	/**
	 * Setter of the field strokeLinecap
	 * @param strokeLinecap
	 */
	public void setStrokeLinecap(Comet_StrokeLinecap strokeLinecap) {
		this.strokeLinecap = strokeLinecap;
	}
	
	/**
	 * Value of the comet-graphics-element.strokeLinejoin
	 * @return
	 */
	public Comet_StrokeLinejoin getStrokeLinejoin() {
		return this.strokeLinejoin;
	}

	/**
	 * Setter of the field strokeLinejoin
	 * @param strokeLinejoin
	 */
	public void setStrokeLinejoin(Comet_StrokeLinejoin strokeLinejoin) {
		this.strokeLinejoin = strokeLinejoin;
	}
	
	/**
	 * Value of the comet-graphics-element.strokeMiterlimit
	 * @return
	 */
	public Comet_StrokeMiterlimit getStrokeMiterlimit() {
		return this.strokeMiterlimit;
	}

	/**
	 * Setter of the field strokeMiterlimit
	 * @param strokeMiterlimit
	 */
	public void setStrokeMiterlimit(Comet_StrokeMiterlimit strokeMiterlimit) {
		this.strokeMiterlimit = strokeMiterlimit;
	}

	/**
	 * Value of the comet-graphics-element.strokeDasharray
	 * @return
	 */
	public Comet_StrokeDasharray getStrokeDasharray() {
		return this.strokeDasharray;
	}

	/**
	 * Setter of the field strokeDasharray
	 * @param strokeDasharray
	 */
	public void setStrokeDasharray(Comet_StrokeDasharray strokeDasharray) {
		this.strokeDasharray = strokeDasharray;
	}

	/**
	 * Value of the comet-graphics-element.strokeDashoffset
	 * @return
	 */
	public Comet_StrokeDashoffset getStrokeDashoffset() {
		return this.strokeDashoffset;
	}

	/**
	 * Setter of the field strokeDashoffset
	 * @param strokeDashoffset
	 */
	public void setStrokeDashoffset(Comet_StrokeDashoffset strokeDashoffset) {
		this.strokeDashoffset = strokeDashoffset;
	}

	/**
	 * Value of the comet-graphics-element.strokeOpacity
	 * @return
	 */
	public Comet_StrokeOpacity getStrokeOpacity() {
		return this.strokeOpacity;
	}

	/**
	 * Setter of the field strokeOpacity
	 * @param strokeOpacity
	 */
	public void setStrokeOpacity(Comet_StrokeOpacity strokeOpacity) {
		this.strokeOpacity = strokeOpacity;
	}
	
	/**
	 * Value of the comet-graphics-element.visibility
	 * @return
	 */
	public Comet_Visibility getVisibility() {
		return this.visibility;
	}

	/**
	 * Setter of the field visibility
	 * @param visibility
	 */
	public void setVisibility(Comet_Visibility visibility) {
		this.visibility = visibility;
	}

	/**
	 * May hold any AComet_Element, because setFill stores whatever the fill's reference resolves
	 * to; callers cannot assume a Comet_Gradient.
	 */
	public AComet_Element getGradient() {
		return gradient;
	}

	/**
	 * Accepts only a Comet_Gradient, while setFill can store other element types; setting the
	 * gradient here does not change fill.
	 */
	public void setGradient(Comet_Gradient gradient) {
		this.gradient = gradient;
	}

	/**
	 * Setter of the field fill
	 * @param fill
	 */
	public void setFill(Comet_Fill fill) {
		// Stores the fill without resolving any reference, so gradient keeps its previous value;
		// the two-argument setFill is the one that looks up the referenced element.
		this.fill = fill;
	}

	/**
	 * Value of the fill-opacity
	 * @return
	 */
	public Comet_FillOpacity getFillOpacity() {
		return this.fillOpacity;
	}

	/**
	 * Setter of the field fill-opacity
	 * @param fillOpacity
	 */
	public void setFillOpacity(Comet_FillOpacity fillOpacity) {
		this.fillOpacity = fillOpacity;
	}

	/**
	 * Value of the comet_graphic_element.mask
	 * @return
	 */
	public Comet_Mask getMask() {
		return this.mask;
	}

	/**
	 * Setter of the field mask
	 * @param mask
	 */
	public void setMask(Comet_Mask mask) {
		this.mask = mask;
	}

	/**
	 * Value of the comet_graphic_element.opacity
	 * @return
	 */
	public Comet_Opacity getOpacity() {
		return this.opacity;
	}

	/**
	 * Setter of the field opacity
	 * @param opacity
	 */
	public void setOpacity(Comet_Opacity opacity) {
		this.opacity = opacity;
	}

	/**
	 * Value of the comet_graphic_element.pointerEvents
	 * @return
	 */
	public Comet_PointerEvents getPointerEvents() {
		return this.pointerEvents;
	}

	/**
	 * Setter of the field pointerEvents
	 * @param pointerEvents
	 */
	public void setPointerEvents(Comet_PointerEvents pointerEvents) {
		this.pointerEvents = pointerEvents;
	}

	/**
	 * Value of the comet_graphic_element.shapeRendering
	 * @return
	 */
	public Comet_ShapeRendering getShapeRendering() {
		return this.shapeRendering;
	}

	/**
	 * Setter of the field shapeRendering
	 * @param shapeRendering
	 */
	public void setShapeRendering(Comet_ShapeRendering shapeRendering) {
		this.shapeRendering = shapeRendering;
	}


	/**
	 * Turns this element's presentation attributes into SVG property entries, one String[] per
	 * attribute from that value's toSVGProp. An attribute is written only when it is set and is
	 * not its INIT value, so an unset attribute and one set back to INIT give the same output.
	 */
	@Override
	protected List<String[]> getSVGProperties(String wbId) {
		// The parent's entries come first and this method appends to that list, so the list
		// returned by the parent must accept additions.
		List<String[]> prop = super.getSVGProperties(wbId);
		// Entries appear in the order of these checks, so moving a line changes the order of the
		// produced properties.
		if(this.clipPath != null && this.clipPath.getEnumValue() != com.pelrerio.visu.attrs.Comet_ClipPath.Comet_ClipPath_Enum.INIT) prop.add(this.clipPath.toSVGProp(wbId));
		if(this.clipRule != null && this.clipRule.getEnumValue() != Comet_ClipRule.Comet_ClipRule_Enum.INIT) prop.add(this.clipRule.toSVGProp(wbId));
		if(this.colorInterpolation != null && this.colorInterpolation.getEnumValue() != Comet_ColorInterpolation.Comet_ColorInterpolation_Enum.INIT) prop.add(this.colorInterpolation.toSVGProp(wbId));
		if(this.colorRendering != null && this.colorRendering.getEnumValue() != Comet_ColorRendering.Comet_ColorRendering_Enum.INIT) prop.add(this.colorRendering.toSVGProp(wbId));
		if(this.cursor != null && this.cursor.getEnumValue() != Comet_Cursor.Comet_Cursor_Enum.INIT) prop.add(this.cursor.toSVGProp(wbId));
		if(this.display != null && this.display.getEnumValue() != Comet_Display.Comet_Display_Enum.INIT) prop.add(this.display.toSVGProp(wbId));
		if(this.fill != null && this.fill.getEnumValue() != Comet_Fill.Comet_Fill_Enum.INIT) prop.add(this.fill.toSVGProp(wbId));
		if(this.fillOpacity != null && this.fillOpacity.getEnumValue() != Comet_FillOpacity.Comet_FillOpacity_Enum.INIT) prop.add(this.fillOpacity.toSVGProp(wbId));
		if(this.fillRule != null && this.fillRule.getEnumValue() != Comet_FillRule.Comet_FillRule_Enum.INIT) prop.add(this.fillRule.toSVGProp(wbId));
		if(this.filter != null && this.filter.getEnumValue() != com.pelrerio.visu.attrs.Comet_Filter.Comet_Filter_Enum.INIT) prop.add(this.filter.toSVGProp(wbId));
		if(this.stroke != null && this.stroke.getEnumValue() != Comet_Stroke.Comet_Stroke_Enum.INIT) prop.add(this.stroke.toSVGProp(wbId));
		if(this.strokeDasharray != null && this.strokeDasharray.getEnumValue() != Comet_StrokeDasharray.Comet_StrokeDasharray_Enum.INIT) prop.add(this.strokeDasharray.toSVGProp(wbId));
		if(this.strokeDashoffset != null && this.strokeDashoffset.getEnumValue() != Comet_StrokeDashoffset.Comet_StrokeDashoffset_Enum.INIT) prop.add(this.strokeDashoffset.toSVGProp(wbId));
		if(this.strokeLinecap != null && this.strokeLinecap.getEnumValue() != Comet_StrokeLinecap.Comet_StrokeLinecap_Enum.INIT) prop.add(this.strokeLinecap.toSVGProp(wbId));
		if(this.strokeLinejoin != null && this.strokeLinejoin.getEnumValue() != Comet_StrokeLinejoin.Comet_StrokeLinejoin_Enum.INIT) prop.add(this.strokeLinejoin.toSVGProp(wbId));
		if(this.strokeMiterlimit != null && this.strokeMiterlimit.getEnumValue() != Comet_StrokeMiterlimit.Comet_StrokeMiterlimit_Enum.INIT) prop.add(this.strokeMiterlimit.toSVGProp(wbId));
		if(this.strokeOpacity != null && this.strokeOpacity.getEnumValue() != Comet_StrokeOpacity.Comet_StrokeOpacity_Enum.INIT) prop.add(this.strokeOpacity.toSVGProp(wbId));
		if(this.strokeWidth != null && this.strokeWidth.getEnumValue() != Comet_StrokeWidth.Comet_StrokeWidth_Enum.INIT) prop.add(this.strokeWidth.toSVGProp(wbId));
		if(this.visibility != null && this.visibility.getEnumValue() != Comet_Visibility.Comet_Visibility_Enum.INIT) prop.add(this.visibility.toSVGProp(wbId));
		// Unlike the other attributes, transform has no INIT check: any non-null transform is
		// written out.
		if(this.transform != null) prop.add(this.transform.toSVGProp(wbId));
		// Mask, opacity, pointer-events and shape-rendering are checked after transform, so they
		// follow it in the output.
		if (this.mask != null && this.mask.getEnumValue() != Comet_Mask.Comet_Mask_Enum.INIT) prop.add(this.mask.toSVGProp(wbId));
		if (this.opacity != null && this.opacity.getEnumValue() != Comet_Opacity.Comet_Opacity_Enum.INIT) prop.add(this.opacity.toSVGProp(wbId));
		if (this.pointerEvents != null && this.pointerEvents.getEnumValue() != Comet_PointerEvents.Comet_PointerEvents_Enum.INIT) prop.add(this.pointerEvents.toSVGProp(wbId));
		if (this.shapeRendering != null && this.shapeRendering.getEnumValue() != Comet_ShapeRendering.Comet_ShapeRendering_Enum.INIT) prop.add(this.shapeRendering.toSVGProp(wbId));
		return prop;
	}

	@Override
	protected List<String[]> getHTML5Properties(String wbId) {
		// Starts from an empty list rather than the parent's entries, so no inherited attribute
		// reaches the HTML5 output.
		List<String[]> prop = new ArrayList<String[]>();
		// Fill is the only attribute exported for HTML5, through toHTML5Prop instead of toSVGProp;
		// every other attribute of this class is ignored here.
		if(this.fill != null && this.fill.getEnumValue() != Comet_Fill.Comet_Fill_Enum.INIT) prop.add(this.fill.toHTML5Prop(wbId));
		return prop;
	}
}
