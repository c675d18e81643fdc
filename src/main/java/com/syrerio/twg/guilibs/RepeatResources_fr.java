/*
 * Supplies the French text for a repeat-scheduling dialog as a list resource bundle: interval
 * choices, ordinal days, weekday names, weekend rules, buttons, validation messages and
 * accessibility names and descriptions. The standard ResourceBundle lookup picks this class for a
 * French locale because of the _fr suffix. It then calls getContents once and indexes the
 * key/value rows into its own map, so the row order here has no effect. Patterns holding {0}, {1}
 * and so on are meant for MessageFormat. For example, formatting "WeeklyRepeat1" with five
 * arguments fills {0} through {4}.
 */
package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its implicit public no-argument constructor, because
 * ResourceBundle.getBundle builds it by reflection from the base name plus the _fr suffix. A
 * French variant such as fr_FR or fr_CA with no closer bundle of its own also falls back to this
 * class. Any key missing here is looked up in the parent bundle, if one exists. If it is absent
 * there too, getString throws MissingResourceException.
 */
public class RepeatResources_fr extends ListResourceBundle {

	/**
	 * Returns the same static array on every call, not a copy. ListResourceBundle reads it the
	 * first time a key is requested and copies each row into a hash map. Each key must be a
	 * non-null String and each value non-null, or that load fails with an exception. If a key
	 * appeared twice, the later row would overwrite the earlier one in that map. Keys are
	 * case-sensitive, so "Until" (a field label) and "until" (a lowercase word for sentences) stay
	 * separate entries, as do "Week" and "Weeks".
	 */
	public Object[][] getContents() { return contents; }


	/**
	 * Each row is {key, French text}, with accented letters written as Unicode escapes so the
	 * source stays ASCII. In a MessageFormat pattern, two single quotes produce one quote.
	 * "ClosedEndRepeat" therefore formats with a date and a time as "jusqu'au <date> à <time>". A
	 * plain getString returns the doubled quote unchanged. The placeholder counts differ by key:
	 * "OneTime" takes two, "CustomRepeat" three, "DailyRepeat", "HourlyRepeat" and "YearlyRepeat"
	 * four, and "WeeklyRepeat2" and "MonthlyRepeat2" six. The "EveryNthMonth" texts and
	 * "EveryMonth" end in ", le", for example "Tous les 2 mois, le".
	 */
	private static final Object[][] contents = {

		{ "until", "jusqu'\u00e0" },

		{ "3rdMonday", "3\u00e8me lundi" },

		{ "11th", "11\u00e8me" },

		{ "Every11thMonth", "Tous les 11 mois, le" },

		{ "Until", "Date/Heure de fin" },

		{ "10thWorkingDay", "10\u00e8me jour de travail" },

		{ "Every8thDay", "Tous les 8 jours" },

		{ "HourlyRepeat", "R\u00e9p\u00e9ter le travail {0} \u00e0 partir du {1} \u00e0 {2} {3}" },

		{ "Every3rdWeek", "Toutes les 3 semaines" },

		{ "YearlyRepeat", "R\u00e9p\u00e9ter le travail {0} \u00e0 partir du {1} \u00e0 {2} {3}" },

		{ "7thWorkingDay", "7\u00e8me jour de travail" },

		{ "4thFriday", "4\u00e8me vendredi" },

		{ "Every8thYear", "Tous les 8 ans" },

		{ "LastWorkingDay", "Dernier jour de travail" },

		{ "Every9thYear", "Tous les 9 ans" },

		{ "4thWednesday", "4\u00e8me mercredi" },

		{ "For", "Pendant" },

		{ "Every2ndWeek", "Toutes les 2 semaines" },

		{ "intervalListAccessibleDesc", "S\u00e9lectionnez un ou plusieurs intervalles dans cette liste." },

		{ "CustomDates", "Dates personnalis\u00e9es" },

		{ "Every8thMonth", "Tous les 8 mois, le" },

		{ "FirstSunday", "1er dimanche" },

		{ "CustomRepeat", "R\u00e9p\u00e9ter le travail le {0} et le {1} \u00e0 {2}" },

		{ "Every6thYear", "Tous les 6 ans" },

		{ "Every24thHour", "Toutes les 24 heures" },

		{ "3rdWednesday", "3\u00e8me mercredi" },

		{ "Sunday", "Dimanche" },

		{ "Every7thYear", "Tous les 7 ans" },

		{ "2ndThursday", "2\u00e8me jeudi" },

		{ "Help", "Aide" },

		{ "WeeklyRepeat2", "R\u00e9p\u00e9ter le travail {0} le {1} et le {2} \u00e0 partir du {3} \u00e0 {4} {5}" },

		{ "4thThursday", "4\u00e8me jeudi" },

		{ "WeeklyRepeat1", "R\u00e9p\u00e9ter le travail {0} le {1} \u00e0 partir du {2} \u00e0 {3} {4}" },

		{ "MoveToFriday", "D\u00e9placer \u00e0 vendredi" },

		{ "29th", "29\u00e8me" },

		{ "LastSaturday", "Dernier samedi" },

		{ "Every5thMonth", "Tous les 5 mois, le" },

		{ "Every13thDay", "Tous les 13 jours" },

		{ "17thWorkingDay", "17\u00e8me jour de travail" },

		{ "3rdSaturday", "3\u00e8me samedi" },

		{ "4thWorkingDay", "4\u00e8me jour de travail" },

		{ "27th", "27\u00e8me" },

		{ "StartingDate", "Date/Heure de d\u00e9but" },

		{ "LastWednesday", "Dernier mercredi" },

		{ "durForAccessibleDesc", "S\u00e9lectionnez cette option afin de sp\u00e9cifier la p\u00e9riode de temps pour la r\u00e9p\u00e9tition du travail." },

		{ "Every4thYear", "Tous les 4 ans" },

		{ "Wednesday", "Mercredi" },

		{ "25th", "25\u00e8me" },

		{ "Every5thYear", "Tous les 5 ans" },

		{ "Every17thDay", "Tous les 17 jours" },

		{ "helpButtonAccessibleDesc", "Cliquez sur le bouton Aide pour afficher l'aide de la bo\u00eete de dialogue R\u00e9p\u00e9tition." },

		{ "14thWorkingDay", "14\u00e8me jour de travail" },

		{ "FirstTuesday", "1er mardi" },

		{ "Day", "Jour" },

		{ "Every27thDay", "Tous les 27 jours" },

		{ "Forever", "Toujours" },

		{ "Duration", "Dur\u00e9e" },

		{ "22nd", "22\u00e8me" },

		{ "MonthlyDates", "Mensuel (Dates)" },

		{ "DailyRepeat", "R\u00e9p\u00e9ter le travail {0} \u00e0 partir du {1} \u00e0 {2} {3}" },

		{ "LastDay", "Dernier jour" },

		{ "EveryHour", "Toutes les heures" },

		{ "FirstMonday", "1er lundi" },

		{ "Every20thHour", "Toutes les 20 heures" },

		{ "21stWorkingDay", "21\u00e8me jour de travail" },

		{ "durTicksAccessibleName", "Dur\u00e9e" },

		{ "Days", "Jours" },

		{ "Every5thDay", "Tous les 5 jours" },

		{ "Saturday", "Samedi" },

		{ "3rdFriday", "3\u00e8me vendredi" },

		{ "Every10thYear", "Tous les 10 ans" },

		{ "FirstSaturday", "1er samedi" },

		{ "Weekly", "Hebdomadaire" },

		{ "Monday", "Lundi" },

		{ "21st", "21\u00e8me" },

		{ "Every9thDay", "Tous les 9 jours" },

		{ "weekendAccessibleName", "R\u00e8gles applicables au week-end" },

		{ "2ndSunday", "2\u00e8me dimanche" },

		{ "Every2ndDay", "Tous les 2 jours" },

		{ "LastSunday", "Dernier dimanche" },

		{ "freqComboBoxAccessibleName", "Variations de fr\u00e9quence" },

		{ "9th", "9\u00e8me" },

		{ "Hour", "Heure" },

		{ "MonthlyDays", "Mensuel (Jours)" },

		{ "11thWorkingDay", "11\u00e8me jour de travail" },

		{ "Repeat", "R\u00e9p\u00e9ter" },

		{ "Every8thWeek", "Toutes les 8 semaines" },

		{ "Daily", "Quotidien" },

		{ "Every30thDay", "Tous les 30 jours" },

		{ "22ndWorkingDay", "22\u00e8me jour de travail" },

		{ "7th", "7\u00e8me" },

		{ "8thWorkingDay", "8\u00e8me jour de travail" },

		{ "5th", "5\u00e8me" },

		{ "Yearly", "Annuel" },

		{ "Every2ndMonth", "Tous les 2 mois, le" },

		{ "durForeverAccessibleDesc", "S\u00e9lectionnez cette option pour r\u00e9p\u00e9ter ce travail ind\u00e9finiment." },

		{ "2nd", "2\u00e8me" },

		{ "23rd", "23\u00e8me" },

		{ "Every9thMonth", "Tous les 9 mois, le" },

		{ "Every6thWeek", "Toutes les 6 semaines" },

		{ "EveryDay", "Tous les jours" },

		{ "Every3rdHour", "Toutes les 3 heures" },

		{ "Every10thDay", "Tous les 10 jours" },

		{ "Repeats", "Fr\u00e9quence de r\u00e9p\u00e9tition" },

		{ "Every7thWeek", "Toutes les 7 semaines" },

		{ "Every12thMonth", "Tous les 12 mois, le" },

		{ "Every20thDay", "Tous les 20 jours" },

		{ "durPeriodAccessibleName", "Dur\u00e9e" },

		{ "OK", "OK" },

		{ "Every14thDay", "Tous les 14 jours" },

		{ "Delete", "Supprimer" },

		{ "Every2ndHour", "Toutes les 2 heures" },

		{ "Every3rdDay", "Tous les 3 jours" },

		{ "Every24thDay", "Tous les 24 jours" },

		{ "Every6thMonth", "Tous les 6 mois, le" },

		{ "20thWorkingDay", "20\u00e8me jour de travail" },

		{ "1st", "1er" },

		{ "Every4thWeek", "Toutes les 4 semaines" },

		{ "2ndMonday", "2\u00e8me lundi" },

		{ "2ndWednesday", "2\u00e8me mercredi" },

		{ "18th", "18\u00e8me" },

		{ "specsTextAccessibleName", "Description de la r\u00e9p\u00e9tition" },

		{ "LastTuesday", "Dernier mardi" },

		{ "Every18thDay", "Tous les 18 jours" },

		{ "Every5thWeek", "Toutes les 5 semaines" },

		{ "18thWorkingDay", "18\u00e8me jour de travail" },

		{ "LastMonday", "Dernier lundi" },

		{ "5thWorkingDay", "5\u00e8me jour de travail" },

		{ "InvalidStartTime", "Une heure de d\u00e9but incorrecte a \u00e9t\u00e9 entr\u00e9e." },

		{ "16th", "16\u00e8me" },

		{ "Every31stDay", "Tous les 31 jours" },

		{ "Every28thDay", "Tous les 28 jours" },

		{ "Selection", "Votre s\u00e9lection" },

		{ "Hourly", "Horaire" },

		{ "2ndTuesday", "2\u00e8me mardi" },

		{ "14th", "14\u00e8me" },

		{ "31st", "31\u00e8me" },

		{ "12th", "12\u00e8me" },

		{ "FirstFriday", "1er vendredi" },

		{ "InvalidStartDate", "Une date de d\u00e9but incorrecte a \u00e9t\u00e9 entr\u00e9e." },

		{ "typeComboBoxAccessibleName", "Type de r\u00e9p\u00e9tition" },

		{ "Every6thDay", "Tous les 6 jours" },

		{ "10th", "10\u00e8me" },

		{ "Every21stHour", "Toutes les 21 heures" },

		{ "resetAccessibleDesc", "Cliquez sur le bouton R\u00e9initialiser pour r\u00e9initialiser les valeurs par d\u00e9faut utilis\u00e9es lors de l'ouverture de la fen\u00eatre R\u00e9p\u00e9tition." },

		{ "Every21stDay", "Tous les 21 jours" },

		{ "3rd", "3\u00e8me" },

		{ "Add", "Ajouter" },

		{ "durTicksAccessibleDesc", "Sp\u00e9cifiez une dur\u00e9e." },

		{ "Months", "Mois" },

		{ "15thWorkingDay", "15\u00e8me jour de travail" },

		{ "repeatsAccessibleDesc", "Ce panneau vous permet de s\u00e9lectionner la fr\u00e9quence \u00e0 laquelle le travail doit \u00eatre r\u00e9p\u00e9t\u00e9." },

		{ "LastThursday", "Dernier jeudi" },

		{ "Tuesday", "Mardi" },

		{ "3rdThursday", "3\u00e8me jeudi" },

		{ "weekendAccessibleDesc", "S\u00e9lectionnez une option dans la zone de liste R\u00e8gles applicables au week-end pour sp\u00e9cifier l'action \u00e0 entreprendre lorsque la planification correspond \u00e0 un week-end." },

		{ "Every3rdMonth", "Tous les 3 mois, le" },

		{ "12thWorkingDay", "12\u00e8me jour de travail" },

		{ "Friday", "Vendredi" },

		{ "EveryYear", "Tous les ans" },

		{ "freqComboBoxAccessibleDesc", "S\u00e9lectionnez une variation de fr\u00e9quence dans cette zone de liste." },

		{ "Every11thDay", "Tous les 11 jours" },

		{ "customDatesAccessibleDesc", "Ce panneau vous permet de planifier l'ex\u00e9cution r\u00e9p\u00e9t\u00e9e d'un travail \u00e0 des dates sp\u00e9cifiques qui ne peuvent pas \u00eatre programm\u00e9es \u00e0 l'aide des param\u00e8tres pr\u00e9d\u00e9finis de la section Fr\u00e9quence de r\u00e9p\u00e9tition. Ce panneau est actif lorsque l'option de personnalisation est s\u00e9lectionn\u00e9e dans la zone de liste Type de r\u00e9p\u00e9tition." },

		{ "yourSelectionAccessibleDesc", "Le texte ci-dessous d\u00e9crit la planification cr\u00e9\u00e9e." },

		{ "Hours", "Heures" },

		{ "4thSunday", "4\u00e8me dimanche" },

		{ "28th", "28\u00e8me" },

		{ "Every8thHour", "Toutes les 8 heures" },

		{ "Month", "Mois" },

		{ "26th", "26\u00e8me" },

		{ "Every15thDay", "Tous les 15 jours" },

		{ "Every9thHour", "Toutes les 9 heures" },

		{ "Every25thDay", "Tous les 25 jours" },

		{ "24th", "24\u00e8me" },

		{ "3rdWorkingDay", "3\u00e8me jour de travail" },

		{ "2ndFriday", "2\u00e8me vendredi" },

		{ "2ndSaturday", "2\u00e8me samedi" },

		{ "4thSaturday", "4\u00e8me samedi" },

		{ "OneTime", "Ex\u00e9cuter la t\u00e2che le {0} \u00e0 {1}" },

		{ "Year", "Ann\u00e9e" },

		{ "Every19thDay", "Tous les 19 jours" },

		{ "9thWorkingDay", "9\u00e8me jour de travail" },

		{ "LastFriday", "Dernier vendredi" },

		{ "Every18thHour", "Toutes les 18 heures" },

		{ "durPeriodAccessibleDesc", "S\u00e9lectionnez une dur\u00e9e." },

		{ "Every23rdHour", "Toutes les 23 heures" },

		{ "Every6thHour", "Toutes les 6 heures" },

		{ "Every29thDay", "Tous les 29 jours" },

		{ "20th", "20\u00e8me" },

		{ "Reset", "R\u00e9initialiser" },

		{ "Every19thHour", "Toutes les 19 heures" },

		{ "onWeekendsLabelAccessibleDesc", "La zone de liste Week-end est activ\u00e9e lorsque la planification inclut une date correspondant \u00e0 un week-end." },

		{ "Every7thHour", "Toutes les 7 heures" },

		{ "Every10thMonth", "Tous les 10 mois, le" },

		{ "Every22ndDay", "Tous les 22 jours" },

		{ "19thWorkingDay", "19\u00e8me jour de travail" },

		{ "6thWorkingDay", "6\u00e8me jour de travail" },

		{ "Every22ndHour", "Toutes les 22 heures" },

		{ "intervalListAccessibleName", "Intervalles" },

		{ "Every15thHour", "Toutes les 15 heures" },

		{ "specsTextAccessibleDesc", "Cette zone de texte affiche la planification cr\u00e9\u00e9e au format texte." },

		{ "Every7thDay", "Tous les 7 jours" },

		{ "3rdSunday", "3\u00e8me dimanche" },

		{ "Every3rdYear", "Tous les 3 ans" },

		{ "Every16thHour", "Toutes les 16 heures" },

		{ "Every4thHour", "Toutes les 4 heures" },

		{ "Thursday", "Jeudi" },

		{ "from", "\u00e0 partir de" },

		{ "Every17thHour", "Toutes les 17 heures" },

		{ "FirstThursday", "1er jeudi" },

		{ "4thMonday", "4\u00e8me lundi" },

		{ "Every5thHour", "Toutes les 5 heures" },

		{ "MoveToMonday", "D\u00e9placer \u00e0 lundi" },

		{ "ClosedEndRepeat", "jusqu''au {0} \u00e0 {1}" },

		{ "Every7thMonth", "Tous les 7 mois, le" },

		{ "1stWorkingDay", "Premier jour de travail" },

		{ "customDelAccessibleDesc", "Supprimez une date sp\u00e9cifique de la liste d'intervalles." },

		{ "Every2ndYear", "Tous les 2 ans" },

		{ "typeComboBoxAccessibleDesc", "S\u00e9lectionnez un type de r\u00e9p\u00e9tition dans cette zone de liste." },

		{ "8th", "8\u00e8me" },

		{ "Every13thHour", "Toutes les 13 heures" },

		{ "durUntilAccessibleDesc", "S\u00e9lectionnez cette option pour sp\u00e9cifier une date et une heure de fin pour la r\u00e9p\u00e9tition du travail." },

		{ "Once", "Une fois" },

		{ "4thTuesday", "4\u00e8me mardi" },

		{ "InvalidUntilTime", "Une heure de fin incorrecte a \u00e9t\u00e9 entr\u00e9e." },

		{ "Every14thHour", "Toutes les 14 heures" },

		{ "OpenEndRepeat", "toujours" },

		{ "6th", "6\u00e8me" },

		{ "4th", "4\u00e8me" },

		{ "Every4thMonth", "Tous les 4 mois, le" },

		{ "16thWorkingDay", "16\u00e8me jour de travail" },

		{ "Every23rdDay", "Tous les 23 jours" },

		{ "Every10thHour", "Toutes les 10 heures" },

		{ "Years", "ann\u00e9es" },

		{ "InvalidUntilDate", "Une date de fin incorrecte a \u00e9t\u00e9 entr\u00e9e." },

		{ "EveryWeek", "Toutes les semaines" },

		{ "customAddAccessibleDesc", "Ajoutez une date sp\u00e9cifique \u00e0 la liste d'intervalles." },

		{ "Every11thHour", "Toutes les 11 heures" },

		{ "2ndWorkingDay", "2\u00e8me jour de travail" },

		{ "Every12thHour", "Toutes les 12 heures" },

		{ "Every12thDay", "Tous les 12 jours" },

		{ "13thWorkingDay", "13\u00e8me jour de travail" },

		{ "FirstWednesday", "1er mercredi" },

		{ "Custom", "Personnalis\u00e9(s)" },

		{ "Remove", "Retirer" },

		{ "EveryMonth", "Tous les mois, le" },

		{ "durationAccessibleDesc", "Ce panneau vous permet de s\u00e9lectionner les dates et les heures de d\u00e9but et de fin pour un travail." },

		{ "3rdTuesday", "3\u00e8me mardi" },

		{ "19th", "19\u00e8me" },

		{ "Every16thDay", "Tous les 16 jours" },

		{ "Cancel", "Annuler" },

		{ "MoveToNearest", "D\u00e9placer au jour de semaine le plus proche" },

		{ "Every26thDay", "Tous les 26 jours" },

		{ "30th", "30\u00e8me" },

		{ "DontMove", "Ne pas d\u00e9placer" },

		{ "17th", "17\u00e8me" },

		{ "OnWeekends", "Les week-ends" },

		{ "Weeks", "Semaines" },

		{ "15th", "15\u00e8me" },

		{ "Week", "1 semaine" },

		{ "13th", "13\u00e8me" },

		{ "MonthlyRepeat2", "R\u00e9p\u00e9ter le travail {0} le {1} et le {2} \u00e0 partir du {3} \u00e0 {4} {5}" },

		{ "Every4thDay", "Tous les 4 jours" },

		{ "MonthlyRepeat1", "R\u00e9p\u00e9ter le travail {0} le {1} \u00e0 partir du {2} \u00e0 {3} {4}" }

	};
}
