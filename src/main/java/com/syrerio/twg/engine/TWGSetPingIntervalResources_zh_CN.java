/*
 * Holds the Simplified Chinese strings for the presence check interval dialog. They cover the
 * title, the prompt for the period in minutes, button labels, accessibility text, and the question
 * about systems that lack presence checking. ResourceBundle.getBundle selects this class for the
 * zh_CN locale by its class name suffix and reads its pairs through getContents.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

public class TWGSetPingIntervalResources_zh_CN extends ListResourceBundle
{
   /**
    * Returns the same static array on each call instead of building a new one.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * There are twenty-three rows, and each pairs a distinct key with its value. The button labels
    * here carry no parenthesized letter, unlike the Korean bundle's labels.
    */
   private static final Object[][] contents = {

      { "TWGSetPingIntervalTitle",                      "设置存在检查时间间隔"},
      { "extension.vendor",                             "IBM"},
      { "extension.name",                               "Ping 时间间隔支持"},
      { "FramePrompt",                                  "设置下列系统的存在检查时间间隔："},
      { "ControlsPrompt",                               "存在检查周期（分钟）"},
      { "SystemsListAccessibleName",                    "系统"},

      { "FramePromptAccessibleDesc",                    "使用该对话框设置更新所选系统的网络状态的频率。"},
      { "ControlsPromptBoxAccessibleDesc",              "设置指定的存在检查时间间隔，以分钟计。"},
      { "ControlsPromptAccessibleDesc",                 "指定的存在检查时间间隔，以分钟计。"},
      { "SystemsListAccessibleDesc",                    "查看要设置存在检查时间间隔的系统。"},

      { "Disabled",                                     "已禁用"},
      { "Default",                                      "缺省值"},

      { "ConfirmText",                                  "下列系统不支持存在检查并且将不设置其存在检查时间间隔。要在其余系统上设置存在检查时间间隔吗？"},
      { "OKButton",                                     "确定"},
      { "OKButtonAccessibleDesc",                       "激活“确定”按钮以接受这些选择。"},
      { "CancelButton",                                 "取消"},
      { "CancelButtonAccessibleDesc",                   "激活“取消”按钮以取消该对话框。"},
      { "YesButton",                                    "是"},
      { "YesButtonAccessibleDesc",                      "如果要继续操作，那么激活“是”按钮。"},
      { "NoButton",                                     "否"},
      { "NoButtonAccessibleDesc",                       "如果要取消该操作，那么激活“否”按钮。"},
      { "QuestionIcon",                                 "“问题”图标"},
      { "QuestionIconAccessibleDesc",                   "该图标指示正在询问问题。"},};

}
