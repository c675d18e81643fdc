/*
 * Creates the SNMP stack singleton once four services are all available from the service tracker:
 * resource caching, manageable element, persistence and CTS. It then registers the stack as the
 * ISNMP service. Each service-added callback calls registerPluginService, so whichever callback
 * finds all four present creates the stack, and earlier calls do nothing. The stack lives in a
 * static field that getSNMPStack returns, so callers see null until creation. stop unregisters
 * traps and shuts the stack down if it exists.
 */
package com.ibm.usmi.snmp.client;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.snmp.client.services.ISNMP;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is the initializer for the SNMP stack. Once all required services are available it creates
 * the stack and registers it as the ISNMP service. It also gives access to the element, persistence,
 * CTS and resource caching services.
 * 
 * @Audience package
 */
@Copyright(
        "\n\n" +
        "Licensed Materials - Property of Acme Systems Inc.\n\n" +
        "(C) Copyright Acme Systems Inc. 2007, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Acme Systems Inc.\n\n\n"
)
@SuppressWarnings({ "nls" })
public class SNMPPlugin {

    // Null until registerPluginService creates it; getSNMPStack and stop both read it, so each
    // caller must allow for null.
    private static SNMP Stack = null;
    private static final String CLASS = SNMPPlugin.class.getName();
    private static final Logger activatorLogger  = CoreKernelBundleActivator.getLogger();
    private static SNMPPlugin          instance  = null; 
    // Written only through setResourceCachingService, which resourceCachingServiceAdded calls.
    private static ResourceCachingService resourceCachingService;
	
    /**
     * Creates a singleton of this class.
     */
    public static SNMPPlugin getInstance() {
        // Locking on the class object makes concurrent first calls create a single instance;
        // registerPluginService uses the same lock for stack creation.
        synchronized(SNMPPlugin.class) {
            if (instance == null) {
                instance = new SNMPPlugin();
            }
        }
        return instance;
    }

    /**
     * Unregisters the traps and shuts down the SNMP stack.
     */
    public void stop () {
        final String METHOD = "stop";
        activatorLogger.entering(CLASS, METHOD);
        if (Stack != null) 
        {
            // Traps are unregistered before ShutDown, and the null guard lets stop run even if the
            // stack was never created.
            Stack.TrapUnregister(null, null, null, null);
            Stack.ShutDown();
        }
        activatorLogger.exiting(CLASS, METHOD);
    }

    // Returns null until registerPluginService has seen all four required services.
    public static final SNMP getSNMPStack() {
        return Stack;
    }
    
    public static ResourceCachingService getResourceCachingService() {
        return resourceCachingService;
    }
    
    protected static void setResourceCachingService(ResourceCachingService rcs) {
    	resourceCachingService = rcs;
    }
        
    public static IManageableElementService getElementService() {
        return USMSServiceTracker.getInstance().getManageableElementService();
    }
   
    public static IPersistenceService getPersistentService() {
        return USMSServiceTracker.getInstance().getPersistenceService();
    }
    
    public static ICTS getCTSService() {
        return USMSServiceTracker.getInstance().getCTSService();
    }
    
    /**
     * Callback for when the ResourceCachingService becomes available.
     * Stores the service and tries to register the SNMP stack.
     * @param service ResourceCachingService 
     */
    public void resourceCachingServiceAdded(ResourceCachingService service){
        final String METHOD = "resourceCachingServiceAdded";
        activatorLogger.entering(CLASS, METHOD);
        
        // The service is stored first, so getResourceCachingService returns it even if the stack
        // cannot be created yet.
        setResourceCachingService(service);
        registerPluginService();
        activatorLogger.exiting(CLASS, METHOD);
    }       
     
    public void manageableElementServiceAdded(){
        final String METHOD = "manageableElementServiceAdded";
        activatorLogger.entering(CLASS, METHOD);
        
        registerPluginService();
        activatorLogger.exiting(CLASS, METHOD);
    }
     
    public void persistenceServiceAdded() {
        final String METHOD = "persistenceServiceAdded";
        activatorLogger.entering(CLASS, METHOD);
        
        registerPluginService();
        activatorLogger.exiting(CLASS, METHOD);
    }
    
    public void ctsServiceAdded(){
        final String METHOD = "ctsServiceAdded";
        activatorLogger.entering(CLASS, METHOD);
                
        registerPluginService();
        activatorLogger.exiting(CLASS, METHOD);
    }
    
    private void registerPluginService() {
        final String METHOD = "registerPluginService";
        activatorLogger.entering(CLASS, METHOD);
        
        // create and register the stack once all required services are available
        synchronized(SNMPPlugin.class) {
        // Checking inside the lock means only the first call with all services present creates and
        // registers the stack; a later or repeated service callback skips this block.
        if(Stack == null){
            USMSServiceTracker tracker = USMSServiceTracker.getInstance();
            // This local shadows the static field, so the readiness check uses the tracker's value
            // and not the one stored by resourceCachingServiceAdded.
            ResourceCachingService  resourceCachingService = tracker.getResourceCachingService();
            IManageableElementService manageableElementService = tracker.getManageableElementService();
            IPersistenceService persistenceService = tracker.getPersistenceService();
            ICTS ctsService = tracker.getCTSService();
            
            // If any service is still missing nothing is created, and the next service-added
            // callback tries again.
            if(resourceCachingService != null && manageableElementService != null && persistenceService != null && ctsService != null) {
		        if(activatorLogger.isLoggable(Level.FINE)) activatorLogger.logp(Level.FINE, CLASS, METHOD, "Initializing SNMP stack");	    
		        Stack = SNMP.getInstance();
		        // Registers the stack in the OSGi bundle context under the ISNMP interface name
		        // with no service properties.
		        CoreKernelBundleActivator.getBundleContext().registerService(ISNMP.class.getName(), Stack, null);
		        if(activatorLogger.isLoggable(Level.INFO)) activatorLogger.logp(Level.INFO, CLASS, METHOD, "Successfully registered service: " + ISNMP.class.getName());
            }
        }
        }
	    
        // Logged on every call, including calls where the stack was not created or already
        // existed.
        if(activatorLogger.isLoggable(Level.INFO)) activatorLogger.logp(Level.INFO, CLASS, METHOD, "SNMP Stack initialized");
        activatorLogger.exiting(CLASS, METHOD);
    }
}
