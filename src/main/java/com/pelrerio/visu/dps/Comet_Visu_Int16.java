package com.pelrerio.visu.dps;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.Variant;

/**
 * class which represents 16 bit integer variables for OPC-UA visualization
 *
 */
public class Comet_Visu_Int16 extends Comet_Visu_DP{

    /**
     * constructor for 16 bit integer visualization variables
     */
    public Comet_Visu_Int16() {
        super();
    }
    
    @Override
    public DataValue getValue(String value){
        
        short val = 0;
        
        try{
            // Only -32768..32767 parses; text outside that range, such as 40000, or non-numeric or
            // null text gives 0.
            val = Short.parseShort (value);
            dv.setStatusCode(StatusCode.GOOD);
        }catch(NumberFormatException ex){
            val = 0;
        }
        return new DataValue (new Variant(val));
    }    
}
