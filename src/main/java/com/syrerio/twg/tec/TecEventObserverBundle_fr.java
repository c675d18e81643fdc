/*
 * Gives the French text for the same keys as the base bundle, used by ResourceBundle.getBundle for
 * French locales, with the base bundle covering any key left out.
 */
package com.syrerio.twg.tec;

import java.util.ListResourceBundle;

public class TecEventObserverBundle_fr extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    // Some values begin on the line after their key and are split with +. Each split value is one
    // compile-time string, so the trailing space inside a piece is what keeps the words apart.
    return contents;
  }

  //===========================================================================

  private static final Object[][] contents =
  {
    { "LOG_RESOURCE_LABEL",          "Ressource introuvable" },
    { "LOG_MISSING_ITEM",            "Un r\u00e9pertoire ou un fichier obligatoire est introuvable." },
    { "LOG_PARSE_ERROR",             "Le contr\u00f4le d'analyse syntaxique de la base de r\u00e8gles a \u00e9chou\u00e9." },
    { "RBDirLabel",                  "R\u00e9pertoire de la base de r\u00e8gles" },
    { "LOG_FILENAME_LABEL",          "Nom de fichier" },
    { "TEC_SERVER_PREF_TAB",         "Observateur d'\u00e9v\u00e9nements TEC" },
    { "LOG_DETAIL_LABEL",            "D\u00e9tails de l'erreur" },
    { "LOG_DIRECTORY_LABEL",         "R\u00e9pertoire de la base de r\u00e8gles" },
    { "LOG_FIX_ACTION2",
      "Essayez de recompiler la base de r\u00e8gles et corrigez toutes les " +
      "erreurs signal\u00e9es." },
    { "LOG_FIX_ACTION1",
      "V\u00e9rifiez que le serveur a les droits d'acc\u00e8s appropri\u00e9s \u00e0 tous " +
      "les r\u00e9pertoires et fichiers." },
    { "LOG_MISSING_BAROC",          "root.baroc ou tec.baroc sont manquants dans .load_classes" },
    { "PortsLabel",                  "Entrez un ou plusieurs ports s\u00e9par\u00e9s par des espaces." },
    { "LOG_TIME_LABEL",              "Heure" },
    { "RBNameLabel",                 "Nom de la base de r\u00e8gles" },
    { "LOG_SEPERATOR",
      "--------------------------------------------------------------------------------" },
    { "LOG_VALIDATION_ERROR",
      "Le contr\u00f4le de validation de la base de r\u00e8gles a \u00e9chou\u00e9." },
    { "RuleBase",                    "Base de r\u00e8gles" },
    { "LOG_PARSED_OKAY",
      "Le contr\u00f4le de validation et d'analyse syntaxique de la base de " +
      "r\u00e8gles a r\u00e9ussi." },
    { "Ports",                       "Ports" },
  };
}
