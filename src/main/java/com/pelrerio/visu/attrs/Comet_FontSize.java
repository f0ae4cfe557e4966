/*
 * Holds the SVG font-size setting as a mode plus three auxiliary values, and emits it as a
 * name/value pair. The mode decides which auxiliary value is read: ABSOLUT_SIZE reads the absolute
 * keyword, RELATIV_SIZE the relative keyword and LENGTH the length object, while INHERIT and INIT
 * read none. Each auxiliary value has its own getter and setter and keeps its value when the mode
 * changes. The caller can therefore set the mode and the matching value in either order before
 * calling toSVGProp. toHTML5Prop returns null.
 */
package com.pelrerio.visu.attrs;

public class Comet_FontSize implements Comet_Attribute{

    /**------------------------------------------------------------------------
     * Enum for the Font-Size of the Wb
     --------------------------------------------------------------------------*/
    public enum Comet_FontSize_Enum {
        INIT,
        ABSOLUT_SIZE,
        RELATIV_SIZE,
        LENGTH,
        INHERIT
    }
    
    private Comet_FontSize_Enum enumValue = Comet_FontSize_Enum.INIT;
    /**
     * Starts as null and is read only in LENGTH mode, so it has to be set before output in that
     * mode.
     */
    private Comet_Length length = null;
    /**
     * Defaults to MEDIUM, so choosing ABSOLUT_SIZE without calling setAbsolut writes "medium".
     */
    private Comet_AbsolutSize_Enum absolut = Comet_AbsolutSize_Enum.MEDIUM;
    /**
     * Defaults to LARGER, so choosing RELATIV_SIZE alone writes "larger".
     */
    private Comet_RelativSize_Enum relativ = Comet_RelativSize_Enum.LARGER;
    
    /**----------------------------------------------------------------------------
     * Relativ-Enum
     -----------------------------------------------------------------------------*/
    public enum Comet_RelativSize_Enum {
        LARGER,
        SMALLER
    }
    
    /**----------------------------------------------------------------------------
     * Absolut-Enum
     -----------------------------------------------------------------------------*/
    public enum Comet_AbsolutSize_Enum {
        XX_SMALL,
        X_SMALL,
        SMALL,
        MEDIUM,
        LARGE,
        X_LARGE,
        XX_LARGE
    }

    /**------------------------------------------------------------------------
     * Returns if the Property is in init-State
     * @return boolean true if Property is in init-State
     --------------------------------------------------------------------------*/
    @Override
    public boolean isInit() {
        if(enumValue==Comet_FontSize_Enum.INIT) return true;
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
        prop[0] = "font-size";
        prop[1] = toSVGString();
        return prop;
    }

    @Override
    public String[] toHTML5Prop(String wbId) {
        return null;
    }
    
    public Comet_FontSize_Enum getEnumValue(){
        return enumValue;
    }
    
    public void setEnumValue(Comet_FontSize_Enum enumValue){
        this.enumValue = enumValue;
    }
    
    public Comet_Length getLength(){
        return this.length;
    }
    
    public void setLength(Comet_Length length){
        this.length = length;
    }
    
    public Comet_AbsolutSize_Enum getAbsolut(){
        return this.absolut;
    }
    
    public void setAbsolut(Comet_AbsolutSize_Enum absolut){
        this.absolut = absolut;
    }
    
    public Comet_RelativSize_Enum getRelativ(){
        return this.relativ;
    }
    
    public void setRelativ(Comet_RelativSize_Enum relativ){
        this.relativ = relativ;
    }
    
    /**
     * Resolves the mode first, then the matching keyword enum for ABSOLUT_SIZE or RELATIV_SIZE.
     * Every keyword is wrapped in double quotes, while LENGTH returns the length object's toString
     * unchanged.
     */
    private String toSVGString(){
        switch (enumValue) {
            case ABSOLUT_SIZE:
                switch (absolut) {
                    // Underscores become hyphens and letters are lowercased, e.g. XX_SMALL gives
                    // "xx-small".
                    case XX_SMALL:
                        return "\"xx-small\"";
                    case X_SMALL:
                        return "\"x-small\"";
                    case SMALL:
                        return "\"small\"";
                    case MEDIUM:
                        return "\"medium\"";
                    case LARGE:
                        return "\"large\"";
                    case X_LARGE:
                        return "\"x-large\"";
                    case XX_LARGE:
                        return "\"xx-large\"";  
                    default:
                        return this.length.toString();
                }
            case RELATIV_SIZE:
                switch(relativ) {
                    case LARGER:
                        return "\"larger\"";
                    case SMALLER:
                        return "\"smaller\"";
                    default:
                        return "\"inherit\"";                        
                }
            case LENGTH:
                return this.length.toString();
            case INHERIT:
                return "\"inherit\"";
        }
        // Reached only in INIT mode, which gives an empty string.
        return "";
    }
}
