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
	/**
	 * Its row reads Updates. The same English word is stored under COMPLIANCE_TYPE_UPDATES,
	 * SUMMARY_UPDATES, CONTEXTMENU_SUMMARY, PERSPECTIVE_UPDATES and several other keys. Because
	 * each sits under its own key, a locale can translate each use differently, and changing one
	 * row leaves the others as they are.
	 */
	public static final String TITLE_UPDATES = "TITLE_UPDATES";
	/**
	 * The stored text is Updates:, with the colon as part of the value. It is the label form of
	 * TITLE_UPDATES. Each locale's entry carries its own punctuation, since nothing here adds or
	 * strips the colon.
	 */
	public static final String LABEL_UPDATES = "LABEL_UPDATES";

	// Buttons
	public static final String BUTTON_OK = "BUTTON_OK";
	/**
	 * The BUTTON keys hold the whole visible label. A trailing ellipsis, as in the Schedule...,
	 * Add..., Edit... and Details... rows, is stored in the text itself, so a translation must
	 * include it if the locale wants it.
	 */
	public static final String BUTTON_CANCEL = "BUTTON_CANCEL";
	/**
	 * BUTTON_CLOSE and BUTTON_FINISH are separate rows, Close and Finish. Code choosing between
	 * them picks by key; neither text is derived from the other.
	 */
	public static final String BUTTON_CLOSE = "BUTTON_CLOSE";
	public static final String BUTTON_FINISH = "BUTTON_FINISH";
	/**
	 * The rows read Run Now and Schedule... respectively. Only the scheduling label carries an
	 * ellipsis in its stored text.
	 */
	public static final String BUTTON_RUN_NOW = "BUTTON_RUN_NOW";
	public static final String BUTTON_SCHEDULE = "BUTTON_SCHEDULE";
	/**
	 * BUTTON_REMOVE stores Remove with no ellipsis, unlike BUTTON_ADD and BUTTON_EDIT just below
	 * it.
	 */
	public static final String BUTTON_REMOVE = "BUTTON_REMOVE";
	public static final String BUTTON_ADD = "BUTTON_ADD";
	public static final String BUTTON_EDIT = "BUTTON_EDIT";
	/**
	 * BUTTON_DELETE and CONTEXTMENU_DELETE both read Delete, but they are separate keys, so a
	 * translation changed under one leaves the other alone.
	 */
	public static final String BUTTON_DELETE = "BUTTON_DELETE";
	/**
	 * BUTTON_YES and BUTTON_NO share their English text with
	 * CRITERIAPAGE_CONFIRMCRITERIA_YES_BUTTON, INSTALL_RESTARTS_YES, the INSTALL_SUMMARY_*_TRUE
	 * rows and other Yes/No rows. Each is looked up only under its own key.
	 */
	public static final String BUTTON_YES = "BUTTON_YES";
	public static final String BUTTON_NO = "BUTTON_NO";
	public static final String BUTTON_DETAILS = "BUTTON_DETAILS";
	public static final String BUTTON_DOWNLOAD = "BUTTON_DOWNLOAD";
	/**
	 * The row reads Show New Updates. It has no ellipsis and is not the same text as
	 * BUTTON_SHOWNEEDEDUPDATES.
	 */
	public static final String BUTTON_SHOWUPDATES = "BUTTON_SHOWUPDATES";
	/**
	 * The row reads Show and Install Updates. CHECKFORUPDATES_BUTTONMESSAGE,
	 * GETTINGSTARTED_KICKOFF2 and UPDATESNEEDED_DESCRIPTION tell the user to click a control by
	 * that name. If this wording changes, those message texts have to be changed with it, or they
	 * name a label the user cannot find.
	 */
	public static final String BUTTON_SHOWNEEDEDUPDATES = "BUTTON_SHOWNEEDEDUPDATES";
	/**
	 * The rows read Install... and Uninstall..., the same English text as CONTEXTMENU_INSTALL and
	 * CONTEXTMENU_UNINSTALL, yet under different keys.
	 */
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
	/**
	 * The row takes one argument, {0}, the number of selected update groups. Passing 3 yields "3
	 * selected update groups will be downloaded to the management server."
	 */
	public static final String ACQUIREUPDATE_DESCRIPTION_GROUPS = "ACQUIREUPDATE_DESCRIPTION_GROUPS";
	/**
	 * The row takes two arguments in a fixed order: {0} is the number of update groups and {1} the
	 * number of individual updates. Passing 2 and 5 yields "2 selected update groups and 5
	 * individual updates will be downloaded to the management server." A translation may move the
	 * markers but must keep both.
	 */
	public static final String ACQUIREUPDATE_DESCRIPTION_MIXED = "ACQUIREUPDATE_DESCRIPTION_MIXED";
	/**
	 * The row's {0} is a count of updates that must be fetched by hand. Its text tells the user to
	 * click Manually Download, which is the label stored under
	 * ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON, so the two texts should change together.
	 */
	public static final String ACQUIREUPDATE_THIRDPARTY_DESCRIPTION = "ACQUIREUPDATE_THIRDPARTY_DESCRIPTION";
	/**
	 * This and the next key are colon-ended field labels with no placeholder. Any path or size
	 * shown beside them comes from the caller, not from these rows.
	 */
	public static final String ACQUIREUPDATE_LOCATION_LABEL = "ACQUIREUPDATE_LOCATION_LABEL";
	public static final String ACQUIREUPDATE_AVAILABLESPACE_LABEL = "ACQUIREUPDATE_AVAILABLESPACE_LABEL";
	public static final String ACQUIREUPDATE_UPDATESIZE_LABEL = "ACQUIREUPDATE_UPDATESIZE_LABEL";
	/**
	 * The plural row reads Total size of updates:, which is not a simple plural of Size of
	 * update:. A translator cannot derive one entry from the other.
	 */
	public static final String ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL = "ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL";
	/**
	 * The row has no placeholder. It points the user at Display Properties in the preceding
	 * message, the same phrase used by ACQUIRE_UPDATES_LAUNCHED, the *_KICKOFF rows and the
	 * WELCOME_STEP_DISPLAY_PROPERTIES label.
	 */
	public static final String ACQUIREUPDATE_KICKOFF = "ACQUIREUPDATE_KICKOFF";

	// Third Party Updates
	public static final String ACQUIRE3RDPARTYUPDATE_DESCRIPTION = "ACQUIRE3RDPARTYUPDATE_DESCRIPTION";
	/**
	 * The row takes two arguments: {0} is a sequence number and {1} an update name, which the text
	 * wraps in escaped double quotes. Passing 1 and Fix A yields: 1. Update "Fix A".
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_UPDATE = "ACQUIRE3RDPARTYUPDATE_UPDATE";
	/**
	 * This key and ACQUIRE3RDPARTYUPDATE_FILE are colon-ended labels with no placeholder. The link
	 * and the file path shown next to them are supplied by the caller.
	 */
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
	/**
	 * SUCCESSTABLE and ERRORTABLE are the two table captions, one for imported updates and one for
	 * updates that were not imported. Both end with a colon and take no argument.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE = "ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE";
	/**
	 * NAME and STATUS are column headings, Update and Status. They are separate from
	 * COMPLIANCE_COLUMN_NAME and the other column keys elsewhere in the table.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NAME = "ACQUIRE3RDPARTYUPDATE_STATUS_NAME";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_STATUS = "ACQUIRE3RDPARTYUPDATE_STATUS_STATUS";
	/**
	 * This is the per-row status text for a successful import. The keys after it are the failure
	 * texts a status cell can show instead.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS = "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS";
	/**
	 * NOTUPLOADED, NOTEXIST and NOACCESS are complete sentences with no placeholder, so they can
	 * be shown as they are returned.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED = "ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST = "ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS = "ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS";
	/**
	 * The row's {0} is filled with the error detail. GENERALERROR below reads the same up to the
	 * colon but takes no argument.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR = "ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR";
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR = "ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR";
	/**
	 * The row's {0} is the expected file name; passing setup.bin yields "The specified file name
	 * did not match the expected file name: setup.bin".
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE = "ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE";

	/**
	 * The row's {0} is a name inserted before the word server, and it must be supplied by the
	 * caller. The text quotes the import option by name in escaped quotes, so it refers to the
	 * text stored under ACQUIRE_UPDATES_IMPORT_OPTION.
	 */
	public static final String ACQUIRE_UPDATES_LABEL = "ACQUIRE_UPDATES_LABEL";
	/**
	 * The row's {0} is a name placed at the start of the sentence. The compliance setting it
	 * mentions is literal text in the value, not an argument.
	 */
	public static final String ACQUIRE_UPDATES_LABEL_NIST = "ACQUIRE_UPDATES_LABEL_NIST";
	/**
	 * CHECK_OPTION and IMPORT_OPTION are the two choice texts. The check option's parenthetical
	 * note is part of the stored value.
	 */
	public static final String ACQUIRE_UPDATES_CHECK_OPTION = "ACQUIRE_UPDATES_CHECK_OPTION";
	public static final String ACQUIRE_UPDATES_IMPORT_OPTION = "ACQUIRE_UPDATES_IMPORT_OPTION";
	/**
	 * The row has no placeholder. It tells the user to click OK, the text stored under BUTTON_OK.
	 */
	public static final String ACQUIRE_UPDATES_CHECK_DESCRIPTION = "ACQUIRE_UPDATES_CHECK_DESCRIPTION";
	/**
	 * The stored label ends in an ellipsis, like the other labels in this table that open a
	 * further panel.
	 */
	public static final String ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON = "ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON";
	/**
	 * The row takes no argument, unlike UPDATE_PRODUCT_LAUNCHED, whose {0} names what is being
	 * updated.
	 */
	public static final String ACQUIRE_UPDATES_LAUNCHED = "ACQUIRE_UPDATES_LAUNCHED";
	/**
	 * The row holds only the visible link text. Where the link leads is not stored in this bundle.
	 */
	public static final String ACQUIRE_UPDATES_HELPLINK = "ACQUIRE_UPDATES_HELPLINK";

	// ADDTOCOMPLIANCE_*
	public static final String ADDTOCOMPLIANCE_HEADER = "ADDTOCOMPLIANCE_HEADER";
	/**
	 * It is the same sentence as ADDTOCOMPLIANCE_HEADER, except that update group replaces update.
	 * Callers pick between the two by key.
	 */
	public static final String ADDTOCOMPLIANCE_GROUPHEADER = "ADDTOCOMPLIANCE_GROUPHEADER";
	/**
	 * DIALOGTITLE reads Add to Compliance Policy, while TASKTITLE below reads Compliance Policy...
	 * with an ellipsis. They are separate keys for the dialog caption and the task label.
	 */
	public static final String ADDTOCOMPLIANCE_DIALOGTITLE = "ADDTOCOMPLIANCE_DIALOGTITLE";
	public static final String ADDTOCOMPLIANCE_TASKTITLE = "ADDTOCOMPLIANCE_TASKTITLE";
	/**
	 * The row is a short description with no placeholder, like the CONTEXTMENU_*_DESCRIPTION rows.
	 */
	public static final String ADDTOCOMPLIANCE_TASKDESCRIPTION = "ADDTOCOMPLIANCE_TASKDESCRIPTION";

	public static final String CHECKFORUPDATES_DESCRIPTION = "CHECKFORUPDATES_DESCRIPTION";
	/**
	 * The row quotes the Add > control label in escaped quotes, as COMPLIANCE_ADD_DYNAMIC_HEADER
	 * and COMPLIANCE_ADD_STATIC_HEADER do. A translation should quote the label the locale
	 * actually shows on that control.
	 */
	public static final String CHECKFORUPDATES_SELECT = "CHECKFORUPDATES_SELECT";
	/**
	 * SELECT_OPTION_COMPLIANCE and SELECT_OPTION_CHOOSER are the two option texts. The second is
	 * just Custom.
	 */
	public static final String CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE = "CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE";
	public static final String CHECKFORUPDATES_SELECT_OPTION_CHOOSER = "CHECKFORUPDATES_SELECT_OPTION_CHOOSER";
	/**
	 * The row names the Show and Install Updates control; see BUTTON_SHOWNEEDEDUPDATES for the
	 * matching label.
	 */
	public static final String CHECKFORUPDATES_BUTTONMESSAGE = "CHECKFORUPDATES_BUTTONMESSAGE";

	// COMPLIANCE_*
	public static final String COMPLIANCE_LABEL = "COMPLIANCE_LABEL";
	/**
	 * These COMPLIANCE_COLUMN keys are table headings: Name, Type, Version, Compliant and
	 * Inherited Policy. Each needs its own entry per locale.
	 */
	public static final String COMPLIANCE_COLUMN_NAME = "COMPLIANCE_COLUMN_NAME";
	public static final String COMPLIANCE_COLUMN_TYPE = "COMPLIANCE_COLUMN_TYPE";
	public static final String COMPLIANCE_COLUMN_VERSION = "COMPLIANCE_COLUMN_VERSION";
	public static final String COMPLIANCE_COLUMN_COMPLIANT = "COMPLIANCE_COLUMN_COMPLIANT";
	public static final String COMPLIANCE_COLUMN_INHERITED = "COMPLIANCE_COLUMN_INHERITED";
	/**
	 * The row reads Unknown, the same English text as INSTALL_RESTARTS_UNKNOWN under a separate
	 * key.
	 */
	public static final String COMPLIANCE_UNKNOWN = "COMPLIANCE_UNKNOWN";
	/**
	 * The row's {0} is inserted inside parentheses after Yes; passing Group A yields "Yes (Group
	 * A)".
	 */
	public static final String COMPLIANCE_INHERIT_YES = "COMPLIANCE_INHERIT_YES";
	/**
	 * COMPLIANCE_TYPE_LABEL is a colon-ended label. COMPLIANCE_UPDATE and COMPLIANCE_GROUP are
	 * singular type names, and COMPLIANCE_TYPE_UPDATES and COMPLIANCE_TYPE_GROUPS are their plural
	 * forms.
	 */
	public static final String COMPLIANCE_TYPE_LABEL = "COMPLIANCE_TYPE_LABEL";
	public static final String COMPLIANCE_UPDATE = "COMPLIANCE_UPDATE";
	/**
	 * The dynamic header speaks of dynamic update groups only. The static header below also covers
	 * individual updates.
	 */
	public static final String COMPLIANCE_ADD_DYNAMIC_HEADER = "COMPLIANCE_ADD_DYNAMIC_HEADER";
	/**
	 * The text quotes Static Update Groups and the Show: menu. Those labels are stored under
	 * COLLECTION_STATIC_GROUPS and LIST_UPDATES_SHOW, so the quoted words should match them in
	 * each locale.
	 */
	public static final String COMPLIANCE_ADD_STATIC_HEADER = "COMPLIANCE_ADD_STATIC_HEADER";
	public static final String COMPLIANCE_GROUP = "COMPLIANCE_GROUP";
	public static final String COMPLIANCE_TYPE_UPDATES = "COMPLIANCE_TYPE_UPDATES";
	public static final String COMPLIANCE_TYPE_GROUPS = "COMPLIANCE_TYPE_GROUPS";
	/**
	 * ADD and EDIT hold identical English text. Keeping two keys lets a locale word the add and
	 * edit pages differently.
	 */
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_ADD = "COMPLIANCE_GROUP_MEMBERSHIP_ADD";
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_EDIT = "COMPLIANCE_GROUP_MEMBERSHIP_EDIT";
	/**
	 * ALL and ONE are the two membership criteria: every applicable update in the group installed,
	 * or at least one.
	 */
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_ALL = "COMPLIANCE_GROUP_MEMBERSHIP_ALL";
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_ONE = "COMPLIANCE_GROUP_MEMBERSHIP_ONE";
	public static final String COMPLIANCE_DYNAMIC_COLLECTION_LABEL = "COMPLIANCE_DYNAMIC_COLLECTION_LABEL";
	public static final String COMPLIANCE_STATIC_COLLECTION_LABEL = "COMPLIANCE_STATIC_COLLECTION_LABEL";
	public static final String COMPLIANCE_POLICY_DYNAMIC = "COMPLIANCE_POLICY_DYNAMIC";
	public static final String COMPLIANCE_POLICY_STATIC = "COMPLIANCE_POLICY_STATIC";
	public static final String COMPLIANCE_VIEW_SYSTEM = "COMPLIANCE_VIEW_SYSTEM";
	public static final String COMPLIANCE_VIEW_SYSTEMS = "COMPLIANCE_VIEW_SYSTEMS";
	/**
	 * EVENT_LABEL names the event, and EVENT_EDIT and EVENT_REMOVE are the two event texts under
	 * it.
	 */
	public static final String COMPLIANCE_EVENT_LABEL = "COMPLIANCE_EVENT_LABEL";
	public static final String COMPLIANCE_EVENT_EDIT = "COMPLIANCE_EVENT_EDIT";
	public static final String COMPLIANCE_EVENT_REMOVE = "COMPLIANCE_EVENT_REMOVE";

	/**
	 * The dynamic and static group keys come in parallel pairs here and in the
	 * COMPLIANCE_*_COLLECTION_LABEL and COMPLIANCE_POLICY_* keys; adding one kind without the
	 * other leaves that lookup with no entry.
	 */
	public static final String COLLECTION_DYNAMIC_GROUPS = "COLLECTION_DYNAMIC_GROUPS";
	/**
	 * Its text Static Update Groups is quoted inside COMPLIANCE_ADD_STATIC_HEADER. A change here
	 * should be matched there.
	 */
	public static final String COLLECTION_STATIC_GROUPS = "COLLECTION_STATIC_GROUPS";

	// CONTINUE_TASK CONTINUE_AREYOUSURE
	public static final String CONTINUE_TASK = "CONTINUE_TASK";
	/**
	 * The row has no placeholder. It asks about failover and updating the passive node.
	 */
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
	/**
	 * These ISSUES_COLUMN keys are the issues table headings: System, Issue, Recommendation, Date
	 * and Severity. Date is stored under a key named TIME.
	 */
	public static final String ISSUES_COLUMN_SYSTEM = "ISSUES_COLUMN_SYSTEM";
	public static final String ISSUES_COLUMN_ISSUE = "ISSUES_COLUMN_ISSUE";
	public static final String ISSUES_COLUMN_RECOMMENDATION = "ISSUES_COLUMN_RECOMMENDATION";
	public static final String ISSUES_COLUMN_TIME = "ISSUES_COLUMN_TIME";
	/**
	 * ISSUES_COLUMN_SEVERITY and ISSUES_SEVERITY both read Severity, but they are separate keys
	 * with separate translations.
	 */
	public static final String ISSUES_COLUMN_SEVERITY = "ISSUES_COLUMN_SEVERITY";
	public static final String ISSUES_SEVERITY = "ISSUES_SEVERITY";
	/**
	 * The row's {0} is a number; passing 12 yields "12 systems". This class has no singular
	 * partner for this key.
	 */
	public static final String ISSUES_GROUP_LABEL = "ISSUES_GROUP_LABEL";
	/**
	 * UpdateComplianceIssuesAction's constructor looks up the literal "ISSUES_TASK_EXPAND", not
	 * this constant, to label its task Expand.... If this value and the row key change, that
	 * literal must change with them or the lookup fails.
	 */
	public static final String ISSUES_TASK_EXPAND = "ISSUES_TASK_EXPAND";

	// CONNECTIONSETTINGS
	public static final String CONNECTIONSETTINGS_TITLE = "CONNECTIONSETTINGS_TITLE";
	/**
	 * The row's {0} is a name inserted before "uses to obtain updates". The heading and question
	 * keys below take no argument.
	 */
	public static final String CONNECTIONSETTINGS_TAB_HEADER = "CONNECTIONSETTINGS_TAB_HEADER";
	public static final String CONNECTIONSETTINGS_HEADING = "CONNECTIONSETTINGS_HEADING";
	public static final String CONNECTIONSETTINGS_QUESTION = "CONNECTIONSETTINGS_QUESTION";
	/**
	 * USEDIRECT and USEHTTPPROXY are the two connection choices a user picks between.
	 */
	public static final String CONNECTIONSETTINGS_USEDIRECT = "CONNECTIONSETTINGS_USEDIRECT";
	public static final String CONNECTIONSETTINGS_USEHTTPPROXY = "CONNECTIONSETTINGS_USEHTTPPROXY";
	/**
	 * The HOSTNAME and PORT labels are validated by the texts stored under ID_MESSAGE_020 to
	 * ID_MESSAGE_025. Those texts state a 255-character host name limit and a port range of 1 to
	 * 65535, which this class only words and does not check.
	 */
	public static final String CONNECTIONSETTINGS_HOSTNAME = "CONNECTIONSETTINGS_HOSTNAME";
	public static final String CONNECTIONSETTINGS_PORT = "CONNECTIONSETTINGS_PORT";
	/**
	 * The AUTHENTICATE text heads the user name and password fields. ID_MESSAGE_026 and
	 * ID_MESSAGE_027 hold the texts shown when either is blank.
	 */
	public static final String CONNECTIONSETTINGS_AUTHENTICATE = "CONNECTIONSETTINGS_AUTHENTICATE";
	public static final String CONNECTIONSETTINGS_USERNAME = "CONNECTIONSETTINGS_USERNAME";
	public static final String CONNECTIONSETTINGS_PASSWORD = "CONNECTIONSETTINGS_PASSWORD";
	/**
	 * TESTCONNECTION and DIALOG_TITLE hold the same English text, Test Internet Connection.
	 * PROGRESSTITLE and PROGRESSMESSAGE below also match each other. Each key still needs its own
	 * entry per locale.
	 */
	public static final String CONNECTIONSETTINGS_TESTCONNECTION = "CONNECTIONSETTINGS_TESTCONNECTION";
	public static final String CONNECTIONSETTINGS_DIALOG_TITLE = "CONNECTIONSETTINGS_DIALOG_TITLE";
	/**
	 * The two progress rows are looked up separately, so a locale may give the title and the body
	 * different wording.
	 */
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
	/**
	 * CONTEXTMENU_DELETE has no _DESCRIPTION constant or row. Code asking for a description under
	 * that stem would get MissingResourceException.
	 */
	public static final String CONTEXTMENU_DELETE = "CONTEXTMENU_DELETE";
	/**
	 * The row reads Delete Files, and its description speaks of update installable files.
	 */
	public static final String CONTEXTMENU_DELETEFILES = "CONTEXTMENU_DELETEFILES";
	public static final String CONTEXTMENU_DELETEFILES_DESCRIPTION = "CONTEXTMENU_DELETEFILES_DESCRIPTION";
	/**
	 * The stored text is Installation Staging..., not a form of the word in the key. Its
	 * description row says updates are copied to systems.
	 */
	public static final String CONTEXTMENU_DISTRIBUTE = "CONTEXTMENU_DISTRIBUTE";
	public static final String CONTEXTMENU_DISTRIBUTE_DESCRIPTION = "CONTEXTMENU_DISTRIBUTE_DESCRIPTION";
	/**
	 * DOWNLOAD and its description take no argument. The label ends in an ellipsis.
	 */
	public static final String CONTEXTMENU_DOWNLOAD = "CONTEXTMENU_DOWNLOAD";
	public static final String CONTEXTMENU_DOWNLOAD_DESCRIPTION = "CONTEXTMENU_DOWNLOAD_DESCRIPTION";
	/**
	 * GETTINGSTARTED and IMPORT are labels ending in an ellipsis, each paired with a description
	 * row directly below.
	 */
	public static final String CONTEXTMENU_GETTINGSTARTED = "CONTEXTMENU_GETTINGSTARTED";
	public static final String CONTEXTMENU_GETTINGSTARTED_DESCRIPTION = "CONTEXTMENU_GETTINGSTARTED_DESCRIPTION";
	public static final String CONTEXTMENU_IMPORT = "CONTEXTMENU_IMPORT";
	public static final String CONTEXTMENU_IMPORT_DESCRIPTION = "CONTEXTMENU_IMPORT_DESCRIPTION";
	/**
	 * EXPORT's label ends in an ellipsis, and its description speaks of a directory path.
	 */
	public static final String CONTEXTMENU_EXPORT = "CONTEXTMENU_EXPORT";
	public static final String CONTEXTMENU_EXPORT_DESCRIPTION = "CONTEXTMENU_EXPORT_DESCRIPTION";
	/**
	 * Both this label and its description take {0}, and they need the same argument; passing
	 * Server1 yields "Update Server1" and "View updates for Server1".
	 */
	public static final String CONTEXTMENU_LISTUPDATES = "CONTEXTMENU_LISTUPDATES";
	public static final String CONTEXTMENU_LISTUPDATES_DESCRIPTION = "CONTEXTMENU_LISTUPDATES_DESCRIPTION";
	/**
	 * The INSTALL and UNINSTALL description rows both speak of one or more systems and take no
	 * argument.
	 */
	public static final String CONTEXTMENU_INSTALL = "CONTEXTMENU_INSTALL";
	public static final String CONTEXTMENU_INSTALL_DESCRIPTION = "CONTEXTMENU_INSTALL_DESCRIPTION";
	public static final String CONTEXTMENU_UNINSTALL = "CONTEXTMENU_UNINSTALL";
	public static final String CONTEXTMENU_UNINSTALL_DESCRIPTION = "CONTEXTMENU_UNINSTALL_DESCRIPTION";
	/**
	 * SETTINGS, SHOWRECENT and SUMMARY have no ellipsis in their stored labels, unlike most menu
	 * labels above.
	 */
	public static final String CONTEXTMENU_SETTINGS = "CONTEXTMENU_SETTINGS";
	public static final String CONTEXTMENU_SETTINGS_DESCRIPTION = "CONTEXTMENU_SETTINGS_DESCRIPTION";
	public static final String CONTEXTMENU_SHOWRECENT = "CONTEXTMENU_SHOWRECENT";
	public static final String CONTEXTMENU_SHOWRECENT_DESCRIPTION = "CONTEXTMENU_SHOWRECENT_DESCRIPTION";
	/**
	 * CONTEXTMENU_SUMMARY reads Updates, the same text as TITLE_UPDATES and the
	 * CONTEXTMENU_UPDATES row, under a separate key.
	 */
	public static final String CONTEXTMENU_SUMMARY = "CONTEXTMENU_SUMMARY";
	public static final String CONTEXTMENU_SUMMARY_DESCRIPTION = "CONTEXTMENU_SUMMARY_DESCRIPTION";
	/**
	 * The three CONTEXTMENU_SYSTEM labels end in an ellipsis. Each is paired with a description
	 * that takes no argument.
	 */
	public static final String CONTEXTMENU_SYSTEM_AVAILABLE = "CONTEXTMENU_SYSTEM_AVAILABLE";
	public static final String CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION = "CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION";
	public static final String CONTEXTMENU_SYSTEM_INSTALLED = "CONTEXTMENU_SYSTEM_INSTALLED";
	public static final String CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION = "CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION";
	/**
	 * The label is BUTTON_SHOWNEEDEDUPDATES's text plus an ellipsis, stored under its own key.
	 */
	public static final String CONTEXTMENU_SYSTEM_NEEDED = "CONTEXTMENU_SYSTEM_NEEDED";
	public static final String CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION = "CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION";
	/**
	 * This is the last constant. Rows after its description in CONTENTS, from CONTEXTMENU_UPDATES
	 * on, have no constant and are looked up by literal key.
	 */
	public static final String CONTEXTMENU_UPDATE_SCALABLE_COMPLEX = "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX";
	public static final String CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION = "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION";

	
	/**
	 * Each row is a two-element pair of key and text. ListResourceBundle needs a String key and a
	 * non-null text in every row; a null in either element throws NullPointerException when the
	 * bundle is first read. If two rows share a key, the later one replaces the earlier in the
	 * lookup map. The order of rows has no effect on lookup, and the comments between groups are
	 * for readers only.
	 */
	private static final Object[][] CONTENTS =
	{
		{"TITLE_UPDATEPROFILES", "Update Groups"},
		{"TITLE_UPDATES", "Updates"},
		{"LABEL_UPDATES", "Updates:"},
		
		{"BUTTON_OK", "OK"},
		{"BUTTON_CANCEL", "Cancel"},
		{"BUTTON_CLOSE", "Close"},
		{"BUTTON_FINISH", "Finish"},
		{"BUTTON_RUN_NOW", "Run Now"},
		{"BUTTON_SCHEDULE", "Schedule..."},
		{"BUTTON_REMOVE", "Remove"},
		{"BUTTON_ADD", "Add..."},
		{"BUTTON_EDIT", "Edit..."},
		{"BUTTON_DELETE", "Delete"},
		{"BUTTON_YES", "Yes"},
		{"BUTTON_NO", "No"},
		{"BUTTON_DETAILS", "Details..."},
		{"BUTTON_DOWNLOAD", "Details..."},
		{"BUTTON_SHOWUPDATES", "Show New Updates"},
		{"BUTTON_SHOWNEEDEDUPDATES", "Show and Install Updates"},
		{"BUTTON_RESOLVE_INSTALL", "Install..."},
		{"BUTTON_RESOLVE_UNINSTALL", "Uninstall..."},

		{"COLUMN_SYSTEMNAME", "System"},
		{"AcquiredDate", "Acquired Date"},
		// Acquire Updates
		{"ACQUIREUPDATE_DESCRIPTION", "The update \"{0}\" will be downloaded to the management server."},
		{"ACQUIREUPDATE_DESCRIPTION_PLURAL", "{0} selected updates will be downloaded to the management server."},
		{"ACQUIREUPDATE_DESCRIPTION_GROUPS", "{0} selected update groups will be downloaded to the management server."},
		{"ACQUIREUPDATE_DESCRIPTION_MIXED", "{0} selected update groups and {1} individual updates will be downloaded to the management server."},
		{"ACQUIREUPDATE_THIRDPARTY_DESCRIPTION", "You must manually download {0} of the selected updates. Click Manually Download to download these updates."},
		{"ACQUIREUPDATE_LOCATION_LABEL", "Location:"},
		{"ACQUIREUPDATE_AVAILABLESPACE_LABEL", "Available space:"},
		{"ACQUIREUPDATE_UPDATESIZE_LABEL", "Size of update:"},
		{"ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL", "Total size of updates:"},
		{"ACQUIREUPDATE_KICKOFF", "A job to download updates was scheduled. To monitor the progress of this job, click Display Properties in the preceding message."},
				
		// Acquire 3rd Party Update
		{"ACQUIRE3RDPARTYUPDATE_DESCRIPTION", "These updates must be manually downloaded. Visit the download link for each update to download its installation file. After the download completes, enter the update installation file locations and select OK to import them for management."},
		{"ACQUIRE3RDPARTYUPDATE_UPDATE", "{0}. Update \"{1}\""},
		{"ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK", "Download link:"},
		{"ACQUIRE3RDPARTYUPDATE_FILE", "File to import:"},
		{"ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON", "Manually Download..."},
		{"ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE", "These updates were successfully imported:"},
		{"ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE", "These updates were not imported:"},
		{"ACQUIRE3RDPARTYUPDATE_STATUS_NAME", "Update"},
		{"ACQUIRE3RDPARTYUPDATE_STATUS_STATUS", "Status"},
		{"ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS", "Success"},
		{"ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED", "The update's file could not be transferred to the management server."},
		{"ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST", "The update's file could not be found on the management server."},
		{"ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS", "The update's file could not be accessed on the management server."},
		{"ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR", "An error occurred while importing the file: {0}"},
		{"ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR", "An error occurred while importing the file"},
		{"ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE", "The specified file name did not match the expected file name: {0}"},

		// Acquiring updates panel
		{"ACQUIRE_UPDATES_LABEL", "Select the method to use to acquire the updates. If the {0} server does not have an Internet connection, select the \"Import updates from the filesystem\" option to download and import the updates manually."},
		{"ACQUIRE_UPDATES_LABEL_NIST", "{0} is configured with the NIST_SP800_131 compliance. You must manually download and import the updates."},
		{"ACQUIRE_UPDATES_CHECK_OPTION", "Check for updates (Internet connection required)"},
		{"ACQUIRE_UPDATES_IMPORT_OPTION", "Import updates from the file system"},
		{"ACQUIRE_UPDATES_CHECK_DESCRIPTION", "Click OK to launch or schedule a new check for updates task. This task will download new update information."},
		{"ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON", "Edit Connection Settings..."},
		{"ACQUIRE_UPDATES_LAUNCHED", "A job was scheduled. To monitor the progress of this job, click Display Properties in the preceding message."},
		{"ACQUIRE_UPDATES_HELPLINK", "Learn more about acquiring updates"},

		// Add To Compliance Task
		{"ADDTOCOMPLIANCE_HEADER", "Select a system or system group. The update will be added to the selection's compliance policy."},
		{"ADDTOCOMPLIANCE_GROUPHEADER", "Select a system or system group. The update group will be added to the selection's compliance policy."},

		{"ADDTOCOMPLIANCE_DIALOGTITLE", "Add to Compliance Policy"},
		{"ADDTOCOMPLIANCE_TASKTITLE", "Compliance Policy..."},
		{"ADDTOCOMPLIANCE_TASKDESCRIPTION", "Adds an update or update group to a system compliance policy"},

		// Check for Updates
		{"CHECKFORUPDATES_DESCRIPTION", "You can download information about new updates that are available for your environment."},
		{"CHECKFORUPDATES_SELECT", "Select an update type or group on the left and click \"Add >\" to add it to the list on the right of update types for which to search. Repeat this process for all desired update types."},
		{"CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE", "Check for updates based on the system compliance policy"},
		{"CHECKFORUPDATES_SELECT_OPTION_CHOOSER", "Custom"},
		{"CHECKFORUPDATES_BUTTONMESSAGE", "When the job is complete, click Show and Install Updates to view the updates needed by a system."},

		// Compliance Page - names, headers, table columns
		{"COMPLIANCE_LABEL", "Update compliance policies:"},
		{"COMPLIANCE_COLUMN_NAME", "Name"},
		{"COMPLIANCE_COLUMN_TYPE", "Type"},
		{"COMPLIANCE_COLUMN_VERSION", "Version"},
		{"COMPLIANCE_COLUMN_COMPLIANT", "Compliant"},
		{"COMPLIANCE_COLUMN_INHERITED", "Inherited Policy"},
		{"COMPLIANCE_UNKNOWN", "Unknown"},
		{"COMPLIANCE_INHERIT_YES", "Yes ({0})"},
		
		// Compliance Page - Add Page
		{"COMPLIANCE_TYPE_LABEL", "Type:"},
		{"COMPLIANCE_UPDATE", "Update"},
		{"COMPLIANCE_ADD_DYNAMIC_HEADER", "Select dynamic update groups on the left and click \"Add >\" to add them to the compliance policy. The system will be designated as out of compliance if it is missing updates from a selected update group."},
		{"COMPLIANCE_ADD_STATIC_HEADER", "Select updates on the left and click \"Add >\" to add them to the compliance policy. To select static update groups, choose \"Static Update Groups\" from the \"Show:\" menu. The system will be designated as out of compliance if it is missing the selected updates or update groups."},
		{"COMPLIANCE_GROUP", "Update Group"},
		{"COMPLIANCE_TYPE_UPDATES", "Updates"},
		{"COMPLIANCE_TYPE_GROUPS", "Update Groups"},
		
		// Compliance Page - Membership Page
		{"COMPLIANCE_GROUP_MEMBERSHIP_ADD", "Select the criteria to use to verify that a system is in compliance with a particular update group:"},
		{"COMPLIANCE_GROUP_MEMBERSHIP_EDIT", "Select the criteria to use to verify that a system is in compliance with a particular update group:"},
		{"COMPLIANCE_GROUP_MEMBERSHIP_ALL", "Ensure that all applicable updates that are contained within the group are installed"},
		{"COMPLIANCE_GROUP_MEMBERSHIP_ONE", "Ensure that at least one applicable update that is contained within the group is installed"},
		
		// Compliance Page - List views
		{"COMPLIANCE_DYNAMIC_COLLECTION_LABEL", "Compare systems against these dynamic update groups:"},
		{"COMPLIANCE_STATIC_COLLECTION_LABEL", "Compare systems against these updates and static update groups:"},

		// Compliance Page - Default values
		{"COMPLIANCE_POLICY_DYNAMIC", "Policy to ensure that the latest released updates are always applied"},
		{"COMPLIANCE_POLICY_STATIC", "Policy to ensure that specific version levels of updates are maintained"},
		
		// Compliance Page - Actions
		{"COMPLIANCE_VIEW_SYSTEM", "View System"},
		{"COMPLIANCE_VIEW_SYSTEMS", "View Systems"},

		// Compliance Page - Events
		{"COMPLIANCE_EVENT_LABEL", "Update Compliance Policy Changed"},
		{"COMPLIANCE_EVENT_EDIT", "Edit Compliance Policy"},
		{"COMPLIANCE_EVENT_REMOVE", "Remove Compliance Policy"},
		
		// Collection categories
		{"COLLECTION_DYNAMIC_GROUPS", "Dynamic Update Groups"},
		{"COLLECTION_STATIC_GROUPS", "Static Update Groups"},

		// Continue Task
		{"CONTINUE_TASK", "Update Passive Node"},
		{"CONTINUE_AREYOUSURE", "Are you sure you want to failover and update the passive node? The high availability environment will be unavailable while the passive node is being updated."},
		{"CONTINUE_AREYOUSURE_UPGRADE", "Are you sure you want to upgrade the passive node? The passive node will be unavailable while the node is being upgraded."},
				
		// Issues
		{"ISSUES_LABEL_INSTALL", "Update install issues:"},
		{"ISSUES_LABEL_UNINSTALL", "Update uninstall issues:"},
		{"ISSUES_COLUMN_SYSTEM", "System"},
		{"ISSUES_COLUMN_ISSUE", "Issue"},
		{"ISSUES_COLUMN_RECOMMENDATION", "Recommendation"},
		{"ISSUES_COLUMN_TIME", "Date"},
		{"ISSUES_COLUMN_SEVERITY", "Severity"},
		{"ISSUES_SEVERITY", "Severity"},
		{"ISSUES_GROUP_LABEL", "{0} systems"},
		{"ISSUES_TASK_EXPAND", "Expand..."},

		// Connection Settings
		{"CONNECTIONSETTINGS_TITLE", "Connection"},
		{"CONNECTIONSETTINGS_TAB_HEADER", "Specify settings for the Internet connectivity that {0} uses to obtain updates."},
		{"CONNECTIONSETTINGS_HEADING", "An Internet connection is required to use this function. Specify how the Internet should be accessed."},
		{"CONNECTIONSETTINGS_QUESTION", "Choose the method to use to access the Internet."},
		{"CONNECTIONSETTINGS_USEDIRECT", "Connect to the Internet directly"},
		{"CONNECTIONSETTINGS_USEHTTPPROXY", "Connect to the Internet through an HTTP proxy server"},
		{"CONNECTIONSETTINGS_HOSTNAME", "Proxy server host name:"},
		{"CONNECTIONSETTINGS_PORT", "Port number:"},
		{"CONNECTIONSETTINGS_AUTHENTICATE", "Proxy server requires authentication"},
		{"CONNECTIONSETTINGS_USERNAME", "User name:"},
		{"CONNECTIONSETTINGS_PASSWORD", "Password:"},
		{"CONNECTIONSETTINGS_TESTCONNECTION", "Test Internet Connection"},
		{"CONNECTIONSETTINGS_DIALOG_TITLE", "Test Internet Connection"},
		{"CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE", "Testing the Internet connection..."},
		{"CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE", "Testing the Internet connection..."},

		// Context Menu
		{"CONTEXTMENU_ACQUIRE", "Acquire Updates..."},
		{"CONTEXTMENU_ACQUIRE_DESCRIPTION", "Check for updates from the Internet or import from file system"},
		{"CONTEXTMENU_DELETE", "Delete"},
		{"CONTEXTMENU_DELETEFILES", "Delete Files"},
		{"CONTEXTMENU_DELETEFILES_DESCRIPTION", "Delete update installable files"},
		{"CONTEXTMENU_DISTRIBUTE", "Installation Staging..."},
		{"CONTEXTMENU_DISTRIBUTE_DESCRIPTION", "Copies updates to systems for installation"},
		{"CONTEXTMENU_DOWNLOAD", "Download..."},
		{"CONTEXTMENU_DOWNLOAD_DESCRIPTION", "Download an update"},
		{"CONTEXTMENU_GETTINGSTARTED", "Getting Started with Updates..."},
		{"CONTEXTMENU_GETTINGSTARTED_DESCRIPTION", "Starts the Getting Started wizard for managing the updates for your systems"},
		{"CONTEXTMENU_IMPORT", "Import Updates..."},
		{"CONTEXTMENU_IMPORT_DESCRIPTION", "Imports updates so they can be managed"},
		{"CONTEXTMENU_EXPORT", "Export Updates..."},
		{"CONTEXTMENU_EXPORT_DESCRIPTION", "Export updates to a directory path"},
		{"CONTEXTMENU_LISTUPDATES", "Update {0}"},
		{"CONTEXTMENU_LISTUPDATES_DESCRIPTION", "View updates for {0}"},
		{"CONTEXTMENU_INSTALL", "Install..."},
		{"CONTEXTMENU_INSTALL_DESCRIPTION", "Installs updates on one or more systems"},
		{"CONTEXTMENU_UNINSTALL", "Uninstall..."},
		{"CONTEXTMENU_UNINSTALL_DESCRIPTION", "Uninstalls updates from one or more systems"},
		{"CONTEXTMENU_SETTINGS", "Update settings"},
		{"CONTEXTMENU_SETTINGS_DESCRIPTION", "Changes update settings"},
		{"CONTEXTMENU_SHOWRECENT", "Show updates"},
		{"CONTEXTMENU_SHOWRECENT_DESCRIPTION", "Displays all updates"},
		{"CONTEXTMENU_SUMMARY", "Updates"},
		{"CONTEXTMENU_SUMMARY_DESCRIPTION", "Displays a summary of update management, along with links to common tasks and views"},
		{"CONTEXTMENU_SYSTEM_AVAILABLE", "Show available updates..."},
		{"CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION", "Displays the updates available for the systems"},
		{"CONTEXTMENU_SYSTEM_INSTALLED", "Show Installed Updates..."},
		{"CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION", "Displays the updates installed on systems"},
		{"CONTEXTMENU_SYSTEM_NEEDED", "Show and Install Updates..."},
		{"CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION", "Displays the updates needed by systems"},
		{"CONTEXTMENU_UPDATE_SCALABLE_COMPLEX", "Update Scalable Complex"},
		{"CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION", "Displays the updates needed for related Scalable System"},
		{"CONTEXTMENU_UPDATES", "Updates"},
		{"CONTEXTMENU_UPDATEPROFILES", "Update groups"},
		{"CONTEXTMENU_UPDATEPROFILES_DESCRIPTION", "Displays all update groups"},
		{"CONTEXTMENU_RESTARTAPPLIANCE", "Restart {0}..."},
		{"CONTEXTMENU_UPDATEMEMBERS", "Member Updates..."},
		{"CONTEXTMENU_UPDATEMEMBERS_DESCRIPTION", "Displays the member updates within an update collection"},
		{"CONTEXTMENU_SINGLE_ACQUIRE", "Acquire Single Update..."},
		{"CONTEXTMENU_SINGLE_ACQUIRE_DESCRIPTION", "Check for single update from the Internet"},
		
		// Single Acquire Updates Panel
		{"SINGLE_ACQUIRE_INSTRUCTIONS", "Specify the update ID to acquire."},
		{"SINGLE_ACQUIRE_UPDATE_ID", "Update ID"},

		// Select Systems page
		{"TITLE_SELECTSYSTEMS", "Select Systems"},
		{"TITLE_SELECTSYSTEMS_DESCRIPTION", "Select systems"},

		// Select Updates Page
		{"TITLE_SELECTUPDATES", "Select Updates"},
		{"TITLE_SELECTUPDATES_DESCRIPTION", "Select updates"},

		// Select Update Groups
		{"TITLE_SELECTUPDATEGROUPS", "Select Update Groups"},
		{"TITLE_SELECTUPDATEGROUPS_DESCRIPTION", "Select update groups"},
		
		// Delete Files
		{"DELETEFILE_MESSAGE_COLLECTION", "Are you sure that you want to delete the installation files for \"{0}\" and the files for the updates it contains?"},
		{"DELETEFILE_MESSAGE_SINGLE", "Are you sure that you want to delete the installation files for \"{0}\"?"},
		{"DELETEFILE_MESSAGE_MULTIPLE", "Are you sure that you want to delete the installation files for the {0} selected updates?"},
		
		// Restart Appliance
		{"RESTARTAPPLIANCE_MESSAGE", "Are you sure that you want to restart {0}? This will disconnect all web connections."},
		
		// Healthy Page
		{"HEALTH_LABEL", "Healthy Resources"},
		{"UNKNOWN_LABEL", "Systems with unknown compliance status require inventory to be collected:"},
		
		// New Profile Wizard
		{"NAMEPAGE_CREATE_TITLE", "Name"},
		{"NAMEPAGE_GETTINGSTARTED_TITLE", "Update Group"},
		{"NAMEPAGE_CREATEPROFILE_HEADING", "Specify a name and description for the update group."},
		{"NAMEPAGE_NAME", "Name:"},
		{"NAMEPAGE_DESCRIPTION", "Description:"},
		
		{"SYSTEMSPAGE_TITLE", "Systems"},
		{"SYSTEMSPAGE_HEADING", "Select the systems to associate with this group. You can receive notification when the selected systems are missing updates from this group."},
		{"SYSTEMSPAGE_GETTINGSTARTED_HEADING", "Select the systems that should be monitored for the latest updates. The selected systems will be monitored using the new update group."},
		{"SYSTEMSPAGE_DISTRIBUTION_HEADING", "The updates can be installed to the following systems. The updates will be copied to a location appropriate for installation."},
		{"SYSTEMSPAGE_INSTALL_HEADING", "Select the systems on which the updates are to be installed. Only the updates applicable to the system will be installed."},
		{"SYSTEMSPAGE_UNINSTALL_HEADING", "Select the systems from which the updates are to be uninstalled."},
		{"SYSTEMSPAGE_SUMMARY_LABEL", "Selected systems:"},
		
		{"CRITERIAPAGE_TITLE", "Updates"},
		{"CRITERIAPAGE_HEADING", "Select the types of updates that you want to use when monitoring systems with this update group."},
		{"CRITERIAPAGE_AVAILABLE_LABEL", "Available update types:"},
		{"CRITERIAPAGE_SELECTED_LABEL", "Selected update types:"},
		{"CRITERIAPAGE_CONFIRMCRITERIA_TITLE", "Confirm Update Types"},
		{"CRITERIAPAGE_CONFIRMCRITERIA_DIALOG", "Your selected update types do not apply to {0} of your selected systems. Updates will not be acquired for these systems."},
		{"CRITERIAPAGE_CONFIRMCRITERIA_DETAILS", "Details"},
		{"CRITERIAPAGE_CONFIRMCRITERIA_DIALOG_CONFIRM", "Are you sure that you want to continue?"},
		{"CRITERIAPAGE_CONFIRMCRITERIA_YES_BUTTON", "Yes"},
		{"CRITERIAPAGE_CONFIRMCRITERIA_NO_BUTTON", "No"},

		{"UPDATESCHOOSERPAGE_TITLE", "Updates"},
		{"UPDATESCHOOSERPAGE_CREATE_HEADING", "Select the updates to include in this group."},
		{"UPDATESCHOOSERPAGE_INSTALL_HEADING", "Select the updates to be installed."},
		{"UPDATESCHOOSERPAGE_UNINSTALL_HEADING", "Select the updates to be uninstalled."},
		{"UPDATESCHOOSERPAGE_DISTRIBUTION_HEADING", "Select the updates to stage for installation."},
		{"UPDATESCHOOSERPAGE_SUMMARY_LABEL", "Updates:"},
		{"UPDATESCHOOSERPAGE_NO_UPDATES_CREATE", "No updates are available. Click Next to continue and create an empty group."},
		{"UPDATESCHOOSERPAGE_NO_UPDATES_DISTRIBUTE", "No updates are available. At least one update is needed to complete this wizard. Click Cancel to exit the wizard and then import or check for updates."},
		
		// Manual Download Wizard
		{"MANUALDOWNLOADPAGE_TITLE", "Downloads Required"},
		{"MANUALDOWNLOADPAGE_TOCTITLE", "Download"},
		{"MANUALDOWNLOADPAGE_DESCRIPTION", "Some of the selected updates must be manually downloaded"},
		{"MANUALDOWNLOADPAGE_LABEL", "Some of the selected updates must be manually downloaded from their respective Web sites. Click Details to view and download the updates."},
		{"MANUALDOWNLOADPAGE_ALL_NEED_DOWNLOAD_LABEL", "All the selected updates must be manually downloaded from their respective Web sites. Click Details to view and download the updates."},
		{"MANUALDOWNLOADPAGE_CONTINUE_LABEL", "Select how to proceed:"},
		{"MANUALDOWNLOADPAGE_CONTINUE_RESUME_LABEL", "Continue, the updates are now downloaded and ready"},
		{"MANUALDOWNLOADPAGE_CONTINUE_SKIP_LABEL", "Skip the updates that must be manually downloaded"},

		// Manual Install Wizard panel
		{"MANUALUPDATEPAGE_TITLE", "Manual Installation Required"},
		{"MANUALUPDATEPAGE_TOCTITLE", "Manual"},
		{"MANUALUPDATEPAGE_DESCRIPTION", "Some of the updates that you selected can only be installed manually."},
		{"MANUALUPDATEPAGE_LABEL", "These updates can only be installed manually. View the instructions for more information on installing these updates. These updates will not be installed upon completion of this wizard."},
		{"MANUALUPDATEPAGE_COLLECTION_LABEL", "Updates requiring manual installation:"},
		{"MANUALUPDATEPAGE_COLUMN_UPDATE", "Update"},
		{"MANUALUPDATEPAGE_COLUMN_INSTRUCTIONS", "Installation Instructions"},
		{"MANUALUPDATEPAGE_INSTRUCTIONS_LABEL", "View installation instructions"},
		{"MANUALUPDATEPAGE_INSTRUCTIONS_ACTION", "View..."},
		{"MANUALUPDATEPAGE_UNINSTALL_TITLE", "Manual Uninstall Required"},
		{"MANUALUPDATEPAGE_UNINSTALL_DESCRIPTION", "Some of the updates that you selected can only be uninstalled manually."},
		{"MANUALUPDATEPAGE_UNINSTALL_LABEL", "These updates can only be uninstalled manually. View the instructions for more information on how to uninstall these updates. The uninstall task will not be performed for these updates upon completion of this wizard."},
		{"MANUALUPDATEPAGE_UNINSTALL_COLLECTION_LABEL", "Updates requiring manual uninstall:"},
		{"MANUALUPDATEPAGE_UNINSTALL_COLUMN_INSTRUCTIONS", "Uninstall Instructions"},
		{"MANUALUPDATEPAGE_STAGING_DESCRIPTION", "Some of the updates that you selected for installation staging can only be installed manually."},
		{"MANUALUPDATEPAGE_STAGING_LABEL", "The following updates can only be installed manually. View the installation instructions for more information on installing these updates. These updates will not be staged for install upon completion of this wizard."},
		// Getting Started Wizard
		{"GETTINGSTARTED_WIZARD_TITLE", "Update Getting Started Wizard"},
		{"GETTINGSTARTED_WELCOME_TITLE", "Welcome"},
		{"GETTINGSTARTED_WELCOME_HEADING", "This wizard helps you to start managing firmware and software updates by selecting the systems that you want to monitor and then checking for new updates."},
		{"GETTINGSTARTED_WELCOME_DESCRIPTION", "This wizard helps you to start managing updates by:"},
		{"GETTINGSTARTED_WELCOME_ITEM1", "Selecting the systems to keep in compliance with the latest updates"},
		{"GETTINGSTARTED_WELCOME_ITEM2", "Creating an update group to contain the updates for your selected systems"},
		{"GETTINGSTARTED_WELCOME_ITEM3", "Configuring a connection to the Internet"},
		{"GETTINGSTARTED_WELCOME_ITEM4", "Running or scheduling a check for updates"},
		
		{"GETTINGSTARTED_SYSTEMS_LABEL", "Select the systems to monitor:"},
		{"GETTINGSTARTED_NAMEPAGE_HEADING", "Enter a name and description for the update group that will contain your updates."},
		{"GETTINGSTARTED_NAMEPAGE_DESCRIPTION", "An update group will be created to contain the possible updates for your systems. Provide a name and description for the update group below."},
		
		{"GETTINGSTARTED_CHECK_TITLE", "Check"},
		{"GETTINGSTARTED_CHECK_HEADING", "Select the options to use when checking for updates."},
		{"GETTINGSTARTED_CHECK_DOWNLOAD", "Download the update installable files"},
		
		{"GETTINGSTARTED_SUMMARY_TITLE", "Summary"},
		{"GETTINGSTARTED_SUMMARY_HEADING", "Your selected systems will be monitored for compliance with the updates in the new update group. A check for updates will be launched when you click Finish."},
		{"GETTINGSTARTED_SUMMARY_RUNNOW", "Click Finish to check for updates now."},
		{"GETTINGSTARTED_SUMMARY_UPDATEGROUP_LABEL", "Update group:"},
		{"GETTINGSTARTED_SUMMARY_CRITERIA_LABEL", "Available update types for the selected systems:"},
		{"GETTINGSTARTED_SUMMARY_CONNECTION_LABEL", "Internet connection type:"},
		{"GETTINGSTARTED_SUMMARY_CONNECTION_DIRECT", "Direct"},
		{"GETTINGSTARTED_SUMMARY_CONNECTION_PROXY", "Proxy ({0}:{1})"},
		{"GETTINGSTARTED_SUMMARY_FOOTER", "<b>Note:</b> A check for updates will be scheduled for the selected systems after you click Finish."},
		
		{"GETTINGSTARTED_KICKOFF", "A check for updates job was scheduled. To monitor the progress of this job, click Display Properties in the preceding message."},
		{"GETTINGSTARTED_KICKOFF2", "When the job is complete, click Show and Install Updates to view the updates needed for a system."},

		// All Update Groups
		{"GROUPS_ALL_UPDATE_GROUPS", "Update Groups"},
		{"GROUPS_ALL_UPDATE_GROUPS_DESCRIPTION", "Contains groups for managing updates"},
		{"GROUPS_ALL_UPDATES", "All Updates"},
		{"GROUPS_ALL_UPDATES_DESCRIPTION", "Contains all updates"},
		{"GROUPS_DESCRIPTION", "Use update groups for categorization or to define a set of updates to use in a compliance policy."},
		
		// Export
		{"EXPORT_HEADER", "Export updates for use on another {0} server."},
		{"EXPORT_DESCRIPTION_WIN", "Specify the path of the directory on the management server to which the updates will export. For example, you can enter \"C:\\temp\\updates\"."},
		{"EXPORT_DESCRIPTION_NIX", "Specify the path of the directory on the management server to which the updates will export. For example, you can enter \"/home/USERID/updates\"."},
		{"EXPORT_PATH_LABEL", "Directory path:"},
		{"EXPORT_CHOOSER_LABEL", "Specify the updates to export:"},

		// ImportUpdates
		{"IMPORT_DESCRIPTION_WIN", "After you download the updates, type the path to the directory or archive file below and then click OK to import the updates. The updates to import must reside on the management server. For example, you can enter \"C:\\temp\\updates\"."},
		{"IMPORT_DESCRIPTION_NIX", "After you download the updates, type the path to the directory or archive file below and then click OK to import the updates. The updates to import must reside on the management server. For example, you can enter \"/home/USERID/updates\"."},
		{"IMPORT_PATH_LABEL", "Path:"},
		{"IMPORT_FOOTER", "Click OK to launch or schedule an import task. This task will copy the updates from the given path to the update library."},

		// Install Wizard
		{"INSTALL_WIZARD_TITLE", "Install Wizard"},
		{"INSTALL_WELCOME_TITLE", "Welcome"},
		{"INSTALL_WELCOME_HEADING", "This wizard installs updates to one or more systems."},
		{"INSTALL_WELCOME_DESCRIPTION", "Use this wizard to install selected updates to one or more systems. The installation can then be run immediately or scheduled for later. Ensure the latest inventory has been collected for the systems before using this wizard."},

		{"INSTALL_ERROR_TITLE", "Errors"},
		{"INSTALL_ERROR_HEADING", "Resolve the following errors before continuing with the installation."},

		{"INSTALL_OPTIONS_TITLE", "Options"},
		{"INSTALL_OPTIONS_OVERRIDE", "Install updates that might be older than the currently installed version"},
		{"INSTALL_OPTIONS_REQUIREMENTS", "Automatically install missing required updates"},
		{"INSTALL_OPTIONS_REQUIREMENTS_SYSTEMS", "System:"},
		{"INSTALL_OPTIONS_FORCE", "Force an install of all selected updates on all selected systems"},
		{"INSTALL_OPTIONS_HEADING", "Some updates might include installation options, or require that additional updates be installed. Review these options below."},
		{"INSTALL_OPTIONS_TABLE_LABEL", "Update installation options and requirements:"},
		{"INSTALL_OPTIONS_COLUMN_UPDATE", "Update"},
		{"INSTALL_OPTIONS_COLUMN_ADVANCED", "Advanced Options"},
		{"INSTALL_OPTIONS_EDIT", "Edit Options"},
		{"INSTALL_OPTIONS_EDIT_ACTION", "Edit..."},

		{"INSTALL_REQUIREMENT_HEADING", "Select the update and system to view the known required updates for this install."},
		{"INSTALL_REQUIREMENT_TABLE_LABEL", "Missing Required Updates:"},

		{"INSTALL_RESTARTS_TITLE", "Restarts"},
		{"INSTALL_RESTARTS_HEADING", "Review the restart requirements for the selected systems."},

		{"INSTALL_RESTARTS_YES", "Yes"},
		{"INSTALL_RESTARTS_NO", "No"},
		{"INSTALL_RESTARTS_NONE", "None"},
		{"INSTALL_RESTARTS_AGENTONLY", "Common Agent"},
		{"INSTALL_RESTARTS_DEFERRED", "Deferred"},
		{"INSTALL_RESTARTS_IMMEDIATE", "Immediate"},
		{"INSTALL_RESTARTS_UNKNOWN", "Unknown"},
		{"INSTALL_RESTARTS_TABLE_LABEL", "Restarts:"},
		{"INSTALL_RESTARTS_AUTO_LABEL", "Automatically restart as needed during installation"},
		{"INSTALL_RESTARTS_COLUMN_SYSTEM", "System Name"},
		{"INSTALL_RESTARTS_COLUMN_RESTARTS", "Restarts Required"},
		{"INSTALL_RESTARTS_ACTION", "Details..."},
		{"INSTALL_RESTARTS_COLUMN_UPDATE", "Update Name"},
		{"INSTALL_RESTARTS_COLUMN_VERSION", "Version"},
		{"INSTALL_RESTARTS_DETAIL_LABEL", "The following updates will be installed to resources on \"{0}\"."},

		{"INSTALL_SUMMARY_TITLE", "Summary"},
		{"INSTALL_SUMMARY_HEADING", "These updates, along with the applicable prerequisite updates, will now be installed on the selected systems. Verify the installation settings below."},
		{"INSTALL_SUMMARY_RUNNOW", "Click Finish to install the updates now"},
		{"INSTALL_SUMMARY_STAGEREQUIREMENTS", "Install updates known to be required for this install: {0}"},
		{"INSTALL_SUMMARY_STAGEREQUIREMENTS_TRUE", "Yes"},
		{"INSTALL_SUMMARY_STAGEREQUIREMENTS_FALSE", "No"},
		{"INSTALL_SUMMARY_OVERRIDEMOSTRECENT", "Install updates older than the currently installed version: {0}"},
		{"INSTALL_SUMMARY_OVERRIDEMOSTRECENT_TRUE", "Yes"},
		{"INSTALL_SUMMARY_OVERRIDEMOSTRECENT_FALSE", "No"},
		{"INSTALL_SUMMARY_RESTART", "Automatically restart as needed: {0}"},
		{"INSTALL_SUMMARY_RESTART_TRUE", "Yes"},
		{"INSTALL_SUMMARY_RESTART_FALSE", "No"},
		{"INSTALL_SUMMARY_RECOMMENDATIONS", "Recommendations:"},
		
		{"INSTALL_WIZARD_KICKOFF", "A job to install the updates was scheduled. To monitor the progress of this job, click Display Properties in the preceding message."},
		{"UNINSTALL_WIZARD_KICKOFF", "A job to uninstall the updates was scheduled. To monitor the progress of this job, click Display Properties in the preceding message."},
		
		// Uninstall Wizard
		{"UNINSTALL_WIZARD_TITLE", "Uninstall Wizard"},
		{"UNINSTALL_WELCOME_HEADING", "This wizard uninstalls updates from one or more systems."},
		{"UNINSTALL_WELCOME_DESCRIPTION", "Use this wizard to uninstall selected updates from one or more systems. The uninstall task can then be run immediately or scheduled for later. Ensure the latest inventory has been collected for the systems before using this wizard."},
		{"UNINSTALL_OPTIONS_HEADING", "Some updates might include uninstall options, or require that additional updates be uninstalled. Review these options below."},
		{"UNINSTALL_OPTIONS_REQUIREMENTS", "Automatically uninstall dependent updates"},
		{"UNINSTALL_OPTIONS_TABLE_LABEL", "Update uninstall options and dependents:"},
		{"UNINSTALL_REQUIREMENT_HEADING", "Select the update and system to view the known dependent updates for this uninstall task."},
		{"UNINSTALL_RESTARTS_HEADING", "Review the restart requirements for the selected systems."},
		{"UNINSTALL_RESTARTS_AUTO_LABEL", "Automatically restart as needed during the uninstall task."},
		{"UNINSTALL_RESTARTS_DETAIL_LABEL", "The following updates will be uninstalled from resources on \"{0}\"."},
		{"UNINSTALL_SUMMARY_HEADING", "The updates will now be uninstalled from the selected systems. Verify the uninstall settings below."},
		{"UNINSTALL_SUMMARY_RUNNOW", "Click Finish to uninstall the updates now."},
		{"UNINSTALL_SUMMARY_STAGEREQUIREMENTS", "Uninstall updates known to be dependent on this uninstall: {0}"},

		// Distribute Wizard
		{"DISTRIBUTE_WIZARD_TITLE", "Installation Staging Wizard"},
		{"DISTRIBUTE_WIZARD_KICKOFF", "A job to stage the updates for installation was scheduled. To monitor the progress of this job, click Display Properties in the preceding message."},

		{"DISTRIBUTE_WELCOME_TITLE", "Welcome"},
		{"DISTRIBUTE_WELCOME_HEADING", "Welcome to the Installation Staging Wizard"},
		{"DISTRIBUTE_WELCOME_DESCRIPTION", "This wizard stages updates for installation to one or more systems by copying them to an appropriate location for future installations."},
		
		{"DISTRIBUTE_OPTIONS_TITLE", "Options"},
		{"DISTRIBUTE_OPTIONS_HEADING", "Review and modify the installation staging options."},
		{"DISTRIBUTE_OPTIONS_REQUISITES", "Automatically stage missing required updates"},
		{"DISTRIBUTE_OPTIONS_TABLE_LABEL", "System staging options:"},
		{"DISTRIBUTE_OPTIONS_NO_TABLE_MESSAGE", ""},
		{"DISTRIBUTE_OPTIONS_COLUMN_SYSTEM", "System"},
		{"DISTRIBUTE_OPTIONS_COLUMN_ADVANCED", "Advanced Options"},
		{"DISTRIBUTE_OPTIONS_EDIT", "Edit Options"},

		{"DISTRIBUTE_SUMMARY_TITLE", "Summary"},
		{"DISTRIBUTE_SUMMARY_HEADING", "The selected updates will be staged for installation on the selected systems."},
		{"DISTRIBUTE_SUMMARY_REQUISITES", "Stage the updates known to be required for installation: {0}"},
		{"DISTRIBUTE_SUMMARY_REQUISITES_YES", "Yes"},
		{"DISTRIBUTE_SUMMARY_REQUISITES_NO", "No"},

		// Update Members
		{"UPDATEMEMBERS_TABLELABEL", "Updates in \"{0}\":"},
		{"UPDATEMEMBERSNEEDED_DESCRIPTION", "This page shows the updates in \"{0}\" that are needed for the selected systems."},
		{"UPDATEMEMBERSAVAILABLE_DESCRIPTION", "This page shows the updates in \"{0}\" that are available to be installed on the selected systems."},
		{"UPDATEMEMBERSINSTALLED_DESCRIPTION", "This page shows the updates in \"{0}\" that are installed on the selected systems."},
		{"UPDATEMEMBERS_DESCRIPTION", "This page shows the updates in \"{0}\"."},
		
		// Needed Updates Page
		{"UPDATESNEEDED_DESCRIPTION", "Select systems and then click \"Show and Install Updates\" to display the updates that are needed for those systems. The updates are determined using inventory information, so ensure that the latest inventory has been collected for the system."},
		{"UPDATESNEEDED_DESCRIPTION2", "This page shows the current updates that are needed for the selected systems. Superseded or optional updates are not shown. To view superseded or optional updates that are installable on this system, click the \"Show all installable updates...\" link below."},
		{"UPDATESINSTALLED_DESCRIPTION", "Select systems and then click \"Show Installed Updates\" to display the updates installed on the systems. The updates are determined using inventory information, so ensure the latest inventory has been collected for the system."},
		{"UPDATESINSTALLED_DESCRIPTION2", "This page shows the updates that are installed on the selected systems."},
		{"UPDATESNEEDED_VIEWLABEL", "Show and Install Updates"},
		{"UPDATESINSTALLED_VIEWLABEL", "Show Installed Updates"},
		{"UPDATESNEEDED_TABLELABEL", "Updates needed for \"{0}\":"},
		{"UPDATESNEEDED_TABLELABEL2", "Needed updates:"},
		{"UPDATESNEEDED_SHOWAVAILABLE", "Show all installable updates..."},
		{"UPDATESINSTALLED_TABLELABEL", "Updates installed on \"{0}\":"},
		{"UPDATESINSTALLED_TABLELABEL2", "Installed updates:"},
		
		{"UPDATESAVAILABLE_VIEWLABEL", "Show Available Updates"},
		{"UPDATESAVAILABLE_DESCRIPTION", "Select systems and then click \"Show Available Updates\" to display the updates available for the systems. The updates are determined using inventory information, so ensure the latest inventory has been collected for the system."},
		{"UPDATESAVAILABLE_DESCRIPTION2", "This page shows all required, optional, and superseded updates and update collections that are available for installation on the selected systems or system groups."},
		{"UPDATESAVAILABLE_TABLELABEL", "Updates available for \"{0}\":"},
		{"UPDATESAVAILABLE_TABLELABEL2", "Available updates:"},
	
		// Show Recent Updates Page
		{"SHOWRECENT_HEADING", "Select a time period to show all recently acquired updates. Note that this can display updates that are not applicable to your systems."},
		{"SHOWRECENT_TIMEPERIOD_LABEL", "Time period:"},
		{"SHOWRECENT_TIMEPERIOD_DAY", "{0} day"},
		{"SHOWRECENT_TIMEPERIOD_DAYS", "{0} days"},
		{"SHOWRECENT_TIMEPERIOD_LASTCHECK", "Last check for updates"},
		{"SHOWRECENT_TIMEPERIOD_ALL", "All"},
		{"SHOWRECENT_TABLE_HEADING", "Updates:"},
		
		// Summary
		{"SUMMARY_UPDATES", "Updates"},
		{"SUMMARY_HEADER", "{0}"},
		{"SUMMARY_LEARNMORE", "Learn more about {0}"},
		{"SUMMARY_UPDATES_TASKS", "Update Tasks"},
		{"SUMMARY_UPDATES_DESCRIPTION", "Manage the firmware and software updates that your system needs. Start by acquiring updates to ensure that you have the latest update information. Then show and install needed updates or set up compliance policies to ensure that your systems remain either current or at another specified level."},
		{"SUMMARY_SYSTEMS", "Update Compliance"},
		{"SUMMARY_SYSTEMS_TASKS", "System tasks"},
		{"SUMMARY_SYSTEMS_MONITORING", "(monitoring {0} systems)"},
		{"SUMMARY_SYSTEMS_LINK", "{0} systems are missing updates from their assigned update groups"},
		{"SUMMARY_LAST_COMPLIANCE", "Last system compliance:"},
		{"SUMMARY_HEALTH_HEADER", "Update status for {0} monitored systems:"},
		{"SUMMARY_HEALTH_LINK_SINGULAR", "{0} system"},
		{"SUMMARY_HEALTH_LINK", "{0} systems"},
		{"SUMMARY_HEALTH_ALT_CRITICAL", "Number of systems missing updates with critical or high severity levels"},
		{"SUMMARY_HEALTH_ALT_WARNING", "Number of systems missing updates with medium or low severity levels"},
		{"SUMMARY_HEALTH_ALT_INFORMATION", "Number of systems missing updates with unknown or not applicable severity levels"},
		{"SUMMARY_HEALTH_ALT_OK", "Number of systems in compliance, with no missing updates"},
		{"SUMMARY_HEALTH_ALT_UNKNOWN", "Number of systems that are not accessible or do not have inventory collected"},
		{"SUMMARY_HEALTH_VIEWALL_LINK", "View All Issues"},
		{"SUMMARY_IMAGE_ERROR", "Critical systems that are missing a critical severity update"},
		{"SUMMARY_IMAGE_WARNING", "Warning systems that are missing a warning severity update"},
		{"SUMMARY_IMAGE_INFO", "Information systems that are missing a low severity update"},
		{"SUMMARY_IMAGE_HEALTHY", "OK systems that comply with their policies"},
		{"SUMMARY_IMAGE_UNKNOWN", "Unknown systems that are not accessible or do not have inventory collected"},
		{"SUMMARY_MODIFYCOMPLIANCECHECKS", "Change compliance policies"},
		{"SUMMARY_SYSTEMS_SHOWAVAILABLE", "Show available updates"},
		{"SUMMARY_SYSTEMS_SHOWNEEDED", "Show and install updates"},
		{"SUMMARY_SYSTEMS_SHOWINSTALLED", "Show installed updates"},
		{"SUMMARY_UPDATEGROUP_LINK", "Show all update groups ({0})"},
		{"SUMMARY_UPDATEGROUP_SINGLE_LINK", "Show all update groups ({0})"},
		{"SUMMARY_UPDATEGROUP_DESCRIPTION", "Use update groups to group updates and ensure that systems stay in compliance."},
		{"SUMMARY_UPDATES_CREATE", "Create an update group"},
		{"SUMMARY_UPDATES_CHECK", "Check for updates"},
		{"SUMMARY_UPDATES_IMPORT", "Import updates"},
		{"SUMMARY_UPDATES_EXPORT", "Export updates"},
		{"SUMMARY_UPDATES_INSTALL", "Install updates"},
		{"SUMMARY_UPDATES_UNINSTALL", "Uninstall updates"},
		{"SUMMARY_UPDATES_SHOWUPDATES", "Show updates"},
		{"SUMMARY_SETTINGS", "Configure settings"},
		{"SUMMARY_SETTINGS_TASKS", "Setting Tasks"},
		{"SUMMARY_SETTINGS_GETTINGSTARTED", "Optional: Getting started"},
		{"SUMMARY_SETTINGS_CHANGESETTINGS", "Settings"},
		{"SUMMARY_CHECK", "Updates"},
		{"SUMMARY_CHECK_TASKS", "Common tasks"},
		{"SUMMARY_CHECK_NEXT", "Next scheduled check for updates:"},
		{"SUMMARY_CHECK_LAST", "Last check for updates:"},
		{"SUMMARY_CHECK_NOTSCHEDULED", "Not scheduled"},
		{"SUMMARY_CHECK_NONE", "None"},
		{"SUMMARY_CHECK_UPDATES", "Check for updates"},
		{"SUMMARY_SHOW_NEEDED_UPDATES", "Show and install updates"},
		{"SUMMARY_SHOW_NEEDED_UPDATES_DESCRIPTION", "Show the updates that are needed by a system"},
		{"SUMMARY_SHOW_UPDATES", "Show all known updates"},
		{"SUMMARY_SHOW_UPDATES_DESCRIPTION", "Show all recently acquired updates"},
		{"SUMMARY_SHOW_GROUPS", "Show update groups"},
		{"SUMMARY_SHOW_GROUPS_DESCRIPTION", "Group updates for categorization and compliance policies"},
		
		{"SUMMARY_VIEW", "Search"},
		{"SUMMARY_ACQUIRE_STEP", "Step 1:"},
		{"SUMMARY_ACQUIRE_LINK", "Acquire updates"},
		{"SUMMARY_ACQUIRE_DESCRIPTION", "Start by acquiring updates through an Internet check or an import."},
		{"SUMMARY_SHOW_AND_INSTALL_STEP", "Step 2:"},
		{"SUMMARY_SHOW_AND_INSTALL_LINK", "Show and install updates"},
		{"SUMMARY_SHOW_AND_INSTALL_DESCRIPTION", "Show and then install the updates that are needed by a system."},
		{"SUMMARY_CONFIGURE_COMPLIANCE_STEP", "Step 3:"},
		{"SUMMARY_CONFIGURE_COMPLIANCE_LINK", "Optional: Create and configure compliance policies"},
		{"SUMMARY_CONFIGURE_COMPLIANCE_DESCRIPTION", "Ensure that your system is always at the desired update level by creating a compliance policy and then continuously monitoring your system's adherence to it."},
		
		// System Locations
		{"SYSTEMLOCATIONS_TITLE", "Location"},
		{"SYSTEMLOCATIONS_HEADING", "Specify settings for the update storage location."},
		{"SYSTEMLOCATIONS_DISKSPACE_LABEL", "Maximum amount of management server disk space for updates (1 MB - {0} MB):"},
		{"SYSTEMLOCATIONS_MB", "MB"},
		{"SYSTEMLOCATIONS_UPDATELOCATION_LABEL", "Storage location for new updates, for example /opt/ibm/director/data/updateslib:"},
		{"SYSTEMLOCATIONS_UPDATELOCATION_NOTE", "Note: Changes to the storage location will apply to only future update downloads."},
			
		// Documentation Tab
		{"TAB_DOCUMENTATION", "Documentation"},
		{"TAB_DOCUMENTATION_DESCRIPTION", "These are the documentation files provided by this update."},
		{"TAB_DOCUMENTATION_LABEL", "Documentation file:"},
		{"TAB_DOCUMENTATION_PRINTABLEVERSION", "Printable Version"},
		{"TAB_DOCUMENTATION_ERROR", "An error occurred loading the selected documentation file."},
		{"TAB_DOCUMENTATION_NOFILES", "This update does not provide any documentation files."},
		
		// Requirements Tab
		{"TAB_REQUIREMENTS", "Requirements"},
		{"TAB_REQUIREMENTS_DESCRIPTION", "Displays update requirements, such as operating system and version"},
		{"TAB_REQUIREMENTS_LABEL", "Requirements:"},
		{"TAB_REQUIREMENTS_NOREQS", "This update does not have any requirements."},
		{"TAB_REQUIREMENTS_OPERATION_LABEL", "Operation:"},
		
		// Unsupported Systems Wizard Page
		{"UNSUPPORTED_SYSTEMS_TITLE", "Support"},
		{"UNSUPPORTED_SYSTEMS_DESCRIPTION", "{0} does not support updates for one or more of your selected systems."},
		{"UNSUPPORTED_SYSTEMS_TABLE_LABEL", "Systems:"},
		{"UNSUPPORTED_SYSTEMS_TABLE_DESCRIPTION", "These systems do not have hardware or software that can currently be updated by {0}. Ensure system inventory is collected and current for these systems if they have supported hardware or software."},
		
		// Requirement Node Label
		{"REQUIREMENT_NODE_LABEL", 		"Requirement: {0}"},
		{"ALTERNATIVE_NODE_LABEL", 		"Alternative {0}"},
		{"INSTALLABLE_NODE_LABEL", 		"Installable: {0}"},
		
		// Welcome messages
		{"WELCOME_READY", "Ready"},
		{"WELCOME_TASK_GETTINGSTARTED", "Getting Started with Updates"},
		{"WELCOME_TASK_ACQUIREUPDATES", "Acquire Updates"},
		{"WELCOME_TASK_SHOWANDINSTALL", "Show and Install Updates"},
		{"WELCOME_TASK_SUMMARY", "Update Summary"},
		{"WELCOME_TASK_SETTINGS", "Settings"},
		{"WELCOME_CONNECTIONERROR", "There have been errors connecting to the Internet. Verify your connection settings."},
		{"WELCOME_STEP_DESCRIPTION", "Obtain and install updates for {0}. This will require a restart of {1}."},
		{"WELCOME_STEP_DISPLAY_PROPERTIES", "Display Properties"},
		{"WELCOME_STEP_STATUS_COMPLETE", "Updates completed on {0}."},
		{"WELCOME_STEP_STATUS_RUNNING", "Updates are currently being installed."},
		{"WELCOME_STEP_STATUS_RESTART", "Updates have been installed. A restart is required to activate the installed updates."},
		{"WELCOME_STEP_STATUS_FAILED", "Updates completed with errors."},
		{"VALIDATE_FSM_MISSING_UPDATES", "It is detected that some updates were not installed, please check the details in the file : {0}."},
		{"WELCOME_TUTORIAL_TITLE", "Updating firmware and software"},
		{"WELCOME_TUTORIAL_DESCRIPTION", "Shows how to install and manage software and firmware updates for your systems"},
		
		// List Updates messages
		{"LIST_UPDATES_PAGEDESCRIPTION", "{0} needs the following updates. If no updates are shown, follow these steps:"},
		{"LIST_UPDATES_COLLECT_STEP", "Collect inventory on the management server."},
		{"LIST_UPDATES_CHECK_STEP", "Return to this page, and click Check for Updates. The table will be refreshed with any new updates."},
		{"LIST_UPDATES_INSTALL_STEP", "Select all of the updates and then click \"Install\" to launch the Install wizard."},
		{"LIST_UPDATES_TABLEDESCRIPTION", "The following updates are needed by {0}:"},
		{"LIST_UPDATES_SHOW", "Show:"},
		{"LIST_UPDATES_SHOWALL", "All updates"},
		{"LIST_UPDATES_SHOWNEEDED", "Latest needed updates"},
		{"LIST_UPDATES_SHOWPATCHES", "Only updates for problems"},

		// Update Product
		{"UPDATE_PRODUCT_CHECKING", "Checking for new updates..."},
		{"UPDATE_PRODUCT_NOUPDATES", "No new updates for {0} are available."},
		{"UPDATE_PRODUCT_INPROGRESS", "An update installation is already running. Use the Display Properties button in the message to monitor the install progress."},
		{"UPDATE_PRODUCT_UPDATESAVAILABLE", "Updates available for {0}:"},
		{"UPDATE_PRODUCT_UPDATENAME", "Update"},
		{"UPDATE_PRODUCT_AVAILABLEVERSION", "Available Version"},
		{"UPDATE_PRODUCT_CURRENTVERSION", "Current Version"},
		{"UPDATE_PRODUCT_ADVANCED", "Advanced"},
		{"UPDATE_PRODUCT_STOP", "Stop"},
		{"UPDATE_PRODUCT_RETRY", "Check Again"},
		{"UPDATE_PRODUCT_DOWNLOADINSTALL", "Download and Install"},
		{"UPDATE_PRODUCT_IMPORTINSTALL", "Import and Install"},
		{"UPDATE_PRODUCT_NOCONNECTION", "An Internet connection could not be established. If the management server does have Internet connectivity, ensure that the connection settings are properly configured and then check for updates again."},
		{"UPDATE_PRODUCT_CHECKSTOPPED", "The check for new updates was stopped at your request."},
		{"UPDATE_PRODUCT_FIXCENTRALDESRIPTION", "If the {0} server does not have an Internet connection, you can download and import updates manually."},
		{"UPDATE_PRODUCT_FIXCENTRALLINK", "Learn more about manually downloading and importing updates"},
		{"UPDATE_PRODUCT_IMPORTDESCRIPTION_WIN", "After you download the updates, type the path to the directory or archive file below and then click Import and Install to install all needed updates. The updates to import must reside on the management server. For example, you can enter \"C:\\temp\\updates\"."},
		{"UPDATE_PRODUCT_IMPORTDESCRIPTION_NIX", "After you download the updates, type the path to the directory or archive file below and then click Import and Install to install all needed updates. The updates to import must reside on the management server. For example, you can enter \"/home/USERID/updates\"."},
		{"UPDATE_PRODUCT_NODE_TYPE", "Update"},
		{"UPDATE_PRODUCT_NODE_DESC", "New update available for install"},
		{"UPDATE_PRODUCT_LAUNCHED", "A job to update {0} was scheduled. To monitor the progress of this job, click Display Properties in the preceding message."},
		{"UPDATE_PRODUCT_LAUNCHED_NOTE", "<b>Note:</b> When the job is complete, restart the {0} server to activate the updates."},
		{"UPDATE_PRODUCT_LEARN_MORE", "Learn more"},
		{"UPDATE_PRODUCT_CONNECTION_SETTINGS", "Connection Settings"},
		{"UPDATE_PRODUCT_RESTARTHELP", "Learn more about restarting the {0} server"},
		{"UPDATE_LEARN_MORE_FSM", "Learn more about checking and updating {0} firmware."},
		{"UPDATE_PRODUCT_STOPTEXT", "If you have limited or no Internet connectivity, click Stop to install updates from a different location."},
		{"UPDATE_PRODUCT_BACKUPTEXT", "It is recommended that you have a backup of your critical {0} data before you update."},
		{"UPDATE_PRODUCT_BACKUPLINK", "Learn more about backing up {0}"},
		{"UPDATE_PRODUCT_READMETEXT", "There may be important release notes for this update."},
		{"UPDATE_PRODUCT_READMELINK", "View important information on updating {0}"},

		// Wizard welcome page
		{"WIZARD_SHOWWELCOMEPAGE", "Show this welcome page next time"},
		
		// Required Field
		{"REQUIRED_FIELD_LABEL", "Required field"},
		{"ALL_SYSTEMS_LABEL", "All Systems"},
		{"UPDATEGROUPS_HOME_LABEL", "Update Groups"},
		{"UPDATES_HOME_LABEL", "Updates"},
		
		// Compliance Chart
		{"CHART_TITLE", "System Update Compliance Chart"},
		{"CHART_DATASET_DEFAULT_LABEL", "No information available"},
		{"CHART_DATASET_DEFAULT_DESCRIPTION", "There is no system compliance information available"},
		{"CHART_DATASET_UNKNOWN_LABEL", "Unknown systems that are not accessible or do not have inventory collected"},
		{"CHART_DATASET_UNKNOWN_DESCRIPTION", "These systems are not accessible or do not have inventory collected"},
		{"CHART_DATASET_HEALTHY_LABEL", "OK systems that comply with their policies"},
		{"CHART_DATASET_HEALTHY_DESCRIPTION", "These are the systems with an OK status"},
		{"CHART_DATASET_INFO_LABEL", "Informational systems that are missing a low severity update"},
		{"CHART_DATASET_INFO_DESCRIPTION", "These are the systems with an informational status"},
		{"CHART_DATASET_WARNING_LABEL", "Warning systems that are missing a warning severity update"},
		{"CHART_DATASET_WARNING_DESCRIPTION", "These are the systems with a warning status"},
		{"CHART_DATASET_CRITICAL_LABEL", "Critical systems that are missing a critical severity update"},
		{"CHART_DATASET_CRITICAL_DESCRIPTION", "These are the systems with a critical status"},
		{"CHART_DATASET_DISABLED_LABEL", "Disabled"},
		{"CHART_DATASET_DISABLED_VALUE", "No monitored systems"},
		{"CHART_TASK_LABEL", "View system compliance"},
		{"CHART_TASK_DESCRIPTION", "Task launches the system compliance results for selected systems"},
		
		{"PERSPECTIVE_UPDATES", "Updates"},
		{"PERSPECTIVE_UPDATECOLLECTION", "Member Updates"},
		
		// Node types
		{"UPDATE_DISTRIBUTE_OPTION_NODE_TYPE", "Install Staging Options"},
		{"UPDATE_DISTRIBUTE_OPTION_NODE_DESC", "Install staging options for updates"},
		{"UPDATE_INSTALL_OPTION_NODE_TYPE", "Install Options"},
		{"UPDATE_INSTALL_OPTION_NODE_DESC", "Install options for updates"},
		{"UPDATE_INSTALL_RESTART_NODE_TYPE", "Install Restart"},
		{"UPDATE_INSTALL_RESTART_NODE_DESC", "System restart value for update installation"},
		{"MANUAL_UPDATE_NODE_TYPE", "Manual Update"},
		{"MANUAL_UPDATE_NODE_DESC", "An update requiring manual installation or uninstallation"},
		{"UPDATE_COMPLIANCE_ISSUE_NODE_TYPE", "Update Compliance Issue"},
		{"UPDATE_COMPLIANCE_ISSUE_NODE_DESC", "An update compliance issue with a system"},
		{"UPDATE_COMPLIANCE_NODE_TYPE", "Update Compliance Check"},
		{"UPDATE_COMPLIANCE_NODE_DESC", "Compliance check for a system compliance policy"},
		{"UPDATE_UPLOAD_STATUS_NODE_TYPE", "Update Upload Status"},
		{"UPDATE_UPLOAD_STATUS_NODE_DESC", "The upload status for an update"},
		
		// Different Platforms of Common Agent Update Summary
		{"UPDATE_COMMONAGENT", "{0} Common Agent"},
		{"UPDATE_COMMONAGENT_WIN", "{0} Common Agent for Windows"},
		{"UPDATE_COMMONAGENT_XLINUX", "{0} Common Agent for xLinux"},
		{"UPDATE_COMMONAGENT_PLINUX", "{0} Common Agent for pLinux"},
		{"UPDATE_COMMONAGENT_ZLINUX", "{0} Common Agent for zLinux"},
		{"UPDATE_COMMONAGENT_AIX", "{0} Common Agent for AIX"},
		{"UPDATE_COMMONAGENT_IBMI", "{0} Common Agent for IBM i"},
		
		// Error Message ID's
		{"ID_MESSAGE_003", "ATKUPD003E The task could not be run due to an error. Try the task again."},
		{"ID_MESSAGE_004", "ATKUPD004E A required service cannot be located. Restart the application and try again."},
		{"ID_MESSAGE_005", "ATKUPD005E Unable to read stored values. Verify the values are correct before continuing."},
		{"ID_MESSAGE_006", "ATKUPD006E Unable to save values. Your changes might not be saved. Close the panel and try the task again."},
		{"ID_MESSAGE_007", "ATKUPD007E Unable to retrieve compliance issues for the selected systems. Collect inventory for the systems to reevaluate compliance."},
		{"ID_MESSAGE_008", "ATKUPD008E Unable to display the details of the selected compliance issue. Collect inventory for the system to reevaluate compliance."},
		{"ID_MESSAGE_010", "ATKUPD010E You must enter a value in the Name field."},
		{"ID_MESSAGE_011", "ATKUPD011E The name is already in use."},
		{"ID_MESSAGE_012", "ATKUPD012E An error occurred creating the new update group. Choose a different name and try again."},
		{"ID_MESSAGE_014", "ATKUPD014E The selected system does not have hardware or software that can currently be updated by {0}. Ensure system inventory is current for these systems if they have supported hardware or software."},
		{"ID_MESSAGE_015", "ATKUPD015E All selected systems do not have hardware or software that can currently be updated by {0}. Ensure system inventory is current for these systems if they have supported hardware or software."},
		{"ID_MESSAGE_016", "ATKUPD016W One or more selected systems do not have hardware or software that can currently be updated by {0}. The available update types will not be listed for these systems."},
		{"ID_MESSAGE_020", "ATKUPD020E The proxy host name field cannot be blank."},
		{"ID_MESSAGE_021", "ATKUPD021E The value in the proxy host name field cannot contain the character \"{0}\"."},
		{"ID_MESSAGE_022", "ATKUPD022E The value in the proxy host name field cannot exceed 255 characters."},
		{"ID_MESSAGE_023", "ATKUPD023E The proxy port field cannot be blank."},
		{"ID_MESSAGE_024", "ATKUPD024E The value in the proxy port field must be a whole number between 1 and 65535."},
		{"ID_MESSAGE_025", "ATKUPD025E The value in the proxy host name field is not a valid IPV6 address."},
		{"ID_MESSAGE_026", "ATKUPD026E The proxy user name field cannot be blank."},
		{"ID_MESSAGE_027", "ATKUPD027E The proxy password field cannot be blank."},
		{"ID_MESSAGE_028", "ATKUPD028E Unable to read user credentials for the proxy."},
		{"ID_MESSAGE_029", "ATKUPD029E Unable to store proxy user credentials."},
		{"ID_MESSAGE_035", "ATKUPD035E The value in the Maximum disk space to use field must be 1 MB or larger."},
		{"ID_MESSAGE_036", "ATKUPD036E The value in the \"Maximum disk space to use\" field was not recognized as a valid number. The field must contain a whole number between 1 and {0}."},
		{"ID_MESSAGE_037", "ATKUPD037E The value in the \"Maximum disk space to use\" field must be larger than the current amount of space occupied by the update files on the management server. Currently {0} MB is occupied by update files."},
		{"ID_MESSAGE_038", "ATKUPD038E The management server was not found. Discover the system that the management server is running on and try this operation again."},
		{"ID_MESSAGE_042", "ATKUPD042E Deletion failed for update \"{0}\". Retry by issuing the following command on the command line: \"smcli cleanupd -u {1}\""},
		{"ID_MESSAGE_043", "ATKUPD043E Update \"{0}\" was not found at location \"{1}\"."},
		{"ID_MESSAGE_044", "ATKUPD044E The file \"{0}\" could not be found."},
		{"ID_MESSAGE_045", "ATKUPD045E The update being displayed can no longer be found."},
		{"ID_MESSAGE_046", "ATKUPD046E The file \"{0}\" could not be read for display."},
		{"ID_MESSAGE_050", "ATKUPD050E Select at least one update."},
		{"ID_MESSAGE_053", "ATKUPD053E Select at least one group in order to continue."},
		{"ID_MESSAGE_056", "ATKUPD056E Select at least one system to continue."},
		{"ID_MESSAGE_057", "ATKUPD057E Select at least one update to continue."},
		{"ID_MESSAGE_061", "ATKUPD061E The maximum disk space field cannot exceed {0} MB."},
		{"ID_MESSAGE_062", "ATKUPD062E An error occurred while loading information used to display this page. Close the current page and try the operation again."},
		{"ID_MESSAGE_067", "ATKUPD067E The selected updates could no longer be found. The download cannot continue."},
		{"ID_MESSAGE_068", "ATKUPD068W The space used by updates on \"{0}\" has exceeded the maximum allowed size."},
		{"ID_MESSAGE_069", "ATKUPD069W The available space on \"{0}\" is less than the amount of space required by the selected updates."},
		{"ID_MESSAGE_070", "ATKUPD070E Select at least one update type to continue."},
		{"ID_MESSAGE_073", "ATKUPD073I You have selected one or more system groups. Because the members of each group are determined when the task runs, group members are not selectable to resolve dependent updates."},
		{"ID_MESSAGE_074", "ATKUPD074I You have selected one or more update groups. Because the members of each group are determined when the task runs, dependent updates of update group members will not be displayed."},
		{"ID_MESSAGE_075", "ATKUPD075I One or more system groups are selected. Because membership of each group is determined when the task runs, restart information for the group members is not displayed."},
		{"ID_MESSAGE_076", "ATKUPD076I One or more update groups are selected. Because membership of each group is determined when the task runs, restart information for the group members is not displayed."},
		{"ID_MESSAGE_077", "ATKUPD077W The management server system cannot be automatically restarted. Manually restart the management server system once the install is complete."},
		{"ID_MESSAGE_078", "ATKUPD078W The management server system cannot be automatically restarted. Manually restart the management server system once the uninstall is complete."},
		{"ID_MESSAGE_080", "ATKUPD080E There are still {0} updates that need to be downloaded."},
		{"ID_MESSAGE_081", "ATKUPD081I No updates are needed on the selected systems. Collect inventory and check for updates to ensure there are not new needed updates or click the \"Show all installable updates...\" link to view all installable updates."},
		{"ID_MESSAGE_082", "ATKUPD082I No updates are installed on the selected systems. Collect inventory and check for updates to ensure there are not new installed updates."},
		{"ID_MESSAGE_083", "ATKUPD083W There are {0} required updates that need manual installation. The install task will fail unless these updates are manually installed."},
		{"ID_MESSAGE_084", "ATKUPD084W There are {0} required updates that need manual installation. The installation staging task will fail unless these updates are manually installed."},
		{"ID_MESSAGE_085", "ATKUPD085W There are {0} dependent updates that need manual uninstallation. The uninstall task will fail unless these updates are manually uninstalled."},
		{"ID_MESSAGE_086", "ATKUPD086W One or more of the selected systems are locked or offline and cannot be displayed. Ensure all selected systems are unlocked and have collected inventory."},
		{"ID_MESSAGE_087", "ATKUPD087I No needed updates were found for {0}. Click Check for updates... to check for new updates."},
		{"ID_MESSAGE_088", "ATKUPD088I No updates are available for the selected systems. Collect inventory and check for updates to ensure there are not new available updates."},
		{"ID_MESSAGE_089", "ATKUPD089I All Scalable Partitions in the Scalable System will be updated."},
		{"ID_MESSAGE_090", "ATKUPD090E An error occurred while reading the compliance policies for \"{0}\". Ensure the data is correct and save the policy."},
		{"ID_MESSAGE_091", "ATKUPD091E Unable to read data from the current session. Logout and log in before retrying the operation."},
		{"ID_MESSAGE_092", "ATKUPD092E An error occurred while saving the compliance policies for \"{0}\". Ensure the data is correct and try again to save the policy."},
		{"ID_MESSAGE_093", "ATKUPD093E An error occurred while creating compliance policies for the selected system or system groups. Close the panel and try the task again."},
		{"ID_MESSAGE_094", "ATKUPD094W The advanced options could not be retrieved for \"{0}\". The advanced options for the update are unavailable."},
		{"ID_MESSAGE_095", "ATKUPD095W The install wizard cannot continue because some updates require manual installation."},
		{"ID_MESSAGE_096", "ATKUPD096W The uninstall wizard cannot continue because some updates require manual uninstallation."},
		{"ID_MESSAGE_097", "ATKUPD097E The update for this recommendation cannot be found. Collect inventory to refresh the compliance information for this system and try the task again."},
		{"ID_MESSAGE_098", "ATKUPD098E More than one update was found for this recommendation. Collect inventory to refresh the compliance information for this system and try the task again."},
		{"ID_MESSAGE_099", "ATKUPD099W The Installation staging wizard cannot continue since all selected updates require manual installation."},
		{"ID_MESSAGE_100", "ATKUPD100E An error occurred while loading the update requirements. Close the panel and try the task again."},
		{"ID_MESSAGE_101", "ATKUPD101E An error occurred while loading the compliance issues. Close the panel and try the task again."},
		{"ID_MESSAGE_103", "ATKUPD103W The selected update \"{0}\" is in update collection \"{1}\". It is recommended that the update collection be installed."},
		{"ID_MESSAGE_104", "ATKUPD104W The selected updates contain {0} updates that are in one or more update collections. It is recommended to install update collections instead of installing the individual members of an update collection."},
		{"ID_MESSAGE_105", "ATKUPD105W The selected update \"{0}\" is in update collection \"{1}\". It is recommended that the update collection be uninstalled."},
		{"ID_MESSAGE_106", "ATKUPD106W The selected updates contain {0} updates that are in one or more update collections. It is recommended to uninstall update collections instead of uninstalling the individual members of an update collection."},
		{"ID_MESSAGE_107", "ATKUPD107W Inventory has not been collected for the selected system \"{0}\". Inventory must be collected before this page can display complete information. Click the \"Collect Inventory\" button to collect inventory for this system."},
		{"ID_MESSAGE_108", "ATKUPD108W Inventory has not been collected for some of the selected systems. Inventory must be collected before this page can display complete information. Click the \"Collect Inventory\" button to collect inventory for these systems."},
		{"ID_MESSAGE_110", "ATKUPD110W You must manually restart the {0} management server after this install completes so that the updates will take effect. The install job will be launched upon completion of this wizard."},
		{"ID_MESSAGE_111", "ATKUPD111W After you complete this wizard and the resulting installation job has completed, manually restart the following IBM i systems to initialize the updates on those systems."},
		{"ID_MESSAGE_114", "ATKUPD114I No results were found. You might find new updates by running a check for updates."},
		{"ID_MESSAGE_115", "ATKUPD115I A check for updates has not been run. Run a check for updates to see information on new updates."},
		{"ID_MESSAGE_116", "ATKUPD116I An error occurred retrieving the updates for the selected time period."},
		{"ID_MESSAGE_117", "ATKUPD117E A setting is not configured for one or more selected updates. Visit the update settings panel and ensure all settings are correct."},
		{"ID_MESSAGE_118", "ATKUPD118E The \"{0}\" Settings tab must be completed before installing the selected updates."},
		{"ID_MESSAGE_120", "ATKUPD120E An error occurred while retrieving the available update types. Close the panel and try the task again."},
		{"ID_MESSAGE_121", "ATKUPD121E An error occurred while saving update types. Try the operation again."},
		{"ID_MESSAGE_122", "ATKUPD122E An error occurred while scheduling the check for updates task. Try to run the task again."},
		{"ID_MESSAGE_123", "ATKUPD123E An error occurred while calculating the required updates. Close the wizard and try the task again."},
		{"ID_MESSAGE_124", "ATKUPD124E An error occurred while retrieving system restart information. Close the wizard and try the task again."},
		{"ID_MESSAGE_125", "ATKUPD125E An error occurred while scheduling the install task. Try to run the task again."},
		{"ID_MESSAGE_130", "ATKUPD130W More than 10 updates that require a manual download were selected. Only the first 10 will be displayed."},
		{"ID_MESSAGE_131", "ATKUPD131I The installation files for the selected updates have been deleted. You can download or import the updates again to restore them."},
		{"ID_MESSAGE_135", "ATKUPD135W The selected systems do not have hardware or software that can be updated by {0}. If this has changed since the last inventory collection, recollect system inventory and try again."},
		{"ID_MESSAGE_136", "ATKUPD136W A check for updates is currently running. The updates displayed on this page might change when the job completes."},
		{"ID_MESSAGE_137", "ATKUPD137W Update Manager currently is calculating the updates needed by your systems. This process may take a long time to complete and may change which updates are displayed on this page."},
		{"ID_MESSAGE_138", "ATKUPD138E A non-appliance update, {0}, is selected for an appliance system. Installing the update is not allowed."},
		{"ID_MESSAGE_139", "ATKUPD139W An import updates job is currently running. The updates displayed on this page might change when the job completes."},
		{"ID_MESSAGE_140", "ATKUPD140E An update installation is already running. Select the Display Properties button to view the progress of the install."},
		{"ID_MESSAGE_141", "ATKUPD141I To update {0}, run {1} by selecting the button below."},
		{"ID_MESSAGE_148", "ATKUPD148I All errors have been corrected. Click the Next button to continue."},
		{"ID_MESSAGE_149", "ATKUPD149I Internet connection test completed successfully."},
		{"ID_MESSAGE_160", "ATKUPD160W The compliance status for \"{0}\" is unknown. The system must be unlocked and have inventory collected to calculate a compliance status."},
		{"ID_MESSAGE_161", "ATKUPD161W There are {0} systems with an unknown compliance status. The systems must be unlocked and have inventory collected to calculate a compliance status."},
		{"ID_MESSAGE_180", "ATKUPD180E The search engine could not return results. Close the panel and try again."},
		{"ID_MESSAGE_182", "ATKUPD182E The specified path or file name could not be found or is not accessible."},
		{"ID_MESSAGE_184", "ATKUPD184W The storage location does not have the specified maximum disk space free."},
		{"ID_MESSAGE_185", "ATKUPD185E The check for new updates failed. Ensure an internet connection exists and try again."},
		{"ID_MESSAGE_186", "ATKUPD186E The {0} server and agent must be updated at the same time. Select the server update, {1}, and retry the install."},
		{"ID_MESSAGE_187", "ATKUPD187E The {0} server and agent must be updated at the same time. Select the agent update, {1}, and retry the install."},
		{"ID_MESSAGE_190", "ATKUPD190I A job has been started to automatically failover and update the passive node. The high availability environment will be unavailable while the passive node is being updated."},
		{"ID_MESSAGE_191", "ATKUPD191I A job has been started to upgrade the passive node. The passive node will be unavailable while it is being upgraded."},
	};

	/**
	 * ListResourceBundle calls this the first time a key is looked up. It copies every row into
	 * its own map and answers later lookups from that map, so getString, getObject and getKeys all
	 * draw on this one table.
	 */
	public Object[][] getContents() {
		// The same static array is returned on every call. Texts containing {0} or {1} are handed
		// back unformatted.
		return CONTENTS;
	}
}
