package com.ibm.usmi.console.eventLog.mri;

import java.util.ListResourceBundle;

/**
 * Only getContents has to be written here, because handleGetObject and getKeys are inherited from
 * ListResourceBundle and read the table it returns. For a key absent from this table,
 * ResourceBundle lookup moves on to a parent bundle if getBundle found one.
 */
public class EventLogPortletResource_zh_TW extends ListResourceBundle {

    /**
     * A plain constant, not a key in CONTENTS, so getString can never return this text.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of Examplesoft \u00A9 Copyright Examplesoft 2007, 2014 All Rights Reserved US Government Users Restricted Rights - Use, " +
        "duplicate or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

    /**
     * Holds the fully qualified name of this class as text. Nothing in this class reads it, so
     * moving or renaming the class does not update it.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource_zh_TW";

    /**
     * ListResourceBundle calls this once per bundle instance, on the first key lookup, and copies
     * the rows into its own map. Each row must be a two-element {String key, Object value} pair. A
     * null key or value makes that load throw NullPointerException, and a non-String key makes it
     * throw ClassCastException.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Event attribute labels start here. As with every constant below, the string value is the
     * exact key getString expects, and lookups match it character for character and
     * case-sensitively.
     */
    public static final String DateTime = "DateTime";
    public static final String ComponentType = "ComponentType";
    public static final String ComponentCategory = "ComponentCategory";
    public static final String ComponentInstance = "ComponentInstance";
    public static final String Condition = "Condition";
    public static final String ConditionValue = "ConditionValue";
    public static final String EventText = "EventText";
    public static final String SBLIMJCC_SenderIPAddress = "SBLIMJCC_SenderIPAddress";
    public static final String Source = "Source";
    public static final String Severity = "Severity";
    public static final String Category = "Category";
    public static final String SenderName = "SenderName";
    public static final String ReceivedTime = "ReceivedTime";
    public static final String OccurredTime = "OccurredTime";


    /**
     * Event_Log and TaskTitle map to the same escaped text but are separate keys, so editing one
     * row leaves the other unchanged.
     */
    public static final String Event_Log =
            "Event_Log";

    public static final String MSG_REPLY_TASK =
        "MSG_REPLY_TASK";

    public static final String MSG_REPLY =
        "MSG_REPLY";

    public static final String MSG_TEXT =
        "MSG_TEXT";

    public static final String MSG_REPLY_TIP =
        "MSG_REPLY_TIP";

    public static final String MSG_REMOVE_LABEL =
        "MSG_REMOVE_LABEL";

    public static final String EventFilterComboLabel =
        "EventFilterComboLabel";

    public static final String EventFilters =
        "EventFilters";

    public static final String CreateFilter =
        "CreateFilter";

    public static final String CREATE_FILTER =
        "CREATE_FILTER";

    public static final String CREATE_FILTER_MSG =
        "CREATE_FILTER_MSG";

    public static final String FILTER_NAME =
        "FILTER_NAME";

    public static final String DESCRIPTION =
        "DESCRIPTION";

    public static final String EVENT_TYPE =
        "EVENT_TYPE";

    public static final String EVENT_SEVERITY =
        "EVENT_SEVERITY";

    public static final String LESS_SPECIFIC =
        "LESS_SPECIFIC";

    public static final String MORE_SPECIFIC =
        "MORE_SPECIFIC";

    public static final String ALL =
        "ALL";

    public static final String CUSTOM =
        "CUSTOM";

    /**
     * FATAL through INFO are separate keys, each with its own row. Adding a level needs both a new
     * constant and a matching CONTENTS row, or the lookup fails with MissingResourceException.
     */
    public static final String FATAL =
        "FATAL";

    public static final String CRITICAL =
        "CRITICAL";

    public static final String MINOR =
        "MINOR";

    public static final String WARNING =
        "WARNING";

    public static final String INFO =
        "INFO";

    public static final String TaskTitle =
        "TaskTitle";

    public static final String TaskDescription =
        "TaskDescription";

    /**
     * NoFilterService and NoFilterServiceLong hold different text, so callers pick the short or
     * long form by key.
     */
    public static final String NoFilterService =
        "NoFilterService";

    public static final String NoFilterServiceLong =
        "NoFilterServiceLong";

    public static final String NoFilters =
        "NoFilters";

    public static final String NoName =
        "NoName";

    public static final String Delete =
        "Delete";

    public static final String DeleteDesc =
        "DeleteDesc";

    /**
     * Preferences and TaskTitlePrefs map to identical escaped text, but they are still two keys
     * that must be kept in step by hand.
     */
    public static final String Preferences =
        "Preferences";

    public static final String PreferencesIntro =
        "PreferencesIntro";

    public static final String PreferencesIntro2 =
        "PreferencesIntro2";

    public static final String TimeRange =
        "TimeRange";

    public static final String Hours =
        "Hours";

    public static final String Days =
        "Days";

    public static final String Weeks =
        "Weeks";

    public static final String NumEntriesToRetrieve =
        "NumEntriesToRetrieve";

    public static final String SettingsSpan =
        "SettingsSpan";

    /**
     * The bounds 1 and 50,000 are fixed digits inside this value, not placeholders, so no argument
     * passed while formatting can change them.
     */
    public static final String MinMax =
        "MinMax";

    /**
     * The value holds a {0} placeholder. With MessageFormat.format, an Integer argument is run
     * through the locale's NumberFormat, so passing 5000 shows as 5,000, while passing the String
     * "5000" shows it unchanged.
     */
    public static final String MaximumServerEntries =
        "MaximumServerEntries";

    public static final String MaximumServerEntries2 =
        "MaximumServerEntries2";

    public static final String OK =
        "OK";

    public static final String Cancel =
        "Cancel";

    public static final String Save =
        "Save";

    public static final String Restore =
        "Restore";

    public static final String Apply =
        "Apply";

    public static final String ServerLogSize =
        "ServerLogSize";

    public static final String meNameLabel =
        "meNameLabel";

    public static final String Reset =
        "Reset";

    public static final String DeleteQuestion =
        "DeleteQuestion";

    public static final String ConfirmDelete =
        "ConfirmDelete";

    public static final String TaskTitlePrefs =
        "TaskTitlePrefs";

    public static final String TaskDescriptionPrefs =
        "TaskDescriptionPrefs";

    /**
     * NoEventServices has the same text as EVENTING_UNAVAILABLE minus that entry's leading code
     * and space. Changing the wording means editing both rows.
     */
    public static final String NoEventServices =
        "NoEventServices";

    public static final String Refresh =
        "Refresh";

    public static final String Events =
        "Events";

    public static final String EventLogResNavTaskID =
        "EventLogResNavTaskID";

    /**
     * Starts a run of coded messages numbered 000 through 019 in table order. Each value begins
     * with its code and a space, so the code is part of the text the user sees.
     */
    public static final String EVENTING_UNAVAILABLE =
        "EVENTING_UNAVAILABLE";

    public static final String NO_EVENT_FILTERS =
        "NO_EVENT_FILTERS";

    public static final String DELETE_FAILED =
        "DELETE_FAILED";

    public static final String REFRESH_FAILED =
        "REFRESH_FAILED";

    /**
     * In MessageFormat, a doubled single quote yields one literal quote, and a lone quote would
     * start a quoted section that hides {0}. So with the argument F1 this pattern shows 'F1'.
     */
    public static final String EMPTY_COLLECTION_FOR_FILTER =
        "EMPTY_COLLECTION_FOR_FILTER";

    public static final String DELETE_SUCCESSFUL =
        "DELETE_SUCCESSFUL";

    public static final String PREFS_SAVE_SUCCESSFUL =
        "PREFS_SAVE_SUCCESSFUL";

    public static final String PREFS_SAVE_FAILED =
        "PREFS_SAVE_FAILED";

    public static final String NO_DEFAULT_FILTER =
        "NO_DEFAULT_FILTER";

    public static final String CREATE_FLTR_FAILED =
        "CREATE_FLTR_FAILED";

    /**
     * The pattern puts spaces inside the doubled quotes, so MessageFormat with the argument F1
     * produces ' F1 ', spaces included.
     */
    public static final String CREATE_FLTR_SUCCESSFUL =
        "CREATE_FLTR_SUCCESSFUL";

    /**
     * The parentheses around {0} are plain characters in MessageFormat, so the argument F1 appears
     * as (F1).
     */
    public static final String CREATE_FLTR_NAME_EXIST =
        "CREATE_FLTR_NAME_EXIST";

    /**
     * The single {0} is filled by the first formatting argument. If the text is formatted with no
     * arguments, MessageFormat leaves {0} in the output as written.
     */
    public static final String ATKINPUT_INVALID =
        "ATKINPUT_INVALID";

    public static final String MSG_REPLY_SUCCESS =
        "MSG_REPLY_SUCCESS";

    public static final String MSG_REPLY_ENDPOINT_NOT_FOUND =
        "MSG_REPLY_ENDPOINT_NOT_FOUND";

    public static final String MSG_REPLY_SAP_NOT_FOUND =
        "MSG_REPLY_SAP_NOT_FOUND";

    /**
     * The \n escape puts a line break before the argument, so {0} appears on its own line wherever
     * the display keeps line breaks.
     */
    public static final String MSG_REPLY_COMMAND_EXEC_FAILE =
        "MSG_REPLY_COMMAND_EXEC_FAILE";

    public static final String MSG_REPLY_FAILE_UNKNOWN =
        "MSG_REPLY_FAILE_UNKNOWN";

    /**
     * The value has no placeholder, so formatting it with arguments adds nothing after its closing
     * punctuation.
     */
    public static final String Number_of_entries_to_retrieve =
        "Number_of_entries_to_retrieve";

    /**
     * The 0 here is a literal digit in the text, not a placeholder index.
     */
    public static final String Number_of_entries_to_retrieve_min =
        "Number_of_entries_to_retrieve_min";

    public static final String CATEGORY_ALERT =
        "CATEGORY_ALERT";

    public static final String CATEGORY_RESOLUTION =
        "CATEGORY_RESOLUTION";

    public static final String UNKNOWN =
        "UNKNOWN";

    public static final String INTRO =
        "INTRO";

    /**
     * Argument index 1 appears before index 0 in this text. MessageFormat binds arguments by
     * index, not by position, so format(pattern, a, b) places b first and a second.
     */
    public static final String FULL_PREFS =
        "FULL_PREFS";

    /**
     * Has no placeholder, so the text shows as stored.
     */
    public static final String LAST_UPDATED =
        "LAST_UPDATED";

    public static final String NO_TEXT =
        "NO_TEXT";

    /**
     * Row order has no effect on lookup, because the inherited loader puts each pair into a hash
     * map. If a key were repeated, the later row would silently replace the earlier one. Each key
     * constant declared above has a row here, and the trailing comma after the last row is legal
     * in a Java array initializer.
     */
    private static final Object[][] CONTENTS = {

        { DateTime, "\u65E5\u671F\u8207\u6642\u9593"
        },
        { ComponentType, "\u5143\u4EF6\u985E\u578B"
        },
        { ComponentCategory, "\u5143\u4EF6\u7A2E\u985E"
        },
        { ComponentInstance, "\u5143\u4EF6\u5BE6\u4F8B"
        },
        { Condition, "\u72C0\u6CC1"
        },
        { ConditionValue, "\u72C0\u6CC1\u503C"
        },
        { EventText, "\u4E8B\u4EF6\u6587\u5B57"
        },
        { SBLIMJCC_SenderIPAddress, "\u50B3\u9001\u8005 IP \u4F4D\u5740"
        },
        { Source, "\u4F86\u6E90"
        },
        { Severity, "\u56B4\u91CD\u6027"
        },
        { Category, "\u7A2E\u985E"
        },
        { SenderName, "\u50B3\u9001\u8005\u540D\u7A31"
        },
        { ReceivedTime, "\u63A5\u6536\u5230\u4E8B\u4EF6\u7684\u6642\u9593"
        },
        { OccurredTime, "\u767C\u751F\u4E8B\u4EF6\u7684\u6642\u9593"
        },


        { Event_Log, "\u4E8B\u4EF6\u65E5\u8A8C"
        },

        { MSG_REPLY_TASK, "\u56DE\u8986..."
        },

        { MSG_REPLY, "\u56DE\u8986\u8A0A\u606F"
        },

        { MSG_TEXT, "\u539F\u59CB\u8A0A\u606F\u6587\u5B57\uFF1A"
        },

        { MSG_REPLY_TIP, "\u56DE\u8986\uFF1A"
        },

        { MSG_REMOVE_LABEL, "\u5F9E\u53D7\u7BA1\u7406\u7CFB\u7D71\u4E2D\u79FB\u9664\u8A0A\u606F"
        },

        { EventFilterComboLabel, "\u4E8B\u4EF6\u904E\u6FFE\u5668\uFF1A"
        },

        { EventFilters, "\u4E8B\u4EF6\u904E\u6FFE\u5668"
        },

        { CreateFilter, "\u5EFA\u7ACB\u904E\u6FFE\u5668..."
        },

        { CREATE_FILTER, "\u5EFA\u7ACB\u7C21\u6613\u4E8B\u4EF6\u904E\u6FFE\u5668"
        },

        { CREATE_FILTER_MSG, "\u9375\u5165\u65B0\u7684\u7C21\u6613\u4E8B\u4EF6\u904E\u6FFE\u5668\u7684\u540D\u7A31\u53CA\u8AAA\u660E\u3002\u6B64\u4E8B\u4EF6\u904E\u6FFE\u5668\u6703\u5075\u6E2C\u4E0B\u9762\u6307\u51FA\u7684\u4E8B\u4EF6\u985E\u578B\u3002"
        },

        { FILTER_NAME, "\u4E8B\u4EF6\u904E\u6FFE\u5668\u540D\u7A31\uFF1A"
        },

        { DESCRIPTION, "\u8AAA\u660E\uFF1A"
        },

        { EVENT_TYPE, "\u4E8B\u4EF6\u985E\u578B\uFF1A"
        },

        { EVENT_SEVERITY, "\u8981\u4F75\u5165\u7684\u4E8B\u4EF6\u56B4\u91CD\u6027\uFF1A"
        },

        { LESS_SPECIFIC, "\u8F03\u4E0D\u7279\u6B8A"
        },

        { MORE_SPECIFIC, "\u6BD4\u8F03\u7279\u6B8A"
        },

        { ALL, "\u5168\u90E8"
        },

        { CUSTOM, "\u81EA\u8A02"
        },

        { FATAL, "\u5371\u96AA"
        },

        { CRITICAL, "\u56B4\u91CD"
        },

        { MINOR, "\u6B21\u8981"
        },

        { WARNING, "\u8B66\u544A"
        },

        { INFO, "\u53C3\u8003\u8CC7\u8A0A"
        },

        { TaskTitle, "\u4E8B\u4EF6\u65E5\u8A8C"
        },

        { TaskDescription, "\u986F\u793A\u5F9E\u53D7\u7BA1\u7406\u8CC7\u6E90\u63A5\u6536\u5230\u7684\u4E8B\u4EF6"
        },

        { NoFilterService, "\u904E\u6FFE\u5668\u670D\u52D9\u7121\u6CD5\u4F7F\u7528"
        },

        { NoFilterServiceLong, "\u300C\u904E\u6FFE\u5668\u670D\u52D9\u300D\u7121\u6CD5\u4F7F\u7528\u3002"
        },

        { NoFilters, "\u6C92\u6709\u53EF\u7528\u7684\u904E\u6FFE\u5668\u3002"
        },

        { NoName, "\u6C92\u6709\u540D\u7A31"
        },

        { Delete, "\u522A\u9664"
        },

        { DeleteDesc, "\u522A\u9664\u4E8B\u4EF6\u65E5\u8A8C\u4E2D\u7684\u4E8B\u4EF6\u3002"
        },

        { Preferences, "\u4E8B\u4EF6\u65E5\u8A8C\u559C\u597D\u8A2D\u5B9A"
        },

        { PreferencesIntro, "\u4FEE\u6539\u4E0B\u9762\u7684\u8A2D\u5B9A\uFF0C\u4EE5\u8B8A\u66F4\u300C\u4E8B\u4EF6\u65E5\u8A8C\u300D\u9801\u9762\u7684\u884C\u70BA\u3002"
        },

        { PreferencesIntro2, "\u9019\u4E9B\u8A2D\u5B9A\u662F\u4EE5\u6BCF\u4F4D\u4F7F\u7528\u8005\u70BA\u57FA\u6E96\u3002"
        },

        { TimeRange, "\u6642\u9593\u7BC4\u570D\uFF1A"
        },

        { Hours, "\u5C0F\u6642"
        },

        { Days, "\u65E5"
        },

        { Weeks, "\u9031"
        },

        { NumEntriesToRetrieve, "\u8981\u64F7\u53D6\u7684\u9805\u76EE\u6578\u76EE\uFF1A"
        },

        { SettingsSpan, "\u9644\u8A3B\uFF1A\u8A2D\u5B9A\u6703\u8DE8\u300C\u4E8B\u4EF6\u65E5\u8A8C\u6AA2\u8996\u5668\u300D\u7684\u6240\u6709\u5BE6\u4F8B\u3002"
        },

        { MinMax, "\uFF08\u4E0B\u9650\uFF1A1 - \u4E0A\u9650\uFF1A50,000\uFF09"
        },

        { MaximumServerEntries, "\u4F3A\u670D\u5668\u76EE\u524D\u914D\u7F6E\u6210\u5132\u5B58 {0} \u4E8B\u4EF6\u65E5\u8A8C\u9805\u76EE\u3002"
        },

        { MaximumServerEntries2, "\u5982\u679C\u8981\u8B8A\u66F4\u6B64\u8A2D\u5B9A\uFF0C\u8ACB\u9020\u8A2A\u300C\u4F3A\u670D\u5668\u559C\u597D\u8A2D\u5B9A\u300D\u9801\u9762\u3002"
        },

        { OK, "\u78BA\u5B9A"
        },

        { Cancel, "\u53D6\u6D88"
        },

        { Save, "\u5132\u5B58"
        },

        { Restore, "\u9084\u539F\u9810\u8A2D\u503C"
        },

        { Apply, "\u5957\u7528"
        },

        { ServerLogSize, "\u7BA1\u7406\u4F3A\u670D\u5668\u4E0A\u7684\u65E5\u8A8C\u6A94\u5927\u5C0F\uFF1A"
        },

        { meNameLabel, "\u76EE\u6A19\uFF1A"
        },

        { Reset, "\u91CD\u8A2D"
        },

        { DeleteQuestion, "\u60A8\u78BA\u5B9A\u8981\u522A\u9664\u9078\u53D6\u7684\u4E8B\u4EF6\u65E5\u8A8C\u9805\u76EE\u55CE\uFF1F"
        },

        { ConfirmDelete, "\u522A\u9664\u78BA\u8A8D"
        },

        { TaskTitlePrefs, "\u4E8B\u4EF6\u65E5\u8A8C\u559C\u597D\u8A2D\u5B9A"
        },

        { TaskDescriptionPrefs, "\u5354\u52A9\u60A8\u8A2D\u5B9A\u4E8B\u4EF6\u65E5\u8A8C\u6240\u64F7\u53D6\u7684\u4E8B\u4EF6\u6578\u76EE\u3001\u64F7\u53D6\u90A3\u4E9B\u4E8B\u4EF6\u7684\u6642\u9593\u7BC4\u570D\uFF0C\u4EE5\u53CA\u4E8B\u4EF6\u65E5\u8A8C\u7684\u6A94\u6848\u5927\u5C0F\u4E0A\u9650"
        },

        { NoEventServices, "\u300C\u5EF6\u4F38\u4E8B\u4EF6\u670D\u52D9\u300D\u7121\u6CD5\u4F7F\u7528\u3002"
        },

        { Refresh, "\u91CD\u65B0\u6574\u7406"
        },

        { Events, "\u4E8B\u4EF6"
        },

        { EventLogResNavTaskID, "\u4F86\u6E90\u5167\u5BB9"
        },

        { EVENTING_UNAVAILABLE, "ATKEVT000I \u300C\u5EF6\u4F38\u4E8B\u4EF6\u670D\u52D9\u300D\u7121\u6CD5\u4F7F\u7528\u3002"
        },

        { NO_EVENT_FILTERS, "ATKEVT001I \u76EE\u524D\u6C92\u6709\u53EF\u7528\u7684\u4E8B\u4EF6\u904E\u6FFE\u5668\u3002"
        },

        { DELETE_FAILED, "ATKEVT002E \u522A\u9664\u9078\u53D6\u7684\u4E8B\u4EF6\u6642\u767C\u751F\u932F\u8AA4\u3002"
        },

        { REFRESH_FAILED, "ATKEVT003E \u91CD\u65B0\u6574\u7406\u300C\u4E8B\u4EF6\u65E5\u8A8C\u6AA2\u8996\u5668\u300D\u6642\u767C\u751F\u932F\u8AA4\u3002"
        },

        { EMPTY_COLLECTION_FOR_FILTER, "ATKEVT004I \u6C92\u6709\u5C0D\u61C9\u65BC\u73FE\u884C\u76EE\u6A19\u53CA\u6240\u9078\u53D6\u4E8B\u4EF6\u904E\u6FFE\u5668 ''{0}'' \u7684\u4E8B\u4EF6\u65E5\u8A8C\u9805\u76EE\u3002"
        },

        { DELETE_SUCCESSFUL, "ATKEVT005I \u5DF2\u9806\u5229\u522A\u9664\u9078\u53D6\u7684\u4E8B\u4EF6\u65E5\u8A8C\u9805\u76EE\u3002"
        },

        { PREFS_SAVE_SUCCESSFUL, "ATKEVT006I \u5DF2\u9806\u5229\u5132\u5B58\u4E8B\u4EF6\u65E5\u8A8C\u559C\u597D\u8A2D\u5B9A\u3002"
        },

        { PREFS_SAVE_FAILED, "ATKEVT007E \u5132\u5B58\u4E8B\u4EF6\u65E5\u8A8C\u559C\u597D\u8A2D\u5B9A\u6642\u767C\u751F\u932F\u8AA4\u3002"
        },

        { NO_DEFAULT_FILTER, "ATKEVT008E \u627E\u4E0D\u5230\u9810\u8A2D\u4E8B\u4EF6\u904E\u6FFE\u5668\u3002 \u8ACB\u4F7F\u7528\u6E05\u55AE\u4F86\u9078\u53D6\u9069\u7576\u7684\u904E\u6FFE\u5668\u3002"
        },

        { CREATE_FLTR_FAILED, "ATKEVT009E \u5EFA\u7ACB\u4E8B\u4EF6\u904E\u6FFE\u5668\u6642\u767C\u751F\u932F\u8AA4\u3002"
        },

        { CREATE_FLTR_SUCCESSFUL, "ATKEVT010I \u5DF2\u9806\u5229\u5EFA\u7ACB\u4E0B\u5217\u7C21\u6613\u4E8B\u4EF6\u904E\u6FFE\u5668\uFF1A'' {0} ''"
        },

        { CREATE_FLTR_NAME_EXIST, "ATKEVT011E \u6307\u5B9A\u7684\u4E8B\u4EF6\u904E\u6FFE\u5668\u540D\u7A31 ({0}) \u5DF2\u5B58\u5728\u3002"
        },

        { ATKINPUT_INVALID, "ATKEVT012E \u6307\u5B9A\u7684 {0} \u7121\u6548\u3002"
        },

        { MSG_REPLY_SUCCESS, "ATKEVT013I \u5DF2\u9806\u5229\u63D0\u4EA4\u8A0A\u606F\u56DE\u8986\u3002"
        },

        { MSG_REPLY_ENDPOINT_NOT_FOUND, "ATKEVT014E \u627E\u4E0D\u5230\u53D7\u7BA1\u7406\u7CFB\u7D71\uFF0C\u53EF\u80FD\u5DF2\u522A\u9664\u5B83\u3002"
        },

        { MSG_REPLY_SAP_NOT_FOUND, "ATKEVT015E \u627E\u4E0D\u5230\u53D7\u7BA1\u7406\u7CFB\u7D71\u7684\u4E3B\u63A7\u53F0\u8A8D\u8B49\u3002\u8ACB\u78BA\u5B9A\u60A8\u5DF2\u5EFA\u7ACB\u4E00\u500B\u3002"
        },

        { MSG_REPLY_COMMAND_EXEC_FAILE, "ATKEVT016E \u8A0A\u606F\u56DE\u8986\u6307\u4EE4\u5931\u6557\uFF1A\n {0}"
        },

        { MSG_REPLY_FAILE_UNKNOWN, "ATKEVT017E \u8A0A\u606F\u56DE\u8986\u7531\u65BC\u4E0D\u660E\u539F\u56E0\u800C\u5931\u6557\u3002"
        },

        { Number_of_entries_to_retrieve, "ATKEVT018E \u8981\u64F7\u53D6\u7684\u9805\u76EE\u6578\u76EE\u4E0D\u80FD\u8D85\u51FA\u4E0A\u9650\u503C\uFF1A"
        },

        { Number_of_entries_to_retrieve_min, "ATKEVT019E \u8981\u64F7\u53D6\u7684\u9805\u76EE\u6578\u76EE\u5FC5\u9808\u5927\u65BC 0\u3002"
        },

        { CATEGORY_ALERT,
            "\u8B66\u793A"
        },

        { CATEGORY_RESOLUTION,
            "\u89E3\u6C7A"
        },

        { UNKNOWN,
            "\u4E0D\u660E"
        },

        { INTRO,
            "\u9078\u53D6\u4E8B\u4EF6\u904E\u6FFE\u5668\u4EE5\u986F\u793A\u7279\u5B9A\u7684\u4E00\u7D44\u4E8B\u4EF6\u3002\u8ACB\u9078\u53D6\u300C\u4E8B\u4EF6\u65E5\u8A8C\u559C\u597D\u8A2D\u5B9A\u300D\uFF0C\u4EE5\u81EA\u8A02\u8981\u986F\u793A\u7684\u4E8B\u4EF6\u6578\u76EE\u3002"
        },

        { FULL_PREFS,
            "\u81EA\u524D {1} \u500B\u958B\u59CB\uFF0C\u6700\u591A\u6AA2\u8996 {0} \u500B\u4E8B\u4EF6\u3002"
        },

        { LAST_UPDATED, "\u524D\u6B21\u66F4\u65B0\uFF1A"
        },

        { NO_TEXT, "\u6C92\u6709\u6587\u5B57"
        },


    }; // End of CONTENTS

}
