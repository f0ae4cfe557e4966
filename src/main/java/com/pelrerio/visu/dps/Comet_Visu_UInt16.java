package com.pelrerio.visu.dps;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.UnsignedShort;
import org.opcfoundation.ua.builtintypes.Variant;

/**
 * class which represents 16 bit unsigned integer variables for OPC-UA visualization
 *
 */
public class Comet_Visu_UInt16 extends Comet_Visu_DP{

    /**
     * constructor for 16 bit unsigned integer visualization variables
     */
    public Comet_Visu_UInt16() {
        super();
    }
    
    @Override
    public DataValue getValue(String value){
        
        long val = 0;
        
        try{
            // Parsed as long so text above the short range, up to 65535, still reaches
            // UnsignedShort; bad or out-of-range text gives 0.
            val = Long.parseLong (value);
            if (val < 0 || val > 65535) val = 0;
        }catch(NumberFormatException ex){
            val = 0;
        }
        return new DataValue (new Variant(new UnsignedShort(val)));
    }    
}
