/*
 * Holds a color-profile setting as an enum plus an optional IRI, and renders it as an SVG property
 * name/value pair. Keyword cases come out in double quotes, while the IRI case returns whatever
 * the IRI yields for the given wbId, with no quotes added. INIT means unset: isInit is true and
 * the value renders empty. toHTML5Prop returns null.
 */
package com.pelrerio.visu.attrs;

public class Comet_ColorProfile implements Comet_Attribute {

    public static enum Comet_ColorProfile_Enum {
        INIT,
        AUTO,
        SRGB,
        NAME,
        IRI,
        INHERIT
    }

    private Comet_ColorProfile_Enum enumValue = Comet_ColorProfile_Enum.INIT;
    private Comet_IRI value = null;

    @Override
    public boolean isInit() {
        if (enumValue == Comet_ColorProfile_Enum.INIT) {
            return true;
        }
        return false;
    }

    @Override
    public String[] toSVGProp(String wbId) {
        String[] prop = new String[2];
        prop[0] = "color-profile";
        // wbId is passed on because only the IRI case needs it to build the target id.
        prop[1] = this.toSVGString(wbId);
        return prop;
    }

    public Comet_ColorProfile_Enum getEnumValue() {
        return enumValue;
    }

    public void setEnumValue(Comet_ColorProfile_Enum enumValue) {
        this.enumValue = enumValue;
    }

    public Comet_IRI getValue() {
        return value;
    }

    public void setValue(Comet_IRI value) {
        this.value = value;
    }

    private String toSVGString(String wbId) {

        switch (enumValue) {
            case AUTO:
                return "\"auto\"";
            case SRGB:
                return "\"srgb\"";
            case NAME:
                return "\"name\"";
            // This case needs value set through setValue first; with the default null it throws
            // NullPointerException.
            case IRI:
                return value.getTargetId(wbId);
            case INHERIT:
                return "\"inherit\"";
            default:
                return "";
        }
    }

    @Override
    public String[] toHTML5Prop(String wbId) {
        return null;
    }
}
