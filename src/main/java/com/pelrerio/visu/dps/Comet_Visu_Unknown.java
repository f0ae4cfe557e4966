package com.pelrerio.visu.dps;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.Variant;

/**
 * class which represents variables of unknown type as float for OPC-UA visualization
 *
 */
public class Comet_Visu_Unknown extends Comet_Visu_DP{

    /**
     * constructor for visualization variables of unknown type
     */
    public Comet_Visu_Unknown() {
        super();
    }
    
    @Override
    public DataValue getValue(String value){
        
        float val = 0f;
        
        try{
            // Unknown types are sent as float; bad text gives 0, while null throws
            // NullPointerException, which is not caught.
            val = Float.parseFloat(value);
        }catch(NumberFormatException ex){
            val = 0f;
        }
        return new DataValue (new Variant(val));
    }    
}
