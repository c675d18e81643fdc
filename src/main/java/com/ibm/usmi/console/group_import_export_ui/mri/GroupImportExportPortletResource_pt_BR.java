/*
 * Supplies Brazilian Portuguese text for the group import and export portlet through Java's
 * ResourceBundle lookup, which picks this class when the requested locale is pt_BR because of the
 * _pt_BR suffix on the base name. getContents hands the key/value table to ListResourceBundle,
 * which builds its lookup map from it on first use. The public String constants hold the same text
 * as the keys in the table, so a caller can pass a constant to getString.
 */
package com.ibm.usmi.console.group_import_export_ui.mri;

import java.util.ListResourceBundle;

public class GroupImportExportPortletResource_pt_BR
  extends ListResourceBundle
{
  public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM, (C) Copyright IBM Corp. 1998, 2012. Todos os Direitos Reservados.";
  public static final String CLASS_NAME = "com.ibm.usmi.console.group_import_export_ui.mri.GroupImportExportPortletResource_pt_BR";
  /**
   * Each key constant must stay identical to the first element of its pair in CONTENTS; if the two
   * differ, getString with the constant finds no entry and throws MissingResourceException.
   */
  public static final String GroupExportTitle = "GroupExportTitle";
  public static final String GroupExportDescription = "GroupExportDescription";
  public static final String GroupImportTitle = "GroupImportTitle";
  public static final String GroupImportDescription = "GroupImportDescription";
  public static final String OK = "OK";
  public static final String Cancel = "Cancel";
  public static final String GroupImportSuccessfull = "GroupImportSuccessfull";
  public static final String NoNewGroupsImported = "NoNewGroupsImported";
  public static final String Group_import_fail = "Group_import_fail";
  public static final String Group_export_fail = "Group_export_fail";

  /**
   * Returns the shared static table itself, not a copy.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  private static final Object[][] CONTENTS = { 
    { "GroupExportTitle", "Exportar Grupos" }, 
    { "GroupExportDescription", "Exporta grupos dinâmicos para que você possa arquivar ou fazer backup dos critérios que definem um grupo dinâmico" }, 
    { "GroupImportTitle", "Importar Grupos" }, 
    { "GroupImportDescription", "Importa um grupo dinâmico exportado anteriormente assim é possível distribuir aquele grupo para uma nova instância do servidor de gerenciamento" }, 
    { "OK", "OK" }, { "Cancel", "Cancelar" }, 
    { "GroupImportSuccessfull", "ATKGIE000I {0} grupos foram importados com sucesso." }, 
    { "NoNewGroupsImported", "ATKGIE001I Nenhum novo grupo foi importado." }, 
    { "Group_import_fail", "ATKGIE001E Ocorreu um erro ao ler a definição XML do grupo do arquivo selecionado {0}." }, 
    { "Group_export_fail", "ATKGIE002E Ocorreu um erro ao exportar o(s) grupo(s) selecionado(s)." } };
}
