package com.ibm.usmi.client.cas.remoteaccess.remoteaccessimpl;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.ServiceRegistration;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RemoteSessionPlugin
{

	/**
	 * Replaced each time initializeService runs.
	 */
	private static IRemoteSessionService remoteSession = null;
	// The registration of remoteSession, unregistered before a new one replaces it.
	private static ServiceRegistration sessionRegistration = null;
    // the class name for trace logging
    private static final String CLASS = RemoteSessionPlugin.class.getName();
    private final static Logger activatorLogger = CoreKernelBundleActivator.getLogger();	
    private static RemoteSessionPlugin instance = null;
    
    // Returns the singleton instance, creating it on first use
    public static RemoteSessionPlugin getInstance()
    {
    	// Holding the class lock means concurrent first calls create only one instance.
    	synchronized(RemoteSessionPlugin.class)
    	{
	    	if (instance == null)
	    	{
	    		instance = new RemoteSessionPlugin();
	    	}
    	}
    	
    	return instance;
    }

    /**
     * Each call creates a new RemoteSessionImpl and registers it in place of the previous one. A
     * registration failure is logged at SEVERE and not rethrown.
     */
    private void initializeService()
    {
    	final String METHOD = "initializeService"; //$NON-NLS-1$
    	activatorLogger.entering(CLASS, METHOD);

    	// Create instance of the RemoteSession service
    	try
    	{
    		// RemoteSessionImpl
    		remoteSession = new RemoteSessionImpl();
    		
    		if (sessionRegistration != null) {
    			try {
    				sessionRegistration.unregister();
    			} catch (IllegalStateException alreadyUnregistered) {
    				// the framework unregistered it when the bundle stopped
    			}
    		}
    		// Register the service instance with the OSGI framework
    		sessionRegistration = CoreKernelBundleActivator.getBundleContext().registerService(
    					IRemoteSessionService.class.getName(), remoteSession, null);
    		if (activatorLogger.isLoggable(Level.INFO)) {
    			activatorLogger.log(Level.INFO, "Registered service " + IRemoteSessionService.class.getName() ); 
    		}
    	}
    	catch (Exception e)
    	{
    		activatorLogger.logp(Level.SEVERE, CLASS, METHOD,
    				"Error registering cas remote session service.", e);
    	} // try-catch block

    	// Log exit of method
    	activatorLogger.exiting(CLASS, METHOD);
    }

    /**
     * The remote session service is registered only when this is called.
     */
    public void casClientServiceAdded()
    {
    	final String METHOD = "casClientServiceAdded";
        activatorLogger.entering(CLASS, METHOD);
        
        // Register RemoteSession service for use
        initializeService();
        
        activatorLogger.exiting(CLASS, METHOD);
    }
    
    
    /**
     * Used to obtain the CAS client service.
     */
    public static ICasClient getCasClient()
    {
    	// Looked up through the tracker on every call; nothing is cached here.
    	USMSServiceTracker tracker = USMSServiceTracker.getInstance();
    		return(tracker.getCasClientService());
    }
   
    
}
