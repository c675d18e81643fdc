package com.ibm.usmi.services.scheduler;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * IMutableSubJobActivation is an interface that allows for subjob activations to modify attributes.
 * <p>
 * The percent complete can be set at any time by calling {@link #setPercentComplete(long)}.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IMutableSubJobActivation extends ISubJobActivation {

    /**
     * Set the percent complete for the subjob activation.
     * 
     * @param percentComplete
     *            the percent completed
     */
    void setPercentComplete(long percentComplete);

    /**
     * Set the status of the subjob activation.
     * 
     * @param status
     * 				the current status of the activation.
     * @see #logMessage(String, int)
     * @see #setPercentComplete(long)
     */
    void setStatus(int status);

    /**
     * Record a message to the log for this subjob activation.
     * 
     * @param msg
     *     A message to be logged
     * @param status
     *     The status value for this log message
     */
    @Override
    void logMessage(String msg, int status);
}
