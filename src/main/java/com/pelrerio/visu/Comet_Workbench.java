/*
 * Loads a workbench configuration XML file with SAX and collects its properties into JSON fragment
 * buffers for site, workbench, canvas and navigation, which toString wraps into one initWorkbench
 * command. loadWorkbench builds the file path under the resource manager's root and reparses only
 * when the file is newer than the last read. Before each parse it resets the buffers and passes
 * itself to WorkbenchLoader, which converts each attribute value by property name and calls the
 * addElement2 methods. Login and language forms are sites held by the project and are serialized
 * through toStringForm, and toStringNavigation looks up the navigation id captured during parsing.
 * manager must be set before loading, and project before any form, navigation or login_prop
 * handling.
 */
package com.pelrerio.visu;

import com.pelrerio.visu.dps.Comet_Visu_DP;
import com.pelrerio.visu.language.Comet_Language;
import com.pelrerio.visu.model.AComet_Element;
import com.pelrerio.visu.model.Comet_SVG;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class holds workbench data. It holds the navigation definition, the workbench properties and the site which
 * shall be shown.
 * 
 */
public class Comet_Workbench implements Cloneable
{

	/**
	 * Set from the shownodeprop workbench property during parsing.
	 */
	private boolean							showNodeProps	= false;
	private Logger							logger			= null;
	private Comet_Project					project			= null;
	private Comet_ResourceManager			manager			= null;
	/**
	 * Holds the startsite id without quotes, while the workbench JSON gets the quoted form.
	 */
	private String							startSiteId		= "";
	/**
	 * Chooses in toString between the emulator's full output and its disabled form.
	 */
	private boolean							loadEmulator	= false;
	/**
	 * clone hands this same list object to the copy.
	 */
	private List<Comet_Visu_DP>				monitoredItems	= new ArrayList<Comet_Visu_DP>();
	/**
	 * Each JSON buffer is opened with a brace but never closed here; toString adds the closing
	 * brace after appending its content.
	 */
	private StringBuffer					site			= new StringBuffer().append("{");
	/**
	 * Stays empty until the first entry, so the first property is written without a leading comma.
	 */
	private String							sitecomma		= "";
	/**
	 * Replaced by setEmulator with the manager's emulator for a given name.
	 */
	private Comet_Emulator					emulator		= new Comet_Emulator();

	/**
	 * wb and wb_config receive the same entries with the same comma, and only wb is written by
	 * toString.
	 */
	private StringBuffer					wb				= new StringBuffer().append("{");					//workbench Basiselemente
	private StringBuffer					wb_config		= new StringBuffer().append("{");					//workbench Basiselemente
	private StringBuffer					canvas			= new StringBuffer().append("{");					//canvas Basiselemente

	private StringBuffer					navigation		= new StringBuffer().append("{");					// derzeit nur eine Navigation
	/**
	 * Last-modified time of the config file at the last parse; it starts at 0, so the first call
	 * parses any file with a positive modification time.
	 */
	private long							readDate;

	/**
	 * Updated by addElement2Navigation when an id property arrives, and used to find the
	 * navigation in the project.
	 */
	private String							navigationID	= "";
	/**
	 * Id of the site that loadForm creates for the login form; languageFormID does the same for
	 * the language form.
	 */
	private String							loginFormID		= "default";
	private String							languageFormID	= "default";

	private Comet_Site						actSite;

	/**
	 * Created empty in the constructor and exposed through getData and setData.
	 */
	private Map<UnsignedInteger, DataValue>	data			= null;
	private List<AComet_Element>			changedElements	= null;

	/**
	 * Selects the config file, so "b1" reads b1.config, and is echoed in the navigation and form
	 * JSON.
	 */
	private String							workbenchId		= "b1";
	private String							wbcomma			= "";
	private String							canvascomma		= "";
	private String							navigationcomma	= "";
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
	 * @return the navigationID
	 */
	public String getNavigationID()
	{
		return navigationID;
	}

	/**
	 * @param navigationID the navigationID to set
	 */
	public void setNavigationID(String navigationID)
	{
		this.navigationID = navigationID;
	}

	/**
	 * Default constructor.
	 * 
	 */
	public Comet_Workbench()
	{
		// The logger, data map and changed-element list are new for every instance, and clone
		// relies on this before copying fields over.
		logger = Logger.getLogger(getClass().getName());
		data = new HashMap<UnsignedInteger, DataValue>();
		changedElements = new ArrayList<AComet_Element>();
	}

	/**
	 * Sets the workbench id. This id identifies the workbench configuration to load.
	 */
	public void setWorkbenchID(String workbenchid)
	{
		workbenchId = workbenchid;
	}

	/**
	 * Gets the current workbench id. This id identifies the workbench configuration to load.
	 * 
	 */
	public String getWorkbenchID()
	{
		return workbenchId;
	}

	public void loadWorkbench()
	{
		// For the default id the path is root, separator, COMET_WORKBENCH_PATH, separator, then
		// b1.config; if the file is missing, the method returns and leaves the earlier buffers as
		// they were.
		File file = new File(manager.getRootPath() + File.separator + Comet_Config.COMET_WORKBENCH_PATH + File.separator + workbenchId + ".config");
		if (!file.exists())
		{
			return;
		}
		// With readDate 1000 and a file last modified at 1000, nothing is parsed and toString
		// keeps returning the earlier content.
		if (readDate < file.lastModified())
		{
			SAXParserFactory factory = SAXParserFactory.newInstance();

			// external entities are not resolved
			try
			{
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			}
			catch (ParserConfigurationException | SAXException fe)
			{

			}
			try
			{
				// The buffers and their comma fields are rebuilt on each reload so that entries
				// from an earlier file do not survive.
				site = new StringBuffer().append("{");
				wb = new StringBuffer().append("{");
				wb_config = new StringBuffer().append("{");
				canvas = new StringBuffer().append("{");
				navigation = new StringBuffer().append("{");
				sitecomma = "";
				wbcomma = "";
				canvascomma = "";
				navigationcomma = "";

				// The handler gets this instance, so its callbacks write into the buffers that
				// were just reset.
				SAXParser parser = factory.newSAXParser();
				parser.parse(file.getPath(), new WorkbenchLoader(this));
			}
			catch (IOException e)
			{

			}
			catch (SAXException sxe)
			{

			}
			catch (ParserConfigurationException pce)
			{

			}
			// Updated even when parsing failed, so a broken file is not read again until it is
			// modified.
			readDate = file.lastModified();
		}
	}

	public void loadLoginForm()
	{
		// Passes the project's current login site, which is null on the first call, and stores the
		// result back.
		project.setLogin(loadForm(project.getLogin(), loginFormID, Comet_Config.COMET_LOGINFORM_PATH));
	}

	public void loadLanguageForm()
	{
		project.setLanguage(loadForm(project.getLanguage(), languageFormID, Comet_Config.COMET_LANGUAGEFORM_PATH));
	}

	/**
	 * Creates the site once with the same path, followed by a separator, as its site, handler and
	 * transform path; each call then reloads its .svg, .hnd and .dp files.
	 */
	private Comet_Site loadForm(Comet_Site form, String formID, String path)
	{
		// The form site is created once and stored in the project. Later calls only reload its
		// files.
		if (form == null)
		{
			form = new Comet_Site(formID, manager);
			form.setSitePath(path + File.separator);
			form.setHandlerPath(path + File.separator);
			form.setTransformPath(path + File.separator);
			form.setProject(project);
		}
		form.loadSite(".svg", ".hnd", ".dp");
		return form;
	}

	/**
	 * The value goes between quotes through its toString, so ("title", "Main") appends
	 * "title":"Main" after a comma when one is due.
	 */
	public void addElement2Site(String property, Object value)
	{
		site.append(sitecomma).append("\"" + property + "\":\"" + value + "\"");
		sitecomma = ",";
	}

	public void addElement2Workbench(String property, Object value)
	{
		// The value is written as is, so a Float 800.0 gives "width":800.0, and a string must
		// already carry its quotes to be a JSON string.
		wb.append(wbcomma).append("\"" + property + "\":" + value);
		wb_config.append(wbcomma).append("\"" + property + "\":" + value);
		wbcomma = ",";
	}

	public void addElement2Canvas(String property, Object value)
	{
		// Same raw writing as the workbench, so WorkbenchLoader quotes string values before
		// calling.
		canvas.append(canvascomma).append("\"" + property + "\":" + value);
		canvascomma = ",";
	}

	public void addElement2Navigation(String property, Object value)
	{
		// The id property updates navigationID with its quotes stripped, so the value "nav1"
		// gives nav1.
		if("id".compareTo(property) == 0)
			navigationID = value.toString().replace("\"", "");
		// The value is appended with its quotes intact, while navigationID keeps the stripped
		// form.
		navigation.append(navigationcomma).append("\"" + property + "\":" + value);
		navigationcomma = ",";
	}

	/**
	 * Builds {"command":"initWorkbench","data":{emulator
	 * part,"site":{…},"workbench":{…},"canvas":{…},"navigation":{…}}}; it only copies the buffers'
	 * contents, so calling it again does not change them.
	 */
	public String toString()
	{
		StringBuffer workbench = new StringBuffer().append("{");
		// EMULATOR DATEN HINZUFUEGEN
		if (loadEmulator)
		{
			// Either emulator output sits directly after the opening brace, before the site key.
			workbench.append(emulator.toString());
		}
		else
		{
			workbench.append(emulator.disabledEmulator());
		}
		// SITE DATEN ANFUEGEN
		workbench.append(",");
		workbench.append("\"site\":");
		workbench.append(site);
		workbench.append("}");
		// WORKBENCH DATEN ANFUEGEN
		workbench.append(",");
		workbench.append("\"workbench\":");
		workbench.append(wb);
		workbench.append("}");
		// CANVAS DATEN
		workbench.append(",");
		workbench.append("\"canvas\":");
		workbench.append(canvas);
		workbench.append("}");
		// NAVIGATION DATEN ANFUEGEN
		workbench.append(",");
		workbench.append("\"navigation\":");
		workbench.append(navigation);
		workbench.append("}");

		// HEADER DATEN VORANFUEGEN
		StringBuffer json = new StringBuffer().append("{\"command\":\"initWorkbench\",");
		json.append("\"data\":");
		json.append(workbench);
		// The first brace closes the data object opened by the workbench buffer, and the second
		// closes the command object.
		json.append("}}");
		return json.toString();
	}

	public String toStringNavigation(Comet_Client client)
	{
		// Returns an empty string when the project has no navigation for navigationID, for example
		// before any nav_prop id was parsed.
		if (project.getNavigation(navigationID) != null)
		{
			StringBuffer output = new StringBuffer("{\"command\":\"initNavigation\",\n");
			output.append("\"data\":{\n");
			output.append("\"workbench\":\"" + workbenchId + "\",\n");
			// Serializes the navigation for this workbench id with level argument 1 and the given
			// client.
			output.append("\"navigation\":" + project.getNavigation(navigationID).toString(workbenchId, 1, client));
			output.append("}\n}");
			return output.toString();
		}
		return "";
	}

	public String toStringLoginForm(Comet_Client client)
	{
		// Gives {"command":"initLoginForm","data":{"workbench":…,"formdata":{width, height,
		// absolute position},"loginform":…}}.
		return toStringForm("initLoginForm", "loginform", project.getLogin(), client);
	}

	public String toStringLanguageForm(Comet_Client client)
	{
		return toStringForm("initLanguageForm", "languageform", project.getLanguage(), client);
	}

	private String toStringForm(String command, String name, Comet_Site form, Comet_Client client)
	{
		// Returns an empty string when no form site exists yet.
		if (form != null)
		{
			StringBuffer output = new StringBuffer("{\"command\":\"" + command + "\",\n");
			output.append("\"data\":{\n");
			output.append("\"workbench\":\"" + workbenchId + "\",\n");
			// The root of the form site is cast to Comet_SVG to read its width and height.
			output.append("\"formdata\":{\"width\":" + ((Comet_SVG) form.getInternalSite().getRoot()).getWidth());
			output.append(",\"height\": " + ((Comet_SVG) form.getInternalSite().getRoot()).getHeight() + ",\"position\":\"absolute\"},\n");
			output.append("\"" + name + "\":" + form.toString(workbenchId, 1, client));
			output.append("}\n}");
			return output.toString();
		}
		return "";
	}

	public List<Comet_Visu_DP> getMonitoredItems()
	{
		return monitoredItems;
	}

	public void setMonitoredItems(List<Comet_Visu_DP> monitoredItems)
	{
		this.monitoredItems = monitoredItems;
	}

	/**
	 * @return the languageFormID
	 */
	public String getLanguageFormID()
	{
		return languageFormID;
	}

	/**
	 * @param languageFormID the languageFormID to set
	 */
	public void setLanguageFormID(String languageFormID)
	{
		this.languageFormID = languageFormID;
	}

	/**
	 * SAX LANGUAGE LOADER
	 */
	public class LanguageLoader extends DefaultHandler
	{

		/**
		 * Filled by the handler and keyed by each element entry's id attribute.
		 */
		private Map<String, Comet_Language>	languages	= null;
		/**
		 * The entry most recently started, which the following language elements add to.
		 */
		private Comet_Language				lang		= null;

		public LanguageLoader(Map<String, Comet_Language> languages)
		{
			this.languages = languages;
		}

		/**
		 * For element id="de" value="Deutsch" followed by language id="hello" value="Hallo",
		 * languages gets "de" with "hello" mapped to "Hallo"; a language element before any
		 * element entry finds lang null, and that exception is swallowed.
		 */
		public void startElement(String uri, String localname, String name, Attributes attrs) throws SAXException
		{
			try
			{
				if ("language".compareTo(name) == 0)
				{
					String id = attrs.getValue("id");
					lang.getLanguages().put(id, attrs.getValue("value"));
				}
				else if ("element".compareTo(name) == 0)
				{
					lang = new Comet_Language();
					lang.setLangID(attrs.getValue("id"));
					lang.setLangName(attrs.getValue("value"));
					languages.put(attrs.getValue("id"), lang);
				}
			}
			catch (Exception e)
			{

			}
		}
	}

	/**
	 * SAX Workbench PARSER
	 */
	public class WorkbenchLoader extends DefaultHandler
	{
		/**
		 * Target of the add calls, while login_prop writes to the enclosing instance's project;
		 * loadWorkbench passes that same instance.
		 */
		private Comet_Workbench	workbench	= null;

		public WorkbenchLoader(Comet_Workbench workbench)
		{
			this.workbench = workbench;
		}

		public void startPrefixMapping(String prefix, String uri) throws SAXException
		{

		}

		/**
		 * Reads the property name and value by attribute position, first and second, not by
		 * attribute name; elements matching no branch are ignored, and any exception is swallowed
		 * so the parse goes on.
		 */
		public void startElement(String uri, String localname, String name, Attributes attrs) throws SAXException
		{
			try
			{
				String prop = attrs.getValue(0);
				Object value = attrs.getValue(1);

				if (name.compareTo("site_prop") == 0)
				{

					workbench.addElement2Site(prop, value);
					return;
				}
				else if (name.compareTo("wb_prop") == 0)
				{
					// Dispatches on the first letter, then the exact name; a name not matched
					// keeps its raw string value, which is written unquoted and so must already be
					// a JSON literal.
					switch (prop.charAt(0))
					{
						case 'e':
							// enEmulator and emulator configure the emulator and return before
							// anything is added to the workbench JSON.
							if ("enEmulator".compareTo(prop) == 0)
							{
								try
								{
									workbench.setLoadEmulator(Boolean.parseBoolean(value.toString()));
									return;
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							else if ("emulator".compareTo(prop) == 0)
							{
								workbench.setEmulator(value.toString());
								return;
							}
							break;
						case 'w':
							if ("width".compareTo(prop) == 0)
							{
								try
								{
									// width "800" becomes Float 800.0, while "auto" fails to parse
									// and is quoted as "auto".
									value = Float.parseFloat(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							break;
						case 'h':
							if ("height".compareTo(prop) == 0)
							{
								try
								{
									value = Float.parseFloat(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							break;
						case 't':
							if ("top".compareTo(prop) == 0)
							{
								try
								{
									value = Float.parseFloat(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							break;
						case 'l':
							if ("left".compareTo(prop) == 0)
							{
								try
								{
									value = Float.parseFloat(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							break;
						case 'r':
							if ("refreshtime".compareTo(prop) == 0)
							{
								try
								{
									// refreshtime is parsed as an int, so "500" is written as 500.
									value = Integer.parseInt(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							else if ("resizeable".compareTo(prop) == 0)
							{
								try
								{
									value = Boolean.parseBoolean(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							break;
						case 's':
							if ("startsite".compareTo(prop) == 0)
							{
								// Stores the raw id, then quotes the value for the JSON; none of
								// the following name checks match startsite.
								workbench.setStartSiteId(value.toString());
								value = "\"" + value + "\"";
							}
							if ("shownodeprop".compareTo(prop) == 0)
							{
								try
								{
									// Sets the flag but does not return, so the raw value is still
									// appended to the workbench JSON.
									workbench.setShowNodeProps(Boolean.parseBoolean(value.toString()));
								}
								catch (NumberFormatException ex)
								{
								}
							}
							else if ("show_nav".compareTo(prop) == 0)
							{
								try
								{
									value = Boolean.parseBoolean(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							else if ("shiftable".compareTo(prop) == 0)
							{
								try
								{
									value = Boolean.parseBoolean(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							else if ("side_nav".compareTo(prop) == 0)
							{
								value = "\"" + value + "\"";
							}
							break;
						case 'i':
							if ("id".compareTo(prop) == 0)
							{
								value = "\"" + value + "\"";
							}
							break;
						case 'b':

							if ("bgcolor".compareTo(prop) == 0)
							{
								try
								{
									// On the workbench, bgcolor is tried as a number first, so
									// "#fff" fails and ends up quoted.
									value = Float.parseFloat(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							else if ("borderRight".compareTo(prop) == 0)
							{
								try
								{
									value = Float.parseFloat(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							else if ("borderLeft".compareTo(prop) == 0)
							{
								try
								{
									value = Float.parseFloat(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							else if ("borderTop".compareTo(prop) == 0)
							{
								try
								{
									value = Float.parseFloat(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							else if ("borderBottom".compareTo(prop) == 0)
							{
								try
								{
									value = Float.parseFloat(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							else if ("borderColor".compareTo(prop) == 0)
							{
								// Note the capital C in borderColor here, while canvas and
								// navigation check bordercolor.
								value = "\"" + value + "\"";
							}
							break;
						case 'p':
							if ("position".compareTo(prop) == 0)
							{
								value = "\"" + value + "\"";
							}
							break;
					}
					// Reached for every wb_prop except enEmulator and emulator, whose branches
					// return first.
					workbench.addElement2Workbench(prop, value);
					return;
				}
				else if (name.compareTo("canvas_prop") == 0)
				{
					// Canvas and navigation borders are parsed as integers, unlike the workbench
					// borders, which are parsed as floats.
					switch (prop.charAt(0))
					{
						case 'v':
							if ("version".compareTo(prop) == 0)
							{
								value = "\"" + value + "\"";
							}
							break;
						case 'b':

							if ("bgcolor".compareTo(prop) == 0)
							{
								value = "\"" + value + "\"";
							}
							else if ("borderRight".compareTo(prop) == 0)
							{
								try
								{
									value = Integer.parseInt(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							else if ("borderLeft".compareTo(prop) == 0)
							{
								try
								{
									value = Integer.parseInt(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							else if ("borderTop".compareTo(prop) == 0)
							{
								try
								{
									value = Integer.parseInt(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							else if ("borderBottom".compareTo(prop) == 0)
							{
								try
								{
									value = Integer.parseInt(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							else if ("bordercolor".compareTo(prop) == 0)
							{
								value = "\"" + value + "\"";
							}
							break;
					}
					// attrs.getValue(0) is the same string as prop.
					workbench.addElement2Canvas(attrs.getValue(0), value);
					return;
				}
				else if (name.compareTo("nav_prop") == 0)
				{
					switch (prop.charAt(0))
					{
						case 'v':
							if ("version".compareTo(prop) == 0)
							{
								value = "\"" + value + "\"";
							}
							break;
						case 'b':

							if ("bgcolor".compareTo(prop) == 0)
							{
								value = "\"" + value + "\"";
							}
							else if ("borderBottom".compareTo(prop) == 0)
							{
								try
								{
									value = Integer.parseInt(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							else if ("borderTop".compareTo(prop) == 0)
							{
								try
								{
									value = Integer.parseInt(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							else if ("borderRight".compareTo(prop) == 0)
							{
								try
								{
									value = Integer.parseInt(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							else if ("borderLeft".compareTo(prop) == 0)
							{
								try
								{
									value = Integer.parseInt(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							else if ("bordercolor".compareTo(prop) == 0)
							{
								value = "\"" + value + "\"";
							}
							break;
						case 'i':
							if ("id".compareTo(prop) == 0)
							{
								// Quoted here so the JSON holds a string; addElement2Navigation
								// strips the quotes again for navigationID.
								value = "\"" + value + "\"";
							}
							break;
						case 's':
							if ("size".compareTo(prop) == 0)
							{
								try
								{
									// size "24" becomes 24, and a non-numeric size is quoted.
									value = Integer.parseInt(value.toString());
								}
								catch (NumberFormatException ex)
								{
									value = "\"" + value + "\"";
								}
							}
							break;
					}
					workbench.addElement2Navigation(attrs.getValue(0), value);
					return;
				}
				else if (name.compareTo("log_prop") == 0)
				{
					// NICHT IN BENUTZUNG

				}
				else if (name.compareTo("log_prop") == 0)
				{
					// NICHT IN BENUTZUNG
				}
				else if (name.compareTo("login_prop") == 0)
				{
					switch (prop.charAt(0))
					{
						case 'r':
							if ("required".compareTo(prop) == 0)
							{
								// Only required is handled, it sets the project's login flag, and
								// nothing is added to any JSON buffer.
								project.setNeedLogin(Boolean.parseBoolean(value.toString()));
							}
							break;
					}
				}
			}
			catch (Exception e)
			{

			}
		}

	}

	/**
	 * @return the project
	 */
	public Comet_Project getProject()
	{
		return project;
	}

	/**
	 * @param project the project to set
	 */
	public void setProject(Comet_Project project)
	{
		this.project = project;
	}

	/**
	 * @return the startSiteId
	 */
	public String getStartSiteId()
	{
		return startSiteId;
	}

	/**
	 * @param startSiteId the startSiteId to set
	 */
	public void setStartSiteId(String startSiteId)
	{
		this.startSiteId = startSiteId;
	}

	/**
	 * @return the loadEmulator
	 */
	public boolean isLoadEmulator()
	{
		return loadEmulator;
	}

	/**
	 * @param loadEmulator the loadEmulator to set
	 */
	public void setLoadEmulator(boolean loadEmulator)
	{
		this.loadEmulator = loadEmulator;
	}

	/**
	 * @param emulator the emulator to set
	 */
	public void setEmulator(String emulator)
	{
		// Needs manager to be set and replaces the current emulator with the one the manager
		// returns for this name.
		this.emulator = manager.getEmulator(emulator);
	}

	public Comet_Site getActSite()
	{
		return actSite;
	}

	public void setActSite(Comet_Site actSite)
	{
		this.actSite = actSite;
	}

	/**
	 * @return the data
	 */
	public Map<UnsignedInteger, DataValue> getData()
	{
		return data;
	}

	/**
	 * @param data the data to set
	 */
	public void setData(Map<UnsignedInteger, DataValue> data)
	{
		this.data = data;
	}

	/**
	 * @return the changedElements
	 */
	public List<AComet_Element> getChangedElements()
	{
		return changedElements;
	}

	/**
	 * @param changedElements the changedElements to set
	 */
	public void setChangedElements(List<AComet_Element> changedElements)
	{
		this.changedElements = changedElements;
	}

	/**
	 * @return the showNodeProps
	 */
	public boolean isShowNodeProps()
	{
		return showNodeProps;
	}

	/**
	 * @param showNodeProps the showNodeProps to set
	 */
	public void setShowNodeProps(boolean showNodeProps)
	{
		this.showNodeProps = showNodeProps;
	}
	
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Starts from a fresh instance, so fields not copied below, such as the workbench, canvas
		// and navigation buffers, navigationID and readDate, get their defaults, and a later
		// loadWorkbench on the copy parses again.
		Comet_Workbench wb = new Comet_Workbench();
		wb.logger = this.logger;
		wb.project = this.project;
		wb.manager = this.manager;
		wb.startSiteId = this.startSiteId;
		wb.loadEmulator = this.loadEmulator;
		wb.monitoredItems = this.monitoredItems;
		// The copy shares this site buffer until its own loadWorkbench replaces it with a new one.
		wb.site = this.site;
		wb.sitecomma = this.sitecomma;
		wb.showNodeProps = this.showNodeProps;
		wb.workbenchId = this.workbenchId;
		return wb;
	}

}
