/*
 * Supplies the Traditional Chinese (Taiwan) text for the navigator model as a
 * java.util.ListResourceBundle, which ResourceBundle picks for the zh_TW locale and falls back
 * from to its parent bundles when a key is missing here. Each public String constant names a key
 * in CONTENTS, so callers can look text up through the constants rather than literal keys. Most
 * entries are message patterns with numbered {n} placeholders that describe a time span, an
 * interval or a repeating schedule for one time unit. getContents hands the static table to the
 * ResourceBundle machinery, which turns it into its key lookup.
 */
package com.ibm.usmi.console.navigator.model;

import java.util.ListResourceBundle;

/**
 * Keeps no instance state, so every instance returns the same static table and concurrent lookups
 * share it.
 */
public class NavModelMRI_zh_TW extends ListResourceBundle {
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) \u00a9 Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    public static final String CLASS_NAME = "com.ibm.usmi.console.navigator.model.NavModelMRI_zh-TW";
    /**
     * TRUE and FALSE are plain labels whose values are the lowercase words, with no placeholders
     * to fill.
     */
    public static final String TRUE = "TRUE";
    public static final String FALSE = "FALSE";
    /**
     * A single label with no placeholders, unlike the FORMAT keys that follow.
     */
    public static final String MULTIPLE_RELATIONSHIP_LINK_TYPE = "MULTIPLE_RELATIONSHIP_LINK_TYPE";
    /**
     * Takes two arguments, {0} for the start of the interval and {1} for its end.
     */
    public static final String INTERVAL_FORMAT = "INTERVAL_FORMAT";
    /**
     * Each of the six time units, from years down to seconds, has the same nine keys: plain, NEXT,
     * LAST, EVERY, EVERY_N, FROM, EVERY_FROM, EVERY_N_FROM and BEFORE, so a caller can build a key
     * from the unit name and the variant.
     */
    public static final String YEARS_FORMAT = "YEARS_FORMAT";
    public static final String NEXT_YEARS_FORMAT = "NEXT_YEARS_FORMAT";
    public static final String LAST_YEARS_FORMAT = "LAST_YEARS_FORMAT";
    public static final String EVERY_YEARS_FORMAT = "EVERY_YEARS_FORMAT";
    /**
     * EVERY_N patterns take the interval length as {0} and the repeat count as {1}.
     */
    public static final String EVERY_N_YEARS_FORMAT = "EVERY_N_YEARS_FORMAT";
    /**
     * FROM patterns put the starting point {1} ahead of the count {0} in the text, so callers must
     * still pass the count first; MessageFormat-style numbering places each argument by its index,
     * not by its position in the text.
     */
    public static final String YEARS_FROM_FORMAT = "YEARS_FROM_FORMAT";
    public static final String EVERY_YEARS_FROM_FORMAT = "EVERY_YEARS_FROM_FORMAT";
    /**
     * Takes three arguments, for example (3, start, 5): 3 fills {0} as the interval, start fills
     * {1} as the anchor, and 5 fills {2} as the repeat count.
     */
    public static final String EVERY_N_YEARS_FROM_FORMAT = "EVERY_N_YEARS_FROM_FORMAT";
    /**
     * BEFORE patterns take the count as {0} and the reference point as {1}, with {1} placed first
     * in the text.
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
     * The hours keys follow the same nine-variant layout and argument order as the years, months
     * and days groups above.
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
     * Seconds is the last unit group and ends the key set; any new key needs both a constant here
     * and a row in CONTENTS, or lookups through the constant fail.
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

    @Override
    public Object[][] getContents() {
        // Hands back the static array itself rather than a copy, so every call sees the same rows.
        return CONTENTS;
    }

    /**
     * A static field is set up when the class is initialized, before any instance exists, so
     * declaring it below getContents is fine. Each key here must match a constant above, because a
     * key spelled differently is missing and lookups of it fall through to the parent bundles. A
     * null key or value fails when the bundle is loaded.
     */
    private static final Object[][] CONTENTS = {{"TRUE", "true"}, {"FALSE", "false"}, {
        "MULTIPLE_RELATIONSHIP_LINK_TYPE", "\u591a\u91cd"},{
        "INTERVAL_FORMAT", "\u5f9e {0} \u5230 {1}"}, {
        "YEARS_FORMAT", "{0} \u5e74"}, {
        "NEXT_YEARS_FORMAT", "Next {0} \u5e74"}, {
        "LAST_YEARS_FORMAT", "Last {0} \u5e74"}, {
        "EVERY_YEARS_FORMAT", "\u6bcf\u9694 {0} \u5e74"}, {
        "EVERY_N_YEARS_FORMAT", "\u6bcf\u9694 {0} \u5e74\u91cd\u8907 {1} \u6b21"}, {
        "YEARS_FROM_FORMAT", "\u5f9e {1} \u958b\u59cb {0} \u5e74"}, {
        "EVERY_YEARS_FROM_FORMAT", "\u5f9e {1} \u958b\u59cb\u6bcf\u9694 {0} \u5e74"}, {
        "EVERY_N_YEARS_FROM_FORMAT", "\u5f9e {1} \u958b\u59cb\uff0c\u6bcf\u9694 {0} \u5e74\u91cd\u8907 {2} \u6b21"}, {
        "YEARS_BEFORE_FORMAT", "\u5728 {1} \u4e4b\u524d {0} \u5e74"}, {
        "MONTHS_FORMAT", "{0} \u6708"}, {
        "NEXT_MONTHS_FORMAT", "\u5f8c {0} \u6708"}, {
        "LAST_MONTHS_FORMAT", "\u524d {0} \u6708"}, {
        "EVERY_MONTHS_FORMAT", "\u6bcf\u9694 {0} \u6708"}, {
        "EVERY_N_MONTHS_FORMAT", "\u6bcf\u9694 {0} \u6708\u91cd\u8907 {1} \u6b21"}, {
        "MONTHS_FROM_FORMAT", "\u5f9e {1} \u958b\u59cb {0} \u6708"}, {
        "EVERY_MONTHS_FROM_FORMAT", "\u5f9e {1} \u958b\u59cb\u6bcf\u9694 {0} \u6708"}, {
        "EVERY_N_MONTHS_FROM_FORMAT", "\u5f9e {1} \u958b\u59cb\uff0c\u6bcf\u9694 {0} \u6708\u91cd\u8907 {2} \u6b21"}, {
        "MONTHS_BEFORE_FORMAT", "\u5728 {1} \u4e4b\u524d {0} \u6708"}, {
        "DAYS_FORMAT", "{0} \u5929"}, {
        "NEXT_DAYS_FORMAT", "\u5f8c {0} \u5929"}, {
        "LAST_DAYS_FORMAT", "\u524d {0} \u5929"}, {
        "EVERY_DAYS_FORMAT", "\u6bcf\u9694 {0} \u5929"}, {
        "EVERY_N_DAYS_FORMAT", "\u6bcf\u9694 {0} \u5929\u91cd\u8907 {1} \u6b21"}, {
        "DAYS_FROM_FORMAT", "\u5f9e {1} \u958b\u59cb {0} \u5929"}, {
        "EVERY_DAYS_FROM_FORMAT", "\u5f9e {1} \u958b\u59cb\u6bcf\u9694 {0} \u5929"}, {
        "EVERY_N_DAYS_FROM_FORMAT", "\u5f9e {1} \u958b\u59cb\uff0c\u6bcf\u9694 {0} \u5929\u91cd\u8907 {2} \u6b21"}, {
        "DAYS_BEFORE_FORMAT", "\u5728 {1} \u4e4b\u524d {0} \u5929"}, {
        "HOURS_FORMAT", "{0} \u5c0f\u6642"}, {
        "NEXT_HOURS_FORMAT", "Next {0} \u5c0f\u6642"}, {
        "LAST_HOURS_FORMAT", "Last {0} \u5c0f\u6642"}, {
        "EVERY_HOURS_FORMAT", "\u6bcf\u9694 {0} \u5c0f\u6642"}, {
        "EVERY_N_HOURS_FORMAT", "\u6bcf\u9694 {0} \u5c0f\u6642\u91cd\u8907 {1} \u6b21"}, {
        "HOURS_FROM_FORMAT", "\u5f9e {1} \u958b\u59cb {0} \u5c0f\u6642"}, {
        "EVERY_HOURS_FROM_FORMAT", "\u5f9e {1} \u958b\u59cb\u6bcf\u9694 {0} \u5c0f\u6642"}, {
        "EVERY_N_HOURS_FROM_FORMAT", "\u5f9e {1} \u958b\u59cb\uff0c\u6bcf\u9694 {0} \u5c0f\u6642\u91cd\u8907 {2} \u6b21"}, {
        "HOURS_BEFORE_FORMAT", "\u5728 {1} \u4e4b\u524d {0} \u5c0f\u6642"}, {
        "MINUTES_FORMAT", "{0} \u5206\u9418"}, {
        "NEXT_MINUTES_FORMAT", "Next {0} \u5206\u9418"}, {
        "LAST_MINUTES_FORMAT", "Last {0} \u5206\u9418"}, {
        "EVERY_MINUTES_FORMAT", "\u6bcf\u9694 {0} \u5206\u9418"}, {
        "EVERY_N_MINUTES_FORMAT", "\u6bcf\u9694 {0} \u5206\u9418\u91cd\u8907 {1} \u6b21"}, {
        "MINUTES_FROM_FORMAT", "\u5f9e {1} \u958b\u59cb {0} \u5206\u9418"}, {
        "EVERY_MINUTES_FROM_FORMAT", "\u5f9e {1} \u958b\u59cb\u6bcf\u9694 {0} \u5206\u9418"}, {
        "EVERY_N_MINUTES_FROM_FORMAT", "\u5f9e {1} \u958b\u59cb\uff0c\u6bcf\u9694 {0} \u5206\u9418\u91cd\u8907 {2} \u6b21"}, {
        "MINUTES_BEFORE_FORMAT", "\u5728 {1} \u4e4b\u524d {0} \u5206\u9418"}, {
        "SECONDS_FORMAT", "{0} \u79d2"}, {
        "NEXT_SECONDS_FORMAT", "\u5f8c {0} \u79d2"}, {
        "LAST_SECONDS_FORMAT", "\u524d {0} \u79d2"}, {
        "EVERY_SECONDS_FORMAT", "\u6bcf\u9694 {0} \u79d2"}, {
        "EVERY_N_SECONDS_FORMAT", "\u6bcf\u9694 {0} \u79d2\u91cd\u8907 {1} \u6b21"}, {
        "SECONDS_FROM_FORMAT", "\u5f9e {1} \u958b\u59cb {0} \u79d2"}, {
        "EVERY_SECONDS_FROM_FORMAT", "\u5f9e {1} \u958b\u59cb\u6bcf\u9694 {0} \u79d2"}, {
        "EVERY_N_SECONDS_FROM_FORMAT", "\u5f9e {1} \u958b\u59cb\uff0c\u6bcf\u9694 {0} \u79d2\u91cd\u8907 {2} \u6b21"}, {
        "SECONDS_BEFORE_FORMAT", "\u5728 {1} \u4e4b\u524d {0} \u79d2"}};
}
