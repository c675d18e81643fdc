package com.ibm.usmi.kernel.events.extended;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.extended.IEventTypeService;

import java.util.ArrayList;
import java.util.List;

/** 
 * 
 * This class implements the event type service by issuing API calls
 * to the event router service.
 * 
 * @ibm-api
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + 
        "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" + 
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class USMSEventTypeService implements IEventTypeService {

	/** The singleton */
	private static USMSEventTypeService eventTypeService = null;
	
	/**
	 * Private constructor for singleton support.
	 */
	private USMSEventTypeService() {
	}
	
	/**
	 * Gets the singleton instance of this service.
	 * 
	 * @return The singleton.
	 */
	public static USMSEventTypeService getInstance() {
		// The class lock makes concurrent first callers share one instance.
		synchronized(USMSEventTypeService.class) {
			if (null == eventTypeService) {
				eventTypeService = new USMSEventTypeService();
			}
		}
		
		return eventTypeService;
	}

	/**
	 * Queues the event type for publishing.
	 * 
     * {@inheritDoc}
     */
	public void addEventType(IEventType eventType) {
		// The router service is looked up on every call and not kept. Publishing is only queued,
		// so the type may not be visible right away.
		IEventRouterService routerService = CoreKernelBundleActivator.getDefault().getExtendedEventsPluginExtension().getEventRouterService();
		routerService.queuePublish(eventType);
	}

	/**
	 * This method will get all event types.
	 * 
     * {@inheritDoc}
     */
	public List<IEventType> getEventTypes() {
		IEventRouterService routerService = CoreKernelBundleActivator.getDefault().getExtendedEventsPluginExtension().getEventRouterService();
		return routerService.getEventTypes();
	}

	/**
	 * This method will get all event types that match the query specified.
	 * 
	 * {@inheritDoc}
	 */
	public List<IEventType> getEventTypes(String type) {
		IEventRouterService routerService = CoreKernelBundleActivator.getDefault().getExtendedEventsPluginExtension().getEventRouterService();
		List<IEventType> types = routerService.getEventTypes();
		ArrayList<IEventType> typelist = new ArrayList<IEventType>();
		 // Each type is matched by a key built from its categories and component type. For
		 // example, categories {"System","Disk"} with type "Full" give "System.Disk.Full", which
		 // the query "Disk" matches.
		 for (IEventType tmptype : types) {
		    String[] tmpcompcats = tmptype.getComponentCategory();
			String tmpcomptype = tmptype.getComponentType(); 
			String key = new String(); 
			if ( null != tmpcompcats){
				for (int i=0; i< tmpcompcats.length; i++){
					// If there are categories but the component type is null, the key keeps a
					// trailing dot, for example "System.Disk.".
					key = key+tmpcompcats[i]+".";
				}
			}
			// add the component type
			if (null != tmpcomptype ) {
				key = key+tmpcomptype;
			} 
			// This is a case-sensitive substring match. A null query makes String.contains throw
			// NullPointerException.
			if(key.contains(type)){
				typelist.add(tmptype);
			}
		}
		return typelist;
	}

	/**
	 * Does nothing.
	 * 
     * {@inheritDoc}
     */
	public void initialize() {
	}

	/** 
	 * Queues the event type for unpublishing.
	 * 
     * {@inheritDoc}
     */
	public void removeEventType(IEventType eventType) {
		IEventRouterService routerService = CoreKernelBundleActivator.getDefault().getExtendedEventsPluginExtension().getEventRouterService();
		// Unpublishing is only queued, not done immediately.
		routerService.queueUnpublish(eventType);
	
	}
  
}
