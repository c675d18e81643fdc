/*
 * Wraps a service-side ITask so it can be run from the navigator. run activates the wrapped task
 * through UsmiService.Task with the data parameters and null for the other two arguments. A
 * MessageException from activation is logged at SEVERE and wrapped in a NavException. That
 * exception is recorded through FfdcLogger with the task and parameters, then rethrown.
 */
package com.ibm.usmi.console.scheduler.jobtable;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.task.ITask;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UsmiSchedulerTask extends UsmiTask
{

    /**
     * Fixed point id passed to FfdcLogger.debugp from the catch block in run.
     */
    private static final int FFDC_LINE1 = 1;

    public UsmiSchedulerTask(ITask task)
    {
        super(task);
    }

    /* 
     * Wrapped scheduler tasks are always reported as targeted.
     */
    @Override
    public boolean isTargeted() {
    	return true;
    }
    
    @Override
    public void run(Map map) throws NavException
    {
        final String methodName = "run";
        ITask tsk = getTask();
        List<Property> props = getDataParameters();
        try
        {
            UsmiService.Task.activateTask(tsk, null, null, props);
        }
        catch (MessageException mex) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, UsmiSchedulerTask.class.getName(),
                    methodName, "********* Uexpected Exception", mex);
            }
            // The same NavException object is passed to FfdcLogger and then thrown, with the task
            // and its properties attached as debug data.
            final NavException ne = new NavException(mex);
            FfdcLogger.debugp(ne, 
                    this, 
                    UsmiSchedulerTask.class.getName(),
                    methodName,
                    FFDC_LINE1,
                    new Object[]{tsk, props});
            throw ne;
        }
    }
}
