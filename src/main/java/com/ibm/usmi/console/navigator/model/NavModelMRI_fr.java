/*
 * Supplies French text for a resource bundle: each key constant names one row of CONTENTS, and
 * getContents hands that table to ListResourceBundle, which answers getString and getObject
 * lookups from it. A caller asks for a key such as NEXT_DAYS_FORMAT and gets back a pattern with
 * numbered placeholders that it fills in itself. Every key string equals its constant's name and
 * is repeated verbatim in the Italian bundle of the same package, so a lookup by one of these
 * strings resolves in either language. Nothing changes after class loading, since every field is a
 * static final constant.
 */
package com.ibm.usmi.console.navigator.model;

import java.util.ListResourceBundle;

/**
 * The _fr suffix lets ResourceBundle.getBundle choose this class for French locales when asked for
 * the NavModelMRI base name; a key not found here is looked up in the parent bundle of the locale
 * chain, and a MissingResourceException follows if no bundle has it.
 */
public class NavModelMRI_fr extends ListResourceBundle
{
//---------------------------------------------------------------------
// Copyright
//---------------------------------------------------------------------
	public final static String COPYRIGHT = 
	"El\u00e9ments sous licence - Propri\u00e9t\u00e9 d'IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";



	/**
	 * Holds this class's fully qualified name as a plain literal, so moving or renaming the class
	 * leaves it stale unless it is edited by hand.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.navigator.model.NavModelMRI_fr";

	/**
	 * Lookups match the string value, not the Java constant, so a value changed here must change
	 * the same way in every sibling bundle and in any code that passes the literal; otherwise that
	 * key is missing for some locales.
	 */
	public static final String TRUE = "TRUE";
	public static final String FALSE = "FALSE";
	/**
	 * Key for the label of a link type; its value is a translated word, unlike TRUE and FALSE,
	 * whose values stay the lowercase English words in this bundle.
	 */
	public static final String MULTIPLE_RELATIONSHIP_LINK_TYPE = "MULTIPLE_RELATIONSHIP_LINK_TYPE";

	/**
	 * Key for a range pattern with two slots: {0} is the start and {1} the end, so 3 and 7 give
	 * "De 3 à 7".
	 */
	public static final String INTERVAL_FORMAT = "INTERVAL_FORMAT";

	/**
	 * Each time unit has the same nine keys in the same order: plain count, next, last, every,
	 * every with a repeat count, from a start, every from a start, every from a start with a
	 * repeat count, and before a point; the six unit blocks differ only in the unit word.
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
	 * From hours down, the French values switch from "Tous les" to "Toutes les" because heures,
	 * minutes and secondes are feminine, so edits to these patterns must keep that agreement.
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
	 * Returns the shared CONTENTS array itself, not a copy; ListResourceBundle reads it to build
	 * its key lookup, so any change to the array's rows alters what the bundle returns.
	 */
	public Object[][] getContents()
   	{
      	return CONTENTS;
	}

	/**
	 * Each row is {key, value}, and each of the 58 key constants above has exactly one row, so
	 * keys must stay unique. Placeholders count up from {0}: EVERY_N_YEARS_FROM_FORMAT with 3,
	 * "janvier" and 4 reads "Tous les 3 ans à partir de janvier, à raison de 4 répétitions". The
	 * year patterns say années for the plain, next and last forms but ans elsewhere.
	 */
	private static final Object[][] CONTENTS = {

		{TRUE,"true"},
		{FALSE,"false"},
               
		{ MULTIPLE_RELATIONSHIP_LINK_TYPE, "Multiple" },

		{INTERVAL_FORMAT, "De {0} \u00E0 {1}"},

		{YEARS_FORMAT, "{0} ann\u00E9es"},
		{NEXT_YEARS_FORMAT, "Les {0} prochaines ann\u00E9es"},
		{LAST_YEARS_FORMAT, "Les {0} derni\u00E8res ann\u00E9es"},
		{EVERY_YEARS_FORMAT, "Tous les {0} ans"},
		{EVERY_N_YEARS_FORMAT, "Tous les {0} ans, \u00E0 raison de {1} r\u00E9p\u00E9titions"},
		{YEARS_FROM_FORMAT, "{0} ans \u00E0 partir de {1}"},
		{EVERY_YEARS_FROM_FORMAT, "Tous les {0} ans \u00E0 partir de {1}"},
		{EVERY_N_YEARS_FROM_FORMAT, "Tous les {0} ans \u00E0 partir de {1}, \u00E0 raison de {2} r\u00E9p\u00E9titions"},
		{YEARS_BEFORE_FORMAT, "{0} ans avant {1}"},

		{MONTHS_FORMAT, "{0} mois"},
		{NEXT_MONTHS_FORMAT, "Les {0} prochains mois"},
		{LAST_MONTHS_FORMAT, "Les {0} derniers mois"},
		{EVERY_MONTHS_FORMAT, "Tous les {0} mois"},
		{EVERY_N_MONTHS_FORMAT, "Tous les {0} mois, \u00E0 raison de {1} r\u00E9p\u00E9titions"},
		{MONTHS_FROM_FORMAT, "{0} mois \u00E0 partir de {1}"},
		{EVERY_MONTHS_FROM_FORMAT, "Tous les {0} mois \u00E0 partir de {1}"},
		{EVERY_N_MONTHS_FROM_FORMAT, "Tous les {0} mois \u00E0 partir de {1}, \u00E0 raison de {2} r\u00E9p\u00E9titions"},
		{MONTHS_BEFORE_FORMAT, "{0} mois avant {1}"},

		{DAYS_FORMAT, "{0} jours"},
		{NEXT_DAYS_FORMAT, "Les {0} prochains jours"},
		{LAST_DAYS_FORMAT, "Les {0} derniers jours"},
		{EVERY_DAYS_FORMAT, "Tous les {0} jours"},
		{EVERY_N_DAYS_FORMAT, "Tous les {0} jours, \u00E0 raison de {1} r\u00E9p\u00E9titions"},
		{DAYS_FROM_FORMAT, "{0} jours \u00E0 partir de {1}"},
		{EVERY_DAYS_FROM_FORMAT, "Tous les {0} jours \u00E0 partir de {1}"},
		{EVERY_N_DAYS_FROM_FORMAT, "Tous les {0} jours \u00E0 partir de {1}, \u00E0 raison de {2} r\u00E9p\u00E9titions"},
		{DAYS_BEFORE_FORMAT, "{0} jours avant {1}"},

		{HOURS_FORMAT, "{0} heures"},
		{NEXT_HOURS_FORMAT, "Les {0} prochaines heures"},
		{LAST_HOURS_FORMAT, "Les {0} derni\u00E8res heures"},
		{EVERY_HOURS_FORMAT, "Toutes les {0} heures"},
		{EVERY_N_HOURS_FORMAT, "Toutes les {0} heures, \u00E0 raison de {1} r\u00E9p\u00E9titions"},
		{HOURS_FROM_FORMAT, "{0} heures \u00E0 partir de {1}"},
		{EVERY_HOURS_FROM_FORMAT, "Toutes les {0} heures \u00E0 partir de {1}"},
		{EVERY_N_HOURS_FROM_FORMAT, "Toutes les {0} heures \u00E0 partir de {1}, \u00E0 raison de {2} r\u00E9p\u00E9titions"},
		{HOURS_BEFORE_FORMAT, "{0} heures avant {1}"},

		{MINUTES_FORMAT, "{0} minutes"},
		{NEXT_MINUTES_FORMAT, "Les {0} prochaines minutes"},
		{LAST_MINUTES_FORMAT, "Les {0} derni\u00E8res minutes"},
		{EVERY_MINUTES_FORMAT, "Toutes les {0} minutes"},
		{EVERY_N_MINUTES_FORMAT, "Toutes les {0} minutes, \u00E0 raison de {1} r\u00E9p\u00E9titions"},
		{MINUTES_FROM_FORMAT, "{0} minutes \u00E0 partir de {1}"},
		{EVERY_MINUTES_FROM_FORMAT, "Toutes les {0} minutes \u00E0 partir de {1}"},
		{EVERY_N_MINUTES_FROM_FORMAT, "Toutes les {0} minutes \u00E0 partir de {1}, \u00E0 raison de {2} r\u00E9p\u00E9titions"},
		{MINUTES_BEFORE_FORMAT, "{0} minutes avant {1}"},

		{SECONDS_FORMAT, "{0} secondes"},
		{NEXT_SECONDS_FORMAT, "Les {0} prochaines secondes"},
		{LAST_SECONDS_FORMAT, "Les {0} derni\u00E8res secondes"},
		{EVERY_SECONDS_FORMAT, "Toutes les {0} secondes"},
		{EVERY_N_SECONDS_FORMAT, "Toutes les {0} secondes, \u00E0 raison de {1} r\u00E9p\u00E9titions"},
		{SECONDS_FROM_FORMAT, "{0} secondes \u00E0 partir de {1}"},
		{EVERY_SECONDS_FROM_FORMAT, "Toutes les {0} secondes \u00E0 partir de {1}"},
		{EVERY_N_SECONDS_FROM_FORMAT, "Toutes les {0} secondes \u00E0 partir de {1}, \u00E0 raison de {2} r\u00E9p\u00E9titions"},
		{SECONDS_BEFORE_FORMAT, "{0} secondes avant {1}"},
   	};
}
