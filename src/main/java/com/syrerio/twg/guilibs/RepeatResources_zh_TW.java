/*
 * Supplies the display strings for the zh_TW locale as a ListResourceBundle. A static table of
 * key/value rows holds the text, and getContents hands that table to the ListResourceBundle base
 * class, which builds its lookup map from it on first use. ResourceBundle.getBundle picks this
 * class by the _zh_TW suffix on its base name when that locale is requested. A key that is absent
 * here is looked up in the parent bundle chain, and MissingResourceException is thrown if no
 * bundle has it. The keys cover weekday ordinals, day-of-month ordinals, interval choices,
 * weekend-shift choices, sentence templates with numbered placeholders, button labels, error
 * messages, and accessibility names and descriptions.
 */
package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/**
 * This class contains Strings used on the Repeat panel and subsequent
 * interfaces.
 */
public class RepeatResources_zh_TW extends ListResourceBundle {

    /**
     * Each row is a two-element pair, with the key String at index 0 and the display value at
     * index 1, and ListResourceBundle throws NullPointerException if either is null. Keys are
     * matched case-sensitively, so "Until" and "until", or "Month" and "Months", are separate
     * entries. Row order does not affect lookup because the rows are loaded into a hash map, which
     * is why the month and year interval keys can sit out of sequence. Key spellings are not
     * uniform ("FirstSunday" but "1stWorkingDay"), so a caller that builds key names must use
     * exactly these forms.
     */
    private static final Object[][] contents = {
    // LOCALIZE THIS
        {"FirstSunday", "\u7B2C 1 \u500B\u661F\u671F\u65E5"}
        ,
        {"2ndSunday", "\u7B2C 2 \u500B\u661F\u671F\u65E5"}
        ,
        {"3rdSunday", "\u7B2C 3 \u500B\u661F\u671F\u65E5"}
        ,
        {"4thSunday", "\u7B2C 4 \u500B\u661F\u671F\u65E5"}
        ,
        {"LastSunday", "\u6700\u5F8C\u4E00\u500B\u661F\u671F\u65E5"}
        ,
        {"FirstMonday", "\u7B2C 1 \u500B\u661F\u671F\u4E00"}
        ,
        {"2ndMonday", "\u7B2C 2 \u500B\u661F\u671F\u4E00"}
        ,
        {"3rdMonday", "\u7B2C 3 \u500B\u661F\u671F\u4E00"}
        ,
        {"4thMonday", "\u7B2C 4 \u500B\u661F\u671F\u4E00"}
        ,
        {"LastMonday", "\u6700\u5F8C\u4E00\u500B\u661F\u671F\u4E00"}
        ,
        {"FirstTuesday", "\u7B2C 1 \u500B\u661F\u671F\u4E8C"}
        ,
        {"2ndTuesday", "\u7B2C 2 \u500B\u661F\u671F\u4E8C"}
        ,
        {"3rdTuesday", "\u7B2C 3 \u500B\u661F\u671F\u4E8C"}
        ,
        {"4thTuesday", "\u7B2C 4 \u500B\u661F\u671F\u4E8C"}
        ,
        {"LastTuesday", "\u6700\u5F8C\u4E00\u500B\u661F\u671F\u4E8C"}
        ,
        {"FirstWednesday", "\u7B2C 1 \u500B\u661F\u671F\u4E09"}
        ,
        {"2ndWednesday", "\u7B2C 2 \u500B\u661F\u671F\u4E09"}
        ,
        {"3rdWednesday", "\u7B2C 3 \u500B\u661F\u671F\u4E09"}
        ,
        {"4thWednesday", "\u7B2C 4 \u500B\u661F\u671F\u4E09"}
        ,
        {"LastWednesday", "\u6700\u5F8C\u4E00\u500B\u661F\u671F\u4E09"}
        ,
        {"FirstThursday", "\u7B2C 1 \u500B\u661F\u671F\u56DB"}
        ,
        {"2ndThursday", "\u7B2C 2 \u500B\u661F\u671F\u56DB"}
        ,
        {"3rdThursday", "\u7B2C 3 \u500B\u661F\u671F\u56DB"}
        ,
        {"4thThursday", "\u7B2C 4 \u500B\u661F\u671F\u56DB"}
        ,
        {"LastThursday", "\u6700\u5F8C\u4E00\u500B\u661F\u671F\u56DB"}
        ,
        {"FirstFriday", "\u7B2C 1 \u500B\u661F\u671F\u4E94"}
        ,
        {"2ndFriday", "\u7B2C 2 \u500B\u661F\u671F\u4E94"}
        ,
        {"3rdFriday", "\u7B2C 3 \u500B\u661F\u671F\u4E94"}
        ,
        {"4thFriday", "\u7B2C 4 \u500B\u661F\u671F\u4E94"}
        ,
        {"LastFriday", "\u6700\u5F8C\u4E00\u500B\u661F\u671F\u4E94"}
        ,
        {"FirstSaturday", "\u7B2C 1 \u500B\u661F\u671F\u516D"}
        ,
        {"2ndSaturday", "\u7B2C 2 \u500B\u661F\u671F\u516D"}
        ,
        {"3rdSaturday", "\u7B2C 3 \u500B\u661F\u671F\u516D"}
        ,
        {"4thSaturday", "\u7B2C 4 \u500B\u661F\u671F\u516D"}
        ,
        {"LastSaturday", "\u6700\u5F8C\u4E00\u500B\u661F\u671F\u516D"}
        ,
        {"1st", "\u7B2C 1"}
        ,
        {"2nd", "\u7B2C 2"}
        ,
        {"3rd", "\u7B2C 3"}
        ,
        {"4th", "\u7B2C 4"}
        ,
        {"5th", "\u7B2C 5"}
        ,
        {"6th", "\u7B2C 6"}
        ,
        {"7th", "\u7B2C 7"}
        ,
        {"8th", "\u7B2C 8"}
        ,
        {"9th", "\u7B2C 9"}
        ,
        {"10th", "\u7B2C 10"}
        ,
        {"11th", "\u7B2C 11"}
        ,
        {"12th", "\u7B2C 12"}
        ,
        {"13th", "\u7B2C 13"}
        ,
        {"14th", "\u7B2C 14"}
        ,
        {"15th", "\u7B2C 15"}
        ,
        {"16th", "\u7B2C 16"}
        ,
        {"17th", "\u7B2C 17"}
        ,
        {"18th", "\u7B2C 18"}
        ,
        {"19th", "\u7B2C 19"}
        ,
        {"20th", "\u7B2C 20"}
        ,
        {"21st", "\u7B2C 21"}
        ,
        {"22nd", "\u7B2C 22"}
        ,
        {"23rd", "\u7B2C 23"}
        ,
        {"24th", "\u7B2C 24"}
        ,
        {"25th", "\u7B2C 25"}
        ,
        {"26th", "\u7B2C 26"}
        ,
        {"27th", "\u7B2C 27"}
        ,
        {"28th", "\u7B2C 28"}
        ,
        {"29th", "\u7B2C 29"}
        ,
        {"30th", "\u7B2C 30"}
        ,
        {"31st", "\u7B2C 31"}
        ,
        {"MoveToNearest", "\u79FB\u81F3\u6700\u63A5\u8FD1\u7684\u5DE5\u4F5C\u65E5"}
        ,
        {"MoveToFriday", "\u79FB\u81F3\u661F\u671F\u4E94"}
        ,
        {"MoveToMonday", "\u79FB\u81F3\u661F\u671F\u4E00"}
        ,
        {"DontMove", "\u4E0D\u79FB\u52D5"}
        ,
        {"Custom", "\u81EA\u8A02"}
        ,
        {"Month", "\u6708"}
        ,
        {"EveryDay", "\u6BCF\u5929"}
        ,
        {"Every2ndDay", "\u6BCF\u5169\u5929"}
        ,
        {"Every3rdDay", "\u6BCF\u4E09\u5929"}
        ,
        {"Every4thDay", "\u6BCF\u56DB\u5929"}
        ,
        {"Every5thDay", "\u6BCF\u4E94\u5929"}
        ,
        {"Every6thDay", "\u6BCF\u516D\u5929"}
        ,
        {"Every7thDay", "\u6BCF\u4E03\u5929"}
        ,
        {"Every8thDay", "\u6BCF\u516B\u5929"}
        ,
        {"Every9thDay", "\u6BCF\u4E5D\u5929"}
        ,
        {"Every10thDay", "\u6BCF\u5341\u5929"}
        ,
        {"Every11thDay", "\u6BCF\u5341\u4E00\u5929"}
        ,
        {"Every12thDay", "\u6BCF\u5341\u4E8C\u5929"}
        ,
        {"Every13thDay", "\u6BCF\u5341\u4E09\u5929"}
        ,
        {"Every14thDay", "\u6BCF\u5341\u56DB\u5929"}
        ,
        {"Every15thDay", "\u6BCF\u5341\u4E94\u5929"}
        ,
        {"Every16thDay", "\u6BCF\u5341\u516D\u5929"}
        ,
        {"Every17thDay", "\u6BCF\u5341\u4E03\u5929"}
        ,
        {"Every18thDay", "\u6BCF\u5341\u516B\u5929"}
        ,
        {"Every19thDay", "\u6BCF\u5341\u4E5D\u5929"}
        ,
        {"Every20thDay", "\u6BCF\u4E8C\u5341\u5929"}
        ,
        {"Every21stDay", "\u6BCF\u4E8C\u5341\u4E00\u5929"}
        ,
        {"Every22ndDay", "\u6BCF\u4E8C\u5341\u4E8C\u5929"}
        ,
        {"Every23rdDay", "\u6BCF\u4E8C\u5341\u4E09\u5929"}
        ,
        {"Every24thDay", "\u6BCF\u4E8C\u5341\u56DB\u5929"}
        ,
        {"Every25thDay", "\u6BCF\u4E8C\u5341\u4E94\u5929"}
        ,
        {"Every26thDay", "\u6BCF\u4E8C\u5341\u516D\u5929"}
        ,
        {"Every27thDay", "\u6BCF\u4E8C\u5341\u4E03\u5929"}
        ,
        {"Every28thDay", "\u6BCF\u4E8C\u5341\u516B\u5929"}
        ,
        {"Every29thDay", "\u6BCF\u4E8C\u5341\u4E5D\u5929"}
        ,
        {"Every30thDay", "\u6BCF\u4E09\u5341\u5929"}
        ,
        {"Every31stDay", "\u6BCF\u4E09\u5341\u4E00\u5929"}
        ,
        {"Every2ndWeek", "\u6BCF\u4E8C\u9031"}
        ,
        {"Every3rdWeek", "\u6BCF\u4E09\u9031"}
        ,
        {"Every4thWeek", "\u6BCF\u56DB\u9031"}
        ,
        {"Every5thWeek", "\u6BCF\u4E94\u9031"}
        ,
        {"Every6thWeek", "\u6BCF\u516D\u9031"}
        ,
        {"Every7thWeek", "\u6BCF\u4E03\u9031"}
        ,
        {"Every8thWeek", "\u6BCF\u516B\u9031"}
        ,
        {"1stWorkingDay", "\u7B2C 1 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"2ndWorkingDay", "\u7B2C 2 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"3rdWorkingDay", "\u7B2C 3 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"4thWorkingDay", "\u7B2C 4 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"5thWorkingDay", "\u7B2C 5 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"6thWorkingDay", "\u7B2C 6 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"7thWorkingDay", "\u7B2C 7 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"8thWorkingDay", "\u7B2C 8 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"9thWorkingDay", "\u7B2C 9 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"10thWorkingDay", "\u7B2C 10 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"11thWorkingDay", "\u7B2C 11 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"12thWorkingDay", "\u7B2C 12 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"13thWorkingDay", "\u7B2C 13 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"14thWorkingDay", "\u7B2C 14 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"15thWorkingDay", "\u7B2C 15 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"16thWorkingDay", "\u7B2C 16 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"17thWorkingDay", "\u7B2C 17 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"18thWorkingDay", "\u7B2C 18 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"19thWorkingDay", "\u7B2C 19 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"20thWorkingDay", "\u7B2C 20 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"21stWorkingDay", "\u7B2C 21 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"22ndWorkingDay", "\u7B2C 22 \u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"LastDay", "\u6700\u5F8C\u4E00\u5929"}
        ,
        {"Add", "\u65B0\u589E"}
        ,
        {"CustomDates", "\u81EA\u8A02\u65E5\u671F"}
        ,
        {"Delete", "\u522A\u9664"}
        ,
        {"DailyRepeat", "\u5F9E {1} {2} {3} {0} \u91CD\u8907\u5DE5\u4F5C"}
        ,
        {"Days", "\u65E5"}
        ,
        {"Day", "\u5929"}
        ,
        {"Daily", "\u6BCF\u65E5"}
        ,
        {"Duration", "\u6301\u7E8C\u6642\u9593"}
        ,
        {"CustomRepeat", "\u5728 {0} \u53CA {1} {2} \u91CD\u8907\u5DE5\u4F5C"}
        ,
        {"Hour", "\u5C0F\u6642"}
        ,
        {"Hours", "\u6642"}
        ,
        {"HourlyRepeat", "\u5F9E {1} {2} {3} {0} \u91CD\u8907\u5DE5\u4F5C"}
        ,
        {"Hourly", "\u6BCF\u5C0F\u6642"}
        ,
        {"EveryHour", "\u6BCF\u5C0F\u6642"}
        ,
        {"Every2ndHour", "\u6BCF\u5169\u5C0F\u6642"}
        ,
        {"Every3rdHour", "\u6BCF\u4E09\u5C0F\u6642"}
        ,
        {"Every4thHour", "\u6BCF\u56DB\u5C0F\u6642"}
        ,
        {"Every5thHour", "\u6BCF\u4E94\u5C0F\u6642"}
        ,
        {"Every6thHour", "\u6BCF\u516D\u5C0F\u6642"}
        ,
        {"Every7thHour", "\u6BCF\u4E03\u5C0F\u6642"}
        ,
        {"Every8thHour", "\u6BCF\u516B\u5C0F\u6642"}
        ,
        {"Every9thHour", "\u6BCF\u4E5D\u5C0F\u6642"}
        ,
        {"Every10thHour", "\u6BCF\u5341\u5C0F\u6642"}
        ,
        {"Every11thHour", "\u6BCF\u5341\u4E00\u5C0F\u6642"}
        ,
        {"Every12thHour", "\u6BCF\u5341\u4E8C\u5C0F\u6642"}
        ,
        {"Every13thHour", "\u6BCF\u5341\u4E09\u5C0F\u6642"}
        ,
        {"Every14thHour", "\u6BCF\u5341\u56DB\u5C0F\u6642"}
        ,
        {"Every15thHour", "\u6BCF\u5341\u4E94\u5C0F\u6642"}
        ,
        {"Every16thHour", "\u6BCF\u5341\u516D\u5C0F\u6642"}
        ,
        {"Every17thHour", "\u6BCF\u5341\u4E03\u5C0F\u6642"}
        ,
        {"Every18thHour", "\u6BCF\u5341\u516B\u5C0F\u6642"}
        ,
        {"Every19thHour", "\u6BCF\u5341\u4E5D\u5C0F\u6642"}
        ,
        {"Every20thHour", "\u6BCF\u4E8C\u5341\u5C0F\u6642"}
        ,
        {"Every21stHour", "\u6BCF\u4E8C\u5341\u4E00\u5C0F\u6642"}
        ,
        {"Every22ndHour", "\u6BCF\u4E8C\u5341\u4E8C\u5C0F\u6642"}
        ,
        {"Every23rdHour", "\u6BCF\u4E8C\u5341\u4E09\u5C0F\u6642"}
        ,
        {"Every24thHour", "\u6BCF\u4E8C\u5341\u56DB\u5C0F\u6642"}
        ,
        {"from", "\u5F9E"}
        ,
        {"Help", "\u8AAA\u660E"}
        ,
        {"InvalidStartDate", "\u5DF2\u8F38\u5165\u7121\u6548\u7684\u958B\u59CB\u65E5\u671F\u3002"}
        ,
        {"InvalidStartTime", "\u5DF2\u8F38\u5165\u7121\u6548\u7684\u958B\u59CB\u6642\u9593\u3002"}
        ,
        {"InvalidUntilDate", "\u5DF2\u8F38\u5165\u7121\u6548\u7684\u622A\u6B62\u65E5\u671F\u3002"}
        ,
        {"InvalidUntilTime", "\u5DF2\u8F38\u5165\u7121\u6548\u7684\u622A\u6B62\u6642\u9593\u3002"}
        ,
        {"LastWorkingDay", "\u6700\u5F8C\u4E00\u500B\u5DE5\u4F5C\u65E5"}
        ,
        {"MonthlyDates", "\u6BCF\u6708 (\u65E5\u671F)"}
        ,
        {"MonthlyDays", "\u6BCF\u6708 (\u65E5)"}
        ,
        {"MonthlyRepeat1", "\u5F9E {2} {3} {4} {0} \u7684 {1} \u91CD\u8907\u5DE5\u4F5C"}
        ,
        {"MonthlyRepeat2", "\u5F9E {3} {4} {5} {0} \u7684 {1} \u53CA {2} \u91CD\u8907\u5DE5\u4F5C"}
        ,
        {"Months", "\u6708"}
        ,
        {"Once", "\u4E00\u6B21"}
        ,
        {"OneTime", "\u5728 {0} \u7684 {1} \u57F7\u884C\u4F5C\u696D"}
        ,
        {"OpenEndRepeat", "\u6C38\u9060"}
        ,
        {"ClosedEndRepeat", "\u76F4\u5230 {0} {1}"}
        ,
        {"Repeats", "\u91CD\u8907"}
        ,
        {"Reset", "\u91CD\u8A2D"}
        ,
        {"OK", "\u78BA\u5B9A"}
        ,
        {"Cancel", "\u53D6\u6D88"}
        ,
        {"Remove", "\u79FB\u9664"}
        ,
        {"Selection", "\u60A8\u7684\u9078\u9805"}
        ,
        {"Until", "\u622A\u6B62\u65E5\u671F / \u6642\u9593"}
        ,
        {"until", "\u622A\u6B62"}
        ,
        {"WeeklyRepeat1", "\u5F9E {2} {3} {4} {0} \u7684 {1} \u91CD\u8907\u5DE5\u4F5C"}
        ,
        {"WeeklyRepeat2", "\u5F9E {3} {4} {5} {0} \u7684 {1} \u53CA {2} \u91CD\u8907\u5DE5\u4F5C"}
        ,
        {"Week", "\u661F\u671F"}
        ,
        {"Weekly", "\u6BCF\u9031"}
        ,
        {"Weeks", "\u9031"}
        ,
        {"Year", "\u5E74"}
        ,
        {"YearlyRepeat", "\u5F9E {1} {2} {3} {0} \u91CD\u8907\u5DE5\u4F5C"}
        ,
        {"Yearly", "\u6BCF\u5E74"}
        ,
        {"Years", "\u5E74"}
        ,
        {"Sunday", "\u661F\u671F\u65E5"}
        ,
        {"Monday", "\u661F\u671F\u4E00"}
        ,
        {"Tuesday", "\u661F\u671F\u4E8C"}
        ,
        {"Wednesday", "\u661F\u671F\u4E09"}
        ,
        {"Thursday", "\u661F\u671F\u56DB"}
        ,
        {"Friday", "\u661F\u671F\u4E94"}
        ,
        {"Saturday", "\u661F\u671F\u516D"}
        ,
        {"Every3rdMonth", "\u6BCF\u4E09\u500B\u6708\u7684\u9078\u5B9A\u65E5"}
        ,
        {"Every2ndMonth", "\u6BCF\u5169\u500B\u6708\u7684\u9078\u5B9A\u65E5"}
        ,
        {"Every4thMonth", "\u6BCF\u56DB\u500B\u6708\u7684\u9078\u5B9A\u65E5"}
        ,
        {"Every6thMonth", "\u6BCF\u516D\u500B\u6708\u7684\u9078\u5B9A\u65E5"}
        ,
        {"Every5thMonth", "\u6BCF\u4E94\u500B\u6708\u7684\u9078\u5B9A\u65E5"}
        ,
        {"OnWeekends", "\u5728\u9031\u672B"}
        ,
        {"Every7thMonth", "\u6BCF\u4E03\u500B\u6708\u7684\u9078\u5B9A\u65E5"}
        ,
        {"Every8thMonth", "\u6BCF\u516B\u500B\u6708\u7684\u9078\u5B9A\u65E5"}
        ,
        {"Every9thMonth", "\u6BCF\u4E5D\u500B\u6708\u7684\u9078\u5B9A\u65E5"}
        ,
        {"EveryWeek", "\u6BCF\u9031"}
        ,
        {"Every3rdYear", "\u6BCF\u4E09\u5E74"}
        ,
        {"Every4thYear", "\u6BCF\u56DB\u5E74"}
        ,
        {"Every2ndYear", "\u6BCF\u5169\u5E74"}
        ,
        {"Every5thYear", "\u6BCF\u4E94\u5E74"}
        ,
        {"Every6thYear", "\u6BCF\u516D\u5E74"}
        ,
        {"Every7thYear", "\u6BCF\u4E03\u5E74"}
        ,
        {"EveryMonth", "\u6BCF\u6708\u7684\u9078\u5B9A\u65E5"}
        ,
        {"Every8thYear", "\u6BCF\u516B\u5E74"}
        ,
        {"Every9thYear", "\u6BCF\u4E5D\u5E74"}
        ,
        {"Every12thMonth", "\u6BCF\u5341\u4E8C\u500B\u6708\u7684\u9078\u5B9A\u65E5"}
        ,
        {"Every10thMonth", "\u6BCF\u5341\u500B\u6708\u7684\u9078\u5B9A\u65E5"}
        ,
        {"Every10thYear", "\u6BCF\u5341\u5E74"}
        ,
        {"EveryYear", "\u6BCF\u5E74"}
        ,
        {"Every11thMonth", "\u6BCF\u5341\u4E00\u500B\u6708\u7684\u9078\u5B9A\u65E5"}
        ,
        {"StartingDate", "\u958B\u59CB\u65E5\u671F / \u6642\u9593"}
        ,
        {"For", "\u9069\u7528\u65BC"}
        ,
        {"Forever", "\u6C38\u9060"}
        ,
        {"Repeat", "\u91CD\u8907"}
        ,
        {"durTicksAccessibleName", "\u6301\u7E8C\u6642\u9593\u9577\u5EA6"}
        ,
        {"durPeriodAccessibleName", "\u6301\u7E8C\u6642\u9593\u671F\u9593"}
        ,
        {"intervalListAccessibleName", "\u9593\u9694"}
        ,
        {"freqComboBoxAccessibleName", "\u983B\u7387\u8B8A\u91CF"}
        ,
        {"typeComboBoxAccessibleName", "\u91CD\u8907\u985E\u578B"}
        ,
        {"weekendAccessibleName", "\u9031\u672B\u539F\u5247"}
        ,
        {"repeatsAccessibleDesc", "\u6B64\u756B\u9762\u8B93\u60A8\u80FD\u9078\u53D6\u60A8\u8981\u91CD\u8907\u6B64\u5DE5\u4F5C\u7684\u983B\u7387\u3002"}
        ,
        {"customDatesAccessibleDesc", "\u6B64\u756B\u9762\u8B93\u60A8\u80FD\u8A2D\u5B9A\u4E00\u9805\u5DE5\u4F5C\u5728\u7279\u5B9A\u65E5\u671F\u57F7\u884C\u591A\u6B21\uFF0C\u9019\u4E9B\u6307\u7684\u662F\u7121\u6CD5\u4F7F\u7528\u9810\u5148\u5B9A\u7FA9\u7684\u91CD\u8907\u53C3\u6578\u4E88\u4EE5\u5B9A\u7FA9\u7684\u65E5\u671F\u3002\u5728\u300C\u91CD\u8907\u985E\u578B\u300D\u7D44\u5408\u6846\u4E2D\u9078\u53D6\u300C\u81EA\u8A02\u300D\u6642\uff0c\u6B64\u756B\u9762\u5C31\u6703\u8B8A\u6210\u4F5C\u7528\u4E2D\u3002"}
        ,
        {"durationAccessibleDesc", "\u6B64\u756B\u9762\u8B93\u60A8\u80FD\u9078\u53D6\u5DE5\u4F5C\u7684\u958B\u59CB\u53CA\u7D50\u675F\u7684\u65E5\u671F\u8207\u6642\u9593\u3002"}
        ,
        {"specsTextAccessibleDesc", "\u6B64\u6587\u5B57\u5340\u4EE5\u6587\u5B57\u683C\u5F0F\u986F\u793A\u60A8\u5DF2\u5EFA\u7ACB\u7684\u6392\u7A0B\u3002"}
        ,
        {"specsTextAccessibleName", "\u91CD\u8907\u8AAA\u660E"}
        ,
        {"helpButtonAccessibleDesc", "\u6309\u4E0B\u300C\u8AAA\u660E\u300D\u6309\u9215\u4EE5\u67E5\u770B\u300C\u91CD\u8907\u300D\u5C0D\u8A71\u6846\u7684\u8AAA\u660E\u3002"}
        ,
        {"typeComboBoxAccessibleDesc", "\u5F9E\u6B64\u7D44\u5408\u6846\u4E2D\u9078\u53D6\u91CD\u8907\u985E\u578B\u3002"}
        ,
        {"freqComboBoxAccessibleDesc", "\u5F9E\u6B64\u7D44\u5408\u6846\u4E2D\u9078\u53D6\u983B\u7387\u8B8A\u91CF\u3002"}
        ,
        {"durPeriodAccessibleDesc", "\u9078\u53D6\u6301\u7E8C\u6642\u9593\u671F\u9593\u3002"}
        ,
        {"customDelAccessibleDesc", "\u5F9E\u9593\u9694\u6E05\u55AE\u4E2D\u522A\u9664\u7279\u5B9A\u65E5\u671F\u3002"}
        ,
        {"customAddAccessibleDesc", "\u5C07\u7279\u5B9A\u65E5\u671F\u65B0\u589E\u81F3\u9593\u9694\u6E05\u55AE\u3002"}
        ,
        {"intervalListAccessibleDesc", "\u5F9E\u6B64\u6E05\u55AE\u4E2D\u9078\u53D6\u4E00\u6216\u591A\u500B\u9593\u9694\u3002"}
        ,
        {"yourSelectionAccessibleDesc", "\u5E95\u4E0B\u7684\u6587\u5B57\u8AAA\u660E\u60A8\u5DF2\u5EFA\u7ACB\u7684\u6392\u7A0B\u3002"}
        ,
        {"weekendAccessibleDesc", "\u5F9E\u300C\u9031\u672B\u539F\u5247\u300D\u7D44\u5408\u6846\u9078\u53D6\u4E00\u500B\u9078\u9805\uFF0C\u4EE5\u6307\u5B9A\u7576\u6392\u7A0B\u843D\u5728\u9031\u672B\u6642\u8981\u63A1\u53D6\u7684\u52D5\u4F5C\u3002"}
        ,
        {"onWeekendsLabelAccessibleDesc", "\u7576\u60A8\u7684\u6392\u7A0B\u5305\u62EC\u4E00\u500B\u843D\u5728\u9031\u672B\u7684\u65E5\u671F\u6642\uFF0C\u5C31\u6703\u555F\u7528\u9031\u672B\u7D44\u5408\u6846\u3002"}
        ,
        {"resetAccessibleDesc", "\u6309\u4E0B\u300C\u91CD\u8A2D\u300D\u6309\u9215\uFF0C\u5C07\u9019\u4E9B\u503C\u91CD\u8A2D\u70BA\u60A8\u958B\u555F\u300C\u91CD\u8A2D\u300D\u6642\u5B83\u5011\u6240\u5177\u6709\u7684\u503C\u3002"}
        ,
        {"durForAccessibleDesc", "\u9078\u53D6\u6B64\u9078\u9805\u4EE5\u6307\u5B9A\u6B64\u5DE5\u4F5C\u5C07\u91CD\u8907\u7684\u6642\u9593\u9577\u5EA6\u3002"}
        ,
        {"durForeverAccessibleDesc", "\u9078\u53D6\u6B64\u9078\u9805\uFF0C\u4F7F\u6B64\u5DE5\u4F5C\u7121\u9650\u671F\u5730\u91CD\u8907\u3002"}
        ,
        {"durUntilAccessibleDesc", "\u9078\u53D6\u6B64\u9078\u9805\u4EE5\u6307\u5B9A\u91CD\u8907\u5DE5\u4F5C\u7D50\u675F\u7684\u65E5\u671F\u8207\u6642\u9593\u3002"}
        ,
        {"durTicksAccessibleDesc", "\u6307\u5B9A\u6301\u7E8C\u6642\u9593\u9577\u5EA6\u3002"}
    // END TRANSLATE
    };

    
    /** 
     * Returns the key/value pairs of this bundle.
     */
    @Override
    public Object[][] getContents() {
        // ListResourceBundle calls this when the first key is looked up and loads the rows into
        // its own map, so later changes to the shared static array are not seen by lookups. Values
        // with numbered placeholders are templates for the caller to fill, and their index order
        // does not follow their position in the text. In MonthlyRepeat1 and WeeklyRepeat1 the run
        // {2} {3} {4} comes before {0} and {1}. The ...2 variants take one more argument and shift
        // that run to {3} {4} {5}, so the arguments a caller passes must match the variant it
        // picks.
        return contents;
    }

}
