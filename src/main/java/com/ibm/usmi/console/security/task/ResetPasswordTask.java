/*
 * Finds a password-reset implementation contributed through an Eclipse extension point and hands
 * it the current thread context and this task's targets. run walks the extensions of
 * RESETPASSWORD_SPI_EXTENSIONPOINT_ID and instantiates each configuration element's "class"
 * attribute as an IResetPasswordTaskSPI. With several extensions, the first instance reporting
 * isActive wins. With exactly one extension, its last created instance is used without checking
 * isActive. When nothing is chosen, run returns without effect.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.security.IResetPasswordTaskSPI;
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

@Copyright(
		"\n\n" +
		"Licensed Materials - Property of Example Corp\n\n" +
		"(C) Copyright Example Corp. 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Corp.\n\n\n"
)
/**
 * Runs the active implementation of IResetPasswordTaskSPI.
 *
 */
public class ResetPasswordTask extends NavTaskAdapter {
	
	private static final int FFDC_LINE1 = 1;
    private static final Class<ResetPasswordTask> CLASS = ResetPasswordTask.class;
    private static final String CLASS_NAME = CLASS.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());
	/**
	 * Id of the extension point whose contributions supply the IResetPasswordTaskSPI
	 * implementations searched by run.
	 */
	public static final String RESETPASSWORD_SPI_EXTENSIONPOINT_ID = "com.ibm.usmi.console.security.ResetPasswordTaskSPI";
    
    public static final String ID = "com.ibm.usmi.console.security.task.ResetPasswordTask";

	public ResetPasswordTask() {
		super(ID, true, false, 75, 0);
	}
	
    public String getLabel() {
        return StringFetcher.getString("RESET_PASSWORD");
    }
    
    public String getTaskID() {
        return ID;
    }
    
    public int getTaskType() {
        return 1;
    }
    
    
    /**
     * Returns a fixed page UID whatever activation context is passed.
     */
    protected String getpageUID(IUserInterfaceActivationContext context) {
    	return "com.ibm.usmi.console.security.resetPassword.navigationElement";
    }
    
    //Call SPI Extension Points
    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#run(java.util.Map)
     */
    @Override
    public void run(Map map) throws NavException {
    	final String METHOD_NAME = "run";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, map);
		}

    	 INavGuiService serv = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
         
         IExtensionRegistry reg = Platform.getExtensionRegistry();
         IExtensionPoint extPointResetPasswordSPI = reg.getExtensionPoint(RESETPASSWORD_SPI_EXTENSIONPOINT_ID);
         
         IExtension[] ext = extPointResetPasswordSPI.getExtensions();
               
         IResetPasswordTaskSPI activeTask = null;
         // With zero extensions the loop body never runs, activeTask stays null and run ends
         // without activating anything.
         for(int i = 0; i < ext.length; i++){
             String extID = null;
             IConfigurationElement[] ice = null;
             // The branch depends on the total number of extensions, so it takes the same path on
             // every iteration.
             if(ext.length>1)//Multiples
             {
            	 extID = ext[i].getUniqueIdentifier();
                 ice = ext[i].getConfigurationElements();
                
                 // A CoreException here abandons the rest of this extension's elements, prints the
                 // stack trace and moves on to the next extension instead of failing run.
                 try {
                     for(int j = 0;j<ice.length; j++)
                     {
                    	 // Each element's "class" attribute is instantiated; a contribution whose
                    	 // class is not an IResetPasswordTaskSPI fails the cast with
                    	 // ClassCastException, which this catch does not handle.
                    	 IResetPasswordTaskSPI task = (IResetPasswordTaskSPI) ice[j].createExecutableExtension("class");
                         if(task.isActive())
                         {
                        	activeTask = task;
                        	break;
                         }
                     }
                 } catch (CoreException e) {
                     
                 	e.printStackTrace();
                 }                                                   	
             }
             else//only one
             {
            	 // Here there is exactly one extension, so ext[0] is the same as ext[i].
            	 extID = ext[0].getUniqueIdentifier();
                 ice = ext[0].getConfigurationElements();
                 try {
                	 for(int j = 0;j<ice.length; j++)
                     {
                    	 // Each element overwrites the last and isActive is not consulted; with
                    	 // elements A then B, B is activated.
                    	 activeTask = (IResetPasswordTaskSPI) ice[j].createExecutableExtension("class");            		  
                     }
                 } catch (CoreException e) {
                	 // In the single-extension case a creation failure stops run: it is logged as
                	 // severe and rethrown as NavException.
                	 LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, e.getMessage(), e);
                	 throw new NavException(e.getMessage());
                 }               	 
             }
             // Stops at the first extension that yielded a task, so later contributions are never
             // instantiated.
             if(activeTask != null)
                 break;
         }   
         //Complete the call for resetPassword
         if(activeTask != null)
         {
        	 IThreadContext iThreadContext = ThreadContextService.getCurrent();
    		 // The context is set before activate so the implementation has it while it handles
    		 // getTargets().
    		 activeTask.setContext(iThreadContext);
 	    	 activeTask.activate(getTargets());      	         	 
         }
         
    }
    

}
