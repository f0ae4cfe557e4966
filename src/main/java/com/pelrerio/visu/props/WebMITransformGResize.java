/*
 * Holds the configuration of a resize transform: the mode constants, a map from discrete values to
 * left/top/scale settings, ranges carrying the same settings, and start, stop and width bounds.
 * getTransformation picks the array element and builds the id suffix as the other transforms do,
 * but it returns an empty string for every value. The remaining fields are only stored and read
 * back through the accessors.
 */
package com.pelrerio.visu.props;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.opcfoundation.ua.builtintypes.DataValue;

public class WebMITransformGResize extends WebMITransform {

	/**
	 * Values for the inherited evalType. They differ from the same-named constants in
	 * WebMITransformGShift, where EVALTYPEDISC is 16 rather than 18.
	 */
	public static final int EVALTYPEDIRECTX 							= 0;
	public static final int EVALTYPEDIRECTY 							= 1;
	public static final int EVALTYPEDIRECTBOTH 							= 2;
	public static final int EVALTYPEDIRECTXINVERSE 						= 3;
	public static final int EVALTYPEDIRECTYINVERSE 						= 4;
	public static final int EVALTYPEDIRECTBOTHINVERSE 					= 5;
	public static final int EVALTYPEDIRECTXYINVERSE 					= 6;
	public static final int EVALTYPEDIRECTYXINVERSE 					= 7;
	public static final int EVALTYPEDIRECTALL 							= 8;
	public static final int EVALTYPEPERCENTDIRECTX 						= 9;
	public static final int EVALTYPEPERCENTDIRECTY 						= 10;
	public static final int EVALTYPEPERCENTDIRECTBOTH 					= 11;
	public static final int EVALTYPEPERCENTDIRECTXINVERSE 				= 12;
	public static final int EVALTYPEPERCENTDIRECTYINVERSE 				= 13;
	public static final int EVALTYPEPERCENTDIRECTBOTHINVERSE 			= 14;
	public static final int EVALTYPEPERCENTDIRECTXYINVERSE 				= 15;
	public static final int EVALTYPEPERCENTDIRECTYXINVERSE 				= 16;
	public static final int EVALTYPEPERCENTDIRECTALL 					= 17;
	public static final int EVALTYPEDISC								= 18;
	public static final int EVALTYPERANGE		 						= 19;

	public  WebMITransformGResize() {
		transformInfo = "RESIZE";
	}

	/**
	 * Bounds with a ResizeValues payload that stays null until set. It is a package-private inner
	 * class, so creating one needs an enclosing WebMITransformGResize instance, and it is a
	 * different type from WebMITransformColor.MinMaxRange.
	 */
	class MinMaxRange {
		private double 			minValue	= 0;
		private double 			maxValue	= 0;
		private ResizeValues 	value		= null;
		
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
		public void setValue(ResizeValues value) {
			this.value = value;
		}
		public ResizeValues getValue() {
			return value;
		}
	}
	
	/**
	 * Left, top and scale, each 0 by default.
	 */
	class ResizeValues {
		private double left = 0;
		private double top = 0;
		private double scale = 0;
		
		public double getLeft() {
			return left;
		}
		public void setLeft(double value) {
			this.left = value;
		}
		public double getTop() {
			return top;
		}
		public void setTop(double value) {
			this.top = value;
		}
		public double getScale() {
			return scale;
		}
		public void setScale(double value) {
			this.scale = value;
		}
	}
	
	/**
	 * Keyed by Double, so a lookup needs an equal Double. Double.equals treats 0.0 and -0.0 as
	 * different keys.
	 */
	private Map<Double, ResizeValues> discvalues = new HashMap<Double, ResizeValues>();
	
	/**
	 * @return the discvalues
	 */
	public Map<Double, ResizeValues> getDiscvalues() {
		return discvalues;
	}

	/**
	 * @param discvalues the discvalues to set
	 */
	public void setDiscvalues(Map<Double, ResizeValues> discvalues) {
		// Replaces the map by reference.
		this.discvalues = discvalues;
	}

	private List<MinMaxRange> ranges = new ArrayList<MinMaxRange>();
	
	/**
	 * @return the ranges
	 */
	public List<MinMaxRange> getRanges() {
		return ranges;
	}

	/**
	 * @param ranges the ranges to set
	 */
	public void setRanges(List<MinMaxRange> ranges) {
		this.ranges = ranges;
	}

	/**
	 * Exposed as startLeft through getStartLeft/setStartLeft. The top field is likewise exposed as
	 * startTop.
	 */
	private double left = 0;

	/**
	 * @return the startLeft
	 */
	public double getStartLeft() {
		return left;
	}

	/**
	 * @param startLeft the startLeft to set
	 */
	public void setStartLeft(double startLeft) {
		this.left = startLeft;
	}

	/**
	 * @return the startTop
	 */
	public double getStartTop() {
		return top;
	}

	/**
	 * @param startTop the startTop to set
	 */
	public void setStartTop(double startTop) {
		this.top = startTop;
	}

	private double top = 0;
	/**
	 * width, stopLeft and stopRange default to 100, while startRange and the start position
	 * default to 0.
	 */
	private double width = 100;
	private double stopLeft = 100;
	private double startRange = 0;
	private double stopRange = 100;

	/**
	 * @return the stopLeft
	 */
	public double getStopLeft() {
		return stopLeft;
	}

	/**
	 * @param stopLeft the stopLeft to set
	 */
	public void setStopLeft(double stopLeft) {
		this.stopLeft = stopLeft;
	}

	@Override
	public String getTransformation(DataValue value, String wbId) {
		Object obj = null;
		// Same element choice as the other transforms: index when index >= 0 and the array has
		// an element at index, otherwise element 0.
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
		
		if (!wbId.isEmpty()) 	wbId = "_" + wbId;

		// Every call ends here with an empty string, whatever the mode or value.
		return "";
	}

	/*
	 * startRange
	 * 		value for the starting point left/top
	 */
	public double getStartRange() {
		return startRange ;
	}

	public void setStartRange(double startRange) {
		this.startRange = startRange;
	}

	/*
	 * stopRange
	 * 		value for the ending point left/top
	 */
	public double getStopRange() {
		return stopRange;
	}

	public void setStopRange(double stopRange) {
		this.stopRange = stopRange;
	}

	/*
	 * width
	 * 		value up to which we can grow
	 */
	public double getWidth() {
		return width;
	}

	/**
	 * The stopWidth argument is stored in width, which getWidth returns.
	 */
	public void setWidth(double stopWidth) {
		this.width = stopWidth;
	}
}
