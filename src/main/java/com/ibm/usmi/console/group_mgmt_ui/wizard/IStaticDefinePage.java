package com.ibm.usmi.console.group_mgmt_ui.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroup;

import java.util.List;

/**
 * Define page for groups whose members are picked one by one and returned as OIDs.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IStaticDefinePage extends IDefinePage
{
    /**
     * Returns the list of OIDs for members selected for this group.
     */
    public List<Long> getSelectedOIDs();

    /**
     * Returns whether or not this page has been fully visited. The
     * implementation should return false if it does not need to be visited.
     */
    public boolean isVisited();

    /**
     * setGroup(group, visited) takes the same flag when an existing group is edited.
     */
    public void setVisited(boolean isVisited);

    /**
     * Sets up the page to edit an existing group. The group type and hidden
     * field should also be set up via setGroupType() and setHidden() on the
     * IDefinePage interface.
     * 
     * @param group The static group to edit.
     * @param visited Whether or not this group has been fully visited.
     * 
     * @return Whether or not the group was set.
     */
    public boolean setGroup(IGroup group, boolean visited);
}
