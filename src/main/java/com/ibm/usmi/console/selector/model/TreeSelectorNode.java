/*
 * Wraps a group as a tree node that reports lazy loading; TreeSelectorCollection.lazyLoadNode
 * casts such nodes back to read their group and add its child groups beneath them.
 */
package com.ibm.usmi.console.selector.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupNode;
import com.ibm.usmi.services.group.IGroup;

@Copyright(
		"\n\nLicensed Materials - Property of IBM\n\n"+
		"(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n"+
		"US Government Users Restricted Rights - Use, duplication or\n"+
		"disclosure restricted by GSA ADP Schedule Contract with\n"+
		"IBM Corp.\n\n"+
	    "\n")

public class TreeSelectorNode extends UsmiGroupNode
{
	public TreeSelectorNode(IGroup group)
	{
		super(group);
	}
    
   
	public boolean isLazyLoad()
	{
		return true;
	}
	
}
