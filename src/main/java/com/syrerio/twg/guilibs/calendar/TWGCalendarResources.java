/*
 * Supplies the default display strings for the calendar widgets, as key and text pairs for button
 * labels, accessibility descriptions, menu mnemonics and calendar style names. This class is the
 * root of a bundle family: ResourceBundle.getBundle tries a locale-suffixed class first. It falls
 * back to this one only when neither the requested locale nor the default locale has a variant. It
 * is also the parent of every variant, so a key that a variant lacks is resolved here.
 */
package com.syrerio.twg.guilibs.calendar;

import java.util.ListResourceBundle;

/**
 * Lookups find this class by its fully qualified name, used as the base name, so renaming or
 * moving it breaks lookups for every suffixed variant as well.
 */
public class TWGCalendarResources extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this on the first key lookup or key listing and copies each pair
	 * into its own table, so later edits to the array do not reach that instance.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy.
		return contents;
	}

	/**
	 * Each row is a String key followed by its value. A null key or value throws
	 * NullPointerException on the first lookup, a repeated key keeps the later row's value, and
	 * row order does not affect lookups. The trailing comma after the last row is legal Java, so
	 * rows can be appended after it.
	 */
	static private final Object[][] contents = {
		// LOCALIZE THIS
		{ "HolidayName", "Holiday name"},
		{ "calContrain", "Constrain date selection"},
		{ "TWGCalendarMonthUpButtonAccessibleDesc", "Click to access the next month."},
		{ "calDateTab", "Date"},
		{ "calHolidayTab", "Holidays"},
		{ "calHolidays", "Currently defined holidays"},
		{ "TWGCalendarMonthDownButtonAccessibleDesc", "Click to access the previous month."},
		{ "TWGCalendarSelectionButtonNextMonthAccessibleDesc", "This date is not selectable because it belongs to the next month."},
		{ "calDateTimeZone", "Time zone"},
		{ "goToToday_mnemonic", "G"},
		{ "calClrCurrent", "Current day"},
		{ "calStyles", "Calendar styles"},
		{ "TWGCalendarYearUpButtonAccessibleDesc", "Click to access the next year."},
		{ "calStyleTab", "Style"},
		{ "TWGCalendarSelectionButtonPreviousMonthAccessibleDesc", "This date is not selectable because it belongs to the previous month."},
		{ "TWGCalendarFieldTextAreaAccessibleDesc", "Type a date using the format: {0}."},				
		{ "HIJRI_HINDI", "Hijri calendar, Hindi numerals"},
		{ "CalendarPreferencesTitle", "Calendar Preferences"},
		{ "GREGORIAN", "Gregorian calendar"},
		{ "Holiday", "Holiday"},
		{ "JapanGannenKanji", "\u5143\u5e74"},
		{ "setDate_mnemonic", "S"},
		{ "AddButton", "Add"},
		{ "TWGCalendarButtonAccessibleName", "Calendar Selection"},
		{ "BTN_MONTH_DN", "Previous month"},
		{ "calendarPreferences_mnemonic", "C"},
		{ "calClrHoliday", "Holiday"},
		{ "Repeating", "Repeating"},
		{ "calPrefFont", "Font"},
		{ "calPrefTab", "Color/Font"},
		{ "TWGCalendarDayLabelAccessibleDesc", "Indicates the weekday of this calendar column."},
		{ "calWeekends", "Weekend days"},
		{ "calFDOW", "First day of week"},
		{ "calDateFormalExample", "Formal date format example"},
		{ "SetDateTitle", "Set Date"},
		{ "calClrWeekend", "Weekend days"},
		{ "ERR_NOT_HOLIDAY", "The date is not a holiday."},
		{ "JapanNenKanji", "\u5e74"},
		{ "TWGCalendarYearDownButtonAccessibleDesc", "Click to access the previous year."},
		{ "to", "to"},
		{ "BTN_MONTH_UP", "Next month"},
		{ "calAbbMonths", "Abbreviated months"},
		{ "calClrBack", "Background"},
		{ "calDateFormal", "Formal date format"},
		{ "TWGCalendarFieldTextAreaAccessibleName", "Date entry field"},										
		{ "BTN_CAL_POPUP", "Display calendar"},
		{ "TWGCalendarButtonDefaultTooltip", "Click to select a date from the calendar."},
		{ "VALID_RANGE", "The value is out of valid range."},
		{ "From", "From"},
		{ "AddHolidayTitle", "Add Holidays"},
		{ "calTimeTab", "Time"},
		{ "HEBREW_EN", "Hebrew calendar, English transliteration"},
		{ "calendarPreferences", "Calendar preferences..."},
		{ "DateToSet", "Date"},
		{ "BTN_YEAR_DN", "Previous year"},
		{ "calPrefPoint", "Points"},
		{ "TWGCalendarSelectionButtonAccessibleDesc", "Click to select this date."},
		{ "calDateInformalExample", "Informal date format example"},
		{ "TWGCalendarYearLabelAccessibleDesc", "Indicates the calendar year that is displayed."},
		{ "JAPANESE_ERA_EN", "Japanese Era calendar, romanji"},		
		{ "calPrefColour", "Colours"},
		{ "setDate", "Set date..."},
		{ "HEBREW", "Hebrew calendar"},
		{ "JapanGannenRomanji", "gannen"},
		{ "TWGCalendarMonthLabelAccessibleDesc", "Indicates the calendar month that is displayed."},		
		{ "calClrFore", "Foreground"},
		{ "HIJRI_ARABIC", "Hijri calendar, Arabic numerals"},
		{ "calAbbDays", "Abbreviated days"},
		{ "JAPANESE_ERA", "Japanese Era calendar, kanji"},
		{ "JapanNenRomanji", "nen"},
		{ "HIJRI_ARABIC_EN", "Hijri calendar, Arabic numerals, English transliteration"},
		{ "BTN_YEAR_UP", "Next year"},
		{ "calDateInformal", "Informal date format"},
		{ "goToToday", "Go to today"},
		{ "calClrSelected", "Selected day"},
	};
}
