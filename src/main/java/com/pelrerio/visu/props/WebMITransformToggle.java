/*
 * Turns a received OPC UA DataValue into a JSON fragment that starts or stops blinking on a page
 * element. setDiscValues(String) parses the configured entries into a map keyed by integer value
 * and into a list kept in parse order. getTransformation takes one element from an array value,
 * converts it with getValue, truncates it to int and looks it up in that map. A match yields a
 * startToggle call with that entry's two colors and millis; no match yields endToggle. The element
 * id is elemId, followed by "_" and the widget id when one is given.
 */
package com.pelrerio.visu.props;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.opcfoundation.ua.builtintypes.DataValue;

public class WebMITransformToggle extends WebMITransform {
	public static final int EVALTYPEDISC = 0;
	public static final int EVALTYPEDRANGE = 1;
	public static final int EVALTYPESTRING = 2;
	
	public WebMITransformToggle() {
		this.transformInfo = "TOGGLE";
	}
	
	class MinMaxRange {
		private double minValue = 0;
		private double maxValue = 0;
		public double getMinValue() {
			return minValue;
		}
		public void setMinValue(double minValue) {
			this.minValue = minValue;
		}
		public double getMaxValue() {
			return maxValue;
		}
		public void setMaxValue(double maxValue) {
			this.maxValue = maxValue;
		}
	}
	/**
	 * One discrete entry: the integer value to match, the two colors passed to startToggle, and
	 * millis passed as its third argument.
	 */
	public class ToggleColor {
		private int value;
		private String color1;
		private String color2;
		private int millis;
		
		public int getValue() {
			return value;
		}
		public void setValue(int value) {
			this.value = value;
		}
		public String getColor1() {
			return color1;
		}
		public void setColor1(String color1) {
			this.color1 = color1;
		}
		public String getColor2() {
			return color2;
		}
		public void setColor2(String color2) {
			this.color2 = color2;
		}
		public int getMillis() {
			return millis;
		}
		public void setMillis(int millis) {
			this.millis = millis;
		}
	}
	private List<MinMaxRange> ranges = new ArrayList<MinMaxRange>();
	/**
	 * Keeps entries in parse order, duplicates included, while discValues keeps only the last
	 * entry for each value.
	 */
	private List<ToggleColor> orderedDiscValues = new ArrayList<ToggleColor>();

	private Map <Integer,ToggleColor> discValues = new HashMap<Integer,ToggleColor>();
	private String inString = "go";
	private String inValue = "visible";
	private String outValue = "hidden";
	
	public String getInString() {
		return inString;
	}
	public void setInString(String inString) {
		this.inString = inString;
	}
	
	public String getOutValue() {
		return outValue;
	}
	public void setOutValue(String outValue) {
		this.outValue = outValue;
	}

	public List<MinMaxRange> getRanges() {
		return ranges;
	}
	public void setRanges(List<MinMaxRange> ranges) {
		this.ranges = ranges;
	}
	

	public Map<Integer, ToggleColor> getDiscValues() {
		return discValues;
	}
	// entries "value|color1|color2|millis" separated by "$$"
	public void setDiscValues(String colors) {
	    
		// For example, "1|red|blue|500$$2|green|white|250" yields two entries; an empty string
		// yields one empty piece, which the length check skips.
		String[] discs = colors.split("\\$\\$");
		if(discs!=null && discs.length>0) {
			String[] parts = null;
		    for(String d : discs) {
		    	parts = d.split("\\|");
		    	if(parts==null || parts.length<4)
		    		continue;
		    	String v = parts[0];
		    	String col1 = parts[1];
		    	String col2 = parts[2];
		    	String millis = parts[3];
		    	// An inner-class instance needs an enclosing object; here a new
		    	// WebMITransformToggle serves as it, not this.
		    	ToggleColor c = new WebMITransformToggle().new ToggleColor();
		    	// A non-numeric value or millis throws NumberFormatException, which ends the
		    	// parse; entries added before it remain.
		    	c.setValue(Integer.parseInt(v));
		    	c.setColor1(col1);
		    	c.setColor2(col2);
		    	c.setMillis(Integer.parseInt(millis));
		    	discValues.put(c.getValue(), c);
		    	orderedDiscValues.add(c);
		    }
		}
	}
	/**
	 * Replaces only the map; orderedDiscValues is left as it was.
	 */
	public void setDiscValues(Map<Integer, ToggleColor> discValues) {
		this.discValues = discValues;
	}
	public String getInValue() {
		return inValue;
	}
	public void setInValue(String inValue) {
		this.inValue = inValue;
	}
	public List<ToggleColor> getOrderedDiscValues() {
		return orderedDiscValues;
	}
	public void setOrderedDiscValues(List<ToggleColor> orderedDiscValues) {
		this.orderedDiscValues = orderedDiscValues;
	}
	@Override
	public String getTransformation(DataValue value, String wbId) {
		Object obj = null;
	
		// A non-negative index is used only when the array has an element at index; otherwise
		// element 0 is read.
		if(value.getValue().isArray()) {
			Object[] objs = (Object[])value.getValue().getValue();
			if(index>=0) {
				if(objs.length>index)
					obj = objs[index];
				else
					obj = objs[0];
			}else
				obj = objs[0];
			
		}else {
			obj = value.getValue().getValue();
		}
		String trans = "";
		//set element id with widget id prop
		if(!wbId.isEmpty())
			wbId = "_"+wbId;
		
			
		double val = getValue(obj);

		// The cast truncates toward zero, so 2.7 matches key 2 and -1.5 matches key -1.
		if(discValues.containsKey((int)val)) {
			ToggleColor disc = discValues.get((int)val);
			// With colors "red" and "blue", millis 500, elemId "lamp" and wbId "7" this gives
			// "type":"F","val":"startToggle('red', 'blue', 500, 'lamp_7');".
			trans = "\"type\":\"F\",\"val\":\"startToggle('" 
					+disc.getColor1()+"', '"
					+disc.getColor2()+"', "
					+disc.getMillis()+", '"
					+elemId+wbId+"');\"";
		}else {
			trans = "\"type\":\"F\",\"val\":\"endToggle('"+elemId+wbId+"');\"";
		}
		
		// Every result is also written to standard output.
		System.out.println(trans);
		return trans;
	}
	
	
}
