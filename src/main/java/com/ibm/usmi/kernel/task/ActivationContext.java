package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.scheduler.USMSSchedulerService;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.ISubJobActivation;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.ICheckpointedActivationContext;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.task.ITaskActivationProgressListener;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.libs.LongValueSet;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An ActivationContext object provides access to information about a task and
 * the activation records for that task. It also allows setting of per-resource
 * and per-activation status. It is created for each task activation.
 *
 */
public class ActivationContext implements ICheckpointedActivationContext {

    /**
     * Return copyright to the caller.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Ltd. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Ltd.\n\n\n";

    protected static final Logger logger =
                          Logger.getLogger("com.ibm.usmi.kernel.task");

  private static final String CLASSNAME =
                           "com.ibm.usmi.kernel.task.ActivationContext";

    protected ITask task = null;
    protected TWGTaskActivation tac = null;
    protected long jobid = 0;
    protected long activationid = 0;
    protected IJobActivation ijobActivation = null;
    protected final ConcurrentHashMap<Long,Integer> targetStatusMap;
    private final boolean checkpointingEnabled;
    private Map<String, Long> actProgress = null;
    protected static List<ITaskActivationProgressListener> progressListeners =
                      Collections.synchronizedList(new ArrayList<ITaskActivationProgressListener>());

    /**
     * Register a listener for progress changes of all activations.
     *
     * @param listener the listener to add
     */
    public static void addProgressIndicatorListener(
                      ITaskActivationProgressListener listener) {
        progressListeners.add(listener);
    }

    public static void removeProgressIndicatorListener(
                      ITaskActivationProgressListener listener) {
        if (listener != null) {
            progressListeners.remove(listener);
        }
    }

    /**
     * Get the job activation object.
     *
     * @return IJobActivation the job activation
     */
    @Override
    public IJobActivation getJobActivation() {
        return ijobActivation;
    }

    /**
     * Construct the activation context from the task and task activation objects.
     *
     * @param taskin the task
     * @param tacin the task activation
     */
    public ActivationContext(ITask taskin, TWGTaskActivation tacin) {
        task = taskin;
        tac = tacin;

        String logname = tacin.getLogName();
        if (logname != null) {
            logname = logname.substring(1); // Strip off the leading character
            StringTokenizer st = new StringTokenizer(logname, "A");
            jobid = Long.parseLong(st.nextToken());
            activationid = Long.parseLong(st.nextToken());
        }

        // Check to see if we can find the activation object based
        // upon the activation id
        USMSSchedulerService schedulersvc = USMSSchedulerService.getInstance();
        List<IJobActivation> l = schedulersvc.getActivations(jobid);

        if (l != null) {
            for (int i = 0; i < l.size(); i++) {
                IJobActivation act = l.get(i);
                if (act.getActivationID() == activationid) {
                    ijobActivation = act;
                    break;
                }
            }
        }

        createProgressStore();
        checkpointingEnabled = tac.getCheckpoint() != null;
        this.targetStatusMap = new ConcurrentHashMap<Long,Integer>();
        if(this.isCheckpointingEnabled()) {
            if(tac.getMoid() != null){
                long [] allmoids = tac.getMoid().GetValues();
                LongValueSet completemoids = this.tac.getCheckpoint().getCompletedMoids();
                if(completemoids != null){ //This task has checkpointing enabled and has moids
                    Integer TTC = 2, TTP = 0;
                    for(long lo:allmoids){
                      if(completemoids.containsValue(lo))
                        this.targetStatusMap.put(lo, TTC);
                      else this.targetStatusMap.put(lo, TTP);
                    }
                }
            }
        }
    }

    /**
     * Create the progress store from the task. We get the side task and get
     * its list of progress categories. We then initialize the category and
     * assign 0% completion.
     */
    private void createProgressStore() {
        actProgress = Collections.synchronizedMap(new HashMap<String, Long>());

        String itaskid = tac.getTask().getID() + "@" + tac.getSubtask().getID();
        ITask itask = USMSTaskService.getInstance().getByTaskID(itaskid);
        if (itask == null) {
            // if this task does not have an ID to subtask map, look up
            // the subtask ID alone
            itask = USMSTaskService.getInstance().getByTaskID(tac.getSubtask().getID());
        }

        if (itask != null) {
            String categories[] = itask.getProgressCategories();
            if (categories != null) {
                for (int i = 0; i < categories.length; i++) {
                    actProgress.put(categories[i], 0L);
                }
            }
        }
    }

    /**
     * Update the progress store with the percentage for a given
     * progress category. If the new value is different from the old
     * value, save the new value in the store and notify all listeners
     * of the change.
     *
     * @param category the category name for which progress is being updated
     * @param value the new completion percentage
     */
    protected void updateProgressStore(String category, long value) {
        if (actProgress.containsKey(category)) {
            long oldValue = actProgress.get(category);
            if (oldValue == value) {
                return;
            }
        }

        actProgress.put(category, value);

        if (ijobActivation == null) {
            return;
        }

        // Notify progress listeners
        for (ITaskActivationProgressListener listener :
                 progressListeners.toArray(new ITaskActivationProgressListener[0])) {
            listener.activationProgressChanged(ijobActivation, category, value);
        }

        ijobActivation.setProgress(task.getTaskID(), category, value);
    }

    /**
     * Return the task wrapped in ITask object.
     *
     * @return the task
     */
    @Override
    public ITask getTask() {
        return task;
    }

    /**
     * Return the task activation object.
     *
     * @return TWGTaskActivation
     */
    public TWGTaskActivation getTaskActivation() {
        return tac;
    }

    /**
     * Return a collection of activations. At this time only a single activation
     * may exist.
     *
     * @return the task activation collection
     */
    @Override
    public ITaskActivationCollection getActivationCollection() {
        return new NonInteractiveTaskActivation(tac);
    }

    /**
     * Return the user ID wrapped in an IUser object.
     *
     * @return the user ID
     */
    @Override
    public IUser getUser() {
        String username = tac.getUserString();
        USMSAuthorizationService authService =
                       USMSAuthorizationService.getInstance();
        return authService.getUserByName(username);
    }

    @Override
    public void logMessage(String bundleName, String messageKey, int level,
                           int correlator) {
        tac.logMessage(bundleName, messageKey, level, correlator);
    }

    @Override
    public void logMessage(String bundleName, String messageKey, int level,
                           IManageableElement me) {
        IManageableEndpoint mep = (IManageableEndpoint) me;
        long moid = mep.getObjectID();
        TWGManagedObject mo =
            (TWGManagedObject) TWGManagedObject.FindObject(moid);
        tac.logMessage(bundleName, messageKey, level, mo);
    }

    @Override
    public void logMessage(String bundleName, String messageKey, int level) {
        tac.logMessage(bundleName, messageKey, level);
    }

    @Override
    public void logMessage(String message, int level) {
        tac.logMessage(message, level);

    }

    @Override
    public void logMessage(String message, int level, IManageableElement me) {
        IManageableEndpoint mep = (IManageableEndpoint) me;
        tac.logMessage(message, level, mep);
    }

    @Override
    public void logMessage(String message, int level, int correlator) {
        tac.logMessage(message, level, correlator);
    }

    /**
     * Set the status for the given target (manageable endpoint). This method
     * sets resource-level status on task activation.
     *
     *@param element the managed resource object
     * @param status The status of the task on the resource
     * Values of status are:<br>
     *      ITaskActivation.TASK_TARGET_STATUS_COMPLETED<br>
     *      ITaskActivation.TASK_TARGET_STATUS_FAILED<br>
     *      ITaskActivation.TASK_TARGET_STATUS_PENDING<br>
     *      ITaskActivation.TASK_TARGET_STATUS_RUNNING<br>
     *      ITaskActivation.TASK_TARGET_STATUS_ROLLING_BACK<br>
     *      ITaskActivation.TASK_TARGET_STATUS_SKIPPED<br>
     */
    @Override
    public void setStatusForTarget(IManageableElement element, int status) {
        long moid = element.getObjectID();

        tac.setClientTaskStatus(moid, status);
        if(isCheckpointingEnabled()) {
            targetStatusMap.put(moid,status);
        }

    }

    /**
     * Set the status for the execution of the task. This method sets
     * activation-level status for the task.
     *
     * @param status The status of the task activation
		 *          Values for status are:<br>
		 *              ITaskActivation.TASK_EXECUTION_STATUS_CANCELED<br>
		 *              ITaskActivation.TASK_EXECUTION_STATUS_EXCEPTION<br>
		 *              ITaskActivation.TASK_EXECUTION_STATUS_FAILED<br>
		 *              ITaskActivation.TASK_EXECUTION_STATUS_INDETERMINATE<br>
		 *              ITaskActivation.TASK_EXECUTION_STATUS_PARTIAL<br>
		 *              ITaskActivation.TASK_EXECUTION_STATUS_SUCCESS<br>
		 *              ITaskActivation.TASK_EXECUTION_STATUS_TIMED_OUT<br>
     */
    @Override
    public void setStatusForExecution(int status) {
        tac.setStatus(status);
        // These statuses set the overall progress to 100%
        if (status == -1 ||
                status == -2)
            updateProgress(null, 100);
    }

    /**
     * Method tries to get data from task activation and convert to List<Propery>.
     *
     * @return List<Property> propertyList list of properties.
     */
    @Override
    public List<Property> getData() {
        byte [] barr = tac.getTaskActData();
        if (barr != null) {
            try {
                ByteArrayInputStream bais =
                                         new ByteArrayInputStream(barr);
                ObjectInputStream ois = new ObjectInputStream(bais);
                Object o = ois.readObject();
                // If the Object is null, return an empty list.
                if (o == null) {
                    return Collections.emptyList();
                }
                List<Property> data = (List<Property>) o;
                if (logger.isLoggable(Level.INFO)) {
                    logger.logp(Level.INFO, CLASSNAME, "getData",
                            "Data is: " + data);
                }
                return data;
            }
            catch (Exception e) {
                logger.logp(Level.SEVERE, CLASSNAME, "getData",
                        "Exception getting data" , e);
            }
        }
        // If we get to this point, return an empty List.
        return Collections.emptyList();
    }

    @Override
    public void updateProgress(String category, long value) {
        updateProgressStore(category == null ?
                            "PROGRESSCATEGORYOVERALL" :
                            category,
                            value < 0 ? 0 : (value > 100 ? 100 : value));
    }

    @Override
    public void addSubJobActivation(ISubJobActivation activation ) {
        ijobActivation.addSubJobActivation(activation);
    }

  @Override
  public final boolean isCheckpointingEnabled() {
    return checkpointingEnabled;
  }

  @Override
  public byte[] getCheckpointData() throws IllegalStateException {
    if(!this.isCheckpointingEnabled()){
      throw new IllegalStateException("getCheckpointData() called with checkpointing disabled");
    }
    return tac.getCheckpoint().getClientData();
  }

  @Override
  public void setCheckpointData(byte[] checkpoint) throws IllegalStateException {
    if(!this.isCheckpointingEnabled()){
      throw new IllegalStateException("setCheckpointData() called with checkpointing disabled");
    }
    tac.getCheckpoint().setClientData(checkpoint);
  }

  @Override
  public int getStatusForTarget(
          IManageableElement component) throws IllegalStateException {
    if(!this.isCheckpointingEnabled()){
      throw new IllegalStateException("getCheckpointData() called with checkpointing disabled");
    }
    if(this.targetStatusMap.containsKey(component.getObjectID())){
      return targetStatusMap.get(component.getObjectID());
    } else{
      return -1;
    }
  }
  
  @Override
  public int getStatusForExecution() throws IllegalStateException {
    if(!this.isCheckpointingEnabled()){
      throw new IllegalStateException("getCheckpointData() called with checkpointing disabled");
    }
    return tac.getStatus();
  }
  
}
