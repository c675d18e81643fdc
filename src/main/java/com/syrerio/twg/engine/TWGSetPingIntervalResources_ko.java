/*
 * Holds the Korean strings for the dialog that sets a presence check interval on selected systems.
 * They cover its title, prompts, button labels, accessibility text and a confirmation question.
 * ResourceBundle.getBundle picks this class for a Korean locale by its _ko suffix and reads the
 * key and value pairs through getContents.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

public class TWGSetPingIntervalResources_ko extends ListResourceBundle
{
   /**
    * Returns the static array itself, so every call returns the same pairs.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Each row is a key followed by its Korean value, and a key not listed here is looked up in any
    * parent bundle. The OK and Cancel labels end with a Latin letter in parentheses, which the
    * other bundles here do not have.
    */
   private static final Object[][] contents = {

      { "TWGSetPingIntervalTitle",                      "존재 확인 간격 설정"},
      { "extension.vendor",                             "IBM"},
      { "extension.name",                               "Ping 간격 지원"},
      { "FramePrompt",                                  "다음 시스템에 대한 존재 확인 간격 설정:"},
      { "ControlsPrompt",                               "존재 확인 기간(분)"},
      { "SystemsListAccessibleName",                    "시스템"},

      { "FramePromptAccessibleDesc",                    "선택한 시스템의 네트워크 상태가 갱신되는 빈도를 설정하려면 이 대화상자를 사용하십시오."},
      { "ControlsPromptBoxAccessibleDesc",              "분 단위로 지정된 존재 확인 시간 간격을 설정하십시오."},
      { "ControlsPromptAccessibleDesc",                 "분 단위로 지정된 존재 확인 시간 간격."},
      { "SystemsListAccessibleDesc",                    "존재 확인 간격을 설정할 시스템을 보십시오."},

      { "Disabled",                                     "사용 불가능"},
      { "Default",                                      "기본값"},

      { "ConfirmText",                                  "다음 시스템은 존재 확인을 지원하지 않으며 존재 확인 간격이 설정되지 않습니다. 나머지 시스템의 존재 확인 간격을 설정하시겠습니까?"},
      { "OKButton",                                     "확인(O)"},
      { "OKButtonAccessibleDesc",                       "선택사항을 승인하려면 확인 단추를 활성화하십시오."},
      { "CancelButton",                                 "취소(C)"},
      { "CancelButtonAccessibleDesc",                   "이 대화상자를 취소하려면 취소 단추를 활성화하십시오."},
      { "YesButton",                                    "예"},
      { "YesButtonAccessibleDesc",                      "계속하려면 예 단추를 활성화하십시오."},
      { "NoButton",                                     "아니오"},
      { "NoButtonAccessibleDesc",                       "이 조치를 취소하려면 아니오 단추를 활성화하십시오."},
      { "QuestionIcon",                                 "질문 아이콘"},
      { "QuestionIconAccessibleDesc",                   "이 아이콘은 질문을 하고 있음을 표시합니다."},};

}
