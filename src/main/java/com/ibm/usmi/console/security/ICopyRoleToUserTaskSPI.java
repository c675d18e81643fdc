package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavNode;

import java.util.List;

/**
 * Extension point interface for the Copy Roles To User Group And Assignment to User Or UserGroup Tasks.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface ICopyRoleToUserTaskSPI
{
    /**
     * Extension point ID for a copy roles to user(s)/user group(s) SPI.
     */
	public static final String EXTENSIONPOINT_COPYROLETOUSERSPI = "com.ibm.usmi.console.security.CopyRoleToUserTaskSPI"; //$NON-NLS-1$

	/**
	 * Set the context for the Copy Roles To User Group And Assignment to User Or UserGroup Task.
	 *
	 * @param con ThreadContext which has the following possible keys/values:
	 * TASK_NAME (the task Id)
	 * TASK_INVOCATION_PATH (the full path to the UI component)
	 *
	 */
    void setContext(IThreadContext con);
    /**
     * Invoke the implementor's version of the Copy Roles To User Group And Assignment to User Or UserGroup.
     * 
     * @param nodeList the nodes being operated on
     * 
     */
    void activate(List<INavNode> nodeList);

    /**
     * Ask the implementor of this SPI if this task can be invoked.
     *
     * @return true if the task can be invoked else false if the task is disabled.
     */
    boolean isActive();

}
