package com.pelrerio.visu.model;

import com.pelrerio.visu.Comet_Client;
import com.pelrerio.visu.attrs.Comet_Length;
import com.pelrerio.visu.attrs.Comet_Transform;
import com.pelrerio.visu.props.WebMITransform;
import com.pelrerio.visu.props.WebMITransformWriteText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class Comet_Text extends AComet_TextContentElement {
	private Comet_Length x = null;
	private Comet_Length y = null;
	private Comet_Length dx = null;
	private Comet_Length dy = null;
	private Comet_Length rotate = null;
	private Comet_Length textLength = null;
	private String lengthAdjust = "";
	private Comet_Transform transform = null;
	private String value = "";
	private ArrayList<AComet_TextContentChildElement> children = new ArrayList<>();

	public Comet_Text() {
		super();
		type = "text";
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

	public Comet_Length getTextLength() {
		return textLength;
	}

	public void setTextLength(Comet_Length textLength) {
		this.textLength = textLength;
	}

	public String getLengthAdjust() {
		return lengthAdjust;
	}

	public void setLengthAdjust(String lengthAdjust) {
		this.lengthAdjust = lengthAdjust;
	}

	public Comet_Transform getTransform() {
		return transform;
	}

	public void setTransform(String transform) {
		this.transform = Comet_Transform.parseTransform(transform);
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
	
	public List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);
		if(x != null)
			prop.add(new String[]{"x",x.toString()});
		if(y != null)
			prop.add(new String[]{"y",y.toString()});
		if(dx != null)
			prop.add(new String[]{"dx",dx.toString()});
		if(dy != null)
			prop.add(new String[]{"dy",dy.toString()});
		if(rotate != null)
			prop.add(new String[]{"rotate",rotate.toString()});
		if(textLength != null)
			prop.add(new String[]{"textLength","\""+textLength.toString()+"\""});
		if(!lengthAdjust.isEmpty())
			prop.add(new String[]{"lengthAdjust","\""+lengthAdjust+"\""});
	
		if(!verifyWriteError(prop))
			return prop;
		else if(!verifyTransformError(prop))
			return prop;
		if(transform != null)
			prop.add(transform.toSVGProp(wbId));
		return prop;
	}
	
	public String toString(String wbId,int type,Comet_Client cl) {
		StringBuffer output = new StringBuffer("{\"type\":\""+this.type +"\",\n");
		output.append("\"props\":[\n");
		List<String[]> props = new ArrayList<String[]>();
		Iterator<UnsignedInteger> it = transformations.keySet().iterator();
		UnsignedInteger id = null;
		DataValue data = null;
		List<WebMITransform> transform = null;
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
		String comma = "";
		List<String[]> prop = getProperties(type, wbId);
		for (String[] p : prop) {
			output.append(comma+"{\"prop\":\""+p[0]+"\",\n");
			output.append("\"val\":"+p[1]+"}\n");
			comma = ",";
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
		for (AComet_Element n : children) {
			innerel += comma+n.toString(wbId,type,cl);
			comma = ",";
		}
		output.append(innerel+"]\n");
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
	
	protected List<String[]> getVMLProperties(String wbId) {
		List<String[]> prop = super.getVMLProperties(wbId);
		return prop;
	}
	
	protected List<String[]> getSilverlightProperties(String wbId) {
		List<String[]> prop = super.getSilverlightProperties(wbId);
		return prop;
	}
	
	protected List<String[]> getFlashProperties(String wbId) {
		List<String[]> prop = super.getFlashProperties(wbId);
		return prop;
	}
	
	protected List<String[]> getHTML5Properties(String wbId) {
		List<String[]> prop = super.getHTML5Properties(wbId);
		String text = "";
		if(!children.isEmpty()) {
			for(AComet_TextContentChildElement child : children) {
				if(child instanceof Comet_TSpan) {
					text += ((Comet_TSpan)child).getValue();
				}
			}
		}else if(value != null){
			text = value;
		}
		double x = 0;
		if(this.x != null)
			x = this.x.getValue();
		double y = 0;
		if(this.y != null)
			y = this.y.getValue();
		prop.add(new String[]{"","\"ctx.fillText('"+jsonEscape(jsonEscape(text).replace("'", "\\u0027"))+"', "+x+", "+y+");\""});
		return prop;
	}

}
