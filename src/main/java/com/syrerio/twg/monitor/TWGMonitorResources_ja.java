package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

/**
 * Japanese bundle for the TWGMonitorResources base name. ResourceBundle.getBundle finds it by the
 * "_ja" suffix when the requested locale's language is Japanese. Keep the class name, package and
 * public access as they are, because getBundle finds the class by name and creates it by
 * reflection through the implicit public no-argument constructor. Renaming the class or adding a
 * constructor that takes arguments would make getBundle skip this class without any error and use
 * a less specific bundle instead. getBundle links this bundle to the less specific bundles of the
 * same base name as its parents. So a key missing from this table is looked up there, and
 * getString throws MissingResourceException only when no bundle in that chain has the key. Because
 * of this, deleting an entry here does not break a lookup as long as a parent still holds the key;
 * the user just sees the parent's text in place of the Japanese one.
 */
public class TWGMonitorResources_ja extends ListResourceBundle
{
  private static final Object[][] contents = {
    { "statusField.lastUpdate",
      "\u6700\u7d42\u66f4\u65b0: {0}" },   //%1$s Last Update: 
    { "popup.recordGroup",
      "\u30b0\u30eb\u30fc\u30d7\u30fb\u30ec\u30b3\u30fc\u30c9..." },   //%1$s Group Record... 
    { "AliasDialog.errorStringText",
      "\u30a8\u30e9\u30fc" },   //%1$s Error 
    { "ThresholdPlanDialog.unknownDeleteFailureErrorTitle",
      "\u901a\u4fe1\u30a8\u30e9\u30fc" },   //%1$s Communication Error 
    { "AllThresholdDialog.listTableHeader.Target",
      "\u30bf\u30fc\u30b2\u30c3\u30c8" },   //%1$s Target 
    { "ThreshDialog.clientQueueLevelWarningTitle",
      "\u5f85\u3061\u884c\u5217\u30b5\u30dd\u30fc\u30c8\u8b66\u544a\u306a\u3057" },   //%1$s No Queue Support Warning 
    { "popup.addToMainConsoleAccessibleDesc",
      "\u300c{0} \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u306e\u30c6\u30a3\u30c3\u30ab\u30fc\u30fb\u30c6\u30fc\u30d7\u306b\u8ffd\u52a0\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u9078\u629e\u3055\u308c\u305f\u30e2\u30cb\u30bf\u30fc\u30fb\u30c7\u30fc\u30bf\u3092 {0} \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u306e\u30c6\u30a3\u30c3\u30ab\u30fc\u30fb\u30c6\u30fc\u30d7\u306b\u9001\u4fe1\u3057\u307e\u3059\u3002" },   //%1$s 'Add to {0} Management Console Ticker Tape' will cause the selected monitor data to be forwarded to the {0} Management Console Ticker Tape. 
    { "mainConsole.monitorCellToolTipTextTimeStamp",
      "{0} {1}" },   //%1$s {0} {1} 
    { "ThreshDialog.normalStringTextAccessibleDesc",
      "\u4f4e\u3044\u91cd\u5927\u5ea6\u306e\u5834\u5408\u306f\u300c\u6a19\u6e96\u300d\u3092\u9078\u629e\u3057\u307e\u3059\u3002" },   //%1$s 'Normal' is the lowest severity. 
    { "ThresholdImportTask.listTableHeader.importPlanName",
      "\u30d7\u30e9\u30f3\u540d" },   //%1$s Plan Name 
    { "ThreshDialog.stringPromptText",
      "\u691c\u67fb\u3059\u308b\u6587\u5b57\u5217:" },   //%1$s String to Check: 
    { "AliasDialog.NewAliasDialogText",
      "\u65b0\u898f\u5225\u540d\u306e\u4f5c\u6210" },   //%1$s Create New Alias 
    { "threshold.event.detail.data.title.ThresholdValue",
      "\u3057\u304d\u3044\u5024" },   //%1$s Threshold Value 
    { "AliasDialog.BadAttributeType",
      "\u9078\u629e\u3055\u308c\u305f\u5c5e\u6027\u306b\u3064\u3044\u3066\u306f\u5225\u540d\u306e\u4f5c\u6210\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },   //%1$s Creating aliases is not supported for the selected attribute. 
    { "ThreshDialog.stringThresholdPanelAccessibleDesc",
      "\u3053\u306e\u30d1\u30cd\u30eb\u3092\u4f7f\u7528\u3057\u3066\u3001\u9078\u629e\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0\u307e\u305f\u306f\u30b0\u30eb\u30fc\u30d7\u306e\u30b9\u30c8\u30ea\u30f3\u30b0\u3057\u304d\u3044\u5024\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002" },   //%1$s Use this panel to define string thresholds for the selected system or group. 
    { "ThreshDialog.subtaskNamePromptTitle",
      "\u30bf\u30b9\u30af\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8..." },   //%1$s Export to Task... 
    { "ThreshDialog.unknownDisableFailureErrorTitle",
      "\u3057\u304d\u3044\u5024\u7121\u52b9\u5316\u30a8\u30e9\u30fc" },   //%1$s Threshold Disable Error 
    { "statusGroup.hover",
      "\u30a2\u30af\u30c6\u30a3\u30d6\u3057\u304d\u3044\u5024\u3092\u6301\u3064\u30ea\u30bd\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc\u9805\u76ee" },   //%1$s Resource Monitor items that have an active threshold 
    { "TargetedThresholdTitle",
      "{1} \u306e\u4f7f\u7528\u53ef\u80fd\u306a\u3059\u3079\u3066\u306e\u3057\u304d\u3044\u5024" },   //%1$s All Available Thresholds of {1} 
    { "RecordDialog.settingsBoxLabel",
      "\u8a2d\u5b9a" },   //%1$s Settings 
    { "mainConsole.subtaskSetDataFailedTitle",
      "\u30e2\u30cb\u30bf\u30fc\u30fb\u30b5\u30d6\u30bf\u30b9\u30af\u4fdd\u5b58\u306e\u8b66\u544a" },   //%1$s Save Monitor Subtask Warning 
    { "ThreshDialog.editStringTitleText",
      "\u6587\u5b57\u5217\u3057\u304d\u3044\u5024\u8a2d\u5b9a\u306e\u7de8\u96c6" },   //%1$s Edit String Threshold Settings 
    { "mainConsole.fileMenu",
      "\u30d5\u30a1\u30a4\u30eb" },   //%1$s File 
    { "ThresholdImportTask.fileCreationDate",
      "\u30d5\u30a1\u30a4\u30eb\u4f5c\u6210\u65e5:" },   //%1$s File Creation Date: 
    { "mainConsole.oWebCast",
      "Web \u30b5\u30a4\u30c8\u306b\u516c\u958b..." },   //%1$s Publish on Web Cast... 
    { "exitDialogTxt",
      "\u9589\u3058\u307e\u3059\u304b?" },   //%1$s Do you want to close? 
    { "mainConsole.thresholdDeletedSystem",
      "\u3057\u304d\u3044\u5024\u6f14\u7b97\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u3067\u3042\u308b\u30b7\u30b9\u30c6\u30e0\u306f\u524a\u9664\u3055\u308c\u307e\u3057\u305f\u3002" },   //%1$s The System which was targeted for threshold operations was deleted. 
    { "ThreshDialog.addStringErrorTitle",
      "\u6587\u5b57\u5217\u8ffd\u52a0\u30a8\u30e9\u30fc" },   //%1$s String Add Error 
    { "ThreshDialog.notFoundErrorTitle",
      "\u3057\u304d\u3044\u5024\u66f4\u65b0\u30a8\u30e9\u30fc" },   //%1$s Threshold Update Error 
    { "ThresholdImportTask.hContents",
      "\u30d7\u30e9\u30f3\u3092\u30d5\u30a1\u30a4\u30eb\u304b\u3089\u30a4\u30f3\u30dd\u30fc\u30c8" },   //%1$s Import Plan From File 
    { "ThreshDialog.normalStringText",
      "\u6a19\u6e96" },   //%1$s Normal 
    { "threshold.event.suffix.string.normal",
      "\u6a19\u6e96" },   //%1$s Normal 
    { "RecordDialog.unknownGetFailureErrorTitle",
      "\u901a\u4fe1\u30a8\u30e9\u30fc" },   //%1$s Communication Error 
    { "ThreshDialog.listAddButtonText",
      "\u8ffd\u52a0" },   //%1$s Add 
    { "ThreshDialog.levelPromptText",
      "\u6b21\u306e\u4e00\u81f4\u3067\u751f\u6210\u3059\u308b\u30a4\u30d9\u30f3\u30c8\u30fb\u30bf\u30a4\u30d7:" },   //%1$s Generate Event Type on Match: 
    { "ThreshDialog.clientGrpQueueLevelWarning",
      "\u5f85\u3061\u884c\u5217\u3057\u304d\u3044\u5024\u30a4\u30d9\u30f3\u30c8\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u306a\u3044\u30b0\u30eb\u30fc\u30d7\u306b\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u304c\u3042\u308a\u307e\u3059\u3002  \u3057\u304d\u3044\u5024\u306f\u3001\u3053\u308c\u3089\u306e\u30b7\u30b9\u30c6\u30e0\u304b\u3089\u30a4\u30d9\u30f3\u30c8\u3092\u751f\u6210\u3057\u307e\u3059\u304c\u3001\u5f85\u3061\u884c\u5217\u306e\u3057\u304d\u3044\u5024\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002" },   //%1$s There are target systems in groups which do not support queue threshold events.  Thresholds will generate their events from these systems but queue thresholds cannot be used. 
    { "mainConsole.findInTreeTitle",
      "\u4f7f\u7528\u53ef\u80fd\u30ea\u30bd\u30fc\u30b9\u3067\u306e\u691c\u51fa" },   //%1$s Find in Available Resources 
    { "TWGMonitorResultsPanelTableAccessibleDesc",
      "\u300c\u30ea\u30bd\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc\u300d\u30bf\u30b9\u30af\u304c\u9069\u7528\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0\u540d\u3092\u8b58\u5225\u3059\u308b\u30c6\u30fc\u30d6\u30eb\u3092\u8868\u793a\u3057\u307e\u3059\u3002" },   //%1$s Displays a table identifying system names to which the 'Resource Monitor' task has been applied. 
    { "AllRecordingDialog.header",
      "\u4f7f\u7528\u53ef\u80fd\u306a\u3059\u3079\u3066\u306e\u8a18\u9332" },   //%1$s All Available Recordings 
    { "RecordDialog.GraphTableAccessibleDesc",
      "\u9078\u629e\u3055\u308c\u305f\u5c5e\u6027\u306e\u30bf\u30a4\u30e0\u30fb\u30b9\u30bf\u30f3\u30d7\u4ed8\u304d\u8a18\u9332\u3092\u30b0\u30e9\u30d5\u30a3\u30ab\u30eb\u8868\u73fe\u3067\u8868\u793a\u3057\u307e\u3059\u3002" },   //%1$s Displays time-stamped records of the selected attribute in graphical format. 
    { "TWGMonitorConsoleTitle",
      "\u30ea\u30bd\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc" },   //%1$s Resource Monitor 
    { "ThresholdPlanDialog.unknownDeleteFailureError",
      "\u901a\u4fe1\u30a8\u30e9\u30fc\u304c\u3042\u308a\u307e\u3057\u305f\u3002  \u3057\u304d\u3044\u5024\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002" },   //%1$s A communication error occurred.  Possibly the thresholds were not set. 
    { "ThreshDialog.warnLowText",
      "\u8b66\u544a (\u4f4e)" },   //%1$s Warning (Low) 
    { "ThresholdImportTask.viewMenu",
      "\u8868\u793a" },   //%1$s View 
    { "mainConsole.subtaskBadNameTitle",
      "\u30e2\u30cb\u30bf\u30fc\u30fb\u30b5\u30d6\u30bf\u30b9\u30af\u4fdd\u5b58\u306e\u8b66\u544a" },   //%1$s Save Monitor Subtask Warning 
    { "mainConsole.subtaskNamePrompt",
      "\u9078\u629e\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u3092\u542b\u3080\u3053\u306e\u96c6\u5408\u306e\u540d\u524d\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },   //%1$s Enter the name for this collection which will contain the selected resources. 
    { "RecordDialog.dayText",
      "\u65e5" },   //%1$s Days 
    { "threshold.event.suffix.nfindep.unknown",
      "\u4e0d\u660e" },   //%1$s Unknown 
    { "ThresholdPlanDialog.Close",
      "\u9589\u3058\u308b" },   //%1$s Close 
    { "ThresholdImportTask.fileNameLabel",
      "\u30a4\u30f3\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u540d:" },   //%1$s Import File: 
    { "ThresholdImportTask.relationshipTaskEqual",
      "\u7b49\u3057\u3044\u30bf\u30b9\u30af\u60c5\u5831\u3067\u3059: {0} {1}" },   //%1$s Equal Task Information: {0} {1} 
    { "ThresholdPlanDialog.listTableHeader.Enabled",
      "\u6709\u52b9" },   //%1$s Enabled 
    { "ThreshDialog.WarningAccessibleDesc",
      "\u300c\u8b66\u544a\u300d\u306f\u3001\u4e2d\u7a0b\u5ea6\u306e\u30ec\u30d9\u30eb\u306e\u91cd\u5927\u5ea6\u3092\u793a\u3057\u307e\u3059\u3002" },   //%1$s 'Warning' indicates an intermediate level of severity. 
    { "RecordDialog.ActionsMenu",
      "\u30a2\u30af\u30b7\u30e7\u30f3(A)" },   //%1$s Actions(A) 
    { "popup.recordIndividualAccessibleDesc",
      "\u300c\u500b\u5225\u30ec\u30b3\u30fc\u30c9...\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u9078\u629e\u3055\u308c\u305f\u9805\u76ee\u306e\u30c7\u30fc\u30bf\u3092\u8a18\u9332\u3057\u307e\u3059\u3002" },   //%1$s 'Individual Record ...' activates the recording of selected item's data. 
    { "messagebox.sessionTerminatedMsg",
      "\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u306e\u305f\u3081\u3001\u30e2\u30cb\u30bf\u30fc\u30fb\u30c7\u30fc\u30bf\u30fb\u30b5\u30fc\u30d0\u30fc\u304c\u73fe\u5728\u306e\u30b3\u30f3\u30bd\u30fc\u30eb\u30fb\u30bb\u30c3\u30b7\u30e7\u30f3\u3092\u6253\u3061\u5207\u308a\u307e\u3057\u305f\u3002 \u3053\u306e\u300c\u30ea\u30bd\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc\u300d\u30a6\u30a3\u30f3\u30c9\u30a6\u306f\u305f\u3060\u3061\u306b\u9589\u3058\u3089\u308c\u307e\u3059\u3002" },   //%1$s The monitor data server ended the current console session for timeout.  Resource Monitor will automatically close this window. 
    { "ThresholdImportTask.createTaskAccessibleDesc",
      "\u300c\u65b0\u898f\u30bf\u30b9\u30af\u306e\u4f5c\u6210\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u300c\u30bf\u30b9\u30af\u300d\u30da\u30a4\u30f3\u3067\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002" },   //%1$s 'Create New Task' makes a threshold plan in the 'Tasks' pane. 
    { "ThresholdImportTask.UnknownRCTitle",
      "\u4e0d\u660e\u306a\u623b\u308a\u30b3\u30fc\u30c9" },   //%1$s Unknown Return Code 
    { "ThreshDialog.belowOrEqualTextAccessibleDesc",
      "\u3053\u306e\u30d1\u30cd\u30eb\u3092\u4f7f\u7528\u3057\u3066\u3001\u8b66\u544a\u307e\u305f\u306f\u30a8\u30e9\u30fc\u60c5\u5831\u306e\u4e0b\u9650\u3092\u69cb\u6210\u3057\u307e\u3059\u3002" },   //%1$s Use this panel to configure the lower limit for the warning or error information. 
    { "ThresholdImportTask.badFileTitle",
      "\u30d5\u30a1\u30a4\u30eb\u51e6\u7406\u30a8\u30e9\u30fc" },   //%1$s File Handling Error 
    { "AllRecordingDialog.headerAccessibleDesc",
      "\u65e2\u77e5\u306e\u30b7\u30b9\u30c6\u30e0\u307e\u305f\u306f\u30b0\u30eb\u30fc\u30d7\u306b\u73fe\u5728\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u3059\u3079\u3066\u306e\u8a18\u9332\u306e\u30ea\u30b9\u30c8\u3002" },   //%1$s A list of all recordings currently definedtto a known system or group. 
    { "ThreshDialog.Warning",
      "\u8b66\u544a" },   //%1$s Warning 
    { "RecordDialog.active_msg",
      "\u30a2\u30af\u30c6\u30a3\u30d6..." },   //%1$s Active... 
    { "ThreshDialog.changeBasedCheckBoxAccessibleDesc",
      "\u3053\u306e\u30dc\u30c3\u30af\u30b9\u3092\u9078\u629e\u3057\u3066\u3001\u8ffd\u8de1\u3055\u308c\u305f\u5c5e\u6027\u306e\u5024\u304c\u5909\u66f4\u3055\u308c\u305f\u6642\u306b\u30a4\u30d9\u30f3\u30c8\u306e\u751f\u6210\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u307e\u3059\u3002" },   //%1$s Select this box to activate generation of an event when the value of the attribute being tracked is changed. 
    { "image.desc.com.tivoli.twg.monitor.images.thrshs32.gif",
      "\u300c\u30e2\u30cb\u30bf\u30fc\u3057\u304d\u3044\u5024\u8a2d\u5b9a\u300d\u30a2\u30a4\u30b3\u30f3" },   //%1$s Monitor threshold configuration icon 
    { "AllThresholdDialog.ExportTask",
      "\u30bf\u30b9\u30af\u3078\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8..." },   //%1$s Export to Task... 
    { "mainConsole.subtaskExistsTitle",
      "\u30e2\u30cb\u30bf\u30fc\u30fb\u30b5\u30d6\u30bf\u30b9\u30af\u4fdd\u5b58\u306e\u8b66\u544a" },   //%1$s Save Monitor Subtask Warning 
    { "ThreshDialog.MissingExportItemError",
      "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u306b\u95a2\u3059\u308b\u3057\u304d\u3044\u5024\u60c5\u5831\u304c\u4e0d\u5b8c\u5168\u3067\u3057\u305f\u3002 \u3057\u304d\u3044\u5024\u306e\u30ea\u30b9\u30c8\u3092\u6700\u65b0\u8868\u793a\u3057\u3066\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },   //%1$s The threshold information for export was incomplete.  Refresh the list of thresholds and try again. 
    { "TWGAvlblMonitorsTitleAccessibleDesc",
      "\u4f7f\u7528\u53ef\u80fd\u306a\u30e2\u30cb\u30bf\u30fc\u306e\u30bf\u30a4\u30d7\u3002" },   //%1$s Available Monitor types. 
    { "image.desc.com.tivoli.twg.monitor.images.thermYel.gif",
      "\u300c\u9ec4\u8272\u306e\u3057\u304d\u3044\u5024\u306e\u6e29\u5ea6\u8a08\u51e1\u4f8b\u300d\u30a2\u30a4\u30b3\u30f3" },   //%1$s Yellow \Threshold Thermometer Legend\ icon 
    { "DataSourcePermanentErrorWithRC",
      "\u4f7f\u7528\u53ef\u80fd\u30c7\u30fc\u30bf\u306a\u3057\u3001\u30b5\u30fc\u30d0\u30fc RC = {0}" },   //%1$s No Data Available, Server RC = {0} 
    { "ThreshDialog.SeverityText",
      "\u3057\u304d\u3044\u5024\u30a4\u30d9\u30f3\u30c8\u91cd\u5927\u5ea6:" },   //%1$s Threshold Event Severity: 
    { "AllThresholdDialog.DeleteAccessibleDesc",
      "\u300c\u524a\u9664\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u6b21\u3092\u884c\u3044\u307e\u3059:" },   //%1$s 'Delete' will: 
    { "RecordDialog.GraphAccessibleDesc",
      "\u300c\u30b0\u30e9\u30d5\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u9078\u629e\u3055\u308c\u305f\u5c5e\u6027\u306e\u30bf\u30a4\u30e0\u30fb\u30b9\u30bf\u30f3\u30d7\u4ed8\u304d\u8a18\u9332\u3092\u30b0\u30e9\u30d5\u30a3\u30ab\u30eb\u8868\u73fe\u3067\u8868\u793a\u3057\u307e\u3059\u3002" },   //%1$s 'Graph' activates displays time stamped records of the chosen attribute in graphical format. 
    { "rcText.403",
      "\u4f8b\u5916\u51e6\u7406\u30b3\u30de\u30f3\u30c9" },   //%1$s Exception Handling Command 
    { "rcText.402",
      "\u30b7\u30b9\u30c6\u30e0\u30fb\u30a8\u30e9\u30fc \u5225\u540d\u5fa9\u5143\u4e2d\u306e\u4f8b\u5916\u306b\u3088\u308a\u5225\u540d\u304c\u5fa9\u5143\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002  \u4f8b\u5916\u60c5\u5831 =" },   //%1$s System Error An alias restore was not completed due to an exception.  Exception Information = 
    { "alertStatus.hover",
      "\u3053\u306e\u7ba1\u7406\u5bfe\u8c61\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e 1 \u3064\u4ee5\u4e0a\u306e\u3057\u304d\u3044\u5024\u304c\u8b66\u544a\u307e\u305f\u306f\u30af\u30ea\u30c6\u30a3\u30ab\u30eb\u72b6\u614b\u306b\u306a\u3063\u3066\u3044\u307e\u3059\u3002" },   //%1$s One or more thresholds for this managed object are in warning or critical status. 
    { "rcText.401",
      "\u30b7\u30b9\u30c6\u30e0\u30fb\u30a8\u30e9\u30fc \u30eb\u30fc\u30c8\u306e\u30d7\u30ed\u30b0\u30e9\u30e0\u4e0a\u306e\u540d\u524d\u7af6\u5408\u306b\u3088\u308a\u5225\u540d\u304c\u5fa9\u5143\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002  \u5225\u540d\u60c5\u5831 =" },   //%1$s System Error Root name collision in the program prevented an alias restoration.  Alias Information = 
    { "rcText.400",
      "\u30b7\u30b9\u30c6\u30e0\u30fb\u30a8\u30e9\u30fc \u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u5fdc\u7b54\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093\u3002" },   //%1$s System Error Agent response was incorrect. 
    { "AllThresholdDialog.Disable",
      "\u7121\u52b9\u5316" },   //%1$s Disable 
    { "ThresholdPlanDialog.Enable",
      "\u6709\u52b9\u5316" },   //%1$s Enable 
    { "noSystemName",
      "[\u30b7\u30b9\u30c6\u30e0\u540d\u306a\u3057]" },   //%1$s [No system name] 
    { "ThreshDialog.unkownDeleteFailureErrorTitle",
      "\u3057\u304d\u3044\u5024\u524a\u9664\u30a8\u30e9\u30fc" },   //%1$s Threshold Delete Error 
    { "mainConsole.oUserPrefsAccessibleDesc",
      "\u300c\u30e6\u30fc\u30b6\u30fc\u30fb\u30d7\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9...\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u300c\u30e6\u30fc\u30b6\u30fc\u30fb\u30d7\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u300d\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u8868\u793a\u3057\u307e\u3059\u3002" },   //%1$s 'User Preferences...' activates the 'User Preferences' dialog. 
    { "ThreshDialog.noValuesErrorTitle",
      "\u5024\u306a\u3057\u306e\u30a8\u30e9\u30fc" },   //%1$s No Values Error 
    { "ThresholdPlanDialog.AppliedToTreeListRemove",
      "\u30d7\u30e9\u30f3\u304b\u3089\u9664\u53bb" },   //%1$s Remove from Plan 
    { "ThresholdPlanDialog.editMenu",
      "\u7de8\u96c6" },   //%1$s Edit 
    { "ThreshDialog.MissingExportItemErrorTitle",
      "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3057\u304d\u3044\u5024\u30a8\u30e9\u30fc" },   //%1$s Export Threshold Error 
    { "ManagedObjectDeleted",
      "\u524a\u9664\u6e08\u307f" },   //%1$s Deleted 
    { "ThresholdPlanDialog.headerAccessibleDesc",
      "\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3\u306b\u73fe\u5728\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u3059\u3079\u3066\u306e\u3057\u304d\u3044\u5024\u306e\u30ea\u30b9\u30c8\u3002" },   //%1$s A list of all thresholds currently defined to a threshold plan. 
    { "ThresholdPlanDialog.helpMenu",
      "\u30d8\u30eb\u30d7" },   //%1$s Help 
    { "RecordDialog.GraphTitle",
      "\u8a18\u9332\u3055\u308c\u305f\u30c7\u30fc\u30bf" },   //%1$s Recorded Data 
    { "threshold.event.suffix.string.changed",
      "\u5909\u66f4\u6e08\u307f" },   //%1$s Changed 
    { "ThreshDialog.headerAccessibleDesc",
      "\u3053\u306e\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u4f7f\u7528\u3057\u3066\u3001\u3053\u306e\u30b7\u30b9\u30c6\u30e0\u307e\u305f\u306f\u30b0\u30eb\u30fc\u30d7\u306e\u6570\u5024\u3057\u304d\u3044\u5024\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002" },   //%1$s Use this dialog to define the numeric thresholds for this system or group. 
    { "AllThresholdDialog.listTableHeader.Description",
      "\u8aac\u660e" },   //%1$s Description 
    { "mainConsole.findSysInTableTitle",
      "\u9078\u629e\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u3067\u306e\u30b7\u30b9\u30c6\u30e0\u306e\u691c\u51fa" },   //%1$s Find System in Chosen Resources 
    { "image.desc.com.tivoli.twg.monitor.images.resmtr32.gif",
      "\u300c\u30ea\u30bd\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc\u300d\u30a2\u30a4\u30b3\u30f3" },   //%1$s Resource Monitor icon 
    { "extension.name",
      "\u30ea\u30bd\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc\u30fb\u30b5\u30dd\u30fc\u30c8" },   //%1$s Resource Monitor Support 
    { "mainConsole.aboutDialogTxt",
      "\u30ea\u30bd\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc\u30fb\u30b3\u30f3\u30bd\u30fc\u30eb\n Copywrite 1998-2005 by IBM Corp. \n Developed by: Alex Sample, Jordan Example, Casey Placeholder and Morgan Doe" },   //%1$s Resource Monitor Console, followed by the copyright and developer lines 
    { "AllRecordingDialog.hContents",
      "\u4f7f\u7528\u53ef\u80fd\u306a\u3059\u3079\u3066\u306e\u8a18\u9332" },   //%1$s All Available Recordings 
    { "image.desc.com.tivoli.twg.monitor.images.recnpr24.gif",
      "\u300c\u30e2\u30cb\u30bf\u30fc\u8a18\u9332\u304c\u9032\u884c\u4e2d\u300d\u30a2\u30a4\u30b3\u30f3" },   //%1$s \Monitor Recording in Progress\ icon 
    { "DataInvalid",
      "\u7121\u52b9\u30c7\u30fc\u30bf" },   //%1$s Data Invalid 
    { "RecordDialog.unknownGetFailureError",
      "\u901a\u4fe1\u30a8\u30e9\u30fc\u304c\u3042\u308a\u307e\u3057\u305f\u3002  \u65e2\u5b58\u306e\u8a18\u9332\u306e\u691c\u67fb\u7528\u30b5\u30fc\u30d0\u30fc\u304b\u3089\u5fdc\u7b54\u304c\u3042\u308a\u307e\u305b\u3093\u3002" },   //%1$s A communication error has occurred.  Possibly the recording preview server did not respond. 
    { "RecordDialog.StopRecordingAccessibleDesc",
      "\u300c\u8a18\u9332\u306e\u505c\u6b62\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u9078\u629e\u3057\u305f\u8a18\u9332\u3067\u306e\u3053\u308c\u4ee5\u4e0a\u306e\u30c7\u30fc\u30bf\u30fb\u30a8\u30f3\u30c8\u30ea\u30fc\u306e\u53ce\u96c6\u3092\u505c\u6b62\u3057\u307e\u3059\u3002" },   //%1$s 'Stop Recording' causes the collection of more data entries in the selected recording to stop. 
    { "AllThresholdDialog.ExportProp",
      "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u30fb\u30d5\u30a1\u30a4\u30eb\u3078\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8..." },   //%1$s Export to Properties File... 
    { "ThreshDialog.resendCBAccessibleDesc",
      "\u6700\u521d\u306e\u30a4\u30d9\u30f3\u30c8\u3092\u8d77\u52d5\u3057\u3066\u304b\u3089\u3001\u5f8c\u7d9a\u306e\u30a4\u30d9\u30f3\u30c8\u3092\u8d77\u52d5\u3059\u308b\u307e\u3067\u306b\u8981\u3059\u308b\u6642\u9593\u306e\u5358\u4f4d\u3092\u9078\u629e\u3057\u307e\u3059\u3002" },   //%1$s Choose the units of time that must elapse from the initiation of the first event until after initiating a subsequent event. 
    { "AllRecordingDialog.listTableHeader.StopTime",
      "\u505c\u6b62\u6642\u523b" },   //%1$s Stop Time 
    { "AllRecordingDialog.description",
      "\u30e2\u30cb\u30bf\u30fc\u3092\u8a18\u9332\u3059\u308b\u305f\u3081\u306e\u8a18\u9332\u3092\u8868\u793a\u3057\u307e\u3059" },   //%1$s Displays recordings for recording monitors 
    { "ThresholdImportTask.DetailHeader",
      "\u30a4\u30f3\u30dd\u30fc\u30c8\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3\u306e\u8a73\u7d30" },   //%1$s Imported Threshold Plan details 
    { "RecordDialog.recordTableAccessibleDesc",
      "\u30e2\u30cb\u30bf\u30fc\u3055\u308c\u3066\u3044\u308b\u5c5e\u6027\u306b\u3088\u3063\u3066\u751f\u6210\u3055\u308c\u305f\u8a18\u9332\u6e08\u307f\u306e\u7d71\u8a08\u3092\u8868\u793a\u3057\u307e\u3059\u3002 \u30a2\u30af\u30b7\u30e7\u30f3\u3092\u8868\u793a\u3059\u308b\u306b\u306f\u3001\u9805\u76ee\u3092\u53f3\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002" },   //%1$s Display statistics for recorded items generated by attribute being monitored.  To display actions, right click an item. 
    { "ThreshDialog.listAddButtonTextAccessibleDesc",
      "\u300c\u8ffd\u52a0\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u3053\u306e\u3057\u304d\u3044\u5024\u306b\u30b9\u30c8\u30ea\u30f3\u30b0\u5024\u3068\u91cd\u5927\u5ea6\u30ec\u30d9\u30eb\u3092\u8ffd\u52a0\u3057\u307e\u3059\u3002" },   //%1$s 'Add' activates this threshold to add string values and severity levels. 
    { "popup.thresholdGroupAccessibleDesc",
      "\u300c\u30b0\u30eb\u30fc\u30d7\u3057\u304d\u3044\u5024...\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u9078\u629e\u3055\u308c\u305f\u30b0\u30eb\u30fc\u30d7\u5185\u306e\u3059\u3079\u3066\u306e\u30b7\u30b9\u30c6\u30e0\u306b\u9069\u7528\u3055\u308c\u308b\u3057\u304d\u3044\u5024\u3092\u5b9a\u7fa9\u3059\u308b\u305f\u3081\u306e\u300c\u30b7\u30b9\u30c6\u30e0\u3057\u304d\u3044\u5024\u300d\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u8868\u793a\u3057\u307e\u3059\u3002" },   //%1$s 'Group Threshold...' activates the 'System Threshold' dialog for defining thresholds that apply to all systems within the chosen group. 
    { "ThreshDialog.nameTextAccessibleDesc",
      "\u3053\u306e\u3057\u304d\u3044\u5024\u3092\u8b58\u5225\u3059\u308b\u540d\u524d\u3002" },   //%1$s Name to identify this threshold. 
    { "ThreshDialog.errorHighFieldAccessibleDesc",
      "\u30ea\u30bd\u30fc\u30b9\u5024\u304c\u3053\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u6307\u5b9a\u3055\u308c\u305f\u5024\u306b\u7b49\u3057\u3044\u304b\u307e\u305f\u306f\u5927\u304d\u3044\u5834\u5408\u3001\u30af\u30ea\u30c6\u30a3\u30ab\u30eb\u30fb\u30a4\u30d9\u30f3\u30c8\u304c\u751f\u6210\u3055\u308c\u308b\u5024\u3092\u5165\u529b\u3057\u307e\u3059\u3002" },   //%1$s Enter the value that when the resource value is equal to or greater than the value in this field, a Critical event will be generated. 
    { "ThreshDialog.clientChangeLevelWarning",
      "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u306f\u3057\u304d\u3044\u5024\u3092\u57fa\u306b\u3057\u305f\u5909\u66f4\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u307e\u305b\u3093\u3002  \u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u304c\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u3055\u308c\u308b\u307e\u3067\u3001\u3053\u306e\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u4e0a\u3067\u3057\u304d\u3044\u5024\u306f\u7121\u8996\u3055\u308c\u307e\u3059\u3002" },   //%1$s Target systems do not support change based thresholds.  Thresholds on this client will be ignored until the client is upgraded. 
    { "mainConsole.subtaskSetDataFailed",
      "\u30b5\u30fc\u30d0\u30fc\u306f\u3001\u30ea\u30bd\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc\u30fb\u30b5\u30d6\u30bf\u30b9\u30af\u306b\u95a2\u9023\u3057\u305f\u30c7\u30fc\u30bf\u3092\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },   //%1$s The Server could not save the resource monitor subtask data. 
    { "threshold.event.suffix.numeric.changed",
      "\u5909\u66f4\u6e08\u307f" },   //%1$s Changed 
    { "DataSourceOffline",
      "\u30aa\u30d5\u30e9\u30a4\u30f3" },   //%1$s Off-line 
    { "ThresholdImportTask.importActionResults.updateFailed",
      "\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3\u306e\u66f4\u65b0\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3001\u7406\u7531: {0}" },   //%1$s Threshold Plan Update Failed, Reason: {0} 
    { "popup.addToMainConsole",
      "{0} \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u306e\u30c6\u30a3\u30c3\u30ab\u30fc\u30fb\u30c6\u30fc\u30d7\u306b\u8ffd\u52a0" },   //%1$s Add to {0} Management Console Ticker Tape 
    { "ThreshDialog.SeverityTextAccessibleDesc",
      "\u3057\u304d\u3044\u5024\u30a4\u30d9\u30f3\u30c8\u306e\u91cd\u5927\u5ea6\u306e\u8996\u899a\u7684\u306a\u30ac\u30a4\u30c9\u3002" },   //%1$s Visual guide for severity of Threshold Event. 
    { "MonitorPref.AttributeLevelCheckBoxPmt.AccessibleDesc",
      "\u8868\u793a\u3059\u308b\u5c5e\u6027\u30d1\u30b9\u306e\u73fe\u5728\u306e\u30ec\u30d9\u30eb\u3002" },   //%1$s Current value of the attribute path level to display. 
    { "RecordDialog.HelpIndex",
      "\u7d22\u5f15" },   //%1$s Index 
    { "AllRecordingDialog.listTableHeader.Name",
      "\u30b7\u30b9\u30c6\u30e0\u540d" },   //%1$s System Name 
    { "ThreshDialog.enumThresholdPanelAccessibleDesc",
      "\u3053\u306e\u30d1\u30cd\u30eb\u3092\u4f7f\u7528\u3057\u3066\u3001\u9078\u629e\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0\u307e\u305f\u306f\u30b0\u30eb\u30fc\u30d7\u306e\u3057\u304d\u3044\u5024\u3092\u69cb\u6210\u3057\u307e\u3059\u3002" },   //%1$s Use this panel to configure thresholds for the selected system or group. 
    { "ThresholdImportTask.sourceServerNameAccessibleDesc",
      "\u3053\u306e\u30d7\u30e9\u30f3\u3092\u6700\u521d\u306b\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3057\u305f\u30b5\u30fc\u30d0\u30fc\u306e\u30b7\u30b9\u30c6\u30e0\u540d\u3002" },   //%1$s System name of server that exported the plan originally. 
    { "AllThresholdTitle",
      "\u4f7f\u7528\u53ef\u80fd\u306a\u3059\u3079\u3066\u306e\u3057\u304d\u3044\u5024" },   //%1$s All Available Thresholds 
    { "MonitorPref.TabLabel",
      "\u30e2\u30cb\u30bf\u30fc\u8a2d\u5b9a" },   //%1$s Monitor Settings 
    { "RecordDialog.minuteText",
      "\u5206" },   //%1$s Minutes 
    { "mainConsole.gettingUpdates",
      "\u30c6\u30fc\u30d6\u30eb\u306e\u6700\u65b0\u8868\u793a\u3092\u8981\u6c42\u3057\u3066\u3044\u307e\u3059" },   //%1$s Requesting table refresh 
    { "ThreshDialog.aboveOrEqualText",
      "\u4ee5\u4e0a" },   //%1$s Above 
    { "mainConsole.fSaveAs",
      "\u5225\u540d\u4fdd\u5b58..." },   //%1$s Save As... 
    { "ThreshDialog.deleteBtnTextAccessibleDesc",
      "\u300c\u524a\u9664\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u3053\u306e\u3057\u304d\u3044\u5024\u3092\u524a\u9664\u3057\u3066\u3001\u60c5\u5831\u3092\u5ec3\u68c4\u3057\u307e\u3059\u3002" },   //%1$s 'Delete' activates to delete this threshold and to discard the information. 
    { "ThresholdPlanDialog.ExportFileMenuItemAccessibleDesc",
      "\u300c\u30d5\u30a1\u30a4\u30eb\u3078\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8...\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3\u3092\u30d5\u30a1\u30a4\u30eb\u306b\u4fdd\u5b58\u3057\u307e\u3059\u3002" },   //%1$s 'Export to File...' activates to save a threshold plan to a file. 
    { "ThresholdPlanDialog.Refresh",
      "\u6700\u65b0\u8868\u793a" },   //%1$s Refresh 
    { "RecordDialog.GraphDataError",
      "\u30b0\u30e9\u30d5\u306b\u5bfe\u3057\u3066\u30c7\u30fc\u30bf\u304c\u8fd4\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002\n\n\u3053\u306e\u539f\u56e0\u3068\u3057\u3066\u306f\u3001\u30c7\u30fc\u30bf\u304c\u4f7f\u7528\u53ef\u80fd\u306b\u306a\u308b\u524d\u306b\u30b0\u30e9\u30d5\u3092\u8981\u6c42\u3057\u305f\u3001\u30b5\u30fc\u30d0\u30fc\u306e\u901a\u4fe1\u30a8\u30e9\u30fc\u3001\u307e\u305f\u306f\u65e2\u306b\u524a\u9664\u3055\u308c\u305f\u8a18\u9332\u3092\u30b0\u30e9\u30d5\u306b\u8981\u6c42\u3057\u305f\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002" },   //%1$s Data was not returned to the graph.\n\nPossible reasons are that the graph was requested before the data was ready, there was a communication error with the server, or the graph requested an already deleted recording. 
    { "RecordDialog.DescriptionText",
      "\u8aac\u660e" },   //%1$s Description 
    { "TWGMonitorConsoleTargetedTitle",
      "\u30ea\u30bd\u30fc\u30b9\u3092\u30e2\u30cb\u30bf\u30fc" },   //%1$s Monitor Resources Of 
    { "ThresholdPlanDialog.viewMenu",
      "\u8868\u793a" },   //%1$s View 
    { "ThreshDialog.cancelBtnTextAccessibleDesc",
      "\u300c\u30ad\u30e3\u30f3\u30bb\u30eb\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u60c5\u5831\u3092\u4fdd\u5b58\u305b\u305a\u306b\u3053\u306e\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u9589\u3058\u307e\u3059\u3002" },   //%1$s 'Cancel' activates to close this window without saving any information. 
    { "RecordDialog.pending_msg",
      "\u4fdd\u7559..." },   //%1$s Pending... 
    { "ThresholdImportTask.importActionResults.skipped",
      "\u30b9\u30ad\u30c3\u30d7\u6e08\u307f" },   //%1$s Skipped 
    { "ThreshDialog.warnHighText",
      "\u8b66\u544a (\u9ad8)" },   //%1$s Warning (High) 
    { "mainConsole.monitorCellToolTipTextWhen",
      "{0}/{1}" },   //%1$s {0} / {1} 
    { "AllRecordingDialog.listTableHeader.StartTime",
      "\u958b\u59cb\u6642\u523b" },   //%1$s Start Time 
    { "ThreshDialog.addStringTitleText",
      "\u6587\u5b57\u5217\u3057\u304d\u3044\u5024\u8a2d\u5b9a\u306e\u8ffd\u52a0" },   //%1$s Add String Threshold Settings 
    { "threshold.event.template.string.warning",
      "\u30e2\u30cb\u30bf\u30fc ''{0}''  \u8b66\u544a: ''{1}'' \u304c {3} \u306e\u671f\u9593 \"{4}\" \u3068\u7b49\u3057\u304f\u306a\u3063\u3066\u3044\u307e\u3059\u3002" },   //%1$s Monitor ''{0}'' Warning: ''{1}'' is equal to {3} over the interval \"{4}\". 
    { "ThresholdPlanDialog.AppliedToTreeListSystemFolder",
      "\u7ba1\u7406\u5bfe\u8c61\u30b7\u30b9\u30c6\u30e0" },   //%1$s Managed Systems 
    { "ThreshDialog.durationFieldAccessibleDesc",
      "\u30a4\u30d9\u30f3\u30c8\u306e\u8d77\u52d5\u524d\u306b\u3053\u308c\u3089\u306e\u57fa\u6e96\u304c\u6e80\u305f\u3055\u308c\u306a\u3051\u308c\u3070\u306a\u3089\u306a\u3044\u6642\u9593\u306e\u9577\u3055\u3092\u5165\u529b\u307e\u305f\u306f\u9078\u629e\u3057\u307e\u3059\u3002" },   //%1$s Type in or use this field to choose how long this criteria must be exceeded before an event will be generated. 
    { "AllRecordingDialog.listTableHeader.Path",
      "\u5c5e\u6027\u30d1\u30b9" },   //%1$s Attribute Path 
    { "ThreshDialog.warnStringText",
      "\u8b66\u544a" },   //%1$s Warning 
    { "RecordDialog.GraphHeaderLabelAccessibleDesc",
      "\u6307\u5b9a\u3055\u308c\u305f\u30e2\u30cb\u30bf\u30fc\u306e\u8a18\u9332\u3055\u308c\u305f\u30c7\u30fc\u30bf\u306e\u30b0\u30e9\u30d5\u3002" },   //%1$s Graph of the recorded data of the indicated monitor. 
    { "ThresholdPlanDialog.listTableHeader.Name",
      "\u540d\u524d" },   //%1$s Name 
    { "popup.recordSystem",
      "\u8a18\u9332..." },   //%1$s Record... 
    { "RecordDialog.headerAccessibleDesc",
      "\u30e2\u30cb\u30bf\u30fc\u3055\u308c\u3066\u3044\u308b\u5c5e\u6027\u306b\u3088\u3063\u3066\u751f\u6210\u3055\u308c\u305f\u8a18\u9332\u6e08\u307f\u306e\u7d71\u8a08\u3002" },   //%1$s Statistics for recorded items generated by the attribute being monitored. 
    { "ThreshDialog.durationTextAccessibleDesc",
      "\u30a4\u30d9\u30f3\u30c8\u306e\u8d77\u52d5\u524d\u306b\u3053\u308c\u3089\u306e\u57fa\u6e96\u304c\u6e80\u305f\u3055\u308c\u306a\u3051\u308c\u3070\u306a\u3089\u306a\u3044\u6642\u9593\u306e\u9577\u3055\u3002" },   //%1$s How long this criteria must be exceeded before an event will be generated. 
    { "RecordDialog.Time",
      "\u6642\u523b" },   //%1$s Time 
    { "ThreshDialog.queueTextAccessibleDesc",
      "\u30b5\u30fc\u30d0\u30fc\u304c\u4f7f\u7528\u3067\u304d\u306a\u3044\u6642\u306b\u3001\u30b5\u30fc\u30d0\u30fc\u7528\u306b\u4fdd\u6301\u3059\u308b\u3053\u306e\u3057\u304d\u3044\u5024\u306b\u3064\u3044\u3066\u306e\u30a4\u30d9\u30f3\u30c8\u6570\u3092\u5165\u529b\u307e\u305f\u306f\u9078\u629e\u3057\u307e\u3059\u3002" },   //%1$s Type in or use this field to choose the number of events for this threshold to hold for the server when the the server is not available. 
    { "ThreshDialog.errorLowTextAccessibleDesc",
      "\u30ea\u30bd\u30fc\u30b9\u5024\u304c\u3053\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u6307\u5b9a\u3055\u308c\u305f\u5024\u306b\u7b49\u3057\u3044\u304b\u307e\u305f\u306f\u5c0f\u3055\u3044\u5834\u5408\u3001\u8b66\u544a\u30a4\u30d9\u30f3\u30c8\u304c\u751f\u6210\u3055\u308c\u308b\u5024\u3002" },   //%1$s The value when the resource value is equal to or less than the value specified in this field, a 'Warning' event will be generated. 
    { "ThreshDialog.unknownEnableFailureError",
      "\u901a\u4fe1\u30a8\u30e9\u30fc\u304c\u3042\u308a\u307e\u3057\u305f\u3002  \u3057\u304d\u3044\u5024\u304c\u6709\u52b9\u306b\u306a\u3063\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002" },   //%1$s A communication error has occurred.  Possibly the threshold was not enabled. 
    { "StoppedMsgReason.BadServiceNodeImplException",
      "\u4e0d\u826f\u30b5\u30fc\u30d3\u30b9\u30fb\u30ce\u30fc\u30c9\u5b9f\u88c5\u4f8b\u5916" },   //%1$s Bad Service Node Implementation Exception 
    { "RecordDialog.editMenu",
      "\u7de8\u96c6" },   //%1$s Edit 
    { "popup.removeRow",
      "\u884c\u306e\u524a\u9664" },   //%1$s Remove Row 
    { "GroupThresholdTitle",
      "\u30b0\u30eb\u30fc\u30d7\u3057\u304d\u3044\u5024" },   //%1$s Group Threshold 
    { "StoppedMsgReason.getUpdatesResponseNoData",
      "\u66f4\u65b0\u53d6\u5f97\u8981\u6c42\u3067\u30c7\u30fc\u30bf\u304c\u8fd4\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f" },   //%1$s A get updates request returned no data 
    { "RecordDialog.helpMenu",
      "\u30d8\u30eb\u30d7" },   //%1$s Help 
    { "ThreshDialog.levelPromptCBAccessibleDesc",
      "\u751f\u6210\u3059\u308b\u30b9\u30c8\u30ea\u30f3\u30b0\u3057\u304d\u3044\u5024\u30a4\u30d9\u30f3\u30c8\u306e\u91cd\u5927\u5ea6\u30ec\u30d9\u30eb\u3092\u9078\u629e\u3057\u307e\u3059\u3002" },   //%1$s Choose the severity level of the string threshold event to be generated. 
    { "ThresholdImportTask.relationshipTaskOlder",
      "\u53e4\u3044\u30bf\u30b9\u30af\u60c5\u5831\u3067\u3059: {0} {1}" },   //%1$s Older Task Information: {0} {1} 
    { "AllRecordingDialog.headerText",
      "\u4f7f\u7528\u53ef\u80fd\u306a\u3059\u3079\u3066\u306e\u8a18\u9332" },   //%1$s All Available Recordings 
    { "TWGAvlblMonitorsTitle",
      "\u4f7f\u7528\u53ef\u80fd\u306a\u30ea\u30bd\u30fc\u30b9" },   //%1$s Available Resources 
    { "ThreshDialog.descriptiveText",
      "\u8aac\u660e:" },   //%1$s Description: 
    { "popup.thresholdGroup",
      "\u30b0\u30eb\u30fc\u30d7\u3057\u304d\u3044\u5024..." },   //%1$s Group Threshold... 
    { "ThreshDialog.helpBtnText",
      "\u30d8\u30eb\u30d7" },   //%1$s Help 
    { "taskInfo.invalidChildTaskNameCharacters",
      ",.;:" },   //%1$s ,.;: 
    { "ThreshDialog.hourText",
      "\u6642\u9593" },   //%1$s Hours 
    { "AllThresholdDialog.header",
      "\u4f7f\u7528\u53ef\u80fd\u306a\u3059\u3079\u3066\u306e\u3057\u304d\u3044\u5024" },   //%1$s All Available Thresholds 
    { "ThreshDialog.unkownSetFailureErrorTitle",
      "\u3057\u304d\u3044\u5024\u8a2d\u5b9a/\u66f4\u65b0\u30a8\u30e9\u30fc" },   //%1$s Threshold Set / Update Error 
    { "AllThresholdDialog.editMenu",
      "\u7de8\u96c6" },   //%1$s Edit 
    { "ThresholdPlanDialog.Delete",
      "\u524a\u9664" },   //%1$s Delete 
    { "ThresholdPlanDialog.listTableHeader.Path",
      "\u5c5e\u6027" },   //%1$s Attribute 
    { "ThresholdPlanDialog.AppliedToTreeListGroupFolder",
      "\u30b0\u30eb\u30fc\u30d7" },   //%1$s Group 
    { "popup.GroupAliasDialogAccessibleDesc",
      "\u300c\u30b0\u30eb\u30fc\u30d7\u5225\u540d...\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u9078\u629e\u3055\u308c\u305f\u30b0\u30eb\u30fc\u30d7\u306e\u5225\u540d\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002" },   //%1$s 'Group Alias...' activates a chosen group's alias creation. 
    { "AllThresholdDialog.helpMenu",
      "\u30d8\u30eb\u30d7" },   //%1$s Help 
    { "ThreshDialog.Severe",
      "\u30af\u30ea\u30c6\u30a3\u30ab\u30eb" },   //%1$s Critical 
    { "RecordDialog.NewRecordDialogTitle",
      "\u65b0\u898f\u30ec\u30b3\u30fc\u30c9" },   //%1$s New Record 
    { "RecordDialog.listTableHeader.RecordDuration",
      "\u671f\u9593" },   //%1$s Duration 
    { "ThresholdImportTask.importActionResults.taskNameBad",
      "\u30bf\u30b9\u30af\u540d\u306b\u7121\u52b9\u306a\u6587\u5b57\u304c\u542b\u307e\u308c\u3066\u3044\u308b\u305f\u3081\u3001\u30bf\u30b9\u30af\u306f\u4f5c\u6210\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f" },   //%1$s The task was not created since the task name contained invalid characters 
    { "AllRecordingDialog.listTableHeader.Description",
      "\u8aac\u660e" },   //%1$s Description 
    { "CollectingData",
      "\u521d\u671f\u30c7\u30fc\u30bf\u306e\u53ce\u96c6\u4e2d" },   //%1$s Collecting Initial Data 
    { "mainConsole.subtaskCreateFailedTitle",
      "\u30e2\u30cb\u30bf\u30fc\u30fb\u30b5\u30d6\u30bf\u30b9\u30af\u4fdd\u5b58\u306e\u8b66\u544a" },   //%1$s Save Monitor Subtask Warning 
    { "mainConsole.DeleteThresholdPromptTitle",
      "\u3057\u304d\u3044\u5024\u524a\u9664\u306e\u78ba\u8a8d" },   //%1$s Verify Threshold Delete 
    { "threshold.event.suffix.nfindep.harmless",
      "\u7121\u5bb3" },   //%1$s Harmless 
    { "ThreshDialog.dayTextAccessibleDesc",
      "\u6642\u9593\u3092\u65e5\u3067\u6e2c\u5b9a\u3059\u308b\u5834\u5408\u306f\u3001\u300c\u65e5\u300d\u3092\u9078\u629e\u3057\u307e\u3059\u3002" },   //%1$s 'Day' chooses days to be the time measurement. 
    { "popup.importSubtask",
      "\u30d7\u30e9\u30f3\u3092\u30d5\u30a1\u30a4\u30eb\u304b\u3089\u30a4\u30f3\u30dd\u30fc\u30c8..." },   //%1$s Import Plan from File... 
    { "AliasDialog.DescriptionRequired",
      "\u5404\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u3064\u3044\u3066\u30d1\u30b9\u3092\u5165\u529b\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },   //%1$s Must input paths for each field. 
    { "RecordDialog.GraphDataErrorTitle",
      "\u30b0\u30e9\u30d5\u30fb\u30c7\u30fc\u30bf\u30fb\u30a8\u30e9\u30fc\u306a\u3057" },   //%1$s Graph Data Error 
    { "TaskAssocView.menu",
      "\u30ea\u30bd\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc" },   //%1$s Resource Monitor 
    { "threshold.event.template.numeric.low.warning",
      "\u30e2\u30cb\u30bf\u30fc ''{0}''  \u8b66\u544a (\u4f4e): ''{1}'' \u304c ''{3}'' \u306e\u671f\u9593 ''{2}'' \u4ee5\u4e0b\u3067\u3059\u3002  \u5831\u544a\u3055\u308c\u305f\u5024\u306f {4} \u3067\u3059" },   //%1$s Monitor ''{0}''  Warning (Low): ''{1}'' is less than or equal to ''{2}'' over the interval ''{3}''.  The reported value was {4} 
    { "mainConsole.DeleteRecordingPromptTitle",
      "\u8a18\u9332\u524a\u9664\u306e\u78ba\u8a8d" },   //%1$s Verify Record Delete 
    { "ThresholdPlanDialog.enabledFlagText",
      "\u306f\u3044" },   //%1$s Yes 
    { "image.desc.com.tivoli.twg.monitor.images.extl2tpt.gif",
      "\u300c\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3057\u304d\u3044\u5024\u306e\u30e2\u30cb\u30bf\u30fc\u300d\u30a2\u30a4\u30b3\u30f3" },   //%1$s Export Threshold Plan from Monitor icon 
    { "popup.recordIndividual",
      "\u500b\u5225\u30ec\u30b3\u30fc\u30c9..." },   //%1$s Individual Record... 
    { "AllThresholdDialog.listTableHeader.Type",
      "\u30bf\u30a4\u30d7" },   //%1$s Type 
    { "ThreshDialog.Harmless",
      "\u7121\u5bb3" },   //%1$s Harmless 
    { "ThreshDialog.noNameErrorTitle",
      "\u540d\u524d\u306a\u3057\u306e\u30a8\u30e9\u30fc" },   //%1$s Name Missing Error 
    { "ThreshDialog.settingsBoxLabel",
      "\u8a2d\u5b9a" },   //%1$s Settings 
    { "ThresholdPlanDialog.listTableAccessibleDesc",
      "\u3053\u306e\u30c6\u30fc\u30d6\u30eb\u3092\u4f7f\u7528\u3057\u3066\u3001\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3\u306b\u73fe\u5728\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u3059\u3079\u3066\u306e\u3057\u304d\u3044\u5024\u306e\u30ea\u30b9\u30c8\u3092\u8868\u793a\u3057\u307e\u3059\u3002  \u4f7f\u7528\u53ef\u80fd\u306a\u8ffd\u52a0\u306e\u6a5f\u80fd\u3092\u8868\u793a\u3059\u308b\u306b\u306f\u3001\u9078\u629e\u3057\u305f\u3057\u304d\u3044\u5024\u3092\u53f3\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002" },   //%1$s Use this table to display a list of all of the thresholds currently defined to a threshold plan.  In order to see additional functions available, right click on the chosen threshold. 
    { "mainConsole.subtaskDeletePromptTitle",
      "\u30b5\u30d6\u30bf\u30b9\u30af\u306e\u524a\u9664\u306e\u78ba\u8a8d" },   //%1$s Verify Subtask Delete 
    { "messagebox.abnormalExitTitle",
      "\u30ea\u30bd\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc\u3092\u9589\u3058\u308b" },   //%1$s Closing Resource Monitor 
    { "mainConsole.vSysFindMenuItemAccessibleDesc",
      "\u300c\u9078\u629e\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u3067\u306e\u30b7\u30b9\u30c6\u30e0\u306e\u691c\u51fa...\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u300c\u9078\u629e\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u300d\u30da\u30a4\u30f3\u3067\u898b\u3064\u3051\u305f\u3044\u30b7\u30b9\u30c6\u30e0\u306e\u540d\u524d\u3092\u6307\u5b9a\u3059\u308b\u305f\u3081\u306e\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u8868\u793a\u3057\u307e\u3059\u3002" },   //%1$s 'Find System in Chosen Resources...' activates a dailog to specify the name of a system to find in the 'Chosen Resources' pane. 
    { "ThresholdPlanDialog.DeleteThresholdPromptTitle",
      "\u3057\u304d\u3044\u5024\u524a\u9664\u306e\u78ba\u8a8d" },   //%1$s Verify Threshold Delete 
    { "ThresholdImportTask.updateTask",
      "\u65e2\u5b58\u30bf\u30b9\u30af\u306e\u66f4\u65b0" },   //%1$s Update Existing Task 
    { "ThreshDialog.noValuesError",
      "\u3057\u304d\u3044\u5024\u306b\u5024\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3067\u3057\u305f\u3002  \u6709\u52b9\u3057\u304d\u3044\u5024\u306b\u306f\u30c7\u30fc\u30bf\u30fb\u30dd\u30a4\u30f3\u30c8\u3092\u6bd4\u8f03\u3059\u308b\u5024\u304c\u5fc5\u8981\u3067\u3059\u3002" },   //%1$s The threshold has no values.  For an enabled threshold, there needs to be a value to compare the data point to. 
    { "ThreshDialog.errorLowText",
      "\u30a8\u30e9\u30fc (\u4f4e)" },   //%1$s Error (Low) 
    { "AllThresholdDialog.EnableMenuItemAccessibleDesc",
      "\u300c\u6709\u52b9\u5316\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u9078\u629e\u3057\u305f\u3057\u304d\u3044\u5024\u3092\u6709\u52b9\u306b\u3057\u307e\u3059\u3002" },   //%1$s 'Enable' activates to enable the chosen threshold. 
    { "ThresholdPlanDialog.disabledFlagText",
      "\u3044\u3044\u3048" },   //%1$s No 
    { "ThreshDialog.stringPromptTextAccessibleDesc",
      "\u30a4\u30d9\u30f3\u30c8\u3092\u751f\u6210\u3059\u308b\u30c6\u30ad\u30b9\u30c8\u30fb\u30b9\u30c8\u30ea\u30f3\u30b0\u5024\u3002" },   //%1$s Text string value that will cause an event to be generated. 
    { "ThreshDialog.minuteTextAccessibleDesc",
      "\u6642\u9593\u3092\u5206\u3067\u6e2c\u5b9a\u3059\u308b\u5834\u5408\u306f\u3001\u300c\u5206\u300d\u3092\u9078\u629e\u3057\u307e\u3059\u3002" },   //%1$s 'Minute' chooses minutes to be the time measurement. 
    { "RecordDialog.viewMenu",
      "\u8868\u793a" },   //%1$s View 
    { "ThresholdPlanDialog.groupTypeText",
      "\u30b0\u30eb\u30fc\u30d7" },   //%1$s Group 
    { "image.desc.com.tivoli.twg.monitor.images.thrshs16.gif",
      "\u300c\u30e2\u30cb\u30bf\u30fc\u3057\u304d\u3044\u5024\u8a2d\u5b9a\u300d\u30a2\u30a4\u30b3\u30f3" },   //%1$s Monitor threshold configuration icon 
    { "ThreshDialog.panelAccessibleDesc",
      "\u3053\u306e\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u4f7f\u7528\u3057\u3066\u3001\u30b9\u30c8\u30ea\u30f3\u30b0\u3057\u304d\u3044\u5024\u306e\u60c5\u5831\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002" },   //%1$s Use this dialog to indicate the string threshold information. 
    { "MonitorPref.FolderEmptyCheckBox.AccessibleDesc",
      "\u7a7a\u306e\u5c5e\u6027\u30d5\u30a9\u30eb\u30c0\u30fc\u306b\u3064\u3044\u3066\u8b66\u544a\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u8868\u793a\u3059\u308b\u306b\u306f\u3001\u3053\u306e\u30dc\u30c3\u30af\u30b9\u306b\u30c1\u30a7\u30c3\u30af\u30fb\u30de\u30fc\u30af\u3092\u4ed8\u3051\u307e\u3059\u3002" },   //%1$s Check mark this box to display warning dialog regarding empty attribute folders. 
    { "ThreshDialog.enabledCheckBox",
      "\u30a4\u30d9\u30f3\u30c8\u751f\u6210\u53ef\u80fd" },   //%1$s Ability to generate an event 
    { "StoppedMsgReason.getUpdatesResponse",
      "\u66f4\u65b0\u53d6\u5f97\u8981\u6c42\u3067\u30c7\u30fc\u30bf\u304c\u8fd4\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u623b\u308a\u30b3\u30fc\u30c9: {0}" },   //%1$s A get updates request returned no data. Return Code: {0} 
    { "RecordDialog.hourText",
      "\u6642\u9593" },   //%1$s Hours 
    { "RecordDialog.RefreshTable",
      "\u6700\u65b0\u8868\u793a" },   //%1$s Refresh 
    { "ThresholdPlanDialog.DeleteThresholdPrompt",
      "\u9078\u629e\u3057\u305f\u3057\u304d\u3044\u5024\u3092\u524a\u9664\u3057\u307e\u3059\u304b?" },   //%1$s Delete the selected thresholds? 
    { "ThreshDialog.nameFieldAccessibleDesc",
      "\u3053\u306e\u3057\u304d\u3044\u5024\u3092\u8b58\u5225\u3059\u308b\u540d\u524d\u3092\u5165\u529b\u3057\u307e\u3059\u3002" },   //%1$s Enter the name to identify this threshold. 
    { "rcText.200",
      "\u30e2\u30cb\u30bf\u30fc\u30fb\u30b5\u30d6\u30b7\u30b9\u30c6\u30e0\u306e\u30ed\u30fc\u30c9\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30b5\u30d6\u30b7\u30b9\u30c6\u30e0\u30fb\u30af\u30e9\u30b9\u540d =" },   //%1$s Load of monitor subsystem failed.  Subsystem class name = 
    { "ThresholdImportTask.fileNameLabelAccessibleDesc",
      "\u3053\u306e\u30d7\u30e9\u30f3\u3092\u4fdd\u7ba1\u3059\u308b\u30d5\u30a1\u30a4\u30eb\u306e\u7d76\u5bfe\u30d1\u30b9\u540d\u3002" },   //%1$s Fully qualified name of file which maintains this plan. 
    { "popup.editSubtask",
      "\u7de8\u96c6..." },   //%1$s Edit... 
    { "userPrefsDialog.levelText",
      "\u8868\u793a\u3059\u308b\u5c5e\u6027\u30d1\u30b9\u306e\u30ec\u30d9\u30eb (\u6700\u3082\u4f4e\u3044\u30ec\u30d9\u30eb\u304b\u3089\u6570\u3048\u308b):" },   //%1$s Levels of the attribute path to display (start counting from the lowest level): 
    { "mainConsole.thresholdBadType",
      "\u9078\u629e\u3055\u308c\u305f\u5c5e\u6027\u306e\u8a2d\u5b9a\u3057\u304d\u3044\u5024\u304c\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093" },   //%1$s The chosen attribute's threshold configuration is not supported 
    { "mainConsole.fSave",
      "\u4fdd\u5b58" },   //%1$s Save 
    { "ThreshDialog.noNameError",
      "\u3057\u304d\u3044\u5024\u306b\u540d\u524d\u304c\u5165\u529b\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002  \u3059\u3079\u3066\u306e\u3057\u304d\u3044\u5024\u306b\u306f\u540d\u524d\u304c\u5fc5\u8981\u3067\u3059\u3002" },   //%1$s The threshold has not been named.  All thresholds must have name. 
    { "image.desc.com.tivoli.twg.monitor.images.thermom.gif",
      "\u300c\u3057\u304d\u3044\u5024\u91cd\u5927\u5ea6\u306e\u6e29\u5ea6\u8a08\u300d\u30a2\u30a4\u30b3\u30f3" },   //%1$s Threshold severity thermometer icon 
    { "mainConsole.DeleteThresholdPrompt",
      "\u9078\u629e\u3057\u305f\u3057\u304d\u3044\u5024\u3092\u524a\u9664\u3057\u307e\u3059\u304b?" },   //%1$s Delete the selected thresholds? 
    { "ThreshDialog.listTableHeaderString",
      "\u30b9\u30c8\u30ea\u30f3\u30b0" },   //%1$s String 
    { "popup.GroupThresholdDialog",
      "\u30b0\u30eb\u30fc\u30d7\u3057\u304d\u3044\u5024..." },   //%1$s Group Threshold... 
    { "AllThresholdDialog.EditMenuItemAccessibleDesc",
      "\u300c\u7de8\u96c6\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u9078\u629e\u3057\u305f\u8a18\u9332\u306e\u300c\u30b7\u30b9\u30c6\u30e0\u3057\u304d\u3044\u5024\u300d\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u8868\u793a\u3057\u307e\u3059\u3002" },   //%1$s 'Edit' activates the 'System Threshold' dialog for the chosen recording. 
    { "AllThresholdDialog.viewMenu",
      "\u8868\u793a" },   //%1$s View 
    { "messagebox.serverStoppedMsg",
      "\u30b5\u30fc\u30d0\u30fc\u304c\u5fdc\u7b54\u3092\u505c\u6b62\u3057\u307e\u3057\u305f\u3002 \u7406\u7531: {0}" },   //%1$s The server has stopped responding.  Reason: {0} 
    { "RecordDialog.NewRecordingAccessibleDesc",
      "\u300c\u65b0\u898f\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u65b0\u3057\u3044\u8a18\u9332\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002" },   //%1$s 'New' activates to create a new recording. 
    { "mainConsole.vSysFind",
      "\u9078\u629e\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u3067\u306e\u30b7\u30b9\u30c6\u30e0\u306e\u691c\u51fa..." },   //%1$s Find System in Chosen Resources... 
    { "ThreshDialog.clientGrpQueueLevelWarningTitle",
      "\u5f85\u3061\u884c\u5217\u30b5\u30dd\u30fc\u30c8\u30fb\u30b0\u30eb\u30fc\u30d7\u8b66\u544a\u306a\u3057" },   //%1$s No Queue Support Group Warning 
    { "RecordDialog.secondText",
      "\u79d2" },   //%1$s Seconds 
    { "ThresholdPlanDialog.Disable",
      "\u7121\u52b9\u5316" },   //%1$s Disable 
    { "ThreshDialog.stringDeleteOkTitle",
      "\u6587\u5b57\u5217\u3057\u304d\u3044\u5024\u30ec\u30b3\u30fc\u30c9\u306e\u524a\u9664" },   //%1$s Delete String Threshold Record 
    { "RecordDialog.New",
      "\u65b0\u898f" },   //%1$s New 
    { "popup.deleteSubtask",
      "\u524a\u9664" },   //%1$s Delete 
    { "ThresholdImportTask.importActionResults.taskNameNotUnique",
      "\u30bf\u30b9\u30af\u540d\u304c\u65e2\u306b\u5b58\u5728\u3059\u308b\u305f\u3081\u3001\u30bf\u30b9\u30af\u306f\u4f5c\u6210\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f" },   //%1$s The task was not created since the task name already exists 
    { "image.desc.com.tivoli.twg.monitor.images.resmtr16.gif",
      "\u300c\u30ea\u30bd\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc\u300d\u30a2\u30a4\u30b3\u30f3" },   //%1$s Resource Monitor icon 
    { "ThreshDialog.unknownGetFailureError",
      "\u901a\u4fe1\u30a8\u30e9\u30fc\u304c\u3042\u308a\u307e\u3057\u305f\u3002  \u65e2\u5b58\u306e\u3057\u304d\u3044\u5024\u306e\u691c\u67fb\u7528\u30b5\u30fc\u30d0\u30fc\u304b\u3089\u5fdc\u7b54\u304c\u3042\u308a\u307e\u305b\u3093\u3002" },   //%1$s A communication error has occurred.  Possibly the threshold preview server did not respond. 
    { "threshold.event.template.numeric.normal",
      "\u30e2\u30cb\u30bf\u30fc ''{0}''  \u901a\u77e5: ''{1}'' \u304c\u6b63\u5e38\u5fa9\u5e30\u3057\u307e\u3057\u305f\u3002" },   //%1$s Monitor ''{0}''  Notice: ''{1}'' has been restored to normal. 
    { "mainConsole.thresholdDeletedSystemTitle",
      "\u30e2\u30cb\u30bf\u30fc\u3057\u304d\u3044\u5024\u8b66\u544a" },   //%1$s Monitor Threshold Warning 
    { "ThreshDialog.errorStringTextAccessibleDesc",
      "\u9ad8\u3044\u91cd\u5927\u5ea6\u306e\u5834\u5408\u306f\u300c\u30a8\u30e9\u30fc\u300d\u3092\u9078\u629e\u3057\u307e\u3059\u3002" },   //%1$s 'Error' is the higher severity. 
    { "userPrefsDialog.expandWarningText",
      "\u30c1\u30a7\u30c3\u30af\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001\u7a7a\u306e\u5c5e\u6027\u30d5\u30a9\u30eb\u30c0\u30fc\u306b\u3064\u3044\u3066\u8b66\u544a\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u8868\u793a" },   //%1$s Display empty attribute folder warning dialog when checked 
    { "AllThresholdDialog.Enable",
      "\u6709\u52b9\u5316" },   //%1$s Enable 
    { "TargetedRecordingsTitle",
      "{1} \u306e\u4f7f\u7528\u53ef\u80fd\u306a\u3059\u3079\u3066\u306e\u8a18\u9332" },   //%1$s All Available Recordings of {1} 
    { "ThresholdImportTask.Close",
      "\u9589\u3058\u308b" },   //%1$s Close 
    { "ThreshDialog.dayText",
      "\u65e5" },   //%1$s Days 
    { "mainConsole.monitorCellToolTipTextWhere",
      "{1} \u306e {0}" },   //%1$s {0} of {1} 
    { "ThreshDialog.alreadyHaveOneErrorTitle",
      "\u3057\u304d\u3044\u5024\u306e\u8a2d\u5b9a\u30a8\u30e9\u30fc" },   //%1$s Threshold Set Error 
    { "ThresholdImportTask.listTableAccessibleDesc",
      "\u3053\u306e\u30c6\u30fc\u30d6\u30eb\u3092\u4f7f\u7528\u3057\u3066\u3001\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3057\u305f\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u3092\u8868\u793a\u3057\u307e\u3059\u3002" },   //%1$s Use this table to display the properties of an exported threshold plan. 
    { "messagebox.serverStoppedUpdatesMsg",
      "\u30b5\u30fc\u30d0\u30fc\u304c\u5fdc\u7b54\u3092\u505c\u6b62\u3057\u307e\u3057\u305f\u3002" },   //%1$s The server has stopped responding. 
    { "ThreshDialog.enabledCheckBoxAccessibleDesc",
      "\u3053\u306e\u30dc\u30c3\u30af\u30b9\u3092\u9078\u629e\u3057\u3066\u3001\u60c5\u5831\u306e\u4fdd\u5b58\u6642\u306b\u3057\u304d\u3044\u5024\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u307e\u3059\u3002" },   //%1$s Check this box to activate the threshold upon saving the information. 
    { "MonitorPref.FolderEmptyGroup",
      "\u7a7a\u304d\u30d5\u30a9\u30eb\u30c0\u30fc\u8b66\u544a" },   //%1$s Empty Folder Warning 
    { "ThreshDialog.HarmlessAccessibleDesc",
      "\u300c\u7121\u5bb3\u300d\u306f\u3001\u6700\u3082\u4f4e\u3044\u30ec\u30d9\u30eb\u306e\u91cd\u5927\u5ea6\u3092\u793a\u3057\u307e\u3059\u3002" },   //%1$s 'Harmless' indicates the lowest severity level. 
    { "ThreshDialog.cancelBtnText",
      "\u30ad\u30e3\u30f3\u30bb\u30eb" },   //%1$s Cancel 
    { "mainConsole.viewMenu",
      "\u8868\u793a" },   //%1$s View 
    { "RecordDialog.DescriptionRequired",
      "\u8a18\u8ff0\u3092\u5165\u529b\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },   //%1$s Must input a description. 
    { "InstrumentationFailure",
      "\u30a4\u30f3\u30b9\u30c4\u30eb\u30e1\u30f3\u30c6\u30fc\u30b7\u30e7\u30f3\u969c\u5bb3" },   //%1$s Instrumentation Failure 
    { "popup.GroupThresholdDialogAccessibleDesc",
      "\u300c\u30b0\u30eb\u30fc\u30d7\u3057\u304d\u3044\u5024...\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u9078\u629e\u3055\u308c\u305f\u30b0\u30eb\u30fc\u30d7\u306e\u3057\u304d\u3044\u5024\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002" },   //%1$s 'Group Threshold...' activates creation of the chosen group's thresholds. 
    { "ThreshDialog.unknownGetFailureErrorTitle",
      "\u901a\u4fe1\u30a8\u30e9\u30fc" },   //%1$s Communication Error 
    { "ThreshDialog.secondTextAccessibleDesc",
      "\u6642\u9593\u3092\u79d2\u3067\u6e2c\u5b9a\u3059\u308b\u5834\u5408\u306f\u3001\u300c\u79d2\u300d\u3092\u9078\u629e\u3057\u307e\u3059\u3002" },   //%1$s 'Second' chooses seconds to be the time measurement. 
    { "mainConsole.subtaskBadName",
      "\u30e2\u30cb\u30bf\u30fc\u30fb\u30b5\u30d6\u30bf\u30b9\u30af\u540d\u306b\u5165\u308c\u308b\u3053\u3068\u304c\u3067\u304d\u308b\u306e\u306f\u3001\u82f1\u6570\u5b57\u3068\u30b9\u30da\u30fc\u30b9\u3060\u3051\u3067\u3059\u3002  \u6709\u52b9\u306a\u540d\u524d\u3067\u3084\u308a\u76f4\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },   //%1$s A monitor subtask name can only contain alphanumeric characters and spaces.  Reenter a valid name. 
    { "ThresholdImportTask.badFileType",
      "\u9078\u629e\u3055\u308c\u305f\u30d5\u30a1\u30a4\u30eb\u306b\u3001\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3055\u308c\u305f\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3\u3068\u3057\u3066\u30d5\u30a1\u30a4\u30eb\u3092\u8b58\u5225\u3059\u308b\u30b7\u30b0\u30cb\u30c1\u30e3\u30fc\u30fb\u30d0\u30a4\u30c8\u304c\u7d44\u307f\u8fbc\u307e\u308c\u3066\u3044\u307e\u305b\u3093\u3002  \u30d5\u30a1\u30a4\u30eb\u3092\u30a4\u30f3\u30dd\u30fc\u30c8\u3067\u304d\u307e\u305b\u3093\u3002" },   //%1$s The selected file does not contain the signature byte to identify the file as an exported threshold plan.  The file cannot be imported. 
    { "ThreshDialog.minuteText",
      "\u5206" },   //%1$s Minutes 
    { "ThresholdPlanDialog.headerText",
      "\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3" },   //%1$s Threshold Plan 
    { "ThreshDialog.stringText",
      "\u3057\u304d\u3044\u5024\u6587\u5b57\u5217" },   //%1$s Threshold String 
    { "ThreshDialog.queueText",
      "\u6700\u5927\u5f85\u3061\u884c\u5217\u30a4\u30d9\u30f3\u30c8" },   //%1$s Maximum queued events 
    { "mainConsole.subtaskExists",
      "\u540c\u3058\u540d\u524d\u306e\u30e2\u30cb\u30bf\u30fc\u30fb\u30b5\u30d6\u30bf\u30b9\u30af\u304c\u65e2\u306b\u3042\u308a\u307e\u3059\u3002\n\n\u307e\u3060\u5b58\u5728\u3057\u306a\u3044\u540d\u524d\u3067\u30b5\u30d6\u30bf\u30b9\u30af\u3092\u4fdd\u5b58\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },   //%1$s A Monitor subtask with the same name already exists.\n\nReenter the subtask's name so that it contains characters which have not been previously entered. 
    { "RecordDialog.errorStringText",
      "\u30a8\u30e9\u30fc" },   //%1$s Error 
    { "ThresholdImportTask.importActionResults.replaced",
      "\u30bf\u30b9\u30af\u60c5\u5831\u304c\u7f6e\u63db\u3055\u308c\u307e\u3057\u305f" },   //%1$s Task information was replaced 
    { "ThresholdPlanDialog.ExportFileMenuItem",
      "\u30d5\u30a1\u30a4\u30eb\u3078\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8..." },   //%1$s Export to File... 
    { "RecordDialog.DataNotAvailable",
      "\u30c7\u30fc\u30bf\u306f\u307e\u3060\u4f7f\u7528\u53ef\u80fd\u3067\u3042\u308a\u307e\u305b\u3093\u3002" },   //%1$s The data isn't available yet. 
    { "SystemsTableRowTitle",
      "\u9078\u629e\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9" },   //%1$s Selected Systems 
    { "ThresholdPlanDialog.subtaskDeletePromptTitle",
      "\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3\u306e\u524a\u9664\u306e\u78ba\u8a8d" },   //%1$s Verify Threshold Plan Delete 
    { "ThreshDialog.durationCBAccessibleName",
      "\u6700\u5c0f\u306e\u671f\u9593\u306e\u6642\u9593\u5358\u4f4d\u3002" },   //%1$s Minimum duration units of time. 
    { "rcText.505",
      "\u30b7\u30b9\u30c6\u30e0\u51fa\u53e3\u30b5\u30fc\u30d0\u30fc\u5b9f\u884c\u30a8\u30e9\u30fc" },   //%1$s System Exit Server Execution Error 
    { "rcText.503",
      "\u30b7\u30b9\u30c6\u30e0\u51fa\u53e3\u6c38\u7d9a\u30c7\u30fc\u30bf\u30b9\u30c8\u30a2\u30fb\u30a8\u30e9\u30fc" },   //%1$s System Exit Persistent Datastore Error 
    { "ThreshDialog.okBtnText",
      "OK" },   //%1$s OK 
    { "rcText.502",
      "\u30b7\u30b9\u30c6\u30e0\u51fa\u53e3\u30b5\u30fc\u30d0\u30fc\u521d\u671f\u5316\u30a8\u30e9\u30fc" },   //%1$s System Exit Server Initialization Error 
    { "rcText.501",
      "\u30b7\u30b9\u30c6\u30e0\u51fa\u53e3\u7121\u52b9\u30ce\u30fc\u30c9\u7d44\u307f\u5408\u308f\u305b" },   //%1$s System Exit Invalid Node Combination 
    { "rcText.500",
      "\u30b7\u30b9\u30c6\u30e0\u51fa\u53e3\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30cf\u30f3\u30c9\u30eb" },   //%1$s System Exit Object Handle 
    { "StoppedMsgReason.InterruptedException",
      "\u5272\u308a\u8fbc\u307f\u4f8b\u5916" },   //%1$s Interrupted Exception 
    { "threshold.event.detail.data.title.ActualValue",
      "\u5b9f\u969b\u306e\u5024" },   //%1$s Actual Value 
    { "mainConsole.vAllThresholdsAccessibleDesc",
      "\u300c\u3059\u3079\u3066\u306e\u3057\u304d\u3044\u5024\u3092\u8868\u793a...\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u3057\u304d\u3044\u5024\u304c\u3059\u3079\u3066\u30ea\u30b9\u30c8\u3055\u308c\u3066\u3044\u308b\u300c\u4f7f\u7528\u53ef\u80fd\u306a\u3059\u3079\u3066\u306e\u3057\u304d\u3044\u5024\u300d\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u8868\u793a\u3057\u307e\u3059\u3002" },   //%1$s 'View All Thresholds...' activates the 'All Available Thresholds' dialog listing all defined thresholds. 
    { "threshold.event.suffix.string.warning",
      "\u8b66\u544a" },   //%1$s Warning 
    { "ThreshDialog.secondText",
      "\u79d2" },   //%1$s Seconds 
    { "ThresholdImportTask.fileCreationDateValueAccessibleDesc",
      "\u3053\u306e\u30d7\u30e9\u30f3\u3092\u6700\u521d\u306b\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3057\u305f\u65e5\u6642\u3092\u8868\u793a\u3057\u307e\u3059\u3002" },   //%1$s Displays the date and time when this plan was exported originally. 
    { "mainConsole.helpMenu",
      "\u30d8\u30eb\u30d7" },   //%1$s Help 
    { "RecordDialog.header",
      "\u8a18\u9332" },   //%1$s Recordings 
    { "RecordDialog.getDataPoints",
      "\u30c7\u30fc\u30bf\u30fb\u30dd\u30a4\u30f3\u30c8\u3092\u691c\u7d22\u3057\u3066\u3044\u307e\u3059..." },   //%1$s Retrieving data points... 
    { "RecordDialog.listTableHeader.Name",
      "\u8aac\u660e" },   //%1$s Description 
    { "AllThresholdDialog.listTableHeader.Enabled",
      "\u6709\u52b9" },   //%1$s Enabled 
    { "ThreshDialog.listEditButtonText",
      "\u7de8\u96c6" },   //%1$s Edit 
    { "AliasDialog.NewAliasDialogTitle",
      "\u65b0\u898f\u5225\u540d" },   //%1$s New Alias 
    { "GroupRecording.Enable",
      "0" },   //%1$s 0 
    { "mainConsole.thresholdDeletedGroup",
      "\u3057\u304d\u3044\u5024\u6f14\u7b97\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u3067\u3042\u308b\u30b0\u30eb\u30fc\u30d7\u306f\u524a\u9664\u3055\u308c\u307e\u3057\u305f\u3002" },   //%1$s The Group which was targeted for threshold operations was deleted. 
    { "threshold.event.suffix.numeric.high.warning",
      "\u8b66\u544a (\u9ad8)" },   //%1$s Warning (High) 
    { "mainConsole.DeleteRecordingPrompt",
      "\u9078\u629e\u3057\u305f\u8a18\u9332\u3092\u524a\u9664\u3057\u307e\u3059\u304b?" },   //%1$s Delete the selected recordings? 
    { "ThresholdImportTask.fileMenu",
      "\u30d5\u30a1\u30a4\u30eb" },   //%1$s File 
    { "threshold.event.template.numeric.low.error",
      "\u30e2\u30cb\u30bf\u30fc ''{0}''  \u30a8\u30e9\u30fc (\u4f4e): ''{1}'' \u304c ''{3}'' \u306e\u671f\u9593 ''{2}'' \u4ee5\u4e0b\u3067\u3059\u3002  \u5831\u544a\u3055\u308c\u305f\u5024\u306f {4} \u3067\u3059" },   //%1$s Monitor ''{0}''  Error (Low): ''{1}'' is less than or equal to ''{2}'' over the interval ''{3}''.  The reported value was {4} 
    { "MonitorPref.FolderEmptyCheckBox",
      "\u30c1\u30a7\u30c3\u30af\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001\u7a7a\u306e\u5c5e\u6027\u30d5\u30a9\u30eb\u30c0\u30fc\u306b\u3064\u3044\u3066\u8b66\u544a\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u8868\u793a\u3057\u307e\u3059\u3002" },   //%1$s Display Warning dialog regarding empty attribute folders when checked. 
    { "ThreshDialog.unknownEnableFailureErrorTitle",
      "\u3057\u304d\u3044\u5024\u6709\u52b9\u5316\u30a8\u30e9\u30fc" },   //%1$s Threshold Enable Error 
    { "ThreshDialog.resendFieldAccessibleDesc",
      "\u6700\u521d\u306e\u30a4\u30d9\u30f3\u30c8\u3092\u8d77\u52d5\u3057\u3066\u304b\u3089\u3001\u5f8c\u7d9a\u306e\u30a4\u30d9\u30f3\u30c8\u3092\u8d77\u52d5\u3059\u308b\u307e\u3067\u306b\u8981\u3059\u308b\u6642\u9593\u306e\u9577\u3055\u3092\u5165\u529b\u307e\u305f\u306f\u9078\u629e\u3057\u307e\u3059\u3002" },   //%1$s Type in or use this field to choose how long to elapse from the initiation of the first event until after initiating a subsequent event. 
    { "image.desc.com.tivoli.twg.monitor.images.recnpr32.gif",
      "\u300c\u30e2\u30cb\u30bf\u30fc\u8a18\u9332\u304c\u9032\u884c\u4e2d\u300d\u30a2\u30a4\u30b3\u30f3" },   //%1$s \Monitor Recording in Progress\ icon 
    { "RecordDialog.listTableHeader.RecordStopTime",
      "\u505c\u6b62\u6642\u523b" },   //%1$s Stop Time 
    { "mainConsole.aboutDialogTitle",
      "\u30e2\u30cb\u30bf\u30fc\u306e\u88fd\u54c1\u60c5\u5831" },   //%1$s Monitor Product Information 
    { "ThreshDialog.unknowDeleteFailureError",
      "\u901a\u4fe1\u30a8\u30e9\u30fc\u304c\u3042\u308a\u307e\u3057\u305f\u3002 \u3057\u304d\u3044\u5024\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002" },   //%1$s A communication error has occurred.  Possibly the threshold was not set. 
    { "ThreshDialog.editStringErrorMsg",
      "\u6587\u5b57\u5217\u306f\u65e2\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\u7de8\u96c6\u306f\u5b8c\u4e86\u3057\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },   //%1$s String already exists. Edit not completed. 
    { "ThreshDialog.changeBasedCheckBox",
      "\u5024\u306e\u5909\u66f4\u6642\u306b\u30a4\u30d9\u30f3\u30c8\u3092\u751f\u6210" },   //%1$s Generate an event on change of value 
    { "ThreshDialog.clientChangeLevelWarningTitle",
      "\u5909\u66f4\u30b5\u30dd\u30fc\u30c8\u8b66\u544a\u306a\u3057" },   //%1$s No Change Support Warning 
    { "AliasDialog.Path0Text",
      "\u30d1\u30b9\u30fb\u30e1\u30f3\u30d0\u30fc 1" },   //%1$s Path Member 1 
    { "ThresholdImportTask.badFileTypeTitle",
      "\u4e0d\u660e\u306a\u30d5\u30a1\u30a4\u30eb\u30fb\u30bf\u30a4\u30d7" },   //%1$s Unknown File Type 
    { "ThreshDialog.header",
      "\u3057\u304d\u3044\u5024" },   //%1$s Threshold 
    { "ThresholdImportTask.open",
      "\u958b\u304f" },   //%1$s Open 
    { "ThresholdImportTask.UnknownRC",
      "\u30a4\u30f3\u30dd\u30fc\u30c8\u64cd\u4f5c\u306b\u3064\u3044\u3066\u30b5\u30fc\u30d0\u30fc\u304b\u3089\u4e0d\u660e\u306a\u623b\u308a\u30b3\u30fc\u30c9\u304c\u8fd4\u3055\u308c\u307e\u3057\u305f\u3002" },   //%1$s Unknown return code was returned by the server concerning an import action 
    { "ThreshDialog.unknownDisableFailureError",
      "\u901a\u4fe1\u30a8\u30e9\u30fc\u304c\u3042\u308a\u307e\u3057\u305f\u3002  \u3057\u304d\u3044\u5024\u304c\u7121\u52b9\u306b\u306a\u3063\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002" },   //%1$s A communication error has occurred.  Possibly the threshold was not disabled. 
    { "RecordDialog.Contents",
      "\u30ea\u30bd\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc\u8a18\u9332" },   //%1$s Resource Monitor Recordings 
    { "image.desc.com.tivoli.twg.monitor.images.thrshe16.gif",
      "\u300c\u30e2\u30cb\u30bf\u30fc\u3057\u304d\u3044\u5024\u8d85\u904e\u300d\u30a2\u30a4\u30b3\u30f3" },   //%1$s Monitor threshold exceeded icon 
    { "ThreshDialog.clientGrpChangeLevelWarning",
      "\u3057\u304d\u3044\u5024\u3092\u57fa\u306b\u3057\u305f\u5909\u66f4\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u306a\u3044\u30b0\u30eb\u30fc\u30d7\u306b\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u304c\u3042\u308a\u307e\u3059\u3002  \u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u304c\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u3055\u308c\u308b\u307e\u3067\u3001\u3053\u308c\u3089\u306e\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u4e0a\u3067\u3057\u304d\u3044\u5024\u306f\u7121\u8996\u3055\u308c\u307e\u3059\u3002" },   //%1$s There are target systems in groups which do not support threshold based changes.  Thresholds on these clients will be ignored until the clients are upgraded. 
    { "RecordDialog.Graph",
      "\u30b0\u30e9\u30d5" },   //%1$s Graph 
    { "AllThresholdDialog.Delete",
      "\u524a\u9664" },   //%1$s Delete 
    { "ThreshDialog.stringThresholdTableAccessibleDesc",
      "\u3053\u306e\u30c6\u30fc\u30d6\u30eb\u306b\u306f\u3001\u30a4\u30d9\u30f3\u30c8\u3092\u751f\u6210\u3059\u308b\u305f\u3081\u306b\u4f7f\u7528\u3055\u308c\u308b\u30c6\u30ad\u30b9\u30c8\u30fb\u30b9\u30c8\u30ea\u30f3\u30b0\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002  \u5c5e\u6027\u3092\u7de8\u96c6\u307e\u305f\u306f\u524a\u9664\u3059\u308b\u306b\u306f\u3001\u305d\u306e\u30b9\u30c8\u30ea\u30f3\u30b0\u3092\u9078\u629e\u3057\u307e\u3059\u3002" },   //%1$s This table contains text string values that will be used to generate an event.  To edit or delete a property, choose it's string. 
    { "ThresholdPlanDialog.hContents",
      "\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3" },   //%1$s Threshold Plan 
    { "ThreshDialog.propertyFileNamePromptTitle",
      "\u3057\u304d\u3044\u5024\u3092\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u30fb\u30d5\u30a1\u30a4\u30eb\u306b\u30a8\u30af\u30b9\u30dd\u30fc\u30c8" },   //%1$s Thresholds to Properties File Export 
    { "RecordDialog.GeneralError",
      "\u4e00\u822c\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002  \u884c\u304a\u3046\u3068\u3057\u305f\u30a2\u30af\u30b7\u30e7\u30f3\u306f\u5931\u6557\u3057\u307e\u3057\u305f\u3002" },   //%1$s A General error has occurred.  The action sent failed. 
    { "ThreshDialog.ThermometerAccessibleDesc",
      "\u3053\u306e\u6e29\u5ea6\u8a08\u306f\u3001\u3057\u304d\u3044\u5024\u306e\u91cd\u5927\u5ea6\u30ec\u30d9\u30eb\u3092\u8996\u899a\u7684\u306b\u8868\u73fe\u3059\u308b\u3082\u306e\u3067\u3059\u3002" },   //%1$s This thermometer visually represents the level of severity of the threshold. 
    { "popup.recordSystemAccessibleDesc",
      "\u300c\u8a18\u9332...\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u300c\u30ea\u30bd\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc\u8a18\u9332\u300d\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u8868\u793a\u3057\u307e\u3059\u3002" },   //%1$s 'Record...' activates the 'Resource Monitor Recording' window. 
    { "mainConsole.vRefresh",
      "\u6700\u65b0\u8868\u793a" },   //%1$s Refresh 
    { "mainConsole.noChildrenStatus",
      "\u5185\u5bb9 (\u5c5e\u6027\u307e\u305f\u306f\u30d5\u30a9\u30eb\u30c0\u30fc) \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f: {0}" },   //%1$s A child (attribute or folder) of this folder could not be found. {0} 
    { "AllThresholdDialog.headerText",
      "\u4f7f\u7528\u53ef\u80fd\u306a\u3059\u3079\u3066\u306e\u3057\u304d\u3044\u5024" },   //%1$s All Available Thresholds 
    { "ThreshDialog.descriptiveTextAccessibleDesc",
      "\u3053\u306e\u3057\u304d\u3044\u5024\u306e\u8aac\u660e\u3002" },   //%1$s Description about this threshold. 
    { "StoppedMsgReason.unexpectedRC",
      "\u4e88\u671f\u3057\u306a\u3044\u623b\u308a\u30b3\u30fc\u30c9: {0}" },   //%1$s Unexpected return code: {0} 
    { "ThreshDialog.listTableHeaderLevel",
      "\u30ec\u30d9\u30eb" },   //%1$s Level 
    { "ThresholdPlanDialog.badVersionErrorTitle",
      "\u3057\u304d\u3044\u5024\u30d0\u30fc\u30b8\u30e7\u30f3\u30fb\u30a8\u30e9\u30fc" },   //%1$s Threshold Version Error 
    { "rcText.9",
      "\u6b63\u3057\u304f\u306a\u3044\u30b3\u30de\u30f3\u30c9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8" },   //%1$s Bad Command Object 
    { "rcText.8",
      "\u623b\u308a\u30b3\u30fc\u30c9\u672a\u8a2d\u5b9a" },   //%1$s Return Code Not Set 
    { "ThreshDialog.badVersionErrorTitle",
      "\u3057\u304d\u3044\u5024\u30d0\u30fc\u30b8\u30e7\u30f3\u30fb\u30a8\u30e9\u30fc" },   //%1$s Threshold Version Error 
    { "rcText.7",
      "\u4e0d\u660e\u306e\u30a8\u30e9\u30fc" },   //%1$s Unknown Error 
    { "ThreshDialog.stringPromptFieldAccessibleDesc",
      "\u30a4\u30d9\u30f3\u30c8\u3092\u751f\u6210\u3059\u308b\u30c6\u30ad\u30b9\u30c8\u30fb\u30b9\u30c8\u30ea\u30f3\u30b0\u5024\u3092\u5165\u529b\u3057\u307e\u3059\u3002" },   //%1$s Type in the text string value that will cause an event to be generated. 
    { "rcText.6",
      "\u4e0d\u660e\u306e CMD" },   //%1$s Unknown CMD 
    { "ThreshDialog.warnHighTextAccessibleDesc",
      "\u30ea\u30bd\u30fc\u30b9\u5024\u304c\u3053\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u6307\u5b9a\u3055\u308c\u305f\u5024\u306b\u7b49\u3057\u3044\u304b\u307e\u305f\u306f\u5927\u304d\u3044\u5834\u5408\u3001\u8b66\u544a\u30a4\u30d9\u30f3\u30c8\u304c\u751f\u6210\u3055\u308c\u308b\u5024\u3002" },   //%1$s The value when the resource value is equal to or greater than the value specified in this field, a 'Warning' event will be generated. 
    { "rcText.5",
      "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306b\u5bfe\u3059\u308b\u30b5\u30dd\u30fc\u30c8\u306a\u3057" },   //%1$s No Support on Client 
    { "rcText.4",
      "\u4e0d\u826f\u30cf\u30f3\u30c9\u30eb" },   //%1$s Bad Handle 
    { "rcText.3",
      "\u30cf\u30f3\u30c9\u30eb\u4f7f\u7528\u4e0d\u80fd" },   //%1$s Handle Unavailable 
    { "ThreshDialog.badOrderError",
      "\u63d0\u4f9b\u3055\u308c\u308b\u5024\u306f\u3001\u5c0f\u3055\u3044\u6b63\u306e\u5024\u306e\u4e0a\u306b\u3088\u308a\u5927\u304d\u3044\u6b63\u306e\u5024\u304c\u6765\u308b\u3088\u3046\u306b\u914d\u5217\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },   //%1$s The values provided must be ordered such that smaller positive values come before larger positive values. 
    { "rcText.2",
      "\u30cf\u30f3\u30c9\u30eb\u53d6\u5f97" },   //%1$s Get Handle 
    { "rcText.1",
      "\u4e00\u822c\u30a8\u30e9\u30fc" },   //%1$s General Error 
    { "rcText.0",
      "\u6210\u529f" },   //%1$s Success 
    { "extension.vendor",
      "IBM" },   //%1$s IBM 
    { "ThreshDialog.subtaskNamePrompt",
      "\u9078\u629e\u3055\u308c\u305f\u3057\u304d\u3044\u5024\u306b\u4f5c\u6210\u3059\u308b\u30bf\u30b9\u30af\u306e\u540d\u524d\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },   //%1$s Enter the name of the task to be created for the selected threshold. 
    { "ThreshDialog.errorHighTextAccessibleDesc",
      "\u30ea\u30bd\u30fc\u30b9\u5024\u304c\u3053\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u6307\u5b9a\u3055\u308c\u305f\u5024\u306b\u7b49\u3057\u3044\u304b\u307e\u305f\u306f\u5927\u304d\u3044\u5834\u5408\u3001\u30af\u30ea\u30c6\u30a3\u30ab\u30eb\u30fb\u30a4\u30d9\u30f3\u30c8\u304c\u751f\u6210\u3055\u308c\u308b\u5024\u3002" },   //%1$s The value when the resource value is equal to or greater than the value specified in this field, a 'Critical' event will be generated. 
    { "mainConsole.noChildren",
      "\u3053\u306e\u30d5\u30a9\u30eb\u30c0\u30fc\u306b\u306f\u5185\u5bb9 (\u5c5e\u6027\u307e\u305f\u306f\u30d5\u30a9\u30eb\u30c0\u30fc) \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u8003\u3048\u3089\u308c\u308b\u539f\u56e0\u306b\u3064\u3044\u3066\u306f\u30d8\u30eb\u30d7\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },   //%1$s A child (attribute or folder) of this folder could not be found.  See Help for possible reasons. 
    { "ThresholdImportTask.relationshipServerModified",
      "\u5909\u66f4\u3055\u308c\u305f\u30b5\u30fc\u30d0\u30fc\u30fb\u30bf\u30b9\u30af" },   //%1$s Modified Server Task 
    { "mainConsole.noChildrenTitle",
      "\u30d5\u30a9\u30eb\u30c0\u30fc\u304c\u7a7a" },   //%1$s Folder is Empty 
    { "ThresholdImportTask.badFileVersionTitle",
      "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u306a\u3044\u30d5\u30a1\u30a4\u30eb\u30fb\u30d0\u30fc\u30b8\u30e7\u30f3" },   //%1$s Unsupported File Version 
    { "exitDialogTitle",
      "\u30ea\u30bd\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc\u3092\u9589\u3058\u308b" },   //%1$s Closing Resource Monitor 
    { "RecordDialog.Data",
      "\u30c7\u30fc\u30bf" },   //%1$s Data 
    { "TWGMonitorChildTargetedTitle",
      "{1} \u3067\u30e2\u30cb\u30bf\u30fc" },   //%1$s Monitor at {1} 
    { "ThreshDialog.clientGrpChangeLevelWarningTitle",
      "\u5909\u66f4\u30b5\u30dd\u30fc\u30c8\u30fb\u30b0\u30eb\u30fc\u30d7\u8b66\u544a\u306a\u3057" },   //%1$s No Change Support Group Warning 
    { "image.desc.com.tivoli.twg.monitor.images.tptask32.gif",
      "\u300c\u30e2\u30cb\u30bf\u30fc\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3\u300d\u30a2\u30a4\u30b3\u30f3" },   //%1$s Monitor threshold plan icon 
    { "RecordDialog.failure_msg",
      "\u5931\u6557\u3057\u307e\u3057\u305f" },   //%1$s Failed 
    { "StoppedMsgReason.ServiceNodeException",
      "\u30b5\u30fc\u30d3\u30b9\u30fb\u30ce\u30fc\u30c9\u4f8b\u5916" },   //%1$s Service Node Exception 
    { "threshold.event.suffix.numeric.normal",
      "\u6a19\u6e96" },   //%1$s Normal 
    { "ThreshDialog.listDeleteButtonTextAccessibleDesc",
      "\u300c\u524a\u9664\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u9078\u629e\u3055\u308c\u305f\u9805\u76ee\u3092\u524a\u9664\u3057\u307e\u3059\u3002" },   //%1$s 'Delete' activates to delete the selected item. 
    { "ThreshDialog.badVersionError",
      "\u30b3\u30f3\u30bd\u30fc\u30eb\u306e\u3053\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u304b\u3089\u306e\u66f4\u65b0\u304c\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u306a\u3044\u30b5\u30fc\u30d0\u30fc\u306b\u5bfe\u3057\u3066\u3001\u3057\u304d\u3044\u5024\u6f14\u7b97\u304c\u8a66\u307f\u3089\u308c\u307e\u3057\u305f\u3002" },   //%1$s A threshold operation was attempted against a server which does not support updates from the version of the console. 
    { "StoppedMsgReason.ServiceNodeClosedException",
      "\u30b5\u30fc\u30d3\u30b9\u30fb\u30ce\u30fc\u30c9\u30fb\u30af\u30ed\u30fc\u30ba\u4f8b\u5916" },   //%1$s Service Node Closed Exception 
    { "RecordDialog.AlreadyStarted",
      "\u8a18\u9332\u306f\u4e00\u5ea6\u306b 1 \u3064\u3057\u304b\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3067\u304d\u307e\u305b\u3093\u3002" },   //%1$s A recording can only be activated once at a time. 
    { "ThreshDialog.addStringErrorMsg",
      "\u6587\u5b57\u5217\u306f\u65e2\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\u8ffd\u52a0\u306f\u5b8c\u4e86\u3057\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },   //%1$s String has already been added. Adding was not completed. 
    { "ThreshDialog.warnLowTextAccessibleDesc",
      "\u30ea\u30bd\u30fc\u30b9\u5024\u304c\u3053\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u6307\u5b9a\u3055\u308c\u305f\u5024\u306b\u7b49\u3057\u3044\u304b\u307e\u305f\u306f\u5c0f\u3055\u3044\u5834\u5408\u3001\u8b66\u544a\u30a4\u30d9\u30f3\u30c8\u304c\u751f\u6210\u3055\u308c\u308b\u5024\u3002" },   //%1$s The value when the resource value is equal to or less than the value specified in this field, a 'Warning' event will be generated. 
    { "ThresholdPlanDialog.fileMenu",
      "\u30d5\u30a1\u30a4\u30eb" },   //%1$s File 
    { "threshold.event.suffix.string.error",
      "\u30a8\u30e9\u30fc" },   //%1$s Error 
    { "ThresholdImportTask.badFile",
      "\u9078\u629e\u3055\u308c\u305f\u30d5\u30a1\u30a4\u30eb\u306e\u8aad\u307f\u53d6\u308a\u3067\u3001\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u307e\u305f\u306f\u30d5\u30a1\u30a4\u30eb\u30fb\u30c7\u30fc\u30bf\u30fb\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30a8\u30e9\u30fc\u304c\u691c\u51fa\u3055\u308c\u307e\u3057\u305f\u3002  \u30d5\u30a1\u30a4\u30eb\u3092\u30a4\u30f3\u30dd\u30fc\u30c8\u3067\u304d\u307e\u305b\u3093\u3002" },   //%1$s A file system or file data format error was detected when reading the selected file.  The file cannot be imported. 
    { "ThreshDialog.durationText",
      "\u6700\u5c0f\u671f\u9593" },   //%1$s Minimum Duration 
    { "RecordDialog.NewRecordDialogText",
      "\u65b0\u898f\u30ec\u30b3\u30fc\u30c9\u306e\u4f5c\u6210" },   //%1$s Create New Record 
    { "MonitorPref.FolderEmptyGroup.AccessibleDesc",
      "\u3053\u306e\u30d1\u30cd\u30eb\u3067\u306f\u3001\u7a7a\u306e\u5c5e\u6027\u30d5\u30a9\u30eb\u30c0\u30fc\u306e\u8b66\u544a\u30d7\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u3092\u8a2d\u5b9a\u3067\u304d\u307e\u3059\u3002" },   //%1$s Use this panel to exercise preferences regarding empty attribute folders. 
    { "MonitorPref.AttributeLevelCheckBox",
      "\u8868\u793a\u3059\u308b\u5c5e\u6027\u30d1\u30b9\u306e\u30ec\u30d9\u30eb (\u6700\u3082\u4f4e\u3044\u30ec\u30d9\u30eb\u304b\u3089\u6570\u3048\u308b):" },   //%1$s Levels of the attribute path to display (start counting from the lowest level): 
    { "MonitorPref.AttributeLevelGroup",
      "\u5c5e\u6027\u30ec\u30d9\u30eb\u8868\u793a" },   //%1$s Attribute Level Display 
    { "statusGroup.label",
      "\u30a2\u30af\u30c6\u30a3\u30d6\u3057\u304d\u3044\u5024" },   //%1$s Active Thresholds 
    { "ThreshDialog.stringDefaultTypeCBAccessibleDesc",
      "\u4e0a\u306b\u30ea\u30b9\u30c8\u3055\u308c\u3066\u3044\u308b\u30b9\u30c8\u30ea\u30f3\u30b0\u4ee5\u5916\u306e\u751f\u6210\u3055\u308c\u305f\u30b9\u30c8\u30ea\u30f3\u30b0\u306b\u9069\u7528\u3055\u308c\u308b\u91cd\u5927\u5ea6\u30ec\u30d9\u30eb\u3092\u9078\u629e\u3057\u307e\u3059\u3002" },   //%1$s Choose the severity level to be applied to the generated string other than the ones listed above. 
    { "rcText.48",
      "\u4e00\u6642\u30cf\u30f3\u30c9\u30eb\u304c\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002" },   //%1$s Temporary handle is not available. 
    { "rcText.47",
      "\u5f8c\u3067\u5b9f\u884c\u3059\u308b\u305f\u3081\u306b\u30a2\u30af\u30b7\u30e7\u30f3\u304c\u636e\u3048\u7f6e\u304b\u308c\u307e\u3057\u305f\u3002" },   //%1$s The action has been saved to execute later. 
    { "rcText.46",
      "\u30d5\u30a1\u30a4\u30eb\u306e\u66f8\u304d\u8fbc\u307f\u4e2d\u306b\u4e88\u671f\u3057\u306a\u3044\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },   //%1$s An unexpected error occurred while writing to a file. 
    { "RecordDialog.RequestFailed",
      "\u8981\u6c42\u306f\u5931\u6557\u3057\u307e\u3057\u305f" },   //%1$s Request Failed 
    { "rcText.44",
      "\u30bf\u30b9\u30af\u540d\u304c\u56fa\u6709\u3067\u306f\u3042\u308a\u307e\u305b\u3093" },   //%1$s Task Name Already Exists 
    { "rcText.43",
      "\u30bf\u30b9\u30af\u540d\u304c\u7121\u52b9\u3067\u3059" },   //%1$s Task Name Is Invalid 
    { "rcText.42",
      "\u30d5\u30a1\u30a4\u30eb\u30fb\u30bf\u30a4\u30d7\u306b\u8aa4\u308a\u304c\u3042\u308a\u307e\u3059" },   //%1$s The file type is incorrect 
    { "rcText.41",
      "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u306a\u3044\u30d5\u30a1\u30a4\u30eb\u30fb\u30d0\u30fc\u30b8\u30e7\u30f3\u3067\u3059" },   //%1$s The file version is not supported 
    { "rcText.40",
      "\u30d5\u30a1\u30a4\u30eb\u306e\u8aad\u307f\u53d6\u308a\u4e2d\u306b\u4e88\u671f\u3057\u306a\u3044\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },   //%1$s An unexpected error occurred while reading a file 
    { "RecordDialog.listTableHeader.RecordStartTime",
      "\u958b\u59cb\u6642\u523b" },   //%1$s Start Time 
    { "ThreshDialog.resendCBAccessibleName",
      "\u518d\u9001\u9045\u5ef6\u306e\u6642\u9593\u5358\u4f4d\u3002" },   //%1$s Resend Delay Units of Time. 
    { "ThreshDialog.SevereAccessibleDesc",
      "\u300c\u30af\u30ea\u30c6\u30a3\u30ab\u30eb\u300d\u306f\u3001\u6700\u3082\u9ad8\u3044\u30ec\u30d9\u30eb\u306e\u91cd\u5927\u5ea6\u3092\u793a\u3057\u307e\u3059\u3002" },   //%1$s 'Severe' indicates the highest level of severity. 
    { "threshold.event.template.numeric.high.warning",
      "\u30e2\u30cb\u30bf\u30fc ''{0}''  \u8b66\u544a (\u9ad8): ''{1}'' \u304c ''{3}'' \u306e\u671f\u9593 ''{2}'' \u4ee5\u4e0a\u3067\u3059\u3002  \u5831\u544a\u3055\u308c\u305f\u5024\u306f {4} \u3067\u3059" },   //%1$s Monitor ''{0}''  Warning (High): ''{1}'' is greater than or equal to ''{2}'' over the interval ''{3}''.  The reported value was {4} 
    { "ThreshDialog.listDeleteButtonText",
      "\u524a\u9664" },   //%1$s Delete 
    { "image.desc.com.tivoli.twg.monitor.images.extl2tptR.gif",
      "\u300c\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3057\u304d\u3044\u5024\u306e\u30e2\u30cb\u30bf\u30fc\u300d\u30a2\u30a4\u30b3\u30f3" },   //%1$s Export threshold plan from Monitor icon 
    { "NoLicense",
      "\u30e9\u30a4\u30bb\u30f3\u30b9\u975e\u4ea4\u4ed8" },   //%1$s Not Licensed 
    { "popup.GroupAliasDialog",
      "\u30b0\u30eb\u30fc\u30d7\u5225\u540d..." },   //%1$s Group Alias... 
    { "ThresholdImportTask.listTableHeader.importLastUpdated",
      "\u6700\u7d42\u66f4\u65b0" },   //%1$s Last updated 
    { "ThreshDialog.deleteBtnText",
      "\u524a\u9664" },   //%1$s Delete 
    { "ThreshDialog.warnStringTextAccessibleDesc",
      "\u4e2d\u7a0b\u5ea6\u306e\u91cd\u5927\u5ea6\u306e\u5834\u5408\u306f\u300c\u8b66\u544a\u300d\u3092\u9078\u629e\u3057\u307e\u3059\u3002" },   //%1$s 'Warning' is an intermediate level of severity. 
    { "rcText.39",
      "\u30e9\u30a4\u30bb\u30f3\u30b9\u30fb\u30ad\u30fc\u306b\u3088\u308a\u30b0\u30eb\u30fc\u30d7\u64cd\u4f5c\u304c\u7121\u52b9" },   //%1$s Group operation is not allowed because of license key 
    { "rcText.38",
      "\u3057\u304d\u3044\u5024\u306f\u65e2\u306b\u5b9a\u7fa9\u6e08\u307f" },   //%1$s Threshold Is Already Defined 
    { "rcText.37",
      "\u3057\u304d\u3044\u5024\u540d\u306e\u6b20\u843d" },   //%1$s Threshold Name Missing 
    { "ThreshDialog.resendText",
      "\u518d\u9001\u9045\u5ef6" },   //%1$s Resend Delay 
    { "TWGAvlblMonitorsTreeAccessibleDesc",
      "\u4f7f\u7528\u53ef\u80fd\u306a\u30e2\u30cb\u30bf\u30fc\u306e\u30bf\u30a4\u30d7\u3092\u30c4\u30ea\u30fc\u69cb\u9020\u3067\u8868\u793a\u3057\u307e\u3059\u3002" },   //%1$s Displays the tree of available monitor types. 
    { "rcText.36",
      "\u6570\u5b57\u6587\u5b57\u5217\u3057\u304d\u3044\u5024\u30c7\u30fc\u30bf\u69cb\u9020\u306e\u6b20\u843d" },   //%1$s Missing Numeric String Threshold Data Structure 
    { "rcText.35",
      "\u30dd\u30ea\u30b7\u30fc\u30fb\u30b9\u30da\u30fc\u30b9\u4e0d\u8db3" },   //%1$s Policy Space Capacity Exceeded 
    { "mainConsole.vTreeFindMenuItemAccessibleDesc",
      "\u300c\u4f7f\u7528\u53ef\u80fd\u30ea\u30bd\u30fc\u30b9\u3067\u306e\u691c\u51fa...\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u300c\u4f7f\u7528\u53ef\u80fd\u306a\u30ea\u30bd\u30fc\u30b9\u300d\u30da\u30a4\u30f3\u3067\u898b\u3064\u3051\u305f\u3044\u5c5e\u6027\u306e\u540d\u524d\u3092\u6307\u5b9a\u3059\u308b\u305f\u3081\u306e\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u8868\u793a\u3057\u307e\u3059\u3002" },   //%1$s 'Find in Available Resources...' activates a dialog to specify the name of an attribute to find in the 'Available Resources' pane. 
    { "StoppedMsgReason.updateTimeout",
      "\u66f4\u65b0\u8981\u6c42\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8" },   //%1$s Updates Request Timeout 
    { "rcText.34",
      "\u30cc\u30eb\u3057\u304d\u3044\u5024" },   //%1$s Null Threshold 
    { "rcText.33",
      "\u30bb\u30c3\u30b7\u30e7\u30f3\u306a\u3057" },   //%1$s No Session 
    { "rcText.32",
      "\u30e9\u30a4\u30bb\u30f3\u30b9\u969c\u5bb3" },   //%1$s License Problem 
    { "rcText.31",
      "\u7121\u52b9\u306a\u30bf\u30a4\u30d7" },   //%1$s Invalid Type 
    { "ThreshDialog.stringDefaultTypeTextAccessibleDesc",
      "\u4e0a\u306b\u30ea\u30b9\u30c8\u3055\u308c\u3066\u3044\u308b\u30b9\u30c8\u30ea\u30f3\u30b0\u4ee5\u5916\u306e\u751f\u6210\u3055\u308c\u305f\u30b9\u30c8\u30ea\u30f3\u30b0\u306b\u9069\u7528\u3055\u308c\u308b\u91cd\u5927\u5ea6\u30ec\u30d9\u30eb\u3002" },   //%1$s The severity level applied to the generated string other than the ones listed above. 
    { "ThreshDialog.aboveOrEqualTextAccessibleDesc",
      "\u3053\u306e\u30d1\u30cd\u30eb\u3092\u4f7f\u7528\u3057\u3066\u3001\u30a8\u30e9\u30fc\u307e\u305f\u306f\u8b66\u544a\u60c5\u5831\u306e\u4e0a\u9650\u3092\u69cb\u6210\u3057\u307e\u3059\u3002" },   //%1$s Use this panel to configure the upper limit for the error or warning information. 
    { "rcText.30",
      "\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u30fc\u969c\u5bb3" },   //%1$s Security Failure 
    { "DataSourceTimeout",
      "\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8" },   //%1$s Timed Out 
    { "mainConsole.recordBadTypeTitle",
      "\u30e2\u30cb\u30bf\u30fc\u8a18\u9332\u65b9\u5f0f\u306e\u8b66\u544a" },   //%1$s Monitor Record Warning 
    { "mainConsole.hTask",
      "\u30ea\u30bd\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc" },   //%1$s Resource Monitor 
    { "ThresholdImportTask.fileCreationDateAccessibleDesc",
      "\u3053\u306e\u30d7\u30e9\u30f3\u3092\u6700\u521d\u306b\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3057\u305f\u65e5\u6642\u3002" },   //%1$s Date and time this plan was exported originally. 
    { "ThresholdImportTask.badFileVersion",
      "\u9078\u629e\u3055\u308c\u305f\u30d5\u30a1\u30a4\u30eb\u306f\u3053\u306e\u30b5\u30fc\u30d0\u30fc\u3088\u308a\u3082\u5f8c\u306e\u30ec\u30d9\u30eb\u306e\u30b5\u30fc\u30d0\u30fc\u3067\u4f5c\u6210\u3055\u308c\u3066\u3044\u307e\u3059\u3002  \u3053\u306e\u30d5\u30a1\u30a4\u30eb\u306f\u3053\u306e\u30b5\u30fc\u30d0\u30fc\u306b\u30a4\u30f3\u30dd\u30fc\u30c8\u3067\u304d\u307e\u305b\u3093\u3002" },   //%1$s The selected file was created on a server that is at a later level than this server.  This file cannot be imported to this server. 
    { "ThreshDialog.descriptiveFieldAccessibleDesc",
      "\u3053\u306e\u3057\u304d\u3044\u5024\u306e\u8aac\u660e\u3092\u5165\u529b\u3057\u307e\u3059\u3002" },   //%1$s Type in the description for this threshold. 
    { "rcText.29",
      "\u65e2\u306b\u505c\u6b62\u6e08\u307f" },   //%1$s Already Stopped 
    { "rcText.28",
      "\u65e2\u306b\u958b\u59cb\u6e08\u307f" },   //%1$s Already Started 
    { "TWGMonitorResultsPanelTitle",
      "\u9078\u629e\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9" },   //%1$s Chosen Resources 
    { "AllThresholdDialog.listTableAccessibleDesc",
      "\u3053\u306e\u30c6\u30fc\u30d6\u30eb\u3092\u4f7f\u7528\u3057\u3066\u3001\u65e2\u77e5\u306e\u30b7\u30b9\u30c6\u30e0\u307e\u305f\u306f\u30b0\u30eb\u30fc\u30d7\u306b\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u3059\u3079\u3066\u306e\u3057\u304d\u3044\u5024\u306e\u30ea\u30b9\u30c8\u306e\u8868\u793a\u3001\u30e2\u30cb\u30bf\u30fc\u306e\u6709\u52b9\u5316\u307e\u305f\u306f\u7121\u52b9\u5316\u3001\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3\u30fb\u30bf\u30b9\u30af\u3078\u306e\u4e00\u9023\u306e\u3057\u304d\u3044\u5024\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3001\u307e\u305f\u306f\u3057\u304d\u3044\u5024\u306e\u524a\u9664\u3092\u884c\u3044\u307e\u3059\u3002" },   //%1$s Use this table to display a list of all thresholds defined to a known system or group, to enable or disable a monitor, export one or more thresholds to a threshold plan or task, or delete a threshold. 
    { "popup.removeRowAccessibleDesc",
      "\u300c\u884c\u306e\u524a\u9664\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u9078\u629e\u3055\u308c\u3066\u3044\u308b\u884c\u3092\u30c6\u30fc\u30d6\u30eb\u304b\u3089\u524a\u9664\u3057\u307e\u3059\u3002" },   //%1$s When activated, the 'Remove Row' pop-up menu removes the selected row from the table. 
    { "rcText.27",
      "\u4e0d\u826f\u30c4\u30ea\u30fc\u5225\u540d" },   //%1$s Bad Tree Alias 
    { "rcText.26",
      "\u9593\u9055\u3063\u305f\u5225\u540d\u30bf\u30a4\u30d7" },   //%1$s Incorrect Alias Type 
    { "messagebox.sessionTerminatedTitle",
      "\u30ea\u30bd\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc\u30fb\u30bb\u30c3\u30b7\u30e7\u30f3\u30fb\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8" },   //%1$s Resource Monitor Session Timed Out 
    { "rcText.25",
      "\u4e0d\u826f\u30b7\u30b9\u30c6\u30e0\u30fb\u30ea\u30b9\u30c8" },   //%1$s Bad System List 
    { "statusLine.getNodes",
      "{0} \u306e\u30c4\u30ea\u30fc\u60c5\u5831\u306e\u691c\u7d22\u4e2d" },   //%1$s Retrieving tree information for {0} 
    { "rcText.24",
      "\u4e0d\u660e\u306e\u5225\u540d" },   //%1$s Unknown Alias 
    { "rcText.23",
      "\u4e0d\u826f\u5225\u540d MULTI" },   //%1$s Bad Alias MULTI 
    { "rcText.22",
      "\u4e0d\u826f\u5225\u540d\u30eb\u30fc\u30c8" },   //%1$s Bad Alias ROOT 
    { "threshold.event.detail.data.title.ThresholdName",
      "\u3057\u304d\u3044\u5024\u540d" },   //%1$s Threshold Name 
    { "rcText.21",
      "\u7121\u52b9\u306a\u30d0\u30fc\u30b8\u30e7\u30f3" },   //%1$s Invalid Version 
    { "rcText.20",
      "\u7121\u52b9\u306a MOID" },   //%1$s Invalid MOID 
    { "AllThresholdDialog.headerAccessibleDesc",
      "\u65e2\u77e5\u306e\u30b7\u30b9\u30c6\u30e0\u307e\u305f\u306f\u30b0\u30eb\u30fc\u30d7\u306b\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u3059\u3079\u3066\u306e\u3057\u304d\u3044\u5024\u306e\u30ea\u30b9\u30c8\u3002" },   //%1$s A list of all thresholds defined to a known system or group. 
    { "AliasDialog.BadAttributeTypeTitle",
      "\u30e2\u30cb\u30bf\u30fc\u5225\u540d\u4f5c\u6210\u8b66\u544a" },   //%1$s Monitor Alias Creation Warning 
    { "ThreshDialog.notFoundError",
      "\u30b5\u30fc\u30d0\u30fc\u306e\u3057\u304d\u3044\u5024\u304c\u524a\u9664\u3055\u308c\u307e\u3057\u305f\u3002  \u66f4\u65b0\u306f\u884c\u308f\u308c\u307e\u305b\u3093\u3002" },   //%1$s The server's threshold was deleted.  The updates will not be applied. 
    { "ThreshDialog.enumThresholdTableAccessibleDesc",
      "\u3053\u306e\u30c6\u30fc\u30d6\u30eb\u306b\u306f\u3001\u30a4\u30d9\u30f3\u30c8\u3092\u751f\u6210\u3059\u308b\u305f\u3081\u306b\u4f7f\u7528\u3055\u308c\u308b\u30c6\u30ad\u30b9\u30c8\u30fb\u30b9\u30c8\u30ea\u30f3\u30b0\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002  \u5c5e\u6027\u3092\u7de8\u96c6\u3059\u308b\u306b\u306f\u3001\u305d\u306e\u30b9\u30c8\u30ea\u30f3\u30b0\u3092\u9078\u629e\u3057\u307e\u3059\u3002" },   //%1$s This table contains text string values that will be used to generate an event.  To edit a property, choose it's string. 
    { "popup.recordGroupAccessibleDesc",
      "\u300c\u30b0\u30eb\u30fc\u30d7\u30fb\u30ec\u30b3\u30fc\u30c9...\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u9078\u629e\u3055\u308c\u305f\u30b0\u30eb\u30fc\u30d7\u306e\u30c7\u30fc\u30bf\u3092\u8a18\u9332\u3057\u307e\u3059\u3002" },   //%1$s 'Group Record...' activates the recording the chosen group's data. 
    { "threshold.event.suffix.numeric.low.error",
      "\u30a8\u30e9\u30fc (\u4f4e)" },   //%1$s Error (Low) 
    { "statusLine.readyMsg",
      "\u4f5c\u52d5\u53ef\u80fd" },   //%1$s Ready 
    { "ThresholdImportTask.DetailHeaderAccessibleDesc",
      "\u30a4\u30f3\u30dd\u30fc\u30c8\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3\u306e\u8a73\u7d30\u3002" },   //%1$s Details regarding the imported threshold plan. 
    { "RecordDialog.DurationText",
      "\u671f\u9593" },   //%1$s Duration 
    { "AllThresholdDialog.disabledFlagText",
      "\u3044\u3044\u3048" },   //%1$s No 
    { "rcText.19",
      "\u7121\u52b9\u306a\u30d1\u30b9" },   //%1$s Invalid Path 
    { "rcText.18",
      "\u3057\u304d\u3044\u5024\u304c\u898b\u3064\u304b\u3089\u306a\u3044" },   //%1$s Threshold Not Found 
    { "MonitorPref.AttributeLevelCheckBox.AccessibleDesc",
      "\u3053\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u3092\u4f7f\u7528\u3057\u3066\u3001\u8868\u793a\u3059\u308b\u5c5e\u6027\u30d1\u30b9\u306e\u30ec\u30d9\u30eb\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002" },   //%1$s Use this field to indicate the level of the attribute path to be displayed. 
    { "rcText.17",
      "\u7121\u52b9\u306a\u30c7\u30fc\u30bf" },   //%1$s Invalid Data 
    { "ThreshDialog.okBtnTextAccessibleDesc",
      "\u300cOK\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u60c5\u5831\u3092\u4fdd\u5b58\u3057\u3001\u3057\u304d\u3044\u5024\u3092\u4f5c\u6210\u3057\u3001\u3053\u306e\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u9589\u3058\u307e\u3059\u3002" },   //%1$s 'OK' activates to save the information, create the threshold, and close this window. 
    { "rcText.16",
      "\u7121\u52b9\u306a\u30cf\u30f3\u30c9\u30eb" },   //%1$s Invalid Handle 
    { "rcText.15",
      "\u30bd\u30fc\u30b9\u30fb\u30aa\u30d5\u30e9\u30a4\u30f3" },   //%1$s Source Off-Line 
    { "rcText.14",
      "\u6c38\u7d9a\u30a8\u30e9\u30fc" },   //%1$s Persistence Error 
    { "rcText.13",
      "\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8" },   //%1$s Time Out 
    { "rcText.12",
      "\u30b3\u30de\u30f3\u30c9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u975e\u76f4\u5217\u5316\u3067\u30a8\u30e9\u30fc" },   //%1$s Command Object Deserialization Error 
    { "rcText.11",
      "\u4e0d\u660e\u306e\u30b3\u30de\u30f3\u30c9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8" },   //%1$s Unknown Command Object 
    { "rcText.10",
      "\u4e88\u671f\u3057\u306a\u3044\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u8a73\u7d30\u306f\u30a8\u30e9\u30fc\u30fb\u30ed\u30b0\u3092\u691c\u67fb\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },   //%1$s An unexpected error occurred. Examine the error log for details. 
    { "mainConsole.oUserPrefs",
      "\u30e6\u30fc\u30b6\u30fc\u30fb\u30d7\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9..." },   //%1$s User Preferences... 
    { "mainConsole.optionsMenu",
      "\u30aa\u30d7\u30b7\u30e7\u30f3" },   //%1$s Options 
    { "RecordDialog.Close",
      "\u9589\u3058\u308b" },   //%1$s Close 
    { "ThreshDialog.listEditButtonTextAccessibleDesc",
      "\u300c\u7de8\u96c6\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u9078\u629e\u3055\u308c\u305f\u9805\u76ee\u3092\u7de8\u96c6\u3057\u307e\u3059\u3002" },   //%1$s 'Edit' activates to edit the chosen item. 
    { "ThreshDialog.warnLowFieldAccessibleDesc",
      "\u30ea\u30bd\u30fc\u30b9\u5024\u304c\u3053\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u6307\u5b9a\u3055\u308c\u305f\u5024\u306b\u7b49\u3057\u3044\u304b\u307e\u305f\u306f\u5c0f\u3055\u3044\u5834\u5408\u3001\u8b66\u544a\u30a4\u30d9\u30f3\u30c8\u304c\u751f\u6210\u3055\u308c\u308b\u5024\u3092\u5165\u529b\u3057\u307e\u3059\u3002" },   //%1$s Enter the value that when the resource value is equal to or less than the value specified in this field, a 'Warning' event will be generated. 
    { "ThreshDialog.warnHighFieldAccessibleDesc",
      "\u30ea\u30bd\u30fc\u30b9\u5024\u304c\u3053\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u6307\u5b9a\u3055\u308c\u305f\u5024\u306b\u7b49\u3057\u3044\u304b\u307e\u305f\u306f\u5927\u304d\u3044\u5834\u5408\u3001\u8b66\u544a\u30a4\u30d9\u30f3\u30c8\u304c\u751f\u6210\u3055\u308c\u308b\u5024\u3092\u5165\u529b\u3057\u307e\u3059\u3002" },   //%1$s Enter the value that when the resource value is equal to or greater than the value specified in this field, a 'Warning' event will be generated. 
    { "alertStatus.label",
      "\u30a2\u30e9\u30fc\u30c8\u3057\u304d\u3044\u5024" },   //%1$s Alert Thresholds 
    { "image.desc.com.tivoli.twg.monitor.images.resmtr24.gif",
      "\u300c\u30ea\u30bd\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc\u300d\u30a2\u30a4\u30b3\u30f3" },   //%1$s Resource Monitor icon 
    { "ThreshDialog.errorLowFieldAccessibleDesc",
      "\u30ea\u30bd\u30fc\u30b9\u5024\u304c\u3053\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u6307\u5b9a\u3055\u308c\u305f\u5024\u306b\u7b49\u3057\u3044\u304b\u307e\u305f\u306f\u5c0f\u3055\u3044\u5834\u5408\u3001\u8b66\u544a\u30a4\u30d9\u30f3\u30c8\u304c\u751f\u6210\u3055\u308c\u308b\u5024\u3092\u5165\u529b\u3057\u307e\u3059\u3002" },   //%1$s Enter the value that when the resource value is equal to or less than the value specified in this field, a 'Warning' event will be generated. 
    { "AllRecordingDialog.listTableHeader.Duration",
      "\u671f\u9593" },   //%1$s Duration 
    { "ThresholdPlanDialog.planThresholdTitle",
      "\u3057\u304d\u3044\u5024\u8a08\u753b\u3057\u304d\u3044\u5024 - {0}" },   //%1$s Threshold Plan Thresholds - {0} 
    { "default.threshold.name",
      "\u30c7\u30d5\u30a9\u30eb\u30c8\u3057\u304d\u3044\u5024" },   //%1$s Default Threshold 
    { "image.desc.com.tivoli.twg.monitor.images.recnpr16.gif",
      "\u300c\u30e2\u30cb\u30bf\u30fc\u8a18\u9332\u304c\u9032\u884c\u4e2d\u300d\u30a2\u30a4\u30b3\u30f3" },   //%1$s \Monitor Recording in Progress\ icon 
    { "SystemThresholdTitle",
      "\u30b7\u30b9\u30c6\u30e0\u3057\u304d\u3044\u5024" },   //%1$s System Threshold 
    { "AllThresholdDialog.Refresh",
      "\u6700\u65b0\u8868\u793a" },   //%1$s Refresh 
    { "ThresholdImportTask.listTableHeader.importToTasksRelation",
      "\u95a2\u4fc2" },   //%1$s Relation 
    { "ThresholdImportTask.createTask",
      "\u65b0\u898f\u30bf\u30b9\u30af\u306e\u4f5c\u6210" },   //%1$s Create New Task 
    { "AllRecordingDialog.listTableAccessibleDesc",
      "\u3053\u306e\u30c6\u30fc\u30d6\u30eb\u3092\u4f7f\u7528\u3057\u3066\u3001\u65e2\u77e5\u306e\u30b7\u30b9\u30c6\u30e0\u307e\u305f\u306f\u30b0\u30eb\u30fc\u30d7\u306b\u73fe\u5728\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u3059\u3079\u3066\u306e\u8a18\u9332\u306e\u30ea\u30b9\u30c8\u3092\u8868\u793a\u3057\u307e\u3059\u3002 \u4f7f\u7528\u53ef\u80fd\u306a\u8ffd\u52a0\u306e\u6a5f\u80fd\u3092\u8868\u793a\u3059\u308b\u306b\u306f\u3001\u8a18\u9332\u3092\u53f3\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002" },   //%1$s Use this table to display a list of all recordings currently defined to a known system or group. To display additional functions available, right click on a recording. 
    { "RecordDialog.fileMenu",
      "\u30d5\u30a1\u30a4\u30eb" },   //%1$s File 
    { "mainConsole.vTreeFind",
      "\u4f7f\u7528\u53ef\u80fd\u30ea\u30bd\u30fc\u30b9\u3067\u306e\u691c\u51fa..." },   //%1$s Find in Available Resources... 
    { "ThresholdPlanDialog.ExportFile",
      "\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3\u3092\u30d5\u30a1\u30a4\u30eb\u306b\u30a8\u30af\u30b9\u30dd\u30fc\u30c8" },   //%1$s Export Threshold Plan To File 
    { "AllThresholdDialog.Close",
      "\u9589\u3058\u308b" },   //%1$s Close 
    { "ThresholdPlanDialog.Edit",
      "\u7de8\u96c6" },   //%1$s Edit 
    { "ThresholdPlanDialog.systemTypeText",
      "\u500b\u5225" },   //%1$s System 
    { "ThreshDialog.badOrderErrorTitle",
      "\u5024\u914d\u5217\u306e\u30a8\u30e9\u30fc" },   //%1$s Value Ordering Error 
    { "RecordDialog.listTableHeader.Agent",
      "\u540d\u524d" },   //%1$s Name 
    { "RecordDialog.ExportAccessibleDesc",
      "\u300c\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u6570\u591a\u304f\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u5f62\u5f0f\u306e\u3044\u305a\u308c\u304b\u3078\u306e\u8a18\u9332\u30c7\u30fc\u30bf\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3092\u5236\u5fa1\u3059\u308b\u305f\u3081\u306e\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u8868\u793a\u3057\u307e\u3059\u3002" },   //%1$s 'Export' activates the dialog to control the export of recorded data to any one of multiple export formats. 
    { "image.desc.com.tivoli.twg.monitor.images.thermomd.gif",
      "\u300c\u7121\u52b9\u306a\u3057\u304d\u3044\u5024\u91cd\u5927\u5ea6\u306e\u6e29\u5ea6\u8a08\u300d\u30a2\u30a4\u30b3\u30f3" },   //%1$s Disabled Threshold Severity Thermometer icon 
    { "messagebox.serverStopped2Msg",
      "\u30b5\u30fc\u30d0\u30fc\u304c\u5fdc\u7b54\u3092\u505c\u6b62\u3057\u307e\u3057\u305f\u3002 \u7406\u7531: {0} \u30b3\u30f3\u30bd\u30fc\u30eb\u306f\u305f\u3060\u3061\u306b\u9589\u3058\u3089\u308c\u307e\u3059\u3002" },   //%1$s The server has stopped responding.  Reason: {0} The console will close immediately. 
    { "mainConsole.hIndex",
      "\u7d22\u5f15" },   //%1$s Index 
    { "RecordDialog.StopRecording",
      "\u8a18\u9332\u306e\u505c\u6b62" },   //%1$s Stop Recording 
    { "ThreshDialog.normalTextAccessibleDesc",
      "\u5c5e\u6027\u304c\u3001\u9078\u629e\u3055\u308c\u305f\u8b66\u5831\u72b6\u614b (\u30a8\u30e9\u30fc (\u9ad8)\u3001\u8b66\u544a (\u9ad8)\u3001\u30a8\u30e9\u30fc (\u4f4e)\u3001\u307e\u305f\u306f\u8b66\u544a (\u4f4e)) \u304b\u3089\u6b63\u5e38\u72b6\u614b\u306b\u5909\u308f\u3063\u305f\u5834\u5408\u306b\u306e\u307f\u3001\u6b63\u5e38\u30a4\u30d9\u30f3\u30c8\u304c\u751f\u6210\u3055\u308c\u308b\u5024\u3002" },   //%1$s The value when the attribute changes from a selected alert condition (Error (High), Warning (High), Error (Low) or Warning (Low)) to normal, a 'Normal' event will be generated. 
    { "ThresholdImportTask.actionMenu",
      "\u30a2\u30af\u30b7\u30e7\u30f3" },   //%1$s Actions 
    { "threshold.event.suffix.numeric.low.warning",
      "\u8b66\u544a (\u4f4e)" },   //%1$s Warning (Low) 
    { "AliasDialog.Enable",
      "0" },   //%1$s 0 
    { "ThresholdPlanDialog.badVersionError",
      "\u30b3\u30f3\u30bd\u30fc\u30eb\u306e\u3053\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u304b\u3089\u306e\u66f4\u65b0\u304c\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u306a\u3044\u30b5\u30fc\u30d0\u30fc\u306b\u5bfe\u3057\u3066\u3001\u3057\u304d\u3044\u5024\u6f14\u7b97\u304c\u8a66\u307f\u3089\u308c\u307e\u3057\u305f\u3002" },   //%1$s A threshold operation was attempted against a server which does not support updates from the version of the console. 
    { "AllThresholdDialog.fileMenu",
      "\u30d5\u30a1\u30a4\u30eb" },   //%1$s File 
    { "ThresholdPlanDialog.subtaskDeletePrompt",
      "\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3\u3092\u524a\u9664\u3057\u307e\u3059\u304b?" },   //%1$s Delete the threshold plan? 
    { "mainConsole.recordingDeletedSystem",
      "\u8a18\u9332\u64cd\u4f5c\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u3067\u3042\u308b\u30b7\u30b9\u30c6\u30e0\u306f\u524a\u9664\u3055\u308c\u307e\u3057\u305f\u3002" },   //%1$s The System which was targeted for recording operations was deleted. 
    { "mainConsole.recordingDeletedSystemTitle",
      "\u30e2\u30cb\u30bf\u30fc\u8a18\u9332\u65b9\u5f0f\u306e\u8b66\u544a" },   //%1$s Monitor Record Warning 
    { "ThresholdImportTask.importActionResults.created",
      "\u30bf\u30b9\u30af\u304c\u4f5c\u6210\u3055\u308c\u307e\u3057\u305f" },   //%1$s Task created 
    { "ThreshDialog.resendTextAccessibleDesc",
      "\u6700\u521d\u306e\u30a4\u30d9\u30f3\u30c8\u3092\u8d77\u52d5\u3057\u3066\u304b\u3089\u3001\u5f8c\u7d9a\u306e\u30a4\u30d9\u30f3\u30c8\u3092\u8d77\u52d5\u3059\u308b\u307e\u3067\u306b\u8981\u3059\u308b\u6642\u9593\u306e\u9577\u3055\u3002" },   //%1$s How long the elapse from the initiation of the first event until after initiating a subsequent event. 
    { "ThreshDialog.clientQueueLevelWarning",
      "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u306f\u5f85\u3061\u884c\u5217\u306e\u3057\u304d\u3044\u5024\u30a4\u30d9\u30f3\u30c8\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u307e\u305b\u3093\u3002  \u3057\u304d\u3044\u5024\u306f\u30a4\u30d9\u30f3\u30c8\u3092\u751f\u6210\u3057\u307e\u3059\u304c\u3001\u5f85\u3061\u884c\u5217\u306e\u3057\u304d\u3044\u5024\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002" },   //%1$s Target systems do not support queued threshold events.  Thresholds will generate events but queued thresholds cannot be used. 
    { "ThreshDialog.errorStringText",
      "\u30a8\u30e9\u30fc" },   //%1$s Error 
    { "ThresholdPlanDialog.EditAccessibleDesc",
      "\u300c\u7de8\u96c6\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u3057\u304d\u3044\u5024\u3092\u5b9a\u7fa9\u3059\u308b\u30c7\u30fc\u30bf\u3092\u6301\u3064\u3001\u9078\u629e\u3057\u305f\u8a18\u9332\u306e\u300c\u30b7\u30b9\u30c6\u30e0\u3057\u304d\u3044\u5024\u300d\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u8868\u793a\u3057\u307e\u3059\u3002" },   //%1$s 'Edit' activates the 'System Threshold' dialog for the chosen recording which has data to define a threshold. 
    { "popup.addToStatusPanel",
      "\u9078\u629e\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u30fb\u30c6\u30fc\u30d6\u30eb\u306b\u8ffd\u52a0" },   //%1$s Add to Chosen Resources Table 
    { "threshold.event.detail.data.title.MonitorResource",
      "\u30e2\u30cb\u30bf\u30fc\u30fb\u30ea\u30bd\u30fc\u30b9" },   //%1$s Monitor Resource 
    { "ThreshDialog.helpBtnTextAccessibleDesc",
      "\u3053\u306e\u30a6\u30a3\u30f3\u30c9\u30a6\u306e\u30d8\u30eb\u30d7\u3092\u8868\u793a\u3059\u308b\u306b\u306f\u3001\u300c\u30d8\u30eb\u30d7\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u307e\u3059\u3002" },   //%1$s 'Help' activates to display help regarding this window. 
    { "image.desc.com.tivoli.twg.monitor.images.thermRed.gif",
      "\u300c\u8d64\u306e\u3057\u304d\u3044\u5024\u306e\u6e29\u5ea6\u8a08\u51e1\u4f8b\u300d\u30a2\u30a4\u30b3\u30f3" },   //%1$s Red Threshold Thermometer Legend icon 
    { "mainConsole.recordBadType",
      "\u9078\u629e\u3055\u308c\u305f\u5c5e\u6027\u306e\u8a18\u9332\u65b9\u5f0f\u304c\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093" },   //%1$s The chosen attribute's recording type is not supported 
    { "AllThresholdDialog.listTableHeader.Name",
      "\u540d\u524d" },   //%1$s Name 
    { "ThresholdImportTask.importActionResults.createFailed",
      "\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3\u306e\u4f5c\u6210\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3001\u7406\u7531: {0}" },   //%1$s Threshold Plan Creation Failed, Reason: {0} 
    { "ThresholdImportTask.relationshipTaskNewer",
      "\u65b0\u3057\u3044\u30bf\u30b9\u30af\u60c5\u5831\u3067\u3059: {0} {1}" },   //%1$s Newer Task Information: {0} {1} 
    { "editMenu",
      "\u7de8\u96c6" },   //%1$s Edit 
    { "mainConsole.vAllThresholds",
      "\u3059\u3079\u3066\u306e\u3057\u304d\u3044\u5024\u3092\u8868\u793a..." },   //%1$s View All Thresholds... 
    { "ThreshDialog.levelPromptTextAccessibleDesc",
      "\u30b9\u30c8\u30ea\u30f3\u30b0\u3057\u304d\u3044\u5024\u30a4\u30d9\u30f3\u30c8\u306e\u91cd\u5927\u5ea6\u30ec\u30d9\u30eb\u304c\u751f\u6210\u3055\u308c\u307e\u3059\u3002" },   //%1$s The severity level of the string threshold event that will be generated. 
    { "ThreshDialog.normalText",
      "\u6a19\u6e96" },   //%1$s Normal 
    { "ThresholdImportTask.sourceServerNameValueAccessibleDesc",
      "\u3053\u306e\u30d7\u30e9\u30f3\u3092\u6700\u521d\u306b\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3057\u305f\u30b5\u30fc\u30d0\u30fc\u306e\u30b7\u30b9\u30c6\u30e0\u540d\u3092\u8868\u793a\u3057\u307e\u3059\u3002" },   //%1$s Displays system name of server that exported this plan originally. 
    { "mainConsole.vAllRecords",
      "\u3059\u3079\u3066\u306e\u8a18\u9332\u306e\u8868\u793a..." },   //%1$s View All Recordings... 
    { "AllThresholdDialog.hContents",
      "\u4f7f\u7528\u53ef\u80fd\u306a\u3059\u3079\u3066\u306e\u3057\u304d\u3044\u5024" },   //%1$s All Available Thresholds 
    { "TWGMonitorResultsPanelTitleAccessibleDesc",
      "\u300c\u30ea\u30bd\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc\u300d\u30bf\u30b9\u30af\u304c\u9069\u7528\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0\u540d\u3002" },   //%1$s The system names to which the 'Resource Monitor' task has been applied. 
    { "ThresholdImportTask.sourceServerName",
      "\u30d5\u30a1\u30a4\u30eb\u767a\u4fe1\u5143 (\u30b5\u30fc\u30d0\u30fc\u540d):" },   //%1$s Sourced from (Server Name): 
    { "threshold.event.template.string.normal",
      "\u30e2\u30cb\u30bf\u30fc ''{0}'' \u60c5\u5831: ''{1}'' \u304c\u5024 \"{4}\" \u3067\u6b63\u5e38\u5fa9\u5e30\u3057\u307e\u3057\u305f\u3002" },   //%1$s Monitor ''{0}'' Notice: ''{1}'' is restored to normal with the value \"{4}\". 
    { "AllThresholdDialog.enabledFlagText",
      "\u306f\u3044" },   //%1$s Yes 
    { "popup.thresholdSystem",
      "\u500b\u5225\u3057\u304d\u3044\u5024..." },   //%1$s Individual Threshold... 
    { "threshold.event.suffix.numeric.high.error",
      "\u30a8\u30e9\u30fc (\u9ad8)" },   //%1$s Error (High) 
    { "threshold.event.template.string.changed",
      "\u30e2\u30cb\u30bf\u30fc ''{0}''  \u5909\u66f4\u6e08\u307f: ''{1}'' \u304c {3} \u306e\u5024\u3092\u5909\u66f4\u3057\u307e\u3057\u305f\u3002 \u5831\u544a\u3055\u308c\u305f\u65b0\u3057\u3044\u5024\u306f \"{4}\" \u3067\u3059\u3002" },   //%1$s Monitor ''{0}''  Changed: ''{1}'' changes the value of {3}.  The reported new value is \"{4}\". 
    { "MonitorPref.AttributeLevelGroup.AccessibleDesc",
      "\u3053\u306e\u30d1\u30cd\u30eb\u3067\u306f\u3001\u8868\u793a\u3059\u308b\u5c5e\u6027\u30ec\u30d9\u30eb\u306e\u6570\u3092\u6307\u5b9a\u3067\u304d\u307e\u3059\u3002" },   //%1$s Use this panel to exercise the number of attribute levels to be displayed. 
    { "ThresholdImportTask.updateTaskAccessibleDesc",
      "\u300c\u65e2\u5b58\u30bf\u30b9\u30af\u306e\u66f4\u65b0\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u300c\u30bf\u30b9\u30af\u300d\u30da\u30a4\u30f3\u3067\u65e2\u5b58\u306e\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3\u3092\u66f4\u65b0\u3057\u307e\u3059\u3002" },   //%1$s 'Update Existing Task' makes the threshold plan updated in the 'Tasks' pane. 
    { "threshold.event.suffix.nfindep.fatal",
      "\u81f4\u547d\u7684" },   //%1$s Fatal 
    { "AllThresholdDialog.listTableHeader.Path",
      "\u5c5e\u6027" },   //%1$s Attribute 
    { "AllThresholdDialog.Edit",
      "\u7de8\u96c6" },   //%1$s Edit 
    { "AllThresholdDialog.ExportPropMenuItemAccessibleDesc",
      "\u300c\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u30fb\u30d5\u30a1\u30a4\u30eb\u3078\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8...\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u4e00\u9023\u306e\u3057\u304d\u3044\u5024\u3092\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u30fb\u30d5\u30a1\u30a4\u30eb\u306b\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3059\u308b\u305f\u3081\u306e\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u958b\u304d\u307e\u3059\u3002" },   //%1$s 'Export to Properties File...' activates a dialog to control the export of selected thresholds to a properties file. 
    { "ThresholdImportTask.listTableHeader.importActionResults",
      "\u30a2\u30af\u30b7\u30e7\u30f3\u7d50\u679c" },   //%1$s Action Results 
    { "threshold.event.template.numeric.changed",
      "\u30e2\u30cb\u30bf\u30fc ''{0}''  \u5909\u66f4\u6e08\u307f: ''{1}'' \u304c {3} \u306e\u5024\u3092\u5909\u66f4\u3057\u307e\u3057\u305f\u3002  \u5831\u544a\u3055\u308c\u305f\u65b0\u3057\u3044\u5024\u306f \"{4}\" \u3067\u3059\u3002" },   //%1$s Monitor ''{0}''  Changed: ''{1}'' changes the value of {3}.  The reported new value is \"{4}\". 
    { "image.desc.com.tivoli.twg.monitor.images.tptask16.gif",
      "\u300c\u30e2\u30cb\u30bf\u30fc\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3\u300d\u30a2\u30a4\u30b3\u30f3" },   //%1$s Monitor threshold plan icon 
    { "userPrefsDialog.title",
      "\u30e6\u30fc\u30b6\u30fc\u30fb\u30d7\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9" },   //%1$s User Preferences 
    { "NoAuthority",
      "\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u30fc\u969c\u5bb3" },   //%1$s Security Failure 
    { "AliasDialog.Path1Text",
      "\u30d1\u30b9\u30fb\u30e1\u30f3\u30d0\u30fc 2" },   //%1$s Path Member 2 
    { "threshold.event.template.numeric.high.error",
      "\u30e2\u30cb\u30bf\u30fc ''{0}''  \u30a8\u30e9\u30fc (\u9ad8): ''{1}'' \u304c ''{3}'' \u306e\u671f\u9593 ''{2}'' \u4ee5\u4e0a\u3067\u3059\u3002  \u5831\u544a\u3055\u308c\u305f\u5024\u306f {4} \u3067\u3059\u3002" },   //%1$s Monitor ''{0}''  Error (High): ''{1}'' is greater than or equal to ''{2}'' over the interval ''{3}''.  The reported value was {4}. 
    { "ThreshDialog.durationCBAccessibleDesc",
      "\u30a4\u30d9\u30f3\u30c8\u306e\u8d77\u52d5\u524d\u306b\u3053\u308c\u3089\u306e\u57fa\u6e96\u304c\u6e80\u305f\u3055\u308c\u306a\u3051\u308c\u3070\u306a\u3089\u306a\u3044\u6642\u9593\u306e\u5358\u4f4d\u3092\u9078\u629e\u3057\u307e\u3059\u3002" },   //%1$s Choose the units of time that must elapse before an event will be generated. 
    { "mainConsole.fExit",
      "\u9589\u3058\u308b" },   //%1$s Close 
    { "mainConsole.thresholdBadTypeTitle",
      "\u30e2\u30cb\u30bf\u30fc\u3057\u304d\u3044\u5024\u7de8\u96c6\u306e\u8b66\u544a" },   //%1$s Edit Monitor Threshold Warning 
    { "ThreshDialog.stringDefaultTypeText",
      "\u4e0a\u306b\u30ea\u30b9\u30c8\u3055\u308c\u3066\u3044\u306a\u3044\u30b9\u30c8\u30ea\u30f3\u30b0\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30a4\u30d9\u30f3\u30c8\u30fb\u30bf\u30a4\u30d7" },   //%1$s A Default Event Type for the string not listed above 
    { "mainConsole.vAllRecordsAccessibleDesc",
      "\u300c\u3059\u3079\u3066\u306e\u8a18\u9332\u306e\u8868\u793a...\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u3057\u304d\u3044\u5024\u304c\u3059\u3079\u3066\u30ea\u30b9\u30c8\u3055\u308c\u3066\u3044\u308b\u300c\u4f7f\u7528\u53ef\u80fd\u306a\u3059\u3079\u3066\u306e\u8a18\u9332\u300d\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u8868\u793a\u3057\u307e\u3059\u3002" },   //%1$s 'View All Recordings...' activates the 'All Available Recordings' dialog listing all defined thresholds. 
    { "ThresholdImportTask.fileNameLabelValueAccessibleDesc",
      "\u3053\u306e\u30d7\u30e9\u30f3\u3092\u4fdd\u7ba1\u3059\u308b\u30d5\u30a1\u30a4\u30eb\u306e\u7d76\u5bfe\u30d1\u30b9\u540d\u3092\u8868\u793a\u3057\u307e\u3059\u3002" },   //%1$s Displays the fully qualified name of file which maintains this plan. 
    { "popup.addToStatusPanelAccessibleDesc",
      "\u300c\u9078\u629e\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u30fb\u30c6\u30fc\u30d6\u30eb\u306b\u8ffd\u52a0\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u9078\u629e\u3055\u308c\u305f\u30e2\u30cb\u30bf\u30fc\u3092\u9078\u629e\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u30fb\u30c6\u30fc\u30d6\u30eb\u306b\u8ffd\u52a0\u3057\u307e\u3059\u3002" },   //%1$s 'Add to Chosen Resources Table' activates to add the chosen monitor to the Chosen Resources Table. 
    { "ThreshDialog.stringDeleteMsg",
      "\u9078\u629e\u3055\u308c\u305f\u30ec\u30b3\u30fc\u30c9\u3092\u524a\u9664\u3057\u307e\u3059\u304b?" },   //%1$s Remove the selected record? 
    { "ThreshDialog.nameText",
      "\u540d\u524d:" },   //%1$s Name: 
    { "ThreshDialog.alreadyHaveOneError",
      "\u3057\u304d\u3044\u5024\u306f\u65e2\u306b\u5b58\u5728\u3057\u3001\u7f6e\u304d\u63db\u3048\u3089\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u3053\u306e\u30c0\u30a4\u30a2\u30ed\u30b0\u304c\u30a2\u30af\u30c6\u30a3\u30d6\u3067\u3042\u3063\u305f\u6642\u306b\u3001\u4ed6\u306e\u30b3\u30f3\u30bd\u30fc\u30eb\u304b\u3089\u3057\u304d\u3044\u5024\u304c\u4f5c\u6210\u3055\u308c\u305f\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002" },   //%1$s The threshold already existed and could not be replaced.  It is possible that a threshold may have been made from another console while this dialog was active. 
    { "ThreshDialog.hourTextAccessibleDesc",
      "\u6642\u9593\u3092\u6642\u9593\u3067\u6e2c\u5b9a\u3059\u308b\u5834\u5408\u306f\u3001\u300c\u6642\u9593\u300d\u3092\u9078\u629e\u3057\u307e\u3059\u3002" },   //%1$s 'Hour' chooses hours to be the time measurement. 
    { "AllThresholdDialog.DisableMenuItemAccessibleDesc",
      "\u300c\u7121\u52b9\u5316\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u9078\u629e\u3057\u305f\u3057\u304d\u3044\u5024\u3092\u7121\u52b9\u306b\u3057\u307e\u3059\u3002" },   //%1$s 'Disable' activates to disable the chosen threshold. 
    { "AllThresholdDialog.ExportFile",
      "\u30d5\u30a1\u30a4\u30eb\u3078\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8..." },   //%1$s Export To File... 
    { "RecordDialog.Delete",
      "\u524a\u9664" },   //%1$s Delete 
    { "threshold.event.suffix.nfindep.critical",
      "\u30af\u30ea\u30c6\u30a3\u30ab\u30eb" },   //%1$s Critical 
    { "ThresholdImportTask.importFile",
      "\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3\u3092\u30d5\u30a1\u30a4\u30eb\u304b\u3089\u30a4\u30f3\u30dd\u30fc\u30c8" },   //%1$s Import Threshold Plan From File 
    { "ThresholdPlanDialog.listTableHeader.Description",
      "\u8aac\u660e" },   //%1$s Description 
    { "threshold.event.suffix.nfindep.warning",
      "\u8b66\u544a" },   //%1$s Warning 
    { "threshold.event.detail.data.title.Duration",
      "\u671f\u9593" },   //%1$s Duration 
    { "DataSourcePermanentError",
      "\u4f7f\u7528\u53ef\u80fd\u30c7\u30fc\u30bf\u306a\u3057" },   //%1$s No Data Available 
    { "ThreshDialog.ExportFileCreationError",
      "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },   //%1$s Export file could not be created. 
    { "AllThresholdDialog.TaskTypeText",
      "\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3" },   //%1$s Threshold Plan 
    { "ThresholdPlanDialog.AppliedToTreeListTitle",
      "\u9069\u7528\u5bfe\u8c61:" },   //%1$s Applied To: 
    { "popup.thresholdSystemAccessibleDesc",
      "\u300c\u500b\u5225\u3057\u304d\u3044\u5024...\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u9078\u629e\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0\u306e\u500b\u5225\u3057\u304d\u3044\u5024\u3092\u5b9a\u7fa9\u3059\u308b\u305f\u3081\u306e\u300c\u30b7\u30b9\u30c6\u30e0\u3057\u304d\u3044\u5024\u300d\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u8868\u793a\u3057\u307e\u3059\u3002" },   //%1$s 'Individual Threshold...' activates the 'System Threshold' dialog for defining individual thresholds for the chosen system. 
    { "ThreshDialog.editStringErrorTitle",
      "\u6587\u5b57\u5217\u7de8\u96c6\u30a8\u30e9\u30fc" },   //%1$s String Edit Error 
    { "RecordDialog.Export",
      "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8" },   //%1$s Export 
    { "mainConsole.thresholdDeletedGroupTitle",
      "\u30e2\u30cb\u30bf\u30fc\u3057\u304d\u3044\u5024\u8b66\u544a" },   //%1$s Monitor Threshold Warning 
    { "ThreshDialog.belowOrEqualText",
      "\u4ee5\u4e0b" },   //%1$s Below 
    { "ThreshDialog.errorHighText",
      "\u30a8\u30e9\u30fc (\u9ad8)" },   //%1$s Error (High) 
    { "ThreshDialog.unknowSetFailureError",
      "\u901a\u4fe1\u30a8\u30e9\u30fc\u304c\u3042\u308a\u307e\u3057\u305f\u3002 \u3057\u304d\u3044\u5024\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u306a\u3044\u304b\u3001\u3042\u308b\u3044\u306f\u66f4\u65b0\u3055\u308c\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002" },   //%1$s The threshold might not have been set, or updated, but a communication error has occurred. 
    { "ThresholdImportTask.Refresh",
      "\u6700\u65b0\u8868\u793a" },   //%1$s Refresh 
    { "SystemRecordingTitle",
      "\u30ea\u30bd\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc\u8a18\u9332" },   //%1$s Resource Monitor Recording 
    { "threshold.event.template.string.error",
      "\u30e2\u30cb\u30bf\u30fc ''{0}''  \u30a8\u30e9\u30fc: ''{1}'' \u304c {3} \u306e\u671f\u9593 \"{4}\" \u3068\u7b49\u3057\u304f\u306a\u3063\u3066\u3044\u307e\u3059\u3002" },   //%1$s Monitor ''{0}''  Error: ''{1}'' is equal to {3} over the interval \"{4}\". 
    { "image.desc.com.tivoli.twg.monitor.images.thermGre.gif",
      "\u300c\u7dd1\u306e\u3057\u304d\u3044\u5024\u306e\u6e29\u5ea6\u8a08\u51e1\u4f8b\u300d\u30a2\u30a4\u30b3\u30f3" },   //%1$s Green Threshold Thermometer Legend icon 
    { "ThresholdPlanDialog.header",
      "\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3" },   //%1$s Threshold Plan 
    { "ThresholdImportTask.helpMenu",
      "\u30d8\u30eb\u30d7" },   //%1$s Help 
    { "AllThresholdDialog.systemTypeText",
      "\u500b\u5225" },   //%1$s System 
    { "rcText.100",
      "\u66f4\u65b0\u306a\u3057" },   //%1$s No Updates 
    { "mainConsole.subtaskDeletePrompt",
      "\u30ea\u30bd\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc\u30fb\u30b5\u30d6\u30bf\u30b9\u30af\u3092\u524a\u9664\u3057\u307e\u3059\u304b?" },   //%1$s Delete the resource monitor subtask? 
    { "AllThresholdDialog.groupTypeText",
      "\u30b0\u30eb\u30fc\u30d7" },   //%1$s Group 
    { "AllThresholdDialog.ExportTaskMenuItemAccessibleDesc",
      "\u300c\u30bf\u30b9\u30af\u3078\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8...\u300d\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u4e00\u9023\u306e\u3057\u304d\u3044\u5024\u3092\u3057\u304d\u3044\u5024\u30d7\u30e9\u30f3\u30fb\u30bf\u30b9\u30af\u306b\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3059\u308b\u305f\u3081\u306e\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u958b\u304d\u307e\u3059\u3002" },   //%1$s 'Export to Task...' activates a dialog to control the export of selected thresholds to a threshold plan task. 
    { "mainConsole.subtaskCreateFailed",
      "\u30e2\u30cb\u30bf\u30fc\u30fb\u30b5\u30d6\u30bf\u30b9\u30af\u306e\u4f5c\u6210\u8981\u6c42\u3092\u6b63\u5e38\u306b\u5b8c\u4e86\u3057\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },   //%1$s Contrary to expectations, the Server could not create the requested monitor subtask. 
  };

  /**
   * ListResourceBundle calls this only when the bundle is first used and builds its lookup map
   * from the result. Rows are checked then, so a null key or value fails only at that first
   * lookup, not when the class loads.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the table itself, not a copy. The key rules above therefore apply to this array
    // exactly as written in the source.
    return contents;
  }
}
