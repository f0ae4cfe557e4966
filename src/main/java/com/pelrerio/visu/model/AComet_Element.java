/*
 * Base model for SVG-style display elements that turn themselves into JSON-like text. toString
 * first gathers value-driven properties from each transformation whose data value is present in
 * the site's data map. It then adds the static attributes from getProperties, which dispatches on
 * the output type, and writes both lists into one object with a type and a props array.
 * changeString builds the update text for one changed data id. addNodeProperties, verifyWriteError
 * and verifyTransformError append mouse-over hints or warning styles to a property list.
 * Subclasses extend getSVGProperties by calling super first and then appending their own
 * attributes.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.Comet_Client;
import com.pelrerio.visu.Comet_Site;
import com.pelrerio.visu.attrs.Comet_IRI;
import com.pelrerio.visu.dps.Comet_DataChangeParameters;
import com.pelrerio.visu.props.WebMITransform;
import com.pelrerio.visu.props.WebMITransformLocalizedText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/**
 * Every property list built here holds two-element arrays, name then value, and a string value
 * already carries its own double quotes so it can be written as it stands.
 */
public abstract class AComet_Element implements Cloneable {
	/**
	 * Element tag names; the concatenated ones build on ALTGLYPH, so ALTGLYPHDEF is "altGlyphDef".
	 */
	public static final String A = "a";
	public static final String ALTGLYPH = "altGlyph";
	public static final String ALTGLYPHDEF = ALTGLYPH + "Def";
	public static final String ALTGLYPHITEM = ALTGLYPH + "Item";
	public static final String ANIMATE = "animate";
	public static final String CIRCLE = "circle";
	public static final String CLIPPATH = "clipPath";
	public static final String COLOR = "color";
	public static final String DEFS = "defs";
	public static final String ELLIPSE = "ellipse";
	public static final String FEBLEND = "feBlend";
	public static final String FECOLORMATRIX = "feColorMatrix";
	public static final String FECOMPONENTTRANSFER = "feComponentTransfer";
	public static final String FECOMPOSITE = "feComposite";
	public static final String FECONVOLVEMATRIX = "feConvolveMatrix";
	public static final String FEDIFFUSELIGHTING = "feDiffuseLighting";
	public static final String FEDISPLACEMENTMAP = "feDisplacementMap";
	public static final String FEDISTANTLIGHT = "feDistantLight";
	public static final String FEFLOOD = "feFlood";
	public static final String FEFUNCA = "feFuncA";
	public static final String FEFUNCB = "feFuncB";
	public static final String FEFUNCG = "feFuncG";
	public static final String FEFUNCR = "feFuncR";
	public static final String FEGAUSSIANBLUR = "feGaussianBlur";
	public static final String FEIMAGE = "feImage";
	public static final String FEMERGE = "feMerge";
	public static final String FEMERGENODE = "feMergeNode";
	public static final String FEMORPHOLOGY = "feMorphology";
	public static final String FEOFFSET = "feOffset";
	public static final String FEPOINTLIGHT = "fePointLight";
	public static final String FESPECULARLIGHTING = "feSpecularLighting";
	public static final String FESPOTLIGHT = "feSpotLight";
	public static final String FETILE = "feTile";
	public static final String FETURBULENCE = "feTurbulence";
	public static final String FILTER = "filter";
	public static final String G = "g";
	public static final String GLYPHREF = "glyphRef";
	public static final String GRADIENT = "gradient";
	public static final String IMAGE = "image";
	public static final String LINE = "line";
	public static final String LINEARGRADIENT = "linearGradient";
	public static final String MARKER = "marker";
	public static final String PATH = "path";
	public static final String PATTTERN = "pattern";
	public static final String POLYGON = "polygon";
	public static final String RADIALGRADIENT = "radialGradient";
	public static final String RECT = "rect";
	public static final String STOP = "stop";
	public static final String SVG = "svg";
	public static final String SWITCH = "switch";
	public static final String TEXT = "text";
	public static final String TEXTPATH = "textPath";
	public static final String TREF = "tref";
	public static final String TSPAN = "tspan";
	public static final String USE = "use";

	/**
	 * Constant names match tag text, so name() gives the tag; animate and switch exist only as
	 * String constants above.
	 */
	public enum Comet_SVGType_Enum {
		a,

		altGlyph,

		altGlyphDef,

		altGlyphItem,

		circle,

		clipPath,

		color,

		defs,

		ellipse,

		feBlend,

		feColorMatrix,

		feComponentTransfer,

		feComposit,

		feConvolveMatrix,

		feDiffuseLighting,

		feDisplacementMap,

		feDistantLight,

		feFlood,

		feFuncA,

		feFuncB,

		feFuncG,

		feFuncR,

		feGaussianBlur,

		feImage,

		feMerge,

		feMergeNode,

		feMorphology,

		feOffset,

		fePointLight,

		feSpecularLighting,

		feSpotLight,

		feTile,

		feTurbulence,

		filter,

		g,

		glyphRef,

		gradient,

		image,

		line,

		linearGradient,

		marker,

		path,

		pattern,

		polygon,

		radialGradient,

		rect,

		stop,

		svg,

		text,

		textPath,

		tref,

		tspan,

		use

	}

	protected String notConnectedColor = "orange";

	/**
	 * Empty means no id attribute. A non-empty id is written with the workbench id appended, e.g.
	 * "pump" with "w1" gives "pump_w1", so each workbench gets its own id.
	 */
	protected String id = "";

	protected String type = "";

	/**
	 * Sentinel for float attributes that are not set, about -2.147E9; subclasses write a float
	 * only when it is strictly greater. Subclass fields copy this value when the object is built,
	 * so a later setMinfloat moves the threshold but not those stored defaults.
	 */
	protected float minfloat = -(float) Integer.MAX_VALUE;

	public float getMinfloat() {
		return minfloat;
	}

	public void setMinfloat(float minfloat) {
		this.minfloat = minfloat;
	}

	protected Comet_IRI xmlBase = null;

	protected String xmlLang = "";

	protected String xmlSpace = "";

	/**
	 * Null until the first add call or setter; getSVGProperties skips null and empty lists alike.
	 */
	protected List<String> requiredFeature = null;

	protected List<Comet_IRI> requiredExtensions = null;

	protected String systemLanguage = "";

	protected String class_ = "";

	protected AComet_Element parent = null;

	protected String style = "";

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Keyed by data-change parameters; only the keys' connection state, server name, browse path
	 * and client handle are read here, plus the first transform of a disconnected key's list for
	 * its info text.
	 */
	protected Map<Comet_DataChangeParameters, List<WebMITransform>> newTransformations = new HashMap<Comet_DataChangeParameters, List<WebMITransform>>();

	/**
	 * Keyed by the data id used to look up the current value in the site's data map; toString and
	 * changeString both read this map.
	 */
	protected Map<UnsignedInteger, List<WebMITransform>> transformations = new HashMap<UnsignedInteger, List<WebMITransform>>();

	private WebMITransformLocalizedText languageTransformation = null;

	protected Comet_Site siteRef = null;

	public WebMITransformLocalizedText getLanguageTransformation() {
		return languageTransformation;
	}

	public void setLanguageTransformation(
			WebMITransformLocalizedText languageTransformation) {
		this.languageTransformation = languageTransformation;
	}

	public Comet_Site getSiteRef() {
		return siteRef;
	}

	public void setSiteRef(Comet_Site siteRef) {
		this.siteRef = siteRef;
	}

	public Comet_IRI getXmlBase() {
		return xmlBase;
	}

	public void setXmlBase(Comet_IRI xmlBase) {
		this.xmlBase = xmlBase;
	}

	public String getXmlLang() {
		return xmlLang;
	}

	public void setXmlLang(String xmlLang) {
		this.xmlLang = xmlLang;
	}

	public String getXmlSpace() {
		return xmlSpace;
	}

	public void setXmlSpace(String xmlSpace) {
		this.xmlSpace = xmlSpace;
	}

	/**
	 * Maps an attribute name to a handler whose getValue text becomes that attribute's value in
	 * getSVGProperties.
	 */
	protected Map<String, Comet_ElementHandler> handler = new HashMap<String, Comet_ElementHandler>();

	/**
	 * Named after the runtime subclass, not this abstract class.
	 */
	protected Logger logger = Logger.getLogger(getClass().getName());

	public void setParent(AComet_Element parent) {
		this.parent = parent;
	}

	public AComet_Element getParent() {
		return parent;
	}

	public Map<Comet_DataChangeParameters, List<WebMITransform>> getNewTransformations() {
		return newTransformations;
	}

	public Map<UnsignedInteger, List<WebMITransform>> getTransformations() {
		return transformations;
	}

	public void setNewTransformations(
			Map<Comet_DataChangeParameters, List<WebMITransform>> newTransformations) {
		this.newTransformations = newTransformations;
	}

	public void setTransformations(
			Map<UnsignedInteger, List<WebMITransform>> transformations) {
		this.transformations = transformations;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Map<String, Comet_ElementHandler> getHandler() {
		return handler;
	}

	public void setHandler(Map<String, Comet_ElementHandler> handler) {
		this.handler = handler;
	}

	/**
	 * Returns the handler previously stored under key, or null, as HashMap.put does; a new handler
	 * replaces an old one.
	 */
	public Comet_ElementHandler addHandler(String key,
			Comet_ElementHandler value) {
		return handler.put(key, value);
	}

	public Comet_ElementHandler removeHandler(String key) {
		return handler.remove(key);
	}

	public List<String> getRequiredFeature() {
		return requiredFeature;
	}

	public void setRequiredFeature(List<String> requiredFeature) {
		this.requiredFeature = requiredFeature;
	}

	/**
	 * Creates the list lazily, so getRequiredFeature returns null until the first add or set.
	 */
	public void addRequiredFeature(String requiredFeature) {
		if (this.requiredFeature == null) {
			this.requiredFeature = new ArrayList<String>();
		}
		this.requiredFeature.add(requiredFeature);
	}

	public List<Comet_IRI> getRequiredExtensions() {
		return requiredExtensions;
	}

	public void setRequiredExtensions(List<Comet_IRI> requiredExtensions) {
		this.requiredExtensions = requiredExtensions;
	}

	public void addRequiredExtensions(Comet_IRI requiredExtensions) {
		if (this.requiredExtensions == null) {
			this.requiredExtensions = new ArrayList<Comet_IRI>();
		}
		this.requiredExtensions.add(requiredExtensions);
	}

	public String getSystemLanguage() {
		return systemLanguage;
	}

	public void setSystemLanguage(String systemLanguage) {
		this.systemLanguage = systemLanguage;
	}

	public String getClass_() {
		return class_;
	}

	public void setClass_(String class_) {
		this.class_ = class_;
	}

	// 1 = SVG, 2 = VML, 3 = Silverlight, 4 = Flash, 5 = HTML5
	public List<String[]> getProperties(int type, String wbId) {
		// Any type outside 1 to 5 returns null. The non-SVG branches return empty lists unless a
		// subclass overrides them.
		switch (type) {
		case 1:
			return getSVGProperties(wbId);
		case 2:
			return getVMLProperties(wbId);
		case 3:
			return getSilverlightProperties(wbId);
		case 4:
			return getFlashProperties(wbId);
		case 5:
			return getHTML5Properties(wbId);
		}
		return null;
	}

	protected List<String[]> getVMLProperties(String wbId) {
		List<String[]> prop = new ArrayList<String[]>();
		return prop;
	}

	/**
	 * Builds the common attributes in a fixed order: id, xml:base, xml:lang, xml:space,
	 * systemLanguage, class, requiredExtensions, requiredFeature, handler attributes, then node
	 * tooltips. Empty strings and null or empty lists are skipped. Each value is wrapped in double
	 * quotes, and its content is not escaped.
	 */
	protected List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = new ArrayList<String[]>();

		if (!id.isEmpty()) {
			prop.add(new String[] { "id", "\"" + id + "_" + wbId + "\"" });
		}

		if (xmlBase != null) {
			prop.add(new String[] { "xml:base",
					"\"" + xmlBase.getTargetId(wbId) + "\"" });
		}

		if (!xmlLang.isEmpty()) {
			prop.add(new String[] { "xml:lang", "\"" + xmlLang + "\"" });
		}

		if (!xmlSpace.isEmpty()) {
			prop.add(new String[] { "xml:space", "\"" + xmlSpace + "\"" });
		}

		if (!systemLanguage.isEmpty()) {
			prop.add(new String[] { "systemLanguage",
					"\"" + systemLanguage + "\"" });
		}

		if (!class_.isEmpty()) {
			prop.add(new String[] { "class", "\"" + class_ + "\"" });
		}

		// Entries are joined with a newline character, e.g. two extensions resolving to "a" and
		// "b" give a newline between a and b inside the quotes.
		if (requiredExtensions != null && requiredExtensions.size() > 0) {
			StringBuffer requ = new StringBuffer();
			String ln = "";
			for (Comet_IRI extension : requiredExtensions) {
				requ.append(ln);
				requ.append(extension.getTargetId(wbId));
				ln = "\n";
			}
			prop.add(new String[] { "requiredExtensions",
					"\"" + requ.toString() + "\"" });
		}

		if (requiredFeature != null && requiredFeature.size() > 0) {
			StringBuffer requ = new StringBuffer();
			String ln = "";
			for (String feature : requiredFeature) {
				requ.append(ln);
				requ.append(feature);
				ln = "\n";
			}
			prop.add(new String[] { "requiredFeature",
					"\"" + requ.toString() + "\"" });
		}

		// HashMap iteration order is unspecified, so handler attributes may come out in any order.
		// Null or empty keys are skipped.
		if (!handler.isEmpty()) {
			Iterator<String> keys = handler.keySet().iterator();
			String key = "";
			String value;
			while (keys.hasNext()) {
				key = keys.next();
				if (key != null && !key.isEmpty()) {
					value = handler.get(key).getValue();
					// Every %workbench% placeholder becomes the single-quoted workbench id, e.g.
					// "open(%workbench%)" with "w1" becomes "open('w1')".
					value = value.replace("%workbench%", "'" + wbId + "'");
					prop.add(new String[] { key, "\"" + value + "\"" });
				}
			}
		}

		// Node tooltips come last and only when the workbench looked up by this id has
		// showNodeProps on; siteRef must be set before this runs.
		if (siteRef.getProject().getWorkbench(wbId).isShowNodeProps()) {
			addNodeProperties(prop);
		}
		return prop;
	}

	protected List<String[]> getSilverlightProperties(String wbId) {
		List<String[]> prop = new ArrayList<String[]>();
		return prop;
	}

	protected List<String[]> getHTML5Properties(String wbId) {
		List<String[]> prop = new ArrayList<String[]>();
		return prop;
	}

	protected List<String[]> getFlashProperties(String wbId) {
		List<String[]> prop = new ArrayList<String[]>();
		return prop;
	}

	public String toString(String wbId, int type, Comet_Client client) {

		Iterator<UnsignedInteger> it = transformations.keySet().iterator();
		UnsignedInteger id = null;
		DataValue data = null;
		List<WebMITransform> trans = null;

		StringBuffer output = new StringBuffer();

		List<String[]> props = new ArrayList<String[]>();

		// Value-driven properties come first. For each data id that has a current value in the
		// site's data map, every non-null transform gives its properties for this output type. Ids
		// without a value add nothing.
		while (it.hasNext()) {
			id = it.next();
			data = siteRef.getData().get(id);
			if (data != null) {
				trans = transformations.get(id);
				for (WebMITransform tr : trans) {
					if (tr != null) {
						List<String[]> properties = tr.getProperty(type, data);

						if (properties != null) {
							props.addAll(properties);
						}
					}
				}
			}
		}

		// Example: type "rect" with only id "r1" and wbId "w1" gives {"type":"rect", "props":[
		// {"prop":"id", "val":"r1_w1"} ] }, spread over several lines.
		output.append("{\"type\":\"" + this.type + "\",\n");
		output.append("\"props\":[\n");

		List<String[]> prop = getProperties(type, wbId);

		// comma starts empty and is shared by both loops, so entries are comma-separated wherever
		// they come from; p[1] is written without added quotes because string values carry their
		// own.
		String comma = "";
		for (String[] p : prop) {
			output.append(comma + "{\"prop\":\"" + p[0] + "\",\n");
			output.append("\"val\":" + p[1] + "}\n");
			comma = ",";
		}

		// Static attributes are written before transformation properties, so a name present in
		// both appears twice, with the transformation entry last.
		for (String[] p : props) {
			if (p != null) {
				output.append(comma + "{\"prop\":\"" + p[0] + "\",\n");
				output.append("\"val\":" + p[1] + "}\n");
				comma = ",";
			}
		}
		output.append("]\n");
		output.append("}\n");
		return output.toString();
	}

	/**
	 * Builds the update text for one changed data id; an id with no transformations gives an empty
	 * string.
	 */
	public String changeString(UnsignedInteger id, DataValue data, String wbId) {
		List<WebMITransform> trans = transformations.get(id);
		String transform = "";
		String objSep = "";
		String addTransform = "";

		if (trans == null)
			return "";

		// Fragments are joined with "},{", e.g. transforms returning "A" and "B" give "A},{B". The
		// separator is set after the first transform even when that transform returned nothing, so
		// a later fragment then starts with "},{".
		for (WebMITransform tr : trans) {
			addTransform = tr.getTransformation(data, wbId);
			if (!addTransform.isEmpty()) {
				transform += objSep + addTransform;
			}
			objSep = "},{";
		}

		// With node properties on, the tooltip pair is appended as two change objects of type "P"
		// addressed by the workbench-suffixed id, each ending in "},{".
		if (siteRef.getProject().getWorkbench(wbId).isShowNodeProps()) {
			List<String[]> prop = new ArrayList<String[]>();
			addNodeProperties(prop);

			// addNodeProperties adds either nothing or exactly two entries, so this test means a
			// tooltip pair was found.
			if (!prop.isEmpty() && prop.size() >= 2) {
				transform += objSep
						+ "\"id\":\"" + this.id + "_" + wbId + "\",\"type\":\"P\",\"prop\":\""
						+ prop.get(0)[0] + "\",\"val\":" + prop.get(0)[1]
						+ "},{";

				transform += "\"id\":\"" + this.id + "_" + wbId + "\",\"type\":\"P\",\"prop\":\""
						+ prop.get(1)[0] + "\",\"val\":" + prop.get(1)[1]
						+ "},{";
			}
		}

		return transform;
	}

	/**
	 * Adds an onmouseover tooltip with server, browse path, status code and source timestamp, plus
	 * a matching onmouseout, for the first connected key whose client handle has a value. Double
	 * quotes are stripped from the status code text because the handler string itself sits inside
	 * double quotes.
	 */
	protected void addNodeProperties(List<String[]> prop) {
		if (newTransformations != null && !newTransformations.isEmpty()) {
			Comet_DataChangeParameters key;
			DataValue dv;
			Iterator<Comet_DataChangeParameters> iterator = newTransformations.keySet().iterator();
			// only the first connected node is shown
			while (iterator.hasNext()) {
				key = iterator.next();
				if (key.isIsconnected()) {
					dv = siteRef.getData().get(
							key.getParameters().getClientHandle());

					if (dv != null) {
						prop.add(new String[] {
								"onmouseover",
								"\"showNodeProp(evt, 'Server:"
										+ key.getServerName() + "', 'Node: "
										+ key.getBrowsePath() + "', 'Statuscode: "
										+ dv.getStatusCode().toString().replace("\"", "") + "', 'Zeitstempel: "
										+ dv.getSourceTimestamp()
										+ "');\"" });

						prop.add(new String[] { "onmouseout",
								"\"hideNodeProp();\"" });
					}
					// The loop stops at the first connected key even when it has no value yet, so
					// later keys are never tried. Which key comes first depends on HashMap order.
					break;
				}
			}
		}
	}

	/**
	 * Looks for handlers that write data points. At the first one whose server is not connected,
	 * it appends a thin, half-transparent orange stroke and a failure tooltip naming the write
	 * value, server and node, then returns false. If there is no such handler it adds nothing and
	 * returns true.
	 */
	protected boolean verifyWriteError(List<String[]> prop) {
		Comet_ElementHandler hdl;
		for (Iterator<Comet_ElementHandler> iterator = this.handler.values().iterator(); iterator
				.hasNext();) {
			hdl = iterator.next();
			if (hdl.isWriteDPHandler() && !hdl.isServerConnected()) {

				prop.add(new String[] { "stroke-width", "\"1\"" });
				prop.add(new String[] { "stroke", "\"orange\"" });
				prop.add(new String[] { "opacity", "\"0.5\"" });
				prop.add(new String[] {
						"onmouseover",
						"\"showConnectionFailure(evt, 'It is not possible to write value to server!',"
								+ "'Value: " + hdl.getWriteValue()
								+ "','Server: " + hdl.getServername()
								+ "','Node: " + hdl.getDisplayname() + "!');\"" });
				prop.add(new String[] { "onmouseout",
						"\"hideConnectionFailure();\"" });
				return false;
			}
		}
		return true;
	}

	/**
	 * Same pattern for transformation nodes: the first disconnected key gets the orange styling
	 * and a tooltip using the info text of its list's first transform, so that list must not be
	 * empty. A null, empty or fully connected map gives true with nothing added.
	 */
	protected boolean verifyTransformError(List<String[]> prop) {
		if (newTransformations != null && !newTransformations.isEmpty()) {
			Iterator<Comet_DataChangeParameters> iterator = newTransformations.keySet().iterator();
			Comet_DataChangeParameters key;
			while (iterator.hasNext()) {
				key = iterator.next();
				if (!key.isIsconnected()) {

					prop.add(new String[] { "stroke-width", "\"1\"" });
					prop.add(new String[] { "stroke", "\"orange\"" });
					prop.add(new String[] { "opacity", "\"0.5\"" });
					prop.add(new String[] {
							"onmouseover",
							"\"showConnectionFailure(evt, 'Node for element properties ("
									+ newTransformations
											.get(key)
											.get(0)
											.getTransformInfo()
									+ ") is not connected!',"
									+ "'Server: " + key.getServerName()
									+ "', 'Node: " + key.getBrowsePath() + "');\"" });
					prop.add(new String[] { "onmouseout",
							"\"hideConnectionFailure();\"" });
					return false;
				}
			}
		}
		return true;
	}
}
