/*
 * Represents an SVG paint value: a color, a function IRI or a keyword. It renders either as an SVG
 * attribute value or as a canvas fillStyle statement. parsePaint builds an instance from text,
 * setting the state together with the field that state reads, colorValue or iriFill. The two
 * render methods then switch on that state. Unlike the attribute classes, its SVG output is not
 * wrapped in double quotes.
 */
package com.pelrerio.visu.attrs;

import java.util.Locale;

import com.pelrerio.visu.IComet_Site;
import com.pelrerio.visu.model.Comet_Color;

public class Comet_Paint 
	{
	public static enum Comet_Paint_Enum { INIT, NONE, CURRENTCOLOR, COLOR, FUNCIRI, INHERIT }
	
	private Comet_Paint_Enum enumValue = Comet_Paint_Enum.INIT;
	
	private Comet_Color colorValue = null;
	
	private Comet_FuncIRI iriFill = null;
	
	/**
	 * Tries three readings in order and returns the first that works, or null if none does: a
	 * color, then a function IRI resolved against the site, then an enum name. Example: if "none"
	 * matches neither earlier step, it is upper-cased to "NONE" and maps to NONE.
	 */
	public static Comet_Paint parsePaint(String value, IComet_Site site)
		{
		Comet_Paint paint = null;
		Comet_Color col;
		Comet_FuncIRI iriFill;
		Comet_Paint_Enum e;
		
		// Parse the color
		col = Comet_Color.parseColor(value);
		if (col != null)
			{
			paint = new Comet_Paint();
			paint.colorValue = col;
			paint.enumValue = Comet_Paint_Enum.COLOR;
			return paint;
			}
		
		// Parse the URL
		iriFill = Comet_FuncIRI.parseFuncIRI(value, site);
		if (iriFill != null)
			{
			paint = new Comet_Paint();
			paint.iriFill = iriFill;
			paint.enumValue = Comet_Paint_Enum.FUNCIRI;
			return paint;
			}
		
		// Parse the enumeration values
		value = value.toUpperCase(Locale.ROOT);
		try
			{
			e = Comet_Paint_Enum.valueOf(value);
			paint = new Comet_Paint();
			paint.enumValue = e;
			return paint;
			}
		catch (IllegalArgumentException e1)
			{
			}
		
		return null;
		}
	
	public Comet_Paint_Enum getEnumValue() {
		return enumValue; 
	}

	public void setEnumValue(Comet_Paint_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public Comet_Color getColorValue() 
		{
		return colorValue;
		}

	public void setColorValue(Comet_Color colorValue) {
		this.colorValue = colorValue;
	}

	public Comet_FuncIRI getIriFill() {
		return iriFill;
	}

	public void setIriFill(Comet_FuncIRI iriFill) {
		this.iriFill = iriFill;
	}


	public String toSVGString(String wbId) 
		{
		String strVal; 
		
		switch (enumValue)
			{
			case NONE: 		strVal = "none";				break;
			case CURRENTCOLOR: 	strVal = "currentcolor";	break;
			case COLOR: 
				
				// A color type of 0 is written with toRGBString; any other type uses the name of
				// the wrapped color.
				if (colorValue.getColorType() == 0)
					strVal = colorValue.toRGBString();
				else
					strVal = colorValue.getColor().name();
				
				break;
			
			case FUNCIRI: 		strVal = iriFill.toString(wbId);break;	
			case INHERIT: 		strVal = "inherit";				break;
			default: 	
				strVal = "";			
			}
		
		return strVal;
		}

	public String toHTML5String(String wbId) 
		{
		String strVal; 
		
		switch (enumValue)
			{
			case NONE: 		strVal = "none";				break;
			case CURRENTCOLOR: 	strVal = "currentcolor";	break;
			case COLOR: 
				
				// The color becomes a quoted canvas statement such as "ctx.fillStyle = '...';"
				// rather than a bare value, while the keywords stay bare.
				if (colorValue.getColorType() == 0)
					strVal = "\"ctx.fillStyle = '" + colorValue.toRGBString() + "';\"";
				else
					strVal = "\"ctx.fillStyle = '" + colorValue.getColor().name() + "';\"";
				
				break;
			
			case FUNCIRI: 		strVal = iriFill.toHTML5String(wbId);break;	
			case INHERIT: 		strVal = "inherit";				break;
			default: 	
				strVal = "";			
			}
		
		return strVal;
		}
	}
