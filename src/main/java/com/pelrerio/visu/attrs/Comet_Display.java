/*
 * Holds one SVG display keyword as an enum and turns it into a name/value pair for SVG output. The
 * value starts as INIT, which isInit reports as unset. setEnumValue picks a keyword, and toSVGProp
 * pairs the fixed name "display" with the text from toSVGString.
 */
package com.pelrerio.visu.attrs;

public class Comet_Display implements Comet_Attribute {
	/**
	 * INIT marks an attribute with no keyword chosen yet, and it maps to an empty string rather
	 * than to a keyword.
	 */
	private Comet_Display_Enum enumValue=Comet_Display_Enum.INIT;

	@Override
	public boolean isInit() {
		if(this.enumValue==Comet_Display_Enum.INIT)
			return true;
		else
			return false;
	}
	
	@Override
	public String[] toSVGProp(String wbId) {
		// Index 0 holds the property name and index 1 the already quoted value, e.g. TABLE_CELL
		// gives {"display", "\"table-cell\""}, while INIT leaves an empty second element.
		String [] prop = new String[2];
		prop[0]="display";
		prop[1]=toSVGString();
		return prop;
	}

	public Comet_Display_Enum getEnumValue() {
		return enumValue;
	}

	public void setEnumValue(Comet_Display_Enum enumValue) {
		this.enumValue = enumValue;
	}

	public enum Comet_Display_Enum {
		INIT,BLOCK, INLINE, LIST_ITEM, RUN_IN, COMPACT, MARKER, TABLE, INLINE_TABLE, TABLE_ROW_GROUP, TABLE_HEADER_GROUP, TABLE_FOOTER_GROUP, TABLE_ROW, TABLE_COLUMN_GROUP, TABLE_COLUMN, TABLE_CELL, TABLE_CAPTION, NONE, INHERIT
	}
	private String toSVGString() {
		// Each keyword comes back wrapped in double quotes, with underscores in the constant name
		// written as hyphens, e.g. LIST_ITEM gives "list-item"; INIT lands in the default branch.
		switch(enumValue){
		case BLOCK:
			return "\"block\"";
		case INLINE:
			return "\"inline\"";
		case LIST_ITEM:
			return "\"list-item\"";
		case RUN_IN:
			return "\"run-in\"";
		case COMPACT:
			return "\"compact\"";
		case MARKER:
			return "\"marker\"";
		case TABLE:
			return "\"table\"";
		case INLINE_TABLE:
			return "\"inline-table\"";
		case TABLE_ROW_GROUP:
			return "\"table-row-group\"";
		case TABLE_HEADER_GROUP:
			return "\"table-header-group\"";
		case TABLE_FOOTER_GROUP:
			return "\"table-footer-group\"";
		case TABLE_ROW:
			return "\"table-row\"";
		case TABLE_COLUMN_GROUP:
			return "\"table-column-group\"";
		case TABLE_COLUMN:
			return "\"table-column\"";
		case TABLE_CELL:
			return "\"table-cell\"";
		case TABLE_CAPTION:
			return "\"table-caption\"";
		case NONE:
			return "\"none\"";
		case INHERIT:
			return "\"inherit\"";
		default:
			return "";
		}
	};
	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}
}
