/*
 * Provider kind that the log service detects by type and calls through these overloads, passing
 * endpoints and numeric ids instead of managed objects.
 */
package com.ibm.sysmgt.hardware.log;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.hardware.log.service.LogEntry;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

@Copyright ("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public interface ICMMHardwareLogProvider extends IHardwareLogProvider {

  // Called by the service's retrieval path with the endpoint itself.
  public LogEntry[] getAllEntries(IManageableEndpoint endpointMO);

  public boolean clearEntries(long resourceId, String resourceType);

}
