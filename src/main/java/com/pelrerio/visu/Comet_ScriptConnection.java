/*
 * Lets scripts in the manager's shared engine write values to project connections.
 * registerSystemScripts exposes this object to the engine as "connection" and defines write2UA,
 * which forwards to write2Connection. write2Connection looks up the connection by server key in
 * the current project and writes the value to the given node handle.
 */
package com.pelrerio.visu;

import com.pelrerio.visu.connections.Comet_UA_Connection;

import javax.script.ScriptEngine;
import javax.script.ScriptException;

public class Comet_ScriptConnection
{
    private Comet_ResourceManager manager = null;

    public Comet_ScriptConnection(Comet_ResourceManager manager)
    {
        this.manager = manager;
    }

    public void registerSystemScripts()
    {
        try
        {
            ScriptEngine engine = manager.getEngine();
            engine.put("connection", this);
            // Must run before any script that calls write2UA is evaluated.
            engine.eval("function write2UA(project, nodeid, value) { connection.write2Connection(project, nodeid, value); }");
        }
        catch (ScriptException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * server is the key in the connection map. An unknown key throws NullPointerException.
     */
    public void write2Connection(String server, String hndl, String value)
    {
        Comet_UA_Connection connection =
                manager.getProject().getConnectionManager().getConnections()
                        .get(server);
        connection.write(hndl, value);
    }

}
