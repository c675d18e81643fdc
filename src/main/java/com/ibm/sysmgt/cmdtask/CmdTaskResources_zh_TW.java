/*
 * Supplies the Traditional Chinese (Taiwan) text for the command-task messages, labels and
 * command-line help, as key and value pairs in a static table. Because the class name ends in the
 * zh_TW suffix, ResourceBundle.getBundle can pick it for that locale by its naming convention.
 * ListResourceBundle calls getContents to get the table and serves every getString or getObject
 * lookup from it. A key missing here is looked for in any parent bundle that getBundle has linked,
 * and a MissingResourceException follows if no bundle in the chain has it.
 */
package com.ibm.sysmgt.cmdtask;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, and the class holds no instance state. All lookup, caching and
 * parent fallback come from ListResourceBundle, which builds its key map from the table the first
 * time a key is requested.
 */
public class CmdTaskResources_zh_TW extends ListResourceBundle {

   /**
    * ListResourceBundle calls this when it builds its lookup map, and it reads each row's first
    * element as a String key and its second as the value. A null key or value in any row makes
    * that build fail with a NullPointerException. If two rows share a key, the later row's value
    * replaces the earlier one without warning, so new keys must be unique across the whole table.
    */
   public Object[][] getContents() {
      // Returns the shared static array itself rather than a copy, so a caller that writes into it
      // changes the table for every user of this class. The bundle has already built its map after
      // its first lookup, so such a change would not reach lookups on that instance, which makes
      // the results depend on timing.
      return contents;
   }

   private static final Object[][] contents = {
         {
          "CLI_ERROR", "refreshcmdexts \u6307\u4ee4\u7528\u6cd5\u932f\u8aa4"
         },
         {
          "RunningStatus", "\u57f7\u884c\u4e2d..."
         },
         {
          "CmdTaskTimeoutWarning", "\u8b66\u544a\uff1a\u7b49\u5f85\u6b64\u300c\u5916\u90e8\u61c9\u7528\u7a0b\u5f0f\u555f\u52d5\u300d\u4f5c\u696d\u555f\u52d5\u6642\u767c\u751f\u903e\u6642\u3002\u5982\u679c\u6307\u4ee4\u555f\u52d5\u4e92\u52d5\u5f0f\u4f5c\u696d\uff0c\u5247\u9019\u4e0d\u662f\u932f\u8aa4\u3002"
         },
         {
          "CmdTaskServerLaunchCommunicationError", "\u4f5c\u696d\u555f\u52d5\u5931\u6557\uff0c\u7531\u65bc\u4f3a\u670d\u5668\u767c\u751f\u901a\u8a0a\u932f\u8aa4\u3002"
         },
         {
          "MsgPanelAccessibleDesc", "\u4f7f\u7528\u9019\u500b\u7a97\u683c\u53ef\u6aa2\u8996\u6b64\u300c\u5916\u90e8\u61c9\u7528\u7a0b\u5f0f\u555f\u52d5\u300d\u4f5c\u696d\u7684\u8f38\u51fa\u3002"
         },
         {
          "CmdTaskInvalidFileExists", "\u5916\u90e8\u61c9\u7528\u7a0b\u5f0f\u7121\u6cd5\u555f\u52d5\u3002\u627e\u4e0d\u5230 FileExists \u53c3\u6578 \"{0}\" \u6216\u8a72\u53c3\u6578\u7121\u6548\u3002"
         },
         {
          "CmdTaskAttributesNotAvailable", "\u7121\u6cd5\u5f9e\u9019\u500b\u76ee\u6a19\u5b58\u53d6\u6240\u9700\u7684\u8cc7\u8a0a\u3002"
         },
         {
          "FastTSupport", "\u4e0d\u662f FAStT \u5132\u5b58\u88dd\u7f6e\u3002\u56e0\u6b64\uff0c\u7121\u6cd5\u555f\u52d5\u300c\u5132\u5b58\u9ad4\u7ba1\u7406\u7a0b\u5f0f\u300d\u3002"
         },
         {
          "CmdTaskException", "\u5916\u90e8\u61c9\u7528\u7a0b\u5f0f\u64f2\u51fa\u7570\u5e38\u72c0\u6cc1 {0}\u3002"
         },
         {
          "CmdTaskTimeoutNoServerCommandError",
          "\u7121\u6cd5\u555f\u52d5\u4f3a\u670d\u5668\u6307\u4ee4\u5b57\u4e32\u3002\u8acb\u6aa2\u67e5\u4ee5\u78ba\u5b9a\u5df2\u63d0\u4f9b CommandString.Server \u95dc\u9375\u5b57\u3002"
         },
         {
          "CmdTaskAttributesUnlicensedNotAvailable", "\u7121\u6cd5\u5f9e\u9019\u500b\u672a\u6388\u6b0a\u76ee\u6a19\u5b58\u53d6\u6240\u9700\u7684\u8cc7\u8a0a\u3002"
         },
         {
          "NodeOffline", "\u4e0d\u5728\u7dda\u4e0a\u3002"
         },
         {
          "ParentTaskFilenameParameter", "\u6b64\u53c3\u6578\u627e\u4e0d\u5230\u4e0a\u5c64\u4f5c\u696d - ParentTaskFilename\u3002\u8acb\u6aa2\u67e5\u6a94\u540d\u3002"
         },
         {
          "BadHideTaskWhenFileExistsFailsParameter", "\u7121\u6548\u53c3\u6578 - HideTaskWhenFileExistsFails\u3002\u5bb9\u8a31\u503c\uff1atrue \u6216 false\u3002"
         },
         {
          "BadClientBindParameter", "\u7121\u6548\u53c3\u6578 - Client.x.Bind\u3002\u5bb9\u8a31\u503c\uff1aClass \u6216 Class.soft\u3002"
         },
         {
          "CLI_HELP9", "\u5217\u51fa\u8aaa\u660e\u3002"
         },
         {
          "CLI_HELP8", "-h | -?"
         },
         {
          "CLI_HELP7", "dircli refreshcmdexts [-h | --help]"
         },
         {
          "BadShellRequiredParameter", "\u7121\u6548\u53c3\u6578 - ShellRequired\u3002\u5bb9\u8a31\u503c\uff1atrue \u6216 false\u3002"
         },
         {
          "CLI_HELP6", "\u7528\u6cd5\uff1a"
         },
         {
          "CLI_HELP5", "refreshcmdexts - \u91cd\u65b0\u6574\u7406\u6240\u6709 CMDExt \u6a94\u6848\uff0c\u8207\u300cEAL \u91cd\u65b0\u6574\u7406\u300d\u52d5\u4f5c\u76f8\u540c"
         },
         {
          "CLI_HELP4", "\u7528\u9014\uff1a"
         },
         {
          "CLI_HELP3", "refreshcmdexts \u6307\u4ee4"
         },
         {
          "CLI_HELP2", "\u6b64\u8edf\u9ad4\u7d44\u70ba CMDExt \u6a94\u6848\u63d0\u4f9b\u300c\u5916\u90e8\u61c9\u7528\u7a0b\u5f0f\u555f\u52d5\u300d\u6307\u4ee4\u3002"
         },
         {
          "CLI_HELP1", "EAL CLI \u8edf\u9ad4\u7d44\u7528\u6cd5"
         },
         {
          "CmdTaskServerConsoleTaskCannotLaunch", "\u4f5c\u696d\u7121\u6cd5\u555f\u52d5\uff0c\u56e0\u70ba\u555f\u52d5\u4e3b\u63a7\u53f0\u53ca\u4f3a\u670d\u5668\u6307\u4ee4\u7684\u4f5c\u696d\uff0c\u5c0d\u65bc\u8981\u57f7\u884c\u7684\u6bcf\u500b\u300c\u4f5c\u696d\u7cfb\u7d71\u300d\u90fd\u5fc5\u9808\u5305\u542b\u4e00\u7d44\u6307\u4ee4\u3002"
         },
         {
          "BadClientClassParameter", "\u7121\u6548\u53c3\u6578 - Client.x.Class\u3002"
         },
         {
          "CmdTaskAttributesAvailable", "\u5df2\u9806\u5229\u5730\u5f9e\u9019\u500b\u76ee\u6a19\u5b58\u53d6\u6240\u9700\u7684\u8cc7\u8a0a\u3002"
         },
         {
          "ParameterNotDefined", "\u8b8a\u6578 \"{0}\" \u672a\u5b9a\u7fa9\u5728\u74b0\u5883\u4e2d\u3002\u8acb\u78ba\u5b9a\u5df2\u6b63\u78ba\u5730\u8a2d\u5b9a\u9019\u985e\u7684\u53c3\u6578\u3002\u7bc4\u4f8b\uff1a\u61c9\u8a72\u6b63\u78ba\u5730\u8a2d\u5b9a \"JAVA_FAStT\" \u53ca \"STORAGE_MANAGER\"\uff0c\u624d\u80fd\u555f\u52d5\u300c\u5132\u5b58\u9ad4\u7ba1\u7406\u7a0b\u5f0f\u300d\u3002"
         },
         {
          "SkippingOperations", "\u6b63\u5728\u7565\u904e\u300c\u5916\u90e8\u61c9\u7528\u7a0b\u5f0f\u555f\u52d5\u300d\u4f5c\u696d\u3002"
         },
         {
          "CmdTaskNotInstalled", "\u5916\u90e8\u61c9\u7528\u7a0b\u5f0f\u7121\u6cd5\u555f\u52d5\u3002\u4f7f\u7528\u61c9\u7528\u7a0b\u5f0f\u7522\u54c1\u6587\u4ef6\u53ca\u300c\u5916\u90e8\u61c9\u7528\u7a0b\u5f0f\u555f\u52d5\u300d\u7dda\u4e0a\u8aaa\u660e\uff0c\u9a57\u8b49\u662f\u5426\u5df2\u9069\u7576\u5730\u5b89\u88dd\u4e26\u914d\u7f6e\u61c9\u7528\u7a0b\u5f0f\u3002"
         },
         {
          "SystemAttributeParameterNotDefined2", "\u672a\u5b9a\u7fa9\u76ee\u6a19 \"{1}\" \u7684\u7cfb\u7d71\u5c6c\u6027 \"{0}\"\u3002\u6aa2\u67e5\u53c3\u6578\u3002"
         },
         {
          "SystemAttributeParameterNotDefined1", "\u672a\u5b9a\u7fa9\u76ee\u6a19\u7684\u7cfb\u7d71\u5c6c\u6027 \"{0}\"\u3002\u6aa2\u67e5\u53c3\u6578\u3002"
         },
         {
          "ResourceBundleParameter", "\u4f7f\u7528\u53c3\u6578\u6642\u767c\u751f\u554f\u984c - ResourceBundle\u3002\u8acb\u6aa2\u67e5\u8a9e\u8a00\u7684\u8edf\u9ad4\u7d44\u540d\u7a31\u53ca\u8edf\u9ad4\u7d44\u6a94\u6848\u3002"
         },
         {
          "CmdTaskAttributesLockedNotAvailable", "\u7121\u6cd5\u5f9e\u9019\u500b\u9396\u5b9a\u76ee\u6a19\u5b58\u53d6\u6240\u9700\u7684\u8cc7\u8a0a\u3002"
         },
         {
          "MsgPanelAccessibleName", "\u5916\u90e8\u61c9\u7528\u7a0b\u5f0f\u555f\u52d5\u8f38\u51fa"
         },
         {
          "CmdTaskNotAccessible", "{0} \u7121\u6cd5\u5b58\u53d6\u4e14\u53ef\u80fd\u906d\u5230\u9396\u5b9a\u3002"
         },
         {
          "OKButton", "\u78ba\u5b9a"
         },
         {
          "CmdTaskServerTaskLaunchFailed", "\u4f3a\u670d\u5668\u4f5c\u696d\u7121\u6cd5\u555f\u52d5\u3002"
         },
         {
          "StorageManager", "\u5132\u5b58\u9ad4\u7ba1\u7406\u7a0b\u5f0f"
         },
         {
          "BadShellRequiredServerParameter", "\u7121\u6548\u53c3\u6578 - ShellRequired.Server   \u5bb9\u8a31\u503c\uff1atrue \u6216 false\u3002"
         },
         {
          "CmdTaskIOError", "\u5916\u90e8\u61c9\u7528\u7a0b\u5f0f\u64f2\u51fa\u7570\u5e38 \"{0}\"\u3002\u6b64\u7570\u5e38\u53ef\u80fd\u662f\u56e0\u7121\u6548\u7684\u6307\u4ee4\u8a9e\u6cd5\u6216\u7cfb\u7d71\u8cc7\u6e90\u554f\u984c\u800c\u5f15\u8d77\u7684\u3002"
         },
         {
          "CmdTaskInvalidCWD",
          "\u5916\u90e8\u61c9\u7528\u7a0b\u5f0f\u7121\u6cd5\u555f\u52d5\u3002\u300c\u73fe\u884c\u5de5\u4f5c\u76ee\u9304\u300d\u53c3\u6578 \"{0}\" \u7121\u6548\u3002\n\n\u8acb\u78ba\u5b9a\u5df2\u5b89\u88dd\u8981\u555f\u52d5\u7684\u61c9\u7528\u7a0b\u5f0f\u3001\u5df2\u6b63\u78ba\u914d\u7f6e\u74b0\u5883\uff0c\u4e14 {1} \u4e2d\u7684\u8a2d\u5b9a\u6b63\u78ba\u3002"
         },
         {
          "CmdTaskTimeoutError",
          "\u932f\u8aa4\uff1a\u7b49\u5f85\u6b64\u300c\u5916\u90e8\u61c9\u7528\u7a0b\u5f0f\u555f\u52d5\u300d\u4f5c\u696d\u555f\u52d5\u6642\u767c\u751f\u903e\u6642\u3002\u8acb\u6aa2\u67e5\u4ee5\u78ba\u5b9a\u975e\u4e92\u52d5\u5f0f\u6307\u4ee4\u672a\u555f\u52d5\u4e92\u52d5\u5f0f\u4f5c\u696d\u3002"
         },
         {
          "LaunchFailedStatus", "\u555f\u52d5\u5931\u6557"
         },
         {
          "CmdTaskConsoleTaskLaunchFailedWithRC", "\u4e3b\u63a7\u53f0\u4f5c\u696d\u7121\u6cd5\u555f\u52d5\uff1a\u8655\u7406\u7a0b\u5e8f\u56de\u8986\u78bc {0}\u3002"
         },
         {
          "refreshLabel", "\u91cd\u65b0\u6574\u7406"
         },
         {
          "CmdTaskServerTaskLaunchFailedWithRC", "\u4f3a\u670d\u5668\u4f5c\u696d\u7121\u6cd5\u555f\u52d5\uff1a\u8655\u7406\u7a0b\u5e8f\u56de\u8986\u78bc {0}\u3002"
         },
         {
          "extension.vendor", "IBM"
         },
         {
          "openLabel", "\u958b\u555f"
         },
         {
          "LaunchedSuccessfully", "\u9806\u5229\u555f\u52d5\u3002"
         },
         {
          "CLI_HELP11", "\u5217\u51fa\u8aaa\u660e\u3002"
         },
         {
          "CLI_COMMANDS", "EAL \u8edf\u9ad4\u7d44\u6307\u4ee4\u6e05\u55ae\uff1a"
         },
         {
          "CLI_HELP10", "--help"
         },
         {
          "BadTargetedParameter", "\u7121\u6548\u53c3\u6578 - Targeted\u3002\u5bb9\u8a31\u503c\uff1anone\u3001one\u3001multi\u3001none|one\u3001none|multi\u3002"
         },
         {
          "extension.name", "\u5916\u90e8\u61c9\u7528\u7a0b\u5f0f\u555f\u52d5"
         },
         {
          "CmdTaskNotDefined", "\u300c\u5916\u90e8\u61c9\u7528\u7a0b\u5f0f\u555f\u52d5\u4f5c\u696d\u300d\u7684\u5b9a\u7fa9\u4e0d\u6b63\u78ba\u3002\u7121\u6cd5\u555f\u52d5\u300c\u4f5c\u696d\u300d\u3002"
         },
         {
          "OKButtonAccessibleDesc", "\u6309\u4e00\u4e0b\u300c\u78ba\u5b9a\u300d\u4ee5\u95dc\u9589\u6b64\u8996\u7a97\u3002"
         },
         {
          "BadTimeOutParameter", "\u7121\u6548\u53c3\u6578 - Timeout\u3002\u5bb9\u8a31\u503c\uff1a1 \u5230 60 \u79d2\u3002"
         },
         {
          "LaunchWarningStatus", "\u555f\u52d5\u8b66\u544a"
         },
         {
          "CmdTaskAttributesOfflineNotAvailable", "\u7121\u6cd5\u5f9e\u9019\u500b\u96e2\u7dda\u76ee\u6a19\u5b58\u53d6\u6240\u9700\u7684\u8cc7\u8a0a\u3002"
         },
         {
          "CmdTaskAttributesIndeterminateNotAvailable", "\u7121\u6cd5\u5f9e\u9019\u500b\u76ee\u6a19\u5b58\u53d6\u6240\u9700\u7684\u8cc7\u8a0a\uff0c\u56e0\u70ba\u5b83\u8655\u65bc\u4e0d\u78ba\u5b9a\u72c0\u614b\u3002"
         },
         {
          "CmdTaskAttributesOnlineErrorNotAvailable", "\u7121\u6cd5\u5f9e\u9019\u500b\u7dda\u4e0a\u76ee\u6a19\u5b58\u53d6\u6240\u9700\u7684\u8cc7\u8a0a\uff0c\u56e0\u70ba\u5b83\u8655\u65bc\u932f\u8aa4\u72c0\u614b\u3002"
         },
         {
          "ParentTaskTitle", "\u5916\u90e8\u61c9\u7528\u7a0b\u5f0f\u555f\u52d5"
         },
         {
          "ReadyStatus", "\u5099\u59a5"
         },
         {
          "CmdTaskConsoleTaskLaunchFailed", "\u4e3b\u63a7\u53f0\u4f5c\u696d\u7121\u6cd5\u555f\u52d5\u3002"
         },
         {
          "CLI_COMMAND3", "refreshcmdexts"
         },
         {
          "CLI_COMMAND2", "\u6e05\u55ae"
         },
         {
          "CLI_COMMAND1", "\u8aaa\u660e"
         },
         {
          "BadSystemAttributeParameter", "\u7121\u6548\u53c3\u6578 - System.Attribute.x\u3002\u5bb9\u8a31\u503c\uff1a\u6709\u6548\u7684\u5c6c\u6027\u9375\u503c\u3002"
         },
         {
          "CmdTaskNotSupported1",
          "\u4f5c\u696d \"{0}\" \u5b9a\u7fa9\u592a\u591a\u4f5c\u696d\u3002\u4e0d\u652f\u63f4\u540c\u6642\u5177\u6709 CommandString \u53ca CommandString.Server \u4e8c\u8005\u3002"
         },
         {
          "CmdTaskNotSupported0",
          "\u4f5c\u696d \"{0}\" \u6c92\u6709\u5b9a\u7fa9\u7684\u4f5c\u696d\u3002\u8acb\u6aa2\u67e5\u6307\u4ee4\u8a9e\u6cd5\u4e26\u78ba\u8a8d\u652f\u63f4\u76ee\u6a19 OS\u3002"
         },
         {
          "FailedStatus", "\u5931\u6557"
         },
         {
          "TaskTitle", "\u555f\u52d5\u5916\u90e8\u61c9\u7528\u7a0b\u5f0f..."
         },
         {
          "SystemAttributeMOnameNotDefined", "\u672a\u5b9a\u7fa9\u6b64\u76ee\u6a19\u7684\u7cfb\u7d71\u5c6c\u6027 \"MO.name\"\u3002"
         },
         {
          "CmdTaskReturnCode", "\u50b3\u56de\u4e86\u5916\u90e8\u61c9\u7528\u7a0b\u5f0f --  \u56de\u8986\u78bc={0}\u3002"
         },
         {
          "LaunchingStatus", "\u555f\u52d5\u4e2d..."
         }
   };
}
