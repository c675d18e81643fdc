/*
 * Supplies the French text for the external application launch tasks: error and warning messages,
 * status labels, button and accessibility strings, and command-line help. Callers look each string
 * up by a fixed key. The class holds one static two-column table, and getContents hands that table
 * to ListResourceBundle, which builds its lookup from it. Nothing else in the class holds state or
 * takes part in control flow. To add a message, add one row here with the same key the other
 * language bundles of the family use. Keys are case sensitive, so a misspelled key falls through
 * to the parent bundle, and getString throws MissingResourceException if no bundle has it.
 */
package com.ibm.sysmgt.cmdtask;

import java.util.ListResourceBundle;

/**
 * French resource bundle for the command-task messages. ResourceBundle.getBundle picks this class
 * from the "_fr" suffix of its name when the requested locale's language is French, so the class
 * name must keep the base name plus that suffix. Keys missing here are looked up in the base
 * bundle of the same family, so a key added to one language file only still resolves, though in
 * another language. Each key must appear at most once in the table. ListResourceBundle loads the
 * pairs into a map, and a duplicate key would keep only one of the two values without any error.
 */
public class CmdTaskResources_fr extends ListResourceBundle {
    /**
     * ListResourceBundle calls this once and caches the resulting lookup table, so the array is
     * returned directly rather than rebuilt on each call. Callers outside the bundle machinery
     * receive the shared array itself, and changing its rows would change the table for every
     * later reader of this class. Every row must be a two-element pair whose first element is a
     * String key. A row of any other shape makes loading the bundle fail.
     */
    public Object[][] getContents() { return contents; }
    /**
     * Row order has no effect on lookup because the rows are loaded into a map, so the CLI_HELP
     * rows need not follow numeric order. Accented letters are written as Unicode escapes, which
     * the compiler turns into characters before parsing. Rows with {0} or {1} placeholders double
     * their apostrophes, as in l''application, while rows without placeholders use single ones. If
     * java.text.MessageFormat formats these rows, it reads a doubled quote as one apostrophe and a
     * lone quote as the start of quoted text that would hide a later placeholder.
     */
    static private final Object[][] contents = {
	{ "CLI_ERROR" ,			"Erreur li\u00e9e \u00e0 la syntaxe de la commande refreshcmdexts" },
	{ "RunningStatus" ,		"En cours d'ex\u00e9cution..." },
	{ "CmdTaskTimeoutWarning" ,	"Avertissement : D\u00e9passement de d\u00e9lai lors du lancement de cette t\u00e2che Lancement d'une application externe.  Il ne s'agit pas d'une erreur si la commande lance une t\u00e2che interactive." },
	{ "CmdTaskServerLaunchCommunicationError" ,	"Le lancement de la t\u00e2che a \u00e9chou\u00e9 du fait d'une erreur de communication avec le serveur." },
	{ "MsgPanelAccessibleDesc" ,	"Cette sous-fen\u00eatre permet d'afficher la sortie \u00e0 partir d'une t\u00e2che de lancement d'application externe." },
	{ "CmdTaskInvalidFileExists" ,	"Le lancement de l''application externe a \u00e9chou\u00e9.  Le param\u00e8tre FileExists \"{0}\" est introuvable ou n''est pas valide." },
	{ "CmdTaskAttributesNotAvailable" ,	"Il n'a pas \u00e9t\u00e9 possible d'acc\u00e9der aux informations requises dans cette cible." },
	{ "FastTSupport" ,		"n'est pas une unit\u00e9 de stockage FAStT.  Le gestionnaire de stockage ne peut pas \u00eatre lanc\u00e9." },
	{ "CmdTaskException" ,		"L''application externe a g\u00e9n\u00e9r\u00e9 l''exception {0}." },
	{ "CmdTaskTimeoutNoServerCommandError" ,	"Une cha\u00eene de commande du serveur n'est pas disponible et ne peut pas \u00eatre lanc\u00e9e.  Assurez-vous qu'un mot cl\u00e9 CommandString.Server a \u00e9t\u00e9 fourni." },
	{ "CmdTaskAttributesUnlicensedNotAvailable" ,	"Il n'a pas \u00e9t\u00e9 possible d'acc\u00e9der aux informations requises dans cette cible sans licence." },
	{ "NodeOffline" ,		"n'est pas en ligne." },
	{ "ParentTaskFilenameParameter" ,	"T\u00e2che parent introuvable pour le param\u00e8tre - ParentTaskFilename.  V\u00e9rifiez le nom du fichier." },
	{ "BadHideTaskWhenFileExistsFailsParameter" ,	"Param\u00e8tre non valide - HideTaskWhenFileExistsFails.  Valeurs admises : true ou false." },
	{ "BadClientBindParameter" ,	"Param\u00e8tre non valide - Client.x.Bind.  Valeurs admises : Class ou Class.soft." },
	{ "CLI_HELP9" ,			"Affiche l'aide." },
	{ "CLI_HELP8" ,			"-h | -?" },
	{ "CLI_HELP7" ,			"dircli refreshcmdexts [-h | --help]" },
	{ "BadShellRequiredParameter" ,	"Param\u00e8tre non valide - ShellRequired.  Valeurs admises : true ou false." },
	{ "CLI_HELP6" ,			"Syntaxe :" },
	{ "CLI_HELP5" ,			"refreshcmdexts - actualise tous les fichiers CMDExt, comme l'action d'actualisation de l'outil de lancement d'application externe" },
	{ "CLI_HELP4" ,			"Objectif :" },
	{ "CLI_HELP3" ,			"commande refreshcmdexts" },
	{ "CLI_HELP2" ,			"Ce regroupement fournit des commandes de lancement d'application externe pour les fichiers CMDExt." },
	{ "CLI_HELP1" ,			"Syntaxe du regroupement CLI de lancement d'application externe" },
	{ "CmdTaskServerConsoleTaskCannotLaunch" ,	"La t\u00e2che n'a pas pu \u00eatre lanc\u00e9e car une t\u00e2che lan\u00e7ant \u00e0 la fois les commandes de la console et du serveur doit contenir une paire de commandes pour chaque syst\u00e8me d'exploitation sur lequel elle s'ex\u00e9cute." },
	{ "BadClientClassParameter" ,	"Param\u00e8tre non valide - Client.x.Class." },
	{ "CmdTaskAttributesAvailable" ,  "L'acc\u00e8s aux informations requises dans cette cible a abouti." },
	{ "ParameterNotDefined" ,	"La variable \"{0}\" n''est pas d\u00e9finie dans l''environnement.  V\u00e9rifiez que ces param\u00e8tres sont correctement d\u00e9finis.  Exemple : \"JAVA_FAStT\" et \"STORAGE_MANAGER\" doivent \u00eatre d\u00e9finis correctement pour lancer le gestionnaire de stockage." },
	{ "SkippingOperations" ,	"Les op\u00e9rations de lancement d'application externe sont ignor\u00e9es." },
	{ "CmdTaskNotInstalled" ,	"Le lancement de l'application externe a \u00e9chou\u00e9.  A l'aide de la documentation de l'application et de l'aide en ligne sur la t\u00e2che Lancement d'une application externe, v\u00e9rifiez que l'application est install\u00e9e et configur\u00e9e correctement." },
	{ "SystemAttributeParameterNotDefined2" ,"L''attribut syst\u00e8me \"{0}\" n''est pas d\u00e9fini pour la cible \"{1}\".  V\u00e9rifiez le param\u00e8tre." },
	{ "SystemAttributeParameterNotDefined1" ,"L''attribut syst\u00e8me \"{0}\" n''est pas d\u00e9fini pour la cible.  V\u00e9rifiez le param\u00e8tre." },
	{ "ResourceBundleParameter" ,	"Incident d\u00e9tect\u00e9 lors de l'utilisation du param\u00e8tre - ResourceBundle.  V\u00e9rifiez le nom du regroupement et le fichier de regroupement pour votre langue." },
	{ "CmdTaskAttributesLockedNotAvailable" ,	"Il n'a pas \u00e9t\u00e9 possible d'acc\u00e9der aux informations requises dans cette cible verrouill\u00e9e." },
	{ "MsgPanelAccessibleName" ,	"Sortie du lancement d'application externe" },
	{ "CmdTaskNotAccessible" ,	"{0} n''est pas accessible et est peut-\u00eatre verrouill\u00e9." },
	{ "OKButton",			"OK" },
	{ "CmdTaskServerTaskLaunchFailed" ,	"La t\u00e2che du serveur n'a pas pu \u00eatre lanc\u00e9e." },
	{ "StorageManager",		"Le gestionnaire de stockage"},
	{ "BadShellRequiredServerParameter" ,	"Param\u00e8tre non valide - ShellRequired.Server   Valeurs admises : true ou false." },
	{ "CmdTaskIOError" ,		"L''application externe a \u00e9mis l''exception \"{0}\". L''exception peut \u00eatre due \u00e0 une syntaxe de commande non valide ou \u00e0 des incidents li\u00e9s aux ressources syst\u00e8me." },
	{ "CmdTaskInvalidCWD" ,     "Le lancement de l''application externe a \u00e9chou\u00e9.  Le param\u00e8tre du r\u00e9pertoire de travail actuel \"{0}\" n''est pas valide.\n\nAssurez-vous que l''application \u00e0 lancer est install\u00e9e, que l''environnement est correctement configur\u00e9 et que les param\u00e8tres de {1} sont corrects." },
	{ "CmdTaskTimeoutError" ,	"Erreur : D\u00e9passement de d\u00e9lai lors du lancement de cette t\u00e2che Lancement d'une application externe.  V\u00e9rifiez qu'une t\u00e2che interactive n'est pas lanc\u00e9e par la commande non interactive." },
	{ "LaunchFailedStatus",		"Le lancement a \u00e9chou\u00e9"},
	{ "CmdTaskConsoleTaskLaunchFailedWithRC" ,	"La t\u00e2che de la console n''a pas pu \u00eatre lanc\u00e9e : code retour du processus {0}." },
	{ "refreshLabel",		"R\u00e9g\u00e9n\u00e9rer"},
	{ "CmdTaskServerTaskLaunchFailedWithRC" , "La t\u00e2che du serveur n''a pas pu \u00eatre lanc\u00e9e : code retour du processus {0}." },
	{ "extension.vendor",		"IBM"}, 
	{ "openLabel",			"Ouvrir"},
	{ "LaunchedSuccessfully",	"a \u00e9t\u00e9 lanc\u00e9 avec succ\u00e8s."},
	{ "CLI_HELP11" ,			"Affiche l'aide." },
	{ "CLI_COMMANDS" ,			"Liste des commandes du regroupement de lancement d'application externe :" },
	{ "CLI_HELP10" ,			"--help" },
	{ "BadTargetedParameter" ,	"Param\u00e8tre non valide - Targeted.  Valeurs admises : none, one, multi, none|one, none|multi." },
	{ "extension.name",			"Lancement d'une application externe" }, 
	{ "CmdTaskNotDefined",		"La d\u00e9finition de la t\u00e2che Lancement d'une application externe est incorrecte.  Impossible de lancer la t\u00e2che." },
	{ "OKButtonAccessibleDesc",	"Cliquez sur OK pour fermer cette fen\u00eatre." },
	{ "BadTimeOutParameter" ,		"Param\u00e8tre non valide - Timeout.  Valeurs admises : 1 \u00e0 60 secondes." },
	{ "LaunchWarningStatus",	"Avertissement de lancement"},
	{ "CmdTaskAttributesOfflineNotAvailable" ,	"Il n'a pas \u00e9t\u00e9 possible d'acc\u00e9der aux informations requises dans cette cible hors ligne." },
	{ "CmdTaskAttributesIndeterminateNotAvailable" ,	"Il n'a pas \u00e9t\u00e9 possible d'acc\u00e9der aux informations requises dans cette cible car son \u00e9tat n'est pas d\u00e9termin\u00e9." },
	{ "CmdTaskAttributesOnlineErrorNotAvailable" ,	"Il n'a pas \u00e9t\u00e9 possible d'acc\u00e9der aux informations requises dans cette cible en ligne car l'\u00e9tat indique des erreurs." },
	{ "ParentTaskTitle", 		"Lancement d'une application externe"},
	{ "ReadyStatus",		"Pr\u00eat"},  
	 
	{ "CmdTaskConsoleTaskLaunchFailed" ,	"La t\u00e2che de la console n'a pas pu \u00eatre lanc\u00e9e." },

	 
	{ "CLI_COMMAND3" ,			"refreshcmdexts" },
	{ "CLI_COMMAND2" ,			"list" },
	{ "CLI_COMMAND1" ,			"help" },
	{ "BadSystemAttributeParameter" ,	"Param\u00e8tre non valide - System.Attribute.x.  Valeurs admises : cl\u00e9 d'attribut valide." },
	{ "CmdTaskNotSupported1",   "Le nombre d''op\u00e9rations d\u00e9finies pour la t\u00e2che \"{0}\" est trop \u00e9lev\u00e9.  La d\u00e9finition simultan\u00e9e de CommandString et de CommandString.Server n''est pas prise en charge."},
	{ "CmdTaskNotSupported0", "Aucune op\u00e9ration n''est d\u00e9finie pour la t\u00e2che \"{0}\".  V\u00e9rifiez la syntaxe de la ligne de commande et assurez-vous que le syst\u00e8me d''exploitation cible est pris en charge."},
	{ "FailedStatus",		"Echec"},
	{ "TaskTitle", 			"Lancement d'une application externe..."},
	{ "SystemAttributeMOnameNotDefined",	"L'attribut syst\u00e8me \"MO.name\" n'est pas d\u00e9fini pour cette cible." },
	{ "CmdTaskReturnCode",      "L''application externe a renvoy\u00e9 le code retour : {0}."},
	{ "LaunchingStatus",	"En cours de lancement..."}

    };
}
