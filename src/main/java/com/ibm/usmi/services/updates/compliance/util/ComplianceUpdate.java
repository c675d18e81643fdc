/*
 * Wraps one update and its severity for compliance checks against endpoints. It answers whether an
 * endpoint has a 'needs', 'appliesTo' or 'installedOn' relationship with the update's patch. Each
 * has-method asks the relationship utility once per endpoint and memoizes the Boolean in its own
 * map, so repeat calls for the same endpoint make no further lookups. The 'needs' and 'appliesTo'
 * lookups also record a CumulativeSeverity from the first relationship found, which the
 * get-methods expose; those fields stay null until such a lookup sets them. Lookup failures are
 * logged and rethrown as UpdateServiceException.
 */
package com.ibm.usmi.services.updates.compliance.util;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateReference;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of ExampleSoft\n\n(C) Copyright ExampleSoft Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleSoft Corp.\n\n\n")
class ComplianceUpdate
{
    /**
     * Class name passed as the source class to every logp call.
     */
    @FFDC_OMIT
	private final static String CLASS = ComplianceUpdate.class.getName();
    /**
     * One logger shared across the package, named after the package rather than this class.
     */
    @FFDC_OMIT
	private final static Logger m_logger = Logger.getLogger(ComplianceUpdate.class.getPackage().getName());
	
	/**
	 * Relationship lookup used by all three has-methods, fixed at construction.
	 */
	private final IRcsUtilities m_rcsUtils;
	
	// Fields
    private UpdateReference m_update = null;
	/**
	 * Both constructors overwrite this initial value. 4 is the value IssueableUpdate treats as the
	 * lowest severity, where a smaller number means a higher severity.
	 */
	private int m_updateSeverity = 4;
	
	/**
	 * Both cumulative severities stay null until a has-method finds a relationship carrying a
	 * CumulativeSeverity property. They are held per object, not per endpoint, so each later
	 * lookup that finds one replaces the value; for example, endpoint A gives 2, then endpoint B
	 * gives 3, and the getter returns 3.
	 */
	private Integer m_appliesToCumulativeSeverity = null;
	private Integer m_needsCumulativeSeverity = null;

	/**
	 * Per-endpoint memo of lookup results, keyed through IManageableComponent's equals and
	 * hashCode. An entry is written only after a lookup succeeds, so a failed lookup is tried
	 * again on the next call.
	 */
	@FFDC_OMIT
    private final Map<IManageableComponent, Boolean> m_needsRelationshipMap = new HashMap<IManageableComponent, Boolean>();

    @FFDC_OMIT
	private final Map<IManageableComponent, Boolean> m_appliesToRelationshipMap = new HashMap<IManageableComponent, Boolean>();
    
    @FFDC_OMIT
    private final Map<IManageableComponent, Boolean> m_installedOnRelationshipMap = new HashMap<IManageableComponent, Boolean>();

	/**
	 * Create a ComplianceUpdate object.
	 */
	ComplianceUpdate(UpdateReference update, int severity)
	{
		m_update = update;
		m_updateSeverity = severity;
		// This constructor builds its own RcsUtils, while the protected one lets a caller supply
		// the IRcsUtilities instead.
		m_rcsUtils = new RcsUtils();
	}
	
	/**
	 * Create a ComplianceUpdate object.
	 */
	protected ComplianceUpdate(IRcsUtilities rcsUtils, UpdateReference update, int updateSeverity)
	{
		m_rcsUtils = rcsUtils;
		m_update = update;
		m_updateSeverity = updateSeverity;
	}
	
	/**
	 * Get the update.
	 */
	protected UpdateReference getUpdate()
	{
		return m_update;
	}
	
	/**
	 * Get the update severity.
	 */
	protected int getUpdateSeverity()
	{
		return m_updateSeverity;
	}
	
	/**
	 * Get the cumulative severity of this update for the current system,
	 * according to the 'needs' relationship.
	 */
	protected int getNeedsCumulativeSeverity()
	{
		// Unboxes the Integer, so calling this before hasNeedsCumulativeSeverity returns true
		// throws NullPointerException.
		return m_needsCumulativeSeverity;
	}
	
	/**
	 * Get the cumulative severity of this update for the current system,
	 * according to the 'appliesTo' relationship.
	 */
	protected int getAppliesToCumulativeSeverity()
	{
		// Same null precondition as the 'needs' getter; check it with
		// hasAppliesToCumulativeSeverity.
		return m_appliesToCumulativeSeverity;
	}
	
	/**
	 * Determine whether the update has a 'needs' cumulative
	 * severity for the system.
	 */
	protected boolean hasNeedsCumulativeSeverity()
	{
		return m_needsCumulativeSeverity != null;
	}
	
	/**
	 * Determine whether the update has a 'appliesTo' cumulative
	 * severity for the system.
	 */
	protected boolean hasAppliesToCumulativeSeverity()
	{
		return m_appliesToCumulativeSeverity != null;
	}
	
	/**
	 * Determine whether the specified endpoint has 'needs' relationship to the current update.
	 * 
	 * @param endpoint  IManageableComponent object where update is targeted.
	 */
	protected boolean hasNeedsRelationship(IManageableComponent endpoint)
		throws UpdateServiceException
	{
	    String METHOD = "hasNeedsRelationship";
		Boolean needsRelationshipExists = m_needsRelationshipMap.get(endpoint);
		// A missing map entry means this endpoint has not been looked up yet; a cached false is
		// returned without querying again.
		if (needsRelationshipExists == null)
		{
		    try
			{
		    	// For 'needs' the endpoint is the source and the patch the target, the reverse of
		    	// the 'appliesTo' and 'installedOn' queries below.
		    	RelationshipInstance[] needsRelationships = m_rcsUtils
		        	.getRelationships("needs", 
		        		new ResourceReference(null, endpoint.getGUID(), endpoint.getResourceType()), m_update.getPatchReference());
		    	// An empty array yields false, and then no severity is read.
		    	needsRelationshipExists = (needsRelationships.length != 0);
		    	if (needsRelationshipExists)
		    	{
		    		// Only the first relationship instance is consulted; any others are ignored.
		    		Property cumulativeSeverity = needsRelationships[0].getProperty("CumulativeSeverity");
		    		if (cumulativeSeverity != null)
		    		{
		    			// Integer.valueOf throws NumberFormatException on a non-numeric value. It
		    			// is not caught here, so it leaves the method before the map is updated.
		    			m_needsCumulativeSeverity = Integer.valueOf(cumulativeSeverity.getValue());
		    		}
		    	}
			}
			catch (ResourceCachingException e)
			{
				// The caching failure is wrapped with the EXC_RESOURCE_CACHING message key, logged
				// at SEVERE and to FFDC, then rethrown, leaving the map unchanged.
				UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(), "EXC_RESOURCE_CACHING", e);
				String msg = "ResourceCachingException occurred while determining if the system has a 'needs' relationship with the update. System GUID: '" + endpoint.getGUID() + "' " + "Update GUID: '" + m_update.getResourceId() + "'.";
		        m_logger.logp(Level.SEVERE, CLASS, METHOD, msg + " ResourceCachingException: " + e.getMessage(), use);
		        FfdcLogger.log(e, this, 179, new Object[] { msg, endpoint });
                throw use;
			}

		    m_needsRelationshipMap.put(endpoint, needsRelationshipExists);
		    
			// This guard skips building the message string when FINER is off.
			if (m_logger.isLoggable(Level.FINER))
			{
		        m_logger.logp(Level.FINER, CLASS, METHOD, "Added 'needsRelationshipExists' variable for update. update-id: '" + m_update.getResourceId() + "'. endpoint: '" + UpdateServicesUtilities.getElementName(endpoint) + "'. needsRelationshipExists: " + needsRelationshipExists);
    		}
		}
		
		return needsRelationshipExists;
	}
	
	/**
	 * Determine whether the specified endpoint has 'appliesTo' relationship to the current update.
	 * 
	 * @param endpoint  IManageableComponent object where update is targeted.
	 */
	protected boolean hasAppliesToRelationship(IManageableComponent endpoint) 
		throws UpdateServiceException
	{
	    String METHOD = "hasAppliesToRelationship";
		Boolean appliesToRelationshipExists = m_appliesToRelationshipMap.get(endpoint);
		if (appliesToRelationshipExists == null)
		{
		    try
			{
		    	// Here the patch is the source and the endpoint the target.
		    	RelationshipInstance[] appliesToRelationships = m_rcsUtils.getRelationships(
		    			"appliesTo", 
		    			m_update.getPatchReference(), 
		    			new ResourceReference(null, endpoint.getGUID(), endpoint.getResourceType()));
		    	
		    	appliesToRelationshipExists = (appliesToRelationships.length != 0);
		    	if (appliesToRelationshipExists)
		    	{
		    		// As with 'needs', only the first instance's CumulativeSeverity is read,
		    		// replacing any value left by an earlier endpoint.
		    		Property cumulativeSeverity = appliesToRelationships[0].getProperty("CumulativeSeverity");
		    		if (cumulativeSeverity != null)
		    		{
		    			m_appliesToCumulativeSeverity = Integer.valueOf(cumulativeSeverity.getValue());
		    		}
		    	}
			}
			catch (ResourceCachingException e)
			{
				// Same wrap, log and rethrow handling as in hasNeedsRelationship.
				UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(), "EXC_RESOURCE_CACHING", e);
				String msg = "ResourceCachingException occurred while determining if the update has an 'appliesTo' relationship with the system. Update GUID: '" + m_update.getResourceId() + "' " + "System GUID: '" + endpoint.getGUID() + "'.";

		        m_logger.logp(Level.SEVERE, CLASS, METHOD, msg + " ResourceCachingException: " + e.getMessage(), use);
		        FfdcLogger.log(e, this, 217, new Object[] { msg, endpoint });
                throw use;
			}
			
		    m_appliesToRelationshipMap.put(endpoint, appliesToRelationshipExists);
		    
			if (m_logger.isLoggable(Level.FINER))
			{
		        m_logger.logp(Level.FINER, CLASS, METHOD, "Added 'appliesToRelationshipExists' variable for update. update-id: '" + m_update.getResourceId() + "'. endpoint: '" + UpdateServicesUtilities.getElementName(endpoint) + "'. appliesToRelationshipExists: " + appliesToRelationshipExists);
		    }
		}
		
		return appliesToRelationshipExists;
	}
	
	/**
	 * Determine whether there is an 'installedOn' relationship between this update
	 * and the endpoint.
	 * 
	 * @param endpoint  IManageableComponent object where update is targeted.
	 */
	protected boolean hasInstalledOnRelationship(IManageableComponent endpoint) 
		throws UpdateServiceException
	{
	    String METHOD = "hasInstalledOnRelationship";
		Boolean installedOnRelationshipExists = m_installedOnRelationshipMap.get(endpoint);
		if (installedOnRelationshipExists == null)
		{
		    try
			{
		    	// Only existence is checked, so no cumulative severity is recorded for
		    	// 'installedOn'.
		    	installedOnRelationshipExists = m_rcsUtils.doesRelationshipExist("installedOn", 
		    			m_update.getPatchReference(), 
		    			new ResourceReference(null, endpoint.getGUID(), endpoint.getResourceType()));
			}
			catch (ResourceCachingException e)
			{
				UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(), "EXC_RESOURCE_CACHING", e);
				String msg = "ResourceCachingException occurred while determining if the update has an 'installedOn' relationship with the system. Update GUID: '" + m_update.getResourceId() + "' " + "System GUID: '" + endpoint.getGUID() + "'.";

		        m_logger.logp(Level.SEVERE, CLASS, METHOD, msg + " ResourceCachingException: " + e.getMessage(), use);
		        FfdcLogger.log(e, this, 255, new Object[] { msg, endpoint });
                throw use;
			}
			
		    m_installedOnRelationshipMap.put(endpoint, installedOnRelationshipExists);
		    
			if (m_logger.isLoggable(Level.FINER))
			{
		        m_logger.logp(Level.FINER, CLASS, METHOD, "Added 'installedOnRelationshipExists' variable for update. update-id: '" + m_update.getResourceId() + "'. endpoint: '" + UpdateServicesUtilities.getElementName(endpoint) + "'. installedOnRelationshipExists: " + installedOnRelationshipExists);
		    }
		}
		
		return installedOnRelationshipExists;
		
	}
	
	/**
	 * To string displays useful data for this class.
	 */
	@Override
	public String toString()
	{
		// Leaves out the relationship maps and the utility. The output shows the update, its
		// severity and both cumulative severities, printing null for any not yet found.
		StringBuilder buffer = new StringBuilder();
		buffer.append("ComplianceUpdate [");
		buffer.append("m_update="); buffer.append(m_update); buffer.append(", ");
		buffer.append("m_updateSeverity="); buffer.append(m_updateSeverity); buffer.append(", ");
		buffer.append("m_appliesToCumulativeSeverity="); buffer.append(m_appliesToCumulativeSeverity); buffer.append(", ");
		buffer.append("m_needsCumulativeSeverity="); buffer.append(m_needsCumulativeSeverity); 
		buffer.append("]");
		return buffer.toString();
	}

}
