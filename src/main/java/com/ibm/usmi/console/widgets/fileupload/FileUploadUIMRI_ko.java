/*
 * Supplies Korean strings for the file upload widget; ResourceBundle.getBundle picks this class
 * for a Korean locale and indexes the CONTENTS pairs from getContents.
 */
package com.ibm.usmi.console.widgets.fileupload;

import java.util.ListResourceBundle;

public class FileUploadUIMRI_ko extends ListResourceBundle
{
  public static final String COPYRIGHT = 
    "Licensed Materials - Property of Northwind Ltd. (09N6996) (C) Copyright Northwind Ltd. (2007). " +
	"All Rights Reserved US Government Users Restricted Rights - Use, duplication, " + 
	"or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; 
  public static final String  CLASS_NAME     = 
    "com.ibm.usmi.console.widgets.fileupload.FileUploadUIMRI_ko";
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
   * The trailing comma and blank line after the last row add no element, so the table still holds
   * five pairs, one per key constant.
   */
  static private final Object[][] CONTENTS = 
  {
	{ FILEUPLOAD_FRAME_TITLE, "파일 업로드 대화상자" },
    { BUTTON_OK, "확인" },
	{ PROGRESSBAR_TITLE, "파일을 가져오는 중..." },
	{ ERROR_TITLE, "오류" },
	{ ERROR_SPECIFYALLFILES, "모든 파일 필드에 값이 필요합니다." },

  };
}
