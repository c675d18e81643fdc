/*
 * Supplies the Simplified Chinese (zh_CN) text for the server preferences screen as a
 * java.util.ListResourceBundle. Public String constants name the keys, and the private table pairs
 * each key with a translated message, label, list item or button caption. ResourceBundle.getBundle
 * finds the class by its _zh_CN suffix and builds it through the no-argument constructor.
 * ListResourceBundle then reads the table from getContents to answer lookups, and keys absent here
 * fall back to the parent bundle.
 */
package com.ibm.usmi.console.preferences.server.mri;

import java.util.ListResourceBundle;

/**
 * a list resource bundle implementation class; NLS-enabled data file
 */
public class ServerPreferencesUIMRI_zh_CN extends ListResourceBundle
{

    /**
     * Constructor
     */
    public ServerPreferencesUIMRI_zh_CN() {
        // Must stay public and parameterless because ResourceBundle.getBundle creates the bundle
        // reflectively; no instance state is set, since every lookup runs off the static table.
        super();

    }

    /**
     * Kept as a plain constant outside the translation table, so no key lookup on this bundle ever
     * returns it.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM " +
        "\u00A9 Copyright IBM Corp. 2007, 2013 All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplicate or disclosure restricted by " +
        "GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Holds this class's own fully qualified name as text, so it has to change along with any
     * rename or package move.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.preferences.server.mri.ServerPreferencesUIMRI_zh_CN";

	/**
	 * Each key constant's value is its own name and is reused as the first element of one table
	 * row, so passing a constant to getString reaches that row; a constant with no row and no
	 * parent fallback makes getString throw MissingResourceException.
	 */
	public static final String error_setting_opstatus = "error_setting_opstatus";
	public static final String error_setting_pingtime = "error_setting_pingtime";
	public static final String error_setting_autoadd = "error_setting_autoadd";
	public static final String task_title = "task_title";
	public static final String task_description = "task_description";
	public static final String status_box_title = "status_box_title";
	public static final String status_box_description = "status_box_description";
	public static final String status_label = "status_label";
	public static final String discovery_box_title = "discovery_box_title";
	public static final String discovery_box_description = "discovery_box_description";
	public static final String mep_type_label = "mep_type_label";
	public static final String inventory_label = "inventory_label";
	public static final String ping_label = "ping_label";
	public static final String autoAdd_label = "autoAdd_label";
	public static final String list_item_seconds = "list_item_seconds";
	public static final String list_item_minutes = "list_item_minutes";
	public static final String list_item_hours = "list_item_hours";
	public static final String list_item_days = "list_item_days";
	public static final String list_item_weeks = "list_item_weeks";
	public static final String autoAdd_checkbox_label = "autoAdd_checkbox_label";
	public static final String ok_button = "ok_button";
	public static final String apply_button = "apply_button";
	public static final String restoreDefaults_button = "restoreDefaults_button";
	public static final String cancel_button = "cancel_button";
	public static final String eventLog_box_title = "eventLog_box_title";
	public static final String eventLog_label = "eventLog_label";
	public static final String hms_box_title = "hms_box_title";
	public static final String hms_label = "hms_label";

    /**
     * Translation table containing translation text and its data
     */
	private static final Object[][] CONTENTS =
	{ 

		//Messages
		{error_setting_opstatus, "ATKSPP001E \u65E0\u6CD5\u8BBE\u7F6E\u8D44\u6E90\u7C7B\u578B\u201C{0}\u201D\u7684“验证连接时间间隔”中的值。"},
		{error_setting_pingtime, "ATKSPP002E \u65E0\u6CD5\u8BBE\u7F6E\u53EF\u7BA1\u7406性资源类型“{0}”的“查询重要属性时间间隔”中的值。"},
		{error_setting_autoadd, "ATKSPP003E \u65E0\u6CD5\u8BBE\u7F6E\u8D44\u6E90类型“{0}”的“与服务器联系的资源”中的值。"},

		// Action Headers (General)
		{task_title, "\u670D\u52A1\u5668\u9996\u9009项"},	
		{task_description, "修改服务器与资源通信以获取基本的运行状况信息的频率。"},		

		// Status Container
		{status_box_title, "状态"},		
		{status_box_description, "设置更新系统状态和组成员计数的频率。"},		
		
		// Status Container Content
		{status_label, "状态刷新时间间隔："},		

		// Discovery Container Headers
		{discovery_box_title, "清单"},		
		{discovery_box_description, "设置对系统执行 ping 命令和收集基本清单的额定时间间隔。"},		

		// Discovery Container Content
		{mep_type_label, "资源类型"},		
		{inventory_label, "查询重要属性时间间隔"},		
		{ping_label, "验证连接时间间隔"},		
		{autoAdd_label, "与服务器联系的资源"},		

		// Drop Down List
		{list_item_seconds, "秒"},		
		{list_item_minutes, "分钟"},		
		{list_item_hours, "小时"},		
		{list_item_days, "天"},		
		{list_item_weeks, "周"},		

		// Discovery Container Content
		{autoAdd_checkbox_label, "自动添加"},		
		
		// OK, Cancel, Apply and Restore Defaults
		{ok_button, "确定"},		
		{apply_button, "应用"},		
		{restoreDefaults_button, "恢复缺省值"},		
		{cancel_button, "取消"},		
		
		// Event Logging
		{eventLog_box_title, "事件日志"},		
		{eventLog_label, "管理服务器上存储的最大事件数："},		

		// Hierarchical Management	
		{hms_box_title, "分层管理"},		
		{hms_label, "启用对多个 {0} Server 的管理"}		

	};

    /**
     * Returns the translation table. 
     * @return object[][] - an array of objects
     */
    public Object[][] getContents() {
      // Returns the static array itself, not a copy; ListResourceBundle reads it on the first
      // lookup and indexes each row by its String key, throwing NullPointerException for a row
      // whose key or value is null.
      return CONTENTS;
   }

}
