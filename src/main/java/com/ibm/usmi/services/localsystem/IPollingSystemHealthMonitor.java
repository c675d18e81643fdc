/*
 * Adds doPoll, one polling step, to the start and stop monitor; ILocalHealthService exposes
 * getPollerDelay as the delay between polls.
 */
package com.ibm.usmi.services.localsystem;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IPollingSystemHealthMonitor extends ILocalSystemHealthMonitor
{

    public void doPoll();
}
