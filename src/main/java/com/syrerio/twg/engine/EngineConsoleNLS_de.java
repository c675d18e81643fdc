/*
 * Supplies the German text for the same console keys as the default bundle: the add-system panel,
 * add-result dialogs, discovery and presence-check preferences, and console connection settings.
 * ResourceBundle.getBundle picks this class when the requested locale's language is German,
 * because its name is the base name with the _de suffix. getBundle also sets the default
 * EngineConsoleNLS class as its parent, so a key absent here is still found there in English
 * rather than failing. Callers read strings by key, and the base class builds its key map from
 * getContents on first use.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Keeps no instance state; getBundle creates it through the implicit public no-argument
 * constructor, and every instance serves the same static table.
 */
public class EngineConsoleNLS_de extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so any edit a caller makes to its
        // rows is seen by any bundle instance that builds its map afterwards; the base class only
        // reads it.
        return contents;
    }

    /**
     * Each row is a key then its German value, and the keys must match the default bundle's keys
     * exactly, or lookups for the mismatched key fall through to the parent's English text. The
     * umlauts are written directly in the source, so javac must read this file in an encoding that
     * holds them, such as UTF-8, or the displayed text will be garbled. A \" inside a value puts a
     * literal quotation mark around the pane name. The {0} placeholders stay unfilled until the
     * caller formats the string, and the German sentences place {0} where German word order needs
     * the argument. A \n inside a value breaks the dialog text onto separate lines.
     */
    private static final Object[][] contents =
    {

     {"mofconfig.label.autodiscperiod.accessibleDesc" ,
      "Die Anzahl Stunden zwischen den einzelnen Versuchen, automatisch SNMP-Einheiten zur Verwaltung zu erkennen."},

{"addobject.goodrslt.title",                         "Erfolgreiche hinzufügen"},
{"addpanel.label.note",                              "* kennzeichnet erforderliche Felder"},
{"servprefs.message.noconn",                         "Wenn sowohl TCP- als auch SSL-Verbindungen inaktiviert sind,\nkann über die Konsole keine Verbindung zum Server hergestellt werden."},
{"mofconfig.label.autoclientsecure",                 "Ungesicherte Systeme automatisch sichern"},
{"mofconfig.label.autoadd",                          "Unbekannte Agenten, die den Server kontaktieren, automatisch hinzufügen"},

        {"addpanel.combo.protocol.AccDesc",            "Wählen Sie ein Netzprotokoll aus diesem Kombinationsfeld aus."},

{"mofconfig.accessibleDesc.autodiscperiod",          "Wählen Sie aus diesem Kombinationsfeld aus, wie oft der Server versuchen soll, automatisch andere {0} für die Verwaltung zu erkennen."},

{"addpanel.indicator.searching",                     "Suchen..."},
{"servlinkprefs.title.border",                       "Konsolenverbindungen"},

{"mofconfig.accessibleDesc.autoadd",                 "Wählen Sie dieses Markierungsfeld aus, wenn der Server automatisch unbekannte {0}, die den Server kontaktieren, zum Teilfenster \"Gruppeninhalt\" hinzufügen soll."},



        {"addpanel.field.address.AccDesc",             "Geben Sie die Netzadresse in dieses Feld ein."},

{"addpanel.err.msg",                                 "Beim Versuch, auf unterstützte Netzprotokolle zuzugreifen,\nist ein Übertragungsfehler aufgetreten."},
{"mofconfig.label.disabled",                         "Inaktiviert"},
{"addpanel.indicator.ready",                         "Bereit"},
{"servlinkprefs.label.tabtooltip",                   "Über diese Registerkarte können Sie Konsolenverbindungen konfigurieren."},

{"mofconfig.accessibleDesc.autoclientsecure",        "Wählen Sie dieses Markierungsfeld aus, um dem Server anzugeben, dass erkannte ungesicherte {0}, die verwaltet werden können, automatisch gesichert werden sollen."},
{"mofconfig.accessibleDesc.autopingperiod",          "Wählen Sie aus diesem Kombinationsfeld aus, wie oft der Server den Status der {0} überprüfen soll, die er verwalten kann."},
{"addobject.badothrrslt.title",                      "Fehler beim Hinzufügen des Systems"},
{"servlinkprefs.label.sslcon",                       "Sichere SSL-Konsolenverbindungen zulassen."},
{"servprefs.message.restart",                        "Änderungen an den Einstellungen der Konsolenverbindungen\ntreten erst in Kraft, wenn der Server erneut gestartet wird."},
{"addobject.badaddrrslt.msg",                        "Die angegebene Adresse für das neue System ist ungültig"},
{"addpanel.err.title",                               "Übertragungsfehler beim Server"},

        {"mofconfig.label.autodiscperiod",             "Zeitraum für automatische Erkennung (Stunden)"},

{"servprefs.title.noconn",                           "Keine Verbindungen konfiguriert"},
{"addpanel.indicator.protocols",                     "Protokolle werden bestimmt..."},
{"addpanel.label.protocol",                          "Netzprotokoll *"},
{"addpanel.label.sysname",                           "Systemname"},

        {"mofconfig.label.autopingperiod",             "Intervall für Statusprüfung (Minuten)"},

{"servlinkprefs.title.panel",                        "Verbindungen"},
{"servprefs.title.restart",                          "Neustart erforderlich"},
{"addobject.goodrslt.msg",                           "Die Anforderung, ein neues System hinzuzufügen, ist beendet.\nDas neue System wird möglicherweise nicht sofort angezeigt, wenn es\nderzeit nicht online ist und den {0}-Agenten ausführt."},
{"mofconfig.accessibleDesc.clientpanel",             "Über dieses Fenster können Sie die Einstellungen für Erkennung, Statusprüfung und automatische Sicherung für {0} festlegen."},
{"addobject.badaddrrslt.title",                      "Fehler wegen ungültiger Adresse"},
{"addobject.badothrrslt.msg",                        "Beim Versuch, das neue System hinzuzufügen, ist ein Fehler aufgetreten.\nDas System wurde nicht hinzugefügt."},
{"addpanel.label.address",                           "Netzadresse *"},
{"servlinkprefs.label.tcpcon",                       "Nicht gesicherte TCP-Konsolenverbindungen zulassen."},

        {"mofconfig.label.autopingperiod.accessibleDesc",      "Die Anzahl Minuten zwischen den Versuchen, den Status jeder einzelnen verwalteten SNMP-Einheit zu überprüfen."},

        {"addpanel.field.sysname.AccDesc",             "Geben Sie den Systemnamen in dieses Feld ein."}


    };
}
