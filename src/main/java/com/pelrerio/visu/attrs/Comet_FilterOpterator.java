/*
 * Holds one choice of an SVG filter operator and turns it into a name/value pair for SVG output.
 * The value starts at INIT and changes only through setEnumValue. toSVGProp pairs the fixed name
 * "operator" with the quoted keyword from toSVGString. toHTML5Prop returns null, so there is no
 * HTML5 form.
 */
package com.pelrerio.visu.attrs;

public class Comet_FilterOpterator implements Comet_Attribute{

    /**------------------------------------------------------------------------
     * Enum for the Filter-Opterator of the Wb
     --------------------------------------------------------------------------*/
    public enum Comet_FilterOpterator_Enum {
    
        INIT,
        OVER,
        IN,
        OUT,
        ATOP,
        XOR,
        ARITHMETIC
    }
    
    /**
     * Starts at INIT, so isInit is true until setEnumValue is called with another constant.
     */
    private Comet_FilterOpterator_Enum enumValue = Comet_FilterOpterator_Enum.INIT;

    /**------------------------------------------------------------------------
     * Returns if the Property is in init-State
     * @return boolean true if Property is in init-State
     --------------------------------------------------------------------------*/
    @Override
    public boolean isInit() {
        if(enumValue==Comet_FilterOpterator_Enum.INIT) return true;
        return false;
    }
    
    /**------------------------------------------------------------------------
     * Returns the SVG-String for the Property
     * @param wbId the ID of the Wb
     * @return the SVG-String
     --------------------------------------------------------------------------*/
    @Override
    public String[] toSVGProp(String wbId) {
        // Index 0 holds the attribute name and index 1 the already-quoted value, e.g. XOR gives
        // {"operator", "\"xor\""}.
        String[] prop = new String[2];
        prop[0] = "operator";
        prop[1] = toSVGString();
        return prop;
    }
    
    @Override
    public String[] toHTML5Prop(String wbId) {
        return null;
    }
    
    public Comet_FilterOpterator_Enum getEnumValue(){
        return enumValue;
    }
    
    public void setEnumValue(Comet_FilterOpterator_Enum enumValue){
        this.enumValue = enumValue;
    }
    
    /**
     * Maps every constant except INIT to its lowercase keyword in double quotes; INIT falls out of
     * the switch and yields an unquoted empty string.
     */
    private String toSVGString(){
        switch (enumValue) {
            case OVER:
                return "\"over\"";
            case IN:
                return "\"in\"";
            case OUT:
                return "\"out\"";
            case ATOP:
                return "\"atop\"";
            case XOR:
                return "\"xor\"";
            case ARITHMETIC:
                return "\"arithmetic\"";
        }
        return "";
    }
}
