/*
 * Holds an SVG word-spacing setting, either the inherit keyword or a length, and renders it as a
 * name/value pair for SVG output; INIT marks that nothing has been chosen yet.
 */
package com.pelrerio.visu.attrs;

/**
 * word spacing in a Comet SVG document
 *
 */
public class Comet_WordSpacing implements Comet_Attribute {

    public enum Comet_WordSpacing_Enum {
        INIT,
        LENGTH,
        INHERIT
    }

    private Comet_WordSpacing_Enum enumValue = Comet_WordSpacing_Enum.INIT;
    /**
     * Read only when enumValue is LENGTH, so it must be set through setValue before that case is
     * serialized.
     */
    private Comet_Length value = null;

    public boolean isInit() {
        if (enumValue == Comet_WordSpacing_Enum.INIT) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String[] toSVGProp(String wbId) {
        // Gives "word-spacing" and the rendered value; wbId is not used.
        String[] prop = new String[2];
        prop[0] = "word-spacing";
        prop[1] = toSVGString();
        return prop;
    }

    public Comet_WordSpacing_Enum getEnumValue() {
        return enumValue;
    }

    public void setEnumValue(Comet_WordSpacing_Enum enumValue) {
        this.enumValue = enumValue;
    }

    public Comet_Length getValue() {
        return value;
    }

    public void setValue(Comet_Length value) {
        this.value = value;
    }

    /**
     * LENGTH renders through the length's own toString without added quotes, unlike the quoted
     * "inherit"; INIT gives an empty string.
     */
    private String toSVGString() {
        switch (enumValue) {
            case LENGTH:  return value.toString();
            case INHERIT:  return "\"inherit\"";
            case INIT:  return "";
        }
        return "";
    }

    @Override
    public String[] toHTML5Prop(String wbId) {
        return null;
    }
}
