package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_IRI;

import java.util.List;

/**
 * Base for gradient elements. The fields are protected so that subclasses can read and write them
 * directly.
 */
public class Comet_Gradient extends AComet_ContainerElement {

    /**
     * String fields start empty, and an empty value means the attribute is omitted. Setters must
     * not be given null, because getSVGProperties calls isEmpty on these fields.
     */
    protected String gradientUnits = "";
    protected String gradientTransform = "";
    protected String spreadMethod = "";
    protected Comet_IRI xlinkArcrole = null;
    protected Comet_IRI xlinkHref = null;
    protected Comet_IRI xlinkRole = null;
    protected String xlinkTitle = "";
    protected String xlinkType = "";

    public Comet_IRI getXlinkArcrole() {
        return this.xlinkArcrole;
    }

    public void setXlinkArcrole(Comet_IRI xlinkArcrole) {
        this.xlinkArcrole = xlinkArcrole;
    }

    public Comet_IRI getXlinkHref() {
        return this.xlinkHref;
    }

    public void setXlinkHref(Comet_IRI xlinkHref) {
        this.xlinkHref = xlinkHref;
    }

    public Comet_IRI getXlinkRole() {
        return this.xlinkRole;
    }

    public void setXlinkRole(Comet_IRI xlinkRole) {
        this.xlinkRole = xlinkRole;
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

    /**
     * Create a Comet_Gradient element
     */
    public Comet_Gradient() {
        super();
        this.type = "gradient";
    }

    public String getGradientUnits() {
        return this.gradientUnits;
    }

    public void setGradientUnits(String gradientUnits) {
        this.gradientUnits = gradientUnits;
    }

    public String getGradientTransform() {
        return this.gradientTransform;
    }

    public void setGradientTransform(String gradientTransform) {
        this.gradientTransform = gradientTransform;
    }

    public String getSpreadMethod() {
        return this.spreadMethod;
    }

    public void setSpreadMethod(String spreadMethod) {
        this.spreadMethod = spreadMethod;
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

        // String attributes are wrapped in double quotes here; for example, a spreadMethod of pad
        // gives the pair value "pad" including the quotes.
        if (!this.gradientUnits.isEmpty()) {
            prop.add(new String[]{"gradientUnits", "\"" + this.gradientUnits + "\""});
        }
        if (!this.gradientTransform.isEmpty()) {
            prop.add(new String[]{"gradientTransform", "\"" + this.gradientTransform + "\""});
        }
        if (!this.spreadMethod.isEmpty()) {
            prop.add(new String[]{"spreadMethod", "\"" + this.spreadMethod + "\""});
        }
        // The three IRI attributes are written as the target id resolved for wbId, not as the IRI
        // object itself.
        if (this.xlinkArcrole != null) {
            prop.add(new String[]{"xlink:arcrole", "\"" + this.xlinkArcrole.getTargetId(wbId) + "\""});
        }
        if (this.xlinkHref != null) {
            prop.add(new String[]{"xlink:href", "\"" + this.xlinkHref.getTargetId(wbId) + "\""});
        }
        if (this.xlinkRole != null) {
            prop.add(new String[]{"xlink:role", "\"" + this.xlinkRole.getTargetId(wbId) + "\""});
        }
        if (!this.xlinkTitle.isEmpty()) {
            prop.add(new String[]{"xlink:title", "\"" + this.xlinkTitle + "\""});
        }
        if (!this.xlinkType.isEmpty()) {
            prop.add(new String[]{"xlink:type", "\"" + this.xlinkType + "\""});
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
        // For a gradient, HTML5 output adds nothing to the inherited properties.
        List<String[]> prop = super.getHTML5Properties(wbId);

        return prop;
    }

}
