/*
 * Supplies Spanish display text for the same keys as the English bundle, found by
 * ResourceBundle.getBundle for a Spanish locale. Each public key constant's value is its own name,
 * and getContents passes the key/text pairs in CONTENTS to ListResourceBundle, which builds its
 * lookup table on first use. Non-ASCII letters in the texts are written as Unicode escapes, so the
 * source compiles the same whatever file encoding the compiler assumes.
 */
package com.ibm.usmi.console.navigator.model;

import java.util.ListResourceBundle;

/**
 * The _es suffix lets the default ResourceBundle.Control find this class for Spanish-language
 * locales. The base name is this class's name without the suffix.
 */
public class NavModelMRI_es extends ListResourceBundle {
	/**
	 * This is not a CONTENTS entry, so bundle lookups never return it.
	 */
	public static final String COPYRIGHT = 
		 "Licensed Materials - Property of Example Systems (5698-FRA)" +
		 " (C) Copyright Example Systems (2000). All Rights Reserved" +
		 " US Government Users Restricted Rights - Use, duplication, or" +
		 " disclosure restricted by GSA ADP Schedule Contract with" +
		 " Example Systems.";

  /**
   * Must equal this class's fully qualified name and be edited by hand if the class is renamed or
   * moved.
   */
  public static final String CLASS_NAME =
    "com.ibm.usmi.console.navigator.model.NavModelMRI_es"; 

  /**
   * Key strings must match the English bundle's exactly, because callers use one key to reach
   * either language; only the CONTENTS values are translated.
   */
  public static final String TRUE = "TRUE";
  public static final String FALSE = "FALSE";

  public static final String MULTIPLE_RELATIONSHIP_LINK_TYPE = "MULTIPLE_RELATIONSHIP_LINK_TYPE";
  /**
   * {0} is the start and {1} the end of the range, the same positions as in the English pattern.
   */
  public static final String INTERVAL_FORMAT = "INTERVAL_FORMAT";


  /**
   * Each unit has the same nine patterns as in the English bundle, with the same placeholder
   * indices. Word order may change in a translation, but each {n} must keep the meaning the
   * caller's argument array gives it; for example, {2} is the repeat count in every
   * EVERY_N_..._FROM pattern.
   */
  public static final String YEARS_FORMAT = "YEARS_FORMAT";
  public static final String NEXT_YEARS_FORMAT = "NEXT_YEARS_FORMAT";
  public static final String LAST_YEARS_FORMAT = "LAST_YEARS_FORMAT";
  public static final String EVERY_YEARS_FORMAT = "EVERY_YEARS_FORMAT";
  public static final String EVERY_N_YEARS_FORMAT = "EVERY_N_YEARS_FORMAT";
  public static final String YEARS_FROM_FORMAT = "YEARS_FROM_FORMAT";
  public static final String EVERY_YEARS_FROM_FORMAT = "EVERY_YEARS_FROM_FORMAT";
  public static final String EVERY_N_YEARS_FROM_FORMAT = "EVERY_N_YEARS_FROM_FORMAT";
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

  public static final String DAYS_FORMAT = "DAYS_FORMAT";
  public static final String NEXT_DAYS_FORMAT = "NEXT_DAYS_FORMAT";
  public static final String LAST_DAYS_FORMAT = "LAST_DAYS_FORMAT";
  public static final String EVERY_DAYS_FORMAT = "EVERY_DAYS_FORMAT";
  public static final String EVERY_N_DAYS_FORMAT = "EVERY_N_DAYS_FORMAT";
  public static final String DAYS_FROM_FORMAT = "DAYS_FROM_FORMAT";
  public static final String EVERY_DAYS_FROM_FORMAT = "EVERY_DAYS_FROM_FORMAT";
  public static final String EVERY_N_DAYS_FROM_FORMAT = "EVERY_N_DAYS_FROM_FORMAT";
  public static final String DAYS_BEFORE_FORMAT = "DAYS_BEFORE_FORMAT";

  /**
   * The adjective endings in the hours texts differ from those of the other units so they agree
   * with the noun; edits should keep that agreement.
   */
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

  /**
   * A key missing from CONTENTS falls back to parent bundles, and getString throws
   * MissingResourceException if no bundle has the key. So new keys belong in both this array and
   * the English one.
   */
  public static final String SECONDS_FORMAT = "SECONDS_FORMAT";
  public static final String NEXT_SECONDS_FORMAT = "NEXT_SECONDS_FORMAT";
  public static final String LAST_SECONDS_FORMAT = "LAST_SECONDS_FORMAT";
  public static final String EVERY_SECONDS_FORMAT = "EVERY_SECONDS_FORMAT";
  public static final String EVERY_N_SECONDS_FORMAT = "EVERY_N_SECONDS_FORMAT";
  public static final String SECONDS_FROM_FORMAT = "SECONDS_FROM_FORMAT";
  public static final String EVERY_SECONDS_FROM_FORMAT = "EVERY_SECONDS_FROM_FORMAT";
  public static final String EVERY_N_SECONDS_FROM_FORMAT = "EVERY_N_SECONDS_FROM_FORMAT";
  public static final String SECONDS_BEFORE_FORMAT = "SECONDS_BEFORE_FORMAT";

 
  /**
   * ResourceBundle.getBundle instantiates the bundle by reflection, which needs this public
   * no-argument constructor.
   */
  public NavModelMRI_es() {}



  /**
   * ListResourceBundle reads this once to fill its map. Each row must be a String key paired with
   * a non-null value, or loading throws.
   */
  @Override
  public Object[][] getContents() {
    return CONTENTS;
  }


  
  /**
   * Static and shared by every instance; no key appears twice. A literal apostrophe added to a
   * pattern must be doubled if the text is formatted with MessageFormat, where a single quote
   * starts quoted text.
   */
  private static final Object[][] CONTENTS = {
    { TRUE, "verdadero" },
    { FALSE, "falso" },



    { MULTIPLE_RELATIONSHIP_LINK_TYPE, "M\u00faltiple" },
    { INTERVAL_FORMAT, "De {0} a trav\u00e9s de {1}" },


    { YEARS_FORMAT, "{0} a\u00f1os" },
    { NEXT_YEARS_FORMAT, "Pr\u00f3ximos {0} a\u00f1os" },
    { LAST_YEARS_FORMAT, "\u00daltimos {0} a\u00f1os" },
    { EVERY_YEARS_FORMAT, "Cada {0} a\u00f1os" },
    { EVERY_N_YEARS_FORMAT, "Cada {0} a\u00f1os repitiendo {1} veces" },
    { YEARS_FROM_FORMAT, "{0} a\u00f1os desde {1}" },
    { EVERY_YEARS_FROM_FORMAT, "Cada {0} a\u00f1os desde {1}" },
    { EVERY_N_YEARS_FROM_FORMAT, "Cada {0} a\u00f1os desde {1} repitiendo {2} veces" },
    { YEARS_BEFORE_FORMAT, "{0} a\u00f1os antes de {1}" },

    { MONTHS_FORMAT, "{0} meses" },
    { NEXT_MONTHS_FORMAT, "Pr\u00f3ximos {0} meses" },
    { LAST_MONTHS_FORMAT, "\u00daltimos {0} meses" },
    { EVERY_MONTHS_FORMAT, "Cada {0} meses" },
    { EVERY_N_MONTHS_FORMAT, "Cada {0} meses repitiendo {1} veces" },
    { MONTHS_FROM_FORMAT, "{0} meses desde {1}" },
    { EVERY_MONTHS_FROM_FORMAT, "Cada {0} meses desde {1}" },
    { EVERY_N_MONTHS_FROM_FORMAT, "Cada {0} meses desde {1} repitiendo {2} veces" },
    { MONTHS_BEFORE_FORMAT, "{0} meses antes de {1}" },

    { DAYS_FORMAT, "{0} d\u00edas" },
    { NEXT_DAYS_FORMAT, "Pr\u00f3ximos {0} d\u00edas" },
    { LAST_DAYS_FORMAT, "\u00daltimos {0} d\u00edas" },
    { EVERY_DAYS_FORMAT, "Cada {0} d\u00edas" },
    { EVERY_N_DAYS_FORMAT, "Cada {0} d\u00edas repitiendo {1} veces" },
    { DAYS_FROM_FORMAT, "{0} d\u00edas desde {1}" },
    { EVERY_DAYS_FROM_FORMAT, "Cada {0} d\u00edas desde {1}" },
    { EVERY_N_DAYS_FROM_FORMAT, "Cada {0} d\u00edas desde {1} repitiendo {2} veces" },
    { DAYS_BEFORE_FORMAT, "{0} d\u00edas antes de {1}" },

    { HOURS_FORMAT, "{0} horas" },
    { NEXT_HOURS_FORMAT, "Pr\u00f3ximas {0} horas" },
    { LAST_HOURS_FORMAT, "\u00daltimas {0} horas" },
    { EVERY_HOURS_FORMAT, "Cada {0} horas" },
    { EVERY_N_HOURS_FORMAT, "Cada {0} horas repitiendo {1} veces" },
    { HOURS_FROM_FORMAT, "{0} horas desde {1}" },
    { EVERY_HOURS_FROM_FORMAT, "Cada {0} horas desde {1}" },
    { EVERY_N_HOURS_FROM_FORMAT, "Cada {0} horas desde {1} repitiendo {2} veces" },
    { HOURS_BEFORE_FORMAT, "{0} horas antes de {1}" },

    { MINUTES_FORMAT, "{0} minutos" },
    { NEXT_MINUTES_FORMAT, "Pr\u00f3ximos {0} minutos" },
    { LAST_MINUTES_FORMAT, "\u00daltimos {0} minutos" },
    { EVERY_MINUTES_FORMAT, "Cada {0} minutos" },
    { EVERY_N_MINUTES_FORMAT, "Cada {0} minutos repitiendo {1} veces" },
    { MINUTES_FROM_FORMAT, "{0} minutos desde {1}" },
    { EVERY_MINUTES_FROM_FORMAT, "Cada {0} minutos desde {1}" },
    { EVERY_N_MINUTES_FROM_FORMAT, "Cada {0} minutos desde {1} repitiendo {2} veces" },
    { MINUTES_BEFORE_FORMAT, "{0} minutos antes de {1}" },

    { SECONDS_FORMAT, "{0} segundos" },
    { NEXT_SECONDS_FORMAT, "Pr\u00f3ximos {0} segundos" },
    { LAST_SECONDS_FORMAT, "\u00daltimos {0} segundos" },
    { EVERY_SECONDS_FORMAT, "Cada {0} segundos" },
    { EVERY_N_SECONDS_FORMAT, "Cada {0} segundos repitiendo {1} veces" },
    { SECONDS_FROM_FORMAT, "{0} segundos desde {1}" },
    { EVERY_SECONDS_FROM_FORMAT, "Cada {0} segundos desde {1}" },
    { EVERY_N_SECONDS_FROM_FORMAT, "Cada {0} segundos desde {1} repitiendo {2} veces" },
    { SECONDS_BEFORE_FORMAT, "{0} segundos antes de {1}" },
  };

  
}
