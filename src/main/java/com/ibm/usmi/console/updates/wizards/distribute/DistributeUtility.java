/*
 * Launches a single task on one system through the task service from the bundle activator. A
 * MessageException from activation is shown to the user and logged, not thrown.
 */
package com.ibm.usmi.console.updates.wizards.distribute;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility class with a single invocation for running an arbitrary task
 */
@Copyright( 
    "\n\n" + //$NON-NLS-1$
    "Licensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
    "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" + //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
    "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
    "IBM Corp.\n\n\n" //$NON-NLS-1$
)
public class DistributeUtility {
    
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010."; //$NON-NLS-1$
    
    /**
     * Fully qualified class name used as the source class in the entering, exiting and error log
     * records.
     */
    private static final String CLASS = DistributeUtility.class.getName();
    
    /**
     * Activates a single arbitrary task on the given system.
     * @param dialogTask the task to launch
     * @param system the system on which to run it
     */
    public static void launchDialogTask( ITask dialogTask, IManageableComponent system ) {
        
        final String methodName = "launchDialogTask";
        
        Logger logger = UpdateConsolePlugin.getLogger();
        
        if ( logger.isLoggable( Level.FINER ) ) {
            logger.entering( CLASS, methodName );
        }
        
        ITaskService taskSvc = null ;
        // The task service is fetched on every call rather than kept in a field.
        taskSvc = MgrUpdatesConsoleBundleActivator.getDefault().getTaskService();
        
        // The task service takes a list of targets, so the single system is wrapped in a list of
        // one.
        List<IManageableElement> targets = new ArrayList<IManageableElement>();
        targets.add( system );
        
        try {
            // The task is activated with a null second argument and the one-system target list.
            taskSvc.activateTask( dialogTask, null,
                    targets );
        } catch ( MessageException e ) {
        	// The error is shown to the user as a message and also logged at SEVERE; the method
        	// then returns normally.
        	UpdateBaseBean.displayMessage( e );
            logger.logp( Level.SEVERE, CLASS, methodName, "Error running custom dialog task.", e );
        }
        
        if ( logger.isLoggable( Level.FINER ) ) {
            logger.exiting( CLASS, methodName );
        }

    }
    
}
