/*
 * Supplies the Portuguese display text for the calendar widgets as a ListResourceBundle. The same
 * key/value scheme as the Korean bundle is used, and ResourceBundle.getBundle picks this class for
 * a Portuguese locale through its _pt suffix. Its rows cover the key set of the Korean table. When
 * a key is absent here, the lookup moves to the parent bundle. Once no bundle in the chain has the
 * key, getString throws MissingResourceException.
 */
package com.syrerio.twg.guilibs.calendar;

import java.util.ListResourceBundle;

/**
 * The class name, public visibility and implicit public no-argument constructor are all needed for
 * getBundle to locate and instantiate it reflectively. A country-specific variant such as
 * Brazilian Portuguese would first look for a class with an extra _BR suffix and fall back to this
 * one when it is absent.
 */
public class TWGCalendarResources_pt extends ListResourceBundle {

   /**
    * ListResourceBundle calls this only the first time a key or the key set is requested on an
    * instance. It then keeps the pairs in its own lookup map, so later lookups never come back
    * here.
    */
   @Override
   public Object[][] getContents() {
      // The same static array is returned on every call, so every instance of this bundle reads
      // one table.
      return contents;
   }

   /**
    * Keys match case-sensitively, so "From" and "to" must be requested with exactly this casing.
    * The rows list the same keys in the same order as the Korean table, which lets the two be
    * compared row by row when a string is added. Keep the {0} placeholder in the text-area
    * description, since the formatted text is built from it. The romanized and kanji era rows hold
    * the same values as in the Korean table.
    */
   private static final Object[][] contents =
   {
	{
			"HolidayName",
			"Nome do feriado"
		},
		{
			"calContrain",
			"Limitar seleção de data"
		},
		{
			"TWGCalendarMonthUpButtonAccessibleDesc",
			"Clique para acessar o próximo mês."
		},
		{
			"calDateTab",
			"Data"
		},
		{
			"calHolidayTab",
			"Feriados"
		},
		{
			"calHolidays",
			"Feriados atualmente definidos"
		},
		{
			"TWGCalendarMonthDownButtonAccessibleDesc",
			"Clique para acessar o mês anterior."
		},
		{
			"TWGCalendarSelectionButtonNextMonthAccessibleDesc",
			"Esta data não é selecionável porque pertence ao próximo mês."
		},
		{
			"calDateTimeZone",
			"Fuso horário"
		},
		{
			"goToToday_mnemonic",
			"G"
		},
		{
			"calClrCurrent",
			"Dia atual"
		},
		{
			"calStyles",
			"Estilos de calendário"
		},
		{
			"TWGCalendarYearUpButtonAccessibleDesc",
			"Clique para acessar o próximo ano."
		},
		{
			"calStyleTab",
			"Estilo"
		},
		{
			"TWGCalendarSelectionButtonPreviousMonthAccessibleDesc",
			"Esta data não é selecionável porque pertence ao mês anterior."
		},
		{
			"TWGCalendarFieldTextAreaAccessibleDesc",
			"Digite uma data utilizando o formato: {0}."
		},
		{
			"HIJRI_HINDI",
			"Calendário Hijri, numerais Hindi"
		},
		{
			"CalendarPreferencesTitle",
			"Preferências de Calendário"
		},
		{
			"GREGORIAN",
			"Calendário gregoriano"
		},
		{
			"Holiday",
			"Feriado"
		},
		{
			"JapanGannenKanji",
			"元年"
		},
		{
			"setDate_mnemonic",
			"a"
		},
		{
			"AddButton",
			"Incluir"
		},
		{
			"TWGCalendarButtonAccessibleName",
			"Seleção de Calendário"
		},
		{
			"BTN_MONTH_DN",
			"Mês anterior"
		},
		{
			"calendarPreferences_mnemonic",
			"F"
		},
		{
			"calClrHoliday",
			"Feriado"
		},
		{
			"Repeating",
			"Repetição"
		},
		{
			"calPrefFont",
			"Fonte"
		},
		{
			"calPrefTab",
			"Cor/Fonte"
		},
		{
			"TWGCalendarDayLabelAccessibleDesc",
			"Indica o dia da semana da coluna deste calendário."
		},
		{
			"calWeekends",
			"Dias do final de semana"
		},
		{
			"calFDOW",
			"Primeiro dia da semana"
		},
		{
			"calDateFormalExample",
			"Exemplo de formato de data formal"
		},
		{
			"SetDateTitle",
			"Configurar Data"
		},
		{
			"calClrWeekend",
			"Dias do final de semana"
		},
		{
			"ERR_NOT_HOLIDAY",
			"A data não é um feriado."
		},
		{
			"JapanNenKanji",
			"\u5e74"
		},
		{
			"TWGCalendarYearDownButtonAccessibleDesc",
			"Clique para acessar o ano anterior."
		},
		{
			"to",
			"para"
		},
		{
			"BTN_MONTH_UP",
			"Mês seguinte"
		},
		{
			"calAbbMonths",
			"Meses abreviados"
		},
		{
			"calClrBack",
			"Plano de Fundo"
		},
		{
			"calDateFormal",
			"Formato de data formal"
		},
		{
			"TWGCalendarFieldTextAreaAccessibleName",
			"Campo de entrada de data"
		},
		{
			"BTN_CAL_POPUP",
			"Exibir calendário"
		},
		{
			"TWGCalendarButtonDefaultTooltip",
			"Clique para selecionar uma data no calendário."
		},
		{
			"VALID_RANGE",
			"O valor está fora do intervalo válido."
		},
		{
			"From",
			"De"
		},
		{
			"AddHolidayTitle",
			"Incluir Feriados"
		},
		{
			"calTimeTab",
			"Tempo"
		},
		{
			"HEBREW_EN",
			"Calendário Hebraico, transliteração em Inglês"
		},
		{
			"calendarPreferences",
			"Preferências de calendário..."
		},
		{
			"DateToSet",
			"Data"
		},
		{
			"BTN_YEAR_DN",
			"Ano anterior"
		},
		{
			"calPrefPoint",
			"Pontos"
		},
		{
			"TWGCalendarSelectionButtonAccessibleDesc",
			"Clique para selecionar esta data."
		},
		{
			"calDateInformalExample",
			"Exemplo de formato de data informal"
		},
		{
			"TWGCalendarYearLabelAccessibleDesc",
			"Indica o ano do calendário que é exibido."
		},
		{
			"JAPANESE_ERA_EN",
			"Calendário Japonês, romanji"
		},
		{
			"calPrefColour",
			"Cores"
		},
		{
			"setDate",
			"Configurar data..."
		},
		{
			"HEBREW",
			"Calendário Hebraico"
		},
		{
			"JapanGannenRomanji",
			"gannen"
		},
		{
			"TWGCalendarMonthLabelAccessibleDesc",
			"Indica o mês do calendário que é exibido."
		},
		{
			"calClrFore",
			"Primeiro Plano"
		},
		{
			"HIJRI_ARABIC",
			"Calendário Hijri, numerais Arábicos"
		},
		{
			"calAbbDays",
			"Dias abreviados"
		},
		{
			"JAPANESE_ERA",
			"Calendário Japonês, kanji"
		},
		{
			"JapanNenRomanji",
			"nen"
		},
		{
			"HIJRI_ARABIC_EN",
			"Calendário Hijri, numerais Arábicos, transliteração em Inglês"
		},
		{
			"BTN_YEAR_UP",
			"Ano seguinte"
		},
		{
			"calDateInformal",
			"Formato de data informal"
		},
		{
			"goToToday",
			"Ir para hoje"
		},
		{
			"calClrSelected",
			"Dia selecionado"
		}
   };
}
