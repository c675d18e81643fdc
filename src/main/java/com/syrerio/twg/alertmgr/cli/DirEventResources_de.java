/*
 * German message texts for the command-line event tool, chosen by the ResourceBundle lookup when
 * the default locale's language is German. Keys are read by name, so the order of entries in the
 * table does not matter. Every key the tool requests must be present, including genericEvents.1
 * through genericEvents.22, or getString throws MissingResourceException. The genericEvents values
 * are dotted paths merged into the sorted event list.
 */
package com.syrerio.twg.alertmgr.cli;

import java.util.ListResourceBundle;

public class DirEventResources_de extends ListResourceBundle {
  @Override
  public Object[][] getContents() {
    // Returns the static table itself; ListResourceBundle reads it to build its key lookup.
    return contents;
  }

  /**
   * Each row pairs a key with its text. connect_err goes through MessageFormat with {0} as its one
   * argument, while the other texts are printed or concatenated unchanged. The server, name and
   * password texts are printed as prompts without a line break, and the embedded \n and \t
   * sequences shape the help layout.
   */
  private static final Object[][] contents = {
      {"genericEvents.16", "Director.Director-Agent.NT-Leistungsmonitore"},
      {"genericEvents.15", "Director.Director-Agent.NT-Einheitenmonitore.Einheitenstatus"},
      {"password", "Kennwort:"},
      {"genericEvents.14", "Director.Director-Agent.Speichermonitore.Speicherbelegung"},
      {"genericEvents.13", "Director.Director-Agent.Speichermonitore.Gesperrter Speicher"},
      {"genericEvents.12", "Director.Director-Agent.MIB-Tabellen\u00e4nderungen"},
      {"title_help", "\nDirector-Ereignisdienstprogramm"},
      {"genericEvents.11", "Director.Director-Agent.Dateimonitore.Letzte \u00c4nderung"},
      {"event_count", "Inhalt des Ereignistyps:"},
      {"genericEvents.10", "Director.Director-Agent.Dateimonitore.Dateigr\u00f6\u00dfe"},
      {"input_err_help", "Nicht erkannte Eingabe oder fehlender Wert: "},
      {"genericEvents.9", "Director.Director-Agent.Dateimonitore.Datei vorhanden"},
      {"genericEvents.8", "Director.Director-Agent.Dateimonitore.Dateikontrollsumme"},
      {"genericEvents.22", "Director.Director-Agent.TCP/IP-Monitore"},
      {"genericEvents.7", "Director.Director-Agent.Datentr\u00e4germonitore.Belegter Speicherbereich Laufwerk"},
      {"genericEvents.21", "Director.Director-Agent.\u00c4nderungen von Registrierungsdatenbankwerten.Registrierungsdatenbankwert"},
      {"genericEvents.6", "Director.Director-Agent.Datentr\u00e4germonitore.Verbleibender Speicherbereich Laufwerk"},
      {"genericEvents.5", "Director.Director-Agent.Datentr\u00e4germonitore.Belegter Speicherbereich Laufwerk %"},
      {"genericEvents.20", "Director.Director-Agent.Prozessmonitore.Prozess beendet"},
      {"genericEvents.4", "Director.Director-Agent.Datentr\u00e4germonitore.Laufwerksauslastung"},
      {"genericEvents.3", "Director.Director-Agent.CPU-Monitore.Prozessanzahl"},
      {"genericEvents.2", "Director.Director-Agent.CPU-Monitore.CPU-Auslastung"},
      {"genericEvents.1", "Director.Director-Agent.CIM-Monitore"},
      {"server", "Server:"},
      {"short_help", "DirEvent: Sie m\u00fcssen eine '-pe'-Option angeben\nWeitere Informationen erhalten Sie mit 'DirEvent -?'\n"},
      {"connect_err", "Verbindung zu {0} Server konnte nicht hergestellt werden. Beenden"},
      {"usage_help_4", "\t -? \tDruckt den aktuellen Hilfetext\n"},
      {"usage_help_3", "\t -pe\tRuft ver\u00f6ffentlichte Ereignisse ab"},
      {"event_rtv_err", "Das Abrufen des Ereignistyps ist fehlgeschlagen."},
      {"genericEvents.19", "Director.Director-Agent.Prozessmonitore.Prozess gestartet"},
      {"usage_help_2", "Auswahlm\u00f6glichkeiten f\u00fcr die Operation:"},
      {"genericEvents.18", "Director.Director-Agent.Prozessmonitore.Prozessstart ist fehlgeschlagen"},
      {"name", "Benutzer:"},
      {"usage_help_1", "Syntax:\n DirEvent [-s serverName] [-u user] [-p password] [-pe [EventsOutputFile]]\n"},
      {"genericEvents.17", "Director.Director-Agent.NT-Servicemonitore.Servicestatus"}
    };

}
