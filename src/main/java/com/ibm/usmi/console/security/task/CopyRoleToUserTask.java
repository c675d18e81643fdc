/*
 * Launches the copy-role-to-user action from the navigator by finding a provider registered on an
 * Eclipse extension point and handing it the current thread context and the selected targets. run
 * first stores the current targets in a static list, which getTargetedNodes exposes to other code.
 * It then walks the extension point's extensions, creating the object named by each configuration
 * element's "class" attribute until it has a provider. With several extensions, only a provider
 * whose isActive is true is chosen, and load failures are logged and skipped. With exactly one
 * extension, the last element created is used without that check, and a load failure ends the run
 * with a NavException.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.security.ICopyRoleToUserTaskSPI;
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

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n" +
		   "(C) Copyright Example Corp. 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" + 
		   "disclosure restricted by GSA ADP Schedule Contract with\n" + 
	       "Example Corp.\n\n\n") 
public class CopyRoleToUserTask extends NavTaskAdapter
{
	private static final int FFDC_LINE1 = 1;
	private static final Class<CopyRoleToUserTask> CLASS = CopyRoleToUserTask.class;
	private static final String CLASS_NAME = CLASS.getName();
	private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());
	

	public static final String COPYROLETOUSER_SPI_EXTENSIONPOINT_ID = "com.ibm.usmi.console.security.CopyRoleToUserTaskSPI";
	public static final String ID = "com.ibm.usmi.console.security.task.CopyRoleToUserTask";
	
	/**
	 * Static, so every instance shares it and it holds the targets of the most recent run call. It
	 * is null until run has been called once.
	 */
	private static List<INavNode> targetedNodes = null;


	public CopyRoleToUserTask()
	{
		super(ID, true, false, 75, 0);
	}

	public String getLabel()
	{
		return StringFetcher.getString("COPY_ROLE_TO_USER_TASK_TITLE");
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
		return "com.ibm.usmi.console.security.copyRoleToUser.navigationElement";
	}
	@Override
	public void run(Map pValues) throws NavException
	{
		final String METHOD_NAME = "run";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, METHOD_NAME, pValues);
		}
		
		// Stored before the provider search, so getTargetedNodes reflects this run even when no
		// provider is found or loading fails.
		targetedNodes = getTargets();
		
		INavGuiService serv = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
 
    	 //get extension Point using the extension ID
    	IExtensionRegistry reg = Platform.getExtensionRegistry();
    	IExtensionPoint extPointCopyRoleToUserSPI = reg.getExtensionPoint(
    			COPYROLETOUSER_SPI_EXTENSIONPOINT_ID );
    	// With zero extensions the loop body never runs and activeTask stays null, so nothing is
    	// activated and run returns with no effect beyond storing the targets.
    	IExtension[] extensions = extPointCopyRoleToUserSPI.getExtensions();
       
		String extID;
		IConfigurationElement [] configElements;
		ICopyRoleToUserTaskSPI activeTask = null;
		
		for (int i=0; i<extensions.length; i++)
		{
	    	
			// Reset for each extension, so the FFDC dump below records only an object created for
			// the current extension.
			ICopyRoleToUserTaskSPI task = null;
			
			// get the extension ID and the configuration element.
	    	extID = extensions[i].getUniqueIdentifier();
	    	configElements = extensions[i].getConfigurationElements();
            
	    	// With several providers, the first one whose isActive is true is picked. A
	    	// CoreException stops the scan of this extension's remaining elements, but the outer
	    	// loop still moves on to the next extension.
	    	if (extensions.length > 1) {
	            // for every configuration element
				try{
		    		for (int j=0; j<configElements.length; j++) 
		    		{
		    			task = (ICopyRoleToUserTaskSPI) configElements[j].createExecutableExtension("class");
		    			if (task.isActive()) {
		    				activeTask = task;
		    				break;
		    			}
			        }
					
				}
		    	catch(CoreException e)
		    	{
		    		LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error loading Copy Role To User extension");
		    		FfdcLogger.debugp(e, this, CopyRoleToUserTask.class.getName(), "run", FFDC_LINE1, new Object[]{activeTask,configElements, task});
		    	}
	    	} else {
	    		// Only reached when there is exactly one extension, so index 0 is the same
	    		// extension as i. Each element is created in turn and the last one wins, with no
	    		// isActive check.
	    		extID = extensions[0].getUniqueIdentifier();
	            configElements = extensions[0].getConfigurationElements();
	            try{
	            	for (int j=0; j<configElements.length; j++) 
	            		activeTask = (ICopyRoleToUserTaskSPI) configElements[j].createExecutableExtension("class");
	            } catch (CoreException e) {
	            	LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error loading Copy Role To User extension", e);
	            	FfdcLogger.debugp(e, this, CopyRoleToUserTask.class.getName(), "run", FFDC_LINE1, new Object[]{activeTask, configElements});
	            	// Unlike the multi-extension branch, a load failure here ends run, and the
	            	// targets are never activated.
	            	throw new NavException(e.getLocalizedMessage());
	            }
	    	}
	    	// Stops at the first extension that produced a provider, so later extensions are never
	    	// instantiated.
	    	if (activeTask != null)
	    		break;
		}
		
		if (activeTask != null) {
			
			activeTask.setContext(ThreadContextService.getCurrent());
			// The context is set before activate so the provider has it while activating. The
			// targets are fetched again here rather than read from targetedNodes.
			activeTask.activate(getTargets());
		}
		
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}

	}
	
	/**
	 * Returns the targets captured by the last run across all instances, or null before any run.
	 */
	public static List<INavNode> getTargetedNodes() {
		return targetedNodes;
	}
		 

}
