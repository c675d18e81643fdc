/*
 * Holds the German texts for the navigator model keys as a ListResourceBundle whose CONTENTS pairs
 * each key with its translation. ResourceBundle.getBundle picks this class for a German locale
 * because its name adds the _de suffix to the NavModelMRI base name, and makes NavModelMRI its
 * parent, so a key missing here would be read from the English texts. Each constant declares the
 * same key string as its base counterpart, so either class's constants work for lookups. The time
 * texts keep the base bundle's placeholder numbers, so one argument list formats correctly in both
 * languages.
 */
package com.ibm.usmi.console.navigator.model;

import java.util.ListResourceBundle;

/**
 * German message resource bundle for navigator model properties.
 *
 */
public class NavModelMRI_de extends ListResourceBundle {

  /**
   * Static Members
   */
  public static final String COPYRIGHT =
          "Lizenziertes Material - Eigentum der IBM Corporation " +
          "(5698-FRA) " +
          "(C) Copyright IBM Corp. (2000). " +
          "Alle Rechte vorbehalten.";

  /**
   * Names this class, not the base bundle; getBundle is given the NavModelMRI base name plus a
   * locale and resolves this class from them.
   */
  public static final String CLASS_NAME =
          "com.ibm.usmi.console.navigator.model.NavModelMRI_de";

  /*
   * Messages
   */
  public static final String TRUE	    				= "TRUE";
  /**
   * Here TRUE and FALSE map to wahr and falsch, so a text compared against the English true or
   * false will not match under a German locale.
   */
  public static final String FALSE  							= "FALSE";
  /**
   * Maps to Mehrfach, the German text for the same key as in the base bundle.
   */
  public static final String MULTIPLE_RELATIONSHIP_LINK_TYPE = "MULTIPLE_RELATIONSHIP_LINK_TYPE";
  /**
   * Keeps {0} as the start and {1} as the end, so Montag and Freitag give Von Montag bis Freitag.
   */
  public static final String INTERVAL_FORMAT = "INTERVAL_FORMAT";
  public static final String YEARS_FORMAT = "YEARS_FORMAT";
  /**
   * The umlaut is written as a Unicode escape, which the Java compiler resolves before parsing, so
   * the text reads correctly whatever encoding the source file is saved with.
   */
  public static final String NEXT_YEARS_FORMAT = "NEXT_YEARS_FORMAT";
  public static final String LAST_YEARS_FORMAT = "LAST_YEARS_FORMAT";
  /**
   * German uses Alle for every EVERY key; the count still goes in {0}, so 3 gives Alle 3 Jahre.
   */
  public static final String EVERY_YEARS_FORMAT = "EVERY_YEARS_FORMAT";
  /**
   * {1}, the repeat count, sits before a hyphen and the suffix maliger, so arguments 2 and 4 give
   * Alle 2 Jahre, mit 4-maliger Wiederholung.
   */
  public static final String EVERY_N_YEARS_FORMAT = "EVERY_N_YEARS_FORMAT";
  /**
   * ab {1} takes the starting point in {1}, as in the base text; 5 and Montag give 5 Jahre ab
   * Montag.
   */
  public static final String YEARS_FROM_FORMAT = "YEARS_FROM_FORMAT";
  public static final String EVERY_YEARS_FROM_FORMAT = "EVERY_YEARS_FROM_FORMAT";
  /**
   * Three placeholders in the base order, interval, start and repeat count; 3, Montag and 2 give
   * Alle 3 Jahre ab Montag, mit 2-maliger Wiederholung.
   */
  public static final String EVERY_N_YEARS_FROM_FORMAT = "EVERY_N_YEARS_FROM_FORMAT";
  /**
   * vor {1} puts the reference point last, so 2 and Montag give 2 Jahre vor Montag.
   */
  public static final String YEARS_BEFORE_FORMAT = "YEARS_BEFORE_FORMAT";
  public static final String MONTHS_FORMAT = "MONTHS_FORMAT";
  public static final String NEXT_MONTHS_FORMAT = "NEXT_MONTHS_FORMAT";
  public static final String LAST_MONTHS_FORMAT = "LAST_MONTHS_FORMAT";
  public static final String EVERY_MONTHS_FORMAT = "EVERY_MONTHS_FORMAT";
  public static final String EVERY_N_MONTHS_FORMAT = "EVERY_N_MONTHS_FORMAT";
  public static final String MONTHS_FROM_FORMAT = "MONTHS_FROM_FORMAT";
  public static final String EVERY_MONTHS_FROM_FORMAT = "EVERY_MONTHS_FROM_FORMAT";
  public static final String EVERY_N_MONTHS_FROM_FORMAT = "EVERY_N_MONTHS_FROM_FORMAT";
  public static final String MONTHS_BEFORE_FORMAT = "MONTHS_BEFORE_FORMAT";
  /**
   * When formatted by MessageFormat under a German locale, a numeric {0} is grouped with a period,
   * so 1500 becomes 1.500 Tage.
   */
  public static final String DAYS_FORMAT = "DAYS_FORMAT";
  public static final String NEXT_DAYS_FORMAT = "NEXT_DAYS_FORMAT";
  public static final String LAST_DAYS_FORMAT = "LAST_DAYS_FORMAT";
  public static final String EVERY_DAYS_FORMAT = "EVERY_DAYS_FORMAT";
  public static final String EVERY_N_DAYS_FORMAT = "EVERY_N_DAYS_FORMAT";
  public static final String DAYS_FROM_FORMAT = "DAYS_FROM_FORMAT";
  public static final String EVERY_DAYS_FROM_FORMAT = "EVERY_DAYS_FROM_FORMAT";
  public static final String EVERY_N_DAYS_FROM_FORMAT = "EVERY_N_DAYS_FROM_FORMAT";
  public static final String DAYS_BEFORE_FORMAT = "DAYS_BEFORE_FORMAT";
  public static final String HOURS_FORMAT = "HOURS_FORMAT";
  public static final String NEXT_HOURS_FORMAT = "NEXT_HOURS_FORMAT";
  public static final String LAST_HOURS_FORMAT = "LAST_HOURS_FORMAT";
  public static final String EVERY_HOURS_FORMAT = "EVERY_HOURS_FORMAT";
  public static final String EVERY_N_HOURS_FORMAT = "EVERY_N_HOURS_FORMAT";
  public static final String HOURS_FROM_FORMAT = "HOURS_FROM_FORMAT";
  public static final String EVERY_HOURS_FROM_FORMAT = "EVERY_HOURS_FROM_FORMAT";
  public static final String EVERY_N_HOURS_FROM_FORMAT = "EVERY_N_HOURS_FROM_FORMAT";
  public static final String HOURS_BEFORE_FORMAT = "HOURS_BEFORE_FORMAT";
  public static final String MINUTES_FORMAT = "MINUTES_FORMAT";
  public static final String NEXT_MINUTES_FORMAT = "NEXT_MINUTES_FORMAT";
  public static final String LAST_MINUTES_FORMAT = "LAST_MINUTES_FORMAT";
  public static final String EVERY_MINUTES_FORMAT = "EVERY_MINUTES_FORMAT";
  public static final String EVERY_N_MINUTES_FORMAT = "EVERY_N_MINUTES_FORMAT";
  public static final String MINUTES_FROM_FORMAT = "MINUTES_FROM_FORMAT";
  public static final String EVERY_MINUTES_FROM_FORMAT = "EVERY_MINUTES_FROM_FORMAT";
  public static final String EVERY_N_MINUTES_FROM_FORMAT = "EVERY_N_MINUTES_FROM_FORMAT";
  public static final String MINUTES_BEFORE_FORMAT = "MINUTES_BEFORE_FORMAT";
  public static final String SECONDS_FORMAT = "SECONDS_FORMAT";
  public static final String NEXT_SECONDS_FORMAT = "NEXT_SECONDS_FORMAT";
  public static final String LAST_SECONDS_FORMAT = "LAST_SECONDS_FORMAT";
  public static final String EVERY_SECONDS_FORMAT = "EVERY_SECONDS_FORMAT";
  public static final String EVERY_N_SECONDS_FORMAT = "EVERY_N_SECONDS_FORMAT";
  public static final String SECONDS_FROM_FORMAT = "SECONDS_FROM_FORMAT";
  public static final String EVERY_SECONDS_FROM_FORMAT = "EVERY_SECONDS_FROM_FORMAT";
  public static final String EVERY_N_SECONDS_FROM_FORMAT = "EVERY_N_SECONDS_FROM_FORMAT";
  /**
   * Last of the 58 keys, the same set and order as the base bundle, each used in exactly one
   * CONTENTS row.
   */
  public static final String SECONDS_BEFORE_FORMAT = "SECONDS_BEFORE_FORMAT";

  /** @see java.util.ListResourceBundle#getContents() */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself, filled during class initialization;
    // ListResourceBundle throws NullPointerException if any row has a null key or text.
    return CONTENTS;
  }

  /** Array of message keys and their texts. */
  private static final Object[][] CONTENTS = {

    // Standard identifiers for comparisons
    
    { TRUE, "wahr" },
    { FALSE, "falsch" },
    { MULTIPLE_RELATIONSHIP_LINK_TYPE, "Mehrfach" },
    
    // Time formats
    
    { INTERVAL_FORMAT, "Von {0} bis {1}" },
    { YEARS_FORMAT, "{0} Jahre" },
    { NEXT_YEARS_FORMAT, "N\u00e4chste {0} Jahre" },
    { LAST_YEARS_FORMAT, "Letzte {0} Jahre" },
    { EVERY_YEARS_FORMAT, "Alle {0} Jahre" },
    { EVERY_N_YEARS_FORMAT, "Alle {0} Jahre, mit {1}-maliger Wiederholung" },
    { YEARS_FROM_FORMAT, "{0} Jahre ab {1}" },
    { EVERY_YEARS_FROM_FORMAT, "Alle {0} Jahre ab {1}" },
    { EVERY_N_YEARS_FROM_FORMAT, "Alle {0} Jahre ab {1}, mit {2}-maliger Wiederholung" },
    { YEARS_BEFORE_FORMAT, "{0} Jahre vor {1}" },
    { MONTHS_FORMAT, "{0} Monate" },
    { NEXT_MONTHS_FORMAT, "N\u00e4chste {0} Monate" },
    { LAST_MONTHS_FORMAT, "Letzte {0} Monate" },
    { EVERY_MONTHS_FORMAT, "Alle {0} Monate" },
    { EVERY_N_MONTHS_FORMAT, "Alle {0} Monate mit {1}-maliger Wiederholung" },
    { MONTHS_FROM_FORMAT, "{0} Monate ab {1}" },
    { EVERY_MONTHS_FROM_FORMAT, "Alle {0} Monate ab {1}" },
    { EVERY_N_MONTHS_FROM_FORMAT, "Alle {0} Monate ab {1}, mit {2}-maliger Wiederholung" },
    { MONTHS_BEFORE_FORMAT, "{0} Monate vor {1}" },
    { DAYS_FORMAT, "{0} Tage" },
    { NEXT_DAYS_FORMAT, "N\u00e4chste {0} Tage" },
    { LAST_DAYS_FORMAT, "Letzte {0} Tage" },
    { EVERY_DAYS_FORMAT, "Alle {0} Tage" },
    { EVERY_N_DAYS_FORMAT, "Alle {0} Tage, mit {1}-maliger Wiederholung" },
    { DAYS_FROM_FORMAT, "{0} Tage ab {1}" },
    { EVERY_DAYS_FROM_FORMAT, "Alle {0} Tage ab {1}" },
    { EVERY_N_DAYS_FROM_FORMAT, "Alle {0} Tage ab {1}, mit {2}-maliger Wiederholung" },
    { DAYS_BEFORE_FORMAT, "{0} Tage vor {1}" },
    { HOURS_FORMAT, "{0} Stunden" },
    { NEXT_HOURS_FORMAT, "N\u00e4chste {0} Stunden" },
    { LAST_HOURS_FORMAT, "Letzte {0} Stunden" },
    { EVERY_HOURS_FORMAT, "Alle {0} Stunden" },
    { EVERY_N_HOURS_FORMAT, "Alle {0} Stunden, mit {1}-maliger Wiederholung" },
    { HOURS_FROM_FORMAT, "{0} Stunden ab {1}" },
    { EVERY_HOURS_FROM_FORMAT, "Alle {0} Stunden ab {1}" },
    { EVERY_N_HOURS_FROM_FORMAT, "Alle {0} Stunden ab {1}, mit {2}-maliger Wiederholung" },
    { HOURS_BEFORE_FORMAT, "{0} Stunden vor {1}" },
    { MINUTES_FORMAT, "{0} Minuten" },
    { NEXT_MINUTES_FORMAT, "N\u00e4chste {0} Minuten" },
    { LAST_MINUTES_FORMAT, "Letzte {0} Minuten" },
    { EVERY_MINUTES_FORMAT, "Alle {0} Minuten" },
    { EVERY_N_MINUTES_FORMAT, "Alle {0} Minuten, mit {1}-maliger Wiederholung" },
    { MINUTES_FROM_FORMAT, "{0} Minuten ab {1}" },
    { EVERY_MINUTES_FROM_FORMAT, "Alle {0} Minuten ab {1}" },
    { EVERY_N_MINUTES_FROM_FORMAT, "Alle {0} Minuten ab {1}, mit {2}-maliger Wiederholung" },
    { MINUTES_BEFORE_FORMAT, "{0} Minuten vor {1}" },
    { SECONDS_FORMAT, "{0} Sekunden" },
    { NEXT_SECONDS_FORMAT, "N\u00e4chste {0} Sekunden" },
    { LAST_SECONDS_FORMAT, "Letzte {0} Sekunden" },
    { EVERY_SECONDS_FORMAT, "Alle {0} Sekunden" },
    { EVERY_N_SECONDS_FORMAT, "Alle {0} Sekunden mit {1}-maliger Wiederholung" },
    { SECONDS_FROM_FORMAT, "{0} Sekunden ab {1}" },
    { EVERY_SECONDS_FROM_FORMAT, "Alle {0} Sekunden ab {1}" },
    { EVERY_N_SECONDS_FROM_FORMAT, "Alle {0} Sekunden ab {1}, mit {2}-maliger Wiederholung" },
    { SECONDS_BEFORE_FORMAT, "{0} Sekunden vor {1}" },
  };

}
