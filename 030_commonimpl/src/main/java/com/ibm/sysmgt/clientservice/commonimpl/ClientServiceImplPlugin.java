/*
 * Bundle activator that publishes itself and its BundleContext in static fields and tracks the
 * OSGi registry for an ICTS service. start stores both statics, then opens a ServiceTracker with
 * this object as its customizer. addingService and removedService keep the static ctsService
 * current, and getCTSService hands that service to other classes of the bundle. stop closes the
 * tracker before clearing the instance and context statics.
 */
package com.ibm.sysmgt.clientservice.commonimpl;

import com.ibm.usmi.server.security.cts.services.ICTS;

import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * The plug-in class for the implementation client service.
 */
public class ClientServiceImplPlugin extends Plugin implements
		ServiceTrackerCustomizer {
	
	/**
	 * Plug-in ID.
	 */
	public static final String PLUGIN_ID = "com.ibm.sysmgt.clientservice.commonimpl"; //$NON-NLS-1$

	private Logger logger = Logger.getLogger(PLUGIN_ID);
	private static final String CLASSNAME = ClientServiceImplPlugin.class.getName();
	/**
	 * Static so getBundleContext and the tracker callbacks can reach it without an instance; null
	 * before start and after stop.
	 */
	private static BundleContext bundleContext = null;
	private ServiceTracker ctsTracker = null;
	/**
	 * Written only by the tracker callbacks below and read through getCTSService.
	 */
	private static ICTS ctsService = null;

	// The shared instance.
	private static ClientServiceImplPlugin plugin;

	/**
	 * The constructor.
	 */
	public ClientServiceImplPlugin() {
		this.logger.entering( ClientServiceImplPlugin.CLASSNAME, "ClientServiceImplPlugin()" ); 
		this.logger.exiting( ClientServiceImplPlugin.CLASSNAME, "ClientServiceImplPlugin()" ); 
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start( BundleContext context ) throws Exception {
		this.logger.entering( ClientServiceImplPlugin.CLASSNAME, "start()" ); 
		super.start( context );
		
		// Both statics are set before the tracker opens, because open() can call addingService at
		// once for an ICTS already registered, and addingService reads bundleContext.
		ClientServiceImplPlugin.plugin = this;
		ClientServiceImplPlugin.bundleContext = context;
		
		// Keep the HTTP connections of the web service client open.
		System.setProperty ("com.ibm.pvcws.http.keepconnection", "true");
				
		// The tracker selects services by the ICTS interface name, and passing this routes its add
		// and remove events to the callbacks below.
		this.ctsTracker = new ServiceTracker( context, ICTS.class.getName(), this );
		this.ctsTracker.open();
		
		this.logger.exiting( ClientServiceImplPlugin.CLASSNAME, "start()" ); 					
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop( BundleContext context ) throws Exception {
		this.logger.entering( ClientServiceImplPlugin.CLASSNAME, "stop()" ); 
		// The tracker is closed while bundleContext is still set, because closing it runs
		// removedService, which clears ctsService and calls ungetService on that context.
		this.ctsTracker.close();
		super.stop( context );
		ClientServiceImplPlugin.plugin = null;
		ClientServiceImplPlugin.bundleContext = null;
		this.logger.exiting( ClientServiceImplPlugin.CLASSNAME, "stop()" ); 
	}

	/**
	 * Returns the shared instance.
	 */
	public static ClientServiceImplPlugin getDefault() {
		return ClientServiceImplPlugin.plugin;
	}

	/**
	 * Returns the bundle context of this bundle.
	 */
	public static BundleContext getBundleContext() {
		return ClientServiceImplPlugin.bundleContext;
	}

	public Object addingService( ServiceReference servRef ) {
		Object rc;
		// Uses the static context saved in start to fetch the service object for this reference.
		Object service = ClientServiceImplPlugin.bundleContext.getService( servRef );
		if( service instanceof ICTS ) {
			this.logger.fine( "Adding service: " + ICTS.class.getName() ); 
			ClientServiceImplPlugin.ctsService = (ICTS)service;
			rc = ClientServiceImplPlugin.ctsService;
		} else {
			// An object that is not an ICTS is released at once, and null is returned so the
			// tracker does not track that reference.
			ClientServiceImplPlugin.bundleContext.ungetService( servRef );
			rc = null;
		}
		return rc;
	}

	public void modifiedService( ServiceReference servRef, Object obj ) {
	}

	public void removedService( ServiceReference servRef, Object obj ) {
		if( obj instanceof ICTS ) {
			this.logger.fine( "Removing service: " + ICTS.class.getName() ); 
			// Clears the shared reference first, so getCTSService returns null from here on, then
			// releases the service.
			ClientServiceImplPlugin.ctsService = null;
			ClientServiceImplPlugin.bundleContext.ungetService( servRef );
		}
	}

	/**
	 * <p>
	 * Returns the CTS service.
	 * 
	 * @return The CTS service. Returns null if the service is not registered.
	 */

	public static ICTS getCTSService() {
		// Read on every call by SecurityClientCommonImpl; null before any ICTS is tracked and
		// after it is removed.
		return ClientServiceImplPlugin.ctsService;
	}
	
}
