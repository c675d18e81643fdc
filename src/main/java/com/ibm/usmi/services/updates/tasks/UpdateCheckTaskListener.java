/*
 * Collects the outcome of one update-acquisition request, target by target, and reports each
 * target's status and the overall progress to the task's activation context. Targets are first
 * linked to the provider configs they depend on through addTargetToProviderConfigMapping. As the
 * acquisition service calls back, each provider is recorded as done, and each target whose
 * providers are all done is marked Complete or Failed exactly once. When the whole request
 * finishes, any endpoint still without a status is marked Complete. Afterwards callers can read
 * the failed targets, the targets with new updates and the remaining completed targets.
 */
package com.ibm.usmi.services.updates.tasks;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequest;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionStatusListener;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionUpdateStatus;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class stores the validation status of a single update check task.
 * After update checks have been run, the instance of this class can be
 * interrogated to decipher the results of targets' update checks.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UpdateCheckTaskListener implements IAcquisitionStatusListener
{
        static final String copyright = "(C) Copyright Example Corp. 2006, 2010.";

        /**
         * Class name passed to every logp call so log records name this listener as their source.
         */
        static final String CLASS = UpdateCheckTaskListener.class.getName();
        static Logger m_logger = Logger.getLogger(UpdateCheckTaskListener.class.getPackage().getName());

        // Flag indicating whether to report status for all endpoints.
        protected static boolean REPORT_STATUS_FOR_ALL_ENDPOINTS = true;

        /**
         * Receives per-target statuses and the overall progress, so it must be set before any
         * notification arrives.
         */
        protected IActivationContext m_context = null;
        protected IAcquisitionTaskData m_taskData = null;
        /**
         * Taken once from the task data in the constructor; every per-target success and
         * new-update check reads this same status object.
         */
        protected IAcquisitionRequestStatus m_requestStatus = null;

        /**
         * Replaced wholesale, not appended to, each time notifyException is called.
         */
        protected List<UpdateServiceException> m_exceptionList = new ArrayList<UpdateServiceException>();

        // Provider configs used by each target.
        protected final Map<IManageableComponent, List<IAcquisitionProviderConfig>> m_targetToProviderConfigMapping = new HashMap<IManageableComponent, List<IAcquisitionProviderConfig>>();
        /**
         * Used as a set: each completed provider config maps to itself, so only key membership
         * matters.
         */
        protected final Map<IAcquisitionProviderConfig, IAcquisitionProviderConfig> m_completedProviders = new HashMap<IAcquisitionProviderConfig, IAcquisitionProviderConfig>();
        /**
         * Each target appears at most once, because it is added only after a contains check.
         */
        protected final List<IManageableComponent> m_targetsWithNewUpdates = new ArrayList<IManageableComponent>();
        /**
         * Each target appears at most once, because it is added only after a contains check.
         */
        protected final List<IManageableComponent> m_targetsThatFailed = new ArrayList<IManageableComponent>();

        // All of the endpoints/systems for which status has already been reported.
        protected final Set<IManageableComponent> statusReportedForEndpoints = new HashSet<IManageableComponent>();

        /**
         * taskData must be non-null, because its request status is read here at once.
         */
        protected UpdateCheckTaskListener(IActivationContext context, IAcquisitionTaskData taskData)
        {
            m_context = context;

            m_taskData = taskData;
            m_requestStatus = m_taskData.getRequestStatus();
        }

        /**
         * Keeps the request's whole current exception list, so a later call discards whatever an
         * earlier call stored.
         */
        @Override
        public void notifyException(IAcquisitionRequestStatus requestStatus, IAcquisitionUpdateStatus updateStatus)
        {
            m_exceptionList = requestStatus.getExceptions();
        }

        /**
         * Runs after per-target processing, so only endpoints that finishProcessingTarget never
         * reached get the default status here.
         */
        @Override
        public void notifyRequestComplete(IAcquisitionRequestStatus requestStatus)
        {
            final String METHOD = "notifyRequestComplete";

            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "Received notification for RequestComplete status.");
            }

            // Report 'Complete' status for every endpoint that has no status reported yet
            if (REPORT_STATUS_FOR_ALL_ENDPOINTS)
            {
                IAcquisitionRequest request = m_taskData.getRequest();
                // With no request there is no endpoint list to walk, so no default statuses are
                // reported.
                if (request == null)
                    return;
                List<IManageableComponent> allEndpoints = request.getInspector().getSystems();
                for (IManageableComponent endpoint : allEndpoints)
                {
                    if (!statusReportedForEndpoints.contains(endpoint))
                    {
                        // Marks the endpoint Complete (status 2, the same value
                        // finishProcessingTarget uses for success) and records it so it is never
                        // reported twice.
                        m_context.setStatusForTarget(endpoint, 2);
                        statusReportedForEndpoints.add(endpoint);
                    }
                }
            }
        }

        @Override
        public void notifyRequestProgressChange(IAcquisitionRequestStatus requestStatus)
        {
            final String METHOD = "notifyRequestProgressChange";
            long requestCurrentProgressPercent = requestStatus.getCurrentProgressPercent();

            // Caps the acquisition's share of overall progress at 90 percent; longValue truncates,
            // so 100 becomes 90 and 7 becomes 6.3 and then 6.
            Double scaledDownProgress = requestCurrentProgressPercent * 0.90;
            m_context.updateProgress("PROGRESSCATEGORYOVERALL", scaledDownProgress.longValue());
            if (m_logger.isLoggable(Level.FINEST))
            {
                final String msg = "category: PROGRESSCATEGORYOVERALL, requestCurrentProgressPercent: " + requestCurrentProgressPercent;
                m_logger.logp(Level.FINEST, CLASS, METHOD, msg);
            }
        }

        /**
         * Synchronized so the completed-provider map and the per-target status reporting change
         * under one lock when providers finish on different threads.
         */
        @Override
        public synchronized void notifyProviderComplete(IAcquisitionProviderConfig providerConfig)
        {
            final String METHOD = "notifyProviderComplete";
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Received notification for ProviderComplete status for providerConfig with id '" + providerConfig.getId() + "'.");
            }

            // Recorded before the targets are checked, so that isTargetCompleted sees this
            // provider as finished.
            m_completedProviders.put(providerConfig, providerConfig);

            // Only targets already mapped are returned; a target mapped after this call is not
            // processed by this notification.
            List<IManageableComponent> targetsList = getTargetsThatUseProvider(providerConfig);
            for (IManageableComponent target : targetsList)
            {
                // A target that shares several providers is finished only on the notification that
                // completes its last provider.
                if (isTargetCompleted(target))
                {
                    finishProcessingTarget(target, providerConfig);
                }
            }
        }

        @Override
        public void notifyUpdateComplete(IAcquisitionRequestStatus requestStatus, IAcquisitionUpdateStatus updateStatus)
        {
            // There is nothing to do here.
        }

        @Override
        public void notifyUpdateProgressChange(IAcquisitionRequestStatus requestStatus, IAcquisitionUpdateStatus updateStatus)
        {
            // There is nothing to do here.
        }

        /**
         * Builds the target-to-provider index that notifyProviderComplete searches, so it must be
         * filled before providers report completion. It creates the list on first use and skips a
         * provider the target already has.
         */
        protected void addTargetToProviderConfigMapping(IManageableComponent target, IAcquisitionProviderConfig providerConfig)
        {
            List<IAcquisitionProviderConfig> providerConfigsList = m_targetToProviderConfigMapping.get(target);
            if (providerConfigsList == null)
            {
                providerConfigsList = new ArrayList<IAcquisitionProviderConfig>();
                m_targetToProviderConfigMapping.put(target, providerConfigsList);
            }
            if (!providerConfigsList.contains(providerConfig))
            {
                providerConfigsList.add(providerConfig);
            }
        }

        /**
         * Returns the live list, or null for a target that was never mapped.
         */
        public List<IAcquisitionProviderConfig> getProviderConfigsOfTarget(IManageableComponent target)
        {
            return m_targetToProviderConfigMapping.get(target);
        }

        /**
         * Scans every mapped target, so the cost grows with the number of targets times the length
         * of their provider lists.
         */
        public List<IManageableComponent> getTargetsThatUseProvider(IAcquisitionProviderConfig providerConfig)
        {
            List<IManageableComponent> targetsList = new ArrayList<IManageableComponent>();
            List<IAcquisitionProviderConfig> providerConfigList = null;
            for (IManageableComponent target : m_targetToProviderConfigMapping.keySet())
            {
                providerConfigList = m_targetToProviderConfigMapping.get(target);
                if (providerConfigList != null && providerConfigList.contains(providerConfig))
                {
                    targetsList.add(target);
                }
            }
            return targetsList;
        }

        /**
         * Reports a final status for one target whose providers have all finished. On success the
         * target is also added to the new-updates list when the request found any new update. On
         * failure it is added to the failed list. In both cases it is recorded so that
         * notifyRequestComplete skips it.
         */
        protected synchronized void finishProcessingTarget(IManageableComponent target, IAcquisitionProviderConfig providerConfig)
        {
            final String METHOD = "finishProcessingTarget";
            final String systemName = UpdateServicesUtilities.getElementName(target);
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "UpdateCheckTaskListener: systemName=" + systemName);
            }

            boolean targetCompletedSuccessfully = isTargetCompletedSuccessfully(target);
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "UpdateCheckTaskListener: targetCompletedSuccessfully=" + targetCompletedSuccessfully);
            }

            if (targetCompletedSuccessfully)
            {
                // This is the request-wide list, not filtered by target, so any new update in the
                // request counts for every target that succeeds afterwards.
                List<IAcquisitionUpdateStatus> newUpdateStatuses = m_requestStatus.getNewIAcquisitionUpdateStatusList();
                boolean newUpdatesFound = newUpdateStatuses.size() > 0;
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "UpdateCheckTaskListener: newUpdatesFound=" + newUpdatesFound);
                }

                if (newUpdatesFound && !m_targetsWithNewUpdates.contains(target))
                {
                    m_targetsWithNewUpdates.add(target);
                }

                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Setting 'Complete' status for target with oid '" + target.getObjectID() + "'...");
                }

                // Status 2 is the Complete status, as the log message above states.
                m_context.setStatusForTarget(target, 2);
            }
            else
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Setting 'Failed' status for target with oid '" + target.getObjectID() + "'...");
                }

                // Status 3 is the Failed status, as the log message above states.
                m_context.setStatusForTarget(target, 3);

                if (!m_targetsThatFailed.contains(target))
                    m_targetsThatFailed.add(target);
            }

            // Ensure that status is only reported for each endpoint/system once
            statusReportedForEndpoints.add(target);
        }

        /**
         * Synchronized on this listener, the same lock notifyProviderComplete holds while it
         * writes the completed-provider map.
         */
        public synchronized boolean isProviderCompleted(IAcquisitionProviderConfig providerConfig)
        {
            return m_completedProviders.containsKey(providerConfig);
        }

        /**
         * True only when every provider mapped to the target has reported completion; a target
         * with an empty provider list counts as completed.
         */
        public boolean isTargetCompleted(IManageableComponent target)
        {
            List<IAcquisitionProviderConfig> providerConfigsList = getProviderConfigsOfTarget(target);
            for (IAcquisitionProviderConfig providerConfig : providerConfigsList)
            {
                if (!isProviderCompleted(providerConfig))
                {
                    return false;
                }
            }
            return true;
        }

        /**
         * Fails on the first provider that is unfinished or finished with an error; with all
         * providers finished cleanly, or with an empty list, it returns true.
         */
        public boolean isTargetCompletedSuccessfully(IManageableComponent target)
        {
            final String METHOD = "isTargetCompletedSuccessfully";
            List<IAcquisitionProviderConfig> providerConfigsList = getProviderConfigsOfTarget(target);
            for (IAcquisitionProviderConfig providerConfig : providerConfigsList)
            {
                // Callers are expected to check isTargetCompleted first; reaching this branch logs
                // at SEVERE and treats the target as unsuccessful.
                if (!isProviderCompleted(providerConfig))
                {
                    String msg = "Internal error: isTargetCompletedSuccessfully() should not have been called yet, since the task hasn't finished acquiring updates for the target";
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
                    return false;
                }
                if (m_requestStatus.isProviderCompleteWithError(providerConfig))
                {
                    return false;
                }
            }
            return true;
        }

        /**
         * Returns a fresh list of every mapped target, so changing it does not alter the mapping.
         */
        public List<IManageableComponent> getTargets()
        {
            return new ArrayList<IManageableComponent>(m_targetToProviderConfigMapping.keySet());
        }

        /**
         * Returns the targets that neither failed nor have new updates.
         */
        public List<IManageableComponent> getTargetsThatCompleted()
        {
            // Filters every mapped target, so it also includes targets that have not been finished
            // yet. For example, with targets A, B and C, where A failed and B has new updates, the
            // result is [C].
            List<IManageableComponent> targetsThatCompleted = new ArrayList<IManageableComponent>();
            List<IManageableComponent> allTargets = getTargets();
            for (IManageableComponent target : allTargets)
            {
                if (!m_targetsThatFailed.contains(target))
                {
                    if (!m_targetsWithNewUpdates.contains(target))
                    {
                        if (!targetsThatCompleted.contains(target))
                        {
                            targetsThatCompleted.add(target);
                        }
                    }
                }
            }
            return targetsThatCompleted;
        }

        /**
         * Returns the internal list itself, so changes made by the caller alter this listener's
         * state.
         */
        public List<IManageableComponent> getTargetsThatFailed()
        {
            return m_targetsThatFailed;
        }

        /**
         * Returns the internal list itself, so changes made by the caller alter this listener's
         * state.
         */
        public List<IManageableComponent> getTargetsWithNewUpdates()
        {
            return m_targetsWithNewUpdates;
        }

        /**
         * Returns a copy of the exceptions reported to this task listener.
         */
        public List<UpdateServiceException> getExceptionList()
        {
            // The copy keeps callers from changing the stored list, but the exception objects
            // themselves are shared.
            return new ArrayList<UpdateServiceException>(m_exceptionList);
        }

        /**
         * Builds a separate map from each target to its provider config ids, in the same order as
         * the configs in the mapping. Later calls to addTargetToProviderConfigMapping do not
         * change a map already returned.
         */
        public Map<IManageableComponent, List<String>> getTargetToProviderConfigIdsMapping()
        {
            Map<IManageableComponent, List<String>> targetToProviderConfigIdsMapping = new HashMap<IManageableComponent, List<String>>();
            for (IManageableComponent target : m_targetToProviderConfigMapping.keySet())
            {
                List<IAcquisitionProviderConfig> providerConfigList = m_targetToProviderConfigMapping.get(target);
                if (providerConfigList != null)
                {
                    List<String> providerConfigListCopy = new ArrayList<String>();
                    for (IAcquisitionProviderConfig acqConfig : providerConfigList)
                    {
                        providerConfigListCopy.add(acqConfig.getId());
                    }
                    targetToProviderConfigIdsMapping.put(target, providerConfigListCopy);
                }
            }
            return targetToProviderConfigIdsMapping;
        }
}
