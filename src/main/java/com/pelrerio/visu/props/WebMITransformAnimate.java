/*
 * Picks the value element like the other transformations and prefixes a non-empty wbId with "_".
 * It returns an empty string for every value.
 */
package com.pelrerio.visu.props;

import org.opcfoundation.ua.builtintypes.DataValue;

public class WebMITransformAnimate extends WebMITransform {
	public WebMITransformAnimate() {
		this.transformInfo = "ANIMATE";
	}

	@Override
	public String getTransformation(DataValue value,String wbId) {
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
			// The chosen value and the prefixed wbId are not used in the result.
			return "";
	}

}
