/*
 * Menu task that hands user deletion to a pluggable implementation found through the Eclipse
 * extension registry. run looks up every extension of the DELETEUSER_SPI_EXTENSIONPOINT_ID point,
 * instantiates the class named by the "class" attribute of their configuration elements, and picks
 * one IDeleteUserTaskSPI. That implementation is given the current thread context and is then
 * activated with this task's targets. When no extension yields an implementation, run returns
 * without doing anything.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.security.IDeleteUserTaskSPI;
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

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class DeleteUserTask extends NavTaskAdapter
{
	private static final int              FFDC_LINE1 = 1;
    private static final Class<DeleteUserTask> CLASS = DeleteUserTask.class;
    private static final String              CLASS_NAME = CLASS.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());

    /**
     * The extension point whose contributions must implement IDeleteUserTaskSPI; run casts each
     * created object to that interface.
     */
    public static final String DELETEUSER_SPI_EXTENSIONPOINT_ID = "com.ibm.usmi.console.security.DeleteUserTaskSPI";

	public static final String ID = "com.ibm.usmi.console.security.task.DeleteUserTask";

	public DeleteUserTask()
    {
		super(ID, true, false, 75, 0);
	}

	/* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#getLabel()
     */
    public String getLabel()
    {
        return StringFetcher.getString("DELETE_USER_TASK_TITLE");
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#getTaskID()
     */
    public String getTaskID()
    { 
    	return ID;
    }

    public int getTaskType()
    {
        return 1;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#getpageUID(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
     */
    protected String getpageUID(IUserInterfaceActivationContext context) 
    {
        // The fixed navigation element this task's page is identified by, whatever the activation
        // context.
        return "com.ibm.usmi.console.security.deleteUser.navigationElement";    
    }

    @Override
    public void run(Map searchMap) throws NavException
    {
    String methodName = "run";
       if ( LOGGER.isLoggable(Level.FINER) )
           LOGGER.entering(CLASS_NAME, methodName, searchMap);    
        // Find the implementation of the deleteuser SPI
        INavGuiService serv = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName()); 
        
        IExtensionRegistry reg = Platform.getExtensionRegistry();
        IExtensionPoint extPointDeleteUserSPI = reg.getExtensionPoint(DELETEUSER_SPI_EXTENSIONPOINT_ID);
        // With zero extensions the loop below never runs, activeTask stays null and run ends after
        // logging.
        IExtension[] ext = extPointDeleteUserSPI.getExtensions();
        IDeleteUserTaskSPI activeTask = null;
        
        // Loop through the list of extensions of the deleteuser task
        for (int i = 0; i < ext.length; i++) 
        {
            String extID = null;
            IConfigurationElement[] ice = null;
            // If there are multiple extensions, use the first active one
            if (ext.length > 1)
            {
                // With more than one extension, only an instance whose isActive returns true is
                // chosen; inactive instances are discarded. A CoreException is printed and the
                // search moves on to the next extension.
                extID = ext[i].getUniqueIdentifier();
                ice = ext[i].getConfigurationElements();
                // Loop through the configuration elements of this extension
                try {
                    for (int j = 0; j < ice.length; j++) {
                        IDeleteUserTaskSPI task = (IDeleteUserTaskSPI) ice[j].createExecutableExtension("class");
                        // This break leaves only the element loop; the check after the branch
                        // leaves the extension loop.
                        if (task.isActive()) { activeTask = task; break; }
                    }
                } catch (CoreException e) {
                    e.printStackTrace();
                }
            }
            else // There is only 1 extension to this SPI 
            {
                // With exactly one extension there is no isActive check: every element is
                // instantiated and the last one wins, so two elements give the second one. Here a
                // CoreException ends run as a NavException.
                extID = ext[0].getUniqueIdentifier();
                ice = ext[0].getConfigurationElements();
                // Loop through the configuration elements of this extension
                try {
                    for (int j = 0; j < ice.length; j++) {
                        activeTask = (IDeleteUserTaskSPI) ice[j].createExecutableExtension("class");
                    }
                } catch (CoreException e) {
                        e.printStackTrace();
                        throw new NavException(e.getMessage());
                }
            }
        
            // Stops at the first extension that produced a task, so later extensions are not
            // instantiated.
            if (activeTask != null) break;
        }
        
        if (activeTask != null)
        {
            // Pass the current thread context to the task
            IThreadContext iThreadContext = ThreadContextService.getCurrent();
            // The context must be set before activate so that the implementation runs with the
            // caller's thread context.
            activeTask.setContext(iThreadContext);
            // Start the process
            activeTask.activate(this.getTargets());
        }
        
       if ( LOGGER.isLoggable(Level.FINER) )
           LOGGER.exiting(CLASS_NAME, methodName);    
    }
}
