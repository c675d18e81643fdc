package com.ibm.usmi.services.updates.tasks;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.IInstallationRequest;
import com.ibm.usmi.services.updates.installation.IInstallationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
* This class handles activation mappings for the InstallationTask.  It maintains
* the mapping between InstallationTask activation context objects (scheduler
* activations) and InstallationRequest objects (one-to-many),
* as well as the canceled state for an InstallationTask activation context.
* This class is thread-safe.
*/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
final class InstallationTaskActivationMap
{
    // The class name of this class used for logging
    private static final String  CLASS = InstallationTaskActivationMap.class.getName();

    // Initialize the logger with the same package as this class
    private static final Logger  m_logger = Logger.getLogger(InstallationTaskActivationMap.class.getPackage().getName());

    // This map provides the relationship between an activation context object (the hashCode
    // of the context is used as key) and its canceled flag for cancel detection when running.
    private final Map<Integer, Boolean>  m_contextToCanceledFlag = new HashMap<Integer, Boolean>();

    /**
     * Same key as the canceled-flag map. The value stays null until the first request is set, then
     * holds the requests currently running for that activation.
     */
    private final Map<Integer, List<IInstallationRequest>> m_contextToCurrentRequests = new HashMap<Integer, List<IInstallationRequest>>();


    /**
     * Cancels the installation requests associated with the provided activation context,
     * if there are any running, and marks the activation as cancelled
     *
     * @param context the activation context for which to cancel any current requests and mark as cancelled
     * @param task the task from which to remove the targets of canceled requests
     * @return true if a matching activation context was found
     */
    public synchronized boolean cancelActivation(IActivationContext context, BaseInstallTask task)
    {
        final String METHOD = "cancelActivation";
        m_logger.entering(CLASS, METHOD, context);

        // Every method keys by getHashCode, so contexts with the same job and activation IDs share
        // one entry.
        int key = getHashCode(context);
        Boolean canceled = m_contextToCanceledFlag.get(key);
        // A null flag means the context was never added or was already removed. Nothing is
        // canceled and false is returned.
        if (canceled == null) {
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD, "Did not find mapped activation for hashcode ''{0}'' and activation: {1}", new Object[] { key, context });
            m_logger.exiting(CLASS,METHOD,false);
            return false;
        }

        // The flag is set before any request is canceled, so isCanceled reports true even if every
        // service cancel below fails. It stays true until removeActivation.
        m_contextToCanceledFlag.put(key, Boolean.TRUE);

        IInstallationService service = UpdateInstallTask.getInstallationService();

        List<IInstallationRequest> requests = m_contextToCurrentRequests.get(key);
        if (requests != null) {
            for (IInstallationRequest request : requests) {
                if (request != null) {
                    try {
                        service.cancel(request);

                        // The target is removed only when cancel did not throw. A failed cancel
                        // leaves its target active, and the loop goes on to the next request.
                        task.removeActiveTarget(request.getTarget());
                    }
                    catch (UpdateServiceException e) {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, task.getTaskID() + ": An exception occurred trying to cancel a request: " + request, e);
                    }
                }
            }
        }

        m_logger.exiting(CLASS,METHOD,true);
        return true;
    }


    /**
     * Adds a new activation context to the map and mark it as not canceled.
     *
     * @param context the activation context to add to the internal map.
     */
    public synchronized void addActivation(IActivationContext context)
    {
        int key = getHashCode(context);
        m_contextToCanceledFlag.put(key, Boolean.FALSE);
        // Re-adding a known context resets its flag to false and drops any tracked requests.
        m_contextToCurrentRequests.put(key, null);
    }


    /**
     * Removes the provided activation context and its requests from the internal maps.
     *
     * @param context the activation context to remove.
     */
    public synchronized void removeActivation(IActivationContext context)
    {
        int key = getHashCode(context);
        // After removal, cancelActivation returns false and isCanceled throws.
        m_contextToCanceledFlag.remove(key);
        m_contextToCurrentRequests.remove(key);
    }

    /**
     * Adds an installation request to the current requests of the specified activation context.
     *
     * @param context the activation context to add the installation request for.
     * @param request the installation request to add for the specified activation context.
     */
    public synchronized void setRequestForActivation(IActivationContext context, IInstallationRequest request)
    {
        int key = getHashCode(context);
        // A missing entry and a null placeholder are both treated alike, and the list is created
        // on the first request. Duplicate requests are kept.
        List<IInstallationRequest> requests = m_contextToCurrentRequests.get(key);
        if (requests == null) {
            requests = new ArrayList<IInstallationRequest>();
            m_contextToCurrentRequests.put(key, requests);
        }
        requests.add(request);
    }

    /**
     * Removes an installation request from the current requests of the specified activation context.
     *
     * @param context the activation context to remove the installation request from.
     * @param request the installation request to remove.
     */
    public synchronized void removeRequestForActivation(IActivationContext context, IInstallationRequest request)
    {
        int key = getHashCode(context);
        List<IInstallationRequest> requests = m_contextToCurrentRequests.get(key);
        // Only the first equal request is removed. An unknown context or request is ignored.
        if (requests != null)
            requests.remove(request);
    }


    /**
     * Checks if the provided activation context has been canceled.
     *
     * @param context the activation context for which to determine the canceled state.
     * @throws NullPointerException if the specified activation is not found in the internal map.
     */
    public synchronized boolean isCanceled(IActivationContext context)
    {
        // Call only between addActivation and removeActivation for this context.
        return m_contextToCanceledFlag.get(getHashCode(context)).booleanValue();
    }


    /**
     * Generates an integer hashcode based on the provided activation context for use in a map.
     *
     * @param context the activation context for which to generate a hashcode value.
     */
    protected static int getHashCode(IActivationContext context)
    {
        // The context and its activation must not be null. The job may be null and then counts as
        // ID 0.
        final IJobActivation activation = context.getJobActivation(); 
        final IJob job = activation.getJob();

        final int prime = 31;
        int result = 1;
        // IDs are narrowed to int before mixing. For example, job 5 and activation 7 give
        // 31*(31*1+5)+7 = 1123.
        result = prime * result + (int)(job == null ? 0 : job.getID());
        result = prime * result + (int)activation.getActivationID();
        return result;
   }

}
