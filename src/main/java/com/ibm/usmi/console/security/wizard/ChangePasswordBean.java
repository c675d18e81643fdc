/*
 * Backs a change-password form whose bean holds the user name, taken from the current thread
 * context when the bean is built, and the old, new and confirmation passwords entered on the page.
 * changePassword first checks that the new password matches its confirmation. It then finds
 * implementations of the change-password extension point through the Eclipse extension registry,
 * creates them from their "class" attribute, and passes the chosen one the thread context and the
 * credentials. On success the page is closed through the navigation GUI service held in the thread
 * context, and two known failure codes become displayed messages. getRead returns false for one
 * specific configuration; otherwise it shows a notice once and returns true.
 */
package com.ibm.usmi.console.security.wizard;

import com.ibm.director.security.config.EnumUserRegistryPermissionTypes;
import com.ibm.director.security.config.SecurityConfigFileReader;
import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.director.security.usermgmt.utils.CommonUtils;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.security.IChangePasswordTaskSPI;
import com.ibm.usmi.console.security.SecurityBaseBean;

import javax.faces.context.FacesContext;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

@Copyright(
		"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ChangePasswordBean {

	public static final String PAGE_NAME = "ChangePassword";
	/**
	 * Identifier of the extension point whose contributions supply the IChangePasswordTaskSPI
	 * implementation that changePassword uses.
	 */
	public static final String EXTENSIONPOINT_CHANGEPASSWORDTASKSPI = "com.ibm.usmi.console.security.ChangePasswordTaskSPI";

	/**
	 * Field initializers run before this body, so userName first holds an empty string and is then
	 * replaced by the user of the thread that builds the bean; setUserName can overwrite it later.
	 */
	public ChangePasswordBean() {
		userName = getUsernameFromSession();
	}
	
	private String getUsernameFromSession(){
		return ThreadContextService.getCurrent().getUser();
	}

	/**
	 * Resolves the bean through the JSF expression #{changePasswordBean}, so the managed-bean
	 * scope decides whether an existing instance is returned or a new one is created.
	 */
	public static ChangePasswordBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (ChangePasswordBean) fc.getApplication().createValueBinding("#{changePasswordBean}").getValue(fc);
	}

	/**
	 * Runs changePassword only for its effects and ignores its outcome, always returning the fixed
	 * outcome saveSetting.
	 */
	public String saveSetting() {
		final String methodName = "saveSetting";

		changePassword();

		return "saveSetting";
	}

	/**
	 * Every path returns "finished"; the user sees the result only through displayed messages or
	 * the page closing.
	 */
	public String changePassword() {
		boolean validate=validate();
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		if(validate){
			String msg ="";
		IExtensionPoint extPointChangePasswordSPI = reg.getExtensionPoint(EXTENSIONPOINT_CHANGEPASSWORDTASKSPI);
		IExtension[] ext = extPointChangePasswordSPI.getExtensions();

		IChangePasswordTaskSPI activeTask = null;

		// With several extensions, each one's elements are created in turn and the first task
		// whose isActive() is true is taken. With exactly one extension, its last configuration
		// element is used without checking isActive(). The outer loop stops as soon as a task is
		// chosen.
		for(int  i=0;i<ext.length;i++){
			String extID = null;
			IConfigurationElement[] ice = null;
			if (ext.length > 1){
				extID = ext[i].getUniqueIdentifier();
				ice = ext[i].getConfigurationElements();

				// A CoreException while creating a class is printed and skips the rest of that
				// extension's elements; the outer loop still moves on to the next extension.
				try{
					for (int j = 0; j < ice.length; j++) {
						IChangePasswordTaskSPI task = (IChangePasswordTaskSPI) ice[j].createExecutableExtension("class");
						if(task.isActive()){
							activeTask = task;
							break;
						}
					}
				}catch (CoreException e){
					e.printStackTrace();
				}
			}else{
				extID = ext[0].getUniqueIdentifier();
				ice = ext[0].getConfigurationElements();

				try{
					for (int j = 0; j < ice.length; j++) {
						activeTask = (IChangePasswordTaskSPI) ice[j].createExecutableExtension("class");
					}
				}catch(CoreException e){
					e.printStackTrace();
				}
			}
			if(activeTask != null )
				break;
		}

		// When no task was found, nothing is changed and no message is shown.
		if(activeTask!=null){

			Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "changePassword", "isActive() value:::"+activeTask.isActive());

			// The task receives the current thread context before its changePassword is called.
			activeTask.setContext(ThreadContextService.getCurrent());
			try
			{
				msg = activeTask.changePassword(userName, oldPassword, newPassword);
				// The page is closed only when the task returns without throwing.
				closePage();
				return "finished";
			}
			catch (UserManagementServiceException ume)
			{
				Log.logger.trace(TraceType.NOTE, Level.WARNING, getClass(), "changePassword", "Change password failed "+ ume.getMessage());
				String exceptionMsg = ume.getLocalizedMessage();

				// The exception's localized message is matched against two fixed codes; any other
				// failure is only logged and the user sees no message.
				if("WRONG_PASS".equals(exceptionMsg))
				{
					SecurityBaseBean.displayMessage("ID_MESSAGE_027");
				}
				if("PASSWD_NOT_PER_POLICY".equals(exceptionMsg))
					SecurityBaseBean.displayMessage("ID_MESSAGE_031");

				return "finished";
			}
		}
		}
		return "finished";
	}

	/**
	 * Exact, case-sensitive comparison; a null newPassword would throw here, though the field
	 * starts as an empty string.
	 */
	public boolean validate() {
		if(!newPassword.equals(confirmNewPassword)){
			SecurityBaseBean.displayMessage("ID_MESSAGE_022");
			return false;
		}
		return true;
	}

	/**
	 * Closes the current page only when there is a thread context and it holds an INavGuiService
	 * stored under the interface's class name; otherwise nothing happens. The outcome closePage is
	 * returned either way.
	 */
	public String closePage() {
		final String methodName = "closePage";

		IThreadContext threadCtxt = ThreadContextService.getCurrent();

		if (threadCtxt != null)
		{
			INavGuiService gui = (INavGuiService)threadCtxt.getAttribute(INavGuiService.class.getName());
			if (gui != null)
			{
				gui.closePage();
			}
		}

		return "closePage";
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public String getConfirmNewPassword() {
		return confirmNewPassword;
	}

	public void setConfirmNewPassword(String confirmNewPassword) {
		this.confirmNewPassword = confirmNewPassword;
	}
	
	/**
	 * Returns false only when a user management service is found, a security configuration exists,
	 * its user registry permission type is not READ_ONLY, the runtime type is APPLIANCE,
	 * STANDALONE or FSM, the service type does not contain LDAP, and the OS type is Appliance.
	 * Every other case, including a failed service lookup, shows the notice and returns true.
	 */
	public Boolean getRead(){
		IUserManagementService service = null;
		UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
		try {
			service = registry.getUserManagementService();
		}
		catch (UserManagementServiceException e) {
			// A failed lookup is logged and leaves service null, which leads to the true result
			// below.
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), "getTasks", e.getLocalizedMessage() + " ");
			}
		}
		if(service != null ) {
			if( SecurityConfigFileReader.getSecurityConfig() != null) {
				if(SecurityConfigFileReader.getSecurityConfig() == null || 
					!SecurityConfigFileReader.getSecurityConfig().getUserRegConfig().getPermissionType().equals(EnumUserRegistryPermissionTypes.READ_ONLY)) {
					if( SecurityConfigFileReader.getSecurityConfig().getRuntimeType().equals("APPLIANCE") ||
							SecurityConfigFileReader.getSecurityConfig().getRuntimeType().equals("STANDALONE")||
							SecurityConfigFileReader.getSecurityConfig().getRuntimeType().equals("FSM")) {
						if(!service.getType().contains("LDAP")) {
							if( CommonUtils.getOSType() != null &&
								CommonUtils.getOSType().equals("Appliance")) 
									return false;
						}
					}
						
				}
			}
		}

		// The flag limits ID_MESSAGE_032 to one display per bean instance, so repeated calls do
		// not add duplicate messages.
		if (!passwordChangeMsgAlreadyDisplayed) {
			SecurityBaseBean.displayMessage("ID_MESSAGE_032");
			passwordChangeMsgAlreadyDisplayed = true;
		}
		return true;
	}

	private String userName="";
	private String oldPassword="";
	private String newPassword="";
	private String confirmNewPassword="";
	/**
	 * Set once by getRead and not reset by any method shown.
	 */
	private boolean passwordChangeMsgAlreadyDisplayed=false;
}
