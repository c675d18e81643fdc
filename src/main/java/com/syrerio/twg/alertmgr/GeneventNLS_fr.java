/*
 * Holds the French wording of the Genevent messages and help lines, keyed by the same identifiers
 * as the other language bundles, so calling code can fetch text without knowing the locale.
 * ResourceBundle.getBundle chooses this class for French locales through the _fr suffix, and
 * lookups then use the table ListResourceBundle builds from getContents. Entries with placeholders
 * are MessageFormat patterns. The help lines are fixed text, each starting with a tab and padded
 * with spaces so the descriptions line up in a column.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * A key absent from this table is searched for in any parent bundle, and if none has it, getString
 * throws MissingResourceException.
 */
public class GeneventNLS_fr extends ListResourceBundle
{
   /**
    * MessageFormat treats a single apostrophe as the start of quoted text, so apostrophes in the
    * placeholder rows are doubled. For example, SERV_NODE_CONN_FAIL with NETBIOS::TWGSVR1 as {0}
    * prints as "La connexion a échoué lors de l'envoi de l'événement à NETBIOS::TWGSVR1". Rows
    * without placeholders, such as SEND_LOC_SUCC, use single apostrophes. BAD_PARM takes the
    * keyword and the rejected value, so SEV and 9 give "mot clé SEV:9".
    */
   private static final Object[][] contents = {

{"HELP_TEXT10",                ""},
{"SERV_NODE_CONN_FAIL",        "La connexion a échoué lors de l''envoi de l''événement à {0}"},
{"HELP_SEV",                   "\t/SEV:grav                  Gravité de l'événement"},
{"SERV_NODE_UNIQUE_ID",        "Erreur bloquante : L'ID système unique n'a pas pu être déterminé"},
{"INVALID_KEYWORD",            "{0} n''est pas reconnu comme un mot clé valide"},
{"SERV_NODE_CLSE_FAIL",        "Le noeud de fonction n'a pas pu être fermé"},
{"BAD_PARM",                   "La valeur indiquée pour le mot clé {0}:{1} n''est pas valide"},
{"MISS_DATA_TYPE",             "type"},
{"SERV_NODE_CONN_DROP",        "La connexion a été interrompue lors de l''envoi de l''événement à {0}"},
{"SEND_LOC_FAIL",              "Une erreur de communication s''est produite lors de l''envoi de l''événement au serveur. (CR = X''{0}'')"},
{"SERV_NODE_FACT_CLASS",       "La classe d''usine du noeud de fonction : {0} est introuvable"},
{"SEND_LOC_SUCC",              "L'événement a bien été envoyé au serveur"},
{"HELP_TXT10",                 "\t      séparées par des virgules.  Exemple : release=director2,build=BVT"},
{"SERV_NODE_IMPL_ACC",         "L''usine de mise en oeuvre du noeud de fonction : {0} est inaccessible"},
{"SERV_NODE_CREATE_FAIL",      "Le noeud de fonction n'a pas pu être créé"},
{"SERV_NODE_INIT_FAIL",        "Erreur bloquante : Le noeud de fonction n'a pas pu être initialisé"},
{"CMD_CONN_FAIL",              "La connexion a été interrompue lors de l''envoi de l''événement à {0}"},
{"SERV_NODE_FACT_INST",        "L''usine de mise en oeuvre du noeud de fonction : {0} n''a pas pu faire l''objet d''une instanciation"},
{"HELP_TEXT9",                 "\t                              (\"L'application utilisateur a rencontré une erreur\")"},
{"HELP_TEXT8",                 "\t/TEXT:\"texte\"             Chaîne de caractères de format libre"},
{"HELP_TEXT7",                 "\t                              (\"NomAppUtilisateur.BaseDeDonnées.MiseAJour Enregistrement\")"},
{"HELP_TEXT6",                 "\t/TYPE:\"type\"              Chaîne délimitée par des points (nom de niveau 2 au minimum)"},
{"HELP_TEXT5",                 "\t------------------------"},
{"HELP_TEXT4",                 "\tParamètres obligatoires :"},
{"MISS_DATA_TEXT",             "texte"},
{"HELP_TEXT3",                 ""},
{"HELP_TEXT2",                 "\tParamètres :                Description"},
{"HELP_TEXT1",                 ""},
{"STR_CANT_GET_SERVERS",       "GENEVENT n'a pas pu effectuer de requête de la liste EventServer"},
{"HELP_TEXT0",                 "Genevent"},
{"HELP_SEVDEF",                "\t                           valeur par défaut : {0}"},
{"COPYRIGHT",                  "(C) Copyright IBM Corp. 1999, 2005. Tous droits réservés."},
{"HELP_TXT9",                  "\tRemarque : tous les paramètres supplémentaires peuvent comporter plusieurs paires de mot clé/valeur"},
{"HELP_TXT8",                  "\t                              exemple : returnCode=70000"},
{"MISS_DATA",                  "{0} est un paramètre obligatoire"},
{"HELP_SEVTYPE",               "\t                           {0}"},
{"HELP_TXT7",                  "\t/LONG:motclé=valeur        Données sur un événement de type long"},
{"HELP_TXT6",                  "\t                              exemple : returnCode=16"},
{"OUT_RANGE",                  "La valeur indiquée pour {0} n''est pas comprise dans la plage autorisée ({1})"},
{"HELP_TXT5",                  "\t/INTEGER:motclé=valeur     Données sur l'événement sous forme d'entier"},
{"HELP_TXT4",                  "\t                              exemple : release=director2"},
{"HELP_TXT3",                  "\t/STRING:motclé=valeur      Données sur l'événement sous forme de chaîne"},
{"HELP_TXT2",                  "\t------------------------"},
{"HELP_TXT1",                  "\tParamètres supplémentaires :"},
{"HELP_TXT0",                  ""},
{"SEND_REM_FAIL",              "Une erreur de communication s''est produite lors de l''envoi de l''événement au serveur à {0}. (CR = X''{1}'')"},
{"TERM",                       "Traitement terminé"},
{"HELP_TEXT16",                "\t                           exemple : NETBIOS::TWGSVR1"},
{"HELP_TEXT15",                "\t                           valeur par défaut : le serveur d'événements de ce poste de travail"},
{"HELP_TEXT14",                "\t                           format : (protocole::nom)"},
{"HELP_TEXT13",                "\t/DEST:destination          Adresse du serveur"},
{"HELP_TEXT12",                "\t------------------------"},
{"HELP_TEXT11",                "\tParamètres facultatifs :"},
{"SEND_REM_SUCC",              "L''événement a bien été envoyé au serveur à {0}"}
   };
   
   
   /**
    * Hands ListResourceBundle the shared static array itself, not a copy. In that array,
    * SEND_REM_FAIL takes the server address as {0} and the return code as {1}; the code is printed
    * between X' and ', so 1F shows as X'1F'.
    */
   public Object[][] getContents() {
      return contents;
   }
   
}
