package com.ibm.usmi.services.group;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 * IGroupBatchMembershipListener extends IGroupMembershipListener by allowing the
 * events for individual members added or removed to be batched.
 */
@Copyright(
    "\n\nLicensed Materials - Property of Northwind\n\n"
    + "(C) Copyright Northwind Ltd. 1999, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Northwind Ltd.\n\n\n")
public interface IGroupBatchMembershipListener extends IGroupMembershipListener
{
    /**
     * Called when members are added.
     * 
     * @param eventList a list of GroupEvent
     * 
     */
    public void membersAdded(List<GroupEvent> eventList);

    /**
     * Called when members are removed.
     * 
     * @param eventList a list of GroupEvent
     * 
     */
    public void membersRemoved(List<GroupEvent> eventList);
    
}
