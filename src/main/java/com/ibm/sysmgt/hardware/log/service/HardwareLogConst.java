/*
 * Holds shared string constants for hardware log data: single-letter severity codes, short key
 * names for an alert's severity, source, time, date and text fields, and a key for an entry count.
 * Every field is static, so no instance is needed to use them.
 */
package com.ibm.sysmgt.hardware.log.service;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright ("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class HardwareLogConst
{
  // Package-private, so only classes in this package can read it; it holds a one-line notice kept
  // apart from the annotation above the class.
  static final String COPYRIGHT =
      " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007 " +
          "All Rights Reserved. US Government Users restricted Rights - " +
          "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
          "Contract with IBM Corp.";

  // Warning severity
  public static final String SEV_WARNING = "W";
  // Error severity
  public static final String SEV_ERROR = "E";
  // Informational severity
  public static final String SEV_INFORMATIONAL = "I";
  // Alert Severity
  public static final String SEV = "Sev";
  // Alert source
  public static final String SOURCE = "Source";
  // Alert time in bGMT format
  public static final String B_GMT = "bgmt";
  // Alert date and time
  public static final String DATE_TIME = "Date";
  // Alert description
  public static final String TEXT = "Text";
  
  // LogEntry Length
  public static final String LOGENTRY_SIZE = "size";
}
