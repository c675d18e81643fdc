/*
 * Tracks two OSGi services for the rest of the bundle, the discovery integrator service and the
 * CAS client. start opens one ServiceTracker per service and uses this plugin as the customizer
 * for both, so addingService and removedService store or clear static fields that the static
 * getters read. getCasClient waits on a lock and condition until addingService sets the client and
 * signals. Resource strings come from a bundle loaded in the constructor, and the key itself is
 * returned when a lookup fails.
 */
package com.ibm.usmi.systems.discovery.cas;

import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Serves as the customizer for both trackers, so the callbacks tell the two services apart with
 * instanceof checks.
 */
public class CASDiscoveryPlugin extends Plugin implements ServiceTrackerCustomizer {
	
	// singleton instance of the plugin class to be created by OSGI
    private static CASDiscoveryPlugin plugin;
    
    // context of this bundle, set in start()
    private BundleContext bundleContext = null;
    
    // resource bundle
    private ResourceBundle resourceBundle;
    
    // service trackers
    private ServiceTracker diTracker = null;
    /**
     * Static so the static getters work without an instance; it is read without any lock, unlike
     * casclient, which is volatile.
     */
    private static IDiscoveryIntegratorService diService = null;
    private ServiceTracker casClientTracker = null;
    private static volatile ICasClient casclient=null;

    /**
     * The lock and condition pair lets addingService wake the threads blocked in getCasClient.
     */
    private static final Lock lock = new ReentrantLock();
    private static final Condition isAvailable  = lock.newCondition();
    /**
     * Each wait round lasts 5 × 60 × 1000 = 300000 ms.
     */
    private static final long TIMOUTFORCASCLIENT =  5 * 60 * 1000 ;  // 5 minutes
	// static logger
	static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
    
	
	
    /**
     * Stores the instance for getDefault; when the bundle cannot be loaded it stays null, and
     * getResourceString then hands back each key unchanged.
     */
    public CASDiscoveryPlugin() {
		super();
		plugin = this;

		// Read the resource bundle
		try {
			resourceBundle = ResourceBundle.getBundle("extensionpointprovider.ExtensionPointProviderPluginResources");
		} catch (MissingResourceException x) {
			resourceBundle = null;
		}
	}

	
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The context must be stored before the trackers open, because open calls addingService
		// for services already registered, and addingService uses bundleContext.
		bundleContext = context;
		
		// create a ServiceTracker for the required services
		diTracker = new ServiceTracker(context, IDiscoveryIntegratorService.class.getName(), this);
		diTracker.open();
		casClientTracker = new ServiceTracker(context, ICasClient.class.getName(), this);
		casClientTracker.open();
	}


	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		
		// Closing a tracker calls removedService for each tracked service, which clears the static
		// fields and releases the references.
		diTracker.close();
		casClientTracker.close();
	}


	public static CASDiscoveryPlugin getDefault() {
		return plugin;
	}

	
	/**
	 * With no bundle, or a key missing from it, the key is returned as is; for example "x" yields
	 * "x".
	 */
	public static String getResourceString(String key) {
		ResourceBundle bundle = CASDiscoveryPlugin.getDefault().getResourceBundle();
		try {
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}

	
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}


	@SuppressWarnings("unchecked")
	public Object addingService(ServiceReference servRef) {
		// The service obtained here is released by ungetService in removedService.
		Object service = bundleContext.getService(servRef);
		if(service instanceof com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService) {
			logger.log(Level.FINEST,"Adding service: " + IDiscoveryIntegratorService.class.getName());
			diService = (IDiscoveryIntegratorService)service;
			return diService;
		} else if(service instanceof com.ibm.usmi.client.cas.ICasClient) {
			logger.log(Level.FINEST,"Adding service: " + ICasClient.class.getName());
			// The assignment and signalAll happen while the lock is held, because a Condition may
			// only be signalled by the thread that holds its lock.
			lock.lock();
			try {
				casclient = (ICasClient) service;
				// wake up threads waiting in getCasClient()
				try
				{
						isAvailable.signalAll();
				}catch(IllegalMonitorStateException ex){
				}
			} catch (Exception ex) {
				logger.log(Level.SEVERE,"Got an exception during set CAS client Service",ex);
			} finally {
				lock.unlock();
			}
			return casclient;
		}
		// Returning null tells the tracker not to track this reference.
		return null;
	}


	public void modifiedService(ServiceReference servRef, Object service) {
	}


	public void removedService(ServiceReference servRef, Object service) {
		if(service instanceof com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService) {
			logger.log(Level.FINEST,"Removing service: " + IDiscoveryIntegratorService.class.getName());
			diService = null;
		} else if(service instanceof com.ibm.usmi.client.cas.ICasClient) {
			logger.log(Level.FINEST,"Removing service: " + ICasClient.class.getName());
			casclient = null;
		}
		// Runs for either service type, matching the getService call made in addingService.
		bundleContext.ungetService(servRef);
	}


	public static IDiscoveryIntegratorService getDiscoveryIntegratorService() {
		return diService;
	}
	
	// blocks until the CAS client service is available
	public static ICasClient getCasClient(){
		lock.lock();
		try {
			// There is no overall limit: after a timeout, the loop checks again and keeps waiting
			// until a client is set. An interrupt ends the wait with null.
			while(casclient==null){
				try {
					// A true result means a signal arrived before the timeout, so the loop ends
					// and the current casclient is returned.
					if(isAvailable.await(TIMOUTFORCASCLIENT, TimeUnit.MILLISECONDS))
						break;
					logger.log(Level.SEVERE,"Waiting for ICasClient service to become available timeout, waiting again");
				} catch (InterruptedException ie) {
					// Restores the interrupt flag so that callers can still see it.
					Thread.currentThread().interrupt();
					break;
				} catch (Exception ex) {
					logger.log(Level.SEVERE,"Got an exception while waiting for ICasClient service to become available, waiting again....",ex);;
				}
			}
		} finally {
			lock.unlock();
		}
		return casclient;
	}
}
