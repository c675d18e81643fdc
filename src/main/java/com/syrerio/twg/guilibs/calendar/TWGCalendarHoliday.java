package com.syrerio.twg.guilibs.calendar;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Represents a holiday on the calendar.  Holidays are read
 * from the calendar bundle.
 *
 */
class TWGCalendarHoliday implements Serializable {

  // Holiday description.
  protected String sHolidayName;

  // Date of the holiday.  In milliseconds since January 1, 1970.
  protected long lStartDate;
  /**
   * End of the holiday in milliseconds. The single-date constructors put it exactly one day after
   * the start.
   */
  protected long lEndDate;

  // Whether or not the holiday is repeating.
  protected boolean fRepeating;

  // Number of milliseconds in one day.
  private static final int millisPerDay = 86400000;

  private static final String sRbHolidays = "com.syrerio.twg.guilibs.calendar.TWGCalendarHolidays";
  private static final String sRbCal      = "com.syrerio.twg.guilibs.calendar.TWGCalendarResources";
  /**
   * loadHolidays opens this string as a file system path.
   */
  private static final String sSerHoliday = "/dat/com/syrerio/twg/guilibs/calendar/TWGCalendarHolidays.ser";
  
  // The prefs file name
  private static final String PREFS_FILE = "guilibs" + File.separator + 
                                           "calendar" + File.separator +
                                           "TWGCalendarHolidays.ser";
  /**
   * An empty holiday: no name, both dates at the epoch, not repeating.
   */
  public TWGCalendarHoliday() {
  	sHolidayName = null;
  	lStartDate = 0L;
    lEndDate = 0L;
    fRepeating = false;
  }
  /**
   * Constructs a holiday item for the given date.
   * <p>
   * @param dt the date of the holiday.
   * @param sHoliday a string describing the holiday.
   */
  public TWGCalendarHoliday(Date dt, String sHoliday) {

    sHolidayName = sHoliday;
    lStartDate = dt.getTime();
    // A fixed 86,400,000 ms rather than a calendar day, so across a daylight-saving change the end
    // lands an hour off the next local midnight.
    lEndDate = lStartDate + millisPerDay;
    fRepeating = false;

  }

  /**
   * Constructs a holiday item for the given date.
   * <p>
   * @param lDt the date of the holiday.
   * @param sHoliday a string describing the holiday.
   */
  public TWGCalendarHoliday(long lDt, String sHoliday) {

    sHolidayName = sHoliday;
    lStartDate = lDt;
    lEndDate = lStartDate + millisPerDay;
    fRepeating = false;

  }

  /**
   * Constructs a holiday item for the given dates.
   * <p>
   * @param dtStr the start date of the holiday.
   * @param dtEnd the end date of the holiday.
   * @param sHoliday a string describing the holiday.
   */
  public TWGCalendarHoliday(Date dtStr, Date dtEnd, String sHoliday) {

    // No check is made that the end follows the start.
    sHolidayName = sHoliday;
    lStartDate = dtStr.getTime();
    lEndDate = dtEnd.getTime();
    fRepeating = false;

  }

  public TWGCalendarHoliday(Date dtStr, Date dtEnd, String sHoliday, boolean fRpt) {

    sHolidayName = sHoliday;
    lStartDate = dtStr.getTime();
    lEndDate = dtEnd.getTime();
    fRepeating = fRpt;

  }

  /**
   * Constructs a holiday item for the given dates.
   * <p>
   * @param lDtStr the start date of the holiday.
   * @param lDtEnd the end date of the holiday.
   * @param sHoliday a string describing the holiday.
   */
  public TWGCalendarHoliday(long lDtStr, long lDtEnd, String sHoliday) {

    sHolidayName = sHoliday;
    lStartDate = lDtStr;
    lEndDate = lDtEnd;
    fRepeating = false;

  }


  /**
   * Returns the human-readable string value of a holiday.
   * <p>
   * @return a string describing the holiday.
   */
  public String toString() {

    // Uses the default locale; the keys "From", "to" and "Repeating" must exist or getString
    // throws. Dates use a fixed pattern whatever the locale, e.g. "12/25/2000 00:00".
    ResourceBundle rb = ResourceBundle.getBundle(sRbCal);

    Date dtSt = new Date(lStartDate);
    Date dtEd = new Date(lEndDate);

    SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm");
    String ds = df.format(dtSt);
    String de = df.format(dtEd);

    String sRet = rb.getString("From") + " " + ds + " " + rb.getString("to") + " " + de + " " + sHolidayName;

    if( fRepeating ) {
      sRet += " (" + rb.getString("Repeating") + ")";
    }

    return sRet;

  }

  /**
   * Determines whether a given date is a holiday or not.
   * @param hH hash table of dates
   * @param oKey hash table key
   */
  public TWGCalendarHoliday isHoliday(Hashtable hH, Object oKey) {
  	TWGCalendarHoliday h = null;
  	// Returns null when nothing is stored under the key. Keys are Integers of Date.hashCode, as
  	// built in createHolidays.
  	if( hH.containsKey(oKey)) {
    	h = (TWGCalendarHoliday)hH.get(oKey);
    }
    return h;
  }

	public Hashtable createHolidays(Locale loc) {    	
		ResourceBundle rb = null;
		Hashtable hH = new Hashtable();
    	TWGCalendarHoliday h = null;
    	
    	// Iterate through the holidays & create a new entry for each one
    	rb = ResourceBundle.getBundle(sRbHolidays, loc);
    	// Each key must be a date written "MM/dd/yyyy", and its value is the holiday's name.
    	Enumeration e = rb.getKeys();
    	while (e.hasMoreElements()) {
	    	String sKey = (String)e.nextElement();
    		Date dt = string2date(sKey);
    		long llKey = dt.getTime();
    		// The key is the Date's hash rather than its time, so lookups must hash a Date at the
    		// same local midnight. When two dates share a hash, only the later put is kept.
    		int iKey = dt.hashCode();
    		Integer IKey = new Integer(iKey);
    		
    		String sTmp = rb.getString(sKey);
	    	h = new TWGCalendarHoliday(dt, sTmp);
    	    hH.put(IKey,h);
    	}
      
    // write out the hash table to .ser file in position.
        
    String CONSOLE_DATA_DIR = ".tmeconsole";
    String fileSeparator = File.separator;
    String fullPath = TWGEnvironment.getTempDataDirectory();
    
    fullPath += fileSeparator + PREFS_FILE;
    try {
      File serFile = new File(fullPath);
      // The file is written once its parent directory exists; the directory is created here
      // if it is missing.
      File parentDirs = new File(serFile.getParent());
      boolean result = parentDirs.exists() || parentDirs.mkdirs();
      if (result) 
      {
        FileOutputStream ostream = new FileOutputStream(serFile);
        try {
          ObjectOutputStream p = new ObjectOutputStream (ostream); 
          p.writeObject (hH);
          p.flush();
        } finally {
          ostream.close();
        }
      }
      else {
      	System.out.println("TWGCalendarHoliday.createHolidays unable to create directory structure " + parentDirs.getPath());
      }
    
      } catch (FileNotFoundException fnfx) {
      	  System.out.println("TWGCalendarHoliday.createHolidays FileNotFoundException: " + fnfx.getMessage());
      	  fnfx.printStackTrace();
          // A failed write still returns the holidays read from the bundle.
      } catch (IOException iox) {
      	  System.out.println("TWGCalendarHoliday.createHolidays IOException: " + iox.getMessage());
      	  iox.printStackTrace();
      }
      return hH;
   }

   public Hashtable loadHolidays(Locale loc) {
		URL serFile = null;
		Hashtable hHDays = null;
		try {
			// Any failure to open or read the file, including a wrong object type, falls back to
			// building the table from the bundle.
			FileInputStream fs = new FileInputStream(sSerHoliday);	
		    try {
		    ObjectInputStream objStream = new ObjectInputStream (fs);
  		   	hHDays = (Hashtable)objStream.readObject();
		    } finally {
  		   	fs.close();
		    }
	    } catch (Exception e) {
	    	hHDays = createHolidays(loc);
	    }
		return hHDays;
    }
    
    public void savePrefProperties() 
    {
    	return;
    }

	// Converts string to int.
	private int string2int(String s) {

		// Text that isn't a whole number becomes 0.
		try {
			Integer i = new Integer(s);
			return i.intValue();
		} catch ( Exception ex ) {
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

		// Reads fixed positions 0-1, 3-4 and 6-9; separators aren't checked. "12/25/1926" gives
		// month 11 (zero-based), day 25, year 1926, at local midnight. A part read as 0 rolls back
		// leniently, e.g. day 0 becomes the previous month's last day.
		GregorianCalendar tCal = new GregorianCalendar(iY,iM,iD,0,0,0);

		return tCal.getTime();

  	}

}
