/*
 * Implements the connection interface with fixed answers and keeps no state: setAttribute,
 * setActHandle, setMaxHandle and write store nothing. So getActHandle and getMaxHandle return 0
 * whatever was set before, and getConnectionName returns null.
 */
package com.pelrerio.visu.connections;

import com.pelrerio.visu.Comet_Site;
import com.pelrerio.visu.model.Comet_ElementHandler;

import org.xml.sax.Attributes;

/**
 * Implementation of a OPC-UA connection via a serial line
 *
 */
public class Comet_UA_Serial_Connection implements Comet_UA_Connection{
    @Override
    public void setAttribute(Attributes attrs) {
        
    }

    @Override
    public boolean startConnection() {
        // Success here does not mean a link exists, because connect and isConnected below both
        // return false.
        return true;
    }

    @Override
    public boolean connect() {
        return false;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public String getConnectionName() {
        return null;
    }

    @Override
    public long getActHandle() {
        return 0;
    }

    @Override
    public void setActHandle(long actHandle) {
        
    }

    @Override
    public long getMaxHandle() {
        return 0;
    }

    @Override
    public void setMaxHandle(long maxHandle) {
        
    }

    @Override
    public boolean createHandler(Comet_ElementHandler hdl, Comet_Site site) {
        // false tells the caller that no handler was created for hdl on site.
        return false;
    }

    @Override
    public void write(String hndl, String value) {

    }
    
}
