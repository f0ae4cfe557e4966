/*
 * Maps a numeric node value onto SVG geometry updates for a shape. Ranges are loaded from a "$$"
 * and "|" delimited string through setRangesUp(String). getTransformation and getSVGProperty then
 * take one element of the value, find the first range in rangesUp that contains it, and give that
 * range's single value to every geometry attribute, as JSON text or as attribute pairs. Only the
 * range evaluation type produces output. Of the per-direction lists, maps and flags, these two
 * methods read only rangesUp, discvaluesUp and, in getTransformation, resizeup.
 */
package com.pelrerio.visu.props;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.opcfoundation.ua.builtintypes.DataValue;

public class WebMITransformResize extends WebMITransform {
	
	/**
	 * The switches in getTransformation and getSVGProperty, here and in the shape subclasses,
	 * compare evalType with these constants.
	 */
	public static final int EVALTYPEDISC = 1;
	public static final int EVALTYPERANGE = 2;
	public static final int EVALTYPEINCREMENT = 3;
	
	/**
	 * An inclusive interval [minValue, maxValue] plus the geometry value applied when the current
	 * value falls inside it; all three default to 0.
	 */
	public class MinMaxRange{
		private double minValue = 0;
		private double maxValue = 0;
		private double value = 0;
		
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
		public void setValue(double value) {
			this.value = value;
		}
		public double getValue() {
			return value;
		}
	}
	
	public class ResizeValues{
		private double value = 0;
		private double size = 0;
		
		public double getValue() {
			return value;
		}
		public void setValue(double value) {
			this.value = value;
		}
		public double getSize() {
			return size;
		}
		public void setSize(double size) {
			this.size = size;
		}
	
	}	
	
	/**
	 * Of these flags, only resizeup is read here, and it gates range output in getTransformation
	 * but not in getSVGProperty.
	 */
	private boolean resizeallrights = false;
	private boolean resizeup = false;
	private boolean resizeleft = false;
	
	private boolean resizeright = false;	
	
	private  boolean resizedown = false;
	
	protected List<ResizeValues> orderedDiscvaluesUp= new ArrayList<ResizeValues>();
	
	protected List<ResizeValues> orderedDiscvaluesLeft= new ArrayList<ResizeValues>();
	
	protected List<ResizeValues> orderedDiscvaluesRight= new ArrayList<ResizeValues>();

	
	protected List<ResizeValues> orderedDiscvaluesDown= new ArrayList<ResizeValues>();
	
	
	protected Map<Double,ResizeValues> discvaluesUp=new HashMap<Double,ResizeValues>();
	
	protected Map<Double,ResizeValues> discvaluesLeft=new HashMap<Double,ResizeValues>();
	
	protected Map<Double,ResizeValues> discvaluesRight=new HashMap<Double,ResizeValues>();	
	
	protected Map<Double,ResizeValues> discvaluesDown=new HashMap<Double,ResizeValues>();

	
	/**
	 * The setters for these lists replace the list reference instead of adding to it, so a later
	 * setRangesUp(String) appends to whatever list was last set.
	 */
	protected List<MinMaxRange> rangesUp = new ArrayList<MinMaxRange>();
	
	protected List<MinMaxRange> rangesLeft = new ArrayList<MinMaxRange>();
	
	protected List<MinMaxRange> rangesRight = new ArrayList<MinMaxRange>();
	
	protected List<MinMaxRange> rangesDown = new ArrayList<MinMaxRange>();
	
	protected List<ResizeValues> incrementUp = new ArrayList<ResizeValues>();
	protected List<ResizeValues> incrementLeft= new ArrayList<ResizeValues>();
	protected List<ResizeValues> incrementRight= new ArrayList<ResizeValues>();
	protected List<ResizeValues> incrementDown= new ArrayList<ResizeValues>();

	public List<ResizeValues> getIncrementUp() {
		return incrementUp;
	}

	public void setIncrementUp(List<ResizeValues> incrementUp) {
		
		this.incrementUp = incrementUp;
	}

	public List<ResizeValues> getIncrementLeft() {
		return incrementLeft;
	}

	public void setIncrementLeft(List<ResizeValues> incrementLeft) {
		this.incrementLeft = incrementLeft;
	}

	public List<ResizeValues> getIncrementRight() {
		return incrementRight;
	}

	public void setIncrementRight(List<ResizeValues> incrementRight) {
		this.incrementRight = incrementRight;
	}

	public List<ResizeValues> getIncrementDown() {
		return incrementDown;
	}

	public void setIncrementDown(List<ResizeValues> incrementDown) {
		this.incrementDown = incrementDown;
	}	
	
/*
 * Construteur
 * 	
 * */
	public WebMITransformResize() {
		transformInfo = "RESIZE";
	}

	
	public List<ResizeValues> getOrderedDiscvaluesUp() {
		return orderedDiscvaluesUp;
	}

	public void setOrderedDiscvaluesUp(List<ResizeValues> orderedDiscvaluesUp) {
		this.orderedDiscvaluesUp = orderedDiscvaluesUp;
	}

	
	public List<ResizeValues> getOrderedDiscvaluesLeft() {
		return orderedDiscvaluesLeft;
	}

	public void setOrderedDiscvaluesLeft(List<ResizeValues> orderedDiscvaluesLeft) {
		this.orderedDiscvaluesLeft = orderedDiscvaluesLeft;
	}
	
	public List<ResizeValues> getOrderedDiscvaluesRight() {
		return orderedDiscvaluesRight;
	}

	public void setOrderedDiscvaluesRight(
			List<ResizeValues> orderedDiscvaluesRight) {
		this.orderedDiscvaluesRight = orderedDiscvaluesRight;
	}	
	
	public List<ResizeValues> getOrderedDiscvaluesDown() {
		return orderedDiscvaluesDown;
	}

	public void setOrderedDiscvaluesDown(List<ResizeValues> orderedDiscvaluesDown) {
		this.orderedDiscvaluesDown = orderedDiscvaluesDown;
	}	

	public List<MinMaxRange> getRangesLeft() {
		return rangesLeft;
	}
	
	public void setRangesLeft(List<MinMaxRange> rangesLeft) {
		this.rangesLeft = rangesLeft;
	}
	
	public List<MinMaxRange> getRangesRight() {
		return rangesRight;
	}
	
	public void setRangesRight(List<MinMaxRange> rangesRight) {
		this.rangesRight = rangesRight;
	}
	
	public List<MinMaxRange> getRangesDown() {
		return rangesDown;
	}
	
	public void setRangesDown(List<MinMaxRange> rangesDown) {
		this.rangesDown = rangesDown;
	}
	
	public void setRangesUp(List<MinMaxRange> rangesUp) {
			this.rangesUp = rangesUp;
	}	
		
	public boolean isResizeallrights() {
		return resizeallrights;
	}
	
	public void setResizeallrights(boolean resizeallrights) {
		this.resizeallrights = resizeallrights;
	}
	
	public boolean isResizeup() {
		return resizeup;
	}
	
	public void setResizeup(boolean resizeup) {
		this.resizeup = resizeup;
	}
	
	public boolean isResizeleft() {
		return resizeleft;
	}
	
	public void setResizeleft(boolean resizeleft) {
		this.resizeleft = resizeleft;
	}
	
	public boolean isResizeright() {
		return resizeright;
	}
	
	public void setResizeright(boolean resizeright) {
		this.resizeright = resizeright;
	}
	
	public boolean isResizedown() {
		return resizedown;
	}
	
	public void setResizedown(boolean resizedown) {
		this.resizedown = resizedown;
	}
	

	/**
	 * Start geometry, exposed as StartLeft, StartTop, Width and Height; it defaults to a 100 by
	 * 100 box at the origin.
	 */
	protected double left=0;
	
	protected double top=0;
	
	protected double width=100;
	
	protected double height=100;
	
	/**
	 * Value span, defaulting to 0 through 100; it is held and exposed, but neither output method
	 * reads it.
	 */
	protected double startValue=0;
	
	protected double endValue=100;
	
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

	public Map<Double, ResizeValues> getDiscvaluesUp() {		
		return discvaluesUp;
	}

	public void setDiscvalues(String discvalues) {
	}
	
	public List<MinMaxRange> getRangesUp() {
		return rangesUp;
	}
	
	/**
	 * Parses ranges separated by "$$", each made of "|"-separated fields: min, max, value
	 */
	public void setRangesUp(String ranges) {
		// Null input leaves rangesUp unchanged. Both delimiters are escaped because split takes a
		// regex, where "$" is an anchor and "|" is alternation.
		if(ranges==null)return;
		String[] entries = ranges.split("\\$\\$");
		String[] parts = null;
		if(entries!=null){
			for(String entry:entries){
				parts=entry.split("\\|");
				// Entries with fewer than three fields are skipped, and fields past the third are
				// ignored. A non-numeric field makes parseDouble throw NumberFormatException,
				// leaving any earlier entries already added.
				if(parts.length>=3){
					MinMaxRange minmax = new MinMaxRange();					
					minmax.setMinValue(Double.parseDouble(parts[0]));
					minmax.setMaxValue(Double.parseDouble(parts[1]));
					minmax.setValue(Double.parseDouble(parts[2]));
					// Appends without clearing, so repeated calls accumulate. For example,
					// "0|10|5$$10|20|8" adds (0,10,5) and (10,20,8).
					rangesUp.add(minmax);					
				}
			}
		}
	}
	
	
	public double getStartLeft() {
		return left;
	}

	public void setStartLeft(double startLeft) {
		this.left = startLeft;
	}
	
	public double getStartTop() {
		return top;
	}

	public void setStartTop(double startTop) {
		this.top = startTop;
	}
	
	public double getWidth() {
		return width;
	}

	public void setWidth(double width) {
		this.width = width;
	}
	
	public double getHeight() {
		return height;
	}

	public void setHeight(double height) {
		this.height = height;
	}


	/**
	 * Builds the JSON property updates for the range matching the current value
	 */
	public String getTransformation(DataValue value,String wbid) {
		String trans;
		Object obj=null;
		// For an array value, index picks the element only when it is >= 0 and the array has an
		// element at index; otherwise element 0 is used. An empty array throws.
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
		// Suffixes the element id with the wbid; for example, elemId "r1" and wbid "3" give id
		// "r1_3", while an empty wbid leaves "r1".
		if(!wbid.isEmpty()) wbid="_"+wbid;
		trans="\"id\":\""+elemId+wbid+"\",\"type\":\"P\",\"prop\":";

		double val;
		val=getValue(obj);
		switch(evalType){
		case EVALTYPEDISC:
			if(discvaluesUp.containsKey(val));
			break;
		case EVALTYPERANGE:
			// Range output here also requires resizeup; with it false, the method falls through to
			// the empty string.
			if(resizeup){
				for(MinMaxRange range:rangesUp){						
					// Bounds are inclusive and the first match wins. With ranges (0,10,5) and
					// (10,20,8), a value of 10 selects 5.
					if(range.getMaxValue()>=val&&range.getMinValue()<=val){
						// With id "r1" and a range value of 5, this builds four objects setting x,
						// y, height and width, each with val 5.0. The text starts without the
						// first object's opening brace and ends without the last object's closing
						// brace.
						trans="\"id\":\""+elemId+wbid+"\",\"type\":\"P\",\"prop\":\"x\", \"val\":"+range.getValue()+
								"},";	
						trans+="{\"id\":\""+elemId+wbid+"\",\"type\":\"P\",\"prop\":\"y\", \"val\":"+range.getValue()+
								"},";		
						trans+="{\"id\":\""+elemId+wbid+"\",\"type\":\"P\",\"prop\":\"height\", \"val\":"+range.getValue()+
								"},";
						trans+="{\"id\":\""+elemId+wbid+"\",\"type\":\"P\",\"prop\":\"width\", \"val\":"+range.getValue();
								return trans;
					}
				}				
			}
			break;
		}	
		// No matching range, resizeup off, or an evaluation type other than range all yield an
		// empty string.
		return "";
	}
	
	/**
	 * Returns the SVG attributes for the range matching the current value
	 */
	public List<String[]> getSVGProperty(DataValue value) {
		List<String[]> properties = new ArrayList<String[]>();
		Object obj=null;
		// Element selection matches getTransformation: index picks the element when it is in
		// bounds, otherwise element 0 is used, and an empty array throws.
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
			// Unlike getTransformation, no resizeup check is made here.
			for(MinMaxRange range:rangesUp){						
				if(range.getMaxValue()>=val&&range.getMinValue()<=val){
					// Each value is wrapped in quotes, so a range value of 5 gives the pair x and
					// "5.0".
					properties.add(new String[]{"x","\""+range.getValue()+"\""});
					properties.add(new String[]{"y","\""+range.getValue()+"\""});
					properties.add(new String[]{"height","\""+range.getValue()+"\""});
					properties.add(new String[]{"width","\""+range.getValue()+"\""});
					return properties;
				}
			}				

			break;
		case EVALTYPEINCREMENT:			
			if(discvaluesUp.containsKey(val));
			break;

		}	
		// With no match, null is returned rather than an empty list, so callers must test for
		// null.
		return null;
	}
}
