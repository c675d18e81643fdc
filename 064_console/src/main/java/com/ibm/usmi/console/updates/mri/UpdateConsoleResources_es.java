package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

// Spanish resource bundle for the update console. Besides the copyright and class name
// strings it holds the string keys for titles, buttons, columns, updates, compliance,
// issues, connection settings and context menu entries.
public class UpdateConsoleResources_es extends ListResourceBundle {

    /**
     * The notice is joined from four literals, so each source line carries its own $NON-NLS-1$
     * marker. The marker covers only the first string literal on its line. Each piece ends with a
     * space before the break, and dropping one would run two words together in the joined text.
     */
    public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de Acmetek " + //$NON-NLS-1$
            "(C) Copyright Acmetek Ltd. 1999, 2014 Reservados todos los derechos Derechos restringidos de " + //$NON-NLS-1$
            "los usuarios del gobierno de EE.UU - El uso, la duplicación o la divulgación están restringidos por el " + //$NON-NLS-1$
            "GSA ADP Schedule Contract con Acmetek Ltd."; //$NON-NLS-1$

    /**
     * The value must equal this class's fully qualified name. It is a plain literal, so moving or
     * renaming the class leaves it stale without any compile error. The _es suffix is what lets
     * ResourceBundle.getBundle pick this class for Spanish locales when asked for the base name
     * without the suffix.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.updates.mri.UpdateConsoleResources_es"; //$NON-NLS-1$

    // Title and label keys
    public static final String TITLE_UPDATEPROFILES    = "TITLE_UPDATEPROFILES"; //$NON-NLS-1$
    /**
     * The constant's value, not its field name, is the key passed to the bundle. Every value in
     * this class equals its own field name, and keeping that pairing lets a reader go from a field
     * straight to its bundle entry. A key with no entry makes ResourceBundle.getString throw
     * MissingResourceException rather than return null.
     */
    public static final String TITLE_UPDATES           = "TITLE_UPDATES"; //$NON-NLS-1$

    public static final String LABEL_UPDATES           = "LABEL_UPDATES"; //$NON-NLS-1$

    // Buttons
    public static final String BUTTON_OK                   = "BUTTON_OK"; //$NON-NLS-1$
    public static final String BUTTON_CANCEL               = "BUTTON_CANCEL"; //$NON-NLS-1$
    public static final String BUTTON_CLOSE                = "BUTTON_CLOSE"; //$NON-NLS-1$
    public static final String BUTTON_FINISH               = "BUTTON_FINISH"; //$NON-NLS-1$
    public static final String BUTTON_RUN_NOW              = "BUTTON_RUN_NOW"; //$NON-NLS-1$
    public static final String BUTTON_SCHEDULE             = "BUTTON_SCHEDULE"; //$NON-NLS-1$
    public static final String BUTTON_REMOVE               = "BUTTON_REMOVE"; //$NON-NLS-1$
    public static final String BUTTON_ADD                  = "BUTTON_ADD"; //$NON-NLS-1$
    public static final String BUTTON_EDIT                 = "BUTTON_EDIT"; //$NON-NLS-1$
    public static final String BUTTON_DELETE               = "BUTTON_DELETE"; //$NON-NLS-1$
    public static final String BUTTON_YES                  = "BUTTON_YES"; //$NON-NLS-1$
    public static final String BUTTON_NO                   = "BUTTON_NO"; //$NON-NLS-1$
    public static final String BUTTON_DETAILS              = "BUTTON_DETAILS"; //$NON-NLS-1$
    public static final String BUTTON_DOWNLOAD             = "BUTTON_DOWNLOAD"; //$NON-NLS-1$
    public static final String BUTTON_SHOWUPDATES          = "BUTTON_SHOWUPDATES"; //$NON-NLS-1$
    public static final String BUTTON_SHOWNEEDEDUPDATES    = "BUTTON_SHOWNEEDEDUPDATES"; //$NON-NLS-1$
    public static final String BUTTON_RESOLVE_INSTALL      = "BUTTON_RESOLVE_INSTALL"; //$NON-NLS-1$
    public static final String BUTTON_RESOLVE_UNINSTALL    = "BUTTON_RESOLVE_UNINSTALL"; //$NON-NLS-1$

    /**
     * This system-name column key is separate from ISSUES_COLUMN_SYSTEM. Changing the text behind
     * one does not change the other.
     */
    public static final String COLUMN_SYSTEMNAME       = "COLUMN_SYSTEMNAME"; //$NON-NLS-1$

    /**
     * Unlike its neighbours, this key is mixed-case. Bundle lookups compare keys exactly and
     * case-sensitively, so callers must pass "AcquiredDate" as spelled here. Converting it to
     * upper case like the rest would make every existing lookup of it miss.
     */
    public static final String AcquiredDate = "AcquiredDate"; //$NON-NLS-1$

    public static final String ACQUIREUPDATE_DESCRIPTION                = "ACQUIREUPDATE_DESCRIPTION"; //$NON-NLS-1$
    /**
     * Singular, plural, group and mixed variants are separate keys, and each needs its own entry.
     * Lookup falls back only to the same key in a parent bundle, never to a sibling key, so a
     * missing plural does not borrow the singular text.
     */
    public static final String ACQUIREUPDATE_DESCRIPTION_PLURAL         = "ACQUIREUPDATE_DESCRIPTION_PLURAL"; //$NON-NLS-1$
    public static final String ACQUIREUPDATE_DESCRIPTION_GROUPS         = "ACQUIREUPDATE_DESCRIPTION_GROUPS"; //$NON-NLS-1$
    public static final String ACQUIREUPDATE_DESCRIPTION_MIXED          = "ACQUIREUPDATE_DESCRIPTION_MIXED"; //$NON-NLS-1$
    public static final String ACQUIREUPDATE_THIRDPARTY_DESCRIPTION     = "ACQUIREUPDATE_THIRDPARTY_DESCRIPTION"; //$NON-NLS-1$
    public static final String ACQUIREUPDATE_LOCATION_LABEL             = "ACQUIREUPDATE_LOCATION_LABEL"; //$NON-NLS-1$
    public static final String ACQUIREUPDATE_AVAILABLESPACE_LABEL       = "ACQUIREUPDATE_AVAILABLESPACE_LABEL"; //$NON-NLS-1$
    public static final String ACQUIREUPDATE_UPDATESIZE_LABEL           = "ACQUIREUPDATE_UPDATESIZE_LABEL"; //$NON-NLS-1$
    /**
     * The plural size label is a separate key from the one above. Whichever of the two a caller
     * asks for must have its own entry.
     */
    public static final String ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL    = "ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL"; //$NON-NLS-1$
    public static final String ACQUIREUPDATE_KICKOFF                    = "ACQUIREUPDATE_KICKOFF"; //$NON-NLS-1$

    public static final String ACQUIRE3RDPARTYUPDATE_DESCRIPTION        = "ACQUIRE3RDPARTYUPDATE_DESCRIPTION"; //$NON-NLS-1$
    public static final String ACQUIRE3RDPARTYUPDATE_UPDATE             = "ACQUIRE3RDPARTYUPDATE_UPDATE"; //$NON-NLS-1$
    public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK       = "ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK"; //$NON-NLS-1$
    public static final String ACQUIRE3RDPARTYUPDATE_FILE               = "ACQUIRE3RDPARTYUPDATE_FILE"; //$NON-NLS-1$
    public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON     = "ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON"; //$NON-NLS-1$

    /**
     * Value strings must stay unique across the whole class. Two constants sharing a value would
     * resolve to the same bundle entry, so one label would silently show the other's text.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE = "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE"; //$NON-NLS-1$
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE   = "ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE"; //$NON-NLS-1$
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NAME         = "ACQUIRE3RDPARTYUPDATE_STATUS_NAME"; //$NON-NLS-1$
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_STATUS       = "ACQUIRE3RDPARTYUPDATE_STATUS_STATUS"; //$NON-NLS-1$
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS      = "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS"; //$NON-NLS-1$
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED  = "ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED"; //$NON-NLS-1$
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST     = "ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST"; //$NON-NLS-1$
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS     = "ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS"; //$NON-NLS-1$
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR = "ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR"; //$NON-NLS-1$
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR = "ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR"; //$NON-NLS-1$
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE    = "ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE"; //$NON-NLS-1$

    public static final String ACQUIRE_UPDATES_LABEL                      = "ACQUIRE_UPDATES_LABEL";                                //$NON-NLS-1$
    /**
     * This NIST variant is a distinct key from ACQUIRE_UPDATES_LABEL. It must be supplied in its
     * own right even if its text ends up the same.
     */
    public static final String ACQUIRE_UPDATES_LABEL_NIST                 = "ACQUIRE_UPDATES_LABEL_NIST";                           //$NON-NLS-1$
    public static final String ACQUIRE_UPDATES_CHECK_OPTION               = "ACQUIRE_UPDATES_CHECK_OPTION";                         //$NON-NLS-1$
    public static final String ACQUIRE_UPDATES_IMPORT_OPTION              = "ACQUIRE_UPDATES_IMPORT_OPTION";                        //$NON-NLS-1$
    public static final String ACQUIRE_UPDATES_CHECK_DESCRIPTION          = "ACQUIRE_UPDATES_CHECK_DESCRIPTION";                    //$NON-NLS-1$
    public static final String ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON       = "ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON";                 //$NON-NLS-1$
    public static final String ACQUIRE_UPDATES_LAUNCHED                   = "ACQUIRE_UPDATES_LAUNCHED";                             //$NON-NLS-1$
    public static final String ACQUIRE_UPDATES_HELPLINK                   = "ACQUIRE_UPDATES_HELPLINK";                             //$NON-NLS-1$

    public static final String ADDTOCOMPLIANCE_HEADER          = "ADDTOCOMPLIANCE_HEADER"; //$NON-NLS-1$
    public static final String ADDTOCOMPLIANCE_GROUPHEADER     = "ADDTOCOMPLIANCE_GROUPHEADER";   //$NON-NLS-1$
    public static final String ADDTOCOMPLIANCE_DIALOGTITLE     = "ADDTOCOMPLIANCE_DIALOGTITLE"; //$NON-NLS-1$
    public static final String ADDTOCOMPLIANCE_TASKTITLE       = "ADDTOCOMPLIANCE_TASKTITLE"; //$NON-NLS-1$
    public static final String ADDTOCOMPLIANCE_TASKDESCRIPTION = "ADDTOCOMPLIANCE_TASKDESCRIPTION"; //$NON-NLS-1$

    public static final String CHECKFORUPDATES_DESCRIPTION              = "CHECKFORUPDATES_DESCRIPTION"; //$NON-NLS-1$
    public static final String CHECKFORUPDATES_SELECT                   = "CHECKFORUPDATES_SELECT";           //$NON-NLS-1$
    public static final String CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE = "CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE"; //$NON-NLS-1$
    public static final String CHECKFORUPDATES_SELECT_OPTION_CHOOSER    = "CHECKFORUPDATES_SELECT_OPTION_CHOOSER"; //$NON-NLS-1$
    public static final String CHECKFORUPDATES_BUTTONMESSAGE            = "CHECKFORUPDATES_BUTTONMESSAGE"; //$NON-NLS-1$

    /**
     * The COMPLIANCE_COLUMN_* keys share a prefix only by naming. Each is looked up independently,
     * so adding a column means adding both a constant and an entry.
     */
    public static final String COMPLIANCE_LABEL = "COMPLIANCE_LABEL";                     //$NON-NLS-1$
    public static final String COMPLIANCE_COLUMN_NAME = "COMPLIANCE_COLUMN_NAME";         //$NON-NLS-1$
    public static final String COMPLIANCE_COLUMN_TYPE = "COMPLIANCE_COLUMN_TYPE"; //$NON-NLS-1$
    public static final String COMPLIANCE_COLUMN_VERSION = "COMPLIANCE_COLUMN_VERSION";   //$NON-NLS-1$
    public static final String COMPLIANCE_COLUMN_COMPLIANT = "COMPLIANCE_COLUMN_COMPLIANT"; //$NON-NLS-1$
    public static final String COMPLIANCE_COLUMN_INHERITED = "COMPLIANCE_COLUMN_INHERITED"; //$NON-NLS-1$
    public static final String COMPLIANCE_UNKNOWN          = "COMPLIANCE_UNKNOWN"; //$NON-NLS-1$
    public static final String COMPLIANCE_INHERIT_YES      = "COMPLIANCE_INHERIT_YES"; //$NON-NLS-1$
    public static final String COMPLIANCE_TYPE_LABEL       = "COMPLIANCE_TYPE_LABEL"; //$NON-NLS-1$
    public static final String COMPLIANCE_UPDATE           = "COMPLIANCE_UPDATE"; //$NON-NLS-1$
    public static final String COMPLIANCE_ADD_DYNAMIC_HEADER = "COMPLIANCE_ADD_DYNAMIC_HEADER"; //$NON-NLS-1$
    public static final String COMPLIANCE_ADD_STATIC_HEADER = "COMPLIANCE_ADD_STATIC_HEADER"; //$NON-NLS-1$
    public static final String COMPLIANCE_GROUP            = "COMPLIANCE_GROUP"; //$NON-NLS-1$
    public static final String COMPLIANCE_TYPE_UPDATES     = "COMPLIANCE_TYPE_UPDATES"; //$NON-NLS-1$
    public static final String COMPLIANCE_TYPE_GROUPS      = "COMPLIANCE_TYPE_GROUPS"; //$NON-NLS-1$
    public static final String COMPLIANCE_GROUP_MEMBERSHIP_ADD = "COMPLIANCE_GROUP_MEMBERSHIP_ADD"; //$NON-NLS-1$
    public static final String COMPLIANCE_GROUP_MEMBERSHIP_EDIT = "COMPLIANCE_GROUP_MEMBERSHIP_EDIT"; //$NON-NLS-1$
    public static final String COMPLIANCE_GROUP_MEMBERSHIP_ALL = "COMPLIANCE_GROUP_MEMBERSHIP_ALL";    //$NON-NLS-1$
    public static final String COMPLIANCE_GROUP_MEMBERSHIP_ONE = "COMPLIANCE_GROUP_MEMBERSHIP_ONE"; //$NON-NLS-1$
    public static final String COMPLIANCE_DYNAMIC_COLLECTION_LABEL = "COMPLIANCE_DYNAMIC_COLLECTION_LABEL"; //$NON-NLS-1$
    public static final String COMPLIANCE_STATIC_COLLECTION_LABEL = "COMPLIANCE_STATIC_COLLECTION_LABEL"; //$NON-NLS-1$
    public static final String COMPLIANCE_POLICY_DYNAMIC   = "COMPLIANCE_POLICY_DYNAMIC"; //$NON-NLS-1$
    public static final String COMPLIANCE_POLICY_STATIC    = "COMPLIANCE_POLICY_STATIC"; //$NON-NLS-1$
    public static final String COMPLIANCE_VIEW_SYSTEM      = "COMPLIANCE_VIEW_SYSTEM"; //$NON-NLS-1$
    public static final String COMPLIANCE_VIEW_SYSTEMS     = "COMPLIANCE_VIEW_SYSTEMS"; //$NON-NLS-1$
    public static final String COMPLIANCE_EVENT_LABEL      = "COMPLIANCE_EVENT_LABEL"; //$NON-NLS-1$
    public static final String COMPLIANCE_EVENT_EDIT       = "COMPLIANCE_EVENT_EDIT"; //$NON-NLS-1$
    public static final String COMPLIANCE_EVENT_REMOVE     = "COMPLIANCE_EVENT_REMOVE"; //$NON-NLS-1$

    public static final String COLLECTION_DYNAMIC_GROUPS = "COLLECTION_DYNAMIC_GROUPS";        //$NON-NLS-1$
    public static final String COLLECTION_STATIC_GROUPS = "COLLECTION_STATIC_GROUPS";         //$NON-NLS-1$

    public static final String CONTINUE_TASK         = "CONTINUE_TASK";                          //$NON-NLS-1$
    public static final String CONTINUE_AREYOUSURE   = "CONTINUE_AREYOUSURE";                    //$NON-NLS-1$
    /**
     * The upgrade confirmation is a key separate from CONTINUE_AREYOUSURE. Each needs its own
     * entry, since neither falls back to the other.
     */
    public static final String CONTINUE_AREYOUSURE_UPGRADE = "CONTINUE_AREYOUSURE_UPGRADE";      //$NON-NLS-1$

    public static final String ISSUES_LABEL_INSTALL      = "ISSUES_LABEL_INSTALL";              //$NON-NLS-1$
    public static final String ISSUES_LABEL_UNINSTALL    = "ISSUES_LABEL_UNINSTALL";            //$NON-NLS-1$
    public static final String ISSUES_COLUMN_SYSTEM      = "ISSUES_COLUMN_SYSTEM";              //$NON-NLS-1$
    public static final String ISSUES_COLUMN_ISSUE       = "ISSUES_COLUMN_ISSUE";               //$NON-NLS-1$
    public static final String ISSUES_COLUMN_RECOMMENDATION = "ISSUES_COLUMN_RECOMMENDATION";   //$NON-NLS-1$
    public static final String ISSUES_COLUMN_TIME        = "ISSUES_COLUMN_TIME";                //$NON-NLS-1$
    public static final String ISSUES_COLUMN_SEVERITY    = "ISSUES_COLUMN_SEVERITY";            //$NON-NLS-1$
    public static final String ISSUES_SEVERITY           = "ISSUES_SEVERITY";                   //$NON-NLS-1$
    public static final String ISSUES_GROUP_LABEL        = "ISSUES_GROUP_LABEL";                //$NON-NLS-1$
    public static final String ISSUES_TASK_EXPAND        = "ISSUES_TASK_EXPAND";                //$NON-NLS-1$

    /**
     * These are key names for connection dialog labels, not stored settings.
     * CONNECTIONSETTINGS_PASSWORD, for example, holds only the key string
     * "CONNECTIONSETTINGS_PASSWORD".
     */
    public static final String CONNECTIONSETTINGS_TITLE                 = "CONNECTIONSETTINGS_TITLE";                        //$NON-NLS-1$
    public static final String CONNECTIONSETTINGS_TAB_HEADER            = "CONNECTIONSETTINGS_TAB_HEADER";                   //$NON-NLS-1$
    public static final String CONNECTIONSETTINGS_HEADING               = "CONNECTIONSETTINGS_HEADING";                      //$NON-NLS-1$
    public static final String CONNECTIONSETTINGS_QUESTION              = "CONNECTIONSETTINGS_QUESTION";                     //$NON-NLS-1$
    public static final String CONNECTIONSETTINGS_USEDIRECT             = "CONNECTIONSETTINGS_USEDIRECT";                    //$NON-NLS-1$
    public static final String CONNECTIONSETTINGS_USEHTTPPROXY          = "CONNECTIONSETTINGS_USEHTTPPROXY";                 //$NON-NLS-1$
    public static final String CONNECTIONSETTINGS_HOSTNAME              = "CONNECTIONSETTINGS_HOSTNAME";                     //$NON-NLS-1$
    public static final String CONNECTIONSETTINGS_PORT                  = "CONNECTIONSETTINGS_PORT";                         //$NON-NLS-1$
    public static final String CONNECTIONSETTINGS_AUTHENTICATE          = "CONNECTIONSETTINGS_AUTHENTICATE";                 //$NON-NLS-1$
    public static final String CONNECTIONSETTINGS_USERNAME              = "CONNECTIONSETTINGS_USERNAME";                     //$NON-NLS-1$
    public static final String CONNECTIONSETTINGS_PASSWORD              = "CONNECTIONSETTINGS_PASSWORD";                     //$NON-NLS-1$
    public static final String CONNECTIONSETTINGS_TESTCONNECTION        = "CONNECTIONSETTINGS_TESTCONNECTION";               //$NON-NLS-1$
    public static final String CONNECTIONSETTINGS_DIALOG_TITLE          = "CONNECTIONSETTINGS_DIALOG_TITLE";                 //$NON-NLS-1$
    public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE  = "CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE";         //$NON-NLS-1$
    /**
     * A tab, not spaces, separates this literal from its marker. Only the marker text matters for
     * the NLS check, so the alignment difference has no effect.
     */
    public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE = "CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE";	//$NON-NLS-1$

    /**
     * Context menu entries come in pairs of a name key and a matching _DESCRIPTION key.
     * CONTEXTMENU_DELETE and CONTEXTMENU_UPDATE_SCALABLE_COMPLEX are the only ones here without a
     * description key. A new menu entry that follows the pattern needs both keys added.
     */
    public static final String CONTEXTMENU_ACQUIRE                   = "CONTEXTMENU_ACQUIRE";                  //$NON-NLS-1$
    public static final String CONTEXTMENU_ACQUIRE_DESCRIPTION       = "CONTEXTMENU_ACQUIRE_DESCRIPTION";      //$NON-NLS-1$
    public static final String CONTEXTMENU_DELETE                    = "CONTEXTMENU_DELETE";                   //$NON-NLS-1$
    public static final String CONTEXTMENU_DELETEFILES               = "CONTEXTMENU_DELETEFILES"; //$NON-NLS-1$
    public static final String CONTEXTMENU_DELETEFILES_DESCRIPTION   = "CONTEXTMENU_DELETEFILES_DESCRIPTION"; //$NON-NLS-1$
    public static final String CONTEXTMENU_DISTRIBUTE                = "CONTEXTMENU_DISTRIBUTE";               //$NON-NLS-1$
    public static final String CONTEXTMENU_DISTRIBUTE_DESCRIPTION    = "CONTEXTMENU_DISTRIBUTE_DESCRIPTION";   //$NON-NLS-1$
    public static final String CONTEXTMENU_DOWNLOAD                  = "CONTEXTMENU_DOWNLOAD";                 //$NON-NLS-1$
    public static final String CONTEXTMENU_DOWNLOAD_DESCRIPTION      = "CONTEXTMENU_DOWNLOAD_DESCRIPTION";     //$NON-NLS-1$
    public static final String CONTEXTMENU_GETTINGSTARTED            = "CONTEXTMENU_GETTINGSTARTED";           //$NON-NLS-1$
    public static final String CONTEXTMENU_GETTINGSTARTED_DESCRIPTION = "CONTEXTMENU_GETTINGSTARTED_DESCRIPTION"; //$NON-NLS-1$
    public static final String CONTEXTMENU_IMPORT                    = "CONTEXTMENU_IMPORT";                   //$NON-NLS-1$
    public static final String CONTEXTMENU_IMPORT_DESCRIPTION        = "CONTEXTMENU_IMPORT_DESCRIPTION";       //$NON-NLS-1$
    public static final String CONTEXTMENU_EXPORT                    = "CONTEXTMENU_EXPORT";                   //$NON-NLS-1$
    public static final String CONTEXTMENU_EXPORT_DESCRIPTION        = "CONTEXTMENU_EXPORT_DESCRIPTION";       //$NON-NLS-1$
    public static final String CONTEXTMENU_LISTUPDATES               = "CONTEXTMENU_LISTUPDATES";              //$NON-NLS-1$
    public static final String CONTEXTMENU_LISTUPDATES_DESCRIPTION   = "CONTEXTMENU_LISTUPDATES_DESCRIPTION";  //$NON-NLS-1$
    public static final String CONTEXTMENU_INSTALL                   = "CONTEXTMENU_INSTALL";                  //$NON-NLS-1$
    public static final String CONTEXTMENU_INSTALL_DESCRIPTION       = "CONTEXTMENU_INSTALL_DESCRIPTION";      //$NON-NLS-1$
    public static final String CONTEXTMENU_UNINSTALL                 = "CONTEXTMENU_UNINSTALL";                //$NON-NLS-1$
    public static final String CONTEXTMENU_UNINSTALL_DESCRIPTION     = "CONTEXTMENU_UNINSTALL_DESCRIPTION";    //$NON-NLS-1$
    public static final String CONTEXTMENU_SETTINGS                  = "CONTEXTMENU_SETTINGS";                 //$NON-NLS-1$
    public static final String CONTEXTMENU_SETTINGS_DESCRIPTION      = "CONTEXTMENU_SETTINGS_DESCRIPTION";     //$NON-NLS-1$
    public static final String CONTEXTMENU_SHOWRECENT                = "CONTEXTMENU_SHOWRECENT";               //$NON-NLS-1$
    public static final String CONTEXTMENU_SHOWRECENT_DESCRIPTION    = "CONTEXTMENU_SHOWRECENT_DESCRIPTION";   //$NON-NLS-1$
    public static final String CONTEXTMENU_SUMMARY                   = "CONTEXTMENU_SUMMARY";                  //$NON-NLS-1$
    public static final String CONTEXTMENU_SUMMARY_DESCRIPTION       = "CONTEXTMENU_SUMMARY_DESCRIPTION";      //$NON-NLS-1$
    public static final String CONTEXTMENU_SYSTEM_AVAILABLE          = "CONTEXTMENU_SYSTEM_AVAILABLE";         //$NON-NLS-1$
    public static final String CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION = "CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION"; //$NON-NLS-1$
    public static final String CONTEXTMENU_SYSTEM_INSTALLED          = "CONTEXTMENU_SYSTEM_INSTALLED";         //$NON-NLS-1$
    public static final String CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION = "CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION"; //$NON-NLS-1$
    public static final String CONTEXTMENU_SYSTEM_NEEDED             = "CONTEXTMENU_SYSTEM_NEEDED";            //$NON-NLS-1$
    public static final String CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION = "CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION"; //$NON-NLS-1$
    /**
     * This key has no _DESCRIPTION partner, unlike most context menu keys above it. A lookup of
     * such a partner would fail.
     */
    public static final String CONTEXTMENU_UPDATE_SCALABLE_COMPLEX   = "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX"; //$NON-NLS-1$
}
