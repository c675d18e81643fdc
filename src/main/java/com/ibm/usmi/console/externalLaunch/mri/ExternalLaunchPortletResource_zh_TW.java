/*
 * Supplies Traditional Chinese (zh_TW) display text for the external-launch settings screen as a
 * java.util.ListResourceBundle. Each public key constant names one entry, and the static CONTENTS
 * table pairs that key with its translated message. ResourceBundle.getBundle picks this class by
 * its _zh_TW suffix for that locale, calls getContents once to build its lookup map, and answers
 * getString calls from that map. Keys absent here are looked up in the bundle's parent chain.
 */
package com.ibm.usmi.console.externalLaunch.mri;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, here the implicit one, because
 * ResourceBundle.getBundle creates the instance reflectively from the class name.
 */
public class ExternalLaunchPortletResource_zh_TW extends ListResourceBundle {
    /**
     * Sits outside CONTENTS, so no getString lookup ever returns it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM \u00a9 " +
                                            "Copyright IBM Corp. 2010, 2011 " +
                                            "All Rights Reserved US Government Users Restricted Rights - " +
                                            "Use, duplicate or disclosure restricted by GSA ADP Schedule " +
                                            "Contract with IBM Corp.";
                                            
    /**
     * A literal copy of the fully qualified class name; moving or renaming the class leaves this
     * text stale unless it is edited by hand.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.externalLaunch.mri.ExternalLaunchPortletResource_zh_TW";
    
    /**
     * Every key constant below holds its own name as its value, and that string is the real lookup
     * key. Changing a value breaks any caller that looks the message up by the literal text, while
     * renaming only the constant leaves lookups by the literal working.
     */
    public static final String HOST_NAME                                       = "HOST_NAME";
    public static final String USER_NAME                                       = "USER_NAME";
    public static final String PASSWORD                                        = "PASSWORD";
    public static final String DATABASE_NAME                                   = "DATABASE_NAME";
    public static final String PORT_NUMBER                                     = "PORT_NUMBER";
    public static final String DB2                                             = "DB2";
    public static final String ORACLE                                          = "ORACLE";
    public static final String SQLSERVER                                       = "SQLSERVER";
    public static final String DATABASE_PLATFORM                               = "DATABASE_PLATFORM";
    public static final String TEST_CONNECTIONS                                = "TEST_CONNECTIONS";
    public static final String REGISTER                                        = "REGISTER";
    public static final String UNREGISTER                                      = "UNREGISTER";
    public static final String CANCEL                                          = "CANCEL";
    /**
     * The text for this key contains a {0} placeholder, which getString returns unfilled; a caller
     * has to format it, for example with java.text.MessageFormat, to insert the value.
     */
    public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1         = "EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1";
    public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2         = "EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2";
    public static final String CONNECTION_SETTINGS_FOR_CONTEXT_MENU            = "CONNECTION_SETTINGS_FOR_CONTEXT_MENU";
    public static final String CONNECTION_SETTINGS_FOR_IT_REGISTRY             = "CONNECTION_SETTINGS_FOR_IT_REGISTRY";
    public static final String REMOTE_TASK_START_SETTINGS                      = "REMOTE_TASK_START_SETTINGS";
    /**
     * SELECT_A_PLATFORM and SELECT_PLATFORM map to identical text in the table below, yet each can
     * be changed without affecting the other.
     */
    public static final String SELECT_A_PLATFORM                               = "SELECT_A_PLATFORM";
    public static final String LEARN_MORE                                      = "LEARN_MORE";
    public static final String SELECT_PLATFORM                                 = "SELECT_PLATFORM"; 
    public static final String SELECT_A_DATABASE_PLATFORM                      = "SELECT_A_DATABASE_PLATFORM";
    public static final String EXT_LAUNCH_TASK_TITLE                           = "EXT_LAUNCH_TASK_TITLE";
    public static final String EXT_LAUNCH_TASK_DESCRIPTION                     = "EXT_LAUNCH_TASK_DESCRIPTION";
    /**
     * From here on, each translated value begins with its message identifier, so the identifier is
     * part of the string returned by every lookup.
     */
    public static final String TEST_CONNECTION_SUCCESSFUL                      = "TEST_CONNECTION_SUCCESSFUL";                         
    public static final String DIS_TEST_CONNECTION_SUCCESSFUL                  = "DIS_TEST_CONNECTION_SUCCESSFUL";    
    public static final String CMS_TEST_CONNECTION_SUCCESSFUL                  = "CMS_TEST_CONNECTION_SUCCESSFUL";
    public static final String DIS_INPUTS_REQUIRED                             = "DIS_INPUTS_REQUIRED";
    public static final String CMS_INPUTS_REQUIRED                             = "CMS_INPUTS_REQUIRED";
    public static final String BOTH_INPUTS_REQUIRED                            = "BOTH_INPUTS_REQUIRED";
    public static final String REGISTRATION_STARTED                            = "REGISTRATION_STARTED";
    public static final String UNREGISTRATION_STARTED                          = "UNREGISTRATION_STARTED";
    public static final String CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED          = "CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED";
    public static final String DIS_CONNECTION_NOT_ESTABLISHED                  = "DIS_CONNECTION_NOT_ESTABLISHED";
    public static final String CMS_CONNECTION_NOT_ESTABLISHED                  = "CMS_CONNECTION_NOT_ESTABLISHED";
    
    /**
     * ListResourceBundle calls this lazily on the first lookup and copies the pairs into a
     * HashMap. If two rows share a key, the later row wins, and a null key or value makes that
     * load throw NullPointerException.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the same static array on every call, not a fresh copy.
        return CONTENTS;
    }

    /**
     * Each row must be a two-element {String key, Object value} pair. The key constants are
     * compile-time constants, so using them here does not depend on declaration order. Every value
     * is a String, so getString can cast it without error.
     */
    private static final Object[][] CONTENTS =
    {
        //    Attributes Key             Message to be Displayed
      {   HOST_NAME,                     "主機名稱：" },
      {   USER_NAME,                     "使用者名稱：" },
      {   PASSWORD,                      "密碼：" },
      {   DATABASE_NAME,                 "資料庫名稱：" },
      {   PORT_NUMBER,                   "埠號：" },
      {   DB2,                           "IBM DB2 通用資料庫" },   
      {   ORACLE,                        "Oracle 資料庫" },
      {   SQLSERVER,                     "Microsoft SQL Server" },
      {   DATABASE_PLATFORM,             "資料庫應用程式：" },
      {   TEST_CONNECTIONS,              "測試連線" },
      {   REGISTER,                      "登錄" },
      {   UNREGISTER,                    "取消登錄" },
      {   CANCEL,                        "取消" },
      {   EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1, "為已預先存在的「IT 登錄」及「快速功能表服務」集中式資料庫，指定系統連線設定。利用「IT 登錄」及「快速功能表服務」來登錄，可讓 {0} 接受外部連線，以與外部應用程式（例如 Tivoli 產品）共用作業及資源。" },
      {   EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2, "起始登錄後，您可以取消登錄來為目前連接的「IT 登錄」及「快速功能表服務」資料庫，移除所有連線設定和之前為作業和資源所登錄的資料，或您可以再次登錄，連線到不同的「IT 登錄」及「快速功能表服務」資料庫。" },
      {   CONNECTION_SETTINGS_FOR_CONTEXT_MENU,  "快速功能表服務資料庫的設定" },
      {   CONNECTION_SETTINGS_FOR_IT_REGISTRY,   "IT 登錄資料庫的設定" },
      {   REMOTE_TASK_START_SETTINGS,            "IT 登錄及快速功能表服務登錄" },
      {   SELECT_A_PLATFORM,                     "選取應用程式" },
      {   LEARN_MORE,                            "進一步瞭解關於「IT 登錄」及「快速功能表服務」資料庫的外部連線" },
      {   SELECT_PLATFORM,                       "選取應用程式" },
      {   SELECT_A_DATABASE_PLATFORM,            "未選取資料庫應用程式" },
      {   EXT_LAUNCH_TASK_TITLE,                 "IT 登錄及快速功能表服務登錄" },
      {   EXT_LAUNCH_TASK_DESCRIPTION,           "協助您設定用於「快速功能表服務」及「IT 登錄」資料庫的連線參數" },
      {   TEST_CONNECTION_SUCCESSFUL,            "ATKEXL000I 已順利連接到資料庫。" },  
      {   DIS_TEST_CONNECTION_SUCCESSFUL,        "ATKEXL001I 已順利連接到「IT 登錄」資料庫。" }, 
      {   CMS_TEST_CONNECTION_SUCCESSFUL,        "ATKEXL002I 已順利連接到「快速功能表服務」資料庫。" },
      {   DIS_INPUTS_REQUIRED,                   "ATKEXL003I 連接到「IT 登錄」資料庫所需的一個以上欄位是空的。" },
      {   CMS_INPUTS_REQUIRED,                   "ATKEXL004I 連接到「快速功能表服務」資料庫所需的一個以上欄位是空的。" },
      {   BOTH_INPUTS_REQUIRED,                  "ATKEXL005I 連接到「IT 登錄」及「快速功能表服務」資料庫所需的一個以上欄位是空的。" },
      {   REGISTRATION_STARTED,                  "ATKEXL006I 已開始登錄到「IT 登錄」及「快速功能表服務」資料庫。如需完成或錯誤訊息，請參閱事件日誌。" },
      {   UNREGISTRATION_STARTED,                "ATKEXL007I 已開始取消登錄到「IT 登錄」及「快速功能表服務」資料庫。如需完成或錯誤訊息，請參閱事件日誌。" },
      {   CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED,      "ATKEXL000E 未建立與「快速功能表服務」資料庫或「IT 登錄」資料庫的連線。" },
      {   DIS_CONNECTION_NOT_ESTABLISHED,        "ATKEXL002E 未建立與「IT 登錄」資料庫的連線。" },
      {   CMS_CONNECTION_NOT_ESTABLISHED,        "ATKEXL003E 未建立與「快速功能表服務」資料庫的連線。" },
    };
    
}
