/*
 * Supplies this locale's text for the console's user-visible strings: menu and button labels,
 * error and confirmation messages, accessibility names and descriptions, and image descriptions.
 * ResourceBundle.getBundle finds this class by its zh_TW suffix when the requested locale matches.
 * A key missing here is resolved through the parent bundle chain, ending in
 * MissingResourceException if no bundle holds it. The only path to the text is getContents, which
 * hands the static table to ListResourceBundle for lookup.
 */
package com.syrerio.twg.rcconsole;

import java.util.ListResourceBundle;

/**
 * The base-name-plus-locale class name is what lets the bundle loader find this class. Renaming it
 * or moving the package makes lookups for this locale fall back to a less specific bundle, or
 * makes getBundle fail if none exists. The loader creates the class reflectively, so it needs the
 * implicit public no-argument constructor. All lookup logic comes from ListResourceBundle; this
 * class contributes only the table.
 */
public class RCResources_zh_TW extends ListResourceBundle {
	private static final Object[][] contents = {
			{ "RCFastAccessibleDesc",
					"\u6309\u4E00\u4E0B\u300C\u5FEB\u300D\u4EE5\u9078\u53D6\u6B64\u66F4\u65B0\u983B\u7387\u3002" },//$NON-NLS-1$
			{ "RCKnockTimeout", "\u87A2\u5E55\u5B58\u53D6\u6B0A\u9650\u903E\u6642\u3002" },//$NON-NLS-1$
			{ "RCStopLog", "\u505C\u6B62\u968E\u6BB5\u4F5C\u696D\u8A18\u8F09" },//$NON-NLS-1$
			{
					"RCConsoleTimeoutSpinnerAccessibleName",
					"\u81EA\u52D5\u903E\u6642\u914D\u7F6E (\u4EE5\u5206\u9418\u70BA\u55AE\u4F4D)\u3002" },//$NON-NLS-1$
			{ "RCRequestControl", "\u6B63\u5728\u8981\u6C42\u63A7\u5236\u6B0A..." },//$NON-NLS-1$
			{ "RCSession", "\u968E\u6BB5\u4F5C\u696D" },//$NON-NLS-1$
			{ "RCMedium", "\u4E2D" },//$NON-NLS-1$
			{ "RCMinutes", "\u5206\u9418" },//$NON-NLS-1$
			{ "RCMonitor", "\u76E3\u8996" },//$NON-NLS-1$
			{
					"RCRequestBusy",
					"\u53E6\u4E00\u500B\u4E3B\u63A7\u53F0\u76EE\u524D\u6B63\u5728\u8981\u6C42\u63A7\u5236\u6B0A\u3002" },//$NON-NLS-1$
			{ "RCPauseAccessibleDesc",
					"\u6309\u4E0B\u300C\u66AB\u505C\u300D\u4EE5\u66AB\u505C\u8A18\u9304\u3002" },//$NON-NLS-1$
			{ "RCStop", "\u505C\u6B62" },//$NON-NLS-1$
			{
					"RCAltEscAccessibleDesc",
					"\u6309\u4E0B Alt+Esc \u4EE5\u50B3\u9001\u6B64\u6309\u9375\u7D44\u5408\u81F3\u9060\u7AEF\u63A7\u5236\u968E\u6BB5\u4F5C\u696D\u3002" },//$NON-NLS-1$
			{ "RCAbout", "\u95DC\u65BC" },//$NON-NLS-1$
			{ "RCTimeout", "\u81EA\u52D5\u903E\u6642" },//$NON-NLS-1$
			{
					"RCDefaultStateTitleComboAccessibleName",
					"\u555F\u52D5\u968E\u6BB5\u4F5C\u696D\u72C0\u614B\u8A2D\u5B9A\u3002" },//$NON-NLS-1$
			{ "RCConnectError",
					"\u7121\u6CD5\u9023\u63A5\u9060\u7AEF\u63A7\u5236\u670D\u52D9\u3002" },//$NON-NLS-1$
			{
					"RCDefaultState",
					"\u9023\u63A5\u5230\u4EE3\u7406\u7AD9\u6642\u7684\u9810\u8A2D\u968E\u6BB5\u4F5C\u696D\u72C0\u614B" },//$NON-NLS-1$
			{ "RCClientEnded",
					"\u9060\u7AEF\u63A7\u5236\u968E\u6BB5\u4F5C\u696D\u5DF2\u7D42\u6B62\u3002" },//$NON-NLS-1$
			{
					"RCConsolesAccessibleDesc",
					"\u6309\u4E0B\u300C\u4E3B\u63A7\u53F0\u6E05\u55AE\u300D\u4EE5\u6AA2\u8996\u8207\u6B64\u7CFB\u7D71\u4E00\u8D77\u5177\u6709\u9060\u7AEF\u968E\u6BB5\u4F5C\u696D\u7684\u300C\u4E3B\u63A7\u53F0\u300D\u6E05\u55AE\u3002" },//$NON-NLS-1$
			{
					"RCFastestAccessibleDesc",
					"\u6309\u4E00\u4E0B\u300C\u6700\u5FEB\u300D\u4EE5\u9078\u53D6\u6B64\u66F4\u65B0\u983B\u7387\u3002" },//$NON-NLS-1$
			{ "RCEdit", "\u7DE8\u8F2F" },//$NON-NLS-1$
			{
					"RCConsoleTimeout",
					"\u7576\u9060\u7AEF\u63A7\u5236\u4E3B\u63A7\u53F0\u4E0D\u4F5C\u7528\u591A\u4E45\u6642\uFF0C\u7D42\u6B62\u9023\u7DDA\uFF1A" },//$NON-NLS-1$
			{
					"RCRequestDenied",
					"\u8981\u6C42\u63A7\u5236\u6B0A\u5DF2\u906D\u62D2\u6216\u8005\u76EE\u6A19\u7CFB\u7D71\u5F37\u8FEB\u968E\u6BB5\u4F5C\u696D\u9808\u8B8A\u66F4\u3002" },//$NON-NLS-1$
			{
					"RCStartLogAccessibleDesc",
					"\u6309\u4E0B\u300C\u555F\u52D5\u968E\u6BB5\u4F5C\u696D\u8A18\u8F09...\u300D\u4EE5\u555F\u52D5\u6B64\u968E\u6BB5\u4F5C\u696D\u7684\u8A18\u9304\u87A2\u5E55\u5F71\u50CF\u3002" },//$NON-NLS-1$
			{ "RCDelete", "\u522A\u9664" },//$NON-NLS-1$
			{ "RCTransportError",
					"\u767C\u751F\u901A\u8A0A\u932F\u8AA4\u3002" },//$NON-NLS-1$
			{
					"RCSuspendAccessibleDesc",
					"\u6309\u4E0B\u300C\u66AB\u505C\u300D\u4EE5\u547C\u53EB\u300C\u66AB\u505C\u300D\u63A7\u5236\u72C0\u614B\u3002" },//$NON-NLS-1$
			{
					"RCCtrlEscAccessibleDesc",
					"\u6309\u4E0B Ctrl+Esc \u4EE5\u50B3\u9001\u6B64\u6309\u9375\u7D44\u5408\u81F3\u9060\u7AEF\u63A7\u5236\u968E\u6BB5\u4F5C\u696D\u3002" },//$NON-NLS-1$
			{ "RCAltTab", "Alt+Tab" },//$NON-NLS-1$
			{ "RCRefresh", "\u66F4\u65B0\u7387" },//$NON-NLS-1$
			{
					"RCAltTabAccessibleDesc",
					"\u6309\u4E0B Alt+Tab \u4EE5\u50B3\u9001\u6B64\u6309\u9375\u7D44\u5408\u81F3\u9060\u7AEF\u63A7\u5236\u968E\u6BB5\u4F5C\u696D\u3002" },//$NON-NLS-1$
			{ "RCCorruptFileError",
					"\u65E5\u8A8C\u6A94\u6848\u5DF2\u640D\u6BC0\u3002" },//$NON-NLS-1$
			{ "RCTimeoutExpired",
					"\u81EA\u52D5\u903E\u6642\u5230\u671F\u3002" },//$NON-NLS-1$
			{ "RCStateComboBoxAccessibleName",
					"\u968E\u6BB5\u4F5C\u696D\u72C0\u614B\u9078\u64C7\u5668\u3002" },//$NON-NLS-1$
			{ "RCConsoles", "\u4E3B\u63A7\u53F0\u6E05\u55AE" },//$NON-NLS-1$
			{ "RCFastest", "\u5FEB\u901F\u6E2C\u8A66" },//$NON-NLS-1$
			{ "RCSlow", "\u6162" },//$NON-NLS-1$
			{
					"RCActiveAccessibleDesc",
					"\u6309\u4E0B\u300C\u4F5C\u7528\u4E2D\u300D\u4EE5\u8981\u6C42\u4F5C\u7528\u4E2D\u63A7\u5236\u3002" },//$NON-NLS-1$
			{
					"RCSaveSessionMessage",
					"\u8F38\u5165\u968E\u6BB5\u4F5C\u696D\u65E5\u8A8C\u6A94\u6848\u7684\u6558\u8FF0\u540D\u7A31\u3002" },//$NON-NLS-1$
			{ "RCTimeoutAccessibleDesc",
					"\u7528\u4F86\u914D\u7F6E\u300C\u81EA\u52D5\u903E\u6642\u300D\u8A2D\u5B9A\u3002" },//$NON-NLS-1$
			{ "image.desc.com.tivoli.twg.rcconsole.images.remwc24.gif",
					"\u9060\u7AEF\u63A7\u5236\u5716\u793A" },//$NON-NLS-1$
			{ "RCContents", "\u5167\u5BB9" },//$NON-NLS-1$
			{
					"RCKeyboard2",
					") \u4E0D\u5728\u6B64\u4F3A\u670D\u5668\u4E2D\u3002\n\u5C07\u63A1\u7528\u9810\u8A2D\u7684 US101 \u9375\u76E4\u8CC7\u8A0A\u3002" },//$NON-NLS-1$
			{ "RCKeyboard1", "\u7528\u6236\u7AEF\u9375\u76E4\u8CC7\u8A0A (" },//$NON-NLS-1$
			{ "RCDefaultStateTitleAccessibleDesc",
					"\u7528\u4F86\u914D\u7F6E\u300C\u555F\u52D5\u968E\u6BB5\u4F5C\u696D\u72C0\u614B\u300D\u8A2D\u5B9A\u3002" },//$NON-NLS-1$
			{ "RCDuplicateError",
					"\u5DF2\u6709\u4E00\u500B\u65E5\u8A8C\u5177\u6709\u8A72\u540D\u7A31\u3002" },//$NON-NLS-1$
			{ "RCConnect", "\u9023\u63A5\u4E2D..." },//$NON-NLS-1$
			{ "RCPlayAccessibleDesc",
					"\u6309\u4E0B\u300C\u64AD\u653E\u300D\u4EE5\u555F\u52D5\u8A18\u9304\u3002" },//$NON-NLS-1$
			{ "RCErrorTitle", "\u932F\u8AA4" },//$NON-NLS-1$
			{ "RCDefaultStateTitle",
					"\u555F\u52D5\u968E\u6BB5\u4F5C\u696D\u72C0\u614B" },//$NON-NLS-1$
			{
					"RCLogSessionError",
					"\u7D50\u675F\u4E86\u968E\u6BB5\u4F5C\u696D\u8A18\u8F09\uFF0C\u56E0\u70BA\u4F3A\u670D\u5668\u4E0A\u767C\u751F\u78C1\u789F\u5BEB\u5165\u932F\u8AA4\u3002\n\u8ACB\u78BA\u5B9A\u4F3A\u670D\u5668\u5177\u6709\u76F8\u7576\u591A\u7684\u53EF\u7528\u786C\u789F\u7A7A\u9593\u3002" },//$NON-NLS-1$
			{
					"RCConsoleTimeoutAccessibleDesc",
					"\u52FE\u9078\u6B64\u65B9\u584A\uFF0C\u5728\u9060\u7AEF\u63A7\u5236\u4E3B\u63A7\u53F0\u4E0D\u4F5C\u7528\u6642\u7D42\u6B62\u9023\u7DDA\u3002" },//$NON-NLS-1$
			{ "RCDescription",
					"\u5EFA\u7ACB\u9060\u7AEF\u7CFB\u7D71\u7684\u5168\u87A2\u5E55\u5B58\u53D6\u3002" },//$NON-NLS-1$
			{
					"RCCtrlAltDelAccessibleDesc",
					"\u6309\u4E0B Ctrl+Alt+Del \u4EE5\u50B3\u9001\u6B64\u6309\u9375\u7D44\u5408\u81F3\u9060\u7AEF\u63A7\u5236\u968E\u6BB5\u4F5C\u696D\u3002" },//$NON-NLS-1$
			{
					"RCConsoleListTableAccessibleDesc",
					"\u986F\u793A\u8207 {1} \u4E00\u8D77\u5177\u6709\u9060\u7AEF\u968E\u6BB5\u4F5C\u696D\u7684\u6240\u6709\u300C{0} \u4E3B\u63A7\u53F0\u300D\u6E05\u55AE\u3002" },//$NON-NLS-1$
			{ "RCPlay", "\u64AD\u653E" },//$NON-NLS-1$
			{
					"RCSlowAccessibleDesc",
					"\u6309\u4E00\u4E0B\u300C\u6162\u300D\u4EE5\u9078\u53D6\u6B64\u66F4\u65B0\u983B\u7387\u3002" },//$NON-NLS-1$
			{ "RCPause", "\u66AB\u505C" },//$NON-NLS-1$
			{
					"RCClientFailed",
					"\u9060\u7AEF\u63A7\u5236\u670D\u52D9\u7121\u6CD5\u5728\u76EE\u6A19\u7CFB\u7D71\u4E0A\u555F\u52D5\u3002" },//$NON-NLS-1$
			{ "RCLogCreationError", "\u65E5\u8A8C\u5EFA\u7ACB\u932F\u8AA4\u3002" },//$NON-NLS-1$
			{ "RCActions", "\u52D5\u4F5C" },//$NON-NLS-1$
			{ "RCCtrlAltDel", "Ctrl+Alt+Del " },//$NON-NLS-1$
			{
					"RCMediumAccessibleDesc",
					"\u6309\u4E00\u4E0B\u300C\u4E2D\u300D\u4EE5\u9078\u53D6\u6B64\u66F4\u65B0\u983B\u7387\u3002" },//$NON-NLS-1$
			{ "RCExit", "\u95DC\u9589" },//$NON-NLS-1$
			{
					"RCStopLogAccessibleDesc",
					"\u6309\u4E0B\u300C\u505C\u6B62\u968E\u6BB5\u4F5C\u696D\u8A18\u8F09...\u300D\u4EE5\u505C\u6B62\u6B64\u968E\u6BB5\u4F5C\u696D\u7684\u8A18\u9304\u87A2\u5E55\u5F71\u50CF\u3002" },//$NON-NLS-1$
			{ "RCKnockReject",
					"\u87A2\u5E55\u5B58\u53D6\u6B0A\u9650\u5DF2\u906D\u62D2\u3002" },//$NON-NLS-1$
			{
					"RCConnectMaxSessionsError",
					"\u7121\u6CD5\u9023\u63A5\u9060\u7AEF\u63A7\u5236\u670D\u52D9\uFF0C\u56E0\u70BA\u5DF2\u8D85\u51FA\u5BB9\u8A31\u7684\u968E\u6BB5\u4F5C\u696D\u6578\u4E0A\u9650\u3002" },//$NON-NLS-1$
			{ "RCTimeoutError", "\u901A\u8A0A\u767C\u751F\u903E\u6642\u3002" },//$NON-NLS-1$
			{ "RCSeconds", "\u79D2" },//$NON-NLS-1$
			{ "RCStartLog", "\u555F\u52D5\u968E\u6BB5\u4F5C\u696D\u8A18\u8F09..." },//$NON-NLS-1$
			{
					"RCRequestMessage",
					"\u53E6\u4E00\u500B\u4F7F\u7528\u8005\u6B63\u5728\u8981\u6C42\u63A7\u5236\u6B0A\u3002\u8981\u63A5\u53D7\u6B64\u8981\u6C42\u55CE\uFF1F" },//$NON-NLS-1$
			{
					"RCImagePanelAccessibleDesc",
					"\u5F9E\u53D7\u7BA1\u7406\u7CFB\u7D71\u986F\u793A\u684C\u9762\u7684\u5F71\u50CF\uFF1A{0}\u3002" },//$NON-NLS-1$
			{ "extension.vendor", "IBM" },//$NON-NLS-1$
			{ "RCFile", "\u6A94\u6848" },//$NON-NLS-1$
			{
					"RCSessionPlayerTitle",
					"\u9060\u7AEF\u63A7\u5236\u968E\u6BB5\u4F5C\u696D\u64AD\u653E\u7A0B\u5F0F" },//$NON-NLS-1$
			{ "RCFast", "\u5FEB" },//$NON-NLS-1$
			{ "RCStopAccessibleDesc",
					"\u6309\u4E0B\u300C\u505C\u6B62\u300D\u4EE5\u505C\u6B62\u8A18\u9304\u3002" },//$NON-NLS-1$
			{
					"RCJavaError",
					"\u9060\u7AEF\u63A7\u5236\u4E3B\u63A7\u53F0\u7121\u6CD5\u5206\u914D\u6240\u9700\u7684 Java \u8CC7\u6E90\u3002" },//$NON-NLS-1$
			{ "RCConsoleTitle", "\u9060\u7AEF\u63A7\u5236" },//$NON-NLS-1$
			{ "RCConsoleTimeoutSpinnerAccessibleDesc",
					"\u9078\u53D6\u6216\u8F38\u5165\u903E\u6642\u503C (\u4EE5\u5206\u9418\u70BA\u55AE\u4F4D)\u3002" },//$NON-NLS-1$
			{ "extension.name", "\u9060\u7AEF\u63A7\u5236\u652F\u63F4" },//$NON-NLS-1$
			{ "RCKeys", "\u6309\u9375" },//$NON-NLS-1$
			{ "RCSaveSessionTitle", "\u53E6\u5B58\u65B0\u968E\u6BB5\u4F5C\u696D..." },//$NON-NLS-1$
			{ "RCHelp", "\u8AAA\u660E" },//$NON-NLS-1$
			{
					"RCAgentInUseError",
					"\u6240\u8981\u6C42\u7684\u4EE3\u7406\u7AD9\u6B63\u7531\u53E6\u4E00\u500B\u4F3A\u670D\u5668\u4F7F\u7528\u4E2D\u3002" },//$NON-NLS-1$
			{ "RCDeleteError", "\u7121\u6CD5\u522A\u9664\u65E5\u8A8C\u3002" },//$NON-NLS-1$
			{ "RCUser", "\u4F7F\u7528\u8005" },//$NON-NLS-1$
			{ "RCAltEsc", "Alt+Esc " },//$NON-NLS-1$
			{ "RCConsoleList", "\u9060\u7AEF\u63A7\u5236\u4E3B\u63A7\u53F0\u6E05\u55AE" },//$NON-NLS-1$
			{
					"RCDefaultStateTitleComboAccessibleDesc",
					"\u9078\u53D6\u60F3\u8981\u7684\u300C\u555F\u52D5\u968E\u6BB5\u4F5C\u696D\u72C0\u614B\u300D\u3002" },//$NON-NLS-1$
			{
					"RCTransferAccessibleDesc",
					"\u6309\u4E0B\u300C\u50B3\u9001\u526A\u8CBC\u7C3F\u300D\uFF0C\u5F9E\u7BA1\u7406\u4E3B\u63A7\u53F0\u8907\u88FD\u5230\u53D7\u7BA1\u7406\u7CFB\u7D71\u3002" },//$NON-NLS-1$
			{ "image.desc.com.tivoli.twg.rcconsole.images.remwc16.gif",
					"\u9060\u7AEF\u63A7\u5236\u5716\u793A" },//$NON-NLS-1$
			{ "RCDeleteConfirm",
					"\u78BA\u5B9A\u8981\u522A\u9664\u9078\u53D6\u7684\u65E5\u8A8C\u55CE\uFF1F" },//$NON-NLS-1$
			{
					"RCSelfControl",
					"\u9060\u7AEF\u63A7\u5236\u670D\u52D9\u4E0D\u652F\u63F4\u81EA\u6211\u63A7\u5236\u7684\u529F\u80FD\u3002" },//$NON-NLS-1$
			{ "RCSuspend", "\u66AB\u505C" },//$NON-NLS-1$
			{ "RCIndex", "\u7D22\u5F15" },//$NON-NLS-1$
			{ "RCActive", "\u4F5C\u7528\u4E2D" },//$NON-NLS-1$
			{ "RCCtrlEsc", "Ctrl+Esc " },//$NON-NLS-1$
			{ "RCImproperChars",
					"\u65E5\u8A8C\u540D\u7A31\u4E2D\u6709\u90E8\u5206\u5143\u8207\u6A94\u6848\u7CFB\u7D71\u885D\u7A81\u3002" },//$NON-NLS-1$
			{ "RCRefreshSettings", "\u91CD\u65B0\u6574\u7406\u7387\u6642\u9593\u9593\u9694\u8A2D\u5B9A" },//$NON-NLS-1$
			{ "image.desc.com.tivoli.twg.rcconsole.images.remwc32.gif",
					"\u9060\u7AEF\u63A7\u5236\u5716\u793A" },//$NON-NLS-1$
			{ "RCTransfer", "\u50B3\u9001\u526A\u8CBC\u7C3F" },//$NON-NLS-1$
			{
					"RCMonitorAccessibleDesc",
					"\u6309\u4E0B\u300C\u76E3\u8996\u5668\u300D\u4EE5\u547C\u53EB\u300C\u76E3\u8996\u5668\u300D\u63A7\u5236\u72C0\u614B\u3002" },//$NON-NLS-1$
			{
					"RCMinutesAccessibleDesc",
					"\u4EE5\u5206\u9418\u70BA\u55AE\u4F4D\u6307\u5B9A\u903E\u6642\u55AE\u4F4D\u3002" },//$NON-NLS-1$
			{ "RCConfirmTitle", "\u78BA\u8A8D" },//$NON-NLS-1$
			{ "RCStateComboBoxAccessibleDesc",
					"\u9078\u53D6\u555F\u52D5\u968E\u6BB5\u4F5C\u696D\u7684\u9810\u8A2D\u72C0\u614B\u3002" },//$NON-NLS-1$
			{ "RCUnknown", "\u4E0D\u660E" },//$NON-NLS-1$
			{ "RCDefaultStateAccessibleDesc",
					"\u7576\u9023\u63A5\u5230\u4EE3\u7406\u7AD9\u6642\u8981\u4F7F\u7528\u7684\u9810\u8A2D\u968E\u6BB5\u4F5C\u696D\u72C0\u614B\u3002" } };//$NON-NLS-1$

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself, not a copy. ListResourceBundle calls this once per
		// bundle instance to build its lookup map, and both getKeys and handleGetObject read that
		// map afterwards. Changes made to this array after an instance's first lookup would
		// therefore not reach that instance.
		return contents;
	}

}
