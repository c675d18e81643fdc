/*
 * French messages and help text for the Genevent event-sending command, keyed by fixed String
 * names. The entries cover parameter errors, the results of sending an event, service-node
 * failures and a usage screen. A ResourceBundle.getBundle lookup for base name
 * com.syrerio.twg.alertmgr.GeneventNLS with a French locale resolves to this class by its _fr
 * suffix. Its getContents method then supplies the key/value pairs.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the whole bundle lives in one in-memory array and no properties
 * file is read. getBundle creates it by name, so the class must stay public and keep an accessible
 * no-argument constructor, here the implicit one.
 */
public class GeneventNLS_fr extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to build its key lookup. A key that is absent here falls back
	 * to any parent bundle that getBundle attached; if no bundle has it, getString throws
	 * MissingResourceException.
	 */
	public Object[][] getContents()
	{
		// Returns the same static array on every call, so the table is fixed when the class loads.
		return contents;
	}
    
	/**
	 * Each row is a {key, value} pair, and the key must be a String. Keys must match those in the
	 * other locale bundles exactly, because callers look messages up by key, and renaming one here
	 * breaks only this locale. When a value is run through java.text.MessageFormat, {n} is an
	 * argument slot and a doubled apostrophe prints as one. For example, SEND_LOC_FAIL formatted
	 * with "1F" ends in "(CR = X'1F')".
	 */
	private static final Object[][] contents =
	{
		{ "BAD_PARM", "La valeur indiquée pour le mot clé {0}:{1} n''est pas valide" },
		{ "INVALID_KEYWORD", "{0} n''est pas reconnu comme un mot clé valide" },
		{ "OUT_RANGE", "La valeur indiquée pour {0} n''est pas comprise dans la plage autorisée ({1})" },
		{ "MISS_DATA", "{0} est un paramètre obligatoire" },
		{ "MISS_DATA_TEXT", "texte" },
		{ "MISS_DATA_TYPE", "type" },
		{ "STR_CANT_GET_SERVERS"	, "GENEVENT n'a pas pu effectuer de requête de la liste EventServer" },
		{ "SEND_LOC_SUCC"		, "L'événement a bien été envoyé au serveur" },
		{ "SEND_LOC_FAIL"		, "Une erreur de communication s''est produite lors de l''envoi de l''événement au serveur. (CR = X''{0}'')" },
		{ "CMD_CONN_FAIL"		, "La connexion a été interrompue lors de l''envoi de l''événement à {0}" },
		{ "SEND_REM_SUCC"		, "L''événement a bien été envoyé au serveur à {0}" },
		{ "SEND_REM_FAIL"		, "Une erreur de communication s''est produite lors de l''envoi de l''événement au serveur à {0}. (CR = X''{1}'')" },
		{ "TERM"			, "Traitement terminé" },
		{ "SERV_NODE_FACT_CLASS"		, "La classe d''usine du noeud de fonction : {0} est introuvable" },
		{ "SERV_NODE_IMPL_ACC" 		, "L''usine de mise en oeuvre du noeud de fonction : {0} est inaccessible" },
		{ "SERV_NODE_FACT_INST" 		, "L''usine de mise en oeuvre du noeud de fonction : {0} n''a pas pu faire l''objet d''une instanciation" },
		{ "SERV_NODE_INIT_FAIL" 		, "Erreur bloquante : Le noeud de fonction n'a pas pu être initialisé" },
		{ "SERV_NODE_CREATE_FAIL" 		, "Le noeud de fonction n'a pas pu être créé" },
		{ "SERV_NODE_CONN_DROP" 		, "La connexion a été interrompue lors de l''envoi de l''événement à {0}" },
		{ "SERV_NODE_CONN_FAIL" 		, "La connexion a échoué lors de l''envoi de l''événement à {0}" },
		{ "SERV_NODE_UNIQUE_ID" 		, "Erreur bloquante : L'ID système unique n'a pas pu être déterminé" },
		{ "SERV_NODE_CLSE_FAIL" 		, "Le noeud de fonction n'a pas pu être fermé" },

		{ "HELP_TEXT0"			, "Genevent" },
		{ "HELP_TEXT1"			, "" },
		{ "HELP_TEXT2"			, "\tParamètres :                Description" },
		{ "HELP_TEXT3"			, "" },
		{ "HELP_TEXT4"			, "\tParamètres obligatoires :" },
		{ "HELP_TEXT5"			, "\t------------------------" },
		{ "HELP_TEXT6"			, "\t/TYPE:\"type\"              Chaîne délimitée par des points (nom de niveau 2 au minimum)" },
		{ "HELP_TEXT7"			, "\t                              (\"NomAppUtilisateur.BaseDeDonnées.MiseAJour Enregistrement\")" },
		{ "HELP_TEXT8"			, "\t/TEXT:\"texte\"             Chaîne de caractères de format libre" },
		{ "HELP_TEXT9"			, "\t                              (\"L'application utilisateur a rencontré une erreur\")" },
		{ "HELP_TEXT10"			, "" },
		{ "HELP_TEXT11"			, "\tParamètres facultatifs :" },
		{ "HELP_TEXT12"			, "\t------------------------" },
		{ "HELP_TEXT13"			, "\t/DEST:destination          Adresse du serveur" },
		{ "HELP_TEXT14"			, "\t                           format : (protocole::nom)" },
		{ "HELP_TEXT15"			, "\t                           valeur par défaut : le serveur d'événements de ce poste de travail" },
		{ "HELP_TEXT16"			, "\t                           exemple : NETBIOS::TWGSVR1" },
		{ "HELP_SEVTYPE"		, "\t                           {0}" },
		{ "HELP_SEV"			, "\t/SEV:grav                  Gravité de l'événement" },
		{ "HELP_SEVDEF"			, "\t                           valeur par défaut : {0}" },

		{ "HELP_TXT0"			, "" },
		{ "HELP_TXT1"			, "\tParamètres supplémentaires :" },
		{ "HELP_TXT2"			, "\t------------------------" },
		{ "HELP_TXT3"			, "\t/STRING:motclé=valeur      Données sur l'événement sous forme de chaîne" },
		{ "HELP_TXT4"			, "\t                              exemple : release=director2" },
		{ "HELP_TXT5"			, "\t/INTEGER:motclé=valeur     Données sur l'événement sous forme d'entier" },
		{ "HELP_TXT6"			, "\t                              exemple : returnCode=16" },
		{ "HELP_TXT7"			, "\t/LONG:motclé=valeur        Données sur un événement de type long" },
		{ "HELP_TXT8"			, "\t                              exemple : returnCode=70000" },
		{ "HELP_TXT9"			, "\tRemarque : tous les paramètres supplémentaires peuvent comporter plusieurs paires de mot clé/valeur" },
		{ "HELP_TXT10"			, "\t      séparées par des virgules.  Exemple : release=director2,build=BVT" },
		{ "COPYRIGHT"			, "(C) Copyright IBM Corp. 1999, 2011  Tous droits réservés." }
	};
}
