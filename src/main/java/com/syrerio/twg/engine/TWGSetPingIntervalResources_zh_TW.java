/*
 * Holds the Traditional Chinese strings for the presence check interval dialog. They cover its
 * title, prompts, button labels, accessibility names and descriptions, and the confirmation
 * question. ResourceBundle.getBundle picks this class for the zh_TW locale from its suffix and
 * gets the pairs from getContents.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

public class TWGSetPingIntervalResources_zh_TW extends ListResourceBundle
{
   /**
    * Returns the same static array on every call, and ListResourceBundle builds its key lookup
    * from these rows.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Uses the same twenty-three keys as the other bundles here, each paired with a Traditional
    * Chinese value. A requested key that is not listed falls through to any parent bundle, and if
    * no bundle has it, getObject throws MissingResourceException.
    */
   private static final Object[][] contents = {

      { "TWGSetPingIntervalTitle",                      "設定存在檢查間隔"},
      { "extension.vendor",                             "IBM"},
      { "extension.name",                               "連線測試間隔支援"},
      { "FramePrompt",                                  "設定下列系統的「存在檢查間隔」："},
      { "ControlsPrompt",                               "存在檢查期間（分鐘）"},
      { "SystemsListAccessibleName",                    "系統"},

      { "FramePromptAccessibleDesc",                    "使用此對話框，設定所選系統之網路狀態的更新頻率。"},
      { "ControlsPromptBoxAccessibleDesc",              "設定指定的「存在檢查」時間間隔，以分鐘為單位。"},
      { "ControlsPromptAccessibleDesc",                 "指定的「存在檢查」時間間隔，以分鐘為單位。"},
      { "SystemsListAccessibleDesc",                    "檢視要設定存在檢查間隔的系統。"},

      { "Disabled",                                     "停用"},
      { "Default",                                      "預設值"},

      { "ConfirmText",                                  "下列系統不支援存在檢查，且不會設定其存在檢查間隔。您要在剩餘系統中設定存在檢查間隔嗎？"},
      { "OKButton",                                     "確定"},
      { "OKButtonAccessibleDesc",                       "啟動「確定」按鈕，以接受這些選項。"},
      { "CancelButton",                                 "取消"},
      { "CancelButtonAccessibleDesc",                   "啟動「取消」按鈕，以取消此對話框。"},
      { "YesButton",                                    "是"},
      { "YesButtonAccessibleDesc",                      "如果要繼續，請啟動「是」按鈕。"},
      { "NoButton",                                     "否"},
      { "NoButtonAccessibleDesc",                       "如果要取消此動作，請啟動「否」按鈕。"},
      { "QuestionIcon",                                 "問題圖示"},
      { "QuestionIconAccessibleDesc",                   "此圖示指出正在詢問問題。"},};

}
