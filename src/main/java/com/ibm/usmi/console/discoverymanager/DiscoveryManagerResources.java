/*
 * Supplies English interface texts keyed by string IDs, as a ListResourceBundle that the Java
 * resource bundle machinery loads and searches by key. getContents hands over the static CONTENTS
 * table, and the base class builds its key lookup from that table on first use. Texts holding {0}
 * are templates whose placeholder is filled by the code that fetches them. Singular and plural
 * wordings are separate keys, so the caller chooses the key by count before formatting.
 */
package com.ibm.usmi.console.discoverymanager;

import java.util.ListResourceBundle;

/**
 * English texts of the discovery manager pages (its summary page, the welcome page's readiness and
 * tutorial components, and the system access views), read through StringFetcher; the parent of
 * the translated bundles. {0} is a count or a system's name, as the page formats it.
 */
public class DiscoveryManagerResources extends ListResourceBundle {

	/**
	 * Equals this class's fully qualified name, which ResourceBundle treats as the base name for
	 * this bundle and for locale-suffixed bundles that fall back to it. Moving or renaming the
	 * class without updating this string breaks lookups made through the constant.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.discoverymanager.DiscoveryManagerResources";

	/**
	 * Called by ListResourceBundle when it first needs a key, not by page code directly. Each row
	 * becomes one key and text pair in the bundle's map. A null key or null text in any row makes
	 * that load throw NullPointerException. If a key appears twice, the later row overwrites the
	 * earlier one.
	 */
	public Object[][] getContents() {
		// Returns the shared static table itself; no copy is made here.
		return CONTENTS;
	}

	/**
	 * Each row is {key, text}, and keys are case-sensitive strings that callers must match
	 * exactly. Singular and plural forms are paired, for example
	 * WELCOME_ONE_SYSTEM_LOCKED_INFORMATION_TEXT and WELCOME_SYSTEMS_LOCKED_INFORMATION_TEXT.
	 * Filling {0} with 1 in the first gives "No access to 1 system.", and filling it with 3 in the
	 * second gives "No access to 3 systems." Adding a key here without adding it to each
	 * translated bundle makes those locales fall back to this English text.
	 */
	private static final Object[][] CONTENTS = {
		{ "ROLES", "Roles" },
		{ "ROLES_TITLE", "Roles" },
		{ "WELCOME_DISCOVERY_MANAGER_TASK_TITLE", "Discovery Manager Summary" },
		{ "WELCOME_DISCOVERY_MANAGER_TITLE", "Discovery Manager" },
		{ "WELCOME_DISCOVERY_MANAGER_EUA_LINK_TITLE", "Learn more about discovery" },
		{ "WELCOME_DISCOVERY_MANAGER_LEARN_MORE_GRAPHIC_ALT", "Learn more" },
		{ "WELCOME_DISCOVERY_MANAGER_TUTORIAL_TITLE", "Managing system access and security" },
		{ "WELCOME_DISCOVERY_MANAGER_TUTORIAL_HOVER_TEXT", "Shows how to use the security functions, such as requesting"
			+ " access to systems and managing users, roles and resources." },
		{ "WELCOME_MANAGE_USERS_TEXT", "Manage users" },
		{ "WELCOME_VIEW_LOCKED_SYSTEM", "View locked systems" },
		{ "WELCOME_ONE_SYSTEM_LOCKED_INFORMATION_TEXT", "No access to {0} system." },
		{ "WELCOME_SYSTEMS_LOCKED_INFORMATION_TEXT", "No access to {0} systems." },
		{ "WELCOME_SYSTEMS_LOCKED_TITLE_TEXT", "Locked systems" },
		{ "WELCOME_ACCESS_AUTH_CATEGORY_TITLE", "Access and authentication" },
		{ "WELCOME_SYSTEMS_FULL_ACCESS_TITLE_TEXT", "Systems with full access" },
		{ "WELCOME_SYSTEMS_NO_AGENT_TITLE_TEXT", "Systems without an agent" },
		{ "WELCOME_SYSTEMS_PLATFORM_AGENT_TITLE_TEXT", "Systems with platform agents" },
		{ "WELCOME_SYSTEMS_COMMON_AGENT_TITLE_TEXT", "Systems with common agents" },
		{ "LOCKED_RESOURCES_HOME_LABEL", "Locked systems" },
		{ "PARTIAL_LOCKED_RESOURCES_HOME_LABEL", "Partially locked systems" },
		{ "PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL", "Locked and partially locked systems" },
		{ "LOCKED_RESOURCES_SUMMARY_CATEGORY_LABEL", "Access to {0} systems" },
		{ "DISCOVERY_AND_INVENTORY_SUMMARY_CATEGORY_TITLE", "Discovery and inventory" },
		{ "COMPONENT_TOTAL_SYSTEM_TEXT", "{0} systems" },
		{ "COMPONENT_SYSTEMS_NO_ACCESS_TEXT", "{0} - Systems with no access" },
		{ "COMPONENT_SYSTEMS_PARTIAL_ACCESS_TEXT", "{0} - Systems with partial access" },
		{ "COMPONENT_SYSTEMS_FULL_ACCESS_TEXT", "{0} - Systems with full access" },
		{ "COMPONENT_SYSTEM_NO_ACCESS_TEXT", "{0} - System with no access" },
		{ "COMPONENT_SYSTEM_PARTIAL_ACCESS_TEXT", "{0} - System with partial access" },
		{ "COMPONENT_SYSTEM_FULL_ACCESS_TEXT", "{0} - System with full access" },
		{ "COMPONENT_SYSTEMS_PARTIAL_LOCKED_TEXT", "{0} - Partially locked systems" },
		{ "TASK_COMPONENT_COMMON_TASK", "Common tasks" },
		{ "TASK_COMPONENT_SYSTEMS_WITHOUT_FULL_ACCESS", "Request access to systems with \"no access\"" },
		{ "SUMMARY_DISCOVERY_MANAGER_DESCRIPTION", "Manage the discovery of the systems in your environment. Discover"
			+ " your systems, set up access to them, then collect their inventory." },
		{ "SUMMARY_NO_INVENTORY_COLLECTED_TEXT", "{0} systems with no inventory collected." },
		{ "SUMMARY_ONE_NO_INVENTORY_COLLECTED_TEXT", "{0} system with no inventory collected." },
		{ "SUMMARY_USERS_ROLES_NO_ROLES_TEXT", "{0} users have no role assigned." },
		{ "SUMMARY_READY_TEXT", "Ready" },
		{ "SUMMARY_USERS_ROLES_TOTAL_USERS_TEXT", "{0} users in total are defined." },
		{ "SUMMARY_DISCOVERY_NO_AGENT_ONE_TEXT", "{0} system without an agent" },
		{ "SUMMARY_DISCOVERY_NO_AGENT_TEXT", "{0} systems without an agent" },
		{ "TOOLTIP_DISCOVERY_NO_AGENT_TEXT", "Systems without an agent" },
		{ "SUMMARY_USERS_ROLES_ONEUSER_NO_ROLES_TEXT", "No role is assigned to user {0}" },
		{ "SUMMARY_DISCOVERY_PLATFORM_AGENTS_ONE_TEXT", "{0} system with a platform agent" },
		{ "SUMMARY_DISCOVERY_PLATFORM_AGENTS_TEXT", "{0} systems with a platform agent" },
		{ "TOOLTIP_DISCOVERY_PLATFORM_AGENTS_TEXT", "Systems with a platform agent" },
		{ "SUMMARY_DISCOVERY_COMMON_AGENTS_ONE_TEXT", "{0} system with a common agent" },
		{ "SUMMARY_DISCOVERY_COMMON_AGENTS_TEXT", "{0} systems with a common agent" },
		{ "TOOLTIP_DISCOVERY_COMMON_AGENTS_TEXT", "Systems with a common agent" },
		{ "WELCOME_MANAGE_ROLES_TEXT", "Manage roles" },
		{ "WELCOME_TOOLTIP_NO_SYSTEM_ACCESS_TEXT", "Users with no system access" },
		{ "WELCOME_TOOLTIP_SYSTEM_ACCESS_TEXT", "Users with system access" },
		{ "WELCOME_TOOLTIP_LOCKED_TEXT", "No access" },
		{ "WELCOME_TOOLTIP_PARTIALLY_LOCKED_TEXT", "Partial access" },
		{ "WELCOME_TOOLTIP_PARTIALLY_UNLOCKED_TEXT", "Full access" },
		{ "CREATE_ROLE_TASK_DESC", "Create a role" },
		{ "WELCOME_VIEW_SYSTEMS_NEEDING_ACCESS", "View systems needing access" },
		{ "WELCOME_NO_SYSTEMS_DISCOVERED", "No systems have been discovered." },
		{ "SUMMARY_TASK_COLLECT_VIEW_INVENTORY", "View and collect inventory" },
		{ "SUMMARY_TASK_NAVIGATE_RESOURCES", "Navigate resources" },
		{ "SUMMARY_TASK_ADV_SYS_DISCOVERY", "Advanced system discovery" },
		{ "SUMMARY_TASK_SYS_DISCOVERY", "System discovery" },
		{ "SUMMARY_TASK_MANAGE_IDENTITIES", "Manage access rights" },
		{ "TOTAL_SYSTEMS", "{0} operating systems:" },
		{ "TOTAL_ONE_SYSTEMS", "{0} operating system" },
		{ "TOTAL_SYSTEMS_NO_INVENTORY_COLLECTED", "{0} systems with no inventory collected" },
		{ "TOTAL_ONE_SYSTEM_NO_INVENTORY_COLLECTED", "{0} system with no inventory collected" },
		{ "ID_MESSAGE_503", "ATKSEC503E The role could not be copied." } };
}
