/*
 * Gives German wording for the same ten rpower keys as the base bundle. ResourceBundle.getBundle
 * chooses it when the requested locale's language is de. Command syntax, option flags,
 * placeholders, exit codes and the power-operation names stay untranslated, so what the help tells
 * the user to type matches the English help. Long texts are split into concatenated string
 * literals, which the compiler joins into single constants. The splits therefore cost nothing at
 * run time and may fall in the middle of a word.
 */
package com.ibm.sysmgt.powermgt.cli;

import java.util.ListResourceBundle;

/**
 * A lookup that misses a key here falls back to the parent base bundle. Removing a row therefore
 * shows English text instead of throwing MissingResourceException.
 */
public class CLIHWControlBundleNLS_de extends ListResourceBundle {     
    /**
     * Must stay public and take no arguments, because ResourceBundle.getBundle instantiates the
     * class reflectively.
     */
    public CLIHWControlBundleNLS_de() {
    }

    /**
     * ListResourceBundle reads these rows once, when it builds its lookup table on first access.
     */
    public Object[][] getContents() {
        // Hands back the shared static array, not a copy.
        return contents;
    }

     /**
      * Non-ASCII letters are written as Unicode escape sequences, so the source compiles the same
      * under any file encoding. The escapes are resolved during compilation, so the strings hold
      * the real letters. The trailer lists the same exit codes 0, 1, 10, 20, 21, 25, 50, 51 and 52
      * as the English text. The two verbose texts and the error text still use {0} for the
      * operation and {1} for the managed object, even where German word order moves {0} to the
      * start. Indentation varies between rows because only the embedded spaces and newlines shape
      * the printed layout.
      */
     private static final Object[][] contents = 
    {
        {"usage.display.rpower", "\nSyntax:\n rpower [-h |--help] [-L language]\n\n      rpower [-v] [-t type]  [-L language]\n " +
                    "{-a | -w string | -n list | -N list | -f file} [-t type]\n <power_operation>\n\n      -a | --all\n W" +
                    "\u00e4hlt alle verwalteten Objekte als Ziel aus.\n      -f | --file file\n W\u00e4hlt die verwalteten Objekte als Ziel aus" +
                    ", die in einer Datei oder\n in der Standardeingabepipe angegeben sind.\n -h | -?\n      " +
                    "        Zeigt eine kurze Hilfe an.\n       --help\n              Zeigt die vollst\u00e4ndige Hilfe an (entspricht einer " +
                    "Man-Page).\n       -L | --lang language\n              Gibt die L\u00e4ndereinstellung f\u00fcr die Ausf\u00fchrung des Befehl" +
                    "s an.\n       -N | --groups list\n              W\u00e4hlt die Gruppen als Ziel aus, die in einer Liste mit Gruppe" +
                    "nnamen oder -IDs angegeben sind.\n       -n | --names list\n              W\u00e4hlt die verwalteten " +
                    "Objekte als Ziel aus, die in einer Liste\n              mit Namen oder IDs verwalteter Obj" +
                    "ekte angegeben sind.\n       -t | --type type\n              Filtert die verwalteten Zielobjekte, u" +
                    "m nur einen bestimmten\n              Typ verwalteter Objekte auszuw\u00e4hlen.\n -v | --verbose\n " +
                    "Schreibt Nachrichten mit ausf\u00fchrlichen Informationen in die Standardausgabe.\n       -w " +
                    "| --where string\n W\u00e4hlt basierend auf in einer bestimmten Anweisung angegebenen Attributen" +
                    "\n verwaltete Objekte als Ziel aus.\n       <power_operation>\n Bestimmt die " +
                    "Stromverbrauchssteuerungsoperation. Es muss einer der\n folgenden Werte sein: PowerOffNow, PowerOn, PowerOnHold,\n PowerOnRelease, Restart, RestartNow, Resume, ShutDown,\n ShutDownAndPowerOff, Support, Suspend\n"},
        {"manpage.rpower.header.synopsis", "\n\u00dcbersicht:\n rpower [-h |--help] [-L language]\n\n      rpower [-v] [-t type]" +
                " [-L language]\n {-a | -w string | -n list | -N list | -f file} [-t type]\n <power_operation>\n"},
        {"msg.verbose.RunningCmd", "{0} wird auf dem folgenden verwalteten Objekt ausgef\u00fchrt: {1}\n"},
        {"exec.error.CommandFailed", "Ausf\u00fchrungsfehler: {0} ist auf dem folgenden verwalteten Objekt fehlgeschlagen: {1}\n"},
        {"manpage.rpower.header.main", "\nBefehl rpower \n\nZweck: \n         rpower - power-management operations\n"},
        {"manpage.rpower.header.description", "\nBeschreibung:\n Der Befehl rpower f\u00fchrt Stromverbrauchssteuerungsoperationen a" +
                "uf verwalteten\n Objekten aus. Dieser Befehl kann nur f\u00fcr ungesperrte verwaltete\n Objekte ausgef" +
                "\u00fchrt werden. \n"},
        {"manpage.rpower.header.operands", "\nOperanden:\n <power_operation> ist ein Operand und muss einer d" +
                "er folgenden Werte\n sein:\n o  PowerOffNow - Schaltet das System aus\n o  PowerOn - Schaltet das System ein\n o  PowerOnHold - Einschalten und Initialisierung halten. \n          o  PowerOnRelease - System nach Anhalten wieder Einschalten. \n          o  Restart - Startet das Betriebssystem erneut\n o  RestartNow - Erzwingt einen Neustart des Betriebssystems\n (\u00e4quivalent zu Strg+Alt+Entf)\n o  Resume - Setzt das Betriebssystem fort\n o  ShutDown - F\u00e4hrt das Betriebssystem herunter\n o  ShutDownAndPowerOff - F\u00e4hrt das Betriebssystem herunter und schaltet\n anschlie\u00dfend das System aus\n o  Support - Listet die f\u00fcr die Zielsysteme unterst\u00fctzten Stromverbrauchs-\n steuerungsoperationen auf\n o  Suspend - Setzt das Betriebssystem aus\n Bei allen Werten muss die Gro\u00df-/Kleinschreibung nicht beachtet werden.\n\nOptionen:"},
        {"manpage.rpower.trailer", "\nEndstatus:\n 0  =  Die Stromverbrauchssteuerungsoperation wurde erfolgreich" +
                " gestartet.\n" +
                "       1   = " +
                "Ein Syntaxfehler ist aufgetreten.\n" +
                "       10 =  " +
                "Eine Datei wurde nicht gefunden.\n" +
                "       20 = " +
                "Ein verwaltetes Objekt wurde nicht gefunden.\n" +
                "       21  = " +
                "Eine Gruppe wurde nicht gefunden.\n" +
                "       25  = " +
                "Ein Nummernformatierungsfehler ist aufgetreten.\n" +
                "       50 =  " +
                "Eine ung\u00fcltige Stromverbrauchssteuerungsoperation wurde angegeben.\n" +
                "       51 =  " +
                "Die Stromverbrauchssteuerungsoperation ist fehlgeschlagen.\n" +
                "       52 =  " +
                "Mindestens ein verwaltetes Objekt war gesperrt.\n" +
                "\n" +
                "Beispiele:\n" +
                " 1. Mit dem folgenden Befehl werden alle verwalteten Objekte in der Gruppe\n" +
                " \"bladecenter1\" erneut gestartet:\n" +
                " dircli rpower -N bladecenter1 restart\n"},
        {"manpage.option.all.rpower", "\n -a | --all\n W\u00e4hlt alle verwalteten Objekte als Ziel aus."},
        {"msg.verbose.CommandComplete", "{0} wurde auf dem folgenden verwalteten Objekt erfolgreich ausgef\u00fchrt: {1}\n"}
    };

}
