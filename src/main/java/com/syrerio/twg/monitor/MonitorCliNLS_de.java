/*
 * German text for the monitor command line, which ResourceBundle.getBundle finds through the _de
 * class suffix when a German locale is requested. ListResourceBundle reads the pairs from
 * getContents when it first needs them and then answers getString by key. The twenty keys here
 * must therefore match the keys the calling code asks for.
 */
package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

public class MonitorCliNLS_de extends ListResourceBundle {

  /**
   * ResourceBundle.getBundle creates bundle classes by reflection, so this public no-argument
   * constructor has to stay.
   */
  public MonitorCliNLS_de() {
    }

  /**
   * NAME ("Name.........") and ID ("Task-OID.....") are both 13 characters long, 4 + 9 and 8 + 5,
   * so the two labels have equal width.
   */
  public Object[][] getContents() {
    return contents;
    }

  // LOCALIZE THIS
  private static final Object[][] contents = {
   { "ERROR.NUMFORMAT", "Fehler: ID-Format ungültig" },
   { "EMPTY_RTRV.RMT", "Keine Schwellenwerte für Ressourcenmonitor verfügbar" },
   { "NAME", "Name........." },
   { "ERROR.SYNTAX", "Fehler: Ungültige Befehlssyntax" },
   { "ERROR.NO_GROUP", "Fehler: Gruppe nicht gefunden" },
   { "ID", "Task-OID....." },
   { "CLI_COMMANDS.7", "\t               [-g group-oid(1)...group-oid(N)]" },
   { "CLI_COMMANDS.6", "\t               [-s system-oid(1)...system-oid(N)]" },
   { "CLI_COMMANDS.5", "\tApplyThreshold <task-oid>" },
   { "ERROR.SYS_NOT_FOUND", "Fehler: System nicht gefunden" },
   { "CLI_COMMANDS.4", "\tListThresholds [-r|-report|-t|-terse]" },
   { "CLI_COMMANDS.3", "\tList" },
   { "TITLE", "Verwendung des SNMP-CLI-Bündels für Monitor" },
   { "CLI_COMMANDS.2", "\tHilfe" },
   { "CLI_COMMANDS.1", "Befehlsliste:" },
   { "ERROR.NOTHING_TO_DO", "Fehler: Es kann nichts ausgeführt werden" },
   { "ERROR.NO_SYSTEM", "Fehler: System nicht gefunden" },
   { "ERROR.APPLY_FAILED", "Fehler: Anwendung des Schwellenwerts fehlgeschlagen" },
   { "ERROR.SYS_TYPE_INVALID", "Fehler: Aktion für System ungültig" },
   { "ERROR.THRESH_ID", "Fehler: Ungültige Schwellenwert-ID für Ressourcenmonitor" }
  };

}
