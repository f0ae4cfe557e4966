/*
 * Turns text into an OPC-UA Guid data value, and text UUID.fromString rejects becomes a new random
 * UUID.
 */
package com.pelrerio.visu.dps;

import java.util.UUID;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.Variant;

/**
 * class which represents GUID variables for OPC-UA visualization
 *
 */
public class Comet_Visu_Guid extends Comet_Visu_DP{

    /**
     * constructor for GUID visualization variables
     */
    public Comet_Visu_Guid() {
        super();
    }
    
    @Override
    public DataValue getValue(String value){
        
        UUID val = UUID.randomUUID();
        
        try{
            // Hex text such as 123e4567-e89b-12d3-a456-426614174000 parses; null throws an
            // uncaught NullPointerException.
            val = UUID.fromString(value);
        }catch(IllegalArgumentException ex){
            val = UUID.randomUUID();
        }
        return new DataValue (new Variant(val));
    }    
}
