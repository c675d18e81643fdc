package com.ibm.usmi.services.updates.distribution;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This interface defines a listener used during progress monitoring.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n"
    + "(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n")
public interface IDistributionStatusListener
{
    // ////////////////////////////////////////////////////////////////
    // Constants
    // ////////////////////////////////////////////////////////////////

    /** The copyright string. */
    public static final String copyright = "(C) Copyright Example Corp. 2006, 2010.";

    // ////////////////////////////////////////////////////////////////
    // Public Methods
    // ////////////////////////////////////////////////////////////////

    /**
     * Called when status changes on the request.
     * 
     * @param status
     *            object with details about the overall status of the request.
     */
    void notifyRequestProgressChange(final IDistributionRequestStatus status);

    /**
     * Called when the overall request has completed - either successfully or due to errors.
     * 
     * @param status
     *            object with details about the overall status of the request.
     */
    void notifyRequestComplete(final IDistributionRequestStatus status);

    /**
     * Called when the status changes on a distributed update within the overall request.
     * 
     * @param requestStatus
     *            the <code>IDistributionRequestStatus</code> for the request.
     * @param updateStatus
     *            the <code>IDistributionUpdateStatus</code> for the update <code>isComplete</code> method should be
     *            checked to see if the update has completed distribution.
     */
    void notifyUpdateProgressChange(final IDistributionRequestStatus requestStatus,
	    final IDistributionUpdateStatus updateStatus);

    /**
     * Called when a distributed update within the overall request has completed - either successfully or due to errors.
     * 
     * @param requestStatus
     *            the <code>IDistributionRequestStatus</code> for the request.
     * @param updateStatus
     *            the <code>IDistributionUpdateStatus</code> for the update <code>isCompleteAndSuccessful</code> method
     *            should be checked to see if an error occurred.
     */
    void notifyUpdateComplete(final IDistributionRequestStatus requestStatus,
	    final IDistributionUpdateStatus updateStatus);

    /**
     * Called if an exception occurs during a request.
     * 
     * @param requestStatus
     *            the <code>IDistributionRequestStatus</code> for the request.
     * @param updateStatus
     *            the <code>IDistributionUpdateStatus</code> for the update.
     */
    void notifyException(final IDistributionRequestStatus requestStatus, final IDistributionUpdateStatus updateStatus);
}
