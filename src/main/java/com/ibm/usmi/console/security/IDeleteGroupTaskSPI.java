package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavNode;

import java.util.List;

/**
 * Extension point interface for the Remove Role Task and Remove Groups To User Task.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IDeleteGroupTaskSPI
{
    /**
     * Extension point ID for a remove Role SPI and for the remove Groups To User(s) SPI.
     */
	public static final String EXTENSIONPOINT_DELETEGROUPTASKSPI = "com.ibm.usmi.console.security.DeleteGroupTaskSPI"; //$NON-NLS-1$

	/**
	 * Set the context for the Remove Role Task and Remove Groups To User Task.
	 *
	 * @param con ThreadContext which has the following possible keys/values:
	 * TASK_NAME (the task Id)
	 * TASK_INVOCATION_PATH (the full path to the UI component)
	 *
	 */
    void setContext(IThreadContext con);
    /**
     * Invoke the implementor's version of the Remove Role Task and Remove Groups To User Task.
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
