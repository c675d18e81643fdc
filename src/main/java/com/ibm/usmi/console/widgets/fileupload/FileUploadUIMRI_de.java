/*
 * Gives the German strings for the file upload widget; ResourceBundle.getBundle picks this class
 * for a German locale by appending the _de suffix to the base name, and getContents hands it the
 * CONTENTS pairs to index.
 */
package com.ibm.usmi.console.widgets.fileupload;

import java.util.ListResourceBundle;

public class FileUploadUIMRI_de extends ListResourceBundle
{
  public static final String COPYRIGHT = 
    "Licensed Materials - Property of Northwind Ltd. (09N6996) (C) Copyright Northwind Ltd. (2007). " +
	"Alle Rechte vorbehalten US Government Users Restricted Rights - Use, duplication, " + 
	"or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; 
  public static final String  CLASS_NAME     = 
    "com.ibm.usmi.console.widgets.fileupload.FileUploadUIMRI_de";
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
   * Keys must match the base bundle's keys exactly; a key left out here is looked up in the parent
   * base bundle instead, so its English text would appear.
   */
  static private final Object[][] CONTENTS = 
  {
	{ FILEUPLOAD_FRAME_TITLE, "Dateien hochladen" },
    { BUTTON_OK, "OK" },
	{ PROGRESSBAR_TITLE, "Dateien werden importiert..." },
	{ ERROR_TITLE, "Fehler" },
	{ ERROR_SPECIFYALLFILES, "Für die Felder Alle Dateien ist ein Wert erforderlich." },
  };
}
