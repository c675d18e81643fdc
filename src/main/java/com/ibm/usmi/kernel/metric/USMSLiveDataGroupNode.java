/*
 * Adapts a live-data group into a non-leaf tree node. Names and descriptions are forwarded to the
 * wrapped group, and the metric-specific node fields get constant placeholder values.
 */
package com.ibm.usmi.kernel.metric;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.services.metric.ILiveDataGroup;
import com.ibm.usmi.services.metric.ILiveDataNode;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class USMSLiveDataGroupNode
  implements ILiveDataNode
{
  private ILiveDataGroup m_group;
  
  public USMSLiveDataGroupNode(ILiveDataGroup group) {
    this.m_group = group;
  }
  
  @Override
  public String getDescription() {
    // The locale comes from the calling thread's context, so the same node can give different text
    // to callers on different threads.
    return this.m_group.getDescription(ThreadContextService.getCurrent().getLocale());
  }
  
  @Override
  public String getDisplayPath() {
    return this.m_group.getDisplayName(ThreadContextService.getCurrent().getLocale());
  }
  
  @Override
  public String[] getDisplayPathLevels()
  {
    // A group fills a single path level, its localized display name, whereas metric nodes split
    // their path into several levels.
    return new String[] { getDisplayPath() };
  }
  
  @Override
  public long getMOID()
  {
    return 0L;
  }
  
  @Override
  public String getMetricId()
  {
    return "";
  }
  
  @Override
  public String getProgramPath()
  {
    return this.m_group.getName();
  }
  
  @Override
  public String getProviderId()
  {
    return "";
  }
  
  @Override
  public boolean isLeafNode()
  {
    return false;
  }
}
