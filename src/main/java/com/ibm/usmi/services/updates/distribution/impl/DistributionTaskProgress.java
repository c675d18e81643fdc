package com.ibm.usmi.services.updates.distribution.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.scheduler.IMutableSubJobActivation;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright 
(
	     "\n"
	   + "\n"
	   + "Licensed Materials - Property of Example Vendor\n"
	   + "\n"
	   + "(C) Copyright Example Vendor 2007, 2012 All Rights Reserved.\n"
	   + "\n"
	   + "US Government Users Restricted Rights - Use, duplication or\n"
	   + "disclosure restricted by GSA ADP Schedule Contract with\n"
	   + "Example Vendor.\n"
	   + "\n"
	   + "\n"
)
/**
 * Class that encapsulates the status and progress for a distribution task.
 */
public class DistributionTaskProgress 
{
	/** Fully qualified name of this class - used for trace */
	private static final String CLASS = DistributionTaskProgress.class.getName();
	/** Trace logger */
	private static final Logger m_logger = Logger.getLogger(DistributionTaskProgress.class.getPackage().getName());
	
	// Percent complete per endpoint, seeded with 0 for each endpoint given to the constructor; an
	// endpoint not in that list gets a new entry when setEndpointProgress() is called for it.
	private final Map<IManageableComponent, Integer> m_endpointToProgress = new HashMap<IManageableComponent, Integer>();
	private IActivationContext m_context = null;
	private IMutableSubJobActivation m_subJobActivation = null;
	private int m_endpointCount = 0;
	
	public DistributionTaskProgress(List<IManageableComponent> endpoints, IActivationContext context)
	{
		this (endpoints, context, null);
	}
	
	public DistributionTaskProgress(List<IManageableComponent> endpoints, IActivationContext context,
			IMutableSubJobActivation subJobActivation)
	{
		for (IManageableComponent endpoint : endpoints) {
			m_endpointToProgress.put(endpoint, 0);
		}
		
		// Taken from the list size and never changed afterwards, so an endpoint listed twice
		// counts twice here but holds only one map entry.
		m_endpointCount = endpoints.size();
		m_context = context;
		m_subJobActivation = subJobActivation;
	}
	
	/**
	 * Update the overall task progress and internal progress of a endpoint.
	 * @param endpoint
	 * @param percentage 0-100 percent complete
	 */
	public void setEndpointProgress(IManageableComponent endpoint, int percentage)
	{
		m_endpointToProgress.put(endpoint, percentage);
		
		int sum = sumCompleted(m_endpointToProgress.values());
		
		// Example: 4 endpoints at 100, 50, 0 and 0 give 150 / 400 = 0.375, so progress is 10 +
		// 33.75, truncated to 43 by the long cast. With no endpoints this is 0 / 0.0, which is
		// NaN, and the cast yields 0.
		double taskFraction = sum / (m_endpointCount * 100.0);
		// The task is assumed to start at 10 percent and ends at 100 percent
		long progress = (long)(10 + 90 * taskFraction);
		
		if (m_context != null)
		{
			m_context.updateProgress("PROGRESSCATEGORYOVERALL", progress);
		}
		
		if (m_subJobActivation != null)
		{
			m_subJobActivation.setPercentComplete(progress);
		}
	}
	
	/**
	 * Add all Integers in the Collection.
	 * @param values
	 * @return the total
	 */
	private int sumCompleted(Collection<Integer> values)
	{
        int result = 0;
        for (Integer value : values)
        {
            result += value.intValue();
        }

        return result;
	}

	/**
	 * Set the status for a target containing a endpoint.
	 * @param endpoint
	 * @param status TaskActivation status see {@linkplain IActivationContext }
	 */
	public void setStatusForTarget(IManageableComponent endpoint, int status)
	{
		String METHOD = "setStatusForTarget";
		
		if (m_logger.isLoggable(Level.FINE))
		{
			m_logger.logp(Level.FINE, CLASS, METHOD,
				"Distribution service setting endpoint status.  Endpoint: '"
				+ UpdateServicesUtilities.getElementName(endpoint) + "'. "
				+ " Endpoint type: '"
				+ endpoint.getResourceType() + "'. "
				+ " Endpoint GUID: '"
				+ endpoint.getGUID() + "'"
				+ " Status: '"
				+ status + "'.");
		}
		
		// Without a context the status is only traced, not recorded anywhere.
		if (m_context != null) m_context.setStatusForTarget(endpoint, status);
	}
}
