/*
 * Supplies the Korean text for the auto-rename console screens as a ListResourceBundle, and
 * ResourceBundle.getBundle picks it for a Korean locale because the class name ends in _ko. Each
 * public String constant is a lookup key, and getContents pairs those keys with Korean text in a
 * two-column table. The library turns that table into a map on the first lookup, so the order of
 * the rows does not matter. A key missing from the table falls through to the parent bundle, if
 * there is one, and otherwise getObject throws MissingResourceException.
 */
package com.ibm.usmi.console.autorename;

import java.util.ListResourceBundle;

/**
 * Holds no lookup logic of its own; all behaviour comes from ListResourceBundle reading the table
 * that getContents returns.
 */
public class AutoRenameResources_ko extends ListResourceBundle {
	// Class Declarations		
	public final static String COPYRIGHT = "Licensed Materials - Property of IBM "+
		"(C) Copyright IBM Corp. 2005, 2012 All Rights Reserved US Government Users "+
		"Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule "+
		"Contract with IBM Corp.";

	/**
	 * Holds this class's fully qualified name as plain text, so renaming or moving the class
	 * without editing this string leaves the two out of step.
	 */
	public final static String CLASS_NAME = "com.ibm.usmi.console.autorename.AutoRenameResources_ko";
	
	////////////////////////////////////
	// Hash Keys constant definitions
	public final static String IDP_CONFIRM_CANCEL = "IDP_CONFIRM_CANCEL";
	/**
	 * Each key's value equals its field name, and the same strings are used as keys in the other
	 * locale bundles, so changing a key here alone makes Korean lookups miss it.
	 */
	public final static String RENAME_INSTRUCTIONS = "RENAME_INSTRUCTIONS";
	public final static String COL_PROFILE_NAME = "COL_PROFILE_NAME";
	public final static String COL_RENAME_TEMPLATE = "COL_RENAME_TEMPLATE";
	public final static String COL_RUN_AFTER_DISCOVERY = "COL_RUN_AFTER_DISCOVERY";
	public final static String btn_RENAME = "btn_RENAME";
	public final static String btn_EDIT = "btn_EDIT";
	public final static String trail_Rename_Templates = "trail_Rename_Templates";
	public final static String task_Description = "task_Description";
	public final static String popup_Edit_Template_Title = "popup_Edit_Template_Title";
	/**
	 * The Korean text keeps the tokens {0} and %Clear% exactly as in the other locales, and this
	 * bundle returns them unreplaced.
	 */
	public final static String popup_Edit_Instructions = "popup_Edit_Instructions";
	public final static String popup_Type_Label = "popup_Type_Label";
	public final static String popup_Template_Label = "popup_Template_Label";
	public final static String popup_Insert_btn_Label = "popup_Insert_btn_Label";
	public final static String popup_Radio_Prompt = "popup_Radio_Prompt";
	public final static String popup_Radio_YES = "popup_Radio_YES";
	public final static String popup_Radio_NO = "popup_Radio_NO";
	public final static String popup_OK_Button = "popup_OK_Button";
	public final static String popup_Cancel_Button = "popup_Cancel_Button";
	public final static String popup_Reset_Button = "popup_Reset_Button";
	public final static String Popup_Instructions = "Popup_Instructions";
	public final static String autoRenameTaskTitle = "autoRenameTaskTitle";
	public final static String autoRenameTaskDescription = "autoRenameTaskDescription";
	public final static String notset = "notset";
	public final static String set = "set";
	public static final String ID_MESSAGE_001 = "ID_MESSAGE_001";
	
	// localized AutoRename resources
	private static final Object[][] CONTENTS = {

			{IDP_CONFIRM_CANCEL,			"INV0000W 취소하시겠습니까?"},			
			{RENAME_INSTRUCTIONS,			"시스템 이름을 바꾸려면 자원 유형을 선택한 후 이름 바꾸기를 클릭하십시오. 그 다음 "+
											"이름을 바꿀 시스템을 선택하십시오. 유형과 일치하는 해당 시스템만 표시됩니다."+
											" 템플리트를 편집하려면 목록에서 선택한 후 편집을 클릭하십시오."},
			{COL_PROFILE_NAME,				"프로파일 이름"},
			{COL_RENAME_TEMPLATE,			"템플리트 이름 바꾸기"},
			{COL_RUN_AFTER_DISCOVERY,		"발견 후 실행"},
			{btn_RENAME,					"이름 변경..."},
			{btn_EDIT,						"편집..."},
			{trail_Rename_Templates,		"템플리트 이름 바꾸기"},
			{task_Description,				"이름 지정 규칙을 정의하고 발견된 자원을 적용하려면 이 태스크를 사용하십시오."},
			{popup_Edit_Template_Title,		"템플리트 편집"},
			{popup_Edit_Instructions,		"입력 필드에 변수 이름을 삽입하려면 삽입 단추를 사용하십시오. 템플리트를 지우려면 %Clear%를 선택한 후 삽입을 클릭하십시오. 자동으로 이름 바꾸기를 예로 선택하면 {0}에서 이 유형의 오브젝트를 발견할 때마다 아래 이름을 사용합니다."},
			{popup_Type_Label,				"유형:"},
			{popup_Template_Label,			"자동 이름 바꾸기 템플리트:"},
			{popup_Insert_btn_Label,		"삽입"},
			{popup_Radio_Prompt,			"발견 후 자동으로 이름을 바꾸시겠습니까?"},
			{popup_Radio_YES,				"예"},
			{popup_Radio_NO,				"아니오"},
			{popup_OK_Button,				"확인"},
			{popup_Cancel_Button,			"취소"},
			{popup_Reset_Button,			"템플리트를 기본값으로 다시 설정"},
			{Popup_Instructions,			"텍스트를 여기에 입력하십시오."},																				
			{autoRenameTaskTitle,			"자동 이름 바꾸기"},
			{autoRenameTaskDescription,		"시스템 이름을 바꾸거나 템플리트를 편집하십시오."},			
			{notset,						"설정 안함"},
			{set,							"설정"},
			{ID_MESSAGE_001,				"ATKAUT021I 맨 위 레벨 카테고리는 자원 명세를 보기 위해 선택할 수 없습니다. 더하기 부호를 선택하여 카테고리를 펼친 후 자원 유형을 선택하십시오."}
	};
	
	// the major overrides
	@Override
	public Object[][] getContents() {
		// Returns the static table itself rather than a copy. Each row is {String key, value}, and
		// a null cell or a non-String key makes the first lookup throw.
		return CONTENTS;
	}
	
}
