package com.ibm.usmi.services.metric;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The ILiveDataGroupListener interface is used to receive changes that are made to groups.
 * 
 */
@Copyright(value = "\n" + "\n" + "Licensed Materials - Property of Example Vendor\n" + "\n"
        + "(C) Copyright Example Vendor Inc. 2007, 2011 All Rights Reserved.\n"
        + "\n" + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor Inc.\n" + "\n" + "\n")
public interface ILiveDataGroupListener
{
    /**
     * The live data group member added event.
     * 
     * @param member The member that has been added to the group.
     */
    void liveDataGroupMemberAdded(String member);

    /**
     * The live data group changed event.
     */
    void liveDataGroupChanged();

    /**
     * The live data group member removed event.
     * 
     * @param member The member that has been removed from the group.
     */
    void liveDataGroupMemberRemoved(String member);
}
