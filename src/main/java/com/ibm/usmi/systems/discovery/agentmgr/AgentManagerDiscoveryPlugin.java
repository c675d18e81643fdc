/*
 * Tracks two OSGi services, a discovery integrator and a CAS client, and publishes each in a
 * static field so other classes can fetch it through static getters. start opens one
 * ServiceTracker per service type, with this plugin as the customizer for both. addingService and
 * removedService set and clear the matching field. The CAS client is handed over under a lock and
 * condition, so getCasClient can block until addingService supplies one.
 */
package com.ibm.usmi.systems.discovery.agentmgr;

import com.ibm.sysmgmt.utils.Copyright;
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

@Copyright(
	"\n\n"
    + "Licensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "IBM Corp.\n\n\n"
    )

public class AgentManagerDiscoveryPlugin extends Plugin implements ServiceTrackerCustomizer {

	/**
	 * Singleton set by the constructor; getDefault returns null until the framework has built an
	 * instance.
	 */
	private static AgentManagerDiscoveryPlugin plugin;
	private BundleContext bundleContext = null;
	private ResourceBundle resourceBundle;
	private ServiceTracker  diTracker = null;	
	private static IDiscoveryIntegratorService diService = null;
	private ServiceTracker clientTracker = null;
	/**
	 * Written without the lock in removedService, so volatile makes the cleared value visible to
	 * threads that call getCasClient later.
	 */
	private static volatile ICasClient clientService = null;
    static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
    /**
     * Guards the CAS client handoff; isAvailable is signalled each time addingService stores a
     * client.
     */
    final static Lock lock = new ReentrantLock();
    final static Condition isAvailable = lock.newCondition();
    /**
     * In milliseconds: 300000 ms is five minutes per await round.
     */
    private static final long TIMOUTFORCASCLIENT = 300000;	

	public AgentManagerDiscoveryPlugin() {
		plugin = this;
		try {
			resourceBundle = ResourceBundle
					.getBundle("extensionpointprovider.ExtensionPointProviderPluginResources");
		} catch (MissingResourceException x) {
			// With no bundle, getResourceString returns each key unchanged.
			resourceBundle = null;
		}
	}

	
	public void start(BundleContext context) throws Exception {
		super.start(context);
		this.bundleContext = context;
		// Both trackers share this customizer, so addingService and removedService tell the
		// services apart by instance type.
		diTracker = new ServiceTracker(context, IDiscoveryIntegratorService.class.getName(), this);
        diTracker.open();
        
        clientTracker = new ServiceTracker(context, ICasClient.class.getName(), this);
        clientTracker.open();
	}

	
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		// Closing a tracker calls removedService for each service it still tracks, which clears
		// the static fields.
		diTracker.close();
        clientTracker.close();
	}

	public static AgentManagerDiscoveryPlugin getDefault() {
		return plugin;
	}

	/**
	 * Falls back to the key itself, so a missing key "foo" yields "foo".
	 */
	public static String getResourceString(String key) {
		ResourceBundle bundle = getDefault().getResourceBundle();
		try {
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}

	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}


	public Object addingService(ServiceReference servRef) {
        // Takes a service reference that removedService later releases with ungetService.
        Object service = bundleContext.getService(servRef);
        
        if( service instanceof ICasClient) {
        	logger.log( Level.FINE, "Adding service: "+ ICasClient.class.getName() );
            // signalAll is only legal while the lock is held; it wakes every thread blocked in
            // getCasClient.
            lock.lock();
            try {
            	clientService = (ICasClient)service;
	            try {
	            isAvailable.signalAll();
	            }catch(IllegalMonitorStateException e){}
	        } catch (Exception e) {
  				logger.log( Level.SEVERE, "Got an exception during set CAS client Service", e );
			} finally {
            	lock.unlock();
            }
        	// The tracker keeps whatever object is returned here; returning null for any other
        	// type means that service is not tracked and never reaches removedService.
        	return clientService;	
        } else if( service instanceof IDiscoveryIntegratorService ){
        	logger.log( Level.FINEST, "Adding service: "+ IDiscoveryIntegratorService.class.getName() );
        	// Stored without the lock, so getDiscoveryIntegratorService never blocks and returns
        	// null while no service is registered.
        	diService = (IDiscoveryIntegratorService) service;
        	return diService;
        }  
        return null;
	}

	
	public void modifiedService(ServiceReference servRef, Object service) {
		
	}


	public void removedService(ServiceReference servRef, Object service) {
		if( service instanceof ICasClient) {
			logger.log( Level.FINE, "Removing service: "+ ICasClient.class.getName() );
			// No signal is sent here; waiters keep waiting because the field is null again.
			clientService = null;
		} else if (service instanceof IDiscoveryIntegratorService){
			logger.log( Level.FINEST, "Removing service: "+ IDiscoveryIntegratorService.class.getName() );
			diService = null;
		} 
		
        // Balances the getService call made in addingService.
        bundleContext.ungetService( servRef );
	}
	

	public static  IDiscoveryIntegratorService getDiscoveryIntegratorService(){
		return diService;
	}
	
	// Blocks until the CAS client service has been registered.
	public static ICasClient getCasClient(){
    	lock.lock();
        try {
            // The field is re-checked after every wakeup, so a client that is already set returns
            // at once, and a spurious wakeup goes back to waiting.
            while( clientService == null ) {
                try {
                    // Waits in rounds of the timeout. An expiry or any exception other than an
                    // interrupt is logged and the wait resumes, so the caller stays blocked
                    // until a client is registered; an interrupt returns null.
                    if( isAvailable.await(TIMOUTFORCASCLIENT, TimeUnit.MILLISECONDS ) )
                    {
                        continue;
                    }else {	
    	    	    	logger.log( Level.SEVERE, "Waiting for ICasClient service to become available timeout, waiting again" ); 
                    }
                } catch (InterruptedException ie){
                	// Restores the interrupt status before leaving the loop, so callers can still
                	// see the interrupt.
                	Thread.currentThread().interrupt();
                	break;
                } catch (Exception e){
                	logger.log( Level.SEVERE, "Got an exception while waiting for ICasClient service to become available, waiting again....", e );
                }

		
            }
        } finally {
        	lock.unlock();
        }

		return clientService;
	}

}
