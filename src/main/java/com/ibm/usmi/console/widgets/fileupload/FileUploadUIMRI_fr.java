/*
 * Maps the five dialog keys to French text for the file upload widget; ResourceBundle.getBundle
 * loads it for a French locale and reads the pairs that getContents returns.
 */
package com.ibm.usmi.console.widgets.fileupload;

import java.util.ListResourceBundle;

public class FileUploadUIMRI_fr extends ListResourceBundle
{
  public static final String COPYRIGHT = 
    "Eléments sous licence - Propriété de Northwind Ltd. (09N6996) (C) Copyright Northwind Ltd. (2007). " +
	"All Rights Reserved US Government Users Restricted Rights - Use, duplication, " + 
	"or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; 
  public static final String  CLASS_NAME     = 
    "com.ibm.usmi.console.widgets.fileupload.FileUploadUIMRI_fr";
  /**
   * Key values must stay equal to those in the base bundle because getString matches keys by exact
   * string equality; with a changed value, a lookup by the base value would fall through to the
   * base bundle's English text.
   */
  public static final String FILEUPLOAD_FRAME_TITLE = "FILEUPLOAD_FRAME_TITLE";
  public static final String BUTTON_OK = "BUTTON_OK";
  public static final String PROGRESSBAR_TITLE = "PROGRESSBAR_TITLE";
  public static final String ERROR_TITLE = "ERROR_TITLE";
  public static final String ERROR_SPECIFYALLFILES = "ERROR_SPECIFYALLFILES";

  @Override
  public Object[][] getContents(){
    return CONTENTS;
  }

  static private final Object[][] CONTENTS = 
  {
	{ FILEUPLOAD_FRAME_TITLE, "Boîte de dialogue de téléchargement de fichier" },
    { BUTTON_OK, "OK" },
	{ PROGRESSBAR_TITLE, "Importation de fichiers..." },
	{ ERROR_TITLE, "Erreur" },
	{ ERROR_SPECIFYALLFILES, "Toutes les zones du fichier sont obligatoires." },
  };
}
