/*
 * Represents the SVG mask property as a state and, for FUNCIRI, a function IRI, rendered through
 * toSVGProp as a name/value pair. toSVGProp delegates to toSVGString, which switches on the state.
 * isInit is true until setEnumValue assigns a state other than INIT.
 */
package com.pelrerio.visu.attrs;

public class Comet_Mask implements Comet_Attribute 
	{
	public static enum Comet_Mask_Enum 	{ INIT,
										  FUNCIRI,
										  NONE, 	
										  INHERIT }
	
	/**
	 * INIT marks the mask as unset and yields an empty value.
	 */
	private Comet_Mask_Enum enumValue = Comet_Mask_Enum.INIT;
	
	/*
	 * Used with the FUNCIRI value
	 */
	private Comet_FuncIRI value = null;
	
	public Comet_Mask()
		{
		
		}

	@Override
	public boolean isInit() 
		{
		if (enumValue == Comet_Mask_Enum.INIT)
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
		prop[0] = "mask";
		prop[1] = toSVGString(wbId);
		
		return prop;
		}

	public Comet_Mask_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_Mask_Enum enumValue) {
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
			// Requires the IRI set through setValue; wbId is forwarded to its toString, and the
			// result is put in double quotes.
			case FUNCIRI: 		
				strVal = "\"" + value.toString(wbId) + "\"";	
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
