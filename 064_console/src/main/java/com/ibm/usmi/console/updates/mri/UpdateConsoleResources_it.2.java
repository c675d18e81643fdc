package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

// String key constants for the console update dialogs, wizards and pages.
public class UpdateConsoleResources_it extends ListResourceBundle {
		// Context menu
	public final static String CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION = "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION";
	/**
	 * Each constant's value is the same text as its name. The lookup uses the string value, not
	 * the field name, so renaming a field leaves lookups unchanged, but editing the quoted text
	 * changes which entry is found.
	 */
	public final static String CONTEXTMENU_UPDATES = "CONTEXTMENU_UPDATES";
	public final static String CONTEXTMENU_UPDATEPROFILES = "CONTEXTMENU_UPDATEPROFILES";
	public final static String CONTEXTMENU_UPDATEPROFILES_DESCRIPTION = "CONTEXTMENU_UPDATEPROFILES_DESCRIPTION";
	public final static String CONTEXTMENU_RESTARTAPPLIANCE = "CONTEXTMENU_RESTARTAPPLIANCE";
	public final static String CONTEXTMENU_UPDATEMEMBERS = "CONTEXTMENU_UPDATEMEMBERS";
	public final static String CONTEXTMENU_UPDATEMEMBERS_DESCRIPTION = "CONTEXTMENU_UPDATEMEMBERS_DESCRIPTION";
	
	// handling a single update
	public final static String CONTEXTMENU_SINGLE_ACQUIRE = "CONTEXTMENU_SINGLE_ACQUIRE";
	public final static String CONTEXTMENU_SINGLE_ACQUIRE_DESCRIPTION = "CONTEXTMENU_SINGLE_ACQUIRE_DESCRIPTION";
	/**
	 * The extra spaces before the equals sign do not matter; only the quoted text forms the key.
	 */
	public final static String SINGLE_ACQUIRE_INSTRUCTIONS   ="SINGLE_ACQUIRE_INSTRUCTIONS";
	/**
	 * Key lookup in a ResourceBundle is an exact, case-sensitive match. A key with no entry in
	 * this bundle or its parent bundles makes getString throw MissingResourceException instead of
	 * returning null.
	 */
	public final static String SINGLE_ACQUIRE_UPDATE_ID       ="SINGLE_ACQUIRE_UPDATE_ID";
	
	// Dialogs
	public final static String TITLE_SELECTSYSTEMS = "TITLE_SELECTSYSTEMS";
	public final static String TITLE_SELECTSYSTEMS_DESCRIPTION = "TITLE_SELECTSYSTEMS_DESCRIPTION";
	public final static String TITLE_SELECTUPDATES = "TITLE_SELECTUPDATES";
	public final static String TITLE_SELECTUPDATES_DESCRIPTION = "TITLE_SELECTUPDATES_DESCRIPTION";
	public final static String TITLE_SELECTUPDATEGROUPS = "TITLE_SELECTUPDATEGROUPS";
	public final static String TITLE_SELECTUPDATEGROUPS_DESCRIPTION = "TITLE_SELECTUPDATEGROUPS_DESCRIPTION";
	
	// Confirmations
	public final static String DELETEFILE_MESSAGE_COLLECTION = "DELETEFILE_MESSAGE_COLLECTION";
	/**
	 * The collection, single and multiple delete messages are three separate keys. Each needs its
	 * own text; none falls back to another.
	 */
	public final static String DELETEFILE_MESSAGE_SINGLE = "DELETEFILE_MESSAGE_SINGLE";
	public final static String DELETEFILE_MESSAGE_MULTIPLE = "DELETEFILE_MESSAGE_MULTIPLE";
	public final static String RESTARTAPPLIANCE_MESSAGE = "RESTARTAPPLIANCE_MESSAGE";

	
	// Table columns
	public final static String HEALTH_LABEL = "HEALTH_LABEL";
	public final static String UNKNOWN_LABEL = "UNKNOWN_LABEL";
	
	// Pages
	public final static String NAMEPAGE_CREATE_TITLE = "NAMEPAGE_CREATE_TITLE";
	public final static String NAMEPAGE_GETTINGSTARTED_TITLE = "NAMEPAGE_GETTINGSTARTED_TITLE";
	public final static String NAMEPAGE_CREATEPROFILE_HEADING = "NAMEPAGE_CREATEPROFILE_HEADING";
	public final static String NAMEPAGE_NAME = "NAMEPAGE_NAME";
	public final static String NAMEPAGE_DESCRIPTION = "NAMEPAGE_DESCRIPTION";
	
	/**
	 * Two constants with the same value would share one entry, so every value here must stay
	 * unique.
	 */
	public final static String SYSTEMSPAGE_TITLE = "SYSTEMSPAGE_TITLE";
	public final static String SYSTEMSPAGE_HEADING = "SYSTEMSPAGE_HEADING";
	public final static String SYSTEMSPAGE_GETTINGSTARTED_HEADING = "SYSTEMSPAGE_GETTINGSTARTED_HEADING";
	public final static String SYSTEMSPAGE_DISTRIBUTION_HEADING = "SYSTEMSPAGE_DISTRIBUTION_HEADING";
	public final static String SYSTEMSPAGE_INSTALL_HEADING = "SYSTEMSPAGE_INSTALL_HEADING";
	public final static String SYSTEMSPAGE_UNINSTALL_HEADING = "SYSTEMSPAGE_UNINSTALL_HEADING";
	public final static String SYSTEMSPAGE_SUMMARY_LABEL = "SYSTEMSPAGE_SUMMARY_LABEL";
	
	/**
	 * Several CRITERIAPAGE lines end in trailing whitespace after the semicolon. It has no effect
	 * on the values.
	 */
	public final static String CRITERIAPAGE_TITLE = "CRITERIAPAGE_TITLE";	
	public final static String CRITERIAPAGE_HEADING = "CRITERIAPAGE_HEADING";	
	public final static String CRITERIAPAGE_AVAILABLE_LABEL = "CRITERIAPAGE_AVAILABLE_LABEL";	
	public final static String CRITERIAPAGE_SELECTED_LABEL = "CRITERIAPAGE_SELECTED_LABEL";	
	public final static String CRITERIAPAGE_CONFIRMCRITERIA_TITLE = "CRITERIAPAGE_CONFIRMCRITERIA_TITLE";	
	public final static String CRITERIAPAGE_CONFIRMCRITERIA_DIALOG = "CRITERIAPAGE_CONFIRMCRITERIA_DIALOG";	
	public final static String CRITERIAPAGE_CONFIRMCRITERIA_DETAILS = "CRITERIAPAGE_CONFIRMCRITERIA_DETAILS";	
	/**
	 * The confirm-dialog keys extend CRITERIAPAGE_CONFIRMCRITERIA_DIALOG with a suffix. They are
	 * still independent keys, so removing the shorter one does not affect the longer one.
	 */
	public final static String CRITERIAPAGE_CONFIRMCRITERIA_DIALOG_CONFIRM = "CRITERIAPAGE_CONFIRMCRITERIA_DIALOG_CONFIRM";	
	public final static String CRITERIAPAGE_CONFIRMCRITERIA_YES_BUTTON = "CRITERIAPAGE_CONFIRMCRITERIA_YES_BUTTON";	
	public final static String CRITERIAPAGE_CONFIRMCRITERIA_NO_BUTTON = "CRITERIAPAGE_CONFIRMCRITERIA_NO_BUTTON";
	
	public final static String UPDATESCHOOSERPAGE_TITLE = "UPDATESCHOOSERPAGE_TITLE";
	public static final String UPDATESCHOOSERPAGE_CREATE_HEADING = "UPDATESCHOOSERPAGE_CREATE_HEADING";
	public static final String UPDATESCHOOSERPAGE_INSTALL_HEADING = "UPDATESCHOOSERPAGE_INSTALL_HEADING";
	public static final String UPDATESCHOOSERPAGE_UNINSTALL_HEADING = "UPDATESCHOOSERPAGE_UNINSTALL_HEADING";
	public static final String UPDATESCHOOSERPAGE_DISTRIBUTION_HEADING = "UPDATESCHOOSERPAGE_DISTRIBUTION_HEADING";
	public static final String UPDATESCHOOSERPAGE_SUMMARY_LABEL = "UPDATESCHOOSERPAGE_SUMMARY_LABEL";	
	public static final String UPDATESCHOOSERPAGE_NO_UPDATES_CREATE = "UPDATESCHOOSERPAGE_NO_UPDATES_CREATE";	
	public static final String UPDATESCHOOSERPAGE_NO_UPDATES_DISTRIBUTE = "UPDATESCHOOSERPAGE_NO_UPDATES_DISTRIBUTE";

	public static final String MANUALDOWNLOADPAGE_TITLE = "MANUALDOWNLOADPAGE_TITLE";
	public static final String MANUALDOWNLOADPAGE_TOCTITLE = "MANUALDOWNLOADPAGE_TOCTITLE";
	public static final String MANUALDOWNLOADPAGE_DESCRIPTION = "MANUALDOWNLOADPAGE_DESCRIPTION";
	public static final String MANUALDOWNLOADPAGE_LABEL = "MANUALDOWNLOADPAGE_LABEL";
	public static final String MANUALDOWNLOADPAGE_CONTINUE_LABEL = "MANUALDOWNLOADPAGE_CONTINUE_LABEL";
	public static final String MANUALDOWNLOADPAGE_CONTINUE_RESUME_LABEL = "MANUALDOWNLOADPAGE_CONTINUE_RESUME_LABEL";
	public static final String MANUALDOWNLOADPAGE_CONTINUE_SKIP_LABEL = "MANUALDOWNLOADPAGE_CONTINUE_SKIP_LABEL";
	public static final String MANUALDOWNLOADPAGE_ALL_NEED_DOWNLOAD_LABEL = "MANUALDOWNLOADPAGE_ALL_NEED_DOWNLOAD_LABEL";

	public static final String MANUALUPDATEPAGE_TITLE = "MANUALUPDATEPAGE_TITLE";
	public static final String MANUALUPDATEPAGE_TOCTITLE = "MANUALUPDATEPAGE_TOCTITLE";
	public static final String MANUALUPDATEPAGE_DESCRIPTION = "MANUALUPDATEPAGE_DESCRIPTION";
	public static final String MANUALUPDATEPAGE_LABEL = "MANUALUPDATEPAGE_LABEL";
	public static final String MANUALUPDATEPAGE_COLLECTION_LABEL = "MANUALUPDATEPAGE_COLLECTION_LABEL";
	public static final String MANUALUPDATEPAGE_COLUMN_UPDATE = "MANUALUPDATEPAGE_COLUMN_UPDATE";
	public static final String MANUALUPDATEPAGE_COLUMN_INSTRUCTIONS = "MANUALUPDATEPAGE_COLUMN_INSTRUCTIONS";
	public static final String MANUALUPDATEPAGE_INSTRUCTIONS_LABEL = "MANUALUPDATEPAGE_INSTRUCTIONS_LABEL";
	public static final String MANUALUPDATEPAGE_INSTRUCTIONS_ACTION = "MANUALUPDATEPAGE_INSTRUCTIONS_ACTION";

	public static final String MANUALUPDATEPAGE_UNINSTALL_TITLE = "MANUALUPDATEPAGE_UNINSTALL_TITLE"; 
	public static final String MANUALUPDATEPAGE_UNINSTALL_DESCRIPTION = "MANUALUPDATEPAGE_UNINSTALL_DESCRIPTION";
	public static final String MANUALUPDATEPAGE_UNINSTALL_LABEL = "MANUALUPDATEPAGE_UNINSTALL_LABEL";
	public static final String MANUALUPDATEPAGE_UNINSTALL_COLLECTION_LABEL = "MANUALUPDATEPAGE_UNINSTALL_COLLECTION_LABEL";
	public static final String MANUALUPDATEPAGE_UNINSTALL_COLUMN_INSTRUCTIONS = "MANUALUPDATEPAGE_UNINSTALL_COLUMN_INSTRUCTIONS";

	public static final String MANUALUPDATEPAGE_STAGING_DESCRIPTION = "MANUALUPDATEPAGE_STAGING_DESCRIPTION";
	public static final String MANUALUPDATEPAGE_STAGING_LABEL = "MANUALUPDATEPAGE_STAGING_LABEL";
	
	
	// Getting started wizard
	public static final String GETTINGSTARTED_WIZARD_TITLE = "GETTINGSTARTED_WIZARD_TITLE";
	
	public static final String GETTINGSTARTED_WELCOME_TITLE = "GETTINGSTARTED_WELCOME_TITLE";
	public static final String GETTINGSTARTED_WELCOME_HEADING = "GETTINGSTARTED_WELCOME_HEADING";
	public static final String GETTINGSTARTED_WELCOME_DESCRIPTION = "GETTINGSTARTED_WELCOME_DESCRIPTION";
	/**
	 * The item number is part of the key string. A fifth welcome item needs its own new constant
	 * and entry; nothing derives it from the count of items.
	 */
	public static final String GETTINGSTARTED_WELCOME_ITEM1 = "GETTINGSTARTED_WELCOME_ITEM1";
	public static final String GETTINGSTARTED_WELCOME_ITEM2 = "GETTINGSTARTED_WELCOME_ITEM2";
	public static final String GETTINGSTARTED_WELCOME_ITEM3 = "GETTINGSTARTED_WELCOME_ITEM3";
	public static final String GETTINGSTARTED_WELCOME_ITEM4 = "GETTINGSTARTED_WELCOME_ITEM4";
	
	public static final String GETTINGSTARTED_SYSTEMS_LABEL = "GETTINGSTARTED_SYSTEMS_LABEL";

	public static final String GETTINGSTARTED_NAMEPAGE_HEADING = "GETTINGSTARTED_NAMEPAGE_HEADING";
	public static final String GETTINGSTARTED_NAMEPAGE_DESCRIPTION = "GETTINGSTARTED_NAMEPAGE_DESCRIPTION";

	public static final String GETTINGSTARTED_CHECK_TITLE = "GETTINGSTARTED_CHECK_TITLE";
	public static final String GETTINGSTARTED_CHECK_HEADING = "GETTINGSTARTED_CHECK_HEADING";
	public static final String GETTINGSTARTED_CHECK_DOWNLOAD = "GETTINGSTARTED_CHECK_DOWNLOAD";

	public static final String GETTINGSTARTED_SUMMARY_TITLE = "GETTINGSTARTED_SUMMARY_TITLE";
	public static final String GETTINGSTARTED_SUMMARY_HEADING = "GETTINGSTARTED_SUMMARY_HEADING";
	public static final String GETTINGSTARTED_SUMMARY_RUNNOW = "GETTINGSTARTED_SUMMARY_RUNNOW";
	public static final String GETTINGSTARTED_SUMMARY_UPDATEGROUP_LABEL = "GETTINGSTARTED_SUMMARY_UPDATEGROUP_LABEL";
	public static final String GETTINGSTARTED_SUMMARY_CRITERIA_LABEL = "GETTINGSTARTED_SUMMARY_CRITERIA_LABEL";
	public static final String GETTINGSTARTED_SUMMARY_CONNECTION_LABEL = "GETTINGSTARTED_SUMMARY_CONNECTION_LABEL";
	public static final String GETTINGSTARTED_SUMMARY_CONNECTION_DIRECT = "GETTINGSTARTED_SUMMARY_CONNECTION_DIRECT";
	public static final String GETTINGSTARTED_SUMMARY_CONNECTION_PROXY = "GETTINGSTARTED_SUMMARY_CONNECTION_PROXY";
	public static final String GETTINGSTARTED_SUMMARY_FOOTER = "GETTINGSTARTED_SUMMARY_FOOTER";

	/**
	 * KICKOFF and KICKOFF2 are unrelated keys to the lookup. The trailing digit has no meaning
	 * beyond making the second key distinct.
	 */
	public static final String GETTINGSTARTED_KICKOFF = "GETTINGSTARTED_KICKOFF";
	public static final String GETTINGSTARTED_KICKOFF2 = "GETTINGSTARTED_KICKOFF2";

	/**
	 * Each group name and its description are a pair of keys. Adding a group means adding both
	 * constants.
	 */
	public static final String GROUPS_ALL_UPDATE_GROUPS = "GROUPS_ALL_UPDATE_GROUPS";
	public static final String GROUPS_ALL_UPDATE_GROUPS_DESCRIPTION = "GROUPS_ALL_UPDATE_GROUPS_DESCRIPTION";

	public static final String GROUPS_ALL_UPDATES = "GROUPS_ALL_UPDATES";
	public static final String GROUPS_ALL_UPDATES_DESCRIPTION = "GROUPS_ALL_UPDATES_DESCRIPTION";

	public static final String GROUPS_DESCRIPTION = "GROUPS_DESCRIPTION";

	// Export wizard page
	public static final String EXPORT_HEADER = "EXPORT_HEADER";
	/**
	 * The Windows and NIX descriptions are separate keys, so the two texts can differ. Changing
	 * one key leaves the other untouched.
	 */
	public static final String EXPORT_DESCRIPTION_WIN = "EXPORT_DESCRIPTION_WIN";
	public static final String EXPORT_DESCRIPTION_NIX = "EXPORT_DESCRIPTION_NIX";
	public static final String EXPORT_PATH_LABEL = "EXPORT_PATH_LABEL";
	public static final String EXPORT_CHOOSER_LABEL = "EXPORT_CHOOSER_LABEL";
	
	// Import wizard page
	public static final String IMPORT_DESCRIPTION_WIN = "IMPORT_DESCRIPTION_WIN";
	public static final String IMPORT_DESCRIPTION_NIX = "IMPORT_DESCRIPTION_NIX";
	public static final String IMPORT_PATH_LABEL = "IMPORT_PATH_LABEL";
	public static final String IMPORT_FOOTER = "IMPORT_FOOTER";
	
	// Install wizard
	
	public static final String INSTALL_WIZARD_TITLE = "INSTALL_WIZARD_TITLE";

	/**
	 * The wizard title, welcome, error, options, requirement, restarts and summary keys below all
	 * share the INSTALL_ prefix. The prefix only groups them and plays no part in the lookup.
	 */
	public static final String INSTALL_WELCOME_TITLE = "INSTALL_WELCOME_TITLE";
	public static final String INSTALL_WELCOME_HEADING = "INSTALL_WELCOME_HEADING";    
    public static final String INSTALL_WELCOME_DESCRIPTION = "INSTALL_WELCOME_DESCRIPTION";

    public static final String INSTALL_ERROR_TITLE = "INSTALL_ERROR_TITLE";
    public static final String INSTALL_ERROR_HEADING = "INSTALL_ERROR_HEADING";    

	public static final String INSTALL_OPTIONS_TITLE = "INSTALL_OPTIONS_TITLE";
	public static final String INSTALL_OPTIONS_OVERRIDE = "INSTALL_OPTIONS_OVERRIDE";
	public static final String INSTALL_OPTIONS_REQUIREMENTS = "INSTALL_OPTIONS_REQUIREMENTS";
	public static final String INSTALL_OPTIONS_REQUIREMENTS_SYSTEMS = "INSTALL_OPTIONS_REQUIREMENTS_SYSTEMS";
	public static final String INSTALL_OPTIONS_FORCE = "INSTALL_OPTIONS_FORCE";
	public static final String INSTALL_OPTIONS_HEADING = "INSTALL_OPTIONS_HEADING";
	public static final String INSTALL_OPTIONS_TABLE_LABEL = "INSTALL_OPTIONS_TABLE_LABEL";
	public static final String INSTALL_OPTIONS_COLUMN_UPDATE = "INSTALL_OPTIONS_COLUMN_UPDATE";
	public static final String INSTALL_OPTIONS_COLUMN_ADVANCED = "INSTALL_OPTIONS_COLUMN_ADVANCED";
	public static final String INSTALL_OPTIONS_EDIT = "INSTALL_OPTIONS_EDIT";
	public static final String INSTALL_OPTIONS_EDIT_ACTION = "INSTALL_OPTIONS_EDIT_ACTION";

	public static final String INSTALL_REQUIREMENT_HEADING = "INSTALL_REQUIREMENT_HEADING";
	public static final String INSTALL_REQUIREMENT_TABLE_LABEL = "INSTALL_REQUIREMENT_TABLE_LABEL";

	public static final String INSTALL_RESTARTS_TITLE = "INSTALL_RESTARTS_TITLE";    
	public static final String INSTALL_RESTARTS_HEADING = "INSTALL_RESTARTS_HEADING";
	/**
	 * The yes and no labels are separate from the restart kinds that follow and are looked up on
	 * their own.
	 */
	public static final String INSTALL_RESTARTS_YES = "INSTALL_RESTARTS_YES";
	public static final String INSTALL_RESTARTS_NO = "INSTALL_RESTARTS_NO";
	/**
	 * The none, agent-only, deferred, immediate and unknown restart keys are five distinct
	 * entries. Adding another restart kind needs another constant here.
	 */
	public static final String INSTALL_RESTARTS_NONE = "INSTALL_RESTARTS_NONE";
	public static final String INSTALL_RESTARTS_AGENTONLY = "INSTALL_RESTARTS_AGENTONLY";
	public static final String INSTALL_RESTARTS_DEFERRED = "INSTALL_RESTARTS_DEFERRED";
	public static final String INSTALL_RESTARTS_IMMEDIATE = "INSTALL_RESTARTS_IMMEDIATE";
	public static final String INSTALL_RESTARTS_UNKNOWN = "INSTALL_RESTARTS_UNKNOWN";
	public static final String INSTALL_RESTARTS_TABLE_LABEL = "INSTALL_RESTARTS_TABLE_LABEL";
	public static final String INSTALL_RESTARTS_AUTO_LABEL = "INSTALL_RESTARTS_AUTO_LABEL";
	public static final String INSTALL_RESTARTS_COLUMN_SYSTEM = "INSTALL_RESTARTS_COLUMN_SYSTEM";
	public static final String INSTALL_RESTARTS_COLUMN_RESTARTS = "INSTALL_RESTARTS_COLUMN_RESTARTS";
	public static final String INSTALL_RESTARTS_ACTION = "INSTALL_RESTARTS_ACTION";
	public static final String INSTALL_RESTARTS_COLUMN_UPDATE = "INSTALL_RESTARTS_COLUMN_UPDATE";
	public static final String INSTALL_RESTARTS_COLUMN_VERSION = "INSTALL_RESTARTS_COLUMN_VERSION";
	public static final String INSTALL_RESTARTS_DETAIL_LABEL = "INSTALL_RESTARTS_DETAIL_LABEL";
	
	public static final String INSTALL_SUMMARY_TITLE = "INSTALL_SUMMARY_TITLE";
	public static final String INSTALL_SUMMARY_HEADING = "INSTALL_SUMMARY_HEADING";
	public static final String INSTALL_SUMMARY_RUNNOW = "INSTALL_SUMMARY_RUNNOW";

}
