package com.ibm.usmi.console.preferences.server.mri;

import java.util.ListResourceBundle;

/**
 * a list resource bundle implementation class; NLS-enabled data file
 */
public class ServerPreferencesUIMRI_zh_TW extends ListResourceBundle
{

    /**
     * Constructor
     */
    public ServerPreferencesUIMRI_zh_TW() {
        // Must remain public and parameterless because ResourceBundle.getBundle instantiates the
        // class reflectively; the bundle holds no instance data.
        super();

    }

    /**
     * A constant outside the translation table, so it never surfaces through getString or getKeys.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM " +
        "\u00A9 Copyright IBM Corp. 2007, 2013 All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplicate or disclosure restricted by " +
        "GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Repeats this class's fully qualified name as a string, so it must track any rename or
     * package move.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.preferences.server.mri.ServerPreferencesUIMRI_zh_TW";

	/**
	 * Each key constant holds its own name and appears as the first element of one table row;
	 * getString with a constant that has no row and no parent fallback throws
	 * MissingResourceException.
	 */
	public static final String error_setting_opstatus = "error_setting_opstatus";
	public static final String error_setting_pingtime = "error_setting_pingtime";
	/**
	 * The three error messages wrap {0} in doubled apostrophes. Under java.text.MessageFormat
	 * rules, '' prints a single apostrophe, so formatting with the argument "X" gives 'X' in the
	 * text. A lone apostrophe would instead quote the placeholder and leave {0} unreplaced.
	 */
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
	/**
	 * Carries a {0} placeholder that takes one argument at format time; adding a new key needs
	 * both a constant here and a matching row in the table below.
	 */
	public static final String hms_label = "hms_label";

    /**
     * Translation table containing translation text and its data
     */
	private static final Object[][] CONTENTS =
	{ 

		//Messages
		{error_setting_opstatus, "ATKSPP001E \u7121\u6CD5\u8A2D\u5B9A\u8CC7\u6E90\u985E\u578B ''{0}'' \u7684\u300C\u9A57\u8B49\u9023\u7DDA\u9593\u9694\u300D\u503C\u3002"},
		{error_setting_pingtime, "ATKSPP002E \u7121\u6CD5\u8A2D\u5B9A\u53EF\u7BA1\u7406\u8CC7\u6E90\u985E\u578B ''{0}'' \u7684\u300C\u67E5\u8A62\u91CD\u8981\u5167\u5BB9\u9593\u9694\u300D\u503C\u3002"},
		{error_setting_autoadd, "ATKSPP003E \u7121\u6CD5\u8A2D\u5B9A\u8CC7\u6E90\u985E\u578B ''{0}'' \u7684\u300C\u806F\u7D61\u4F3A\u670D\u5668\u7684\u8CC7\u6E90\u300D\u503C\u3002"},

		// Action Headers (General)
		{task_title, "\u4F3A\u670D\u5668\u559C\u597D\u8A2D\u5B9A"},	
		{task_description, "\u4FEE\u6539\u4F3A\u670D\u5668\u8207\u8CC7\u6E90\u901A\u8A0A\u4EE5\u53D6\u5F97\u57FA\u672C\u6027\u80FD\u72C0\u614B\u8CC7\u8A0A\u7684\u983B\u7387\u3002"},		

		// Status Container
		{status_box_title, "\u72C0\u614B"},		
		{status_box_description, "\u8A2D\u5B9A\u7528\u4F86\u66F4\u65B0\u7CFB\u7D71\u72C0\u614B\u53CA\u7FA4\u7D44\u6210\u54E1\u8A08\u6578\u7684\u983B\u7387\u3002"},		
		
		// Status Container Content
		{status_label, "\u72C0\u614B\u66F4\u65B0\u9593\u9694\uFF1A"},		

		// Discovery Container Headers
		{discovery_box_title, "\u914D\u5099\u76E4\u9EDE"},		
		{discovery_box_description, "\u8A2D\u5B9A\u7528\u4F86\u9023\u7DDA\u6E2C\u8A66\u7CFB\u7D71\u53CA\u6536\u96C6\u57FA\u672C\u914D\u5099\u76E4\u9EDE\u7684\u984D\u5B9A\u9593\u9694\u3002"},		

		// Discovery Container Content
		{mep_type_label, "\u8CC7\u6E90\u985E\u578B"},		
		{inventory_label, "\u67E5\u8A62\u91CD\u8981\u5167\u5BB9\u9593\u9694"},		
		{ping_label, "\u9A57\u8B49\u9023\u7DDA\u9593\u9694"},		
		{autoAdd_label, "\u806F\u7D61\u4F3A\u670D\u5668\u7684\u8CC7\u6E90"},		

		// Drop Down List
		{list_item_seconds, "\u79D2"},		
		{list_item_minutes, "\u5206\u9418"},		
		{list_item_hours, "\u5C0F\u6642"},		
		{list_item_days, "\u5929"},		
		{list_item_weeks, "\u9031"},		

		// Discovery Container Content
		{autoAdd_checkbox_label, "\u81EA\u52D5\u65B0\u589E"},		
		
		// OK, Cancel, Apply and Restore Defaults
		{ok_button, "\u78BA\u5B9A"},		
		{apply_button, "\u5957\u7528"},		
		{restoreDefaults_button, "\u9084\u539F\u9810\u8A2D\u503C"},		
		{cancel_button, "\u53D6\u6D88"},		
		
		// Event Logging
		{eventLog_box_title, "\u4E8B\u4EF6\u65E5\u8A8C"},		
		{eventLog_label, "\u5132\u5B58\u5728\u7BA1\u7406\u4F3A\u670D\u5668\u4E0A\u7684\u4E8B\u4EF6\u6578\u76EE\u4E0A\u9650\uFF1A"},		

		// Hierarchical Management	
		{hms_box_title, "\u968E\u5C64\u5F0F\u7BA1\u7406"},		
		{hms_label, "\u555F\u7528\u591A\u90E8 {0} Server \u7684\u7BA1\u7406"}		

	};

    /**
     * Returns the translation table. 
     * @return object[][] - an array of objects
     */
    public Object[][] getContents() {
      // Hands ListResourceBundle the shared static array itself. It is read once, when the bundle
      // is first queried, and a row with a null key or value makes that load throw
      // NullPointerException.
      return CONTENTS;
   }

}
