/*
 * Supplies the Korean display text for the event-management console, each piece found by a fixed
 * string key. The text covers labels, menu items, dialog titles, status and progress messages,
 * warnings, and accessibility names and descriptions. A static two-column table is handed to the
 * ListResourceBundle machinery through getContents. The superclass turns that table into a
 * key-to-value map the first time any key or the key set is requested, and lookups go through that
 * map from then on. Because the class name ends in _ko, ResourceBundle.getBundle picks it for a
 * Korean locale under the same base name. Any key it lacks is then searched in the parent bundle
 * that the lookup chain links.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Values holding {n} or doubled apostrophes are patterns for java.text.MessageFormat; getString
 * hands them back raw. For example, formatting EventmgrWarningSureDeleteSingleFilter with the
 * argument "Disk" gives 이벤트 필터에서 'Disk'을(를) 삭제하시겠습니까?, because '' becomes one literal apostrophe
 * while {0} stays a placeholder. Likewise EventmgrDEAPStatusDlgTitle, "{1}에 대한 {0} 상태", formatted
 * with ("Plan A", "Server1") gives "Server1에 대한 Plan A 상태". The index, not the position, picks
 * each argument, so Korean word order can differ from the caller's argument order.
 */
public class TWGEventmgrConsoleBundle_ko extends ListResourceBundle {
    /**
     * Each inner array is one row with a String key first and its value second. The superclass
     * reads only those two elements, so a shorter row throws ArrayIndexOutOfBoundsException and a
     * non-String key throws ClassCastException. A null key or value throws NullPointerException.
     * All three errors surface on the first lookup, not when the class loads. Row order does not
     * matter because the rows are copied into a hash map; if a key appeared twice, the later row
     * would overwrite the earlier one. Keys match exactly and case-sensitively, so CaseSensitive
     * and EventmgrCaseSensitive are separate entries.
     */
    private static final Object[][] contents = {
            {
                    "EventmgrExcludeConflictsAccessibleDesc", "충돌 제외를 활성화하여 기존 계획과 충돌하는 모든 이벤트 조치 계획의 가져오기를 금지합니다."}, {
                    "EventmgrActionsTableAccessibleDesc", "조치를 선택하여 세부사항을 보거나 선택한 조치에서 마우스 오른쪽 단추를 눌러 기능의 메뉴에서 선택합니다."}, {
                    "EventmgrLong", "Long"}, {
                    "EventmgrEventActionPlanMenuItemAccessibleDesc", "이벤트 조치 계획을 활성화하여 새 이벤트 조치 계획을 작성합니다."}, {
                    "EventmgrFilterDialogTitle", "이벤트 필터 빌더"}, {
                    "EventmgrImportAccessibleDesc", "가져오기를 활성화하여, 충돌 제외 선택란을 선택하여 제외된 이벤트 조치 계획을 제외하고 표시된 모든 이벤트 조치 계획을 가져옵니다."}, {
                    "EventmgrActionNameAccessibleDesc", "이벤트 대화상자에 표시된, 조치의 이름입니다."}, {
                    "EventmgrStatusGettingPlans", "이벤트 조치 계획 확보 중"}, {
                    "EventmgrCreateFilterAccessibleDesc", "작성하도록 활성화: {0}"}, {
                    "EventmgrStatusAddingPlans", "이벤트 조치 계획을 추가 중"}, {
                    "EventmgrStatusDeleteLoggedActions", "조치 삭제 중"}, {
                    "image.desc.com.tivoli.twg.alertmgr.images.filter32.gif", "이벤트 필터 아이콘"}, {
                    "EventmgrCollapseAll", "모두 접기"}, {
                    "EventmgrNotEqualTo", "같지 않음"}, {
                    "EventmgrValues", "값"}, {
                    "EventmgrErrorInputInvalidInteger", "올바르지 않은 입력입니다. 값이 범위를 벗어났습니다."}, {
                    "EventmgrDate", "날짜"}, {
                    "image.desc.com.tivoli.twg.alertmgr.images.filter16.gif", "이벤트 필터 아이콘"}, {
                    "EventmgrFilterName", "이벤트 필터 이름"}, {
                    "EventmgrEnable", "사용 가능"}, {
                    "EventmgrBadIntegerFormat", "잘못된 형식입니다. Integer(32비트) 값이 필요합니다."}, {
                    "CaseSensitiveTextAccessibleDesc", "이 필터에 지정된 텍스트가 들어오는 이벤트의 텍스트와 대소문자를 포함하여 정확히 일치해야 하는 경우 이 상자를 선택합니다."}, {
                    "image.desc.com.tivoli.twg.alertmgr.images.evacpb32.gif", "이벤트 조치 계획 빌더 아이콘"}, {
                    "EventmgrBuilder", "{0} 빌더:"}, {
                    "EventmgrWarningSureDeleteSingleMoidPlan", "선택한 시스템에서 ''{0}''을(를) 삭제하시겠습니까?"}, {
                    "image.desc.com.tivoli.twg.alertmgr.images.evacpb24.gif", "이벤트 조치 계획 빌더 아이콘"}, {
                    "ExtendedAttributesPaneAnyText", "기본적으로 이벤트 필터는 확장된 속성을 무시합니다. 추가 키워드 및 키워드 값에 따라 이벤트를 승인하려면 모두 선택란을 지우십시오. "}, {
                    "EventmgrStatusCreatingPlans", "이벤트 조치 계획을 작성 중"}, {
                    "image.desc.com.tivoli.twg.alertmgr.images.evacpb16.gif", "이벤트 조치 계획 빌더 아이콘"}, {
                    "EventmgrEndStatusValueAccessibleDesc", "조치의 완료 상태를 표시합니다."}, {
                    "EventmgrXMLDoc", "XML 문서(.XML)"}, {
                    "EventmgrBadDoubleFormat", "잘못된 형식입니다. Double(64비트) 값이 필요합니다."}, {
                    "EventmgrWarningSureDeleteMultiMoidPlan", "선택한 시스템에서 이 {0} 이벤트 조치 계획을 삭제하시겠습니까?"}, {
                    "EventmgrUpdateAccessibleDesc", "갱신을 활성화하여 선택한 시스템 변수를 갱신합니다."}, {
                    "EventmgrKeywordNotEqualToValue", "{0}이(가) {1}과(와) 같지 않음"}, {
                    "EventmgrWarningDeleteAction2", "현재 이벤트 조치 계획에서 사용 중입니다. 삭제하시겠습니까?"}, {
                    "EventmgrWarningDeleteAction1", "명명된 조치"}, {
                    "EventmgrRemovePlanFromSelected", "그룹/시스템에서 제거"}, {
                    "SeverityPaneAnyText", "기본적으로 이벤트 필터는 모든 심각도의 이벤트를 승인합니다. 하나 이상의 심각도에 따라 이벤트를 승인하려면, 모두 선택란을 지우십시오. "}, {
                    "EventmgrStatusGettingFilter", "이벤트 필터 확보 중"}, {
                    "EventmgrCaseSensitiveFilterCheckBoxAccessibleDesc", "필터에서 대소문자를 구분해야 하는 경우 이 상자를 선택합니다."}, {
                    "CaseSensitive", "대소문자 구분"}, {
                    "EventmgrAddActionToPlanAccessibleDesc", "이벤트 조치 계획에 추가를 활성화하여 조치의 선택사항을 이벤트 조치 계획에서 선택한 이벤트 필터에 추가합니다."}, {
                    "EventmgrUniChar", "유니코드 문자"}, {
                    "EventmgrEndTime", "만기 시간"}, {
                    "EventmgrWarningLogCountBadPerf", "보기 가능한 최대 이벤트 수는 2000 이하입니다."}, {
                    "EventmgrStatusGettingImportData", "가져오기 데이터 검색 중"}, {
                    "EventmgrSysVarsDialogAccessibleDesc", "이 대화상자를 사용하여 시스템 변수를 보고 수정합니다."}, {
                    "EventmgrEventTextTextFieldAccessibleName", "이벤트 텍스트."}, {
                    "miTEXTAccessibleDesc", "텍스트 파일(.TXT)을 활성화하여 선택한 이벤트를 텍스트 파일로 내보냅니다."}, {
                    "EventmgrStatusGettingGroups", "그룹 확보 중"}, {
                    "EventmgrLogEventDetailsAccessibleDesc", "선택한 이벤트의 세부사항입니다."}, {
                    "EventmgrWednesday", "수요일"}, {
                    "EventmgrErrorPlanOrActionNotSelected", "이벤트 조치 계획 및 조치에서 필터 모두를 선택해야 합니다."}, {
                    "EventmgrInfo", "정보"}, {
                    "EventmgrStatusGettingPlan", "이벤트 조치 계획 확보 중"}, {
                    "EventmgrStatusExtendingPlans", "이벤트 조치 계획 갱신 중"}, {
                    "EventmgrCaseSensitive", "대소문자 구분"}, {
                    "EventmgrDuration", "지속기간"}, {
                    "EventmgrLogColorMenuItemAccessibleDesc", "{0} 값에서 색상을 선택할 경우 활성화합니다: {1}."}, {
                    "EventmgrPreserveAssocAccessibleDesc", "연관 보존을 선택하여 그룹이나 시스템의 가져온 이벤트 조치 계획의 모든 연관을 보존합니다."}, {
                    "EventmgrVertical", "수직 분할"}, {
                    "EventmgrStatusGettingEvents", "이벤트 확보 중"}, {
                    "EventmgrMonday", "월요일"}, {
                    "EventmgrBuildFilter", "이벤트 필터 빌드"}, {
                    "EventmgrUnknown", "알 수 없음"}, {
                    "EventmgrRenameAccessibleDesc", "이름 바꾸기를 활성화하여 선택한 조치 인스턴스의 새 이름을 입력합니다."}, {
                    "EventmgrSenderNameSelectionsAccessibleName", "송신자 이름 선택사항"}, {
                    "EventmgrConsoleTipButtonRefresh", "콘솔 새로 고침"}, {
                    "EventmgrMenuFile", "파일"}, {
                    "EventmgrAddAction", "조치 추가"}, {
                    "EventmgrEventDetailsAccessibleDesc", "이벤트 세부사항을 활성화하여 이벤트 세부사항 분할창에 표시된 이벤트 세부사항을 인쇄합니다."}, {
                    "EventmgrTimeZoneAccessibleDesc", "시간대...를 활성화하여 이벤트 데이터 대체에서 사용할 시간대를 선택합니다."}, {
                    "EventmgrKeywordEqualToSensitiveValue", "{0}이(가) {1}과(와) 같음(대소문자 구분)"}, {
                    "EventmgrExportArchiveFileDlgTitle", "내보낼 아카이브 파일 선택"}, {
                    "EventmgrCountPanelAccessibleDesc", "이 패널을 사용하여 이벤트의 첫 번째 발생이 필터 기준을 충족시킨 후 무시하도록 중복 이벤트 수를 지정합니다."}, {
                    "EventmgrErrorNoFileSelectedCantImport", "가져올 수 없음. 파일이 선택되지 않았습니다."}, {
                    "EventmgrDuplicateNameAccessibleDesc", "서버에서 중복 항목을 작성하여 충돌 해결을 처리해야 하는 경우 중복된 이름을 활성화합니다."}, {
                    "EventmgrSaveAsButtonAccessibleDesc", "이 대화상자에 지정된 이름 및 정보를 사용하여 새 조치 인스턴스를 작성할 경우 활성화합니다."}, {
                    "EventmgrSaveActionTitle", "이벤트 조치 저장"}, {
                    "EventmgrFilterUpdateAccessibleDesc", "갱신을 활성화하여 선택한 필터 항목을 현재 설정에 기반한 새 필터 항목으로 교체합니다."}, {
                    "EventmgrManagedObj", "시스템 이름"}, {
                    "EventmgrStatusDeletingPlan", "이벤트 조치 계획 삭제 중"}, {
                    "EventmgrDuplicateName", "중복된 이름"}, {
                    "EventmgrSeverityAccessibleDesc", "심각도를 활성화하여 색상 선택사항을 적용할 이벤트 심각도 레벨을 선택합니다."}, {
                    "EventmgrSaturday", "토요일"}, {
                    "EventmgrSeverityPanelAccessibleDesc", "이 패널을 사용하여 이 필터에서 포함시킬 이벤트 심각도를 선택합니다."}, {
                    "dialogtitleExportTEXT", "텍스트 형식 내보내기"}, {
                    "EventmgrLogTipButtonRefresh", "이벤트 로그 새로 고침"}, {
                    "EventmgrErrorNoPlanSelectedCantExport", "내보낼 수 없음. 이벤트 조치 계획이 선택되지 않았습니다."}, {
                    "EventmgrViewSysVarsError", "시스템 변수 오류 보기"}, {
                    "EventmgrInteger", "정수"}, {
                    "EventmgrOK", "확인"}, {
                    "EventmgrLogEventTextAccessibleDesc", "이벤트 원인입니다."}, {
                    "EventmgrActionKeywordsAccessibleDesc", "이 조치의 키워드입니다."}, {
                    "EventmgrTimeZone", "시간대..."}, {
                    "EventmgrStatusSetMaxLogSize", "최대 크기 설정 중"}, {
                    "EventmgrExport", "내보내기"}, {
                    "EventmgrErrorFilterNameMissing", "이벤트 필터 이름이 설정되어야 합니다."}, {
                    "EventmgrLogTipButtonPrintAccessibleDesc", "이 단추를 활성화하여 선택한 이벤트를 인쇄합니다."}, {
                    "EventmgrConfirmChangesMade", "닫기 전에 변경사항을 저장하시겠습니까?"}, {
                    "image.desc.com.tivoli.twg.alertmgr.images.eapm32.gif", "이벤트 조치 계획 아이콘"}, {
                    "EventmgrCloneAccessibleDesc", "복사를 활성화하여 선택한 계획의 중복을 새 이름으로 작성합니다."}, {
                    "EventmgrWarningSureDeleteSingleGroupPlan", "그룹에서 ''{0}''을(를) 삭제하시겠습니까?"}, {
                    "image.desc.com.tivoli.twg.alertmgr.images.eapm24.gif", "이벤트 조치 계획 아이콘"}, {
                    "EventmgrExtendedAttrs", "확장된 속성"}, {
                    "EventmgrSaveActionText", "설명적인 이벤트 조치 이름을 입력하십시오."}, {
                    "EventmgrLogTimeAccessibleDesc", "이벤트가 생성된 시간입니다."}, {
                    "image.desc.com.tivoli.twg.alertmgr.images.eapm16.gif", "이벤트 조치 계획 아이콘"}, {
                    "EventmgrExpandAll", "모두 펼치기"}, {
                    "EventmgrTimeZoneDifference2", "시간"}, {
                    "EventmgrSysVarsNotSupported", "시스템 변수는 서버가 지원하지 않습니다."}, {
                    "EventmgrTimeZoneDifference1", "서버 시간 - 로컬 시간 ="}, {
                    "EventmgrActionsLogAccessibleDesc", "이 분할창에서는 특정 기간에 걸친 조치 정보를 표시함: {0}"}, {
                    "EventmgrInvocationAccessibleDesc", "이 조치의 호출자입니다."}, {
                    "EventmgrAdvanced", "고급"}, {
                    "EventmgrDuplicate", "중복"}, {
                    "EventmgrNewFilter", "새 이벤트 필터 작성"}, {
                    "EventmgrInfoGMOSAddedToPlanDuplicate", "이벤트 조치 계획이 이미 선택한 그룹/시스템에 대해 존재합니다."}, {
                    "EventmgrStartDateAccessibleDesc", "조치가 실행된 달력 날짜입니다."}, {
                    "EventmgrAddActionToPlan", "이벤트 조치 계획에 추가"}, {
                    "EventmgrConsoleButtonDeleteAccessibleDesc", "이 단추를 활성화하여 조치 템플리트와 같이 제거할 수 없는 항목 이외의 모든 강조표시된 항목을 제거합니다."}, {
                    "EventmgrSaveReadOnlyFilterText", "이것은 읽기 전용 필더입니다. 동일한 이름으로 저장할 수 없습니다."}, {
                    "EventmgrAddPlanToGMO", "그룹/시스템에 추가"}, {
                    "EventmgrSenderName", "송신측 이름"}, {
                    "EventmgrErrorInvalidTimeRange", "올바르지 않은 시간 범위"}, {
                    "EventmgrVerticalAccessibleDesc", "수직 분할을 선택하여 창 분할창을 일렬 구성으로 배열합니다."}, {
                    "EventmgrCollapseAllAccessibleDesc", "모두 접기를 활성화하여 확장된 모든 이벤트 조치 계획의 표시 모드를 접도록 변경합니다. 그러면 필터나 조치가 표시되지 않습니다."}, {
                    "EventmgrImportFileTitle", "가져올 파일 선택"}, {
                    "EventmgrKeywordNotEqualToSensitiveValue", "{0}이(가) {1}과(와) 같지 않음(대소문자 구분)"}, {
                    "EventmgrReady", "준비"}, {
                    "EventmgrEndStatusAccessibleDesc", "조치의 완료 상태입니다."}, {
                    "EventmgrSetLogHoursTextAccessibleDesc", "이 대화상자를 사용하여 이벤트를 표시하는 시간, 일 또는 주 수를 입력합니다."}, {
                    "Anyword", "임의의 단어"}, {
                    "EventmgrInfoGMOSAddedToPlan", "이벤트 조치 계획이 그룹/시스템에 추가되었습니다."}, {
                    "EventxTypePaneAnyText", "기본적으로 이벤트 필터는 없음 이벤트 유형만을 포함합니다(Windows 특정 및 i5/OS 특정 이벤트 제외). 특정 이벤트 유형을 제외하려면 모두 선택란을 지우십시오. "}, {
                    "EventmgrEventTextTextFieldAccessibleDesc", "필터 기준으로 사용할 이벤트 텍스트를 입력합니다."}, {
                    "EventmgrErrorNullHelp", "도움말 파일이 없습니다."}, {
                    "EventmgrStatusLoggedAction", "조치 확보 중"}, {
                    "EventmgrWarningReplaceAction2", "현재 이벤트 조치 계획에서 사용 중입니다. 갱신하시겠습니까?"}, {
                    "EventmgrWarningReplaceAction1", "명명된 조치"}, {
                    "EventmgrExportArchiveAccessibleDesc", "아카이브를 활성화하여 선택한 이벤트 조치 계획을 파일에 백업합니다."}, {
                    "EventmgrClose", "닫기"}, {
                    "EventmgrShowObjects", "구현 표시"}, {
                    "EventmgrSenderNamePanelAccessibleDesc", "이벤트를 전달할 소스를 식별하려면 이 분할창을 사용하십시오."}, {
                    "EventmgrErrorPlanOrMONotSelected", "이벤트 조치 계획 및 그룹/시스템 모두가 선택되어야 합니다."}, {
                    "EventmgrTimeZoneErrorNoSelection", "시간대가 처리되도록 선택되어야 합니다."}, {
                    "EventmgrEventsAccessibleDesc", "이벤트를 활성화하여 이벤트 목록을 인쇄합니다."}, {
                    "EventmgrFiltersAccessibleDesc", "이 분할창에서는 사용자 정의 필터를 포함하여 현재 정의된 모든 이벤트 필터를 표시합니다."}, {
                    "EventmgrStatusUpdatingAction", "조치 갱신 중"}, {
                    "EventmgrExportXMLFileDlgTitle", "XML 형식 내보내기"}, {
                    "EventmgrFilterTaskListAccessibleDesc", "태스크 목록에 제거/추가를 활성화하여 이벤트 로그 태스크의 하위 항목으로 선택한 필터를 제거/추가합니다."}, {
                    "EventmgrErrorInvalidActionParms", "다음 매개변수에 오류가 있음:"}, {
                    "EventmgrEventDetails", "이벤트 세부사항"}, {
                    "EventmgrSetHistoryHoursText", "조치 히스토리에 대한 시간 범위를 입력하십시오."}, {
                    "EventmgrLastXTime1", "마지막"}, {
                    "EventmgrEndDate", "만기 날짜"}, {
                    "EventmgrOctet", "Octet"}, {
                    "EventmgrEditFilter", "이벤트 필터 편집"}, {
                    "EventmgrEndTimeAccessibleDesc", "조치를 완료한 시간입니다."}, {
                    "EventmgrLogEventTypeAccessibleDesc", "트리(계층) 형식의 이벤트 시작 정보 및 설명 세부사항입니다."}, {
                    "EventmgrDistEventActionPlanMenuItemAccessibleDesc", "분배 이벤트 조치 계획을 활성화하여 새 분배 이벤트 조치 계획을 작성합니다."}, {
                    "EventmgrSenderNameSelectionsAccessibleDesc", "송신자 이름 선택사항에서는 제거하도록 선택할 수 있는 현재 송신자 이름 선택사항 목록을 표시합니다."}, {
                    "EventmgrBadBooleanFormat", "잘못된 형식입니다. 부울(TRUE 또는 FALSE) 값이 필요합니다."}, {
                    "EventmgrStartTime", "시작 시간"}, {
                    "EventmgrDouble", "Double"}, {
                    "EventmgrRestrictedAccessibleDesc", "이 계획을 적용하는 모든 관리 오브젝트에서 이벤트 조치가 발생한 이벤트를 수신해야 하는 경우 이 항목을 선택합니다. "},
            {"EventmgrWarningSureDeleteMultiGroupPlan", "그룹에서 이 {0} 이벤트 조치 계획을 삭제하시겠습니까?"}, {
                    "EventmgrSysVarsSelectionsAccessibleName", "시스템 변수 선택사항"}, {
                    "EventmgrDayTimeSelectionsAccessibleName", "날짜/시간 선택사항"}, {
                    "EventmgrEventText", "이벤트 텍스트"}, {
                    "EventmgrCancel", "취소"}, {
                    "EventmgrLogTipButtonDelete", "선택한 이벤트 삭제"}, {
                    "EventmgrImportXMLFileDlgTitle", "XML 형식 가져오기"}, {
                    "image.desc.com.tivoli.twg.alertmgr.images.evlg32.gif", "이벤트 로그 아이콘"}, {
                    "EventPlanMgmtTaskTitle", "이벤트 조치 계획"}, {
                    "EventmgrActions", "조치"}, {
                    "EventmgrErrorDuplicateActionReplace", "이 이름의 조치가 이미 있습니다. 조치가 갱신되지 않았습니다."}, {
                    "EventmgrLogSenderNameAccessibleDesc", "{0}에 이벤트를 송신할 소스입니다."}, {
                    "image.desc.com.tivoli.twg.alertmgr.images.evlg24.gif", "이벤트 로그 아이콘"}, {
                    "image.desc.com.tivoli.twg.alertmgr.images.evlg16.gif", "이벤트 로그 아이콘"}, {
                    "EventmgrErrorInvalidDrag", "올바르지 않은 소스입니다. 이 항목을 끌 수 없습니다."}, {
                    "EventmgrErrorInvalidParms", "올바르지 않은 매개변수입니다. 다시 입력하십시오."}, {
                    "EventmgrDeleteActionAccessibleDesc", "삭제를 활성화하여 기존 이벤트 조치 계획에서 이 조치를 제거합니다."}, {
                    "EAPWizard.edit.only.one", "한 번에 하나의 계획만 마법사에서 편집 가능합니다."}, {
                    "EventmgrDifferentVersion", "다른 버전"}, {
                    "EventmgrAdd", "추가"}, {
                    "EventmgrNone", "없음"}, {
                    "EventmgrShowSysVarsMenuItemAccessibleDesc", "시스템 변수..를 활성화하여 시스템 변수 보기 대화상자를 표시합니다."}, {
                    "EventmgrAdditionalInfoValueAccessibleDesc", "요청된 조치의 성공 또는 실패와 관련된 추가 정보를 표시합니다."}, {
                    "EventmgrRemove", "제거"}, {
                    "EventmgrPlanDialogTitle", "다른 이름으로 저장"}, {
                    "EventmgrUpdate", "갱신"}, {
                    "EventmgrMenuEdit", "편집"}, {
                    "EventmgrHelpDetails", "세부사항"}, {
                    "EventmgrSave", "저장"}, {
                    "EventTextPaneAnyText", "기본적으로 이벤트 필터는 모든 이벤트 텍스트를 가진 이벤트를 승인합니다. 이벤트 텍스트에 있는 하나 이상의 단어에 따라 이벤트를 승인하려면, 모두 선택란을 지우십시오. "}, {
                    "EventmgrFilterIconAccessibleDesc", "이벤트 필터 아이콘"}, {
                    "EventLogTaskTitle", "이벤트 로그"}, {
                    "EventmgrCreateFilter", "필터 작성"}, {
                    "EventmgrSenderNameComboAccessibleName", "송신자 이름"}, {
                    "EventmgrAddFilter", "이벤트 필터에 추가"}, {
                    "EventmgrStatusGettingEvent", "이벤트 확보 중"}, {
                    "EventmgrEndStatus", "종료 상태"}, {
                    "EventmgrWarningSureAddPlan", "이 이벤트 조치 계획을 선택한 그룹에 추가하시겠습니까?"}, {
                    "EventmgrFrequency", "빈도"}, {
                    "EventmgrMgmtTipButtonDelete", "선택한 이벤트 조치 계획 삭제"}, {
                    "EventmgrXMLDocAccessibleDesc", "XML 문서(.XML)를 활성화하여 선택한 이벤트를 XML 형식 파일로 내보냅니다."}, {
                    "EventmgrLastXTimeWeeks", "주"}, {
                    "EventPlanCfgTaskTitle", "이벤트 조치 계획 빌더"}, {
                    "EventmgrActionNameValueAccessibleDesc", "이벤트 대화상자에 표시된, 조치의 이름을 표시합니다."}, {
                    "EventmgrWarningSureDelete", "이 항목을 삭제하시겠습니까?"}, {
                    "EventmgrEnableAccessibleDesc", "사용 가능을 활성화하여 선택한 조치의 실행과 관련된 데이터의 기록을 시작합니다."}, {
                    "EventmgrSummary", "요약"}, {
                    "EventmgrWeekdays", "월요일 - 금요일"}, {
                    "EAPWizard", "이벤트 조치 계획 마법사"}, {
                    "EventmgrSaveAsFilterAccessibleDesc", "다른 이름으로 저장을 활성화하여 이 대화상자에 지정된 이름 및 필터를 사용하여 새 필터 인스턴스를 작성합니다."}, {
                    "EventmgrBlockQueuedEvents", "큐된 이벤트 블록"}, {
                    "EventmgrWarningHistoryCountOverMax", "히스토리 계수는 히스토리 항목의 최대 수보다 클 수 없습니다. 히스토리 계수는 서버 기본 설정에서 히스토리 항목의 최대 수로 설정됩니다."}, {
                    "EventmgrTimeZoneErrorTitle", "시간대 선택 오류"}, {
                    "EventmgrEventActionPlansAccessibleDesc", "이 분할창에서는 현재 정의된 모든 이벤트 조치 계획을 표시합니다."}, {
                    "EventmgrStartDateValueAccessibleDesc", "조치가 실행된 달력 날짜를 표시합니다."}, {
                    "EventmgrEStateAccessibleDesc", "이벤트 해결 상태(미해결(경보) 또는 해결(해결))입니다."}, {
                    "EventmgrBoolean", "True/False"}, {
                    "EventmgrRename", "이름 바꾸기"}, {
                    "EventmgrCount", "계수"}, {
                    "EventmgrStatusLoggedActions", "조치 확보 중"}, {
                    "EventmgrWarningSureDeleteTypes", "이 이벤트 유형을 삭제하시겠습니까? 이 필터를 저장하지 않는 경우에도 이벤트 조치 계획 빌더에서 삭제됩니다."}, {
                    "EventmgrTuesday", "화요일"}, {
                    "EventmgrConfirm", "옵션 선택"}, {
                    "EventmgrDisableAccessibleDesc", "사용 불가능을 활성화하여 선택한 조치의 실행과 관련된 데이터의 기록을 정지합니다."}, {
                    "EventmgrStatusGettingActions", "조치 확보 중"}, {
                    "EventmgrArchive", "아카이브"}, {
                    "EventmgrRefreshAccessibleDesc", "새로 고침을 활성화하여 표시된 항목을 갱신합니다."}, {
                    "EventmgrErrorImportCmd", "{0}의 가져오기 데이터에 오류가 발생했습니다."}, {
                    "EventmgrStatusGetMaxLogSize", "최대 크기 확보 중"}, {
                    "EventmgrFilterAddAccessibleDesc", "추가를 활성화하여 새 필터 항목을 추가합니다. "}, {
                    "EventmgrRestricted", "제한됨"}, {
                    "EventmgrStatusExportingPlans", "이벤트 조치 계획 내보내기 중"}, {
                    "EventmgrAdditionalInfoAccessibleDesc", "요청된 조치의 성공 또는 실패와 관련된 추가 정보입니다."}, {
                    "EventmgrReadOnlyAccessibleDesc", "이 항목을 수정할 수 없는 경우 읽기 전용을 활성화합니다."}, {
                    "EventmgrESeverityValueAccessibleDesc", "이벤트의 심각도 레벨(예: 무해 또는 치명적)을 표시합니다."}, {
                    "EventmgrActionsAccessibleDesc", "이 분할창에서는 현재 정의된 모든 이벤트 조치 및 사용자 정의 이벤트 조치를 표시합니다."}, {
                    "EventmgrESenderNameAccessibleDesc", "이벤트를 전달할 소스입니다."}, {
                    "EventmgrRenameFilterAccessibleDesc", "이름 바꾸기를 활성화하여 선택한 필터 인스턴스의 새 이름을 입력합니다."}, {
                    "EAPWizard.select.plan", "편집할 이벤트 조치 계획을 선택하십시오."}, {
                    "ExactPhrase", "정확한 구"}, {
                    "EventmgrManagedObjValueAccessibleDesc", "이벤트를 실행할 시스템 이름을 표시합니다."}, {
                    "EventmgrDetails", "세부사항"}, {
                    "EventmgrMenuHelp", "도움말"}, {
                    "EventmgrBadByteFormat", "잘못된 형식입니다. 바이트 숫자(8비트) 값이 필요합니다."}, {
                    "EventmgrDayOfTheWeek", "요일"}, {
                    "EventmgrClone", "복사"}, {
                    "EventmgrHTMLDoc", "HTML 문서(.HTML)"}, {
                    "EventmgrSaveFilterText", "설명적인 이벤트 필터 이름을 입력하십시오."}, {
                    "EventmgrDeselectAll", "모두 선택 취소"}, {
                    "EventmgrEventLogCountAccessibleDesc", "로그 보기 계수 설정을 활성화하여 표시된 이벤트 항목 수를 구성합니다."}, {
                    "EventmgrError", "오류"}, {
                    "EventmgrWarningDeleteFilter2", "현재 이벤트 조치 계획에서 사용 중입니다. 삭제하시겠습니까?"}, {
                    "EventmgrWarningDeleteFilter1", "명명된 이벤트 필터"}, {
                    "EventmgrActionDialogTitle", "사용자 정의 조치"}, {
                    "EventmgrSysVarsSelectionsAccessibleDesc", "시스템 변수 선택사항에서는 제거하도록 선택할 수 있는 현재 시스템 변수 선택사항 목록을 표시합니다."}, {
                    "EventmgrOperator", "연산자"}, {
                    "EventmgrDayTimeSelectionsAccessibleDesc", "날짜/시간 선택사항에서는 제거하도록 선택할 수 있는 현재 날짜 및 시간 범위 선택사항 목록을 표시합니다."}, {
                    "EventmgrServiceNodeClosedText", "서버와 통신 중에 오류가 발생했습니다. 문제가 지속되면 서버를 재시작해야 합니다."}, {
                    "EventmgrDelete", "삭제"}, {
                    "EventmgrDEAPStatusDlgStatus", "상태: {0}"}, {
                    "EventmgrAddFilterToPlanAccessibleDesc", "이벤트 조치 계획에 추가를 활성화하여 이벤트 필터의 선택사항을 이벤트 조치 계획에서 선택한 이벤트 조치 계획에 추가합니다. "}, {
                    "SystemVariablePaneAnyText", "기본적으로 시스템 변수는 설정되지 않습니다. 로컬 관리 서버만이 알고 있는 키워드와 값으로 구성된 사용자 정의 쌍에 따라 이벤트를 승인하려면 모두 선택란을 지우십시오. "}, {
                    "EventmgrDistributed", "분배됨"}, {
                    "EventmgrStatusUpdatingFilter", "이벤트 필터 갱신 중"}, {
                    "EventmgrImportHTMLFileDlgTitle", "HTML 형식 가져오기"}, {
                    "EventmgrStartDate", "시작 날짜"}, {
                    "EventmgrLogDetailsPanelAccessibleDesc", "이 패널을 사용하여 선택한 이벤트의 세부사항을 봅니다."}, {
                    "EventmgrWarningSureDeleteSingleFilter", "이벤트 필터에서 ''{0}''을(를) 삭제하시겠습니까?"}, {
                    "EventmgrExpandAllAccessibleDesc", "모두 펼치기를 활성화하여 모든 이벤트 조치 계획과 관련된 모든 필터 및 이벤트 조치를 표시합니다."}, {
                    "EventmgrAnyAccessibleDesc", "모든 필터 기준을 적용해야 하는 경우 이 상자를 선택합니다. 이 상자를 선택 취소하여 {0} 카테고리의 필터 기준를 구성합니다."}, {
                    "EventmgrActionDetails", "조치 세부사항"}, {
                    "EventmgrSenderNameComboAccessibleDesc", "시스템의 원하는 이름을 입력하거나 선택한 후 추가 단추를 활성화합니다."}, {
                    "EventmgrStartingTimeAccessibleDesc", "풀다운 메뉴를 사용하여 이 필터가 활성화되어 있는 간격의 시작 시간을 선택하십시오."}, {
                    "EventmgrLaunchStatusAccessibleDesc", "조치 시작 여부입니다."}, {
                    "EventmgrEventLogCount", "로그 보기 계수 설정"}, {
                    "EventmgrIntervalTextFieldAccessibleName", "시간 간격 길이."}, {
                    "EventmgrThursday", "목요일"}, {
                    "EventmgrSelectAllAccessibleDesc", "모두 선택을 활성화하여 모든 로그 항목을 선택합니다."}, {
                    "EventmgrBadFilterType", "올바르지 않은 필터 유형"}, {
                    "EventmgrESenderName", "이벤트 송신측 이름"}, {
                    "EventmgrEventTypeAccessibleDesc", "이벤트 소스입니다."}, {
                    "EventmgrSetLogHours", "시간 범위 설정"}, {
                    "CategoryPaneAnyText", "기본적으로 이벤트 필터는 모든 카테고리의 이벤트를 승인합니다. 문제의 카테고리에 따라 이벤트를 승인하려면 모두 선택란을 지우십시오. "
            },
            {
                    "EventmgrOutOfDate", "오래된"}, {
                    "EventmgrBadCharFormat", "잘못된 형식입니다. Character 값이 필요합니다."}, {
                    "EventmgrDistributedPlanIconAccessibleDesc", "분배 이벤트 조치 계획 아이콘"}, {
                    "EventmgrNewEventActionPlan", "새 이벤트 조치 계획 작성"}, {
                    "EventmgrErrorDuplicatePlanReplace", "이 이름의 이벤트 조치 계획이 이미 있습니다. 이벤트 조치 계획이 갱신되지 않았습니다."}, {
                    "EventmgrMenuOptions", "옵션"}, {
                    "EventmgrHelpIndex", "색인"}, {
                    "EventmgrShort", "Short"}, {
                    "EventmgrMinutes", "분"}, {
                    "EventmgrEndTimeValueAccessibleDesc", "조치를 완료한 시간을 표시합니다."}, {
                    "EventmgrInfoAssociationNotEnabled", "{0} 지정이 이 기능에 대해 사용 가능해야 합니다."}, {
                    "EventmgrSaveAccessibleDesc", "저장을 활성화하여 선택한 조치 인스턴스의 현재 이름 아래에 있는 이 대화상자에서 정보를 저장합니다."}, {
                    "EventmgrInfoTestActionComplete", "조치가 실행되었습니다. 추가 정보는 조치 히스토리를 참조하십시오."}, {
                    "EventmgrInfoTestActionCompleteBad", "조치 실행 중 오류가 발생했습니다. 추가 정보는 조치 히스토리를 참조하십시오."}, {
                    "EventmgrActionLogButtonDeleteAccessibleDesc", "이 단추를 활성화하여 표시된 조치를 제거합니다."}, {
                    "EventmgrCountTextFieldAccessibleDesc", "이벤트의 첫 번째 발생이 필터 기준을 충족시킨 후 무시하도록 중복 이벤트 수를 지정하는 수(0 - 100 범위)를 입력합니다."}, {
                    "EventmgrBadActionType", "올바르지 않은 조치 유형"}, {
                    "EventmgrWarningSureDeleteMultiItem", "이벤트 조치 계획에서 이 {0} 항목을 삭제하시겠습니까?"}, {
                    "EventmgrExcludeConflicts", "충돌 제외"}, {
                    "EventmgrIntervalPanelAccessibleDesc", "이 패널에서 제어를 사용하여 이벤트가 필터 기준을 충족할 때 시작되는 시간 창을 구성합니다."}, {
                    "EventmgrShowSysVars", "시스템 변수..."}, {
                    "EventmgrSaveAs", "다른 이름으로 저장"}, {
                    "EventmgrLogKeywordsAccessibleDesc", "이 이벤트의 키워드입니다."}, {
                    "EventmgrESeverityAccessibleDesc", "이벤트의 심각도 레벨(예: 무해 또는 치명적)입니다."}, {
                    "EventmgrESeverity", "이벤트 심각도"}, {
                    "EventmgrKeywords", "키워드"}, {
                    "EventmgrWarningReplacePlan2", "현재 그룹/시스템에서 사용 중입니다. 갱신하시겠습니까?"}, {
                    "EventmgrGroupObjects", "그룹"}, {
                    "EventmgrWarningReplacePlan1", "명명된 이벤트 조치 계획"}, {
                    "EventmgrActionLogButtonRefreshAccessibleDesc", "이 단추를 활성화하여 표시된 항목을 갱신합니다."}, {
                    "EventmgrTimeZoneChange2", "서버 시간 - 필터 시간 ="}, {
                    "EventmgrTimeZoneChange1", "변경된 서버 시간대"}, {
                    "EventmgrBlockQueuedEventsAccessibleDesc", "이 상자를 선택하여 서버에 전송할 때 큐되어야 하는 이벤트에서 필터를 수행하지 않도록 합니다."}, {
                    "EventmgrAddFilterToPlan", "이벤트 조치 계획에 추가"}, {
                    "EventmgrErrorGMOSAddedToPlan", "오류가 발생했습니다. 이벤트 조치 계획이 추가되지 않았습니다."}, {
                    "EventmgrPlanName", "새 이벤트 조치 계획 이름을 입력하십시오."}, {
                    "EventmgrFind", "찾기..."}, {
                    "EventmgrDayTime", "날짜/시간"}, {
                    "EventmgrSelectedSystems", "선택한 시스템"}, {
                    "EventmgrEndDateAccessibleDesc", "조치를 완료한 날짜(일)입니다."}, {
                    "EventmgrBadFilterTypeAccessibleDesc", "조치를 취하지 않고 충돌 해결을 처리해야 하는 경우 올바르지 않은 필터 유형을 활성화합니다."}, {
                    "EventmgrHorizontalAccessibleDesc", "가로 분할을 선택하여 창 분할 창을 위아래 구성으로 배열합니다."}, {
                    "EventmgrActionLogBrowserAccessibleDesc", "조치 히스토리를 활성화하여 지난 24시간(기본값) 동안 발생한 모든 조치에 대한 정보를 보여주는 조치 히스토리 대화상자를 표시합니다."}, {
                    "EventmgrOpen", "열기..."}, {
                    "EventmgrBadFloatFormat", "잘못된 형식입니다. Float(32비트) 값이 필요합니다."}, {
                    "EventmgrWeeks", "주"}, {
                    "EventmgrColorValue", "색상 값을 입력하십시오."}, {
                    "EventmgrInfoNoCustomActionsForLog", "조치가 먼저 사용자 정의되어야 합니다."}, {
                    "EventmgrEventType", "이벤트 유형"}, {
                    "EventmgrAddPlan", "이벤트 조치 계획 추가"}, {
                    "EventmgrAddDayTimeAccessibleDesc", "일 및 시간 선택사항을 선택사항 분할창의 목록에 추가할 경우 활성화합니다. "}, {
                    "EventmgrStartTimeAccessibleDesc", "조치가 실행된 날짜(일)입니다."}, {
                    "EventmgrConfigurePopup", "이벤트 조치 계획 빌드"}, {
                    "EventmgrActionLogTipButtonRefresh", "조치 히스토리 새로 고침"}, {
                    "EventmgrServiceNodeClosedTitle", "통신 오류"}, {
                    "EventmgrCreate", "작성"}, {
                    "EventmgrErrorDuplicateActionAdd", "이 이름의 조치가 이미 있습니다. 조치가 작성되지 않았습니다."}, {
                    "EventmgrFiltersTreeAccessibleDesc", "이 패널을 사용하여 선택, 끌어서 놓기 또는 마우스 오른쪽 누름 조치를 통해 이벤트 필터 관련 오브젝트를 작성 및 구성하고 봅니다."}, {
                    "EventmgrErrorDuplicateFilterReplace", "이 이름의 이벤트 필터가 이미 있습니다. 이벤트 필터가 갱신되지 않았습니다."}, {
                    "EventmgrSeverity", "심각도"}, {
                    "EventmgrWarningSureDeleteSingle2e", "삭제하시겠습니까?"}, {
                    "EventmgrBadLongFormat", "잘못된 형식입니다. Long(64비트) 값이 필요합니다."}, {
                    "EventmgrViewSysVars", "시스템 변수 보기"}, {
                    "EventmgrLaunchStatus", "시작 상태"}, {
                    "EventmgrActionValuesAccessibleDesc", "이 조치의 각 키워드에 해당하는 값입니다."}, {
                    "EventmgrESenderNameValueAccessibleDesc", "이벤트를 전달할 소스를 표시합니다."}, {
                    "EventmgrErrorActionNameMissing", "조치 이름이 공백이 아니어야 합니다."}, {
                    "EventmgrColor", "사용자 정의 색상"}, {
                    "EventmgrDayOfTheWeekAccessibleDesc", "풀다운 메뉴를 사용하여 이 필터가 적용되는 요일을 선택하십시오."}, {
                    "EventmgrTestActionAccessibleDesc", "테스트를 활성화하여 사용자 정의 조치를 즉시 테스트합니다."}, {
                    "EventmgrValuesAccessibleDesc", "항목 필드를 사용하여 필터할 키워드 값을 지정합니다."}, {
                    "EventmgrSeconds", "초"}, {
                    "EventmgrIntervalComboAccessibleName", "시간 간격 유닛."}, {
                    "EventmgrCustomize", "사용자 정의"}, {
                    "EventmgrErrorDuplicatePlanAdd", "이 이름의 이벤트 조치 계획이 이미 있습니다. 이벤트 조치 계획이 작성되지 않았습니다."}, {
                    "EventmgrLogCustomize", "사용자 정의"}, {
                    "EventmgrEventsTableAccessibleDesc", "이벤트 = {0}에서 수신하여 처리하는 이벤트입니다."}, {
                    "EventmgrErrorPlanOrFilterNotSelected", "이벤트 조치 계획 및 이벤트 필터 모두가 선택되어야 합니다."}, {
                    "EventmgrWarningReplaceFilter2", "현재 이벤트 조치 계획에서 사용 중입니다. 갱신하시겠습니까?"}, {
                    "EventmgrStatusDeletingFilter", "이벤트 필터 삭제 중"}, {
                    "EventmgrWarningReplaceFilter1", "명명된 이벤트 필터"}, {
                    "EventmgrPlanIconAccessibleDesc", "이벤트 조치 계획 아이콘"}, {
                    "EventmgrErrorCustomizableActionSelected", "선택한 조치가 이벤트 조치 계획에 추가되기 전에 먼저 사용자 정의되어야 합니다."}, {
                    "EventmgrActionLogCountAccessibleDesc", "히스토리 계수 설정을 활성화하여 표시되는 조치 항목 수를 지정합니다."}, {
                    "EventmgrLastXTimeHours", "시간"}, {
                    "EventmgrIntervalTextFieldAccessibleDesc", "이 필드를 사용하여 간격의 지속기간을 입력합니다."}, {
                    "EventmgrWarningSureDeleteSingle1e", "이벤트 조치 계획에서 이 항목을"}, {
                    "EventmgrFilterAddSenderNameAccessibleDesc", "추가를 활성화하여 새 송신자 이름을 추가합니다. "}, {
                    "EventmgrBadActionTypeAccessibleDesc", "조치를 취하지 않고 충돌 해결을 처리해야 하는 경우 올바르지 않은 조치 유형을 활성화합니다."}, {
                    "EventmgrType", "변수 유형: {0}"}, {
                    "EventmgrLogValuesAccessibleDesc", "이 이벤트의 각 키워드에 해당하는 값입니다."}, {
                    "EventmgrInvocation", "호출"}, {
                    "EventmgrImport", "가져오기"}, {
                    "EventmgrLogTipButtonPrint", "선택한 이벤트 인쇄"}, {
                    "EventmgrAddActionAccessibleDesc", "조치 추가를 활성화하여 기존 이벤트 조치 계획에 선택한 조치를 추가합니다."}, {
                    "EventmgrSaveButtonAccessibleDesc", "저장을 활성화하여 선택한 조치 인스턴스의 현재 이름 아래에 있는 이 대화상자에서 정보를 저장합니다."}, {
                    "EventmgrStatusDeletingEvents", "이벤트 삭제 중"}, {
                    "EventmgrWarningExportPlan", "내보내기 파일이 이미 있습니다. 바꾸시겠습니까?"}, {
                    "EventmgrDEAPStatusDlgTitle", "{1}에 대한 {0} 상태"}, {
                    "EventmgrSetLogHoursTimeAccessibleName", "현재 시간 범위 값: {0}."}, {
                    "EventmgrSaveAsAccessibleDesc", "다른 이름으로 저장을 활성화하여 이 대화상자에 지정된 이름 및 정보를 사용하여 새 조치 인스턴스를 작성합니다."}, {
                    "EventmgrErrorDuplicateFilterAdd", "이 이름의 이벤트 필터가 이미 있습니다. 이벤트 필터가 작성되지 않았습니다."}, {
                    "EventmgrExtendedPlanIconAccessibleDesc", "확장 이벤트 조치 계획 아이콘"}, {
                    "EventmgrHelpDetailsAccessibleDesc", "세부사항을 활성화하여 사용자 정의된 조치의 도움말을 봅니다: {0}."}, {
                    "EventmgrTestAction", "테스트"}, {
                    "EventmgrSetLogHoursText", "이벤트 로그에 대한 시간 범위를 입력하십시오."}, {
                    "EventmgrFilter", "이벤트 필터"}, {
                    "EventmgrWarningSureDeleteMultiAction", "이 {0} 조치를 삭제하시겠습니까?"}, {
                    "AllwordsAccessibleDesc", "필터에 지정된 모든 단어가 들어오는 이벤트에 있어야 이 필터와 일치하는 경우 모든 단어를 선택합니다."}, {
                    "EventmgrBadOctetFormat", "잘못된 형식입니다. Octet 스트링 값이 필요합니다."}, {
                    "EventmgrFilters", "이벤트 필터"}, {
                    "EventmgrWarningLogCountOverMax", "로그 계수는 로그 항목의 최대 수보다 클 수 없습니다. 로그 계수는 서버 기본 설정에서 로그 항목의 최대 수로 설정됩니다."}, {
                    "EventmgrDeselectAllAccessibleDesc", "모두 선택 취소를 활성화하여 모든 로그 항목을 선택 취소합니다."}, {
                    "EventmgrWarningImportConflicts", "강조표시된 항목에 충돌이 있습니다."}, {
                    "EventmgrActionsTreeAccessibleDesc", "이 패널을 사용하여 선택, 끌어서 놓기 또는 마우스 오른쪽 누름 조치를 통해 이벤트 조치 관련 오브젝트를 작성 및 구성하고 봅니다."}, {
                    "EventmgrActionLogTipButtonDelete", "선택한 조치 삭제"}, {
                    "EventmgrStartingTime", "시작 시간"}, {
                    "EventmgrErrorInvalidFilterParms", "다음 매개변수에서 선택된 항목이 없거나 오류가 발생했습니다."}, {
                    "EventmgrImportArchiveAccessibleDesc", "아카이브를 활성화하여 아카이브된 파일에서 선택한 이벤트 조치 계획을 복원합니다."}, {
                    "EventmgrNoEventsInLog", "선택한 기준에 맞는 로그에 이벤트가 없습니다."}, {
                    "EventmgrLogColorDialogTitle", "열에 대한 사용자 정의 색상:"}, {
                    "EventmgrSetLogHoursUnitsAccessibleName", "시간 범위 유닛."}, {
                    "EventmgrDisable", "사용 불가능"}, {
                    "EventmgrActionIconAccessibleDesc", "이벤트 조치 아이콘"}, {
                    "EventmgrExcludedEventTypeTreeAccessibleDesc", "이 분할창을 사용하여 이벤트 유형 탭으로 지정된 이벤트 필터 기준에서 제외할 네트워크 내의 이벤트 소스를 식별합니다."}, {
                    "EventmgrEventActionPlans", "이벤트 자동화 계획"}, {
                    "EventmgrWeekend", "토요일 및 일요일"}, {
                    "EventmgrSysVars", "시스템 변수"}, {
                    "EventmgrWarningDeletePlan2", "현재 그룹/시스템에서 사용 중입니다. 삭제하시겠습니까?"}, {
                    "EventmgrWarningDeletePlan1", "명명된 이벤트 조치 계획"}, {
                    "ExactPhraseAccessibleDesc", "이 필터에 지정된 텍스트가 들어오는 이벤트의 텍스트와 정확히 일치해야 하는 경우 정확한 구를 선택합니다."}, {
                    "EventmgrDifferentVersionAccessibleDesc", "서버의 항목으로 항목을 교체하여 충돌 해결을 처리해야 하는 경우 다른 버전을 활성화합니다."}, {
                    "EventmgrEvents", "이벤트"}, {
                    "EventmgrErrorInvalidDrop", "올바르지 않은 대상입니다. 이곳에 놓을 수 없습니다."}, {
                    "EventmgrExportHTMLFileDlgTitle", "HTML 형식 내보내기"}, {
                    "EventmgrLogManagedObjAccessibleDesc", "이벤트를 실행할 시스템 이름입니다."}, {
                    "EventmgrActionDetailsAccessibleDesc", "선택한 조치의 세부사항입니다."}, {
                    "EventmgrStateAccessibleDesc", "카테고리를 활성화하여 색상 선택사항을 적용할 카테고리를 선택합니다."}, {
                    "EventmgrLanguageAccessibleDesc", "{0}을(를) 선택하여 이벤트 데이터 대체에서 이 언어를 사용하게 합니다."}, {
                    "EventmgrFloat", "Float"}, {
                    "SenderPaneAnyText", "기본적으로 이벤트 필터는 IBM Director 서버를 포함한 모든 관리 오브젝트의 이벤트를 승인합니다. 특정 관리 오브젝트에서 발생한 이벤트만을 승인하려면 모두 선택란을 지우십시오. "}, {
                    "EventmgrLanguage", "언어"}, {
                    "EventmgrDeleteDayTimeAccessibleDesc", "삭제를 활성화하여 선택사항 분할창의 항목 목록에서 선택한 날짜/시간 항목을 제거합니다."}, {
                    "EventmgrOperatorAccessibleDesc", "적용할 연산자를 선택합니다."}, {
                    "miCSV", "스프레드시트(.CSV)"}, {
                    "EventmgrFilterTaskList", "태스크 목록에 제거/추가"}, {
                    "EventmgrSelectAll", "모두 선택"}, {
                    "EventmgrDetailsSelectionsAccessibleName", "확장 속성 선택사항"}, {
                    "EventmgrActionName", "조치 이름"}, {
                    "EventmgrTimeZoneDlgPrompt", "원하는 시간대를 선택하십시오."}, {
                    "EventmgrLogSeverityAccessibleDesc", "이벤트의 심각도 레벨입니다."}, {
                    "AnywordAccessibleDesc", "필터에 지정된 임의의 단어가 들어오는 이벤트에 있어 이 필터와 일치하는 경우 임의의 단어를 선택합니다."}, {
                    "EventmgrHTMLDocAccessibleDesc", "HTML 문서(.HTML)를 활성화하여 선택한 이벤트를 HTML 형식 파일로 내보냅니다."}, {
                    "EventmgrEqualTo", "같음"}, {
                    "EventmgrString", "스트링"}, {
                    "EventmgrImportDialogTitle", "이벤트 조치 계획 가져오기"}, {
                    "EventmgrEventActionPlansTreeAccessibleDesc", "이 패널을 사용하여 선택, 끌어서 놓기 또는 마우스 오른쪽 누름 조치를 통해 이벤트 조치 계획 관련 오브젝트를 작성 및 구성하고 봅니다."}, {
                    "EventmgrDEAPStatusDlgActual", "실제 시간: {0}"}, {
                    "EventmgrEventTypeValueAccessibleDesc", "이벤트 소스를 표시합니다."}, {
                    "EventmgrStatusGettingSystems", "시스템 확보 중"}, {
                    "EventmgrIntervalComboAccessibleDesc", "이 풀다운 메뉴를 사용하여 간격의 시간 유닛을 선택합니다."}, {
                    "EventmgrLogDateAccessibleDesc", "이벤트가 생성된 달력 날짜입니다."}, {
                    "EventmgrShowAccessibleDesc", "표시를 활성화하여 필터의 현재 설정을 변경할 수 있는 이벤트 필터 빌더를 표시합니다."}, {
                    "EventmgrFindAccessibleDesc", "찾기...를 활성화하여 찾을 텍스트 패턴을 지정합니다."}, {
                    "EventmgrSysVarsNotYetSet", "지금까지 설정된 시스템 변수가 없습니다."}, {
                    "EventmgrFilterType", "필터 유형"}, {
                    "miTEXT", "텍스트 파일(.TXT)"}, {
                    "EventmgrReadOnly", "읽기 전용"}, {
                    "EventmgrFriday", "금요일"}, {
                    "EventmgrHorizontal", "가로 분할"}, {
                    "EventmgrDEAPStatusDlgCurrent", "현재 시간: {0}"}, {
                    "EventmgrNewFilterMenuItemAccessibleDesc", "{0}을(를) 활성화하여 새 {0}을(를) 작성합니다."}, {
                    "image.desc.com.tivoli.twg.alertmgr.images.evacpb24r.gif", "이벤트 조치 계획 빌더 아이콘"}, {
                    "EventmgrStatusGettingFilters", "이벤트 필터 확보 중"}, {
                    "EventmgrIconDescTemplate", "{0} 아이콘"}, {
                    "EventmgrLaunchStatusValueAccessibleDesc", "조치 시작 여부를 표시합니다."}, {
                    "EventmgrActionLogBrowser", "조치 히스토리"}, {
                    "Allwords", "모든 단어"}, {
                    "EventmgrThreshold", "임계값"}, {
                    "EventmgrImportArchiveFileDlgTitle", "가져올 아카이브 파일 선택"}, {
                    "EventmgrErrorGroupUseDisabledForPlans", "그룹에 이벤트 조치 계획 추가가 지원되지 않습니다."}, {
                    "EventmgrDays", "일"}, {
                    "EventmgrLogGroupNameAccessibleDesc", "이벤트를 실행할 그룹 이름입니다."}, {
                    "EventmgrAddFilterAccessibleDesc", "이벤트 필터에 추가를 활성화하여 기존 이벤트 조치 계획에 선택한 필터를 추가합니다."}, {
                    "EventmgrEventActionPlan", "이벤트 자동화 계획"}, {
                    "EventmgrLogTipButtonDeleteAccessibleDesc", "이 단추를 활성화하여 선택한 이벤트를 삭제합니다."}, {
                    "EventmgrShow", "표시"}, {
                    "EventmgrEndingTimeAccessibleDesc", "풀다운 메뉴를 사용하여 이 필터가 활성화되어 있는 간격의 종료 시간을 선택하십시오."}, {
                    "EventmgrDeleteAccessibleDesc", "삭제를 활성화하여 선택한 항목을 삭제합니다."}, {
                    "EventmgrNullInput", "< NO_VALUE >"}, {
                    "EventmgrTime", "시간"}, {
                    "EventmgrSysVarsTextAccessibleDesc", "이 시스템 변수의 새 값을 입력합니다."}, {
                    "EventmgrSeverityCheckBoxAccessibleDesc", "이 상자를 선택하여 이 필터에 {0} 이벤트를 포함시킵니다."}, {
                    "EventmgrWarningSureDeleteMultiPlan", "이 이벤트 조치 계획을 삭제하시겠습니까?"}, {
                    "EventmgrSetLogHoursAccessibleDesc", "시간 범위 설정을 활성화하여 이벤트를 표시하는 시간, 일 또는 주 수를 구성합니다."}, {
                    "EventmgrSetLogHoursTimeAccessibleDesc", "시간, 일 또는 주 수를 입력합니다."}, {
                    "EventmgrSunday", "일요일"}, {
                    "EventmgrAdditionalInfo", "추가 정보"}, {
                    "EAPWizard.edit", "마법사를 사용하여 계획을 편집..."}, {
                    "EventmgrStatusGettingAction", "조치 확보 중"}, {
                    "EventmgrLogButtonPrint", "인쇄"}, {
                    "EventmgrEState", "이벤트 카테고리"}, {
                    "EventmgrChar", "Character"}, {
                    "EventmgrConsoleButtonRefreshAccessibleDesc", "이 단추를 활성화하여 이벤트 조치 계획 빌더에 표시된 항목을 갱신합니다."}, {
                    "EventmgrErrorInvalidPlanFile", "계획을 가져올 올바른 아카이브 파일을 선택하십시오."}, {
                    "EventmgrLogCountText", "항목의 최대 수 변경"}, {
                    "EventmgrStatusDeletingActionDeleting", "조치"}, {
                    "EventmgrWarning", "경고"}, {
                    "EventmgrOperatorPanelAccessibleDesc", "이 패널에서 제어를 사용하여 적용할 연산자를 선택합니다."}, {
                    "EventmgrColorChoose", "색상 선택:"}, {
                    "EventmgrCreatePlanTitle", "이벤트 조치 계획 작성"}, {
                    "EventmgrEStateValueAccessibleDesc", "이벤트 해결 상태(미해결(경보) 또는 해결(해결))를 표시합니다."}, {
                    "EventmgrTimeZoneDlgPromptAccessibleDesc", "이벤트 데이터 대체에서 사용할 원하는 시간대를 선택합니다."}, {
                    "EventmgrNull", "널(null)"}, {
                    "EventmgrStatusUpdatingPlan", "이벤트 조치 계획 갱신 중"}, {
                    "EventmgrSetLogHoursUnitsAccessibleDesc", "시간, 일 또는 주를 선택합니다."}, {
                    "EventmgrHours", "시간"}, {
                    "exportReadOnlyFileExists", "읽기 전용 파일이 선택되어 있습니다. 겹쳐쓸 수 없습니다."}, {
                    "EventmgrKeywordEqualToValue", "{0}이(가) {1}과(와) 같음"}, {
                    "EventmgrExcludedEventType", "제외된 이벤트 유형"}, {
                    "EventmgrAny", "모든 사항"}, {
                    "EventmgrStatusTestingAction", "조치 테스트 중"}, {
                    "EventMgrImportTreeAccessibleDesc", "이 분할창에서는 선택한 가져오기 파일에 있는 이벤트조치 계획을 표시합니다. 강조표시된 항목은 서버에서 사전에 존재하는 항목과의 충돌을 표시합니다. 강조표시된 항목을 마우스 오른쪽 단추로 누르면 항목의 충돌 조건을 표시합니다."}, {
                    "EventTypePaneAnyText", "기본적으로 이벤트 필터는 Windows 특정 및 i5/OS 특정 이벤트를 제외한 어떤 이벤트 유형도 제외합니다. 특정 이벤트 유형을 제외하려면 모두 선택란을 지우십시오. "
            },
            {
                    "EventmgrChange", "변경"}, {
                    "EventmgrEventTypeTreeAccessibleDesc", "네트워크 내의 이벤트 소스를 필터링 기준으로 선택하려면 이 분할창을 선택하십시오."}, {
                    "EventmgrManagedObjAccessibleDesc", "이벤트를 실행할 시스템 이름입니다."}, {
                    "EventmgrSaveFilterTitle", "이벤트 필터 저장"}, {
                    "EventmgrCustomizeAccessibleDesc", "사용자 정의를 활성화하여 실행 가능 조치 작성에 필요한 정보를 지정할 수 있는 해당 이벤트 조치 템플리트 대화상자를 표시합니다."}, {
                    "dialogtitleExportCSV", "쉼표로 분리된 값(CSV) 형식 내보내기"}, {
                    "EventLogIconAccessibleDesc", "이벤트 로그 아이콘"}, {
                    "DateTimePaneAnyText", "기본적으로 이벤트 필터는 언제든 발생하는 이벤트를 승인합니다. 일정 날짜 및 일정 시간에 따라 이벤트를 승인하려면 모두 선택란을 지우십시오. "
            },
            {
                    "EventmgrCfgTipButtonDelete", "선택한 항목 삭제"}, {
                    "EventmgrSaveFilterAccessibleDesc", "저장을 활성화하여 이 필터에서 마지막으로 변경한 사항을 저장합니다."}, {
                    "EventmgrTimeZoneDlgTitleAccessibleDesc", "이 대화상자를 사용하여 시간대 선택사항을 구성합니다."}, {
                    "EventmgrState", "카테고리"}, {
                    "EventmgrSysVarsListAccessibleDesc", "보거나 수정할 시스템 변수를 선택합니다."}, {
                    "EventmgrWarningSureDeleteMultiFilter", "이 {0} 이벤트 필터를 삭제하시겠습니까?"}, {
                    "EventmgrLogTipButtonRefreshAccessibleDesc", "이 단추를 활성화하여 표시된 이벤트를 갱신합니다."}, {
                    "EventmgrKeywordsAccessibleDesc", "풀다운 메뉴를 사용하여 필터할 키워드를 선택합니다."}, {
                    "EventmgrConfigure", "구성"}, {
                    "EventmgrDetailsSelectionsAccessibleDesc", "확장 속성 선택사항에서는 제거하도록 선택할 수 있는 현재 확장 속성 선택사항 목록을 표시합니다."}, {
                    "EventmgrMenuView", "보기"}, {
                    "EventmgrWarningSureDeleteSinglePlan", "이 이벤트 조치 계획을 삭제하시겠습니까?"}, {
                    "EventmgrBadShortFormat", "잘못된 형식입니다. Short(16비트) 값이 필요합니다."}, {
                    "EventmgrInterval", "간격"}, {
                    "EventmgrEndingTime", "종료 시간"}, {
                    "EventmgrLogMenuSort", "정렬"}, {
                    "EventmgrErrorNoFileSelectedCantExport", "내보낼 수 없음. 파일이 선택되지 않았습니다."}, {
                    "EventmgrActionLogCount", "히스토리 계수 설정"}, {
                    "EventmgrEventTextPanelAccessibleDesc", "이 분할창을 사용하여 이벤트의 이벤트 텍스트를 필터 기준으로 지정합니다."}, {
                    "EventmgrExportFileTitle", "내보낼 파일 선택"}, {
                    "EventmgrStartTimeValueAccessibleDesc", "조치가 실행된 날짜(일)를 표시합니다."}, {
                    "EventmgrLastXTimeDays", "일"}, {
                    "EventmgrFilterDialogTabbedPaneAccessibleDesc", "이 노트북을 사용하여 이 필터의 설정을 구성합니다."}, {
                    "EventmgrInfoExportSuccess", "내보내기가 완료되었습니다."}, {
                    "EventmgrPreserveAssoc", "지정 예약"}, {
                    "EventmgrGroupName", "그룹 이름"}, {
                    "EventmgrConsoleUnit", "콘솔 유닛"}, {
                    "EventmgrWarningSureDeleteSingleAction", "조치에서 ''{0}''을(를) 삭제하시겠습니까?"}, {
                    "EventmgrStatePanelAccessibleDesc", "이 분할창을 사용하여 이벤트의 해결 상태를 필터 기준으로 지정합니다."}, {
                    "EventmgrWarningDangling", "이벤트 조치 계획이 이벤트 필터 없이 있거나 이벤트 조치 계획에 조치 없는 필터가 있습니다. 나가시겠습니까?"
            },
            {
                    "EventmgrInvocationValueAccessibleDesc", "이 조치의 호출자를 표시합니다."}, {
                    "EventmgrEndDateValueAccessibleDesc", "조치를 완료한 날짜(일)를 표시합니다."}, {
                    "EventmgrUpToDate", "최신"}, {
                    "EventmgrStateCheckBoxAccessibleDesc", "이 상자를 선택하여 이 필터에 {0} 상태 이벤트를 포함시킵니다."}, {
                    "EventmgrNew", "새로 작성"}, {
                    "EventmgrSetLogHoursPanelAccessibleDesc", "이 대화상자를 사용하여 이벤트를 표시하는 시간, 일 또는 주 수를 입력합니다."}, {
                    "EventmgrTimeZoneDlgTitle", "사용자 정의 조치: 시간대 선택"}, {
                    "EventmgrDeleteContentInfoAccessibleDesc", "삭제를 활성화하여 이 시스템에서 이 이벤트 조치 계획을 삭제합니다."}, {
                    "exportReadOnlyFileExistsTitle", "읽기 전용 파일이 선택됨"
            },
            {
                    "EventmgrLogExtendedAttrsAccessibleDesc", "선택한 이벤트 유형에 고유한 추가 세부사항입니다."}, {
                    "EventmgrStatusDeletingPlans", "이벤트 조치 계획 삭제 중"}, {
                    "EventmgrNewAction", "새 조치 작성"}, {
                    "EventmgrLogStateAccessibleDesc", "이벤트 상태입니다."}, {
                    "EventmgrTimestamp", "시간 소인"}, {
                    "EventmgrEventsTableLabelAccessibleDesc", "지정된 기간 동안 발생한 이벤트 수입니다."}, {
                    "EventmgrSavePlanText", "설명적인 이벤트 조치 계획 이름을 입력하십시오."}, {
                    "EventmgrShowObjectsAccessibleDesc", "구현 표시를 활성화하여 이 필터가 적용된 모든 이벤트 조치 계획을 강조표시합니다."}, {
                    "EventmgrRefresh", "새로 고침"}
    };

    /**
     * ResourceBundle.getBundle creates bundle classes reflectively and needs a public no-argument
     * constructor to do so. This empty constructor meets that need; it does no work because all
     * the data lives in the static table.
     */
    public TWGEventmgrConsoleBundle_ko() {
    }

    /**
     * ListResourceBundle calls this once, under its own lock, when the first key or the key set is
     * requested, and caches the map it builds. Lookups on that instance then use only the cached
     * map, never this method again.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the static array itself, not a copy, so every instance and every direct
        // caller works on the same single table.
        return contents;
    }
}
