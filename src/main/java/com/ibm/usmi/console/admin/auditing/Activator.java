/*
 * Bundle activator that, while the bundle runs, keeps static references to the audit, task and
 * event filter services so other classes can fetch them through static getters. start saves the
 * bundle context and opens one ServiceTracker per service interface, each with this object as its
 * customizer. addingService and removedService then set and clear the matching static field as
 * services register and unregister. stop closes the trackers and clears the shared instance and
 * context, after which the getters may return null.
 */
package com.ibm.usmi.console.admin.auditing;

import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.events.extended.IEventFilterService;
import com.ibm.usmi.services.task.ITaskService;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.webapplication.WebApplicationActivator;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class Activator extends WebApplicationActivator implements ServiceTrackerCustomizer {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2009, 2010 All Rights " +
	"Reserved.\n\nUS Government Users Restricted Rights - " +
	"Use, duplication or\ndisclosure restricted by GSA ADP " +
	"Schedule Contract with\nIBM Corp.\n\n\n";
	private final static String PACKAGE_NAME = Activator.class.getPackage().getName();
	private final static Logger LOGGER = Logger.getLogger(PACKAGE_NAME);
	/**
	 * One tracker per service interface. They are created in start and closed in stop, so stop
	 * assumes start has already run.
	 */
	private ServiceTracker auditServiceTracker = null;
	private ServiceTracker taskServiceTracker  = null;
	private ServiceTracker eventFilterServiceTracker  = null;

	/**
	 * These are static so the getters work without an instance. Each holds the last service handed
	 * to addingService for its interface, or null before one arrives and after removedService.
	 */
	private static IAuditService auditService = null;
	private static ITaskService taskService = null;
	private static IEventFilterService eventFilterService = null;
	
	// The plug-in ID
	public static final String PLUGIN_ID = "com.ibm.usmi.console.admin.auditing";

	// The shared instance
	private static Activator plugin;
	
	// The bundle context
	private static BundleContext bundleContext;
	
	/**
	 * The constructor
	 */
	public Activator() {
		// Records the instance the framework creates so getDefault can return it; stop resets it
		// to null.
		plugin = this;
	}

	public void start(BundleContext context) throws Exception {
		final String functionName = "start";

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.entering(this.getClass().getName(), functionName);
		}

		// Save the context
		bundleContext = context;
		
		// Track the audit, task and event filter services
		auditServiceTracker = new ServiceTracker(context, IAuditService.class.getName(), this);
		// The context is saved before opening because open can call addingService right away for
		// services already registered, and addingService uses bundleContext to get them.
		auditServiceTracker.open();
		
		taskServiceTracker = new ServiceTracker(context, ITaskService.class.getName(), this);
		taskServiceTracker.open();
		
		eventFilterServiceTracker = new ServiceTracker(context, IEventFilterService.class.getName(), this);
		eventFilterServiceTracker.open();
		
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.exiting(this.getClass().getName(), functionName);
		}
	}

	public void stop(BundleContext context) throws Exception {

		final String functionName = "stop";

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.entering(this.getClass().getName(), functionName);
		}

		// Closing the trackers calls removedService for each tracked service, which needs
		// bundleContext for ungetService, so the context is cleared only afterwards.
		auditServiceTracker.close();
		taskServiceTracker.close();
		eventFilterServiceTracker.close();

		plugin = null;
		
		// Clear the context
		bundleContext = null;

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.exiting(this.getClass().getName(), functionName);
		}

	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		return plugin;
	}
	
	/**
	 * Returns the context that is maintained by this plugin. Note that
	 * this context may be null if this plugin is stopped.
	 * 
	 * @return this plugins context
	 */
	public static BundleContext getBundleContext()
	{
		return bundleContext;
	}
	
	/**
	 * All three trackers share this method, so the service is told apart by its type. Returning
	 * null tells the tracker not to track a reference that matches none of the three interfaces.
	 */
	public Object addingService(ServiceReference reference) {

		final String functionName = "addingService";

		Object service = bundleContext.getService(reference);

		if (service instanceof IAuditService) {

			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, this.getClass().getName(), functionName, "Adding service: " + IAuditService.class.getName());
			}

			auditService = (IAuditService) service;
			return auditService;
		}
		else if (service instanceof ITaskService){

			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.log(Level.FINE, "Adding service: " + ITaskService.class.getName());
			}

			taskService = (ITaskService) service;
			return taskService;
		}
		else if (service instanceof IEventFilterService) {

			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, this.getClass().getName(), functionName, "Adding service: " + IEventFilterService.class.getName());
			}

			eventFilterService = (IEventFilterService) service;
			return eventFilterService;
		} 

		return null;
	}

	/**
	 * Property changes on a tracked service need no action here; the stored reference is left as
	 * it is.
	 */
	public void modifiedService(ServiceReference reference, Object service) {


	}

	public void removedService(ServiceReference reference, Object service) {

		final String functionName = "removedService";

		// These checks are separate ifs rather than else-if, so a service object that implements
		// more than one interface clears every matching field.
		if (service instanceof IAuditService) {

			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, this.getClass().getName(), functionName, "Removing service: " + IAuditService.class.getName());
			}

			auditService = null;

		}
		if (service instanceof ITaskService){

			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, this.getClass().getName(), functionName, "Removing service: " + ITaskService.class.getName());
			}

			taskService = null;
		}
		
		if(service instanceof IEventFilterService){

			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, this.getClass().getName(), functionName, "Removing service: " + IEventFilterService.class.getName());
			}

			eventFilterService = null;
		}
		
		// Releases the service obtained by getService in addingService, which balances the
		// framework's use count for it.
		bundleContext.ungetService(reference);
	}
	
	/**
	 * Get the actual audit service 
	 * @return the audit service, or null if not available
	 */
	public static IAuditService getAuditService(){
		return auditService;
	}

	/**
	 * Get the actual task service 
	 * @return the task service, or null if not available
	 */
	public static ITaskService getTaskService(){
		return taskService;
	}
	
	public static IEventFilterService getEventFilterService() {
		return eventFilterService;
	}
	
}
