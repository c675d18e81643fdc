/*
 * Supplies Italian texts for status names and command help, keyed exactly as in the default
 * bundle. Callers can therefore fetch any entry by the shared key constants whatever locale is
 * chosen.
 */
package com.ibm.usmi.kernel.plugin;

import java.util.ListResourceBundle;

public class KernelStatusResources_it extends ListResourceBundle {

  public static final String COPYRIGHT =
  "Materiali su licenza - Propriet\u00e0 di Acme Vendor (5698-FRA) (C) Copyright Acme Vendor (2000). Tutti i diritti riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la Acme Vendor.";

  public static final String CLASS_NAME="com.ibm.usmi.kernel.plugin.KernelStatusResources_it";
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

  /**
   * Hands back the static table; ListResourceBundle converts it into a key lookup the first time a
   * key is requested, not on every call.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Ten rows, one per key constant; a key added only here would leave other locales to fall back
   * to the default bundle for it.
   */
  private static final Object[][] contents = {
    {active, "Attivo"},
    {ending, "Chiusura"},
    {error, "Errore"},
    {help0, "smstatus [-r]"},
    {help1, "Visualizza lo stato del server in stato Attivo, Inattivo, In fase di aggiornamento, In fase di avvio, Non rispondente, In fase di arresto o In errore."},
    {help2, "-r Aggiorna lo stato se cambia."},
    {inactive, "Inattivo"},
    {starting, "In avvio"},
    {updating, "Aggiornamento"},
    {notresponding, "Non rispondente"}
    };
}
