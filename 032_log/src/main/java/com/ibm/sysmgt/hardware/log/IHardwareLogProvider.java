/*
 * Contract for a pluggable module that reads and clears hardware log entries of a managed object;
 * the service sorts providers by ascending weight, asks them in turn, and collects their resource
 * filters.
 */
package com.ibm.sysmgt.hardware.log;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgt.hardware.log.service.LogEntry;
import com.syrerio.twg.engine.TWGManagedObject;

public interface IHardwareLogProvider
{
  static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007" +
    " All Rights Reserved." +
    " US Government Users restricted Rights - Use, Duplication" +
    " or Disclosure restricted by GSA ADP Schedule Contract" +
    " with IBM Corp.";

  public LogEntry[] getAllEntries(TWGManagedObject targetMep);

  /**
   * True means cleared, and the service then stops asking further providers.
   */
  public boolean clearEntries(TWGManagedObject targetMep);
  
  public int getWeight();
  
  public void setWeight(int weight);
  
  public boolean isClearSupport();
  
  public ResourceFilter[] getTargetResourceSpec();
}
