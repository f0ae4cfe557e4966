/*
 * Base for graphics elements that hold an ordered list of child elements plus optional
 * presentation attributes. toString renders the element and then each child recursively into
 * JSON-style text. getSVGProperties appends every attribute that is set and not INIT to the
 * superclass property list. removeAllChildren empties nested containers depth-first and resets the
 * attributes. Access to the children list goes through childLock, except getChildren, which hands
 * out the list itself.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.Comet_Client;
import com.pelrerio.visu.attrs.Comet_ColorInterpolation;
import com.pelrerio.visu.attrs.Comet_Cursor;
import com.pelrerio.visu.attrs.Comet_EnableBackground;
import com.pelrerio.visu.attrs.Comet_Mask;
import com.pelrerio.visu.attrs.Comet_Opacity;

import java.util.ArrayList;
import java.util.List;

public abstract class AComet_ContainerElement extends AComet_GraphicsElement {

	// VARS
	protected com.pelrerio.visu.attrs.Comet_ClipPath clipPath = null;
	protected Comet_ColorInterpolation colorInterpolation = null;
	protected Comet_Cursor cursor = null;
	protected Comet_EnableBackground enableBackground = null;
	protected com.pelrerio.visu.attrs.Comet_Filter filter = null;
	protected Comet_Mask mask = null;
	protected Comet_Opacity opacity = null;
	protected Boolean externalResourcesRequired = null;

	/**
	 * Monitor for the children list, held by toString, removeAllChildren, getChild and addChild;
	 * getChildren does not take it.
	 */
	protected Object childLock = new Object();
	protected ArrayList<AComet_Element> children = new ArrayList<AComet_Element>();

	public String toString(String wbId, int type, Comet_Client client) {
		StringBuffer output = new StringBuffer();
		// The emitted type comes from the field this.type, while the int parameter type is only
		// passed on to getProperties and to the children.
		output.append("{\"type\":\"" + this.type + "\",\n");
		output.append("\"props\":[\n");
		List<String[]> prop = getProperties(type, wbId);
		String comma = "";
		// The separator is empty before the first pair and "," after it, so two properties give
		// {…},{…} with no trailing comma.
		for (String[] p : prop) {
			output.append(comma + "{\"prop\":\"" + p[0] + "\",\n");
			// p[1] is appended without added quotes, so getProperties must supply a value that is
			// already valid JSON text, such as a quoted string or a number.
			output.append("\"val\":" + p[1] + "}\n");
			comma = ",";
		}
		output.append("],");
		output.append("\"innerel\":[\n");
		StringBuffer innerel = new StringBuffer();
		comma = "";
		// The lock is held while each child renders, and nested containers take their own locks in
		// turn, so a whole subtree is serialised under a chain of held locks.
		synchronized (childLock) {
			for (AComet_Element n : children) {
				innerel.append(comma + n.toString(wbId, type, client));
				comma = ",";
			}
		}
		output.append(innerel.toString() + "]\n");
		output.append("}\n");
		return output.toString();
	}

	public void removeAllChildren() {
		synchronized (childLock) {
			// Attributes and handlers are reset only when children exist, so a container with no
			// children keeps its attributes.
			if (!children.isEmpty()) {
				for (AComet_Element el : children) {
					if (el instanceof AComet_ContainerElement) {
						((AComet_ContainerElement) el).removeAllChildren();
					}
					el = null;
				}
				// Clearing runs after the loop, because removing entries while the for-each
				// iterates would throw ConcurrentModificationException.
				children.clear();
				clipPath = null;
				colorInterpolation = null;
				cursor = null;
				enableBackground = null;
				filter = null;
				mask = null;
				opacity = null;
				handler.clear();
			}
		}
	}

	/**
	 * ArrayList.get throws for any index outside 0 to size-1, and that exception propagates to the
	 * caller.
	 */
	public AComet_Element getChild(int index) throws IndexOutOfBoundsException {
		AComet_Element child = null;
		synchronized (childLock) {
			child = children.get(index);
		}
		return child;
	}

	public void addChild(AComet_Element node) {
		synchronized (childLock) {
			children.add(node);
		}
	}

	/**
	 * Returns the live list, so any iteration or change by the caller bypasses childLock.
	 */
	public ArrayList<AComet_Element> getChildren() {
		return children;
	}

	public com.pelrerio.visu.attrs.Comet_ClipPath getClipPath() {
		return clipPath;
	}

	public void setClipPath(com.pelrerio.visu.attrs.Comet_ClipPath clipPath) {
		this.clipPath = clipPath;
	}

	public Comet_ColorInterpolation getColorInterpolation() {
		return colorInterpolation;
	}

	public void setColorInterpolation(
			Comet_ColorInterpolation colorInterpolation) {
		this.colorInterpolation = colorInterpolation;
	}

	public Comet_Cursor getCursor() {
		return cursor;
	}

	public void setCursor(Comet_Cursor cursor) {
		this.cursor = cursor;
	}

	public Comet_EnableBackground getEnableBackground() {
		return enableBackground;
	}

	public void setEnableBackground(Comet_EnableBackground enableBackground) {
		this.enableBackground = enableBackground;
	}

	public com.pelrerio.visu.attrs.Comet_Filter getFilter() {
		return filter;
	}

	public void setFilter(com.pelrerio.visu.attrs.Comet_Filter filter) {
		this.filter = filter;
	}

	public Comet_Mask getMask() {
		return mask;
	}

	public void setMask(Comet_Mask mask) {
		this.mask = mask;
	}

	public Comet_Opacity getOpacity() {
		return opacity;
	}

	public void setOpacity(Comet_Opacity opacity) {
		this.opacity = opacity;
	}

	public boolean isExternalResourcesRequired() {
		// A null value, meaning never set, reads as false.
		return Boolean.TRUE.equals(externalResourcesRequired);
	}

	public void setExternalResourcesRequired(boolean externalResourcesRequired) {
		// After any call, the field is non-null, so getSVGProperties emits the attribute even when
		// the value is false.
		this.externalResourcesRequired = externalResourcesRequired;
	}
	
	@Override
	protected List<String[]> getSVGProperties(String wbId) {
		// Adds to the list the superclass returns, so that list must be modifiable.
		List<String[]> prop = super.getSVGProperties(wbId);
		// MANAGE SPECIALS PROPERTIES
		if (clipPath != null && clipPath.getEnumValue() != com.pelrerio.visu.attrs.Comet_ClipPath.Comet_ClipPath_Enum.INIT) {
			prop.add(clipPath.toSVGProp(wbId));
		}
		if (colorInterpolation != null && colorInterpolation.getEnumValue() != Comet_ColorInterpolation.Comet_ColorInterpolation_Enum.INIT) {
			prop.add(colorInterpolation.toSVGProp(wbId));
		}
		if (cursor != null && cursor.getEnumValue() != Comet_Cursor.Comet_Cursor_Enum.INIT) {
			prop.add(cursor.toSVGProp(wbId));
		}
		if (enableBackground != null && enableBackground.getEnumValue() != Comet_EnableBackground.Comet_EnableBackground_Enum.INIT) {
			prop.add(enableBackground.toSVGProp(wbId));
		}
		if (filter != null && filter.getEnumValue() != com.pelrerio.visu.attrs.Comet_Filter.Comet_Filter_Enum.INIT) {
			prop.add(filter.toSVGProp(wbId));
		}
		if (mask != null && mask.getEnumValue() != Comet_Mask.Comet_Mask_Enum.INIT) {
			prop.add(mask.toSVGProp(wbId));
		}
		if (opacity != null && opacity.getEnumValue() != Comet_Opacity.Comet_Opacity_Enum.INIT) {
			prop.add(opacity.toSVGProp(wbId));
		}
		if (externalResourcesRequired != null) {
			// String concatenation turns the Boolean into "true" or "false".
			prop.add(new String[] {"externalResourcesRequired", externalResourcesRequired + ""});
		}
		return prop;
	}

}
