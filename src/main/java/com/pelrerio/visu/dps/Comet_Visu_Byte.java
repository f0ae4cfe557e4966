package com.pelrerio.visu.dps;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.DateTime;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.UnsignedByte;
import org.opcfoundation.ua.builtintypes.Variant;

/**
 * class which represents byte variables for OPC-UA visualization
 *
 */
public class Comet_Visu_Byte extends Comet_Visu_DP{

    /**
     * constructor for byte visualization variables
     */
    public Comet_Visu_Byte() {
        super();
    }
    
    @Override
    public DataValue getValue(String value){
        
        long val = 0;
        
        try{
            // Parsed as long so text up to 255 reaches UnsignedByte unchanged; non-numeric, null or
            // out-of-range text falls back to 0.
            val = Long.parseLong (value);
            if (val < 0 || val > 255) val = 0;
            dv.setStatusCode(StatusCode.GOOD);
        }catch(NumberFormatException ex){
            val = 0;
        }
        DataValue dv = new DataValue();
        dv.setStatusCode(StatusCode.GOOD);
        // A non-negative index marks an array element, so the value is sent as a one-element
        // UnsignedByte array; -1 sends a scalar.
        if(index >= 0){
            dv.setValue(new Variant(new UnsignedByte[]{new UnsignedByte(val)}));
        }else{
            dv.setValue(new Variant(new UnsignedByte(val)));
        }
        
        // Each result is stamped with the time this method ran.
        dv.setSourceTimestamp(new DateTime());
        
        return dv;
    }    
}
