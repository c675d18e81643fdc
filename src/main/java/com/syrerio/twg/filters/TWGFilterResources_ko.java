/*
 * Supplies the Korean text for the filter and group editor screens as a Java ListResourceBundle.
 * The naming convention that ties the _ko suffix to a locale is how ResourceBundle.getBundle finds
 * this class when it is asked for the TWGFilterResources base name with a Korean locale. At run
 * time the caller looks up a string key in the bundle. The JDK's ListResourceBundle machinery
 * calls getContents, indexes the pairs and returns the matching Korean value. If this class has no
 * entry for a key, the lookup falls through to any parent bundle, such as the base-named one.
 */
package com.syrerio.twg.filters;

import java.util.ListResourceBundle;

/**
 * Holds no instance state. All data lives in the static table, so every instance of this bundle
 * serves the same pairs.
 */
public class TWGFilterResources_ko extends ListResourceBundle {

    /**
     * ListResourceBundle calls this lazily, on the first key lookup, and indexes the returned
     * pairs into its own map for later lookups. Returning the shared static array is enough,
     * because the indexing happens inside the library.
     */
    @Override
    public Object[][] getContents() {
		// The static field is set when the class is initialized, which happens before any instance
		// exists, so this never returns null even though the field is declared below the method.
		return contents;
    }

	/**
	 * Each row is a two-element pair: a String key first, then the localized value. The keys are
	 * identifiers that other code passes to getString, so changing one breaks that lookup. A key
	 * missing here and in every parent bundle makes getString throw MissingResourceException.
	 * Values are plain text, with a few exceptions. The one for
	 * UpdateValueTimeSelectedAccessibleName contains a {0} argument slot in MessageFormat syntax,
	 * which appears literally unless the caller formats it. The one for filtermess embeds a \n
	 * line break. The image.desc key is an ordinary string key, even though it contains a dotted
	 * image path.
	 */
	private static final Object[][] contents = {
		{ "UpdateValueChangeTimeValueAccessibleDesc", "새 시간을 선택하십시오." },
		{ "chassis", "새시" },
		{ "tree.slctdtaskAccessibleDesc", "원하지 않는 항목을 선택하여 제거를 누르십시오." },
		{ "StaticHelpMenuItem", "정적 그룹 편집기" },
		{ "HelpMenuItem", "동적 그룹 편집기" },
		{ "UpdateValueDialogTextAccessibleDesc", "이 창을 사용하여 선택한 기준을 수정하십시오." },
		{ "Saving", "저장 중..." },
		{ "badentryreal", "올바르지 않은 숫자 값. 실제 값을 입력하십시오." },
		{ "mHelp", "도움말(H)" },
		{ "smbios", "SMBIOS" },
		{ "badentrytitle", "올바르지 않은 값" },
		{ "badentrystring", "올바르지 않은 스트링. 널(null)이 아닌 스트링 값을 입력하십시오." },
		{ "FilterSaveConfirmDialogTitle", "그룹이 저장되지 않음" },
		{ "hardware", "하드웨어" },
		{ "SaveAsMenuItem", "다른 이름으로 저장..." },
		{ "custom", "사용자 정의" },
		{ "TWGAddFiltersFrameTitle", "새 그룹 추가" },
		{ "addseedAccessibleDesc", "이 패널을 사용하여 시드 값을 입력하십시오." },
		{ "memory", "메모리" },
		{ "HelpIndexMenuItem", "색인(I)" },
		{ "HelpContentsAccessibleDesc", "이 창의 도움말을 보도록 누르십시오." },
		{ "SaveMenuItem", "저장" },
		{ "Closing", "아래쪽 시스템 종료 중..." },
		{ "list", "간단히" },
		{ "RemoveButton", "제거" },
		{ "FilterNodeIsDescendentText", "상위 노드를 해당 하위에 추가할 수 없습니다." },
		{ "snmp", "SNMP" },
		{ "label.slctdtask", "지원되는 태스크" },
		{ "UpdateValueDialogText", "기준 변경" },
		{ "aix", "AIX" },
		{ "AvailableTreeAccessibleDesc", "사용 가능한 기준을 선택하여 추가를 누르거나 선택한 기준 분할창으로 사용 가능한 기준을 끌어 놓으십시오." },
		{ "Adding", "필터 추가 중..." },
		{ "storage", "스토리지" },
		{ "label.avlbltaskAccessibleDesc", "사용 가능한 태스크의 전체 목록입니다." },
		{ "adapter", "어댑터" },
		{ "UpdateValueChangeValueTextAccessibleDesc", "다음 값을 변경할 수 있습니다." },
		{ "badentrydouble", "올바르지 않은 숫자 값. 두배의 값을 입력하십시오." },
		{ "SelectedTreeTitleAccessibleDesc", "현재 선택한 기준 목록입니다." },
		{ "linux", "Linux" },
		{ "SaveAsDialogTitle", "다른 이름으로 저장" },
		{ "addseed", "시드 값 추가" },
		{ "UnableToAddNonLeafNodesDialogText", "값이 없는 오브젝트를 추가할 수 없습니다." },
		{ "TWGTaskFilterRemoveButtonAccessibleDesc", "새 그룹에서 지원되는 태스크에서 선택한 태스크를 제거하려면 이 단추를 누르십시오." },
		{ "AddButton", "추가(A)" },
		{ "os", "운영 체제 특성" },
		{ "FilterMainHelpDialogText", "도움말이 아직 구현되지 않았습니다." },
		{ "miAdd", "추가(A)" },
		{ "os400", "i5/OS" },
		{ "Remove", "제거" },
		{ "alreadyseeded", "이미 시드됨" },
		{ "DeleteMenuItem", "선택한 필터 삭제" },
		{ "SelectedTreeTitle", "선택한 기준" },
		{ "FilterNodeTypesDifferDialogText", "다른 유형의 노드를 추가할 수 없습니다." },
		{ "Loading", "서버에서 새로 고침 중..." },
		{ "Save", "저장" },
		{ "OpenMenuItem", "열기..." },
		{ "label.slctdtaskAccessibleDesc", "현재 선택한 태스크 목록입니다." },
		{ "FilterSaveInputDialogText", "이 그룹의 설명 이름을 입력하십시오." },
		{ "TWGEditFiltersFrameTitle", "그룹 편집" },
		{ "seedvalAccessibleDesc", "원하는 시드 값을 입력하십시오." },
		{ "mEdit", "편집(E)" },
		{ "nullstring", "<널>" },
		{ "AvailableTreeTitleAccessibleDesc", "사용 가능한 기준의 전체 목록입니다." },
		{ "cluster", "클러스터" },
		{ "UpdateValueDialogTitle", "값 갱신" },
		{ "OKButton", "확인(O)" },
		{ "TWGDynamicFilterSelectButtonAccessibleDesc", "이 조작을 작동하려면 이 단추를 선택하십시오." },
		{ "filtermess", "이 컬럼에서는 사전 정의되어 맵핑된 값을 사용합니다.\n 정의된 옵션 중 하나를 사용하십시오." },
		{ "type", "유형" },
		{ "image.desc.com.tivoli.twg.filters.images.ggdy16.gif", "필터 아이콘" },
		{ "AddDialogTitle", "조작 추가 선택" },
		{ "TWGDynamicFilterConsoleTitle", "동적 그룹 편집기" },
		{ "TaskHelpMenuItem", "태스크 기반 그룹 편집기" },
		{ "FilterNodeAlreadyAtLevelText", "이 노드는 이미 이 레벨에 추가되었습니다." },
		{ "label.avlbltask", "사용 가능한 태스크" },
		{ "IconNameEntryLabel", "아이콘 레이블 설정" },
		{ "FilterIsReadOnlyText", "이 항목은 기본 그룹이므로 콘솔에서 열 수 없습니다." },
		{ "miExit", "나감" },
		{ "createseed", "시드 값 작성..." },
		{ "UpdateValueChangeOperatorAccessibleDesc", "적용할 연산자를 선택합니다." },
		{ "internal", "내장형" },
		{ "TWGTaskFilterAddButtonAccessibleDesc", "새 그룹에서 지원되는 태스크에 선택한, 사용 가능한 태스크를 추가하려면 이 단추를 누르십시오." },
		{ "windows", "Windows" },
		{ "miRemove", "제거" },
		{ "UpdateValueNoTimeSelectedAccessibleName", "시간 선택사항 상자 - 시간이 선택되지 않았습니다." },
		{ "newseed", "새 시드 값" },
		{ "FilterUnableToAddNodeDialogTitle", "노드에 추가할 수 없음" },
		{ "Copying", "필터 복사 중..." },
		{ "FilterSaveConfirmDialogText", "이 그룹이 저장되지 않았습니다. 저장하시겠습니까?" },
		{ "FilterMainHelpDialogTitle", "도움말(H)" },
		{ "device", "장치" },
		{ "UpdateValueMenuItem", "기준 값 변경..." },
		{ "Removing", "필터 제거 중..." },
		{ "CancelButton", "취소(C)" },
		{ "CloseAccessibleDesc", "이 그룹 편집기를 닫도록 누르십시오." },
		{ "view", "보기(V)" },
		{ "timeComboAccessibleDesc", "이 시드 값에서 원하는 시간을 선택하십시오." },
		{ "UpdateValueChangeOperatorTextAccessibleDesc", "다음 연산자를 수정할 수 있습니다." },
		{ "miStartInv", "새 자원 명세 태스크 시작" },
		{ "NewFilter", "새로 작성" },
		{ "SaveAsAccessibleDesc", "지정된 위치에 현재 선택사항을 저장하도록 누르십시오." },
		{ "UpdateValueTimeSelectedAccessibleName", "현재 시간 선택사항: {0}" },
		{ "SelectedTreeAccessibleDesc", "원하지 않는 항목을 선택하여 제거를 누르십시오." },
		{ "TWGStaticFilterConsoleTitle", "정적 그룹 편집기" },
		{ "UpdateValueChangeValueText", "값 변경:" },
		{ "miExpand", "펼치기" },
		{ "seedval", "시드 값:" },
		{ "all", "모두" },
		{ "CloseMenuItem", "그룹 편집기 닫기" },
		{ "HelpButton", "도움말(H)" },
		{ "network", "네트워크" },
		{ "settings", "설정 " },
		{ "TWGTaskFilterConsoleTitle", "태스크 기반 그룹 편집기" },
		{ "UpdateValueChangeOperatorText", "연산자 변경:" },
		{ "basic", "기본" },
		{ "FilterIsReadOnlyTitle", "그룹을 열 수 없음" },
		{ "UpdateValueMenuAccessibleDesc", "기준 값을 변경하도록 누르십시오." },
		{ "Done", "완료" },
		{ "TWGDynamicFilterRemoveButtonAccessibleDesc", "새 그룹의 정의에서 선택한 기준을 제거하려면 이 단추를 누르십시오." },
		{ "FilterSaveInputDialogTitle", "다른 이름으로 저장" },
		{ "mFile", "파일(F)" },
		{ "UpdateValueChangeSpinValueAccessibleDesc", "새 값을 선택하십시오." },
		{ "external", "외장형" },
		{ "FilterNodeAlreadyAddedDialogText", "이 노드는 이미 추가되었습니다." },
		{ "tree.avlbltaskAccessibleDesc", "사용 가능한 태스크를 선택하여 추가를 누르거나 선택한 태스크 분할창으로 사용 가능한 태스크를 끌어 놓으십시오." },
		{ "software", "소프트웨어" },
		{ "category", "카테고리" },
		{ "TWGDynamicFilterAddButtonAccessibleDesc", "새 그룹의 정의에 선택한 기준을 추가하려면 이 단추를 누르십시오." },
		{ "AvailableTreeTitle", "사용 가능한 기준" },
		{ "SaveAccessibleDesc", "현재 선택사항을 저장하도록 누르십시오." }
	};
}
