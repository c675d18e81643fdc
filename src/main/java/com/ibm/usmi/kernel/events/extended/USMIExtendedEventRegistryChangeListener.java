/*
 * Singleton Eclipse registry listener that turns plug-in contributions to the kernel's event
 * filter, response and subscription extension points into live objects. On each registry change it
 * reads the deltas for those three points, walks every extension currently on each affected point
 * and instantiates each configuration element's class attribute. Filters go to the shared filter
 * service, responses go to the shared response service under the default locale, and subscriptions
 * go into a static list. getInstance and shutdown share the static instance, logger and list under
 * the class lock.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.ibm.usmi.services.events.extended.IEventResponsePlan;
import com.ibm.usmi.services.events.extended.IEventSubscription;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class USMIExtendedEventRegistryChangeListener implements
		IRegistryChangeListener {

	/**
	 * Prefix for all four extension point ids; publishFromExtensionPoints compares the full ids
	 * with equals, so they must match the declared points exactly.
	 */
	private final static String kernelnamespace = "com.ibm.usmi.kernel.USMIKernel";
	
	private static String EXTENSION_POINT_ID_FILTER = kernelnamespace + ".eventfilter";

	private static String EXTENSION_POINT_ID_RESPONSE = kernelnamespace + ".eventresponse";

	private static String EXTENSION_POINT_ID_SUBSCRIPTION = kernelnamespace + ".eventsubscription";
	
	private static String EXTENSION_POINT_ID_RESPONSEPLAN = kernelnamespace + ".eventresponseplan";

	 private static Logger rasLog = Logger.getLogger(
				"com.ibm.usmi.kernel.events.extended");
	
	/**
	 * Collects created subscription objects; it is static, so it outlives any instance and is
	 * emptied only by shutdown.
	 */
	private static List<IEventSubscription> subscriptionListeners = new ArrayList<IEventSubscription>();
	
	private static USMIExtendedEventRegistryChangeListener ERCListener = null;
	
	private USMIExtendedEventRegistryChangeListener() {
		
	}

	/**
	 * Creates the instance lazily under the class lock, so concurrent first calls get the same
	 * object. After shutdown, this also restores the logger that shutdown set to null.
	 */
	public static USMIExtendedEventRegistryChangeListener getInstance(){
		synchronized(USMIExtendedEventRegistryChangeListener.class){
			if (ERCListener == null){
			if (rasLog == null){
				rasLog = Logger.getLogger("com.ibm.usmi.kernel.events.extended");
			}
			ERCListener = new USMIExtendedEventRegistryChangeListener();
			}
		}
		return ERCListener;
	}
	
	public void registryChanged(IRegistryChangeEvent event) {

		// pull all filter extensions
		IExtensionDelta[] filterdelta = event.getExtensionDeltas(EXTENSION_POINT_ID_FILTER);
		// Each delta's point is used only to list its extensions, so every extension on that point
		// is published again, not just the one that changed.
		for(int i=0; i<filterdelta.length; i++){
			IExtensionPoint pt = filterdelta[i].getExtensionPoint();
			if (pt != null){
				IExtension[] ext = pt.getExtensions();
				for(int j=0; j<ext.length; j++){
					// configure
					publishFromExtensionPoints(ext[j]);
				}
			}
		}

		
		// pull all response extensions
		IExtensionDelta[] responsedelta = event.getExtensionDeltas(EXTENSION_POINT_ID_RESPONSE);
		// Same walk as for filters, but for the response extension point.
		for(int i=0; i<responsedelta.length; i++){
			IExtensionPoint pt = responsedelta[i].getExtensionPoint();
			if (pt != null){
				IExtension[] ext = pt.getExtensions();
				for(int j=0; j<ext.length; j++){
					// configure
					publishFromExtensionPoints(ext[j]);
				}
			}
		}
		
		// pull subscription extensions
		IExtensionDelta[] subscriptiondelta = event.getExtensionDeltas(EXTENSION_POINT_ID_SUBSCRIPTION);
		// Same walk again, this time for the subscription extension point.
		for(int i=0; i<subscriptiondelta.length; i++){
			IExtensionPoint pt = subscriptiondelta[i].getExtensionPoint();
			if (pt != null){
				IExtension[] ext = pt.getExtensions();
				for(int j=0; j<ext.length; j++){
					// configure
					publishFromExtensionPoints(ext[j]);
				}
			}
		}

		// NOTE WE DO NOT LOOK FOR RESPONSE PLANS HERE
	}
	
	/**
	 * For each configuration element, matches the extension's point id against the four known ids
	 * and casts the created object to that point's interface. A CoreException from one element is
	 * printed and the loop continues with the next element. A ClassCastException is not caught, so
	 * it ends the call.
	 */
	private void publishFromExtensionPoints(IExtension extension)  {

		rasLog.entering("USMSExtendedEventsPluginExtension",
				"publishFromExtensionPoints");
	
		IConfigurationElement [] ice = extension.getConfigurationElements();
		for (int j=0; j<ice.length; j++){
			try {

				// The id is the same for every element of one extension, and the four ids differ,
				// so at most one branch below matches.
				String extpointuniqueidentifier = extension.getExtensionPointUniqueIdentifier();
				if(extpointuniqueidentifier.equals(EXTENSION_POINT_ID_FILTER)){
				// createExecutableExtension loads and instantiates the class named in the
				// element's class attribute.
				IEventFilter pluginExt = (IEventFilter) ice[j].createExecutableExtension("class");
				if (pluginExt != null) {
					USMSEventFilterService eventFilterSvc = USMSEventFilterService.getInstance();
					eventFilterSvc.addFilter(pluginExt);
				} else {
					String err = "Error " + "bundle registration failed, extension = null";
					rasLog.finest("USMSExtendedEventsPlugin:publishFromExtensionPoints:       " + err);
				}
				}
				
				if(extpointuniqueidentifier.equals(EXTENSION_POINT_ID_RESPONSE)){
					IEventResponse pluginExt = (IEventResponse) ice[j].createExecutableExtension("class");
					if (pluginExt != null) {
						USMSEventResponseService eventResponseSvc = USMSEventResponseService.getInstance();
						// Each response is registered under the JVM default locale in effect when
						// the change arrives.
						eventResponseSvc.addResponse(pluginExt, Locale.getDefault());
					} else {
						String err = "Error " + "bundle registration failed, extension = null";
						rasLog.finest("USMSExtendedEventsPlugin:publishFromExtensionPoints:       " + err);
					}
					}

				
				if(extpointuniqueidentifier.equals(EXTENSION_POINT_ID_SUBSCRIPTION)){
					IEventSubscription pluginExt = (IEventSubscription) ice[j].createExecutableExtension("class");
					if (pluginExt != null) {
					    // Subscriptions are only stored in this list; nothing in this class calls
					    // them.
					    subscriptionListeners.add(pluginExt);
					} else {
						String err = "Error " + "bundle registration failed, extension = null";
						rasLog.finest("USMSExtendedEventsPlugin:publishFromExtensionPoints:       " + err);
					}
					}
				
				if(extpointuniqueidentifier.equals(EXTENSION_POINT_ID_RESPONSEPLAN)){
					IEventResponsePlan pluginExt = (IEventResponsePlan) ice[j].createExecutableExtension("class");
					if (pluginExt != null) {
						USMSEventResponsePlanService eventResponsePlanSvc = USMSEventResponsePlanService.getInstance();
						eventResponsePlanSvc.addPlan(pluginExt);
					} else {
						String err = "Error " + "bundle registration failed, extension = null";
						rasLog.finest("USMSExtendedEventsPlugin:publishFromExtensionPoints:       " + err);
					}
					}

				
			} catch (CoreException ce){
				ce.printStackTrace();
			}
		}
		rasLog.exiting("USMSExtendedEventsPluginExtension",
		"publishFromExtensionPoints");
	}

	/**
	 * The shared logger is set to null here and is set again by getInstance when it creates a
	 * fresh instance.
	 */
	public synchronized static void shutdown(){
		// Runs under the class lock, like the block in getInstance, so it cannot interleave with
		// instance creation.
		subscriptionListeners.clear();
		rasLog = null;
		ERCListener = null;
	}
	
}
