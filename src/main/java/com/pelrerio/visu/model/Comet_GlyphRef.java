/*
 * Models a glyphRef element whose attributes are kept in fields and turned into name/value pairs
 * for SVG output by getSVGProperties, which appends them to the list built by the parent class.
 * Unset values are marked by sentinels that the output step tests: minfloat for coordinates, an
 * empty string for text and null for the link.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_IRI;

import java.util.List;

public class Comet_GlyphRef extends AComet_Element {

    /**
     * Starting at minfloat marks the coordinate as unset. Only values strictly above it are
     * written, so setting minfloat again removes the attribute from the output.
     */
    private float x = minfloat;
    private float y = minfloat;
    private float dx = minfloat;
    private float dy = minfloat;
    private Comet_IRI xlinkHref = null;
    private String glyphRef = "";
    private String format = "";

    /**
     * Create a Comet_GlyphRef element
     */
    public Comet_GlyphRef() {
        super();
        this.type = "glyphRef";
    }

    public float getX() {
        return this.x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return this.y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getDx() {
        return this.dx;
    }

    public void setDx(float dx) {
        this.dx = dx;
    }

    public float getDy() {
        return this.dy;
    }

    public void setDy(float dy) {
        this.dy = dy;
    }

    public Comet_IRI getXlinkHref() {
        return this.xlinkHref;
    }

    public void setXlinkHref(Comet_IRI xlinkHref) {
        this.xlinkHref = xlinkHref;
    }

    public String getGlyphRef() {
        return this.glyphRef;
    }

    public void setGlyphRef(String glyphRef) {
        this.glyphRef = glyphRef;
    }

    public String getFormat() {
        return this.format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * Prepare the SVG attributes for output
     *
     * @param wbId The WebBrowser ID
     * @return List of the attributes in a string form
     */
    @Override
    protected List<String[]> getSVGProperties(String wbId) {
        List<String[]> prop = super.getSVGProperties(wbId);

        // Coordinates are written without quotes, using float string concatenation. So setX(12.5f)
        // gives the pair {"x", "12.5"}, while the text attributes below are wrapped in double
        // quotes.
        if (this.x > minfloat) {
            prop.add(new String[]{"x", this.x + ""});
        }
        if (this.y > minfloat) {
            prop.add(new String[]{"y", this.y + ""});
        }
        if (this.dx > minfloat) {
            prop.add(new String[]{"dx", this.dx + ""});
        }
        if (this.dy > minfloat) {
            prop.add(new String[]{"dy", this.dy + ""});
        }
        if (!this.glyphRef.isEmpty()) {
            prop.add(new String[]{"glyphRef", "\"" + this.glyphRef + "\""});
        }
        if (!this.format.isEmpty()) {
            prop.add(new String[]{"format", "\"" + this.format + "\""});
        }
        if (this.xlinkHref != null) {
            // The link is not written as stored. It is resolved for the given browser ID through
            // getTargetId.
            prop.add(new String[]{"xlink:href", "\"" + this.xlinkHref.getTargetId(wbId) + "\""});
        }

        return prop;
    }

}
