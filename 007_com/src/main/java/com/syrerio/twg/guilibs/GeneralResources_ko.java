/*
 * Supplies Korean user-interface text as a ListResourceBundle, mapping fixed string keys to labels
 * for menus, buttons and icons and to accessibility names and descriptions. The Java
 * ResourceBundle machinery reads the key/value table through getContents on the first lookup and
 * serves later lookups by key. No other state or call order is involved, so adding a translation
 * means adding one key/value pair to the table.
 */
package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a Korean locale because of the _ko suffix on the
 * class name. Keys not listed here are looked up in the parent bundle, if one exists, so a missing
 * key falls back rather than failing outright.
 */
public class GeneralResources_ko extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this when it builds its lookup map on the first access to the
	 * bundle and caches that map afterwards. Changes made to the array after that first access
	 * would not show up in lookups.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is {key, value}, and the order of the rows has no effect because lookups go through
	 * a map built from them. A null key or value in any row makes the first lookup throw a
	 * NullPointerException. Keys must match the caller's strings exactly, including characters
	 * such as the & in Set&CloseButton and the / in Backup/RestoreMenuItem. Values such as
	 * HelpContentMenuAccessibleDesc, TaskAccessibleDesc and MenuAccessibleDesc contain a {0}
	 * placeholder. The bundle returns that placeholder unreplaced, so callers must fill it in
	 * before display, for example with java.text.MessageFormat.
	 */
	private static final Object[][] contents = { { "BeanPreferencesMenuItem", "Bean 기본 설정..." },
			{ "QuestionIconAccessibleName", "질문 아이콘" },
			{ "InputObjectEnterAccessibleDesc", "값을 입력하십시오." },
			{ "HelpContentMenuAccessibleDesc", "{0} 도움말을 보도록 누르십시오." }, { "ExitMenuItem", "종료" },
			{ "CancelButtonAccessibleDesc", "이 대화상자를 취소하려면 취소를 누르십시오." },
			{ "InputObjectAccessibleName", "사용자 입력" }, { "ViewMenu", "보기" }, { "NoCheckBox", "아니오" },
			{ "CreateMenu", "작성" }, { "FileMenu", "파일" }, { "CopyMenuItem", "복사" },
			{ "SaveAsMenuItem", "다른 이름으로 저장..." }, { "ResetButton", "재설정" },
			{ "ResetButtonAccessibleDesc", "이 창이 표시될 때 포함되는 값으로 설정을 복원하려면 재설정을 누르십시오." },
			{ "UnknownText", "알 수 없음" }, { "RemoveWithEllipsis", "제거..." },
			{ "CopyMenuItemAccessibleDesc", "클립보드에 현재 선택사항을 복사하려면 복사를 누르십시오." },
			{ "WarningIconAccessibleName", "경고 아이콘" },
			{ "RemoveMenuAccessibleDesc", "이 위치에서 현재 선택한 항목을 제거하려면 제거를 누르십시오." },
			{ "ContentsMenuItem", "목차" }, { "HelpIndexAccessibleDesc", "도움말 색인을 보도록 누르십시오." },
			{ "SaveMenuItem", "저장" }, { "PreferencesMenuItem", "기본 설정..." }, { "RemoveAllButton", "모두 제거" },
			{ "RefreshMenuItem", "새로 고침" }, { "NewMenuItem", "새로 작성" }, { "RemoveButton", "제거" },
			{ "LoadBeanText", "Bean 로드:" }, { "ApplyButton", "적용" }, { "EditMenu", "편집" },
			{ "RefreshMenuItemAccessibleDesc", "이 보기를 새로 고치려면 새로 고침을 누르십시오." },
			{ "ErrorIconAccessibleName", "오류 아이콘" }, { "PrintMenuItemAccessibleDesc", "이 페이지를 인쇄하려면 인쇄를 누르십시오." },
			{ "HelpButtonAccessibleDesc", "이 창의 도움말을 표시하려면 도움말을 누르십시오." },
			{ "OpenMenuItemAccessibleDesc", "현재 선택사항을 열려면 열기를 누르십시오." },
			{ "NoButtonAccessibleDesc", "이 조치를 취소하려면 아니오를 누르십시오." }, { "HelpReloadBtn", "새로 고침" },
			{ "NameLabel", "이름:" }, { "YesCheckBox", "예" }, { "CloseButton", "닫기" },
			{ "InformationIconAccessibleDesc", "이 아이콘은 정보가 제공 중임을 표시합니다." }, { "DoneButton", "완료" },
			{ "CloseMenuItemAccessibleDesc", "이 창을 닫으려면 닫기를 누르십시오." }, { "AddButton", "추가" },
			{ "ColorMenuItem", "색상" }, { "SaveButtonAccessibleDesc", "현재 선택사항을 저장하려면 저장을 누르십시오." },
			{ "DeleteMenuItem", "삭제" }, { "SaveButton", "저장" }, { "OpenMenuItem", "열기" }, { "SetButton", "설정" },
			{ "HelpNextBtn", "다음" }, { "FontsMenuItem", "글꼴" },
			{ "PasteMenuItemAccessibleDesc", "창에 클립보드 내용을 붙여넣으려면 붙여넣기를 누르십시오." },
			{ "OKButton", "확인" },
			{ "EditMenuAccessibleDesc", "현재 선택한 항목을 편집하려면 편집을 누르십시오." },
			{ "ApplyButtonAccessibleDesc", "현재 설정을 전개하려면 적용을 누르십시오." },
			{ "SaveMenuItemAccessibleDesc", "현재 선택사항을 저장하려면 저장을 누르십시오." },
			{ "WindowsMenu", "창" }, { "SearchForHelpOnMenuItem", "도움말 검색..." },
			{ "FindNextMenuItem", "다음 찾기" }, { "DoneButtonAccessibleDesc", "이 창에서 나가려면 완료를 누르십시오." },
			{ "FindMenuItem", "찾기..." }, { "WindowMenuItem", "창" }, { "PrintMenuItem", "인쇄..." },
			{ "HelpPreviousBtn", "이전" }, { "TaskAccessibleDesc", "{0}을(를) 눌러 {0}을(를) 활성화하십시오." },
			{ "OtherMenuItem", "기타..." },
			{ "QuestionIconAccessibleDesc", "이 아이콘은 질문을 하고 있음을 표시합니다." },
			{ "InformationIconAccessibleName", "정보 아이콘" }, { "NoneText", "없음" },
			{ "ToolbarMenuItem", "도구 모음" }, { "SortMenuItem", "정렬" }, { "ExportButton", "내보내기" },
			{ "HelpMenu", "도움말" }, { "InputObjectSelectAccessibleDesc", "값을 선택하십시오." },
			{ "OKButtonAccessibleDesc", "현재 선택사항을 승인하려면 확인을 누르십시오." },
			{ "AboutMenuItem", "프로그램 정보" }, { "RedoMenuItem", "다시 실행" }, { "PasteMenuItem", "붙여넣기" },
			{ "DeleteMenuItemAccessibleDesc", "현재 선택사항을 제거하려면 삭제를 누르십시오." },
			{ "ExitMenuItemAccessibleDesc", "이 창에서 나가려면 종료를 누르십시오." }, { "CancelButton", "취소" },
			{ "CloseButtonAccessibleDesc", "이 창을 닫으려면 닫기를 누르십시오." },
			{ "FontsMenuItemAccessibleDesc", "현재 글꼴을 변경하려면 글꼴을 누르십시오." },
			{ "YesButtonAccessibleDesc", "이 조치를 처리하려면 예를 누르십시오." },
			{ "SaveAsMenuItemAccessibleDesc", "현재 선택사항을 저장하려면 다른 이름으로 저장을 누르십시오." },
			{ "DeselectAllMenuItem", "모두 선택 취소" }, { "OptionsMenu", "옵션" }, { "CloseMenuItem", "닫기" },
			{ "WarningIconAccessibleDesc", "이 아이콘은 경고가 발행 중임을 표시합니다." }, { "HelpButton", "도움말" },
			{ "FindMenuItemAccessibleDesc", "첫 번째 나타나는 텍스트를 찾으려면 찾기를 누르십시오." },
			{ "Set&CloseButton", "설정 및 닫기" }, { "UserPreferencesMenuItem", "사용자 기본 설정..." },
			{ "SelectAllMenuItem", "모두 선택" },
			{ "MenuAccessibleDesc", "{0} 메뉴에서 선택하도록 누르십시오." },
			{ "AddWithEllipsis", "추가..." }, { "Backup/RestoreMenuItem", "백업/복원" },
			{ "ClearButtonAccessibleDesc", "이 설정을 지우려면 지우기를 누르십시오." },
			{ "FindNextMenuItemAccessibleDesc", "후속으로 나타나는 텍스트를 찾으려면 다음 찾기를 누르십시오." },
			{ "ClearButton", "지우기" }, { "ToolsMenu", "도구" },
			{ "ErrorIconAccessibleDesc", "이 아이콘은 오류가 보고 중임을 표시합니다." },
			{ "BrowseButton", "찾아보기" }, { "UndoMenuItem", "실행 취소" }, { "ReadyText", "준비" },
			{ "CutMenuItem", "잘라내기" } };
}
