package com.ibm.usmi.services.task;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

/**
 * NonInteractiveTasks provide methods to define the details of a task. This task
 * is non-interactive on the server.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface INonInteractiveTask extends ITask
{
    /** The element type string for retrieving resources of this type */
    public static final String INON_INTERACTIVE_TASK_ELEMENT_TYPE = "com.ibm.usmi.services.task.INonInteractiveTask";

    ///////////////////////////////////////////////////////////////////////////////////
    // task property id definitions
    ///////////////////////////////////////////////////////////////////////////////////

    /** This is set if the task supports sub-jobs. */
    public static final String PROPID_SUPPORTS_SUB_JOBS         = "SupportsSubJobs";

    /**
     * Execute the task.
     *
     * @param activationContext
     */
    public void execute(IActivationContext activationContext);

    /**
     * This method is called when the task is being aborted, then the task should terminate immediately.
     *
     * @param activationContext
     */
    public void terminateExecution(IActivationContext activationContext);

    /**
     * Given a string ID, return the corresponding display string.
     *
     * @param id
     * @param locale
     * @return
     */
    public String getString(String id, Locale locale);
}
