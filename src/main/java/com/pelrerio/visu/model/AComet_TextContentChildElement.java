package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_AlignmentBaseline;
import com.pelrerio.visu.attrs.Comet_BaselineShift;
import com.pelrerio.visu.attrs.Comet_FillOpacity;

import java.util.List;

/**
 * Base class of the child elements of a text content element.
 */
public abstract class AComet_TextContentChildElement extends AComet_TextContentElement {

	/**
	 * baseLineAlignment of the element
	 */
	protected Comet_AlignmentBaseline alignmentBaseline = null;

	/**
	 * Value of the comet-alignment-baseline
	 * @return
	 */
	public Comet_AlignmentBaseline getAlignmentBaseline() {
		return this.alignmentBaseline;
	}

	/**
	 * Setter of the field alignment-baseline
	 * @param baseLineAlignement
	 */
	public void setAlignmentBaseline(Comet_AlignmentBaseline baseLineAlignement) {
		this.alignmentBaseline = baseLineAlignement;
	}

	/**
	 * Baseline shift of the element; while it is null or INIT, no SVG property is produced for it.
	 */
	protected Comet_BaselineShift baselineShift = null;

	/**
	 * Value of the comet-baseline-shift
	 * @return
	 */
	public Comet_BaselineShift getBaselineShift() {
		return this.baselineShift;
	}

	/**
	 * Setter of the field baseline-shift
	 * @param baseLineShift
	 */
	public void setBaselineShift(Comet_BaselineShift baseLineShift) {
		this.baselineShift = baseLineShift;
	}

	/**
	 * Adds alignment-baseline and then baseline-shift after the inherited entries; each one is
	 * skipped when it is null or INIT.
	 */
	@Override
	protected List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);
		if (this.alignmentBaseline != null && this.alignmentBaseline.getEnumValue() != Comet_AlignmentBaseline.Comet_AlignmentBaseline_Enum.INIT) prop.add(this.alignmentBaseline.toSVGProp(wbId));
		if (this.baselineShift != null && this.baselineShift.getEnumValue() != Comet_BaselineShift.Comet_BaselineShift_Enum.INIT) prop.add(this.baselineShift.toSVGProp(wbId));
		return prop;
	}

	/**
	 * Returns the stored fillOpacity field as is, with no default when it is unset.
	 */
	@Override
	public Comet_FillOpacity getFillOpacity() {
		return this.fillOpacity;
	}

	/**
	 * Stores the value as given; passing null clears it.
	 */
	@Override
	public void setFillOpacity(Comet_FillOpacity fillOpacity) {
		this.fillOpacity = fillOpacity;
	}
	
}
