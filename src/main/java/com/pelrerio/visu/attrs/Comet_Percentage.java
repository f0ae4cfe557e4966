/*
 * Parses and holds a whole-number percentage, clamped to 0..100 during parsing, and prints it back
 * with a trailing percent sign.
 */
package com.pelrerio.visu.attrs;

public class Comet_Percentage 
	{
	private int value = 0;
	
	public Comet_Percentage()
		{
		
		}
	
	public static Comet_Percentage parsePercentage(String value)
		{
		if (value.endsWith("%"))
			{
			try
				{
				Comet_Percentage percent = new Comet_Percentage();
				// Every percent sign is removed before parsing, so "150%" clamps to 100, while
				// "12.5%" or "%" fail to parse and yield null.
				value = value.replace("%", "");
				percent.value = Integer.parseInt(value);
				
				if (percent.value < 0)
					percent.value = 0;
				else if (percent.value > 100)
					percent.value = 100;
				
				return percent;
				}
			catch (NumberFormatException e)
				{
				}
			}
		
		return null;
		}
	
	public int getValue() 
		{
		return value;
		}

	/**
	 * Stores the number without clamping.
	 */
	public void setValue(int value) 
		{
		this.value = value;
		}
	
	@Override
	public String toString()
		{
		return String.valueOf(value) + "%";
		}
	}
