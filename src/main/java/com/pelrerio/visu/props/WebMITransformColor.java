/*
 * Turns an OPC UA DataValue into a colour update for one display element. getTransformation
 * returns it as a JSON fragment and getSVGProperty returns it as property pairs. Colours come from
 * three sources: a map from whole-number keys to colours, an ordered list of numeric ranges, and a
 * default colour. The inherited evalType decides whether the map is tried first, the value is sent
 * as text, or only the ranges are searched. Both output methods compare against the inherited
 * oldValue and return an empty result when the colour is unchanged. The string setters parse the
 * "$$"-separated configuration that these lookups read.
 */
package com.pelrerio.visu.props;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.opcfoundation.ua.builtintypes.DataValue;

public class WebMITransformColor extends WebMITransform{
	/**
	 * Compared against the inherited evalType. EVALTYPERANGE matches no case in either switch, so
	 * it takes the default branch and only the ranges and the default colour are used.
	 */
	final static public int EVALTYPEDISC					= 0;
	final static public int EVALTYPERANGE					= 1;
	final static public int EVALTYPESTRING					= 2;
	
	/*
	 * Constructor
	 */
	public WebMITransformColor() {
		transformInfo = "COLOR";
	}
	
	/*
	 * DiscreteValues
	 * 		class contains discrete values
	 */
	public class DiscreteValues{
		private int 	value;
		private String	color;
		
		public int getValue() {
			return value;
		}
		public void setValue(int value) {
			this.value = value;
		}
		public String getColor() {
			return color;
		}
		public void setColor(String color) {
			this.color = color;
		}
	}
	
	/**
	 * An inclusive interval from minValue to maxValue, with the colour text in value. It is an
	 * inner (non-static) class, so creating one needs an enclosing WebMITransformColor instance.
	 */
	public class MinMaxRange{
		private double 	minValue	= 0;
		private double 	maxValue	= 0;
		private String	value		= "";
		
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
		public String getValue() {
			return value;
		}
		public void setValue(String value) {
			this.value = value;
		}
	}
	
	/**
	 * Searched in list order, so where ranges overlap the earlier one wins.
	 */
	private List<MinMaxRange> ranges = new ArrayList<MinMaxRange>();
	
	/**
	 * @return the ranges
	 */
	public List<MinMaxRange> getRanges() {
		return ranges;
	}
	
	/*
	 * Member variables
	 */
	private String					property						= "fill";
	private List<DiscreteValues>	orderedDiscValues				= new ArrayList<DiscreteValues>();
	/**
	 * Keyed by the integer part of the value. setDiscValues stores a "true" key as 1 and "false"
	 * as 0.
	 */
	private Map<Integer, String>	discValues						= new HashMap<Integer, String>();
	/**
	 * Sent when neither the map nor any range gives a colour.
	 */
	private String					defaultColor					= "gray";
	
	/*
	 * defaultColor
	 * 		accessor to defaultColor
	 */
	public String getDefaultColor() {
		return defaultColor;
	}
	
	/*
	 * defaultColor
	 * 		accessor to defaultColor
	 */
	public void setDefaultColor(String defaultColor) {
		this.defaultColor = defaultColor;
	}


	/**
	 * @param ranges the ranges to set
	 */
	public void setRanges(String ranges) {
		// Nothing to parse without a ranges string
		if (ranges == null)
			return;

		// Entries are min|max|colour joined by "$$", so "0|10|green$$10.5|50|red" adds two ranges.
		// Entries with fewer than three parts are skipped and extra parts are ignored. A
		// non-numeric bound throws NumberFormatException. Parsed ranges are appended to the
		// current list.
		String[] entries = ranges.split("\\$\\$");
		String[] parts = null;
		if (entries != null) {
			for (String entry : entries) {
				parts = entry.split("\\|");
				if ((parts != null) && (parts.length >= 3)){
					MinMaxRange range = new MinMaxRange();
					range.setMinValue(Double.parseDouble(parts[0]));
					range.setMaxValue(Double.parseDouble(parts[1]));
					range.setValue(parts[2]);
					this.ranges.add(range);		
				}
			}
		}		
	}
	
	/**
	 * @param ranges the ranges to set
	 */
	public void setRanges(ArrayList<MinMaxRange> ranges) {
		// The list passed in is kept by reference, so later changes made by the caller affect
		// evaluation.
		this.ranges = ranges;
	}

	
	/*
	 * discValues
	 * 		accessor to discValues
	 */
	public Map<Integer, String> getDiscValues() {
		return discValues;
	}
	
	/*
	 * discValues
	 * 		accessor to discValues
	 */
	public void setDiscValues(String discValues) {
		// Same format with two parts per entry: "true|green$$false|red$$7|blue" gives {1=green,
		// 0=red, 7=blue}. A key that is neither true, false nor an integer throws
		// NumberFormatException. A repeated key keeps its last colour, and entries are added to
		// the existing map.
		String[] entries = discValues.split("\\$\\$");
		String[] parts = null;
		if (entries != null) {
			for (String entry : entries) {
				parts = entry.split("\\|");
				
				if ((parts != null) && (parts.length >= 2)) {
					if ("true".compareTo(parts[0]) == 0) {
						this.discValues.put(1, parts[1]);
					} else if ("false".compareTo(parts[0]) == 0) {
						this.discValues.put(0, parts[1]);
					} else {
						int key = Integer.parseInt(parts[0]);
						this.discValues.put(key, parts[1]);
					}
				}
			}
		}
	}
	
	/*
	 * discValues
	 * 		accessor to discValues
	 */
	public void setDiscValues(Map<Integer, String> discValues) {
		this.discValues = discValues;
	}
	
	/*
	 * property
	 * 		accessor to property
	 */
	public String getProperty() {
		return property;
	}
	
	/*
	 * property
	 * 		accessor to property
	 */
	public void setProperty(String property) {
		this.property = property;
	}

	@Override
	public String getTransformation(DataValue value, String wbId) {
		Object obj = null;
		// For an array, the element at index is used when index >= 0 and the array has an element
		// at index. Otherwise the first element is used.
		if (value.getValue().isArray()) {
			Object[] objs = (Object[])value.getValue().getValue();
			if (index >= 0) {
				if (objs.length > index) {
					obj = objs[index];
				}
				else {
					obj = objs[0];
				}
			}
			else {
				// With an empty array, objs[0] throws ArrayIndexOutOfBoundsException.
				obj = objs[0];
			}
		}
		else {
			obj = value.getValue().getValue();
		}
		
		// A non-empty wbId becomes a suffix. With elemId "lamp", wbId "2" and property "fill", the
		// prefix is "id":"lamp_2","type":"P","prop":"fill","val":.
		if (!wbId.isEmpty()) 	wbId = "_" + wbId;
		String trans = "\"id\":\"" + elemId + wbId + "\",\"type\":\"P\",\"prop\":\""+ property + "\",\"val\":";
		// Narrowed to int, so 2.9 is looked up as 2 both in the map and against the ranges.
		int val = (int)getValue(obj);
		
		switch (evalType) {
			case EVALTYPEDISC:
				if (discValues.containsKey(val)) {
					String color = discValues.get(val);
					// oldValue holds the last colour sent, so an unchanged colour is not sent
					// again. A missing key continues into the range loop.
					if (color.compareTo(getOldValue().toString()) != 0) {
						setOldValue(color);
						return trans + "\"" + color + "\"";
					}
					return "";
				}
				break;
			case EVALTYPESTRING:
				// Quotes obj's text and skips the oldValue check, so the value is sent on every
				// call.
				return trans + "\"" + obj + "\"";
			default:
				break;
		}
		
		// Reached for EVALTYPERANGE, for any other unlisted evalType, and for a discrete value
		// with no map entry. Both bounds are inclusive, so val 10 matches the range 0..10.
		for(MinMaxRange range: ranges) {
			// the first range containing the value decides
			if ((range.getMaxValue() >= val) && (range.getMinValue() <= val)) {
				String color = range.getValue();
				if (color.compareTo(getOldValue().toString()) != 0) {
					setOldValue(color);
					return trans + "\"" + color + "\"";
				}
				return "";
			}
		}
		
		// No valid value found -> default color
		if (defaultColor.compareTo(getOldValue().toString()) != 0) {
			setOldValue(defaultColor);
			return trans + "\"" + defaultColor + "\"";
		}
		
		return "";
	}

	/**
	 * Returns {property, quoted colour} pairs, and an empty list means nothing to change. The
	 * element is chosen the same way as in getTransformation.
	 */
	@Override
	protected List<String[]> getSVGProperty(DataValue value) {
		Object obj = null;
		if (value.getValue().isArray()) {
			Object[] objs = (Object[])value.getValue().getValue();
			if (index >= 0) {
				if (objs.length > index) {
					obj = objs[index];
				}
				else {
					obj = objs[0];
				}
			}
			else {
				obj = objs[0];
			}
		}
		else {
			obj = value.getValue().getValue();
		}
		
		List<String[]> properties = new ArrayList<String[]>();
		// Here val keeps its fraction. Only the discrete lookup truncates it, so 10.4 misses a
		// 0..10 range here although getTransformation would test it as 10.
		double val = getValue(obj);

		switch (evalType) {
			case EVALTYPEDISC:
				int discKey = (int) val;
				if ( discValues.containsKey(discKey) ) {
					String color = discValues.get(discKey);
					if (color.compareTo(getOldValue().toString()) != 0) {
						properties.add(new String[]{property, "\"" + discValues.get(discKey) + "\""});
					}
					setOldValue(val);
				} else {
					// Color not found
					properties.add(new String[]{property, "\"" + defaultColor + "\""});
				}
				break;
			case EVALTYPESTRING:
				properties.add(new String[]{property, "\"" + obj + "\""});
				return properties;
			// Range mode and any unlisted evalType search the ranges. The inner break leaves the
			// loop at the first match. If no range matches, the list stays empty and no default
			// colour is added.
			default:
				for(MinMaxRange range: ranges) {
					// if in range
					if ((range.getMaxValue() >= val) && (range.getMinValue() <= val)) {
						String color = range.getValue();
						if (color.compareTo(getOldValue().toString()) != 0) {
							properties.add(new String[]{property, "\"" + color + "\""});
						}
						setOldValue(val);
						break;
					}
				}
				break;
		}
		
		return properties;
	}

	/**
	 * @return the orderedDiscValues
	 */
	public List<DiscreteValues> getOrderedDiscValues() {
		return orderedDiscValues;
	}

	/**
	 * @param orderedDiscValues the orderedDiscValues to set
	 */
	public void setOrderedDiscValues(List<DiscreteValues> orderedDiscValues) {
		this.orderedDiscValues = orderedDiscValues;
	}
}
