/*
 * Models an SVG polyline as a flat float array of alternating x and y coordinates, plus optional
 * start, mid and end markers. addPoint grows the array one pair at a time, and toPointString joins
 * it into text. getSVGProperties appends the points, the markers and any data-driven
 * transformation pairs to the superclass list. The transformation step reads live values from
 * siteRef, so it contributes only for ids that have an entry in that site's data.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_MarkerEnd;
import com.pelrerio.visu.attrs.Comet_MarkerMid;
import com.pelrerio.visu.attrs.Comet_MarkerStart;
import com.pelrerio.visu.props.WebMITransform;

import java.util.Iterator;
import java.util.List;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class Comet_Polyline extends AComet_GraphicsElement{

	//Constructeur
	
	public Comet_Polyline(){
		type="polyline";
	}
	
	//Commons d'attributs SVG 1.1
	
	protected float[] points = null;
	
	//Attributs Nons Communs SVG 1.1
	protected Comet_MarkerEnd markerEnd = null;
	protected Comet_MarkerMid markerMid = null;
	protected Comet_MarkerStart markerStart = null;
	
	
	
	//Accesseurs generes 

	public float[] getPoints() {
		return points;
	}

	public void setPoints(float[] points) {
		this.points = points;
	}
	
	
	
	//Metier Generes

	public void addPoint(float pointX, float pointY){
		// Copies into a new array two slots longer on every call, e.g. [1,2] plus (3,4) gives
		// [1,2,3,4]. With null points the copy loop runs zero times and the result is just [x,y].
		float[] temppoints = this.points;
		int length = 0;
		if(this.points!= null){
			length = this.points.length;
		}
		this.points = new float[length+2];
		for(int i =0; i< length; i++){
			this.points[i] = temppoints[i];
		}
		this.points[length]= pointX;
		this.points[length+1]=pointY;
	}
	
	public String toPointString(){
		// Values are separated by single spaces with no leading blank, so [1,2,3,4] gives "1.0 2.0
		// 3.0 4.0". Points must be non-null when this is called.
		StringBuffer p = new StringBuffer();
		String blank = "";
		for(float point : points){
			p.append(blank);
			p.append(point);
			blank = " ";
		}
		return p.toString();
	}
	
	@Override
	public List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);
		
		if(points!= null && points.length >0){
			String[] p = new String[2];
			p[0] = "points";
			p[1] = "\""+this.toPointString()+"\"";
			prop.add(p);			
		}
		
		// Each marker is written only when it is set and not left at its INIT value, in the order
		// start, mid, end.
		if(markerStart!=null && markerStart.getEnumValue() != Comet_MarkerStart.Comet_MarkerStart_Enum.INIT){
			prop.add(markerStart.toSVGProp(wbId));
		}
		
		if(markerMid!=null && markerMid.getEnumValue() != Comet_MarkerMid.Comet_MarkerMid_Enum.INIT){
			prop.add(markerMid.toSVGProp(wbId));
		}
		
		if(markerEnd!=null && markerEnd.getEnumValue() != Comet_MarkerEnd.Comet_MarkerEnd_Enum.INIT){
			prop.add(markerEnd.toSVGProp(wbId));
		}
		
		
		// When either check returns false, the list is returned without transformation pairs.
		if(!verifyWriteError(prop)) return prop;
		
		//Transformations Properties
		if(!verifyTransformError(prop)) return prop;
		
		Iterator<UnsignedInteger> it = this.transformations.keySet().iterator();
		UnsignedInteger id = null;
		DataValue data = null;
		List<WebMITransform> transform = null;

		
		while(it.hasNext()){
			id = it.next();
				
			// Ids with no current value in the site data are skipped. For the rest, every
			// transform registered under that id may append its own non-null pairs.
			data = this.siteRef.getData().get(id);
			if(data!=null ){
				transform =  transformations.get(id);
				for(WebMITransform trans : transform){
					List<String[]> p = trans.getProperty(1, data);
					if (p != null) prop.addAll(p);
				}
					
			}
		}
			
		
	
		
		return prop;
	}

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


	public Comet_MarkerEnd getMarkerEnd() {
		return markerEnd;
	}


	public void setMarkerEnd(Comet_MarkerEnd markerEnd) {
		this.markerEnd = markerEnd;
	}


	public Comet_MarkerMid getMarkerMid() {
		return markerMid;
	}


	public void setMarkerMid(Comet_MarkerMid markerMid) {
		this.markerMid = markerMid;
	}


	public Comet_MarkerStart getMarkerStart() {
		return markerStart;
	}


	public void setMarkerStart(Comet_MarkerStart markerStart) {
		this.markerStart = markerStart;
	}
	
	
	
	
}
