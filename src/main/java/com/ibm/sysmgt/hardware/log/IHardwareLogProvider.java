/*
 * Contract that hardware log providers implement: read and clear log entries for a managed object,
 * report a weight that fixes the provider's place in the service's provider order, and supply
 * resource filters for the service to collect.
 */
package com.ibm.sysmgt.hardware.log;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.hardware.log.service.LogEntry;
import com.syrerio.twg.engine.TWGManagedObject;

@Copyright ("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public interface IHardwareLogProvider
{

  static final String COPYRIGHT =
      " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007 " +
          "All Rights Reserved. US Government Users restricted Rights - " +
          "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
          "Contract with IBM Corp.";

  /**
   * Get all log entries of specified managedObject
   */
  LogEntry[] getAllEntries(TWGManagedObject singleMO);

  /**
   * Clear all log entries of specified managedObject
   */
  boolean clearEntries(TWGManagedObject singleMO);

  // Lower weights are tried first; the service sorts a type's provider list by this value each
  // time a provider is added.
  public int getWeight();

  public void setWeight(int weight);

  boolean isClearSupport();

  // The service adds these filters to one of two criteria objects, chosen by whether the provider
  // is an ICMMHardwareLogProvider.
  public ResourceFilter[] getTargetResourceSpec();


}
