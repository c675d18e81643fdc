/*
 * Supplies French display text for the external launch settings screens through the standard Java
 * resource bundle lookup. ResourceBundle.getBundle picks this class for a French locale by its _fr
 * suffix, then reads the key and text pairs that getContents returns from CONTENTS. Each public
 * key constant holds the same text as its own name. A key missing here is looked up in the parent
 * bundle, if one is found, and MissingResourceException is thrown when no bundle in the chain has
 * it.
 */
package com.ibm.usmi.console.externalLaunch.mri;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; ListResourceBundle supplies key lookup, key enumeration and
 * parent fallback, all from the array that method returns.
 */
public class ExternalLaunchPortletResource_fr extends ListResourceBundle {

	/**
	 * Not listed in CONTENTS, so it cannot be fetched through the bundle lookup and is reachable
	 * only as a static field.
	 */
	public static final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM (C) Copyright IBM Corp. 2010, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	public static final String CLASS_NAME = "com.ibm.usmi.console.externalLaunch.mri.ExternalLaunchPortletResource_fr"; //$NON-NLS-1$

	/**
	 * Each key constant's value equals its name, and the Italian bundle declares the same values,
	 * so one key finds the matching text in every locale. Changing a value here without changing
	 * the other bundles sends lookups for that key to the parent bundle or makes them fail.
	 */
	public static final String HOST_NAME = "HOST_NAME";
	public static final String USER_NAME = "USER_NAME";
	public static final String PASSWORD = "PASSWORD";
	public static final String DATABASE_NAME = "DATABASE_NAME";
	public static final String PORT_NUMBER = "PORT_NUMBER";
	public static final String DB2 = "DB2";
	public static final String ORACLE = "ORACLE";
	public static final String SQLSERVER = "SQLSERVER";
	public static final String DATABASE_PLATFORM = "DATABASE_PLATFORM";
	public static final String TEST_CONNECTIONS = "TEST_CONNECTIONS";
	public static final String REGISTER = "REGISTER";
	public static final String UNREGISTER = "UNREGISTER";
	public static final String CANCEL = "CANCEL";

	/**
	 * EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1 is the only text here with a {0} placeholder. Its
	 * apostrophes are doubled because java.text.MessageFormat treats a single apostrophe as the
	 * start of quoted text, so after formatting "L''enregistrement" prints with one apostrophe.
	 * The other texts use single apostrophes and have no placeholder, so adding a placeholder to
	 * one of them means doubling its apostrophes as well.
	 */
	public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1 = "EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1";
	public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2 = "EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2";
	public static final String CONNECTION_SETTINGS_FOR_CONTEXT_MENU = "CONNECTION_SETTINGS_FOR_CONTEXT_MENU";
	public static final String CONNECTION_SETTINGS_FOR_IT_REGISTRY = "CONNECTION_SETTINGS_FOR_IT_REGISTRY";
	public static final String REMOTE_TASK_START_SETTINGS = "REMOTE_TASK_START_SETTINGS";
	public static final String SELECT_A_PLATFORM = "SELECT_A_PLATFORM";
	public static final String LEARN_MORE = "LEARN_MORE";
	public static final String SELECT_PLATFORM = "SELECT_PLATFORM";
	public static final String SELECT_A_DATABASE_PLATFORM = "SELECT_A_DATABASE_PLATFORM";
	public static final String EXT_LAUNCH_TASK_TITLE = "EXT_LAUNCH_TASK_TITLE";
	public static final String EXT_LAUNCH_TASK_DESCRIPTION = "EXT_LAUNCH_TASK_DESCRIPTION";

	/**
	 * The texts for these message keys begin with an identifier such as ATKEXL000I, and the
	 * Italian bundle uses the same identifiers for the same keys, so a change to the wording
	 * should leave the identifier as it is.
	 */
	public static final String TEST_CONNECTION_SUCCESSFUL = "TEST_CONNECTION_SUCCESSFUL";
	public static final String DIS_TEST_CONNECTION_SUCCESSFUL = "DIS_TEST_CONNECTION_SUCCESSFUL";
	public static final String CMS_TEST_CONNECTION_SUCCESSFUL = "CMS_TEST_CONNECTION_SUCCESSFUL";
	public static final String DIS_INPUTS_REQUIRED = "DIS_INPUTS_REQUIRED";
	public static final String CMS_INPUTS_REQUIRED = "CMS_INPUTS_REQUIRED";
	public static final String BOTH_INPUTS_REQUIRED = "BOTH_INPUTS_REQUIRED";
	public static final String REGISTRATION_STARTED = "REGISTRATION_STARTED";
	public static final String UNREGISTRATION_STARTED = "UNREGISTRATION_STARTED";
	public static final String CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED = "CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED";
	public static final String DIS_CONNECTION_NOT_ESTABLISHED = "DIS_CONNECTION_NOT_ESTABLISHED";
	public static final String CMS_CONNECTION_NOT_ESTABLISHED = "CMS_CONNECTION_NOT_ESTABLISHED";
	/**
	 * Returns the shared CONTENTS array itself rather than a copy. ListResourceBundle builds its
	 * lookup table from this array when a key is first requested.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}
	
	/**
	 * Each row is a pair with the key first and the text second. Neither entry may be null, since
	 * ListResourceBundle throws NullPointerException for a null key or value while building its
	 * table. If a key were listed twice, the later row would be the one found, and otherwise row
	 * order does not affect lookup.
	 */
	private static final Object[][] CONTENTS = {

		{HOST_NAME, "Nom d'hôte :"},
		{USER_NAME, "Nom d'utilisateur :"},
		{PASSWORD, "Mot de passe :"},
		{DATABASE_NAME, "Nom de base de données :"},
		{PORT_NUMBER, "Numéro de port :"},
		{DB2, "IBM DB2 Universal Database"},
		{ORACLE, "Base de données Oracle"},
		{SQLSERVER, "Microsoft SQL Server"},
		{DATABASE_PLATFORM, "Application de base de données :"},
		{TEST_CONNECTIONS, "Tester les connexions"},
		{REGISTER, "Enregistrer"},
		{UNREGISTER, "Annuler l'enregistrement"},
		{CANCEL, "Annuler"},
		{EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1, "Spécifiez les paramètres de connexion système pour les bases de données centralisées existantes du registre IT et du service de menu contextuel. L''enregistrement auprès du registre IT et du service de menu contextuel permet à {0} d''accepter des connexions externes en vue du partage des tâches et des ressources avec des applications externes telles que des produits Tivoli."},
		{EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2, "Après l'enregistrement initial, vous pouvez annuler l'enregistrement afin de supprimer tous les paramètres de connexion et les données enregistrées précédemment pour les tâches et les ressources pour les bases de données de registre IT et du service de menu contextuel."},
		{CONNECTION_SETTINGS_FOR_CONTEXT_MENU, "Paramètres pour la base de données du service de menu contextuel"},
		{CONNECTION_SETTINGS_FOR_IT_REGISTRY, "Paramètres pour la base de données du registre IT"},
		{REMOTE_TASK_START_SETTINGS, "Registre IT et enregistrement du service de menu contextuel"},
		{SELECT_A_PLATFORM, "Sélectionnez une application"},
		{LEARN_MORE, "Plus d'informations sur les connexions externes avec les bases de données de registre IT et du service de menu contextuel"},
		{SELECT_PLATFORM, "Sélectionnez une application"},
		{SELECT_A_DATABASE_PLATFORM, "Aucune application de base de données n'a été sélectionnée"},
		{EXT_LAUNCH_TASK_TITLE, "Registre IT et enregistrement du service de menu contextuel"},
		{EXT_LAUNCH_TASK_DESCRIPTION, "Aide à définir les paramètres utilisés pour les connexions aux bases de données de registre IT et du service de menu contextuel"},
		{TEST_CONNECTION_SUCCESSFUL, "ATKEXL000I La connexion aux bases de données a abouti." },
		{DIS_TEST_CONNECTION_SUCCESSFUL, "ATKEXL001I Connecté à la base de données du registre IT." },
		{CMS_TEST_CONNECTION_SUCCESSFUL, "ATKEXL002I Connecté à la base de données du service de menu contextuel." },
		{DIS_INPUTS_REQUIRED, "ATKEXL003I Une ou plusieurs zones requises pour la connexion à la base de données du registre IT sont vides." },
		{CMS_INPUTS_REQUIRED, "ATKEXL004I Une ou plusieurs zones requises pour la connexion à la base de données du service de menu contextuel sont vides." },
		{BOTH_INPUTS_REQUIRED, "ATKEXL005I Une ou plusieurs zones requises pour la connexion aux bases de données du registre IT et du service de menu contextuel sont vides." },
		{REGISTRATION_STARTED, "ATKEXL006I L'enregistrement auprès des bases de données du registre IT et service de menu contextuel a démarré. Consultez le journal des événements pour prendre connaissance des messages d'aboutissement ou d'erreur." },
		{UNREGISTRATION_STARTED, "ATKEXL007I L'annulation de l'enregistrement auprès des bases de données du registre IT et service de menu contextuel a démarré. Consultez le journal des événements pour prendre connaissance des messages d'aboutissement ou d'erreur." },
		{CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED, "ATKEXL000E Aucune connexion n'a été établie, que ce soit à la base de données du service de menu contextuel ou à la base de données du registre IT."},
		{DIS_CONNECTION_NOT_ESTABLISHED, "ATKEXL002E Aucune connexion n'a été établie à la base de données du registre IT."},
		{CMS_CONNECTION_NOT_ESTABLISHED, "ATKEXL003E Aucune connexion n'a été établie à la base de données du service de menu contextuel."}

	};

}
