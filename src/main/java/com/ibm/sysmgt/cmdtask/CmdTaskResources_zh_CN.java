/*
 * Supplies the Simplified Chinese (zh_CN) text for the external application launch task as a
 * java.util.ListResourceBundle. The class name is the base name CmdTaskResources plus the locale
 * suffix _zh_CN. That follows the ResourceBundle naming convention, so a lookup for that base name
 * under the zh_CN locale can load this class. Any key not found here is resolved through the
 * bundle's parent chain. All text sits in one static key/value table, which the bundle reads
 * through getContents.
 */
package com.ibm.sysmgt.cmdtask;

import java.util.ListResourceBundle;

// This is the localized version of the resources for the EAL Default Resources

public class CmdTaskResources_zh_CN extends ListResourceBundle {
   /**
    * ListResourceBundle calls this to build its own key-to-value lookup table, so every row must
    * be a two-element {String key, value} pair. A null key or value makes that table build throw a
    * NullPointerException.
    */
   @Override
   public Object[][] getContents() {
      // Returns the shared static array itself, not a copy. The superclass only reads it into its
      // own map, so the array is never changed after class initialisation.
      return contents;
   }
   /**
    * Each row pairs a lookup key with its Chinese text. Keys must match the names the calling code
    * asks for exactly, so only the second element of a row may be translated. Entries such as
    * CmdTaskNotAccessible or SystemAttributeParameterNotDefined2 contain {0} and {1} in the style
    * of java.text.MessageFormat placeholders, and a translation must keep those tokens. For
    * example, "{0} 不可访问并可能被锁定。" would show the first argument in place of {0}. Parameter keywords
    * such as Targeted, Timeout and CommandString.Server stay in English inside the Chinese
    * messages, as do the CLI_COMMAND values help, list and refreshcmdexts. These are literal names
    * a user types, not prose. The CLI_HELP1 to CLI_HELP11 keys are numbered one line each, so
    * their numbers keep the help lines in order.
    */
   private static final Object[][] contents = {
      { "extension.name", "外部应用程序启动" },
      { "extension.vendor", "IBM" },
      { "TaskTitle", "启动外部应用程序..." },
      { "ParentTaskTitle", "外部应用程序启动" },
      { "ReadyStatus", "就绪" },
      { "RunningStatus", "正在运行..." },
      { "LaunchingStatus", "正在启动..." },
      { "FailedStatus", "失败" },
      { "LaunchFailedStatus", "启动失败" },
      { "LaunchWarningStatus", "启动警告" },
      { "MsgPanelAccessibleName", "外部应用程序启动输出" },
      { "MsgPanelAccessibleDesc", "使用此窗格来查看此外部应用程序启动任务的输出。" },
      { "OKButton", "确定" },
      { "openLabel", "打开" },
      { "refreshLabel", "刷新" },
      { "OKButtonAccessibleDesc", "单击“确定”以关闭此窗口。" },
      { "SystemAttributeMOnameNotDefined", "没有为此目标定义系统属性“MO.name”。" },
      { "SystemAttributeParameterNotDefined1", "没有为目标定义系统属性“{0}”。请检查参数。" },
      { "SystemAttributeParameterNotDefined2", "没有为目标“{1}”定义系统属性“{0}”。请检查参数。" },
      { "ParameterNotDefined", "环境中未定义变量“{0}”。确保正确设置此类参数。例如：应正确设置“JAVA_FAStT”和“STORAGE_MANAGER”以启动存储管理器。" },
      { "CmdTaskNotDefined", "“外部应用程序启动”任务的定义不正确。不能启动该任务。" },
      { "CmdTaskNotInstalled", "无法启动外部应用程序。通过使用应用程序产品文档和“外部应用程序启动”联机帮助，验证是否安装了该应用程序以及配置是否正确。" },
      { "CmdTaskNotAccessible", "{0} 不可访问并可能被锁定。" },
      { "CmdTaskAttributesNotAvailable", "不能从此目标访问所需要的信息。" },
      { "CmdTaskAttributesUnlicensedNotAvailable", "不能从此非许可目标访问所需要的信息。" },
      { "CmdTaskAttributesLockedNotAvailable", "不能从此锁定目标访问所需要的信息。" },
      { "CmdTaskAttributesOfflineNotAvailable", "不能从此脱机目标访问所需要的信息。" },
      { "CmdTaskAttributesOnlineErrorNotAvailable", "不能从此联机目标访问所需要的信息，因为它处于错误状态。" },
      { "CmdTaskAttributesIndeterminateNotAvailable", "不能从此目标访问所需要的信息，因为它处于不确定状态。" },
      { "NodeOffline", "没有联机。" },
      { "CmdTaskAttributesAvailable", "已成功从此目标访问所需要的信息。" },
      { "BadSystemAttributeParameter", "无效的参数 － System.Attribute.x。允许的值：有效的属性关键字。" },
      { "CmdTaskNotSupported0", "任务“{0}”没有已定义的操作。请检查命令语法并确认目标操作系统是否受支持。" },
      { "CmdTaskNotSupported1", "任务“{0}”定义了太多操作。不支持同时包含 CommandString 和 CommandString.Server。" },
      { "BadTargetedParameter", "无效的参数 － Targeted。允许的值：none、one、multi、none|one 或 none|multi。" },
      { "FastTSupport", "不是 FAStT 存储设备。无法启动存储管理器。" },
      { "StorageManager", "存储管理器" },
      { "CmdTaskServerTaskLaunchFailed", "服务器任务未能启动。" },
      { "CmdTaskException", "外部应用程序抛出了异常 {0}。" },
      { "CmdTaskIOError", "外部应用程序抛出异常“{0}”。该异常可能是由于无效的命令语法或系统资源等问题造成的。" },
      { "CmdTaskConsoleTaskLaunchFailed", "控制台任务未能启动。" },
      { "CmdTaskConsoleTaskLaunchFailedWithRC", "控制台任务未能启动：进程返回码 {0}。" },
      { "CmdTaskInvalidCWD", "无法启动外部应用程序。“当前工作目录”参数“{0}”无效。\n\n确保安装了要启动的应用程序、已正确配置环境并且 {1} 中的设置正确。" },
      { "CmdTaskInvalidFileExists", "无法启动外部应用程序。FileExists 参数“{0}”找不到或者无效。" },
      { "CmdTaskTimeoutError", "错误：等待此“外部应用程序启动”任务启动时发生超时。进行检查以确保非交互命令未启动交互式任务。" },
      { "CmdTaskTimeoutWarning", "警告：等待此“外部应用程序启动”任务启动时发生超时。如果命令启动交互式任务，那么这不是错误。" },
      { "CmdTaskTimeoutNoServerCommandError", "服务器命令字符串无法用于启动。进行检查以确保提供了 CommandString.Server 关键字。" },
      { "CmdTaskServerTaskLaunchFailedWithRC", "服务器任务未能启动：进程返回码 {0}。" },
      { "CmdTaskServerConsoleTaskCannotLaunch", "由于启动了控制台和服务器的任务必须包含一对适用于将运行该任务的操作系统的命令，所以未能启动该任务。" },
      { "LaunchedSuccessfully", "已成功启动。" },
      { "CmdTaskReturnCode", "外部应用程序已返回 － 返回码 ={0}。" },
      { "CmdTaskServerLaunchCommunicationError", "由于服务器发生通信错误，所以未能启动该任务。" },
      { "ResourceBundleParameter", "使用参数 ResourceBundle 时出现问题。请检查对于您的语言的捆绑软件名称和捆绑软件文件。" },
      { "BadHideTaskWhenFileExistsFailsParameter", "无效的参数 － HideTaskWhenFileExistsFails。允许的值：true 或 false。" },
      { "BadShellRequiredServerParameter", "无效的参数 － ShellRequired.Server。允许的值：true 或 false。" },
      { "BadShellRequiredParameter", "无效的参数 － ShellRequired。允许的值：true 或 false。" },
      { "BadTimeOutParameter", "无效的参数 － Timeout。允许的值：1 至 60 之间的秒数。" },
      { "BadClientClassParameter", "无效的参数 － Client.x.Class。" },
      { "BadClientBindParameter", "无效的参数 － Client.x.Bind。允许的值：Class 或 Class.soft。" },
      { "ParentTaskFilenameParameter", "找不到参数的父任务 － ParentTaskFilename。请检查文件名。" },
      { "SkippingOperations", "将跳过“外部应用程序启动”操作。" },
      { "CLI_HELP1", "EAL CLI 包用法" },
      { "CLI_HELP2", "此包提供了针对 CMDExt 文件的外部应用程序启动命令。" },
      { "CLI_HELP3", "refreshcmdexts 命令" },
      { "CLI_HELP4", "用法：" },
      { "CLI_HELP5", "refreshcmdexts － 刷新所有 CMDExt 文件，就如 EAL 刷新操作一样" },
      { "CLI_HELP6", "用法：" },
      { "CLI_HELP7", "dircli refreshcmdexts [-h | --help]" },
      { "CLI_HELP8", "-h | -?" },
      { "CLI_HELP9", "列出帮助。" },
      { "CLI_HELP10", "--help" },
      { "CLI_HELP11", "列出帮助。" },
      { "CLI_ERROR", "refreshcmdexts 命令用法中存在错误" },
      { "CLI_COMMANDS", "EAL 捆绑软件命令列表：" },
      { "CLI_COMMAND1", "help" },
      { "CLI_COMMAND2", "list" },
      { "CLI_COMMAND3", "refreshcmdexts" }
   };
}
