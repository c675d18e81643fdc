/*
 * Shared string constants for hardware log data: one-letter severity codes and the key names used
 * for severity, source, bgmt, date, text and entry count.
 */
package com.ibm.sysmgt.hardware.log.service;

public class HardwareLogConst
{
  static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007" +
  " All Rights Reserved." +
  " US Government Users restricted Rights - Use, Duplication" +
  " or Disclosure restricted by GSA ADP Schedule Contract" +
  " with IBM Corp.";

  /**
   * The three severity codes are distinct single letters.
   */
  public final static String SEV_WARNING = "W";
  public final static String SEV_ERROR = "E";
  public final static String SEV_INFORMATIONAL = "I";
  public final static String SEV = "Sev";
  public final static String SOURCE = "Source";
  public final static String B_GMT = "bgmt";
  public final static String DATE_TIME = "Date";
  public final static String TEXT = "Text";
  public final static String LOGENTRY_SIZE = "size";
}
