/*
 * Provides German texts for the server status names and command help. It uses the same ten keys as
 * the default bundle, so each lookup made through the base name resolves here for a German locale.
 */
package com.ibm.usmi.kernel.plugin;

import java.util.ListResourceBundle;

public class KernelStatusResources_de extends ListResourceBundle {

  /**
   * Not a bundle entry; it is absent from the contents table, so lookups cannot return it.
   */
  public static final String COPYRIGHT =
  "Licensed Materials - Property of Acme Vendor (5698-FRA) (C) Copyright Acme Vendor (2000). Alle Rechte vorbehalten US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor.";

  public static final String CLASS_NAME="com.ibm.usmi.kernel.plugin.KernelStatusResources_de";
  public static final String active = "active";
  public static final String ending = "ending";
  public static final String error = "error";
  public static final String help0 = "help0";
  public static final String help1 = "help1";
  public static final String help2 = "help2";
  public static final String inactive = "inactive";
  public static final String starting = "starting";
  public static final String updating = "updating";
  public static final String notresponding = "notresponding";
  
  public Object[][] getContents() {
    return contents;
  }

  /**
   * The usage line under help0 stays untranslated and is identical to the default table. The
   * non-ASCII letter in help2 is written as a Unicode escape so the source stays ASCII.
   */
  private static final Object[][] contents = {
    {active, "Aktiv"},
    {ending, "Wird beendet"},
    {error, "Fehler"},
    {help0, "smstatus [-r]"},
    {help1, "Zeigt den Status des Servers an als: Aktiv, Inaktiv, Wird aktualisiert, Wird gestartet, Keine Antwort, Wird beendet oder Fehler."},
    {help2, "-r -Aktualisieren Sie den Status, wenn dieser sich \u00e4ndert."},
    {inactive, "Inaktiv"},
    {starting, "Wird gestartet"},
    {updating, "Wird aktualisiert"},
    {notresponding, "Keine Antwort"}
  };
}
