package com.pelrerio.visu;

/**
 * Static names and extensions for locating project files. Different file kinds often share an
 * extension (".dp", ".hnd", ".svg", ".es"), so the folder is what tells them apart.
 */
public class Comet_Config {
	/**
	 * Folder, in WebContent, containing all script files.
	 */
	public static String COMET_SCRIPTS_PATH = "scripts";
	
	/**
	 * Folder, in Webcontent, containing all workbench files.
	 */
	public static String COMET_WORKBENCH_PATH = "workbenches";
	
	/**
	 * Folder holding connection settings; COMET_CONNECTION_FILE is the file name looked up there.
	 */
	public static String COMET_CONNECTION_PATH = "connections";
	
	/**
	 * Shares ".config" with COMET_WORKBENCH_EXTENSION, so it must not sit in the workbench folder.
	 */
	public static String COMET_CONNECTION_FILE = "c.config";
	
	/**
	 * File name of the project description.
	 */
	public static String COMET_PROJECTFILE = "comet.prj";
	
	/**
	 * File extension for workbench files.
	 */
	public static final String COMET_WORKBENCH_EXTENSION = ".config";
	
	/**
	 * Subpath of WebContent directory to sites.
	 */
	public static String COMET_SITE_PATH = "sites";
	
	/**
	 * Also used as the login handler and transform folder, so those files differ only by
	 * extension.
	 */
	public static String COMET_LOGINFORM_PATH = "login";
	
	/**
	 * "lang" is shared by the language form, its handler and transform files, and the language
	 * text files.
	 */
	public static String COMET_LANGUAGEFORM_PATH = "lang";
	
	/**
	 * extension for svg files (two dimensional visualization). 
	 */
	public static final String COMET_2D_SITE_EXTENSION = ".svg";
	
	/**
	 * extension for c3m files (three dimensional visualization). 
	 */
	public static final String COMET_3D_SITE_EXTENSION = ".c3m";
	
	/**
	 * subpath of WebContent directory for handler file.
	 */
	public static String COMET_SITE_HANDLER_PATH = "sites";
	
	/**
	 * extension of site handler files
	 */
	public static final String COMET_SITE_HANDLER_EXTENSION = ".hnd";
	
	/**
	 * extension of transform files for sites.
	 */
	public static final String COMET_SITE_TRANSFORM_EXTENSION = ".dp";
	
	/**
	 * extension of transform files for navigations.
	 */
	public static final String COMET_NAVIGATION_TRANSFORM_EXTENSION = ".dp";
	
	/**
	 * extension of transform files for loginform.
	 */
	public static final String COMET_LOGINFORM_TRANSFORM_EXTENSION = ".dp";
	
	/**
	 * extension of transform files for language form.
	 */
	public static final String COMET_LANGUAGEFORM_TRANSFORM_EXTENSION = ".dp";
	
	/**
	 * subpath of WebContent directory for navigation files.
	 */
	public static final String COMET_NAVIGATION_PATH = "navigations";
	
	/**
	 * extension of navigation files.
	 */
	public static final String COMET_NAVIGATION_EXTENSION = ".svg";
	
	/**
	 * extension of loginform files.
	 */
	public static final String COMET_LOGINFORM_EXTENSION = ".svg";
	
	/**
	 * extension of language form files.
	 */
	public static final String COMET_LANGUAGEFORM_EXTENSION = ".svg";
	
	/**
	 * subpath of WebContent directory for navigation handler files.
	 */
	public static final String COMET_NAVIGATION_HANDLER_PATH = "navigations";
	
	/**
	 * subpath of WebContent directory for loginform handler files.
	 */
	public static final String COMET_LOGINFORM_HANDLER_PATH = "login";
	
	/**
	 * subpath of WebContent directory for language handler files.
	 */
	public static final String COMET_LANGUAGEFORM_HANDLER_PATH = "lang";
	
	/**
	 * subpath of WebContent directory for navigation transform files.
	 */
	public static final String COMET_NAVIGATION_TRANSFORM_PATH = "navigations";
	
	/**
	 * subpath of WebContent directory for loginform transform files.
	 */
	public static final String COMET_LOGINFORM_TRANSFORM_PATH = "login";	

	/**
	 * subpath of WebContent directory for language transform files.
	 */
	public static final String COMET_LANGFORM_TRANSFORM_PATH = "lang";
	
	/**
	 * subpath of WebContent directory for language text files.
	 */
	public static final String COMET_LANGLANGUAGE_TRANSFORM_PATH = "lang";
	
	/**
	 * subpath of WebContent directory for language files.
	 */
	public static final String COMET_LANG_PATH = "lang";
	
	/**
	 * file extension for language text files.
	 */
	public static final String COMET_LANGUAGEFILE_EXTENTION = ".lang";
	
	/**
	 * extension of navigation handler files.
	 */
	public static final String COMET_NAVIGATION_HANDLER_EXTENSION = ".hnd";
	
	/**
	 * extension of loginform handler files.
	 */
	public static final String COMET_LOGINFORM_HANDLER_EXTENSION = ".hnd";
	
	/**
	 * extension of language text files.
	 */
	public static final String COMET_LANGUAGEFILE_EXTENSION = ".es";
	
	/**
	 * extension of language handler files.
	 */
	public static final String COMET_LANGUAGEFORM_HANDLER_EXTENSION = ".hnd";
	
	/**
	 * defines if system needs client login.
	 */
	public static boolean COMET_SYSTEM_NEED_LOGIN = false;
	
	/**
	 * Debug switch; false by default.
	 */
	public static boolean COMET_SYSTEM_DEBUG = false;
	
	/**
	 * default timeout for client disconnection.
	 */
	public static int COMET_DISCONNECT_TIMEOUT = 10000;
	
	/**
	 * default language.
	 */
	public static String COMET_DEFAULT_LANG = "de-DE";
	
	/**
	 * default site.
	 */
	public static String COMET_DEFAULT_SITE = "home";
	
	/**
	 * Same value as COMET_LANGUAGEFILE_EXTENSION, so script files and language text files cannot
	 * share a folder. COMET_LANGUAGEFILE_EXTENTION, spelled with a T, is a separate constant
	 * holding ".lang".
	 */
	public static String COMET_SCRIPTS_EXTENSION = ".es";
	
	/**
	 * Folder for server-side scripts, separate from COMET_SCRIPTS_PATH.
	 */
	public static String COMET_SERVERSCRIPTS_PATH = "serverscripts";
}
