/*
 * Gives the Italian text for the same keys as the base bundle. ResourceBundle.getBundle picks it
 * for Italian locales, and missing keys are read from the base bundle.
 */
package com.syrerio.twg.tec;

import java.util.ListResourceBundle;

public class TecEventObserverBundle_it extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    // The two fix-action values are each built from three pieces joined with +. The result is one
    // constant per key, and a piece that ends without a space would run its last word into the
    // next.
    return contents;
  }

  //===========================================================================

  private static final Object[][] contents =
  {
    { "LOG_RESOURCE_LABEL",          "Risorsa mancante" },
    { "LOG_MISSING_ITEM",            "Non \u00e8 stato possibile trovare una directory o un file necessari." },
    { "LOG_PARSE_ERROR",             "Errore nell'analisi della base di regole!" },
    { "RBDirLabel",                  "Directory per la base di regole." },
    { "LOG_FILENAME_LABEL",          "Nome file" },
    { "TEC_SERVER_PREF_TAB",         "Osservatore eventi TEC" },
    { "LOG_DETAIL_LABEL",            "Dettagli errore" },
    { "LOG_DIRECTORY_LABEL",         "Directory base di regole" },
    { "LOG_FIX_ACTION2",             "Tentare la ricompilazione della base di " +
      				     "regole e correggere eventuali errori o " +
                                     "condizioni di avvertenza." },
    { "LOG_FIX_ACTION1",             "Verificare che il server disponga dei diritti di " +
      				     "accesso appropriati per tutte le directory " +
                                     "e i file." },
    { "LOG_MISSING_BAROC",          "root.baroc o tec.baroc mancanti in .load_classes" },
    { "PortsLabel",                  "Immettere una o pi\u00f9 porte, separate da spazi." },
    { "LOG_TIME_LABEL",              "Ora" },
    { "RBNameLabel",                 "Nome della base di regole" },
    { "LOG_SEPERATOR",
      "--------------------------------------------------------------------------------" },
    { "LOG_VALIDATION_ERROR",        "Errore nella convalida della base di regole!" },
    { "RuleBase",                    "Base di regole" },
    { "LOG_PARSED_OKAY",             "La base di regole ha superato la " +
      				     "convalida e le verifiche di analisi." },
    { "Ports",                       "Porte" },
  };
}
