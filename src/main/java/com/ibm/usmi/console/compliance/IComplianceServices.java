/*
 * Gathers five service accessors behind one interface: groups, managed elements, status, tasks and
 * resource caching. Code that holds an implementation of this interface can reach all five through
 * these getters without doing its own lookup for each.
 */
package com.ibm.usmi.console.compliance;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.task.ITaskService;

@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public interface IComplianceServices
{
	final static String copyright = "(C) Copyright IBM Corp. 2007, 2011.";

	IGroupService getGroupService();

	IManageableElementService getManageableElementService();

	IStatusService getStatusService();

	ITaskService getTaskService();

	ResourceCachingService getCachingService();
}
