package com.pelrerio.visu.dps;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.LocalizedText;
import org.opcfoundation.ua.builtintypes.Variant;

/**
 * class which represents localized text variables for OPC-UA visualization
 *
 */
public class Comet_Visu_LocalizedText extends Comet_Visu_DP{

    /**
     * constructor for localized text visualization variables
     */
    public Comet_Visu_LocalizedText() {
        super();
    }
    
    @Override
    public DataValue getValue(String value){
        
        LocalizedText val = null;
        
        // The whole string becomes the text with an empty locale argument; it is not parsed, so no
        // input is rejected.
        val = new LocalizedText (value,"");
        
        return new DataValue (new Variant(val));
    }    
}
