package com.pelrerio.visu.attrs;

/**
 *  writing mode in a Comet SVG document
 *
 */
public class Comet_WritingMode implements Comet_Attribute {

    public enum Comet_WritingMode_Enum {
        INIT,
        LR_TB,
        RL_TB,
        TB_RL,
        LR,
        RL,
        TB,
        INHERIT
    }

    private Comet_WritingMode_Enum enumValue = Comet_WritingMode_Enum.INIT;

    public boolean isInit() {
        if (enumValue == Comet_WritingMode_Enum.INIT) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the pair {"writing-mode", quoted keyword}; wbId is ignored.
     */
    @Override
    public String[] toSVGProp(String wbId) {
        String[] prop = new String[2];
        prop[0] = "writing-mode";
        prop[1] = toSVGString();
        return prop;
    }

    public Comet_WritingMode_Enum getEnumValue() {
        return enumValue;
    }

    public void setEnumValue(Comet_WritingMode_Enum enumValue) {
        this.enumValue = enumValue;
    }

    /**
     * Enum names become lower-case quoted keywords with underscores turned into hyphens, e.g.
     * LR_TB gives "\"lr-tb\"". INIT, and any constant not listed, gives an empty string.
     */
    private String toSVGString() {
        switch (enumValue) {
            case LR_TB:  return "\"lr-tb\"";
            case RL_TB:  return "\"rl-tb\"";
            case TB_RL:  return "\"tb-rl\"";
            case LR:  return "\"lr\"";
            case RL:  return "\"rl\"";
            case TB:  return "\"tb\"";
            case INHERIT:  return "\"inherit\"";
            case INIT:  return "";
        }
        return "";
    }

    /**
     * This always returns null.
     */
    @Override
    public String[] toHTML5Prop(String wbId) {
        return null;
    }
}
