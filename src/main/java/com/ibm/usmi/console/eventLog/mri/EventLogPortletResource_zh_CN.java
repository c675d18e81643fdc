/*
 * Supplies the Simplified Chinese (zh_CN) display texts for the event log portlet as a
 * ListResourceBundle. Each public String constant is a lookup key whose value equals its own field
 * name. The private CONTENTS table pairs those keys with translated texts, and getContents hands
 * that table to the ResourceBundle machinery, which reads it once to build its key lookup. Because
 * of the _zh_CN suffix on the class name, ResourceBundle.getBundle can pick this class for that
 * locale under the base name without the suffix.
 */
package com.ibm.usmi.console.eventLog.mri;

import java.util.ListResourceBundle;

public class EventLogPortletResource_zh_CN extends ListResourceBundle 
{
    /**
     * Kept as a plain constant rather than a CONTENTS row, so it is never returned by a key lookup
     * on this bundle.
     */
    public static final String COPYRIGHT =
    	"Licensed Materials - Property of Acme " +
    	"\u00a9 Copyright Acme Ltd. 2007, 2014 " +
    	"All Rights Reserved " +
    	"US Government Users Restricted Rights - " +
    	"Use, duplicate or disclosure restricted by " +
    	"GSA ADP Schedule Contract with Acme Ltd.";
	/**
	 * Holds the fully qualified name of this class, matching the package plus the class name.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource_zh_CN";
	/**
	 * Lookup matches on the string value, not the field name, so passing DateTime or the literal
	 * "DateTime" to getString finds the same row.
	 */
	public static final String DateTime = "DateTime";
	public static final String ComponentType = "ComponentType";
	public static final String ComponentCategory = "ComponentCategory";
	public static final String ComponentInstance = "ComponentInstance";
	public static final String Condition = "Condition";
	public static final String ConditionValue = "ConditionValue";
	public static final String EventText = "EventText";
	/**
	 * The value is kept exactly as this key string because lookups compare it character for
	 * character.
	 */
	public static final String SBLIMJCC_SenderIPAddress = "SBLIMJCC_SenderIPAddress";
	public static final String Source = "Source";
	public static final String Severity = "Severity";
	public static final String Category = "Category";
	public static final String SenderName = "SenderName";
	public static final String ReceivedTime = "ReceivedTime";
	/**
	 * Together with ReceivedTime, these keys label the two timestamps shown for an event.
	 */
	public static final String OccurredTime = "OccurredTime";
	public static final String Event_Log = "Event_Log";
	public static final String MSG_REPLY_TASK = "MSG_REPLY_TASK";
	public static final String MSG_REPLY = "MSG_REPLY";	
	public static final String MSG_TEXT = "MSG_TEXT";	
	public static final String MSG_REPLY_TIP = "MSG_REPLY_TIP";	
	public static final String MSG_REMOVE_LABEL = "MSG_REMOVE_LABEL";	
	/**
	 * This group, up to EVENT_SEVERITY, labels the event filter selector and the simple filter
	 * creation dialog.
	 */
	public static final String EventFilterComboLabel = "EventFilterComboLabel";
	public static final String EventFilters = "EventFilters";	
	public static final String CreateFilter = "CreateFilter";
	public static final String CREATE_FILTER = "CREATE_FILTER";
	public static final String CREATE_FILTER_MSG = "CREATE_FILTER_MSG";
	public static final String FILTER_NAME = "FILTER_NAME";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String EVENT_TYPE = "EVENT_TYPE";
	public static final String EVENT_SEVERITY = "EVENT_SEVERITY";
	/**
	 * This key and MORE_SPECIFIC label the two ends of the severity selection range.
	 */
	public static final String LESS_SPECIFIC = "LESS_SPECIFIC";
	public static final String MORE_SPECIFIC = "MORE_SPECIFIC";
	public static final String ALL = "ALL";
	public static final String CUSTOM = "CUSTOM";
	/**
	 * These five keys, FATAL through INFO, label the selectable event severity levels from most to
	 * least severe.
	 */
	public static final String FATAL = "FATAL";
	public static final String CRITICAL = "CRITICAL";
	public static final String MINOR = "MINOR";
	public static final String WARNING = "WARNING";
	public static final String INFO = "INFO";
	public static final String TaskTitle = "TaskTitle";
	public static final String TaskDescription = "TaskDescription";
	public static final String NoFilterService = "NoFilterService";
	public static final String NoFilterServiceLong = "NoFilterServiceLong";
	public static final String NoFilters = "NoFilters";

	/**
	 * Used as a label when an item has no name of its own.
	 */
	public static final String NoName = "NoName";
	public static final String Delete = "Delete";
	public static final String DeleteDesc = "DeleteDesc";
	
	/**
	 * This group labels the preferences page, covering the time range units and the retrieval
	 * count.
	 */
	public static final String Preferences = "Preferences";
	public static final String PreferencesIntro = "PreferencesIntro";
	public static final String PreferencesIntro2 = "PreferencesIntro2";
	public static final String TimeRange = "TimeRange";
	public static final String Hours = "Hours";
	public static final String Days = "Days";
	public static final String Weeks = "Weeks";
	public static final String NumEntriesToRetrieve = "NumEntriesToRetrieve";
	public static final String SettingsSpan = "SettingsSpan";
	/**
	 * Its text shows the allowed range of 1 to 50,000 as display text only; nothing in this class
	 * enforces that range.
	 */
	public static final String MinMax = "MinMax";
	/**
	 * Its text holds a {0} placeholder, which the caller fills with the server's configured entry
	 * count, for example formatting with 5000 puts 5000 in place of {0}.
	 */
	public static final String MaximumServerEntries = "MaximumServerEntries";
	public static final String MaximumServerEntries2 = "MaximumServerEntries2";
	
	public static final String OK = "OK";
	public static final String Cancel = "Cancel";
	public static final String Save = "Save";
	public static final String Restore = "Restore";
	public static final String Apply = "Apply";
	public static final String ServerLogSize = "ServerLogSize";
	public static final String meNameLabel = "meNameLabel";
	public static final String Reset = "Reset";
	public static final String DeleteQuestion = "DeleteQuestion";
	public static final String ConfirmDelete = "ConfirmDelete";	
	
	/**
	 * These two keys give the title and description of the preferences task, separate from
	 * TaskTitle and TaskDescription used for the log view itself.
	 */
	public static final String TaskTitlePrefs = "TaskTitlePrefs";
	public static final String TaskDescriptionPrefs = "TaskDescriptionPrefs";
	public static final String NoEventServices = "NoEventServices";	
	public static final String Refresh = "Refresh";
	public static final String Events = "Events";
	public static final String EventLogResNavTaskID = "EventLogResNavTaskID";
 	
	public static final String EVENTING_UNAVAILABLE = "EVENTING_UNAVAILABLE"; 
	public static final String NO_EVENT_FILTERS = "NO_EVENT_FILTERS"; 
	public static final String DELETE_FAILED = "DELETE_FAILED"; 
	public static final String REFRESH_FAILED = "REFRESH_FAILED";
	/**
	 * Its text holds a {0} placeholder for the selected filter name, wrapped in curly quotes
	 * written as Unicode escapes rather than ASCII apostrophes. This means MessageFormat does not
	 * treat them as quoting characters.
	 */
	public static final String EMPTY_COLLECTION_FOR_FILTER = "EMPTY_COLLECTION_FOR_FILTER"; 	
	public static final String DELETE_SUCCESSFUL = "DELETE_SUCCESSFUL";
	public static final String PREFS_SAVE_SUCCESSFUL = "PREFS_SAVE_SUCCESSFUL";
	public static final String PREFS_SAVE_FAILED = "PREFS_SAVE_FAILED";
	public static final String NO_DEFAULT_FILTER = "NO_DEFAULT_FILTER"; 
	public static final String CREATE_FLTR_FAILED = "CREATE_FLTR_FAILED";
	public static final String CREATE_FLTR_SUCCESSFUL = "CREATE_FLTR_SUCCESSFUL"; 
	/**
	 * Its text places the duplicate filter name from {0} inside parentheses.
	 */
	public static final String CREATE_FLTR_NAME_EXIST = "CREATE_FLTR_NAME_EXIST";
    /**
     * Its text takes the name of the invalid input as {0}.
     */
    public static final String ATKINPUT_INVALID = "ATKINPUT_INVALID";
    public static final String MSG_REPLY_SUCCESS = "MSG_REPLY_SUCCESS";
    public static final String MSG_REPLY_ENDPOINT_NOT_FOUND = "MSG_REPLY_ENDPOINT_NOT_FOUND";
    public static final String MSG_REPLY_SAP_NOT_FOUND = "MSG_REPLY_SAP_NOT_FOUND";
    /**
     * Its text has a newline before {0}, so the command's failure output starts on its own line.
     */
    public static final String MSG_REPLY_COMMAND_EXEC_FAILE = "MSG_REPLY_COMMAND_EXEC_FAILE";
    public static final String MSG_REPLY_FAILE_UNKNOWN = "MSG_REPLY_FAILE_UNKNOWN";
    /**
     * This key and the _min key below it cover the two bounds on the retrieval count: above the
     * maximum and not greater than 0.
     */
    public static final String Number_of_entries_to_retrieve = "Number_of_entries_to_retrieve";
    public static final String Number_of_entries_to_retrieve_min = "Number_of_entries_to_retrieve_min";
    
    /**
     * These keys label the category of an event, with UNKNOWN as the fallback label.
     */
    public static final String CATEGORY_ALERT = "CATEGORY_ALERT";
    public static final String CATEGORY_RESOLUTION = "CATEGORY_RESOLUTION";
    public static final String UNKNOWN = "UNKNOWN";
    
    /**
     * These keys supply the summary texts shown on the main log view.
     */
    public static final String INTRO = "INTRO"; 
    /**
     * Its text takes two arguments: {0} is the number of events and {1} is the time span. For
     * example, with 100 and a week's label, it reads as viewing at most 100 events from the last
     * week.
     */
    public static final String FULL_PREFS = "FULL_PREFS"; 
    public static final String LAST_UPDATED = "LAST_UPDATED"; 
    public static final String NO_TEXT = "NO_TEXT"; 

    /**
     * Returns the same static array on every call. ResourceBundle reads it when loading the bundle
     * to fill its own key map, so later lookups do not scan the array.
     */
    @Override
    public Object[][] getContents()
    {
        return CONTENTS;
    }
    private static final Object[][] CONTENTS = {
        {DateTime, "日期和时间"},
        {ComponentType, "组件类型"},
        {ComponentCategory, "组件类别"},
        {ComponentInstance,"组件实例"},
        {Condition,"条件"},
        {ConditionValue, "条件值"},
        {EventText,"事件文本"},
        {SBLIMJCC_SenderIPAddress,"发送方 IP 地址"},
        {Source,"源"},
        {Severity,"严重性"},
        {Category,"类别"},
        {SenderName,"发送方名称"},
        {ReceivedTime,"接收到时间事件"},
        {OccurredTime,"发生了时间事件"},
        {Event_Log,"事件日志"},
        {MSG_REPLY_TASK,"回复..."},
        {MSG_REPLY,"回复消息"},
        {MSG_TEXT,"初始消息文本："},
        {MSG_REPLY_TIP,"回复："},
        {MSG_REMOVE_LABEL,"从受管系统中除去消息"},
        {EventFilterComboLabel,"事件过滤器："},
        {EventFilters,"事件过滤器"},
        {CreateFilter,"创建过滤器..."},
        {CREATE_FILTER,"创建简单事件过滤器"},
        {CREATE_FILTER_MSG,
        		"输入新简单事件过滤器的名称和描述。此事件过滤器将检测下面指示的事件类型。"},
         		
        {FILTER_NAME,"事件过滤器名称："},
        {DESCRIPTION,"描述："},
        {EVENT_TYPE,"事件类型："},
        {EVENT_SEVERITY,"要包括的事件严重性："},
        {LESS_SPECIFIC,"模糊"},
        {MORE_SPECIFIC,"明确"},
        {ALL,"全部"},
        {CUSTOM,"定制"},
        {FATAL,"致命"},
        {CRITICAL,"紧急"},
        {MINOR,"次要"},
        {WARNING,"警告"},
        {INFO,"参考"},
        {TaskTitle, "事件日志"},
        {TaskDescription, "显示从受管资源接收到的事件"},
        {NoFilterService, "过滤器服务不可用"},
        {NoFilterServiceLong, "过滤器服务不可用。"},
        {NoFilters, "无过滤器可用。"},

        {NoName, "无名称"},
        {Delete, "删除"},
        {DeleteDesc, "从事件日志中删除事件。"},
        
        
        {Preferences, "事件日志首选项"},
        {PreferencesIntro, "修改以下设置以更改“事件日志”页面的行为。"},
        {PreferencesIntro2, "这些设置因用户不同而变化。"},
        {TimeRange,"时间范围："},
        {Hours,"小时"},
        {Days,"天"},
        {Weeks,"周"},        
        {NumEntriesToRetrieve,"要检索的条目数："},
        {SettingsSpan,"注意：设置将应用于事件日志查看器的所有实例。"},       
        {MinMax,"（最小值：1 - 最大值：50,000）"},
        {MaximumServerEntries,"服务器当前配置为存储 {0} 事件日志条目。"},
        {MaximumServerEntries2,"要更改此设置，请访问“服务器首选项”页面。"},
        
        {OK,"确定"},
        {Cancel,"取消"},
        {Save,"保存"},
        {Restore,"恢复缺省值"},
        {Apply,"应用"},
        {ServerLogSize,"管理服务器上的日志文件大小："},      
        {meNameLabel, "目标："},        
        {Reset,"重置"},
        {DeleteQuestion,"确定要删除所选事件日志条目吗？"},
        {ConfirmDelete, "删除确认"},
        
        {TaskTitlePrefs,"事件日志首选项"},
        {TaskDescriptionPrefs,"帮助您设置事件日志检索的事件数、检索这些事件的时间范围和事件日志的最大文件大小"},
        {NoEventServices, "扩展事件服务不可用。"},       
        {Refresh,"刷新"},
        {Events,"事件"},
        {EventLogResNavTaskID,"源属性"},
        
        {EVENTING_UNAVAILABLE,"ATKEVT000I 扩展事件服务不可用。"} ,
        {NO_EVENT_FILTERS, "ATKEVT001I 此时没有任何事件过滤器可用。"} ,        
        {DELETE_FAILED,"ATKEVT002E 删除所选事件时发生错误。"} ,
        {REFRESH_FAILED,"ATKEVT003E 刷新事件日志查看器时发生错误。"} ,
        {EMPTY_COLLECTION_FOR_FILTER,"ATKEVT004I 没有任何事件日志条目对应于当前目标和所选事件过滤器\u201C{0}\u201D。"} ,
        {DELETE_SUCCESSFUL, "ATKEVT005I 已成功删除所选事件日志条目。"} ,
        {PREFS_SAVE_SUCCESSFUL, "ATKEVT006I 已成功保存事件日志首选项。"} ,
        {PREFS_SAVE_FAILED,"ATKEVT007E 保存事件日志首选项时出错。"} ,
        {NO_DEFAULT_FILTER,"ATKEVT008E 找不到缺省事件过滤器。使用列表来选择适当的过滤器。"} ,
        {CREATE_FLTR_FAILED,"ATKEVT009E 创建事件过滤器时发生错误。"} ,
        {CREATE_FLTR_SUCCESSFUL, "ATKEVT010I 成功创建了以下简单事件过滤器：\u201C{0}\u201D"} ,
        {CREATE_FLTR_NAME_EXIST, "ATKEVT011E 指定的事件过滤器名称 ({0}) 已存在。"} ,
        {ATKINPUT_INVALID, "ATKEVT012E 指定的 {0} 无效。"} , 
        {MSG_REPLY_SUCCESS, "ATKEVT013I 已成功提交消息回复。"} ,
        {MSG_REPLY_ENDPOINT_NOT_FOUND, "ATKEVT014E 找不到受管系统，可能已被删除。"} ,
        {MSG_REPLY_SAP_NOT_FOUND, "ATKEVT015E 找不到受管系统的控制台凭证。请确保您已创建控制台凭证。"} ,
        {MSG_REPLY_COMMAND_EXEC_FAILE, "ATKEVT016E 消息回复命令失败：\n {0}"} ,
        {MSG_REPLY_FAILE_UNKNOWN, "ATKEVT017E 由于未知原因，消息回复失败。"} ,     
        {Number_of_entries_to_retrieve, "ATKEVT018E 要检索的条目数不能超过其最大值"} ,  
        {Number_of_entries_to_retrieve_min, "ATKEVT019E 要检索的条目数必须大于 0。"} ,  
        
        {CATEGORY_ALERT,"警报"},
        {CATEGORY_RESOLUTION,"解决"},
        {UNKNOWN,"未知"},
        
        {INTRO,"选择一个事件过滤器以显示特定的事件集合。选择“事件日志首选项”以定制要显示的事件数。"},
    	{FULL_PREFS,"最多查看最近 {1}的 {0} 个事件。"},
    	{LAST_UPDATED,"最近一次更新日期："},
    	{NO_TEXT,"没有文本"}
    };
}
