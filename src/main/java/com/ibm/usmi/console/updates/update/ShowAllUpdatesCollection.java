package com.ibm.usmi.console.updates.update;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupCollection;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;

/**
 * Collection implementation for all updates, backed by the 'All Updates'
 * group.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class ShowAllUpdatesCollection extends UsmiGroupCollection
{
	static final String copyright = "(C) Copyright Sample Vendor 2006, 2010.";

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 3474031805259619526L;

	/**
	 * Constructor - instantiates a collection for the 'All Updates' group.
	 * 
	 */
	public ShowAllUpdatesCollection()
	{
		// A static helper is the only way to compute the group before super() runs.
		super(getAllUpdatesGroup());
	}

	// --------------------------------------------------------------//
	// //
	// -------------- Private Methods --------------//
	// //
	// --------------------------------------------------------------//
	/**
	 * Get the 'All Updates' group from the group service.
	 * 
	 * @return the instance.
	 */
	private static IGroup getAllUpdatesGroup()
	{
		// The group is fetched by fixed ID, and whatever the service returns goes to the
		// superclass unchecked.
		IGroupService service = MgrUpdatesConsoleBundleActivator.getServices()
				.getGroupService();
		return service.getByGroupID("ALL_UPDATE_GROUP");
	}
}
