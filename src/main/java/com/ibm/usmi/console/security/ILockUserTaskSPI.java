package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavNode;

import java.util.List;

/**

<p>
 * This is the interface definition for an SPI to override the contributed behavior 
 * for the Lock User Task. <BR></p>
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface ILockUserTaskSPI {

	/**
	 * This is the extensionpoint ID for the ILockUserTaskSPI interface.
	 * 
	 */
	public static final String EXTENSIONPOINT_LOCKUSERTASKSPI = "com.ibm.usmi.console.security.LockUserTaskSPI"; //$NON-NLS-1$

	/**
	 * Set the context of where the task is being launched from.
	 * 
	 * @param con ThreadContext which has the following possible keys/values: TASK_NAME (the taskName id) TASK_INVOCATION_PATH (the full path to the UI component) TASK_INVOCATION_NODE (the current resource or element that the task is being launched from)
	 * 
	 */
	public void setContext(IThreadContext con);

	/**
	 * Ask the implementor of this SPI to invoke its version of the Lock User
	 * Task.
	 * 
	 * @param nodeList the nodes being operated on
	 */
	public void activate(List<INavNode> nodeList);

	/**
	 * Ask the implementor of this SPI if the Lock User Task can be invoked on this resource.
	 * 
	 * If this method returns false, the activate() method will not be called.
	 * 
	 * @return true if this implementation is active else false if it is not active.
	 */
	public boolean isActive();
	
	/**
	 * Ask the implementor of this SPI if the Lock User Task should be enabled for this user. 
	 * This method returns true to disable the entry for this user.
	 * This method is not called if the isActive() method returns false.
	 * 
	 * @return true if the lock user task should be disabled for this user
	 */
	public boolean isDisabled(String userId);
}
