/*
 * Supplies the German text for a command-line tool's managed-object commands as a
 * ListResourceBundle. The texts are usage screens, verbose progress messages, execution errors and
 * warnings, and manual-page sections, each stored under a string key. The class has no logic
 * beyond handing its static key/value table to the ListResourceBundle base class, which builds its
 * lookup map from that table the first time a key is requested. ResourceBundle.getBundle with a
 * German locale picks this class by its _de suffix, and a key missing here is looked up in the
 * parent bundle through the usual locale fallback chain. Several values hold positional
 * placeholders such as {0} and {1} in java.text.MessageFormat syntax, which a caller must fill in
 * before printing.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it must stay public and keep its
 * implicit public no-argument constructor; adding a constructor that takes arguments would stop
 * the bundle from loading. Lookup logic, getKeys and parent fallback all come from
 * ListResourceBundle, so this class only has to describe its data. Every value in the table is a
 * String, which lets callers use getString. A non-String value under a key read with getString
 * would throw ClassCastException when it is read.
 */
public class CLIManagedObjectBundleNLS_de extends ListResourceBundle {
    /**
     * Returns the static table itself rather than a copy, so every bundle instance sees the same
     * array. ListResourceBundle calls this method the first time a key is looked up and copies
     * each pair into its own hash map. After that, lookups go through the map and not through this
     * array. A missing key surfaces as MissingResourceException from getString only if no parent
     * bundle supplies it either.
     */
    @Override
    public Object[][] getContents() { return contents; }

    /**
     * Each row is a pair of String key and text value, grouped by key prefix: usage.display,
     * msg.verbose, exec.err, exec.warn and manpage. When the base class loads the rows into its
     * hash map, a duplicate key silently overwrites the earlier row, and a null key or value
     * throws NullPointerException. Most values are text blocks whose closing delimiter sits at
     * column 0, so the common indentation is zero and every leading space is kept exactly as
     * written. The \s escapes keep a trailing space that text-block processing would otherwise
     * strip. Message entries end with an explicit \n instead of a final line break, and
     * manual-page sections ending in "Optionen:" have no trailing newline.
     */
    private static final Object[][] contents = {

    /***** usage displays ****************************************************/

    {"usage.display.accessmo",
     """

Syntax: dircli accessmo [-h | --help] [-L language]

       dircli accessmo [-L language] [-v] [-t type] [-u userid] [-p password]
                       {-a | -w string | -N list | -f file | [-n] list}

       -a | --all
              Fordert den Zugriff auf alle gesperrten verwalteten Objekte an
       -f | --file file
              Wählt die verwalteten Objekte als Ziel aus, die in einer Datei oder in der
              Standardeingabepipe angegeben sind
       -h | -?
              Zeigt eine kurze Hilfe an
       --help
              Zeigt die vollständige Hilfe an (entspricht einer Man-Page)
       -L | --lang language
              Gibt die Ländereinstellung für die Ausführung des Befehls an
       -N | --groups list
              Wählt die Gruppen als Ziel aus, die in einer durch Kommas getrennten
              Liste mit Gruppennamen oder -IDs angegeben sind
       -n | --names list
              Wählt die verwalteten Objekte als Ziel aus, die in einer durch Kommas getrennten
              Liste mit Namen oder IDs von verwalteten Objekten angegeben sind
       -p | --password
              Gibt das Kennwort an
       -t | --type type
              Filtert die als Ziel ausgewählten verwalteten Objekte, um nur einen bestimmten Typ auszuwählen
              Typ des verwalteten Objekts
       -u | --user
              Gibt die Benutzer-ID an
       -v | --verbose
              Schreibt Nachrichten mit ausführlichen Informationen in die Standardausgabe
       -w | --where string
              Wählt basierend auf in einer Auswahlanweisung angegebenen Attributen von
              verwalteten Objekten verwaltete Objekte als Ziel aus
"""},

    {"usage.display.chmo",
"""

Syntax: dircli chmo [-h | --help] [-L language]

       dircli chmo [-L language] [-v] [-t type]
                   {-a | -w string | -N list | -f file | -n list}
                   <key1>=<value1> <key2>=<value2> ...

 -a | --all
 Ändert alle verwalteten Objekte, die das Attribut unterstützen
 -f | --file file
 Wählt die verwalteten Objekte als Ziel aus, die in einer Datei oder
 der Standardeingabepipe angegeben sind
 -h | -?
              Zeigt eine kurze Hilfe an
       --help
              Zeigt die vollständige Hilfe an (entspricht einer Man-Page)
       -L | --lang language
              Gibt die Ländereinstellung für die Ausführung des Befehls an
       -N | --groups list
              Wählt die Gruppen als Ziel aus, die in einer durch Kommas grennten
              Liste mit Gruppennamen oder -IDs angegeben sind
       -n | --names list
              Wählt die verwalteten Objekte als Ziel aus, die in einer durch Kommas
              getrennten Liste mit Namen oder IDs von verwalteten Objekten angegeben sind
       -t | --type type
              Filtert die als Ziel ausgewählten verwalteten Objekte, um nur einen bestimmten Typ von
              verwalteten Objekten auszuwählen
       -v | --verbose
              Schreibt Nachrichten mit ausführlichen Informationen in die Standardausgabe
       -w | --where string
              Wählt basierend auf in einer Auswahlanweisung angegebenen Attributen von
              verwalteten Objekten verwaltete Objekte als Ziel aus
       <key1>=<value1>,<key2>=<value2> ...
              Bestimmt die zu ändernden Attribute.
"""},

    {"usage.display.discover",
     """

Syntax: dircli discover [-h | --help] [-L language]

       dircli discover [-L language] [-v] [-t type]

       -h | -?
              Zeigt eine kurze Hilfe an
       --help
              Zeigt die vollständige Hilfe an (entspricht einer Man-Page)
       -L | --lang language
              Gibt die Ländereinstellung für die Ausführung des Befehls an
       -t | --type type
              Erkennt nur einen bestimmten Typ von verwalteten Objekten
       -v | --verbose
              Schreibt Nachrichten mit ausführlichen Informationen in die Standardausgabe
"""},

    {"usage.display.lsmo",
     """

Syntax: dircli lsmo [-h | --help] [-L language]

       dircli lsmo -i

       dircli lsmo [-L language] [-v] [-t type] [-d symbol] [-o | -p] [-T]
                   [-A key_1,key_2,...key_n [-s] | -F | -l [-e]]
                   [-w string | -N list | -f file | [-n] list]

       -A | --attribute key_1,key_2,...key_n
              Gibt die angezeigten Attribute von verwalteten Objekten an.
       -d | --delimiter symbol
              Gibt den Begrenzer zum Trennen von Datensätzen an.
       -e | --expand
              Erweitert die Attributdaten, die mit dem Flag -l angezeigt werden.
       -F | --format
              Gibt an, dass die Ausgabe in einem Format, das für die Umleitung geeignet ist,
              angezeigt wird.
       -f | --file file
              Wählt die verwalteten Objekte als Ziel aus, die in einer Datei oder
              der Standardeingabepipe angegeben sind.
 -h | -?\s
              Zeigt eine kurze Hilfe an.
       --help
              Zeigt die vollständige Hilfe an (entspricht einer Man-Page).
       -i | --listtype
              Listet die Typen von verwalteten Objekten auf.
 -L | --lang language
        Gibt die Ländereinstellung für die Ausführung des Befehls an.
       -l | --long
              Gibt an, dass die Ausgabe im Langformat angezeigt wird.
       -N | --groups list
              Wählt die Gruppen als Ziel aus, die in einer durch Kommas getrennten Liste mit
              Gruppennamen oder -IDs angegeben sind.
       -n | --names list
              Wählt die verwalteten Objekte als Ziel aus, die in einer durch Kommas getrennten Liste mit
              Namen oder IDs von verwalteten Objekten angegeben sind.
       -o | --oid
              Gibt an, dass die Objekt-ID neben anderen Informationen
              angezeigt wird.
       -p | --pipe
              Gibt an, dass nur die Objekt-ID angezeigt wird.
       -s | --sort
              Sortiert die Ausgabe basierend auf dem Wert des ersten angegebenen
              Attributs.
 -T | --showtype
 Listet den Typ von verwalteten Objekten nach dem Namen von verwalteten Objekten auf.
              Diese Option kann nicht zusammen mit der Option -p | -- pipe verwendet werden.
       -t | --type type
              Filtert die als Ziel ausgewählten verwalteten Objekte, um nur einen bestimmten
              Typ von verwalteten Objekten auszuwählen.
       -v | --verbose
              Schreibt Nachrichten mit ausführlichen Informationen in die Standardausgabe.
       -w | --where string
              Wählt basierend auf in einer Auswahlanweisung angegebenen Attributen
              von verwalteten Objekten verwaltete Objekte als Ziel aus.
"""},

    {"usage.display.mkmo",
     """

Synta: dircli mkmo [-h | --help] [-L language]

       dircli mkmo [-L language]

       dircli mkmo [-L language] [-v]
                   {-f file | type=<type> <key1>=<value1> <key2>=<value2> ...}

       -f | --file file
              Gibt eine Datei mit mindestens einer Definition von verwalteten
              Objekten an
       -h | -?
              Zeigt eine kurze Hilfe an
       --help
              Zeigt die vollständige Hilfe an (entspricht einer Man-Page)
       -L | --lang language
              Gibt die Ländereinstellung für die Ausführung des Befehls an
       -v | --verbose
              Schreibt Nachrichten mit ausführlichen Informationen in die Standardausgabe
       type=<type> <key1>=<value1> <key2>=<value2> ...
              Gibt eine Definition von verwalteten Objekten an
"""},

    {"usage.display.pingmo",
     """

Syntax: dircli pingmo [-h | --help] [-L language]

       dircli pingmo [-L language] [-v] [-t type] [-r [-d value]]
                     {-a | -w string | -N list | -f file | [-n] list}

       -a | --all
              Wählt alle verwalteten Objekte als Ziel aus
       -d | --delay value
              Gibt die Zeitdauer an, die {0} vor der Zurückgabe des Wertes des
              MO.state-Attributs wartet
       -f | --file file
              Wählt die verwalteten Objekte als Ziel aus, die in einer Datei oder
              der Standardeingabepipe angegeben sind
       -h | -?
              Zeigt eine kurze Hilfe an
       --help
              Zeigt die vollständige Hilfe an (entspricht einer Man-Page)
       -L | --lang language
              Gibt die Ländereinstellung für die Ausführung des Befehls an
       -N | --groups list
              Wählt die Gruppen als Ziel aus, die in einer durch Kommas getrennten
              Liste mit Gruppennamen oder -IDs angegeben sind
       -n | --names list
              Wählt die verwalteten Objekte als Ziel aus, die in einer durch Kommas
              getrennten Liste mit Namen oder IDs von verwalteten Objekten angegeben sind
              names or IDs
       -r | --return
              Gibt den Wert des MO.state-Attributs für die als Ziel ausgewählten
              verwalteten Objekte zurück
       -t | --type type
              Filtert die als Ziel ausgewählten verwalteten Objekte, um nur einen bestimmten Typ von
              verwalteten Objekten auszuwählen
       -v | --verbose
              Schreibt Nachrichten mit ausführlichen Informationen in die Standardausgabe
       -w | --where selectstring
              Wählt basierend auf in einer Auswahlanweisung angegebenen Attributen von
              verwalteten Objekten verwaltete Objekte als Ziel aus
"""},

    {"usage.display.rmmo",
     """

Syntax: dircli rmmo [-h | --help] [-L language]

       dircli rmmo [-L language] [-v] [-t type]
                   {-w string | -N list | -f file | [-n] list}

       -f | --file file
              Wählt die verwalteten Objekte als Ziel aus, die in einer Datei oder
              der Standardeingabepipe angegeben sind
       -h | -?
              Zeigt eine kurze Hilfe an
       --help
              Zeigt die vollständige Hilfe an (entspricht einer Man-Page)
       -L | --lang language
              Gibt die Ländereinstellung für die Ausführung des Befehls an
       -N | --groups list
              Wählt die Gruppen als Ziel aus, die in einer durch Kommas getrennten
              Liste mit Gruppennamen oder -IDs angegeben sind
       -n | --names list
              Wählt die verwalteten Objekte als Ziel aus, die in einer durch Kommas
              getrennten Liste mit Namen oder IDs von verwalteten Objekten angegeben sind
       -t | --type type
              Filtert die als Ziel ausgewählten verwalteten Objekte, um nur einen bestimmten Typ von
              verwalteten Objekten auszuwählen
       -v | --verbose
              Schreibt Nachrichten mit ausführlichen Informationen in die Standardausgabe
       -w | --where selectstring
              Wählt basierend auf in einer Auswahlanweisung angegebenen Attributen
              von verwalteten Objekten verwaltete Objekte als Ziel aus
"""},


     /***** usage displays (end) ****************************************************/

     /**** messages about accessing managed systems */
     {"msg.verbose.ACCESSMOAccessGranted", """
Die folgenden verwalteten Objekte wurden entsperrt: {0}.\n"""},

     {"msg.verbose.ACCESSMOAlreadyAvailable", """
Die folgenden verwalteten Objekte sind bereits entsperrt: {0}.\n"""},


     /**** messages about changing managed objects */
     {"msg.verbose.CHMONameChangeSuccess","""
Das folgende verwaltete Objekt wurde erfolgreich umbenannt: {0}.\n"""},

     {"msg.verbose.CHMOPingChangeSuccess",
"""
Das Ping-Intervall wurde für das folgende verwaltete Objekt erfolgreich geändert: {0}.\n"""},

     {"msg.verbose.CHMOAttrChangeSuccess",
"""
{0} wurde erfolgreich für das folgende verwaltete Objekt geändert: {1}.\n"""},

     /**** messages about creating managed objects */
     {"msg.verbose.DefinitionStarted",
"""
Das folgende verwaltete Objekt wurde erstellt: {0}.\n"""},

     /***** messages about discovering managed objects */
     {"msg.verbose.DiscoveryStarted",
"""
Die Erkennungsoperation wurde erfolgreich gestartet.\n"""},

     {"msg.verbose.NewObjDisplayDelay",
"""
Wenn neue verwaltete Objekte derzeit nicht online sind oder IBM Director Agent
nicht ausführen, werden Sie möglicherweise nicht sofort angezeigt. \n"""},

     /***** messages about managed objects running ping  *****************************/

     {"msg.verbose.PINGSuccessStop",
"""
Die Statusprüfung wurde für das folgende verwaltete Objekt gestoppt: {0}.\n"""},

     {"msg.verbose.PINGSuccessRestart",
"""
Die Statusprüfung wurde für das folgende verwaltete Objekt erneut gestartet: {0}.\n"""},

     /***** execution errors  (exec.err.*) **********************************/

     {"exec.err.discTimeout",
"""
Ausführungsfehler: Die Operation hat das Zeitlimit für das Erstellen des folgenden Objekts überschritten: {0}.\n"""},

     {"exec.err.discValInvalid",
"""
Ausführungsfehler: Die Definition des folgenden Objekts ist ungültig: {0}.\n"""},

     {"exec.err.discValMissing",
"""
Ausführungsfehler: Das Schlüsselwort {0} fehlt: {1}.\n"""},

     {"exec.err.discTypeInvalid",
"""
Ausführungsfehler: Der angegebene Typ ist ungültig: {0}.\n"""},

     {"exec.err.discTypeNotSpecified",
"""
Ausführungsfehler: Der Typ des Schlüsselwortes fehlt: {0}.\n"""},

     {"exec.err.discTypeNotSupported",
"""
Ausführungsfehler: Der angegebene Typ von verwalteten Objekten wird nicht unterstützt: {0}.\n"""},

     {"exec.err.WaitCompletion",
"""
Ausführungsfehler: Die Operation hat das Zeitlimit überschritten.\n"""},

     {"exec.err.MKMONoGoodDefs",
"""
Ausführungsfehler: Die Definition für verwaltete Objekte ist ungültig.\n"""},

     {"exec.err.DiscoveryNotSup",
"""
Ausführungsfehler: Erkennung wird für den folgenden Objekttyp nicht unterstützt: {0}.\n"""},

     {"exec.err.MORMFailed",
"""
Ausführungsfehler: Das folgende verwaltete Objekt wurde nicht gelöscht: {0}.\n"""},

     {"exec.err.MONotRemovable",
"""
Ausführungsfehler: Das folgende verwaltete Objekt kann nicht entfernt werden: {0}.\n"""},

     {"exec.err.StartPingFailed",
"""
Ausführungsfehler: Die Ping-Operation konnte für das folgende verwaltete Objekt nicht gestartet werden: {0}.\n"""},

     {"exec.err.CreateDataValueErr", """
Ausführungsfehler: {0} wird für das folgende verwaltete Objekt nicht unterstützt: {1}.\n"""},

     {"exec.err.MOReadOnly",
"""
Ausführungsfehler: Das folgende Attribut von verwalteten Objekten ist schreibgeschützt: {0}.\n"""},

     {"exec.err.MORequestNotSupported",
"""
Ausführungsfehler: Das folgende verwaltete Objekt unterstützt keine Zugriffsanforderungen: {0}.\n"""},

     {"exec.err.TargetedMONotValidWithF",
"""
Ausführungsfehler: Die folgenden Typen von verwalteten Objekten enthalten verwaltete Objekte, die nicht unterstützt werden und nicht verarbeitet wurden: {0}.
Die folgenden verwalteten Objekte wurden nicht verarbeitet: {1}.\n"""},

     /***** execution warnings (exec.warn.*) ***************************/

     {"exec.warn.UnsupportedAttrib",
"""
Ausführungswarnung: Das Attribut wird von keinem der verwalteten Objekte in der folgenden Liste unterstützt: {0}.\n\s"""},

     {"exec.warn.NotTargetedMONotValidWithFV",
"""
Ausführungswarnung: Die folgenden Typen von verwalteten Objekten enthalten verwaltete Objekte, die nicht unterstützt werden und nicht verarbeitet wurden: {0}.
Die folgenden verwalteten Objekte wurden nicht verarbeitet: {1}.\n"""},

     /**** Man pages for managed object commands ************************/

     {"manpage.accessmo.header.description",
"""

Beschreibung:
 Der Befehl "accessmo" fordert den Zugriff auf ein gesperrtes verwaltetes Objekt an.
       {0} speichert gültige Berechtigungsnachweise (Benutzer-ID und Kennwort) und verwendet
       diese für den Zugriff auf das Objekt. Ist ein Berechtigungsnachweis ungültig,
 schlägt der Befehl fehl.

 Über den Befehl "accessmo" können gleichzeitig mehrere verwaltete Objekte als
 Ziel ausgewählt werden; in diesem Fall werden dieselbe Benutzer-ID und dasselbe
 Kennwort für den Zugriff auf alle angegebenen verwalteten Objekte verwendet.

       Hinweis: Mit dem Befehl "accessmo" werden nur die Berechtigungsnachweise festgelegt, die {0}
       für den Zugriff auf das verwaltete Objekt verwendet. Die tatsächliche Benutzer-ID oder das tatsächliche Kennwort
       für das verwaltete Objekt werden nicht festgelegt oder geändert.

       Hinweis: Anstelle von "dircli" kann auch der Befehl "smcli" verwendet werden.
"""},


    {"manpage.accessmo.header.main",
"""

Befehl "accessmo"

Zweck:
 accessmo - Fordert den Zugriff auf gesicherte verwaltete Objekte an
"""},

  {"manpage.accessmo.header.operands",
"""

Operanden:
 Für den Befehl "accessmo" kann optional eine Objektliste als Operand angegeben werden.
       Der Objektliste kann auch die Option "-n" vorangestellt werden.

Optionen:"""},

    {"manpage.accessmo.header.synopsis",
"""

Übersicht:
       dircli accessmo [-h | --help] [-L language]

       dircli accessmo [-L language] [-v] [-t type] [-u userid] [-p password]
                       {-a | -w string | -N list | -f file | [-n] list}
"""},


    {"manpage.accessmo.trailer",
"""


Exitstatus:
 0  = Der Zugriff auf das verwaltete Objekt war erfolgreich.
       1  = Ein Syntaxfehler ist aufgetreten.
       10 = Die Datei wurde nicht gefunden.
       20 = Ein verwaltetes Objekt wurde nicht gefunden.
       21 = Eine Gruppe wurde nicht gefunden.
       25 = Ein Nummernformatierungsfehler ist aufgetreten.
       26 = Ein ungültiger Objekttyp wurde angegeben.
       51 = Ein verwaltetes Objekt ist nicht gesperrt.
       60 = Das Anfordern des Zugriffs wird nicht unterstützt.
       61 = Das verwaltete Objekt ist nicht verfügbar.
       62 = Auf das verwaltete Objekt kann nicht zugegriffen werden.
       63 = Das Anfordern des Zugriffs ist nicht berechtigt.
       64 = Die Operation zum Anfordern des Zugriffs ist fehlgeschlagen.
       65 = Auf ein verschlüsseltes verwaltetes Objekt wurde nicht zugegriffen.
       66 = Die Zugriffsanforderung ist noch nicht beendet.

Beispiele:
 1. Durch den folgenden Befehl fordert {0} den Benutzer zur Eingabe
         der Benutzer-ID und des Kennworts auf, damit {0} auf das
         verwaltete Objekt "websvr" zugreifen kann:
             dircli accessmo websvr

      2. Der folgende Befehl entsperrt das verwaltete Objekt "websvr":
 dircli accessmo -u userA -p passwordA websvr

        Hinweis: Diese Methode für den Zugriff auf ein verwaltetes Objekt stellt
 ein Sicherheitsrisiko dar, da der Berechtigungsnachweis möglicherweise
 in der Shell oder anderen Bereichen des Betriebssystems aufgezeichnet wird.
"""},

    {"manpage.chmo.header",
"""

Befehl "chmo"

Zweck:
       chmo - Ändert die Attribute von verwalteten Objekten

Übersicht:
       dircli chmo [-h | --help] [-L language]

       dircli chmo [-L language] [-v] [-t type]
                   {-a | -w string | -N list | -f file | -n list}
                   <key1>=<value1> <key2>=<value2> ...

Beschreibung:
 Der Befehl "chmo" ändert Attribute von verwalteten Objekten. Nur beschreibbare
 Attribute von verwalteten Objekten können geändert werden.

       Hinweis: Anstelle von "dircli" kann auch der Befehl "smcli" verwendet werden.

Operanden:
 <key1>=<value1> <key2>=<value2> ...

 Dies bestimmt die Werte für die Attribute von verwalteten Objekten. Handelt es sich bei dem
 Wert um eine Zeichenfolge mit Leerzeichen, schließen Sie die Zeichenfolge in Anführungszeichen ein.
       Verwenden Sie den Befehl "lsmo -l", um Definitionen von verwalteten Objekten aufzulisten,
       einschließlich Typanweisungen und "key=value"-Paaren (Schlüssel-Wert).

Optionen:"""},


    {"manpage.chmo.trailer",
"""

Exitstatus:
 0  = Das Attribut wurde erfolgreich geändert.
       1  = Ein Syntaxfehler ist aufgetreten.
       10 = Die Datei wurde nicht gefunden.
       20 = Ein verwaltetes Objekt wurde nicht gefunden.
       21 = Eine Gruppe wurde nicht gefunden.
       25 = Ein Nummernformatierungsfehler ist aufgetreten.
       26 = Ein ungültiger Objekttyp wurde angegeben.
       27 = Ein ungültiges Attribut wurde angegeben.
       28 = Ein Attribut wurde nicht unterstützt.
       61 = Ein Attribut ist schreibgeschützt.
       62 = Es wurde kein Attribut angegeben.
       63 = Das verwaltete Objekt kann nicht umbenannt werden.

Beispiele:
 1. Der folgende Befehl ändert den Namen des verwalteten Objekts
         "websvr":
             dircli chmo -n websvr MO.name=SMTPsvr

      2. Der folgende Befehl wählt alle verwalteten Objekte mit einem Ping-Intervall
         von 15 Minuten als Ziel aus und ändert das Intervall auf 30 Minuten:
             dircli chmo -w MO.ping=15 MO.ping=30

      3. Der folgende Befehl wählt alle verwalteten Objekte als Ziel aus, die in
 /tmp/modef angegeben sind, und ändert das Ping-Intervall auf 120 Minuten:
 dircli chmo -f /tmp/modef MO.ping=120
"""},


    {"manpage.discover.header",
"""

Befehl "discover"

Zweck:
       discover - Erkennt verwaltete Objekte

Übersicht:
       dircli discover [-h | --help] [-L language]

       dircli discover [-L language] [-v] [-t type]

Beschreibung:
       Der Befehl "discover" weist {0} an, Systeme und Einheiten auf mit
       dem Management-Server verbundenen Netzen zu erkennen. Der Befehl kann für die
 Erkennung aller verwalteten Objekte oder nur für die Erkennung von einem
 angegebenen Typ von verwalteten Objekten verwendet werden. Standardmäßig erkennt
 der Befehl "discover" alle verwalteten Objekte.

       Hinweis: Anstelle von "dircli" kann auch der Befehl "smcli" verwendet werden.

Operanden:
 Keine.

Optionen:"""},

    {"manpage.discover.trailer",
"""

Exitstatus:
 0  = Die Erkennungsoperation wurde erfolgreich gestartet.
       1  = Ein Syntaxfehler ist aufgetreten.
       26 = Ein ungültiger Objekttyp wurde angegeben.
       50 = Der angegebene Objekttyp unterstützt keine Erkennung.

Beispiele:
 1. Der folgende Befehl erkennt alle verwalteten Objekte:
              dircli discover

       2. Der folgende Befehl erkennt nur "BladeCenter Chassis" (BladeCenter-Gehäuse):
 dircli discover -t "BladeCenter Chassis"
"""},


    {"manpage.lsmo.header",
"""

Befehl "lsmo"

Zweck:
       lsmo - Listet verwaltete Objekt und die zugehörigen Attribute auf

Übersicht:
       dircli lsmo [-h | --help] [-L language]

       dircli lsmo -i

       dircli lsmo [-L language] [-v] [-t type] [-d symbol] [-o | -p] [-T]
                   [-A key_1,key_2,...key_n [-s] | -F | -l [-e] ]
                   [-w string | -N list | -f file | [-n] list]

Beschreibung:
       Der Befehl "lsmo" listet Attribute von verwalteten Objekten auf. Werden keine bestimmten
 verwalteten Objekte als Ziel ausgewählt, listet der Befehl "lsmo" alle verwalteten Objekte auf.

 Wenn keine Anzeigeoptionen angegeben werden, wird nur der Name des jeweiligen verwalteten
 Objekts angezeigt. Der Name des verwalteten Objekts ist möglicherweise nicht eindeutig. Ver-
 wenden Sie das Flag "-o", um die eindeutige ID für das verwaltete Objekt aufzulisten.

       Hinweis: Anstelle von "dircli" kann auch der Befehl "smcli" verwendet werden.

Operanden:
 Für den Befehl "lsmo" kann optional eine Objektliste als Operand angegeben werden.
       Der Objektliste kann auch die Option "-n | --names" vorangestellt werden.

Optionen:"""},


    {"manpage.mkmo.header",
"""

Befehl "mkmo"

Zweck:
      mkmo - Erstellt ein verwaltetes Objekt

Übersicht:
      dircli mkmo [-h | --help] [-L language]

      dircli mkmo [-L language]

      dircli mkmo [-L language] [-v]
                  {-f file | type=<type> <key1>=<value1> <key2>=<value2> ...}

Beschreibung:
      Über den Befehl "mkmo" wird ein verwaltetes Objekt manuell erstellt. Der Befehl "mkmo"
 kann mit einer oder mehreren Definitionen von verwalteten Objekten aufgerufen werden.
      Die Definitionen von verwalteten Objekten können sich in einer Datei befinden oder in
      der Befehlszeile angegeben werden. Eine Definition eines verwalteten Objekts besteht
 aus einer Typanweisung gefolgt von den gültigen "key=value"-Paaren (Schlüssel=Wert).

 Wenn mkmo ohne Optionen oder Argumente ausgeführt wird, werden die verwalteten
 Objekte, die manuell erstellt werden können, und die erforderlichen "key=value"-
 Paare angezeigt.

       Hinweis: Anstelle von "dircli" kann auch der Befehl "smcli" verwendet werden.

Operanden:
 type=<type> <key1>=<value1> <key2>=<value2> ...

 Ein Objekttyp, dem "key=value"-Paare folgen ist eine Definition für ein
 einzelnes verwaltetes Objekt.\s
      Um die Typen von verwalteten Objekten und die "key=value"-Paare
      zu bestimmen, führen Sie den Befehl "mkmo" ohne Optionen aus.
      Es können mehrere Objektdefinitionen angegeben werden. Jede Objektdefinition
 muss mit dem Typenschlüsselwort beginnen, da andernfalls das Befehlergebnis
 nicht vorhersehbar ist.\s

Optionen:"""},


    {"manpage.mkmo.trailer",
"""


Exitstatus:
 0  = Das verwaltete Objekt wurde erfolgreich erstellt.
       1  = Ein Syntaxfehler ist aufgetreten.
       10 = Die Datei wurde nicht gefunden.
       26 = Eine ungültige Plattform wurde angegeben.
       50 = Eine ungültige Definition von verwalteten Objekten wurde angegeben.
       51 = Eine Erkennungsoperation hat das Zeitlimit überschritten.
       52 = Ein ungültiger Objekttyp wurde angegeben.
       53 = Der angegebene Objekttyp wird nicht unterstützt.
       54 = Für die Objektdefinition wurde kein Typ angegeben.
       55 = Eine ungültige Definition wurde angegeben.
       56 = Ein erforderlicher Wert wurde nicht angegeben.
       57 = Eine für den Provider eines verwalteten Objekts spezifische Fehlerbedingung ist aufgetreten.

       Tritt in der {0} Serverebene ein Fehler auf, wird der {0} Rückkehrcode
       als Existstatus zurückgegeben.

Beispiele:
 1. Der folgende Befehl listet die erforderlichen Informationen zum Erstellen
          von verwalteten Objekten auf:
              dircli mkmo

       2. Der folgende Befehl erstellt ein verwaltetes System der Ebene 2:
              dircli mkmo type=Systems name=WebServer
                          network=TCPIP ip=192.168.1.100

       3. Der folgende Befehl erstellt die verwalteten Objekte, die in
 /tmp/modef angegeben sind:
 dircli mkmo -f /tmp/modef
"""},


    {"manpage.pingmo.header.main",
"""

Befehl "pingmo"

Zweck:
 pingmo - Überprüft mit Ping ein verwaltetes Objekt
"""},

    {"manpage.pingmo.header.description",
"""

Beschreibung:
 Der Befehl "pingmo" überprüft mit Ping ein verwaltetes Objekt. Wenn die Über-
 prüfung abgeschlossen ist, werden die Ergebnisse im Statusattribut des verwalteten
 Objekts (MO.state) widergespiegelt. Hierbei handelt es sich um eine {0} Statusprüfung
 und nicht um einen ICMP-Ping. Beachten Sie, dass der Exitstatus des Befehls pingmo
 nicht den Erfolg oder Misserfolg der Ping-Operation angibt; der Exitstatus
 gibt nur an, ob die Ping-Operation erfolgreich gestartet wurde.

       Hinweis: Anstelle von "dircli" kann auch der Befehl "smcli" verwendet werden.
"""},

    {"manpage.pingmo.header.synopsis",
"""

Übersicht:
       dircli pingmo [-h | --help] [-L language]

       dircli pingmo [-L language] [-v] [-t objectType] [-r [-d value]]
                     {-a | -w string | -N list | -f file | [-n] list}
"""},

    {"manpage.pingmo.header.operands",
"""

Operanden:
 Für den Befehl "pingmo" kann optional eine Objektliste als Operand angegeben werden.
       Der Objektliste kann auch die Option "-n" vorangestellt werden.

Optionen:"""},

    {"manpage.pingmo.trailer",
"""


Exitstatus:
 0  = Die Ping-Operation wurde erfolgreich gestartet.
       1  = Ein Syntaxfehler ist aufgetreten.
       10 = Die Datei wurde nicht gefunden.
       20 = Ein verwaltetes Objekt wurde nicht gefunden.
       21 = Eine Gruppe wurde nicht gefunden.
       25 = Ein Nummernformatierungsfehler ist aufgetreten.
       26 = Ein ungültiger Objekttyp wurde angegeben.

Beispiele:
 1. Der folgende Befehl prüft mit Ping das verwaltet Objekt "websvr":
             dircli pingmo websvr

      2. Der folgende Befehl überprüft mit Ping die verwalteten Objekte, die
 in /tmp/mobjects angegeben sind:
 dircli pingmo -f /tmp/mobjects
"""},

    {"manpage.rmmo.header",
"""

Befehl "rmmo"

Zweck:
       rmmo - Löscht verwaltete Objekte

Übersicht:
       dircli rmmo [-h | --help] [-L language]

       dircli rmmo [-L language] [-v] [-t type]
                   {-w string | -N list | -f file | [-n] list}

Beschreibung:
       Mit dem Befehl "rmmo" werden verwaltete Objekte gelöscht.

       Hinweis: Anstelle von "dircli" kann auch der Befehl "smcli" verwendet werden.

Operanden:
 Für den Befehl "rmmo" kann optional eine Objektliste als Operand angegeben werden.
       Der Objektliste kann auch das Flag "-n" vorangestellt sein.

Optionen:"""},

    {"manpage.rmmo.trailer",
"""

Exitstatus:
 0  = Das verwaltete Objekt wurde erfolgreich gelöscht.
       1  = Ein Syntaxfehler ist aufgetreten.
       10 = Die Datei wurde nicht gefunden.
       20 = Ein verwaltetes Objekt wurde nicht gefunden.
       21 = Eine Gruppe wurde nicht gefunden.
       25 = Ein Nummernformatierungsfehler ist aufgetreten.
       26 = Ein ungültiger Objekttyp wurde angegeben.
       50 = Das verwaltete Objekt kann nicht entfernt werden.
       51 = Die Operation ist fehlgeschlagen.

Beispiele:
 1. Der folgende Befehl löscht das verwaltete Objekt "websvr" und ein
          verwaltetes Objekt mit der OID "0x9A5":
              dircli rmmo -n websvr,0x9A5

       2. Der folgende Befehl löscht die verwalteten Objekte, die in
 /tmp/mobjects angegeben sind:
 dircli rmmo -f /tmp/mobjects
"""},




    {"manpage.lsmo.trailer",
"""

Exitstatus:
 0  = Die verwalteten Objekte wurden erfolgreich aufgelistet.
       1  = Ein Syntaxfehler ist aufgetreten.
       10 = Die Datei wurde nicht gefunden.
       20 = Ein verwaltetes Objekt wurde nicht gefunden.
       21 = Eine Gruppe wurde nicht gefunden.
       25 = Ein Nummernformatierungsfehler ist aufgetreten.
       26 = Ein ungültiger Objekttyp wurde angegeben.

Beispiele:
 1. Der folgende Befehl listet die Namen von allen verwalteten Objekten auf:
             dircli lsmo

         Die Ausgabe ähnelt der folgenden:
             aixServer
             webServer
             mailServer

      2. Der folgende Befehl listet alle Attribute für das verwaltete Objekt
         "websvr" auf:
             dircli lsmo -l websvr

      3. Der folgende Befehl listet die Namen aller verwalteten Systeme mit
         POWER oder IA32-Architektur auf:
             dircli lsmo -w "MO.ArchType=POWER OR MO.ArchType=IA32"

      4. Der folgende Befehl sortiert die Ausgabe nach dem ersten angegebenen
         Attribut (MO.name):
             dircli lsmo -sA MO.name,MO.state

         Die Ausgabe ähnelt der folgenden:
             aixServer, Online
             mailServer, Online
             webServer, Offline
"""},


 {"manpage.option.all",
"""

 -a | --all
 Wählt alle verwalteten Objekte als Ziel aus.
"""},

 {"manpage.option.all.accessmo",
"""

 -a | --all
 Fordert den Zugriff auf alle gesperrten verwalteten Objekte an.
"""},

{"manpage.option.all.chmo",
"""

 -a | --all
 Ändert alle verwalteten Objekte, die das Attribut unterstützen.
"""},

 {"manpage.option.attrib",
"""

 -A | --attribute attrKey,attrKey,...
              Listet die angegebenen Attribute von verwalteten Objekten auf. Die
 Attribute müssen durch Kommas voneinander getrennt werden.
"""},

 {"manpage.option.delay",
"""

 -d | --delay
 Ändert die Sekundenzahl, die {0} vor der Rückgabe
 des Wertes von MO.state wartet.
"""},

 {"manpage.option.expand",
"""

 -e | --expand
 Erweitert die Ausgabe der Option "l | long", sodass der für die jeweilige Länder-
 einstellung spezifische Attributname und die Attributwertzeichenfolge enthalten sind.
              Bei der Attributwertzeichenfolge handelt es sich um den in der
              {0}-Konsole angezeigten Wert.
"""},

 {"manpage.option.format",
"""

 -F | --format
 Listet die Ausgabe in einem Format, das für eine Umleitung geeignet ist, auf. Die
 Ausgabe kann als eine Definitionsdatei gespeichert oder als Eingabe für den
 Befehl "mkmo" verwendet werden.

 Bestimmte Typen von verwalteten Objekten werden von dieser Option
 nicht unterstützt. Werden solche Objekte als Ziel ausgewählt, wird
 ein Ausführungsfehler angezeigt. Verwenden Sie die Option "verbose",
 um die nicht verarbeiteten Objekte aufzulisten.
"""},

 {"manpage.option.pipe",
"""

 -p | --pipe
 Listet nur die ID von verwalteten Objekten auf. Dadurch kann die Ausgabe
 über eine Pipe an andere "dircli"-Befehle geleitet werden.
"""},

 {"manpage.option.listtype",
"""

 -i | --listtype
 Listet alle Typen von verwalteten Objekten auf. Diese Option listet die Werte
 für die Option "-t | --type" auf. Diese Option kann mit keiner anderen Option
 und keinem anderen Argument verwendet werden.
"""},

 {"manpage.option.long",
"""

 -l | --long
 Listet alle Attribute von verwalteten Objekten im Langformat auf.
"""},

 {"manpage.option.password",
"""

 -p | --password
 Gibt das Kennwort an. Wird diese Option nicht verwendet, fordert
 accessmo den Benutzer zur Eingabe eines Werts auf.
 Hinweis: Die Angabe von Berechtigungsnachweisen von der Befehlszeile aus
 stellt ein Sicherheitsrisiko dar, da die Daten möglicherweise in der Shell
 oder anderen Bereichen des Betriebssystems aufgezeichnet werden.
"""},

 {"manpage.option.return",
"""

 -r | --return
 Gibt den Wert des MO.state-Attributs nach 10 Sekunden zurück.
              Um die Zeitdauer zu ändern, die {0} vor der Rückgabe des Wertes von MO.state
              wartet, verwenden Sie die Option "-d | --delay".
"""},

 {"manpage.option.oid",
"""

 -o | --oid
 Listet die ID von verwalteten Objekten neben anderen Informationen auf.
"""},

 {"manpage.option.showtype",
"""

 -T | --showtype
 Listet den Typ von verwalteten Objekten nach dem Namen von verwalteten Objekten auf.
"""},

 {"manpage.option.sort",
"""

 -s | --sort
 Sortiert die Ausgabe basierend auf dem Wert des ersten angegebenen
 Attributs. Jede Zeile wird vom Namen des jeweiligen verwalteten Objekts eingeleitet.
"""},

 {"manpage.option.userid",
"""

 -u | --userid
 Gibt die Benutzer-ID an. Wird diese Option nicht verwendet, fordert
 accessmo den Benutzer zur Eingabe der Benutzer-ID auf.

 Hinweis: Die Angabe von Berechtigungsnachweisen von der Befehlszeile aus
 stellt ein Sicherheitsrisiko dar, da die Daten möglicherweise in der Shell
 oder anderen Bereichen des Betriebssystems aufgezeichnet werden.
"""},

{"manpage.mkmo.option.file",
"""

 -f | --file file
 Erstellt die in file definierten verwalteten Objekte. file enthält eine
 oder mehrere Definitionen von verwalteten Objekten. Eine Definition eines
 verwalteten Objekts beginnt mit einer Typanweisung, wie z. B. type = "Level 1:
 Core Services Systems". Dahinter folgen die "key=value"-Paare, die für die
 Erstellung des verwalteten Objekts erforderlich sind. Die Typanweisung und die
 einzelnen "key=value"-Paare müssen durch Zeilenumbrüche voneinander getrennt sein. Um
 die Typen von verwalteten Objekten und die "key=value"-Paare zu bestimmen, führen
 Sie den Befehl "mkmo" ohne Optionen aus.
"""}

 };
}
