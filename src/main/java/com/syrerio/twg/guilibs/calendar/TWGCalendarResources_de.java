package com.syrerio.twg.guilibs.calendar;

import java.util.ListResourceBundle;

/**
 * The name must be the base name plus the _de suffix for lookup to find it. A German locale with a
 * country, such as de_CH, also resolves here when no more specific class exists. On a system whose
 * default locale is German, a request for an unsupported language such as French also ends here
 * rather than in the base bundle.
 */
public class TWGCalendarResources_de extends ListResourceBundle {
	/**
	 * Called once per bundle instance to fill its lookup table. Each mnemonic value is a letter
	 * taken from its matching label, such as K from Kalendervorgaben... and Z from Zum aktuellen
	 * Datum wechseln, so rewording a label may require choosing a new letter. The {0} in the date
	 * field description stays literal until a caller substitutes the date pattern, for example
	 * through MessageFormat, which would also treat any single quote added to that text as a
	 * quoting character.
	 */
	public Object[][] getContents() {
		// Hands back the shared static array itself, so every instance reads the same pairs.
		return contents;
	}

	// LOCALIZED
	static private final Object[][] contents = {
		{ "HolidayName", "Name des arbeitsfreien Tags"},
		{ "calContrain", "Datumsauswahl beschr\u00e4nken"},
		{ "TWGCalendarMonthUpButtonAccessibleDesc", "Klicken Sie auf diese Schaltfl\u00e4che, um den n\u00e4chsten Monat aufzurufen."},		
		{ "calDateTab", "Datum"},
		{ "calHolidayTab", "Arbeitsfreie Tage"},
		{ "calHolidays", "Derzeit definierte arbeitsfreie Tage"},
		{ "TWGCalendarMonthDownButtonAccessibleDesc", "Klicken Sie auf diese Schaltfl\u00e4che, um den vorherigen Monat aufzurufen."},		
		{ "TWGCalendarSelectionButtonNextMonthAccessibleDesc", "Dieses Datum kann nicht ausgew\u00e4hlt werden, weil es im n\u00e4chsten Monat liegt."},
		{ "calDateTimeZone", "Zeitzone"},
		{ "goToToday_mnemonic", "Z"},
		{ "calClrCurrent", "Aktueller Tag"},
		{ "calStyles", "Kalenderdarstellungen"},
		{ "TWGCalendarYearUpButtonAccessibleDesc", "Klicken Sie auf diese Schaltfl\u00e4che, um das n\u00e4chste Jahr aufzurufen."},
		{ "calStyleTab", "Darstellung"},
		{ "TWGCalendarSelectionButtonPreviousMonthAccessibleDesc", "Dieses Datum kann nicht ausgew\u00e4hlt werden, weil es im vorherigen Monat liegt."},
		{ "TWGCalendarFieldTextAreaAccessibleDesc", "Geben Sie ein Datum mit folgendem Format ein: {0}."},				
		{ "HIJRI_HINDI", "Hijri-Kalender, Hindi-Numeralien"},
		{ "CalendarPreferencesTitle", "Kalendervorgaben"},
		{ "GREGORIAN", "Gregorianischer Kalender"},
		{ "Holiday", "Arbeitsfreier Tag"},
		{ "JapanGannenKanji", "\u5143\u5e74"},
		{ "setDate_mnemonic", "D"},
		{ "AddButton", "Hinzuf\u00fcgen"},
		{ "TWGCalendarButtonAccessibleName", "Kalenderauswahl"},
		{ "BTN_MONTH_DN", "Vorheriger Monat"},
		{ "calendarPreferences_mnemonic", "K"},
		{ "calClrHoliday", "Arbeitsfreier Tag"},
		{ "Repeating", "Regelm\u00e4\u00dfig"},
		{ "calPrefFont", "Schriftart"},
		{ "calPrefTab", "Farbe/Schriftart"},
		{ "TWGCalendarDayLabelAccessibleDesc", "Gibt den Wochentag f\u00fcr diese Kalenderspalte an."},
		{ "calWeekends", "Wochenendtage"},
		{ "calFDOW", "Erster Wochentag"},
		{ "calDateFormalExample", "Beispiel f\u00fcr formales Datumsformat"},
		{ "SetDateTitle", "Datum festlegen"},
		{ "calClrWeekend", "Wochenendtage"},
		{ "ERR_NOT_HOLIDAY", "Das angegebene Datum ist kein arbeitsfreier Tag."},
		{ "JapanNenKanji", "\u5e74"},
		{ "TWGCalendarYearDownButtonAccessibleDesc", "Klicken Sie auf diese Schaltfl\u00e4che, um das vorherige Jahr aufzurufen."},
		{ "to", "bis"},
		{ "BTN_MONTH_UP", "N\u00e4chster Monat"},
		{ "calAbbMonths", "Abk\u00fcrzungen f\u00fcr Monate"},
		{ "calClrBack", "Hintergrund"},
		{ "calDateFormal", "Formales Datumsformat"},
		{ "TWGCalendarFieldTextAreaAccessibleName", "Datumseingabefeld"},								
		{ "BTN_CAL_POPUP", "Kalender anzeigen"},
		{ "TWGCalendarButtonDefaultTooltip", "Klicken Sie auf diese Schaltfl\u00e4che, um ein Datum aus dem Kalender auszuw\u00e4hlen."},
		{ "VALID_RANGE", "Der Wert liegt au\u00dferhalb des g\u00fcltigen Bereichs."},
		{ "From", "Von"},
		{ "AddHolidayTitle", "Arbeitsfreien Tag hinzuf\u00fcgen"},
		{ "calTimeTab", "Uhrzeit"},
		{ "HEBREW_EN", "Hebr\u00e4ischer Kalender, Englische Umschrift"},
		{ "calendarPreferences", "Kalendervorgaben..."},
		{ "DateToSet", "Datum"},
		{ "BTN_YEAR_DN", "Vorheriges Jahr"},
		{ "calPrefPoint", "Punkt"},
		{ "TWGCalendarSelectionButtonAccessibleDesc", "Klicken Sie auf diese Schaltfl\u00e4che, um dieses Datum auszuw\u00e4hlen."},
		{ "calDateInformalExample", "Beispiel f\u00fcr formloses Datumsformat"},
		{ "TWGCalendarYearLabelAccessibleDesc", "Gibt das angezeigte Kalenderjahr an."},
		{ "JAPANESE_ERA_EN", "Japanischer Kalender, Romanji"},		
		{ "calPrefColour", "Farben"},
		{ "setDate", "Datum festlegen..."},
		{ "HEBREW", "Hebr\u00e4ischer Kalender"},
		{ "JapanGannenRomanji", "gannen"},
		{ "TWGCalendarMonthLabelAccessibleDesc", "Gibt den angezeigten Kalendermonat an."},		
		{ "calClrFore", "Vordergrund"},
		{ "HIJRI_ARABIC", "Hijri-Kalender, Arabische Numeralien"},
		{ "calAbbDays", "Abk\u00fcrzungen f\u00fcr Tage"},
		{ "JAPANESE_ERA", "Japanischer Kalender, Kanji"},
		{ "JapanNenRomanji", "nen"},		
		{ "HIJRI_ARABIC_EN", "Hijri-Kalender, Arabische Numeralien, Englische Umschrift"},
		{ "BTN_YEAR_UP", "N\u00e4chstes Jahr"},
		{ "calDateInformal", "Formloses Datumsformat"},
		{ "goToToday", "Zum aktuellen Datum wechseln"},
		{ "calClrSelected", "Ausgew\u00e4hlter Tag"},
	};
}
