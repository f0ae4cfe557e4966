/*
 * Stores the SVG opacity property as either a number or inherit, and turns it into a name/value
 * pair through toSVGProp. isInit tells whether no state has been chosen yet.
 */
package com.pelrerio.visu.attrs;

public class Comet_Opacity implements Comet_Attribute 
	{
	public static enum Comet_Opacity_Enum 	{ INIT,
										  	  OPACITY_VALUE, 
										  	  INHERIT }
	
	/**
	 * The number in the value field is rendered only when this is OPACITY_VALUE; INIT renders as
	 * an empty string.
	 */
	private Comet_Opacity_Enum enumValue = Comet_Opacity_Enum.INIT;
	
	/*
	 * Used with the OPACITY_VALUE enum
	 */
	private float value = 0f;
	
	public Comet_Opacity()
		{
		
		}

	@Override
	public boolean isInit() 
		{
		if (enumValue == Comet_Opacity_Enum.INIT)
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
		prop[0] = "opacity";
		prop[1] = toSVGString();
		
		return prop;
		}

	public Comet_Opacity_Enum getEnumValue() 
		{
		return enumValue;
		}

	public void setEnumValue(Comet_Opacity_Enum enumValue) 
		{
		this.enumValue = enumValue;
		}

	public float getValue() 
		{
		return value;
		}

	/**
	 * Sets the number used in the OPACITY_VALUE state; the state itself still has to be set with
	 * setEnumValue.
	 */
	public void setOpacity(float value) 
		{
		this.value = value;
		}

	private String toSVGString() 
		{
		String strVal;
		
		switch (enumValue)
			{
			// The number is written unquoted by float-to-string conversion, so 0.5f gives 0.5,
			// while inherit is wrapped in double quotes.
			case OPACITY_VALUE: 		
				strVal = value + "";	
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
