/*
 * Supplies German display strings for the discovery manager console through the standard Java
 * resource-bundle mechanism. Each public key constant holds its own name as its value, and
 * CONTENTS pairs those keys with German text. getContents hands that table to ListResourceBundle,
 * which answers getString and getObject calls from it. The _de suffix lets
 * ResourceBundle.getBundle pick this class for German locales when the matching base name is
 * requested. Values containing {0} are MessageFormat patterns, so a caller looks up the text and
 * then fills in a count.
 */
package com.ibm.usmi.console.discoverymanager;

import java.util.ListResourceBundle;

/**
* Resource bundle with German text
*/
public class DiscoveryManagerResources_de extends ListResourceBundle {

	/**
	* Constructor.
	*/
	public DiscoveryManagerResources_de() {
		// ResourceBundle.getBundle creates bundle classes by reflection, so this public
		// no-argument constructor is required; the explicit super() does the same as the implicit
		// call would.
		super();
	}

	/**
	* Get resources as array of objects.
	* @return Object[][] resources as array
	*/
	public Object[][] getContents() {
		// Returns the static CONTENTS array itself, not a copy. ListResourceBundle reads it when
		// the bundle is first queried and builds its key lookup from it. A key absent here falls
		// back to any parent bundle, and if none has it, getString throws
		// MissingResourceException.
		return CONTENTS;
	}

	//key names in this class
	public final static String  COPYRIGHT                                    = "Lizenziertes Material - Eigentum der Examplesoft Quellmaterial der Examplesoft Produkt(e): 09N6996 (C) Copyright Examplesoft Inc. 2007 Alle Rechte vorbehalten. US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";
	public final static String  CLASS_NAME                                   = "com.ibm.usmi.console.discoverymanager.DiscoveryManagerResources_de";

	/**
	 * Key constants are spelled exactly like their values, so code can refer to ROLES instead of
	 * the literal "ROLES"; a misspelled constant fails to compile, while a misspelled literal only
	 * fails at lookup time.
	 */
	public final static String  ROLES = "ROLES";
	/**
	 * ROLES and ROLES_TITLE map to the same German word, Rollen, but they are separate entries, so
	 * changing one translation leaves the other as it is.
	 */
	public final static String  ROLES_TITLE = "ROLES_TITLE";

	//Welcome page message
	public final static String  WELCOME_DISCOVERY_MANAGER_TASK_TITLE = "WELCOME_DISCOVERY_MANAGER_TASK_TITLE";
	public final static String  WELCOME_DISCOVERY_MANAGER_TITLE = "WELCOME_DISCOVERY_MANAGER_TITLE";
	/**
	 * The value is plain text with no placeholder, so it can be shown directly without
	 * MessageFormat.
	 */
	public final static String  WELCOME_DISCOVERY_MANAGER_EUA_LINK_TITLE = "WELCOME_DISCOVERY_MANAGER_EUA_LINK_TITLE";
	public final static String  WELCOME_DISCOVERY_MANAGER_LEARN_MORE_GRAPHIC_ALT = "WELCOME_DISCOVERY_MANAGER_LEARN_MORE_GRAPHIC_ALT";
	public final static String  WELCOME_DISCOVERY_MANAGER_TUTORIAL_TITLE = "WELCOME_DISCOVERY_MANAGER_TUTORIAL_TITLE";
	public final static String  WELCOME_DISCOVERY_MANAGER_TUTORIAL_HOVER_TEXT = "WELCOME_DISCOVERY_MANAGER_TUTORIAL_HOVER_TEXT";
	public final static String  WELCOME_MANAGE_USERS_TEXT = "WELCOME_MANAGE_USERS_TEXT";
	public final static String  WELCOME_VIEW_LOCKED_SYSTEM = "WELCOME_VIEW_LOCKED_SYSTEM";

	/**
	 * Singular and plural are separate keys because the German noun changes: with a count of 1,
	 * formatting this entry gives "Kein Zugriff auf 1 System.", while with 3 the next key gives
	 * "Kein Zugriff auf 3 Systeme."
	 */
	public final static String  WELCOME_ONE_SYSTEM_LOCKED_INFORMATION_TEXT = "WELCOME_ONE_SYSTEM_LOCKED_INFORMATION_TEXT";
	public final static String  WELCOME_SYSTEMS_LOCKED_INFORMATION_TEXT = "WELCOME_SYSTEMS_LOCKED_INFORMATION_TEXT";
	/**
	 * Same German text as LOCKED_RESOURCES_HOME_LABEL, yet the two keys are independent entries
	 * and can diverge.
	 */
	public final static String  WELCOME_SYSTEMS_LOCKED_TITLE_TEXT = "WELCOME_SYSTEMS_LOCKED_TITLE_TEXT";
	public final static String  WELCOME_ACCESS_AUTH_CATEGORY_TITLE = "WELCOME_ACCESS_AUTH_CATEGORY_TITLE";
	public final static String  WELCOME_SYSTEMS_FULL_ACCESS_TITLE_TEXT = "WELCOME_SYSTEMS_FULL_ACCESS_TITLE_TEXT";
	public final static String  WELCOME_SYSTEMS_NO_AGENT_TITLE_TEXT = "WELCOME_SYSTEMS_NO_AGENT_TITLE_TEXT";
	public final static String  WELCOME_SYSTEMS_PLATFORM_AGENT_TITLE_TEXT = "WELCOME_SYSTEMS_PLATFORM_AGENT_TITLE_TEXT";
	public final static String  WELCOME_SYSTEMS_COMMON_AGENT_TITLE_TEXT = "WELCOME_SYSTEMS_COMMON_AGENT_TITLE_TEXT";
	public final static String  LOCKED_RESOURCES_HOME_LABEL = "LOCKED_RESOURCES_HOME_LABEL";
	public final static String  PARTIAL_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_LOCKED_RESOURCES_HOME_LABEL";
	/**
	 * Label for the combined set; its text joins the wording of the two preceding labels.
	 */
	public final static String  PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL";
	/**
	 * The pattern has only {0}, so a MessageFormat call needs a one-element argument array such as
	 * the number of systems.
	 */
	public final static String  LOCKED_RESOURCES_SUMMARY_CATEGORY_LABEL = "LOCKED_RESOURCES_SUMMARY_CATEGORY_LABEL";
	public final static String  DISCOVERY_AND_INVENTORY_SUMMARY_CATEGORY_TITLE = "DISCOVERY_AND_INVENTORY_SUMMARY_CATEGORY_TITLE";
	/**
	 * With a German-locale MessageFormat, a numeric argument gets locale grouping: 1234 formats as
	 * "1.234 Systeme", while passing the count as a String leaves it as 1234.
	 */
	public final static String  COMPONENT_TOTAL_SYSTEM_TEXT = "COMPONENT_TOTAL_SYSTEM_TEXT";
	public final static String  COMPONENT_SYSTEMS_NO_ACCESS_TEXT = "COMPONENT_SYSTEMS_NO_ACCESS_TEXT";
	public final static String  COMPONENT_SYSTEMS_PARTIAL_ACCESS_TEXT = "COMPONENT_SYSTEMS_PARTIAL_ACCESS_TEXT";
	public final static String  COMPONENT_SYSTEMS_FULL_ACCESS_TEXT = "COMPONENT_SYSTEMS_FULL_ACCESS_TEXT";
	/**
	 * Singular counterparts of the three plural keys above; each pair differs only in System
	 * versus Systeme.
	 */
	public final static String  COMPONENT_SYSTEM_NO_ACCESS_TEXT = "COMPONENT_SYSTEM_NO_ACCESS_TEXT";
	public final static String  COMPONENT_SYSTEM_PARTIAL_ACCESS_TEXT = "COMPONENT_SYSTEM_PARTIAL_ACCESS_TEXT";
	public final static String  COMPONENT_SYSTEM_FULL_ACCESS_TEXT = "COMPONENT_SYSTEM_FULL_ACCESS_TEXT";
	/**
	 * Unlike its neighbours, this value ends with a period, and it has no singular counterpart
	 * key.
	 */
	public final static String  COMPONENT_SYSTEMS_PARTIAL_LOCKED_TEXT = "COMPONENT_SYSTEMS_PARTIAL_LOCKED_TEXT";
	public final static String  TASK_COMPONENT_COMMON_TASK = "TASK_COMPONENT_COMMON_TASK";
	/**
	 * The German text has no placeholder and no apostrophes, so it reads the same whether or not
	 * it is passed through MessageFormat.
	 */
	public final static String  TASK_COMPONENT_SYSTEMS_WITHOUT_FULL_ACCESS = "TASK_COMPONENT_SYSTEMS_WITHOUT_FULL_ACCESS";

	//Summary Message Text
	public final static String  SUMMARY_DISCOVERY_MANAGER_DESCRIPTION = "SUMMARY_DISCOVERY_MANAGER_DESCRIPTION";
	/**
	 * Plural pattern using the dative Systemen; it differs from
	 * TOTAL_SYSTEMS_NO_INVENTORY_COLLECTED only by the trailing period, so the two keys give
	 * different punctuation.
	 */
	public final static String  SUMMARY_NO_INVENTORY_COLLECTED_TEXT = "SUMMARY_NO_INVENTORY_COLLECTED_TEXT";
	public final static String  SUMMARY_ONE_NO_INVENTORY_COLLECTED_TEXT = "SUMMARY_ONE_NO_INVENTORY_COLLECTED_TEXT";
	/**
	 * The plural value uses Benutzern, while SUMMARY_USERS_ROLES_ONEUSER_NO_ROLES_TEXT keeps
	 * Benutzer; a caller picks between them by count.
	 */
	public final static String  SUMMARY_USERS_ROLES_NO_ROLES_TEXT = "SUMMARY_USERS_ROLES_NO_ROLES_TEXT";
	/**
	 * Plain status word with no placeholder.
	 */
	public final static String  SUMMARY_READY_TEXT = "SUMMARY_READY_TEXT";
	public final static String  SUMMARY_USERS_ROLES_TOTAL_USERS_TEXT = "SUMMARY_USERS_ROLES_TOTAL_USERS_TEXT";
	/**
	 * Each agent category has three keys: singular and plural counts with {0}, plus a tooltip
	 * without one. The no-agent, platform-agent and common-agent groups all follow this layout.
	 */
	public final static String  SUMMARY_DISCOVERY_NO_AGENT_ONE_TEXT = "SUMMARY_DISCOVERY_NO_AGENT_ONE_TEXT";
	public final static String  SUMMARY_DISCOVERY_NO_AGENT_TEXT = "SUMMARY_DISCOVERY_NO_AGENT_TEXT";
	/**
	 * Tooltip text has no placeholder, so it can be shown without formatting.
	 */
	public final static String  TOOLTIP_DISCOVERY_NO_AGENT_TEXT = "TOOLTIP_DISCOVERY_NO_AGENT_TEXT";
	public final static String  SUMMARY_USERS_ROLES_ONEUSER_NO_ROLES_TEXT = "SUMMARY_USERS_ROLES_ONEUSER_NO_ROLES_TEXT";
	public final static String  SUMMARY_DISCOVERY_PLATFORM_AGENTS_ONE_TEXT = "SUMMARY_DISCOVERY_PLATFORM_AGENTS_ONE_TEXT";
	public final static String  SUMMARY_DISCOVERY_PLATFORM_AGENTS_TEXT = "SUMMARY_DISCOVERY_PLATFORM_AGENTS_TEXT";
	public final static String  TOOLTIP_DISCOVERY_PLATFORM_AGENTS_TEXT = "TOOLTIP_DISCOVERY_PLATFORM_AGENTS_TEXT";
	/**
	 * The common-agent values keep the term Common Agent, while
	 * WELCOME_SYSTEMS_COMMON_AGENT_TITLE_TEXT says allgemeinen Agenten, so the same category reads
	 * differently in title and summary.
	 */
	public final static String  SUMMARY_DISCOVERY_COMMON_AGENTS_ONE_TEXT = "SUMMARY_DISCOVERY_COMMON_AGENTS_ONE_TEXT";
	public final static String  SUMMARY_DISCOVERY_COMMON_AGENTS_TEXT = "SUMMARY_DISCOVERY_COMMON_AGENTS_TEXT";
	public final static String  TOOLTIP_DISCOVERY_COMMON_AGENTS_TEXT = "TOOLTIP_DISCOVERY_COMMON_AGENTS_TEXT";
	public final static String  WELCOME_MANAGE_ROLES_TEXT = "WELCOME_MANAGE_ROLES_TEXT";
	/**
	 * Tooltips for the two user access states; both are fixed text.
	 */
	public final static String  WELCOME_TOOLTIP_NO_SYSTEM_ACCESS_TEXT = "WELCOME_TOOLTIP_NO_SYSTEM_ACCESS_TEXT";
	public final static String  WELCOME_TOOLTIP_SYSTEM_ACCESS_TEXT = "WELCOME_TOOLTIP_SYSTEM_ACCESS_TEXT";
	/**
	 * These three tooltip keys are named locked, partially locked and partially unlocked, but
	 * their values read no, partial and full access, which is what the user sees.
	 */
	public final static String  WELCOME_TOOLTIP_LOCKED_TEXT = "WELCOME_TOOLTIP_LOCKED_TEXT";
	public final static String  WELCOME_TOOLTIP_PARTIALLY_LOCKED_TEXT = "WELCOME_TOOLTIP_PARTIALLY_LOCKED_TEXT";
	public final static String  WELCOME_TOOLTIP_PARTIALLY_UNLOCKED_TEXT = "WELCOME_TOOLTIP_PARTIALLY_UNLOCKED_TEXT";
	public final static String  CREATE_ROLE_TASK_DESC = "CREATE_ROLE_TASK_DESC";
	public final static String  WELCOME_VIEW_SYSTEMS_NEEDING_ACCESS = "WELCOME_VIEW_SYSTEMS_NEEDING_ACCESS";
	/**
	 * Complete sentence with no argument, for when no systems have been found.
	 */
	public final static String  WELCOME_NO_SYSTEMS_DISCOVERED = "WELCOME_NO_SYSTEMS_DISCOVERED";
	/**
	 * Task labels down to SUMMARY_TASK_MANAGE_IDENTITIES are plain text with no placeholders.
	 */
	public final static String  SUMMARY_TASK_COLLECT_VIEW_INVENTORY = "SUMMARY_TASK_COLLECT_VIEW_INVENTORY";
	public final static String  SUMMARY_TASK_NAVIGATE_RESOURCES = "SUMMARY_TASK_NAVIGATE_RESOURCES";
	public final static String  SUMMARY_TASK_ADV_SYS_DISCOVERY = "SUMMARY_TASK_ADV_SYS_DISCOVERY";
	public final static String  SUMMARY_TASK_SYS_DISCOVERY = "SUMMARY_TASK_SYS_DISCOVERY";
	public final static String  SUMMARY_TASK_MANAGE_IDENTITIES = "SUMMARY_TASK_MANAGE_IDENTITIES";
	/**
	 * Values end with a colon, so the formatted count reads as a lead-in; for example, 2 gives "2
	 * Betriebssysteme:" and 1 with the next key gives "1 Betriebssystem:".
	 */
	public final static String  TOTAL_SYSTEMS = "TOTAL_SYSTEMS";
	public final static String  TOTAL_ONE_SYSTEMS = "TOTAL_ONE_SYSTEMS";
	/**
	 * Same wording as SUMMARY_NO_INVENTORY_COLLECTED_TEXT without the final period; the singular
	 * key below likewise matches SUMMARY_ONE_NO_INVENTORY_COLLECTED_TEXT.
	 */
	public final static String  TOTAL_SYSTEMS_NO_INVENTORY_COLLECTED = "TOTAL_SYSTEMS_NO_INVENTORY_COLLECTED";
	public final static String  TOTAL_ONE_SYSTEM_NO_INVENTORY_COLLECTED = "TOTAL_ONE_SYSTEM_NO_INVENTORY_COLLECTED";
	/**
	 * The value begins with a message identifier whose digits match the key suffix 503, so the
	 * identifier is shown to the user as part of the text.
	 */
	public final static String  ID_MESSAGE_503 = "ID_MESSAGE_503";

	//message resource
	private final static Object[][] CONTENTS = {
		{ ROLES,          "Rollen" },
		{ ROLES_TITLE,          "Rollen" },

		{WELCOME_DISCOVERY_MANAGER_TASK_TITLE,             "Übersichtsseite für den Erkennungsmanager" },
		{ WELCOME_DISCOVERY_MANAGER_TITLE,          "Erkennungsmanager" },
		{ WELCOME_DISCOVERY_MANAGER_EUA_LINK_TITLE,          "Weitere Informationen zum Verwenden der Erkennung" },
		{ WELCOME_DISCOVERY_MANAGER_LEARN_MORE_GRAPHIC_ALT,          "Weitere Informationen" },
		{ WELCOME_DISCOVERY_MANAGER_TUTORIAL_TITLE,          "Systemzugriff und Sicherheit verwalten" },
		{ WELCOME_DISCOVERY_MANAGER_TUTORIAL_HOVER_TEXT,          "Zeigt die Möglichkeiten der Verwendung der verschiedenen Sicherheitsfunktionen, wie zum Beispiel das Anfordern des Zugriffs auf Systeme und das Verwalten von Benutzern, Rollen und Ressourcen." },

		{WELCOME_MANAGE_USERS_TEXT,             "Benutzer verwalten" },

		{WELCOME_VIEW_LOCKED_SYSTEM,             "Gesperrte Systeme anzeigen" },

		{WELCOME_ONE_SYSTEM_LOCKED_INFORMATION_TEXT,          "Kein Zugriff auf {0} System." },
		{ WELCOME_SYSTEMS_LOCKED_INFORMATION_TEXT,          "Kein Zugriff auf {0} Systeme." },
		{ WELCOME_SYSTEMS_LOCKED_TITLE_TEXT,          "Gesperrte Systeme" },
		{ WELCOME_ACCESS_AUTH_CATEGORY_TITLE,          "Zugriff und Authentifizierung" },
		{ WELCOME_SYSTEMS_FULL_ACCESS_TITLE_TEXT,          "Systeme mit uneingeschränktem Zugriff" },
		{ WELCOME_SYSTEMS_NO_AGENT_TITLE_TEXT,          "Systeme ohne Agenten" },
		{ WELCOME_SYSTEMS_PLATFORM_AGENT_TITLE_TEXT,          "Systeme mit Plattformagenten" },
		{ WELCOME_SYSTEMS_COMMON_AGENT_TITLE_TEXT,          "Systeme mit allgemeinen Agenten" },
		{ LOCKED_RESOURCES_HOME_LABEL,          "Gesperrte Systeme" },
		{ PARTIAL_LOCKED_RESOURCES_HOME_LABEL,          "Teilweise gesperrte Systeme" },
		{ PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL,          "Gesperrte und teilweise gesperrte Systeme" },
		{ LOCKED_RESOURCES_SUMMARY_CATEGORY_LABEL,          "Zugriff auf {0} Systeme" },
		{ DISCOVERY_AND_INVENTORY_SUMMARY_CATEGORY_TITLE,          "Erkennung und Bestand" },
		{ COMPONENT_TOTAL_SYSTEM_TEXT,          "{0} Systeme" },
		{ COMPONENT_SYSTEMS_NO_ACCESS_TEXT,          "{0} Systeme ohne Zugriff" },
		{ COMPONENT_SYSTEMS_PARTIAL_ACCESS_TEXT,          "{0} Systeme mit teilweisem Zugriff" },
		{ COMPONENT_SYSTEMS_FULL_ACCESS_TEXT,          "{0} Systeme mit uneingeschränktem Zugriff" },
		{ COMPONENT_SYSTEM_NO_ACCESS_TEXT,          "{0} System ohne Zugriff" },
		{ COMPONENT_SYSTEM_PARTIAL_ACCESS_TEXT,          "{0} System mit teilweisem Zugriff" },
		{ COMPONENT_SYSTEM_FULL_ACCESS_TEXT,          "{0} System mit uneingeschränktem Zugriff" },
		{ COMPONENT_SYSTEMS_PARTIAL_LOCKED_TEXT,          "{0} teilweise gesperrte Systeme." },
		{ TASK_COMPONENT_COMMON_TASK,          "Allgemeine Tasks" },
		{ TASK_COMPONENT_SYSTEMS_WITHOUT_FULL_ACCESS,          "Zugriffsanforderung für Systeme mit \"kein Zugriff\"" },
		{ SUMMARY_DISCOVERY_MANAGER_DESCRIPTION, "Verwaltet die Erkennung Ihrer Systeme in Ihrer Umgebung. Lassen Sie Ihre Systeme erkennen, konfigurieren Sie den Zugriff auf die Systeme und erfassen Sie dann den Bestand." },
		{ SUMMARY_NO_INVENTORY_COLLECTED_TEXT, "Bei {0} Systemen ist der Bestand nicht erfasst." },
		{ SUMMARY_ONE_NO_INVENTORY_COLLECTED_TEXT, "Bei {0} System ist der Bestand nicht erfasst." },
		{ SUMMARY_USERS_ROLES_NO_ROLES_TEXT, "{0} Benutzern sind keine Rollen zugeordnet" },
		{ SUMMARY_READY_TEXT, "Bereit" },
		{ SUMMARY_USERS_ROLES_TOTAL_USERS_TEXT, "{0} Benutzer sind insgesamt definiert" },
		{ SUMMARY_DISCOVERY_NO_AGENT_ONE_TEXT, "{0} System ohne Agenten" },
		{ SUMMARY_DISCOVERY_NO_AGENT_TEXT, "{0} Systeme ohne Agenten" },
		{ TOOLTIP_DISCOVERY_NO_AGENT_TEXT, "Systeme ohne einen Agenten" },
		{ SUMMARY_USERS_ROLES_ONEUSER_NO_ROLES_TEXT, "{0} Benutzer sind keine Rollen zugeordnet" },
		{ SUMMARY_DISCOVERY_PLATFORM_AGENTS_ONE_TEXT, "{0} System mit Plattformagenten" },
		{ SUMMARY_DISCOVERY_PLATFORM_AGENTS_TEXT, "{0} Systeme mit Plattformagenten" },
		{ TOOLTIP_DISCOVERY_PLATFORM_AGENTS_TEXT, "Systeme mit einem Plattformagenten" },
		{ SUMMARY_DISCOVERY_COMMON_AGENTS_ONE_TEXT, "{0} System mit Common Agent" },
		{ SUMMARY_DISCOVERY_COMMON_AGENTS_TEXT, "{0} Systeme mit Common Agent" },
		{ TOOLTIP_DISCOVERY_COMMON_AGENTS_TEXT, "Systeme mit Common Agent" },

		{ WELCOME_MANAGE_ROLES_TEXT, "Rollen verwalten" },

		{ WELCOME_TOOLTIP_NO_SYSTEM_ACCESS_TEXT, "Benutzer ohne Systemzugriff" },
		{ WELCOME_TOOLTIP_SYSTEM_ACCESS_TEXT, "Benutzer mit Systemzugriff" },

		{ WELCOME_TOOLTIP_LOCKED_TEXT, "Kein Zugriff" },
		{ WELCOME_TOOLTIP_PARTIALLY_LOCKED_TEXT, "Teilweiser Zugriff" },
		{ WELCOME_TOOLTIP_PARTIALLY_UNLOCKED_TEXT, "Uneingeschränkter Zugriff" },
		{ CREATE_ROLE_TASK_DESC, "Neue Rolle erstellen" },
		{ WELCOME_VIEW_SYSTEMS_NEEDING_ACCESS, "Systeme anzeigen, die Zugriff benötigen" },
		{ WELCOME_NO_SYSTEMS_DISCOVERED, "Es wurden keine Systeme erkannt." },
		{ SUMMARY_TASK_COLLECT_VIEW_INVENTORY, "Bestand anzeigen und erfassen" },
		{ SUMMARY_TASK_NAVIGATE_RESOURCES, "Ressourcenexplorer" },
		{ SUMMARY_TASK_ADV_SYS_DISCOVERY, "Erweiterte Systemerkennung" },
		{ SUMMARY_TASK_SYS_DISCOVERY, "Systemerkennung" },
		{ SUMMARY_TASK_MANAGE_IDENTITIES, "Berechtigungsnachweise verwalten" },
		{ TOTAL_SYSTEMS, "{0} Betriebssysteme:" },
		{ TOTAL_ONE_SYSTEMS, "{0} Betriebssystem:" },
		{ TOTAL_SYSTEMS_NO_INVENTORY_COLLECTED, "Bei {0} Systemen ist der Bestand nicht erfasst" },
		{ TOTAL_ONE_SYSTEM_NO_INVENTORY_COLLECTED, "Bei {0} System ist der Bestand nicht erfasst" },
		{ ID_MESSAGE_503, "ATKSEC503E Die Rolle kann nicht kopiert werden." } };
	}
