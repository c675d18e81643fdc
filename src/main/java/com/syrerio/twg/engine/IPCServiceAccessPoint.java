/*
 * Service access point whose protocol name and three weights come from the extension configuration
 * read in setInitializationData. These values live in static fields, so every instance reports
 * what the latest successful initialization stored, or null and -1 before any initialization. The
 * query, access and property methods do no work and return fixed values or null.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;

@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
  )
public class IPCServiceAccessPoint
  implements IServiceAccessPoint, IExecutableExtension
{
  /**
   * Shared by all instances; only setInitializationData writes these fields.
   */
  private static String PROTOCOL_NAME = null;
  private static int PROTOCOL_ACCESS_WEIGHT = -1;
  private static int PROTOCOL_QUERY_WEIGHT = -1;
  private static int PROTOCOL_MGMT_WEIGHT = -1;
  public static final String CLASSNAME = IPCServiceAccessPoint.class.getName();
  static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
  
  public static final int DEFAULT_PORT = 0;
  
  public int getDefaultPort()
  {
    return 0;
  }
  
  public List getProperties(List IDs, Locale locale)
  {
    return null;
  }
  
  public Property getProperty(String propID, Locale locale)
  {
    return null;
  }
  
  public List getPropertyIDList()
  {
    return null;
  }
  
  public String getProtocol()
  {
    return PROTOCOL_NAME;
  }
  
  /**
   * Maps 10 to the access weight, 20 to the query weight and 30 to the management weight. Any
   * other code, for example 40, returns -1, the same value an uninitialized weight holds.
   */
  public int getWeighting(int weightType)
  {
    switch (weightType)
    {
    case 10: 
      return PROTOCOL_ACCESS_WEIGHT;
    case 20: 
      return PROTOCOL_QUERY_WEIGHT;
    case 30: 
      return PROTOCOL_MGMT_WEIGHT;
    }
    return -1;
  }
  
  public ResourceCollectionStatus query(String accessInfo, int Level, PropertyHintList propertyList)
  {
    ResourceCollectionStatus status = new ResourceCollectionStatus();
    // Each call returns a new status with overall status 3; accessInfo and the hint list are
    // ignored.
    status.setOverallStatus(3);
    return status;
  }
  
  /**
   * Does nothing and never calls the listener.
   */
  public void query(ResourceCollectionCriteria criteria, String reqID, IExtendedDiscoveryStatusListener listener) {}
  
  /**
   * Returns 1 whatever the arguments are; revokeAccess does the same.
   */
  public int requestAccess(String accessInfo, String uid, String pwd, PropertyHintList propertyList)
  {
    return 1;
  }
  
  public int revokeAccess(String accessInfo)
  {
    return 1;
  }
  
  public void setInitializationData(IConfigurationElement config, String propertyName, Object data)
    throws CoreException
  {
    String protocol = config.getAttribute("protocol");
    String accessWeightString = config.getAttribute("accessweight");
    String queryWeightString = config.getAttribute("queryweight");
    String mgmtWeightString = config.getAttribute("mgmtweight");
    // Missing attributes are only logged and execution continues. A missing weight then makes
    // Integer.parseInt(null) throw NumberFormatException below.
    if ((protocol == null) || (accessWeightString == null) || (queryWeightString == null) || (mgmtWeightString == null)) {
      logger.log(Level.SEVERE, "Invalid plugin.xml: No protocol name or weight specified");
    }
    if (logger.isLoggable(Level.FINE)) {
      logger.log(Level.FINE, "Extension Protocol: {0}, Access Weight: {1}, Query Weight: {2}, Management weight: {3}", new Object[] { protocol,
        accessWeightString, queryWeightString, mgmtWeightString });
    }
    int accessWeight = -1;
    int queryWeight = -1;
    int mgmtWeight = -1;
    try
    {
      accessWeight = Integer.parseInt(accessWeightString);
      queryWeight = Integer.parseInt(queryWeightString);
      mgmtWeight = Integer.parseInt(mgmtWeightString);
    }
    catch (NumberFormatException ex)
    {
      logger.log(Level.SEVERE, "Invalid plugin.xml: weight is not an integer");
      // NumberFormatException is unchecked, so it reaches the caller even though the method only
      // declares CoreException.
      throw ex;
    }
    // The fields are assigned only after all three weights parse, so a parse failure leaves the
    // earlier static values in place.
    PROTOCOL_NAME = protocol;
    PROTOCOL_ACCESS_WEIGHT = accessWeight;
    PROTOCOL_QUERY_WEIGHT = queryWeight;
    PROTOCOL_MGMT_WEIGHT = mgmtWeight;
  }
}
