package com.syrerio.twg.guilibs.calendar;

import java.util.ListResourceBundle;

/**
 * Italian bundle, chosen through the "_it" suffix. It carries the same key set as the French and
 * Japanese bundles. A key left out here falls back to a parent bundle instead of showing Italian
 * text.
 */
public class TWGCalendarResources_it extends ListResourceBundle {

  /**
   * ListResourceBundle calls this only when it first builds its lookup, not on each getString
   * call, and the same static array serves every instance of the class.
   */
  @Override
  public Object[][] getContents() {
      // Each row needs its key at index 0 and its value at index 1. A row shorter than two
      // elements throws ArrayIndexOutOfBoundsException when the map is first built, and a null key
      // or value throws NullPointerException at that point.
      return contents;
  }

  /**
   * The keys match the French and Japanese tables row for row, and only the values change per
   * language. The TWGCalendarFieldTextAreaAccessibleDesc value keeps the {0} token that all three
   * tables carry for that key. Each mnemonic row holds a single letter. The four Japan era rows
   * (JapanGannenKanji, JapanNenKanji, JapanGannenRomanji, JapanNenRomanji) hold the same values in
   * every table, so they stay untranslated whichever language is chosen.
   */
  private static final Object[][] contents = {
	{"HolidayName", "Nome festività"},
	{"calContrain", "Vincola selezione data"},
	{"TWGCalendarMonthUpButtonAccessibleDesc", "Fare clic per accedere al mese successivo."},
	{"calDateTab", "Data"},
	{"calHolidayTab", "Festività"},
	{"calHolidays", "Festività attualmente definite"},
	{"TWGCalendarMonthDownButtonAccessibleDesc", "Fare clic per accedere al mese precedente."},
	{"TWGCalendarSelectionButtonNextMonthAccessibleDesc", "Questa data non è selezionabile perché appartiene al mese successivo."},
	{"calDateTimeZone", "Fuso orario"},
	{"goToToday_mnemonic", "G"},
	{"calClrCurrent", "Giorno corrente"},
	{"calStyles", "Stili calendario"},
	{"TWGCalendarYearUpButtonAccessibleDesc", "Fare clic per accedere all\'anno successivo."},
	{"calStyleTab", "Stile"},
	{"TWGCalendarSelectionButtonPreviousMonthAccessibleDesc", "Questa data non è selezionabile poiché appartiene al mese precedente."},
    {"TWGCalendarFieldTextAreaAccessibleDesc", "Immettere una data utilizzando il formato: {0}."},
	{"HIJRI_HINDI", "Calendario islamico, numeri in Hindi"},
	{"CalendarPreferencesTitle", "Preferenze calendario"},
	{"GREGORIAN", "Calendario gregoriano"},
	{"Holiday", "Festività"},
	{"JapanGannenKanji", "\u5143\u5e74"},
	{"setDate_mnemonic", "S"},
	{"AddButton", "Aggiungi"},
	{"TWGCalendarButtonAccessibleName", "Selezione calendario"},
	{"BTN_MONTH_DN", "Mese precedente"},
	{"calendarPreferences_mnemonic", "A"},
	{"calClrHoliday", "Festività"},
	{"Repeating", "Ricorrente"},
	{"calPrefFont", "Font"},
	{"calPrefTab", "Colore/Font"},
	{"TWGCalendarDayLabelAccessibleDesc", "Indica il giorno della settimana di questa colonna del calendario."},
	{"calWeekends", "Giorni di fine settimana"},
	{"calFDOW", "Primo giorno della settimana"},
	{"calDateFormalExample", "Esempio di formato data formale"},
	{"SetDateTitle", "Imposta data"},
	{"calClrWeekend", "Giorni di fine settimana"},
	{"ERR_NOT_HOLIDAY", "La data non è una festività."},
	{"JapanNenKanji", "\u5e74"},
	{"TWGCalendarYearDownButtonAccessibleDesc", "Fare clic per accedere all\'anno precedente."},
	{"to", "a"},
	{"BTN_MONTH_UP", "Mese successivo"},
	{"calAbbMonths", "Mesi abbreviati"},
	{"calClrBack", "Sfondo"},
	{"calDateFormal", "Formato data formale"},
    {"TWGCalendarFieldTextAreaAccessibleName", "Campo di immissione data"},
	{"BTN_CAL_POPUP", "Visualizza calendario"},
	{"TWGCalendarButtonDefaultTooltip", "Fare clic per selezionare una data dal calendario."},
	{"VALID_RANGE", "Il valore non è compreso nell\'intervallo valido."},
	{"From", "Da"},
	{"AddHolidayTitle", "Aggiungi festività"},
	{"calTimeTab", "Ora"},
	{"HEBREW_EN", "Calendario ebraico, translitterazione in inglese"},
	{"calendarPreferences", "Preferenze calendario..."},
	{"DateToSet", "Data"},
	{"BTN_YEAR_DN", "Anno precedente"},
	{"calPrefPoint", "Punti"},
	{"TWGCalendarSelectionButtonAccessibleDesc", "Fare clic per selezionare questa data."},
	{"calDateInformalExample", "Esempio di formato data informale"},
	{"TWGCalendarYearLabelAccessibleDesc", "Indica l\'anno del calendario visualizzato."},
	{"JAPANESE_ERA_EN", "Calendario delle ere giapponesi, in romanji"},
	{"calPrefColour", "Colori"},
	{"setDate", "Imposta data..."},
	{"HEBREW", "Calendario ebraico"},
	{"JapanGannenRomanji", "gannen"},
	{"TWGCalendarMonthLabelAccessibleDesc", "Indica il mese del calendario visualizzato."},
	{"calClrFore", "Primo piano"},
	{"HIJRI_ARABIC", "Calendario islamico, numeri arabi"},
	{"calAbbDays", "Giorni abbreviati"},
	{"JAPANESE_ERA", "Calendario delle ere giapponesi in kanji"},
	{"JapanNenRomanji", "nen"},
	{"HIJRI_ARABIC_EN", "Calendario islamico, numeri arabi, translitterazione in inglese"},
	{"BTN_YEAR_UP", "Anno successivo"},
	{"calDateInformal", "Formato data informale"},
	{"goToToday", "Vai alla data odierna"},
	{"calClrSelected", "Giorno selezionato"},
  };

}
