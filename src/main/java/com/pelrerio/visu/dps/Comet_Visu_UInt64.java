package com.pelrerio.visu.dps;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.UnsignedLong;
import org.opcfoundation.ua.builtintypes.Variant;

/**
 * class which represents 64 bit unsigned integer variables for OPC-UA visualization
 *
 */
public class Comet_Visu_UInt64 extends Comet_Visu_DP{

    /**
     * constructor for 64 bit unsigned integer visualization variables
     */
    public Comet_Visu_UInt64() {
        super();
    }
    
    @Override
    public DataValue getValue(String value){
        
        long val = 0;
        
        try{
            // Only 0..9223372036854775807 fits Long.parseLong; larger unsigned text such as
            // 18446744073709551615 fails and yields 0, and so does negative text.
            val = Long.parseLong (value);
            if (val < 0) val = 0;
        }catch(NumberFormatException ex){
            val = 0;
        }
        return new DataValue (new Variant(new UnsignedLong(val)));
    }    
}
