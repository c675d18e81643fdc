/*
 * Gathers shared constants for tiered managed objects: service-type and namespace strings, byte
 * result codes for adding a system, integer agent types with matching display names, and
 * access-point class names. The private constructor keeps the class from being instantiated.
 */
package com.syrerio.twg.tier;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n")
public class TieredManagedObjectConstants {
  
  public static final String CIMOM_SERVICE_TYPE = "service:management-software.IBM:director-agent";
  public static final String CIMOM_NAME_SPACE = "root/ibmsd";
  public static final String CAS_SERVICE_TYPE = "service:management-software.IBM:usma";
  /**
   * The add result codes run from 0 to 3 in the order they are declared, starting with success at
   * 0.
   */
  public static final byte ADD_SUCCESS = (byte) 0;
  public static final byte INVALID_ADDRESS = (byte) 1;
  public static final byte ALREADY_EXISTS = (byte) 2;
  public static final byte NO_PROTOCOLS = (byte) 3;
  /**
   * Each integer agent type pairs with the *_STR name declared after it, for example
   * AGENT_TYPE_CORE 4 with "Core_Services".
   */
  public static final int AGENT_TYPE_AGENTLESS = 3;
  public static final int AGENT_TYPE_CORE = 4;
  public static final int AGENT_TYPE_RICH = 5;
  public static final String AGENT_TYPE_AGENTLESS_STR = "Agentless";
  public static final String AGENT_TYPE_CORE_STR = "Core_Services";
  public static final String AGENT_TYPE_RICH_STR = "Rich_Agent";
  /**
   * These fully qualified class names are kept as strings, so nothing here checks that the classes
   * exist.
   */
  public static final String ACCESSCLASS_SSH = "com.ibm.usmi.systems.accesspoint.ssh.sshsap";
  public static final String ACCESSCLASS_DCOM = "com.ibm.usmi.systems.accesspoint.windows.windowssap";
  public static final String ACCESSCLASS_CIM = "com.ibm.usmi.systems.accesspoint.cim.cimsap";
  public static final String ACCESSCLASS_CAS = "com.ibm.usmi.systems.accesspoint.cas.cassap";
  
  /** Ctor
   */
  private TieredManagedObjectConstants() {
    //do nothing
  }
}
