package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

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

}
