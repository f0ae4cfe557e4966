package com.pelrerio.visu.dps;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.Variant;

/**
 * class which represents string variables for OPC-UA visualization
 *
 */
public class Comet_Visu_String extends Comet_Visu_DP{

    /**
     * constructor for string visualization variables
     */
    public Comet_Visu_String() {
        super();
    }
    
    @Override
    public DataValue getValue(String value){
        // The string is wrapped without parsing or conversion, so no input is rejected.
        return new DataValue (new Variant(value));
    }
}
