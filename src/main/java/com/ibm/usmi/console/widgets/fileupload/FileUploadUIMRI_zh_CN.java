/*
 * Supplies Simplified Chinese strings for the file upload widget; ResourceBundle.getBundle selects
 * it for locale zh_CN, such as Locale.SIMPLIFIED_CHINESE, and the country suffix keeps it apart
 * from the zh_TW class.
 */
package com.ibm.usmi.console.widgets.fileupload;

import java.util.ListResourceBundle;

public class FileUploadUIMRI_zh_CN extends ListResourceBundle
{
  public static final String COPYRIGHT = 
    "Licensed Materials - Property of Northwind Ltd. (09N6996) © Copyright Northwind Ltd. (2007). " +
	"All Rights Reserved US Government Users Restricted Rights - Use, duplication, " + 
	"or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; 
  public static final String  CLASS_NAME     = 
    "com.ibm.usmi.console.widgets.fileupload.FileUploadUIMRI_zh_CN";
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
   * The source holds non-ASCII text, so the file must be compiled with a matching source encoding
   * for these strings to display correctly.
   */
  static private final Object[][] CONTENTS = 
  {
	{ FILEUPLOAD_FRAME_TITLE, "文件上载对话框" },
    { BUTTON_OK, "确定" },
	{ PROGRESSBAR_TITLE, "正在导入文件..." },
	{ ERROR_TITLE, "错误" },
	{ ERROR_SPECIFYALLFILES, "所有文件字段都需要值。" },
  };
}
