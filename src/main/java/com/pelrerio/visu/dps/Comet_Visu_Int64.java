package com.pelrerio.visu.dps;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.Variant;

/**
 * class which represents 64 bit integer variables for OPC-UA visualization
 *
 */
public class Comet_Visu_Int64 extends Comet_Visu_DP{

    /**
     * constructor for 64 bit integer visualization variables
     */
    public Comet_Visu_Int64() {
        super();
    }
    
    @Override
    public DataValue getValue(String value){
        
        long val = 0L;
        
        try{
            // Only the signed 64-bit range parses; text beyond 9223372036854775807, non-numeric or
            // null text gives 0.
            val = Long.parseLong (value);
            dv.setStatusCode(StatusCode.GOOD);
        }catch(NumberFormatException ex){
            val = 0L;
        }
        return new DataValue (new Variant(val));
    }    
}
