/*
 * Supplies the Simplified Chinese (zh_CN) display strings for one resource family as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle picks by the _zh_CN suffix on the
 * base name. All data sits in the static CONTENTS table of key/value pairs, and getContents hands
 * that table to the ListResourceBundle code, which builds its key lookup from it the first time a
 * string is requested. The public String constants repeat the table's keys one for one and in the
 * same order, so callers can name a key without typing a literal. The keys cover short labels,
 * confirmation questions, event field captions and ATKALT status messages, and a few values are
 * patterns with a {0} placeholder that the caller must fill in.
 */
package com.ibm.usmi.console.activeAlerts.mri;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, because ResourceBundle.getBundle creates
 * the bundle reflectively from its class name and cannot use any other constructor.
 */
public class ActiveAlertsPortletResource_zh_CN extends ListResourceBundle
{

    /**
     * Has no body because every value lives in the static CONTENTS table, but getBundle still
     * needs it to be public and to take no arguments.
     */
    public ActiveAlertsPortletResource_zh_CN()
    {
    }

    /**
     * ListResourceBundle calls this when it first builds its lookup map. Each inner array must be
     * exactly a String key followed by a non-null value, since a null key or value makes that
     * build throw NullPointerException. If a key appeared twice, the later row would replace the
     * earlier one in the map.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself on every call, with no copy made here, so any
        // change to its elements would show up in lookups built afterwards.
        return CONTENTS;
    }

    /**
     * Not a bundle key: CONTENTS has no row for it, so using its value as a lookup key finds
     * nothing in this table.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, Copyright Example Corp. 1998, 2007. All Rights Reserved.";
    public static final String CLASS_NAME = "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource_zh_CN";
    /**
     * Each constant from here through NO_TEXT holds its own name as its value and matches, in the
     * same order, one key of CONTENTS. Renaming a key means changing both the constant and its
     * table row, because lookup compares the strings exactly.
     */
    public static final String DateTime = "DateTime";
    public static final String SetName = "SetName";
    public static final String Membername = "Membername";
    public static final String Active_Alerts = "Active_Alerts";
    /**
     * IGNORED_ALERTS and Ignored_Alerts differ only in letter case. Bundle keys are compared
     * case-sensitively, so these are two separate entries, each with its own value.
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
    public static final String DELETE_FAILED = "DELETE_FAILED";
    public static final String DELETE_SUCCESSFUL = "DELETE_SUCCESSFUL";
    public static final String IGNORE_FAILED = "IGNORE_FAILED";
    public static final String IGNORE_SUCCESSFUL = "IGNORE_SUCCESSFUL";
    /**
     * Its value holds a {0} placeholder, so it is a pattern rather than finished text. Formatted
     * with java.text.MessageFormat and the argument "X", the {0} becomes X and the rest of the
     * text stays as written.
     */
    public static final String EMPTY_COLLECTION_FOR_CATEGORY = "EMPTY_COLLECTION_FOR_CATEGORY";
    public static final String UNIGNORE_FAILED = "UNIGNORE_FAILED";
    public static final String UNIGNORE_SUCCESSFUL = "UNIGNORE_SUCCESSFUL";
    /**
     * Also takes one {0} argument. Here no apostrophes surround the placeholder, so MessageFormat
     * treats it as a live argument and not as quoted literal text.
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
     * INTRO, INTRO2 and INTRO_TAB also hold one {0} placeholder each. A caller that shows them
     * without formatting would display the braces and the zero as they stand.
     */
    public static final String INTRO = "INTRO";
    public static final String INTRO2 = "INTRO2";
    public static final String STATUS = "STATUS";
    public static final String PROBLEMS = "PROBLEMS";
    public static final String INTRO_TAB = "INTRO_TAB";
    public static final String NO_TEXT = "NO_TEXT";
    /**
     * Rows of key and translated value. The values are written as Unicode escapes, which the Java
     * compiler turns into characters before anything else is parsed, so the source file itself
     * stays plain ASCII.
     */
    private static final Object CONTENTS[][] = {
        {
            "DateTime", "\u63A5\u6536\u65F6\u95F4"
        }, {
            "SetName", "\u540D\u79F0"
        }, {
            "Membername", "\u7CFB\u7EDF"
        }, {
            "Active_Alerts", "\u6D3B\u52A8\u72B6\u6001"
        }, {
            "IGNORED_ALERTS", "\u5DF2\u5FFD\u7565\u72B6\u6001..."
        }, {
            "Ignored_Alerts", "\u5FFD\u7565\u7684\u72B6\u6001"
        }, {
            "CatName", "\u7C7B\u522B"
        }, {
            "SetDescription", "\u96C6\u5408\u63CF\u8FF0"
        }, {
            "CatDescription", "\u7C7B\u522B\u63CF\u8FF0"
        }, {
            "Severity", "\u4E25\u91CD\u6027"
        }, {
            "OK", "\u786E\u5B9A"
        }, {
            "Cancel", "\u53D6\u6D88"
        }, {
            "Yes", "\u662F"
        }, {
            "No", "\u5426"
        }, {
            "meNameLabel", "\u76EE\u6807\uFF1A"
        }, {
            "Reset", "\u91CD\u7F6E"
        }, {
            "DeleteQuestion", "\u786E\u5B9A\u8981\u5220\u9664\u6240\u9009\u6761\u76EE\u5417\uFF1F"
        }, {
            "ConfirmDelete", "\u5220\u9664\u786E\u8BA4"
        }, {
            "TaskTitle", "\u6D3B\u52A8\u72B6\u6001"
        }, {
            "ProblemsTaskTitle", "\u95EE\u9898"
        }, {
            "TaskDescription", "\u663E\u793A\u9488\u5BF9\u4EFB\u4F55\u72B6\u6001\u7C7B\u522B\u62A5\u544A\u4E86\u63D0\u5347\u72B6\u6001\u7684\u8D44\u6E90"
        }, {
            "ProblemsTaskDescription", "\u663E\u793A\u9488\u5BF9\u7CFB\u7EDF\u62A5\u544A\u7684\u73B0\u884C\u95EE\u9898"
        }, {
            "Delete", "\u5220\u9664"
        }, {
            "ConfirmIgnore", "\u5FFD\u7565\u786E\u8BA4"
        }, {
            "IgnoreQuestion", "\u9009\u62E9\u5FFD\u7565\u64CD\u4F5C\u7684\u4F5C\u7528\u57DF\uFF1A"
        }, {
            "Ignore", "\u5FFD\u7565"
        }, {
            "All", "\u5168\u90E8"
        }, {
            "SelectedEndpoints", "\u4EC5\u6240\u9009\u8D44\u6E90\uFF1A"
        }, {
            "AllEndpoints", "\u6240\u6709\u8D44\u6E90"
        }, {
            "UnignoreQuestion", "\u786E\u5B9A\u8981\u6FC0\u6D3B\u6240\u9009\u6761\u76EE\u5417\uFF1F"
        }, {
            "UnignoreQuestionSet", "\u6FC0\u6D3B\u4E00\u4E2A\u6216\u591A\u4E2A\u6240\u9009\u6761\u76EE\u5C06\u6FC0\u6D3B\u8BE5\u96C6\u5408\u4E2D\u7684\u6240\u6709\u6761\u76EE\u3002\u786E\u5B9A\u8981\u7EE7\u7EED\u5417\uFF1F"
        }, {
            "ConfirmUnignore", "\u6FC0\u6D3B\u786E\u8BA4"
        }, {
            "Unignore", "\u6FC0\u6D3B"
        }, {
            "ActiveAlertsResNavTaskID", "\u5C5E\u6027"
        }, {
            "EventDateTime", "\u4E8B\u4EF6\u65E5\u671F\u548C\u65F6\u95F4"
        }, {
            "EventComponentType", "\u4E8B\u4EF6\u7EC4\u4EF6\u7C7B\u578B"
        }, {
            "EventComponentCategory", "\u4E8B\u4EF6\u7EC4\u4EF6\u7C7B\u522B"
        }, {
            "EventComponentInstance", "\u4E8B\u4EF6\u7EC4\u4EF6\u5B9E\u4F8B"
        }, {
            "EventCondition", "\u4E8B\u4EF6\u6761\u4EF6"
        }, {
            "EventConditionValue", "\u4E8B\u4EF6\u6761\u4EF6\u503C"
        }, {
            "EventText", "\u4E8B\u4EF6\u6587\u672C"
        }, {
            "EventSource", "\u4E8B\u4EF6\u6E90"
        }, {
            "EventSeverity", "\u4E8B\u4EF6\u4E25\u91CD\u6027"
        }, {
            "EventCategory", "\u4E8B\u4EF6\u7C7B\u522B"
        }, {
            "EventSenderName", "\u4E8B\u4EF6\u53D1\u9001\u65B9\u540D\u79F0"
        }, {
            "DELETE_FAILED", "ATKALT000E \u6E05\u9664\u6240\u9009\u72B6\u6001\u6761\u76EE\u65F6\u51FA\u9519\u3002"
        }, {
            "DELETE_SUCCESSFUL", "ATKALT001I \u5DF2\u6210\u529F\u6E05\u9664\u6240\u9009\u72B6\u6001\u6761\u76EE\u3002"
        }, {
            "IGNORE_FAILED", "ATKALT002E \u5FFD\u7565\u6240\u9009\u72B6\u6001\u6761\u76EE\u65F6\u51FA\u9519\u3002"
        }, {
            "IGNORE_SUCCESSFUL", "ATKALT003I \u5DF2\u6210\u529F\u5FFD\u7565\u6240\u9009\u72B6\u6001\u6761\u76EE\u3002"
        }, {
            "EMPTY_COLLECTION_FOR_CATEGORY", "ATKALT004I \u6240\u9009\u76EE\u6807\u6CA1\u6709\u7C7B\u522B\u4E3A\u201C{0}\u201D\u7684\u72B6\u6001\u6761\u76EE\u3002"
        }, {
            "UNIGNORE_FAILED", "ATKALT005E \u53D6\u6D88\u5FFD\u7565\u6240\u9009\u72B6\u6001\u6761\u76EE\u65F6\u51FA\u9519\u3002"
        }, {
            "UNIGNORE_SUCCESSFUL", "ATKALT006I \u5DF2\u6210\u529F\u53D6\u6D88\u5FFD\u7565\u6240\u9009\u72B6\u6001\u6761\u76EE\u3002"
        }, {
            "BAD_CAT", "ATKALT007E \u201C{0}\u201D\u662F\u65E0\u6548\u72B6\u6001\u7C7B\u522B\u3002"
        }, {
            "CATEGORY_ALERT", "\u8B66\u62A5"
        }, {
            "CATEGORY_RESOLUTION", "\u89E3\u51B3"
        }, {
            "UNKNOWN", "\u672A\u77E5"
        }, {
            "MCNAME", "\u7EC4\u4EF6"
        }, {
            "MEPNAME", "\u7AEF\u70B9"
        }, {
            "AutoClear", "\u81EA\u52A8\u6E05\u9664"
        }, {
            "Details", "\u8BE6\u7EC6\u4FE1\u606F"
        }, {
            "Persisted", "\u6301\u4E45"
        }, {
            "InstanceID", "\u5B9E\u4F8B\u6807\u8BC6"
        }, {
            "INTRO", "\u67E5\u770B\u9488\u5BF9\u6240\u6709\u5DF2\u53D1\u73B0\u7684\u7CFB\u7EDF\u62A5\u544A\u7684\u6D3B\u52A8{0}\u3002"
        }, {
            "INTRO2", "\u67E5\u770B\u9488\u5BF9\u76EE\u6807\u7CFB\u7EDF\u62A5\u544A\u7684\u6D3B\u52A8{0}\u3002"
        }, {
            "STATUS", "\u72B6\u6001"
        }, {
            "PROBLEMS", "\u95EE\u9898"
        }, {
            "INTRO_TAB", "\u67E5\u770B\u9488\u5BF9{0}\u62A5\u544A\u7684\u6D3B\u52A8\u72B6\u6001\u3002"
        }, {
            "NO_TEXT", "\u6CA1\u6709\u6587\u672C"
        }
    };

}
