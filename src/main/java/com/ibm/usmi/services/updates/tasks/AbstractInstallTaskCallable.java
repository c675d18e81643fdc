/*
 * Runs inventory collection on an installation target through the extended discovery service, then
 * waits for compliance results, and records each phase as a sub-job activation of the parent job.
 * The class is its own discovery listener: discover is called with this, and discoveryComplete
 * sets volatile flags that the calling thread polls every 10 seconds. Both phases share one time
 * budget read from the installTaskTimeOut property. Failures are published as job messages and
 * thrown only after both phases end, with an inventory failure taking precedence.
 * isInventoryFailed and isInventoryComplete expose the tracked result after
 * collectInventoryAndWaitForCompliance has run.
 */
package com.ibm.usmi.services.updates.tasks;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.task.DefaultSubJobActivation;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IMutableSubJobActivation;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.installation.IInstallationRequest;
import com.ibm.usmi.services.updates.installation.IInstallationRequestStatus;
import com.ibm.usmi.services.updates.internal.IProxyTargetActivationContext;
import com.ibm.usmi.services.updates.internal.PublishMessageTimerTask;
import com.ibm.usmi.services.updates.tasks.listener.ComplianceListener;
import com.ibm.usmi.services.updates.tasks.listener.IComplianceListener;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IGroupUtilities;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdatePropData;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract base whose subclasses supply call(); it shares the inventory and compliance wait logic
 * and the discovery listener callbacks that feed it.
 */
@Copyright("\n" +
           "\n" +
           "Licensed Materials - Property of Example Vendor\n" +
           "\n" +
           "(C) Copyright Example Vendor 2011, 2013 All Rights Reserved.\n" +
           "\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Example Vendor\n" +
           "\n\n")
abstract class AbstractInstallTaskCallable implements Callable<IInstallationRequestStatus>, IExtendedDiscoveryStatusListener
{
    /**
     * Reference to a logger.
     */
    protected static final Logger m_logger = Logger.getLogger(AbstractInstallTaskCallable.class.getPackage().getName());

    /**
     * Synchronization lock for collectInventoryAndWaitForCompliance
     */
    private static final Object LOCK = new Object();

    protected final IInstallationRequest m_installRequest;
    protected final CLIContext m_cliContext;
    protected final IProxyTargetActivationContext m_parentContext;
    /**
     * May be null; isCancelled then reports false rather than consulting the activation map.
     */
    protected final InstallationTaskActivationMap m_activations;
    protected final boolean m_skipDiscovery;
    protected final ITaskUtilities m_taskUtils;
    protected final IGroupUtilities m_groupUtils;
    protected final IEndpointUtilities m_endpointUtils;
    
    // Inventory status tracking. Only valid while running inventory collection.
    private String m_inventoryCollectionId = null;
    /**
     * Set at the start of collectInventoryAndWaitForCompliance and read by discoveryComplete on
     * the discovery thread for its log messages.
     */
    private IManageableElement m_inventoryTarget = null;
    /**
     * Written by the discovery callback thread and read by the polling loop, hence volatile; only
     * ever set to true in this class.
     */
    private volatile boolean m_inventoryFailed = false;
    /**
     * Set last in discoveryComplete, after m_inventoryFailed, so a poller that sees true here also
     * sees the failure flag.
     */
    private volatile boolean m_inventoryComplete = false;

    /**
     * Receives percent-complete values forwarded by discoveryProgressUpdate while inventory runs.
     */
    private IMutableSubJobActivation m_inventorySubJobActivation = null;
    
    /**
     * Stores the collaborators as given, with no validation or copying.
     */
    protected AbstractInstallTaskCallable(IInstallationRequest request, CLIContext cliContext, IProxyTargetActivationContext parentContext, InstallationTaskActivationMap activations, boolean skipDiscovery, ITaskUtilities taskUtils, IGroupUtilities groupUtils, IEndpointUtilities endpointUtils) {
        m_installRequest = request;
        m_cliContext = cliContext;
        m_parentContext = parentContext;
        m_activations = activations;
        m_skipDiscovery = skipDiscovery;
        m_taskUtils = taskUtils;
        m_groupUtils = groupUtils;
        m_endpointUtils = endpointUtils;
    }

    /**
     * Cancellation is tracked per parent context in the shared activation map, not on this
     * callable.
     */
    protected boolean isCancelled() {
        return (null != m_activations && m_activations.isCanceled(m_parentContext));
    }

    /**
     * Discovery callback. The id is read under the same monitor that guards the assignment of
     * discover's return value, so a completion that arrives before discover returns blocks until
     * the id is stored.
     */
    public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status) {
        // Completion events for any other collection id are ignored, because this listener is
        // passed to discover for its own id only.
        // Waits while discover is still returning the id, so an early completion is not missed.
        String collectionId;
        synchronized (this) {
            collectionId = m_inventoryCollectionId;
        }
        if ( discoveryIdentifier.equals(collectionId) ) {
        	final String CLASS = this.getClass().getName();
        	final String METHOD = "discoveryComplete";

            try
            {
                // Overall status 5 is the only value treated as success; any other value marks the
                // inventory failed.
                if (status.getOverallStatus() == 5)
                {
                    if (m_logger.isLoggable(Level.INFO)) {
                        m_logger.logp(Level.INFO, CLASS, METHOD, "Inventory collection is complete for " + m_inventoryTarget.getResourceType() + " '" + UpdateServicesUtilities.getDisplayName(m_inventoryTarget) + "'.");
                    }
                } else {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Inventory collection failed for " + m_inventoryTarget.getResourceType() + " '" + UpdateServicesUtilities.getDisplayName(m_inventoryTarget) + "' with status: " + status.getOverallStatusString());
                    m_inventoryFailed = true;
                }
            }
            catch (Exception ex)
            {
                // An exception while logging is swallowed so that completion is still signalled
                // below.
                m_logger.logp(Level.SEVERE, CLASS, METHOD, ex.getMessage(), ex);
            }
            
            // Set in every path, including the exception path, so the waiting thread always stops
            // polling once the event for its id arrives.
            m_inventoryComplete = true;
        }
    }

    /**
     * Reads the id without locking; before discover has returned it is still null, equals fails,
     * and the update is dropped.
     */
    public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus status) {
        if ( ( m_inventorySubJobActivation != null ) && discoveryIdentifier.equals(m_inventoryCollectionId)) {
            m_inventorySubJobActivation.setPercentComplete(status.getOverallPercentComplete());
        }
    }
    
    /**
     * Blocks the calling thread through an inventory phase and then a compliance phase, updating a
     * sub-job activation for each, and throws the first failure found once both phases have
     * finished.
     */
    protected void collectInventoryAndWaitForCompliance(IManageableComponent installTarget, String targetName) throws UpdateServiceException 
    {
        final String CLASS = this.getClass().getName();
        final String METHOD = "collectInventoryAndWaitForCompliance";

        UpdateServiceException failure = null;

        // With a parent context the install target is mapped back to its original target before
        // inventory is collected.
        if (m_parentContext!= null)
            m_inventoryTarget = m_parentContext.getOriginalTarget (installTarget);
        else
            m_inventoryTarget = installTarget;

        
        // When the installation service returns exactly one inventory target that differs from the
        // mapped target, that element becomes the inventory target, so later messages and object
        // ids refer to it; with two or more targets the field is left unchanged.
        List<IManageableElement> targets = BaseInstallTask.getInstallationService().getInventoryTargets(m_installRequest, m_inventoryTarget); 
        if(targets.size() == 1 && !( targets.get(0).equals(m_inventoryTarget))){  
        	m_inventoryTarget = targets.get(0);
        	}

        
        
		/*
		 * set up the listener first to protect against a race condition between
		 * discovery completing and the listener getting set up
		 */
		IComplianceListener comList = new ComplianceListener();
		// The lock is static, so across all instances only one thread at a time can start a
		// listener, launch discovery and bind the listener to the new id.
		synchronized (LOCK) {

			comList.startListening();

			// Creating the subJobActivation for the inventory
			m_inventorySubJobActivation = new DefaultSubJobActivation(
					"com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
					"STATUS_INSTALL_INVENTORY",
					"STATUS_INSTALL_INVENTORY", m_parentContext.getJobActivation().getLogName()
							+ "-"
							+ "STATUS_INSTALL_INVENTORY" + "-" 
							+ TaskUtils.generateInventorySubJobID(installTarget),
					m_parentContext.getJobActivation().getJob(), new Date(),
					null, 0, 0L, targetName,
					targetName);

			// Overriding the ID value of the subJobActivation with new value of subJobID
			((DefaultSubJobActivation) m_inventorySubJobActivation).setId(TaskUtils
					.generateInventorySubJobID(installTarget));

			// Adding the newly created subJobActivation to the parentContext
			m_parentContext.addSubJobActivation(m_inventorySubJobActivation);

			// Setting the initial status of the newly created subJobActivation
			m_inventorySubJobActivation.setStatus(1);

			if (m_logger.isLoggable(Level.FINEST))
				m_logger.logp(
						Level.FINEST,
						CLASS,
						METHOD,
						"SubActivation [Collecting Inventory on \""
								+ targetName
								+ "\"] is create, and the subJobID is: "
								+ TaskUtils.generateInventorySubJobID(installTarget));
			// Groups are expanded into their member systems before discovery; Arrays.asList yields
			// a fixed-size list whose size later decides whether messages use the group form.
			if ( m_taskUtils.containsGroup(targets) ) {
				if ( m_logger.isLoggable(Level.FINER) )
					m_logger.logp(Level.FINER, CLASS, METHOD, "Inventory targets list contains one or more groups, expanding groups.");
				List<IManageableComponent> targetList = m_groupUtils.expandSystemGroups(targets);
				targets = Arrays.asList(targetList.toArray(new IManageableElement[targetList.size()]));				
			}

			/* Run discovery on the target */
			synchronized (this) {
				// Assigning inside synchronized (this) is what makes discoveryComplete wait for
				// the id; this object is passed as the listener for the new collection.
				m_inventoryCollectionId = MgrUpdatesServerBundleActivator.getDefault().getExtendedDiscoveryService().discover(targets.toArray(new IManageableElement[targets.size()]), new String[]{"com.ibm.usmi.services.updates.SWinstalledOnCSExtDiscProfile"}, this, IExtendedDiscoveryService.PRIORITY.PMAX);
			}
			
			/*
			 * Set up the listener to wait for completion on the inventory id.
			 */			
			comList.setupListenerWithId(m_inventoryCollectionId);
		}

		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.logp(Level.FINER, CLASS, METHOD, "Collecting inventory on " + m_inventoryTarget.getResourceType() + " '" + UpdateServicesUtilities.getDisplayName(m_inventoryTarget) + "' under id: " + m_inventoryCollectionId);
		}

        
		String inventoryTargetName;
		boolean isInventoryTargetGroup = false;
		// For example, a group expanded to three systems gives targets.size() of 3, so the group
		// display name and the plural message keys are used.
		if ( ( m_inventoryTarget instanceof IGroup ) || ( targets.size() > 1) ) {
			// use the group's display name rather than the names of its members
			inventoryTargetName = UpdateServicesUtilities.getDisplayName(m_inventoryTarget);
			isInventoryTargetGroup = true;
		}
		else {
			// A single, non-group target is cast to IManageableComponent to get the endpoint
			// display name.
			inventoryTargetName = UpdateLogUtilities.getEndpointDisplayName((IManageableComponent) m_inventoryTarget, m_parentContext);
		}
		
		boolean isInvSuccess = false;
        String collectInvBundleKey;
        String stillCollectInvBundleKey;
        String[] params;
        
        // Group messages take no parameters; single-target messages take the target name as their
        // only parameter.
        if (isInventoryTargetGroup) {
        	collectInvBundleKey = "COLLECT_INVENTORY_FOR_SYSTEMS";
        	stillCollectInvBundleKey = "STILL_COLLECTING_INVENTORY_SYSTEMS";
        	params = new String[0];
        } else {
        	collectInvBundleKey = "BASEINSTALL_TASK_COLLECT_INVENTORY";
        	stillCollectInvBundleKey = "STILL_COLLECTING_INVENTORY";
        	params = new String[] {inventoryTargetName};
        }
        
        /* Subjob key used to tag the published inventory messages */
		String subJobKey = null;
		// With a null install target the key stays null, yet it is still wrapped in a one-element
		// list for the published messages.
		if (installTarget != null) {
			subJobKey = TaskUtils.generateInventorySubJobID(installTarget);
		}
		
		UpdateLogUtilities.publishMessage(TaskServiceResources.class.getClassLoader(), 
										  "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", 
										  collectInvBundleKey, 
										  params, 
										  150,
										  (int)m_inventoryTarget.getObjectID(),
										  m_parentContext, 
										  m_cliContext,
										  Arrays.asList(new String[] {subJobKey}));  

		long pollInterval = 10000L; // poll every 10 seconds
		// The property is in seconds; the default 172800 gives 172,800,000 ms, which at a 10 s
		// poll allows up to 17,280 iterations. A non-numeric value makes parseLong throw
		// NumberFormatException.
		long timeout = (Long.parseLong(UpdatePropData.getInstance().getPropertyValue("installTaskTimeOut", "172800", false))) * 1000L;   // Get timeout in milliseconds
		long duration = 0L;

		// Each Timer owns a background thread, so it is cancelled in the finally block below.
		Timer timer = new Timer("Timer for inventory job: " + m_inventoryCollectionId);
		TimerTask task = new PublishMessageTimerTask(TaskServiceResources.class.getClassLoader(), 
										  "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", 
										  stillCollectInvBundleKey, 
										  params, 
										  m_parentContext, 
										  m_cliContext,
										  150,
										  (int)m_inventoryTarget.getObjectID(),
										  Arrays.asList(new String[] {subJobKey}));
		try{
			// The progress reminder is first published after 2 minutes and then every 2 minutes
			// until the timer is cancelled.
			timer.schedule(task, 120000L, 120000L);
			
			// duration counts only the sleeps, not elapsed wall time, and its final value is
			// reused to size the compliance budget.
			while (!m_inventoryComplete && duration < timeout)
			{
				try
				{
					Thread.sleep(pollInterval);
					duration += pollInterval;
				}
				catch (InterruptedException ex)
				{
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while waiting for inventory collection to complete on " + m_inventoryTarget.getResourceType() + ": " + UpdateServicesUtilities.getDisplayName(m_inventoryTarget), ex);
					// Restores the interrupt flag so code further up can see the interruption, and
					// stops waiting.
					Thread.currentThread().interrupt();
					break;
				}
			}
    	
			// For a DPSM-managed CEC an inventory failure is ignored and the phase counts as
			// successful; otherwise the exception is only built here, so the compliance phase
			// still runs.
			if (m_inventoryFailed && !AbstractInstallTaskCallable.isDpsmManagedCEC(m_inventoryTarget, m_endpointUtils))
			{
				String bundleKey;
				if (isInventoryTargetGroup) {
					bundleKey = "INVENTORY_COLLECTION_FAILED";
				} else {
					bundleKey = "INLINE_INVENTORY_COLLECTION_FAILED";
				}
				//Prepare the exception
				failure = new UpdateServiceRCException(
						"com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", 
                        TaskServiceResources.class.getClassLoader(), 
                        bundleKey, 
                        65, 
                        params);

				/* Publish the error message on the inventory sub job */	
				UpdateLogUtilities.publishMessage(failure, 
											  50, 
											  (int)m_inventoryTarget.getObjectID(), 
											  m_parentContext, 
											  m_cliContext, 
											  Arrays.asList(new String[] {subJobKey}));
			}else{
				
				isInvSuccess = true;
			}
		} finally{
			// Runs even if an exception escapes the try, so the timer thread stops and the sub-job
			// always ends at 100% with a final status.
			timer.cancel();
			timer = null;
			
			// Need to make sure the m_inventorySubJobActivation percent complete is set to 100 
			m_inventorySubJobActivation.setPercentComplete(100L);
			
			if (m_logger.isLoggable(Level.INFO)) 
				m_logger.logp(Level.INFO, CLASS, METHOD, "Set progress of SubActivation to 100% - Collecting Inventory on \"{0}\".", targetName);
		
			if (isInvSuccess) {
				// Status -1 marks the sub-job complete and -2 marks it ended with errors, as the
				// log lines below state.
				m_inventorySubJobActivation.setStatus(-1);
				if (m_logger.isLoggable(Level.INFO)) 
					m_logger.logp(Level.INFO, CLASS, METHOD, "Set status of SubActivation to Complete - Collecting Inventory on \"{0}\".", targetName);
			} else {
				m_inventorySubJobActivation.setStatus(-2);
				m_logger.logp(Level.WARNING, CLASS, METHOD, "Set status of SubActivation to Errors - Collecting Inventory on \"{0}\".", targetName);
			} 
		} // end of finally
        
 		/* About to enter the compliance phase */
		boolean isCompSuccess = false;
	
		
		// Create the subjob activation.
		DefaultSubJobActivation compSubActivation = new DefaultSubJobActivation(
				"com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
				"STATUS_INSTALL_COMPLIANCE",
				"STATUS_INSTALL_COMPLIANCE", m_parentContext.getJobActivation().getLogName()
						+ "-"
						+ "STATUS_INSTALL_COMPLIANCE" + "-" 
						+ UpdateComplianceTask.generateSubJobKey(installTarget),
				m_parentContext.getJobActivation().getJob(), new Date(),
				null, 0, 0L, targetName,
				targetName);

		// Overriding the ID value of the subJobActivation with new value of subJobID
		compSubActivation.setId(UpdateComplianceTask
				.generateSubJobKey(installTarget));

		// Adding the newly created subJobActivation to the parentContext
		m_parentContext.addSubJobActivation(compSubActivation);
		// The compliance sub-job is marked running before its wait begins, as the inventory
		// sub-job was.
		compSubActivation.setStatus(1);

		if (m_logger.isLoggable(Level.FINEST))
			m_logger.logp(
					Level.FINEST,
					CLASS,
					METHOD,
					"SubActivation [Running Compliance on \""
							+ targetName
							+ "\"] is create, and the subJobID is: "
							+ UpdateComplianceTask.generateSubJobKey(installTarget));

	
		/* Subjob key used to tag the published compliance messages */
		String comSubJobKey = null;
		if (installTarget != null) {
				comSubJobKey = UpdateComplianceTask.generateSubJobKey(installTarget);
		}
		
		// Message keys follow the same group or single-target choice made for inventory.
		String complianceBundleKey;
		String stillRunningCompBundleKey;
		if (isInventoryTargetGroup) {
			complianceBundleKey = "INLINE_RUN_COMPLIANCE_SYSTEMS";
			stillRunningCompBundleKey = "STILL_RUNNING_COMPLIANCE_SYSTEMS";
		} else {
			complianceBundleKey = "INLINE_RUN_COMPLIANCE";
			stillRunningCompBundleKey = "STILL_RUNNING_COMPLIANCE";
		}	

		UpdateLogUtilities.publishMessage(TaskServiceResources.class.getClassLoader(), 
											"com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", 
											complianceBundleKey, 
											params, 
											150,
											(int)m_inventoryTarget.getObjectID(),
											m_parentContext, 
											m_cliContext,
											Arrays.asList(new String[] {comSubJobKey}));

		// A new timer replaces the cancelled one, since a cancelled Timer cannot be rescheduled.
		timer = new Timer("Timer for compliance on system: " + inventoryTargetName);
		task = new PublishMessageTimerTask(TaskServiceResources.class.getClassLoader(), 
											  "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", 
											  stillRunningCompBundleKey, 
											  params, 
											  m_parentContext, 
											  m_cliContext,
											  150,
											  (int)m_inventoryTarget.getObjectID(),
											  Arrays.asList(new String[] {comSubJobKey}));
			
		timer.schedule(task, 120000L, 120000L);
		if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.logp(Level.FINER, CLASS, METHOD, "Waiting for compliance to complete for {0}: {1}", new String[] { m_inventoryTarget.getResourceType(), UpdateServicesUtilities.getDisplayName(m_inventoryTarget) });
        }
		// Compliance gets whatever is left of the shared budget; if inventory took 600,000 ms of
		// 172,800,000 ms, waitForCompliance is given 172,200,000 ms.
		try
		{	
			// check the compliance selections on the discovered elements
			comList.waitForCompliance(timeout - duration, m_inventoryTarget);

			isCompSuccess = true;
		}
		catch (UpdateServiceException e)
		{
			// keep an earlier inventory failure in preference to this one
			if (null == failure)
			{
				// Keeps an earlier inventory failure in preference to this one, so only one
				// exception is thrown.
				failure = e;
				
			}
			// Published without a sub-job key list, unlike the inventory failure message.
			UpdateLogUtilities.publishMessage(e, 50, (int)m_inventoryTarget.getObjectID(), m_parentContext, m_cliContext);
		} 
		finally
		{
			// Mirrors the inventory finally block: the timer is stopped and the compliance sub-job
			// is closed at 100% with Complete or Errors.
			timer.cancel();
			timer = null;
			
			// Need to make sure the compSubActivation percent complete is set to 100 
			compSubActivation.setPercentComplete(100L);
			
			if (m_logger.isLoggable(Level.INFO)) 
				m_logger.logp(Level.INFO, CLASS, METHOD, "Set progress of SubActivation to 100% - Running Compliance on \"{0}\".", targetName);
		
			if (isCompSuccess) {
				compSubActivation.setStatus(-1);
				if (m_logger.isLoggable(Level.INFO)) 
					m_logger.logp(Level.INFO, CLASS, METHOD, "Set status of SubActivation to Complete - Running Compliance on \"{0}\".", targetName);
			} else {
				compSubActivation.setStatus(-2);
				m_logger.logp(Level.WARNING, CLASS, METHOD, "Set status of SubActivation to Errors - Running Compliance on \"{0}\".", targetName);
			}
		}

        // throw any inventory or compliance failure
        if (null != failure)
        {
            // Thrown only after both sub-jobs have received their final status.
            throw failure;
        }
    }

    /**
     * Calling this before completion only logs a severe message; the current flag is still
     * returned.
     */
    protected boolean isInventoryFailed() {
        if ( ! isInventoryComplete() ) {
            m_logger.logp(Level.SEVERE, this.getClass().getName(), "isInventoryFailed", "Inventory collection is not complete yet, should not be checking failure status at this time.");
        }

        return m_inventoryFailed;
    }

    protected boolean isInventoryComplete() {
        // The id stays null until discover has returned, so a null here means no collection has
        // been started.
        if ( m_inventoryCollectionId == null ) {
            m_logger.logp(Level.SEVERE, this.getClass().getName(), "isInventoryComplete", "Inventory collection status is not being tracked.");
        }

        return m_inventoryComplete;
    }
    
    /**
     * Returns true only when the target is non-null, its computer system has resource type
     * "Server" in any letter case, and its PlatformManagerType property equals "DPSM" exactly; a
     * missing system, another type or a missing property gives false.
     */
    protected static boolean isDpsmManagedCEC(IManageableElement target, IEndpointUtilities endpointUtils) {
    	final String CLASS = AbstractInstallTaskCallable.class.getName();
    	final String METHOD = "isDpsmManagedCEC";
    	
    	m_logger.entering(CLASS, METHOD, target);
    	
    	boolean result = false;
    	
    	if (target != null) {
    		IManageableComponent cs = endpointUtils.getComputerSystemForTarget(target);
    		if ((cs != null) && ("Server".equalsIgnoreCase(cs.getResourceType()))) {
    			Property platformMgrTypeProp = cs.getProperty("PlatformManagerType", Locale.getDefault());
    			if (platformMgrTypeProp == null) {
    				// No Platform Manager Type property
    				if (m_logger.isLoggable(Level.FINEST)) {
    					m_logger.logp(Level.FINEST, CLASS, METHOD, "PlatformManagerType property not found for Server resource: {0}", UpdateServicesUtilities.getDisplayName(cs));
    				}
    			} else {
    				String value = platformMgrTypeProp.getValue();
    				if (m_logger.isLoggable(Level.FINEST)) {
    					m_logger.logp(Level.FINEST, CLASS, METHOD, "PlatformManagerType value for Server resource ''{0}'' is: {1}", new Object[] { UpdateServicesUtilities.getDisplayName(cs), value });
    				}
    				// The comparison is case-sensitive, so a value of "dpsm" gives false.
    				result = "DPSM".equals(value);
    			}
    		} 
    	}
    	
    	m_logger.exiting(CLASS, METHOD, Boolean.valueOf(result));
    	
    	return result;
    }
    	
}
