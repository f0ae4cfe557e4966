/*
 * Maps a numeric data value to an SVG rotate() for one element, either as a property-update JSON
 * fragment (getTransformation) or as a transform pair (getSVGProperty). The mapping follows
 * evalType: exact lookup in discValues, a match among the inclusive bands in ranges, or linear
 * interpolation between startRotate and endRotate. The tables and end points are filled from
 * delimited strings by setDiscValues, setRanges, setStartRotate and setEndRotate before either
 * output method runs. restTransform is prefixed to every emitted rotate.
 */
package com.pelrerio.visu.props;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.opcfoundation.ua.builtintypes.DataValue;

public class WebMITransformRotate extends WebMITransform {

	/**
	 * Inclusive band [minValue, maxValue] paired with the rotation to apply when the data value
	 * falls inside it.
	 */
	public class MinMaxRange
	{
		private double minValue = 0;
		private double maxValue = 0;
		
		private RotateValues value = null;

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
		public RotateValues getValue() {
			return value;
		}
		public void setValue(RotateValues value) {
			this.value = value;
		}
	}
	
	/**
	 * One rotation as angle plus pivot xrot/yrot; value is the data value that marks an
	 * interpolation end point.
	 */
	public class RotateValues
	{
		private double angle = 0;
		private double xrot = 0;
		private double yrot = 0;
		private double value = 0;
		
		public double getAngle() {
			return angle;
		}
		public void setAngle(double angle) {
			this.angle = angle;
		}
		public double getXrot() {
			return xrot;
		}
		public void setXrot(double xrot) {
			this.xrot = xrot;
		}
		public double getYrot() {
			return yrot;
		}
		public void setYrot(double yrot) {
			this.yrot = yrot;
		}
		public double getValue() {
			return value;
		}
		public void setValue(double value) {
			this.value = value;
		}
		
		
	}
	
	public WebMITransformRotate()
	{
		transformInfo = "ROTATE";
	}
	
	/**
	 * Modes compared with the inherited evalType; numbered from 0 here, while WebMITransformShift
	 * numbers the same names from 1.
	 */
	public static final int EVALTYPEDISC = 0;
	public static final int EVALTYPERANGE = 1;
	public static final int EVALTYPEINC = 2;
	
	private RotateValues startRotate = null;
	private RotateValues endRotate = null;
	private boolean animate = false;
	
	/**
	 * Disc records in input order; a duplicate key adds a second entry here but only overwrites
	 * its entry in discValues.
	 */
	private List<RotateValues> orderedDiscValues = new ArrayList<RotateValues>();
	
	private Map<Double, RotateValues> discValues = new HashMap<Double, RotateValues>();
	private List<MinMaxRange> ranges = new ArrayList<MinMaxRange>();
	
	private String restTransform = "";

	public Map<Double, RotateValues> getDiscValues() {
		return discValues;
	}

	public void setRangeValues(List<MinMaxRange> ranges) {
		this.ranges = ranges;
	}
	
	public void setDiscValues(Map<Double, RotateValues> discValues) {
		this.discValues = discValues;
	}
	
	/**
	 * Parses records like "5|90|10|20" (key, angle, xrot, yrot) joined by "$$". Records with fewer
	 * than four columns are skipped and extra columns ignored. A non-numeric field throws
	 * NumberFormatException after earlier records were stored. Each RotateValues keeps value 0.
	 */
	public void setDiscValues(String discValues)//$$ as line separator | as col separator
	{
		if(discValues==null)
			return;
		
		String[] discs = discValues.split("\\$\\$"); //Split lines value.
		this.discValues.clear();
		orderedDiscValues.clear();
		for(String disc : discs)
		{
			String[] values = disc.split("\\|");//Split columns separated by |
			if(values.length>=4) //Make sure the record is complete
			{
				RotateValues val = new RotateValues();
				val.setAngle(Double.parseDouble(values[1]));
				val.setXrot(Double.parseDouble(values[2]));
				val.setYrot(Double.parseDouble(values[3]));
				this.discValues.put(Double.parseDouble(values[0]), val);
				orderedDiscValues.add(val);
			}
		}
		
	}

	public List<MinMaxRange> getRanges() {
		return ranges;
	}
	
	/**
	 * Parses "min|max|angle|xrot|yrot" records joined by "$$", e.g. "0|10|45|50|50" rotates by 45
	 * about (50,50) for values 0 to 10. The held list is cleared in place, so a list given to
	 * setRangeValues is emptied too.
	 */
	public void setRanges(String ranges)//$$ as line separator | as col separator
	{
		if(ranges==null)
			return;
		
		String[] records = ranges.split("\\$\\$");
		this.ranges.clear();
		for(String record : records)
		{
			String[] values = record.split("\\|"); //Split columns separated by |
			if(values.length>=5)
			{
				MinMaxRange minmax = new MinMaxRange();
				minmax.setMinValue(Double.parseDouble(values[0]));
				minmax.setMaxValue(Double.parseDouble(values[1]));
				RotateValues val = new RotateValues();
				val.setAngle(Double.parseDouble(values[2]));
				val.setXrot(Double.parseDouble(values[3]));
				val.setYrot(Double.parseDouble(values[4]));
				minmax.setValue(val);
				this.ranges.add(minmax);
			}
		}
	}

	public RotateValues getStartRotate() {
		return startRotate;
	}

	public RotateValues getEndRotate() {
		return endRotate;
	}

	public void setStartRotate(RotateValues rotate) {
		this.startRotate = rotate;
	}

	public void setEndRotate(RotateValues rotate) {
		this.endRotate = rotate;
	}
	
	/**
	 * Expects exactly four fields in the order value|xrot|yrot|angle, with angle last unlike the
	 * disc and range formats. The new object replaces the old one before parsing, so a bad number
	 * leaves earlier fields set and the rest at 0.
	 */
	public void setStartRotate(String rotate)
	{
		if(rotate==null || rotate.isEmpty())
			return;
		String[] values = rotate.split("\\|");
		if(values!=null && values.length==4) //4 elements are required
		{
			startRotate = new RotateValues();
			try
			{
				startRotate.setValue(Double.parseDouble(values[0]));
				startRotate.setXrot(Double.parseDouble(values[1]));
				startRotate.setYrot(Double.parseDouble(values[2]));
				startRotate.setAngle(Double.parseDouble(values[3]));
			}
			catch (NumberFormatException ex)
			{
				ex.printStackTrace();
			}
		}
	}
	
/**
 * Same format and parse rules as setStartRotate, for the interpolation end point.
 */
public void setEndRotate(String rotate)
{
	if(rotate==null || rotate.isEmpty())
		return;
	String[] values = rotate.split("\\|");
	if(values!=null && values.length==4) //4 elements are required
	{
		endRotate = new RotateValues();
		try
		{
			endRotate.setValue(Double.parseDouble(values[0]));
			endRotate.setXrot(Double.parseDouble(values[1]));
			endRotate.setYrot(Double.parseDouble(values[2]));
			endRotate.setAngle(Double.parseDouble(values[3]));
		}
		catch (NumberFormatException ex)
		{
			ex.printStackTrace();
		}
	}
	
}
	
	
	public String getRestTransform() {
		return restTransform;
	}

	public void setRestTransform(String restTransform) {
		this.restTransform = restTransform;
	}

	/**
	 * Builds JSON members without outer braces, e.g.
	 * "id":"g1_2","type":"P","prop":"transform","val":"<restTransform> rotate(30.0, 5.0, 5.0)".
	 * The id gets "_"+wbId only when wbId is non-empty.
	 */
	@Override
	public String getTransformation(DataValue value, String wbId) { 
		
		RotateValues rot;
		double val;
		
		Object obj = null;
		if(value.getValue().isArray())
		{
			Object[] objs = (Object[]) value.getValue().getValue();
			// Uses objs[index] when in bounds, else objs[0]; an empty array throws at objs[0].
			if(index>=0) //Specific element
			{
				if(objs.length>index)//Array of data, otherwise take the first element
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
		val = getValue(obj);
		
		switch (evalType) {
		case EVALTYPERANGE:
			// Bands are tried in list order with inclusive bounds, and the first match wins; no
			// match returns an empty string.
			for (MinMaxRange range : ranges)
			{
				if(range.getMaxValue()>=val)
				{
					if(range.getMinValue()<=val)
					{
						rot = range.getValue();
						return trans+restTransform+" rotate("+rot.getAngle()+", "+rot.getXrot()+", "+rot.getYrot()+")\"";
					}
				}
			}
			return "";
		// With start (value 0, angle 0) and end (value 100, angle 90), a value of 50 gives percent
		// 50 and angle 45. The emitted angle is the scaled difference endAngle-startAngle, and the
		// pivot comes from startRotate, so both end points must be set.
		case EVALTYPEINC:
		{
			double maxRotDegree = endRotate.getAngle()-startRotate.getAngle();
			double percent = endRotate.getValue()-startRotate.getValue();
			val -= startRotate.getValue();
			percent = (val * 100)/percent;
			val = (maxRotDegree * percent)/100;
			return trans+restTransform+" rotate("+val+", "+startRotate.getXrot()+", "+startRotate.getYrot()+")\"";
		}
		case EVALTYPEDISC:
		{
			// Matching uses exact Double equality; an unmatched value still emits rotate(0,0,0)
			// rather than an empty string.
			if(discValues.containsKey(val)) //Find the key and take its value in order to rotate the object
			{
				rot = discValues.get(val);
				return trans+restTransform+" rotate("+rot.getAngle()+", "+rot.getXrot()+", "+rot.getYrot()+")\"";
			}
			else
				return trans+restTransform+" rotate(0,0,0)\"";
		}	
		}
		
		return "";
	}

	/**
	 * Returns one transform pair with its value quoted, or an empty list when animate is set.
	 */
	@Override
	protected List<String[]> getSVGProperty(DataValue value) {
		RotateValues rot = null;
		double val;
		
		Object obj = null;
		if(value.getValue().isArray())
		{
			Object[] objs = (Object[]) value.getValue().getValue();
			if(index>=0) //Specific element
			{
				if(objs.length>index)//Array of data, otherwise take the first element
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
		List<String[]> properties = new ArrayList<String[]>();
		
		val = getValue(obj);
		
		String rotate = "";	
		double angle = 0, x = 0, y = 0;
		switch (evalType) {
		case EVALTYPEDISC:
			// An unmatched key leaves angle and pivot at 0.
			if(discValues.containsKey(val)) //Find the key and take its value in order to rotate the object
			{
				rot = discValues.get(val);
				angle	= rot.getAngle();
				x		= rot.getXrot();
				y		= rot.getYrot();
			}
			break;
		case EVALTYPERANGE:
			// The loop does not stop at a match, so when bands overlap the last matching one
			// decides; no match leaves angle 0.
			for (MinMaxRange range : ranges)
			{
				if(range.getMaxValue()>=val)
				{
					if(range.getMinValue()<=val)
					{
						rot = range.getValue();
						angle	= rot.getAngle();
						x		= rot.getXrot();
						y		= rot.getYrot();
					}
				}
			}
			break;
		case EVALTYPEINC:
			// Same interpolation as getTransformation.
			double maxRotDegree = endRotate.getAngle()-startRotate.getAngle();
			double percent = endRotate.getValue()-startRotate.getValue();
			val -= startRotate.getValue();
			percent = (val * 100)/percent;
			val = (maxRotDegree * percent)/100;
			angle	= val;
			x 		= startRotate.getXrot();
			y = startRotate.getYrot();
						
			break;	
		}
		if(!animate)
			properties.add(new String[] {"transform","\"" + restTransform+" rotate("+angle+", "+x+", "+y+")" + "\""});
		
		return properties;

	}

	public List<RotateValues> getOrderedDiscValues() {
		return orderedDiscValues;
	}

	public void setOrderedDiscValues(List<RotateValues> orderedDiscValues) {
		this.orderedDiscValues = orderedDiscValues;
	}

	public boolean isAnimate() {
		return animate;
	}

	public void setAnimate(boolean animate) {
		this.animate = animate;
	}
	
}
