/*
 * Supplies the German texts for the impuapkg command-line tool as a list resource bundle. The
 * texts are short and full help, progress lines for checking the input file, looking for an SI
 * package, creating categories and importing packages, and one error message per failed check of
 * package fields, referenced files, duplicates, server contact and I/O. ResourceBundle.getBundle
 * picks this class for a German locale by the _de suffix on the base name. Messages with {0} or
 * {1} are templates whose markers must be filled in before they are shown.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ListResourceBundle;

/**
 * Keeps no state beyond the static table. As a ListResourceBundle, it passes a key it lacks on to
 * its parent bundle, and getString throws MissingResourceException for a key that no bundle in the
 * chain defines.
 */
public class SwPkgEditorCliNLS_de extends ListResourceBundle {
    /**
     * ListResourceBundle calls this the first time a lookup or key listing needs the table. It
     * copies the pairs into its own map then, so later getString calls never read the array again.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every instance of this bundle
        // reads the same rows.
        return contents;
    }

    /**
     * Each row is a case-sensitive String key followed by its String value, so a lookup must match
     * the key exactly, prefix included. The 27 keys are the same as in the English, Spanish and
     * French classes, so one key resolves in each of these locales. Line breaks belong to the
     * values. For example, impuapkg.error.invalidInstallFile with setup.bin as {0} and P1 as {1}
     * reads "Fehler - Installationsdatei setup.bin für Paket P1 wurde nicht gefunden." The header
     * uses {0} in three places, and all three take the same argument.
     */
    private static final Object[][] contents = {

        {"impuapkg.status.done", "Fertig!\n"},

        {"impuapkg.usage",
        "\n" +
        "Syntax: dircli impuapkg [-h | -? | --help] [-v] [-L language]\n" +
        " -x | --XML filename [-r | --response filename]\n" +
        "\n" +
        "      -x | --XML\n" +
        " Die erforderliche Eingabe, d. h. eine XML-Datei\n" +
        " -r | --response\n" +
        " Optionale Eingabe, d. h. die alternative Antwortdatei\n" +
        " -v | --verbose\n" +
        " Schreibt ausführliche Nachrichten in die Standardausgabe\n" +
        " -L | --lang language\n" +
        " Gibt die Ländereinstellung für die Ausführung des Befehls an\n" +
        " -h | -?\n" +
        "              Zeigt eine kurze Hilfe an.\n" +
        "       --help\n" +
        "              Zeigt die vollständige Hilfe an (entspricht einer Man-Page).\n"
        },

        {"ibmuapkg.error.noVersion", "Fehler - Im Paket {0} ist in der XML-Datei kein Versionsfeld angegeben."},
        {"ibmuapkg.error.noRebootField", "Fehler - Im Paket {0} ist in der XML-Datei kein Warmstartfeld angegeben."},
        {"ibmuapkg.error.noSeverityField", "Fehler - Im Paket {0} ist in der XML-Datei kein Schweregradfeld angegeben."},
        {"ibmuapkg.error.noInstallDirectory", "Fehler - Im Paket {0} ist in der XML-Datei kein Pfad zu den Nutzdaten (installDirectory) angegeben."},

        {"impuapkg.error.invalidTargetOS", "Fehler - Das von Paket {0} angegebene Zielbetriebssystem ist ungültig."},
        {"impuapkg.error.noTargetOS", "Fehler - Im Paket {0} ist das als Ziel vorgesehene Betriebssystem nicht angegeben."},
        {"impuapkg.error.noApplicableMachineTypes", "Fehler - Im Paket {0} sind keine gültigen Systemtypen angegeben."},
        {"impuapkg.error.noSilentInstallCmd", "Fehler - Im Paket {0} ist der Befehl für die automatische Deinstallation nicht angegeben, der für die Installation des Pakets erforderlich."},

        {"impuapkg.error.invalidInstallFile", "Fehler - Installationsdatei {0} für Paket {1} wurde nicht gefunden."},
        {"impuapkg.error.invalidRspFile", "Fehler - Antwortdatei {0} für Paket {1} wurde nicht gefunden."},

        {"impuapkg.status.validatingInput", "Eingabedatei {0} wird überprüft"},
        {"impuapkg.status.siPkgFound", "SI-Paket wurde gefunden"},
        {"impuapkg.status.siPkgNotFound", "SI-Paket nicht vorhanden"},
        {"impuapkg.status.creatingCat", "Softwarepaketkategorie {0} wird erstellt"},
        {"impuapkg.status.importingPkg", "Softwarepaket {0} wird importiert"},

        {"impuapkg.error.categoryCreate", "Fehler - Die Kategorie {0} konnte nicht erstellt werden."},
        {"impuapkg.error.duplicatePkg", "Fehler - Softwarepaket {0} wurde bereits importiert.\nDoppelt vorhandene Softwarepakete sind nicht zulässig."},
        {"impuapkg.error.commError", "Fehler - Keine Kommunikation mit dem Server möglich."},
        {"impuapkg.error.genError", "Fehler - Allgemeiner Fehler beim Versuch, das Paket zu importieren"},
        {"impuapkg.error.IOError", "Fehler - E/A-Fehler beim Versuch, das Paket zu importieren"},
        {"impuapkg.error.pkgImportFailure", "Fehler - Fehler beim Importieren von einem oder mehreren Paketen oder Kategorien."},

        {"impuapkg.status.checkForSIpkg", "Vorhandensein eines SI-Pakets wird überprüft"},
        {"impuapkg.status.pkgImportSuccess", "Alle Pakete wurden erfolgreich importiert"},

        {"impuapkg.manpage.header",
        "\n" +
        "impuapkg-Befehl\n" +
        "\n" +
        "Zweck:\n" +
        " impuapkg - Ein {0} Paket für den Update-Assistenten importieren.\n" +
        "\n" +
        "Zusammenfassung:\n" +
        " dircli impuapkg [-h | -? | --help] [-v] [-L Sprache]\n" +
        " -x | --XML Dateiname [-r | --response Dateiname]\n" +
        "\n" +
        "Beschreibung:\n" +
        " Der impuapkg-Befehl importiert ein {0}-Paket für den Update-Assistenten.\n" +
        "      Ein {0} Update-Assistent-Paket ist entweder ein xSeries-Aktualisierungspaket\n" +
        " oder ein SI-Paket (Solution Install).\n" +
        "\n" +
        "Operanden:\n" +
        " -x | --XML Dateiname\n" +
        " Als Eingabe für diesen Befehl ist entweder der Name der XML-Datei des\n" +
        " xSeries-Aktualisierungspakets, der Name des Deploymentdeskriptors eines SI-Pakets\n" +
        " oder der Name der Jar-/Zip-Datei, die ein\n" +
        " SI-Paket enthält, erforderlich.\n" +
        "      Diese Eingabe kann als vollständig qualifizierter Pfad zur Datei oder\n" +
        " als relativer Pfad zu der Position erfolgen, von der aus dieser Befehl\n" +
        " ausgeführt wird.\n" +
        "\n" +
        " [-r | --response Dateiname]\n" +
        " Diese optionale Eingabe ist die alternative Antwortdatei, die beim\n" +
        " Importieren des Pakets verwendet wird.\n" +
        "      Diese Eingabe kann als vollständig qualifizierter Pfad zur Datei oder\n" +
        " als relativer Pfad zu der Position erfolgen, von der aus dieser Befehl\n" +
        " ausgeführt wird.\n" +
        "\n" +
        "Optionen:"},

        {"impuapkg.manpage.exitCodes",
        "\n" +
        "Endstatus:\n" +
        " Erfolg = 0\n" +
        " Syntaxfehler = 1\n" +
        " Ungültiges Paket = 50\n" +
        " Sicherheitsprüfung von Paket nicht bestanden = 51\n" +
        " Ungültige Eingabedatei = 52\n" +
        " Fehler beim Paketimport = 53\n"}

        };
}
