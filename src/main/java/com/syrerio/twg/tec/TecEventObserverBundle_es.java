/*
 * Gives the Spanish text for the same keys as the base bundle. ResourceBundle.getBundle selects it
 * for Spanish locales, and keys absent here fall back to the base bundle.
 */
package com.syrerio.twg.tec;

import java.util.ListResourceBundle;

public class TecEventObserverBundle_es extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    // Values split with + are joined at compile time. Each piece that ends a word keeps a trailing
    // space, because the pieces are concatenated with nothing in between.
    return contents;
  }

  //===========================================================================

  private static final Object[][] contents =
  {
    { "LOG_RESOURCE_LABEL",          "Falta un recurso" },
    { "LOG_MISSING_ITEM",            "No se ha encontrado ning\u00fan archivo ni directorio necesarios." },
    { "LOG_PARSE_ERROR",             "Anomal\u00eda de an\u00e1lisis de base de normas" },
    { "RBDirLabel",                  "Directorio para la base de normas." },
    { "LOG_FILENAME_LABEL",          "Nombre de archivo" },
    { "TEC_SERVER_PREF_TAB",         "Observador de suceso TEC" },
    { "LOG_DETAIL_LABEL",            "Detalles de error" },
    { "LOG_DIRECTORY_LABEL",         "Directorio de la base de normas" },
    { "LOG_FIX_ACTION2",             "Pruebe a volver a compilar la Base de normas y " +
      				     "corrija cualquier error o condici\u00f3n de aviso." },
    { "LOG_FIX_ACTION1",             "Compruebe si el servidor tiene los debidos derechos de acceso " +
      				     "para todos los directorios y archivos." },
    { "LOG_MISSING_BAROC",          "root.baroc or tec.baroc falta en .load_classes" },
    { "PortsLabel",                  "Entre 1 o m\u00e1s puertos, est\u00e1n separados " +
      				     "por espacios." },
    { "LOG_TIME_LABEL",              "Hora" },
    { "RBNameLabel",                 "Nombre de la base de normas." },
    { "LOG_SEPERATOR",
      "--------------------------------------------------------------------------------" },
    { "LOG_VALIDATION_ERROR",        "Anomal\u00eda de validaci\u00f3n de base de normas" },
    { "RuleBase",                    "Base de normas" },
    { "LOG_PARSED_OKAY",             "La Base de normas ha pasado la validaci\u00f3n y las " +
      				     "comprobaciones de an\u00e1lisis." },
    { "Ports",                       "Puertos" },
  };
}
