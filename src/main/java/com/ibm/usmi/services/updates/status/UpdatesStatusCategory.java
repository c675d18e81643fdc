package com.ibm.usmi.services.updates.status;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.status.DefaultStatusCategory;
import com.ibm.usmi.kernel.status.DefaultStatusSet;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
	   "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" +
	   "US Government Users Restricted Rights - Use, duplication or\n" +
	   "disclosure restricted by GSA ADP Schedule Contract with\n" +
	   "IBM Corp.\n\n\n")
public final class UpdatesStatusCategory extends DefaultStatusCategory
{
	private static final String RESTART_ENDPOINT_STATUS_SET_ID = "RestartEndpointStatusSet";
	public static final String CATEGORY_ID = "UpdatesStatusCategory";
	private static final long serialVersionUID = 8981829127958449043L;
	private static final String CLASS = UpdatesStatusCategory.class.getName();
	private static final Logger logger = Logger.getLogger(UpdatesStatusCategory.class.getPackage().getName());
	
	/**
	 * Overridden status sets.
	 */
	private List<IStatusSet> m_overriddenStatusSets = null;
	
	/**
	 * Default constructor.
	 */
	public UpdatesStatusCategory() 
	{
		
	}
	
	/**
	 * Constructor that allows for overriding the default status sets.
	 * 
	 * @param overriddenStatusSets - The new status sets.
	 */
	public UpdatesStatusCategory(List<IStatusSet> overriddenStatusSets)
	{
		// The caller's list is stored as given, so later changes to it are seen by
		// createStatusSets and getStatusSet.
		m_overriddenStatusSets = overriddenStatusSets;
	}

	@Override
	protected List<IStatusSet> createStatusSets() 
	{
		// If the status sets are overridden use them.
		if (m_overriddenStatusSets != null)
		{
			// With overrides, no restart set is built here. addRestartEndpointStatusEntry then
			// works only if the overrides hold a set with RESTART_ENDPOINT_STATUS_SET_ID.
			return m_overriddenStatusSets;
		}
		
		// Create the list of status sets to return.
		List<IStatusSet> statusSets = new ArrayList<IStatusSet>(1);
		
		// This is the only set built by default. Its id is the one addRestartEndpointStatusEntry
		// looks up.
		DefaultStatusSet restartEndpointStatusSet = new DefaultStatusSet(3, getSortWeight(),
				RESTART_ENDPOINT_STATUS_SET_ID, getCategoryID(), null,
				"RESTART_ENDPOINT_STATUS_DESCRIPTION", "RESTART_ENDPOINT_STATUS_NAME", null, null);
		
		statusSets.add(restartEndpointStatusSet);
		
		return statusSets;
	}
	
	@Override
	protected ResourceBundle getBundle(Locale locale) 
	{
		ResourceBundle bundle = null;
		
		try
		{
			// A null locale falls back to the JVM default locale.
			Locale loc = locale;
			if(loc == null)
				loc = Locale.getDefault();

        	// Loads through UpdateServiceResources' class loader, so lookup does not depend on the
        	// caller's loader.
        	bundle = ResourceBundle.getBundle(
        			"com.ibm.usmi.services.updates.mri.UpdateServiceResources", loc, UpdateServiceResources.class.getClassLoader());
		}
		catch (MissingResourceException ex)
		{
			// A missing bundle is only logged, and the method returns null instead of throwing.
			logger.logp(Level.SEVERE, CLASS, "getBundle", "An error occurred while getting the resource bundle.", ex);  	
        }
		
		return bundle;
	}

	@Override
	public String getCategoryID() 
	{
		return CATEGORY_ID;
	}

	@Override
	public int getSortWeight() 
	{
		return 0;
	}

	/**
	 * Adds an entry to the RestartEndpointStatusSet.
	 */
	public void addRestartEndpointStatusEntry(IManageableComponent endpoint)
	{
		final String METHOD = "addRestartEndpointStatusEntry";
		logger.entering(CLASS, METHOD, endpoint);
	    // Uses the override-aware getStatusSet below.
	    IStatusSet set = getStatusSet(RESTART_ENDPOINT_STATUS_SET_ID);

	    if (set == null)
	    {
            // A missing set is only logged; no entry is added and no exception is thrown.
            logger.logp(Level.SEVERE, CLASS, METHOD, "Could not find status set with ID ''{0}'' in category: {1}", 
            		new String[]{RESTART_ENDPOINT_STATUS_SET_ID, CATEGORY_ID});
	    }
	    else
	    {
	    	List<IStatusEntry> entries = set.getEntriesById(endpoint.getObjectID());
            
	    	// Adds an entry only when none exists for the endpoint's object id, so repeated calls
	    	// leave a single entry. The set must be a DefaultStatusSet or the cast fails.
	    	if (entries.isEmpty())
	    	{
	    		((DefaultStatusSet)set).setStatus(endpoint.getObjectID(), true, false);
	    	}
	    	else
	    	{
	    		// The guard avoids building the argument array when FINE is off.
	    		if (logger.isLoggable(Level.FINE))
	    		{
	    			logger.logp(Level.FINE, CLASS, METHOD, "{0} status entries already exist for endpoint: {1}", 
	    					new Object[]{entries.size(), endpoint});
	    		}
	    	}
	    }
	    
	    logger.exiting(CLASS, METHOD);
	}
	
	/** 
	 * Gets the status set for the given ID.  This will first search the overridden status sets (if they aren't null)
	 * then try to get the status set normally if it's not found.
	 * 
	 * @param statusSetID - The ID of the status set to return.
	 * 
	 * @return the status set, or null if not found.
	 */
	@Override
	public IStatusSet getStatusSet(String statusSetID) 
	{
		if (m_overriddenStatusSets != null)
		{
			for (IStatusSet set : m_overriddenStatusSets)
			{
				// statusSetID must not be null while overrides exist, since equals is called on
				// it. The first matching set wins.
				if (statusSetID.equals(set.getStatusID()))
				{
					return set;
				}
			}
		}
		
		// Also reached when overrides exist but none has a matching id.
		return super.getStatusSet(statusSetID);
	}

}
