/*
 * Circle variant of the resize transform: the same range lookup drives cx, cy and r instead of x,
 * y, height and width. setRangesUp repeats the parent's parsing into the inherited rangesUp list.
 * Neither output method checks resizeup, so a match produces output whenever evalType selects
 * ranges.
 */
package com.pelrerio.visu.props;

import java.util.ArrayList;
import java.util.List;

import org.opcfoundation.ua.builtintypes.DataValue;

public class WebMITransformResizeCircle extends WebMITransformResize {
	
	/**
	 * The default constructor
	 */
	public WebMITransformResizeCircle() {
		transformInfo = "RESIZE";
	}

	/**
	 * Parses the up resize ranges
	 */
	public void setRangesUp(String ranges) {
		// Parsing rules match the parent: null is ignored, entries with fewer than three fields
		// are skipped, non-numeric fields throw, and results append to rangesUp.
		if(ranges==null)return;
		String[] entries = ranges.split("\\$\\$");
		String[] parts = null;
		if(entries!=null){
			for(String entry:entries){
				parts=entry.split("\\|");
				if(parts.length>=3){
					MinMaxRange minmax = new MinMaxRange();					
					minmax.setMinValue(Double.parseDouble(parts[0]));
					minmax.setMaxValue(Double.parseDouble(parts[1]));
					minmax.setValue(Double.parseDouble(parts[2]));
					rangesUp.add(minmax);					
				}
			}
		}
	}
	
	/**
	 * Builds the JSON circle property updates for the range matching the current value
	 */
	public String getTransformation(DataValue value,String wbid) {
		String trans;
		Object obj=null;
		// index chooses the array element when it is non-negative and in bounds; otherwise element
		// 0 is used, and an empty array throws.
		if(value.getValue().isArray()){
			Object[] objs=(Object[]) value.getValue().getValue();
			if(index>=0){
				if(objs.length>index){
					obj=objs[index];	
				}else{
					obj=objs[0];
				}							
			}else obj=objs[0];
		}else obj=value.getValue().getValue();
		// A non-empty wbid becomes a "_" suffix on the element id, as in "c1_2".
		if(!wbid.isEmpty()) wbid="_"+wbid;
		trans="\"id\":\""+elemId+wbid+"\",\"type\":\"P\",\"prop\":";

		double val;
		val=getValue(obj);
		switch(evalType){
		case EVALTYPEDISC:
			if(discvaluesUp.containsKey(val));
			break;
		case EVALTYPERANGE:
			// First inclusive match wins, with no resizeup gate.
			for(MinMaxRange range:rangesUp){						
				if(range.getMaxValue()>=val&&range.getMinValue()<=val){
					// A range value of 7 gives three objects setting cx, cy and r to 7.0. The
					// first opening brace and the last closing brace are left off.
					trans="\"id\":\""+elemId+wbid+"\",\"type\":\"P\",\"prop\":\"cx\", \"val\":"+range.getValue()+
							"},";	
					trans+="{\"id\":\""+elemId+wbid+"\",\"type\":\"P\",\"prop\":\"cy\", \"val\":"+range.getValue()+
							"},";		
					trans+="{\"id\":\""+elemId+wbid+"\",\"type\":\"P\",\"prop\":\"r\", \"val\":"+range.getValue();
							return trans;
				}
			}
			break;
		case EVALTYPEINCREMENT:			
			if(discvaluesUp.containsKey(val));
			break;
		}	
		// No match or a non-range evaluation type returns the empty string.
		return "";
	}
	
	/**
	 * Returns the SVG circle attributes for the range matching the current value
	 */
	public List<String[]> getSVGProperty(DataValue value) {
		List<String[]> properties = new ArrayList<String[]>();
		Object obj=null;
		if(value.getValue().isArray()){
			Object[] objs=(Object[]) value.getValue().getValue();
			if(index>=0){
				if(objs.length>index){
					obj=objs[index];	
				}else{
					obj=objs[0];
				}										
			}else obj=objs[0];
		}else obj=value.getValue().getValue();

		double val;
		val=getValue(obj);
		switch(evalType){
		case EVALTYPEDISC:
			if(discvaluesUp.containsKey(val));
			break;
		case EVALTYPERANGE:			
			for(MinMaxRange range:rangesUp){						
				if(range.getMaxValue()>=val&&range.getMinValue()<=val){
					// Values are quoted strings, as in "7.0".
					properties.add(new String[]{"cx","\""+range.getValue()+"\""});
					properties.add(new String[]{"cy","\""+range.getValue()+"\""});
					properties.add(new String[]{"r","\""+range.getValue()+"\""});
					return properties;
				}
			}				

			break;
		case EVALTYPEINCREMENT:			
			if(discvaluesUp.containsKey(val));
			break;

		}	
		// Null, not an empty list, signals that no range matched.
		return null;
	}	
}
