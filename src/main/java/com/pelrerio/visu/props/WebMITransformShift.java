/*
 * Turns a numeric data value into a vertical position update for one element. In
 * getTransformation's discrete mode the value is mapped linearly from the startValue..endValue
 * band onto top..stopTop and emitted as a "y" property fragment. The increment and range modes
 * return an empty string, and getSVGProperty ends with null in every mode. The X/Y start and stop
 * positions, range bounds, direction flags and the discvalues and ranges tables are held alongside
 * as configuration.
 */
package com.pelrerio.visu.props;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.opcfoundation.ua.builtintypes.DataValue;

public class WebMITransformShift extends WebMITransform {
	public WebMITransformShift()
	{
		transformInfo = "SHIFT";
	}
	
	/**
	 * Inclusive band [minValue, maxValue] with the shift to apply inside it; package-private,
	 * unlike the public band class in WebMITransformRotate.
	 */
	class MinMaxRange
	{
		private double minValue = 0;
		private double maxValue = 0;
		private double shift = 0;
		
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
		public double getShift() {
			return shift;
		}
		public void setShift(double value) {
			this.shift = value;
		}
	}
	
	/**
	 * Pairs a data value with a shift amount, as the value type of discvalues.
	 */
	public class ShiftValues
	{
		private double value = 0;
		private double shift = 0;
		
		public double getValue() {
			return value;
		}
		public void setValue(double value) {
			this.value = value;
		}
		public double getShift() {
			return shift;
		}
		public void setShift(double shift) {
			this.shift = shift;
		}
		
		
	}
	
	public boolean isShiftallrights() {
		return shiftallrights;
	}

	public void setShiftallrights(boolean shiftallrights) {
		this.shiftallrights = shiftallrights;
	}

	public boolean isShiftup() {
		return shiftup;
	}

	public void setShiftup(boolean shiftup) {
		this.shiftup = shiftup;
	}

	public boolean isShiftleft() {
		return shiftleft;
	}

	public void setShiftleft(boolean shiftleft) {
		this.shiftleft = shiftleft;
	}

	public boolean isShiftright() {
		return shiftright;
	}

	public void setShiftright(boolean shiftright) {
		this.shiftright = shiftright;
	}

	public boolean isShiftdown() {
		return shiftdown;
	}

	public void setShiftdown(boolean shiftdown) {
		this.shiftdown = shiftdown;
	}

	private boolean shiftallrights = false; //Disjonction selection right
	private boolean shiftup = false;
	private boolean shiftleft = false;
	private boolean shiftright = false;
	private boolean shiftdown = false;
	
	/**
	 * Start and stop position of the shape, exposed through the StartValueX/Y and StopValueX/Y
	 * accessors; getTransformation reads only top and stopTop.
	 */
	private double left = 0;
	private double top = 0;
	
	private double stopLeft = 100;
	private double stopTop = 100;
	
	private double startRangeX = 0;
	private double startRangeY = 0;
	private double stopRangeX = 100;
	private double stopRangeY = 100;
	
	/**
	 * Data values mapped onto top and stopTop. When they are equal the divisor in
	 * getTransformation is zero, and the double result is Infinity or NaN.
	 */
	private double startValue = 0;
	private double endValue = 0;
	
	private Map<Double, ShiftValues> discvalues = new HashMap<Double, ShiftValues>();
	private List<MinMaxRange> ranges = new ArrayList<MinMaxRange>();
	
	/**
	 * Modes matched against evalType; numbered from 1 here, while WebMITransformRotate numbers its
	 * modes from 0.
	 */
	public static final int EVALTYPEDISC = 1;
	public static final int EVALTYPERANGE = 2;
	public static final int EVALTYPEINCREMENT = 3;
	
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

	/**
	 * Only EVALTYPEDISC yields output, a fragment setting "y" to an unquoted number. The id gets
	 * "_"+wbId only when wbId is non-empty.
	 */
	@Override
	public String getTransformation(DataValue value, String wbId) { //TODO: Check the working of this method
		
		double interval;
		Object obj = null;
		
		if(value.getValue().isArray())
		{
			Object[] objs = (Object[]) value.getValue().getValue();
			// Array values pick the element at index only when the array has an element at
			// index. Otherwise element 0 is used.
			if(index>=0) //Specific element
			{
				if(objs.length>index)
					obj = objs[index];
				else
					obj = objs[0];
			}
			else
				obj = objs[0];
		}
		else
		{
			obj = value.getValue().getValue();
		}
				
		if(!wbId.isEmpty())
			wbId = "_"+wbId;
		
		String trans = "\"id\":\""+elemId+wbId+"\",\"type\":\"P\",\"prop\":\"transform\",\"val\":\"";
		double val = getValue(obj);
		
		switch (evalType) {
		case EVALTYPEINCREMENT: //TODO
			return "";
		case EVALTYPERANGE: //TODO: Check to use stop and start to adjust the position of shape
			return "";
		// Example: startValue 0, endValue 100, top 0 and stopTop 100 with a value of 50 give
		// 50/100 = 0.5, times (0-100) = -50, so y = 0-(-50) = 50. startValue maps to top and
		// endValue to stopTop.
		case EVALTYPEDISC:
			// Scale the value linearly between top and stopTop
			interval = endValue - startValue;
			val -= startValue;
			val/=interval;
			interval = top-stopTop;
			val*=interval;
			trans = "\"id\":\""+elemId+wbId+"\",\"type\":\"P\",\"prop\":\"y\", \"val\":"+(top-val)+"";
			return trans;
									
		}
		return "";
	}
	
	/**
	 * The Y accessors read and write top and stopTop; the X ones use left and stopLeft.
	 */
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

	/**
	 * Resolves the data value the same way as getTransformation, but every mode ends by returning
	 * null, so no property list is produced.
	 */
	@Override
	protected List<String[]> getSVGProperty(DataValue value) { //TODO: Check to see if something has to be done.
		double val ;
		
		List<String[]> properties = new ArrayList<String[]>();
		
		Object obj = null;
		if(value.getValue().isArray())
		{
			Object[] objs = (Object[]) value.getValue().getValue();
			// Uses objs[index] when in bounds, else objs[0]; an empty array throws at objs[0].
			if(index>=0) //Specific element
			{
				if(objs.length>index)
					obj = objs[index];
				else
					obj = objs[0];
			}
			else
				obj = objs[0];
		}
		else
		{
			obj = value.getValue().getValue();
		}
		
		val = getValue(obj);

		switch (evalType) {
		case EVALTYPEINCREMENT:
			if(discvalues.containsKey(val))
			{
				//TODO: implement the left and right.
			}
			return null;
		case EVALTYPEDISC:
			if(discvalues.containsKey(val))
			{
				//TODO: implement
			}
			return null;
		case EVALTYPERANGE:
			//TODO: Check to use stop and start to adjust the position of shape
			for (MinMaxRange range : ranges)
			{
				if(range.getMaxValue()>=val)
				{
					if(range.getMinValue()<=val)
					{
						//TODO: implement
					}
				}
			}
			break;
		}
		
		
		
		return null;
	}

	public double getStartValue() {
		return startValue;
	}

	public void setStartValue(double startValue) {
		this.startValue = startValue;
	}

	public double getEndValue() {
		return endValue;
	}

	public void setEndValue(double endValue) {
		this.endValue = endValue;
	}
}
