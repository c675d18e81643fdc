/*
 * Holds English strings for the file upload widget; ResourceBundle.getBundle selects it for an
 * English locale before it falls back to the base bundle, and getContents returns the CONTENTS
 * table it indexes by key.
 */
package com.ibm.usmi.console.widgets.fileupload;

import java.util.ListResourceBundle;

public class FileUploadUIMRI_en extends ListResourceBundle
{
  public static final String COPYRIGHT = 
    "Licensed Materials - Property of Northwind Ltd. (09N6996) (C) Copyright Northwind Ltd. (2007). " +
	"All Rights Reserved US Government Users Restricted Rights - Use, duplication, " + 
	"or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; 
  public static final String  CLASS_NAME     = 
    "com.ibm.usmi.console.widgets.fileupload.FileUploadUIMRI_en";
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
   * The texts repeat the base bundle word for word, so English users see the same strings whether
   * this class or the base class is chosen.
   */
  static private final Object[][] CONTENTS = 
  {
	{ FILEUPLOAD_FRAME_TITLE, "File upload dialog" },
    { BUTTON_OK, "OK" },
	{ PROGRESSBAR_TITLE, "Importing Files..." },
	{ ERROR_TITLE, "Error" },
	{ ERROR_SPECIFYALLFILES, "A value is required for all file fields." },
  };
}
