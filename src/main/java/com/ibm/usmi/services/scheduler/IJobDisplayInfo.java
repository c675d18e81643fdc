/*
 * Display details for a scheduler job, as returned by IJob.getDisplayInfo; the only detail offered
 * is a title that callers can show to users.
 */
package com.ibm.usmi.services.scheduler;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface IJobDisplayInfo 
{

    /**
     * Get the name of the instance
     * 
     * @return java.lang.String
     */
    public abstract String getTitle();

}
