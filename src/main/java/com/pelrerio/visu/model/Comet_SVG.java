/*
 * Models the root svg container, adding position, size, version, profile, viewBox and related
 * document attributes. It keeps its own display field and overrides the inherited accessors to use
 * it. getSVGProperties appends all of these after the container's pairs. Lengths and viewBox are
 * written through their own formatting, and each non-empty string attribute is wrapped in double
 * quotes.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_Display;
import com.pelrerio.visu.attrs.Comet_Length;
import com.pelrerio.visu.attrs.Comet_ViewBox;

import java.util.List;

public class Comet_SVG extends AComet_ContainerElement{

	/**
	 * getDisplay and setDisplay below read and write this field, not the inherited one.
	 */
	private Comet_Display display = null;
	
	private Comet_Length x=null;
	private Comet_Length y=null;
	private Comet_Length width=null;
	private Comet_Length height=null;
	
	
	/**
	 * Defaults to "1.1", so version is written unless set to an empty string. None of the string
	 * fields may be null, since they are tested with isEmpty.
	 */
	private String version= "1.1";
	private String baseProfile="";
	private Comet_ViewBox viewBox=null;
	private String preserveAspectRatio="";
	/**
	 * Written under the attribute name zoomAndPan.
	 */
	private String zoomAndProfile="";
	private String contentScriptType="";
	private String contentStyleType="";
	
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
	public Comet_Length getWidth() {
		return width;
	}
	public void setWidth(Comet_Length width) {
		this.width = width;
	}
	public Comet_Length getHeight() {
		return height;
	}
	public void setHeight(Comet_Length height) {
		this.height = height;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getBaseProfile() {
		return baseProfile;
	}
	public void setBaseProfile(String baseProfile) {
		this.baseProfile = baseProfile;
	}
	public Comet_ViewBox getVieBox() {
		return viewBox;
	}
	public void setVieBox(Comet_ViewBox vieBox) {
		this.viewBox = vieBox;
	}
	public String getPreserveAspectRatio() {
		return preserveAspectRatio;
	}
	public void setPreserveAspectRatio(String preserveAspectRatio) {
		this.preserveAspectRatio = preserveAspectRatio;
	}
	public String getZoomAndProfile() {
		return zoomAndProfile;
	}
	public void setZoomAndProfile(String zoomAndProfile) {
		this.zoomAndProfile = zoomAndProfile;
	}
	public String getContentScriptType() {
		return contentScriptType;
	}
	public void setContentScriptType(String contentScriptType) {
		this.contentScriptType = contentScriptType;
	}
	public String getContentStyleType() {
		return contentStyleType;
	}
	public void setContentStyleType(String contentStyleType) {
		this.contentStyleType = contentStyleType;
	}
	public Comet_SVG(){
		super();
		type = "svg";
	}
	
	
	@Override
	public Comet_Display getDisplay() {
		return display;
	}
	@Override
	public void setDisplay(Comet_Display display) {
		this.display = display;
	}


	@Override
	public List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);
		// Display is written only when it is set and not at its INIT value, before the geometry
		// attributes.
		if(display!=null && display.getEnumValue() != Comet_Display.Comet_Display_Enum.INIT) prop.add(display.toSVGProp(wbId));
		if(x!=null){
			String[] p = new String[2];
			p[0] = "x";
			p[1] = x.toString();
			prop.add(p);
		}
		
		if(y!=null){
			String[] p = new String[2];
			p[0] = "y";
			p[1] = y.toString();
			prop.add(p);
		}
		
		// Lengths are appended with no quotes added here, unlike the string attributes below.
		if(width!=null){
			String[] p = new String[2];
			p[0] = "width";
			p[1] = width.toString();
			prop.add(p);
		}
		
		if(height!=null){
			String[] p = new String[2];
			p[0] = "height";
			p[1] = height.toString();
			prop.add(p);
		}
		
		// An empty string means unset. For example, baseProfile left at "" adds no pair, while
		// version "1.1" adds the pair version with the quoted value "1.1".
		if(!version.isEmpty()){
			String[] p = new String[2];
			p[0] = "version";
			p[1] = "\""+version+"\"";
			prop.add(p);
		}
		
		if(!baseProfile.isEmpty()){
			String[] p = new String[2];
			p[0] = "baseProfile";
			p[1] = "\""+baseProfile+"\"";
			prop.add(p);
		}
		
		// viewBox supplies both its name and its value through toSVGProp.
		if(viewBox!=null){
			prop.add(viewBox.toSVGProp(wbId));
		}
		
		if(!preserveAspectRatio.isEmpty()){
			String[] p = new String[2];
			p[0] = "preserveAspectRatio";
			p[1] = "\""+preserveAspectRatio+"\"";
			prop.add(p);
		}
		
		if(!zoomAndProfile.isEmpty()){
			String[] p = new String[2];
			p[0] = "zoomAndPan";
			p[1] = "\""+zoomAndProfile+"\"";
			prop.add(p);
		}
		
		if(!contentScriptType.isEmpty()){
			String[] p = new String[2];
			p[0] = "contentScriptType";
			p[1] = "\""+contentScriptType+"\"";
			prop.add(p);
		}
		
		if(!contentStyleType.isEmpty()){
			String[] p = new String[2];
			p[0] = "contentStyleType";
			p[1] = "\""+contentStyleType+"\"";
			prop.add(p);
		}
		
		return prop;
	}

}
