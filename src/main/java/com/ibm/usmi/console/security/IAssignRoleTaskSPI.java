package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavNode;

import java.util.List;

/**
 * One interface serves every path listed below, so the node list given to activate may hold users,
 * user groups or roles. An implementation must handle each kind it is used for. The ID string is a
 * compile-time constant, so classes that read it keep their own copy and must be rebuilt when it
 * changes.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
/**
 *  Extension point to override the contributed behavior for the:
 *      - Assign Role Task
 *      - Assign User Role Task
 *      - Assign User Group Role Task
 *      Paths:
 *      		Navigation tree for cluster - Security - Roles
 *      		Navigation tree for resource - Security - Security Access
 *      		Navigation tree for system - Security - Local Access
 *      		Navigation tree for cluster - Security - User and User Groups - User
 *      		Navigation tree for system - Security - Local Access - User
 *      		Navigation tree for cluster - Security - User and User Groups - User Group
 *      		Navigation tree for system - Security - Local Access - User Group
 */
public interface IAssignRoleTaskSPI {

/**
 *  This is the extensionpoint ID for the IAssignRoleTaskSPI interface.
 * 
 */
	public static final String EXTENSIONPOINT_ASSIGNROLETASKSPI = "com.ibm.usmi.console.security.AssignRoleTaskSPI"; //$NON-NLS-1$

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
	 * Ask the implementor of this SPI to invoke its version of the Assign Role Task to User, User Group, Roles.
	 * 
	 * @param nodeList the nodes being operated on
	 */
	public void activate(List<INavNode> nodeList);

	/**
	 * Ask the implementor of this SPI if the Assign Role Task can be invoked on this resource.
	 * 
	 * If this method returns false, the activate() method will not be called.
	 * 
	 * @return true if this implementation is active else false if it is not active.
	 */
	public boolean isActive();

}
