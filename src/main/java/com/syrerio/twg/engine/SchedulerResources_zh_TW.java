/*
 * Supplies the scheduler user-interface strings for one locale to Java's ResourceBundle machinery.
 * ResourceBundle.getBundle finds this class by the _zh_TW suffix on the SchedulerResources base
 * name and creates it through the public no-argument constructor. ListResourceBundle then calls
 * getContents to build its key-to-text map. The only state is the static contents table, which
 * every instance shares. The keys cover menu and button labels, dialog titles and prompts, job
 * status names, weekday names, export messages, accessibility names and descriptions, and image
 * descriptions keyed by image path. A key that is not listed here is looked up in the parent
 * bundle chain instead.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Only getContents is implemented here. ListResourceBundle supplies handleGetObject, getKeys and
 * the lookup cache. It builds that cache lazily on the first lookup and keeps it for the life of
 * the bundle object, so the table is read once per instance rather than on every getString call.
 */
public class SchedulerResources_zh_TW extends ListResourceBundle
{
    /**
     * ResourceBundle.getBundle creates bundle classes by reflection and needs an accessible
     * no-argument constructor. A class without one cannot be loaded as this locale's bundle. In
     * that case, lookups for this locale fall back to another candidate bundle or end in
     * MissingResourceException.
     */
    public SchedulerResources_zh_TW()
    {
    }

    /**
     * Returns the shared static table itself, not a copy, so every instance sees the same array.
     * ListResourceBundle reads element 0 of each row as the String key and element 1 as the value.
     * A null key or value in a row throws NullPointerException when the map is built. When a key
     * appears twice, the later row replaces the earlier one in the map.
     */
    public Object[][] getContents()
    {
        // Row order carries no meaning, because lookups go through the superclass's map and not
        // through this array. For example, getString("SchedOk") finds its row wherever that row
        // sits in the table.
        return contents;
    }

    /**
     * Each inner array is one key-value pair. Keys are the identifiers that callers pass to
     * getString or getObject, and values are translated text written as Unicode escapes so the
     * source stays ASCII. Some values embed \n to break dialog text across lines. Others, such as
     * SchedTaskConfirm, SchedExecution and SchedNextExecutionDate, hold {0} and {1} slots of the
     * kind java.text.MessageFormat fills, so a changed translation should keep the same slot
     * numbers. SchedDayFormat is just "{0}", which yields its first argument unchanged. Keys
     * beginning image.desc. name a .gif path and give that image's text description.
     */
    private static final Object contents[][] = {
        {
            "SchedJobFailedOfflineIcon", "\u7121\u6cd5\u4f7f\u7528\u7684\u76ee\u6a19\u7cfb\u7d71\u5716\u793a"        }, {
            "SchedNoNextExecution", "\u6c92\u6709\u4e0b\u4e00\u500b\u6392\u7a0b"        }, {
            "nextWeekIconDesc", "\u4e0b\u4e00\u9031"        }, {
            "SchedTargetsPanelAccessibleDesc", "\u4f7f\u7528\u6b64\u756b\u9762\u4f86\u70ba\u5de5\u4f5c\u9078\u53d6\u76ee\u6a19\u3002"        }, {
            "SchedHistoryAccessibleDesc", "\u4f7f\u7528\u6b64\u756b\u9762\u4f86\u914d\u7f6e\u300c\u6b77\u7a0b\u9078\u9805\u300d\u3002"        }, {
            "SchedDisabledActValueAccessibleDesc", "\u986f\u793a\u66ab\u505c\u5de5\u4f5c\u6578\u76ee\u3002"        }, {
            "SchedGotoHistory", "\u81f3\u4e0b\u4e00\u500b\u6b77\u7a0b"        }, {
            "SchedActiveSubtaskIDSlotID", "\u5de5\u4f5c\u73fe\u5b58\u6a23\u5f0f\u5b50\u4f5c\u696d ID"        }, {
            "SchedTimezoneAccessibleDesc", "\u5982\u679c\u5de5\u4f5c\u61c9\u8a72\u4ee5\u7528\u6236\u7aef\u6642\u5340\u57f7\u884c\uff0c\u8acb\u52fe\u9078\u6b64\u65b9\u584a\u3002"        }, {
            "SchedJobLabelAccessibleDesc", "\u6b64\u6392\u5b9a\u5de5\u4f5c\u7684\u540d\u7a31\u3002"        }, {
            "SchedInvalidDelay", "\u6307\u5b9a\u7684\u4f5c\u696d\u4e0d\u652f\u63f4\u5728\u7121\u6cd5\u4f7f\u7528\u7684\u7cfb\u7d71\u4e0a\u7684\n\u5ef6\u9072\u57f7\u884c\u3002\u7cfb\u7d71\u5c07\u4e0d\u8655\u7406\u6b64\u9078\u9805\u3002"        }, {
            "exportFileExistsTitle", "\u78ba\u8a8d\u6a94\u6848\u6539\u5beb"        }, {
            "SchedDeleteActivations", "\u522a\u9664\u6240\u6709\u6b77\u7a0b"        }, {
            "SchedRename", "\u91cd\u65b0\u547d\u540d\u5de5\u4f5c..."        }, {
            "SchedHistory1AccessibleDesc", "\u52fe\u9078\u6b64\u65b9\u584a\uff0c\u5c07\u72c0\u614b\u9650\u5b9a\u986f\u793a\u6700\u8fd1\u7684\u5de5\u4f5c\u8a2d\u5b9a\u6578\u3002"        }, {
            "SchedAlert", "\u4e8b\u4ef6"        }, {
            "SchedJobCompleteIcon", "\u5b8c\u6210\u7684\u76ee\u6a19\u7cfb\u7d71\u5716\u793a"        }, {
            "image.desc.com.tivoli.twg.engine.images.acjbat32.gif", "\u9032\u884c\u4e2d\u7684\u5de5\u4f5c\u5716\u793a"        }, {
            "SchedInvalidEndDate", "\u5c0d\u6b64\u5de5\u4f5c\u8a2d\u5b9a\u4e86\u7121\u6548\u7d50\u675f\u65e5\u671f\u6216\u6642\u9593\u3002\n\u7121\u6cd5\u5132\u5b58\u6b64\u5de5\u4f5c\u3002"        }, {
            "SchedAvailableSystemAccessibleDesc", "\u6b64\u5de5\u4f5c\u53ef\u9078\u53d6\u7684\u6240\u6709\u53d7\u7ba1\u7406\u7269\u4ef6\u3002"        }, {
            "SchedSelectedGroupTreeAccessibleDesc", "\u6b64\u7a97\u683c\u5305\u542b\u60a8\u70ba\u6b64\u5de5\u4f5c\u9078\u53d6\u7684\u7fa4\u7d44\u3002"        }, {
            "image.desc.com.tivoli.twg.engine.images.acjbat16.gif", "\u9032\u884c\u4e2d\u7684\u5de5\u4f5c\u5716\u793a"        }, {
            "SchedClientCompleteAlert", "\u7576\u76ee\u6a19\u7cfb\u7d71\u9806\u5229\u5b8c\u6210\u6642\u7522\u751f\u4e8b\u4ef6"        }, {
            "SchedStatusLabelAccessibleDesc", "\u76ee\u524d\u5df2\u9078\u53d6\u7684\u555f\u52d5\u3002"        }, {
            "exportHTML", "\u7db2\u9801 (.html)"        }, {
            "SchedDeleteActivationsJobAccessibleDesc", "\u555f\u52d5\u300c\u522a\u9664\u6240\u6709\u6b77\u7a0b\u300d\u4ee5\u79fb\u9664\u6240\u6709\u5217\u5728\u9078\u5b9a\u5de5\u4f5c\u4e0b\u7684\u6b77\u7a0b\u3002"        }, {
            "SchedCompleteAlertAccessibleDesc", "\u5982\u679c\u8981\u5728\u5de5\u4f5c\u9806\u5229\u5b8c\u6210\u6642\u7522\u751f\u4e8b\u4ef6\uff0c\u8acb\u52fe\u9078\u6b64\u65b9\u584a\u3002"        }, {
            "SchedConsoleNotebookAccessibleName", "\u6392\u7a0b\u5668\u6aa2\u8996\u756b\u9762"        }, {
            "SchedMissingTargets", "\u5df2\u9078\u53d6\u7684\u4f5c\u696d\u9700\u8981\u9078\u53d6\u4f5c\u70ba\u76ee\u6a19\u7684\u7cfb\u7d71\u7fa4\u7d44\u6216\u6e05\u55ae\u3002\n\u6b64\u9805\u5de5\u4f5c\u5c07\u7121\u6cd5\u5132\u5b58\u3002\n"        }, {
            "SchedMultiTargetInvalid", "\u5df2\u9078\u53d6\u7684\u4f5c\u696d\u4e0d\u652f\u63f4\u7fa4\u7d44\n\u6216\u591a\u500b\u7cfb\u7d71\u4f5c\u70ba\u76ee\u6a19\u3002\u7121\u6cd5\u5132\u5b58\u5de5\u4f5c\u3002\n"        }, {
            "SchedMonthly", "(\u6bcf\u6708\u91cd\u8907)"        }, {
            "SchedMissingTask", "\u5df2\u6392\u5b9a\u5de5\u4f5c\u9700\u8981\u9078\u53d6\u975e\u4e92\u52d5\u5f0f\n\u4f5c\u696d\u3002\u7121\u6cd5\u5132\u5b58\u6b64\u5de5\u4f5c\u3002"        }, {
            "SchedHelpAccessibleDesc", "\u555f\u52d5\u300c\u8aaa\u660e\u300d\u4ee5\u6aa2\u8996\u6b64\u8996\u7a97\u7684\u8aaa\u660e\u3002"        }, {
            "SchedFailureAlert", "\u7576\u5de5\u4f5c\u5b8c\u6210\u4f46\u6709\u932f\u8aa4\u6642\u7522\u751f\u4e8b\u4ef6"        }, {
            "SchedOpenRunHistory", "\u958b\u555f\u6b77\u7a0b..."        }, {
            "SchedOk", "\u78ba\u5b9a"        }, {
            "SchedInvalidTime", "\u6307\u5b9a\u7684\u6642\u9593\u7121\u6548\u3002"        }, {
            "SchedBuildJobTitle", "\u65b0\u7684\u5df2\u6392\u5b9a\u5de5\u4f5c"        }, {
            "SchedExit", "\u95dc\u9589"        }, {
            "SchedDeleteJobConfirm", "\u522a\u9664\u5de5\u4f5c\u6703\u522a\u9664\u6240\u6709\u6b77\u7a0b\n\u53ca\u64f1\u7f6e\u57f7\u884c\u3002\n\n\u60a8\u8981\u522a\u9664\u5de5\u4f5c\u55ce\uff1f"        }, {
            "SchedOptions", "\u9078\u9805"        }, {
            "SchedDownAccessibleDesc", "\u555f\u52d5\u6b64\u6309\u9215\u4ee5\u4fbf\u5728\u76ee\u524d\u5df2\u9078\u53d6\u4f5c\u696d\u4e0b\u9762\u7684\u300c\u5df2\u9078\u53d6\u7684\u4f5c\u696d\u300d\u7a97\u683c\u4e2d\uff0c\u9078\u53d6\u6392\u7a0b\u4f5c\u696d\u3002"        }, {
            "SchedActCompleteErrorIcon", "\u5b8c\u6210\u7684\u5de5\u4f5c\u932f\u8aa4\u5716\u793a"        }, {
            "SchedExport", "\u532f\u51fa"        }, {
            "Tuesday", "\u661f\u671f\u4e8c"        }, {
            "SchedCompleteActAccessibleDesc", "\u5df2\u5b8c\u6210\u9078\u53d6\u7684\u5de5\u4f5c\u4e14\u672a\u7522\u751f\u932f\u8aa4\u7684\u6b21\u6578\u3002"        }, {
            "SchedSelectedGroupAccessibleDesc", "\u5df2\u9078\u53d6\u7684\u7fa4\u7d44\u3002"        }, {
            "SchedSaveAsAccessibleDesc", "\u555f\u52d5\u300c\u53e6\u5b58\u65b0\u6a94...\u300d\u4ee5\u5132\u5b58\u73fe\u884c\u7684\u5de5\u4f5c\u8a2d\u5b9a\u3002"        }, {
            "SchedNo", "\u5426"        }, {
            "SchedCompleteErrorsJobValueAccessibleDesc", "\u986f\u793a\u9078\u53d6\u7684\u5de5\u4f5c/\u4f5c\u696d\u662f\u5426\u9806\u5229\u5b8c\u6210\u3002"        }, {
            "SchedTimeAccessibleDesc", "\u5de5\u4f5c\u958b\u59cb\u7684\u6642\u9593\u3002"        }, {
            "SchedEnableJobAccessibleDesc", "\u555f\u52d5\u300c\u56de\u5fa9\u5de5\u4f5c\u300d\u4ee5\u56de\u5fa9\u5df2\u66ab\u505c\u5de5\u4f5c\u7684\u81ea\u52d5\u57f7\u884c\u3002"        }, {
            "Thursday", "\u661f\u671f\u56db"        }, {
            "SchedTaskQuestion", "\u662f\u5426\u8981\u91dd\u5c0d\u6b64\u4f5c\u696d\u5efa\u7acb\u6392\u5b9a\u7684\u5de5\u4f5c\uff0c\u6216\u662f\u7acb\u5373\u57f7\u884c\uff1f"        }, {
            "SchedTime", "\u6642\u9593\uff1a"        }, {
            "SchedActiveErrorsActAccessibleDesc", "\u767c\u751f\u932f\u8aa4\u7684\u9032\u884c\u4e2d\u5de5\u4f5c\u6578\u76ee\u3002"        }, {
            "image.desc.com.tivoli.twg.scheduler.images.sched32.gif", "\u6392\u7a0b\u5668\u5716\u793a"        }, {
            "SchedActive", "\u9032\u884c\u4e2d"        }, {
            "SchedTitleDelimiterAccessibleDesc", "\u5192\u865f"        }, {
            "SchedDayFormat", "{0}"        }, {
            "SchedNextHistory", "\u4e0b\u4e00\u500b\u6b77\u7a0b"        }, {
            "SchedUpdatingTasks", "\u66f4\u65b0\u4f5c\u696d..."        }, {
            "SchedJobActiveIcon", "\u9032\u884c\u4e2d\u7684\u76ee\u6a19\u7cfb\u7d71\u5716\u793a"        }, {
            "SchedSelectedTaskTreeAccessibleDesc", "\u6309\u5169\u4e0b\u4f5c\u696d\uff0c\u6216\u9078\u53d6\u4f5c\u696d\u4e26\u555f\u52d5\u300c\u79fb\u9664\u300d\u4ee5\u79fb\u9664\u6392\u5b9a\u4f5c\u696d\u3002"        }, {
            "SchedActiveErrors", "\u9032\u884c\u4e2d (\u6709\u932f\u8aa4)"        }, {
            "SchedCalendarDayTitle", "\u65e5\u66c6"        }, {
            "Wednesday", "\u661f\u671f\u4e09"        }, {
            "SchedCompleteErrorsActAccessibleDesc", "\u5df2\u5b8c\u6210\u9078\u53d6\u7684\u5de5\u4f5c\u4e26\u767c\u751f\u932f\u8aa4\u7684\u6b21\u6578\u3002"        }, {
            "extension.name", "\u6392\u7a0b\u5668\u652f\u63f4"        }, {
            "SchedSaveAs", "\u53e6\u5b58\u65b0\u6a94..."        }, {
            "SchedYes", "\u662f"        }, {
            "SchedNA", "\u4e0d\u9069\u7528"        }, {
            "SchedAvailable", "\u53ef\u7528"        }, {
            "image.desc.com.tivoli.twg.engine.images.cmjbat32.gif", "\u5b8c\u6210\u7684\u5de5\u4f5c\u5716\u793a"        }, {
            "exportHTMLFileDialogTitle", "\u532f\u51fa HTML \u683c\u5f0f"        }, {
            "SchedWaitErrorJobAccessibleDesc", "\u986f\u793a\u5df2\u767c\u751f\u932f\u8aa4\uff0c\u800c\u5de5\u4f5c\u6b63\u7b49\u5f85\u8981\u5728\u4e0b\u5217\u7cfb\u7d71\u4e0a\u57f7\u884c\uff1a1. \u7576\u6392\u5b9a\u7684\u5de5\u4f5c\u524d\u6b21\u57f7\u884c\u6642\u8655\u65bc\u96e2\u7dda\u7684\u7cfb\u7d71\u30022. \u76ee\u6a19\u7fa4\u7d44\u4e2d\u7684\u65b0\u589e\u7cfb\u7d71\u3002"        }, {
            "SchedJobTargetTreeAccessibleName", "\u5de5\u4f5c {0} \u7684\u4f5c\u696d"        }, {
            "SchedReexecuteJobAccessibleDesc", "\u555f\u52d5\u300c\u7acb\u5373\u91cd\u65b0\u57f7\u884c\u300d\u4ee5\u7acb\u5373\u958b\u59cb\u8207\u6b64\u6b77\u7a0b\u8a18\u9304\u76f8\u95dc\u806f\u7684\u5de5\u4f5c\u3002"        }, {
            "image.desc.com.tivoli.twg.engine.images.cmjbat16.gif", "\u5b8c\u6210\u7684\u5de5\u4f5c\u5716\u793a"        }, {
            "SchedActiveJobAccessibleDesc", "\u9078\u53d6\u7684\u5de5\u4f5c\u76ee\u524d\u5177\u6709\u300c\u9032\u884c\u4e2d\u300d\u6216\u300c\u7b49\u5f85\u5176\u4ed6\u7cfb\u7d71\u300d\u6b77\u7a0b\u72c0\u614b\u3002"        }, {
            "SchedBuildJobTitleAccessibleDesc", "\u555f\u52d5\u300c\u65b0\u7684\u5df2\u6392\u5b9a\u5de5\u4f5c\u300d\u4ee5\u986f\u793a\u8aaa\u660e\u8cc7\u8a0a\u3002"        }, {
            "SchedHistoryDeleted", "\u5df2\u522a\u9664\u6b64\u8996\u7a97\u7684\u6b77\u7a0b\u3002\n\u6b64\u8996\u7a97\u73fe\u5728\u95dc\u9589\u3002"        }, {
            "SchedConsoleNotebookAccessibleDesc", "\u4f7f\u7528\u6b64\u8a18\u4e8b\u672c\u4f86\u5efa\u7acb\u53ca\u6aa2\u8996\u6392\u5b9a\u5de5\u4f5c\u3002"        }, {
            "SchedActiveActValueAccessibleDesc", "\u986f\u793a\u5c1a\u672a\u767c\u751f\u932f\u8aa4\u7684\u9032\u884c\u4e2d\u5de5\u4f5c\u6578\u76ee\u3002"        }, {
            "SchedAvailableAccessibleDesc", "\u53ef\u9078\u4f86\u4f9b\u6392\u7a0b\u4e4b\u7528\u7684\u53ef\u7528\u4f5c\u696d\u3002"        }, {
            "SchedServerTimeAccessibleDesc", "\u5728\u4f3a\u670d\u5668\u4f4d\u7f6e\u4e2d\u7684\u6392\u5b9a\u6642\u9593\u3002"        }, {
            "SchedTaskQuestionAccessibleDesc", "\u555f\u52d5\u300c\u6392\u7a0b\u300d\u4ee5\u5efa\u7acb\u6392\u5b9a\u7684\u5de5\u4f5c\uff0c\u300c\u7acb\u5373\u57f7\u884c\u300d\u4ee5\u7acb\u5373\u57f7\u884c\u6b64\u4f5c\u696d\uff0c\u6216\u300c\u53d6\u6d88\u300d\u4ee5\u95dc\u9589\u6b64\u5c0d\u8a71\u6846\u3002"        }, {
            "SchedReexecute", "\u7acb\u5373\u91cd\u65b0\u57f7\u884c"        }, {
            "SchedGotoNext", "\u81f3\u4e0b\u4e00\u500b\u64f1\u7f6e\u57f7\u884c"        }, {
            "SchedSpecialExecution", "\u7279\u6b8a\u5de5\u4f5c\u9078\u9805"        }, {
            "SchedAddAccessibleDesc", "\u555f\u52d5\u300c\u65b0\u589e\u300d\u5c07\u9078\u53d6\u7684\u9805\u76ee\u65b0\u589e\u5230\u300c\u5df2\u9078\u53d6\u300d\u7a97\u683c\u4e2d\u3002"        }, {
            "SchedCancel", "\u53d6\u6d88"        }, {
            "SchedDetails", "\u8a73\u7d30\u8cc7\u8a0a"        }, {
            "SchedHistory1JobAccessibleDesc", "\u986f\u793a\u8981\u5831\u544a\u7684\u6700\u5927\u5de5\u4f5c\u6578\u76ee\u3002"        }, {
            "SchedAddTaskAccessibleDesc", "\u555f\u52d5\u300c\u65b0\u589e\u300d\u5c07\u9078\u53d6\u7684\u4f5c\u696d\u65b0\u589e\u5230\u300c\u5df2\u9078\u53d6\u7684\u4f5c\u696d\u300d\u7a97\u683c\u4e2d\u3002"        }, {
            "SchedGoto", "\u81f3"        }, {
            "SchedViewSystemLogAccessibleDesc", "\u555f\u52d5\u300c\u6aa2\u8996\u7cfb\u7d71\u65e5\u8a8c...\u300d\u4ee5\u958b\u555f\u65e5\u8a8c\uff0c\u4e26\u91dd\u5c0d\u9078\u53d6\u7684\u76ee\u6a19\u7cfb\u7d71\uff0c\u986f\u793a\u8207\u6b64\u5de5\u4f5c\u76f8\u95dc\u7684\u9805\u76ee\u3002"        }, {
            "SchedProperties", "\u9032\u968e"        }, {
            "SchedTitleDelimiter", "\uff1a"        }, {
            "SchedViewLog", "\u6aa2\u8996\u65e5\u8a8c..."        }, {
            "SchedHelp", "\u8aaa\u660e"        }, {
            "SchedNoAutoExecution", "\u6b64\u5de5\u4f5c\u672a\u6392\u5b9a\u65e5\u671f/\u6642\u9593\uff0c\n\u56e0\u6b64\u5c07\u4e0d\u6703\u81ea\u52d5\u57f7\u884c\u3002"        }, {
            "SchedWaitError", "\u7b49\u5f85 (\u6709\u932f\u8aa4) \u5176\u4ed6\u7cfb\u7d71"        }, {
            "SchedJobSaveOk", "\u5df2\u5132\u5b58\u5de5\u4f5c\u3002"        }, {
            "SchedCompleteAlert", "\u7576\u5de5\u4f5c\u9806\u5229\u5b8c\u6210\u6642\u7522\u751f\u4e8b\u4ef6"        }, {
            "SchedDisabled", "\u5df2\u66ab\u505c"        }, {
            "SchedInvalidDate", "\u6307\u5b9a\u7684\u65e5\u671f\u7121\u6548\u3002"        }, {
            "image.desc.com.tivoli.twg.engine.images.acjbae32.gif", "\u9032\u884c\u4e2d\u7684\u5de5\u4f5c\u932f\u8aa4\u5716\u793a"        }, {
            "SchedDaily", "(\u6bcf\u5929\u91cd\u8907)"        }, {
            "image.desc.com.tivoli.twg.engine.images.acjbae16.gif", "\u9032\u884c\u4e2d\u7684\u5de5\u4f5c\u932f\u8aa4\u5716\u793a"        }, {
            "SchedActActiveIcon", "\u9032\u884c\u4e2d\u7684\u5de5\u4f5c\u5716\u793a"        }, {
            "SchedDeleteHistoryActAccessibleDesc", "\u555f\u52d5\u300c\u522a\u9664\u6b77\u7a0b\u300d\u4ee5\u522a\u9664\u9078\u5b9a\u555f\u52d5\u7684\u6b77\u7a0b\u3002"        }, {
            "SchedReady", "\u5099\u59a5"        }, {
            "SchedAdd", "\u65b0\u589e"        }, {
            "SchedRun", "\u7acb\u5373\u57f7\u884c"        }, {
            "SchedCompleteErrorsActValueAccessibleDesc", "\u986f\u793a\u5df2\u5b8c\u6210\u9078\u53d6\u7684\u5de5\u4f5c\u4e26\u767c\u751f\u932f\u8aa4\u7684\u6b21\u6578\u3002"        }, {
            "SchedFuture", "\u5728\u73fe\u884c\u6e2c\u8a66\u7248\u4e2d\u6b64\u529f\u80fd\u7121\u6cd5\u4f7f\u7528\u3002"        }, {
            "SchedClientFailureAlert", "\u7576\u76ee\u6a19\u7cfb\u7d71\u5b8c\u6210\u4f46\u6709\u932f\u8aa4\u6642\u7522\u751f\u4e8b\u4ef6"        }, {
            "SchedWizardDateAccessibleDesc", "\u5de5\u4f5c\u958b\u59cb\u7684\u65e5\u671f\u3002"        }, {
            "SchedNoDateTime", "\u6b64\u5de5\u4f5c\u672a\u6392\u5b9a\u65e5\u671f / \u6642\u9593\u3002"        }, {
            "SchedOpenDay", "\u958b\u653e\u65e5..."        }, {
            "SchedDate", "\u65e5\u671f\uff1a"        }, {
            "SchedCancelledActAccessibleDesc", "\u672a\u5b8c\u6210\u57f7\u884c\u7684\u9078\u53d6\u5de5\u4f5c\u6b21\u6578\u3002"        }, {
            "SchedJobFailedIcon", "\u5931\u6557\u7684\u76ee\u6a19\u7cfb\u7d71\u5716\u793a"        }, {
            "SchedOnlineAccessibleDesc", "\u5982\u679c\u5de5\u4f5c\u61c9\u8a72\u5728\u6392\u5b9a\u6642\u9593\u65bc\u6240\u6709\u7121\u6cd5\u4f7f\u7528\u7684\u7cfb\u7d71\u4e0a\u5b8c\u6210\u4e4b\u5f8c\u624d\u8996\u70ba\u5b8c\u6210\uff0c\u8acb\u52fe\u9078\u6b64\u65b9\u584a\u3002"        }, {
            "SchedExServer", "\u4f3a\u670d\u5668\u65e5\u671f\u5df2\u8f49\u63db\u6210\u4e3b\u63a7\u53f0\u6642\u5340\u3002"        }, {
            "SchedUpIconAccessibleDesc", "\u4e0a\u5716\u793a"        }, {
            "SchedStatusJobAccessibleDesc", "\u9078\u53d6\u7684\u5df2\u6392\u5b9a\u5de5\u4f5c\u6216\u4f5c\u696d\u7684\u73fe\u884c\u72c0\u614b\u3002"        }, {
            "SchedJobTargetTreeAccessibleDesc", "\u986f\u793a\u8207\u6b64\u5de5\u4f5c\u76f8\u95dc\u7684\u4f5c\u696d\u3002"        }, {
            "SchedJobID", "\u5de5\u4f5c ID"        }, {
            "SchedSkippedActValueAccessibleDesc", "\u986f\u793a\u4f3a\u670d\u5668\u56e0\u6642\u5340\u5df2\u904e\u800c\u96e2\u7dda\uff0c\u6240\u4ee5\u88ab\u7565\u904e\u7684\u4f5c\u696d\u6578\u76ee\u3002"        }, {
            "SchedActActiveErrorIcon", "\u9032\u884c\u4e2d\u7684\u5de5\u4f5c\u932f\u8aa4\u5716\u793a"        }, {
            "schedDayTreeAccessibleDesc", "\u9078\u5b9a\u65e5\u7684\u884c\u4e8b\u66c6\u6aa2\u8996\u756b\u9762\u3002"        }, {
            "SchedOkAccessibleDesc", "\u555f\u52d5\u300c\u78ba\u5b9a\u300d\u4ee5\u5132\u5b58\u5de5\u4f5c\u3002"        }, {
            "SchedWeekly", "(\u6bcf\u9031\u91cd\u8907)"        }, {
            "SchedJobDlgNbkAccessibleName", "\u5de5\u4f5c\u8a2d\u5b9a"        }, {
            "exportHTMLCompleteText", "\u8cc7\u6599\u5df2\u532f\u51fa\u5230 HTML \u6a94 {0}\u3002"        }, {
            "SchedCancelBtnAccessibleDesc", "\u555f\u52d5\u300c\u53d6\u6d88\u300d\u4ee5\u95dc\u9589\u6b64\u5c0d\u8a71\u6846\u3002"        }, {
            "exportCSV", "\u8a66\u7b97\u8868 (.csv)"        }, {
            "SchedAdvanced", "\u9032\u968e"        }, {
            "SchedBuildJob", "\u65b0\u5de5\u4f5c..."        }, {
            "SchedSchedule", "\u6392\u7a0b"        }, {
            "SchedTaskConfirm", "\u60a8\u8981\u57f7\u884c {0} \u4f5c\u696d\u55ce"        }, {
            "SchedTaskSystemTreeAccessibleName", "\u76ee\u6a19\u7cfb\u7d71"        }, {
            "SchedFailedOffline", "\u7121\u6cd5\u4f7f\u7528"        }, {
            "SchedDelete", "\u522a\u9664"        }, {
            "image.desc.com.tivoli.twg.scheduler.images.sched24r.gif", "\u6392\u7a0b\u5668\u5716\u793a"        }, {
            "SchedDateTime", "\u65e5\u671f / \u6642\u9593"        }, {
            "SchedUpdatingSchedule", "\u66f4\u65b0\u6392\u7a0b..."        }, {
            "SchedJobSaveText", "\u8acb\u8f38\u5165\u8aaa\u660e\u6027\u5de5\u4f5c\u540d\u7a31"        }, {
            "SchedJobSaveConfirmation", "\u5132\u5b58\u5de5\u4f5c\u78ba\u8a8d"        }, {
            "SchedJobActiveTimeSlotID", "\u5de5\u4f5c\u555f\u52d5\u6642\u9593"        }, {
            "SchedOpenRunHistoryActAccessibleDesc", "\u555f\u52d5\u958b\u555f\u6b77\u7a0b... \u4ee5\u986f\u793a\u4e00\u500b\u500b\u5225\u7684\u5c0d\u8a71\u6846\uff0c\u5167\u542b\u9078\u5b9a\u555f\u52d5\u7684\u6b77\u7a0b\u8cc7\u6599\u3002"        }, {
            "SchedPendingActValueAccessibleDesc", "\u986f\u793a\u7b49\u5f85\u4e0b\u4e00\u6b21\u6307\u5b9a\u7684\u6642\u9593\u53ca\u65e5\u671f\u4ee5\u57f7\u884c\u7684\u5de5\u4f5c\u6578\u76ee\u3002"        }, {
            "SchedRepeatAccessibleDesc", "\u555f\u52d5\u300c\u91cd\u8907...\u300d\u4ee5\u986f\u793a\u4e00\u500b\u5c0d\u8a71\u6846\uff0c\u8b93\u60a8\u5728\u5176\u4e2d\u8a2d\u5b9a\u9019\u500b\u5de5\u4f5c\u7684\u91cd\u8907\u6392\u7a0b\u3002"        }, {
            "SchedCompleteActValueAccessibleDesc", "\u986f\u793a\u5df2\u5b8c\u6210\u9078\u53d6\u7684\u5de5\u4f5c\u4e14\u672a\u7522\u751f\u932f\u8aa4\u7684\u6b21\u6578\u3002"        }, {
            "SchedActCompleteIcon", "\u5b8c\u6210\u7684\u5de5\u4f5c\u5716\u793a"        }, {
            "SchedDisableJobAccessibleDesc", "\u555f\u52d5\u300c\u66ab\u505c\u5de5\u4f5c\u300d\u8b93\u5de5\u4f5c\u66ab\u505c\u57f7\u884c\u3002"        }, {
            "SchedClientFailureAlertAccessibleDesc", "\u5982\u679c\u8981\u5728\u76ee\u6a19\u7cfb\u7d71\u5b8c\u6210\u4f46\u6709\u932f\u8aa4\u6642\u7522\u751f\u4e8b\u4ef6\uff0c\u8acb\u52fe\u9078\u6b64\u65b9\u584a\u3002"        }, {
            "SchedOnline", "\u5ef6\u9072\u7121\u6cd5\u4f7f\u7528\u7cfb\u7d71\u4e0a\u7684\u5de5\u4f5c"        }, {
            "SchedTimezone", "\u4ee5\u7528\u6236\u7aef\u6642\u5340\u57f7\u884c"        }, {
            "SchedJobTitle", "\u5df2\u6392\u5b9a\u5de5\u4f5c"        }, {
            "SchedJobs", "\u5df2\u6392\u5b9a\u5de5\u4f5c"        }, {
            "SchedDownIconAccessibleDesc", "\u4e0b\u5716\u793a"        }, {
            "image.desc.com.tivoli.twg.engine.images.cmjbae32.gif", "\u5b8c\u6210\u7684\u5de5\u4f5c\u932f\u8aa4\u5716\u793a"        }, {
            "SchedSelectedTask", "\u5df2\u9078\u53d6\u7684\u4f5c\u696d"        }, {
            "SchedWaitForAct", "\u6b63\u5728\u7b49\u5f85\u5de5\u4f5c\u72c0\u614b..."        }, {
            "image.desc.com.tivoli.twg.engine.images.cmjbae16.gif", "\u5b8c\u6210\u7684\u5de5\u4f5c\u932f\u8aa4\u5716\u793a"        }, {
            "exportCSVAccessibleDesc", "\u555f\u52d5\u300c\u8a66\u7b97\u8868 (.csv)\u300d\u5c07\u6b77\u7a0b\u7d71\u8a08\u8cc7\u6599\u5132\u5b58\u5728\u4ee5\u9017\u9ede\u5340\u9694\u503c (.CSV) \u7684\u6a94\u6848\u4e2d\u3002"        }, {
            "SchedRunJobAccessibleDesc", "\u555f\u52d5\u300c\u7acb\u5373\u57f7\u884c\u300d\u4ee5\u7acb\u5373\u555f\u52d5\u9078\u53d6\u7684\u5de5\u4f5c\u3002"        }, {
            "exportHTMLCompleteTitle", "\u5df2\u5b8c\u6210 HTML \u532f\u51fa"        }, {
            "SchedSpecialExecutionAccessibleDesc", "\u4f7f\u7528\u6b64\u756b\u9762\u4f86\u914d\u7f6e\u300c\u7279\u6b8a\u5de5\u4f5c\u9078\u9805\u300d\u3002"        }, {
            "Friday", "\u661f\u671f\u4e94"        }, {
            "exportHTMLAccessibleDesc", "\u555f\u52d5\u300c\u7db2\u9801 (.html)\u300d\u5c07\u6b77\u7a0b\u7d71\u8a08\u8cc7\u6599\u5132\u5b58\u5728\u4ee5 Web \u683c\u5f0f\u5316 (.HTML) \u7684\u6a94\u6848\u4e2d\u3002"        }, {
            "SchedFailureAlertAccessibleDesc", "\u5982\u679c\u8981\u5728\u5de5\u4f5c\u5b8c\u6210\u4f46\u6709\u932f\u8aa4\u6642\u7522\u751f\u4e8b\u4ef6\uff0c\u8acb\u52fe\u9078\u6b64\u65b9\u584a"        }, {
            "SchedNextExecution", "\u4e0b\u4e00\u500b\u64f1\u7f6e\u57f7\u884c"        }, {
            "SchedGroupAddAccessibleDesc", "\u5982\u679c\u5de5\u4f5c\u61c9\u8a72\u5728\u7a0d\u5f8c\u65bc\u65b0\u589e\u81f3\u76ee\u6a19\u7fa4\u7d44\u7684\u7cfb\u7d71\u4e0a\u57f7\u884c\uff0c\u8acb\u52fe\u9078\u6b64\u65b9\u584a\u3002"        }, {
            "SchedDeleteJobAccessibleDesc", "\u555f\u52d5\u300c\u522a\u9664\u5de5\u4f5c\u300d\u4ee5\u79fb\u9664\u9078\u53d6\u7684\u5de5\u4f5c\u3002"        }, {
            "exportCSVErrorTitle", "\u532f\u51fa\u9017\u865f\u9694\u958b\u7684\u503c\u6642\u767c\u751f\u932f\u8aa4"        }, {
            "exportHTMLErrorText", "\u532f\u51fa\u8cc7\u6599\u5230 HTML \u6a94 {0} \u6642\u767c\u751f\u932f\u8aa4\u3002"        }, {
            "SchedRenameJobAccessibleDesc", "\u555f\u52d5\u300c\u91cd\u65b0\u547d\u540d\u5de5\u4f5c...\u300d\u4ee5\u91cd\u65b0\u547d\u540d\u9078\u53d6\u7684\u5de5\u4f5c\u3002"        }, {
            "SchedWaitActAccessibleDesc", "\u5de5\u4f5c\u6578\u76ee\u6b63\u7b49\u5f85\u8981\u5728\u4e0b\u5217\u7cfb\u7d71\u4e0a\u57f7\u884c\uff1a1. \u7576\u6392\u5b9a\u7684\u5de5\u4f5c\u524d\u6b21\u57f7\u884c\u6642\u8655\u65bc\u96e2\u7dda\u7684\u7cfb\u7d71\u30022. \u76ee\u6a19\u7fa4\u7d44\u4e2d\u7684\u65b0\u589e\u7cfb\u7d71\u3002"        }, {
            "SchedMenuTitle", "\u958b\u555f\u6392\u7a0b\u5668"        }, {
            "SchedJobSaveError", "\u7121\u6cd5\u5132\u5b58\u5de5\u4f5c\u3002"        }, {
            "SchedUpAccessibleName", "\u5f80\u4e0a"        }, {
            "extension.vendor", "IBM"        }, {
            "SchedJobTextAccessibleDesc", "\u8f38\u5165\u6b64\u6392\u5b9a\u5de5\u4f5c\u7684\u540d\u7a31\u3002"        }, {
            "SchedTaskPanelAccessibleName", "\u4f5c\u696d\u756b\u9762"        }, {
            "SchedFailedActValueAccessibleDesc", "\u986f\u793a\u6b64\u5de5\u4f5c\u7684\u5931\u6557\u6b21\u6578\u3002"        }, {
            "SchedSelectedGroup", "\u5df2\u9078\u53d6\u7fa4\u7d44"        }, {
            "SchedExecutionHistory", "\u6b77\u7a0b"        }, {
            "SchedSelectedTreeAccessibleDesc", "\u6309\u5169\u4e0b\u7cfb\u7d71\uff0c\u6216\u9078\u53d6\u7cfb\u7d71\u4e26\u555f\u52d5\u300c\u9078\u53d6\u300d\u5c07\u76ee\u6a19\u5f9e\u300c\u5df2\u9078\u53d6\u300d\u6e05\u55ae\u4e2d\u79fb\u9664\u3002"        }, {
            "SchedTargetGroup", "\u4f7f\u7528\u7fa4\u7d44\u4f5c\u70ba\u76ee\u6a19"        }, {
            "Sunday", "\u661f\u671f\u65e5"        }, {
            "image.desc.com.tivoli.twg.engine.images.schdjb32.gif", "\u5df2\u6392\u5b9a\u5de5\u4f5c\u5716\u793a"        }, {
            "SchedWizardCancelAccessibleDesc", "\u555f\u52d5\u300c\u53d6\u6d88\u300d\u4ee5\u95dc\u9589\u6b64\u5c0d\u8a71\u6846\u4e14\u4e0d\u5132\u5b58 - \u4e0d\u6392\u7a0b\u5de5\u4f5c\u3002"        }, {
            "SchedSelectTargetAccessibleDesc", "\u555f\u52d5\u300c\u9078\u53d6\u300d\u5c07\u5df2\u9078\u53d6\u7684\u53ef\u7528\u76ee\u6a19\uff0c\u65b0\u589e\u5230\u300c\u5df2\u9078\u53d6\u300d\u7a97\u683c\u4e2d\u3002"        }, {
            "SchedJobDlgNbkAccessibleDesc", "\u4f7f\u7528\u6b64\u8a18\u4e8b\u672c\u4f86\u70ba\u5de5\u4f5c\u8a2d\u5b9a\u53c3\u6578\u3002"        }, {
            "SchedCompleteJobAccessibleDesc", "\u6b64\u5de5\u4f5c\u65e5\u5f8c\u5c07\u4e0d\u6703\u57f7\u884c\u3002"        }, {
            "image.desc.com.tivoli.twg.engine.images.schdjb16.gif", "\u5df2\u6392\u5b9a\u5de5\u4f5c\u5716\u793a"        }, {
            "SchedDisable", "\u66ab\u505c\u5de5\u4f5c"        }, {
            "exportCSVCompleteText", "\u8cc7\u6599\u5df2\u532f\u51fa\u5230 CSV \u6a94 {0}\u3002"        }, {
            "exportFileExists", "\u8981\u6539\u5beb\u73fe\u6709\u7684\u6a94\u6848\u55ce\uff1f"        }, {
            "SchedSelectTaskAccessibleDesc", "\u555f\u52d5\u300c\u9078\u53d6\u300d\u5c07\u5df2\u9078\u53d6\u7684\u53ef\u7528\u4f5c\u696d\uff0c\u65b0\u589e\u5230\u300c\u5df2\u9078\u53d6\u7684\u4f5c\u696d\u300d\u7a97\u683c\u7684\u6392\u7a0b\u4f5c\u696d\u6e05\u55ae\u4e2d\u3002"        }, {
            "SchedActiveErrorsJobAccessibleDesc", "\u6b64\u5de5\u4f5c\u76ee\u524d\u6b63\u5728\u57f7\u884c\uff0c\u4f46\u767c\u751f\u932f\u8aa4\u3002"        }, {
            "SchedCompleteJobValueAccessibleDesc", "\u986f\u793a\u6b64\u5de5\u4f5c\u65e5\u5f8c\u5c07\u4e0d\u6703\u57f7\u884c\u3002"        }, {
            "SchedTaskSystemTreeAccessibleDesc", "\u6240\u9078\u7684\u4f5c\u696d\u6703\u5728\u9019\u4e9b\u7cfb\u7d71\u4e0a\u57f7\u884c\u3002"        }, {
            "SchedCalendarTitle", "\u6708\u66c6"        }, {
            "SchedJobLabel", "\u5df2\u6392\u5b9a\u5de5\u4f5c\uff1a"        }, {
            "SchedIndex", "\u7d22\u5f15"        }, {
            "SchedNonTargeted", "\u5df2\u9078\u53d6\u7684\u4f5c\u696d\u4e0d\u652f\u63f4\u76ee\u6a19\u7fa4\u7d44\u6216\n\u7cfb\u7d71\u6e05\u55ae\u3002\u60a8\u5df2\u9078\u53d6\u7684\u4efb\u4f55\u76ee\u6a19\n\u5c07\u4e0d\u6703\u4f7f\u7528\u65bc\u6b64\u5de5\u4f5c\u3002"        }, {
            "exportCSVErrorText", "\u532f\u51fa\u8cc7\u6599\u5230 CSV \u6a94 {0} \u6642\u767c\u751f\u932f\u8aa4\u3002"        }, {
            "SchedPropertiesTreeAccessibleName", "\u5de5\u4f5c\u53ca\u6d3b\u52d5\u6b21\u6578"        }, {
            "SchedEnabled", "\u4f5c\u7528\u4e2d"        }, {
            "SchedCancelledJobValueAccessibleDesc", "\u9078\u53d6\u7684\u5de5\u4f5c\u672a\u5b8c\u6210\u57f7\u884c\u3002"        }, {
            "SchedHourly", "(\u6bcf\u5c0f\u6642\u91cd\u8907)"        }, {
            "SchedExServerAccessibleDesc", "\u4f3a\u670d\u5668\u65e5\u671f\u5df2\u8f49\u63db\u6210\u4e3b\u63a7\u53f0\u6642\u5340\u3002"        }, {
            "SchedNoBtnAccessibleDesc", "\u555f\u52d5\u300c\u5426\u300d\u4ee5\u95dc\u9589\u6b64\u5c0d\u8a71\u6846\u53ca\u53d6\u6d88\u9078\u53d6\u7684\u4f5c\u696d\u3002"        }, {
            "SchedJobUnscheduledIcon", "\u672a\u6392\u5b9a\u5de5\u4f5c\u5716\u793a"        }, {
            "SchedHistoryDeletedTitle", "\u5df2\u522a\u9664\u6b77\u7a0b"        }, {
            "SchedSelectedTargetAccessibleDesc", "\u6b64\u5de5\u4f5c\u4e4b\u5df2\u9078\u53d6\u7684\u76ee\u6a19\u3002"        }, {
            "SchedJob", "\u5de5\u4f5c"        }, {
            "SchedNextRun", "\u5de5\u4f5c\u7684\u4e0b\u4e00\u500b\u6392\u7a0b\u662f"        }, {
            "SchedDateTimeSpecsAccessibleName", "\u5de5\u4f5c\u65e5\u671f/\u6642\u9593\u6458\u8981"        }, {
            "SchedTaskConfirmAccessibleDesc", "\u555f\u52d5\u300c\u662f\u300d\u4ee5\u57f7\u884c\u6b64\u9805\u4f5c\u696d\uff0c\u6216\u300c\u5426\u300d\u4ee5\u53d6\u6d88\u548c\u95dc\u9589\u6b64\u5c0d\u8a71\u6846\u3002"        }, {
            "SchedNotSaved", "\u8981\u5132\u5b58\u8b8a\u66f4\u55ce\uff1f"        }, {
            "SchedExecution", "\u5df2\u6392\u5b9a\u65bc {0} {1}"        }, {
            "SchedDeleteHistory", "\u522a\u9664\u6b77\u7a0b"        }, {
            "SchedStatus", "\u72c0\u614b"        }, {
            "prevDayIconDesc", "\u4e0a\u4e00\u65e5"        }, {
            "SchedDuplicateJobName", "\u5df2\u6709\u6b64\u6307\u5b9a\u5de5\u4f5c\u540d\u7a31\u7684\u5de5\u4f5c\u6216\u4f5c\u696d\u5b58\u5728\u3002\n\u60a8\u8981\u7e7c\u7e8c\u55ce\uff1f"        }, {
            "SchedSave", "\u5132\u5b58"        }, {
            "SchedTargetSystemsAccessibleDesc", "\u9078\u53d6\u5b83\u4ee5\u6307\u5b9a\u76ee\u6a19\u6e05\u55ae"        }, {
            "exportCSVFileDialogTitle", "\u532f\u51fa\u4ee5\u9017\u9ede\u5206\u9694\u503c\u7684\u683c\u5f0f"        }, {
            "exportHTMLErrorTitle", "HTML \u532f\u51fa\u932f\u8aa4"        }, {
            "SchedWaitErrorJobValueAccessibleDesc", "\u5df2\u767c\u751f\u932f\u8aa4\uff0c\u800c\u6b64\u5de5\u4f5c\u6b63\u7b49\u5f85\u8981\u5728\u4e0b\u5217\u7cfb\u7d71\u4e0a\u57f7\u884c\uff1a1. \u7576\u6392\u5b9a\u7684\u5de5\u4f5c\u524d\u6b21\u57f7\u884c\u6642\u8655\u65bc\u96e2\u7dda\u7684\u7cfb\u7d71\u30022. \u76ee\u6a19\u7fa4\u7d44\u4e2d\u7684\u65b0\u589e\u7cfb\u7d71\u3002"        }, {
            "SchedAvailableGroupAccessibleDesc", "\u6b64\u5de5\u4f5c\u53ef\u9078\u53d6\u7684\u6240\u6709\u7fa4\u7d44\u3002"        }, {
            "SchedAvailableTreeAccessibleDesc", "\u62d6\u66f3\u3001\u6309\u5169\u4e0b\u4f5c\u696d\uff0c\u6216\u9078\u53d6\u4f5c\u696d\u4e26\u555f\u52d5\u300c\u9078\u53d6\u300d\u4ee5\u6392\u5b9a\u4f5c\u696d\u3002"        }, {
            "SchedCalendarWeekTitle", "\u9031\u66c6"        }, {
            "SchedPendingActAccessibleDesc", "\u7b49\u5f85\u4e0b\u4e00\u6b21\u6307\u5b9a\u7684\u6642\u9593\u53ca\u65e5\u671f\u4ee5\u57f7\u884c\u7684\u5de5\u4f5c\u6578\u76ee\u3002"        }, {
            "SchedActFailedMessage", "\u5617\u8a66\u57f7\u884c\u4f5c\u696d\u6642\uff0c\u767c\u751f\u975e\u9810\u671f\u7684\u932f\u8aa4\u3002"        }, {
            "SchedUpAccessibleDesc", "\u555f\u52d5\u6b64\u6309\u9215\u4ee5\u4fbf\u5728\u76ee\u524d\u5df2\u9078\u53d6\u4f5c\u696d\u4e0a\u9762\u7684\u300c\u5df2\u9078\u53d6\u7684\u4f5c\u696d\u300d\u7a97\u683c\u4e2d\uff0c\u9078\u53d6\u6392\u7a0b\u4f5c\u696d\u3002"        }, {
            "SchedComplete", "\u5b8c\u6210"        }, {
            "SchedMoid", "\u53d7\u7ba1\u7406\u7684\u7cfb\u7d71"        }, {
            "SchedJobSaveTitle", "\u5132\u5b58\u5de5\u4f5c"        }, {
            "SchedTaskPanelAccessibleDesc", "\u4f7f\u7528\u6b64\u756b\u9762\u4f86\u9078\u53d6\u548c\u6392\u5b9a\u61c9\u6392\u7a0b\u7684\u4f5c\u696d\u9806\u5e8f\u3002"        }, {
            "SchedTaskConfirmSystem", "\u65bc\u4e0b\u5217\u7cfb\u7d71\u4e0a\uff1a"        }, {
            "SchedFindAccessibleDesc", "\u555f\u52d5\u300c\u5c0b\u627e...\u300d\u4ee5\u5c0b\u627e\u6700\u5148\u6307\u5b9a\u7684\u6587\u5b57\u3002"        }, {
            "SchedYearly", "(\u6bcf\u5e74\u91cd\u8907)"        }, {
            "SchedBothTZandHourlySelected", "\u7121\u6cd5\u540c\u6642\u9078\u53d6\u300c\u6bcf\u5c0f\u6642\u91cd\u8907\u300d\u53ca\u300c\u4ee5\u7528\u6236\u7aef\u6642\u5340\u57f7\u884c\u300d"        }, {
            "SchedHistory", "\u6b77\u7a0b"        }, {
            "SchedClientCompleteAlertAccessibleDesc", "\u5982\u679c\u8981\u5728\u76ee\u6a19\u7cfb\u7d71\u9806\u5229\u5b8c\u6210\u6642\u7522\u751f\u4e8b\u4ef6\uff0c\u8acb\u52fe\u9078\u6b64\u65b9\u584a\u3002"        }, {
            "SchedTaskConfirmTitle", "\u57f7\u884c\u4f5c\u696d"        }, {
            "SchedModify", "\u958b\u555f\u5de5\u4f5c\u5167\u5bb9..."        }, {
            "SchedSelected", "\u5df2\u9078\u53d6"        }, {
            "SchedServerDateFieldAccessibleDesc", "\u986f\u793a\u4f3a\u670d\u5668\u4f4d\u7f6e\u4e2d\u7684\u6392\u5b9a\u65e5\u671f/\u6642\u9593\u3002"        }, {
            "SchedRemoveTaskAccessibleDesc", "\u555f\u52d5\u300c\u79fb\u9664\u300d\u5c07\u6392\u7a0b\u4f5c\u696d\u5f9e\u300c\u5df2\u9078\u53d6\u7684\u4f5c\u696d\u300d\u7a97\u683c\u4e2d\u79fb\u9664\u3002"        }, {
            "SchedSkippedActAccessibleDesc", "\u4f3a\u670d\u5668\u56e0\u6642\u5340\u5df2\u904e\u800c\u96e2\u7dda\uff0c\u6240\u4ee5\u88ab\u7565\u904e\u7684\u4f5c\u696d\u6578\u76ee\u3002"        }, {
            "SchedYesBtnAccessibleDesc", "\u555f\u52d5\u300c\u662f\u300d\u4ee5\u57f7\u884c\u9078\u53d6\u7684\u4f5c\u696d\u3002"        }, {
            "SchedTitle", "\u6392\u7a0b\u5668"        }, {
            "SchedTasks", "\u53ef\u7528\u7684\u4f5c\u696d"        }, {
            "SchedWaitJobValueAccessibleDesc", "\u6b64\u5de5\u4f5c\u6b63\u7b49\u5f85\u8981\u5728\u4e0b\u5217\u7cfb\u7d71\u4e0a\u57f7\u884c\uff1a1. \u7576\u6392\u5b9a\u7684\u5de5\u4f5c\u524d\u6b21\u57f7\u884c\u6642\u8655\u65bc\u96e2\u7dda\u7684\u7cfb\u7d71\u30022. \u76ee\u6a19\u7fa4\u7d44\u4e2d\u7684\u65b0\u589e\u7cfb\u7d71\u3002"        }, {
            "SchedCancelled", "\u672a\u5b8c\u6210"        }, {
            "SchedPending", "\u64f1\u7f6e\u4e2d"        }, {
            "SchedDeleteHistoryJobAccessibleDesc", "\u555f\u52d5\u300c\u522a\u9664\u6b77\u7a0b\u300d\u4ee5\u522a\u9664\u9078\u5b9a\u5de5\u4f5c\u7684\u6b77\u7a0b\u3002"        }, {
            "SchedFailedActAccessibleDesc", "\u6b64\u5de5\u4f5c\u7684\u5931\u6557\u6b21\u6578\u3002"        }, {
            "SchedUpdatingTargets", "\u66f4\u65b0\u7fa4\u7d44/\u7cfb\u7d71..."        }, {
            "SchedPropertiesTreeAccessibleDesc", "\u986f\u793a\u6240\u6709\u6392\u5b9a\u5de5\u4f5c\u53ca\u6d3b\u52d5\u6b21\u6578\u3002"        }, {
            "SchedActTargetTreeAccessibleName", "\u76ee\u6a19\u72c0\u614b"        }, {
            "SchedDateAccessibleDesc", "\u5de5\u4f5c\u7684\u7b2c\u4e00\u500b\u6392\u5b9a\u65e5\u671f\u3002"        }, {
            "SchedTargetGroupAccessibleDesc", "\u9078\u53d6\u5b83\u4ee5\u4f7f\u7528\u7fa4\u7d44\u4f5c\u70ba\u76ee\u6a19"        }, {
            "SchedScheduleBtnAccessibleDesc", "\u555f\u52d5\u300c\u6392\u7a0b\u300d\u4ee5\u6392\u5b9a\u9019\u9805\u4f5c\u696d\u7684\u65e5\u5f8c\u57f7\u884c\u6642\u9593\u3002"        }, {
            "SchedServerTime", "\u4f3a\u670d\u5668\u6642\u9593\uff1a"        }, {
            "SchedWizard", "\u8acb\u8f38\u5165\u5de5\u4f5c\u7684\u540d\u7a31\uff0c\u4e26\u9078\u53d6\u5de5\u4f5c\u7684\u57f7\u884c\u65e5\u671f\u53ca\u6642\u9593\u3002"        }, {
            "SchedRepeatExecutionAccessibleDesc", "\u986f\u793a\u6b64\u5de5\u4f5c/\u4f5c\u696d\u662f\u5426\u5c07\u518d\u6b21\u57f7\u884c\u3002"        }, {
            "SchedActFailedTitle", "\u5de5\u4f5c\u932f\u8aa4"        }, {
            "SchedFailed", "\u5931\u6557"        }, {
            "SchedViewLogJobAccessibleDesc", "\u555f\u52d5\u300c\u6aa2\u8996\u65e5\u8a8c...\u300d\u4ee5\u6aa2\u8996\u9078\u5b9a\u5de5\u4f5c\u6b77\u7a0b\u7684\u65e5\u8a8c\u3002"        }, {
            "SchedBuildJobAccessibleDesc", "\u555f\u52d5\u300c\u65b0\u5de5\u4f5c...\u300d\u4ee5\u5efa\u7acb\u65b0\u7684\u6392\u5b9a\u5de5\u4f5c\u3002"        }, {
            "SchedAlertAccessibleDesc", "\u4f7f\u7528\u6b64\u756b\u9762\u4f86\u914d\u7f6e\u300c\u4e8b\u4ef6\u300d\u3002"        }, {
            "SchedDateTimeSpecsAccessibleDesc", "\u300c\u5de5\u4f5c\u6458\u8981\u300d\u6703\u986f\u793a\u76ee\u524d\u9078\u53d6\u7684\u5de5\u4f5c\u65e5\u671f\u53ca\u6642\u9593\u6458\u8981\u3002"        }, {
            "SchedViewSystemLog", "\u6aa2\u8996\u7cfb\u7d71\u65e5\u8a8c..."        }, {
            "SchedCancelledActValueAccessibleDesc", "\u986f\u793a\u672a\u5b8c\u6210\u57f7\u884c\u7684\u9078\u53d6\u5de5\u4f5c\u6b21\u6578\u3002"        }, {
            "SchedActiveTaskNameSlotID", "\u5de5\u4f5c\u73fe\u5b58\u6a23\u5f0f\u4f5c\u696d\u540d\u7a31"        }, {
            "SchedMainTitle", "\u5de5\u4f5c"        }, {
            "SchedWaitErrorActAccessibleDesc", "\u5df2\u767c\u751f\u932f\u8aa4\uff0c\u800c\u5de5\u4f5c\u6578\u76ee\u6b63\u7b49\u5f85\u8981\u5728\u4e0b\u5217\u7cfb\u7d71\u4e0a\u57f7\u884c\uff1a1. \u7576\u6392\u5b9a\u7684\u5de5\u4f5c\u524d\u6b21\u57f7\u884c\u6642\u8655\u65bc\u96e2\u7dda\u7684\u7cfb\u7d71\u30022. \u76ee\u6a19\u7fa4\u7d44\u4e2d\u7684\u65b0\u589e\u7cfb\u7d71\u3002"        }, {
            "SchedWait", "\u7b49\u5f85\u5176\u4ed6\u7cfb\u7d71"        }, {
            "Saturday", "\u661f\u671f\u516d"        }, {
            "SchedUpdatingCalendar", "\u66f4\u65b0\u884c\u4e8b\u66c6..."        }, {
            "SchedRemoveAccessibleDesc", "\u555f\u52d5\u300c\u79fb\u9664\u300d\u5c07\u9078\u53d6\u7684\u9805\u76ee\u5f9e\u300c\u5df2\u9078\u53d6\u300d\u7a97\u683c\u4e2d\u79fb\u9664\u3002"        }, {
            "SchedFilterSystemsInvalid", "\u76ee\u6a19\u7fa4\u7d44\u4e2d\u81f3\u5c11\u6709\u4e00\u500b\u7cfb\u7d71\u4e0d\u652f\u63f4\n\u67d0\u500b (\u6216\u591a\u500b) \u9078\u53d6\u7684\u4f5c\u696d\u3002\n\u60a8\u8981\u7e7c\u7e8c\u5132\u5b58\u55ce\uff1f"        }, {
            "SchedAbout", "\u95dc\u65bc"        }, {
            "SchedTargetSystems", "\u6307\u5b9a\u76ee\u6a19\u7684\u6e05\u55ae"        }, {
            "Monday", "\u661f\u671f\u4e00"        }, {
            "SchedInvalidTrigger", "\u5c0d\u6b64\u5de5\u4f5c\u8a2d\u5b9a\u4e86\u7121\u6548\u65e5\u671f\u6216\u6642\u9593\u3002\n\u7121\u6cd5\u5132\u5b58\u6b64\u5de5\u4f5c\u3002"        }, {
            "SchedActiveActAccessibleDesc", "\u5c1a\u672a\u767c\u751f\u932f\u8aa4\u7684\u9032\u884c\u4e2d\u5de5\u4f5c\u6578\u76ee\u3002"        }, {
            "SchedRepeat", "\u91cd\u8907..."        }, {
            "SchedSystemsInvalid", "\u81f3\u5c11\u6709\u4e00\u500b\u76ee\u6a19\u7cfb\u7d71\u4e0d\u652f\u63f4\n\u67d0\u500b (\u6216\u591a\u500b) \u9078\u53d6\u7684\u4f5c\u696d\u3002\n\u60a8\u8981\u7e7c\u7e8c\u5132\u5b58\u55ce\uff1f"        }, {
            "SchedSkipped", "\u5df2\u8df3\u904e"        }, {
            "SchedDateTimePanelAccessibleName", "\u65e5\u671f / \u6642\u9593\u756b\u9762"        }, {
            "SchedClientStatusID", "\u7528\u6236\u7aef\u72c0\u614b"        }, {
            "SchedDisabledActAccessibleDesc", "\u66ab\u505c\u5de5\u4f5c\u6578\u76ee\u3002"        }, {
            "SchedJobPendingIcon", "\u64f1\u7f6e\u7684\u76ee\u6a19\u7cfb\u7d71\u5716\u793a"        }, {
            "SchedAdvancedAccessibleDesc", "\u5982\u679c\u8981\u70ba\u6b64\u5de5\u4f5c\u7684\u591a\u6b21\u57f7\u884c\u6307\u5b9a\u91cd\u8907\u65e5\u671f\uff0c\u6216\u8981\u6307\u5b9a\u5176\u4ed6\u53c3\u6578 (\u4f8b\u5982\uff0c\u7576\u5de5\u4f5c\u5b8c\u6210\u6642\u7522\u751f\u4e8b\u4ef6)\uff0c\u8acb\u555f\u52d5\u300c\u9032\u968e\u300d\u3002"        }, {
            "SchedNextRepeat", "\u4e0b\u4e00\u500b\u91cd\u8907"        }, {
            "SchedModifyJobAccessibleDesc", "\u555f\u52d5\u300c\u958b\u555f\u5de5\u4f5c\u5167\u5bb9...\u300d\u4ee5\u986f\u793a\u9078\u5b9a\u5de5\u4f5c\u7684\u73fe\u884c\u8a2d\u5b9a\u3002"        }, {
            "prevWeekIconDesc", "\u4e0a\u4e00\u9031"        }, {
            "SchedFindTitle", "\u5c0b\u627e"        }, {
            "nextDayIconDesc", "\u4e0b\u4e00\u65e5"        }, {
            "SchedJobIcon", "\u5df2\u6392\u5b9a\u5de5\u4f5c\u5716\u793a"        }, {
            "SchedServerDateAccessibleDesc", "\u5728\u4f3a\u670d\u5668\u4f4d\u7f6e\u4e2d\u7684\u6392\u5b9a\u65e5\u671f\u3002"        }, {
            "SchedDeleteAllHistoryConfirm", "\u60a8\u8981\u522a\u9664\u6b64\u5de5\u4f5c\u7684\n\u6240\u6709\u6b77\u7a0b\u55ce\uff1f"        }, {
            "SchedTargetsPanelAccessibleName", "\u76ee\u6a19\u756b\u9762"        }, {
            "SchedWaitErrorActValueAccessibleDesc", "\u986f\u793a\u5df2\u767c\u751f\u932f\u8aa4\uff0c\u800c\u5de5\u4f5c\u6578\u76ee\u6b63\u7b49\u5f85\u8981\u5728\u4e0b\u5217\u7cfb\u7d71\u4e0a\u57f7\u884c\uff1a1. \u7576\u6392\u5b9a\u7684\u5de5\u4f5c\u524d\u6b21\u57f7\u884c\u6642\u8655\u65bc\u96e2\u7dda\u7684\u7cfb\u7d71\u30022. \u76ee\u6a19\u7fa4\u7d44\u4e2d\u7684\u65b0\u589e\u7cfb\u7d71\u3002"        }, {
            "image.desc.com.tivoli.twg.scheduler.images.sched24.gif", "\u6392\u7a0b\u5668\u5716\u793a"        }, {
            "SchedContents", "\u5167\u5bb9"        }, {
            "SchedOpenRunHistoryJobAccessibleDesc", "\u555f\u52d5\u958b\u555f\u6b77\u7a0b... \u4ee5\u986f\u793a\u4e00\u500b\u500b\u5225\u7684\u5c0d\u8a71\u6846\uff0c\u5167\u542b\u9078\u5b9a\u5de5\u4f5c\u7684\u6b77\u7a0b\u8cc7\u6599\u3002"        }, {
            "SchedStatusJobValueAccessibleDesc", "\u986f\u793a\u9078\u53d6\u7684\u5df2\u6392\u5b9a\u5de5\u4f5c\u6216\u4f5c\u696d\u7684\u73fe\u884c\u72c0\u614b\u3002"        }, {
            "image.desc.com.tivoli.twg.scheduler.images.sched16.gif", "\u6392\u7a0b\u5668\u5716\u793a"        }, {
            "SchedActiveErrorsActValueAccessibleDesc", "\u986f\u793a\u767c\u751f\u932f\u8aa4\u7684\u9032\u884c\u4e2d\u5de5\u4f5c\u6578\u76ee\u3002"        }, {
            "SchedFailedOfflineActAccessibleDesc", "\u56e0\u76ee\u6a19\u7cfb\u7d71\u96e2\u7dda\u800c\u672a\u5728\u5176\u4e0a\u57f7\u884c\u7684\u4f5c\u696d\u6578\u76ee\u3002"        }, {
            "SchedDeleteJob", "\u522a\u9664\u5de5\u4f5c"        }, {
            "SchedHistory3JobAccessibleDesc", "\u522a\u9664\u5df2\u8d85\u904e\u4e0a\u6b21\u8a2d\u5b9a\u5929\u6578\u7684\u5de5\u4f5c\u72c0\u614b\u3002"        }, {
            "SchedActivations", "\u5de5\u4f5c\u5be6\u4f8b"        }, {
            "SchedSelectTriggerAccessibleDesc", "\u5982\u679c\u60a8\u8981\u6392\u5b9a\u65e5\u671f\u53ca\u6642\u9593\u4f86\u57f7\u884c\u9019\u500b\u5de5\u4f5c\uff0c\u8acb\u52fe\u9078\u6b64\u65b9\u584a\u3002"        }, {
            "SchedFind", "\u5c0b\u627e..."        }, {
            "SchedSelectTrigger", "\u6392\u5b9a\u4f5c\u696d\u5728\u67d0\u65e5\u671f\u53ca\u6642\u9593\u57f7\u884c"        }, {
            "SchedJobRenameTitle", "\u91cd\u65b0\u547d\u540d\u5de5\u4f5c"        }, {
            "SchedOpen", "\u958b\u555f..."        }, {
            "SchedActTargetTreeAccessibleDesc", "\u986f\u793a\u6b64\u555f\u52d5\u7684\u76ee\u6a19\u72c0\u614b\u3002"        }, {
            "SchedDateFormat", "{0} \u65bc {1}"        }, {
            "SchedTaskConfirmGroup", "\u65bc\u4e0b\u5217\u7fa4\u7d44\u4e0a\uff1a"        }, {
            "SchedHistoryTitle", "\u6b77\u7a0b"        }, {
            "SchedWaitActValueAccessibleDesc", "\u986f\u793a\u5de5\u4f5c\u6578\u76ee\u6b63\u7b49\u5f85\u8981\u5728\u4e0b\u5217\u7cfb\u7d71\u4e0a\u57f7\u884c\uff1a1. \u7576\u6392\u5b9a\u7684\u5de5\u4f5c\u524d\u6b21\u57f7\u884c\u6642\u8655\u65bc\u96e2\u7dda\u7684\u7cfb\u7d71\u30022. \u76ee\u6a19\u7fa4\u7d44\u4e2d\u7684\u65b0\u589e\u7cfb\u7d71\u3002"        }, {
            "exportCSVCompleteTitle", "\u5df2\u5b8c\u6210\u9017\u865f\u9694\u958b\u7684\u503c\u7684\u532f\u51fa"        }, {
            "SchedCancelJobAccessibleDesc", "\u555f\u52d5\u300c\u53d6\u6d88\u300d\u4ee5\u53d6\u6d88\u76ee\u524d\u7684\u5de5\u4f5c\u3002"        }, {
            "SchedTask", "\u4f5c\u696d"        }, {
            "SchedWaitJobAccessibleDesc", "\u5de5\u4f5c\u6b63\u7b49\u5f85\u8981\u5728\u4e0b\u5217\u7cfb\u7d71\u4e0a\u57f7\u884c\uff1a1. \u7576\u6392\u5b9a\u7684\u5de5\u4f5c\u524d\u6b21\u57f7\u884c\u6642\u8655\u65bc\u96e2\u7dda\u7684\u7cfb\u7d71\u30022. \u76ee\u6a19\u7fa4\u7d44\u4e2d\u7684\u65b0\u589e\u7cfb\u7d71\u3002"        }, {
            "SchedCompleteErrors", "\u5b8c\u6210 (\u6709\u932f\u8aa4)"        }, {
            "SchedTargets", "\u76ee\u6a19"        }, {
            "SchedHistory4", "\u5929\u7684\u5de5\u4f5c\u72c0\u614b\u3002"        }, {
            "SchedHistory3AccessibleDesc", "\u52fe\u9078\u6b64\u65b9\u584a\uff0c\u4ee5\u522a\u9664\u8d85\u904e\u4e0a\u6b21\u8a2d\u5b9a\u5929\u6578\u7684\u5de5\u4f5c\u72c0\u614b\u3002"        }, {
            "SchedHistory3", "\u522a\u9664\u5df2\u8d85\u904e"        }, {
            "SchedFailedOfflineActValueAccessibleDesc", "\u986f\u793a\u56e0\u76ee\u6a19\u7cfb\u7d71\u96e2\u7dda\u800c\u672a\u5728\u5176\u4e0a\u57f7\u884c\u7684\u4f5c\u696d\u6578\u76ee\u3002"        }, {
            "SchedHistory2", "\u500b\u5de5\u4f5c\u3002"        }, {
            "SchedHistory1", "\u9650\u5b9a\u986f\u793a\u5de5\u4f5c\u72c0\u614b\u81f3\u6700\u8fd1"        }, {
            "SchedServerDate", "\u4f3a\u670d\u5668\u65e5\u671f\uff1a"        }, {
            "SchedSelect", "\u9078\u53d6"        }, {
            "SchedStatusActAccessibleDesc", "\u986f\u793a\u9078\u53d6\u7684\u5df2\u6392\u5b9a\u5de5\u4f5c\u6216\u4f5c\u696d\u7684\u73fe\u884c\u72c0\u614b\u3002"        }, {
            "SchedAvailableGroupTreeAccessibleDesc", "\u6b64\u7a97\u683c\u542b\u6709\u6309\u5b57\u6bcd\u9806\u5e8f\u7684\u6240\u6709\u7fa4\u7d44\u6e05\u55ae\uff0c\u9019\u4e9b\u7fa4\u7d44\u6e05\u55ae\u90fd\u53ef\u9078\u70ba\u76ee\u6a19\u3002"        }, {
            "SchedNextExecutionDate", "\u4e0b\u4e00\u500b\u6392\u7a0b\u65bc {0} {1}"        }, {
            "SchedDeleteHistoryConfirm", "\u60a8\u8981\u522a\u9664\u6b77\u7a0b\u55ce\uff1f"        }, {
            "SchedActiveTaskIDSlotID", "\u5de5\u4f5c\u73fe\u5b58\u6a23\u5f0f\u4f5c\u696d ID"        }, {
            "SchedSelectedTaskAccessibleDesc", "\u5df2\u9078\u53d6\u4f9b\u6392\u7a0b\u4e4b\u7528\u7684\u4f5c\u696d\u3002"        }, {
            "SchedFile", "\u6a94\u6848"        }, {
            "SchedCustom", "(\u81ea\u8a02\u91cd\u8907)"        }, {
            "SchedAvailableSystemTreeAccessibleDesc", "\u62d6\u66f3\u3001\u6309\u5169\u4e0b\u4f5c\u696d\uff0c\u6216\u9078\u53d6\u7cfb\u7d71\u6216\u88dd\u7f6e\uff0c\u4e26\u555f\u52d5\u300c\u9078\u53d6\u300d\u52a0\u4ee5\u6392\u5b9a\u3002"        }, {
            "SchedDownAccessibleName", "\u5f80\u4e0b"        }, {
            "SchedJobRenameText", "\u8acb\u8f38\u5165\u65b0\u7684\u8aaa\u660e\u6027\u5de5\u4f5c\u540d\u7a31"        }, {
            "SchedTaskConfirmSystems", "\u65bc\u4e0b\u5217\u7cfb\u7d71\u4e0a\uff1a"        }, {
            "SchedRemove", "\u79fb\u9664"        }, {
            "SchedWizardAccessibleDesc", "\u4f7f\u7528\u6b64\u5c0d\u8a71\u6846\u4f86\u63d0\u4f9b\u6392\u5b9a\u6b64\u5de5\u4f5c\u6240\u9700\u7684\u8cc7\u8a0a\u3002"        }, {
            "SchedGroupAdd", "\u5728\u65b0\u589e\u81f3\u76ee\u6a19\u7fa4\u7d44\u7684\u7cfb\u7d71\u4e0a\u57f7\u884c"        }, {
            "SchedDateTimePanelAccessibleDesc", "\u4f7f\u7528\u6b64\u756b\u9762\u4f86\u914d\u7f6e\u5de5\u4f5c\u65e5\u671f\u3001\u6642\u9593\u53ca\u983b\u7387\u3002"        }, {
            "SchedEnable", "\u56de\u5fa9\u5de5\u4f5c"        }
    };
}
