package com.ibm.usmi.services.updates.tasks;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.jvm.Dump;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.NamedThreadFactory;
import com.ibm.usmi.kernel.task.DefaultSubJobActivation;
import com.ibm.usmi.services.events.IEvent2;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ICheckpointedActivationContext;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateRequisiteGraph;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeInspector;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeProcessor;
import com.ibm.usmi.services.updates.common.tree.TreeProcessingException;
import com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources;
import com.ibm.usmi.services.updates.installation.IInstallationProviderConfig;
import com.ibm.usmi.services.updates.installation.IInstallationRequest;
import com.ibm.usmi.services.updates.installation.IInstallationRequestStatus;
import com.ibm.usmi.services.updates.installation.InstallRestartType;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationRequestInspector;
import com.ibm.usmi.services.updates.installation.impl.InstallationRequest;
import com.ibm.usmi.services.updates.installation.impl.UpdateInstallationService;
import com.ibm.usmi.services.updates.internal.IExpandedTargetContext;
import com.ibm.usmi.services.updates.internal.IProxyTargetActivationContext;
import com.ibm.usmi.services.updates.internal.PublishMessageTimerTask;
import com.ibm.usmi.services.updates.tasks.events.InstallFailedEventType;
import com.ibm.usmi.services.updates.tasks.events.InstallSuccessfulEventType;
import com.ibm.usmi.services.updates.tasks.listener.InstallationStatusListener;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IGroupUtilities;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdatePropData;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;

/**
 *
 * This class will install updates to a given managed OS
 * 
 */
@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2006, 2014 "
    + "All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class UpdateInstallTask extends BaseInstallTask {

    //
    // Constants
    //
    public static final String TASK_ID = "UpdateInstallTask";

    private static final String CLASS = UpdateInstallTask.class.getName();

    // Name given to the threads of the install task thread pool
    private static final String THREAD_POOL_NAME = "Install Task Thread Pool";

    //
    // Data Members
    //
    private static final Logger m_logger = Logger.getLogger(UpdateInstallTask.class.getPackage().getName());

    /**
     * Shared by every activation run through this task instance. Both cancel() and the
     * cancellation checks during installs read it.
     */
    private final InstallationTaskActivationMap m_activations = new InstallationTaskActivationMap();
    /**
     * Replaced by each createListener call that has a non-null context. processInstallRequests
     * registers it on requests only when it is non-null. There is one field per task instance.
     */
    InstallationStatusListener m_listener = null;

    private final ITaskUtilities m_taskUtils;
    private final IRcsUtilities m_rcsUtils = new RcsUtils();

    /**
     * Constructor
     */
    public UpdateInstallTask() {
        super();
        // The task utilities get the same utility instances the base constructor created.
        m_taskUtils = new TaskUtils(m_endpointUtils, m_mesUtils, m_groupUtils);
        // set a property for sub step support to be efficient in the get calls from client
        try {
            // A failure here is only logged and construction continues. The test constructor below
            // never sets this property.
            setPropertyData(new Property("SupportsSubJobs", Boolean.TRUE), false);
        } catch (ResourceCollectionException e) {
            m_logger.logp(Level.SEVERE, CLASS, "UpdateInstallTask",
                          "ERROR setting sub step support property for Install Task.", e);
        }
    }

    /**
     * Allows test classes to inject mock objects.
     * 
     * @param mMesUtils
     * @param mEndpointUtils
     * @param mUpdateUtils
     * @param mGroupUtils
     * @param mTaskUtils
     */
    protected UpdateInstallTask(IMesUtils mMesUtils, IEndpointUtilities mEndpointUtils, IUpdateUtils mUpdateUtils,
        IGroupUtilities mGroupUtils, ITaskUtilities mTaskUtils) {
        super(mMesUtils, mEndpointUtils, mUpdateUtils, mGroupUtils);
        m_taskUtils = mTaskUtils;
    }

    /*
     * Returns the unique ID of this task
     */
    @Override
    public String getTaskID() {
        return TASK_ID;
    }

    /*
     * Cancels activation
     */
    @Override
    public void cancel(IActivationContext context) {
        m_activations.cancelActivation(context, this);
    }

    /*
     * Executes the activation. This will cause the updates specfied in the context to be installed to the endpoints
     * specified in the context.
     */
    @Override
    public void executeActivation(IActivationContext context) {
        final String METHOD = "executeActivation";
        m_logger.entering(CLASS, METHOD);

        // Checked before the try block, so a null context is thrown straight to the caller and
        // publishes no end-of-task message.
        if (context == null) {
            String msg =
                "The UpdateInstallTask must be invoked through the task service with an activation context!"; //$NON-NLS-1$
            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
            throw new IllegalArgumentException(msg);
        }
        ProxyTargetActivationContextDecorator pContext = null;

        Map<IManageableComponent, List<IManageableUpdate>> successfulInstalls =
            new HashMap<IManageableComponent, List<IManageableUpdate>>();
        Map<IManageableComponent, List<IManageableUpdate>> failedInstalls =
            new HashMap<IManageableComponent, List<IManageableUpdate>>();
        CLIContext cliContext = null;
        // The server locale is used for messages until a CLI context, if present, supplies its
        // own.
        Locale locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;

        try {

            // get job properties
            List<Property> data = context.getData();

            cliContext = m_taskUtils.getTaskCLIContext(data);
            if (cliContext != null) {
                locale = cliContext.getLocale();
            }

            // Status sequence for the run: 0 here, 1 once targets are registered, -1 after events
            // are queued, and -2 from the catch on any exception.
            context.setStatusForExecution(0);

            UpdateLogUtilities.publishMessage(TaskServiceResources.class.getClassLoader(),
                                              "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", //$NON-NLS-1$
                                              "UPDATEINSTALL_TASK_STARTED", null, //$NON-NLS-1$
                                              150,
                                              0, context, cliContext);

            ITaskActivationCollection col = context.getActivationCollection();
            List<IManageableElement> targets = col.getTargets();

            // Throwing here lands in the catch below while pContext is still null, so the finally
            // block has nothing to remove.
            if (targets == null || targets.isEmpty()) {
                throwUSE("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", //$NON-NLS-1$
                    TaskServiceResources.class.getClassLoader(), "UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED", //$NON-NLS-1$
                    20, new String[] { getTitle(locale) });
            }

            // get computer systems from targets
            m_taskUtils.skipGroupTargets(context, targets);

            pContext = new ProxyTargetActivationContextDecorator(context);

            List<IManageableComponent> computerSystems = pContext.expandTargets();

            // Sync up targets in context
            computerSystems = pContext.registerProxyComputerSystemTargets(computerSystems, false);

            // Allow contributor to perform pre-install actions

            getInstallationService().performPreInstallationActions(pContext, computerSystems, cliContext);

            context.setStatusForExecution(1);

            // Track running job
            m_activations.addActivation(pContext);

            // The activation is tracked in m_activations from just before this call until the
            // finally block. That is the window in which processInstallRequests checks it for
            // cancellation.
            doUpdateInstall(computerSystems, data, pContext, cliContext, m_activations, successfulInstalls,
                            failedInstalls);

            m_taskUtils.setAggregateStatus(targets, pContext);

            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Events: " + "success=" + successfulInstalls.size()
                    + ", failure=" + failedInstalls.size());
            }

            // Events are queued only when the whole install returned without throwing. If
            // doUpdateInstall throws, the entries already collected in both maps are dropped
            // without events.
            IEventRouterService routerService =
                MgrUpdatesServerBundleActivator.getDefault().getEventRouterService();

            // queue success event(s)
            if (!successfulInstalls.isEmpty()) {

                // One event is queued per target, carrying all of that target's updates. A target
                // with a null or empty list gets no event.
                for (IManageableComponent successTarget : successfulInstalls.keySet()) {

                    List<IManageableUpdate> successUpdates = successfulInstalls.get(successTarget);
                    if (successUpdates != null && !successUpdates.isEmpty()) {

                        routerService.queueEvent((IEvent2) InstallSuccessfulEventType.createEvent(successTarget,
                                                                                        successUpdates, locale));

                    }
                }
            }

            // queue fail event(s)
            if (!failedInstalls.isEmpty()) {

                for (IManageableComponent failTarget : failedInstalls.keySet()) {

                    List<IManageableUpdate> failUpdates = failedInstalls.get(failTarget);
                    if (failUpdates != null && !failUpdates.isEmpty()) {

                        routerService.queueEvent((IEvent2) InstallFailedEventType.createEvent(failTarget, failUpdates,
                                                                                    locale));

                    }
                }
            }

            context.setStatusForExecution(-1);

            UpdateLogUtilities.publishMessage(TaskServiceResources.class.getClassLoader(),
                                              "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", //$NON-NLS-1$
                                              "UPDATEINSTALL_TASK_ENDED", null, //$NON-NLS-1$
                                              150,
                                              0, context, cliContext);

        } catch (Exception e) {
            UpdateLogUtilities.logException(e, CLASS, METHOD, Level.SEVERE);

            // The two checks below run independently, so an exception of both types is published
            // and also sets the return code.
            if (e instanceof UpdateServiceException) {
                UpdateServiceException use = (UpdateServiceException) e;
                int level =
                    UpdateLogUtilities.getMriMessageLevel(use, UpdateServicesConstants.DEFAULT_SERVER_LOCALE,
                                                          50);

                UpdateLogUtilities.publishMessage(use, level, 0, context,
                                                  cliContext);
            }

            if (e instanceof UpdateServiceRCException) {
                int rc = ((UpdateServiceRCException) e).getReturnCode();
                setRC(context, rc);
            }
            context.setStatusForExecution(-2);

            UpdateLogUtilities.publishMessage(TaskServiceResources.class.getClassLoader(),
                                              "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", //$NON-NLS-1$
                                              "UPDATEINSTALL_TASK_ENDED_ERROR", null, //$NON-NLS-1$
                                              50,
                                              0, context, cliContext);

        } finally {

            // Remove unused job from map
            if (pContext != null) {
                m_activations.removeActivation(pContext);
            }
        }

        // Not reached when context is null; every other path, including handled failures, logs the
        // exit.
        m_logger.exiting(CLASS, METHOD);
    }

    /*
     * Will return true as updateinstalltask supportsCancellation
     */
    @Override
    public boolean supportsCancellation() {
        return true;
    }

    /*
     * Returns task description
     */
    public String getDescription(Locale locale) {
        return UpdateStringFetcher.getString(getClass().getClassLoader(),
                                             "LABEL_UPDATEINSTALL_TASKDESC", //$NON-NLS-1$
                                             "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", //$NON-NLS-1$
                                             locale);
    }

    /*
     * returns task name
     */
    @Override
    public String getTitle(Locale locale) {
        return UpdateStringFetcher.getString(getClass().getClassLoader(),
                                             "LABEL_UPDATEINSTALL_TASKNAME", //$NON-NLS-1$
                                             "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", //$NON-NLS-1$
                                             locale);
    }

    /*
     * Returns context chooser description
     */
    public String getContextChooserDescription(Locale arg0) {
        return null;
    }

    /**
     * Runs the install command
     * 
     * @param compSystems list of target computerSystems
     * @param jobProperties user specified properties
     * @param parentContext parent update install activation context
     * @param cliContext
     * @param activations
     * @param succesfulInstallTargets This map is populated so that the caller can see what targets/updates were
     *            installed successfully were successful so events can be sent out.
     * @param failedInstallTargets Fail list to be populated for eventing of failed targets/updates
     * @throws UpdateServiceException
     */
    public void doUpdateInstall(List<IManageableComponent> compSystems, List<Property> jobProperties,
        IProxyTargetActivationContext parentContext, CLIContext cliContext, InstallationTaskActivationMap activations,
        Map<IManageableComponent, List<IManageableUpdate>> succesfulInstallTargets,
        Map<IManageableComponent, List<IManageableUpdate>> failedInstallTargets) throws UpdateServiceException {
        // A local copy of compSystems that can be replaced if the targets change
        List<IManageableComponent> computerSystems = compSystems;

        Locale locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
        if (cliContext != null) {
            locale = cliContext.getLocale();
        }

        final String METHOD = "doUpdateInstall";
        m_logger.entering(CLASS, METHOD);

        // Task Properties
        InstallRestartType restartType = InstallRestartType.NONE;
        boolean installRequisites = false;
        boolean suppressDistribution = false;
        boolean skipDiscovery = false;
        boolean backLevel = false;
        boolean ignoreApplicable = false;

        // collections for installs
        Map<IInstallationProviderConfig, Serializable> optionsPages =
            new HashMap<IInstallationProviderConfig, Serializable>();
        Map<String, List<IManageableUpdate>> systemUpdateLists = null;

        // exception list
        List<UpdateServiceException> exceptions = new ArrayList<UpdateServiceException>();

        m_taskUtils.logTaskParameters("UpdateInstallTask", computerSystems, jobProperties, m_logger);
        // Fill in the task properties
        for (Property prop : jobProperties) {
            // Unknown names only publish a message and do not stop the run. For a flag property, a
            // null value keeps the default, while a value of another type throws
            // ClassCastException out of this method.
            String name = prop.getName();

            if (name.equals("InstallRequirements")) {
                Boolean installReq = (Boolean) prop.getValueObject();

                if (installReq != null) {
                    installRequisites = installReq.booleanValue();
                }
            } else if (name.startsWith("Updates")) {
                // fill the update list
                try {
                    // Every property whose name starts with "Updates" is read. The last one that
                    // deserializes wins, because systemUpdateLists is replaced each time.
                    Map<String, List<String>> guidHash =
                        (HashMap<String, List<String>>) m_taskUtils.deserializeProviderObject((byte[]) prop.getValueObject());

                    // Filter out targets if necessary
                    Map<String, List<String>> alternateHash =
                        getInstallationService().preInstallEndpointFilter(((HashMap<String, List<String>>) guidHash),
                                                                          (ICheckpointedActivationContext) parentContext);
                    // A null or empty filter result leaves guidHash and the targets unchanged.
                    if (alternateHash != null && !alternateHash.isEmpty()) {
                        if (m_logger.isLoggable(Level.FINER)) {
                            m_logger.logp(Level.FINER, CLASS, METHOD,
                                          "Alterante Hash was found; targets and updates have been subbed out.");
                        }
                        // guidHash is refilled in place rather than replaced, so later code keeps
                        // working on the same map.
                        guidHash.clear();
                        guidHash.putAll(alternateHash);
                        // And this necessitates another shuffle of the targets!
                        computerSystems = constructCompSysFromHash(guidHash);

                        //
                        // Get the target MEs from the hash, then expand and register them as the new targets
                        //
                        List<IManageableElement> newTargets = new LinkedList<IManageableElement>();
                        for (String key : guidHash.keySet()) {
                            if (m_logger.isLoggable(Level.FINER)) {
                                m_logger.logp(Level.FINER, CLASS, METHOD, "Checking for new target with guid "
                                    + key);
                            }
                            newTargets.add(m_mesUtils.getMeByGuid(key));
                        }

                        if (m_logger.isLoggable(Level.INFO)) {
                            m_logger.logp(Level.INFO, CLASS, METHOD, "TARGETs changed, now they are {0}.", newTargets);
                        }

                        // When parentContext is not the decorator, computerSystems keeps the list
                        // built from the hash keys. With the decorator, that list is replaced by
                        // the expanded and registered targets.
                        if (parentContext instanceof ProxyTargetActivationContextDecorator) {
                            ProxyTargetActivationContextDecorator pContext =
                                (ProxyTargetActivationContextDecorator) parentContext;
                            List<IManageableComponent> expandedTargets = pContext.expandNewTargets(newTargets);

                            // Sync up targets in context
                            computerSystems = pContext.registerProxyComputerSystemTargets(expandedTargets, false);

                            if (m_logger.isLoggable(Level.INFO)) {
                                m_logger.logp(Level.INFO, CLASS, METHOD, "expanding new targets. new targets: {0}, new expanded targets: {1}, computer systems: {2}.",
                                              new Object[] { newTargets, expandedTargets, computerSystems });
                            }
                        }

                    }
                    systemUpdateLists = constructTargetToUpdatesList(guidHash, parentContext, cliContext, locale);
                } catch (ClassNotFoundException e) {
                    // A class that cannot be loaded is only logged. If no other Updates property
                    // succeeds, systemUpdateLists stays null and the run fails below with no
                    // updates defined.
                    UpdateLogUtilities.logException(e, CLASS, METHOD, Level.SEVERE);
                    FfdcLogger.debugp(e, this, CLASS, METHOD,
                                      556,
                                      new Object[] { "Unable to instantiate preInstallEndpointFilter error" });
                }
            } else if (name.startsWith("ConfigPage")) {
                try {

                    // With the ALL_CONTRIBUTORS suffix, the same bytes are deserialized once per
                    // contributor, each with that contributor's class loader. The lookup below
                    // still runs for the same name, and a contributor it finds replaces its entry.
                    if (name.endsWith("ALL_CONTRIBUTORS")) {
                        List<IInstallationProviderConfig> allConfigs = getAllContributors();
                        Iterator<IInstallationProviderConfig> it = allConfigs.iterator();

                        while (it.hasNext()) {
                            IInstallationProviderConfig config = it.next();
                            Serializable obj =
                                m_taskUtils.deserializeProviderObject((byte[]) prop.getValueObject(),
                                                                      config.getProviderClassloader());
                            optionsPages.put(config, obj);

                        }
                    }

                    // Find the contributor based on xml ID
                    IInstallationProviderConfig config = getContributorFromRequestKey(name, true);

                    if (config != null) {
                        Serializable obj =
                            m_taskUtils.deserializeProviderObject((byte[]) prop.getValueObject(),
                                                                  config.getProviderClassloader());

                        optionsPages.put(config, obj);
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "Found page: " + obj);
                        }
                    } else {
                        m_logger.logp(Level.WARNING, CLASS, METHOD,
                                      "Unable to determine install provider for options page task with ID: {0}", name);
                    }

                } catch (ClassNotFoundException e) {
                    // A page that cannot be deserialized is logged and skipped; the remaining
                    // properties are still processed.
                    UpdateLogUtilities.logException(e, CLASS, METHOD, Level.SEVERE);
                }
            } else if (name.equals("SuppressDistribution")) {
                Boolean supDistro = (Boolean) prop.getValueObject();

                if (supDistro != null) {
                    suppressDistribution = supDistro.booleanValue();
                }

            } else if (name.equals("SkipDiscovery")) {
                Boolean skipDisc = (Boolean) prop.getValueObject();

                if (skipDisc != null) {
                    skipDiscovery = skipDisc.booleanValue();
                }

            } else if (name.equals("RestartType")) {
                String type = (String) prop.getValueObject();

                if (type != null) {
                    restartType = InstallRestartType.getInstance(type);
                }

            } else if (name.equals("BackLevelUpdate")) {
                Boolean backlvl = (Boolean) prop.getValueObject();
                if (backlvl != null) {
                    backLevel = backlvl.booleanValue();
                }

            } else if (name.equals("IgnoreApplies")) {
                Boolean ignoreApplies = (Boolean) prop.getValueObject();

                if (ignoreApplies != null) {
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "skip applies found in task!");
                    }
                    ignoreApplicable = ignoreApplies.booleanValue();
                }

            } else if (name.equals("CLIContext")) {

                // CLI Context always gets passed up so ignore it at runtime
                continue;
            } else {
                UpdateLogUtilities.publishMessage(TaskServiceResources.class.getClassLoader(),
                                                  "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", //$NON-NLS-1$
                                                  "UPDATEINSTALL_TASK_PROPERTY_NOT_VALID", //$NON-NLS-1$
                                                  new String[] { getTitle(locale), name },
                                                  75,
                                                  0, parentContext, cliContext);

            }
        }

        if (systemUpdateLists == null) {
            throwUSE("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", //$NON-NLS-1$
                     TaskServiceResources.class.getClassLoader(),
                     "UPDATEINSTALL_TASK_NO_UPDATES_DEFINED", //$NON-NLS-1$
                     50,
                     new String[] { getTitle(locale) });
        }

        List<IInstallationRequest> requests =
            buildRequests(systemUpdateLists, computerSystems, installRequisites, backLevel, ignoreApplicable,
                          parentContext, cliContext);

        // Distribute the necessary updates
        runDownloadSubJob(requests,
                          parentContext,
                          cliContext,
                          locale,
                          failedInstallTargets);

        // Read as a string and parsed, with a default of 55 threads per level. A non-numeric value
        // throws NumberFormatException. A value below 1 makes Executors.newFixedThreadPool throw
        // IllegalArgumentException for each level.
        String propThreadNum =
            UpdatePropData.getInstance().getPropertyValue("installNumOfThreads", //$NON-NLS-1$
                                                          "55",
                                                          true);
        int threadNum = Integer.parseInt(propThreadNum);

        // The value is in seconds, and the default 172800 is 48 hours (172800 / 3600). It applies
        // to each stack level separately, not to the whole task.
        String propAbsoluteTimeout =
            UpdatePropData.getInstance().getPropertyValue("installTaskTimeOut",
                                                          "172800",
                                                          true);
        int absoluteTimeout = Integer.parseInt(propAbsoluteTimeout);
        m_logger.logp(Level.FINEST,
                      CLASS,
                      METHOD,
                      "UpdateInstallTask thread pool timeout (seconds): {0}",
                      absoluteTimeout);

        // Sort out the requests so that requests with expanded target relationships will be performed
        // in the correct order.
        Stack<List<IInstallationRequest>> requestsStack = null;

        // Only contexts that expand targets get the tree sort; any other context runs every
        // request as a single level.
        if (parentContext instanceof IExpandedTargetContext) {

            try {
                // A TreeProcessingException becomes a TASK_INTERNALERROR UpdateServiceException.
                // By this point runDownloadSubJob has already downloaded and validated the
                // updates.
                requestsStack = sortRequests(requests, (IExpandedTargetContext) parentContext, parentContext);
            }
            catch (TreeProcessingException e) {
                String msg = "An error occurred while processing expanded targets tree. There may be a problem with the implementation of one or more target expansion extension points or the relationships between targets, or the number/types of targets for this install task activation.";
                m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
                FfdcLogger.debugp(e, this, CLASS, METHOD, 
                                  709, new Object[] { msg, parentContext.toString() });
                throw new UpdateServiceException("TASK_INTERNALERROR", e, e.getLocalizedMessage());
            }
        }
        else {

            // No target expansion: all requests are processed together
            requestsStack = new Stack<List<IInstallationRequest>>();
            // As in sortRequests, this pushes the requests list object itself, so rearranging the
            // top level below edits the same list that is later passed to processFinalExceptions.
            requestsStack.push(requests);
        }

        // Re-arrange the requests stack, if needed, for the local chassis and pre-appliance updates to be processed first.
        try {
            // Order matters here. The local chassis list is pushed first and the pre-appliance
            // list after it, so pre-appliance requests run first and the local chassis request
            // second.
            rearrangeRequestsForLocalChassis(requestsStack);
            rearrangeRequestsForPreAppInstall(requestsStack, installRequisites, backLevel, parentContext, cliContext);
        }
        catch (Exception ex) {
            // A failure while rearranging is only logged. Installation goes on with the stack in
            // whatever state the rearranging reached.
            String msg = "An error occurred when re-arranging the install requests stack.";
            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);
            FfdcLogger.debugp(ex, this, CLASS, METHOD,
                              745, new Object[] { msg, requestsStack.toString() });
        }

        // while there are still requests to process...
        // create the listener to cause parents to wait for their children to finish before they exec
        createListener(requestsStack, parentContext);

        // createListener above runs after the rearrangements, so its totals count the graphs as
        // split. Levels are popped top first, and once any level records an exception, no further
        // level is started.
        while (!requestsStack.isEmpty() && exceptions.isEmpty()) {

            processInstallRequests(requestsStack.pop(),
                                   exceptions,
                                   parentContext,
                                   activations,
                                   cliContext,
                                   restartType,
                                   optionsPages,
                                   succesfulInstallTargets,
                                   failedInstallTargets,
                                   locale,
                                   threadNum,
                                   absoluteTimeout,
                                   suppressDistribution,
                                   skipDiscovery);
        }

        /*
         * After all updates installed, perform the following;
         * 1. If the install skipped discovery, then set the return code property on the
         * job so that we are communicating back to the user via usmi what happenend.
         * 2. If there were exceptions, then we need to build a summary message for the user based
         * on the individual exceptions.
         */

        if (skipDiscovery) {
            // The skip-discovery return code is set before collected exceptions are thrown, so
            // failed runs get it too.
            setRC(parentContext, 65);
        }

        // Overall progress reaches 100 even when exceptions are thrown right after.
        parentContext.updateProgress("PROGRESSCATEGORYOVERALL", 100L);

        if (!exceptions.isEmpty()) {
            // All exceptions collected across the levels are combined into one thrown exception.
            throw processFinalExceptions(exceptions,
                                         failedInstallTargets,
                                         requests,
                                         locale,
                                         cliContext,
                                         parentContext,
                                         false);
        }

        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * Update totals are kept per target GUID through generateSubJobKey. A target that has both a
     * pre-appliance request and a remainder request gets two
     * assignTotalUpdatesNumberForSubActivation calls with the same key. When parentContext is null
     * nothing is created, and the previous m_listener stays in place.
     */
    public void createListener(Stack<List<IInstallationRequest>> requestsStack, IProxyTargetActivationContext parentContext) {
        final String METHOD = "createListener";
        
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new String[] { String.valueOf(requestsStack.size()), parentContext.toString() });
        }
        
        if (parentContext != null) {
            m_listener = new InstallationStatusListener(parentContext, false);
            
            for (int i = 0; i < requestsStack.size(); i++) {
                
                List<IInstallationRequest> requests = requestsStack.elementAt(i);
                
                for (IInstallationRequest Irequest : requests) {
                    
                    InstallationRequest request = (InstallationRequest) Irequest;
                    // Every request must be an InstallationRequest; the cast throws
                    // ClassCastException otherwise.
                    int updSize = request.getRequisiteGraph().getSize();
                    
                    IManageableComponent target = request.getTarget();
                    String subJobKey = generateSubJobKey(target);
                    
                    m_listener.assignTotalUpdatesNumberForSubActivation(subJobKey,updSize);
                    m_listener.addToTotalNumberUpdates(updSize);
                }
            }
        }
        
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(CLASS, METHOD);
        }
    }

    /**
     * Builds a stack of installation requests to be processed in order.
     * The highest parent will be at the top and lowest on the bottom.
     * 
     * @param requests List of install requests
     * @param expansionContext The expanded target activation context
     * @param proxyContext Proxy activation context for use when calling expansion providers
     * @return A stack of install request lists
     * @throws TreeProcessingException Unexpected errors processing the expansion provider results tree
     */
    protected static Stack<List<IInstallationRequest>> sortRequests(final List<IInstallationRequest> requests,
        final IExpandedTargetContext expansionContext,
        final IProxyTargetActivationContext proxyContext
    ) throws TreeProcessingException {

        final String METHOD = "sortRequests";

        Stack<List<IInstallationRequest>> requestsStack = new Stack<List<IInstallationRequest>>();

        // A single request skips tree building and target expansion altogether. The stack then
        // holds the caller's list object, not a copy, so later removals from the top level also
        // change the caller's list.
        if (requests.size() == 1) {
            
            // If there was only one request, then push it onto the stack and return.
            requestsStack.push(requests);
        }
        else {

            // requestsTree is the "inverted tree" of install requests, with the leaf nodes of the tree being the 
            // un-related targets that will be installed last, and the top-most root nodes being the first to be
            // processed for installations.
            IFreeTreeNodeProcessor<IManageableComponent> processor = new ExpandedTargetTreeNodeProcessor(expansionContext, proxyContext);
            // Holds requests whose root has no children. They are never pushed as a level of their
            // own; they are merged into the top list at the end, and that list is popped first.
            List<IInstallationRequest> nonExpansionRequests = new ArrayList<IInstallationRequest>(requests.size());
            
            for (IInstallationRequest request : requests) {
                
                // Targets already present in a list on the stack are skipped below, so a tree is
                // not walked twice for its own members. Requests held only in nonExpansionRequests
                // are not on the stack and are not caught by that check.
                IManageableComponent target = request.getTarget();

                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Processing target: {0}", target);
                }
                
                // Check if we have already processed this target as part of a parent node already
                
                if (!isTargetInList(target, requestsStack)) {

                    // Find the topmost nodes (could be only one)
                    // Communication with target expansion providers happens here in this call to getFullTreeFromTop()
                    List<IFreeTreeNodeInspector<IManageableComponent>> rootNodes = 
                                processor.getFullTreeFromTop(target);

                    // A fresh list is made per target, but it is pushed below only if the stack is
                    // empty at that moment. Once pushed, further roots of the same target still
                    // reach the stack because the stack holds this same list object.
                    List<IInstallationRequest> rootNodeRequests = new ArrayList<IInstallationRequest>();

                    for (IFreeTreeNodeInspector<IManageableComponent> rootNode : rootNodes) {
                        
                        IManageableComponent rootNodeTarget = rootNode.getNodeObject();

                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "Processing root node target: {0}", rootNodeTarget);
                        }

                        // Find the request associated with this expanded parent target

                        IInstallationRequest rootNodeRequest = getRequestForTarget(requests, rootNodeTarget);

                        // A root without a request is skipped together with its whole subtree,
                        // since traverseDownTree is never reached for it.
                        if (rootNodeRequest == null) {
                            // Just skip ...
                            m_logger.logp(Level.WARNING, CLASS, METHOD, "No install request was found for root node target: {0}", rootNodeTarget);
                            continue;
                        }
                        
                        if (rootNode.getChildren().isEmpty()) {
                            // Skip - the target is not related to expansion, and will be pushed back on the stack
                            // after all target expansion relationship requests are processed.
                            if (m_logger.isLoggable(Level.FINER)) {
                                m_logger.logp(Level.FINER, CLASS, METHOD, "Target is not related to expansion, will add to the top of the stack: {0}", rootNodeTarget);
                            }
                            nonExpansionRequests.add(rootNodeRequest);
                            continue;
                        }
                        
                        // Add this request to the root node requests list
                        rootNodeRequests.add(rootNodeRequest);
                        
                        // The first list pushed ends up at the bottom of the stack, and
                        // traverseDownTree pushes each deeper level above it. Because pop takes
                        // the most recently pushed list, descendant levels run before this root
                        // level.
                        if (requestsStack.isEmpty()) {
                            requestsStack.push(rootNodeRequests);
                        }
                        
                        // traverse the relationship tree to put the requests in the correct order.
                        traverseDownTree(requests, rootNode, requestsStack);
                    }
                }
            }
            
            // Also reached when requests is empty: the loop never runs and one empty list is
            // pushed, so callers always get at least one list.
            if (requestsStack.isEmpty()) {
                // This can only happen if there were no target expansions performed at all, in which case
                // we push the unrelated requests back on the stack.
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, CLASS, METHOD, "There was no target expansion performed; pushing {0} requests back onto the stack.", nonExpansionRequests.size());
                }
                requestsStack.push(nonExpansionRequests);
            }
            else {
                
                // At the very end, add the unrelated (non-expanded) targets to the top requests in the stack.
                // These could include things like local chassis targets, that shouldn't be processed last.
                // Since we already know that there will be at least one list of requests in the stack,
                // grab the top one and add all the unrelated targets to it.
                requestsStack.peek().addAll(nonExpansionRequests);
            }
        }
        
        return requestsStack;
    }
    
    /**
     * Helper function that recursively traverses down the target expansion tree and builds up a stack
     * of install requests to be executed in order.
     * 
     * @param requests All of the install requests
     * @param node Node associated with this recursive call
     * @param requestsStack Stack of install requests to be performed, in order
     */
    private static void traverseDownTree(final List<IInstallationRequest> requests,
            final IFreeTreeNodeInspector<IManageableComponent> node,
            final Stack<List<IInstallationRequest>> requestsStack) {

        final String METHOD = "traverseDownTree";
        
        // Preorder walk: each node with children pushes one list for its children before
        // recursing, so a deeper level always lies above its parent's level. Example: root R with
        // children A and B, where A has child C, leaves the stack as [R], [A, B], [C]. Pops then
        // run C first, then A and B together, then R.
        List<IFreeTreeNodeInspector<IManageableComponent>> children = node.getChildren();
        if (children.isEmpty()) {
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Encountered leaf node target, ending recursion on this branch: {0}", node.getNodeObject());
            }
        }
        else {
                
            // Map the target objects back to the install request, and add the request to a list
            List<IInstallationRequest> childNodeRequests = new ArrayList<IInstallationRequest>();
            boolean childrenListPushed = false;
            
            for (Iterator<IFreeTreeNodeInspector<IManageableComponent>> it = children.iterator(); it.hasNext();) {
                
                IFreeTreeNodeInspector<IManageableComponent> child = it.next();
                
                IManageableComponent childNodeTarget = child.getNodeObject();

                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Processing child node target: {0}", childNodeTarget);
                }

                // A child without a request adds nothing to the list, but its subtree is still
                // walked. If the first child has no request, the list already pushed can stay
                // empty, and processInstallRequests later receives an empty level.
                IInstallationRequest childNodeRequest = getRequestForTarget(requests, childNodeTarget);
                if (childNodeRequest != null) {
                    childNodeRequests.add(childNodeRequest);
                }
                
                // Push the children list onto the stack once, before recursing into the first child, so that
                // this level sits below the levels of its descendants; the list keeps filling with the
                // requests of the remaining children.
                if (!childrenListPushed) {
                    requestsStack.push(childNodeRequests);
                    childrenListPushed = true;
                }
                
                // Recursive call
                traverseDownTree(requests, child, requestsStack);
            }
        }
    }
    
    /**
     * Retrieves the install request associated with a target.
     * @param requests List of all install requests
     * @param target Target for which we want to get an install request
     * @return The install request for the specified target, or null if not found
     */
    protected static IInstallationRequest getRequestForTarget(List<IInstallationRequest> requests, IManageableComponent target) {
        
        IInstallationRequest request = null;
        
        // The first match wins, so a target with two requests always yields the earlier one. This
        // is a linear scan on each call.
        for (Iterator<IInstallationRequest> it = requests.iterator(); it.hasNext();) {
            IInstallationRequest req = it.next();
            if (isSameTarget(req.getTarget(), target)) {
                request = req;
                break;
            }
        }
        
        if (request == null && m_logger.isLoggable(Level.FINER)) {
            m_logger.logp(Level.FINER, CLASS, "getRequestForTarget", "No install request was found for target: {0}", target);
        }
        
        return request;
    }
    
    /**
     * Determines if the given target already exists in the stack
     * @param target Target to check
     * @param requestsList Stack (list) of lists install requests
     * @return true if the target exists in at least one list in the stack, or false otherwise
     */
    protected static boolean isTargetInList(IManageableComponent target, List<List<IInstallationRequest>> requestsList) {
        
        // Stack is a Vector and therefore a List, so the request stack can be passed directly.
        // Every request in every level is scanned.
        for (Iterator<List<IInstallationRequest>> it = requestsList.iterator(); it.hasNext();) {

            List<IInstallationRequest> requests = it.next();

            for (Iterator<IInstallationRequest> it2 = requests.iterator(); it2.hasNext();) {
                
                IInstallationRequest request = it2.next();
                
                if (isSameTarget(target, request.getTarget())) {
                    
                    return true;
                }
            }
        }
        
        return false;
    }
    
    /**
     * Compares two targets to determine if they are the same target.
     * 
     * @param target1 Target to compare
     * @param target2 Target to compare
     * @return True if both targets are non-null and their resource types and GUIDs are the same,
     *     or false otherwise.
     */
    protected static boolean isSameTarget(IManageableComponent target1, IManageableComponent target2) {
        
        // Compares resource type and GUID rather than object identity, so two distinct objects for
        // the same resource match. A null on either side gives false.
        return target1 != null && target2 != null && target1.getResourceType().equals(target2.getResourceType())
            && (target1.getGUID().equals(target2.getGUID()));
    }
    
    /**
     * Runs the download subJob for the installTask. Will download updates that are not already downloaded.
     * 
     * @param requests All the pending install requests
     * @param parentContext the parent activation context
     * @param cliContext the parent cliContext
     * @param failedInstalls should signal failure for this install run
     * @throws UpdateServiceException
     */
    private void runDownloadSubJob(final List<IInstallationRequest> requests,
                                   final IProxyTargetActivationContext parentContext,
                                   final CLIContext cliContext,
                                   final Locale locale,
                                   final Map<IManageableComponent, List<IManageableUpdate>> failedInstalls)
        throws UpdateServiceException {
        
        // Don't even bother to generate the logging and do any other processing if there
        // are no requests anyway.  Empty requests means there were no updates to install.
        if (!requests.isEmpty()) {
        
	        // Create the download subJob
	        String targetName =
	            UpdateServicesUtilities.getDisplayName(m_endpointUtils.getManagementServer());
	        // The download sub-job exists only when requests is non-empty. With no requests there
	        // is no sub-job, no download and no validation.
	        DefaultSubJobActivation downloadSubActivation =
	            new DefaultSubJobActivation("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", //$NON-NLS-1$
	                                        "STATUS_INSTALL_DOWNLOADING", //$NON-NLS-1$
	                                        "STATUS_INSTALL_DOWNLOADING", //$NON-NLS-1$
	                                        parentContext.getJobActivation().getLogName() + "-" //$NON-NLS-1$
	                                            + "STATUS_INSTALL_DOWNLOADING", //$NON-NLS-1$
	                                        parentContext.getJobActivation().getJob(), new Date(), null,
	                                        0, 0L, targetName, targetName);
	
	        // set the ids for the step sub activation
	        downloadSubActivation.setId("UpdateAcquireTask");
	        // The id set above is the same string as the subJobKey that downloadUpdates passes
	        // with its messages, so keep the two in step.
	        parentContext.addSubJobActivation(downloadSubActivation);
	
	        // set status to show that the task is running
	        downloadSubActivation.setStatus(1);
	
	        try {
	            // Overall progress goes to 5 before downloading and to 10 after. Install levels
	            // and the final 100 follow in doUpdateInstall.
	            parentContext.updateProgress("PROGRESSCATEGORYOVERALL", 5L);
	
	            downloadUpdates(requests, parentContext, cliContext);
	
	            // reset to success
	            downloadSubActivation.setStatus(-1);
	            parentContext.updateProgress("PROGRESSCATEGORYOVERALL", 10L);
	        } catch (UpdateServiceException e) {
	
	            // mark the download sub job as failed
	            downloadSubActivation.setStatus(-2);
	
	            // A download failure ends the run before any install starts. The finally block
	            // still marks the sub-job as 100 percent complete.
	            throw processFinalExceptions(Arrays.asList(e), failedInstalls, requests, locale,
	                                          cliContext, parentContext, false);
	        } finally {
	            downloadSubActivation.setPercentComplete(100L);
	        }
	
	        // Check if all updates are valid before we install them. If we detect
	        // any invalid updates then halt install task execution.
	
	        List<IManageableUpdate> updates = new ArrayList<IManageableUpdate>();
	        // Validation covers every request's graph after downloading, so an invalid update
	        // halts the task before any install thread starts. This list can repeat an update
	        // shared by several targets.
	        for (IInstallationRequest request : requests) {
	            InstallationRequest installRequest = (InstallationRequest) request;
	            updates.addAll(installRequest.getRequisiteGraph().getAllUpdates());
	        }
        
	        UpdateDistributeTask.validateUpdates(updates, cliContext, parentContext);
        
        }
    }

    /**
     * Installs the provided update requests to their respective targets.
     * 
     * @param requests List of update install requests (divided by target)
     * @param exceptions List of exceptions for errors encountered during processing that will be aggregated and
     *            reported at the end of processing.
     * @param parentContext The parent activation context
     * @param activations The current activations list
     * @param cliContext The parent CLI context
     * @param restartType The restart type to use for each of the install requests
     * @param optionsPages The options pages for contributor customization
     * @param succesfulInstallTargets The success list to add to on success
     * @param failedInstallTargets The failed list to add to for eventing
     * @param locale The locale to use for error messages
     * @param threadNum The number of install task threads to use to perform installs concurrently
     * @param absoluteTimeout The absolite thread timeout value to use when going through install requests
     * @param suppressDistribution Whether to run the distribute task or not
     * @param skipDiscovery Whether to run discovery or not
     * @throws UpdateServiceException Any fatal exception encountered during processing that will stop all further
     *             installations.
     */
    private void processInstallRequests(List<IInstallationRequest> requests, List<UpdateServiceException> exceptions,
        IProxyTargetActivationContext parentContext, InstallationTaskActivationMap activations, CLIContext cliContext,
        InstallRestartType restartType, Map<IInstallationProviderConfig, Serializable> optionsPages,
        Map<IManageableComponent, List<IManageableUpdate>> succesfulInstallTargets,
        Map<IManageableComponent, List<IManageableUpdate>> failedInstallTargets, Locale locale, int threadNum,
        int absoluteTimeout, boolean suppressDistribution, boolean skipDiscovery)
        throws UpdateServiceException {

        final String METHOD = "processInstallRequests";
        
        // Execute the installs
        // Running the individual update installs on separate threads of a named thread pool
        ExecutorService threadPool = Executors.newFixedThreadPool(threadNum, new NamedThreadFactory(THREAD_POOL_NAME));

        // The pool starts threads only as tasks are submitted, so returning here leaves none
        // running. Returning without adding to exceptions lets doUpdateInstall pop the next level,
        // which returns here the same way.
        if ((activations != null) && (activations.isCanceled(parentContext))) {
            if (m_logger.isLoggable(Level.INFO)) {
                m_logger.logp(Level.INFO, CLASS, METHOD,
                              "UpdateInstallTask has been cancelled for activation: {0}",
                              getJobActivationID(parentContext.getJobActivation()));
            }

            m_logger.exiting(CLASS, METHOD);

            // Propagating a UpdateServiceRCException would prevent the cancellation to be propagated successfully.
            return;
        }

        List<Future<IInstallationRequestStatus>> threads = new ArrayList<Future<IInstallationRequestStatus>>();

        // list for alerting the status update after install task is done
        List<IInstallationRequestStatus> threadStatuses = new ArrayList<IInstallationRequestStatus>();

        // list for fs endpoints identified in at least 1 install request
        Map<Future<IInstallationRequestStatus>, IManageableComponent> futureToEndpointList =
            new HashMap<Future<IInstallationRequestStatus>, IManageableComponent>();
     
        for (IInstallationRequest Irequest : requests) {

            InstallationRequest request = (InstallationRequest) Irequest;

            // A target already marked active is skipped with a recorded error and is neither
            // marked nor released by this call. The other requests of the level still start.
            if (containsActiveTarget(request.getTarget())) {
                String name = UpdateLogUtilities.getEndpointDisplayName(request.getTarget(),
                                                                        parentContext);
                UpdateServiceRCException use =
                    new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", //$NON-NLS-1$
                                                 TaskServiceResources.class.getClassLoader(),
                                                 "UPDATEINSTALL_TASK_ACTIVE_UPDATE", //$NON-NLS-1$
                                                 60,
                                                 new String[] { getTitle(locale), name });
                UpdateLogUtilities.publishMessage(use,
                                                  50,
                                                  0, parentContext,
                                                  cliContext, null);
                exceptions.add(use);

                continue;
            }
              
            // Initialize the install request
            request.setRestartType(restartType);
            // Every contributor's options page is set on every request, whichever target the
            // request is for.
            for (IInstallationProviderConfig contributor : optionsPages.keySet()) {
                request.setCustomOptions(contributor, optionsPages.get(contributor));
            }
            // ensure that the progress of the installs is updated to the task context
            request.getRequestStatus().registerTaskContext(parentContext);
            request.getRequestStatus().registerCliContext(cliContext);
            if(m_listener!= null){
                request.getRequestStatus().registerStatusListener(m_listener,
                                                                  34);
            }
            
            InstallTaskCallable thread =
                new InstallTaskCallable(request, suppressDistribution, parentContext, cliContext, activations,
                                        skipDiscovery, m_updateUtils, m_taskUtils, m_groupUtils, m_endpointUtils);

            // add fs endpoints in the at least 1 request. The endpoints in this list cannot received a new installation request 
            addActiveTarget(request.getTarget());

            // The target was marked active just before this submit. It is released in the polling
            // loop, in the final loop, or by the sweep after the final loop.
            Future<IInstallationRequestStatus> submitted = threadPool.submit(thread);
            threads.add(submitted);
            threadStatuses.add(Irequest.getRequestStatus());
            futureToEndpointList.put(submitted, request.getTarget());


        } // end for starting new threads

        // Wait for threads to finish by shutting down the threadpool
        threadPool.shutdown();
        // Counts only the 10 second waits that returned false. awaitTermination is called before
        // the limit is tested, so the wait runs about one interval past absoluteTimeout. With the
        // default 172800 that is 17281 waits, about 172810 seconds. The loop ends early as soon as
        // every task has finished.
        int timeWaited = 0;

        try {
           
            // Start a loop that will await termination as well as periodically look to see if timeout has been exceeded
            while (!threadPool.awaitTermination(10L,
                                                TimeUnit.SECONDS) &&
                   timeWaited < absoluteTimeout) {
               
                // Check to see if the job was cancelled explicitly.
                if ((activations != null) && (activations.isCanceled(parentContext))) {

                    // Cancel all threads that aren't done
                    for (Future<IInstallationRequestStatus> thread : threads) {

                        // cancel(false) does not interrupt installs already running; only tasks
                        // not yet started are cancelled, and the loop keeps waiting for the rest.
                        if (!thread.isDone()) {

                            thread.cancel(false);
                        }
                    }
                }

                // Clear any completed threads as we go if possible
                for (Future<IInstallationRequestStatus> thread : threads) {

                    // Targets of finished tasks are released as they finish, so other activations
                    // can use them before this level ends. A task whose get() throws goes to the
                    // catch below, which releases its target through the future map.
                    if (thread.isDone()) {
                        try {
                            InstallationRequest request = (InstallationRequest) thread.get().getRequest();
                            removeActiveTarget(request.getTarget());
                        }
                        catch (Exception e) {

                            IManageableComponent target = futureToEndpointList.get(thread);
                            if (target!=null){
                                 removeActiveTarget(target);                              
                            }
                            m_logger.logp(Level.WARNING,
                                          CLASS,
                                          METHOD,
                                          "An exception is thrown while getting the future result on target {0} while installing updates using thread {1}; Exception {2}.",
                                          new Object[] { target, thread, e });                            
                        }
                    }
                }

                timeWaited += 10;

            } // end while for calling awaitTermination

            m_logger.logp(Level.FINEST, CLASS, METHOD, "UpdateInstallTask timeWaited (seconds): {0}", timeWaited);
            
        } // end of try block
        catch (InterruptedException e) {
            FfdcLogger.debugp(e, this, CLASS, METHOD,
                              839, new Object[] { "InterruptedException has been encountered" });                
            throwUSE("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                     TaskServiceResources.class.getClassLoader(), "UPDATEINSTALL_TASK_THREAD_INTERUPTION", e,
                     60, new String[] { getTitle(locale) });
        }catch(IllegalMonitorStateException e){
            String msg =
                "Install Task encounterd an illegal monitor state Exception terminating task";
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Install Task encounterd an illegal monitor state Exception terminating task", e);
            FfdcLogger.debugp(e, this, CLASS, METHOD, 743, new Object[] {msg});
            throwUSE("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                TaskServiceResources.class.getClassLoader(), "UPDATEINSTALL_TASK_THREAD_INTERUPTION", e,
                60, new String[] { getTitle(locale) });
        }

        boolean timeout = false;
     
        List<IInstallationRequestStatus> finishedRequests = new ArrayList<IInstallationRequestStatus>();

        // Run through all threads one more time to check for timeout and catch exceptions
        for (Future<IInstallationRequestStatus> status : threads) {
           
            // A future still not done after the wait loop counts as timed out.
            if (status.isDone()) {

                try {

                    finishedRequests.add(status.get());
                    InstallationRequest request = (InstallationRequest) status.get().getRequest();
                    removeActiveTarget(request.getTarget());
                    
                } catch (ExecutionException e) {
                   
                    UpdateLogUtilities.logException(e.getCause(), CLASS, METHOD, Level.SEVERE);
                    UpdateServiceException use = null;
                    
                    // Causes that already are UpdateServiceException are kept unchanged. Any other
                    // cause is wrapped, so the final summary sees only UpdateServiceException.
                    if (!(e.getCause() instanceof UpdateServiceException)) {
                        use =
                            new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", //$NON-NLS-1$
                                                         TaskServiceResources.class.getClassLoader(),
                                                         "UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED", //$NON-NLS-1$
                                                         e.getCause(), 60,
                                                         new String[] { getTitle(locale) });
                    } 
                    else {
                        use = (UpdateServiceException) e.getCause();
                    }

                    exceptions.add(use);
                    
                    IManageableComponent target = futureToEndpointList.get(status);
                    if (target!=null){
                        removeActiveTarget(target);                              
                   }
                    
                } catch (CancellationException e) {
                    IManageableComponent target = futureToEndpointList.get(status);
                    if (target!=null){
                        removeActiveTarget(target);
                    }
                } catch (InterruptedException e) {
                    UpdateServiceRCException use = new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", //$NON-NLS-1$
                                                 TaskServiceResources.class.getClassLoader(),
                                                 "UPDATEINSTALL_TASK_THREAD_INTERUPTION", e, //$NON-NLS-1$
                                                 60,
                                                 new String[] { "UpdateInstallTask" }); //$NON-NLS-1$

                    exceptions.add(use);
                }
            } else {

                String msg =
                    "InstallTaskCallable thread has timed out; attempting to cancel it. Check for a java core dump. Thread: "
                        + status; //$NON-NLS-1$

                m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
                FfdcLogger.debugp(null, this, CLASS, METHOD, 914, new Object[] { msg });

                // cancel(true) interrupts the running install. Only the first successful cancel in
                // a level writes a Java dump, so many hung tasks produce a single dump. A task
                // that completed in the meantime makes cancel return false and is not counted as a
                // timeout.
                if (status.cancel(true)) {

                    if (!timeout) {
                        Dump.JavaDump();
                    }

                    timeout = true;
                }
            }
        }
             // Releases every target this call marked, including timed-out and failed ones, so
             // none stays marked after the level. Targets skipped because they were already active
             // are not in this map and keep their marks.
             for (IManageableComponent endpoint : futureToEndpointList.values()) {
                 removeActiveTarget(endpoint);               
             } 
        
        // Statuses of all submitted requests are passed here, whether their task finished or not.
        generateEventDetailTargets(threadStatuses,
                                   succesfulInstallTargets,
                                   failedInstallTargets, false, parentContext);

        // Post-installation actions run for every request in the level, including those skipped as
        // active and those that timed out. A CoreException stops this loop and is thrown before
        // the timeout check below.
        for (IInstallationRequest request : requests) {
            IInstallationRequestInspector requestI = (IInstallationRequestInspector) request;
            // Perform post installation actions
            try {
                getInstallationService().performPostInstallationActions((ICheckpointedActivationContext) parentContext,
                                                                       requestI,
                                                                       cliContext);
            } catch (CoreException e) {
                FfdcLogger.debugp(e, this, CLASS, "processInstallRequests", 937,
                                  new Object[] { "problem performing post install actions", request.toString() });
                m_logger.logp(Level.SEVERE, CLASS, "processInstallRequests",
                              "problem performing post install actions", e);
                throw new UpdateServiceRCException(
                                                   "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                                                   TaskServiceResources.class.getClassLoader(),
                                                   "UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED",
                                                   e,
                                                   60,
                                                   new String[] { getTitle(locale) });
            }            
        }

        // The timeout error is thrown only after post-installation actions have run for all
        // requests of the level.
        if (timeout) {
            throwUSE("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", //$NON-NLS-1$
                     TaskServiceResources.class.getClassLoader(),
                     "UPDATEINSTALL_TASK_THREAD_TIMEOUT", null, //$NON-NLS-1$
                     60,
                     new String[] { getTitle(locale) });
        }
    }

    private void downloadUpdates(List<IInstallationRequest> requests, IActivationContext parentContext,
        CLIContext cliContext)
        throws UpdateServiceException {

        // The installation task requires that all updates be downloaded. Check
        // to see if any files need to be downloaded, if they do then begin the
        // download process.
        Set<IManageableUpdate> updates = new HashSet<IManageableUpdate>();
        // List for updates not already downloaded
        List<IManageableUpdate> nondownloaded = new LinkedList<IManageableUpdate>();

        // Build lists
        for (IInstallationRequest request : requests) {
            // Collected into a set, so an update shared by several targets is downloaded once, as
            // far as IManageableUpdate equality identifies it.
            InstallationRequest installRequest = (InstallationRequest) request;
            updates.addAll(installRequest.getRequisiteGraph().getAllUpdates());
        }

        // Collect updates that are not already downloaded
        for (IManageableUpdate update : updates) {

            // An update is downloaded only when both checks report it missing.
            if (!update.isDownloaded() && !m_updateUtils.isBinaryFilesDownloaded(update)) {
                nondownloaded.add(update);
            }
        }

        // Must match the download sub-job id set in runDownloadSubJob.
        String subJobKey = "UpdateAcquireTask";

        if (!nondownloaded.isEmpty()) {
            String downloadCount = Integer.toString(nondownloaded.size());
            UpdateLogUtilities.publishMessage(DistributionServiceResources.class.getClassLoader(),
                                              "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources", //$NON-NLS-1$
                                              "DISTRIBUTION_TASK_DOWNLOAD_NEEDED", //$NON-NLS-1$
                                              new String[] { downloadCount },
                                              150,
                                              0,
                                              parentContext, cliContext, Arrays.asList(subJobKey));

            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, "downloadUpdates", "Downloading updates: {0}",
                              UpdateServicesUtilities.getUpdateIdsString(nondownloaded));
            }

        } else {
            UpdateLogUtilities.publishMessage(TaskServiceResources.class.getClassLoader(),
                                              "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", //$NON-NLS-1$
                                              "UPDATEACQUIRE_TASK_ENDED", null, //$NON-NLS-1$
                                              150,
                                              0, parentContext,
                                              cliContext, Arrays.asList(subJobKey));
        }

        // Now download the updates

        if (!nondownloaded.isEmpty()) {
            // Timer(String) runs its task on a non-daemon thread. The cancel in finally stops that
            // thread even when the download throws.
            Timer timer = new Timer("Download updates timer"); //$NON-NLS-1$

            try {
                // Create a timer task to report status periodically so we do
                // not appear hung
                TimerTask task = new PublishMessageTimerTask(TaskServiceResources.class.getClassLoader(),
                                                             "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", //$NON-NLS-1$
                                                             "STILL_DOWNLOADING_UPDATES", null, //$NON-NLS-1$
                                                             parentContext, cliContext,
                                                             150,
                                                             0,
                                                             Arrays.asList(subJobKey));

                // Run the task every 2 min starting 2 min from now
                timer.schedule(task, 120 * 1000, 120 * 1000);

                // The first status message comes after 120 * 1000 = 120000 ms and then every
                // 120000 ms. A download shorter than two minutes publishes none.
                UpdateDistributeTask.downloadUpdates(nondownloaded,
                                                     parentContext,
                                                     cliContext,
                                                     m_updateUtils);
            } finally {

                // Stop and dispose of the timer
                timer.cancel();
                timer = null;
            }
        }
    }

    /**
     * Passes the updates to the distribution task as a single "Updates" property holding their
     * GUIDs. An empty list gives an empty GUID array.
     */
    public static void distributeUpdates(List<IManageableUpdate> updates,
                                         List<IManageableComponent> systems,
                                         IActivationContext parentContext,
                                         CLIContext cliContext,
                                         IUpdateUtils updateUtils,
                                         ITaskUtilities taskUtils,
                                         IGroupUtilities groupUtils) throws ResourceCollectionException,
        UpdateServiceException {

        List<Property> distPropList = new ArrayList<Property>(1);

        String[] guids = new String[updates.size()];

        for (int i = 0; i < updates.size(); i++) {
            guids[i] = updates.get(i).getGUID();
        }

        // Add prop with updates to distribute
        Property updatesProperty = new Property("Updates",
                                                guids,
                                                20);
        distPropList.add(updatesProperty);

        /* Do the work of actually deploying the updates to the given systems */

        UpdateDistributeTask.doUpdateDistribution(systems,
                                                  distPropList,
                                                  parentContext,
                                                  true,
                                                  cliContext,
                                                  null,
                                                  null,
                                                  false,
                                                  updateUtils,
                                                  taskUtils,
                                                  groupUtils);
    }

    private List<IInstallationRequest> buildRequests(Map<String, List<IManageableUpdate>> guidHash,
        List<IManageableComponent> systems, boolean requisites, boolean allowBackLevel, boolean skipApplies,
        IActivationContext parentContext, CLIContext cliContext)
        throws UpdateServiceException {

        // Passes false as the overload's third argument; all other values are passed through
        // unchanged.
        return buildRequests(guidHash, systems, false, requisites, allowBackLevel, skipApplies, parentContext, cliContext);

    }

    /**
     * Method to generate the listener idea for task and subjobs for proper reactivaton
     * 
     * @param target
     * @return
     */
    public static String generateSubJobKey(IManageableComponent target) {

        // Example: a target with GUID "abc" gives "UpdateInstallTask-abc". There is one key per
        // target GUID, and changing TASK_ID changes every key.
        return TASK_ID + "-" + target.getGUID(); //$NON-NLS-1$

    }

    private List<IManageableComponent> constructCompSysFromHash(Map<String, List<String>> altHash) {
        String METHOD = "constructCompSysFromHash"; //$NON-NLS-1$
        // Keys without a resolvable element or computer system are dropped and logged at FINER
        // only, so the result can be shorter than the key set, or empty. Order follows the map's
        // key iteration.
        List<IManageableComponent> compSystems = new ArrayList<IManageableComponent>();

        for (String key : altHash.keySet()) {
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Checking for cs related to guid " + key);
            }

            IManageableElement keyMep = m_mesUtils.getMeByGuid(key);
            if (keyMep != null) {
                IManageableComponent compSys = m_endpointUtils.getComputerSystemForTarget(keyMep);
                if (compSys != null) {
                    if (m_logger.isLoggable(Level.FINER)) {
                        m_logger.logp(Level.FINER, CLASS, METHOD, "found comp system for " + key + " it is "
                            + compSys.getObjectID());
                    }
                    compSystems.add(compSys);
                } else {
                    m_logger.logp(Level.FINER, CLASS, METHOD, "Error retreiving computer system from key " + key);
                }
            } else {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Error retreive new hash keys, null found");
            }
        }

        return compSystems;
    }

    public static final boolean isVirtual(IManageableComponent endpoint) {
        final String METHOD = "isVirtual"; //$NON-NLS-1$

        m_logger.entering(CLASS, METHOD, endpoint);

        boolean result = false;

        // A null endpoint throws before any property is read.
        if (endpoint == null) {
            throw new IllegalArgumentException(
                                               "Parameter 'endpoint' is required."); //$NON-NLS-1$
        }

        Property virtual = endpoint.getProperty("Virtual", Locale.getDefault());

        if (virtual != null) {
            // Only the value "true", in any letter case, gives true. A missing property or any
            // other value gives false.
            result = Boolean.parseBoolean(virtual.getValue());
        }

        m_logger.exiting(CLASS, METHOD, result);

        return result;
    }

    /**
     * Builds the criteria for reverse-lookup on the host the local management server is running on.
     * 
     * @param mgmtServer The local management server.
     * @return The criteria to pass to ME service.
     */
    protected static final ResourceCollectionCriteria buildLocalHostCriteria(IManageableComponent mgmtServer) {

        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        ResourceListCriteria criteria = new ResourceListCriteria();
        // Matches non-virtual Server resources that have a "hosts" relationship with the
        // management server.
        ResourceFilter serverFilter = new ResourceFilter("Server", null, "Virtual='false'"); //$NON-NLS-1$
        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);

        RelationshipFilter hostsFilter = new RelationshipFilter("hosts");
        hostsFilter.setTargetResourceFilter(new ResourceFilter(mgmtServer.getGUID(), mgmtServer.getResourceType()));
        clause.addRelationshipFilter(hostsFilter);
        serverFilter.addRelationshipFilterClause(clause);
        criteria.addResourceFilter(serverFilter);
        rcc.addResourceListCriteria(criteria);

        return rcc;
    }

    /**
     * Builds the criteria for reverse-lookup on the chassis containing the systems represented by the given host server resource.
     * 
     * @param hostServer The host server resource.
     * @return The criteria to pass to ME service.
     */
    protected static final ResourceCollectionCriteria buildLocalChassisCriteria(IManageableElement hostServer) {

        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        ResourceListCriteria criteria = new ResourceListCriteria();
        // Matches SystemChassis resources that have a "contains" relationship with the given host
        // server.
        ResourceFilter chassisFilter = new ResourceFilter("SystemChassis");
        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);

        RelationshipFilter containsFilter = new RelationshipFilter("contains");
        containsFilter.setTargetResourceFilter(new ResourceFilter(hostServer.getGUID(), hostServer.getResourceType()));
        clause.addRelationshipFilter(containsFilter);
        chassisFilter.addRelationshipFilterClause(clause);
        criteria.addResourceFilter(chassisFilter);
        rcc.addResourceListCriteria(criteria);

        return rcc;
    }

    /**
     * Get the local chassis for a virtual management server.  Returns null right away if the management server is not virtual.
     * 
     * @return The local chassis for the virtual management server, or null if none found.
     */
    private IManageableComponent getLocalChassis() {

        final String METHOD = "getLocalChassis"; //$NON-NLS-1$

        m_logger.entering(CLASS, METHOD);

        // Stays null unless the management server is virtual and exactly one host server and
        // exactly one chassis are found. Query failures are logged and treated as nothing found.
        IManageableComponent localChassis = null;

        IManageableComponent mgmtServer = m_endpointUtils.getManagementServer();

        if (mgmtServer == null) {

            m_logger.logp(Level.SEVERE, CLASS, "getLocalChassis", "Unable to find the management server resource."); //$NON-NLS-1$ //$NON-NLS-2$

        }
        else {

            // If the management server is virtual, then do the lookup for the local host server.  We're not looking for
            // both a host server AND a chassis for the same management server.  Can only have one or the other.

            if (isVirtual(mgmtServer)) {

                IManageableElementService mes = getElementService();

                // Get the host server(s)

                List<IManageableElement> hostServers = null;

                try {
                    hostServers = mes.getByCriteria(buildLocalHostCriteria(mgmtServer));
                }
                catch (MessageException e) {
                    m_logger.logp(Level.SEVERE, CLASS, "getLocalChassis", e.getLocalizedMessage(), e); //$NON-NLS-1$
                }

                if ((hostServers == null) || hostServers.isEmpty()) {

                    if (m_logger.isLoggable(Level.INFO)) {
                        m_logger.logp(Level.INFO, CLASS, "getLocalChassis", "No host servers found for virtual management server: {0}", mgmtServer); //$NON-NLS-1$ //$NON-NLS-2$
                    }

                }
                else {

                    if (hostServers.size() > 1) {

                        // This shouldn't happen; more than one host server for the virtual management server is not expected.

                        m_logger.logp(Level.WARNING, CLASS, "getLocalChassis", "Found {0} host servers for virtual management server: {1}", new Object[] {hostServers.size(), mgmtServer}); //$NON-NLS-1$ //$NON-NLS-2$

                    }
                    else {

                        if (m_logger.isLoggable(Level.FINEST)) {
                            m_logger.logp(Level.FINEST, CLASS, "getLocalChassis", "Found local host server: {0}", hostServers.get(0)); //$NON-NLS-1$ //$NON-NLS-2$
                        }

                        // Get the chassis

                        List<IManageableElement> chassisList = null;

                        try {
                            chassisList = mes.getByCriteria(buildLocalChassisCriteria(hostServers.get(0)));
                        }
                        catch (MessageException e) {
                            m_logger.logp(Level.SEVERE, CLASS, "getLocalChassis", e.getLocalizedMessage(), e); //$NON-NLS-1$
                        }

                        if ((chassisList == null) || chassisList.isEmpty()) {

                            if (m_logger.isLoggable(Level.FINER)) {
                                m_logger.logp(Level.FINER, CLASS, "getLocalChassis", "Did not find any chassis which contain the local host server: {0}", hostServers.get(0)); //$NON-NLS-1$ //$NON-NLS-2$
                            }

                        }
                        else {

                            if (chassisList.size() > 1) {

                                // This should not happen, as a host server can only belong to one chassis.

                                m_logger.logp(Level.WARNING, CLASS, "getLocalChassis", "Found {0} chassis resources which contain the local host server: {1}", new Object[] {chassisList.size(), hostServers.get(0)}); //$NON-NLS-1$ //$NON-NLS-2$

                            }
                            else {

                                // The element is cast to IManageableComponent; any other element
                                // type throws ClassCastException.
                                localChassis = (IManageableComponent) chassisList.get(0);
                            }
                        }
                    }
                }
            }
            // else the management server isn't virtual ...

            else if (m_logger.isLoggable(Level.FINEST)) {

                m_logger.logp(Level.FINEST, CLASS, "getLocalChassis", "The management server is not virtual."); //$NON-NLS-1$ //$NON-NLS-2$

            }
        }

        m_logger.exiting(CLASS, METHOD, localChassis);

        return localChassis;
    }

    private final boolean isOutOfBandTarget(IManageableComponent cs) {

        final String METHOD = "isOutOfBandTarget"; //$NON-NLS-1$

        m_logger.entering(CLASS, METHOD, cs);

        // Chassis, PTM and Switch are always out-of-band.

        boolean result = false;
        String resourceType = cs.getResourceType();

        // Resource types are compared ignoring case. Any other type, or a Server without an
        // operating system resource, is treated as in-band.
        if ("SystemChassis".equalsIgnoreCase(resourceType) ||
            "PassThroughModule".equalsIgnoreCase(resourceType) ||
            "Switch".equalsIgnoreCase(resourceType)) {

            result = true;

        }
        else if ("Server".equalsIgnoreCase(resourceType)) {

            IManageableComponent os = m_endpointUtils.getOperatingSystemForComputerSystem(cs);

            if (os == null) {
                if (m_logger.isLoggable(Level.INFO)) {
                    m_logger.logp(Level.INFO, CLASS, "isOutOfBandTarget", "No OperatingSystem resource found for Server: {0}", cs); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            else {
                Property osType = os.getProperty("OSType", Locale.getDefault());
                Property distroType = os.getProperty("DistroType", Locale.getDefault());

                // Flag ESX/ESXi as out-of-band.

                if ((osType != null) && (distroType != null)) {

                    // OSType must hold an Integer, otherwise the cast throws ClassCastException.
                    // The distro prefix is matched after lowercasing.
                    if ((20 == ((Integer) osType.getValueObject()).intValue()) &&
                        distroType.getValue().toLowerCase().startsWith("vmware")) { //$NON-NLS-1$

                        result = true;
                    }
                }
            }
        }

        m_logger.exiting(CLASS, METHOD, result);

        return result;
    }

    private List<IManageableComponent> filterOutOfBandTargets(List<IManageableComponent> computerSystems) {

        // Keeps input order; an empty input gives an empty result.
        List<IManageableComponent> outOfBandTargets = new ArrayList<IManageableComponent>(computerSystems.size());

        for (Iterator<IManageableComponent> it = computerSystems.iterator(); it.hasNext();) {

            IManageableComponent target = it.next();

            if (isOutOfBandTarget(target)) {
                outOfBandTargets.add(target);
            }
        }

        return outOfBandTargets;
    }

    /**
     * <p>
     * Re-arrange requests stack by moving the local chassis request to the top of the stack if the following conditions
     * apply to the top level requests of the stack:
     * <ul>
     * <li>The local chassis containing the local host server of a virtual management server was found</li>
     * <li>The local chassis is among the top level update requests</li>
     * <li>There are other out-of-band requests at the top level which are not for the local chassis</li>
     * </ul>
     * <p>
     * 
     * If applicable, push the local chassis request on the top of the stack so it runs first.
     * Ensures that we are removing the other out-of-band targets from the update so they run after the local chassis.
     * 
     * @param requestsStack The stack of requests.
     */
    protected final void rearrangeRequestsForLocalChassis(Stack<List<IInstallationRequest>> requestsStack) {

        final String METHOD = "rearrangeRequestsForLocalChassis"; //$NON-NLS-1$

        if (requestsStack != null && !requestsStack.isEmpty()) {

            // Only the top list is examined, so a chassis request in a lower list is never moved.
            // The element service lookup runs on every call with a non-empty stack.
            IManageableComponent localChassis = getLocalChassis();

            // If the local chassis was not found, there is nothing to do

            if (localChassis != null) {

                List<IInstallationRequest> topLevelRequests = requestsStack.peek();

                // First, ignore the local chassis request and see if we can find any other out-of-band targets at the
                // same level.  If not, we don't need to rearrange the stack.

                List<IManageableComponent> targets = new ArrayList<IManageableComponent>(topLevelRequests.size());
                boolean foundLocalChassis = false;

                for (Iterator<IInstallationRequest> it = topLevelRequests.iterator(); it.hasNext();) {

                    IManageableComponent target = it.next().getTarget();

                    if (isSameTarget(localChassis, target)) {
                        // Set the flag that we found the local chassis, but exclude it from the list passed to filterOutOfBandTargets
                        foundLocalChassis = true;
                    }
                    else {
                        targets.add(target);
                    }
                }

                // Check if we found the local chassis first, and only if so then continue working to find out-of-band targets

                if (foundLocalChassis) {

                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "Found local chassis in the top level requests; checking for other out-of-band targets..."); //$NON-NLS-1$
                    }

                    List<IManageableComponent> outOfBandTargets = filterOutOfBandTargets(targets);

                    // With no other out-of-band target in the same list, the chassis request stays
                    // where it is.
                    if (!outOfBandTargets.isEmpty()) {

                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "Found {0} out-of-band targets excluding the local chassis.", outOfBandTargets.size()); //$NON-NLS-1$
                        }

                        // Now, we have some work to do.  If the local chassis was part of the top level requests, then move that to the top
                        // of the stack so that it is processed first.  But leave one task/dispatch to handle the other out-of-band targets.

                        IInstallationRequest localChassisRequest = getRequestForTarget(topLevelRequests, localChassis);

                        if (localChassisRequest != null) {

                            if (m_logger.isLoggable(Level.FINE)) {
                                m_logger.logp(Level.FINE, CLASS, METHOD, "Removing the local chassis from the top level requests."); //$NON-NLS-1$
                            }

                            // Move the local chassis request to the top of the stack

                            if (topLevelRequests.remove(localChassisRequest)) {
                                if (m_logger.isLoggable(Level.FINE)) {
                                    m_logger.logp(Level.FINE, CLASS, METHOD, "Pushing the local chassis request onto the top of the stack so it is processed first."); //$NON-NLS-1$
                                }
                                // Arrays.asList gives a fixed-size list, so this level cannot be
                                // added to or removed from afterwards. The former top list now
                                // sits one below and runs right after the chassis.
                                requestsStack.push(Arrays.asList(new IInstallationRequest[]{localChassisRequest}));
                            }
                            else {

                                // This really shouldn't happen, but in case it does ...

                                m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to remove the local chassis request from the top level requests."); //$NON-NLS-1$
                            }
                        }
                    }
                }
            }
        }
    }
    
    /*
     * Re-arrange requests stack by splitting the updates with Provider Subtype of
     * "PreApplianceInstallProvider" for appliance targets out of each request into
     * a new request, and pushing all these new requests as one list onto the top
     * of the stack so they are processed first.
     */

    private void rearrangeRequestsForPreAppInstall(Stack<List<IInstallationRequest>> requestsStack,
                                                   boolean requisites,
                                                   boolean allowBackLevel,
                                                   IActivationContext parentContext,
                                                   CLIContext cliContext)
        throws UpdateServiceException {
        final String METHOD = "rearrangeRequestsForPreAppInstall"; //$NON-NLS-1$

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD);
        }

        List<IInstallationRequest> preAppRequests = new ArrayList<IInstallationRequest>();
        // Walks the stack from its top (index size - 1) down to its bottom (index 0). The lists
        // themselves are only read. Every split-off request is collected into one list, which is
        // pushed after the loop.
        for (int i = requestsStack.size() - 1; i >= 0; i--) {
            List<IInstallationRequest> Irequests = requestsStack.get(i);
            for (IInstallationRequest Irequest : Irequests) {
                IManageableComponent target = ((InstallationRequest) Irequest).getTarget();
                // Defaults to true, so when the appliance check throws ResourceCachingException
                // the target is still treated as an appliance and its pre-appliance updates are
                // still split out.
                boolean isAppliance = true;
                try {
                    isAppliance = m_endpointUtils.isAppliance(target);
                } catch (ResourceCachingException exception) {
                    m_logger.logp(Level.SEVERE,
                                  CLASS,
                                  METHOD,
                                  "An exception occured calculating if endpoint " + UpdateServicesUtilities.getDisplayName(target) + " is an appliance. Exception: ",
                                  exception);
                }

                if (isAppliance) {
                    List<IManageableUpdate> preAppUpdates = new ArrayList<IManageableUpdate>();
                    List<IManageableUpdate> nonPreAppUpdates = new ArrayList<IManageableUpdate>();
                    List<IManageableUpdate> allUpdates =
                        ((InstallationRequest) Irequest).getRequisiteGraph().getAllUpdates();
                    IInstallationRequest preAppRequest = null;

                    for (IManageableUpdate update : allUpdates) {
                        if ("PreApplianceInstallProvider".equals(update.getProviderSubtype())) {
                            preAppUpdates.add(update);
                        } else {
                            nonPreAppUpdates.add(update);
                        }
                    }

                    if (!preAppUpdates.isEmpty()) {
                        if (m_logger.isLoggable(Level.INFO)) {
                            m_logger.logp(Level.INFO, CLASS, METHOD, "There are updates of type PreApplianceInstallProvider" +
                                          " for target {0} : {1}.", new Object[] {
                                                                                  UpdateServicesUtilities.getDisplayName(target),
                                                                                  UpdateServicesUtilities.getUpdateIdsString(preAppUpdates)});
                        }
                        // Create a new request for this target with pre-app updates
                        UpdateInstallationService installationSvc =
                            (UpdateInstallationService) getInstallationService();
                        // Only the target and the graph are set on the new request here. Restart
                        // type and custom options reach it, like every other request, when
                        // processInstallRequests prepares it.
                        preAppRequest = installationSvc.getNewInstallRequest();
                        preAppRequest.setTarget(target);

                        
                        boolean isForUninstall=false;                    
                        IUpdateRequisiteGraph preAppGraph;
                        
                        if (requisites) {
                            // Run through requisite checker to get pre-req list
                            preAppGraph =
                                m_updateUtils.getRequisiteGraph(preAppUpdates,
                                                                target.getGUID(),
                                                                isForUninstall,
                                                                allowBackLevel,
                                                                parentContext,
                                                                cliContext);
                        } else {
                            // Invoke the the graph constructor to determine order
                            preAppGraph = m_updateUtils.getUpdateGraph(preAppUpdates,
                                                                       target.getGUID(),
                                                                       isForUninstall,
                                                                       allowBackLevel);
                        }
                        
                        // The remainder graph is always built without the requisite checker,
                        // whatever the requisites flag says.
                        IUpdateRequisiteGraph nonPreAppgraph = m_updateUtils.getUpdateGraph(nonPreAppUpdates,
                                                                                             target.getGUID(),
                                                                                             isForUninstall,
                                                                                             allowBackLevel);
                        
                        // Update updates for both pre-app request and original request
                        ((InstallationRequest) Irequest).setRequisiteGraph(nonPreAppgraph);
                        ((InstallationRequest) preAppRequest).setRequisiteGraph(preAppGraph);
                        // The new request always carries installRequisites false. When requisites
                        // is true, the requisite checker has already produced preAppGraph above.
                        preAppRequest.setInstallRequisites(false);
                        preAppRequests.add(preAppRequest);

                        if (m_logger.isLoggable(Level.INFO)) {
                            m_logger.logp(Level.INFO,
                                          CLASS,
                                          METHOD,
                                          "A request is splitted into two requests due to updates of type " +
                                              "PreApplianceInstallProvider" + ".");
                            m_logger.logp(Level.INFO,
                                          CLASS,
                                          METHOD,
                                          "The new request with " + "PreApplianceInstallProvider" +
                                                  " updates is: {0}.", preAppRequest.toString());
                            m_logger.logp(Level.INFO, CLASS, METHOD,
                                          "The original request is changed as: {0}.", Irequest.toString());
                        }
                    }
                }
            }
        }

        // Several pre-appliance requests are still pushed together; the warning only records that
        // more than one target had such updates.
        if (preAppRequests.size() > 1) {
            StringBuffer sb = new StringBuffer();
            for (IInstallationRequest req : preAppRequests) {
                sb.append(req.toString()).append("\n");
            }
            m_logger.logp(Level.WARNING, CLASS, METHOD, "More than one requests with " + "PreApplianceInstallProvider" +
                                               " updates are created, which is not a normal case. Requests are listed here: {0}.", sb.toString());
        }

        if (!preAppRequests.isEmpty()) {
            // This is pushed after the local chassis rearrangement, so this list sits above any
            // local chassis list and runs first. All pre-appliance requests from every level run
            // together as one parallel batch.
            requestsStack.push(preAppRequests);
        }

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(CLASS, METHOD);
        }
    }
}
