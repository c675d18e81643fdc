/*
 * Gives the German wording for the same nineteen lsinv keys as the default bundle: execution error
 * messages, long-format labels, man-page sections and the short usage screen. Because the class
 * name adds the _de suffix to the base name, ResourceBundle.getBundle picks it for German locales
 * and chains the default bundle behind it as parent. A key removed from here would therefore still
 * resolve, but in English. Command lines, option letters, entry formats and examples are kept
 * identical to the default bundle, since they are literal input to the command rather than prose.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * Must stay in the same package as CLIInventoryBundleNLS and keep exactly this name.
 * ResourceBundle finds locale variants by appending _de to the base bundle's fully qualified name,
 * so a renamed or moved class would never be loaded for German and users would get the default
 * text.
 */
public class CLIInventoryBundleNLS_de extends ListResourceBundle {

    public Object[][] getContents() {
        // Returns the static table itself. ResourceBundle.getString casts each value it finds to
        // String, so every value here must stay a String or that lookup throws a
        // ClassCastException.
        return contents;
    }

    /**
     * Rows mirror the default bundle key for key; only the values are German. The umlauts and ß
     * are raw characters in the source, so javac must read this file as UTF-8; compiled under
     * another encoding they come out as wrong characters at run time. The {0} slots keep
     * MessageFormat syntax, in which a single quote begins quoted text, so an apostrophe added to
     * a message that takes arguments has to be written twice. Quotes around lsinv, -n and
     * entry_list are escaped as \" and print as plain double quotes.
     */
    private static final Object[][] contents =
    // NLS_ENCODING=UTF-8
    {
     // *****************************************************************/
     // * Execution messages
     // *****************************************************************/
     {"exec.err.invalidEntry", "Ausführungsfehler: Der folgende Bestandseintrag ist ungültig: {0}\n"},
     {"exec.err.dbInactive", "Ausführungsfehler: Datenbank ist nicht aktiv.\n"},
     {"exec.err.tableNotFound", "Ausführungsfehler: Die folgende Tabelle konnte nicht gefunden werden: {0}\n"},
     {"exec.err.colNotFound", "Ausführungsfehler: Die folgende Spalte konnte nicht gefunden werden: {0}\n"},

     // *****************************************************************/
     // * Option names resource bundle for long format
     // *****************************************************************/
     {"longformat.option.dbname", "Datenbankname"},
     {"longformat.option.coltype", "Spaltentyp"},
     {"longformat.option.disname", "Anzeigename"},
     {"longformat.option.supval", "Unterstützte Operatoren"},
     {"longformat.option.colval", "Spaltenwert"},

     // *****************************************************************/
     // * Man page text resource bundle
     // *****************************************************************/
     {
      "manpage.lsinv.header.main",
      "\n" + 
      "Befehl \"lsinv\"\n" + "\n"
              + "Zweck:\n"
              + " lsinv - Listet die Bestandswerte auf\n"
     },
     {"manpage.lsinv.header.description",
      "\n"
              + "Beschreibung:\n"
              + " Der Befehl \"lsinv\" listet die Bestandsdaten zu einem verwalteten Objekt\n"
              + " oder einer verwalteten Gruppe auf.\n"
              + "\n"
              + " Wurden keine Optionen angegeben, listet der Befehl alle Bestandstabellen\n"
              + " und Spalten auf.\n"},
     {"manpage.lsinv.header.synopsis",
      "\n"
              + "Übersicht:\n"
              + "       dircli lsinv [-e EntryList]\n"
              + "\n"
              + "       dircli lsinv [-l] [-e EntryList]\n"
              + "\n"
              + "       dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n"
              + "                    -N group_list | -f file | -t type | [-n] object_list]\n"},
     {"manpage.lsinv.header.operands",
      "\n" + "Operanden:\n" +
      " Optional kann eine Objektliste als Operand verwendet werden. \n" +
      "       Der Objektliste kann die Option \"-n\" vorangestellt werden.\n"
              + "\n" + "Optionen:\n"},
     {"manpage.lsinv.trailer",
      "\n"
              + "Exitstatus:\n"
              + "       0  = Bestandsauflistung erfolgreich.\n"
              + "       1  = Ein Syntaxfehler ist aufgetreten.\n"
              + "       20 = Verwaltetes Objekt nicht gefunden.\n"
              + "       21 = Gruppe nicht gefunden.\n"
              + "       60 = Tabelle nicht gefunden.\n"
              + "       61 = Spalte nicht gefunden.\n"
              + "       62 = Inaktive Datenbank.\n"
              + "\n"
              + "Beispiele:\n"
              + " 1. Geben Sie Folgendes ein, um alle verfügbaren Datenbanken, Tabellen und Spalten aufzulisten:\n"
              + "             dircli lsinv\n"
              + "\n"
              + "      2. Geben Sie zum Auflisten eines bestimmten Eintrags im langen Format Folgendes ein:\n"
              + "             dircli lsinv -l -e \"INV.UMS_CACHE\"\n"
              + "\n"
              + "      3. Geben Sie Folgendes ein, um alle Bestandsinformationen für ein Objekt aufzulisten:\n"
              + "             dircli lsinv -n node1\n"
              + "\n"
              + "      4. Geben Sie zum Auflisten eines bestimmten Tabelleneintrags mithilfe eines Zielobjekts Folgendes ein:\n"
              + "             dircli lsinv  -n node1 -e \"INV.UMS_CACHE\"\n"
              + "\n"
              + "      5. Geben Sie zum Auflisten einer bestimmten Spalte mithilfe eines Zielobjekts Folgendes ein:\n"
              + " dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"\n"},
     {"manpage.option.long",
      "\n"
              + " -l | --long\n"
              + " Zeigt Bestandsdaten im langen Format an. Beim Aufruf ohne Zielobjekt\n"
              + " werden nur bestimmte Informationen, wie z. B. Spaltendatentyp\n"
              + " ID und unterstützte Operatoren, angezeigt.\n"},
     {"manpage.option.entry",
      "\n"
              + " -e | --entry entry_list\n"
              + " Zeigt die Liste der angegebenen Einträge an. Der Operand \"entry_list\" verwendet\n"
              + " das Format \"db.table.column\" oder das Format \"INV.table.column\". Wird er mit einem\n"
              + " Zielobjekt angegeben, listet er bestimmte Informationen zu Tabellen- und Spaltenwerten\n"
              + " auf.\n"},
     {"manpage.option.Values",
      "\n"
              + " -V | --values\n"
              + " Zeigt alle einzelnen Spaltenwerte in einem bestimmten Tabelleneintrag an.\n"},
     {"manpage.option.delimiter",
      "\n"
              + "       -d | --delimiter symbol\n"
              + "              Gibt das Zeichen oder die Reihe von Zeichen zum Trennen von\n"
              + "              Datensätzen an:\n"
              + "\n"
              + "              o Bei Verwendung ohne Option verwendet IBM Director standardmäßig einen Zeilenumbruch\n"
              + "                zum Trennen der einzelnen Datensätze. Wenn Sie die Option \"-d\" verwenden,\n"
              + " wird der Zeilenumbruch durch das angegebene\n"
              + " Zeichen oder die angegebene Reihe von Zeichen als Trennzeichen ersetzt.\n"
              + "\n"
              + " o Bei Verwendung der Option -l wird die Option -d ignoriert.\n"},
     {"usage.display.lsinv",
      "\n"
              + "Syntax: dircli lsinv [-h | -? | --help] [-L language]\n"
              + "\n"
              + "       dircli lsinv [-e EntryList]\n"
              + "       dircli lsinv [-l] [-e EntryList]\n"
              + "       dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n"
              + "                    -N group_list | -f file| -t type | [-n] object_list]\n"
              + "\n"
              + "       -d | --delimiter symbol\n"
              + "              Gibt den Begrenzer zum Trennen von Bestandseinträgen an\n"
              + "       -e | --entry entry_list\n"
              + "              Zeigt die Liste der angegebenen Einträge an\n"
              + "       -f | --file file\n"
              + "              Wählt die Objekte als Ziel aus, die in einer Datei oder der Standardeingabepipe angegeben sind\n"
              + "       -h | -?\n"
              + "              Zeigt eine kurze Hilfe an\n"
              + "       --help\n"
              + "              Zeigt die vollständige Hilfe an (entspricht einer Man-Page)\n"
              + "       -L | --lang language\n"
              + "              Gibt die Ländereinstellung für die Ausführung des Befehls an\n"
              + "       -l | --long\n"
              + "              Gibt an, dass die Ausgabe im langen Format angezeigt wird\n"
              + "       -N | --groups list\n"
              + "              Wählt die Gruppen als Ziel aus, die in einer Liste mit Gruppennamen oder -IDs angegeben sind\n"
              + "       -n | --names list\n"
              + "              Wählt die verwalteten Objekte als Ziel aus, die in einer Liste mit\n"
              + "              Namen oder IDs von verwalteten Objekten angegeben sind\n"
              + "       -t | --type list\n"
              + "              Filtert die als Ziel ausgewählten verwalteten Objekte nach einem\n"
              + "              Typ von verwalteten Objekten\n"
              + "       -V | --values\n"
              + "              Zeigt bestimmte Werte für einen Eintrag an\n"
              + "       -v | --verbose\n"
              + "              Schreibt Nachrichten mit ausführlichen Informationen in die Standardausgabe\n"}};

}
