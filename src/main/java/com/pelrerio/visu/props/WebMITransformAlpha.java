package com.pelrerio.visu.props;

import java.util.ArrayList;
import java.util.List;

import org.opcfoundation.ua.builtintypes.DataValue;

/**
 * Maps a value to an alpha, written by default to "opacity".
 */
public class WebMITransformAlpha extends WebMITransform {
		public static final int EVALTYPEDIRECT = 0;
		public static final int EVALTYPEPERCENT = 1;
		public static final int EVALTYPEVALUETOPERCENT = 2;
    public WebMITransformAlpha() {
        this.transformInfo = "ALPHA";
    }
    /**
     * 0 = number equals alpha
     * 1 = number equals percent (alpha will divided by 100)
     * 2 = value in range minValue <-> maxValue equals percent
     */
    private double minValue = 0.0;
    /**
     * Default input range for EVALTYPEVALUETOPERCENT is 0 to 2000.
     */
    private double maxValue = 2000.0;
    private float startAlpha = 0.0f;
    private float endAlpha = 0.0f;
    private String property = "opacity";
    
    public float getStartAlpha() {
			return startAlpha;
		}

		public void setStartAlpha(float startAlpha) {
			this.startAlpha = startAlpha;
		}

		public String getProperty() {
			return property;
		}

		public void setProperty(String property) {
			this.property = property;
		}
		@Override
		public String getTransformation(DataValue value, String wbId) {
    	// An index at or beyond the length of the array uses element 0, and an empty array fails
    	// at objs[0].
    	Object obj = null;
    	if (value.getValue().isArray()) {
    		Object[] objs = (Object[])value.getValue().getValue();
    		if (index >= 0) {
    			if (objs.length > index) {
    				obj = objs[index];
    			} else {
    				obj = objs[0];
    			}
    		} else {
    			obj = objs[0];
    		}
    	} else {
    		obj = value.getValue().getValue();
    	}
			if (!wbId.isEmpty()){
				wbId = "_" + wbId;
			}
			// Builds a JSON member list without braces, and the number is appended unquoted after
			// "val":.
			String trans = "\"id\":\"" + this.elemId + wbId + "\"," + "\"type\":\"P\"," + 
			"\"prop\":\"" + this.property + "\"," +
			"\"val\":";
			// EVALTYPEDIRECT and unknown eval types pass the value through unchanged.
			// EVALTYPEPERCENT divides by 100, so 40 becomes 0.4.
			double val = getValue(obj);
			switch (this.evalType) {
  		case EVALTYPEPERCENT:
  			val = val / 100;
  			break;
  		case EVALTYPEVALUETOPERCENT:
  			// At or below min gives startAlpha, and at or above max gives endAlpha.
  			if (val <= this.minValue) {
  				val = this.startAlpha;
  			} else if (val >= this.maxValue) {
  				val =  this.endAlpha;
  			} else {
  				// For example, with min 0, max 2000, start 0, end 1 and value 500, percent is 25
  				// and the result is 0 + 1 * 25 / 100 = 0.25.
  				double percent = this.maxValue - this.minValue;
  				double alphainterval = this.endAlpha - this.startAlpha;
  				val = val - this.minValue;
  				percent = (val * 100.0) / percent;
  				val = this.startAlpha + (alphainterval * percent) / 100.0;
  			}
  		}
			return trans + val;
    }
    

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
		
		@Override
		protected List<String[]> getSVGProperty (DataValue value) {
			Object obj = null;
	    	// Arrays are detected as in getTransformation, and the element is chosen with the same
	    	// index rule.
	    	if (value.getValue().isArray()) {
	    		Object[] objs = (Object[])value.getValue().getValue();
	    		if (index >= 0) {
	    			if (objs.length > index) {
	    				obj = objs[index];
	    			} else {
	    				obj = objs[0];
	    			}
	    		} else {
	    			obj = objs[0];
	    		}
	    	} else {
	    		obj = value.getValue().getValue();
	    	}
	    	
			List<String[]> properties = new ArrayList<String[]>();
			double val = getValue(obj);
	  	switch (this.evalType) {
	  		case EVALTYPEPERCENT:
	  			val = val / 100;
	  			break;
	  		case EVALTYPEVALUETOPERCENT:
	  			// Below or at min gives startAlpha, at or above max gives endAlpha, and in between
	  			// startAlpha plus the fraction of the range of the alpha span. With min 0, max 2000,
	  			// start 0, end 1 and value 500, that is 0.25.
	  			if (val <= this.minValue) {
	  				val = this.startAlpha;
	  			} else if (val >= this.maxValue) {
	  				val =  this.endAlpha;
	  			} else {
	  				double interval = this.maxValue - this.minValue;
	  				val = val - this.minValue;
	  				val = this.startAlpha + (this.endAlpha - this.startAlpha) * val / interval;
	  			}
	  	}
			
			// Returns a single name/value pair, with the value as a decimal string.
			properties.add(new String[] {this.property, "" + val});
			return properties;
		}
		public float getEndAlpha() {
			return endAlpha;
		}
		public void setEndAlpha(float endAlpha) {
			this.endAlpha = endAlpha;
		}
}
