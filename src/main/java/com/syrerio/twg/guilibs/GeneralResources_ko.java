/*
 * Supplies Korean display text for the twg.guilibs GUI code as a ListResourceBundle that maps
 * string keys to labels, menu and button captions, and accessibility names and descriptions.
 * ResourceBundle.getBundle picks this class by its _ko suffix when a Korean locale is requested.
 * On the first lookup, the ListResourceBundle base calls getContents and copies the key/value
 * pairs into its own lookup table. Later getString or getObject calls read that table. Keys
 * missing here fall through to the parent bundle chain that getBundle sets up.
 */
package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/**
 * Korean localization resources for the twg.guilibs package.
 */

public class GeneralResources_ko extends ListResourceBundle {

  /**
   * Returns the static array itself rather than a copy, so every call hands back the same rows.
   * The ListResourceBundle base reads it once when it builds its lookup table; changes made to the
   * array afterwards do not reach lookups already served from that table. If some key is in no
   * bundle of the chain, getString throws MissingResourceException.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a two-element pair of key then value, and the base class throws
   * NullPointerException if either is null. Keys are matched exactly, so punctuation inside a key
   * such as "Set&CloseButton" or "Backup/RestoreMenuItem" is part of the name a caller must pass.
   * Keys should stay unique: when the base builds its table, a repeated key keeps only its later
   * row. Values containing {0} use java.text.MessageFormat argument syntax, and the bundle returns
   * them unformatted. For example, a caller formatting "HelpContentMenuAccessibleDesc" with a
   * topic name must run it through MessageFormat itself. In "TaskAccessibleDesc" both {0} slots
   * receive the same argument. The comma after the last row is legal Java and adds no empty row.
   */
  private static final Object[][] contents =
  {
    // General status text
    { "ReadyText",  "준비"           },
    { "UnknownText", "알 수 없음" },
    { "NoneText", "없음" },


    { "ApplyButton", "적용" },
    { "OKButton", "확인(O)" },
    { "CloseButton", "닫기(C)" },
    { "Set&CloseButton", "설정 및 닫기" },
    { "DoneButton", "완료" },

    // Standard Menu Items
    { "NewMenuItem", "새로 작성" },
    { "OpenMenuItem", "열기" },
    { "SaveMenuItem", "저장" },
    { "SaveAsMenuItem", "다른 이름으로 저장..." },
    { "RefreshMenuItem", "새로 고침" },
    { "CloseMenuItem", "닫기(C)" },
    { "BeanPreferencesMenuItem", "Bean 기본 설정..." },
    { "UserPreferencesMenuItem", "사용자 기본 설정..." },
    { "ExitMenuItem", "나감" },
    { "CutMenuItem", "잘라내기" },
    { "CopyMenuItem", "복사" },
    { "PasteMenuItem", "붙여넣기" },
    { "DeleteMenuItem", "삭제(D)" },
    { "SelectAllMenuItem", "모두 선택" },
    { "DeselectAllMenuItem", "모두 선택 취소" },
    { "UndoMenuItem", "실행 취소" },
    { "RedoMenuItem", "다시 실행" },
    { "FontsMenuItem", "글꼴" },
    { "ColorMenuItem", "색상" },
    { "SortMenuItem", "정렬" },
    { "ToolbarMenuItem", "도구 모음" },
    { "PreferencesMenuItem", "기본 설정..." },
    { "OptionsMenu", "옵션" },
    { "FindMenuItem", "찾기..." },
    { "FindNextMenuItem", "다음 찾기" },
    { "AboutMenuItem", "프로그램 정보" },
    { "ContentsMenuItem", "목차(C)" },
    { "SearchForHelpOnMenuItem", "도움말 검색..." },
    { "HelpMenu", "도움말(H)" },
    { "WindowMenuItem", "창" },
    { "PrintMenuItem", "인쇄..." },
    { "OtherMenuItem", "기타..." },

    // Standard Labels
    { "NameLabel", "이름:" },
    { "LoadBeanText", "Bean 로드:" },

    // Standard Buttons
    { "AddButton", "추가(A)" },
    { "AddWithEllipsis", "추가..." },
    { "RemoveButton", "제거" },
    { "RemoveWithEllipsis", "제거..." },
    { "RemoveAllButton", "모두 제거" },
    { "ResetButton", "재설정" },
    { "ClearButton", "지우기" },
    { "SaveButton", "저장" },
    { "ExportButton", "내보내기" },
    { "BrowseButton", "찾아보기" },
    { "CancelButton", "취소(C)" },
    { "YesCheckBox", "예" },
    { "NoCheckBox", "아니오" },
    { "SetButton", "설정" },

    // Standard Menu items
    { "EditMenu",       "편집(E)"       },
    { "FileMenu",       "파일(F)"       },
    { "ViewMenu",       "보기(V)"       },
    { "ToolsMenu",      "도구(T)"      },
    { "CreateMenu",     "작성"            },
    { "WindowsMenu", "창" },

    // Help components
    { "HelpButton", "도움말(H)" },
    { "HelpReloadBtn", "새로 고침" },
    { "HelpNextBtn", "다음" },
    { "HelpPreviousBtn", "이전" },

    { "Backup/RestoreMenuItem", "백업/복원" },

    { "InputObjectAccessibleName", "사용자 입력" },
    { "InputObjectEnterAccessibleDesc", "값을 입력하십시오." },
    { "InputObjectSelectAccessibleDesc", "값을 선택하십시오." },

    // Accessibility resources
    { "MenuAccessibleDesc","{0} 메뉴에서 선택하도록 누르십시오." },
    { "TaskAccessibleDesc","{0}을(를) 눌러 {0}을(를) 활성화하십시오." },

    { "InformationIconAccessibleDesc", "이 아이콘은 정보가 제공 중임을 표시합니다." },

    { "InformationIconAccessibleName", "정보 아이콘" },

    { "WarningIconAccessibleDesc", "이 아이콘은 경고가 발행 중임을 표시합니다." },

    { "WarningIconAccessibleName", "경고 아이콘" },

    { "QuestionIconAccessibleDesc", "이 아이콘은 질문을 하고 있음을 표시합니다." },

    { "QuestionIconAccessibleName", "질문 아이콘" },

    { "ErrorIconAccessibleDesc", "이 아이콘은 오류가 보고 중임을 표시합니다." },

    { "ErrorIconAccessibleName", "오류 아이콘" },

    { "EditMenuAccessibleDesc", "현재 선택한 항목을 편집하려면 편집을 누르십시오." },
    { "CancelButtonAccessibleDesc", "이 대화상자를 취소하려면 취소를 누르십시오." },
    { "CloseButtonAccessibleDesc", "이 창을 닫으려면 닫기를 누르십시오." },
    { "CloseMenuItemAccessibleDesc", "이 창을 닫으려면 닫기를 누르십시오." },
    { "CopyMenuItemAccessibleDesc", "클립보드에 현재 선택사항을 복사하려면 복사를 누르십시오." },
    { "DeleteMenuItemAccessibleDesc","현재 선택사항을 제거하려면 삭제를 누르십시오." },
    { "DoneButtonAccessibleDesc", "이 창에서 나가려면 완료를 누르십시오." },
    { "ExitMenuItemAccessibleDesc", "이 창에서 나가려면 나감을 누르십시오." },
    { "FindMenuItemAccessibleDesc","첫 번째 나타나는 텍스트를 찾으려면 찾기를 누르십시오." },
    { "FindNextMenuItemAccessibleDesc","후속으로 나타나는 텍스트를 찾으려면 다음 찾기를 누르십시오." },
    { "FontsMenuItemAccessibleDesc", "현재 글꼴을 변경하려면 글꼴을 누르십시오." },
    { "HelpIndexAccessibleDesc","도움말 색인을 보도록 누르십시오." },
    { "RefreshMenuItemAccessibleDesc","이 보기를 새로 고치려면 새로 고침을 누르십시오." },
    { "HelpButtonAccessibleDesc","이 창의 도움말을 표시하려면 도움말을 누르십시오." },
    { "NoButtonAccessibleDesc","이 조치를 취소하려면 아니오를 누르십시오." },
    { "YesButtonAccessibleDesc","이 조치를 처리하려면 예를 누르십시오." },
    { "OKButtonAccessibleDesc","현재 선택사항을 승인하려면 확인을 누르십시오." },
    { "ApplyButtonAccessibleDesc","현재 설정을 전개하려면 적용을 누르십시오." },
    { "ResetButtonAccessibleDesc","이 창이 표시될 때 포함되는 값으로 설정을 복원하려면 재설정을 누르십시오." },
    { "ClearButtonAccessibleDesc","이 설정을 지우려면 지우기를 누르십시오." },
    { "OpenMenuItemAccessibleDesc","현재 선택사항을 열려면 열기를 누르십시오." },
    { "PrintMenuItemAccessibleDesc","이 페이지를 인쇄하려면 인쇄를 누르십시오." },
    { "SaveAsMenuItemAccessibleDesc","현재 선택사항을 저장하려면 다른 이름으로 저장을 누르십시오." },
    { "SaveButtonAccessibleDesc","현재 선택사항을 저장하려면 저장을 누르십시오." },
    { "SaveMenuItemAccessibleDesc","현재 선택사항을 저장하려면 저장을 누르십시오." },
    { "RemoveMenuAccessibleDesc","이 위치에서 현재 선택한 항목을 제거하려면 제거를 누르십시오." },
    { "PasteMenuItemAccessibleDesc", "창에 클립보드 내용을 붙여넣으려면 붙여넣기를 누르십시오." },
    { "HelpContentMenuAccessibleDesc", "{0} 도움말을 보도록 누르십시오." },
  };
}
