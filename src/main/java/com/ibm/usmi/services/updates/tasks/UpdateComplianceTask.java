package com.ibm.usmi.services.updates.tasks;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.compliance.category.ComplianceStatusCategory;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.IRelationshipProviderConfig;
import com.ibm.usmi.services.updates.compliance.IUpdateRelationshipRequest;
import com.ibm.usmi.services.updates.compliance.IUpdateRelationshipRequestStatus;
import com.ibm.usmi.services.updates.compliance.IUpdateRelationshipService;
import com.ibm.usmi.services.updates.compliance.IUpdateRelationshipStatus;
import com.ibm.usmi.services.updates.compliance.validator.ComplianceValidator;
import com.ibm.usmi.services.updates.compliance.validator.IComplianceValidator;
import com.ibm.usmi.services.updates.internal.IExpandedTargetContext;
import com.ibm.usmi.services.updates.internal.IProxyTargetActivationContext;
import com.ibm.usmi.services.updates.tasks.commands.CLIContextTracker;
import com.ibm.usmi.services.updates.tasks.events.ComplianceTaskFailedEventType;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;
import com.ibm.usmi.services.updates.util.GroupUtils;
import com.ibm.usmi.services.updates.util.IGroupUtilities;
import com.ibm.usmi.services.updates.util.UnitTestUtility;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdatePropData;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Task that drives the compliance of one or more update Endpoints
 * with one or more updates using the database.  The task supports
 * targeting:
 *
 *    1. Update(s)
 *    2. Systems
 *    3. Update Groups
 *    4. System Groups
 *
 * This task is hidden from the UI, thus, the {@link #isHidden} returns true.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateComplianceTask extends DataAccessNoninteractiveTask
{
    /**
     * The name of this class, used for logging and tracing
     */
    private static final String CLASS = UpdateComplianceTask.class.getName();

    /**
     * A list of special {@link IUpdateRelationshipStatus} error codes which are used
     * to relay update-specific compliance check errors.  The use of these codes
     * allows a single update/target pair to be relayed as failed while other
     * pairs are successfully processed.
     */
    private static final List<Integer> UPDATE_ERROR_STATUS_LIST =
        Arrays.asList(new Integer[]{-530});

    /** The logger instance for this class */
    private static final Logger m_logger =
        Logger.getLogger(UpdateComplianceTask.class.getPackage().getName());

    /**
     * The unique ID associated with this task.
     */
    public static final String TASK_ID = "UpdateComplianceTask";

    /** The reserved Job Activation Custom Data key under which these task failures are stored */
    public static final String JOB_DATA_EXCEPTION = TASK_ID + "_EXCEPTION";

    /**
     * A mapping of Manageable Element ObjectIds to Task Activation IDs for
     * those currently being processed, namely under multi-targeted
     * compliance tasks.
     */
    private final Map<Long,Long> m_currentTargetsMap = new HashMap<Long,Long>();

    /** Synchronization lock for the in-process targets map. */
    private final Object CURRENT_TARGETS_MAP_LOCK = new Object();

    /**
     * Property key indicating whether this task is disabled for task activation.
     * If the property is true, then provided the overrideDisabledCompliance
     * indicator is false, then task activation will be opted out.
     */
    private static final String PROPKEY_DISABLE_COMPLIANCE_TASK = "disableComplianceTask";
    
    /** 
     * Value obtained from UpdatePropData indicating whether this task
     * is disabled for task activation. 
     */
    private static boolean m_disableComplianceTask = false;

    /** The collection of currently running relationship requests */
    protected final Map<Long,IUpdateRelationshipRequest> m_runningRequestMap =
        new Hashtable<Long,IUpdateRelationshipRequest>();

    /** The collection of currently running validators */
    protected final Map<Long,IComplianceValidator> m_runningValidatorMap =
        new Hashtable<Long,IComplianceValidator>();

    /** An instance of IGroupUtilities */
    private final IGroupUtilities m_groupUtils;

    /** An instance of IManageableElementService */
    private IManageableElementService m_mes = null;

    /** An instance of IUpdateRelationshipService */
    private IUpdateRelationshipService m_updateRelationshipService = null;

    /** An instance of ResourceMetaDataService */
    private ResourceMetaDataService m_metadataService = null;

    /** An instance of IEventRouterService */
    private IEventRouterService m_eventRouterService = null;

    /** An instance of IStatusService */
    private IStatusService m_statusService = null;


    /**
     * Default constructor.
     */
    public UpdateComplianceTask()
    {
        super();

        m_groupUtils = new GroupUtils();
        
        try
        {
            // m_disableComplianceTask is static. Each construction through this constructor
            // overwrites the value for all instances. On failure the field keeps its current
            // value, which starts as false.
            m_disableComplianceTask = UpdatePropData.getInstance().getBooleanPropertyValue(PROPKEY_DISABLE_COMPLIANCE_TASK, 
                                                                                           false, false);
        }
        catch (UpdateServiceException use)
        {
            m_logger.logp(Level.SEVERE, CLASS, 
                          "UpdateComplianceTask<init>", 
                          "An error occurred while reading the '" + PROPKEY_DISABLE_COMPLIANCE_TASK + "' property value. Defaulting to false.", use);
        }
    }

    /**
     * Protected constructor intended only for unit test.
     *
     * @param taskUtils  A Task Utilities instance
     * @param groupUtils A Group Utilities instance
     */
    protected UpdateComplianceTask(ITaskUtilities taskUtils, IGroupUtilities groupUtils)
    {
        // This constructor does not read the disable property and leaves the services null. They
        // are looked up through the bundle activator on first use.
        super(taskUtils);

        m_groupUtils = groupUtils;
    }

    /**
     * Protected constructor intended only for unit test.
     *
     * @param taskUtils                  A Task Utilities instance
     * @param mGroupUtils                An instance of {@link IGroupUtilities}
     * @param mMes                       An instance of {@link IManageableElementService}
     * @param mUpdateRelationshipService An instance of {@link IUpdateRelationshipService}
     * @param mMetadataService           An instance of {@link ResourceMetaDataService}
     * @param eventRouterService         An instance of {@link IEventRouterService}
     * @param mStatusService             An instance of {@link IStatusService}
     */
    protected UpdateComplianceTask(ITaskUtilities taskUtils,
                                   IGroupUtilities mGroupUtils,
                                   IManageableElementService mMes,
                                   IUpdateRelationshipService mUpdateRelationshipService,
                                   ResourceMetaDataService mMetadataService,
                                   IEventRouterService eventRouterService,
                                   IStatusService mStatusService)
    {
        // Injected services are used as given. Only fields left null are resolved lazily through
        // the activator.
        super(taskUtils);

        m_groupUtils = mGroupUtils;
        m_mes = mMes;
        m_updateRelationshipService = mUpdateRelationshipService;
        m_metadataService = mMetadataService;
        m_eventRouterService = eventRouterService;
        m_statusService = mStatusService;
    }

    //--------------------------------------------------------------------------------
    //                   PUBLIC AND PROTECTED METHODS
    //--------------------------------------------------------------------------------

    /**
     * Provides a standard utility for generating a sub-job key based
     * on a target's GUID.  Note that the update targets should never
     * be treated as task targets; therefore, this utility method
     * should never be used on instances of {@link IManageableUpdate}.
     *
     * @param target An instance of {@link IManageableElement} which
     *               has been targeted by this task
     *
     * @return The String sub-job key, which should be scoped based on
     *         this task by the invoking task.
     */
    public static String generateSubJobKey(IManageableComponent target)
    {
        // For example, a GUID "ABC" gives "UpdateComplianceTask-ABC".
        return TASK_ID + "-" + target.getGUID();
    }

    /**
     * Gets the task activation ID of the task activation currently processing
     * the target with the given object ID.  This will only be non-null during
     * targeted UpdateComplianceTask executions, where the same endpoints may
     * be targeted in multiple different activations.
     *
     * @param target The given {@link IManageableElement} target
     *
     * @return The task activation ID of the task activation currently processing
     *         the target with the given object ID; null if the given IManageableElement
     *         with the given object ID is not currently being processed
     */
    public Long getActivationIdForTarget(IManageableElement target)
    {
        final String METHOD = "getActivationIdForTarget";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, target.getResourceType() + ": " + target.getObjectID());
        }
        
        Long activationID;
        // Monitors in Java are reentrant. cacheTargets and releaseTargets call this method while
        // they already hold CURRENT_TARGETS_MAP_LOCK, and that does not deadlock.
        synchronized(CURRENT_TARGETS_MAP_LOCK)
        {
            // Keyed by object ID, so any element instance with the same ID matches.
            activationID = m_currentTargetsMap.get(target.getObjectID());
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.exiting(CLASS, METHOD, "(" + target.getObjectID() + ")=" + activationID);
            }
        }
        
        return activationID;
    }

    /**
     * Caches the given list of targets under the given task activation.
     * If a target is already being processed, it will not be cached
     * again under the given activation and will not be counted among
     * the cached targets.
     *
     * @param activation The given task activation
     * @param targets    The given list of targets
     *
     * @return The number of successfully-cached targets
     */
    private int cacheTargets(IJobActivation activation, List<IManageableElement> targets)
    {
        final String METHOD = "cacheTargets";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, new String[]{String.valueOf(activation.getActivationID()),
                                                          String.valueOf(targets.size())});
        }
        
        // Tracks object IDs cached in this call so that repeated targets count once.
        // ArrayList.contains is linear, so the loop is quadratic in the target count.
        List<Long> cachedTargetOIDs = new ArrayList<Long>(targets.size());
        
        synchronized(CURRENT_TARGETS_MAP_LOCK)
        {
            Long activationId = activation.getActivationID();
            Long existingActivation;
            for (IManageableElement target : targets)
            {
                // No use in processing groups since this map is populated
                //  from enclosed group members
                // Do not re-cache a target; can happen when a system
                //  is targeted by multiple update groups in a single activation
                if (!(target instanceof IGroup) && !cachedTargetOIDs.contains(target.getObjectID()))
                {
                    // If a target is already cached, skip it - it will be
                    // processed by a concurrent task activation.
                    existingActivation = getActivationIdForTarget(target);
                    // A target that is already mapped to this same activation is put again and
                    // counted as cached. Only a mapping to a different activation causes a skip.
                    if ((existingActivation != null) && !existingActivation.equals(activationId))
                    {
                        if (m_logger.isLoggable(Level.WARNING))
                        {
                            m_logger.logp(Level.WARNING, CLASS, METHOD,
                                          "{0} ''{1}'' is already being processed under activation: {2}",
                                          new String[]{target.getResourceType(),
                                                       UpdateServicesUtilities.getDisplayName(target),
                                                       existingActivation.toString()});
                        }
                        
                        // log, skip, move on...
                    }
                    else
                    {
                        if (m_logger.isLoggable(Level.FINER))
                        {
                            m_logger.logp(Level.FINER, CLASS, METHOD,
                                          "Caching {0} ''{1}'' under activation: {2}",
                                          new String[]{target.getResourceType(),
                                                       UpdateServicesUtilities.getDisplayName(target),
                                                       activationId.toString()});
                        }
                        m_currentTargetsMap.put(target.getObjectID(), activationId);
                        cachedTargetOIDs.add(target.getObjectID());
                    }
                }
            }
            
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.exiting(CLASS, METHOD, String.valueOf(cachedTargetOIDs.size()));
            }
        }
        
        // The number of distinct non-group targets this call mapped to the activation.
        // executeActivation releases targets only when this is greater than 0.
        return cachedTargetOIDs.size();
    }

    /**
     * Releases the given target(s) from the in-process target map.
     *
     * @param activation The given task activation
     * @param targets    The given list of targets
     */
    private void releaseTargets(IJobActivation activation, List<IManageableElement> targets)
    {
        final String METHOD = "releaseTargets";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, new String[]{String.valueOf(activation.getActivationID()),
                                                          String.valueOf(targets.size())});
        }
        
        synchronized(CURRENT_TARGETS_MAP_LOCK)
        {
            Long activationId = activation.getActivationID();
            Long oldActivationId;
            // Prevents a second remove, and a misleading "already released" warning, for
            // duplicates in the list.
            List<Long> releasedTargetOIDs = new ArrayList<Long>(targets.size());
            for (IManageableElement target : targets)
            {
                if (!releasedTargetOIDs.contains(target.getObjectID()))
                {
                    // Don't risk a concurrent task activation having failed and released
                    //  the target from the cache or potentially the target is not cached.
                    if (getActivationIdForTarget(target) == null)
                    {
                        // Log, skip, move on...
                        if (m_logger.isLoggable(Level.WARNING))
                        {
                            m_logger.logp(Level.WARNING, CLASS, METHOD,
                                          "{0} ''{1}'' was already released from the cache.",
                                          new String[]{target.getResourceType(),
                                                       UpdateServicesUtilities.getDisplayName(target)});
                        }
                    }
                    else
                    {
                        if (m_logger.isLoggable(Level.FINER))
                        {
                            m_logger.logp(Level.FINER, CLASS, METHOD,
                                          "Releasing {0} ''{1}'' from the cache under activation: {2}",
                                          new String[]{target.getResourceType(),
                                                       UpdateServicesUtilities.getDisplayName(target),
                                                       activationId.toString()});
                        }
                        // Remove cannot return null here. The lookup just above, under the same
                        // lock, found a mapping. The entry is removed even when a different
                        // activation owns it; a mismatch is only logged below.
                        oldActivationId = m_currentTargetsMap.remove(target.getObjectID());
                        releasedTargetOIDs.add(target.getObjectID());
                        
                        // A mismatch is informational only. The target has already been removed
                        // from the map either way.
                        if (!oldActivationId.equals(activationId) && m_logger.isLoggable(Level.INFO))
                        {
                            // Information message only; do nothing error-prone here! What's more important is that
                            //  the target was un-cached from the in-process list.
                            m_logger.logp(Level.INFO, CLASS, METHOD,
                                          "{0} ''{1}'' was cached under activation ''{2}'' but was released under activation ''{3}''.",
                                          new String[]{target.getResourceType(),
                                                       UpdateServicesUtilities.getDisplayName(target),
                                                       oldActivationId.toString(), activationId.toString()});
                        }
                    }
                }
            }
            
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.exiting(CLASS, METHOD, String.valueOf(releasedTargetOIDs.size()));
            }
        }
    }

    /**
     * Given a list of owned updates (targeted updates or updates
     * associated with targeted hardware objects) a new update
     * relationship request is generated.
     *
     * @param targetUpdates    The list of owned updates
     * @param computerSystems  The list of ComputerSystems associated with which these updates
     *                         are associated
     * @param operatingSystems The list of OperatingSystems associated with which these updates
     *                         are associated
     * @param jobProperties    Job properties associated with the job under
     *                         which this task is executing
     * @param request          An instance of {@link IUpdateRelationshipRequest} which will
     *                         be populated with the given lists of updates and endpoint
     *                         hardware and maintained for future monitoring
     * @param parentContext    The IActivationContext of the UpdateComplianceTask or null
     *                         if there is no IActivationContext
     * @param cliContext       The {@link CLIContext} to be used by downstream operations.
     *                         If this is null, it will be retrieved from the job properties.
     * @param targetingUpdates True if targeting updates; false if targeting ComputerSystems
     *
     * @throws UpdateServiceException
     *              If a fatal error occurs that should deem this task failed
     */
    public void runUpdateRelationshipRequest(List<IManageableUpdate> targetUpdates,
                                             List<IManageableComponent> computerSystems,
                                             List<IManageableComponent> operatingSystems,
                                             List<Property> jobProperties,
                                             IUpdateRelationshipRequest request,
                                             IActivationContext parentContext,
                                             CLIContext cliContext,
                                             boolean targetingUpdates) throws UpdateServiceException
    {
        final String METHOD = "runUpdateRelationshipRequest";
        m_logger.entering(CLASS, METHOD);

        // An explicit cliContext wins. The CLIContext job property is consulted only when this is
        // null.
        CLIContext cli = cliContext;
        // Extract data from the job properties
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "Extracting data from job properties...");
        }
        // These defaults apply when the job properties are null or omit the key.
        boolean drawRelationships = true;
        boolean continueOnError = true;
        boolean suppressRelationshipService = false;

        if (parentContext != null)
        {
            //Setting Progress: 10%
            parentContext.updateProgress("PROGRESSCATEGORYOVERALL", 10);
        }
        
        String name;
        Property prop;
        if (jobProperties != null)
        {
            for (int j = 0; j < jobProperties.size(); j++)
            {
                prop = jobProperties.get(j);
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, 
                                  "Property " + j + ": Name=" + prop.getName() + ", Value=" + prop.getValue());
                }
                name = prop.getName();
                if (name.equals("DrawRelationships"))
                {
                    // The value object must be a Boolean. Another type throws ClassCastException,
                    // and a null value throws NullPointerException on unboxing. The same applies
                    // to the next two properties.
                    drawRelationships = ((Boolean)prop.getValueObject()).booleanValue();
                }
                else if (name.equals("ContinueOnError"))
                {
                    continueOnError = ((Boolean)prop.getValueObject()).booleanValue();
                }
                else if (name.equals("SuppressRelationshipService"))
                {
                    suppressRelationshipService = ((Boolean)prop.getValueObject()).booleanValue();
                }
                else if (name.equals("CLIContext"))
                {
                    if (cli == null)
                    {
                        // The property value is the Integer key registered with CLIContextTracker.
                        cli = CLIContextTracker.getCLIContext((Integer)prop.getValueObject());
                    }
                }
                else if (name.equals("UpdateComplianceTask_Reason") ||
                         name.equals("OriginInventoryID") ||
                         name.equals("OverrideDisabledCompliance"))
                {
                    // Do nothing
                }
                else
                {
                    // Unknown properties are logged and ignored, never rejected.
                    m_logger.logp(Level.WARNING, CLASS, METHOD, "Unexpected property: " + name);
                }
            }
        }

        if (parentContext != null)
        {
            //Setting Progress: 25%
            parentContext.updateProgress("PROGRESSCATEGORYOVERALL", 25);
        }

        // Cancellation is sampled here and again before validation only. A cancel in between does
        // not stop the relationship sync.
        boolean cancelled = isCancelled(parentContext);

        // If updates were specified...
        if (!suppressRelationshipService && !cancelled)
        {
            // An empty update list turns off the relationship service for the rest of this call.
            // Request registration and sync are skipped, but validation still runs.
            if (targetUpdates.isEmpty())
            {
                if (m_logger.isLoggable(Level.INFO))
                {
                    m_logger.logp(Level.INFO, CLASS, METHOD,
                                  "No updates to build request; suppressing relationship service.");
                }
                suppressRelationshipService = true;
            }
            else
            {
                // Create endpoints using different name here, to avoid clash with parameter
                List<IManageableComponent> endpoints = new ArrayList<IManageableComponent>();
                IManageableElement me;
                // Only ComputerSystems are handed to the request as endpoints. Operating systems
                // are used only for validation targets.
                for (Iterator mei = computerSystems.iterator(); mei.hasNext();)
                {
                    me = (IManageableComponent)mei.next();
                    endpoints.add((IManageableComponent)me);
                }

                // Call request.loadUpdatesAndEndpoints
                request.loadUpdatesAndEndpoints(targetUpdates, endpoints,
                                                parentContext, cliContext);

                // These flags are applied after the request has been loaded with updates and
                // endpoints.
                request.drawRelationships(drawRelationships);
                request.setContinueOnError(continueOnError);
            }
        }

        if (parentContext != null)
        {
            //Setting Progress: 50%
            parentContext.updateProgress("PROGRESSCATEGORYOVERALL", 50);
        }

        // For a proxy context this is the pre-expansion target list as activated. Otherwise it is
        // the ComputerSystems plus any OperatingSystems.
        List<IManageableComponent> originalTargets;
        UpdateComplianceTaskListener statusListener = null;
        if (parentContext != null)
        {
            if (parentContext instanceof IProxyTargetActivationContext)
            {
                List<IManageableElement> meList = ((IProxyTargetActivationContext)parentContext).getOriginalTargets(false);
                originalTargets = Arrays.asList(meList.toArray(new IManageableComponent[meList.size()]));
            }
            else
            {
                originalTargets = new ArrayList<IManageableComponent>(computerSystems);
                if (operatingSystems != null)
                {
                    originalTargets.addAll(operatingSystems);
                }
            }
            
            // The listener is sized by the number of original targets, not by expanded endpoints.
            statusListener = new UpdateComplianceTaskListener(parentContext, targetingUpdates, originalTargets.size());

            // The status listener is attached to the request only when the request will be synced.
            // The validator registers it separately below.
            if (!suppressRelationshipService)
            {
                request.getRequestStatus().registerTaskContext(parentContext);
                request.getRequestStatus().registerStatusListener(statusListener,
                    UpdateComplianceTaskListener.getDefaultUpdateRelationshipStatusListenerBitMask());
            }
        }
        else
        {
            // Create a new endpoints collection without proxy targets
            originalTargets = new ArrayList<IManageableComponent>(computerSystems);
            if (operatingSystems != null)
            {
                originalTargets.addAll(operatingSystems);
            }
        }

        // Holds a sync failure so that compliance validation still runs when continueOnError is
        // true. It is thrown only after validation succeeds.
        UpdateServiceException relPreProcessError = null;
        // If updates were specified... nested for clarity
        if (!suppressRelationshipService && !cancelled)
        {
            if (cli != null)
            {
                request.getRequestStatus().registerCliContext(cli);
            }

            // Run compliance relationship service
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD,
                              "Invoking Update Compliance Relationship Service...");
            }
            
            try
            {
                if (m_updateRelationshipService == null)
                {
                    // Resolved lazily for callers that invoke this method without going through
                    // executeActivation.
                    m_updateRelationshipService = MgrUpdatesServerBundleActivator.getDefault().getUpdateRelationshipService();
                }
                
                m_updateRelationshipService.syncRelationships(request);
            }
            catch (UpdateServiceException ex)
            {
                FfdcLogger.logp(ex, this, CLASS, METHOD, 495,
                                new Object[] {"Compliance relationship pre-processing failed.", request.toString()});
    
                // Keep the failure to report it once the compliance policies have been validated
                relPreProcessError =
                    new UpdateServiceException(TaskServiceResources.class.getName(),
                                               TaskServiceResources.class.getClassLoader(),
                                               "ERROR_COMPLIANCE_REL_SERVICE",
                                               ex, ex.getLocalizedMessage());
    
                // With continueOnError false, the original exception is rethrown unwrapped.
                // Validation is skipped, and so is the 75% progress update.
                if (!continueOnError)
                {
                    throw ex;
                }
            }
        }

        if (parentContext != null)
        {
            // Set progress to 75%
            parentContext.updateProgress("PROGRESSCATEGORYOVERALL", 75);
        }
        
        // Run compliance policies
        cancelled = isCancelled(parentContext);
        // Checked again because the relationship sync above may have run for a long time.
        if (!cancelled)
        {
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Validating compliance policies...");
            }
            try
            {
                // Unit test support - simulated exception
                if (UnitTestUtility.isUpdateServiceUnitTestFailurePath())
                {
                    // Test hook that drives the catch block below.
                    throw new UpdateServiceException("UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH");
                }

                IComplianceValidator complianceValidator =  new ComplianceValidator();

                if (statusListener != null)
                {
                    complianceValidator.registerStatusListener(statusListener, 
                        UpdateComplianceTaskListener.getDefaultComplianceCheckStatusListenerBitMask());
                }

                if (parentContext != null)
                {
                    // Registering under the activation ID lets cancel() reach the validator. The
                    // entry is removed only when checkCompliance returns normally.
                    m_runningValidatorMap.put(parentContext.getJobActivation().getActivationID(), complianceValidator);
                }
                
                // Validation runs over originalTargets. When updates are targeted, that is every
                // ComputerSystem and matching OperatingSystem loaded by executeActivation.
                complianceValidator.checkCompliance(originalTargets);
                
                if (parentContext != null)
                {
                    m_runningValidatorMap.remove(parentContext.getJobActivation().getActivationID());
                }
            }
            catch (UpdateServiceException rcx)
            {
                FfdcLogger.logp(rcx, this, CLASS, METHOD, 536,
                    new Object[] {"An error occurred while validating compliance policies.",
                                  UpdateServicesUtilities.getElementDisplayNamesString(originalTargets)});
                // The message key changes when the relationship sync also failed. The deferred
                // sync exception itself is not chained; rcx is the cause.
                UpdateServiceException use = new UpdateServiceException(TaskServiceResources.class.getName(),
                                                                        TaskServiceResources.class.getClassLoader(),
                                                                        (relPreProcessError != null) ? 
                                                                            "ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS" :
                                                                            "ENDPOINT_COMPLIANCE_CHECKS_ERROR",
                                                                        rcx, rcx.getLocalizedMessage());
                throw use;
            }
        }
        
        // Reached only when validation succeeded or was skipped by cancellation.
        if (relPreProcessError != null)
        {
            throw relPreProcessError;
        }
        
        m_logger.exiting(CLASS, METHOD);
    }

    //--------------------------------------------------------------------------------
    //                   IMPLEMENTATION-SPECIFIC METHODS
    //--------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    public String getContextChooserDescription(Locale loc)
    {
        // Multi-targeted compliance task only
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public String getDescription(Locale loc)
    {
        return UpdateStringFetcher.getString(this.getClass().getClassLoader(),
                                             "LABEL_UPDATECOMPLIANCE_TASKDESC",
                                             TaskServiceResources.class.getName(), loc);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTitle(Locale loc)
    {
        return UpdateStringFetcher.getString(this.getClass().getClassLoader(),
                                             "LABEL_UPDATECOMPLIANCE_TASKNAME",
                                             TaskServiceResources.class.getName(), loc);
    }

    //--------------------------------------------------------------------------------
    //                              PRIVATE METHODS
    //--------------------------------------------------------------------------------

    /**
     * Determines whether or not the given targets represent updates
     * in which case true is returned.  Note that the assumption is
     * made that there is not a mixing of updates and systems - if
     * one is update, then all should be!
     *
     * @param targets The list of targets
     *
     * @return True if the given targets represents updates; false otherwise.
     */
    private boolean isTargetingUpdates(List<IManageableElement> targets)
    {
        final String METHOD = "isTargetingUpdates";
        
        // For the first target, determine if it is a Manageable Update;
        // if it is, we are targeting updates; otherwise, we are not
        if ((targets == null) || targets.isEmpty())
        {
            // An empty target list is rejected here. executeActivation checks for emptiness before
            // calling, so there it fails with its own message instead.
            throw new IllegalArgumentException("Parameter 'targets' is null or empty for " +
                                               CLASS + "#" + METHOD);
        }

        boolean targetIsUpdates = false;
        // Only the first target decides the mode; mixed lists are classified by their first
        // element.
        IManageableElement me = targets.get(0);
        if (me instanceof IManageableUpdate)
        {
            targetIsUpdates = true;
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Targeting update(s).");
            }
        }
        else if (me instanceof IGroup)
        {
            // If we don't have an instance of ResourceMetaDataService, we cannot
            //  determine if the group represents an update group or a system group
            if (m_metadataService == null)
            {
                m_metadataService = MgrUpdatesServerBundleActivator.getDefault().getMetadataService();
            }

            String memberType = ((IGroup)me).getMemberType();
            // A group with a null member type, or a non-update member type, is treated as a system
            // group.
            if ((memberType != null) &&
                m_metadataService.isResourceType(memberType, "SoftwarePatch"))
            {
                // If this group represents a collection of updates, we are targeting updates
                //  otherwise, we will proceed with the assumption that we are targeting systems
                targetIsUpdates = true;
                if (m_logger.isLoggable(Level.FINER))
                {
                    m_logger.logp(Level.FINER, CLASS, METHOD, "Targeting update group(s).");
                }
            }
            else if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Targeting system group(s).");
            }
        }
        else if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.logp(Level.FINER, CLASS, METHOD, "Targeting system(s).");
        }
        
        return targetIsUpdates;
    }

    /**
     * Removes all targets from the given activation context and logs
     * the opt-out condition.
     * 
     * @param context  The given {@link IActivationContext}
     * @param logKey   The message displayed in the UI to denote
     *                 the reason for the opt out
     * @param msgLevel The message level
     */
    private void optOut(IActivationContext context, String logKey, int msgLevel)
    {
        // Log the opt out
        UpdateLogUtilities.publishMessage(logKey, msgLevel, 0,
                                          context,  m_taskUtils.getTaskCLIContext(context.getData()));
        
        // Mark all targets as removed from the activation
        ITaskActivationCollection col = context.getActivationCollection();
        List<IManageableElement> targets = col.getTargets();
        for (IManageableElement target : targets)
        {
            // Every activation target gets status 7 and execution is set to -1 without any
            // processing.
            context.setStatusForTarget(target, 7);
        }
        
        // Mark the execution as complete
        context.setStatusForExecution(-1);
    }
    
    /**
     * {@inheritDoc}
     */
    public void executeActivation(final IActivationContext context)
    {
        final String METHOD = "executeActivation";
        m_logger.entering(CLASS, METHOD, context);

        // The same activation ID keys m_runningRequestMap here and in cancel().
        Long jobActivationID = context.getJobActivation().getActivationID();

        List<Property> data = context.getData();
        
        // If task execution is disabled and not overridden, opt out
        boolean overrideDisabledCompliance = 
            m_taskUtils.lookupBooleanJobProperty(data, 
                                                "OverrideDisabledCompliance",
                                                false);
        // The disable check runs before execution status 0 is set. An opted-out activation goes
        // straight to status -1 through optOut.
        if (m_disableComplianceTask && !overrideDisabledCompliance)
        {
            String msg = "The \"" + getTitle(Locale.getDefault()) + "\" task has been disabled by the user.";
            optOut(context, msg, 75);
            m_logger.exiting(CLASS, METHOD);
            return;
        }
        
        // Declared out here to make available to catch block for exception processing
        String[] reasonProp = null;
        // Declared before the try so that the catch block can report them through FFDC.
        boolean targetIsUpdates = false;

        IUpdateRelationshipRequest request = null;

        // Get some necessary instances, via activator if not provided
        if (m_mes == null)
        {
            m_mes = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
        }

        if (m_updateRelationshipService == null)
        {
            m_updateRelationshipService = MgrUpdatesServerBundleActivator.getDefault().getUpdateRelationshipService();
        }

        Locale locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;

        IActivationContext contextForExecution = null;
        List<IManageableElement> cachedTargets = null;
        // Stays true unless cacheTargets reports nothing cached. The finally block also requires
        // cachedTargets to be non-null.
        boolean releaseTargets = true;

        try
        {
            CLIContext cliContext = m_taskUtils.getTaskCLIContext(data);

            if (cliContext != null)
            {
                // Without a CLI context, messages use the default server locale.
                locale = cliContext.getLocale();
            }

            // Update execution status
            context.setStatusForExecution(0);

            context.updateProgress("PROGRESSCATEGORYOVERALL", 1);

            // Log the task reason if one was given; otherwise log the task start
            reasonProp = (String[]) m_taskUtils.lookupJobProperty(data,
                                    "UpdateComplianceTask_Reason");
            // The first element is the message key and the rest are its inserts. For example,
            // {"KEY","a","b"} gives key "KEY" with inserts {"a","b"}, and {"KEY"} gives null
            // inserts.
            if (reasonProp != null && reasonProp.length > 0)
            {
                String[] reasonPara = null;
                if (reasonProp.length > 1)
                {
                    reasonPara = Arrays.copyOfRange(reasonProp, 1, reasonProp.length);
                }
                UpdateLogUtilities.publishMessage(
                        this.getClass().getClassLoader(),
                        "com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                        reasonProp[0], reasonPara, 150,
                        0, context, cliContext);
            }
            else // Task name alone
            {
                UpdateLogUtilities.publishMessage(this.getClass().getClassLoader(),
                        TaskServiceResources.class.getName(),
                        "COMPLIANCE_TASK_STARTED",
                        new String[] {this.getTaskID()},
                        150, 0, context, cliContext);
            }

            // Obtain the list of targeted manageable elements (may be updates, computers or groups of either)
            ITaskActivationCollection col = context.getActivationCollection();
            List<IManageableElement> taskTargets = col.getTargets();

            // Create a new modifiable list of targets (task targets may be provided in a read-only list!)
            List<IManageableElement> targets = new ArrayList<IManageableElement>(taskTargets.size());
            // Copied so that skipGroupTargets can remove entries even when the activation supplies
            // a read-only list.
            for (IManageableElement target : taskTargets)
            {
                targets.add(target);
            }

            // If there are no targets, log and fail the task
            if (targets.isEmpty())
            {
                // Thrown into the catch block below, so an empty activation ends with execution
                // status -2.
                throw new UpdateServiceException(TaskServiceResources.class.getName(),
                                                 this.getClass().getClassLoader(),
                                                 "NO_TARGETS_FOR_COMPLIANCE_TASK",
                                                 getTitle(locale));
            }

            ResourceCollectionCriteria criteria;

            // Must declare here, note that it may never be written to, depending on
            //  if we are targeting systems or updates
            List<IManageableElement> csList;
            List<IManageableElement> osList;

            List<IManageableComponent> computerSystems;
            List<IManageableComponent> operatingSystems = null;

            List<IManageableUpdate> updates;

            targetIsUpdates = isTargetingUpdates(targets);
            boolean suppressRelationshipService = m_taskUtils.lookupBooleanJobProperty(data,
                                                     "SuppressRelationshipService", false);
            if (targetIsUpdates)
            {
                // Updates are targeted directly, so the original context is used
                contextForExecution = context;

                // Expand update group targets and add to updates list
                updates = m_groupUtils.expandUpdateGroups(targets);

                if (m_logger.isLoggable(Level.FINER))
                {
                    m_logger.logp(Level.FINER, CLASS, METHOD,
                                  "Number of targeted updates after group expansion: " + updates.size());
                }
                
                // Get all ComputerSystems; they are needed regardless
                criteria = new ResourceCollectionCriteria();
                criteria.addResourceListCriteria(new ResourceListCriteria("ComputerSystem"));
                perfTrace("Before getting ComputerSystems based on provided criteria.", METHOD);
                // All ComputerSystems in the database are loaded, regardless of which updates are
                // targeted.
                csList = m_mes.getByCriteria(criteria);
                computerSystems = Arrays.asList(
                    csList.toArray(new IManageableComponent[csList.size()]));
                perfTrace("After getting (" + computerSystems.size() +
                          ") ComputerSystems based on provided criteria.", METHOD);
                
                // Get OSs too since we need them for reporting...
                ResourceListCriteria osCrit =
                    UpdateResourceFilterUtility.getOperatingSystemCriteriaForComputerSystemList(computerSystems);

                // Try to avoid nulls and thus NPEs
                if (osCrit == null)
                {
                    // The fallback criteria match every OperatingSystem resource.
                    osCrit = new ResourceListCriteria("OperatingSystem");
                }
                criteria = new ResourceCollectionCriteria();
                criteria.addResourceListCriteria(osCrit);
                
                // Pass the Resource List Criteria to the MES to retrieve the entities
                perfTrace("Before getting OperatingSystems based on provided criteria.", METHOD);
                osList = m_mes.getByCriteria(criteria);
                operatingSystems = Arrays.asList(
                    osList.toArray(new IManageableComponent[osList.size()]));
                perfTrace("After getting (" + operatingSystems.size() +
                          ") OperatingSystems based on provided criteria.", METHOD);
                
                // Execution continues after the update targets are marked.
                // runUpdateRelationshipRequest reads the same job property and skips the sync.
                if (suppressRelationshipService)
                {
                    // The updates will not be processed
                    m_logger.logp(Level.WARNING, CLASS, METHOD,
                                  "Targeting updates but the update relationship service is being suppressed; updates will not be processed.");
                    
                    // Since nothing else is done with them, mark the update targets as not run...
                    IManageableElement target;
                    int count = 0;
                    for (Iterator i = targets.iterator(); i.hasNext();)
                    {
                        target = (IManageableElement)i.next();
                        if (target instanceof IManageableUpdate)
                        {
                            context.setStatusForTarget(target, 7);
                            count++;
                        }
                    }
                    
                    if (m_logger.isLoggable(Level.FINER))
                    {
                        m_logger.logp(Level.FINER, CLASS, METHOD,
                                      "Number of skipped update targets: " + count);
                    }
                }
            }
            else
            {
                // Otherwise, we're targeting systems or system groups, so wrap
                //  the activation context to keep track of the original targets
                ProxyTargetActivationContextDecorator proxyContext =
                    new ProxyTargetActivationContextDecorator(context, targets);

                // Expand out ComputerSystem group members and OS parents all in one fell swoop
                List<IManageableComponent> expandedTargets = proxyContext.expandTargets();

                // Register the expanded ComputerSystems as proxy targets
                computerSystems = proxyContext.registerProxyComputerSystemTargets(expandedTargets, true);
                
                // If there are no expanded targets, log the warning
                if (computerSystems.isEmpty() && m_logger.isLoggable(Level.WARNING))
                {
                    m_logger.logp(Level.WARNING, CLASS, METHOD,
                                  "No ComputerSystems found for the given target Systems.");
                }

                // System targeting executes through the decorator so that statuses are tracked
                // against both the expanded and the original targets. The cast at
                // setAggregateStatus depends on this.
                contextForExecution = proxyContext;

                if (suppressRelationshipService)
                {
                    if (m_logger.isLoggable(Level.FINER))
                    {
                        m_logger.logp(Level.FINER, CLASS, METHOD,
                                      "Not retrieving updates for system targets since the Update Relationship Service is being suppressed.");
                    }

                    // An empty update list also makes runUpdateRelationshipRequest suppress the
                    // relationship service.
                    updates = new ArrayList<IManageableUpdate>(0);
                }
                else
                {
                    if (computerSystems.isEmpty())
                    {
                        if (m_logger.isLoggable(Level.FINER))
                        {
                            m_logger.logp(Level.FINER, CLASS, METHOD,
                                          "Not retrieving updates for system targets since no ComputerSystems were found.");
                        }

                        updates = new ArrayList<IManageableUpdate>(0);
                    }
                    else
                    {
                        // Find the updates of the relationship providers which
                        //  support the targeted systems
                        perfTrace("Before getting updates for (" + computerSystems.size() +
                                  ") ComputerSystems.", METHOD);
                        updates = getUpdatesForTargetedSystems(computerSystems,
                                                               m_updateRelationshipService,
                                                               m_mes);
                        perfTrace("After getting (" + updates.size() +
                                  ") updates for (" + computerSystems.size() +
                                  ") ComputerSystems.", METHOD);
                        
                        if (m_logger.isLoggable(Level.FINER))
                        {
                            m_logger.logp(Level.FINER, CLASS, METHOD,
                                          "Number of targeted updates after system resolution: " + updates.size());
                        }
                    }
                }
            }

            // Remove and retrieve skipped group targets
            List<IGroup> skippedGroupTargets = m_taskUtils.skipGroupTargets(context, targets);
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, METHOD,
                              "Number of skipped group targets: " + skippedGroupTargets.size());
            }

            // If there are any targets left, invoke the relationship service...
            if (!targets.isEmpty())
            {
                // If not targeting updates, we need to cache the targets in
                //  case we've been asked to process the same targets under
                //  different activations; targets already cached elsewhere are skipped
                if (!targetIsUpdates)
                {
                    // cacheTargets takes the same lock again, which Java monitors allow.
                    synchronized (CURRENT_TARGETS_MAP_LOCK)
                    {
                        // Holds the original targets plus the expanded ComputerSystems.
                        // cacheTargets skips groups and duplicates, so a system reached through
                        // several groups is cached once.
                        cachedTargets = new ArrayList<IManageableElement>(targets.size() + computerSystems.size());
                        cachedTargets.addAll(targets);
                        cachedTargets.addAll(computerSystems);
                        IJobActivation activation = contextForExecution.getJobActivation();
                        // When every target is already owned by other activations, cacheTargets
                        // returns 0, so this activation never releases them. The task still goes
                        // on to process those targets.
                        releaseTargets = cacheTargets(activation, cachedTargets) > 0;
                    }
                }
                
                // Update execution status
                context.setStatusForExecution(1);

                // The request is put in the map before it runs so that cancel() can find it by
                // activation ID. If runUpdateRelationshipRequest throws, the entry is not removed
                // on this path.
                request = m_updateRelationshipService.createNewUpdateRelationshipRequest();

                // Put it in the hashtable
                m_runningRequestMap.put(jobActivationID, request);

                // Pass the CLI Context so that it can be registered with the request
                runUpdateRelationshipRequest(updates, computerSystems, operatingSystems, data,
                                             request, contextForExecution, cliContext,
                                             targetIsUpdates);

                m_runningRequestMap.remove(jobActivationID);

                // Refresh the status category sets
                refreshStatusSets(context, cliContext);
            }
            else
            {
                UpdateLogUtilities.publishMessage(TaskServiceResources.class.getClassLoader(),
                                                  TaskServiceResources.class.getName(),
                                                  "NO_TARGETS_FOR_COMPLIANCE_TASK",
                                                  new String[] {this.getTaskID()},
                                                  50, 0, context, cliContext);
            }

            // If we have targeted systems, we must set their aggregate
            //  status based on the status of the entire execution
            if (!targetIsUpdates)
            {
                // contextForExecution is the proxy decorator on this path, and the cast relies on
                // it implementing IExpandedTargetContext.
                m_taskUtils.setAggregateStatus(targets, (IExpandedTargetContext)contextForExecution);
            }

            // Update execution status as completed
            context.setStatusForExecution(-1);
            UpdateLogUtilities.publishMessage(TaskServiceResources.class.getClassLoader(),
                                              TaskServiceResources.class.getName(),
                                              "COMPLIANCE_TASK_ENDED",
                                              new String[] {this.getTaskID()},
                                              150, 0, context, cliContext);
        }
        catch (Exception ex)
        {
            // Store the failure in the job activation data
            setJobData(context.getJobActivation(), JOB_DATA_EXCEPTION, ex);

            // Update execution status as failed
            context.setStatusForExecution(-2);
            // The final argument is the fallback text used when the resource key cannot be
            // resolved.
            context.logMessage(UpdateStringFetcher.getString(this.getClass().getClassLoader(),
                                                             "COMPLIANCE_TASK_FAILED",
                                                             TaskServiceResources.class.getName(), locale,
                                                             new String[]{getTitle(locale),
                                                                          ex.getLocalizedMessage()},
                                                             "Message in resource bundle not found!"),
                               50, 0);

            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                          "UpdateComplianceTask failed. Cause:\n" + ex.getLocalizedMessage(), ex);

            // cachedTargets and request may still be null if the failure happened early; both are
            // guarded.
            FfdcLogger.logp(ex, this, CLASS, METHOD, 878,
                            new Object[]{"UpdateComplianceTask failed.", reasonProp, targetIsUpdates,
                                         (request != null) ? request.toString() : null,
                                         (cachedTargets != null) ?
                                             UpdateServicesUtilities.getElementDisplayNamesString(cachedTargets) : null});
            
            // Get an instance of IEventRouterService
            if (m_eventRouterService == null)
            {
                m_eventRouterService = MgrUpdatesServerBundleActivator.getDefault().getEventRouterService();
            }
            
            // If the execution failed due to an exception (generic failure),
            //  but the target context is available, publish events if there
            //  are specific failure cases that we want to generate events for...
            queueFailureEvents(contextForExecution, request, ex, locale, m_eventRouterService);
        }
        finally
        {
            // cachedTargets is assigned only on the system-targeting path, so update-targeted runs
            // never release anything. Runs that cached nothing keep releaseTargets false and leave
            // other activations' entries intact.
            if (releaseTargets)
            {
                // Release the targets from the set of currently processing targets
                if ((contextForExecution != null) && (cachedTargets != null))
                {
                    releaseTargets(contextForExecution.getJobActivation(), cachedTargets);
                }
            }
        }

        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * Gets the list of non-placeholder updates for the given set of targeted
     * ComputerSystems.  If no updates apply to any of the given targeted
     * systems, an empty list is returned.  This is performed as follows:
     *
     *    1. Get the list of relationship providers which support one or
     *       more of the targeted ComputerSystems.
     *    2. From the list of providers, collect the distinct set of
     *       provider types and sub-types.
     *    3. Create a resource list criteria to match the defined types
     *       and execute a query through the MES.
     *
     * @param computerSystems          The list of targeted systems
     * @param updateRelationshipService The given IUpdateRelationshipService from which
     *                                 relationship providers will be determined
     * @param mes                      The IManageableElementService necessary for database access
     *
     * @return The list of updates matching the providers of the given set of targets; an empty list
     *         if none
     *
     * @throws MessageException
     *              if an error occurs executing the MES#getByCriteria(ResourceCollectionCriteria)
     *              method
     */
    private static List<IManageableUpdate> getUpdatesForTargetedSystems(
        List<IManageableComponent> computerSystems,
        IUpdateRelationshipService updateRelationshipService,
        IManageableElementService mes) throws MessageException
    {
        // Returns an empty list, without querying the service, for a null or empty system list.
        final String METHOD = "getUpdatesForTargetedSystems";
        m_logger.entering(CLASS, METHOD, 
                          (computerSystems != null) ? String.valueOf(computerSystems.size()) : "null");

        List<IManageableUpdate> updates;
        
        if ((computerSystems == null) || computerSystems.isEmpty())
        {
            updates = new ArrayList<IManageableUpdate>(0);
        }
        else
        {
            List<IRelationshipProviderConfig> providers =
                updateRelationshipService.getRelationshipProviders();

            // Without providers, no updates can apply, so no query is run.
            if ((providers == null) || providers.isEmpty())
            {
                // If we have no providers, we cannot continue; simply log info and return empty list
                if (m_logger.isLoggable(Level.INFO))
                {
                    m_logger.logp(Level.INFO, CLASS, METHOD,
                                  "No relationship providers returned from service; returning empty list of updates since nothing to process.");
                }

                updates = new ArrayList<IManageableUpdate>(0);
            }
            else
            {
                // OK, we have providers; collect the types and subtypes of the ones
                //  which support the given list of targeted computer systems
                Set<String> providerTypes = new HashSet<String>(providers.size());
                Set<String> providerSubtypes = new HashSet<String>(providers.size());

                for (Iterator targetIt = computerSystems.iterator();
                     targetIt.hasNext() && !providers.isEmpty(); )
                {
                    IManageableElement target = (IManageableElement)targetIt.next();

                    // it.remove() edits the list returned by getRelationshipProviders, so that
                    // list must support Iterator.remove. Each provider's types are collected once,
                    // and the outer loop stops once every provider has been consumed.
                    for (Iterator it = providers.iterator(); it.hasNext(); )
                    {
                        IRelationshipProviderConfig provider = (IRelationshipProviderConfig)it.next();
                        String providerType = provider.getProviderType();

                        // Check whether the provider supports the current target...
                        if ((target instanceof IManageableComponent) &&
                            provider.supportsTarget((IManageableComponent)target))
                        {
                            // Add the provider's type/subtype(s) to the lists
                            //  which will be searched for updates...
                            providerTypes.add(providerType);

                            List<String> subtypes = provider.getProviderSubtypes();
                            providerSubtypes.addAll(subtypes);
                            if (m_logger.isLoggable(Level.FINER))
                            {
                                // Log the addition of the subtypes
                                StringBuilder sb = new StringBuilder(20 * subtypes.size());
                                for (Iterator<String> it2 = subtypes.iterator(); it2.hasNext();)
                                {
                                    sb.append(it2.next());
                                    if (it2.hasNext())
                                    {
                                        sb.append(",");
                                    }
                                }

                                m_logger.logp(Level.FINER, CLASS, METHOD,
                                              "Adding provider type (" + providerType + ") and subtypes (" + sb + ") to list.");
                            }

                            // Remove the provider from the list; its types are already
                            //  collected, so it need not be checked against other targets
                            it.remove();
                        }
                    }
                }

                // Perf tuning! Only retrieve the list of updates if we have providers!
                if (!providerTypes.isEmpty())
                {
                    // Compose and execute the query for non-placeholder updates having the given types / subtypes
                    String providerTypeQuery = "";
                    // Builds the OR chain. Types {A, B} give "ProviderType='A' OR
                    // ProviderType='B'" with no trailing OR.
                    for (Iterator<String> ptIt = providerTypes.iterator(); ptIt.hasNext();)
                    {
                        providerTypeQuery += "ProviderType='" + ptIt.next() + "'";
                        if (ptIt.hasNext())
                        {
                            providerTypeQuery += " OR ";
                        }
                    }

                    String providerSubtypeQuery = "";
                    for (Iterator<String> pstIt = providerSubtypes.iterator(); pstIt.hasNext();)
                    {
                        providerSubtypeQuery += "ProviderSubType='" + pstIt.next() + "'";
                        if (pstIt.hasNext())
                        {
                            providerSubtypeQuery += " OR ";
                        }
                    }

                    // The criteria to retrieve all updates that are not placeholders
                    ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
                    // Worked example: types {A}, subtypes {x, y} give "Description!='placeholder'
                    // AND (ProviderType='A') AND (ProviderSubType='x' OR ProviderSubType='y')".
                    // The sets are HashSets, so the order of the OR terms is not fixed.
                    ResourceListCriteria[] list = new ResourceListCriteria[1];

                    // Construct the actual query to retrieve the updates depending on the providers
                    list[0] = new ResourceListCriteria("SoftwarePatch", null,
                                                       "Description!='placeholder' AND (" +
                                                       providerTypeQuery + ") AND (" +
                                                       providerSubtypeQuery + ")");

                    criteria.setResourceListCriteria(list);

                    List<IManageableElement> meList = mes.getByCriteria(criteria);

                    if (!meList.isEmpty())
                    {
                        // toArray into IManageableUpdate[] throws ArrayStoreException if any
                        // returned element is not an IManageableUpdate.
                        updates = Arrays.asList(meList.toArray(new IManageableUpdate[meList.size()]));
                    }
                    else
                    {
                        updates = new ArrayList<IManageableUpdate>(0);
                    }
                }
                else // Perf tuning!
                {
                    if (m_logger.isLoggable(Level.FINE))
                    {
                        m_logger.logp(Level.FINE, CLASS, METHOD,
                                      "No relationship providers found which support any of the targeted systems; returning empty list of updates.");
                    }
                    
                    updates = new ArrayList<IManageableUpdate>(0);
                }
            }
        }

        m_logger.exiting(CLASS, METHOD, String.valueOf(updates.size()));
        return updates;
    }

    /**
     * If an update relationship request or the compliance policy validation
     * fails and there are specific failure cases that we want to generate
     * events for, then queue those events to be published.
     *
     * @param context            The IActivationContext or null if none
     * @param request            The relationship request or null if none or
     *                           the request thrown before it could be submitted
     * @param ex                 The generic failure exception, null if no generic
     *                           exception was thrown which fails the task
     * @param locale             The locale to be used for message lookup
     * @param eventRouterService An instance of {@link IEventRouterService}
     */
    private static void queueFailureEvents(IActivationContext context,
                                           IUpdateRelationshipRequest request,
                                           Exception ex, Locale locale,
                                           IEventRouterService eventRouterService)
    {
        final String METHOD = "queueFailureEvents";
        m_logger.entering(CLASS, METHOD, 
                          String.valueOf((context != null) ? context.getJobActivation().getActivationID() : null));

        // A null ex means there is no generic failure to report. It is treated as already posted,
        // so no generic event is queued in that case.
        boolean genericFailurePosted = (ex == null);

        if (request != null)
        {
            IUpdateRelationshipRequestStatus requestStatus = request.getRequestStatus();
            // Per-endpoint events are built only for this request status. Pairs are selected by
            // the codes in UPDATE_ERROR_STATUS_LIST, so one failed update/target pair does not
            // fail the others.
            if (requestStatus.getStatusValue() == -511)
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Posting relationship request failure events.");
                }

                // If the request failed, we must publish events detailing the failure...
                List<IUpdateRelationshipStatus> failedRelationshipSyncs = requestStatus.getUpdateStatusList(UPDATE_ERROR_STATUS_LIST);
                if ((failedRelationshipSyncs != null) && !failedRelationshipSyncs.isEmpty())
                {
                    Map<IManageableComponent, List<IManageableUpdate>> targetToUpdatesMap =
                        convertPairStatusToMap(failedRelationshipSyncs);
                    
                    // Generate a failure event per endpoint for which updates received errors
                    IManageableComponent target;
                    // Queues one event per endpoint, carrying all of that endpoint's failed
                    // updates.
                    for (Iterator targetsIt = targetToUpdatesMap.keySet().iterator(); targetsIt.hasNext();)
                    {
                        target = (IManageableComponent)targetsIt.next();
                        eventRouterService.queueEvent(ComplianceTaskFailedEventType.createFailedRequestEvent(
                                                                target, targetToUpdatesMap.get(target), locale));
                    }
                }
                else if (!genericFailurePosted)
                {
                    // If the relationship failed, but there aren't any failed update/system
                    //  pairs and we haven't already posted a generic failure, do
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Update relationship request failed but there are no failed update/endpoint pairs; posting generic failure.");
                        
                    eventRouterService.queueEvent(ComplianceTaskFailedEventType.createGenericFailureEvent(ex, locale));
                    genericFailurePosted = true;
                }
            }
        }

        if (context != null)
        {
            // Only the system-targeting path wraps the context in a proxy. Each original
            // non-update target with element status 3 gets its own policy-validation event.
            if (context instanceof IProxyTargetActivationContext)
            {
                // Systems marked as failed probably failed the compliance policy
                //  validation; publish events about each of them...
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD,
                        "Posting compliance policy validation failure events.");
                }

                IJobActivation jobActivation = context.getJobActivation();
                List<IManageableElement> targets = ((IProxyTargetActivationContext)context).getOriginalTargets(false);
                boolean eventPosted = false;
                for (IManageableElement target : targets)
                {
                    // Non-update original targets are cast to IManageableComponent for the event.
                    if (!(target instanceof IManageableUpdate) &&
                        (jobActivation.getManageableElementStatus(target) == 3))
                    {
                        eventRouterService.queueEvent(
                            ComplianceTaskFailedEventType.createFailedPolicyValidationEvent((IManageableComponent)target, locale));
                        eventPosted = true;
                    }
                }
                
                // If we haven't posted a failure, the context is a proxy and there
                //  aren't any failed systems, post a generic failure event
                if (!eventPosted && !genericFailurePosted)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "No system targets marked for compliance policy validation failure; posting generic failure.");
                        
                    eventRouterService.queueEvent(ComplianceTaskFailedEventType.createGenericFailureEvent(ex, locale));
                    genericFailurePosted = true;
                }
            }
            else if (!genericFailurePosted)
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD,
                        "Posting generic compliance task failed event.");
                }

                // If the context is not a proxy because updates were targeted 
                //  directly, and we haven't already posted a generic failure,
                //  post the generic failure
                eventRouterService.queueEvent(ComplianceTaskFailedEventType.createGenericFailureEvent(ex, locale));
                genericFailurePosted = true;
            }
        }
        else if (!genericFailurePosted)
        {
            // Without a context, post the generic failure event...
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD,
                    "Relationship service nor compliance policy validation failed; posting generic failure event.");
            }

            eventRouterService.queueEvent(ComplianceTaskFailedEventType.createGenericFailureEvent(ex, locale));
            genericFailurePosted = true;
        }
        
        m_logger.exiting(CLASS, METHOD);
    }
    
    /**
     * Simple utility method which takes a list of relationship request
     * statuses and returns a map of targets to a list of update(s).
     *
     * @param updateRelStatusList The List of IUpdateRelationshipStatus objects
     *
     * @return A target:update(s) mapping
     */
    private static Map<IManageableComponent, List<IManageableUpdate>>
        convertPairStatusToMap(List<IUpdateRelationshipStatus> updateRelStatusList)
    {
        // Groups pairs by endpoint. For example, (S1,U1), (S1,U2), (S2,U1) gives {S1:[U1,U2],
        // S2:[U1]}. Hashtable rejects a null endpoint with NullPointerException.
        Map<IManageableComponent,List<IManageableUpdate>> targetToUpdatesMap =
            new Hashtable<IManageableComponent,List<IManageableUpdate>>(updateRelStatusList.size());

        List<IManageableUpdate> updates;
        for (IUpdateRelationshipStatus pairStatus : updateRelStatusList)
        {
            updates = targetToUpdatesMap.get(pairStatus.getEndpoint());
            if (updates == null)
            {
                updates = new ArrayList<IManageableUpdate>();
                targetToUpdatesMap.put(pairStatus.getEndpoint(), updates);
            }

            updates.add(pairStatus.getUpdate());
        }

        return targetToUpdatesMap;
    }
    
    /**
     * {@inheritDoc}
     */
    public void cancel(IActivationContext context)
    {
        final String METHOD = "cancel";
        m_logger.entering(CLASS, METHOD, context);

        // The entries are removed from both maps here, so a second cancel for the same activation
        // finds nothing and only logs.
        long id = context.getJobActivation().getActivationID();
        IUpdateRelationshipRequest request = m_runningRequestMap.remove(Long.valueOf(id));
        if (request != null)
        {
            if (m_logger.isLoggable(Level.INFO))
            {
                m_logger.logp(Level.INFO, CLASS, METHOD, 
                              "Cancelling update relationship request: {0}", request);
            }
            
            request.cancel();
        }
        else if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, 
                          "There is no active update relationship request for job activation: {0}", Long.valueOf(id));
        }
        
        IComplianceValidator validator = m_runningValidatorMap.remove(Long.valueOf(id));
        if (validator != null)
        {
            if (m_logger.isLoggable(Level.INFO))
            {
                m_logger.logp(Level.INFO, CLASS, METHOD, 
                              "Cancelling compliance validator: {0}", validator);
            }
            
            validator.cancel();
        }
        else if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, 
                          "There is no active compliance policy validation for job activation: {0}", Long.valueOf(id));
        }
        
        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * {@inheritDoc}
     */
    public boolean supportsCancellation()
    {
        return true;
    }

    /**
     * Refreshes the status category sets affected by this task.
     *
     * @param context    The given {@link IActivationContext}
     * @param cliContext The given {@link CLIContext}
     */
    private void refreshStatusSets(IActivationContext context, CLIContext cliContext)
    {
        final String METHOD = "refreshStatusSets";
        m_logger.entering(CLASS, METHOD);
        
        // Get the IStatusService
        if (m_statusService == null)
        {
            // Looked up lazily. If the status service is still null afterwards, only a warning is
            // logged and the task does not fail.
            m_statusService = MgrUpdatesServerBundleActivator.getDefault().getStatusService();
        }

        // If the IStatusService was found...
        if (m_statusService != null)
        {
            // Get the ComplianceStatus status category and refresh it
            ComplianceStatusCategory csc = 
                (ComplianceStatusCategory)m_statusService.getStatusCategory("ComplianceStatus");
            // A missing ComplianceStatus category is logged, not treated as a failure.
            if (csc != null)
            {
                csc.refresh();
                UpdateLogUtilities.publishMessage(this.getClass().getClassLoader(),
                                                  TaskServiceResources.class.getName(),
                                                  "REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE",
                                                  new String[] {csc.getCategoryID()},
                                                  150, 0, context, cliContext);
            }
            else if (m_logger.isLoggable(Level.WARNING))
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD,
                              "Unable to refresh status category 'ComplianceStatus'; status category was not found by ID.");
            }
        }
        else if (m_logger.isLoggable(Level.WARNING))
        {
            m_logger.logp(Level.WARNING, CLASS, METHOD,
                          "Unable to refresh status category 'ComplianceStatus'; could not get status service.");
        }
        
        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * Logs the given performance trace message when performance testing is enabled.
     */
    private static void perfTrace(String msg, String method)
    {
        // Logged at SEVERE so that the trace appears at normal log levels during performance runs.
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            m_logger.logp(Level.SEVERE, CLASS, method, "P: " + msg);
        }
    }

    //--------------------------------------------------------------------------------
    //                          ITASKDISPLAYINFO METHODS
    //--------------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    public ITaskDisplayInfo getDisplayInfo()
    {
        // This task serves as its own display info.
        return this;
    }

    /**
     * {@inheritDoc}
     */
    public ResourceListCriteria getTargetSpec()
    {
        //For Multi Targeted Task -- get the targets from the
        //user interface
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public String getTaskID()
    {
        return TASK_ID;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isCustomTask()
    {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isMultiTargeted()
    {
        // This task is multi-targeted
        return true;
    }

    /**
     * {@inheritDoc}
     */
    public int isTargeted()
    {
        return 1;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean supportsCheckpoint()
    {
        return true;
    }

    /**
     * {@inheritDoc}
     * 
     * Set to hidden, so the task is not displayed as a regular task.
     */
    public boolean isHidden()
    {
        return true;
    }
}
