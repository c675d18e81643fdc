package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.task.notification.TaskNotifier;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterService;
import com.ibm.usmi.services.events.extended.IEventLogService;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.ibm.usmi.services.events.extended.IEventResponsePlan;
import com.ibm.usmi.services.events.extended.IEventResponsePlanService;
import com.ibm.usmi.services.events.extended.IEventResponseService;
import com.ibm.usmi.services.events.extended.IEventSubscription;
import com.ibm.usmi.services.events.extended.IEventTypeService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.syrerio.twg.alertmgr.LegacyEventListenerManager;
import com.syrerio.twg.alertmgr.TWGEventServer;
import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.TWGDistConfigRecordDef;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.evtsub.TWGEventPublicationConfigRecordDef;
import com.syrerio.twg.evtsub.TWGEventSubscriber;
import com.syrerio.twg.evtsub.TWGEventSubscriptionConfigRecordDef;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * The main plugin class for the extended events bundle.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class USMSExtendedEventsPlugin extends Plugin implements ServiceTrackerCustomizer {
	/**
	 * This namespace is both the logger name and the prefix of every extension point id. For
	 * example, ".eventfilter" gives "com.ibm.usmi.kernel.events.extended.eventfilter", which must
	 * match the id declared in plugin.xml exactly.
	 */
	private static final String kernelnamespace = "com.ibm.usmi.kernel.events.extended";

	private static String EXTENSION_POINT_ID_FILTER = 
			kernelnamespace + ".eventfilter";
	private static String EXTENSION_POINT_ID_RESPONSE = 
			kernelnamespace + ".eventresponse";
	private static String EXTENSION_POINT_ID_SUBSCRIPTION = 
			kernelnamespace + ".eventsubscription";
	/**
	 * publishFromExtensionPoints() adds extensions whose point id equals this value to the
	 * response plan service.
	 */
	private static String EXTENSION_POINT_ID_RESPONSEPLAN = 
			kernelnamespace + ".eventresponseplan";
	//The shared instance.
	private static USMSExtendedEventsPlugin plugin = null;

	//Resource bundle.
	private ResourceBundle resourceBundle;
	// BundleContext for osgi services
	public static BundleContext bundleContext;

	// Service Registrations
	private ServiceRegistration eventResponseSrvReg;
	private ServiceRegistration eventResponsePlanSrvReg;
	private ServiceRegistration eventFilterSrvReg;

	private static String COMPONENT = "USMIExtendedEventsPlugin";
	private static Logger rasLog = null;

	/**
	 * Filled only by publishFromExtensionPoints(), on the start thread.
	 */
	private List<IEventSubscription> subscriptionListeners = new ArrayList<IEventSubscription>();

	/*
	 *  The flag to track when the group service is ready to be used. Since this service
	 *  is registered in another bundle, it needs to be checked that
	 *  the service is available before using it in this bundle.
	 */
	private volatile boolean isGroupServiceReady = false;

	// The service tracker used to monitor for the Group service.
	private ServiceTracker serviceTracker = null;

	// The Event Routing service provides dispatched events from element managers
	private IEventRouterService eventRouterService = null;

	// The group service provides access to the managed elements
	private IGroupService groupService = null;

	// The manageable element service provides methods for referencing individual elements by MOR
	private IManageableElementService manageableElementService = null;

	//twg
	private LegacyEventListenerManager lelm = null;

	static {
		// Initialize the logger
		rasLog = Logger.getLogger(kernelnamespace);
	}
	/**
	 * The constructor.
	 */
	public USMSExtendedEventsPlugin() {
		super();
		// getDefault() returns this value. It is set in the constructor so getResourceString()
		// works before start() runs.
		plugin = this;
		// rasLog is normally already set by the static initializer. It is null only after stop()
		// has cleared it.
		if (rasLog == null) {
			rasLog = Logger.getLogger("com.ibm.usmi.events.extended");
		}
		rasLog.logp(Level.INFO, COMPONENT, "", "<==> USMSextendedEventsPlugin<init>");

		// A missing bundle is tolerated; getResourceString() then returns every key unchanged.
		try {
			resourceBundle= ResourceBundle.getBundle("com.ibm.usmi.kernel.events.extended.USMSExtendedEventsPluginResources");
		} catch (MissingResourceException x) {
			resourceBundle = null;
			rasLog.logp(Level.WARNING, COMPONENT, "", "<==> USMIExtendedEventPlugin<init>: Resource file com.ibm.usmi.kernel.events.extended.USMSExtendedEventsPluginResources not found.");
		}
	}

	public LegacyEventListenerManager getlelm() {
		return lelm;
	}

	/**
	 * This method is called when the plugin is activated
	 * @param context The context for the plugin activation.
	 * @exception Exception if the plugin fails to start
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		rasLog.logp(Level.INFO, COMPONENT, "", "<==> USMIExtendedEventsPlugin.start():  Starting Extended Event Plugin.");

		// Kept in a static field so the getters and other classes can reach it through
		// getBundleContext(). It is null before start() and again after stop().
		bundleContext = context;

		// Start a ServiceTracker with this class as it's customizer. This will allow
		// the startThread to wait for the Group Service to be available before trying
		// to use it.
		serviceTracker = new ServiceTracker(context, IGroupService.class.getName(), this);
		// spawn a thread to do the initialization and service registration
		startThread sthread = new startThread(context, serviceTracker);
		// start() returns without waiting; the group service wait and all service registration
		// happen on this thread, so bundle activation is not blocked.
		sthread.start();
		rasLog.logp(Level.INFO, COMPONENT, "", "<==> USMIExtendedEventsPlugin.start():  Started the Extended Event Plugin startthread.");
	}

	/**
	 * Performs the plugin initialization on a separate thread.
	 */
	class startThread extends Thread {
		BundleContext context = null;
		ServiceTracker tracker = null;
		public startThread(BundleContext context, ServiceTracker tracker) {
			this.context = context;
			this.tracker = tracker;
		}
		@Override
		public void run() {

			rasLog.logp(Level.INFO, COMPONENT, "", "<==> USMIExtendedEventsPlugin.startThread.run():  Starting Extended Event Plugin.");

			// Wait for the Group Service to be ready.
			// This flag is set in the ServiceTracker addingService() method.
			boolean done = false;
			ServiceReference[] refs;
			isGroupServiceReady = false;
			// open() calls addingService() for any group service already registered, so
			// isGroupServiceReady must be reset before this call and not after it, or that early
			// notification would be lost.
			tracker.open();

			refs = serviceTracker.getServiceReferences();
			if (refs != null) {
				rasLog.logp(Level.INFO, COMPONENT, "", "<==> USMIExtendedEventsPlugin.startThread.run():  Group service is available");
				isGroupServiceReady = true;
			} else {
				// Polls every 100 ms until addingService() sets the flag. An interrupt also ends
				// the wait and sets done.
				while(!isGroupServiceReady && !done) {
					try {
						Thread.sleep(100);
					}catch (InterruptedException e) {
						e.printStackTrace();
						done = true;
					}
				}
			}
			if(!done) {
				// Look up the event routing and manageable element services
				ServiceReference mServiceRefResponse = null;
				// Either lookup may find no service. The field then stays null, and the matching
				// getter retries the lookup on a later call.
				mServiceRefResponse = context.getServiceReference(IEventRouterService.class.getName());
				if (null != mServiceRefResponse) {
					eventRouterService = (IEventRouterService) context.getService(mServiceRefResponse);
				}
				mServiceRefResponse = context.getServiceReference(IManageableElementService.class.getName());
				if (null != mServiceRefResponse) {
					manageableElementService = (IManageableElementService) context.getService(mServiceRefResponse);
				}

				// Register Event Type Service
				USMSEventTypeService eventTypeSvc = USMSEventTypeService.getInstance();
				// The registrations for the event type service and the event log service are not
				// kept, so stop() does not unregister them explicitly.
				bundleContext.registerService(IEventTypeService.class.getName(),
						eventTypeSvc, null);

				// Register Event Response Service
				USMSEventResponseService eventResponseSvc = USMSEventResponseService.getInstance();
				// This registration is kept so stop() can unregister it.
				eventResponseSrvReg = bundleContext.registerService(IEventResponseService.class.getName(),
						eventResponseSvc, null);

				// Register Event Filter Service
				USMSEventFilterService eventFilterSvc = USMSEventFilterService.getInstance();
				eventFilterSrvReg = bundleContext.registerService(IEventFilterService.class.getName(),
						eventFilterSvc, null);

				// Register Event Response Plan Service
				USMSEventResponsePlanService eventResponsePlanSvc = USMSEventResponsePlanService.getInstance();
				eventResponsePlanSrvReg = bundleContext.registerService(IEventResponsePlanService.class.getName(),
						eventResponsePlanSvc, null);

				// Register Event Log Service
				USMSEventLogService eventLogSvc = USMSEventLogService.getInstance();
				USMSExtendedEventsPlugin.bundleContext.registerService(IEventLogService.class.getName(), 
						eventLogSvc, null);

				//Activate and start the TWG event server.
				TWGEventServer eventserver = new TWGEventServer();
				// serverActivate() is called before the server's thread is started.
				eventserver.serverActivate(null);
				Thread theventserver = new Thread(eventserver);
				theventserver.start();


				//Activate and start the TWG event subcriber.
				TWGEventSubscriber subserver = new TWGEventSubscriber();
				subserver.serverActivate(null);
				Thread thsubserver = new Thread(subserver);
				thsubserver.start();

				// The configuration record is created only when none is found. A
				// DuplicateObjectIDException means the record appeared between the lookup and the
				// save; it is logged at INFO and startup continues.
				TWGDistConfigRecordDef eventSubscription = TWGDistConfigRecordDef.findByIDString("EventSubscription");
				if (null == eventSubscription) {
					try {
						TWGDistConfigRecordDef rec = new TWGEventSubscriptionConfigRecordDef();
						rec.save();
					} catch (TWGPersistentObjectSaveException exception) {
						rasLog.logp(Level.INFO, COMPONENT, "", "TWGEventSubscriberExtension.InitClassInstances: exception!", exception);
						rasLog.logp(Level.INFO, COMPONENT, "", "unable to save event subscription configuration record");
					} catch (DuplicateObjectIDException exception) {
						rasLog.logp(Level.INFO, COMPONENT, "", "TWGEventSubscriberExtension.InitClassInstances: exception!", exception);
						rasLog.logp(Level.INFO, COMPONENT, "", "event subscription configuration record already exists");
					}
				}
				// The same create-if-absent rule applies to the publication record, with the same
				// handling of a duplicate.
				TWGDistConfigRecordDef eventPublication = TWGDistConfigRecordDef.findByIDString("EventPublication");
				if (null == eventPublication) {
					try {
						TWGDistConfigRecordDef rec = new TWGEventPublicationConfigRecordDef();
						rec.save();
					} catch (TWGPersistentObjectSaveException exception) {
						rasLog.logp(Level.INFO, COMPONENT, "", "TWGEventSubscriberExtension.InitClassInstances: exception!", exception);
						rasLog.logp(Level.INFO, COMPONENT, "", "unable to save event publication configuration record");
					} catch (DuplicateObjectIDException exception) {
						rasLog.logp(Level.INFO, COMPONENT, "", "TWGEventSubscriberExtension.InitClassInstances: exception!", exception);
						rasLog.logp(Level.INFO, COMPONENT, "", "event publication configuration record already exists");
					}
				}


				// Wait until the TWG event server reports state 2 (running)
				while(true) {
					try {
						do {
							Thread.yield();
						} while (TWGEventServer.getState() != 2);
						break;
					} catch(Exception e) {
						// keep waiting
					}
				}

				// The listener manager is created only after the event server reports state 2.
				// Until then getlelm() returns null.
				if (null == lelm) {
					lelm = new LegacyEventListenerManager();
				}

				// See what plugin's want to be registered to receive events

				// Filters
				IExtensionRegistry reg = Platform.getExtensionRegistry();
				// A null extension point means the id is not declared; the problem is logged and
				// startup carries on with the next point.
				IExtensionPoint pt = reg.getExtensionPoint (EXTENSION_POINT_ID_FILTER);
				if (pt != null) {
					IExtension[] ext = pt.getExtensions();
					for (int i=0;i<ext.length;i++) {
						publishFromExtensionPoints(ext[i]);
					}
				} else {
					rasLog.log(Level.SEVERE, "plugin.xml is either missing or corrupt.");
				}

				// Responses
				pt = reg.getExtensionPoint (EXTENSION_POINT_ID_RESPONSE);
				if (pt != null) {
					IExtension[] ext = pt.getExtensions();
					for (int i=0;i<ext.length;i++) {
						publishFromExtensionPoints(ext[i]);
					}
				} else {
					rasLog.log(Level.SEVERE, "plugin.xml is either missing or corrupt.");
				}

				// Subscriptions
				pt = reg.getExtensionPoint (EXTENSION_POINT_ID_SUBSCRIPTION);
				if (pt != null) {
					IExtension[] ext = pt.getExtensions();
					for (int i=0;i<ext.length;i++) {
						publishFromExtensionPoints(ext[i]);
					}
				} else {
					rasLog.log(Level.SEVERE, "plugin.xml is either missing or corrupt.");
				}
			}

			//Create the email notifier for the task
			TaskNotifier.createEmailNotifier();

			rasLog.logp(Level.INFO, COMPONENT, "", "<==> USMIExtendedEventsPlugin.start().run():  All Extended Event Services Registered.");
		}
	}

	public static BundleContext getBundleContext() {
		return bundleContext;
	}


	/**
	 * This method is called when the plugin is stopped
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// stop() unregisters only the response, response plan and filter services, whose
		// registrations were kept in start().
		super.stop(context);
		rasLog.logp(Level.INFO, COMPONENT, "", "<==> USMIExtendedEventsPlugin.stop()");

		// Unregister the services we registered in start()

		// Unregister Event Response Service
		if (eventResponseSrvReg != null) {
			eventResponseSrvReg.unregister();
		}
		// Unregister Event Response Plan Service
		if (eventResponsePlanSrvReg != null) {
			eventResponsePlanSrvReg.unregister();
		}
		// Unregister Event Filter Service
		if (eventFilterSrvReg != null) {
			eventFilterSrvReg.unregister();
		}
		//Do a clean up on email notifier
		TaskNotifier.removeEmailNotifier();
		rasLog.logp(Level.INFO, COMPONENT, "", "<==> USMIExtendedEventsPlugin.stop()  All Extended Event Services unregistered");

		// Because rasLog is static and the static initializer runs once, the constructor's null
		// check is what restores a logger if an instance is built after stop().
		rasLog = null;
		bundleContext = null;
	}

	/**
	 * Returns the shared instance.
	 */
	public static USMSExtendedEventsPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the EventRouterService instance.
	 * @return EventRouterService eventRouterService
	 */
	public IEventRouterService getEventRouterService() {
		// The first non-null service found is cached for the life of the plugin. While none is
		// registered, this returns null and looks again on the next call. The lookup needs
		// bundleContext, which is set only between start() and stop().
		if (null != eventRouterService) {
			return eventRouterService;
		} else {
			ServiceReference mServiceRefResponse = null;
			mServiceRefResponse = bundleContext.getServiceReference(IEventRouterService.class.getName());
			if (null != mServiceRefResponse) {
				eventRouterService = (IEventRouterService) bundleContext.getService(mServiceRefResponse);
			}
			return eventRouterService;
		}
	}
	
	/**
	 * Returns the groupService instance.
	 * @return IGroupService groupService
	 */
	public IGroupService getGroupService() {
		// Same lazy lookup and caching as getEventRouterService(), independent of the tracker used
		// during startup.
		if (null != groupService) {
			return groupService;
		} else {
			ServiceReference mServiceRefResponse = null;
			mServiceRefResponse = bundleContext.getServiceReference(IGroupService.class.getName());
			if (null != mServiceRefResponse) {
				groupService = (IGroupService) bundleContext.getService(mServiceRefResponse);
			}
			return groupService;
		}
	}


	/**
	 * Returns the manageableElementService instance.
	 * @return IManageableElementService manageableElementService
	 */
	public IManageableElementService getManageableElementService() {
		if (null != manageableElementService) {
			return manageableElementService;
		} else {
			ServiceReference mServiceRefResponse = null;
			mServiceRefResponse = bundleContext.getServiceReference(IManageableElementService.class.getName());
			if (null != mServiceRefResponse) {
				manageableElementService = (IManageableElementService) bundleContext.getService(mServiceRefResponse);
			}
			return manageableElementService;
		}
	}
	

	/**
	 * Returns the string from the plugin's resource bundle,
	 * or 'key' if not found.
	 */
	public static String getResourceString(String key) {
		// This needs the constructor to have run, since getDefault() is null until then.
		ResourceBundle bundle = USMSExtendedEventsPlugin.getDefault().getResourceBundle();
		try {
			// Falls back to the key itself when the bundle or the key is absent. For example, a
			// missing key "x" returns "x".
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/**
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	/**
	 * Read the extension point and publish the optionals
	 *
	 * @param extension the extension to read
	 */
	private void publishFromExtensionPoints(IExtension extension) {
		rasLog.entering("USMSExtendedEventsPlugin", "publishFromExtensionPoints");

		// Each configuration element yields one instance, created from its "class" attribute.
		IConfigurationElement[] ice = extension.getConfigurationElements();
		for (int j = 0; j < ice.length; j++) {

			// A CoreException is caught per element, so one failing class does not stop the
			// remaining elements from being processed.
			try {
				// Get the identifier for the extension point
				String extpointuniqueidentifier =
					extension.getExtensionPointUniqueIdentifier();

				// Event filter extensions
				if (extpointuniqueidentifier.equals(EXTENSION_POINT_ID_FILTER)) {

					// Create an instance of the filter from the plugin xml
					IEventFilter pluginExt = 
						(IEventFilter) ice[j].createExecutableExtension(
								"class");

					// If it not null then add it to the service
					if (pluginExt != null) {
						USMSEventFilterService eventFilterSvc = USMSEventFilterService.getInstance();
						eventFilterSvc.addFilter(pluginExt);
					} else {
						String err = "Error bundle registration failed, extension = null";
						rasLog.finest("USMSExtendedEventsPlugin" + ":publishFromExtensionPoints:       " + err);
					}
				}

				// Event response extensions
				if (extpointuniqueidentifier.equals(EXTENSION_POINT_ID_RESPONSE)) {

					// Create an instance of the response from the plugin xml
					IEventResponse pluginExt = 
						(IEventResponse) ice[j].createExecutableExtension(
								"class");

					// If it not null then add it to the service
					if (pluginExt != null) {
						USMSEventResponseService eventResponseSvc = USMSEventResponseService.getInstance();
						eventResponseSvc.addResponse(pluginExt, Locale.getDefault());
					} else {
						String err = "Error bundle registration failed, extension = null";
						rasLog.finest("USMSExtendedEventsPlugin" + ":publishFromExtensionPoints:       " + err);
					}
				}

				// Event subscription extensions
				if (extpointuniqueidentifier.equals(EXTENSION_POINT_ID_SUBSCRIPTION)) {

					// Create an instance of the subscription listener from the plugin xml
					IEventSubscription pluginExt = 
						(IEventSubscription) ice[j].createExecutableExtension(
								"class");

					// Subscription listeners are only collected in this list, not handed to any
					// service here.
					if (pluginExt != null) {
						// Save the plugin's event subscription listener
						subscriptionListeners.add(pluginExt);
					} else {
						String err = "Error bundle registration failed, extension = null";
						rasLog.finest("USMSExtendedEventsPlugin" + ":publishFromExtensionPoints:       " + err);
					}
				}

				// Event response plan extensions
				if (extpointuniqueidentifier.equals(EXTENSION_POINT_ID_RESPONSEPLAN)) {

					// Create an instance of the response plan from the plugin xml
					IEventResponsePlan pluginExt = 
						(IEventResponsePlan) ice[j].createExecutableExtension(
								"class");

					// If it not null then add it to the service
					if (pluginExt != null) {
						USMSEventResponsePlanService eventResponsePlanSvc = USMSEventResponsePlanService.getInstance();
						eventResponsePlanSvc.addPlan(pluginExt);
					} else {
						String err = "Error bundle registration failed, extension = null";
						rasLog.finest("USMSExtendedEventsPlugin" + ":publishFromExtensionPoints:       " + err);
					}
				}
			} catch (CoreException ce) {
				ce.printStackTrace();
			}
		}
		rasLog.exiting("USMSExtendedEventsPlugin", "publishFromExtensionPoints");
	}

	/**
	 * Used to catch the registeration of the Group Service and set a
	 * flag that service is available to be used.
	 */
	public Object addingService(ServiceReference servRef) {
		rasLog.finest("Group service retrieved);");
		// The object returned here is what the tracker holds for this reference; under OSGi
		// tracker rules a null return would leave the service untracked.
		Object service = bundleContext.getService(servRef);
		// This is written on the framework's thread and polled by startThread, so it is the only
		// signal that a group service appeared after open() returned.
		isGroupServiceReady = true;
		return service;
	}

	/**
	 * Changes to the group service are ignored.
	 */
	public void modifiedService(ServiceReference servRef, Object service) {}

	/**
	 * Removing the group service does not reset isGroupServiceReady or the cached groupService.
	 */
	public void removedService(ServiceReference servRef, Object service) {}

}
