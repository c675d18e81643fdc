package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavNode;

import java.util.List;

/**
 * activate is only reached after isActive returned true, and it receives the selected user nodes
 * from any of the paths below. The ID string is a compile-time constant, so classes that use it
 * keep their own copy and must be rebuilt after a change.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
/**
 * Extension point to override the contributed behavior for the:
 *      - Reset Password Task
 *      Paths:
 *      		Navigation tree for cluster - Security - User and User Groups - User
 *      		Navigation tree for system - Security - Local Access - User
 *      		User's Properties page tasklist
 */
public interface IResetPasswordTaskSPI {

/**
 *  This is the extensionpoint ID for the IResetPasswordTaskSPI interface.
 * 
 */
	public static final String EXTENSIONPOINT_RESETPASSWORDTASKSPI = "com.ibm.usmi.console.security.ResetPasswordTaskSPI"; //$NON-NLS-1$

	/**
	 * Set the context of where the task is being launched from.
	 * 
	 * @param con ThreadContext which has the following possible keys/values:
	 *  TASK_NAME (the taskName id)
	 *  	TASK_INVOCATION_PATH (the full path to the UI component)
	 *      TASK_INVOCATION_NODE (the current resource or element that the task is being launched from)
	 * 
	 */
	public void setContext(IThreadContext con);

	/**
	 * Ask the implementor of this SPI to invoke its version of the Reset Password Task.
	 * 
	 * @param nodeList the nodes being operated on
	 */
	public void activate(List<INavNode> nodeList);

	/**
	 * Ask the implementor of this SPI if the Reset Password Task can be invoked on this resource.
	 * 
	 * If this method returns false, the activate() method will not be called.
	 * 
	 * @return true if this implementation is active else false if it is not active.
	 */
	public boolean isActive();

}
