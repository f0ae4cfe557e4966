/*
 * Models an SVG rect with optional position, corner radii and size, and renders it in two ways.
 * getSVGProperties appends attribute pairs and data-driven transformation pairs to the superclass
 * list. getHTML5Properties emits canvas drawing statements ahead of the superclass ones.
 * trans2Input swaps the rect in its parent's child list for a Comet_Input that carries over its
 * attributes, styling, site and handler, so from then on the tree holds the input.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_IRI;
import com.pelrerio.visu.attrs.Comet_Length;
import com.pelrerio.visu.props.WebMITransform;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class Comet_Rect extends AComet_GraphicsElement{

	
	//Commons D'attributs SVG 1.1
	private Comet_Length x = null;
	private Comet_Length y = null;
	private Comet_Length rx = null;
	private Comet_Length ry = null;
	private Comet_Length height = null;
	private Comet_Length width = null;
	
	//Constructeur
	
	public Comet_Rect(){
		type="rect";
	}
	
	// Builds an equivalent Comet_Input and puts it in place of this rect in the parent
	public Comet_Input trans2Input(){
		Comet_Input input = new Comet_Input();
		input.setId(this.id);
		input.setMinfloat(this.minfloat);
		input.setXmlBase(this.xmlBase);
		input.setXmlLang(this.xmlLang);
		input.setXmlSpace(this.xmlSpace);
		input.setRequiredFeature(requiredFeature);
		input.setRequiredExtensions(this.requiredExtensions);
		// Each non-null extension IRI gets the input as its target, instead of the rect.
		if(requiredExtensions!=null){
			for(Comet_IRI ext : requiredExtensions){
				if(ext!=null){
					ext.setTarget(input);
				}
			}
		}
		input.setSystemLanguage(systemLanguage);
		input.setClass_(this.class_);
		// The parent is cast to AComet_ContainerElement next, so it must be one. The rect is
		// removed from its children and the input is added, with addChild deciding where the input
		// lands.
		input.setParent(this.parent);
		
		//////MISE A JOUR PARENT ////////////////
		((AComet_ContainerElement) parent).getChildren().remove(this);
		((AComet_ContainerElement) parent).addChild(input);
		
		input.setStyle(this.style);
		input.setClipPath(this.clipPath);
		input.setClipRule(this.clipRule);
		input.setColorInterpolation(this.colorInterpolation);
		input.setColorRendering(this.colorRendering);
		input.setCursor(this.cursor);
		input.setDisplay(this.display);
		input.setFill(this.fill);
		input.setFillOpacity(this.fillOpacity);
		input.setFillRule(this.fillRule);
		input.setFilter(this.filter);
		// The gradient is cast to Comet_Gradient, so a gradient of any other type throws a
		// ClassCastException here.
		input.setGradient((Comet_Gradient) this.gradient);
		input.setMask(this.mask);
		input.setOpacity(this.opacity);
		input.setPointerEvents(this.pointerEvents);
		input.setShapeRendering(this.shapeRendering);
		input.setStroke(this.stroke);
		input.setStrokeWidth(this.strokeWidth);
		input.setStrokeLinecap(this.strokeLinecap);
		input.setStrokeLinejoin( this.strokeLinejoin);
		input.setStrokeMiterlimit(this.strokeMiterlimit);
		input.setStrokeDasharray(this.strokeDasharray);
		input.setStrokeDashoffset(this.strokeDashoffset);
		input.setStrokeOpacity(this.strokeOpacity);
		
		input.setTransform(this.transform);
		input.setVisibility(this.visibility);
		input.setSiteRef(this.siteRef);
		input.setX(this.x);
		input.setY(this.y);
		input.setRX(this.rx);
		input.setRY(this.ry);
		input.setHeight(this.height);
		input.setWidth(this.width);
		input.setHandler(this.handler);
		return input;
	}
	
	//Accesseurs generes 
	
		public Comet_Length getX() {
			return x;
		}

		public Comet_Length getY() {
			return y;
		}

		public Comet_Length getRX() {
			return rx;
		}

		public Comet_Length getRY() {
			return ry;
		}

		public Comet_Length getHeight() {
			return height;
		}

		public Comet_Length getWidth() {
			return width;
		}

		public void setX(Comet_Length x) {
			this.x = x;
		}

		public void setY(Comet_Length y) {
			this.y = y;
		}

		public void setRX(Comet_Length rx) {
			this.rx = rx;
		}

		public void setRY(Comet_Length ry) {
			this.ry = ry;
		}

		public void setHeight(Comet_Length height) {
			this.height = height;
		}

		public void setWidth(Comet_Length width) {
			this.width = width;
		}

	@Override
	public List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop =super.getSVGProperties(wbId);

		
		// Attributes follow in the order x, y, rx, ry, height, width, each only when set and each
		// written through its own toString.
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
		if(rx!=null){
			String[] p = new String[2];
			p[0] = "rx";
			p[1] = rx.toString();
			prop.add(p);
		}
		if(ry!=null){
			String[] p = new String[2];
			p[0] = "ry";
			p[1] = ry.toString();
			prop.add(p);
		}
		if(height!=null){
			String[] p = new String[2];
			p[0] = "height";
			p[1] = height.toString();
			prop.add(p);
		}
		if(width!=null){
			String[] p = new String[2];
			p[0] = "width";
			p[1] = width.toString();
			prop.add(p);
		}
		
		
		// When either check returns false, the list comes back without transformation pairs.
		if(!verifyWriteError(prop)) return prop;
		
		//Transformations Properties
		if(!verifyTransformError(prop)) return prop;
		
		Iterator<UnsignedInteger> it = this.transformations.keySet().iterator();
		UnsignedInteger id = null;
		DataValue data = null;
		List<WebMITransform> transform = null;

		
		while(it.hasNext()){
			id = it.next();
				
			// Ids with no current value in the site data are skipped. For the rest, each
			// transform's non-null result is appended.
			data = this.siteRef.getData().get(id);
			if(data!=null ){
				transform =  transformations.get(id);
				for(WebMITransform trans : transform){
					List<String[]> props =trans.getProperty(1, data);
					if(props != null){
						prop.addAll(props);
					}
				}
					
			}
		}
			
		
	
		
		return prop;
	}

	/**
	 * Returns the superclass list unchanged, as do the Silverlight and Flash builders.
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
	
	@Override
	protected List<String[]> getHTML5Properties(String wbId) {
		// Starts a fresh list so the beginPath and rect statements come before the superclass
		// statements. For example, x=10, y=20, width=30, height=40 gives a quoted ctx.rect call
		// with those four lengths in their toString form, in that order.
		List<String[]> prop =  new ArrayList<String[]>();
		
		prop.add(new String[]{"", "\"ctx.beginPath();\""});
		prop.add(new String[]{"", "\"ctx.rect("+this.x.toString()+", "+y.toString()+", "+width.toString()+", "+height.toString()+");\""});
		
		prop.addAll(super.getHTML5Properties(wbId));
		
		return prop;
	}
	
	

}
