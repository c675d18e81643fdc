package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/***********************************************************************
 * Interface to be implemented by clients of ManagedObjects who wish to
 * receive notification when requested start or stop operations on Native
 * Managed Objects complete.
 ***********************************************************************/

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface ClientServiceListener
{
  /*********************************************************************
   * A request to start the specified managed object has completed. Results
   * of this invocation are passed in the rc field.
   * @param mo The managed object whose start operation has completed
   * @param rc Return code identifying completion status
   *********************************************************************/
  void ClientServiceStartCompleted(TWGManagedObject mo, int rc);

  /*********************************************************************
   * A request to stop the specified managed object has completed. Results
   * of this invocation are passed in the rc field.
   * @param mo The managed object whose stop operation has completed
   * @param rc Return code identifying completion status
   *********************************************************************/
  void ClientServiceStopCompleted(TWGManagedObject mo, int rc);
}
