/*
 * Supplies Korean text for the same compliance menus, labels, buttons and messages, keyed by the
 * same strings as the Japanese bundle. ResourceBundle.getBundle picks this class for a Korean
 * locale, and getString then resolves a key through the rows in CONTENTS, falling back to the
 * parent bundle for any key not listed here.
 */
package com.ibm.usmi.console.compliance.mri;

import java.util.ListResourceBundle;

/**
 * This is the list resource bundle, containing message text with NLS support.
 */
public class ComplianceResources_ko extends ListResourceBundle
{
	/**
	 * Not one of the rows in CONTENTS, so it is reachable only as a Java constant, never through
	 * getString.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Acme (C) Copyright Acme Group 1999, 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Acme Group.";
	/**
	 * Hand-written copy of the class's qualified name; it has to be edited if the class moves or
	 * is renamed.
	 */
	public static final String CLASS_NAME                 = "com.ibm.usmi.console.compliance.mri.ComplianceResources_ko";
	/**
	 * Key constants hold their own names as values; they must match the keys the other locale
	 * bundles use exactly, since lookup compares the strings, not the constant names.
	 */
	public static final String CONTEXTMENU_COMPLIANCE = "CONTEXTMENU_COMPLIANCE";
	public static final String CONTEXTMENU_EDIT = "CONTEXTMENU_EDIT";
	public static final String CONTEXTMENU_ISSUES = "CONTEXTMENU_ISSUES";
	public static final String CONTEXTMENU_RUN = "CONTEXTMENU_RUN";
	public static final String CONTEXTMENU_EDIT_DESCRIPTION = "CONTEXTMENU_EDIT_DESCRIPTION";
	public static final String CONTEXTMENU_ISSUES_DESCRIPTION = "CONTEXTMENU_ISSUES_DESCRIPTION";
	public static final String COMPLIANCE_DESCRIPTION = "COMPLIANCE_DESCRIPTION";
	public static final String COMPLIANCE_SYSTEM_LABEL = "COMPLIANCE_SYSTEM_LABEL";
	public static final String COMPLIANCE_GROUP_LABEL = "COMPLIANCE_GROUP_LABEL";
	public static final String COMPLIANCE_ISSUES_TITLE = "COMPLIANCE_ISSUES_TITLE";
	public static final String COMPLIANCE_VIEWLABEL = "COMPLIANCE_VIEWLABEL";
	public static final String SYSTEMCHOOSER_COMPLIANCESETUP_LABEL = "SYSTEMCHOOSER_COMPLIANCESETUP_LABEL";
	public static final String SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL = "SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL";
	public static final String SYSTEMCHOOSER_LABEL = "SYSTEMCHOOSER_LABEL";
	public static final String BUTTON_OK = "BUTTON_OK";
	public static final String BUTTON_CANCEL = "BUTTON_CANCEL";
	public static final String BUTTON_SAVE = "BUTTON_SAVE";
	public static final String BUTTON_CLOSE = "BUTTON_CLOSE";
	public static final String BUTTON_YES = "BUTTON_YES";
	public static final String BUTTON_NO = "BUTTON_NO";
	public static final String SAVE_TITLE = "SAVE_TITLE";
	public static final String SAVE_QUESTION = "SAVE_QUESTION";
	public static final String SYSTEMGROUPS_HOME_LABEL= "SYSTEMGROUPS_HOME_LABEL";
	public static final String SYSTEM_HOME_LABEL = "SYSTEM_HOME_LABEL";
	/**
	 * Texts for these keys carry the message code at their front, for example ID_MESSAGE_020
	 * begins with ATKCMP020E, so callers can show them as they are.
	 */
	public static final String ID_MESSAGE_020 = "ID_MESSAGE_020";
	public static final String ID_MESSAGE_021 = "ID_MESSAGE_021";
	public static final String ID_MESSAGE_022 = "ID_MESSAGE_022";
	/**
	 * Rows must be pairs of a String key and its text. ID_MESSAGE_021 and ID_MESSAGE_022 carry a
	 * {0} marker that the bundle returns untouched, so the caller fills in the resource name, for
	 * example with MessageFormat; a translation that dropped the marker would lose that name.
	 */
	private static final Object CONTENTS[][] =
	{
		{ CONTEXTMENU_COMPLIANCE, "준수" },
		{ CONTEXTMENU_EDIT, "준수 정책" },
		{ CONTEXTMENU_ISSUES, "준수 문제" },
		{ CONTEXTMENU_RUN, "준수 실행" },
		{ CONTEXTMENU_EDIT_DESCRIPTION, "선택한 시스템에 대한 준수 정책을 정의합니다." },
		{ CONTEXTMENU_ISSUES_DESCRIPTION, "알려진 준수 문제를 표시하고 권장사항을 제공합니다." },
		{ COMPLIANCE_DESCRIPTION,"시스템을 선택하고 \"준수 정책 표시\"를 눌러 시스템의 준수 정책을 표시하십시오." },
		{ COMPLIANCE_SYSTEM_LABEL,"\"{0}\"에 원하는 업데이트 정책을 선택하십시오. 준수는 자원 명세 정보를 사용하여 판별되므로 자원 명세가 최신이며 포괄적인지 확인하십시오. 선택한 준수 정책은 사용자가 \"저장\" 단추를 클릭한 후에만 저장되고 활성화됩니다." },
		{ COMPLIANCE_GROUP_LABEL,"시스템 그룹 \"{0}\"에 원하는 업데이트 정책을 선택하십시오. 준수는 자원 명세 정보를 사용하여 판별되므로 자원 명세가 최신이며 포괄적인지 확인하십시오. 선택한 준수 정책은 사용자가 \"저장\" 단추를 클릭한 후에만 저장되고 활성화됩니다." },
		{ COMPLIANCE_ISSUES_TITLE,"이 자원의 준수 정책 결과로 다음 문제가 발생합니다." },
		{ COMPLIANCE_VIEWLABEL,"준수 정책 표시" },
		{ SYSTEMCHOOSER_COMPLIANCESETUP_LABEL,"준수 정책을 변경할 시스템 선택:"},
		{ SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL,"준수 문제 및 권장사항을 표시할 시스템을 선택하십시오."},
		{ SYSTEMCHOOSER_LABEL,"선택한 시스템:"},
		{ BUTTON_OK, "확인" },
		{ BUTTON_CANCEL, "취소" },
		{ BUTTON_SAVE, "저장" },
		{ BUTTON_CLOSE, "닫기" },
		{ BUTTON_YES, "예" },
		{ BUTTON_NO, "아니오" },
		{ SAVE_TITLE, "저장" },
		{ SAVE_QUESTION, "선택한 시스템을 변경하면 변경사항이 삭제됩니다. 지금 저장하시겠습니까?" },
		{ SYSTEMGROUPS_HOME_LABEL, "시스템 그룹" },
		{ SYSTEM_HOME_LABEL, "시스템" },
		{ ID_MESSAGE_020, "ATKCMP020E 계속하려면 하나 이상의 시스템을 선택하십시오." },
		{ ID_MESSAGE_021, "ATKCMP021I {0}의 문제가 없습니다. 준수 설정으로 작업할 시스템의 준수 정책을 검토하십시오." },
		{ ID_MESSAGE_022, "ATKCMP022I \"{0}\"에 대한 준수 정책이 저장되어 활성화되었습니다." }
	};

	/**
	* Get the contents of this ResourceBundle
	*
	* @return Object[][] array of resources contained in this ResourceBundle
	*/
	@Override
	public Object[][] getContents()
	{
		// Hands back the static table directly; ListResourceBundle reads it on the first lookup
		// and serves later lookups from its cached map.
		return CONTENTS;
	}
}
