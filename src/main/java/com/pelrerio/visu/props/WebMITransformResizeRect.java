package com.pelrerio.visu.props;

import java.util.ArrayList;
import java.util.List;

import org.opcfoundation.ua.builtintypes.DataValue;

public class WebMITransformResizeRect extends WebMITransformResize {
	public WebMITransformResizeRect()
	{
		transformInfo = "RESIZE";
	}
	
	@Override
	public String getTransformation(DataValue value, String wbId) {
		double val;
		Object obj = null;
		
		
		// Array values pick the element at index only when the array holds an element at index;
		// otherwise, or for a negative index, they yield element 0.
		if(value.getValue().isArray())
		{
			Object[] objs = (Object[]) value.getValue().getValue();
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
				
		// A non-empty wbId is appended after an underscore, e.g. elemId "r1" with wbId "5" gives
		// the id "r1_5".
		if(!wbId.isEmpty())
			wbId = "_"+wbId;
		
		String trans = "\"id\":\""+elemId+wbId+"\",\"type\":\"P\",\"prop\":";
		
		val = getValue(obj);

		switch (evalType) {
		case EVALTYPERANGE:
			for (MinMaxRange range : rangesUp)
			{
				// Both bounds are inclusive, and the first range in list order that contains val
				// wins, so overlapping ranges resolve to the earlier one.
				if(range.getMaxValue()>=val)
				{
					if(range.getMinValue()<=val)
					{
						// The same range value is written to x, y, height and width. The string
						// has no outer braces; the four objects are joined by "},{" so that one
						// enclosing pair of braces yields four JSON objects.
						trans = "\"id\":\""+elemId+wbId+"\",\"type\":\"P\",\"prop\":\"x\", \"val\":"+range.getValue()+"},";
						trans += "{\"id\":\""+elemId+wbId+"\",\"type\":\"P\",\"prop\":\"y\", \"val\":"+range.getValue()+"},";
						trans += "{\"id\":\""+elemId+wbId+"\",\"type\":\"P\",\"prop\":\"height\", \"val\":"+range.getValue()+"},";
						trans += "{\"id\":\""+elemId+wbId+"\",\"type\":\"P\",\"prop\":\"width\", \"val\":"+range.getValue();
						return trans;
					}
				}
			}
			return "";
		case EVALTYPEINCREMENT:
			if(discvaluesUp.containsKey(val)) //Find the key and take its value as both x and y
			{
				//TODO: get the value
			}
			return "";
		case EVALTYPEDISC:
			if(discvaluesUp.containsKey(val)) //Find the key and take its value as both x and y
			{
				//TODO: get the value
			}
			return "";
		}
		return "";
	}
	
	@Override
	public List<String[]> getSVGProperty(DataValue value)
	{
		List<String[]> properties = new ArrayList<String[]>();
		double val;
		
		Object obj = null;
		if(value.getValue().isArray())
		{
			Object[] objs = (Object[]) value.getValue().getValue();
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
		case EVALTYPERANGE:
			for (MinMaxRange range : rangesUp)
			{
				if(range.getMaxValue()>=val)
				{
					if(range.getMinValue()<=val)
					{
						properties.add(new String[] {"x","\"" + range.getValue() +"\""});
						properties.add(new String[] {"y","\"" + range.getValue() +"\""});
						properties.add(new String[] {"height","\"" + range.getValue() +"\""});
						properties.add(new String[] {"width","\"" + range.getValue() +"\""});
						return properties;
					}
				}
			}
			return null;
		case EVALTYPEINCREMENT:
			if(discvaluesUp.containsKey(val)) //Find the key and take its value as both x and y
			{
				//TODO: get the value
			}
			return null;
		case EVALTYPEDISC:
			if(discvaluesUp.containsKey(val)) //Find the key and take its value as both x and y
			{
				//TODO: add the value
			}
			return null;
		}
		
		
		return null;
	}
	
	

}
