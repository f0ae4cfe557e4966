package com.pelrerio.visu.model;

import com.pelrerio.visu.Comet_Client;
import com.pelrerio.visu.attrs.Comet_ColorInterpolationFilters;
import com.pelrerio.visu.attrs.Comet_IRI;
import com.pelrerio.visu.attrs.Comet_Length;

import java.util.ArrayList;
import java.util.List;

/**
 * États : Init
 * 
 * 
 */
public class Comet_Filter extends AComet_Element {

	/**
	 * Coordonné.
	 */
	private Comet_Length x = null;

	/**
	 * Coordonné.
	 */
	private Comet_Length y = null;

	/**
	 * Hauteur du filtre.
	 */
	private Comet_Length height = null;

	/**
	 * Largeur du filtre.
	 */
	private Comet_Length width = null;

	/**
	 * Type d'interpolation de couleurs.
	 */
	private Comet_ColorInterpolationFilters colorInterpolationFilters = null;

	/**
	 * Filtre la résolution d'entrées.
	 */
	private String filterRes = "";

	/**
	 * Système de coordonnées des attrs, height et width.
	 */
	private String filterUnits = "";

	private String primitiveUnits = "";

	/**
	 * Rôle du lien.
	 */
	private Comet_IRI xlinkArcrole = null;

	private Comet_IRI xlinkActuate = null;

	/**
	 * Coordonnées du lien.
	 */
	private Comet_IRI xlinkHref = null;

	/**
	 * Rôle.
	 */
	private Comet_IRI xlinkRole = null;

	/**
	 * Spécification d'un lien.
	 */
	private String xlinkShow = "";

	/**
	 * Titre de l'élément.
	 */
	private String xlinkTitle = "";

	private String xlinkType = "";

	/**
	 * @param height
	 *            the height to set
	 */
	public void setHeight(final Comet_Length height) {
		this.height = height;
	}

	/**
	 * @param width
	 *            the width to set
	 */
	public void setWidth(final Comet_Length width) {
		this.width = width;
	}

	/**
	 * @param filterRes
	 *            the filterRes to set
	 */
	public void setFilterRes(final String filterRes) {
		this.filterRes = filterRes;
	}

	/**
	 * @param filterUnits
	 *            the filterUnits to set
	 */
	public void setFilterUnits(final String filterUnits) {
		this.filterUnits = filterUnits;
	}

	/**
	 * @param primitiveUnits
	 *            the primitiveUnits to set
	 */
	public void setPrimitiveUnits(final String primitiveUnits) {
		this.primitiveUnits = primitiveUnits;
	}

	/**
	 * @param xlinkArcrole
	 *            the xlinkArcrole to set
	 */
	public void setXlinkArcrole(final Comet_IRI xlinkArcrole) {
		this.xlinkArcrole = xlinkArcrole;
	}

	/**
	 * @param xlinkActuate
	 *            the xlinkActuate to set
	 */
	public void setXlinkActuate(final Comet_IRI xlinkActuate) {
		this.xlinkActuate = xlinkActuate;
	}

	/**
	 * @param xlinkHref
	 *            the xlinkHref to set
	 */
	public void setXlinkHref(final Comet_IRI xlinkHref) {
		this.xlinkHref = xlinkHref;
	}

	/**
	 * @param xlinkRole
	 *            the xlinkRole to set
	 */
	public void setXlinkRole(final Comet_IRI xlinkRole) {
		this.xlinkRole = xlinkRole;
	}

	/**
	 * @param xlinkShow
	 *            the xlinkShow to set
	 */
	public void setXlinkShow(final String xlinkShow) {
		this.xlinkShow = xlinkShow;
	}

	/**
	 * @param xlinkTitle
	 *            the xlinkTitle to set
	 */
	public void setXlinkTitle(final String xlinkTitle) {
		this.xlinkTitle = xlinkTitle;
	}

	/**
	 * @param xlinkType
	 *            the xlinkType to set
	 */
	public void setXlinkType(final String xlinkType) {
		this.xlinkType = xlinkType;
	}

	/**
	 * Les enfants.
	 */
	private ArrayList<AComet_Element> children = new ArrayList<AComet_Element>();

	/**
	 * Constructeur.
	 */
	public Comet_Filter() {
		// This type string becomes the "type" field of the object built by toString.
		this.type = "filter";
	}

	/**
	 * @return the height
	 */
	public Comet_Length getHeight() {
		return this.height;
	}

	/**
	 * @return the width
	 */
	public Comet_Length getWidth() {
		return this.width;
	}

	/**
	 * @return the filterRes
	 */
	public String getFilterRes() {
		return this.filterRes;
	}

	/**
	 * @return the filterUnits
	 */
	public String getFilterUnits() {
		return this.filterUnits;
	}

	/**
	 * @return the primitiveUnits
	 */
	public String getPrimitiveUnits() {
		return this.primitiveUnits;
	}

	/**
	 * @return the xlinkArcrole
	 */
	public Comet_IRI getXlinkArcrole() {
		return this.xlinkArcrole;
	}

	/**
	 * @return the xlinkActuate
	 */
	public Comet_IRI getXlinkActuate() {
		return this.xlinkActuate;
	}

	/**
	 * @return the xlinkHref
	 */
	public Comet_IRI getXlinkHref() {
		return this.xlinkHref;
	}

	/**
	 * @return the xlinkRole
	 */
	public Comet_IRI getXlinkRole() {
		return this.xlinkRole;
	}

	/**
	 * @return the xlinkShow
	 */
	public String getXlinkShow() {
		return this.xlinkShow;
	}

	/**
	 * @return the xlinkTitle
	 */
	public String getXlinkTitle() {
		return this.xlinkTitle;
	}

	/**
	 * @return the xlinkType
	 */
	public String getXlinkType() {
		return this.xlinkType;
	}

	/**
	 * @return the colorInterpolationFilters
	 */
	public Comet_ColorInterpolationFilters getColorInterpolationFilters() {
		return this.colorInterpolationFilters;
	}

	/**
	 * @param colorInterpolationFilters
	 *            the colorInterpolationFilters to set
	 */
	public void setColorInterpolationFilters(final Comet_ColorInterpolationFilters colorInterpolationFilters) {
		this.colorInterpolationFilters = colorInterpolationFilters;
	}

	/**
	 * @return the x
	 */
	public Comet_Length getX() {
		return this.x;
	}

	/**
	 * @param x
	 *            the x to set
	 */
	public void setX(final Comet_Length x) {
		this.x = x;
	}

	/**
	 * @return the y
	 */
	public Comet_Length getY() {
		return this.y;
	}

	/**
	 * @param y
	 *            the y to set
	 */
	public void setY(final Comet_Length y) {
		this.y = y;
	}

	@Override
	protected List<String[]> getSVGProperties(final String wbId) {
		final List<String[]> prop = super.getSVGProperties(wbId);
		// Lengths go out as their own toString text, with no quotes added here, unlike the string
		// and IRI fields below. Their order is x, y, width, height.
		if (this.x != null) {
			prop.add(new String[] { "x", this.x.toString() });
		}
		if (this.y != null) {
			prop.add(new String[] { "y", this.y.toString() });
		}
		if (this.width != null) {
			prop.add(new String[] { "width", this.width.toString() });
		}
		if (this.height != null) {
			prop.add(new String[] { "height", this.height.toString() });
		}
		// The colour interpolation setting is written only when it is set and its enum value is
		// not INIT.
		if (this.colorInterpolationFilters != null
				&& this.colorInterpolationFilters
						.getEnumValue() != Comet_ColorInterpolationFilters.Comet_ColorInterpolationFilters_Enum.INIT) {
			prop.add(this.colorInterpolationFilters.toSVGProp(wbId));
		}
		// Empty strings mean unset. These fields must not be null, since isEmpty is called on them
		// without a check.
		if (!this.filterRes.isEmpty()) {
			prop.add(new String[] { "filterRes", "\"" + this.filterRes + "\"" });
		}
		if (!this.filterUnits.isEmpty()) {
			prop.add(new String[] { "filterUnits", "\"" + this.filterUnits + "\"" });
		}
		if (!this.primitiveUnits.isEmpty()) {
			prop.add(new String[] { "primitiveUnits", "\"" + this.primitiveUnits + "\"" });
		}
		// Any non-null IRI is written, with quotes wrapped around its toString text.
		if (this.xlinkArcrole != null) {
			prop.add(new String[] { "xlink:arcrole", "\"" + this.xlinkArcrole + "\"" });
		}
		if (this.xlinkActuate != null) {
			prop.add(new String[] { "xlink:actuate", "\"" + this.xlinkActuate + "\"" });
		}
		if (this.xlinkHref != null) {
			prop.add(new String[] { "xlink:href", "\"" + this.xlinkHref + "\"" });
		}
		if (this.xlinkRole != null) {
			prop.add(new String[] { "xlink:role", "\"" + this.xlinkRole + "\"" });
		}
		if (!this.xlinkShow.isEmpty()) {
			prop.add(new String[] { "xlink:show", "\"" + this.xlinkShow + "\"" });
		}
		if (!this.xlinkTitle.isEmpty()) {
			prop.add(new String[] { "xlink:title", "\"" + this.xlinkTitle + "\"" });
		}
		if (!this.xlinkType.isEmpty()) {
			prop.add(new String[] { "xlink:type", "\"" + this.xlinkType + "\"" });
		}
		return prop;
	}

	/**
	 * @return the children
	 */
	public ArrayList<AComet_Element> getChildren() {
		// This returns the live list, so adding to it changes what toString writes.
		return this.children;
	}

	/**
	 * @param children
	 *            the children to set
	 */
	public void setChildren(final ArrayList<AComet_Element> children) {
		// This replaces the list outright. toString iterates over it, so it must not be null.
		this.children = children;
	}

	/**
	 * @param child
	 *            the child to add
	 */
	public void addChild(final AComet_Element child) {
		// Children are written in the order they were added.
		this.children.add(child);
	}

	/**
	 * Builds {"type":...,"props":[...],"innerel":[...]}. Each pair becomes
	 * {"prop":name,"val":value}, with the value inserted raw, so it must already carry its own
	 * quotes. For example, the single pair {"a", "\"b\""} with no children gives
	 * {"type":"filter",\n"props":[\n{"prop":"a",\n"val":"b"}\n],"innerel":[\n]\n}\n.
	 */
	@Override
	public String toString(final String wbId, final int type, final Comet_Client client) {
		// Header.
		String output = "{\"type\":\"" + this.type + "\",\n";
		output += "\"props\":[\n";
		final List<String[]> prop = this.getProperties(type, wbId);
		String comma = "";
		for (final String[] p : prop) {
			// The comma is placed before every entry except the first, so the list never ends in a
			// trailing comma. An empty property list gives "props":[\n].
			output += comma + "{\"prop\":\"" + p[0] + "\",\n";
			output += "\"val\":" + p[1] + "}\n";
			comma = ",";
		}
		output += "],";

		// Les éléments enfants.
		output += "\"innerel\":[\n";
		String innerel = "";
		comma = "";
		for (final AComet_Element n : this.children) {
			// Each child renders itself with the same wbId, type and client, so nested children
			// are written recursively.
			innerel += comma + n.toString(wbId, type, client);
			comma = ",";
		}
		output += innerel + "]\n";

		// Fin.
		output += "}\n";
		return output;
	}

}
