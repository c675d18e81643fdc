package com.ibm.usmi.services.discovery;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * A listener interface for the notification of Discovery Job activities.<p/>
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IDiscoveryJobListener
{
    /**
     * Method to notify job listener that a discovery job has completed.
     * 
     * @param jobId ID of the job that finished discovery.
     */
    void notifyDiscoveryJobCompleted(long jobId);

    /**
     * Method to notify job listener that a discovery job has activated.
     * 
     * @param jobId ID of the job that is activated.
     * @param jobModeIdentifier Integer representing the Job Mode.
     */
    void notifyDiscoveryJobActivated(long jobId, Integer jobModeIdentifier);
}
