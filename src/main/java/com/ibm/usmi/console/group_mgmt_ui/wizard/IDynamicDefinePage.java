package com.ibm.usmi.console.group_mgmt_ui.wizard;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroup;

import javax.faces.component.UIComponent;

/**
 * Define page for groups whose membership is described by a ResourceCollectionCriteria. To edit an
 * existing group, callers set it up with setGroupType() and setHidden() as well as setGroup(). A
 * false result from setGroup() means the group was not set.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IDynamicDefinePage extends IDefinePage
{
    /**
     * Returns the ResourceCollectionCriteria configured for this group or null
     * if no criteria is configured.
     */
    public ResourceCollectionCriteria getCriteria();

    /**
     * Returns a component to render that displays the criteria for this group
     * or null if no criteria is configured.
     */
    public UIComponent getCriteriaDisplayComponent();

    /**
     * Sets up the page to edit an existing group. The group type and hidden
     * field should also be set up via setGroupType() and setHidden() on the
     * IDefinePage interface.
     * 
     * @param group The dynamic group to edit.
     * 
     * @return Whether or not the group was set.
     */
    public boolean setGroup(IGroup group);
}
