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
        
        // ISO-8601 text with an offset, e.g. 2024-05-01T10:15:30Z; other text throws to the caller.
        DateTime val = DateTime.parseDateTime(value);
        
        return new DataValue (new Variant(val));
    }    
}
