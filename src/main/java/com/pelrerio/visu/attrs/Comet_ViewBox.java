package com.pelrerio.visu.attrs;

/*
* ViewBox needs 4 parameters corresponding to the SVG viewBox attribute
* viewBoxLeft: The left boundary of the box, with respect to the initial coordinate system established for the viewport.
* viewBoxTop: The top boundary of the box, with respect to the initial coordinate system established for the viewport.
* viewBoxWidth: The width of the box, with respect to the initial coordinate system established for the viewport
* viewBoxHeight: The height of the box, with respect to the initial coordinate system established for the viewport
*/
public class Comet_ViewBox implements Comet_Attribute{
	
	public static enum Comet_ViewBox_Enum {
		// four space separated values: left boundary, top boundary, width and height of the box
		INIT, //not a property value but a dummy enum value to know if the property actually has been changed from outside 
		FILLED //and not only INIT			
	}
		
	private Comet_Length viewBoxLeft = null;
	private Comet_Length viewBoxTop = null;
	private Comet_Length viewBoxWidth = null;
	private Comet_Length viewBoxHeight = null;

	public Comet_Length getViewBoxLeft() {
		return viewBoxLeft;
	}
	
	public void setViewBoxLeft(Comet_Length viewBoxLeft) {
		this.viewBoxLeft = viewBoxLeft;
	}
	
	public Comet_Length getViewBoxTop() {
		return viewBoxTop;
	}
	
	public void setViewBoxTop(Comet_Length viewBoxTop) {
		this.viewBoxTop = viewBoxTop;
	}

	public Comet_Length getViewBoxWidth() {
		return viewBoxWidth;
	}
	
	public void setViewBoxWidth(Comet_Length viewBoxWidth) {
		this.viewBoxWidth = viewBoxWidth;
	}
	
	public Comet_Length getViewBoxHeight() {
		return viewBoxHeight;
	}
	
	public void setViewBoxHeight(Comet_Length viewBoxHeight) {
		this.viewBoxHeight = viewBoxHeight;
	}

	/**
	 * Only parseVieBox sets FILLED. The setters leave this INIT, so a box built through them
	 * reports isInit true.
	 */
	private Comet_ViewBox_Enum enumValue = Comet_ViewBox_Enum.INIT;
	
	/**
	 * The value must be non-null. Items are split on single spaces. Fewer than four items give
	 * null, and items past the fourth are ignored. For example, "0 0 100 50" gives four lengths
	 * and FILLED.
	 */
	public static Comet_ViewBox parseVieBox(String value) {	
		Comet_ViewBox box = null;
		String[] items = value.split(" ");
		if (items.length >= 4 ) {
			box = new Comet_ViewBox();
			box.viewBoxLeft = Comet_Length.parseLength(items[0]);
			box.viewBoxTop = Comet_Length.parseLength(items[1]);
			box.viewBoxWidth = Comet_Length.parseLength(items[2]);
			box.viewBoxHeight = Comet_Length.parseLength(items[3]);
			// Set last, only after all four lengths are assigned.
			box.enumValue = Comet_ViewBox_Enum.FILLED;			
		}
		return box;
	}
		
	@Override
	public boolean isInit() {
		if (this.enumValue == Comet_ViewBox_Enum.INIT) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * All four lengths must be non-null. Their getValue results are written space-separated inside
	 * one pair of double quotes, in left, top, width, height order.
	 */
	@Override
	public String[] toSVGProp(String wbId) {
		String[] prop = new String[2];
		prop[0] = "viewBox";
	
		StringBuilder sb = new StringBuilder();
		sb.append("\"");
		sb.append(this.viewBoxLeft.getValue());
		sb.append(" ");
		sb.append(this.viewBoxTop.getValue());
		sb.append(" ");
		sb.append(this.viewBoxWidth.getValue());
		sb.append(" ");
		sb.append(this.viewBoxHeight.getValue());
		sb.append("\"");
		
		prop[1] = sb.toString();
		
		return prop;
	}

	public Comet_ViewBox_Enum getEnumValue() {
		return enumValue;
	}

	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}
}
