/*
 * Builds a script-call update for one element by replacing the placeholder in the configured
 * action text, "%value%" by default, with the element's numeric value. getTransformation wraps the
 * result as a type "F" JSON fragment with an empty prop. getSVGProperty returns it as one pair
 * with an empty name.
 */
package com.pelrerio.visu.props;

import java.util.ArrayList;
import java.util.List;

import org.opcfoundation.ua.builtintypes.DataValue;

public class WebMITransformEvent  extends WebMITransform {
	/*
	 * Constructor
	 */
	public WebMITransformEvent() {
		transformInfo = "EVENT";
	}

	/**
	 * String.replace substitutes every literal occurrence in action, not only the first.
	 */
	private String replacement = "%value%";
	
	@Override
	public String getTransformation(DataValue value, String wbId) {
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
		
		if (!wbId.isEmpty()) 	wbId = "_" + wbId;
		
		// Do replacement here
		String trans = "\"id\":\"" + elemId + wbId + "\",\"type\":\"F\",\"prop\":\"\",\"val\":";
		// Appended without quotes, so everything after "val": is the substituted action. For
		// action "blink(%value%)", the number lands between the parentheses.
		trans = trans + action.replace(replacement, getValue(obj) + "");
		
		return trans;
	}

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

		double val = getValue(obj);
		
		properties.add(new String[]{"", action.replace(replacement, val+"")});
		
		return properties;
	}

	private String action = "";
	
	/**
	 * @return the action
	 */
	public String getAction() {
		return action;
	}

	/**
	 * @param action the action to set
	 */
	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * @return the replacement
	 */
	public String getReplacement() {
		return replacement;
	}

	/**
	 * @param replacement the replacement to set
	 */
	public void setReplacement(String replacement) {
		this.replacement = replacement;
	}
}
