/*
 * Supplies Italian text for a resource bundle: every key constant names one row of CONTENTS, and
 * getContents passes that table to ListResourceBundle, which serves lookups by key string from it.
 * Callers fetch a pattern by key and fill its numbered placeholders themselves. The keys and their
 * order match the French bundle in the same package, so the same lookup string works in either
 * language. All fields are static final constants, so no state changes after loading.
 */
package com.ibm.usmi.console.navigator.model;

import java.util.ListResourceBundle;

/**
 * With the _it suffix, ResourceBundle.getBundle selects this class for Italian locales under the
 * NavModelMRI base name; keys missing here fall back to the parent bundle, and a
 * MissingResourceException is thrown if none defines them.
 */
public class NavModelMRI_it extends ListResourceBundle
{
//---------------------------------------------------------------------
// Copyright
//---------------------------------------------------------------------
	public final static String COPYRIGHT = 
	"Materiali su licenza - Propriet\u00e0 di IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Tutti i diritti riservati. Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con IBM Corp.";



	/**
	 * Literal copy of this class's fully qualified name; it is not derived from the class, so a
	 * rename or move leaves it out of date.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.navigator.model.NavModelMRI_it";

	/**
	 * Each key's value equals its constant name, and lookup matches that string, so changing a
	 * value here without the same change in the other bundles leaves that key unresolved in those
	 * locales.
	 */
	public static final String TRUE = "TRUE";
	public static final String FALSE = "FALSE";
	/**
	 * Key for a link-type label translated as "Multiplo", while TRUE and FALSE keep the lowercase
	 * English words as their values.
	 */
	public static final String MULTIPLE_RELATIONSHIP_LINK_TYPE = "MULTIPLE_RELATIONSHIP_LINK_TYPE";

	/**
	 * Range pattern with {0} as the start and {1} as the end: 3 and 7 give "Da 3 a 7".
	 */
	public static final String INTERVAL_FORMAT = "INTERVAL_FORMAT";

	/**
	 * Nine keys per time unit, always in this order: plain count, next, last, every, every with a
	 * repeat count, from a start, every from a start, every from a start with a repeat count, and
	 * before a point.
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
	 * The Italian hour patterns use the feminine forms "Prossime" and "Ultime" to agree with ore,
	 * while the other units use the masculine forms.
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
	 * Hands back the CONTENTS array itself rather than a copy; ListResourceBundle builds its
	 * lookup from it, so the rows must not be altered at run time.
	 */
	public Object[][] getContents()
   	{
      	return CONTENTS;
	}

	/**
	 * Rows are {key, value} pairs, one per key constant, 58 in all, and keys must stay unique.
	 * Slot counts per unit: plain, next, last and every use only {0}; the repeat, from and before
	 * forms add {1}; the form repeating from a start uses {0} to {2}, so EVERY_N_DAYS_FROM_FORMAT
	 * with 2, "lunedì" and 5 reads "Ogni 2 giorni a partire da lunedì, ripetuto per 5 volte".
	 */
	private static final Object[][] CONTENTS = {

		{TRUE,"true"},
		{FALSE,"false"},

		{ MULTIPLE_RELATIONSHIP_LINK_TYPE, "Multiplo" },

		{INTERVAL_FORMAT, "Da {0} a {1}"},

		{YEARS_FORMAT, "{0} anni"},
		{NEXT_YEARS_FORMAT, "Prossimi {0} anni"},
		{LAST_YEARS_FORMAT, "Ultimi {0} anni"},
		{EVERY_YEARS_FORMAT, "Ogni {0} anni"},
		{EVERY_N_YEARS_FORMAT, "Ogni {0} anni, ripetuto per {1} volte"},
		{YEARS_FROM_FORMAT, "{0} anni a partire da {1}"},
		{EVERY_YEARS_FROM_FORMAT, "Ogni {0} anni a partire da {1}"},
		{EVERY_N_YEARS_FROM_FORMAT, "Ogni {0} anni a partire da {1}, ripetuto per {2} volte"},
		{YEARS_BEFORE_FORMAT, "{0} anni prima di {1}"},

		{MONTHS_FORMAT, "{0} mesi"},
		{NEXT_MONTHS_FORMAT, "Prossimi {0} mesi"},
		{LAST_MONTHS_FORMAT, "Ultimi {0} mesi"},
		{EVERY_MONTHS_FORMAT, "Ogni {0} mesi"},
		{EVERY_N_MONTHS_FORMAT, "Ogni {0} mesi, ripetuto per {1} volte"},
		{MONTHS_FROM_FORMAT, "{0} mesi a partire da {1}"},
		{EVERY_MONTHS_FROM_FORMAT, "Ogni {0} mesi a partire da {1}"},
		{EVERY_N_MONTHS_FROM_FORMAT, "Ogni {0} mesi a partire da {1}, ripetuto per {2} volte"},
		{MONTHS_BEFORE_FORMAT, "{0} mesi prima di {1}"},

		{DAYS_FORMAT, "{0} giorni"},
		{NEXT_DAYS_FORMAT, "Prossimi {0} giorni"},
		{LAST_DAYS_FORMAT, "Ultimi {0} giorni"},
		{EVERY_DAYS_FORMAT, "Ogni {0} giorni"},
		{EVERY_N_DAYS_FORMAT, "Ogni {0} giorni, ripetuto per {1} volte"},
		{DAYS_FROM_FORMAT, "{0} giorni a partire da {1}"},
		{EVERY_DAYS_FROM_FORMAT, "Ogni {0} giorni a partire da {1}"},
		{EVERY_N_DAYS_FROM_FORMAT, "Ogni {0} giorni a partire da {1}, ripetuto per {2} volte"},
		{DAYS_BEFORE_FORMAT, "{0} giorni prima di {1}"},

		{HOURS_FORMAT, "{0} ore"},
		{NEXT_HOURS_FORMAT, "Prossime {0} ore"},
		{LAST_HOURS_FORMAT, "Ultime {0} ore"},
		{EVERY_HOURS_FORMAT, "Ogni {0} ore"},
		{EVERY_N_HOURS_FORMAT, "Ogni {0} ore, ripetuto per {1} volte"},
		{HOURS_FROM_FORMAT, "{0} ore a partire da {1}"},
		{EVERY_HOURS_FROM_FORMAT, "Ogni {0} ore a partire da {1}"},
		{EVERY_N_HOURS_FROM_FORMAT, "Ogni {0} ore a partire da {1}, ripetuto per {2} volte"},
		{HOURS_BEFORE_FORMAT, "{0} ore prima di {1}"},

		{MINUTES_FORMAT, "{0} minuti"},
		{NEXT_MINUTES_FORMAT, "Prossimi {0} minuti"},
		{LAST_MINUTES_FORMAT, "Ultimi {0} minuti"},
		{EVERY_MINUTES_FORMAT, "Ogni {0} minuti"},
		{EVERY_N_MINUTES_FORMAT, "Ogni {0} minuti, ripetuto per {1} volte"},
		{MINUTES_FROM_FORMAT, "{0} minuti a partire da {1}"},
		{EVERY_MINUTES_FROM_FORMAT, "Ogni {0} minuti a partire da {1}"},
		{EVERY_N_MINUTES_FROM_FORMAT, "Ogni {0} minuti a partire da {1}, ripetuto per {2} volte"},
		{MINUTES_BEFORE_FORMAT, "{0} minuti prima di {1}"},

		{SECONDS_FORMAT, "{0} secondi"},
		{NEXT_SECONDS_FORMAT, "Prossimi {0} secondi"},
		{LAST_SECONDS_FORMAT, "Ultimi {0} secondi"},
		{EVERY_SECONDS_FORMAT, "Ogni {0} secondi"},
		{EVERY_N_SECONDS_FORMAT, "Ogni {0} secondi, ripetuto per {1} volte"},
		{SECONDS_FROM_FORMAT, "{0} secondi a partire da {1}"},
		{EVERY_SECONDS_FROM_FORMAT, "Ogni {0} secondi a partire da {1}"},
		{EVERY_N_SECONDS_FROM_FORMAT, "Ogni {0} secondi a partire da {1}, ripetuto per {2} volte"},
		{SECONDS_BEFORE_FORMAT, "{0} secondi prima di {1}"},
   	};
}
