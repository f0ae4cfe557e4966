package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_Display;
import com.pelrerio.visu.attrs.Comet_Transform;
import com.pelrerio.visu.attrs.Comet_ViewBox;
import com.pelrerio.visu.props.WebMITransform;

import java.util.Iterator;
import java.util.List;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

/**
 * A group element, written with type "g", that adds display, viewBox, preserveAspectRatio and
 * transform attributes plus data-driven transformation properties to the inherited ones.
 */
public class Comet_G extends AComet_ContainerElement {

    private Comet_Display display = null;
    private Comet_ViewBox viewBox = null;
    private String preserveAspectRatio = "";

    /**
     * Create a Comet_G element
     */
    public Comet_G() {
        super();
        this.type = "g";
    }

    public Comet_ViewBox getViewBox() {
        return this.viewBox;
    }

    public void setViewBox(Comet_ViewBox viewBox) {
        this.viewBox = viewBox;
    }

    public String getPreserveAspectRatio() {
        return this.preserveAspectRatio;
    }

    public void setPreserveAspectRatio(String preserveAspectRatio) {
        this.preserveAspectRatio = preserveAspectRatio;
    }

    @Override
    public Comet_Transform getTransform() {
        return this.transform;
    }

    @Override
    public void setTransform(String value) {
        // The string is parsed here, so getTransform returns the parsed Comet_Transform rather
        // than the text passed in.
        this.transform = Comet_Transform.parseTransform(value);
    }

    @Override
    public Comet_Display getDisplay() {
        return this.display;
    }

    @Override
    public void setDisplay(Comet_Display display) {
        this.display = display;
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

        // A display still holding INIT is treated as unset and is not written.
        if (this.display != null && this.display.getEnumValue() != Comet_Display.Comet_Display_Enum.INIT) {
            prop.add(this.display.toSVGProp(wbId));
        }
        if (this.viewBox != null) {
            prop.add(this.viewBox.toSVGProp(wbId));
        }
        if (!this.preserveAspectRatio.isEmpty()) {
            // Plain strings are wrapped in double quotes here, while viewBox, display and
            // transform build their own pair through toSVGProp.
            prop.add(new String[]{"preserveAspectRatio", "\"" + this.preserveAspectRatio + "\""});
        }
        if (this.transform != null) {
            prop.add(this.transform.toSVGProp(wbId));
        }

        // When either check returns false, only the static attributes are returned and the
        // data-driven properties below are not added.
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
                // Only ids that currently have a DataValue in the site data contribute; the rest
                // are skipped on this pass. Each transform of a matching id appends its properties
                // after the static attributes.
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

}
