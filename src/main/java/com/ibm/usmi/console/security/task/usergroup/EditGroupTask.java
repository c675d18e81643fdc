/*
 * Runs the edit-group task by finding a handler registered on an Eclipse extension point, giving
 * it the current thread context and activating it on this task's targets. When several extensions
 * exist, each configuration element's class is instantiated and the first whose isActive() returns
 * true is used. When there is only one extension, its instantiated class is used without checking
 * isActive(). If no handler is chosen, run returns without doing anything.
 */
package com.ibm.usmi.console.security.task.usergroup;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.admin.auditing.Log;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.security.IEditGroupTaskSPI;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.tab.Constants;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

@Copyright("\n\nLicensed Materials - Property of Northwind Software\n\n(C) Copyright Northwind Software 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Software.\n\n\n")
public class EditGroupTask extends NavTaskAdapter {
	private static final int FFDC_LINE1 = 1;
	private static final Class<EditGroupTask> CLASS = EditGroupTask.class;
	private static final String CLASS_NAME = CLASS.getName();
	private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());
	/**
	 * Handlers must register under exactly this identifier, because run looks up the extension
	 * point by it.
	 */
	public static final String EDITGROUP_SPI_EXTENSIONPOINT_ID = "com.ibm.usmi.console.security.EditGroupTaskSPI";

	
	public EditGroupTask() {
		super(Constants.EDITGROUP_TASK_ID, true, false, 75, 0);
	}

	public String getLabel() {
		return StringFetcher.getString("EDIT_GROUP_TASK_TITLE");
	}

	public int getTaskType() {
		return 1;
	}

	public void run(Map parameters) throws NavException {
		final String METHOD_NAME = "run";
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, this);
		}
		
		INavGuiService serv = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		IExtensionRegistry reg = Platform.getExtensionRegistry();
        IExtensionPoint extPointEditGroupSPI = reg.getExtensionPoint(EDITGROUP_SPI_EXTENSIONPOINT_ID);
        IExtension[] ext = extPointEditGroupSPI.getExtensions();
        IEditGroupTaskSPI activeTask = null;
        for (int i = 0; i < ext.length; i++) {
        	String extID = null;
        	IConfigurationElement[] ice = null;
        	// With more than one extension, isActive() decides which one wins; a CoreException is
        	// only printed, and the search moves on to the next extension.
        	if(ext.length>1){
        		extID = ext[i].getUniqueIdentifier(); 
        		ice = ext[i].getConfigurationElements();
        		try {
        			// The inner break leaves only this loop; the check after the if/else then ends
        			// the outer loop.
        			for(int j=0;j<ice.length;j++){
        				IEditGroupTaskSPI task = (IEditGroupTaskSPI) ice[j].createExecutableExtension("class");
        				if(task.isActive()) {
        					activeTask = task;
        					break;
        				}        					
    				}        			
        		} catch (CoreException e) {
        			e.printStackTrace();
        		}        		  
        	}else {
        		// There is only one extension here, so ext[0] is the same as ext[i].
        		extID = ext[0].getUniqueIdentifier(); 
        		ice = ext[0].getConfigurationElements();
        		try {
        			// Each element overwrites activeTask, so with two elements the second one is
        			// used.
        			for(int j=0;j<ice.length;j++){
        				activeTask = (IEditGroupTaskSPI) ice[j].createExecutableExtension("class");
    				}
        		} catch (CoreException e) {
        			e.printStackTrace();
        			// Unlike the multi-extension branch, a failure to instantiate here stops run
        			// with a NavException.
        			throw new NavException(e.getMessage());
        		}
        	}
        	if(activeTask !=null)
        		break;
        }
        
        if(activeTask !=null){
        	Log.logger.finest("isActive() value:::"+activeTask.isActive());
        	IThreadContext iThreadContext = ThreadContextService.getCurrent();
        	// The context is set before activate, so the handler already has it when it runs
        	// against the targets.
        	activeTask.setContext(iThreadContext);
        	activeTask.activate(getTargets());
        	
        }

	}
	
}
