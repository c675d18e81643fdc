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
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.scheduler.IMutableSubJobActivation;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequest;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateRequisiteGraph;
import com.ibm.usmi.services.updates.common.ManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.common.UpdateTarget;
import com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig;
import com.ibm.usmi.services.updates.distribution.IDistributionRequest;
import com.ibm.usmi.services.updates.distribution.IDistributionRequestStatus;
import com.ibm.usmi.services.updates.distribution.IDistributionService;
import com.ibm.usmi.services.updates.distribution.IDistributionUpdateStatus;
import com.ibm.usmi.services.updates.distribution.impl.DistributionAppliesFilter;
import com.ibm.usmi.services.updates.distribution.impl.DistributionRequest;
import com.ibm.usmi.services.updates.distribution.impl.DistributionTaskProgress;
import com.ibm.usmi.services.updates.distribution.impl.DistributionUtilities;
import com.ibm.usmi.services.updates.distribution.impl.IDistributionAppliesFilter;
import com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources;
import com.ibm.usmi.services.updates.extensions.IUpdateValidator;
import com.ibm.usmi.services.updates.internal.IExpandedTargetContext;
import com.ibm.usmi.services.updates.internal.IProxyTargetActivationContext;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.tasks.events.DistributeUpdatesFailedEventType;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;
import com.ibm.usmi.services.updates.util.GroupUtils;
import com.ibm.usmi.services.updates.util.IGroupUtilities;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2008, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UpdateDistributeTask extends AbstractUpdateTask
{

    /** The name of this class, used for logging. */
    private static final String CLASS = UpdateDistributeTask.class.getName();

	/** The logger instance for the UpdateDistributeTask.class */
    private static final Logger LOGGER = Logger.getLogger(UpdateDistributeTask.class.getPackage().getName());

	/** The carriage return and line-feed sequence for the current OS. */
    private static final String NEWLINE = UpdateServicesConstants.SERVER_NEWLINE;

    /** The class loader used to load MRI strings resources. */
    private static final ClassLoader MRI_LOADER = TaskServiceResources.class.getClassLoader();

    /**
     * Map of all currently activated distribution tasks.
     */
    private static final DistributeTaskActivationMap ACTIVATION_MAP = new DistributeTaskActivationMap();

    /** The ID of this task. This ID is used to activate non-interactive runs of this task. */
    public static final String TASK_ID = "UpdateDistributeTask";

    /** Service instances, set explicitly or looked up from the bundle activator when null. */
    private static IManageableElementService m_elementService = null;
    private static IDistributionService m_distributionService = null;
    private static UpdateAcquireTask m_acquisitionTask = null;
    private static IAcquisitionService m_acquisitionService = null;
    private static IEventRouterService m_eventRouterService = null;
    private static IDistributionAppliesFilter m_appliesToFilter = null;
    private static List<IConfigurationElement> m_validatorExtensions = null;

    private final ITaskUtilities m_taskUtils;
    private final IUpdateUtils m_updateUtils;
    private final IGroupUtilities m_groupUtils = new GroupUtils();


	public UpdateDistributeTask()
	{
		super();

		// Both utilities share one MesUtils instance and the group utilities of this task.
		final IMesUtils mesUtils = new MesUtils();

		m_updateUtils = new UpdateUtils(mesUtils, m_groupUtils);
		m_taskUtils = new TaskUtils(mesUtils, m_groupUtils);


	}

	@Override
	public String getTaskID()
	{
		return TASK_ID;
	}


    public int isTargeted()
    {
        return 1;
    }

    public boolean isMultiTargeted()
    {
        return true;
    }

    public ResourceListCriteria getTargetSpec()
    {
        return UpdateResourceFilterUtility.getSystemTargetCriteria();
    }





	@Override
    public ITaskDisplayInfo getDisplayInfo()
    {

        return this;

    }

    public boolean isCustomTask()
    {
        return false;
    }



    public boolean isHidden()
    {
        return true;
    }



		@Override
	    public void cancel(IActivationContext context)
	    {
	        final String METHOD = "cancel";



	        final CLIContext cliContext = m_taskUtils.getTaskCLIContext(context.getData());
	        final ClassLoader mriLoader = new TaskServiceResources().getClass().getClassLoader();


	        // Returns false when this context is not currently distributing, so the canceling
	        // message is only published for a running activation.
	        final boolean taskFound = ACTIVATION_MAP.cancelActivation(context);
	        if(taskFound)
	        {
	            if(LOGGER.isLoggable(Level.WARNING))
	            {
	                LOGGER.logp(Level.WARNING, CLASS, "cancel", "UpdateDistributeTask: Request found. Canceling...");
	            }
	            UpdateLogUtilities.publishMessage(mriLoader, "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources", "DISTRIBUTION_TASK_CANCELING", null, 75, 0, context, cliContext);
	        }



	    }

		@Override
		public void executeActivation(IActivationContext context)
		{
			final String METHOD = "executeActivation";

			// The default server locale is used for the failure events unless a CLI context was
			// read before the failure.
			Locale locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;

			if (LOGGER.isLoggable(Level.INFO))
			{
			    LOGGER.logp(Level.INFO, CLASS, METHOD, "UpdateDistributeTask:  the update distribute task has just activated, execute() has just been called.");
			}

			if (context == null)
			{
			    LOGGER.logp(Level.SEVERE, CLASS, METHOD, "UpdateDistributeTaskThe UpdateDistributeTask.execute() method was passed a null context parameter, exiting.");
			    throw new IllegalArgumentException("Update Distribute Task: the UpdateDistributeTask.execute() method is intended to be called only by the task service." +
			                                        "This task can be started using ITaskService.activateNoninteractiveTask()");
			}

			final ProxyTargetActivationContextDecorator proxyContext = new ProxyTargetActivationContextDecorator(context);

			//update/endpoint pairs whose distribution failed
			Set<UpdateTarget> failures = new HashSet<UpdateTarget>();

			List<IManageableElement> targets = null;

			try
			{
			    // Status moves from 0 to 1 before distribution. -1 is set only after distribution
			    // and aggregate status both complete. Either catch block sets -2 instead.
			    context.setStatusForExecution(0);
			    final ITaskActivationCollection col = context.getActivationCollection();


			    targets = col.getTargets();
			    final List<Property> data = context.getData();






			    //make searchable collection objects for targets
			    List<IManageableComponent> expandedTargets = convertAndRegisterTargets(targets, proxyContext);


			    final CLIContext cliContext = m_taskUtils.getTaskCLIContext(data);
			    if(cliContext != null)
			    {
			        locale = cliContext.getLocale();
			    }

			    //signal that the task has started
		        UpdateLogUtilities.publishMessage(DistributionServiceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources", "DISTRIBUTION_TASK_STARTED", null, 150, 0, context, cliContext);


		        //signal that the job will be starting to run
			    context.setStatusForExecution(1);

			    // The suppressExpansion argument is false, so groups are expanded and validators
			    // run. The trackStatus argument is true, so per-target status is set on this
			    // context.
			    doUpdateDistribution(expandedTargets, data, proxyContext, false, cliContext, ACTIVATION_MAP, failures, true, m_updateUtils, m_taskUtils, m_groupUtils);

			    UpdateLogUtilities.publishMessage(DistributionServiceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources", "DISTRIBUTION_TASK_ENDED", null, 150, 0, context, cliContext);

			    // Aggregate status is computed from the original targets, not from the expanded
			    // ones.
			    if (targets != null)
			    {
			        m_taskUtils.setAggregateStatus(targets, proxyContext);
			    }

			    context.setStatusForExecution(-1);
			}
			catch (UpdateServiceException e)
			{
			    LOGGER.logp(Level.SEVERE, CLASS, METHOD, "UpdateDistributeTask: the task is ending due to an UpdateServiceException: ", e);
			    context.setStatusForExecution(-2);
			    publishException(e, context, null, null);
			    postFailedEvent(failures, locale, proxyContext);
			}
			catch (Throwable e)
			{
			    LOGGER.logp(Level.SEVERE, CLASS, METHOD, "UpdateDistributeTask: an unexpected exception caused the task to end: ", e);
			    context.setStatusForExecution(-2);
			    UpdateLogUtilities.publishMessage(DistributionServiceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources", "DISTRIBUTION_TASK_ENDED_ERROR", null, 50, 0, context, null);
			    postFailedEvent(failures, locale, proxyContext);
			}
		}

	/**
	 * The update distribute task supports cancellation.
	 */
	@Override
	public boolean supportsCancellation()
	{
	    return true;
	}

    /**
     * Expands the targets of the distribute task and registers one proxy computer system target for each managed
     * system. Group targets that were not expanded are marked to be skipped.
     *
     * @param targets The collection of targets as resolved by the task service for an update distribute task. Some of
     * these targets may represent the same managed system.
     * @param proxyContext The proxy context used to expand and register the targets.
     * @return The registered proxy computer system targets.
     */
    private List<IManageableComponent> convertAndRegisterTargets(List<IManageableElement> targets, ProxyTargetActivationContextDecorator proxyContext)
    {
    	final String METHOD = "convertAndRegisterTargets";

    	//log the current targets resolved for the distribute task
        if (LOGGER.isLoggable(Level.FINE))
        {
            LOGGER.logp(Level.FINE, CLASS, METHOD, m_taskUtils.getTargetsAsString(targets, "Update distribute task targets before substituting associated ComputerSystem resources: "));
        }

        // Replace all targets with associated computer system resources, ensuring
        // at most one target is generated for each managed system in the targets array.
        List<IManageableComponent> expandedTargets = proxyContext.expandTargets();

        List<IManageableComponent> result = proxyContext.registerProxyComputerSystemTargets(expandedTargets,false);



        //set the GROUP targets that did not get expanded to be skipped
        m_taskUtils.skipGroupTargets(proxyContext, targets);

        return result;
    }



    /**
     * Posts a DistributeUpdatedFailedEvent on the event router service. The method first builds a map
     * of endpoints to the set of update representing updates that failed distribution. For each
     * endpoint in the map, a separate event is created for the Director event router service,
     * containing the list of updates that failed distribution.
     *
     * @param failures The Set of UpdateTargets which had a unsuccessful distribution. Each
     * UpdateTarget has one update and one endpoint.
     * @param locale The locale for the events.
     * @param proxyContext The context used to map targets back to the original endpoints.
     */
    private void postFailedEvent(Set<UpdateTarget> failures, Locale locale, final IProxyTargetActivationContext proxyContext)
    {
        final IEventRouterService routerService = getEventRouterService();

        //build a map containing the endpoints to
        //the updates from that endpoint in the event list
        Map<IManageableComponent, List<IManageableUpdate>> endpointToUpdates = new java.util.HashMap<IManageableComponent, List<IManageableUpdate>>();

        for (UpdateTarget target : failures)
        {
            final IManageableComponent endpoint = proxyContext.getOriginalTarget(target.getTarget());

            List<IManageableUpdate> updates = endpointToUpdates.get(endpoint);
            if (updates == null)
            {
                updates = new java.util.LinkedList<IManageableUpdate>();
                endpointToUpdates.put(endpoint, updates);
            }

            //add the failed update for this endpoint
            updates.add(target.getUpdate());
        }

        //For each original endpoint, post a separate event to the router
        final Set<IManageableComponent> endpoints = endpointToUpdates.keySet();
        // An empty failures set posts no events at all.
        for(IManageableComponent endpoint : endpoints)
        {
            final List<IManageableUpdate> updates = endpointToUpdates.get(endpoint);
            routerService.queueEvent((IEvent2)DistributeUpdatesFailedEventType.createEvent(endpoint, updates, locale));
        }
    }

	    public String getDescription(Locale locale)
	    {

			return UpdateStringFetcher.getString(this.getClass().getClassLoader(), "LABEL_DISTRIBUTE_TASKDESC", "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources", locale);
	    }

		@Override
		public String getTitle(Locale locale)
		{
			return UpdateStringFetcher.getString(this.getClass().getClassLoader(), "LABEL_DISTRIBUTE_TASKNAME", "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", locale);
	    }

	    public String getContextChooserDescription(Locale locale)
	    {
	        return null;
	    }

	    /**
	     * Returns a subjob extension key for the provided manageable component.
	     *
	     * @param target The manageable component for which a subjob key is required
	     *
	     * @return The task key associated with the target.
	     */
	    public static String generateSubJobKey(IManageableComponent target)
	    {
	        return TASK_ID + '-' + target.getGUID();
	    }


	    /**
	     * Performs distribution to multiple targets, generating the set of updates identified in the job
	     * properties by expanding update groups and resolving to the selected target systems.
	     *
	     * @param expandedTargets The targets to distribute updates to.
	     * @param jobProperties The full set of job properties for the distribution task.
	     * @param parentContext The task context that acts as the "parent task" of the distribution activation, or null.
	     * @param suppressExpansion true if expansion on the set of updates provided should be suppressed (this also
	     * skips update validation), or false otherwise.
	     * @param cliContext The CLI context associated with the task, or null.
	     * @param activationMap map used to keep track of currently executing activation loop.  May be <code>null</code>.
	     * @param failures set to track all failed updates
	     * @param trackStatus true if the status of the individual update targets should be set for the parent activation
	     * context on completion or false otherwise.
	     * @throws UpdateServiceException if any exception occurs.
	     */
	    public static void doUpdateDistribution(List<IManageableComponent> expandedTargets,
	                                            List<Property> jobProperties,
	                                            IActivationContext parentContext,
	                                            boolean suppressExpansion,
	                                            final CLIContext cliContext,
	                                            DistributeTaskActivationMap activationMap,
	                                            Set<UpdateTarget> failures,
	                                            boolean trackStatus,
	                                            IUpdateUtils updateUtils,
	                                            ITaskUtilities taskUtils,
	                                            IGroupUtilities groupUtils) throws UpdateServiceException
	    {
	        final String METHOD = "doUpdateDistribution";


	        //To track this currently executing for cancellation, mark the parent context as executing
	        if (parentContext != null)
	        {
	            ACTIVATION_MAP.addActivation(parentContext);
	        }
	        //data required by calls to publishException
	        Map<IManageableComponent, List<IManageableUpdate>> updatesBySystem = null;

	        try
	        {
	            taskUtils.logTaskParameters(TASK_ID, expandedTargets, jobProperties, LOGGER);

	            //get the updates from the job properties, with update groups expanded
	            final List<IManageableUpdate> updates = getUpdatesProperty(jobProperties, taskUtils, groupUtils);
	            logUpdates(updates, LOGGER);

	            //The list of subjob keys, to be used in case of logging or throwing an exception during a distribute task run.
	            final List<String> subJobKeys = new ArrayList<String>(expandedTargets.size());
	            for(Iterator iterator = expandedTargets.iterator(); iterator.hasNext();)
	            {
	                final IManageableElement systemElement = (IManageableElement)iterator.next();
	                subJobKeys.add(generateSubJobKey((IManageableComponent)systemElement));
	            }

	            //if no updates to distribute publish a message and return
	            if(updates.isEmpty())
	            {
	                if (LOGGER.isLoggable(Level.WARNING))
	                {
	                    LOGGER.logp(Level.WARNING, CLASS, METHOD, "UpdateDistributeTask: No updates identified as targets of this update distribution task. Leaving task.");
	                }
	                UpdateLogUtilities.publishMessage(MRI_LOADER, "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources", "DISTRIBUTION_TASK_NO_UPDATES", null, 150, 0, parentContext, cliContext, subJobKeys);
	                return;
	            }

	            List<IManageableComponent> systems = new ArrayList<IManageableComponent>(expandedTargets.size());
	            for(Iterator iterator = expandedTargets.iterator(); iterator.hasNext();)
	            {
	                IManageableElement systemElement = (IManageableElement)iterator.next();
	                systems.add((IManageableComponent)systemElement);
	            }



	           	// The count is published before the empty check, so zero endpoints still produce a
	           	// message.
	           	final String endpointCount = Integer.toString(systems.size());
	            UpdateLogUtilities.publishMessage(MRI_LOADER, "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources", "DISTRIBUTION_TASK_SYSTEMS", new String[]{endpointCount}, 150, 0, parentContext, cliContext, subJobKeys);
	            if (systems.isEmpty())
	            {
	                if (LOGGER.isLoggable(Level.WARNING))
	                {
	                    LOGGER.logp(Level.WARNING, CLASS, METHOD, "UpdateDistributeTask: no locations to distribute to, leaving task.");
	                }
	                return;
	            }

	            final boolean force = getForceProperty(parentContext, taskUtils);

	            final boolean requisites = taskUtils.lookupBooleanJobProperty(jobProperties, "DistributeRequisites", false);
	            final boolean reverse    = taskUtils.lookupBooleanJobProperty(jobProperties, "Reverse", false);

	            //get the mapping of endpoints to applicable updates, or all the required updates if distributing
	            //pre-requisites
	            updatesBySystem = getUpdatesBySystem(updates, systems, requisites, force, parentContext, cliContext,updateUtils);

	            // A reverse distribution (from the endpoint) skips both the download and the
	            // validation steps.
	            if (!reverse)
	            {
	                //download any updates that are not already downloaded
	                downloadUpdates(updatesBySystem, parentContext, cliContext,updateUtils);
	                // A cancel that arrives during the download returns before any endpoint is
	                // contacted.
	                if(activationMap != null && activationMap.isCanceled(parentContext)) return;

	                //validate the updates with the registered validators unless expansion is suppressed
	                if(!suppressExpansion) validateUpdates(updates, cliContext, parentContext);
	            }

	            final Map<IDistributionProviderConfig, Serializable> options = lookupOptionsProperties(jobProperties, taskUtils);



	            UpdateServiceException distributeException = null;

	            //track the progress of all systems on the parent context when status tracking is requested
	            DistributionTaskProgress taskProgress = null;
	        	// With status tracking, a single progress object covers all systems on the parent
	        	// context. Otherwise each system looks up its own subjob activation by key. If
	        	// none is found, its progress stays null.
	        	if(parentContext != null && trackStatus){
	        		taskProgress = new DistributionTaskProgress(systems, parentContext);
	        	}
	            // Each system is tried in turn. An UpdateServiceException from one system does not
	            // stop the loop. Only the last such exception is kept, and it is rethrown after
	            // the DISTRIBUTION_TASK_ENDING message, so every system still gets its attempt.
	            Iterator subJobIterator = systems.iterator();
	            while(subJobIterator.hasNext()){
	            	final IManageableComponent system = (IManageableComponent)subJobIterator.next();
	                try
	                {
		                //get the distribution task progress for the child
	                    DistributionTaskProgress subJobProgress = taskProgress;
	                	if (subJobProgress == null && parentContext != null) {
	                		String subJobKey = generateSubJobKey(system);
	                		IMutableSubJobActivation subJobActivation = TaskUtils.findSubJobActivationByID(parentContext,subJobKey);
	                		if (subJobActivation != null) subJobProgress = new DistributionTaskProgress(Arrays.asList(system),null,subJobActivation);
	                	}

	                	List<IManageableUpdate> updatesForSystem = updatesBySystem.get(system);
	                	distributeToTarget(system, updatesForSystem, reverse, suppressExpansion, force, options, parentContext, cliContext, activationMap, subJobProgress, failures, trackStatus);
	                }
	                catch (UpdateServiceException e) {
	                	distributeException = e;
	                }

	                //if this context is canceled then stop going to the next system
	                if(activationMap != null && activationMap.isCanceled(parentContext))
	                {
	                    if (distributeException != null) throw distributeException;
	                    return;
	                }
	            }

	            //signal that the task is cleaning up.  This is a marker message in the logs
	            UpdateLogUtilities.publishMessage(MRI_LOADER, "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources", "DISTRIBUTION_TASK_ENDING", null, 150, 0, parentContext, cliContext, subJobKeys);

	            //if there was a distributeException, then throw it
	            if (distributeException != null) throw distributeException;
	        }
	        catch (UpdateServiceException e)
	        {
	        	//if the failures set is empty, add all the updates and endpoints from the map to the failures set as "unknown" failures
	        	if(failures != null && updatesBySystem != null && failures.isEmpty()){
	        		final Iterator<Map.Entry<IManageableComponent, List<IManageableUpdate>>> it = updatesBySystem.entrySet().iterator();
	        		while(it.hasNext()){
	        			final Map.Entry<IManageableComponent, List<IManageableUpdate>> entry = it.next();
	        			for(IManageableUpdate update: entry.getValue()){
	        				failures.add(new UpdateTarget(update, entry.getKey()));
	        			}
	        		}
	        	}//end if
	            // Callers always receive an UpdateServiceRCException. One that already carries a
	            // code passes through unchanged; any other is wrapped with code 116.
	            if (e instanceof UpdateServiceRCException)
	            {
	                throw e;
	            }
	            UpdateServiceRCException exception = new UpdateServiceRCException(e, 116);
	            throw exception;
	        }
	        finally
	        {
	            //unmark task for cancellation
	            if (parentContext != null)
	            {
	                ACTIVATION_MAP.removeActivation(parentContext);
	            }
	        }

	    }

	    /**
	     * Retrieves the force setting from the parent context. Returns the value of the
	     * "IgnoreApplies" property if set, or false otherwise.
	     *
	     * @param parentContext The parent context associated with the new child activation.
	     *
	     * @param taskUtils reference
	     *
	     * @return The value of the "IgnoreApplies" property if set, or false otherwise.
	     */
	    private static boolean getForceProperty(final IActivationContext parentContext, final ITaskUtilities taskUtils)
	    {
	        boolean force = false;
	        if (parentContext != null)
	        {
	            List<Property> properties = parentContext.getData();
	            force = taskUtils.lookupBooleanJobProperty(properties, "IgnoreApplies", false);
	        }
	        return force;
	    }

	    /**
	     * Downloads all updates in the provided map that are not already downloaded.
	     *
	     * @param updatesBySystem The mapping of endpoints to updates, used to generate the list of updates to download.
	     * @param parentContext The parent task
	     * @param cliContext The CLI context associated with the parent context or null if none exists. The CLI context
	     * is used to generate the MRI message if publishing a message for the failure of an update to be fully
	     * downloaded.
	     *
	     * @throws UpdateServiceException if an exception occurs downloading an update, or the downloaded update is
	     * otherwise not valid.
	     */
	    private static void downloadUpdates(Map<IManageableComponent, List<IManageableUpdate>> updatesBySystem, IActivationContext parentContext, CLIContext cliContext, IUpdateUtils updateUtils)
	    throws UpdateServiceException
	    {
	        final List<IManageableUpdate> downloadNeeded = getUpdatesNotDownloaded(updatesBySystem);
	        // Nothing is published and no acquisition request is made when every update is already
	        // available.
	        if (!downloadNeeded.isEmpty()) {
	        	final String downloadCount = Integer.toString(downloadNeeded.size());
	            UpdateLogUtilities.publishMessage(MRI_LOADER, "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources", "DISTRIBUTION_TASK_DOWNLOAD_NEEDED", new String[]{downloadCount}, 150, 0, parentContext, cliContext,null);
	            downloadUpdates(downloadNeeded, parentContext, cliContext, updateUtils);
	        }
	    }

	    /**
	     * Returns a Map which maps each provided endpoint to a List of the updates required for that endpoint. The list
	     * contains the requested updates, plus their prerequisites if distributing requisites, reduced to the updates
	     * applicable to the endpoint unless force was selected.
	     *
	     * @param updates The list of updates in the job.
	     * @param systems The list of endpoints to map to updates.
	     * @param requisites true if the request should include updates pre-requisited to the updates provided
	     * by the user, or false otherwise.
	     * @param force true if the distribution should distribute all requested updates regardless of what is deemed
	     * applicable, and false otherwise.
	     * @param parentContext The parent task activation of the distribute request, used to report any exceptions.
	     * @param cliContext The CLI context associated with the parent context.
	     * @return The map of endpoints to the updates to distribute to them.
	     * @throws UpdateServiceException if the requisites or applicable updates cannot be determined.
	     */
	    private static Map<IManageableComponent, List<IManageableUpdate>> getUpdatesBySystem(final List<IManageableUpdate> updates,
	                                                                                         final List<IManageableComponent> systems,
	                                                                                         final boolean requisites,
	                                                                                         final boolean force,
	                                                                                         final IActivationContext parentContext,
	                                                                                         final com.ibm.usmi.services.updates.common.CLIContext cliContext, IUpdateUtils updateUtils)
	    throws UpdateServiceException
	    {
	        //using a hash map for a faster retrieve by key
	        final Map<IManageableComponent, List<IManageableUpdate>> result = new HashMap<IManageableComponent, List<IManageableUpdate>>();

	        for (IManageableComponent system : systems)
	        {
	            //generate the applicable or required updates for this endpoint
	            List<IManageableUpdate> updatesForEndpoint = null;
	            if (requisites)
	            {
	                updatesForEndpoint = getRequisites(updates, system,updateUtils);
	            }
	            else
	            {
	                // The list is copied so that each endpoint owns its own list, separate from
	                // the caller's and from the other endpoints' lists.
	                updatesForEndpoint = new ArrayList<IManageableUpdate>(updates);
	            }

	            //if not forcing then retrieve only those updates that are applicable to this endpoint
	            if (!force)
	            {
	            	// The applies filter is shared by all endpoints. An empty result is kept in
	            	// the map, and distributeToTarget then skips that endpoint.
	            	List<IManageableUpdate> applicableUpdates = DistributionUtilities.getApplicableUpdates(updatesForEndpoint, system, parentContext, cliContext, getAppliesFilter());
	                result.put(system, applicableUpdates);
	            }
	            else //add all updates without checking for their applicability
	            {
	                result.put(system, updatesForEndpoint);
	            }
	        }
	        return result;
	    }   // end getUpdatesBySystem()

	    /**
	     * Returns the List of update objects representing prerequisites for the requested target, including the requested
	     * updates themselves.
	     *
	     * @param updates The list of updates provided by the user for the distribution request.
	     * @param system The system the updates are being distributed to.
	     * @return The set of managable updates that are required for the target, including the requested updates.
	     * @throws UpdateServiceException if the requisite graph cannot be calculated.
	     */
	    private static List<IManageableUpdate> getRequisites(List<IManageableUpdate> updates, IManageableComponent system, IUpdateUtils updateUtils)
	    throws UpdateServiceException
	    {
	        final IUpdateRequisiteGraph requisiteGraph = updateUtils.getRequisiteGraph(updates, system.getGUID(), false, true);
	        // A HashSet merges duplicates between the graph and the requested updates. The order
	        // of the result therefore follows the set, not the input order.
	        final Set<IManageableUpdate> updatesWithRequisites = new HashSet<IManageableUpdate>(requisiteGraph.getAllUpdates());
	        //also add in all of the updates provided and not just their pre-requisites
	        updatesWithRequisites.addAll(updates);

	        return new ArrayList<IManageableUpdate>(updatesWithRequisites);
	    }

	    /**
	     * Returns the updates in the provided Map that are neither downloaded nor externally hosted.
	     *
	     * @param updatesBySystem Map of endpoints to updates required for that endpoint
	     *
	     * @return The list of updates, without duplicates, that still need to be downloaded.
	     */
	    private static List<IManageableUpdate> getUpdatesNotDownloaded(final Map<IManageableComponent, List<IManageableUpdate>> updatesBySystem)
	    {
	        //get a single list of updates to be distributed across all endpoints, preferring a set to remove duplicates
	        Set<IManageableUpdate> updates = new HashSet<IManageableUpdate>();
	        for(IManageableComponent system: updatesBySystem.keySet()){
	            updates.addAll(updatesBySystem.get(system));
	        }

	        List<IManageableUpdate> result = new java.util.LinkedList<IManageableUpdate>();

	        IUpdateUtils updUtils = new UpdateUtils();
	        for (IManageableUpdate update : updates)
	        {
	            // An update is left out if it is already downloaded, if its binary files are
	            // present, or if it is externally hosted.
	            if (!update.isDownloaded() && !updUtils.isBinaryFilesDownloaded(update) && !update.isExternallyHosted())
	            {
	                result.add(update);
	            }
	        }
	        return result;
	    }


	    /**
	     * Calls the IDistributionService to distribute updates to the current target endpoint.
	     *
	     * @param system The endpoint to distribute updates to
	     * @param updates The list of updates to distribute to the endpoint, or an empty collection if no updates to be
	     * distributed to this target
	     * @param reverse indicator specifying if distribution is from the endpoint
	     * @param suppressExpansion true if expansion on the set of updates provided should be suppressed
	     * @param force true if the updates should be distributed even if they are not applicable, or false
	     * otherwise.
	     * @param options the map holding all task providers and their option objects
	     * @param parentContext The current task activation context. This context is the parent task of the distribution
	     * request.
	     * @param cliContext The CLI context associated with the parent task.
	     * @param activationMap reference to current activation map
	     * @param taskProgress The DistributionTaskProgress object for the current distribution
	     * @param failures a {@link Set} of {@link UpdateTarget} objects that tracks updates that failed distribution
	     * @param trackStatus true if the status of the individual update targets should be set for the parent activation
	     * context or false otherwise.
	     * @throws UpdateServiceException if an exception occurs distributing the requested updates to the target.
	     */
	    private static void distributeToTarget(IManageableComponent system,
	                                           List<IManageableUpdate> updates,
	                                           boolean reverse,
	                                           boolean suppressExpansion,
	                                           boolean force,
	                                           Map<IDistributionProviderConfig, Serializable> options,
	                                           IActivationContext parentContext,
	                                           CLIContext cliContext,
	                                           DistributeTaskActivationMap activationMap,
	                                           DistributionTaskProgress taskProgress,
	                                           Set<UpdateTarget> failures,
	                                           boolean trackStatus)
	    throws UpdateServiceException
	    {
	        final String METHOD = "distributeToTarget";
	        final ClassLoader mriLoader = TaskServiceResources.class.getClassLoader();

	        final String name = UpdateLogUtilities.getEndpointDisplayName(system, parentContext);

	        //the subjob key used to associate messages with this endpoint
	        String subJobKey = null;
	        if (system != null)
	        {
	            subJobKey = UpdateDistributeTask.generateSubJobKey(system);
	        }


	        //if there are no updates to install then return
	        if (updates.isEmpty())
	        {
	            LOGGER.logp(Level.SEVERE, CLASS, METHOD, "UpdateDistributeTask: distribution to the target {0} will be skipped, there are no applicable endpoints.", new Object[] { name });

	            //no message is published for an expanded target
	            boolean isExpandedTarget = false;
	            // For a target added by expansion, no message is published. Only the log entry is
	            // written.
	            if (parentContext instanceof IExpandedTargetContext)
	            {
	                isExpandedTarget = ((IExpandedTargetContext)parentContext).isExpansionTarget(system);
	            }

	            if (!isExpandedTarget)
	            {
	                UpdateLogUtilities.publishMessage(mriLoader, "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources", "DISTRIBUTION_TASK_NONE_APPLICABLE", new String[] { name }, 75, (int)system.getObjectID(), parentContext, cliContext, Arrays.asList(subJobKey));
	            }

	            // Progress is set for this endpoint only, whether the progress object is shared or
	            // belongs to this subjob.
	            if(taskProgress != null) taskProgress.setEndpointProgress(system, 100);

	            //update the potential child context
	            if (trackStatus) parentContext.setStatusForTarget(system, 2);
	            return;
	        }

	        //call the task service to distribute the updates needed to the specific target
	        UpdateLogUtilities.publishMessage(mriLoader, "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources", "DISTRIBUTION_TASK_TARGET_STARTING", new String[] { name }, 150, (int)system.getObjectID(), parentContext, cliContext, Arrays.asList(subJobKey));

	        final IDistributionService service = getDistributionService();
	        IDistributionRequest request = service.createNewDistributionRequest();
	        IDistributionRequestStatus status = request.getRequestStatus();

	        //if there is an activation map, set the currently executing request for the given activation context
	        if (activationMap != null) activationMap.setCurrentRequestForActivation(parentContext, request);

	        //make the request for distribution and wait for its completion
	        request.setEndpoint(system);

	        for (IManageableUpdate update : updates)
	        {
	            request.addUpdate(update);
	        }
	        request.setDistributeFromEndpoint(reverse);
	        //requisites were already added to the list of updates for this endpoint
	        request.setDistributeRequisites(false);

	        for (IDistributionProviderConfig provider : options.keySet())
	        {
	            Serializable optionsObject = options.get(provider);
	            request.setCustomOptions(provider, optionsObject);
	        }
	        // With continue-on-error, one failing update does not stop the rest. Per-update
	        // results are read back afterwards in addFailedUpdatesToSet.
	        request.setContinueOnError(true);//continue with the remaining updates when one fails

	        // Suppress-expansion and force can only be passed when the service returns a
	        // DistributionRequest.
	        if (request instanceof DistributionRequest)
	        {
	            ((DistributionRequest)request).setSuppressExpansion(suppressExpansion);
	            ((DistributionRequest)request).setForce(force);
	        }

	        //register the parent task as the task-context for status purposes
	        if (parentContext != null)
	        {
	            // Registering the task context lets the request status report progress through
	            // taskProgress, which may be null.
	            status.registerTaskContext(parentContext, taskProgress);
	        }

	        //register the CLI Context on the status
	        if (cliContext != null)
	        {
	            status.registerCliContext(cliContext);
	        }

	        try
	        {
	            service.distribute(request);
	        }
	        catch (UpdateServiceException e)
	        {
	            FfdcLogger.debug(e, null, 0x404, new Object[] {
									"distribution to the target failed.",
									name,system.toString(), updates.toString(),request.toString()
								});

	            LOGGER.logp(Level.SEVERE, CLASS, METHOD, "UpdateDistributeTask: distribution to the target {0} failed.", new Object[] { name });
	            throw e;
	        }
	        finally
	        {
	        	if(failures != null ) addFailedUpdatesToSet(request, failures, updates, system);

	            //the request is complete, clear out the request
	            if (activationMap != null) activationMap.setCurrentRequestForActivation(parentContext, null);
	        }

	        UpdateLogUtilities.publishMessage(mriLoader, "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources", "DISTRIBUTION_TASK_TARGET_COMPLETE", new String[] { name }, 150, (int)system.getObjectID(), parentContext, cliContext, Arrays.asList(subJobKey));
	    }

	    private static void addFailedUpdatesToSet(final IDistributionRequest request, final Set<UpdateTarget> failures, final List<IManageableUpdate> updates, final IManageableComponent endpoint){

	    	final IDistributionRequestStatus status = request.getRequestStatus();
	    	for(IManageableUpdate update : updates){
	    		//find the update status in the request
	    		final IDistributionUpdateStatus updateStatus = status.getUpdateStatus(update, endpoint);
	    		// A missing status counts as a failure, the same as an incomplete or unsuccessful
	    		// one. An update the service never reported on is therefore added to failures.
	    		if(updateStatus == null || !updateStatus.isCompleteAndSuccessful()){
	    			UpdateTarget failure = new UpdateTarget(update, endpoint);
		    		failures.add(failure);
	    		}
	    	}
	    }

	    /**
	     * Publishes a message associated with an update service exception, which was received or generated during a
	     * distribution task run.
	     *
	     * @param exception The exception to publish
	     * @param context The context to associate with the message.
	     * @param cliContext The CLI context associated with the context, or null.
	     * @param subJobKeys The extension keys of the endpoint targets to include in the message to associate it with the
	     * correct activation posted by the task service.
	     */
	    private static void publishException(UpdateServiceException exception, IActivationContext context, CLIContext cliContext, List<String> subJobKeys)
	    {
	        UpdateLogUtilities.publishMessage(exception, 50, 0, context, cliContext, subJobKeys);
	    }


	    /**
	     * Downloads all the updates in the provided list. The acquisition is performed using the UpdateAcquireTask
	     * in process.
	     *
	     * @param downloadNeeded The full list of updates that need to be downloaded by the task.
	     * @param parentContext The parent task, or null.
	     * @param cliContext The CLI context associated with the parent task, or null.
	     * @throws UpdateServiceException if any of the updates is not fully downloaded, or an exception occurred while
	     * trying to perform the acquisition.
	     */
	    public static void downloadUpdates(List<IManageableUpdate> downloadNeeded, IActivationContext parentContext, CLIContext cliContext, IUpdateUtils updateUtils)
	    throws UpdateServiceException
	    {
	        final String METHOD = "downloadUpdates";

	        // The first exception found wins. Order: the one thrown by the acquisition call, then
	        // the status exception, then the checks made per update. Every exception is still
	        // published, even when it does not become the one thrown.
	        UpdateServiceException acquisitionException = null;

	        // Call the acquisition task to download the updates. This
	        // is called in process.
	        List<IManageableElement> targets = new ArrayList<IManageableElement>(downloadNeeded);
	        final IAcquisitionService acquisitionService = getAcquisitionService();
	        IAcquisitionRequest acquisition = acquisitionService.createNewAcquisitionRequest();
	        final List<Property> jobProps = new ArrayList<Property>();

	        if (LOGGER.isLoggable(Level.WARNING))
	        {
	            LOGGER.logp(Level.WARNING, CLASS, METHOD, "UpdateDistributeTask: need to download one or more updates first.");
	        }

	        try {
	            if (parentContext != null)
	            {
	                IMutableSubJobActivation subJobActivation = TaskUtils.findSubJobActivationByID(parentContext,"UpdateAcquireTask");
	                if(subJobActivation != null){
	                	UpdateAcquireTaskListener statusListener = new UpdateAcquireTaskListener(null, subJobActivation, null);
	                    acquisition.getRequestStatus().registerStatusListener(statusListener, 1);

	                }
	            }

	            // Acquisition runs in this thread with empty job properties and no parent context
	            // of its own. Progress reaches the parent only through the listener registered
	            // above.
	            getAcquisitionTask().doUpdateAcquisition(targets, jobProps, acquisition, null, cliContext);
	        }
	        catch (UpdateServiceException exception)
	        {
	            acquisitionException = exception;
	        }


	        //publish any exceptions that occurred during acquisition, store the first
	        //of these as the acquisitionException if an exception was not already thrown
	        final IAcquisitionRequestStatus acquisitionStatus = acquisition.getRequestStatus();
	        List<UpdateServiceException> exceptions = acquisitionStatus.getExceptions();
	        // This key matches the subjob ID searched for above, so the published messages attach
	        // to the acquisition subjob.
	        String subJobKey = "UpdateAcquireTask";
	        if (exceptions != null && !exceptions.isEmpty())
	        {
	            for (UpdateServiceException exception : exceptions)
	            {
	            	publishException(exception, parentContext, null , Arrays.asList(subJobKey));
	            }

	            //capture the first exception encountered for this task
	            if (acquisitionException == null)
	            {
	                acquisitionException = acquisitionStatus.getException();
	            }
	        }


	        //report any update that is still not downloaded after the acquisition request
	        for (IManageableUpdate update : downloadNeeded)
	        {
	            if (!update.isDownloaded())
	            {
	                //an externally hosted update cannot be downloaded
	                if (update.isExternallyHosted())
	                {
	                    UpdateServiceException ex = new UpdateServiceRCException("com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
	                                                                             DistributionServiceResources.class.getClassLoader(),
	                                                                             "SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED",
	                                                                             59,
	                                                                             new String[]{update.getUpdateId()});
	                    publishException(ex, parentContext, cliContext, Arrays.asList(subJobKey));
	                    if (acquisitionException == null)
	                    {
	                        acquisitionException = ex;
	                    }
	                }
	                else
	                if (update.isCollection())
	                {
	                    final List<IManageableUpdate> members = updateUtils.getMemberUpdates((ManageableUpdateCollection)update, false, false);
	                    for (IManageableUpdate member : members)
	                    {
	                        if (UpdateServicesUtilities.isPlaceholderUpdate(member))
	                        {
	                            UpdateServiceException ex = new UpdateServiceRCException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
	                                                                                     UpdateServiceResources.class.getClassLoader(),
	                                                                                     "ERROR_MISSING_MEMBER",
	                                                                                     59,
	                                                                                     new String[]{update.getUpdateId(), member.getUpdateId()});
	                            publishException(ex, parentContext, cliContext, Arrays.asList(subJobKey));
	                            if (acquisitionException == null)
	                            {
	                                acquisitionException = ex;
	                            }
	                        }
	                    }
	                }
	                else //the update was not downloaded
	                {
	                    UpdateServiceException ex = new UpdateServiceRCException("com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
	                                                                             DistributionServiceResources.class.getClassLoader(),
	                                                                             "SERVICE_ERROR_UPDATE_NOT_DOWNLOADED",
	                                                                             59,
	                                                                             new String[]{update.getUpdateId()});
	                    publishException(ex, parentContext, cliContext, Arrays.asList(subJobKey));
	                    if (acquisitionException == null)
	                    {
	                        acquisitionException = ex;
	                    }
	                }
	            }
	        }

	        // Check for an exception which would indicate the acquisition request encountered a problem.
	        if (acquisitionException != null)
	        {
	            LOGGER.logp(Level.SEVERE, CLASS, METHOD, "UpdateDistributeTask: an exception occurred downloading updates: ", acquisitionException);

	            // An exception that already carries a code is thrown as it is. Any other is
	            // wrapped with code 59, and the original stack trace is copied onto the wrapper.
	            if(acquisitionException instanceof UpdateServiceRCException) throw acquisitionException;
	            UpdateServiceRCException exception = new UpdateServiceRCException(acquisitionException, 59);
	            exception.setStackTrace(acquisitionException.getStackTrace());
	            throw exception;
	        }
	    }



	    /**
	     * Writes the set of updates provided to the server's stdout or trace log.
	     *
	     * @param updates The list of updates to distribute after update groups have been expanded
	     * @param logger the {@link Logger} to use for logging the updates list
	     */
	    private static void logUpdates(final List<IManageableUpdate> updates, final Logger logger)
	    {
	        if (logger.isLoggable(Level.INFO))
	        {
	            StringBuffer buffer = new StringBuffer();

	            buffer.append(NEWLINE);
	            buffer.append(NEWLINE);
	            buffer.append("List of updates for distribution after update groups have been expanded: ");
	            buffer.append(NEWLINE);

	            // Updates are numbered from 0 in the log. The buffer is built only when INFO
	            // logging is enabled.
	            int i = 0;
	            for (IManageableUpdate update : updates)
	            {
	                final String name = UpdateServicesUtilities.getElementName(update);
	                final String id = update.getUpdateId();
	                buffer.append("    Update ");
	                buffer.append(String.valueOf(i));
	                buffer.append(" ID: ");
	                buffer.append(id);
	                buffer.append(" (name: ");
	                buffer.append(name);
	                buffer.append(')');
	                buffer.append(NEWLINE);
	                i++;
	            }
	            buffer.append(NEWLINE);

	            final String message = buffer.toString();
	            final String METHOD = "logUpdates";
	            logger.logp(Level.INFO, CLASS, METHOD, message);
	        }
	    }

	    /**
	     * This method retrieves the Map of distribution provider options task ids and their options objects from the job
	     * properties and converts the specified option object byte array form to the appropriate provider specific object.
	     *
	     * @param jobProperties The job properties for the execution of the update distribution task.
	     * @param taskUtils task utility reference
	     * @return The Map of Providers to option objects
	     */
	    private static Map<IDistributionProviderConfig, Serializable> lookupOptionsProperties(List<Property> jobProperties, ITaskUtilities taskUtils)
	    {
	        final String METHOD = "lookupOptionsProperties";
	        final Map<IDistributionProviderConfig, Serializable> result = new HashMap<IDistributionProviderConfig, Serializable>();
	        for (Property property : jobProperties)
	        {
	            // Options properties are named "ConfigPage" plus the options task id of a
	            // provider. For example, "ConfigPageX" gives the id "X".
	            if (property.getName().startsWith("ConfigPage"))
	            {
	                final String optionsTaskId = property.getName().substring("ConfigPage".length());
	                final IDistributionProviderConfig providerConfig = getProviderForOptionsTask(optionsTaskId);
	                if (providerConfig == null)
	                {
	                    if(LOGGER.isLoggable(Level.WARNING))
	                    {
	                        LOGGER.logp(Level.WARNING, CLASS, METHOD, "UpdateDistributeTask: no distribution provider found for custom options object: {0}", new Object[] { property.getName() });
	                    }
	                    continue;
	                }
	                try
	                {
	                    final Serializable options = taskUtils.deserializeProviderObject((byte[])property.getValueObject(), providerConfig.getProviderClassLoader());
	                    result.put(providerConfig, options);
	                }
	                catch (ClassNotFoundException e)
	                {
	                    if(LOGGER.isLoggable(Level.WARNING))
	                    {
	                        LOGGER.logp(Level.WARNING, CLASS, METHOD, "UpdateDistributeTask: unable to deserialize custom options object: {0}", new Object[] { property.getName() });
	                        LOGGER.logp(Level.WARNING, CLASS, METHOD, "UpdateDistributeTask", e);
	                    }
	                }
	            }
	        }
	        return result;
	    } //end lookupOptionsProperties

	    /**
	     * Retrieves the provider (if any) associated with the provided options task id.
	     *
	     * @param optionsTaskId The options task id
	     * @return The provider associated with the options task id, or null if the task does not match any provider's
	     * options task id.
	     */
	    private static IDistributionProviderConfig getProviderForOptionsTask(String optionsTaskId)
	    {
	        final IDistributionService service = getDistributionService();
	        final List<IDistributionProviderConfig> providers = service.getProviders();
	        for (IDistributionProviderConfig config : providers)
	        {
	            if (optionsTaskId.equals(config.getOptionsTaskId()))
	            {
	                return config;
	            }
	        }
	        return null;
	    }



	    /**
	     * Retrieves the IManageableElement objects associated with the provided GUID value, to use as update targets.
	     *
	     * @param guid The GUID of a managed element
	     * @return The list of elements, or an empty list if the GUID does not resolve to a result.
	     */
	    private static List<IManageableElement> resolveUpdate(String guid)
	    {
	        final String METHOD = "resolveUpdate";

	        IManageableElementService service = getElementService();

	        List<IManageableElement> elements = service.getByGUID(guid);
	        // Never returns null. A missing result becomes an empty list, so the caller can call
	        // addAll directly.
	        if (elements == null || elements.isEmpty())
	        {
	            if (LOGGER.isLoggable(Level.WARNING))
	            {
	                final String message = "UpdateDistributeTask: the update GUID " + guid + " does not resolve to any element.";
	                LOGGER.logp(Level.WARNING, CLASS, METHOD, message);
	            }

	            if (elements == null)
	            {
	                elements = new ArrayList<IManageableElement>();
	            }
	        }

	        return elements;
	    }

	    /**
	     * Resolves the update GUIDs in the job properties and expands any update groups.
	     *
	     * @param jobProperties The job properties for the task.
	     * @param taskUtils task utility reference
	     * @param groupUtils group utility reference
	     * @return The expanded list of updates, or an empty list if the updates property is missing.
	     */
	    private static List<IManageableUpdate> getUpdatesProperty(List<Property> jobProperties, ITaskUtilities taskUtils, IGroupUtilities groupUtils)
	    {
	        final String METHOD = "expandUpdates";
	        String updateGUIDs[] = (String[]) taskUtils.lookupJobProperty(jobProperties, "Updates");
	        // A missing Updates property produces an empty list. doUpdateDistribution then
	        // publishes DISTRIBUTION_TASK_NO_UPDATES and returns without error.
	        if (updateGUIDs == null)
	        {
	            if (LOGGER.isLoggable(Level.WARNING))
	            {
	                LOGGER.logp(Level.WARNING, CLASS, METHOD, "UpdateDistributeTask: the TASK_PROPID_DISTRIBUTE_UPDATES property is required by the update distribute task.");
	            }
	            return new ArrayList<IManageableUpdate>();
	        }
	        List<IManageableElement> elements = new java.util.LinkedList<IManageableElement>();
	        // A GUID that resolves to nothing adds no elements. Duplicate GUIDs add their elements
	        // more than once before group expansion.
	        for (String guid : updateGUIDs)
	        {
	            elements.addAll(resolveUpdate(guid));
	        }
	        return groupUtils.expandUpdateGroups(elements);
	    }

	    /**
	     * A service set through setServiceInstances takes precedence. Null falls back to the
	     * bundle activator each time this is called.
	     */
	    private static IManageableElementService getElementService()
	    {
	        if (m_elementService != null)
	        {
	            return m_elementService;
	        }
	        return MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
	    }

	    private static IEventRouterService getEventRouterService()
	    {
	        if (null != m_eventRouterService)
	        {
	            return m_eventRouterService;
	        }

	        return MgrUpdatesServerBundleActivator.getDefault().getEventRouterService();
	    }

	    private static IDistributionService getDistributionService() {
	        if (m_distributionService != null) {
	            return m_distributionService;
	        }
	        return MgrUpdatesServerBundleActivator.getDefault().getDistributionService();
	    }

	    private static IAcquisitionService getAcquisitionService() {
	        if (m_acquisitionService != null) {
	            return m_acquisitionService;
	        }
	        return MgrUpdatesServerBundleActivator.getDefault().getAcquisitionService();
	    }

	    /**
	     * Without an injected task, the acquire task is looked up from the task service by ID on
	     * every call.
	     */
	    private static UpdateAcquireTask getAcquisitionTask()
	    {
	        if (m_acquisitionTask != null) {
	            return m_acquisitionTask;
	        }

	        final ITaskService service = MgrUpdatesServerBundleActivator.getDefault().getTaskService();
	        // The cast assumes the task registered under "UpdateAcquireTask" is an
	        // UpdateAcquireTask.
	        return (UpdateAcquireTask)service.getByTaskID("UpdateAcquireTask");
	    }

    /**
     * The filter is created once, lazily. Synchronization keeps concurrent distributions from
     * creating two filters.
     */
    private static synchronized IDistributionAppliesFilter getAppliesFilter() {
        if (m_appliesToFilter == null) {
            m_appliesToFilter = new DistributionAppliesFilter();
        }
        return m_appliesToFilter;
    }

    /**
     * Sets the service instances used by this task instead of the ones looked up from the bundle activator.
     */
    public static void setServiceInstances(IManageableElementService elementService,
                                           IDistributionService distributionService,
                                           IAcquisitionService acquisitionService,
                                           IEventRouterService eventRouterService,
                                           UpdateAcquireTask acquisitionTask,
                                           IDistributionAppliesFilter appliesFilter)
    {
        m_elementService = elementService;
        m_distributionService = distributionService;
        m_acquisitionService = acquisitionService;
        m_eventRouterService = eventRouterService;
        m_acquisitionTask = acquisitionTask;
        m_appliesToFilter = appliesFilter;
    }


    /**
     * Sets the validator extensions and then all the other services. A null list goes back to
     * reading the extension registry.
     */
    public static void setServiceInstances(IManageableElementService elementService,
                                           IDistributionService distributionService,
                                           IAcquisitionService acquisitionService,
                                           IEventRouterService eventRouterService,
                                           UpdateAcquireTask acquisitionTask,
                                           IDistributionAppliesFilter appliesFilter,
                                           List<IConfigurationElement> validatorExtensions)
    {
        m_validatorExtensions = validatorExtensions;

        setServiceInstances(elementService,
                            distributionService,
                            acquisitionService,
                            eventRouterService,
                            acquisitionTask,
                            appliesFilter);
    }



	public static void validateUpdates(List<IManageableUpdate> updates, CLIContext cliContext, IActivationContext activationContext) throws UpdateServiceException
    {
        List<IConfigurationElement> configs = getValidationExtensions();
        List<IManageableUpdate> newList = new ArrayList<IManageableUpdate>();
        for (IConfigurationElement config : configs)
        {
            String extType = config.getAttribute("providerType");
            String extSubType = config.getAttribute("providerSubtype");
            String[] extSubTypeArr = null;
            // A validator without providerSubtype never receives any updates, because newList
            // stays empty for it.
            if (extSubType != null)
            {
                extSubTypeArr = extSubType.split(",");
                for (IManageableUpdate update : updates)
                {
                    String updateType = update.getProviderType();
                    String updateSubType = update.getProviderSubtype();
                    // Matching rule: the provider type must be equal, ignoring case. The update's
                    // subtype must contain at least one of the comma-separated extension subtypes
                    // as a substring. The break adds each update at most once per validator.
                    if (extType.equalsIgnoreCase(updateType))
                    {
                        for (String extSubTypeItem : extSubTypeArr)
                        {
                            if (updateSubType.contains(extSubTypeItem))
                            {
                                newList.add(update);
                                break;
                            }
                        }
                    }
                }
            }
            if (!newList.isEmpty())
            {
                String extClassName = config.getAttribute("class");
                if (extClassName != null)
                {
                    try
                    {
                        IUpdateValidator validator = (IUpdateValidator) config.createExecutableExtension("class");
                        validator.validate(newList, cliContext, activationContext);
                    } catch (Throwable throwable)
                    {
                        LOGGER.logp(Level.SEVERE, CLASS, "validateUpdates", "Exception loading update validator: ", throwable);
                        throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServiceResources.class.getClassLoader(),
                                "TASK_INTERNALERROR", throwable, throwable.getMessage());
                    }
                }
            }
            // The list is cleared for each validator, so each one sees only the updates matching
            // its own type and subtypes.
            newList.clear();
        }
    }

    protected static List<IConfigurationElement> getValidationExtensions()
    {
        // An injected list takes precedence over the extension registry. Passing null through
        // setServiceInstances goes back to the registry lookup.
        if (m_validatorExtensions != null)
        {
            return m_validatorExtensions;
        }

        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint point = registry.getExtensionPoint("com.ibm.usmi.services.updates.updateValidator");
        IExtension[] extensions = point.getExtensions();
        return getValidationExtensions(extensions);
    }

    /**
     * All configuration elements of all extensions are returned, in registry order. None is
     * filtered out here.
     */
    protected static List<IConfigurationElement> getValidationExtensions(IExtension[] extensions)
    {
        List<IConfigurationElement> result = new java.util.LinkedList<IConfigurationElement>();
        for (int i = 0; i < extensions.length; i++)
        {
            IConfigurationElement[] configs = extensions[i].getConfigurationElements();
            for (IConfigurationElement config : configs)
            {
                if (LOGGER.isLoggable(Level.FINE))
                {
                    LOGGER.logp(Level.FINE, CLASS, "getValidationExtensions", "Found update validator \'\'{0}\'\' with providerType \'\'{1}\'\' and providerSubtype \'\'{2}\'\'",
                            new String[] { config.getAttribute("id"), config.getAttribute("providerType"), config.getAttribute("providerSubtype")});
                }
                result.add(config);
            }
        }
        return result;
    }

    public static class DistributeTaskActivationMap
    {
        private final Map<Integer,Boolean> m_contextToCanceledFlag = new HashMap<Integer,Boolean>();
        /**
         * Both maps use the same integer key from InstallationTaskActivationMap.getHashCode.
         */
        private final Map<Integer,IDistributionRequest> m_contextToCurrentRequest = new HashMap<Integer,IDistributionRequest>();

        //true if the activation was found and canceled properly or false otherwise.
        public synchronized boolean cancelActivation(final IActivationContext context){
            final String METHOD = "cancelActivation";

            final int key = InstallationTaskActivationMap.getHashCode(context);

            // A null flag means addActivation was never called for this context, or
            // removeActivation already ran. No flag is set in either case.
            Boolean canceled = m_contextToCanceledFlag.get(key);
            if(canceled == null){
                if(LOGGER.isLoggable(Level.WARNING)){
                    LOGGER.logp(Level.WARNING, CLASS, METHOD, "UpdateDistributeTask: A cancel was requested but the task activation has already completed.");
                }
                return false;
            }
            // The flag is set before the running request is cancelled. The distribution loop
            // therefore stops at its next check even if service.cancel throws. In that case this
            // method returns false, but the flag stays TRUE.
            m_contextToCanceledFlag.put(key, Boolean.TRUE);
            IDistributionRequest request = m_contextToCurrentRequest.get(key);
            if(request != null){
                final IDistributionService service = getDistributionService();
                try {
                    service.cancel(request);
                } catch (UpdateServiceException e) {
                    LOGGER.logp(Level.SEVERE, CLASS, METHOD, "UpdateDistributeTask: an exception occurred trying to cancel a running distribution request.");
                    return false;
                }
            }
            return true;
        }
        /**
         * Starting an activation resets the cancel flag to FALSE and clears any recorded request.
         * Both maps change under the same lock, so cancelActivation never sees one map updated
         * without the other.
         */
        public synchronized void addActivation(IActivationContext context){
             final int key = InstallationTaskActivationMap.getHashCode(context);
             m_contextToCanceledFlag.put(key, Boolean.FALSE);
             m_contextToCurrentRequest.put(key, null);
        }

        public synchronized void removeActivation(IActivationContext context){
             final int key = InstallationTaskActivationMap.getHashCode(context);
            m_contextToCanceledFlag.remove(key);
            m_contextToCurrentRequest.remove(key);
        }

        /**
         * Passing null records that no request is running, while the context stays registered.
         */
        public synchronized void setCurrentRequestForActivation(IActivationContext context, IDistributionRequest request){
            m_contextToCurrentRequest.put(InstallationTaskActivationMap.getHashCode(context), request);
        }

        public synchronized boolean isCanceled(IActivationContext context){
            return m_contextToCanceledFlag.get(InstallationTaskActivationMap.getHashCode(context)).booleanValue();
        }

    }

    @Override
    public boolean supportsCheckpoint()
    {
        return true;
    }

}
