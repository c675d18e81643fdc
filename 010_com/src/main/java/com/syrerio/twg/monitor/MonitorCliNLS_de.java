/*
 * Supplies the German-language message texts for a monitor command-line tool as a
 * ListResourceBundle. ResourceBundle lookup picks this class for a German locale by its _de
 * suffix, and getContents hands the key/text table to the base class, which builds its lookup map
 * from it.
 */
package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

public class MonitorCliNLS_de extends ListResourceBundle
{

   /**
    * Returns the shared static array itself, not a copy. ListResourceBundle reads it once to fill
    * its map, so every row must be a two-element key/text pair and keys must not repeat.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Row order has no effect because lookups go by key. A key absent here is searched for in the
    * bundle's parent chain, as usual for ResourceBundle.
    */
   static private final Object[][] contents = {
      { "ERROR.NUMFORMAT",       "Fehler: ID-Format ungültig" },
      { "EMPTY_RTRV.RMT",        "Keine Schwellenwerte für Ressourcenmonitor verfügbar" },
      { "NAME",                  "Name........." },
      { "ERROR.SYNTAX",          "Fehler: Ungültige Befehlssyntax" },
      { "ERROR.NO_GROUP",        "Fehler: Gruppe nicht gefunden" },
      { "ID",                    "Task-OID....." },
      { "CLI_COMMANDS.7",        "\t               [-g group-oid(1)...group-oid(N)]" },
      { "CLI_COMMANDS.6",        "\t               [-s system-oid(1)...system-oid(N)]" },
      { "CLI_COMMANDS.5",        "\tApplyThreshold <task-oid>" },
      { "ERROR.SYS_NOT_FOUND",   "Fehler: System nicht gefunden" },
      { "CLI_COMMANDS.4",        "\tListThresholds [-r|-report|-t|-terse]" },
      { "CLI_COMMANDS.3",        "\tList" },
      { "TITLE",                 "Verwendung des SNMP-CLI-Bündels für Monitor" },
      { "CLI_COMMANDS.2",        "\tHelp" },
      { "CLI_COMMANDS.1",        "Befehlsliste:" },
      { "ERROR.NOTHING_TO_DO",   "Fehler: Es kann nichts ausgeführt werden" },
      { "ERROR.NO_SYSTEM",       "Fehler: System nicht gefunden" },
      { "ERROR.APPLY_FAILED",    "Fehler: Anwendung des Schwellenwerts fehlgeschlagen" },
      { "ERROR.SYS_TYPE_INVALID","Fehler: Aktion für System ungültig" },
      { "ERROR.THRESH_ID",       "Fehler: Ungültige Schwellenwert-ID für Ressourcenmonitor" }
   }; // end contents

} // end class MonitorCliNLS_de
