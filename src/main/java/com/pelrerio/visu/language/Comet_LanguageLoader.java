/*
 * Fills a caller-supplied map of Comet_Language objects from SAX parse events. Each "element" tag
 * creates a language, records its id and name, and stores it in the map under that id. Each later
 * "language" tag adds an id/value pair to the most recently created language. Any exception is
 * swallowed, including a "language" tag that arrives before any "element".
 */
package com.pelrerio.visu.language;

import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class Comet_LanguageLoader extends DefaultHandler {

	private Map<String, Comet_Language> languages = null;

	private Comet_Language lang = null;

	public Comet_LanguageLoader(Map<String, Comet_Language> languages) {
		this.languages = languages;
	}

	public void startElement(String uri, String localname, String name,
			Attributes attrs) throws SAXException {
		try {
			if (("language").compareTo(name) == 0) {
				String id = attrs.getValue("id");
				lang.getLanguages().put(id, attrs.getValue("value"));
			} else if (("element").compareTo(name) == 0) {
				lang = new Comet_Language();
				lang.setLangID(attrs.getValue("id"));
				lang.setLangName(attrs.getValue("value"));
				languages.put(attrs.getValue("id"), lang);
			}
		} catch (Exception e) {
		}
	}

}
