/*
 * Models a radial gradient whose centre, radius and focal point are optional lengths.
 * getSVGProperties appends cx, cy, r, fx and fy after the Comet_Gradient pairs. The VML,
 * Silverlight and Flash builders pass the superclass list through unchanged.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_Length;

import java.util.List;

public class Comet_RadialGradient extends Comet_Gradient{

	
	//Commons D'attributs SVG 1.1
	
	private Comet_Length cx = null;
	private Comet_Length cy = null;
	private Comet_Length r = null;
	private Comet_Length fx = null;
	private Comet_Length fy = null;
	
	

		public Comet_Length getCx() {
			return cx;
		}
	
	
	
		public void setCx(Comet_Length cx) {
			this.cx = cx;
		}
	
	
	
		public Comet_Length getCy() {
			return cy;
		}
	
	
	
		public void setCy(Comet_Length cy) {
			this.cy = cy;
		}
	
	
	
		public Comet_Length getR() {
			return r;
		}
	
	
	
		public void setR(Comet_Length r) {
			this.r = r;
		}
	
	
	
		public Comet_Length getFx() {
			return fx;
		}
	
	
	
		public void setFx(Comet_Length fx) {
			this.fx = fx;
		}
	
	
	
		public Comet_Length getFy() {
			return fy;
		}
	
	
	
		public void setFy(Comet_Length fy) {
			this.fy = fy;
		}

	//Constructeur
	public Comet_RadialGradient(){
		type = "radialGradient";
	}
	
	//Metier Generes
	@Override
	public List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);

		
		// Each non-null length is written with its own toString, with no quotes added by this
		// code, in the fixed order cx, cy, r, fx, fy.
		if(cx!=null){
			String[] p = new String[2];
			p[0] = "cx";
			p[1] = cx.toString();
			prop.add(p);
		}
		if(cy!=null){
			String[] p = new String[2];
			p[0] = "cy";
			p[1] = cy.toString();
			prop.add(p);
		}
		if(r!=null){
			String[] p = new String[2];
			p[0] = "r";
			p[1] = r.toString();
			prop.add(p);
		}
		if(fx!=null){
			String[] p = new String[2];
			p[0] = "fx";
			p[1] = fx.toString();
			prop.add(p);
		}
		if(fy!=null){
			String[] p = new String[2];
			p[0] = "fy";
			p[1] = fy.toString();
			prop.add(p);
		}
		
		
		return prop;
	}

	/**
	 * Adds nothing of its own; the Silverlight and Flash builders below behave the same way.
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

	
}
