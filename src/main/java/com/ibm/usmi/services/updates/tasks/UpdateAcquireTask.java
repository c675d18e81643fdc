/*
 * Runs an update-acquisition job for a set of task targets. executeActivation resolves the updates
 * on those targets, creates an acquisition request and per-activation task data, and registers a
 * status listener. It then hands off to doUpdateAcquisitionCommon, which configures and stores the
 * request, calls the acquisition service, and inspects the resulting status for failures. The
 * combined outcome of that call, the task data and the listener selects postProcessingForSuccess
 * or postProcessingForFailure. m_taskDataObjects, keyed by job activation ID, is what cancel
 * passes to cancelRequest so that a running activation's request can be found.
 */
package com.ibm.usmi.services.updates.tasks;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEvent2;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequest;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionUpdateStatus;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.tasks.events.AcquireUpdatesFailedEventType;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.UnitTestUtility;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

@Copyright("")
public class UpdateAcquireTask
  extends UpdateAcquisitionTask
{
  private static final String CLASS = UpdateAcquireTask.class.getName();

  public static final String TASK_ID = "UpdateAcquireTask";

  /**
   * Declared before m_taskUtils and m_updateUtils because field initializers run in textual order
   * and both constructors read this field. It is also used to look up the management server when a
   * failure event is posted.
   */
  private final IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();

  private final ITaskUtilities m_taskUtils = new TaskUtils(this.m_endpointUtilities);

  private final IUpdateUtils m_updateUtils = new UpdateUtils(this.m_endpointUtilities);

  /**
   * Each entry is put before acquisition starts and removed after post-processing, so cancel can
   * reach the request only while an activation is running. executeActivation synchronizes on the
   * map itself for every put and remove.
   */
  protected final Map<String, IAcquisitionTaskData> m_taskDataObjects = new HashMap<String, IAcquisitionTaskData>();

  /**
   * These static flags are shared by every instance. When m_isTest is set, executeActivation
   * clears m_isTaskDone on entry, sets it again on exit, and keeps any caught exception in
   * m_exception.
   */
  public static boolean m_isTest = false;

  public static boolean m_isTaskDone = true;

  protected Exception m_exception = null;

  public String getTaskID() {
    return "UpdateAcquireTask";
  }

  public int isTargeted() {
    return 1;
  }

  public boolean isMultiTargeted() {
    return true;
  }

  public ResourceListCriteria getTargetSpec() {
    return UpdateResourceFilterUtility.getDownloadCriteria();
  }

  public ITaskDisplayInfo getDisplayInfo() {
    return this;
  }

  public boolean isCustomTask() {
    return false;
  }

  public boolean isHidden() {
    return true;
  }

  /**
   * Looks up the acquisition service and delegates to cancelRequest with the same map that
   * executeActivation fills, so cancellation depends on the activation's entry still being
   * present.
   */
  public void cancel(IActivationContext context)
  {
    String METHOD = "cancel";

    this.m_logger.entering(CLASS, "cancel", context);

    IAcquisitionService acquisitionService = MgrUpdatesServerBundleActivator.getDefault().getAcquisitionService();

    cancelRequest(context, this.m_taskDataObjects, acquisitionService);

    this.m_logger.exiting(CLASS, "cancel");
  }

  /**
   * Exceptions from setup or acquisition are caught rather than propagated, and they only switch
   * the run to the failure path. Post-processing, map removal and releasing the task data run
   * after that catch, whatever the outcome.
   */
  public void executeActivation(IActivationContext context)
  {
    String METHOD = "executeActivation";

    if (this.m_logger.isLoggable(Level.FINE)) {
      this.m_logger.entering(CLASS, "executeActivation");
    }

    if (this.m_logger.isLoggable(Level.FINE)) {
      this.m_logger.logp(Level.FINE, CLASS, "executeActivation", "*** UpdateAcquireTask ***");
    }

    if (UnitTestUtility.PERFORMANCE_TEST) {
      this.m_logger.logp(Level.SEVERE, CLASS, "executeActivation", "P: enter UpdateAcquireTask.execute()");
    }

    if (m_isTest) {
      m_isTaskDone = false;
    }

    IAcquisitionRequest request = null;
    List<IManageableUpdate> updatesToAcquire = null;
    Writer cliOut = null;
    CLIContext cliContext = null;
    UpdateAcquireTaskData taskData = null;
    UpdateAcquireTaskListener updateAcquireTaskListener = null;
    boolean failureOccurred = false;
    try {
      if (context == null)
      {
        String msg = "The UpdateAcquireTask must be invoked through the task service with an activation context!";
        this.m_logger.logp(Level.SEVERE, CLASS, "executeActivation", msg);
        throwUSE(context, "UPDATECHECK_TASK_ERROR", 1);
      }

      ITaskActivationCollection col = context.getActivationCollection(); List<IManageableElement> taskTargets = col.getTargets();

      List<Property> jobProperties = context.getData();

      // cliOut stays null when the job properties yield no CLI context. The later steps treat a
      // null writer as meaning there is no command-line output.
      cliContext = this.m_taskUtils.getTaskCLIContext(jobProperties);
      if (cliContext != null) {
        cliOut = cliContext.getStdout();
      }

      UpdateLogUtilities.publishMessage(MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(), "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", "UPDATEACQUIRE_TASK_STARTED", null, 150, 0, context, cliContext);

      updatesToAcquire = this.m_updateUtils.getUpdatesInMeList(taskTargets, true, true, true);

      if (UnitTestUtility.PERFORMANCE_TEST) {
        this.m_logger.logp(Level.SEVERE, CLASS, "executeActivation", "P: updatesToAcquire.size() = " + updatesToAcquire.size());
      }

      request = MgrUpdatesServerBundleActivator.getDefault().getAcquisitionService().createNewAcquisitionRequest();

      // The task data must be registered before doUpdateAcquisitionCommon calls acquire, so that a
      // concurrent cancel can find this activation's request.
      taskData = new UpdateAcquireTaskData(cliOut, context, request);

      String activationId = getJobActivationID(context.getJobActivation());
      synchronized (this.m_taskDataObjects) {
        this.m_taskDataObjects.put(activationId, taskData);
      }

      if ((taskTargets != null) && (!taskTargets.isEmpty())) {
        this.m_taskUtils.skipGroupTargets(context, taskTargets);
      }

      // Each update is added to the task data's UID mapping, and its target status is set to code
      // 1 before any acquisition starts.
      for (IManageableUpdate update : updatesToAcquire) {
        if (this.m_logger.isLoggable(Level.FINER)) {
          this.m_logger.logp(Level.FINER, CLASS, "executeActivation", "UpdateAcquireTask will process update: " + update.getUpdateId());
        }

        taskData.addManageableUpdate(update);
        context.setStatusForTarget(update, 1);
      }

      // The listener receives the task data's own HashMap rather than a copy, so it sees every
      // update added above. It also sees that map emptied when prepareForFinalize runs at the end.
      updateAcquireTaskListener = new UpdateAcquireTaskListener(context, taskData.getUpdateMapping());

      IAcquisitionRequestStatus requestStatus = request.getInspector().getRequestStatus();

      requestStatus.registerStatusListener(updateAcquireTaskListener, 161);

      context.setStatusForExecution(1);

      doUpdateAcquisitionCommon(updatesToAcquire, jobProperties, request, context, cliContext);
    }
    catch (Exception e)
    {
      if (m_isTest) {
        this.m_exception = e;
      }
      failureOccurred = true;
      FfdcLogger.log(e, this, 283, new Object[] { "Exception from doUpdateAcquisitionCommon: " + e.getMessage(), request, String.valueOf(request) });

      logException(context, cliContext, e);
      try
      {
        setJobData(context.getJobActivation(), "ACQUISITION_REQUEST", request);
      }
      catch (Exception e2)
      {
        this.m_logger.logp(Level.SEVERE, CLASS, "executeActivation", "Exception occurred inside exception handler while attempting to set JOB_DATA_REQUEST: " + e2.getMessage(), e2);

        FfdcLogger.log(e2, this, 290, new Object[] { "Exception from setJobData" });
      }
    }

    // With no exception caught, failure can still come from the task data (an exception, or its
    // success flag cleared) or from errors gathered by the listener. The listener is consulted
    // only when the task data shows no failure.
    if (!failureOccurred) {
      if ((taskData != null) && ((taskData.getException() != null) || (!taskData.isSuccess())))
      {
        failureOccurred = true;
        this.m_logger.logp(Level.SEVERE, CLASS, "executeActivation", "taskData has an error or exception.");
      }

      if ((!failureOccurred) && (updateAcquireTaskListener != null)) {
        List<UpdateServiceException> exceptionList = updateAcquireTaskListener.getExceptionList();
        if (!exceptionList.isEmpty()) {
          failureOccurred = true;
          this.m_logger.logp(Level.SEVERE, CLASS, "executeActivation", "updateAcquireTaskListener has an exception.");
        }
      }
    }
    // Post-processing is wrapped in its own try so that an exception there does not skip removing
    // the map entry or releasing the task data below.
    try
    {
      if (failureOccurred)
        postProcessingForFailure(request, context, cliContext, updatesToAcquire);
      else {
        postProcessingForSuccess(context, cliContext);
      }
    }
    catch (Exception e)
    {
      logException(context, cliContext, e);

      FfdcLogger.log(e, this, 319, new Object[] { "Got Exception during postProcessing for UpdateAcquireTask" });
    }

    if (m_isTest) {
      m_isTaskDone = true;
    }

    String activationId = getJobActivationID(context.getJobActivation());
    synchronized (this.m_taskDataObjects) {
      this.m_taskDataObjects.remove(activationId);
    }

    // Drops the task data's references and clears the update mapping that the listener also holds.
    if (taskData != null) {
      taskData.prepareForFinalize();
    }
    if (UnitTestUtility.PERFORMANCE_TEST) {
      this.m_logger.logp(Level.SEVERE, CLASS, "executeActivation", "P: exit UpdateAcquireTask.execute()");
    }

    if (this.m_logger.isLoggable(Level.FINE))
      this.m_logger.exiting(CLASS, "executeActivation");
  }

  public boolean supportsCancellation()
  {
    return true;
  }

  /**
   * An alternate entry point that takes manageable elements instead of resolved updates. It
   * resolves them the same way executeActivation does, then runs only the common acquisition path,
   * with no task data, listener or post-processing.
   */
  public void doUpdateAcquisition(List<IManageableElement> taskTargets, List<Property> jobProperties, IAcquisitionRequest request, IActivationContext context, CLIContext cliContext)
    throws UpdateServiceException
  {
    String METHOD = "doUpdateAcquisition";

    if (UnitTestUtility.PERFORMANCE_TEST) {
      this.m_logger.logp(Level.SEVERE, CLASS, "doUpdateAcquisition", "P: enter UpdateAcquireTask.doUpdateAcquisition()");
    }

    List<IManageableUpdate> updatesToAcquire = this.m_updateUtils.getUpdatesInMeList(taskTargets, true, true, true);

    if (UnitTestUtility.PERFORMANCE_TEST) {
      this.m_logger.logp(Level.SEVERE, CLASS, "doUpdateAcquisition", "P: updatesToAcquire.size() = " + updatesToAcquire.size());
    }

    doUpdateAcquisitionCommon(updatesToAcquire, jobProperties, request, context, cliContext);

    if (UnitTestUtility.PERFORMANCE_TEST)
      this.m_logger.logp(Level.SEVERE, CLASS, "doUpdateAcquisition", "P: exit UpdateAcquireTask.doUpdateAcquisition()");
  }

  /**
   * request must be non-null. context and cliContext may be null, and each step that uses them is
   * skipped when they are.
   */
  protected void doUpdateAcquisitionCommon(List<IManageableUpdate> updatesToAcquire, List<Property> jobProperties, IAcquisitionRequest request, IActivationContext context, CLIContext cliContext)
    throws UpdateServiceException
  {
    String METHOD = "doUpdateAcquisitionCommon";

    if (this.m_logger.isLoggable(Level.FINE)) {
      this.m_logger.entering(CLASS, "doUpdateAcquisitionCommon");
    }

    if (this.m_logger.isLoggable(Level.FINE)) {
      String message = "updatesToAcquire = {" + getUpdateIdsString(updatesToAcquire) + "}";
      this.m_logger.logp(Level.FINE, CLASS, "doUpdateAcquisitionCommon", message);
    }

    if (request == null) {
      throw new IllegalArgumentException("request == null");
    }

    Writer cliOut = null;
    if (cliContext != null) {
      cliOut = cliContext.getStdout();
    }

    request.setProviderQueryUpdates(updatesToAcquire);
    request.setAcquiringInstallFiles(true);
    request.setSupersedeMode(2, 3);

    // The request is stored as job data before acquire runs.
    if (context != null) {
      setJobData(context.getJobActivation(), "ACQUISITION_REQUEST", request);
    }

    // With a null or empty update list, acquire is never called. The return code is set to 112 and
    // the method returns without throwing, so executeActivation goes on to its success path unless
    // the task data or listener report a failure.
    if ((updatesToAcquire != null) && (!updatesToAcquire.isEmpty())) {
      IAcquisitionRequestStatus statusObj = request.getInspector().getRequestStatus();
      if (context != null) {
        statusObj.registerTaskContext(context);
      }
      // The CLI context is registered only when it supplies a stdout writer.
      if (cliOut != null) {
        statusObj.registerCliContext(cliContext);
      }

      MgrUpdatesServerBundleActivator.getDefault().getAcquisitionService().acquire(request);
    }
    else {
      if (this.m_logger.isLoggable(Level.WARNING)) {
        String msg = "No valid update targets were passed into doUpdateAcquisition(). Nothing to do.";
        this.m_logger.logp(Level.WARNING, CLASS, "doUpdateAcquisitionCommon", "No valid update targets were passed into doUpdateAcquisition(). Nothing to do.");
      }

      if (context != null) {
        setJobDataReturnCode(context, 112);
      }

      return;
    }

    boolean failureOccurred = false;

    boolean failedUpdatesFound = false;

    // Failure is decided by checks in this order: a null status, any update with a final FAILURE
    // status, the whole request completing with an error, and then any provider config completing
    // with an error. Each later check runs only if every earlier one passed.
    IAcquisitionRequestStatus requestStatus = request.getInspector().getRequestStatus();

    if (requestStatus == null) {
      failureOccurred = true;
      if (this.m_logger.isLoggable(Level.WARNING)) {
        this.m_logger.logp(Level.WARNING, CLASS, "doUpdateAcquisitionCommon", "requestStatus == nul");
      }

    }

    if (!failureOccurred)
    {
      List<IAcquisitionUpdateStatus> failedUpdateStatuses = requestStatus.getFinalUpdateStatusList(IAcquisitionUpdateStatus.FinalUpdateStatus.FAILURE);

      failedUpdatesFound = (failedUpdateStatuses != null) && (!failedUpdateStatuses.isEmpty());

      failureOccurred |= failedUpdatesFound;

      if (this.m_logger.isLoggable(Level.FINE)) {
        this.m_logger.logp(Level.FINE, CLASS, "doUpdateAcquisitionCommon", "failedUpdatesFound=" + failedUpdatesFound);
      }

    }

    if ((!failureOccurred) && (requestStatus != null) && (requestStatus.isRequestCompleteWithError()))
    {
      failureOccurred = true;
      this.m_logger.logp(Level.SEVERE, CLASS, "doUpdateAcquisitionCommon", "The request completed with an error.");
    }

    if ((!failureOccurred) && (requestStatus != null))
    {
      List<IAcquisitionProviderConfig> abstractAcqConfigsList = requestStatus.getAcquisitionProviderConfigs();

      // The loop does not stop at the first provider with an error, so every provider config that
      // completed with an error is logged.
      for (IAcquisitionProviderConfig acqConfig : abstractAcqConfigsList) {
        if (requestStatus.isProviderCompleteWithError(acqConfig))
        {
          failureOccurred = true;
          this.m_logger.logp(Level.SEVERE, CLASS, "doUpdateAcquisitionCommon", "An acqConfig completed with an error. acqConfigId = '" + acqConfig.getId() + "'.");
        }

      }

    }

    if (failureOccurred) {
      this.m_logger.logp(Level.SEVERE, CLASS, "doUpdateAcquisitionCommon", "The UpdateAcquireTask had an error");

      // Uses the same code, 110, that postProcessingForFailure records as the job return code.
      throwUSE(context, "UPDATEACQUIRE_TASK_ENDED_ERROR", 110);

    }

    if ((!failureOccurred) && (this.m_logger.isLoggable(Level.FINE))) {
      this.m_logger.logp(Level.FINE, CLASS, "doUpdateAcquisitionCommon", "UpdateAcquireTask completed successfully." + failedUpdatesFound);
    }

    if (this.m_logger.isLoggable(Level.FINE))
      this.m_logger.exiting(CLASS, "doUpdateAcquisitionCommon");
  }

  /**
   * Sets job return code 0 and execution status -1, then publishes the task-ended message with
   * system return code 0.
   */
  protected void postProcessingForSuccess(IActivationContext context, CLIContext cliContext)
  {
    String METHOD = "postProcessingForSuccess";

    int systemRC = 0;
    if (context != null)
    {
      setJobDataReturnCode(context, 0);

      context.setStatusForExecution(-1);
    }
    if (this.m_logger.isLoggable(Level.FINE)) {
      this.m_logger.logp(Level.FINE, CLASS, "postProcessingForSuccess", "UpdateAcquire completed with no events to post.");
    }
    UpdateLogUtilities.publishMessage(MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(), "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", "UPDATEACQUIRE_TASK_ENDED", null, 150, systemRC, context, cliContext);
  }

  /**
   * Sets job return code 110 and execution status -2, and chooses the locale from the CLI context
   * or else the server default. It then posts a failure event naming the failed updates and
   * publishes the task-ended-with-error message.
   */
  protected void postProcessingForFailure(IAcquisitionRequest request, IActivationContext context, CLIContext cliContext, List<IManageableUpdate> updatesToAcquire)
  {
    String METHOD = "postProcessingForFailure";

    Locale locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
    if (cliContext != null) {
      locale = cliContext.getLocale();
    }

    if (context != null) {
      setJobDataReturnCode(context, 110);
    }

    if (context != null) {
      context.setStatusForExecution(-2);
    }

    // The failed update IDs come from the request status. If that gives none, or there is no
    // request, every update that was meant to be acquired is reported instead.
    List<String> updateIDs = new ArrayList<String>();
    if (request != null) {
      IAcquisitionRequestStatus requestStatus = request.getInspector().getRequestStatus();

      List<IAcquisitionUpdateStatus> acquisitionUpdateStatusList = requestStatus.getFinalUpdateStatusList(IAcquisitionUpdateStatus.FinalUpdateStatus.FAILURE);

      updateIDs = requestStatus.getUpdateIDs(acquisitionUpdateStatusList);
    }

    if ((updateIDs.isEmpty()) && (updatesToAcquire != null)) {
      for (IManageableUpdate update : updatesToAcquire) {
        updateIDs.add(update.getUpdateId());
      }

    }

    String updateIdStr = "";
    // Each ID is followed by ", ", including the last one. For example, IDs A and B give "A, B, ".
    for (String updateID : updateIDs) {
      updateIdStr = updateIdStr + new String(updateID + ", ");
    }

    String msg = "Posting AcquireUpdatesFailedEventType event. Failed update IDs: (" + updateIdStr + ").";

    this.m_logger.logp(Level.SEVERE, CLASS, "postProcessingForFailure", msg);

    IEventRouterService routerService = MgrUpdatesServerBundleActivator.getDefault().getEventRouterService();

    IManageableComponent mgmtServer = this.m_endpointUtilities.getManagementServer();

    // The event is queued against the management server from m_endpointUtilities and carries the
    // ID list and the chosen locale.
    routerService.queueEvent((IEvent2)AcquireUpdatesFailedEventType.createEvent(mgmtServer, updateIDs, locale));

    UpdateLogUtilities.publishMessage(MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(), "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", "UPDATEACQUIRE_TASK_ENDED_ERROR", null, 50, 0, context, cliContext);
  }

  public Exception getException()
  {
    return this.m_exception;
  }

  public String getDescription(Locale locale)
  {
    return UpdateStringFetcher.getString(getClass().getClassLoader(), "LABEL_UPDATEACQUIRE_TASKDESC", "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", locale);
  }

  public String getTitle(Locale locale)
  {
    return UpdateStringFetcher.getString(getClass().getClassLoader(), "LABEL_UPDATEACQUIRE_TASKNAME", "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", locale);
  }

  /**
   * Joins update IDs with ", " and adds no separator after the last ID. A null or blank ID prints
   * as "null", so IDs "A", " " and "C" give "A, null, C". A null or empty list gives "".
   */
  public static String getUpdateIdsString(List<IManageableUpdate> updates)
  {
    String ids = "";

    if (updates == null) {
      return ids;
    }

    int size = updates.size();
    for (int i = 0; i < size; i++) {
      IManageableUpdate update = updates.get(i);
      String updateId = update.getUpdateId();
      if ((updateId == null) || (updateId.trim().equals(""))) {
        updateId = "null";
      }
      String suffix = i == size - 1 ? "" : ", ";
      ids = ids + updateId + suffix;
    }

    return ids;
  }
}
