package com.ibm.usmi.kernel.scheduler;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.scheduler.IJobService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * This class contains all the process to restore previously
 * Registered Automation Jobs.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public class AutomationJobRestore implements Runnable {
	/**
	 * These statics are shared by every instance and by every thread that runs the restore.
	 */
	private static ResourceCachingService rcs = null;
	private static USMSSchedulerService schedService = null;
	private static AutomationJobRestore theInstance = null;
	protected static IPersistenceService persistenceSvc = null;
    private static boolean jobsRestored = false;
    private static boolean jobRestoreStarted = false;
    private static boolean cleanupEnabled = false;

    /**
     * 1 * 60 * 60 * 1000 = 3,600,000 ms, which is one hour.
     */
    private static final int DEF_CLEANUP_INT = 1 * 60 * 60 * 1000;  // every 1 hour by default.
    // cleanupInterval is the time period for which the cleanup thread sleeps.
    private static int cleanupInterval = DEF_CLEANUP_INT;  // cleanup every DEF_CLEANUP_INT

	// Initialize the logger
    protected static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.scheduler");

    protected AutomationJobRestore() {

	}

    /**
	 * Creates an instance of the Automation Job Restore Object
	 * @return the newly created Automation Job Restore Object
	 */
   public static AutomationJobRestore createInstance() {
       // Locking on the class means concurrent first callers all get the same instance. Later
       // calls return it without fetching the scheduler service again.
       synchronized (AutomationJobRestore.class) {
	       if (theInstance == null) {  //only need to create instance once
		       theInstance = new AutomationJobRestore();

               schedService = USMSSchedulerService.getInstance();
               // A missing registration is only logged; the instance is still returned, and run()
               // retries the lookup.
               if (getService(IJobService.SERVICE_NAME) == null) {
            	   logger.log(Level.WARNING, "AutomationJobRestore.ctor: USMSSchedulerService not registered in OSGI Service Registry.");
               }
	       }
       }
       return theInstance;
	}

	/**
	 * Returns whether all Automation Jobs have been restored or not.
	 * @return Automation Job restore status
	 */
	public boolean isJobRestoreComplete() {
		return jobsRestored;
	}

    public void run() {
        // The flag is set before any work is done, so a second call returns at once, even while
        // the first call is still restoring.
        if (jobRestoreStarted)
            return;

        jobRestoreStarted = true;

        // Spin until we can get the required services,
        // the resource caching service, the scheduler service
        // and the persistence service.
        while ((rcs == null) || (schedService == null) ) {
            if (rcs == null) {
        		rcs = USMSServiceTracker.getInstance().getResourceCachingService();
            }
            if (schedService == null) {
    			schedService = USMSSchedulerService.getInstance();
	            if (getService(IJobService.SERVICE_NAME) == null) {
	            	// Clearing the reference makes the loop wait until the job service is
	            	// registered in OSGi, not just until the singleton exists.
	            	schedService = null;
	            	logger.log(Level.WARNING, "AutomationJobRestore.run: USMSSchedulerService not registered in OSGI Service Registry.");
	            }
           	}
            if (persistenceSvc == null) {
        		persistenceSvc = USMSPersistenceService.getInstance();
                if (getService(IPersistenceService.SERVICE_NAME) == null) {
                	persistenceSvc = null;
                	logger.log(Level.WARNING, "AutomationJobRestore.run: USMSPersistenceService not registered in OSGI Service Registry.");
                }
           	}
            if ((rcs != null) && (schedService != null) && (persistenceSvc != null)) {
            	break;
            }
            try {
				// An interrupt is ignored and the loop keeps retrying.
				Thread.sleep(1000);
			} catch (InterruptedException e) {}
        }

    	// Okay, we have our needed services, try to restore job data
        try {
        	ResourceInstance[] actPlanResInstances = getActivityPlanResources();
        	// This is null when the cache lookup threw; that case is logged only at FINEST, so it
        	// looks the same as having no plans.
        	if (actPlanResInstances != null) {
        		//we have ActivityPlans so get jobs

                AutomationJobStore jobStore = new AutomationJobStore();

                for(ResourceInstance actPlanResource: actPlanResInstances) {

					// Get the Id and name from the result array.
                	String name = actPlanResource.getProperty("Name").getValue(); //just for debug
					String actPlanId = actPlanResource.getProperty("Id").getValue();

                    logger.log(Level.FINE, "AutomationJob: got activity plan from db" + name + ", " + actPlanId);

					// Create an Automation Job with the data that was persisted.
                    AutomationJob aJob = jobStore.restoreJobData(actPlanId);

                    // A plan whose job cannot be rebuilt is logged and skipped, and the remaining
                    // plans are still processed.
                    if (aJob != null) {
        	    		schedService.addAutomationJob(aJob);
                    } else {
            			logger.log(Level.SEVERE, "Error restoring Automation Job from persistent store. " + actPlanId);
                    }
                } //end for
           }
       }
       catch (MessageException e) {
		   logger.log(Level.SEVERE, "Error restoring Automation Jobs from db and persistent store. " + e.getMessage(), e);
	   }

       // This is set even when restoring failed, so "complete" means the attempt has finished, not
       // that it succeeded.
       jobsRestored = true;
    }

    public ResourceInstance[] getActivityPlanResources() throws MessageException {
    	// Selects every ActivityPlan whose OID is nonzero.
    	String query = "OID != 0";

    	ResourceListCriteria criteria = new ResourceListCriteria("ActivityPlan", null, query);
        ResourceInstance [] actPlanResInstances = null;

		// This local variable hides the static field and is fetched again from the tracker on
		// every call.
		ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();

        try {
        	actPlanResInstances = rcs.getResources(criteria);
        } catch (ResourceCachingException e) {
        	logger.log(Level.FINEST, "AutomationJobRestore.getActivityPlanResources:Exception getting ActivityPlans for restore.", e);
        }
        return actPlanResInstances;
    }

    public void setCleanupEnabled(boolean bVal) {
        cleanupEnabled = bVal;
    }
    public boolean getCleanupEnabled() {
        return cleanupEnabled;
    }

    /**
     * Set the cleanup interval.
     * @param delayInMillis sets the sleep time of the cleanup thread.
     *
     */
    public void setCleanupInterval(int delayInMillis) {
        // Zero is accepted. Any negative value falls back to the one-hour default.
        if (delayInMillis >= 0) {
            cleanupInterval = delayInMillis;
        } else {
            cleanupInterval = DEF_CLEANUP_INT;
        }
    }

    /**
     * Get the cleanup interval.
     * @return the cleanup interval
     */
    public int getCleanupInterval() {
        return cleanupInterval;
    }

    void cleanUpActivations() {
        // The flag is checked only between sweeps, so disabling cleanup can take up to one full
        // interval to take effect.
        while (cleanupEnabled) {
            List<AutomationJob> jobsList = schedService.getAutomationJobs();

            for (int i = 0; i < jobsList.size(); i++)
            {
                AutomationJob job = jobsList.get(i);
                job.deleteOldActivations();
            }

            try {
                // Sleep for cleanupInterval time.
				Thread.sleep(cleanupInterval);
			} catch (InterruptedException e) {}
        }
    }

    /**
     * Utility method to retrieve an OSGI service reference given it's
     * service name.
     * @param serviceName Service Name registered with OSGI
     * @return Reference to the OSGI service requested
     */
    public static Object getService(String serviceName) {
        Object service = null;
        ServiceReference serviceRef = null;

        // Returns null when either the bundle context or the service reference is missing, and
        // each case is logged.
        BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext();
        if (bundleContext != null) {
	        serviceRef = bundleContext.getServiceReference(serviceName);
        }
        else {
        	logger.log(Level.WARNING, "AutomationJobRestore.getService: Bundle Context is null when calling CoreKernelBundleActivator.getBundleContext(). Requested Service Name: " + serviceName);
        }

        if ((serviceRef != null) && (bundleContext != null)) {
        	service = bundleContext.getService(serviceRef);
        }
        else {
            logger.log(Level.WARNING, "AutomationJobRestore.getService: ServiceRef or BundleContext is null. Error getting service: " + serviceName);
        }

        return service;
    }
}
