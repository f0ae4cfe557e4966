/*
 * Describes an image filter primitive that refers to another element and may also carry the
 * externalResourcesRequired and preserveAspectRatio attributes. getSVGProperties adds each of
 * these to the superclass pairs only when it is set.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_IRI;

import java.util.List;

public class Comet_FeImage extends AComet_FilterPrimitiveElement {
	private Comet_IRI xlinkHref = null;
	/**
	 * A Boolean rather than a boolean, so null can mean never set, and in that case the attribute
	 * is omitted.
	 */
	private Boolean externalResourcesRequired = null;
	private String preserveAspectRatio = "";

	public Comet_FeImage(){
		this.type = "feImage";
	}

	

	protected List<String[]> getSVGProperties(String wbId){
		List<String[]> prop = super.getSVGProperties(wbId);	
		// The reference is resolved against wbId through getTargetId and then quoted.
		if(xlinkHref!=null)
			prop.add(new String[]{"xlink:href","\""+xlinkHref.getTargetId(wbId)+"\""});
		// Written unquoted as true or false.
		if(this.externalResourcesRequired!=null)
			prop.add(new String[]{"externalResourcesRequired",""+this.externalResourcesRequired});
		// The empty-string default means unset, and a non-empty value is wrapped in double quotes.
		if(this.preserveAspectRatio.isEmpty()==false)
			prop.add(new String[]{"preserveAspectRatio","\""+this.preserveAspectRatio+"\""});
		return prop;
	}



	public Comet_IRI getXlinkHref() {
		return xlinkHref;
	}



	public void setXlinkHref(Comet_IRI xlinkHref) {
		this.xlinkHref = xlinkHref;
	}



	/**
	 * Returns false both when the value is unset and when it was set to false.
	 */
	public boolean isExternalResourcesRequired() {
		return Boolean.TRUE.equals(externalResourcesRequired);
	}



	public void setExternalResourcesRequired(boolean externalResourcesRequired) {
		this.externalResourcesRequired = externalResourcesRequired;
	}



	public String getPreserveAspectRatio() {
		return preserveAspectRatio;
	}



	public void setPreserveAspectRatio(String preserveAspectRatio) {
		this.preserveAspectRatio = preserveAspectRatio;
	}
}
