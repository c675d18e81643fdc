package com.ibm.sysmgt.powermgt.plugin;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.powerinterface.PowerConst;
import com.ibm.sysmgt.powermgt.powerservice.PowerEventProcess;
import com.ibm.sysmgt.powermgt.powerservice.PowerMgmtService;
import com.ibm.sysmgt.powermgt.powerservice.PowerModuleRegistryChangeListerner;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.task.ITaskService;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  This class is the extension for the OSGi plug-in.
 */

@Copyright(
    "\n\nLicensed Materials - Property of Example\n\n" 
    + "(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n"
)
public class PowerMgmtPlugin 
{
    public static final String PLUGIN_ID = "com.ibm.sysmgt.powermgt.powerservice";
    /**
     * Loaded once when the class initializes, using the default locale. getDefaultResourceBundle
     * reloads it only if this field is null.
     */
    private static ResourceBundle defaultResourceBundle = ResourceBundle.getBundle(PowerConst.RESOURCE_NAME,Locale.getDefault());
    /**
     * Set only by initializeService, and only once all four required services are present. stop()
     * uses a non-null value here to decide whether to close persistent storage.
     */
    private static PowerMgmtService powerMgmtService = null;
    private static Logger logger = Logger.getLogger(PLUGIN_ID);
    private static final String CLASSNAME = PowerMgmtPlugin.class.getName();
    private static final Logger activatorLogger = CoreKernelBundleActivator.getLogger();  
    private static PowerMgmtPlugin instance = null;
    // The facade is registered, and the event processor added as a listener, once per event
    // router, however often a service-added callback repeats; stop() clears both for a restart.
    private boolean facadeRegistered = false;
    private IEventRouterService listenedEventRouter = null;
    
    /**
     * Locking on the class object makes concurrent first callers all receive the same instance.
     */
    public static PowerMgmtPlugin getInstance() 
    {
        //Synchronized statement protects against the instantiation of more than one instance
    	synchronized(PowerMgmtPlugin.class)
        {
            if (instance == null)
                instance = new PowerMgmtPlugin();
        }
        return instance;    	
    }
    
    private PowerMgmtPlugin() {}

    /**
     * This method closes the persistence store and cleans up the
     * PowerEventProcess thread pool when the plug-in is stopping.
     */
    public void stop()
    {
        final String methodName="stop";
        
        // Trace output is gated on this plugin's logger level but written to the kernel activator
        // logger, so both levels matter for entry and exit tracing.
        if(logger.isLoggable(Level.FINEST))
            activatorLogger.entering(CLASSNAME,"stop");
        
        try
        {
            // Storage is closed only if this plugin created the service. A close failure is logged
            // and not rethrown, so the thread pool cleanup below still runs.
            if(powerMgmtService != null && PowerMgmtService.persistentStorage != null)
                PowerMgmtService.persistentStorage.close();
        }
        catch (PersistentStorageException pse)
        {
            if(logger.isLoggable(Level.WARNING))
                activatorLogger.logp(Level.WARNING,CLASSNAME,methodName,"Exception thrown closing persistent storage",pse);
        }
        
        facadeRegistered = false;
        listenedEventRouter = null;

        //Cleanup PowerEventService thread pool
        PowerEventProcess powerEventProcess = PowerEventProcess.getInstance();
        if(powerEventProcess != null)
        {
            powerEventProcess.terminateThreadPool();
            powerEventProcess = null;
        }
        
        if(logger.isLoggable(Level.FINEST))
            activatorLogger.exiting(CLASSNAME,methodName);
    }
    
    /**
     * This method will be invoked when the ResourceCachingService is added to create the PowerMgmtService, and
     * register the PowerMgmtService class with the framework if all the required services are 
     * there.
     */
    public void resourceCachingServiceAdded()
    {
        final String methodName="resourceCachingServiceAdded";
        
        if(logger.isLoggable(Level.FINEST))
            activatorLogger.entering(CLASSNAME,methodName);
        
        // Each of the four service-added callbacks calls initializeService, so the callback that
        // arrives last completes the registration, whatever the arrival order.
        initializeService();
        
        if(logger.isLoggable(Level.FINEST))
            activatorLogger.exiting(CLASSNAME,methodName);
    }
    
    /**
     * This method will be invoked when the Persistence Service is added to create the PowerMgmtService, and
     * register the PowerMgmtService class with the framework if all the required services are 
     * there.
     */
    public void persistenceServiceAdded()
    {
        final String methodName="persistenceServiceAdded";
        
        if(logger.isLoggable(Level.FINEST))
            activatorLogger.entering(CLASSNAME,methodName);
        
        initializeService();
        
        if(logger.isLoggable(Level.FINEST))
            activatorLogger.exiting(CLASSNAME,methodName);        
    }
    
    /**
     * This method will be invoked when the Task Service is added to create the PowerMgmtService, and
     * register the PowerMgmtService class with the framework if all the required services are 
     * there.
     */
    public void taskServiceAdded()
    {
        final String methodName="taskServiceAdded";
        
        if(logger.isLoggable(Level.FINEST))
            activatorLogger.entering(CLASSNAME,methodName);
        
        initializeService();
        
        if(logger.isLoggable(Level.FINEST))
            activatorLogger.exiting(CLASSNAME,methodName);
    }
    
    /**
     * This method will be invoked when the Event Service is added to create the PowerMgmtService, and
     * register the PowerMgmtService class with the framework if all the required services are 
     * there.
     */
    public void eventRouterServiceAdded()
    {
        final String methodName="eventRouterServiceAdded";
        
        if(logger.isLoggable(Level.FINEST))
            activatorLogger.entering(CLASSNAME,methodName);
        
        initializeService();
        
        if(logger.isLoggable(Level.FINEST))
            activatorLogger.exiting(CLASSNAME,methodName);
    }
         
    /**
     * This method sets up the PowerMgmtService and registers it with OSGi
     * if all of the required services have been added.
     */
    private void initializeService()
    {
        final String methodName="initializeService";
        
        if(logger.isLoggable(Level.FINEST))
            activatorLogger.entering(CLASSNAME,methodName);
        
        USMSServiceTracker tracker = USMSServiceTracker.getInstance();
        
        //Get resource caching service
        ResourceCachingService resourceCachingService = tracker.getResourceCachingService();
        
        //Get persistance service
        IPersistenceService persistenceService = tracker.getPersistenceService();
        
        //Get task service
        ITaskService taskService = tracker.getTaskService();
        
        //Get event service
        IEventRouterService eventRouterService = tracker.getEventRouterService();
        
        // If any of the four services is still null, this call does nothing. A later service-added
        // callback repeats the check.
        if(resourceCachingService != null  && persistenceService != null && taskService != null && eventRouterService != null )
        {
            //Create PowerMgmtService singleton and register it
            powerMgmtService = PowerMgmtService.getInstance();
            //Register the PowerMgmtService singleton
            if (!facadeRegistered)
            {
                CoreKernelBundleActivator.getBundleContext().registerService(PowerConst.POWERAPI_SERVICE,powerMgmtService, null);
                facadeRegistered = true;
            
                if(activatorLogger.isLoggable(Level.INFO))
                    activatorLogger.logp(Level.INFO,CLASSNAME,methodName,"Registered service: " + PowerConst.POWERAPI_SERVICE);
            }
            
            //  Need to instantiate the PowerEventProcess object to act on service events thru event router service
            PowerEventProcess powerEventService = PowerEventProcess.getInstance();
            // The listener is added only to the event router service that passed the null check
            // above, and only once to each.
            if (listenedEventRouter != eventRouterService)
            {
                eventRouterService.addListener(powerEventService);
                listenedEventRouter = eventRouterService;
            }
            //  Need to instantiate the PowerModuleRegistryChangeListerner object
            PowerModuleRegistryChangeListerner.getInstance(); 
        }
        
        if(logger.isLoggable(Level.FINEST))
            activatorLogger.exiting(CLASSNAME,methodName);
    }
    
    /**
     * Returns the plugin logger. Trace calls in this class are written to the activator logger
     * instead.
     */
    public static Logger getLogger()
    {
        return logger;
    }
    
    /**
     * Guards the lazy loading of the default resource bundle.
     */
    private static final Object accessLock = new Object();

    /**
     * Reloads the bundle for the default locale only when the field is null. On
     * MissingResourceException it falls back to Locale.US. If the US bundle is also missing, that
     * exception propagates to the caller.
     */
    public static ResourceBundle getDefaultResourceBundle()
    {
        final String methodName = "getDefaultResourceBundle";

        try
        {
            // Serializes the null check and load so concurrent callers load the bundle at most
            // once. The Locale.US fallback below runs outside this lock.
            synchronized (accessLock)
            {
                if (defaultResourceBundle == null)
                    defaultResourceBundle = ResourceBundle.getBundle(PowerConst.RESOURCE_NAME,Locale.getDefault());
            }
        }
        catch (MissingResourceException e)
        {
            if ( logger.isLoggable(Level.WARNING) )
                logger.logp(Level.WARNING,CLASSNAME,methodName,"can not load defaultResourceBundle:" + e);

            // The bundle for the default locale could not be loaded,
            // fall back to the US locale bundle.
            defaultResourceBundle = ResourceBundle.getBundle(PowerConst.RESOURCE_NAME,Locale.US);
        }

        return defaultResourceBundle;
    }

    /*
     * Utility routines to get service references from USMSServiceTracker as a convenience for other plug-ins 
     */
    public static ResourceCachingService getResourceCachingService()
    {
        // These helpers query the tracker on every call rather than caching the result. Any of
        // them can return null while the service is not tracked, as the null checks in
        // initializeService show.
        return USMSServiceTracker.getInstance().getResourceCachingService();
    }
    
    public static IPersistenceService getPersistenceService()
    {
        return USMSServiceTracker.getInstance().getPersistenceService();
    }
    
    public static ITaskService getTaskService()
    {
        return USMSServiceTracker.getInstance().getTaskService();
    }
    
    public static IManageableElementService getMEService()
    {
        return USMSServiceTracker.getInstance().getManageableElementService();
    }
    
    public static ILocalSystemService getLocalSystemService()
    {
        return USMSServiceTracker.getInstance().getLocalSystemService();
    }
}
