/*
 * Abstract base for transformations that turn an OPC UA DataValue into output for one element. It
 * holds the state shared by all subclasses: evaluation type, element id, array index, node id,
 * server name, previous value and a type label. These are filled by setters, for example from
 * WebMITransFactory. Subclasses implement getTransformation, and may override the per-format hooks
 * that getProperty dispatches to. getValue gives them one way to read any numeric or boolean
 * payload as a double.
 */
package com.pelrerio.visu.props;

import com.pelrerio.visu.model.AComet_Element;

import java.util.List;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.UnsignedByte;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.UnsignedLong;
import org.opcfoundation.ua.builtintypes.UnsignedShort;

public abstract class WebMITransform { 
	//TRANSFORMATIONARTEN
	public static final int TRANSFORMALPHA = 0;
	/**
	 * WebMITransFactory matches these values against the transformtype attribute. For example, 5
	 * builds a rotate transformation. 4 has no case there, and 7 has one that builds nothing.
	 */
	public static final int TRANSFORMANIMATE = 1;
	public static final int TRANSFORMCOLOR = 2;
	public static final int TRANSFORMRESIZE = 3;
	public static final int TRANSFORMGRESIZE = 4;
	public static final int TRANSFORMROTATE = 5;
	public static final int TRANSFORMSHIFT = 6;
	public static final int TRANSFORMGSHIFT = 7;
	public static final int TRANSFORMTOGGLE = 8;
	public static final int TRANSFORMWRITE = 9;
	public static final int TRANSFORMINPUT = 10;
	public static final int TRANSFORMLOCALIZEDTEXT = 11;
	
	
	
	/**
	 * -1 means an array value is read at element 0. Subclasses use objs[index] only when the array
	 * has an element at index.
	 */
	protected int index = -1;
	/**
	 * Subclasses set this label in their constructors, for example "ALPHA" or "ANIMATE".
	 */
	protected String transformInfo = "";
	private String serverName = "";
	private NodeId nodeId = null;
	/**
	 * Starts as an empty string, not null.
	 */
	private Object oldValue = "";
	
	public int getEvalType() {
		return evalType;
	}
	public void setEvalType(int evalType) {
		this.evalType = evalType;
	}
	/**
	 * Meaning depends on the subclass. In the alpha transformation, 0 uses the number directly, 1
	 * divides by 100 and 2 maps a min/max range onto the alpha span.
	 */
	protected int evalType = 0;
	/**
	 * Stays "default" unless an id is set, as the factory does from the node.
	 */
	protected String elemId = "default";
	
	public String getElemId() {
		return elemId;
	}
	public void setElemId(String elemId) {
		this.elemId = elemId;
	}

	
	
	/**
	 * Does nothing in this class.
	 */
	public void initWithElement(AComet_Element element) {
		
	}
	
	/**
	 * The alpha subclass, for example, returns a fragment of "id", "type", "prop" and "val" pairs
	 * with the element id suffixed by "_" plus wbId when wbId is not empty.
	 */
	public abstract String getTransformation(DataValue value, String wbId);
	


	/**
	 * Widens the boxed numeric types to double, and a Boolean to 1 or 0. Anything else, null
	 * included, prints "wrong datatype" and yields 0.0. Long and UnsignedLong values above 2^53 lose precision as a
	 * double.
	 */
	public double getValue(Object value){
		// For example, an UnsignedShort 65535 gives 65535.0, Boolean true gives 1.0 and a String
		// gives 0.0 after the error message.
		double val = 0.0;
		if (value instanceof Byte) {
			val = (Byte)value;
		} else  if (value instanceof Short) {
			val = (Short)value;
		} else if (value instanceof Integer) {
			val = (Integer)value;
		} else if (value instanceof UnsignedByte) {
			val = ((UnsignedByte)value).doubleValue();
		} else if (value instanceof UnsignedInteger) {
			val = ((UnsignedInteger)value).doubleValue();
		} else if (value instanceof UnsignedShort) {
			val = ((UnsignedShort)value).doubleValue();
		} else if (value instanceof UnsignedLong) {
			val = ((UnsignedLong)value).doubleValue();
		} else if (value instanceof Float) {
			val = (Float)value;
		} else if (value instanceof Double) {
			val = (Double)value;
		} else if (value instanceof Long) {
			val = (Long)value;
		} else if (value instanceof Boolean) {
			val = (Boolean)value ? 1 : 0;
		} else {
			System.err.println("wrong datatype");
		}
		return val;
	}
	
	public NodeId getNodeId() {
		return nodeId;
	}
	public void setNodeId(NodeId nodeId) {
		this.nodeId = nodeId;
	}
	// type: 1 = SVG, 2 = VML, 3 = Silverlight, 4 = Flash, 5 = HTML5
	public List<String[]> getProperty(int type, DataValue value) {
		// Any other type returns null. Each hook below also returns null unless a subclass
		// overrides it; the alpha subclass overrides only the SVG hook, so getProperty(2, v) on it
		// yields null.
		switch (type) {
			case 1:
				return getSVGProperty(value);
			case 2:
				return getVMLProperty(value);
			case 3:
				return getSilverlightProperty(value);
			case 4:
				return getFlashProperty(value);
			case 5:
				return getHTML5Property(value);
		}
		return null;
	}
	protected List<String[]> getSVGProperty(DataValue value) {return null;}
	protected List<String[]> getVMLProperty(DataValue value) {return null;}
	protected List<String[]> getSilverlightProperty(DataValue value) {return null;} 
	protected List<String[]> getFlashProperty(DataValue value) {return null;}
	protected List<String[]> getHTML5Property(DataValue value) {return null;}
	
	
	public Object getOldValue() {
		return oldValue;
	}
	public void setOldValue(Object oldValue) {
		this.oldValue = oldValue;
	}
	public String getTransformInfo() {
		return transformInfo;
	}
	public void setTransformInfo(String transformInfo) {
		this.transformInfo = transformInfo;
	}
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public String getServerName() {
		return serverName;
	}
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	

}
