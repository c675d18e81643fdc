package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;

/**
 * Extension point interface for the Create User Task.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface ICreateUserTaskSPI
{
    /**
     * Extension point ID for a create user SPI.
     */
	public static final String EXTENSIONPOINT_CREATEUSERTASKSPI = "com.ibm.usmi.console.security.CreateUserTaskSPI"; //$NON-NLS-1$

	/**
	 * Set the context for the Create User Task.
	 *
	 * @param con ThreadContext which has the following possible keys/values:
	 * TASK_NAME (the task ID)
	 * TASK_INVOCATION_PATH (the full path to the UI component)
	 *
	 */
    void setContext(IThreadContext con);
    /**
     * Invoke the implementor's version of the Create User Task.
     */
    void activate();

    /**
     * Ask the implementor of this SPI if this task can be invoked.
     *
     * @return true if the task can be invoked else false if the task is disabled.
     */
    boolean isActive();
    
}
