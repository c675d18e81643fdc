/*
 * Provides Japanese strings for the file upload widget as a ListResourceBundle that
 * ResourceBundle.getBundle loads for a Japanese locale.
 */
package com.ibm.usmi.console.widgets.fileupload;

import java.util.ListResourceBundle;

public class FileUploadUIMRI_ja extends ListResourceBundle
{
  public static final String COPYRIGHT = 
    "Licensed Materials - Property of Northwind Ltd. (09N6996) (C) Copyright Northwind Ltd. (2007). " +
	"All Rights Reserved"; 
  public static final String  CLASS_NAME     = 
    "com.ibm.usmi.console.widgets.fileupload.FileUploadUIMRI_ja";
  public static final String FILEUPLOAD_FRAME_TITLE = "FILEUPLOAD_FRAME_TITLE";
  public static final String BUTTON_OK = "BUTTON_OK";
  public static final String PROGRESSBAR_TITLE = "PROGRESSBAR_TITLE";
  public static final String ERROR_TITLE = "ERROR_TITLE";
  public static final String ERROR_SPECIFYALLFILES = "ERROR_SPECIFYALLFILES";

  /**
   * Returns the shared static table; ListResourceBundle reads this array when it first builds its
   * lookup, so later changes to its rows would not reach entries already indexed.
   */
  @Override
  public Object[][] getContents(){
    return CONTENTS;
  }

  static private final Object[][] CONTENTS = 
  {
	{ FILEUPLOAD_FRAME_TITLE, "ファイル・アップロード・ダイアログ" },
    { BUTTON_OK, "OK" },
	{ PROGRESSBAR_TITLE, "ファイルのインポート中..." },
	{ ERROR_TITLE, "エラー" },
	{ ERROR_SPECIFYALLFILES, "すべてのファイル・フィールドに値が必要です。" },
  };
}
