package com.ibm.director.updates.legacy.installation.platformagentinstall;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

/**
 * Interface to wait for the "promoted" CAS to start.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n"+
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "IBM Corp.\n\n\n")
public interface IWaitForCas {

    /**
     * Wait for the specified endpoint CAS to start.
     *
     * @param targetCS the ManageableComponent representing the endpoint
     * @param timeoutMillis the total timeout for starting the service in milliseconds
     * @param intervalMillis the timeout between "lightQuery" status calls in milliseconds
     * @return true if "lightQuery" status called was successful, false if timeout
     * @throws UpdateServiceException thrown if any error other than failure of status calls
     */
    public boolean waitForCasToStart(IManageableComponent targetCS, Long timeoutMillis, Long intervalMillis) throws UpdateServiceException;
}
