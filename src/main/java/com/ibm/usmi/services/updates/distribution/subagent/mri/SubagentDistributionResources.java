/*
 * Supplies the English text for a subagent-based distribution provider as a ListResourceBundle.
 * Public constants name the lookup keys, and the static CONTENTS table pairs each key with its
 * text, which getContents hands to the bundle machinery. In the two error messages, {0} is a
 * placeholder for the system name.
 */
package com.ibm.usmi.services.updates.distribution.subagent.mri;

import java.util.ListResourceBundle;

/**
 * Legal notice kept as an annotation; ListResourceBundle never reads it, so lookups are
 * unaffected.
 */
@com.ibm.sysmgmt.utils.Copyright(
    "\n" +
    "\n" +
    "Licensed Materials - Property of Example Vendor\n" +
    "\n" +
    "(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n" +
    "\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Example Vendor.\n" +
    "\n" +
    "\n"
)

public class SubagentDistributionResources extends ListResourceBundle {
  
  //
  // Constants
  //
  public static final String COPYRIGHT =
    "Licensed Materials - Property of Example Vendor " +
    "(C) Copyright Example Vendor 1999, 2011 All Rights Reserved " +
    "US Government Users Restricted Rights - " + 
    "Use, duplicate or disclosure restricted by " +
    "GSA ADP Schedule Contract with Example Vendor.";
  
  /**
   * Fully qualified name of this class, usable as the base name for ResourceBundle.getBundle.
   */
  public static final String CLASS_NAME =
    "com.ibm.usmi.services.updates.distribution.subagent.mri." +
    "SubagentDistributionResources";
  
  /**
   * Each key's value equals its constant name, and CONTENTS refers to the constants, so keys and
   * entries stay in step.
   */
  public static final String SUBAGENT_DISTRIBUTION_EXTENSION_LABEL =
    "SUBAGENT_DISTRIBUTION_EXTENSION_LABEL";
  
  /**
   * Its text starts with the message ID ATKUPD941E and reports a system with no usable Service
   * Access Point.
   */
  public static final String ID_MESSAGE_NO_SAP_ERROR =
    "ID_MESSAGE_NO_SAP_ERROR";
  
  /**
   * Its text starts with the message ID ATKUPD942E and reports a failed connection to the system
   * named by {0}.
   */
  public static final String ID_MESSAGE_RICH_AGENT_CONNECT_ERROR =
    "ID_MESSAGE_RICH_AGENT_CONNECT_ERROR";
  
  //
  // Instance
  //  
  public Object[][] getContents() {
    // ListResourceBundle reads this table on first lookup to build its key map, and a null key or
    // value there throws NullPointerException.
    return CONTENTS;
  }
  
  //
  // Member data
  //
  
  private static final Object[][] CONTENTS = {
    { SUBAGENT_DISTRIBUTION_EXTENSION_LABEL, "Common Agent Services Subagent Based Distribution Provider" },
                                                                                                             
    { ID_MESSAGE_NO_SAP_ERROR, "ATKUPD941E The system \"{0}\" does not have a Common Agent Services (CAS) Service Access Point defined that can be used to connect to the agent system. Examine your configuration and ensure that the CAS Service Access Point is defined, then retry the operation." },
    
    
    { ID_MESSAGE_RICH_AGENT_CONNECT_ERROR, "ATKUPD942E An error occurred connecting to the system \"{0}\" using Common Agent Services. Ensure the system is accessible over the network and that its Common Agent is started, then retry the operation." }
  };
};
