package com.syrerio.twg.guilibs.calendar;

import java.util.ListResourceBundle;

/**
 * The <b>TWGCalendarSymbols</b> class defines the symbols for resources
 * not provided for by the Java libraries.
 *
 * <P>These symbols would typically be named
 *
 * "&lt;Name&gt;&lt;Type&gt;&lt;Language&gt;", for example,
 * "JapanDaysKanji",
 *
 * <P>where,
 *
 * Name can be... <ul> <li> Hebrew <li> Hijri <li> Japan
 * </ul>
 *
 * Type can be... <ul> <li> Days <li> Months <li> Eras </ul>
 *
 * Language can be... <ul> <li> Romanji <li> Kanji <li> Arabic <li> Hebrew
 * </ul>
 */

public class TWGCalendarSymbols extends ListResourceBundle {
  static final String[] HebrewMonthsHebrew = {"\u05e8\u05e9\u05ea", "\u05df\u05d5\u05e9\u05ea", "\u05d5\u05dc\u05e1\u05db", "\u05ea\u05d1\u05d8", "\u05d8\u05d1\u05e9", "\u05c1\u05d0\u05d5\u05d3\u05d0", "\u05c1\u05d1\u05d5\u05d3\u05d0", "\u05df\u05e1\u05d6\u05d6\u05e0", "\u05da\u05d6\u05d6\u05d0", "\u05df\u05d5\u05d9\u05e1", "\u05d3\u05d5\u05de\u05ea", "\u05d1\u05d0", "\u05dc\u05d5\u05dc\u05d0"};
  static final String[] HebrewDaysHebrew = {"\u05d0", "\u05d1", "\u05d2", "\u05d3", "\u05d4", "\u05d5", "\u05d6"};
  /**
   * Era arrays have a single entry, so 0 is the only valid era index.
   */
  static final String[] HebrewErasHebrew = {"AM"};
  static final String[] HebrewMonthsRomanji = {"Tishri", "Heshvan", "Kislev", "Tevet", "Shevat", "Adar I", "Adar", "Nisan", "Iyyar", "Sivan", "Tammuz", "Av", "Elul"};
  /**
   * Latin-script weekday labels are the letters A to G, one per index 0 to 6.
   */
  static final String[] HebrewDaysRomanji = {"A", "B", "C", "D", "E", "F", "G"};
  static final String[] HebrewErasRomanji = {"AM"};

  /**
   * Twelve entries, index-parallel to HijriMonthsRomanji, which runs from Al-Muharram at 0 to
   * Dhu'l-hijja at 11.
   */
  static final String[] HijriMonthsArabic = {"\u0645\u0631\u062d\u0645\u0645\u0644\u0627", "\u0631\u0641\u0635", "\u0644\u0648\u0623\u0644\u0627 \u0639\u064a\u0628\u0631", "\u0631\u062e\u0622\u0644\u0627 \u0639\u064a\u0628\u0631", "\u0649\u0644\u0648\u0623\u0644\u0627 \u0649\u062f\u0627\u0645\u062c", "\u0629\u0631\u062e\u0622\u0644\u0627 \u0649\u062f\u0627\u0645\u062c", "\u0628\u062c\u0631", "\u0646\u0627\u0628\u0639\u0634", "\u0646\u0627\u0636\u0645\u0631", "\u0644\u0627\u0648\u0634", "\u0629\u062f\u0639\u0642\u0644\u0627 \u0648\u0630", "\u0629\u062c\u062d\u0644\u0627 \u0648\u0630"};
  static final String[] HijriDaysArabic = {"\u062f\u062d\u0623\u0644\u0627", "\u0646\u064a\u0646\u062b\u0625\u0644\u0627", "\u0621\u0627\u062b\u0627\u0644\u062b\u0644\u0627", "\u0621\u0627\u0639\u0628\u0631\u0623\u0644\u0627", "\u0633\u064a\u0645\u062e\u0644\u0627", "\u0629\u0639\u0645\u062c\u0644\u0627", "\u062a\u0628\u0633\u0644\u0627"};
  static final String[] HijriErasArabic = {"AH"};
  static final String[] HijriMonthsRomanji = {"Al-Muharram", "Safar", "Rabia al-awwal", "Rabia al-akhar", "Jumada al-awwal", "Jumada al-akharah", "Rajab", "Shaaban", "Ramadan", "Shawwal", "Dhu'l-qa'da", "Dhu'l-hijja"};
  static final String[] HijriDaysRomanji = {"al-'ahad", "al-'ithnayn", "ath-thalaathaa", "al-'arba'aa", "al-khamiis", "al-jum'a", "as-sabt"};
  static final String[] HijriErasRomanji = {"AH"};

  /**
   * 31 entries: index n holds the number n written in these digits, from 0 to 30, which covers any
   * day of a month. Entries from 10 up join two single digits. For example, index 12 is the entry
   * at 1 followed by the entry at 2.
   */
  static final String[] HindiDigits = {"\u0660", "\u0661", "\u0662", "\u0663", "\u0664", "\u0665", "\u0666", "\u0667", "\u0668", "\u0669", "\u0661\u0660", "\u0661\u0661", "\u0661\u0662", "\u0661\u0663", "\u0661\u0664", "\u0661\u0665", "\u0661\u0666", "\u0661\u0667", "\u0661\u0668", "\u0661\u0669", "\u0662\u0660", "\u0662\u0661", "\u0662\u0662", "\u0662\u0663", "\u0662\u0664", "\u0662\u0665", "\u0662\u0666", "\u0662\u0667", "\u0662\u0668", "\u0662\u0669", "\u0663\u0660"};

  /**
   * Each entry keeps a space between the number and the character, matching "1 gatsu" in
   * JapanMonthsRomanji.
   */
  static final String[] JapanMonthsKanji = {"1 \u6708", "2 \u6708", "3 \u6708", "4 \u6708", "5 \u6708", "6 \u6708", "7 \u6708", "8 \u6708", "9 \u6708", "10 \u6708", "11 \u6708", "12 \u6708"};
  /**
   * Seven entries in the same order as JapanDaysRomanji, starting with Nichi-Youbi at index 0.
   */
  static final String[] JapanDaysKanji = {"\u65e5\u66dc\u65e5", "\u6708\u66dc\u65e5", "\u706b\u66dc\u65e5", "\u6c34\u66dc\u65e5", "\u6728\u66dc\u65e5", "\u91d1\u66dc\u65e5", "\u571f\u66dc\u65e5"};
  static final String[] JapanMonthsRomanji = {"1 gatsu", "2 gatsu", "3 gatsu", "4 gatsu", "5 gatsu", "6 gatsu", "7 gatsu", "8 gatsu", "9 gatsu", "10 gatsu", "11 gatsu", "12 gatsu"};
  static final String[] JapanDaysRomanji = {"Nichi-Youbi", "Getsu-Youbi", "Ka-Youbi", "Sui-Youbi", "Moku-Youbi", "Kin-Youbi", "Do-Youbi"};

  /**
   * Plain English names, not translated. Index 0 is None and index 4 is Annually.
   */
  static final String[] RepeatCycles = {"None", "Daily", "Weekly", "Monthly", "Annually"};

  /**
   * Each key equals the name of its field. The arrays are package-visible and shared with this
   * table, so code in the package that changes an element also changes what getObject returns.
   */
  private static final Object[][] fContents = {
    // Arrays of thirteen months of the year (Hebrew)
    {"HebrewMonthsHebrew", HebrewMonthsHebrew},
    // Arrays of seven days of the week (Hebrew)
    {"HebrewDaysHebrew", HebrewDaysHebrew},
    // Era strings (Hebrew)
    {"HebrewErasHebrew", HebrewErasHebrew},
    // Arrays of thirteen months of the year (Latin script)
    {"HebrewMonthsRomanji", HebrewMonthsRomanji},
    // Arrays of seven days of the week (Latin script)
    {"HebrewDaysRomanji", HebrewDaysRomanji},
    // Era strings (Latin script)
    {"HebrewErasRomanji", HebrewErasRomanji},
    // Arrays of twelve months of the year (Latin script)
    {"HijriMonthsRomanji", HijriMonthsRomanji},
    // Arrays of seven days of the week (Latin script)
    {"HijriDaysRomanji", HijriDaysRomanji},
     // Era strings (Latin script)
    {"HijriErasRomanji", HijriErasRomanji},
    // Arrays of twelve months of the year (Arabic)
    {"HijriMonthsArabic", HijriMonthsArabic},
    // Arrays of seven days of the week (Arabic)
    {"HijriDaysArabic", HijriDaysArabic},
    // Era strings (Arabic)
    {"HijriErasArabic", HijriErasArabic},
    // Hindi digits
    {"HindiDigits", HindiDigits},
    // Arrays of twelve months of the year (Kanji)
    {"JapanMonthsKanji", JapanMonthsKanji},
    // Arrays of seven days of the week (Kanji)
    {"JapanDaysKanji", JapanDaysKanji},
    // Arrays of twelve months of the year (Latin script)
    {"JapanMonthsRomanji", JapanMonthsRomanji},
    // Arrays of seven days of the week (Latin script)
    {"JapanDaysRomanji", JapanDaysRomanji},
    // Array of repeat cycles
    {"RepeatCycles", RepeatCycles},
  };

  /**
   * Override getContents from java.util.ResourceBundle
   */
  public synchronized Object[][] getContents() {
    // Returns the shared table itself. Synchronized on this bundle instance.
    return fContents;
  }

}
