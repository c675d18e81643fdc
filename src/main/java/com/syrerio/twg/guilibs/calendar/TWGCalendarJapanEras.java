package com.syrerio.twg.guilibs.calendar;

import java.util.ListResourceBundle;

/**
 * This bundle contains a list of all the names and starting dates for Japanese eras.
 * It's used to determine which era an input date is in.
 *
 * NOTE:  You must be very careful if you add eras to this file.  The arrays
 * listing the era names and dates must be parallel.  That is, the first element of the date
 * array must match the first element of the era name arrays, and so on.
 */
public class TWGCalendarJapanEras extends ListResourceBundle {

  /**
   * These are the start times of the Japanese eras.
   */
    static final String[] eraDates = {
		"01/08/1989",
  	"12/25/1926",
		"07/30/1912",
		"09/08/1868",
		"04/07/1865",
		"02/20/1864",
		"02/19/1861",
		"03/18/1860",
		"02/28/1848",
		"11/27/1854",
		"12/02/1844",
		"12/10/1830",
		"04/22/1818",
		"02/11/1804",
		"01/01/1801" };

  /**
   * These are the names of the Japanese eras.  They go with the era dates listed above.
   */
  static final String[] eraNamesRomanji = {
  	"Heisei",
  	"Showa",
  	"Taisho",
  	"Meiji",
  	"Keio",
  	"Genji",
  	"Bunkyu",
  	"Manen",
  	"Kaei",
  	"Ansei",
  	"Kouka",
  	"Tenpo",
  	"Bunsei",
  	"Bunka",
  	"Kyowa" };

  /**
   * Same order and length as eraNamesRomanji. getEra uses these names unless the style is 7 and
   * indexes them by the matching date's position, so a shorter array throws.
   */
  static final String[] eraNamesKanji = {
  	"\u5e73\u6210",
  	"\u662d\u548c",
  	"\u5927\u6b63",
  	"\u660e\u6cbb",
  	"\u6176\u5fdc",
  	"\u5143\u6cbb",
  	"\u6587\u4e45",
  	"\u4e07\u5ef6",
  	"\u5b89\u653f",
  	"\u5609\u6c38",
  	"\u5f18\u5316",
  	"\u5929\u4fdd",
  	"\u6587\u653f",
  	"\u6587\u5316",
  	"\u4eab\u548c" };

    // Contents of the bundle
  	private static final Object[][] fContents = {
    	{ "eraDates", eraDates },
		{ "eraNamesRomanji", eraNamesRomanji },
		{ "eraNamesKanji", eraNamesKanji }
  	};

  	/**
  	 * These keys are the names getEra requests. Each date must be "MM/dd/yyyy" with a two-digit
  	 * month and day, since it is read by fixed positions.
  	 */
  	public synchronized Object[][] getContents() {
    	return fContents;
  	}
}
