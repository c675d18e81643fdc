/*
 * Wires the extended event services into the OSGi framework for one bundle context. The
 * constructor picks up the event router and manageable element services if they are already
 * registered. It then registers the event type, response, filter, response plan and log services,
 * and creates a legacy event listener manager and an email notifier. stop undoes the response,
 * filter and plan registrations and removes the notifier. The three service getters return cached
 * references and repeat the lookup while a cache is still null, so services registered after
 * construction are found later.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.task.notification.TaskNotifier;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.extended.IEventFilterService;
import com.ibm.usmi.services.events.extended.IEventLogService;
import com.ibm.usmi.services.events.extended.IEventResponsePlanService;
import com.ibm.usmi.services.events.extended.IEventResponseService;
import com.ibm.usmi.services.events.extended.IEventTypeService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.syrerio.twg.alertmgr.LegacyEventListenerManager;

import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class USMIExtendedEventsPluginExtension {

	/**
	 * Set by the constructor and used by stop, which assumes all three are non-null.
	 */
	private ServiceRegistration eventResponseSrvReg;
	private ServiceRegistration eventResponsePlanSrvReg;
	private ServiceRegistration eventFilterSrvReg;
    private static Logger rasLog =
	        Logger.getLogger("com.ibm.usmi.kernel.events.extended");
	/**
	 * Cached service objects; each stays null until a lookup finds its service, and the getters
	 * keep retrying while it is null.
	 */
	private IEventRouterService eventRouterService = null;
	private IGroupService groupService = null;
	private IManageableElementService manageableElementService = null;
	private LegacyEventListenerManager lelm = null;
	
	/**
	 * Kept so the lazy getters can repeat service lookups after construction.
	 */
	private BundleContext bundleContext = null;
	
	public LegacyEventListenerManager getlelm(){
		return lelm;
	}
	
    public USMIExtendedEventsPluginExtension(BundleContext bundleContext)  {

		if (rasLog == null) {
			rasLog = Logger.getLogger("com.ibm.usmi.kernel.events.extended");
		}
		rasLog.entering("USMIExtendedEventsPluginExtension", "Constructor");
		this.bundleContext = bundleContext;
		
		ServiceReference mServiceRefResponse = null;
		// getServiceReference returns null when no such service is registered yet; the field then
		// stays null for getEventRouterService to retry.
		mServiceRefResponse = bundleContext.getServiceReference(IEventRouterService.class.getName());
		if (mServiceRefResponse != null) {
			eventRouterService = (IEventRouterService)bundleContext.getService(mServiceRefResponse);
		}

		mServiceRefResponse = bundleContext.getServiceReference(IManageableElementService.class.getName());
		if (mServiceRefResponse != null) {
			manageableElementService = (IManageableElementService)bundleContext.getService(mServiceRefResponse);
		}
	
		rasLog.finer ("Registering Event Services");

		// Services are registered under their interface names with no properties; the type and log
		// registrations are discarded and stay registered.
		USMSEventTypeService eventTypeSvc = USMSEventTypeService.getInstance();
		bundleContext.registerService(IEventTypeService.class.getName(), eventTypeSvc, null);
		
		USMSEventResponseService eventResponseSvc = USMSEventResponseService.getInstance();
		eventResponseSrvReg = bundleContext.registerService(IEventResponseService.class.getName(), eventResponseSvc, null);

		USMSEventFilterService eventFilterSvc = USMSEventFilterService.getInstance();
		eventFilterSrvReg = bundleContext.registerService(IEventFilterService.class.getName(), eventFilterSvc, null);

		USMSEventResponsePlanService eventResponsePlanSvc = USMSEventResponsePlanService.getInstance();
		eventResponsePlanSrvReg = bundleContext.registerService(IEventResponsePlanService.class.getName(), eventResponsePlanSvc, null);

		USMSEventLogService eventLogSvc = USMSEventLogService.getInstance();
		bundleContext.registerService(IEventLogService.class.getName(), eventLogSvc, null);

		// lelm is assigned only here, so getlelm returns this same manager for the life of the
		// instance.
		if (lelm == null){
		rasLog.finer ("Creating Legacy Event Listener Manager");
		lelm = new LegacyEventListenerManager();
		}
		
		rasLog.finer ("CreatingEmailNotifier");
		// The notifier created here is the one stop removes with removeEmailNotifier.
		TaskNotifier.createEmailNotifier();
		
		rasLog.exiting("USMIExtendedEventsPluginExtension", "Constructor");
	}

	/**
	 * Unregisters only the three kept registrations. rasLog is static and is cleared here; the
	 * constructor obtains it again when another instance is created.
	 */
	public void stop(){
		// OSGi throws IllegalStateException when a registration is unregistered twice, so stop
		// must run at most once per instance.
		eventResponseSrvReg.unregister();
		eventResponsePlanSrvReg.unregister();
		eventFilterSrvReg.unregister();
		TaskNotifier.removeEmailNotifier();
		rasLog = null;
	}

	/**
	 * Returns the reference found earlier, or looks it up now. A null result means the service is
	 * still not registered, and the next call will look again.
	 */
	public IEventRouterService getEventRouterService(){
		if(eventRouterService != null){
			return eventRouterService;
		} else {
			ServiceReference mServiceRefResponse = null;
			mServiceRefResponse = bundleContext.getServiceReference(IEventRouterService.class.getName());
			if (mServiceRefResponse != null) {
				eventRouterService = (IEventRouterService)bundleContext.getService(mServiceRefResponse);
			}
			return 	eventRouterService;		
		}
	}
	
	/**
	 * Unlike the other two services, this one is never looked up in the constructor, so the first
	 * call always performs the lookup.
	 */
	public IGroupService getGroupService(){
		if(groupService != null){
			return groupService;
		} else {
			ServiceReference mServiceRefResponse = null;
			mServiceRefResponse = bundleContext.getServiceReference(IGroupService.class.getName());
			if (mServiceRefResponse != null) {
				groupService = (IGroupService)bundleContext.getService(mServiceRefResponse);
			}
			return 	groupService;		
		}
		
	}
	
	/**
	 * Same caching and retry as getEventRouterService, starting from the reference the constructor
	 * may have found.
	 */
	public IManageableElementService getManageableElementService(){
		if(manageableElementService != null){
			return manageableElementService;
		} else {
			ServiceReference mServiceRefResponse = null;
			mServiceRefResponse = bundleContext.getServiceReference(IManageableElementService.class.getName());
			if (mServiceRefResponse != null) {
				manageableElementService = (IManageableElementService)bundleContext.getService(mServiceRefResponse);
			}
			return 	manageableElementService;		
		}
	}
	
}
