/*
 * Keeps the CIM profile provider factory's OSGi registration in step with three prerequisite
 * services tracked by USMSServiceTracker. Every added callback ends in initializeService, which
 * re-reads all three from the tracker and starts only when none is null. Every removed callback
 * ends in destroyService, which tears down on the loss of any one of them. start does not touch
 * the registration; it only launches a thread that calls ProviderHelperListener.getInstance. The
 * shared state is the pair profileFactory and cimProfileRegistration, set by
 * startCIMProfileObjectFactory and cleared by stopCIMProfileObjectFactory.
 */
package com.ibm.sysmgt.cimprofile.impl;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.ICIMProfileProviderFactory;
import com.ibm.sysmgt.cimprofile.impl.lightpath.IndicatorLEDBlueLightProvider;
import com.ibm.sysmgt.cimprofile.profiles.lightpath.ILightpathProvider;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.services.cimprofile.CimProfileServiceImpl;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.ServiceRegistration;

/**
 * Singleton that registers the CIM profile provider factory as an OSGi service, and with it the
 * locator LED provider's listener of the Indicator LED profile. It stays registered only while the
 * resource caching, CIM client factory and manageable element services are all present.
 */
@Copyright("\n\n"
        + "Licensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2000, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class CIMProfileCoreActivator {

    private static final String PLUGIN_ID = "com.ibm.sysmgt.cimprofile.core";
    // API for access to profile provider details
    private ICIMProfileProviderFactory profileFactory = null;
    /**
     * Non-null from a successful registerService until stopCIMProfileObjectFactory unregisters it
     * and resets it to null.
     */
    private ServiceRegistration cimProfileRegistration = null;

    private static final String CLASS = CIMProfileCoreActivator.class.getName(); // $NON-NLS-1$
    private static final Logger activatorLogger = CoreKernelBundleActivator.getLogger();
    /**
     * Created on the first getInstance call and never reset, so stop and later callbacks reach the
     * same object.
     */
    private static CIMProfileCoreActivator instance = null;

    /**
     * The class lock makes the check and the creation atomic, so concurrent first callers still
     * get one instance.
     */
    public static CIMProfileCoreActivator getInstance() {
        synchronized (CIMProfileCoreActivator.class) {
            if (instance == null) {
                instance = new CIMProfileCoreActivator();
            }
        }
        return instance;
    }

    public void start() {
        final String METHOD = "start"; //$NON-NLS-1$
        activatorLogger.entering(CLASS, METHOD);
        // Runs on its own named thread so start returns without waiting for
        // ProviderHelperListener.getInstance; its return value is not kept.
        Thread IPMIprofileInit = new Thread(new Runnable() {
            @Override
            public void run() {
                activatorLogger.logp(Level.INFO, CLASS, "start", "start Helper listener...");
                ProviderHelperListener.getInstance();
            }
        }, "ProviderHelperlistenerInitThread");
        IPMIprofileInit.start();
        activatorLogger.exiting(CLASS, METHOD);
    }

    public void stop() {
        final String METHOD = "stop"; //$NON-NLS-1$
        activatorLogger.entering(CLASS, METHOD);
        // Same teardown as destroyService, without the INFO message.
        stopCIMProfileObjectFactory();
        activatorLogger.exiting(CLASS, METHOD);
    }

    /**
     * The three added callbacks do the same thing, so whichever prerequisite arrives last is the
     * one that triggers registration.
     */
    public void resourceCachingServiceAdded() {
        final String METHOD = "resourceCachingServiceAdded"; //$NON-NLS-1$
        activatorLogger.entering(CLASS, METHOD);

        initializeService();

        activatorLogger.exiting(CLASS, METHOD);
    }

    public void usmiCimClientFactoryServiceAdded() {
        final String METHOD = "usmiCimClientFactoryServiceAdded"; //$NON-NLS-1$
        activatorLogger.entering(CLASS, METHOD);

        initializeService();

        activatorLogger.exiting(CLASS, METHOD);
    }

    public void manageableElementServiceAdded() {
        final String METHOD = "manageableElementServiceAdded"; //$NON-NLS-1$
        activatorLogger.entering(CLASS, METHOD);

        initializeService();

        activatorLogger.exiting(CLASS, METHOD);
    }

    /**
     * Example: if the caching and element services are present but the tracker still returns null
     * for the client factory, the check fails and nothing is registered. The next added callback
     * repeats the check.
     */
    public void initializeService() {
        final String METHOD = "initializeService"; //$NON-NLS-1$
        activatorLogger.entering(CLASS, METHOD);

        USMSServiceTracker tracker = USMSServiceTracker.getInstance();

        ResourceCachingService rcsService = tracker.getResourceCachingService();
        IUsmiCimClientFactory usmiCimClientFactory = tracker.getUsmiCimClientFactoryService();
        IManageableElementService meService = tracker.getManageableElementService();

        // Start the CIMProfileObjectFactory as long as we have a valid
        // ResourceCachingService, UsmiCimClientFactory AND ManageableElementService
        if (rcsService != null && usmiCimClientFactory != null && meService != null) {
            // A failure from registerListener comes after registerService has succeeded. Stopping
            // here therefore unregisters that service and nulls profileFactory, leaving the
            // activator ready to retry on the next added callback.
            try {
                activatorLogger.logp(Level.INFO, CLASS, METHOD,
                        "Starting CIMProfileObjectFacotry...");
                startCIMProfileObjectFactory();
            } catch (Exception ee) {
                activatorLogger.logp(Level.SEVERE, CLASS, METHOD,
                        "Could not start the cim profile object " + "service.  Received an exception", ee);
                // If we get an exception attempting to initialize the service,
                // go ahead and stop the CIMProfileObjectFactory. If the service
                // comes back,
                // we will try to launch it again.
                stopCIMProfileObjectFactory();
            }
        }

        activatorLogger.exiting(CLASS, METHOD);
    }

    public void resourceCachingServiceRemoved() {
        final String METHOD = "resourceCachingServiceRemoved"; //$NON-NLS-1$
        activatorLogger.entering(CLASS, METHOD);

        destroyService();

        activatorLogger.exiting(CLASS, METHOD);
    }

    public void usmiCimClientFactoryServiceRemoved() {
        final String METHOD = "usmiCimClientFactoryServiceRemoved"; //$NON-NLS-1$
        activatorLogger.entering(CLASS, METHOD);

        destroyService();

        activatorLogger.exiting(CLASS, METHOD);
    }

    public void manageableElementServiceRemoved() {
        final String METHOD = "manageableElementServiceRemoved"; //$NON-NLS-1$
        activatorLogger.entering(CLASS, METHOD);

        destroyService();

        activatorLogger.exiting(CLASS, METHOD);
    }

    /**
     * Needs no null check of its own, because stopCIMProfileObjectFactory skips unregister when
     * nothing is registered, so repeated removals only log.
     */
    public void destroyService() {
        final String METHOD = "destroyService"; //$NON-NLS-1$
        activatorLogger.entering(CLASS, METHOD);

        activatorLogger.logp(Level.INFO, CLASS, METHOD,
                "A service required by the cim profile object "
                        + "service has stopped.  Stopping the cim "
                        + "profile object service.");

        stopCIMProfileObjectFactory();

        activatorLogger.exiting(CLASS, METHOD);
    }

    private void startCIMProfileObjectFactory() throws Exception {
        final String METHOD = "startCIMProfileObjectFactory"; //$NON-NLS-1$
        activatorLogger.entering(CLASS, METHOD);

        profileFactory = CIMProfileProviderFactory.getInstance();
        // Registered under the interface name with an empty property table; the handle is kept so
        // stop can unregister it.
        cimProfileRegistration = CoreKernelBundleActivator.getBundleContext()
                .registerService(ICIMProfileProviderFactory.class.getName(), profileFactory,
                        new Hashtable<Object,Object>());
        // Registers IndicatorLEDBlueLightProvider's listener for ILightpathProvider.PROFILE_NAME
        // only after the OSGi registration has succeeded.
        CimProfileServiceImpl.getInstance().registerListener(IndicatorLEDBlueLightProvider.PROFILE_LISTENER,
                new String[] { ILightpathProvider.PROFILE_NAME });

        activatorLogger.exiting(CLASS, METHOD);
    }

    private void stopCIMProfileObjectFactory() {
        final String METHOD = "stopCIMProfileObjectFactory"; //$NON-NLS-1$
        activatorLogger.entering(CLASS, METHOD);

        // Remove the service
        if (cimProfileRegistration != null) {
            // Resetting to null right after unregistering means a second stop call skips
            // unregister.
            cimProfileRegistration.unregister();
            cimProfileRegistration = null;
        }

        // Cleared unconditionally, so getProfileFacotry returns null after any stop, including one
        // that follows a failed start.
        profileFactory = null;

        activatorLogger.exiting(CLASS, METHOD);
    }

    public static String getPLUGIN_ID() {
        return PLUGIN_ID;
    }

    /**
     * Each of these three getters asks the tracker anew on every call, so the result can be null
     * while that service is absent.
     */
    public IUsmiCimClientFactory getUsmiCimClientFactory() {
        return USMSServiceTracker.getInstance().getUsmiCimClientFactoryService();
    }

    public ResourceCachingService getRcsService() {
        return USMSServiceTracker.getInstance().getResourceCachingService();
    }

    public IManageableElementService getMeService() {
        return USMSServiceTracker.getInstance().getManageableElementService();
    }

    /**
     * Null before the first successful start and after any stop, so callers must handle null.
     */
    public ICIMProfileProviderFactory getProfileFacotry() {
        return this.profileFactory;
    }
}
