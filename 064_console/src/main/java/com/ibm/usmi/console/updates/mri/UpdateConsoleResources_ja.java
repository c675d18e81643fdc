/*
 * Defines the Japanese-locale resource bundle for the updates console and a set of public string
 * constants that name its lookup keys. Every key constant holds exactly its own field name as its
 * value, so callers can write getString(BUTTON_OK) and get a compile-time check on the key's
 * spelling. The getContents table is empty, so this bundle defines no entries of its own. Any
 * lookup through it falls through to its parent bundle, if one was linked. A key found in no
 * bundle of the chain raises MissingResourceException.
 */
package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by the _ja suffix when the requested locale is
 * Japanese and then links the less specific bundle of the same base name, if one exists, as its
 * parent. ListResourceBundle builds its lookup map from getContents once, on the first lookup, and
 * reuses that map afterwards.
 */
public class UpdateConsoleResources_ja extends ListResourceBundle {

    /**
     * A plain static field, not an entry in the getContents table, so getString, getObject and
     * getKeys never see it. It is a compile-time constant, so any reader gets its text inlined at
     * compile time.
     */
    public static final String      COPYRIGHT                                             = "Licensed Materials - Property of Example Corp. (C) Copyright Example Corp. 1999, 2014 All Rights Reserved";


    /**
     * The name of this class.
     */
    public static final String      CLASS_NAME                                            = "com.ibm.usmi.console.updates.mri.UpdateConsoleResources_ja"; //$NON-NLS-1$

    /**
     * Each key constant is a compile-time constant whose value is the field name itself. Callers
     * compile the literal into their own class files, so changing a value here without recompiling
     * every caller leaves them looking up the old key. Keys are case-sensitive exact strings.
     */
    public static final String      TITLE_UPDATEPROFILES                                  = "TITLE_UPDATEPROFILES";
    public static final String      TITLE_UPDATES                                         = "TITLE_UPDATES";
    public static final String      LABEL_UPDATES                                         = "LABEL_UPDATES";

    /**
     * Worked lookup: getString(BUTTON_OK) calls handleGetObject("BUTTON_OK") on this bundle. That
     * gets null from the empty table, so the parent is asked next. If no bundle in the chain maps
     * "BUTTON_OK", MissingResourceException is thrown and no default text is returned.
     */
    public static final String      BUTTON_OK                                             = "BUTTON_OK";
    public static final String      BUTTON_CANCEL                                         = "BUTTON_CANCEL";
    public static final String      BUTTON_CLOSE                                          = "BUTTON_CLOSE";
    public static final String      BUTTON_FINISH                                         = "BUTTON_FINISH";
    public static final String      BUTTON_RUN_NOW                                        = "BUTTON_RUN_NOW";
    public static final String      BUTTON_SCHEDULE                                       = "BUTTON_SCHEDULE";
    public static final String      BUTTON_REMOVE                                         = "BUTTON_REMOVE";
    public static final String      BUTTON_ADD                                            = "BUTTON_ADD";
    public static final String      BUTTON_EDIT                                           = "BUTTON_EDIT";
    public static final String      BUTTON_DELETE                                         = "BUTTON_DELETE";
    public static final String      BUTTON_YES                                            = "BUTTON_YES";
    public static final String      BUTTON_NO                                             = "BUTTON_NO";
    public static final String      BUTTON_DETAILS                                        = "BUTTON_DETAILS";
    public static final String      BUTTON_DOWNLOAD                                       = "BUTTON_DOWNLOAD";
    /**
     * The SHOWUPDATES and SHOWNEEDEDUPDATES keys share a prefix but are distinct strings. A lookup
     * for one never matches an entry stored under the other.
     */
    public static final String      BUTTON_SHOWUPDATES                                    = "BUTTON_SHOWUPDATES";
    public static final String      BUTTON_SHOWNEEDEDUPDATES                              = "BUTTON_SHOWNEEDEDUPDATES";
    /**
     * The install and uninstall variants are separate keys. Each must have its own entry in
     * whichever bundle answers the lookup.
     */
    public static final String      BUTTON_RESOLVE_INSTALL                                = "BUTTON_RESOLVE_INSTALL";
    public static final String      BUTTON_RESOLVE_UNINSTALL                              = "BUTTON_RESOLVE_UNINSTALL";

    /**
     * COLUMN_SYSTEMNAME is a key string like the others and has no entry in this bundle. Its text
     * is resolved only through the parent chain.
     */
    public static final String      COLUMN_SYSTEMNAME                                     = "COLUMN_SYSTEMNAME";

    /**
     * Unlike its neighbours, this constant and its key are in mixed case. Because key matching is
     * exact, a lookup for "ACQUIREDDATE" or "acquiredDate" does not find an entry stored under
     * "AcquiredDate".
     */
    public static final String      AcquiredDate                                          = "AcquiredDate";

    // Acquire Updates
    public static final String      ACQUIREUPDATE_DESCRIPTION                             = "ACQUIREUPDATE_DESCRIPTION";
    /**
     * The base, PLURAL, GROUPS and MIXED description keys are resolved independently.
     * ResourceBundle has no notion of related keys, so a missing PLURAL entry raises
     * MissingResourceException instead of returning the text for ACQUIREUPDATE_DESCRIPTION.
     */
    public static final String      ACQUIREUPDATE_DESCRIPTION_PLURAL                      = "ACQUIREUPDATE_DESCRIPTION_PLURAL";
    public static final String      ACQUIREUPDATE_DESCRIPTION_GROUPS                      = "ACQUIREUPDATE_DESCRIPTION_GROUPS";
    public static final String      ACQUIREUPDATE_DESCRIPTION_MIXED                       = "ACQUIREUPDATE_DESCRIPTION_MIXED";

    /**
     * Spelled "THIRDPARTY" here but "3RDPARTY" in the keys below. The two spellings are different
     * key strings and can never match each other's entries.
     */
    public static final String      ACQUIREUPDATE_THIRDPARTY_DESCRIPTION                  = "ACQUIREUPDATE_THIRDPARTY_DESCRIPTION";

    public static final String      ACQUIREUPDATE_LOCATION_LABEL                          = "ACQUIREUPDATE_LOCATION_LABEL";
    public static final String      ACQUIREUPDATE_AVAILABLESPACE_LABEL                    = "ACQUIREUPDATE_AVAILABLESPACE_LABEL";
    /**
     * The singular and plural size-label keys are separate entries. Supplying only one of them
     * leaves lookups of the other to fail.
     */
    public static final String      ACQUIREUPDATE_UPDATESIZE_LABEL                        = "ACQUIREUPDATE_UPDATESIZE_LABEL";
    public static final String      ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL                 = "ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL";
    public static final String      ACQUIREUPDATE_KICKOFF                                 = "ACQUIREUPDATE_KICKOFF";

    /**
     * Keys may contain digits, as here. The key is only an opaque string compared with equals
     * against the bundle's table.
     */
    public static final String      ACQUIRE3RDPARTYUPDATE_DESCRIPTION                     = "ACQUIRE3RDPARTYUPDATE_DESCRIPTION";
    public static final String      ACQUIRE3RDPARTYUPDATE_UPDATE                          = "ACQUIRE3RDPARTYUPDATE_UPDATE";
    public static final String      ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK                    = "ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK";
    public static final String      ACQUIRE3RDPARTYUPDATE_FILE                            = "ACQUIRE3RDPARTYUPDATE_FILE";
    public static final String      ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON                  = "ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON";
    /**
     * The SUCCESSTABLE and ERRORTABLE keys and the STATUS_* keys below are all flat strings. The
     * shared prefix creates no grouping, and getKeys lists each one separately.
     */
    public static final String      ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE             = "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE";
    public static final String      ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE               = "ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE";
    public static final String      ACQUIRE3RDPARTYUPDATE_STATUS_NAME                     = "ACQUIRE3RDPARTYUPDATE_STATUS_NAME";
    public static final String      ACQUIRE3RDPARTYUPDATE_STATUS_STATUS                   = "ACQUIRE3RDPARTYUPDATE_STATUS_STATUS";
    public static final String      ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS                  = "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS";
    public static final String      ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED              = "ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED";
    public static final String      ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST                 = "ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST";
    public static final String      ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS                 = "ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS";
    /**
     * SPECIFICERROR and GENERALERROR are two independent keys. Looking up one never yields the
     * other's text.
     */
    public static final String      ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR            = "ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR";
    public static final String      ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR             = "ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR";
    public static final String      ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE                = "ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE";

    /**
     * The ACQUIRE_UPDATES_ family uses an underscore after ACQUIRE, while the ACQUIREUPDATE_
     * family above does not. Swapping one prefix for the other in a call looks up a different key.
     */
    public static final String      ACQUIRE_UPDATES_LABEL                                 = "ACQUIRE_UPDATES_LABEL";
    /**
     * The _NIST suffix makes a separate key from ACQUIRE_UPDATES_LABEL. Both must be defined
     * wherever the lookup is answered.
     */
    public static final String      ACQUIRE_UPDATES_LABEL_NIST                            = "ACQUIRE_UPDATES_LABEL_NIST";
    public static final String      ACQUIRE_UPDATES_CHECK_OPTION                          = "ACQUIRE_UPDATES_CHECK_OPTION";
    public static final String      ACQUIRE_UPDATES_IMPORT_OPTION                         = "ACQUIRE_UPDATES_IMPORT_OPTION";
    public static final String      ACQUIRE_UPDATES_CHECK_DESCRIPTION                     = "ACQUIRE_UPDATES_CHECK_DESCRIPTION";
    public static final String      ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON                  = "ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON";
    public static final String      ACQUIRE_UPDATES_LAUNCHED                              = "ACQUIRE_UPDATES_LAUNCHED";
    public static final String      ACQUIRE_UPDATES_HELPLINK                              = "ACQUIRE_UPDATES_HELPLINK";

    /**
     * The ADDTOCOMPLIANCE_ keys, like every constant in this class, have no translation in this
     * bundle's own table.
     */
    public static final String      ADDTOCOMPLIANCE_HEADER                                = "ADDTOCOMPLIANCE_HEADER";
    public static final String      ADDTOCOMPLIANCE_GROUPHEADER                           = "ADDTOCOMPLIANCE_GROUPHEADER";
    public static final String      ADDTOCOMPLIANCE_DIALOGTITLE                           = "ADDTOCOMPLIANCE_DIALOGTITLE";
    public static final String      ADDTOCOMPLIANCE_TASKTITLE                             = "ADDTOCOMPLIANCE_TASKTITLE";
    public static final String      ADDTOCOMPLIANCE_TASKDESCRIPTION                       = "ADDTOCOMPLIANCE_TASKDESCRIPTION";

    /**
     * The CHECKFORUPDATES_ keys follow the same rule: the value equals the field name, and lookup
     * is delegated to the parent chain.
     */
    public static final String      CHECKFORUPDATES_DESCRIPTION                           = "CHECKFORUPDATES_DESCRIPTION";
    public static final String      CHECKFORUPDATES_SELECT                                = "CHECKFORUPDATES_SELECT";
    public static final String      CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE              = "CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE";
    public static final String      CHECKFORUPDATES_SELECT_OPTION_CHOOSER                 = "CHECKFORUPDATES_SELECT_OPTION_CHOOSER";
    public static final String      CHECKFORUPDATES_BUTTONMESSAGE                         = "CHECKFORUPDATES_BUTTONMESSAGE";

    // Compliance Tabs
    public static final String      COMPLIANCE_LABEL                                      = "COMPLIANCE_LABEL";

    // Compliance states tables
    public static final String      COMPLIANCE_COLUMN_NAME                                = "COMPLIANCE_COLUMN_NAME";
    /**
     * The column-heading keys for the compliance tables resolve through the parent chain, since
     * getContents supplies nothing.
     */
    public static final String      COMPLIANCE_COLUMN_TYPE                                = "COMPLIANCE_COLUMN_TYPE";
    public static final String      COMPLIANCE_COLUMN_VERSION                             = "COMPLIANCE_COLUMN_VERSION";
    public static final String      COMPLIANCE_COLUMN_COMPLIANT                           = "COMPLIANCE_COLUMN_COMPLIANT";
    public static final String      COMPLIANCE_COLUMN_INHERITED                           = "COMPLIANCE_COLUMN_INHERITED";

    /**
     * COMPLIANCE_UNKNOWN and COMPLIANCE_INHERIT_YES are plain keys. Whatever text they map to
     * comes from another bundle in the chain.
     */
    public static final String      COMPLIANCE_UNKNOWN                                    = "COMPLIANCE_UNKNOWN";
    public static final String      COMPLIANCE_INHERIT_YES                                = "COMPLIANCE_INHERIT_YES";

    public static final String      COMPLIANCE_TYPE_LABEL                                 = "COMPLIANCE_TYPE_LABEL";
    public static final String      COMPLIANCE_UPDATE                                     = "COMPLIANCE_UPDATE";
    /**
     * The DYNAMIC and STATIC header keys are distinct entries, as are the DYNAMIC and STATIC
     * collection-label and policy keys further down.
     */
    public static final String      COMPLIANCE_ADD_DYNAMIC_HEADER                         = "COMPLIANCE_ADD_DYNAMIC_HEADER";
    public static final String      COMPLIANCE_ADD_STATIC_HEADER                          = "COMPLIANCE_ADD_STATIC_HEADER";

    public static final String      COMPLIANCE_GROUP                                      = "COMPLIANCE_GROUP";
    public static final String      COMPLIANCE_TYPE_UPDATES                               = "COMPLIANCE_TYPE_UPDATES";
    public static final String      COMPLIANCE_TYPE_GROUPS                                = "COMPLIANCE_TYPE_GROUPS";
    public static final String      COMPLIANCE_GROUP_MEMBERSHIP_ADD                       = "COMPLIANCE_GROUP_MEMBERSHIP_ADD";
    public static final String      COMPLIANCE_GROUP_MEMBERSHIP_EDIT                      = "COMPLIANCE_GROUP_MEMBERSHIP_EDIT";
    /**
     * The ALL and ONE membership keys are separate. Choosing between them happens in the caller,
     * not in the bundle.
     */
    public static final String      COMPLIANCE_GROUP_MEMBERSHIP_ALL                       = "COMPLIANCE_GROUP_MEMBERSHIP_ALL";
    public static final String      COMPLIANCE_GROUP_MEMBERSHIP_ONE                       = "COMPLIANCE_GROUP_MEMBERSHIP_ONE";
    public static final String      COMPLIANCE_DYNAMIC_COLLECTION_LABEL                   = "COMPLIANCE_DYNAMIC_COLLECTION_LABEL";
    public static final String      COMPLIANCE_STATIC_COLLECTION_LABEL                    = "COMPLIANCE_STATIC_COLLECTION_LABEL";

    public static final String      COMPLIANCE_POLICY_DYNAMIC                             = "COMPLIANCE_POLICY_DYNAMIC";
    public static final String      COMPLIANCE_POLICY_STATIC                              = "COMPLIANCE_POLICY_STATIC";

    /**
     * VIEW_SYSTEM and VIEW_SYSTEMS differ only by a trailing S, which still makes them two
     * unrelated keys for an exact-match lookup.
     */
    public static final String      COMPLIANCE_VIEW_SYSTEM                                = "COMPLIANCE_VIEW_SYSTEM";
    public static final String      COMPLIANCE_VIEW_SYSTEMS                               = "COMPLIANCE_VIEW_SYSTEMS";
    public static final String      COMPLIANCE_EVENT_LABEL                                = "COMPLIANCE_EVENT_LABEL";
    public static final String      COMPLIANCE_EVENT_EDIT                                 = "COMPLIANCE_EVENT_EDIT";
    public static final String      COMPLIANCE_EVENT_REMOVE                               = "COMPLIANCE_EVENT_REMOVE";

    // Groups
    public static final String      COLLECTION_DYNAMIC_GROUPS                             = "COLLECTION_DYNAMIC_GROUPS";
    /**
     * The dynamic and static group-collection keys are separate entries with no shared fallback.
     */
    public static final String      COLLECTION_STATIC_GROUPS                              = "COLLECTION_STATIC_GROUPS";

    // Install / Uninstall
    public static final String      CONTINUE_TASK                                         = "CONTINUE_TASK"; 

    public static final String      CONTINUE_AREYOUSURE                                   = "CONTINUE_AREYOUSURE";
    /**
     * The _UPGRADE variant is its own key. A missing entry for it fails the lookup rather than
     * falling back to CONTINUE_AREYOUSURE.
     */
    public static final String      CONTINUE_AREYOUSURE_UPGRADE                           = "CONTINUE_AREYOUSURE_UPGRADE";

    public static final String      ISSUES_LABEL_INSTALL                                  = "ISSUES_LABEL_INSTALL";
    public static final String      ISSUES_LABEL_UNINSTALL                                = "ISSUES_LABEL_UNINSTALL";

    /**
     * The column-heading keys for the issues table resolve through the parent bundle, as the table
     * returned here is empty.
     */
    public static final String      ISSUES_COLUMN_SYSTEM                                  = "ISSUES_COLUMN_SYSTEM";
    public static final String      ISSUES_COLUMN_ISSUE                                   = "ISSUES_COLUMN_ISSUE";
    public static final String      ISSUES_COLUMN_RECOMMENDATION                          = "ISSUES_COLUMN_RECOMMENDATION";
    public static final String      ISSUES_COLUMN_TIME                                    = "ISSUES_COLUMN_TIME";
    public static final String      ISSUES_COLUMN_SEVERITY                                = "ISSUES_COLUMN_SEVERITY";
    /**
     * ISSUES_SEVERITY is a separate key from ISSUES_COLUMN_SEVERITY, even though both names
     * mention severity.
     */
    public static final String      ISSUES_SEVERITY                                       = "ISSUES_SEVERITY";

    public static final String      ISSUES_GROUP_LABEL                                    = "ISSUES_GROUP_LABEL";

    // Tasks
    public static final String      ISSUES_TASK_EXPAND                                    = "ISSUES_TASK_EXPAND";

    // ConnectionSettings
    public static final String      CONNECTIONSETTINGS_TITLE                              = "CONNECTIONSETTINGS_TITLE"; 
    public static final String      CONNECTIONSETTINGS_TAB_HEADER                         = "CONNECTIONSETTINGS_TAB_HEADER";
    public static final String      CONNECTIONSETTINGS_HEADING                            = "CONNECTIONSETTINGS_HEADING";
    public static final String      CONNECTIONSETTINGS_QUESTION                           = "CONNECTIONSETTINGS_QUESTION"; 
    public static final String      CONNECTIONSETTINGS_USEDIRECT                          = "CONNECTIONSETTINGS_USEDIRECT"; 
    public static final String      CONNECTIONSETTINGS_USEHTTPPROXY                       = "CONNECTIONSETTINGS_USEHTTPPROXY";
    public static final String      CONNECTIONSETTINGS_HOSTNAME                           = "CONNECTIONSETTINGS_HOSTNAME";
    public static final String      CONNECTIONSETTINGS_PORT                               = "CONNECTIONSETTINGS_PORT";
    public static final String      CONNECTIONSETTINGS_AUTHENTICATE                       = "CONNECTIONSETTINGS_AUTHENTICATE"; 
    public static final String      CONNECTIONSETTINGS_USERNAME                           = "CONNECTIONSETTINGS_USERNAME";
    /**
     * CONNECTIONSETTINGS_PASSWORD holds only the key string "CONNECTIONSETTINGS_PASSWORD". No
     * credential is stored in this class.
     */
    public static final String      CONNECTIONSETTINGS_PASSWORD                           = "CONNECTIONSETTINGS_PASSWORD";
    public static final String      CONNECTIONSETTINGS_TESTCONNECTION                     = "CONNECTIONSETTINGS_TESTCONNECTION"; 
    public static final String      CONNECTIONSETTINGS_DIALOG_TITLE                       = "CONNECTIONSETTINGS_DIALOG_TITLE"; 
    public static final String      CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE               = "CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE";
    public static final String      CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE             = "CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE"; 

    // Contextual Menu Options
    public static final String      CONTEXTMENU_ACQUIRE                                   = "CONTEXTMENU_ACQUIRE";
    public static final String      CONTEXTMENU_ACQUIRE_DESCRIPTION                       = "CONTEXTMENU_ACQUIRE_DESCRIPTION";
    public static final String      CONTEXTMENU_DELETE                                    = "CONTEXTMENU_DELETE";
    public static final String      CONTEXTMENU_DELETEFILES                               = "CONTEXTMENU_DELETEFILES";
    public static final String      CONTEXTMENU_DELETEFILES_DESCRIPTION                   = "CONTEXTMENU_DELETEFILES_DESCRIPTION";
    public static final String      CONTEXTMENU_DISTRIBUTE                                = "CONTEXTMENU_DISTRIBUTE";
    public static final String      CONTEXTMENU_DISTRIBUTE_DESCRIPTION                    = "CONTEXTMENU_DISTRIBUTE_DESCRIPTION";
    public static final String      CONTEXTMENU_DOWNLOAD                                  = "CONTEXTMENU_DOWNLOAD";
    public static final String      CONTEXTMENU_DOWNLOAD_DESCRIPTION                      = "CONTEXTMENU_DOWNLOAD_DESCRIPTION";
    public static final String      CONTEXTMENU_GETTINGSTARTED                            = "CONTEXTMENU_GETTINGSTARTED";
    public static final String      CONTEXTMENU_GETTINGSTARTED_DESCRIPTION                = "CONTEXTMENU_GETTINGSTARTED_DESCRIPTION";
    public static final String      CONTEXTMENU_IMPORT                                    = "CONTEXTMENU_IMPORT";
    public static final String      CONTEXTMENU_IMPORT_DESCRIPTION                        = "CONTEXTMENU_IMPORT_DESCRIPTION";
    public static final String      CONTEXTMENU_EXPORT                                    = "CONTEXTMENU_EXPORT";
    public static final String      CONTEXTMENU_EXPORT_DESCRIPTION                        = "CONTEXTMENU_EXPORT_DESCRIPTION";
    public static final String      CONTEXTMENU_LISTUPDATES                               = "CONTEXTMENU_LISTUPDATES";
    public static final String      CONTEXTMENU_LISTUPDATES_DESCRIPTION                   = "CONTEXTMENU_LISTUPDATES_DESCRIPTION";
    public static final String      CONTEXTMENU_INSTALL                                   = "CONTEXTMENU_INSTALL";
    public static final String      CONTEXTMENU_INSTALL_DESCRIPTION                       = "CONTEXTMENU_INSTALL_DESCRIPTION";
    public static final String      CONTEXTMENU_UNINSTALL                                 = "CONTEXTMENU_UNINSTALL";
    public static final String      CONTEXTMENU_UNINSTALL_DESCRIPTION                     = "CONTEXTMENU_UNINSTALL_DESCRIPTION";
    public static final String      CONTEXTMENU_SETTINGS                                  = "CONTEXTMENU_SETTINGS";
    public static final String      CONTEXTMENU_SETTINGS_DESCRIPTION                      = "CONTEXTMENU_SETTINGS_DESCRIPTION";
    public static final String      CONTEXTMENU_SHOWRECENT                                = "CONTEXTMENU_SHOWRECENT";
    public static final String      CONTEXTMENU_SHOWRECENT_DESCRIPTION                    = "CONTEXTMENU_SHOWRECENT_DESCRIPTION";
    public static final String      CONTEXTMENU_SUMMARY                                   = "CONTEXTMENU_SUMMARY";
    public static final String      CONTEXTMENU_SUMMARY_DESCRIPTION                       = "CONTEXTMENU_SUMMARY_DESCRIPTION";
    /**
     * The SYSTEM_AVAILABLE, SYSTEM_INSTALLED and SYSTEM_NEEDED keys form three independent pairs
     * with their _DESCRIPTION counterparts.
     */
    public static final String      CONTEXTMENU_SYSTEM_AVAILABLE                          = "CONTEXTMENU_SYSTEM_AVAILABLE";
    public static final String      CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION              = "CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION";
    public static final String      CONTEXTMENU_SYSTEM_INSTALLED                          = "CONTEXTMENU_SYSTEM_INSTALLED";
    public static final String      CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION              = "CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION";
    public static final String      CONTEXTMENU_SYSTEM_NEEDED                             = "CONTEXTMENU_SYSTEM_NEEDED";
    public static final String      CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION                 = "CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION";
    /**
     * This is the longest key name in the class. Its value is still just its own field name, with
     * no special handling.
     */
    public static final String      CONTEXTMENU_UPDATE_SCALABLE_COMPLEX                   = "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX";
    public static final String      CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION       = "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION";
    /**
     * CONTEXTMENU_UPDATES has no matching _DESCRIPTION key declared in this class.
     */
    public static final String      CONTEXTMENU_UPDATES                                   = "CONTEXTMENU_UPDATES";

    /**
     * Returns the entries of this bundle. Keys not listed here are looked up in the parent bundle.
     */
    protected Object[][] getContents() {
        // With no rows, the map that ListResourceBundle builds is empty, so handleGetObject
        // returns null for every non-null key and handleKeySet is empty. getKeys therefore
        // enumerates only the parent's keys. Each getString call is answered by the parent chain
        // or ends in MissingResourceException. A null key passed to a lookup throws
        // NullPointerException before any table is consulted.
        return new Object[][] {};
    }

}
