/*
 * Supplies the default English text for the server preferences page as a
 * java.util.ListResourceBundle. Each public key constant names one entry, and CONTENTS pairs that
 * same key with its display string. ResourceBundle.getBundle uses this unsuffixed class as the
 * final fallback and as the parent of the _de, _en, _es and _fr classes, so a key absent from a
 * locale class resolves here. Callers pass a key constant to getString and fill any {0}
 * placeholder themselves.
 */
package com.ibm.usmi.console.preferences.server.mri;

import java.util.ListResourceBundle;

public class ServerPreferencesUIMRI extends ListResourceBundle {

	/**
	 * This is a plain constant and not a key in CONTENTS, so a bundle lookup never returns it.
	 */
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of Acme " +
		"(C) Copyright Acme 2007, 2013 All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplicate or disclosure " +
		"restricted by GSA ADP Schedule Contract with Acme.";
	
	/**
	 * Fully qualified name of this class, which is the base name ResourceBundle.getBundle needs to
	 * find it and its locale-suffixed siblings.
	 */
	public static final String CLASS_NAME =
		"com.ibm.usmi.console.preferences.server.mri.ServerPreferencesUIMRI";
	
	// Exception messages
	
	public static final String error_setting_opstatus = "error_setting_opstatus";
	/**
	 * Every key constant holds its own identifier as its value. The same values appear in each
	 * locale class, because bundle lookup matches on the string and not on the class that declared
	 * the constant.
	 */
	public static final String error_setting_pingtime = "error_setting_pingtime";
	public static final String error_setting_autoadd = "error_setting_autoadd";
	
	// Server preferences page
	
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
	/**
	 * Unit names for the interval choices. Each carries its plural in parentheses, so one string
	 * serves any count.
	 */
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
	
	/**
	 * The hms_label text contains a {0} placeholder. getString returns the braces unchanged, so
	 * the caller must supply the value, for example with MessageFormat.format(text, name).
	 */
	public static final String hms_box_title = "hms_box_title";
	public static final String hms_label = "hms_label";

	/**
	 * Rows of {key, value}. ListResourceBundle reads this array once, on the first lookup, and
	 * builds its table from it. A null key or value fails at that point, and if a key is repeated,
	 * the later row wins. In the error messages, '' is MessageFormat's escape for one apostrophe,
	 * so formatting with "X" yields 'Verify Connection Interval' and ' X '. The trailing comma
	 * after the last row is legal Java and adds no row.
	 */
	private static final Object [][ ] CONTENTS =
	{
		// Exception messages
		
		{error_setting_opstatus, "ATKSPP001E The value in ''Verify Connection Interval'' for the resource type '' {0} '' could not be set."},
		{error_setting_pingtime, "ATKSPP002E The value in ''Query Vital Properties Interval'' for the manageable resource type '' {0}'' could not be set." },
		{error_setting_autoadd, "ATKSPP003E The value in ''Resources That Contact the Server'' for the resource type '' {0}'' could not be set." },
		
		// Server preferences page
		
		{task_title , "Server Preferences"},
		{task_description, "Modify how often the server communicates with resources to obtain basic health information."},
		{status_box_title, "Status"},
		{status_box_description, "Set the frequency at which to update the system status and group member counts."},
		{status_label, "Status refresh interval:" },
		{discovery_box_title, "Inventory"},
		{discovery_box_description, "Set the nominal interval at which to ping a system and to collect basic inventory."},
		{mep_type_label, "Resource Type"},
		{inventory_label, "Query Vital Properties Interval"},
		{ping_label, "Verify Connection Interval" },
		{autoAdd_label, "Resources That Contact the Server"},
		{list_item_seconds, "second(s)"},
		{list_item_minutes, "minute(s)"},
		{list_item_hours, "hour(s)"},
		{list_item_days, "day(s)"},
		{list_item_weeks, "week(s)"},
		{autoAdd_checkbox_label, "Automatically Add"},
		{ok_button, "OK"},
		{apply_button, "Apply"},
		{restoreDefaults_button, "Restore Defaults"},
		{cancel_button, "Cancel"},
		
		{eventLog_box_title, "Event log"},
		{eventLog_label, "Maximum number of events stored on management server:"},
		
		{hms_box_title, "Hierarchical management"},
		{hms_label, "Enable management of multiple {0} Servers"},
		
	};
	
	/**
	 * Returns the shared static array itself. ListResourceBundle copies its rows into a lookup
	 * table when the bundle first loads, so later changes to the array do not reach lookups.
	 */
	public Object [][ ] getContents() {
		return(CONTENTS);
	}	
	
}
