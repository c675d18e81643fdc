/*
 * String keys shared by the Active Alerts module: table column and event-detail names, a resource
 * bundle name with message keys for dialog text and buttons, the four collection ids that
 * ActiveAlertsExtension serves and authorizes, and 'NAME=' prefixes matched against collection
 * parameters. As interface fields, all are public static final constants, so each string must stay
 * in step with whatever produces or reads it.
 */
package com.ibm.usmi.console.activeAlerts.model;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Definition of UI text constants used in the Active Alerts module
 */
@Copyright(
	"\n\n"
		+ "Licensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")

    public interface ActiveAlertsConstants
{

    // NEXT GEN STATUS ALERT TABLE
    public static final String SET_NAME = "SetName"; //column
    public static final String SEVERITY = "Severity";
    /**
     * Same string as MEPNAME below, so both constants name one map entry or column.
     */
    public static final String MEMBERNAME = "Membername";
    public static final String TYPE = "Type"; //"ATTENTONS COLUMN"
    
    public static final String CAT_NAME = "CatName";
    
    public static final String DATETIME = "DateTime";
    public static final String SET_DESCRIPTION = "SetDescription";
    public static final String CAT_DESCRIPTION = "CatDescription";
    
    /**
     * Dotted base name of a resource bundle, the form java.util.ResourceBundle.getBundle accepts.
     */
    public static final String RESOURCE_BUNDLE = "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource";
    public static final String DELETE_QUESTION = "DeleteQuestion";
    public static final String CONFIRM_DELETE = "ConfirmDelete"; 
    public static final String OK_BUTTON_LABEL = "OK";
    public static final String CANCEL_BUTTON_LABEL = "Cancel";
    public static final String YES_BUTTON_LABEL = "Yes";
    public static final String NO_BUTTON_LABEL = "No";
    public static final String ALL = "All";
    public static final String DELETE = "Delete";
    public static final String CONFIRM_IGNORE = "ConfirmIgnore";
    public static final String IGNORE_QUESTION = "IgnoreQuestion";
    public static final String IGNORE = "Ignore";
    
    /**
     * Collection ids: ActiveAlertsExtension lists all four in getCollectionIds, builds a
     * collection for each in getCollection and checks the Active Alerts task permission for each
     * in isAuthorized; ActiveAlertsSwitchCollectionTask acts only on IGNORED_HOME and ACTIVE_HOME.
     */
    public static final String IGNORED_HOME = "IGNORED_ALERTS";
    public static final String ACTIVE_HOME = "ACTIVE_ALERTS";
    public static final String SYSTEM_HEALTH_HOME = "SYSTEM_HEALTH";
    public static final String SYSTEM_STATUSPOD_HOME = "SYSTEM_STATUSPOD";
    
    public static final String STATUS_CATEGORY_INIT = "statusCategory";
    public static final String CHECKED_ONLY = "CheckedOnly";

    // collection attributes
    public static final String ACTIVE_ALERTS = "Active_Alerts";
	public static final String IGNORED_ALERTS = "Ignored_Alerts";
	
	// ATTENTIONS TABLE Event definition map keys
	public static final String MCNAME = "MCNAME";
	/**
	 * Equal to MEMBERNAME.
	 */
	public static final String MEPNAME = "Membername";
	public static final String SELECTED_ENDPOINTS = "SelectedEndpoints";
	public static final String ALL_ENDPOINTS = "AllEndpoints";
	
	// EVENT DETAILS
	public static final String EVENT_DATETIME = "EventDateTime";
	public static final String EVENT_COMPONENT_TYPE = "EventComponentType";
	public static final String EVENT_COMPONENT_CATEGORY = "EventComponentCategory";
	public static final String EVENT_COMP_INSTANCE = "EventComponentInstance";
	public static final String EVENT_CONDITION = "EventCondition";
	public static final String EVENT_CONDITION_VALUE = "EventConditionValue";
	public static final String EVENT_TEXT = "EventText";
	public static final String EVENT_SOURCE = "EventSource";
	public static final String EVENT_SEVERITY = "EventSeverity";
	public static final String EVENT_CATEGORY = "EventCategory";
	public static final String EVENT_SENDER_NAME = "EventSenderName";
	/**
	 * Unignore dialog keys, mirroring the ignore keys above.
	 */
	public static final String CONFIRM_UNIGNORE = "ConfirmUnignore";
	public static final String UNIGNORE_QUESTION = "UnignoreQuestion";
	public static final String UNIGNORE = "Unignore";
	public static final String AUTOCLEAR = "AutoClear";
	public static final String DETAILS = "Details";
	public static final String PERSISTED = "Persisted";
	public static final String INSTANCEID = "InstanceID";
	
	
	/**
	 * These end in '=' because getCollection matches parameters with startsWith. For ACTIVE_HOME,
	 * a PROPTARGET, CATEGORY or sourceToken parameter that does not contain 'undefined' selects
	 * the filtered Active Alerts collection, so 'CATEGORY=disk' selects it while
	 * 'CATEGORY=undefined' does not.
	 */
	public static final String PROPTARGET = "PROPTARGET=";
	public static final String STATUS_CATNAME = "CATEGORY=";

	//NEXT GEN STATUS ALERTS PROPERTIES
    public static final String STATUS_SEVERITY_MIN = "SEVERITYMIN=";
    /**
     * Same 'NAME=' form, but getCollection does not test these prefixes when choosing a
     * collection.
     */
    public static final String STATUS_SEVERITY_MAX = "SEVERITYMAX=";

    
	
}
