/*
 * Turns colour text into a Comet_Color that holds either red, green, blue and alpha integers or a
 * CometColorConstant. parseColor removes every '#' and swaps a known lowercase colour name for its
 * rgb(...) text from a static table. It then reads rgb()/rgba() lists, the word none, or hex
 * strings of 3, 4, 6 or 8 digits, and tries any other text as a constant name. colorType tells
 * which form is filled: 0 for the components, 1 for the constant. Text that cannot be read gives
 * null rather than an exception, but a null string throws.
 */
package com.pelrerio.visu.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances usually come from parseColor; the implicit constructor leaves every component and
 * colorType at 0 and color at null.
 */
public class Comet_Color {
	
	/**
	 * 0 means colorR to colorA carry the colour; parseColor sets 1 when the colour came from a
	 * CometColorConstant, and then the components stay 0.
	 */
	private int colorType = 0;
	/**
	 * Components are stored as parsed, with no clamping: "rgb(300,-1,0)" keeps 300 and -1.
	 */
	private int colorR;
	private int colorG;
	private int colorB;
	/**
	 * parseColor sets 255 whenever the input has no alpha part; the rgba form takes the fourth
	 * part as an integer, not a fraction.
	 */
	private int colorA;
	

	/**
	 * Maps lowercase colour names to "rgb(r, g, b)" text, which parseColor then reads like user
	 * input; lookups are case-sensitive, so "Red" is not found here.
	 */
	private static Map<String, String> recognizedColors = null;

	/**
	 * Filled only together with colorType 1 by parseColor, otherwise null unless setColor is
	 * called.
	 */
	private CometColorConstant color;
	

	static {
		// Filled once when the class loads; some values have a space after "(", which the trim on
		// each part in parseColor removes.
		recognizedColors = new HashMap<String, String>();
		recognizedColors.put("aliceblue","rgb(240, 248, 255)");
		recognizedColors.put("antiquewhite","rgb(250, 235, 215)");
		recognizedColors.put("aqua","rgb( 0, 255, 255)");
		recognizedColors.put("aquamarine","rgb(127, 255, 212)");
		recognizedColors.put("azure","rgb(240, 255, 255)");
		recognizedColors.put("beige","rgb(245, 245, 220)");
		recognizedColors.put("bisque","rgb(255, 228, 196)");
		recognizedColors.put("black","rgb( 0, 0, 0)");
		recognizedColors.put("blanchedalmond","rgb(255, 235, 205)");
		recognizedColors.put("blue","rgb( 0, 0, 255)");
		recognizedColors.put("blueviolet","rgb(138, 43, 226)");
		recognizedColors.put("brown","rgb(165, 42, 42)");
		recognizedColors.put("burlywood","rgb(222, 184, 135)");
		recognizedColors.put("cadetblue","rgb( 95, 158, 160)");
		recognizedColors.put("chartreuse","rgb(127, 255, 0)");
		recognizedColors.put("chocolate","rgb(210, 105, 30)");
		recognizedColors.put("coral","rgb(255, 127, 80)");
		recognizedColors.put("cornflowerblue","rgb(100, 149, 237)");
		recognizedColors.put("cornsilk","rgb(255, 248, 220)");
		recognizedColors.put("crimson","rgb(220, 20, 60)");
		recognizedColors.put("cyan","rgb(0, 255, 255)");
		recognizedColors.put("darkblue","rgb(0, 0, 139)");
		recognizedColors.put("darkcyan","rgb( 0, 139, 139)");
		recognizedColors.put("darkgoldenrod","rgb(184, 134, 11)");
		recognizedColors.put("darkgray","rgb(169, 169, 169)");
		recognizedColors.put("darkgreen","rgb( 0, 100, 0)");
		recognizedColors.put("darkgrey","rgb(169, 169, 169)");
		recognizedColors.put("darkkhaki","rgb(189, 183, 107)");
		recognizedColors.put("darkmagenta","rgb(139, 0, 139)");
		recognizedColors.put("darkolivegreen","rgb( 85, 107, 47)");
		recognizedColors.put("darkorange","rgb(255, 140, 0)");
		recognizedColors.put("darkorchid","rgb(153, 50, 204)");
		recognizedColors.put("darkred","rgb(139, 0, 0)");
		recognizedColors.put("darksalmon","rgb(233, 150, 122)");
		recognizedColors.put("darkseagreen","rgb(143, 188, 143)");
		recognizedColors.put("darkslateblue","rgb( 72, 61, 139)");
		recognizedColors.put("darkslategray","rgb( 47, 79, 79)");
		recognizedColors.put("darkslategrey","rgb( 47, 79, 79)");
		recognizedColors.put("darkturquoise","rgb( 0, 206, 209)");
		recognizedColors.put("darkviolet","rgb(148, 0, 211)");
		recognizedColors.put("deeppink","rgb(255, 20, 147)");
		recognizedColors.put("deepskyblue","rgb( 0, 191, 255)");
		recognizedColors.put("dimgray","rgb(105, 105, 105)");
		recognizedColors.put("dimgrey","rgb(105, 105, 105)");
		recognizedColors.put("dodgerblue","rgb( 30, 144, 255)");
		recognizedColors.put("firebrick","rgb(178, 34, 34)");
		recognizedColors.put("floralwhite","rgb(255, 250, 240)");
		recognizedColors.put("forestgreen","rgb( 34, 139, 34)");
		recognizedColors.put("fuchsia","rgb(255, 0, 255)");
		recognizedColors.put("gainsboro","rgb(220, 220, 220)");
		recognizedColors.put("ghostwhite","rgb(248, 248, 255)");
		recognizedColors.put("gold","rgb(255, 215, 0)");
		recognizedColors.put("goldenrod","rgb(218, 165, 32)");
		recognizedColors.put("gray","rgb(128, 128, 128)");
		recognizedColors.put("grey","rgb(128, 128, 128)");
		recognizedColors.put("green","rgb( 0, 128, 0)");
		recognizedColors.put("greenyellow","rgb(173, 255, 47)");
		recognizedColors.put("honeydew","rgb(240, 255, 240)");
		recognizedColors.put("hotpink","rgb(255, 105, 180)");
		recognizedColors.put("indianred","rgb(205, 92, 92)");
		recognizedColors.put("indigo","rgb( 75, 0, 130)");
		recognizedColors.put("ivory","rgb(255, 255, 240)");
		recognizedColors.put("khaki","rgb(240, 230, 140)");
		recognizedColors.put("lavender","rgb(230, 230, 250)");
		recognizedColors.put("lavenderblush","rgb(255, 240, 245)");
		recognizedColors.put("lawngreen","rgb(124, 252, 0)");
		recognizedColors.put("lemonchiffon","rgb(255, 250, 205)");
		recognizedColors.put("lightblue","rgb(173, 216, 230)");
		recognizedColors.put("lightcoral","rgb(240, 128, 128)");
		recognizedColors.put("lightcyan","rgb(224, 255, 255)");
		recognizedColors.put("lightgoldenrodyellow","rgb(250, 250, 210)");
		recognizedColors.put("lightgray","rgb(211, 211, 211)");
		recognizedColors.put("lightgreen","rgb(144, 238, 144)");
		recognizedColors.put("lightgrey","rgb(211, 211, 211)");
		recognizedColors.put("lightpink","rgb(255, 182, 193)");
		recognizedColors.put("lightsalmon","rgb(255, 160, 122)");
		recognizedColors.put("lightseagreen","rgb( 32, 178, 170)");
		recognizedColors.put("lightskyblue","rgb(135, 206, 250)");
		recognizedColors.put("lightslategray","rgb(119, 136, 153)");
		recognizedColors.put("lightslategrey","rgb(119, 136, 153)");
		recognizedColors.put("lightsteelblue","rgb(176, 196, 222)");
		recognizedColors.put("lightyellow","rgb(255, 255, 224)");
		recognizedColors.put("lime","rgb( 0, 255, 0)");
		recognizedColors.put("limegreen","rgb( 50, 205, 50)");
		recognizedColors.put("linen","rgb(250, 240, 230)");
		recognizedColors.put("magenta","rgb(255, 0, 255)");
		recognizedColors.put("maroon","rgb(128, 0, 0)");
		recognizedColors.put("mediumaquamarine","rgb(102, 205, 170)");
		recognizedColors.put("mediumblue","rgb( 0, 0, 205)");
		recognizedColors.put("mediumorchid","rgb(186, 85, 211)");
		recognizedColors.put("mediumpurple","rgb(147, 112, 219)");
		recognizedColors.put("mediumseagreen","rgb( 60, 179, 113)");
		recognizedColors.put("mediumslateblue","rgb(123, 104, 238)");
		recognizedColors.put("mediumspringgreen","rgb( 0, 250, 154)");
		recognizedColors.put("mediumturquoise","rgb( 72, 209, 204)");
		recognizedColors.put("mediumvioletred","rgb(199, 21, 133)");
		recognizedColors.put("midnightblue","rgb( 25, 25, 112)");
		recognizedColors.put("mintcream","rgb(245, 255, 250)");
		recognizedColors.put("mistyrose","rgb(255, 228, 225)");
		recognizedColors.put("moccasin","rgb(255, 228, 181)");
		recognizedColors.put("navajowhite","rgb(255, 222, 173)");
		recognizedColors.put("navy","rgb( 0, 0, 128)");
		recognizedColors.put("oldlace","rgb(253, 245, 230)");
		recognizedColors.put("olive","rgb(128, 128, 0)");
		recognizedColors.put("olivedrab","rgb(107, 142, 35)");
		recognizedColors.put("orange","rgb(255, 165, 0)");
		recognizedColors.put("orangered","rgb(255, 69, 0)");
		recognizedColors.put("orchid","rgb(218, 112, 214)");
		recognizedColors.put("palegoldenrod","rgb(238, 232, 170)");
		recognizedColors.put("palegreen","rgb(152, 251, 152)");
		recognizedColors.put("paleturquoise","rgb(175, 238, 238)");
		recognizedColors.put("palevioletred","rgb(219, 112, 147)");
		recognizedColors.put("papayawhip","rgb(255, 239, 213)");
		recognizedColors.put("peachpuff","rgb(255, 218, 185)");
		recognizedColors.put("peru","rgb(205, 133, 63)");
		recognizedColors.put("pink","rgb(255, 192, 203)");
		recognizedColors.put("plum","rgb(221, 160, 221)");
		recognizedColors.put("powderblue","rgb(176, 224, 230)");
		recognizedColors.put("purple","rgb(128, 0, 128)");
		recognizedColors.put("red","rgb(255, 0, 0)");
		recognizedColors.put("rosybrown","rgb(188, 143, 143)");
		recognizedColors.put("royalblue","rgb( 65, 105, 225)");
		recognizedColors.put("saddlebrown","rgb(139, 69, 19)");
		recognizedColors.put("salmon","rgb(250, 128, 114)");
		recognizedColors.put("sandybrown","rgb(244, 164, 96)");
		recognizedColors.put("seagreen","rgb( 46, 139, 87)");
		recognizedColors.put("seashell","rgb(255, 245, 238)");
		recognizedColors.put("sienna","rgb(160, 82, 45)");
		recognizedColors.put("silver","rgb(192, 192, 192)");
		recognizedColors.put("skyblue","rgb(135, 206, 235)");
		recognizedColors.put("slateblue","rgb(106, 90, 205)");
		recognizedColors.put("slategray","rgb(112, 128, 144)");
		recognizedColors.put("slategrey","rgb(112, 128, 144)");
		recognizedColors.put("snow","rgb(255, 250, 250)");
		recognizedColors.put("springgreen","rgb( 0, 255, 127)");
		recognizedColors.put("steelblue","rgb( 70, 130, 180)");
		recognizedColors.put("tan","rgb(210, 180, 140)");
		recognizedColors.put("teal","rgb( 0, 128, 128)");
		recognizedColors.put("thistle","rgb(216, 191, 216)");
		recognizedColors.put("tomato","rgb(255, 99, 71)");
		recognizedColors.put("turquoise","rgb( 64, 224, 208)");
		recognizedColors.put("violet","rgb(238, 130, 238)");
		recognizedColors.put("wheat","rgb(245, 222, 179)");
		recognizedColors.put("white","rgb(255, 255, 255)");
		recognizedColors.put("whitesmoke","rgb(245, 245, 245)");
		recognizedColors.put("yellow","rgb(255, 255, 0)");
		recognizedColors.put("yellowgreen","rgb(154, 205, 50)");
		
		
	}
	
	/**
	 * Builds a new object on each call, or returns null for "none", for rgb lists with other than
	 * three or four parts, for text that is neither hex of length 3, 4, 6 or 8 nor a constant
	 * name, and for any part that fails to parse; a null argument throws NullPointerException at
	 * the first replace.
	 */
	public static Comet_Color parseColor(String color) {
		Comet_Color col = new Comet_Color();
		// Every '#' is removed, not only a leading one, and trimming comes after, so " #fff "
		// becomes "fff".
		color = color.replace("#", "").trim();
		// The name must match a key exactly, case included, after trimming.
		String rec = recognizedColors.get(color);
		if (rec != null && !rec.isEmpty())
			color = rec;
		// Text not in rgb()/rgba() form passes through this empty branch to the "none" and hex
		// checks below.
		if (!color.startsWith("rgb(") && !color.startsWith("rgba(")) {
			
		}
		else {
			// Both prefixes and every ')' are removed, so "rgba(0, 0, 255, 128)" becomes "0, 0,
			// 255, 128" and splits into four parts.
			color = color.replace("rgba(", "").replace("rgb(", "").replace(")", "");
			// A part that is no integer, such as the alpha "0.5", gives null.
			String[] colors = color.split(",");
			try {
				// Three parts give an opaque colour: "rgb( 0, 255, 255)" yields 0, 255, 255 with
				// alpha 255.
				if (colors.length == 3) {
					col.setColorR(Integer.parseInt(colors[0].trim()));
					col.setColorG(Integer.parseInt(colors[1].trim()));
					col.setColorB(Integer.parseInt(colors[2].trim()));
					col.setColorA(255);
					return col;
				} else if (colors.length == 4) {
					// Four parts read the fourth as an integer alpha, so "rgba(0,0,255,128)" gives
					// alpha 128.
					col.setColorR(Integer.parseInt(colors[0].trim()));
					col.setColorG(Integer.parseInt(colors[1].trim()));
					col.setColorB(Integer.parseInt(colors[2].trim()));
					col.setColorA(Integer.parseInt(colors[3].trim()));
					return col;
				}
			} catch (NumberFormatException e) {
				return null;
			}
			// Reached when the list has neither three nor four parts, as in "rgb(1,2)".
			return null;
		}
		// Checked before the length tests, because "none" has four characters and would otherwise
		// go to the four-digit branch.
		if (color.compareTo("none") == 0)
			return null;
		try {
			// The short form doubles each digit: "f80" reads "ff", "88" and "00" as 255, 136 and
			// 0, with alpha 255.
			if (color.length() == 3) {
				String colr = color.substring(0, 1).trim() + color.substring(0, 1).trim();
				col.setColorR(Integer.parseInt(colr, 16));
				String colg = color.substring(1, 2).trim() + color.substring(1, 2).trim();
				col.setColorG(Integer.parseInt(colg, 16));
				String colb = color.substring(2, 3).trim() + color.substring(2, 3).trim();
				col.setColorB(Integer.parseInt(colb, 16));
				col.setColorA(255);
				return col;
			} else if (color.length() == 4) {
				// Like the short form, each digit is doubled: "f808" gives alpha 136.
				col.setColorR(Integer.parseInt(color.substring(0, 1).trim() + color.substring(0, 1).trim(), 16));
				col.setColorG(Integer.parseInt(color.substring(1, 2).trim() + color.substring(1, 2).trim(), 16));
				col.setColorB(Integer.parseInt(color.substring(2, 3).trim() + color.substring(2, 3).trim(), 16));
				col.setColorA(Integer.parseInt(color.substring(3, 4).trim() + color.substring(3, 4).trim(), 16));
				return col;
			} else if (color.length() == 6) {
				// Six digits are read two per channel: "1e90ff" gives 30, 144 and 255, with alpha
				// 255.
				col.setColorR(Integer.parseInt(color.substring(0, 2).trim(), 16));
				col.setColorG(Integer.parseInt(color.substring(2, 4).trim(), 16));
				col.setColorB(Integer.parseInt(color.substring(4, 6).trim(), 16));
				col.setColorA(255);
				return col;
			} else if (color.length() == 8) {
				// Eight digits add an alpha pair at the end: "ff000080" gives red 255, green and
				// blue 0, and alpha 128.
				col.setColorR(Integer.parseInt(color.substring(0, 2).trim(), 16));
				col.setColorG(Integer.parseInt(color.substring(2, 4).trim(), 16));
				col.setColorB(Integer.parseInt(color.substring(4, 6).trim(), 16));
				col.setColorA(Integer.parseInt(color.substring(6, 8).trim(), 16));
				return col;
			} else {
				CometColorConstant c;
				try {
					// Only text whose length is not 3, 4, 6 or 8 reaches this lookup; the name is
					// upper-cased to match the constant, and an unknown name throws
					// IllegalArgumentException, which is caught so the method ends in null.
					c = CometColorConstant.valueOf(color.toUpperCase());
					if (c != null) {
						// The components stay 0 here; only color and colorType record the result.
						col.color = c;
						col.colorType = 1;
						return col;
					}
				} catch (IllegalArgumentException ex) {
					
				}
				
			}
		} catch (NumberFormatException e) {
			// Any non-hex character in a string of 3, 4, 6 or 8 characters ends here, as with
			// "zzz".
			return null;
		}

		return null;
	}
	
	public int getColorR() {
		return colorR;
	}

	public void setColorR(int colorR) {
		this.colorR = colorR;
	}

	public int getColorG() {
		return colorG;
	}

	public void setColorG(int colorG) {
		this.colorG = colorG;
	}

	public int getColorB() {
		return colorB;
	}

	public void setColorB(int colorB) {
		this.colorB = colorB;
	}

	public int getColorA() {
		return colorA;
	}

	public void setColorA(int colorA) {
		this.colorA = colorA;
	}

	public String toRGBString() {
		// Neither alpha nor colorType is used, and the text has no spaces, for example
		// "rgb(255,0,0)".
		return "rgb("+colorR+","+colorG+","+colorB+")";
	}

	public CometColorConstant getColor() {
		return color;
	}

	/**
	 * colorType is not changed here, so set it too when switching between the two forms.
	 */
	public void setColor(CometColorConstant color) {
		this.color = color;
	}

	public int getColorType() {
		return colorType;
	}

	/**
	 * Nothing checks that colorType matches whether color or the components are filled; callers
	 * must keep the two in step.
	 */
	public void setColorType(int colorType) {
		this.colorType = colorType;
	}
	
	
}
