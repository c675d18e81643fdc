/*
 * Runs an uninstall job that removes selected updates from many systems at once, under the task
 * service. executeActivation wraps the incoming activation context in a proxy decorator and
 * expands the targets into computer systems. It registers the proxy in a shared activation map,
 * where cancel can find it, and then calls doUpdateUninstall. That method reads the job
 * properties, builds one uninstall request per system and runs each request in a fixed thread
 * pool. It polls for completion, cancellation and an overall timeout, then fills success and
 * failure maps from the request statuses. executeActivation turns those maps into one success or
 * failure event per system and sets the final execution status.
 */
package com.ibm.usmi.services.updates.tasks;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.jvm.Dump;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.NamedThreadFactory;
import com.ibm.usmi.services.events.IEvent2;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.installation.IInstallationProviderConfig;
import com.ibm.usmi.services.updates.installation.IInstallationRequest;
import com.ibm.usmi.services.updates.installation.IInstallationRequestStatus;
import com.ibm.usmi.services.updates.installation.IUninstallationRequest;
import com.ibm.usmi.services.updates.installation.InstallRestartType;
import com.ibm.usmi.services.updates.installation.impl.InstallationRequest;
import com.ibm.usmi.services.updates.installation.impl.UninstallationRequest;
import com.ibm.usmi.services.updates.internal.IProxyTargetActivationContext;
import com.ibm.usmi.services.updates.tasks.events.UninstallFailedEventType;
import com.ibm.usmi.services.updates.tasks.events.UninstallSuccessfulEventType;
import com.ibm.usmi.services.updates.tasks.listener.InstallationStatusListener;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdatePropData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This task supports the uninstallation of updates on multiple systems.
 * 
 * The parameters read by this task are: Updates - Required. The serialized
 * map of the updates to uninstall. UninstallRequirements - boolean -
 * Optional, default is false. Whether or not to uninstall requisite updates
 * as well.
 */
public class UpdateUninstallTask extends BaseInstallTask {
      /**
       * Identifier returned by getTaskID; it is also the prefix of every sub-job key built by
       * generateSubJobKey and is substituted into several messages.
       */
      public static final String TASK_ID = "UpdateUninstallTask";
      /**
       * Fully qualified class name, passed as the source class to every entering, exiting and logp
       * call.
       */
      private static final String CLASS = UpdateUninstallTask.class.getName();
      /**
       * The logger is named after the package, not the class, so its level is controlled together
       * with the other update task classes in that package.
       */
      private static final Logger m_logger = Logger.getLogger(UpdateUninstallTask.class
                  .getPackage().getName());

      /**
       * Name handed to NamedThreadFactory for the worker threads that run the individual uninstall
       * requests.
       */
      private static final String THREAD_POOL_NAME = "Uninstall Task Thread Pool";

      /**
       * Registry of the running activations of this task instance. executeActivation adds the
       * proxy context before the uninstall starts and removes it in its finally block. cancel
       * marks it canceled, and doUpdateUninstall polls it so it can stop launching and cancel
       * work.
       */
      private final InstallationTaskActivationMap m_activations = new InstallationTaskActivationMap();
      /**
       * Built while the instance is initialized, from the three utility fields inherited from the
       * superclass; it supplies CLI context lookup, group handling, parameter logging,
       * deserialization and aggregate status.
       */
      private final ITaskUtilities m_taskUtils = new TaskUtils(m_endpointUtils, m_mesUtils,
                  m_groupUtils);

      /*
       * (non-Javadoc)
       * 
       * @see com.ibm.usmi.services.task.IManageabilityTask#getTaskID()
       */
      @Override
      public String getTaskID() {
            return TASK_ID;
      }

      /*
       * (non-Javadoc)
       * 
       * @see
       * com.ibm.usmi.services.task.IManageabilityTask#cancel(com.ibm.usmi.services
       * .task.IActivationContext)
       */
      @Override
      public void cancel(IActivationContext context) {
            final String METHOD = "cancel";

            ClassLoader loader = new TaskServiceResources().getClass().getClassLoader();
            List<Property> data = context.getData();
            // The CLI context is read from the activation data in the same way as in
            // executeActivation.
            CLIContext cliContext = m_taskUtils.getTaskCLIContext(data);

            // Cancelling only marks the activation in the shared map. The running requests are
            // stopped by the wait loop in doUpdateUninstall, which checks isCanceled after each
            // ten-second wait.
            m_activations.cancelActivation(context, this);
      }

      /*
       * (non-Javadoc)
       * 
       * @see
       * com.ibm.usmi.services.task.impl.base.BaseManageabilityTask#executeActivation
       * (com.ibm.usmi.services.task.IActivationContext)
       */
      @Override
      public void executeActivation(IActivationContext context) {
            final String METHOD = "executeActivation";
            m_logger.entering(CLASS, "executeActivation");

            // Status, data and targets all come from the activation context, so a null context is
            // logged as severe and rejected before any work starts.
            if (context == null) {
                  String msg = "The UpdateUninstallationTask must be invoked through the task service with an activation context!";
                  if (m_logger.isLoggable(Level.SEVERE)) {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
                  }
                  throw new IllegalArgumentException(msg);
            }

            // Filled by doUpdateUninstall with the updates that each system removed successfully,
            // then read below to queue one success event per system.
            Map<IManageableComponent, List<IManageableUpdate>> successfulUninstalls = new HashMap<IManageableComponent, List<IManageableUpdate>>();
            // Counterpart of the success map: filled with the updates whose removal failed on each
            // system, and used to queue failure events.
            Map<IManageableComponent, List<IManageableUpdate>> failedUninstalls = new HashMap<IManageableComponent, List<IManageableUpdate>>();

            CLIContext cliContext = null;
            // Messages and events use the server default locale unless the activation data carries
            // a CLI context with its own locale.
            Locale locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
            // Declared outside the try block so the finally block can unregister it. It stays null
            // if a failure happens before the decorator is built, and then nothing is removed.
            ProxyTargetActivationContextDecorator pContext = null;

            try {
                  List<Property> data = context.getData();
                  // The CLI context is null when the job was not started from the command line;
                  // the messages below accept a null CLI context.
                  cliContext = m_taskUtils.getTaskCLIContext(data);

                  if (cliContext != null)
                        locale = cliContext.getLocale();

                  // unknown time to run
                  context.setStatusForExecution(0);

                  // Publishes the start message to the task log at level 150 before any targets
                  // are examined.
                  UpdateLogUtilities.publishMessage(TaskServiceResources.class
                              .getClassLoader(),
                              "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                              "UPDATEUNINSTALL_TASK_STARTED", null, 150,
                              0, context, cliContext);

                  // The activation collection holds the targets the user selected, which may
                  // include groups as well as single systems.
                  ITaskActivationCollection col = context.getActivationCollection();
                  List<IManageableElement> targets = col.getTargets();

                  // A missing or empty target list is reported through throwUSE with the
                  // no-systems message key and the localized task title.
                  if ((targets == null) || targets.isEmpty()) {
                        throwUSE(
                                    "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                    TaskServiceResources.class.getClassLoader(),
                                    "UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED",
                                    20, new String[] { getTitle(locale) });
                  }

                  // If any groups selected, create an appropriate set of
                  // endpoints.
                  m_taskUtils.skipGroupTargets(context, targets);

                  // The proxy context will replace the "real" activation
                  // context as it hides the multi-threaded nature
                  // of the uninstallationTask.
                  pContext = new ProxyTargetActivationContextDecorator(context);
                  // Provide update-specific targets for the final results.

                  List<IManageableComponent> expandedTargets = pContext.expandTargets();
                  // The decorator expands the selected targets and registers the resulting
                  // computer systems as proxy targets. Only the systems in this returned list get
                  // uninstall requests.
                  List<IManageableComponent> computerSystems = pContext
                              .registerProxyComputerSystemTargets(expandedTargets, false);

                  // The execution status is moved from 0 to 1 only after the targets have been
                  // resolved and registered, just before the uninstall runs.
                  context.setStatusForExecution(1);

                  // The activation is registered before doUpdateUninstall starts, so a cancel call
                  // that arrives during the uninstall can find it.
                  m_activations.addActivation(pContext);

                  // Passing the non-null activation map makes doUpdateUninstall treat this as a
                  // task run, which turns on its cancellation checks. The two result maps come
                  // back filled.
                  this.doUpdateUninstall(computerSystems, data, pContext, cliContext,
                              this.m_activations, successfulUninstalls, failedUninstalls);
                  // The aggregate status of the originally selected targets is derived from the
                  // per-system results recorded in the proxy context.
                  m_taskUtils.setAggregateStatus(targets, pContext);

                  if (m_logger.isLoggable(Level.FINER)) {
                        m_logger.logp(Level.FINER, CLASS, METHOD, "Events: success="
                                    + successfulUninstalls.size() + ", failure="
                                    + failedUninstalls.size());
                  }
                  // Events are queued on the router service obtained from the bundle activator,
                  // and only after the whole uninstall has returned without an exception.
                  IEventRouterService routerService = MgrUpdatesServerBundleActivator
                              .getDefault().getEventRouterService();
                  IEvent2 event;

                  // Only a system with a non-empty update list raises an event. For example, if
                  // system A removed two updates and system B has an empty list, one success event
                  // is queued, for A, carrying both updates.
                  if (!successfulUninstalls.isEmpty()) {
                        for (IManageableComponent successTarget : successfulUninstalls.keySet()) {
                              List<IManageableUpdate> successUpdates = successfulUninstalls
                                          .get(successTarget);
                              if ((successUpdates != null) && !successUpdates.isEmpty()) {
                                    event = (IEvent2) UninstallSuccessfulEventType.createEvent(successTarget,
                                                successUpdates, locale);
                                    routerService.queueEvent(event);
                              }

                        }
                  }
                  // Failure events follow the same rule: one event per system whose failed list is
                  // non-null and not empty.
                  if (!failedUninstalls.isEmpty()) {
                        for (IManageableComponent failTarget : failedUninstalls.keySet()) {
                              List<IManageableUpdate> failUpdates = failedUninstalls
                                          .get(failTarget);
                              if ((failUpdates != null) && !failUpdates.isEmpty()) {
                                    event = (IEvent2) UninstallFailedEventType.createEvent(failTarget,
                                                failUpdates, locale);
                                    routerService.queueEvent(event);
                              }
                        }
                  }
                  // Set success
                  context.setStatusForExecution(-1);

                  // The ended message is published only when every step above, including event
                  // queuing, returned normally.
                  UpdateLogUtilities.publishMessage(TaskServiceResources.class
                              .getClassLoader(),
                              "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                              "UPDATEUNINSTALL_TASK_ENDED", null, 150,
                              0, context, cliContext);
            }
            catch (Throwable e) {
                  // Every throwable, runtime errors included, is caught here. A failure therefore
                  // ends the activation with status -2 and an error message instead of propagating
                  // to the task service.
                  UpdateLogUtilities.logException(e, CLASS, METHOD, Level.SEVERE);

                  // An UpdateServiceException carries its own message. Its publish level is taken
                  // from getMriMessageLevel, which is given the exception, the server locale and
                  // 50.
                  if (e instanceof UpdateServiceException) {
                        UpdateServiceException use = (UpdateServiceException) e;
                        int level = UpdateLogUtilities.getMriMessageLevel(use,
                                    UpdateServicesConstants.DEFAULT_SERVER_LOCALE,
                                    50);

                        UpdateLogUtilities.publishMessage(use, level, 0, context, cliContext);
                  }

                  // The return code carried by an RC exception is copied onto the context, so
                  // callers see that code as well as the error status.
                  if (e instanceof UpdateServiceRCException)
                        setRC(context, ((UpdateServiceRCException) e).getReturnCode());

                  context.setStatusForExecution(-2);

                  // Published after the specific exception message, so the task log shows the
                  // cause first and then the generic error end.
                  UpdateLogUtilities.publishMessage(
                              TaskServiceResources.class.getClassLoader(),
                              "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                              "UPDATEUNINSTALL_TASK_ENDED_ERROR", null, 50,
                              0, context, cliContext);
            }
            finally {
                  // Unregistering in finally keeps finished activations out of the shared map,
                  // whether the run succeeded or failed.
                  if (pContext != null) {
                        m_activations.removeActivation(pContext);
                  }
            }

            m_logger.exiting(CLASS, "executeActivation");
      }

      @Override
      public boolean supportsCancellation() {
            return true;
      }

      /**
       * Perform the update uninstallation against the provided
       * <code>IManageableComponent</code>s.
       * 
       * @param computerSystems
       *            A <code>List</code> of <code>IManageableComponent</code>s
       *            representing the systems that are to be uninstalled.
       * @param jobProperties
       *            A <code>List</code> of 'PRIVATE' property objects.
       * @param parentContext
       *            The parent activation context for the uninstall.
       * @param cliContext
       *            The CLIContext of the activation. Can be <code>null</code> if
       *            not run by the command line interface (CLI).
       * @param activations
       *            The activations relating to this task. Can be
       *            <code>null</code> if not run from the task.
       * @param succesfulUninstallTargets
       *            A <code>java.util.Map</code> that receives
       *            <code>IManageableComponent</code> to <code>List</code>
       *            of <code>IManageableUpdate</code> objects for all
       *            systems and updates that were successfully uninstalled.
       * @param failedUninstallTargets
       *            A <code>java.util.Map</code> that receives
       *            <code>IManageableComponent</code> to <code>List</code>
       *            of <code>IManageableUpdate</code> objects for all
       *            targets/updates that were unsuccessful or failed uninstalls.
       * @throws UpdateServiceException
       *             Thrown if an error occurred uninstalling any update on any
       *             system.
       */
      public void doUpdateUninstall(
                  List<IManageableComponent> computerSystems,
                  List<Property> jobProperties,
                  IProxyTargetActivationContext parentContext,
                  CLIContext cliContext,
                  InstallationTaskActivationMap activations,
                  Map<IManageableComponent, List<IManageableUpdate>> succesfulUninstallTargets,
                  Map<IManageableComponent, List<IManageableUpdate>> failedUninstallTargets)
                  throws UpdateServiceException {

            // A null activation map means the caller is not this task's executeActivation. All
            // cancellation checks below are then skipped.
            boolean runFromTask = true;
            if (activations == null)
                  runFromTask = false;

            Locale locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
            if (cliContext != null)
                  locale = cliContext.getLocale();

            final String METHOD = "doUpdateUninstall";
            m_logger.entering(CLASS, METHOD);

            // The task parameters are logged before they are parsed, so the raw input shows up
            // even when parsing fails.
            m_taskUtils.logTaskParameters(TASK_ID, computerSystems, jobProperties, m_logger);

            // Extract relevant parameters to this task
            InstallRestartType restartType = InstallRestartType.NONE;
            // Defaults when the matching property is absent: requisite updates are not removed,
            // discovery is not skipped and the restart type stays NONE.
            boolean uninstallRequisites = false;
            boolean skipDiscovery = false;

            // Per-run bookkeeping. The future-to-target map lets a target be released when its
            // future throws or is cancelled and therefore yields no request to read the target
            // from.
            List<Future<IInstallationRequestStatus>> threads = new ArrayList<Future<IInstallationRequestStatus>>();
            List<IInstallationRequestStatus> finishedRequests = new ArrayList<IInstallationRequestStatus>();
            List<UpdateServiceException> exceptions = new ArrayList<UpdateServiceException>();
            // Keyed by system GUID string, as built by constructTargetToUpdatesList from the
            // deserialized Updates property.
            Map<String, List<IManageableUpdate>> systemUpdateLists = new HashMap<String, List<IManageableUpdate>>();
            Map<IInstallationProviderConfig, Serializable> optionsPages = new HashMap<IInstallationProviderConfig, Serializable>();
            Map<Future<IInstallationRequestStatus>, IManageableComponent> futureToEndpointList = new HashMap<Future<IInstallationRequestStatus>, IManageableComponent>();

            // Records whether any property whose name starts with Updates was seen. Without one,
            // throwUSE is called with the no-updates message key.
            boolean updatesPropertySet = false;

            Property prop;
            // Properties are dispatched by name. Names starting with Updates or ConfigPage match
            // by prefix, while the others must match exactly. A name that matches none of them is
            // published as not valid, but the loop goes on.
            for (int j = 0; j < jobProperties.size(); j++) {
                  prop = jobProperties.get(j);
                  String name = prop.getName();
                  // Whether or not to uninstall upstream dependencies as uninstalling
                  // selected updates
                  if (name.equals("UninstallRequirements")) {
                        // A null value sets the flag to false; any other value must be a Boolean
                        // for the cast to succeed.
                        Boolean uninstallReqs = (Boolean) prop.getValueObject();

                        if (uninstallReqs != null)
                              uninstallRequisites = uninstallReqs.booleanValue();
                        else
                              uninstallRequisites = false;
                  }
                  // Construct systems to target update list from guid hash
                  else if (name.startsWith("Updates")) {

                        // The map starts empty, so if deserialization fails with
                        // ClassNotFoundException an empty map is passed on and the property still
                        // counts as set.
                        HashMap<String, List<String>> guidHash = new HashMap<String, List<String>>();
                        try {

                              guidHash = (HashMap<String, List<String>>) m_taskUtils
                                          .deserializeProviderObject((byte[]) prop
                                                      .getValueObject());
                        }
                        catch (ClassNotFoundException e) {
                              UpdateLogUtilities.logException(e, CLASS, METHOD, Level.SEVERE);
                        }

                        // Each Updates property replaces the previous result, so when there are
                        // several such properties only the last one read is used.
                        systemUpdateLists = constructTargetToUpdatesList(guidHash, parentContext,
                                    cliContext, locale);
                        updatesPropertySet = true;
                  }
                  // Properties that are custom options chosen from wizard page
                  else if (name.startsWith("ConfigPage")) {
                        try {
                              // The property name is the request key used to look up the provider
                              // config. A name with no matching config is skipped without a
                              // message.
                              IInstallationProviderConfig config = getContributorFromRequestKey(
                                          name, false);

                              if (config != null) {
                                    // Deserialized with the provider's own class loader, because
                                    // the class of the options object is resolved through that
                                    // loader.
                                    Serializable obj = (m_taskUtils
                                                .deserializeProviderObject((byte[]) prop
                                                            .getValueObject(), config
                                                            .getProviderClassloader()));
                                    // One options object is kept per provider config, so a second
                                    // page for the same config replaces the first.
                                    optionsPages.put(config, obj);

                                    if (m_logger.isLoggable(Level.FINE)) {
                                          m_logger.logp(Level.FINE, CLASS, METHOD,
                                                      "Found page: {0}",
                                                      new String[] { String.valueOf(obj) });
                                    }
                              }
                        }
                        catch (ClassNotFoundException e) {
                              UpdateLogUtilities.logException(e, CLASS, METHOD, Level.SEVERE);
                        }
                  }
                  // Whether to skip discovery
                  else if (name.equals("SkipDiscovery")) {
                        // A null value leaves skipDiscovery at its current value rather than
                        // resetting it.
                        Boolean skipDisc = (Boolean) prop.getValueObject();

                        if (skipDisc != null)
                              skipDiscovery = skipDisc.booleanValue();
                  }
                  // Retrieve restart option that this installation request will
                  // support
                  else if (name.equals("RestartType")) {
                        // The restart type string is mapped by InstallRestartType.getInstance; a
                        // null value keeps NONE.
                        String type = (String) prop.getValueObject();
                        if (type != null)
                              restartType = InstallRestartType.getInstance(type);
                  }
                  // The CLI context is read separately
                  else if (name.equals("CLIContext")) {
                        // The CLI context arrives separately as the cliContext parameter. Skipping
                        // it here keeps it from being reported as an invalid property.
                        continue;
                  }
                  else {
                        // The unknown property is published at level 75 against the parent
                        // context, with the task ID and the property name as substitutions.
                        UpdateLogUtilities.publishMessage(TaskServiceResources.class
                                    .getClassLoader(),
                                    "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                    "UPDATEINSTALL_TASK_PROPERTY_NOT_VALID", new String[] {
                                                TASK_ID, name },
                                    75, 0,
                                    parentContext, cliContext);
                  }
            }

            // Checked only after every property has been read, because the Updates property may
            // appear anywhere in the list.
            if (!updatesPropertySet) {
                  throwUSE("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                              TaskServiceResources.class.getClassLoader(),
                              "UPDATEINSTALL_TASK_NO_UPDATES_DEFINED",
                              50, new String[] { getTitle(locale) });
            }

            // Build a list of update installation requests
            List<IUninstallationRequest> requests = buildRequests(systemUpdateLists,
                        computerSystems, uninstallRequisites, parentContext, cliContext);

            // The pool size comes from installNumOfThreads and defaults to 55. parseInt throws
            // NumberFormatException for non-numeric text, and newFixedThreadPool rejects a value
            // below one.
            String propThreadNum = UpdatePropData.getInstance().getPropertyValue(
                        "installNumOfThreads",
                        "55", true);

            int threadNum = Integer.parseInt(propThreadNum);
            // 2 days(172800s) default installTaskTimeOut
            String propAbsoluteTimeout = UpdatePropData.getInstance().getPropertyValue(
                        "installTaskTimeOut",
                        "172800", true);

            // Timeout in seconds from installTaskTimeOut. The default of 172800 is two days (48 ×
            // 3600), and it is compared with the ten-second step counter of the wait loop below.
            int absoluteTimeout = Integer.parseInt(propAbsoluteTimeout);
            // At most threadNum requests run at once, and the rest wait in the pool queue. For
            // example, 60 systems with the default of 55 threads start 55 uninstalls at once, and
            // 5 wait for a free thread.
            ExecutorService threadPool = Executors.newFixedThreadPool(threadNum,
                        new NamedThreadFactory(THREAD_POOL_NAME));

            InstallationStatusListener listener = null;

            // Project the number of system requests into the activation
            // context for status updates.
            if (parentContext != null) {
                  // The progress listener writes into the parent context, so it is built only when
                  // there is one. Each launched request is registered with it further down.
                  listener = new InstallationStatusListener(parentContext, true);

                  for (Iterator requestIterator = requests.iterator(); requestIterator.hasNext();) {
                        IInstallationRequest installRequest = (IUninstallationRequest) requestIterator
                                    .next();

                        InstallationRequest request = (InstallationRequest) installRequest;

                        // The size of the request's requisite graph is the number of updates
                        // counted for progress. The cast to InstallationRequest gives access to
                        // that graph.
                        int updSize = request.getRequisiteGraph().getSize();

                        IManageableComponent target = request.getTarget();
                        String subJobKey = generateSubJobKey(target);
                        // Each system's sub-activation, keyed by generateSubJobKey, gets its own
                        // total, while the overall total is the sum for all systems. For example,
                        // two systems with graph sizes 3 and 2 get per-system totals of 3 and 2
                        // and an overall total of 5.
                        listener.assignTotalUpdatesNumberForSubActivation(subJobKey, updSize);

                        listener.addToTotalNumberUpdates(updSize);
                  }
            }

            // check if task is canceled
            if (runFromTask && activations.isCanceled(parentContext)) {
                  // A cancel that arrives before any request is launched ends the method here. The
                  // result maps stay empty and no exception is raised.
                  m_logger.logp(Level.INFO, CLASS, METHOD, "UpdateUninstallTask has been cancelled.");
                  m_logger.exiting(CLASS, METHOD);
                  return;
            }

            // Launch a thread for each request
            List<IInstallationRequestStatus> threadStatuses = new ArrayList<IInstallationRequestStatus>();
            // Requests are launched in the order buildRequests returned them, one Callable per
            // request.
            for (Iterator requestIterator = requests.iterator(); requestIterator.hasNext();) {
                  IInstallationRequest installRequest = (IUninstallationRequest) requestIterator
                              .next();

                  UninstallationRequest request = (UninstallationRequest) installRequest;
                  // If we are already installing on this target, don't start
                  // another
                  if (containsActiveTarget(request.getTarget())) {
                        // A target that is already marked active is not started again. The
                        // conflict is published against that target's object ID and kept as an
                        // exception that is thrown at the end, while the other requests still run.
                        String name = UpdateLogUtilities.getEndpointDisplayName(request.getTarget(),
                                    parentContext);
                        UpdateServiceRCException use = new UpdateServiceRCException(
                                    "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                    TaskServiceResources.class.getClassLoader(),
                                    "UPDATEINSTALL_TASK_ACTIVE_UPDATE",
                                    60, new String[] { getTitle(locale),
                                                name });

                        UpdateLogUtilities.publishMessage(use, 50,
                                    (int) request.getTarget().getObjectID(),
                                    parentContext, cliContext);

                        exceptions.add(use);
                        continue;
                  }

                  // Set the restart for system shutdown method
                  request.setRestartType(restartType);

                  // Apply the custom options from the wizard pages
                  for (IInstallationProviderConfig contributor : optionsPages.keySet()) {
                        // Every provider's options object is set on every request, regardless of
                        // which provider handles that request.
                        request.setCustomOptions(contributor, optionsPages.get(contributor));
                  }

                  // Register the task and CLI contexts on the request status
                  request.getRequestStatus().registerTaskContext(parentContext);
                  // Both contexts are registered on the request status, so progress and messages
                  // from the worker thread reach the task log and the CLI.
                  request.getRequestStatus().registerCliContext(cliContext);

                  // Create the callback for gathering the update status
                  if (listener != null) {
                        // The shared listener collects per-update progress from every request
                        // status and updates the per-system and overall totals set up above.
                        request.getRequestStatus().registerStatusListener(
                                    listener,
                                    34);
                  }

                  // The callable carries everything it needs to run on a pool thread: the request,
                  // both contexts, the activation map, the discovery flag and the group and
                  // endpoint utilities.
                  UninstallTaskCallable thread = new UninstallTaskCallable(request,
                              cliContext, parentContext, activations, skipDiscovery,
                              this.m_groupUtils, this.m_endpointUtils);

                  // The target is marked active before submission, so a later request for the same
                  // target, in this loop or in another run, sees it as busy.
                  addActiveTarget(request.getTarget());

                  // The future, the status and the future-to-target entry are recorded together.
                  // threadStatuses later feeds event generation, and the map releases targets when
                  // get throws.
                  Future<IInstallationRequestStatus> submitted = threadPool.submit(thread);
                  threads.add(submitted);
                  threadStatuses.add(installRequest.getRequestStatus());
                  futureToEndpointList.put(submitted, request.getTarget());
            }

            // shutdown accepts no new work but lets queued and running requests finish;
            // awaitTermination below waits for that.
            threadPool.shutdown();
            // Time is counted in ten-second steps rather than by the clock. With the default of
            // 172800, the loop exits after 17280 timed-out waits plus one final wait, about 172810
            // seconds, unless the pool terminates first.
            int timeWaited = 0;
            int sleepingInc = 10;
            try { // need to check for runaway threads
                  // Check to see if the task has been canceled.
                  while (!threadPool.awaitTermination(sleepingInc, TimeUnit.SECONDS)
                              && (timeWaited < absoluteTimeout)) {
                        // On cancellation, futures that are not done are cancelled without
                        // interruption. Queued requests then never start, while running ones
                        // finish, and the activation is marked cancelled through the map.
                        if (runFromTask && activations.isCanceled(parentContext)) {
                              // Cancel all of our threads, as the task is canceled
                              for (Future<IInstallationRequestStatus> thread : threads) {
                                    if (!thread.isDone()) {
                                          thread.cancel(false);
                                    }
                              }
                              activations.cancelActivation(parentContext, this);
                        }

                        // Finished futures release their targets on every poll, so those systems
                        // become free for other uninstalls before the whole batch is done.
                        // Releasing a target that was already removed repeats on later polls.
                        for (Future<IInstallationRequestStatus> thread : threads) {
                              // Stop tracking the targets of finished threads
                              if (thread.isDone()) {
                                    try {
                                          InstallationRequest request = (InstallationRequest) thread
                                                      .get().getRequest();
                                          removeActiveTarget(request.getTarget());
                                    }
                                    catch (ExecutionException e) {
                                          IManageableComponent target = futureToEndpointList
                                                      .get(thread);
                                          if (target != null) {
                                                removeActiveTarget(target);
                                          }
                                    }
                                    catch (CancellationException e) {
                                          IManageableComponent target = futureToEndpointList
                                                      .get(thread);
                                          if (target != null) {
                                                removeActiveTarget(target);
                                          }
                                    }
                              }
                        }

                        // Incremented only after a wait has timed out, so the counter approximates
                        // the elapsed seconds.
                        timeWaited += sleepingInc;
                  }
            }
            // Rethrow the InterruptedException as an UpdateServiceException
            catch (InterruptedException e) {
                  // An interruption of the waiting thread is recorded through FfdcLogger and
                  // reported with the thread-interruption message key.
                  FfdcLogger.log(e, this, 542, new Object[] { "InterruptedException has been encountered" });
                  throwUSE("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                              TaskServiceResources.class.getClassLoader(),
                              "UPDATEINSTALL_TASK_THREAD_INTERUPTION", e,
                              62, new String[] { getTitle(locale) });
            }
            catch (IllegalMonitorStateException e) {
                  // Logged at severe level and through FfdcLogger, then reported with the same
                  // interruption message key as an InterruptedException.
                  String msg = "Uninstall Task encounterd an illegal monitor state Exception terminating task";
                  m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
                  FfdcLogger.log(e, this, 554, new Object[] { msg });
                  throwUSE("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                              TaskServiceResources.class.getClassLoader(),
                              "UPDATEINSTALL_TASK_THREAD_INTERUPTION", e,
                              62, new String[] { getTitle(locale) });
            }

            // Set when the first future still running after the wait is cancelled. It limits the
            // Java dump to one per run and causes a timeout to be reported at the end.
            boolean timeout = false;
            for (Future<IInstallationRequestStatus> status : threads) {
                  // Only completed futures yield a status or an exception. Their results are
                  // collected, and their targets are released.
                  if (status.isDone()) {
                        try {
                              finishedRequests.add(status.get());
                              // stop tracking the install endpoint
                              UninstallationRequest request = (UninstallationRequest) status.get()
                                          .getRequest();
                              removeActiveTarget(request.getTarget());
                        }
                        catch (ExecutionException e) {
                              UpdateLogUtilities.logException(e.getCause(), CLASS, METHOD,
                                          Level.SEVERE);

                              UpdateServiceException use = null;
                              // A cause that is not already an UpdateServiceException is wrapped
                              // in an RC exception with the errors-encountered key, so every
                              // collected entry has the same type.
                              if (!(e.getCause() instanceof UpdateServiceException)) {
                                    use = new UpdateServiceRCException(
                                                "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                                TaskServiceResources.class.getClassLoader(),
                                                "UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED",
                                                e.getCause(), 62,
                                                new String[] { TASK_ID });
                              }
                              else {
                                    use = (UpdateServiceException) e.getCause();
                              }
                              exceptions.add(use);
                              // the task has ended due to an exception, stop
                              // tracking target
                              IManageableComponent target = futureToEndpointList.get(status);
                              if (target != null) {
                                    removeActiveTarget(target);
                              }
                        }
                        catch (CancellationException e) {
                              // A cancelled future contributes no status and no exception; only
                              // its target is released.
                              IManageableComponent target = futureToEndpointList.get(status);
                              if (target != null) {
                                    removeActiveTarget(target);
                              }
                        }
                        catch (InterruptedException e) {
                              UpdateServiceException use = new UpdateServiceRCException(
                                          "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                          TaskServiceResources.class.getClassLoader(),
                                          "UPDATEINSTALL_TASK_THREAD_INTERUPTION", e,
                                          62,
                                          new String[] { TASK_ID });
                              exceptions.add(use);
                        }

                  }
                  else {
                        // A future still not done after the wait loop counts as a runaway, and
                        // cancel(true) interrupts its thread.
                        String msg = "UninstallTaskCallable thread has timed out; attempting to cancel it. Check for a java core dump. Thread: "
                                    + status;
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
                        FfdcLogger.debugp(null, this, CLASS, METHOD, 685,
                                    new Object[] { msg });
                        boolean cancelled = status.cancel(true);
                        if (cancelled) {
                              // perform a JavaDump
                              if (!timeout) {
                                    // Dump.JavaDump asks the JVM to write a Java core dump. It is
                                    // taken only for the first runaway thread that was cancelled,
                                    // so a single dump captures the stuck threads.
                                    Dump.JavaDump();
                              }

                              // raise UpdateServiceRCException when caller checks
                              // for the future
                              timeout = true;
                        }
                  }
            }

            // The success and failure maps are filled from the statuses of the launched requests.
            // A request skipped because its target was busy has no status in this list.
            generateEventDetailTargets(threadStatuses, succesfulUninstallTargets,
                        failedUninstallTargets, true, parentContext);

            // blindly remove all endpoints out of the active target list.
            for (IManageableComponent endpoint : futureToEndpointList.values()) {
                  // Releases every submitted target regardless of how its future ended, including
                  // futures that timed out and could not be cancelled.
                  removeActiveTarget(endpoint);
            }

            // Return code 65 is set whenever discovery was skipped, whether or not the uninstalls
            // succeeded.
            if (skipDiscovery) {
                  // Report that discovery was skipped
                  setRC(parentContext, 65);
            }

            // Overall progress is set to 100 before any exception is thrown, so failed runs also
            // show finished progress.
            parentContext.updateProgress("PROGRESSCATEGORYOVERALL",
                        100L);

            // Now process any thrown exceptions
            if (!exceptions.isEmpty()) {
                  // Convert the request list

                  List<IInstallationRequest> requestList = Arrays.asList(requests
                              .toArray(new IInstallationRequest[requests.size()]));
                  // processFinalExceptions merges all collected exceptions, using the request list
                  // and the failure map, into one exception that is thrown here. A timeout flagged
                  // above is then not reported separately.
                  throw processFinalExceptions(exceptions, failedUninstallTargets, requestList,
                              locale, cliContext, parentContext, false);
            }

            // lastly, check for threads that need to have proper exceptions thrown
            if (timeout) {
                  // Reached only when no exception was collected but at least one runaway future
                  // was successfully cancelled after the timeout.
                  throwUSE("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                              TaskServiceResources.class.getClassLoader(),
                              "UPDATEINSTALL_TASK_THREAD_TIMEOUT", null,
                              60, new String[] { getTitle(locale) });
            }

            m_logger.exiting(CLASS, METHOD);

      }

      /*
       * (non-Javadoc)
       * 
       * @see
       * com.ibm.usmi.services.task.impl.base.BaseManageabilityTask#getDescription
       * (java.util.Locale)
       */
      public String getDescription(Locale locale) {
            // The description is looked up in the task resource bundle through this class's
            // loader, for the given locale.
            return UpdateStringFetcher.getString(getClass().getClassLoader(),
                        "LABEL_UPDATEUNINSTALL_TASKDESC",
                        "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", locale);
      }

      /*
       * (non-Javadoc)
       * 
       * @see
       * com.ibm.usmi.services.task.impl.base.BaseManageabilityTask#getTitle(java
       * .util.Locale)
       */
      @Override
      public String getTitle(Locale locale) {
            // The localized title is also used as a substitution in several error messages of this
            // task.
            return UpdateStringFetcher.getString(getClass().getClassLoader(),
                        "LABEL_UPDATEUNINSTALL_TASKNAME",
                        "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", locale);
      }

      /*
       * (non-Javadoc)
       * 
       * @see
       * com.ibm.usmi.services.task.impl.base.BaseManageabilityTask#getContextChooserDescription
       * (java.util.Locale)
       */
      public String getContextChooserDescription(Locale locale) {
            // No context chooser description is provided for this task.
            return null;
      }

      /**
       * Construct a list of requests objects for the passed-in target list.
       * 
       * @param guidHash
       *            A <code>Map</code> keyed on system GUID to the list of
       *            updates for that system. Cannot be <code>null</code>.
       * @param systems
       *            A <code>List</code> of <code>IManageableComponent</code>s
       *            representing the systems that are to be uninstalled with
       *            updates. Cannot be <code>null</code>.
       * @param requisites
       *            Determines whether or not to also uninstall requisite
       *            updates of the passed-in list.
       * @throws UpdateServiceException
       *             Thrown if an error occurred preparing any update
       *             uninstallation request.
       */
      private List<IUninstallationRequest> buildRequests(
                  Map<String, List<IManageableUpdate>> guidHash,
                  List<IManageableComponent> systems, boolean requisites,
                  IActivationContext parentContext, CLIContext cliContext)
                  throws UpdateServiceException {
            // Delegates to the general buildRequests with the flags needed for uninstalling. Every
            // request returned must implement IUninstallationRequest, or the cast in the loop
            // below fails with ClassCastException.
            List<IInstallationRequest> requests = buildRequests(guidHash, systems, true,
                        requisites, false, false, parentContext, cliContext);
            // Convert the install request objects to uninstall suitable objects
            List<IUninstallationRequest> uninstallRequests = new ArrayList<IUninstallationRequest>(
                        requests.size());
            for (IInstallationRequest request : requests) {
                  uninstallRequests.add((IUninstallationRequest) request);
            }

            return uninstallRequests;
      }

      /**
       * Constructs the string representing the name of the UpdateUninstallation
       * subjob that has the passed-in target as it's endpoint ID.
       * 
       * @param target
       *            The target endpoint for an uninstallation subjob.
       * @return A <code>String</code> representing the subjob key.
       */
      public static String generateSubJobKey(IManageableComponent target) {
            // For example, a target with GUID A1B2 gives UpdateUninstallTask-A1B2.
            // doUpdateUninstall stores each system's update total in the listener under this key.
            return TASK_ID + "-" + target.getGUID();
      }

}
