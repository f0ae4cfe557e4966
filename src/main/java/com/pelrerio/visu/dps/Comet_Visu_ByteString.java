package com.pelrerio.visu.dps;

import java.nio.charset.StandardCharsets;

import org.opcfoundation.ua.builtintypes.DataValue;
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
        
        // The bytes of the text in UTF-8; null throws NullPointerException to the caller.
        byte[] val = value.getBytes(StandardCharsets.UTF_8);
        
        return new DataValue (new Variant(val));
    }    
}
