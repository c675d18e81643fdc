package com.ibm.usmi.console.updates.groups;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupCollection;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;

/**
 * This is the home collection for Update Groups.  That is, the top level
 * collection within the group membership tool.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateGroupsHomeCollection extends UsmiGroupCollection
{
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010."; //$NON-NLS-1$
	/**
	 * A fixed serialVersionUID keeps serialized instances compatible when the class changes.
	 */
	private static final long serialVersionUID = -3217803215870206669L;

	
	
    public UpdateGroupsHomeCollection()
    {
        // The group is looked up in a static helper because the super call must come first. Each
        // construction repeats the lookup.
        super(UpdateGroupsHomeCollection.getUpdateGroups());
    }

    /*
     * Gets the update groups home collection via the services provided
     * groups.
     */
    private static IGroup getUpdateGroups()
    {
        //This method gets a handle to the service that provides our home group (the parent) and then gets it
        IGroupService service = MgrUpdatesConsoleBundleActivator.getServices().getGroupService();
        // The group with ID UPDATE_GROUPS is passed straight to the superclass constructor without
        // any check.
        return service.getByGroupID("UPDATE_GROUPS");
    }

}
