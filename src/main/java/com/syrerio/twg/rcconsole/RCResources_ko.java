/*
 * Supplies the Korean text for the remote control console as a locale-specific resource bundle.
 * The class name ends in the ko suffix, so ResourceBundle.getBundle picks it for a Korean locale
 * by the standard naming rule. It is a single fixed table of key and string pairs that
 * ListResourceBundle reads through getContents. A key not found here is looked up in the parent
 * bundle, and if no bundle has it, MissingResourceException is thrown.
 */
package com.syrerio.twg.rcconsole;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its key lookup from getContents on the first request, so this subclass
 * only has to supply the table. It inherits getObject, getString and getKeys from that base class.
 */
public class RCResources_ko extends ListResourceBundle
{
	/**
	 * Each row is a key followed by its value. Keys must be non-null Strings, since the base class
	 * casts the first element to String. A null key or value makes the first lookup throw
	 * NullPointerException. Keys are matched exactly and case-sensitively.
	 * RCConsoleListTableAccessibleDesc and RCImagePanelAccessibleDesc hold numbered placeholders
	 * such as {0} and {1}, which come back unfilled, so the caller has to substitute them.
	 * RCKeyboard1 ends with an opening parenthesis and RCKeyboard2 starts with the closing one, so
	 * the two are meant to surround a value placed between them. The image.desc keys hold
	 * descriptions for the icons named in those keys.
	 */
	private static final Object[][] contents = {
		{"RCFastAccessibleDesc", "고속을 눌러 이 재생 빈도를 선택하십시오."},
		{"RCKnockTimeout", "화면 액세스 권한 시간종료."},
		{"RCStopLog", "세션 로깅 정지"},
		{"RCConsoleTimeoutSpinnerAccessibleName", "자동 시간종료 구성(분 단위)."},
		{"RCRequestControl", "제어 요청 중..."},
		{"RCSession", "세션"},
		{"RCMedium", "보통"},
		{"RCMinutes", "분"},
		{"RCMonitor", "모니터"},
		{"RCRequestBusy", "다른 콘솔이 현재 제어를 요청하고 있습니다."},
		{"RCPauseAccessibleDesc", "기록을 일시정지하려면 일시정지를 누르십시오."},
		{"RCStop", "정지"},
		{"RCAltEscAccessibleDesc", "Alt+Esc를 눌러 원격 제어 세션에 이 키 조합을 송신하십시오."},
		{"RCAbout", "프로그램 정보"},
		{"RCTimeout", "자동 시간종료"},
		{"RCDefaultStateTitleComboAccessibleName", "시작 세션 상태 설정"},
		{"RCConnectError", "원격 제어 서비스에 연결할 수 없습니다."},
		{"RCDefaultState", "에이전트에 연결할 때 기본 세션 상태"},
		{"RCClientEnded", "원격 제어 세션이 종료되었습니다."},
		{"RCConsolesAccessibleDesc", "이 시스템의 원격 세션이 있는 콘솔의 목록을 보려면 콘솔 목록을 누르십시오."},
		{"RCFastestAccessibleDesc", "최고속을 눌러 이 재생 빈도를 선택하십시오."},
		{"RCEdit", "편집(E)"},
		{"RCConsoleTimeout", "원격 제어 콘솔 비활성시 연결 종료"},
		{"RCRequestDenied", "제어에 대한 요청이 거부되었거나 대상 시스템이 세션 변경을 강제 실행했습니다."},
		{"RCStartLogAccessibleDesc", "이 세션에 대한 기록 화면 이미지를 시작하려면 세션 로깅 시작...을 누르십시오."},
		{"RCDelete", "삭제(D)"},
		{"RCTransportError", "통신 오류가 발생했습니다."},
		{"RCSuspendAccessibleDesc", "일시정지 제어 상태를 호출하려면 일시정지를 누르십시오."},
		{"RCCtrlEscAccessibleDesc", "Ctrl+Esc를 눌러 원격 제어 세션에 이 키 조합을 송신하십시오."},
		{"RCAltTab", "Alt+Tab"},
		{"RCRefresh", "재생 빈도"},
		{"RCAltTabAccessibleDesc", "Alt+Tab을 눌러 원격 제어 세션에 이 키 조합을 송신하십시오."},
		{"RCCorruptFileError", "로그 파일이 손상되었습니다."},
		{"RCTimeoutExpired", "자동 시간종료가 만기되었습니다."},
		{"RCStateComboBoxAccessibleName", "세션 상태 선택기."},
		{"RCConsoles", "콘솔 목록"},
		{"RCFastest", "최고속"},
		{"RCSlow", "저속"},
		{"RCActiveAccessibleDesc", "활성화 제어를 요청하려면 활성화를 누르십시오."},
		{"RCSaveSessionMessage", "세션 로그 파일에 대한 이름을 입력하십시오."},
		{"RCTimeoutAccessibleDesc", "자동 시간종료 설정을 구성하는 데 사용됩니다."},
		{"image.desc.com.tivoli.twg.rcconsole.images.remwc24.gif", "원격 제어 아이콘"},
		{"RCContents", "목차(C)"},
		{"RCKeyboard2", ")가 서버에 없습니다.\n기본 US101 키보드 정보가 사용됩니다."},
		{"RCKeyboard1", "클라이언트 키보드 정보("},
		{"RCDefaultStateTitleAccessibleDesc", "시작 세션 상태 설정을 구성하는 데 사용됩니다."},
		{"RCDuplicateError", "해당 이름을 가진 로그가 이미 있습니다."},
		{"RCConnect", "연결 중 ..."},
		{"RCPlayAccessibleDesc", "기록을 시작하려면 재생을 누르십시오."},
		{"RCErrorTitle", "오류"},
		{"RCDefaultStateTitle", "세션 상태 시작"},
		{"RCLogSessionError", "서버에서 디스크 쓰기 오류로 인해 세션 로깅이 종료되었습니다.\n서버에 사용 가능한 하드 디스크 공간이 충분한지 확인하십시오."},
		{"RCConsoleTimeoutAccessibleDesc", "원격 제어 콘솔이 비활성일 때 연결을 종료하려면 이 상자를 선택하십시오."},
		{"RCDescription", "원격 시스템에 대한 전체 화면 액세스를 설정합니다."},
		{"RCCtrlAltDelAccessibleDesc", "Ctrl+Alt+Del을 눌러 원격 제어 세션에 이 키 조합을 송신하십시오."},
		{"RCConsoleListTableAccessibleDesc", "{1}의 원격 세션이 있는 모든 {0} 콘솔의 목록을 표시합니다."},
		{"RCPlay", "재생"},
		{"RCSlowAccessibleDesc", "저속을 눌러 이 재생 빈도를 선택하십시오."},
		{"RCPause", "일시정지"},
		{"RCClientFailed", "원격 제어 서비스를 대상 시스템에서 시작할 수 없습니다."},
		{"RCLogCreationError", "로그 작성 오류"},
		{"RCActions", "조치"},
		{"RCCtrlAltDel", "Ctrl+Alt+Del"},
		{"RCMediumAccessibleDesc", "보통을 눌러 이 재생 빈도를 선택하십시오."},
		{"RCExit", "닫기(C)"},
		{"RCStopLogAccessibleDesc", "이 세션에 대한 기록 화면 이미지를 정지하려면 세션 로깅 정지...를 누르십시오."},
		{"RCKnockReject", "화면 액세스 권한이 거부되었습니다."},
		{"RCConnectMaxSessionsError", "최대 허용 가능 세션을 초과하므로 원격 제어 서비스에 연결할 수 없습니다."},
		{"RCTimeoutError", "통신 시간종료"},
		{"RCSeconds", "초"},
		{"RCStartLog", "세션 로깅 시작..."},
		{"RCRequestMessage", "다른 사용자가 제어를 요청하고 있습니다. 요청을 승인하시겠습니까?"},
		{"RCImagePanelAccessibleDesc", "관리 시스템으로부터 데스크탑의 이미지를 표시합니다: {0}."},
		{"extension.vendor", "IBM"},
		{"RCFile", "파일(F)"},
		{"RCSessionPlayerTitle", "원격 제어 세션 재생기"},
		{"RCFast", "고속"},
		{"RCStopAccessibleDesc", "기록을 정지하려면 정지를 누르십시오."},
		{"RCJavaError", "원격 제어 콘솔이 필요한 Java 자원을 할당할 수 없습니다."},
		{"RCConsoleTitle", "원격 제어"},
		{"RCConsoleTimeoutSpinnerAccessibleDesc", "분 단위 시간종료 값을 선택하거나 입력하십시오."},
		{"extension.name", "원격 제어 지원"},
		{"RCKeys", "키스트로크"},
		{"RCSaveSessionTitle", "다른 이름으로 세션 저장..."},
		{"RCHelp", "도움말(H)"},
		{"RCAgentInUseError", "요청된 에이전트가 이미 다른 서버에서 사용 중입니다."},
		{"RCDeleteError", "로그를 삭제할 수 없습니다."},
		{"RCUser", "사용자"},
		{"RCAltEsc", "Alt+Esc"},
		{"RCConsoleList", "원격 제어 콘솔 목록"},
		{"RCDefaultStateTitleComboAccessibleDesc", "원하는 시작 세션 상태를 선택하십시오."},
		{"RCTransferAccessibleDesc", "관리 콘솔에서 관리 시스템으로 복사하려면 클립보드 전송을 누르십시오."},
		{"image.desc.com.tivoli.twg.rcconsole.images.remwc16.gif", "원격 제어 아이콘"},
		{"RCDeleteConfirm", "선택한 로그를 삭제하시겠습니까?"},
		{"RCSelfControl", "원격 제어 서비스가 제어 자체를 지원하지 않습니다."},
		{"RCSuspend", "일시정지"},
		{"RCIndex", "색인(I)"},
		{"RCActive", "활성"},
		{"RCCtrlEsc", "Ctrl+Esc"},
		{"RCImproperChars", "로그 이름의 일부 문자가 파일 시스템과 충돌합니다."},
		{"RCRefreshSettings", "재생 빈도 간격 설정"},
		{"image.desc.com.tivoli.twg.rcconsole.images.remwc32.gif", "원격 제어 아이콘"},
		{"RCTransfer", "클립보드 전송"},
		{"RCMonitorAccessibleDesc", "모니터 제어 상태를 호출하려면 모니터를 누르십시오."},
		{"RCMinutesAccessibleDesc", "시간종료 유닛이 분 단위로 지정됩니다."},
		{"RCConfirmTitle", "확인"},
		{"RCStateComboBoxAccessibleDesc", "시작 세션의 기본 상태를 선택하십시오."},
		{"RCUnknown", "알 수 없음"},
		{"RCDefaultStateAccessibleDesc", "에이전트에 연결할 때 사용할 기본 세션 상태"},
	};

	/**
	 * Called by ListResourceBundle when it loads its lookup table, not by each getString call.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static array itself, so every instance of this bundle shares one table.
		return contents;
	} // getContents end
} // RCResources_ko end
