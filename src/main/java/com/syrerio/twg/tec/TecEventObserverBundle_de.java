/*
 * Gives the German text for the same keys as the base bundle. ResourceBundle.getBundle picks this
 * class for German locales, and any key missing here is read from the base bundle instead.
 */
package com.syrerio.twg.tec;

import java.util.ListResourceBundle;

public class TecEventObserverBundle_de extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    // Long values are split with + across lines. The pieces are constants, so each value is joined
    // into one string at compile time, and the space at the end of a piece is the only thing
    // separating its last word from the next piece.
    return contents;
  }

  //===========================================================================

  private static final Object[][] contents =
  {
    { "LOG_RESOURCE_LABEL",          "Fehlende Ressource" },
    { "LOG_MISSING_ITEM",            "Ein erforderliches Verzeichnis oder eine erforderliche Datei " +
      				     "wurde nicht gefunden." },
    { "LOG_PARSE_ERROR",             "Fehler bei der Syntaxanalyse der Regelbasis!" },
    { "RBDirLabel",                  "Verzeichnis f\u00fcr die Regelbasis." },
    { "LOG_FILENAME_LABEL",          "Dateiname" },
    { "TEC_SERVER_PREF_TAB",         "TEC-Ereignis\u00fcberwachungsfunktion" },
    { "LOG_DETAIL_LABEL",            "Fehlerdetails" },
    { "LOG_DIRECTORY_LABEL",         "Regelbasisverzeichnis" },
    { "LOG_FIX_ACTION2",             "Versuchen Sie, die Regelbasis erneut zu kompilieren, und korrigieren " +
      			             "Sie alle Fehler- und Warnungsbedingungen." },
    { "LOG_FIX_ACTION1",             "Stellen Sie sicher, dass der Server \u00fcber ausreichende Zugriffsberechtigungen " +
      				     "f\u00fcr alle Verzeichnisse und Dateien verf\u00fcgt." },
    { "LOG_MISSING_BAROC",          "root.baroc oder tec.baroc fehlen in .load_classes" },
    { "PortsLabel",                  "Geben Sie einen oder mehrere Ports, voneinander durch " +
                                     "Leerzeichen getrennt, ein." },
    { "LOG_TIME_LABEL",              "Uhrzeit" },
    { "RBNameLabel",                 "Name der Regelbasis." },
    { "LOG_SEPERATOR",
      "--------------------------------------------------------------------------------" },
    { "LOG_VALIDATION_ERROR",        "Fehler bei der G\u00fcltigkeitspr\u00fcfung der Regelbasis!" },
    { "RuleBase",                    "Regelbasis" },
    { "LOG_PARSED_OKAY",             "Die Regelbasis hat die G\u00fcltigkeitspr\u00fcfung und die Syntaxanalyse " +
                                     "bestanden." },
    { "Ports",                       "Ports" },
  };
}
