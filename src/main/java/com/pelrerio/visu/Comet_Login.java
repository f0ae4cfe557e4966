/*
 * Caches one login form JSON fragment per location and builds it on first request.
 */
package com.pelrerio.visu;

import java.util.HashMap;
import java.util.Map;

public class Comet_Login {

	private Map<String, String> locatedLogin = null;
	
	public Comet_Login() {
		locatedLogin = new HashMap<String, String>();
	}
	
	public static boolean verifyIP(String ip) {
		return true;
	}
	
	public boolean loadloginForm(String location) {
		StringBuffer json = new StringBuffer();
		json.append("\"command\": \"calllogin\", ");
		// The fragment ends with a closing brace but has no opening one, so the caller must supply
		// it. Every location gets the same form.
		json.append("\"data\": \"<input id='comet_usern'> </input><input id='comet_passwd'> </input><input type='button' value='login' onClick='login(hbs_workbenchid);'/>\"}");
		locatedLogin.put(location, json.toString());
		return true;
	}
	
	/**
	 * A miss builds and stores the form, so later calls for that location hit the cache.
	 */
	public String getLoginForm(String location) {
		if(locatedLogin.containsKey(location)) {
			return locatedLogin.get(location);
		} else {
			this.loadloginForm(location);
			if(locatedLogin.containsKey(location))
				return locatedLogin.get(location);
			else
				return "no loginform found please configure it";
		}
	}
}
