/*
 * Parses and formats a length made of a numeric value and a unit suffix, with an enum naming the
 * unit. parseLength trims the text, tests the known suffixes in a fixed order, strips the matched
 * suffix and parses the rest as a float, returning null when that fails. toString gives a
 * double-quoted form for SVG attributes and toHTML5String gives an unquoted form. Both leave a
 * unitless number bare.
 */
package com.pelrerio.visu.attrs;

public class Comet_Length {

	// *
	// *****************************************************************
	// * VAR
	// *****************************************************************
	private Comet_Length_Enum enumValue = Comet_Length_Enum.PX;
	/**
	 * Stored as a double but filled through Float.parseFloat, so "0.1px" holds 0.10000000149011612
	 * and prints that way.
	 */
	private double value;
	private String unit;

	// *
	// *****************************************************************
	// * GET & SET
	// *****************************************************************
	public static Comet_Length parseLength(String length) {
		Comet_Length len = null;

		// Nettoie
		length = length.trim();

		if (length.endsWith("em")) {
			// replace removes every occurrence of the unit text; for a numeric prefix this leaves
			// just the number.
			length = length.replace("em", "");

			len = new Comet_Length();
			len.unit = "em";
			len.enumValue = Comet_Length_Enum.EM;
			try {
				// parseFloat accepts signs, decimals and exponents, so "1.5em" gives 1.5 and "2
				// em" gives 2.0.
				len.value = Float.parseFloat(length);
			} catch (NumberFormatException e) {
				// On a parse failure the partly filled object is dropped, so "abcem" yields null.
				len = null;
			}
		}

		else if (length.endsWith("ex")) {
			length = length.replace("ex", "");

			len = new Comet_Length();
			len.unit = "ex";
			len.enumValue = Comet_Length_Enum.EX;
			try {
				len.value = Float.parseFloat(length);
			} catch (NumberFormatException e) {
				len = null;
			}
		}

		else if (length.endsWith("px")) {
			length = length.replace("px", "");

			len = new Comet_Length();
			len.unit = "px";
			len.enumValue = Comet_Length_Enum.PX;
			try {
				len.value = Float.parseFloat(length);
			} catch (NumberFormatException e) {
				len = null;
			}
		}

		else if (length.endsWith("in")) {
			length = length.replace("in", "");

			len = new Comet_Length();
			len.unit = "in";
			len.enumValue = Comet_Length_Enum.IN;
			try {
				len.value = Float.parseFloat(length);
			} catch (NumberFormatException e) {
				len = null;
			}
		}

		else if (length.endsWith("cm")) {
			length = length.replace("cm", "");

			len = new Comet_Length();
			len.unit = "cm";
			len.enumValue = Comet_Length_Enum.CM;
			try {
				len.value = Float.parseFloat(length);
			} catch (NumberFormatException e) {
				len = null;
			}
		}

		else if (length.endsWith("mm")) {
			length = length.replace("mm", "");

			len = new Comet_Length();
			len.unit = "mm";
			len.enumValue = Comet_Length_Enum.MM;
			try {
				len.value = Float.parseFloat(length);
			} catch (NumberFormatException e) {
				len = null;
			}
		}

		else if (length.endsWith("pt")) {
			length = length.replace("pt", "");

			len = new Comet_Length();
			len.unit = "pt";
			len.enumValue = Comet_Length_Enum.PT;
			try {
				len.value = Float.parseFloat(length);
			} catch (NumberFormatException e) {
				len = null;
			}
		}

		else if (length.endsWith("pc")) {
			length = length.replace("pc", "");

			len = new Comet_Length();
			len.unit = "pc";
			len.enumValue = Comet_Length_Enum.PC;
			try {
				len.value = Float.parseFloat(length);
			} catch (NumberFormatException e) {
				len = null;
			}
		}

		else if (length.endsWith("%")) {
			length = length.replace("%", "");

			len = new Comet_Length();
			len.unit = "%";
			len.enumValue = Comet_Length_Enum.PERCENT;
			try {
				// Percentages are clamped into 0..100: "150%" becomes 100 and "-5%" becomes 0.
				len.value = Float.parseFloat(length);
				// Verif interval
				if (len.value > 100)
					len.value = 100;
				else if (len.value < 0)
					len.value = 0;
			} catch (NumberFormatException e) {
				len = null;
			}
		}

		else {
			// With no recognized suffix the whole text is read as a plain number with enum NO:
			// "12" gives 12.0, while "12q" gives null.
			len = new Comet_Length();
			len.unit = "";
			len.enumValue = Comet_Length_Enum.NO;
			try {
				len.value = Float.parseFloat(length);
			} catch (NumberFormatException e) {
				len = null;
			}
		}

		return len;
	}

	public Comet_Length_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(final Comet_Length_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public double getValue() {
		return value;
	}

	public void setValue(final double value) {
		this.value = value;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(final String unit) {
		this.unit = unit;
	}

	@Override
	public String toString() {
		// A unitless value is written unquoted: 3 becomes "3.0". Other units are quoted, as in
		// "\"3.0px\"".
		if (this.enumValue == Comet_Length_Enum.NO)
			return new StringBuilder().append(this.value).toString();

		return new StringBuilder("\"").append(this.value).append(this.unit).append("\"").toString();
	}

	public String toHTML5String() {
		if (this.enumValue == Comet_Length_Enum.NO)
			return new StringBuilder().append(this.value).toString();

		// Same layout as toString but without the quotes, so 3px becomes "3.0px".
		return new StringBuilder().append(this.value).append(this.unit).toString();
	}

	// *
	// *****************************************************************
	// * ENUM
	// *****************************************************************
	public enum Comet_Length_Enum {
		EM, EX, PX, IN, CM, MM, PT, PC, PERCENT, NO
	}
}
