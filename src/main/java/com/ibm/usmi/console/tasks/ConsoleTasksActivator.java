/*
 * Keeps static handles to the activator instance, the bundle context and an audit service so other
 * code can reach them through the static getters. start stores the context and opens a
 * ServiceTracker for IAuditService with this object as its customizer. The tracker then calls
 * addingService and removedService as matching services come and go, which set or clear the shared
 * audit service. stop closes the tracker and then clears the instance and context.
 */
package com.ibm.usmi.console.tasks;

import com.ibm.usmi.services.auditing.IAuditService;

import java.util.logging.Level;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.webapplication.WebApplicationActivator;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class ConsoleTasksActivator extends WebApplicationActivator implements ServiceTrackerCustomizer{

	private ServiceTracker auditServiceTracker = null;
	private static IAuditService auditService = null;
	
	/**
	 * The shared instance
	 */
	private static ConsoleTasksActivator plugin;

	/**
	 * The bundle context
	 */
	private static BundleContext bundleContext;
	
	/**
	 * The constructor
	 */
	public ConsoleTasksActivator()
	{	
		// Set at construction, so getDefault returns this instance before start runs; stop resets
		// it to null.
		plugin = this;
	}

	/*
	 * (non-Javadoc)
	 * @see org.osgi.service.webapplication.WebApplicationActivator#start(org.osgi.framework.BundleContext)
	 */
	public void start( final BundleContext context )
			throws Exception
	{
		// Must be set before the tracker opens, because open can call addingService right away for
		// services already registered, and addingService reads bundleContext.
		ConsoleTasksActivator.bundleContext = context;
		auditServiceTracker = new ServiceTracker(context , IAuditService.class.getName(), this);
		auditServiceTracker.open();
	}

	/*
	 *  (non-Javadoc)
	 * @see org.osgi.service.webapplication.WebApplicationActivator#stop(org.osgi.framework.BundleContext)
	 */
	@SuppressWarnings ("unused")
	public void stop( final BundleContext context )
			throws Exception
	{
		// Closing the tracker calls removedService for each tracked service while bundleContext is
		// still set; clearing the context first would make that ungetService call fail.
		auditServiceTracker.close();
		ConsoleTasksActivator.plugin = null;
		ConsoleTasksActivator.bundleContext = null;
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static ConsoleTasksActivator getDefault()
	{
		
		return plugin;
	}
	
	
	/**
	 * Returns the bundle context
	 * 
	 * @return the bundle context
	 */
	public static BundleContext getBundleContext()
	{
		
		return bundleContext;
	}

	/* (non-Javadoc)
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#addingService(org.osgi.framework.ServiceReference)
	 */
	public Object addingService(ServiceReference reference) {
		String methodName="addingService";
		Object service=bundleContext.getService(reference);
		// Returning null tells the tracker not to track this reference, so removedService is never
		// called for it.
		if(service instanceof IAuditService){
			if(Log.logger.isLoggable(Level.FINE)){
				Log.logger.logp(Level.FINE, getClass().getName(), methodName, "Adding service: "+IAuditService.class.getName());
			}
			// With several audit services, each newly added one replaces the previous value.
			ConsoleTasksActivator.auditService=(IAuditService)service;		
			return ConsoleTasksActivator.auditService;
		}
		else {
			return null;
		}
	}
	
	/* (non-Javadoc)
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#modifiedService(org.osgi.framework.ServiceReference, java.lang.Object)
	 */
	public void modifiedService(ServiceReference reference, Object service) {		
		// ignore
	}

	/* (non-Javadoc)
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#removedService(org.osgi.framework.ServiceReference, java.lang.Object)
	 */
	public void removedService(ServiceReference reference, Object service) {
		String methodName="removedService";
		if(service instanceof IAuditService){
			if(Log.logger.isLoggable(Level.FINE)){
				Log.logger.logp(Level.FINE, getClass().getName(), methodName, "Removing service: "+IAuditService.class.getName());
			}
			ConsoleTasksActivator.auditService=null;
		}
		// Releases the service obtained by getService in addingService.
		bundleContext.ungetService(reference);
	}

	public static IAuditService getAuditService() {
		return auditService;
	}

	public static final String COPYRIGHT = "\n" +
	"\n" +
	"Licensed Materials - Property of Northwind\n" +
	"\n" +
	"(C) Copyright Northwind Ltd. 2010 All Rights Reserved.\n" +
	"\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"Northwind Ltd.\n" +
	"\n" +
	"\n";

}
