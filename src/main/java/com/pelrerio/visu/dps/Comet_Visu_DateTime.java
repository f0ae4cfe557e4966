package com.pelrerio.visu.dps;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.DateTime;
import org.opcfoundation.ua.builtintypes.Variant;

/**
 * class which represents datetime variables for OPC-UA visualization
 *
 */
public class Comet_Visu_DateTime extends Comet_Visu_DP{

    /**
     * constructor for datetime visualization variables
     */
    public Comet_Visu_DateTime() {
        super();
    }
    
    @Override
    public DataValue getValue(String value){
        
        // The parameter is not read; the result always carries the time at which this method runs.
        DateTime val = new DateTime();
        
        return new DataValue (new Variant(val));
    }    
}
