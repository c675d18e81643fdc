/*
 * Changes a user's password through the user management service taken from its registry, and
 * reports whether the extension is active via SecurityUtilities.loadExtension. setContext stores
 * the GUI service that the thread context holds under the interface's class name.
 */
package com.ibm.usmi.console.security;

import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavGuiService;

@Copyright(    
"\n\n"
  + "Licensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n")
  
public class ChangePasswordTaskSPIExtension implements IChangePasswordTaskSPI 
{
    public INavGuiService context = null;
    
    public String changePassword(String userName, String oldPassword, String newPassword) 
    	throws UserManagementServiceException {
    	
		// The registry and its service are looked up again on every call.
		UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
    	IUserManagementService service = registry.getUserManagementService();
    	
    	// Both passwords are passed as char arrays, so a null password throws NullPointerException
    	// before the service is called. A UserManagementServiceException from the service
    	// propagates to the caller, so "success" is returned only when the change completes.
    	service.changePassword(userName, oldPassword.toCharArray(), newPassword.toCharArray());
    	
    	return "success";
    }
		
    public boolean isActive()
    {
    	return SecurityUtilities.loadExtension();
    }
    
    public void setContext(IThreadContext con)
    {
        final INavGuiService serv = (INavGuiService)con.getAttribute(INavGuiService.class.getName());
        context = serv;
    }
    
}
