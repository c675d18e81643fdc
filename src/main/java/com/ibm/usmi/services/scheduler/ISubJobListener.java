package com.ibm.usmi.services.scheduler;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Listener for subjob activations, adding one callback to the job listener that runs after each
 * subjob activation is created, so listeners can attach job data to it.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface ISubJobListener extends IJobListener {

    /**
     * This callback is invoked after a SubJobActivation object is created.
     * Allows for listeners to attach any job data to the subjob activation if needed.
     * 
     * @param activation
     *        The job activation object being processed
     * @param subJobActivation
     *        The subjob activation that was created
     */
    void subjobActivationCreated(IJobActivation activation, ISubJobActivation subJobActivation);

}
