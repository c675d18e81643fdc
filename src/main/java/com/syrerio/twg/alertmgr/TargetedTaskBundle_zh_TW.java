/*
 * Supplies traditional-Chinese texts for the same task-launcher keys as the zh_CN bundle.
 * ResourceBundle.getBundle loads this class by its _zh_TW suffix for Taiwan Chinese and queries
 * the pairs that getContents returns. Keys absent here resolve through the parent bundles of the
 * locale chain.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Must remain public with a no-argument constructor, since the bundle loader instantiates it by
 * reflection from the base name plus the locale suffix.
 */
public class TargetedTaskBundle_zh_TW extends ListResourceBundle {
  /**
   * Gives out the same static array on every call, without copying it; ListResourceBundle turns it
   * into its lookup map the first time a key is requested.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Rows are key/text pairs with the key in the first slot; a duplicated key would keep only its
   * last row once loaded into the map. The key list mirrors the zh_CN bundle entry for entry, so
   * the two files must change together, or one locale silently falls back to its parent. The
   * TASK_LAUNCHER_TASK_NOT_FOUND text contains a {0} placeholder, which appears verbatim unless
   * the caller formats it with an argument.
   */
  private static final Object[][] contents = {
    
    { "TASK_LAUNCHER_NO_ME", "\u7121\u6CD5\u5F9E\u670D\u52D9\u7A0B\u5F0F\u64F7\u53D6\u5177\u6709\u6307\u5B9A ID \u7684\u53EF\u7BA1\u7406\u5143\u7D20\u7269\u4EF6" },
    { "TASK_LAUNCHER_NO_TASK", "\u7121\u6CD5\u5F9E\u4F5C\u696D\u670D\u52D9\u7A0B\u5F0F\u64F7\u53D6\u4F5C\u696D\u7269\u4EF6" },
    { "TASK_LAUNCHER_MOID_INVALID", "\u6307\u5B9A\u7684\u76EE\u6A19\u7CFB\u7D71\u7121\u6548\u3002" },
    { "TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "\u555F\u52D5\u5931\u6557\u3002" },
    { "TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "\u5DF2\u5B8C\u6210\u555F\u52D5\u3002" },
    { "TASK_LAUNCHER_ACTION_TITLE", "\u5728\u7522\u751F\u4E8B\u4EF6\u7684\u7CFB\u7D71\u4E0A\u555F\u52D5\u4F5C\u696D" },
    { "FORWARD_TO_TEC_ACTION_TITLE", "\u50B3\u9001 Tivoli Enterprise Console \u4E8B\u4EF6" },
    { "TASK_LAUNCHER_TASK_RUNNING", "\u4F5C\u696D\u5728\u57F7\u884C\u4E2D" },
    { "TASK_LAUNCHER_TASK_NOT_APPLICABLE", "\u4F5C\u696D\u4E0D\u9069\u7528\u65BC\u76EE\u6A19" },
    { "TASK_LAUNCHER_LABEL_TASK_NAME", "\u4F5C\u696D" },
    { "TASK_LAUNCHER_TASK_NOT_FOUND", "\u627E\u4E0D\u5230\u4F5C\u696D {0}\u3002" },
    { "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "\u57F7\u884C\u5B8C\u6210\u3002" },
    { "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "\u57F7\u884C\u5B8C\u6210\uFF0C\u4F46\u767C\u751F\u932F\u8AA4\u3002" },
    { "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "\u5F9E\u6E05\u55AE\u4E2D\u9078\u53D6\u8981\u57F7\u884C\u7684\u4F5C\u696D" },
    { "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "\u4F5C\u696D" },
    { "TASK_LAUNCHER_LABEL_TASK_ID", "\u4F5C\u696D ID" },
    { "TASK_LAUNCHER_LABEL_TASK_ID.accessible.description", "\u9078\u53D6\u7684\u4F5C\u696D ID" },
    { "TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "\u4F5C\u696D ID" },
    { "TARGETED_TASK_LAUNCHER_ACTION_TITLE", "\u5728\u6307\u5B9A\u7684\u7CFB\u7D71\u4E0A\u555F\u52D5\u4F5C\u696D" },
    { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME", "\u4F5C\u696D" },
    { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM", "\u7CFB\u7D71" },
    { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME", "\u7CFB\u7D71\u540D\u7A31" },
    { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME", "\u7CFB\u7D71 ID" },
    { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "\u4F5C\u696D" },
    { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "\u5F9E\u6E05\u55AE\u4E2D\u9078\u53D6\u4F5C\u696D" },
    { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name", "\u7CFB\u7D71" },
    { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description", "\u5F9E\u6E05\u55AE\u4E2D\u9078\u53D6\u7CFB\u7D71" },
    { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name", "\u7CFB\u7D71\u540D\u7A31" },
    { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description", "\u5F9E\u6E05\u55AE\u4E2D\u9078\u53D6\u7CFB\u7D71" },
    { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", "\u7CFB\u7D71 ID" },
    { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description", "\u5F9E\u6E05\u55AE\u4E2D\u9078\u53D6\u7CFB\u7D71" },
    { "TARGETED_TASK_LAUNCHER_TASK_ID_NULL", "\u4F5C\u696D ID \u70BA\u7A7A\u503C" },
    { "TASK_LAUNCHER_NO_SELECTION", "\u6C92\u6709\u9078\u53D6\u4EFB\u4F55\u4F5C\u696D\u3002" }
  };
}
;
