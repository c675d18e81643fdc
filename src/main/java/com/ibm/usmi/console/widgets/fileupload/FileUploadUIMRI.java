/*
 * Supplies the default user-interface strings for the file upload widget as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle builds its key lookup from the CONTENTS
 * pairs that getContents returns. It uses this bundle when no locale-specific class matches, and
 * as the parent for keys that a locale class lacks.
 */
package com.ibm.usmi.console.widgets.fileupload;

import java.util.ListResourceBundle;

public class FileUploadUIMRI extends ListResourceBundle
{
  public static final String COPYRIGHT = 
    "Licensed Materials - Property of Northwind Ltd. (09N6996) (C) Copyright Northwind Ltd. (2007). " +
	"All Rights Reserved US Government Users Restricted Rights - Use, duplication, " + 
	"or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; 
  public static final String  CLASS_NAME     = 
	"com.ibm.usmi.console.widgets.fileupload.FileUploadUIMRI";
  /**
   * Each key constant's value equals its own name, so callers can pass the constant straight to
   * getString; the locale classes repeat the same values.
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
	{ FILEUPLOAD_FRAME_TITLE, "File upload dialog" },
    { BUTTON_OK, "OK" },
	{ PROGRESSBAR_TITLE, "Importing Files..." },
	{ ERROR_TITLE, "Error" },
	{ ERROR_SPECIFYALLFILES, "A value is required for all file fields." },
  };
}
