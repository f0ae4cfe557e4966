/*
 * Shows a node value as text in a text box through a setTextBoxValue call on elemId.
 * getStringValue picks one array element or joins them all. getString formats each item by
 * evalType: pass-through prints booleans and strings as they are and formats numbers, while change
 * mode maps the value through the enumeration. The text is escaped for a single-quoted script
 * string and again for JSON. The result is sent as a type "F" fragment for id elemId + "Text", or
 * as an "init" pair.
 */
package com.pelrerio.visu.props;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.opcfoundation.ua.builtintypes.DataValue;

public class WebMITransformInput extends WebMITransform {
	final static public int EVALTYPEPASSTHROUGH 						= 0;
	final static public int EVALTYPECHANGE								= 1;
	
	/*
	 * Constructor
	 */
	public WebMITransformInput() {
		transformInfo = "INPUT";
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
	
	/**
	 * DecimalFormat pattern applied after the multiplier. With "0.0" and multiplier 1, the value
	 * 12.34 is shown as "12,3".
	 */
	private String						format			= "0.0";
	private float						multiplier		= 1;
	/**
	 * Only stored here; lookups use the enumeration map.
	 */
	private List<TextEnumeration> 		orderedEnumeration	= new ArrayList<TextEnumeration>();
	private Map<String, String> 		enumeration 	= new HashMap<String, String>();
	
	public Map<String, String> getEnumeration() {
		return enumeration;
	}

	public void setEnumeration(String enumeration) {
		// Nothing to parse without an enumeration string
		if (enumeration == null)
			return;

		// Entries are value|text joined by "$$", so "0|Off$$1|On" maps "0" to Off and "1" to On.
		// Entries with fewer than two parts are skipped, and a repeated value keeps its last text.
		// Entries are added to the existing map.
		String[] entries = enumeration.split("\\$\\$");
		String[] parts = null;
		if (entries != null) {
			for (String entry : entries) {
				parts = entry.split("\\|");
				if ((parts != null) && (parts.length >= 2)){
					this.enumeration.put(parts[0], parts[1]);		
				}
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
		if (!wbId.isEmpty()) 	wbId = "_" + wbId;
		String trans = "\"id\":\"" + elemId + "Text" + wbId + "\",\"type\":\"F\",\"prop\":\"\",\"val\":"; 
		String ret="";
		
		// The text is first escaped for the single-quoted script literal. The trans line then escapes
		// that result for the JSON string, so the backslashes added here reach the client intact.
		ret = "setTextBoxValue('" + elemId + "', '" + escapeScriptText(getStringValue(value)) + "');";
		
		trans = trans + "\"" + ret.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
		return trans;		
	}

	public String getStringValue(DataValue value) {
		String ret;
		String sep;
		
		if (value.getValue().isArray()) {
			Object[] obj = (Object[])value.getValue().getValue();
			// A negative index or one past the end joins every element with ", ", so ["a","b"] in
			// pass-through mode gives "a, b".
			if ((index >= 0) && (obj.length > index)){
				return getString(obj[index]);
			} else {
				ret = "";
				sep = "";
				for (Object item: obj) {
					ret = ret + sep + getString(item);
					sep = ", ";
				}
			}
		} else {
			return getString(value.getValue().getValue());
	    }

		return ret;
	}
	
	private String getString(Object value) {
		switch (evalType) {
		case EVALTYPEPASSTHROUGH: 
			if ((value instanceof Boolean) || (value instanceof String)) {
				return value.toString() + "";
			} else  {
				DecimalFormat df = new DecimalFormat(format);
				return (df.format(getValue(value) * multiplier)).replace(".", ",");
			}
		case EVALTYPECHANGE:
			String val = "";
			if (value instanceof String) {
				val = value.toString();
			} else if (value instanceof Boolean) {
				val = value + "";
			} else {
				// Numbers become keys by string concatenation of getValue's result, so enumeration
				// keys must be written in exactly that text form.
				val = getValue(value) + "";
			}
			
			if (enumeration.containsKey(val)) {
				return enumeration.get(val) + "";
			} else {
				return "";
			}
		}
		
		// Any evalType other than the two constants yields empty text.
		return "";
	}

	public float getMultiplier() {
		return multiplier;
	}

	public void setMultiplier(float multiplier) {
		this.multiplier = multiplier;
	}

	/**
	 * @return the orderedEnumeration
	 */
	public List<TextEnumeration> getOrderedEnumeration() {
		return orderedEnumeration;
	}

	/**
	 * @param orderedEnumeration the orderedEnumeration to set
	 */
	public void setOrderedEnumeration(List<TextEnumeration> orderedEnumeration) {
		this.orderedEnumeration = orderedEnumeration;
	}

	@Override
	protected List<String[]> getSVGProperty(DataValue value) {
		List<String[]> properties = new ArrayList<String[]>();
		String call = "setTextBoxValue('" + elemId + "', '" + escapeScriptText(getStringValue(value)) + "');";
		properties.add(new String[]{"init", "\"" + call.replace("\\", "\\\\").replace("\"", "\\\"") + "\""});
		return properties;
	}

	/*
	 * escapeScriptText
	 * 		encodes text for use inside a quoted JavaScript string literal
	 */
	private static String escapeScriptText(String text) {
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&'
					|| c == '\u2028' || c == '\u2029') {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
