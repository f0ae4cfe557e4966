/*
 * Describes a distant light source with an azimuth and an elevation. It builds on the light-source
 * superclass pairs and adds each angle only when it has been set above minfloat.
 */
package com.pelrerio.visu.model;

import java.util.List;

public class Comet_FeDistantLight  extends AComet_LightSourceElement{
	private float azimuth = minfloat;
	private float elevation = minfloat;

	
	public Comet_FeDistantLight(){
		this.type = "feDistantLight";
	}
	
	public float getAzimuth() {
		return azimuth;
	}


	public void setAzimuth(float azimuth) {
		this.azimuth = azimuth;
	}


	public float getElevation() {
		return elevation;
	}


	public void setElevation(float elevation) {
		this.elevation = elevation;
	}

	

	protected List<String[]> getSVGProperties(String wbId){
		List<String[]> prop = super.getSVGProperties(wbId);	
		// Both angles are written unquoted, so an azimuth of 45 gives the pair azimuth / 45.0.
		if(azimuth>minfloat)
			prop.add(new String[]{"azimuth",""+this.azimuth});
		if(elevation>minfloat)
			prop.add(new String[]{"elevation",""+this.elevation});
		return prop;
	}

}
