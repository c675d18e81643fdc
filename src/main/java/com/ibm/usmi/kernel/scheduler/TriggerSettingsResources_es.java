/*
 * Supplies the Spanish text that scheduler code can look up by key to describe a job's trigger
 * settings in words. Because the class extends java.util.ListResourceBundle,
 * ResourceBundle.getBundle can find it by the _es suffix of its name when asked for a Spanish
 * locale. ListResourceBundle then turns the pairs returned by getContents into its own lookup map,
 * which answers every getString call. The values are either plain phrases for weekdays, day
 * ordinals, working days and repeat intervals, or sentence templates with numbered {n} slots that
 * callers fill in. Keys absent here are looked up in the parent bundle of the same family, if
 * there is one.
 */
package com.ibm.usmi.kernel.scheduler;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection through its implicit public
 * no-argument constructor, so no constructor that takes arguments may replace it. Instances hold
 * no state of their own; each one serves the same static table.
 */
public class TriggerSettingsResources_es extends ListResourceBundle {
    /**
     * Implements the one abstract method of ListResourceBundle. The base class calls it when it
     * first builds its key-to-value map. A row whose key or value is null makes that build throw
     * NullPointerException, so every row must hold two non-null entries.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself, not a copy, so all calls and all instances share one
        // table, which the base class only reads while filling its map. Once the map is built,
        // getString("Monday") yields "Lunes" and getString("Every2ndDay") yields "Cada dos días".
        // A key found neither here nor in any parent bundle makes getString throw
        // MissingResourceException rather than return null.
        return contents;
    }
    /**
     * Each inner pair is {key, value}, and the row order has no effect because lookups go through
     * the map built from these rows. Templates use java.text.MessageFormat-style indices, and
     * callers pass arguments by position. A translation may therefore move a slot within its
     * sentence, but it must keep that slot's index. For example, formatting "WeeklyRepeat1" with
     * the arguments "Cada semana", "Lunes", D, T and "siempre" gives "Repetir el trabajo Cada
     * semana el Lunes desde D a las T siempre". The month-interval values end in "el", so placing
     * the value for "5th" after them reads "Cada dos meses el día 5".
     */
    private static final Object[][] contents = {
        {
            "3rdMonday", "Tercer lunes"}
        ,
        {
            "11th", "d\u00eda 11"}
        ,
        {
            "Every11thMonth", "Cada once meses el"}
        ,
        {
            "10thWorkingDay", "D\u00e9cimo d\u00eda laborable"}
        ,
        {
            "Every8thDay", "Cada ocho d\u00edas"}
        ,
        {
            "HourlyRepeat", "Repetir el trabajo {0} desde las {1} a las {2} {3}"}
        ,
        {
            "Every3rdWeek", "Cada tres semanas"}
        ,
        {
            "YearlyRepeat", "Repetir el trabajo {0} desde {1} a las {2} {3}"}
        ,
        {
            "7thWorkingDay", "S\u00e9ptimo d\u00eda laborable"}
        ,
        {
            "4thFriday", "Cuarto viernes"}
        ,
        {
            "Every8thYear", "Cada ocho a\u00f1os"}
        ,
        {
            "LastWorkingDay", "\u00DAltimo d\u00eda laborable"}
        ,
        {
            "Every9thYear", "Cada nueve a\u00f1os"}
        ,
        {
            "4thWednesday", "Cuarto mi\u00e9rcoles"}
        ,
        {
            "Every2ndWeek", "Cada dos semanas"}
        ,
        {
            "Every8thMonth", "Cada ocho meses el"}
        ,
        {
            "FirstSunday", "Primer domingo"}
        ,
        {
            "CustomRepeat", "Repetir el trabajo el {0} y el {1} a las {2}"}
        ,
        {
            "Every6thYear", "Cada seis a\u00f1os"}
        ,
        {
            "Every24thHour", "Cada veinticuatro horas"}
        ,
        {
            "3rdWednesday", "Tercer mi\u00e9rcoles"}
        ,
        {
            "Sunday", "Domingo"}
        ,
        {
            "Every7thYear", "Cada siete a\u00f1os"}
        ,
        {
            "2ndThursday", "Segundo jueves"}
        ,
        {
            "WeeklyRepeat2", "Repetir el trabajo {0} en {1} y en {2} desde {3} a las {4} {5}"}
        ,
        {
            "4thThursday", "Cuarto jueves"}
        ,
        {
            "WeeklyRepeat1", "Repetir el trabajo {0} el {1} desde {2} a las {3} {4}"}
        ,
        {
            "29th", "d\u00eda 29"}
        ,
        {
            "LastSaturday", "\u00DAltimo s\u00e1bado"}
        ,
        {
            "Every5thMonth", "Cada cinco meses el"}
        ,
        {
            "Every13thDay", "Cada trece d\u00edas"}
        ,
        {
            "17thWorkingDay", "Decimos\u00e9ptimo d\u00eda laborable"}
        ,
        {
            "3rdSaturday", "Tercer s\u00e1bado"}
        ,
        {
            "4thWorkingDay", "Cuarto d\u00eda laborable"}
        ,
        {
            "27th", "d\u00eda 27"}
        ,
        {
            "LastWednesday", "\u00DAltimo mi\u00e9rcoles"}
        ,
        {
            "Every4thYear", "Cada cuatro a\u00f1os"}
        ,
        {
            "Wednesday", "Mi\u00e9rcoles"}
        ,
        {
            "25th", "d\u00eda 25"}
        ,
        {
            "Every5thYear", "Cada cinco a\u00f1os"}
        ,
        {
            "Every17thDay", "Cada diecisiete d\u00edas"}
        ,
        {
            "14thWorkingDay", "Decimocuarto d\u00eda laborable"}
        ,
        {
            "FirstTuesday", "Primer martes"}
        ,
        {
            "Every27thDay", "Cada veintisiete d\u00edas"}
        ,
        {
            "22nd", "d\u00eda 22"}
        ,
        {
            "DailyRepeat", "Repetir el trabajo {0} desde {1} a las {2} {3}"}
        ,
        {
            "LastDay", "\u00DAltimo d\u00eda"}
        ,
        {
            "EveryHour", "Cada hora"}
        ,
        {
            "FirstMonday", "Primer lunes"}
        ,
        {
            "Every20thHour", "Cada veinte horas"}
        ,
        {
            "21stWorkingDay", "Vigesimoprimer d\u00eda laborable"}
        ,
        {
            "Every5thDay", "Cada cinco d\u00edas"}
        ,
        {
            "Saturday", "S\u00e1bado"}
        ,
        {
            "3rdFriday", "Tercer viernes"}
        ,
        {
            "Every10thYear", "Cada diez a\u00f1os"}
        ,
        {
            "FirstSaturday", "Primer s\u00e1bado"}
        ,
        {
            "Monday", "Lunes"}
        ,
        {
            "21st", "d\u00eda 21"}
        ,
        {
            "Every9thDay", "Cada nueve d\u00edas"}
        ,
        {
            "2ndSunday", "Segundo domingo"}
        ,
        {
            "Every2ndDay", "Cada dos d\u00edas"}
        ,
        {
            "LastSunday", "\u00DAltimo domingo"}
        ,
        {
            "9th", "d\u00eda 9"}
        ,
        {
            "11thWorkingDay", "Und\u00e9cimo d\u00eda laborable"}
        ,
        {
            "Every8thWeek", "Cada ocho semanas"}
        ,
        {
            "Every30thDay", "Cada treinta d\u00edas"}
        ,
        {
            "22ndWorkingDay", "Vigesimosegundo d\u00eda laborable"}
        ,
        {
            "7th", "d\u00eda 7"}
        ,
        {
            "8thWorkingDay", "Octavo d\u00eda laborable"}
        ,
        {
            "5th", "d\u00eda 5"}
        ,
        {
            "Every2ndMonth", "Cada dos meses el"}
        ,
        {
            "2nd", "d\u00eda 2"}
        ,
        {
            "23rd", "d\u00eda 23"}
        ,
        {
            "Every9thMonth", "Cada nueve meses el"}
        ,
        {
            "Every6thWeek", "Cada seis semanas"}
        ,
        {
            "EveryDay", "Cada d\u00eda"}
        ,
        {
            "Every3rdHour", "Cada tres horas"}
        ,
        {
            "Every10thDay", "Cada diez d\u00edas"}
        ,
        {
            "Every7thWeek", "Cada siete semanas"}
        ,
        {
            "Every12thMonth", "Cada doce meses el"}
        ,
        {
            "Every20thDay", "Cada veinte d\u00edas"}
        ,
        {
            "Every14thDay", "Cada catorce d\u00edas"}
        ,
        {
            "Every2ndHour", "Cada dos horas"}
        ,
        {
            "Every3rdDay", "Cada tres d\u00edas"}
        ,
        {
            "Every24thDay", "Cada veinticuatro d\u00edas"}
        ,
        {
            "Every6thMonth", "Cada seis meses el"}
        ,
        {
            "20thWorkingDay", "Vig\u00e9simo d\u00eda laborable"}
        ,
        {
            "1st", "d\u00eda 1"}
        ,
        {
            "Every4thWeek", "Cada cuatro semanas"}
        ,
        {
            "2ndMonday", "Segundo lunes"}
        ,
        {
            "2ndWednesday", "Segundo mi\u00e9rcoles"}
        ,
        {
            "18th", "d\u00eda 18"}
        ,
        {
            "LastTuesday", "\u00DAltimo martes"}
        ,
        {
            "Every18thDay", "Cada dieciocho d\u00edas"}
        ,
        {
            "Every5thWeek", "Cada cinco semanas"}
        ,
        {
            "18thWorkingDay", "Decimoctavo d\u00eda laborable"}
        ,
        {
            "LastMonday", "\u00DAltimo lunes"}
        ,
        {
            "5thWorkingDay", "Quinto d\u00eda laborable"}
        ,
        {
            "16th", "d\u00eda 16"}
        ,
        {
            "Every31stDay", "Cada treinta y un d\u00edas"}
        ,
        {
            "Every28thDay", "Cada veintiocho d\u00edas"}
        ,
        {
            "2ndTuesday", "Segundo martes"}
        ,
        {
            "14th", "d\u00eda 14"}
        ,
        {
            "31st", "d\u00eda 31"}
        ,
        {
            "12th", "d\u00eda 12"}
        ,
        {
            "FirstFriday", "Primer viernes"}
        ,
        {
            "Every6thDay", "Cada seis d\u00edas"}
        ,
        {
            "10th", "d\u00eda 10"}
        ,
        {
            "Every21stHour", "Cada veinti\u00fan horas"}
        ,
        {
            "Every21stDay", "Cada veinti\u00fan d\u00edas"}
        ,
        {
            "3rd", "d\u00eda 3"}
        ,
        {
            "15thWorkingDay", "Decimoquinto d\u00eda laborable"}
        ,
        {
            "LastThursday", "\u00DAltimo jueves"}
        ,
        {
            "Tuesday", "Martes"}
        ,
        {
            "3rdThursday", "Tercer jueves"}
        ,
        {
            "Every3rdMonth", "Cada tres meses el"}
        ,
        {
            "12thWorkingDay", "Duod\u00e9cimo d\u00eda laborable"}
        ,
        {
            "Friday", "Viernes"}
        ,
        {
            "EveryYear", "Cada a\u00f1o"}
        ,
        {
            "Every11thDay", "Cada once d\u00edas"}
        ,
        {
            "4thSunday", "Cuarto domingo"}
        ,
        {
            "28th", "d\u00eda 28"}
        ,
        {
            "Every8thHour", "Cada ocho horas"}
        ,
        {
            "Every9thHour", "Cada nueve horas"}
        ,
        {
            "Every15thDay", "Cada quince d\u00edas"}
        ,
        {
            "26th", "d\u00eda 26"}
        ,
        {
            "Every25thDay", "Cada veinticinco d\u00edas"}
        ,
        {
            "24th", "d\u00eda 24"}
        ,
        {
            "3rdWorkingDay", "Tercer d\u00eda laborable"}
        ,
        {
            "2ndFriday", "Segundo viernes"}
        ,
        {
            "2ndSaturday", "Segundo s\u00e1bado"}
        ,
        {
            "4thSaturday", "Cuarto s\u00e1bado"}
        ,
        {
            "OneTime", "Ejecutar una vez el {0} a las {1}"}
        ,
        {
            "Every19thDay", "Cada diecinueve d\u00edas"}
        ,
        {
            "9thWorkingDay", "Noveno d\u00eda laborable"}
        ,
        {
            "LastFriday", "\u00DAltimo viernes"}
        ,
        {
            "Every18thHour", "Cada dieciocho horas"}
        ,
        {
            "Every23rdHour", "Cada veintitr\u00e9s horas"}
        ,
        {
            "Every29thDay", "Cada veintinueve d\u00edas"}
        ,
        {
            "Every6thHour", "Cada seis horas"}
        ,
        {
            "Every19thHour", "Cada diecinueve horas"}
        ,
        {
            "20th", "d\u00eda 20"}
        ,
        {
            "Every7thHour", "Cada siete horas"}
        ,
        {
            "Every10thMonth", "Cada diez meses el"}
        ,
        {
            "Every22ndDay", "Cada veintid\u00f3s d\u00edas"}
        ,
        {
            "19thWorkingDay", "Decimonoveno d\u00eda laborable"}
        ,
        {
            "6thWorkingDay", "Sexto d\u00eda laborable"}
        ,
        {
            "Every22ndHour", "Cada veintid\u00f3s horas"}
        ,
        {
            "Every15thHour", "Cada quince horas"}
        ,
        {
            "Every7thDay", "Cada siete d\u00edas"}
        ,
        {
            "Every3rdYear", "Cada tres a\u00f1os"}
        ,
        {
            "3rdSunday", "Tercer domingo"}
        ,
        {
            "Every16thHour", "Cada diecis\u00e9is horas"}
        ,
        {
            "Every4thHour", "Cada cuatro horas"}
        ,
        {
            "Thursday", "Jueves"}
        ,
        {
            "Every17thHour", "Cada diecisiete horas"}
        ,
        {
            "FirstThursday", "Primer jueves"}
        ,
        {
            "4thMonday", "Cuarto lunes"}
        ,
        {
            "Every5thHour", "Cada cinco horas"}
        ,
        {
            "ClosedEndRepeat", "hasta {0} a las {1}"}
        ,
        {
            "Every7thMonth", "Cada siete meses el"}
        ,
        {
            "1stWorkingDay", "Primer d\u00eda laborable"}
        ,
        {
            "Every2ndYear", "Cada dos a\u00f1os"}
        ,
        {
            "8th", "d\u00eda 8"}
        ,
        {
            "Every13thHour", "Cada trece horas"}
        ,
        {
            "4thTuesday", "Cuarto martes"}
        ,
        {
            "OpenEndRepeat", "siempre"}
        ,
        {
            "Every14thHour", "Cada catorce horas"}
        ,
        {
            "6th", "d\u00eda 6"}
        ,
        {
            "4th", "d\u00eda 4"}
        ,
        {
            "Every4thMonth", "Cada cuatro meses el"}
        ,
        {
            "16thWorkingDay", "Decimosexto d\u00eda laborable"}
        ,
        {
            "Every23rdDay", "Cada veintitr\u00e9s d\u00edas"}
        ,
        {
            "Every10thHour", "Cada diez horas"}
        ,
        {
            "EveryWeek", "Cada semana"}
        ,
        {
            "Every11thHour", "Cada once horas"}
        ,
        {
            "2ndWorkingDay", "Segundo d\u00eda laborable"}
        ,
        {
            "Every12thHour", "Cada doce horas"}
        ,
        {
            "Every12thDay", "Cada doce d\u00edas"}
        ,
        {
            "13thWorkingDay", "Decimotercer d\u00eda laborable"}
        ,
        {
            "FirstWednesday", "Primer mi\u00e9rcoles"}
        ,
        {
            "EveryMonth", "Cada mes el"}
        ,
        {
            "3rdTuesday", "Tercer martes"}
        ,
        {
            "19th", "d\u00eda 19"}
        ,
        {
            "Every16thDay", "Cada diecis\u00e9is d\u00edas"}
        ,
        {
            "Every26thDay", "Cada veintis\u00e9is d\u00edas"}
        ,
        {
            "30th", "d\u00eda 30"}
        ,
        {
            "17th", "d\u00eda 17"}
        ,
        {
            "CustomDateAtTime", "{0} a las {1}"}
        ,
        {
            "15th", "d\u00eda 15"}
        ,
        {
            "13th", "d\u00eda 13"}
        ,
        {
            "MonthlyRepeat2", "Repetir el trabajo {0} {1} y {2} desde {3} a las {4} {5}"}
        ,
        {
            "Every4thDay", "Cada cuatro d\u00edas"}
        ,
        {
            "MonthlyRepeat1", "Repetir el trabajo {0} {1} desde {2} a las {3} {4}"}};
}
