/*
 * Declares a monitor with a start and stop pair; ILocalHealthService registers such monitors under
 * a name key.
 */
package com.ibm.usmi.services.localsystem;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface ILocalSystemHealthMonitor
{

    public void startMonitoring();

    public void stopMonitoring();

}
