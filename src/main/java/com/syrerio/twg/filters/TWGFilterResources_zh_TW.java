/*
 * Supplies the Traditional Chinese (Taiwan) text for the dynamic, static and task-based group
 * editors. This covers menu items, dialog titles and messages, button labels, tree category names,
 * validation errors and accessibility descriptions. Java's ResourceBundle machinery picks this
 * class when the requested locale is zh_TW and calls getContents once to build its key-to-text
 * lookup table. Keys absent here are looked up in parent bundles for broader locales. The class
 * holds no state beyond the constant table, and the order of its rows plays no part in lookup.
 */
package com.syrerio.twg.filters;

import java.util.ListResourceBundle;

/**
 * The class name must keep the base name plus the _zh_TW suffix, since ResourceBundle.getBundle
 * finds locale variants by that naming rule. It also needs a public no-argument constructor, which
 * the implicit default constructor provides.
 */
public class TWGFilterResources_zh_TW extends ListResourceBundle {

    /**
     * Each row is a two-element pair of key and translated string. Keys are matched exactly and
     * case-sensitively, so a key renamed here but not where it is used falls through to the parent
     * bundle. ListResourceBundle rejects a null key or value with a NullPointerException when it
     * loads the table, and a key listed twice keeps its later value. The filtermess entry embeds a
     * newline to split the message over two lines. UpdateValueTimeSelectedAccessibleName holds a
     * {0} placeholder that stays literal unless the text is passed through MessageFormat.
     */
    private static final Object contents[][] = {
        {"UpdateValueChangeTimeValueAccessibleDesc", "選取新時間。"}, 
        {"chassis", "機座"}, 
        {"tree.slctdtaskAccessibleDesc", "選取不想要的項目，然後按下「移除」。"}, 
        {"StaticHelpMenuItem", "靜態群組編輯器"}, 
        {"HelpMenuItem", "動態群組編輯器"}, 
        {"UpdateValueDialogTextAccessibleDesc", "使用此視窗修改所選取的準則。"}, 
        {"Saving", "正在儲存..."}, 
        {"badentryreal", "無效數值：請輸入實數值。"}, 
        {"mHelp", "說明"}, 
        {"smbios", "SMBIOS"}, 
        {"badentrytitle", "不正確值"}, 
        {"badentrystring", "無效字串；請輸入非空值的字串值。"}, 
        {"FilterSaveConfirmDialogTitle", "尚未儲存群組"}, 
        {"hardware", "硬體"}, 
        {"SaveAsMenuItem", "另存新檔..."}, 
        {"custom", "自訂"}, 
        {"TWGAddFiltersFrameTitle", "新增群組"}, 
        {"addseedAccessibleDesc", "使用此畫面輸入種子值。"}, 
        {"memory", "記憶體"}, 
        {"HelpIndexMenuItem", "索引"}, 
        {"HelpContentsAccessibleDesc", "按下此項以檢視此視窗的說明。"}, 
        {"SaveMenuItem", "儲存"}, 
        {"Closing", "正在關閉主控台..."}, 
        {"list", "列示"}, 
        {"RemoveButton", "移除"}, 
        {"FilterNodeIsDescendentText", "無法將母節點新增至其子項。"}, 
        {"snmp", "SNMP"}, 
        {"label.slctdtask", "支援的作業"}, 
        {"UpdateValueDialogText", "變更準則"}, 
        {"aix", "AIX"}, 
        {"AvailableTreeAccessibleDesc", "選取可用的準則並按下「新增」，或將想要的可用準則拖放至「已選取的準則」窗格。"}, 
        {"Adding", "正在新增過濾器..."}, 
        {"storage", "儲存裝置"}, 
        {"label.avlbltaskAccessibleDesc", "可用作業的完整清單。"}, 
        {"adapter", "配接卡"}, 
        {"UpdateValueChangeValueTextAccessibleDesc", "可以修改下列值。"}, 
        {"badentrydouble", "無效數值：請輸入倍精準數值。"}, 
        {"SelectedTreeTitleAccessibleDesc", "目前選取的準則清單。"}, 
        {"linux", "Linux"}, 
        {"SaveAsDialogTitle", "另存新檔"}, 
        {"addseed", "新增種子值"}, 
        {"UnableToAddNonLeafNodesDialogText", "無法新增非值物件。"}, 
        {"TWGTaskFilterRemoveButtonAccessibleDesc", "按下此按鈕，從新群組支援的作業移除所選取的作業。"}, 
        {"AddButton", "新增"}, 
        {"os", "作業系統特定的"}, 
        {"FilterMainHelpDialogText", "尚未實作說明。"}, 
        {"miAdd", "新增"}, 
        {"os400", "i5/OS"}, 
        {"Remove", "移除"}, 
        {"alreadyseeded", "已建立種子"}, 
        {"DeleteMenuItem", "刪除已選取的過濾器"}, 
        {"SelectedTreeTitle", "已選取的準則"}, 
        {"FilterNodeTypesDifferDialogText", "無法新增不同類型的節點。"}, 
        {"Loading", "伺服器重新整理中..."}, 
        {"Save", "儲存"}, 
        {"OpenMenuItem", "開啟..."}, 
        {"label.slctdtaskAccessibleDesc", "目前選取的作業清單。"}, 
        {"FilterSaveInputDialogText", "輸入此群組的敘述名稱"}, 
        {"TWGEditFiltersFrameTitle", "編輯群組"}, 
        {"seedvalAccessibleDesc", "輸入想要的種子值。"}, 
        {"mEdit", "編輯"}, 
        {"nullstring", "<空值>"}, 
        {"AvailableTreeTitleAccessibleDesc", "可用準則的完整清單。"}, 
        {"cluster", "叢集"}, 
        {"UpdateValueDialogTitle", "更新值"}, 
        {"OKButton", "確定"}, 
        {"TWGDynamicFilterSelectButtonAccessibleDesc", "如果此作業是您想要的，請選取此按鈕。"}, 
        {"filtermess", "此直欄使用預先定義的對映值，\n 請使用其中一個已定義的選項。"}, 
        {"type", "類型"}, 
        {"image.desc.com.tivoli.twg.filters.images.ggdy16.gif", "過濾器圖示"}, 
        {"AddDialogTitle", "選擇新增作業"}, 
        {"TWGDynamicFilterConsoleTitle", "動態群組編輯器"}, 
        {"TaskHelpMenuItem", "作業型態的群組編輯器"}, 
        {"FilterNodeAlreadyAtLevelText", "此節點已新增至此層次。"}, 
        {"label.avlbltask", "可用的作業"}, 
        {"IconNameEntryLabel", "設定圖示標籤"}, 
        {"FilterIsReadOnlyText", "此為預設群組，因此無法在主控台開啟。"}, 
        {"miExit", "結束"}, 
        {"createseed", "建立種子值..."}, 
        {"UpdateValueChangeOperatorAccessibleDesc", "選取要套用的運算子。"}, 
        {"internal", "內部"}, 
        {"TWGTaskFilterAddButtonAccessibleDesc", "按下此按鈕，將所選取的可用作業新增至新群組支援的作業。"}, 
        {"windows", "Windows"}, 
        {"miRemove", "移除"}, 
        {"UpdateValueNoTimeSelectedAccessibleName", "時間選擇框 - 未選取任何時間。"}, 
        {"newseed", "新的種子值"}, 
        {"FilterUnableToAddNodeDialogTitle", "無法新增節點"}, 
        {"Copying", "正在複製過濾器..."}, 
        {"FilterSaveConfirmDialogText", "尚未儲存此群組。是否要現在儲存？"}, 
        {"FilterMainHelpDialogTitle", "說明"}, 
        {"device", "裝置"}, 
        {"UpdateValueMenuItem", "變更準則值..."}, 
        {"Removing", "正在移除過濾器..."}, 
        {"CancelButton", "取消"}, 
        {"CloseAccessibleDesc", "按下此項以關閉此「群組編輯器」。"}, 
        {"view", "檢視"}, 
        {"timeComboAccessibleDesc", "為此種子值選取想要的時間。"}, 
        {"UpdateValueChangeOperatorTextAccessibleDesc", "可以修改下列運算子。"}, 
        {"miStartInv", "啟動新的配備盤點作業"}, 
        {"NewFilter", "新增"}, 
        {"SaveAsAccessibleDesc", "按下此項，將現行選擇儲存在指定的位置。"}, 
        {"UpdateValueTimeSelectedAccessibleName", "目前的時間選擇：{0}。"}, 
        {"SelectedTreeAccessibleDesc", "選取不想要的項目，然後按下「移除」。"}, 
        {"TWGStaticFilterConsoleTitle", "靜態群組編輯器"}, 
        {"UpdateValueChangeValueText", "變更值："}, 
        {"miExpand", "展開"}, 
        {"seedval", "種子值："}, 
        {"all", "全部"}, 
        {"CloseMenuItem", "關閉群組編輯器"}, 
        {"HelpButton", "說明"}, 
        {"network", "網路"}, 
        {"settings", "設定"}, 
        {"TWGTaskFilterConsoleTitle", "作業型態的群組編輯器"}, 
        {"UpdateValueChangeOperatorText", "變更運算子："}, 
        {"basic", "基本"}, 
        {"FilterIsReadOnlyTitle", "無法開啟群組"}, 
        {"UpdateValueMenuAccessibleDesc", "按下此項以變更準則值。"}, 
        {"Done", "完成"}, 
        {"TWGDynamicFilterRemoveButtonAccessibleDesc", "按下此按鈕，從新群組的定義移除所選取的準則。"}, 
        {"FilterSaveInputDialogTitle", "另存新檔"}, 
        {"mFile", "檔案"}, 
        {"UpdateValueChangeSpinValueAccessibleDesc", "選取新值。"}, 
        {"external", "外部"}, 
        {"FilterNodeAlreadyAddedDialogText", "已新增此節點。"}, 
        {"tree.avlbltaskAccessibleDesc", "選取可用的作業並按下「新增」，或將想要的可用作業拖放至「支援的作業」窗格。"}, 
        {"software", "軟體"}, 
        {"category", "種類"}, 
        {"TWGDynamicFilterAddButtonAccessibleDesc", "按下此按鈕，將所選取的準則新增至新群組的定義。"}, 
        {"AvailableTreeTitle", "可用的準則"}, 
        {"SaveAccessibleDesc", "按下此項以儲存現行選擇。"}
    };

    /**
     * Called by ListResourceBundle on the first lookup, which copies the pairs into its own map.
     * Later getString or getObject calls read that map rather than this array, so the table is
     * effectively read once per loaded bundle.
     */
    public Object[][] getContents() {
        return contents;
    }
}
