package com.pelrerio.visu.attrs;

/**
 * Font family attribute; the name is used only when the enum is FAMILY_NAME, otherwise it is
 * ignored.
 */
public class Comet_FontFamily implements Comet_Attribute{

    /**------------------------------------------------------------------------
     * Enum for the Font-Family of the Wb
     --------------------------------------------------------------------------*/
    public enum Comet_FontFamily_Enum {
        INIT,
        FAMILY_NAME,
        INHERIT
    }
    
    private Comet_FontFamily_Enum enumValue = Comet_FontFamily_Enum.INIT;
    /**
     * Starts empty, so FAMILY_NAME without setFontFamily renders as a pair of quotes around
     * nothing.
     */
    private String fontFamily = "";

    /**------------------------------------------------------------------------
     * Returns if the Property is in init-State
     * @return boolean true if Property is in init-State
     --------------------------------------------------------------------------*/
    @Override
    public boolean isInit() {
        if(enumValue==Comet_FontFamily_Enum.INIT) return true;
        return false;
    }
  
    /**------------------------------------------------------------------------
     * Returns the SVG-String for the Property
     * @param wbId the ID of the Wb
     * @return the SVG-String
     --------------------------------------------------------------------------*/
    @Override
    public String[] toSVGProp(String wbId) {
        String[] prop = new String[2];
        prop[0] = "font-family";
        prop[1] = toSVGString();
        return prop;
    }

    @Override
    public String[] toHTML5Prop(String wbId) {
        return null;
    }
    
    public Comet_FontFamily_Enum getEnumValue(){
        return enumValue;
    }
    
    public void setEnumValue(Comet_FontFamily_Enum enumValue){
        this.enumValue = enumValue;
    }
    
    public String getFontFamily(){
        return this.fontFamily;
    }
    
    public void setFontFamily(String fontFamily){
        this.fontFamily = fontFamily;
    }
    
    private String toSVGString(){
        switch (enumValue) {
            case FAMILY_NAME:
                // The name goes in between quotes as given, e.g. Arial becomes "\"Arial\""; a null
                // name is written as the text null.
                return "\""+fontFamily+"\"";
            case INHERIT:
                return "\"inherit\"";
        }
        return "";
    }
}
