/*
 * Supplies the default text for the event observer's labels, log messages and help hints as key
 * and value pairs, read through ResourceBundle.getBundle. It serves any locale without its own
 * bundle, and it is the parent that supplies keys a locale bundle lacks.
 */
package com.syrerio.twg.tec;

import java.util.ListResourceBundle;

/**
 * Keys are matched by exact spelling, so renaming one here means renaming it in every locale
 * bundle and at each lookup.
 */
public class TecEventObserverBundle extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    // ListResourceBundle builds its lookup table from this array, in which each row is a key
    // followed by its String value.
    return contents;
  }

  //===========================================================================

  private static final Object[][] contents =
  {
    { "LOG_RESOURCE_LABEL",          "Missing Resource" },
    { "LOG_MISSING_ITEM",            "A required directory or file could not be found." },
    { "LOG_PARSE_ERROR",             "Rule Base parse failure!" },
    { "RBDirLabel",                  "Directory for the rule base." },
    { "LOG_FILENAME_LABEL",          "Filename" },
    { "TEC_SERVER_PREF_TAB",         "TEC Event Observer" },
    { "LOG_DETAIL_LABEL",            "Error Details" },
    { "LOG_DIRECTORY_LABEL",         "Rule Base Directory" },
    { "LOG_FIX_ACTION2",
      "Try recompiling the Rule Base and correct any error or warning conditions." },
    { "LOG_FIX_ACTION1",
      "Verify that the server has proper access rights for all of the directories and files." },
    { "LOG_MISSING_BAROC",          "root.baroc or tec.baroc are missing in .load_classes" },
    { "PortsLabel",                  "Enter 1 or more ports, separated by spaces." },
    { "LOG_TIME_LABEL",              "Time" },
    { "RBNameLabel",                 "Name of the rule base." },
    { "LOG_SEPERATOR",
      "--------------------------------------------------------------------------------" },
    { "LOG_VALIDATION_ERROR",        "Rule Base validation failure!" },
    { "RuleBase",                    "Rule Base" },
    { "LOG_PARSED_OKAY",             "Rule Base passed the validation and parsing checks." },
    { "Ports",                       "Ports" },
  };
}
