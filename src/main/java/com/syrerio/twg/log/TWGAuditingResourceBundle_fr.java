/*
 * Supplies French text for audit log messages and their category, schedule and status labels as a
 * Java ResourceBundle. ResourceBundle.getBundle picks this class for a French locale by the "_fr"
 * suffix on the base name and creates it through the public no-argument constructor.
 * ListResourceBundle then calls getContents when the first key is looked up and builds its
 * key-to-value map from the rows. Callers get a value by key with getString or getObject. Most
 * values are patterns with {n} argument slots, which a formatter such as java.text.MessageFormat
 * fills in.
 */
package com.syrerio.twg.log;

import java.util.ListResourceBundle;

/**
 * Keeps no instance state: the lookup map is built and held by ListResourceBundle from the rows
 * that getContents returns. A key that is not among the rows is looked up next in the parent
 * bundle, if getBundle set one. If no bundle in the chain has the key, getString throws
 * MissingResourceException. For example, STATUS_0 gives that exception here, because only STATUS_3
 * through STATUS_6 are defined.
 */
public class TWGAuditingResourceBundle_fr extends ListResourceBundle
{
    /**
     * Must stay public and take no arguments, because ResourceBundle.getBundle creates bundle
     * classes by reflection through that constructor. Adding parameters or making it non-public
     * would make loading for the French locale fail, and lookups would then fall back to another
     * locale's bundle.
     */
    public TWGAuditingResourceBundle_fr() {}
    
    /**
     * Gives ListResourceBundle its key/value rows. The superclass reads them once, when it first
     * needs its lookup map, and not on every getString call. A row with a null key or a null value
     * makes that load throw NullPointerException, so every row needs a non-null String key and a
     * non-null text.
     */
    @Override
	public Object[][] getContents() {
        // Hands back the same static array every time, so all instances of this bundle share one
        // set of rows. Nothing here copies the array or checks it; the superclass reads it
        // directly while it builds its map.
        return contents;
    }
    /**
     * Each inner array is one row: element 0 is the String key and element 1 is the French text.
     * Row order does not affect lookup, and if a key appeared twice the later row would replace
     * the earlier one in the map. In the texts that have {n} slots, each apostrophe is written as
     * two quotes, because MessageFormat treats a single quote as the start of literal text and
     * turns two quotes into one. For example, USER_LOGON_FAILED_RECORD formatted with ("admin",
     * "srv1") gives Echec de la connexion de l'utilisateur "admin" à "srv1". A slot index may
     * appear more than once, as {2} does in GROUP_CREATE_SUCCESS_RECORD. MessageFormat ignores
     * arguments that no slot uses, and prints a slot whose argument is missing as its literal {n}
     * text.
     */
    private static final Object[][] contents = {
        {
            "USER_MODIFY_RECORD",
            "Utilisateur \"{3}\", propriété \"{4}\", modifié sur le système \"{2}\""
        },

        {
            "PERMISSION_ADDED_TO_ROLE",
            "Droits \"{1}\" ajoutés avec succès au rôle \"{0}\""
        },

        {
            "GROUP_DELETE_FAILED_RECORD",
            "Echec de la suppression du groupe d''utilisateurs ; le groupe d''utilisateurs {3} n''a pas pu être supprimé du système {2} en raison du code d''erreur {4}, {0}, {1}, {2}, {5}"
        },

        {
            "RUN_COMMAND_FAILED_RECORD",
            "Echec de la commande à distance ; la commande à distance [{3}] a échoué sur le système {2} avec le code d''erreur [{4}], {0}, {1}, {2}, {5}"
        },

        {
            "ENCRYPTION_ENABLED_RECORD",
            "Chiffrement activé pour IBM Systems Director Server \"{1}\""
        },

        {
            "MC_PROFILE_CHANGED_RECORD",
            "Profil de configuration en masse modifié ; les profils {4} suivants ont été appliqués à {3} {2} : {5}, {0}, {1}, {2}, {6}"
        },

        {
            "GROUP_CREATE_SUCCESS_RECORD",
            "Groupe d''utilisateurs créé ; groupe d''utilisateurs {3} créé sur le système {2}, {0}, {1}, {2}, {4}"
        },

        {
            "USER_LOGON_FAILED_RECORD",
            "Echec de la connexion de l''utilisateur \"{0}\" à \"{1}\""
        },

        {
            "CREDENTIAL_MODIFIED_RECORD",
            "Données d''identification modifiées avec succès pour l''ID d''identité \"{0}\""
        },

        {
            "REMOTE_SESSION_ENDED_RECORD",
            "Session à distance arrêtée ; session à distance arrêtée sur le système {3}, {0}, {1}, {2}, {4}"
        },

        {
            "JOB_DELETED_RECORD",
            "Un travail \"{0}\" devant s''exécuter à \"{1}\" sur \"{2}\"  a été supprimé"
        },

        {
            "GROUPS_IMPORTED",
            "Liste de groupes importée du fichier \"{1}\" de \"{2}\" vers \"{3}\""
        },

        {
            "SERVER_NONSSL_CONNECTION_DISABLED_RECORD",
            "Connexion TCP désactivée ; les paramètres du serveur ont été modifiés pour refuser les connexions de la console TCP non sécurisées, {0}, {1}, {2}, {3}"
        },

        {
            "USER_CREATE_FAILED_RECORD",
            "Echec de la création de l''utilisateur ; l''utilisateur {3} n''a pas pu être créé sur le système {2} en raison du code d''erreur {4}, {0}, {1}, {2}, {5}"
        },

        {
            "FILE_RENAME_RECORD",
            "Fichier ou répertoire renommé ; le fichier ou le répertoire {3} a été renommé en {4}, {0}, {1}, {2}, {5}"
        },

        {
            "CIM_CREATE_INSTANCE_RECORD",
            "La méthode CreateInstance a été appelée ; la méthode CreateInstance a été appelée sur la classe {3} avec l''identificateur d''instance {4}, {0}, {1}, {2}, {5}"
        },

        {
            "JOB_CANCELLED_RECORD",
            "Un travail \"{0}\" devant s''exécuter à \"{1}\" sur \"{2}\"  a été annulé"
        },

        {
            "MIB_UNLOAD_SUCCESS",
            "Base(s) d''informations de gestion \"{0}\" déchargée(s) du système \"{2}\""
        },

        {
            "CONFIGURATION",
            "Modifications de configuration"
        },

        {
            "MAPPING_DELETED_RECORD",
            "Mappage supprimé avec succès pour l''ID de mappage \"{0}\""
        },

        {
            "IBM_DIRECTOR_AUDITING",
            "Audit IBM Director"
        },

        {
            "HMS_CONFIGEN_RECORD",
            "Gestion de plusieurs serveurs IBM Systems Director activée"
        },

        {
            "COMPILE_IMPORTED_MIB_SUCCESS",
            "Nouvelle base d''informations de gestion \"{0}\" importée du système \"{1}\""
        },

        {
            "CAT_SECURITY",
            "Sécurité"
        },

        {
            "CIMSNMPDIRECT",
            "Configurer l'agent SNMP"
        },

        {
            "TASK_SCHEDULED_RECORD",
            "Tâche \"{4}\" planifiée pour exécuter \"{6}\" sur \"{7}\". L''ID de la tâche est \"{3}\" et l''ID de la sous-tâche est \"{5}\"."
        },

        {
            "RUN_COMMAND_SUCCESS_RECORD",
            "Commande à distance exécutée ; la commande à distance [{3}] a abouti sur le système {2}, {0}, {1}, {2}, {4}"
        },

        {
            "AUDIT_CURRENT_RECORD",
            "Audit de sécurité ; audit actuel de [{3}] sur {4} fichier(s) {5}, chacun d''une taille de {6} Mo, {0}, {1}, {2}, {7}"
        },

        {
            "CREDENTIAL_CREATED_RECORD",
            "Données d''identification créées avec succès pour l''ID d''identité \"{0}\"  "
        },

        {
            "FILE_READ",
            "Lecture du fichier"
        },

        {
            "SCHEDULE_7",
            "à des dates spécifiques"
        },

        {
            "SCHEDULE_6",
            "tous les ans"
        },

        {
            "SCHEDULE_5",
            "tous les mois"
        },

        {
            "SCHEDULE_4",
            "tous les mois"
        },

        {
            "SCHEDULE_3",
            "toutes les semaines"
        },

        {
            "SCHEDULE_2",
            "tous les jours"
        },

        {
            "PINGTIME_ADD_PREF_RECORD",
            "Fréquence d''intervalle ping pour le type de ressource  \"{0}\" paramétrée sur \"{1}\" millisecondes"
        },

        {
            "FILE_TRANSFER_TO_RECORD",
            "Fichier transféré ; le fichier {3} a été transféré sur le système {4} à partir de ce système, {0}, {1}, {2}, {5}"
        },

        {
            "SCHEDULE_1",
            "toutes les heures"
        },

        {
            "SCHEDULE_0",
            "une fois"
        },

        {
            "DIRECTORY_CREATE_RECORD",
            "Répertoire créé ; le répertoire {3} a été créé sur ce système, {0}, {1}, {2}, {4}"
        },

        {
            "SECURITY",
            "Sécurité"
        },

        {
            "auditAdminServerTitle",
            "Audit de l'administration..."
        },

        {
            "AUTO_RENAME_RESOURCE_MANUALLY",
            "Ressource \"{0}\" renommée manuellement en \"{1}\" en fonction du modèle \"{2}\""
        },

        {
            "AUDIT_LOGS_DELETED",
            "Journaux d''audit supprimés avec succès pour une ou plusieurs catégories \"{0}\""
        },

        {
            "FILE_DELETE_RECORD",
            "Fichier supprimé ; le fichier {3} a été supprimé de ce système, {0}, {1}, {2}, {4}"
        },

        {
            "CLI_COMMAND_NOT_EXECUTED_RECORD",
            "Echec de la commande de l''interface CLI IBM Systems Director \"{3}\" et non exécution"
        },

        {
            "MC_PROFILE_ADDED_RECORD",
            "Profil de configuration en masse ajouté ; les profils {4} suivants ont été appliqués à {3} {2} : {5}, {0}, {1}, {2}, {6}"
        },

        {
            "DIRECTORY_DELETE_RECORD",
            "Répertoire supprimé ; le répertoire {3} a été supprimé de ce système, {0}, {1}, {2}, {4}"
        },

        {
            "AUTO_RENAME_AFTER_DISCOVERY",
            "Le modèle de renommage automatique du profil \"{0}\" est \"{1}\" pour renommer automatiquement après la reconnaissance"
        },

        {
            "FILE_TRANSFER_FROM_RECORD",
            "Fichier transféré ; le fichier {3} a été transféré du système {4} sur ce système, {0}, {1}, {2}, {5}"
        },

        {
            "CIM_SET_PROPERTY_RECORD",
            "La méthode SetProperty a été appelée ; la méthode setProperty a été appelée sur l''instance {3} de la classe {4}.  La propriété {5} prend la valeur {6}, {0}, {1}, {2}, {7}"
        },

        {
            "MEP_ACCESS_STATE_CHANGED",
            "Etat d''accès du noeud final \"{0}\" changé en \"{1}\""
        },

        {
            "CIMASFDIRECT",
            "Configuration d'ASF"
        },

        {
            "MEP_DELETE_RECORD",
            "Suppression demandée pour le noeud final \"{0}\""
        },

        {
            "COMPILE_IMPORTED_MIB_FAILED",
            "Echec de l''importation de la nouvelle base d''informations de gestion \"{0}\" du système \"{1}\" en raison du code d''erreur \"{4}\""
        },

        {
            "SERVER_NONSSL_CONNECTION_ENABLED_RECORD",
            "Connexion TCP activée ; les paramètres du serveur ont été modifiés pour permettre les connexions de la console TCP non sécurisées, {0}, {1}, {2}, {3}"
        },

        {
            "AUDITING_ENABLED",
            "Audit activé pour une ou plusieurs catégories \"{0}\""
        },

        {
            "GROUP_DELETE_SUCCESS",
            "Groupe \"{0}\" supprimé avec succès"
        },

        {
            "ROLE_REMOVED_RECORD",
            "Rôle \"{0}\" supprimé avec succès"
        },

        {
            "TASK_ACTIVATE_DEACTIVATE",
            "Activation/Désactivation des tâches"
        },

        {
            "REMOTE_CONTROL_SESSION_RECORD",
            "Session de contrôle à distance ; La session de contrôle à distance dont l''ID est [{3}] avec le système {2} est maintenant à l''état {4}, {0}, {1}, {2}, {5}"
        },

        {
            "STATIC_GROUP_CREATED",
            "Nouveau groupe statique \"{0}\" créé avec succès avec l''ID de groupe \"{1}\""
        },

        {
            "REMOTE_ACCESS",
            "Accès à distance"
        },

        {
            "USER_ADMINISTRATION_CHANGED_RECORD",
            "Gestion des utilisateurs modifiée ; les paramètres de gestion des utilisateurs pour l''utilisateur {3} sur ce serveur IBM Director Server ont été modifiés, {0}, {1}, {2}, {4}"
        },

        {
            "JOB_CREATED_RECORD",
            "Travail \"{0}\" planifié pour une exécution à  \"{1}\" sur \"{2}\""
        },

        {
            "CLI_COMMAND_FAILED_RECORD",
            "Echec de la commande de l''interface CLI IBM Systems Director \"{3}\" avec le code d''erreur \"{4}\""
        },

        {
            "ROLE_CREATED_RECORD",
            "Rôle \"{0}\" créé avec succès"
        },

        {
            "ENCRYPTION_DISABLED_RECORD",
            "Chiffrement désactivé pour IBM Systems Director Server \"{1}\""
        },

        {
            "GROUP_PROP_MODIFIED",
            "Propriété \"{0}\" du groupe \"{1}\" changée en \"{2}\""
        },

        {
            "PROCESS_MANAGEMENT",
            "Gestion des processus"
        },

        {
            "CIM_INVOKE_METHOD_RECORD",
            "La méthode InvokeMethod a été appelée ; la méthode {3} a été appelée sur l''instance {4} de la classe {5}, {0}, {1}, {2}, {6}"
        },

        {
            "GROUP_CREATE_FAILED_RECORD",
            "Echec de la création du groupe d''utilisateurs ; le groupe d''utilisateurs {3} n''a pas pu être créé sur le système {2} en raison du code d''erreur {4}, {0}, {1}, {2}, {5}"
        },

        {
            "STATUS_6",
            "Supprimé"
        },

        {
            "GROUP_REMOVE_USER_RECORD",
            "Utilisateur supprimé du groupe ; utilisateur {3} supprimé du groupe {4} sur le système {2}, {0}, {1}, {2}, {5}"
        },

        {
            "STATUS_5",
            "Interrompu"
        },

        {
            "STATUS_4",
            "Moniteur"
        },

        {
            "STATUS_3",
            "Actif"
        },

        {
            "CLI",
            "Interface de ligne de commande"
        },

        {
            "USER_DELETE_SUCCESS_RECORD",
            "Utilisateur supprimé ; utilisateur {3} supprimé du système {2}, {0}, {1}, {2}, {4}"
        },

        {
            "AUTO_ADD_PREF_RECORD",
            "L''inventaire de base sera collecté pour \"{0}\" ressources en contact avec le serveur"
        },

        {
            "REQUEST_ACCESS_RECORD",
            "Accès requis par IBM Systems Director Server au système \"{0}\""
        },

        {
            "AUTO_RENAME_RESOURCE_AFTER_DISCOVERY",
            "Ressource \"{0}\" renommée automatiquement en \"{1}\" en fonction du modèle \"{2}\""
        },

        {
            "MAPPING_CREATED_RECORD",
            "Mappage créé avec succès pour l''ID de mappage \"{0}\""
        },

        {
            "DYNAMIC_GROUP_CREATED",
            "Nouveau groupe dynamique \"{0}\" créé avec succès avec l''ID de groupe \"{1}\""
        },

        {
            "HMS_CONFIGDIS_RECORD",
            "Gestion de plusieurs serveurs IBM Systems Director désactivée"
        },

        {
            "JOB_EXECUTE_RECORD",
            "Un travail \"{0}\" est en cours d''exécution sur \"{1}\""
        },

        {
            "REMOTE_COMMAND",
            "Exécution de commande à distance"
        },

        {
            "FILE_WRITE",
            "Ecriture dans le fichier"
        },

        {
            "USER_DELETE_FAILED_RECORD",
            "Echec de la suppression de l''utilisateur ; l''utilisateur {3} n''a pas pu être supprimé du système {2} en raison du code d''erreur {4}, {0}, {1}, {2}, {5}"
        },

        {
            "CAT_SYSTEM_TRIGGERS",
            "Déclencheurs de système"
        },

        {
            "TASK_ACTIVATION_RECORD",
            "Tâche \"{4}\" activée. L''ID de la tâche est \"{3}\" et l''ID de la sous-tâche est \"{5}\""
        },

        {
            "MAPPING_MODIFIED_RECORD",
            "Mappage modifié avec succès pour l''ID de mappage \"{0}\""
        },

        {
            "INITIALIZING_AUDITING",
            "Initialisation de l'audit"
        },

        {
            "REMOTE_SESSION_STARTED_RECORD",
            "Session à distance démarrée ; session à distance démarrée sur le système {3}, {0}, {1}, {2}, {4}"
        },

        {
            "REQUEST_ACCESS_FAILED_RECORD",
            "Echec de la demande d''accès par IBM Systems Director Server au système \"{0}\" en raison du code d''erreur \"{1}\""
        },

        {
            "USER_CREATE_SUCCESS_RECORD",
            "Utilisateur créé ; utilisateur {3} créé sur le système {2}, {0}, {1}, {2}, {4}"
        },

        {
            "GROUPS_EXPORTED",
            "Liste de groupes exportée de \"{1}\" vers le fichier \"{2}\" sur \"{3}\""
        },

        {
            "OPSTATUS_TIME_PREF_RECORD",
            "Intervalle de propriétés vitales de requête pour le type de ressource \"{0}\" paramétré sur \"{1}\" millisecondes"
        },

        {
            "GROUP_STR",
            "Groupe"
        },

        {
            "CAT_SYSTEM_CONFIGURATION",
            "Configuration système"
        },

        {
            "ASSET_CONFIG_CHANGE_RECORD",
            "Configuration de l''ID ressource modifiée ; la configuration de l''ID ressource sur le système {2} a été modifiée, {0}, {1}, {2}, {3}"
        },

        {
            "SYSTEM_STR",
            "Système"
        },

        {
            "NETWORK_CONFIG_RESTART_RECORD",
            "Réseau redémarré ; utilisation en réseau redémarrée sur le système {2} en raison d''une modification de la configuration, {0}, {1}, {2}, {3}"
        },

        {
            "CAT_TASK",
            "Tâche"
        },

        {
            "NETWORK_CONFIG_CHANGE_RECORD",
            "Configuration réseau modifiée ; la configuration réseau sur le système {2} a été modifiée, {0}, {1}, {2}, {3}"
        },

        {
            "USER_LOGON_SUCCESS_RECORD",
            "Utilisateur \"{0}\" connecté à \"{1}\""
        },

        {
            "EDIT_RENAME_TEMPLATE",
            "Modèle de renommage automatique changé en la valeur \"{0}\" pour le profil \"{1}\""
        },

        {
            "ASSETIDDIRECT",
            "ID Asset"
        },

        {
            "REVOKE_ACCESS_FAILED",
            "Echec de la révocation d''accès au système \"{0}\" en raison du code d''erreur \"{1}\""
        },

        {
            "SNMP_CONFIG_CHANGE_RECORD",
            "Configuration SNMP modifiée ; la configuration SNMP sur le système {2} a été modifiée, {0}, {1}, {2}, {3}"
        },

        {
            "REVOKE_ACCESS_SUCCESS",
            "Succès de la révocation de l''accès au noeud final \"{0}\""
        },

        {
            "CIM",
            "CIM"
        },

        {
            "USER_LOGOFF_RECORD",
            "Utilisateur \"{0}\" déconnecté de \"{1}\" après avoir été connecté pendant \"{3}\" secondes"
        },

        {
            "SERVER_EVENT_LOG_PREF_RECORD",
            "Nombre maximum d''événements stockés sur le serveur de gestion paramétré sur \"{0}\""
        },

        {
            "auditAdminTitle",
            "Audit de l'administration"
        },

        {
            "CLI_COMMAND_SUCCESS_RECORD",
            "Commande de l''interface CLI IBM Systems Director \"{3}\" exécutée avec succès"
        },

        {
            "MIB_LOAD_SUCCESS",
            "Nouvelle(s) base(s) d''informations de gestion \"{0}\" chargée(s) sur le système \"{2}\""
        },

        {
            "CHANGING_AUDITING_SETTINGS",
            "Modification des paramètres d'audit"
        },

        {
            "SERVER_SSL_CONNECTION_DISABLED_RECORD",
            "Connexion SSL désactivée ; les paramètres du serveur ont été modifiés pour refuser les connexions de la console SSL sécurisées, {0}, {1}, {2}, {3}"
        },

        {
            "EVENTLOGS_NUMBER_MODIFIED",
            "Préférences du journal des événements modifiées pour récupérer le maximum d''entrées \"{0}\""
        },

        {
            "ASF_CONFIG_CHANGE_RECORD",
            "Configuration ASF modifiée ; la configuration ASF sur le système {2} a été modifiée, {0}, {1}, {2}, {3}"
        },

        {
            "MEP_PROPERTY_MODIFIED",
            "Propriété \"{0}\" du noeud final \"{1}\" changé en \"{2}\""
        },

        {
            "CREDENTIAL_DELETED_RECORD",
            "Données d''identification supprimées avec succès pour l''ID d''identité \"{0}\""
        },

        {
            "NETWORKDIRECT",
            "Configurer le réseau"
        },

        {
            "AUDITING_DEFAULT_RESTORED",
            "Paramétrage d'audit restauré à la valeur par défaut"
        },

        {
            "TASK_DEACTIVATION_RECORD",
            "Tâche \"{4}\" désactivée après avoir été active pendant \"{6}\" secondes. L''ID de la tâche est \"{3}\" et l''ID de la sous-tâche est \"{5}\"."
        },

        {
            "AUDIT_PREVIOUS_RECORD",
            "Modification de l''audit de sécurité ; audit précédent de [{3}] sur {4} fichier(s) {5}, chacun d''une taille de {6} Mo, {0}, {1}, {2}, {7}"
        },

        {
            "GROUP_DELETE_SUCCESS_RECORD",
            "Groupe d''utilisateurs supprimé ; groupe d''utilisateurs {3} supprimé du système {2}, {0}, {1}, {2}, {4}"
        },

        {
            "GROUP_ADD_USER_RECORD",
            "Utilisateur ajouté au groupe ; utilisateur {3} ajouté au groupe {4} sur le système {2}, {0}, {1}, {2}, {5}"
        },

        {
            "CIM_DELETE_INSTANCE_RECORD",
            "La méthode DeleteInstance a été appelée ; la méthode DeleteInstance a été appelée pour la classe {3} avec l''identificateur d''instance {4}, {0}, {1}, {2}, {5}"
        },

        {
            "CIM_MODIFY_INSTANCE_RECORD",
            "La méthode ModifyInstance a été appelée ; la méthode ModifyInstance a été appelée pour la classe {3} avec l''identificateur d''instance {4}, {0}, {1}, {2}, {5}"
        },

        {
            "ROLE_REMOVED_FOR_USER",
            "Rôle \"{1}\" supprimé avec succès de l''utilisateur \"{0}\""
        },

        {
            "ROLE_ADDED_TO_USER",
            "Rôle \"{1}\" ajouté avec succès à l''utilisateur \"{0}\""
        },

        {
            "SERVER_STATUS_PREF_RECORD",
            "Intervalle de mise à jour de l''état du système et du nombre de membres de groupe paramétré sur \"{0}\""
        },

        {
            "MC_PROFILE_REMOVED_RECORD",
            "Profil de configuration en masse supprimé ; les profils {4} suivants ont été appliqués à {3} {2} : {5}, {0}, {1}, {2}, {6}"
        },

        {
            "USER_ADMIN",
            "Création/Suppression/Modification d'utilisateurs"
        },

        {
            "AUDITING_DISABLED",
            "Audit désactivé pour une ou plusieurs catégories \"{0}\""
        },

        {
            "SERVER_SSL_CONNECTION_ENABLED_RECORD",
            "Connexion SSL activée ; les paramètres du serveur ont été modifiés pour permettre les connexions de la console SSL sécurisées, {0}, {1}, {2}, {3}"
        },

        {
            "GLOBAL_AUDITING_MODIFIED",
            "Audit global paramétré sur \"{0}\""
        },

        {
            "GROUP_DELETE_FAILED",
            "Echec de la suppression du groupe \"{0}\" en raison d''une erreur \"{3}\""
        },

        {
            "PERMISSION_REMOVED_FOR_ROLE",
            "Droits \"{1}\" supprimés avec succès du rôle \"{0}\""
        },

        {
            "EVENTLOGS_TIME_MODIFIED",
            "Préférences du journal des événements modifiées pour récupérer des entrées des derniers \"{0}\" \"{1}\""
        },

        {
            "GROUP_MODIFY_RECORD",
            "Groupe d''utilisateurs \"{3}\", propriété \"{4}\", modifié sur le système \"{2}\""
        },

        {
            "EXTENSIONS",
            "Extensions"
        },

    };
}
