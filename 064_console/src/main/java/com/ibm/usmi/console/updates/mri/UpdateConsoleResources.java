package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

/**
 * Resource key constants for the update console's messages, labels, buttons and menus.
 */
public class UpdateConsoleResources extends ListResourceBundle {

	/**
	 * Unlike the constants below, this value is not a resource key and is not its own name.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (C) Copyright Example Corp. 1999, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * This literal repeats the class's own package and name, so it must be edited whenever the
	 * class is moved or renamed. Passed to ResourceBundle.getBundle as a base name, it resolves to
	 * this class and its locale-suffixed variants.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.updates.mri.UpdateConsoleResources";
	/**
	 * Every key constant from here on holds its own name as its value. That string, not the Java
	 * identifier, is what translations are stored and looked up under, so changing a value orphans
	 * every existing translation of it. No two constants may share a value, or they would read the
	 * same entry. These are compile-time constants that Java copies into each class using them, so
	 * callers must be recompiled after a value changes.
	 */
	public static final String TITLE_UPDATEPROFILES = "TITLE_UPDATEPROFILES";
	public static final String TITLE_UPDATES = "TITLE_UPDATES";
	public static final String LABEL_UPDATES = "LABEL_UPDATES";

	// Buttons
	public static final String BUTTON_OK = "BUTTON_OK";
	public static final String BUTTON_CANCEL = "BUTTON_CANCEL";
	public static final String BUTTON_CLOSE = "BUTTON_CLOSE";
	public static final String BUTTON_FINISH = "BUTTON_FINISH";
	public static final String BUTTON_RUN_NOW = "BUTTON_RUN_NOW";
	public static final String BUTTON_SCHEDULE = "BUTTON_SCHEDULE";
	public static final String BUTTON_REMOVE = "BUTTON_REMOVE";
	public static final String BUTTON_ADD = "BUTTON_ADD";
	public static final String BUTTON_EDIT = "BUTTON_EDIT";
	public static final String BUTTON_DELETE = "BUTTON_DELETE";
	public static final String BUTTON_YES = "BUTTON_YES";
	public static final String BUTTON_NO = "BUTTON_NO";
	public static final String BUTTON_DETAILS = "BUTTON_DETAILS";
	public static final String BUTTON_DOWNLOAD = "BUTTON_DOWNLOAD";
	public static final String BUTTON_SHOWUPDATES = "BUTTON_SHOWUPDATES";
	public static final String BUTTON_SHOWNEEDEDUPDATES = "BUTTON_SHOWNEEDEDUPDATES";
	public static final String BUTTON_RESOLVE_INSTALL = "BUTTON_RESOLVE_INSTALL";
	public static final String BUTTON_RESOLVE_UNINSTALL = "BUTTON_RESOLVE_UNINSTALL";

	// Tables, Panels, and Columns
	public static final String COLUMN_SYSTEMNAME = "COLUMN_SYSTEMNAME";
	/**
	 * Unlike its neighbours this key is in mixed case. Resource keys match case-sensitively, so
	 * every locale's entry must be spelled AcquiredDate exactly.
	 */
	public static final String AcquiredDate = "AcquiredDate";

	// Menu Items
	public static final String ACQUIREUPDATE_DESCRIPTION = "ACQUIREUPDATE_DESCRIPTION";
	/**
	 * Singular and plural texts live under separate keys, so each locale needs both entries. The
	 * same holds for the UPDATESIZE label pair and for COMPLIANCE_VIEW_SYSTEM and
	 * COMPLIANCE_VIEW_SYSTEMS.
	 */
	public static final String ACQUIREUPDATE_DESCRIPTION_PLURAL = "ACQUIREUPDATE_DESCRIPTION_PLURAL";
	public static final String ACQUIREUPDATE_DESCRIPTION_GROUPS = "ACQUIREUPDATE_DESCRIPTION_GROUPS";
	public static final String ACQUIREUPDATE_DESCRIPTION_MIXED = "ACQUIREUPDATE_DESCRIPTION_MIXED";
	public static final String ACQUIREUPDATE_THIRDPARTY_DESCRIPTION = "ACQUIREUPDATE_THIRDPARTY_DESCRIPTION";
	public static final String ACQUIREUPDATE_LOCATION_LABEL = "ACQUIREUPDATE_LOCATION_LABEL";
	public static final String ACQUIREUPDATE_AVAILABLESPACE_LABEL = "ACQUIREUPDATE_AVAILABLESPACE_LABEL";
	public static final String ACQUIREUPDATE_UPDATESIZE_LABEL = "ACQUIREUPDATE_UPDATESIZE_LABEL";
	public static final String ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL = "ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL";
	public static final String ACQUIREUPDATE_KICKOFF = "ACQUIREUPDATE_KICKOFF";

	// Third Party Updates
	public static final String ACQUIRE3RDPARTYUPDATE_DESCRIPTION = "ACQUIRE3RDPARTYUPDATE_DESCRIPTION";
	public static final String ACQUIRE3RDPARTYUPDATE_UPDATE = "ACQUIRE3RDPARTYUPDATE_UPDATE";
	public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK = "ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK";
	public static final String ACQUIRE3RDPARTYUPDATE_FILE = "ACQUIRE3RDPARTYUPDATE_FILE";
	/**
	 * This key is distinct from BUTTON_DOWNLOAD, so the two button texts are translated separately
	 * even where they read the same.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON = "ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON";
	/**
	 * The STATUS keys below share one prefix; the first two name tables and the rest name
	 * individual status texts, each needing its own entry per locale.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE = "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE = "ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NAME = "ACQUIRE3RDPARTYUPDATE_STATUS_NAME";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_STATUS = "ACQUIRE3RDPARTYUPDATE_STATUS_STATUS";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS = "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED = "ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST = "ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS = "ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR = "ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR = "ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE = "ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE";

	public static final String ACQUIRE_UPDATES_LABEL = "ACQUIRE_UPDATES_LABEL";
	public static final String ACQUIRE_UPDATES_LABEL_NIST = "ACQUIRE_UPDATES_LABEL_NIST";
	public static final String ACQUIRE_UPDATES_CHECK_OPTION = "ACQUIRE_UPDATES_CHECK_OPTION";
	public static final String ACQUIRE_UPDATES_IMPORT_OPTION = "ACQUIRE_UPDATES_IMPORT_OPTION";
	public static final String ACQUIRE_UPDATES_CHECK_DESCRIPTION = "ACQUIRE_UPDATES_CHECK_DESCRIPTION";
	public static final String ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON = "ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON";
	public static final String ACQUIRE_UPDATES_LAUNCHED = "ACQUIRE_UPDATES_LAUNCHED";
	public static final String ACQUIRE_UPDATES_HELPLINK = "ACQUIRE_UPDATES_HELPLINK";

	// ADDTOCOMPLIANCE_*
	public static final String ADDTOCOMPLIANCE_HEADER = "ADDTOCOMPLIANCE_HEADER";
	public static final String ADDTOCOMPLIANCE_GROUPHEADER = "ADDTOCOMPLIANCE_GROUPHEADER";
	public static final String ADDTOCOMPLIANCE_DIALOGTITLE = "ADDTOCOMPLIANCE_DIALOGTITLE";
	public static final String ADDTOCOMPLIANCE_TASKTITLE = "ADDTOCOMPLIANCE_TASKTITLE";
	public static final String ADDTOCOMPLIANCE_TASKDESCRIPTION = "ADDTOCOMPLIANCE_TASKDESCRIPTION";

	public static final String CHECKFORUPDATES_DESCRIPTION = "CHECKFORUPDATES_DESCRIPTION";
	public static final String CHECKFORUPDATES_SELECT = "CHECKFORUPDATES_SELECT";
	public static final String CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE = "CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE";
	public static final String CHECKFORUPDATES_SELECT_OPTION_CHOOSER = "CHECKFORUPDATES_SELECT_OPTION_CHOOSER";
	public static final String CHECKFORUPDATES_BUTTONMESSAGE = "CHECKFORUPDATES_BUTTONMESSAGE";

	// COMPLIANCE_*
	public static final String COMPLIANCE_LABEL = "COMPLIANCE_LABEL";
	public static final String COMPLIANCE_COLUMN_NAME = "COMPLIANCE_COLUMN_NAME";
	public static final String COMPLIANCE_COLUMN_TYPE = "COMPLIANCE_COLUMN_TYPE";
	public static final String COMPLIANCE_COLUMN_VERSION = "COMPLIANCE_COLUMN_VERSION";
	public static final String COMPLIANCE_COLUMN_COMPLIANT = "COMPLIANCE_COLUMN_COMPLIANT";
	public static final String COMPLIANCE_COLUMN_INHERITED = "COMPLIANCE_COLUMN_INHERITED";
	public static final String COMPLIANCE_UNKNOWN = "COMPLIANCE_UNKNOWN";
	public static final String COMPLIANCE_INHERIT_YES = "COMPLIANCE_INHERIT_YES";
	public static final String COMPLIANCE_TYPE_LABEL = "COMPLIANCE_TYPE_LABEL";
	public static final String COMPLIANCE_UPDATE = "COMPLIANCE_UPDATE";
	public static final String COMPLIANCE_ADD_DYNAMIC_HEADER = "COMPLIANCE_ADD_DYNAMIC_HEADER";
	public static final String COMPLIANCE_ADD_STATIC_HEADER = "COMPLIANCE_ADD_STATIC_HEADER";
	public static final String COMPLIANCE_GROUP = "COMPLIANCE_GROUP";
	public static final String COMPLIANCE_TYPE_UPDATES = "COMPLIANCE_TYPE_UPDATES";
	public static final String COMPLIANCE_TYPE_GROUPS = "COMPLIANCE_TYPE_GROUPS";
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_ADD = "COMPLIANCE_GROUP_MEMBERSHIP_ADD";
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_EDIT = "COMPLIANCE_GROUP_MEMBERSHIP_EDIT";
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_ALL = "COMPLIANCE_GROUP_MEMBERSHIP_ALL";
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_ONE = "COMPLIANCE_GROUP_MEMBERSHIP_ONE";
	public static final String COMPLIANCE_DYNAMIC_COLLECTION_LABEL = "COMPLIANCE_DYNAMIC_COLLECTION_LABEL";
	public static final String COMPLIANCE_STATIC_COLLECTION_LABEL = "COMPLIANCE_STATIC_COLLECTION_LABEL";
	public static final String COMPLIANCE_POLICY_DYNAMIC = "COMPLIANCE_POLICY_DYNAMIC";
	public static final String COMPLIANCE_POLICY_STATIC = "COMPLIANCE_POLICY_STATIC";
	public static final String COMPLIANCE_VIEW_SYSTEM = "COMPLIANCE_VIEW_SYSTEM";
	public static final String COMPLIANCE_VIEW_SYSTEMS = "COMPLIANCE_VIEW_SYSTEMS";
	public static final String COMPLIANCE_EVENT_LABEL = "COMPLIANCE_EVENT_LABEL";
	public static final String COMPLIANCE_EVENT_EDIT = "COMPLIANCE_EVENT_EDIT";
	public static final String COMPLIANCE_EVENT_REMOVE = "COMPLIANCE_EVENT_REMOVE";

	/**
	 * The dynamic and static group keys come in parallel pairs here and in the
	 * COMPLIANCE_*_COLLECTION_LABEL and COMPLIANCE_POLICY_* keys; adding one kind without the
	 * other leaves that lookup with no entry.
	 */
	public static final String COLLECTION_DYNAMIC_GROUPS = "COLLECTION_DYNAMIC_GROUPS";
	public static final String COLLECTION_STATIC_GROUPS = "COLLECTION_STATIC_GROUPS";

	// CONTINUE_TASK CONTINUE_AREYOUSURE
	public static final String CONTINUE_TASK = "CONTINUE_TASK";
	public static final String CONTINUE_AREYOUSURE = "CONTINUE_AREYOUSURE";
	/**
	 * This key is separate from CONTINUE_AREYOUSURE, so each needs its own entry per locale.
	 */
	public static final String CONTINUE_AREYOUSURE_UPGRADE = "CONTINUE_AREYOUSURE_UPGRADE";

	// ISSUES
	public static final String ISSUES_LABEL_INSTALL = "ISSUES_LABEL_INSTALL";
	/**
	 * ISSUES_LABEL_INSTALL and ISSUES_LABEL_UNINSTALL are parallel keys, as are
	 * BUTTON_RESOLVE_INSTALL and BUTTON_RESOLVE_UNINSTALL; each side of a pair needs its own
	 * translation.
	 */
	public static final String ISSUES_LABEL_UNINSTALL = "ISSUES_LABEL_UNINSTALL";
	public static final String ISSUES_COLUMN_SYSTEM = "ISSUES_COLUMN_SYSTEM";
	public static final String ISSUES_COLUMN_ISSUE = "ISSUES_COLUMN_ISSUE";
	public static final String ISSUES_COLUMN_RECOMMENDATION = "ISSUES_COLUMN_RECOMMENDATION";
	public static final String ISSUES_COLUMN_TIME = "ISSUES_COLUMN_TIME";
	public static final String ISSUES_COLUMN_SEVERITY = "ISSUES_COLUMN_SEVERITY";
	public static final String ISSUES_SEVERITY = "ISSUES_SEVERITY";
	public static final String ISSUES_GROUP_LABEL = "ISSUES_GROUP_LABEL";
	public static final String ISSUES_TASK_EXPAND = "ISSUES_TASK_EXPAND";

	// CONNECTIONSETTINGS
	public static final String CONNECTIONSETTINGS_TITLE = "CONNECTIONSETTINGS_TITLE";
	public static final String CONNECTIONSETTINGS_TAB_HEADER = "CONNECTIONSETTINGS_TAB_HEADER";
	public static final String CONNECTIONSETTINGS_HEADING = "CONNECTIONSETTINGS_HEADING";
	public static final String CONNECTIONSETTINGS_QUESTION = "CONNECTIONSETTINGS_QUESTION";
	public static final String CONNECTIONSETTINGS_USEDIRECT = "CONNECTIONSETTINGS_USEDIRECT";
	public static final String CONNECTIONSETTINGS_USEHTTPPROXY = "CONNECTIONSETTINGS_USEHTTPPROXY";
	public static final String CONNECTIONSETTINGS_HOSTNAME = "CONNECTIONSETTINGS_HOSTNAME";
	public static final String CONNECTIONSETTINGS_PORT = "CONNECTIONSETTINGS_PORT";
	public static final String CONNECTIONSETTINGS_AUTHENTICATE = "CONNECTIONSETTINGS_AUTHENTICATE";
	public static final String CONNECTIONSETTINGS_USERNAME = "CONNECTIONSETTINGS_USERNAME";
	public static final String CONNECTIONSETTINGS_PASSWORD = "CONNECTIONSETTINGS_PASSWORD";
	public static final String CONNECTIONSETTINGS_TESTCONNECTION = "CONNECTIONSETTINGS_TESTCONNECTION";
	public static final String CONNECTIONSETTINGS_DIALOG_TITLE = "CONNECTIONSETTINGS_DIALOG_TITLE";
	public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE = "CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE";
	public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE = "CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE";

	// CONTEXTMENU
	public static final String CONTEXTMENU_ACQUIRE = "CONTEXTMENU_ACQUIRE";
	/**
	 * Each context menu key is paired with a _DESCRIPTION key of the same stem. Adding a menu item
	 * means adding both entries in every locale, since getString throws MissingResourceException
	 * for a key with no entry.
	 */
	public static final String CONTEXTMENU_ACQUIRE_DESCRIPTION = "CONTEXTMENU_ACQUIRE_DESCRIPTION";
	public static final String CONTEXTMENU_DELETE = "CONTEXTMENU_DELETE";
	public static final String CONTEXTMENU_DELETEFILES = "CONTEXTMENU_DELETEFILES";
	public static final String CONTEXTMENU_DELETEFILES_DESCRIPTION = "CONTEXTMENU_DELETEFILES_DESCRIPTION";
	public static final String CONTEXTMENU_DISTRIBUTE = "CONTEXTMENU_DISTRIBUTE";
	public static final String CONTEXTMENU_DISTRIBUTE_DESCRIPTION = "CONTEXTMENU_DISTRIBUTE_DESCRIPTION";
	public static final String CONTEXTMENU_DOWNLOAD = "CONTEXTMENU_DOWNLOAD";
	public static final String CONTEXTMENU_DOWNLOAD_DESCRIPTION = "CONTEXTMENU_DOWNLOAD_DESCRIPTION";
	public static final String CONTEXTMENU_GETTINGSTARTED = "CONTEXTMENU_GETTINGSTARTED";
	public static final String CONTEXTMENU_GETTINGSTARTED_DESCRIPTION = "CONTEXTMENU_GETTINGSTARTED_DESCRIPTION";
	public static final String CONTEXTMENU_IMPORT = "CONTEXTMENU_IMPORT";
	public static final String CONTEXTMENU_IMPORT_DESCRIPTION = "CONTEXTMENU_IMPORT_DESCRIPTION";
	public static final String CONTEXTMENU_EXPORT = "CONTEXTMENU_EXPORT";
	public static final String CONTEXTMENU_EXPORT_DESCRIPTION = "CONTEXTMENU_EXPORT_DESCRIPTION";
	public static final String CONTEXTMENU_LISTUPDATES = "CONTEXTMENU_LISTUPDATES";
	public static final String CONTEXTMENU_LISTUPDATES_DESCRIPTION = "CONTEXTMENU_LISTUPDATES_DESCRIPTION";
	public static final String CONTEXTMENU_INSTALL = "CONTEXTMENU_INSTALL";
	public static final String CONTEXTMENU_INSTALL_DESCRIPTION = "CONTEXTMENU_INSTALL_DESCRIPTION";
	public static final String CONTEXTMENU_UNINSTALL = "CONTEXTMENU_UNINSTALL";
	public static final String CONTEXTMENU_UNINSTALL_DESCRIPTION = "CONTEXTMENU_UNINSTALL_DESCRIPTION";
	public static final String CONTEXTMENU_SETTINGS = "CONTEXTMENU_SETTINGS";
	public static final String CONTEXTMENU_SETTINGS_DESCRIPTION = "CONTEXTMENU_SETTINGS_DESCRIPTION";
	public static final String CONTEXTMENU_SHOWRECENT = "CONTEXTMENU_SHOWRECENT";
	public static final String CONTEXTMENU_SHOWRECENT_DESCRIPTION = "CONTEXTMENU_SHOWRECENT_DESCRIPTION";
	public static final String CONTEXTMENU_SUMMARY = "CONTEXTMENU_SUMMARY";
	public static final String CONTEXTMENU_SUMMARY_DESCRIPTION = "CONTEXTMENU_SUMMARY_DESCRIPTION";
	public static final String CONTEXTMENU_SYSTEM_AVAILABLE = "CONTEXTMENU_SYSTEM_AVAILABLE";
	public static final String CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION = "CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION";
	public static final String CONTEXTMENU_SYSTEM_INSTALLED = "CONTEXTMENU_SYSTEM_INSTALLED";
	public static final String CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION = "CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION";
	public static final String CONTEXTMENU_SYSTEM_NEEDED = "CONTEXTMENU_SYSTEM_NEEDED";
	public static final String CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION = "CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION";
	public static final String CONTEXTMENU_UPDATE_SCALABLE_COMPLEX = "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX";
	public static final String CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION = "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION";
}
