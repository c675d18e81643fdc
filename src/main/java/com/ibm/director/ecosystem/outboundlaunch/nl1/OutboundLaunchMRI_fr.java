/*
 * Supplies the French text for the outbound launch messages as a java.util.ListResourceBundle.
 * Public string constants serve as lookup keys, each holding its own field name, and the private
 * CONTENTS table pairs every one of those keys with a French message. A ResourceBundle lookup gets
 * that table from getContents and then resolves a key such as CAT_ID_NOT_FOUND to its message.
 * Messages with {n} placeholders are patterns that the caller fills with arguments when formatting
 * them.
 */
package com.ibm.director.ecosystem.outboundlaunch.nl1;

import java.util.ListResourceBundle;

/**
 * The message resource bundle for the Outbound Launch containing the
 * message keys and their associated message translations.
 */
public class OutboundLaunchMRI_fr extends ListResourceBundle
{
	/**
	 * Legal notice kept as a constant. It is not a row of CONTENTS, so no bundle lookup returns
	 * it.
	 */
	public static final String            COPYRIGHT  = "Éléments sous licence - Propriété d'IBM (C) Copyright IBM Corp. 2009, 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp." ;
	/**
	 * Holds the fully qualified name of this class, matching its package and simple name, so the
	 * class can be referred to as text.
	 */
	public static final String            CLASS_NAME = "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI_fr" ;

	/**
	 * Keys for the console menu entry and the console title. Like every key below, the value
	 * equals the field name, so passing either the constant or the literal text to getString finds
	 * the same row.
	 */
	public static final 	String	EXT_MGMT_LAUNCH_CAT_MENU						= "EXT_MGMT_LAUNCH_CAT_MENU";
	public static final 	String	EXT_MGMT_LAUNCH_CONSOLE_NAME					= "EXT_MGMT_LAUNCH_CONSOLE_NAME";
	
	/**
	 * Keys for the ERRORS section, one per row of CONTENTS. If a key declared here had no row,
	 * getString would throw MissingResourceException unless a parent bundle supplied it, so add a
	 * row whenever a key is added.
	 */
	public static final 	String	SERVICE_UNAVAILABLE_ERROR						= "SERVICE_UNAVAILABLE_ERROR";
	public static final 	String	NULL_FILE_INPUT_ERROR							= "NULL_FILE_INPUT_ERROR";
	/**
	 * The NULL_FILE_INPUT_ERROR and NO_LP_TO_REGISTER messages take no arguments, while
	 * NO_LP_TO_REMOVE takes the application ID as {0}.
	 */
	public static final 	String	NO_LP_TO_REGISTER							= "NO_LP_TO_REGISTER";
	public static final 	String	NO_LP_TO_REMOVE									= "NO_LP_TO_REMOVE";
	public static final 	String	URI_LP_REMOVE_PERSISTENCE_ERROR					= "URI_LP_REMOVE_PERSISTENCE_ERROR";
	public static final 	String	URI_LP_SAVE_PERSISTENCE_ERROR					= "URI_LP_SAVE_PERSISTENCE_ERROR";
	public static final 	String	PROPERTY_VALUE_REQUIRED_ERROR					= "PROPERTY_VALUE_REQUIRED_ERROR";
	/**
	 * Its message takes two arguments: the rejected version as {0} and the highest allowed version
	 * as {1}.
	 */
	public static final 	String	PROPERTY_VERSION_ERROR							= "PROPERTY_VERSION_ERROR";
	public static final 	String	PROPERTY_TYPE_ERROR								= "PROPERTY_TYPE_ERROR";
	/**
	 * Its message uses {1} twice and {2} once. For example, the arguments "a b", "appId" and 64
	 * give: La valeur "a b" de la propriété "appId" n'est pas valide. "appId" doit contenir moins
	 * de "64" caractères. Each ''.'' in that pattern renders as '.' in single quotes.
	 */
	public static final 	String	PROPERTY_INVALID_CHAR_ERROR						= "PROPERTY_INVALID_CHAR_ERROR";
	public static final 	String	APPID_ALREADY_REGISTERED_ERROR					= "APPID_ALREADY_REGISTERED_ERROR";
	public static final 	String	LPID_ALREADY_REGISTERED_ERROR					= "LPID_ALREADY_REGISTERED_ERROR";
	public static final 	String	CAT_ID_NOT_FOUND								= "CAT_ID_NOT_FOUND";
	public static final 	String	INVALID_BIND_OBJECTTYPE_ERROR					= "INVALID_BIND_OBJECTTYPE_ERROR";
	public static final 	String	NON_SYSTEM_BIND_OBJECTTYPE_ERROR				= "NON_SYSTEM_BIND_OBJECTTYPE_ERROR";
	public static final 	String	INVALID_VALUE_ERROR								= "INVALID_VALUE_ERROR";
	public static final 	String	CRITERIA_PARSING_ERROR							= "CRITERIA_PARSING_ERROR";
	public static final 	String	CRITERIA_INVALID_ERROR							= "CRITERIA_INVALID_ERROR";
	/**
	 * Pairs with a pattern whose {1} is the substitution value that uriBase must contain.
	 * CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR below is its counterpart, for a uriBase that must
	 * not contain that value.
	 */
	public static final 	String	MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR		= "MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR";
	public static final 	String	INVALID_URIBASE_ERROR							= "INVALID_URIBASE_ERROR";
	public static final 	String	CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG			= "CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG";
	public static final 	String	INTERNAL_SERVER_ERROR							= "INTERNAL_SERVER_ERROR";
	/**
	 * Its message names the uriBase as {0}, and {1} is inserted without quotes as the name of
	 * whatever manages the host.
	 */
	public static final 	String	HOSTING_TARGET_NOT_FOUND_ERROR					= "HOSTING_TARGET_NOT_FOUND_ERROR";
	public static final 	String	JSON_PARSING_MSG_ERROR							= "JSON_PARSING_MSG_ERROR";
	public static final 	String	BAD_LOCALIZED_JSON_ERROR						= "BAD_LOCALIZED_JSON_ERROR";
	public static final 	String	INPUT_FILE_NOT_FOUND_ERROR						= "INPUT_FILE_NOT_FOUND_ERROR";
	public static final 	String	MISSING_LAUNCH_TARGET_ERROR						= "MISSING_LAUNCH_TARGET_ERROR";	
	/**
	 * Its pattern spans two string literals joined with +, which the compiler folds into one
	 * constant string, so the lookup sees a single message.
	 */
	public static final 	String	CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR		= "CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR";
	public static final 	String	DUPLICATE_LP_ID_ERROR							= "DUPLICATE_LP_ID_ERROR";
	/**
	 * The 031 and 032 messages end with a colon and carry no placeholder, so the formatted text
	 * itself lists no tag names.
	 */
	public static final 	String	MISSING_CUSTOM_TAG_VALUES_ERROR 				= "MISSING_CUSTOM_TAG_VALUES_ERROR";
	public static final 	String	EXTRA_USER_CUSTOM_TAGS_ERROR 					= "EXTRA_USER_CUSTOM_TAGS_ERROR";
	public static final 	String	EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR				= "EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR";
	/**
	 * Its message names the -c and --changetags options literally. If the option names change, the
	 * French text must change as well.
	 */
	public static final 	String	PARSING_USER_CUSTOM_TAGS_ERROR					= "PARSING_USER_CUSTOM_TAGS_ERROR";
	public static final 	String	PARSING_TEMPLATE_CUSTOM_TAGS_ERROR				= "PARSING_TEMPLATE_CUSTOM_TAGS_ERROR";
	/**
	 * Last key. Its message, ATKEML035E, takes the target resource as {0} and the client browser
	 * IP as {1}.
	 */
	public static final 	String	UNREACHABLE_TARGET_ERROR						= "UNREACHABLE_TARGET_ERROR";

	/**
	 * ListResourceBundle calls this the first time a key is needed and copies the rows into its
	 * own key-to-message map, so later lookups do not call it again. The static array itself is
	 * returned, not a copy.
	 */
	@Override
	public Object[][] getContents()
	{
		return CONTENTS ;
	}
	
	/**
	 * Each row is a {key, message} pair, and the message IDs run from ATKEML001 to ATKEML035 in
	 * row order. When a pattern is formatted with java.text.MessageFormat, '' yields one
	 * apostrophe and text between single quotes is taken literally, so ''System'' shows as
	 * 'System'. Rows with a duplicate key would overwrite earlier ones in the lookup map, so each
	 * key appears once.
	 */
	private static final Object[][] CONTENTS =
		{	
			/******************************************************************************
			 *                               CONSOLE NAME
			 ******************************************************************************/
			{EXT_MGMT_LAUNCH_CAT_MENU , "Gestion avancée"},
			{EXT_MGMT_LAUNCH_CONSOLE_NAME , "Console de gestion avancée"},
			
			/******************************************************************************
			 *                                   ERRORS
			 ******************************************************************************/
			{SERVICE_UNAVAILABLE_ERROR, "ATKEML001E Le service demandé \"{0}\" n''est pas disponible."},
			{NULL_FILE_INPUT_ERROR, "ATKEML002E Une exception s'est produite lors de l'enregistrement des points de lancement externes. Aucune donnée d'entrée n'a été transmise au service d'enregistrement de point de lancement externe pour traitement."},
			{NO_LP_TO_REGISTER, "ATKEML003W Aucun point de lancement externe n'a été trouvé pour le fichier d'entrée indiqué."},
			{NO_LP_TO_REMOVE, "ATKEML004W Aucun point de lancement externe n''a été trouvé pour l''ID application \"{0}\"."},
			{URI_LP_REMOVE_PERSISTENCE_ERROR, "ATKEML005E Une exception s''est produite lors de la suppression du point de lancement externe. L''erreur associée est : \"{0}\"."},
			{URI_LP_SAVE_PERSISTENCE_ERROR, "ATKEML006E Une exception s''est produite lors de la sauvegarde du point de lancement externe. L''erreur associée est : \"{0}\"."},
			{PROPERTY_VALUE_REQUIRED_ERROR, "ATKEML007E La valeur de propriété suivante est requise : \"{0}\"."},
			{PROPERTY_VERSION_ERROR, "ATKEML008E La valeur de la propriété de version \"{0}\" n''est pas valide. La propriété de version indiquée doit être inférieure ou égale à \"{1}\"."},
			{PROPERTY_TYPE_ERROR, "ATKEML009E La valeur de la propriété de type \"{0}\" n''est pas valide."},
			{PROPERTY_INVALID_CHAR_ERROR, "ATKEML010E La valeur \"{0}\" de la propriété \"{1}\" n''est pas valide. \"{1}\" doit contenir moins de"
											+ " \"{2}\" caractères pouvant être des lettres, des chiffres et les caractères spéciaux suivants : ''.'', ''-'', ''_''."},
			{APPID_ALREADY_REGISTERED_ERROR, "ATKEML011E L''ID application \"{0}\" est déjà enregistré."},
			{LPID_ALREADY_REGISTERED_ERROR, "ATKEML012E L''ID de point de lancement \"{0}\" est déjà enregistré pour l''ID application \"{1}\"."},
			{CAT_ID_NOT_FOUND, "ATKEML013E L''ID catégorie \"{0}\" est introuvable."},
			{INVALID_BIND_OBJECTTYPE_ERROR, "ATKEML014E Le type d''objet de liaison \"{0}\" n''est pas valide."},
			{NON_SYSTEM_BIND_OBJECTTYPE_ERROR, "ATKEML015E Le type d''objet de liaison \"{0}\" n''est pas valide. Le type d''objet de liaison doit être une sous-classe de ''System'' lorsque resolveURI a la valeur true."},
			{INVALID_VALUE_ERROR, "ATKEML016E La valeur \"{0}\" de la propriété \"{1}\" n''est pas valide."},
			{CRITERIA_PARSING_ERROR, "ATKEML017E Une exception s''est produite lors du traitement des critères de liaison. L''erreur associée est : \"{0}\"."},
			{CRITERIA_INVALID_ERROR, "ATKEML018E Une exception s''est produite lors de la validation des critères de liaison \"{0}\". L''erreur associée est : \"{1}\"."},
			{MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR, "ATKEML019E Une exception s''est produite lors de la validation de \"{0}\". La propriété uriBase doit contenir la valeur de substitution \"{1}\"."},
			{INVALID_URIBASE_ERROR, "ATKEML020E Une exception s''est produite lors de la validation de \"{0}\". Les informations de nom d''hôte ou d''adresse IP de la propriété uriBase sont manquantes."},
			{CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG, "ATKEML021I La tâche \"{0}\" a été lancée avec des données d''identification de connexion unique. Aucune donnée d''identification de mappage n''a été trouvée pour l''application externe hébergée sur la ressource \"{1}\". Cliquez sur Créer pour configurer les données d''identification de connexion unique pour les lancements ultérieurs de cette tâche."},
			{INTERNAL_SERVER_ERROR, "ATKEML022E Erreur interne au serveur. L''erreur associée est : \"{0}\"."},
			{HOSTING_TARGET_NOT_FOUND_ERROR, "ATKEML023E Le nom d''hôte indiqué dans la propriété uriBase \"{0}\" n''est pas actuellement géré par {1}."},
			{JSON_PARSING_MSG_ERROR, "ATKEML024E Une exception s''est produite lors de l''analyse des données d''entrée. L''erreur associée est : \"{0}\"."},
			{BAD_LOCALIZED_JSON_ERROR, "ATKEML025E Une exception s''est produite lors de l''analyse de la valeur pour le nom d''affichage ou la description localisé. Vous devez affecter une valeur à la propriété \"{0}\"."},
			{INPUT_FILE_NOT_FOUND_ERROR, "ATKEML026E Le fichier suivant est introuvable : \"{0}\"."},
			{MISSING_LAUNCH_TARGET_ERROR, "ATKEML027E Aucune cible n'a été indiquée pour la tâche."},
			{CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR, "ATKEML028E Une exception s''est produite lors de la validation de \"{0}\". La propriété uriBase ne doit pas contenir la valeur de substitution"
											+ " \"{1}\" car cette dernière n''est pas résolue lors de l''exécution."},
			{DUPLICATE_LP_ID_ERROR,"ATKEML029E Un ID point de lancement en double \"{0}\" a été trouvé lors du traitement des données d''entrée pour l''ID application \"{1}\"."},
			{MISSING_CUSTOM_TAG_VALUES_ERROR, "ATKEML030E Le modèle de fichier indiqué comporte des balises personnalisées qui doivent être remplacées pour que le fichier puisse être enregistré."},
			{EXTRA_USER_CUSTOM_TAGS_ERROR, "ATKEML031E Les balises personnalisées et valeurs de substitution spécifiées étaient trop nombreuses. Vous ne pouvez spécifier des balises personnalisées et des valeurs de substitution que pour les balises personnalisées existant dans le modèle de fichier. Les balises personnalisées supplémentaires suivantes ont été spécifiées :"},
			{EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR, "ATKEML032E Les balises personnalisées et valeurs de substitution spécifiées n'étaient pas assez nombreuses. Vous devez spécifier des balises personnalisées et des valeurs de substitution pour toutes les balises personnalisées existant dans le modèle de fichier. Les balises personnalisées suivantes existent dans le modèle de fichier mais n'étaient pas spécifiées avec des valeurs de substitution :"},
			{PARSING_USER_CUSTOM_TAGS_ERROR, "ATKEML033E Une exception s'est produite lors de l'analyse syntaxique de l'expression de substitution de l'option -c ou --changetags."},
			{PARSING_TEMPLATE_CUSTOM_TAGS_ERROR, "ATKEML034E Une exception s'est produite lors de l'analyse syntaxique du fichier d'entrée spécifié."},
			{UNREACHABLE_TARGET_ERROR,"ATKEML035E Impossible de trouver une adresse IP pour la ressource cible \"{0}\" qui puisse être atteinte par l''IP \"{1}\" du navigateur client."},
		} ;
}
