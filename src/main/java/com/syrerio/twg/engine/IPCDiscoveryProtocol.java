/*
 * Registers a discovery protocol whose identifier is this class's fully qualified name, passed to
 * the DiscoveryProtocol constructor; the class adds no behaviour of its own.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;

@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
  )
public class IPCDiscoveryProtocol
  extends DiscoveryProtocol
{
  private static final String identifier = IPCDiscoveryProtocol.class.getName();
  private static final String defaultTemplate = null;
  
  public IPCDiscoveryProtocol()
  {
    super(identifier);
  }
}
