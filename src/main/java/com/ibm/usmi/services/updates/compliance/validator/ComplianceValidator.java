package com.ibm.usmi.services.updates.compliance.validator;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.compliance.ComplianceStatus;
import com.ibm.usmi.services.compliance.util.DefaultComplianceUtilities;
import com.ibm.usmi.services.compliance.util.IComplianceUtilities;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.UpdateReference;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources;
import com.ibm.usmi.services.updates.compliance.util.ComplianceCheckAnalysis;
import com.ibm.usmi.services.updates.compliance.util.ComplianceCheckData;
import com.ibm.usmi.services.updates.compliance.util.ComplianceIssueUtil;
import com.ibm.usmi.services.updates.compliance.util.IUpdateComplianceUtilities;
import com.ibm.usmi.services.updates.compliance.util.IssueableUpdate;
import com.ibm.usmi.services.updates.compliance.util.UpdateComplianceMRI;
import com.ibm.usmi.services.updates.compliance.util.UpdateComplianceUtils;
import com.ibm.usmi.services.updates.tasks.ITaskUtilities;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.GroupUtils;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IGroupUtilities;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class contains methods to validate compliance policies against a system.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2013 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class ComplianceValidator implements IComplianceValidator
{
    /**
     * Logs under the package name, so one logger level setting covers every class in this package.
     */
    private static final Logger m_logger = Logger.getLogger(ComplianceValidator.
            class.getPackage().getName());
    
    private static final String CLASS = ComplianceValidator.class.getName();
    
    /**
     * Shared by every instance, because compliance data for a system and DSE is shared data.
     */
    private static final Object LOCK = new Object();
    
    /**
     * Used to run in an automated test -- don't do real compliance checking, but just fire off a listener trigger.
     */
    protected static boolean UNIT_TEST = false;

    // Listeners registered with this validator, with their notification masks
	private final Map <IComplianceCheckStatusListener, Integer> m_listeners = new HashMap<IComplianceCheckStatusListener, Integer>();

	/**
	 * Set once by cancel and only read between MEPs, so the MEP already in progress finishes.
	 */
	private volatile boolean m_cancelled = false;
	
	private IGroupUtilities m_groupUtils = null;
	private IRcsUtilities m_rcsUtils = null;
	private IEndpointUtilities m_endpointUtils = null;
	private IUpdateUtils m_updateUtils = null;
	private ITaskUtilities m_taskUtils = null;
	private IUpdateComplianceUtilities m_updateComplianceUtils = null;
	private IComplianceUtilities m_complianceUtilities = null;	

	/**
	 * Constructor creating the default utilities.
	 */
	public ComplianceValidator(){
	    // The rcs and group utilities are created first because the endpoint, update, task and
	    // compliance utilities are built on top of them.
	    m_groupUtils = new GroupUtils();
	    m_rcsUtils = new RcsUtils();
	    m_endpointUtils = new DefaultEndpointUtilities(m_rcsUtils, m_groupUtils);
        m_updateUtils = new UpdateUtils(m_rcsUtils, m_endpointUtils, m_groupUtils);
        m_taskUtils = new TaskUtils(m_endpointUtils, m_groupUtils);
        m_updateComplianceUtils = new UpdateComplianceUtils(m_rcsUtils);
        m_complianceUtilities = new DefaultComplianceUtilities();
	}

	/**
	 * Constructor taking the utilities to use.
	 */
	protected ComplianceValidator(IRcsUtilities rcsUtils, IEndpointUtilities endpointUtils, 
	        IUpdateUtils updateUtils, IUpdateComplianceUtilities updateComplianceUtils, 
	        IGroupUtilities groupUtils, ITaskUtilities taskUtils, 
	        IComplianceUtilities complianceUtilities){
	    // The caller supplies every collaborator; this class does not check them for null.
	    m_rcsUtils = rcsUtils;
	    m_endpointUtils = endpointUtils;
	    m_updateUtils = updateUtils;
	    m_updateComplianceUtils = updateComplianceUtils;
	    m_groupUtils = groupUtils;
	    m_taskUtils = taskUtils;
	    m_complianceUtilities = complianceUtilities;
	}

	/**
     * Runs the compliance policies for each of the endpoints trying to find compliance issues.
     * If the validator has a cancelled status set to true then it stops processing.
	 * An exception is thrown if there are failures in processing any of the mep's.
	 * Caches all groups used in this validation cycle for use later in creating 
	 * group installation recommendations.
	 * @param meps The MEPs to be processed.
	 * @throws UpdateServiceException
	 */
	@Override
	public void checkCompliance( List<IManageableComponent> meps ) throws UpdateServiceException{
	    String METHOD = "checkCompliance";
	    if (m_logger.isLoggable(Level.FINEST))
            m_logger.logp(Level.FINEST, CLASS, METHOD, "CC - Entry into Validator");
	    
	    UpdateServiceException exception = null;
	    
	    // Create a cache of all groups used in this validation cycle 
        // for use later in creating group installation recommendations
	    Map<IGroup, Set<UpdateReference>> groupCache = 
	        new HashMap<IGroup, Set<UpdateReference>>();
	    
	    for(IManageableComponent mep : meps)
		{
	        // Check to see if we've been cancelled or not...
	        if (isCancelled())
	        {
	            notifyComplianceCheckCancellation(mep);
	            continue;
	        }

	        String systemName = UpdateServicesUtilities.getDisplayName(mep);
	        if (m_logger.isLoggable(Level.FINER))
	            m_logger.logp(Level.FINER, CLASS, METHOD, 
	                "CC - Processing {0}: {1}", 
	                new String[] {mep.getResourceType(), systemName});

	        try
            {
	            // Set only when policies exist; this decides whether the summary table is written
	            // for this MEP.
	            boolean isUpdateComplianceSummaryTable = false;

	            // Starts as COMPLIANT, so a system with no applicable DSEs reports compliant.
	            ComplianceStatus mepDisposition = ComplianceStatus.COMPLIANT;
	            ComplianceCheckAnalysis cca = null;
	            
	            // Holds a failure from the compliance analysis so the summary table is left
	            // unchanged for this MEP.
	            UpdateServiceException savedException = null;
	            
              if (m_logger.isLoggable(Level.FINE))
                  m_logger.logp(Level.FINE, CLASS, METHOD, 
                      "CC - Checking system '" + systemName +
                      "' for compliance policies...");
          
              // Create list of MEPs to check for compliance policies. This list will
              // include the endpoint and all parent groups.
              List<IGroup> parentGroups = m_groupUtils.
                  getImmediateMonitoredParentGroups(mep, true);
              if (!parentGroups.isEmpty() && m_logger.isLoggable(Level.FINEST))
              {
                  m_logger.logp(Level.FINEST, CLASS, METHOD, 
                      "Found the following parent groups for {0}: {1}", 
                      new String[] {mep.getResourceType(), 
                      UpdateServicesUtilities.getDisplayName(mep)});
                  for (IGroup group:parentGroups)
                      m_logger.logp(Level.FINEST, CLASS, METHOD, 
                          "Group: \"{0}\", MemberType: {1}", 
                          new String[] {group.getName(), group.getMemberType()});
              }
              List<IManageableElement> allTargets = new ArrayList<IManageableElement>();
              allTargets.add(mep);
              allTargets.addAll(parentGroups);
              
              // The list holds the endpoint first and then its monitored parent groups, so
              // policies on either one are found.
              cca = m_updateComplianceUtils.getComplianceCheckAnalysis(
                  allTargets, false, groupCache);
              Map<IManageableElement, List<ComplianceCheckData>> dseCcdMap = 
                  cca.getDseCcdMap();
              // With no policies the old results are removed and the summary flag stays false.
              // Listeners are still told the check completed with COMPLIANT.
              if (dseCcdMap.isEmpty())
              {
                  // no policies to evaluate
                  // clean up old data
                  clearComplianceResults(mep, systemName);
              }
              else
              {
                  // have policies to evaluate 
                  // so definitely want to update compliance summary table
                  isUpdateComplianceSummaryTable = true;   
                  
                  // If the endpoint is locked or endpoint has no inventory collected, 
                  // then we can't check compliance. 
	              boolean lockedOrNoInventory = isLockedOrNoInventory(mep,systemName);
                  // Check that the compliance prerequisites are satisfied.
	              boolean prerequisites = isPrerequisiteSatisfied(mep,systemName);
	              // A locked endpoint, one without inventory, or one whose prerequisite property
	              // is "false" gets UNKNOWN, which is still written to the summary table.
	              if (lockedOrNoInventory || !prerequisites)
                  {
                      // Not able to do compliance checking.
	                  if (m_logger.isLoggable(Level.FINE))
	                      m_logger.logp(Level.FINE, CLASS, METHOD, 
	                          "CC - System '" + systemName + "' is locked or doesn't " +
	                          "have inventory collected. " +
	                          "Will receive default ComplianceStatus of 'UNKNOWN'");
                      mepDisposition = ComplianceStatus.UNKNOWN;
                  }
                  else
                  {
                    	// Do the compliance analysis for each DSE of the applicable
                    	// policies and update the database.
                		try
                		{
                		    mepDisposition = checkComplianceMep(mep, dseCcdMap);
                		}
                		catch (ResourceCachingException rce)
                		{
                		    FfdcLogger.logp(rce, this, CLASS, METHOD, 262, 
                		        new Object[] {"CC - Compliance check failure for system", mep.toString()});
                		    m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                		        "CC - Compliance check failure for " + mep.getResourceType() + ": " + systemName, 
                		        rce);
                		    savedException = new UpdateServiceException(UpdateComplianceResources.class.getName(),
                        		    getClass().getClassLoader(), "EXC_RESOURCE_CACHING", rce, 
                 		            systemName, rce.getMessage());
                		}
                		catch (ResourceCollectionException rcolle)
                		{
                		    FfdcLogger.logp(rcolle, this, CLASS, METHOD, 279,
                		        new Object[] { "CC - Compliance check failure for system", mep.toString()});
                		    m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                		        "CC - Compliance check failure for " + mep.getResourceType() + ": " + systemName, 
                		        rcolle);
                		    savedException = new UpdateServiceException(UpdateComplianceResources.class.getName(),
                        		    getClass().getClassLoader(), "EXC_RESOURCE_COLLECTION", rcolle, 
                 		            systemName, rcolle.getMessage());
                		}
                  }
              }

              // If we're able to update the Summary table, do so...
              if (savedException == null)
              {
                  if (m_logger.isLoggable(Level.INFO))
                      m_logger.logp(Level.INFO, CLASS, METHOD, 
                          "CC - Checking to see if ComplianceSummaryTable needs to be updated for {0}: {1}...", 
                          new String[] {mep.getResourceType(), systemName});

                  if (isUpdateComplianceSummaryTable) {
                        if (m_logger.isLoggable(Level.INFO))
                            m_logger.logp(Level.INFO, CLASS, METHOD, 
                                "CC - Updating ComplianceSummaryTable for {0}: {1}...", 
                               new String[] {mep.getResourceType(), systemName});
                        // Only runs when the analysis raised no exception.
                        updateComplianceSummaryTable(mep, systemName, mepDisposition);
                  } else {
                        if (m_logger.isLoggable(Level.INFO))
                            m_logger.logp(Level.INFO, CLASS, METHOD, 
                                "CC - Skipping update of ComplianceSummaryTable for {0}: {1}...", 
                               new String[] {mep.getResourceType(), systemName});
                  }

                  // Notify any listeners that the compliance check has completed.
                  notifyComplianceCheckComplete(mep, cca, mepDisposition);  
              }
              else
              {
                  if (m_logger.isLoggable(Level.INFO))
                      m_logger.logp(Level.INFO, CLASS, METHOD, 
                          "CC - Previous error occurred for {0}: {1}. " +
                          "ComplianceSummaryTable will not be updated.", 
                          new String[] {mep.getResourceType(), systemName});
                  
                  // This is thrown inside the surrounding try, so the catch below rewraps it as an
                  // EXC_GENERIC exception and reports it to the exception listeners; the
                  // resource-caching or collection message key is kept only as the cause.
                  throw savedException;
              }
            }
            catch (Exception e)
            {
                FfdcLogger.logp(e, this, CLASS, METHOD, 364,
                    new Object[] { "CC - Compliance check failure for system", mep.toString()});
                m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                    "CC - Compliance check failure for " + mep.getResourceType() + ": " + systemName, 
                   e);
                UpdateServiceException use = new UpdateServiceException(UpdateComplianceResources.class.getName(),
                    getClass().getClassLoader(), "EXC_GENERIC", e, 
                    e.getLocalizedMessage());
                // Only the first failure is kept and thrown after the loop; later MEPs are still
                // processed, and each failure is sent to listeners as it happens.
                if (exception == null)
                {
                    exception = use;
                }
                notifyComplianceCheckException(mep, use);
            }
		}

		// Thrown only after every MEP has been processed or reported as cancelled.
		if(exception!=null)
		{
			m_logger.throwing(CLASS, METHOD, exception);
			throw exception;
		}
		
		if (m_logger.isLoggable(Level.FINEST))
            m_logger.logp(Level.FINEST, CLASS, METHOD, "CC - Exit from Validator");

	}

	/**
	 * Check whether the endpoint is locked or does not have inventory collected. If this
	 * is the case, compliance checking is not possible and these conditions should
	 * be logged.
	 * 
	 * @param endpoint The endpoint to check 
	 * @param endpointName The display name of the endpoint
	 * @return True if the endpoint is locked or does not have inventory collected.
	 */
    protected boolean isLockedOrNoInventory(IManageableComponent endpoint, 
        String endpointName)
    {
        String METHOD = "isLockedOrNoInventory";

        m_logger.entering(CLASS, METHOD, endpointName);
        
        // First check to see if the endpoint is locked
        // If it is, compliance checking is not possible.
        if (!m_endpointUtils.isUnlocked(endpoint))
        {
            if (m_logger.isLoggable(Level.INFO))
                m_logger.logp(Level.INFO, CLASS, METHOD, 
                    "CC - Endpoint '" + endpointName + "' is " +
                    "locked. Will not be able to process compliance policies " +
                    "until the system is unlocked and has inventory collected.");
            m_logger.exiting(CLASS, METHOD, true);
            return true;
        }
        
        // If it's not locked then check whether it has inventory collected
        if (!m_taskUtils.hasInventory(endpoint))
        {
            if (m_logger.isLoggable(Level.INFO))
                m_logger.logp(Level.INFO, CLASS, METHOD, 
                    "CC - Endpoint '" + endpointName + "' does not have " +
                    "inventory collected. Will not be able to process compliance policies " +
                    "until the system has inventory collected.");
            m_logger.exiting(CLASS, METHOD, true);
            return true;
        }
        
        m_logger.exiting(CLASS, METHOD, false);
        return false;
    }
    
    /**
     * Checks the compliance prerequisite status property of the computer system
     * of the endpoint. The prerequisite is considered satisfied unless the
     * property is explicitly set to false.
     * @param endpoint The endpoint to check
     * @param endpointName The display name of the endpoint
     * @return False only if the prerequisite status is false; otherwise, true
     */
    protected boolean isPrerequisiteSatisfied(IManageableComponent endpoint, 
        String endpointName)
    {
        String METHOD = "isPrerequisiteSatisfied";
        m_logger.entering(CLASS, METHOD, endpointName);
        // Defaults to true, so a missing computer system, a missing property or any exception
        // counts as satisfied. Only a value equal to "false", in any letter case, blocks the
        // check.
        boolean result = true;
        try{
	        IManageableComponent cs = m_endpointUtils.getComputerSystemForTarget(endpoint);
	        if (cs != null){
	            // The property name is matched exactly as written here.
	            Property complicancePrerequisite = cs.getProperty("ComplicancePrerequisiteStatus", Locale.getDefault());
	            if (complicancePrerequisite != null)
	            result = !(complicancePrerequisite.getValue().equalsIgnoreCase(Boolean.FALSE.toString()));
	            else m_logger.logp(Level.INFO, CLASS, METHOD, "Can not get property COMPLIANCE_PREREQUISITE for : " + endpointName);
	        }
	        else 
	            m_logger.logp(Level.WARNING, CLASS, METHOD, "Can not get computer system for target: " + endpointName);
        }catch (Exception e)
        {
        	m_logger.logp(Level.WARNING, CLASS, METHOD, "Get an exception when check property from endpoint: " + endpointName, e);
        }
        m_logger.exiting(CLASS, METHOD, result);
        return result;
    }

    /**
	 * This method removes old compliance results from 
	 * the database associated with this system as well as
	 * the Compliance Summary Table entry for the system
	 * 
	 * @param mep The {@link IManageableComponent} System
	 * @param systemName IManageableComponent display name
	 * @throws UpdateServiceException
	 */
	protected void clearComplianceResults(IManageableComponent mep, String systemName) throws UpdateServiceException
	{
	    String METHOD = "clearComplianceResults";
	    m_logger.entering(CLASS, METHOD, systemName);
	    
        // Remove all compliance residue
        if (m_logger.isLoggable(Level.FINE))
            m_logger.logp(Level.FINE, CLASS, METHOD, 
                "CC - Removing ComplianceResult's...");
        // This runs outside the try, so its failures propagate at once and the summary entry is
        // not touched.
        m_updateComplianceUtils.removeResultsForSystem(mep);
        if (m_logger.isLoggable(Level.FINE))
            m_logger.logp(Level.FINE, CLASS, METHOD, 
                "CC - Removed ComplianceResult.");
        
        // The removal failure is kept so the trace line below still runs before it is thrown.
        UpdateServiceException savedException = null;
        try
        {
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD, 
                    "CC - Removing ComplianceSummaryEntry...");
            // A count of zero means there was no summary entry to remove; it is not treated as an
            // error.
            if (m_complianceUtilities.removeComplianceSummaryEntry(mep)>0)
            {
                if (m_logger.isLoggable(Level.FINE))
                    m_logger.logp(Level.FINE, CLASS, METHOD, 
                        "CC - Removed Summary Table entry for {0}: {1}", 
                        new String[] {mep.getResourceType(), systemName});
            }
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD, 
                    "CC - Removed ComplianceSummaryEntry.");
        }
        catch (ResourceCachingException rce)
        {
            FfdcLogger.logp(rce, this, CLASS, METHOD, 230, 
                new Object[] {"CC - Removing Summary Table failure for system", mep.toString()});
            m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                "CC - Removing Summary Table failure for system: " +
                mep.getObjectID() + " (" + mep.getResourceType() + ")", 
                rce);
            savedException = new UpdateServiceException(UpdateComplianceResources.class.getName(), 
                getClass().getClassLoader(), "SUMMARY_UPDATE_ERROR", rce, systemName, rce.getMessage());
        }
	    
        if (m_logger.isLoggable(Level.FINE))
            m_logger.logp(Level.FINE, CLASS, METHOD, 
                "CC - DSE Map is empty for {0}: {1}", 
                new String[] {mep.getResourceType(), systemName});

        // The summary-entry failure is logged first and then rethrown here, after the log line.
        if (savedException!=null)
            throw savedException;
        
	    m_logger.exiting(CLASS, METHOD, systemName);
	}

	/**
	 * This method updates the compliance summary table with a 
	 * specified compliance status
	 * 
	 * @param mep The {@link IManageableComponent} System
	 * @param systemName IManageableComponent display name
	 * @param mepDisposition {@link ComplianceStatus}
	 * @throws UpdateServiceException
	 */
	protected void updateComplianceSummaryTable(IManageableComponent mep, String systemName,
	        ComplianceStatus mepDisposition) throws UpdateServiceException
	{
	    String METHOD = "updateComplianceSummaryTable";
	    m_logger.entering(CLASS, METHOD, systemName);

    	// Returns before the exit trace, so test runs never touch the summary table.
    	if (UNIT_TEST)
    	{
    		// Just for testing, return quickly
    		return;
    	}

	    // Both cache exceptions are converted to one SUMMARY_UPDATE_ERROR and thrown after
	    // logging.
	    UpdateServiceException savedException = null;
	    try 
	    {
	        // The check time written to the summary is the moment of this call.
	        m_complianceUtilities.updateComplianceSummaryTable(mep, mepDisposition, new Date());
	        if (m_logger.isLoggable(Level.INFO))
	            m_logger.logp(Level.INFO, CLASS, METHOD, 
	                "CC - Finished Summary table update for {0}: {1}", 
	                new String[] {mep.getResourceType(), systemName});
	    }
	    catch (ResourceCachingException rce) 
	    {
	        FfdcLogger.logp(rce, this, CLASS, METHOD, 315,
	            new Object[] {
	            "CC - Caught Exception Updating the Compliance Summary Table for system", 
	            mep.toString(), mepDisposition});
	        m_logger.logp(Level.SEVERE, CLASS, METHOD, 
	            "CC - Caught Exception Updating the Compliance Summary Table for " + 
	            mep.getResourceType() + ": " + systemName, 
	            rce);
	        savedException = new UpdateServiceException(UpdateComplianceResources.class.getName(), 
	            getClass().getClassLoader(), "SUMMARY_UPDATE_ERROR", rce, 
	            UpdateServicesUtilities.getDisplayName(mep), rce.getMessage());
	    }
	    catch (ResourceCollectionException rcolle) 
	    {
	        FfdcLogger.logp(rcolle, this, CLASS, METHOD, 334,
	            new Object[] { 
	                "CC - Caught Exception Updating the Compliance Summary Table for",
	               mep.toString(), mepDisposition});
	        m_logger.logp(Level.SEVERE, CLASS, METHOD, 
	            "CC - Caught Exception Updating the Compliance Summary Table for " + 
	            mep.getResourceType() + ": " + systemName, 
	            rcolle);
            savedException = new UpdateServiceException(UpdateComplianceResources.class.getName(), 
                getClass().getClassLoader(), "SUMMARY_UPDATE_ERROR", rcolle, 
                UpdateServicesUtilities.getDisplayName(mep), rcolle.getMessage());
	    }
	    if (savedException != null)
	        throw savedException;
	    
	    m_logger.exiting(CLASS, METHOD, systemName);
	}
	
	/**
	 * This method performs compliance check for MEP. 
	 * 
	 * @param mep The system to check
	 * @param dseCcdMap The compliance check data of the DSEs, per endpoint or parent group
	 * @return The most severe compliance status found
	 * @throws ResourceCachingException
	 * @throws ResourceCollectionException
	 * @throws UpdateServiceException
	 */
	private ComplianceStatus checkComplianceMep(IManageableComponent mep,
	        Map<IManageableElement, List<ComplianceCheckData>> dseCcdMap)
			throws ResourceCachingException, ResourceCollectionException, UpdateServiceException
	{
        String METHOD = "checkComplianceMep";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD, UpdateServicesUtilities.getDisplayName(mep));

		// Test mode never reads the DSE map and always reports COMPLIANT.
		if (UNIT_TEST)
		{
			// Just for testing, return quickly
			return ComplianceStatus.COMPLIANT;
		}

		ComplianceStatus mostSevereStatus = ComplianceStatus.COMPLIANT;

		Set<IManageableElement> keys = dseCcdMap.keySet();
		
	    // Each key is the endpoint or one of its parent groups, and each value is the list of DSEs
	    // that apply to it.
	    for (IManageableElement listMe : keys) {

            if (m_logger.isLoggable(Level.FINEST))
                m_logger.logp(Level.FINEST, CLASS, METHOD, 
                    "CC - Processing {0}: {1}", 
                    new String[] {listMe.getResourceType(), listMe.getGUID()});
            
            // One ComplianceIssueUtil is shared by all DSEs under the same endpoint or group key.
            ComplianceIssueUtil ciu = new ComplianceIssueUtil();
	        // Iterate over the list of DSEs (dseCcdList) related to this
	        // endpoint (or one of its groups) and check for compliance
            List<ComplianceCheckData> dseCcdList = dseCcdMap.get(listMe);

            for (ComplianceCheckData dseCcd : dseCcdList)
	        {
                if (m_logger.isLoggable(Level.FINEST))
                {
                    ResourceInstance dseRi = dseCcd.getDseRi();
                    m_logger.logp(Level.FINEST, CLASS, METHOD, 
                        "CC - Processing dseCCD for DSE: {0}", 
                        (dseRi != null) ? dseRi.getResourceId() : "null");
                }
    	        // Each DSE commits its own collection, so if a later DSE throws, the changes from
    	        // earlier DSEs stay committed.
    	        ComplianceStatus dseDisposition = processComplianceForDSE(
                    ciu, mep, dseCcd);

    	        // If the compliance status of this DSE is the worst (most severe) so far,
    	        // remember it
    	        if (dseDisposition.getValue() < mostSevereStatus.getValue())
    	        {
    	            mostSevereStatus = dseDisposition;
    	            if (m_logger.isLoggable(Level.FINE))
            	        m_logger.logp(Level.FINE, CLASS, METHOD, 
                            "CC - The highest severity DSE processed. " +
                            "DSE=" + dseCcd.getDseRi().getResourceName() +
                            ", complianceStatus=" + mostSevereStatus.toString());
    	        }
	        }
	    }
	    
        m_logger.exiting(CLASS, METHOD, mostSevereStatus);
        return mostSevereStatus;
	}

	/**
	 * Registers a status listener with the validator.
	 * 
	 * @param listener
	 * @param notificationType 
	 */
	@Override
	public void registerStatusListener( IComplianceCheckStatusListener listener, int notificationType )
	{
		// Registering the same listener again replaces its mask.
		m_listeners.put(listener, notificationType);
	}

	/**
	 * Gets the issueable updates of a DSE: the static updates if the DSE has
	 * any, otherwise the dynamic ones.
	 * 
	 * @param dseCcd
	 * @param ciu
	 * @param mep 
	 * @param dseRi
	 * @param isOneOfCase 
	 * @return The issueable updates by key, or null if there are none to check
	 * @throws UpdateServiceException 
	 * @throws ResourceCachingException 
	 */
	private Map<String, IssueableUpdate> getIssueableUpdatesFromCCD(
	        ComplianceCheckData dseCcd, ComplianceIssueUtil ciu, IManageableComponent mep, 
	        ResourceInstance dseRi, boolean isOneOfCase) 
	        throws UpdateServiceException, ResourceCachingException 
	{
	    String METHOD = "getIssueableUpdatesFromCCD";
	    
	    Map<String, IssueableUpdate> issueableUpdates = null;
	    // Static updates take precedence; the dynamic ones are only looked at when the DSE has no
	    // static updates.
	    if(dseCcd.hasUpdates())
	    {
            List<UpdateReference> staticUpdates = dseCcd.getUpdates(false,true,true);
            // The static set is checked with the argument 1 and the dynamic set with 0.
            issueableUpdates = ciu.getIssueableUpdates(mep, staticUpdates, 1, isOneOfCase);        
	        if (m_logger.isLoggable(Level.FINE))
	            m_logger.logp(Level.FINE, CLASS, METHOD, 
	                "CC - DSE {0} for {1} {2} has {3} static issueable updates.", 
	                new String[] {dseRi.getResourceId(), mep.getResourceType(), 
	                mep.getGUID(), String.valueOf(issueableUpdates.size())});
	    }
	    else
	    {
	        List<UpdateReference> dynamicUpdates = dseCcd.getUpdates(true, false, false);
	        if (!dynamicUpdates.isEmpty())
	        {
	            issueableUpdates = ciu.getIssueableUpdates(mep, dynamicUpdates,0, isOneOfCase); 
		        if (m_logger.isLoggable(Level.FINE))
		            m_logger.logp(Level.FINE, CLASS, METHOD, 
		                "CC - DSE {0} for {1} {2} has {3} dynamic issueable updates.", 
		                new String[] {dseRi.getResourceId(), mep.getResourceType(), 
		                mep.getGUID(), String.valueOf(issueableUpdates.size())});
	        }
	    }
        
        // Null when there are no static updates and the dynamic list is empty; the caller treats
        // null the same as an empty map.
        return issueableUpdates;
	}
	
	/**
	 * Checks the compliance of the system against one DSE and commits the
	 * resulting compliance data.
	 * 
	 * @param ciu
	 * @param mep
	 * @param dseCcd
	 * @return The highest severity found for the DSE
	 * @throws ResourceCachingException
	 * @throws ResourceCollectionException
	 * @throws UpdateServiceException
	 */
	private ComplianceStatus processComplianceForDSE(ComplianceIssueUtil ciu,
	        IManageableComponent mep, ComplianceCheckData dseCcd) throws ResourceCachingException,
			ResourceCollectionException, UpdateServiceException
	{
        String METHOD = "processComplianceForDSE";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD, UpdateServicesUtilities.getDisplayName(mep));

		ResourceInstance dseRi = dseCcd.getDseRi();
		Property dseInstallationState = dseRi.getProperty("SoftwareInstallationState");
		if (m_logger.isLoggable(Level.FINE))
		    m_logger.logp(Level.FINE, CLASS, METHOD, 
		        "CC - Processing DSE {0} and {1} {2} with SoftwareInstallationState: {3}",
		        new String[] {dseRi.getResourceId(), mep.getResourceType(), 
		            mep.getGUID(), dseInstallationState.getValue()});

		// Starts at COMPLIANT; it changes only when an issueable update carries a higher severity.
		ComplianceStatus highestSeverity = ComplianceStatus.COMPLIANT;
		
        // The static lock serializes the read, build and commit of compliance data across every
        // validator instance, so two checks cannot both find and replace the same old result.
        // getCleanResult takes the same lock again, which is allowed because Java monitors are
        // reentrant.
        synchronized (LOCK)
        {
        
    		ResourceCollection collection = new ResourceCollection();
    
    		// Get the ResourceInstance of this system
            ResourceInstance endpoint = m_rcsUtils.getResource(mep);
            
    		// The old result and its issues are marked for deletion in this collection before the
    		// install state is checked. If the default branch below returns UNKNOWN, the
    		// collection is never committed, so stored data for this DSE stays as it was.
    		ResourceInstance result = getCleanResult(dseRi, endpoint, collection);
    
    		// whether this is a one-of-group policy
    		boolean isOneOfCase = false;		
    		
    		// The property value must be an Integer; 0 and 4 take the all-of path, 2 takes the
    		// one-of-group path, and any other code skips the DSE with UNKNOWN.
    		int dseBaselInstallStateCode = ((Integer)dseInstallationState.getValueObject()).intValue();
    		
    		switch (dseBaselInstallStateCode)
    		{
    		    case 0:
    		    case 4:
                    break;
    		    case 2:
    				isOneOfCase = true;
    				break;
    			default:
    			    if (m_logger.isLoggable(Level.WARNING))
    	                m_logger.logp(Level.WARNING, CLASS, METHOD, 
    	                    "CC - Unknown SoftwareInstallationState, skipping DSE: " + dseRi.getResourceId());
    			    // Returns while still holding the lock; the synchronized block releases it on
    			    // exit.
    			    return ComplianceStatus.UNKNOWN;
    		}
    		
    		// Get issueable updates from the CCD...
    		Map<String, IssueableUpdate> iUpdates = getIssueableUpdatesFromCCD(dseCcd, ciu, mep, dseRi, isOneOfCase);

    		if ((iUpdates != null) && !(iUpdates.isEmpty()))
    		{
        		// A one-of-group DSE must resolve to exactly one issueable update. The
        		// RuntimeException passes through checkComplianceMep and is caught by the generic
        		// handler in checkCompliance.
        		if (isOneOfCase && (iUpdates.size() != 1))
        		    throw new RuntimeException("Internal program error: for One-of-Group case there must be 0:1 issueable updates");
   
        		// All issue lookups and links for this DSE use the endpoint's reference.
        		ResourceReference sysRef = endpoint.getResourceReference();
        		
        		// Process each of the issueable Updates
    			for (String updateGuid : iUpdates.keySet())
    			{
    			    IssueableUpdate issueableUpdate = iUpdates.get(updateGuid);
    			    UpdateReference update = issueableUpdate.getUpdate();
                    if (m_logger.isLoggable(Level.FINE))
                        m_logger.logp(Level.FINE, CLASS, METHOD, 
                            "CC - Processing issueable Update: " + 
                            update.getUpdateId() + "...");
                    ComplianceStatus issuableSeverity = m_updateComplianceUtils.
                        getComplianceSeverityForUpdateSeverity(
                            issueableUpdate.getHighestSeverity());
                    // Calculate and keep track of the highest severity for this result
                    if (m_updateUtils.getHighestSeverity(
                        highestSeverity.getValue(), issuableSeverity.getValue()) != 
                            highestSeverity.getValue())
                    {
                        highestSeverity = issuableSeverity;
                    }

                    // An issue already stored for this system and update is reused rather than
                    // duplicated. Old issues marked deleted by getCleanResult are treated as
                    // absent here, so they are recreated under the new result.
                    if (!doesIssueAlreadyExist(sysRef, update, collection))
                    {
                        createComplianceData(collection, dseRi, 
                            endpoint, update, result, issuableSeverity, isOneOfCase);
                    }
                    else
                    {
                        if (m_logger.isLoggable(Level.FINE))
                            m_logger.logp(Level.FINE, CLASS, METHOD,
                                "Found existing issue for {0} with GUID ''{1}'' and update ''{2}''; " +
                                "not recreating issue.",
                                new Object[] 
                                      { 
                                      sysRef.getResourceType(), 
                                      sysRef.getResourceId(), 
                                      update.getUpdateId()
                                      });
                    }
                }
    			// Only reached when there are issueable updates. Otherwise the result keeps the
    			// COMPLIANT status set by getCleanResult.
    			setResultStatus(result, highestSeverity);
    		}
    		else
    		{
                if (m_logger.isLoggable(Level.FINE))
                    m_logger.logp(Level.FINE, CLASS, METHOD, 
                        "CC - DSE {0} with {1} {2} has no issueable updates associated with it.", 
                        new String[] {dseRi.getResourceId(), mep.getResourceType(), mep.getGUID()});
    		}

            if (m_logger.isLoggable(Level.FINEST))
                m_logger.logp(Level.FINEST, CLASS, METHOD, 
                    "CC - Collection: " + collection);
            // Commit the collection
    		collection.setAllOrNothing(true);
            MgrUpdatesServerBundleActivator.getDefault().getCachingService().updateResourceCollection(collection);
    
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD, 
                    "CC - DSE {0} and {1} ''{2}'' compliance changes committed.", 
                    new String[] {dseRi.getResourceId(), mep.getResourceType(), 
                    UpdateServicesUtilities.getDisplayName(mep)});
        }
        m_logger.exiting(CLASS, METHOD, highestSeverity);
		return highestSeverity;
	}
	
	/**
	 * Checks to see if a compliance issue currently exists for the 
	 * specified system/update combination in the database
	 * 
	 * @param sysRef
	 * @param update
	 * @param collection
	 * @return True, if a compliance issue was found; otherwise, false
	 * @throws ResourceCachingException 
	 */
	private boolean doesIssueAlreadyExist(ResourceReference sysRef, UpdateReference update, 
	    ResourceCollection collection) throws ResourceCachingException
	{
	    final String METHOD = "doesIssueAlreadyExist";
	    if (m_logger.isLoggable(Level.FINER))
	        m_logger.entering(CLASS, METHOD, new Object[] {sysRef, update.getUpdateId(), collection.getTargetId()});
	    
	    boolean result = false;
	    // The lookup is keyed on the system reference and the update's patch reference.
	    List<ResourceReference> existingIssues = m_updateComplianceUtils.getComplianceIssues(sysRef,
	        update.getPatchReference());
	    // Exactly one stored issue counts as existing unless this collection already marks it
	    // deleted. Two or more only log a warning and return false, so a new issue is created
	    // beside them.
	    if (!existingIssues.isEmpty())
	    {
	        // First, make a quick check to make sure that we only have one issue for this update/system
	        if (existingIssues.size() > 1)
	            m_logger.logp(Level.WARNING, CLASS, METHOD,
    	            "Found {0} existing ComplianceIssue resources for {1} with GUID ''{2}'' and update ''{3}''.",
    	            new Object[] { existingIssues.size(), sysRef.getResourceType(), sysRef.getResourceId(), update.getUpdateId()});
	        else
	        {
	            // also make sure that this issue hasn't been deleted in the current collection
	            ResourceInstance resFromCollection = getResourceFromCollection(collection, existingIssues.get(0));
	            // Null means the collection does not touch the stored issue, so it still exists.
	            if ((resFromCollection == null) || resFromCollection.getExistence())
	                result = true;
	        }
	    }
	    m_logger.exiting(CLASS, METHOD, result);
	    return result;
	}

	/**
	 * Looks up the resource in the collection.
	 * 
	 * @param collection
	 * @param resource
	 * @return The resource instance in the collection, or null if it isn't there
	 */
	private ResourceInstance getResourceFromCollection(ResourceCollection collection, ResourceReference resource)
	{
	    final String METHOD = "getResourceFromCollection";
	    if (m_logger.isLoggable(Level.FINER))
	        m_logger.entering(CLASS, METHOD, new Object[] { collection.getTargetId(), resource });
	    ResourceInstance resFromCollection = null;
	    // Null when the collection has no list for this resource type, which counts as not found.
	    ResourceList resourceList = collection.getResourceList(resource.getResourceType());
	    if (resourceList != null)
	        resFromCollection = resourceList.getResourceInstance(resource.getResourceId());
	    if (m_logger.isLoggable(Level.FINER))
	        m_logger.exiting(CLASS, METHOD, (resFromCollection != null) ? resFromCollection.getResourceReference() : null);
	    return resFromCollection;
	}

	/**
	 *  Creates a set of compliance data resources for the MEP
	 *  
	 *  These resources can be best thought of as a tree with the ComplianceResult as the root,
	 *  with the MEP (computer system or group) and the DSE hanging off of it.  Each ComplianceIssue
	 *  exposed by the result is based on an update, and each SoftwareInstallRecommendation is a
	 *  recommended solution to that issue to get back to compliance.
	 *  
	 *  This function does not set the compliance analysis for the system
	 *  as a whole.  That is done later when the summary table is updated.
	 * @param collection The collection to add the data to
	 * @param dseRi The DSE
	 * @param mep The System to have the data set up for it.
	 * @param update 
	 * @param result 
	 * @param highSev Severity of the issue.
	 * @param isOneOfCase Whether the DSE is a one-of-group policy
	 * @throws ResourceCollectionException 
	 * @throws ResourceCachingException 
	 * @throws UpdateServiceException
	 */
    private void createComplianceData(ResourceCollection collection, ResourceInstance dseRi,
            ResourceInstance mep, UpdateReference update, ResourceInstance result,
            ComplianceStatus highSev, boolean isOneOfCase) throws ResourceCollectionException,
            ResourceCachingException, UpdateServiceException
    {
        final String METHOD = "createComplianceData";
        if (m_logger.isLoggable(Level.FINEST))
            m_logger.logp(Level.FINEST, CLASS, METHOD, "CC - Entry into createComplianceData");
        

	    //					   **** Create the compliance issue ****
   
        /*
         * A ComplianceIssue has 
         *     Name
         *     Severity
         *     Instruction (text for display)
         */
		String issueName = new String("Issue_For_" + update.getResourceId());
       
		ResourceInstance issue = new ResourceInstance(issueName, null, "ComplianceIssue");
		issue.setProperty(new Property("Name", issueName, 1));
		issue.setProperty(new Property("Severity", 
		        Integer.valueOf(highSev.getValue()), 
		        10));
		
		String updateOrGroupName = null;
		String instructions = null;

		// create a string to be used as the instruction...
		if (isOneOfCase)
		{
		     instructions = "LABEL_ISSUE_ONEOF";
		    
    		// This is a Do-any-one-of case, so the Instruction is built from a related Group
    		List<ResourceReference> groups = 
    		    m_rcsUtils.getResourceReferenceList(dseRi.getResourceId(), 
    		        dseRi.getResourceType(), "configuredUsing", "Group");
    		
    		// A one-of-group DSE must be configured by exactly one group. None or several stop
    		// this DSE with an exception, before anything is added to the collection.
    		if (groups != null && groups.size() == 1)
    		{
    		    ResourceReference group = groups.get(0);
    		    updateOrGroupName = group.getResourceName();
    		}
    		else
    		{
    		    m_logger.logp(Level.SEVERE, CLASS, METHOD, 
    		        "CC - None or multiple related group(s) to One-Of-Group update: " + 
    		        update.getResourceId());
    		    
    		    throw new UpdateServiceException(
    		        UpdateComplianceResources.class.getName(), 
    		        UpdateComplianceResources.class.getClassLoader(), 
    		        "EXC_MULTIPLE_GROUPS_DSE", dseRi.getResourceName());
    		}
		}
		else
		{
		    instructions = "LABEL_ISSUE_ALLOF";
	        // This is a Do-all-of case, so the Instruction is built from the update name
	        updateOrGroupName = update.getResourceName();
		}
		// The instruction is stored as label key, '|', then a name. For example, an all-of issue
		// for update "FixA" gets "LABEL_ISSUE_ALLOF|FixA"; a one-of-group issue uses the related
		// group's name instead.
		issue.setProperty(new Property("Instructions", instructions + '|' + updateOrGroupName));
		
		collection.addResourceInstance(issue.getResourceType(), issue);

		// The update's patch resource is added so the basedOn link has its target in the
		// collection.
		ResourceInstance updateRI = new ResourceInstance(update.getPatchReference());
		collection.addResourceInstance(updateRI.getResourceType(), updateRI);

       
		// Links the result to the issue it exposes. Together with basedOn, the issue can be traced
		// from the result to the update.
		RelationshipInstance issueRel = new RelationshipInstance(null, "exposes");
		issueRel.setSourceReference(result);
		issueRel.setTargetReference(issue);
		collection.addRelationshipInstance(issueRel.getRelationshipType(), issueRel);

		issueRel = new RelationshipInstance(null, "basedOn");
		issueRel.setSourceReference(issue);
		issueRel.setTargetReference(updateRI);
		collection.addRelationshipInstance(issueRel.getRelationshipType(), issueRel);
       
		//			   *** Create the Recommendation object ****
       
		// A Software Installation Recommendation 
		//    has description(name) and date added
       
		String recommendationName = new String("Recommendation_For_" + issueName);
       
		ResourceInstance rec = new ResourceInstance(recommendationName, null, "SoftwareInstallRecommendation");

		rec.setProperty(new Property("SoftwareName", update.getResourceName()));

		// if possible, relate the Recommendation resource to the update install task
		ITaskService taskService = MgrUpdatesServerBundleActivator.getDefault().getTaskService();
		ITask task = taskService.getByTaskID("UpdateInstallTask");
		// The link to the install task is added only when the task and its cached resource are
		// both found; otherwise the recommendation is saved without it.
		if(task != null){
		    
		    ResourceInstance taskRI = MgrUpdatesServerBundleActivator.getDefault().getCachingService().getResource(new ResourceReference(null, task.getGUID(), task.getResourceType()) );
		    if(taskRI != null){
		        collection.addResourceInstance(taskRI.getResourceType(), taskRI);
		        RelationshipInstance cr_basedOn_td = new RelationshipInstance(null, "basedOn");
		        cr_basedOn_td.setSourceReference(rec);
		        cr_basedOn_td.setTargetReference(taskRI);
		        collection.addRelationshipInstance(cr_basedOn_td.getRelationshipType(), cr_basedOn_td);
		    }
		    
		}
		
		rec.setProperty(new Property("Name", recommendationName));
		rec.setProperty(new Property("RecommendationTime", new Date()));
		// The description is the update name in both branches; only the instruction label differs.
		if (isOneOfCase)
		{
		    instructions = "LABEL_RECOMMENDATON_ONEOF";
		    updateOrGroupName = update.getResourceName();
		}
		else
		{
		    instructions = "LABEL_RECOMMENDATON_ALLOF";			    
		    updateOrGroupName = update.getResourceName();
		}
		rec.setProperty(new Property("Description", updateOrGroupName));
		rec.setProperty(new Property("Instructions", instructions));
		collection.addResourceInstance(rec.getResourceType(), rec);
		// The recommendation points at the endpoint directly, not at the result.
		RelationshipInstance recRel = new RelationshipInstance(null, "appliesTo");
		recRel.setSourceReference(rec);
		recRel.setTargetReference(mep);
		collection.addRelationshipInstance(recRel.getRelationshipType(), recRel);
       
		// create a relationship between the issue and the recommendation
		issueRel = new RelationshipInstance(null, "resolvesFrom");

		issueRel.setSourceReference(issue);
		issueRel.setTargetReference(rec);
		collection.addRelationshipInstance(issueRel.getRelationshipType(), issueRel);

		if (m_logger.isLoggable(Level.INFO))
            m_logger.logp(Level.INFO, CLASS, METHOD, 
                "\nIssue:\t" + UpdateComplianceMRI.getIssueInformation(issue, 
                    UpdateServicesConstants.DEFAULT_SERVER_LOCALE) + "\nRecommendation:\t" + 
                UpdateComplianceMRI.getRecommendationInstructions(rec, UpdateServicesConstants.DEFAULT_SERVER_LOCALE) +
                "\n");
        if (m_logger.isLoggable(Level.FINEST))
            m_logger.logp(Level.FINEST, CLASS, METHOD, "CC - Exit from createComplianceData");

	}

    /**
	 * This functions sets up a <class>ResourceCollection</class> comprising
	 * the <class>ComplianceResult</class> that ties an endpoint and a 
	 * <class>DesiredStateElement</class> together.  If a result that 
	 * matches the passed <class>DesiredStateElement</class> and system already 
	 * exists within the database then that object is also retrieved and 
	 * marked for deletion along with all its previous issues.
	 * 
     * @param dseRi The DSE to relate the result to
     * @param mep The system the result applies to
     * @param collection The collection to add the result to
     * @return The new result
     * @throws ResourceCollectionException 
     * @throws ResourceCachingException 
     * @throws UpdateServiceException
	 */
	private ResourceInstance getCleanResult(ResourceInstance dseRi, ResourceInstance mep, 
	    ResourceCollection collection) throws ResourceCollectionException, ResourceCachingException, 
	    UpdateServiceException
	{
		final String METHOD = "getCleanResult";
		
		if (m_logger.isLoggable(Level.FINE))
            m_logger.logp(Level.FINE, CLASS, METHOD, 
                "CC - Cleaning the Result for DSE {0} and {1}: {2}", 
                new String[] {dseRi.getResourceId(), mep.getResourceType(), mep.getResourceId()});

        ResourceInstance result = null;
        
        synchronized (LOCK)
        {
            // May throw when several results match; then no result is built and the DSE is not
            // committed.
            ResourceInstance oldResult = getRelatedResult(dseRi, mep);
            if (oldResult != null)
            {
                if (m_logger.isLoggable(Level.FINE))
                    m_logger.logp(Level.FINE, CLASS, METHOD, 
                        "CC - Found existing result for DSE {0} and {1}: {2}", 
                        new String[] {dseRi.getResourceId(), mep.getResourceType(), mep.getResourceId()});
                // Marking the old result deleted and then adding it is how the commit removes it.
                oldResult.setExistence(false);
                collection.addResourceInstance(oldResult.getResourceType(), oldResult);
    
                // clean up old children
                for (ResourceReference issue : m_rcsUtils.getResourceReferenceList(
                        oldResult.getResourceId(), oldResult.getResourceType(), 
                        "exposes", "ComplianceIssue"))
                {
                    issue.setExistence(false);
                    // Only the old issues reached through exposes are marked deleted here; their
                    // recommendations and other links are not added to this collection.
                    collection.addResourceInstance("ComplianceIssue", new ResourceInstance(issue));
                }
                
            }
            else
            {
                if (m_logger.isLoggable(Level.INFO))
                    m_logger.logp(Level.INFO, CLASS, METHOD, 
                        "CC - Result not found for DSE {0} and {1}: {2}", 
                        new String[] {dseRi.getResourceId(), mep.getResourceType(), mep.getResourceId()});            
            }
            // For example, an endpoint with ID "42" and a DSE named "Base" give the result name
            // "42_Base".
            String resultName = new String(mep.getResourceId() + '_' + dseRi.getResourceName());		 
    		result = new ResourceInstance(resultName, null, "ComplianceResult");
    		
            // Create the result and seed it with the targets
            result.setProperty(new Property("DseTypeDisplayName", "CResult_for_" + 
                dseRi.getResourceName() + "_and_mep_" + mep.getResourceId(), 1));
    		result.setProperty(new Property("Name", resultName, 1));
    		result.setProperty(new Property("DesiredStateElementTypeName", 
                    "com.ibm.tivoli.tpm.compliance.model.desiredstate.SoftwareDesiredStateElement", 
                    1));
    		// Store a Date object so the property will be set to the correct units
    		result.setProperty(new Property("CheckTime", new Date()));
    		
    
    		// Set the baseline state of this endpoint/mep relative to this DSE to compliant.
    		setResultStatus(result, ComplianceStatus.COMPLIANT);

    		collection.addResourceInstance(result.getResourceType(), result);
    		
    		// The endpoint and DSE are added to the collection so the appliesTo and resolvesFrom
    		// links from the result have both ends present.
    		collection.addResourceInstance(mep.getResourceType(), mep);
    		RelationshipInstance mepRel = new RelationshipInstance(null, "appliesTo");
    		mepRel.setSourceReference(result);
    		mepRel.setTargetReference(mep);
    		collection.addRelationshipInstance(mepRel.getRelationshipType(), mepRel);
    
    		collection.addResourceInstance(dseRi.getResourceType(), dseRi);
    		RelationshipInstance dseRel = new RelationshipInstance(null, "resolvesFrom");
    		dseRel.setSourceReference(result);
    		dseRel.setTargetReference(dseRi);
    		collection.addRelationshipInstance(dseRel.getRelationshipType(), dseRel);
    		
            if (m_logger.isLoggable(Level.FINEST))
                m_logger.logp(Level.FINEST, CLASS, METHOD, 
                    "CC - Result collection: " + collection);
        }
        
        return result;
	}

	/**
	 * This methods returns the <class>ResourceInstance</class> of the result
	 * that holds the compliance results for this system. We should never get
	 * more than one for a system/DSE combination. If we have more than one, bail out,
	 * because we can't ever safely select "one" of them (since we have no way to compare
	 * them and remove all the duplicates) 
	 * 
     * @param dse <class>DesiredStateElement</class> to which to relate the result
     * @param system the system that the result applies to
	 * @return <class>ResourceInstance </class> of the result, or null
	 * @throws ResourceCachingException 
	 * @throws UpdateServiceException if more than one result was found
	 */
	private ResourceInstance getRelatedResult(ResourceInstance dse, ResourceInstance system) throws ResourceCachingException, UpdateServiceException
	{
		final String METHOD = "getRelatedResult";
		
		ResourceInstance[] resultInstances = null;
		
		// Build the filter to try to find the result
		ResourceListCriteria criteria = new ResourceListCriteria();
		ResourceFilter complianceResult = new ResourceFilter("ComplianceResult");
					
		RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
		RelationshipFilter results_to_systems = new RelationshipFilter("appliesTo");
		// Matches only results linked by appliesTo to this exact system.
		results_to_systems.setTargetResourceFilter(new ResourceFilter(system.getResourceId(), system.getResourceType()));
		clause.addRelationshipFilter(results_to_systems);
		
		RelationshipFilter results_to_dse = new RelationshipFilter("resolvesFrom");           
		// The DSE side matches on the fixed type "SoftwarePatchDesiredStateElement", not on the
		// type of the passed DSE, and the INTERSECTION clause requires both the appliesTo and
		// resolvesFrom links.
		results_to_dse.setTargetResourceFilter(new ResourceFilter(dse.getResourceId(), "SoftwarePatchDesiredStateElement"));
		clause.addRelationshipFilter(results_to_dse);
		complianceResult.addRelationshipFilterClause(clause);
		criteria.addResourceFilter(complianceResult);
        
		resultInstances = 
		    MgrUpdatesServerBundleActivator.getDefault().getCachingService().getResources(criteria);
		
		// Zero matches means a first check for this system and DSE; more than one stops processing
		// of this DSE with an exception, because no single result can be chosen.
		if (resultInstances.length == 0)
		{
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD, 
                    "CC - Found no matching ComplianceResult for DSE {0} and {1}: {2}", 
                    new String[] {dse.getResourceId(), system.getResourceType(), system.getResourceId()});
            return null;
		}
		else if (resultInstances.length > 1)
		{
            m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                "CC - Got multiple ComplianceResult matches for DSE {0} and {1} {2}. " +
                "Giving up.",
                new String[] {dse.getResourceId(), system.getResourceType(), system.getResourceId()});
			String msg = "CC - Results:\n";
			for (int i = 0; i < resultInstances.length; i++)
			    msg += "[" + i + "] " + resultInstances[i].toString() + "\n";
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
		    // Thrown after the matching results are written to the log and to FFDC.
		    UpdateServiceException ex = new UpdateServiceException("ERROR_MULTIPLE_RESOURCES_FOUND");
            FfdcLogger.logp(ex, this, CLASS, METHOD, 1145,
		        new Object[] {"CC - Got multiple ComplianceResult matches for DSE and system.", 
		            dse.toString(), system.toString(), msg});
            throw ex;
		}
		else
		{
	        return resultInstances[0];
		}
	}
	
	/**
	 * Sets the status of the result.  The result is marked compliant if the
	 * status is compliant; for any other status it is marked not compliant.
	 * 
     * @param result <class>ResourceInstance</class> to set the status for
     * @param status <class>ComplianceStatus</class> to set it to
     * @throws ResourceCollectionException 
	 */
	private void setResultStatus(ResourceInstance result, ComplianceStatus status) 
        throws ResourceCollectionException 
    {
        // Any status other than COMPLIANT, including UNKNOWN, marks the result not compliant.
        if (ComplianceStatus.COMPLIANT.equals(status))
        {
			result.setProperty(new Property("Compliant", Boolean.valueOf(true)));
        }
        else
        {
			result.setProperty(new Property("Compliant", Boolean.valueOf(false)));
        }
    }
	
	/**
     * Notify the validation complete listener.
     * 
     * @param target The target that was validated
     * @param checkAnalysis The compliance check analysis for the target
     * @param status The compliance status of the target
     */
    private void notifyComplianceCheckComplete(IManageableComponent target, 
        ComplianceCheckAnalysis checkAnalysis, ComplianceStatus status) 
    {
		// Mask bit 1 selects completion events. For example, a listener registered with 17 gets
		// completion and exception events, and one registered with 0x111 also gets cancellations.
		int notifyCheckComplete = 1;

		Iterator<IComplianceCheckStatusListener> listenerIt = m_listeners.keySet().iterator();
		while(listenerIt.hasNext())
		{
			IComplianceCheckStatusListener listener = listenerIt.next();
			Integer notifyOn = m_listeners.get(listener);
			if((notifyOn & notifyCheckComplete) == notifyCheckComplete)
			{
				listener.notifyTargetValidationComplete(target, checkAnalysis, status);
			}
		}
	}
	
	/**
	 * Notify the validation exception listeners that an exception has occurred.
	 * 
	 * @param target The target that was validated.
	 * @param use The exception that was thrown.
	 */
	private void notifyComplianceCheckException(IManageableComponent target, UpdateServiceException use)
	{
		// Mask bit 16 selects exception events.
		int notifyCheckComplete = 16;
		
		Iterator<IComplianceCheckStatusListener> listenerIt = m_listeners.keySet().iterator();
		while(listenerIt.hasNext())
		{
			IComplianceCheckStatusListener listener = listenerIt.next();
			Integer notifyOn = m_listeners.get(listener);
			if((notifyOn & notifyCheckComplete) == notifyCheckComplete)
			{
				listener.notifyTargetValidationException(target, use);
			}
		}
	}

	private void notifyComplianceCheckCancellation(IManageableComponent target)
	{
		Iterator<IComplianceCheckStatusListener> listenerIt = m_listeners.keySet().iterator();
		while(listenerIt.hasNext())
		{
			IComplianceCheckStatusListener listener = listenerIt.next();
			Integer notifyOn = m_listeners.get(listener);
			// Mask bit 0x100 selects cancellation events.
			if((notifyOn & 0x100) == 0x100)
			{
				listener.notifyTargetValidationCancelled(target);
			}			
		}
	}
	
	/**
	 * Set the cancelled status on this validator.  This is used to ask
	 * the validator to stop processing validation requests.
	 */
	@Override
	public void cancel()
	{
		// Only stops MEPs that have not started yet; it does not interrupt the one being
		// processed.
		m_cancelled = true;
	}
	
	public boolean isCancelled()
	{
		return m_cancelled;
	}

}
