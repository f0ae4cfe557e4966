/*
 * Models a tspan text child holding Comet_Length positions, its own text and nested text children,
 * and turns them into a JSON object for the client. toString first applies live data from siteRef
 * to this element's transformations. It then writes the inherited properties, the
 * transform-derived properties, the serialised children and the escaped text.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.Comet_Client;
import com.pelrerio.visu.attrs.Comet_Length;
import com.pelrerio.visu.props.WebMITransform;
import com.pelrerio.visu.props.WebMITransformWriteText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class Comet_TSpan extends AComet_TextContentChildElement {
	/**
	 * Null means the attribute is absent and is not emitted.
	 */
	private Comet_Length x = null;
	private Comet_Length y = null;
	private Comet_Length dx = null;
	private Comet_Length dy = null;
	private Comet_Length rotate = null;
	private String value = "";
	/**
	 * Serialised in insertion order into the "innerel" array; setChildren replaces the list
	 * reference itself.
	 */
	private ArrayList<AComet_TextContentChildElement> children = new ArrayList<>();

	public Comet_TSpan() {
		super();
		type = "tspan";
	}

	public Comet_Length getX() {
		return x;
	}

	public void setX(Comet_Length x) {
		this.x = x;
	}

	public Comet_Length getY() {
		return y;
	}

	public void setY(Comet_Length y) {
		this.y = y;
	}

	public Comet_Length getDx() {
		return dx;
	}

	public void setDx(Comet_Length dx) {
		this.dx = dx;
	}

	public Comet_Length getDy() {
		return dy;
	}

	public void setDy(Comet_Length dy) {
		this.dy = dy;
	}

	public Comet_Length getRotate() {
		return rotate;
	}

	public void setRotate(Comet_Length rotate) {
		this.rotate = rotate;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public ArrayList<AComet_TextContentChildElement> getChildren() {
		return children;
	}

	public void setChildren(ArrayList<AComet_TextContentChildElement> children) {
		this.children = children;
	}
	
	public void addChild(AComet_TextContentChildElement child) {
		children.add(child);
	}
	
	/**
	 * Transformations whose data id has no entry in siteRef's data are skipped. Each
	 * WebMITransformWriteText overwrites the value field, so the last one applied wins and the
	 * change persists after the call. A non-null display name from the language transformation
	 * then overrides that.
	 */
	public String toString(String wbId,int type,Comet_Client cl) {
		Iterator<UnsignedInteger> it = transformations.keySet().iterator();
		UnsignedInteger id = null;
		DataValue data = null;
		List<WebMITransform> transform = null;
		List<String[]> props = new ArrayList<String[]>();
		while (it.hasNext()) {
			id = it.next();
			data = siteRef.getData().get(id);
			if(data != null) {
				transform = transformations.get(id);
				for(WebMITransform trans : transform) {
					if(trans instanceof WebMITransformWriteText) {
						value = ((WebMITransformWriteText)trans).getStringValue(data);
					}else {
						List<String[]> p = trans.getProperty(type, data);
						if (p != null) props.addAll(p);
					}
				}		
			}
		}
		if(getLanguageTransformation() != null) {
			String disp = getLanguageTransformation().getDisplayName(cl);
			if(disp != null)
				value = disp;
		}
		// Output shape: {"type":..., "props":[{"prop":name,"val":raw},...], "innerel":[...]} with
		// an optional "childN" text entry; comma is reset for each array so separators fall only
		// between entries.
		StringBuffer output = new StringBuffer("{\"type\":\""+this.type +"\",\n");
		output.append("\"props\":[\n");
		String comma = "";
		List<String[]> prop = getProperties(type, wbId);
		for (String[] p : prop) {
			if(p != null) {
				output.append(comma+"{\"prop\":\""+p[0]+"\",\n");
				output.append("\"val\":"+p[1]+"}\n");
				comma = ",";
			}
		}
		for (String[] p : props) {
			if(p != null) {
				output.append(comma+"{\"prop\":\""+p[0]+"\",\n");
				output.append("\"val\":"+p[1]+"}\n");
				comma = ",";
			}
		}
		output.append("],");
		output.append("\"innerel\":[\n");
		comma = "";
		String innerel = "";
		// Each child is serialised recursively with the same wbId, type and client.
		for (AComet_Element n : children) {
			innerel += comma+n.toString(wbId,type,cl);
			comma = ",";
		}
		output.append(innerel+"]\n");
		// An empty value leaves out childN entirely instead of writing an empty string.
		if(!value.isEmpty())
			output.append(",\"childN\": \""+jsonEscape(value) +"\"");
		output.append("}\n");
		
		return output.toString();	
	}
	
	private static String jsonEscape(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '"' || c == '\\')
				sb.append('\\').append(c);
			else if (c < 0x20 || c == 0x2028 || c == 0x2029)
				sb.append(String.format("\\u%04x", (int) c));
			else
				sb.append(c);
		}
		return sb.toString();
	}
	
	public List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);
		// Lengths are quoted because property values are inserted raw as JSON.
		if(x != null)
			prop.add(new String[]{"x","\""+x.toString()+"\""});
		if(y != null)
			prop.add(new String[]{"y","\""+y.toString()+"\""});
		if(dx != null)
			prop.add(new String[]{"dx","\""+dx.toString()+"\""});
		if(dy != null)
			prop.add(new String[]{"dy","\""+dy.toString()+"\""});
		if(rotate != null)
			prop.add(new String[]{"rotate","\""+rotate.toString()+"\""});
		if(!verifyWriteError(prop))
			return prop;
		else if(!verifyTransformError(prop))
			return prop;
		return prop;
	}

}
