/*
 * Holds the ids, keys, paths and numbers that the update console's classes share, so each task id,
 * navigation element id or store key is spelled in one place. Every field is static and final and
 * none changes after the class loads. Three flags are fixed when the class initializes: DEBUG is
 * true only when the property updates.console.debug equals "true" exactly, RESTRICT_APPLIANCE
 * stays true unless updates.restrict.appliance equals exactly "false" (so "FALSE" or an unset
 * property keeps it true), and SEARCH_ENABLED is always true. isJUNIT is the one member that reads
 * a system property on each call.
 */
package com.ibm.usmi.console.updates;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Constants needed in more than one file.
 * UI specific constants can go in the classes that use them.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateConsoleConstants
{

    // SHOW DEBUG MESSAGES
    public static final boolean DEBUG    = "true".equals(System.getProperty("updates.console.debug"));

    // restrict applicability of the Update Manager plugin to an appliance platform    
    public static final boolean RESTRICT_APPLIANCE = !"false".equals(System.getProperty("updates.restrict.appliance"));
    
    // DEBUG CODE
    public static final boolean SEARCH_ENABLED = true;
    
    // used to catch ALL debug messages related to just the core portion of the UI
    public static final String LOGGER = "com.ibm.usmi.console.updates";
    
    // used as a launchInContext for expensive non-portlets that should pull in all portlets to be used inside themselves
    public static final String LAUNCH_IN_CONTEXT_PORTLET = "com.ibm.usmi.console.updates.UpdateBasePortlet";

    // Update Manager UI resource bundle (MRI strings)
    public static final String BUNDLE = "com.ibm.usmi.console.updates.mri.UpdateConsoleResources";
    
    // support url
    public static final String SUPPORT_URL = "http://publib.boulder.ibm.com/infocenter/director/pubs/topic/com.ibm.director.updates.helps.doc/fqm0_c_um_update_types_and_applicable_resources.html";
    // tutorial url
    public static final String TUTORIAL_URL = "http://publib.boulder.ibm.com/infocenter/director/pubs/topic/com.ibm.director.main.helps.doc/fqm0_c_elearning_updating_firmware_and_software.html";
    /**
     * Unlike the IMG_ paths further down, the tutorial icon paths start with the bundle folder and
     * have no leading slash, so code that joins them to a base path gets no slash from them.
     */
    public static final String TUTORIAL_ICON = "com.ibm.director.mgr.updates.console/images/welcome/updatesFirmwareSW_obj.gif";
    /**
     * Hover variant of the tutorial icon, in the same folder as the plain icon above.
     */
    public static final String TUTORIAL_HOVER_ICON = "com.ibm.director.mgr.updates.console/images/welcome/updatesFirmwareSW_hdr.gif";

    // IDs for calls to extension point interfaces
    public static final String EXTENSIONPOINT_TESTCONNECTION = "com.ibm.usmi.services.updates.acquisition.testConnection";

    // extension point for additional branding properties of the update manager
    public static final String EXTENSIONPOINT_BRANDING = "com.ibm.usmi.services.updates.branding";
    
    // extension point for the file format
    public static final String EXTENSIONPOINT_FILEFORMATTER = "com.ibm.usmi.services.updates.fileContentFormatter";

    //extension point for the update manager Settings Tab
    public static final String EXTENSIONPOINT_SETTINGSTAB = "com.ibm.usmi.console.updates.settingsTab";
    
    //extension point for the update manager install wizard
    public static final String EXTENSIONPOINT_ISNTALLWIZARDPAGES = "com.ibm.usmi.console.updates.installWizardPages";

    //extension point for the update manager acquire button dialog
    public static final String EXTENSIONPOINT_ACQUIREUPDATEOPTION = "com.ibm.usmi.console.updates.acquireUpdatesOption";
    
    // Criteria constants
    public static final String COMPLIANCE_STATUS_CATEGORY   = "ComplianceStatus";

    // group type constants
    public static final String GROUP_TYPE_PROFILE           = "UpdateProfile";
    /**
     * Subtypes under the update profile group type; this pair uses capitalized words and a space,
     * unlike MONITORING_YES and MONITORING_NO further down, so group subtype checks and profile
     * status checks each need their own constants.
     */
    public static final String GROUP_SUBTYPE_MONITORING     = "Monitoring";
    public static final String GROUP_SUBTYPE_NOTMONITORING  = "Not Monitoring";
    /**
     * Fixed ids for the container of update groups and for the group holding all updates; they are
     * ids, not display text.
     */
    public static final String GROUP_UPDATE_GROUPS          = "UPDATE_GROUPS";
    /**
     * Spelled differently from the container id above, so the two cannot be told apart by prefix
     * alone.
     */
    public static final String GROUP_ALL_UPDATES            = "ALL_UPDATE_GROUP";

    // parameter names
    public static final String PARAMETER_UPDATEIDS          = "UpdateIDs";
    /**
     * Keys under which ids and flags are passed between tasks and pages; a sender and a receiver
     * must use the same constant, since a differently spelled key does not match.
     */
    public static final String PARAMETER_UPDATEGROUPIDS     = "UpdateGroupIDs";
    /**
     * The system and system group keys pair with the update and update group keys, one key for
     * each kind of selection.
     */
    public static final String PARAMETER_SYSTEMIDS          = "SystemIDs";
    public static final String PARAMETER_SYSTEMGROUPIDS     = "SystemGroupIDs";
    public static final String PARAMETER_TITLE              = "Title";
    public static final String PARAMETER_UPDATELOCATION     = "UpdateLocation";
    public static final String PARAMETER_PRIMARYLOCATION    = "PrimaryLocationFlag";
    public static final String PARAMETER_TASKID             = "TaskID";
    public static final String PARAMETER_PROFILEIDSMISSINGCRITERIA = "ProfilesMissingCriteria";
    /**
     * These keys carry page-level values such as the navigation model extension, the page
     * description and the settings page, rather than ids of selected objects.
     */
    public static final String PARAMETER_MODEL              = "NavigationModelExtension";
    public static final String PARAMETER_DESCRIPTION        = "PageDescription";
    public static final String PARAMETER_SETTINGSPAGE       = "SettingsPage";
    public static final String PARAMETER_UPDATEMEMBERSTASK  = "UpdateMembersTask";
    /**
     * Severity and status category keys for compliance data; the values they carry are the
     * SEVERITY_ strings declared further down.
     */
    public static final String PARAMETER_SEVERITY           = "ComplianceSeverity";
    public static final String PARAMETER_STATUSCATEGORY     = "ComplianceCategory";
    /**
     * A navigation rule name, not a parameter key, though it is declared among them.
     */
    public static final String NAVRULE_NEWCRITERIA          = "newCriteria";
    
    // used by ServerManagedStateService to separate parameter ids
    public static final String PARAMETER_DELIMITER          = "$";

    // portlet names
    public static final String PORTLET_INSTALL      = "InstallWizardPage";
    /**
     * Uninstall and resolution page names sit beside the install page name; each is a portlet
     * name, not a task id.
     */
    public static final String PORTLET_UNINSTALL    = "UninstallWizardPage";
    public static final String PORTLET_RESOLUTION   = "ResolutionWizardPage";
    /**
     * Names the page with install restart details, paired with NAVELEMENT_INSTALL_RESTARTS.
     */
    public static final String PORTLET_INSTALL_RESTARTS = "InstallRestartsDetails";

    // nav element ids
    public static final String NAVELEMENT_ADDTOPROFILE              = "com.ibm.usmi.console.updates.addUpdateToUpdateProfile.navElem";
    /**
     * Most ids in this block share the prefix com.ibm.usmi.console.updates. and end in .navElem;
     * the last three point into other areas of the console.
     */
    public static final String NAVELEMENT_CHECKUPDATES              = "com.ibm.usmi.console.updates.check.navElem";
    public static final String NAVELEMENT_CONTINUE                  = "com.ibm.usmi.console.updates.continue.navElem";
    public static final String NAVELEMENT_DISTRIBUTEUPDATE          = "com.ibm.usmi.console.updates.distributeWizard.navElem";
    /**
     * Download ids come in two forms, one for ordinary updates and one for third-party updates.
     */
    public static final String NAVELEMENT_DOWNLOADUPDATE            = "com.ibm.usmi.console.updates.download.navElem";
    public static final String NAVELEMENT_DOWNLOAD3RDPARTYUPDATE    = "com.ibm.usmi.console.updates.download3rdParty.navElem";
    public static final String NAVELEMENT_GETTINGSTARTED            = "com.ibm.usmi.console.updates.gettingStarted.navElem";
    public static final String NAVELEMENT_IMPORTUPDATE              = "com.ibm.usmi.console.updates.import.navElem";
    public static final String NAVELEMENT_EXPORTUPDATE              = "com.ibm.usmi.console.updates.export.navElem";
    public static final String NAVELEMENT_LISTUPDATES               = "com.ibm.usmi.console.updates.listUpdates.navElem";
    public static final String NAVELEMENT_INSTALLUPDATE             = "com.ibm.usmi.console.updates.installWizard.navElem";
    public static final String NAVELEMENT_UNINSTALLUPDATE           = "com.ibm.usmi.console.updates.uninstallWizard.navElem";
    public static final String NAVELEMENT_INSTALLDOCUMENT           = "com.ibm.usmi.console.updates.manualInstallDocumentation.navElem";
    /**
     * Install and uninstall restart details each have their own navigation element.
     */
    public static final String NAVELEMENT_INSTALL_RESTARTS          = "com.ibm.usmi.console.updates.installRestartsDetails.navElem";
    public static final String NAVELEMENT_UNINSTALL_RESTARTS        = "com.ibm.usmi.console.updates.uninstallRestartsDetails.navElem";
    public static final String NAVELEMENT_SETTINGS                  = "com.ibm.usmi.console.updates.settings.navElem";
    public static final String NAVELEMENT_SHOWALL                   = "com.ibm.usmi.console.updates.showAllUpdates.navElem";
    /**
     * Show-all and show-recent are separate elements, so each can be reached on its own.
     */
    public static final String NAVELEMENT_SHOWRECENT                = "com.ibm.usmi.console.updates.showRecentUpdates.navElem";
    public static final String NAVELEMENT_SUMMARY                   = "com.ibm.usmi.console.updates.summary.navElem";
    /**
     * Three views of updates per system: available, needed and installed.
     */
    public static final String NAVELEMENT_SYSTEMSAVAILABLE          = "com.ibm.usmi.console.updates.systemUpdatesAvailable.navElem";
    public static final String NAVELEMENT_SYSTEMSNEEDED             = "com.ibm.usmi.console.updates.systemUpdatesNeeded.navElem";
    public static final String NAVELEMENT_SYSTEMSINSTALLED          = "com.ibm.usmi.console.updates.systemUpdatesInstalled.navElem";
    public static final String NAVELEMENT_UPDATESCALABLE            = "com.ibm.usmi.console.updates.updateScalableComplex.navElem";
    public static final String NAVELEMENT_UPDATEPROFILES            = "com.ibm.usmi.console.updates.profiles.navElem";
    public static final String NAVELEMENT_UPDATELOCATIONS           = "com.ibm.usmi.console.updates.updateLocations.navElem";
    public static final String NAVELEMENT_UPDATEPRODUCT             = "com.ibm.usmi.console.updates.updateProduct.navElem";
    public static final String NAVELEMENT_UPDATEMEMBERS             = "com.ibm.usmi.console.updates.updateMembers.navElem";
    public static final String NAVELEMENT_UPDATE_RESULTS            = "com.ibm.usmi.console.updates.updateSearchResults.navElem";
    public static final String NAVELEMENT_SYSTEMHEALTH              = "com.ibm.usmi.console.updates.healthSystems.navElem";
    /**
     * This id and the two compliance ids belong to other parts of the console, and this one ends
     * in .navigationElement rather than .navElem.
     */
    public static final String NAVELEMENT_RESNAV                    = "com.ibm.usmi.console.resnav.navigationElement";
    public static final String NAVELEMENT_COMPLIANCETASK            = "com.ibm.usmi.console.compliance.complianceTask.navElem";
    public static final String NAVELEMENT_COMPLIANCEISSUES          = "com.ibm.usmi.console.compliance.complianceIssues.navElem";

    // resource type constants
    public static final String RESOURCETYPE_UPDATE      = "SoftwarePatch";
    /**
     * Pairs with RESOURCETYPE_UPDATE; these two strings name the two resource kinds the console
     * handles here.
     */
    public static final String RESOURCETYPE_SYSTEM      = "System";

    // task categories
    public static final String TASKCATEGORY_SYSTEMCASCADE = "ReleaseManagementRootMenu";

    // task IDs
    public static final String TASK_CATEGORY                    = "ReleaseManagementPermission";
    /**
     * Most task ids take the com.ibm.usmi.console.updates. prefix; some further down take a class
     * name or a short token because they name tasks of other components.
     */
    public static final String TASK_SUMMARY                     = "com.ibm.usmi.console.updates.summary";
    public static final String TASK_ADDTOCOMPLIANCE             = "com.ibm.usmi.console.updates.addToCompliance";
    public static final String TASK_CONNECTION                  = "com.ibm.usmi.console.updates.connectionsettings";
    public static final String TASK_DOCUMENTATION               = "com.ibm.usmi.console.updates.documentation";
    public static final String TASK_DOWNLOAD                    = "com.ibm.usmi.console.updates.download";
    public static final String TASK_CHECKUPDATES                = "com.ibm.usmi.console.updates.checkUpdates";
    public static final String TASK_CHECKSINGLEUPDATE           = "com.ibm.usmi.console.updates.checkSingleUpdate";
    public static final String TASK_CHECKUPDATESSYSTEM          = "com.ibm.usmi.console.updates.checkUpdatesSystem";
    /**
     * The getting started wizard task, whose welcome and has-run flags are stored under the
     * persistence keys below.
     */
    public static final String TASK_GETTINGSTARTED              = "com.ibm.usmi.console.updates.gettingStartedWizard";
    public static final String TASK_GROUPS                      = "com.ibm.usmi.console.updates.groups";
    public static final String TASK_INSTALL                     = "com.ibm.usmi.console.updates.install";
    public static final String TASK_INSTALLNEEDED               = "com.ibm.usmi.console.updates.installneeded";
    public static final String TASK_RESOLUTION                  = "com.ibm.usmi.console.updates.install";
    public static final String TASK_INSTALLSTAGING              = "com.ibm.usmi.console.updates.installStaging";
    public static final String TASK_IMPORT                      = "com.ibm.usmi.console.updates.import";
    public static final String TASK_EXPORT                      = "com.ibm.usmi.console.updates.export";
    public static final String TASK_LISTSYSTEMS                 = "com.ibm.usmi.console.updates.listsystems";
    public static final String TASK_LISTUPDATES                 = "com.ibm.usmi.console.updates.listupdates";
    public static final String TASK_SETTINGS                    = "com.ibm.usmi.console.updates.settings";
    /**
     * The show-all, show-available, show-recent, show-installed and show-needed tasks each have
     * their own id, matching the navigation elements above.
     */
    public static final String TASK_SHOWALL                     = "com.ibm.usmi.console.updates.showall";
    public static final String TASK_SHOWAVAILABLE               = "com.ibm.usmi.console.updates.showavailable";
    public static final String TASK_SHOWRECENT                  = "com.ibm.usmi.console.updates.showrecent";
    public static final String TASK_SHOWINSTALLED               = "com.ibm.usmi.console.updates.showinstalled";
    public static final String TASK_SHOWNEEDED                  = "com.ibm.usmi.console.updates.showneeded";
    /**
     * An id in the form of a fully qualified class name, not the short dotted form the other
     * update tasks use.
     */
    public static final String TASK_UPDATESCALABLE              = "com.ibm.usmi.console.updates.tasks.systems.UpdateScalableComplexTask";
    public static final String TASK_UNINSTALL                   = "com.ibm.usmi.console.updates.uninstall";
    public static final String TASK_UPDATEPRODUCT               = "com.ibm.usmi.console.updates.updateproduct";
    public static final String TASK_UPDATEMEMBERS               = "com.ibm.usmi.console.updates.updatemembers";
    public static final String TASK_REQUIREMENTS                = "com.ibm.usmi.console.updates.requirements";
    public static final String TASK_RESTARTAPPLIANCE            = "com.ibm.usmi.console.updates.restartappliance";
    public static final String TASK_CONTINUEUPDATE              = "com.ibm.usmi.console.updates.continueupdate";
    public static final String TASK_DELETEFILES                 = "com.ibm.usmi.console.updates.delete";
    /**
     * The job properties, inventory and appliance restart ids name tasks of the scheduler,
     * inventory and appliance components; INVENTORY_TASK is a bare token and must be matched
     * exactly.
     */
    public static final String TASK_DISPLAY_JOB_PROPERTIES      = "com.ibm.usmi.console.scheduler.jobtable.JobPropertiesUITask";    
    public static final String TASK_VIEWINVENTORY               = "com.ibm.usmi.console.inventory.view.ViewInventoryTask";
    public static final String TASK_COLLECT_INVENTORY           = "INVENTORY_TASK";  
    public static final String TASK_APPLIANCE_RESTART           = "com.ibm.vmi.services.applmgmt.tasks.ApplShutdownTask";    
    /**
     * Support and restore help are opened as tasks of their own.
     */
    public static final String TASK_SUPPORTURL                  = "com.ibm.usmi.console.updates.supporturl";
    public static final String TASK_RESTOREURL                  = "com.ibm.usmi.console.updates.restorehelp";
    public static final String TASK_HEALTH_SUMMARY_DETAILS      = "DETAILS_FOR_CAT"; //TODO Find a final task ID number for this

    /**
     * Ids of the selection tasks that pick systems, updates, update groups or both; each value
     * must match the id its task registers with, character for character.
     */
    public static final String TASK_SELECTCUSTOMIZABLE                  = "com.ibm.usmi.console.udpates.customizableSelectSystemsTask";
    public static final String TASK_SELECTSYSTEMS                       = "com.ibm.usmi.console.udpates.selectSystemsTask";
    public static final String TASK_SELECTUPDATES                       = "com.ibm.usmi.console.udpates.selectUpdatesTask";
    public static final String TASK_SELECTUPDATEGROUPS                  = "com.ibm.usmi.console.updates.selectUpdateGroupsTask";
    /**
     * One selection task that can return both single updates and update groups.
     */
    public static final String TASK_SELECTUPDATES_AND_UPDATEGROUPS      = "com.ibm.usmi.console.updates.selectUpdatesAndUpdateGroupsTask";
    
    /**
     * These two ids carry no package prefix.
     */
    public static final String TASK_INSTALLFROMSYSTEM    = "installFromSystemTask";
    public static final String TASK_UNINSTALLFROMSYSTEM  = "uninstallFromSystemTask";
    
    /**
     * Task of the group management UI for adding the chosen objects to a group that already
     * exists.
     */
    public static final String TASK_ADDTOGROUP  = "com.ibm.usmi.console.group_mgmt_ui.addToExistingGroup";
    
    /**
     * Launch dialog task used to schedule other tasks; SCHEDULER_HIDE_TARGETS below is a key
     * handed to it.
     */
    public static final String TASK_SCHEDULER  = "com.ibm.usmi.console.common.TaskLaunchDialogTask";
    public static final String SCHEDULER_HIDE_TARGETS = "SHOW_TARGETS_PAGE"; // should be a scheduler constant but it's not, so it is manually copied over here
    
    // task weights
    public static final int TASKWEIGHT_UNSPECIFIED       = -1;
    /**
     * Weight -1 stands for no weight given, and 0 is named the highest.
     */
    public static final int TASKWEIGHT_HIGHEST           = 0;
    /**
     * The values are not unique: five tasks share 250 and two share 350, so an ordering by weight
     * alone leaves those ties to whatever sorts them.
     */
    public static final int TASKWEIGHT_CHECKSYSTEM       = 100;
    public static final int TASKWEIGHT_INSTALL           = 110;
    public static final int TASKWEIGHT_DISTRIBUTE        = 120;
    public static final int TASKWEIGHT_UNINSTALL         = 130;
    public static final int TASKWEIGHT_DOWNLOAD          = 140;
    /**
     * The single-update check (150) sits after the download weight (140) in the numbers, not
     * beside the system check (100).
     */
    public static final int TASKWEIGHT_SINGLECHECK       = 150;
    public static final int TASKWEIGHT_EXPORT            = 250;
    public static final int TASKWEIGHT_STARTMONITORING   = 250;
    public static final int TASKWEIGHT_STOPMONITORING    = 250;
    public static final int TASKWEIGHT_SHOWNEEDED        = 250;
    public static final int TASKWEIGHT_UPDATESCALABLE    = 250;
    public static final int TASKWEIGHT_SHOWAVAILABLE     = 260;
    public static final int TASKWEIGHT_SHOWINSTALLED     = 270;
    /**
     * Profile tasks take the larger values, 350 and up, with edit at 650 and delete at 660.
     */
    public static final int TASKWEIGHT_CHECKPROFILE      = 350;
    public static final int TASKWEIGHT_UPDATEMEMBERS     = 350;
    public static final int TASKWEIGHT_ADDTOPROFILE      = 450;
    public static final int TASKWEIGHT_UPDATELOCATIONS   = 550;
    public static final int TASKWEIGHT_EDITPROFILE       = 650;
    public static final int TASKWEIGHT_DELETEPROFILE     = 660;
    /**
     * These three values (300, 200 and 240) are declared after 660, so declaration order does not
     * follow weight order; compare the numbers, not their place in the file.
     */
    public static final int TASKWEIGHT_UPDATES           = 300;
    public static final int TASKWEIGHT_ASSIGNPROFILES    = 200;
    public static final int TASKWEIGHT_SYSTEMLOCATIONS   = 240;

    // welcome page order (next available integer)
    public static final int WELCOMEPAGE_ORDER = 50;
    
    // persistence store keys
    public static final String PERSISTENCE_UPDATEUI                                 = "UPDATES_UI"; 
    /**
     * Keys declared with the PERSISTENCE_UPDATEUI store name; each wizard keeps its own
     * showWelcome flag, and the getting started wizard also keeps whether it has run.
     */
    public static final String PERSISTENCE_UPDATEUI_GETTINGSTARTEDWIZARD_SHOWWELCOME = "UpdateGettingStartedWizard.showWelcome"; 
    public static final String PERSISTENCE_UPDATEUI_GETTINGSTARTEDWIZARD_HASRAN      = "UpdateGettingStartedWizard.hasRan"; 
    /**
     * Each key is the wizard name, a dot, then the flag name, for example
     * UpdateInstallWizard.showWelcome.
     */
    public static final String PERSISTENCE_UPDATEUI_DISTRIBUTEWIZARD_SHOWWELCOME    = "UpdateDistributeWizard.showWelcome"; 
    public static final String PERSISTENCE_UPDATEUI_EDITPROFILEWIZARD_SHOWWELCOME   = "UpdateEditProfileWizard.showWelcome"; 
    public static final String PERSISTENCE_UPDATEUI_INSTALLWIZARD_SHOWWELCOME       = "UpdateInstallWizard.showWelcome"; 
    public static final String PERSISTENCE_UPDATEUI_UNINSTALLWIZARD_SHOWWELCOME     = "UpdateUninstallWizard.showWelcome"; 

    // Update search result object exclusion filters/strings for export
    public final static String SEARCH_UPDATE_SEARCH_RESULTS_OID = "oid";
    /**
     * Each name below is one field of a search result object that is excluded when results are
     * exported.
     */
    public final static String SEARCH_UPDATE_SEARCH_RESULTS_UID = "uid";
    public final static String SEARCH_UPDATE_SEARCH_RESULTS_PROPERTIES = "PROPERTIES";
    /**
     * Names are matched as given: "PROPERTIES" is upper case while the others are lower case.
     */
    public final static String SEARCH_UPDATE_SEARCH_RESULTS_HINT = "hint";
    public final static String SEARCH_UPDATE_SEARCH_RESULTS_ROOT = "root";

    // first acquisition option 
    public static final String TYPE_MANUAL  = "manual";
    /**
     * The two choices for how updates are first acquired.
     */
    public static final String TYPE_AUTOMATIC = "automatic";

    // profile monitoring status
    public static final String MONITORING_YES = "monitoring";
    /**
     * Status strings for profile monitoring; the "no" value has no space, unlike
     * GROUP_SUBTYPE_NOTMONITORING.
     */
    public static final String MONITORING_NO  = "notmonitoring";
    
    // icon for tab labels
    public static final String ICON_TAB_ERROR   = "/images/tabs/statusCritical_obj10.gif";
    /**
     * Warning icon for tab labels, paired with ICON_TAB_ERROR; both paths start with a slash.
     */
    public static final String ICON_TAB_WARNING = "/images/tabs/statusWarning_obj10.gif";

    /**
     * Severity is held as a string: three one-digit codes, 0 for error, 1 for warning and 2 for
     * info, plus two word values.
     */
    public static final String SEVERITY_ERROR   = "0";
    /**
     * Because each digit code is one character, string comparison keeps numeric order:
     * "0".compareTo("2") is negative.
     */
    public static final String SEVERITY_WARNING = "1";
    public static final String SEVERITY_INFO    = "2";
    /**
     * The word values sort after the digits in string order, since letters come after digits in
     * character codes, so "HEALTHY".compareTo("2") is positive.
     */
    public static final String SEVERITY_HEALTHY = "HEALTHY";
    /**
     * UNKNOWN is a word value like HEALTHY, so code that parses severities as numbers must check
     * for both words first.
     */
    public static final String SEVERITY_UNKNOWN = "UNKNOWN";
    
    // Constants to work with Scoreboard/Health Portlet

    //component for work with summary page of health
    public static final String HEALTH_SUMMARY_DETAILS_HOMEID = "SCOREBOARD_STATUS_DETAILS";
    /**
     * Parameter names passed with HEALTH_SUMMARY_DETAILS_HOMEID to the health summary details, one
     * for severity and one for categories.
     */
    public static final String HEALTH_SUMMARY_SEVERITY_PARM = "SEVERITY_PARM";
    public static final String HEALTH_SUMMARY_CATEGORIES_PARM = "CATEGORIES_PARM";
    
    // image paths
    public static final String IMG_CONTRIBUTOR          = "/com.ibm.director.mgr.updates.console/images/tree/criteriaPlatform_obj.gif";
    /**
     * Category image paired with the contributor image above; both paths start with a slash and
     * the bundle folder.
     */
    public static final String IMG_CRITERIATYPE         = "/com.ibm.director.mgr.updates.console/images/tree/criteriaCategory_obj.gif";

    // temporary property keys for cross-portlet communication
    public static final String PROPID_RECOMMENDATIONS       = "UpdateComplianceRecommendations";
    /**
     * Each property id is declared beside its type code: 20 for recommendations, 23 for the update
     * to system map and 1 for the update members task.
     */
    public static final int    PROPTYPE_RECOMMENDATIONS     = 20;
    public static final String PROPID_UPDATE_TO_SYSTEM_MAP  = "UpdatesToSystemsMap";
    public static final int    PROPTYPE_UPDATE_TO_SYSTEM_MAP= 23;
    /**
     * The id here is all upper case, while the other two property ids are in mixed case.
     */
    public static final String PROPID_UPDATEMEMBERSTASK     = "UPDATEMEMBERSTASK";
    public static final int    PROPTYPE_UPDATEMEMBERSTASK   = 1; // INTEGER

    // Model ID
    public static final String MODEL_ID_USMI = "USMI";
    /**
     * Operation name for install requirements; it is a plain word, not a task id.
     */
    public static final String REQ_OPERATION_INSTALL = "install";
    
    // compliance weights 
    public static final int    COMPLIANCEPOLICY_WEIGHT_UPDATES      = 10;
    /**
     * Install issues weigh 10 and uninstall issues 20, while the update policy weight is also 10.
     */
    public static final int    COMPLIANCEISSUES_WEIGHT_INSTALL      = 10;
    public static final int    COMPLIANCEISSUES_WEIGHT_UNINSTALL    = 20;
    
    // guid parm for access to GVS readme/readnotes files
    public static final String GUID_PARAMETER   = "guid";
    // id for the ifrmae where the readme/readnote docs are displayed
    public static final String ELEMENT_ID_IFRAME = "updatedocumentation_iframe";
    
    //user guide help constants
    public static final String HELP_ACQUIRE_UPDATES = "com.ibm.usmi.console.updates.manualdownloadhelp";
    /**
     * Help ids for the manual download page and the one-button manual download page.
     */
    public static final String HELP_ONEBUTTONMANUALDOWNLOAD = "com.ibm.usmi.console.updates.onebuttonmanualdownloadhelp";
    public static final String HELP_SUMMARYPAGE = "com.ibm.usmi.console.updates.updatemanageroverview";
    public static final String HELP_RESTART = "com.ibm.usmi.console.updates.restartproduct";
    /**
     * Restart and backup help ids share the update console prefix; the restore help id below
     * belongs to another component's namespace.
     */
    public static final String HELP_BACKUP = "com.ibm.usmi.console.updates.backupproduct";
    public static final String HELP_HARESTORE = "com.ibm.isdvmi.ha.config.console.RestoreToPreBackup";
    /**
     * A help id of a different form from the others, with no com. prefix.
     */
    public static final String LEARN_MORE_FSM = "update.manager.fsm.help.id";
    public static final String README_URL = "https://www.ibm.com/developerworks/mydeveloperworks/wikis/home?#/wiki/W3e8d1c956c32_416f_a604_4633cd375569/page/Read this before installing IBM Systems Director 6.2.1 and Systems Director plug-ins";

    
    // persistance constants
    public static final String PERSISTENCE_UPDATES_UI = "UPDATES_UI";
    /**
     * Key of the acquisition option, declared with the updates UI store name;
     * PERSISTENCE_UPDATES_UI and PERSISTENCE_UPDATEUI both hold "UPDATES_UI", so they name the
     * same store.
     */
    public static final String PERSISTENCE_UPDATES_UI_ACQUIRE_OPTION = "ACQUIRE_OPTION";
    
    //
    // Helper methods
    //
    /**
     * Returns true when the JUnit system property is set.
     */
    public static final boolean isJUNIT()
    {
        // Only the presence of the property counts: any value, even "false", makes this return
        // true, unlike DEBUG, which needs the exact text "true".
        return System.getProperty("com.ibm.usmi.console.updates.junit") != null;
    }
}
