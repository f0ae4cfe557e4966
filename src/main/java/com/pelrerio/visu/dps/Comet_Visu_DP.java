package com.pelrerio.visu.dps;

import org.opcfoundation.ua.builtintypes.DataValue;

/**
 * abstract class for visualization variables of the type Comet_Visu_DP
 *
 */
public abstract class Comet_Visu_DP {

    /**
     * data value of the visualization variables
     */
    protected DataValue dv = new DataValue();

    /**
     * constant for the ua datatype BOOLEAN
     */
    public final static int BOOLEAN = 0;

    /**
     * constant for the ua datatype BYTE
     */
    public final static int BYTE = 1;

    /**
     * constant for the ua datatype BYTESTRING
     */
    public final static int BYTESTRING = 2;

    /**
     * constant for the ua datatype DATETIME
     */
    public final static int DATETIME = 3;

    /**
     * constant for the ua datatype DOUBLE
     */
    public final static int DOUBLE = 4;

    /**
     * constant for the ua datatype FLOAT
     */
    public final static int FLOAT = 5;

    /**
     * constant for the ua datatype GUID
     */
    public final static int GUID = 6;

    /**
     * constant for the ua datatype INT16
     */
    public final static int INT16 = 7;

    /**
     * constant for the ua datatype INT32
     */
    public final static int INT32 = 8;

    /**
     * constant for the ua datatype INT64
     */
    public final static int INT64 = 9;

    /**
     * constant for the ua datatype LOCALIZEDTEXT
     */
    public final static int LOCALIZEDTEXT = 10;

    /**
     * constant for the ua datatype SBYTE
     */
    public final static int SBYTE = 11;

    /**
     * constant for the ua datatype STRING
     */
    public final static int STRING = 12;

    /**
     * constant for the ua datatype UINT16
     */
    public final static int UINT16 = 13;

    /**
     * constant for the ua datatype UINT32
     */
    public final static int UINT32 = 14;

    /**
     * constant for the ua datatype UINT64
     */
    public final static int UINT64 = 15;

    /**
     * name of value
     */
    private String varName = "";

    /**
     * handle of the variable
     */
    private long handle = 0L;
    
    /**
     * index into an array value, -1 if the value is no array
     */
    protected int index = -1;

    /**
     * constructor for the visualization variables
     */
    public Comet_Visu_DP() {
    }

    /**
     * method returns a data value generated from the parameter string
     * @param value parameter string
     * @return generated data value
     * @throws NumberFormatException if the string cannot be parsed
     */
    public abstract DataValue getValue(String value) throws NumberFormatException;

    /**
     * getter for varName
     * @return varName
     */
    public String getVarName() {
        // Starts as an empty string, so callers get a non-null name even before setVarName is
        // called.
        return varName;
    }

    /**
     * setter for varName
     * @param varName sets the value for the variable varName
     */
    public void setVarName(String varName) {
        // Stored as given; a null argument is kept and later returned by getVarName.
        this.varName = varName;
    }

    /**
     * getter for handle
     * @return handle
     */
    public long getHandle() {
        // Stays 0 until setHandle is called, so 0 means no handle has been assigned through this
        // object yet.
        return handle;
    }

    /**
     * setter for handle
     * @param handle sets the value for the variable handle
     */
    public void setHandle(long handle) {
        // Stored without range checks; any long, including negative values, is accepted.
        this.handle = handle;
    }

    /**
     * getter for index
     * @return index
     */
    public int getIndex() {
        // -1 means the value is a scalar; 0 or more marks an element of an array value, which
        // Comet_Visu_Byte uses to send a one-element array instead of a single value.
        return index;
    }

    /**
     * setter for index
     * @param index sets the value for the variable index
     */
    public void setIndex(int index) {
        // Any int is accepted; every negative value is treated like -1 by the index >= 0 test in
        // Comet_Visu_Byte.
        this.index = index;
    }
    
}
