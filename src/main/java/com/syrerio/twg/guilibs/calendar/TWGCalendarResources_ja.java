package com.syrerio.twg.guilibs.calendar;

import java.util.ListResourceBundle;

/**
 * The class must stay public, with its implicit no-argument constructor, and keep the "_ja"
 * suffix. ResourceBundle.getBundle builds the class name from the base name and the locale and
 * instantiates the class reflectively. A ja_JP request also lands here when no ja_JP class exists.
 */
public class TWGCalendarResources_ja extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this while loading its map. It casts each key to String and rejects
	 * a null key or value with NullPointerException. The load happens on the first lookup, and the
	 * map is reused after that.
	 */
	@Override
	public Object[][] getContents() {
		// The same static table is returned for every instance, and a key present twice would keep
		// its last row's value because rows are stored in order. The JapanGannenKanji and
		// JapanNenKanji rows hold the same escape sequences as in the French and Italian tables.
		return contents;
	}

	/**
	 * Three labels show their mnemonic letter in the text itself: setDate ends in "(S)...",
	 * calendarPreferences in "(C)..." and goToToday in "(G)". These match the setDate_mnemonic
	 * "S", calendarPreferences_mnemonic "C" and goToToday_mnemonic "G" rows, while the French and
	 * Italian labels carry no such suffix, so changing one letter means changing both rows. The
	 * {0} token in TWGCalendarFieldTextAreaAccessibleDesc sits inside a single literal of its
	 * chain and must stay whole if the chain is re-split. The romanji era rows "gannen" and "nen"
	 * are plain ASCII.
	 */
	private static final Object[][] contents = { { "HolidayName",
			"\u4F11\u65E5\u540D" },
			{ "calContrain", "\u5236\u7D04\u65E5\u4ED8\u9078\u629E" },
			{ "TWGCalendarMonthUpButtonAccessibleDesc",
			"\u6B21\u306E\u6708\u306B\u30A2\u30AF\u30BB\u30B9\u3059\u308B"
			+ "\u306B\u306F\u3001\u3053\u308C\u3092\u30AF" +
					"\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002" },
					{ "calDateTab", "\u65E5\u4ED8" },
					{ "calHolidayTab", "\u4F11\u65E5" },
					{ "calHolidays",
					"\u73FE\u5728\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u308B"
					+ "\u4F11\u65E5" },
					{ "TWGCalendarMonthDownButtonAccessibleDesc",
					"\u524D\u306E\u6708\u306B\u30A2\u30AF" +
							"\u30BB\u30B9\u3059\u308B" +
							"\u306B\u306F\u3001\u3053\u308C\u3092\u30AF\u30EA\u30C3" +
							"\u30AF\u3057\u307E\u3059\u3002" },
							{ "TWGCalendarSelectionButtonNextMonthAccessibleDesc",
							"\u6B21\u306E\u6708\u306E\u65E5\u4ED8\u3067\u3042\u308B" +
							"\u305F\u3081\u3001\u3053\u306E\u65E5" +
							"\u4ED8\u306F\u9078\u629E\u53EF\u80FD" +
							"\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002" },
							{ "calDateTimeZone", "\u6642\u9593\u5E2F" },
							{ "goToToday_mnemonic", "G" },
							{ "calClrCurrent", "\u73FE\u5728\u306E\u65E5\u4ED8" },
							{ "calStyles", "\u30AB\u30EC\u30F3\u30C0\u30FC\u30FB" +
									"\u30B9\u30BF\u30A4\u30EB" },
									{ "TWGCalendarYearUpButtonAccessibleDesc",
									"\u6B21\u306E\u5E74\u306B\u30A2\u30AF\u30BB\u30B9" +
									"\u3059\u308B\u306B" +
									"\u306F\u3001\u3053\u308C\u3092\u30AF\u30EA\u30C3\u30AF" +
									"\u3057\u307E\u3059\u3002" },
									{ "calStyleTab", "\u30B9\u30BF\u30A4\u30EB" },
									{ "TWGCalendarSelectionButtonPreviousMonthAccessibleDesc",
									"\u524D\u306E\u6708\u306E\u65E5\u4ED8\u3067\u3042\u308B" +
									"\u305F\u3081\u3001\u3053\u306E\u65E5\u4ED8" +
									"\u306F\u9078\u629E\u53EF\u80FD\u3067" +
									"\u306F\u3042\u308A\u307E\u305B\u3093\u3002" },
									{ "TWGCalendarFieldTextAreaAccessibleDesc",
									"\u6B21\u306E\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u3092" +
									"\u4F7F\u7528\u3057\u3066\u65E5\u4ED8" +
									"\u3092\u5165\u529B\u3057\u307E\u3059: {0}\u3002" },
									{ "HIJRI_HINDI",
									"\u30D2\u30B8\u30E5\u30E9\u66A6\u3001\u30D2\u30F3" +
									"\u30C7\u30A3\u6570\u5B57" },
									{ "CalendarPreferencesTitle",
									"\u30AB\u30EC\u30F3\u30C0\u30FC\u30FB\u30D7\u30EA" +
									"\u30D5\u30A1\u30EC\u30F3\u30B9" },
									{ "GREGORIAN", "\u30B0\u30EC\u30B4\u30EA\u30AA\u66A6" },
									{ "Holiday", "\u4F11\u65E5" },
									{ "JapanGannenKanji", "\u5143\u5e74" },
									{ "setDate_mnemonic", "S" },
									{ "AddButton", "\u8FFD\u52A0" },
									{ "TWGCalendarButtonAccessibleName",
									"\u30AB\u30EC\u30F3\u30C0\u30FC" +
									"\u9078\u629E" },
									{ "BTN_MONTH_DN", "\u524D\u306E\u6708" },
									{ "calendarPreferences_mnemonic", "C" },
									{ "calClrHoliday", "\u4F11\u65E5" },
									{ "Repeating", "\u7E70\u308A\u8FD4\u3057" },
									{ "calPrefFont", "\u30D5\u30A9\u30F3\u30C8" },
									{ "calPrefTab",
									"\u30AB\u30E9\u30FC/\u30D5\u30A9\u30F3\u30C8" },
									{ "TWGCalendarDayLabelAccessibleDesc",
									"\u3053\u306E\u30AB\u30EC\u30F3\u30C0\u30FC" +
									"\u5217\u306E" +
									"\u66DC\u65E5\u3092\u793A\u3057\u307E\u3059\u3002" },
									{ "calWeekends", "\u9031\u672B" },
									{ "calFDOW", "\u6700\u521D\u306E\u66DC\u65E5" },
									{ "calDateFormalExample",
									"\u6B63\u5F0F\u306A\u65E5\u4ED8\u5F62\u5F0F" +
									"\u306E\u4F8B" },
									{ "SetDateTitle", "\u65E5\u4ED8\u306E\u8A2D\u5B9A" },
									{ "calClrWeekend", "\u9031\u672B" },
									{ "ERR_NOT_HOLIDAY",
									"\u3053\u306E\u65E5\u4ED8\u306F" +
									"\u4F11\u65E5\u3067\u306F" +
									"\u3042\u308A\u307E\u305B\u3093\u3002" },
									{ "JapanNenKanji", "\u5e74" },
									{ "TWGCalendarYearDownButtonAccessibleDesc",
									"\u524D\u306E\u5E74\u306B\u30A2\u30AF\u30BB\u30B9\u3059\u308B\u306B\u306F\u3001\u3053\u308C" +
									"\u3092" +
									"\u30AF\u30EA\u30C3\u30AF" +
									"\u3057\u307E\u3059\u3002" },
									{ "to", "\u7D42\u4E86\u65E5" },
									{ "BTN_MONTH_UP", "\u6B21\u306E\u6708" },
									{ "calAbbMonths", "\u7701\u7565" +
											"\u3055\u308C\u308B\u6708" },
											{ "calClrBack", "\u30D0\u30C3\u30AF\u30B0\u30E9" +
													"\u30A6\u30F3\u30C9" },
													{ "calDateFormal", "\u6B63\u5F0F\u306A" +
															"\u65E5\u4ED8\u5F62\u5F0F" },
															{ "TWGCalendarFieldTextAreaAccessibleName",
															"\u65E5\u4ED8\u5165\u529B\u30D5\u30A3\u30FC\u30EB" +
															"\u30C9" },
															{ "BTN_CAL_POPUP", "\u30AB\u30EC" +
																	"\u30F3\u30C0\u30FC" +
																	"\u306E\u8868\u793A" },
																	{ "TWGCalendarButtonDefaultTooltip",
																	"\u30AB\u30EC\u30F3\u30C0\u30FC\u304B\u3089\u65E5\u4ED8" +
																	"\u3092\u9078\u629E\u3059\u308B\u306B" +
																	"\u306F\u3001\u3053\u308C\u3092\u30AF" +
																	"\u30EA\u30C3\u30AF" +
																	"\u3057\u307E\u3059\u3002" },
																	{ "VALID_RANGE",
																	"\u5024\u304C\u6709\u52B9\u306A\u7BC4\u56F2" +
																	"\u306B\u3042\u308A\u307E\u305B\u3093" +
																	"\u3002" },
																	{ "From", "\u958B\u59CB\u65E5" },
																	{ "AddHolidayTitle", "\u4F11\u65E5\u306E\u8FFD\u52A0" },
																	{ "calTimeTab", "\u6642\u523B" },
																	{ "HEBREW_EN",
																	"\u30D8\u30D6\u30E9\u30A4\u66A6\u3001\u82F1\u8A9E" +
																	"\u97F3\u8A33" },
																	{ "calendarPreferences",
																	"\u30AB\u30EC\u30F3\u30C0\u30FC\u30FB\u30D7\u30EA" +
																	"\u30D5\u30A1\u30EC\u30F3\u30B9" +
																	"(C)..." },
																	{ "DateToSet", "\u65E5\u4ED8" },
																	{ "BTN_YEAR_DN", "\u524D\u306E\u5E74" },
																	{ "calPrefPoint", "\u30DD\u30A4\u30F3\u30C8" },
																	{ "TWGCalendarSelectionButtonAccessibleDesc",
																	"\u3053\u306E\u65E5\u4ED8\u3092\u9078\u629E" +
																	"\u3059\u308B\u306B\u306F\u3001\u3053\u308C" +
																	"\u3092\u30AF" +
																	"\u30EA\u30C3\u30AF" +
																	"\u3057\u307E\u3059" +
																	"\u3002" },
																	{ "calDateInformalExample",
																	"\u6B63\u5F0F\u3067\u306F\u306A\u3044\u65E5" +
																	"\u4ED8" +
																	"\u5F62\u5F0F" +
																	"\u306E\u4F8B" },
																	{ "TWGCalendarYearLabelAccessibleDesc",
																	"\u8868\u793A\u3055\u308C\u308B\u30AB\u30EC" +
																	"\u30F3\u30C0\u30FC" +
																	"\u306E" +
																	"\u5E74\u3092\u793A\u3057\u307E\u3059" +
																	"\u3002" },
																	{ "JAPANESE_ERA_EN",
																	"\u65E5\u672C\u5143\u53F7\u3001\u30ED" +
																	"\u30FC\u30DE" +
																	"\u5B57" },
																	{ "calPrefColour", "\u30AB\u30E9\u30FC" },
																	{ "setDate", "\u65E5\u4ED8\u306E\u8A2D\u5B9A" +
																			"(S)..." },
																			{ "HEBREW", "\u30D8\u30D6\u30E9\u30A4\u66A6" },
																			{ "JapanGannenRomanji", "gannen" },
																			{ "TWGCalendarMonthLabelAccessibleDesc",
																			"\u8868\u793A\u3055\u308C\u308B\u30AB\u30EC" +
																			"\u30F3\u30C0\u30FC\u306E\u6708" +
																			"\u3092\u793A\u3057\u307E\u3059" +
																			"\u3002" },
																			{ "calClrFore",
																			"\u30D5\u30A9\u30A2\u30B0\u30E9" +
																			"\u30A6\u30F3\u30C9" },
																			{ "HIJRI_ARABIC",
																			"\u30D2\u30B8\u30E5\u30E9\u66A6" +
																			"\u3001\u30A2\u30E9\u30D3\u30A2" +
																			"\u6570\u5B57" },
																			{ "calAbbDays", "\u7701\u7565" +
																					"\u3055\u308C\u308B\u65E5" },
																					{ "JAPANESE_ERA",
																					"\u65E5\u672C" +
																					"\u5143\u53F7" +
																					"\u3001\u6F22\u5B57" },
																					{ "JapanNenRomanji", "nen" },
																					{ "HIJRI_ARABIC_EN",
																					"\u30D2\u30B8\u30E5\u30E9\u66A6" +
																					"\u3001\u30A2\u30E9\u30D3\u30A2" +
																					"\u6570\u5B57\u3001\u82F1" +
																					"\u8A9E\u97F3\u8A33" },
																					{ "BTN_YEAR_UP", "\u6B21\u306E\u5E74" },
																					{ "calDateInformal",
																					"\u6B63\u5F0F\u3067" +
																					"\u306F\u306A\u3044\u65E5" +
																					"\u4ED8" +
																					"\u5F62\u5F0F" },
																					{ "goToToday", "\u672C\u65E5\u306B\u9032\u3080(G)" },
																					{ "calClrSelected", "\u9078\u629E\u3055\u308C\u305F\u65E5\u4ED8" },
	};

}
