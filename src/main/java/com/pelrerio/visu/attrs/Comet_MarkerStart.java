/*
 * Holds the SVG marker-start property as a state and an optional function IRI, and turns it into a
 * name/value pair for SVG output. The caller picks the state with setEnumValue, supplies the IRI
 * with setValue when the state is FUNCIRI, and then calls toSVGProp. isInit lets callers tell an
 * untouched attribute apart.
 */
package com.pelrerio.visu.attrs;

public class Comet_MarkerStart implements Comet_Attribute 
	{
	public static enum Comet_MarkerStart_Enum 	{ INIT, 
		  										  NONE, 
		  										  FUNCIRI, 
		  										  INHERIT }
	
	/**
	 * Starts as INIT, which the default branch of toSVGString renders as an empty value.
	 */
	private Comet_MarkerStart_Enum enumValue = Comet_MarkerStart_Enum.INIT;
	
	/*
	 * Used with the FUNCIRI value
	 */
	private Comet_FuncIRI value = null;
	
	public Comet_MarkerStart()
		{
		
		}

	@Override
	public boolean isInit() 
		{
		if (enumValue == Comet_MarkerStart_Enum.INIT)
			{
			return true;
			}
		else
			{
			return false;
			}
		}

	@Override
	public String[] toSVGProp(String wbId) 
		{
		String[] prop = new String[2];
		prop[0] = "marker-start";
		prop[1] = toSVGString(wbId);
		
		return prop;
		}

	public Comet_MarkerStart_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_MarkerStart_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public Comet_FuncIRI getValue() {
		return value;
	}

	public void setValue(Comet_FuncIRI value) {
		this.value = value;
	}

	private String toSVGString(String wbId) 
		{
		String strVal;
		
		switch (enumValue)
			{
			case NONE: 		
				strVal = "\"none\"";	
				break;
			
			case FUNCIRI: 		
				// Only this branch dereferences the IRI, passing wbId through; the result is
				// quoted, like the keyword branches.
				strVal = "\"" + value.toString(wbId) + "\"";	
				break;
					
			case INHERIT: 		
				strVal = "\"inherit\"";	
				break;
					
			default: 	
				strVal = "";			
			}
		
		return strVal;
		}
	
	@Override
	public String[] toHTML5Prop(String wbId) 
		{
		return null;
		}
	
	}
