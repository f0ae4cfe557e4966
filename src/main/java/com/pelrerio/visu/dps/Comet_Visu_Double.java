package com.pelrerio.visu.dps;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.Variant;

/**
 * class which represents double variables for OPC-UA visualization
 *
 */
public class Comet_Visu_Double extends Comet_Visu_DP{

    /**
     * constructor for double visualization variables
     */
    public Comet_Visu_Double() {
        super();
    }
    
    @Override
    public DataValue getValue(String value){
        
        double val = 0d;
        
        try{
            // Bad text falls back to 0.0, matching a real 0; null throws NullPointerException,
            // which this catch does not handle.
            val = Double.parseDouble(value);
        }catch(NumberFormatException ex){
            val = 0d;
        }
        return new DataValue (new Variant(val));
    }    
}
