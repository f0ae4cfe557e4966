/*
 * Models an SVG pattern container. It holds clip and overflow settings, position and size, unit
 * and transform strings, and XLink attributes. getSVGProperties builds on the container superclass
 * list and appends each attribute that is set. The unset marker depends on the field's kind: INIT,
 * minfloat, the empty string or null. IRI-typed XLink fields are written as the target id they
 * resolve to for the given wbId. No data-driven transformation properties are added.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_Clip;
import com.pelrerio.visu.attrs.Comet_IRI;
import com.pelrerio.visu.attrs.Comet_Overflow;

import java.util.List;

public class Comet_Pattern extends AComet_ContainerElement {

	private Comet_Overflow overflow = null;
	private Comet_Clip clip = null;
	/**
	 * Numeric fields start at minfloat and are written only when strictly greater, so a setter
	 * must store a larger value for the attribute to appear.
	 */
	private float x = minfloat;
	private float y = minfloat;
	private float width = minfloat;
	private float height = minfloat;
	/**
	 * String fields start empty, and empty means unset. A null value would make getSVGProperties
	 * throw when it calls isEmpty.
	 */
	private String patternUnits = "";
	/**
	 * Its value is written under the attribute name patternContentUnits.
	 */
	private String patternConentUnits = "";
	private String patternTransform = "";
	// XLink attributes
	private Comet_IRI xlinkActuate = null;
	/**
	 * IRI fields stay null until set, and a null IRI produces no attribute.
	 */
	private Comet_IRI xlinkArcrole = null;
	private Comet_IRI xlinkHref = null;
	private Comet_IRI xlinkRole = null;
	private String xlinkShow = "";
	private String xlinkTitle = "";
	private String xlinkType = "";

	public Comet_Pattern() {
		this.type = "pattern";
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public String getPatternUnits() {
		return patternUnits;
	}

	public void setPatternUnits(String patternUnits) {
		this.patternUnits = patternUnits;
	}

	public String getPatternConentUnits() {
		return patternConentUnits;
	}

	public void setPatternConentUnits(String patternConentUnits) {
		this.patternConentUnits = patternConentUnits;
	}

	public String getPatternTransform() {
		return patternTransform;
	}

	public void setPatternTransform(String patternTransform) {
		this.patternTransform = patternTransform;
	}

	public Comet_IRI getXlinkActuate() {
		return xlinkActuate;
	}

	public void setXlinkActuate(Comet_IRI xlinkActuate) {
		this.xlinkActuate = xlinkActuate;
	}

	public Comet_IRI getXlinkArcrole() {
		return xlinkArcrole;
	}

	public void setXlinkArcrole(Comet_IRI xlinkArcrole) {
		this.xlinkArcrole = xlinkArcrole;
	}

	public Comet_IRI getXlinkHref() {
		return xlinkHref;
	}

	public void setXlinkHref(Comet_IRI xlinkHref) {
		this.xlinkHref = xlinkHref;
	}

	public Comet_IRI getXlinkRole() {
		return xlinkRole;
	}

	public void setXlinkRole(Comet_IRI xlinkRole) {
		this.xlinkRole = xlinkRole;
	}

	public String getXlinkShow() {
		return xlinkShow;
	}

	public void setXlinkShow(String xlinkShow) {
		this.xlinkShow = xlinkShow;
	}

	public String getXlinkTitle() {
		return xlinkTitle;
	}

	public void setXlinkTitle(String xlinkTitle) {
		this.xlinkTitle = xlinkTitle;
	}

	public String getXlinkType() {
		return xlinkType;
	}

	public void setXlinkType(String xlinkType) {
		this.xlinkType = xlinkType;
	}

	public Comet_Clip getClip() {
		return clip;
	}

	public void setClip(Comet_Clip clip) {
		this.clip = clip;
	}

	@Override
	protected List<String[]> getSVGProperties(String wbId) {

		List<String[]> prop = super.getSVGProperties(wbId);

		// Clip and overflow are skipped when null or when their enum value is INIT. Otherwise each
		// formats itself through toSVGProp.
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

		// Float values are concatenated without quotes, so an x of 5 becomes the pair x, 5.0.
		if (x > minfloat) {
			prop.add(new String[] { "x", x + "" });
		}

		if (y > minfloat) {
			prop.add(new String[] { "y", y + "" });
		}

		if (width > minfloat) {
			prop.add(new String[] { "width", width + "" });
		}

		if (height > minfloat) {
			prop.add(new String[] { "height", height + "" });
		}

		// String values are wrapped in double quotes as given. For example, patternUnits set to
		// userSpaceOnUse yields the value "userSpaceOnUse".
		if (!patternUnits.isEmpty()) {
			prop.add(new String[] { "patternUnits", "\"" + patternUnits + "\"" });
		}

		if (!patternConentUnits.isEmpty()) {
			prop.add(new String[] { "patternContentUnits",
					"\"" + patternConentUnits + "\"" });
		}

		if (!patternTransform.isEmpty()) {
			prop.add(new String[] { "patternTransform",
					"\"" + patternTransform + "\"" });
		}

		// Plain-string XLink attributes follow the same empty-means-unset rule as the pattern
		// strings above.
		if (!xlinkShow.isEmpty()) {
			prop.add(new String[] { "xlink:show", "\"" + xlinkShow + "\"" });
		}

		if (!xlinkTitle.isEmpty()) {
			prop.add(new String[] { "xlink:title", "\"" + xlinkTitle + "\"" });
		}

		if (!xlinkType.isEmpty()) {
			prop.add(new String[] { "xlink:type", "\"" + xlinkType + "\"" });
		}

		// Each IRI is resolved to its target id for wbId; a null reference leaves the attribute
		// out.
		if (xlinkActuate != null) {
			prop.add(new String[] { "xlink:actuate",
					"\"" + xlinkActuate.getTargetId(wbId) + "\"" });
		}

		if (xlinkArcrole != null) {
			prop.add(new String[] { "xlink:arcrole",
					"\"" + xlinkArcrole.getTargetId(wbId) + "\"" });
		}

		if (xlinkHref != null) {
			prop.add(new String[] { "xlink:href", "\"" + xlinkHref.getTargetId(wbId) + "\"" });
		}

		if (xlinkRole != null) {
			prop.add(new String[] { "xlink:role", "\"" + xlinkRole.getTargetId(wbId) + "\"" });
		}

		// The checks run after every attribute has been added, so the list they see is complete.
		if (!verifyWriteError(prop))
			return prop;
		if (!verifyTransformError(prop))
			return prop;

		return prop;
	}

	public Comet_Overflow getOverflow() {
		return overflow;
	}

	public void setOverflow(Comet_Overflow overflow) {
		this.overflow = overflow;
	}

}
