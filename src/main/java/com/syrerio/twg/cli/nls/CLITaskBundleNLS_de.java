/*
 * German-language (de) resource bundle for the dircli commands lstask and runtask, holding one
 * fixed table that maps string keys to localized text. The keys fall into groups by prefix:
 * usage.err and exec.err hold error messages, usage.display holds short help screens, manpage
 * holds long help pieces, and msg holds a success message. Several values contain numbered
 * placeholders such as {0} and {1}, to be filled in by whatever code looks the key up and formats
 * it. Those are java.text.MessageFormat pattern markers, so a literal brace has to be written
 * quoted as '{' and '}', as the lstask trailer's sample output does. The manpage.lstask.header
 * value ends with "Optionen:" and each manpage.option value begins with a line break, so the
 * pieces read as one page when they are joined in that order.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle and its name ends in _de, ResourceBundle.getBundle can
 * pick this class when the requested locale is German. Any key not defined here is then looked up
 * in the parent bundle, if one exists. Lookups go through the key table that ListResourceBundle
 * builds from getContents, not through the array order. Each row must be a two-element pair of a
 * String key and a non-null value, because ListResourceBundle throws a NullPointerException for a
 * null key or value while it builds that table. If two rows share the same key, the row that comes
 * later in the array replaces the earlier one in the table.
 */
public class CLITaskBundleNLS_de extends ListResourceBundle {

   /**
    * Accesses internal structure to get contents
    */	
    @Override
    public Object[][] getContents() {
        // Returns the single static array on every call rather than building a new one.
        // ListResourceBundle calls this method when it first needs a key, then copies the pairs
        // into its own lookup table. After that, later getString or getObject calls on the bundle
        // are answered from the table and do not read this array again.
        return contents;
    }    

    /**
     * Resource bundle contents
     */
    private static final Object[][] contents = {

    	{ "usage.err.OnlyOneOperand", "Syntaxfehler: Der Befehl akzeptiert nur einen Operand.\n" +
    			"Weitere Informationen erhalten Sie über die Option \"--help\".\n" },

    	{ "usage.display.lstask", "\nSyntax: dircli lstask [-h | --help] [-L language]\n" +
    			"\n" +
    			"       dircli lstask [-L language] [-v] [-p | [-i][-o]]\n" +
    			"                     -s subtask\n" +
    			"                     [-e ID [-w string |-N list |-f file | [-n] list] [-t type]\n" +
    			"\n" +
    			"       dircli lstask [-L language] [-v] [-p | [-o] [-i]] [-l]\n" +
    			"                     [-f file | [-T] list]]\n" +
    			"\n" +
    			"       dircli lstask [-L language] [-v] [-E] [-o] [-i]\n" +
    			"\n" +
    			"       -E | --executable\n" +
    			"              Listet nicht interaktive Tasks auf, die geplant werden können\n" +
    			"       -e | --exec ID\n" +
    			"              Gibt eine Ausführungs-ID an\n" +
    			"       -f | --file file\n" +
    			"              Wählt die verwalteten Objekte als Ziel aus, die in einer Datei oder\n" +
    			"              der Standardeingabepipe angegeben sind\n" +
    			"       -h | -?\n" +
    			"              Zeigt eine kurze Hilfe an\n" +
    			"       --help\n" +
    			"              Zeigt die vollständige Hilfe an (entspricht einer Man-Page)\n" +
    			"       -i | --id\n" +
    			"              Listet die Task-Zeichenfolgen-ID hinter dem Tasknamen auf\n" +
    			"       -L | --lang language\n" +
    			"              Gibt die Ländereinstellung für die Ausführung des Befehls an\n" +
    			"       -l | --long\n" +
    			"              Zeigt die Taskinformationen im langen Format an\n" +
    			"       -N | --groups list\n" +
    			"              Wählt die Gruppen als Ziel aus, die in einer durch Kommata getrennten\n" +
    			"              Liste mit Gruppennamen oder -IDs angegeben sind\n" +
    			"       -n | --names list\n" +
    			"              Wählt die verwalteten Objekte als Ziel aus, die in einer durch Kommata\n" +
    			"              getrennten Liste mit Namen oder IDs von verwalteten Objekten angegeben sind\n" +
    			"       -o | --oid\n" +
    			"              Gibt an, dass die Objekt-ID zusätzlich zu anderen\n" +
    			"              Informationen angezeigt wird\n" +
    			"       -p | --pipe\n" +
    			"              Gibt an, dass nur die Objekt-ID angezeigt wird\n" +
    			"       -s | --subtask subtask\n" +
    			"              Wählt eine Task durch Angabe einer Subtask-ID, einer Task-ID-Zeichenfolge,\n" +
    			"              einer Subtask-ID-Zeichenfolge oder eines Subtasknamens als Ziel aus\n" +
    			"-T | --tasks list\n" +
    			" Wählt eine durch Kommata getrennte Liste mit Tasks als Ziel aus\n" +
    			" -t | --type type\n" +
    			" Filtert die als Ziel ausgewählten verwalteten Objekte, um nur einen bestimmten Typ von\n" +
    			" verwalteten Objekten auszuwählen\n" +
    			" -v | --verbose\n" +
    			" Schreibt Nachrichten mit ausführlichen Informationen in die Standardausgabe\n" +
    			" -w | --where string\n" +
    			" Wählt basierend auf in einer bestimmten Anweisung angegebenen Attributen\n" +
    			" von verwalteten Objekten verwaltete Objekte als Ziel aus\n" },

    	{ "usage.err.NoSubtask", "Syntaxfehler: Es wurde keine Subtask angegeben.\n" +
    	  		"Weitere Informationen erhalten Sie über die Option \"--help\".\n"},
 
	    	{ "manpage.option.option", "\nOptionen:"}, 

	    	{ "usage.err.InteractSubtaskNoActivations", "Syntaxfehler: Interaktive Subtasks verfügen über keine Ausführungs-IDs.\n" +
	    			"Weitere Informationen erhalten Sie über die Option \"--help\".\n" },    	    

    	{ "manpage.option.subtask.2", "\n" +
    			" o  Eindeutige Job-Objekt-ID. Diese muss im Hexadezimalformat angegeben\n" +
    			" werden und gilt nur für nicht interaktive Subtasks.\n" +
    			"                     (Interaktive Subtasks haben die Job-ID \"0x0\".)\n" +
    			"                  o  Eindeutige Task-ID-Zeichenfolge. Diese erfordert das folgende Format:\n" +
    			" task_id_string/subtask_id_string.\n" +
    			"                     Die Task-ID-Zeichenfolge muss mit einem Prozentzeichen (%) beginnen,\n" +
    			"                     z. B. %bluelight.ON/ BlueLight_ON. task_id_string und\n" +
    			" subtask_id_string (Task-ID- und Subtask-ID-Zeichenfolge) können gleich\n" +
    			" sein; in diesem Fall müssen beide angegeben werden.\n" +
    			"                  o  Subtask-ID-Zeichenfolge. Subtask-ID-Zeichenfolgen sind möglicherweise nicht eindeutig.\n" +
    			"                     Die Subtask-ID-Zeichenfolge muss mit einem Prozentzeichen\n" +
    			"                     (%) beginnen.\n" +
    			"                  o  Subtaskname. Subtasknamen richten sich nach den jeweiligen Länder-\n" +
    			" einstellungen und sind möglicherweise nicht für alle Subtasks vorhanden.\n" +
    			"\n" +
    			" Ein Ausführungsfehler wird angezeigt, wenn der angegebene Subtaskwert nicht zur\n" +
    			" eindeutigen Bestimmung der Subtask verwendet werden kann. Verwenden Sie die Option\n" +
    			" \"verbose\", um eindeutige Subtask-IDs aufzulisten.\n" },



    	{"manpage.option.subtask.1", "\n" +
    			" -s | --subtask sub_task\n" +
    			" Gibt eine bestimmte Subtask an. Dabei steht \"sub_task\" für eine der\n" +
    			" folgenden Möglichkeiten:"},

    	{"manpage.option.names.1", "\n" +
    			" -n | --names list\n" +
    			" Wählt die verwalteten Objekte als Ziel aus, für die der Ausführungsstatus\n" +
    			" für eine bestimmte Subtask angezeigt wird.\n" },

    	{"manpage.option.groups.run.1", "\n" +
    			" -N | --groups list\n" +
    			" Wählt die Gruppen als Ziel aus, für die die Subtask ausgeführt wird.\n" },  

    	{"manpage.option.id", "\n" +
    			" -i | --id\n" +
    			" Listet die eindeutige Task- oder Subtask-ID-Zeichenfolge auf.\n" }, 

	    	{ "manpage.runtask.header", "\nBefehl \"runtask\"\n" +
	    			"\n" +
	    			"Zweck:\n" +
	    			"       runtask - Führt eine nicht interaktive Subtask aus\n" +
	    			"\n" +
	    			"Übersicht:\n" +
	    			"       dircli runtask [-h | --help] [-L language]\n" +
	    			"\n" +
	    			"       dircli runtask [-L language] [-v] [-t type] [-W seconds]\n" +
	    			"                      {-a | -w string | -n list | -N list | -f file}\n" +
	    			"                      <subtask>\n" +
	    			"\n" +
	    			"Beschreibung:\n" +
	    			"       Führt eine nicht interaktive Task auf den als Ziel ausgewählten verwalteten Objekten aus.\n" +
	    			"\n" +
	    			"Operanden:\n" +
	    			"       <subtask>\n" +
	    			"\n" +
	    			"       Die Subtask kann über eines der folgenden Formate angegeben werden:\n" +
	    			"           o  Eindeutige Objekt-ID des Jobs. Diese muss im Hexadezimalformat angegeben\n" +
	    			" werden und gilt nur für nicht interaktive Subtasks.\n" +
	    			"                     (Interaktive Subtasks haben die Job-ID \"0x0\".)\n" +
	    			"                  o  Eindeutige Task-ID-Zeichenfolge. Diese erfordert das folgende Format:\n" +
	    			" task_id_string/subtask_id_string.\n" +
	    			"                     Die Task-ID-Zeichenfolge muss mit einem Prozentzeichen (%) beginnen,\n" +
	    			"                     z. B. %bluelight.ON/ BlueLight_ON. task_id_string und\n" +
	    			" subtask_id_string (Task-ID- und Subtask-ID-Zeichenfolge) können gleich\n" +
	    			" sein; in diesem Fall müssen beide angegeben werden.\n" +
	    			"                  o  Subtask-ID-Zeichenfolge. Subtask-ID-Zeichenfolgen sind möglicherweise nicht eindeutig.\n" +
	    			"                     Die Subtask-ID-Zeichenfolge muss mit einem Prozentzeichen\n" +
	    			"                     (%) beginnen.\n" +
	    			"                  o  Subtaskname. Subtasknamen richten sich nach den jeweiligen Länder-\n" +
	    			" einstellungen und sind möglicherweise nicht für alle Subtasks vorhanden.\n" +
	    			"\n" +
	    			" Ein Ausführungsfehler wird angezeigt, wenn der angegebene Subtaskwert nicht zur\n" +
	    			" eindeutigen Bestimmung der Subtask verwendet werden kann. Verwenden Sie die Option\n" +
	    			" \"verbose\", um eindeutige Subtask-IDs aufzulisten.\n" },

    	{ "manpage.option.oid", "\n" +
    			" -o | --oid\n" +
    			" Listet die Objekt-IDs für Tasks und verwaltete Objekte sowie die\n" +
    			" Job-IDs für Subtasks auf. Die Job-ID \"0x0\" kennzeichnet eine\n" +
    			" interaktive Subtask.\n" }, 


    	{ "exec.err.NoActivationsFound", "Ausführungsfehler: Für die folgende Subtask wurden keine Ausführungsdatensätze gefunden: {0}\n" },

    	{ "manpage.runtask.trailer", "\nExitstatus:\n" +
    			" 0  = Die Task wurde erfolgreich gestartet.\n" +
    			"       1  = Ein Syntaxfehler ist aufgetreten.\n" +
    			"       10 = Die Datei wurde nicht gefunden.\n" +
    			"       20 = Ein verwaltetes Objekt wurde nicht gefunden.\n" +
    			"       21 = Eine Gruppe wurde nicht gefunden.\n" +
    			"       25 = Ein Nummernformatierungsfehler ist aufgetreten.\n" +
    			"       26 = Ein ungültiger Objekttyp wurde angegeben.\n" +
    			"       50 = Eine Subtask wurde nicht gefunden.\n" +
    			"       51 = Eine Subtask ist nicht eindeutig.\n" +
    			"       52 = Die Subtask ist interaktiv.\n" +
    			"       53 = Die Subtask ist fehlgeschlagen. Mindestens ein Objekt war gesperrt.\n" +
    			"       54 = Die Task konnte nicht gestartet werden.\n" +
    			"\n" +
    			"Beispiele:\n" +
    			" 1. Der folgende Befehl führt die Subtask mit der ID-Zeichenfolge \"%bluelight_ON\"\n" +
    			" auf dem verwalteten Objekt \"websvr\" aus:\n" +
    			" dircli runtask -n websvr %bluelight_ON\n" },

    	{ "msg.RuntaskSuccess", "Ausführungs-ID = {0}\n" },  

    	{ "manpage.option.execid", "\n" +
    			" -e | --exec ID\n" +
    			" Listet den Ausführungsstatus für die angegebenen Subtasks und die\n" +
    			" verwalteten Objekte auf.\n" },       

    	{ "exec.err.ActivationNotFound", "Ausführungsfehler: Für die folgende Subtask wurde Ausführung {0} nicht gefunden: {1}\n" },

    	{ "manpage.option.all", "\n" +
    			" -a | --all\n" +
    			" Führt die Subtask auf allen verwalteten Objekten aus.\n" },

    	{ "exec.err.NoValidTargets", "Ausführungsfehler: Es wurden keine gültigen Ziele angegeben.\n" },

    	{ "exec.err.RunTaskUnsup", 	"Ausführungsfehler: Das folgende verwaltete Objekt wird nicht unterstützt: {0}\n" },        

    	{ "manpage.option.groups.ls.1", "\n" +
    			" -N | --groups list\n" +
    			" Wählt die Gruppen als Ziel aus, für die der Ausführungsstatus für\n" +
    			" eine bestimmte Subtask angezeigt wird.\n" },

    	{ "manpage.option.tasklist", "\n" +
    			" -T | --tasks list\n" +
    			" Wählt die Tasks als Ziel aus, für die die Subtaskstatusinformationen\n" +
    			" angezeigt werden. Dabei steht list für eine durch Kommata getrennte Liste mit Tasknamen,\n" +
    			" eindeutigen Task-Objekt-IDs (Objektkennungen) oder eindeutigen Task-Zeichenfolgen-IDs. Beachten\n" +
    			" Sie Folgendes:\n" +
    			" o  OID-Werte (Objekt-ID) müssen im Hexadezimalformat angegeben\n" +
    			" werden.\n" +
    			"                  o  Enthält ein Name ein Leerzeichen, schließen Sie den Namen in\n" +
    			"                     Anführungszeichen ein. Enthält ein Name ein Komma, setzen Sie vor\n" +
    			" das Komma einen Backslash (\\).\n" +
    			"                  o  Zeichenfolgen-IDs muss ein Prozentzeichen (%) vorangestellt sein.\n" },

    	{ "usage.err.SubtaskNotTargeted", "Syntaxfehler: Die Subtask kann für die den angegebenen Objekte nicht als Ziel ausgewählt werden.\n" },

    	{ "exec.err.RunTaskFailed", "Ausführungsfehler: Die Subtask kann nicht ausgeführt werden.\n" },

    	{ "manpage.option.executable", "\n" +
    			" -E | --executable\n" +
    			" Listet die nicht interaktiven Subtasks auf, die geplant werden können. Diese\n" +
    			" Ausgabe kann die Eingabe für den Befehl \"runtask\" liefern.\n" },

    	{ "manpage.option.wait", "\n" +
    			" -W | --wait seconds\n" +
    			" Gibt die zu wartenden Sekunden an, bevor {0} die Ausführungs-\n" +
    			" ergebnisse auflistet. Wird z. B. hier der Wert 15 angegeben, wartet\n" +
    			"              {0} 15 Sekunden, bevor die Ergebnisse aufgelistet\n" +
    			"              werden. Ist die Task noch nicht abgeschlossen, werden die Ergebnisse\n" +
    			" unabhängig davon angezeigt. Wird der Wert 0 angegeben, wartet {0}\n" +
    			"              eine unbestimmte Zeit, bevor die Ergebnisse aufgelistet werden.\n" },

    	{ "exec.err.SubtaskInteractive", "Ausführungsfehler: Die folgende Subtask kann nicht von der Befehlszeile aus ausgeführt werden: {0}\n" },    
 


	
    	{ "usage.display.runtask", "\nSyntax: dircli runtask [-h | --help] [-L language]\n" +
    			"\n" +
    			"       dircli runtask [-L language] [-v] [-t type] [-W seconds]\n" +
    			"                      {-a | -w string | -N list | -f file | -n list}\n" +
    			"                      <subtask>\n" +
    			"\n" +
    			"       -a | --all\n" +
    			"              Führt die Subtask auf allen verwalteten Objekten aus\n" +
    			"       -f | --file file\n" +
    			"              Wählt die verwalteten Objekte als Ziel aus, die in einer Datei oder\n" +
    			"              der Standardeingabepipe angegeben sind\n" +
    			"       -h | -?\n" +
    			"              Zeigt eine kurze Hilfe an\n" +
    			"       --help\n" +
    			"              Zeigt die vollständige Hilfe an (entspricht einer Man-Page)\n" +
    			"       -L | --lang language\n" +
    			"              Gibt die Ländereinstellung für die Ausführung des Befehls an\n" +
    			"       -N | --groups list\n" +
    			"              Wählt die Gruppen als Ziel aus, die in einer durch Kommata getrennten\n" +
    			"              Liste mit Gruppennamen oder -IDs angegeben sind\n" +
    			"       -n | --names list\n" +
    			"              Wählt die verwalteten Objekte als Ziel aus, die in einer durch Kommata\n" +
    			"              getrennten Liste mit Namen oder IDs von verwalteten Objekten angegeben sind\n" +
    			"       -t | --type type\n" +
    			"              Filtert die als Ziel ausgewählten verwalteten Objekte, um nur einen bestimmten Typ von\n" +
    			"              verwalteten Objekten auszuwählen.\n" +
    			"       -v | --verbose\n" +
    			"              Schreibt Nachrichten mit ausführlichen Informationen in die Standardausgabe\n" +
    			"       -W | --wait seconds\n" +
    			"              Gibt die Sekunden an, die {0} wartet, bevor die\n" +
    			"              Ausführungsergebnisse angezeigt werden\n" +
    			"       -w | --where string\n" +
    			"              Wählt basierend auf in einer Auswahlanweisung angegebenen Attributen\n" +
    			"              von verwalteten Objekten verwaltete Objekte als Ziel aus\n" +
    			"       <subtask>\n" +
    			"              Gibt die ausgeführten Subtask an\n" },

    	{ "manpage.lstask.trailer", "\nExitstatus:\n" +
    			" 0  = Die Tasks wurden erfolgreich aufgelistet.\n" +
    			"       1  = Ein Syntaxfehler ist aufgetreten.\n" +
    			"       10 = Die Datei wurde nicht gefunden.\n" +
    			"       20 = Ein verwaltetes Objekt wurde nicht gefunden.\n" +
    			"       22 = Eine Task wurde nicht gefunden.\n" +
    			"       25 = Ein Nummernformatierungsfehler ist aufgetreten.\n" +
    			"       50 = Eine Subtask wurde nicht gefunden.\n" +
    			"       51 = Eine Subtask ist nicht eindeutig.\n" +
    			"       53 = Die Ausführungs-ID wurde nicht gefunden.\n" +
    			"\n" +
      			"Beispiele:\n" +
    			" 1. Der folgende Befehl listet alle {0} Tasks auf:\n" +
    			"\n" +
    			"              dircli lstask\n" +
    			"\n" +
    			"          Die Ausgabe ähnelt der folgenden:\n" +
    			"\n" +
    			"          BladeCenter Assistant/BladeCenter Configuration Manager\n" +
    			"          Inventory\n" +
    			"          Power Management/Shutdown\n" +
    			"          Power Management/Power On\n" +
    			"          ... \n" +
    			"\n" +
    			" 2. Der folgende Befehl listet die Task-ID für die Task mit der Bezeichnung\n" +
    			"          \"BladeCenter Assistant/BladeCenter Configuration Manager\" auf:\n" +
    			"\n" +
    			"              dircli lstask -oT \"BladeCenter Assistant/BladeCenter\n" +
    			"                     Configuration Manager\"\n" +
    			"\n" +
    			"          Die Ausgabe ähnelt der folgenden:\n" +
    			"\n" +
    			"              BladeCenter Assistant/BladeCenter Configuration Manager, 0x3D\n" +
    			"\n" +
    			"       3. Der folgende Befehl listet Informationen im langen Format für die Task\n" +
    			"          mit der ID \"0x40\" auf:\n" +
    			"\n" +
    			"              dircli lstask -olT 0x40\n" +
    			"\n" +
    			"          Die Ausgabe ähnelt der folgenden:\n" +
    			"\n" +
    			"          Power management/ShutDown, 0x40:\n" +
    			"             ST.1.name = Power Management/ShutDown, 0x4A\n" +
    			"             ST.1.targeted = true\n" +
    			"             ST.1.interactive = false\n" +
    			"             ST.1.exec.1.stat = Active\n" +
    			"             ST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', Pending\n" +
    			"             ST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Failed\n" +
    			"             ST.1.exec.2.stat = Complete\n" +
    			"             ST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Complete\n" +
    			"             ST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Failed\n" +
    			"\n" +
    			"          Beachten Sie, dass Task- und Subtaskname in diesem Beispiel gleich sind.\n" +
    			"\n" +
    			" 4. Der folgende Befehl listet den Job-Ausführungsstatus für die Subtask auf, die\n" +
    			"          der Task-ID-Zeichenfolge \"%com.ibm.sysmgt.powerapi.ShutDown\" zugeordnet ist:\n" +
    			"\n" +
    			"              dircli lstask -os \"%com.ibm.sysmgt.powerapi.ShutDown\"\n" +
    			"\n" +
    			"          Die Ausgabe ähnelt der folgenden:\n" +
    			"\n" +
    			"          Power management/ShutDown, 0x4A:\n" +
    			"             ST.targeted = true\n" +
    			"             ST.interactive = false\n" +
    			"             ST.1.exec.1.stat = Active\n" +
    			"             ST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', Pending\n" +
    			"             ST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Failed\n" +
    			"             ST.1.exec.2.stat = Complete\n" +
    			"             ST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Complete\n" +
    			"             ST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Failed\n" +
    			"\n" +
    			"       5. Der folgende Befehl listet den Job-Ausführungsstatus auf, der der Job-ID\n" +
    			"          \"0x15\" und Ausführung \"1\" zugeordnet ist:\n" +
    			"\n" +
    			"              dircli lstask -s 0x15 -e 1\n" +
    			"\n" +
    			"          Die Ausgabe ähnelt der folgenden:\n" +
    			"\n" +
    			"             ST.1.exec.1.stat = Active\n" +
    			"             ST.1.exec.1.stat.client.0 = Sys1, Pending\n" +
    			"             ST.1.exec.1.stat.client.1 = Sys2, Failed\n" +
    			"\n" +
    			"       6. Der folgende Befehl listet den Job-Ausführungsstatus auf, der der\n" +
    			" Task-ID-Zeichenfolge \"%com.ibm.sysmgt.powerapi.ShutDown/com.ibm\n" +
    			"          sysmgt.powerapi.PowerOn\" und Ausführung \"1\" zugeordnet ist:\n" +
    			"\n" +
    			"              dircli lstask -s %com.ibm.sysmgt.powerapi.PowerOn/com.ibm.\n" +
    			"                     sysmgt.powerapi.PowerOn -e 1\n" +
    			"\n" +
    			"          Die Ausgabe ähnelt der folgenden:\n" +
    			"\n" +
    			"             ST.1.exec.1.stat = Active\n" +
    			"             ST.1.exec.1.stat.client.0 = Sys1, Pending\n" +
    			"             ST.1.exec.1.stat.client.1 = Sys2, Failed\n" +
    			"\n" +
     			"           Beachten Sie, dass die Task-ID- und Subtask-ID-Zeichenfolge gleich sind.\n" +
    			"           Dieser Befehl erzielt die gleichen Ergebnisse wie Beispiel 5.\n" +
    			"\n" +
    			" 7. Der folgende Befehl listet den Job-Ausführungsstatus für die Subtask,\n" +
   			" die der ID-Zeichenfolge \"%com.ibm.sysmgt.powerapi.\n" +
    			"          ShutDown\", Ausführungs-ID \"1\" zugeordnet ist, und für das verwaltete Objekt\n" +
    			"          \"Sys1\" auf:\n" +
    			"\n" +
    			"              dircli lstask -s \"%com.ibm.sysmgt.powerapi.ShutDown\" -e 1\n" +
    			"                     -n Sys1\n" +
    			"\n" +
    			"          Die Ausgabe ähnelt der folgenden:\n" +
    			"\n" +
    			"             Sys1, Pending\n" },

    	{ "manpage.option.long", "\n" +
    			" -l | --long\n" +
    			" Listet Task- und Subtaskinformationen im langen Format auf.\n" +
    			"              Die folgenden Informationen werden angezeigt:\n" +
    			"                  o  Taskname\n" +
    			"                  o  Subtaskname\n" +
    			"                  o  Auswahlflag für Subtask\n" +
    			"                  o  Interaktives Flag für Subtask\n" +
    			"                  o  Ausführungsstatus der Subtask\n" +
    			"\n" +
    			"              Der Subtaskname ist möglicherweise nicht eindeutig. Für interaktive\n" +
    			" Subtasks werden keine Ausführungsergebnisse angezeigt.\n" },

    	{ "manpage.option.pipe", "\n" +
    			" -p | --pipe\n" +
    			" Listet nur die Objekt-IDs für Tasks und verwaltete Objekte sowie\n" +
    			" die Job-IDs für Subtasks auf.\n" },


    	{ "manpage.lstask.header", "\nBefehl \"lstask\"\n" +
    			"\n" +
    			"Zweck:\n" +
    			"       lstask - Listet die {0}-Tasks auf\n" +
    			"\n" +
    			"Übersicht:\n" +
    			"       dircli lstask [-h | --help] [-L language]\n" +
    			"\n" +
    			"       dircli lstask [-L language] [-v] [-p | [-i][-o]]\n" +
    			"                     -s subtask\n" +
    			"                     [-e ID [-t type |-w string |-N list |-f file | [-n] list]]\n" +
    			"\n" +
    			"       dircli lstask [-L language] [-v] [-p | [-i][-o]] [-l]\n" +
    			"                     [-f file | [-T] list]]\n" +
    			"\n" +
    			"       dircli lstask [-L language] [-v] [-E] [-o] [-i]\n" +
    			"\n" +
    			"Beschreibung:\n" +
    			"       Der Befehl \"lstask\" listet die in {0} definierten Tasks auf.\n" +
    			"\n" +
    			" Wenn keine Tasks gesondert als Ziel ausgewählt werden, listet der\n" +
    			" Befehl \"lstask\" alle {0} Tasks auf.\n" +
    			"\n" +
    			" Wenn keine Anzeigeoptionen angegeben werden, wird nur der Taskname\n" +
    			" angezeigt. Der Taskname ist möglicherweise nicht eindeutig. Verwenden Sie die\n" +
    			" Option \"-o | --oid\" oder \"-i | --id\", um eindeutige IDs aufzulisten.\n" +
    			"\n" +
    			"Operanden:\n" +
    			" Für den Befehl \"lstask\" kann optional eine Taskliste als Operand angegeben werden.\n" +
    			"       Der Taskliste kann auch die Option \"-T | --tasks\" vorangestellt werden.\n" +
    			"\n" +
    			"Optionen:" }

    };

}
