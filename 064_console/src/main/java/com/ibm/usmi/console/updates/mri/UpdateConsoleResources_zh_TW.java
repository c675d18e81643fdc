/*
 * Maps resource keys to text for the zh_TW locale as a java.util.ListResourceBundle. The public
 * String constants are key names, each equal to its own identifier, so callers can pass a constant
 * to getString instead of typing the literal. getContents hands ResourceBundle an empty table, so
 * this bundle defines no text of its own. Every lookup through it therefore goes on to whichever
 * parent bundle ResourceBundle.getBundle linked above it. Adding translations means adding
 * key/value rows to CONTENTS; the constants themselves change nothing at run time.
 */
package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix _zh_TW to the base
 * name, so a request for Locale zh_TW loads it. With the default candidate order zh_TW, then zh,
 * then the root bundle, any key missing here falls to the next bundle that exists in that chain.
 * Renaming the class or its package breaks that match.
 */
public class UpdateConsoleResources_zh_TW extends ListResourceBundle {

  /**
   * Holds only a notice string and does not take part in key lookup, because it is a field rather
   * than a row in CONTENTS.
   */
  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. \u00A9 Copyright Example Corp. 1999, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * This constant string represents the class name of this resource bundle
   *
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.updates.mri.UpdateConsoleResources_zh_TW";

  /**
   * Each key constant's value is its own name spelled exactly. Lookups match the key string
   * case-sensitively and must use the same string as the other-locale bundles. Changing a value
   * here makes getString miss the entry in every bundle and throw MissingResourceException, unless
   * some bundle also uses the new string.
   */
  public static final String TITLE_UPDATEPROFILES = "TITLE_UPDATEPROFILES";

  public static final String TITLE_UPDATES = "TITLE_UPDATES";

  public static final String LABEL_UPDATES = "LABEL_UPDATES";

  /**
   * Keys prefixed BUTTON_ continue here and below. Example: getString(BUTTON_OK) looks for the key
   * "BUTTON_OK", finds no row in the empty CONTENTS, and returns the parent bundle's value for
   * "BUTTON_OK".
   */
  public static final String BUTTON_OK = "BUTTON_OK";
  public static final String BUTTON_CANCEL = "BUTTON_CANCEL";
  public static final String BUTTON_CLOSE = "BUTTON_CLOSE";
  public static final String BUTTON_FINISH = "BUTTON_FINISH";
  public static final String BUTTON_RUN_NOW = "BUTTON_RUN_NOW";
  public static final String BUTTON_SCHEDULE = "BUTTON_SCHEDULE";

  /**
   * Each constant declares only a key string. Declaring it adds no text, so a key that no bundle
   * in the chain defines still fails at lookup time, not at compile time.
   */
  public static final String BUTTON_REMOVE = "BUTTON_REMOVE";
  public static final String BUTTON_ADD = "BUTTON_ADD";
  public static final String BUTTON_EDIT = "BUTTON_EDIT";
  public static final String BUTTON_DELETE = "BUTTON_DELETE";

  public static final String BUTTON_YES = "BUTTON_YES";
  public static final String BUTTON_NO = "BUTTON_NO";

  /**
   * The BUTTON_ group continues here with the same rule: the value equals the identifier.
   */
  public static final String BUTTON_DETAILS = "BUTTON_DETAILS";
  public static final String BUTTON_DOWNLOAD = "BUTTON_DOWNLOAD";
  public static final String BUTTON_SHOWUPDATES = "BUTTON_SHOWUPDATES";
  public static final String BUTTON_SHOWNEEDEDUPDATES = "BUTTON_SHOWNEEDEDUPDATES";

  /**
   * These two keys differ only in their last word. Both must stay distinct strings, or two lookups
   * would return the same text.
   */
  public static final String BUTTON_RESOLVE_INSTALL = "BUTTON_RESOLVE_INSTALL";
  public static final String BUTTON_RESOLVE_UNINSTALL = "BUTTON_RESOLVE_UNINSTALL";

  /**
   * A single key outside the BUTTON_ group. Like every other key here, it resolves only through
   * the parent chain, because CONTENTS is empty.
   */
  public static final String COLUMN_SYSTEMNAME = "COLUMN_SYSTEMNAME";

  /**
   * Unlike its neighbours, this key is mixed case. Lookups are case-sensitive, so "AcquiredDate"
   * and "ACQUIREDDATE" would be different keys and must not be confused when adding rows.
   */
  public static final String AcquiredDate = "AcquiredDate";

  /**
   * Keys prefixed ACQUIREUPDATE_ follow. The _PLURAL, _GROUPS and _MIXED suffixes make separate
   * keys. Whoever fills CONTENTS must supply each one separately, since a lookup never strips a
   * suffix to fall back to the shorter key.
   */
  public static final String ACQUIREUPDATE_DESCRIPTION = "ACQUIREUPDATE_DESCRIPTION";
  public static final String ACQUIREUPDATE_DESCRIPTION_PLURAL = "ACQUIREUPDATE_DESCRIPTION_PLURAL";
  public static final String ACQUIREUPDATE_DESCRIPTION_GROUPS = "ACQUIREUPDATE_DESCRIPTION_GROUPS";
  public static final String ACQUIREUPDATE_DESCRIPTION_MIXED = "ACQUIREUPDATE_DESCRIPTION_MIXED";
  public static final String ACQUIREUPDATE_THIRDPARTY_DESCRIPTION = "ACQUIREUPDATE_THIRDPARTY_DESCRIPTION";

  /**
   * More ACQUIREUPDATE_ keys; the _PLURAL variant again is a separate entry from its singular
   * form.
   */
  public static final String ACQUIREUPDATE_LOCATION_LABEL = "ACQUIREUPDATE_LOCATION_LABEL";
  public static final String ACQUIREUPDATE_AVAILABLESPACE_LABEL = "ACQUIREUPDATE_AVAILABLESPACE_LABEL";
  public static final String ACQUIREUPDATE_UPDATESIZE_LABEL = "ACQUIREUPDATE_UPDATESIZE_LABEL";
  public static final String ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL = "ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL";
  public static final String ACQUIREUPDATE_KICKOFF = "ACQUIREUPDATE_KICKOFF";

  /**
   * Keys prefixed ACQUIRE3RDPARTYUPDATE_ begin here. Their values contain the digit 3, so they do
   * not collide with the ACQUIREUPDATE_ keys above.
   */
  public static final String ACQUIRE3RDPARTYUPDATE_DESCRIPTION = "ACQUIRE3RDPARTYUPDATE_DESCRIPTION";
  public static final String ACQUIRE3RDPARTYUPDATE_UPDATE = "ACQUIRE3RDPARTYUPDATE_UPDATE";
  public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK = "ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK";
  public static final String ACQUIRE3RDPARTYUPDATE_FILE = "ACQUIRE3RDPARTYUPDATE_FILE";
  public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON = "ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON";
  /**
   * The _STATUS_ keys share a longer prefix, but each full string is still matched whole, so every
   * one needs its own row.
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
  public static final String ACQUIRE_UPDATES_LAUNCHED= "ACQUIRE_UPDATES_LAUNCHED";
  public static final String ACQUIRE_UPDATES_HELPLINK = "ACQUIRE_UPDATES_HELPLINK";


  /**
   * ADDTOCOMPLIANCE_ keys; like all keys here they have no local text and come from the parent
   * chain.
   */
  public static final String ADDTOCOMPLIANCE_HEADER = "ADDTOCOMPLIANCE_HEADER";
  public static final String ADDTOCOMPLIANCE_GROUPHEADER = "ADDTOCOMPLIANCE_GROUPHEADER";

  public static final String ADDTOCOMPLIANCE_DIALOGTITLE = "ADDTOCOMPLIANCE_DIALOGTITLE";
  public static final String ADDTOCOMPLIANCE_TASKTITLE = "ADDTOCOMPLIANCE_TASKTITLE";
  public static final String ADDTOCOMPLIANCE_TASKDESCRIPTION = "ADDTOCOMPLIANCE_TASKDESCRIPTION";

  /**
   * CHECKFORUPDATES_ keys follow the same one-constant-per-key pattern.
   */
  public static final String CHECKFORUPDATES_DESCRIPTION = "CHECKFORUPDATES_DESCRIPTION";
  public static final String CHECKFORUPDATES_SELECT = "CHECKFORUPDATES_SELECT";
  public static final String CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE = "CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE";
  public static final String CHECKFORUPDATES_SELECT_OPTION_CHOOSER = "CHECKFORUPDATES_SELECT_OPTION_CHOOSER";
  public static final String CHECKFORUPDATES_BUTTONMESSAGE = "CHECKFORUPDATES_BUTTONMESSAGE";

  /**
   * COMPLIANCE_ keys start here and continue through the next block. Keeping each value identical
   * to its identifier lets a maintainer search for either form and find both the declaration and
   * any row added to CONTENTS.
   */
  public static final String COMPLIANCE_LABEL = "COMPLIANCE_LABEL";
  public static final String COMPLIANCE_COLUMN_NAME = "COMPLIANCE_COLUMN_NAME";
  public static final String COMPLIANCE_COLUMN_TYPE = "COMPLIANCE_COLUMN_TYPE";
  public static final String COMPLIANCE_COLUMN_VERSION = "COMPLIANCE_COLUMN_VERSION";
  public static final String COMPLIANCE_COLUMN_COMPLIANT = "COMPLIANCE_COLUMN_COMPLIANT";
  public static final String COMPLIANCE_COLUMN_INHERITED = "COMPLIANCE_COLUMN_INHERITED";
  public static final String COMPLIANCE_UNKNOWN = "COMPLIANCE_UNKNOWN";
  public static final String COMPLIANCE_INHERIT_YES = "COMPLIANCE_INHERIT_YES";

  /**
   * Further COMPLIANCE_ keys. Names such as _DYNAMIC and _STATIC are independent keys with no
   * shared lookup.
   */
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
   * Two COLLECTION_ keys; like every other key here, each needs a row in some bundle of the chain.
   */
  public static final String COLLECTION_DYNAMIC_GROUPS = "COLLECTION_DYNAMIC_GROUPS";
  public static final String COLLECTION_STATIC_GROUPS = "COLLECTION_STATIC_GROUPS";

  /**
   * CONTINUE_ keys. The _UPGRADE variant is a distinct key from CONTINUE_AREYOUSURE, not an alias
   * for it.
   */
  public static final String CONTINUE_TASK = "CONTINUE_TASK";
  public static final String CONTINUE_AREYOUSURE = "CONTINUE_AREYOUSURE";
  public static final String CONTINUE_AREYOUSURE_UPGRADE = "CONTINUE_AREYOUSURE_UPGRADE";

  /**
   * ISSUES_ keys, each a plain string key resolved through the parent chain.
   */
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

  /**
   * CONNECTIONSETTINGS_ keys. Values looked up here are plain text; this class stores no settings
   * data itself.
   */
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

  /**
   * CONTEXTMENU_ keys come in pairs, a name and a matching _DESCRIPTION key. Each half is looked
   * up on its own, so adding text for one does not supply the other.
   */
  public static final String CONTEXTMENU_ACQUIRE = "CONTEXTMENU_ACQUIRE";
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

  /**
   * The last pair follows the same name plus _DESCRIPTION pattern as the CONTEXTMENU_ block above.
   */
  public static final String CONTEXTMENU_UPDATE_SCALABLE_COMPLEX = "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX";
  public static final String CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION = "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION";

  /**
   * Key-to-text entries for this locale. A key with no entry here is looked up in the parent bundle.
   */
  private static final Object[][] CONTENTS = {};

  /**
   * ListResourceBundle calls this on the first lookup and builds its key table from the rows
   * returned. Each row must be a two-element array of a String key and a non-null value, or
   * loading fails with an exception.
   */
  protected Object[][] getContents() {
    // Returns the shared static array itself. An empty array means no key is handled locally, so
    // ResourceBundle.getObject moves to the parent bundle for every request. When no bundle in the
    // chain has the key, it throws MissingResourceException.
    return CONTENTS;
  }

}
