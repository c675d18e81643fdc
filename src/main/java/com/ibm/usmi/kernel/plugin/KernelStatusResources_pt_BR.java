/*
 * Supplies Brazilian Portuguese status names and command help for the same keys as the default
 * bundle. For a pt_BR locale, resource bundle lookup tries this class first, then one named with
 * only the language suffix, then the default class. A key missing here would therefore be taken
 * from whichever parent exists.
 */
package com.ibm.usmi.kernel.plugin;

import java.util.ListResourceBundle;

public class KernelStatusResources_pt_BR extends ListResourceBundle {

  public static final String COPYRIGHT =
  "Materiais Licenciados - Propriedade da Acme Vendor (5698-FRA) (C) Copyright Acme Vendor (2000). Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, duplica\u00e7\u00e3o e divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a Acme Vendor.";

  public static final String CLASS_NAME="com.ibm.usmi.kernel.plugin.KernelStatusResources_pt_BR";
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
   * Accented letters are Unicode escapes resolved by the compiler; keys come from the constants
   * above, so table rows and callers agree.
   */
  private static final Object[][] contents = {
    {active, "Ativo"},
    {ending, "Encerrando"},
    {error, "Erro"},
    {help0, "smstatus [-r]"},
    {help1, "Exibe o status do servidor como o Ativo, Inativo, Atualizando, Iniciando, N\u00e3o Est\u00e1 Respondendo, Encerrando ou em estado de Erro."},
    {help2, "-r -Atualizar o status se ele for alterado."},
    {inactive, "Inativo"},
    {starting, "Iniciando"},
    {updating, "Atualizando"},
    {notresponding, "N\u00e3o Est\u00e1 Respondendo"}
  };
}
