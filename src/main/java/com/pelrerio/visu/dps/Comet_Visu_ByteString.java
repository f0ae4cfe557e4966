package com.pelrerio.visu.dps;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.UnsignedByte;
import org.opcfoundation.ua.builtintypes.Variant;

/**
 * class which represents byte strings for OPC-UA visualization
 *
 */
public class Comet_Visu_ByteString extends Comet_Visu_DP{

    /**
     * constructor for byte string visualization variables
     */
    public Comet_Visu_ByteString() {
        super();
    }
    
    @Override
    public DataValue getValue(String value){
        
        int val = 0;
        
        // Nothing is caught here: text that is not an int, including null, throws
        // NumberFormatException to the caller, as the base method declares.
        val = Integer.parseInt(value);
        
        return new DataValue (new Variant(new UnsignedByte(val)));
    }    
}
