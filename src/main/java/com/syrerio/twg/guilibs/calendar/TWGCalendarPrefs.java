package com.syrerio.twg.guilibs.calendar;

import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.libs.TWGEnvironment;

import java.awt.Color;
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
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;

/*
 *  This is the instantiable class of calendar properties used by the
 *  TWGCalendar and related classes.
 */
class TWGCalendarPrefs implements Serializable {
    // The preference properties

    public boolean ivShowToolTips = true; // Show Tips or not
    public transient LookAndFeel ivLoadLook = null; // Current Look & Feel
    public int ivCalStyle; // Calendar style chosen
    public Locale ivLocale; // Default Locale (from java or system)
    public String ivLanguage; // Default language
    public TimeZone ivCalTZ; // Calendar TimeZone
    public TimeZone ivUTCTZ; // UTC TimeZone or GMT
    public SimpleDateFormat ivFormalDateFormat; //formal date format
    public SimpleDateFormat ivInformalDateFormat; //informal date format
    public int ivFirstDayOfWeek; // First day of the week (national)
    public int ivMinFirstDaysInWeek; // Minimum days of new year week
    public Vector ivWeekend; // List of Weekend Days
    public boolean ivAbbDays; // Should day names be abbreviated in Cal
    public boolean ivAbbMonths; // Should month names be abbreviated
    public boolean ivAbbAllowed; // True if month and day names can have
    // abbreviated versions.
    public Color ivClrForeGround; // Font Color
    public Color ivClrBackGround; // Background Color
    public Color ivClrCurrentDay; // Current Date Color
    public Color ivClrWeekend; // Weekend Date Color
    public Color ivClrHoliday; // Holiday Date Color
    public Color ivClrSelectedDay; // Selected Date Color
    public static final String sRbCal =
            "com.syrerio.twg.guilibs.calendar.TWGCalendarResources";
    public static final String sSerPrefs =
            "/dat/com/syrerio/twg/guilibs/calendar/TWGCalendarPrefs.ser";
    // Used to save and load Calendar preferences
    public static final String PREFS_FILE =
            "console" + File.separator + "TWGCalendarPrefs.ser";

    /**
     * Creates a new instance of a CalendarPrefs object
     */
    public TWGCalendarPrefs() {
        // Both constructors set the same defaults; this one uses the JVM default locale and names
        // the language in that locale.
        ivLoadLook = UIManager.getLookAndFeel();
        ivShowToolTips = true;
        ivCalStyle = 0;

        ivLocale = Locale.getDefault();
        ivLanguage = ivLocale.getDisplayLanguage();
        ivShowToolTips = true;
        ivCalTZ = TimeZone.getTimeZone("GMT");

        GregorianCalendar cal = new GregorianCalendar(ivLocale);
        ivFirstDayOfWeek = cal.getFirstDayOfWeek();
        // Calendar numbers days from SUNDAY = 1 to SATURDAY = 7; subtracting one gives the 0-based
        // numbering used by ivWeekend. A Monday-first locale yields 2 - 1 = 1.
        ivFirstDayOfWeek--;
        ivMinFirstDaysInWeek = cal.getMinimalDaysInFirstWeek();

        // Fixed numeric patterns; they do not follow ivLocale.
        ivFormalDateFormat = new SimpleDateFormat("MM/dd/yyyy");
        ivInformalDateFormat = new SimpleDateFormat("M/d/yy");

        // Default weekend days are 0 and 6, Sunday and Saturday
        Integer weekendStart = new Integer(0); // Assume Sunday is 0
        Integer weekendEnd = new Integer(6); // And Saturday is 6
        ivWeekend = new Vector();
        ivWeekend.addElement(weekendStart);
        ivWeekend.addElement(weekendEnd);

        ivAbbDays = true;
        ivAbbMonths = false;
        ivAbbAllowed = true;
        ivClrForeGround = TWGConsoleColor.getBlackColor();
        ivClrBackGround = TWGConsoleColor.getMenuColor();
        ivClrCurrentDay = TWGConsoleColor.getBlueColor();
        ivClrWeekend = TWGConsoleColor.getPinkColor();
        ivClrHoliday = TWGConsoleColor.getRedColor();
        ivClrSelectedDay = TWGConsoleColor.getCyanColor();
    }

    /**
     * Creates a new instance of a CalendarPrefs object
     */
    public TWGCalendarPrefs(Locale loc) {
        ivLoadLook = UIManager.getLookAndFeel();
        ivShowToolTips = true;
        ivCalStyle = 0;

        // loc must not be null; ivLanguage is read from it on the next line.
        ivLocale = loc;
        // The language name is given in loc's own language.
        ivLanguage = ivLocale.getDisplayLanguage(loc);
        ivShowToolTips = true;
        ivCalTZ = TimeZone.getTimeZone("GMT");

        GregorianCalendar cal = new GregorianCalendar(ivLocale);
        ivFirstDayOfWeek = cal.getFirstDayOfWeek();
        ivFirstDayOfWeek--;
        ivMinFirstDaysInWeek = cal.getMinimalDaysInFirstWeek();

        ivFormalDateFormat = new SimpleDateFormat("MM/dd/yyyy");
        ivInformalDateFormat = new SimpleDateFormat("M/d/yy");

        // Default weekend days are 0 and 6, Sunday and Saturday
        Integer weekendStart = new Integer(0); // Assume Sunday is 0
        Integer weekendEnd = new Integer(6); // And Saturday is 6
        ivWeekend = new Vector();
        ivWeekend.addElement(weekendStart);
        ivWeekend.addElement(weekendEnd);

        ivAbbDays = true;
        ivAbbMonths = false;
        ivAbbAllowed = true;
        ivClrForeGround = TWGConsoleColor.getBlackColor();
        ivClrBackGround = TWGConsoleColor.getMenuColor();
        ivClrCurrentDay = TWGConsoleColor.getBlueColor();
        ivClrWeekend = TWGConsoleColor.getPinkColor();
        ivClrHoliday = TWGConsoleColor.getRedColor();
        ivClrSelectedDay = TWGConsoleColor.getCyanColor();
    }

    /**
     * returns string representation of CalendarPrefs object
     */
    public String toString() {
        // Fixed text; no field values are reported.
        return ("Not yet implemented");
    }

    /**
     * Creates default calendar preferences and saves them to the *.ser file.
     *
     * @return Newly created instance of CalendarPrefs, also when saving fails
     */
    public TWGCalendarPrefs createPrefs() {
        // Always starts from default-locale defaults.
        TWGCalendarPrefs cp = new TWGCalendarPrefs();

        cp.ivLocale = Locale.getDefault();

        // Construct the file names
        String CONSOLE_DATA_DIR = ".tmeconsole";
        String fileSeparator = File.separator;
        String fullPath = TWGEnvironment.getTempDataDirectory();
        // Gives <temp data directory>/console/TWGCalendarPrefs.ser.
        fullPath = fullPath + fileSeparator + PREFS_FILE;

        // The preference file is saved under the temp data directory.
        // Make this path if it doesn't already exist.
        try {
            File serFile = new File(fullPath);
            // PREFS_FILE contains a separator, so getParent is non-null here.
            File parentDirs = new File(serFile.getParent());

            // The directory is made when it is missing; the defaults are returned even if
            // nothing can be written.
            if (parentDirs.exists() || parentDirs.mkdirs()) {
                FileOutputStream ostream =
                        new FileOutputStream(serFile);
                boolean written = false;
                try {
                    ObjectOutputStream objStream =
                            new ObjectOutputStream(ostream);
                    objStream.writeObject(cp);
                    // ObjectOutputStream buffers; flushing it before closing the underlying stream
                    // gets the data into the file.
                    objStream.flush();
                    written = true;
                } finally {
                    ostream.close();
                    if (!written) {
                        serFile.delete();
                    }
                }
            } else {
                System.out.println(
                        "TWGCalendarPrefs.createPrefs unable to build file path: " +
                        parentDirs.getPath());
            }
        } catch (FileNotFoundException fnfx) {
            System.out.println("TWGCalendarPrefs.createPrefs caught FileNotFoundException: " +
                               fnfx);
        } catch (IOException iox) {
            System.out.println("TWGCalendarPrefs.createPrefs caughtIOException: " +
                               iox);
        }

        return (cp);
    }

    /**
     * Attempts to load the Preferences from the existing *.ser file, and
     * creates them if loading fails.
     *
     * @return TWGCalendarPrefs
     */
    public TWGCalendarPrefs loadCalendarPrefs() {
        URL serFile = null;
        TWGCalendarPrefs calPrefs =
            null;

        try {
            FileInputStream fs =
                    new FileInputStream(TWGEnvironment.getTempDataDirectory() +
                                        File.separator + PREFS_FILE);
            try {
                ObjectInputStream objStream = new ObjectInputStream(fs);
                calPrefs = (TWGCalendarPrefs) objStream.readObject();
            } finally {
                fs.close();
            }
        } catch (Exception e) {
            calPrefs = createPrefs();
        }

        return (calPrefs);
    }

    /**
     * Saving the Calendar preferences is not implemented; this does nothing.
     */
    public void savePrefProperties() {
    }
}
