/*
 * Holds the SVG flood-color setting of a filter as a mode plus an optional color object, and emits
 * it as a name/value pair. The mode starts at INIT and the color at null. toSVGProp pairs
 * "flood-color" with the text from toSVGString, which reads the color object only in COLOR mode.
 * toHTML5Prop returns null.
 */
package com.pelrerio.visu.attrs;

import com.pelrerio.visu.model.Comet_Color;

public class Comet_FloodColor implements Comet_Attribute{

    /**------------------------------------------------------------------------
     * Enum for the Flood-Color of the Wb
     --------------------------------------------------------------------------*/
    public enum Comet_FloodColor_Enum {
        INIT,
        CURRENTCOLOR,
        COLOR,
        INHERIT
    }
    
    private Comet_FloodColor_Enum enumValue = Comet_FloodColor_Enum.INIT;
    /**
     * Read only when the mode is COLOR, so it has to be set through setValue before toSVGProp is
     * called in that mode.
     */
    private Comet_Color value = null;

    /**------------------------------------------------------------------------
     * Returns if the Property is in init-State
     * @return boolean true if Property is in init-State
     --------------------------------------------------------------------------*/
    @Override
    public boolean isInit() {
        if(enumValue==Comet_FloodColor_Enum.INIT) return true;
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
        prop[0] = "flood-color";
        prop[1] = toSVGString();
        return prop;
    }

    @Override
    public String[] toHTML5Prop(String wbId) {
        return null;
    }
    
    public Comet_FloodColor_Enum getEnumValue(){
        return enumValue;
    }
    
    public void setEnumValue(Comet_FloodColor_Enum enumValue){
        this.enumValue = enumValue;
    }
    
    public Comet_Color getValue(){
        return value;
    }
    
    public void setValue(Comet_Color value){
        this.value = value;
    }
    
    /**
     * CURRENTCOLOR and INHERIT map to fixed quoted keywords, and INIT falls through to an empty
     * string.
     */
    private String toSVGString(){
        switch (enumValue) {
            case CURRENTCOLOR:
                return "\"currentcolor\"";
            case COLOR:
                // A color type of 0 is written through toRGBString and any other type through
                // getColor; either result is wrapped in double quotes.
                if(value.getColorType()==0) {
                    return "\""+value.toRGBString()+"\"";
                }else{
                    return "\""+value.getColor()+"\"";
                }
            case INHERIT:
                return "\"inherit\"";
        }
        return "";
    }
}
