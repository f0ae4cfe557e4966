/*
 * Represents the SVG pointer-events property as one keyword state and renders it through toSVGProp
 * as the pair of "pointer-events" and a quoted keyword. The state is chosen with setEnumValue.
 * isInit stays true until a state other than INIT is set, and in that state the value renders as
 * empty.
 */
package com.pelrerio.visu.attrs;

public class Comet_PointerEvents implements Comet_Attribute 
	{
	/**
	 * Every value other than INIT maps to the lower-case keyword of the same name in toSVGString.
	 */
	public static enum Comet_PointerEvents_Enum { INIT,
											  	  VISIBLEPAINTED, 
											  	  VISIBLEFILL, 
											  	  VISIBLESTROKE, 
											  	  VISIBLE, 
											  	  PAINTED,
											  	  FILL, 
											  	  STROKE, 
											  	  ALL, 
											  	  NONE, 
											  	  INHERIT }
	
	private Comet_PointerEvents_Enum enumValue = Comet_PointerEvents_Enum.INIT;
	
	public Comet_PointerEvents()
		{
		
		}

	@Override
	public boolean isInit() 
		{
		if (enumValue == Comet_PointerEvents_Enum.INIT)
			{
			return true;
			}
		else
			{
			return false;
			}
		}

	/**
	 * wbId is ignored because no state refers to another element.
	 */
	@Override
	public String[] toSVGProp(String wbId) 
		{
		String[] prop = new String[2];
		prop[0] = "pointer-events";
		prop[1] = toSVGString();
		
		return prop;
		}

	public Comet_PointerEvents_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_PointerEvents_Enum enumValue) {
		this.enumValue = enumValue;
	}

	private String toSVGString() 
		{
		String strVal;
		
		// Example: VISIBLESTROKE renders as "visiblestroke" with the double quotes included; INIT
		// reaches the default branch and gives an empty string, which still goes into the pair.
		switch (enumValue)
			{
			case VISIBLEPAINTED: 		
				strVal = "\"visiblepainted\"";	
				break;
			
			case VISIBLEFILL: 		
				strVal = "\"visiblefill\"";	
				break;
					
			case VISIBLESTROKE: 		
				strVal = "\"visiblestroke\"";	
				break;
					
			case VISIBLE: 		
				strVal = "\"visible\"";	
				break;
						
			case PAINTED: 		
				strVal = "\"painted\"";	
				break;
					
			case FILL: 		
				strVal = "\"fill\"";	
				break;
						
			case STROKE: 		
				strVal = "\"stroke\"";	
				break;
						
			case ALL: 		
				strVal = "\"all\"";	
				break;
					
			case NONE: 		
				strVal = "\"none\"";	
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
