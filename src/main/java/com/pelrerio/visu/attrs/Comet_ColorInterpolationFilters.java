/*
 * Stores one color-interpolation-filters setting as an enum and turns it into an SVG property
 * name/value pair whose value is already wrapped in double quotes. INIT means unset: isInit
 * returns true only for it, and it renders as an empty string. There is no HTML5 form, so
 * toHTML5Prop returns null.
 */
package com.pelrerio.visu.attrs;

public class Comet_ColorInterpolationFilters implements Comet_Attribute {

    public static enum Comet_ColorInterpolationFilters_Enum {
        INIT,
        AUTO,
        SRGB,
        LINEARRGB,
        INHERIT
    }

    private Comet_ColorInterpolationFilters_Enum enumValue = Comet_ColorInterpolationFilters_Enum.INIT;

    @Override
    public boolean isInit() {
        if (enumValue == Comet_ColorInterpolationFilters_Enum.INIT) {
            return true;
        }
        return false;
    }

    @Override
    public String[] toSVGProp(String wbId) {
        // Element 0 is the property name and element 1 the quoted value, e.g. SRGB gives
        // {"color-interpolation-filters", "\"srgb\""}; wbId is not used here.
        String[] prop = new String[2];
        prop[0] = "color-interpolation-filters";
        prop[1] = this.toSVGString();
        return prop;
    }

    public Comet_ColorInterpolationFilters_Enum getEnumValue() {
        return enumValue;
    }

    public void setEnumValue(Comet_ColorInterpolationFilters_Enum enumValue) {
        this.enumValue = enumValue;
    }

    private String toSVGString() {

        switch (enumValue) {
            case AUTO:
                return "\"auto\"";
            case SRGB:
                return "\"srgb\"";
            case LINEARRGB:
                return "\"linearrgb\"";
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
