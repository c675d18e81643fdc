package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * This extension point is used to add a new tab to the preexisting properties tab of the Users and User Groups.
 * 
 * Extensions using this extension point should provide a UIComponent to display the User Groups extended attributes
 * contained in Users and User groups in details in addition to other User and User Group attributes displayed in the 
 * preexisting Details page. 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IExtendedUserAttributesTaskSPI {
    
	/** Extension point for the extended user attribute spi. */
	public static final String EXTENSIONPOINT_USER_PROPSPI = "com.ibm.usmi.services.security.USMSUserPropertySPI";
	
	/**
	 * Set the context of where the task is being launched from.
	 * 
	 * @param con ThreadContext which has the following possible keys/values:
	 *            TASK_NAME (the taskName id) TASK_INVOCATION_PATH (the full path
	 *            to the UI component) TASK_INVOCATION_NODE (the current
	 *            resource or element that the task is being launched from)
	 */
	public void setContext(IThreadContext con);
		
	/**
	 * @param target
	 *            - The target of the extension point.
	 * 
	 * @return The UI Component to be added into the content pane (when the
	 *         extension point is currently being processed correctly) or an
	 *         error message to display back to the user if there is a security
	 *         violation.
	 */
	public Object getUIComponent(IManageableElement target);
	
	/**
	 * Ask the implementor of this SPI if the extended attributes tab can be
	 * shown for this resource.
	 * 
	 * If this method returns false, the getUIComponent() method will not be
	 * called.
	 * 
	 * @return true if this implementation is active else false if it is not active.
	 */
	public boolean isActive();
}
