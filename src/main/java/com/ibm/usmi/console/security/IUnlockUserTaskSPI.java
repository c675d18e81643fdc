/*
 * Declares what an unlock-user task extension supplies: a thread context, an action on the
 * selected navigator nodes, an active flag, and a per-user check for whether the task is disabled.
 */
package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavNode;

import java.util.List;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" +
		   "(C) Copyright Acme Systems Inc. 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Acme Systems Inc.\n\n\n")
public interface IUnlockUserTaskSPI {
	public static final String EXTENSIONPOINT_UNLOCKUSERTASKSPI =
			"com.ibm.usmi.console.security.UnlockUserTaskSPI";

	public void setContext(IThreadContext ctx);

	/**
	 * Receives the navigator nodes the user selected as the targets of the task.
	 */
	public void activate(List<INavNode> selectedNodes);
	
	public boolean isActive();
	
	public boolean isDisabled(String userName);
}
