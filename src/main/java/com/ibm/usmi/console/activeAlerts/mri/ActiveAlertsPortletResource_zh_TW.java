/*
 * Supplies the Traditional Chinese (zh_TW) display strings for one resource family as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle picks by the _zh_TW suffix on the
 * base name. It has the same shape as the zh_CN bundle beside it: identical key constants in the
 * same order, and a static CONTENTS table that getContents hands to the ListResourceBundle code,
 * which builds its lookup from it when a string is first requested. Only the translated values
 * differ, and two of its message patterns wrap the {0} placeholder in doubled apostrophes where
 * the zh_CN table does not.
 */
package com.ibm.usmi.console.activeAlerts.mri;

import java.util.ListResourceBundle;

/**
 * Must remain public with a public no-argument constructor so that ResourceBundle.getBundle can
 * create it reflectively from its name.
 */
public class ActiveAlertsPortletResource_zh_TW extends ListResourceBundle
{

    /**
     * Empty because every value lives in the static CONTENTS table. It must still be public and
     * take no arguments for getBundle to use it.
     */
    public ActiveAlertsPortletResource_zh_TW()
    {
    }

    /**
     * ListResourceBundle reads this once per bundle instance to fill its lookup map. Every row has
     * to be a String key plus a non-null value, or that build throws NullPointerException. A
     * repeated key would let the later row win.
     */
    public Object[][] getContents()
    {
        // Hands back the one static array with no copy made here, so every bundle built from this
        // class reads the same rows.
        return CONTENTS;
    }

    /**
     * The literal contains an octal escape, which Java expands to a single character. This
     * constant has no row in CONTENTS, so looking up its value finds nothing here.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, \251 Copyright Example Corp. 1998, 2007. All Rights Reserved.";
    /**
     * Holds this class's fully qualified name. It is not a key in CONTENTS.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource_zh_TW";
    /**
     * From here through NO_TEXT, each constant's value is its own name and matches one CONTENTS
     * key in the same order. Keys are compared exactly, so a renamed key must change in both
     * places.
     */
    public static final String DateTime = "DateTime";
    public static final String SetName = "SetName";
    public static final String Membername = "Membername";
    public static final String Active_Alerts = "Active_Alerts";
    /**
     * Differs from Ignored_Alerts only in letter case. Because lookup is case-sensitive, the two
     * are distinct entries with separate values.
     */
    public static final String IGNORED_ALERTS = "IGNORED_ALERTS";
    public static final String Ignored_Alerts = "Ignored_Alerts";
    public static final String CatName = "CatName";
    public static final String SetDescription = "SetDescription";
    public static final String CatDescription = "CatDescription";
    public static final String Severity = "Severity";
    public static final String OK = "OK";
    public static final String Cancel = "Cancel";
    public static final String Yes = "Yes";
    public static final String No = "No";
    public static final String meNameLabel = "meNameLabel";
    public static final String Reset = "Reset";
    public static final String DeleteQuestion = "DeleteQuestion";
    public static final String ConfirmDelete = "ConfirmDelete";
    public static final String TaskTitle = "TaskTitle";
    public static final String ProblemsTaskTitle = "ProblemsTaskTitle";
    public static final String TaskDescription = "TaskDescription";
    public static final String ProblemsTaskDescription = "ProblemsTaskDescription";
    public static final String Delete = "Delete";
    public static final String ConfirmIgnore = "ConfirmIgnore";
    public static final String IgnoreQuestion = "IgnoreQuestion";
    public static final String Ignore = "Ignore";
    public static final String All = "All";
    public static final String SelectedEndpoints = "SelectedEndpoints";
    public static final String AllEndpoints = "AllEndpoints";
    public static final String UnignoreQuestion = "UnignoreQuestion";
    public static final String UnignoreQuestionSet = "UnignoreQuestionSet";
    public static final String ConfirmUnignore = "ConfirmUnignore";
    public static final String Unignore = "Unignore";
    public static final String ActiveAlertsResNavTaskID = "ActiveAlertsResNavTaskID";
    public static final String EventDateTime = "EventDateTime";
    public static final String EventComponentType = "EventComponentType";
    public static final String EventComponentCategory = "EventComponentCategory";
    public static final String EventComponentInstance = "EventComponentInstance";
    public static final String EventCondition = "EventCondition";
    public static final String EventConditionValue = "EventConditionValue";
    public static final String EventText = "EventText";
    public static final String EventSource = "EventSource";
    public static final String EventSeverity = "EventSeverity";
    public static final String EventCategory = "EventCategory";
    public static final String EventSenderName = "EventSenderName";
    /**
     * The message keys through BAD_CAT map to texts that start with an ATKALT identifier. The
     * E-suffixed ones go with FAILED and BAD_CAT, and the I-suffixed ones with SUCCESSFUL and
     * EMPTY_COLLECTION_FOR_CATEGORY, matching the zh_CN table.
     */
    public static final String DELETE_FAILED = "DELETE_FAILED";
    public static final String DELETE_SUCCESSFUL = "DELETE_SUCCESSFUL";
    public static final String IGNORE_FAILED = "IGNORE_FAILED";
    public static final String IGNORE_SUCCESSFUL = "IGNORE_SUCCESSFUL";
    /**
     * The placeholder is written as '' {0} ''. Under java.text.MessageFormat each doubled
     * apostrophe prints as one apostrophe, so the argument "X" yields ' X ' with the spaces kept.
     * A single apostrophe would instead open a quoted section and stop {0} from being replaced.
     */
    public static final String EMPTY_COLLECTION_FOR_CATEGORY = "EMPTY_COLLECTION_FOR_CATEGORY";
    public static final String UNIGNORE_FAILED = "UNIGNORE_FAILED";
    public static final String UNIGNORE_SUCCESSFUL = "UNIGNORE_SUCCESSFUL";
    /**
     * Uses ''{0}'' with no spaces. Formatted by MessageFormat with the argument "X", this gives
     * 'X', while the zh_CN version of this key shows no apostrophes around the argument.
     */
    public static final String BAD_CAT = "BAD_CAT";
    public static final String CATEGORY_ALERT = "CATEGORY_ALERT";
    public static final String CATEGORY_RESOLUTION = "CATEGORY_RESOLUTION";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String MCNAME = "MCNAME";
    public static final String MEPNAME = "MEPNAME";
    public static final String AutoClear = "AutoClear";
    public static final String Details = "Details";
    public static final String Persisted = "Persisted";
    public static final String InstanceID = "InstanceID";
    /**
     * INTRO, INTRO2 and INTRO_TAB each carry one {0} placeholder, written with surrounding spaces
     * in this table. If they are shown unformatted, the braces appear as they stand.
     */
    public static final String INTRO = "INTRO";
    public static final String INTRO2 = "INTRO2";
    public static final String STATUS = "STATUS";
    public static final String PROBLEMS = "PROBLEMS";
    public static final String INTRO_TAB = "INTRO_TAB";
    public static final String NO_TEXT = "NO_TEXT";
    /**
     * Rows of key and translated value written as Unicode escapes. Hex digits in an escape are
     * case-insensitive, so the lowercase digit in the Reset value gives the same character as its
     * uppercase form.
     */
    private static final Object CONTENTS[][] = {
        {
            "DateTime", "\u63A5\u6536\u7684\u6642\u9593"
        }, {
            "SetName", "\u540D\u7A31"
        }, {
            "Membername", "\u7CFB\u7D71"
        }, {
            "Active_Alerts", "\u4F5C\u7528\u4E2D\u72C0\u614B"
        }, {
            "IGNORED_ALERTS", "\u5DF2\u5FFD\u7565\u72C0\u614B..."
        }, {
            "Ignored_Alerts", "\u5DF2\u5FFD\u7565\u72C0\u614B"
        }, {
            "CatName", "\u7A2E\u985E"
        }, {
            "SetDescription", "\u8A2D\u5B9A\u8AAA\u660E"
        }, {
            "CatDescription", "\u7A2E\u985E\u8AAA\u660E"
        }, {
            "Severity", "\u56B4\u91CD\u6027"
        }, {
            "OK", "\u78BA\u5B9A"
        }, {
            "Cancel", "\u53D6\u6D88"
        }, {
            "Yes", "\u662F"
        }, {
            "No", "\u5426"
        }, {
            "meNameLabel", "\u76EE\u6A19\uFF1A"
        }, {
            "Reset", "\u91CD\u8A2d"
        }, {
            "DeleteQuestion", "\u78BA\u5B9A\u8981\u522A\u9664\u5DF2\u9078\u53D6\u9805\u76EE\u55CE\uFF1F"
        }, {
            "ConfirmDelete", "\u522A\u9664\u78BA\u8A8D"
        }, {
            "TaskTitle", "\u4F5C\u7528\u4E2D\u72C0\u614B"
        }, {
            "ProblemsTaskTitle", "\u554F\u984C"
        }, {
            "TaskDescription", "\u986F\u793A\u5DF2\u5831\u544A\u4EFB\u4F55\u72C0\u614B\u7A2E\u985E\u7684\u63D0\u5347\u72C0\u614B\u7684\u8CC7\u6E90"
        }, {
            "ProblemsTaskDescription", "\u986F\u793A\u91DD\u5C0D\u7CFB\u7D71\u6240\u5831\u544A\u7684\u4F5C\u7528\u4E2D\u554F\u984C"
        }, {
            "Delete", "\u522A\u9664"
        }, {
            "ConfirmIgnore", "\u5FFD\u7565\u78BA\u8A8D"
        }, {
            "IgnoreQuestion", "\u9078\u53D6\u5FFD\u7565\u4F5C\u696D\u7684\u7BC4\u570D\uFF1A"
        }, {
            "Ignore", "\u5FFD\u7565"
        }, {
            "All", "\u5168\u90E8"
        }, {
            "SelectedEndpoints", "\u50C5\u9650\u9078\u53D6\u7684\u8CC7\u6E90"
        }, {
            "AllEndpoints", "\u6240\u6709\u8CC7\u6E90"
        }, {
            "UnignoreQuestion", "\u78BA\u5B9A\u8981\u555F\u52D5\u9078\u53D6\u7684\u9805\u76EE\u55CE\uFF1F"
        }, {
            "UnignoreQuestionSet", "\u555F\u52D5\u4E00\u500B\u4EE5\u4E0A\u6240\u9078\u53D6\u7684\u9805\u76EE\u5C07\u555F\u52D5\u8A72\u96C6\u4E2D\u7684\u6240\u6709\u9805\u76EE\u3002\u60A8\u78BA\u5B9A\u8981\u7E7C\u7E8C\u55CE\uFF1F"
        }, {
            "ConfirmUnignore", "\u555F\u52D5\u78BA\u8A8D"
        }, {
            "Unignore", "\u555F\u52D5"
        }, {
            "ActiveAlertsResNavTaskID", "\u5167\u5BB9"
        }, {
            "EventDateTime", "\u4E8B\u4EF6\u65E5\u671F\u548C\u6642\u9593"
        }, {
            "EventComponentType", "\u4E8B\u4EF6\u5143\u4EF6\u985E\u578B"
        }, {
            "EventComponentCategory", "\u4E8B\u4EF6\u5143\u4EF6\u7A2E\u985E"
        }, {
            "EventComponentInstance", "\u4E8B\u4EF6\u5143\u4EF6\u5BE6\u4F8B"
        }, {
            "EventCondition", "\u4E8B\u4EF6\u72C0\u6CC1"
        }, {
            "EventConditionValue", "\u4E8B\u4EF6\u72C0\u6CC1\u503C"
        }, {
            "EventText", "\u4E8B\u4EF6\u6587\u5B57"
        }, {
            "EventSource", "\u4E8B\u4EF6\u4F86\u6E90"
        }, {
            "EventSeverity", "\u4E8B\u4EF6\u56B4\u91CD\u6027"
        }, {
            "EventCategory", "\u4E8B\u4EF6\u7A2E\u985E"
        }, {
            "EventSenderName", "\u4E8B\u4EF6\u50B3\u9001\u8005\u540D\u7A31"
        }, {
            "DELETE_FAILED", "ATKALT000E \u6E05\u9664\u9078\u53D6\u7684\u72C0\u614B\u9805\u76EE\u6642\u767C\u751F\u932F\u8AA4\u3002"
        }, {
            "DELETE_SUCCESSFUL", "ATKALT001I \u5DF2\u9806\u5229\u6E05\u9664\u9078\u53D6\u7684\u72C0\u614B\u9805\u76EE\u3002"
        }, {
            "IGNORE_FAILED", "ATKALT002E \u5FFD\u7565\u9078\u53D6\u7684\u72C0\u614B\u9805\u76EE\u6642\u767C\u751F\u932F\u8AA4\u3002"
        }, {
            "IGNORE_SUCCESSFUL", "ATKALT003I \u5DF2\u9806\u5229\u5FFD\u7565\u9078\u53D6\u7684\u72C0\u614B\u9805\u76EE\u3002"
        }, {
            "EMPTY_COLLECTION_FOR_CATEGORY", "ATKALT004I \u5728\u7A2E\u985E '' {0} '' \u4E2D\u6C92\u6709\u9078\u53D6\u76EE\u6A19\u7684\u72C0\u614B\u9805\u76EE\u3002"
        }, {
            "UNIGNORE_FAILED", "ATKALT005E \u53D6\u6D88\u5FFD\u7565\u9078\u53D6\u7684\u72C0\u614B\u9805\u76EE\u6642\u767C\u751F\u932F\u8AA4\u3002"
        }, {
            "UNIGNORE_SUCCESSFUL", "ATKALT006I \u5DF2\u9806\u5229\u53D6\u6D88\u5FFD\u7565\u9078\u53D6\u7684\u72C0\u614B\u9805\u76EE\u3002"
        }, {
            "BAD_CAT", "ATKALT007E ''{0}'' \u4E0D\u662F\u6709\u6548\u7684\u72C0\u614B\u7A2E\u985E\u3002"
        }, {
            "CATEGORY_ALERT", "\u8B66\u793A"
        }, {
            "CATEGORY_RESOLUTION", "\u89E3\u6C7A"
        }, {
            "UNKNOWN", "\u4E0D\u660E"
        }, {
            "MCNAME", "\u5143\u4EF6"
        }, {
            "MEPNAME", "\u7AEF\u9EDE"
        }, {
            "AutoClear", "\u81EA\u52D5\u6E05\u9664"
        }, {
            "Details", "\u8A73\u7D30\u8CC7\u6599"
        }, {
            "Persisted", "\u6301\u7E8C"
        }, {
            "InstanceID", "\u5BE6\u4F8B ID"
        }, {
            "INTRO", "\u6AA2\u8996\u91DD\u5C0D\u6240\u6709\u63A2\u7D22\u5230\u7684\u7CFB\u7D71\u6240\u5831\u544A\u7684\u4F5C\u7528\u4E2D {0}\u3002"
        }, {
            "INTRO2", "\u6AA2\u8996\u91DD\u5C0D\u76EE\u6A19\u7CFB\u7D71\u6240\u5831\u544A\u7684\u4F5C\u7528\u4E2D {0}\u3002"
        }, {
            "STATUS", "\u72C0\u614B"
        }, {
            "PROBLEMS", "\u554F\u984C"
        }, {
            "INTRO_TAB", "\u6AA2\u8996\u91DD\u5C0D {0} \u6240\u5831\u544A\u7684\u4F5C\u7528\u4E2D\u72C0\u614B\u3002"
        }, {
            "NO_TEXT", "\u6C92\u6709\u6587\u5B57"
        }
    };

}
