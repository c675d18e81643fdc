/*
 * Supplies German text for the same external application launch messages as the base bundle, under
 * identical keys. ResourceBundle.getBundle returns it for German locales, so callers get
 * translated status labels, error messages and help lines without changing any lookup code. A
 * lookup for a key missing here goes on to the parent base bundle, so a missing entry shows
 * English text rather than failing. Command names, option flags, parameter names such as
 * ShellRequired and allowed values such as true or false stay exactly as in the base bundle
 * because they are literal tokens. Non-ASCII letters are written as Unicode escapes, so the source
 * compiles the same under any file encoding.
 */
package com.ibm.sysmgt.cmdtask;

import java.util.ListResourceBundle;

/**
 * Chosen by the _de suffix. For a locale such as German/Germany, getBundle first tries the name
 * with language and country, then with language alone, then the base name. So this class matches
 * through the language part, and getBundle sets the base class as its parent.
 */
public class CmdTaskResources_de extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this the first time any key is looked up in this bundle and copies
	 * the pairs into a map once. A key not found in that map is then looked up in the parent, the
	 * base bundle. A null key or value in a row raises NullPointerException at that first lookup
	 * rather than at class load.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy; the bundle reads it only while it
		// builds its lookup table.
		return contents;
	}
	/**
	 * Each row must keep the base bundle's key character for character. A misspelled key would
	 * only add a new entry that no caller asks for, and the English text would show in its place.
	 * Placeholder numbers must keep their meaning even where German word order moves them.
	 * SystemAttributeParameterNotDefined2 still uses {0} for the attribute and {1} for the target.
	 * CmdTaskInvalidCWD still uses {0} for the directory and {1} for the settings. Umlauts and the
	 * sharp s are written as backslash-u escapes with four hex digits; the compiler turns these
	 * into the real characters, so at run time the strings hold the letters themselves. The same
	 * MessageFormat quoting rule applies here: a literal single quote in a pattern with
	 * placeholders must be doubled.
	 */
	private static final Object[][] contents =
	{
               {"CLI_ERROR","Fehler bei der Verwendung des Befehls refreshcmdexts"},
                {"RunningStatus","Aktiv..."},
                {"CmdTaskTimeoutWarning","Warnung: Beim Warten auf das Starten der Task zum Starten externer Anwendungen ist eine Zeitlimit\u00FCberschreitung aufgetreten. Dies ist kein Fehler, wenn der Befehl eine interaktive Task startet."},
                {"CmdTaskServerLaunchCommunicationError","Die Task konnte wegen eines Fehlers bei der Daten\u00FCbertragung zum Server nicht gestartet werden."},
                {"MsgPanelAccessibleDesc","Verwenden Sie dieses Fenster, um die Ausgabe der Task zum Starten externer Anwendungen anzuzeigen."},
                {"CmdTaskInvalidFileExists","Die externe Anwendung konnte nicht gestartet werden.  Der FileExists-Parameter \"{0}\" konnte nicht gefunden werden oder ist ung\u00FCltig."},
                {"CmdTaskAttributesNotAvailable","Auf Informationen von diesem Ziel konnte nicht zugegriffen werden."},
                {"FastTSupport","ist keine FAStT-Speichereinheit. Der Speichermanager kann nicht gestartet werden."},
                {"CmdTaskException","Die externe Anwendung hat die Ausnahmebedingung {0} ausgel\u00F6st."},
                {"CmdTaskTimeoutNoServerCommandError","Eine Serverbefehlszeichenfolge ist f\u00FCr den Start nicht verf\u00FCgbar. Pr\u00FCfen Sie, ob ein CommandString.Server-Schl\u00FCsselwort angegeben wurde."},
                {"CmdTaskAttributesUnlicensedNotAvailable","Auf Informationen von diesem Ziel ohne Lizenz konnte nicht zugegriffen werden."},
                {"NodeOffline","ist nicht online."},
                {"ParentTaskFilenameParameter","\u00DCbergeordnete Task f\u00FCr den Parameter nicht gefunden - ParentTaskFilename.  Pr\u00FCfen Sie bitte den Dateinamen."},
                {"BadHideTaskWhenFileExistsFailsParameter","Ung\u00FCltiger Parameter - HideTaskWhenFileExistsFails.  Zul\u00E4ssige Werte: true oder false."},
                {"BadClientBindParameter","Ung\u00FCltiger Parameter - Client.x.Bind.  Zul\u00E4ssige Werte: Class oder Class.soft."},
                {"CLI_HELP9","Zeigt eine Hilfe an."},
                {"CLI_HELP8","-h | -?"},
                {"CLI_HELP7","dircli refreshcmdexts [-h | --help]"},
                {"BadShellRequiredParameter","Ung\u00FCltiger Parameter  - ShellRequired.  Zul\u00E4ssige Werte: true oder false."},
                {"CLI_HELP6","Syntax:"},
                {"CLI_HELP5","refreshcmdexts - aktualisiert alle CMDExt-Dateien, entspricht der EAL-Aktualisierungsaktion"},
                {"CLI_HELP4","Zweck:"},
                {"CLI_HELP3","Befehl refreshcmdexts"},
                {"CLI_HELP2","Dieses B\u00FCndel enth\u00E4lt Befehle zum Starten externer Anwendungen f\u00FCr CMDExt-Dateien."},
                {"CLI_HELP1","Verwendung des EAL-CLI-B\u00FCndels"},
                {"CmdTaskServerConsoleTaskCannotLaunch","Die Task konnte nicht gestartet werden, da eine Task zum Starten von Konsolen- und Serverbefehlen je ein Befehlspaar f\u00FCr alle Betriebssysteme, auf denen sie ausgef\u00FChrt wird, enthalten muss."},
                {"BadClientClassParameter","Ung\u00FCltiger Parameter - Client.x.Class."},
                {"CmdTaskAttributesAvailable","Auf Informationen von diesem Ziel wurde erfolgreich zugegriffen."},
                {"ParameterNotDefined","Variable \"{0}\" ist in der Umgebung nicht definiert. Stellen Sie sicher, dass solche Parameter richtig festgelegt sind.  Z. B.: \"JAVA_FAStT\" und \"STORAGE_MANAGER\" m\u00FCssen richtig festgelegt sein, damit der Speichermanager gestartet werden kann."},
                {"SkippingOperations","Operationen zum Start der externen Anwendung werden \u00FCbersprungen."},
                {"CmdTaskNotInstalled","Die externe Anwendung konnte nicht gestartet werden.  Stellen Sie mithilfe der Produktdokumentation f\u00FCr die Anwendung und der Onlinehilfe zum Starten der externen Anwendung sicher, dass die Anwendung ordnungsgem\u00E4\u00DF installiert und konfiguriert ist."},
                {"SystemAttributeParameterNotDefined2","Systemattribut \"{0}\" ist f\u00FCr das Ziel \"{1}\" nicht definiert.  \u00DCberpr\u00FCfen Sie den Parameter."},
                {"SystemAttributeParameterNotDefined1","Systemattribut \"{0}\" ist f\u00FCr das Ziel nicht definiert.  \u00DCberpr\u00FCfen Sie den Parameter."},
                {"ResourceBundleParameter","Fehler bei der Verwendung des Parameters - ResourceBundle.  \u00DCberpr\u00FCfen Sie den B\u00FCndelnamen und die B\u00FCndeldatei f\u00FCr Ihre Sprache."},
                {"CmdTaskAttributesLockedNotAvailable","Auf Informationen von diesem gesperrten Ziel konnte nicht zugegriffen werden."},
                {"MsgPanelAccessibleName","Start der externen Anwendung - Ausgabe"},
                {"CmdTaskNotAccessible","{0} ist nicht zug\u00E4nglich und m\u00F6glicherweise gesperrt."},
                {"OKButton","OK"},
                {"CmdTaskServerTaskLaunchFailed","Die Server-Task konnte nicht gestartet werden."},
                {"StorageManager","Speichermanager"},
                {"BadShellRequiredServerParameter","Ung\u00FCltiger Parameter - ShellRequired.Server   Zul\u00E4ssige Werte: true oder false."},
                {"CmdTaskIOError","Die externe Anwendung hat die Ausnahmebedingung  \"{0}\" ausgel\u00F6st. Die Ausnahmebedingung kann durch eine ung\u00FCltige Befehlssyntax oder Probleme mit den Systemressourcen verursacht worden sein."},
                {"CmdTaskInvalidCWD","Die externe Anwendung konnte nicht gestartet werden.  Der Parameter \"{0}\" des aktuellen Arbeitsverzeichnisses ist ung\u00FCltig. \nStellen Sie sicher, dass die zu startende Anwendung installiert und die Umgebung ordnungsgem\u00E4\u00DF konfiguriert wurde und dass die Einstellungen in {1} richtig sind."},
                {"CmdTaskTimeoutError","Fehler: Beim Warten auf das Starten der Task zum Starten externer Anwendungen ist eine Zeitlimit\u00FCberschreitung aufgetreten. Stellen Sie sicher, dass der nicht interaktive Befehl keine interaktive Task startet."},
		{"LaunchFailedStatus","Fehler beim Starten"},
                {"CmdTaskConsoleTaskLaunchFailedWithRC","Die Konsolentask konnte nicht gestartet werden: Prozess-R\u00FCckkehrcode {0}."},
		{"refreshLabel", "Aktualisieren"},
                {"CmdTaskServerTaskLaunchFailedWithRC","Die Server-Task konnte nicht gestartet werden: Prozess-R\u00FCckkehrcode {0}."},
		{"extension.vendor", "IBM"},
		{"openLabel", "Offen"},
		{"LaunchedSuccessfully","wurde erfolgreich gestartet."},
		{"CLI_HELP11","Zeigt eine Hilfe an."},
                {"CLI_COMMANDS","EAL-B\u00FCndelbefehlsliste:"},
		{"CLI_HELP10","--help"},
		{"BadTargetedParameter","Ung\u00FCltiger Parameter  - Targeted.  Zul\u00E4ssige Werte: none, one, multi, none|one, none|multi."},
		{"extension.name", "Start der externen Anwendung"},
                {"CmdTaskNotDefined","Die Taskdefinition f\u00FCr den Start der externen Anwendung ist falsch. Die Task kann nicht gestartet werden."},
                {"OKButtonAccessibleDesc","Klicken Sie auf OK, um dieses Fenster zu schlie\u00DFen."},
		{"BadTimeOutParameter","Ung\u00FCltiger Parameter - Zeitlimit\u00FCberschreitung.  Zul\u00E4ssige Werte: 1 bis 60 Sekunden."},
		{"LaunchWarningStatus", "Startwarnung"},
                {"CmdTaskAttributesOfflineNotAvailable","Auf Informationen von diesem Offlineziel konnte nicht zugegriffen werden."},
                {"CmdTaskAttributesIndeterminateNotAvailable","Auf Informationen von diesem Ziel konnte nicht zugegriffen werden, da sich das Ziel in einem unbestimmten Status befindet."},
                {"CmdTaskAttributesOnlineErrorNotAvailable","Auf Informationen von diesem Onlineziel konnte nicht zugegriffen werden, da sich das Ziel in einem Fehlerstatus befindet."},
                {"ParentTaskTitle", "Start der externen Anwendung"},
		{"ReadyStatus","Bereit"},
                {"CmdTaskConsoleTaskLaunchFailed","Die Konsolentask konnte nicht gestartet werden."},
		{"CLI_COMMAND3","refreshcmdexts"},
		{"CLI_COMMAND2","list"},
		{"CLI_COMMAND1","help"},
		{"BadSystemAttributeParameter","Ung\u00FCltiger Parameter - System.Attribute.x.  G\u00FCltige Werte: g\u00FCltiger Attributschl\u00FCssel."},
                {"CmdTaskNotSupported1","F\u00FCr Task \"{0}\" sind zu viele Operationen definiert.  Die gemeinsame Verwendung von CommandString und CommandString.Server wird nicht unterst\u00FCtzt."},
                {"CmdTaskNotSupported0","F\u00FCr Task \"{0}\" sind keine Operationen definiert. \u00DCberpr\u00FCfen Sie die Befehlssyntax und best\u00E4tigen Sie, dass das Zielbetriebssystem unterst\u00FCtzt wird."},
		{"FailedStatus", "Fehlgeschlagen"},
		{"TaskTitle", "Externe Anwendung starten..."},
		{"SystemAttributeMOnameNotDefined","Systemattribut \"MO.name\" ist f\u00FCr dieses Ziel nicht definiert."},
                {"CmdTaskReturnCode","Die externe Anwendung wurde zur\u00FCckgegeben --  R\u00FCckkehrcode = {0}."},
		{"LaunchingStatus","Wird gestartet..."}

	};
}
