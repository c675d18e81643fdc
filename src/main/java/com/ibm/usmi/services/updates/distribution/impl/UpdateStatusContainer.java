package com.ibm.usmi.services.updates.distribution.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.distribution.UpdateTargetLocation;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** 
 * UpdateStatusContainer stored the status of updates on target endpoints.
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
	    "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "IBM Corp.\n\n\n")
public class UpdateStatusContainer
{
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    //internal map to store the status for each pair of update/target
    Map<String, Map<IManageableUpdate, DistributionUpdateStatus>> m_map = new HashMap<String, Map<IManageableUpdate, DistributionUpdateStatus>>();
    
    /** 
     * @param update
     * @param target
     * 
     * @return UpdateStatus with the given update on the given target
     */
    public DistributionUpdateStatus get(IManageableUpdate update, UpdateTargetLocation target)
    {
    	// Statuses are grouped by endpoint GUID, so two location objects for the same endpoint
    	// share one inner map; null when the endpoint or the update has nothing recorded.
    	Map<IManageableUpdate, DistributionUpdateStatus> updatesToStatus = m_map.get(getKeyForLocation(target));
    	if (updatesToStatus != null)
    	{
    		return updatesToStatus.get(update);
    	}
    	
    	return null;
    }

    /** 
     * Add the status
     * 
     * @param pairStatus
     */
    public void add(DistributionUpdateStatus pairStatus)
    {
    	IManageableUpdate update = pairStatus.getUpdate();
    	UpdateTargetLocation location = pairStatus.getTarget();
    	
    	Map<IManageableUpdate, DistributionUpdateStatus> updatesToStatus = m_map.get(getKeyForLocation(location));
    	if (updatesToStatus == null)
    	{
    		updatesToStatus = new HashMap<IManageableUpdate, DistributionUpdateStatus>();
    		m_map.put(getKeyForLocation(location), updatesToStatus);
    	}
    	
    	// A second status for the same update on the same endpoint replaces the first, so each
    	// update counts once per target.
    	updatesToStatus.put(update, pairStatus);
    }

    /**
     * Get the status for the target based on the passed in total number of updates on that target
     * 
     * If all distribution on the target are complete and successful, then 2 will be return
     * if there is at least one failure, 3 will be return
     * if there are distributions not complete, 1 will be return
     * if no distribution on the target yet, 0 will be return
     * 
     * @param location
     * @param updateCount
     * 
     * @return Target status
     */
    public int getTaskTargetStatus(UpdateTargetLocation location, int updateCount)
    {
    	Map<IManageableUpdate, DistributionUpdateStatus> updatesToStatus = m_map.get(getKeyForLocation(location));
    	if (updatesToStatus == null)
    	{
    		//No distribution on the target yet
    		return 0;
    	}
    	    	
    	Collection<DistributionUpdateStatus> statuses = updatesToStatus.values();
    	// Only the number of recorded statuses is compared, so updateCount 3 with 2 recorded gives
    	// 1; more statuses than updateCount still goes on to the checks below.
    	if (statuses.size() < updateCount)
    	{
    		//Some distribution on the target are not started yet
    		return 1;
    	}
    	
    	boolean success = true;
    	//Check all the status of all updates for the target
    	for (DistributionUpdateStatus status : statuses)
    	{
    		//At least one is not completed yet
    		if (!status.isComplete())
    		{
    			// An unfinished status returns 1 at once, so in-progress outranks failure: one
    			// failed and one still running gives 1, not 3.
    			return 1;
    		}
    		
    		//At least one is not success
    		if (!status.isCompleteAndSuccessful())
    		{
    			success =false;
    		}
    	}
    	
    	if (success)
    	{
    		//All are all successful
    		return 2;
    	}
    	else
    	{
    		//All are complete but at least 1 is failed
    		return 3;
    	}
    }
    
    private String getKeyForLocation(UpdateTargetLocation location)
    {
    	// A null location or endpoint throws NullPointerException here.
    	String key = location.getEndpoint().getGUID();
        
    	return key;
    }

	/**
	 * @param location
	 * 
	 * @return the number of complete statuses on the target
	 */
	public int getCompleteCount(UpdateTargetLocation location)
	{
		//The number of complete status
		int count = 0;
		
    	// An endpoint with nothing recorded counts 0; completed statuses count whether or not they
    	// succeeded.
    	Map<IManageableUpdate, DistributionUpdateStatus> updatesToStatus = m_map.get(getKeyForLocation(location));
    	if (updatesToStatus == null)
    	{
    		return count;
    	}
    	    	
    	Collection<DistributionUpdateStatus> statuses = updatesToStatus.values();
    	
    	for (DistributionUpdateStatus status : statuses)
    	{
    		//Count the completed ones
    		if (status.isComplete())
    		{
    			count++;
    		}
    	}
    	
    	return count;
	}

}
