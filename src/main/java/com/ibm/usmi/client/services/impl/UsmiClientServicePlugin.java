/*
 * Registers the UsmiClientService singleton as IUsmiClientService through the kernel bundle
 * context each time ctsServiceAdded is called, and reads the CTS service from USMSServiceTracker
 * instead of tracking it itself. The registration state is static and the class is reached through
 * a lazily created singleton.
 */
package com.ibm.usmi.client.services.impl;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.server.security.cts.services.ICTS;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.ServiceRegistration;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class UsmiClientServicePlugin {

	private static UsmiClientService clientService=null;
	// The registration of clientService, unregistered before it is registered again.
	private static ServiceRegistration clientRegistration = null;
	/**
	 * Class name passed as the source class to the logger's entering, exiting and logp calls.
	 */
	private final static String CLASS = UsmiClientServicePlugin.class.getName();
	private final static Logger activatorLogger = CoreKernelBundleActivator.getLogger();
	private static UsmiClientServicePlugin instance= null;

	/**
	 * Creation is guarded by the class lock, so concurrent callers get one instance.
	 */
	public static UsmiClientServicePlugin getInstance() {
        synchronized(UsmiClientServicePlugin.class) {
            if (instance == null) {
                instance = new UsmiClientServicePlugin();
            }
        }
        return instance;
    }
	
	public static ICTS getCTSService() {
    	// Delegates to the kernel tracker; this class keeps no reference of its own to the CTS
    	// service.
    	return USMSServiceTracker.getInstance().getCTSService();
    }
	
	
	/**
	 * Each call registers the service again in place of the previous registration, so the object
	 * is registered only once.
	 */
	public void ctsServiceAdded(){
		final String METHOD = "ctsServiceAdded";
		activatorLogger.entering(CLASS, "ctsServiceAdded");
		initializeService();
		activatorLogger.exiting(CLASS, "ctsServiceAdded");
	}
	
	private void initializeService(){
		final String METHOD = "initializeService";
		activatorLogger.entering(CLASS, "initializeService");
		
		if (activatorLogger.isLoggable(Level.FINEST))
			activatorLogger.logp(Level.FINEST, CLASS, METHOD,"Registering service: "+IUsmiClientService.class.getName());
		
		// UsmiClientService.getInstance returns the same object on every call, so each
		// registration publishes that one object.
		clientService = UsmiClientService.getInstance();
		if (clientRegistration != null) {
			try {
				clientRegistration.unregister();
			} catch (IllegalStateException alreadyUnregistered) {
				// the framework unregistered it when the bundle stopped
			}
		}
		// Registered with no service properties; the returned handle is stored so the next call
		// can replace it.
		clientRegistration = CoreKernelBundleActivator.getBundleContext().registerService(IUsmiClientService.class.getName(),clientService , null);
		
		if (activatorLogger.isLoggable(Level.INFO))
			activatorLogger.logp(Level.INFO, CLASS, METHOD,  "Registered service: "+IUsmiClientService.class.getName());
		
		activatorLogger.exiting(CLASS, "initializeService");
	
	}
	
	
	
}
