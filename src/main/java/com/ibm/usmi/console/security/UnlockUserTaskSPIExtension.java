/*
 * Console task for unlocking users. isActive turns the task on through the standalone,
 * writable-registry check in SecurityUtilities. isDisabled decides for each user by asking the
 * user-management service. activate opens an UnlockUser dialog through the GUI service. setContext
 * must run before activate, because the GUI service field starts null and is only filled there.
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
import com.ibm.usmi.console.security.task.UnlockUser;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UnlockUserTaskSPIExtension implements IUnlockUserTaskSPI {
	/**
	 * logger static
	 */
	private final static Class<UnlockUserTaskSPIExtension> CLASS = UnlockUserTaskSPIExtension.class;
	private final static String CLASS_NAME = CLASS.getName();
	private final static Logger LOGGER =  Logger.getLogger(CLASS.getPackage().getName());
	
	/**
	 * Set only by setContext; activate uses it without a null check.
	 */
	public INavGuiService context = null;

	public UnlockUserTaskSPIExtension() {
		super();
	}
	
	@Override
	public void activate(List<INavNode> selectedNodes) {
		final String METHOD_NAME = "activate"; 
		if (LOGGER.isLoggable(Level.FINER)){
	    	LOGGER.entering(CLASS_NAME, METHOD_NAME);  	
	    }
		final UnlockUser unlock = new UnlockUser(selectedNodes);
		context.showDialog(unlock.getLabel(),unlock.getUIComponent());
		if (LOGGER.isLoggable(Level.FINER)){
	    	LOGGER.exiting(CLASS_NAME, METHOD_NAME);  	
	    }
	}
	
	
	/**
	 * This will check to see if the the task should be shown. 
	 * 
	 * 	@return boolean  -  true if it is stand alone and it is not in read-only mode
	 */	
	
	@Override
	public boolean isActive() {
		return SecurityUtilities.loadExtension();
	}
	@Override
	public void setContext(IThreadContext con) {
		// Looks the service up under its interface's class name; a context without that attribute
		// leaves the field null.
		final INavGuiService serv =  (INavGuiService) con.getAttribute(INavGuiService.class.getName());
		this.context = serv;
		
	}
	
	@Override
	public boolean isDisabled(String userName){
		final UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
		IUserManagementService service=null;
		try {
			service = registry.getUserManagementService();
			LOGGER.finest("In UnlockUserSPIExtnsion::"+service.getType());
			final INewUser user =  service.getUser(userName);
			LOGGER.finest("In UnlockUserSPIExtnsion::user.getProperty()::"+(user == null ? null : user.getProperty("proxyType")));
			// Only a user whose proxyType property equals "LDAP:VMM" counts as disabled; a missing
			// user, a missing property or any other type returns false.
			if ((user==null)||(user.getProperty("proxyType")== null)||
					(!user.getProperty("proxyType").equals("LDAP:VMM"))){
				return false;
			}
			return true;
			
		} catch (UserManagementServiceException e) {
			// When the service fails, its message ID is shown to the user and the method falls
			// through to return true.
			SecurityBaseBean.displayMessage(true, e.getMessageID());
		}
		LOGGER.finest("Exiting UnlockUserSPIExtnsion::true");
		return true;
	}
}
