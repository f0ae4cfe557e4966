/*
 * Models a video element for SVG output: optional position and size lengths, an optional
 * xlink:href IRI and three optional strings. The constructor sets the element type to "video".
 * getSVGProperties appends only the attributes that are set to the superclass's list. The VML,
 * Silverlight and Flash hooks return the superclass lists unchanged.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_IRI;
import com.pelrerio.visu.attrs.Comet_Length;

import java.util.List;

public class Comet_Video extends AComet_Element {

	private Comet_Length x = null,y = null,height = null,width = null;
	private Comet_IRI xlinkHref  = null;
	/**
	 * Empty means omitted; getSVGProperties calls isEmpty, so these must stay non-null.
	 */
	private String videotype = "", repeatcount = "",audiolevel = "";

	public Comet_Video (){
		type = "video";
	}

	public Comet_Length getX() {
		return x;
	}

	public Comet_Length getY() {
		return y;
	}

	public Comet_Length getHeight() {
		return height;
	}

	public Comet_Length getWidth() {
		return width;
	}

	public void setXlinkHref(Comet_IRI xlinkHref) {
		this.xlinkHref = xlinkHref;
	}
	
	public Comet_IRI getXlinkHref(){
		return xlinkHref;
	}

	public void setX(Comet_Length x) {
		this.x = x;
	}

	public void setY(Comet_Length y) {
		this.y = y;
	}

	public void setHeight(Comet_Length height) {
		this.height = height;
	}

	public void setWidth(Comet_Length width) {
		this.width = width;
	}

	@Override
	public List<String[]> getSVGProperties(String wbId) {
		//0 = name, 1 = Value
		List<String[]> prop = super.getSVGProperties(wbId);
		// Unlike the use element, height is appended before width here. Lengths carry no added
		// quotes.
		if (x != null){
			prop.add(new String[] {"x", x.toString()});
		}
		if (y != null) {
			prop.add(new String[] {"y", y.toString() });
		}
		if (height != null) {
			prop.add(new String[] {"height",height.toString() } );
		}
		if (width != null) {
			prop.add(new String[] {"width", width.toString()});
		}
		// The href is resolved for this wbId and quoted.
		if (xlinkHref != null) {
			prop.add(new String[] {"xlink:href", "\"" + xlinkHref.getTargetId(wbId) + "\""});
		}
		//videotype = type
		if (!videotype.isEmpty()) {
			// The field name differs from the emitted attribute name. For example, videotype
			// "video/mp4" becomes the pair {"type", "\"video/mp4\""}.
			prop.add(new String[] {"type", "\"" + videotype + "\""});
		}
		//repeatcount
		if (!repeatcount.isEmpty()) {
			prop.add(new String[] {"repeatCount", "\"" + repeatcount + "\""});
		}
		//audiolevel
		if(!audiolevel.isEmpty()){
			prop.add(new String[] {"audio-level", "\"" + audiolevel + "\""});
		}
		if (!this.verifyWriteError(prop)) {
			return prop;
		}
		if (!this.verifyTransformError(prop)) {
			return prop;
		}
		return prop;
	}

	/**
	 * This hook and the two below add no video-specific entries.
	 */
	@Override
	protected List<String[]> getVMLProperties(String wbId) {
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





	public String getVideotype() {
		return videotype;
	}

	public void setVideotype(String videotype) {
		this.videotype = videotype;
	}

	public String getRepeatcount() {
		return repeatcount;
	}

	public void setRepeatcount(String repeatcount) {
		this.repeatcount = repeatcount;
	}

	public String getAudiolevel() {
		return audiolevel;
	}

	public void setAudiolevel(String audiolevel) {
		this.audiolevel = audiolevel;
	}
	
	
}
