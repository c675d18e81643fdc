package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.scheduler.RemoteJob;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.ISubJobActivation;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.ICheckpointedActivationContext;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.syrerio.twg.engine.TWGJobLocalActivation;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskLocalActivation;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Activation context that splits the targets of an activation into local and remote ones and
 * consolidates status and progress reported for both before passing them to the wrapped context.
 */
@Copyright(
    "\n\n" + //$NON-NLS-1$
    "Licensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
    "(C) Copyright IBM Corp. 2011" + //$NON-NLS-1$
    " All Rights Reserved.\n" + //$NON-NLS-1$
    "\n" + //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
    "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
    "IBM Corp.\n\n\n") //$NON-NLS-1$
public class DistributedActivationContext implements ICheckpointedActivationContext
{

    /**
     * Sentinel meaning "no status yet". consolidateStatusForExecution returns the remote status
     * unchanged when the running status is this value.
     */
    private static final int ACT_STATUS_NONE = -99;
    
    private final ActivationContext delegate;
    private final int localMepCount;
    private final int remoteMepCount;
    private final TWGTaskLocalActivation localTaskAct;
    private final TWGJobLocalActivation localJobAct;
    
    /**
     * Status last set through the local path. It only counts toward the total when there is at
     * least one local target.
     */
    private int actLocalStatus;
    /**
     * Remote status keyed by the RemoteJob ds value. A later status from the same remote job
     * replaces the earlier one. Entries keyed 0 are ignored when the total is built.
     */
    private final Map<Long, Integer> actRemoteStatus;
    /**
     * Latest progress value per category for the local targets, and below for the remote targets.
     * Each category is combined in updateProgressTotal.
     */
    private final Map<String, Long> actLocalProgress;
    private final Map<String, Long> actRemoteProgress;
    
    private final Set<IManageableElement> localTargets;
    private final Set<IManageableElement> remoteTargets;
    
    /**
     * Splits the job's targets once, at construction. The target sets, the counts and the local
     * activations do not follow later changes to the job.
     */
    public DistributedActivationContext(final ActivationContext context) {
        delegate = context;
        localTargets = Collections.synchronizedSet(new HashSet<IManageableElement>());
        remoteTargets = Collections.synchronizedSet(new HashSet<IManageableElement>());
        
        final USMSTaskService taskService = USMSTaskService.getInstance();
        final TWGTaskActivation activation = context.getTaskActivation();
        ITask task = taskService.getByTaskID(activation.getTask().getID());
        String remoteEnablementType = USMSTaskService.getRemoteEnabledTasks().get(task.getTaskID());
        // When the remote-enabled task table has no entry for this task, the type is taken from
        // the task itself. It can stay null and is passed on to isLocalTarget as is.
        if (remoteEnablementType == null)
            if (task instanceof DefaultNoninteractiveTask) {
                DefaultNoninteractiveTask niTask = (DefaultNoninteractiveTask)task;
                remoteEnablementType = niTask.getRemoteEnablementType();
            }
        final IJobActivation act = context.getJobActivation();
        final List<IManageableElement> targets = act.getManageableElements();
        // Each target goes into exactly one of the two sets. A target listed twice in the job
        // counts only once.
        for (final IManageableElement target : targets) 
            if (taskService.isLocalTarget(target, remoteEnablementType))
                localTargets.add(target);
            else
                remoteTargets.add(target);
        // Both counts are fixed here and are the weights in updateProgressTotal. Changing the
        // returned sets later does not change them.
        localMepCount = localTargets.size();
        remoteMepCount = remoteTargets.size();
        
        // The status and progress maps and the local activations are created only when at least
        // one target is remote. Otherwise they stay null.
        if (remoteMepCount > 0) {
            actLocalStatus = 0;                                 // ExitStatus generated locally
            actRemoteStatus = Collections.synchronizedMap(new HashMap<Long, Integer>());
            actLocalProgress = Collections.synchronizedMap(new HashMap<String, Long>());
            actRemoteProgress = Collections.synchronizedMap(new HashMap<String, Long>());
            // These activations hold only the local targets. getActivationCollection and
            // getJobActivation therefore show task code the local share of the job.
            localTaskAct = TWGTaskLocalActivation.getInstance(context, localTargets);
            localJobAct = TWGJobLocalActivation.getInstance(context, localTargets);
        } else {
            actRemoteStatus = null;
            actLocalProgress = null;
            actRemoteProgress = null;
            localTaskAct = null;
            localJobAct = null;
        }
    }

    /**
     * Returns the live synchronized set. Iterating it needs a synchronized block on the set, as
     * with any Collections.synchronizedSet.
     */
    public Set<IManageableElement> getLocalTargets() {
        return localTargets;
    }
    
    public long getLocalTargetCount() {
        return localMepCount;
    }
    
    public Set<IManageableElement> getRemoteTargets() {
        return remoteTargets;
    }
    
    public long getRemoteTargetCount() {
        return remoteMepCount;
    }
    
    /**
     * Progress reported through the plain context interface is treated as local progress.
     */
    public void updateProgress(String category, long value) {
        updateProgressLocal(category, value);
    }
    
    /**
     * A repeated value for a category returns early, so the delegate only sees changes.
     */
    public void updateProgressLocal(String category, long value) {
        if (actLocalProgress == null) {    // all targets local, nothing to combine
            delegate.updateProgress(category, value);
            return;
        }
        synchronized (actLocalProgress) {
            if (actLocalProgress.containsKey(category)) {
                final long oldValue = actLocalProgress.get(category).longValue();
                if (oldValue == value) {    // Nothing changed, just quit - nothing to update
                    return;
                }
            }
            actLocalProgress.put(category, Long.valueOf(value));
        }
        updateProgressTotal(category);
    }
    
    public void updateProgressRemote(String category, long value) {
        synchronized (actRemoteProgress) {
            if (actRemoteProgress.containsKey(category)) {
                final long oldValue = actRemoteProgress.get(category).longValue();
                if (oldValue == value) {    // Nothing changed, just quit - nothing to update
                    return;
                }
            }
            actRemoteProgress.put(category, Long.valueOf(value));
        }
        updateProgressTotal(category);
    }
    
    /**
     * A category with no reported value on one side counts as 0 for that side.
     */
    public void updateProgressTotal(String category) {
        long localProgress = 0;
        synchronized (actLocalProgress) {
            if (actLocalProgress.containsKey(category)) {
                localProgress = actLocalProgress.get(category).longValue();
            }
        }
        long remoteProgress = 0;
        synchronized (actLocalProgress) {
            if (actRemoteProgress.containsKey(category)) {
                remoteProgress = actRemoteProgress.get(category).longValue();
            }
        }
        // Average weighted by target count, with integer division. Example: 3 local targets at 100
        // and 1 remote at 20 give (300 + 20) / 4 = 80. 1 local at 50 and 2 remote at 0 give 50 / 3
        // = 16.
        final long averageProgress = (localProgress * localMepCount + remoteProgress * remoteMepCount) /
                                 (localMepCount + remoteMepCount);
        delegate.updateProgress(category, averageProgress);
    }
    
    /**
     * Status set through the plain context interface is treated as the local status.
     */
    public void setStatusForExecution(int status) {
        setStatusForExecutionLocal(status);
    }
    
    public void setStatusForExecutionLocal(int status) {
        actLocalStatus = status;
        updateStatusForExecutionTotal();
    }
    
    public void setStatusForExecutionRemote(RemoteJob rj, int status) {
        actRemoteStatus.put(rj.ds, status);
        updateStatusForExecutionTotal();
    }
    
    /**
     * With no local targets, the total starts from the sentinel, so the first counted remote
     * status is taken as is.
     */
    public void updateStatusForExecutionTotal() {
        int status = localMepCount > 0 ? actLocalStatus : ACT_STATUS_NONE;
        if (remoteMepCount > 0) {
            synchronized (actRemoteStatus) {
                for(Long ds : actRemoteStatus.keySet()) {
                    if (ds.longValue() != 0) {
                        status = consolidateStatusForExecution(status, actRemoteStatus.get(ds).intValue());
                    }
                }
            }
        }
        delegate.setStatusForExecution(status);
    }
    
    private int consolidateStatusForExecution(int status, int remoteStatus) {
        if (status == ACT_STATUS_NONE)  // special value, just return what we've got
            return remoteStatus;
        int consolidatedStatus = status;
        switch (remoteStatus) {
        // Setting consolidated status to maximum/lowest severity level. The higher level status overrides lower level one.
        case 0:
            consolidatedStatus = status == 0 ? remoteStatus : status;
        case -1:
            consolidatedStatus = status == -1 ? remoteStatus : status;
        case -2:
            consolidatedStatus =  status != -1 && status != -2 ? status : remoteStatus;
            break;
        // A remote 1 replaces the running status unless that status is 5, 6 or 2.
        case 1:
            consolidatedStatus = status != 5 && status != 6 && status != 2 
                                ? remoteStatus : status;
            break;
        // A remote 2 replaces the running status unless that status is 5 or 6.
        case 2:
            consolidatedStatus = status != 5 && status != 6 ? remoteStatus : status;
            break;
        case 5:
            consolidatedStatus = status == 6 ? status : remoteStatus;
            break;
        // A remote 6 always replaces the running status.
        case 6: 
            consolidatedStatus =  remoteStatus;
            break;
        }
        // Remote values with no case here leave the running status unchanged.
        return consolidatedStatus;
    }
    
    public void setStatusForTarget(IManageableElement component, int status) {
       setStatusForTargetLocal(component, status); 
    }
    
    public void setStatusForTargetLocal(IManageableElement component, int status) {
        setStatusForTargetTotal(component, status);
    }
    
    public void setStatusForTargetRemote(IManageableElement component, int status) {
        setStatusForTargetTotal(component, status);
    }
    
    /**
     * Per-target status is not consolidated. Local and remote calls go straight to the delegate.
     */
    public void setStatusForTargetTotal(IManageableElement component, int status) {
        delegate.setStatusForTarget(component, status);
    }

    /**
     * @see com.ibm.usmi.services.task.ICheckpointedActivationContext#getCheckpointData()
     */
    public byte[] getCheckpointData() throws IllegalStateException
    {
        return delegate.getCheckpointData();
    }

    /**
     * @see com.ibm.usmi.services.task.IActivationContext#getStatusForExecution()
     */
    public int getStatusForExecution() throws IllegalStateException
    {
        return delegate.getStatusForExecution();
    }

    /**
     * @see com.ibm.usmi.services.task.IActivationContext#getStatusForTarget(com.ibm.usmi.services.manageableelement.IManageableElement)
     */
    public int getStatusForTarget(IManageableElement component)
            throws IllegalStateException
    {
        return delegate.getStatusForTarget(component);
    }

    /**
     * @see com.ibm.usmi.services.task.IActivationContext#isCheckpointingEnabled()
     */
    public boolean isCheckpointingEnabled()
    {
        return delegate.isCheckpointingEnabled();
    }

    /**
     * @see com.ibm.usmi.services.task.ICheckpointedActivationContext#setCheckpointData(byte[])
     */
    public void setCheckpointData(byte[] checkpoint)
            throws IllegalStateException
    {
        delegate.setCheckpointData(checkpoint);
    }

    /**
     * @see com.ibm.usmi.services.task.IActivationContext#addSubJobActivation(com.ibm.usmi.services.scheduler.ISubJobActivation)
     */
    public void addSubJobActivation(ISubJobActivation activation)
    {
        delegate.addSubJobActivation(activation);
    }

    /**
     * @see com.ibm.usmi.services.task.IActivationContext#getActivationCollection()
     */
    public ITaskActivationCollection getActivationCollection()
    {
        // A new wrapper is built on every call. It exposes only the local targets.
        if (localTaskAct == null) {
            return delegate.getActivationCollection();
        }
        return new NonInteractiveTaskActivation(localTaskAct);
    }

    /**
     * @see com.ibm.usmi.services.task.IActivationContext#getData()
     */
    public List<Property> getData()
    {
        return delegate.getData();
    }

    /**
     * @see com.ibm.usmi.services.task.IActivationContext#getJobActivation()
     */
    public IJobActivation getJobActivation()
    {
        // Gives the job activation limited to local targets. getAllManageableElements reads the
        // delegate's job for every target.
        if (localJobAct == null) {
            return delegate.getJobActivation();
        }
        return localJobAct;
    }

    /**
     * @see com.ibm.usmi.services.task.IActivationContext#getTask()
     */
    public ITask getTask()
    {
        return delegate.getTask();
    }

    /**
     * @see com.ibm.usmi.services.task.IActivationContext#getUser()
     */
    public IUser getUser()
    {
        return delegate.getUser();
    }

    /**
     * Gets list of all ManageableElements in the collection, their status (or progress) is ignored
     * 
     * @return the List of ManageableElements
     */
    public List<IManageableElement> getAllManageableElements() {
        // Just retrived the entire list from the Job
        return delegate.getJobActivation().getManageableElements();
    }

    /**
     * Log a message to the execution log of the activation
     * 
     * @param bundleName
     *            The name of the ResourceBundle file (if applicable) containing the message. Specify null to suppress a
     *            message lookup in the ResourceBundle. In that case, the specified messagekey is used un-modified.
     * @param messageKey
     *            The key for the message in the resource bundle. If not found, the message is simply returned un-changed.
     * @param level
     *            the LOG_LEVEL_INFO etc. level of the message
     * @param correlator
     *            the correlator passed on with the message
     */
    public void logMessage(String bundleName, String messageKey, int level, int correlator) {
        delegate.logMessage(bundleName, messageKey, level, correlator);
    }

    /**
     * Log a message to the execution log of the activation
     * 
     * @param bundleName
     *            The string to be displayed is looked up in this bundle
     * @param messageKey
     *            messageKey
     * @param level
     *            one of LOG_LEVEL_INFO etc
     * @param mc
     *            added as a meid to the log record
     */
    public void logMessage(String bundleName, String messageKey, int level, IManageableElement mc) {
        delegate.logMessage(bundleName, messageKey, level, mc);
    }

    /**
     * Log a message to the execution log of the activation
     * 
     * @param bundleName
     *            The name of the ResourceBundle file (if applicable) containing the message. Specify null to suppress a
     *            message lookup in the ResourceBundle. In that case, the specified messagekey is used un-modified.
     * @param messageKey
     *            The key for the message in the resource bundle. If not found, the message is simply returned un-changed.
     * @param level
     *            one of LOG_LEVEL_INFO etc
     */
    public void logMessage(String bundleName, String messageKey, int level) {
        delegate.logMessage(bundleName, messageKey, level);
    }

    /**
     * @see com.ibm.usmi.services.task.IActivationContext#logMessage(java.lang.String, int)
     * 
     * Convenience method to log a message into the execution log produced during the activation execution.
     * @param message
     *            the key of the message
     * @param level
     *            the level of the message
     */
    public void logMessage(String message, int level) {
        delegate.logMessage(message, level);
    }

    /**
     * @see com.ibm.usmi.services.task.IActivationContext#logMessage(java.lang.String, int,
     *      com.ibm.usmi.services.manageableelement.IManageableElement)
     * 
     * Log a message into the execution log produced during the activation execution.
     * @param message
     *            the key of the message
     * @param level
     *            the level of the message
     * @param mc
     *            ManageableElement reference to be used for message association
     */
    public void logMessage(String message, int level, IManageableElement mc) {
        delegate.logMessage(message, level, mc);
    }

    /**
     * @see com.ibm.usmi.services.task.IActivationContext#logMessage(java.lang.String, int, int)
     * 
     * Convenience method to log a message into the execution log produced during the activation execution.
     * @param message
     *            the key of the message
     * @param level
     *            the level of the message
     * @param correlator
     *            the correlator passed on with the message
     */
    public void logMessage(String message, int level, int correlator) {
        delegate.logMessage(message, level, correlator);
    }

}
