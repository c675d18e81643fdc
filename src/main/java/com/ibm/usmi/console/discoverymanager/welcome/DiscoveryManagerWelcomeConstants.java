/*
 * Collects the shared identifiers for the discovery manager welcome area. It holds the task and
 * navigation element IDs that the task classes repeat as TASK_ID and PAGE_UID, and the category
 * and component IDs that summary tasks name as their parent. It also holds integer sort weights
 * and HTML layout and style values. Matching is by string value, so a change here must be made in
 * the matching class constant too, or the two drift apart.
 */
package com.ibm.usmi.console.discoverymanager.welcome;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Defines constants for the discovery manager welcome page.
 * 
 */
@Copyright("\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class DiscoveryManagerWelcomeConstants {

	
	//Bundle names
	public static final String BUNDLE = "com.ibm.usmi.console.discoverymanager.DiscoveryManagerResources";
	
	
	// TASK NAMES
	public static final String TASK_SUMMARY = "com.ibm.usmi.console.welcome.discoverymanager."
			+ "summary";

	/**
	 * The misspelling RESOURECES is only in the constant names; the string values say resources.
	 */
	public static final String TASK_LOCKED_RESOURECES = "com.ibm.usmi.console.discoverymanager."
			+ "task.lockedresources";

	/**
	 * Equal to PartialLockedResources.TASK_ID.
	 */
	public static final String TASK_PARTIAL_LOCKED_RESOURECES = "com.ibm.usmi.console.discoverymanager."
		+ "task.partiallockedresources";

	public static final String TASK_FULL_ACCESS_RESOURCES = "com.ibm.usmi.console.discoverymanager."
		+ "task.fullaccessresources";

	/**
	 * Equal to PartialAndLockedResources.TASK_ID, not to the string its getSummaryTaskID returns.
	 */
	public static final String TASK_PARTIAL_AND_LOCKED_RESOURECES = "com.ibm.usmi.console.discoverymanager."
		+ "task.partialandlockedresources";

	/**
	 * Equal to SystemsDiscovery.TASK_ID. Its package differs from the discoverymanager prefix used
	 * by the locked-resource IDs above.
	 */
	public static final String TASK_SYSTEMS_DISCOVERY = "com.ibm.usmi.console.discovery."
			+ "SystemsDiscoveryTask";
	
	public static final String TASK_NAVIGATE_RESOURCES = "com.ibm.usmi.console.resnav";
	
	public static final String TASK_ADV_SYS_DISCOVERY = 
		"com.ibm.usmi.console.advanceddiscovery.AdvancedDiscoveryTask";

	/**
	 * Equal to ViewInventory.TASK_ID.
	 */
	public static final String TASK_INVENTORY = "com.ibm.usmi.console.inventory."
			+ "view.ViewInventoryTask";
	

	public static final String NOINVCOLLECTEDTASK	= "com.ibm.usmi.console.inventory."
			+ "noinv.NoInventoryTask";
	
	public static final String TASK_MANAGE_IDENTITIES = "com.ibm.usmi.console.credential."
			+ "task.AllCredentialsTask";
	
	/**
	 * This ID and TASK_PLATFORM_AGENT_SYSTEMS equal the TASK_ID of NoAgentSystems and
	 * PlatformAgentSystems.
	 */
	public static final String TASK_NO_AGENT_SYSTEMS = "com.ibm.usmi.console.discoverymanager."
			+ "task.NoAgentSystems";

	public static final String TASK_PLATFORM_AGENT_SYSTEMS = "com.ibm.usmi.console.discoverymanager."
			+ "task.PlatformAgentSystems";

	public static final String TASK_COMMON_AGENT_SYSTEMS = "com.ibm.usmi.console.discoverymanager."
			+ "task.CommonAgentSystems";
	
	// Navigation Element Names
	public static final String NAVELEMENT_SUMMARY = "com.ibm.usmi.console.discoverymanager."
		+ "summary.navigationElement";
	
	/**
	 * Each navigation element ID is the discoverymanager prefix, then a camel-case page name, then
	 * .navigationElement. The page tasks return the matching one as PAGE_UID.
	 */
	public static final String NAVELEMENT_LOCKED = "com.ibm.usmi.console.discoverymanager."
		+ "lockedResources.navigationElement";

	/**
	 * Equal to PartialLockedResources.PAGE_UID.
	 */
	public static final String NAVELEMENT_PARTIAL = "com.ibm.usmi.console.discoverymanager."
		+ "partialLockedResources.navigationElement";

	public static final String NAVELEMENT_FULL = "com.ibm.usmi.console.discoverymanager."
		+ "fullAccessResources.navigationElement";

	/**
	 * Equal to PartialAndLockedResources.PAGE_UID.
	 */
	public static final String NAVELEMENT_PARTIAL_AND_LOCKED = 
		"com.ibm.usmi.console.discoverymanager."
		+ "partialAndLockedResources.navigationElement";

	/**
	 * This ID and NAVELEMENT_PLATFORM_AGENT_SYSTEMS equal the PAGE_UID of NoAgentSystems and
	 * PlatformAgentSystems.
	 */
	public static final String NAVELEMENT_NO_AGENT_SYSTEMS = "com.ibm.usmi.console.discoverymanager."
		+ "noAgentSystems.navigationElement";

	public static final String NAVELEMENT_PLATFORM_AGENT_SYSTEMS = 
		"com.ibm.usmi.console.discoverymanager."
		+ "platformAgentSystems.navigationElement";

	public static final String NAVELEMENT_COMMON_AGENT_SYSTEMS = "com.ibm.usmi.console.discoverymanager."
		+ "commonAgentSystems.navigationElement";
	
	
	// SUMMARY PAGE SORT WEIGHTS
	public static final int TASKWEIGHT_UNSPECIFIED = -1;
	
	// SUMMARY CATEGORY NAMES
	public static final String CATEGORY_LOCKED_SYSTEMS
			= "com.ibm.usmi.console.discoverymanager.welcome.summary.category."
			+ "LockedSystemCategory";
	
	/**
	 * Both category IDs share one prefix and differ only in the last name.
	 */
	public static final String CATEGORY_DISCOVERY_INVENTORY
			= "com.ibm.usmi.console.discoverymanager.welcome.summary.category."
			+ "DiscoveryAndInventoryCategory";
	
	// TASK COMPONENT NAMES
	public static final String TASKCOMPONENT_SYSTEMS
			= "com.ibm.usmi.console.discoverymanager.welcome.summary.component"
			+ ".LockedSystemTaskComponent";
	
	/**
	 * Parent component returned by SystemsDiscovery and ViewInventory. TASKCOMPONENT_SYSTEMS above
	 * is the parent of PartialAndLockedResources.
	 */
	public static final String TASKCOMPONENT_DISCOVERY_INVENTORY
			= "com.ibm.usmi.console.discoverymanager.welcome.summary.component"
			+ ".DiscoveryAndInventoryTaskComponent";
	
	// CATEGORY SORT WEIGHTS
	public static final int SUMMARY_CATEGORY_WEIGHT_DISCOVERY_INVENTORY = 100;
	/**
	 * Discovery and inventory is 100 and locked systems is 200. The component weights below keep
	 * the same pairing.
	 */
	public static final int SUMMARY_CATEGORY_WEIGHT_LOCKED_SYSTEMS = 200;
	
	// COMPONENT SORT WEIGHTS
	public static final int COMPONENT_WEIGHT_LOCKED_SYSTEMS = 200;
	public static final int COMPONENT_WEIGHT_DISCOVERY_INVENTORY = 100;
	
	/**
	 * This weight and COMPONENT_WEIGHT_DISC_INV_TASKS are both 200, so weight alone does not order
	 * them.
	 */
	public static final int COMPONENT_WEIGHT_SYSTEMTASKS = 200;
	public static final int COMPONENT_WEIGHT_DISC_INV_TASKS = 200;
	
	// TASK SORT WEIGHTS
	public static final int TASK_WEIGHT_SYSTEMS_DISCOVERY = 100;
	/**
	 * With TASK_WEIGHT_SYSTEMS_DISCOVERY, the discovery and inventory task weights run 100, 200,
	 * 300 and 400, all distinct. TASKWEIGHT_UNSPECIFIED at -1 lies below all of them.
	 */
	public static final int TASK_WEIGHT_ADV_SYSTEMS_DISCOVERY = 200;
	public static final int TASK_WEIGHT_COLLECT_VIEW_INVENTORY = 300;
	public static final int TASK_WEIGHT_NAVIGATE_RESOURCES = 400;

	/**
	 * Used by PartialAndLockedResources under TASKCOMPONENT_SYSTEMS. It shares the value 100 with
	 * a task under a different parent component.
	 */
	public static final int TASK_WEIGHT_VIEW_PARTIAL_AND_LOCKED = 100;

	public static final int TASK_WEIGHT_MANAGE_IDENTITIES = 200;
	
	// HTML Related
	
	public static final String ID_TITLE = "_title";
	
	/**
	 * Suffix string starting with an underscore, like ID_TITLE.
	 */
	public static final String ID_TITLE_PANEL = "_titlePanel";
	
	public static final String STYLECLASS_TEXT = "outputText";
	
	public static final String STYLECLASS_ICON = "graphicImageEx";
	
	public static final String TABLE_WIDTH_FULL = "100%";
	
	/**
	 * The border is an int, while padding and spacing are the string "0", the form the summary
	 * bean passes to setCellpadding and setCellspacing.
	 */
	public static final int TABLE_NOBORDER = 0;
	
	public static final String TABLE_NOPADDING = "0";
	
	public static final String TABLE_NOSPACING = "0";
	
	/**
	 * Same strings as the private layout constants of DiscoveryManagerSummaryBean, which uses
	 * pageDirection for both of its panels.
	 */
	public static final String PANEL_LAYOUT_PAGE = "pageDirection";
	
	public static final String PANEL_LAYOUT_LINE = "lineDirection";
	
	/**
	 * Attribute names for binding a component's value, rendered flag and alt text.
	 */
	public static final String VALUEBINDING_VALUE = "value";
		
	public static final String VALUEBINDING_RENDERED = "rendered";
	
	public static final String VALUEBINDING_ALT = "alt";
	
	// SYSTEM SEARCH CONSTANTS
	
	public static final String RESOURCETYPE_SYSTEM = "ComputerSystem";
}
