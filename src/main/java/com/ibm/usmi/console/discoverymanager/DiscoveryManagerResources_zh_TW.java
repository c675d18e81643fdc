package com.ibm.usmi.console.discoverymanager;

import java.util.ListResourceBundle;

/**
 * This class is a list resource bundle for Chinese (Traditional) used by the
 * Discovery Manager console component.
 * <p>
 * It maps the resource keys defined below to their translated texts.
 * 
 */

public class DiscoveryManagerResources_zh_TW extends ListResourceBundle {

	/**
	 * The string is built only from literals, so it is a single compile-time constant.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft " +
	   "Restricted Materials of Examplesoft " + "Product(s): 09N6996 " + 
	   "\u00a9 Copyright Examplesoft Inc. 2007" + " All Rights Reserved " +
	   "US Government Users Restricted Rights - " +
	   "Use, duplication, or disclosure restricted by " +
	   "GSA ADP Schedule Contract with Examplesoft Inc.";

	// fully qualified class name of this resource bundle
	public static final String CLASS_NAME = 
		"com.ibm.usmi.console.discoverymanager.DiscoveryManagerResources_zh_TW";

	/**
	 * Constants used to index the contents array (below).
	 */ 
	
	 public static final String ROLES = "ROLES";
	
	/**
	 * Each key constant holds its own name, and the bundle is searched by that string. A key
	 * spelled differently here than in the base bundle is a separate key and never overrides the
	 * base entry. These are compile-time constants that are copied into the classes using them, so
	 * changing a value means recompiling those classes as well.
	 */
	public static final String ROLES_TITLE = "ROLES_TITLE";
	
	public static final String WELCOME_DISCOVERY_MANAGER_TASK_TITLE = "WELCOME_DISCOVERY_MANAGER_TASK_TITLE";
	
	public static final String WELCOME_DISCOVERY_MANAGER_TITLE = "WELCOME_DISCOVERY_MANAGER_TITLE";
	
	public static final String WELCOME_DISCOVERY_MANAGER_EUA_LINK_TITLE = "WELCOME_DISCOVERY_MANAGER_EUA_LINK_TITLE";
	
	public static final String WELCOME_DISCOVERY_MANAGER_LEARN_MORE_GRAPHIC_ALT = "WELCOME_DISCOVERY_MANAGER_LEARN_MORE_GRAPHIC_ALT";
	
	public static final String WELCOME_DISCOVERY_MANAGER_TUTORIAL_TITLE = "WELCOME_DISCOVERY_MANAGER_TUTORIAL_TITLE";
	
	public static final String WELCOME_DISCOVERY_MANAGER_TUTORIAL_HOVER_TEXT = "WELCOME_DISCOVERY_MANAGER_TUTORIAL_HOVER_TEXT";

	public static final String WELCOME_MANAGE_USERS_TEXT = "WELCOME_MANAGE_USERS_TEXT";
	
	public static final String WELCOME_VIEW_LOCKED_SYSTEM = "WELCOME_VIEW_LOCKED_SYSTEM"; //Link to allow user to view locked systems.
	
	/**
	 * This value is identical to the plural key below. Both keys must stay listed, because looking
	 * up one never falls back to the other. A key missing here is looked for in the parent bundle,
	 * and if no bundle in the chain has it, getString throws MissingResourceException.
	 */
	public static final String WELCOME_ONE_SYSTEM_LOCKED_INFORMATION_TEXT = "WELCOME_ONE_SYSTEM_LOCKED_INFORMATION_TEXT";	//provide information for user in case only one system is locked
	
	public static final String WELCOME_SYSTEMS_LOCKED_INFORMATION_TEXT = "WELCOME_SYSTEMS_LOCKED_INFORMATION_TEXT";	//provide information for user in case more than one system is locked
	
	public static final String WELCOME_SYSTEMS_LOCKED_TITLE_TEXT = "WELCOME_SYSTEMS_LOCKED_TITLE_TEXT";
	
	public static final String WELCOME_ACCESS_AUTH_CATEGORY_TITLE = "WELCOME_ACCESS_AUTH_CATEGORY_TITLE";
	
	public static final String WELCOME_SYSTEMS_FULL_ACCESS_TITLE_TEXT = "WELCOME_SYSTEMS_FULL_ACCESS_TITLE_TEXT";
	
	public static final String WELCOME_SYSTEMS_NO_AGENT_TITLE_TEXT = "WELCOME_SYSTEMS_NO_AGENT_TITLE_TEXT";
	
	public static final String WELCOME_SYSTEMS_PLATFORM_AGENT_TITLE_TEXT = "WELCOME_SYSTEMS_PLATFORM_AGENT_TITLE_TEXT";
		
	public static final String WELCOME_SYSTEMS_COMMON_AGENT_TITLE_TEXT = "WELCOME_SYSTEMS_COMMON_AGENT_TITLE_TEXT";
	
	//Locked Resources
	public static final String LOCKED_RESOURCES_HOME_LABEL = "LOCKED_RESOURCES_HOME_LABEL";
	
	public static final String PARTIAL_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_LOCKED_RESOURCES_HOME_LABEL";
	
	public static final String PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL";
	
	public static final String LOCKED_RESOURCES_SUMMARY_CATEGORY_LABEL = "LOCKED_RESOURCES_SUMMARY_CATEGORY_LABEL";
	
	public static final String DISCOVERY_AND_INVENTORY_SUMMARY_CATEGORY_TITLE = "DISCOVERY_AND_INVENTORY_SUMMARY_CATEGORY_TITLE";
	
	/**
	 * In these values, {0} is a MessageFormat-style placeholder for the first argument, here a
	 * count. Translated text must keep it. If the value is formatted with MessageFormat, a literal
	 * single quote in it must be doubled, or the text after it is taken as quoted.
	 */
	public static final String COMPONENT_TOTAL_SYSTEM_TEXT = "COMPONENT_TOTAL_SYSTEM_TEXT";
	
	public static final String COMPONENT_SYSTEMS_NO_ACCESS_TEXT = "COMPONENT_SYSTEMS_NO_ACCESS_TEXT";
	
	public static final String COMPONENT_SYSTEMS_PARTIAL_ACCESS_TEXT = "COMPONENT_SYSTEMS_PARTIAL_ACCESS_TEXT";
	
	public static final String COMPONENT_SYSTEMS_FULL_ACCESS_TEXT = "COMPONENT_SYSTEMS_FULL_ACCESS_TEXT";
	
	/**
	 * The singular COMPONENT_SYSTEM_* keys carry the same texts as the plural COMPONENT_SYSTEMS_*
	 * keys above. Each must still appear in CONTENTS, since a lookup of one never resolves to the
	 * other.
	 */
	public static final String COMPONENT_SYSTEM_NO_ACCESS_TEXT = "COMPONENT_SYSTEM_NO_ACCESS_TEXT";
	
	public static final String COMPONENT_SYSTEM_PARTIAL_ACCESS_TEXT = "COMPONENT_SYSTEM_PARTIAL_ACCESS_TEXT";
	
	public static final String COMPONENT_SYSTEM_FULL_ACCESS_TEXT = "COMPONENT_SYSTEM_FULL_ACCESS_TEXT";
	
	public static final String COMPONENT_SYSTEMS_PARTIAL_LOCKED_TEXT = "COMPONENT_SYSTEMS_PARTIAL_LOCKED_TEXT";
	
	public static final String TASK_COMPONENT_COMMON_TASK = "TASK_COMPONENT_COMMON_TASK";
	
	public static final String TASK_COMPONENT_SYSTEMS_WITHOUT_FULL_ACCESS = "TASK_COMPONENT_SYSTEMS_WITHOUT_FULL_ACCESS";
	
	//Summary Table
	public static final String SUMMARY_DISCOVERY_MANAGER_DESCRIPTION = "SUMMARY_DISCOVERY_MANAGER_DESCRIPTION"; //Description of the Discovery Manager
	
	/**
	 * Same value as the single-system key below; both keys are required.
	 */
	public static final String SUMMARY_NO_INVENTORY_COLLECTED_TEXT = "SUMMARY_NO_INVENTORY_COLLECTED_TEXT"; //Message for systems without inventory information
	
	public static final String SUMMARY_ONE_NO_INVENTORY_COLLECTED_TEXT = "SUMMARY_ONE_NO_INVENTORY_COLLECTED_TEXT"; //Message for one system without inventory information
	
	public static final String SUMMARY_USERS_ROLES_NO_ROLES_TEXT = "SUMMARY_USERS_ROLES_NO_ROLES_TEXT"; //Message for users without role
	
	public static final String SUMMARY_READY_TEXT = "SUMMARY_READY_TEXT";//Message to describe that systems are ready
	
	public static final String SUMMARY_USERS_ROLES_TOTAL_USERS_TEXT = "SUMMARY_USERS_ROLES_TOTAL_USERS_TEXT"; //Message to show total users defined
	
	/**
	 * The one-system and many-system keys for no agent, platform agent and common agent map to
	 * identical texts in this bundle. The split still has to be kept in the key list.
	 */
	public static final String SUMMARY_DISCOVERY_NO_AGENT_ONE_TEXT = "SUMMARY_DISCOVERY_NO_AGENT_ONE_TEXT"; //Message to show when there is only one system without agent
	
	public static final String SUMMARY_DISCOVERY_NO_AGENT_TEXT = "SUMMARY_DISCOVERY_NO_AGENT_TEXT"; //Message to show when there are greater than one systems without agent
	
	public static final String TOOLTIP_DISCOVERY_NO_AGENT_TEXT = "TOOLTIP_DISCOVERY_NO_AGENT_TEXT"; //Tooltip for systems without agent
	
	public static final String SUMMARY_USERS_ROLES_ONEUSER_NO_ROLES_TEXT = "SUMMARY_USERS_ROLES_ONEUSER_NO_ROLES_TEXT"; //Message for one user without role
	
	public static final String SUMMARY_DISCOVERY_PLATFORM_AGENTS_ONE_TEXT = "SUMMARY_DISCOVERY_PLATFORM_AGENTS_ONE_TEXT"; //Message to show when there is only one system with platform agent
	
	public static final String SUMMARY_DISCOVERY_PLATFORM_AGENTS_TEXT = "SUMMARY_DISCOVERY_PLATFORM_AGENTS_TEXT"; //Message to show when there are greater than one systems with platform agent
	
	public static final String TOOLTIP_DISCOVERY_PLATFORM_AGENTS_TEXT = "TOOLTIP_DISCOVERY_PLATFORM_AGENTS_TEXT"; //Tooltip for systems with platform agent
	
	public static final String SUMMARY_DISCOVERY_COMMON_AGENTS_ONE_TEXT = "SUMMARY_DISCOVERY_COMMON_AGENTS_ONE_TEXT"; //Message to show when there is only one system with common agent
	
	public static final String SUMMARY_DISCOVERY_COMMON_AGENTS_TEXT = "SUMMARY_DISCOVERY_COMMON_AGENTS_TEXT"; //message to show when there are greater than one systems with common agent
	
	public static final String TOOLTIP_DISCOVERY_COMMON_AGENTS_TEXT = "TOOLTIP_DISCOVERY_COMMON_AGENTS_TEXT"; //tooltip for systems with common agent
	//Manage roles
	public static final String WELCOME_MANAGE_ROLES_TEXT = "WELCOME_MANAGE_ROLES_TEXT";
	
	//Tooltips
	public static final String WELCOME_TOOLTIP_NO_SYSTEM_ACCESS_TEXT = "WELCOME_TOOLTIP_NO_SYSTEM_ACCESS_TEXT";
	
	public static final String WELCOME_TOOLTIP_SYSTEM_ACCESS_TEXT = "WELCOME_TOOLTIP_SYSTEM_ACCESS_TEXT";
	
	public static final String WELCOME_TOOLTIP_LOCKED_TEXT = "WELCOME_TOOLTIP_LOCKED_TEXT";
	
	public static final String WELCOME_TOOLTIP_PARTIALLY_LOCKED_TEXT = "WELCOME_TOOLTIP_PARTIALLY_LOCKED_TEXT";
	
	public static final String WELCOME_TOOLTIP_PARTIALLY_UNLOCKED_TEXT = "WELCOME_TOOLTIP_PARTIALLY_UNLOCKED_TEXT";
	
	//Create role task description

	public static final String CREATE_ROLE_TASK_DESC = "CREATE_ROLE_TASK_DESC";
	/**
	 * The role-task heading above covers only the line before it. This key is a link text for
	 * systems needing access.
	 */
	public static final String WELCOME_VIEW_SYSTEMS_NEEDING_ACCESS = "WELCOME_VIEW_SYSTEMS_NEEDING_ACCESS"; //Link to allow user to view systems needing access.
	
	public static final String WELCOME_NO_SYSTEMS_DISCOVERED = "WELCOME_NO_SYSTEMS_DISCOVERED"; //Message when no system has been discovered
	
	//Summary Table
	
	public static final String SUMMARY_TASK_COLLECT_VIEW_INVENTORY = "SUMMARY_TASK_COLLECT_VIEW_INVENTORY";// Summary table task name.
	
	public static final String SUMMARY_TASK_NAVIGATE_RESOURCES = "SUMMARY_TASK_NAVIGATE_RESOURCES";       // Summary table task name.
	
	public static final String SUMMARY_TASK_ADV_SYS_DISCOVERY = "SUMMARY_TASK_ADV_SYS_DISCOVERY";		  // Summary table task name.
	
	public static final String SUMMARY_TASK_SYS_DISCOVERY = "SUMMARY_TASK_SYS_DISCOVERY";		  // Summary table task name.
	
	public static final String SUMMARY_TASK_MANAGE_IDENTITIES = "SUMMARY_TASK_MANAGE_IDENTITIES";         // Summary table task name.
	
	/**
	 * Same value as TOTAL_ONE_SYSTEMS below; the count goes in {0} either way.
	 */
	public static final String TOTAL_SYSTEMS = "TOTAL_SYSTEMS"; //Message to show total systems if greater than one
	
	public static final String TOTAL_ONE_SYSTEMS = "TOTAL_ONE_SYSTEMS"; //Message to show total systems if only one
	
	/**
	 * Its pair in CONTENTS, like the next one, ends with a trailing comma inside the braces. Java
	 * ignores it, so the pair still has exactly two elements.
	 */
	public static final String TOTAL_SYSTEMS_NO_INVENTORY_COLLECTED = "TOTAL_SYSTEMS_NO_INVENTORY_COLLECTED"; //Message to show total systems without inventory collected
	
	public static final String TOTAL_ONE_SYSTEM_NO_INVENTORY_COLLECTED = "TOTAL_ONE_SYSTEM_NO_INVENTORY_COLLECTED"; //Message to show total systems without inventory collected if only one
	
	/**
	 * The value begins with a message identifier in plain ASCII, followed by translated text, and
	 * takes no {0} argument.
	 */
	public static final String ID_MESSAGE_503 = "ID_MESSAGE_503";
	
	/**
	 * This method returns the contents of the resource bundle.
	 * <p>
	 * 
	 * @return contents - An Object[][] which maps keys to values.
	 *            
	 */
	@Override
	public Object[][] getContents() {
		// ListResourceBundle calls this on the first lookup and builds its key table from the
		// pairs at that point. Each pair needs a String key first and a non-null value second. A
		// null in either slot throws NullPointerException, and a non-String key throws
		// ClassCastException. Both happen at that first lookup, not when the class loads. If two
		// pairs share a key, the later pair wins, and pair order has no other effect.
		return CONTENTS;
	}

	/**
	 * Contents of the resource bundle.
	 * 
	 * The contents consists of pairs - a key and an associated value. The key is one of the constants
	 * defined earlier in this file, value is the content for that key.
	 */
	private static final Object[][] CONTENTS = {

			{ ROLES, "\u89d2\u8272" },
			
			{ ROLES_TITLE, "\u89d2\u8272" },
			
			{ WELCOME_DISCOVERY_MANAGER_TASK_TITLE, "\u63a2\u7d22\u7ba1\u7406\u7a0b\u5f0f\u7684\u6458\u8981\u9801\u9762" },
			
			{ WELCOME_DISCOVERY_MANAGER_TITLE, "\u63a2\u7d22\u7ba1\u7406\u7a0b\u5f0f" },
			
			{ WELCOME_DISCOVERY_MANAGER_EUA_LINK_TITLE, "\u9032\u4e00\u6b65\u77ad\u89e3\u4f7f\u7528\u63a2\u7d22" },
			
			{ WELCOME_DISCOVERY_MANAGER_LEARN_MORE_GRAPHIC_ALT, "\u9032\u4e00\u6b65\u77ad\u89e3" },
			
			{ WELCOME_DISCOVERY_MANAGER_TUTORIAL_TITLE, "\u7ba1\u7406\u7cfb\u7d71\u5b58\u53d6\u53ca\u5b89\u5168" },
			
			{ WELCOME_DISCOVERY_MANAGER_TUTORIAL_HOVER_TEXT, "\u986f\u793a\u5982\u4f55\u4f7f\u7528\u53ef\u7528\u7684\u5b89\u5168\u529f\u80fd\uff08\u5305\u62ec\u8981\u6c42\u5b58\u53d6\u7cfb\u7d71\u4ee5\u53ca\u7ba1\u7406\u4f7f\u7528\u8005\u3001\u89d2\u8272\u548c\u8cc7\u6e90)" },
			
			{WELCOME_MANAGE_USERS_TEXT, "\u7ba1\u7406\u4f7f\u7528\u8005" },
			
			{WELCOME_VIEW_LOCKED_SYSTEM, "\u6aa2\u8996\u9396\u5b9a\u7684\u7cfb\u7d71"},
			{WELCOME_ONE_SYSTEM_LOCKED_INFORMATION_TEXT, "\u7121\u6cd5\u5b58\u53d6 {0} \u500b\u7cfb\u7d71\u3002"},
			{ WELCOME_SYSTEMS_LOCKED_INFORMATION_TEXT, "\u7121\u6cd5\u5b58\u53d6 {0} \u500b\u7cfb\u7d71\u3002" },
			{WELCOME_SYSTEMS_LOCKED_TITLE_TEXT, "\u5df2\u9396\u5b9a\u7684\u7cfb\u7d71" },
			{WELCOME_ACCESS_AUTH_CATEGORY_TITLE, "\u5b58\u53d6\u53ca\u9451\u5225" },
			{WELCOME_SYSTEMS_FULL_ACCESS_TITLE_TEXT, "\u5b8c\u6574\u5b58\u53d6\u7cfb\u7d71" },
			{WELCOME_SYSTEMS_NO_AGENT_TITLE_TEXT, "\u4e0d\u542b\u4efb\u4f55\u4ee3\u7406\u7a0b\u5f0f\u7684\u7cfb\u7d71" },
			{WELCOME_SYSTEMS_PLATFORM_AGENT_TITLE_TEXT, "\u542b\u6709\u5e73\u53f0\u4ee3\u7406\u7a0b\u5f0f\u7684\u7cfb\u7d71" },
			{WELCOME_SYSTEMS_COMMON_AGENT_TITLE_TEXT, "\u542b\u6709\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u7684\u7cfb\u7d71" },
			{LOCKED_RESOURCES_HOME_LABEL, "\u5df2\u9396\u5b9a\u7684\u7cfb\u7d71" },
			{PARTIAL_LOCKED_RESOURCES_HOME_LABEL, "\u5c40\u90e8\u9396\u5b9a\u7684\u7cfb\u7d71" },
			{PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL, "\u9396\u5b9a\u53ca\u5c40\u90e8\u9396\u5b9a\u7684\u7cfb\u7d71" },
			{LOCKED_RESOURCES_SUMMARY_CATEGORY_LABEL, "{0} \u500b\u7cfb\u7d71\u7684\u5b58\u53d6" },
			{DISCOVERY_AND_INVENTORY_SUMMARY_CATEGORY_TITLE, "\u63a2\u7d22\u53ca\u914d\u5099\u76e4\u9ede" },
			{COMPONENT_TOTAL_SYSTEM_TEXT, "{0} \u500b\u7cfb\u7d71" },
			{COMPONENT_SYSTEMS_NO_ACCESS_TEXT, "{0} \u500b\u4e0d\u53ef\u5b58\u53d6\u7cfb\u7d71" },
			{COMPONENT_SYSTEMS_PARTIAL_ACCESS_TEXT, "{0} \u500b\u5c40\u90e8\u5b58\u53d6\u7cfb\u7d71" },
			{COMPONENT_SYSTEMS_FULL_ACCESS_TEXT, "{0} \u500b\u5b8c\u6574\u5b58\u53d6\u7cfb\u7d71" },
			{COMPONENT_SYSTEM_NO_ACCESS_TEXT, "{0} \u500b\u4e0d\u53ef\u5b58\u53d6\u7cfb\u7d71" },
			{COMPONENT_SYSTEM_PARTIAL_ACCESS_TEXT, "{0} \u500b\u5c40\u90e8\u5b58\u53d6\u7cfb\u7d71" },
			{COMPONENT_SYSTEM_FULL_ACCESS_TEXT, "{0} \u500b\u5b8c\u6574\u5b58\u53d6\u7cfb\u7d71" },	
			{COMPONENT_SYSTEMS_PARTIAL_LOCKED_TEXT, "{0} \u500b\u5c40\u90e8\u9396\u5b9a\u7cfb\u7d71\u3002" },
			{TASK_COMPONENT_COMMON_TASK, "\u4e00\u822c\u4f5c\u696d" },
			{TASK_COMPONENT_SYSTEMS_WITHOUT_FULL_ACCESS, "\u8981\u6c42\u300c\u4e0d\u53ef\u5b58\u53d6\u300d\u7cfb\u7d71\u7684\u5b58\u53d6" },	
			{SUMMARY_DISCOVERY_MANAGER_DESCRIPTION, "\u7ba1\u7406\u74b0\u5883\u4e2d\u7684\u7cfb\u7d71\u63a2\u7d22\u3002\u63a2\u7d22\u7cfb\u7d71\u3001\u914d\u7f6e\u7cfb\u7d71\u7684\u5b58\u53d6\u6b0a\uff0c\u7136\u5f8c\u6536\u96c6\u914d\u5099\u76e4\u9ede\u3002" },
			{SUMMARY_NO_INVENTORY_COLLECTED_TEXT, "{0} \u500b\u7cfb\u7d71\u672a\u6536\u96c6\u914d\u5099\u76e4\u9ede\u3002" },
			{SUMMARY_ONE_NO_INVENTORY_COLLECTED_TEXT, "{0} \u500b\u7cfb\u7d71\u672a\u6536\u96c6\u914d\u5099\u76e4\u9ede\u3002" },
			{SUMMARY_USERS_ROLES_NO_ROLES_TEXT, "{0} \u500b\u4f7f\u7528\u8005\u672a\u7372\u6307\u6d3e\u4efb\u4f55\u89d2\u8272" },	
			{SUMMARY_READY_TEXT, "\u5099\u59a5"},
			{SUMMARY_USERS_ROLES_TOTAL_USERS_TEXT, "\u7e3d\u5171\u5b9a\u7fa9 {0} \u500b\u4f7f\u7528\u8005" },	
			{SUMMARY_DISCOVERY_NO_AGENT_ONE_TEXT, "{0} \u500b\u7121\u4ee3\u7406\u7a0b\u5f0f\u7cfb\u7d71" },
			{SUMMARY_DISCOVERY_NO_AGENT_TEXT, "{0} \u500b\u7121\u4ee3\u7406\u7a0b\u5f0f\u7cfb\u7d71" },
			{TOOLTIP_DISCOVERY_NO_AGENT_TEXT, "\u4e0d\u542b\u4efb\u4f55\u4ee3\u7406\u7a0b\u5f0f\u7684\u7cfb\u7d71" },
			{SUMMARY_USERS_ROLES_ONEUSER_NO_ROLES_TEXT, "{0} \u500b\u4f7f\u7528\u8005\u672a\u7372\u6307\u6d3e\u4efb\u4f55\u89d2\u8272" },
			{SUMMARY_DISCOVERY_PLATFORM_AGENTS_ONE_TEXT, "{0} \u500b\u5e73\u53f0\u4ee3\u7406\u7a0b\u5f0f\u7cfb\u7d71" },	
			{SUMMARY_DISCOVERY_PLATFORM_AGENTS_TEXT, "{0} \u500b\u5e73\u53f0\u4ee3\u7406\u7a0b\u5f0f\u7cfb\u7d71" },
			{TOOLTIP_DISCOVERY_PLATFORM_AGENTS_TEXT, "\u542b\u6709\u5e73\u53f0\u4ee3\u7406\u7a0b\u5f0f\u7684\u7cfb\u7d71" },	
			{SUMMARY_DISCOVERY_COMMON_AGENTS_ONE_TEXT, "{0} \u500b\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u7cfb\u7d71" },
			{SUMMARY_DISCOVERY_COMMON_AGENTS_TEXT, "{0} \u500b\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u7cfb\u7d71" },
			{TOOLTIP_DISCOVERY_COMMON_AGENTS_TEXT, "\u542b\u6709\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u7684\u7cfb\u7d71" },	
			{WELCOME_MANAGE_ROLES_TEXT, "\u7ba1\u7406\u89d2\u8272" },
			{WELCOME_TOOLTIP_NO_SYSTEM_ACCESS_TEXT, "\u6c92\u6709\u7cfb\u7d71\u5b58\u53d6\u6b0a\u7684\u4f7f\u7528\u8005" },
			{WELCOME_TOOLTIP_SYSTEM_ACCESS_TEXT, "\u6709\u7cfb\u7d71\u5b58\u53d6\u6b0a\u7684\u4f7f\u7528\u8005" },
			{WELCOME_TOOLTIP_LOCKED_TEXT, "\u4e0d\u53ef\u5b58\u53d6" },
			{WELCOME_TOOLTIP_PARTIALLY_LOCKED_TEXT, "\u5c40\u90e8\u5b58\u53d6" },
			{WELCOME_TOOLTIP_PARTIALLY_UNLOCKED_TEXT, "\u5b8c\u6574\u5b58\u53d6" },
			{CREATE_ROLE_TASK_DESC, "\u5efa\u7acb\u65b0\u7684\u89d2\u8272" },
			{WELCOME_VIEW_SYSTEMS_NEEDING_ACCESS, "\u6aa2\u8996\u9700\u8981\u5b58\u53d6\u7684\u7cfb\u7d71" },
			{WELCOME_NO_SYSTEMS_DISCOVERED, "\u672a\u63a2\u7d22\u5230\u4efb\u4f55\u7cfb\u7d71\u3002" },
			{SUMMARY_TASK_COLLECT_VIEW_INVENTORY, "\u6aa2\u8996\u4e26\u6536\u96c6\u914d\u5099\u76e4\u9ede" },	
			{SUMMARY_TASK_NAVIGATE_RESOURCES, "\u8cc7\u6e90\u700f\u89bd\u5668" },	
			{SUMMARY_TASK_ADV_SYS_DISCOVERY, "\u9032\u968e\u7cfb\u7d71\u63a2\u7d22" },	
			{SUMMARY_TASK_SYS_DISCOVERY, "\u7cfb\u7d71\u63a2\u7d22" },	
			{SUMMARY_TASK_MANAGE_IDENTITIES, "\u7ba1\u7406\u8a8d\u8b49" },	
			{TOTAL_SYSTEMS, "{0} \u500b\u4f5c\u696d\u7cfb\u7d71\uff1a" }, 
			{TOTAL_ONE_SYSTEMS, "{0} \u500b\u4f5c\u696d\u7cfb\u7d71\uff1a" }, 
			{TOTAL_SYSTEMS_NO_INVENTORY_COLLECTED, "{0} \u500b\u672a\u6536\u96c6\u914d\u5099\u76e4\u9ede\u7684\u7cfb\u7d71", }, 
			{TOTAL_ONE_SYSTEM_NO_INVENTORY_COLLECTED, "{0} \u500b\u672a\u6536\u96c6\u914d\u5099\u76e4\u9ede\u7684\u7cfb\u7d71", }, 
			
			//Message for a role that cannot be copied.
			{ID_MESSAGE_503, "ATKSEC503E \u7121\u6cd5\u8907\u88fd\u89d2\u8272\u3002"}
			

	};
}
