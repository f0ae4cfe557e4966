/*
 * Holds a color-rendering setting as an enum and renders it as an SVG name/value pair with the
 * value in double quotes. INIT stands for unset, makes isInit true and renders as an empty string;
 * toHTML5Prop returns null.
 */
package com.pelrerio.visu.attrs;

public class Comet_ColorRendering implements Comet_Attribute {

    public static enum Comet_ColorRendering_Enum {
        INIT,
        AUTO,
        OPTIMIZESPEED,
        OPTIMIZEDQUALITY,
        INHERIT

    }

    private Comet_ColorRendering_Enum enumValue = Comet_ColorRendering_Enum.INIT;

    @Override
    public boolean isInit() {
        if (enumValue == Comet_ColorRendering_Enum.INIT) {
            return true;
        }
        return false;
    }

    @Override
    public String[] toSVGProp(String wbId) {
        String[] prop = new String[2];
        prop[0] = "color-rendering";
        prop[1] = this.toSVGString();
        return prop;
    }

    public Comet_ColorRendering_Enum getEnumValue() {
        return enumValue;
    }

    public void setEnumValue(Comet_ColorRendering_Enum enumValue) {
        this.enumValue = enumValue;
    }

    private String toSVGString() {

        // Each keyword constant maps to its lowercase keyword in quotes, and INIT falls to default
        // and yields "".
        switch (enumValue) {
            case AUTO:
                return "\"auto\"";
            case OPTIMIZESPEED:
                return "\"optimizespeed\"";
            // The constant is spelled OPTIMIZEDQUALITY but the emitted keyword is
            // "optimizequality", without the d.
            case OPTIMIZEDQUALITY:
                return "\"optimizequality\"";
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
