/*
 * Fans OPC UA value changes out to sites and connected clients. For each project site whose active
 * elements contain the item's client handle, the value is stored on that site and then pushed to
 * every client workbench whose current site also shows that handle. The walk runs under the
 * project's client lock, the object Comet_Project also uses to add, remove and read clients.
 */
package com.pelrerio.visu;

import java.util.HashMap;
import java.util.Iterator;

import opc.client.application.listener.DataChangeMonitorListener;
import opc.client.service.MonitoredItem;

import org.opcfoundation.ua.builtintypes.DataValue;

public class Comet_DataChangeHandler implements DataChangeMonitorListener {

	private Comet_Project project = null;
	
	public Comet_Project getProject() {
		return project;
	}

	public void setProject(Comet_Project project) {
		this.project = project;
	}

	@Override
	public void monitorDataChange(MonitoredItem item, DataValue newValue,
			DataValue oldValue) {
		// A null new value is logged and dropped, so no site or client sees it.
		if (newValue == null) {
			System.out.println("new value is null");
			return;
		}
		Comet_Site site = null;
		Iterator<Comet_Site> it = project.getSites().values().iterator();
		HashMap<String, Comet_Client> clients = project.getClients();
		Iterator<Comet_Client> cit = clients.values().iterator();
		Comet_Client client = null;
		synchronized (project.getClientLock()) {
		while (it.hasNext()) {
			site = it.next();
			if(site != null && site.getProject().getProjectID().compareTo(project.getProjectID()) == 0){
				if(site.getActiveElements().containsKey(item.getClientHandle())) {
					site.addData(item.getClientHandle(), newValue);
					// Recreated for each matching site, because an iterator is used up after one
					// pass over the clients.
					cit = clients.values().iterator();
					while (cit.hasNext()) {
						client = cit.next();	
						for(Comet_Workbench wb : client.getWorkbenches().values()){
							Comet_Site wbsite = wb.getActSite();
							if(wbsite != null) {
								if(wbsite.getActiveElements().containsKey(item.getClientHandle())) {
									client.addData(item.getClientHandle(), newValue, wb.getWorkbenchID());
								}
							}
						}
					}
				}
			}
		}
		}
	}
}
