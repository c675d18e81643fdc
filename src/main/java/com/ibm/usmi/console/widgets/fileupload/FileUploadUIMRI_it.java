/*
 * Supplies Italian strings for the file upload widget; ResourceBundle.getBundle matches the _it
 * suffix for an Italian locale and builds its key lookup from getContents.
 */
package com.ibm.usmi.console.widgets.fileupload;

import java.util.ListResourceBundle;

public class FileUploadUIMRI_it extends ListResourceBundle
{
  public static final String COPYRIGHT = 
    "Materiali su licenza - Proprietà di Northwind Ltd. (09N6996) (C) Copyright Northwind Ltd. (2007). " +
	"Tutti i diritti riservati Diritti limitati per gli utenti del Governo degli Stati Uniti " +
	"- Uso, duplicazione o divulgazione limitati dal GSA ADP Schedule Contract con Northwind Ltd."; 
  public static final String  CLASS_NAME     = 
    "com.ibm.usmi.console.widgets.fileupload.FileUploadUIMRI_it";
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
   * Each row is a key and its text, so getString(ERROR_TITLE) on this bundle returns Errore, while
   * asking for a key found in no bundle of the chain throws MissingResourceException.
   */
  static private final Object[][] CONTENTS = 
  {
	{ FILEUPLOAD_FRAME_TITLE, "Finestra di dialogo di caricamento file" },
    { BUTTON_OK, "OK" },
	{ PROGRESSBAR_TITLE, "Importazione file in corso..." },
	{ ERROR_TITLE, "Errore" },
	{ ERROR_SPECIFYALLFILES, "Si richiede un valore per tutti i campi di file." },
  };
}
