/*
 * Starts the delete-group task by choosing one provider contributed to the DeleteGroupTaskSPI
 * extension point and activating it with this task's targets. run instantiates the "class"
 * attribute of each configuration element. With several extensions it keeps the first provider
 * whose isActive returns true; with a single extension it keeps the last element's provider.
 * CoreExceptions are logged at SEVERE; only the single-extension path rethrows them as
 * NavException. The provider gets the current thread context before activate(getTargets()) runs.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.security.IDeleteGroupTaskSPI;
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
public class DeleteGroupTask extends NavTaskAdapter
{
	private static final Class<DeleteGroupTask> CLASS = DeleteGroupTask.class;
	private final static int FFDC_LINE1 = 1;
	private static final String CLASS_NAME = CLASS.getName();
	/**
	 * The logger is named after the package, so every class in it shares this logger.
	 */
	private final static Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());
	
	/** SPI extension point id for the DeleteGroup task. */
	public static final String DELETEGROUP_SPI_EXTENSIONPOINT_ID = "com.ibm.usmi.console.security.DeleteGroupTaskSPI"; //$NON-NLS-1$
	 
	/**
	 * This one constant feeds both the constructor and getTaskID, so the two ids cannot drift
	 * apart.
	 */
	public static final String ID = "com.ibm.usmi.console.security.task.DeleteGroupTask"; //$NON-NLS-1$
	
	public DeleteGroupTask()
	{
		// The second argument is true here, while CreateUserTask passes false; the other values
		// are the same.
		super(ID, true, false, 75, 0);
	}

	public String getLabel()
	{
		return StringFetcher.getString("DELETE_GROUP_TASK_TITLE"); //$NON-NLS-1$
	}

	
	public String getTaskID()
	{
		return ID;
	}

	public int getTaskType()
	{
		return 1;
	}

	protected String getpageUID(IUserInterfaceActivationContext context)
	{
		return "com.ibm.usmi.console.security.deleteGroup.navigationElement"; //$NON-NLS-1$
	}
	
	@Override
	public void run(Map map) throws NavException
	{
		final String METHOD_NAME = "run"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER))
		{
			// The entry trace records the map argument rather than this task.
			LOGGER.entering(CLASS_NAME, METHOD_NAME, map);
		}
		
		INavGuiService serv = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		// read the extension point to find if any extensions have been done.
		IExtensionPoint extPointDeleteGroupSPI = reg.getExtensionPoint(DELETEGROUP_SPI_EXTENSIONPOINT_ID);
		// An empty array skips the loop, so run only logs entry and exit.
		IExtension[] ext = extPointDeleteGroupSPI.getExtensions();
		IDeleteGroupTaskSPI activeTask = null;
		// Now iterate over all the extensions and use the SPI that is active
		for (int i = 0; i < ext.length; i++)
		{
			String extID = null;
			IConfigurationElement[] ice = null;
			// With several extensions, the search goes in registry order and stops at the first
			// active provider.
			if (ext.length > 1)
			{
				extID = ext[i].getUniqueIdentifier();
				ice = ext[i].getConfigurationElements();
				try
				{
					for (int j = 0; j < ice.length; j++)
					{
						final IDeleteGroupTaskSPI task = (IDeleteGroupTaskSPI) ice[j].createExecutableExtension("class"); //$NON-NLS-1$
						// Here we will determine if the task extension is the one that is active.
						if (task.isActive()) {
							activeTask = task;
							break;
						}
					}
				}
				catch (CoreException e)
				{
					// The exception is logged with its stack trace, and the search continues with
					// the next extension.
					LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, e.getLocalizedMessage(), e);
				}
			}
			else
			{
				// As there is only one, get it and run with it
				extID = ext[0].getUniqueIdentifier();
				ice = ext[0].getConfigurationElements();
				try
				{
					for (int j = 0; j < ice.length; j++)
					{
						// Each element overwrites the previous one, so the last provider
						// instantiated wins, and isActive is not consulted.
						activeTask = (IDeleteGroupTaskSPI) ice[j].createExecutableExtension("class"); //$NON-NLS-1$
					}
				}
				catch (CoreException e)
				{
					LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, e.getLocalizedMessage(), e);
					// The NavException gets only the message, so the stack trace survives only in
					// the log entry above.
					throw new NavException(e.getLocalizedMessage());
				}
			}
			// This check ends the outer loop once the inner loop has picked a provider.
			if (activeTask != null)
			{
				break;
			}
		}
		if (activeTask != null)
		{
			IThreadContext iThreadContext = ThreadContextService.getCurrent();
			activeTask.setContext(iThreadContext);
			// The context is set first, then the provider receives the targets that NavTaskAdapter
			// holds for this task.
			activeTask.activate(getTargets());
		}
		
		// The exit trace is written only when run completes; a thrown NavException skips it.
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}

}
