/*
 * Supplies Traditional Chinese strings for the file upload widget, loaded by
 * ResourceBundle.getBundle for locale zh_TW, such as Locale.TRADITIONAL_CHINESE.
 */
package com.ibm.usmi.console.widgets.fileupload;

import java.util.ListResourceBundle;

public class FileUploadUIMRI_zh_TW extends ListResourceBundle
{
  public static final String COPYRIGHT = 
    "Licensed Materials - Property of Northwind Ltd. (09N6996) © Copyright Northwind Ltd. (2007). " +
	"All Rights Reserved US Government Users Restricted Rights - Use, duplication, " + 
	"or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; 
  public static final String  CLASS_NAME     = 
    "com.ibm.usmi.console.widgets.fileupload.FileUploadUIMRI_zh_TW";
  public static final String FILEUPLOAD_FRAME_TITLE = "FILEUPLOAD_FRAME_TITLE";
  public static final String BUTTON_OK = "BUTTON_OK";
  public static final String PROGRESSBAR_TITLE = "PROGRESSBAR_TITLE";
  public static final String ERROR_TITLE = "ERROR_TITLE";
  public static final String ERROR_SPECIFYALLFILES = "ERROR_SPECIFYALLFILES";
     
  
  /**
   * Returns the same static array on each call; the lookup built from it maps five keys, so
   * getString(ERROR_SPECIFYALLFILES) returns the last row's text.
   */
  @Override
  public Object[][] getContents(){
    return CONTENTS;
  }

  static private final Object[][] CONTENTS = 
  {
	{ FILEUPLOAD_FRAME_TITLE, "檔案上傳對話框" },
    { BUTTON_OK, "確定" },
	{ PROGRESSBAR_TITLE, "正在匯入檔案..." },
	{ ERROR_TITLE, "錯誤" },
	{ ERROR_SPECIFYALLFILES, "所有檔案欄位都需要值。" },
  };
}
