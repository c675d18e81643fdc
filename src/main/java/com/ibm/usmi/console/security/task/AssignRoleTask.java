/*
 * Navigator task that, when run, hands its targets to an IAssignRoleTaskSPI implementation
 * contributed through an Eclipse extension point. run reads the extensions registered for that
 * point and instantiates the "class" attribute of their configuration elements. With several
 * extensions it keeps the first instance reporting active; with one extension it keeps the last
 * instance built. The chosen instance gets the current thread context first and then the targets.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.security.IAssignRoleTaskSPI;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
+ "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "IBM Corp.\n\n\n")

public class AssignRoleTask extends NavTaskAdapter
{

	private static final Class<AssignRoleTask> CLASS = AssignRoleTask.class;
	private static final String CLASS_NAME = CLASS.getName();
	private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());
	/** ID of the extension point that provides the assign role task SPI */
	public static final String ASSIGNROLE_SPI_EXTENSIONPOINT_ID = "com.ibm.usmi.console.security.AssignRoleTaskSPI";
	
	public static final String ID = "com.ibm.usmi.console.security.task.AssignRoleTask";
	
	public AssignRoleTask() {
		super(ID, true, false, 75, 0);

	}

	public String getLabel() {
		return StringFetcher.getString("ASSIGN_ROLE_TASK_TITLE");

	}

	/** The ID of this task. */
	public String getTaskID() {
		return ID;
	}

	/** The task type. */
	public int getTaskType() {
		return 1;
	}

	protected String getpageUID(IUserInterfaceActivationContext context)
	{
		return "com.ibm.usmi.console.security.assignRole.navigationElement";
	}

	/**
	 * Static, so all instances share it; each run overwrites it with the current targets.
	 */
	private static List<INavNode> targetedNodes = null;
	
	@Override
	public void run(Map map) throws NavException
	{
		final String METHOD_NAME = "run";
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASS_NAME, METHOD_NAME, map);
		
			targetedNodes = getTargets();
			INavGuiService serv = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
			
			IExtensionRegistry reg = Platform.getExtensionRegistry();
	        IExtensionPoint extPointAssignRoleSPI = reg.getExtensionPoint(ASSIGNROLE_SPI_EXTENSIONPOINT_ID);
	        // If no extension point with this ID is registered, getExtensionPoint returns null and
	        // this call throws NullPointerException.
	        IExtension[] ext = extPointAssignRoleSPI.getExtensions();
	        
	        IConfigurationElement ice[];
	        IAssignRoleTaskSPI task;
	        IAssignRoleTaskSPI activeTask = null;
	        // find an active extension
	        for (int i=0; i<ext.length; i++)
	        {
	        	String extID = ext[i].getUniqueIdentifier();
	        	ice = ext[i].getConfigurationElements();
	    		task = null;
	        	// With more than one extension, elements are instantiated in order and the first
	        	// whose isActive is true wins; a CoreException is logged and the outer loop moves
	        	// on to the next extension.
	        	if (ext.length > 1)
	        	{
	        		try {
	        			for (int j=0; j<ice.length; j++)
	        			{
	        				task = (IAssignRoleTaskSPI)ice[j].createExecutableExtension("class");
	        				if (task.isActive())
	        				{
	        					activeTask = task;
	        					break;		
	        				}
	        			}
	        		}
	        		catch (CoreException e) {
	        			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error loading Assign Role extension");
	        			FfdcLogger.debugp(e, this, AssignRoleTask.class.getName(), METHOD_NAME,
	  			  					  FFDC_LINE1,
	  			         		 		 new Object[] {ice, task});
	        		}
	        	}
	        	else
	        	{
	        		// With exactly one extension, every element is instantiated and the last one
	        		// is kept without an isActive check, so with two elements the second is used;
	        		// a CoreException here is rethrown as NavException.
	        		extID = ext[0].getUniqueIdentifier();
					ice = ext[0].getConfigurationElements();
					
	        		try {
	        			for (int j=0; j<ice.length; j++)
	        			{
	        				activeTask = (IAssignRoleTaskSPI)ice[j].createExecutableExtension("class");
	        			}
	        		}
	        		catch (CoreException e) {
	        			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error loading Assign Role extension", e);
	        			FfdcLogger.debugp(e, this, AssignRoleTask.class.getName(), METHOD_NAME,
	  			  					  FFDC_LINE1,
	  			         		 		 new Object[] {ice, activeTask});
	        			throw new NavException(e.getLocalizedMessage());
	        		}
	        	}
	        	// Stops at the first extension that yields a task.
	        	if (activeTask != null)
	        		break;
	        }
	        // When no extension exists or none is active, run ends without activating anything;
	        // setContext comes before activate, which gets a fresh getTargets result.
	        if (activeTask != null){
	        	activeTask.setContext(ThreadContextService.getCurrent());
	        	activeTask.activate(getTargets());
	        }
		}
	
	/**
	 * Probe value passed to FfdcLogger.debugp in both catch blocks of run.
	 */
	private static final int FFDC_LINE1 = 1;
	
}
