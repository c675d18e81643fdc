/*
 * Supplies the Korean (ko) translations of the active-alerts console text as a
 * java.util.ListResourceBundle. Each public String constant is a lookup key whose value equals its
 * own name, and CONTENTS pairs each key with its Korean text. When ResourceBundle.getBundle
 * resolves a Korean locale to this class, it calls getContents and answers getString lookups from
 * those pairs. Keys absent here are looked up in the parent bundle chain, and a key found nowhere
 * raises MissingResourceException.
 */
package com.ibm.usmi.console.activeAlerts.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _ko suffix against the requested locale, so renaming the
 * class or moving it to another package stops Korean lookups from finding it; they then fall back
 * to a less specific bundle.
 */
public class ActiveAlertsPortletResource_ko extends ListResourceBundle {

    /**
     * Plain text constant that is not one of the CONTENTS pairs, so getString cannot return it.
     */
    public final static String COPYRIGHT = "Licensed Materials - Property of IBM, (C) Copyright IBM Corp. 1998, 2007. All Rights Reserved.";

    /**
     * Holds this class's fully qualified name as a literal string. Nothing ties the string to the
     * class, so it must be edited by hand if the class or package is renamed.
     */
    public final static String CLASS_NAME = "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource_ko";

    /**
     * Key constants: each value is identical to its field name, so callers can write
     * ActiveAlertsPortletResource_ko.DateTime instead of a string literal. Changing a value
     * changes the lookup key and breaks every caller and other-locale bundle that still uses the
     * old text.
     */
    public static final String DateTime = "DateTime";

    public static final String SetName = "SetName";

    public static final String Membername = "Membername";

    public static final String Active_Alerts = "Active_Alerts";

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
     * The delete, ignore and unignore result messages start with a fixed ATKALT identifier.
     * Failure entries end the identifier in E and the others end it in I, and the same identifiers
     * appear in the other locale bundle, so translators must leave them unchanged.
     */
    public static final String DELETE_FAILED = "DELETE_FAILED";

    public static final String DELETE_SUCCESSFUL = "DELETE_SUCCESSFUL";

    public static final String IGNORE_FAILED = "IGNORE_FAILED";

    public static final String IGNORE_SUCCESSFUL = "IGNORE_SUCCESSFUL";

    /**
     * The value contains a {0} placeholder and doubled single quotes. When formatted through
     * java.text.MessageFormat, each '' becomes one literal quote and {0} takes the first argument.
     */
    public static final String EMPTY_COLLECTION_FOR_CATEGORY = "EMPTY_COLLECTION_FOR_CATEGORY";

    public static final String UNIGNORE_FAILED = "UNIGNORE_FAILED";

    public static final String UNIGNORE_SUCCESSFUL = "UNIGNORE_SUCCESSFUL";

    /**
     * Worked example: MessageFormat.format on this pattern with the argument "X" yields
     * "ATKALT007E 'X'은(는) 올바른 상태 카테고리가 아닙니다.". With a single quote on each side instead,
     * MessageFormat would treat the quoted span as literal text and print {0} unreplaced.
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
     * INTRO, INTRO2 and INTRO_TAB each hold one {0} placeholder, so a caller must supply one
     * argument when formatting them; getString alone returns the braces exactly as written.
     */
    public static final String INTRO = "INTRO";

    public static final String INTRO2 = "INTRO2";

    public static final String STATUS = "STATUS";

    public static final String PROBLEMS = "PROBLEMS";

    public static final String INTRO_TAB = "INTRO_TAB";

    public static final String NO_TEXT = "NO_TEXT";

    /**
     * ListResourceBundle calls this and builds its key-to-value map from the returned pairs. The
     * same static array is returned on every call rather than a new one.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {
            { DateTime, "수신 시간" }, { SetName, "이름" }, { Membername, "시스템" },
            { Active_Alerts, "활성화 상태" }, { IGNORED_ALERTS, "무시 상태..." },
            { Ignored_Alerts, "무시 상태" }, { CatName, "카테고리" },
            { SetDescription, "설정 설명" }, { CatDescription, "카테고리 설명" },
            { Severity, "심각도" }, { OK, "확인" }, { Cancel, "취소" },
            { Yes, "예" }, { No, "아니오" }, { meNameLabel, "대상:" },
            { Reset, "다시 설정" }, { DeleteQuestion, "선택한 항목을 삭제하시겠습니까?" },
            { ConfirmDelete, "삭제 확인" }, { TaskTitle, "활성화 상태" },
            { ProblemsTaskTitle, "문제" },
            { TaskDescription, "상태 카테고리에 대해 향상된 상태를 보고한 자원을 표시합니다." },
            { ProblemsTaskDescription, "시스템에 대해 보고된 활성화 문제를 표시합니다." },
            { Delete, "삭제" }, { ConfirmIgnore, "무시 확인" },
            { IgnoreQuestion, "무시 조작의 범위 선택:" }, { Ignore, "무시" }, { All, "모두" },
            { SelectedEndpoints, "선택한 자원만" }, { AllEndpoints, "모든 자원" },
            { UnignoreQuestion, "선택한 항목을 활성화하시겠습니까?" },
            { UnignoreQuestionSet,
                    "하나 이상의 선택한 항목을 활성화하면 해당 세트에서 모든 항목이 활성화됩니다. 계속하시겠습니까?" },
            { ConfirmUnignore, "활성화 확인" }, { Unignore, "활성화" },
            { ActiveAlertsResNavTaskID, "특성" },
            { EventDateTime, "이벤트 날짜 및 시간" },
            { EventComponentType, "이벤트 구성요소 유형" },
            { EventComponentCategory, "이벤트 구성요소 카테고리" },
            { EventComponentInstance, "이벤트 구성요소 인스턴스" },
            { EventCondition, "이벤트 조건" },
            { EventConditionValue, "이벤트 조건 값" }, { EventText, "이벤트 텍스트" },
            { EventSource, "이벤트 소스" }, { EventSeverity, "이벤트 심각도" },
            { EventCategory, "이벤트 카테고리" },
            { EventSenderName, "이벤트 송신자 이름" },
            { DELETE_FAILED, "ATKALT000E 선택한 상태 항목을 지우는 중 오류가 발생했습니다." },
            { DELETE_SUCCESSFUL, "ATKALT001I 선택한 상태 항목을 지웠습니다." },
            { IGNORE_FAILED, "ATKALT002E 선택한 상태 항목을 무시하는 중 오류가 발생했습니다." },
            { IGNORE_SUCCESSFUL, "ATKALT003I 선택한 상태 항목을 무시했습니다." },
            { EMPTY_COLLECTION_FOR_CATEGORY,
                    "ATKALT004I ''{0} '' 카테고리에 선택된 대상에 대한 상태 항목이 없습니다." },
            { UNIGNORE_FAILED,
                    "ATKALT005E 선택한 상태 항목을 무시 취소하는 중 오류가 발생했습니다." },
            { UNIGNORE_SUCCESSFUL,
                    "ATKALT006I 선택한 상태 항목이 무시 취소되었습니다." },
            { BAD_CAT,
                    "ATKALT007E ''{0}''은(는) 올바른 상태 카테고리가 아닙니다." },
            { CATEGORY_ALERT, "경고" }, { CATEGORY_RESOLUTION, "해결" },
            { UNKNOWN, "알 수 없음" }, { MCNAME, "구성요소" },
            { MEPNAME, "엔드포인트" }, { AutoClear, "자동 삭제" },
            { Details, "세부사항" }, { Persisted, "영구적" },
            { InstanceID, "인스턴스 ID" },
            { INTRO, "발견된 모든 시스템에 대해 보고된 활성화 {0}을(를) 표시합니다." },
            { INTRO2, "대상 시스템에 대해 보고된 활성화 {0}을(를) 표시합니다." },
            { STATUS, "상태" }, { PROBLEMS, "문제" },
            { INTRO_TAB, "{0}에 대해 보고된 활성화 상태를 표시합니다." },
            { NO_TEXT, "텍스트 없음" } };
}
