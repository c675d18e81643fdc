/*
 * Holds Brazilian Portuguese strings for the file upload widget; ResourceBundle.getBundle chooses
 * it when both language pt and country BR match the requested locale, trying the _pt_BR suffix
 * before shorter ones.
 */
package com.ibm.usmi.console.widgets.fileupload;

import java.util.ListResourceBundle;

public class FileUploadUIMRI_pt_BR extends ListResourceBundle
{
  public static final String COPYRIGHT = 
    "Materiais Licenciados - Propriedade da Northwind Ltd. (09N6996) (C) Copyright Northwind Ltd. (2007). " +
	"Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados Unidos " +
	"- Uso, duplicação e divulgação restritos pelo documento GSA ADP Schedule Contract com a Northwind Ltd."; 
  public static final String  CLASS_NAME     = 
    "com.ibm.usmi.console.widgets.fileupload.FileUploadUIMRI_pt_BR";
  public static final String FILEUPLOAD_FRAME_TITLE = "FILEUPLOAD_FRAME_TITLE";
  public static final String BUTTON_OK = "BUTTON_OK";
  public static final String PROGRESSBAR_TITLE = "PROGRESSBAR_TITLE";
  public static final String ERROR_TITLE = "ERROR_TITLE";
  public static final String ERROR_SPECIFYALLFILES = "ERROR_SPECIFYALLFILES";

  @Override
  public Object[][] getContents(){
    return CONTENTS;
  }

  /**
   * Values are looked up by exact key, so a request for BUTTON_OK returns OK here; keys not
   * present fall back to the parent bundles along the locale chain.
   */
  static private final Object[][] CONTENTS = 
  {
	{ FILEUPLOAD_FRAME_TITLE, "Fazer upload do arquivo de diálogo" },
    { BUTTON_OK, "OK" },
	{ PROGRESSBAR_TITLE, "Importando Arquivos..." },
	{ ERROR_TITLE, "Erro" },
	{ ERROR_SPECIFYALLFILES, "Um valor é necessário para todos os campos do arquivo." },
  };
}
