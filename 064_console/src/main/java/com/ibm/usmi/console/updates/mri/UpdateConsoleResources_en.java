package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

// English message keys for the update console resource bundle.
public class UpdateConsoleResources_en extends ListResourceBundle
{

   /**
    * Every field here is a compile-time constant, so its value is copied into each class that
    * refers to it. Changing a value here reaches those callers only after they are recompiled as
    * well.
    */
   public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";

   /**
    * This is a plain literal that nothing ties to the class's real name. If the class is renamed
    * or moved to another package, it has to be edited by hand.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.console.updates.mri.UpdateConsoleResources_en";

   /**
    * Each key's value is the same text as its field name, so code can use either and reach the
    * same entry. ListResourceBundle matches keys exactly and is case-sensitive. A key with no
    * entry in the bundle's contents makes getString or getObject throw MissingResourceException
    * rather than return null. When ResourceBundle.getBundle is asked for the base name without the
    * "_en" suffix, it picks this class for English locales. A key this class lacks is then looked
    * up in the parent bundle before the exception is thrown.
    */
   public static final String TITLE_UPDATEPROFILES = "TITLE_UPDATEPROFILES";
   public static final String TITLE_UPDATES = "TITLE_UPDATES";
   public static final String LABEL_UPDATES = "LABEL_UPDATES";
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
   public static final String COLUMN_SYSTEMNAME = "COLUMN_SYSTEMNAME";
   /**
    * Unlike its neighbours, this key is mixed case, and its value keeps that case. An
    * all-upper-case spelling of it would not find this entry.
    */
   public static final String AcquiredDate = "AcquiredDate";

   public static final String ACQUIREUPDATE_DESCRIPTION = "ACQUIREUPDATE_DESCRIPTION";

   /**
    * The _PLURAL, _GROUPS and _MIXED keys are separate entries, not forms derived from
    * ACQUIREUPDATE_DESCRIPTION. Each needs its own text in the contents, and nothing in this class
    * chooses among them.
    */
   public static final String ACQUIREUPDATE_DESCRIPTION_PLURAL = "ACQUIREUPDATE_DESCRIPTION_PLURAL";
   public static final String ACQUIREUPDATE_DESCRIPTION_GROUPS = "ACQUIREUPDATE_DESCRIPTION_GROUPS";
   public static final String ACQUIREUPDATE_DESCRIPTION_MIXED = "ACQUIREUPDATE_DESCRIPTION_MIXED";
   public static final String ACQUIREUPDATE_THIRDPARTY_DESCRIPTION = "ACQUIREUPDATE_THIRDPARTY_DESCRIPTION";
   public static final String ACQUIREUPDATE_LOCATION_LABEL = "ACQUIREUPDATE_LOCATION_LABEL";
   public static final String ACQUIREUPDATE_AVAILABLESPACE_LABEL = "ACQUIREUPDATE_AVAILABLESPACE_LABEL";
   public static final String ACQUIREUPDATE_UPDATESIZE_LABEL = "ACQUIREUPDATE_UPDATESIZE_LABEL";
   /**
    * Like the description keys, the singular and plural size labels are two independent entries.
    * Callers must ask for the right one themselves.
    */
   public static final String ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL = "ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL";
   public static final String ACQUIREUPDATE_KICKOFF = "ACQUIREUPDATE_KICKOFF";

   // Third-party update acquisition
   public static final String ACQUIRE3RDPARTYUPDATE_DESCRIPTION = "ACQUIRE3RDPARTYUPDATE_DESCRIPTION";
   public static final String ACQUIRE3RDPARTYUPDATE_UPDATE = "ACQUIRE3RDPARTYUPDATE_UPDATE";
   public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK = "ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK";
   public static final String ACQUIRE3RDPARTYUPDATE_FILE = "ACQUIRE3RDPARTYUPDATE_FILE";
   public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON = "ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON";
   /**
    * Each status outcome has its own key. A new outcome needs a new constant here and a matching
    * entry in the contents of this bundle and any bundle that sits above it in the lookup chain.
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
   /**
    * This is a separate key from ACQUIRE_UPDATES_LABEL, not a suffix added at lookup time. Both
    * must exist in the contents for either to resolve.
    */
   public static final String ACQUIRE_UPDATES_LABEL_NIST = "ACQUIRE_UPDATES_LABEL_NIST";
   public static final String ACQUIRE_UPDATES_CHECK_OPTION = "ACQUIRE_UPDATES_CHECK_OPTION";
   public static final String ACQUIRE_UPDATES_IMPORT_OPTION = "ACQUIRE_UPDATES_IMPORT_OPTION";
   public static final String ACQUIRE_UPDATES_CHECK_DESCRIPTION = "ACQUIRE_UPDATES_CHECK_DESCRIPTION";
   public static final String ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON = "ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON";
   public static final String ACQUIRE_UPDATES_LAUNCHED = "ACQUIRE_UPDATES_LAUNCHED";
   public static final String ACQUIRE_UPDATES_HELPLINK = "ACQUIRE_UPDATES_HELPLINK";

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

   public static final String COLLECTION_DYNAMIC_GROUPS = "COLLECTION_DYNAMIC_GROUPS"; // label for dynamic groups collection
   public static final String COLLECTION_STATIC_GROUPS = "COLLECTION_STATIC_GROUPS"; // label for static groups collection

   // Continue task
   public static final String CONTINUE_TASK = "CONTINUE_TASK";
   public static final String CONTINUE_AREYOUSURE = "CONTINUE_AREYOUSURE";
   /**
    * This is a distinct entry from CONTINUE_AREYOUSURE. Picking between the two prompts happens
    * wherever the key is used, not in this class.
    */
   public static final String CONTINUE_AREYOUSURE_UPGRADE = "CONTINUE_AREYOUSURE_UPGRADE";

   // Install and uninstall issues
   public static final String ISSUES_LABEL_INSTALL = "ISSUES_LABEL_INSTALL";
   public static final String ISSUES_LABEL_UNINSTALL = "ISSUES_LABEL_UNINSTALL";
   public static final String ISSUES_COLUMN_SYSTEM = "ISSUES_COLUMN_SYSTEM";
   public static final String ISSUES_COLUMN_ISSUE = "ISSUES_COLUMN_ISSUE";
   public static final String ISSUES_COLUMN_RECOMMENDATION = "ISSUES_COLUMN_RECOMMENDATION";
   public static final String ISSUES_COLUMN_TIME = "ISSUES_COLUMN_TIME";
   public static final String ISSUES_COLUMN_SEVERITY = "ISSUES_COLUMN_SEVERITY";
   public static final String ISSUES_SEVERITY = "ISSUES_SEVERITY";
   public static final String ISSUES_GROUP_LABEL = "ISSUES_GROUP_LABEL";
   public static final String ISSUES_TASK_EXPAND = "ISSUES_TASK_EXPAND";

   // Connection Settings task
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
   /**
    * The value is only the key name. This class holds no password or other setting, just the key
    * used to find display text.
    */
   public static final String CONNECTIONSETTINGS_PASSWORD = "CONNECTIONSETTINGS_PASSWORD";
   public static final String CONNECTIONSETTINGS_TESTCONNECTION = "CONNECTIONSETTINGS_TESTCONNECTION";
   public static final String CONNECTIONSETTINGS_DIALOG_TITLE = "CONNECTIONSETTINGS_DIALOG_TITLE";
   public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE = "CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE";
   public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE = "CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE";

   // Context menu actions
   public static final String CONTEXTMENU_ACQUIRE = "CONTEXTMENU_ACQUIRE";
   /**
    * Most menu actions come as a pair: a key for the entry and the same key with _DESCRIPTION
    * appended. The suffix is part of the literal, so renaming one key of a pair does not rename
    * the other.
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
