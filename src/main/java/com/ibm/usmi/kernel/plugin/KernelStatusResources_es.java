/*
 * Gives Spanish status names and command help under the same keys as the other bundles. Resource
 * bundle lookup picks this class for a Spanish locale and falls back to the default class for any
 * key missing here.
 */
package com.ibm.usmi.kernel.plugin;

import java.util.ListResourceBundle;

public class KernelStatusResources_es extends ListResourceBundle {

  /**
   * Only a static constant, not a table entry; its accented letters are Unicode escapes that the
   * compiler turns into characters.
   */
  public static final String COPYRIGHT =
  "Materiales bajo licencia - Propiedad de Acme Vendor (5698-FRA) (C) Copyright Acme Vendor (2000). Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU. - El uso, la duplicaci\u00f3n o la divulgaci\u00f3n est\u00e1n restringidos por el GSA ADP Schedule Contract con Acme Vendor.";

  public static final String CLASS_NAME="com.ibm.usmi.kernel.plugin.KernelStatusResources_es";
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
   * Each row is a key and its text; if a key appeared twice, the later row would replace the
   * earlier one when the lookup is built.
   */
  private static final Object[][] contents = {
    {active, "Activa"},
    {ending, "Finalizando"},
    {error, "Error"},
    {help0, "smstatus [-r]"},
    {help1, "Muestra el estado del servidor como Activo, Inactivo, Actualizando, Inici\u00e1ndose, No responde, Finalizando o Error."},
    {help2, "-r -Renovar el estado si cambia."},
    {inactive, "Inactivo"},
    {starting, "Inici\u00e1ndose"},
    {updating, "Actualizando"},
    {notresponding, "No responde"}
  };
}
