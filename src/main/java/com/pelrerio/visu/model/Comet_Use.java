/*
 * Models a "use" graphic, an element that refers to another one, and turns its set attributes into
 * SVG name/value pairs. Setters store optional lengths for position and size, four xlink IRIs and
 * three xlink strings. getSVGProperties starts from the superclass's list and appends only the
 * attributes that have been given a value.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_IRI;
import com.pelrerio.visu.attrs.Comet_Length;

import java.util.List;

public class Comet_Use extends AComet_GraphicsElement{
	
	/**
	 * A null length means the attribute is left out of getSVGProperties.
	 */
	private Comet_Length x = null, y = null,height = null,width = null;
	/**
	 * A null IRI is skipped; a set IRI is resolved per call through getTargetId(wbId).
	 */
	private Comet_IRI xlinkActuate = null,xlinkArcrole = null,xlinkHref = null,xlinkRole = null;
	/**
	 * An empty string means the attribute is omitted. getSVGProperties calls isEmpty on these
	 * fields, so their setters must not be given null.
	 */
	private String xlinkShow = "",xlinkTitle = "",xlinkType = "";
	
	public Comet_Length getX() {
		return x;
	}

	public void setX(Comet_Length x) {
		this.x = x;
	}

	public Comet_Length getY() {
		return y;
	}

	public void setY(Comet_Length y) {
		this.y = y;
	}

	public Comet_Length getHeight() {
		return height;
	}

	public void setHeight(Comet_Length height) {
		this.height = height;
	}

	public Comet_Length getWidth() {
		return width;
	}

	public void setWidth(Comet_Length width) {
		this.width = width;
	}

	/**
	 * The superclass's type field is set here, so every instance reports "use" from construction
	 * on.
	 */
	public Comet_Use(){
		type = "use";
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

	@Override
	public List<String[]> getSVGProperties(String wbId) {
		//0 = name, 1 = Value
		List<String[]> prop = super.getSVGProperties(wbId);
		// Each entry is {name, value}. Lengths go in through toString with no added quotes, while
		// IRI and string values are wrapped in double quotes here.
		if (x != null){
			prop.add(new String[] {"x", x.toString()});
		}
		if (y != null) {
			prop.add(new String[] {"y", y.toString() });
		}
		if (width != null) {
			prop.add(new String[] {"width", width.toString()});
		}
		if (height != null) {
			prop.add(new String[] {"height",height.toString() } );
		}
		if (xlinkActuate != null) {
			// The emitted reference depends on wbId. For example, the same xlinkHref can yield
			// different targets for different wbId values.
			prop.add(new String[] {"xlink:actuate", "\"" + xlinkActuate.getTargetId(wbId) + "\""});
		}
		if (xlinkArcrole != null) {
			prop.add(new String[] {"xlink:arcrole", "\"" + xlinkArcrole.getTargetId(wbId) + "\""});
		}
		if (xlinkHref != null) {
			prop.add(new String[] {"xlink:href", "\"" + xlinkHref.getTargetId(wbId) + "\""});
		}
		if (xlinkRole != null) {
			prop.add(new String[] {"xlink:role", "\"" + xlinkRole.getTargetId(wbId) + "\""});
		}
		if (!xlinkTitle.isEmpty()) {
			prop.add(new String[] {"xlink:title", "\"" + xlinkTitle + "\""});
		}
		//check xlinkType
		if (!xlinkType.isEmpty()) {
			prop.add(new String[] {"xlink:type", "\"" + xlinkType + "\""});
		}
		//check xlinkShow
		if (!xlinkShow.isEmpty()) {
			prop.add(new String[] {"xlink:show", "\"" + xlinkShow + "\""});
		}
		// Both inherited checks run on the finished list, which includes the superclass entries
		// and the ones added above.
		if (!this.verifyWriteError(prop)) {
			return prop;
		}
		if (!this.verifyTransformError(prop)) {
			return prop;
		}
		return prop;
	}


	
}
