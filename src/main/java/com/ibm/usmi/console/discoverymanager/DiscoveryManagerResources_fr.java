/*
 * Supplies French display text for the discovery manager console by mapping string keys to
 * localized titles, labels, tooltips, task names and message patterns. ResourceBundle.getBundle
 * finds this class through the _fr suffix of its name when a French locale is requested. On first
 * lookup it loads the pairs returned by getContents into its table. The public key constants hold
 * strings identical to their own names, so callers can pass a constant to getString instead of
 * repeating the literal. Entries containing {0} are MessageFormat patterns that need one argument.
 * The rest are plain strings returned exactly as written.
 */
package com.ibm.usmi.console.discoverymanager;

import java.util.ListResourceBundle;

/**
 * Keys this bundle lacks are searched in its parent bundle, which getBundle links to the less
 * specific bundle of the same family when one exists. A key found in no bundle of the chain makes
 * getString throw MissingResourceException.
 */
public class DiscoveryManagerResources_fr extends ListResourceBundle {

	// Copyright
	public static final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM "
			+ "Restricted Materials of IBM Product(s): 09N6996 (C) Copyright IBM Corp. 2007 "
			+ "All Rights Reserved US Government Users Restricted Rights - Use, "
			+ "duplication, or disclosure restricted by GSA ADP Schedule Contract"
			+ " with IBM Corp.";

	public static final String CLASS_NAME = "com.ibm.usmi.console.discoverymanager.DiscoveryManagerResources_fr";

	/**
	 * Each key constant from here down appears exactly once in CONTENTS, in the same order. A new
	 * key needs both a constant here and a row there; without the row, lookups fall through to the
	 * parent bundle or fail.
	 */
	public static final String ROLES = "ROLES";
	public static final String ROLES_TITLE = "ROLES_TITLE";
	public static final String WELCOME_DISCOVERY_MANAGER_TASK_TITLE = "WELCOME_DISCOVERY_MANAGER_TASK_TITLE";
	public static final String WELCOME_DISCOVERY_MANAGER_TITLE = "WELCOME_DISCOVERY_MANAGER_TITLE";
	public static final String WELCOME_DISCOVERY_MANAGER_EUA_LINK_TITLE = "WELCOME_DISCOVERY_MANAGER_EUA_LINK_TITLE";
	public static final String WELCOME_DISCOVERY_MANAGER_LEARN_MORE_GRAPHIC_ALT = "WELCOME_DISCOVERY_MANAGER_LEARN_MORE_GRAPHIC_ALT";
	public static final String WELCOME_DISCOVERY_MANAGER_TUTORIAL_TITLE = "WELCOME_DISCOVERY_MANAGER_TUTORIAL_TITLE";
	public static final String WELCOME_DISCOVERY_MANAGER_TUTORIAL_HOVER_TEXT = "WELCOME_DISCOVERY_MANAGER_TUTORIAL_HOVER_TEXT";
	public static final String WELCOME_MANAGE_USERS_TEXT = "WELCOME_MANAGE_USERS_TEXT";
	public static final String WELCOME_VIEW_LOCKED_SYSTEM = "WELCOME_VIEW_LOCKED_SYSTEM";
	/**
	 * Singular and plural texts are separate keys: this one reads "Aucun accès au système {0}."
	 * while the next uses "aux systèmes". The bundle makes no choice between them, so whoever
	 * formats the message picks the key that fits its count.
	 */
	public static final String WELCOME_ONE_SYSTEM_LOCKED_INFORMATION_TEXT = "WELCOME_ONE_SYSTEM_LOCKED_INFORMATION_TEXT";
	public static final String WELCOME_SYSTEMS_LOCKED_INFORMATION_TEXT = "WELCOME_SYSTEMS_LOCKED_INFORMATION_TEXT";
	public static final String WELCOME_SYSTEMS_LOCKED_TITLE_TEXT = "WELCOME_SYSTEMS_LOCKED_TITLE_TEXT";

	// Summary
	public static final String WELCOME_ACCESS_AUTH_CATEGORY_TITLE = "WELCOME_ACCESS_AUTH_CATEGORY_TITLE";
	public static final String WELCOME_SYSTEMS_FULL_ACCESS_TITLE_TEXT = "WELCOME_SYSTEMS_FULL_ACCESS_TITLE_TEXT";
	public static final String WELCOME_SYSTEMS_NO_AGENT_TITLE_TEXT = "WELCOME_SYSTEMS_NO_AGENT_TITLE_TEXT";
	public static final String WELCOME_SYSTEMS_PLATFORM_AGENT_TITLE_TEXT = "WELCOME_SYSTEMS_PLATFORM_AGENT_TITLE_TEXT";
	public static final String WELCOME_SYSTEMS_COMMON_AGENT_TITLE_TEXT = "WELCOME_SYSTEMS_COMMON_AGENT_TITLE_TEXT";
	public static final String LOCKED_RESOURCES_HOME_LABEL = "LOCKED_RESOURCES_HOME_LABEL";
	public static final String PARTIAL_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_LOCKED_RESOURCES_HOME_LABEL";
	public static final String PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL";
	public static final String LOCKED_RESOURCES_SUMMARY_CATEGORY_LABEL = "LOCKED_RESOURCES_SUMMARY_CATEGORY_LABEL";
	public static final String DISCOVERY_AND_INVENTORY_SUMMARY_CATEGORY_TITLE = "DISCOVERY_AND_INVENTORY_SUMMARY_CATEGORY_TITLE";
	/**
	 * Formatting this pattern with 12 gives "Systèmes 12". The COMPONENT_ entries below instead
	 * put the argument first, followed by a dash.
	 */
	public static final String COMPONENT_TOTAL_SYSTEM_TEXT = "COMPONENT_TOTAL_SYSTEM_TEXT";
	/**
	 * Formatting this pattern with 4 gives "4 - Aucun accès aux systèmes". The singular
	 * COMPONENT_SYSTEM_ keys follow the same layout with "au système".
	 */
	public static final String COMPONENT_SYSTEMS_NO_ACCESS_TEXT = "COMPONENT_SYSTEMS_NO_ACCESS_TEXT";
	public static final String COMPONENT_SYSTEMS_PARTIAL_ACCESS_TEXT = "COMPONENT_SYSTEMS_PARTIAL_ACCESS_TEXT";
	public static final String COMPONENT_SYSTEMS_FULL_ACCESS_TEXT = "COMPONENT_SYSTEMS_FULL_ACCESS_TEXT";
	public static final String COMPONENT_SYSTEM_NO_ACCESS_TEXT = "COMPONENT_SYSTEM_NO_ACCESS_TEXT";
	public static final String COMPONENT_SYSTEM_PARTIAL_ACCESS_TEXT = "COMPONENT_SYSTEM_PARTIAL_ACCESS_TEXT";
	public static final String COMPONENT_SYSTEM_FULL_ACCESS_TEXT = "COMPONENT_SYSTEM_FULL_ACCESS_TEXT";
	public static final String COMPONENT_SYSTEMS_PARTIAL_LOCKED_TEXT = "COMPONENT_SYSTEMS_PARTIAL_LOCKED_TEXT";
	public static final String TASK_COMPONENT_COMMON_TASK = "TASK_COMPONENT_COMMON_TASK";
	public static final String TASK_COMPONENT_SYSTEMS_WITHOUT_FULL_ACCESS = "TASK_COMPONENT_SYSTEMS_WITHOUT_FULL_ACCESS";
	public static final String SUMMARY_DISCOVERY_MANAGER_DESCRIPTION = "SUMMARY_DISCOVERY_MANAGER_DESCRIPTION";
	public static final String SUMMARY_NO_INVENTORY_COLLECTED_TEXT = "SUMMARY_NO_INVENTORY_COLLECTED_TEXT";
	public static final String SUMMARY_ONE_NO_INVENTORY_COLLECTED_TEXT = "SUMMARY_ONE_NO_INVENTORY_COLLECTED_TEXT";
	/**
	 * Under MessageFormat a single quote opens a quoted section, so patterns that take {0} write
	 * the French apostrophe as two quotes. Formatting this one with 3 yields "3 utilisateurs n'ont
	 * aucun rôle affecté." Texts without arguments, such as the tooltip "Pas d'accès", keep a
	 * single quote, which getString returns unchanged. Passing such a text through MessageFormat
	 * would drop that quote.
	 */
	public static final String SUMMARY_USERS_ROLES_NO_ROLES_TEXT = "SUMMARY_USERS_ROLES_NO_ROLES_TEXT";
	public static final String SUMMARY_READY_TEXT = "SUMMARY_READY_TEXT";
	public static final String SUMMARY_USERS_ROLES_TOTAL_USERS_TEXT = "SUMMARY_USERS_ROLES_TOTAL_USERS_TEXT";
	/**
	 * The agent summaries come in one/many pairs plus a tooltip with no argument. Formatting this
	 * key with 1 gives "1 système sans agent", and the next key with 5 gives "5 systèmes sans
	 * agent".
	 */
	public static final String SUMMARY_DISCOVERY_NO_AGENT_ONE_TEXT = "SUMMARY_DISCOVERY_NO_AGENT_ONE_TEXT";
	public static final String SUMMARY_DISCOVERY_NO_AGENT_TEXT = "SUMMARY_DISCOVERY_NO_AGENT_TEXT";
	public static final String TOOLTIP_DISCOVERY_NO_AGENT_TEXT = "TOOLTIP_DISCOVERY_NO_AGENT_TEXT";
	/**
	 * Here the argument ends the sentence: formatting with a user name U gives "Aucun rôle n'est
	 * affecté à l'utilisateur U", with the doubled quotes collapsed to one each.
	 */
	public static final String SUMMARY_USERS_ROLES_ONEUSER_NO_ROLES_TEXT = "SUMMARY_USERS_ROLES_ONEUSER_NO_ROLES_TEXT";
	public static final String SUMMARY_DISCOVERY_PLATFORM_AGENTS_ONE_TEXT = "SUMMARY_DISCOVERY_PLATFORM_AGENTS_ONE_TEXT";
	public static final String SUMMARY_DISCOVERY_PLATFORM_AGENTS_TEXT = "SUMMARY_DISCOVERY_PLATFORM_AGENTS_TEXT";
	public static final String TOOLTIP_DISCOVERY_PLATFORM_AGENTS_TEXT = "TOOLTIP_DISCOVERY_PLATFORM_AGENTS_TEXT";
	public static final String SUMMARY_DISCOVERY_COMMON_AGENTS_ONE_TEXT = "SUMMARY_DISCOVERY_COMMON_AGENTS_ONE_TEXT";
	public static final String SUMMARY_DISCOVERY_COMMON_AGENTS_TEXT = "SUMMARY_DISCOVERY_COMMON_AGENTS_TEXT";
	public static final String TOOLTIP_DISCOVERY_COMMON_AGENTS_TEXT = "TOOLTIP_DISCOVERY_COMMON_AGENTS_TEXT";
	public static final String WELCOME_MANAGE_ROLES_TEXT = "WELCOME_MANAGE_ROLES_TEXT";
	/**
	 * These tooltip texts take no arguments and can be read with getString alone.
	 */
	public static final String WELCOME_TOOLTIP_NO_SYSTEM_ACCESS_TEXT = "WELCOME_TOOLTIP_NO_SYSTEM_ACCESS_TEXT";
	public static final String WELCOME_TOOLTIP_SYSTEM_ACCESS_TEXT = "WELCOME_TOOLTIP_SYSTEM_ACCESS_TEXT";
	public static final String WELCOME_TOOLTIP_LOCKED_TEXT = "WELCOME_TOOLTIP_LOCKED_TEXT";
	public static final String WELCOME_TOOLTIP_PARTIALLY_LOCKED_TEXT = "WELCOME_TOOLTIP_PARTIALLY_LOCKED_TEXT";
	public static final String WELCOME_TOOLTIP_PARTIALLY_UNLOCKED_TEXT = "WELCOME_TOOLTIP_PARTIALLY_UNLOCKED_TEXT";
	public static final String CREATE_ROLE_TASK_DESC = "CREATE_ROLE_TASK_DESC";
	public static final String WELCOME_VIEW_SYSTEMS_NEEDING_ACCESS = "WELCOME_VIEW_SYSTEMS_NEEDING_ACCESS";
	public static final String WELCOME_NO_SYSTEMS_DISCOVERED = "WELCOME_NO_SYSTEMS_DISCOVERED";
	public static final String SUMMARY_TASK_COLLECT_VIEW_INVENTORY = "SUMMARY_TASK_COLLECT_VIEW_INVENTORY";
	public static final String SUMMARY_TASK_NAVIGATE_RESOURCES = "SUMMARY_TASK_NAVIGATE_RESOURCES";
	public static final String SUMMARY_TASK_ADV_SYS_DISCOVERY = "SUMMARY_TASK_ADV_SYS_DISCOVERY";
	public static final String SUMMARY_TASK_SYS_DISCOVERY = "SUMMARY_TASK_SYS_DISCOVERY";
	public static final String SUMMARY_TASK_MANAGE_IDENTITIES = "SUMMARY_TASK_MANAGE_IDENTITIES";
	/**
	 * The plural text ends with " :" after the argument, while its singular partner below has no
	 * colon. Formatting TOTAL_ONE_SYSTEMS with X gives "Système d'exploitation X".
	 */
	public static final String TOTAL_SYSTEMS = "TOTAL_SYSTEMS";
	public static final String TOTAL_ONE_SYSTEMS = "TOTAL_ONE_SYSTEMS";
	/**
	 * These two mirror SUMMARY_NO_INVENTORY_COLLECTED_TEXT and its singular but without the
	 * closing period. Formatting this one with 2 gives "2 systèmes sans inventaire collecté".
	 */
	public static final String TOTAL_SYSTEMS_NO_INVENTORY_COLLECTED = "TOTAL_SYSTEMS_NO_INVENTORY_COLLECTED";
	public static final String TOTAL_ONE_SYSTEM_NO_INVENTORY_COLLECTED = "TOTAL_ONE_SYSTEM_NO_INVENTORY_COLLECTED";
	/**
	 * Unlike the other entries, the value for this key starts with a message identifier, which is
	 * followed by the French text.
	 */
	public static final String ID_MESSAGE_503 = "ID_MESSAGE_503";


	/**
	 * Each row is a two-element array of key then value. ListResourceBundle copies the rows into a
	 * hash map on first lookup, so a key listed twice keeps its later value, and a null key or
	 * value throws NullPointerException while loading. Every key and value here is a String, so
	 * getString can read any of them without a ClassCastException. Only argument index {0} appears
	 * in these patterns, so MessageFormat.format needs at most one argument for each. Extra
	 * arguments are ignored.
	 */
	private static final Object[][] CONTENTS = { { ROLES, "Rôles" },
		    { ROLES_TITLE, "Rôles" },
		    { WELCOME_DISCOVERY_MANAGER_TASK_TITLE, "Page Récapitulatif pour le gestionnaire de reconnaissance" },
	        { WELCOME_DISCOVERY_MANAGER_TITLE, "Gestionnaire de reconnaissance" },
	        { WELCOME_DISCOVERY_MANAGER_EUA_LINK_TITLE, "En savoir plus sur l'utilisation de la reconnaissance" },
	        { WELCOME_DISCOVERY_MANAGER_LEARN_MORE_GRAPHIC_ALT, "En savoir plus" },
	        { WELCOME_DISCOVERY_MANAGER_TUTORIAL_TITLE, "Gestion de l'accès au système et de la sécurité" },
	        { WELCOME_DISCOVERY_MANAGER_TUTORIAL_HOVER_TEXT, "Montre comment utiliser les fonctions de sécurité disponibles, notamment en demandant"
	        	+ " un accès aux systèmes et en gérant les utilisateurs, les rôles et les ressources." },
	        { WELCOME_MANAGE_USERS_TEXT, "Gérer les utilisateurs" },
	        { WELCOME_VIEW_LOCKED_SYSTEM, "Afficher les systèmes verrouillés" },
	        { WELCOME_ONE_SYSTEM_LOCKED_INFORMATION_TEXT, "Aucun accès au système {0}." },
	        { WELCOME_SYSTEMS_LOCKED_INFORMATION_TEXT, "Aucun accès aux systèmes {0}." },
	        { WELCOME_SYSTEMS_LOCKED_TITLE_TEXT, "Systèmes verrouillés" },
	        { WELCOME_ACCESS_AUTH_CATEGORY_TITLE, "Accès et authentification" },
	        { WELCOME_SYSTEMS_FULL_ACCESS_TITLE_TEXT, "Accès complet aux systèmes" },
	        { WELCOME_SYSTEMS_NO_AGENT_TITLE_TEXT, "Systèmes sans agent" },
	        { WELCOME_SYSTEMS_PLATFORM_AGENT_TITLE_TEXT, "Systèmes avec agents de plateforme" },
	        { WELCOME_SYSTEMS_COMMON_AGENT_TITLE_TEXT, "Systèmes avec agents communs" },
	        { LOCKED_RESOURCES_HOME_LABEL, "Systèmes verrouillés" },
	        { PARTIAL_LOCKED_RESOURCES_HOME_LABEL, "Systèmes partiellement verrouillés" },
	        { PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL, "Systèmes verrouillés et partiellement verrouillés" },
	        { LOCKED_RESOURCES_SUMMARY_CATEGORY_LABEL, "Accès aux systèmes {0}" },
	        { DISCOVERY_AND_INVENTORY_SUMMARY_CATEGORY_TITLE, "Reconnaissance et inventaire" },
	        { COMPONENT_TOTAL_SYSTEM_TEXT, "Systèmes {0}" },
	        { COMPONENT_SYSTEMS_NO_ACCESS_TEXT, "{0} - Aucun accès aux systèmes" },
	        { COMPONENT_SYSTEMS_PARTIAL_ACCESS_TEXT, "{0} - Accès partiel aux systèmes" },
	        { COMPONENT_SYSTEMS_FULL_ACCESS_TEXT, "{0} - Accès total aux systèmes" },
	        { COMPONENT_SYSTEM_NO_ACCESS_TEXT, "{0} - Aucun accès au système" },
	        { COMPONENT_SYSTEM_PARTIAL_ACCESS_TEXT, "{0} - Accès partiel au système" },
	        { COMPONENT_SYSTEM_FULL_ACCESS_TEXT, "{0} - Accès total au système" },
	        { COMPONENT_SYSTEMS_PARTIAL_LOCKED_TEXT, "{0} - Systèmes partiellement verrouillés" },
	        { TASK_COMPONENT_COMMON_TASK, "Tâches communes" },
	        { TASK_COMPONENT_SYSTEMS_WITHOUT_FULL_ACCESS, "Demande d’accès aux systèmes \"sans accès\"" },
	        { SUMMARY_DISCOVERY_MANAGER_DESCRIPTION, "Gérez la reconnaissance de vos systèmes dans votre environnement. Effectuez "
	        	+ "la reconnaissance de vos systèmes, configurez l'accès aux systèmes, puis collectez les données d'inventaire." },
	        { SUMMARY_NO_INVENTORY_COLLECTED_TEXT, "{0} systèmes sans inventaire collecté." },
	        { SUMMARY_ONE_NO_INVENTORY_COLLECTED_TEXT, "{0} système sans inventaire collecté." },
	        { SUMMARY_USERS_ROLES_NO_ROLES_TEXT, "{0} utilisateurs n''ont aucun rôle affecté." },
	        { SUMMARY_READY_TEXT, "Prêt" },
	        { SUMMARY_USERS_ROLES_TOTAL_USERS_TEXT, "{0} utilisateurs au total sont définis." },
	        { SUMMARY_DISCOVERY_NO_AGENT_ONE_TEXT, "{0} système sans agent" },
	        { SUMMARY_DISCOVERY_NO_AGENT_TEXT, "{0} systèmes sans agent" },
	        { TOOLTIP_DISCOVERY_NO_AGENT_TEXT, "Systèmes sans agent" },
	        { SUMMARY_USERS_ROLES_ONEUSER_NO_ROLES_TEXT, "Aucun rôle n''est affecté à l''utilisateur {0}" },
	        { SUMMARY_DISCOVERY_PLATFORM_AGENTS_ONE_TEXT, "{0} système avec agent de plateforme" },
	        { SUMMARY_DISCOVERY_PLATFORM_AGENTS_TEXT, "{0} systèmes avec agent de plateforme" },
	        { TOOLTIP_DISCOVERY_PLATFORM_AGENTS_TEXT, "Systèmes avec agent de plateforme" },
	        { SUMMARY_DISCOVERY_COMMON_AGENTS_ONE_TEXT, "{0} système avec agent commun" },
	        { SUMMARY_DISCOVERY_COMMON_AGENTS_TEXT, "{0} systèmes avec agent commun" },
	        { TOOLTIP_DISCOVERY_COMMON_AGENTS_TEXT, "Systèmes avec agent commun" },
	        { WELCOME_MANAGE_ROLES_TEXT, "Gérer les rôles" },
	        { WELCOME_TOOLTIP_NO_SYSTEM_ACCESS_TEXT, "Utilisateurs sans accès au système" },
	        { WELCOME_TOOLTIP_SYSTEM_ACCESS_TEXT, "Utilisateurs avec un accès au système" },
	        { WELCOME_TOOLTIP_LOCKED_TEXT, "Pas d'accès" },
	        { WELCOME_TOOLTIP_PARTIALLY_LOCKED_TEXT, "Accès partiel" },
	        { WELCOME_TOOLTIP_PARTIALLY_UNLOCKED_TEXT, "Accès complet" },
	        { CREATE_ROLE_TASK_DESC, "Créer un rôle" },
	        { WELCOME_VIEW_SYSTEMS_NEEDING_ACCESS, "Afficher les systèmes ayant besoin d'un accès" },
	        { WELCOME_NO_SYSTEMS_DISCOVERED, "Aucun système n'a été reconnu." },
	        { SUMMARY_TASK_COLLECT_VIEW_INVENTORY, "Afficher et collecter les données d'inventaire" },
	        { SUMMARY_TASK_NAVIGATE_RESOURCES, "Explorateur de ressources" },
	        { SUMMARY_TASK_ADV_SYS_DISCOVERY, "Reconnaissance avancée du système" },
	        { SUMMARY_TASK_SYS_DISCOVERY, "Reconnaissance de systèmes" },
	        { SUMMARY_TASK_MANAGE_IDENTITIES, "Gérer les droits d'accès" },
	        { TOTAL_SYSTEMS, "Systèmes d''exploitation {0} :" },
	        { TOTAL_ONE_SYSTEMS, "Système d''exploitation {0}" },
	        { TOTAL_SYSTEMS_NO_INVENTORY_COLLECTED, "{0} systèmes sans inventaire collecté" },
	        { TOTAL_ONE_SYSTEM_NO_INVENTORY_COLLECTED, "{0} système sans inventaire collecté" },
	        { ID_MESSAGE_503, "ATKSEC503E Impossible de copier le rôle." } };

	/**
	 * The base class calls this while building its lookup table. The result must be a non-null
	 * array of key/value rows in the layout described on CONTENTS.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself rather than building a new one on each call.
		return CONTENTS;
	}
}
