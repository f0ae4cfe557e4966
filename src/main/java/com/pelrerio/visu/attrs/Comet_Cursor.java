/*
 * Holds a cursor setting as one of a fixed set of cursor keywords or a FuncIRI reference, and
 * renders it as an SVG name/value pair. Keyword values are emitted in double quotes; for FUNCIRI
 * the separately stored value is rendered with the wbId and then quoted. INIT means unset: isInit
 * returns true and the value renders empty. toHTML5Prop returns null.
 */
package com.pelrerio.visu.attrs;

public class Comet_Cursor implements Comet_Attribute {

    public static enum Comet_Cursor_Enum {
        INIT,
        FUNCIRI,
        AUTO,
        CROSSHAIR,
        DEFAULT,
        POINTER,
        MOVE,
        E_RESIZE,
        NE_RESIZE,
        NW_RESIZE,
        N_RESIZE,
        SE_RESIZE,
        SW_RESIZE,
        S_RESIZE,
        W_RESIZE,
        TEXT,
        WAIT,
        HELP,
        INHERIT

    }

    private Comet_Cursor_Enum enumValue = Comet_Cursor_Enum.INIT;
    /**
     * Only read when the enum value is FUNCIRI; the two setters are independent, so setting one
     * never changes the other.
     */
    private Comet_FuncIRI value = null;

    @Override
    public boolean isInit() {
        if (enumValue == Comet_Cursor_Enum.INIT) {
            return true;
        }
        return false;
    }

    @Override
    public String[] toSVGProp(String wbId) {
        String[] prop = new String[2];
        prop[0] = "cursor";
        // wbId is passed on because only the FUNCIRI case uses it.
        prop[1] = this.toSVGString(wbId);
        return prop;
    }

    public Comet_Cursor_Enum getEnumValue() {
        return enumValue;
    }

    public void setEnumValue(Comet_Cursor_Enum enumValue) {
        this.enumValue = enumValue;
    }

    public Comet_FuncIRI getValue() {
        return value;
    }

    public void setValue(Comet_FuncIRI value) {
        this.value = value;
    }

    private String toSVGString(String wbId) {

        switch (enumValue) {
            case AUTO:
                return "\"auto\"";
            case CROSSHAIR:
                return "\"crosshair\"";
            case DEFAULT:
                return "\"default\"";
            case POINTER:
                return "\"pointer\"";
            case MOVE:
                return "\"move\"";
            case E_RESIZE:
                return "\"e-resize\"";
            case NE_RESIZE:
                return "\"ne-resize\"";
            case NW_RESIZE:
                return "\"nw-resize\"";
            case N_RESIZE:
                return "\"n-resize\"";
            case SE_RESIZE:
                return "\"se-resize\"";
            case SW_RESIZE:
                return "\"sw-resize\"";
            case S_RESIZE:
                return "\"s-resize\"";
            case W_RESIZE:
                return "\"w-resize\"";
            case TEXT:
                return "\"text\"";
            case WAIT:
                return "\"wait\"";
            case HELP:
                return "\"help\"";
            // Requires value to have been set through setValue, or this throws
            // NullPointerException; unlike the IRI case in Comet_ColorProfile, the result here is
            // wrapped in quotes.
            case FUNCIRI:
                return "\"" + value.toString(wbId) + "\"";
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
