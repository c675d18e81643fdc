/*
 * Defines the single callback through which a job activation's progress changes are reported;
 * ITaskService registers and unregisters these listeners.
 */
package com.ibm.usmi.services.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.scheduler.IJobActivation;

/**
 * The percentage arrives as a long beside a task-specific category key, the same pair that
 * updateProgress takes on both activation contexts.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface ITaskActivationProgressListener { 
    /**
     * Called when the progress of a job activation changes.
     */
    public void activationProgressChanged(IJobActivation progressUpdatedActivation, String progressCategory, long progressPercentage); 
}
