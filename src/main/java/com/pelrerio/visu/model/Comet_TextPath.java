/*
 * Models a textPath child of text content: link attributes resolved through Comet_IRI, plus
 * startOffset, method and spacing settings. getSVGProperties appends to the inherited list only
 * the attributes that were set.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_IRI;

import java.util.List;

public class Comet_TextPath extends AComet_TextContentChildElement {
	/**
	 * Null IRIs are omitted; set ones are written as the target id resolved for the caller's wbId.
	 */
	private Comet_IRI xlinkArcrole = null;
	private Comet_IRI xlinkHref = null;
	private Comet_IRI xlinkRole = null;
	/**
	 * An empty string counts as unset for title, type, method and spacing.
	 */
	private String xlinkTitle = "";
	private String xlinkType = "";
	/**
	 * minfloat marks startOffset as unset; only values above it are emitted, unquoted as a number.
	 */
	private float startOffset = minfloat;
	private String method = "";
	private String spacing = "";
	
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

	public float getStartOffset() {
		return startOffset;
	}

	public void setStartOffset(float startOffset) {
		this.startOffset = startOffset;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getSpacing() {
		return spacing;
	}

	public void setSpacing(String spacing) {
		this.spacing = spacing;
	}


	

	
	
	public Comet_TextPath() {
		super();
		type = "textPath";
	}
	
	/**
	 * String and link values get literal double quotes around them while startOffset is left bare,
	 * because each value is later inserted as raw JSON. The xlink attributes come first, then
	 * startOffset, method and spacing.
	 */
	public List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);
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
		if(startOffset > minfloat)
			prop.add(new String[]{"startOffset",startOffset+""});
		if(!method.isEmpty()) 
			prop.add(new String[]{"method","\""+method+"\""});
		if(!spacing.isEmpty())
			prop.add(new String[]{"spacing","\""+spacing+"\""});
		if(!verifyWriteError(prop))
			return prop;
		else if(!verifyTransformError(prop))
			return prop;
		return prop;
	}
	
}
