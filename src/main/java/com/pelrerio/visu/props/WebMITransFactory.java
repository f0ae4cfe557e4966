/*
 * Builds one WebMITransform subclass from the attributes of a parsed XML element, choosing it by
 * the integer "transformtype" attribute matched against WebMITransform's constants. Each case
 * copies attribute strings into the matching setters. The resize, rotate and shift cases also read
 * geometry or the transform from the given node. A built transformation is stamped with the node's
 * id. Null is returned whenever no transformation is assigned.
 */
package com.pelrerio.visu.props;

import com.pelrerio.visu.attrs.Comet_Transform;
import com.pelrerio.visu.model.AComet_ContainerElement;
import com.pelrerio.visu.model.AComet_Element;
import com.pelrerio.visu.model.AComet_GraphicsElement;
import com.pelrerio.visu.model.Comet_Circle;
import com.pelrerio.visu.model.Comet_Ellipse;
import com.pelrerio.visu.model.Comet_Rect;

import org.xml.sax.Attributes;

public class WebMITransFactory {
	/**
	 * For example, transformtype "2" gives a WebMITransformColor filled from evaltype, ranges,
	 * disc, prop and default.
	 */
	public static WebMITransform createTransformation(AComet_Element node, Attributes attributes) {
		
		WebMITransform trans = null;
		int transtype = 0;
		try {
			// A missing or non-numeric transformtype makes parseInt throw NumberFormatException.
			// That is caught below, and the method returns null.
			transtype = Integer.parseInt(attributes.getValue("transformtype"));
			switch (transtype) {
				// Each case assigns trans only after all its parses succeed, so a bad number in
				// any parsed attribute leaves trans null.
				case WebMITransform.TRANSFORMALPHA:
					WebMITransformAlpha alpha = new WebMITransformAlpha();
					alpha.setEvalType(Integer.parseInt(attributes.getValue("evaltype")));
					alpha.setMinValue(Double.parseDouble(attributes.getValue("min")));
					alpha.setMaxValue(Double.parseDouble(attributes.getValue("max")));
					alpha.setStartAlpha(Float.parseFloat(attributes.getValue("start")));
					alpha.setEndAlpha(Float.parseFloat(attributes.getValue("end")));
					alpha.setProperty(attributes.getValue("prop"));
					trans = alpha;
	
					break;
				case WebMITransform.TRANSFORMANIMATE:
					trans = new WebMITransformAnimate();
					break;
				case WebMITransform.TRANSFORMCOLOR:
					WebMITransformColor color = new WebMITransformColor();
					color.setEvalType(Integer.parseInt(attributes.getValue("evaltype")));
					color.setRanges(attributes.getValue("ranges"));
					color.setDiscValues(attributes.getValue("disc"));
					color.setProperty(attributes.getValue("prop"));
					color.setDefaultColor(attributes.getValue("default"));
					trans = color;
	
					break;
				case WebMITransform.TRANSFORMRESIZE:
					WebMITransformResize resize = null;
					// The subclass follows the node's shape. A rect supplies its start corner and
					// size, while a circle or ellipse supplies only its centre as the start. A
					// null node or any other shape leaves resize null, so the method returns null.
					if (node != null){
						if (node instanceof Comet_Rect) {
							resize = new WebMITransformResizeRect();
							resize.setEvalType(Integer.parseInt(attributes.getValue("evaltype")));
							resize.setRangesUp(attributes.getValue("rangesUp"));
							resize.setStartLeft(((Comet_Rect)node).getX().getValue());
							resize.setStartTop(((Comet_Rect)node).getY().getValue());
							resize.setWidth(((Comet_Rect)node).getWidth().getValue());
							resize.setHeight(((Comet_Rect)node).getHeight().getValue());
						} else if (node instanceof Comet_Circle) {
							resize = new WebMITransformResizeCircle();
							resize.setEvalType(Integer.parseInt(attributes.getValue("evaltype")));
							resize.setRangesUp(attributes.getValue("rangesUp"));
							resize.setStartLeft(((Comet_Circle)node).getCX().getValue());
							resize.setStartTop(((Comet_Circle)node).getCY().getValue());
						} else if (node instanceof Comet_Ellipse){
							resize = new WebMITransformResizeEllipse();
							resize.setEvalType(Integer.parseInt(attributes.getValue("evaltype")));
							resize.setRangesUp(attributes.getValue("rangesUp"));
							resize.setStartLeft(((Comet_Ellipse)node).getCX().getValue());
							resize.setStartTop(((Comet_Ellipse)node).getCY().getValue());
						}
					}
					trans = resize;
	
					break;
				case WebMITransform.TRANSFORMROTATE:
					WebMITransformRotate rotate = new WebMITransformRotate();
					rotate.setEvalType(Integer.parseInt(attributes.getValue("evaltype")));
					rotate.setStartRotate(attributes.getValue("startRotate"));
					rotate.setEndRotate(attributes.getValue("endRotate"));
					rotate.setAnimate(Boolean.parseBoolean(attributes.getValue("animate")));
					rotate.setRanges(attributes.getValue("ranges"));
					rotate.setDiscValues(attributes.getValue("discs"));
					// keep the element's remaining transform so the rotation is applied on top of it
					if (node != null && node instanceof AComet_GraphicsElement) {
						Comet_Transform t = ((AComet_GraphicsElement)node).getTransform();
						if (t != null) {
							// The three parts are joined with single spaces in matrix, translate,
							// scale order.
							rotate.setRestTransform(t.toSVGMatrixString() + " " + t.toSVGTranslateString() + " " + t.toSVGScaleString());
						}
					}
					trans = rotate;
	
					break;
				case WebMITransform.TRANSFORMSHIFT:
					WebMITransformShift shift = new WebMITransformShift();
					shift.setEvalType(Integer.parseInt(attributes.getValue("evaltype")));
					shift.setStopValueX(Double.parseDouble(attributes.getValue("stopX")));
					shift.setStopValueY(Double.parseDouble(attributes.getValue("stopY")));
					shift.setStartValue(Double.parseDouble(attributes.getValue("startVal")));
					shift.setEndValue(Double.parseDouble(attributes.getValue("endVal")));
					// Start coordinates are copied only from a rect; for any other node the shift
					// keeps its own initial start values.
					if(node instanceof Comet_Rect) {
						shift.setStartValueX(((Comet_Rect)node).getX().getValue());
						shift.setStartValueY(((Comet_Rect)node).getY().getValue());
					}					
					trans = shift;
					break;
				// This case builds nothing, so it returns null. TRANSFORMGRESIZE and any number
				// without a case end the same way.
				case WebMITransform.TRANSFORMGSHIFT:
					break;
				case WebMITransform.TRANSFORMTOGGLE:
					WebMITransformToggle toggle = new WebMITransformToggle();
					toggle.setEvalType(Integer.parseInt(attributes.getValue("evaltype")));
					String disc = attributes.getValue("disc");
					// disc is optional, and the toggle's disc values are set only when the
					// attribute is present and non-empty.
					if (disc != null && !disc.isEmpty()){
						toggle.setDiscValues(disc);
					}
					trans = toggle;
					break;
				case WebMITransform.TRANSFORMWRITE:
					WebMITransformWriteText write = new WebMITransformWriteText();
					write.setEvalType(Integer.parseInt(attributes.getValue("evaltype")));
					write.setMultiplier(Float.parseFloat(attributes.getValue("multiplier")));
					write.setFormat(attributes.getValue("format"));
					write.setEnumeration(attributes.getValue("enumeration"));
					trans = write;
	
					break;
				case WebMITransform.TRANSFORMINPUT:
					WebMITransformInput input = new WebMITransformInput();
					input.setEvalType(Integer.parseInt(attributes.getValue("evaltype")));
					input.setMultiplier(Float.parseFloat(attributes.getValue("multiplier")));
					input.setFormat(attributes.getValue("format"));
					input.setEnumeration(attributes.getValue("enumeration"));
					trans = input;
	
					break;
				case WebMITransform.TRANSFORMLOCALIZEDTEXT:
					trans = new WebMITransformLocalizedText();
					break;
			}
		} catch (NumberFormatException ex) {
				ex.printStackTrace();
		} 
		// Reached with null after an unknown type, an empty case, an unsupported resize shape or a
		// caught parse failure.
		if (trans == null) {
			return null;
		}
		// Both branches copy the node id. A null node fails both checks, so elemId keeps its
		// initial "default".
		if(node instanceof AComet_Element) {
			trans.setElemId(node.getId());
		} else if(node instanceof AComet_ContainerElement){
			trans.setElemId(node.getId());
		}
		return trans;
	
	}
}
