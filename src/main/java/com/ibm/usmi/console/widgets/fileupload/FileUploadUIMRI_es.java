/*
 * Provides Spanish strings for the file upload widget through ListResourceBundle; a Spanish locale
 * leads ResourceBundle.getBundle to this class, which takes its key and value pairs from
 * getContents.
 */
package com.ibm.usmi.console.widgets.fileupload;

import java.util.ListResourceBundle;

public class FileUploadUIMRI_es extends ListResourceBundle
{
  public static final String COPYRIGHT = 
    "Materiales bajo licencia - Propiedad de Northwind Ltd. (09N6996) (C) Copyright Northwind Ltd. (2007). " +
	"Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU. - El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract con Northwind Ltd."; 
  public static final String  CLASS_NAME     = 
    "com.ibm.usmi.console.widgets.fileupload.FileUploadUIMRI_es";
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
   * The last row ends with a comma, which Java allows in an array initializer; adding an entry
   * only means adding another two-element pair.
   */
  static private final Object[][] CONTENTS = 
  {
	{ FILEUPLOAD_FRAME_TITLE, "Diálogo de subida de archivos" },
    { BUTTON_OK, "Aceptar" },
	{ PROGRESSBAR_TITLE, "Importando archivos..." },
	{ ERROR_TITLE, "Error" },
	{ ERROR_SPECIFYALLFILES, "Se requiere un valor para todos los campos de archivo." },
  };
}
