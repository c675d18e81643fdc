/*
 * Exposes a metric definition as a leaf tree node. Its text comes from named properties, and an
 * empty string is returned for any property that is absent.
 */
package com.ibm.usmi.kernel.metric;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.ILiveDataNode;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class USMSLiveDataMetricNode
  implements ILiveDataNode
{
  private ResourceInstance m_metricDefinition;
  
  public USMSLiveDataMetricNode(ResourceInstance metricDefinition)
  {
    m_metricDefinition = metricDefinition;
  }
  
  @Override
  public String getDescription()
  {
    Property prop = m_metricDefinition.getProperty("Description");
    return prop != null ? prop.getValue() : "";
  }
  
  @Override
  public String getDisplayPath()
  {
    // Falls back to the program path when no displayable path is set.
    Property prop = m_metricDefinition.getProperty("Displayable Path");
    if (prop == null) {
      prop = m_metricDefinition.getProperty("Program Path");
    }
    return prop != null ? prop.getValue() : "";
  }
  
  @Override
  public String[] getDisplayPathLevels()
  {
    String displayPath = getDisplayPath();
    
    // Two path forms are handled. A comma list such as "A,B" gives ["A","B"] with no bracket
    // stripping. "[A][B][C]" loses its outer brackets to become "A][B][C" and splits on "][" into
    // ["A","B","C"]. An empty path yields a single empty level.
    if (displayPath.indexOf(",") >= 0) {
      return displayPath.split(",");
    }
    


    if (displayPath.startsWith("[")) {
      displayPath = displayPath.substring(1);
    }
    if (displayPath.endsWith("]")) {
      displayPath = displayPath.substring(0, displayPath.length() - 1);
    }
    return displayPath.split("]\\[");
  }
  
  @Override
  public long getMOID()
  {
    return 0L;
  }
  
  @Override
  public String getMetricId()
  {
    // Unlike the other accessors, this returns the resource id directly rather than a property
    // value.
    return m_metricDefinition.getResourceId();
  }
  
  @Override
  public String getProgramPath()
  {
    Property prop = m_metricDefinition.getProperty("Program Path");
    return prop != null ? prop.getValue() : "";
  }
  
  @Override
  public String getProviderId()
  {
    Property prop = m_metricDefinition.getProperty("Provider ID");
    return prop != null ? prop.getValue() : "";
  }
  
  @Override
  public boolean isLeafNode()
  {
    return true;
  }
}
