/*
 * Serves a browser visualization over HTTP for the project held by a Comet_ResourceManager. A GET
 * whose path names an existing regular file is answered with that file only if its MIME type is an
 * image and it lies inside the working directory; any other GET is read as a protocol request. A
 * GET without "requ" registers the session as a client, subject to the licensed user count, and
 * returns the startup page with ecmascript sources inlined and placeholders filled. A GET with
 * "requ" is dispatched to builders that return JSON for scripts, workbenches, sites, forms and
 * live data. A POST with "requ=write" forwards its other parameters as datapoint writes to the
 * project's connections. The port and context path come in through setters and only affect startup
 * pages built after they are set.
 */
package com.pelrerio.visu;

import com.pelrerio.licensing.DeniedCause;
import com.pelrerio.licensing.HMILicense;
import com.pelrerio.licensing.IShutDownListener;
import com.pelrerio.visu.connections.Comet_UA_Connection;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Request;

public class Comet_Servlet extends HttpServlet implements IShutDownListener
{
	private static final long serialVersionUID = -2482049667192654787L;

	/**
	 * Used three times in sendImageData: as the response buffer size, as the file stream buffer
	 * size and as the length of the copy array.
	 */
	private static final int DEFAULT_BUFFER_SIZE = 1000240;
	
	/**
	 * Source of the project, the client maps, the runtime path and the startup and license pages;
	 * set once by the constructor.
	 */
	private Comet_ResourceManager manager = null;	
	/**
	 * Written into the startup page through %serverport%; stays 0 until setServletPort is called.
	 */
	private int servletPort= 0;
	/**
	 * Written into the startup page through %contextpath% as a quoted JS string.
	 */
	private String contextPath = "";
	
	public Comet_Servlet(Comet_ResourceManager manager)
	{		
		this.manager = manager;			
	}
		
	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException{
		
		// Handle writing values
		String command = req.getParameter("requ");
		
		// Only a requ value of "write" leads to work here; writeData then treats every other
		// request parameter as a datapoint to write.
		if(command.compareTo("write") == 0){
			writeData(req);
		}else if(command.compareTo("exec") == 0){
			// Execute a method on a project node
			
		}
	}
	
	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
								
		String requestedImage = request.getPathInfo();
		// The decoded path info is prefixed with "." so it resolves against the working directory,
		// e.g. "/img/a%20b.png" becomes "./img/a b.png".
		File image = new File("." + URLDecoder.decode(requestedImage, "UTF-8"));
		
		// Anything that is not an existing regular file, including directories, is handled as a
		// protocol request below.
		if (!image.exists() || !image.isFile()) {

            // Get Session-ID
            String sessionID = request.getSession(true).getId();

			// Get Client
			Comet_Client client = manager.getClient(sessionID);
			// Each request from a known session refreshes the client's send time.
			if(client != null) client.setSendTime(System.currentTimeMillis());
						
			// WorkingBrowser
			String browser = request.getHeader("User-Agent");
			
			// Parameter
			String command = request.getParameter("requ");
			String prop = request.getParameter("property");
			int type = 1;
			// The property parameter selects the data mode; if it is missing or not a number the
			// mode is 1, e.g. "abc" gives 1 and "2" gives 2.
			try{if(prop != null) type = Integer.parseInt(prop);}catch(NumberFormatException ex){type = 1;}
			
			// The workbench id is escaped because it is embedded in JSON string values below; a
			// missing parameter stays null.
			String workbench = replaceEscapes(request.getParameter("workbench"));
			
			// Load Project / WebProject
			if(command == null){
				// No requ parameter means an initial page load; without a project the response
				// stays empty.
				Comet_Project project = manager.getProject();
				
				// No valid Project found!	
				if(project == null){
					return;
				}								
				
				// Create Client
				if(client == null){
					// check user count
					int usercount = HMILicense.getInstance().getActualUserCount();
					// The new user is counted before verifyLicense so the check includes them; on
					// USERCOUNT the count is set back and the request ends with an empty response.
					usercount++;
					HMILicense.getInstance().setActualUserCount(usercount);
					DeniedCause cause = HMILicense.getInstance().verifyLicense();
					if(cause == DeniedCause.USERCOUNT){
						// deny access and revert the user count
						HMILicense.getInstance().setActualUserCount(usercount - 1);
						return;
					}
										
					// Client creation and registration run under the project's client lock, and
					// the client is stored under its session id in both the manager and the
					// project.
					synchronized (project.getClientLock()) {
						client = new Comet_Client(manager);
						client.setSendTime(System.currentTimeMillis());
						client.setManager(manager);
                        client.setSessionID(sessionID);
                        manager.addClient(sessionID,client);
						project.addClient(sessionID, client);

						if(manager.getControllistener() != null){
							// get remote IP
							String ip = request.getRemoteAddr();
							// A missing address or the IPv6 loopback address is reported to the
							// control listener as "localhost".
							if(ip == null || ip.isEmpty() || "0:0:0:0:0:0:0:1".compareTo(ip) == 0){
								ip = "localhost";
							}
							manager.getControllistener().clientConnected(ip);	
						}						
					}
				}			
				
				String line = "";
				String jsline = "";
				File jscript = null;
                // The start page is read from the "startup" folder below the runtime path, using
                // the project's start page name.
                File file = new File(manager.getRuntimePath() + "startup" + File.separator + project.getStartpage());
                File folder = new File(".");
                String folderpath = folder.getAbsoluteFile().toString();
				
				// remove the src attribute of ecmascript <script> items
				// and inline the referenced script instead
				String src = "";
				// True from a script tag that has both the ecmascript language and type attributes
				// until a line containing the closing script tag.
				boolean ecmascriptreg = false;
				if(file.exists()){
					// Load file
					StringBuffer output = new StringBuffer();
					FileReader reader = new FileReader(file);
					BufferedReader br = new BufferedReader(reader);
					
					FileReader jsreader = null;
					BufferedReader jsbr = null;
					
					while((line = br.readLine()) != null){
						// Remove tabs
						line = line.replace("\t", "");
																
						// Both checks run before the src check, so a one-line tag such as <script
						// ... src="x"></script> sets and clears the flag on that same line and its
						// script is not inlined.
						if(line.contains("<script") && line.contains("language=\"ecmascript\"") && line.contains("type=\"text/ecmascript\"")){
							ecmascriptreg = true;
						}
						
						if(line.contains("</script>")){
							ecmascriptreg = false;
						}
						
						if(ecmascriptreg && line.contains("src=")){
							// found Script source
							src = line.substring(line.indexOf("src=") + 5);
							src = src.substring(0, src.indexOf("\""));
							// The src attribute is stripped and the tag line is appended first, so
							// the script's lines follow the opening tag as its inline body.
							line = line.replace("src=\"" + src + "\"", "");
							
							output.append(line + "\n");
							
							// load the script and add to response
							jscript = new File(manager.getRuntimePath() + src);
							if(jscript.exists()){								
								jsreader = new FileReader(jscript);
								jsbr = new BufferedReader(jsreader);
								
								while((jsline = jsbr.readLine()) != null){
									jsline = jsline.replace("\t", "");
									
									output.append(jsline + "\n");
								}
								
								jsbr.close();
								jsreader.close();
							}
						}else{
							// replace placeholders by actual values
							line = line.replace("%serverport%", "var hbs_serverport = " + this.servletPort + ";");
							line = line.replace("%contextpath%", "var contextPath = \"" + this.contextPath + "\";");
							line = line.replace("%project%", "var project = \"" + project.getProjectID() + "\"");
							
							output.append(line + "\n");
						}						
					}				
					br.close();
					reader.close();
					
					// Only reached if the start page exists; otherwise nothing is written.
					writeHTML2Client(request, response, output.toString());
				}
			}else{
				
				// A login marks the client logged in and replays the command stored by its
				// previous request, so the dispatch below runs that command again, e.g. initSite.
				if(command.compareTo("login") == 0 && client != null){
					client.setLoggedin(true);
					command = client.getActualCommand();
				}
									
				// The session is removed only from the manager's clients map; the client object
				// still reaches the dispatch below, where "logout" matches no branch, so the
				// response stays empty.
				if(command.compareTo("logout") == 0){
					// remove client from clients map
					if(client != null){
						manager.getClients().remove(sessionID);

						if(manager.getControllistener() != null)
							manager.getControllistener().clientDisconnected(request.getRemoteAddr());	

						client.setLoggedin(false);
					}
				}
								
				// Every command except the initial load needs a registered client; otherwise the
				// command is logged and the response is empty.
				if(client == null){
					System.out.println("client is null: command = " + command);
					return;
				}							
			
				client.setSendTime(System.currentTimeMillis());
				// Stored so that a later "login" request can replay it.
				client.setActualCommand(command);
	
				// initScripts -------------------------------
				if(command.compareTo("initScripts") == 0){
					
					// create and send a JSON string with the script-lines
                    if(browser.startsWith("Mozilla") || browser.startsWith("Opera") ){
                        // Mozilla, Opera
                        String resp = initSVGScripts();
                        writeJSON2Client(request, response, resp, workbench);
                    }else if(browser.compareTo("Microsoft Internet Explorer") == 0){
                        // Internet Explorer
                        String resp = initSVGScripts();
                        writeJSON2Client(request, response, resp, workbench);
                    }
				}else if(command.compareTo("initWorkbench") == 0){
					String resp = initWorkbench(workbench);
					writeJSON2Client(request, response, resp, workbench);
				}else if(command.compareTo("initSite") == 0){							
					// A client that is not logged in gets the login form instead of the site when
					// login is required globally or by the project.
					if(client.isLoggedin() == false){
						if (Comet_Config.COMET_SYSTEM_NEED_LOGIN || manager.getProject().getNeedLogin()){
							// Login Form requested
							String output = "{\"command\":\"showLoginForm\",\n";
							output +="\"data\":{\n";									
							output +="\"workbench\":\"" + workbench + "\"\n}\n}";
							
							writeJSON2Client(request, response, output, workbench);
							return;
						}
					}	
											
					String site = request.getParameter("site");
					String output = initSite(site, type, client, workbench);
					writeJSON2Client(request, response, output, workbench);
				
				}else if(command.compareTo("initNavigation") == 0){
					
					String output = initNavigation(workbench, client);
					writeJSON2Client(request, response, output, workbench);
					
				}else if(command.compareTo("initLoginForm") == 0){
					String output = initLoginForm(workbench, client);
					writeJSON2Client(request, response, output, workbench);
					
				}else if(command.compareTo("initLanguageForm") == 0){
					String output = initLanguageForm(workbench, client);
					writeJSON2Client(request, response, output, workbench);
					
				}else if(command.compareTo("switchLang") == 0){
					String language = request.getParameter("lang");
					
					// A missing or empty lang parameter ends the request without a response body.
					if(client == null || language == null || language.isEmpty()) return;
					
					client.setActLanguage(language);	
					
					client.switchLanguageSession();					
					
					// A null site id makes initSite keep the client's current site, so the same
					// site is sent again in the new language.
					String output = initSite(null, type, client, workbench);
					writeJSON2Client(request, response, output, workbench);
											
				}else if(command.compareTo("visuData") == 0){					
					
					// After the evaluation has expired, data requests get the license-expired page
					// wrapped as an initSite command.
					if(HMILicense.getInstance().isEvaluationExpired()){
						String output = "{\"command\":\"initSite\",\n";
						output +="\"data\":{\n";									
						output +="\"workbench\":\"" + workbench + "\",\n";
						output +="\"site\":" + manager.getLicenseExpiredPage().toString(workbench, type, client);
						output += "}\n}";
						
						writeJSON2Client(request, response, output, workbench);
					}else{

						// Unlike the other branches, this answer is written directly, without a
						// JSON content type, the handled flag or %workbench% substitution.
						response.getWriter().write(visuData(client, workbench, type));
				
					}
				}											
			}
		}else{			
			// only images are served as files
			String contentType = getServletContext().getMimeType(image.getName());
			// The file is served only if its MIME type starts with "image" and its canonical path
			// lies inside the working directory; anything else gets 404.
			if(contentType != null && contentType.startsWith("image") && isInsideFolder(new File("."), image)){
				sendImageData(response, contentType, image);
			}else{
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
			}
		}		
	}
	
	/**
	 * Builds the JSON response with the utility script and all project scripts
	 * 
	 * @return Response with the script sources
	 */
	private String initSVGScripts(){
		// Produces {"command": "initScripts","data":[{"src":"..."},...]} with the utilities file
		// as the first entry; if that file is missing the first src is empty.
		StringBuffer json = new StringBuffer();
		json.append("{");
		json.append("\"command\": \"initScripts\",");
		json.append("\"data\":[{\"src\":\"");
		String line = "";
		FileReader reader = null;
		BufferedReader br = null;
		try {
			File utilsFile = new File(manager.getRuntimePath() + "com/hbs/visu/lib/HBS_VISU_Utils.es");
			if(utilsFile.exists()){
				reader = new FileReader(utilsFile);
				br = new BufferedReader(reader);
				while((line = br.readLine()) != null){
					// Each line is escaped together with its newline, so the script keeps its line
					// breaks once the JSON is decoded.
					json.append(replaceEscapes(line + "\n"));
				}
				br.close();
				reader.close();
			}
		} catch (NullPointerException | FileNotFoundException e) {
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		Comet_Project proj = manager.getProject();
		if(proj != null){
			Map<String, Comet_Script> scripts = proj.getScripts();
			if(scripts != null && !scripts.isEmpty()){
				for(Comet_Script script : scripts.values()){
					// Each script is loaded before it is read; the separator appended next closes
					// the previous src value and opens a new entry.
					script.loadScript();
					
					json.append("\"},{\"src\":\"");
					json.append(replaceEscapes(script.getScript().toString()));
				}
			}
		}
		json.append("\"}]}");
		
		return json.toString();
	}
	
	/**
	 * Escapes text for use inside a double-quoted JSON string; null or empty input is returned as
	 * it is.
	 */
	private String replaceEscapes(String buffer){
		if (buffer == null || buffer.length() == 0) {
			return buffer;
		}
		char current = 0;
		int len = buffer.length();
		StringBuffer sb = new StringBuffer(len + 4);
		String t;

		for (int i = 0; i < len; i++) {
			// The previous character is kept so that "</" becomes "<\/", which stops an embedded
			// "</script>" from closing an HTML script block.
			char prev = current;
			current = buffer.charAt(i);
			switch (current) {
			case '"':
				sb.append("\\\"");
				break;
			case '\\':
				sb.append("\\\\");
				break;
			case '/':
				if (prev == '<') {
					sb.append('\\');
				}
				sb.append(current);
				break;
			case '\b':
				sb.append("\\b");
				break;
			case '\t':
				sb.append("\\t");
				break;
			case '\n':
				sb.append("\\n");
				break;
			case '\f':
				sb.append("\\f");
				break;
			case '\r':
				sb.append("\\r");
				break;
			default:
				if ((current < 32) || ((current > 127) && (current < 160))
						|| ((current >= 0x2000) && (current < 0x2100))) {
					t = "000" + Integer.toHexString(current);
					sb.append("\\u" + t.substring(t.length() - 4));
				} else {
					sb.append(current);
				}
			}
		}
		return sb.toString();
	}
	
	/**
	 * Looks up the project workbench or creates and registers a new one, loads it on every call
	 * and returns its string form; a null id, no project or any exception gives "".
	 */
	private String initWorkbench(String workbenchid){
		if(workbenchid != null){
			try{
				// Get or create the workbench of the project
				Comet_Project proj = manager.getProject();
				if(proj == null) return "";
				Comet_Workbench workbench = proj.getWorkbench(workbenchid);
				if(workbench == null){
					workbench = new Comet_Workbench();
					workbench.setProject(proj);
					workbench.setManager(manager);
					workbench.setWorkbenchID(workbenchid);
					proj.addWorkbench(workbench);
				}
				workbench.loadWorkbench();
				return workbench.toString();
			} catch (Exception e){
				return "";
			}
		}		
		
		return "";
	}
	
	private String initLoginForm(String workbenchId, Comet_Client client){
		if(workbenchId != null){
			Comet_Project proj = manager.getProject();
			if(proj != null){
				Comet_Workbench workbench = proj.getWorkbench(workbenchId);
				if(workbench != null){
					// The login form is reloaded on each call and then rendered for this client;
					// an unknown workbench or project gives "".
					workbench.loadLoginForm();
					return workbench.toStringLoginForm(client);
				}
			}
		}
		
		return "";
	}
	
	private String initLanguageForm(String workbenchId, Comet_Client client){
		if(workbenchId != null){
			Comet_Project proj = manager.getProject();
			if(proj != null){
				Comet_Workbench workbench = proj.getWorkbench(workbenchId);
				if(workbench != null){
					workbench.loadLanguageForm();
					return workbench.toStringLanguageForm(client);
				}
			}			
		}
		
		return "";
	}
	
	private String initNavigation(String workbenchId, Comet_Client client){
		if(workbenchId != null){
			Comet_Project proj = manager.getProject();
			if(proj != null){
				Comet_Workbench workbench = proj.getWorkbench(workbenchId);
				if(workbench != null){
					// The navigation site is found through the workbench's navigation id and
					// loaded with the extensions ".svg", ".hnd" and ".dp" before the workbench
					// renders it.
					Comet_Site navigation = proj.getNavigation(workbench.getNavigationID());
					navigation.loadSite(".svg",".hnd",".dp");
					return workbench.toStringNavigation(client);
				}
			}
		}

		
		return "";
	}
	
	/**
	 * Init the visualisation with the most recent data
	 * 
	 * @param siteId Id of the requested site
	 * @param type Data mode
	 * @param client Comet-Client of the session
	 * @param workbench Workbench to init
	 * @return Response with actual data
	 */
	private String initSite(String siteId, int type, Comet_Client client, String workbench){
		// check if a project is available		
		
		synchronized(manager.getServerStateLock()){						
			// While the manager reports state -1, the manager's startup page is returned instead
			// of any site; the state is read under the server state lock.
			if(manager.getServerstate() == -1){
				String output = "{\"command\":\"initSite\",\n";
				output +="\"data\":{\n";									
				output +="\"workbench\":\"" + workbench + "\",\n";
				output +="\"site\":" + manager.getStartup().toString(workbench, type, client);
				output += "}\n}";
				
				return output;
			}
		}	
		
		
		String retstr = "";
		String oldSiteId = "";
		
		if(client != null){
			
			// Each client keeps its own workbench copies, so on first use the project's workbench
			// is cloned and the active site is tracked per client.
			Comet_Workbench wb = client.getWorkbenches().get(workbench);
			if(wb == null){
				// Try to clone from global workbenches
				try {
					wb = (Comet_Workbench)manager.getProject().getWorkbench(workbench).clone();
				} catch (CloneNotSupportedException e) {
					e.printStackTrace();
				}
				
				client.addWorkbench(wb);
			}
			
			
			Comet_Site site = client.getWorkbenches().get(workbench).getActSite();
			if(site != null){
				oldSiteId = site.getSiteId();
			}
				
			Comet_Project proj = manager.getProject();
			
			// The site changes only when the requested id differs from the current one; on a first
			// call oldSiteId is "", so any id causes a switch, and an unknown id gets a new
			// Comet_Site.
			if(siteId != null && !siteId.isEmpty()){
				// Site is changed or first call
				// If old site id == "" --> first call
				if(siteId.compareTo(oldSiteId) != 0){
					if(proj != null){
						site = proj.getSite(siteId);
						if(site == null){
							site = new Comet_Site(siteId, manager);
						}
						client.getWorkbenches().get(workbench).setActSite(site);
					}
					oldSiteId = siteId;
				}
			}
			
			// Site is empty, but project is set -> load home page
			if(oldSiteId.isEmpty() && proj != null){
				Comet_Workbench workb = proj.getWorkbench(workbench);
				if(workb != null){
					oldSiteId = workb.getStartSiteId();
				}else{
					oldSiteId = "home";
				}
				
				
				site = proj.getSite(oldSiteId);
				if(site == null){
					// site not found --> create a new one with request id
					site = new Comet_Site(siteId, manager);
				}				
				client.getWorkbenches().get(workbench).setActSite(site);
			}
						
			
			// The client loads the resolved site for this workbench before the active site is
			// rendered into the response.
			client.loadSite(oldSiteId, workbench);
			String output = "{\"command\":\"initSite\",\n";
			output +="\"data\":{\n";									
			output +="\"workbench\":\"" + workbench + "\",\n";
			output +="\"site\":" + client.getWorkbenches().get(workbench).getActSite().toString(workbench, type, client);
			output += "}\n}";
			
			return output;
		}
		
		// Without a client, the result is an empty string.
		return retstr;
	}			
	
	/**
	 * Fetches actual information from global store and build the data tag
	 * @param client Client and his actual values
	 * @param wbID Workbench of the data
	 * @param type Data mode (Header, or normal)
	 * @return JavaScript reaction objects
	 */
	private String visuData(Comet_Client client, String wbID, int type){
		
		// The elements array is filled from the client's current values for the given mode and
		// workbench.
		String output = "{\"command\":\"visuData\",\n";
		output +="\"data\":{\n";
		output +="\"workbench\":\"" + wbID + "\",\n";
		output +="\"elements\":[\n";
		output +=client.getActualData(type, wbID);
		output += "]\n}\n}";		
		
		return output;
	}
			
	/**
	 * Write data back to connection
	 */
	private void writeData(HttpServletRequest request)
	{
		// Parameter names have the form "connection$datapoint", e.g. "plc1$Motor.Speed=42" writes
		// "42" to "Motor.Speed" on connection "plc1"; the "$" is escaped because split takes a
		// regex.
		Enumeration<String> param = request.getParameterNames();
		String dpItems[] = null;
		String server = "";
		String dp = "";
		String val = "";
		Comet_UA_Connection connection = null;
		
		while(param.hasMoreElements()){
			dp = param.nextElement();
			
			// skip special parameters
			if(dp.compareTo("requ") == 0){continue;}
			
			val = request.getParameter(dp);
			
			try{
				dpItems = dp.split("\\$");
				server = dpItems[0]; // name of the connection
				
				// Get Project-Node
				Comet_Project proj = manager.getProject();
				if(proj != null){
					// Write the value
					connection = proj.getConnectionManager().getConnections().get(server);
					connection.write(dpItems[1], val);
				}
			}catch(Exception e){continue;}
		}		
	}
	
	private String loadEmulator(){
		return "";
	}
	
	/**
	 * Canonical paths resolve ".." and links; adding a trailing separator to the base stops "/app"
	 * from matching "/application/x". An IOException goes back to doGet.
	 */
	private static boolean isInsideFolder(File base, File file) throws IOException {
		String basePath = base.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		if (!basePath.endsWith(File.separator)) {
			basePath += File.separator;
		}
		return filePath.startsWith(basePath);
	}
	
	/**
	 * writes image file to client
	 */
	private void sendImageData(HttpServletResponse response, String contentType, File image){
		// Prepare response.
        response.reset();
        response.setBufferSize(DEFAULT_BUFFER_SIZE);
        response.setContentType(contentType);
        response.setHeader("Content-Length", String.valueOf(image.length()));
        response.setHeader("Content-Disposition", "inline; filename=\"" + image.getName() + "\"");

        BufferedInputStream input = null;
        BufferedOutputStream output = null;

        try {
            // Open streams.
            input = new BufferedInputStream(new FileInputStream(image), DEFAULT_BUFFER_SIZE);
            output = new BufferedOutputStream(response.getOutputStream(), DEFAULT_BUFFER_SIZE);

            // Write file contents to response.
            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
            int length;
            // The file is copied in chunks, and the output is flushed after each chunk.
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
                output.flush();
            }
        } catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Only the file input stream is closed in the finally block.
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
		
	/**
	 * writes String message to Client without HTTP overhead
	 * @param request
	 * @param message
	 */
	private void writeHTML2Client(HttpServletRequest request, HttpServletResponse response, String message){
		// Last-Modified is cut to whole seconds, e.g. 1234567 ms becomes 1234000 ms.
		response.setDateHeader("Last-Modified", (System.currentTimeMillis() / 1000) * 1000);
		response.setStatus(HttpServletResponse.SC_OK);
		response.setContentType("text/html");
		
		// After writing, the request is cast to Jetty's Request and marked as handled, so this
		// method requires a Jetty request object.
		try {
			PrintWriter out = response.getWriter();			
			out.write(message);
			out.flush();
			
			((Request)request).setHandled(true);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
			
	/**
	 * writes String message to Client without HTTP overhead
	 * @param request
	 * @param message
	 */
	private void writeJSON2Client(HttpServletRequest request, HttpServletResponse response, String message, String wbId){
		response.setDateHeader("Last-Modified", (System.currentTimeMillis() / 1000) * 1000);
		response.setStatus(HttpServletResponse.SC_OK);
		response.setContentType("application/json");
		
		try {
			PrintWriter out = response.getWriter();			
			
			// Each %workbench% placeholder in the message is replaced by the quoted workbench id;
			// a null id leaves the placeholders unchanged.
			if(wbId != null){
				message = message.replace("%workbench%", "\"" + wbId + "\"");
			}
			
			out.write(message);
			out.flush();
			
			((Request)request).setHandled(true);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * All license listener callbacks are empty, so license events cause no action in this servlet.
	 */
	@Override
	public void shutDownModule() {
	}

	@Override
	public void licenseExpired() {
	}

	@Override
	public void userCountReached() {
	}

	@Override
	public void ipCountReached() {
	}

	@Override
	public void ipDenied() {
	}	
	
	public int getServletPort() {
		return servletPort;
	}

	/**
	 * Must be set before the startup page is requested, because the port is read each time that
	 * page is built.
	 */
	public void setServletPort(int servletPort) {
		this.servletPort = servletPort;
	}
	
	public String getContextPath() {
		return contextPath;
	}

	/**
	 * Read each time the startup page is built, like the port.
	 */
	public void setContextPath(String contextPath) {
		this.contextPath = contextPath;
	}
	
}
