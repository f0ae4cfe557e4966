/*
 * Holds the SVG marker-mid property as a state, plus a function IRI for the FUNCIRI state, and
 * renders it as a name/value pair. A caller sets the state (and the IRI for FUNCIRI) before
 * calling toSVGProp. toSVGProp builds the quoted value through toSVGString. isInit reports whether
 * the state is still unset.
 */
package com.pelrerio.visu.attrs;

public class Comet_MarkerMid implements Comet_Attribute 
	{
	public static enum Comet_MarkerMid_Enum 	{ INIT, 
		  										  NONE, 
		  										  FUNCIRI, 
		  										  INHERIT }
	
	/**
	 * INIT means no value was chosen; it renders as an empty string.
	 */
	private Comet_MarkerMid_Enum enumValue = Comet_MarkerMid_Enum.INIT;
	
	/*
	 * Used with the FUNCIRI value
	 */
	private Comet_FuncIRI value = null;
	
	public Comet_MarkerMid()
		{
		
		}

	@Override
	public boolean isInit() 
		{
		if (enumValue == Comet_MarkerMid_Enum.INIT)
			{
			return true;
			}
		else
			{
			return false;
			}
		}

	/**
	 * Returns the property name and its rendered value; wbId is only used for the FUNCIRI state.
	 */
	@Override
	public String[] toSVGProp(String wbId) 
		{
		String[] prop = new String[2];
		prop[0] = "marker-mid";
		prop[1] = toSVGString(wbId);
		
		return prop;
		}

	public Comet_MarkerMid_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_MarkerMid_Enum enumValue) {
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
				// The IRI is read only in this state, so it has to be set before rendering; its
				// text is wrapped in double quotes.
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
