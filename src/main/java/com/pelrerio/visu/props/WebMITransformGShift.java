/*
 * Holds the configuration of a shift transform: the mode constants, a map from discrete values to
 * left/top offsets, ranges that carry left and top directly, and start, stop and range bounds for
 * each axis. getTransformation picks the array element and builds the id suffix as the other
 * transforms do, then returns an empty string for every input. The rest of the state is only kept
 * and exposed through the accessors.
 */
package com.pelrerio.visu.props;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.opcfoundation.ua.builtintypes.DataValue;

public class WebMITransformGShift extends WebMITransform {
	/*
	 * Evaluation type
	 */
	public static final int EVALTYPEDIRECTX 							= 0;
	/**
	 * There is no EVALTYPEDIRECTALL or EVALTYPEPERCENTDIRECTALL here, so from 8 on the numbering
	 * differs from WebMITransformGResize.
	 */
	public static final int EVALTYPEDIRECTY 							= 1;
	public static final int EVALTYPEDIRECTBOTH 							= 2;
	public static final int EVALTYPEDIRECTXINVERSE 						= 3;
	public static final int EVALTYPEDIRECTYINVERSE 						= 4;
	public static final int EVALTYPEDIRECTBOTHINVERSE 					= 5;
	public static final int EVALTYPEDIRECTXYINVERSE 					= 6;
	public static final int EVALTYPEDIRECTYXINVERSE 					= 7;
	public static final int EVALTYPEPERCENTDIRECTX 						= 8;
	public static final int EVALTYPEPERCENTDIRECTY 						= 9;
	public static final int EVALTYPEPERCENTDIRECTBOTH 					= 10;
	public static final int EVALTYPEPERCENTDIRECTXINVERSE 				= 11;
	public static final int EVALTYPEPERCENTDIRECTYINVERSE 				= 12;
	public static final int EVALTYPEPERCENTDIRECTBOTHINVERSE 			= 13;
	public static final int EVALTYPEPERCENTDIRECTXYINVERSE 				= 14;
	public static final int EVALTYPEPERCENTDIRECTYXINVERSE 				= 15;
	public static final int EVALTYPEDISC								= 16;
	public static final int EVALTYPERANGE		 						= 17;
	
	/*
	 * Constructor
	 */
	public WebMITransformGShift() {
		transformInfo = "SHIFT";
	}

	/**
	 * Bounds with the target left and top stored inline, all 0 by default. It is a package-private
	 * inner class that needs an enclosing WebMITransformGShift instance to create.
	 */
	class MinMaxRange {
		private double 	minValue	= 0;
		private double 	maxValue	= 0;
		private double 	left		= 0;
		private double 	top			= 0;
		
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
	}
	
	/**
	 * The left/top pair used as the value type of discvalues.
	 */
	class ShiftValues {
		private double left = 0;
		private double top = 0;
		
		public double getLeft() {
			return left;
		}
		public void setLeft(double left) {
			this.left = left;
		}
		public double getTop() {
			return top;
		}
		public void setTop(double top) {
			this.top = top;
		}
	}
	

	
	/**
	 * Start position, read and written through getStartValueX/setStartValueX and
	 * getStartValueY/setStartValueY.
	 */
	private double	left			= 0;
	private double top = 0;
	
	private double startRangeX = 0;
	private double startRangeY = 0;
	/**
	 * Stop position, exposed as stopValueX and stopValueY. The range bounds default to 0 for start
	 * and 100 for stop.
	 */
	private double stopLeft = 100;
	private double stopTop = 100;
	private double stopRangeX = 100;
	private double stopRangeY = 100;
	
	public double getStartRangeX() {
		return startRangeX;
	}

	public void setStartRangeX(double startRangeX) {
		this.startRangeX = startRangeX;
	}

	public double getStartRangeY() {
		return startRangeY;
	}

	public void setStartRangeY(double startRangeY) {
		this.startRangeY = startRangeY;
	}

	public double getStopRangeX() {
		return stopRangeX;
	}

	public void setStopRangeX(double stopRangeX) {
		this.stopRangeX = stopRangeX;
	}

	public double getStopRangeY() {
		return stopRangeY;
	}

	public void setStopRangeY(double stopRangeY) {
		this.stopRangeY = stopRangeY;
	}

	@Override
	public String getTransformation(DataValue value, String wbId) {
		Object obj = null;
		// For an array, index is used when index >= 0 and the array has an element at index.
		// Otherwise element 0 is used.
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
				// An empty array has no element 0 and throws ArrayIndexOutOfBoundsException.
				obj = objs[0];
			}
		}
		else {
			obj = value.getValue().getValue();
		}
		
		if (!wbId.isEmpty()) 	wbId = "_" + wbId;
		// Returns an empty string for every input.
		return "";
	}

	public double getStartValueY() {
		return top;
	}

	public void setStartValueY(double startValueY) {
		this.top = startValueY;
	}

	public double getStopValueX() {
		return stopLeft;
	}

	public void setStopValueX(double stopValueX) {
		this.stopLeft = stopValueX;
	}

	public double getStopValueY() {
		return stopTop;
	}

	public void setStopValueY(double stopValueY) {
		this.stopTop = stopValueY;
	}

	public double getStartValueX() {
		return left;
	}

	public void setStartValueX(double startValueX) {
		this.left = startValueX;
	}

	/*
	 * discvalues
	 */
	private Map<Double, ShiftValues> discvalues = new HashMap<Double, ShiftValues>();
	
	/**
	 * @return the discvalues
	 */
	public Map<Double, ShiftValues> getDiscvalues() {
		return discvalues;
	}

	/**
	 * @param discvalues the discvalues to set
	 */
	public void setDiscvalues(Map<Double, ShiftValues> discvalues) {
		// Replaces the map by reference.
		this.discvalues = discvalues;
	}

	/*
	 * Ranges
	 */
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
		// Replaces the list by reference.
		this.ranges = ranges;
	}
}
