/*
 * Supplies simplified-Chinese texts for the alert manager's task-launcher actions, keyed by fixed
 * names such as TASK_LAUNCHER_NO_TASK. ResourceBundle.getBundle picks this class by its _zh_CN
 * suffix when the requested locale is China Chinese, then calls getContents to build its key
 * lookup. Keys missing here fall back to the parent bundles in the usual locale chain.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Must stay public with a no-argument constructor, because ResourceBundle.getBundle creates it by
 * reflection from the base name plus the locale suffix.
 */
public class TargetedTaskBundle_zh_CN extends ListResourceBundle {
  /**
   * Returns the shared static array itself rather than a copy; ListResourceBundle reads it into
   * its own map on the first key lookup.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each row is a two-element pair, key first and text second; if a key were listed twice, the
   * later row would win when the rows are put into one map. The keys match the zh_TW bundle row
   * for row, so a new key added here needs a matching row there, or that locale falls back to its
   * parent. The TASK_LAUNCHER_TASK_NOT_FOUND text holds a literal {0} placeholder, which stays in
   * the text unless the caller formats it with an argument.
   */
  private static final Object[][] contents = {
    
    { "TASK_LAUNCHER_NO_ME", "\u65E0\u6CD5\u4ECE\u670D\u52A1\u4E2D\u68C0\u7D22\u5177\u6709\u6307\u5B9A\u6807\u8BC6\u7684\u53EF\u7BA1\u7406\u5143\u7D20\u5BF9\u8C61" },
    { "TASK_LAUNCHER_NO_TASK", "\u65E0\u6CD5\u4ECE\u4EFB\u52A1\u670D\u52A1\u68C0\u7D22\u4EFB\u52A1\u5BF9\u8C61" },
    { "TASK_LAUNCHER_MOID_INVALID", "\u6307\u5B9A\u7684\u76EE\u6807\u7CFB\u7EDF\u65E0\u6548\u3002" },
    { "TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "\u6FC0\u6D3B\u5931\u8D25\u3002" },
    { "TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "\u6FC0\u6D3B\u5DF2\u5B8C\u6210\u3002" },
    { "TASK_LAUNCHER_ACTION_TITLE", "\u5728\u751F\u6210\u8BE5\u4E8B\u4EF6\u7684\u7CFB\u7EDF\u4E0A\u542F\u52A8\u4EFB\u52A1" },
    { "FORWARD_TO_TEC_ACTION_TITLE", "\u53D1\u9001 Tivoli \u4F01\u4E1A\u63A7\u5236\u53F0\u4E8B\u4EF6" },
    { "TASK_LAUNCHER_TASK_RUNNING", "\u4EFB\u52A1\u6B63\u5728\u8FD0\u884C" },
    { "TASK_LAUNCHER_TASK_NOT_APPLICABLE", "\u4EFB\u52A1\u4E0D\u9002\u7528\u4E8E\u6B64\u76EE\u6807" },
    { "TASK_LAUNCHER_LABEL_TASK_NAME", "\u4EFB\u52A1" },
    { "TASK_LAUNCHER_TASK_NOT_FOUND", "\u627E\u4E0D\u5230\u4EFB\u52A1 {0}\u3002" },
    { "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "\u6267\u884C\u5B8C\u6210\u3002" },
    { "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "\u6267\u884C\u5B8C\u6210\uFF0C\u4F46\u6709\u9519\u8BEF\u3002" },
    { "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "\u8981\u8FD0\u884C\u7684\u4ECE\u5217\u8868\u4E2D\u9009\u62E9\u7684\u4EFB\u52A1" },
    { "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "\u4EFB\u52A1" },
    { "TASK_LAUNCHER_LABEL_TASK_ID", "\u4EFB\u52A1\u6807\u8BC6" },
    { "TASK_LAUNCHER_LABEL_TASK_ID.accessible.description", "\u6240\u9009\u7684\u4EFB\u52A1\u6807\u8BC6" },
    { "TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "\u4EFB\u52A1\u6807\u8BC6" },
    { "TARGETED_TASK_LAUNCHER_ACTION_TITLE", "\u5728\u6307\u5B9A\u7CFB\u7EDF\u4E0A\u542F\u52A8\u4EFB\u52A1" },
    { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME", "\u4EFB\u52A1" },
    { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM", "\u7CFB\u7EDF" },
    { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME", "\u7CFB\u7EDF\u540D\u79F0" },
    { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME", "\u7CFB\u7EDF\u6807\u8BC6" },
    { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "\u4EFB\u52A1" },
    { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "\u4ECE\u5217\u8868\u4E2D\u9009\u62E9\u4EFB\u52A1" },
    { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name", "\u7CFB\u7EDF" },
    { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description", "\u4ECE\u5217\u8868\u4E2D\u9009\u62E9\u7CFB\u7EDF" },
    { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name", "\u7CFB\u7EDF\u540D\u79F0" },
    { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description", "\u4ECE\u5217\u8868\u4E2D\u9009\u62E9\u7CFB\u7EDF" },
    { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", "\u7CFB\u7EDF\u6807\u8BC6" },
    { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description", "\u4ECE\u5217\u8868\u4E2D\u9009\u62E9\u7CFB\u7EDF" },
    { "TARGETED_TASK_LAUNCHER_TASK_ID_NULL", "\u4EFB\u52A1\u6807\u8BC6\u4E3A\u7A7A" },
    { "TASK_LAUNCHER_NO_SELECTION", "\u672A\u9009\u62E9\u4EFB\u4F55\u4EFB\u52A1\u3002" }
  };
}
;
