package com.ibm.usmi.services.updates.tasks;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.compliance.ComplianceStatus;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.IRelationshipProviderConfig;
import com.ibm.usmi.services.updates.compliance.IUpdateRelationshipRequestStatus;
import com.ibm.usmi.services.updates.compliance.IUpdateRelationshipStatus;
import com.ibm.usmi.services.updates.compliance.IUpdateRelationshipStatusListener;
import com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources;
import com.ibm.usmi.services.updates.compliance.util.ComplianceCheckAnalysis;
import com.ibm.usmi.services.updates.compliance.validator.IComplianceCheckStatusListener;
import com.ibm.usmi.services.updates.internal.IProxyTargetActivationContext;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class reports the progress and the targets' status of a single
 * update validation task.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UpdateComplianceTaskListener implements IUpdateRelationshipStatusListener, IComplianceCheckStatusListener
{
    private static final Logger m_logger = Logger.getLogger(UpdateComplianceTaskListener.class.getPackage().getName());
    private static final String CLASS = UpdateComplianceTaskListener.class.getName();

    /**
     * Guards m_numCompletedTargets, which both the completion callbacks and reset() change.
     */
    private final Object NUM_TARGETS_LOCK= new Object();

    /* The task context */
    private final IActivationContext m_context;
    
    /* True if the target type is Updates */
    private final boolean m_targetTypeIsUpdate;
    
    /* The number of totalTargets */
    private final int m_totalTargets;

    /**
     * Counts completed and cancelled target validations. Validation exceptions do not advance it.
     */
    private int m_numCompletedTargets= 0;

    /**
     * A non-positive totalTargets is only logged. notifyTargetValidationComplete then reports 100%
     * for every target.
     */
    UpdateComplianceTaskListener(IActivationContext context, boolean targetingUpdates, int totalTargets)
    {
            m_context = context;
            m_targetTypeIsUpdate = targetingUpdates;
            m_totalTargets = totalTargets;
            if (totalTargets <= 0) 
            {
                    if (m_logger.isLoggable(Level.WARNING))
                    {
                            m_logger.logp(Level.WARNING, CLASS, "<init>", "Number of total targets should be greater than 0.");
                    }
            }
    }

    protected static int getDefaultUpdateRelationshipStatusListenerBitMask()
    {
            return 34;
    }

    protected static int getDefaultComplianceCheckStatusListenerBitMask()
    {
            return 273;
    }
    

    @Override
    public void notifyException(IUpdateRelationshipRequestStatus resultStatus, IUpdateRelationshipStatus errorStatus)
    {
            /* Nothing to do here, for this scenario */
    }

    @Override
    public void notifyProviderComplete(IRelationshipProviderConfig config, int status)
    {
            /* Nothing to do here, for this scenario */
    }

    /**
     * The relationship request covers the first half of the task, so its completion puts overall
     * progress at exactly 50%.
     */
    @Override
    public void notifyRequestComplete(IUpdateRelationshipRequestStatus resultStatus)
    {
        m_context.updateProgress("PROGRESSCATEGORYOVERALL", 50L);
        if (m_logger.isLoggable(Level.FINEST))
        {
             m_logger.logp(Level.FINEST, CLASS, "notifyRequestComplete", "Update Relationship Request Complete, overall task progress is: 50%");
        }
    }

    @Override
    public void notifyRequestProgressChange(IUpdateRelationshipRequestStatus resultStatus)
    {
        // For processing k targets:
        // - the update rels request reflects 1/k of progress for each system
        // - the compliance chk reflects 1/k of the progress for each system
        // So, the total progress is the sum of the two, or 50% of the total each.
        long requestProgress = resultStatus.getCurrentProgressValue();
        // Halves request progress and rounds: 75 gives 38 (37.5 rounded up), and 100 gives 50.
        long taskProgress = Math.round(requestProgress / 2.0f);
        m_context.updateProgress("PROGRESSCATEGORYOVERALL", taskProgress);
        if (m_logger.isLoggable(Level.FINEST))
        {
            final String msg = "Update Relationship Request Progress Changed, overall task progress is: " + taskProgress + "%";
            m_logger.logp(Level.FINEST, CLASS, "notifyRequestProgressChange", msg);
        }
    }
    
    @Override
    public void notifyUpdateComplete(IUpdateRelationshipRequestStatus resultStatus, IUpdateRelationshipStatus updateRelStatus)
    {
            // Only used for Validation of Updates, not for Validation of Systems
            if (m_targetTypeIsUpdate)
            {
                // Set the status of the update target (3: failed, 2: complete)
                int status = (updateRelStatus.isCompleteWithError() ? 3 : 2);
                // The status is set on the update itself, not on a system.
                m_context.setStatusForTarget(updateRelStatus.getUpdate(), status);
            }
    }

    @Override
    public void notifyUpdateProgressChange(IUpdateRelationshipRequestStatus resultStatus, IUpdateRelationshipStatus updateRelStatus)
    {
            /* Nothing to do here, for this scenario */
    }

    /**
     * A cancelled system is logged and then handled as a completion. It counts toward progress and
     * is set to Complete (2).
     */
    @Override
    public void notifyTargetValidationCancelled(IManageableComponent system)
    {
        final String METHOD = "notifyTargetValidationCancelled";
        m_logger.entering(CLASS, METHOD, system);
        
        UpdateLogUtilities.publishMessage(UpdateComplianceResources.class.getClassLoader(), 
                "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources", 
                "SYSTEM_VALIDATION_CANCELLED",
                new String[] { UpdateServicesUtilities.getDisplayName(system) }, 150,
                (int) system.getObjectID(),
        m_context, null);        
        // Allow same handling for cancellation and completion of task - outputstatuses will be null for cancellation
        notifyTargetValidationComplete(system, null, null);
        
        m_logger.exiting(CLASS, METHOD);
    }
    
    /**
     * Each call counts one target. Progress is 50% plus the completed share of the other 50%: 3 of
     * 4 targets gives 50 + round(37.5) = 88. Only a value of 100 or more is pushed to the context;
     * lower values are just logged.
     */
    @Override
    public void notifyTargetValidationComplete(IManageableComponent system, ComplianceCheckAnalysis outputAnalysis, ComplianceStatus outputStatuses)
    {
        final String METHOD = "notifyTargetValidationComplete";
        m_logger.entering(CLASS, METHOD, system);
        
        // The compliance check is about 50%, of the progress ...
        //      (the other 50% should've been done by the update relationship 
        //      request, before this listener got called)
        long taskProgress;
        synchronized(NUM_TARGETS_LOCK)
        {
            m_numCompletedTargets++;
            if (m_numCompletedTargets == m_totalTargets)
            {
                taskProgress = 100;   // Guard the 100 %, just in case
            }
            else if (m_totalTargets > 0)
            {
                    // Total systems should always be greater than 0 ...
                    taskProgress = 50 + Math.round(((float) m_numCompletedTargets / m_totalTargets)*50);
            }
            else
            {
                    // Avoid divide by zero altogether (and set progress to 100%)
                    taskProgress = 100;
                    if (m_logger.isLoggable(Level.WARNING))
                    {
                        m_logger.logp(Level.WARNING, CLASS, METHOD, "Avoiding divide-by-zero since total targets is 0; must set progress to 100%.");
                    }
            }
        }
        
        // Set the status of the system, handling the target-to-proxy mapping
        IManageableElement targetToSetStatus = system;
        // With a proxy context, the status goes to the original target the proxy was created for.
        if (m_context instanceof IProxyTargetActivationContext)
        {
            IProxyTargetActivationContext proxyContext = (IProxyTargetActivationContext)m_context;
            targetToSetStatus = proxyContext.getOriginalTarget(system);
        }
        // Complete (2) is set whatever the analysis holds, including the nulls passed on
        // cancellation.
        m_context.setStatusForTarget(targetToSetStatus, 2);

        // if the overall progress is 100, then set it
        if (taskProgress >= 100)
        {
            m_context.updateProgress("PROGRESSCATEGORYOVERALL", taskProgress);
        }
        
        if (m_logger.isLoggable(Level.FINEST))
        {
            final String msg = "Update Compliance Check Progress Changed, overall task progress is: " + taskProgress + "%";
            m_logger.logp(Level.FINEST, CLASS, METHOD, msg);
        }
        
        m_logger.exiting(CLASS, METHOD);
    }
    
    /**
     * For update validation the exception only reaches the log and the target keeps its current
     * status. It never advances the completed count, so progress cannot reach 100 through this
     * path.
     */
    @Override
    public void notifyTargetValidationException(IManageableComponent target, UpdateServiceException exception)
    {
            // If this task is for validation of systems, set the system's status to Failed.
            if (!m_targetTypeIsUpdate)
            {
                m_context.setStatusForTarget(target, 3);
            }
            
            // Write the exception to the log
            UpdateLogUtilities.logException(exception, CLASS, "notifyTargetValidationException", Level.SEVERE);
    }
    
    /**
     * Restarts counting so that the listener can track a new pass over the same total.
     */
    protected void reset()
    {
        synchronized(NUM_TARGETS_LOCK)
        {
            m_numCompletedTargets = 0;
        }
    }
}
