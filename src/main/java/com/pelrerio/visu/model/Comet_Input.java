package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_Length;
import com.pelrerio.visu.props.WebMITransform;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/**
 * Input field drawn as a rectangle: its type is "rect", and it carries the rectangle geometry x,
 * y, rx, ry, width and height.
 */
public class Comet_Input extends AComet_GraphicsElement {

    private Comet_Length x = null;
    private Comet_Length y = null;
    private Comet_Length rx = null;
    private Comet_Length ry = null;
    private Comet_Length height = null;
    private Comet_Length width = null;

    /**
     * Create a Comet_Input element
     */
    public Comet_Input() {
        super();
        this.type = "rect";
    }

    public Comet_Length getX() {
        return this.x;
    }

    public Comet_Length getY() {
        return this.y;
    }

    public Comet_Length getRX() {
        return this.rx;
    }

    public Comet_Length getRY() {
        return this.ry;
    }

    public Comet_Length getHeight() {
        return this.height;
    }

    public Comet_Length getWidth() {
        return this.width;
    }

    public void setX(Comet_Length x) {
        this.x = x;
    }

    public void setY(Comet_Length y) {
        this.y = y;
    }

    public void setRX(Comet_Length rx) {
        this.rx = rx;
    }

    public void setRY(Comet_Length ry) {
        this.ry = ry;
    }

    public void setHeight(Comet_Length height) {
        this.height = height;
    }

    public void setWidth(Comet_Length width) {
        this.width = width;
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

        // Each length is written only when it is set, unquoted, through its toString.
        if (this.x != null) {
            prop.add(new String[]{"x", this.x.toString()});
        }
        if (this.y != null) {
            prop.add(new String[]{"y", this.y.toString()});
        }
        if (this.rx != null) {
            prop.add(new String[]{"rx", this.rx.toString()});
        }
        if (this.ry != null) {
            prop.add(new String[]{"ry", this.ry.toString()});
        }
        if (this.height != null) {
            prop.add(new String[]{"height", this.height.toString()});
        }
        if (this.width != null) {
            prop.add(new String[]{"width", this.width.toString()});
        }

        // If either check returns false, the transformation properties below are not appended.
        if (!verifyWriteError(prop)) {
            return prop;
        }
        if (!verifyTransformError(prop)) {
            return prop;
        }

        {
            Iterator<UnsignedInteger> it = transformations.keySet().iterator();
            UnsignedInteger id = null;
            DataValue data = null;
            List<WebMITransform> transform = null;
            while (it.hasNext()) {
                id = it.next();
                // Ids with no current DataValue in the site data contribute nothing on this pass.
                data = this.siteRef.getData().get(id);
                if (data != null) {
                    transform = this.transformations.get(id);
                    for (WebMITransform trans : transform) {
                        List<String[]> p = trans.getProperty(1, data);
                        if (p != null) prop.addAll(p);
                    }
                }
            }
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

    /**
     * Prepare the HTML5 attributes for output
     *
     * @param wbId The WebBrowser ID
     * @return List of the attributes in a string form
     */
    @Override
    protected List<String[]> getHTML5Properties(String wbId) {
        // A fresh list is built so that the path commands come before the inherited HTML5 entries.
        List<String[]> prop = new ArrayList<String[]>();

        // Entries with an empty name carry a quoted canvas statement instead of an attribute.
        prop.add(new String[]{"", "\"ctx.beginPath();\""});
        // x, y, width and height must all be set, otherwise this throws a NullPointerException; rx
        // and ry are not used here. If the lengths print as 10, 20, 100 and 50, this yields
        // ctx.rect(10, 20, 100, 50);.
        prop.add(new String[]{"", "\"ctx.rect(" + this.x.toString()
            + ", " + this.y.toString()
            + ", " + this.width.toString()
            + ", " + this.height.toString() + ");\""});

        // The inherited entries are appended last, so they follow the path commands in the output.
        prop.addAll(super.getHTML5Properties(wbId));

        return prop;
    }

}
