/*
 * Supplies Simplified Chinese text for the navigator model through the standard ResourceBundle
 * lookup. Each public constant is a lookup key whose value is its own name. The private contents
 * table pairs every key with its translated string, and getContents hands that table to
 * ListResourceBundle. Most values are positional patterns for describing time spans in six units
 * from years down to seconds. The same nine pattern shapes repeat for each unit, and an interval
 * pattern joins two rendered endpoints.
 */
package com.ibm.usmi.console.navigator.model;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese resource bundle for the navigator model: boolean labels,
 * the relationship link type and the interval/period format patterns.
 */
public class NavModelMRI_zh_CN extends ListResourceBundle
{
    /**
     * A legal notice held as a constant; it is not a key and has no entry in the contents table.
     */
    public static final String COPYRIGHT =
                    "Licensed Materials - Property of IBM (5698-FRA) " +
                    "\u00A9 Copyright IBM Corp. (2000). All Rights Reserved " +
                    "US Government Users Restricted Rights - Use, duplication, or disclosure restricted by " +
                    "GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Nls-ed class name
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.navigator.model.NavModelMRI_zh-CN"; //$NON-NLS-1$


    /**
     * Basic true/false definitions that are expected to be different in different countries.
     **/
    public static final String TRUE = "TRUE";
    /**
     * Paired with TRUE as a key for a locale's word for a boolean value;
     * ResourceBundle.getString(FALSE) returns the text stored against it in contents.
     */
    public static final String FALSE = "FALSE";

    /**
     * Key for the label of a link that relates to many items; here it maps to a single word rather
     * than a pattern, so it takes no arguments.
     */
    public static final String MULTIPLE_RELATIONSHIP_LINK_TYPE =
        "MULTIPLE_RELATIONSHIP_LINK_TYPE";
    /**
     * Joins two already formatted endpoints: {0} is the start and {1} is the end, so arguments
     * ("A", "B") yield the text from A to B.
     */
    public static final String INTERVAL_FORMAT = "INTERVAL_FORMAT";
    /**
     * Plain duration pattern: {0} is the count. From here the keys come in groups of nine per unit
     * (plain, next, last, every, every-N, from, every-from, every-N-from, before), each holding
     * the same argument slots, so a new unit must add all nine in the same shape.
     */
    public static final String YEARS_FORMAT = "YEARS_FORMAT";
    /**
     * {0} is the count of upcoming years, placed after the word for "after".
     */
    public static final String NEXT_YEARS_FORMAT = "NEXT_YEARS_FORMAT";
    /**
     * {0} is the count of past years, placed after the word for "before".
     */
    public static final String LAST_YEARS_FORMAT = "LAST_YEARS_FORMAT";
    /**
     * Repeating period: {0} is the gap between repeats.
     */
    public static final String EVERY_YEARS_FORMAT = "EVERY_YEARS_FORMAT";
    /**
     * Two slots: {0} is the gap and {1} is how many times it repeats, so (2, 5) reads as every 2
     * years, repeated 5 times.
     */
    public static final String EVERY_N_YEARS_FORMAT = "EVERY_N_YEARS_FORMAT";
    /**
     * Argument order differs from the text order: {1} is the starting point and {0} is the count,
     * so callers pass the count first even though the start appears first.
     */
    public static final String YEARS_FROM_FORMAT = "YEARS_FROM_FORMAT";
    /**
     * {1} is the start and {0} is the gap between repeats.
     */
    public static final String EVERY_YEARS_FROM_FORMAT =
        "EVERY_YEARS_FROM_FORMAT";
    /**
     * Three slots: {0} gap, {1} start, {2} repeat count; for example (3, "X", 4) reads as from X,
     * every 3 years, repeated 4 times.
     */
    public static final String EVERY_N_YEARS_FROM_FORMAT =
        "EVERY_N_YEARS_FROM_FORMAT";
    /**
     * {1} is the reference point and {0} the count of years before it, matching the slot order of
     * the FROM patterns.
     */
    public static final String YEARS_BEFORE_FORMAT = "YEARS_BEFORE_FORMAT";
    /**
     * Month keys repeat the year group's slot layout exactly, so the same arguments work when only
     * the unit changes.
     */
    public static final String MONTHS_FORMAT = "MONTHS_FORMAT";
    public static final String NEXT_MONTHS_FORMAT = "NEXT_MONTHS_FORMAT";
    public static final String LAST_MONTHS_FORMAT = "LAST_MONTHS_FORMAT";
    public static final String EVERY_MONTHS_FORMAT = "EVERY_MONTHS_FORMAT";
    public static final String EVERY_N_MONTHS_FORMAT =
        "EVERY_N_MONTHS_FORMAT";
    public static final String MONTHS_FROM_FORMAT = "MONTHS_FROM_FORMAT";
    public static final String EVERY_MONTHS_FROM_FORMAT =
        "EVERY_MONTHS_FROM_FORMAT";
    public static final String EVERY_N_MONTHS_FROM_FORMAT =
        "EVERY_N_MONTHS_FROM_FORMAT";
    public static final String MONTHS_BEFORE_FORMAT = "MONTHS_BEFORE_FORMAT";
    /**
     * Day keys keep the same nine shapes and slot positions as the month and year groups.
     */
    public static final String DAYS_FORMAT = "DAYS_FORMAT";
    public static final String NEXT_DAYS_FORMAT = "NEXT_DAYS_FORMAT";
    public static final String LAST_DAYS_FORMAT = "LAST_DAYS_FORMAT";
    public static final String EVERY_DAYS_FORMAT = "EVERY_DAYS_FORMAT";
    public static final String EVERY_N_DAYS_FORMAT = "EVERY_N_DAYS_FORMAT";
    public static final String DAYS_FROM_FORMAT = "DAYS_FROM_FORMAT";
    public static final String EVERY_DAYS_FROM_FORMAT =
        "EVERY_DAYS_FROM_FORMAT";
    public static final String EVERY_N_DAYS_FROM_FORMAT =
        "EVERY_N_DAYS_FROM_FORMAT";
    public static final String DAYS_BEFORE_FORMAT = "DAYS_BEFORE_FORMAT";
    /**
     * Hour keys keep the same slot positions; the translated text around the slots differs
     * slightly between the plain pattern and the others.
     */
    public static final String HOURS_FORMAT = "HOURS_FORMAT";
    public static final String NEXT_HOURS_FORMAT = "NEXT_HOURS_FORMAT";
    public static final String LAST_HOURS_FORMAT = "LAST_HOURS_FORMAT";
    public static final String EVERY_HOURS_FORMAT = "EVERY_HOURS_FORMAT";
    public static final String EVERY_N_HOURS_FORMAT = "EVERY_N_HOURS_FORMAT";
    public static final String HOURS_FROM_FORMAT = "HOURS_FROM_FORMAT";
    public static final String EVERY_HOURS_FROM_FORMAT =
        "EVERY_HOURS_FROM_FORMAT";
    public static final String EVERY_N_HOURS_FROM_FORMAT =
        "EVERY_N_HOURS_FROM_FORMAT";
    public static final String HOURS_BEFORE_FORMAT = "HOURS_BEFORE_FORMAT";
    /**
     * Minute keys follow the same nine shapes.
     */
    public static final String MINUTES_FORMAT = "MINUTES_FORMAT";
    public static final String NEXT_MINUTES_FORMAT = "NEXT_MINUTES_FORMAT";
    public static final String LAST_MINUTES_FORMAT = "LAST_MINUTES_FORMAT";
    public static final String EVERY_MINUTES_FORMAT = "EVERY_MINUTES_FORMAT";
    public static final String EVERY_N_MINUTES_FORMAT =
        "EVERY_N_MINUTES_FORMAT";
    public static final String MINUTES_FROM_FORMAT = "MINUTES_FROM_FORMAT";
    public static final String EVERY_MINUTES_FROM_FORMAT =
        "EVERY_MINUTES_FROM_FORMAT";
    public static final String EVERY_N_MINUTES_FROM_FORMAT =
        "EVERY_N_MINUTES_FROM_FORMAT";
    public static final String MINUTES_BEFORE_FORMAT =
        "MINUTES_BEFORE_FORMAT";
    /**
     * Second keys close the unit groups with the same slot layout.
     */
    public static final String SECONDS_FORMAT = "SECONDS_FORMAT";
    public static final String NEXT_SECONDS_FORMAT = "NEXT_SECONDS_FORMAT";
    public static final String LAST_SECONDS_FORMAT = "LAST_SECONDS_FORMAT";
    public static final String EVERY_SECONDS_FORMAT = "EVERY_SECONDS_FORMAT";
    public static final String EVERY_N_SECONDS_FORMAT =
        "EVERY_N_SECONDS_FORMAT";
    public static final String SECONDS_FROM_FORMAT = "SECONDS_FROM_FORMAT";
    public static final String EVERY_SECONDS_FROM_FORMAT =
        "EVERY_SECONDS_FROM_FORMAT";
    public static final String EVERY_N_SECONDS_FROM_FORMAT =
        "EVERY_N_SECONDS_FROM_FORMAT";
    public static final String SECONDS_BEFORE_FORMAT =
        "SECONDS_BEFORE_FORMAT";

    /**
     * ListResourceBundle calls this to build its key map, and a key missing here is looked up in
     * the parent bundle instead.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static table itself; each row is a {String key, value} pair, and
        // every key constant above has exactly one row.
        return contents;
    }

    /**
     * Key/translation pairs for this locale.
     */
    private static final Object[][] contents =
    {
        { TRUE, "true" },
        { FALSE, "false" },
        { MULTIPLE_RELATIONSHIP_LINK_TYPE, "多重" },
        { INTERVAL_FORMAT, "从 {0} 到 {1}" },
        { YEARS_FORMAT, "{0} 年" },
        { NEXT_YEARS_FORMAT, "后 {0} 年" },
        { LAST_YEARS_FORMAT, "前 {0} 年" },
        { EVERY_YEARS_FORMAT, "每隔 {0} 年" },
        { EVERY_N_YEARS_FORMAT, "每隔 {0} 年重复 {1} 次" },
        { YEARS_FROM_FORMAT, "从 {1} 起 {0} 年" },
        { EVERY_YEARS_FROM_FORMAT, "从 {1} 起每隔 {0} 年" },
        { EVERY_N_YEARS_FROM_FORMAT, "从 {1} 起每隔 {0} 年重复 {2} 次" },
        { YEARS_BEFORE_FORMAT, "在 {1} 之前 {0} 年" },
        { MONTHS_FORMAT, "{0} 个月" },
        { NEXT_MONTHS_FORMAT, "后 {0} 个月" },
        { LAST_MONTHS_FORMAT, "前 {0} 个月" },
        { EVERY_MONTHS_FORMAT, "每隔 {0} 个月" },
        { EVERY_N_MONTHS_FORMAT, "每隔 {0} 个月重复 {1} 次" },
        { MONTHS_FROM_FORMAT, "从 {1} 起 {0} 个月" },
        { EVERY_MONTHS_FROM_FORMAT, "从 {1} 起每隔 {0} 个月" },
        { EVERY_N_MONTHS_FROM_FORMAT, "从 {1} 起每隔 {0} 个月重复 {2} 次" },
        { MONTHS_BEFORE_FORMAT, "在 {1} 之前 {0} 个月" },
        { DAYS_FORMAT, "{0} 天" },
        { NEXT_DAYS_FORMAT, "后 {0} 天" },
        { LAST_DAYS_FORMAT, "前 {0} 天" },
        { EVERY_DAYS_FORMAT, "每隔 {0} 天" },
        { EVERY_N_DAYS_FORMAT, "每隔 {0} 天重复 {1} 次" },
        { DAYS_FROM_FORMAT, "从 {1} 起 {0} 天" },
        { EVERY_DAYS_FROM_FORMAT, "从 {1} 起每隔 {0} 天" },
        { EVERY_N_DAYS_FROM_FORMAT, "从 {1} 起每隔 {0} 天重复 {2} 次" },
        { DAYS_BEFORE_FORMAT, "在 {1} 之前 {0} 天" },
        { HOURS_FORMAT, "{0} 小时" },
        { NEXT_HOURS_FORMAT, "后 {0} 个小时" },
        { LAST_HOURS_FORMAT, "前 {0} 个小时" },
        { EVERY_HOURS_FORMAT, "每隔 {0} 个小时" },
        { EVERY_N_HOURS_FORMAT, "每隔 {0} 个小时重复 {1} 次" },
        { HOURS_FROM_FORMAT, "从 {1} 起 {0} 个小时" },
        { EVERY_HOURS_FROM_FORMAT, "从 {1} 起每隔 {0} 个小时" },
        { EVERY_N_HOURS_FROM_FORMAT, "从 {1} 起每隔 {0} 个小时重复 {2} 次" },
        { HOURS_BEFORE_FORMAT, "在 {1} 之前 {0} 个小时" },
        { MINUTES_FORMAT, "{0} 分钟" },
        { NEXT_MINUTES_FORMAT, "后 {0} 分钟" },
        { LAST_MINUTES_FORMAT, "前 {0} 分钟" },
        { EVERY_MINUTES_FORMAT, "每隔 {0} 分钟" },
        { EVERY_N_MINUTES_FORMAT, "每隔 {0} 分钟重复 {1} 次" },
        { MINUTES_FROM_FORMAT, "从 {1} 起 {0} 分钟" },
        { EVERY_MINUTES_FROM_FORMAT, "从 {1} 起每隔 {0} 分钟" },
        { EVERY_N_MINUTES_FROM_FORMAT, "从 {1} 起每隔 {0} 分钟重复 {2} 次" },
        { MINUTES_BEFORE_FORMAT, "在 {1} 之前 {0} 分钟" },
        { SECONDS_FORMAT, "{0} 秒" },
        { NEXT_SECONDS_FORMAT, "后 {0} 秒" },
        { LAST_SECONDS_FORMAT, "前 {0} 秒" },
        { EVERY_SECONDS_FORMAT, "每隔 {0} 秒" },
        { EVERY_N_SECONDS_FORMAT, "每隔 {0} 秒重复 {1} 次" },
        { SECONDS_FROM_FORMAT, "从 {1} 起 {0} 秒" },
        { EVERY_SECONDS_FROM_FORMAT, "从 {1} 起每隔 {0} 秒" },
        { EVERY_N_SECONDS_FROM_FORMAT, "从 {1} 起每隔 {0} 秒重复 {2} 次" },
        { SECONDS_BEFORE_FORMAT, "在 {1} 之前 {0} 秒" },
    };

}
