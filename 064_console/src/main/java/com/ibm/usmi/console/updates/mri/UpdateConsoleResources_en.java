/*
 * Supplies English display text for the update console through the standard ResourceBundle
 * mechanism, so ResourceBundle.getBundle with an English locale can resolve to this class. Most of
 * the class is public String constants whose values are spelled exactly like their own field
 * names. Callers pass these constants to getString instead of raw literals, so the compiler
 * catches a misspelled constant. The constants are only lookup keys. The text a caller receives
 * comes from the key/value pairs in CONTENTS, which ListResourceBundle reads through getContents
 * on the first lookup and then caches. No other instance state exists, so once that table is
 * built, lookups only read it.
 */
package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

// English message keys for the update console resource bundle.
public class UpdateConsoleResources_en extends ListResourceBundle
{

   /**
    * Unlike the keys that follow, this value is a prose notice rather than a copy of its own name.
    * Changing its wording has no effect on any lookup made with the other constants.
    */
   public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";

   /**
    * Holds the fully qualified name of this class, matching the package and class declarations
    * character for character. The compiler never checks a string like this against the real class
    * name, so it must be edited by hand if the class is moved or renamed.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.console.updates.mri.UpdateConsoleResources_en";

   /**
    * First of the key constants. Its value is "TITLE_UPDATEPROFILES", the same as its name. A
    * getString call with a key that has no entry anywhere in the loaded bundle chain throws
    * MissingResourceException, so a key without a matching pair fails only at run time.
    */
   public static final String TITLE_UPDATEPROFILES = "TITLE_UPDATEPROFILES";
   /**
    * TITLE_UPDATES and LABEL_UPDATES are separate keys. Each can map to its own wording even if
    * both read the same in English, and translations must supply each one separately.
    */
   public static final String TITLE_UPDATES = "TITLE_UPDATES";
   public static final String LABEL_UPDATES = "LABEL_UPDATES";
   /**
    * These are static final Strings set from literals, so they are compile-time constants that
    * javac copies into every class that uses them. Changing a value without recompiling those
    * classes leaves them looking up the old key string.
    */
   public static final String BUTTON_OK = "BUTTON_OK";
   public static final String BUTTON_CANCEL = "BUTTON_CANCEL";
   public static final String BUTTON_CLOSE = "BUTTON_CLOSE";
   public static final String BUTTON_FINISH = "BUTTON_FINISH";
   /**
    * Key matching is exact and case sensitive. "BUTTON_RUN_NOW" and a variant without the inner
    * underscore would be two unrelated keys, and only a pair with the identical string is found.
    */
   public static final String BUTTON_RUN_NOW = "BUTTON_RUN_NOW";
   public static final String BUTTON_SCHEDULE = "BUTTON_SCHEDULE";
   public static final String BUTTON_REMOVE = "BUTTON_REMOVE";
   /**
    * BUTTON_ADD, BUTTON_EDIT, BUTTON_DELETE and BUTTON_REMOVE are four distinct keys. A bundle can
    * give delete and remove different captions, and nothing in lookup maps one onto another.
    */
   public static final String BUTTON_ADD = "BUTTON_ADD";
   public static final String BUTTON_EDIT = "BUTTON_EDIT";
   public static final String BUTTON_DELETE = "BUTTON_DELETE";
   public static final String BUTTON_YES = "BUTTON_YES";
   public static final String BUTTON_NO = "BUTTON_NO";
   public static final String BUTTON_DETAILS = "BUTTON_DETAILS";
   public static final String BUTTON_DOWNLOAD = "BUTTON_DOWNLOAD";
   /**
    * The all-updates and needed-updates buttons use distinct keys. Showing one caption instead of
    * the other depends only on which constant the caller passes.
    */
   public static final String BUTTON_SHOWUPDATES = "BUTTON_SHOWUPDATES";
   public static final String BUTTON_SHOWNEEDEDUPDATES = "BUTTON_SHOWNEEDEDUPDATES";
   /**
    * The install and uninstall resolve buttons are separate keys. The text for one is never
    * derived from the other, so a bundle that supplies only one leaves the other to fall back or
    * fail.
    */
   public static final String BUTTON_RESOLVE_INSTALL = "BUTTON_RESOLVE_INSTALL";
   public static final String BUTTON_RESOLVE_UNINSTALL = "BUTTON_RESOLVE_UNINSTALL";
   public static final String COLUMN_SYSTEMNAME = "COLUMN_SYSTEMNAME";
   /**
    * This key breaks the upper-case pattern of its neighbours but follows the same rule: its value
    * equals its name. CONTENTS and any other locale bundle must therefore spell it in the same
    * mixed case.
    */
   public static final String AcquiredDate = "AcquiredDate";

   /**
    * The acquire description comes in four variants: this one plus plural, groups and mixed. Each
    * is an independent entry, so a translation missing any of them falls back to a parent bundle
    * if one exists, otherwise lookup throws MissingResourceException.
    */
   public static final String ACQUIREUPDATE_DESCRIPTION = "ACQUIREUPDATE_DESCRIPTION";

   public static final String ACQUIREUPDATE_DESCRIPTION_PLURAL = "ACQUIREUPDATE_DESCRIPTION_PLURAL";
   public static final String ACQUIREUPDATE_DESCRIPTION_GROUPS = "ACQUIREUPDATE_DESCRIPTION_GROUPS";
   public static final String ACQUIREUPDATE_DESCRIPTION_MIXED = "ACQUIREUPDATE_DESCRIPTION_MIXED";
   public static final String ACQUIREUPDATE_THIRDPARTY_DESCRIPTION = "ACQUIREUPDATE_THIRDPARTY_DESCRIPTION";
   public static final String ACQUIREUPDATE_LOCATION_LABEL = "ACQUIREUPDATE_LOCATION_LABEL";
   public static final String ACQUIREUPDATE_AVAILABLESPACE_LABEL = "ACQUIREUPDATE_AVAILABLESPACE_LABEL";
   /**
    * Singular and plural size labels are separate keys, so a bundle can word them differently.
    * Which one appears is decided by whichever constant the caller passes to getString.
    */
   public static final String ACQUIREUPDATE_UPDATESIZE_LABEL = "ACQUIREUPDATE_UPDATESIZE_LABEL";
   public static final String ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL = "ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL";
   /**
    * ResourceBundle returns the stored value exactly as written. Any placeholder substitution, for
    * example with MessageFormat, is up to the caller and does not happen here.
    */
   public static final String ACQUIREUPDATE_KICKOFF = "ACQUIREUPDATE_KICKOFF";

   // Third-party update acquisition
   public static final String ACQUIRE3RDPARTYUPDATE_DESCRIPTION = "ACQUIRE3RDPARTYUPDATE_DESCRIPTION";
   /**
    * Keys for acquiring third-party updates: the update name, the download link, the file and the
    * download button. The STATUS_ keys that follow label a status table.
    */
   public static final String ACQUIRE3RDPARTYUPDATE_UPDATE = "ACQUIRE3RDPARTYUPDATE_UPDATE";
   public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK = "ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK";
   public static final String ACQUIRE3RDPARTYUPDATE_FILE = "ACQUIRE3RDPARTYUPDATE_FILE";
   public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON = "ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON";
   /**
    * The success and error tables have separate heading keys, followed by two column headings and
    * one key per outcome. The outcomes are success, not uploaded, not present, no access, specific
    * error, general error and wrong file.
    */
   public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE = "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE";
   public static final String ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE = "ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE";
   public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NAME = "ACQUIRE3RDPARTYUPDATE_STATUS_NAME";
   public static final String ACQUIRE3RDPARTYUPDATE_STATUS_STATUS = "ACQUIRE3RDPARTYUPDATE_STATUS_STATUS";
   public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS = "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS";
   public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED = "ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED";
   public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST = "ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST";
   public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS = "ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS";
   /**
    * SPECIFICERROR and GENERALERROR are separate keys, so the two cases can carry different text.
    * Choosing between them is the caller's decision and is not made in this class.
    */
   public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR = "ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR";
   public static final String ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR = "ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR";
   public static final String ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE = "ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE";

   public static final String ACQUIRE_UPDATES_LABEL = "ACQUIRE_UPDATES_LABEL";
   /**
    * The _NIST form is its own key rather than a suffix added at lookup time. Callers that need it
    * must pass this constant explicitly.
    */
   public static final String ACQUIRE_UPDATES_LABEL_NIST = "ACQUIRE_UPDATES_LABEL_NIST";
   public static final String ACQUIRE_UPDATES_CHECK_OPTION = "ACQUIRE_UPDATES_CHECK_OPTION";
   public static final String ACQUIRE_UPDATES_IMPORT_OPTION = "ACQUIRE_UPDATES_IMPORT_OPTION";
   public static final String ACQUIRE_UPDATES_CHECK_DESCRIPTION = "ACQUIRE_UPDATES_CHECK_DESCRIPTION";
   public static final String ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON = "ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON";
   public static final String ACQUIRE_UPDATES_LAUNCHED = "ACQUIRE_UPDATES_LAUNCHED";
   /**
    * The value stored for a link key is returned as a plain string like any other. ResourceBundle
    * does nothing to check or open it.
    */
   public static final String ACQUIRE_UPDATES_HELPLINK = "ACQUIRE_UPDATES_HELPLINK";

   /**
    * Keys for adding to compliance, with separate header, group header, dialog title, task title
    * and task description texts.
    */
   public static final String ADDTOCOMPLIANCE_HEADER = "ADDTOCOMPLIANCE_HEADER";
   public static final String ADDTOCOMPLIANCE_GROUPHEADER = "ADDTOCOMPLIANCE_GROUPHEADER";
   public static final String ADDTOCOMPLIANCE_DIALOGTITLE = "ADDTOCOMPLIANCE_DIALOGTITLE";
   public static final String ADDTOCOMPLIANCE_TASKTITLE = "ADDTOCOMPLIANCE_TASKTITLE";
   public static final String ADDTOCOMPLIANCE_TASKDESCRIPTION = "ADDTOCOMPLIANCE_TASKDESCRIPTION";

   /**
    * Keys for the check-for-updates task: its description, a selection prompt with two options,
    * and a button message.
    */
   public static final String CHECKFORUPDATES_DESCRIPTION = "CHECKFORUPDATES_DESCRIPTION";
   public static final String CHECKFORUPDATES_SELECT = "CHECKFORUPDATES_SELECT";
   public static final String CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE = "CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE";
   public static final String CHECKFORUPDATES_SELECT_OPTION_CHOOSER = "CHECKFORUPDATES_SELECT_OPTION_CHOOSER";
   public static final String CHECKFORUPDATES_BUTTONMESSAGE = "CHECKFORUPDATES_BUTTONMESSAGE";

   public static final String COMPLIANCE_LABEL = "COMPLIANCE_LABEL";
   /**
    * Column headings for the compliance table, with the compliant and inherited columns keyed
    * separately. COMPLIANCE_UNKNOWN and COMPLIANCE_INHERIT_YES give the cell text.
    */
   public static final String COMPLIANCE_COLUMN_NAME = "COMPLIANCE_COLUMN_NAME";
   public static final String COMPLIANCE_COLUMN_TYPE = "COMPLIANCE_COLUMN_TYPE";
   public static final String COMPLIANCE_COLUMN_VERSION = "COMPLIANCE_COLUMN_VERSION";
   public static final String COMPLIANCE_COLUMN_COMPLIANT = "COMPLIANCE_COLUMN_COMPLIANT";
   public static final String COMPLIANCE_COLUMN_INHERITED = "COMPLIANCE_COLUMN_INHERITED";
   public static final String COMPLIANCE_UNKNOWN = "COMPLIANCE_UNKNOWN";
   public static final String COMPLIANCE_INHERIT_YES = "COMPLIANCE_INHERIT_YES";
   public static final String COMPLIANCE_TYPE_LABEL = "COMPLIANCE_TYPE_LABEL";
   public static final String COMPLIANCE_UPDATE = "COMPLIANCE_UPDATE";
   /**
    * Dynamic and static variants are separate keys here and in the collection-label and policy
    * keys below. A bundle must supply both members of each pair.
    */
   public static final String COMPLIANCE_ADD_DYNAMIC_HEADER = "COMPLIANCE_ADD_DYNAMIC_HEADER";
   public static final String COMPLIANCE_ADD_STATIC_HEADER = "COMPLIANCE_ADD_STATIC_HEADER";
   public static final String COMPLIANCE_GROUP = "COMPLIANCE_GROUP";
   public static final String COMPLIANCE_TYPE_UPDATES = "COMPLIANCE_TYPE_UPDATES";
   public static final String COMPLIANCE_TYPE_GROUPS = "COMPLIANCE_TYPE_GROUPS";
   /**
    * Group membership comes in four keys: add, edit, all and one. Each is looked up on its own.
    */
   public static final String COMPLIANCE_GROUP_MEMBERSHIP_ADD = "COMPLIANCE_GROUP_MEMBERSHIP_ADD";
   public static final String COMPLIANCE_GROUP_MEMBERSHIP_EDIT = "COMPLIANCE_GROUP_MEMBERSHIP_EDIT";
   public static final String COMPLIANCE_GROUP_MEMBERSHIP_ALL = "COMPLIANCE_GROUP_MEMBERSHIP_ALL";
   public static final String COMPLIANCE_GROUP_MEMBERSHIP_ONE = "COMPLIANCE_GROUP_MEMBERSHIP_ONE";
   public static final String COMPLIANCE_DYNAMIC_COLLECTION_LABEL = "COMPLIANCE_DYNAMIC_COLLECTION_LABEL";
   public static final String COMPLIANCE_STATIC_COLLECTION_LABEL = "COMPLIANCE_STATIC_COLLECTION_LABEL";
   public static final String COMPLIANCE_POLICY_DYNAMIC = "COMPLIANCE_POLICY_DYNAMIC";
   public static final String COMPLIANCE_POLICY_STATIC = "COMPLIANCE_POLICY_STATIC";

   /**
    * The singular and plural system views are two distinct keys, and lookup never chooses between
    * them.
    */
   public static final String COMPLIANCE_VIEW_SYSTEM = "COMPLIANCE_VIEW_SYSTEM";

   public static final String COMPLIANCE_VIEW_SYSTEMS = "COMPLIANCE_VIEW_SYSTEMS";
   /**
    * Event label, edit and remove keys for compliance events.
    */
   public static final String COMPLIANCE_EVENT_LABEL = "COMPLIANCE_EVENT_LABEL";
   public static final String COMPLIANCE_EVENT_EDIT = "COMPLIANCE_EVENT_EDIT";
   public static final String COMPLIANCE_EVENT_REMOVE = "COMPLIANCE_EVENT_REMOVE";

   public static final String COLLECTION_DYNAMIC_GROUPS = "COLLECTION_DYNAMIC_GROUPS"; // label for dynamic groups collection
   public static final String COLLECTION_STATIC_GROUPS = "COLLECTION_STATIC_GROUPS"; // label for static groups collection

   // Continue task
   public static final String CONTINUE_TASK = "CONTINUE_TASK";
   /**
    * The plain confirmation and the upgrade confirmation are separate entries, so each can carry
    * its own text.
    */
   public static final String CONTINUE_AREYOUSURE = "CONTINUE_AREYOUSURE";
   public static final String CONTINUE_AREYOUSURE_UPGRADE = "CONTINUE_AREYOUSURE_UPGRADE";

   // Install and uninstall issues
   public static final String ISSUES_LABEL_INSTALL = "ISSUES_LABEL_INSTALL";
   /**
    * Install and uninstall issues share the same column keys: system, issue, recommendation, time
    * and severity. Only the table labels differ between the two.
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

   // Connection Settings task
   public static final String CONNECTIONSETTINGS_TITLE = "CONNECTIONSETTINGS_TITLE";
   /**
    * Keys for the connection settings page: its tab header, heading, question, direct or HTTP
    * proxy choice, host name, port, authentication, user name, password and test button.
    */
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
    * This constant is only the key for the field's label text. Its value is the literal key name
    * and holds no credential.
    */
   public static final String CONNECTIONSETTINGS_PASSWORD = "CONNECTIONSETTINGS_PASSWORD";
   public static final String CONNECTIONSETTINGS_TESTCONNECTION = "CONNECTIONSETTINGS_TESTCONNECTION";
   /**
    * Dialog title plus a separate progress title and progress message used while the connection is
    * tested.
    */
   public static final String CONNECTIONSETTINGS_DIALOG_TITLE = "CONNECTIONSETTINGS_DIALOG_TITLE";
   public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE = "CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE";
   public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE = "CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE";

   // Context menu actions
   public static final String CONTEXTMENU_ACQUIRE = "CONTEXTMENU_ACQUIRE";
   /**
    * Context menu actions come in pairs: an action key and a matching _DESCRIPTION key for its
    * longer text.
    */
   public static final String CONTEXTMENU_ACQUIRE_DESCRIPTION = "CONTEXTMENU_ACQUIRE_DESCRIPTION";
   /**
    * CONTEXTMENU_DELETE is the only action key in this block with no _DESCRIPTION companion.
    */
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

    
    /**
     * These use "public final static", the same modifiers in a different order. Java treats both
     * orders identically, so these are compile-time constants like the keys above.
     */
    public final static String WELCOME_TASK_SETTINGS = "WELCOME_TASK_SETTINGS";
    public final static String WELCOME_CONNECTIONERROR = "WELCOME_CONNECTIONERROR";
    public final static String WELCOME_STEP_DESCRIPTION = "WELCOME_STEP_DESCRIPTION";
    public final static String WELCOME_STEP_DISPLAY_PROPERTIES = "WELCOME_STEP_DISPLAY_PROPERTIES";
	public final static String WELCOME_STEP_STATUS_COMPLETE = "WELCOME_STEP_STATUS_COMPLETE";
	public final static String WELCOME_STEP_STATUS_RUNNING = "WELCOME_STEP_STATUS_RUNNING";
    /**
     * The welcome step statuses are complete, running, restart and failed, each with its own key.
     * Mixed tab and space indentation here has no effect on the code.
     */
    public final static String WELCOME_STEP_STATUS_RESTART = "WELCOME_STEP_STATUS_RESTART";
	public final static String WELCOME_STEP_STATUS_FAILED = "WELCOME_STEP_STATUS_FAILED";
    /**
     * This key sits among the welcome keys, but placement in the source has no effect on lookup,
     * since every entry is found by its string alone.
     */
    public final static String VALIDATE_FSM_MISSING_UPDATES = "VALIDATE_FSM_MISSING_UPDATES";
    public final static String WELCOME_TUTORIAL_TITLE = "WELCOME_TUTORIAL_TITLE";
    public final static String WELCOME_TUTORIAL_DESCRIPTION = "WELCOME_TUTORIAL_DESCRIPTION";
        
    /**
     * Keys for the list-updates page: a page description, three step labels, a table description,
     * and show filters for all, needed and patches.
     */
    public final static String LIST_UPDATES_PAGEDESCRIPTION = "LIST_UPDATES_PAGEDESCRIPTION";
    public final static String LIST_UPDATES_COLLECT_STEP = "LIST_UPDATES_COLLECT_STEP";
    public final static String LIST_UPDATES_CHECK_STEP = "LIST_UPDATES_CHECK_STEP";
    public final static String LIST_UPDATES_INSTALL_STEP = "LIST_UPDATES_INSTALL_STEP";
    public final static String LIST_UPDATES_TABLEDESCRIPTION = "LIST_UPDATES_TABLEDESCRIPTION";
    public final static String LIST_UPDATES_SHOW = "LIST_UPDATES_SHOW";
    public final static String LIST_UPDATES_SHOWALL = "LIST_UPDATES_SHOWALL";
    public final static String LIST_UPDATES_SHOWNEEDED= "LIST_UPDATES_SHOWNEEDED";    
    public final static String LIST_UPDATES_SHOWPATCHES = "LIST_UPDATES_SHOWPATCHES";
    
    /**
     * Keys for product update status: checking, no updates, in progress and updates available.
     */
    public final static String UPDATE_PRODUCT_CHECKING = "UPDATE_PRODUCT_CHECKING";
    public final static String UPDATE_PRODUCT_NOUPDATES = "UPDATE_PRODUCT_NOUPDATES";
    public final static String UPDATE_PRODUCT_INPROGRESS = "UPDATE_PRODUCT_INPROGRESS";
    public final static String UPDATE_PRODUCT_UPDATESAVAILABLE = "UPDATE_PRODUCT_UPDATESAVAILABLE";
    
    /**
     * The update name, available version and current version keys serve as separate labels. The
     * version values themselves are not stored in this bundle.
     */
    public final static String UPDATE_PRODUCT_UPDATENAME = "UPDATE_PRODUCT_UPDATENAME";
    public final static String UPDATE_PRODUCT_AVAILABLEVERSION = "UPDATE_PRODUCT_AVAILABLEVERSION";
    public final static String UPDATE_PRODUCT_CURRENTVERSION = "UPDATE_PRODUCT_CURRENTVERSION";
    public final static String UPDATE_PRODUCT_ADVANCED = "UPDATE_PRODUCT_ADVANCED";
    public final static String UPDATE_PRODUCT_STOP = "UPDATE_PRODUCT_STOP";
    public final static String UPDATE_PRODUCT_RETRY = "UPDATE_PRODUCT_RETRY";
    public final static String UPDATE_PRODUCT_DOWNLOADINSTALL = "UPDATE_PRODUCT_DOWNLOADINSTALL";
    public final static String UPDATE_PRODUCT_IMPORTINSTALL = "UPDATE_PRODUCT_IMPORTINSTALL";
    public final static String UPDATE_PRODUCT_NOCONNECTION = "UPDATE_PRODUCT_NOCONNECTION";
    public final static String UPDATE_PRODUCT_CHECKSTOPPED = "UPDATE_PRODUCT_CHECKSTOPPED";
    /**
     * Lookup matches this key character for character, so CONTENTS and every translation must use
     * exactly the spelling held in the value.
     */
    public final static String UPDATE_PRODUCT_FIXCENTRALDESRIPTION = "UPDATE_PRODUCT_FIXCENTRALDESRIPTION";
    public final static String UPDATE_PRODUCT_FIXCENTRALLINK = "UPDATE_PRODUCT_FIXCENTRALLINK";
    /**
     * Windows and non-Windows import descriptions are two keys. Choosing the right one for the
     * platform is left to the code that calls getString.
     */
    public final static String UPDATE_PRODUCT_IMPORTDESCRIPTION_WIN = "UPDATE_PRODUCT_IMPORTDESCRIPTION_WIN";
    public final static String UPDATE_PRODUCT_IMPORTDESCRIPTION_NIX = "UPDATE_PRODUCT_IMPORTDESCRIPTION_NIX";
    
    /**
     * Node keys come as _TYPE and _DESC pairs here and in the option, restart, manual, compliance
     * and upload-status keys further down.
     */
    public final static String UPDATE_PRODUCT_NODE_TYPE = "UPDATE_PRODUCT_NODE_TYPE";
    public final static String UPDATE_PRODUCT_NODE_DESC = "UPDATE_PRODUCT_NODE_DESC";
    
    /**
     * Launched message with a separate note, followed by learn-more, connection-settings and
     * restart-help keys.
     */
    public final static String UPDATE_PRODUCT_LAUNCHED = "UPDATE_PRODUCT_LAUNCHED";
    public final static String UPDATE_PRODUCT_LAUNCHED_NOTE = "UPDATE_PRODUCT_LAUNCHED_NOTE";
    public final static String UPDATE_PRODUCT_LEARN_MORE = "UPDATE_PRODUCT_LEARN_MORE";
    public final static String UPDATE_PRODUCT_CONNECTION_SETTINGS = "UPDATE_PRODUCT_CONNECTION_SETTINGS";
    public final static String UPDATE_PRODUCT_RESTARTHELP = "UPDATE_PRODUCT_RESTARTHELP";
    
    
    public final static String UPDATE_LEARN_MORE_FSM="UPDATE_LEARN_MORE_FSM";
    
    /**
     * Stop, backup and readme keys appear as text and link pairs, so the wording and the link can
     * be translated or changed independently.
     */
    public final static String UPDATE_PRODUCT_STOPTEXT="UPDATE_PRODUCT_STOPTEXT";
    public final static String UPDATE_PRODUCT_BACKUPTEXT="UPDATE_PRODUCT_BACKUPTEXT";
    public final static String UPDATE_PRODUCT_BACKUPLINK="UPDATE_PRODUCT_BACKUPLINK";
    public final static String UPDATE_PRODUCT_READMETEXT="UPDATE_PRODUCT_READMETEXT";
    public final static String UPDATE_PRODUCT_READMELINK="UPDATE_PRODUCT_READMELINK";
        
    /*
     * Wizards
     */
    public final static String WIZARD_SHOWWELCOMEPAGE = "WIZARD_SHOWWELCOMEPAGE";
    
    /*
     * GUI Descriptors
     */
    public final static String REQUIRED_FIELD_LABEL = "REQUIRED_FIELD_LABEL";
    
    /**
     * Label for all systems, looked up like any other key.
     */
    public final static String ALL_SYSTEMS_LABEL = "ALL_SYSTEMS_LABEL";
        
    /**
     * Home labels for update groups and for updates are separate keys.
     */
    public final static String UPDATEGROUPS_HOME_LABEL = "UPDATEGROUPS_HOME_LABEL";
    public final static String UPDATES_HOME_LABEL = "UPDATES_HOME_LABEL";
            
    public final static String CHART_TITLE = "CHART_TITLE";
    
    /**
     * Chart datasets each pair a _LABEL key with a _DESCRIPTION key: default, unknown, healthy,
     * info, warning and critical.
     */
    public final static String CHART_DATASET_DEFAULT_LABEL = "CHART_DATASET_DEFAULT_LABEL";
    public final static String CHART_DATASET_DEFAULT_DESCRIPTION = "CHART_DATASET_DEFAULT_DESCRIPTION";
    
    public final static String CHART_DATASET_UNKNOWN_LABEL = "CHART_DATASET_UNKNOWN_LABEL";
    public final static String CHART_DATASET_UNKNOWN_DESCRIPTION = "CHART_DATASET_UNKNOWN_DESCRIPTION";
    
    public final static String CHART_DATASET_HEALTHY_LABEL = "CHART_DATASET_HEALTHY_LABEL";
    public final static String CHART_DATASET_HEALTHY_DESCRIPTION = "CHART_DATASET_HEALTHY_DESCRIPTION";
    
    public final static String CHART_DATASET_INFO_LABEL = "CHART_DATASET_INFO_LABEL";
    public final static String CHART_DATASET_INFO_DESCRIPTION = "CHART_DATASET_INFO_DESCRIPTION";
    
    public final static String CHART_DATASET_WARNING_LABEL = "CHART_DATASET_WARNING_LABEL";
    public final static String CHART_DATASET_WARNING_DESCRIPTION = "CHART_DATASET_WARNING_DESCRIPTION";
    
    public final static String CHART_DATASET_CRITICAL_LABEL = "CHART_DATASET_CRITICAL_LABEL";
    public final static String CHART_DATASET_CRITICAL_DESCRIPTION = "CHART_DATASET_CRITICAL_DESCRIPTION";
    
    public final static String CHART_DATASET_DISABLED_LABEL = "CHART_DATASET_DISABLED_LABEL";
    /**
     * The disabled dataset pairs its label with a _VALUE key instead of a _DESCRIPTION key.
     * Callers must ask for this name; looking up a description for it would not match.
     */
    public final static String CHART_DATASET_DISABLED_VALUE = "CHART_DATASET_DISABLED_VALUE";
        
    /**
     * Task label and description keys for the chart.
     */
    public final static String CHART_TASK_LABEL = "CHART_TASK_LABEL";
    public final static String CHART_TASK_DESCRIPTION = "CHART_TASK_DESCRIPTION";
    
    /**
     * Perspective names for updates and for the update collection.
     */
    public final static String PERSPECTIVE_UPDATES = "PERSPECTIVE_UPDATES";
    public final static String PERSPECTIVE_UPDATECOLLECTION = "PERSPECTIVE_UPDATECOLLECTION";
        
    public final static String UPDATE_DISTRIBUTE_OPTION_NODE_TYPE = "UPDATE_DISTRIBUTE_OPTION_NODE_TYPE";
    public final static String UPDATE_DISTRIBUTE_OPTION_NODE_DESC = "UPDATE_DISTRIBUTE_OPTION_NODE_DESC";

    public final static String UPDATE_INSTALL_OPTION_NODE_TYPE = "UPDATE_INSTALL_OPTION_NODE_TYPE";
    public final static String UPDATE_INSTALL_OPTION_NODE_DESC = "UPDATE_INSTALL_OPTION_NODE_DESC";

    public final static String UPDATE_INSTALL_RESTART_NODE_TYPE = "UPDATE_INSTALL_RESTART_NODE_TYPE";
    public final static String UPDATE_INSTALL_RESTART_NODE_DESC = "UPDATE_INSTALL_RESTART_NODE_DESC";
    
    public final static String MANUAL_UPDATE_NODE_TYPE = "MANUAL_UPDATE_NODE_TYPE";
    public final static String MANUAL_UPDATE_NODE_DESC = "MANUAL_UPDATE_NODE_DESC";
    
    public final static String UPDATE_COMPLIANCE_ISSUE_NODE_TYPE = "UPDATE_COMPLIANCE_ISSUE_NODE_TYPE";
    public final static String UPDATE_COMPLIANCE_ISSUE_NODE_DESC = "UPDATE_COMPLIANCE_ISSUE_NODE_DESC";
    
    public final static String UPDATE_COMPLIANCE_NODE_TYPE = "UPDATE_COMPLIANCE_NODE_TYPE";
    public final static String UPDATE_COMPLIANCE_NODE_DESC = "UPDATE_COMPLIANCE_NODE_DESC";
    
    public final static String UPDATE_UPLOAD_STATUS_NODE_TYPE = "UPDATE_UPLOAD_STATUS_NODE_TYPE";
    public final static String UPDATE_UPLOAD_STATUS_NODE_DESC = "UPDATE_UPLOAD_STATUS_NODE_DESC";
    
    /**
     * The base common agent key plus six platform-specific keys. Each platform key is a full key
     * in its own right, not a suffix appended at lookup time.
     */
    public final static String UPDATE_COMMONAGENT = "UPDATE_COMMONAGENT";
    public final static String UPDATE_COMMONAGENT_WIN = "UPDATE_COMMONAGENT_WIN";
    public final static String UPDATE_COMMONAGENT_XLINUX = "UPDATE_COMMONAGENT_XLINUX";
    public final static String UPDATE_COMMONAGENT_PLINUX = "UPDATE_COMMONAGENT_PLINUX";
    public final static String UPDATE_COMMONAGENT_ZLINUX = "UPDATE_COMMONAGENT_ZLINUX";
    public final static String UPDATE_COMMONAGENT_AIX = "UPDATE_COMMONAGENT_AIX";
    public final static String UPDATE_COMMONAGENT_IBMI = "UPDATE_COMMONAGENT_IBMI";
    

    /**
     * Numbered message keys. The sequence has gaps, for example 008 jumps to 010, but lookup is by
     * string, so gaps are harmless. A new key needs only an unused string and a matching pair in
     * CONTENTS.
     */
    public static final String ID_MESSAGE_003 = "ID_MESSAGE_003";    
    public static final String ID_MESSAGE_004 = "ID_MESSAGE_004";
    public static final String ID_MESSAGE_005 = "ID_MESSAGE_005";
    public static final String ID_MESSAGE_006 = "ID_MESSAGE_006";
    public static final String ID_MESSAGE_007 = "ID_MESSAGE_007";
    public static final String ID_MESSAGE_008 = "ID_MESSAGE_008";
    public static final String ID_MESSAGE_010 = "ID_MESSAGE_010";
    public static final String ID_MESSAGE_011 = "ID_MESSAGE_011";
    public static final String ID_MESSAGE_012 = "ID_MESSAGE_012";
    public static final String ID_MESSAGE_014 = "ID_MESSAGE_014";
    public static final String ID_MESSAGE_015 = "ID_MESSAGE_015";
    public static final String ID_MESSAGE_016 = "ID_MESSAGE_016";
    public static final String ID_MESSAGE_020 = "ID_MESSAGE_020";
    public static final String ID_MESSAGE_021 = "ID_MESSAGE_021";
    public static final String ID_MESSAGE_022 = "ID_MESSAGE_022";
    public static final String ID_MESSAGE_023 = "ID_MESSAGE_023";
    public static final String ID_MESSAGE_024 = "ID_MESSAGE_024";
    public static final String ID_MESSAGE_025 = "ID_MESSAGE_025";
    public static final String ID_MESSAGE_026 = "ID_MESSAGE_026";
    public static final String ID_MESSAGE_027 = "ID_MESSAGE_027";
    public static final String ID_MESSAGE_028 = "ID_MESSAGE_028";
    public static final String ID_MESSAGE_029 = "ID_MESSAGE_029";
    public static final String ID_MESSAGE_035 = "ID_MESSAGE_035";
    public static final String ID_MESSAGE_036 = "ID_MESSAGE_036";
    public static final String ID_MESSAGE_037 = "ID_MESSAGE_037";
    public static final String ID_MESSAGE_038 = "ID_MESSAGE_038";
    public static final String ID_MESSAGE_042 = "ID_MESSAGE_042";
    public static final String ID_MESSAGE_043 = "ID_MESSAGE_043";
    public static final String ID_MESSAGE_044 = "ID_MESSAGE_044";
    public static final String ID_MESSAGE_045 = "ID_MESSAGE_045";
    public static final String ID_MESSAGE_046 = "ID_MESSAGE_046";
    public static final String ID_MESSAGE_050 = "ID_MESSAGE_050";
    public static final String ID_MESSAGE_053 = "ID_MESSAGE_053";
    public static final String ID_MESSAGE_056 = "ID_MESSAGE_056";
    public static final String ID_MESSAGE_057 = "ID_MESSAGE_057";
    public static final String ID_MESSAGE_061 = "ID_MESSAGE_061";
    public static final String ID_MESSAGE_062 = "ID_MESSAGE_062";
    public static final String ID_MESSAGE_067 = "ID_MESSAGE_067";
    public static final String ID_MESSAGE_068 = "ID_MESSAGE_068";
    public static final String ID_MESSAGE_069 = "ID_MESSAGE_069";
    public static final String ID_MESSAGE_070 = "ID_MESSAGE_070";
    public static final String ID_MESSAGE_073 = "ID_MESSAGE_073";
    public static final String ID_MESSAGE_074 = "ID_MESSAGE_074";
    public static final String ID_MESSAGE_075 = "ID_MESSAGE_075";
    public static final String ID_MESSAGE_076 = "ID_MESSAGE_076";
    public static final String ID_MESSAGE_077 = "ID_MESSAGE_077";
    public static final String ID_MESSAGE_078 = "ID_MESSAGE_078";
    public static final String ID_MESSAGE_080 = "ID_MESSAGE_080";
    public static final String ID_MESSAGE_081 = "ID_MESSAGE_081";
    public static final String ID_MESSAGE_082 = "ID_MESSAGE_082";
    public static final String ID_MESSAGE_083 = "ID_MESSAGE_083";
    public static final String ID_MESSAGE_084 = "ID_MESSAGE_084";
    public static final String ID_MESSAGE_085 = "ID_MESSAGE_085";
    public static final String ID_MESSAGE_086 = "ID_MESSAGE_086";
    public static final String ID_MESSAGE_087 = "ID_MESSAGE_087";
    public static final String ID_MESSAGE_088 = "ID_MESSAGE_088";
    public static final String ID_MESSAGE_089 = "ID_MESSAGE_089";
    public static final String ID_MESSAGE_090 = "ID_MESSAGE_090";
    public static final String ID_MESSAGE_091 = "ID_MESSAGE_091";
    public static final String ID_MESSAGE_092 = "ID_MESSAGE_092";
    public static final String ID_MESSAGE_093 = "ID_MESSAGE_093";
    public static final String ID_MESSAGE_094 = "ID_MESSAGE_094";
    public static final String ID_MESSAGE_095 = "ID_MESSAGE_095";
    public static final String ID_MESSAGE_096 = "ID_MESSAGE_096";
    public static final String ID_MESSAGE_097 = "ID_MESSAGE_097";
    public static final String ID_MESSAGE_098 = "ID_MESSAGE_098";
    public static final String ID_MESSAGE_099 = "ID_MESSAGE_099";
    public static final String ID_MESSAGE_100 = "ID_MESSAGE_100";
    public static final String ID_MESSAGE_101 = "ID_MESSAGE_101";
    public static final String ID_MESSAGE_103 = "ID_MESSAGE_103";
    public static final String ID_MESSAGE_104 = "ID_MESSAGE_104";
    public static final String ID_MESSAGE_105 = "ID_MESSAGE_105";
    public static final String ID_MESSAGE_106 = "ID_MESSAGE_106";
    public static final String ID_MESSAGE_107 = "ID_MESSAGE_107";
    public static final String ID_MESSAGE_108 = "ID_MESSAGE_108";
    public static final String ID_MESSAGE_110 = "ID_MESSAGE_110";
    public static final String ID_MESSAGE_111 = "ID_MESSAGE_111";
    public static final String ID_MESSAGE_114 = "ID_MESSAGE_114";
    public static final String ID_MESSAGE_115 = "ID_MESSAGE_115";
    public static final String ID_MESSAGE_116 = "ID_MESSAGE_116";
    public static final String ID_MESSAGE_117 = "ID_MESSAGE_117";
    public static final String ID_MESSAGE_118 = "ID_MESSAGE_118";
    public static final String ID_MESSAGE_120 = "ID_MESSAGE_120";
    public static final String ID_MESSAGE_121 = "ID_MESSAGE_121";
    public static final String ID_MESSAGE_122 = "ID_MESSAGE_122";
    public static final String ID_MESSAGE_123 = "ID_MESSAGE_123";
    public static final String ID_MESSAGE_124 = "ID_MESSAGE_124";
    public static final String ID_MESSAGE_125 = "ID_MESSAGE_125";
    public static final String ID_MESSAGE_130 = "ID_MESSAGE_130";
    public static final String ID_MESSAGE_131 = "ID_MESSAGE_131";
    public static final String ID_MESSAGE_135 = "ID_MESSAGE_135";
    public static final String ID_MESSAGE_136 = "ID_MESSAGE_136";
    public static final String ID_MESSAGE_137 = "ID_MESSAGE_137";
    public static final String ID_MESSAGE_138 = "ID_MESSAGE_138";
    public static final String ID_MESSAGE_139 = "ID_MESSAGE_139";
    public static final String ID_MESSAGE_140 = "ID_MESSAGE_140";
    public static final String ID_MESSAGE_141 = "ID_MESSAGE_141";
    public static final String ID_MESSAGE_148 = "ID_MESSAGE_148";
    public static final String ID_MESSAGE_149 = "ID_MESSAGE_149";
    public static final String ID_MESSAGE_160 = "ID_MESSAGE_160";    
    public static final String ID_MESSAGE_161 = "ID_MESSAGE_161";
    public static final String ID_MESSAGE_180 = "ID_MESSAGE_180";    
    public static final String ID_MESSAGE_182 = "ID_MESSAGE_182";    
    public static final String ID_MESSAGE_184 = "ID_MESSAGE_184";
    public static final String ID_MESSAGE_185 = "ID_MESSAGE_185";
    public static final String ID_MESSAGE_186 = "ID_MESSAGE_186";
    public static final String ID_MESSAGE_187 = "ID_MESSAGE_187";    
    public static final String ID_MESSAGE_190 = "ID_MESSAGE_190";
    /**
     * Last key constant. Every key above must appear as the first element of a pair in CONTENTS
     * for getString to succeed without falling back.
     */
    public static final String ID_MESSAGE_191 = "ID_MESSAGE_191";


    
    /**
     * Everything must be provided in an array of objects with each entry as an
     * array containing two components: 1. key and 2. value for the key
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the same CONTENTS reference on every call. ListResourceBundle calls this once,
        // on the first lookup, copies the pairs into a HashMap and caches it, so later edits to
        // the array are not seen. A null key or value makes that first load throw
        // NullPointerException, and for a repeated key the later pair wins. getString then casts
        // the found value to String, so a non-String value fails with ClassCastException.
        return CONTENTS;
    }
}
