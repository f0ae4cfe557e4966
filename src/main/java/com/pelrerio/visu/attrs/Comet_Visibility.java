/*
 * Holds one SVG visibility keyword as an enum constant and renders it as a name/value pair for SVG
 * output, where INIT means no value has been chosen yet.
 */
package com.pelrerio.visu.attrs;

/**
 * Visibility of an element in a Comet_SVG document
 *
 */
public class Comet_Visibility implements Comet_Attribute {

    public enum Comet_Visibility_Enum {
        INIT,
        VISIBLE,
        HIDDEN,
        COLLAPSE,
        INHERIT
    }

    /**
     * Starts at INIT, so isInit stays true until setEnumValue stores another constant.
     */
    private Comet_Visibility_Enum enumValue = Comet_Visibility_Enum.INIT;

    public boolean isInit() {
        if (enumValue == Comet_Visibility_Enum.INIT) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns a two-element array, the property name then the quoted keyword, e.g. HIDDEN gives
     * ["visibility", "\"hidden\""]; wbId is not used.
     */
    @Override
    public String[] toSVGProp(String wbId) {
        String[] prop = new String[2];
        prop[0] = "visibility";
        prop[1] = toSVGString();
        return prop;
    }

    public Comet_Visibility_Enum getEnumValue() {
        return enumValue;
    }

    public void setEnumValue(Comet_Visibility_Enum enumValue) {
        this.enumValue = enumValue;
    }

    /**
     * Each keyword is wrapped in double quotes, while INIT gives an empty string, so toSVGProp
     * then carries an empty value.
     */
    private String toSVGString() {
        switch (enumValue) {
            case VISIBLE:  return "\"visible\"";
            case HIDDEN:  return "\"hidden\"";
            case COLLAPSE:  return "\"collapse\"";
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
