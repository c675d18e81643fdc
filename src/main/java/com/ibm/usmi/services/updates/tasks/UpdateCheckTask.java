/*
 * Runs a check for updates on a set of systems. It turns the activation's targets and job
 * properties into an acquisition request, hands the request to the acquisition service, and reads
 * the request's final status to set the task outcome, events and return code. executeActivation
 * drives the run, and doUpdateAcquisition builds the request from one of three sources: criteria
 * values passed as job properties, update IDs passed as job properties, or a compliance analysis
 * of the targets and their parent groups. Helpers map proxy targets to parent groups, criteria
 * values and provider configurations, then register those pairs on an UpdateCheckTaskListener for
 * per-target status. Per-run state sits in m_taskDataObjects, keyed by job activation ID, which
 * cancel and getCriteriaValuesForCcd read while a run is in progress.
 */
package com.ibm.usmi.services.updates.tasks;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEvent2;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.group.IGroup;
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
import com.ibm.usmi.services.updates.acquisition.IAcquisitionUpdateStatus;
import com.ibm.usmi.services.updates.acquisition.common.ConnectivityConfiguration;
import com.ibm.usmi.services.updates.acquisition.common.UpdateCriteriaUtility;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.impl.AcquisitionRequest;
import com.ibm.usmi.services.updates.acquisition.impl.UpdateAcquisitionService;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.CriteriaPersistenceUtility;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateReference;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateUid;
import com.ibm.usmi.services.updates.compliance.util.ComplianceCheckAnalysis;
import com.ibm.usmi.services.updates.compliance.util.ComplianceCheckData;
import com.ibm.usmi.services.updates.compliance.util.IUpdateComplianceUtilities;
import com.ibm.usmi.services.updates.compliance.util.UpdateComplianceUtils;
import com.ibm.usmi.services.updates.internal.IProxyTargetActivationContext;
import com.ibm.usmi.services.updates.tasks.events.CheckForUpdatesFailedEventType;
import com.ibm.usmi.services.updates.tasks.events.NewUpdatesFoundEventType;
import com.ibm.usmi.services.updates.tasks.listener.ITaskCompletionListener;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.GroupUtils;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IGroupUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.UnitTestUtility;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

@Copyright(
"\n\n" +
"Licensed Materials - Property of Example Corp\n\n" +
"(C) Copyright Example Corp. 2006, 2013 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Example Corp.\n\n\n")

public class UpdateCheckTask extends UpdateAcquisitionTask
{
    /**
     * Passed as the source class to every logp, entering and exiting call, so log records carry
     * this class's fully qualified name.
     */
    private static final String CLASS = UpdateCheckTask.class.getName();
    /**
     * Inserted before long list dumps in the FINE and FINEST log messages, so each dump starts on
     * its own line.
     */
    protected static final String LN = UpdateServicesConstants.SERVER_NEWLINE;
    
    /**
     * Stays null until the first executeActivation fetches it from the bundle activator. After
     * that, one instance is reused by later runs on this task object, by cancel, and by the
     * helpers that query criteria values and provider configurations. getCriteriaValuesByMeMap
     * fetches the service itself instead of reading this field.
     */
    protected UpdateAcquisitionService m_acquisitionSvc = null;
    
    /**
     * Returned by getTaskID as this task's identifier.
     */
    public static final String TASK_ID = "UpdateCheckTask";

    // When true, the targeted groups themselves are included in the
    // compliance check, in addition to the immediate monitored parent
    // groups of the (non-group) targets.
    public static boolean INCLUDE_NONINHERITED_COMPLIANCE_CRITERIA = true;
    
    /**
     * Holds the data object of each run in progress, keyed by job activation ID. executeActivation
     * adds it before the request is built and removes it at the end, while cancel,
     * doUpdateAcquisition and getCriteriaValuesForCcd reach it through the same key. Hashtable is
     * synchronized for concurrent runs on one instance and rejects null keys and values, so a null
     * activation ID makes the put throw NullPointerException.
     */
    protected final Map<String, IAcquisitionTaskData> m_taskDataObjects = 
    	new Hashtable<String, IAcquisitionTaskData>();
    
    // Include testing hooks
    public static boolean m_isSkipCompliance = false;
    /**
     * These hooks are public static, so every instance and every run in the JVM shares them. With
     * m_isTest set, executeActivation clears m_isTaskDone on entry and sets it again on exit, and
     * it exposes the request and listener through m_acqRequest and m_updateCheckTaskListener.
     * m_isDownloadDisabled stops the acquire call and still forces the compliance step unless
     * m_isSkipCompliance is set.
     */
    public static boolean m_isTest = false;
    public static boolean m_isTaskDone = true;
    public static AcquisitionRequest m_acqRequest = null;
    public static UpdateCheckTaskListener m_updateCheckTaskListener = null;
    public static boolean m_isDownloadDisabled = false;
    public static boolean m_testNpe = false;
    public static boolean m_firstRun = true;
    
    /**
     * All four helpers are created per instance in the constructor, and each that takes group
     * utilities receives the same m_groupUtils instance.
     */
    private final ITaskUtilities m_taskUtils;
    private final IEndpointUtilities m_endpointUtils;
    private final IUpdateUtils m_updateUtils;
    private final IUpdateComplianceUtilities m_updateComplianceUtils;
    
    /**
     * Java runs field initializers before the constructor body, so this is already set when the
     * constructor passes it to the other helpers.
     */
    private final IGroupUtilities m_groupUtils = new GroupUtils();
    
    public UpdateCheckTask()
    {
    	// The endpoint utilities are built first because UpdateUtils and TaskUtils take them as a
    	// constructor argument.
    	m_endpointUtils = new DefaultEndpointUtilities(m_groupUtils);
    	m_updateUtils = new UpdateUtils(m_endpointUtils, m_groupUtils);
    	m_taskUtils = new TaskUtils(m_endpointUtils , m_groupUtils);
    	m_updateComplianceUtils = new UpdateComplianceUtils();
    }
    
    @Override
    public String getTaskID() {
        return TASK_ID;
    }


    public int isTargeted() {
        return 3;
    }

    public boolean isMultiTargeted() {
     	return true;
    }

    public ResourceListCriteria getTargetSpec() {
        return UpdateResourceFilterUtility.getSystemTargetCriteria();
    }
        

    /**
     * The task object is its own display info, and getTitle and getDescription below supply the
     * localized strings.
     */
    @Override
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
     * Passes the activation context, m_taskDataObjects and the acquisition service to the
     * inherited cancelRequest. The map holds a run's entry only between its put near the start of
     * executeActivation and its removal at the end. If no run has executed yet on this instance,
     * m_acquisitionSvc is still null when passed.
     */
    @Override
    public void cancel(IActivationContext context) 
    {
    	final String METHOD = "cancel";
		m_logger.entering(CLASS, METHOD, context);

		super.cancelRequest(context,
				            m_taskDataObjects,
				            m_acquisitionSvc);
		
		m_logger.exiting(CLASS, METHOD);
		return;
    }

    
    /**
     * Order of the run: set up the request, task data and listener, and call doUpdateAcquisition
     * inside a try. Then, outside the try, derive failureOccurred from a chain of checks, raise
     * the new-updates event, optionally start compliance, raise the failure event, and finally set
     * execution status and clean up. The steps after the try run even when it failed early, which
     * is why they check request, requestStatus, taskData and the listener for null.
     */
    @Override
    public void executeActivation(IActivationContext activationContext) {
        final String METHOD = "executeActivation";
        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, METHOD, "*** UpdateCheckTask ***"); 
        }
        if (UnitTestUtility.PERFORMANCE_TEST) {
            final String msg = "P: enter UpdateCheckTask.execute()";
            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
        }
        // Test hook: with m_isTest and m_testNpe set, only the first run throws, because
        // m_firstRun is cleared before the throw. The throw happens before anything is created, so
        // no entry is left in m_taskDataObjects.
        if (m_isTest && m_testNpe && m_firstRun) {
        	m_firstRun = false;
        	throw new NullPointerException();
        }
        // Fetched lazily once and kept in the field. The cast throws ClassCastException if the
        // activator returns another implementation of the acquisition service.
        if (m_acquisitionSvc == null)
        {
    	    m_acquisitionSvc = (UpdateAcquisitionService) MgrUpdatesServerBundleActivator.getDefault().getAcquisitionService();
        }
        
    	AcquisitionRequest request = null;
    	IAcquisitionRequestStatus requestStatus = null;

		CLIContext cliContext = null;
		Writer cliOut = null;
		IAcquisitionTaskData taskData = null;
		UpdateCheckTaskListener updateCheckTaskListener = null;
		// All three flags are combined after the try. newUpdatesFound drives the event and the
		// compliance step, failedUpdatesFound is one of the failure checks, and failureOccurred
		// picks the final status, failure event and return code.
		boolean newUpdatesFound = false;
		boolean failedUpdatesFound = false;
		boolean failureOccurred = false;
		Locale locale = null;
		
		// In test mode, marks the run as in progress and clears the request left by an earlier run
		// before anything new is built.
		if (m_isTest)
		{
			m_isTaskDone = false;
			m_acqRequest = null;
		}
			
	    // Every later step uses this decorator instead of the raw context, because it registers
	    // proxy targets and converts between proxies and original targets. Only the compliance
	    // child task at the end receives the job activation of the undecorated activationContext.
	    ProxyTargetActivationContextDecorator context =
	        new ProxyTargetActivationContextDecorator(activationContext);
	    
	    // The check time, in milliseconds since the epoch, is saved before any step that can fail,
	    // so it is updated even for runs that fail.
	    try
		{
	    	// save current timestamp
	        ConnectivityConfiguration.saveUpdateConnectionValue("UpdateLastCheckTime",
	                                  new Date().getTime());
	        
	        List<Property> data = context.getData();
	        
	        // The CLI context is read from the job properties. When present, its stdout goes to
	        // the task data and its locale to the events raised later; when absent, both stay
	        // null.
	        cliContext = m_taskUtils.getTaskCLIContext(data);
	        if (cliContext != null) {
	            cliOut = cliContext.getStdout();
	            locale = cliContext.getLocale();
	        }
	        
	        UpdateLogUtilities.publishMessage(
	                     MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
	                     TaskServiceResources.class.getName(),
	                     "UPDATECHECK_TASK_STARTED",
	                     null,
	                     150,
	                     0,
	                     context,
	                     cliContext);
	        
	        
	    	ITaskActivationCollection col = context.getActivationCollection();
	    	
	    	// Possible that might be targeted to no systems, which is
	    	// valid for Update Check and related pre-check tasks.
	  		List<IManageableElement> targets = col.getTargets();
	  		// A null target list becomes an empty one. With no targets, doUpdateAcquisition
	  		// resolves criteria against all criteria values of the acquisition subsystem instead
	  		// of per-system values.
	  		if (targets == null) targets = new ArrayList<IManageableElement>();
	  		
	  		if (m_logger.isLoggable(Level.FINE)) {
	  		    final String msg = "ITaskActivationCollection.getTargets() = {" 
	                               + UpdateServicesUtilities.getElementNamesString(targets) + "}"; 
	            m_logger.logp(Level.FINE, CLASS, METHOD, msg);          
	  		}
	
			// A new request is created for each run and shared by the task data, the listener and
			// doUpdateAcquisition.
			request = (AcquisitionRequest) 
				m_acquisitionSvc.createNewAcquisitionRequest();
	
	        // The task data holds the CLI writer, the decorated context and the request. Its
	        // success flag and exception are read again at the end of doUpdateAcquisition and in
	        // the failure checks below.
	        taskData = new UpdateCheckTaskData(cliOut, context, request);
	        
	        // Registered under the job activation ID before the request is built, so
	        // doUpdateAcquisition and getCriteriaValuesForCcd can record errors on it while
	        // acquisition runs.
	        String activationId = getJobActivationID(context.getJobActivation());
	        m_taskDataObjects.put(activationId, taskData);		
		
			// Set target systems with "Not Run" status those targets were
			// specified in the context on which we can't execute.
			// We will set status later for systems on which we will execute.
			if (targets != null && !targets.isEmpty()) {
			    m_taskUtils.skipGroupTargets(context, targets);
			}
			
			// Must register a listener before running the acquisition
			// to ensure that we don't miss any status updates.  
			updateCheckTaskListener = new UpdateCheckTaskListener(context, taskData);
			// requestStatus is declared outside the try so the failure checks after it can read
			// the request's final state. It stays null if anything before this line throws, and
			// those checks then skip it.
			requestStatus = request.getInspector().getRequestStatus();
			requestStatus.registerStatusListener(updateCheckTaskListener, 
					                             139);
			
	        // Execution status and overall progress are set before acquisition starts. The end of
	        // executeActivation moves progress to 100 and status to -1 or -2.
	        context.setStatusForExecution(1);
	        
	        context.updateProgress("PROGRESSCATEGORYOVERALL", 1L);
	        
	        // In test mode, the listener is exposed so a test can inspect the per-target mappings
	        // and failures it collects.
	        if (m_isTest)
	        {
	        	m_updateCheckTaskListener = updateCheckTaskListener;
	        }
	        
	        // doUpdateAcquisition fills and submits the request. It can throw
	        // UpdateServiceException, for example on a resource caching error, and that exception
	        // lands in the catch below.
	        this.doUpdateAcquisition(targets, data, request, context, cliContext, updateCheckTaskListener);

			// Any entry in the NEWSDD final status list sets newUpdatesFound, which later raises
			// the new-updates event and triggers the compliance step.
			List<IAcquisitionUpdateStatus> newUpdateStatuses = 
				requestStatus.getFinalUpdateStatusList(IAcquisitionUpdateStatus.FinalUpdateStatus.NEWSDD);
			if (newUpdateStatuses != null && !newUpdateStatuses.isEmpty()) {
				newUpdatesFound = true;
			}
			if (m_logger.isLoggable(Level.FINE)) {
			    m_logger.logp(Level.FINE, CLASS, METHOD, "newUpdatesFound=" + newUpdatesFound);
			}
			
			// Any FAILURE entry sets failedUpdatesFound. The flag is not acted on here; it becomes
			// one of the failure checks after the try.
			List<IAcquisitionUpdateStatus> failedUpdateStatuses =
				requestStatus.getFinalUpdateStatusList(IAcquisitionUpdateStatus.FinalUpdateStatus.FAILURE);
			if (failedUpdateStatuses != null && !failedUpdateStatuses.isEmpty()) {
				failedUpdatesFound = true;
			}
			if (m_logger.isLoggable(Level.FINE)) {
			    m_logger.logp(Level.FINE, CLASS, METHOD, "failedUpdatesFound=" + failedUpdatesFound);
			}
	         		        
	    }
	    catch (Exception e)
	    {
	    	// Any exception from setup or doUpdateAcquisition fails the run. The request built so
	    	// far, possibly null, is still saved under ACQUISITION_REQUEST in job data.
	    	failureOccurred = true;
	    	
	        // Log exception & publish message.
	        logException(context, cliContext, e);
	    	
	        // Save request.
	        try
	        {
	            // A second exception while saving is logged and swallowed, so the outcome handling
	            // after the catch still runs.
	            setJobData(context.getJobActivation(),
	                    "ACQUISITION_REQUEST",
	                    request);
	        }
	        catch (Exception f)
	        {
	            FfdcLogger.log(f, this, 422, 
					new Object[] { request });
	            String excpStr = "Exception occurred inside exception " +
	            		"handler while attempting to set JOB_DATA_REQUEST: " + f.getMessage();
	            m_logger.logp(Level.SEVERE, CLASS, METHOD, excpStr, f);
	        }
	    }
	    
	    // If the request completed with an error, mark the task as failed.
	    // We have to examine several completion objects to determine 
	    // the final status.
	    if (!failureOccurred && requestStatus != null && requestStatus.isRequestCompleteWithError())
		{
            // From here the checks run in a fixed order, and each runs only while failureOccurred
            // is false. So only the first failing check logs its reason: request error, task data
            // error, listener exceptions, provider errors, failed update statuses, then failed
            // targets.
            failureOccurred = true;
            String excpStr = "The request completed with an error.";
            m_logger.logp(Level.SEVERE, CLASS, METHOD, excpStr);
		}
	    
		if (!failureOccurred && taskData != null)
		{
			// Task data fails the run if it holds an exception, such as one stored by
			// getCriteriaValuesForCcd while loading group criteria, or if its success flag is
			// false.
			if (taskData.getException() != null || !taskData.isSuccess())
	    	{
	            failureOccurred = true;
	            String excpStr = "taskData has an error or exception.";
	            m_logger.logp(Level.SEVERE, CLASS, METHOD, excpStr);
	    	}
		}

		if (!failureOccurred && updateCheckTaskListener != null)
		{
			// A single exception collected by the listener is enough to fail the run.
			List<UpdateServiceException> exceptionList = 
				updateCheckTaskListener.getExceptionList();
			if (!exceptionList.isEmpty())
		    {
		        failureOccurred = true;
		        String excpStr = "updateCheckTaskListener has an exception.";
		        m_logger.logp(Level.SEVERE, CLASS, METHOD, excpStr);
		    }    		
		}
		
		if (!failureOccurred && requestStatus != null)
		{
			// Every provider configuration on the request is checked. The loop does not stop at
			// the first error, so each failing configuration ID gets its own log record.
			List<IAcquisitionProviderConfig> acqConfigsList = 
				requestStatus.getAcquisitionProviderConfigs();
			for (IAcquisitionProviderConfig acqConfig : acqConfigsList)
			{
				if (requestStatus.isProviderCompleteWithError(acqConfig))
				{   
		    	    failureOccurred = true;
		    	    String msg = "An acqConfig completed with an error. " +
		    	                 "acqConfigId = '" + acqConfig.getId() + "'.";
		    	    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
			    }
			}
		}
		
		if (!failureOccurred && failedUpdatesFound)
		{
            failureOccurred = true;
            String msg = "failedUpdatesFound = true.";
            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);		
		}
		
		if (!failureOccurred && updateCheckTaskListener != null)
		{
			// Targets the listener reports as failed fail the whole run, even when the request and
			// all providers completed without error.
			List<IManageableComponent> targetsThatFailed = 
				updateCheckTaskListener.getTargetsThatFailed();
			if (!targetsThatFailed.isEmpty())
			{
				failureOccurred = true;
				String msg = "One or more target systems were associated with an error.";
				m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
			}
		}
		
		// The management server is the resource both the new-updates and failure events are raised
		// against. Its display name and object ID also go into the compliance message.
		IManageableComponent mgmtServer = m_endpointUtils.getManagementServer();
		
		// If new updates are available, raise a "new updates available" event.
    	if (newUpdatesFound)
		{	
    		// get highest severity of the new updates
			int highestUpdateSeverity;
			// If a new update's resource instance cannot be found, the event is still raised with
			// the starting severity 4 and the run is marked failed.
			try
			{
				highestUpdateSeverity = getHighestSeverity(request, cliOut);
			}
			catch (UpdateServiceException e)
			{
				highestUpdateSeverity = 4;
				failureOccurred = true;
			}
			if (m_logger.isLoggable(Level.FINE)) {
			    String msg = "Posting NewUpdatesFoundEventType event: highestUpdateSeverity = "
			        + highestUpdateSeverity;
			    m_logger.logp(Level.FINE, CLASS, METHOD, msg);
			}
			IEventRouterService routerService =  
				MgrUpdatesServerBundleActivator.getDefault()
				.getEventRouterService();        
			
            // The event carries the management server, the lowest severity number among the new
            // updates, and the CLI locale, which is null when no CLI context was given.
            routerService.queueEvent(
                (IEvent2) NewUpdatesFoundEventType.createEvent(mgmtServer,highestUpdateSeverity, locale));
			
            UpdateLogUtilities.publishMessage(
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    TaskServiceResources.class.getName(),
                    "UPDATECHECK_TASK_NEW_UPDATES_FOUND",
                    null,
                    150,
                    0,
                    context,
                    cliContext);
			
            // Return code 114 is set when new updates were found. If the run also failed, the
            // failure branch below then sets 110 after it.
            setJobDataReturnCode(context, 114);         
		}
		
		// If running compliance is true, then we need to run compliance check
		// all the update task now.
		if (newUpdatesFound || (request != null && request.isRunCompliance()) 
			|| (m_isTest && m_isDownloadDisabled && !m_isSkipCompliance))
		{
			// Compliance runs when new updates were found, when the request asks for it, or in
			// test mode with downloads disabled unless m_isSkipCompliance is set. A cancel pending
			// on the request skips it in every case.
			if (request != null && request.isCancelPending())
			{
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD, 
						"UpdateCheckTask will skip running compliance since the task was canceled.");
				}	
			}
			else
			{
		        UpdateLogUtilities.publishMessage(TaskServiceResources.class.getClassLoader(),
		                TaskServiceResources.class.getName(),
		                "INLINE_RUN_COMPLIANCE_ALL_UPDATE",
		                new String[] { UpdateServicesUtilities.getDisplayName(mgmtServer) },
		                150,
		                (int) mgmtServer.getObjectID(),
		                context,
		                cliContext);
		        
				// The completion listener starts compliance as a child of the original job
				// activation. A missing listener fails the run. If the child task fails to start,
				// only a warning message is published and the run's outcome is unchanged.
				ITaskCompletionListener compListener = 
					MgrUpdatesServerBundleActivator.getDefault()
					.getTaskCompletionListener();
				
				if (compListener != null)
				{
					try
					{
						compListener.runComplianceAsChildTask(activationContext.getJobActivation());
					}
					catch (UpdateServiceException e)
					{
					    String msg = "runComplianceAsChildTask threw an Exception: "
							+ e.getMessage();
					    FfdcLogger.debugp(e, this, CLASS, METHOD, 605,
						        new Object[] { msg, request });  
					    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
					    
					    UpdateLogUtilities.publishMessage(
				                MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
				                TaskServiceResources.class.getName(),
				                "INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING",
				                null,
				                75,
				                0,
				                context,
				                cliContext);
					}
				}
				else
				{
					m_logger.logp(Level.SEVERE, CLASS, METHOD, 
						"Cannot get TaskCompletionListener instance.");
					failureOccurred = true;
				}
			}
		}
		
		// update overall progress.
		context.updateProgress("PROGRESSCATEGORYOVERALL", 100L);
		 
    	// Failure path: when the request has updates with FAILURE status, the event lists their
    	// IDs. Otherwise a generic event carries the request's exception or, if that is null, the
    	// exception stored under ACQUISITION_EXCEPTION in job data, which may also be null.
    	if (failureOccurred)
		{
		    String msg = "Posting CheckForUpdatesFailedEventType event.";
		    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
		    List<String> updateIDs = new ArrayList<String>();
		    Exception error = null;
		    // Without a request and request status the ID list stays empty, so a run that failed
		    // before the request existed always takes the generic event branch.
		    if (request != null && requestStatus != null)
		    {
		    	final List<IAcquisitionUpdateStatus> acquisitionUpdateStatusList = 
		    		requestStatus.getFinalUpdateStatusList(IAcquisitionUpdateStatus.FinalUpdateStatus.FAILURE);
	            updateIDs = requestStatus.getUpdateIDs(acquisitionUpdateStatusList);
	            error = requestStatus.getException();
		    }
		    
		    IEventRouterService routerService =  
                (
                MgrUpdatesServerBundleActivator.getDefault()).getEventRouterService();
		    
		    // Each ID is followed by a comma and space, so failed IDs A and B give the log text
		    // "(A, B, )".
		    if (!updateIDs.isEmpty())
            {
                String updateIdStr = "";
                for (String updateID : updateIDs) {
                    updateIdStr += new String(updateID + ", "); 
                }
                msg = "Posting CheckForUpdatesFailedEventType event. " +
                      "Failed update IDs: (" + updateIdStr + ").";
                m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
                routerService.queueEvent(
                		CheckForUpdatesFailedEventType.createEvent(mgmtServer, updateIDs, locale));
            }
		    else
		    {
                if (error == null) {
        		    error = (Exception) getJobData(context.getJobActivation(), 
                                                   "ACQUISITION_EXCEPTION", 
                                                   null);
                }
                msg = "Posting generic CheckForUpdatesFailedEventType event. " +
                      "Error: " + ((error != null) ? error.getLocalizedMessage() : "null");
                m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
                routerService.queueEvent(CheckForUpdatesFailedEventType.createEvent(
                    mgmtServer, error, locale));	
		    }
            
            UpdateLogUtilities.publishMessage(
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    TaskServiceResources.class.getName(),
                    "UPDATECHECK_TASK_ERROR",
                    null,
                    50,
                    0,
                    context,
                    cliContext);
            
            // Return code 110 marks the failed run and is set after any 114 from the new-updates
            // branch.
            setJobDataReturnCode(context, 110);         
		}
		    	
		// If the task fully completed without an error, publish an 
    	// "Update Check Completed" message.
    	if (!failureOccurred && !newUpdatesFound)
		{
			// Reached only for a run with no failure and no new updates. Return code 0 here is set
			// after any 112 that doUpdateAcquisition set when it found nothing to do.
			if (m_logger.isLoggable(Level.FINE)) {
			    m_logger.logp(Level.FINE, CLASS, METHOD, 
				    "UpdateCheckTask completed with no events to post.");
			}
			
	        UpdateLogUtilities.publishMessage(
	                MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
	                TaskServiceResources.class.getName(),
	                "UPDATECHECK_TASK_COMPLETED",
	                null,
	                150,
	                0,
	                context,
	                cliContext);
            
            setJobDataReturnCode(context, 0);         
		}
		
		// Final status is -2 for any failure and -1 otherwise. New updates alone do not count as a
		// failure.
		if (failureOccurred)
		{
			context.setStatusForExecution(-2);
		}
		else
		{
			context.setStatusForExecution(-1);
		}
	    
		// Cleanup any resources of the task.
		String activationId = getJobActivationID(context.getJobActivation());
    	m_taskDataObjects.remove(activationId);
    	if (taskData != null)
    	{
    		taskData.prepareForFinalize();
    	}
	    
		// In test mode, signals that the run has finished.
		if (m_isTest)
		{
			m_isTaskDone = true;
		}
		
	    if (UnitTestUtility.PERFORMANCE_TEST) {
	        m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: exit UpdateCheckTask.execute()"); 
	    }
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(CLASS, METHOD);
        }
    }

    @Override
    public boolean supportsCancellation() {
    	return true;
    }
    
    /**
     * Builds and submits the acquisition request. It reads the job properties, splits targets into
     * groups and proxy systems, and collects criteria values, update IDs or compliance updates. It
     * then fills in the request's query criteria, updates, supersede mode and per-target listener
     * mappings, sets target status, saves the request to job data and, when nothing failed, calls
     * acquire. Any recorded problem ends the method with throwUSE.
     */
    protected void doUpdateAcquisition(List<IManageableElement> targets,
                                     List<Property> jobProperties,
                                     IAcquisitionRequest request,
                                     ProxyTargetActivationContextDecorator context,
                                     CLIContext cliContext,
                                     UpdateCheckTaskListener updateCheckTaskListener)
        throws UpdateServiceException
    {
        final String METHOD = "doUpdateAcquisition";

        // success collects problems that do not stop the build at once: a missing provider
        // configuration, a failed criteria-to-endpoint query, or an update without a provider
        // config. A false value blocks acquire and reports UPDATECHECK_TASK_ERROR at the end.
        boolean success = true;
        
        AcquisitionRequest acqRequest = (AcquisitionRequest) request;
        IAcquisitionRequestStatus statusObj = request.getInspector().getRequestStatus();
    	Writer cliOut = null;
    	if (cliContext != null) {
    		cliOut = cliContext.getStdout();
    	}
        if (context!=null) {
        	statusObj.registerTaskContext(context);
        }
    	// A CLI context is registered on the request status only when it supplies a stdout writer.
    	if (cliOut!=null) {
    	    statusObj.registerCliContext(cliContext);
    	}
        
	    List<IManageableElement> pTargets = targets;		    
	    if (pTargets == null) pTargets = new ArrayList();
		    
	    // haveTargets is based on the raw activation targets, groups included. It decides only
	    // whether UseAllCriteria is rejected and whether the targeted groups join the compliance
	    // list.
	    boolean haveTargets = !pTargets.isEmpty();
	    if (m_logger.isLoggable(Level.FINE)) {
	        m_logger.logp(Level.FINE, CLASS, METHOD, "haveTargets=" + haveTargets);
	    }
		    
	    // Check the job properties for task parameters.
	    List<CriteriaValue> paramCriteriaValueList = null;
	    List<String> paramUpdateUidsList = null;

	    // Properties are handled in list order. Both UseAllCriteria and UpdateCheckCriteriaList
	    // assign paramCriteriaValueList, so whichever comes later wins. A property with an unknown
	    // name is only logged.
	    if (jobProperties != null) 
	    {    
		    String propName;
		    Property prop;
		    byte[] byteArray;
		    for (int index = 0; index < jobProperties.size(); ++index)
		    {
	            prop = jobProperties.get(index);
	            propName = prop.getName();
	            
	            if (m_logger.isLoggable(Level.FINE)) {
	                m_logger.logp(Level.FINE, CLASS, METHOD, 
	        	    "arg " + index + ": name=" + propName + ", value=" + prop.getValue());
	            }	        
	            
                if ("UseAllCriteria".equals(propName))
	            {
	            	// UseAllCriteria false changes nothing. True is rejected when the activation
	            	// has targets; otherwise it selects every criteria value in the default server
	            	// locale.
	            	boolean useAllCriteria = ((Boolean) prop.getValueObject()).booleanValue();
	        		if (useAllCriteria == true)
	        		{
	        		    if (haveTargets)
	        		    {
	        		        String msg = "No Task targets are allowed when the 'useAllCriteria' option is specified.";
	        	            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);	        		        
	        		        throwUSE(context, 
	        		                 "UPDATECHECK_TASK_ERROR", 
	        		                 1);
	        		    }

	        			// Select all criteria values...
	        		    paramCriteriaValueList = m_acquisitionSvc.getCriteriaValues(UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
	        		}
                }
                else if ("DownloadInstallables".equals(propName)) {
                    // The DownloadInstallables value is copied directly onto the request as its
                    // acquiring-install-files flag.
                    boolean isAcquiringInstallFiles = ((Boolean)prop.getValueObject()).booleanValue();
                    request.setAcquiringInstallFiles(isAcquiringInstallFiles);
                }
                else if ("UpdateCheckCriteriaList".equals(propName))
	        	{
                    // deserialize the list of CriteriaValue objects...
                    byteArray = (byte[]) prop.getValueObject();

	                // The value is a serialized List<CriteriaValue>. A class that cannot be
	                // loaded, or an object that is not a List, reports UPDATECHECK_TASK_ERROR
	                // through throwUSE. The cast is unchecked, so element types are only checked
	                // later, when the elements are read.
	                try {
	                    paramCriteriaValueList = (List<CriteriaValue>)
	                        m_taskUtils.deserializeProviderObject(byteArray);
	                } 
	                catch (ClassNotFoundException e) {
	                    String msg = "Got ClassNotFoundException when deserializing List<CriteriaValue> from Property. propName= '" + propName + "'.";
	                    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
	                    FfdcLogger.log(e, this, 732,
	                            new Object[] { msg });
	                    // Must return status now.
		    	        throwUSE(context, "UPDATECHECK_TASK_ERROR");
	                }
                    catch (ClassCastException e)
	                {
                        String msg = "Got ClassCastException when deserializing List<CriteriaValue> from Property. propName= '" + propName + "'.";
		                m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);		        				        		    	       
	    		        FfdcLogger.log(e, this, 738,
	    			                   new Object[] { msg });
	    		        // Must return status now.
	    		        throwUSE(context, "UPDATECHECK_TASK_ERROR");
	                }
	        		
	                // An absent or empty list becomes an empty list, which counts as no criteria
	                // parameter when haveTaskParamCriteriaValues is computed.
	                if (paramCriteriaValueList == null || paramCriteriaValueList.isEmpty())
	                {
                		paramCriteriaValueList = new ArrayList<CriteriaValue>();
                	}
                    if (m_logger.isLoggable(Level.FINEST)) {
                        String msg = "paramCriteriaValueList = {" + LN +
                                     CriteriaValue.getCriteriaValueListString(paramCriteriaValueList) + "}"; 
                        m_logger.logp(Level.FINEST, CLASS, METHOD, msg);
                    }
	        	}
	            else if ("CLIContext".equals(prop.getName())) {
	            }
	            else if ("UpdateCheckUpdateUidsList".equals(prop.getName()))
	        	{
	                // deserialize the list update IDs for update to install...
	                byteArray = (byte[]) prop.getValueObject();
	        		
	                // Same handling for the serialized List<String> of update UIDs. Each string is
	                // parsed into an UpdateUid only later, when the request is filled.
	                try {
	                    paramUpdateUidsList = (List<String>)
	                        m_taskUtils.deserializeProviderObject(byteArray);
	                } 
	                catch (ClassNotFoundException e) {
	                    String msg = "Got ClassNotFoundException when deserializing List<String> from Property. propName= '" + propName + "'.";
	                    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
	                    FfdcLogger.log(e, this, 732,
	                            new Object[] { msg });	
	                    // Must return status now
	                    throwUSE(context, "UPDATECHECK_TASK_ERROR");
	                }
                    catch (ClassCastException e)
	                {
	                    String msg = "Got ClassCastException when deserializing List<String> from Property. propName= '" + propName + "'.";
	                    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);       				        		    	       
		    		    FfdcLogger.log(e, this, 738,
		    			               new Object[] { msg });
				        // Must return status now
				        throwUSE(context, "UPDATECHECK_TASK_ERROR");
	                }
	        		
	                // Null becomes an empty list, and an empty list counts as no update ID
	                // parameter.
	                if (paramUpdateUidsList == null) paramUpdateUidsList = new ArrayList<String>();
	                
	                if (m_logger.isLoggable(Level.FINE)) {
	                    StringBuffer updateIdsSb = new StringBuffer();
	                    for (String updateUidStr : paramUpdateUidsList) {
	                    	updateIdsSb.append(updateUidStr).append(", ");                        
	                    }
	                    final String msg = "UpdateCheckTask: InstallNeededTask Parameter 'paramUpdateUidsList': " + LN + updateIdsSb;
	                    m_logger.logp(Level.FINE, CLASS, METHOD, msg);
	                }
	        	}
	            else {
	                if (m_logger.isLoggable(Level.WARNING)) {
	                    String msg = "Found an unexpected task Property. propName= '" + propName + "'.";
	                    m_logger.logp(Level.WARNING, CLASS, METHOD, msg);                
	                }
	            }
	        }
	        
	    }
	    else {
	        if (m_logger.isLoggable(Level.WARNING)) {
	            String msg = "jobProperties is null.";
	            m_logger.logp(Level.WARNING, CLASS, METHOD, msg);                
	        }
	    }
	   
	    // These two flags choose the mode. Update IDs take precedence over criteria values, and
	    // the compliance analysis runs only when neither parameter was given.
	    boolean haveTaskParamCriteriaValues = 
	    	(paramCriteriaValueList != null && !paramCriteriaValueList.isEmpty());
	    if (m_logger.isLoggable(Level.FINE)) {
	        m_logger.logp(Level.FINE, CLASS, METHOD,
	                      "haveTaskParamCriteriaValues=" + haveTaskParamCriteriaValues);
	    }
		    
	    boolean haveTaskParamUpdateUids = (paramUpdateUidsList != null && paramUpdateUidsList.size() > 0);
	    if (m_logger.isLoggable(Level.FINE)) {
	        m_logger.logp(Level.FINE, CLASS, METHOD,
	                      "haveTaskParamUpdateUids=" + haveTaskParamUpdateUids);
	    }
	    
	    // Filter ME list into two lists: group, non-group.
	    List<IManageableElement> groupMes = 
	        m_groupUtils.getFilteredMeList(pTargets, true, false);
	    // groupMes is treated as the targeted groups: they join the compliance list, feed group
	    // criteria into getWildcardCriteriaValuesByTargetMap, and get target status 7 at the end.
	    boolean haveGroupMes = groupMes.size() > 0;
	    if (m_logger.isLoggable(Level.FINE)) {
	        m_logger.logp(Level.FINE, CLASS, METHOD, "haveGroupMes=" + haveGroupMes);
	    }

	    // Get the list of all non-group members of the targets.
	    List<IManageableElement> uncheckedNonGroupTargetMEs = 
	        m_groupUtils.getNonGroupMembers(pTargets, true);  
	    
	    if (m_logger.isLoggable(Level.FINE)) {
	        m_logger.logp(Level.FINE, CLASS, METHOD, 
                "uncheckedNonGroupTargetMEs.size() = " + uncheckedNonGroupTargetMEs.size());
	    }
		    
	    // Non-group members are kept only if their resource type is ComputerSystem or
	    // OperatingSystem; any other type is logged and dropped by getFilteredNonGroupTargetMEs.
	    List<IManageableElement> originalNonGroupTargets = 
	        getFilteredNonGroupTargetMEs(uncheckedNonGroupTargetMEs);
	    
	    if (m_logger.isLoggable(Level.FINE)) {
	        m_logger.logp(Level.FINE, CLASS, METHOD, 
                "originalNonGroupTargets.size() = " + originalNonGroupTargets.size());
	    }
	    
	    // The context registers proxy computer-system targets for the kept systems and returns
	    // them. From here on the proxies are the targets, and the context's getOriginalTarget and
	    // getProxyTarget convert between the two.
	    List<IManageableComponent> nonGroupTargetProxyMEs = context.
	           registerProxyComputerSystemTargets(originalNonGroupTargets, false);      
	    
	    if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, METHOD, 
                    "nonGroupTargetProxyMEs.size() = " + nonGroupTargetProxyMEs.size());
        }

	    // The proxies are copied into a fixed-size Arrays.asList list. Reads and set work, but add
	    // or remove would throw UnsupportedOperationException, and the code below only reads it.
	    List<IManageableComponent> nonGroupTargets = 
	        Arrays.asList(nonGroupTargetProxyMEs.toArray(new IManageableComponent[nonGroupTargetProxyMEs.size()]));	    
		    
	    final boolean haveNonGroupTargets = nonGroupTargets.size() > 0;
	    if (m_logger.isLoggable(Level.FINE)) {
	        String msg = "nonGroupTargets = {" + UpdateServicesUtilities.getElementNamesString(nonGroupTargets) + "}";
	        m_logger.logp(Level.FINE, CLASS, METHOD, msg);
	    }
	        
	    // Non-group targets only.
        request.setSystems(nonGroupTargets);
	        
	    // Create a mapping from non-group targets to parent groups.
	    // This is used to collect compliance check data for a target and its parents. 
        Map<IManageableComponent, List<IManageableElement>> endpointToParentGroupsMapping = 
	        createChildMeToParentMeMapping(context, nonGroupTargets);
	    
	    // The parent map is rekeyed from proxy to original element, matching the compliance
	    // analysis, whose results are keyed by original elements and mapped back to proxies later.
	    final Map<IManageableElement, List<IManageableElement>> originalTargetToParentGroupsMapping =
                getOriginalTargetToParentGroupsMapping(context, endpointToParentGroupsMapping);	    

	    // The flattened list holds each original target and each of its parent groups once, in
	    // HashMap order. It is a mutable ArrayList, so the targeted groups can be appended below.
	    final List<IManageableElement> originalTargetsAndParentsList = 
	        flattenChildMeToParentMeMapping(originalTargetToParentGroupsMapping);
	    
	    // Also include the targeted groups themselves in the compliance check.
	    if (haveTargets && INCLUDE_NONINHERITED_COMPLIANCE_CRITERIA)
	    {
	        // contains uses the elements' equals, so a targeted group that is already a parent of
	        // some target is not added twice.
	        for (IManageableElement groupMe : groupMes) {
	            if (!originalTargetsAndParentsList.contains(groupMe)) {
                    originalTargetsAndParentsList.add(groupMe);                
	            }
	        }
	    }
	    
        // Use this only if we are not acquiring for criteria or updates.
	    ComplianceCheckAnalysis complianceCheckAnalysis = null;
	    List<UpdateReference> targetUpdatesList = new ArrayList();
	    if (!haveTaskParamCriteriaValues && !haveTaskParamUpdateUids)
        {
	        // The analysis covers the targets, their immediate monitored parents and, when
	        // enabled, the targeted groups. Its update list drives update-based acquisition, and
	        // the same analysis object is reused later for per-target criteria and updates. A
	        // caching failure is rethrown as UpdateServiceException EXC_RESOURCE_CACHING.
	        complianceCheckAnalysis = 
	            m_updateComplianceUtils.getComplianceCheckAnalysis(originalTargetsAndParentsList,
	    	                                                   false,
	    	                                                   null);
	    	try
	    	{
	    	    targetUpdatesList = complianceCheckAnalysis.getUpdatesList(false, true, true);
	    	}
	        catch (ResourceCachingException e)
	        {
	        	m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getMessage(), e);
	            FfdcLogger.log(e, this, 891,
                    new Object[] { "ResourceCachingException: " + e.getMessage() });

	            throw new UpdateServiceException("EXC_RESOURCE_CACHING", e);
	        }
        }
	    
	    // With an update ID or criteria parameter, this list stays empty, so haveTargetUpdates is
	    // false in those modes.
	    boolean haveTargetUpdates = targetUpdatesList.size() > 0;
	    if (m_logger.isLoggable(Level.FINE)) {
	        m_logger.logp(Level.FINE, CLASS, METHOD, "haveTargetUpdates=" + haveTargetUpdates);
	    }
	    
	    if (UnitTestUtility.PERFORMANCE_TEST) {
	        String msg = "P: targetUpdatesList.size() = " + targetUpdatesList.size(); 
	        m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
	    }

	    // Collect criteria
        Map<IManageableComponent, List<CriteriaValue>> wildcardCriteriaValuesByTargetMap = null;
	    List<CriteriaValue> wildcardCriteriaValuesList = new ArrayList();
        
	    // With update IDs, no criteria are collected. With a criteria parameter, it is used as is
	    // and the per-target map stays null. Otherwise criteria come from each target, its parents
	    // and the targeted groups, merged per target and then flattened without duplicate IDs.
	    // Every later read of the per-target map is guarded by these same flags.
	    if (!haveTaskParamUpdateUids)
        {
            if (haveTaskParamCriteriaValues)
            {
            	wildcardCriteriaValuesList = paramCriteriaValueList;
            }
            else
            {
                wildcardCriteriaValuesByTargetMap = getWildcardCriteriaValuesByTargetMap(
    							context, complianceCheckAnalysis , endpointToParentGroupsMapping, nonGroupTargets, groupMes);
                
                // Flatten and put non-group target criteria values to request.
                wildcardCriteriaValuesList = flattenWildcardCriteriaValuesByTargetMap(wildcardCriteriaValuesByTargetMap);
    		}
    	}
	                
	    if (m_logger.isLoggable(Level.FINER)) {
	        m_logger.logp(Level.FINER, CLASS, METHOD,
                "wildcardCriteriaValuesList.size(): " + wildcardCriteriaValuesList.size());
	    }
	    
	    if (m_logger.isLoggable(Level.FINEST)) {
	        String msg = "wildcardCriteriaValuesList = {" + LN +
                CriteriaValue.getCriteriaValueListString(wildcardCriteriaValuesList) + "}"; 
	        m_logger.logp(Level.FINEST, CLASS, METHOD, msg);
	    }
	    
	    // Analyze wildcarded criteria data to be used for optimization
	    // of setting AcquisitionProviderConfig-specific sets of CriteriaConfigId's
	    // for the request.
	    Map<String, List<String>> wildcardedCriteriaConfigIdsByAcqConfigId = 
	        getWildcardedCriteriaConfigIdsByAcqConfigId(wildcardCriteriaValuesList);

	    // Set in the request only if not empty
	    if (!wildcardedCriteriaConfigIdsByAcqConfigId.isEmpty())
	    {
	    	for (String acqConfigId : wildcardedCriteriaConfigIdsByAcqConfigId.keySet())
	    	{
	    	    List<String> criteriaConfigIds = 
	    	    	wildcardedCriteriaConfigIdsByAcqConfigId.get(acqConfigId);
	    	    request.setWildcardedCriteriaConfigIds(acqConfigId, criteriaConfigIds);
	    	}
	    }
    	
	    List<CriteriaValue> allCriteriaValues = null;
	    // Criteria available for resolving wildcards come from the systems when there are any,
	    // otherwise from the whole acquisition subsystem, in the default server locale in both
	    // cases.
	    if (haveNonGroupTargets)
	    {
	    	allCriteriaValues = 
	            m_acquisitionSvc.getCriteriaValues(nonGroupTargets, UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
	    }
	    else {
	        allCriteriaValues = 
	            m_acquisitionSvc.getAllCriteriaValues(UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
	    }
	        
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD,
                              "allCriteriaValues.size(): " + allCriteriaValues.size());
        }

	    if (m_logger.isLoggable(Level.FINEST)) {
	        String msg = "allCriteriaValues = {" + LN +
                CriteriaValue.getCriteriaValueListString(allCriteriaValues) + "}"; 
	        m_logger.logp(Level.FINEST, CLASS, METHOD, msg);
	    }

	    // Build a mapping from criteria configuration ID to a list of criteria values
	    // from the set available to either the specified targets or the entire acquisition subsystem.
	    Map<String, List<CriteriaValue>> availableCriteriaValuesByCriteriaConfigIdMap =
	        UpdateCriteriaUtility.buildCriteriaValuesByCriteriaConfigIdMap(allCriteriaValues);

        // Expand wildcard criteria values. 
	    // Each wildcard criteria value is resolved against the available criteria values with a matching criteria configuration id.
	    // This returns a map from criteriaConfigId String -> List<CriteriaValue>
	    final Map<String, List<CriteriaValue>> expandedCriteriaValuesMap =
	        UpdateCriteriaUtility.resolveWildCardCriteriaUsingCriteriaId(
	            availableCriteriaValuesByCriteriaConfigIdMap, wildcardCriteriaValuesList);
	    
	    // Flattening concatenates the per-criteria-config lists without removing duplicates. The
	    // list is then regrouped by acquisition config ID, and an empty result means there are no
	    // criteria values to query.
	    List<CriteriaValue> expandedCriteriaValuesList =
	        flattenCriteriaValuesByCriteriaConfigIdMap(expandedCriteriaValuesMap);
	    
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, 
                "expandedCriteriaValuesList.size(): " + expandedCriteriaValuesList.size());
        }
	    
	    if (UnitTestUtility.PERFORMANCE_TEST) {
	        String msg = "P: expandedCriteriaValuesList.size(): " + expandedCriteriaValuesList.size(); 
	        m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
	    }
	    
	    if (m_logger.isLoggable(Level.FINEST)) {
	        String msg = "expandedCriteriaValuesList = {" + LN +
                CriteriaValue.getCriteriaValueListString(expandedCriteriaValuesList) + "}"; 
	        m_logger.logp(Level.FINEST, CLASS, METHOD, msg);
	    }	    
	    	    
	    // Now build a mapping from provider config ID to a list of criteria values
        Map<String, List<CriteriaValue>> criteriaValuesByAcqConfigIdMap =
        	UpdateCriteriaUtility.getCriteriaValuesByAcqConfigId(expandedCriteriaValuesList);
	    
        // haveTargetCriteriaValues also requires at least one system, and it gates the criteria
        // half of the per-target provider mapping below.
        boolean haveCriteriaValues = criteriaValuesByAcqConfigIdMap.size() > 0;
        boolean haveTargetCriteriaValues = haveCriteriaValues && haveNonGroupTargets;
        if (m_logger.isLoggable(Level.FINE)) {
            String msg = "haveCriteriaValues = " + haveCriteriaValues + ". " +
                "haveTargetCriteriaValues = " + haveTargetCriteriaValues + ". ";
            m_logger.logp(Level.FINE, CLASS, METHOD, msg);
        }
        
        // If we don't have any criteria values, updates to acquire, or update IDs
        // to acquire, then this task is a NO-OP.
        if (!haveCriteriaValues && !haveTargetUpdates && !haveTaskParamUpdateUids)
        {
            // With no criteria values, no compliance updates and no update IDs, the run has
            // nothing to query and return code 112 is set. The method still continues, and acquire
            // is called unless success is already false.
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Nothing to do (this is a NO-OP).";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }
            setJobDataReturnCode(context, 112);         
        }
        
	    if (haveCriteriaValues)
	    {
		    // Set the criteria values of each provider configuration on the request.
        	IAcquisitionProviderConfig providerConfig = null;
        	List<CriteriaValue> criteriaValuesListForAcqConfig = null;
		    for (String acqConfigId : criteriaValuesByAcqConfigIdMap.keySet())
		    {
		    	// Each acquisition config ID is looked up in turn. An unknown ID publishes
		    	// PROVIDER_NOT_FOUND, clears success and skips only that config, so the others are
		    	// still set and the run fails after the loop.
		    	providerConfig = m_acquisitionSvc.getAcquisitionConfigByAcquisitionConfigId(acqConfigId);
		    	if (providerConfig == null)
		    	{
		    	    UpdateServiceException use = 
		    	        new UpdateServiceException("com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
	                            MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(), 
	                            "PROVIDER_NOT_FOUND", 
	                            acqConfigId);
		    	    m_logger.logp(Level.SEVERE, CLASS, METHOD, 
		    	        "Assertion Failed. UpdateServiceException: " + use.getMessage(), use);

	                // Notify user.
            	    UpdateLogUtilities.publishMessage(use, 
            	                                      50,
                    					              0,
                    					              context,
                    					              cliContext);                 
                    success = false;
                    continue;
		    	}
		    	    
    		    criteriaValuesListForAcqConfig = criteriaValuesByAcqConfigIdMap.get(acqConfigId);
				// add to request
    		    request.setProviderQueryCriteria(providerConfig, criteriaValuesListForAcqConfig);
			}
		}

	    // Build a mapping from criteria value ID to list of endpoints,
	    // use this to determine which endpoints to associate with a request.
        if (haveCriteriaValues && haveNonGroupTargets)
        {
            // Maps each criteria value ID on the request to the endpoints it applies to. With
            // update IDs the map stays empty but is still set on the request. With a criteria
            // parameter, each endpoint's own criteria values are queried; otherwise each target's
            // wildcard criteria are expanded against the available values.
            Map<String, List<IManageableComponent>> criteriaValueToMeMapping = 
            	new HashMap<String, List<IManageableComponent>>();
		    
            if (!haveTaskParamUpdateUids) 
            {
                if (haveTaskParamCriteriaValues)
                {
                    success &= createCriteriaValueIdToMeListMapping(
                                	acqRequest, 
                                	cliOut, 
                                	nonGroupTargets, 
                                	criteriaValueToMeMapping);
                }
                else
                {
                    success &= createCriteriaValueIdToMeListMapping(
                                	acqRequest, 
                                	cliOut, 
                                	criteriaValueToMeMapping, 
                                	availableCriteriaValuesByCriteriaConfigIdMap,
                                	wildcardCriteriaValuesByTargetMap);
                }
            }
            
            request.setCriteriaValueToMeMapping(criteriaValueToMeMapping);
            
            // DEBUG - START ============================
            if (m_logger.isLoggable(Level.WARNING)) {
            	// Runs only when WARNING is loggable. It warns about each request criteria value
            	// that maps to no endpoint and changes nothing.
            	List<AcquisitionProviderConfig> acqConfigs = request.getProvidersForCriteria();
            	for (AcquisitionProviderConfig acqConfig : acqConfigs)
            	{
            	    List<CriteriaValue> criteriaValues = acqRequest.getQueryCriteria(acqConfig);
            		for (CriteriaValue criteriaValue : criteriaValues)
            		{
            			List<IManageableComponent> endpointsList = 
            				criteriaValueToMeMapping.get(criteriaValue.getId());
            			if (endpointsList == null || endpointsList.isEmpty())
            			{
            			    String msg = "Assertion Failed. There is a system context, " +
            			    		"but the CriteriaValue doesn't map to any endpoint. " +
            			            "CriteriaValue: " + criteriaValue;
            		        m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
            			}
            		}
            	}
            }
            // DEBUG - END ==============================
        }
        
        // If we have updates from compliance check, set them on object...
        if (haveTargetUpdates)
        {
		    // Compliance updates and update IDs never both apply, because the compliance list is
		    // built only without update IDs. The else branch therefore runs only for the update ID
		    // parameter.
		    request.setProviderQueryUpdates(m_updateUtils.getUpdatesFromReferences(targetUpdatesList));
	    }
	    else if (haveTaskParamUpdateUids)
        {
            for (String updateUidStr : paramUpdateUidsList)
            {
                UpdateUid updateUid = null;
                try
                {
                    // Each UID string must parse. The first invalid one is logged and reports
                    // UPDATECHECK_TASK_ERROR through throwUSE, while UIDs parsed before it are
                    // already on the request.
                    updateUid = UpdateUid.parseUpdateUid(updateUidStr);
	    		    request.addProviderQueryUpdateUid(updateUid);
                }
                catch (Exception e)
                {
                    m_logger.logp(Level.SEVERE,
                                  CLASS,
                                  METHOD, 
                                  "Invalid updateUid arg: " + updateUidStr, 
                                  e);
                    FfdcLogger.log(e, this, 1126,
                            new Object[] { "Invalid updateUid arg: " + updateUidStr });
                    // Must return status now
                    throwUSE(context, "UPDATECHECK_TASK_ERROR");                
                }        			
            }        		
        }
        
        // Supersede mode is set per source in this order, each call with its own pair of values.
        // When both criteria values and compliance updates exist, both calls are made, criteria
        // first.
        if (haveCriteriaValues)
        {
            // Update check based on criteria.
        	request.setSupersedeMode(0, 1);
        }

        if (haveTargetUpdates)
        {
            // Update check based on updates from the compliance check.
        	request.setSupersedeMode(2, 1);
        }
        
        if (haveTaskParamUpdateUids)
        {
            // Update check based entirely on updateUids.
        	request.setSupersedeMode(1, 3);
        }
        
	    // Build a mapping from targets to the providerConfigs on the request.
	    if (haveNonGroupTargets && !haveTaskParamCriteriaValues && !haveTaskParamUpdateUids)
	    {
		    // meByGuidMapping collects, by GUID, each target that got at least one provider config
		    // from the criteria or update mapping. Those targets get status 1 and the rest get 7.
		    // This block runs only when the targets come from compliance, not from parameters.
		    Map<String, IManageableElement> meByGuidMapping = new HashMap<String, IManageableElement>();

		    // Runs after the provider query criteria were set above, because
		    // addTargetToProviderConfigMappings registers a target only for configs already
		    // present on the request.
		    if (haveTargetCriteriaValues)
		    {
				this.mapTargetsToAcqConfigsForCriteria(
					request, 
                    context,
					cliOut, 
					updateCheckTaskListener, 
					meByGuidMapping, 
					wildcardCriteriaValuesByTargetMap);
		    }
        
		    // Must follow setProviderQueryUpdates above, for the same reason: only configs already
		    // among the request's update providers get a listener mapping.
		    if (haveTargetUpdates)
		    {
				success &= mapTargetsToAcqConfigsForUpdates(
					request, 
                    context,
					cliOut, 
					updateCheckTaskListener, 
					meByGuidMapping, 
					complianceCheckAnalysis,
					endpointToParentGroupsMapping,
					nonGroupTargets);
		    }
		    
		    // Obtain targets which will actually participate in this check, set status for them.
		    for (IManageableElement nonGroupTarget : nonGroupTargets)
		    {
		        // Looked up by GUID, so a proxy matches the entry the mapping methods stored under
		        // its own GUID.
		        if (meByGuidMapping.containsKey(nonGroupTarget.getGUID())) { 
					context.setStatusForTarget(nonGroupTarget, 1);
		        } else {
					context.setStatusForTarget(nonGroupTarget, 7);
		        }
			}
	    }
	    
	    // set status for group targets
	    for (IManageableElement groupMe : groupMes)
	    {
			// Targeted groups get status 7 here in every mode.
			context.setStatusForTarget(groupMe, 7);
	    }
	    
	    // DEBUG - START ============================
	    if (m_isTest)
	    {
	    	m_acqRequest = acqRequest;
	    }
	    // DEBUG - END ==============================

	    setJobData(
            context.getJobActivation(),
            "ACQUISITION_REQUEST",
            request
			);
	    
	    // The request was saved under ACQUISITION_REQUEST just above, before acquire, so the job
	    // keeps it even when acquire or the checks below fail.
	    if (m_isTest && m_isDownloadDisabled)
	    {
			if (m_logger.isLoggable(Level.WARNING)) {
			    m_logger.logp(Level.WARNING, CLASS, METHOD, "m_isDownloadDisabled = true");
			}
	    }
	    
	    // acquire runs only when no problem was recorded and, in test mode, downloads are not
	    // disabled. The condition reduces to success && !(m_isTest && m_isDownloadDisabled).
	    if (success && 
	    	(
	    		!m_isTest || (m_isTest && !m_isDownloadDisabled)
			)		
	    )
	    {
	    	m_acquisitionSvc.acquire(request);
	    }
	    
	    // The run's task data is looked up again by activation ID, so an error recorded on it
	    // during the build, for example by getCriteriaValuesForCcd, also fails this call. A
	    // missing entry leaves success unchanged.
	    String activationId = getJobActivationID(context.getJobActivation());
        IAcquisitionTaskData taskData = m_taskDataObjects.get(activationId);
        
        if (taskData != null)
        {
        	success &= taskData.isSuccess();
        }
		    
	    if (!success)
	    {
	        m_logger.logp(Level.SEVERE, CLASS, METHOD, "success = false");
	        throwUSE(context, "UPDATECHECK_TASK_ERROR");
	    }
    } // end doUpdateAcquisition method
    
    /**
     * Builds, for each system, the acquisition config IDs that can serve its criteria values, and
     * records in meByGuidMapping each system that got at least one. It then registers the pairs on
     * the listener with query type 0. A value that names its own acquisition config uses only that
     * config; otherwise every config for its criteria config ID is used. Example: a value naming A
     * plus a value whose criteria config has configs A and B gives [A, B].
     */
    protected void mapTargetsToAcqConfigsForCriteria(
		IAcquisitionRequest request,
        IActivationContext context,
		Writer cliOut, 
		UpdateCheckTaskListener updateCheckTaskListener, 
		Map<String, IManageableElement> meByGuidMapping,
		Map<IManageableComponent, List<CriteriaValue>> wildcardCriteriaValuesByTargetMap)
		throws UpdateServiceException
	{
        // Create mapping from non-group target MEs to lists of acqConfig IDs.
		Map<IManageableComponent, List<String>> targetToProviderConfigMapping = 
    		new HashMap<IManageableComponent, List<String>>();
    
        String criteriaConfigId = null;
		List<IAcquisitionProviderConfig> acqConfigsListForCriteriaConfigId = null;

		for (IManageableComponent nonGroupTarget : wildcardCriteriaValuesByTargetMap.keySet())
		{   
			// The null key holds the merged criteria of the targeted groups, as built by
			// getWildcardCriteriaValuesByTargetMap. It is skipped, so only systems are mapped to
			// providers.
			if (nonGroupTarget == null) continue;
			
			String nonGroupTargetGuid = nonGroupTarget.getGUID();
			List<CriteriaValue> criteriaListForTarget = 
				wildcardCriteriaValuesByTargetMap.get(nonGroupTarget);
			
            boolean foundAcqConfig = false;
			for (CriteriaValue criteriaValue : criteriaListForTarget)
            {
				// First, check for a specific acquisition config on the value.
				String acqConfigId = criteriaValue.getAcquisitionConfigId();
				if (acqConfigId != null)
				{
				    foundAcqConfig = true;
					List<String> acqConfigIdsList = targetToProviderConfigMapping.get(nonGroupTarget);
					if (acqConfigIdsList == null)
					{
					    acqConfigIdsList = new ArrayList<String>();
					    targetToProviderConfigMapping.put(nonGroupTarget, acqConfigIdsList);
					}
					if (!acqConfigIdsList.contains(acqConfigId)) {
					    acqConfigIdsList.add(acqConfigId);
					}
				}
				else
				{
					// Get acquisition configs for value.
            	    criteriaConfigId = criteriaValue.getCriteriaConfigId();
            		acqConfigsListForCriteriaConfigId = 
            			m_acquisitionSvc.getAcquisitionConfigsForCriteriaConfigId(criteriaConfigId);
                
            		// A criteria config with no acquisition configs adds nothing. If no other
            		// value of the target adds one, the target stays out of meByGuidMapping.
            		for (IAcquisitionProviderConfig acqConfig : acqConfigsListForCriteriaConfigId)
                	{
            	        foundAcqConfig = true;
            			acqConfigId = acqConfig.getId();
						List<String> acqConfigIdsList = targetToProviderConfigMapping.get(nonGroupTarget);
						if (acqConfigIdsList == null)
						{
						    acqConfigIdsList = new ArrayList<String>();
						    targetToProviderConfigMapping.put(nonGroupTarget, acqConfigIdsList);
						}
            			if (!acqConfigIdsList.contains(acqConfigId)) {
       						acqConfigIdsList.add(acqConfigId);
            			}
                	}
				}
            }
			
			// A target whose values yield no config is left out of meByGuidMapping, so
			// doUpdateAcquisition later gives it status 7.
			if (foundAcqConfig && !meByGuidMapping.containsKey(nonGroupTargetGuid))
            {
		        meByGuidMapping.put(nonGroupTargetGuid, nonGroupTarget);
            }
		}
		
		this.addTargetToProviderConfigMappings(
			request,
            context,
			cliOut,
			updateCheckTaskListener,
			targetToProviderConfigMapping,
			0);
	}
	
	/**
	 * Same per-target mapping as for criteria, but built from each system's compliance updates,
	 * and registered with query type 2. An update with no matching provider config clears the
	 * returned flag and is skipped, so the rest are still mapped.
	 */
	protected boolean mapTargetsToAcqConfigsForUpdates(
		IAcquisitionRequest request,
        ProxyTargetActivationContextDecorator context,
		Writer cliOut, 
		UpdateCheckTaskListener updateCheckTaskListener, 
		Map<String, IManageableElement> meByGuidMapping,
		ComplianceCheckAnalysis complianceCheckAnalysis,	
        Map<IManageableComponent, List<IManageableElement>> endpointToParentGroupsMapping,
        List<IManageableComponent> nonGroupTargets
	)
		throws UpdateServiceException
	{
	    final String METHOD = "mapTargetsToAcqConfigsForUpdates";
	    
	    boolean success = true;
	    
	    // Create mapping from non-group target MEs to lists of acqConfig IDs.
   		Map<IManageableComponent, List<String>> targetToProviderConfigMapping = 
    		new HashMap<IManageableComponent, List<String>>();
   		
    	Map<IManageableComponent, List<UpdateReference>> updatesByTargetMap = null;
    	try
    	{
    		// A caching failure while reading updates per element is rethrown as
    		// UpdateServiceException EXC_RESOURCE_CACHING.
    		updatesByTargetMap = 
    			getUpdatesByTargetMap(context, complianceCheckAnalysis , endpointToParentGroupsMapping, nonGroupTargets);
    	}
    	catch (ResourceCachingException e)
    	{
    		String msg = e.getMessage();
    		m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);

    	    throw new UpdateServiceException("EXC_RESOURCE_CACHING", e);
    	}
    	
    	List<UpdateReference> updatesList = null;
    	IAcquisitionProviderConfig acqConfig;
    	
    	// Targets without updates have no entry in this map, so they are never added to
    	// meByGuidMapping here.
    	for (IManageableComponent nonGroupTarget : updatesByTargetMap.keySet())
		{   
    		String nonGroupTargetGuid = nonGroupTarget.getGUID();
    		boolean foundAcqConfig = false;
    		
       		updatesList = updatesByTargetMap.get(nonGroupTarget);
    	    for (UpdateReference update :  updatesList)
            {
		    	// The provider config is resolved statically from the update's provider type and
		    	// subtype.
		    	acqConfig = 
		    	    UpdateAcquisitionService.
		    	       getProviderConfigForUpdate(update.getProviderType(),
		    	        						  update.getProviderSubtype());
		    	if (acqConfig == null)
		    	{
		    	    String msg = "IAcquisitionProviderConfig not found for update. " +
		    	                 m_updateUtils.getUpdateTraceString(update);
		    	    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
                    success = false;
                    continue;
		    	}
		    	    
        		foundAcqConfig = true;
                String acqConfigId = acqConfig.getId();
                List<String> acqConfigIdsList = targetToProviderConfigMapping.get(nonGroupTarget);
				if (acqConfigIdsList == null)
				{
				    acqConfigIdsList = new ArrayList<String>();
				    targetToProviderConfigMapping.put(nonGroupTarget, acqConfigIdsList);
				}
				if (!acqConfigIdsList.contains(acqConfigId)) {
				    acqConfigIdsList.add(acqConfigId);
				}
            }
    	    
		    if (foundAcqConfig && !meByGuidMapping.containsKey(nonGroupTargetGuid))
    		{
		        meByGuidMapping.put(nonGroupTargetGuid, nonGroupTarget);
    		}
		}
    	
        this.addTargetToProviderConfigMappings(
			request,
            context,
			cliOut,
			updateCheckTaskListener,
			targetToProviderConfigMapping,
			2);
        
        return success;
	}
    
	/**
	 * Maps each acquisition config ID to the criteria config IDs that are wildcarded for it.
	 * Example: a value with order value *ALL and criteria config C, whose acquisition configs are
	 * A and B, yields {A: [C], B: [C]}. An empty input gives an empty map.
	 */
	protected Map<String, List<String>> getWildcardedCriteriaConfigIdsByAcqConfigId(List<CriteriaValue> wildcardCvList)
	{
		// Build map from acqConfigId to wildcarded criteriaConfigIds
		Map<String, List<String>> wildcardedCriteriaConfigIdsByAcqConfigId =
			new HashMap<String, List<String>>();	
		
		for (CriteriaValue criteriaValue : wildcardCvList)
		{
		    final String orderValue = criteriaValue.getOrderValue();
			// Only values whose order value equals *ALL count. A criteria config ID is appended
			// once per matching value without a duplicate check, so two *ALL values with the same
			// criteria config list it twice.
			if (orderValue.equals("*ALL"))
			{
		        final String criteriaConfigId = criteriaValue.getCriteriaConfigId();
		        
		        // Get list of associated acquisition configs, for each add to map.
		        final List<String> acqConfigIdsList = 
		        	m_acquisitionSvc.getAcqConfigIdsForCriteriaValue(criteriaValue);

		        for (String acqConfigId : acqConfigIdsList)
		        {
		    	    List<String> criteriaConfigIdsListForAcqConfig = 
		    	    	wildcardedCriteriaConfigIdsByAcqConfigId.get(acqConfigId);
				    if (criteriaConfigIdsListForAcqConfig == null)
				    {
				    	criteriaConfigIdsListForAcqConfig = new ArrayList<String>();
				    	wildcardedCriteriaConfigIdsByAcqConfigId.put(acqConfigId, criteriaConfigIdsListForAcqConfig);
				    }
			        criteriaConfigIdsListForAcqConfig.add(criteriaConfigId);
	    	    }
			}
		}
		
		return wildcardedCriteriaConfigIdsByAcqConfigId;
	}	
	
	/**
	 * Maps each proxy system to the distinct immediate monitored parent groups of its original
	 * element. Every system gets an entry, empty when it has no parents, and
	 * getWildcardCriteriaValuesByTargetMap and getUpdatesByTargetMap read that list without a null
	 * check.
	 */
	protected Map<IManageableComponent, List<IManageableElement>> createChildMeToParentMeMapping(
                                                                      IProxyTargetActivationContext context,
                                                                      List<IManageableComponent> nonGroupTargets) throws UpdateServiceException 
	{
	    final String METHOD = "createChildMeToParentMeMapping";
	    
        Map<IManageableComponent, List<IManageableElement>> endpointToParentGroupsMapping =
	        new HashMap<IManageableComponent, List<IManageableElement>>();
	    for (IManageableComponent childMe : nonGroupTargets)
	    {
           List<IManageableElement> parentsList = endpointToParentGroupsMapping.get(childMe);
           if (parentsList == null)
           {
               parentsList = new ArrayList<IManageableElement>();
	           endpointToParentGroupsMapping.put(childMe, parentsList);
	       }
           // Parent groups are looked up for the original element behind the proxy, while the map
           // key stays the proxy.
           IManageableElement originalNonGroupTarget = context.getOriginalTarget(childMe);
           List<IGroup> parentGroups = 
               m_groupUtils.getImmediateMonitoredParentGroups(originalNonGroupTarget, false);
           for (IGroup parentGroup : parentGroups)
           {
               // Duplicates are filtered with doesMeListContainMe rather than List.contains, so
               // that utility's matching rule decides which groups count as duplicates.
               if (!UpdateServicesUtilities.doesMeListContainMe(parentsList, parentGroup))
               {
                   parentsList.add(parentGroup);
               }
           }
           
           if (m_logger.isLoggable(Level.FINE)) {
	           String msg = "childMe '" + UpdateServicesUtilities.getElementNameString(childMe) + "' " + 
	                "maps to parent groups: {" + UpdateServicesUtilities.getElementNamesString(parentGroups) + "}";
	           m_logger.logp(Level.FINE, CLASS, METHOD, msg);
	       }
	    }  
        
        return endpointToParentGroupsMapping;
	}
	
	/**
	 * Rekeys the parent map from proxy to original element and keeps the same parent lists. If two
	 * proxies share one original, they collapse into one entry, and the later one in iteration
	 * order wins.
	 */
	protected static Map<IManageableElement, List<IManageableElement>> getOriginalTargetToParentGroupsMapping(
                                                                           IProxyTargetActivationContext context,
                                                                           Map<IManageableComponent, List<IManageableElement>> endpointToParentGroupsMapping) 
	{
	    Map<IManageableElement, List<IManageableElement>> originalTargetToParentGroupsMapping =
	        new HashMap<IManageableElement, List<IManageableElement>>();
        
        for (IManageableComponent proxyMe : endpointToParentGroupsMapping.keySet())
	    {
            List<IManageableElement> meList = endpointToParentGroupsMapping.get(proxyMe);
            IManageableElement originalMe = context.getOriginalTarget(proxyMe);
            originalTargetToParentGroupsMapping.put(originalMe, meList);
	    }
        
        return originalTargetToParentGroupsMapping;
	}
	
    /**
     * Returns every key and every parent group exactly once, using a HashMap as a set, in the
     * map's iteration order rather than input order. Example: {T1: [G1], T2: [G1, G2]} gives T1,
     * T2, G1 and G2 in some order.
     */
    protected static List<IManageableElement> flattenChildMeToParentMeMapping( Map<IManageableElement, List<IManageableElement>> endpointToParentGroupsMapping ) 
    {
        // Collect the children and their ancestor groups without duplicates.
        Map<IManageableElement, IManageableElement> meMap =
            new HashMap<IManageableElement, IManageableElement>();
	    
        for (IManageableElement childMe : endpointToParentGroupsMapping.keySet())
        {
            if (!meMap.containsKey(childMe)) {
                meMap.put(childMe, childMe);
            }
            List<IManageableElement> ancestorGroups = endpointToParentGroupsMapping.get(childMe);
            for (IManageableElement ancestorGroup : ancestorGroups) {
                if (!meMap.containsKey(ancestorGroup)) {
                    meMap.put(ancestorGroup, ancestorGroup);                
                }
            }
        }
	    
	    return new ArrayList(meMap.values());
	}
	
    /**
     * Merges all per-target lists into one list with one value per ID, including the null-key
     * entry of the targeted groups. The first value seen for an ID is kept, and HashMap iteration
     * decides which one is first. An empty map returns a new empty list.
     */
    public static List<CriteriaValue> flattenWildcardCriteriaValuesByTargetMap(
    		Map<IManageableComponent, List<CriteriaValue>> wildcardCriteriaValuesByTargetMap)
    {
        // CriteriaValue's by id, merging duplicates.
        Map<String, CriteriaValue> criteriaValuesByIdMap = 
            new HashMap<String, CriteriaValue>();

        if (wildcardCriteriaValuesByTargetMap.isEmpty())
        {
        	return new ArrayList<CriteriaValue>();
        }
        
        for (List<CriteriaValue> criteriaValuesForMe : wildcardCriteriaValuesByTargetMap.values())
		{
        	for (CriteriaValue criteriaValue : criteriaValuesForMe)
        	{
        		if (!criteriaValuesByIdMap.containsKey(criteriaValue.getId()))
        		{
        			criteriaValuesByIdMap.put(criteriaValue.getId(), criteriaValue);
        		}
        	}
		}
            
        return new ArrayList(criteriaValuesByIdMap.values());
    }
    
    /**
     * Concatenates the lists of all criteria configs in key iteration order without removing
     * duplicates; an empty map yields an empty list.
     */
    public static List<CriteriaValue> flattenCriteriaValuesByCriteriaConfigIdMap(
    		Map<String, List<CriteriaValue>> criteriaValuesByCriteriaConfigIdMap)
    {
    	List<CriteriaValue> criteriaValuesList =
    		new ArrayList<CriteriaValue>();
    	
    	if (!criteriaValuesByCriteriaConfigIdMap.isEmpty())
    	{
		    // View key set as the list of criteriaConfigId's, each with a list of CriteriaValue's
		    for (String criteriaConfigId : criteriaValuesByCriteriaConfigIdMap.keySet())
		    {
			    List<CriteriaValue> criteriaValuesForCriteriaConfigId =
			    	criteriaValuesByCriteriaConfigIdMap.get(criteriaConfigId);
			    criteriaValuesList.addAll(criteriaValuesForCriteriaConfigId);
		    }
    	}
    	
    	return criteriaValuesList;
    }

    /**
     * Builds each system's merged criteria values: its own values plus those of its parent groups,
     * one value per ID, the first kept. When INCLUDE_NONINHERITED_COMPLIANCE_CRITERIA is set, the
     * targeted groups are processed too, and all their values are merged under a single null key.
     * Example: system T with {c1} and parent G with {c1, c2} yields T: [c1, c2].
     */
    protected Map<IManageableComponent, List<CriteriaValue>> getWildcardCriteriaValuesByTargetMap(
									    ProxyTargetActivationContextDecorator context,
											ComplianceCheckAnalysis complianceCheckAnalysis , 
											Map<IManageableComponent, List<IManageableElement>> endpointToParentGroupsMapping,
											List<IManageableComponent> nonGroupTargets,
											List<IManageableElement> groupMes)
        throws UpdateServiceException
	{   
        Map<IManageableElement, List<CriteriaValue>> criteriaForMeMap = 
        	this.getCriteriaValuesByMeMap(context, complianceCheckAnalysis);
  
        // Create a mapping from non-group ME (endpoint) to CriteriaValues, merging duplicates.
        Map<IManageableComponent, Map<String, CriteriaValue>> criteriaMapByTarget =
            new HashMap<IManageableComponent, Map<String, CriteriaValue>>();
        
        // Superset
        List<IManageableElement> mesToProcess = new ArrayList<IManageableElement>();
        mesToProcess.addAll(nonGroupTargets);
        if (INCLUDE_NONINHERITED_COMPLIANCE_CRITERIA) {
        	mesToProcess.addAll(groupMes);
        }

        List<CriteriaValue> criteriaForMe = null;
		for (IManageableElement me : mesToProcess)
		{
		    boolean meIsGroup = (me instanceof IGroup);
		    // All groups share the null key, which HashMap allows.
		    // mapTargetsToAcqConfigsForCriteria and the second
		    // createCriteriaValueIdToMeListMapping skip that key, while
		    // flattenWildcardCriteriaValuesByTargetMap keeps its values.
		    IManageableComponent key = (meIsGroup) ? null : (IManageableComponent) me;
			criteriaForMe = criteriaForMeMap.get(me);
            
    		// Merge criteria values map - groups are collected under a null key
    		if (criteriaForMe != null && criteriaForMe.size() > 0)
            {
		        Map<String, CriteriaValue> criteriaMapForTarget =
		        	criteriaMapByTarget.get(key);
		        if (criteriaMapForTarget == null)
		        {
		        	criteriaMapForTarget = new HashMap<String, CriteriaValue>();
		        	criteriaMapByTarget.put(key, criteriaMapForTarget);
		        }
		        for (CriteriaValue criteriaValue : criteriaForMe)
		        {
		    	    if (!criteriaMapForTarget.containsKey(criteriaValue.getId()))
		            {
		        	    criteriaMapForTarget.put(criteriaValue.getId(), criteriaValue);
		            }
		        }
    	    }
    		
    		if (!meIsGroup)
    		{
    		    // Check parent groups for criteria of self
        		List<IManageableElement> parentMesOfNonGroupTarget = 
                    endpointToParentGroupsMapping.get(key);
    	    	// endpointToParentGroupsMapping is built by createChildMeToParentMeMapping from
    	    	// the same system list, with an entry for each system, so this list is present for
    	    	// every non-group key.
    	    	for (IManageableElement ancestorMe : parentMesOfNonGroupTarget)
    	    	{
    	    		criteriaForMe = criteriaForMeMap.get(ancestorMe);
    	    		// Merge criteria values map - use the target as the key to map
    	    		if (criteriaForMe != null && criteriaForMe.size() > 0)
    	            {
    			        Map<String, CriteriaValue> criteriaMapForTarget =
    			        	criteriaMapByTarget.get(key);
    			        if (criteriaMapForTarget == null)
    			        {
    			        	criteriaMapForTarget = new HashMap<String, CriteriaValue>();
    			        	criteriaMapByTarget.put(key, criteriaMapForTarget);
    			        }
    			        for (CriteriaValue criteriaValue : criteriaForMe)
    			        {
    			    	    if (!criteriaMapForTarget.containsKey(criteriaValue.getId()))
    			            {
    			        	    criteriaMapForTarget.put(criteriaValue.getId(), criteriaValue);
    			            }
    			        }
    	    		}
    	    	}
	    	}
  		}
		
		// Do the reverse -- create mapping of lists of criteria indexed by non-group target
		Map<IManageableComponent, List<CriteriaValue>> criteriaListByTarget =
            new HashMap<IManageableComponent, List<CriteriaValue>>();

		// Empty merged maps are dropped, so a system without any criteria has no entry in the
		// result.
		for (IManageableComponent key : criteriaMapByTarget.keySet())
		{
			Map<String, CriteriaValue> criteriaMapForTarget =
				criteriaMapByTarget.get(key);
			if (criteriaMapForTarget != null && criteriaMapForTarget.size() > 0)
			{
			    List<CriteriaValue> criteriaListForTarget = 
				    new ArrayList<CriteriaValue>(criteriaMapForTarget.values());
				criteriaListByTarget.put(key, criteriaListForTarget);
			}
		}
		
		return criteriaListByTarget;
	}
	
    /**
     * Maps each element of the compliance analysis, converted to its proxy, to the criteria values
     * of its dynamic update groups. If any of those values has a wildcarded criteria config ID,
     * the element gets every criteria value in the default server locale instead. If two originals
     * map to one proxy, the later one in iteration order wins.
     */
    protected Map<IManageableElement, List<CriteriaValue>> getCriteriaValuesByMeMap(
				IProxyTargetActivationContext context, ComplianceCheckAnalysis complianceCheckAnalysis)
		throws UpdateServiceException
    {
        Map<IManageableElement, List<CriteriaValue>> criteriaValuesByMeMap = 
            new HashMap<IManageableElement, List<CriteriaValue>>();
        
        UpdateAcquisitionService acquisitionSvc = 
            (UpdateAcquisitionService) MgrUpdatesServerBundleActivator.getDefault().getAcquisitionService();
	
        // get map of ManageableElements to ComplianceCheckData
        Map<IManageableElement, ComplianceCheckData> meCcdMap = 
        	complianceCheckAnalysis.getMeCcdMap();
        
        for (IManageableElement originalMe : meCcdMap.keySet())
        {
        	ComplianceCheckData ccd = meCcdMap.get(originalMe);
        	List<CriteriaValue> wildcardedCriteriaValuesList = 
        		getCriteriaValuesForCcd(context, ccd);

        	// If any criteria config ID is wildcarded, 
        	// then all criteria become a candidate
        	if (UpdateCriteriaUtility.listContainsWildcardedCriteriaConfigId(wildcardedCriteriaValuesList))
        	{
        	    wildcardedCriteriaValuesList = 
        	        acquisitionSvc.getAllCriteriaValues(UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
        	}
        	
        	// Map back to proxy.
        	IManageableElement proxyMe = context.getProxyTarget(originalMe);
        	
        	criteriaValuesByMeMap.put(proxyMe, wildcardedCriteriaValuesList);
        }
        
        return criteriaValuesByMeMap;
    }
    
	/**
	 * Collects, without duplicate IDs, the persisted criteria values of every dynamic update group
	 * in the compliance data. A group whose values fail to load is logged, its exception is stored
	 * on this run's task data, and the loop moves on. A group with no values is logged and
	 * skipped. The stored exception later fails the run in doUpdateAcquisition and
	 * executeActivation.
	 */
	public List<CriteriaValue> getCriteriaValuesForCcd(IActivationContext context, ComplianceCheckData ccd)
	{
	    final String METHOD = "getCriteriaValuesForCcd";
	    
		// ResourceId to CriteriaValue
		Map<String, CriteriaValue> criteriaValuesById = new HashMap<String, CriteriaValue>();
		
		List<IGroup> dynGroupsList = ccd.getDynamicUpdateGroupsList();
		for (IGroup group : dynGroupsList)
        {
			List<CriteriaValue> criteriaValuesList = null;
			try
			{
			    criteriaValuesList = CriteriaPersistenceUtility.loadGroupCriteriaValues(group.getGUID()); 
			}
			catch (UpdateServiceException e)
			{
			    String msg = "Got UpdateServiceException while loading CriteriaValue's for " +
			             "dynamic update group with id '" + group.getGUID() + "'. UpdateServiceException: ";
		        m_logger.logp(Level.SEVERE, CLASS, METHOD, msg + e.getMessage(), e);
		        
		        // Task data is found through the same activation ID key that executeActivation
		        // used, so the error attaches to the run in progress. Without an entry, the error
		        // is only logged.
		        String activationId = getJobActivationID(context.getJobActivation());
		        IAcquisitionTaskData taskData = m_taskDataObjects.get(activationId);
		        if (taskData != null)
		        {
		        	taskData.setException(e);
		        }
			}
            
            if (criteriaValuesList == null || criteriaValuesList.size() == 0) {
                String msg = "No CriteriaValue's retrieved for dynamic update group with id '" + group.getGUID() + "'";
                m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
                continue;
            }
            
            for (CriteriaValue criteriaValue : criteriaValuesList)
            {
		        if (!criteriaValuesById.containsKey(criteriaValue.getId()))
            	{
		    	    criteriaValuesById.put(criteriaValue.getId(), criteriaValue);
            	}
            }
        }
		
		Collection<CriteriaValue> criteriaValuesCol = criteriaValuesById.values();
		if (criteriaValuesCol != null && criteriaValuesCol.size() > 0) {
			return new ArrayList<CriteriaValue>(criteriaValuesCol);
		} else {
		    return new ArrayList<CriteriaValue>();
		}    
	}
    
    /**
     * For each system, collects the compliance updates of the system and of each of its parent
     * groups, keeping one update per resource ID. The analysis keys its update lists by original
     * element, so they are rekeyed to proxies first. Systems with no updates get no entry.
     * Example: system T with u1 and parent G with u1 and u2 yields T: [u1, u2].
     */
    protected static Map<IManageableComponent, List<UpdateReference>> getUpdatesByTargetMap(
										IProxyTargetActivationContext context,
									    ComplianceCheckAnalysis complianceCheckAnalysis, 
									    Map<IManageableComponent, List<IManageableElement>> endpointToParentGroupsMapping,
										List<IManageableComponent> nonGroupTargets)
		throws ResourceCachingException
	{   
    	Map<IManageableElement, List<UpdateReference>> updatesForOriginalMeMap = 
    		complianceCheckAnalysis.getUpdatesByMeMap(false, true, true, null);
    	
    	// Maps to proxy.
    	Map<IManageableElement, List<UpdateReference>> updatesForProxyMeMap = 
    	    new HashMap<IManageableElement, List<UpdateReference>>();
    	for (IManageableElement originalMe : updatesForOriginalMeMap.keySet())
    	{
    	    List<UpdateReference> updatesList = updatesForOriginalMeMap.get(originalMe);
    	    IManageableElement proxyMe = context.getProxyTarget(originalMe);
    	    updatesForProxyMeMap.put(proxyMe, updatesList);
    	}
    	
        // Create a mapping from non-group ME (endpoint) to UpdateReferences, merging duplicates.
        Map<IManageableComponent, Map<String, UpdateReference>> updatesMapByTarget =
            new HashMap<IManageableComponent, Map<String, UpdateReference>>();
        
        List<UpdateReference> updatesForMe = null;
		for (IManageableComponent nonGroupTarget : nonGroupTargets)
		{   
			updatesForMe = updatesForProxyMeMap.get(nonGroupTarget);
            
    		// Merge updates maps - use target as the key to map
    		if (updatesForMe != null && updatesForMe.size() > 0)
            {
		        Map<String, UpdateReference> updatesMapForTarget =
		        	updatesMapByTarget.get(nonGroupTarget);
		        if (updatesMapForTarget == null)
		        {
		        	updatesMapForTarget = new HashMap<String, UpdateReference>();
		        	updatesMapByTarget.put(nonGroupTarget, updatesMapForTarget);
		        }
		        for (UpdateReference updateForMe : updatesForMe)
		        {
		    	    // The first update seen for a resource ID is kept, and a later one with the
		    	    // same ID from a parent group is ignored.
		    	    if (!updatesMapForTarget.containsKey(updateForMe.getResourceId()))
		            {
		        	    updatesMapForTarget.put(updateForMe.getResourceId(), updateForMe);
		            }
		        }
    	    }
    		
		    // Check parent groups for updates of self
    		List<IManageableElement> parentMesOfNonGroupTarget = 
    			endpointToParentGroupsMapping.get(nonGroupTarget);
    		for (IManageableElement ancestorMe : parentMesOfNonGroupTarget)
    		{
    			updatesForMe = updatesForProxyMeMap.get(ancestorMe);
    		
        		// Merge updates maps - use target as the key to map
        		if (updatesForMe != null && updatesForMe.size() > 0)
                {
    		        Map<String, UpdateReference> updatesMapForTarget =
    		        	updatesMapByTarget.get(nonGroupTarget);
    		        if (updatesMapForTarget == null)
    		        {
    		        	updatesMapForTarget = new HashMap<String, UpdateReference>();
    		        	updatesMapByTarget.put(nonGroupTarget, updatesMapForTarget);
    		        }
    		        for (UpdateReference updateForMe : updatesForMe)
    		        {
    		    	    if (!updatesMapForTarget.containsKey(updateForMe.getResourceId()))
    		            {
    		        	    updatesMapForTarget.put(updateForMe.getResourceId(), updateForMe);
    		            }
    		        }
        	    }
        	}
		}
			
		// Do the reverse -- create mapping of lists of updates indexed by target
		Map<IManageableComponent, List<UpdateReference>> updatesListByTarget =
            new HashMap<IManageableComponent, List<UpdateReference>>();

		for (IManageableComponent nonGroupTarget : updatesMapByTarget.keySet())
		{
			Map<String, UpdateReference> updatesMapForTarget =
				updatesMapByTarget.get(nonGroupTarget);
			if (updatesMapForTarget != null && updatesMapForTarget.size() > 0)
			{
			    List<UpdateReference> updatesListForTarget = 
				    new ArrayList<UpdateReference>(updatesMapForTarget.values());
				updatesListByTarget.put(nonGroupTarget, updatesListForTarget);
			}
		}
		
		return updatesListByTarget;
	}

    /**
     * Registers each target/config pair on the listener, but only for configs the request already
     * carries in its provider list for the given query type. Type 2 reads the update providers and
     * type 0 the criteria providers; any other value reports UPDATECHECK_TASK_ERROR through
     * throwUSE. A config ID that cannot be found throws RuntimeException, which is not caught
     * here.
     */
    protected void addTargetToProviderConfigMappings(
    	IAcquisitionRequest request,
        IActivationContext context,
    	Writer cliOut,
    	UpdateCheckTaskListener updateCheckTaskListener,
    	Map<IManageableComponent, List<String>> targetToProviderConfigMapping,
    	int queryType)
    	throws UpdateServiceException
    {
        final String METHOD = "addTargetToProviderConfigMappings";
        
		for (IManageableComponent nonGroupTarget : targetToProviderConfigMapping.keySet())
		{   
		    final List<String> acqConfigIdsList = 
		        targetToProviderConfigMapping.get(nonGroupTarget);
			for (String acqConfigId : acqConfigIdsList)
            {
				final IAcquisitionProviderConfig acqConfig = 
					m_acquisitionSvc.getAcquisitionConfigByAcquisitionConfigId(acqConfigId);
				if (acqConfig == null)
				{
				    String msg = "Cannot find IAcquisitionProviderConfig with id '" + acqConfigId + "'"; 
				    RuntimeException e = new RuntimeException(msg);
				    m_logger.logp(Level.SEVERE, CLASS, METHOD, 
				                  "Assertion Failed. RuntimeException: " + e.getMessage(), e);
				    throw e;
				}
				
				boolean requestHasConfig = false;				
				List<AcquisitionProviderConfig> acqConfigsOnRequest = null;
				switch (queryType)
				{
				    case 2:
				        acqConfigsOnRequest = request.getProvidersForUpdates();
				        break;
				        
				    case 0:
				        acqConfigsOnRequest = request.getProvidersForCriteria();
				        break;
				    
				    case -1:
				    case 1:
				        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected queryType: " + queryType);
			            throwUSE(context, "UPDATECHECK_TASK_ERROR");
				        break;
				    
				    default:
				        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unkown queryType: " + queryType);
			            throwUSE(context, "UPDATECHECK_TASK_ERROR");
				        break;
				} 
				
				// Find configuration on request.
				if (acqConfigsOnRequest != null && acqConfigsOnRequest.size() > 0) {				
					for (AcquisitionProviderConfig rAcqConfig : acqConfigsOnRequest) {
				    	if (acqConfigId.equals(rAcqConfig.getId())) {
				    	    requestHasConfig = true;
				    	    break; 
				    	}
				    }
				}
				
				// Pairs whose config is not on the request are skipped with only a FINER log
				// record, so the listener tracks only providers present on the request.
				if (!requestHasConfig) {
				    if (m_logger.isLoggable(Level.FINER)) {
				        final String msg = "Cannot find IAcquisitionProviderConfig with id '" + acqConfigId + "' "+
				            "on the request. ";
				        m_logger.logp(Level.FINER, CLASS, METHOD, 
				                      msg + "Will not add listener for target.");
				    }        
				    continue;
				}
			    
			    updateCheckTaskListener.addTargetToProviderConfigMapping(nonGroupTarget, acqConfig);
            }
		}
    }
    /**
     * The text is resolved from TaskServiceResources with the class loader of the runtime class,
     * so a subclass supplies its own loader.
     */
    public String getDescription(Locale locale) {
        return UpdateStringFetcher.getString(
    		this.getClass().getClassLoader(), 
    		"LABEL_UPDATECHECK_TASKDESC",
    		TaskServiceResources.class.getName(),
    		locale);    	
    } 

    @Override
    public String getTitle(Locale locale) {
        return UpdateStringFetcher.getString(
    		this.getClass().getClassLoader(), 
    		"LABEL_UPDATECHECK_TASKNAME",
    		TaskServiceResources.class.getName(),
    		locale);    	
    }

    
    /**
     * Returns the smallest Severity value among the request's NEWSDD updates, starting from 4. So
     * 4 is returned when there is no request, no new update, or every update is at 4 or above.
     * Example: severities "3", "1" and "2" give 1. A new update whose resource instance cannot be
     * found throws UpdateServiceException ERROR_GET_SOFTWAREPATCH.
     */
    protected int getHighestSeverity(IAcquisitionRequest request, Writer cliOut) 
    	throws UpdateServiceException
    {   
        final String METHOD = "getHighestSeverity";
        
		int highestUpdateSeverity = 4;
		
		if (request == null) {
		    if (m_logger.isLoggable(Level.WARNING)) {
		        String msg = "Request is null. Setting highestUpdateSeverity to IManageableUpdate.ENUM_SEVERITY_NONE";
		        m_logger.logp(Level.WARNING, CLASS, METHOD, 
		            "Request is null. Setting highestUpdateSeverity to IManageableUpdate.ENUM_SEVERITY_NONE");            
		    }
		    return highestUpdateSeverity;
		}
	
		IAcquisitionRequestStatus requestStatus = request.getInspector().getRequestStatus();
		
		List<IAcquisitionUpdateStatus> newUpdateStatuses = 
			requestStatus.getFinalUpdateStatusList(IAcquisitionUpdateStatus.FinalUpdateStatus.NEWSDD);
		
		boolean newUpdatesFound = ((newUpdateStatuses != null) && (newUpdateStatuses.size() > 0));
	    if (m_logger.isLoggable(Level.FINE)) {
	        m_logger.logp(Level.FINE, CLASS, METHOD, "newUpdatesFound=" + newUpdatesFound);
	    }
	    
	    if (newUpdateStatuses != null) {
		    ResourceInstance resourceInstance = null;
			
		    for (IAcquisitionUpdateStatus updateStatus : newUpdateStatuses)
			{
			    String updateId = updateStatus.getUpdateId();
		        String providerType = updateStatus.getProviderType();
		        
			    // Obtain the ResourceInstance of the update.
			    resourceInstance = m_updateUtils.getSoftwarePatch(updateId, providerType);
			    if (resourceInstance == null) {
                    UpdateServiceException toss = new UpdateServiceException(
    		                "com.ibm.usmi.services.updates.mri.UpdateServiceResources",
    		                MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(), 
    		                "ERROR_GET_SOFTWAREPATCH", 
    		                updateId, providerType);
                    String msg = 	
		                "Failed to retrieve ResourceInstance for updateID '" + updateId + 
		                "' and providerType '" + providerType + "'";
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, toss);      				                  
			 	    throw toss;
			    }
                if (m_logger.isLoggable(Level.FINE)) {
    	            String msg = 
    	                "Successfully retrieved ResourceInstance for updateID '" + updateId + 
    	                "' and providerType '" + providerType + "'";
    	            m_logger.logp(Level.FINE, CLASS, METHOD, msg);
                }
			
			    // The Severity property must hold an integer string, and a smaller number replaces
			    // the current result.
			    String stringSeverity = resourceInstance.getProperty("Severity").getValue();
    			int intSeverity = Integer.valueOf(stringSeverity).intValue();
			    if (intSeverity < highestUpdateSeverity) {
	                highestUpdateSeverity = intSeverity;
			    }
                if (m_logger.isLoggable(Level.FINE)) {
                    final String msg = "intSeverity=" + intSeverity + " " + 
                                       "highestUpdateSeverity=" + highestUpdateSeverity;   
                    m_logger.logp(Level.FINE, CLASS, METHOD, msg);      				                  
                }
            }
        }
        	
        return highestUpdateSeverity;
    }
    
    /**
     * Used when criteria came from a job property. For each endpoint, it queries that endpoint's
     * own criteria values and maps each value ID present on the request to the endpoint, without
     * duplicate endpoints. A failed query clears the returned flag and skips only that endpoint,
     * whose criteria then map to no endpoint.
     */
    protected boolean createCriteriaValueIdToMeListMapping(
                          AcquisitionRequest request, 
                          Writer cliOut, 
                          List<IManageableComponent> endpoints, 
                          Map<String, List<IManageableComponent>> criteriaValueToMeMapping) 
    {
    	final String METHOD = "createCriteriaValueIdToMeListMapping";

        boolean success = true;
        Map<String, CriteriaValue> requestCriteriaValuesByIdMap = 
            new HashMap<String, CriteriaValue>();
        
        // Build map of CriteriaValue's from request by id.
        List<AcquisitionProviderConfig> acqConfigs = request.getProvidersForCriteria(); 
        for (AcquisitionProviderConfig acqConfig : acqConfigs)
        {
            List<CriteriaValue> criteriaValues = request.getQueryCriteria(acqConfig);
            for (CriteriaValue criteriaValue : criteriaValues)
            {
                // Values with the same ID overwrite each other here; only the presence of an ID on
                // the request is used below.
                requestCriteriaValuesByIdMap.put(criteriaValue.getId(), criteriaValue);
            }
        }
        
        for (IManageableComponent endpoint : endpoints)
        {
            // Get criteria values for the endpoint.
        	List<IManageableComponent> endpointList = Arrays.asList(new IManageableComponent[] { endpoint });
        	List<CriteriaValue> criteriaValues = null;
        	try
        	{
        	    criteriaValues = 
	                m_acquisitionSvc.getCriteriaValues(endpointList, UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
        	}
        	catch (UpdateServiceException e)
        	{
        	    String msg = "An error occurred while creating the 'CriteriaValue to endpoint' mapping. " +
        	                 "A provider may not receive a complete mapping.";
        	    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
        		success = false;
        		continue;
        	}
            
            if (m_logger.isLoggable(Level.WARNING) && criteriaValues.isEmpty()) {
                String msg = "Found an endpoint that is not associated with any " +
            		"CriteriaValues on the request. The endpoint will not be included " +
            		"in criteriaValueToMeMapping. endpoint.oid=" + endpoint.getObjectID();
                m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
            }
            
            for (CriteriaValue criteriaValue : criteriaValues)
            {
                final String criteriaValueId = criteriaValue.getId();
                final CriteriaValue requestCriteriaValue = 
                    requestCriteriaValuesByIdMap.get(criteriaValueId);
                // Values not on the request are ignored, so the mapping covers only the IDs the
                // providers were given.
                if (requestCriteriaValue == null) continue; 
                
                List<IManageableComponent> endpointsForCriteriaValueList = 
                    criteriaValueToMeMapping.get(criteriaValueId);
                if (endpointsForCriteriaValueList == null)
                {
                    endpointsForCriteriaValueList = new ArrayList<IManageableComponent>();
                    criteriaValueToMeMapping.put(criteriaValueId, endpointsForCriteriaValueList);
                }
                if (!endpointsForCriteriaValueList.contains(endpoint)) {
                    endpointsForCriteriaValueList.add(endpoint);
                }
            }
        }
        
        return success;
    }
        
    /**
     * Used when criteria came from the compliance analysis. Each system's wildcard criteria are
     * expanded against the available values, and the resulting value IDs that are on the request
     * are mapped to that system. The null group key is skipped, and the method always returns
     * true.
     */
    protected boolean createCriteriaValueIdToMeListMapping(
		AcquisitionRequest request, 
		Writer cliOut, 
		Map<String, List<IManageableComponent>> criteriaValueToMeMapping, 
		Map<String, List<CriteriaValue>> availableCriteriaValuesByCriteriaConfigIdMap,
		Map<IManageableComponent, List<CriteriaValue>> wildcardCriteriaValuesByTargetMap) 
    {
        boolean success = true;
        Map<String, CriteriaValue> requestCriteriaValuesByIdMap = 
            new HashMap<String, CriteriaValue>();
        
        // Build map of CriteriaValue's from request by id.
        List<AcquisitionProviderConfig> acqConfigs = request.getProvidersForCriteria(); 
        for (AcquisitionProviderConfig acqConfig : acqConfigs)
        {
            List<CriteriaValue> criteriaValues = request.getQueryCriteria(acqConfig);
            for (CriteriaValue criteriaValue : criteriaValues)
            {
                requestCriteriaValuesByIdMap.put(criteriaValue.getId(), criteriaValue);
            }
        }
        
    	List<CriteriaValue> wildcardCriteriaValues;
    	List<CriteriaValue> expandedCriteriaValues;
    	
        for (IManageableComponent endpoint : wildcardCriteriaValuesByTargetMap.keySet())
        {
        	if (endpoint == null) continue;
        	
        	wildcardCriteriaValues = 
        		wildcardCriteriaValuesByTargetMap.get(endpoint);
			expandedCriteriaValues =
				UpdateCriteriaUtility.resolveWildCardCriteria(
					availableCriteriaValuesByCriteriaConfigIdMap, wildcardCriteriaValues);
        	
            for (CriteriaValue criteriaValue : expandedCriteriaValues)
            {
                final String criteriaValueId = criteriaValue.getId();
                final CriteriaValue requestCriteriaValue = 
                    requestCriteriaValuesByIdMap.get(criteriaValueId);
                if (requestCriteriaValue == null) continue; 
                
                List<IManageableComponent> endpointsForCriteriaValueList = 
                    criteriaValueToMeMapping.get(criteriaValueId);
                if (endpointsForCriteriaValueList == null)
                {
                    endpointsForCriteriaValueList = new ArrayList<IManageableComponent>();
                    criteriaValueToMeMapping.put(criteriaValueId, endpointsForCriteriaValueList);
                }
                if (!endpointsForCriteriaValueList.contains(endpoint)) {
                    endpointsForCriteriaValueList.add(endpoint);
                }
            }
        }
        
        return success;
    }
    
	/**
	 * Keeps elements whose resource type the metadata service reports as ComputerSystem or
	 * OperatingSystem, in input order, and logs and drops any other type. An empty input gives an
	 * empty list.
	 */
	public List<IManageableElement> getFilteredNonGroupTargetMEs(List<IManageableElement> meList)
	{
        final String METHOD = "getFilteredNonGroupTargetMEs";
        
		ResourceMetaDataService metadataService = 
        	MgrUpdatesServerBundleActivator.getDefault().getMetadataService();
		
		List<IManageableElement> nonGroupTargetMEs = new ArrayList();
		String name;
		String resourceType;
		
		for (IManageableElement me : meList)
		{
			name = UpdateServicesUtilities.getElementNameString(me);
			resourceType = me.getResourceType();
		
            if (metadataService.isResourceType(resourceType, "ComputerSystem"))
            {
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, CLASS, METHOD,
                        "Found IManageableElement with resourceType=ComputerSystem. Name=" + name);
                }
        
                nonGroupTargetMEs.add(me);
                continue;
		    }

		    if (metadataService.isResourceType(resourceType, "OperatingSystem"))
            {
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, CLASS, METHOD,
                        "Found IManageableElement with resourceType=OperatingSystem. Name=" + name);
                }
		    	
                nonGroupTargetMEs.add(me);
                continue;
		    }
		    
            
		    if (m_logger.isLoggable(Level.WARNING)) {
                m_logger.logp(Level.WARNING, CLASS, METHOD,
                    "Found IManageableElement with unsupported " +
                    "resourceType=" + resourceType + ". Name=" + name);                    
		    }
		}
		
		return nonGroupTargetMEs;
	}
}
