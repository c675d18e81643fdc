/*
 * Supplies the French text for a calendar component as a fixed table of string keys and values,
 * which ListResourceBundle turns into a lookup map the first time any key is requested.
 * ResourceBundle.getBundle picks this class when the requested language is French, so a request
 * for fr_CA also lands here when no closer class exists. The keys cover tab and button labels,
 * dialog titles, one-letter mnemonics, accessibility names and descriptions, and calendar-system
 * names. The Italian and Japanese tables list the same keys in the same order, so callers change
 * language without changing any key.
 */
package com.syrerio.twg.guilibs.calendar;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by reflection from the base name plus the "_fr" suffix
 * and creates it through the implicit public no-argument constructor. The class must therefore
 * stay public, keep that constructor and keep this exact name and package. Otherwise a French
 * request falls back to a parent bundle, or getBundle throws MissingResourceException when no
 * bundle exists at all.
 */
public class TWGCalendarResources_fr extends ListResourceBundle {

	/**
	 * ListResourceBundle calls getContents only while it builds its lookup map. That happens once
	 * per bundle instance, on the first key or key-set request, and getBundle normally caches the
	 * instance.
	 */
	@Override
	public Object[][] getContents() {
		// While the map is built, each key is cast to String, so a non-String key fails with
		// ClassCastException. Rows are stored one after another, so a key listed twice keeps its
		// last value, and row order otherwise has no effect on lookups. For example,
		// setDate_mnemonic holds "D", the first letter of the setDate label "Définition de la
		// date...".
		return contents;
	}

	/**
	 * Each row is {key, value}. A null key or value makes ListResourceBundle throw
	 * NullPointerException when it loads the table. Values are read with getString, so they must
	 * stay String. In Java, \' and ' are the same character, so both spellings below give the same
	 * text.
	 */
	private static final Object[][] contents = {
		{"HolidayName", "Nom du jour f\u00E9ri\u00E9"},
		{"calContrain", "S\u00E9lection de la date impos\u00E9e"},
		{"TWGCalendarMonthUpButtonAccessibleDesc", "Permet d\'acc\u00E9der au mois suivant."},
		{"calDateTab", "Date"},
		{"calHolidayTab", "Jours f\u00E9ri\u00E9s"},
		{"calHolidays", "Jours f\u00E9ri\u00E9s d\u00E9finis"},
		{"TWGCalendarMonthDownButtonAccessibleDesc", "Permet d'acc\u00E9der au mois pr\u00E9c\u00E9dent."},
		{"TWGCalendarSelectionButtonNextMonthAccessibleDesc", "Cette date ne peut \u00EAtre s\u00E9lectionn\u00E9e car elle fait partie du mois suivant."},
		{"calDateTimeZone", "Fuseau horaire"},
		{"goToToday_mnemonic", "A"},
		{"calClrCurrent", "Journ\u00E9e en cours"},
		{"calStyles", "Styles de calendrier"},
		{"TWGCalendarYearUpButtonAccessibleDesc", "Permet d\'acc\u00E9der \u00E0 l\'ann\u00E9e suivante."},
		{"calStyleTab", "Style"},
		{"TWGCalendarSelectionButtonPreviousMonthAccessibleDesc", "Cette date ne peut \u00EAtre s\u00E9lectionn\u00E9e car elle fait partie du mois pr\u00E9c\u00E9dent."},
		{"TWGCalendarFieldTextAreaAccessibleDesc", "Entrez une date en utilisant le format suivant : {0}."},
		{"HIJRI_HINDI", "Calendrier hijri, chiffres indiens"},
		{"CalendarPreferencesTitle", "Pr\u00E9f\u00E9rences calendrier"},
		{"GREGORIAN", "Calendrier gr\u00E9gorien"},
		{"Holiday", "Jour f\u00E9ri\u00E9"},
		{"JapanGannenKanji", "\u5143\u5e74"},
		{"setDate_mnemonic", "D"},
		{"AddButton", "Ajouter"},
		{"TWGCalendarButtonAccessibleName", "S\u00E9lection d\'un calendrier"},
		{"BTN_MONTH_DN", "Mois pr\u00E9c\u00E9dent"},
		{"calendarPreferences_mnemonic", "C"},
		{"calClrHoliday", "Jour f\u00E9ri\u00E9"},
		{"Repeating", "R\u00E9p\u00E9ter l'op\u00E9ration"},
		{"calPrefFont", "Police"},
		{"calPrefTab", "Couleur/Police"},
		{"TWGCalendarDayLabelAccessibleDesc", "Indique le jour de la semaine de cette colonne du calendrier."},
		{"calWeekends", "Jours de week-ends"},
		{"calFDOW", "Premier jour de la semaine"},
		{"calDateFormalExample", "Exemple de pr\u00E9sentation formelle de la date"},
		{"SetDateTitle", "D\u00E9finition de la date"},
		{"calClrWeekend", "Jours de week-ends"},
		{"ERR_NOT_HOLIDAY", "La date ne correspond pas \u00E0 un jour ch\u00F4m\u00E9."},
		{"JapanNenKanji", "\u5e74"},
		{"TWGCalendarYearDownButtonAccessibleDesc", "Permet d\'acc\u00E9der \u00E0 l\'ann\u00E9e pr\u00E9c\u00E9dente."},
		{"to", "Au"},
		{"BTN_MONTH_UP", "Mois suivant"},
		{"calAbbMonths", "Abr\u00E9viation des mois"},
		{"calClrBack", "Arri\u00E8re-plan"},
		{"calDateFormal", "Pr\u00E9sentation formelle de la date"},
		{"TWGCalendarFieldTextAreaAccessibleName", "Zone d\'entr\u00E9e de la date"},
		{"BTN_CAL_POPUP", "Affichage du calendrier"},
		{"TWGCalendarButtonDefaultTooltip", "Permet de s\u00E9lectionner une date du calendrier."},
		{"VALID_RANGE", "La valeur se trouve en dehors de la plage valide."},
		{"From", "Du"},
		{"AddHolidayTitle", "Ajout de jours f\u00E9ri\u00E9s"},
		{"calTimeTab", "Heure"},
		{"HEBREW_EN", "Calendrier h\u00E9breu, translitt\u00E9ration anglaise"},
		{"calendarPreferences", "Pr\u00E9f\u00E9rences calendrier..."},
		{"DateToSet", "Date"},
		{"BTN_YEAR_DN", "Ann\u00E9e pr\u00E9c\u00E9dente"},
		{"calPrefPoint", "Points"},
		{"TWGCalendarSelectionButtonAccessibleDesc", "Permet de s\u00E9lectionner cette date."},
		{"calDateInformalExample", "Exemple de pr\u00E9sentation informelle de la date"},
		{"TWGCalendarYearLabelAccessibleDesc", "Indique l'ann\u00E9e du calendrier affich\u00E9e."},
		{"JAPANESE_ERA_EN", "Calendrier japonais, romanji"},
		{"calPrefColour", "Couleurs"},
		{"setDate", "D\u00E9finition de la date..."},
		{"HEBREW", "Calendrier h\u00E9breu"},
		{"JapanGannenRomanji", "gannen"},
		{"TWGCalendarMonthLabelAccessibleDesc", "Indique le mois du calendrier affich\u00E9."},
		{"calClrFore", "Avant-plan"},
		{"HIJRI_ARABIC", "Calendrier hijri, chiffres arabes"},
		{"calAbbDays", "Abr\u00E9viation des jours"},
		{"JAPANESE_ERA", "Calendrier japonais, kanji"},
		{"JapanNenRomanji", "nen"},
		{"HIJRI_ARABIC_EN", "Calendrier hijri, chiffres arabes, translitt\u00E9ration anglaise"},
		{"BTN_YEAR_UP", "Ann\u00E9e suivante"},
		{"calDateInformal", "Pr\u00E9sentation informelle de la date"},
		{"goToToday", "Cliquez sur aujourd\'hui"},
		{"calClrSelected", "Jour s\u00E9lectionn\u00E9"},
	};

}
