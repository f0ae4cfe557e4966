package com.pelrerio.visu.language;

import java.util.HashMap;
import java.util.Map;

/**
 * One language of the project: its id, its name and its texts keyed by text id.
 */
public class Comet_Language {

	private String langID = "";
	private String langName = "";
	private Map<String, String> languages = new HashMap<String, String>();

	public void setLangID(String langID) {
		this.langID = langID;
	}

	public void setLangName(String langName) {
		this.langName = langName;
	}

	public Map<String, String> getLanguages() {
		return languages;
	}
}
