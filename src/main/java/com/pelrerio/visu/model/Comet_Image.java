/*
 * Models an image element: setters store its position, size, rendering hints and xlink attributes,
 * and getSVGProperties turns them into attribute name/value pairs added after those from the
 * parent class. After the static attributes it runs the parent's write and transform checks. If
 * both pass, it appends attributes produced by the live-data transformations registered for this
 * element, using the values currently held by siteRef. Unset attributes are left null or empty and
 * produce no output.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_ColorProfile;
import com.pelrerio.visu.attrs.Comet_IRI;
import com.pelrerio.visu.attrs.Comet_ImageRendering;
import com.pelrerio.visu.attrs.Comet_Length;
import com.pelrerio.visu.props.WebMITransform;

import java.util.Iterator;
import java.util.List;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class Comet_Image extends AComet_GraphicsElement {

    /**
     * A null length means the attribute is left out. A set length is written through its toString,
     * with no quotes added here.
     */
    private Comet_Length x = null;
    private Comet_Length y = null;
    private Comet_Length width = null;
    private Comet_Length height = null;
    private Comet_ColorProfile colorProfile = null;
    private Comet_ImageRendering imageRendering = null;
    private Comet_IRI xlinkActuate = null;
    private Comet_IRI xlinkArcrole = null;
    /**
     * Unlike the other link fields, the href is a plain string written as stored, not an IRI
     * resolved per browser ID. It starts empty, so nothing is written until it is set.
     */
    private String xlinkHref = "";
    private Comet_IRI xlinkRole = null;
    private String xlinkShow = "";
    private String xlinkTitle = "";
    private String xlinkType = "";

    /**
     * Create a Comet_Image element
     */
    public Comet_Image() {
        super();
        this.type = "image";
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

    public Comet_Length getWidth() {
        return width;
    }

    public void setWidth(Comet_Length width) {
        this.width = width;
    }

    public Comet_Length getHeight() {
        return height;
    }

    public void setHeight(Comet_Length height) {
        this.height = height;
    }

    public Comet_ImageRendering getImageRendering() {
        return this.imageRendering;
    }

    public void setImageRendering(Comet_ImageRendering imageRendering) {
        this.imageRendering = imageRendering;
    }

    public Comet_IRI getXlinkActuate() {
        return this.xlinkActuate;
    }

    public void setXlinkActuate(Comet_IRI xlinkActuate) {
        this.xlinkActuate = xlinkActuate;
    }

    public Comet_IRI getXlinkArcrole() {
        return this.xlinkArcrole;
    }

    public void setXlinkArcrole(Comet_IRI xlinkArcrole) {
        this.xlinkArcrole = xlinkArcrole;
    }

    public String getXlinkHref() {
        return this.xlinkHref;
    }

    public void setXlinkHref(String xlinkHref) {
        this.xlinkHref = xlinkHref;
    }

    public Comet_IRI getXlinkRole() {
        return this.xlinkRole;
    }

    public void setXlinkRole(Comet_IRI xlinkRole) {
        this.xlinkRole = xlinkRole;
    }

    public String getXlinkShow() {
        return this.xlinkShow;
    }

    public void setXlinkShow(String xlinkShow) {
        this.xlinkShow = xlinkShow;
    }

    public String getXlinkTitle() {
        return this.xlinkTitle;
    }

    public void setXlinkTitle(String xlinkTitle) {
        this.xlinkTitle = xlinkTitle;
    }

    public String getXlinkType() {
        return this.xlinkType;
    }

    public void setXlinkType(String xlinkType) {
        this.xlinkType = xlinkType;
    }

    public Comet_ColorProfile getColorProfile() {
        return this.colorProfile;
    }

    public void setColorProfile(Comet_ColorProfile colorProfile) {
        this.colorProfile = colorProfile;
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

        if (this.x != null) {
            prop.add(new String[]{"x", this.x.toString()});
        }
        if (this.y != null) {
            prop.add(new String[]{"y", this.y.toString()});
        }
        if (this.width != null) {
            prop.add(new String[]{"width", this.width.toString()});
        }
        if (this.height != null) {
            prop.add(new String[]{"height", this.height.toString()});
        }
        // A colour profile or rendering hint that is present but still in its INIT state counts as
        // unset and is skipped.
        if (this.colorProfile != null && this.colorProfile.getEnumValue() != Comet_ColorProfile.Comet_ColorProfile_Enum.INIT) {
            prop.add(this.colorProfile.toSVGProp(wbId));
        }
        if (this.imageRendering != null && this.imageRendering.getEnumValue() != Comet_ImageRendering.Comet_ImageRendering_Enum.INIT) {
            prop.add(this.imageRendering.toSVGProp(wbId));
        }
        // Text attributes are wrapped in double quotes, so setXlinkTitle("Pump") gives
        // {"xlink:title", "\"Pump\""}.
        if (!this.xlinkShow.isEmpty()) {
            prop.add(new String[]{"xlink:show", "\"" + this.xlinkShow + "\""});
        }
        if (!this.xlinkTitle.isEmpty()) {
            prop.add(new String[]{"xlink:title", "\"" + this.xlinkTitle + "\""});
        }
        if (!this.xlinkType.isEmpty()) {
            prop.add(new String[]{"xlink:type", "\"" + this.xlinkType + "\""});
        }
        // These IRI fields are written as the target id that getTargetId returns for the given
        // browser ID.
        if (this.xlinkActuate != null) {
            prop.add(new String[]{"xlink:actuate", "\"" + this.xlinkActuate.getTargetId(wbId) + "\""});
        }
        if (this.xlinkArcrole != null) {
            prop.add(new String[]{"xlink:arcrole", "\"" + this.xlinkArcrole.getTargetId(wbId) + "\""});
        }
        // The null test is needed because the setter accepts null, even though the field starts as
        // an empty string.
        if (this.xlinkHref != null && !this.xlinkHref.isEmpty()) {
            prop.add(new String[]{"xlink:href", "\"" + this.xlinkHref + "\""});
        }
        if (this.xlinkRole != null) {
            prop.add(new String[]{"xlink:role", "\"" + this.xlinkRole.getTargetId(wbId) + "\""});
        }

        // If either check returns false, the list is returned with only the static attributes, and
        // no data-driven ones are added.
        if (!verifyWriteError(prop)) {
            return prop;
        }
        if (!verifyTransformError(prop)) {
            return prop;
        }

        {
            // For each data id that has transformations, the current value is looked up in the
            // site's data. Ids with no value yet are skipped, so their attributes stay absent
            // until data arrives.
            Iterator<UnsignedInteger> it = transformations.keySet().iterator();
            UnsignedInteger id = null;
            DataValue data = null;
            List<WebMITransform> transform = null;
            while (it.hasNext()) {
                id = it.next();
                data = this.siteRef.getData().get(id);
                if (data != null) {
                    transform = this.transformations.get(id);
                    for (WebMITransform trans : transform) {
                        // Each transformation may add several pairs or none, and a null result is
                        // ignored. Pairs are appended after the static attributes, so a later pair
                        // may repeat an attribute name already in the list.
                        List<String[]> p = trans.getProperty(1, data);
                        if (p != null) prop.addAll(p);
                    }
                }
            }
        }

        return prop;
    }

}
