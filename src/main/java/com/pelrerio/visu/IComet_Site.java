/*
 * Contract for a site that holds a resource manager, path and id, builds or loads its root
 * container element from a file extension or an input stream, and exposes its elements by string
 * key.
 */
package com.pelrerio.visu;

import com.pelrerio.visu.model.AComet_ContainerElement;
import com.pelrerio.visu.model.AComet_Element;

import java.io.InputStream;
import java.util.Map;

public interface IComet_Site {
	
	public abstract void setManager(Comet_ResourceManager manager);
	public abstract AComet_ContainerElement getRoot();
	public abstract void createRoot();
	public abstract void setSitePath(String sitePath);
	public abstract void loadInternalSite(String siteExtension, Comet_Site site);
	public abstract void loadInternalSite(InputStream is, Comet_Site site);
	public abstract Map<String, AComet_Element> getElements();
	public abstract void setSiteId(String id);
	public abstract String getSiteId();

}
