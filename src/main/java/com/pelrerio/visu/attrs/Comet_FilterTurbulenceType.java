/*
 * Holds the chosen type of an SVG turbulence filter and emits it as a name/value pair. The value
 * starts at INIT and changes only through setEnumValue. toSVGProp pairs the name "type" with the
 * quoted keyword from toSVGString, and toHTML5Prop returns null.
 */
package com.pelrerio.visu.attrs;

public class Comet_FilterTurbulenceType implements Comet_Attribute{

    /**------------------------------------------------------------------------
     * Enum for the FIlter-Type
     --------------------------------------------------------------------------*/
    public enum Comet_FilterTurbulenceType_Enum {

        INIT,
        FRACTALNOISE,
        TURBULENCE
    }
    
    private Comet_FilterTurbulenceType_Enum enumValue = Comet_FilterTurbulenceType_Enum.INIT;

    /**------------------------------------------------------------------------
     * Returns if the Property is in init-State
     * @return boolean true if Property is in init-State
     --------------------------------------------------------------------------*/
    @Override
    public boolean isInit() {
        if(enumValue==Comet_FilterTurbulenceType_Enum.INIT) return true;
        return false;
    }
   
    /**------------------------------------------------------------------------
     * Returns the SVG-String for the Property
     * @param wbId the ID of the Wb
     * @return the SVG-String
     --------------------------------------------------------------------------*/
    @Override
    public String[] toSVGProp(String wbId) {
        // For example, TURBULENCE yields {"type", "\"turbulence\""}.
        String[] prop = new String[2];
        prop[0] = "type";
        prop[1] = toSVGString();
        return prop;
    }

    @Override
    public String[] toHTML5Prop(String wbId) {
        return null;
    }
    
    public Comet_FilterTurbulenceType_Enum getEnumValue(){
        return enumValue;
    }
    
    public void setEnumValue(Comet_FilterTurbulenceType_Enum enumValue){
        this.enumValue = enumValue;
    }
    
    /**
     * FRACTALNOISE maps to the camel-case keyword "fractalNoise". INIT yields two quote
     * characters, unlike the operator attribute, which returns a bare empty string for INIT.
     */
    private String toSVGString(){
        switch (enumValue) {
            case FRACTALNOISE:
                return "\"fractalNoise\"";
            case TURBULENCE:
                return "\"turbulence\"";
        }
        return "\"\"";
    }
    
}
