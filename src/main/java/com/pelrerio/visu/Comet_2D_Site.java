/*
 * Holds a site's root SVG container and a map of its elements. Both are filled by parsing the
 * site's SVG with a Comet_SVG_Loader, either from a file under the manager's root path or from a
 * stream. Each load hands the current root and element map to the loader and finishes with
 * connectReferences. createRoot starts a fresh root.
 */
package com.pelrerio.visu;

import com.pelrerio.visu.model.AComet_ContainerElement;
import com.pelrerio.visu.model.AComet_Element;
import com.pelrerio.visu.model.Comet_SVG;
import com.pelrerio.visu.model.Comet_SVG_Loader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public class Comet_2D_Site implements IComet_Site {
	private Logger logger = null;
	public Comet_ResourceManager getManager() {
		return manager;
	}

	@Override
	public void setManager(Comet_ResourceManager manager) {
		this.manager = manager;
	}

	@Override
	public String getSiteId() {
		return siteId;
	}

	@Override
	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}
	/**
	 * Combined with sitePath and the extension to name the site file.
	 */
	private String siteId ="";
	
	private Comet_ResourceManager manager = null;
	public String getSitePath() {
		return sitePath;
	}
	@Override
	public void setSitePath(String sitePath) {
		this.sitePath = sitePath;
	}
	/**
	 * Relative to the manager's root path and expected to end with a separator.
	 */
	private String sitePath = "sites/";
	
	public Comet_2D_Site() {
		logger = Logger.getLogger(Comet_2D_Site.class.getName());
	}
	
	/**
	 * @return the elements
	 */
	@Override
	public Map<String, AComet_Element> getElements() {
		return elements;
	}
	/**
	 * @param elements the elements to set
	 */
	public void setElements(Map<String, AComet_Element> elements) {
		this.elements = elements;
	}
	
	/**
	 * The loaders receive this container and this map, so replacing either one changes what the
	 * next load fills.
	 */
	private AComet_ContainerElement root = new Comet_SVG();
	private Map<String, AComet_Element> elements = new HashMap<String, AComet_Element>();
	@Override
	public AComet_ContainerElement getRoot() {
		return root;
	}

	public void setRoot(AComet_ContainerElement root) {
		this.root = root;
	}

	@Override
	public void loadInternalSite(String siteExtension, Comet_Site parent) {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// With root path "/opt/app", sitePath "sites/", siteId "main" and extension ".svg" on
		// Unix, this gives "/opt/app/sites/main.svg".
		File file = new File(manager.getRootPath() + File.separator +sitePath+siteId+siteExtension);
		try {
			// External general and parameter entities are switched off, so the parser does not
			// load entity content from outside the parsed file.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parser = factory.newSAXParser();
			Comet_SVG_Loader loader = new Comet_SVG_Loader(root,elements,parent);
			parser.parse(file.getPath(), loader);
			// Reached only when parse returns without an exception, so references are connected
			// only for a complete parse.
			loader.connectReferences();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
	}
		
	@Override
	public void loadInternalSite(InputStream is, Comet_Site parent) {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parser = factory.newSAXParser();
			Comet_SVG_Loader loader = new Comet_SVG_Loader(root,elements,parent);
			parser.parse(is, loader);
			loader.connectReferences();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
		}
	}

	@Override
	public void createRoot() {
		root = new Comet_SVG();
		
	}
}
