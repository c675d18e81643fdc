package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the _ko suffix to the base name when the
 * requested locale's language is Korean, so ko_KR also falls back to it. Renaming or moving the
 * class breaks that lookup, and CLASS_NAME repeats the fully qualified name as a plain literal, so
 * it has to change in step. Keys match case-sensitively: the mixed-case AcquiredDate must be
 * requested exactly as written, not as ACQUIREDDATE.
 */
public class UpdateConsoleResources_ko extends ListResourceBundle {

    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (C) Copyright Example Vendor Corp. 1999, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    /**
     * Fully qualified name of this class.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.updates.mri.UpdateConsoleResources_ko";
    
    /**
     * Constant used to access the resource for Update Profiles.
     */
    public static final String TITLE_UPDATEPROFILES = "TITLE_UPDATEPROFILES";

    /**
     * Constant used to access the resource for the title for the 'Updates' launch page.
     */
    public static final String TITLE_UPDATES = "TITLE_UPDATES";

    /**
     * Constant used to access the resource for the label in Update nodes.
     */
    public static final String LABEL_UPDATES = "LABEL_UPDATES";

    /**
     * Constant used to access the resource for the Button OK.
     */
    public static final String BUTTON_OK = "BUTTON_OK";

    /**
     * Constant used to access the resource for the Button Cancel.
     */
    public static final String BUTTON_CANCEL = "BUTTON_CANCEL";

    /**
     * Constant used to access the resource for the Button Close.
     */
    public static final String BUTTON_CLOSE = "BUTTON_CLOSE";

    /**
     * Constant used to access the resource for the Button Finish.
     */
    public static final String BUTTON_FINISH = "BUTTON_FINISH";

    /**
     * Constant used to access the resource for the Button Run Now.
     */
    public static final String BUTTON_RUN_NOW = "BUTTON_RUN_NOW";

    /**
     * Constant used to access the resource for the Button Schedule.
     */
    public static final String BUTTON_SCHEDULE = "BUTTON_SCHEDULE";

    /**
     * Constant used to access the resource for the Button Remove.
     */
    public static final String BUTTON_REMOVE = "BUTTON_REMOVE";

    /**
     * Constant used to access the resource for the Button Add.
     */
    public static final String BUTTON_ADD = "BUTTON_ADD";

    /**
     * Constant used to access the resource for the Button Edit.
     */
    public static final String BUTTON_EDIT = "BUTTON_EDIT";

    /**
     * Constant used to access the resource for the Button Delete.
     */
    public static final String BUTTON_DELETE = "BUTTON_DELETE";

    /**
     * Constant used to access the resource for the Button Yes.
     */
    public static final String BUTTON_YES = "BUTTON_YES";

    /**
     * Constant used to access the resource for the Button No.
     */
    public static final String BUTTON_NO = "BUTTON_NO";

    /**
     * Constant used to access the resource for the Button Details.
     */
    public static final String BUTTON_DETAILS = "BUTTON_DETAILS";

    /**
     * Constant used to access the resource for the Button Download.
     */
    public static final String BUTTON_DOWNLOAD = "BUTTON_DOWNLOAD";

    /**
     * Constant used to access the resource for the Button Show Updates.
     */
    public static final String BUTTON_SHOWUPDATES = "BUTTON_SHOWUPDATES";

    /**
     * Constant used to access the resource for the Button Show Needed Updates.
     */
    public static final String BUTTON_SHOWNEEDEDUPDATES = "BUTTON_SHOWNEEDEDUPDATES";

    /**
     * Constant used to access the resource for the Button Resolve Install.
     */
    public static final String BUTTON_RESOLVE_INSTALL = "BUTTON_RESOLVE_INSTALL";

    /**
     * Constant used to access the resource for the Button Resolve Uninstall.
     */
    public static final String BUTTON_RESOLVE_UNINSTALL = "BUTTON_RESOLVE_UNINSTALL";

    /**
     * Constant used to access the resource for the column name 'System Name'.
     */
    public static final String COLUMN_SYSTEMNAME = "COLUMN_SYSTEMNAME";

    /**
     * Constant used to access the resource for the column name 'Acquired Date'.
     */
    public static final String AcquiredDate = "AcquiredDate";

    /**
     * NLS Constant used to access the description for the Acquire Updates wizard.
     */
    public static final String ACQUIREUPDATE_DESCRIPTION = "ACQUIREUPDATE_DESCRIPTION"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the description for the Acquire Updates wizard.
     */
    public static final String ACQUIREUPDATE_DESCRIPTION_PLURAL = "ACQUIREUPDATE_DESCRIPTION_PLURAL"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the description for the Acquire Updates wizard. This is
     * shown when multiple groups are selected.
     */
    public static final String ACQUIREUPDATE_DESCRIPTION_GROUPS = "ACQUIREUPDATE_DESCRIPTION_GROUPS"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the description for the Acquire Updates wizard. This is
     * shown when both groups and systems are selected.
     */
    public static final String ACQUIREUPDATE_DESCRIPTION_MIXED = "ACQUIREUPDATE_DESCRIPTION_MIXED"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the description for the Acquire 3rd Party Updates wizard.
     */
    public static final String ACQUIREUPDATE_THIRDPARTY_DESCRIPTION = "ACQUIREUPDATE_THIRDPARTY_DESCRIPTION"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the description for the Location page of the Acquire Updates wizard.
     */
    public static final String ACQUIREUPDATE_LOCATION_LABEL = "ACQUIREUPDATE_LOCATION_LABEL"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the description for the Location available space label of
     * the Acquire Updates wizard.
     */
    public static final String ACQUIREUPDATE_AVAILABLESPACE_LABEL = "ACQUIREUPDATE_AVAILABLESPACE_LABEL"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the description for the Location requested free space label
     * of the Acquire Updates wizard.
     */
    public static final String ACQUIREUPDATE_UPDATESIZE_LABEL = "ACQUIREUPDATE_UPDATESIZE_LABEL"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the description for the Location requested free space label
     * of the Acquire Updates wizard for a pluralized string.
     */
    public static final String ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL = "ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the description for the Acquire Updates wizard kickoff page.
     */
    public static final String ACQUIREUPDATE_KICKOFF = "ACQUIREUPDATE_KICKOFF"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the description for the listing of updates being acquired
     * for the Acquire 3rd Party Updates wizard status page.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_DESCRIPTION = "ACQUIRE3RDPARTYUPDATE_DESCRIPTION"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text update for the listing of updates being acquired
     * for the Acquire 3rd Party Updates wizard status page.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_UPDATE = "ACQUIRE3RDPARTYUPDATE_UPDATE"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text update for the download link for the updates being
     * acquired for the Acquire 3rd Party Updates wizard status page.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK = "ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text update for the file location of the updates being
     * acquired for the Acquire 3rd Party Updates wizard status page.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_FILE = "ACQUIRE3RDPARTYUPDATE_FILE"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text for the download button for the Acquire 3rd Party
     * Updates wizard status page.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON = "ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text for success table for the Acquire 3rd Party Updates
     * wizard status page.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE = "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text for error table for the Acquire 3rd Party Updates
     * wizard status page.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE = "ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text for the 'Name' column of the listing of updates
     * being acquired for the Acquire 3rd Party Updates wizard status page.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NAME = "ACQUIRE3RDPARTYUPDATE_STATUS_NAME"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text for the 'Status' column of the listing of updates
     * being acquired for the Acquire 3rd Party Updates wizard status page.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_STATUS = "ACQUIRE3RDPARTYUPDATE_STATUS_STATUS"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text for the 'Success' message of the listing of updates
     * being acquired for the Acquire 3rd Party Updates wizard status page.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS = "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text for the 'Update is yet to download' message of the
     * listing of updates being acquired for the Acquire 3rd Party Updates wizard status page.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED = "ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text for the 'Update does not exist' message of the
     * listing of updates being acquired for the Acquire 3rd Party Updates wizard status page.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST = "ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text for the 'A connection to the repository could not
     * be established' message of the listing of updates being acquired for the Acquire 3rd
     * Party Updates wizard status page.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS = "ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text for the 'The update could not be acquired because
     * the upload location is not accessible' message of the listing of updates being acquired
     * for the Acquire 3rd Party Updates wizard status page.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR = "ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text for the 'The update could not be acquired because
     * an error occurred' message of the listing of updates being acquired for the Acquire 3rd
     * Party Updates wizard status page.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR = "ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text for the 'The update could not be acquired because
     * the uploaded file does not match the update name' message of the listing of updates being
     * acquired for the Acquire 3rd Party Updates wizard status page.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE = "ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text for the Acquire Updates top page titile.
     */
    public static final String ACQUIRE_UPDATES_LABEL = "ACQUIRE_UPDATES_LABEL"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text for the Acquire Updates nist.gov label.
     */
    public static final String ACQUIRE_UPDATES_LABEL_NIST = "ACQUIRE_UPDATES_LABEL_NIST"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text for the Acquire Updates check option label.
     */
    public static final String ACQUIRE_UPDATES_CHECK_OPTION = "ACQUIRE_UPDATES_CHECK_OPTION"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text for the Acquire Updates import option label.
     */
    public static final String ACQUIRE_UPDATES_IMPORT_OPTION = "ACQUIRE_UPDATES_IMPORT_OPTION"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text for the Acquire Updates check description.
     */
    public static final String ACQUIRE_UPDATES_CHECK_DESCRIPTION = "ACQUIRE_UPDATES_CHECK_DESCRIPTION"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text for the Acquire Updates edit settings button.
     */
    public static final String ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON = "ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the launched acqure updates title.
     */
    public static final String ACQUIRE_UPDATES_LAUNCHED = "ACQUIRE_UPDATES_LAUNCHED"; //$NON-NLS-1$

    /**
     * NLS Constant used to access the text for the help link of Acquire Updates.
     */
    public static final String ACQUIRE_UPDATES_HELPLINK = "ACQUIRE_UPDATES_HELPLINK"; //$NON-NLS-1$

    /**
     * NLS string for the Add to Compliance header.
     */
    public static final String ADDTOCOMPLIANCE_HEADER = "ADDTOCOMPLIANCE_HEADER"; //$NON-NLS-1$

    /**
     * NLS string for the Add to Compliance group header.
     */
    public static final String ADDTOCOMPLIANCE_GROUPHEADER = "ADDTOCOMPLIANCE_GROUPHEADER"; //$NON-NLS-1$

    /**
     * NLS string for the Add to Compliance dialog title.
     */
    public static final String ADDTOCOMPLIANCE_DIALOGTITLE = "ADDTOCOMPLIANCE_DIALOGTITLE"; //$NON-NLS-1$

    /**
     * NLS string for the Add to Compliance task card title.
     */
    public static final String ADDTOCOMPLIANCE_TASKTITLE = "ADDTOCOMPLIANCE_TASKTITLE"; //$NON-NLS-1$

    /**
     * NLS string for the Add to Compliance task card description.
     */
    public static final String ADDTOCOMPLIANCE_TASKDESCRIPTION = "ADDTOCOMPLIANCE_TASKDESCRIPTION"; //$NON-NLS-1$

    /**
     * NLS string for the Check for Updates description.
     */
    public static final String CHECKFORUPDATES_DESCRIPTION = "CHECKFORUPDATES_DESCRIPTION"; //$NON-NLS-1$

    /**
     * NLS string for the Check for Updates select.
     */
    public static final String CHECKFORUPDATES_SELECT = "CHECKFORUPDATES_SELECT"; //$NON-NLS-1$

    /**
     * NLS string for the Check for Updates select Compliance option.
     */
    public static final String CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE = "CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE"; //$NON-NLS-1$

    /**
     * NLS string for the Check for Updates select option 'Show Updates'.
     */
    public static final String CHECKFORUPDATES_SELECT_OPTION_CHOOSER = "CHECKFORUPDATES_SELECT_OPTION_CHOOSER"; //$NON-NLS-1$

    /**
     * NLS string for the Check for Updates button message.
     */
    public static final String CHECKFORUPDATES_BUTTONMESSAGE = "CHECKFORUPDATES_BUTTONMESSAGE"; //$NON-NLS-1$

    /**
     * NLS string for the compliance label.
     */
    public static final String COMPLIANCE_LABEL = "COMPLIANCE_LABEL"; //$NON-NLS-1$

    /**
     * NLS string for the compliance column 'Name'.
     */
    public static final String COMPLIANCE_COLUMN_NAME = "COMPLIANCE_COLUMN_NAME"; //$NON-NLS-1$

    /**
     * NLS string for the compliance column 'Type'.
     */
    public static final String COMPLIANCE_COLUMN_TYPE = "COMPLIANCE_COLUMN_TYPE"; //$NON-NLS-1$

    /**
     * NLS string for the compliance column 'Version'.
     */
    public static final String COMPLIANCE_COLUMN_VERSION = "COMPLIANCE_COLUMN_VERSION"; //$NON-NLS-1$

    /**
     * NLS string for the compliance column 'Is Compliant'.
     */
    public static final String COMPLIANCE_COLUMN_COMPLIANT = "COMPLIANCE_COLUMN_COMPLIANT"; //$NON-NLS-1$

    /**
     * NLS string for the compliance column 'Inherits from Parent'.
     */
    public static final String COMPLIANCE_COLUMN_INHERITED = "COMPLIANCE_COLUMN_INHERITED"; //$NON-NLS-1$

    /**
     * NLS string for the compliance state 'Unknown'.
     */
    public static final String COMPLIANCE_UNKNOWN = "COMPLIANCE_UNKNOWN"; //$NON-NLS-1$

    /**
     * NLS string for the compliance inherit 'Yes'. This will be displayed in the 'Inherits from
     * Parent' column of the compliance table.
     */
    public static final String COMPLIANCE_INHERIT_YES = "COMPLIANCE_INHERIT_YES"; //$NON-NLS-1$

    /**
     * NLS string for the compliance type label 'Updates'.
     */
    public static final String COMPLIANCE_TYPE_LABEL = "COMPLIANCE_TYPE_LABEL"; //$NON-NLS-1$

    /**
     * NLS string for the compliance add update(s) button text.
     */
    public static final String COMPLIANCE_UPDATE = "COMPLIANCE_UPDATE"; //$NON-NLS-1$

    /**
     * NLS string for the Add to Compliance dynamic header.
     */
    public static final String COMPLIANCE_ADD_DYNAMIC_HEADER = "COMPLIANCE_ADD_DYNAMIC_HEADER"; //$NON-NLS-1$

    /**
     * NLS string for the Add to Compliance static header.
     */
    public static final String COMPLIANCE_ADD_STATIC_HEADER = "COMPLIANCE_ADD_STATIC_HEADER"; //$NON-NLS-1$

    /**
     * NLS string for compliance group used in header strings.
     */
    public static final String COMPLIANCE_GROUP = "COMPLIANCE_GROUP"; //$NON-NLS-1$

    /**
     * NLS string for compliance update type.
     */
    public static final String COMPLIANCE_TYPE_UPDATES = "COMPLIANCE_TYPE_UPDATES"; //$NON-NLS-1$

    /**
     * NLS string for compliance group type.
     */
    public static final String COMPLIANCE_TYPE_GROUPS = "COMPLIANCE_TYPE_GROUPS"; //$NON-NLS-1$

    /**
     * NLS string for the compliance's 'Add' group membership type.
     */
    public static final String COMPLIANCE_GROUP_MEMBERSHIP_ADD = "COMPLIANCE_GROUP_MEMBERSHIP_ADD"; //$NON-NLS-1$

    /**
     * NLS string for the compliance's 'Edit' group membership type.
     */
    public static final String COMPLIANCE_GROUP_MEMBERSHIP_EDIT = "COMPLIANCE_GROUP_MEMBERSHIP_EDIT"; //$NON-NLS-1$

    /**
     * NLS string for the compliance's 'All' group membership type.
     */
    public static final String COMPLIANCE_GROUP_MEMBERSHIP_ALL = "COMPLIANCE_GROUP_MEMBERSHIP_ALL"; //$NON-NLS-1$

    /**
     * NLS string for the compliance's 'One' group membership type.
     */
    public static final String COMPLIANCE_GROUP_MEMBERSHIP_ONE = "COMPLIANCE_GROUP_MEMBERSHIP_ONE"; //$NON-NLS-1$

    /**
     * NLS string for the compliance target collection 'Dynamic Collection'.
     */
    public static final String COMPLIANCE_DYNAMIC_COLLECTION_LABEL = "COMPLIANCE_DYNAMIC_COLLECTION_LABEL"; //$NON-NLS-1$

    /**
     * NLS string for the compliance target collection 'Static Collection'.
     */
    public static final String COMPLIANCE_STATIC_COLLECTION_LABEL = "COMPLIANCE_STATIC_COLLECTION_LABEL"; //$NON-NLS-1$

    /**
     * NLS string for the compliance policy 'Dynamic Collection'.
     */
    public static final String COMPLIANCE_POLICY_DYNAMIC = "COMPLIANCE_POLICY_DYNAMIC"; //$NON-NLS-1$

    /**
     * NLS string for the compliance policy 'Static Collection'.
     */
    public static final String COMPLIANCE_POLICY_STATIC = "COMPLIANCE_POLICY_STATIC"; //$NON-NLS-1$

    /**
     * NLS string for the compliance system view label for a single view.
     */
    public static final String COMPLIANCE_VIEW_SYSTEM = "COMPLIANCE_VIEW_SYSTEM"; //$NON-NLS-1$

    /**
     * NLS string for the compliance system view label for multiple views.
     */
    public static final String COMPLIANCE_VIEW_SYSTEMS = "COMPLIANCE_VIEW_SYSTEMS"; //$NON-NLS-1$

    /**
     * NLS string for the compliance event's name.
     */
    public static final String COMPLIANCE_EVENT_LABEL = "COMPLIANCE_EVENT_LABEL"; //$NON-NLS-1$

    /**
     * NLS string for the compliance's 'Edit Event' button.
     */
    public static final String COMPLIANCE_EVENT_EDIT = "COMPLIANCE_EVENT_EDIT"; //$NON-NLS-1$

    /**
     * NLS string for the compliance's 'Remove Event' button.
     */
    public static final String COMPLIANCE_EVENT_REMOVE = "COMPLIANCE_EVENT_REMOVE"; //$NON-NLS-1$

    /**
     * NLS string for the collection name 'Dynamic Groups'.
     */
    public static final String COLLECTION_DYNAMIC_GROUPS = "COLLECTION_DYNAMIC_GROUPS"; //$NON-NLS-1$

    /**
     * NLS string for the collection name 'Static Groups'.
     */
    public static final String COLLECTION_STATIC_GROUPS = "COLLECTION_STATIC_GROUPS"; //$NON-NLS-1$

    /**
     * NLS string for continue question, 'Continue with this task?'.
     */
    public static final String CONTINUE_TASK = "CONTINUE_TASK"; //$NON-NLS-1$

    /**
     * NLS string for continue question, prefix to the system, ' wishes to install fixes.'.
     */
    public static final String CONTINUE_AREYOUSURE = "CONTINUE_AREYOUSURE"; //$NON-NLS-1$

    /**
     * NLS string for continue question, prefix to the system, ' wishes to upgrade operating system.'.
     */
    public static final String CONTINUE_AREYOUSURE_UPGRADE = "CONTINUE_AREYOUSURE_UPGRADE"; //$NON-NLS-1$

    /**
     * NLS string for the 'Install Issues' label for the resolve install page.
     */
    public static final String ISSUES_LABEL_INSTALL = "ISSUES_LABEL_INSTALL"; //$NON-NLS-1$

    /**
     * NLS string for the 'Uninstall Issues' label for the resolve install page.
     */
    public static final String ISSUES_LABEL_UNINSTALL = "ISSUES_LABEL_UNINSTALL"; //$NON-NLS-1$

    /**
     * NLS string for the column name 'System'.
     */
    public static final String ISSUES_COLUMN_SYSTEM = "ISSUES_COLUMN_SYSTEM"; //$NON-NLS-1$

    /**
     * NLS string for the column name 'Issue'.
     */
    public static final String ISSUES_COLUMN_ISSUE = "ISSUES_COLUMN_ISSUE"; //$NON-NLS-1$

    /**
     * NLS string for the column name 'Recommendation'.
     */
    public static final String ISSUES_COLUMN_RECOMMENDATION = "ISSUES_COLUMN_RECOMMENDATION"; //$NON-NLS-1$

    /**
     * NLS string for the column name 'Time'.
     */
    public static final String ISSUES_COLUMN_TIME = "ISSUES_COLUMN_TIME"; //$NON-NLS-1$

    /**
     * NLS string for the column name 'Severity'.
     */
    public static final String ISSUES_COLUMN_SEVERITY = "ISSUES_COLUMN_SEVERITY"; //$NON-NLS-1$

    /**
     * NLS string for issue severity types.
     */
    public static final String ISSUES_SEVERITY = "ISSUES_SEVERITY"; //$NON-NLS-1$

    /**
     * NLS string for the line break label, 'Issues:'.
     */
    public static final String ISSUES_GROUP_LABEL = "ISSUES_GROUP_LABEL"; //$NON-NLS-1$

    /**
     * NLS string for the task 'Expand to see recommended actions'.
     */
    public static final String ISSUES_TASK_EXPAND = "ISSUES_TASK_EXPAND"; //$NON-NLS-1$

    /**
     * NLS string for the page's 'Connection Settings' title.
     */
    public static final String CONNECTIONSETTINGS_TITLE = "CONNECTIONSETTINGS_TITLE"; //$NON-NLS-1$

    /**
     * NLS string for the 'Connection Settings' tab label.
     */
    public static final String CONNECTIONSETTINGS_TAB_HEADER = "CONNECTIONSETTINGS_TAB_HEADER"; //$NON-NLS-1$

    /**
     * NLS string for the 'Connection Settings' page header.
     */
    public static final String CONNECTIONSETTINGS_HEADING = "CONNECTIONSETTINGS_HEADING"; //$NON-NLS-1$

    /**
     * NLS string for the 'Connection Settings' page question.
     */
    public static final String CONNECTIONSETTINGS_QUESTION = "CONNECTIONSETTINGS_QUESTION"; //$NON-NLS-1$

    /**
     * NLS string used to access the 'Use Direct Connection' text.
     */
    public static final String CONNECTIONSETTINGS_USEDIRECT = "CONNECTIONSETTINGS_USEDIRECT"; //$NON-NLS-1$

    /**
     * NLS String used to access the 'Use HTTP Proxy' text.
     */
    public static final String CONNECTIONSETTINGS_USEHTTPPROXY = "CONNECTIONSETTINGS_USEHTTPPROXY"; //$NON-NLS-1$

    /**
     * NLS string used to access the 'Host name' translated text.
     */
    public static final String CONNECTIONSETTINGS_HOSTNAME = "CONNECTIONSETTINGS_HOSTNAME"; //$NON-NLS-1$

    /**
     * NLS string used to access the 'Port' translated text.
     */
    public static final String CONNECTIONSETTINGS_PORT = "CONNECTIONSETTINGS_PORT"; //$NON-NLS-1$

    /**
     * NLS string used to access the 'Authenticate with Proxy' translated text.
     */
    public static final String CONNECTIONSETTINGS_AUTHENTICATE = "CONNECTIONSETTINGS_AUTHENTICATE"; //$NON-NLS-1$

    /**
     * NLS string used to access the 'Username' translated text.
     */
    public static final String CONNECTIONSETTINGS_USERNAME = "CONNECTIONSETTINGS_USERNAME"; //$NON-NLS-1$

    /**
     * NLS string used to access the 'Password:' translated text.
     */
    public static final String CONNECTIONSETTINGS_PASSWORD = "CONNECTIONSETTINGS_PASSWORD"; //$NON-NLS-1$

    /**
     * NLS String used to access the 'Test Connection' translated text.
     */
    public static final String CONNECTIONSETTINGS_TESTCONNECTION = "CONNECTIONSETTINGS_TESTCONNECTION"; //$NON-NLS-1$

    /**
     * NLS String use to access the 'Connection Settings' dialog title.
     */
    public static final String CONNECTIONSETTINGS_DIALOG_TITLE = "CONNECTIONSETTINGS_DIALOG_TITLE"; //$NON-NLS-1$

    /**
     * NLS String use to access the 'Connection Settings' dialog progress message title.
     */
    public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE = "CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE"; //$NON-NLS-1$

    /**
     * NLS String use to access the 'Connection Settings' dialog progress message.
     */
    public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE = "CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE"; //$NON-NLS-1$

    /**
     * String for the context menu 'Acquire Updates' action.
     */
    public static final String CONTEXTMENU_ACQUIRE = "CONTEXTMENU_ACQUIRE"; //$NON-NLS-1$

    /**
     * String for the context menu 'Acquire Updates' action description.
     */
    public static final String CONTEXTMENU_ACQUIRE_DESCRIPTION = "CONTEXTMENU_ACQUIRE_DESCRIPTION"; //$NON-NLS-1$

    /**
     * String for the context menu 'Delete Updates' action.
     */
    public static final String CONTEXTMENU_DELETE = "CONTEXTMENU_DELETE"; //$NON-NLS-1$

    /**
     * String for the context menu 'Delete Uninstalled Updates' action.
     */
    public static final String CONTEXTMENU_DELETEFILES = "CONTEXTMENU_DELETEFILES"; //$NON-NLS-1$

    /**
     * String for the context menu 'Delete Uninstalled Updates' action description.
     */
    public static final String CONTEXTMENU_DELETEFILES_DESCRIPTION = "CONTEXTMENU_DELETEFILES_DESCRIPTION"; //$NON-NLS-1$

    /**
     * String for the context menu 'Update Scalable Complex' action.
     */
    public static final String CONTEXTMENU_UPDATE_SCALABLE_COMPLEX = "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX"; //$NON-NLS-1$

    /**
     * String for the context menu 'Update Scalable Complex' action description.
     */
    public static final String CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION = "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION"; //$NON-NLS-1$

    /**
     * String for the context menu 'Distribute Updates' action.
     */
    public static final String CONTEXTMENU_DISTRIBUTE = "CONTEXTMENU_DISTRIBUTE"; //$NON-NLS-1$

    /**
     * String for the context menu 'Distribute Updates' action description.
     */
    public static final String CONTEXTMENU_DISTRIBUTE_DESCRIPTION = "CONTEXTMENU_DISTRIBUTE_DESCRIPTION"; //$NON-NLS-1$

    /**
     * String for the context menu 'Download Updates' action.
     */
    public static final String CONTEXTMENU_DOWNLOAD = "CONTEXTMENU_DOWNLOAD"; //$NON-NLS-1$

    /**
     * String for the context menu 'Download Updates' action description.
     */
    public static final String CONTEXTMENU_DOWNLOAD_DESCRIPTION = "CONTEXTMENU_DOWNLOAD_DESCRIPTION"; //$NON-NLS-1$

    /**
     * String for the context menu 'Getting Started' action.
     */
    public static final String CONTEXTMENU_GETTINGSTARTED = "CONTEXTMENU_GETTINGSTARTED"; //$NON-NLS-1$

    /**
     * String for the context menu 'Getting Started' action description.
     */
    public static final String CONTEXTMENU_GETTINGSTARTED_DESCRIPTION = "CONTEXTMENU_GETTINGSTARTED_DESCRIPTION"; //$NON-NLS-1$

    /**
     * String for the context menu 'Import Updates' action.
     */
    public static final String CONTEXTMENU_IMPORT = "CONTEXTMENU_IMPORT"; //$NON-NLS-1$

    /**
     * String for the context menu 'Import Updates' action description.
     */
    public static final String CONTEXTMENU_IMPORT_DESCRIPTION = "CONTEXTMENU_IMPORT_DESCRIPTION"; //$NON-NLS-1$

    /**
     * String for the context menu 'Export Updates' action.
     */
    public static final String CONTEXTMENU_EXPORT = "CONTEXTMENU_EXPORT"; //$NON-NLS-1$

    /**
     * String for the context menu 'Export Updates' action description.
     */
    public static final String CONTEXTMENU_EXPORT_DESCRIPTION = "CONTEXTMENU_EXPORT_DESCRIPTION"; //$NON-NLS-1$

    /**
     * String for the context menu 'List Available Updates' action.
     */
    public static final String CONTEXTMENU_LISTUPDATES = "CONTEXTMENU_LISTUPDATES"; //$NON-NLS-1$

    /**
     * String for the context menu 'List Available Updates' action description.
     */
    public static final String CONTEXTMENU_LISTUPDATES_DESCRIPTION = "CONTEXTMENU_LISTUPDATES_DESCRIPTION"; //$NON-NLS-1$

    /**
     * String for the context menu 'Install Updates' action.
     */
    public static final String CONTEXTMENU_INSTALL = "CONTEXTMENU_INSTALL"; //$NON-NLS-1$

    /**
     * String for the context menu 'Install Updates' action description.
     */
    public static final String CONTEXTMENU_INSTALL_DESCRIPTION = "CONTEXTMENU_INSTALL_DESCRIPTION"; //$NON-NLS-1$

    /**
     * String for the context menu 'Uninstall Updates' action.
     */
    public static final String CONTEXTMENU_UNINSTALL = "CONTEXTMENU_UNINSTALL"; //$NON-NLS-1$

    /**
     * String for the context menu 'Uninstall Updates' action description.
     */
    public static final String CONTEXTMENU_UNINSTALL_DESCRIPTION = "CONTEXTMENU_UNINSTALL_DESCRIPTION"; //$NON-NLS-1$

    /**
     * String for the context menu 'Settings' action.
     */
    public static final String CONTEXTMENU_SETTINGS = "CONTEXTMENU_SETTINGS"; //$NON-NLS-1$

    /**
     * String for the context menu 'Settings' action description.
     */
    public static final String CONTEXTMENU_SETTINGS_DESCRIPTION = "CONTEXTMENU_SETTINGS_DESCRIPTION"; //$NON-NLS-1$

    /**
     * String for the context menu 'Show Recent Results For All Updates' action.
     */
    public static final String CONTEXTMENU_SHOWRECENT = "CONTEXTMENU_SHOWRECENT"; //$NON-NLS-1$

    /**
     * String for the context menu 'Show Recent Results For All Updates' action description.
     */
    public static final String CONTEXTMENU_SHOWRECENT_DESCRIPTION = "CONTEXTMENU_SHOWRECENT_DESCRIPTION"; //$NON-NLS-1$

    /**
     * String for the context menu 'Get Update Summary' action.
     */
    public static final String CONTEXTMENU_SUMMARY = "CONTEXTMENU_SUMMARY"; //$NON-NLS-1$

    /**
     * String for the context menu 'Get Update Summary' action description.
     */
    public static final String CONTEXTMENU_SUMMARY_DESCRIPTION = "CONTEXTMENU_SUMMARY_DESCRIPTION"; //$NON-NLS-1$

    /**
     * String for the context menu 'Updates Available' action.
     */
    public static final String CONTEXTMENU_SYSTEM_AVAILABLE = "CONTEXTMENU_SYSTEM_AVAILABLE"; //$NON-NLS-1$

    /**
     * String for the context menu 'Updates Available' action description.
     */
    public static final String CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION = "CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION"; //$NON-NLS-1$

    /**
     * String for the context menu 'Updates Needed' action.
     */
    public static final String CONTEXTMENU_SYSTEM_NEEDED = "CONTEXTMENU_SYSTEM_NEEDED"; //$NON-NLS-1$

    /**
     * String for the context menu 'Updates Needed' action description.
     */
    public static final String CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION = "CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION"; //$NON-NLS-1$

    /**
     * String for the context menu 'Installed Updates' action.
     */
    public static final String CONTEXTMENU_SYSTEM_INSTALLED = "CONTEXTMENU_SYSTEM_INSTALLED"; //$NON-NLS-1$

    /**
     * String for the context menu 'Installed Updates' action description.
     */
    public static final String CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION = "CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION"; //$NON-NLS-1$



    /**
     * Each row is a two-element array, {key, value}: a String key followed by its Korean text. A
     * row's key must match the caller's string character for character, so it has to equal the
     * value of the matching constant above. Placeholders such as {0} and {1} are left in the text
     * for callers to fill, so ACQUIREUPDATE_DESCRIPTION_MIXED expects two counts in that order.
     * Some keys have no constant above, such as CONTEXTMENU_UPDATES or ID_MESSAGE_003, and can
     * only be reached by their literal string. Row order has no effect on lookup. If a key appears
     * twice, the later row's value wins, and a null key or value makes the first lookup throw
     * NullPointerException.
     */
    private static final Object[][] CONTENTS = { {"TITLE_UPDATEPROFILES",     "업데이트 그룹"},
                                                 {"TITLE_UPDATES",            "업데이트"},
                                                 {"LABEL_UPDATES",            "업데이트:"},
                                                 {"BUTTON_OK",                "확인"},
                                                 {"BUTTON_CANCEL",            "취소"},
                                                 {"BUTTON_CLOSE",             "닫기"},
                                                 {"BUTTON_FINISH",            "완료"},
                                                 {"BUTTON_RUN_NOW",           "즉시 실행"},
                                                 {"BUTTON_SCHEDULE",          "스케줄..."},
                                                 {"BUTTON_REMOVE",            "제거"},
                                                 {"BUTTON_ADD",               "추가..."},
                                                 {"BUTTON_EDIT",              "편집..."},
                                                 {"BUTTON_DELETE",            "삭제"},
                                                 {"BUTTON_YES",               "예"},
                                                 {"BUTTON_NO",                "아니오"},
                                                 {"BUTTON_DETAILS",           "세부사항..."},
                                                 {"BUTTON_DOWNLOAD",          "세부사항..."},
                                                 {"BUTTON_SHOWUPDATES",       "새 업데이트 표시"},
                                                 {"BUTTON_SHOWNEEDEDUPDATES", "업데이트 표시 및 설치"},
                                                 {"BUTTON_RESOLVE_INSTALL",   "설치..."},
                                                 {"BUTTON_RESOLVE_UNINSTALL", "설치 제거..."},
                                                 {"COLUMN_SYSTEMNAME",        "시스템"},
                                                 {"AcquiredDate",             "가져온 날짜"},
                                                 {"ACQUIREUPDATE_DESCRIPTION",                       "업데이트 \"{0}\"이(가) 관리 서버로 다운로드됩니다."},
                                                 {"ACQUIREUPDATE_DESCRIPTION_PLURAL",                "{0} 선택한 업데이트가 관리 서버로 다운로드됩니다."},
                                                 {"ACQUIREUPDATE_DESCRIPTION_GROUPS",                "{0} 선택한 업데이트 그룹이 관리 서버로 다운로드됩니다."},
                                                 {"ACQUIREUPDATE_DESCRIPTION_MIXED",                 "{0} 선택한 업데이트 그룹 및 {1} 개별 그룹이 관리 서버로 다운로드됩니다."},
                                                 {"ACQUIREUPDATE_THIRDPARTY_DESCRIPTION",            "선택한 업데이트 중 {0}을(를) 수동으로 다운로드해야 합니다. 수동 다운로드를 눌러 업데이트를 다운로드 하십시오."},
                                                 {"ACQUIREUPDATE_LOCATION_LABEL",                    "위치:"},
                                                 {"ACQUIREUPDATE_AVAILABLESPACE_LABEL",              "사용 가능 공간:"},
                                                 {"ACQUIREUPDATE_UPDATESIZE_LABEL",                  "업데이트 크기:"},
                                                 {"ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL",           "업데이트의 총 크기:"},
                                                 {"ACQUIREUPDATE_KICKOFF",                           "업데이트 다운로드 작업이 스케줄되었습니다. 이 작업의 진행 상태를 모니터하려면 이전 메시지에서 특성 표시를 누르십시오."},
                                                 {"ACQUIRE3RDPARTYUPDATE_DESCRIPTION",               "다음 업데이트를 수동으로 다운로드해야 합니다. 각 업데이트의 다운로드 링크를 방문하여 설치 파일을 다운로드 하십시오. 다운로드를 완료한 후 업데이트 설치 파일의 위치를 입력하고 확인을 눌러서 관리를 위해 가져오십시오."},
                                                 {"ACQUIRE3RDPARTYUPDATE_UPDATE",                    "{0}. 업데이트 \"{1}\""},
                                                 {"ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK",              "다운로드 링크:"},
                                                 {"ACQUIRE3RDPARTYUPDATE_FILE",                      "가져올 파일:"},
                                                 {"ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON",            "수동 다운로드..."},
                                                 {"ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE",       "다음 업데이트를 가져왔습니다."},
                                                 {"ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE",         "다음 업데이트를 가져오지 않았습니다."},
                                                 {"ACQUIRE3RDPARTYUPDATE_STATUS_NAME",               "업데이트"},
                                                 {"ACQUIRE3RDPARTYUPDATE_STATUS_STATUS",             "상태"},
                                                 {"ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS",            "성공"},
                                                 {"ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED",        "업데이트 파일을 관리 서버로 전송할 수 없습니다."},
                                                 {"ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST",           "관리 서버에서 업데이트 파일을 찾을 수 없습니다."},
                                                 {"ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS",           "관리 서버에서 업데이트 파일에 액세스할 수 없습니다."},
                                                 {"ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR",      "파일을 가져오는 중 오류가 발생했습니다. {0}"},
                                                 {"ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR",       "파일을 가져오는 중 오류가 발생했습니다."},
                                                 {"ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE",          "지정된 파일 이름이 예상 파일 이름과 일치하지 않습니다. {0}"},
                                                 {"ACQUIRE_UPDATES_LABEL",                           "업데이트를 가져오기 위해 사용할 방법을 선택하십시오. {0} 서버에 인터넷 연결이 없는 경우 \"파일 시스템에서 업데이트 가져오기\" 옵션을 선택하여 업데이트를 수동으로 다운로드하고 가져오십시오."},
                                                 {"ACQUIRE_UPDATES_LABEL_NIST",                      "{0}은(는) NIST_SP800_131을 준수하도록 구성되었습니다. 업데이트를 수동으로 다운로드하고 가져와야 합니다."},
                                                 {"ACQUIRE_UPDATES_CHECK_OPTION",                    "업데이트 확인(인터넷 연결 필수)"},
                                                 {"ACQUIRE_UPDATES_IMPORT_OPTION",                   "파일 시스템에서 업데이트 가져오기"},
                                                 {"ACQUIRE_UPDATES_CHECK_DESCRIPTION",               "확인을 눌러 업데이트 새로 확인 태스크를 실행하거나 스케줄하십시오. 이 태스크는 새 업데이트 정보를 다운로드합니다."},
                                                 {"ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON",            "연결 설정 편집..."},
                                                 {"ACQUIRE_UPDATES_LAUNCHED",                        "작업이 스케줄되었습니다. 이 작업의 진행 상태를 모니터하려면 이전 메시지에서 특성 표시를 누르십시오."},
                                                 {"ACQUIRE_UPDATES_HELPLINK",                        "업데이트 가져오기에 대한 추가 정보"},
                                                 {"ADDTOCOMPLIANCE_HEADER",                          "시스템 또는 시스템 그룹을 선택하십시오. 선택 준수 정책에 업데이트가 추가됩니다."},
                                                 {"ADDTOCOMPLIANCE_GROUPHEADER",                     "시스템 또는 시스템 그룹을 선택하십시오. 선택 준수 정책에 업데이트 그룹이 추가됩니다."},
                                                 {"ADDTOCOMPLIANCE_DIALOGTITLE",                     "준수 정책에 추가"},
                                                 {"ADDTOCOMPLIANCE_TASKTITLE",                       "준수 정책..."},
                                                 {"ADDTOCOMPLIANCE_TASKDESCRIPTION",                 "시스템 준수 정책에 업데이트 또는 업데이트 그룹을 추가합니다."},
                                                 {"CHECKFORUPDATES_DESCRIPTION",                     "사용자 환경에 사용할 수 있는 새 업데이트에 대한 정보를 다운로드할 수 있습니다."},
                                                 {"CHECKFORUPDATES_SELECT",                          "왼쪽에서 업데이트 유형 또는 그룹을 선택하고 \"추가 >\"를 눌러 검색할 업데이트 유형의 오른쪽으로 해당 항목을 추가합니다. 원하는 모든 업데이트 유형에 대해 이 프로세스를 반복합니다."},
                                                 {"CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE",        "시스템 준수 정책에 따라 업데이트 확인"},
                                                 {"CHECKFORUPDATES_SELECT_OPTION_CHOOSER",           "사용자 정의"},
                                                 {"CHECKFORUPDATES_BUTTONMESSAGE",                   "작업이 완료되면 업데이트 표시 및 설치를 눌러 시스템에 필요한 업데이트를 확인하십시오."},
                                                 {"COMPLIANCE_LABEL",                                "준수 정책 업데이트:"},
                                                 {"COMPLIANCE_COLUMN_NAME",                          "이름"},
                                                 {"COMPLIANCE_COLUMN_TYPE",                          "유형"},
                                                 {"COMPLIANCE_COLUMN_VERSION",                       "버전"},
                                                 {"COMPLIANCE_COLUMN_COMPLIANT",                     "준수"},
                                                 {"COMPLIANCE_COLUMN_INHERITED",                     "상속 정책"},
                                                 {"COMPLIANCE_UNKNOWN",                              "알 수 없음"},
                                                 {"COMPLIANCE_INHERIT_YES",                          "예({0})"},
                                                 {"COMPLIANCE_TYPE_LABEL",                           "유형:"},
                                                 {"COMPLIANCE_UPDATE",                               "업데이트"},
                                                 {"COMPLIANCE_ADD_DYNAMIC_HEADER",                   "왼쪽에서 동적 업데이트 그룹을 선택하고 \"추가 >\"를 눌러 이를 준수 정책에 추가하십시오. 선택된 업데이트 그룹에서 업데이트가 누락되면 시스템이 준수하지 않는 것으로 지정됩니다."},
                                                 {"COMPLIANCE_ADD_STATIC_HEADER",                    "왼쪽에서 업데이트를 선택하고 \"추가 >\"를 눌러 이를 준수 정책에 추가하십시오. 정적 업데이트 그룹을 선택하려면 \"표시:\" 메뉴에서 \"정적 업데이트 그룹\"을 선택하십시오. 선택된 업데이트 또는 업데이트 그룹이 누락되면 시스템이 준수하지 않는 것으로 지정됩니다."},
                                                 {"COMPLIANCE_GROUP",                                "업데이트 그룹"},
                                                 {"COMPLIANCE_TYPE_UPDATES",                         "업데이트"},
                                                 {"COMPLIANCE_TYPE_GROUPS",                          "업데이트 그룹"},
                                                 {"COMPLIANCE_GROUP_MEMBERSHIP_ADD",                 "시스템이 특정 업데이트 그룹을 준수하는지 확인하는 데 사용할 기준을 선택하십시오."},
                                                 {"COMPLIANCE_GROUP_MEMBERSHIP_EDIT",                "시스템이 특정 업데이트 그룹을 준수하는지 확인하는 데 사용할 기준을 선택하십시오."},
                                                 {"COMPLIANCE_GROUP_MEMBERSHIP_ALL",                 "그룹에 포함된 적용 가능한 업데이트가 모두 설치되었는지 확인하십시오."},
                                                 {"COMPLIANCE_GROUP_MEMBERSHIP_ONE",                 "그룹에 포함된 적용 가능한 업데이트가 하나 이상 설치되었는지 확인하십시오."},
                                                 {"COMPLIANCE_DYNAMIC_COLLECTION_LABEL",             "이러한 동적 업데이트 그룹에 대해 시스템 비교:"},
                                                 {"COMPLIANCE_STATIC_COLLECTION_LABEL",              "이러한 업데이트 및 정적 업데이트 그룹에 대해 시스템 비교:"},
                                                 {"COMPLIANCE_POLICY_DYNAMIC",                       "항상 최신 릴리스된 업데이트가 적용되도록 보장하는 정책"},
                                                 {"COMPLIANCE_POLICY_STATIC",                        "특정 업데이트 버전 레벨이 유지보수되도록 보장하는 정책"},
                                                 {"COMPLIANCE_VIEW_SYSTEM",                          "시스템 보기"},
                                                 {"COMPLIANCE_VIEW_SYSTEMS",                         "시스템 보기"},
                                                 {"COMPLIANCE_EVENT_LABEL",                          "업데이트 준수 정책이 변경됨"},
                                                 {"COMPLIANCE_EVENT_EDIT",                           "준수 정책 편집"},
                                                 {"COMPLIANCE_EVENT_REMOVE",                         "준수 정책 제거"},
                                                 {"COLLECTION_DYNAMIC_GROUPS",                       "동적 업데이트 그룹"},
                                                 {"COLLECTION_STATIC_GROUPS",                        "정적 업데이트 그룹"},
                                                 {"CONTINUE_TASK",                                   "수동 노드 업데이트"},
                                                 {"CONTINUE_AREYOUSURE",                             "수동 노드를 장애 복구하고 업데이트하시겠습니까? 수동 노드가 업데이트되는 중에 고가용성 환경을 사용할 수 없습니다."},
                                                 {"CONTINUE_AREYOUSURE_UPGRADE",                     "수동 노드를 업그레이드하시겠습니까? 수동 노드는 업그레이드되는 동안 사용할 수 없습니다."},
                                                 {"ISSUES_LABEL_INSTALL",                            "업데이트 설치 실행:"},
                                                 {"ISSUES_LABEL_UNINSTALL",                          "업데이트 설치 제거 실행:"},
                                                 {"ISSUES_COLUMN_SYSTEM",                            "시스템"},
                                                 {"ISSUES_COLUMN_ISSUE",                             "문제점"},
                                                 {"ISSUES_COLUMN_RECOMMENDATION",                    "권장사항"},
                                                 {"ISSUES_COLUMN_TIME",                              "날짜"},
                                                 {"ISSUES_COLUMN_SEVERITY",                          "심각도"},
                                                 {"ISSUES_SEVERITY",                                 "심각도"},
                                                 {"ISSUES_GROUP_LABEL",                              "시스템: {0}개"},
                                                 {"ISSUES_TASK_EXPAND",                              "펼치기..."},
                                                 {"CONNECTIONSETTINGS_TITLE",                        "연결"},
                                                 {"CONNECTIONSETTINGS_TAB_HEADER",                   "{0}이(가) 업데이트를 확보하는 데 사용하는 인터넷 연결의 설정을 지정하십시오."},
                                                 {"CONNECTIONSETTINGS_HEADING",                      "이 기능을 사용하려면 인터넷 연결이 필요합니다. 인터넷에 액세스하는 방법을 지정하십시오."},
                                                 {"CONNECTIONSETTINGS_QUESTION",                     "인터넷에 액세스하기 위해 사용할 방법을 선택하십시오."},
                                                 {"CONNECTIONSETTINGS_USEDIRECT",                    "인터넷에 직접 연결"},
                                                 {"CONNECTIONSETTINGS_USEHTTPPROXY",                 "HTTP 프록시 서버를 통해 인터넷에 연결"},
                                                 {"CONNECTIONSETTINGS_HOSTNAME",                     "프록시 서버 호스트 이름:"},
                                                 {"CONNECTIONSETTINGS_PORT",                         "포트 번호:"},
                                                 {"CONNECTIONSETTINGS_AUTHENTICATE",                 "프록시 서버에 인증이 필요함"},
                                                 {"CONNECTIONSETTINGS_USERNAME",                     "사용자 이름:"},
                                                 {"CONNECTIONSETTINGS_PASSWORD",                     "비밀번호:"},
                                                 {"CONNECTIONSETTINGS_TESTCONNECTION",               "인터넷 연결 테스트"},
                                                 {"CONNECTIONSETTINGS_DIALOG_TITLE",                 "인터넷 연결 테스트"},
                                                 {"CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE",         "인터넷 연결을 테스트하는 중..."},
                                                 {"CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE",       "인터넷 연결을 테스트하는 중..."},
                                                 {"CONTEXTMENU_ACQUIRE",                             "업데이트 가져오기..."},
                                                 {"CONTEXTMENU_ACQUIRE_DESCRIPTION",                 "인터넷으로 업데이트를 확인하거나 파일 시스템에서 가져옵니다."},
                                                 {"CONTEXTMENU_DELETE",                              "삭제"},
                                                 {"CONTEXTMENU_DELETEFILES",                         "파일 삭제"},
                                                 {"CONTEXTMENU_DELETEFILES_DESCRIPTION",             "업데이트 설치 파일 삭제"},
                                                 {"CONTEXTMENU_DISTRIBUTE",                          "설치를 스테이징하는 중..."},
                                                 {"CONTEXTMENU_DISTRIBUTE_DESCRIPTION",              "설치하기 위해 업데이트를 시스템으로 복사합니다."},
                                                 {"CONTEXTMENU_DOWNLOAD",                            "다운로드..."},
                                                 {"CONTEXTMENU_DOWNLOAD_DESCRIPTION",                "업데이트 다운로드"},
                                                 {"CONTEXTMENU_GETTINGSTARTED",                      "업데이트 시작..."},
                                                 {"CONTEXTMENU_GETTINGSTARTED_DESCRIPTION",          "사용자 시스템에 대한 업데이트를 관리하기 위한 시작하기 마법사를 시작합니다."},
                                                 {"CONTEXTMENU_IMPORT",                              "업데이트 가져오기..."},
                                                 {"CONTEXTMENU_IMPORT_DESCRIPTION",                  "관리할 수 있도록 업데이트를 가져옵니다."},
                                                 {"CONTEXTMENU_EXPORT",                              "업데이트 내보내기..."},
                                                 {"CONTEXTMENU_EXPORT_DESCRIPTION",                  "디렉토리 경로로 업데이트를 내보냅니다."},
                                                 {"CONTEXTMENU_LISTUPDATES",                         "{0} 업데이트"},
                                                 {"CONTEXTMENU_LISTUPDATES_DESCRIPTION",             "{0}에 대한 업데이트 보기"},
                                                 {"CONTEXTMENU_INSTALL",                             "설치..."},
                                                 {"CONTEXTMENU_INSTALL_DESCRIPTION",                 "하나 이상의 시스템에 업데이트를 설치합니다."},
                                                 {"CONTEXTMENU_UNINSTALL",                           "설치 제거..."},
                                                 {"CONTEXTMENU_UNINSTALL_DESCRIPTION",               "하나 이상의 시스템에서 업데이트를 설치 제거합니다."},
                                                 {"CONTEXTMENU_SETTINGS",                            "업데이트 설정"},
                                                 {"CONTEXTMENU_SETTINGS_DESCRIPTION",                "업데이트 설정을 변경합니다."},
                                                 {"CONTEXTMENU_SHOWRECENT",                          "업데이트 표시"},
                                                 {"CONTEXTMENU_SHOWRECENT_DESCRIPTION",              "모든 업데이트를 표시합니다."},
                                                 {"CONTEXTMENU_SUMMARY",                             "업데이트"},
                                                 {"CONTEXTMENU_SUMMARY_DESCRIPTION",                 "공통 태스크 및 보기에 대한 링크와 함께 업데이트 관리 요약을 표시합니다."},
                                                 {"CONTEXTMENU_SYSTEM_AVAILABLE",                    "사용 가능한 업데이트 표시..."},
                                                 {"CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION",        "시스템에 사용 가능한 업데이트를 표시합니다."},
                                                 {"CONTEXTMENU_SYSTEM_INSTALLED",                    "설치된 업데이트 표시..."},
                                                 {"CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION",        "시스템에 설치된 업데이트를 표시합니다."},
                                                 {"CONTEXTMENU_SYSTEM_NEEDED",                       "업데이트 표시 및 설치..."},
                                                 {"CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION",           "시스템에 필요한 업데이트를 표시합니다."},
                                                 {"CONTEXTMENU_UPDATE_SCALABLE_COMPLEX",             "확장 가능 컴플렉스 업데이트"},
                                                 {"CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION", "관련 확장 가능 시스템에 필요한 업데이트를 표시합니다."},
                                                 {"CONTEXTMENU_UPDATES",                             "업데이트"},
                                                 {"CONTEXTMENU_UPDATEPROFILES",                      "업데이트 그룹"},
                                                 {"CONTEXTMENU_UPDATEPROFILES_DESCRIPTION",          "업데이트 그룹을 모두 표시합니다."},
                                                 {"CONTEXTMENU_RESTARTAPPLIANCE",                    "{0} 재시작..."},
                                                 {"CONTEXTMENU_UPDATEMEMBERS",                       "멤버 업데이트..."},
                                                 {"CONTEXTMENU_UPDATEMEMBERS_DESCRIPTION",           "업데이트 콜렉션에 있는 멤버 업데이트를 표시합니다."},
                                                 {"CONTEXTMENU_SINGLE_ACQUIRE",                      "단일 업데이트 가져오기..."},
                                                 {"CONTEXTMENU_SINGLE_ACQUIRE_DESCRIPTION",          "인터넷에서 단일 업데이트 확인"},
                                                 {"SINGLE_ACQUIRE_INSTRUCTIONS",                     "가져올 업데이트 ID를 지정하십시오."},
                                                 {"SINGLE_ACQUIRE_UPDATE_ID",                        "업데이트 ID"},
                                                 {"TITLE_SELECTSYSTEMS",                             "시스템 선택"},
                                                 {"TITLE_SELECTSYSTEMS_DESCRIPTION",                 "시스템 선택" },
                                                 {"TITLE_SELECTUPDATES",                             "업데이트 선택"},
                                                 {"TITLE_SELECTUPDATES_DESCRIPTION",                 "업데이트 선택"},
                                                 {"TITLE_SELECTUPDATEGROUPS",                        "업데이트 그룹 선택"},
                                                 {"TITLE_SELECTUPDATEGROUPS_DESCRIPTION",            "업데이트 그룹 선택"},
                                                 {"DELETEFILE_MESSAGE_COLLECTION",                   "\"{0}\"의 설치 파일 및 포함된 업데이트 파일을 삭제하시겠습니까?"},
                                                 {"DELETEFILE_MESSAGE_SINGLE",                       "\"{0}\"의 설치 파일을 삭제하시겠습니까?"},
                                                 {"DELETEFILE_MESSAGE_MULTIPLE",                     "{0}에 대해 선택한 업데이트의 설치 파일을 삭제하시겠습니까?"},
                                                 {"RESTARTAPPLIANCE_MESSAGE",                        "{0}을(를) 재시작하시겠습니까? 재시작하면 모든 웹 연결이 끊어집니다."},
                                                 {"HEALTH_LABEL",                                    "상태가 좋은 자원"},
                                                 {"UNKNOWN_LABEL",                                   "알 수 없는 준수 상태가 있는 시스템에서는 자원 명세를 수집해야 함:"},
                                                 /* Name, Systems and Criteria Page Strings */
                                                 {"NAMEPAGE_CREATE_TITLE",                           "이름"},
                                                 {"NAMEPAGE_GETTINGSTARTED_TITLE",                   "업데이트 그룹"},
                                                 {"NAMEPAGE_CREATEPROFILE_HEADING",                  "업데이트 그룹의 이름 및 설명을 지정하십시오."},
                                                 {"NAMEPAGE_NAME",                                   "이름:"},
                                                 {"NAMEPAGE_DESCRIPTION",                            "설명:"},
                                                 {"SYSTEMSPAGE_TITLE",                               "시스템"},
                                                 {"SYSTEMSPAGE_HEADING",                             "이 그룹과 연관할 시스템을 선택하십시오. 선택한 시스템에 이 그룹의 업데이트가 누락된 경우 알림을 받을 수 있습니다."},
                                                 {"SYSTEMSPAGE_GETTINGSTARTED_HEADING",              "최신 업데이트를 모니터할 시스템을 선택하십시오. 선택한 시스템은 새 업데이트 그룹을 사용하여 모니터됩니다."},
                                                 {"SYSTEMSPAGE_DISTRIBUTION_HEADING",                "업데이트는 다음 시스템에 설치할 수 있습니다. 업데이트는 적절한 설치 위치에 복사됩니다."},
                                                 {"SYSTEMSPAGE_INSTALL_HEADING",                     "업데이트를 설치할 시스템을 선택하십시오. 시스템에 적용 가능한 업데이트만 설치됩니다."},
                                                 {"SYSTEMSPAGE_UNINSTALL_HEADING",                   "업데이트를 설치 제거할 시스템을 선택하십시오."},
                                                 {"SYSTEMSPAGE_SUMMARY_LABEL",                       "선택한 시스템:"},
                                                 {"CRITERIAPAGE_TITLE",                              "업데이트"},
                                                 {"CRITERIAPAGE_HEADING",                            "업데이트 그룹으로 시스템을 모니터할 때 사용할 업데이트 유형을 선택하십시오."},
                                                 {"CRITERIAPAGE_AVAILABLE_LABEL",                    "사용 가능한 업데이트 유형:"},
                                                 {"CRITERIAPAGE_SELECTED_LABEL",                     "선택한 업데이트 유형:"},
                                                 {"CRITERIAPAGE_CONFIRMCRITERIA_TITLE",              "업데이트 유형 확인"},
                                                 {"CRITERIAPAGE_CONFIRMCRITERIA_DIALOG",             "선택한 시스템의 {0}에 적용되지 않는 업데이트 유형을 선택했습니다. 시스템이 업데이트를 가져오지 않습니다."},
                                                 {"CRITERIAPAGE_CONFIRMCRITERIA_DETAILS",            "세부사항"},
                                                 {"CRITERIAPAGE_CONFIRMCRITERIA_DIALOG_CONFIRM",     "계속하시겠습니까?"},
                                                 {"CRITERIAPAGE_CONFIRMCRITERIA_YES_BUTTON",         "예"},
                                                 {"CRITERIAPAGE_CONFIRMCRITERIA_NO_BUTTON",          "아니오"},
                                                 {"UPDATESCHOOSERPAGE_TITLE",                        "업데이트"},
                                                 {"UPDATESCHOOSERPAGE_CREATE_HEADING",               "이 그룹에 포함할 업데이트를 선택하십시오."},
                                                 {"UPDATESCHOOSERPAGE_INSTALL_HEADING",              "설치할 업데이트를 선택하십시오."},
                                                 {"UPDATESCHOOSERPAGE_UNINSTALL_HEADING",            "설치 제거할 업데이트를 선택하십시오."},
                                                 {"UPDATESCHOOSERPAGE_DISTRIBUTION_HEADING",         "설치하기 위해 스테이징할 업데이트를 선택하십시오."},
                                                 {"UPDATESCHOOSERPAGE_SUMMARY_LABEL",                "업데이트:"},
                                                 {"UPDATESCHOOSERPAGE_NO_UPDATES_CREATE",            "사용 가능한 업데이트가 없습니다. 계속하려면 다음을 누르고 빈 그룹을 작성하십시오."},
                                                 {"UPDATESCHOOSERPAGE_NO_UPDATES_DISTRIBUTE",        "사용 가능한 업데이트가 없습니다. 마법사를 완료하려면 하나 이상의 업데이트가 필요합니다. 취소를 눌러 마법사를 나간 다음 업데이트를 가져오거나 확인하십시오."},
                                                 /* ManualDownload Page */
                                                 {"MANUALDOWNLOADPAGE_TITLE",                        "다운로드 필요"},
                                                 {"MANUALDOWNLOADPAGE_TOCTITLE",                     "다운로드"},
                                                 {"MANUALDOWNLOADPAGE_DESCRIPTION",                  "선택한 업데이트 중 일부는 수동으로 다운로드해야 합니다."},
                                                 {"MANUALDOWNLOADPAGE_LABEL",                        "선택한 업데이트 중 일부는 각 웹 사이트에서 수동으로 다운로드해야 합니다. 업데이트를 표시하고 다운로드하려면 세부사항을 누르십시오."},
                                                 {"MANUALDOWNLOADPAGE_CONTINUE_LABEL",               "진행할 방법을 선택하십시오."},
                                                 {"MANUALDOWNLOADPAGE_CONTINUE_RESUME_LABEL",        "계속, 업데이트는 이제 다운로드되고 준비되었습니다."},
                                                 {"MANUALDOWNLOADPAGE_CONTINUE_SKIP_LABEL",          "수동으로 다운로드해야 하는 업데이트를 건너뜁니다."},
                                                 {"MANUALDOWNLOADPAGE_ALL_NEED_DOWNLOAD_LABEL",      "선택한 업데이트는 모두 각 웹 사이트에서 수동으로 다운로드해야 합니다. 업데이트를 표시하고 다운로드하려면 세부사항을 누르십시오."},
                                                 /* ManualUpdate Page  */
                                                 {"MANUALUPDATEPAGE_TITLE",                          "수동 설치 필요"},
                                                 {"MANUALUPDATEPAGE_TOCTITLE",                       "수동"},
                                                 {"MANUALUPDATEPAGE_DESCRIPTION",                    "선택한 업데이트 중 일부는 수동으로만 설치할 수 있습니다."},
                                                 {"MANUALUPDATEPAGE_LABEL",                          "다음 업데이트는 수동으로만 설치할 수 있습니다. 업데이트 설치에 대한 자세한 정보는 지시사항을 보십시오. 이 업데이트는 마법사에서 설치되지 않습니다."},
                                                 {"MANUALUPDATEPAGE_COLLECTION_LABEL",               "수동으로 설치해야 하는 업데이트:"},
                                                 {"MANUALUPDATEPAGE_COLUMN_UPDATE",                  "업데이트"},
                                                 {"MANUALUPDATEPAGE_COLUMN_INSTRUCTIONS",            "설치 지시사항"},
                                                 {"MANUALUPDATEPAGE_INSTRUCTIONS_LABEL",             "설치 지시사항 보기"},
                                                 {"MANUALUPDATEPAGE_INSTRUCTIONS_ACTION",            "보기..."},
                                                 {"MANUALUPDATEPAGE_UNINSTALL_TITLE",                "수동 설치 제거 필요"},
                                                 {"MANUALUPDATEPAGE_UNINSTALL_DESCRIPTION",          "선택한 업데이트 중 일부는 수동으로만 설치 제거할 수 있습니다."},
                                                 {"MANUALUPDATEPAGE_UNINSTALL_LABEL",                "다음 업데이트는 수동으로만 설치 제거할 수 있습니다. 업데이트 설치 제거에 대한 자세한 정보는 지시사항을 보십시오. 설치 제거 태스크는 마법사가 완료될 때 이 업데이트에 대해 수행되지 않습니다."},
                                                 {"MANUALUPDATEPAGE_UNINSTALL_COLLECTION_LABEL",     "수동으로 설치 제거해야 하는 업데이트:"},
                                                 {"MANUALUPDATEPAGE_UNINSTALL_COLUMN_INSTRUCTIONS",  "설치 제거 지시사항"},
                                                 {"MANUALUPDATEPAGE_STAGING_DESCRIPTION",            "설치 스테이징을 위해 선택한 업데이트 중 일부는 수동으로만 설치할 수 있습니다."},
                                                 {"MANUALUPDATEPAGE_STAGING_LABEL",                  "다음 업데이트는 수동으로만 설치할 수 있습니다. 이 업데이트 설치에 대한 자세한 정보는 설치 지시사항을 참조하십시오. 이 업데이트는 마법사에서 설치를 위해 스테이징되지 않습니다."},
                                                 /* GettingStarted Wizard Strings */
                                                 {"GETTINGSTARTED_WIZARD_TITLE",               "업데이트 시작 마법사"},
                                                 {"GETTINGSTARTED_WELCOME_TITLE",              "시작"},
                                                 {"GETTINGSTARTED_WELCOME_HEADING",            "이 마법사에서는 모니터할 시스템을 선택한 후 새 업데이트를 확인하여 펌웨어 및 소프트웨어 업데이트 관리를 시작할 수 있습니다."},
                                                 {"GETTINGSTARTED_WELCOME_DESCRIPTION",        "이 마법사에서는 다음과 같이 업데이트 관리를 시작할 수 있습니다."},
                                                 {"GETTINGSTARTED_WELCOME_ITEM1",              "최신 업데이트에 대한 준수를 유지할 시스템 선택"},
                                                 {"GETTINGSTARTED_WELCOME_ITEM2",              "선택한 시스템의 업데이트를 포함하는 업데이트 그룹 작성"},
                                                 {"GETTINGSTARTED_WELCOME_ITEM3",              "인터넷에 대한 연결 구성"},
                                                 {"GETTINGSTARTED_WELCOME_ITEM4",              "업데이트 확인 실행 또는 스케줄"},
                                                 {"GETTINGSTARTED_SYSTEMS_LABEL",              "모니터할 시스템 선택:"},
                                                 {"GETTINGSTARTED_NAMEPAGE_HEADING",           "업데이트를 포함할 업데이트 그룹의 이름 및 설명을 입력하십시오."},
                                                 {"GETTINGSTARTED_NAMEPAGE_DESCRIPTION",       "시스템에 대해 가능한 업데이트를 포함하는 업데이트 그룹이 작성됩니다. 아래 업데이트 그룹의 이름 및 설명을 지정하십시오."},
                                                 {"GETTINGSTARTED_CHECK_TITLE",                "확인"},
                                                 {"GETTINGSTARTED_CHECK_HEADING",              "업데이트를 확인할 때 사용할 옵션을 선택하십시오."},
                                                 {"GETTINGSTARTED_CHECK_DOWNLOAD",             "업데이트 설치 파일 다운로드"},
                                                 {"GETTINGSTARTED_SUMMARY_TITLE",              "요약"},
                                                 {"GETTINGSTARTED_SUMMARY_HEADING",            "선택한 시스템은 새 업데이트 그룹의 업데이트를 사용하여 준수에 대해 모니터됩니다. 완료를 누르면 업데이트 확인이 실행됩니다."},
                                                 {"GETTINGSTARTED_SUMMARY_RUNNOW",             "업데이트를 즉시 확인하려면 완료를 누르십시오."},
                                                 {"GETTINGSTARTED_SUMMARY_UPDATEGROUP_LABEL",  "업데이트 그룹:"},
                                                 {"GETTINGSTARTED_SUMMARY_CRITERIA_LABEL",     "선택한 시스템에서 사용 가능한 업데이트 유형:"},
                                                 {"GETTINGSTARTED_SUMMARY_CONNECTION_LABEL",   "인터넷 연결 유형:"},
                                                 {"GETTINGSTARTED_SUMMARY_CONNECTION_DIRECT",  "직접"},
                                                 {"GETTINGSTARTED_SUMMARY_CONNECTION_PROXY",   "프록시({0}:{1})"},
                                                 {"GETTINGSTARTED_SUMMARY_FOOTER",             "<b>참고:</b> 완료를 누르면 선택한 시스템에 대해 업데이트 확인이 스케줄됩니다."},
                                                 {"GETTINGSTARTED_KICKOFF",                    "업데이트 확인 작업이 스케줄되었습니다. 이 작업의 진행 상태를 모니터하려면 이전 메시지에서 특성 표시를 누르십시오."},
                                                 {"GETTINGSTARTED_KICKOFF2",                   "작업이 완료되면 업데이트 표시 및 설치를 눌러 시스템에 필요한 업데이트를 보십시오."},
                                                 {"GROUPS_ALL_UPDATE_GROUPS",                  "업데이트 그룹"},
                                                 {"GROUPS_ALL_UPDATE_GROUPS_DESCRIPTION",      "업데이트를 관리하는 그룹 포함"},
                                                 {"GROUPS_ALL_UPDATES",                        "모든 업데이트"},
                                                 {"GROUPS_ALL_UPDATES_DESCRIPTION",            "모든 업데이트 포함"},
                                                 {"GROUPS_DESCRIPTION",                        "업데이트 그룹을 사용하여 분류하거나 준수 정책에 사용할 업데이트 세트를 정의합니다."},
                                                 {"EXPORT_HEADER",                             "다른 {0} 서버에서 사용하도록 업데이트를 내보내십시오."},
                                                 {"EXPORT_DESCRIPTION_WIN",                    "업데이트가 내보낼 관리 서버의 디렉토리에 대한 경로를 지정하십시오. 예를 들어, \"C:\\temp\\updates\"를 입력할 수 있습니다."},
                                                 {"EXPORT_DESCRIPTION_NIX",                    "업데이트가 내보낼 관리 서버의 디렉토리에 대한 경로를 지정하십시오. 예를 들어 \"/home/USERID/updates\"를 입력할 수 있습니다."},
                                                 {"EXPORT_PATH_LABEL",                         "디렉토리 경로:"},
                                                 {"EXPORT_CHOOSER_LABEL",                      "내보낼 업데이트 지정:"},
                                                 {"IMPORT_DESCRIPTION_WIN",                    "업데이트를 다운로드한 후 아래의 디렉토리 또는 아카이브 파일의 경로를 입력하고 확인을 눌러 업데이트를 가져오십시오. 가져올 업데이트는 관리 서버에 있어야 합니다. 예를 들어, \"C:\\temp\\updates\"를 입력할 수 있습니다."},
                                                 {"IMPORT_DESCRIPTION_NIX",                    "업데이트를 다운로드한 후 아래의 디렉토리 또는 아카이브 파일의 경로를 입력하고 확인을 눌러 업데이트를 가져오십시오. 가져올 업데이트는 관리 서버에 있어야 합니다. 예를 들어 \"/home/USERID/updates\"를 입력할 수 있습니다."},
                                                 {"IMPORT_PATH_LABEL",                         "경로:"},
                                                 {"IMPORT_FOOTER",                             "확인을 눌러 태스크 가져오기를 실행하거나 스케줄하십시오. 이 태스크는 주어진 경로에서 업데이트 라이브러리로 업데이트를 복사합니다."},
                                                 /* Install Wizard Strings*/
                                                 {"INSTALL_WIZARD_TITLE",                      "설치 마법사"},
                                                 {"INSTALL_WELCOME_TITLE",                     "시작"},
                                                 {"INSTALL_WELCOME_HEADING",                   "이 마법사는 하나 이상의 시스템에 업데이트를 설치합니다."},
                                                 {"INSTALL_WELCOME_DESCRIPTION",               "하나 이상의 시스템에 선택된 업데이트를 설치하려면 이 마법사를 사용하십시오. 그런 다음 설치를 즉시 실행하거나 나중에 실행되도록 스케줄을 지정할 수 있습니다. 이 마법사를 사용하기 전에 시스템에 대해 최신 자원 명세가 수집되었는지 확인하십시오."},
                                                 {"INSTALL_ERROR_TITLE",                       "오류"},
                                                 {"INSTALL_ERROR_HEADING",                     "설치를 계속하기 전에 다음 오류를 해결하십시오."},
                                                 {"INSTALL_OPTIONS_TITLE",                     "옵션"},
                                                 {"INSTALL_OPTIONS_OVERRIDE",                  "현재 설치된 버전보다 이전의 업데이트를 설치"},
                                                 {"INSTALL_OPTIONS_REQUIREMENTS",              "누락된 필수 업데이트 자동 설치"},
                                                 {"INSTALL_OPTIONS_REQUIREMENTS_SYSTEMS",      "시스템:" },
                                                 {"INSTALL_OPTIONS_FORCE",                     "선택된 모든 시스템에서 선택된 모든 업데이트 설치 강제 실행"},
                                                 {"INSTALL_OPTIONS_HEADING",                   "일부 업데이트에 설치 옵션이 있거나 추가 업데이트를 설치. 아래 옵션을 검토하십시오."},
                                                 {"INSTALL_OPTIONS_TABLE_LABEL",               "업데이트 설치 옵션 및 요구사항:"},
                                                 {"INSTALL_OPTIONS_COLUMN_UPDATE",             "업데이트"},
                                                 {"INSTALL_OPTIONS_COLUMN_ADVANCED",           "고급 옵션"},
                                                 {"INSTALL_OPTIONS_EDIT",                      "옵션 편집"},
                                                 {"INSTALL_OPTIONS_EDIT_ACTION",               "편집..."},
                                                 {"INSTALL_REQUIREMENT_HEADING",               "이 설치에 대해 알려진 필수 업데이트를 보려면 업데이트와 시스템을 선택하십시오."},
                                                 {"INSTALL_REQUIREMENT_TABLE_LABEL",           "누락된 필수 업데이트:"},
                                                 {"INSTALL_RESTARTS_TITLE",                    "재시작"},
                                                 {"INSTALL_RESTARTS_HEADING",                  "선택한 시스템의 재시작 요구사항을 검토합니다."},
                                                 {"INSTALL_RESTARTS_YES",                      "예"},
                                                 {"INSTALL_RESTARTS_NO",                       "아니오"},
                                                 {"INSTALL_RESTARTS_NONE",                     "없음"},
                                                 {"INSTALL_RESTARTS_AGENTONLY",                "Common Agent"},
                                                 {"INSTALL_RESTARTS_DEFERRED",                 "지연됨"},
                                                 {"INSTALL_RESTARTS_IMMEDIATE",                "즉시"},
                                                 {"INSTALL_RESTARTS_UNKNOWN",                  "알 수 없음"},
                                                 {"INSTALL_RESTARTS_TABLE_LABEL",              "재시작:"},
                                                 {"INSTALL_RESTARTS_AUTO_LABEL",               "설치하는 동안 필요에 따라 자동으로 재시작"},
                                                 {"INSTALL_RESTARTS_COLUMN_SYSTEM",            "시스템 이름"},
                                                 {"INSTALL_RESTARTS_COLUMN_RESTARTS",          "재시작 필요"},
                                                 {"INSTALL_RESTARTS_ACTION",                   "세부사항..."},
                                                 {"INSTALL_RESTARTS_COLUMN_UPDATE",            "업데이트 이름"},
                                                 {"INSTALL_RESTARTS_COLUMN_VERSION",           "버전"},
                                                 {"INSTALL_RESTARTS_DETAIL_LABEL",             "다음 업데이트가 \"{0}\"의 자원에 설치됩니다."},
                                                 {"INSTALL_SUMMARY_TITLE",                     "요약"},
                                                 {"INSTALL_SUMMARY_HEADING",                   "이제 이러한 업데이트가 해당 필수 소프트웨어 업데이트와 함께 선택한 시스템에 설치됩니다. 아래 설치 설정을 확인하십시오."},
                                                 {"INSTALL_SUMMARY_RUNNOW",                    "업데이트를 즉시 설치하려면 완료를 누르십시오."},
                                                 {"INSTALL_SUMMARY_STAGEREQUIREMENTS",         "이 설치에 필요하다고 알려진 업데이트 설치: {0}"},
                                                 {"INSTALL_SUMMARY_STAGEREQUIREMENTS_TRUE",    "예"},
                                                 {"INSTALL_SUMMARY_STAGEREQUIREMENTS_FALSE",   "아니오"},
                                                 {"INSTALL_SUMMARY_OVERRIDEMOSTRECENT",        "현재 설치된 버전보다 이전의 업데이트 설치: {0}"},
                                                 {"INSTALL_SUMMARY_OVERRIDEMOSTRECENT_TRUE",   "예"},
                                                 {"INSTALL_SUMMARY_OVERRIDEMOSTRECENT_FALSE",  "아니오"},
                                                 {"INSTALL_SUMMARY_RESTART",                   "필요에 따라 자동으로 재시작: {0}"},
                                                 {"INSTALL_SUMMARY_RESTART_TRUE",              "예"},
                                                 {"INSTALL_SUMMARY_RESTART_FALSE",             "아니오"},
                                                 {"INSTALL_SUMMARY_RECOMMENDATIONS",           "권장사항:"},
                                                 {"INSTALL_WIZARD_KICKOFF",                    "업데이트 설치 작업이 스케줄되었습니다. 이 작업의 진행 상태를 모니터하려면 이전 메시지에서 특성 표시를 누르십시오."},
                                                 {"UNINSTALL_WIZARD_KICKOFF",                  "업데이트 설치 제거 작업이 스케줄되었습니다. 이 작업의 진행 상태를 모니터하려면 이전 메시지에서 특성 표시를 누르십시오."},
                                                 {"UNINSTALL_WIZARD_TITLE",                    "설치 제거 마법사"},
                                                 {"UNINSTALL_WELCOME_HEADING",                 "이 마법사는 하나 이상의 시스템에서 업데이트를 설치 제거합니다."},
                                                 {"UNINSTALL_WELCOME_DESCRIPTION",             "이 마법사를 사용하여 하나 이상의 시스템에서 업데이트를 설치 제거하십시오. 그런 다음 설치 제거 태스크를 즉시 실행하거나 나중에 실행되도록 스케줄을 지정할 수 있습니다. 이 마법사를 사용하기 전에 시스템에 대해 최신 자원 명세가 수집되었는지 확인하십시오."},
                                                 {"UNINSTALL_OPTIONS_HEADING",                 "일부 업데이트에 설치 제거 옵션이 있거나 추가 업데이트를 설치 제거해야 합니다. 아래 옵션을 검토하십시오."},
                                                 {"UNINSTALL_OPTIONS_REQUIREMENTS",            "종속 업데이트를 자동으로 설치 제거"},
                                                 {"UNINSTALL_OPTIONS_TABLE_LABEL",             "업데이트 설치 제거 옵션 및 종속물:"},
                                                 {"UNINSTALL_REQUIREMENT_HEADING",             "이 설치 제거 태스크에 대해 알려진 종속 업데이트를 보려면 업데이트 및 시스템을 선택하십시오."},
                                                 {"UNINSTALL_RESTARTS_HEADING",                "선택한 시스템의 재시작 요구사항을 검토합니다."},
                                                 {"UNINSTALL_RESTARTS_AUTO_LABEL",             "설치 제거 태스크 동안 필요에 따라 자동으로 재시작"},
                                                 {"UNINSTALL_RESTARTS_DETAIL_LABEL",           "다음 업데이트가 \"{0}\"의 자원에서 설치 제거됩니다."},
                                                 {"UNINSTALL_SUMMARY_HEADING",                 "선택한 시스템에서 업데이트가 즉시 설치 제거됩니다. 아래 설치 제거 설정을 확인하십시오."},
                                                 {"UNINSTALL_SUMMARY_RUNNOW",                  "업데이트를 즉시 설치 제거하려면 완료를 누르십시오."},
                                                 {"UNINSTALL_SUMMARY_STAGEREQUIREMENTS",       "이 설치 제거에 종속되는 것으로 알려진 업데이트 설치 제거: {0}"},
                                                 /* Distribute Wizard Strings*/
                                                 {"DISTRIBUTE_WIZARD_TITLE",                   "설치 스테이징 마법사"},
                                                 {"DISTRIBUTE_WIZARD_KICKOFF",                 "설치용 업데이트 스테이징 작업이 스케줄되었습니다. 이 작업의 진행 상태를 모니터하려면 이전 메시지에서 특성 표시를 누르십시오."},
                                                 {"DISTRIBUTE_WELCOME_TITLE",                  "시작"},
                                                 {"DISTRIBUTE_WELCOME_HEADING",                "설치 스테이징 마법사를 시작합니다."},
                                                 {"DISTRIBUTE_WELCOME_DESCRIPTION",            "이 마법사는 나중 설치를 위해 업데이트를 적절한 위치에 복사하여 하나 이상의 시스템에 설치할 업데이트를 스테이징합니다."},
                                                 {"DISTRIBUTE_OPTIONS_TITLE",                  "옵션"},
                                                 {"DISTRIBUTE_OPTIONS_HEADING",                "설치 스테이징 옵션을 검토하고 수정하십시오."},
                                                 {"DISTRIBUTE_OPTIONS_REQUISITES",             "누락된 필수 업데이트 자동 스테이지"},
                                                 {"DISTRIBUTE_OPTIONS_TABLE_LABEL",            "시스템 스테이징 옵션:"},
                                                 {"DISTRIBUTE_OPTIONS_NO_TABLE_MESSAGE",       ""},
                                                 {"DISTRIBUTE_OPTIONS_COLUMN_SYSTEM",          "시스템"},
                                                 {"DISTRIBUTE_OPTIONS_COLUMN_ADVANCED",        "고급 옵션"},
                                                 {"DISTRIBUTE_OPTIONS_EDIT",                   "옵션 편집"},
                                                 {"DISTRIBUTE_SUMMARY_TITLE",                  "요약"},
                                                 {"DISTRIBUTE_SUMMARY_HEADING",                "선택한 업데이트가 선택한 시스템에 설치를 위해 스테이징됩니다."},
                                                 {"DISTRIBUTE_SUMMARY_REQUISITES",             "설치에 필요하다고 알려진 업데이트를 스테이징: {0}"},
                                                 {"DISTRIBUTE_SUMMARY_REQUISITES_YES",         "예"},
                                                 {"DISTRIBUTE_SUMMARY_REQUISITES_NO",          "아니오"},
                                                 {"UPDATEMEMBERS_TABLELABEL",                  "\"{0}\"의 업데이트:"},
                                                 {"UPDATEMEMBERSNEEDED_DESCRIPTION",           "이 페이지에는 선택된 시스템에 필요한 \"{0}\"의 업데이트가 표시됩니다."},
                                                 {"UPDATEMEMBERSAVAILABLE_DESCRIPTION",        "이 페이지에는 선택된 시스템에 설치할 수 있는 \"{0}\"의 업데이트가 표시됩니다."},
                                                 {"UPDATEMEMBERSINSTALLED_DESCRIPTION",        "이 페이지에는 선택된 시스템에 설치되는 \"{0}\"의 업데이트가 표시됩니다."},
                                                 {"UPDATEMEMBERS_DESCRIPTION",                 "이 페이지에는 \"{0}\"의 업데이트가 표시됩니다."},
                                                 {"UPDATESNEEDED_DESCRIPTION",                 "시스템을 선택한 후 \"업데이트 표시 및 설치\"를 눌러 해당 시스템에 필요한 업데이트를 표시하십시오. 업데이트는 자원 명세 정보를 사용하여 판별되므로 시스템의 최신 자원 명세가 수집되었는지 확인하십시오."},
                                                 {"UPDATESNEEDED_DESCRIPTION2",                "이 페이지는 선택한 시스템에 필요한 현재 업데이트를 표시합니다. 대체되거나 선택적 업데이트는 표시되지 않습니다. 이 시스템에 설치 가능한 대체되거나 선택적 업데이트를 보려면 아래 \"설치 가능한 모든 업데이트 표시...\" 링크를 누르십시오."},
                                                 {"UPDATESINSTALLED_DESCRIPTION",              "시스템에 설치된 업데이트를 표시하려면 시스템을 선택한 후 \"설치된 업데이트 표시\"를 누르십시오. 업데이트는 자원 명세 정보를 사용하여 판별되므로 최신 자원 명세가 시스템에 대해 수집되었는지 확인하십시오."},
                                                 {"UPDATESINSTALLED_DESCRIPTION2",             "이 페이지는 선택한 시스템에 설치된 업데이트를 표시합니다."},
                                                 {"UPDATESNEEDED_VIEWLABEL",                   "업데이트 표시 및 설치"},
                                                 {"UPDATESINSTALLED_VIEWLABEL",                "설치된 업데이트 표시"},
                                                 {"UPDATESNEEDED_TABLELABEL",                  "\"{0}\"에 필요한 업데이트:"},
                                                 {"UPDATESNEEDED_TABLELABEL2",                 "필요한 업데이트:"},
                                                 {"UPDATESNEEDED_SHOWAVAILABLE",               "설치 가능한 모든 업데이트 표시..."},
                                                 {"UPDATESINSTALLED_TABLELABEL",               "\"{0}\"에 설치된 업데이트:"},
                                                 {"UPDATESINSTALLED_TABLELABEL2",              "설치된 업데이트:"},
                                                 {"UPDATESAVAILABLE_VIEWLABEL",                "사용 가능한 업데이트 표시"},
                                                 {"UPDATESAVAILABLE_DESCRIPTION",              "시스템에 사용 가능한 업데이트를 표시하려면 시스템을 선택한 후 \"사용 가능한 업데이트 표시\"를 누르십시오. 업데이트는 자원 명세 정보를 사용하여 판별되므로 최신 자원 명세가 시스템에 대해 수집되었는지 확인하십시오."},
                                                 {"UPDATESAVAILABLE_DESCRIPTION2",             "이 페이지는 선택한 시스템 또는 시스템 그룹에서 설치할 수 있는 모든 필수, 선택적 및 대체된 업데이트 및 업데이트 콜렉션을 표시합니다."},
                                                 {"UPDATESAVAILABLE_TABLELABEL",               "\"{0}\"에 사용 가능한 업데이트:"},
                                                 {"UPDATESAVAILABLE_TABLELABEL2",              "사용 가능한 업데이트:"},
                                                 {"SHOWRECENT_HEADING",                        "최근에 가져온 모든 업데이트를 표시할 기간을 선택하십시오. 이 경우 해당 시스템에 적용되지 않는 업데이트가 표시될 수 있습니다."},
                                                 {"SHOWRECENT_TIMEPERIOD_LABEL",               "기간:"},
                                                 {"SHOWRECENT_TIMEPERIOD_DAY",                 "{0}일"},
                                                 {"SHOWRECENT_TIMEPERIOD_DAYS",                "{0}일"},
                                                 {"SHOWRECENT_TIMEPERIOD_LASTCHECK",           "업데이트의 마지막 확인"},
                                                 {"SHOWRECENT_TIMEPERIOD_ALL",                 "모두"},
                                                 {"SHOWRECENT_TABLE_HEADING",                  "업데이트:"},
                                                 /* Summary Page */
                                                 {"SUMMARY_UPDATES",                           "업데이트"},
                                                 {"SUMMARY_HEADER",                            "{0}"},
                                                 {"SUMMARY_LEARNMORE",                         "{0}에 대한 추가 정보"},
                                                 {"SUMMARY_UPDATES_TASKS",                     "업데이트 태스크"},
                                                 {"SUMMARY_UPDATES_DESCRIPTION",               "시스템에서 필요한 펌웨어 및 소프트웨어 업데이트를 관리합니다. 최신 업데이트 정보를 확보하도록 업데이트 가져오기를 시작하십시오. 시스템이 현재 또는 다른 특정 레벨 상태가 되도록 필요한 업데이트를 표시하여 설치하거나 준수 정책을 설정하십시오."},
                                                 {"SUMMARY_SYSTEMS",                           "업데이트 준수"},
                                                 {"SUMMARY_SYSTEMS_TASKS",                     "시스템 태스크"},
                                                 {"SUMMARY_SYSTEMS_MONITORING",                "({0}개의 시스템 모니터링)"},
                                                 {"SUMMARY_SYSTEMS_LINK",                      "{0}개의 시스템에 지정된 업데이트 그룹의 업데이트가 없습니다."},
                                                 {"SUMMARY_LAST_COMPLIANCE",                   "최근 시스템 준수:"},
                                                 {"SUMMARY_HEALTH_HEADER",                     "{0}개의 모니터 대상 시스템에 대한 업데이트 상태:"},
                                                 {"SUMMARY_HEALTH_LINK_SINGULAR",              "시스템: {0}개"},
                                                 {"SUMMARY_HEALTH_LINK",                       "시스템: {0}개"},
                                                 {"SUMMARY_HEALTH_ALT_CRITICAL",               "위험 또는 높은 심각도 레벨의 업데이트가 누락된 시스템 수"},
                                                 {"SUMMARY_HEALTH_ALT_WARNING",                "중간 또는 낮은 심각도 레벨의 업데이트가 누락된 시스템 수"},
                                                 {"SUMMARY_HEALTH_ALT_INFORMATION",            "알 수 없거나 적용 불가능한 심각도 레벨의 업데이트가 누락된 시스템 수"},
                                                 {"SUMMARY_HEALTH_ALT_OK",                     "업데이트가 누락되지 않은 준수 상태의 시스템 수"},
                                                 {"SUMMARY_HEALTH_ALT_UNKNOWN",                "액세스할 수 없거나 자원 명세가 수집되지 않은 시스템 수"},
                                                 {"SUMMARY_HEALTH_VIEWALL_LINK",               "모든 문제 보기"},
                                                 {"SUMMARY_IMAGE_ERROR",                       "위험 심각도 업데이트가 누락된 위험 시스템"},
                                                 {"SUMMARY_IMAGE_WARNING",                     "경고 심각도 업데이트가 누락된 경고 시스템"},
                                                 {"SUMMARY_IMAGE_INFO",                        "낮은 심각도 업데이트가 누락된 정보 시스템"},
                                                 {"SUMMARY_IMAGE_HEALTHY",                     "정책을 준수하는 확인 시스템"},
                                                 {"SUMMARY_IMAGE_UNKNOWN",                     "액세스할 수 없거나 자원 명세가 수집되지 않은 알 수 없는 시스템"},
                                                 {"SUMMARY_MODIFYCOMPLIANCECHECKS",            "준수 정책 변경"},
                                                 {"SUMMARY_SYSTEMS_SHOWAVAILABLE",             "사용 가능한 업데이트 표시"},
                                                 {"SUMMARY_SYSTEMS_SHOWNEEDED",                "업데이트 표시 및 설치"},
                                                 {"SUMMARY_SYSTEMS_SHOWINSTALLED",             "설치된 업데이트 표시"},
                                                 {"SUMMARY_UPDATEGROUP_LINK",                  "모든 업데이트 그룹 표시({0})"},
                                                 {"SUMMARY_UPDATEGROUP_SINGLE_LINK",           "모든 업데이트 그룹 표시({0})"},
                                                 {"SUMMARY_UPDATEGROUP_DESCRIPTION",           "업데이트를 그룹화하고 시스템이 준수 상태를 유지하도록 하려면 업데이트 그룹을 사용하십시오."},
                                                 {"SUMMARY_UPDATES_CREATE",                    "업데이트 그룹 작성"},
                                                 {"SUMMARY_UPDATES_CHECK",                     "업데이트 확인"},
                                                 {"SUMMARY_UPDATES_IMPORT",                    "업데이트 가져오기"},
                                                 {"SUMMARY_UPDATES_EXPORT",                    "업데이트 내보내기"},
                                                 {"SUMMARY_UPDATES_INSTALL",                   "업데이트 설치"},
                                                 {"SUMMARY_UPDATES_UNINSTALL",                 "업데이트 설치 제거"},
                                                 {"SUMMARY_UPDATES_SHOWUPDATES",               "업데이트 표시"},
                                                 {"SUMMARY_SETTINGS",                          "구성 설정"},
                                                 {"SUMMARY_SETTINGS_TASKS",                    "설정 태스크"},
                                                 {"SUMMARY_SETTINGS_GETTINGSTARTED",           "선택사항: 시작하기"},
                                                 {"SUMMARY_SETTINGS_CHANGESETTINGS",           "설정"},
                                                 {"SUMMARY_CHECK",                             "업데이트"},
                                                 {"SUMMARY_CHECK_TASKS",                       "공통 태스크"},
                                                 {"SUMMARY_CHECK_NEXT",                        "업데이트의 다음 스케줄된 확인:"},
                                                 {"SUMMARY_CHECK_LAST",                        "업데이트의 마지막 확인:"},
                                                 {"SUMMARY_CHECK_NOTSCHEDULED",                "스케줄되지 않음"},
                                                 {"SUMMARY_CHECK_NONE",                        "없음"},
                                                 {"SUMMARY_CHECK_UPDATES",                     "업데이트 확인"},
                                                 {"SUMMARY_SHOW_NEEDED_UPDATES",               "업데이트 표시 및 설치"},
                                                 {"SUMMARY_SHOW_NEEDED_UPDATES_DESCRIPTION",   "시스템에 필요한 업데이트 표시"},
                                                 {"SUMMARY_SHOW_UPDATES",                      "알려진 모든 업데이트 표시"},
                                                 {"SUMMARY_SHOW_UPDATES_DESCRIPTION",          "최근에 가져온 모든 업데이트 표시"},
                                                 {"SUMMARY_SHOW_GROUPS",                       "업데이트 그룹 표시"},
                                                 {"SUMMARY_SHOW_GROUPS_DESCRIPTION",           "분류 및 준수 정책의 업데이트 그룹화"},
                                                 {"SUMMARY_VIEW",                              "검색"},
                                                 {"SUMMARY_ACQUIRE_STEP",                      "단계 1:"},
                                                 {"SUMMARY_ACQUIRE_LINK",                      "업데이트 가져오기"},
                                                 {"SUMMARY_ACQUIRE_DESCRIPTION",               "인터넷 확인 또는 가져오기를 통해 업데이트 가져오기를 시작합니다."},
                                                 {"SUMMARY_SHOW_AND_INSTALL_STEP",             "단계 2:"},
                                                 {"SUMMARY_SHOW_AND_INSTALL_LINK",             "업데이트 표시 및 설치"},
                                                 {"SUMMARY_SHOW_AND_INSTALL_DESCRIPTION",      "시스템에 필요한 업데이트를 표시하고 설치합니다."},
                                                 {"SUMMARY_CONFIGURE_COMPLIANCE_STEP",         "단계 3:"},
                                                 {"SUMMARY_CONFIGURE_COMPLIANCE_LINK",         "선택사항: 준수 정책 작성 및 구성"},
                                                 {"SUMMARY_CONFIGURE_COMPLIANCE_DESCRIPTION",  "준수 정책을 작성하고 시스템이를 준수하는지 계속 모니터링하여 시스템이 항상 올바른 업데이트 레벨에 있도록 확인합니다."},
                                                 {"SYSTEMLOCATIONS_TITLE",                     "위치"},
                                                 {"SYSTEMLOCATIONS_HEADING",                   "업데이트 스토리지 위치의 설정을 지정하십시오."},
                                                 {"SYSTEMLOCATIONS_DISKSPACE_LABEL",           "업데이트에 대한 관리 서버 최대 디스크 공간 크기(1MB - {0}MB):"},
                                                 {"SYSTEMLOCATIONS_MB",                        "MB" },
                                                 {"SYSTEMLOCATIONS_UPDATELOCATION_LABEL",      "새 업데이트의 스토리지 위치(예: /opt/ibm/director/data/updateslib):"},
                                                 {"SYSTEMLOCATIONS_UPDATELOCATION_NOTE",       "참고: 스토리지 위치 변경은 이후 업데이트 다운로드에만 적용됩니다."},
                                                 {"TAB_DOCUMENTATION",                         "문서"},
                                                 {"TAB_DOCUMENTATION_DESCRIPTION",             "이 업데이트에서 제공되는 문서 파일입니다."},
                                                 {"TAB_DOCUMENTATION_LABEL",                   "문서 파일:"},
                                                 {"TAB_DOCUMENTATION_PRINTABLEVERSION",        "인쇄 가능 버전"},
                                                 {"TAB_DOCUMENTATION_ERROR",                   "선택한 문서 파일을 로드하는 중 오류가 발생했습니다."},
                                                 {"TAB_DOCUMENTATION_NOFILES",                 "이 업데이트는 문서 파일을 제공하지 않습니다."},
                                                 {"TAB_REQUIREMENTS",                          "요구사항"},
                                                 {"TAB_REQUIREMENTS_DESCRIPTION",              "업데이트 요구사항(예: 운영 체제 및 버전)을 표시합니다."},
                                                 {"TAB_REQUIREMENTS_LABEL",                    "요구사항:"},
                                                 {"TAB_REQUIREMENTS_NOREQS",                   "이 업데이트에는 요구사항이 없습니다."},
                                                 {"TAB_REQUIREMENTS_OPERATION_LABEL",          "조작:"},
                                                 {"UNSUPPORTED_SYSTEMS_TITLE",                 "지원"},
                                                 {"UNSUPPORTED_SYSTEMS_DESCRIPTION",           "{0}은(는) 하나 이상의 선택한 시스템에 대한 업데이트를 지원하지 않습니다."},
                                                 {"UNSUPPORTED_SYSTEMS_TABLE_LABEL",           "시스템:"},
                                                 {"UNSUPPORTED_SYSTEMS_TABLE_DESCRIPTION",     "이 시스템에는 현재 {0}에서 업데이트될 수 있는 하드웨어 또는 소프트웨어가 없습니다. 지원되는 하드웨어 또는 소프트웨어를 가지고 있으면 시스템에 대해 시스템 자원 명세가 수집되며 최근 상태인지 확인하십시오."},
                                                 {"REQUIREMENT_NODE_LABEL",                    "요구사항: {0}"},
                                                 {"ALTERNATIVE_NODE_LABEL",                    "대체 {0}"},
                                                 {"INSTALLABLE_NODE_LABEL",                    "설치 가능: {0}"},
                                                 {"WELCOME_READY",                             "준비됨"},
                                                 {"WELCOME_TASK_GETTINGSTARTED",               "업데이트 시작하기"},
                                                 {"WELCOME_TASK_ACQUIREUPDATES",               "업데이트 가져오기"},
                                                 {"WELCOME_TASK_SHOWANDINSTALL",               "업데이트 표시 및 설치"},
                                                 {"WELCOME_TASK_SUMMARY",                      "업데이트 요약"},
                                                 {"WELCOME_TASK_SETTINGS",                     "설정"},
                                                 {"WELCOME_CONNECTIONERROR",                   "인터넷에 연결하는 중 오류가 발생했습니다. 연결 설정을 확인하십시오."},
                                                 {"WELCOME_STEP_DESCRIPTION",                  "{0}의 업데이트를 확보하여 설치합니다. {1}을(를) 재시작해야 합니다."},
                                                 {"WELCOME_STEP_DISPLAY_PROPERTIES",           "특성 표시"},
                                                 {"WELCOME_STEP_STATUS_COMPLETE",              "업데이트가 {0}에서 완료되었습니다."},
                                                 {"WELCOME_STEP_STATUS_RUNNING",               "업데이트가 현재 설치되었습니다."},
                                                 {"WELCOME_STEP_STATUS_RESTART",               "업데이트가 설치되었습니다. 설치된 업데이트를 활성화하려면 재시작해야 합니다."},
                                                 {"WELCOME_STEP_STATUS_FAILED",                "업데이트가 완료되었으나 오류가 발생했습니다."},
                                                 {"WELCOME_TUTORIAL_TITLE",                    "펌웨어 및 소프트웨어 업데이트"},
                                                 {"WELCOME_TUTORIAL_DESCRIPTION",              "시스템에 대한 소프트웨어 및 펌웨어 업데이트를 설치하고 관리하는 방법을 표시합니다."},
                                                 {"LIST_UPDATES_PAGEDESCRIPTION",              "{0}에는 다음 업데이트가 필요합니다. 업데이트가 표시되지 않으면 다음 단계를 수행하십시오."},
                                                 {"LIST_UPDATES_COLLECT_STEP",                 "관리 서버에서 자원 명세를 수집하십시오."},
                                                 {"LIST_UPDATES_CHECK_STEP",                   "이 페이지로 돌아와서 업데이트 확인을 누르십시오. 표를 새로 고쳐서 새 업데이트 내용을 표시합니다."},
                                                 {"LIST_UPDATES_INSTALL_STEP",                 "모든 업데이트를 선택한 다음 \"설치\"를 눌러 설치 마법사를 실행하십시오."},
                                                 {"LIST_UPDATES_TABLEDESCRIPTION",             "{0}에는 다음 업데이트가 필요합니다."},
                                                 {"LIST_UPDATES_SHOW",                         "표시:"},
                                                 {"LIST_UPDATES_SHOWALL",                      "모든 업데이트"},
                                                 {"LIST_UPDATES_SHOWNEEDED",                   "필요한 최신 업데이트"},
                                                 {"LIST_UPDATES_SHOWPATCHES",                  "문제 전용 업데이트"},
                                                 {"UPDATE_PRODUCT_CHECKING",                   "새 업데이트 확인 중..."},
                                                 {"UPDATE_PRODUCT_NOUPDATES",                  "{0}에 대한 새 업데이트를 사용할 수 없습니다."},
                                                 {"UPDATE_PRODUCT_INPROGRESS",                 "업데이트 설치가 이미 실행 중입니다. 설치 진행 상황을 모니터하려면 메시지의 특성 표시 단추를 사용하십시오."},
                                                 {"UPDATE_PRODUCT_UPDATESAVAILABLE",           "{0}에 사용 가능한 업데이트:"},
                                                 {"UPDATE_PRODUCT_UPDATENAME",                 "업데이트"},
                                                 {"UPDATE_PRODUCT_AVAILABLEVERSION",           "사용 가능한 버전"},
                                                 {"UPDATE_PRODUCT_CURRENTVERSION",             "현재 버전"},
                                                 {"UPDATE_PRODUCT_ADVANCED",                   "고급"},
                                                 {"UPDATE_PRODUCT_STOP",                       "정지"},
                                                 {"UPDATE_PRODUCT_RETRY",                      "다시 확인"},
                                                 {"UPDATE_PRODUCT_DOWNLOADINSTALL",            "다운로드 및 설치"},
                                                 {"UPDATE_PRODUCT_IMPORTINSTALL",              "가져오기 및 설치"},
                                                 {"UPDATE_PRODUCT_NOCONNECTION",               "인터넷 연결을 설정할 수 없습니다. 관리 서버가 인터넷에 연결된 경우 연결 설정이 제대로 구성되었는지 확인한 후 업데이트를 다시 확인하십시오."},
                                                 {"UPDATE_PRODUCT_CHECKSTOPPED",               "사용자 요청 시에 새 업데이트 확인이 정지되었습니다."},
                                                 {"UPDATE_PRODUCT_FIXCENTRALDESRIPTION",       "{0} 서버가 인터넷에 연결되어 있지 않으면 업데이트를 수동으로 다운로드하여 가져올 수 있습니다."},
                                                 {"UPDATE_PRODUCT_FIXCENTRALLINK",             "수동 업데이트 다운로드 및 가져오기에 대한 추가 정보"},
                                                 {"UPDATE_PRODUCT_IMPORTDESCRIPTION_WIN",      "업데이트를 다운로드한 후 아래의 디렉토리 또는 아카이브 파일의 경로를 입력하고 가져오기 및 설치를 눌러 필요한 모든 업데이트를 설치하십시오. 가져올 업데이트는 관리 서버에 있어야 합니다. 예를 들어, \"C:\\temp\\updates\"를 입력할 수 있습니다."},
                                                 {"UPDATE_PRODUCT_IMPORTDESCRIPTION_NIX",      "업데이트를 다운로드한 후 아래의 디렉토리 또는 아카이브 파일의 경로를 입력하고 가져오기 및 설치를 눌러 필요한 모든 업데이트를 설치하십시오. 가져올 업데이트는 관리 서버에 있어야 합니다. 예를 들어 \"/home/USERID/updates\"를 입력할 수 있습니다."},
                                                 {"UPDATE_PRODUCT_NODE_TYPE",                  "업데이트"},
                                                 {"UPDATE_PRODUCT_NODE_DESC",                  "새 업데이트 설치 가능"},
                                                 {"UPDATE_PRODUCT_LAUNCHED",                   "{0} 업데이트 작업이 스케줄되었습니다. 이 작업의 진행 상태를 모니터하려면 이전 메시지에서 특성 표시를 누르십시오."},
                                                 {"UPDATE_PRODUCT_LAUNCHED_NOTE",              "<b>참고:</b> 작업이 완료되면 {0} 서버를 재시작하여 업데이트를 활성화하십시오."},
                                                 {"UPDATE_PRODUCT_LEARN_MORE",                 "자세히 보기"},
                                                 {"UPDATE_PRODUCT_CONNECTION_SETTINGS",        "연결 설정"},
                                                 {"UPDATE_PRODUCT_RESTARTHELP",                "{0} 서버 재시작에 대한 자세한 내용"},
                                                 {"UPDATE_LEARN_MORE_FSM",                     "{0} 펌웨어 확인 및 업데이트에 대한 자세히 알아보십시오."},
                                                 {"UPDATE_PRODUCT_STOPTEXT",                   "인터넷 연결이 없거나 제한이 있는 경우 정지를 눌러 다른 위치로부터 업데이트를 설치하십시오."},
                                                 {"UPDATE_PRODUCT_BACKUPTEXT",                 "업데이트하기 전에 위험 {0} 데이터를 백업할 것을 권장합니다."},
                                                 {"UPDATE_PRODUCT_BACKUPLINK",                 "{0} 백업에 대한 추가 정보"},
                                                 {"UPDATE_PRODUCT_READMETEXT",                 "이 업데이트에 대한 중요한 릴리스 정보일 수 있습니다."},
                                                 {"UPDATE_PRODUCT_READMELINK",                 "{0} 업데이트에 대한 중요 정보 보기"},
                                                 {"WIZARD_SHOWWELCOMEPAGE",                    "다음에 이 시작 페이지 표시"},
                                                 {"REQUIRED_FIELD_LABEL",                      "필수 필드"},
                                                 {"ALL_SYSTEMS_LABEL",                         "모든 시스템"},
                                                 {"UPDATEGROUPS_HOME_LABEL",                   "업데이트 그룹"},
                                                 {"UPDATES_HOME_LABEL",                        "업데이트"},
                                                 {"CHART_TITLE",                               "시스템 업데이트 준수 도표"},
                                                 {"CHART_DATASET_DEFAULT_LABEL",               "사용 가능한 정보가 없음"},
                                                 {"CHART_DATASET_DEFAULT_DESCRIPTION",         "사용 가능한 시스템 준수 정보가 없음"},
                                                 {"CHART_DATASET_UNKNOWN_LABEL",               "액세스할 수 없거나 자원 명세가 수집되지 않은 알 수 없는 시스템"},
                                                 {"CHART_DATASET_UNKNOWN_DESCRIPTION",         "이 시스템에 액세스할 수 없거나 시스템에서 자원 명세가 수집되지 않습니다."},
                                                 {"CHART_DATASET_HEALTHY_LABEL",               "정책을 준수하는 확인 시스템"},
                                                 {"CHART_DATASET_HEALTHY_DESCRIPTION",         "정상 상태의 시스템입니다."},
                                                 {"CHART_DATASET_INFO_LABEL",                  "낮은 심각도 업데이트가 누락된 정보 시스템"},
                                                 {"CHART_DATASET_INFO_DESCRIPTION",            "정보 상태의 시스템입니다."},
                                                 {"CHART_DATASET_WARNING_LABEL",               "경고 심각도 업데이트가 누락된 경고 시스템"},
                                                 {"CHART_DATASET_WARNING_DESCRIPTION",         "경고 상태의 시스템입니다."},
                                                 {"CHART_DATASET_CRITICAL_LABEL",              "위험 심각도 업데이트가 누락된 위험 시스템"},
                                                 {"CHART_DATASET_CRITICAL_DESCRIPTION",        "위험 상태의 시스템입니다."},
                                                 {"CHART_DATASET_DISABLED_LABEL",              "사용 불가능"},
                                                 {"CHART_DATASET_DISABLED_VALUE",              "모니터되는 시스템이 없음"},
                                                 {"CHART_TASK_LABEL",                          "시스템 준수 보기"},
                                                 {"CHART_TASK_DESCRIPTION",                    "태스크는 선택한 시스템의 시스템 준수 결과를 실행합니다."},
                                                 {"PERSPECTIVE_UPDATES",                       "업데이트"},
                                                 {"PERSPECTIVE_UPDATECOLLECTION",              "구성원 업데이트"},
                                                 // Nodes //
                                                 {"UPDATE_DISTRIBUTE_OPTION_NODE_TYPE",        "스테이징 옵션 설치"},
                                                 {"UPDATE_DISTRIBUTE_OPTION_NODE_DESC",        "업데이트의 스테이징 옵션 설치"},
                                                 {"UPDATE_INSTALL_OPTION_NODE_TYPE",           "옵션 설치"},
                                                 {"UPDATE_INSTALL_OPTION_NODE_DESC",           "업데이트의 옵션 설치"},
                                                 {"UPDATE_INSTALL_RESTART_NODE_TYPE",          "설치 재시작"},
                                                 {"UPDATE_INSTALL_RESTART_NODE_DESC",          "업데이트 설치에 대한 시스템 재시작 값"},
                                                 {"MANUAL_UPDATE_NODE_TYPE",                   "수동 업데이트"},
                                                 {"MANUAL_UPDATE_NODE_DESC",                   "수동 설치 또는 설치 제거를 필요로 하는 업데이트"},
                                                 {"UPDATE_COMPLIANCE_ISSUE_NODE_TYPE",         "업데이트 준수 실행"},
                                                 {"UPDATE_COMPLIANCE_ISSUE_NODE_DESC",         "시스템에 대한 업데이트 준수 실행"},
                                                 {"UPDATE_COMPLIANCE_NODE_TYPE",               "업데이트 준수 확인"},
                                                 {"UPDATE_COMPLIANCE_NODE_DESC",               "시스템 준수 정책에 대한 준수 확인"},
                                                 {"UPDATE_UPLOAD_STATUS_NODE_TYPE",            "업데이트 업로드 상태"},
                                                 {"UPDATE_UPLOAD_STATUS_NODE_DESC",            "업데이트 업로드 상태"},
                                                 // Commonagent resources //
                                                 {"UPDATE_COMMONAGENT",                        "{0} Common Agent"},
                                                 {"UPDATE_COMMONAGENT_WIN",                    "Windows용 {0} Common Agent"},
                                                 {"UPDATE_COMMONAGENT_XLINUX",                 "xLinux용 {0} Common Agent"},
                                                 {"UPDATE_COMMONAGENT_PLINUX",                 "pLinux용 {0} Common Agent"},
                                                 {"UPDATE_COMMONAGENT_ZLINUX",                 "zLinux용 {0} Common Agent"},
                                                 {"UPDATE_COMMONAGENT_AIX",                    "AIX용 {0} Common Agent"},
                                                 {"UPDATE_COMMONAGENT_IBMI",                   "IBM i용 {0} Common Agent"},
                                                 // message descriptions //
                                                 {"ID_MESSAGE_003",                            "ATKUPD003E 오류로 인해 태스크를 실행할 수 없습니다. 태스크를 다시 시도하십시오."},
                                                 {"ID_MESSAGE_004",                            "ATKUPD004E 필수 서비스를 찾을 수 없습니다. 애플리케이션을 재시작하고 다시 시도하십시오."},
                                                 {"ID_MESSAGE_005",                            "ATKUPD005E 저장된 값을 읽을 수 없습니다. 계속하기 전에 값이 올바른지 확인하십시오."},
                                                 {"ID_MESSAGE_006",                            "ATKUPD006E 값을 저장할 수 없습니다. 변경사항을 저장할 수 없습니다. 패널을 닫고 태스크를 다시 시도하십시오."},
                                                 {"ID_MESSAGE_007",                            "ATKUPD007E 선택한 시스템의 준수 실행을 검색할 수 없습니다. 준수를 재평가하려면 시스템의 자원 명세를 수집하십시오."},
                                                 {"ID_MESSAGE_008",                            "ATKUPD008E 선택한 준수 실행의 세부사항을 표시할 수 없습니다. 준수를 재평가하려면 시스템의 자원 명세를 수집하십시오."},
                                                 {"ID_MESSAGE_010",                            "ATKUPD010E 이름 필드에 값을 입력해야 합니다."},
                                                 {"ID_MESSAGE_011",                            "ATKUPD011E 이미 사용 중인 이름입니다."},
                                                 {"ID_MESSAGE_012",                            "ATKUPD012E 새 업데이트 그룹을 작성하는 중 오류가 발생했습니다. 다른 이름을 선택하고 다시 시도하십시오."},
                                                 {"ID_MESSAGE_014",                            "ATKUPD014E 선택된 시스템에 현재 {0}에서 업데이트될 수 있는 하드웨어 또는 소프트웨어가 없습니다. 지원되는 하드웨어 또는 소프트웨어를 가지고 있으면 이러한 시스템의 시스템 자원 명세가 최신 상태인지 확인하십시오."},
                                                 {"ID_MESSAGE_015",                            "ATKUPD015E 선택된 모든 시스템에 현재 {0}에서 업데이트될 수 있는 하드웨어 또는 소프트웨어가 없습니다. 지원되는 하드웨어 또는 소프트웨어를 가지고 있으면 이러한 시스템의 시스템 자원 명세가 최신 상태인지 확인하십시오."},
                                                 {"ID_MESSAGE_016",                            "ATKUPD016W 선택된 하나 이상의 시스템에 현재 {0}에서 업데이트될 수 있는 하드웨어 또는 소프트웨어가 없습니다. 이 시스템에 사용 가능한 업데이트 유형이 나열되지 않습니다."},
                                                 {"ID_MESSAGE_020",                            "ATKUPD020E 프록시 호스트 이름 필드는 공백이 될 수 없습니다."},
                                                 {"ID_MESSAGE_021",                            "ATKUPD021E 프록시 호스트 이름 필드의 값에는 \"{0}\" 문자가 포함될 수 없습니다."},
                                                 {"ID_MESSAGE_022",                            "ATKUPD022E 프록시 호스트 이름 필드의 값은 255자를 초과할 수 없습니다."},
                                                 {"ID_MESSAGE_023",                            "ATKUPD023E 프록시 포트 필드는 공백이 될 수 없습니다."},
                                                 {"ID_MESSAGE_024",                            "ATKUPD024E 프록시 포트 필드의 값은 1 - 65535 범위의 정수여야 합니다."},
                                                 {"ID_MESSAGE_025",                            "ATKUPD025E 프록시 호스트 이름 필드의 값이 올바른 IPV6 주소가 아닙니다."},
                                                 {"ID_MESSAGE_026",                            "ATKUPD026E 프록시 사용자 이름 필드는 공백이 될 수 없습니다."},
                                                 {"ID_MESSAGE_027",                            "ATKUPD027E 프록시 비밀번호 필드는 공백이 될 수 없습니다."},
                                                 {"ID_MESSAGE_028",                            "ATKUPD028E 프록시에 대한 사용자 신임을 읽을 수 없습니다."},
                                                 {"ID_MESSAGE_029",                            "ATKUPD029E 프록시 사용자 신임을 저장할 수 없습니다."},
                                                 {"ID_MESSAGE_035",                            "ATKUPD035E 사용할 최대 디스크 공간 필드의 값은 1MB 이상이어야 합니다."},
                                                 {"ID_MESSAGE_036",                            "ATKUPD036E \"사용할 최대 디스크 공간\" 필드의 값이 올바른 숫자로 인식되지 않습니다. 이 필드에는 1 - {0} 범위의 정수가 있어야 합니다."},
                                                 {"ID_MESSAGE_037",                            "ATKUPD037E \"사용할 최대 디스크 공간\" 필드는 관리 서버에서 업데이트 파일이 현재 차지한 공간보다 커야 합니다. 업데이트 파일이 현재 차지한 공간은 {0}MB입니다."},
                                                 {"ID_MESSAGE_038",                            "ATKUPD038E 관리 서버를 찾을 수 없습니다. 관리 서버를 실행 중인 시스템을 발견한 후 이 조작을 다시 시도하십시오."},
                                                 {"ID_MESSAGE_042",                            "ATKUPD042E 업데이트 \"{0}\"을(를) 삭제하지 못했습니다. 명령행에 다음 명령을 발행하여 재시도하십시오: \"smcli cleanupd -u {1}\""},
                                                 {"ID_MESSAGE_043",                            "ATKUPD043E \"{1}\" 위치에 업데이트 \"{0}\"이(가) 없습니다."},
                                                 {"ID_MESSAGE_044",                            "ATKUPD044E \"{0}\" 파일을 찾을 수 없습니다."},
                                                 {"ID_MESSAGE_045",                            "ATKUPD045E 표시할 업데이트를 더 이상 찾을 수 없습니다."},
                                                 {"ID_MESSAGE_046",                            "ATKUPD046E 표시할 \"{0}\" 파일을 읽을 수 없습니다."},
                                                 {"ID_MESSAGE_050",                            "ATKUPD050E 하나 이상의 업데이트를 선택하십시오."},
                                                 {"ID_MESSAGE_053",                            "ATKUPD053E 계속하려면 하나 이상의 그룹을 선택하십시오."},
                                                 {"ID_MESSAGE_056",                            "ATKUPD056E 계속하려면 하나 이상의 시스템을 선택하십시오."},
                                                 {"ID_MESSAGE_057",                            "ATKUPD057E 계속하려면 하나 이상의 업데이트를 선택하십시오."},
                                                 {"ID_MESSAGE_061",                            "ATKUPD061E 최대 디스크 공간 필드는 {0}MB를 초과할 수 없습니다."},
                                                 {"ID_MESSAGE_062",                            "ATKUPD062E 이 페이지를 표시하는 데 사용되는 정보를 로드하는 중 오류가 발생했습니다. 현재 페이지를 닫고 조작을 다시 시도하십시오."},
                                                 {"ID_MESSAGE_067",                            "ATKUPD067E 선택한 업데이트를 더 이상 찾을 수 없습니다. 다운로드를 계속할 수 없습니다."},
                                                 {"ID_MESSAGE_068",                            "ATKUPD068W \"{0}\"에서 업데이트에 사용된 공간이 허용되는 최대 크기를 초과했습니다."},
                                                 {"ID_MESSAGE_069",                            "ATKUPD069W \"{0}\"에서 사용 가능한 공간이 선택한 업데이트에 필요한 공간의 양보다 작습니다."},
                                                 {"ID_MESSAGE_070",                            "ATKUPD070E 계속하려면 하나 이상의 업데이트 유형을 선택하십시오."},
                                                 {"ID_MESSAGE_073",                            "ATKUPD073I 하나 이상의 시스템 그룹을 선택했습니다. 태스크를 실행할 때 각 그룹의 구성원이 판별되므로 그룹 구성원을 선택하여 종속 업데이트를 분석할 수는 없습니다."},
                                                 {"ID_MESSAGE_074",                            "ATKUPD074I 하나 이상의 업데이트 그룹을 선택했습니다. 태스크를 실행할 때 각 그룹의 구성원이 판별되므로 업데이트 그룹 구성원의 종속 업데이트는 표시되지 않습니다."},
                                                 {"ID_MESSAGE_075",                            "ATKUPD075I 하나 이상의 시스템 그룹이 선택됩니다. 태스크를 실행할 때 각 그룹의 멤버십이 판별되므로 그룹 구성원에 대한 재시작 정보는 표시되지 않습니다."},
                                                 {"ID_MESSAGE_076",                            "ATKUPD076I 하나 이상의 업데이트 그룹이 선택됩니다. 태스크를 실행할 때 각 그룹의 멤버십이 판별되므로 그룹 구성원에 대한 재시작 정보는 표시되지 않습니다."},
                                                 {"ID_MESSAGE_077",                            "ATKUPD077W 관리 서버 시스템을 자동으로 재시작할 수 없습니다. 설치가 완료되면 수동으로 관리 서버 시스템을 재시작하십시오."},
                                                 {"ID_MESSAGE_078",                            "ATKUPD078W 관리 서버 시스템을 자동으로 재시작할 수 없습니다. 설치 제거가 완료되면 수동으로 관리 서버 시스템을 재시작하십시오."},
                                                 {"ID_MESSAGE_080",                            "ATKUPD080E 여전히 {0}개의 업데이트를 다운로드해야 합니다."},
                                                 {"ID_MESSAGE_081",                            "ATKUPD081I 선택한 시스템에 업데이트가 필요하지 않습니다. 자원 명세를 수집하고 새로 필요한 업데이트가 없는지 업데이트를 확인하거나 \"설치 가능한 모든 업데이트 표시...\" 링크를 눌러 모든 설치 가능한 업데이트를 보십시오."},
                                                 {"ID_MESSAGE_082",                            "ATKUPD082I 선택한 시스템에 업데이트가 설치되지 않습니다. 자원 명세를 수집하고 새로 설치된 업데이트가 없는지 업데이트를 확인하십시오."},
                                                 {"ID_MESSAGE_083",                            "ATKUPD083W 수동으로 설치해야 하는 필수 업데이트가 {0}개 있습니다. 해당 업데이트가 수동으로 설치되지 않으면 설치 태스크가 실패합니다."},
                                                 {"ID_MESSAGE_084",                            "ATKUPD084W 수동으로 설치해야 하는 필수 업데이트가 {0}개 있습니다. 해당 업데이트가 수동으로 설치되지 않으면 설치 스테이징 태스크가 실패합니다."},
                                                 {"ID_MESSAGE_085",                            "ATKUPD085W 수동으로 설치 제거해야 하는 종속 업데이트가 {0}개 있습니다. 해당 업데이트가 수동으로 설치 제거되지 않으면 설치 제거 태스크가 실패합니다."},
                                                 {"ID_MESSAGE_086",                            "ATKUPD086W 하나 이상의 선택된 시스템이 잠겨있거나 오프라인이어서 표시할 수 없습니다. 선택된 모든 시스템이 잠금 해제 상태이고 수집된 자원 명세를 가지고 있는지 확인하십시오."},
                                                 {"ID_MESSAGE_087",                            "ATKUPD087I {0}에 필요한 업데이트를 찾을 수 없습니다. 업데이트 확인...을 눌러 새 업데이트를 확인하십시오."},
                                                 {"ID_MESSAGE_088",                            "ATKUPD088I 선택한 시스템에 사용 가능한 업데이트가 없습니다. 자원 명세를 수집하고 새로 사용 가능한 업데이트가 없는지 업데이트를 확인하십시오."},
                                                 {"ID_MESSAGE_089",                            "ATKUPD089I 확장 가능 시스템의 모든 확장 가능 파티션이 업데이트됩니다."},
                                                 {"ID_MESSAGE_090",                            "ATKUPD090E \"{0}\"의 준수 정책을 읽는 중 오류가 발생했습니다. 데이터가 올바른지 확인하고 정책을 저장하십시오."},
                                                 {"ID_MESSAGE_091",                            "ATKUPD091E 현재 세션에서 데이터를 읽을 수 없습니다. 조작을 재시도하기 전에 로그아웃한 후 로그인하십시오."},
                                                 {"ID_MESSAGE_092",                            "ATKUPD092E \"{0}\"의 준수 정책을 저장하는 중 오류가 발생했습니다. 데이터가 올바른지 확인하고 다시 시도하여 정책을 저장하십시오."},
                                                 {"ID_MESSAGE_093",                            "ATKUPD093E 선택한 시스템 또는 시스템 그룹의 준수 정책을 작성하는 중 오류가 발생했습니다. 패널을 닫고 태스크를 다시 시도하십시오."},
                                                 {"ID_MESSAGE_094",                            "ATKUPD094W \"{0}\"의 고급 옵션을 검색할 수 없습니다. 업데이트의 고급 옵션을 사용할 수 없습니다."},
                                                 {"ID_MESSAGE_095",                            "ATKUPD095W 일부 업데이트에 수동 설치가 필요하므로 설치 마법사를 계속할 수 없습니다."},
                                                 {"ID_MESSAGE_096",                            "ATKUPD096W 일부 업데이트에 수동 설치 제거가 필요하므로 설치 제거 마법사를 계속할 수 없습니다."},
                                                 {"ID_MESSAGE_097",                            "ATKUPD097E 이 권장사항의 업데이트를 찾을 수 없습니다. 자원 명세를 수집하여 이 시스템의 준수 정보를 새로 고치고 태스크를 다시 시도하십시오."},
                                                 {"ID_MESSAGE_098",                            "ATKUPD098E 이 권장사항에 맞는 둘 이상의 업데이트를 찾았습니다. 자원 명세를 수집하여 이 시스템의 준수 정보를 새로 고치고 태스크를 다시 시도하십시오."},
                                                 {"ID_MESSAGE_099",                            "ATKUPD099W 선택한 모든 업데이트에 수동 설치가 필요하므로 설치 스테이징 마법사를 계속할 수 없습니다."},
                                                 {"ID_MESSAGE_100",                            "ATKUPD100E 업데이트 요구사항을 로드하는 중 오류가 발생했습니다. 패널을 닫고 태스크를 다시 시도하십시오."},
                                                 {"ID_MESSAGE_101",                            "ATKUPD101E 준수 문제를 로드하는 중 오류가 발생했습니다. 패널을 닫고 태스크를 다시 시도하십시오."},
                                                 {"ID_MESSAGE_103",                            "ATKUPD103W 선택한 업데이트 \"{0}\"은(는) 업데이트 콜렉션 \"{1}\"에 있습니다. 업데이트 콜렉션을 설치할 것을 권장합니다."},
                                                 {"ID_MESSAGE_104",                            "ATKUPD104W 선택한 업데이트에 하나 이상의 업데이트 콜렉션에 속하는 업데이트가 {0}개 있습니다. 업데이트 콜렉션의 개별 구성원을 설치하는 대신 업데이트 콜렉션을 설치할 것을 권장합니다."},
                                                 {"ID_MESSAGE_105",                            "ATKUPD105W 선택한 업데이트 \"{0}\"은(는) 업데이트 콜렉션 \"{1}\"에 있습니다. 업데이트 콜렉션을 설치 제거할 것을 권장합니다."},
                                                 {"ID_MESSAGE_106",                            "ATKUPD106W 선택한 업데이트에 하나 이상의 업데이트 콜렉션에 속하는 업데이트가 {0}개 있습니다. 업데이트 콜렉션의 개별 구성원을 설치 제거하는 대신 업데이트 콜렉션을 설치 제거할 것을 권장합니다."},
                                                 {"ID_MESSAGE_107",                            "ATKUPD107W 선택한 시스템 \"{0}\"에 대해 자원 명세가 수집되지 않았습니다. 이 페이지에 전체 정보를 표시하려면 먼저 자원 명세를 수집해야 합니다. 이 시스템의 자원 명세를 수집하려면 \"자원 명세 수집\" 단추를 누르십시오."},
                                                 {"ID_MESSAGE_108",                            "ATKUPD108W 선택한 시스템 중 일부에 대해 자원 명세가 수집되지 않았습니다. 이 페이지에 전체 정보를 표시하려면 먼저 자원 명세를 수집해야 합니다. 이들 시스템의 자원 명세를 수집하려면 \"자원 명세 수집\" 단추를 누르십시오."},
                                                 {"ID_MESSAGE_110",                            "ATKUPD110W 업데이트가 적용되도록 이 설치가 완료되면 {0} 관리 서버를 수동으로 재시작해야 합니다. 설치 작업은 이 마법사가 완료될 때 실행됩니다."},
                                                 {"ID_MESSAGE_111",                            "ATKUPD111W 이 마법사를 완료하고 결과 설치 작업이 완료된 후 다음 IBM i 시스템을 수동으로 재시작하여 이러한 시스템에서 업데이트를 초기화하십시오."},
                                                 {"ID_MESSAGE_114",                            "ATKUPD114I 찾은 결과가 없습니다. 업데이트 확인을 실행하여 새 업데이트를 찾을 수 있습니다."},
                                                 {"ID_MESSAGE_115",                            "ATKUPD115I 업데이트 확인이 실행되지 않았습니다. 새 업데이트에 대한 정보를 보려면 업데이트 확인을 실행하십시오."},
                                                 {"ID_MESSAGE_116",                            "ATKUPD116I 선택한 기간의 업데이트를 검색하는 중 오류가 발생했습니다."},
                                                 {"ID_MESSAGE_117",                            "ATKUPD117E 하나 이상의 선택한 업데이트에 대해 설정이 구성되지 않았습니다. 업데이트 설정 패널을 방문하여 모든 설정이 올바른지 확인하십시오."},
                                                 {"ID_MESSAGE_118",                            "ATKUPD118E 선택한 업데이트를 설치하기 전에 \"{0}\" 설정 탭을 완료해야 합니다."},
                                                 {"ID_MESSAGE_120",                            "ATKUPD120E 사용 가능한 업데이트 유형을 검색하는 중 오류가 발생했습니다. 패널을 닫고 태스크를 다시 시도하십시오."},
                                                 {"ID_MESSAGE_121",                            "ATKUPD121E 업데이트 유형을 저장하는 중 오류가 발생했습니다. 조작을 다시 시도하십시오."},
                                                 {"ID_MESSAGE_122",                            "ATKUPD122E 업데이트 태스크 확인을 스케줄하는 중 오류가 발생했습니다. 태스크를 다시 시도하십시오."},
                                                 {"ID_MESSAGE_123",                            "ATKUPD123E 필수 업데이트를 계산하는 동안 오류가 발생했습니다. 마법사를 닫고 태스크를 다시 시도하십시오."},
                                                 {"ID_MESSAGE_124",                            "ATKUPD124E 시스템 다시 시작 정보를 검색하는 동안 오류가 발생했습니다. 마법사를 닫고 태스크를 다시 시도하십시오."},
                                                 {"ID_MESSAGE_125",                            "ATKUPD125E 설치 태스크를 스케줄하는 중 오류가 발생했습니다. 태스크를 다시 시도하십시오."},
                                                 {"ID_MESSAGE_130",                            "ATKUPD130W 수동 다운로드가 필요한 업데이트가 10개 넘게 선택되었습니다. 처음 10개만 표시됩니다."},
                                                 {"ID_MESSAGE_131",                            "ATKUPD131I 선택한 업데이트의 설치 파일이 삭제되었습니다. 업데이트를 다시 다운로드하거나 가져와서 복원할 수 있습니다."},
                                                 {"ID_MESSAGE_135",                            "ATKUPD135W 선택한 시스템에 {0}(으)로 업데이트될 수 있는 하드웨어 또는 소프트웨어가 없습니다. 최근 자원 명세 콜렉션 이후로 이를 변경한 경우, 시스템 자원 명세를 재수집하여 다시 시도하십시오."},
                                                 {"ID_MESSAGE_136",                            "ATKUPD136W 업데이트 확인이 현재 실행 중입니다. 이 페이지에 표시된 업데이트는 작업이 완료되면 변경될 수 있습니다."},
                                                 {"ID_MESSAGE_137",                            "ATKUPD137W 업데이트 관리자가 현재 시스템에 필요한 업데이트를 계산 중입니다. 이 프로세스는 완료하기까지 오랜 시간이 소요될 수 있으며 이 페이지에 표시되는 업데이트를 변경할 수 있습니다."},
                                                 {"ID_MESSAGE_138",                            "ATKUPD138E 어플라이언스 시스템에 대해 어플라이언스가 아닌 업데이트 {0}을(를) 선택했습니다. 업데이트를 설치할 수 없습니다."},
                                                 {"ID_MESSAGE_139",                            "ATKUPD139W 업데이트 가져오기 작업이 현재 실행 중입니다. 이 페이지에 표시된 업데이트는 작업이 완료되면 변경될 수 있습니다."},
                                                 {"ID_MESSAGE_140",                            "ATKUPD140E 업데이트 설치가 이미 실행 중입니다. 설치 진행 상황을 보려면 특성 표시 단추를 선택하십시오."},
                                                 {"ID_MESSAGE_141",                            "ATKUPD141I {0}을(를) 업데이트하려면 아래의 단추를 선택하여 {1}을(를) 실행하십시오."},
                                                 {"ID_MESSAGE_148",                            "ATKUPD148I 모든 오류가 정정되었습니다. 계속하려면 다음 단추를 누르십시오."},
                                                 {"ID_MESSAGE_149",                            "ATKUPD149I 인터넷 연결 테스트가 완료되었습니다."},
                                                 {"ID_MESSAGE_160",                            "ATKUPD160W \"{0}\"의 준수 상태를 알 수 없습니다. 시스템은 잠금 해제 상태여야 하며 준수 상태를 계산할 수 있도록 자원 명세가 수집되어야 합니다."},
                                                 {"ID_MESSAGE_161",                            "ATKUPD161W 알 수 없는 준수 상태의 {0} 시스템이 있습니다. 시스템은 잠금 해제 상태여야 하며 준수 상태를 계산할 수 있도록 자원 명세가 수집되어야 합니다."},
                                                 {"ID_MESSAGE_180",                            "ATKUPD180E 검색 엔진이 결과를 리턴할 수 없습니다. 패널을 닫고 다시 시도하십시오."},
                                                 {"ID_MESSAGE_182",                            "ATKUPD182E 지정된 경로 또는 파일 이름을 찾을 수 없거나 액세스할 수 없습니다."},
                                                 {"ID_MESSAGE_184",                            "ATKUPD184W 스토리지 위치에 지정한 최대 디스크 여유 공간이 없습니다."},
                                                 {"ID_MESSAGE_185",                            "ATKUPD185E 새 업데이트 확인에 실패했습니다. 인터넷에 연결되어 있는지 확인하고 다시 시도해 보십시오."},
                                                 {"ID_MESSAGE_186",                            "ATKUPD186E {0} 서버와 에이전트를 동시에 업데이트해야 합니다. 서버 업데이트 {1}을(를) 선택하고 설치를 재시도하십시오."},
                                                 {"ID_MESSAGE_187",                            "ATKUPD187E {0} 서버와 에이전트를 동시에 업데이트해야 합니다. 에이전트 업데이트 {1}을(를) 선택하고 설치를 재시도하십시오."},
                                                 {"ID_MESSAGE_190",                            "ATKUPD190I 작업이 시작되어 자동으로 장애 복구하고 수동 노드를 업데이트했습니다. 수동 노드가 업데이트되는 중에 고가용성 환경을 사용할 수 없습니다."},
                                                 {"ID_MESSAGE_191",                            "ATKUPD191I 작업이 시작되어 수동 노드를 업그레이드했습니다. 수동 노드는 업그레이드되는 동안 사용할 수 없습니다."}
    };

    /**
     * Returns the same static array on every call, not a copy. ListResourceBundle calls this
     * method once, when the first lookup finds its map empty, and copies the rows into that map.
     * Changes made to CONTENTS after that first lookup are not seen by this bundle instance.
     */
    public Object[][] getContents() {
        // After loading, handleGetObject answers from the bundle's own map, not from this array.
        // It returns null for a key that is absent here, and the parent bundle is asked next.
        return CONTENTS;
    }
}
