/*
 * Supplies Brazilian Portuguese text for a fixed set of string keys through the standard Java
 * resource bundle mechanism. The public constants name each key, and each constant's value is its
 * own name. The private CONTENTS table pairs every key with its translated text. When a bundle
 * loaded for the pt_BR locale is asked for a key, the base class calls getContents, indexes the
 * pairs by key and returns the matching string. Most entries are patterns with numbered
 * placeholders that describe spans of time in six units, and each unit offers the same nine
 * phrasings.
 */
package com.ibm.usmi.console.navigator.model;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle leaves all lookup logic to the base class, which builds its key
 * index from getContents when a key is first requested. A key not found here falls through to
 * whatever parent bundle ResourceBundle has chained in, if any.
 */
public class NavModelMRI_pt_BR extends ListResourceBundle
{
  /**
   * Plain text kept as a constant; it is not a row in CONTENTS, so no lookup by key ever returns
   * it.
   */
  public static final String COPYRIGHT =
    "Materiais Licenciados - Propriedade da Exemplo (5698-FRA) (C) Copyright " +
    "Exemplo Corp. (2000). Todos os Direitos Reservados " +
    "Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, " +
    "duplica\u00e7\u00e3o ou divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule " +
    "Contract com a Exemplo Corporation.";

  /**
   * A name string held as a constant; like the notice above, it is not a bundle key and is not
   * listed in CONTENTS.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.navigator.model.NavModelMRI_pt-BR";
  
  // Keys for the localized versions of these values.
  public static final String TRUE = "TRUE";
  public static final String FALSE = "FALSE";

  /**
   * Lookups must use exactly these string values, so changing a constant's value changes the key
   * that every caller's lookup depends on, even though the row in CONTENTS follows automatically.
   */
  public static final String MULTIPLE_RELATIONSHIP_LINK_TYPE = "MULTIPLE_RELATIONSHIP_LINK_TYPE";
  
  /**
   * Two-argument pattern with the start in {0} and the end in {1}; arguments "9:00" and "17:00"
   * yield "De 9:00 até 17:00".
   */
  public static final String INTERVAL_FORMAT = "INTERVAL_FORMAT";

  /**
   * Starts the years group; the same nine suffixes repeat in the same order for months, days,
   * hours, minutes and seconds. The plain form takes only a count in {0}, while NEXT_ and LAST_
   * frame that count as upcoming or recent.
   */
  public static final String YEARS_FORMAT = "YEARS_FORMAT";
  public static final String NEXT_YEARS_FORMAT = "NEXT_YEARS_FORMAT";
  public static final String LAST_YEARS_FORMAT = "LAST_YEARS_FORMAT";
  /**
   * EVERY_ patterns state a repeat interval in {0}; the _N_ variant adds the repetition count in
   * {1}, so 2 and 5 yield "A cada 2 anos, repetindo-se 5 vezes".
   */
  public static final String EVERY_YEARS_FORMAT = "EVERY_YEARS_FORMAT";
  public static final String EVERY_N_YEARS_FORMAT = "EVERY_N_YEARS_FORMAT";
  /**
   * _FROM_ patterns put an anchor point in {1}. In the EVERY_N_..._FROM variant this pushes the
   * count to {2}, so callers must pass three arguments in the order interval, anchor, count.
   */
  public static final String YEARS_FROM_FORMAT = "YEARS_FROM_FORMAT";
  public static final String EVERY_YEARS_FROM_FORMAT = "EVERY_YEARS_FROM_FORMAT";
  public static final String EVERY_N_YEARS_FROM_FORMAT = "EVERY_N_YEARS_FROM_FORMAT";
  /**
   * The count stays in {0} and the reference point goes in {1}, the same argument order as the
   * _FROM_ form.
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
  public static final String MONTHS_BEFORE_FORMAT =  "MONTHS_BEFORE_FORMAT";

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
  /**
   * The hours group uses feminine adjectives because the Portuguese word for hours is feminine, so
   * one shared pattern with the unit word substituted would not read correctly across units.
   */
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
  public static final String SECONDS_BEFORE_FORMAT = "SECONDS_BEFORE_FORMAT";

 
  /**
   * Returns the resource bundle's list of Resources
   *
   * @return Object[][] Resource bundle's list of contents
   */
  @Override
  public Object[][] getContents()
  {    
    // Returns the same static array on each call rather than a copy; the base class reads it to
    // build its key index.
    return CONTENTS;
  }


  
  /**
   * Each row holds a key followed by its text, and row order does not affect lookup. The base
   * class rejects a null key or value with a NullPointerException when it builds its index. If a
   * key were repeated, the later row would replace the earlier one in that index.
   */
  private static final Object[][] CONTENTS = 
  {
    // Values
    {TRUE, "verdadeiro"},
    {FALSE, "falso"},
    {MULTIPLE_RELATIONSHIP_LINK_TYPE, "M\u00faltiplo"},

    {INTERVAL_FORMAT, "De {0} at\u00e9 {1}"},

    {YEARS_FORMAT, "{0} anos"},
    {NEXT_YEARS_FORMAT, "Pr\u00f3ximos {0} anos"},
    {LAST_YEARS_FORMAT, "\u00daltimos {0} anos"},
    {EVERY_YEARS_FORMAT, "A cada {0} anos"},
    {EVERY_N_YEARS_FORMAT, "A cada {0} anos, repetindo-se {1} vezes"},
    {YEARS_FROM_FORMAT, "{0} anos a partir de {1}"},
    {EVERY_YEARS_FROM_FORMAT, "A cada {0} anos a partir de {1}"},
    {EVERY_N_YEARS_FROM_FORMAT, "A cada {0} anos a partir de {1}, repetindo-se {2} vezes"},
    {YEARS_BEFORE_FORMAT, "{0} anos antes de {1}"},

    {MONTHS_FORMAT, "{0} meses"},
    {NEXT_MONTHS_FORMAT, "Pr\u00f3ximos {0} meses"},
    {LAST_MONTHS_FORMAT, "\u00daltimos {0} meses"},
    {EVERY_MONTHS_FORMAT, "A cada {0} meses"},
    {EVERY_N_MONTHS_FORMAT, "A cada {0} meses, repetindo-se {1} vezes"},
    {MONTHS_FROM_FORMAT, "{0} meses a partir de {1}"},
    {EVERY_MONTHS_FROM_FORMAT, "A cada {0} meses a partir de {1}"},
    {EVERY_N_MONTHS_FROM_FORMAT, "A cada {0} meses a partir de {1}, repetindo-se {2} vezes"},
    {MONTHS_BEFORE_FORMAT, "{0} meses antes de {1}"},

    {DAYS_FORMAT, "{0} dias"},
    {NEXT_DAYS_FORMAT, "Pr\u00f3ximos {0} dias"},
    {LAST_DAYS_FORMAT, "\u00daltimos {0} dias"},
    {EVERY_DAYS_FORMAT, "A cada {0} dias"},
    {EVERY_N_DAYS_FORMAT, "A cada {0} dias, repetindo-se {1} vezes"},
    {DAYS_FROM_FORMAT, "{0} dias a partir de {1}"},
    {EVERY_DAYS_FROM_FORMAT, "A cada {0} dias a partir de {1}"},
    {EVERY_N_DAYS_FROM_FORMAT, "A cada {0} dias a partir de {1}, repetindo-se {2} vezes"},
    {DAYS_BEFORE_FORMAT, "{0} dias antes de {1}"},

    {HOURS_FORMAT, "{0} horas"},
    {NEXT_HOURS_FORMAT, "Pr\u00f3ximas {0} horas"},
    {LAST_HOURS_FORMAT, "\u00daltimas {0} horas"},
    {EVERY_HOURS_FORMAT, "A cada {0} horas"},
    {EVERY_N_HOURS_FORMAT, "A cada {0} horas, repetindo-se {1} vezes"},
    {HOURS_FROM_FORMAT, "{0} horas a partir de {1}"},
    {EVERY_HOURS_FROM_FORMAT, "A cada {0} horas a partir de {1}"},
    {EVERY_N_HOURS_FROM_FORMAT, "A cada {0} horas a partir de {1}, repetindo-se {2} vezes"},
    {HOURS_BEFORE_FORMAT, "{0} horas antes de {1}"},

    {MINUTES_FORMAT, "{0} minutos"},
    {NEXT_MINUTES_FORMAT, "Pr\u00f3ximos {0} minutos"},
    {LAST_MINUTES_FORMAT, "\u00daltimos {0} minutos"},
    {EVERY_MINUTES_FORMAT, "A cada {0} minutos"},
    {EVERY_N_MINUTES_FORMAT, "A cada {0} minutos, repetindo-se {1} vezes"},
    {MINUTES_FROM_FORMAT, "{0} minutos a partir de {1}"},
    {EVERY_MINUTES_FROM_FORMAT, "A cada {0} minutos a partir de {1}"},
    {EVERY_N_MINUTES_FROM_FORMAT, "A cada {0} minutos a partir de {1}, repetindo-se {2} vezes"},
    {MINUTES_BEFORE_FORMAT, "{0} minutos antes de {1}"},

    {SECONDS_FORMAT, "{0} segundos"},
    {NEXT_SECONDS_FORMAT, "Pr\u00f3ximos {0} segundos"},
    {LAST_SECONDS_FORMAT, "\u00daltimos {0} segundos"},
    {EVERY_SECONDS_FORMAT, "A cada {0} segundos"},
    {EVERY_N_SECONDS_FORMAT, "A cada {0} segundos, repetindo-se {1} vezes"},
    {SECONDS_FROM_FORMAT, "{0} segundos a partir de {1}"},
    {EVERY_SECONDS_FROM_FORMAT, "A cada {0} segundos a partir de {1}"},
    {EVERY_N_SECONDS_FROM_FORMAT, "A cada {0} segundos a partir de {1}, repetindo-se {2} vezes"},
    {SECONDS_BEFORE_FORMAT, "{0} segundos antes de {1}"}

  };
}
