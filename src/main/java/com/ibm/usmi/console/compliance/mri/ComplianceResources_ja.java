/*
 * Supplies Japanese text for the compliance menus, labels, buttons and messages through the
 * standard ListResourceBundle lookup. Callers pass one of the key constants to getString, and the
 * superclass finds the matching row in CONTENTS, so the constants and the table must stay in step.
 * Keys missing here fall back to the parent bundle that ResourceBundle.getBundle attaches along
 * the locale chain.
 */
package com.ibm.usmi.console.compliance.mri;

import java.util.ListResourceBundle;

/**
 * This is the list resource bundle, containing message text with NLS support.
 */
public class ComplianceResources_ja extends ListResourceBundle
{
	/**
	 * Kept only as a public constant; it is not a row in CONTENTS, so no bundle lookup can return
	 * it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Acme (C) Copyright Acme Group 1999, 2013 All Rights Reserved";
	/**
	 * A literal copy of the class's qualified name; nothing ties it to the real name, so moving or
	 * renaming the class needs this string changed by hand.
	 */
	public static final String CLASS_NAME                 = "com.ibm.usmi.console.compliance.mri.ComplianceResources_ja";
	/**
	 * Each key constant's value is its own identifier, so passing CONTEXTMENU_COMPLIANCE passes
	 * the string "CONTEXTMENU_COMPLIANCE"; the Korean bundle uses the same key strings, which lets
	 * one key resolve in either locale.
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
	 * The texts for these keys begin with their own message code, so the code reaches the user as
	 * part of the string rather than being added by the caller.
	 */
	public static final String ID_MESSAGE_020 = "ID_MESSAGE_020";
	public static final String ID_MESSAGE_021 = "ID_MESSAGE_021";
	public static final String ID_MESSAGE_022 = "ID_MESSAGE_022";
	/**
	 * Each row pairs a key with its text; ListResourceBundle loads the rows into a map on first
	 * lookup, where a null key or value raises NullPointerException and a repeated key keeps the
	 * later row. Texts with {0}, such as COMPLIANCE_SYSTEM_LABEL, come back unformatted, so the
	 * caller must substitute the system or group name, for example with MessageFormat.
	 */
	private static final Object CONTENTS[][] =
	{
		{ CONTEXTMENU_COMPLIANCE, "コンプライアンス" },
		{ CONTEXTMENU_EDIT, "コンプライアンス・ポリシー" },
		{ CONTEXTMENU_ISSUES, "コンプライアンス問題" },
		{ CONTEXTMENU_RUN, "コンプライアンスの実行" },
		{ CONTEXTMENU_EDIT_DESCRIPTION, "選択したシステムのコンプライアンス・ポリシーを定義します。" },
		{ CONTEXTMENU_ISSUES_DESCRIPTION, "認識されているコンプライアンス問題を表示し、推奨を提示します。" },
		{ COMPLIANCE_DESCRIPTION,"システムを選択し、「コンプライアンス・ポリシーの表示」をクリックして、システムのコンプライアンス・ポリシーを表示します。" },
		{ COMPLIANCE_SYSTEM_LABEL,"\"{0}\" の望ましい更新ポリシーを選択します。 コンプライアンスはインベントリー情報を使用して決定されるため、インベントリーが最新かつ包括的なものであることを確認してください。 選択されたコンプライアンス・ポリシーは、「保存」ボタンがクリックされて初めて保存されてアクティブ化されます。" },
		{ COMPLIANCE_GROUP_LABEL,"システム・グループ \"{0}\" の望ましい更新ポリシーを選択します。 コンプライアンスはインベントリー情報を使用して決定されるため、インベントリーが最新かつ包括的なものであることを確認してください。 選択されたコンプライアンス・ポリシーは、「保存」ボタンがクリックされて初めて保存されてアクティブ化されます。" },
		{ COMPLIANCE_ISSUES_TITLE,"このリソースのコンプライアンス・ポリシーで以下の問題が発生しました。" },
		{ COMPLIANCE_VIEWLABEL,"コンプライアンス・ポリシーの表示" },
		{ SYSTEMCHOOSER_COMPLIANCESETUP_LABEL,"コンプライアンス・ポリシーを変更するシステムを選択してください。"},
		{ SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL,"コンプライアンス問題と推奨事項を表示するシステムを選択してください:"},
		{ SYSTEMCHOOSER_LABEL,"選択されたシステム:"},
		{ BUTTON_OK, "OK" },
		{ BUTTON_CANCEL, "キャンセル" },
		{ BUTTON_SAVE, "保存" },
		{ BUTTON_CLOSE, "閉じる" },
		{ BUTTON_YES, "はい" },
		{ BUTTON_NO, "いいえ" },
		{ SAVE_TITLE, "保存" },
		{ SAVE_QUESTION, "選択したシステムを変更すると、変更内容が廃棄されます。いますぐ保存しますか?" },
		{ SYSTEMGROUPS_HOME_LABEL, "システム・グループ" },
		{ SYSTEM_HOME_LABEL, "システム" },
		{ ID_MESSAGE_020, "ATKCMP020E 続行するには、少なくとも 1 つのシステムを選択してください。" },
		{ ID_MESSAGE_021, "ATKCMP021I {0} の問題がありません。システムのコンプライアンス・ポリシーを確認して、コンプライアンスの設定を操作してください。" },
		{ ID_MESSAGE_022, "ATKCMP022I \"{0}\" のコンプライアンス・ポリシーは正常に保存されてアクティブ化されました。" }
	};

	/**
	* Get the contents of this ResourceBundle
	*
	* @return Object[][] array of resources contained in this ResourceBundle
	*/
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static table as is; the superclass calls this on the first lookup and
		// answers later lookups from the map it built.
		return CONTENTS;
	}
}
