/*
 * Supplies the default English labels for six event severity keys through ListResourceBundle.
 * ResourceBundle.getBundle falls back to this base class when no locale variant, such as _de,
 * supplies a key.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGEventSeverityBundle extends ListResourceBundle
{
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TWGEventSeverityBundle";

  public static final String EVENT_SEVERITY_CRITICAL = "EVENT_SEVERITY_CRITICAL";
  public static final String EVENT_SEVERITY_FATAL = "EVENT_SEVERITY_FATAL";
  /**
   * This key is labelled "Informational", not a word derived from its name, so code that shows a
   * severity must read the label from the bundle.
   */
  public static final String EVENT_SEVERITY_HARMLESS = "EVENT_SEVERITY_HARMLESS";
  public static final String EVENT_SEVERITY_MINOR = "EVENT_SEVERITY_MINOR";
  public static final String EVENT_SEVERITY_UNKNOWN = "EVENT_SEVERITY_UNKNOWN";
  public static final String EVENT_SEVERITY_WARNING = "EVENT_SEVERITY_WARNING";

  @Override
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * Each row pairs a severity key with its English label.
   */
  private static final Object[][] CONTENTS = {
	  {EVENT_SEVERITY_CRITICAL, "Critical"},
	  {EVENT_SEVERITY_FATAL, "Fatal"},
	  {EVENT_SEVERITY_HARMLESS, "Informational"},
	  {EVENT_SEVERITY_MINOR, "Minor"},
	  {EVENT_SEVERITY_UNKNOWN, "Unknown"},
	  {EVENT_SEVERITY_WARNING, "Warning"}
  };
}
