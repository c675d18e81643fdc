/*
 * Supplies Korean text for navigator model messages as a ListResourceBundle. Each public String
 * constant is a lookup key whose value is its own name, and the CONTENTS table pairs each key with
 * a Korean string. Most of those strings are patterns with numbered placeholders. ResourceBundle
 * reads the table through getContents, so a caller passes a key to getString and gets back a
 * Korean pattern to fill in. The patterns cover an interval, plus plain, next, last, repeating and
 * anchored durations for each unit from years to seconds.
 */
package com.ibm.usmi.console.navigator.model;

import java.util.ListResourceBundle;

/**
 * The _ko suffix on the class name ties this bundle to the Korean locale when ResourceBundle
 * searches by base name, so the name must keep that form.
 */
public class NavModelMRI_ko extends ListResourceBundle {

    public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor "
            + "(5698-FRA) (C) Copyright Example Vendor Ltd. (2000). "
            + "All Rights Reserved "
            + "US Government Users Restricted Rights - "
            + "Use, duplication, or disclosure restricted "
            + "by GSA ADP Schedule Contract with Example Vendor Ltd.";

    /**
     * Holds this class's fully qualified name as a plain literal, so it has to be edited by hand
     * if the class is moved or renamed.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.navigator.model.NavModelMRI_ko";


    /**
     * Each key's value equals its identifier. Because these are compile-time constants, callers
     * compiled against them embed the literal text, so changing a literal also requires
     * recompiling those callers. For each unit there are nine keys: plain, NEXT, LAST, EVERY,
     * EVERY_N, FROM, EVERY_FROM, EVERY_N_FROM and BEFORE.
     */
    public static final String
            TRUE = "TRUE",
            FALSE = "FALSE",
            MULTIPLE_RELATIONSHIP_LINK_TYPE = "MULTIPLE_RELATIONSHIP_LINK_TYPE",
            INTERVAL_FORMAT = "INTERVAL_FORMAT",
            YEARS_FORMAT = "YEARS_FORMAT",
            NEXT_YEARS_FORMAT = "NEXT_YEARS_FORMAT",
            LAST_YEARS_FORMAT = "LAST_YEARS_FORMAT",
            EVERY_YEARS_FORMAT = "EVERY_YEARS_FORMAT",
            EVERY_N_YEARS_FORMAT = "EVERY_N_YEARS_FORMAT",
            YEARS_FROM_FORMAT = "YEARS_FROM_FORMAT",
            EVERY_YEARS_FROM_FORMAT = "EVERY_YEARS_FROM_FORMAT",
            EVERY_N_YEARS_FROM_FORMAT = "EVERY_N_YEARS_FROM_FORMAT",
            YEARS_BEFORE_FORMAT= "YEARS_BEFORE_FORMAT",
            MONTHS_FORMAT = "MONTHS_FORMAT",
            NEXT_MONTHS_FORMAT = "NEXT_MONTHS_FORMAT",
            LAST_MONTHS_FORMAT = "LAST_MONTHS_FORMAT",
            EVERY_MONTHS_FORMAT = "EVERY_MONTHS_FORMAT",
            EVERY_N_MONTHS_FORMAT = "EVERY_N_MONTHS_FORMAT",
            MONTHS_FROM_FORMAT = "MONTHS_FROM_FORMAT",
            EVERY_MONTHS_FROM_FORMAT = "EVERY_MONTHS_FROM_FORMAT",
            EVERY_N_MONTHS_FROM_FORMAT = "EVERY_N_MONTHS_FROM_FORMAT",
            MONTHS_BEFORE_FORMAT = "MONTHS_BEFORE_FORMAT",
            DAYS_FORMAT = "DAYS_FORMAT",
            NEXT_DAYS_FORMAT = "NEXT_DAYS_FORMAT",
            LAST_DAYS_FORMAT = "LAST_DAYS_FORMAT",
            EVERY_DAYS_FORMAT = "EVERY_DAYS_FORMAT",
            EVERY_N_DAYS_FORMAT = "EVERY_N_DAYS_FORMAT",
            DAYS_FROM_FORMAT = "DAYS_FROM_FORMAT",
            EVERY_DAYS_FROM_FORMAT = "EVERY_DAYS_FROM_FORMAT",
            EVERY_N_DAYS_FROM_FORMAT = "EVERY_N_DAYS_FROM_FORMAT",
            DAYS_BEFORE_FORMAT = "DAYS_BEFORE_FORMAT",
            HOURS_FORMAT = "HOURS_FORMAT",
            NEXT_HOURS_FORMAT = "NEXT_HOURS_FORMAT",
            LAST_HOURS_FORMAT = "LAST_HOURS_FORMAT",
            EVERY_HOURS_FORMAT = "EVERY_HOURS_FORMAT",
            EVERY_N_HOURS_FORMAT = "EVERY_N_HOURS_FORMAT",
            HOURS_FROM_FORMAT = "HOURS_FROM_FORMAT",
            EVERY_HOURS_FROM_FORMAT = "EVERY_HOURS_FROM_FORMAT",
            EVERY_N_HOURS_FROM_FORMAT = "EVERY_N_HOURS_FROM_FORMAT",
            HOURS_BEFORE_FORMAT = "HOURS_BEFORE_FORMAT",
            MINUTES_FORMAT = "MINUTES_FORMAT",
            NEXT_MINUTES_FORMAT = "NEXT_MINUTES_FORMAT",
            LAST_MINUTES_FORMAT = "LAST_MINUTES_FORMAT",
            EVERY_MINUTES_FORMAT = "EVERY_MINUTES_FORMAT",
            EVERY_N_MINUTES_FORMAT = "EVERY_N_MINUTES_FORMAT",
            MINUTES_FROM_FORMAT = "MINUTES_FROM_FORMAT",
            EVERY_MINUTES_FROM_FORMAT = "EVERY_MINUTES_FROM_FORMAT",
            EVERY_N_MINUTES_FROM_FORMAT = "EVERY_N_MINUTES_FROM_FORMAT",
            MINUTES_BEFORE_FORMAT = "MINUTES_BEFORE_FORMAT",
            SECONDS_FORMAT = "SECONDS_FORMAT",
            NEXT_SECONDS_FORMAT = "NEXT_SECONDS_FORMAT",
            LAST_SECONDS_FORMAT = "LAST_SECONDS_FORMAT",
            EVERY_SECONDS_FORMAT = "EVERY_SECONDS_FORMAT",
            EVERY_N_SECONDS_FORMAT = "EVERY_N_SECONDS_FORMAT",
            SECONDS_FROM_FORMAT = "SECONDS_FROM_FORMAT",
            EVERY_SECONDS_FROM_FORMAT = "EVERY_SECONDS_FROM_FORMAT",
            EVERY_N_SECONDS_FROM_FORMAT = "EVERY_N_SECONDS_FROM_FORMAT",
            SECONDS_BEFORE_FORMAT = "SECONDS_BEFORE_FORMAT";



    /**
     * ResourceBundle calls this to build its key-to-value lookup. If a key is not in this table,
     * the lookup moves to the parent bundle, and getString throws MissingResourceException if no
     * bundle in the chain has the key.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static table itself; no new array is built per call.
        return CONTENTS;
    }
    
    /**
     * Each row is a {key, value} pair, and the placeholders are MessageFormat-style argument
     * indexes. Korean places them out of index order: YEARS_FROM_FORMAT starts with {1}, so
     * arguments 3 and S give "S부터 3년". Callers must therefore pass {0} as the unit count, {1} as
     * the anchor and {2} as the repeat count, regardless of reading order. In the EVERY_N forms
     * the repeat count is {1} without an anchor but {2} with one, so arguments 2 and 5 give "2년마다
     * 5번 반복". TRUE and FALSE keep the lowercase English words. Adding a unit needs all nine rows.
     */
    private static final Object[][] CONTENTS = {

        { TRUE, "true" },
        { FALSE, "false" },
        { MULTIPLE_RELATIONSHIP_LINK_TYPE, "다중" },
        { INTERVAL_FORMAT, "{0} - {1}" },
        { YEARS_FORMAT, "{0}년" },
        { NEXT_YEARS_FORMAT, "다음 {0}년" },
        { LAST_YEARS_FORMAT, "지난 {0}년" },
        { EVERY_YEARS_FORMAT, "{0}년마다" },
        { EVERY_N_YEARS_FORMAT, "{0}년마다 {1}번 반복" },
        { YEARS_FROM_FORMAT, "{1}부터 {0}년" },
        { EVERY_YEARS_FROM_FORMAT, "{1}부터 {0}년마다" },
        { EVERY_N_YEARS_FROM_FORMAT, "{1}부터 {0}년마다 {2}번 반복" },
        { YEARS_BEFORE_FORMAT, "{1} 이전 {0}년" },
        { MONTHS_FORMAT, "{0}개월" },
        { NEXT_MONTHS_FORMAT, "다음 {0}개월" },
        { LAST_MONTHS_FORMAT, "지난 {0}개월" },
        { EVERY_MONTHS_FORMAT, "{0}개월마다" },
        { EVERY_N_MONTHS_FORMAT, "{0}개월마다 {1}번 반복" },
        { MONTHS_FROM_FORMAT, "{1}부터 {0}개월" },
        { EVERY_MONTHS_FROM_FORMAT, "{1}부터 {0}개월마다" },
        { EVERY_N_MONTHS_FROM_FORMAT, "{1}부터 {0}개월마다 {2}번 반복" },
        { MONTHS_BEFORE_FORMAT, "{1} 이전 {0}개월" },
        { DAYS_FORMAT, "{0}일" },
        { NEXT_DAYS_FORMAT, "다음 {0}일" },
        { LAST_DAYS_FORMAT, "지난 {0}일" },
        { EVERY_DAYS_FORMAT, "{0}일마다" },
        { EVERY_N_DAYS_FORMAT, "{0}일마다 {1}번 반복" },
        { DAYS_FROM_FORMAT, "{1}부터 {0}일" },
        { EVERY_DAYS_FROM_FORMAT, "{1}부터 {0}일마다" },
        { EVERY_N_DAYS_FROM_FORMAT, "{1}부터 {0}일마다 {2}번 반복" },
        { DAYS_BEFORE_FORMAT, "{1} 이전 {0}일" },
        { HOURS_FORMAT, "{0}시간" },
        { NEXT_HOURS_FORMAT, "다음 {0}시간" },
        { LAST_HOURS_FORMAT, "지난 {0}시간" },
        { EVERY_HOURS_FORMAT, "{0}시간마다" },
        { EVERY_N_HOURS_FORMAT, "{0}시간마다 {1}번 반복" },
        { HOURS_FROM_FORMAT, "{1}부터 {0}시간" },
        { EVERY_HOURS_FROM_FORMAT, "{1}부터 {0}시간마다" },
        { EVERY_N_HOURS_FROM_FORMAT, "{1}부터 {0}시간마다 {2}번 반복" },
        { HOURS_BEFORE_FORMAT, "{1} 이전 {0}시간" },
        { MINUTES_FORMAT, "{0}분" },
        { NEXT_MINUTES_FORMAT, "다음 {0}분" },
        { LAST_MINUTES_FORMAT, "지난 {0}분" },
        { EVERY_MINUTES_FORMAT, "{0}분마다" },
        { EVERY_N_MINUTES_FORMAT, "{0}분마다 {1}번 반복" },
        { MINUTES_FROM_FORMAT, "{1}부터 {0}분" },
        { EVERY_MINUTES_FROM_FORMAT, "{1}부터 {0}분마다" },
        { EVERY_N_MINUTES_FROM_FORMAT, "{1}부터 {0}분마다 {2}번 반복" },
        { MINUTES_BEFORE_FORMAT, "{1} 이전 {0}분" },
        { SECONDS_FORMAT, "{0}초" },
        { NEXT_SECONDS_FORMAT, "다음 {0}초" },
        { LAST_SECONDS_FORMAT, "지난 {0}초" },
        { EVERY_SECONDS_FORMAT, "{0}초마다" },
        { EVERY_N_SECONDS_FORMAT, "{0}초마다 {1}번 반복" },
        { SECONDS_FROM_FORMAT, "{1}부터 {0}초" },
        { EVERY_SECONDS_FROM_FORMAT, "{1}부터 {0}초마다" },
        { EVERY_N_SECONDS_FROM_FORMAT, "{1}부터 {0}초마다 {2}번 반복" },
        { SECONDS_BEFORE_FORMAT, "{1} 이전 {0}초" }

    };

};
