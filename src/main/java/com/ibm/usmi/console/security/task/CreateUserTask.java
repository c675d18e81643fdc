/*
 * Starts the create-user task by choosing one provider contributed to the CreateUserTaskSPI
 * extension point and handing control to it. run reads every extension on that point and
 * instantiates the "class" attribute of each configuration element. When several extensions exist,
 * it keeps the first provider whose isActive returns true. When only one exists, it keeps the last
 * element's provider without asking isActive. The chosen provider receives the current thread
 * context before activate is called. The other methods return fixed task metadata.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.security.ICreateUserTaskSPI;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CreateUserTask extends NavTaskAdapter{
	
	private static final Class<CreateUserTask> CLASS = CreateUserTask.class;
	private static final String CLASS_NAME = CLASS.getName();
	/**
	 * The logger is named after the package, so it is shared by every class there; CLASS_NAME tags
	 * each trace with this class.
	 */
	private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());
	
	/** SPI extension point id for the CreateUser task. */
	public static final String CREATEUSER_SPI_EXTENSIONPOINT_ID = "com.ibm.usmi.console.security.CreateUserTaskSPI"; //$NON-NLS-1$
	public CreateUserTask() {
		// The id matches the one getTaskID returns; the remaining arguments are fixed values
		// handed to NavTaskAdapter.
		super("com.ibm.usmi.console.security.task.CreateUserTask", false, false, 75, 0); //$NON-NLS-1$
	}
	
	public String getLabel() {
		// The label is looked up by key on each call, not cached.
		return StringFetcher.getString("CREATE_USER_TASK_TITLE"); //$NON-NLS-1$
	}
	
	public String getTaskID() {
		return "com.ibm.usmi.console.security.task.CreateUserTask"; //$NON-NLS-1$
	} 

	public int getTaskType() {
		return 1;
	}
	
	/**
	 * The same page id is returned whatever the context holds.
	 */
	protected String getpageUID(IUserInterfaceActivationContext context) {
		return "com.ibm.usmi.console.security.createUser.navigationElement"; //$NON-NLS-1$
	}
	
	@Override
	public void run(Map map) throws NavException {
		final String METHOD_NAME = "run"; //$NON-NLS-1$
		
		// The guard skips building the entry trace unless FINER is enabled.
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, this);
		}
		
		INavGuiService serv = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		// read the extension point to find if any extensions have been done.
		IExtensionPoint extPointCreateUserSPI = reg.getExtensionPoint(CREATEUSER_SPI_EXTENSIONPOINT_ID);
		// With no contributions the array is empty, so the loop never runs and run returns without
		// activating anything.
		IExtension[] ext = extPointCreateUserSPI.getExtensions();
		ICreateUserTaskSPI activeTask = null;
		// Now iterate over all the extensions and use the SPI that is active
		for (int i = 0; i < ext.length; i++) {
			String extID = null;
			IConfigurationElement[] ice = null;
			// With several extensions, each is checked in registry order. A CoreException is
			// printed and the search moves on to the next extension, skipping that extension's
			// remaining elements.
			if (ext.length > 1) {
				extID = ext[i].getUniqueIdentifier();
				ice = ext[i].getConfigurationElements();
				try {
					for (int j = 0; j < ice.length; j++) {
						final ICreateUserTaskSPI task =
								(ICreateUserTaskSPI) ice[j].createExecutableExtension("class"); //$NON-NLS-1$
						// Here we will determine if the task extension is the one that is active.
						if (task.isActive()) {
							activeTask = task;
							// This break leaves only the inner loop; the check below stops the
							// outer one.
							break;
						}
					}
				} catch (CoreException e) {
					e.printStackTrace();
				}
			} else {
				// As there is only one, get it and run with it
				extID = ext[0].getUniqueIdentifier();
				ice = ext[0].getConfigurationElements();
				try {
					for (int j = 0; j < ice.length; j++) {
						// Each element is instantiated and overwrites the previous one, so with
						// two elements the second provider is used.
						activeTask = (ICreateUserTaskSPI) ice[j].createExecutableExtension("class"); //$NON-NLS-1$
					}
				} catch (CoreException e) {
					e.printStackTrace();
					// In this branch a failed instantiation ends run with a NavException carrying
					// only the message.
					throw new NavException(e.getMessage());
				}
			}
			if (activeTask != null) {
				break;
			}
		}
		if (activeTask != null) {
			// On the single-extension path this is the first call to isActive, and its result is
			// only logged.
			com.ibm.usmi.console.admin.auditing.Log.logger.finest("isActive() value:::" + activeTask.isActive()); //$NON-NLS-1$
			// The context is set before activate so the provider can read it during activation.
			activeTask.setContext(ThreadContextService.getCurrent());
			activeTask.activate();
		}
	}

}
