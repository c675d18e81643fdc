package com.ibm.usmi.services.updates.tasks.listener;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.scheduler.IMutableSubJobActivation;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.installation.IInstallationRequestStatus;
import com.ibm.usmi.services.updates.installation.IInstallationStatusListener;
import com.ibm.usmi.services.updates.installation.IInstallationUpdateStatus;
import com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.tasks.UpdateInstallTask;
import com.ibm.usmi.services.updates.tasks.UpdateUninstallTask;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This listener receives status updates as instalations proceed, allowing
 *  the task to relay that information into its activation context.
 *  
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2006, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class InstallationStatusListener implements IInstallationStatusListener{
    private static final String CLASS =
        InstallationStatusListener.class.getName();
    
    /**
     * Total number of updates the install request tracks.
     */
    private int m_numUpdates = 0;
    
    /**
     * Number of updates completed.
     */
    private int m_updatesCompleted = 0;   
    
    /**
     * The activation context the listener reports into.
     */
    private IActivationContext m_context = null;
    
    /**
     * An internal flag signifying whether the task installs or uninstalls (true for uninstalls)
     */
    private final boolean m_isForUninstall;

    /**
     * Per sub-activation counters: completions so far, measured against the total assigned by
     * assignTotalUpdatesNumberForSubActivation.
     */
    private class UpdatesNumber {
        int m_subUpdatesCompleted = 0;      // Number of sub updates completed for specific sub activation.
        int m_subNumUpdates = 0;            // Total number of sub updates to install/uninstall for specific sub activation. 
    }
    /**
     * Keyed by the sub-job key built from the target by UpdateInstallTask or UpdateUninstallTask;
     * only keys placed here get per-sub-activation progress.
     */
    private Map<String,UpdatesNumber> subActivationUpdatesNumber = new HashMap<String,UpdatesNumber>();
    
    /**
     * Default constructor
     * 
     * @param context The activation context to report to
     */
    public InstallationStatusListener(IActivationContext context, boolean isForUninstall) {
        // A null context is rejected up front because every callback synchronizes on it.
        if(context == null) {
            throw new IllegalArgumentException("Unable to create InstallationStatusListener " +
                    "with null task activation context.");
        } else {
            m_context = context;
            m_isForUninstall = isForUninstall;
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public void notifyException(IInstallationRequestStatus reqStatus,
            IInstallationUpdateStatus upStat) {
        // Do nothing
    }

    /**
     * {@inheritDoc}
     */
    public void notifyProviderComplete(
            InstallationProviderConfig providerConfig, int status) {
        // Do nothing
    }

    /**
     * {@inheritDoc}
     */
    public void notifyRequestCompleted(IInstallationRequestStatus istatus) {
        final String METHOD = "notifyRequestCompleted";
        
        // All counters and the context are guarded by the context's monitor, which is shared with
        // any other code locking the same context.
        synchronized(m_context) {
            // Update the target's status...
            IManageableComponent target = istatus.getTarget();
            
            if(target == null) {
                // No target system found...log status and return
                Logger.getLogger(getClass().getPackage().getName()).
                    logp(Level.SEVERE, CLASS, METHOD, "No target system found on the " +
                        "request: {0}", istatus);
            } else {
                // Three request status codes map onto target status codes; any other code is
                // logged and leaves the target's status unchanged.
                int status = istatus.getStatusValue();
                
                // Map the request's final status onto the target's status
                switch(status) {
                    case -705:
                        m_context.setStatusForTarget(target, 3);
                        break;
                    case 703:
                        m_context.setStatusForTarget(target, 2);
                        break;
                    case 704:
                        m_context.setStatusForTarget(target, 5);
                        break;
                    default:
                        // Unexpected status...log and continue
                        Logger.getLogger(getClass().getPackage().getName()).
                            logp(Level.WARNING, CLASS, METHOD, "Unexpected status ''{0}'' for " +
                                "complete install request on target: {1}", new Object[] {status, target});
                        break;
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void notifyRequestProgressChange(IInstallationRequestStatus status) {
        // Do nothing
    }

    /**
     * {@inheritDoc}
     */
    public void notifyStatusChanged(IInstallationRequestStatus status) {
        // This status update isn't detailed enough to do anything with...do nothing here.
    }

    /**
     * {@inheritDoc}
     */
    public void notifyUpdateComplete(IInstallationRequestStatus reqStatus,
            IInstallationUpdateStatus upStat) {
        synchronized(m_context) {
            // Increment "global" counter - overall completion uses only 90 percent of the progress bar... 
            m_updatesCompleted++;
            // Float division avoids integer truncation, and the overall bar stops at 90 percent.
            // Example: 3 of 10 updates done gives 3/10*90 = 27. addToTotalNumberUpdates must have
            // set a non-zero total first.
            float f_updatesCompleted = m_updatesCompleted;
            float f_numUpdates = m_numUpdates;
            
            int percent = Math.round((f_updatesCompleted/f_numUpdates)*90f);
            m_context.updateProgress("PROGRESSCATEGORYOVERALL", percent);
            
            // Increment subActivation-specific counter
            IManageableComponent target = reqStatus.getTarget();
            // The key must be built the same way the task built it, or no sub-job activation is
            // found.
            String subJobKey;
            if (m_isForUninstall) {
            	subJobKey = UpdateUninstallTask.generateSubJobKey(target);
            } else {
            	subJobKey = UpdateInstallTask.generateSubJobKey(target);
            }
            // With no matching sub-job activation, or no total assigned for its key, only the
            // overall progress moves.
            IMutableSubJobActivation subJobActivation = TaskUtils.findSubJobActivationByID(m_context, subJobKey);
            if (subJobActivation != null) {
                if (subActivationUpdatesNumber.containsKey(subJobKey)) {
                    UpdatesNumber updNum = subActivationUpdatesNumber.get(subJobKey);
                    updNum.m_subUpdatesCompleted++;
                    float f_subUpdatesCompleted = updNum.m_subUpdatesCompleted;
                    float f_subNumUpdates = updNum.m_subNumUpdates;
                    // Example: 2 of 3 done gives 66.67, rounded to 67. The cap at 100 covers more
                    // completions than the assigned total.
                    int total = Math.round(f_subUpdatesCompleted/f_subNumUpdates*100f);
                    if (total > 100) {
                        total = 100;
                    }
                    subJobActivation.setPercentComplete(total);
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void notifyUpdateProgressChange(IInstallationRequestStatus reqStatus,
            IInstallationUpdateStatus upStat) {
        // This status update isn't detailed enough to do anything with...do nothing here.
    }

    /**
     * {@inheritDoc}
     */
    public void notifyUpdateStatusChanged(IInstallationRequestStatus reqStatus,
            IInstallationUpdateStatus status) {
        // This status update isn't detailed enough to do anything with due to all the other
        //  methods...do nothing here.
    }

    /**
     * Adds the given number of updates to the total number tracked by this listener.
     * 
     * @param numUpdates The number of updates to add
     */
    public void addToTotalNumberUpdates(int numUpdates) {
        synchronized(m_context) {
            UpdateLogUtilities.getLogger().
                entering(CLASS, "addToTotalNumberUpdates", numUpdates);
            // Totals accumulate across calls and are never reduced here.
            m_numUpdates += numUpdates;
            UpdateLogUtilities.getLogger().
                exiting(CLASS, "addToTotalNumberUpdates", m_numUpdates);
        }
    }
    
    public void assignTotalUpdatesNumberForSubActivation(String subJobKey, int subNumUpdates) {
        synchronized(m_context) {
            UpdateLogUtilities.getLogger().
                entering(CLASS,"assignTotalUpdatesNumberToSubActivation", new String[] { subJobKey, String.valueOf(subNumUpdates)});
            
            // A null key or a zero count is only logged, so notifyUpdateComplete never divides by
            // a zero total for a stored key.
            if ( subJobKey != null && subNumUpdates != 0) {
                // do not add to if existing, just replace it
                UpdatesNumber updNum = new UpdatesNumber();
                updNum.m_subNumUpdates = subNumUpdates;
                // Replaces any existing entry, which resets its completed count to zero.
                subActivationUpdatesNumber.put(subJobKey, updNum);
            } else {
                UpdateLogUtilities.getLogger().
                    logp(Level.SEVERE, CLASS, "assignTotalUpdatesNumberForSubActivation",
                        "subJobKey is null or subNumUpdates is 0. subJobKey: ''{0}'', subNumUpdates: ''{1}''",
                        new String[]{subJobKey, String.valueOf(subNumUpdates)});
            }
            UpdateLogUtilities.getLogger().
            exiting(CLASS, "assignTotalUpdatesNumberToSubActivation", subActivationUpdatesNumber.toString());
        }
    }
}
