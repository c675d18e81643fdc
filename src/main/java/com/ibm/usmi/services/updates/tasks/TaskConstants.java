package com.ibm.usmi.services.updates.tasks;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Task parameter property IDs, each followed by the type code it is declared with. Several IDs
 * share one string. "Updates" serves install, uninstall and distribute, "Verbose" and "Overwrite"
 * appear twice each, and EXT_DISC_TASK_ID equals INVENTORY_TASK_ID. Code that reads a property by
 * key cannot tell which constant produced it.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2006, 2013 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public class TaskConstants
{
	/**
	 * Task Parameter property Id: CLI Context.
	 */
	public static final String TASK_CLICONTEXT = "CLIContext";
	/**
	 * Type codes are plain ints compared by value. Constants holding the same number cannot be
	 * told apart by the code that reads them.
	 */
	public static final int TASK_PROPTYPE_CLICONTEXT = 7;

	/**
	 * Task Parameter property Id: Task config page.
	 */
	public static final String TASK_PROPID_CONFIG_PAGE = "ConfigPage";
	/**
	 * Holds the same value as TASK_PROPTYPE_DYNAMIC_PAGE below. Changing one does not change the
	 * other.
	 */
	public static final int TASK_PROPTYPE_CONFIG_PAGE = 23;	// dynamically generated task config page
    /**
     * Same value as TASK_PROPTYPE_CONFIG_PAGE, and it has no property ID of its own.
     */
    public static final int TASK_PROPTYPE_DYNAMIC_PAGE = 23;	// dynamically generated task config page

	/**
	 * Task Parameter property Id: Continue on Error.
	 */
	public static final String TASK_PROPID_CONTINUE_ON_ERROR = "ContinueOnError";
	/**
	 * Type code 15 is shared by most parameters in this class, from ContinueOnError to DoCheck.
	 */
	public static final int TASK_PROPTYPE_CONTINUE_ON_ERROR = 15;

	/**
	 * Task Parameter property Id: Verbose.
	 */
	public static final String TASK_PROPID_VERBOSE = "Verbose";
	/**
	 * The key "Verbose" is also used by TASK_PROPID_IMPORT_UPDATE_VERBOSE with the same type code,
	 * so both constants address one property.
	 */
	public static final int TASK_PROPTYPE_VERBOSE = 15;

	/**
	 * Task Parameter property Id: Enforce install requisites.
	 */
	public static final String TASK_PROPID_INSTALL_REQUISITES = "InstallRequirements";
	public static final int TASK_PROPTYPE_INSTALL_REQUISITES = 15;

	/**
	 * Task Parameter property Id: Suppress distribution.
	 */
	public static final String TASK_PROPID_SUPPRESS_DISTRIBUTION = "SuppressDistribution";
	public static final int TASK_PROPTYPE_SUPPRESS_DISTRIBUTION = 15;

	/**
	 * Task Parameter property Id: Skip discovery.
	 */
	public static final String TASK_PROPID_SKIP_DISCOVERY = "SkipDiscovery";
	public static final int TASK_PROPTYPE_SKIP_DISCOVERY = 15;

	/**
	 * Task Parameter property Id: Enforce uninstall requisites.
	 */
	public static final String TASK_PROPID_UNINSTALL_REQUIREMENTS = "UninstallRequirements";
	public static final int TASK_PROPTYPE_UNINSTALL_REQUIREMENTS = 15;

	/**
	 * Task Parameter property Id: Restart type.
	 */
	public static final String TASK_PROPID_RESTART_TYPE = "RestartType";
	public static final int TASK_PROPTYPE_RESTART_TYPE = 1;

	/**
	 * Task Parameter property Id: Ignore applies property - input parameter to specify
	 * if filtering by applics should be considered.
	 *
	 */
	public static final String TASK_PROPID_IGNORE_APPLIES = "IgnoreApplies";
	public static final int TASK_PROPTYPE_IGNORE_APPLIES = 15;

	/**
	 * Task Parameter property Id: Updates to install.
	 */
	public static final String TASK_PROPID_UPDATES_TO_INSTALL = "Updates";
	/**
	 * The key "Updates" is shared with the uninstall and distribute properties. Install and
	 * uninstall use type code 23; distribute uses 20.
	 */
	public static final int TASK_PROPTYPE_UPDATES_TO_INSTALL = 23;

	/**
	 * Task Parameter property Id: Updates to uninstall.
	 */
	public static final String TASK_PROPID_UPDATES_TO_UNINSTALL = "Updates";
	/**
	 * Key and type code are identical to the install constants, so the two are indistinguishable
	 * by value.
	 */
	public static final int TASK_PROPTYPE_UPDATES_TO_UNINSTALL = 23;

	/**
	 * Task Parameter property Id: Install backlevel.
	 */
	public static final String TASK_PROPID_INSTALL_BACKLEVEL = "BackLevelUpdate";
	public static final int TASK_PROPTYPE_INSTALL_BACKLEVEL = 15;

	/**
	 * Task Parameter property Id: Updates to distribute.
	 */
	public static final String TASK_PROPID_DISTRIBUTE_UPDATES = "Updates";
	/**
	 * Declared with 20 rather than the 23 of the install and uninstall "Updates" properties,
	 * although the key is the same.
	 */
	public static final int TASK_PROPTYPE_DISTRIBUTE_UPDATES = 20;

	/**
	 * Task Parameter property Id: Distribute in reverse.
	 */
	public static final String TASK_PROPID_DISTRIBUTE_REVERSE = "Reverse";
	public static final int TASK_PROPTYPE_DISTRIBUTE_REVERSE = 15;

	/**
	 * Task Parameter property Id: Distribute requisites.
	 */
	public static final String TASK_PROPID_DISTRIBUTE_REQUISITES = "DistributeRequisites";
	public static final int TASK_PROPTYPE_DISTRIBUTE_REQUISITES = 15;

	/**
	 * Task Parameter property Id: Import updates paths.
	 */
	public static final String TASK_PROPID_IMPORT_UPDATE_PATHS = "Paths";
	/**
	 * Shares type code 20 with the distribute updates, external discovery profile and provider
	 * type properties.
	 */
	public static final int TASK_PROPTYPE_IMPORT_UPDATE_PATHS = 20;

	/**
	 * Task Parameter property Id: Import updates recurse.
	 */
	public static final String TASK_PROPID_IMPORT_UPDATE_RECURSE = "Recurse";
	public static final int TASK_PROPTYPE_IMPORT_UPDATE_RECURSE = 15;

	/**
	 * Task Parameter property Id: Import updates overwrite.
	 */
	public static final String TASK_PROPID_IMPORT_UPDATE_OVERWRITE = "Overwrite";
	/**
	 * The key "Overwrite" is also used by the export property, with the same type code.
	 */
	public static final int TASK_PROPTYPE_IMPORT_UPDATE_OVERWRITE = 15;

	/**
	 * Task Parameter property Id: Import updates delete originals.
	 */
	public static final String TASK_PROPID_IMPORT_UPDATE_DELETE_ORIGINALS = "Delete";
	public static final int TASK_PROPTYPE_IMPORT_UPDATE_DELETE_ORIGINALS = 15;

	/**
	 * Task Parameter property Id: Import updates generate.
	 */
	public static final String TASK_PROPID_IMPORT_UPDATE_GENERATE = "Generate";
	public static final int TASK_PROPTYPE_IMPORT_UPDATE_GENERATE = 15;

	/**
	 * Task Parameter property Id: Import updates verbose.
	 */
	public static final String TASK_PROPID_IMPORT_UPDATE_VERBOSE = "Verbose";
	public static final int TASK_PROPTYPE_IMPORT_UPDATE_VERBOSE = 15;

	/**
	 * Task Parameter property Id: Import updates test.
	 */
	public static final String TASK_PROPID_IMPORT_UPDATE_TEST = "Test";
	public static final int TASK_PROPTYPE_IMPORT_UPDATE_TEST = 15;

	/**
	 * Task Parameter property Id: Export updates overwrite.
	 */
	public static final String TASK_PROPID_EXPORT_UPDATE_OVERWRITE = "Overwrite";
	/**
	 * Same key and type code as the import overwrite property.
	 */
	public static final int TASK_PROPTYPE_EXPORT_UPDATE_OVERWRITE = 15;

	/**
	 * Task Parameter property Id: Export updates path.
	 */
	public static final String TASK_PROPID_EXPORT_UPDATE_PATH = "Path";
	/**
	 * Type code 1, shared with RestartType, OriginInventoryID and ImportPath.
	 */
	public static final int TASK_PROPTYPE_EXPORT_UPDATE_PATH  = 1;

	/**
	 * Task Parameter property Id: UpdateCheckCriteriaList.
	 */
	public static final String TASK_PROPID_CRITERIA_LIST = "UpdateCheckCriteriaList";
	public static final int TASK_PROPTYPE_CRITERIA_LIST = 23;

	/**
	 * Task Parameter property Id: DownloadInstallables.
	 */
	public static final String TASK_PROPID_DOWNLOADINSTALLABLES = "DownloadInstallables";
	public static final int TASK_PROPTYPE_DOWNLOADINSTALLABLES = 15;

	/**
	* Task Parameter property Id: UseAllCriteria.
	*/
	public static final String TASK_PROPID_USEALLCRITERIA = "UseAllCriteria";
	public static final int TASK_PROPTYPE_USEALLCRITERIA = 15;

	/**
	 * Task Parameter property Id: Download.
	 */
	public static final String TASK_PROPID_DOWNLOAD = "Download";
	public static final int TASK_PROPTYPE_DOWNLOAD = 15;

	/**
	 * Task Parameter property Id: UpdateCheckUpdateUidsList.
	 */
	public static final String TASK_PROPID_CHECK_UPDATEUIDS = "UpdateCheckUpdateUidsList";
	public static final int TASK_PROPTYPE_CHECK_UPDATEUIDS = 23;

	/**
	 * Task Parameter property Id: DrawRelationships.
	 */
	public static final String TASK_PROPID_DRAW_RELATIONSHIPS = "DrawRelationships";
	public static final int TASK_PROPTYPE_DRAW_RELATIONSHIPS = 15;

	/**
	 * Task Parameter property Id: SuppressRelationshipService.
	 */
	public static final String TASK_PROPID_SUPPRESS_RELATIONSHIP_SERVICE = "SuppressRelationshipService";
	public static final int TASK_PROPTYPE_SUPPRESS_RELATIONSHIP_SERVICE = 15;

	/**
	 * Task Parameter property Id: ORIGIN_INVENTORY_ID.
	 */
	public static final String TASK_PROPID_ORIGIN_INVENTORY_ID = "OriginInventoryID";
	public static final int TASK_PROPTYPE_ORIGIN_INVENTORY_ID = 1;

	/**
	 * Task Parameter property Id: OverrideDisabledCompliance. If set to true then compliance
	 * checking afterwards need to proceed even if UPDATES_COMPLIANCE_ENABLED is false
	 */
	public static final String TASK_PROPID_OVERRIDE_DISABLED_COMPLIANCE = "OverrideDisabledCompliance";
	public static final int TASK_PROPTYPE_OVERRIDE_DISABLED_COMPLIANCE = 15;


	/**
	 * Number of running threads.
	 */
	public static final String TASK_NUMBER_OF_RUNNING_THREADS = "55";


	/**
	 * The poll interval in seconds for inline tasks that will take place after
	 * install tasks are cancelled.
	 */
	public static final int TASK_INSTALL_CANCEL_POLL_INTERVAL = 10; // 10 second polling

	/**
	 * The absolute timeout value (in seconds) for both discovery and install tasks.
	 */
	public static final String TASK_INSTALL_ABSOLUTE_TIMEOUT = "172800"; // 2 days

	/**
	 * String property containing the external discovery profile id on a software install task.
	 */
	public static final String TASK_PROPID_EXT_DISC_PROFILE_IDS = "INVENTORY_PROFILEID";
	/**
	 * The property key "INVENTORY_PROFILEID" differs from the task id "INVENTORY_TASK". The two
	 * are not interchangeable.
	 */
	public static final int TASK_PROPTYPE_EXT_DISC_PROFILE_IDS = 20;

	/** The task ID for the external discovery task. */
	public static final String EXT_DISC_TASK_ID = "INVENTORY_TASK";


	/** The groupID for all of the update groups. */
	public static final String UPDATE_GROUPS_GROUPID = "UPDATE_GROUPS";

	/**
	 * Property that contains an array of sub-tasks that need to be conditionally run after all child BUIDs are 
	 * successfully provisioned.
	 */
	public static final String TASK_PROPID_SUBTASKS = "PROPID_SUBTASKS";
    /**
     * Same type code 23 as the update lists and the config page.
     */
    public static final int TASK_PROPTYPE_SUBTASKS = 23;
    
    /**
     * static key, used to determine whether compliance check is required after acquiring an Update
     */
    public static final String PROPKEY_DISABLE_COMPLIANCECHECK_AFTER_AQCUISITION = "PROPKEY_DISABLE_COMPLIANCECHECK_AFTER_AQCUISITION";
    
    //
    // External Discovery Profile
    //

    /**
     * The registered ID of the external discovery profile used to perform the CS inventory.
     */
    public static final String EXT_DISC_PROFILE_SW_INSTALLEDON_CS
        = "com.ibm.usmi.services.updates.SWinstalledOnCSExtDiscProfile";

    //
    // Persistent Storage area IDs
    //

    /**
     * Persistent storage area ID for the Updates task data.
     */
    public static final String PERSISTENCE_UPDATES_TASKS = "UPDATES_TASKS";

    /**
     * Persistent storage area ID for the previous run check status.
     */
    public static final String PERSISTENCE_UPDATES_TASKS_PREVIOUS_CHECK = "UPDATES_TASKS_PREVIOUS_CHECK";

    //
    // Persistent Storage area IDs for High Availability
    //
    /**
     * Persistent storage area ID for the Updates task storage area.  Used in HighAvailability.
     */
    public static final String PERSISTENT_STORAGE_AREA_HA = "UPDATES_HA"; 
    /**
     * A key string, not a storage area ID. Changing its value changes which entry is addressed.
     */
    public static final String PERSISTENT_STORAGE_KEY_UPGRADES = "Upgrades";
    /**
     * A key string alongside PERSISTENT_STORAGE_KEY_UPGRADES. Its value, not the constant name, is
     * what gets stored.
     */
    public static final String PERSISTENT_STORAGE_KEY_FAILOVER = "HA_FAILOVER";
    
    /**
     * Task Event Failure Condition String Key
     */
    public static final String EVENT_CONDITION_VALUE_FAILURE = "Failure";

    /**
     * Task Event Success Condition String Key
     */
    public static final String EVENT_CONDITION_VALUE_SUCCESS = "Success";

    /**
     * Constant to identify association of the update with all of the update's
     * contributor IDs.
     */
    public static final String ALL_CONTRIBUTORS = "ALL_CONTRIBUTORS";

   /**
    * Task Parameter property Id: Skip Existing TCA Inventory for InstallNeeded task.
    */
   public static final String TASK_PROPID_INSTALLNEEDED_SKIP_INVENTORY = "SkipInventory";
   public static final int TASK_PROPTYPE_INSTALLNEEDED_SKIP_INVENTORY = 15;
   
   /**
    * Task Parameter property Id: Force InstallNeeded task to run even if the latest schedule run
    *                             was successful for InstallNeeded task.
    */
   public static final String TASK_PROPID_INSTALLNEEDED_FORCE = "Force";
   /**
    * "Force" appears only once in this class, unlike the shared "Verbose" and "Overwrite" keys.
    */
   public static final int TASK_PROPTYPE_INSTALLNEEDED_FORCE = 15;
   
   /**
    * Task Parameter property Id: Import Flag to InstallNeeded task.
    */
   public static final String TASK_PROPID_INSTALLNEEDED_DO_IMPORT = "DoImport";
   public static final int TASK_PROPTYPE_INSTALLNEEDED_DO_IMPORT = 15;
   
   /**
    * Task Parameter property Id: Import Path to InstallNeeded task.
    */
   public static final String TASK_PROPID_INSTALLNEEDED_IMPORT_PATH = "ImportPath";
   /**
    * Type code 1, as for the export path, while the import task's Paths property uses 20.
    */
   public static final int TASK_PROPTYPE_INSTALLNEEDED_IMPORT_PATH = 1;
   
   /**
    * Task Parameter property Id: Doing Compliance check Flag to InstallNeeded task.
    */
   public static final String TASK_PROPID_INSTALLNEEDED_DO_CHECK = "DoCheck";
   public static final int TASK_PROPTYPE_INSTALLNEEDED_DO_CHECK = 15;
   
   /**
    * Task Parameter property Id: Provider types which the InstallNeeded task can filter on.
    */
   public static final String TASK_PROPID_INSTALLNEEDED_PROVIDER_TYPES = "UpdateTypes";
   /**
    * The key is "UpdateTypes" even though the constant names say provider types. Code matching by
    * key must use "UpdateTypes".
    */
   public static final int TASK_PROPTYPE_INSTALLNEEDED_PROVIDER_TYPES = 20;

	/**
	 * Constant ID for the internal task ID for the task used for a software inventory refresh operation
	 */
	public static final String INVENTORY_TASK_ID = "INVENTORY_TASK";

}
