/*
 * Supplies the Korean text of the GUI libraries' accessibility names and descriptions, dialog and
 * button labels, and icon and file-chooser captions, keyed by fixed string keys. Because the class
 * name ends in the "_ko" locale suffix, ResourceBundle.getBundle finds it by that naming rule when
 * asked for a Korean locale. ListResourceBundle calls getContents on the first lookup and builds
 * its key-to-value map from the table. Callers read single entries with getString or getObject on
 * the loaded bundle. Some values are MessageFormat patterns with {0} or {1} slots that the caller
 * fills in after the lookup.
 */
package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/**
 * This is the Korean resources class for the GUI Libraries.
 */
public class TWGGUILibsResources_ko extends ListResourceBundle
{
   /**
    * Returns the contents of this resource bundle.
    */
   public Object[][] getContents()
   {
      // Hands back the single static table itself, not a copy. ListResourceBundle reads it once,
      // on the first lookup, to build its internal map, and later lookups use that map, so changes
      // made to the array after that point are not seen by lookups. If a key is missing from this
      // table, ResourceBundle searches the parent bundles in the getBundle chain, and a
      // MissingResourceException is thrown only when none of them has the key.
      return contents;
   }

   /**
    * Each row is a {key, value} pair. The key must be spelled exactly as the calling code looks it
    * up, because lookups are case-sensitive and a misspelled key behaves like a missing one. A
    * null key or null value in any row makes the first lookup on the bundle fail with a
    * NullPointerException. Values containing {0} or {1} are MessageFormat patterns. For example,
    * formatting "LineGraphPointString" with 3 and 5 gives "(3 , 5)". Formatting
    * "EasterEggDialogTitle" with one argument places that argument before the rest of the title.
    * In such patterns a single quote starts quoted text, so any quote added to them has to be
    * doubled to print literally.
    */
   private static final Object[][] contents = {

      /* AccessibleContext descriptions of tables */
      { "AccessibleDescriptionSeparator", "|" },
      { "TWGTableAccessibleHeaderDescIntro", "테이블 머리글 레이블: " },
      { "TWGTableAccessibleHeaderColumnSeparator", "|" },
      { "TWGTableAccessibleHeaderNameIntro", "테이블의 머리글 테이블:" },
      { "TWGTableHeaderAccessibleRole", "테이블 머리글" },
      { "TWGTreeTableAccessibleRole", "트리 테이블" },
      {"TWGMenuButtonAccessibleRole", "메뉴 단추"},
      {"TWGSpinFieldAccessibleRole", "스핀 필드"},
      {"TWGSpinButtonAccessibleRole", "스핀 단추"},
      {"TWGMarqueeAccessibleMessageSeparator", "---"},
      {"TWGStatusFieldAccessibleRole", "상태 필드"},
      {"TWGMarqueeRunningState", "실행 중"},
      {"TWGMarqueeStoppedState", "정지됨"},
      {"TWGSplitBarAccessibleRole", "분할줄"},
      {"TWGLineGraphAccessibleRole", "회선 그래프"},
      {"TWGLineGraphXAxisAccessibleRole", "회선 그래프 X축"},
      {"TWGLineGraphYAxisAccessibleRole", "회선 그래프 Y축"},
      {"TWGCalendarPanelAccessibleRole", "달력 패널"},
      {"TWGCalendarLabelAccessibleRole", "달력 레이블"},
      {"TWGCalendarSelectionButtonAccessibleRole", "달력 선택 단추"},
      {"TWGCalendarManipulationButtonAccessibleRole", "달력 조작 단추"},
      {"TWGCalendarLaunchButtonAccessibleRole", "달력 실행 단추"},


        /* Common strings */
        { "IPAddressAccessibleName", "IP 주소" },
        {
            "IPAddressAccessibleDesc",
            "{0} 텍스트 필드."
        },
        {
            "IPAddressFieldAccessibleDesc1",
            "{0}의 첫 번째 10진수를 입력하십시오."
        },
        {
            "IPAddressFieldAccessibleDesc2",
            "{0}의 두 번째 10진수를 입력하십시오."
        },
        {
            "IPAddressFieldAccessibleDesc3",
            "{0}의 세 번째 10진수를 입력하십시오."
        },
        {
            "IPAddressFieldAccessibleDesc4",
            "{0}의 네 번째 10진수를 입력하십시오."
        },
        { "IPXAddressAccessibleName", "IPX 주소" },
        { "IPXAddressAccessibleDesc",
              "IPX 주소를 입력하십시오." },
        { "IPXAddressAccessibleNetworkName", "IPX 주소 네트워크 이름" },
        { "IPXAddressAccessibleNetworkDesc",
              "IPX 네트워크 이름을 입력하십시오." },
        { "IPXAddressAccessibleNodeName", "IPX 주소 노드 이름" },
        { "IPXAddressAccessibleNodeDesc",
              "IPX 주소 노드 이름을 입력하십시오." },
        { "MACAddressAccessibleName", "MAC 주소" },
        { "MACAddressAccessibleDesc",
              "MAC 주소를 입력하십시오." },
        { "MACAddressFieldAccessibleDesc1",
              "MAC 주소의 첫 번째 16진수를 입력하십시오." },
        { "MACAddressFieldAccessibleDesc2",
              "MAC 주소의 두 번째 16진수를 입력하십시오." },
        { "MACAddressFieldAccessibleDesc3",
              "MAC 주소의 세 번째 16진수를 입력하십시오." },
        { "MACAddressFieldAccessibleDesc4",
              "MAC 주소의 네 번째 16진수를 입력하십시오." },
        { "MACAddressFieldAccessibleDesc5",
              "MAC 주소의 다섯 번째 16진수를 입력하십시오." },
        { "MACAddressFieldAccessibleDesc6",
              "MAC 주소의 여섯 번째 16진수를 입력하십시오." },
        { "MACAddressFieldAccessibleName1", "첫 번째 MAC 주소 16진수" },
        { "MACAddressFieldAccessibleName2", "두 번째 MAC 주소 16진수" },
        { "MACAddressFieldAccessibleName3", "세 번째 MAC 주소 16진수" },
        { "MACAddressFieldAccessibleName4", "네 번째 MAC 주소 16진수" },
        { "MACAddressFieldAccessibleName5", "다섯 번째 MAC 주소 16진수" },
        { "MACAddressFieldAccessibleName6", "여섯 번째 MAC 주소 16진수" },

         {
                "SpinIncrementButtonAccessibleName",
                "값 증가"
            },
            {
                "SpinIncrementButtonAccessibleDesc",
                "인접 값을 증가시키려면 누르십시오."
            },
            {
                "SpinDecrementButtonAccessibleName",
                "값 감소"
            },
            {
                "SpinDecrementButtonAccessibleDesc",
                "인접 값을 감소시키려면 누르십시오."
            },
            { "DoubleFieldAccessibleName",
                  "10진수 또는 부동 소수점 숫자 필드" },
            { "DoubleFieldAccessibleDesc",
                  "소수점이 포함될 수 있는 숫자를 입력하거나 수정하십시오." },
            { "FloatFieldAccessibleName",
                  "10진수 또는 부동 소수점 숫자 필드" },
            { "FloatFieldAccessibleDesc",
                  "소수점이 포함될 수 있는 숫자를 입력하거나 수정하십시오." },
            { "LongFieldAccessibleName",
                  "긴 정수 숫자 필드" },
            { "LongFieldAccessibleDesc",
                  "정수 또는 전체 숫자를 입력하거나 수정하십시오." },
            { "TimeFieldAccessibleName",
                  "시간 필드" },
            { "TimeFieldAccessibleDesc",
                  "시간을 입력하거나 선택하십시오." },
         { "MessageButton", "메시지" },
         {"optionPaneMessageAccessibleDesc", "사용자에게 제공된 메시지입니다."},
         {"SpinFieldSelectedAccessibleDesc", "현재 선택 값."},
         { "LimitFieldAccessibleName",
              "길이 제한 텍스트 필드" },
            {
            "LimitFieldAccessibleDesc",
            "텍스트를 입력하거나 수정하십시오."

         },
         {
             "LineGraphAccessibleName",
             "회선 그래프"
         },
         {
             "LineGraphAccessibleDesc",
             "액세스 가능한 선택 데이터에서 점으로 표시되는 회선 그래피를 표시합니다."
         },
         {
             "LineGraphXAxisAccessibleName",
             "회선 그래프 X축"
         },
         {
             "LineGraphXAxisAccessibleDesc",
             "원점에서 시작하는 회선 그래프의 다음 X축 레이블을 표시합니다: {0}"
         },
         {
             "LineGraphYAxisAccessibleName",
             "회선 그래프 Y축"
         },
         {
             "LineGraphYAxisAccessibleDesc",
             "원점에서 시작하는 회선 그래프의 다음 Y축 레이블을 표시합니다: {0}"
         },
         {
             "LineGraphAxisLabelSeparator",
             ""
         },
         {
             "LineGraphPointString",
             "({0} , {1})"
         },
         {"StatusIndicatorAccessibleName", "상태 표시기"},
         {"StatusIndicatorAccessibleDesc",
             "상태 표시기는 현재 창이 사용 중일 때 실행되며 사용 중이지 않으면 정지합니다."},
         {"StatusFieldAccessibleDesc",
             "이 필드에는 현재 창의 상태에 대한 정보가 들어 있습니다."},
         {"StatusBarAccessibleName", "상태 표시줄"},
         {"StatusBarAccessibleDesc",
             "상태 표시줄에는 현재 창의 상태를 반영하는 정보가 들어 있습니다."},
         {"ToolBarAccessibleName", "도구 모음"},
         {"ToolBarAccessibleDesc",
             "도구 모음에는 도구 모음 단추가 포함됩니다."},
         {"TLVNoMatchFound", "일치하는 사항이 없습니다."},
         { "MACAddressErrorTitle", "MAC 주소 오류" },
         { "IPXAddressErrorTitle", "IPX 주소 오류" },
         { "HelpButton", "도움말(H)" },
         { "IPAddressErrorTitle", "IP 주소 오류" },
         { "EasterEggDialogTitle", "{0} 개발 팀" },
         {"FileOpen", "열린 파일"  },

         {
          "FileName",
          "파일 이름"  },
             {
             "FileList",
             "파일"  },
             {
             "FileTypes",
             "파일 유형 리스트"  },
         { "Directories", "디렉토리:" },
         { "Destination", "목적지:" },
         { "Source", "소스:" },
         {
          "DirectoryChooserDialogAccessibleDesc",
            "디렉토리를 선택하려면 대화상자를 사용하십시오." },
         { "TWGTableAccessibleHeaderDefaultName", "테이블 머리글" },

         /* Common command messages */
         { "ErrorIconAccessibleDesc",
                  "이 아이콘은 오류가 보고 중임을 표시합니다." },
         { "WarningIconAccessibleDesc",
                  "이 아이콘은 경고가 발행 중임을 표시합니다." },
         { "InfoIconAccessibleDesc",
                  "이 아이콘은 정보가 제공 중임을 표시합니다." },
         {
            "QuestionIconAccessibleDesc",
            "이 아이콘은 질문을 하고 있음을 표시합니다." },

        {
            "TWGStatusIndicatorAccessibleRole",
            "상태 표시기"
        },
         {
             "TWGStatusPanelAccessibleRole",
             "상태 패널"
         },
         {
             "TWGMarqueePanelAccessibleRole",
                "차양 패널"
         },


         /* Input validation dialog */
         { "dialogTitle", "올바르지 않은 입력" },
         { "dialogTxtNumberInvalid", "입력한 수가 올바르지 않습니다." },
         { "dialogTxtNumberTooLarge", "입력한 수가 너무 큽니다." },
         { "dialogTxtNumberLessZero", "입력한 수는 0미만이 될 수 없습니다." },
         { "NumberOfCellValues", "({0} 값)" },
         { "NoticesDialogTitle", "주의사항" },

         { "up", "위로..." },
         { "down", "아래로..." },
         { "more", "계속..." },

         { "OKButton", "확인(O)" },
         { "CancelButton", "취소(C)" },

         /* Cell menu Items */
         {"copyCell", "셀 복사"},
         {"copy", "복사"},
         {"paste", "붙여넣기"},
         {"showColumn", "컬럼 표시"},
         {"hideColumn", "컬럼 숨기기"},
         {"copyCellAccessibleDesc", "이 셀을 복사하려면 셀 복사를 누르십시오."},
         {"copyRowsAccessibleDesc", "선택한 행을 복사하려면 복사를 누르십시오."},
         {"hideColumnAccessibleDesc", "이 컬럼을 숨기려면 컬럼 숨기기를 누르십시오."},
         {"sort", "정렬"},
         {"ascendingSort", "오름차순"},
         {"descendingSort", "내림차순"},
         {"selected", "선택"},
         {"notSelected", "선택하지 않음"},
         {"ascendingSortAccessibleDesc", "오름차순으로 이 컬럼에 따라 행을 정렬하려면 오름차순을 누르십시오. "},
         {"descendingSortAccessibleDesc", "내림차순으로 이 컬럼에 따라 행을 정렬하려면 내림차순을 누르십시오. "},

         {"TWGWindowMenuItemAccessibleDesc",
                  "{0} 창이 앞으로 오도록 하려면 선택하십시오."},

      { "Ready", "준비" },
      { "Error", "오류" },
      { "QueryFileSystem", "파일 시스템 쿼리 중..." },

      { "IconDescriptionSuffix", "아이콘" },
      { "Previous24IconAccessibleDesc", "이전 아이콘" },
      { "PreviousRollover24IconAccessibleDesc", "이전 롤오버 아이콘" },
      { "Next24IconAccessibleDesc", "다음 아이콘" },
      { "NextRollover24IconAccessibleDesc", "다음 롤오버 아이콘" },
      { "Print24IconAccessibleDesc", "인쇄 아이콘" },
      { "PrintRollover24IconAccessibleDesc", "인쇄 롤오버 아이콘" },
      { "FileSave24IconAccessibleDesc", "파일 저장 아이콘" },
      { "FileSaveRollover24IconAccessibleDesc", "파일 저장 롤오버 아이콘" },
      { "FileSaveAs24IconAccessibleDesc", "다른 이름으로 파일 저장 아이콘" },
      { "FileSaveAsRollover24IconAccessibleDesc", "다른 이름으로 파일 저장 아이콘" },
      { "Delete24IconAccessibleDesc", "삭제 아이콘" },
      { "DeleteRollover24IconAccessibleDesc", "삭제 롤오버 아이콘" },
      { "Refresh24IconAccessibleDesc", "새로 고침 아이콘" },
      { "RefreshRollover24IconAccessibleDesc", "새로 고침 롤오버 아이콘" },
      { "Index24IconAccessibleDesc", "색인 아이콘" },
      { "IndexRollover24IconAccessibleDesc", "색인 롤오버 아이콘" },
      { "FindInPage24IconAccessibleDesc", "페이지에서 찾기 아이콘" },
      { "FindInPageRollover24IconAccessibleDesc", "페이지에서 찾기 롤오버 아이콘" },
      { "FindNextInPage24IconAccessibleDesc", "페이지에서 다음 찾기 아이콘" },
      { "FindNextInPageRollover24IconAccessibleDesc", "페이지에서 다음 찾기 롤오버 아이콘" },
      { "Search24IconAccessibleDesc", "검색 아이콘" },
      { "SearchRollover24IconAccessibleDesc", "검색 롤오버 아이콘" },
      { "CheckMarkIconAccessibleDesc", "확인 표시 아이콘" },
      { "XnotIconAccessibleDesc", "이 X 아이콘은 관련된 오브젝트가 선택되지 않았음을 나타냅니다." },
      { "CheckedIconAccessibleDesc", "이 확인 아이콘은 관련된 오브젝트가 선택되었음을 나타냅니다." },
      { "LeftArrowIconAccessibleDesc", "왼쪽 화살표 아이콘" },
      { "RightArrowIconAccessibleDesc", "오른쪽 화살표 아이콘" },
      { "OpenFolderIconAccessibleDesc", "열린 폴더 아이콘" },
      { "ClosedFolderIconAccessibleDesc", "닫힌 폴더 아이콘" },
      { "FolderOpen16IconAccessibleDesc", "폴더 열기 아이콘" },
      { "FolderClosed16IconAccessibleDesc", "닫힌 폴더 아이콘" },
      { "FolderOpening16IconAccessibleDesc", "열린 폴더 아이콘" },
      { "FolderClosed32IconAccessibleDesc", "닫힌 폴더 아이콘" },
      { "FolderOpen32IconAccessibleDesc", "폴더 열기 아이콘" },
      { "FolderOpening32IconAccessibleDesc", "열린 폴더 아이콘" },
      { "StatusIndicatorIconAccessibleDesc", "상태 표시기 아이콘" },
      { "ValidKeyIconAccessibleDesc", "올바른 키 아이콘" },
      { "InvalidKeyIconAccessibleDesc", "올바르지 않은 키 아이콘" },
      { "UnknownKeyIconAccessibleDesc", "알 수 없는 키 아이콘" },
      { "EServer10IconAccessibleDesc", "eServer 아이콘" },
      { "Lock16IconAccessibleDesc", "잠금 아이콘" },

      /* file chooser strings */
      { "FileDialogOpen", "열기" },
      { "FileSave", "파일 저장" },
      { "Drives", "드라이브:" },
      { "FileDialogAccessibleDesc", "파일을 선택하려면 이 대화상자를 사용하십시오." },
      { "FileNameAccessibleDesc", "파일 이름" },
      { "FileNameTextAccessibleDesc", "파일 이름을 입력하십시오." },
      { "FileListAccessibleDesc", "파일을 선택하십시오." },
      { "FileTypesAccessibleDesc", "파일 필터링 정보" },
      { "FileTypesTextAccessibleDesc", "파일 필터를 선택하십시오." },
      { "DirectoriesAccessibleDesc", "디렉토리 정보" },
      { "DirListAccessibleDesc", "디렉토리를 선택하십시오." },
      { "DirectoryLabelAccessibleDesc", "이 레이블은 현재 선택된 디렉토리를 표시합니다." },
      { "DrivesAccessibleDesc", "드라이브 정보" },
      { "DriveNotAvailable", "선택한 드라이브가 사용 중이지 않습니다." },
      { "SourceAccessibleDesc", "소스 위치 정보" },
      { "SourceTextAccessibleDesc", "파일 시스템 소스 위치를 선택하십시오." },
      { "DestinationAccessibleDesc", "목적지 파일 시스템 위치" },
      { "DestinationTextAccessibleDesc", "파일 시스템 목적지 위치를 선택하십시오." },
      { "CannotWrite", "쓰기를 위해 파일을 열 수 없습니다." },
      { "Server", "서버" },
      { "Local", "로컬" },
     {
        "FileOverwriteWarning",
            "\"파일이 이미 존재합니다. 겹쳐쓰시겠습니까?\""},
     {
      "FileNotFound",
      "파일이 없습니다."  },

        /* {0} is the text that could not be pasted */
     { "IPXAddressPasteInvalidIPXAddress",
       "{0}이(가) 올바른 IPX 주소가 아니므로 복사 조작에 실패했습니다." },
     { "MACAddressPasteInvalidMACAddress",
       "{0}이(가) 올바른 MAC 주소가 아니므로 복사 조작에 실패했습니다." },

     { "IPAddressPasteInvalidIPAddress",
       "{0}이(가) 올바른 IP 주소가 아니므로 복사 조작에 실패했습니다." },


    {"OKButtonAccessibleDesc",
       "현재 선택사항을 승인하려면 확인을 누르십시오." },
    {"CancelButtonAccessibleDesc",
       "이 대화상자를 취소하려면 취소를 누르십시오." },
    {"HelpButtonAccessibleDesc",
       "도움말을 보려면 도움말을 누르십시오." },

     { "ScrollButton.Accessible.Name", "화면 이동 단추" },
     { "ScrollButton.Accessible.Description",
       "숨겨진 태스크를 보려면 Enter 키를 누르거나 화면 이동 단추를 누르십시오." },
     { "SearchPromptAccessibleDesc", "검색에 사용되는 텍스트 패턴입니다." },
     { "SearchTextAccessibleDesc", "검색에 사용되는 텍스트 패턴을 입력하십시오." },

     { "UserPrompt", "로그인 ID:" },
     { "HostPrompt", "호스트 시스템:" },
     { "PasswordPrompt", "암호: " },
     { "AddButton", "추가(A)" },
     { "RemoveButton", "제거" },
     { "DetailsButton", "세부사항" },
     { "SearchPrompt", "검색:" },


};
   }
