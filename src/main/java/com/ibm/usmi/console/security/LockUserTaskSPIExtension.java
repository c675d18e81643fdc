/*
 * Implements the lock-user task. setContext pulls the navigator GUI service out of the thread
 * context, and activate later uses it to open a LockUser dialog for the selected nodes, so
 * setContext must run first. isActive defers to SecurityUtilities.loadExtension. isDisabled asks
 * the user management service for the named user and treats a user whose proxyType is LDAP:VMM, or
 * a failed lookup, as disabled.
 */
package com.ibm.usmi.console.security;

import com.ibm.director.security.usermgmt.services.INewUser;
import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.security.task.LockUser;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" +
		   "(C) Copyright Acme Systems Inc. 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Acme Systems Inc.\n\n\n")
public class LockUserTaskSPIExtension implements ILockUserTaskSPI {
	private static final Class<LockUserTaskSPIExtension> CLASS =
			LockUserTaskSPIExtension.class;
	private static final String CLASS_NAME = CLASS.getName();
	private static final Logger LOGGER =
			Logger.getLogger(CLASS.getPackage().getName());

	/**
	 * Null until setContext runs; activate dereferences it without a check.
	 */
	public INavGuiService context = null;

	public LockUserTaskSPIExtension() { /* EMPTY */ }

	@Override
	public void activate(List<INavNode> selectedNodes) {
		final String METHOD_NAME = "activate";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "activate");
		}

		// The dialog's title and body both come from this one LockUser built over the selected
		// nodes.
		LockUser lock = new LockUser(selectedNodes);
		context.showDialog(lock.getLabel(), lock.getUIComponent());

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, "activate");
		}
	}

	@Override
	public boolean isActive() {
		return SecurityUtilities.loadExtension();
	}

	@Override
	public void setContext(IThreadContext con) {
		// The attribute key is the fully qualified INavGuiService class name; a missing attribute
		// stores null.
		INavGuiService serv = (INavGuiService)con.getAttribute(INavGuiService.class.getName());
		this.context = serv;
	}

	@Override
	public boolean isDisabled(String userName)	{
//		 Get the user management service from the registry
		   UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
		   IUserManagementService service = null;
		   try	{
		   service = registry.getUserManagementService();
		   LOGGER.finest("In LockUserSPIExtnsion::"+service.getType());
		   // A null user means the name was not found, and the method then falls through to false.
		   INewUser user = service.getUser(userName);
		   LOGGER.finest("In LockUserSPIExtnsion::user.getProperty()::"+(user!=null ? user.getProperty("proxyType") : null));
		   // Both a missing user and a missing proxyType property lead to false.
		   if (user!=null && user.getProperty("proxyType")!=null)
		   {	
			   // Exact, case-sensitive match; for example, proxyType "LDAP:VMM" returns true,
			   // while "LDAP" or "ldap:vmm" returns false.
			   if (user.getProperty("proxyType").equals("LDAP:VMM"))
				   {
				    return true;
				   }		   
		   }
		   }catch (UserManagementServiceException e) 
		   {
			// A service failure shows the exception's message ID to the user and then reports the
			// task as disabled, so a lookup error blocks locking.
			SecurityBaseBean.displayMessage(true, e.getMessageID());
		  	LOGGER.finest("Exiting LockUserSPIExtnsion::true");
			return true;
		   }
		   
		// Reached for local users and for users with any proxyType other than LDAP:VMM.
		return false;
	}
}
