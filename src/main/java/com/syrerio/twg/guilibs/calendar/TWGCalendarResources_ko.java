/*
 * Supplies the Korean display text for the calendar widgets as a ListResourceBundle. A
 * ResourceBundle.getBundle call with the base name TWGCalendarResources and a Korean locale
 * resolves to this class through its _ko suffix, then reads the key/value pairs that getContents
 * returns. A key missing here is looked up in the parent bundle, if the lookup found one.
 */
package com.syrerio.twg.guilibs.calendar;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor (here the implicit one), because
 * ResourceBundle.getBundle builds it by reflection from the class name. Renaming it or dropping
 * the _ko suffix stops it from being found for the Korean locale.
 */
public class TWGCalendarResources_ko extends ListResourceBundle {

	/**
	 * Hands back the shared static table itself, not a copy. ListResourceBundle copies the pairs
	 * into its own hash map, so the order of rows has no effect, and a repeated key keeps the
	 * value of its last row.
	 */
	@Override
	public Object[][] getContents( ) {
      return contents;
   }

   /**
    * Each row is a two-element array of a String key and its Korean value, and a null key or value
    * makes the first lookup fail with a NullPointerException. Placeholders such as {0} in the
    * text-area description are filled in later with a date format. Labels such as 날짜 설정(S)... show
    * the same letter stored under the matching _mnemonic key, so edit the label and the key
    * together.
    */
   private static final Object[][] contents =
   {
	{
			"HolidayName",
			"공휴일 이름"
		},
		{
			"calContrain",
			"날짜 선택 강요"
		},
		{
			"TWGCalendarMonthUpButtonAccessibleDesc",
			"다음 월에 액세스하도록 누르십시오."
		},
		{
			"calDateTab",
			"Date"
		},
		{
			"calHolidayTab",
			"공휴일"
		},
		{
			"calHolidays",
			"현재 정의된 공휴일"
		},
		{
			"TWGCalendarMonthDownButtonAccessibleDesc",
			"이전 월에 액세스하도록 누르십시오."
		},
		{
			"TWGCalendarSelectionButtonNextMonthAccessibleDesc",
			"이 날짜는 다음 월에 해당하므로 선택할 수 없습니다."
		},
		{
			"calDateTimeZone",
			"시간대"
		},
		{
			"goToToday_mnemonic",
			"G"
		},
		{
			"calClrCurrent",
			"현재 날짜"
		},
		{
			"calStyles",
			"달력 양식"
		},
		{
			"TWGCalendarYearUpButtonAccessibleDesc",
			"다음 연도에 액세스하도록 누르십시오."
		},
		{
			"calStyleTab",
			"양식"
		},
		{
			"TWGCalendarSelectionButtonPreviousMonthAccessibleDesc",
			"이 날짜는 이전 월에 해당하므로 선택할 수 없습니다."
		},
		{
			"TWGCalendarFieldTextAreaAccessibleDesc",
			"{0} 형식을 사용하여 날짜를 입력하십시오."
		},
		{
			"HIJRI_HINDI",
			"무슬림력, 힌디 숫자"
		},
		{
			"CalendarPreferencesTitle",
			"달력 기본 설정"
		},
		{
			"GREGORIAN",
			"그레고리력"
		},
		{
			"Holiday",
			"공휴일"
		},
		{
			"JapanGannenKanji",
			"元年"
		},
		{
			"setDate_mnemonic",
			"S"
		},
		{
			"AddButton",
			"추가(A)"
		},
		{
			"TWGCalendarButtonAccessibleName",
			"달력 선택사항"
		},
		{
			"BTN_MONTH_DN",
			"이전 월"
		},
		{
			"calendarPreferences_mnemonic",
			"C"
		},
		{
			"calClrHoliday",
			"공휴일"
		},
		{
			"Repeating",
			"반복"
		},
		{
			"calPrefFont",
			"글꼴"
		},
		{
			"calPrefTab",
			"색상/글꼴"
		},
		{
			"TWGCalendarDayLabelAccessibleDesc",
			"이 달력 컬럼의 평일을 표시합니다."
		},
		{
			"calWeekends",
			"주말"
		},
		{
			"calFDOW",
			"주의 첫 번재 날짜"
		},
		{
			"calDateFormalExample",
			"공식 날짜 형식 예제"
		},
		{
			"SetDateTitle",
			"날짜 설정"
		},
		{
			"calClrWeekend",
			"주말"
		},
		{
			"ERR_NOT_HOLIDAY",
			"이 날짜는 휴일이 아닙니다."
		},
		{
			"JapanNenKanji",
			"\u5e74"
		},
		{
			"TWGCalendarYearDownButtonAccessibleDesc",
			"이전 연도에 액세스하도록 누르십시오."
		},
		{
			"to",
			"종료"
		},
		{
			"BTN_MONTH_UP",
			"다음 월"
		},
		{
			"calAbbMonths",
			"월 약어"
		},
		{
			"calClrBack",
			"백그라운드"
		},
		{
			"calDateFormal",
			"공식 날짜 형식"
		},
		{
			"TWGCalendarFieldTextAreaAccessibleName",
			"날짜 입력 필드"
		},
		{
			"BTN_CAL_POPUP",
			"달력 표시"
		},
		{
			"TWGCalendarButtonDefaultTooltip",
			"달력에서 날짜를 선택하여 누르십시오."
		},
		{
			"VALID_RANGE",
			"이 값은 올바른 범위를 벗어납니다."
		},
		{
			"From",
			"시작"
		},
		{
			"AddHolidayTitle",
			"공휴일 추가"
		},
		{
			"calTimeTab",
			"시간"
		},
		{
			"HEBREW_EN",
			"유대력, 영어 음역"
		},
		{
			"calendarPreferences",
			"달력 기본 설정(C)..."
		},
		{
			"DateToSet",
			"Date"
		},
		{
			"BTN_YEAR_DN",
			"이전 연도"
		},
		{
			"calPrefPoint",
			"점"
		},
		{
			"TWGCalendarSelectionButtonAccessibleDesc",
			"이 날짜를 선택하여 누르십시오."
		},
		{
			"calDateInformalExample",
			"비공식 날짜 형식 예제"
		},
		{
			"TWGCalendarYearLabelAccessibleDesc",
			"표시되는 달련의 연도를 표시합니다."
		},
		{
			"JAPANESE_ERA_EN",
			"일본 서기력, 로만지"
		},
		{
			"calPrefColour",
			"색상"
		},
		{
			"setDate",
			"날짜 설정(S)..."
		},
		{
			"HEBREW",
			"유대력"
		},
		{
			"JapanGannenRomanji",
			"gannen"
		},
		{
			"TWGCalendarMonthLabelAccessibleDesc",
			"표시되는 달력의 월을 표시합니다."
		},
		{
			"calClrFore",
			"포그라운드"
		},
		{
			"HIJRI_ARABIC",
			"무슬림력, 아라비아 숫자"
		},
		{
			"calAbbDays",
			"요일 약어"
		},
		{
			"JAPANESE_ERA",
			"일본 서기력, 간지"
		},
		{
			"JapanNenRomanji",
			"nen"
		},
		{
			"HIJRI_ARABIC_EN",
			"무슬림력, 아라비아 숫자, 영어 음역"
		},
		{
			"BTN_YEAR_UP",
			"다음 연도"
		},
		{
			"calDateInformal",
			"비공식 날짜 형식"
		},
		{
			"goToToday",
			"오늘로 이동(G)"
		},
		{
			"calClrSelected",
			"선택 날짜"
		}
   };
}
