/*
 * Models an altGlyph text child with position, offset and rotation numbers, a glyph reference, a
 * format and xlink attributes. Each attribute has a plain getter and setter. getSVGProperties
 * appends only the attributes that differ from their initial markers to the superclass's list.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_IRI;

import java.util.List;

public class Comet_AltGlyph extends AComet_TextContentChildElement
{
	/**
	 * The numeric fields start at minfloat, and only values strictly greater than it are written,
	 * so minfloat acts as "unset"; setting a field to minfloat or below hides it again.
	 */
	private float x = minfloat;
	private float y = minfloat;
	private float dx = minfloat;
	private float dy = minfloat;
	private float rotate = minfloat;
	private Comet_IRI xlinkActuate = null;
	private Comet_IRI xlinkArcrole = null;
	private Comet_IRI xlinkHref = null;
	private Comet_IRI xlinkRole = null;
	private String xlinkShow = "";
	private String xlinkTitle = "";
	private String xlinkType = "";
	private String glyphRef = "";
	private String format = "";
	
	
	public Comet_AltGlyph()
	{
		// The element type is the name of the enum constant altGlyph.
		this.type = Comet_SVGType_Enum.altGlyph.name();
	}
	public Comet_IRI getXlinkActuate() {
		return xlinkActuate;
	}
	public void setXlinkActuate(Comet_IRI xlinkActuate) {
		this.xlinkActuate = xlinkActuate;
	}
	public Comet_IRI getXlinkArcrole() {
		return xlinkArcrole;
	}
	public void setXlinkArcrole(Comet_IRI xlinkArcrole) {
		this.xlinkArcrole = xlinkArcrole;
	}
	public Comet_IRI getXlinkRole() {
		return xlinkRole;
	}
	public void setXlinkRole(Comet_IRI xlinkRole) {
		this.xlinkRole = xlinkRole;
	}
	public String getXlinkShow() {
		return xlinkShow;
	}
	public void setXlinkShow(String xlinkShow) {
		this.xlinkShow = xlinkShow;
	}
	public String getXlinkTitle() {
		return xlinkTitle;
	}
	public void setXlinkTitle(String xlinkTitle) {
		this.xlinkTitle = xlinkTitle;
	}
	public String getXlinkType() {
		return xlinkType;
	}
	public void setXlinkType(String xlinkType) {
		this.xlinkType = xlinkType;
	}
	public float getX() {
		return x;
	}
	public void setX(float x) {
		this.x = x;
	}
	public float getY() {
		return y;
	}
	public void setY(float y) {
		this.y = y;
	}
	public float getDx() {
		return dx;
	}
	public void setDx(float dx) {
		this.dx = dx;
	}
	public float getDy() {
		return dy;
	}
	public void setDy(float dy) {
		this.dy = dy;
	}
	public float getRotate() {
		return rotate;
	}
	public void setRotate(float rotate) {
		this.rotate = rotate;
	}
	public Comet_IRI getXlinkHref() {
		return xlinkHref;
	}
	public void setXlinkHref(Comet_IRI xlinkHref) {
		this.xlinkHref = xlinkHref;
	}
	public String getGlyphRef() {
		return glyphRef;
	}
	public void setGlyphRef(String glyphRef) {
		this.glyphRef = glyphRef;
	}
	public String getFormat() {
		return format;
	}
	public void setFormat(String format) {
		this.format = format;
	}
	/**
	 * Order of output: x, y, dx, dy, rotate, glyphRef, format, then the xlink attributes. Numbers
	 * are written unquoted, while strings and IRI targets are wrapped in double quotes.
	 */
	protected List<String[] > getSVGProperties(String wbId)
	{
		List<String[] > prop = super.getSVGProperties( wbId );
		
		// Each number is rendered by Java's float-to-string conversion, so for example 12.5f
		// becomes 12.5 and 3f becomes 3.0.
		if( x > minfloat)
			prop.add( new String[]{ "x", this.x+""});
		if( y > minfloat)
			prop.add( new String[]{ "y", this.y+""});
		if( dx > minfloat)
			prop.add( new String[]{ "dx", this.dx+""});
		if( dy > minfloat)
			prop.add( new String[]{ "dy", this.dy+""});
		if( rotate > minfloat)
			prop.add( new String[]{ "rotate", this.rotate+""});

		// An empty glyphRef or format is treated as unset and omitted.
		if( !glyphRef.isEmpty() )
			prop.add( new String[]{ "glyphRef", "\""+this.glyphRef+"\""});
		if( !format.isEmpty() )
			prop.add( new String[]{ "format", "\""+this.format+"\""});

		// Each IRI is written as its target id resolved against wbId, the same way the anchor
		// element writes its links.
		if( xlinkActuate != null)
			prop.add(new String[]{ "xlink:actuate", "\""+xlinkActuate.getTargetId( wbId)+"\""});
		if( xlinkArcrole != null)
			prop.add(new String[]{ "xlink:arcrole", "\""+xlinkArcrole.getTargetId( wbId)+"\""});
		if( xlinkHref != null)
			prop.add(new String[]{ "xlink:href", "\""+xlinkHref.getTargetId( wbId)+"\""});
		if( xlinkRole != null)
			prop.add(new String[]{ "xlink:role", "\""+xlinkRole.getTargetId( wbId)+"\""});
		if( !xlinkShow.isEmpty())
			prop.add(new String[]{ "xlink:show", "\""+xlinkShow+"\"" });
		if( !xlinkTitle.isEmpty())
			prop.add(new String[]{ "xlink:title", "\""+xlinkTitle+"\"" });
		if( !xlinkType.isEmpty())
			prop.add(new String[]{ "xlink:type", "\""+xlinkType+"\"" });
		return prop;
	}
}
