/*
 * Supplies the Simplified Chinese (zh_CN) text for a remote-control console: menu and action
 * labels, error and confirmation messages, accessibility names and descriptions, and icon
 * descriptions. Callers look up a string by its key through the standard ResourceBundle lookup.
 * The class only hands back a fixed table of key and value pairs, and ListResourceBundle does the
 * indexing.
 */
package com.syrerio.twg.rcconsole;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix on the class name is what lets ResourceBundle.getBundle choose this bundle for
 * the zh_CN locale. A key that is missing here is looked up in whatever parent bundle the lookup
 * chain finds, so renaming the class or its package breaks locale selection.
 */
public class RCResources_zh_CN extends ListResourceBundle {

/**
 * ListResourceBundle calls this once, on the first lookup, and copies the pairs into its own map.
 * Later getString calls then read that map rather than this method.
 */
public Object[][] getContents() {
	// Returns the same static array on every call instead of building a new one.
	return contents;
}

/**
 * Each row is a pair: a String key first, then its localized value. ListResourceBundle throws
 * NullPointerException when it loads a pair whose key or value is null. Values such as
 * RCImagePanelAccessibleDesc and RCConsoleListTableAccessibleDesc carry {0} and {1} placeholders,
 * which a caller fills in with MessageFormat, so those markers must stay in any edited text.
 * RCKeyboard1 ends with an opening parenthesis and RCKeyboard2 starts with the closing one. The
 * two are therefore the halves of one message, with a keyboard identifier joined in between them.
 */
private static final Object[][] contents = { 

	// 'action' labels
	{"RCFile", "文件"},
	{"RCEdit", "编辑"},
	{"RCHelp", "帮助"},
	{"RCAbout", "关于"},
	{"RCDelete", "删除"},
	{"RCRequestControl", "正在请求控制..."},
	{"RCConnect", "正在连接..."},
	{"RCRequestBusy", "另一个控制台当前正在请求控制。"},
	{"RCRequestDenied", "对控制的请求被拒绝或目标系统强制会话更改。"},
	{"RCRequestMessage", "另一个用户正在请求控制。接受请求吗？"},
	{"RCClientFailed", "远程控制服务无法在目标系统上启动。"},
	{"RCConnectError", "远程控制服务无法连接。"},
	{"RCConnectMaxSessionsError", "远程控制服务无法连接，这是因为已超出最大允许会话数。"},
	{"RCAgentInUseError", "请求的代理程序已由另一服务器使用。"},
	{"RCTransportError", "发生通信错误。"},
	{"RCJavaError", "远程控制控制台无法分配需要的 Java 资源。"},
	{"RCClientEnded", "已终止远程控制会话。"},
	{"RCTimeoutExpired", "自动超时已到期。"},
	{"RCTimeoutError", "通信超时。"},
	{"RCSelfControl", "远程控制服务本身不支持控制。"},
	{"RCSaveSessionTitle", "将会话另存为..."},
	{"RCSaveSessionMessage", "输入会话日志文件的描述性名称。"},
	{"RCDeleteConfirm", "确定要删除所选日志吗？"},
	{"RCCorruptFileError", "日志文件已损坏。"},
	{"RCDuplicateError", "已存在具有该名称的日志。"},
	{"RCImproperChars", "日志名称中的某些字符与文件系统冲突。"},
	{"RCDeleteError", "无法删除日志。"},
	{"RCLogSessionError", "由于服务器上发生磁盘写错误，会话记录已结束。\n确保服务器具有足够的可用硬盘空间。"},
	{"RCLogCreationError", "日志创建错误。"},
	
	// action accessibility	
	{"RCCtrlAltDel", "Ctrl+Alt+Del"},
	{"RCCtrlAltDelAccessibleDesc", "按 Ctrl+Alt+Del 以将该键组合发送至远程控制会话。"},
	{"RCCtrlEsc", "Ctrl+Esc"},
	{"RCCtrlEscAccessibleDesc", "按 Ctrl+Esc 以将该键组合发送至远程控制会话。"},
	{"RCAltTab", "Alt+Tab"},
	{"RCAltTabAccessibleDesc", "按 Alt+Tab 以将该键组合发送至远程控制会话。"},
	{"RCAltEsc", "Alt+Esc"},
	{"RCAltEscAccessibleDesc", "按 Alt+Esc 以将该键组合发送至远程控制会话。"},
	{"RCRefreshSettings", "刷新率时间间隔设置"},
	{"RCSlowAccessibleDesc", "单击“慢速”以选择该刷新率。"},
	{"RCFastestAccessibleDesc", "单击“最快”以选择该刷新率。"},
	{"RCFastAccessibleDesc", "单击“快速”以选择该刷新率。"},
	{"RCMediumAccessibleDesc", "单击“中速”以选择该刷新率。"},
	{"RCConsoleTimeout", "当远程控制控制台在此时间期限内不活动即终止连接"},
	{"RCConsoleTimeoutAccessibleDesc", "选中该框以在远程控制控制台不活动时终止连接。"},
	{"RCMinutes", "分钟"},
	{"RCSeconds", "秒。"},
	{"RCMinutesAccessibleDesc", "指定超时单位，以分钟计。"},
	{"RCConsoleTimeoutSpinnerAccessibleDesc", "选择或输入超时值，以分钟计。"},
	{"RCConsoleTimeoutSpinnerAccessibleName", "自动超时配置，以分钟计。"},
	{"RCDefaultStateTitleAccessibleDesc", "用于配置“启动会话状态”设置。"},
	{"RCDefaultStateTitleComboAccessibleDesc", "选择期望的“启动会话状态”。"},
	{"RCDefaultStateTitleComboAccessibleName", "启动会话状态设置。"},
	{"RCStateComboBoxAccessibleDesc", "选择启动会话的缺省状态。"},
	{"RCStateComboBoxAccessibleName", "会话状态选择器。"},
	{"RCExit", "关闭"},
	{"RCConsoleList", "远程控制控制台列表"},

	// menu
	{"RCStop", "停止"},
	{"RCPlay", "播放"},
	{"RCPause", "暂停"},
	{"RCMonitor", "监视"},
	{"RCActive", "活动"},
	{"RCSuspend", "暂挂"},
	{"RCTransfer", "转换剪贴板"},
	{"RCStartLog", "启动会话记录..."},
	{"RCStopLog", "停止会话记录"},
	{"RCSessionPlayerTitle", "远程控制会话播放器"},
	{"RCConfirmTitle", "确认"},
	{"RCErrorTitle", "错误"},
	{"RCMedium", "中速"},
	{"RCRefresh", "刷新率"},
	{"RCFastest", "最快"},
	{"RCFast", "快速"},
	{"RCSlow", "慢速"},
	{"RCTimeout", "自动超时"},
	{"RCDefaultStateTitle", "启动会话状态"},
	{"RCTimeoutAccessibleDesc", "用于配置“自动超时”设置。"},
	
	// image panel text
	{"RCKeyboard1", "在服务器上找不到客户机键盘信息（"},
	{"RCKeyboard2", "）。\n将使用缺省 US101 键盘信息。"},
	{"RCStartLogAccessibleDesc", "按“启动会话记录...”以启动该会话的屏幕映像的记录。"},
	{"RCStopLogAccessibleDesc", "按“停止会话记录...”以停止该会话的屏幕映像的记录。"},
	{"RCPlayAccessibleDesc", "按“播放”以启动记录。"},
	{"RCPauseAccessibleDesc", "按“暂停”以暂停记录。"},
	{"RCStopAccessibleDesc", "按“停止”以停止记录。"},
	{"RCActiveAccessibleDesc", "按“活动”以请求活动控制。"},
	{"RCSuspendAccessibleDesc", "按“暂挂”以调用“暂挂”控制状态。"},
	{"RCMonitorAccessibleDesc", "按“监视”以调用“监视”控制状态。"},
	{"RCImagePanelAccessibleDesc", "显示来自受管系统 {0} 的桌面映像。"},
	{"RCTransferAccessibleDesc", "按“转换剪贴板”以从管理控制台复制到受管系统。"},
	{"RCKnockReject", "屏幕访问授权被拒绝。"},
	{"RCKnockTimeout", "屏幕访问授权超时。"},

	// console text
	{"RCConsoles", "控制台列表"},
	{"RCActions", "操作"},
	{"RCContents", "目录"},
	{"extension.name", "远程控制支持"},
	{"extension.vendor", "Example Vendor"},
	{"RCDescription", "建立对远程系统的全屏访问。"},
	{"RCUnknown", "未知"},
	{"RCIndex", "索引"},
	{"RCUser", "用户"},
	{"RCSession", "会话"},
	{"RCDefaultState", "连接至代理程序时的缺省会话状态"},
	{"RCDefaultStateAccessibleDesc", "连接至代理程序时所使用的缺省会话状态。"},
	{"RCConsolesAccessibleDesc", "按“控制台列表”以查看与该系统进行远程会话的控制台的列表。"},

	// icon descriptions
	{"image.desc.com.tivoli.twg.rcconsole.images.remwc32.gif", "“远程控制”图标"},
	{"image.desc.com.tivoli.twg.rcconsole.images.remwc24.gif", "“远程控制”图标"},
	{"image.desc.com.tivoli.twg.rcconsole.images.remwc16.gif", "“远程控制”图标"},
	{"RCConsoleTitle", "远程控制"},

	{"RCKeys", "击键"},
	{"RCConsoleListTableAccessibleDesc", "显示与 {1} 进行远程会话的所有 {0} 控制台的列表。"},


}; // end of contents array.

} // end class RCResources_zh_CN
