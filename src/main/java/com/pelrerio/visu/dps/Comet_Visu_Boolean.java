/*
 * Turns text into an OPC-UA Boolean data value, built fresh on each call.
 */
package com.pelrerio.visu.dps;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.Variant;

/**
 * class which represents boolean variables for OPC-UA visualization
 *
 */
public class Comet_Visu_Boolean extends Comet_Visu_DP{

    /**
     * constructor for boolean visualization variables
     */
    public Comet_Visu_Boolean() {
        super();
    }    
    
    @Override
    public DataValue getValue(String value){
        
        boolean val = false;
        
        try{
            // Case-insensitive, so "TRUE" gives true, while "yes", "1" or null give false instead
            // of throwing.
            val = Boolean.parseBoolean (value);
            // Only the inherited dv is marked GOOD; the DataValue returned is a new one.
            dv.setStatusCode(StatusCode.GOOD);
        }catch(NumberFormatException ex){
            val = false;
        }
        return new DataValue (new Variant(val));
    }
}
