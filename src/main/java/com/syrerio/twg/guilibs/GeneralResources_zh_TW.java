package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/**
 * Chinese (Taiwan) texts of some generic labels, accessible names and descriptions.
 */

public class GeneralResources_zh_TW extends ListResourceBundle {
	/**
	 * Hands ListResourceBundle the table that it turns into its key lookup the first time a key is
	 * requested. Each row must hold exactly a String key followed by its value, and a null key or
	 * value makes that first lookup throw NullPointerException. If a key appeared twice, the later
	 * row would replace the earlier one in the lookup. A key missing here is not an error at this
	 * level, because ResourceBundle then asks the parent bundle.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy. This means every call sees
		// the same rows that the bundle indexed.
		return contents;
	}
	
	/**
	 * Rows are grouped only for reading under the General Labels, Buttons and Menu Items comments,
	 * and their order has no effect on lookup. Most keys follow a pattern of a control name with
	 * an AccessibleName or AccessibleDesc suffix for assistive-technology text, while the bare
	 * name holds the visible label. The HelpContentMenuAccessibleDesc, TaskAccessibleDesc and
	 * MenuAccessibleDesc values contain a {0} placeholder. The caller must fill it, for example
	 * with java.text.MessageFormat. If the value is shown as returned, the braces appear
	 * literally. TaskAccessibleDesc uses {0} twice, so one argument fills both places.
	 */
	private static final Object[][] contents = {
		// General Labels
		{ "NoButtonAccessibleDesc", "\u6309\u4E00\u4E0B\u300C\u5426\u300D\u4EE5\u53D6\u6D88\u6B64\u52D5\u4F5C\u3002" },
		{ "HelpContentMenuAccessibleDesc", "\u6309\u4E00\u4E0B\u4EE5\u6AA2\u8996 {0} \u8AAA\u660E\u3002" },
		{ "QuestionIconAccessibleName",    "\u554F\u984C\u5716\u793A" },
		{ "BeanPreferencesMenuItem", 	   "Bean \u559C\u597D\u8A2D\u5B9A..." },
		{ "ToolbarMenuItem", 	           "\u5DE5\u5177\u5217" },
		{ "SetButton", 	                   "\u8A2D\u5B9A" },
		{ "HelpMenu", 	                   "\u8AAA\u660E" },
		{ "HelpButtonAccessibleDesc", 	   "\u6309\u4E00\u4E0B\u300C\u8AAA\u660E\u300D\u4EE5\u986F\u793A\u6B64\u8996\u7A97\u7684\u8AAA\u660E\u3002" },
		{ "QuestionIconAccessibleDesc",    "\u6B64\u5716\u793A\u6307\u51FA\u6B63\u5728\u8A62\u554F\u554F\u984C\u3002" },
		{ "OKButtonAccessibleDesc", 	   "\u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D\u4EE5\u63A5\u53D7\u73FE\u884C\u9078\u64C7\u3002" },
		{ "YesButtonAccessibleDesc", 	   "\u6309\u4E00\u4E0B\u300C\u662F\u300D\u4EE5\u7E7C\u7E8C\u9032\u884C\u6B64\u52D5\u4F5C\u3002" },
		{ "YesCheckBox", 		           "\u662F" },
		{ "NoCheckBox", 		           "\u5426" },
    		{ "WarningIconAccessibleName", 	   "\u8B66\u544A\u5716\u793A" },
    		{ "WarningIconAccessibleDesc", 	   "\u6B64\u5716\u793A\u6307\u51FA\u6B63\u5728\u767C\u51FA\u8B66\u544A\u3002" },
    		{ "ErrorIconAccessibleName", 	   "\u932F\u8AA4\u5716\u793A" },
    		{ "ErrorIconAccessibleDesc", 	   "\u6B64\u5716\u793A\u6307\u51FA\u6B63\u5728\u5831\u544A\u932F\u8AA4\u3002" },
    		{ "InformationIconAccessibleName", "\u53C3\u8003\u8CC7\u8A0A\u5716\u793A" },
    		{ "InformationIconAccessibleDesc", "\u6B64\u5716\u793A\u6307\u51FA\u6B63\u5728\u63D0\u4F9B\u8CC7\u8A0A\u3002" },
    		{ "TaskAccessibleDesc", 		  "\u6309\u4E00\u4E0B {0} \u4EE5\u555F\u52D5 {0}\u3002" },
    		{ "ReadyText", 		  "\u5099\u59A5" },
    		{ "InputObjectAccessibleName",         "\u4F7F\u7528\u8005\u8F38\u5165" },
    		{ "InputObjectEnterAccessibleDesc",             "\u9375\u5165\u4E00\u503C\u3002" },
    		{ "InputObjectSelectAccessibleDesc",             "\u9078\u53D6\u4E00\u503C\u3002" },
    		{ "NameLabel",         	"\u540D\u7A31\uFF1A" },
    		{ "AddWithEllipsis",         	"\u65B0\u589E..." },
    		{ "RemoveWithEllipsis",         	"\u79FB\u9664..." },
    		{ "LoadBeanText",         	"\u6B63\u5728\u8F09\u5165 Bean\uFF1A" },
    		{ "AboutMenuItem",         	"\u95DC\u65BC" },
			// Buttons
		{ "SaveAsMenuItem", "\u53E6\u5B58\u65B0\u6A94..." },
		{ "AddButton", "\u65B0\u589E" },
		{ "RefreshMenuItem", "\u91CD\u65B0\u6574\u7406" },
		{ "RefreshMenuItemAccessibleDesc", "\u6309\u4E00\u4E0B\u300C\u91CD\u65B0\u6574\u7406\u300D\u4EE5\u91CD\u65B0\u6574\u7406\u6AA2\u8996\u756B\u9762\u3002" },
		{ "ResetButton", "\u91CD\u8A2D" },		
		{ "ResetButtonAccessibleDesc", "\u6309\u4E00\u4E0B\u300C\u91CD\u8A2D\u300D\uFF0C\u5C07\u8A2D\u5B9A\u9084\u539F\u70BA\u7576\u6B64\u8996\u7A97\u51FA\u73FE\u6642\u5B83\u5011\u6240\u5177\u6709\u7684\u503C\u3002" },		
		{ "RemoveButton", "\u79FB\u9664" },	
		{ "HelpReloadBtn", "\u91CD\u65B0\u8F09\u5165" },	
		{ "HelpNextBtn", "\u4E0B\u4E00\u9801" },
		{ "HelpPreviousBtn", "\u4E0A\u4E00\u9801" },
		{ "UndoMenuItem", "\u5FA9\u539F" },	
		{ "RedoMenuItem", "\u91CD\u505A" },
		{ "BrowseButton", "\u700F\u89BD" },
		{ "RemoveMenuAccessibleDesc", "\u6309\u4E00\u4E0B\u300C\u79FB\u9664\u300D\uFF0C\u5F9E\u6B64\u4F4D\u7F6E\u79FB\u9664\u76EE\u524D\u9078\u53D6\u7684\u9805\u76EE\u3002" },	
		{ "CloseMenuItemAccessibleDesc", "\u6309\u4E00\u4E0B\u300C\u95DC\u9589\u300D\u4EE5\u95DC\u9589\u6B64\u8996\u7A97\u3002" },	
		{ "SaveAsMenuItemAccessibleDesc", "\u6309\u4E00\u4E0B\u300C\u53E6\u5B58\u65B0\u6A94\u300D\u4EE5\u5132\u5B58\u73FE\u884C\u9078\u9805\u3002" },
		{ "OtherMenuItem", "\u5176\u4ED6..." },
		{ "ExportButton", "\u532F\u51FA" },
		{ "CloseButton", "\u95DC\u9589" },
		{ "CloseButtonAccessibleDesc", 	   "\u6309\u4E00\u4E0B\u300C\u95DC\u9589\u300D\u4EE5\u95DC\u9589\u6B64\u8996\u7A97\u3002" },
		{ "FontsMenuItem", "\u5B57\u578B" },
		{ "FontsMenuItemAccessibleDesc", "\u6309\u4E00\u4E0B\u300C\u5B57\u578B\u300D\u4EE5\u8B8A\u66F4\u73FE\u884C\u5B57\u578B\u3002" },
		{ "SortMenuItem", "\u6392\u5E8F" },
		{ "RemoveAllButton", "\u5168\u90E8\u79FB\u9664" },
		{ "Set&CloseButton", "\u8A2D\u5B9A\u4E26\u95DC\u9589" },
		{ "ToolsMenu", "\u5DE5\u5177" },
       { "DoneButton",         "\u5B8C\u6210" },
       { "DoneButtonAccessibleDesc", 	   "\u6309\u4E00\u4E0B\u300C\u5B8C\u6210\u300D\u4EE5\u7D50\u675F\u6B64\u8996\u7A97\u3002" },		
	   { "CancelButtonAccessibleDesc", 	   "\u6309\u4E00\u4E0B\u300C\u53D6\u6D88\u300D\u4EE5\u53D6\u6D88\u6B64\u5C0D\u8A71\u6846\u3002" },		
		{ "ApplyButton", "\u5957\u7528" },
		{ "ApplyButtonAccessibleDesc", "\u6309\u4E00\u4E0B\u300C\u5957\u7528\u300D\u4EE5\u90E8\u7F72\u73FE\u884C\u8A2D\u5B9A\u3002" },
		{ "SaveButton", "\u5132\u5B58" },
		{ "SaveButtonAccessibleDesc", "\u6309\u4E00\u4E0B\u300C\u5132\u5B58\u300D\u4EE5\u5132\u5B58\u73FE\u884C\u9078\u9805\u3002" },
		{ "ColorMenuItem", "\u984F\u8272" },
		{ "NoneText", "\u7121" },				
		{ "UnknownText", "\u4E0D\u660E" },
		{ "PreferencesMenuItem", "\u559C\u597D\u8A2D\u5B9A..." },
		{ "UserPreferencesMenuItem", "\u4F7F\u7528\u8005\u559C\u597D\u8A2D\u5B9A..." },
		{ "ClearButton", "\u6E05\u9664" },
		{ "ClearButtonAccessibleDesc", "\u6309\u4E00\u4E0B\u300C\u6E05\u9664\u300D\u4EE5\u6E05\u9664\u9019\u4E9B\u8A2D\u5B9A\u3002" },
		{ "CancelButton",         "\u53D6\u6D88" },
		{ "OKButton", "\u78BA\u5B9A" },
		{ "HelpButton", "\u8AAA\u660E" },

			// Menu Items
		{ "FileMenu", "\u6A94\u6848" },
		{ "NewMenuItem", "\u65B0\u5EFA" },
		{ "CopyMenuItem", "\u8907\u88FD" },
		{ "FindMenuItem", "\u5C0B\u627E..." },
		{ "OpenMenuItem", "\u958B\u555F" },
		{ "EditMenu", "\u7DE8\u8F2F" },
		{ "ViewMenu", "\u6AA2\u8996" },
		{ "OptionsMenu", "\u9078\u9805" },
		{ "FindMenuItemAccessibleDesc", "\u6309\u4E00\u4E0B\u300C\u5C0B\u627E\u300D\u4EE5\u5C0B\u627E\u7B2C\u4E00\u500B\u51FA\u73FE\u7684\u6587\u5B57\u3002" },
		{ "FindNextMenuItem", "\u5C0B\u627E\u4E0B\u4E00\u500B" },
		{ "CloseMenuItem", "\u95DC\u9589" },
		{ "FindNextMenuItemAccessibleDesc", "\u6309\u4E00\u4E0B\u300C\u5C0B\u627E\u4E0B\u4E00\u500B\u300D\u4EE5\u5C0B\u627E\u5F8C\u7E8C\u51FA\u73FE\u7684\u6587\u5B57\u3002" },
		{ "DeselectAllMenuItem", "\u53D6\u6D88\u5168\u9078" },
		{ "DeleteMenuItem", "\u522A\u9664" },
		{ "ExitMenuItemAccessibleDesc", "\u6309\u4E00\u4E0B\u300C\u7D50\u675F\u300D\u4EE5\u7D50\u675F\u6B64\u8996\u7A97\u3002" },
		{ "ExitMenuItem", "\u7D50\u675F" },
		{ "DeleteMenuItemAccessibleDesc", "\u6309\u4E00\u4E0B\u300C\u522A\u9664\u300D\u4EE5\u79FB\u9664\u73FE\u884C\u9078\u9805\u3002" },
		{ "Backup/RestoreMenuItem", "\u5099\u4EFD/\u9084\u539F" },
		{ "ContentsMenuItem", "\u5167\u5BB9" },
		{ "HelpIndexAccessibleDesc", "\u6309\u4E00\u4E0B\u4EE5\u6AA2\u8996\u8AAA\u660E\u7D22\u5F15\u3002" },
		{ "SelectAllMenuItem", "\u5168\u9078" },
		{ "SearchForHelpOnMenuItem", "\u641C\u5C0B\u76F8\u95DC\u8AAA\u660E..." },
		{ "SaveMenuItem", "\u5132\u5B58" },
		{ "CreateMenu", "\u5EFA\u7ACB" },
		{ "EditMenuAccessibleDesc", "\u6309\u4E00\u4E0B\u300C\u7DE8\u8F2F\u300D\u4EE5\u7DE8\u8F2F\u76EE\u524D\u9078\u53D6\u7684\u9805\u76EE\u3002" },			
		{ "MenuAccessibleDesc", "\u6309\u4E00\u4E0B\u4EE5\u5F9E {0} \u529F\u80FD\u8868\u9078\u53D6\u3002" },			
		{ "CopyMenuItemAccessibleDesc", "\u6309\u4E00\u4E0B\u300C\u8907\u88FD\u300D\uFF0C\u5C07\u73FE\u884C\u9078\u9805\u8907\u88FD\u5230\u526A\u8CBC\u7C3F\u3002" },			
		{ "WindowsMenu", "\u8996\u7A97" },
		{ "PasteMenuItemAccessibleDesc", "\u6309\u4E00\u4E0B\u300C\u8CBC\u4E0A\u300D\uFF0C\u5728\u8996\u7A97\u4E2D\u8CBC\u4E0A\u526A\u8CBC\u7C3F\u5167\u5BB9\u3002" },
		{ "OpenMenuItemAccessibleDesc", "\u6309\u4E00\u4E0B\u300C\u958B\u555F\u300D\u4EE5\u958B\u555F\u73FE\u884C\u9078\u9805\u3002" },			
		{ "WindowMenuItem", "\u8996\u7A97" },
		{ "CutMenuItem", "\u526A\u4E0B" },
		{ "PrintMenuItem", "\u5217\u5370..." },
		{ "PrintMenuItemAccessibleDesc", "\u6309\u4E00\u4E0B\u300C\u5217\u5370\u300D\u4EE5\u5217\u5370\u6B64\u9801\u9762\u3002" },			
		{ "SaveMenuItemAccessibleDesc", "\u6309\u4E00\u4E0B\u300C\u5132\u5B58\u300D\u4EE5\u5132\u5B58\u73FE\u884C\u9078\u9805\u3002" },
		{ "PasteMenuItem", "\u8CBC\u4E0A" }
            };
}
