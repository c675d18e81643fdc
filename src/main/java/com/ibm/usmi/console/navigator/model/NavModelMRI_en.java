/*
 * Supplies English display text through the standard ResourceBundle lookup. Each public key
 * constant's value is its own name, and getContents hands the key/text pairs in CONTENTS to
 * ListResourceBundle, which builds its lookup table from them on the first request. Most values
 * are patterns with numbered MessageFormat-style placeholders that describe an amount of years,
 * months, days, hours, minutes or seconds, either alone or relative to a second value. The Spanish
 * bundle declares the same keys, so ResourceBundle.getBundle returns the text for whichever of the
 * two languages matches the requested locale.
 */
package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ListResourceBundle;

@Copyright(
"\n\n"
+"Licensed Materials - Property of Example Systems\n\n"
+"(C) Copyright Example Systems 2011 All Rights Reserved.\n\n"
+"US Government Users Restricted Rights - Use, duplication or\n"
+"disclosure restricted by GSA ADP Schedule Contract with\n"
+"Example Systems.\n\n\n"
)

public class NavModelMRI_en extends ListResourceBundle {
	/**
	 * This is a plain constant, not a CONTENTS entry, so bundle lookups never return it; only code
	 * that reads the field directly sees it.
	 */
	public static final String COPYRIGHT = 
		 "Licensed Materials - Property of Example Systems (5698-FRA)" +
		 " (C) Copyright Example Systems (2000). All Rights Reserved" +
		 " US Government Users Restricted Rights - Use, duplication, or" +
		 " disclosure restricted by GSA ADP Schedule Contract with" +
		 " Example Systems.";

  /**
   * Must equal this class's fully qualified name; nothing derives it from the class, so renaming
   * or moving the class means editing this string by hand.
   */
  public static final String CLASS_NAME =
    "com.ibm.usmi.console.navigator.model.NavModelMRI_en"; 

  /**
   * These are lookup keys, not the displayed words; the words for each locale come from CONTENTS.
   */
  public static final String TRUE = "TRUE";
  public static final String FALSE = "FALSE";

  public static final String MULTIPLE_RELATIONSHIP_LINK_TYPE = "MULTIPLE_RELATIONSHIP_LINK_TYPE";
  /**
   * Two-argument range pattern: {0} is the start and {1} the end, so the arguments "Monday" and
   * "Friday" give "From Monday through Friday".
   */
  public static final String INTERVAL_FORMAT = "INTERVAL_FORMAT";


  /**
   * Each unit gets nine keys in this same order, repeated for months, days, hours, minutes and
   * seconds. {0} is the amount, and {1} is either the repeat count or the reference point;
   * NEXT_DAYS_FORMAT with 7 yields "Next 7 days".
   */
  public static final String YEARS_FORMAT = "YEARS_FORMAT";
  public static final String NEXT_YEARS_FORMAT = "NEXT_YEARS_FORMAT";
  public static final String LAST_YEARS_FORMAT = "LAST_YEARS_FORMAT";
  public static final String EVERY_YEARS_FORMAT = "EVERY_YEARS_FORMAT";
  public static final String EVERY_N_YEARS_FORMAT = "EVERY_N_YEARS_FORMAT";
  public static final String YEARS_FROM_FORMAT = "YEARS_FROM_FORMAT";
  public static final String EVERY_YEARS_FROM_FORMAT = "EVERY_YEARS_FROM_FORMAT";
  /**
   * Three arguments: amount, reference point, repeat count; 2, "noon" and 5 give "Every 2 years
   * from noon repeating 5 times".
   */
  public static final String EVERY_N_YEARS_FROM_FORMAT = "EVERY_N_YEARS_FROM_FORMAT";
  public static final String YEARS_BEFORE_FORMAT = "YEARS_BEFORE_FORMAT";

  /**
   * When these patterns are formatted with java.text.MessageFormat under an English locale, a
   * numeric {0} gets digit grouping, so 1500 shows as "1,500 months".
   */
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
   * A new key needs an entry in CONTENTS here and in every other locale's bundle. Otherwise the
   * lookup for that locale falls back to parent bundles, and getString throws
   * MissingResourceException if none of them has the key.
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
   * ResourceBundle.getBundle creates the bundle by reflection through a public no-argument
   * constructor, so this one must stay public and parameterless.
   */
  public NavModelMRI_en() {}



  /**
   * ListResourceBundle calls this and copies the pairs into its own map on first use. Every row
   * must be a two-element array holding a String key and a non-null value, or loading fails with
   * an exception.
   */
  @Override
  public Object[][] getContents() {
    return CONTENTS;
  }


  
  /**
   * Static, so one array serves every instance; no key appears twice. In MessageFormat syntax a
   * single quote starts quoted text, so a literal apostrophe added here must be doubled if the
   * text goes through MessageFormat.
   */
  private static final Object[][] CONTENTS = {
    { TRUE, "true" },
    { FALSE, "false" },



    { MULTIPLE_RELATIONSHIP_LINK_TYPE, "Multiple" },
    { INTERVAL_FORMAT, "From {0} through {1}" },


    { YEARS_FORMAT, "{0} years" },
    { NEXT_YEARS_FORMAT, "Next {0} years" },
    { LAST_YEARS_FORMAT, "Last {0} years" },
    { EVERY_YEARS_FORMAT, "Every {0} years" },
    { EVERY_N_YEARS_FORMAT, "Every {0} years repeating {1} times" },
    { YEARS_FROM_FORMAT, "{0} years from {1}" },
    { EVERY_YEARS_FROM_FORMAT, "Every {0} years from {1}" },
    { EVERY_N_YEARS_FROM_FORMAT, "Every {0} years from {1} repeating {2} times" },
    { YEARS_BEFORE_FORMAT, "{0} years before {1}" },

    { MONTHS_FORMAT, "{0} months" },
    { NEXT_MONTHS_FORMAT, "Next {0} months" },
    { LAST_MONTHS_FORMAT, "Last {0} months" },
    { EVERY_MONTHS_FORMAT, "Every {0} months" },
    { EVERY_N_MONTHS_FORMAT, "Every {0} months repeating {1} times" },
    { MONTHS_FROM_FORMAT, "{0} months from {1}" },
    { EVERY_MONTHS_FROM_FORMAT, "Every {0} months from {1}" },
    { EVERY_N_MONTHS_FROM_FORMAT, "Every {0} months from {1} repeating {2} times" },
    { MONTHS_BEFORE_FORMAT, "{0} months before {1}" },

    { DAYS_FORMAT, "{0} days" },
    { NEXT_DAYS_FORMAT, "Next {0} days" },
    { LAST_DAYS_FORMAT, "Last {0} days" },
    { EVERY_DAYS_FORMAT, "Every {0} days" },
    { EVERY_N_DAYS_FORMAT, "Every {0} days repeating {1} times" },
    { DAYS_FROM_FORMAT, "{0} days from {1}" },
    { EVERY_DAYS_FROM_FORMAT, "Every {0} days from {1}" },
    { EVERY_N_DAYS_FROM_FORMAT, "Every {0} days from {1} repeating {2} times" },
    { DAYS_BEFORE_FORMAT, "{0} days before {1}" },

    { HOURS_FORMAT, "{0} hours" },
    { NEXT_HOURS_FORMAT, "Next {0} hours" },
    { LAST_HOURS_FORMAT, "Last {0} hours" },
    { EVERY_HOURS_FORMAT, "Every {0} hours" },
    { EVERY_N_HOURS_FORMAT, "Every {0} hours repeating {1} times" },
    { HOURS_FROM_FORMAT, "{0} hours from {1}" },
    { EVERY_HOURS_FROM_FORMAT, "Every {0} hours from {1}" },
    { EVERY_N_HOURS_FROM_FORMAT, "Every {0} hours from {1} repeating {2} times" },
    { HOURS_BEFORE_FORMAT, "{0} hours before {1}" },

    { MINUTES_FORMAT, "{0} minutes" },
    { NEXT_MINUTES_FORMAT, "Next {0} minutes" },
    { LAST_MINUTES_FORMAT, "Last {0} minutes" },
    { EVERY_MINUTES_FORMAT, "Every {0} minutes" },
    { EVERY_N_MINUTES_FORMAT, "Every {0} minutes repeating {1} times" },
    { MINUTES_FROM_FORMAT, "{0} minutes from {1}" },
    { EVERY_MINUTES_FROM_FORMAT, "Every {0} minutes from {1}" },
    { EVERY_N_MINUTES_FROM_FORMAT, "Every {0} minutes from {1} repeating {2} times" },
    { MINUTES_BEFORE_FORMAT, "{0} minutes before {1}" },

    { SECONDS_FORMAT, "{0} seconds" },
    { NEXT_SECONDS_FORMAT, "Next {0} seconds" },
    { LAST_SECONDS_FORMAT, "Last {0} seconds" },
    { EVERY_SECONDS_FORMAT, "Every {0} seconds" },
    { EVERY_N_SECONDS_FORMAT, "Every {0} seconds repeating {1} times" },
    { SECONDS_FROM_FORMAT, "{0} seconds from {1}" },
    { EVERY_SECONDS_FROM_FORMAT, "Every {0} seconds from {1}" },
    { EVERY_N_SECONDS_FROM_FORMAT, "Every {0} seconds from {1} repeating {2} times" },
    { SECONDS_BEFORE_FORMAT, "{0} seconds before {1}" },
  };

  
}
