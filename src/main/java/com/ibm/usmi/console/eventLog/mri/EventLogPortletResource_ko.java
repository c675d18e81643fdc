/*
 * Supplies Korean text for the event log portlet through the standard Java resource bundle
 * mechanism. Each public String constant is a lookup key whose value equals its own name. The
 * private contents table pairs those keys with display strings, and getContents hands the table to
 * ListResourceBundle, which builds its key map from it on the first lookup. Callers pass a
 * constant to getString and get back the Korean label or message. Some entries are patterns with
 * numbered placeholders that the caller fills in before display.
 */
package com.ibm.usmi.console.eventLog.mri;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is what lets ResourceBundle.getBundle pick this class for a Korean locale when
 * asked for the base name EventLogPortletResource. A key missing here is looked up in the parent
 * bundle, if one exists.
 */
public class EventLogPortletResource_ko extends ListResourceBundle{

	/**
	 * No row in contents uses this constant, so getString cannot return it; it is only readable as
	 * a field.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
											"(C) Copyright IBM Corp. 2007, 2014 All Rights Reserved " +
											"US Government Users Restricted Rights - " +
											"Use, duplicate or disclosure restricted by " +
											"GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Holds the fully qualified name of this class as a literal, so renaming or moving the class
	 * means updating this string by hand.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource_ko";

	/**
	 * The contents rows refer to these constants rather than to literals, so changing a value
	 * keeps the table consistent. Any caller that passes the old string directly would then get a
	 * MissingResourceException.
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
	public static final String Event_Log = "Event_Log";
	
	
	/**
	 * Keys for the dialog that replies to a message from a managed system.
	 */
	public static final String MSG_REPLY_TASK = "MSG_REPLY_TASK";
	public static final String MSG_REPLY = "MSG_REPLY";
	public static final String MSG_TEXT = "MSG_TEXT";
	public static final String MSG_REPLY_TIP = "MSG_REPLY_TIP";
	public static final String MSG_REMOVE_LABEL = "MSG_REMOVE_LABEL";
	
	public static final String EventFilterComboLabel = "EventFilterComboLabel";
	public static final String EventFilters = "EventFilters";
	public static final String CreateFilter = "CreateFilter";
	public static final String CREATE_FILTER = "CREATE_FILTER";
	public static final String CREATE_FILTER_MSG = "CREATE_FILTER_MSG";
	public static final String FILTER_NAME = "FILTER_NAME";

	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String EVENT_TYPE = "EVENT_TYPE";
	public static final String EVENT_SEVERITY = "EVENT_SEVERITY";
	public static final String LESS_SPECIFIC = "LESS_SPECIFIC";
	public static final String MORE_SPECIFIC = "MORE_SPECIFIC";
	public static final String ALL = "ALL";
	public static final String CUSTOM ="CUSTOM";
	/**
	 * The five severity levels are declared from most to least severe. Their display order depends
	 * on the caller, not on this class.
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
	public static final String NoName = "NoName";
	public static final String Delete = "Delete";
	public static final String DeleteDesc = "DeleteDesc";
	public static final String Preferences ="Preferences";
	public static final String PreferencesIntro = "PreferencesIntro";
	public static final String PreferencesIntro2 = "PreferencesIntro2";
	public static final String TimeRange = "TimeRange";
	public static final String Hours = "Hours";
	public static final String Days = "Days";
	public static final String Weeks = "Weeks";
	public static final String NumEntriesToRetrieve ="NumEntriesToRetrieve";
	public static final String SettingsSpan = "SettingsSpan";
	/**
	 * The range 1 to 50,000 is fixed text here and is not derived from any value in this class. If
	 * the allowed range changes elsewhere, this string must be edited to match.
	 */
	public static final String MinMax = "MinMax";
	/**
	 * Pattern whose {0} receives the number of entries the server is set to keep. Without
	 * formatting, the braces would show literally.
	 */
	public static final String MaximumServerEntries ="MaximumServerEntries";
	public static final String MaximumServerEntries2 ="MaximumServerEntries2";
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
	public static final String TaskTitlePrefs = "TaskTitlePrefs";
	public static final String TaskDescriptionPrefs = "TaskDescriptionPrefs";
	public static final String NoEventServices = "NoEventServices";
	public static final String Refresh = "Refresh";
	public static final String Events = "Events";
	public static final String EventLogResNavTaskID ="EventLogResNavTaskID";

	// Messages	
	
	public static final String EVENTING_UNAVAILABLE= "EVENTING_UNAVAILABLE";
	/**
	 * Each message text starts with an ATKEVT identifier. The identifiers run from 000 to 019 in
	 * the same order as these key declarations, so a new message would take 020 to keep them
	 * distinct.
	 */
	public static final String NO_EVENT_FILTERS = "NO_EVENT_FILTERS";
	public static final String DELETE_FAILED = "DELETE_FAILED";
	public static final String REFRESH_FAILED = "REFRESH_FAILED";
	/**
	 * Under MessageFormat, a doubled apostrophe prints as one. Formatting with the filter name
	 * Daily therefore shows 'Daily' in quotes rather than starting a quoted literal that would
	 * hide {0}.
	 */
	public static final String EMPTY_COLLECTION_FOR_FILTER = "EMPTY_COLLECTION_FOR_FILTER";
	public static final String DELETE_SUCCESSFUL = "DELETE_SUCCESSFUL";
	public static final String PREFS_SAVE_SUCCESSFUL = "PREFS_SAVE_SUCCESSFUL";
	public static final String PREFS_SAVE_FAILED = "PREFS_SAVE_FAILED";
	public static final String NO_DEFAULT_FILTER = "NO_DEFAULT_FILTER";
	public static final String CREATE_FLTR_FAILED = "CREATE_FLTR_FAILED";
	/**
	 * The spaces inside the doubled apostrophes are kept. For the name Daily the output reads '
	 * Daily ', with a space on each side of the name.
	 */
	public static final String CREATE_FLTR_SUCCESSFUL = "CREATE_FLTR_SUCCESSFUL";
	public static final String CREATE_FLTR_NAME_EXIST= "CREATE_FLTR_NAME_EXIST";
	public static final String ATKINPUT_INVALID= "ATKINPUT_INVALID";
	public static final String MSG_REPLY_SUCCESS= "MSG_REPLY_SUCCESS";
	public static final String MSG_REPLY_ENDPOINT_NOT_FOUND= "MSG_REPLY_ENDPOINT_NOT_FOUND";
	public static final String MSG_REPLY_SAP_NOT_FOUND= "MSG_REPLY_SAP_NOT_FOUND";
	/**
	 * The \n is a real line break in the Java string. The command output passed as {0} therefore
	 * appears on the next line, after one leading space.
	 */
	public static final String MSG_REPLY_COMMAND_EXEC_FAILE= "MSG_REPLY_COMMAND_EXEC_FAILE";
	public static final String MSG_REPLY_FAILE_UNKNOWN= "MSG_REPLY_FAILE_UNKNOWN";
	public static final String Number_of_entries_to_retrieve= "Number_of_entries_to_retrieve";
	public static final String Number_of_entries_to_retrieve_min= "Number_of_entries_to_retrieve_min";

	public static final String CATEGORY_ALERT = "CATEGORY_ALERT";
	public static final String CATEGORY_RESOLUTION = "CATEGORY_RESOLUTION";
	public static final String UNKNOWN = "UNKNOWN";
	public static final String INTRO ="INTRO";
	/**
	 * {0} takes the entry count and {1} the time span. In the Korean word order {1} comes first,
	 * but the numbers bind to argument positions, so arguments (500, span text) still land
	 * correctly whatever order the text uses.
	 */
	public static final String FULL_PREFS ="FULL_PREFS";
	public static final String LAST_UPDATED = "LAST_UPDATED";
	public static final String NO_TEXT ="NO_TEXT";
	
	/**
	 * Each row is a {key, value} pair, and ListResourceBundle requires the key to be a String. A
	 * null key or value makes the bundle fail with a NullPointerException the first time it builds
	 * its lookup. If two rows share a key, the later one wins. A declared key with no row throws
	 * MissingResourceException on lookup unless a parent bundle supplies it.
	 */
	private static final Object[][] contents = { 
			
		
		{DateTime, "날짜 및 시간"},
		{ComponentType,"구성요소 유형"},
		{ComponentCategory,"구성요소 카테고리"},
		{ComponentInstance,"구성요소 인스턴스"},
		{Condition,"조건"},
		{ConditionValue,"조건 값"},
		{EventText,"이벤트 텍스트"},
		{SBLIMJCC_SenderIPAddress,"송신자 IP 주소"},

        {Source, "소스"},
        {Severity,"심각도"},
        {Category,"카테고리"},
        {SenderName,"송신자 이름"},
        {ReceivedTime,"시간 이벤트가 수신됨" },
        {OccurredTime,"시간 이벤트가 발생함"},
        {Event_Log,"이벤트 로그"},
        {MSG_REPLY_TASK,"응답..."},
        {MSG_REPLY,"메시지에 응답"},
        {MSG_TEXT,"원본 메시지 텍스트:"},
        {MSG_REPLY_TIP,"응답:"},
        {MSG_REMOVE_LABEL,"관리된 시스템에서 메시지를 제거하십시오."},
        {EventFilterComboLabel,"이벤트 필터:"},
        {EventFilters,"이벤트 필터"},
      	{CreateFilter,"필터 작성..."},
        {CREATE_FILTER,"단순 이벤트 필터 작성"},
        {CREATE_FILTER_MSG, "새로운 단순 이벤트 필터의 이름 및 설명을 입력하십시오. 이 이벤트 필터는 아래에 표시된 이벤트 유형을 발견합니다."},
        {FILTER_NAME,"이벤트 필터 이름:"},

        
        {DESCRIPTION,"설명:"},
        {EVENT_TYPE, "이벤트 유형:"},
        {EVENT_SEVERITY, "포함할 이벤트 심각도:"},
        {LESS_SPECIFIC, "범위 축소"},
        {MORE_SPECIFIC, "범위 추가"},
        {ALL, "모두"},
        {CUSTOM,"사용자 정의"},
        {FATAL, "치명"},
        {CRITICAL, "위험"},
        {MINOR, "경미"},
        {WARNING, "경고"},
        {INFO, "정보"},

        
        {TaskTitle,"이벤트 로그"},
        {TaskDescription, "관리 자원에서 수신된 이벤트를 표시합니다."},
        {NoFilterService,"필터 서비스 사용 불가능"},
        {NoFilterServiceLong,"필터 서비스가 사용 불가능합니다."},
        {NoFilters,"사용 가능한 필터가 없습니다."},
        {NoName,"이름 없음"},
        {Delete,"삭제"},
        {DeleteDesc,"이벤트 로그에서 이벤트를 삭제합니다."},
        {Preferences, "이벤트 로그 기본 설정"},
        {PreferencesIntro, "아래 설정을 수정하여 이벤트 로그 페이지의 작동을 변경하십시오."},
        {PreferencesIntro2,"이러한 설정은 개별 사용자 기준으로 지정됩니다."},
        {TimeRange,"시간 범위:"},
        {Hours,"시간"},
        {Days,"일"},
        {Weeks,"주"},
        {NumEntriesToRetrieve,"검색할 항목 수:"},
        {SettingsSpan, "참고: 설정이 이벤트 로그 표시기의 모든 인스턴스에 적용됩니다."},
        {MinMax,"(최소: 1 - 최대: 50,000)"},
        {MaximumServerEntries,"서버는 현재 {0} 이벤트 로그 항목을 저장하도록 구성되어 있습니다."},
        {MaximumServerEntries2, "이 설정을 변경하려면 서버 기본 설정 페이지에 방문하십시오."},
        {OK,"확인"},
        {Cancel,"취소"},
        {Save,"저장"},
        {Restore,"기본값 복원"},
        {Apply,"적용"},
        {ServerLogSize,"관리 서버의 로그 파일 크기:"},
        {meNameLabel,"대상:"},
        {Reset, "재설정"},
        {DeleteQuestion,"선택한 이벤트 로그 항목을 삭제하시겠습니까?"},
        {ConfirmDelete,"삭제 확인"},
        {TaskTitlePrefs, "이벤트 로그 기본 설정"},
        {TaskDescriptionPrefs, "이벤트 로그에 의해 검색된 이벤트 수, 해당 이벤트가 검색된 시간 범위, 이벤트 로그의 최대 파일 크기를 설정하는데 도움이 됩니다."},
        {NoEventServices, "확장 이벤트 서비스가 사용 불가능합니다."},
        {Refresh,"새로 고침"},
        {Events, "이벤트"},
        {EventLogResNavTaskID,"소스 특성"},

        
        {EVENTING_UNAVAILABLE,"ATKEVT000I 확장 이벤트 서비스가 사용 불가능합니다."},
        {NO_EVENT_FILTERS,"ATKEVT001I 지금 사용 가능한 이벤트 필터가 없습니다."},
        {DELETE_FAILED,"ATKEVT002E 선택된 이벤트를 삭제하는 중 오류가 발생했습니다."},
        {REFRESH_FAILED,"ATKEVT003E 이벤트 로그 표시기를 새로 고치는 중 오류가 발생했습니다."},
        {EMPTY_COLLECTION_FOR_FILTER,"ATKEVT004I 현재 대상과 선택된 이벤트 필터 ''{0}''에 해당되는 이벤트 로그 항목이 없습니다."},
        {DELETE_SUCCESSFUL,"ATKEVT005I 선택한 이벤트 로그 항목이 삭제되었습니다."},
        {PREFS_SAVE_SUCCESSFUL,"ATKEVT006I 이벤트 로그 기본 설정이 저장되었습니다."},
        {PREFS_SAVE_FAILED,"ATKEVT007E 이벤트 로그 기본 설정을 저장하는 중 오류가 발생했습니다."},
        {NO_DEFAULT_FILTER,"ATKEVT008E 기본 이벤트 필터가 없습니다. 목록을 사용하여 적절한 필터를 선택하십시오."},
        {CREATE_FLTR_FAILED,"ATKEVT009E 이벤트 필터를 작성하는 중에 오류가 발생했습니다."},
        {CREATE_FLTR_SUCCESSFUL,"ATKEVT010I '' {0} '' 단순 필터가 작성되었습니다."},
        {CREATE_FLTR_NAME_EXIST,"ATKEVT011E 지정된 이벤트 필터 이름({0})이 이미 있습니다."},
        {ATKINPUT_INVALID,"ATKEVT012E 지정된 {0}이(가) 올바르지 않습니다."},
        {MSG_REPLY_SUCCESS,"ATKEVT013I 메시지 응답이 제출되었습니다."},
        {MSG_REPLY_ENDPOINT_NOT_FOUND,"ATKEVT014E 관리 시스템을 찾을 수 없습니다. 삭제되었을 수 있습니다."},
        {MSG_REPLY_SAP_NOT_FOUND,"ATKEVT015E 관리 시스템의 콘솔 신임을 찾을 수 없습니다. 하나의 신임을 작성하십시오."},
        {MSG_REPLY_COMMAND_EXEC_FAILE,"ATKEVT016E 메시지 응답 명령 실패함:\n {0}"},
        {MSG_REPLY_FAILE_UNKNOWN,"ATKEVT017E 알 수 없는 이유로 메시지 응답이 실패했습니다."},
        {Number_of_entries_to_retrieve,"ATKEVT018E 검색할 항목 수는 다음의 최대값을 초과할 수 없습니다."},
        {Number_of_entries_to_retrieve_min,"ATKEVT019E 검색할 항목 수는 0보다 커야 합니다."},
        {CATEGORY_ALERT,"경고"},
        {CATEGORY_RESOLUTION,"해결"},
        {UNKNOWN,"알 수 없음"},
        {INTRO,"특정 이벤트 세트를 표시하려면 이벤트 필터를 선택하십시오. 표시할 이벤트 수를 사용자 정의하려면 이벤트 로그 기본 설정을 선택하십시오."},
        {FULL_PREFS,"마지막 {1} 동안 최대 {0}개의 이벤트를 표시합니다."},
        {LAST_UPDATED,"마지막 업데이트 날짜:"},
        {NO_TEXT,"텍스트 없음"},


 };

	/**
	 * Returns the shared static array itself, not a copy, so every instance and any caller of this
	 * method see the same rows. ListResourceBundle calls this once, when it first needs its lookup
	 * map.
	 */
	public Object[][] getContents() {

		return contents;
	}
}
