/*
 * Represents the SVG overflow property as one keyword state and renders it as the pair of
 * "overflow" and a quoted keyword. setEnumValue picks the state, toSVGProp produces the pair, and
 * isInit is true while the state is still INIT.
 */
package com.pelrerio.visu.attrs;

public class Comet_Overflow implements Comet_Attribute 
	{
	public static enum Comet_Overflow_Enum 	{ INIT,
										  	  VISIBLE, 
										  	  HIDDEN, 
										  	  AUTO, 
										  	  INHERIT }
	
	private Comet_Overflow_Enum enumValue = Comet_Overflow_Enum.INIT;
	
	public Comet_Overflow()
		{
		
		}

	@Override
	public boolean isInit() 
		{
		if (enumValue == Comet_Overflow_Enum.INIT)
			{
			return true;
			}
		else
			{
			return false;
			}
		}

	/**
	 * wbId is not used here because no state refers to another element.
	 */
	@Override
	public String[] toSVGProp(String wbId) 
		{
		String[] prop = new String[2];
		prop[0] = "overflow";
		prop[1] = toSVGString();
		
		return prop;
		}

	public Comet_Overflow_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_Overflow_Enum enumValue) {
		this.enumValue = enumValue;
	}

	private String toSVGString() 
		{
		String strVal;
		
		// Each keyword is emitted lower-case inside double quotes, so HIDDEN gives "hidden". INIT
		// reaches the default branch and yields an empty string.
		switch (enumValue)
			{
			case VISIBLE: 		
				strVal = "\"visible\"";	
				break;
					
			case HIDDEN: 		
				strVal = "\"hidden\"";	
				break;
						
			case AUTO: 		
				strVal = "\"auto\"";	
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
