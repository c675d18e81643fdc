/*
 * Supplies the Korean text for the problem manager's menus, dialogs, tooltips, status labels,
 * error messages and note templates as a Java resource bundle. The single static two-column array
 * pairs each lookup key with its display string. getContents hands that array to the
 * ListResourceBundle base class, which turns it into its key-to-value map the first time a key is
 * requested. ResourceBundle.getBundle picks this class for a Korean locale because of the _ko
 * suffix on the class name. Several values are java.text.MessageFormat patterns, so callers fill
 * the numbered placeholders when formatting them.
 */
package com.syrerio.twg.prob_mgr;

import java.util.ListResourceBundle;

/**
 * NLS constant strings for ProbMgr component
 *
 *
 */
public class ProbMgrNLS_ko extends ListResourceBundle {
	/**
	 * Overrides the ListResourceBundle hook and widens it from protected to public. The base class
	 * reads the returned pairs when it builds its lookup map, and lookups then use that map rather
	 * than calling this method again. The method returns the shared static array itself, not a
	 * copy, so any element a caller changes is visible to every later caller of this method.
	 */
	public Object[][] getContents() {
		return contents;
	}
	private static final Object[][] contents = {
		{ "ProblemSevUseEventSev", "이벤트 심각도 사용" },
		{ "all_active_problem_filter_label", "모든 활성 문제" },
		{ "all_active_critical_problem_filter_label", "위험 심각도를 갖는 모든 활성 문제" },
		{ "ReceivingProblemReports", "문제 보고서 수신 중...기다리십시오" },
		{ "ProbMgrHelpMenu", "도움말" },
		{ "OpenProblemReportLabel", "새 문제의 속성 입력:" },
		{ "UpdateProblemOwnerFieldLabel", "새 문제 소유자(변경 없는 경우 공백)" },
		{ "ProblemSevCritical", "위험" },
		{ "ProbAccessList", "액세스 목록" },
		{ "ProblemDupIDUpdateSevIfHigherSev", "새 심각도가 더 높은 경우 심각도 갱신" },
		{ "ProbMgrOurHelpMenu", "문제 관리자" },
		{ "QUAL_0_ID", "알람이 트리거됨" },
		{ "ProbMgrFileMenu", "파일" },
		{ "ProblemSeverityFieldSubLabel.accessible.name", "(생성된 이벤트의 심각도를 판별합니다. 마지막으로 수신된 이벤트에 기초할 수 있음)." },
		{ "ProbMgrRequestingNewValue", "{2} 문제 보고서에서 ''{0}''을(를) ''{1}''(으)로 변경 중" },
		{ "all_problem_filter_label", "모든 문제" },
		{ "ProblemSev", "문제 심각도" },
		{ "all_active_unknown_problem_filter_label", "알 수 없음 심각도를 갖는 모든 활성 문제" },
		{ "AddProblemNoteFieldLabel", "문제 보고서에 추가할 설명" },
		{ "ProbmgrConfirmChangesMade", "닫기 전에 변경사항을 저장하시겠습니까?" },
		{ "ProbSubfilterNote", "문제 보고서는 선택한 부속필터 중 최소한 하나와 일치해야 합니다." },
		{ "TimedAlarmIDLabel.accessible.name", "시간 설정된 알람 ID" },
		{ "ProbMgrRequestingAck", "{0} 문제 보고서 수신확인 중" },
		{ "ProbMgrErrorNoDetailSlotsToDrop",
			"현재 문제 보고서 테이블에서 사용 중인\n 세부사항 슬롯이 없습니다." },
		{ "EventSeverityFieldLabel", "새 이벤트 심각도" },
		{ "ProbReqSubfilter", "필수 부속필터" },
		{
			"TimedAlarmIDSubLabel.accessible.name",
			"각 고유 ID 스트링이 다른 알람을 정의합니다." },
		{ "TimedAlarmWorkDirLabel.accessible.name", "프로그램 경로" },
		{ "all_active_unowned_problem_filter_label", "모든 활성 무소유 문제" },
		{ "ProbMgrAssignOwnerMenu", "문제 소유자 지정..." },
		{ "ProbMgrChangeProblemSevError", "문제 심각도 변경 실패" },
		{ "ProbReportFilter", "문제 보고서 필터" },
		{ "ProblemTitleFieldLabel", "문제 보고서 제목" },
		{
			"NewEventAlarmAddedMsg",
			"추가된 새 알람 \"{0}\", 하위 유형=\"{1}\", 기간={2}, 심각도={3}" },
		{ "missing_field_error_title", "필수 입력 누락" },
		{ "problem_report_status_group.label", "활성 문제 보고서" },
		{
			"TimedAlarmEventSubtypeSubLabel",
			"(이벤트 유형이 Director.Alarm Triggered.<subtype>인 이벤트를 생성함)" },
		{
			"ProbMgrQueryChangeTextConfirm",
			"요청된 조치가 선택한 문제의 제목을 \n''{0}''(으)로 변경합니다." },
		{ "ProbMgrCancelMenu", "문제 취소..." },
		{ "ProbRptDeletedEvent", "삭제됨" },
		{ "ProbMgrError", "문제 관리자 오류" },
		{ "AlarmDroppedMsg", "시간 지정 알람 \"{0}\" 삭제" },
		{
			"SlotSettingsSubLabel.accessible.name",
			"형식은 이름=값 또는 이름=\"값\" 쌍의 목록입니다." },
		{
			"ProbMgrRequestingNoteAdd",
			"{0} 문제 보고서에 메모 추가 중." },
		{ "OpenProblemReportHandler", "문제 보고서 열기" },
		{ "NoteStringCategory", "카테고리: {0}" },
		{ "UpdateProblemTitleFieldLabel", "새 문제 제목(변경 없는 경우 공백)" },
		{ "ProbMgrRenameFiltersError", "문제 보고서 필터 이름 바꾸기 실패" },
		{ "ProbMgrReopenTooltip", "선택한 문제 다시 열기" },
		{ "ProbRptUpdatedEvent", "갱신됨" },
		{ "ProblemIntSlotTableHeader", "문제 세부사항 슬롯 - 정수" },
		{ "OpenProblemSubtask", "문제 보고서 열기" },
		{
			"ProbMgrNoteUpdatedNoUser",
			"{0,date,long} {0,time,long}에 갱신됨" },
		{
			"ProbMgrRequestingReopen",
			"{0} 문제 보고서가 열리도록 설정 중" },
		{
			"EventSeverityFieldSubLabel.accessible.description",
			"이 조치를 트리거하는 이벤트에 지정된 심각도를 유지하거나(이벤트 심각도 사용) 목록에서 다른 심각도 레벨을 사용하려는지를 지정하십시오." },
		{
			"TimedAlarmPeriodLabel.accessible.description",
			"이 조치를 트리거하지 않도록 이 조치와 관련된 이벤트가 수신되어야 하는 간격(초)을 지정합니다. 연관된 이벤트가 지정된 간격 동안 수신되면 이 조치는 트리거되지 않으며 타이머가 카운트다운을 다시 시작하도록 재설정됩니다. " },
		{ "TimedAlarmPeriodSubLabel", "알람이 트리거할 때까지의 시간: 각 조치 호출에 의해 재설정" },
		{
			"ProbMgrQueryAckConfirm",
			"요청된 조치는 {0} 문제 보고서를 수신확인하고 사용자의 사용자 ID를 소유자로 지정합니다." },
		{ "ProbMgrErrorNoViewsAvailable", "이 계정에 사용 가능한 문제 보고서 보기가 없습니다." },
		{ "TimedAlarmWorkDirLabel", "프로그램 경로" },
		{ "ProbMgrUpdatedState", "<문제 상태가 {0}(으)로 설정됨>" },
		{ "ProbCreateTime", "작성됨" },
		{ "ProbRptDeletedTextTemplate", "''{0}'' 문제 보고서(ID={1})가 삭제됨" },
		{
			"ProbMgrAssignOwnerProblemsError",
			"문제 소유자 지정 실패" },
		{ "ProblemDupIDUpdateAll", "기존 문제의 모든 필드 갱신" },
		{
			"ProbEscalationRepeatLabel",
			"반복 에스컬레이션 이벤트 사이의 시간(분):" },
		{ "ProbMgrChangeText", "문제 보고서 제목 변경" },
		{
			"ProbMgrNoteNoteAdded",
			"{0,date,long} {0,time,long}에 \"{1}\"에 의해 메모가 추가됨" },
		{ "ProblemState", "문제 상태" },
		{ "ProbRptCreatedTextTemplate", "''{0}'' 문제 보고서(ID={1})가 작성됨" },
		{
			"TimedAlarmLocalCommandTitle",
			"프로그램을 시작하는 시간 설정된 알람" },
		{
			"ProbMgrErrorNoProblemsSelected",
			"이 요청을 처리하려면 하나 이상의 문제 레코드를 선택해야 합니다." },
		{ "UpdateProblemIDFieldLabel", "문제 ID" },
		{
			"TimedAlarmTextLabel.accessible.description",
			"이 조치와 연관시키려는 이벤트 텍스트를 입력하십시오." },
		{ "ProbMgrSubtask", "문제 관리" },
		{ "extension.name", "문제 관리자 서비스" },
		{ "ProbRptUpdatedTextTemplate", "''{0}'' 문제 보고서(ID={1})가 갱신됨" },
		{ "NoteStringEventType", "이벤트 유형: {0}" },
		{ "NoteStringSlotValue", "새 슬롯 값: {0}" },
		{ "ProbMgrUpdatedOwner", "<문제 소유자가 \"{0}\"(으)로 설정됨>" },
		{ "AddNoteButton", "메모 추가" },
		{ "TimedAlarmTextLabel", "이벤트 텍스트" },
		{ "ProbSlotId", "슬롯 ID" },
		{
			"ProbMgrInvalidSetting",
			"올바르지 않은 입력으로 인해 하나 이상의 갱신이 실패했습니다." },
		{
			"unknown_status.hover",
			"이 시스템에 열렸거나 작동 중인 알 수 없음 심각도 문제 보고서가 하나 이상 있습니다." },
		{ "ProbMgrRequestingOpen", "\"{0}\" 문제 열기 요청 중" },
		{
			"ProbMgrSelectDetailSlotToDrop",
			"삭제할 세부사항 슬롯 이름을 선택하십시오:" },
		{ "ProbMgrValues", "값" },
		{ "ProblemUserID", "사용자 ID" },
		{
			"all_active_snmp_problem_filter_label",
			"모든 활성 SNMP 문제" },
		{
			"probmgr_events_chkbox",
			"문제 갱신에 대한 이벤트 생성" },
		{
			"ProbmgrErrorInvalidFilterParms",
			"다음 매개변수가 선택한 것이 없거나 \n 오류가 있음:" },
		{ "ProbMgrResolveTooltip", "선택한 문제 해결" },
		{ "ProbMgrResolveProblemsError", "문제 해결 실패" },
		{ "ChangeProbSevMenu", "문제 심각도 변경..." },
		{
			"generic_status.hover",
			"이 시스템에 ''{0}'' 필터와 일치하는 하나 이상의 문제 보고서가 있습니다." },
		{
			"ProbMgrDropDetailSlotErr",
			"세부사항 슬롯 컬럼 삭제 오류" },
		{ "ProbMgrDeselectAllMenu", "모두 선택 취소" },
		{
			"UpdateProblemIDFieldSubLabel",
			"갱신될 문제 보고서에 대한 고유 식별자(필수)" },
		{ "ProblemOwner", "문제 소유자" },
		{ "ProbMgrTitle", "문제 관리자" },
		{
			"ProbMgrNoteNoteAddedNoUser",
			"{0,date,long} {0,time,long}에 메모 추가됨" },
		{
			"ProbMgrRequestingResolve",
			"{0} 문제 보고서가 해결되도록 설정 중" },
		{
			"TimedAlarmWorkDirSubLabel",
			"명령을 실행할 서버의 디렉토리" },
		{ "TimedAlarmCommandLabel", "프로그램 스펙" },
		{ "ProbMgrDeleteFiltersError", "문제 보고서 필터 삭제 실패" },
		{
			"warning_status.hover",
			"이 시스템에 열렸거나 작동 중인 경고 심각도 문제 보고서가 하나 이상 있습니다." },
		{ "TimedAlarmTextLabel.accessible.name", "이벤트 텍스트" },
		{
			"InvalidProblemReportIDError",
			"오류: 올바르지 않은 문제 보고서 ID" },
		{
			"DeleteProbReportFilters",
			"문제 보고서 필터 삭제 중...기다리십시오." },
		{
			"ProblemSeverityFieldLabel.accessible.name",
			"문제 심각도" },
		{ "ProbMgrKeywords", "키워드" },
		{ "InvalidUserIDError", "올바르지 않은 사용자 ID" },
		{ "NoteText", "텍스트" },
		{ "EventTextLabel.accessible.name", "새 이벤트 텍스트" },
		{ "EventTextLabel", "새 이벤트 텍스트" },
		{ "ProbMgrAckMenu", "문제 수신확인..." },
		{
			"ProbMgrSelectDetailSlotToAdd",
			"추가할 세부사항 슬롯 이름을 선택하십시오:" },
		{
			"ProbMgrQueryReopenConfirm",
			"요청된 조치는 {0} 문제 보고서를 열린 것으로 표시합니다." },
		{
			"UpdateProblemReportHandler",
			"문제 보고서 갱신" },
		{
			"TimedAlarmCommandSubLabel.accessible.description",
			"대상 시스템에서 실행할 프로그램 파일을 지정합니다. 프로그램을 실행할 때 프로그램 스펙에는 대상 시스템에 관한 드라이브 및 디렉토리 정보가 포함될 수 있습니다. 완전한 프로그램 경로 대신 작업 디렉토리를 사용할 수 있습니다." },
		{
			"EventTextSubLabel",
			"텍스트를 변경하지 않으려면 텍스트를 사용하십시오(&T)." },
		{
			"EventSeverityFieldSubLabel.accessible.name",
			"이벤트 심각도 사용(값이 변경되지 않음)" },
		{ "ProblemStateCancelled", "취소함" },
		{
			"TimedAlarmTextSubLabel.accessible.name",
			"(알람이 트리거할 때 송신되는 이벤트에 대한 텍스트)" },
		{ "ProbType", "유형" },
		{ "ProbMgrGetProblemText", "새 문제 보고서 제목 입력:" },
		{
			"privtok.ProbMgr.OpenProblem",
			"새 문제 보고서 작성 허용" },
		{
			"ProbMgrQueryAssignOwnerConfirm",
			"요청된 조치는 \"{0}\"을(를) {1} 문제 보고서의 소유자로 지정합니다." },
		{ "ProblemTableHeader", "문제 보고서" },
		{
			"ProblemSeverityFieldSubLabel.accessible.description",
			"이 조치를 트리거하는 이벤트에 지정된 심각도를 유지하거나(이벤트 심각도 사용) 목록에서 다른 심각도 레벨을 선택하려는지를 지정하십시오." },
		{ "CommunicationsError", "문제 보고서 요청 오류" },
		{ "ProbSetting", "설정 " },
		{ "ProbMgrViewProblemNotesError", "문제 메모 보기 오류" },
		{
			"ProbMgrUpdatedIntType",
			"<문제 유형(내장형)이 {0}(으)로 설정됨>" },
		{
			"ProbMgrQueryDeleteConfirm",
			"요청된 조치는 {0} 문제 보고서를 영구적으로 삭제합니다." },
		{
			"critical_status.hover",
			"이 시스템에 열렸거나 작동 중인 위험 심각도 문제 보고서가 하나 이상 있습니다." },
		{ "TWGViewProbRptNotesTitle", "문제 보고서 메모 보기" },
		{ "ProbSev", "심각도" },
		{ "ProblemSevLeaveUnchanged", "변경하지 않음" },
		{ "NoteStringSystemName", "시스템 이름: {0}" },
		{ "ProbSubfilter", "부속필터" },
		{
			"UpdateSlotValueFieldSubLabel",
			"슬롯에 대한 새 값. 값은 (int), (long), (short), (float), (double) 또는 (timestamp)의 접두부가 없으면 스트링인 것으로 간주합니다." },
		{
			"ProblemDupIDFieldLabel",
			"기존 문제 ID와 일치할 때의 조치" },
		{
			"fatal_status.hover",
			"이 시스템에 열렸거나 작동 중인 치명 심각도 문제 보고서가 하나 이상 있습니다." },
		{
			"PositiveNumberRequired",
			"양의 숫자 값이 요구됨" },
		{
			"SlotSettingsLabel.accessible.name",
			"세부사항 슬롯 설정" },
		{
			"NoteEventUsedToUpdate",
			"문제 보고서 갱신을 트리거하는 이벤트 속성:" },
		{
			"ProbMgrNoteReopenedNoUser",
			"{0,date,long} {0,time,long}에 다시 열림" },
		{
			"TimedAlarmCommandSubLabel.accessible.name",
			"알람 시간이 재설정되지 않고 경과되는 경우 실행되는 프로그램" },
		{ "ProblemSeverityFieldLabel", "문제 심각도" },
		{
			"ProbMgrNoteOpened",
			"{0,date,long} {0,time,long}에 \"{1}\"에 의해 열림" },
		{ "CancelButton", "취소" },
		{
			"ProbMgrAddDetailSlotColumn",
			"세부사항 슬롯 컬럼 추가..." },
		{ "ProbMgrReopenProblemsError", "문제 다시 열기 실패" },
		{ "ProblemSevUnknown", "알 수 없음" },
		{
			"NoteStringEventTime",
			"이벤트 시간: {0,date,long} {0,time,long}" },
		{
			"NoteStringActionName",
			"작성/갱신 조치 핸들러: {0}" },
		{ "OKButton", "확인" },
		{ "OpenProblemSuccessful", "문제가 작성되었습니다." },
		{
			"ProbMgrNoteAssignedOwnerNoUser",
			"{0,date,long} {0,time,long}에 소유자 지정됨" },
		{
			"ProbMgrDupProblemID",
			"문제 보고서 열기가 실패했음, 요청된 문제 ID가\n 기존 문제 보고서의 ID와 일치합니다." },
		{ "ProbMgrSaveMenuItem", "저장" },
		{ "ProbMgrFind", "찾기" },
		{ "ProbRptCreatedEvent", "작성됨" },
		{
			"UpdateSlotIDFieldSubLabel",
			"작성 또는 갱신될 슬롯의 ID" },
		{
			"SlotSettingsSubLabel",
			"형식은 이름=값 또는 이름=\"값\" 쌍의 목록입니다." },
		{
			"ProbMgrAckProblemsError",
			"문제 수신확인 실패" },
		{
			"ProbMgrErrorTitleTextRequired",
			"문제 보고서 제목 필드에 텍스트가 필수임" },
		{
			"OpenProblemDupIDError",
			"ID를 갖는 문제가 이미 존재합니다." },
		{ "SlotSettingsLabel", "세부사항 슬롯 설정" },
		{ "ProbMgrResolveMenu", "문제 해결..." },
		{ "ProbDelete", "삭제" },
		{ "minor_status.label", "활성 경미 문제" },
		{ "ProbMgrOpenMenu", "문제 열기..." },
		{
			"TimedAlarmPeriodSubLabel.accessible.name",
			"알람이 트리거할 때까지의 시간: 각 조치 호출에 의해 재설정" },
		{
			"RequestProblemReports",
			"문제 보고서 요청 중...기다리십시오" },
		{ "ProbMgrUpdatedType", "<문제 유형이 \"{0}\"(으)로 설정됨>" },
		{ "ProblemCreateTime", "문제 작성 시간" },
		{ "ProbMgrReopenMenu", "문제 다시 열기..." },
		{ "ProbMgrSaveAsMenuItem", "다른 이름으로 저장" },
		{ "ProblemStateResolved", "해결됨" },
		{
			"ProblemIDFieldLabel",
			"문제 고유 ID(무작위 ID의 경우 공백)" },
		{ "enab_probmgr_task_chkbox", "문제 관리자 태스크 사용" },
		{ "ProbSlot", "슬롯" },
		{ "ProbMgrDeleteTooltip", "선택한 문제 삭제" },
		{ "ProblemNotesTableHeader", "문제 보고서 메모" },
		{
			"all_active_owned_problem_filter_label",
			"표시기가 소유하는 모든 활성 문제" },
		{ "harmless_status.label", "활성 무해 문제" },
		{
			"all_active_threshold_problem_filter_label",
			"모든 활성 모니터 임계값 문제" },
		{
			"ProbMgrQueryChangeSeverityConfirm",
			"요청된 조치가 {1} 선택한 문제의 \n심각도를 ''{0}''(으)로 변경합니다." },
		{ "all_active_tec_problem_filter_label", "모든 활성 TEC 문제" },
		{
			"privtok.ProbMgr.ModifyProbMgrFilter",
			"문제 보고서 필터의 수정 허용" },
		{ "TWGOpenProblemReportTitle", "새 문제 보고서 열기" },
		{
			"NoteEventUsedToUpdateSlot",
			"문제 보고서의 세부사항 슬롯 갱신을 트리거하는 이벤트 속성:" },
		{ "ProblemType", "문제 유형" },
		{ "ProbMgrConfigPanel", "문제 관리자" },
		{ "ProblemStateLeaveUnchanged", "변경하지 않음" },
		{
			"ProblemStringSlotTableHeader",
			"문제 세부사항 슬롯 - 스트링" },
		{
			"ProbMgrNoteUpdated",
			"{0,date,long} {0,time,long}에 \"{1}\"에 의해 갱신됨" },
		{
			"update_log_filename",
			"보고서 갱신 로그에 대한 파일 이름(없는 경우 공백)" },
		{
			"resolved_delete_time",
			"해결된 문제에 대한 자동 삭제 시간(시간, -1=삭제 안 함)" },
		{ "ProblemCatResolve", "해결됨" },
		{
			"EventSeverityFieldSubLabel",
			"이벤트 심각도 사용(값이 변경되지 않음)" },
		{
			"TimedAlarmTextSubLabel.accessible.description",
			"이 조치와 연관시키려는 이벤트 텍스트를 입력하십시오." },
		{
			"problem_report_status_group.hover",
			"활성 문제 보고서를 참조하는 상태 정의" },
		{
			"TimedAlarmPeriodSubLabel.accessible.description",
			"이 조치를 트리거하지 않도록 이 조치와 관련된 이벤트가 수신되어야 하는 간격(초)을 지정합니다. 연관된 이벤트가 지정된 간격 동안 수신되면 이 조치는 트리거되지 않으며 타이머가 카운트다운을 다시 시작하도록 재설정됩니다. " },
		{
			"ProbExcSubfilterNote",
			"문제 보고서는 선택한 부속필터의 어느 것과도 일치하지 않아야 합니다." },
		{ "ProbAny", "모든 사항" },
		{ "ProbMgrViewAllProblems", "모든 문제" },
		{ "replace_opt_dropoldest", "가장 오래된 보고서부터 삭제" },
		{ "NoteStringSenderName", "송신자 이름: {0}" },
		{ "ProbMgrOpenTooltip", "새 문제 열기" },
		{
			"TimedAlarmCommandLabel.accessible.description",
			"대상 시스템에서 실행할 프로그램 파일을 지정합니다. 프로그램을 실행할 때 프로그램 스펙에는 대상 시스템에 관한 드라이브 및 디렉토리 정보가 포함될 수 있습니다. 완전한 프로그램 경로 대신 작업 디렉토리를 사용할 수 있습니다." },
		{ "ProbMgrTaskTitle", "문제 관리자" },
		{ "NoteStringSlotName", "갱신된 슬롯 이름: {0}" },
		{ "ProbHostName", "시스템 이름" },
		{ "TimedAlarmCommandLabel.accessible.name", "프로그램 스펙" },
		{
			"ProbMgrNoteAcked",
			"{0,date,long} {0,time,long}에 \"{1}\"에 의해 수신확인됨" },
		{ "ProblemNoteAdded", "메모 추가" },
		{
			"TimedAlarmTextSubLabel",
			"(알람이 트리거할 때 송신되는 이벤트에 대한 텍스트)" },
		{
			"max_report_count",
			"문제 보고서의 최대 수" },
		{ "extension.vendor", "IBM" },
		{
			"AddProblemNoteHandler",
			"문제 보고서에 메모 추가" },
		{
			"ProbMgrNoteResolved",
			"{0,date,long} {0,time,long}에 \"{1}\"에 의해 해결됨" },
		{ "ProbMgrUpdate", "갱신" },
		{
			"ProblemDupIDKeepExisting",
			"기존 문제를 변경하지 않음" },
		{ "ProbMgrNoteOpenedNoUser", "{0,date,long} {0,time,long}에 열림" },
		{ "ProbMgrChangeDetailSlotError", "''{0}'' 값 변경 실패" },
		{ "ProblemID", "문제 ID" },
		{ "ProbMgrUpdatedMOID", "<문제 관리 오브젝트 ID가 {0}(으)로 설정됨>" },
		{
			"ProbMgrAddDetailSlotErr",
			"세부사항 슬롯 컬럼 추가 오류" },
		{ "ProblemCatAlert", "경보" },
		{ "ProbMgrConfigPanelTitle", "문제 관리자 구성" },
		{
			"EventTextSubLabel.accessible.description",
			"새 이벤트 텍스트를 표시합니다. 텍스트에 이벤트 데이터 대체 변수를 사용하여 이 조치와 연관된 이벤트의 속성을 포함할 수 있습니다." },
		{ "ProbRawType", "유형(내장형)" },
		{
			"ProblemTimestampSlotTableHeader",
			"문제 세부사항 슬롯 - 시간소인" },
		{ "NoteType", "갱신 유형" },
		{
			"ProbEscalationInitLabel",
			"초기 에스컬레이션 이벤트 전 시간(분):" },
		{
			"ProbMgrRequestingNewSeverity",
			"{1} 문제 보고서에서 ''{0}''(으)로 심각도 변경 요청 중" },
		{
			"privtok.ProbMgr.DelProblem",
			"문제 보고서 삭제 허용" },
		{ "NoteStringGroupName", "그룹 이름: {0}" },
		{
			"InvalidAlarmPeriodErr",
			"알람 기간이 올바르지 않음" },
		{
			"TimedAlarmPeriodLabel.accessible.name",
			"알람이 트리거될 때까지의 초 단위 시간(0=취소)" },
		{
			"ProbMgrUpdatedSlot",
			"<\"{0}\" 슬롯이 {1}(으)로 설정됨>" },
		{ "ProbLastUpdateTime", "마지막 갱신 날짜" },
		{ "ProbNew", "새로 작성" },
		{
			"EventSeverityFieldLabel.accessible.description",
			"이 조치를 트리거하는 이벤트에 지정된 심각도를 유지하거나(이벤트 심각도 사용) 목록에서 다른 심각도 레벨을 사용하려는지를 지정하십시오." },
		{ "ProbMgrRename", "이름 변경" },
		{
			"ProbMgrGetDetailSlotValue",
			"''{0}''에 대한 새 값 입력" },
		{ "NoteTimestamp", "갱신 시간" },
		{
			"ProblemFloatSlotTableHeader",
			"문제 세부사항 슬롯 - 부동 소수점" },
		{
			"ProblemDupIDUpdateTextIfClosed",
			"해결 또는 취소된 경우 문제 제목 갱신" },
		{ "ProbMgrViewNotesMenu", "문제 보고서 메모 보기..." },
		{
			"ProblemSeverityFieldLabel.accessible.description",
			"이 조치를 트리거하는 이벤트에 지정된 심각도를 유지하거나(이벤트 심각도 사용) 목록에서 다른 심각도 레벨을 선택하려는지를 지정하십시오." },
		{ "ProbMgrHelpIndexMenu", "색인" },
		{
			"ProbMgrDeleteProblemsError",
			"문제 삭제 실패" },
		{ "ProbTitle", "제목" },
		{
			"ProbMgrSelectNewSeverity",
			"문제에 대한 새 심각도를 선택하십시오" },
		{ "replace_opt_blocknew", "새 보고서의 작성 금지" },
		{ "ProbStatusDefIDLabel", "필터에 링크된 상태 정의:" },
		{
			"ProbMgrNoteAssignedOwner",
			"{0,date,long} {0,time,long}에 \"{1}\"에 소유자 지정됨" },
		{ "InputRequired", "입력 필요" },
		{ "ProbRptEscalationEvent", "에스컬레이션" },
		{ "ProbMgrSetNewSeverity", "문제 심각도 변경" },
		{
			"ProblemDupIDUpdateTextSevIfClosed",
			"해결 또는 취소된 경우 문제 제목 및 심각도 갱신" },
		{
			"ProbMgrNoteResolvedNoUser",
			"{0,date,long} {0,time,long}에 해결됨" },
		{
			"ProbmgrSaveFilterTitle",
			"문제 필터 저장" },
		{ "TimedAlarmEventSubtypeLabel", "알람 이벤트 하위 유형" },
		{
			"ProbMgrNoteCancelled",
			"{0,date,long} {0,time,long}에 \"{1}\"에 의해 취소됨" },
		{ "ProbMgrViewMenu", "보기" },
		{
			"TimedAlarmWorkDirSubLabel.accessible.description",
			"프로그램이 사용할 작업 디렉토리를 지정합니다. 작업 디렉토리를 지정하면 프로그램을 시작하기 전에 현재 디렉토리를 지정된 드라이브와 디렉토리로 변경하는 것과 동일한 효과가 발생합니다. 이 기능은 시작할 프로그램이 같은 위치에 있다고 가정하는 다른 파일 또는 프로그램을 로드해야 하는 경우 유용합니다." },
		{ "ResendModifiedEventTitle", "이벤트 수정 및 송신" },
		{
			"full_log_updated_chkbox",
			"전체 보고서가 각 갱신에 대해 추가됨(변경만 추가되는 대신)" },
		{
			"EventTextLabel.accessible.description",
			"새 이벤트 텍스트를 표시합니다. 텍스트에 이벤트 데이터 대체 변수를 사용하여 이 조치와 연관된 이벤트의 속성을 포함할 수 있습니다." },
		{ "UpdateSlotIDFieldLabel", "세부사항 슬롯 ID" },
		{ "ChangeProbTextMenu", "문제 보고서 제목 변경..." },
		{
			"ProbMgrRequestingCancel",
			"{0} 문제 보고서가 취소되도록 설정 중" },
		{
			"TimedAlarmWorkDirLabel.accessible.description",
			"프로그램이 사용할 작업 디렉토리를 지정합니다. 작업 디렉토리를 지정하면 프로그램을 시작하기 전에 현재 디렉토리를 지정된 드라이브와 디렉토리로 변경하는 것과 동일한 효과가 발생합니다. 이 기능은 시작할 프로그램이 같은 위치에 있다고 가정하는 다른 파일 또는 프로그램을 로드해야 하는 경우 유용합니다." },
		{
			"supress_notes_in_log_chkbox",
			"갱신 로그에 메모 제외" },
		{
			"ProbMgrRequestingNewText",
			"문제 제목을 ''{0}''(으)로 변경 중" },
		{ "ProbMgrCreateFilter", "문제 보고서 필터 작성" },
		{
			"EnableProblemsInDB",
			"데이터베이스에 문제 보고서 저장" },
		{ "ProblemReopened", "다시 열림" },
		{ "ProblemSevMinor", "경미" },
		{
			"ProbmgrSaveFilterText",
			"설명적인 문제 필터 이름을 입력하십시오." },
		{
			"TimedAlarmCommandSubLabel",
			"알람 시간이 재설정되지 않고 경과되는 경우 실행되는 프로그램" },
		{ "NoteIndex", "색인" },
		{
			"UpdateProblemStateFieldLabel",
			"새 문제 상태" },
		{
			"all_open_problem_filter_label",
			"모든 열린 문제" },
		{ "ProblemOwnerAssigned", "소유자 지정" },
		{
			"replace_opt_droplowestsev",
			"가장 낮은 심각도 보고서부터 삭제" },
		{ "ProbMgrSelectAllMenu", "모두 선택" },
		{
			"ProblemDupIDUpdateSevIfClosed",
			"해결 또는 취소된 경우 심각도 갱신" },
		{
			"ProbMgrNoteAckedNoUser",
			"{0,date,long} {0,time,long}에 수신확인됨" },
		{
			"TimedAlarmEventSubtypeLabel.accessible.description",
			"사용자 정의 하위 유형을 지정합니다. 이 조치를 저장할 때 이벤트 유형은 서버에 Director.Alarm Triggered로 정의되며 이 필드에 입력된 텍스트 하위 유형은 Director.Alarm Triggered.subtype의 하위 유형 부분을 지정합니다. 서버가 이 이벤트 유형을 인식하게 되면 이벤트 필터를 작성할 때 이 유형을 선택할 수 있습니다." },
		{
			"SlotSettingsLabel.accessible.description",
			"슬롯 ID와 해당 값을 지정합니다. 여러 슬롯 ID 및 값을 지정하려면 각 항목을 공백으로 구분하십시오." },
		{ "ProbExcludedType", "제외된 유형" },
		{ "ProblemCommentsLabel", "설명" },
		{ "ProbMgrDetails", "문제 보고서 세부사항" },
		{
			"UpdateProblemDetailSlotHandler",
			"문제 보고서의 세부사항 슬롯 갱신" },
		{ "ProblemStateOpen", "열기" },
		{ "ProbMgrGetUserName", "새 소유자의 사용자 ID 입력:" },
		{
			"ProbMgrOpenProblemError",
			"문제 열기 오류" },
		{
			"TimedAlarmEventSubtypeLabel.accessible.name",
			"알람 이벤트 하위 유형" },
		{ "ProblemSevHarmless", "정보" },
		{
			"all_active_fatal_problem_filter_label",
			"치명 심각도를 갖는 모든 활성 문제" },
		{
			"update_log_file_size",
			"보고서 갱신 로그의 최대 크기(KB)" },
		{
			"TimedAlarmIDSubLabel",
			"각 고유 ID 스트링이 다른 알람을 정의합니다." },
		{
			"ProblemSeverityFieldSubLabel",
			"(생성된 이벤트의 심각도를 판별합니다. 마지막으로 수신된 이벤트에 기초할 수 있음)." },
		{
			"NoDeleteProblemsFromDB",
			"데이터베이스에서 삭제된 문제 보고서 제거 금지" },
		{
			"TimedAlarmWorkDirSubLabel.accessible.name",
			"명령을 실행할 서버의 디렉토리" },
		{
			"TimedAlarmEventSubtypeSubLabel.accessible.description",
			"사용자 정의 하위 유형을 지정합니다. 이 조치를 저장할 때 이벤트 유형은 서버에 Director.Alarm Triggered로 정의되며 이 필드에 입력된 텍스트 하위 유형은 Director.Alarm Triggered.subtype의 하위 유형 부분을 지정합니다. 서버가 이 이벤트 유형을 인식하게 되면 이벤트 필터를 작성할 때 이 유형을 선택할 수 있습니다." },
		{
			"TimedAlarmPeriodLabel",
			"알람이 트리거될 때까지의 초 단위 시간(0=취소)" },
		{ "ProbMgrDeleteMenu", "문제 삭제..." },
		{ "ProbMgrFilterDlgTitle", "문제 보고서 필터 빌더" },
		{
			"ProbMgrQueryChangeDetailSlotConfirm",
			"요청된 조치가 {2} 선택한\n문제 보고서에서 ''{0}'' 값을 ''{1}''(으)로 \n변경합니다." },
		{ "ProblemTypeInt", "문제 유형(내장형)" },
		{
			"ProbReqSubfilterNote",
			"문제 보고서는 모든 선택한 부속필터와 일치해야 합니다." },
		{
			"TimedAlarmIDSubLabel.accessible.description",
			"시간 설정된 알람의 ID를 지정합니다. 이 조치를 생성하는 이벤트의 텍스트를 포함할 이벤트 데이터 대체를 사용할 수 있습니다." },
		{
			"ProbMgrQueryResolveConfirm",
			"요청된 조치는 {0} 문제 보고서를 해결된 것으로 표시하고 사용자의 사용자 ID를 소유자로 지정합니다." },
		{
			"OpenProblemSuccessfulUpdate",
			"기존 문제가 갱신되었습니다." },
		{ "ProbMgrEditMenu", "편집" },
		{ "ChangeDetailSlotMenu", "''{0}'' 값 변경..." },
		{ "EventSeverityFieldLabel.accessible.name", "새 이벤트 심각도" },
		{
			"ProbMgrChangeProblemTextError",
			"문제 보고서 제목 변경 실패" },
		{
			"NumberRequired",
			"숫자 값이 필요하며 유효 범위는 0 - 2^64-1입니다." },
		{ "ProbMgrCancelTooltip", "선택한 문제 취소" },
		{
			"replicate_problems_into_database_chkbox",
			"데이터베이스에 문제 복제" },
		{
			"ProbEscalationEnableLabel",
			"변경되지 않은 문제 보고서에서 에스컬레이션 이벤트 사용 가능" },
		{
			"EventTextSubLabel.accessible.name",
			"텍스트를 변경하지 않으려면 텍스트를 사용하십시오(&T)." },
		{
			"TimedAlarmIDLabel.accessible.description",
			"시간 설정된 알람의 ID를 지정합니다. 이 조치를 생성하는 이벤트의 텍스트를 포함할 이벤트 데이터 대체를 사용할 수 있습니다." },
		{ "unknown_status.label", "활성 알 수 없음 문제" },
		{
			"NewAlarmAddedMsg",
			"추가된 새 알람 \"{0}\", 명령=\"{1}\", 기간={2}" },
		{
			"generic_status.label",
			"''{0}'' 필터와 일치하는 문제" },
		{
			"ProblemDupIDUpdateAllIfHigherSev",
			"새 심각도가 더 높은 경우 모든 필드 갱신" },
		{
			"ProbmgrWarningSureDeleteSingleFilter",
			"문제 보고서 필터에서 ''{0}''을(를) 삭제하시겠습니까?" },
		{ "ProbExcSubfilter", "제외된 부속필터" },
		{ "ProblemSevWarning", "경고" },
		{ "ProbSystem", "시스템" },
		{ "SelectionRequired", "선택 필요" },
		{
			"SlotSettingsSubLabel.accessible.description",
			"슬롯 ID와 해당 값을 지정합니다. 여러 슬롯 ID 및 값을 지정하려면 각 항목을 공백으로 구분하십시오." },
		{ "ProbNoStatusID", "<링크된 상태 없음>" },
		{
			"missing_field_error_msg",
			"''{0}'' 필드에 값이 필요합니다." },
		{
			"ProblemDupIDUpdateAllIfClosed",
			"해결 또는 취소된 경우 모든 필드 갱신" },
		{
			"TimedAlarmEventTitle",
			"이벤트를 생성하는 시간 설정된 알람" },
		{
			"warning_status.label",
			"활성 경고 문제" },
		{
			"ProbMgrRequestingDelete",
			"{0} 문제 보고서 삭제 요청 중" },
		{ "ProbRptEvent", "문제 보고서" },
		{
			"AddNoteToProbMenu",
			"문제 메모 추가..." },
		{ "ProbMgrStatusReady", "준비" },
		{ "ProbMgrCloseMenuItem", "닫기" },
		{
			"ResetEventAlarmMsg",
			"알람 재설정 \"{0}\", 하위 유형=\"{1}\", 기간={2}, 심각도={3}" },
		{
			"ProbMgrUpdatedSeverity",
			"<문제 심각도가 {0}(으)로 설정됨>" },
		{
			"minor_status.hover",
			"이 시스템에 열렸거나 작동 중인 경미 심각도 문제 보고서가 하나 이상 있습니다." },
		{
			"ProbMgrUpdatedTitle",
			"<문제 제목이 \"{0}\"(으)로 설정됨>" },
		{ "ProbmgrError", "오류" },
		{ "ProbReportFilters", "문제 보고서 필터" },
		{ "ProbSlotValue", "슬롯 값" },
		{
			"critical_status.label",
			"활성 위험 문제" },
		{
			"all_active_minor_problem_filter_label",
			"경미 심각도를 갖는 모든 활성 문제" },
		{
			"ProbMgrCompletedSuccessfully",
			"조치가 완료되었습니다." },
		{ "NoteStringSeverity", "심각도: {0}" },
		{
			"ProbMgrNoteCancelledNoUser",
			"{0,date,long} {0,time,long}에 취소됨" },
		{
			"harmless_status.hover",
			"이 시스템에 열렸거나 작동 중인 정보용 심각도 문제 보고서가 하나 이상 있습니다." },
		{
			"ProblemDupIDUpdateSev",
			"기존 문제의 심각도 갱신" },
		{ "NoteEventUsedToOpen", "문제 보고서 열기를 트리거하는 이벤트 속성:" },
		{ "ProblemTitle", "문제 제목" },
		{
			"cancel_delete_time",
			"취소된 문제에 대한 자동 삭제 시간(시간, -1=삭제 안 함)" },
		{
			"fatal_status.label",
			"활성 치명 문제" },
		{
			"ProbMgrErrorNoDetailSlotsKnown",
			"현재 사용 가능한 추가 세부사항 슬롯이 없습니다." },
		{
			"ProbRptEscalationTextTemplate",
			"''{2}'' 필터의 ''{0}'' 문제 보고서(ID={1})가 {3} 이후 갱신되지 않았음" },
		{ "TimedAlarmIDLabel", "시간 설정된 알람 ID" },
		{
			"ProbMgrRequestingAssignOwner",
			"{1} 문제 보고서에 대해 소유자 \"{0}\" 지정 중" },
		{ "NoteStringEventTitle", "이벤트 텍스트: {0}" },
		{ "AddNoteErr", "문제 메모 추가 오류" },
		{ "ProbmgrConfirm", "옵션 선택" },
		{ "ProbState", "상태" },
		{
			"replace_opt",
			"최대 보고서에 도달할 때의 조치" },
		{
			"EnableNotesInDB",
			"데이터베이스에 문제 보고서 메모 포함" },
		{
			"ProbMgrConfirmOverrideStatusLink",
			"{0} 상태 정의가 현재 {1}에 링크됩니다. \n대체하시겠습니까?" },
		{
			"AddNoteConfirmMsg",
			"{0} 선택한 문제 보고서에 추가될 메모에\n대한 설명을 입력하십시오." },
		{ "ResetAlarmMsg", "알람 재설정 \"{0}\", 명령=\"{1}\", 기간={2}" },
		{
			"ProbmgrWarningSureDeleteMultiFilter",
			"이들 {0} 문제 보고서 필터를 삭제하시겠습니까?" },
		{ "ProbAdd", "추가" },
		{
			"ProbMgrNoteReopened",
			"{0,date,long} {0,time,long}에 \"{1}\"에 의해 다시 열림" },
		{
			"all_active_warning_problem_filter_label",
			"경고 심각도를 갖는 모든 활성 문제" },
		{
			"TimedAlarmEventSubtypeSubLabel.accessible.name",
			"(이벤트 유형이 Director.Alarm Triggered.<subtype>인 이벤트를 생성함)" },
		{
			"ProblemOwnerFieldLabel",
			"초기 문제 소유자(사용자 ID 또는 없음의 경우 공백)" },
		{ "ProblemStateAck", "수신확인됨" },
		{ "ProbNone", "없음" }, { "ProblemSevFatal", "치명" },
		{
			"all_active_offline_problem_filter_label",
			"모든 활성 시스템 오프라인 문제" },
		{ "ProbMgrDropDetailSlotColumn", "세부사항 슬롯 컬럼 삭제..." },
		{ "UpdateProblemSeverityFieldLabel", "새 문제 심각도" },
		{ "ProblemLastUpdateTime", "문제 마지막 갱신 시간" },
		{
			"ProbMgrQueryCancelConfirm",
			"요청된 조치는 {0} 문제 보고서를 취소된 것으로 표시하고 사용자의 사용자 ID를 소유자로 지정합니다." },
		{
			"all_active_scheduler_problem_filter_label",
			"모든 활성 스케줄러 문제" },
		{
			"ProbMgrFilterDlgTitleWithSeparator",
			"문제 보고서 필터 빌더:" },
		{ "ProbMgrCancelProblemsError", "문제 취소 실패" },
		{
			"ProbMgrAssignOwnerTooltip",
			"선택한 문제에 대한 소유자 지정" },
		{
			"ProbMgrChangeDetailSlot",
			"''{0}'' 값 변경" },
		{
			"ProbMgrUpdatedMOName",
			"<문제 관리 오브젝트가 \"{0}\"(으)로 설정됨>" },
		{
			"OpenProblemSendMsgErr",
			"엔진 통신 오류" },
		{
			"privtok.ProbMgr.ModifyProblem",
			"기존 문제 보고서의 수정 허용" },
		{ "ProbOwner", "소유자" },
		{
			"ProbMgrUserDefinedProblem",
			"사용자 정의 문제" },
		{ "ProblemSysName", "문제 시스템 이름" },
		{ "ProbMgrAckTooltip", "선택한 문제 수신확인" },
		{
			"all_active_harmless_problem_filter_label",
			"정보 심각도를 갖는 모든 활성 문제" },
		{
			"all_owned_problem_filter_label",
			"표시기가 소유하는 모든 문제" },
		{
			"ProbmgrOverwriteFilter",
			"이 이름을 갖는 문제 보고서 필터가 이미 존재합니다. 바꾸시겠습니까?" },
		{ "UpdateSlotValueFieldLabel", "세부사항 슬롯 값" }, };
}
