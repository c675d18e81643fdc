/*
 * Provides French status names and command help for the same ten keys as the default bundle.
 * Resource bundle lookup chooses it when the locale's language is French, and absent keys would
 * resolve through the parent chain to the default class.
 */
package com.ibm.usmi.kernel.plugin;

import java.util.ListResourceBundle;

public class KernelStatusResources_fr extends ListResourceBundle {

  public static final String COPYRIGHT =
  "El\u00e9ments sous licence - Propri\u00e9t\u00e9 d'Acme Vendor (5698-FRA) (C) Copyright Acme Vendor (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor.";

  /**
   * Holds this class's own fully qualified name; it is not a key in the table.
   */
  public static final String CLASS_NAME="com.ibm.usmi.kernel.plugin.KernelStatusResources_fr";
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
   * Non-ASCII letters are written as Unicode escapes, which the compiler resolves, so the source
   * file needs no particular encoding.
   */
  private static final Object[][] contents = {
    {active, "Actif"},
    {ending, "En cours de fermeture"},
    {error, "Erreur"},
    {help0, "smstatus [-r]"},
    {help1, "Affiche l'\u00e9tat du serveur comme \u00e9tant Actif, Inactif, Mise \u00e0 jour en cours, Sans r\u00e9ponse, D\u00e9marrage en cours, Fin ou Erreur."},
    {help2, "-r -R\u00e9g\u00e9n\u00e8re l'\u00e9tat en cas de modification."},
    {inactive, "Inactif"},
    {starting, "En cours de d\u00e9marrage"},
    {updating, "Mise \u00e0 jour en cours"},
    {notresponding, "Sans r\u00e9ponse"}
  };
}
