package com.ibm.usmi.console.resexp.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupNode;
import com.ibm.usmi.services.group.IGroup;

/**
 * Provides the Navigation model node for displaying one group in the tree.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Inc.\n\n\n")
public class ResourceExplorerNode extends UsmiGroupNode
{
	/**
	 * Creates a new node using the specified group.
	 */
	public ResourceExplorerNode(IGroup group)
	{
		super(group);
	}

	/**
	 * Returns true because this node is lazy-loaded in tree views.
	 */
	public boolean isLazyLoad()
	{
		// Children are not added when the node is created. ResourceExplorerCollection adds them
		// for this node in lazyLoadNode.
		boolean isLazy = true;

		return isLazy;
	}
}
