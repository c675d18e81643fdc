/*
 * Supplies the calendar's user-visible strings for one locale as a fixed table of keys and text.
 * The set-date dialog reads "SetDateTitle" from it for its window title and "DateToSet" for the
 * label of its date field. The three keys ending in "_mnemonic" each hold a single ASCII letter.
 * "JapanGannenRomanji" and "JapanNenRomanji" hold Latin-script text. Lookups go through the
 * standard ResourceBundle methods, which read the table that getContents returns.
 */
package com.syrerio.twg.guilibs.calendar;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese (Taiwan) strings for the calendar. ResourceBundle.getBundle picks this class
 * for a zh_TW locale when "com.syrerio.twg.guilibs.calendar.TWGCalendarResources" is requested. A
 * key missing here is looked up in the parent bundle instead.
 */
public class TWGCalendarResources_zh_TW extends ListResourceBundle {

  /**
   * ListResourceBundle reads this array once, on the first key lookup, and builds its map from it.
   * Every key in the array can then be found through getString or getObject. The same static array
   * is returned on every call.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row pairs a key with its String value. ListResourceBundle throws NullPointerException for
   * a null key or value, and if a key appeared twice only the later row's value would survive. Row
   * order otherwise has no effect on lookups. The "TWGCalendarFieldTextAreaAccessibleDesc" value
   * contains a {0} placeholder. getString returns it unchanged; it is filled in only if the caller
   * formats the string, for example with java.text.MessageFormat.
   */
  private static final Object[][] contents = {
    { "HolidayName", "\u5047\u65e5\u540d\u7a31" },
    { "calContrain", "\u9650\u5236\u65e5\u671f\u9078\u64c7" },
    { "TWGCalendarMonthUpButtonAccessibleDesc", "\u6309\u4e00\u4e0b\u4ee5\u5b58\u53d6\u4e0b\u4e00\u500b\u6708\u4efd\u3002" },
    { "calDateTab", "\u65e5\u671f" },
    { "calHolidayTab", "\u5047\u65e5" },
    { "calHolidays", "\u76ee\u524d\u5b9a\u7fa9\u7684\u5047\u65e5" },
    { "TWGCalendarMonthDownButtonAccessibleDesc", "\u6309\u4e00\u4e0b\u4ee5\u5b58\u53d6\u524d\u4e00\u500b\u6708\u4efd\u3002" },
    { "TWGCalendarSelectionButtonNextMonthAccessibleDesc", "\u7121\u6cd5\u9078\u53d6\u6b64\u65e5\u671f\uff0c\u56e0\u70ba\u5b83\u5c6c\u65bc\u4e0b\u4e00\u500b\u6708\u4efd\u3002" },
    { "calDateTimeZone", "\u6642\u5340" },
    { "goToToday_mnemonic", "G" },
    { "calClrCurrent", "\u4eca\u5929" },
    { "calStyles", "\u884c\u4e8b\u66c6\u6a23\u5f0f" },
    { "TWGCalendarYearUpButtonAccessibleDesc", "\u6309\u4e00\u4e0b\u4ee5\u5b58\u53d6\u4e0b\u4e00\u500b\u5e74\u4efd\u3002" },
    { "calStyleTab", "\u6a23\u5f0f" },
    { "TWGCalendarSelectionButtonPreviousMonthAccessibleDesc", "\u7121\u6cd5\u9078\u53d6\u6b64\u65e5\u671f\uff0c\u56e0\u70ba\u5b83\u5c6c\u65bc\u524d\u4e00\u500b\u6708\u4efd\u3002" },
    { "TWGCalendarFieldTextAreaAccessibleDesc", "\u4f7f\u7528\u683c\u5f0f\u9375\u5165\u65e5\u671f\uff1a{0}\u3002" },
    { "HIJRI_HINDI", "\u4f0a\u65af\u862d\u66c6\uff0c\u5317\u5370\u5ea6\u6587\u6578\u5b57" },
    { "CalendarPreferencesTitle", "\u884c\u4e8b\u66c6\u559c\u597d\u8a2d\u5b9a" },
    { "GREGORIAN", "\u897f\u6d0b\u65b0\u66c6" },
    { "Holiday", "\u5047\u65e5" },
    { "JapanGannenKanji", "\u5143\u5e74" },
    { "setDate_mnemonic", "S" },
    { "AddButton", "\u65b0\u589e" },
    { "TWGCalendarButtonAccessibleName", "\u884c\u4e8b\u66c6\u9078\u64c7" },
    { "BTN_MONTH_DN", "\u524d\u4e00\u500b\u6708" },
    { "calendarPreferences_mnemonic", "C" },
    { "calClrHoliday", "\u5047\u65e5" },
    { "Repeating", "\u91cd\u8907" },
    { "calPrefFont", "\u5b57\u578b" },
    { "calPrefTab", "\u984f\u8272/\u5b57\u578b" },
    { "TWGCalendarDayLabelAccessibleDesc", "\u6307\u51fa\u6b64\u884c\u4e8b\u66c6\u76f4\u6b04\u7684\u5e73\u65e5\u3002" },
    { "calWeekends", "\u9031\u672b" },
    { "calFDOW", "\u661f\u671f\u7684\u7b2c\u4e00\u5929" },
    { "calDateFormalExample", "\u6b63\u5f0f\u65e5\u671f\u683c\u5f0f\u7bc4\u4f8b" },
    { "SetDateTitle", "\u8a2d\u5b9a\u65e5\u671f" },
    { "calClrWeekend", "\u9031\u672b" },
    { "ERR_NOT_HOLIDAY", "\u6b64\u65e5\u671f\u4e0d\u662f\u5047\u65e5\u3002" },
    { "JapanNenKanji", "\u5e74" },
    { "TWGCalendarYearDownButtonAccessibleDesc", "\u6309\u4e00\u4e0b\u4ee5\u5b58\u53d6\u524d\u4e00\u500b\u5e74\u4efd\u3002" },
    { "to", "\u81f3" },
    { "BTN_MONTH_UP", "\u4e0b\u4e00\u500b\u6708" },
    { "calAbbMonths", "\u7e2e\u5beb\u6708" },
    { "calClrBack", "\u80cc\u666f" },
    { "calDateFormal", "\u6b63\u5f0f\u65e5\u671f\u683c\u5f0f" },
    { "TWGCalendarFieldTextAreaAccessibleName", "\u65e5\u671f\u8f38\u5165\u6b04\u4f4d" },
    { "BTN_CAL_POPUP", "\u986f\u793a\u884c\u4e8b\u66c6" },
    { "TWGCalendarButtonDefaultTooltip", "\u6309\u4e00\u4e0b\u4ee5\u5f9e\u884c\u4e8b\u66c6\u9078\u53d6\u65e5\u671f\u3002" },
    { "VALID_RANGE", "\u6b64\u503c\u8d85\u51fa\u6709\u6548\u7684\u7bc4\u570d\u3002" },
    { "From", "\u5f9e" },
    { "AddHolidayTitle", "\u65b0\u589e\u5047\u65e5" },
    { "calTimeTab", "\u6642\u9593" },
    { "HEBREW_EN", "\u7336\u592a\u66c6\uff0c\u82f1\u6587\u62fc\u5beb" },
    { "calendarPreferences", "\u884c\u4e8b\u66c6\u559c\u597d\u8a2d\u5b9a..." },
    { "DateToSet", "\u65e5\u671f" },
    { "BTN_YEAR_DN", "\u524d\u4e00\u5e74" },
    { "calPrefPoint", "\u9ede" },
    { "TWGCalendarSelectionButtonAccessibleDesc", "\u6309\u4e00\u4e0b\u4ee5\u9078\u53d6\u6b64\u65e5\u671f\u3002" },
    { "calDateInformalExample", "\u975e\u6b63\u5f0f\u65e5\u671f\u683c\u5f0f\u7bc4\u4f8b" },
    { "TWGCalendarYearLabelAccessibleDesc", "\u6307\u51fa\u5df2\u986f\u793a\u7684\u884c\u4e8b\u66c6\u5e74\u4efd\u3002" },
    { "JAPANESE_ERA_EN", "\u65e5\u672c\u7d00\u5143\u66c6\uff0c\u7f85\u99ac\u5b57" },
    { "calPrefColour", "\u984f\u8272" },
    { "setDate", "\u8a2d\u5b9a\u65e5\u671f..." },
    { "HEBREW", "\u7336\u592a\u66c6" },
    { "JapanGannenRomanji", "gannen" },
    { "TWGCalendarMonthLabelAccessibleDesc", "\u6307\u51fa\u5df2\u986f\u793a\u7684\u884c\u4e8b\u66c6\u6708\u4efd\u3002" },
    { "calClrFore", "\u524d\u666f" },
    { "HIJRI_ARABIC", "\u4f0a\u65af\u862d\u66c6\uff0c\u963f\u62c9\u4f2f\u6578\u5b57" },
    { "calAbbDays", "\u7e2e\u5beb\u65e5" },
    { "JAPANESE_ERA", "\u65e5\u672c\u7d00\u5143\u66c6\uff0c\u6f22\u5b57" },
    { "JapanNenRomanji", "nen" },
    { "HIJRI_ARABIC_EN", "\u4f0a\u65af\u862d\u66c6\uff0c\u963f\u62c9\u4f2f\u6578\u5b57\uff0c\u82f1\u6587\u62fc\u5beb" },
    { "BTN_YEAR_UP", "\u4e0b\u4e00\u5e74" },
    { "calDateInformal", "\u975e\u6b63\u5f0f\u65e5\u671f\u683c\u5f0f" },
    { "goToToday", "\u8df3\u81f3\u4eca\u5929" },
    { "calClrSelected", "\u9078\u53d6\u65e5" },
  };

}
