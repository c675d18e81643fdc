/*
 * Provides a lazily created singleton that owns a single-thread executor and registers the
 * ICimProfileService once the three services it depends on are available. start creates the
 * executor. stop shuts the executor down and clears the registration handle. Each of the three
 * ...ServiceAdded callbacks calls registerPluginService. That method reads the resource caching,
 * CIM client factory and manageable element services from USMSServiceTracker. It registers the
 * CimProfileServiceImpl instance with the kernel bundle context only when all three are non-null
 * and no registration is held yet. The static getters read the executor field or query the tracker
 * directly.
 */
package com.ibm.usmi.services.cimprofile;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.security.cts.Activator;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.ServiceRegistration;

/**
 * This class registers the CIM profile service once the services it depends on are available.
 * 
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor\n\n\n")
public class CimProfileServicePlugin
{
    // /////////////////////////////////////////
    // Variables
    // /////////////////////////////////////////

    private static final String CLASS = Activator.class.getName();

    /** The activator logger */
    private static final Logger activatorLogger = CoreKernelBundleActivator.getLogger();

    /**
     * The executor is static, so getExecutorService hands the same one to every caller. It is null
     * before start and after stop.
     */
    private static ExecutorService executorService = null;
    /**
     * Created on the first getInstance call, under the class lock.
     */
    private static CimProfileServicePlugin instance = null;

    // The ICimProfileService registration, kept so it is made only once per start
    private ServiceRegistration cimProfileRegistration = null;

    /**
     * Returns the singleton instance, creating it on first use.
     * 
     */
    public static CimProfileServicePlugin getInstance()
    {
        // Locking on the class object makes the null check and the creation one atomic step, so
        // concurrent first calls all get the same instance.
        synchronized (CimProfileServicePlugin.class)
        {
            if (instance == null)
            {
                instance = new CimProfileServicePlugin();
            }
        }
        return instance;
    }

    // ////////////////////////////////////////////////////////////////////////
    // Activator Methods
    // ////////////////////////////////////////////////////////////////////////

    public void start()
    {
        String METHOD = "start"; //$NON-NLS-1$
        activatorLogger.entering(CLASS, METHOD);

        // A single-thread executor runs the tasks submitted through getExecutorService one at a
        // time, in the order they were submitted.
        executorService = Executors.newSingleThreadExecutor();
        activatorLogger.exiting(CLASS, METHOD);
    }

    public void stop()
    {
        String METHOD = "stop"; //$NON-NLS-1$
        activatorLogger.entering(CLASS, METHOD);
        stopExecutor(executorService);
        // stopExecutor only clears its own parameter, so the static field must be cleared here for
        // getExecutorService to return null after stop.
        executorService = null;
        // The framework unregisters the services of the kernel bundle when it stops.
        cimProfileRegistration = null;
        activatorLogger.exiting(CLASS, METHOD);
    }

    /**
     * The parameter shadows the static field. Assigning null to it at the end affects only the
     * local variable.
     */
    private void stopExecutor(ExecutorService executorService)
    {
        String METHOD = "stopExecutor"; //$NON-NLS-1$
        activatorLogger.entering(CLASS, METHOD);
        try
        {
            if (executorService != null)
            {
                executorService.shutdown();
                try
                {
                	// Waits at most 300 seconds for running and queued tasks. The boolean result
                	// is not read, so a timeout simply falls through.
                	executorService.awaitTermination(300, TimeUnit.SECONDS);
                }
                catch (InterruptedException e)
                {
                    // The interrupt is logged, not rethrown, and the method continues to the exit
                    // log.
                    activatorLogger.logp(Level.WARNING, CLASS, METHOD, "Interrupted waiting for the cim profile service to shut down.", e); //$NON-NLS-1$
                }
                executorService = null;
            }
        }
        catch (Exception e)
        {
            // Any other failure during shutdown is logged at WARNING so stop can still finish.
            activatorLogger.logp(Level.WARNING, CLASS, METHOD, "Error shutting down the cim profile service.", e); //$NON-NLS-1$
        }
        activatorLogger.exiting(CLASS, METHOD);
    }

    /**
     * @return an executor service.
     */
    public static ExecutorService getExecutorService()
    {
        // Returns null before start or after stop, so callers must check for null before
        // submitting work.
        return executorService;
    }

    // ////////////////////////////////////////////////////////////////////////
    // Service tracking methods
    // ////////////////////////////////////////////////////////////////////////

    public void resourceCachingServiceAdded()
    {
        String METHOD = "resourceCachingServiceAdded"; //$NON-NLS-1$
        activatorLogger.entering(CLASS, METHOD);
        // The three callbacks share the same body, so whichever dependency arrives last triggers
        // the registration.
        registerPluginService();
        activatorLogger.exiting(CLASS, METHOD);
    }

    public void usmiCimClientFactoryServiceAdded()
    {
        String METHOD = "usmiCimClientFactoryServiceAdded"; //$NON-NLS-1$
        activatorLogger.entering(CLASS, METHOD);
        registerPluginService();
        activatorLogger.exiting(CLASS, METHOD);
    }

    public void manageableElementServiceAdded()
    {
        String METHOD = "manageableElementServiceAdded"; //$NON-NLS-1$
        activatorLogger.entering(CLASS, METHOD);
        registerPluginService();
        activatorLogger.exiting(CLASS, METHOD);
    }

    /**
     * synchronized makes the check of cimProfileRegistration and the registration one step, so
     * callbacks that arrive together register at most once.
     */
    private synchronized void registerPluginService()
    {
        String METHOD = "registerPluginService"; //$NON-NLS-1$
        activatorLogger.entering(CLASS, METHOD);
        ResourceCachingService resourceCachingService = USMSServiceTracker.getInstance().getResourceCachingService();
        IUsmiCimClientFactory cimClientService = USMSServiceTracker.getInstance().getUsmiCimClientFactoryService();
        IManageableElementService elementService = USMSServiceTracker.getInstance().getManageableElementService();
        // For example, if the tracker has the caching and client factory services but not the
        // element service, nothing happens. The later manageableElementServiceAdded call then
        // finds all three and registers.
        if (resourceCachingService != null && cimClientService != null && elementService != null && cimProfileRegistration == null)
        {
            try
            {
                ICimProfileService cimprofileService = CimProfileServiceImpl.getInstance();
                if (activatorLogger.isLoggable(Level.INFO))
                {
                    activatorLogger.logp(Level.INFO, CLASS, METHOD, "Registering service: " + CLASS);
                }
                // Registers under the interface name with no properties. The stored handle blocks
                // any repeat registration until stop sets it back to null.
                cimProfileRegistration = CoreKernelBundleActivator.getBundleContext().registerService(ICimProfileService.class.getName(), cimprofileService, null);
            }
            catch (Exception e)
            {

                // If registration fails, cimProfileRegistration stays null, so the next ...Added
                // callback tries again.
                e.printStackTrace();
            }
        }
        activatorLogger.exiting(CLASS, METHOD);
    }

    /**
     * Each call asks the tracker afresh and may return null while the service is absent, which is
     * the case registerPluginService checks for.
     */
    public static IManageableElementService getElementService()
    {
        return USMSServiceTracker.getInstance().getManageableElementService();
    }

    public static ResourceCachingService getResourceCachingService()
    {
        return USMSServiceTracker.getInstance().getResourceCachingService();
    }

    public static IUsmiCimClientFactory getCimClientService()
    {
        return USMSServiceTracker.getInstance().getUsmiCimClientFactoryService();
    }
}
