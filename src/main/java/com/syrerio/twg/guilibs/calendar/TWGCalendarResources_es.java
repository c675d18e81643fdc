package com.syrerio.twg.guilibs.calendar;

import java.util.ListResourceBundle;

/**
 * The name must be the base name plus the _es suffix. Regional Spanish locales such as es_MX also
 * resolve here when no class with that country suffix exists.
 */
public class TWGCalendarResources_es extends ListResourceBundle {
	/**
	 * Called once per bundle instance to build its lookup table. Mnemonic letters are stored in
	 * the case shown: goToToday_mnemonic is a lowercase h, taken from "Ir a hoy", while
	 * setDate_mnemonic is E from "Establecer fecha...". Turning a letter into a key code, and
	 * matching it to its label, is left to whatever reads the value. Rewording a label here may
	 * therefore require a new letter.
	 */
	public Object[][] getContents() {
		// Returns the shared static array, so all instances see the same pairs.
		return contents;
	}

	/**
	 * Rows follow the same key order as the other bundles, which makes side-by-side comparison
	 * easier but does not affect lookups. A repeated key keeps the later row's value, and a null
	 * key or value throws on first lookup. The {0} in the date field description is a placeholder
	 * that a caller must fill with the date pattern.
	 */
	static private final Object[][] contents = {
		// LOCALIZED
		{"HolidayName", "Nombre de d\u00eda de fiesta"},
		{"calContrain", "Restringir selecci\u00f3n de fecha"},
		{"TWGCalendarMonthUpButtonAccessibleDesc", "Pulse para acceder al mes siguiente."},		
		{"calDateTab", "Fecha"},
		{"calHolidayTab", "Vacaciones"},
		{"calHolidays", "Vacaciones actualmente definidas"},
		{"TWGCalendarMonthDownButtonAccessibleDesc", "Pulse para acceder al mes anterior."},		
		{"TWGCalendarSelectionButtonNextMonthAccessibleDesc", "Esta fecha no se puede seleccionar porque pertenece al mes siguiente."},
		{"calDateTimeZone", "Zona horaria"},
		{"goToToday_mnemonic", "h"},
		{"calClrCurrent", "D\u00eda actual"},
		{"calStyles", "Estilos de calendario"},
		{"TWGCalendarYearUpButtonAccessibleDesc", "Pulse para acceder al a\u00f1o siguiente."},
		{"calStyleTab", "Estilo"},
		{"TWGCalendarSelectionButtonPreviousMonthAccessibleDesc", "Esta fecha no se puede seleccionar porque pertenece al mes anterior."},
		{"TWGCalendarFieldTextAreaAccessibleDesc", "Escriba una fecha utilizando el formato: {0}."},				
		{"HIJRI_HINDI", "Calendario Hijri, n\u00fameros hind\u00faes"},
		{"CalendarPreferencesTitle", "Preferencias de calendario"},
		{"GREGORIAN", "Calendario gregoriano"},
		{"Holiday", "D\u00eda de fiesta"},
		{"JapanGannenKanji", "\u5143\u5e74"},
		{"setDate_mnemonic", "E"},
		{"AddButton", "A\u00f1adir"},
		{"TWGCalendarButtonAccessibleName", "Selecci\u00f3n de calendario"},
		{"BTN_MONTH_DN", "Mes anterior"},
		{"calendarPreferences_mnemonic", "C"},
		{"calClrHoliday", "D\u00eda de fiesta"},
		{"Repeating", "Repetir"},
		{"calPrefFont", "Font"},
		{"calPrefTab", "Color/Font"},
		{"TWGCalendarDayLabelAccessibleDesc", "Indica el d\u00eda de la semana de esta columna de calendario."},
		{"calWeekends", "D\u00edas de fin de semana"},
		{"calFDOW", "Primer d\u00eda de la semana"},
		{"calDateFormalExample", "Ejemplo de formato de fecha formal"},
		{"SetDateTitle", "Establecer fecha"},
		{"calClrWeekend", "D\u00edas de fin de semana"},
		{"ERR_NOT_HOLIDAY", "La fecha no es un d\u00eda de vacaciones."},
		{"JapanNenKanji", "\u5e74"},
		{"TWGCalendarYearDownButtonAccessibleDesc", "Pulse para acceder al a\u00f1o anterior."},
		{"to", "a"},
		{"BTN_MONTH_UP", "Mes siguiente"},
		{"calAbbMonths", "Meses abreviados"},
		{"calClrBack", "Fondo"},
		{"calDateFormal", "Formato de fecha formal"},
		{"TWGCalendarFieldTextAreaAccessibleName", "Campo de entrada de fecha"},										
		{"BTN_CAL_POPUP", "Visualizar calendario"},
		{"TWGCalendarButtonDefaultTooltip", "Pulse para seleccionar una fecha del calendario."},
		{"VALID_RANGE", "El valor est\u00e1 fuera del rango v\u00e1lido."},
		{"From", "Desde"},
		{"AddHolidayTitle", "A\u00f1adir vacaciones"},
		{"calTimeTab", "Hora"},
		{"HEBREW_EN", "Calendario hebreo, transcripci\u00f3n a ingl\u00e9s"},
		{"calendarPreferences", "Preferencias de calendario..."},		
		{"DateToSet", "Fecha"},
		{"BTN_YEAR_DN", "A\u00f1o anterior"},
		{"calPrefPoint", "Puntos"},
		{"TWGCalendarSelectionButtonAccessibleDesc", "Pulse para seleccionar esta fecha."},
		{"calDateInformalExample", "Ejemplo de formato de fecha informal"},
		{"TWGCalendarYearLabelAccessibleDesc", "Indica el a\u00f1o del calendario que se visualiza."},
		{"JAPANESE_ERA_EN", "Calendario de \u00e9poca japon\u00e9s, romanji"},		
		{"calPrefColour", "Colores"},
		{"setDate", "Establecer fecha..."},
		{"HEBREW", "Calendario hebreo"},
		{"JapanGannenRomanji", "gannen"},
		{"TWGCalendarMonthLabelAccessibleDesc", "Indica el mes del calendario que se visualiza."},		
		{"calClrFore", "Primer plano"},
		{"HIJRI_ARABIC", "Calendario Hijri, n\u00fameros ar\u00e1bigos"},
		{"calAbbDays", "D\u00edas abreviados"},
		{"JAPANESE_ERA", "Calendario de \u00e9poca japon\u00e9s, kanji"},
		{"JapanNenRomanji", "nen"},
		{"HIJRI_ARABIC_EN", "Calendario Hijri, n\u00fameros ar\u00e1bigos, transcripci\u00f3n a ingl\u00e9s"},
		{"BTN_YEAR_UP", "A\u00f1o siguiente"},
		{"calDateInformal", "Formato de fecha informal"},
		{"goToToday", "Ir a hoy"},
		{"calClrSelected", "D\u00eda seleccionado"},
	};
}
