/*
 * Ellipse variant of the resize transform: a value falling in one of the inherited rangesUp
 * entries sets cx, cy, rx and ry all to that entry's value. Range parsing comes from the parent's
 * setRangesUp. Neither output method checks resizeup.
 */
package com.pelrerio.visu.props;

import java.util.ArrayList;
import java.util.List;

import org.opcfoundation.ua.builtintypes.DataValue;

public class WebMITransformResizeEllipse extends WebMITransformResize {
	

/*
 * Construteur
 * 	
 * */
	public WebMITransformResizeEllipse() {
		transformInfo = "RESIZE";
	}

		/**
		 * Builds the JSON ellipse property updates for the range matching the current value
		 */
		public String getTransformation(DataValue value,String wbid) {
			String trans;
			Object obj=null;
			// Picks element index of an array value when in bounds, otherwise element 0; an empty
			// array throws.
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
			// A non-empty wbid is joined to the element id with "_".
			if(!wbid.isEmpty()) wbid="_"+wbid;
			trans="\"id\":\""+elemId+wbid+"\",\"type\":\"P\",\"prop\":";

			double val;
			val=getValue(obj);
			switch(evalType){
			case EVALTYPEDISC:
				if(discvaluesUp.containsKey(val));
				break;
			case EVALTYPERANGE:
				// Inclusive bounds; the first range containing the value decides, and no resizeup
				// check applies.
				for(MinMaxRange range:rangesUp){						
					if(range.getMaxValue()>=val&&range.getMinValue()<=val){
						// A range value of 4 yields four objects setting cx, cy, rx and ry to 4.0,
						// without the first opening brace or the last closing brace.
						trans="\"id\":\""+elemId+wbid+"\",\"type\":\"P\",\"prop\":\"cx\", \"val\":"+range.getValue()+
								"},";	
						trans+="{\"id\":\""+elemId+wbid+"\",\"type\":\"P\",\"prop\":\"cy\", \"val\":"+range.getValue()+
								"},";		
						trans+="{\"id\":\""+elemId+wbid+"\",\"type\":\"P\",\"prop\":\"rx\", \"val\":"+range.getValue()+
								"},";
						trans+="{\"id\":\""+elemId+wbid+"\",\"type\":\"P\",\"prop\":\"ry\", \"val\":"+range.getValue();
								return trans;
					}
				}
				break;
			case EVALTYPEINCREMENT:			
				if(discvaluesUp.containsKey(val));
				break;
			}	
			// Returned when no range matches or the evaluation type is not range.
			return "";
	}
		
	/**
	 * Returns the SVG attributes for the range matching the current value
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
			// Same first-match rule as getTransformation; each attribute value is returned in
			// quotes, as in "4.0".
			for(MinMaxRange range:rangesUp){						
				if(range.getMaxValue()>=val&&range.getMinValue()<=val){
					properties.add(new String[]{"cx","\""+range.getValue()+"\""});
					properties.add(new String[]{"cy","\""+range.getValue()+"\""});
					properties.add(new String[]{"rx","\""+range.getValue()+"\""});
					properties.add(new String[]{"ry","\""+range.getValue()+"\""});
					return properties;
				}
			}				

			break;
		case EVALTYPEINCREMENT:			
			if(discvaluesUp.containsKey(val));
			break;

		}	
		// Null means no range matched.
		return null;
	}		
}
