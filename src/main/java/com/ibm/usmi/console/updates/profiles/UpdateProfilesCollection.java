/*
 * A tree navigator collection whose root is the group that the group service returns for the id
 * "UPDATE_GROUPS", fetched once when the collection is constructed.
 */
package com.ibm.usmi.console.updates.profiles;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupCollection;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;

/**
 * Backing collection for use with tree navigator.
 */
@Copyright(
		"\n\nLicensed Materials - Property of Example Vendor\n\n" +
		"(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor.\n\n\n" )
public class UpdateProfilesCollection extends UsmiGroupCollection {

	/**
	 * Copyright String
	 */
	final static String copyright = "(C) Copyright Example Vendor 2006, 2010."; //$NON-NLS-1$
	
	/**
	 * Fixed serialization id for this serializable collection.
	 */
	private static final long serialVersionUID = -4668918608894278595L;
	
	/**
	 * Constructor.
	 */
	public UpdateProfilesCollection() {
		// The group must be fetched in a static method because arguments to super(...) are
		// evaluated before the instance exists.
		super(getUpdateGroups());
	}

	private static IGroup getUpdateGroups() {
		IGroupService service = MgrUpdatesConsoleBundleActivator.getServices().getGroupService();
		// Whatever getByGroupID returns, null included, is passed straight to the superclass.
		return service.getByGroupID("UPDATE_GROUPS");
	}

}
