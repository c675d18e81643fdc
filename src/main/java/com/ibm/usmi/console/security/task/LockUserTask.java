/*
 * Launches the lock-user action through a pluggable provider. run looks up the extension point
 * named by LOCKUSER_SPI_EXTENSIONPOINT_ID and builds ILockUserTaskSPI objects from its
 * configuration elements. It then hands the chosen object the current thread context, followed by
 * the task targets. When several extensions are registered, the first instance whose isActive
 * returns true wins; a lone extension is used without that check. If nothing is chosen, run
 * returns without acting.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.security.ILockUserTaskSPI;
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

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LockUserTask extends NavTaskAdapter {

  private static final Class<LockUserTask> CLASS = LockUserTask.class;
  private static final String CLASS_NAME = CLASS.getName();
  private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());
  
  public static final String LOCKUSER_SPI_EXTENSIONPOINT_ID = 
      "com.ibm.usmi.console.security.LockUserTaskSPI";
  
  /**
   * Same string that getTaskID returns as a literal, so the two must be changed together.
   */
  public static final String ID = "com.ibm.usmi.console.security.task.LockUserTask";
  
  public LockUserTask()
  {
    super(ID, true, false, 75, 0);
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavTask#getLabel()
   */
  public String getLabel() {
  	// The label is looked up by key through StringFetcher on every call.
  	return StringFetcher.getString("LOCK_USER_TASK_TITLE");
  }

  /* (non-Javadoc)
   * @see com.ibm.sysmgmt.utils.ITaskPermission#getTaskID()
   */
  public String getTaskID() {
  	return "com.ibm.usmi.console.security.task.LockUserTask";
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.services.task.ITask#getTaskType()
   */
  public int getTaskType() {
  	return 1;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.RolePageTask#getpageUID(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
   */
  protected String getpageUID(IUserInterfaceActivationContext context)
  {
  	return "com.ibm.usmi.console.security.lockUser.navigationElement";
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#run(java.util.Map)
   */
  @Override
  public void run(Map map) throws NavException 
  {
      final String METHOD_NAME = "run"; //$NON-NLS-1$
      if (LOGGER.isLoggable(Level.FINER))
          LOGGER.entering(CLASS_NAME, METHOD_NAME, map);

      INavGuiService serv = (INavGuiService) ThreadContextService.getCurrent()
				.getAttribute(INavGuiService.class.getName());
		
  	IExtensionRegistry reg = Platform.getExtensionRegistry();
	final IExtensionPoint extPointLockUserSPI = reg
		.getExtensionPoint(LOCKUSER_SPI_EXTENSIONPOINT_ID);
	// With no extensions the loop below never runs, activeTask stays null and the task does
	// nothing.
	final IExtension[] ext = extPointLockUserSPI.getExtensions();
	
	// this would have the first active extension
	ILockUserTaskSPI activeTask = null;

	// Iterate over each extension
	for (int i = 0; i < ext.length; i++) {

	    // Get the extension id and configuration element list
	    String extID = null;
	    IConfigurationElement[] ice = null;

	    // The else branch covers exactly one extension, since the loop only runs when the array is
	    // non-empty.
	    if (ext.length > 1) {
		extID = ext[i].getUniqueIdentifier();
		ice = ext[i].getConfigurationElements();
	    
		    try {

			// Iterate over the entire configuration list
			for (int j = 0; j < ice.length; j++) {
			    // Get the first active ILockUserTaskSPI object
			    ILockUserTaskSPI task = (ILockUserTaskSPI) ice[j]
				    .createExecutableExtension("class"); //$NON-NLS-1$
			    // Example: with extension A (no active element) and extension B (an inactive
			    // element, then an active one), all of A is instantiated and skipped, then B's
			    // second element is taken.
			    if (task.isActive()) {
				//this is the first active extension
				activeTask = task;
				break;
			    }
			}
		    } catch (CoreException e) {

			// A failing extension is only printed here, so the search moves on to the next
			// extension.
			e.printStackTrace();

		    }

	    }
	    else
    	    {
		extID = ext[0].getUniqueIdentifier();
		ice = ext[0].getConfigurationElements();
	
		    // Every element is instantiated and each one overwrites activeTask, so with three
		    // elements the third is used.
		    try {

			// Iterate over the entire configuration list
			for (int j = 0; j < ice.length; j++) {
			    // With a single extension, use its ILockUserTaskSPI object without checking isActive
			    activeTask = (ILockUserTaskSPI) ice[j]
				    .createExecutableExtension("class"); //$NON-NLS-1$
			}
		    } catch (CoreException e) {
	
			// Unlike the multi-extension path, a creation failure here aborts run with a
			// NavException.
			e.printStackTrace();
			throw new NavException(e.getMessage());
	
		    }
	    }
	    // Stops scanning further extensions once a provider has been chosen.
	    if (activeTask != null) {
		break;
		}
	}
	if(activeTask != null)
	{
		// setContext is called before activate, so the provider is given the current thread
		// context before it receives getTargets().
		IThreadContext iThreadContext = ThreadContextService.getCurrent();
		activeTask.setContext(iThreadContext);
		activeTask.activate(getTargets());	
	}

    
      if (LOGGER.isLoggable(Level.FINER))
          LOGGER.exiting(CLASS_NAME, METHOD_NAME);
  }
}
