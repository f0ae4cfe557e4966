package com.pelrerio.visu.dps;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.Variant;

/**
 * class which represents 32 bit unsigned integer variables for OPC-UA visualization
 *
 */
public class Comet_Visu_UInt32 extends Comet_Visu_DP{

    /**
     * constructor for 32 bit unsigned integer visualization variables
     */
    public Comet_Visu_UInt32() {
        super();
    }
    
    @Override
    public DataValue getValue(String value){
        
        long val = 0;
        
        try{
            // Parsed as long so text up to 4294967295, beyond the int range, reaches
            // UnsignedInteger; non-numeric, null or out-of-range text gives 0.
            val = Long.parseLong (value);
            if (val < 0 || val > 4294967295L) val = 0;
        }catch(NumberFormatException ex){
            val = 0;
        }
        return new DataValue (new Variant(new UnsignedInteger(val)));
    }    
}
