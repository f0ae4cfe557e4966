package com.pelrerio.visu;

/**
 * Browser script of the project, read from the scripts folder under the manager's root path and
 * sent to the browsers by initScripts; the ID is the file name without extension.
 */
public class Comet_Script extends Comet_ServerScript
{
    private Comet_Project project = null;

    /**
     * @param project the project the script belongs to
     */
    public void setProject(Comet_Project project)
    {
        this.project = project;
    }

    @Override
    protected String getScriptsPath()
    {
        return Comet_Config.COMET_SCRIPTS_PATH;
    }
}
