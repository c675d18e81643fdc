/*
 * Holds string IDs for task categories in two groups: permission aggregate categories, and menu
 * categories for root menus and sub-menus. The class has no methods or state, only constants.
 * Tasks and category definitions refer to these values as text, so the string value, not the field
 * name, is what any comparison sees.
 */
package com.ibm.usmi.services.task;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Defines the category permissions names and constants to be used by tasks in
 * defining the various categories they will show up under in tasks, context
 * choosers and permissions categories.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class TaskCategoryConstants
{

    ///////////////////////////////////////////////////////////////////////////////
    // Permission aggregate categories  
    ///////////////////////////////////////////////////////////////////////////////
    public static final String ADD_TO_PERMISSION                           = "AddToPermission";
    /**
     * Each permission value is the area name followed by Permission; for example, Automation plus
     * Permission gives AutomationPermission.
     */
    public static final String AUTOMATION_PERMISSION                       = "AutomationPermission";

    public static final String AVAILABILITY_PERMISSION                     = "AvailabilityPermission";
    public static final String ENERGY_PERMISSION                           = "EnergyPermission";
    /**
     * GENERAL_PERMISSION has no menu counterpart in the group below, so permissions and menus do
     * not pair one to one.
     */
    public static final String GENERAL_PERMISSION                          = "GeneralPermission";
    public static final String INVENTORY_PERMISSION                        = "InventoryPermission";

    public static final String POWER_ON_OFF_PERMISSION                     = "PowerOnOffPermission";

    public static final String RELEASE_MANAGEMENT_PERMISSION               = "ReleaseManagementPermission";    
    public static final String SECURITY_PERMISSION                         = "SecurityPermission";
    public static final String SETTINGS_PERMISSION                         = "SettingsPermission";
    public static final String SYSTEM_CONFIGURATION_PERMISSION             = "SystemConfigurationPermission";
    public static final String SYSTEM_STATUS_AND_HEALTH_PERMISSION         = "SystemStatusAndHealthPermission";
    /**
     * Changing any value here breaks the link with any task or category that still holds the old
     * text.
     */
    public static final String TASK_MANAGEMENT_PERMISSION                  = "TaskManagementPermission";


    ///////////////////////////////////////////////////////////////////////////////
    // Menu categories  
    ///////////////////////////////////////////////////////////////////////////////
    public static final String ADD_TO_ROOT_MENU                            = "AddToRootMenu"; 
    /**
     * Menu values follow the area name with RootMenu, except the two SubMenu entries; nothing in
     * this class records which root menu a sub-menu sits under.
     */
    public static final String AUTOMATION_ROOT_MENU                        = "AutomationRootMenu";

    public static final String AVAILABILITY_ROOT_MENU                      = "AvailabilityRootMenu";
    public static final String ENERGY_ROOT_MENU                            = "EnergyRootMenu";
    public static final String INVENTORY_ROOT_MENU                         = "InventoryRootMenu";

    public static final String POWER_ON_OFF_ROOT_MENU                      = "PowerOnOffRootMenu";

    public static final String RELEASE_MANAGEMENT_ROOT_MENU                = "ReleaseManagementRootMenu";
    public static final String SECURITY_ROOT_MENU                          = "SecurityRootMenu";
    public static final String SYSTEM_CONFIGURATION_ROOT_MENU              = "SystemConfigurationRootMenu";
    /**
     * REMOTE_ACCESS_SUB_MENU sits between two root menus in this list, but it has no permission
     * constant of its own in the group above.
     */
    public static final String REMOTE_ACCESS_SUB_MENU                      = "RemoteAccessSubMenu";
    public static final String SETTINGS_ROOT_MENU                          = "SettingsRootMenu";
    public static final String SYSTEM_STATUS_AND_HEALTH_ROOT_MENU          = "SystemStatusAndHealthRootMenu";
    /**
     * SYSTEM_IDENTIFICATION_SUB_MENU likewise has no matching permission constant.
     */
    public static final String SYSTEM_IDENTIFICATION_SUB_MENU              = "SystemIdentificationSubMenu";
    public static final String TASK_MANAGEMENT_ROOT_MENU                   = "TaskManagementRootMenu";
}
