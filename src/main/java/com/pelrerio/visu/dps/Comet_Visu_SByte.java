package com.pelrerio.visu.dps;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.Variant;

/**
 * class which represents signed byte variables for OPC-UA visualization
 *
 */
public class Comet_Visu_SByte extends Comet_Visu_DP{

    /**
     * constructor for signed byte visualization variables
     */
    public Comet_Visu_SByte() {
        super();
    }

    @Override
    public DataValue getValue(String value){
        
        byte val = 0;
        
        try{
            // Only -128..127 parses; text outside that range, such as 200, or non-numeric or null
            // text yields 0.
            val = Byte.parseByte (value);
        }catch(NumberFormatException ex){
            val = 0;
        }
        return new DataValue (new Variant(val));
    }
}
