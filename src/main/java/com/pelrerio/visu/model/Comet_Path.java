/*
 * Models an SVG path with its path data string, an optional path length and three marker
 * references. getSVGProperties appends whichever of these are set to the inherited attribute list.
 * When both verification checks pass, it also appends the properties each registered transform
 * computes from the current data value of its id. The other output formats return the inherited
 * list unchanged.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_MarkerEnd;
import com.pelrerio.visu.attrs.Comet_MarkerMid;
import com.pelrerio.visu.attrs.Comet_MarkerStart;
import com.pelrerio.visu.props.WebMITransform;

import java.util.Iterator;
import java.util.List;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class Comet_Path extends AComet_GraphicsElement {

	private String d = "";
	/**
	 * Starts at minfloat, which also means unset: getSVGProperties writes the value only when it
	 * is strictly greater.
	 */
	private float pathLength = minfloat;
	private Comet_MarkerEnd markerEnd = null;
	private Comet_MarkerMid markerMid = null;
	private Comet_MarkerStart markerStart = null;

	public Comet_Path() {
		type = "path";
	}

	public String getD() {
		return d;
	}

	public void setD(String d) {
		this.d = d;
	}

	public float getPathLength() {
		return pathLength;
	}

	public void setPathLength(float pathLength) {
		this.pathLength = pathLength;
	}

	@Override
	public List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);

		if (!d.isEmpty()) {
			// The path data is quoted verbatim. For example, M0 0 L10 10 becomes the value "M0 0
			// L10 10", and an empty string leaves the attribute out.
			prop.add(new String[] { "d", "\"" + d + "\"" });
		}

		if (pathLength > minfloat) {
			// String concatenation produces Java's float text, so a length of 100 is written as
			// 100.0.
			prop.add(new String[] { "pathLength", pathLength + "" });
		}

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

		// A failing check returns only the static attributes built so far.
		if (!verifyWriteError(prop))
			return prop;
		if (!verifyTransformError(prop))
			return prop;

		// Ids are visited in the key order of the transformations map, and an id is skipped when
		// the site data has no entry for it. For every other id, each transform's non-null
		// property list is appended in turn.
		Iterator<UnsignedInteger> it = transformations.keySet().iterator();
		UnsignedInteger id = null;
		DataValue data = null;
		List<WebMITransform> transform = null;

		while (it.hasNext()) {
			id = it.next();
			// Ids with no current value are skipped.
			data = siteRef.getData().get(id);
			if (data == null)
				continue;

			transform = transformations.get(id);

			for (WebMITransform trans : transform) {
				List<String[]> p = trans.getProperty(1, data);
				if (p != null) prop.addAll(p);
			}
		}

		return prop;
	}

	@Override
	protected List<String[]> getVMLProperties(String wbId) {
		// Only the inherited properties apply to this output.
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

	public Comet_MarkerStart getMarkerStart() {
		return markerStart;
	}

	public void setMarkerStart(Comet_MarkerStart markerStart) {
		this.markerStart = markerStart;
	}

}
