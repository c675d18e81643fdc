package com.ibm.usmi.console.group_mgmt_ui;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseActionListener;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.task.ITask;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

@Copyright(
           "\n\nLicensed Materials - Property of Example Corp\n\n" +
           "(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Example Corp.\n\n\n")
public class ViewHealthSummaryActionListener extends BaseActionListener {

    // Trace constants...
    private static final String     CLASS = ViewHealthSummaryActionListener.class.getName();
    /**
     * The logger is shared by the whole package; CLASS and METHOD passed to logp identify where
     * each entry comes from.
     */
    private static final String     PKG   = ViewHealthSummaryActionListener.class.getPackage().getName();
    private static final Logger     logger = Logger.getLogger(PKG);

    // The id of the health summary task.
    private static final String HEALTH_TASK_ID = "com.ibm.usmi.console.health.summary";

    /**
     * This action listener does nothing but launches the health summary view.
     */
    public void processAction(ActionEvent ae) throws AbortProcessingException {
        final String  METHOD = "processAction";

        // Get the task...
        ITask healthTask = UsmiService.Task.getByTaskID(HEALTH_TASK_ID);
        // If no task is registered under HEALTH_TASK_ID, the action does nothing and logs nothing.
        if(healthTask != null) {
            // Wrap the ITask in an UsmiTask.
            // NOTE: We have to assume that the task is indeed a UI task.
            UsmiTask  usmiHealthTask;

            // Create the UsmiTask object.
            usmiHealthTask = new UsmiTask(healthTask);

            // Launch the task.
            // NOTE: When this task is launched, we do not have a target group.
            try {
                // Launch the task...
                usmiHealthTask.run(null);
            } catch(NavException e) {
                // Trace...
                if(logger.isLoggable(Level.SEVERE)) {
                    // A launch failure is only logged at SEVERE and not rethrown, so the action
                    // event completes normally.
                    logger.logp(Level.SEVERE, CLASS, METHOD, "exception", e);
                }
            }
        }
    }
}
