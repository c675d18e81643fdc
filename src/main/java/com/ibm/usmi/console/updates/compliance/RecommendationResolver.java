/*
 * Ties one install recommendation to the system it targets, the compliance issue behind it and the
 * update that resolves that issue. It also keeps a ResolutionBean holding their IDs plus a task
 * ID. When built from live objects, it derives the missing parts through
 * UpdateComplianceIssueCriteriaUtil and fills the bean from their IDs. When built from a bean, it
 * looks the system and update up by OID in the manageable-element service and fetches the issue
 * and recommendation from the resource caching service. It rejects the bean if any of those
 * lookups yields null.
 */
package com.ibm.usmi.console.updates.compliance;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company.\n\n\n")
public class RecommendationResolver
{
	static final String copyright        = "(C) Copyright Example Company 2006, 2010."; 

	private Logger m_logger = UpdateConsolePlugin.getLogger(); 
	
	private ResourceInstance m_recommendation = null;
	private ResourceInstance m_issue = null;
	private IManageableUpdate m_update = null;
	private IManageableComponent m_system = null;
	
	
	private ResolutionBean m_resolutionBean = null;
	/**
	 * Set when the object is created, before any constructor body runs, so getSystemByOID and
	 * getUpdateByOID can already use it during construction.
	 */
	private IManageableElementService meSvc = MgrUpdatesConsoleBundleActivator.getServices().getManageableElementService();
	
	/**
	 * Create a recommendation resolver, deriving the system and issue from the recommendation
	 */
	public RecommendationResolver(
			ResourceInstance recommendation,
			String taskID)
	throws ResourceCachingException
	{
		// The system and issue are read from the recommendation itself, and the four-argument
		// constructor then derives the update from that issue.
		this(UpdateComplianceIssueCriteriaUtil.getSystem(recommendation), 
			 UpdateComplianceIssueCriteriaUtil.getIssue(recommendation),
			 recommendation,
			 taskID);
	}
	
    /**
     * Create a recommendation resolver from the bean used to reconnect the info
     * @param resolutionBean
     * @throws ResourceCachingException
     */
	public RecommendationResolver(ResolutionBean resolutionBean) throws ResourceCachingException, IllegalArgumentException
	{	     
	    // The caching service resolves the issue and recommendation by their stored IDs and
	    // resource type names, while the system and update come from the manageable-element
	    // service.
	    ResourceCachingService rcs = MgrUpdatesConsoleBundleActivator.getDefault().getCachingService();
	    m_system = getSystemByOID(resolutionBean.getSystemOID()); 
	    m_update = getUpdateByOID(resolutionBean.getUpdateOID());
	    m_issue = rcs.getResource(new ResourceReference(null, resolutionBean.getIssueID(), "ComplianceIssue"));
	    m_recommendation = rcs.getResource(new ResourceReference(null, resolutionBean.getRecommendationID(), "SoftwareInstallRecommendation"));
	    
	    // All four parts are required, so a null from any lookup becomes an
	    // IllegalArgumentException and a bean whose system or update no longer exists yields no
	    // resolver. A missing system or update has already been shown to the user by the lookup
	    // helpers.
	    if (m_system == null || m_update == null || m_issue == null || m_recommendation == null) {
	        throw new IllegalArgumentException("One of the required fields could not be set by the ResolutionBean");
	    }
	    // The bean is stored only after validation, and the caller's instance is kept, so its task
	    // ID is what isInstall checks.
	    m_resolutionBean = resolutionBean;
	    
	    if (m_logger.isLoggable(Level.FINER))
	    {
	        m_logger.logp(Level.FINER, getClass().getName(), "<init>", 
	            "RecommendationResolver created for the following components: " + 
	             "system          =''"  + m_system.getGUID() + "''" +
	             "update          =''"  + m_update.getGUID() + "''" +
	             "issue           = ''" + m_issue.getResourceId() + "''" +
	             "recommentation  = ''" + m_recommendation.getResourceId() + "''");
	    }
	}
		
	/**
	 * Create a recommendation resolver from its components
	 */
	public RecommendationResolver(
			IManageableElement system, 
			ResourceInstance issue,
			ResourceInstance recommendation,
			String taskID)
	throws ResourceCachingException 
	{
		m_recommendation = recommendation;
		m_issue = issue;
		// The element must be an IManageableComponent; any other kind fails here with
		// ClassCastException.
		m_system = (IManageableComponent)system;
		// The update is derived from the issue, so m_issue must be assigned before this line.
		m_update = UpdateComplianceIssueCriteriaUtil.getUpdate(m_issue);
		
		// Arguments follow the bean constructor's order: update OID, system OID, recommendation
		// ID, issue ID, task ID. This lets the bean constructor later look these same parts up
		// again.
		m_resolutionBean = new ResolutionBean(m_update.getObjectID(), m_system.getObjectID(), 
		                                      m_recommendation.getResourceId(), m_issue.getResourceId(),
		                                      taskID);
		
	    if (m_logger.isLoggable(Level.FINER))
	    {
	        m_logger.logp(Level.FINER, getClass().getName(), "<init>", 
	            "RecommendationResolver created for the following components: " + 
	             "system          =''"  + m_system.getObjectID() + "''" +
	             "update          =''"  + m_update.getObjectID() + "''" +
	             "issue           = ''" + m_issue.getResourceId() + "''" +
	             "recommentation  = ''" + m_recommendation.getResourceId() + "''");
	    }
	}

    /**
	 * Returns the issue.
	 * 
	 * @return The issue.
	 */
	public ResourceInstance getIssue() {
		return m_issue;
	}

	/**
	 * Returns the recommendation.
	 * 
	 * @return The recommendation.
	 */
	public ResourceInstance getRecommendation() {
		return m_recommendation;
	}

	/**
	 * Returns the system.
	 * 
	 * @return The system.
	 */
	public IManageableComponent getSystem() {
		return m_system;
	}

	/**
	 * Returns the update.
	 * 
	 * @return The update.
	 */
	public IManageableUpdate getUpdate() {
		return m_update;
	}
	
    public ResolutionBean getResolutionBean() {
        return m_resolutionBean;
    }
    
	public boolean isInstall()
	{
		// True only for an exact, case-sensitive match of the task ID; any other task ID gives
		// false, and a null task ID throws NullPointerException.
		return m_resolutionBean.getTaskID().equals("UpdateInstallTask");
	}

	/**
	 * Finds the IManageableComponent for the systemOID
     * @param systemOID
     */
    private IManageableComponent getSystemByOID(long systemOID)
    {
        // A null result is treated as no element with that OID. The user sees a message, the
        // problem is logged as severe, and null is returned so the bean constructor rejects the
        // bean.
        IManageableElement result = meSvc.getByID(systemOID);
        if (result == null)
        {
            UpdateBaseBean.displayMessage("ID_MESSAGE_045"); 
            UpdateConsolePlugin.getLogger().logp(Level.SEVERE, 
                                      "RecommendationResolver", 
                                      "getSystemByGUID", 
                                      "the oid for system needing resolution could not be found: " + systemOID);
            return null;
        }
        return (IManageableComponent)result;
    }
    
    private IManageableUpdate getUpdateByOID(long updateOID) 
    {
        // Follows the same pattern as getSystemByOID, but casts the found element to
        // IManageableUpdate.
        IManageableElement result = meSvc.getByID(updateOID);
        if (result == null)
        {
            UpdateBaseBean.displayMessage("ID_MESSAGE_045"); 
            UpdateConsolePlugin.getLogger().logp(Level.SEVERE, 
                                      "RecommendationResolver", 
                                      "getSystemByGUID", 
                                      "the oid for update needing resolution could not be found: " + updateOID);
            return null;
        }
        return (IManageableUpdate)result;
    }
}
