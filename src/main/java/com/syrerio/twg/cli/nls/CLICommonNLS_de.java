/*
 * Supplies the German text for a command-line tool's shared messages as a Java resource bundle.
 * The messages include option help pages, syntax-error and execution-error texts, warnings,
 * prompts, and the help page for the lsbundle command. The class extends ListResourceBundle, so
 * the standard ResourceBundle lookup can load it by name for a German locale. It then reads the
 * key/value table that getContents returns. Keys that are not defined here fall back to the parent
 * bundle in the usual ResourceBundle chain.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * The _de suffix matters: ResourceBundle.getBundle finds this class by appending the locale's
 * language code to the base name, so renaming the class or moving its package stops it from being
 * found for German. The class keeps no state besides the static table. Lookups by key are handled
 * by the inherited ListResourceBundle code, which builds its map from getContents the first time a
 * key is requested.
 */
public class CLICommonNLS_de extends ListResourceBundle {

	private static final Object[][] contents = {
        { "manpage.option.groups.1",   "\n       -N | --groups list\n" +
        		                     "              W\u00e4hlt die Gruppen als Ziel aus, die in einer Liste angegeben sind.\n" },
		{ "manpage.option.groups.2",   "\n              Bei list muss es sich um eine durch Kommas getrennte Liste mit Gruppennamen\n" +
		                             "              oder eindeutigen Gruppen-IDs handeln. Geh\u00f6rt ein verwaltetes Objekt zu mehreren\n" +
				                     "              Gruppen, wird das verwaltete Objekt nur einmal als Ziel ausgew\u00e4hlt.\n" +
				                     "\n" +
				                     "              Der Gruppenname muss mit der L\u00e4ndereinstellung \u00fcbereinstimmen. Enth\u00e4lt der\n" +
		                             "              Gruppenname ein Komma, setzen Sie vor das Komma einen umgekehrten Schr\u00e4gstrich (\\). Enth\u00e4lt\n" + 
	                                 "              der Gruppenname Leerzeichen, schlie\u00dfen Sie den Namen in Anf\u00fchrungszeichen ein.\n" +
		                             "              Gruppennamen sind m\u00f6glicherweise nicht eindeutig. Sie k\u00f6nnen mit der Option\n" +
	                                 "              \"--verbose\" Warnungen generieren, wenn ein smcli-Befehl mehrere Gruppen mit\n" +
		                             "              demselben Namen als Ziel ausw\u00e4hlt. Um eine Gruppe ohne eindeutigen Namen\n" + 
	                                 "              als Ziel auszuw\u00e4hlen, identifizieren Sie die Gruppe durch die Angabe der\n" +
		                             "              eindeutigen Gruppen-ID.\n" +
                                     "\n" +
                                     "              Die eindeutigen Gruppen-IDs m\u00fcssen im Hexadezimalformat angegeben werden. Zum Abrufen\n" +
                                     "              der Gruppen-IDs m\u00fcssen Sie den Befehl \"smcli lsgp -o\" ausf\u00fchren.\n" },
		{ "manpage.option.groups.3",   "\n              Sie k\u00f6nnen auch die Option -t | --type zum weiteren Filtern\n" + 
		                             "              der als Ziel ausgew\u00e4hlten verwalteten Objekte verwenden.\n" },
		{ "manpage.option.names.1",    "\n       -n | --names list\n" +
	                                 "              W\u00e4hlt die verwalteten Objekte aus, die in einer Liste angegeben sind.\n" },
        { "manpage.option.names.2",    "\n" + 
		                             "              Bei list muss es sich um eine durch Kommas getrennte Liste mit Namen\n" + 
		                             "              oder eindeutigen Objekt-IDs von verwalteten Objekten handeln.\n" + 
		                             "\n" + 
		                             "              Enth\u00e4lt der Name eines verwalteten Objekts ein Komma, setzen Sie vor\n" +
		                             "              das Komma einen umgekehrten Schr\u00e4gstrich (\\). Enth\u00e4lt der Name eines verwalteten Objekts\n" +
		                             "              Leerzeichen, schlie\u00dfen Sie den Namen in Anf\u00fchrungszeichen ein. Namen von\n" + 
		                             "              verwalteten Objekten sind m\u00f6glicherweise nicht eindeutig. Sie k\u00f6nnen mit der Option\n" + 
		                             "              \"--verbose\" Warnungen generieren, wenn ein smcli-Befehl mehrere verwaltete Objekte\n" +
		                             "              mit demselben Namen als Ziel ausw\u00e4hlt. Um ein verwaltetes Objekt ohne eindeutigen\n" + 
		                             "              Namen als Ziel anzugeben, identifizieren Sie das verwaltete Objekt durch die\n" +
		                             "              Angabe der eindeutigen Objekt-ID.\n" +
		                             "\n" + 
		                             "              Die eindeutigen Objekt-IDs m\u00fcssen im Hexadezimalformat angegeben werden.\n" +
		                             "              Zum Abrufen der Objekt-IDs m\u00fcssen Sie den Befehl smcli lsmo -o ausf\u00fchren.\n" },
		{ "manpage.option.names.3",    "\n              Sie k\u00f6nnen auch die Option -t | --type zum weiteren Filtern\n" +
		                             "              der als Ziel ausgew\u00e4hlten verwalteten Objekte verwenden.\n" },

		{ "manpage.option.where.1",    "\n       -w | --where string\n" + 
		                             "              W\u00e4hlt basierend auf in einer Zeichenfolge angegebenen Attributen\n" +
		                             "              von verwalteten Objekten verwaltete Objekte als Ziel aus. Bei string (Zeichenfolge) handelt\n" +
		                             "              es sich um eine Auswahlanweisung im folgenden Format:\n" +
		                             "\n" + 
		                             "              <key1>=<value1> [AND|OR] <key2>=<value2> ... [AND|OR] <key_n>=<value_n]\n" +
		                             "\n" + 
		                             "              Schlie\u00dfen Sie die Auswahlanweisung in Anf\u00fchrungszeichen ein. Handelt es sich bei\n" + 
		                             "              Attributen von verwalteten Objekten um Zeichenfolgen mit Leerzeichen, schlie\u00dfen\n" + 
		                             "              Sie die Leerzeichen in einfache Anf\u00fchrungszeichen ein. Verwenden Sie\n" +
		                             "              runde Klammern, um logische Konstruktionen zu verschachteln.\n" +
		                             "\n" + 
		                             "              Attribute von verwalteten Objekten sind m\u00f6glicherweise nicht eindeutig. Weitere\n" + 
		                             "              Informationen zu Attributen von verwalteten Objekten finden Sie in der\n" + 
		                             "              Dokumentation zu {0}.\n" + 
		                             "\n" + 
		                             "              Beispiele f\u00fcr die Verwendung dieser Option:\n" +
		                             "              1. Um verwaltete Objekte als Ziel auszuw\u00e4hlen, die \u00fcber keine {0}-Lizenz verf\u00fcgen:\n" +
		                             "                     -w \"MO.hasLicense=False\"\n" +
		                             "\n" + 
		                             "              2. Um verwaltete Objekte mit POWER oder IA32-Architektur als Ziel auszuw\u00e4hlen:\n" + 
		                             "                     -w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n" },
		{ "manpage.option.where.2",    "\n" + 
		                             "              3. Um verwaltete Systeme der Ebene 2, die online sind und \u00fcber\n" + 
		                             "                 Power- oder IA32-Architektur verf\u00fcgen, als Ziel auszuw\u00e4hlen:\n" + 
		                             "                  -w \"MO.MOFID='Level 2: IBM Director Agents' AND\n" +
		                             "                     (MO.ArchType=POWER OR MO.ArchType=IA32) AND\n" +
		                             "                      MO.state=Online\"\n" },
		{ "manpage.option.type",       "\n       -t | --type type\n" + 
		                             "              Filtert die als Ziel ausgew\u00e4hlten verwalteten Objekte, um nur einen bestimmten Typ von\n" + 
		                             "              verwalteten Objekten auszuw\u00e4hlen. type ist eine Zeichenfolge, bei der Gro\u00df-/Kleinschreibung beachtet werden muss. Enth\u00e4lt\n" + 
		                             "              type Leerzeichen, schlie\u00dfen Sie die Zeichenfolge in Anf\u00fchrungszeichen ein. Setzen Sie\n" +
		                             "              den folgenden Befehl ab, um die aktuellen Objekttypen aufzulisten:\n" + 
		                             "                  smcli lsmo -i\n" + 
		                             "\n" + 
		                             "              Wenn Sie einen \u00fcbergeordneten Typ von verwalteten Objekten angeben, wie z. B.\n" + 
		                             "              \"Chassis\", ist das untergeordnete Element \"BladeCenter Chassis\" enthalten. Weitere\n" + 
		                             "              Informationen zu Typen von verwalteten Objekten finden Sie in der Dokumentation\n" + 
		                             "              zu {0}.\n" },
		{ "manpage.option.delim",      "\n       -d | --delimiter symbol\n" + 
		                             "              Gibt das Zeichen oder die Reihe von Zeichen zum Trennen von\n" + 
		                             "              Datens\u00e4tzen an:\n" + 
		                             "                  o  Verwendung ohne Optionen, mit -o oder -p: Standardm\u00e4\u00dfig verwendet {0}\n" + 
		                             "                     einen Zeilenumbruch zum Trennen von einzelnen Datens\u00e4tzen wie z. B.\n" + 
		                             "                     von Daten, die f\u00fcr eine bestimmte Ressource zur\u00fcckgegeben werden. Wenn\n" +
		                             "                     Sie die Option -d verwenden, wird der Zeilenumbruch durch das\n" + 
		                             "                     angegebene Zeichen oder die angegebene Reihe von Zeichen ersetzt. Die\n" +
		                             "                     einzelnen Elemente in jedem Datensatz, wie z. B. Objektname und\n" +
		                             "                     Objekt-ID, bleiben durch Kommas mit nachfolgenden Leerzeichen\n" +
		                             "                     getrennt.\n" + 
		                             "                  o  Verwendung mit -A: Standardm\u00e4\u00dfig verwendet {0} einen Zeilenumbruch zum\n" + 
		                             "                     Trennen von einzelnen Datens\u00e4tzen wie z. B. von Daten, die\n" + 
		                             "                     f\u00fcr ein bestimmtes Objekt zur\u00fcckgegeben werden. In den einzelnen\n" +
		                             "                     Datens\u00e4tzen verwendet {0} ein Komma mit einem nachfolgenden Leerzeichen\n" + 
		                             "                     zum Trennen von untergeordneten Datens\u00e4tzen, z. B. von den zur\u00fcckgegebenen\n" +
		                             "                     Werten f\u00fcr bestimmte Objektattribute. Wenn Sie die Option -d verwenden,\n" + 
		                             "                     wird das Komma mit dem nachfolgenden Leerzeichen durch das angegebene\n" + 
		                             "                     Zeichen oder die angegebene Reihe von Zeichen ersetzt. Die einzelnen\n" +
		                             "                     Elemente in jedem untergeordneten Datensatz, wie z. B. Objektnamen,\n" +
		                             "                     bleiben durch Kommas mit nachfolgenden Leerzeichen getrennt.\n" +
		                             "                  o  Verwendung mit -l oder -F: Die Option -d wird ignoriert.\n" },
		{ "manpage.option.sort",       "\n       -s | --sort\n" +
		                             "              Sortiert die Ausgabe basierend auf dem Wert des ersten\n" +
		                             "              angegebenen Attributs.\n" },
		{ "manpage.option.h",          "\n       -h     Listet kurze Informationen zum Befehl auf. Diese Option ist\n" + 
		                             "              identisch mit der Option -?. an.\n" },
		{ "manpage.option.?",          "\n  -?     Listet kurze Informationen zum Befehl auf. Diese Option ist\n" + 
		                             "              identisch mit der Option -h.\n" },
		{ "manpage.option.help",       "\n       --help\n" + 
		                             "              Listet alle Informationen zum Befehl auf. Diese Option ist\n" + 
		                             "              identisch mit einer UNIX-Man-Page.\n" },
		{ "manpage.option.lang",       "\n       -L | --lang language\n" + 
		                             "              Gibt die L\u00e4ndereinstellung f\u00fcr die Ausf\u00fchrung des Befehls an. Diese Option\n" + 
		                             "              \u00fcberschreibt alle Mechanismen zur Angabe der L\u00e4ndereinstellung, einschlie\u00dflich\n" + 
		                             "              der Umgebungsvariablen DIR_LANG und der Einstellungen des Betriebssystems.\n" + 
		                             "              Die Angabe f\u00fcr language muss das folgende Format aufweisen:\n" + 
		                             "\n" + 
		                             "                  * <iso-639_code>_<iso-3166_code>\n" + 
		                             "\n" + 
		                             "              Dabei ist <iso-639_code> der zweistellige Sprachcode in Kleinbuchstaben\n" + 
		                             "              und <iso-3166_code> der zweistellige Landescode in\n" + 
		                             "              Gro\u00dfbuchstaben. Um diese ISO-Codes zu bestimmen, f\u00fchren Sie eine\n" + 
		                             "              Internetsuche mit den Suchbegriffen \"ISO-639\" und \"ISO-3166\" aus.\n" },
		{ "manpage.option.verbose",    "\n       -v | --verbose\n" + 
		                             "              Schreibt Nachrichten mit ausf\u00fchrlichen Informationen in die Standardausgabe.\n" },
		{ "manpage.option.file",       "\n       -f | --file file\n" + 
		                             "              W\u00e4hlt die Objekte als Ziel aus, die in einer Datei oder in der Standardeingabepipe angegeben sind.\n" + 
		                             "              Bei file muss es sich um eine der folgenden M\u00f6glichkeiten handeln:\n" + 
		                             "                  o  Der vollst\u00e4ndig qualifizierte Name der Eingabedatei.\n" + 
		                             "                  o  Ein Gedankenstrich (-). Die Daten werden von der Standardeingabepipe\n" + 
		                             "                     gelesen.\n" +
		                             "              Elemente in der Eingabedatei m\u00fcssen durch Kommas oder Zeilenumbr\u00fcche voneinander getrennt sein.\n" },

		{ "usage.err.InvalidTrailingOperands",
                                      "Syntaxfehler: Eine Option wurde nach dem Operanden angegeben.\n" + 
                                      "Weitere Informationen erhalten Sie \u00fcber die Option \"--help\".\n" },
		{ "usage.err.MultiFilesSpecified",
                                      "Syntaxfehler: In Verbindung mit diesem Befehl kann nur eine Datei angegeben werden.\n" + 
                                      "Weitere Informationen erhalten Sie \u00fcber die Option \"--help\".\n" },
        { "usage.err.NoTargetingOptions",
                                      "Syntaxfehler: Es muss eine Zieloption angegeben werden.\n" + 
                                      "Weitere Informationen erhalten Sie \u00fcber die Option \"--help\".\n" },
        { "usage.err.MultTargetingOptions",
                                      "Syntaxfehler: Es kann nur eine Zieloption verwendet werden.\n" + 
                                      "Weitere Informationen erhalten Sie \u00fcber die Option \"--help\".\n" },
        { "usage.err.MissingReqOpt",  "Syntaxfehler: F\u00fcr den Befehl ist die folgende Option erforderlich: {0}\n" + 
                                      "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" },
		{ "usage.err.OnlyOneFlag",    "Syntaxfehler: Es kann nur eine der folgenden Optionen verwendet werden: {0}\n" + 
		                              "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" },
		{ "usage.err.NoOtherFlags",   "Syntaxfehler: Option {0} kann nur mit den folgenden Optionen verwendet werden: {1}\n" + 
		                              "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" },
		{ "usage.err.OptNotWithoutOpt", 
		                              "Syntaxfehler: F\u00fcr Option {0} ist die folgende Option erforderlich: {1}\n" + 
		                              "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" },
		{ "usage.err.OptsNotWithoutOpt",
		                              "Syntaxfehler: F\u00fcr die Optionen {0} ist die folgende Option erforderlich: {1}\n" + 
				                      "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" },
		{ "usage.err.OptsNotWithoutOpts",
		                              "Syntaxfehler: F\u00fcr die Optionen {0} sind die folgenden Optionen erforderlich: {1}\n" + 
				                      "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" },
		{ "usage.err.OptNotWithOpts",
                                      "Syntaxfehler: Option {0} kann nicht mit den folgenden Optionen verwendet werden: {1}\n" +
                                      "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" },
		{ "usage.err.OptsNotWithOpts",
                                      "Syntaxfehler: Die Optionen {0} k\u00f6nnen nicht mit den folgenden Optionen verwendet werden: {1}\n" + 
                                      "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" },	    
        { "usage.err.InvalidCmdOpt",  "Syntaxfehler: Die folgende Option ist ung\u00fcltig: {0}\n" + 
                                      "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" },
        { "usage.err.NoValueGivenToOption",
                                      "Syntaxfehler: F\u00fcr die folgende Option ist ein Argument erforderlich: {0}\n" + 
                                      "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" },
        { "usage.err.FileNotFound",   "Syntaxfehler: Die folgende Datei wurde nicht gefunden: {0}\n" },
        { "usage.err.FileNotLoaded",  "Syntaxfehler: Die folgende Datei konnte nicht geladen werden: {0}\n" },
        { "usage.err.ObjTypeNotFound",
                                      "Syntaxfehler: Der folgende Objekttyp wurde nicht gefunden: {0}\n" + 
                                      "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" },
        { "usage.err.NumberFormatError",
                                      "Syntaxfehler: Es wurde ein ung\u00fcltiges Nummernformat angegeben.\n" +
                                      "Weitere Informationen erhalten Sie \u00fcber die Option \"--help\".\n" },
        { "usage.err.OptReqNumValue", "Syntaxfehler: F\u00fcr Option {0} ist ein numerischer Wert erforderlich.\n" +
                                      "Weitere Informationen erhalten Sie \u00fcber die Option \"--help\".\n" },

        { "usage.err.SelstrAttrWithSpace",
                                      "Syntaxfehler: Die Auswahlzeichenfolge enth\u00e4lt ein Attributschl\u00fcsselwort mit einem oder mehreren Leerzeichen: {0}\n" + 
                                      "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" }, 
        { "usage.err.SelstrNoAssignOp",
                                      "Syntaxfehler: Die Auswahlzeichenfolge enth\u00e4lt einen Ausdruck ohne Gleichheitszeichen (=): {0}\n" + 
                                      "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" }, 
        { "usage.err.SelstrUnescSingleQuote",
                                      "Syntaxfehler: Der Attributwert enth\u00e4lt ein einfaches Anf\u00fchrungszeichen, das nicht durch einen umgekehrten Schr\u00e4gstrich (\\) aufgel\u00f6st wird: {0}\n" + 
                                      "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" },
        { "usage.err.SelstrNoExpAfterAndOr",
                                      "Syntaxfehler: Die Auswahlzeichenfolge enth\u00e4lt einen AND- oder OR-Operator, auf den kein Ausdruck folgt: {0}\n" + 
                                      "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" },
        { "usage.err.SelstrNoAttrOrValue",
                                      "Syntaxfehler: Die Auswahlzeichenfolge enth\u00e4lt einen Ausdruck ohne Attribut oder Wert: {0}\n" + 
                                      "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" }, 
        { "usage.err.SelstrNoSpaceAfterAndOr",
                                      "Syntaxfehler: Die Auswahlzeichenfolge enth\u00e4lt einen AND- oder OR-Operator, auf den Leerzeichen folgt: {0}\n" + 
                                      "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" },
        { "usage.err.SelstrSyntaxError",
                                      "Syntaxfehler: Die Auswahlzeichenfolge enth\u00e4lt einen Syntaxfehler: {0}\n" + 
                                      "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" },
        { "usage.err.SelstrSpaceNoQuotes",
                                      "Syntaxfehler: Eine Zeichenfolge mit Leerzeichen wurde nicht in einfache Anf\u00fchrungszeichen eingeschlossen: {0}\n" +
                                      "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" },
        { "usage.err.SelstrParensNoMatch",
                                      "Die Anzahl linker und rechter runder Klammern stimmt nicht \u00fcberein: {0}\n" +
                                      "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" },
		{ "usage.err.SelstrParensNoAndOr",
                                      "Syntaxfehler: Auf eine rechte runde Klammer m\u00fcssen [AND | OR] und ein Ausdruck folgen: {0}\n" +
                                      "Andernfalls geht smcli davon aus, dass das Ende der Auswahlzeichenfolge erreicht wurde.\n" +
                                      "Weitere Informationen erhalten Sie \u00fcber die Option \"--help\".\n" },
        { "usage.err.NoAttributeSpecified",
                                      "Syntaxfehler: Es m\u00fcssen die erforderlichen Attribute angegeben werden.\n" +
                                      "Weitere Informationen erhalten Sie \u00fcber die Option \"--help\".\n" },
		{ "usage.err.AttribSpecFormat",
                                      "Syntaxfehler: F\u00fcr die Attributbestimmung ist das Format \"Attribut = Wert\" erforderlich.\n" +
                                      "Weitere Informationen erhalten Sie \u00fcber die Option \"--help\".\n" },
        { "usage.err.InvalidAttr",    "Syntaxfehler: Das folgende Attribut ist ung\u00fcltig: {0}\n" +
                                      "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" },
		{ "usage.err.NoActionSpecified",
                                      "Syntaxfehler: Es wurde keine Operation zur Stromverbrauchssteuerung angegeben.\n" +
                                      "Weitere Informationen erhalten Sie \u00fcber die Option \"--help\".\n" },
		{ "usage.err.ActionNotSupported", 
		                              "Syntaxfehler: Diese Operation zur Stromverbrauchssteuerung wird nicht unterst\u00fctzt: {0}\n" +
		                              "Weitere Informationen erhalten Sie \u00fcber die Option --help.\n" },
                    
        { "exec.err.GRPNotFound",     "Ausf\u00fchrungsfehler: Die folgende Gruppe wurde nicht gefunden: {0}\n" },
        { "exec.err.MONotFound",      "Ausf\u00fchrungsfehler: Das folgende verwaltete Objekt wurde nicht gefunden: {0}\n" },
        { "exec.warn.MultMOResolvedFromSpecification",
                                      "Ausf\u00fchrungswarnung: Die folgende Zielspezifikation ermittelte mehrere verwaltete Objekte: {0}\n"},
        { "exec.warn.MultGRPResolvedFromSpecification",
                                      "Ausf\u00fchrungswarnung: Die folgende Zielspezifikation ermittelte mehrere Gruppen: {0}\n"},
        { "exec.warn.MultTasksResolvedFromSpecification",
		                              "Ausf\u00fchrungswarnung: Die folgende Taskspezifikation ermittelte mehrere Tasks: {0}\n"},
        { "exec.warn.NoMOTargetsResolved",
		                              "Ausf\u00fchrungswarnung: Die Zielspezifikation ermittelte kein verwaltetes Objekt. Es wurde keine Operation ausgef\u00fchrt.\n" },
        { "exec.warn.FormatNoOid",    "Ausf\u00fchrungswarnung: smcli ignoriert die Optionen \"-d\", \"-o\" und \"-p\", wenn die Option \"-F\" verwendet wird.\n" },
        { "exec.warn.LongNoDelim",    "Ausf\u00fchrungswarnung: smcli ignoriert die Option \"-d\", wenn die Option \"-l\" verwendet wird.\n" },
        { "exec.err.NoResWhereString","Ausf\u00fchrungsfehler: Die Auswahlzeichenfolge ermittelte keine Ziele.\n" },
        { "exec.err.InvalidObject",   "Ausf\u00fchrungsfehler: Es wurde eine ung\u00fcltige Objekt-ID angegeben.\n" },
        { "exec.err.IDFormat",        "Ausf\u00fchrungsfehler: Der folgende numerische Wert ist ung\u00fcltig: {0}\n" },
        { "exec.err.CommaString",     "Ausf\u00fchrungsfehler: Kommas in einem Zielobjekt m\u00fcssen durch einen umgekehrten Schr\u00e4gstrich aufgel\u00f6st werden.\n" },
        { "exec.err.SubtaskNotFound", "Ausf\u00fchrungsfehler: Die folgende Subtask wurde nicht gefunden: {0}\n" },
        { "exec.err.TaskNotFound",    "Ausf\u00fchrungsfehler: Die folgende Task wurde nicht gefunden: {0}\n" },
        { "exec.err.SubtaskNotUnique","Ausf\u00fchrungsfehler: Die folgende Subtask ist nicht eindeutig: {0}\n" },
        { "exec.err.SubtaskNotUniqueV","Die folgende Subtask-Zeichenfolgen-ID ist eindeutig: {0}\n" },
        { "exec.err.NotRenmable",     "Ausf\u00fchrungsfehler: Das folgende verwaltete Objekt kann nicht umbenannt werden: {0}\n" },
        { "exec.err.WaitCompletion",  "Ausf\u00fchrungsfehler: Die Operation hat das Zeitlimit \u00fcberschritten.\n" },
        { "exec.err.GenFailure",      "Ausf\u00fchrungsfehler: Die Operation ist fehlgeschlagen.\n" },
        { "exec.err.InterruptedException",
                                      "Ausf\u00fchrungsfehler: Der Befehl ist fehlgeschlagen. Versuchen Sie es erneut.\n" },
        { "exec.err.MKMONoGoodDefs",  "Ausf\u00fchrungsfehler: Es wurden keine g\u00fcltigen Objektdefinitionen angegeben.\n" },

        { "msg.prompt.userid",        "Geben Sie die Benutzer-ID ein:" },
        { "msg.prompt.password",      "Geben Sie das Kennwort ein:" },
        { "msg.verbose.RMSuccess",    "Das folgende Objekt wurde entfernt: {0}\n" },
        { "msg.help.listbundle",      "{0} CLI.\nDie folgenden Befehle stehen zur Verf\u00fcgung:\n\t" },

        { "usage.display.lsbundle",   "\nSyntax: smcli lsbundle [-h | --help] [-L language]\n" + 
                                      "\n" +
                                      "       -h | -?\n" +
                                      "              Zeigt eine kurze Hilfe an\n" +
                                      "       --help\n" +
                                      "              Zeigt die vollst\u00e4ndige Hilfe an (entspricht einer Man-Page)\n" +
                                      "       -L | --lang language\n" +
                                      "              Gibt die L\u00e4ndereinstellung f\u00fcr die Ausf\u00fchrung des Befehls an\n" },


        { "manpage.lsbundle.header",  "\n" +
                                      "Befehl lsbundle\n" + 
                                      "\n" + 
                                      "Zweck:\n" + 
                                      "       lsbundle - listet die in IBM Systems Director definierten B\u00fcndel und Befehle\n" + 
                                      "                 der Befehlszeilenschnittstelle (CLI) auf.\n" + 
                                      "\n" + 
                                      "\u00dcbersicht:\n" + 
                                      "      smcli lsbundle [-h | --help] [-L <language>]\n" + 
                                      "\n" + 
                                      "Beschreibung:\n" + 
                                      "      Der Befehl \"lsbundle\" listet die derzeit in IBM Systems Director definierten\n" + 
                                      "      B\u00fcndel und Befehle auf. Mit diesem Befehl k\u00f6nnen Sie die Funktionen \n" + 
                                      "       festlegen, die von der Befehlszeile aus verf\u00fcgbar sind.\n" + 
                                      "\n" +
                                      "       Jede Zeile der Ausgabeanzeige zeigt den Namen eines B\u00fcndels und \n" + 
                                      "       des zugeh\u00f6rigen Befehls getrennt durch einen Schr\u00e4gstrich an:\n" + 
                                      "           B\u00fcndelname/Befehlsname\n" + 
                                      "       Director-Befehle, die bereits vor IBM Director 5.10 vorhanden waren\n" + 
                                      "       werden zuerst (gefolgt von einer Leerzeile) angezeigt. Die B\u00fcndel und\n" + 
                                      "      Befehle, die hinter der Leerzeile aufgelistet sind, sind in \n" + 
                                      "      IBM Director 5.10, IBM Director 5.20 und IBM Systems Director 6.10 neu eingef\u00fchrte Befehle.\n" + 
                                      "\n" + 
                                      "       In IBM Director 5.20 und IBM Systems Director 6.10,6.2 CLI \n" + 
                                      "       werden viele neue Funktionen eingef\u00fchrt. Dazu geh\u00f6ren Folgende:\n" + 
                                      "           o Unter dem B\u00fcndel updatemgr wurde eine neue Befehlsgruppe f\u00fcr die\n" + 
                                      "             Verwaltung von Aktualisierungen hinzugef\u00fcgt.\n" + 
                                      "           o Unter dem B\u00fcndel user wurde eine neue Befehlsgruppe f\u00fcr die\n" + 
                                      "             Authentifizierung von Benutzern und Benutzergruppen hinzugef\u00fcgt.\n" + 
                                      "           o Verwaltung von Benutzergruppen mit Rollen.\n" + 
                                      "           o Taskberechtigung f\u00fcr \u00fcbergeordnete Tasks und f\u00fcr Subtasks.\n" + 
                                      "           o Erstellung von dynamischen Gruppen mit dem Befehl mkgp.\n" +
                                      "           o Der neue Befehl rpower zum Ausf\u00fchren einer Operation zur Stromverbrauchssteuerung,\n" +
                                      "             certmgr zum Erstellen von Sicherheitszertifikaten und lsinv zum Auflisten\n" +
                                      "             von Bestandsdaten wurden hinzugef\u00fcgt.\n" +
                                      "Operanden:\n" + 
                                      "       Keine.\n" + 
                                      "\n" + 
                                      "Optionen:" },


        { "manpage.lsbundle.trailer", "\n" + 
                                      "Endstatus:\n" + 
                                      "       0 = Die B\u00fcndel und Befehle wurden erfolgreich aufgelistet.\n" + 
                                      "       1  = Ein Syntaxfehler ist aufgetreten.\n" + 
                                      "\n" + 
                                      "Beispiele:\n" + 
                                      "       1. Zum Auflisten der in {0} definierten B\u00fcndel und Befehle:\n" + 
                                      "          smcli lsbundle\n" },
    };

	/**
	 * Returns the static array itself rather than a copy. ListResourceBundle reads it once to
	 * build its key map, so a change made to the array after the first lookup does not alter the
	 * messages that lookups return.
	 */
	@Override
	public Object[][] getContents() { return contents; }
}
