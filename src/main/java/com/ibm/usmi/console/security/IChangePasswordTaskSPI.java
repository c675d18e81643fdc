package com.ibm.usmi.console.security;

import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;

/**
 * This SPI has no activate step. The change is carried out by changePassword itself, which
 * receives both old and new password as plain Strings.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
/**
 * Extension point to override the contributed behavior for the Change Password Task
 */
public interface IChangePasswordTaskSPI {

	/**
	 * A compile-time constant: callers keep their own copy of this text and pick up a change only
	 * when rebuilt.
	 */
	public static final String EXTENSIONPOINT_CHANGEPASSWORDTASKSPI = "com.ibm.usmi.console.security.ChangePasswordTaskSPI"; //$NON-NLS-1$
	
	/**
	 * Set the context of where the task is being launched from.
	 *
	 * @param con ThreadContext which has the following possible keys/values:
	 *        TASK_NAME (the task ID)
	 *        TASK_INVOCATION_PATH (the full path to the UI component)
	 *        TASK_INVOCATION_NODE (the current resource or element that the task is being launched from)
	 */
	public void setContext(IThreadContext con);
	
	/**
	 * Ask the implementor of this SPI to invoke its version of the Change Password task.
	 */
	public String changePassword(String userName, String oldPassword, String newPassword) throws UserManagementServiceException;

	/**
	 * Ask the implementor of this SPI if the Change Password task can be invoked.
	 * 
	 * @return true if this implementation is active else false if it is not active.
	 */
	public boolean isActive();
}
