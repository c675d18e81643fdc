/*
 * Supplies the Simplified Chinese text for the auto-rename console screens as a
 * ListResourceBundle, and ResourceBundle.getBundle matches it to a zh_CN locale by its class-name
 * suffix. The key constants name the entries, and getContents pairs each key with its Chinese text
 * in a two-column table. The library reads that table into a map on the first lookup, so row order
 * is irrelevant. A key absent from the table falls back to the parent bundle, if any, and
 * otherwise raises MissingResourceException.
 */
package com.ibm.usmi.console.autorename;

import java.util.ListResourceBundle;

/**
 * Defines no lookup code itself; everything beyond the key constants and the table is inherited
 * from ListResourceBundle.
 */
public class AutoRenameResources_zh_CN extends ListResourceBundle {
	// Class Declarations		
	public final static String COPYRIGHT = "Licensed Materials - Property of IBM "+
		"© Copyright IBM Corp. 2005, 2012 All Rights Reserved US Government Users "+
		"Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule "+
		"Contract with IBM Corp.";

	/**
	 * Stores this class's qualified name as a literal, which does not follow the class
	 * automatically if it is renamed or moved.
	 */
	public final static String CLASS_NAME = "com.ibm.usmi.console.autorename.AutoRenameResources_zh_CN";
	
	////////////////////////////////////
	// Hash Keys constant definitions
	public final static String IDP_CONFIRM_CANCEL = "IDP_CONFIRM_CANCEL";
	/**
	 * Each key's value is identical to its field name and to the matching key in the other
	 * locales, so lookups by constant work in any of them.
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
	 * The translation keeps {0} and %Clear% as literal tokens, and this bundle returns them
	 * without substitution.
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
	/**
	 * These three keys appear only in this bundle among the locales shown, so asking the Korean or
	 * Portuguese bundle for them relies on a parent bundle or else throws
	 * MissingResourceException.
	 */
	public static final String learn_more_alt = "learn_more_alt";
	public static final String supportedResEUALink = "supportedResEUALink";
	public static final String variableEUALink = "variableEUALink";
	public static final String ID_MESSAGE_001 = "ID_MESSAGE_001";
	
	// localized AutoRename resources
	private static final Object[][] CONTENTS = {

			{IDP_CONFIRM_CANCEL,			"INV0000W 您确定要取消吗？"},			
			{RENAME_INSTRUCTIONS,			"要重命名系统，请选择资源类型并单击“重命名”。然后可以选择要重命名的系统。将只会显示与该类型匹配的那些系统。要编辑模板，请在列表中选择它并单击“编辑”。"},
			{COL_PROFILE_NAME,				"概要文件名"},
			{COL_RENAME_TEMPLATE,			"重命名模板"},
			{COL_RUN_AFTER_DISCOVERY,		"在发现后运行"},
			{btn_RENAME,					"重命名..."},
			{btn_EDIT,						"编辑..."},
			{trail_Rename_Templates,		"重命名模板"},
			{task_Description,				"利用此任务来定义命名约定并将其应用到发现的资源"},
			{popup_Edit_Template_Title,		"编辑模板"},
			{popup_Edit_Instructions,		"使用插入按钮将变量名称插入到输入字段。要清除模板，请选择 %Clear% 并单击“插入”。如果选择“是”以自动重命名，那么当 {0} 发现此类型的对象时，它将使用以下名称"},
			{popup_Type_Label,				"类型："},
			{popup_Template_Label,			"自动重命名模板："},
			{popup_Insert_btn_Label,		"插入"},
			{popup_Radio_Prompt,			"您想在发现之后自动重命名吗？"},
			{popup_Radio_YES,				"是"},
			{popup_Radio_NO,				"否"},
			{popup_OK_Button,				"确定"},
			{popup_Cancel_Button,			"取消"},
			{popup_Reset_Button,			"将模板复位为缺省值"},
			{Popup_Instructions,			"在这里输入自由文本"},																				
			{autoRenameTaskTitle,			"自动重命名"},
			{autoRenameTaskDescription,		"重命名系统或编辑模板"},			
			{notset,						"未设置"},			
			{set,							"设置"},
			{learn_more_alt,				"了解更多"},			
			{supportedResEUALink,			"支持哪些类型的资源？"},			
			{variableEUALink,				"了解有关这些变量的更多信息"},
			{ID_MESSAGE_001,				"ATKAUT021I 无法选择顶级类别来查看库存。请选择加号以展开类别，然后选择资源类型。"}
	};
	
	// the major overrides
	@Override
	public Object[][] getContents() {
		// Returns the static table without copying it. A null cell or a non-String key in any row
		// makes the first lookup throw.
		return CONTENTS;
	}
	
}
