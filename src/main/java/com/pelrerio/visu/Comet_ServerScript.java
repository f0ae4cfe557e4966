package com.pelrerio.visu;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.logging.Logger;

/**
 * Server-side script whose text is read from the server scripts folder under the manager's root
 * path; the ID is the file name without extension.
 */
public class Comet_ServerScript
{
    /**
     * @return the scriptID
     */
    public String getScriptID()
    {
        return scriptID;
    }

    /**
     * @param scriptID the scriptID to set
     */
    public void setScriptID(String scriptID)
    {
        this.scriptID = scriptID;
    }

    /**
     * @return the manager
     */
    public Comet_ResourceManager getManager()
    {
        return manager;
    }

    /**
     * @param manager the manager to set
     */
    public void setManager(Comet_ResourceManager manager)
    {
        this.manager = manager;
    }

    /**
     * @return the logger
     */
    public Logger getLogger()
    {
        return logger;
    }

    /**
     * @param logger the logger to set
     */
    public void setLogger(Logger logger)
    {
        this.logger = logger;
    }

    protected String version = "";
    // script name
    protected String scriptID = ""; // file name without extension
    protected StringBuffer script = new StringBuffer();

    // resourceManager
    protected Comet_ResourceManager manager = null;

    // LOGGING
    protected Logger logger = null;

    /**
     * Modification time of the last read; starting at 0 makes the first loadScript read the file.
     */
    protected long readDate = 0;

    /**
     * @return the version
     */
    public String getVersion()
    {
        return version;
    }

    /**
     * @param version the version to set
     */
    public void setVersion(String version)
    {
        this.version = version;
    }

    /**
     * @return the script
     */
    public StringBuffer getScript()
    {
        return script;
    }

    /**
     * @param script the script to set
     */
    public void setScript(StringBuffer script)
    {
        this.script = script;
    }

    /**
     * Standardkonstruktor. Initialisiert den Logger.
     */
    public Comet_ServerScript()
    {
        // Named after the runtime class, so subclasses log under their own name.
        logger = Logger.getLogger(getClass().getName());
    }

    /**
     * Needs manager to be set first, since the file path comes from its root path. A missing file
     * returns early and keeps the previously loaded text.
     */
    public void loadScript()
    {
        // File
        File file = new File(getFilePath());

        if (!file.exists())
            return;

        // only reload if the file has changed since the last read
        if (readDate < file.lastModified())
        {
            try (BufferedReader reader = new BufferedReader(new FileReader(file)))
            {
                String line = "";
                script = new StringBuffer();
                while ((line = reader.readLine()) != null)
                {
                    // Every line gets a trailing newline, the last one included.
                    script.append(line + "\n");
                }
            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }

            // Set even when reading failed, so the file is read again only after its time changes.
            readDate = file.lastModified();
        }
    }

    /**
     * @return the path of the script file
     */
    public String getFilePath()
    {
        // loadScript reads the file at this path.
        return manager.getRootPath() + File.separator + getScriptsPath() + File.separator
                + scriptID + Comet_Config.COMET_SCRIPTS_EXTENSION;
    }

    /**
     * @return the folder of the scripts under the root path
     */
    protected String getScriptsPath()
    {
        return Comet_Config.COMET_SERVERSCRIPTS_PATH;
    }

}
