/*
 * Renders a DataValue as text for a page element and wraps it in a JSON fragment of type "V". For
 * an array, an in-range index selects one element; otherwise all elements are joined with ", ".
 * getString chooses by the inherited evalType. Pass-through formats numbers with the multiplier
 * and the DecimalFormat pattern, and change looks up the value's string form in the map filled by
 * setEnumeration. getStringValue returns the same text without the JSON wrapper.
 */
package com.pelrerio.visu.props;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.opcfoundation.ua.builtintypes.DataValue;

public class WebMITransformWriteText extends WebMITransform {
	public static final int EVALTYPEPASSTHROUGH = 0;
	public static final int EVALTYPECHANGE = 1;
	
	public WebMITransformWriteText() {
		this.transformInfo = "WRITE";
	}
	
	public class TextEnumeration {
		String value;
		String text;
		public String getValue() {
			return value;
		}
		public void setValue(String value) {
			this.value = value;
		}
		public String getText() {
			return text;
		}
		public void setText(String text) {
			this.text = text;
		}
	}
	private String format = "0.0";
	private float multiplier = 1;
	/**
	 * setEnumeration never fills this list; it changes only through its setter.
	 */
	private List<TextEnumeration> orderedEnumeration = new ArrayList<TextEnumeration>();
	private Map <String,String> enumeration = new HashMap<String,String>();

	public Map<String, String> getEnumeration() {
		return enumeration;
	}

	// entries "value|text" separated by "$$"
	public void setEnumeration(String value) {
		if(value==null)
			return;
		
		// "1|On$$0|Off" gives {"1":"On","0":"Off"}; pieces after the second are ignored, and a
		// repeated key keeps its last text.
		String[] entries = value.split("\\$\\$");
		String[] parts = null;
		if(entries!=null) {
		    for(String entry : entries) {
		    	parts = entry.split("\\|");
		    	if(parts==null || parts.length<2)
		    		continue;
		    	this.enumeration.put(parts[0], parts[1]);
		    }
		}
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	@Override
	public String getTransformation(DataValue value, String wbId) {
		//set element id with widget id prop
		if(!wbId.isEmpty())
			wbId = "_"+wbId;
		// With elemId "lbl" and wbId "3" the prefix is "id":"lbl_3","type":"V","prop":"","val":,
		// and the quoted text follows it.
		String trans = "\"id\":\""+elemId+wbId+"\",\"type\":\"V\",\"prop\":\"\",\"val\":";
		String ret = "";
		if(value.getValue().isArray()) {
			Object[] obj = (Object[])value.getValue().getValue();
			// A negative or out-of-range index joins every element, for example "1,0, 2,0" for two
			// numbers under format "0.0".
			if(index>=0 && obj.length>index) {
				ret = getString(obj[index]);
			}else {
				String sep = "";
				for(Object o : obj) {
					ret += sep + getString(o);
					sep = ", ";
				}
			}
		}else {
			ret = getString(value.getValue().getValue());
		}
		
		return trans+"\""+ret+"\"";
	}

	public String getStringValue(DataValue value) {
		if(value.getValue().isArray()) {
			Object[] obj = (Object[])value.getValue().getValue();
			if(index>=0 && obj.length>index) {
				return getString(obj[index]);
			}else {
				String ret = "";
				String sep = "";
				for(Object o : obj) {
					ret += sep + getString(o);
					sep = ", ";
				}
				return ret;
			}
		}else {
			return getString(value.getValue().getValue());
		}
	}
	private String getString(Object value) {

		// Any evalType other than the two constants returns "".
		switch (evalType) {
		case EVALTYPEPASSTHROUGH:
			// Booleans and strings skip the multiplier and the format.
			if(value instanceof Boolean || value instanceof String) {
				return value.toString();
			}else {
				double val = getValue(value);
				val = val*multiplier;
				if(this.format != null && !this.format.isEmpty()) {
					DecimalFormat format = new DecimalFormat(this.format);
					// 3.14159 under "0.0" becomes "3.1", then "3,1" in a locale that writes "." as
					// the decimal mark.
					return format.format(val).replace(".", ",");
										
				}
				// Without a format, 2.5 stays "2.5" and keeps its dot.
				return val+"";
			}
				
		case EVALTYPECHANGE:
			String pattern = "";
			if(value instanceof String) {
				pattern = value.toString();
			}else if(value instanceof Boolean) {
				pattern = value+"";
			}else {
				// getValue returns a double, so an integer 1 becomes "1.0" and matches only a key
				// written "1.0", not "1".
				pattern = getValue(value)+"";
			}
			// Without a match, control falls through to default and the method returns "".
			if(enumeration.containsKey(pattern))
				return enumeration.get(pattern) + "";
			

		default:
			break;
		}
		return "";
	}
	public float getMultiplier() {
		return multiplier;
	}

	public void setMultiplier(float multiplier) {
		this.multiplier = multiplier;
	}

	public List<TextEnumeration> getOrderedEnumeration() {
		return orderedEnumeration;
	}

	public void setOrderedEnumeration(List<TextEnumeration> orderedEnumeration) {
		this.orderedEnumeration = orderedEnumeration;
	}
	

}
