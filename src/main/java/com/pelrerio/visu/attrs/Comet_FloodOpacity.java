package com.pelrerio.visu.attrs;

/**
 * Flood opacity attribute; the float is only rendered when the enum is OPACITY_VALUE.
 */
public class Comet_FloodOpacity implements Comet_Attribute{

    /**------------------------------------------------------------------------
     * Enum for the Flood-Opacity of the Wb
     --------------------------------------------------------------------------*/
    public enum Comet_FloodOpacity_Enum {
        INIT,
        OPACITY_VALUE,
        INHERIT
    }
    
    private Comet_FloodOpacity_Enum enumValue = Comet_FloodOpacity_Enum.INIT;
    /**
     * Stored exactly as given by setValue; the value 0 is also what an unset opacity holds.
     */
    private float value = 0.f;

    /**------------------------------------------------------------------------
     * Returns if the Property is in init-State
     * @return boolean true if Property is in init-State
     --------------------------------------------------------------------------*/
    @Override
    public boolean isInit() {
        if(enumValue==Comet_FloodOpacity_Enum.INIT) return true;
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
        prop[0] = "flood-opacity";
        prop[1] = toSVGString();
        return prop;
    }

    @Override
    public String[] toHTML5Prop(String wbId) {
        return null;
    }
    
    public Comet_FloodOpacity_Enum getEnumValue(){
        return enumValue;
    }
    
    public void setEnumValue(Comet_FloodOpacity_Enum enumValue){
        this.enumValue = enumValue;
    }
    
    public float getValue(){
        return value;
    }
    
    public void setValue(float value){
        this.value = value;
    }
    
    private String toSVGString(){
        switch (enumValue) {
            case OPACITY_VALUE:
                // The number is written without quotes, unlike the keyword values, using Java
                // float formatting, e.g. 0.5f becomes 0.5 and 1f becomes 1.0.
                return value+"";
            case INHERIT:
                return "\"inherit\"";
        }
        // INIT renders as an empty string.
        return "";
    }
    
}
