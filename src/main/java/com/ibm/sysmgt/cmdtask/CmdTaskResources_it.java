/*
 * Supplies Italian text for the command-task messages, status labels, accessibility strings and
 * command-line help, keyed by fixed string identifiers. The class extends ListResourceBundle, so
 * ResourceBundle.getBundle picks it for an Italian locale by the "_it" suffix on the base name,
 * and callers fetch text through getString or getObject with one of the keys below. Keys absent
 * here are looked up in whatever parent bundle getBundle links in for the base name, so a key
 * added elsewhere but not here falls back rather than failing at once.
 */
package com.ibm.sysmgt.cmdtask;

import java.util.ListResourceBundle;

/**
 * Holds no state besides the static table. ListResourceBundle does the lookup work: on first
 * access it reads getContents once and copies each pair into a hash map. Entry order in the table
 * therefore does not affect lookup. With a repeated key, the later pair replaces the earlier one
 * in that map. Renaming this class or its package breaks locale resolution, since getBundle finds
 * it only by the exact base name plus the "_it" suffix.
 */
public class CmdTaskResources_it extends ListResourceBundle {
    /**
     * Returns the shared static array itself rather than a new one per call. ListResourceBundle
     * calls it when building its lookup map. Each inner array must be a two-element pair of a
     * String key and a non-null value. A null key or value makes that map building throw a
     * NullPointerException.
     */
    public Object[][] getContents() { return contents; }
    static private final Object[][] contents = {
	{ "CLI_ERROR" ,			"Errore nell'utilizzo del comando refreshcmdexts" },
	{ "RunningStatus" ,		"Esecuzione..." },
	{ "CmdTaskTimeoutWarning" ,	"Avvertenza: si \u00e8 verificato un timeout nell'attesa dell'avvio di questa attivit\u00e0 di Avvio applicazione esterna.  Questo non \u00e8 un errore se il comando avvia un'attivit\u00e0 interattiva." },
	{ "CmdTaskServerLaunchCommunicationError" ,	"L'avvio dell'attivit\u00e0 non \u00e8 riuscito a causa di un errore di comunicazione con il server." },
	{ "MsgPanelAccessibleDesc" ,	"Utilizzare questo riquadro per visualizzare l'output da questa attivit\u00e0 di Avvio applicazione esterna." },
	{ "CmdTaskInvalidFileExists" ,	"L''avvio dell''applicazione esterna non \u00e8 riuscito.  Il parametro FileExists \"{0}\" non \u00e8 stato trovato o non \u00e8 valido." },
	{ "CmdTaskAttributesNotAvailable" ,	"Non \u00e8 stato possibile accedere alle informazioni richieste per questa destinazione." },
	{ "FastTSupport" ,		"non \u00e8 un'unit\u00e0 di memoria FAStT.  Il Gestore archiviazione non pu\u00f2 essere avviato." },
	{ "CmdTaskException" ,		"L''applicazione esterna ha generato l''eccezione {0}." },
	{ "CmdTaskTimeoutNoServerCommandError" ,	"Una stringa comando server non \u00e8 disponibile per l'avvio.  Accertarsi che sia stata fornita una parola chiave CommandString.Server." },
	{ "CmdTaskAttributesUnlicensedNotAvailable" ,	"Non \u00e8 stato possibile accedere alle informazioni richieste per questa destinazione sprovvista di licenza." },
	{ "NodeOffline" ,		"non \u00e8 in linea." },
	{ "ParentTaskFilenameParameter" ,	"Attivit\u00e0 parent non trovata per il parametro - ParentTaskFilename.  Controllare il nomefile." },
	{ "BadHideTaskWhenFileExistsFailsParameter" ,	"Parametro non valido - HideTaskWhenFileExistsFails.  Valori consentiti: true o false." },
	{ "BadClientBindParameter" ,	"Parametro non valido - Client.x.Bind.  Valori consentiti: class o Class.soft." },
	{ "CLI_HELP9" ,			"Elenca la guida." },
	{ "CLI_HELP8" ,			"-h | -?" },
	{ "CLI_HELP7" ,			"dircli refreshcmdexts [-h | --help]" },
	{ "BadShellRequiredParameter" ,	"Parametro non valido - ShellRequired.  Valori consentiti: true o false." },
	{ "CLI_HELP6" ,			"Utilizzo:" },
	{ "CLI_HELP5" ,			"refreshcmdexts - aggiorna tutti i file CMDExt, analogamente all'azione di aggiornamento EAL" },
	{ "CLI_HELP4" ,			"Scopo:" },
	{ "CLI_HELP3" ,			"comando refreshcmdexts" },
	{ "CLI_HELP2" ,			"Questo bundle fornisce i comandi di Avvio applicazione esterna (EAL) per file CMDExt." },
	{ "CLI_HELP1" ,			"Utilizzo bundle CLI EAL" },
	{ "CmdTaskServerConsoleTaskCannotLaunch" ,	"L'avvio dell'attivit\u00e0 non \u00e8 riuscito poich\u00e9 un'attivit\u00e0 che avvia sia la console che i comandi del server deve contenere una coppia di comandi per ogni sistema operativo in cui verr\u00e0 eseguita." },
	{ "BadClientClassParameter" ,	"Parametro non valido - Client.x.Class." },
	{ "CmdTaskAttributesAvailable", "L'accesso alle informazioni richieste per questa destinazione \u00e8 avvenuto correttamente." },
	{ "ParameterNotDefined" ,	"La variabile \"{0}\" non \u00e8 definita nell''ambiente.  Accertarsi che tali parametri siano impostati correttamente.  Es.: \"JAVA_FAStT\" e \"STORAGE_MANAGER\" devono essere impostati correttamente per avviare il Gestore archiviazione." },
	{ "SkippingOperations" ,	"Le operazioni di Avvio applicazione esterna vengono ignorate." },
	{ "CmdTaskNotInstalled" ,	"L'avvio dell'applicazione esterna non \u00e8 riuscito.  Utilizzando la documentazione del prodotto applicativo e la guida in linea di Avvio applicazione esterna, verificare che l'applicazione sia installata e configurata correttamente." },
	{ "SystemAttributeParameterNotDefined2" ,"L''attributo di sistema \"{0}\" non \u00e8 definito per la destinazione \"{1}\".  Controllare il parametro." },
	{ "SystemAttributeParameterNotDefined1" ,"L''attributo di sistema \"{0}\" non \u00e8 definito per la destinazione.  Controllare il parametro." },
	{ "ResourceBundleParameter" ,	"Problema rilevato utilizzando il parametro - ResourceBundle.  Controllare il nome bundle e il file bundle per la propria lingua." },
	{ "CmdTaskAttributesLockedNotAvailable" ,	"Non \u00e8 stato possibile accedere alle informazioni richieste per questa destinazione bloccata." },
	{ "MsgPanelAccessibleName" ,	"Output di Avvio applicazione esterna" },
	{ "CmdTaskNotAccessible" ,	"{0} non \u00e8 accessibile e potrebbe essere bloccato." },
	{ "OKButton",			"OK" },
	{ "CmdTaskServerTaskLaunchFailed" ,	"L'avvio dell'attivit\u00e0 del server non \u00e8 riuscito." },
	{ "StorageManager",		"Gestore archiviazione"},
	{ "BadShellRequiredServerParameter" ,	"Parametro non valido - ShellRequired.Server. Valori consentiti: true o false." },
	{ "CmdTaskIOError" ,		"L''applicazione esterna ha generato l''eccezione \"{0}\". L''eccezione potrebbe essere causata da una sintassi del comando non valida o da problemi con le risorse di sistema." },
	{ "CmdTaskInvalidCWD" ,     "L''avvio dell''applicazione esterna non \u00e8 riuscito.  Il parametro della directory di lavoro corrente \"{0}\" non \u00e8 valido.\n\nAccertarsi che l''applicazione da avviare sia stata installata, che l''ambiente sia stato configurato correttamente e che le impostazioni in {1} siano corrette." },
	{ "CmdTaskTimeoutError" ,	"Errore: si \u00e8 verificato un timeout nell'attesa dell'avvio di questa attivit\u00e0 di Avvio applicazione esterna.  Accertarsi che il comando non interattivo non avvii un'attivit\u00e0 interattiva." },
	{ "LaunchFailedStatus",		"Avvio non riuscito"},
	{ "CmdTaskConsoleTaskLaunchFailedWithRC" ,	"L''avvio dell''attivit\u00e0 della console non \u00e8 riuscito: codice di ritorno elaborazione {0}." },
	{ "refreshLabel",		"Aggiorna"},
	{ "CmdTaskServerTaskLaunchFailedWithRC" , "L''avvio dell''attivit\u00e0 del server non \u00e8 riuscito: codice di ritorno elaborazione {0}." },
	{ "extension.vendor",		"IBM"}, 
	{ "openLabel",			"Aperto"},
	{ "LaunchedSuccessfully",	"avviato correttamente."},
	{ "CLI_HELP11" ,			"Elenca la guida." },
	{ "CLI_COMMANDS" ,			"Elenco comandi Bundle EAL:" },
	{ "CLI_HELP10" ,			"--help" },
	{ "BadTargetedParameter" ,	"Parametro non valido - Targeted.  Valori consentiti: none, one, multi, none|one, none|multi." },
	{ "extension.name",			"Avvio applicazione esterna" }, 
	{ "CmdTaskNotDefined",		"La definizione dell'attivit\u00e0 di Avvio applicazione esterna non \u00e8 corretta.  L'attivit\u00e0 non pu\u00f2 essere avviata." },
	{ "OKButtonAccessibleDesc",	"Fare clic su OK per chiudere questa finestra." },
	{ "BadTimeOutParameter" ,		"Parametro non valido - Timeout.  Valori consentiti: da 1 a 60 secondi." },
	{ "LaunchWarningStatus",	"Avvertenza di avvio"},
	{ "CmdTaskAttributesOfflineNotAvailable" ,	"Non \u00e8 stato possibile accedere alle informazioni richieste da questa destinazione non in linea." },
	{ "CmdTaskAttributesIndeterminateNotAvailable" ,	"Non \u00e8 stato possibile accedere alle informazioni richieste per questa destinazione poich\u00e9 \u00e8 in uno stato indeterminato." },
	{ "CmdTaskAttributesOnlineErrorNotAvailable" ,	"Non \u00e8 stato possibile accedere alle informazioni richieste da questa destinazione in linea poich\u00e9 \u00e8 in uno stato di errore." },
	{ "ParentTaskTitle" , 		"Avvio applicazione esterna"},
	{ "ReadyStatus",		"Pronto"},  
	 
	{ "CmdTaskConsoleTaskLaunchFailed" ,	"L'avvio dell'attivit\u00e0 della console non \u00e8 riuscito." },

	 
	{ "CLI_COMMAND3" ,			"refreshcmdexts" },
	{ "CLI_COMMAND2" ,			"list" },
	{ "CLI_COMMAND1" ,			"help" },
	{ "BadSystemAttributeParameter" ,	"Parametro non valido - System.Attribute.x.  Valori consentiti: chiave attributo valida." },
	{ "CmdTaskNotSupported1",   "L''attivit\u00e0 \"{0}\" ha troppe operazioni definite.  Avere sia CommandString che CommandString.Server non \u00e8 supportato."},
	{ "CmdTaskNotSupported0", "L''attivit\u00e0 \"{0}\" non ha operazioni definite.  Controllare la sintassi del comando e accertarsi che il sistema operativo di destinazione sia supportato."},
	{ "FailedStatus",		"Non riuscito"},
	{ "TaskTitle", 			"Avvia applicazione esterna..."},
	{ "SystemAttributeMOnameNotDefined",	"L'attributo di sistema \"MO.name\" non \u00e8 definito per questa destinazione." },
	{ "CmdTaskReturnCode",      "L''applicazione esterna ha restituito -- codice di ritorno={0}."},
	{ "LaunchingStatus",	"Avvio..."}

    };
}
