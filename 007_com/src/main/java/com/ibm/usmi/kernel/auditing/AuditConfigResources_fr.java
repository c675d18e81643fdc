/*
 * Supplies French text for audit messages and labels as a resource bundle. The static contents
 * table pairs each string key with a French string, and getContents hands that table to
 * ListResourceBundle, which serves key lookups from a map it builds from the table on first use.
 * Nothing is written after class initialisation, since the table is a static final array filled
 * once. Values containing {n} markers are patterns whose arguments the caller supplies by index.
 */
package com.ibm.usmi.kernel.auditing;

import java.util.ListResourceBundle;

/**
 * The _fr suffix lets ResourceBundle.getBundle pick this class for a French locale under the base
 * name com.ibm.usmi.kernel.auditing.AuditConfigResources. Renaming the class or moving its package
 * breaks that match, and lookups then fall to whatever bundle the locale chain finds next.
 * getBundle creates the instance by reflection through the implicit public no-argument
 * constructor. Adding a constructor with parameters without also keeping a public no-argument one
 * would therefore stop the bundle from loading. A key absent here is searched for in the parent
 * bundle that getBundle links in.
 */
public class AuditConfigResources_fr extends ListResourceBundle {
	/**
	 * Overrides the protected ListResourceBundle method with public access, which Java allows
	 * because it widens visibility. ListResourceBundle calls it once per instance, on the first
	 * key lookup, and copies each pair into its internal map. A null key or value in the table
	 * makes that load throw NullPointerException. If two rows shared a key, the later row would
	 * replace the earlier one in the map.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a fresh copy, so every instance of
		// this bundle reads the same rows. The field is set during class initialisation, which
		// finishes before any instance exists, so this never returns null.
		return contents;
	}

	/**
	 * Each row is a key followed by its value. Keys match as whole, case-sensitive strings, so
	 * SCHEDULE_7 finds its row, but SCHEDULE_8 leads getString to MissingResourceException unless
	 * a parent bundle holds it. Unicode escape sequences in the values become accented characters
	 * at compile time, so the source file's encoding does not matter. Values carrying {n} markers
	 * write '' for a literal apostrophe, as java.text.MessageFormat requires; a lone apostrophe
	 * there would open a quoted span. Given arguments a, b, c, ENCRYPTION_ENABLED_RECORD shows b,
	 * and a marker such as {3} stays as literal text.
	 */
	private static final Object[][] contents = {
		{ "auditAdminTitle", "Audit de l'administration" },
		{ "auditAdminServerTitle", "Audit de l'administration..." },

		{ "NETWORKDIRECT", "Configurer le r\u00E9seau" },

		{ "CONFIGURATION", "Modifications de configuration" },
		{ "TASK_ACTIVATE_DEACTIVATE", "Activation/D\u00E9sactivation des t\u00E2ches" },
		{	"AUTO_RENAME_AFTER_DISCOVERY", "Le mod\u00E8le de renommage automatique du profil \"{0}\" est \"{1}\" pour renommer automatiquement apr\u00E8s la reconnaissance" },
		{	"AUTO_RENAME_RESOURCE_AFTER_DISCOVERY", "Ressource \"{0}\" renomm\u00E9e automatiquement en \"{1}\" en fonction du mod\u00E8le \"{2}\"" },
		{ "AUTO_RENAME_RESOURCE_MANUALLY", "Ressource \"{0}\" renomm\u00E9e manuellement en \"{1}\" en fonction du mod\u00E8le \"{2}\"" },
		{ "AUTO_ADD_PREF_RECORD", "L''inventaire de base sera collect\u00E9 pour \"{0}\" ressources en contact avec le serveur" },
		{ "ASSET_CONFIG_CHANGE_RECORD", "Configuration de l''ID ressource modifi\u00E9e ; la configuration de l''ID ressource sur le syst\u00E8me {2} a \u00E9t\u00E9 modifi\u00E9e, {0}, {1}, {2}, {3}" },
		{ "CIMASFDIRECT", "Configuration d'ASF" },
		{ "CIMSNMPDIRECT", "Configurer l'agent SNMP" },
		{ "EDIT_RENAME_TEMPLATE", "Mod\u00E8le de renommage automatique chang\u00E9 en la valeur \"{0}\" pour le profil \"{1}\"" },
		{ "ASSETIDDIRECT", "ID Asset" },
		{ "NETWORK_CONFIG_CHANGE_RECORD", "Configuration r\u00E9seau modifi\u00E9e ; la configuration r\u00E9seau sur le syst\u00E8me {2} a \u00E9t\u00E9 modifi\u00E9e, {0}, {1}, {2}, {3}" },
		{ "NETWORK_CONFIG_RESTART_RECORD", "R\u00E9seau red\u00E9marr\u00E9 ; utilisation en r\u00E9seau red\u00E9marr\u00E9e sur le syst\u00E8me {2} en raison d''une modification de la configuration, {0}, {1}, {2}, {3}" },		
		{ "OPSTATUS_TIME_PREF_RECORD", "Intervalle de propri\u00E9t\u00E9s vitales de requ\u00EAte pour le type de ressource \"{0}\" param\u00E9tr\u00E9 sur \"{1}\" millisecondes" },
		{ "PINGTIME_ADD_PREF_RECORD", "Fr\u00E9quence d''intervalle ping pour le type de ressource  \"{0}\" param\u00E9tr\u00E9e sur \"{1}\" millisecondes" },
		{ "SNMP_CONFIG_CHANGE_RECORD", "Configuration SNMP modifi\u00E9e ; la configuration SNMP sur le syst\u00E8me {2} a \u00E9t\u00E9 modifi\u00E9e, {0}, {1}, {2}, {3}" },
		{ "ASF_CONFIG_CHANGE_RECORD", "Configuration ASF modifi\u00E9e ; la configuration ASF sur le syst\u00E8me {2} a \u00E9t\u00E9 modifi\u00E9e, {0}, {1}, {2}, {3}" },
		{ "SERVER_EVENT_LOG_PREF_RECORD", "Nombre maximum d''\u00E9v\u00E9nements stock\u00E9s sur le serveur de gestion param\u00E9tr\u00E9 sur \"{0}\"" },
		{ "SERVER_STATUS_PREF_RECORD", "Intervalle de mise \u00E0 jour de l''\u00E9tat du syst\u00E8me et du nombre de membres de groupe param\u00E9tr\u00E9 sur \"{0}\"" },
		{ "CREDENTIAL_CREATED_RECORD", "Donn\u00E9es d''identification cr\u00E9\u00E9es avec succ\u00E8s pour l''ID d''identit\u00E9 \"{0}\"  " },
		{ "CREDENTIAL_DELETED_RECORD", "Donn\u00E9es d''identification supprim\u00E9es avec succ\u00E8s pour l''ID d''identit\u00E9 \"{0}\"" },
		{ "CREDENTIAL_MODIFIED_RECORD", "Donn\u00E9es d''identification modifi\u00E9es avec succ\u00E8s pour l''ID d''identit\u00E9 \"{0}\"" },
		{ "CIM_SET_PROPERTY_RECORD", "La m\u00E9thode SetProperty a \u00E9t\u00E9 appel\u00E9e ; la m\u00E9thode setProperty a \u00E9t\u00E9 appel\u00E9e sur l''instance {3} de la classe {4}.  La propri\u00E9t\u00E9 {5} prend la valeur {6}, {0}, {1}, {2}, {7}" },
		{ "CIM_INVOKE_METHOD_RECORD", "La m\u00E9thode InvokeMethod a \u00E9t\u00E9 appel\u00E9e ; la m\u00E9thode {3} a \u00E9t\u00E9 appel\u00E9e sur l''instance {4} de la classe {5}, {0}, {1}, {2}, {6}" },
		{ "CIM_DELETE_INSTANCE_RECORD", "La m\u00E9thode DeleteInstance a \u00E9t\u00E9 appel\u00E9e ; la m\u00E9thode DeleteInstance a \u00E9t\u00E9 appel\u00E9e pour la classe {3} avec l''identificateur d''instance {4}, {0}, {1}, {2}, {5}" },
		{ "CIM_MODIFY_INSTANCE_RECORD", "La m\u00E9thode ModifyInstance a \u00E9t\u00E9 appel\u00E9e ; la m\u00E9thode ModifyInstance a \u00E9t\u00E9 appel\u00E9e pour la classe {3} avec l''identificateur d''instance {4}, {0}, {1}, {2}, {5}" },
		{ "CIM_CREATE_INSTANCE_RECORD", "La m\u00E9thode CreateInstance a \u00E9t\u00E9 appel\u00E9e ; la m\u00E9thode CreateInstance a \u00E9t\u00E9 appel\u00E9e sur la classe {3} avec l''identificateur d''instance {4}, {0}, {1}, {2}, {5}" },
		{ "JOB_CREATED_RECORD", "Travail \"{0}\" planifi\u00E9 pour une ex\u00E9cution \u00E0  \"{1}\" sur \"{2}\"" },
		{ "JOB_EXECUTE_RECORD", "Un travail \"{0}\" est en cours d''ex\u00E9cution sur \"{1}\"" },
		{ "JOB_CANCELLED_RECORD", "Un travail \"{0}\" devant s''ex\u00E9cuter \u00E0 \"{1}\" sur \"{2}\"  a \u00E9t\u00E9 annul\u00E9" },
		{ "JOB_DELETED_RECORD", "Un travail \"{0}\" devant s''ex\u00E9cuter \u00E0 \"{1}\" sur \"{2}\"  a \u00E9t\u00E9 supprim\u00E9" },		
		{ "GROUP_CREATE_SUCCESS_RECORD", "Groupe d''utilisateurs cr\u00E9\u00E9 ; groupe d''utilisateurs {3} cr\u00E9\u00E9 sur le syst\u00E8me {2}, {0}, {1}, {2}, {4}" },
		{ "GROUP_DELETE_SUCCESS_RECORD", "Groupe d''utilisateurs supprim\u00E9 ; groupe d''utilisateurs {3} supprim\u00E9 du syst\u00E8me {2}, {0}, {1}, {2}, {4}" },
		{ "GROUP_MODIFY_RECORD", "Groupe d''utilisateurs \"{3}\", propri\u00E9t\u00E9 \"{4}\", modifi\u00E9 sur le syst\u00E8me \"{2}\"" },		
		{ "GROUP_ADD_USER_RECORD", "Utilisateur ajout\u00E9 au groupe ; utilisateur {3} ajout\u00E9 au groupe {4} sur le syst\u00E8me {2}, {0}, {1}, {2}, {5}" },
		{ "GROUP_REMOVE_USER_RECORD", "Utilisateur supprim\u00E9 du groupe ; utilisateur {3} supprim\u00E9 du groupe {4} sur le syst\u00E8me {2}, {0}, {1}, {2}, {5}" },
		{ "GROUP_CREATE_FAILED_RECORD", "Echec de la cr\u00E9ation du groupe d''utilisateurs ; le groupe d''utilisateurs {3} n''a pas pu \u00EAtre cr\u00E9\u00E9 sur le syst\u00E8me {2} en raison du code d''erreur {4}, {0}, {1}, {2}, {5}" },
		{ "GROUP_DELETE_FAILED_RECORD", "Echec de la suppression du groupe d''utilisateurs ; le groupe d''utilisateurs {3} n''a pas pu \u00EAtre supprim\u00E9 du syst\u00E8me {2} en raison du code d''erreur {4}, {0}, {1}, {2}, {5}" },
		{ "CLI_COMMAND_SUCCESS_RECORD", "Commande de l''interface CLI IBM Systems Director \"{3}\" ex\u00E9cut\u00E9e avec succ\u00E8s" },
		{ "CLI_COMMAND_NOT_EXECUTED_RECORD", "Echec de la commande de l''interface CLI IBM Systems Director \"{3}\" et non ex\u00E9cution" },
		{ "CLI_COMMAND_FAILED_RECORD", "Echec de la commande de l''interface CLI IBM Systems Director \"{3}\" avec le code d''erreur \"{4}\"" },
		{ "AUDITING_DISABLED", "Audit d\u00E9sactiv\u00E9 pour une ou plusieurs cat\u00E9gories \"{0}\"" },
		{ "AUDITING_ENABLED", "Audit activ\u00E9 pour une ou plusieurs cat\u00E9gories \"{0}\"" },
		{ "AUDITING_DEFAULT_RESTORED", "Param\u00E9trage d'audit restaur\u00E9 \u00E0 la valeur par d\u00E9faut" },
		{ "GLOBAL_AUDITING_MODIFIED", "Audit global param\u00E9tr\u00E9 sur \"{0}\"" },
		{ "AUDIT_PREVIOUS_RECORD", "Modification de l''audit de s\u00E9curit\u00E9 ; audit pr\u00E9c\u00E9dent de [{3}] sur {4} fichier(s) {5}, chacun d''une taille de {6} Mo, {0}, {1}, {2}, {7}" },
		{ "AUDIT_CURRENT_RECORD", "Audit de s\u00E9curit\u00E9 ; audit actuel de [{3}] sur {4} fichier(s) {5}, chacun d''une taille de {6} Mo, {0}, {1}, {2}, {7}" },
		{ "AUDIT_LOGS_DELETED", "Journaux d''audit supprim\u00E9s avec succ\u00E8s pour une ou plusieurs cat\u00E9gories \"{0}\"" },
		{ "EVENTLOGS_NUMBER_MODIFIED", "Pr\u00E9f\u00E9rences du journal des \u00E9v\u00E9nements modifi\u00E9es pour r\u00E9cup\u00E9rer le maximum d''entr\u00E9es \"{0}\"" },
		{ "EVENTLOGS_TIME_MODIFIED", "Pr\u00E9f\u00E9rences du journal des \u00E9v\u00E9nements modifi\u00E9es pour r\u00E9cup\u00E9rer des entr\u00E9es des derniers \"{0}\" \"{1}\"" },
		{ "USER_CREATE_SUCCESS_RECORD", "Utilisateur cr\u00E9\u00E9 ; utilisateur {3} cr\u00E9\u00E9 sur le syst\u00E8me {2}, {0}, {1}, {2}, {4}" },
		{ "USER_DELETE_SUCCESS_RECORD", "Utilisateur supprim\u00E9 ; utilisateur {3} supprim\u00E9 du syst\u00E8me {2}, {0}, {1}, {2}, {4}" },
		{ "USER_MODIFY_RECORD", "Utilisateur \"{3}\", propri\u00E9t\u00E9 \"{4}\", modifi\u00E9 sur le syst\u00E8me \"{2}\"" },
		{ "USER_CREATE_FAILED_RECORD", "Echec de la cr\u00E9ation de l''utilisateur ; l''utilisateur {3} n''a pas pu \u00EAtre cr\u00E9\u00E9 sur le syst\u00E8me {2} en raison du code d''erreur {4}, {0}, {1}, {2}, {5}" },
		{ "USER_DELETE_FAILED_RECORD", "Echec de la suppression de l''utilisateur ; l''utilisateur {3} n''a pas pu \u00EAtre supprim\u00E9 du syst\u00E8me {2} en raison du code d''erreur {4}, {0}, {1}, {2}, {5}" },
		{ "USER_ADMINISTRATION_CHANGED_RECORD", "Gestion des utilisateurs modifi\u00E9e ; les param\u00E8tres de gestion des utilisateurs pour l''utilisateur {3} sur ce serveur IBM Director Server ont \u00E9t\u00E9 modifi\u00E9s, {0}, {1}, {2}, {4}" },
		{ "SERVER_SSL_CONNECTION_ENABLED_RECORD", "Connexion SSL activ\u00E9e ; les param\u00E8tres du serveur ont \u00E9t\u00E9 modifi\u00E9s pour permettre les connexions de la console SSL s\u00E9curis\u00E9es, {0}, {1}, {2}, {3}" },
		{ "SERVER_SSL_CONNECTION_DISABLED_RECORD", "Connexion SSL d\u00E9sactiv\u00E9e ; les param\u00E8tres du serveur ont \u00E9t\u00E9 modifi\u00E9s pour refuser les connexions de la console SSL s\u00E9curis\u00E9es, {0}, {1}, {2}, {3}" },
		{ "SERVER_NONSSL_CONNECTION_ENABLED_RECORD", "Connexion TCP activ\u00E9e ; les param\u00E8tres du serveur ont \u00E9t\u00E9 modifi\u00E9s pour permettre les connexions de la console TCP non s\u00E9curis\u00E9es, {0}, {1}, {2}, {3}" },
		{ "SERVER_NONSSL_CONNECTION_DISABLED_RECORD", "Connexion TCP d\u00E9sactiv\u00E9e ; les param\u00E8tres du serveur ont \u00E9t\u00E9 modifi\u00E9s pour refuser les connexions de la console TCP non s\u00E9curis\u00E9es, {0}, {1}, {2}, {3}" },
		{ "ENCRYPTION_ENABLED_RECORD", "Chiffrement activ\u00E9 pour IBM Systems Director Server \"{1}\"" },
		{ "ENCRYPTION_DISABLED_RECORD", "Chiffrement d\u00E9sactiv\u00E9 pour IBM Systems Director Server \"{1}\"" },
		{ "REMOTE_SESSION_STARTED_RECORD", "Session \u00E0 distance d\u00E9marr\u00E9e ; session \u00E0 distance d\u00E9marr\u00E9e sur le syst\u00E8me {3}, {0}, {1}, {2}, {4}" },
		{ "REMOTE_SESSION_ENDED_RECORD", "Session \u00E0 distance arr\u00EAt\u00E9e ; session \u00E0 distance arr\u00EAt\u00E9e sur le syst\u00E8me {3}, {0}, {1}, {2}, {4}" },
		{ "REQUEST_ACCESS_RECORD", "Acc\u00E8s requis par IBM Systems Director Server au syst\u00E8me \"{0}\"" },
		{ "REQUEST_ACCESS_FAILED_RECORD", "Echec de la demande d''acc\u00E8s par IBM Systems Director Server au syst\u00E8me \"{0}\" en raison du code d''erreur \"{1}\"" },
		{ "FILE_TRANSFER_TO_RECORD", "Fichier transf\u00E9r\u00E9 ; le fichier {3} a \u00E9t\u00E9 transf\u00E9r\u00E9 sur le syst\u00E8me {4} \u00E0 partir de ce syst\u00E8me, {0}, {1}, {2}, {5}" },
		{ "DIRECTORY_CREATE_RECORD", "R\u00E9pertoire cr\u00E9\u00E9 ; le r\u00E9pertoire {3} a \u00E9t\u00E9 cr\u00E9\u00E9 sur ce syst\u00E8me, {0}, {1}, {2}, {4}" },
		{ "RUN_COMMAND_SUCCESS_RECORD", "Commande \u00E0 distance ex\u00E9cut\u00E9e ; la commande \u00E0 distance [{3}] a abouti sur le syst\u00E8me {2}, {0}, {1}, {2}, {4}" },
		{ "MAPPING_CREATED_RECORD", "Mappage cr\u00E9\u00E9 avec succ\u00E8s pour l''ID de mappage \"{0}\"" },
		{ "MAPPING_MODIFIED_RECORD", "Mappage modifi\u00E9 avec succ\u00E8s pour l''ID de mappage \"{0}\"" },
		{ "MAPPING_DELETED_RECORD", "Mappage supprim\u00E9 avec succ\u00E8s pour l''ID de mappage \"{0}\"" },
		{ "REMOTE_CONTROL_SESSION_RECORD", "Session de contr\u00F4le \u00E0 distance ; La session de contr\u00F4le \u00E0 distance dont l''ID est [{3}] avec le syst\u00E8me {2} est maintenant \u00E0 l''\u00E9tat {4}, {0}, {1}, {2}, {5}" },
		{ "MC_PROFILE_ADDED_RECORD", "Profil de configuration en masse ajout\u00E9 ; les profils {4} suivants ont \u00E9t\u00E9 appliqu\u00E9s \u00E0 {3} {2} : {5}, {0}, {1} {2}, {6}" },
		{ "MC_PROFILE_CHANGED_RECORD", "Profil de configuration en masse modifi\u00E9 ; les profils {4} suivants ont \u00E9t\u00E9 appliqu\u00E9s \u00E0 {3} {2} : {5}, {0}, {1}, {2}, {6}" },
		{ "MC_PROFILE_REMOVED_RECORD", "Profil de configuration en masse supprim\u00E9 ; les profils {4} suivants ont \u00E9t\u00E9 appliqu\u00E9s \u00E0 {3} {2} : {5}, {0}, {1}, {2}, {6}" },
		{ "TASK_DEACTIVATION_RECORD", "T\u00E2che \"{4}\" d\u00E9sactiv\u00E9e apr\u00E8s avoir \u00E9t\u00E9 active pendant \"{6}\" secondes. L''ID de la t\u00E2che est \"{3}\" et l''ID de la sous-t\u00E2che est \"{5}\"." },
		{ "TASK_SCHEDULED_RECORD", "T\u00E2che \"{4}\" planifi\u00E9e pour ex\u00E9cuter \"{6}\" sur \"{7}\". L''ID de la t\u00E2che est \"{3}\" et l''ID de la sous-t\u00E2che est \"{5}\"." },
		{ "TASK_ACTIVATION_RECORD", "T\u00E2che \"{4}\" activ\u00E9e. L''ID de la t\u00E2che est \"{3}\" et l''ID de la sous-t\u00E2che est \"{5}\"" },
		{ "HMS_CONFIGEN_RECORD", "Gestion de plusieurs serveurs IBM Systems Director activ\u00E9e" },
		{ "HMS_CONFIGDIS_RECORD", "Gestion de plusieurs serveurs IBM Systems Director d\u00E9sactiv\u00E9e" },
		{ "COMPILE_IMPORTED_MIB_SUCCESS", "Nouvelle base d''informations de gestion \"{0}\" import\u00E9e du syst\u00E8me \"{1}\"" },
		{ "COMPILE_IMPORTED_MIB_FAILED", "Echec de l''importation de la nouvelle base d''informations de gestion \"{0}\" du syst\u00E8me \"{1}\" en raison du code d''erreur \"{4}\"" },
		{ "MIB_LOAD_SUCCESS", "Nouvelle(s) base(s) d''informations de gestion \"{0}\" charg\u00E9e(s) sur le syst\u00E8me \"{2}\"" },
		{ "MIB_UNLOAD_SUCCESS", "Base(s) d''informations de gestion \"{0}\" d\u00E9charg\u00E9e(s) du syst\u00E8me \"{2}\"" },
		{ "REVOKE_ACCESS_SUCCESS", "Succ\u00E8s de la r\u00E9vocation de l''acc\u00E8s au noeud final \"{0}\"" },
		{ "REVOKE_ACCESS_FAILED", "Echec de la r\u00E9vocation d''acc\u00E8s au syst\u00E8me \"{0}\" en raison du code d''erreur \"{1}\"" },
		{ "FILE_TRANSFER_FROM_RECORD", "Fichier transf\u00E9r\u00E9 ; le fichier {3} a \u00E9t\u00E9 transf\u00E9r\u00E9 du syst\u00E8me {4} sur ce syst\u00E8me, {0}, {1}, {2}, {5}" },
		{ "MEP_ACCESS_STATE_CHANGED", "Etat d''acc\u00E8s du noeud final \"{0}\" chang\u00E9 en \"{1}\"" },
		{ "USER_LOGON_SUCCESS_RECORD", "Utilisateur \"{0}\" connect\u00E9 \u00E0 \"{1}\"" },
		{ "USER_LOGON_FAILED_RECORD", "Echec de la connexion de l''utilisateur \"{0}\" \u00E0 \"{1}\"" },
		{ "USER_LOGOFF_RECORD", "Utilisateur \"{0}\" d\u00E9connect\u00E9 de \"{1}\" apr\u00E8s avoir \u00E9t\u00E9 connect\u00E9 pendant \"{3}\" secondes" },
		{ "FILE_DELETE_RECORD", "Fichier supprim\u00E9 ; le fichier {3} a \u00E9t\u00E9 supprim\u00E9 de ce syst\u00E8me, {0}, {1}, {2}, {4}" },
		{ "FILE_RENAME_RECORD", "Fichier ou r\u00E9pertoire renomm\u00E9 ; le fichier ou le r\u00E9pertoire {3} a \u00E9t\u00E9 renomm\u00E9 en {4}, {0}, {1}, {2}, {5}" },
		{ "DIRECTORY_DELETE_RECORD", "R\u00E9pertoire supprim\u00E9 ; le r\u00E9pertoire {3} a \u00E9t\u00E9 supprim\u00E9 de ce syst\u00E8me, {0}, {1}, {2}, {4}" },
		{ "RUN_COMMAND_FAILED_RECORD", "Echec de la commande \u00E0 distance ; la commande \u00E0 distance [{3}] a \u00E9chou\u00E9 sur le syst\u00E8me {2} avec le code d''erreur [{4}], {0}, {1}, {2}, {5}" },
		{ "ROLE_ADDED_TO_USER", "R\u00F4le \"{1}\" ajout\u00E9 avec succ\u00E8s \u00E0 l''utilisateur \"{0}\"" },
		{ "ROLE_REMOVED_FOR_USER", "R\u00F4le \"{1}\" supprim\u00E9 avec succ\u00E8s de l''utilisateur \"{0}\"" },
		{ "PERMISSION_ADDED_TO_ROLE", "Droits \"{1}\" ajout\u00E9s avec succ\u00E8s au r\u00F4le \"{0}\"" },
		{ "PERMISSION_REMOVED_FOR_ROLE", "Droits \"{1}\" supprim\u00E9s avec succ\u00E8s du r\u00F4le \"{0}\"" },		
		{ "ROLE_CREATED_RECORD", "R\u00F4le \"{0}\" cr\u00E9\u00E9 avec succ\u00E8s" },
		{ "ROLE_REMOVED_RECORD", "R\u00F4le \"{0}\" supprim\u00E9 avec succ\u00E8s" },
		{ "GROUP_DELETE_SUCCESS", "Groupe \"{0}\" supprim\u00E9 avec succ\u00E8s" },
		{ "GROUP_DELETE_FAILED", "Echec de la suppression du groupe \"{0}\" en raison d''une erreur \"{3}\"" },
		{ "GROUP_PROP_MODIFIED", "Propri\u00E9t\u00E9 \"{0}\" du groupe \"{1}\" chang\u00E9e en \"{2}\"" },		
		{ "MEP_PROPERTY_MODIFIED", "Propri\u00E9t\u00E9 \"{0}\" du noeud final \"{1}\" chang\u00E9 en \"{2}\"" },		
		{ "MEP_DELETE_RECORD", "Suppression demand\u00E9e pour le noeud final \"{0}\"" },		
		{ "DYNAMIC_GROUP_CREATED", "Nouveau groupe dynamique \"{0}\" cr\u00E9\u00E9 avec succ\u00E8s avec l''ID de groupe \"{1}\"" },
		{ "STATIC_GROUP_CREATED", "Nouveau groupe statique \"{0}\" cr\u00E9\u00E9 avec succ\u00E8s avec l''ID de groupe \"{1}\"" },
		{ "GROUPS_EXPORTED", "Liste de groupes export\u00E9e de \"{1}\" vers le fichier \"{2}\" sur \"{3}\"" },
		{ "GROUPS_IMPORTED", "Liste de groupes import\u00E9e du fichier \"{1}\" de \"{2}\" vers \"{3}\"" },
		
		{ "IBM_DIRECTOR_AUDITING", "Audit IBM Director" },
		{ "INITIALIZING_AUDITING", "Initialisation de l'audit" },
		{ "CHANGING_AUDITING_SETTINGS", "Modification des param\u00E8tres d'audit" },
		{ "REMOTE_ACCESS", "Acc\u00E8s \u00E0 distance" },
		{ "REMOTE_COMMAND", "Ex\u00E9cution de commande \u00E0 distance" },
		{ "FILE_READ", "Lecture du fichier" },
		{ "FILE_WRITE", "Ecriture dans le fichier" },
		{ "PROCESS_MANAGEMENT", "Gestion des processus" },
		{ "CLI", "Interface de ligne de commande" },
		{ "CIM", "CIM" },
		{ "EXTENSIONS", "Extensions" },
		
		{ "USER_ADMIN", "Cr\u00E9ation/Suppression/Modification d'utilisateurs" },
		{ "SECURITY", "S\u00E9curit\u00E9" },

		{ "CAT_SECURITY", "S\u00E9curit\u00E9" },
		{ "CAT_SYSTEM_TRIGGERS", "D\u00E9clencheurs de syst\u00E8me" },
		{ "CAT_SYSTEM_CONFIGURATION", "Configuration syst\u00E8me" },
		{ "CAT_TASK", "T\u00E2che" },

		{ "GROUP_STR", "Groupe" },
		{ "SYSTEM_STR", "Syst\u00E8me" },

		{ "SCHEDULE_0", "une fois" },
		{ "SCHEDULE_1", "toutes les heures" },
		{ "SCHEDULE_2", "tous les jours" },
		{ "SCHEDULE_3", "toutes les semaines" },
		{ "SCHEDULE_4", "tous les mois" },
		{ "SCHEDULE_5", "tous les mois" },
		{ "SCHEDULE_6", "tous les ans" },
		{ "SCHEDULE_7", "\u00E0 des dates sp\u00E9cifiques" },

		{ "STATUS_3", "Actif" },
		{ "STATUS_4", "Moniteur" },
		{ "STATUS_5", "Interrompu" },
		{ "STATUS_6", "Supprim\u00E9" }
	};
}
