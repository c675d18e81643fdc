/*
 * Supplies German labels for the same six severity keys as the base bundle. getBundle chooses it
 * for any German locale, such as de or de_DE, and its parent is TWGEventSeverityBundle, which
 * answers any key this class leaves out.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGEventSeverityBundle_de extends ListResourceBundle
{
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Alle Rechte vorbehalten US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TWGEventSeverityBundle_de";

  public static final String EVENT_SEVERITY_CRITICAL = "EVENT_SEVERITY_CRITICAL";
  public static final String EVENT_SEVERITY_FATAL = "EVENT_SEVERITY_FATAL";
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
   * All six keys are present, so German lookups never fall through to the English labels. A key
   * added to the base bundle but not here would be shown in English.
   */
  private static final Object[][] CONTENTS = {
    {EVENT_SEVERITY_CRITICAL, "Kritisch"},
    {EVENT_SEVERITY_FATAL, "Schwerwiegend"},
    {EVENT_SEVERITY_HARMLESS, "Information"},
    {EVENT_SEVERITY_MINOR, "Untergeordnet"},
    {EVENT_SEVERITY_UNKNOWN, "Unbekannt"},
    {EVENT_SEVERITY_WARNING, "Warnung"}
  };
}
