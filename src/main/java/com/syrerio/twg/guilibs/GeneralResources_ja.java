/*
 * Supplies the Japanese user-interface text for menus, menu items, buttons, check boxes, status
 * words, icon names and help navigation, plus accessibility names and descriptions for many of
 * them. Everything lives in one static key/value table, which getContents hands to the
 * ResourceBundle machinery; the base class reads it the first time a key is looked up on a bundle
 * instance. Callers ask by key, such as "SaveMenuItem", and get this locale's string. A key
 * missing from this table is looked up in the parent bundle of the same base name. If no bundle in
 * the chain has the key, MissingResourceException is thrown.
 */
package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class for Japanese locales by the "_ja" suffix on the base
 * name com.syrerio.twg.guilibs.GeneralResources. It creates the class reflectively, so the class
 * must stay public and keep its implicit public no-argument constructor. Renaming the class or
 * moving its package would stop it from being found, and lookups would silently fall back to
 * another locale's bundle.
 */
public class GeneralResources_ja extends ListResourceBundle {

	/**
	 * The abstract hook ListResourceBundle requires: the base class calls it to build its internal
	 * key-to-value lookup. It does not call it on every getString, so this method only needs to
	 * return the table; it should not do work per lookup.
	 */
	public Object[][] getContents()
	{
		// The returned array is the static field, so every instance of this bundle sees the same
		// table. The field is set during class initialization, which finishes before any instance
		// exists, so this never returns null even though the declaration comes after the method.
		return contents;
	}

	private static final Object[][] contents =	{
																	{"BeanPreferencesMenuItem","Bean \u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9..."},
																	{"QuestionIconAccessibleName","\u8CEA\u554F\u30A2\u30A4\u30B3\u30F3"},
																	{"InputObjectEnterAccessibleDesc","\u30BF\u30A4\u30D7\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
																	{"HelpContentMenuAccessibleDesc","{0} \u30D8\u30EB\u30D7\u3092\u8868\u793A\u3059\u308B\u306B\u306F\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
																	{"ExitMenuItem","\u7D42\u4E86"},
																	{"CancelButtonAccessibleDesc","\u300C\u30AD\u30E3\u30F3\u30BB\u30EB\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u3053\u306E\u30C0\u30A4\u30A2\u30ED\u30B0\u3092\u53D6\u308A\u6D88\u3057\u307E\u3059\u3002"},
																	{"InputObjectAccessibleName","\u30E6\u30FC\u30B6\u30FC\u5165\u529B"},
																	{"ViewMenu","\u8868\u793A"},
																	{"NoCheckBox","\u3044\u3044\u3048"},
																	{"CreateMenu","\u4F5C\u6210"},
																	{"FileMenu","\u30D5\u30A1\u30A4\u30EB"},
																	{"CopyMenuItem","\u30B3\u30D4\u30FC"},
																	{"ResetButton","\u30EA\u30BB\u30C3\u30C8"},
																	{"SaveAsMenuItem","\u5225\u540D\u4FDD\u5B58..."},
																	{"ResetButtonAccessibleDesc","\u300C\u30EA\u30BB\u30C3\u30C8\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u8A2D\u5B9A\u3092\u3053\u306E\u30A6\u30A3\u30F3\u30C9\u30A6\u304C\u8868\u793A\u3055\u308C\u305F\u3068\u304D\u306E\u5024\u306B\u5FA9\u5143\u3057\u307E\u3059\u3002"},
																	{"UnknownText","\u4E0D\u660E"},
																	{"RemoveWithEllipsis","\u524A\u9664..."},
																	{"CopyMenuItemAccessibleDesc","\u300C\u30B3\u30D4\u30FC\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u73FE\u5728\u306E\u9078\u629E\u3092\u30AF\u30EA\u30C3\u30D7\u30DC\u30FC\u30C9\u306B\u30B3\u30D4\u30FC\u3057\u307E\u3059\u3002"},
																	{"ContentsMenuItem","\u76EE\u6B21"},
																	{"RemoveMenuAccessibleDesc","\u300C\u524A\u9664\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u73FE\u5728\u9078\u629E\u3055\u308C\u3066\u3044\u308B\u9805\u76EE\u3092\u3053\u306E\u5834\u6240\u304B\u3089\u524A\u9664\u3057\u307E\u3059\u3002"},
																	{"WarningIconAccessibleName","\u8B66\u544A\u30A2\u30A4\u30B3\u30F3"},
																	{"HelpIndexAccessibleDesc","\u30D8\u30EB\u30D7\u7D22\u5F15\u3092\u8868\u793A\u3059\u308B\u306B\u306F\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
																	{"SaveMenuItem","\u4FDD\u5B58"},
																	{"RemoveAllButton","\u3059\u3079\u3066\u524A\u9664"},
																	{"PreferencesMenuItem","\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9..."},
																	{"RefreshMenuItem","\u6700\u65B0\u8868\u793A"},
																	{"NewMenuItem","\u65B0\u898F"},
																	{"RemoveButton","\u524A\u9664"},
																	{"LoadBeanText","Bean \u306E\u30ED\u30FC\u30C9:"},
																	{"ApplyButton","\u9069\u7528"},
																	{"EditMenu","\u7DE8\u96C6"},
																	{"RefreshMenuItemAccessibleDesc","\u300C\u6700\u65B0\u8868\u793A\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u8868\u793A\u3092\u6700\u65B0\u8868\u793A\u3057\u307E\u3059\u3002"},
																	{"ErrorIconAccessibleName","\u30A8\u30E9\u30FC\u30FB\u30A2\u30A4\u30B3\u30F3"},
																	{"PrintMenuItemAccessibleDesc","\u300C\u5370\u5237\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u3053\u306E\u30DA\u30FC\u30B8\u3092\u5370\u5237\u3057\u307E\u3059\u3002"},
																	{"HelpButtonAccessibleDesc","\u300C\u30D8\u30EB\u30D7\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u3053\u306E\u30A6\u30A3\u30F3\u30C9\u30A6\u306E\u30D8\u30EB\u30D7\u3092\u8868\u793A\u3057\u307E\u3059\u3002"},
																	{"NoButtonAccessibleDesc","\u300C\u3044\u3044\u3048\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u3053\u306E\u30A2\u30AF\u30B7\u30E7\u30F3\u3092\u53D6\u308A\u6D88\u3057\u307E\u3059\u3002"},
																	{"HelpReloadBtn","\u518D\u30ED\u30FC\u30C9"},
																	{"OpenMenuItemAccessibleDesc","\u300C\u30AA\u30FC\u30D7\u30F3\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u73FE\u5728\u306E\u9078\u629E\u3092\u958B\u304D\u307E\u3059\u3002"},
																	{"NameLabel","\u540D\u524D:"},
																	{"YesCheckBox","\u306F\u3044"},
																	{"CloseButton","\u30AF\u30ED\u30FC\u30BA"},
																	{"InformationIconAccessibleDesc","\u3053\u306E\u30A2\u30A4\u30B3\u30F3\u306F\u3001\u60C5\u5831\u304C\u63D0\u4F9B\u3055\u308C\u3066\u3044\u308B\u3053\u3068\u3092\u793A\u3057\u307E\u3059\u3002"},
																	{"DoneButton","\u5B8C\u4E86"},
																	{"CloseMenuItemAccessibleDesc","\u300C\u30AF\u30ED\u30FC\u30BA\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u3053\u306E\u30A6\u30A3\u30F3\u30C9\u30A6\u3092\u9589\u3058\u307E\u3059\u3002"},
																	{"AddButton","\u8FFD\u52A0"},
																	{"ColorMenuItem","\u30AB\u30E9\u30FC"},
																	{"SaveButtonAccessibleDesc","\u300C\u4FDD\u5B58\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u73FE\u5728\u306E\u9078\u629E\u3092\u4FDD\u5B58\u3057\u307E\u3059\u3002"},
																	{"DeleteMenuItem","\u524A\u9664"},
																	{"SaveButton","\u4FDD\u5B58"},
																	{"OpenMenuItem","\u30AA\u30FC\u30D7\u30F3"},
																	{"SetButton","\u8A2D\u5B9A"},
																	{"HelpNextBtn","\u6B21\u3078"},
																	{"FontsMenuItem","\u30D5\u30A9\u30F3\u30C8"},
																	{"PasteMenuItemAccessibleDesc","\u300C\u8CBC\u308A\u4ED8\u3051\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u30AF\u30EA\u30C3\u30D7\u30DC\u30FC\u30C9\u306E\u5185\u5BB9\u3092\u30A6\u30A3\u30F3\u30C9\u30A6\u306B\u8CBC\u308A\u4ED8\u3051\u307E\u3059\u3002"},
																	{"OKButton","OK"},
																	{"EditMenuAccessibleDesc","\u300C\u7DE8\u96C6\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u73FE\u5728\u9078\u629E\u3055\u308C\u3066\u3044\u308B\u9805\u76EE\u3092\u7DE8\u96C6\u3057\u307E\u3059\u3002"},
																	{"ApplyButtonAccessibleDesc","\u300C\u9069\u7528\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u73FE\u5728\u306E\u8A2D\u5B9A\u3092\u914D\u7F6E\u3057\u307E\u3059\u3002"},
																	{"SaveMenuItemAccessibleDesc","\u300C\u4FDD\u5B58\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u73FE\u5728\u306E\u9078\u629E\u3092\u4FDD\u5B58\u3057\u307E\u3059\u3002"},
																	{"WindowsMenu","\u30A6\u30A3\u30F3\u30C9\u30A6"},
																	{"FindNextMenuItem","\u6B21\u3092\u691C\u7D22"},
																	{"DoneButtonAccessibleDesc","\u300C\u5B8C\u4E86\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u3053\u306E\u30A6\u30A3\u30F3\u30C9\u30A6\u3092\u7D42\u4E86\u3057\u307E\u3059\u3002"},
																	{"SearchForHelpOnMenuItem","\u6B21\u306E\u30D8\u30EB\u30D7\u3092\u691C\u7D22..."},
																	{"FindMenuItem","\u30DA\u30FC\u30B8\u5185\u3067\u691C\u7D22..."},
																	{"WindowMenuItem","\u30A6\u30A3\u30F3\u30C9\u30A6"},
																	{"PrintMenuItem","\u5370\u5237..."},
																	{"HelpPreviousBtn","\u623B\u308B"},
																	{"TaskAccessibleDesc","{0} \u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001{0} \u3092\u30A2\u30AF\u30C6\u30A3\u30D6\u306B\u3057\u307E\u3059\u3002"},
																	{"OtherMenuItem","\u305D\u306E\u4ED6..."},
																	{"QuestionIconAccessibleDesc","\u3053\u306E\u30A2\u30A4\u30B3\u30F3\u306F\u3001\u8CEA\u554F\u304C\u3042\u308B\u3053\u3068\u3092\u793A\u3057\u307E\u3059\u3002"},
																	{"InformationIconAccessibleName","\u60C5\u5831\u30A2\u30A4\u30B3\u30F3"},
																	{"NoneText","\u306A\u3057"},
																	{"SortMenuItem","\u30BD\u30FC\u30C8"},
																	{"ToolbarMenuItem","\u30C4\u30FC\u30EB\u30D0\u30FC"},
																	{"ExportButton","\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8"},
																	{"InputObjectSelectAccessibleDesc","\u5024\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
																	{"HelpMenu","\u30D8\u30EB\u30D7"},
																	{"AboutMenuItem","\u30D0\u30FC\u30B8\u30E7\u30F3\u60C5\u5831"},
																	{"OKButtonAccessibleDesc","\u300COK\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u73FE\u5728\u306E\u9078\u629E\u3092\u53D7\u3051\u5165\u308C\u307E\u3059\u3002"},
																	{"RedoMenuItem","\u518D\u5B9F\u884C"},
																	{"PasteMenuItem","\u8CBC\u308A\u4ED8\u3051"},
																	{"DeleteMenuItemAccessibleDesc","\u300C\u524A\u9664\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u73FE\u5728\u306E\u9078\u629E\u3092\u524A\u9664\u3057\u307E\u3059\u3002"},
																	{"CancelButton","\u30AD\u30E3\u30F3\u30BB\u30EB"},
																	{"ExitMenuItemAccessibleDesc","\u300C\u7D42\u4E86\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u3053\u306E\u30A6\u30A3\u30F3\u30C9\u30A6\u3092\u7D42\u4E86\u3057\u307E\u3059\u3002"},
																	{"CloseButtonAccessibleDesc","\u300C\u30AF\u30ED\u30FC\u30BA\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u3053\u306E\u30A6\u30A3\u30F3\u30C9\u30A6\u3092\u9589\u3058\u307E\u3059\u3002"},
																	{"FontsMenuItemAccessibleDesc","\u300C\u30D5\u30A9\u30F3\u30C8\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u73FE\u5728\u306E\u30D5\u30A9\u30F3\u30C8\u3092\u5909\u66F4\u3057\u307E\u3059\u3002"},
																	{"YesButtonAccessibleDesc","\u300C\u306F\u3044\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u3053\u306E\u30A2\u30AF\u30B7\u30E7\u30F3\u3092\u7D9A\u884C\u3057\u307E\u3059\u3002"},
																	{"DeselectAllMenuItem","\u9078\u629E\u3092\u3059\u3079\u3066\u89E3\u9664"},
																	{"SaveAsMenuItemAccessibleDesc","\u300C\u5225\u540D\u4FDD\u5B58\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u73FE\u5728\u306E\u9078\u629E\u3092\u4FDD\u5B58\u3057\u307E\u3059\u3002"},
																	{"OptionsMenu","\u30AA\u30D7\u30B7\u30E7\u30F3"},
																	{"CloseMenuItem","\u30AF\u30ED\u30FC\u30BA"},
																	{"HelpButton","\u30D8\u30EB\u30D7"},
																	{"WarningIconAccessibleDesc","\u3053\u306E\u30A2\u30A4\u30B3\u30F3\u306F\u3001\u8B66\u544A\u304C\u51FA\u3055\u308C\u3066\u3044\u308B\u3053\u3068\u3092\u793A\u3057\u307E\u3059\u3002"},
																	{"FindMenuItemAccessibleDesc","\u300C\u691C\u7D22\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u30C6\u30AD\u30B9\u30C8\u304C\u6700\u521D\u306B\u73FE\u308C\u308B\u5834\u6240\u3092\u691C\u7D22\u3057\u307E\u3059\u3002"},
																	{"Set&CloseButton","\u8A2D\u5B9A\u3068\u30AF\u30ED\u30FC\u30BA"},
																	{"MenuAccessibleDesc","{0} \u30E1\u30CB\u30E5\u30FC\u304B\u3089\u9078\u629E\u3059\u308B\u306B\u306F\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
																	{"SelectAllMenuItem","\u3059\u3079\u3066\u9078\u629E"},
																	{"UserPreferencesMenuItem","\u30E6\u30FC\u30B6\u30FC\u30FB\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9..."},
																	{"ClearButtonAccessibleDesc","\u300C\u30AF\u30EA\u30A2\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u3053\u308C\u3089\u306E\u8A2D\u5B9A\u3092\u6D88\u53BB\u3057\u307E\u3059\u3002"},
																	{"Backup/RestoreMenuItem","\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7/\u5FA9\u5143"},
																	{"AddWithEllipsis","\u8FFD\u52A0..."},
																	{"FindNextMenuItemAccessibleDesc","\u300C\u6B21\u3092\u691C\u7D22\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u30C6\u30AD\u30B9\u30C8\u304C\u6B21\u306B\u73FE\u308C\u308B\u5834\u6240\u3092\u691C\u7D22\u3057\u307E\u3059\u3002"},
																	{"ClearButton","\u30AF\u30EA\u30A2"},
																	{"ToolsMenu","\u30C4\u30FC\u30EB"},
																	{"ErrorIconAccessibleDesc","\u3053\u306E\u30A2\u30A4\u30B3\u30F3\u306F\u3001\u30A8\u30E9\u30FC\u304C\u5831\u544A\u3055\u308C\u3066\u3044\u308B\u3053\u3068\u3092\u793A\u3057\u307E\u3059\u3002"},
																	{"BrowseButton","\u53C2\u7167"},
																	{"UndoMenuItem","\u5143\u306B\u623B\u3059"},
																	{"ReadyText","\u4F5C\u52D5\u53EF\u80FD"},
																	{"CutMenuItem","\u5207\u308A\u53D6\u308A"}
															};
}
