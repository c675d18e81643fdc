package com.syrerio.twg.guilibs.calendar;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;

/**
 * Represents a Japanese era.
 *
 */
class TWGCalendarJapanEra {

  // The name of the Japanese Era.
  protected String sName;

  // The date when the reign started.
  protected long lGanen;

  // The name style (6 = kanji, 7 = romanji)
  protected int iStyle = 6;

  // The bundle names.
  private static final String sRbJapanEras = "com.syrerio.twg.guilibs.calendar.TWGCalendarJapanEras";
  /**
   * parseEra reads the gannen and nen suffixes from this bundle.
   */
  private static final String sRbCal       = "com.syrerio.twg.guilibs.calendar.CalendarResources";

  public TWGCalendarJapanEra() {
  	sName = null;
  	lGanen = 0L;
  }

   /**
    * Constructs a Japan era object for the given date.
    * <p>
    * @param dtSt the date the era started.
    * @param sEra a string naming the era.
    */
  public TWGCalendarJapanEra(Date dtSt, String sEra) {

    sName = sEra;
    lGanen = dtSt.getTime();

  }

  /**
   * Constructs a Japan era object for the given date.
   * <p>
   * @param lDtSt the date the era started.
   * @param sEra a string naming the era.
   */
  public TWGCalendarJapanEra(long lDtSt, String sEra) {

    sName = sEra;
    lGanen = lDtSt;

  }

  /**
   * Returns the human-readable string value of a Japan era.
   * <p>
   * @return a string describing  the era.
   */
  public String toString() {

    return "Ganen " + String.valueOf(lGanen) + "; TWGCalendarJapanEra name = " + sName;

  }

  /**
   * Returns the name of the Japanese era.
   * <p>
   * @return the era name.
   */
  public String getName() {
	  return sName;
  }

  /**
   * Returns the Ganen date of the Japanese era.
   * <p>
   * @return the era start date.
   */
  public  Date getDate() {

	return new Date(lGanen);

  }

  /**
   * Returns the Japanese era of the given date.
   * <p>
   * @return the Japanese era.
   */
  public String getEra(Date dtPassed, int iCalStyle) {
  	String sEra = "";
  	String sKey = "";
  	String sTmp = "";
  	long lMax = 0L;
  	long lTmp = 0L;
  	long lDt = 0L;

	// Stored so that parseEra picks matching suffixes. Style 7 selects romanji names here; any
	// other value selects kanji.
	iStyle = iCalStyle;

	// Read in the Japan era dates and names.
  	ResourceBundle rb = ResourceBundle.getBundle(sRbJapanEras);
	String[] eraDates = rb.getStringArray("eraDates");

    // Get correct name array (romanji or kanji).
	String[] eraNames;
	if ( iStyle == 7 ) {
		eraNames = rb.getStringArray("eraNamesRomanji");
	} else {
		eraNames = rb.getStringArray("eraNamesKanji");
	}

     // If the date is on or after the ganen of this latest era, we're done.
    Date dtEra = string2date(eraDates[0]);
    // Relies on eraDates being ordered newest first and index-aligned with the name arrays.
    if ( !dtPassed.before(dtEra) ) {
    	sEra = parseEra(dtPassed, dtEra, eraNames[0]);
    	return sEra;

    }

    // Figure out the date range for the input date.
    int z  = eraDates.length;
    // Returns the first era that began on or before the date, so the list must stay in
    // descending order.
    for (int w = 0; w < z; w++) {

    	dtEra = string2date(eraDates[w]);
    	if ( !dtEra.after(dtPassed) ) {
			sEra = parseEra(dtPassed, dtEra, eraNames[w]);
			return sEra;
		}

    }

	// The date precedes all known eras: fall back to a year offset from 1900.
	GregorianCalendar gCal = new GregorianCalendar();
	gCal.setTime(dtPassed);
	// A date in 1750, for example, gives "150".
	return sEra = String.valueOf(1900 - gCal.get(Calendar.YEAR));

 }

 private String parseEra(Date dtCurrent, Date dtReignStart, String sReign) {

	String sEra = null;
	String aGannen = "";
	String aNen = "";

  	ResourceBundle rbCal = ResourceBundle.getBundle(sRbCal);
  	// Style 6 gives kanji suffixes; any other style gives romanji.
  	if (iStyle == 6 ) {
	  		aGannen = rbCal.getString("JapanGannenKanji");
  		aNen = rbCal.getString("JapanNenKanji");
  	} else {
  		aGannen = rbCal.getString("JapanGannenRomanji");
  		aNen = rbCal.getString("JapanNenRomanji");
  	}


	// If the reign started this year, it's the "gannen" year of the era.
	GregorianCalendar gCal = new GregorianCalendar();
	gCal.setTime(dtCurrent);
	int iCurrYear = gCal.get(Calendar.YEAR);

	gCal.setTime(dtReignStart);
	int iReignYear = gCal.get(Calendar.YEAR);

	if(  iCurrYear ==  iReignYear ) {

      sEra = aGannen + " " + sReign;

    } else {

    	//Otherwise, compute the number of years since the reign started (plus one).
    	int iReign = iCurrYear - iReignYear + 1;

		sEra = sReign + " " + String.valueOf(iReign) + " " + aNen;
    }

	return sEra;

  }

  // Converts string to int.
  private int string2int(String s) {

	try {
		Integer i = new Integer(s);
		return i.intValue();
	} catch ( Exception ex ) {
		System.out.println("TWGCalendarJapanEra( ) caught: " + ex);
		return 0;
	}

  }

  // Converts a string date of the form 'MM/DD/YYYY' to a date.
  private Date string2date(String s) {

	// Get the month, day of month, and year.
	int iM = string2int(s.substring(0,2));
	iM--;
	int iD = string2int(s.substring(3,5));
	int iY = string2int(s.substring(6,10));

	// Month is zero-based, so "01/08/1989" becomes January 8, 1989, at local midnight. Parts that
	// fail to parse become 0 and roll over leniently.
	GregorianCalendar tCal = new GregorianCalendar(iY,iM,iD,0,0,0);

	return tCal.getTime();

  }

}
