/*
 * Models an SVG marker element. It holds clip, overflow and viewBox settings, a reference point, a
 * size, orientation, aspect-ratio and unit strings, and its own marker references.
 * getSVGProperties appends each of these to the inherited attribute list only when it is set.
 * Enum-backed values are skipped at INIT, lengths at null and strings when empty. Unlike line and
 * path, it adds no data-driven transformation properties. The VML, Silverlight and Flash outputs
 * return the superclass list unchanged.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_Clip;
import com.pelrerio.visu.attrs.Comet_Length;
import com.pelrerio.visu.attrs.Comet_MarkerEnd;
import com.pelrerio.visu.attrs.Comet_MarkerMid;
import com.pelrerio.visu.attrs.Comet_MarkerStart;
import com.pelrerio.visu.attrs.Comet_Overflow;
import com.pelrerio.visu.attrs.Comet_ViewBox;

import java.util.List;

/**
 * The class is final, so marker output cannot be changed by subclassing.
 */
public final class Comet_Marker extends AComet_Element {

	private Comet_Clip clip = null;
	private Comet_Overflow overflow = null;
	private Comet_Length refX = null;
	private Comet_Length refY = null;
	private Comet_ViewBox viewBox = null;
	/**
	 * String attributes default to the empty string, not null, because getSVGProperties calls
	 * isEmpty() on them without a null check. Passing null to one of their setters makes SVG
	 * output throw a NullPointerException.
	 */
	private String orient = "";
	private String preserveAspectRatio = "";
	private String markerUnits = "";
	private Comet_Length markerWidth = null;
	private Comet_Length markerHeight = null;
	private Comet_MarkerStart markerStart = null;
	private Comet_MarkerEnd markerEnd = null;
	private Comet_MarkerMid markerMid = null;

	private Comet_Path path = null;

	public Comet_Marker() {
		type = "marker";
	}

	public Comet_MarkerStart getMarkerStart() {
		return markerStart;
	}

	public void setMarkerStart(Comet_MarkerStart markerStart) {
		this.markerStart = markerStart;
	}

	public Comet_MarkerEnd getMarkerEnd() {
		return markerEnd;
	}

	public void setMarkerEnd(Comet_MarkerEnd markerEnd) {
		this.markerEnd = markerEnd;
	}

	public Comet_MarkerMid getMarkerMid() {
		return markerMid;
	}

	public void setMarkerMid(Comet_MarkerMid markerMid) {
		this.markerMid = markerMid;
	}

	public Comet_ViewBox getViewBox() {
		return viewBox;
	}

	public void setViewBox(Comet_ViewBox viewBox) {
		this.viewBox = viewBox;
	}

	public Comet_Length getRefX() {
		return refX;
	}

	public void setRefX(Comet_Length refX) {
		this.refX = refX;
	}

	public Comet_Length getRefY() {
		return refY;
	}

	public void setRefY(Comet_Length refY) {
		this.refY = refY;
	}

	public String getMarkerUnits() {
		return markerUnits;
	}

	public void setMarkerUnits(String markerUnits) {
		this.markerUnits = markerUnits;
	}

	public Comet_Length getMarkerWidth() {
		return markerWidth;
	}

	public void setMarkerWidth(Comet_Length markerWidth) {
		this.markerWidth = markerWidth;
	}

	public Comet_Length getMarkerHeight() {
		return markerHeight;
	}

	public void setMarkerHeight(Comet_Length markerHeight) {
		this.markerHeight = markerHeight;
	}

	public String getOrient() {
		return orient;
	}

	public void setOrient(String orient) {
		this.orient = orient;
	}

	public Comet_Path getPath() {
		return path;
	}

	public void setPath(Comet_Path path) {
		this.path = path;
	}

	public Comet_Clip getClip() {
		return clip;
	}

	public void setClip(Comet_Clip clip) {
		this.clip = clip;
	}

	@Override
	public List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);

		// Each enum-backed attribute formats its own pair through toSVGProp with wbId. The value
		// INIT means not set and produces no pair.
		if (clip != null) {
			if (clip.getEnumValue() != Comet_Clip.Comet_Clip_Enum.INIT) {
				prop.add(clip.toSVGProp(wbId));
			}
		}

		if (overflow != null) {
			if (overflow.getEnumValue() != Comet_Overflow.Comet_Overflow_Enum.INIT) {
				prop.add(overflow.toSVGProp(wbId));
			}
		}

		if (viewBox != null) {
			if (viewBox.getEnumValue() != Comet_ViewBox.Comet_ViewBox_Enum.INIT) {
				prop.add(viewBox.toSVGProp(wbId));
			}
		}

		// Lengths are written through their toString form with no added quotes. The string fields
		// below are different, because this method wraps them in double quotes itself.
		if (refX != null) {
			prop.add(new String[] { "refX", refX.toString() });
		}

		if (refY != null) {
			prop.add(new String[] { "refY", refY.toString() });
		}

		// Height is appended before width, so the attribute order differs from the order of the
		// accessors.
		if (markerHeight != null) {
			prop.add(new String[] { "markerHeight", markerHeight.toString() });
		}

		if (markerWidth != null) {
			prop.add(new String[] { "markerWidth", markerWidth.toString() });
		}

		// The string goes into the value as is, between quotes. For example, orient set to auto
		// yields the pair orient, "auto".
		if (!orient.isEmpty()) {
			prop.add(new String[] { "orient", "\"" + orient + "\"" });
		}

		if (!preserveAspectRatio.isEmpty()) {
			prop.add(new String[] { "preserveAspectRatio",
					"\"" + preserveAspectRatio + "\"" });
		}

		// If markerUnits is empty, the attribute is left out and the SVG default units apply.
		if (!markerUnits.isEmpty()) {
			prop.add(new String[] { "markerUnits", "\"" + markerUnits + "\"" });
		}

		// The marker's own start, mid and end references follow the same rule as on a line or
		// path: each is emitted only when non-null and not INIT.
		if (markerStart != null) {
			if (markerStart.getEnumValue() != Comet_MarkerStart.Comet_MarkerStart_Enum.INIT) {
				prop.add(markerStart.toSVGProp(wbId));
			}
		}

		if (markerMid != null) {
			if (markerMid.getEnumValue() != Comet_MarkerMid.Comet_MarkerMid_Enum.INIT) {
				prop.add(markerMid.toSVGProp(wbId));
			}
		}

		if (markerEnd != null) {
			if (markerEnd.getEnumValue() != Comet_MarkerEnd.Comet_MarkerEnd_Enum.INIT) {
				prop.add(markerEnd.toSVGProp(wbId));
			}
		}

		if (!verifyWriteError(prop))
			return prop;
		if (!verifyTransformError(prop))
			return prop;

		return prop;
	}

	@Override
	protected List<String[]> getVMLProperties(String wbId) {
		// No marker-specific attributes exist for this output, so the inherited list is returned.
		List<String[]> prop = super.getVMLProperties(wbId);

		return prop;
	}

	@Override
	protected List<String[]> getSilverlightProperties(String wbId) {
		List<String[]> prop = super.getSilverlightProperties(wbId);

		return prop;
	}

	@Override
	protected List<String[]> getFlashProperties(String wbId) {
		List<String[]> prop = super.getFlashProperties(wbId);

		return prop;
	}

	public Comet_Overflow getOverflow() {
		return overflow;
	}

	public void setOverflow(Comet_Overflow overflow) {
		this.overflow = overflow;
	}

	public String getPreserveAspectRatio() {
		return preserveAspectRatio;
	}

	public void setPreserveAspectRatio(String preserveAspectRatio) {
		this.preserveAspectRatio = preserveAspectRatio;
	}

}
