package com.pelrerio.visu.dps;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.Variant;

/**
 * class which represents 32 bit integer variables for OPC-UA visualization
 *
 */
public class Comet_Visu_Int32 extends Comet_Visu_DP{

    /**
     * constructor for 32 bit integer visualization variables
     */
    public Comet_Visu_Int32() {
        super();
    }

    @Override
    public DataValue getValue(String value){
        
        int val = 0;
        
        try{
            // Only -2147483648..2147483647 parses; larger text such as 3000000000, non-numeric or
            // null text gives 0.
            val = Integer.parseInt(value);
            dv.setStatusCode(StatusCode.GOOD);
        }catch(NumberFormatException ex){
            val = 0;
        }
        return new DataValue (new Variant(val));
    }    
}
