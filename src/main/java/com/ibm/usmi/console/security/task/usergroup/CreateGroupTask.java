/*
 * Starts whichever create-group provider is registered under the CreateGroupTaskSPI extension
 * point of the Eclipse extension registry. run walks the extensions of that point in registry
 * order and instantiates the "class" attribute of their configuration elements. When several
 * extensions exist, the first instance whose isActive() returns true wins. When there is only one,
 * the last element instantiated is used without checking isActive(). The chosen provider is given
 * the current thread context and then activated; when there are no extensions, run does nothing.
 */
package com.ibm.usmi.console.security.task.usergroup;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.admin.auditing.Log;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.security.ICreateGroupTaskSPI;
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

/**
 * Activates the active create group task provider.
 */
@Copyright(
"\n\n" +
"Licensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")

public class CreateGroupTask extends NavTaskAdapter {
    
    private static final Class CLASS = CreateGroupTask.class;
    private static final String CLASS_NAME = CLASS.getName();
    /**
     * The logger is named after the package, not after the class.
     */
    private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());
    
    /**
     * Looked up in the extension registry on every run call.
     */
    public static final String CREATEGROUP_SPI_EXTENSIONPOINT_ID = "com.ibm.usmi.console.security.CreateGroupTaskSPI";
    
    public CreateGroupTask() {
        // The task ID passed here matches the one returned by getTaskID.
        super( "com.ibm.usmi.console.security.task.CreateGroupTask", false, false, 75, 0 );
    }

    public String getLabel() {
        return StringFetcher.getString( "CREATE_GROUP_TASK_TITLE" );
    }

    public String getTaskID() {
        return "com.ibm.usmi.console.security.task.CreateGroupTask";
    }

    public int getTaskType() {
        return 1;
    }
    
    /**
     * Gets the page uid
     * @return the page with which this task is associated
     */
    protected String getpageUID(IUserInterfaceActivationContext context) {
        // This is the same navigation element that CreateGroup's getpageUID returns.
        return "com.ibm.usmi.console.security.createGroup.navigationElement";
    }
    
    
    public void run(Map map) throws NavException {
        final String METHOD_NAME = "run";                        
        // The entry trace is recorded only when FINER is enabled for the logger.
        if( LOGGER.isLoggable( Level.FINER ) )
            LOGGER.entering( CLASS_NAME, METHOD_NAME, this );
        INavGuiService serv = (INavGuiService)ThreadContextService.getCurrent().getAttribute( INavGuiService.class.getName() );
        
        IExtensionRegistry reg = Platform.getExtensionRegistry();

        IExtensionPoint extPointCreateGroupSPI = reg.getExtensionPoint(CREATEGROUP_SPI_EXTENSIONPOINT_ID);
        IExtension[] ext = extPointCreateGroupSPI.getExtensions();
        ICreateGroupTaskSPI activeTask = null;
        // The loop ends once some extension has produced activeTask.
        for(int i=0; i < ext.length; i++) {
            String extID = null;
            IConfigurationElement[] ice = null;
            // With more than one extension, only providers that report isActive() are taken.
            if(ext.length > 1){
                extID = ext[i].getUniqueIdentifier();  
                ice = ext[i].getConfigurationElements();
                try {
                    for(int j=0;j<ice.length;j++){
                        ICreateGroupTaskSPI task = 
                                                   (ICreateGroupTaskSPI)ice[j].createExecutableExtension("class");
                        // The first active element wins; the inner break leaves only this
                        // extension, and the check after the branch ends the outer loop.
                        if(task.isActive()){
                            activeTask = task;
                            break;
                        }
                    }
                } catch (CoreException e) {
                    // A failure to create an instance is printed, and the search goes on with the
                    // next extension.
                    e.printStackTrace();
                }
            } else {
                // ext.length is 1 here, so ext[0] is the current extension.
                extID = ext[0].getUniqueIdentifier();
                ice = ext[0].getConfigurationElements();
                try {
                    for(int j=0;j<ice.length;j++){
                        // Every element is instantiated in turn and each overwrites the previous
                        // one, so the last element is kept whatever its isActive() reports.
                        activeTask = (ICreateGroupTaskSPI)ice[j].createExecutableExtension("class");    
                    }
                } catch (CoreException e) {
                    e.printStackTrace();
                    // In the single-extension case a creation failure stops run, with only the
                    // exception message carried in the NavException.
                    throw new NavException(e.getMessage());
                }
            }
            if(activeTask!=null)break;
        }
        if(activeTask != null){
            Log.logger.finest("isActive() value:::"+activeTask.isActive());
            // The context is set before activate so the provider runs with the current thread
            // context.
            activeTask.setContext(ThreadContextService.getCurrent());
            activeTask.activate();
        }
    }
}
