/*
 * Supplies the French text that scheduler code can look up by key to describe a job's trigger
 * settings in words. Because it extends java.util.ListResourceBundle, ResourceBundle.getBundle can
 * find it by the _fr suffix of its name when asked for a French locale. The base class turns the
 * key/value pairs from getContents into the map that serves every lookup. The values are either
 * short phrases for weekdays, ordinals, working days and intervals, which use digits with "ème" or
 * "er", or templates with numbered {n} slots. Keys missing here are resolved through the parent
 * bundle of the same family, if there is one.
 */
package com.ibm.usmi.kernel.scheduler;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection through its implicit public no-argument constructor,
 * so that constructor has to stay available. The class keeps no per-instance state; every instance
 * exposes the single static table below.
 */
public class TriggerSettingsResources_fr extends ListResourceBundle {
    /**
     * This is the only method ListResourceBundle requires. The base class calls it when it first
     * needs its lookup map, and a null key or null value in any returned row makes that step throw
     * NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static array rather than a copy, so all instances read one table,
        // and the base class only reads it to fill its map. After that, getString("Friday") yields
        // "Vendredi" and getString("1st") yields "1er". A key found in neither this bundle nor a
        // parent makes getString throw MissingResourceException.
        return contents;
    }
    /**
     * Each inner pair is {key, value}, and row order does not matter because lookups go through
     * the map built from these rows. Callers fill the {n} slots by position, so a reworded
     * template must keep each index's meaning. The value for "ClosedEndRepeat" writes its
     * apostrophe doubled, which java.text.MessageFormat prints as one apostrophe, so formatting it
     * with D and T gives "jusqu'au D à T". Printing the raw string without formatting would show
     * both quotes. Another example: "MonthlyRepeat1" formatted with "Tous les mois, le", "1er", D,
     * T and "toujours" gives "Répéter le travail Tous les mois, le le 1er à partir du D à T
     * toujours".
     */
    private static final Object[][] contents = {
        {
            "3rdMonday", "3\u00E8me lundi"}
        ,
        {
            "11th", "11\u00E8me"}
        ,
        {
            "Every11thMonth", "Tous les 11 mois, le"}
        ,
        {
            "10thWorkingDay", "10\u00E8me jour de travail"}
        ,
        {
            "Every8thDay", "Tous les 8 jours"}
        ,
        {
            "HourlyRepeat", "R\u00E9p\u00E9ter le travail {0} \u00E0 partir du {1} \u00E0 {2} {3}"}
        ,
        {
            "Every3rdWeek", "Toutes les 3 semaines"}
        ,
        {
            "YearlyRepeat", "R\u00E9p\u00E9ter le travail {0} \u00E0 partir du {1} \u00E0 {2} {3}"}
        ,
        {
            "7thWorkingDay", "7\u00E8me jour de travail"}
        ,
        {
            "4thFriday", "4\u00E8me vendredi"}
        ,
        {
            "Every8thYear", "Tous les 8 ans"}
        ,
        {
            "LastWorkingDay", "Dernier jour de travail"}
        ,
        {
            "Every9thYear", "Tous les 9 ans"}
        ,
        {
            "4thWednesday", "4\u00E8me mercredi"}
        ,
        {
            "Every2ndWeek", "Toutes les 2 semaines"}
        ,
        {
            "Every8thMonth", "Tous les 8 mois, le"}
        ,
        {
            "FirstSunday", "1er dimanche"}
        ,
        {
            "CustomRepeat", "R\u00E9p\u00E9ter le travail le {0} et le {1} \u00E0 {2}"}
        ,
        {
            "Every6thYear", "Tous les 6 ans"}
        ,
        {
            "Every24thHour", "Toutes les 24 heures"}
        ,
        {
            "3rdWednesday", "3\u00E8me mercredi"}
        ,
        {
            "Sunday", "Dimanche"}
        ,
        {
            "Every7thYear", "Tous les 7 ans"}
        ,
        {
            "2ndThursday", "2\u00E8me jeudi"}
        ,
        {
            "WeeklyRepeat2", "R\u00E9p\u00E9ter le travail {0} le {1} et le {2} \u00E0 partir du {3} \u00E0 {4} {5}"}
        ,
        {
            "4thThursday", "4\u00E8me jeudi"}
        ,
        {
            "WeeklyRepeat1", "R\u00E9p\u00E9ter le travail {0} le {1} \u00E0 partir du {2} \u00E0 {3} {4}"}
        ,
        {
            "29th", "29\u00E8me"}
        ,
        {
            "LastSaturday", "Dernier samedi"}
        ,
        {
            "Every5thMonth", "Tous les 5 mois, le"}
        ,
        {
            "Every13thDay", "Tous les 13 jours"}
        ,
        {
            "17thWorkingDay", "17\u00E8me jour de travail"}
        ,
        {
            "3rdSaturday", "3\u00E8me samedi"}
        ,
        {
            "4thWorkingDay", "4\u00E8me jour de travail"}
        ,
        {
            "27th", "27\u00E8me"}
        ,
        {
            "LastWednesday", "Dernier mercredi"}
        ,
        {
            "Every4thYear", "Tous les 4 ans"}
        ,
        {
            "Wednesday", "Mercredi"}
        ,
        {
            "25th", "25\u00E8me"}
        ,
        {
            "Every5thYear", "Tous les 5 ans"}
        ,
        {
            "Every17thDay", "Tous les 17 jours"}
        ,
        {
            "14thWorkingDay", "14\u00E8me jour de travail"}
        ,
        {
            "FirstTuesday", "1er mardi"}
        ,
        {
            "Every27thDay", "Tous les 27 jours"}
        ,
        {
            "22nd", "22\u00E8me"}
        ,
        {
            "DailyRepeat", "R\u00E9p\u00E9ter le travail {0} \u00E0 partir du {1} \u00E0 {2} {3}"}
        ,
        {
            "LastDay", "Dernier jour"}
        ,
        {
            "EveryHour", "Toutes les heures"}
        ,
        {
            "FirstMonday", "1er lundi"}
        ,
        {
            "Every20thHour", "Toutes les 20 heures"}
        ,
        {
            "21stWorkingDay", "21\u00E8me jour de travail"}
        ,
        {
            "Every5thDay", "Tous les 5 jours"}
        ,
        {
            "Saturday", "Samedi"}
        ,
        {
            "3rdFriday", "3\u00E8me vendredi"}
        ,
        {
            "Every10thYear", "Tous les 10 ans"}
        ,
        {
            "FirstSaturday", "1er samedi"}
        ,
        {
            "Monday", "Lundi"}
        ,
        {
            "21st", "21\u00E8me"}
        ,
        {
            "Every9thDay", "Tous les 9 jours"}
        ,
        {
            "2ndSunday", "2\u00E8me dimanche"}
        ,
        {
            "Every2ndDay", "Tous les 2 jours"}
        ,
        {
            "LastSunday", "Dernier dimanche"}
        ,
        {
            "9th", "9\u00E8me"}
        ,
        {
            "11thWorkingDay", "11\u00E8me jour de travail"}
        ,
        {
            "Every8thWeek", "Toutes les 8 semaines"}
        ,
        {
            "Every30thDay", "Tous les 30 jours"}
        ,
        {
            "22ndWorkingDay", "22\u00E8me jour de travail"}
        ,
        {
            "7th", "7\u00E8me"}
        ,
        {
            "8thWorkingDay", "8\u00E8me jour de travail"}
        ,
        {
            "5th", "5\u00E8me"}
        ,
        {
            "Every2ndMonth", "Tous les 2 mois, le"}
        ,
        {
            "2nd", "2\u00E8me"}
        ,
        {
            "23rd", "23\u00E8me"}
        ,
        {
            "Every9thMonth", "Tous les 9 mois, le"}
        ,
        {
            "Every6thWeek", "Toutes les 6 semaines"}
        ,
        {
            "EveryDay", "Tous les jours"}
        ,
        {
            "Every3rdHour", "Toutes les 3 heures"}
        ,
        {
            "Every10thDay", "Tous les 10 jours"}
        ,
        {
            "Every7thWeek", "Toutes les 7 semaines"}
        ,
        {
            "Every12thMonth", "Tous les 12 mois, le"}
        ,
        {
            "Every20thDay", "Tous les 20 jours"}
        ,
        {
            "Every14thDay", "Tous les 14 jours"}
        ,
        {
            "Every2ndHour", "Toutes les 2 heures"}
        ,
        {
            "Every3rdDay", "Tous les 3 jours"}
        ,
        {
            "Every24thDay", "Tous les 24 jours"}
        ,
        {
            "Every6thMonth", "Tous les 6 mois, le"}
        ,
        {
            "20thWorkingDay", "20\u00E8me jour de travail"}
        ,
        {
            "1st", "1er"}
        ,
        {
            "Every4thWeek", "Toutes les 4 semaines"}
        ,
        {
            "2ndMonday", "2\u00E8me lundi"}
        ,
        {
            "2ndWednesday", "2\u00E8me mercredi"}
        ,
        {
            "18th", "18\u00E8me"}
        ,
        {
            "LastTuesday", "Dernier mardi"}
        ,
        {
            "Every18thDay", "Tous les 18 jours"}
        ,
        {
            "Every5thWeek", "Toutes les 5 semaines"}
        ,
        {
            "18thWorkingDay", "18\u00E8me jour de travail"}
        ,
        {
            "LastMonday", "Dernier lundi"}
        ,
        {
            "5thWorkingDay", "5\u00E8me jour de travail"}
        ,
        {
            "16th", "16\u00E8me"}
        ,
        {
            "Every31stDay", "Tous les 31 jours"}
        ,
        {
            "Every28thDay", "Tous les 28 jours"}
        ,
        {
            "2ndTuesday", "2\u00E8me mardi"}
        ,
        {
            "14th", "14\u00E8me"}
        ,
        {
            "31st", "31\u00E8me"}
        ,
        {
            "12th", "12\u00E8me"}
        ,
        {
            "FirstFriday", "1er vendredi"}
        ,
        {
            "Every6thDay", "Tous les 6 jours"}
        ,
        {
            "10th", "10\u00E8me"}
        ,
        {
            "Every21stHour", "Toutes les 21 heures"}
        ,
        {
            "Every21stDay", "Tous les 21 jours"}
        ,
        {
            "3rd", "3\u00E8me"}
        ,
        {
            "15thWorkingDay", "15\u00E8me jour de travail"}
        ,
        {
            "LastThursday", "Dernier jeudi"}
        ,
        {
            "Tuesday", "Mardi"}
        ,
        {
            "3rdThursday", "3\u00E8me jeudi"}
        ,
        {
            "Every3rdMonth", "Tous les 3 mois, le"}
        ,
        {
            "12thWorkingDay", "12\u00E8me jour de travail"}
        ,
        {
            "Friday", "Vendredi"}
        ,
        {
            "EveryYear", "Tous les ans"}
        ,
        {
            "Every11thDay", "Tous les 11 jours"}
        ,
        {
            "4thSunday", "4\u00E8me dimanche"}
        ,
        {
            "28th", "28\u00E8me"}
        ,
        {
            "Every8thHour", "Toutes les 8 heures"}
        ,
        {
            "Every9thHour", "Toutes les 9 heures"}
        ,
        {
            "Every15thDay", "Tous les 15 jours"}
        ,
        {
            "26th", "26\u00E8me"}
        ,
        {
            "Every25thDay", "Tous les 25 jours"}
        ,
        {
            "24th", "24\u00E8me"}
        ,
        {
            "3rdWorkingDay", "3\u00E8me jour de travail"}
        ,
        {
            "2ndFriday", "2\u00E8me vendredi"}
        ,
        {
            "2ndSaturday", "2\u00E8me samedi"}
        ,
        {
            "4thSaturday", "4\u00E8me samedi"}
        ,
        {
            "OneTime", "Ex\u00E9cuter une fois le {0} \u00E0 {1}"}
        ,
        {
            "Every19thDay", "Tous les 19 jours"}
        ,
        {
            "9thWorkingDay", "9\u00E8me jour de travail"}
        ,
        {
            "LastFriday", "Dernier vendredi"}
        ,
        {
            "Every18thHour", "Toutes les 18 heures"}
        ,
        {
            "Every23rdHour", "Toutes les 23 heures"}
        ,
        {
            "Every29thDay", "Tous les 29 jours"}
        ,
        {
            "Every6thHour", "Toutes les 6 heures"}
        ,
        {
            "Every19thHour", "Toutes les 19 heures"}
        ,
        {
            "20th", "20\u00E8me"}
        ,
        {
            "Every7thHour", "Toutes les 7 heures"}
        ,
        {
            "Every10thMonth", "Tous les 10 mois, le"}
        ,
        {
            "Every22ndDay", "Tous les 22 jours"}
        ,
        {
            "19thWorkingDay", "19\u00E8me jour de travail"}
        ,
        {
            "6thWorkingDay", "6\u00E8me jour de travail"}
        ,
        {
            "Every22ndHour", "Toutes les 22 heures"}
        ,
        {
            "Every15thHour", "Toutes les 15 heures"}
        ,
        {
            "Every7thDay", "Tous les 7 jours"}
        ,
        {
            "Every3rdYear", "Tous les 3 ans"}
        ,
        {
            "3rdSunday", "3\u00E8me dimanche"}
        ,
        {
            "Every16thHour", "Toutes les 16 heures"}
        ,
        {
            "Every4thHour", "Toutes les 4 heures"}
        ,
        {
            "Thursday", "Jeudi"}
        ,
        {
            "Every17thHour", "Toutes les 17 heures"}
        ,
        {
            "FirstThursday", "1er jeudi"}
        ,
        {
            "4thMonday", "4\u00E8me lundi"}
        ,
        {
            "Every5thHour", "Toutes les 5 heures"}
        ,
        {
            "ClosedEndRepeat", "jusqu''au {0} \u00E0 {1}"}
        ,
        {
            "Every7thMonth", "Tous les 7 mois, le"}
        ,
        {
            "1stWorkingDay", "Premier jour de travail"}
        ,
        {
            "Every2ndYear", "Tous les 2 ans"}
        ,
        {
            "8th", "8\u00E8me"}
        ,
        {
            "Every13thHour", "Toutes les 13 heures"}
        ,
        {
            "4thTuesday", "4\u00E8me mardi"}
        ,
        {
            "OpenEndRepeat", "toujours"}
        ,
        {
            "Every14thHour", "Toutes les 14 heures"}
        ,
        {
            "6th", "6\u00E8me"}
        ,
        {
            "4th", "4\u00E8me"}
        ,
        {
            "Every4thMonth", "Tous les 4 mois, le"}
        ,
        {
            "16thWorkingDay", "16\u00E8me jour de travail"}
        ,
        {
            "Every23rdDay", "Tous les 23 jours"}
        ,
        {
            "Every10thHour", "Toutes les 10 heures"}
        ,
        {
            "EveryWeek", "Toutes les semaines"}
        ,
        {
            "Every11thHour", "Toutes les 11 heures"}
        ,
        {
            "2ndWorkingDay", "2\u00E8me jour de travail"}
        ,
        {
            "Every12thHour", "Toutes les 12 heures"}
        ,
        {
            "Every12thDay", "Tous les 12 jours"}
        ,
        {
            "13thWorkingDay", "13\u00E8me jour de travail"}
        ,
        {
            "FirstWednesday", "1er mercredi"}
        ,
        {
            "EveryMonth", "Tous les mois, le"}
        ,
        {
            "3rdTuesday", "3\u00E8me mardi"}
        ,
        {
            "19th", "19\u00E8me"}
        ,
        {
            "Every16thDay", "Tous les 16 jours"}
        ,
        {
            "Every26thDay", "Tous les 26 jours"}
        ,
        {
            "30th", "30\u00E8me"}
        ,
        {
            "17th", "17\u00E8me"}
        ,
        {
            "CustomDateAtTime", "{0} \u00E0 {1}"}
        ,
        {
            "15th", "15\u00E8me"}
        ,
        {
            "13th", "13\u00E8me"}
        ,
        {
            "MonthlyRepeat2", "R\u00E9p\u00E9ter le travail {0} le {1} et le {2} \u00E0 partir du {3} \u00E0 {4} {5}"}
        ,
        {
            "Every4thDay", "Tous les 4 jours"}
        ,
        {
            "MonthlyRepeat1", "R\u00E9p\u00E9ter le travail {0} le {1} \u00E0 partir du {2} \u00E0 {3} {4}"}};
}
