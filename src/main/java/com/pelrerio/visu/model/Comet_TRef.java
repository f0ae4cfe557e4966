/*
 * Models a tref text child whose numeric position fields use minfloat as an unset marker and whose
 * link attributes resolve through Comet_IRI. getSVGProperties adds to the inherited property list
 * only the values that were set, in a fixed order, as name/value pairs.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_IRI;

import java.util.List;

public class Comet_TRef extends AComet_TextContentChildElement{
	/**
	 * Starting at minfloat marks the value as unset; getSVGProperties emits it only after a setter
	 * stores something greater than minfloat.
	 */
	private float x = minfloat;
	private float y = minfloat;
	private float dx = minfloat;
	private float dy = minfloat;
	private float rotate = minfloat;
	/**
	 * A null link attribute, or an empty title or type string, is left out of the output.
	 */
	private Comet_IRI xlinkArcrole = null;
	private Comet_IRI xlinkHref = null;
	private Comet_IRI xlinkRole = null;
	private String xlinkTitle = "";
	private String xlinkType = "";
	
	public Comet_TRef() {
		super();
		type = "tref";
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

	public float getDx() {
		return dx;
	}

	public void setDx(float dx) {
		this.dx = dx;
	}

	public float getDy() {
		return dy;
	}

	public void setDy(float dy) {
		this.dy = dy;
	}

	public float getRotate() {
		return rotate;
	}

	public void setRotate(float rotate) {
		this.rotate = rotate;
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
	
	/**
	 * Numbers go in bare, but text and link targets are wrapped in literal double quotes, because
	 * property values are written unquoted after "val": when elements serialise (see
	 * Comet_TSpan.toString). Each link is written as the target id its IRI resolves for the given
	 * wbId.
	 */
	public List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);
		// A set value is written as its float string: 12.5 becomes "12.5", provided it exceeds
		// minfloat.
		if(x > minfloat)
			prop.add(new String[]{"x",x+""});
		if(y > minfloat)
			prop.add(new String[]{"y",y+""});
		if(dx > minfloat)
			prop.add(new String[]{"dx",dx+""});
		if(dy > minfloat)
			prop.add(new String[]{"dy",dy+""});
		if(rotate > minfloat)
			prop.add(new String[]{"rotate",rotate+""});
		if(xlinkArcrole != null) {
			prop.add(new String[]{"xlink:arcrole","\""+xlinkArcrole.getTargetId(wbId)+"\""});
		}
		if(xlinkHref != null) {
			prop.add(new String[]{"xlink:href","\""+xlinkHref.getTargetId(wbId)+"\""});
		}
		if(xlinkRole != null) {
			prop.add(new String[]{"xlink:role","\""+xlinkRole.getTargetId(wbId)+"\""});
		}
		if(!xlinkTitle.isEmpty()) {
			prop.add(new String[]{"xlink:title","\""+xlinkTitle+"\""});
		}
		if(!xlinkType.isEmpty()) {
			prop.add(new String[]{"xlink:type","\""+xlinkType+"\""});
		}
		if(!verifyWriteError(prop))
			return prop;
		else if(!verifyTransformError(prop))
			return prop;
		return prop;
	}

	
}
