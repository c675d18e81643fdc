package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

// Resource-key and copyright string constants of the Chinese console update resource bundle.
public class UpdateConsoleResources_zh_CN extends ListResourceBundle
{
    /**
     * Static final String set from a literal, so it is a compile-time constant held in this
     * class's constant pool and copied into every class that refers to it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (09N6996) \u00A9 Copyright Example Vendor Corp. (2007). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	
	/**
	 * ResourceBundle finds this class by its own binary name, whose _zh_CN suffix ties it to the
	 * zh_CN locale. Renaming the class or its package changes which locale it serves, whatever
	 * this string holds.
	 */
	public static final String CLASS_NAME					= "com.ibm.usmi.console.updates.mri.UpdateConsoleResources_zh-CN";
	
	/**
	 * Each value is the lookup key and equals its field name, so callers pass the constant instead
	 * of repeating a literal. Keys are matched as whole, case-sensitive strings: changing a value
	 * changes which entry is found, while renaming only the field does not. Because these are
	 * compile-time constants, classes built against an older value keep using it until they are
	 * recompiled.
	 */
	public static final String TITLE_UPDATEPROFILES				= "TITLE_UPDATEPROFILES";
	public static final String TITLE_UPDATES					= "TITLE_UPDATES";
	public static final String LABEL_UPDATES					= "LABEL_UPDATES";
	public static final String BUTTON_OK						= "BUTTON_OK";
	public static final String BUTTON_CANCEL					= "BUTTON_CANCEL";
	public static final String BUTTON_CLOSE						= "BUTTON_CLOSE";
	public static final String BUTTON_FINISH					= "BUTTON_FINISH";
	public static final String BUTTON_RUN_NOW				    = "BUTTON_RUN_NOW";
	public static final String BUTTON_SCHEDULE				    = "BUTTON_SCHEDULE";
	public static final String BUTTON_REMOVE					= "BUTTON_REMOVE";
	public static final String BUTTON_ADD						= "BUTTON_ADD";
	public static final String BUTTON_EDIT						= "BUTTON_EDIT";
	public static final String BUTTON_DELETE					= "BUTTON_DELETE";
	public static final String BUTTON_YES						= "BUTTON_YES";
	public static final String BUTTON_NO						= "BUTTON_NO";
	public static final String BUTTON_DETAILS					= "BUTTON_DETAILS";
	public static final String BUTTON_DOWNLOAD					= "BUTTON_DOWNLOAD";
	public static final String BUTTON_SHOWUPDATES				= "BUTTON_SHOWUPDATES";
	public static final String BUTTON_RESOLVE_INSTALL		    = "BUTTON_RESOLVE_INSTALL";
	public static final String BUTTON_RESOLVE_UNINSTALL			= "BUTTON_RESOLVE_UNINSTALL";
	public static final String COLUMN_SYSTEMNAME				= "COLUMN_SYSTEMNAME";
	/**
	 * The field name keeps the mixed case of its key, and the value has to match character for
	 * character. Upper-casing it like its neighbours would make it a different key.
	 */
	public static final String AcquiredDate						= "AcquiredDate";
	
	public static final String ACQUIREUPDATE_DESCRIPTION 						= "ACQUIREUPDATE_DESCRIPTION";
	/**
	 * Singular, plural, group and mixed forms are separate keys with separate text; none is
	 * derived from another at lookup time.
	 */
	public static final String ACQUIREUPDATE_DESCRIPTION_PLURAL 				= "ACQUIREUPDATE_DESCRIPTION_PLURAL";
	public static final String ACQUIREUPDATE_DESCRIPTION_GROUPS 				= "ACQUIREUPDATE_DESCRIPTION_GROUPS";
	public static final String ACQUIREUPDATE_DESCRIPTION_MIXED 				= "ACQUIREUPDATE_DESCRIPTION_MIXED";
	public static final String ACQUIREUPDATE_THIRDPARTY_DESCRIPTION				= "ACQUIREUPDATE_THIRDPARTY_DESCRIPTION";
	public static final String ACQUIREUPDATE_LOCATION_LABEL						= "ACQUIREUPDATE_LOCATION_LABEL";
	public static final String ACQUIREUPDATE_AVAILABLESPACE_LABEL				= "ACQUIREUPDATE_AVAILABLESPACE_LABEL";
	public static final String ACQUIREUPDATE_UPDATESIZE_LABEL					= "ACQUIREUPDATE_UPDATESIZE_LABEL";
	/**
	 * The plural label is its own key, like the plural description above, so each form needs its
	 * own entry.
	 */
	public static final String ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL			= "ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL";
	public static final String ACQUIRE3RDPARTYUPDATE_DESCRIPTION 				= "ACQUIRE3RDPARTYUPDATE_DESCRIPTION";
	public static final String ACQUIRE3RDPARTYUPDATE_UPDATE  					= "ACQUIRE3RDPARTYUPDATE_UPDATE";
	public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK 				= "ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK";
	public static final String ACQUIRE3RDPARTYUPDATE_FILE  						= "ACQUIRE3RDPARTYUPDATE_FILE";
	public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON  			= "ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON";
	/**
	 * Every value here must stay unique. If two constants held the same string they would resolve
	 * to the same text, and the second meaning would be lost without any error.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE		= "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE			= "ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NAME			    = "ACQUIRE3RDPARTYUPDATE_STATUS_NAME";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_STATUS 				= "ACQUIRE3RDPARTYUPDATE_STATUS_STATUS";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS				= "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED 		= "ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST 			= "ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS 			= "ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR		= "ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR		= "ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE			= "ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE";
		
	/**
	 * Declaration order and the blank-line grouping have no effect on lookup; only the string
	 * values matter.
	 */
	public static final String ADDTOCOMPLIANCE_HEADER			= "ADDTOCOMPLIANCE_HEADER";
	public static final String ADDTOCOMPLIANCE_GROUPHEADER		= "ADDTOCOMPLIANCE_GROUPHEADER";
	public static final String ADDTOCOMPLIANCE_DIALOGTITLE		= "ADDTOCOMPLIANCE_DIALOGTITLE";
	public static final String ADDTOCOMPLIANCE_TASKTITLE		= "ADDTOCOMPLIANCE_TASKTITLE";
	public static final String ADDTOCOMPLIANCE_TASKDESCRIPTION	= "ADDTOCOMPLIANCE_TASKDESCRIPTION";

	public static final String CHECKFORUPDATES_DESCRIPTION 					= "CHECKFORUPDATES_DESCRIPTION";
	public static final String CHECKFORUPDATES_SELECT 						= "CHECKFORUPDATES_SELECT";
	public static final String CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE 	= "CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE";
	public static final String CHECKFORUPDATES_SELECT_OPTION_CHOOSER 		= "CHECKFORUPDATES_SELECT_OPTION_CHOOSER";
	
	public static final String COMPLIANCE_LABEL						= "COMPLIANCE_LABEL";
	public static final String COMPLIANCE_COLUMN_NAME				= "COMPLIANCE_COLUMN_NAME";
	public static final String COMPLIANCE_COLUMN_TYPE				= "COMPLIANCE_COLUMN_TYPE";
	public static final String COMPLIANCE_COLUMN_VERSION			= "COMPLIANCE_COLUMN_VERSION";
	public static final String COMPLIANCE_COLUMN_COMPLIANT			= "COMPLIANCE_COLUMN_COMPLIANT";
	public static final String COMPLIANCE_COLUMN_INHERITED			= "COMPLIANCE_COLUMN_INHERITED";
	public static final String COMPLIANCE_UNKNOWN					= "COMPLIANCE_UNKNOWN";
	public static final String COMPLIANCE_INHERIT_YES				= "COMPLIANCE_INHERIT_YES";
	public static final String COMPLIANCE_TYPE_LABEL				= "COMPLIANCE_TYPE_LABEL";
	public static final String COMPLIANCE_UPDATE					= "COMPLIANCE_UPDATE";
	public static final String COMPLIANCE_ADD_HEADER				= "COMPLIANCE_ADD_HEADER";
	public static final String COMPLIANCE_GROUP						= "COMPLIANCE_GROUP";
	public static final String COMPLIANCE_TYPE_UPDATES				= "COMPLIANCE_TYPE_UPDATES";
	public static final String COMPLIANCE_TYPE_GROUPS				= "COMPLIANCE_TYPE_GROUPS";
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_ADD 		= "COMPLIANCE_GROUP_MEMBERSHIP_ADD";
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_EDIT		= "COMPLIANCE_GROUP_MEMBERSHIP_EDIT";
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_ALL		= "COMPLIANCE_GROUP_MEMBERSHIP_ALL";
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_ONE		= "COMPLIANCE_GROUP_MEMBERSHIP_ONE";
	public static final String COMPLIANCE_EVENT_LABEL				= "COMPLIANCE_EVENT_LABEL";
	public static final String COMPLIANCE_EVENT_EDIT   				= "COMPLIANCE_EVENT_EDIT";
	public static final String COMPLIANCE_EVENT_REMOVE 				= "COMPLIANCE_EVENT_REMOVE";
	
	public static final String ISSUES_LABEL_INSTALL					= "ISSUES_LABEL_INSTALL";
	public static final String ISSUES_LABEL_UNINSTALL				= "ISSUES_LABEL_UNINSTALL";
	public static final String ISSUES_COLUMN_SYSTEM  				= "ISSUES_COLUMN_SYSTEM";
	public static final String ISSUES_COLUMN_ISSUE 	 			= "ISSUES_COLUMN_ISSUE";
	public static final String ISSUES_COLUMN_RECOMMENDATION 	 	= "ISSUES_COLUMN_RECOMMENDATION";
	public static final String ISSUES_COLUMN_TIME 	 			= "ISSUES_COLUMN_TIME";
	public static final String ISSUES_COLUMN_SEVERITY 	 			= "ISSUES_COLUMN_SEVERITY";
	public static final String ISSUES_SEVERITY 	 				= "ISSUES_SEVERITY";
	public static final String ISSUES_GROUP_LABEL 	 				= "ISSUES_GROUP_LABEL";

	public static final String ISSUES_TASK_EXPAND	    			= "ISSUES_TASK_EXPAND";

	public static final String CONNECTIONSETTINGS_TITLE					= "CONNECTIONSETTINGS_TITLE";
	public static final String CONNECTIONSETTINGS_HEADING				= "CONNECTIONSETTINGS_HEADING";
	public static final String CONNECTIONSETTINGS_QUESTION				= "CONNECTIONSETTINGS_QUESTION";
	public static final String CONNECTIONSETTINGS_USEDIRECT				= "CONNECTIONSETTINGS_USEDIRECT";
	public static final String CONNECTIONSETTINGS_USEHTTPPROXY			= "CONNECTIONSETTINGS_USEHTTPPROXY";
	public static final String CONNECTIONSETTINGS_HOSTNAME				= "CONNECTIONSETTINGS_HOSTNAME";
	public static final String CONNECTIONSETTINGS_PORT					= "CONNECTIONSETTINGS_PORT";
	public static final String CONNECTIONSETTINGS_AUTHENTICATE			= "CONNECTIONSETTINGS_AUTHENTICATE";
	public static final String CONNECTIONSETTINGS_USERNAME				= "CONNECTIONSETTINGS_USERNAME";
	/**
	 * The value is only the key text of a label; this field holds no credential.
	 */
	public static final String CONNECTIONSETTINGS_PASSWORD				= "CONNECTIONSETTINGS_PASSWORD";
	public static final String CONNECTIONSETTINGS_TESTCONNECTION		= "CONNECTIONSETTINGS_TESTCONNECTION";
	public static final String CONNECTIONSETTINGS_DIALOG_TITLE     		= "CONNECTIONSETTINGS_DIALOG_TITLE";
	public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE = "CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE";
	public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE = "CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE";
	
	/**
	 * A key that is a prefix of another, such as CONTEXTMENU_CHECK and
	 * CONTEXTMENU_CHECK_DESCRIPTION, is still a separate entry. Lookup compares whole strings,
	 * never prefixes.
	 */
	public static final String CONTEXTMENU_CHECK						= "CONTEXTMENU_CHECK";
	public static final String CONTEXTMENU_CHECK_DESCRIPTION			= "CONTEXTMENU_CHECK_DESCRIPTION";
	public static final String CONTEXTMENU_DELETE						= "CONTEXTMENU_DELETE";
	public static final String CONTEXTMENU_DELETEFILES					= "CONTEXTMENU_DELETEFILES";
	public static final String CONTEXTMENU_DELETEFILES_DESCRIPTION		= "CONTEXTMENU_DELETEFILES_DESCRIPTION";
	public static final String CONTEXTMENU_DISTRIBUTE					= "CONTEXTMENU_DISTRIBUTE";
	public static final String CONTEXTMENU_DISTRIBUTE_DESCRIPTION		= "CONTEXTMENU_DISTRIBUTE_DESCRIPTION";
	public static final String CONTEXTMENU_DOWNLOAD						= "CONTEXTMENU_DOWNLOAD";
	public static final String CONTEXTMENU_DOWNLOAD_DESCRIPTION			= "CONTEXTMENU_DOWNLOAD_DESCRIPTION";
	public static final String CONTEXTMENU_GETTINGSTARTED				= "CONTEXTMENU_GETTINGSTARTED";
	public static final String CONTEXTMENU_GETTINGSTARTED_DESCRIPTION	= "CONTEXTMENU_GETTINGSTARTED_DESCRIPTION";
	public static final String CONTEXTMENU_EXPORT						= "CONTEXTMENU_EXPORT";
	public static final String CONTEXTMENU_EXPORT_DESCRIPTION			= "CONTEXTMENU_EXPORT_DESCRIPTION";
	public static final String CONTEXTMENU_IMPORT						= "CONTEXTMENU_IMPORT";
	public static final String CONTEXTMENU_IMPORT_DESCRIPTION			= "CONTEXTMENU_IMPORT_DESCRIPTION";
	public static final String CONTEXTMENU_LISTUPDATES					= "CONTEXTMENU_LISTUPDATES";
	public static final String CONTEXTMENU_LISTUPDATES_DESCRIPTION		= "CONTEXTMENU_LISTUPDATES_DESCRIPTION";
	public static final String CONTEXTMENU_INSTALL						= "CONTEXTMENU_INSTALL";
	public static final String CONTEXTMENU_INSTALL_DESCRIPTION			= "CONTEXTMENU_INSTALL_DESCRIPTION";
	public static final String CONTEXTMENU_UNINSTALL					= "CONTEXTMENU_UNINSTALL";
	public static final String CONTEXTMENU_UNINSTALL_DESCRIPTION		= "CONTEXTMENU_UNINSTALL_DESCRIPTION";
	public static final String CONTEXTMENU_SETTINGS						= "CONTEXTMENU_SETTINGS";
	public static final String CONTEXTMENU_SETTINGS_DESCRIPTION			= "CONTEXTMENU_SETTINGS_DESCRIPTION";
	public static final String CONTEXTMENU_SHOWRECENT					= "CONTEXTMENU_SHOWRECENT";
	public static final String CONTEXTMENU_SHOWRECENT_DESCRIPTION		= "CONTEXTMENU_SHOWRECENT_DESCRIPTION";
	public static final String CONTEXTMENU_SUMMARY						= "CONTEXTMENU_SUMMARY";
	public static final String CONTEXTMENU_SUMMARY_DESCRIPTION			= "CONTEXTMENU_SUMMARY_DESCRIPTION";
	public static final String CONTEXTMENU_SYSTEM_INSTALLED				= "CONTEXTMENU_SYSTEM_INSTALLED";
	/**
	 * The wider name breaks the tab alignment of the column, but only the string value affects
	 * behaviour.
	 */
	public static final String CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION = "CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION";
	public static final String CONTEXTMENU_SYSTEM_NEEDED     			= "CONTEXTMENU_SYSTEM_NEEDED";
	public static final String CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION    = "CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION";
	
	/**
	 * CONTEXTMENU_UPDATES and CONTEXTMENU_UPDATEPROFILES differ only by their suffix. A typo that
	 * turns one into the other still compiles and silently shows the other entry's text.
	 */
	public static final String CONTEXTMENU_UPDATES						= "CONTEXTMENU_UPDATES";
	public static final String CONTEXTMENU_UPDATEPROFILES				= "CONTEXTMENU_UPDATEPROFILES";
	
	public static final String CONTEXTMENU_UPDATEPROFILES_DESCRIPTION	= "CONTEXTMENU_UPDATEPROFILES_DESCRIPTION";
	
	public static final String TITLE_SELECTSYSTEMS						= "TITLE_SELECTSYSTEMS";
	public static final String TITLE_SELECTSYSTEMS_DESCRIPTION			= "TITLE_SELECTSYSTEMS_DESCRIPTION";
	public static final String TITLE_SELECTUPDATES						= "TITLE_SELECTUPDATES";
	public static final String TITLE_SELECTUPDATES_DESCRIPTION			= "TITLE_SELECTUPDATES_DESCRIPTION";
	public static final String TITLE_SELECTUPDATEGROUPS					= "TITLE_SELECTUPDATEGROUPS";
	public static final String TITLE_SELECTUPDATEGROUPS_DESCRIPTION		= "TITLE_SELECTUPDATEGROUPS_DESCRIPTION";
		
	/**
	 * COLLECTION, SINGLE and MULTIPLE are three unrelated keys. Selecting among them is up to the
	 * caller, and nothing here links them.
	 */
	public static final String DELETEFILE_MESSAGE_COLLECTION	= "DELETEFILE_MESSAGE_COLLECTION";
	public static final String DELETEFILE_MESSAGE_SINGLE		= "DELETEFILE_MESSAGE_SINGLE";
	public static final String DELETEFILE_MESSAGE_MULTIPLE		= "DELETEFILE_MESSAGE_MULTIPLE";
	public static final String HEALTH_LABEL 					= "HEALTH_LABEL";

	
    public static final String NAMEPAGE_CREATE_TITLE			= "NAMEPAGE_CREATE_TITLE";
    public static final String NAMEPAGE_GETTINGSTARTED_TITLE 	= "NAMEPAGE_GETTINGSTARTED_TITLE";
	  
    /**
     * These fields are aligned differently from the rest of the file; spacing and indentation do
     * not affect the constant values.
     */
    public static final String NAMEPAGE_CREATEPROFILE_HEADING = "NAMEPAGE_CREATEPROFILE_HEADING";
    public static final String NAMEPAGE_NAME = "NAMEPAGE_NAME";
    public static final String NAMEPAGE_DESCRIPTION = "NAMEPAGE_DESCRIPTION";

    public static final String SYSTEMSPAGE_TITLE = "SYSTEMSPAGE_TITLE";
    public static final String SYSTEMSPAGE_HEADING = "SYSTEMSPAGE_HEADING";
    public static final String SYSTEMSPAGE_GETTINGSTARTED_HEADING = "SYSTEMSPAGE_GETTINGSTARTED_HEADING";
    public static final String SYSTEMSPAGE_DISTRIBUTION_HEADING = "SYSTEMSPAGE_DISTRIBUTION_HEADING";
    public static final String SYSTEMSPAGE_INSTALL_HEADING = "SYSTEMSPAGE_INSTALL_HEADING";
    public static final String SYSTEMSPAGE_UNINSTALL_HEADING = "SYSTEMSPAGE_UNINSTALL_HEADING";
    public static final String SYSTEMSPAGE_SUMMARY_LABEL = "SYSTEMSPAGE_SUMMARY_LABEL";

    public static final String CRITERIAPAGE_TITLE = "CRITERIAPAGE_TITLE";
    public static final String CRITERIAPAGE_HEADING = "CRITERIAPAGE_HEADING";
    public static final String CRITERIAPAGE_AVAILABLE_LABEL = "CRITERIAPAGE_AVAILABLE_LABEL";
    public static final String CRITERIAPAGE_SELECTED_LABEL = "CRITERIAPAGE_SELECTED_LABEL";
    public static final String CRITERIAPAGE_CONFIRMCRITERIA_TITLE = "CRITERIAPAGE_CONFIRMCRITERIA_TITLE";
    public static final String CRITERIAPAGE_CONFIRMCRITERIA_DIALOG = "CRITERIAPAGE_CONFIRMCRITERIA_DIALOG";
    public static final String CRITERIAPAGE_CONFIRMCRITERIA_DETAILS = "CRITERIAPAGE_CONFIRMCRITERIA_DETAILS";
    /**
     * CRITERIAPAGE_CONFIRMCRITERIA_DIALOG_CONFIRM extends the key
     * CRITERIAPAGE_CONFIRMCRITERIA_DIALOG, yet the two are looked up independently. Each needs its
     * own entry, and shortening this value would make it collide with the dialog key.
     */
    public static final String CRITERIAPAGE_CONFIRMCRITERIA_DIALOG_CONFIRM = "CRITERIAPAGE_CONFIRMCRITERIA_DIALOG_CONFIRM";
    public static final String CRITERIAPAGE_CONFIRMCRITERIA_YES_BUTTON = "CRITERIAPAGE_CONFIRMCRITERIA_YES_BUTTON";

}
