/*
 * Supplies the German texts for the same message keys the base ToolsNLS bundle defines, returned
 * to callers whose requested locale has the language "de". ResourceBundle.getBundle picks this
 * class for Locale.GERMAN, and also for de_DE when no more specific class exists, and links it to
 * ToolsNLS as its parent. A key left out of this table is therefore answered in English from the
 * parent rather than failing. Keys must match the base spelling exactly, because lookups are by
 * exact string and a misspelt key here would silently fall through to the English text.
 * Placeholders must also keep the base style and count, {0}/{1} for MessageFormat and %s for
 * String.format.
 */
package com.ibm.usmi.kernel.persistence;

import java.util.ListResourceBundle;

/**
 * This is the strings-resource file for the com/ibm/usmi/kernel/persistence 
 * package. 
 */
public class ToolsNLS_de extends ListResourceBundle {

    /**
     * Return the strings.
     * 
     * @return  The strings.
     */
     public Object[][] getContents() {
         // Returns the German pairs for ListResourceBundle to search before it falls back to the
         // parent bundle. MessageFormat binds arguments by index, so a translation may move a
         // marker without changing the caller. Example: "save" here reads "[save.{0}] führte {1}
         // aus", and MessageFormat.format with "1" and "x" gives "[save.1] führte x aus", with the
         // verb split around {1}. The %s markers in "nostartscript" are consumed strictly in order
         // by String.format, so all three must stay, even though the sentence is reordered.
         return contents;
     }

     /**
      * String list. 
      */
     private static final Object[][] contents = {

         {"cfgdbcmd", "Rückkehrcode von cfgdbcmd ist %s"},
         {"badarguments", "Ungültiges Argumente übergeben\nGeben Sie smreset -h ein, um Hilfe zu erhalten"},
         {"cachefail", "Wiederherstellen: Ressourcencaching ist fehlgeschlagen: {0}"},
         {"ioerestore", "Wiederherstellen: Ausnahmebedingung bei der Ein-/Ausgabe: {0}"},
         {"cnfrest", "Wiederherstellungsdatei \"save.*\" konnte nicht gefunden werden."},
         {"cnff", "Wiederherstellen: Die folgende Datei konnte nicht gefunden werden: {0} "},
         {"norestdir", "Wiederherstellungsverzeichnis konnte nicht gefunden werden."},
         {"dberrnsa", "Fehler beim Versuch, die Datenbank zu bereinigen. Der Service ist nicht verfügbar."},
         {"options", "Verwenden Sie die folgenden, in Klammern stehenden Optionen oder geben Sie einen absoluten Pfad zu einer Sicherungsdatei ein."},
         {"jpaclean", "JPA-Datenbank wird bereinigt"},
         {"dberrclean", "Fehler beim Versuch, die Datenbank zu bereinigen."},
         {"success", "Rücksetzoperation erfolgreich abgeschlossen."},
         {"usmsrest", "usmsrestore [Sicherungsdatei]"},
         {"rescollfail", "Wiederherstellen: Ressourcensammlung ist fehlgeschlagen: {0}"},
         {"dbnotsave", "Die Datenbanksammlung wurde nicht gespeichert."},
         {"nosupportonwpar", "IBM Systems Director wird auf WPAR nicht unterstützt"},
         {"checkstatus", "Der Startvorgang kann einige Zeit in Anspruch nehmen. Verwenden Sie smstatus, um zu prüfen, oder der Server aktiv ist"},
         {"areyousure", "Bei dieser Operation werden IBM Systems Director-Datenbank und -Server in den installierten Zustand zurückgesetzt. Um fortzufahren, geben Sie \"1\" für \"Ja\" oder \"0\" für \"Nein\" ein."},
         {"cndf", "Die folgende Datei konnte nicht gelöscht werden: {0}"},
         {"copyfail", "Fehler beim Kopieren der Daten. Die Sicherungsoperation wird abgebrochen."},
         {"servicefail", "Speichern: Ressourcencaching ist fehlgeschlagen: {0}"},
         {"nostartscript", "%s kann unter /etc/init.d oder /etc/rc.d/init.d nicht gefunden werden\noder %s verfügt nicht über Ausführungsberechtigung!\n%s kann nicht gestartet werden!"},
         {"isrunning", "Der Server ist aktiv. Fahren Sie den Server und gegebenenfalls auch die Datenbank herunter, bevor Sie dieses Dienstprogramm verwenden."},
         {"helpmessage", "Syntax: smreset [-h | -? | --help] [-l] [-noprompt]\nwobei -h | -? | --help die Hilfenachricht druckt\nund -l die Protokollnachrichten auf der Konsole anzeigt.\n-noprompt inaktiviert die Bedienerführung \"Sind Sie sicher?\". \nsmreset setzt die Persistenz der IBM Director-Datenbank und des IBM Director-Servers auf den Ursprungsstatus zurück."},
         {"cncdata", "Nicht alle Datendateien konnten kopiert werden. Die Wiederherstellungsoperation wird abgebrochen."},
         {"noparent", "Wiederherstellungsdatei hat kein übergeordnetes Verzeichnis."},
         {"ioe", "Speichern: Ausnahmebedingung bei der Ein-/Ausgabe: {0}"},
         {"nosave", "Es wurde keine Sicherungsdatei angegeben."},
         {"save", "[save.{0}] führte {1} aus"},
         {"cnfdd", "Das Datenverzeichnis konnte nicht gefunden werden. Die Rücksetzoperation ist fehlgeschlagen."},
         {"\t", ""},
         {"noservice", "Der Caching-Service wurde nicht gefunden. Es wurden keine Daten gespeichert."},
         {"cndallreset", "Nicht alle Datendateien konnten gelöscht werden. Die Rücksetzoperation wird abgebrochen."},
         {"cndall", "Nicht alle Datendateien konnten gelöscht werden. Die Wiederherstellungsoperation wird abgebrochen."},
         {"filenotfound", "Speichern: Die folgende Datei konnte nicht gefunden werden: {0}"},
            
     };


}
