package com.pelrerio.visu;

import com.pelrerio.visu.model.AComet_ContainerElement;
import com.pelrerio.visu.model.AComet_Element;

import java.io.InputStream;
import java.util.Map;

public interface IComet_Site {
	
	public abstract void setManager(Comet_ResourceManager manager);
	public abstract AComet_ContainerElement getRoot();
	public abstract void createRoot();
	public abstract void setSitePath(String contextPath);
	/**
	 * A site can be loaded from a path or from a stream. Both variants receive the owning
	 * Comet_Site it belongs to.
	 */
	public abstract void loadInternalSite(String path, Comet_Site site);
	public abstract void loadInternalSite(InputStream uri, Comet_Site site);
	public abstract Map<String, AComet_Element> getElements();
	public abstract void setSiteId(String id);
	public abstract String getSiteId();

}
