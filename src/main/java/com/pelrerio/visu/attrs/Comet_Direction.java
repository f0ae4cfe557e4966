/*
 * Holds a text direction setting as an enum and renders it as an SVG "direction" name/value pair
 * with the value in double quotes. INIT means unset, so isInit returns true and the value renders
 * empty; toHTML5Prop returns null.
 */
package com.pelrerio.visu.attrs;

public class Comet_Direction  implements Comet_Attribute {

    public static enum Comet_Direction_Enum {
        INIT,
        LTR,
        RTL,
        INHERIT
    }

    private Comet_Direction_Enum enumValue = Comet_Direction_Enum.INIT;

    @Override
    public boolean isInit() {
        if (enumValue == Comet_Direction_Enum.INIT) {
            return true;
        }
        return false;
    }

    @Override
    public String[] toSVGProp(String wbId) {
        String[] prop = new String[2];
        prop[0] = "direction";
        prop[1] = this.toSVGString();
        return prop;
    }

    public Comet_Direction_Enum getEnumValue() {
        return enumValue;
    }

    public void setEnumValue(Comet_Direction_Enum enumValue) {
        this.enumValue = enumValue;
    }

    private String toSVGString() {

        // INIT reaches default and gives "", so a pair built before setEnumValue still carries the
        // property name but an empty value.
        switch (enumValue) {
            case LTR:
                return "\"ltr\"";
            case RTL:
                return "\"rtl\"";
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
