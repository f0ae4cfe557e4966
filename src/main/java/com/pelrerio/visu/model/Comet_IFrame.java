package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_Length;

import java.util.List;

/**
 * A container with position, size, namespace and source attributes, written with type "iFrame".
 */
public class Comet_IFrame extends AComet_ContainerElement {

    /**
     * Lengths stay null until they are set, and null lengths are left out of the output.
     */
    private Comet_Length x = null;
    private Comet_Length y = null;
    private Comet_Length height = null;
    private Comet_Length width = null;
    /**
     * xmlns and src must not be set to null, because getSVGProperties calls isEmpty on them.
     */
    private String xmlns = "";
    private String src = "";

    /**
     * Create a Comet_IFrame element
     */
    public Comet_IFrame() {
        super();
        this.type = "iFrame";
    }

    public Comet_Length getX() {
        return this.x;
    }

    public Comet_Length getY() {
        return this.y;
    }

    public Comet_Length getHeight() {
        return this.height;
    }

    public Comet_Length getWidth() {
        return this.width;
    }

    public String getXMLNS() {
        return this.xmlns;
    }

    public void setX(Comet_Length x) {
        this.x = x;
    }

    public void setY(Comet_Length y) {
        this.y = y;
    }

    public void setHeight(Comet_Length height) {
        this.height = height;
    }

    public void setWidth(Comet_Length width) {
        this.width = width;
    }

    public void setXMLNS(String xmlns) {
        this.xmlns = xmlns;
    }

    /**
     * Prepare the SVG attributes for output
     *
     * @param wbId The WebBrowser ID
     * @return List of the attributes in a string form
     */
    @Override
    public List<String[]> getSVGProperties(String wbId) {
        List<String[]> prop = super.getSVGProperties(wbId);

        if (this.x != null) {
            // Lengths are written with their own toString and are not wrapped in quotes here,
            // unlike the string attributes below.
            prop.add(new String[]{"x", this.x.toString()});
        }
        if (this.y != null) {
            prop.add(new String[]{"y", this.y.toString()});
        }
        if (this.height != null) {
            prop.add(new String[]{"height", this.height.toString()});
        }
        if (this.width != null) {
            prop.add(new String[]{"width", this.width.toString()});
        }
        if (!this.xmlns.isEmpty()) {
            prop.add(new String[]{"xmlns", "\"" + this.xmlns + "\""});
        }
        if (!this.src.isEmpty()) {
            prop.add(new String[]{"src", "\"" + this.src + "\""});
        }

        if (!verifyWriteError(prop)) {
            return prop;
        }
        if (!verifyTransformError(prop)) {
            return prop;
        }

        return prop;
    }

    /**
     * Prepare the VML attributes for output
     *
     * @param wbId The WebBrowser ID
     * @return List of the attributes in a string form
     */
    @Override
    protected List<String[]> getVMLProperties(String wbId) {
        List<String[]> prop = super.getVMLProperties(wbId);

        return prop;
    }

    /**
     * Prepare the Silverlight attributes for output
     *
     * @param wbId The WebBrowser ID
     * @return List of the attributes in a string form
     */
    @Override
    protected List<String[]> getSilverlightProperties(String wbId) {
        List<String[]> prop = super.getSilverlightProperties(wbId);

        return prop;
    }

    /**
     * Prepare the Flash attributes for output
     *
     * @param wbId The WebBrowser ID
     * @return List of the attributes in a string form
     */
    @Override
    protected List<String[]> getFlashProperties(String wbId) {
        List<String[]> prop = super.getFlashProperties(wbId);

        return prop;
    }

    public String getSrc() {
        return this.src;
    }

    /**
     * src is only written when it is non-empty, so setting an empty string removes the attribute
     * from the output.
     */
    public void setSrc(String value) {
        this.src = value;
    }

}
