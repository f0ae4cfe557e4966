/*
 * Holds the process-wide state of the visualization server in one lazily created instance:
 * connected clients keyed by session id, users, groups, languages, emulator frames, data points by
 * handle and the current project. The load methods build that project from the folder in rootPath.
 * loadMainProjectsettings creates a fresh project and reads config/project.config through the
 * inner SAX handler. The other loaders then read scripts, server scripts, connections,
 * workbenches, navigations, language pages, the startup page and sites from their subfolders into
 * that project, so loadMainProjectsettings must run first and rootPath must be set before any of
 * them. Server scripts are evaluated in one shared script engine, so functions they define stay
 * visible to later scripts.
 */
package com.pelrerio.visu;

import com.pelrerio.visu.attrs.Comet_Length;
import com.pelrerio.visu.connections.Comet_ConnectionManager;
import com.pelrerio.visu.dps.Comet_Visu_DP;
import com.pelrerio.visu.model.Comet_TSpan;
import com.pelrerio.visu.model.Comet_Text;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Obtained only through getManager; the private constructor fills the emulator table and builds
 * the evaluation label.
 */
public class Comet_ResourceManager
{
    private IControlListener controllistener = null;
 
    /* holds the reference of the manager */
    private static Comet_ResourceManager rmanager = null;
    
    /**
     * Creates the instance on the first call and returns that same instance afterwards; the
     * constructor is private, so this is the only way to get one.
     */
    public static Comet_ResourceManager getManager()
    {
        if (rmanager == null)
            rmanager = new Comet_ResourceManager();
        return rmanager;
    }

    /**
     * Starts at -1 until setServerstate is called. The getter and setter take no lock themselves,
     * so callers that need consistent reads and writes synchronize on serverStateLock.
     */
    private int serverstate = -1;
    
    /**
     * Exposed through getServerStateLock so separate callers can share one monitor. If it is
     * replaced with setServerStateLock while a thread holds the old object, holders of the old and
     * new locks no longer exclude each other.
     */
    private Object serverStateLock = new Object();

    // /////////////////////////////////////////////////////////////
    // /////////////////////// evaluation state ///////////////////////////
    // /////////////////////////////////////////////////////////////
    private Comet_Text eval = null;

    public Comet_Text getEval()
    {
        return eval;
    }

    public void setEval(Comet_Text eval)
    {
        this.eval = eval;
    }

    // /////////////////////////////////////////////////////////////
    // /////////////////////// GUI resources ///////////////////////////
    // /////////////////////////////////////////////////////////////
    // site for evalutation version and expired version
    private Comet_Site licenseExpiredPage = null;

    // EMULATOR
    private Map<String, Comet_Emulator> emulators = new HashMap<>();

    /**
     * Field initializers run before this body, so runtimePath is still the empty string here. The
     * emulator image paths are therefore relative, e.g. "emulators/ipad_height.png", and a later
     * setRuntimePath does not change them.
     */
    private Comet_ResourceManager()
    {
        // ipUsers is declared as null, and field initializers run before this body, so the map
        // assigned here is the one that is kept.
        ipUsers = new HashMap<>();

        /* initialize all available emulators */
        Comet_Emulator iphone = new Comet_Emulator();
        // Registered with default settings only: no image path or canvas bounds are set for this
        // key.
        emulators.put("iphone_height", iphone);

        iphone = new Comet_Emulator();
        iphone.setImagePath(runtimePath + "emulators/iphone_landscape.png");
        // Canvas left, top, width and height give the drawing area inside the frame image in
        // pixels; for example the landscape iPhone canvas spans x 117 to 425 (117+308) and y 23 to
        // 257 (23+234).
        iphone.setCanvasLeft(117);
        iphone.setCanvasTop(23);
        iphone.setCanvasWidth(308);
        iphone.setCanvasHeight(234);
        emulators.put("iphone_landscape", iphone);

        Comet_Emulator ipad = new Comet_Emulator();
        ipad.setImagePath(runtimePath + "emulators/ipad_height.png");
        ipad.setCanvasLeft(96);
        ipad.setCanvasTop(189);
        ipad.setCanvasWidth(656);
        ipad.setCanvasHeight(808);
        emulators.put("ipad_height", ipad);

        ipad = new Comet_Emulator();
        ipad.setImagePath(runtimePath + "emulators/ipad_landscape.png");
        ipad.setCanvasLeft(106);
        ipad.setCanvasTop(181);
        ipad.setCanvasWidth(890);
        ipad.setCanvasHeight(575);
        emulators.put("ipad_landscape", ipad);

        // Page for the evaluation and expired cases, built under the name "default"; it receives a
        // reference to this manager before construction has finished.
        licenseExpiredPage = new Comet_Site("default", this);

        /* TSpan Text */
        eval = new Comet_Text();
        // Text element with id "evaluation_version" at x=10, y=20, holding one tspan "evaluation
        // period" at the same position; getEval hands it out and setEval can replace it.
        eval.setId("evaluation_version");
        eval.setX(Comet_Length.parseLength("10"));
        eval.setY(Comet_Length.parseLength("20"));
        Comet_TSpan evalSpan = new Comet_TSpan();
        evalSpan.setValue("evaluation period");
        evalSpan.setX(Comet_Length.parseLength("10"));
        evalSpan.setY(Comet_Length.parseLength("20"));
        eval.addChild(evalSpan);
    }

    /**
     * Connected clients keyed by session id; reads and writes are guarded by conClientsLock, as
     * addClient, removeClient and getClient do.
     */
    private HashMap<String, Comet_Client> conClients = new HashMap<>();

    /**
     * Elements without an entry make getSiteByElement return null.
     */
    private Map<String, Comet_Site> sitesByElement = new HashMap<>();

    /**
     * Also handed to each new project in loadMainProjectsettings, so project code and this class
     * lock the same monitor around the client map.
     */
    private Object conClientsLock = new Object();

    /**
     * A second add with the same session id replaces the earlier client.
     */
    public void addClient(String sessionId, Comet_Client client)
    {
        synchronized (conClientsLock)
        {
            conClients.put(sessionId, client);
        }
    }

    /**
     * Returns the removed client, or null when the session id had no entry.
     */
    public Comet_Client removeClient(String sessionId)
    {
        Comet_Client client = null;
        synchronized (conClientsLock)
        {
            client = conClients.remove(sessionId);
        }
        return client;
    }

    /**
     * Returns the field itself, so data points added later through addHandle2DP are visible to
     * holders of this map.
     */
    public Map<Integer, Comet_Visu_DP> getHandle2DP()
    {
        return handle2DP;
    }

    /**
     * Returns null for an unknown session id.
     */
    public Comet_Client getClient(String sessionId)
    {
        Comet_Client client = null;
        synchronized (conClientsLock)
        {
            client = conClients.get(sessionId);
        }
        return client;
    }

    /**
     * Returns the live map; callers iterating it should hold the same conClientsLock that the add
     * and remove methods use.
     */
    public HashMap<String, Comet_Client> getClients()
    {
        return conClients;
    }

    public boolean containsClient(String sessionId)
    {
        return conClients.containsKey(sessionId);
    }

    /**
     * @param element
     * @return site the site which is corresponding to the element
     */
    public Comet_Site getSiteByElement(String element)
    {
        Comet_Site site = null;
        if (sitesByElement.containsKey(element))
            site = sitesByElement.get(element);
        return site;
    }

    // /////////////////////////////////////////////////////////////
    // /////////////////// administration methods //////////////////
    // /////////////////////////////////////////////////////////////

    // garbager
    private Comet_Garbager garbager = new Comet_Garbager();

    public Comet_Garbager getGarbager()
    {
        return garbager;
    }

    public void setGarbager(Comet_Garbager s_gargbager)
    {
        this.garbager = s_gargbager;
    }

    // Login
    private Comet_Login login = new Comet_Login();

    public Comet_Login getLogin()
    {
        return login;
    }

    public void setLogin(Comet_Login s_login)
    {
        this.login = s_login;
    }

    /**
     * key: ip value: user login to it.
     */
    private Map<String, Comet_User> ipUsers = null;

    // users by user name
    private Map<String, Comet_User> users = new HashMap<>();

    /**
     * @return the iP_Users
     */
    public Map<String, Comet_User> getIP_Users()
    {
        return ipUsers;
    }

    /**
     * Returns null when no user is stored for the address.
     */
    public Comet_User getIP_User(String ip)
    {
        return ipUsers.get(ip);
    }

    /**
     * @return the users
     */
    public Map<String, Comet_User> getUsers()
    {
        return users;
    }

    /**
     * @param s_ip_users the iP_Users to set
     */
    public void setIP_Users(Map<String, Comet_User> s_ip_users)
    {
        this.ipUsers = s_ip_users;
    }

    /**
     * A second call with the same address replaces the stored user.
     */
    public void addIP_User(String ip, Comet_User ip_user)
    {
        this.ipUsers.put(ip, ip_user);
    }

    /**
     * @param s_users the users to set
     */
    public void setUsers(Map<String, Comet_User> s_users)
    {
        this.users = s_users;
    }

    /**
     * Keyed by user name; a duplicate name replaces the earlier user.
     */
    public void addUser(String usern, Comet_User user)
    {
        this.users.put(usern, user);
    }

    public Comet_User getUser(String usern)
    {
        return this.users.get(usern);
    }

    /**
     * Stays null until setDenied_IPs is called, so addDenied_IPs needs a list to have been set
     * first.
     */
    private ArrayList<String> deniedIPs = null;

    public ArrayList<String> getDenied_IPs()
    {
        return deniedIPs;
    }

    public void setDenied_IPs(ArrayList<String> denied_IPs)
    {
        this.deniedIPs = denied_IPs;
    }

    public void addDenied_IPs(String ip)
    {
        this.deniedIPs.add(ip);
    }

    // data points by handle
    private Map<Integer, Comet_Visu_DP> handle2DP = new HashMap<>();

    /**
     * The handle is boxed as an Integer key; registering the same handle twice keeps only the last
     * data point.
     */
    public void addHandle2DP(int handle, Comet_Visu_DP dp)
    {
        this.handle2DP.put(handle, dp);
    }

    // groups
    private Map<Integer, Comet_UserGroup> groups = null;

    /**
     * Null until setGroups is called.
     */
    public Map<Integer, Comet_UserGroup> getGroups()
    {
        return groups;
    }

    public void setGroups(Map<Integer, Comet_UserGroup> groups)
    {
        this.groups = groups;
    }

    // languages
    private Map<String, Map<String, String>> languageTable = null;

    /**
     * Null until setLanguageTable is called.
     */
    public Map<String, Map<String, String>> getLanguageTable()
    {
        return languageTable;
    }

    public void setLanguageTable(Map<String, Map<String, String>> languageTable)
    {
        this.languageTable = languageTable;
    }

    // BEGIN PROJECT
    private Comet_Project project = new Comet_Project();

    private String defaultProjectName = "";

    /**
     * Empty until setRuntimePath, which guarantees a trailing separator.
     */
    private String runtimePath = "";

    /**
     * Project folder under which every load method resolves its files. With the initial empty
     * value, paths begin with the separator, e.g. "/config/project.config" on Unix.
     */
    private String rootPath = "";

    public Comet_Project getProject()
    {
        return project;
    }

    public void setProject(Comet_Project project)
    {
        this.project = project;
    }

    /**
     * Replaces the current project with a fresh one, so whatever the other load methods attached
     * to the previous project is no longer reachable through getProject; call this before them.
     */
    public void loadMainProjectsettings()
    {
        project = new Comet_Project();

        /* add connectionmanager */
        project.setConnectionManager(new Comet_ConnectionManager());
        /* client lock */
        project.setClientLock(conClientsLock);

        // ProjektID setzen
        String userdir = rootPath;
        // The project id is the last path segment of rootPath: "/srv/visu/plant1" gives "plant1".
        // A trailing separator gives the empty string, and a path without a separator is used
        // whole because lastIndexOf returns -1.
        userdir = userdir.substring(userdir.lastIndexOf(File.separator) + 1);
        project.setProjectID(userdir);

        // Pfad kalkulieren
        File file = new File(rootPath + File.separator + "config" + File.separator + "project.config");

        // If the config file is missing, the project keeps only the id, connection manager and
        // client lock set above.
        if (file.exists() && file.isFile())
        {
            // A new factory is created for each call, so the feature settings below affect only
            // this parse.
            SAXParserFactory factory = SAXParserFactory.newInstance();
            try
            {
                // keine externen Entities aufloesen
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

                // parser holen
                SAXParser parser = factory.newSAXParser();

                // The handler writes the values it finds into this manager's project field, which
                // is the instance created at the top of this method.
                parser.parse(file.getPath(), new Comet_ProjectLoader(this));
            }
            catch (IOException ioe)
            {
                // Errors are printed and not rethrown; elements handled before the error stay
                // applied, because SAX delivers them while it reads.
                ioe.printStackTrace();
            }
            catch (SAXException se)
            {
                se.printStackTrace();
            }
            catch (ParserConfigurationException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * SAX callback that reacts only to the start tags startpage, contextpath, port and
     * protocoltype. It copies each one's value attribute into the project; other elements are
     * ignored, and nesting does not matter.
     */
    public class Comet_ProjectLoader extends DefaultHandler
    {

        // ////////////////////////
        // Attribute
        // ////////////////////////

        // resource manager
        private Comet_ResourceManager manager = null;

        public Comet_ProjectLoader(Comet_ResourceManager manager)
        {
            this.manager = manager;
        }

        // ////////////////////////
        // Ueberladene Methoden
        // ////////////////////////
        @Override
        public void startElement(String uri, String localname, String name, Attributes attrs) throws SAXException
        {

            try
            {
                // Matches on the qualified tag name as written. When an element appears twice, the
                // later value wins.
                if (name.compareTo("startpage") == 0)
                {
                    // A missing value attribute yields null, which is passed on unchanged.
                    String startpage = attrs.getValue("value");
                    // Checks the manager's project but writes the enclosing manager's project
                    // field; both are the same object because loadMainProjectsettings passes this.
                    if (manager.getProject() != null)
                        project.setStartpage(startpage);
                }
                else if (name.compareTo("contextpath") == 0)
                {
                    String contextpath = attrs.getValue("value");
                    if (manager.getProject() != null)
                        project.setContextPath(contextpath);
                }
                else if (name.compareTo("port") == 0)
                {
                    String port = attrs.getValue("value");
                    if (manager.getProject() != null)
                        project.setPort(port);
                }
                else if (name.compareTo("protocoltype") == 0)
                {
                    String protocoltype = attrs.getValue("value");
                    if (manager.getProject() != null)
                        project.setProtocoltype(protocoltype);
                }

            }
            catch (Exception e)
            {
                // TODO report a warning
            }

        }

    }

    /**
     * Known keys are iphone_height, iphone_landscape, ipad_height and ipad_landscape; any other id
     * returns null.
     */
    public Comet_Emulator getEmulator(String id)
    {
        return emulators.get(id);
    }

    /**
     * Loads Scripts for the MainProjektdirectory
     */
    public void loadScripts()
    {
        // Variablen Deklaration
        File dir = null;
        String[] scripts = null;
        Comet_Script script = null;

        // Scripts im Filesystem finden
        dir = new File(rootPath + File.separator + Comet_Config.COMET_SCRIPTS_PATH);
        // Nothing is loaded when the scripts folder is missing or is a plain file.
        if (dir.exists() && dir.isDirectory())
        {
            scripts = dir.list();

            // Jedes Script laden, wenn es kein ordner ist
            for (int i = 0; i < scripts.length; i++)
            {
                // Accepts any name containing the extension, not only names ending with it. The ID
                // removes every occurrence, so a file named x plus the extension gets ID x, while
                // the project stores the script under the full file name.
                if (new File(rootPath + File.separator + Comet_Config.COMET_SCRIPTS_PATH + File.separator
                        + scripts[i]).exists())
                    if (scripts[i].contains(Comet_Config.COMET_SCRIPTS_EXTENSION))
                    {
                        // Script erzeugen
                        script = new Comet_Script();
                        script.setProject(project);
                        script.setManager(this);
                        script.setScriptID(scripts[i].replace(Comet_Config.COMET_SCRIPTS_EXTENSION, ""));
                        script.loadScript();

                        project.addScript(scripts[i], script);
                    }
            }
        }
    }

    /**
     * Loads the server side scripts of the project and evaluates each in the engine
     */
    public void loadServerScripts()
    {
        // list() returns null for a missing or unreadable folder, and the loop condition turns
        // that into no iterations.
        String[] files = new File(rootPath + File.separator + Comet_Config.COMET_SERVERSCRIPTS_PATH).list();
        for (int i = 0; files != null && i < files.length; i++)
            if (files[i].endsWith(Comet_Config.COMET_SCRIPTS_EXTENSION))
            {
                Comet_ServerScript script = new Comet_ServerScript();
                script.setManager(this);
                // Strips exactly one trailing extension, so the ID is the name that
                // Comet_ServerScript.getFilePath rebuilds into the file path.
                script.setScriptID(files[i].substring(0, files[i].length() - Comet_Config.COMET_SCRIPTS_EXTENSION.length()));
                script.loadScript();
                // Added even when its evaluation below fails, and appended on every call, so
                // calling this method twice lists each script twice.
                serverScripts.add(script);
                try
                {
                    // Scripts run in the shared engine in the order list() returns the names,
                    // which is not specified. Definitions from earlier scripts are visible to
                    // later ones, and a failing script prints its error without stopping the rest.
                    engine.eval(script.getScript().toString());
                }
                catch (ScriptException e)
                {
                    e.printStackTrace();
                }
            }
    }

    /**
     * Loads Connections for the MainProjektdirectory
     */
    public void loadConnections()
    {
        // Variablen Deklaration
        File file = new File(rootPath + File.separator + Comet_Config.COMET_CONNECTION_PATH + File.separator
                + Comet_Config.COMET_CONNECTION_FILE);

        // Visu Connections einlesen, wenn die datei existiert
        if (file.exists() && file.isFile())
        {
            // Reloads only when the file is newer than the last load. On reload, a new connection
            // manager replaces the one on the project. The stored time is the file's own
            // timestamp, so only a later edit triggers another load.
            if (project.getLastConnectionLoadTime() < file.lastModified())
            {
                Comet_ConnectionManager manager = new Comet_ConnectionManager();
                manager.setProject(project);
                manager.loadConnections(file.getAbsolutePath());
                project.setConnectionManager(manager);
                project.setLastConnectionLoadTime(file.lastModified());
            }
        }
    }

    /**
     * Loads Workbenches for the MainProjektdirectory
     */
    public void loadWorkbench()
    {
        // Variablen Deklaration
        File dir = null;
        String[] workbenches = null;
        Comet_Workbench workbench = null;

        // Workbenches im Filesystem finden
        dir = new File(rootPath + File.separator + Comet_Config.COMET_WORKBENCH_PATH);
        if (dir.exists() && dir.isDirectory())
        {
            workbenches = dir.list();

            // Jede Workbench laden
            for (int i = 0; i < workbenches.length; i++)
            {
                // Names containing .config become workbenches with that text removed, e.g.
                // main.config gives ID main.
                if (new File(rootPath + File.separator + Comet_Config.COMET_WORKBENCH_PATH + File.separator
                        + workbenches[i]).exists())
                    if (workbenches[i].contains(".config"))
                    {
                        // Workbench erzeugen
                        workbench = new Comet_Workbench();
                        workbench.setProject(project);
                        workbench.setManager(this);
                        workbench.setWorkbenchID(workbenches[i].replace(".config", ""));
                        workbench.loadWorkbench();

                        project.addWorkbench(workbench);
                    }
            }
        }
    }

    /**
     * Loads all navigation pages of the project
     */
    public void loadAllNavigations()
    {
        // Variablen Deklaration
        File dir = null;
        String[] navigations = null;
        Comet_Site navigation = null;

        // Does nothing when project is null. Otherwise pages come from the fixed folder
        // "navigations" under rootPath, while the paths set on each site come from the config
        // constants.
        if (project != null)
        {
            System.out.println("project path: navigations");
            // NAVIGATION ordner finden
            dir = new File(rootPath + File.separator + "navigations");
            if (dir.exists() && dir.isDirectory())
            {
                navigations = dir.list();

                // Jede Navigation laden
                for (int i = 0; i < navigations.length; i++)
                {
                    // Any name containing .svg qualifies. Each page is loaded with its .hnd and
                    // .dp companions of the same base name and stored as a navigation of the
                    // project.
                    if (new File(rootPath + File.separator + "navigations" + File.separator + navigations[i])
                            .exists())
                        if (navigations[i].contains(".svg"))
                        {
                            // Navigation erzeugen
                            navigation = new Comet_Site(navigations[i].replace(".svg", ""), this);
                            navigation.setProject(project);
                            navigation.setSitePath(Comet_Config.COMET_NAVIGATION_PATH + File.separator);
                            navigation.setHandlerPath(Comet_Config.COMET_NAVIGATION_HANDLER_PATH + File.separator);
                            navigation.setTransformPath(Comet_Config.COMET_NAVIGATION_TRANSFORM_PATH + File.separator);
                            navigation.loadSite(".svg", ".hnd", ".dp");

                            project.addNavigation(navigation);
                        }
                }
            }
        }
    }

    /**
     * Follows the same flow as loadAllNavigations for the lang folder, with language-form handler
     * and transform paths. The pages are stored through addNavigation, so they share the project's
     * navigation collection.
     */
    public void loadAllLangugages()
    {
        // Variablen Deklaration
        File dir = null;
        String[] langugages = null;
        Comet_Site langugage = null;

        if (project != null)
        {
            System.out.println("project path: lang");
            // Langugage ordner finden
            dir = new File(rootPath + File.separator + "lang");
            if (dir.exists() && dir.isDirectory())
            {
                langugages = dir.list();

                // Jede Sprachseite laden
                for (int i = 0; i < langugages.length; i++)
                {
                    if (new File(rootPath + File.separator + "lang" + File.separator + langugages[i]).exists())
                        if (langugages[i].contains(".svg"))
                        {
                            // Sprachseite erzeugen
                            langugage = new Comet_Site(langugages[i].replace(".svg", ""), this);
                            langugage.setProject(project);
                            langugage.setSitePath(Comet_Config.COMET_LANG_PATH + File.separator);
                            langugage.setHandlerPath(Comet_Config.COMET_LANGUAGEFORM_HANDLER_PATH + File.separator);
                            langugage.setTransformPath(Comet_Config.COMET_LANGFORM_TRANSFORM_PATH + File.separator);
                            langugage.loadSite(".svg", ".hnd", ".dp");
                            project.addNavigation(langugage);
                        }
                }
            }
        }
    }

    // startup page
    private Comet_Site startup = null;

    /**
     * @return the startup
     */
    public Comet_Site getStartup()
    {
        return startup;
    }

    /**
     * @param startup the startup to set
     */
    public void setStartup(Comet_Site startup)
    {
        this.startup = startup;
    }

    /**
     * Loads the startup page if it exists.
     */
    public void loadStartupPage()
    {
        File startupfile = new File(rootPath + File.separator + Comet_Config.COMET_SITE_PATH + File.separator
                + "startup.svg");
        // When the file is absent, startup keeps the value it had before, which is null unless set
        // earlier.
        if (startupfile.exists() && startupfile.isFile())
        {
            startup = new Comet_Site("startup", this);
            startup.setProject(project);
            startup.loadSite(".svg", ".hnd", ".dp");
        }
    }

    /**
     * Load all Sites. Default playback
     */
    public void loadAllSites()
    {
        // Variablen Deklaration
        File dir = null;
        String[] sites = null;
        Comet_Site site = null;

        // Sites im Filesystem finden
        dir = new File(rootPath + File.separator + Comet_Config.COMET_SITE_PATH);
        // Only .svg and .c3m files become sites. The matched extension is passed to loadSite as
        // the page format, while handler and data point files use .hnd and .dp in both cases; for
        // example, plant.c3m gives a site named plant.
        if (dir.exists() && dir.isDirectory())
        {
            sites = dir.list();
            for (int i = 0; i < sites.length; i++)
            {
                if (new File(rootPath + File.separator + Comet_Config.COMET_SITE_PATH + File.separator + sites[i])
                        .exists())
                {
                    if (sites[i].endsWith(".svg"))
                    {
                        site = new Comet_Site(sites[i].replace(".svg", ""), this);
                        site.setProject(project);
                        site.loadSite(".svg", ".hnd", ".dp");
                        project.addSite(site);
                    }
                    else if (sites[i].endsWith(".c3m"))
                    {
                        site = new Comet_Site(sites[i].replace(".c3m", ""), this);
                        site.setProject(project);
                        site.loadSite(".c3m", ".hnd", ".dp");
                        project.addSite(site);
                    }
                }
            }
        }
    }

    // /////////////////////////////////////////////////////////////
    // /////////////////////// resources of project settings ///////////////////////////
    // /////////////////////////////////////////////////////////////

    private ScriptEngineManager manager = new ScriptEngineManager();
    /**
     * Looked up once when the singleton is built; getEngineByName returns null when no engine is
     * registered under that name.
     */
    private ScriptEngine engine = manager.getEngineByName("JavaScript");

    public ScriptEngine getEngine()
    {
        return engine;
    }

    /**
     * Replacing the engine drops the functions that the server scripts and registerSystemScripts
     * defined in the old one.
     */
    public void setEngine(ScriptEngine engine)
    {
        this.engine = engine;
    }

    public Comet_Site getLicenseExpiredPage()
    {
        return licenseExpiredPage;
    }

    // SERVER SIDE Scripts
    private List<Comet_ServerScript> serverScripts = new ArrayList<>();

    public List<Comet_ServerScript> getServerScripts()
    {
        return serverScripts;
    }

    public void setServerScripts(List<Comet_ServerScript> serverScripts)
    {
        this.serverScripts = serverScripts;
    }

    public String getDefaultProjectName()
    {
        return defaultProjectName;
    }

    public void setDefaultProjectName(String defaultProjectName)
    {
        this.defaultProjectName = defaultProjectName;
    }

    public String getRuntimePath()
    {
        return runtimePath;
    }

    public void setRuntimePath(String runtimePath)
    {
        // Adds a separator when it is missing, e.g. "/opt/visu" becomes "/opt/visu/" on Unix, so
        // file names can be appended directly; a null argument throws NullPointerException.
        if (!runtimePath.endsWith(File.separator))
            runtimePath = runtimePath + File.separator;
        this.runtimePath = runtimePath;
    }

    public int getServerstate()
    {
        return serverstate;
    }

    public void setServerstate(int serverstate)
    {
        this.serverstate = serverstate;
    }

    public Object getServerStateLock()
    {
        return serverStateLock;
    }

    public void setServerStateLock(Object serverstatelock)
    {
        this.serverStateLock = serverstatelock;
    }

    public String getRootPath()
    {
        return rootPath;
    }

    public void setRootPath(String rootPath)
    {
        // Stored as given, with no trailing separator added, unlike setRuntimePath; the load
        // methods insert the separator themselves.
        this.rootPath = rootPath;
    }

    public IControlListener getControllistener()
    {
        return controllistener;
    }

    public void setControllistener(IControlListener controllistener)
    {
        this.controllistener = controllistener;
    }

}
