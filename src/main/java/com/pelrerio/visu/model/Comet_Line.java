/*
 * Models an SVG line element with four optional endpoint lengths and three optional marker
 * references, and writes them out as SVG attribute name/value pairs. getSVGProperties starts from
 * the superclass list and appends only the attributes that are set. If both verification checks
 * pass, it then adds properties computed from the current OPC UA data values of the element's
 * registered transformations. The VML, Silverlight and Flash outputs return the inherited list
 * with nothing added.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_Length;
import com.pelrerio.visu.attrs.Comet_MarkerEnd;
import com.pelrerio.visu.attrs.Comet_MarkerMid;
import com.pelrerio.visu.attrs.Comet_MarkerStart;
import com.pelrerio.visu.props.WebMITransform;

import java.util.Iterator;
import java.util.List;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class Comet_Line extends AComet_GraphicsElement {

	private Comet_MarkerEnd markerEnd = null;
	private Comet_MarkerMid markerMid = null;
	private Comet_MarkerStart markerStart = null;
	private Comet_Length x1 = null;
	private Comet_Length y1 = null;
	private Comet_Length x2 = null;
	private Comet_Length y2 = null;

	public Comet_Line() {
		// The inherited type field holds the SVG tag name this element is written as.
		type = "line";
	}

	public Comet_Length getX1() {
		return x1;
	}

	public Comet_Length getY1() {
		return y1;
	}

	public Comet_Length getX2() {
		return x2;
	}

	public Comet_Length getY2() {
		return y2;
	}

	public void setX1(Comet_Length x1) {
		this.x1 = x1;
	}

	public void setY1(Comet_Length y1) {
		this.y1 = y1;
	}

	public void setX2(Comet_Length x2) {
		this.x2 = x2;
	}

	public void setY2(Comet_Length y2) {
		this.y2 = y2;
	}

	@Override
	public List<String[]> getSVGProperties(String wbId) {

		// Coordinates go after the inherited attributes in x1, y1, x2, y2 order, and each uses the
		// length's toString form as its value. A null length leaves the attribute out, so the SVG
		// default for it applies.
		List<String[]> prop = super.getSVGProperties(wbId);

		if (x1 != null) {
			prop.add(new String[] { "x1", x1.toString() });
		}

		if (y1 != null) {
			prop.add(new String[] { "y1", y1.toString() });
		}

		if (x2 != null) {
			prop.add(new String[] { "x2", x2.toString() });
		}

		if (y2 != null) {
			prop.add(new String[] { "y2", y2.toString() });
		}

		if (markerStart != null) {
			// A marker whose enum value is INIT counts as unset and emits nothing, just like a
			// null reference.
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

		// If either check returns false, the method stops here, and the list holds only the static
		// attributes without any data-driven properties.
		if (!verifyWriteError(prop))
			return prop;
		if (!verifyTransformError(prop))
			return prop;

		// Each registered id maps to a list of transforms. Every transform in that list gets the
		// id's current value and may return extra pairs.
		Iterator<UnsignedInteger> it = transformations.keySet().iterator();
		UnsignedInteger id = null;
		DataValue data = null;
		List<WebMITransform> transform = null;

		while (it.hasNext()) {
			id = it.next();
			// An id with no current value is skipped and contributes nothing.
			data = siteRef.getData().get(id);
			if (data == null)
				continue;

			transform = transformations.get(id);

			for (WebMITransform trans : transform) {
				List<String[]> p = trans.getProperty(1, data);
				// A transform that returns null adds nothing, and the remaining transforms for the
				// id still run.
				if (p != null) prop.addAll(p);
			}
		}

		return prop;
	}

	@Override
	protected List<String[]> getVMLProperties(String wbId) {
		// No line-specific attributes exist for this output, so the inherited list is returned as
		// is.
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
