/*
 * Turns text into an OPC-UA Float data value using the inherited dv. Each call overwrites its
 * status, value and timestamp and returns that same object.
 */
package com.pelrerio.visu.dps;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.DateTime;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.Variant;
import org.opcfoundation.ua.core.StatusCodes;

/**
 * class which represents float variables for OPC-UA visualization
 *
 */
public class Comet_Visu_Float extends Comet_Visu_DP{

    /**
     * constructor for float visualization variables
     */
    public Comet_Visu_Float() {
        super();
    }
    
    @Override
    public DataValue getValue(String value){
        
        float val = 0f;
        
        try{
            // Accepts forms like "1.5e3" or "NaN"; null throws NullPointerException, which this
            // catch does not handle.
            val = Float.parseFloat(value);
            dv.setStatusCode(StatusCode.GOOD);
        }catch(NumberFormatException ex){
            val = 0f;
            // Bad text still gives 0 but is flagged Bad_InvalidArgument, so a failed parse differs
            // from a real zero.
            dv.setStatusCode(StatusCodes.Bad_InvalidArgument);
        }
        dv.setValue(new Variant(val));
        dv.setSourceTimestamp(new DateTime());
        
        return dv;
    }    
}
