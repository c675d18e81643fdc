package com.syrerio.twg.guilibs.calendar;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.TWGAccessibleRole;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.LookAndFeel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * A month-page date picker: a grid of day cells under day-of-week labels, with optional month and
 * year selectors and a popup menu. Gregorian, Hijri, Hebrew and Japanese-era styles change names
 * and layout. The panel listens to its own buttons and cells.
 */
public class TWGCalendar extends JPanel
  implements ActionListener, MouseListener, Serializable
{
  private static String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example Vendor\n\n" +
    "(C) Copyright Example Vendor 1999, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Example Vendor.\n\n\n";

  private       JPopupMenu  mCalMenu        = null;
  private       boolean     ivShowToolTips  = true;
  private       LookAndFeel ivLoadLook      = null;
  /**
   * Holds style, locale, zone, first day of week, weekend and abbreviation flags. Several fills
   * and setters write into it, so changes outlive the style that made them.
   */
  private       TWGCalendarPrefs cp;                              // Calendar Preferences

  // GUI stuff
  private       TWGCalendarLabel[] btnArrayDOW;                   // Day-of-Week Labels
  private       JComponent[]       btnArrayDays;                  // Day-of-Month Cells
  private       TWGCalendarLabel               btnMonth;                // The Month Selector
  private       TWGCalendarManipulationButton  btnMonthUp;              // Next Month Button
  private       TWGCalendarManipulationButton  btnMonthDn;              // Previous Month Button

  private       TWGCalendarLabel               btnYear;                 // The Year Selector
  private       TWGCalendarManipulationButton  btnYearUp;               // Next Year Button
  private       TWGCalendarManipulationButton  btnYearDn;               // Previous Year Button

  // Lang specific objects
  private       GregorianCalendar    gCal;                        // Gregorian Calendar class
  private       TWGHijriCalendar     HijriCal;                    // Hijri Calendar class
  private       TWGHebrewCalendar    HebrewCal;                   // Hebrew Calendar class
  private       TWGCalendarJapanEra  UFJE;                        // Japanese Calendar class

  // Resource Bundles
  private       String            rbCalName = "com.syrerio.twg.guilibs.calendar.TWGCalendarResources";
  private       ResourceBundle    rbCal   = null;                 // ResourceBundle for this calendar
  private       DateFormatSymbols rbJav   = null;
  private       ResourceBundle    rbHijri   = null;
  private       ResourceBundle    rbHebrew   = null;
  private       ResourceBundle    rbJapanese   = null;

  // Stuff to track date selection
  private       Date                dToday;                     //     Today's date
  /**
   * Day clicks store noon of that day; the constructors store a time with only the hour zeroed.
   */
  private       Date                dDate;                      //     Selected Date
  /**
   * A date must be strictly after this to be selectable; null means no limit.
   */
  private       Date                dConstrainDate;             //     Date to Constrain
  /**
   * The month is 0-based as in Calendar.MONTH. These fields pick the displayed page.
   */
  private       int                 iCurrYear,                  //     year for current date
                                    iCurrMonth,                 //     month for current date
                                    iCurrDay;                   //     day-of-month for current date
  private       int                 iCurrHour;
  private       int                 iCurrMinute;
  private       int                 iCurrSecond;
  private       int                 iTodayYear,                 //     year for today's date
                                    iTodayMonth,                //     month for today's date
                                    iTodayDay;                  //     day-of-month for today's date
  private       boolean fPopup = true;                          //     Display Menu Pref (false=no menu)
  private       boolean fLimitPopup = false;                    //     Only display set_today/goto_today menu items
  private       boolean fMonthSel = true;                       //     Month selector on calendar
  private       boolean fYearSel  = true;                       //     Year selector on calendar
  private       boolean fMultiSelect  = false;                  //     Support multiple selections
  private       boolean fHebrewLeap  = false; //                 Hebrew Leap-year ( 13th month exists )

  // Listeners
  private       PropertyChangeSupport listeners = null;

  private       JPanel pnlDays;

  // Constants
  public static final int      CAL_GREGORIAN         =       0;
  /**
   * Style numbers 0 to 7 select the fill and the name set; MAX_STYLES is one past the last.
   */
  public static final int      CAL_HIJRI_ARABIC      =       1;
  public static final int      CAL_HIJRI_ARABIC_EN   =       2;
  public static final int      CAL_HIJRI_HINDI       =       3;
  public static final int      CAL_HEBREW            =       4;
  public static final int      CAL_HEBREW_EN         =       5;
  public static final int      CAL_JAPANESE_ERA      =       6;
  public static final int      CAL_JAPANESE_ERA_EN   =       7;
  public static final int      MAX_STYLES            =       8;

  public static final int      DAYS_IN_WK            =       7;
  private static final int     ROWS_OF_DAYS          =       6;
  public static final int      MONTHS_IN_YR          =       12;
  /**
   * Lowest year accepted by setYear, goToDate and the year-down button.
   */
  public static final int      EARLIEST_YR           =       1582;
  private static final String  sRbCal                =       "com.syrerio.twg.guilibs.calendar.TWGCalendarResources";
  private static final String  sRbSymbols            =       "com.syrerio.twg.guilibs.calendar.TWGCalendarSymbols";

  private       String[]             aHindi;
  private       String[]             aDays;                      //     Days of week strings
  private       String[]             aMonths;                    //     The Months
  private       Hashtable            hHolidays;                  //     Holiday info

  /**
   * Holds Dates only while fMultiSelect is true; day clicks add noon dates.
   */
  private       Vector               vSelectedDays;              //     Multiple select support


  /** Create a 'today's date' TWGCalendar object.
  */
  public TWGCalendar()
  {
    // Every constructor creates cp first, sets flags, locale or zone, and ends with calInit, which
    // reads them.
    super();
    setName("TWGCalendar");

    fPopup      = true;

    // Preload with today's date
    GregorianCalendar dDateCal = new GregorianCalendar(Locale.getDefault());
    // Only the hour is zeroed; minutes, seconds and milliseconds keep the current time, so at
    // 14:25 the date becomes 00:25 of the same day.
    dDateCal.set(Calendar.HOUR_OF_DAY,  0);
    dDate      = dDateCal.getTime();

    loadPrefProperties();                         // Prepopulate the CalendarPrefs

    calInit();
  }


   /** Create a 'today's date' TWGCalendar object, specify popup menu.
   *
   * @param    fAddPopup - create default popup menu. true = create popup menu
   */
  public TWGCalendar(boolean fAddPopup)
  {
    super();
    setName("TWGCalendar");

    // Preload with today's date
    GregorianCalendar dDateCal = new GregorianCalendar(Locale.getDefault());
    dDateCal.set(Calendar.HOUR_OF_DAY,  0);
    dDate      = dDateCal.getTime();

    fPopup = fAddPopup;

    loadPrefProperties();                         // Prepopulate the CalendarPrefs

    calInit();
  }


   /** Create TWGCalendar object.
  *
  * @param    iCType - calendar type.
  * @param    fAddPopup - create default popup menu. true = create popup menu
  */
  public TWGCalendar(int iCType, boolean fAddPopup)
  {
    super();
    setName("TWGCalendar");

    // Preload with today's date
    GregorianCalendar dDateCal = new GregorianCalendar(Locale.getDefault());
    dDateCal.set(Calendar.HOUR_OF_DAY,  0);
    dDate      = dDateCal.getTime();

    fPopup = fAddPopup;

    loadPrefProperties();                         // Prepopulate the CalendarPrefs

    // The style is set on cp before calInit, whose setCalendarStyle call then loads its names.
    cp.ivCalStyle                 = iCType;
    cp.ivCalTZ                    = TimeZone.getDefault();

    calInit();
  }


  /** Create TWGCalendar object specifying Calendar Popup Menu, and display of Month/Year selectors.
   *
   * @param    fAddPopup - create default popup menu. true = create popup menu
   * @param    fM - display Month selector. true = display buttons
   * @param    fY - display Year selector. true = display buttons
   */
  public TWGCalendar(boolean fAddPopup, boolean fM, boolean fY )
  {
    super();
    setName("TWGCalendar");

    fPopup                        = fAddPopup;
    fMonthSel                     = fM;
    fYearSel                      = fY;

    loadPrefProperties();                         // Prepopulate the CalendarPrefs

    cp.ivCalTZ                    = TimeZone.getDefault();

    // Preload with today's date
    GregorianCalendar dDateCal = new GregorianCalendar(Locale.getDefault());
    dDateCal.set(Calendar.HOUR_OF_DAY,  0);
    dDate      = dDateCal.getTime();

    calInit();
  }


  /** Create TWGCalendar object, specifying display menu and Locale.
   *
   * @param    loc - the Locale for the GUI.
   * @param    fAddPopup - create default popup menu. true = create popup menu
   */
  public TWGCalendar(boolean fAddPopup, Locale loc )
  {
    super();
    setName("TWGCalendar");

    fPopup = fAddPopup;

    loadPrefProperties();                         // Prepopulate the CalendarPrefs

    cp.ivLocale                   = loc;
    cp.ivCalTZ                    = TimeZone.getDefault();

    // Preload with today's date
    GregorianCalendar dDateCal = new GregorianCalendar(Locale.getDefault());
    dDateCal.set(Calendar.HOUR_OF_DAY,  0);
    dDate      = dDateCal.getTime();

    calInit();
  }


  /** Create TWGCalendar object specifying popup menu, and target date.
   *
   * @param fAddPopup - create default popup menu. true = create popup menu
   * @param pDate - not used; today's date is selected.
   */
  public TWGCalendar(boolean fAddPopup, Date pDate )
  {
    super();
    setName("TWGCalendar");

    fPopup = fAddPopup;

    loadPrefProperties();                         // Prepopulate the CalendarPrefs

    cp.ivCalTZ                    = TimeZone.getDefault();

    // Preload with today's date
    GregorianCalendar dDateCal = new GregorianCalendar(Locale.getDefault());
    dDateCal.set(Calendar.HOUR_OF_DAY,  0);
    dDate      = dDateCal.getTime();

    calInit();
  }


  /** Create TWGCalendar object specifying Limit popup menu flag, Locale, and timezone.
   *
   * @param fAddPopup - create default popup menu. true = create popup menu
   * @param fLimit - limit the popup menu. true = set_today and goto_today (else include preferences)
   * @param loc - the Locale for the GUI.
   * @param Tz - the TimeZone for the Calendar object.
   */
  public TWGCalendar(boolean fAddPopup, boolean fLimit, Locale loc, TimeZone Tz )
  {
    super();
    setName("TWGCalendar");

    fPopup = fAddPopup;
    fLimitPopup = fLimit;

    loadPrefProperties();                     // Prepopulate the CalendarPrefs

    // Tz goes only into cp; the start date below is still computed in the default zone.
    cp.ivLocale               = loc;
    cp.ivCalTZ                = Tz;

    // Preload with today's date
    GregorianCalendar dDateCal = new GregorianCalendar(Locale.getDefault());
    dDateCal.set(Calendar.HOUR_OF_DAY,  0);
    dDate      = dDateCal.getTime();

    calInit();
  }


  /** Create TWGCalendar object specifying display menu, Locale, Date, and timezone.
   *
   * @param fAddPopup - create default popup menu. true = create popup menu
   * @param loc - the Locale for the GUI.
   * @param pDate - the initial selected date.
   * @param Tz - the TimeZone for the Calendar object.
   */
  public TWGCalendar(boolean fAddPopup, Locale loc, Date pDate, TimeZone Tz )
  {
    super();
    setName("TWGCalendar");

    fPopup                        = fAddPopup;

    loadPrefProperties();                         // Prepopulate the CalendarPrefs

    cp.ivLocale                   = loc;
    cp.ivCalTZ                    = Tz;

    // The given date is read in the default zone, not Tz, and only its hour is zeroed.
    GregorianCalendar dDateCal    = new GregorianCalendar(Locale.getDefault());
    dDateCal.setTime(pDate);
    dDateCal.set(Calendar.HOUR_OF_DAY,  0);
    dDate = dDateCal.getTime();

    calInit();
  }


  /** Get the user preferences for this TWGCalendar.
  * (fLimitPopup is kept separate from the prefs.)
  */
  public TWGCalendarPrefs getCalendarPrefs()
  {
    return(cp);
  }


  /** Set the user preferences for this TWGCalendar.
  * (fLimitPopup is kept separate from the prefs.)
  */
  public void setCalendarPrefs(TWGCalendarPrefs prefs)
  {
    // Replaces the whole preference object and refills with its style. Day and month names are not
    // reloaded, so a changed style also needs setCalendarStyle.
    cp  = prefs;
    fillCal( cp.ivCalStyle );
  }


  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    // The support object is created on first use.
    if(listeners == null)
      listeners = new PropertyChangeSupport(this);
    listeners.addPropertyChangeListener(l);
  }

 
  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    listeners.removePropertyChangeListener(l);
  }


  /** Set the Date for the TWGCalendar object.
   *
   * @param dt - the target display date
   */
  public void setDate(Date dt)                // CHECK FOR DATE CONSTRAINTS
  {
    // dt must not be null. It is accepted only when strictly after dConstrainDate, or when no
    // constraint is set; a rejected date is ignored without an exception. With multi-select on,
    // each accepted call toggles the date, so passing the same instant twice removes it. Only
    // fields change; the page is not refilled here.
    boolean fSelectable = false;

    if(dConstrainDate != null)
    {
      if(dt.after(dConstrainDate))
      {
        fSelectable = true;
      }

    } else
      fSelectable = true;

    if(fSelectable)
    {
      dDate         = dt;
      gCal.setTime( dDate );
      dDate         = gCal.getTime();

      // Add selected dates to the multi-selection list of TWGCalendar
      if(fMultiSelect)
      {
        if(vSelectedDays.contains(dDate))
        {
          vSelectedDays.removeElement( dDate );
        } else
        {
          vSelectedDays.addElement (dDate);
        }

      }

      iCurrYear     = gCal.get(Calendar.YEAR);
      iCurrMonth    = gCal.get(Calendar.MONTH);
      iCurrDay      = gCal.get(Calendar.DATE);
      iCurrHour     = gCal.get(Calendar.HOUR_OF_DAY);
      iCurrMinute   = gCal.get(Calendar.MINUTE);
      iCurrSecond   = gCal.get(Calendar.SECOND);
    }

  }


  /** Get the Date for the TWGCalendar object.
   *
   * @return - the target display date
   */
  public Date getDate()
  {
    return(dDate);
  }


  /** Get the multiple selection list of dates.
   *
   * @return Vector of multiple selected dates ( null if fMulti=false ).
   */
  public Vector getSelectedDays()
  {
    // Returns the internal Vector itself, so changes by the caller alter the selection. Returns
    // null while multi-select is off.
    Vector v = null;

    if(fMultiSelect)
      v = vSelectedDays;
    return(v);
  }


  /** Set the multiple selection list of dates.
  *
  * @param Vector of the selected dates for this TWGCalendar.
  */
  public void setSelectedDays(Vector v)
  {
    // Ignored while multi-select is off. While it is on, v must not be null and every element must
    // be a Date. Elements are copied into the existing Vector, so later changes to v have no
    // effect.
    if(fMultiSelect)
    {
      vSelectedDays.removeAllElements( );
      for(Enumeration en = v.elements(); en.hasMoreElements(); )
      {

        Date mdt = (Date) en.nextElement();
        vSelectedDays.addElement( mdt );
      }
    }

  }



  /** Set the year for the TWGCalendar object.
   *
   * @param iYr - desired year
   */
  public void setYear(int iYr)
  {
    // Only the lower bound is checked. The page is refilled for the new year while the month and
    // selected date stay as they are.
    if(iYr >= EARLIEST_YR)
    {
      iCurrYear = iYr;
      fillCal( cp.ivCalStyle );

    } else
    {
      throw new IllegalArgumentException( rbCal.getString( "ValidRange" ) );
    }
  }


  /** Get the year for the TWGCalendar object.
   *
   * @return - the year
   */
  public int getYear()
  {
    return(iCurrYear);
  }


  /** Set the month for the TWGCalendar object.
  *
  * @param iMt - desired month, 0-based
  */
  public void setMonth(int iMt)
  {
    // Values outside 0..11 throw before anything changes.
    if((iMt >= 0) && (iMt <= 11))
    {
      iCurrMonth = iMt;
      fillCal( cp.ivCalStyle );

    } else
    {
      throw new IllegalArgumentException( rbCal.getString( "ValidRange" ) );
    }
  }


  /** Get the month for the TWGCalendar object.
  *
  * @return - the month, 0-based
  */
  public int getMonth()
  {
    return(iCurrMonth);
  }


  /** Set multiselect state for this TWGCALendar Control.
  *
  * @param fMulti - boolean state for multi selection
  * ( 'false' = single selection, 'true' = multi-selection )
  */
  public void setMultiSelect(boolean fMulti)
  {
    // Turning multi-select on always starts an empty Vector, dropping any earlier selection.
    // Turning it off keeps the Vector, but getSelectedDays then returns null.
    fMultiSelect    = fMulti;
    if(fMultiSelect)
      vSelectedDays   = new Vector();

  }


  /**
   * Moves the page to the month of dt without changing the selected date; a null dt is ignored.
   * The date is printed as MM/dd/yyyy in the default zone and cut at fixed positions: "07" at 0-1
   * gives month index 6, the day sits at 3-4 and the four-digit year at 6-9. Years before
   * EARLIEST_YR throw before any field changes.
   */
  public void goToDate(Date dt)
  {

    if(dt != null)
    {
      int iMonth;
      int iDay;
      int iYear;
      String ds;

      SimpleDateFormat df = new SimpleDateFormat( "MM/dd/yyyy" );
      ds                  = df.format(dt);
      // Redo start date
      iMonth              = (string2int(ds.substring(0, 2)));
      iMonth--;                                   // Convert to zero-based month
      iDay                = string2int(ds.substring(3, 5));
      iYear               = string2int(ds.substring(6, 10));

      if(iYear < EARLIEST_YR)
        throw new IllegalArgumentException( rbCal.getString( "ValidRange" ) );

      iCurrMonth          = iMonth;
      iCurrDay            = iDay;
      iCurrYear           = iYear;

      fillCal( cp.ivCalStyle );
    }

  }


  /** Set the TimeZone for the TWGCalendar object.
  *
  * @param tzID - the time zone identifier.
  */
  public void setTimeZone(TimeZone tzID)
  {
    cp.ivCalTZ = tzID;
  }


  /** Get the TimeZone for the TWGCalendar object.
  *
  * @return - java.util.TimeZone
  */
  public TimeZone getTimeZone()
  {
    return(cp.ivCalTZ);
  }


  /** Set the Locale for the TWGCalendar object.
  *
  * @param loc - The locale for this calendar
  */
  public void setLocale(Locale loc)
  {
    cp.ivLocale             = loc;
    // The first day of week and minimal days are recomputed from the locale, replacing values set
    // through setFirstDayOfWeek and setMinDaysInFirstWeek. Day and month names come from the Java
    // date format symbols of the locale whatever the current style is.
    rbJav                   = DateFormatSymbols.getInstance( cp.ivLocale );
    GregorianCalendar cal   = new GregorianCalendar( cp.ivLocale );
    cp.ivFirstDayOfWeek     = cal.getFirstDayOfWeek();
    // Calendar counts Sunday as 1, so Sunday 1 becomes 0 and Monday 2 becomes 1, the index used
    // into aDays and ivWeekend.
    cp.ivFirstDayOfWeek     -= 1;                 // Align with TWG offset ( 0 for sunday )
    cp.ivMinFirstDaysInWeek = cal.getMinimalDaysInFirstWeek();

    if(cp.ivAbbAllowed && cp.ivAbbMonths)
      aMonths   = rbJav.getShortMonths();
    else
      aMonths   = rbJav.getMonths();

    if(cp.ivAbbAllowed && cp.ivAbbDays)
        aDays   = Arrays.copyOfRange( rbJav.getShortWeekdays(), 1, 8 );
    else
        aDays   = Arrays.copyOfRange( rbJav.getWeekdays(), 1, 8 );

    fillCal( cp.ivCalStyle );

  }


  /** Get the Locale for the TWGCalendar object.
  *
  * @return - Locale for this calendar
  */
  public Locale getLocale()
  {
    return(cp.ivLocale);
  }


  /** Set the Calendar Style for the TWGCalendar object.
  *
  * @param iCS - the calendar style ( Gregorian = 0, Hijri = 1 ). See constants in class.
  */
  public void setCalendarStyle(int iCS)
  {
    if((iCS < 0) && (iCS >= MAX_STYLES))
    {
      throw new IllegalArgumentException( rbCal.getString( "VALID_RANGE" ) );
    }

    // Only Gregorian allows abbreviations; every other style turns them off, so later abbreviation
    // setters keep or fall back to full names. Gregorian month names are always full here,
    // whatever ivAbbMonths says. Nothing is refilled: createCalendarGUI calls fillCal right after,
    // and other callers see the names at the next fill. An unknown style loads no names but is
    // still stored.
    switch(iCS)
    {
      case CAL_GREGORIAN:
          rbJav   = DateFormatSymbols.getInstance( cp.ivLocale );
          cp.ivAbbAllowed = true;

          if(cp.ivAbbDays && cp.ivAbbAllowed)
              aDays   = Arrays.copyOfRange( rbJav.getShortWeekdays(), 1, 8 );
          else
              aDays   = Arrays.copyOfRange( rbJav.getWeekdays(), 1, 8 );
          aMonths = rbJav.getMonths();
          break;

      case CAL_HIJRI_ARABIC:
          cp.ivAbbAllowed = false;
          rbHijri = ResourceBundle.getBundle( sRbSymbols );
          aDays   = rbHijri.getStringArray( "HijriDaysArabic" );
          aMonths = rbHijri.getStringArray( "HijriMonthsArabic" );
          break;

      case CAL_HIJRI_ARABIC_EN:
          cp.ivAbbAllowed = false;
          rbHijri = ResourceBundle.getBundle( sRbSymbols );
          aDays   = rbHijri.getStringArray( "HijriDaysRomanji" );
          aMonths = rbHijri.getStringArray( "HijriMonthsRomanji" );
          break;

      case CAL_HIJRI_HINDI:
          cp.ivAbbAllowed = false;
          rbHijri = ResourceBundle.getBundle( sRbSymbols );
          aDays   = rbHijri.getStringArray( "HijriDaysArabic" );
          aMonths = rbHijri.getStringArray( "HijriMonthsArabic" );
          // aHindi is loaded only here; updateDayButton needs it for this style.
          aHindi  = rbHijri.getStringArray( "HindiDigits" );
          break;

      case CAL_HEBREW:
          cp.ivAbbAllowed = false;
          rbHebrew = ResourceBundle.getBundle( sRbSymbols );
          aDays   = rbHebrew.getStringArray( "HebrewDaysHebrew" );
          aMonths = rbHebrew.getStringArray( "HebrewMonthsHebrew" );
          break;

      case CAL_HEBREW_EN:
          cp.ivAbbAllowed = false;
          rbHebrew = ResourceBundle.getBundle( sRbSymbols );
          aDays   = rbHebrew.getStringArray( "HebrewDaysRomanji" );
          aMonths = rbHebrew.getStringArray( "HebrewMonthsRomanji" );
          break;

      case CAL_JAPANESE_ERA:
          cp.ivAbbAllowed = false;
          rbJapanese = ResourceBundle.getBundle( sRbSymbols );
          aDays   = rbJapanese.getStringArray( "JapanDaysKanji" );
          aMonths = rbJapanese.getStringArray( "JapanMonthsKanji" );
          break;

      case CAL_JAPANESE_ERA_EN:
          cp.ivAbbAllowed = false;
          rbJapanese = ResourceBundle.getBundle( sRbSymbols );
          aDays   = rbJapanese.getStringArray( "JapanDaysRomanji" );
          aMonths = rbJapanese.getStringArray( "JapanMonthsRomanji" );
          break;

      default:
          break;
    }
    cp.ivCalStyle = iCS;
  }


  /** Get the Calendar Style for the TWGCalendar object.
  *
  * @return - the calendar style. See constants in class.
  */
  public int getCalendarStyle()
  {
    return(cp.ivCalStyle);
  }


  /** Get the 'day-of-week' when weeks are logically begin.
  *
  * @return - int I for day-of-week ( returns 0 if 'not supported' )
  */
  public int getFirstDayOfWeek()
  {
    return(cp.ivFirstDayOfWeek);
  }


  /** Set the 'day-of-week' when weeks are logically begin.
  *
  * @param iWSDay - int value for day-of-week start.
  */
  public void setFirstDayOfWeek(int iWSDay)
  {

    if((iWSDay >= DAYS_IN_WK) && (iWSDay != 0))
    {
      throw new IllegalArgumentException( rbCal.getString( "VALID_RANGE" ) );
    }

    // Uses the 0-for-Sunday numbering set up by setLocale.
    cp.ivFirstDayOfWeek = iWSDay;
    fillCal( cp.ivCalStyle );
  }


  /** Get the minimum number of days in the first week of a year.
  *
  * @return - int I for minimum number of days ( returns 0 if 'not supported' )
  */
  public int getMinDaysInFirstWeek()
  {
    return(cp.ivMinFirstDaysInWeek);
  }


  /** Set the minimum number of days in the first week of a year.
  *
  * @param iMinDays - int value for minimum days.
  */
  public void setMinDaysInFirstWeek(int iMinDays)
  {
    if((iMinDays >= DAYS_IN_WK) && (iMinDays != 0))
    {
      throw new IllegalArgumentException( rbCal.getString( "VALID_RANGE" ) );
    }

    cp.ivMinFirstDaysInWeek = iMinDays;
    fillCal( cp.ivCalStyle );
  }


  /** Get the days identified as weekend days.
  *
  * @return - Vector with each 'day-of-week' representing a weekend day.
  */
  public Vector getWeekend()
  {
    return(cp.ivWeekend);
  }


  /** Set the days identified as weekend days.
  *
  * @param we - Vector with each 'day-of-week' representing a weekend day.
  */
  public void setWeekEnd(Vector we)
  {
    // Each element is an Integer day index 0..6 with 0 = Sunday, as compared in fillGregorian.
    cp.ivWeekend = we;
    fillCal( cp.ivCalStyle );
  }


  /** Get the days language abbreviated format.
  *
  * @return - boolean true = abbreviated
  */
  public boolean getAbbreviatedDays()
  {
    return(cp.ivAbbDays);
  }


  /** Set the days language abbreviated format.
  *
  * @param f - boolean true = abbreviated
  */
  public void setAbbreviatedDays(boolean f)
  {
    // Abbreviated day names take effect only while the Gregorian style allows abbreviations.
    rbJav   = DateFormatSymbols.getInstance( cp.ivLocale );
    // Set Language based on abbreviated flag
    if(f && cp.ivAbbAllowed)
    {
      aDays   = Arrays.copyOfRange( rbJav.getShortWeekdays(), 1, 8 );
      cp.ivAbbDays  = true;
    } else
    {
      if(cp.ivAbbAllowed)
        aDays   = Arrays.copyOfRange( rbJav.getWeekdays(), 1, 8 );
      cp.ivAbbDays  = false;
    }

    fillCal( cp.ivCalStyle );
  }


  /** Get the months language abbreviated format.
  *
  * @return - boolean true = abbreviated
  */
  public boolean getAbbreviatedMonths()
  {
    return(cp.ivAbbMonths);
  }


  /** Set the months language abbreviated format.
  *
  * @param f - boolean true = abbreviated
  */
  public void setAbbreviatedMonths(boolean f)
  {
    // Full names are used whenever f is false or abbreviations are not allowed, and the flag is
    // stored to match. These names come from the Java date format symbols even under another style.
    rbJav = DateFormatSymbols.getInstance( cp.ivLocale );
    // Set Language based on abbreviated flag
    if(f && cp.ivAbbAllowed)
    {
      aMonths   = rbJav.getShortMonths();
      cp.ivAbbMonths = true;

    } else
    {
      aMonths = rbJav.getMonths();
      cp.ivAbbMonths = false;
    }

    fillCal( cp.ivCalStyle );
  }


  /** Get the Constrain Date - earliest date to allow selection on the TWGCalendar object.
   *
   * @return - earliest selectable date
   */
  public Date getConstrainDate()
  {
    return(dConstrainDate);

  }


  /** Set the Constrain Date - earliest date to allow selection on the TWGCalendar object.
   *
   * @param dt - earliest selectable date
   */
  public void setConstrainDate(Date dt)
  {
    // null removes the limit. A date must be strictly after it to be selectable, so the limit
    // instant itself is excluded. The Hijri and Hebrew fills clear it on every fill.
    dConstrainDate = dt;
  }


  /** Set the TWGCalendar object ForeGround Color.
   *
   * @param clrF - fore color
   */
  public void setForeColor(Color clrF)
  {
    // Stored in the prefs only; nothing here recolors existing cells.
    cp.ivClrForeGround = clrF;
  }


  /** Set the TWGCalendar object BackGround Color.
   *
   * @param clrB - back color
   */
  public void setBackColor(Color clrB)
  {
    // Stored in the prefs only; nothing here recolors existing cells.
    cp.ivClrBackGround = clrB;
  }


  /** Get the TWGCalendar object Font.
   *
   * @return - Font object
   */
  public Font getCalFont()
  {
    return(getFont());
  }


  /** Set the TWGCalendar object Font.
   *
   * @param fnt - font
   */
  public void setCalFont(Font fnt)
  {
    setFont( fnt );
  }


  /** Get the TWGCalendar object Font Point Size.
   *
   * @return - point size
   */
  public int getFontPointSize()
  {
    return(getFont().getSize());
  }


  /** Set the Calendar Font Point Size.
   *
   * @param iPts - point size
   */
  public void setFontPointSize(int iPts)
  {
    // Keeps the current family and style; only the size changes.
    setFont( new Font(getFont().getFamily(), getFont().getStyle(), iPts) );
  }


    public void mousePressed(MouseEvent e)
    {
      // The menu is shown on both press and release of the right button. The fPopup test keeps
      // mCalMenu from being used when no menu was built.
      if((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0  && fPopup)  {
          mCalMenu.show(e.getComponent(), e.getX(), e.getY());
      }
    }


    public void mouseReleased(MouseEvent e)
    {
      if((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0  && fPopup)  {
          mCalMenu.show(e.getComponent(), e.getX(), e.getY());
      }
    }


    public void mouseClicked(MouseEvent e) {}
    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}
	
    /**
     * Selector buttons are told apart by action command, popup items by their text and day cells
     * by day number. The command strings must match those set in createMonthSelector and
     * createYearSelector.
     */
    public void actionPerformed(ActionEvent e) {

       String command = e.getActionCommand();
       Object src   = e.getSource();

       if(command.equals("BTN_MONTH_DN")) {
        	if(!fHebrewLeap)
        	{
	             if(iCurrMonth == 0) {
	                iCurrMonth = 11;
			iCurrYear--;
	             } else
	                iCurrMonth--;
        	} else
        	{
	             if(iCurrMonth == 12) {
	                iCurrMonth = 0;
			iCurrYear--;
	             } else
	                iCurrMonth--;
        	}
        	fillCal( cp.ivCalStyle );
	} else if(command.equals("BTN_MONTH_UP")) {
        	if(!fHebrewLeap)
        	{
	             if(iCurrMonth == 11) {
	                iCurrMonth = 0;
			iCurrYear++;
	             } else
	                iCurrMonth++;
        	} else
        	{
	             if(iCurrMonth == 0) {
	                iCurrMonth = 12;
			iCurrYear--;
	             } else
	                iCurrMonth--;
        	}
	        fillCal( cp.ivCalStyle );
	} else if(command.equals("BTN_YEAR_UP")) {
	       iCurrYear++;
	       fillCal( cp.ivCalStyle );
	} else if(command.equals("BTN_YEAR_DN")) {
	       iCurrYear--;
	       // The year-down button stops at EARLIEST_YR, so from 1582 it stays at 1582. The year-up
	       // button has no upper limit.
	       if(iCurrYear < EARLIEST_YR)
	         iCurrYear++;
	       fillCal( cp.ivCalStyle );
	} else {
	       if(src instanceof JMenuItem) {
       	          JMenuItem item = (JMenuItem) src;
	          // Menu items are matched by their displayed text, which must equal the rbCal strings
	          // used in createCalendarMenu. An unmatched item falls through to the day-number
	          // parse below.
	          if(item.getText().equals(rbCal.getString("goToToday")) ) {
	       	     goToDate(dToday);
	       	     return;
	          } else if(item.getText().equals(rbCal.getString("setDate")) ) {
		       // A new UFFrame is the owner each time the dialog opens. The page moves only for
		       // the dialog outcome tested below, and goToDate ignores a null date.
		       UFFrame fr = new UFFrame();
		       fr.setName("fr");
		       TWGCalendarSetDateDialog sddialog = new TWGCalendarSetDateDialog(fr);
		       sddialog.show();
		       fr.dispose();
		       if(sddialog.getLastAction() == 1)
			 goToDate(sddialog.getDate());
		       return ;
	          } else if(item.getText().equals(rbCal.getString("calendarPreferences")) ) {
		       UFFrame fr = new UFFrame("TWGCalendarPrefs",false);
		       fr.setName("fr");
		       TWGCalendarPrefsDialog UFCalPrefsDialog  = new TWGCalendarPrefsDialog(fr);
		       UFCalPrefsDialog.show();
		       fr.dispose();
		       return;
	          }
	       }

		  // Any command not matched above is taken as a day number. For a plain JButton the action
		  // command falls back to its text, which updateDayButton sets to the day. Text that is
		  // not an integer makes parseInt throw NumberFormatException.
		  int iCommand = Integer.parseInt(command);
		  if((iCommand > 0) || (iCommand < 32)) {
			boolean fSelectable = false;
			Date tDt = makeDate(iCurrYear, iCurrMonth, iCommand);

			// tDt is noon of the clicked day in the default zone and must fall strictly after
			// dConstrainDate. A rejected click changes nothing and notifies no listener.
			if(dConstrainDate != null)
			{
			  if(tDt.after(dConstrainDate))
			  fSelectable = true;

			} else
			  fSelectable = true;

			if(fSelectable)
			{
				gCal.setTime( tDt );
				dDate   = tDt;

				if(fMultiSelect)
				{
                                    if(vSelectedDays.contains( dDate ))                 // Reset visuals
                                    {
                                        vSelectedDays.removeElement( dDate );
                                        if(btnArrayDays[iCommand] instanceof TWGCalendarDayInterface)
                                        {
                                            ((TWGCalendarDayInterface)btnArrayDays[iCommand]).setSelected( false );
                                        }
                                        fillCal( cp.ivCalStyle );

                                    } else
                                    {
                                        vSelectedDays.addElement( dDate );
                                        if(btnArrayDays[iCommand] instanceof TWGCalendarDayInterface)
                                        {
                                            ((TWGCalendarDayInterface)btnArrayDays[iCommand]).setSelected( false );
                                        }
                                        fillCal( cp.ivCalStyle );
				    }
				} else
				{
                                    if(btnArrayDays[iCommand] instanceof TWGCalendarDayInterface)
                                    {
                                        ((TWGCalendarDayInterface)btnArrayDays[iCommand]).setSelected( true );
                                    }
                                    fillCal( cp.ivCalStyle );
				}
				// The old value is passed as null, so PropertyChangeSupport fires even when the
				// same day is clicked again. Only clicks notify here; setDate does not.
				if( listeners != null )
					listeners.firePropertyChange( "Date", null, dDate );
			}
		   }
    	}
    }

  /**
   * Detaches this listener from every child, empties the selection and nulls all state, including
   * cp. Afterwards, methods that read cp, the grids or the bundles cannot be used.
   */
  public void pCleanUp()  {
    if(btnArrayDOW != null)  {
        for(int i = 0; i < btnArrayDOW.length; i++) {
            pnlDays.remove(btnArrayDOW[i]);
            btnArrayDOW[i].removeMouseListener(this);
            btnArrayDOW[i] = null;
        }
        btnArrayDOW = null;
    }
    if(btnArrayDays != null)  {
        for(int i = 0; i < btnArrayDays.length; i++) {
            pnlDays.remove(btnArrayDays[i]);
            if(btnArrayDays[i] instanceof JButton)
                ((JButton)btnArrayDays[i]).removeActionListener(this);
            btnArrayDays[i].removeMouseListener(this);
            btnArrayDays[i] = null;
        }
        btnArrayDays = null;
    }
    if(vSelectedDays != null) {
         vSelectedDays.removeAllElements();
         vSelectedDays = null;
    }
    if(btnMonthUp != null) {
       btnMonthUp.removeActionListener(this);
       btnMonthUp = null;
    }
    if(btnMonthDn != null) {
       btnMonthDn.removeActionListener(this);
       btnMonthDn = null;
    }
    if(btnYearUp != null) {
       btnYearUp.removeActionListener(this);
       btnYearUp = null;
    }
    if(btnYearDn != null) {
       btnYearDn.removeActionListener(this);
       btnYearDn = null;
    }

    aHindi = null;
    aDays = null;
    aMonths = null;
    hHolidays = null;
    listeners       = null;
    mCalMenu = null;
    ivLoadLook = null;
    cp = null;
    btnMonth = null;
    btnYear = null;
    gCal  = null;
    HijriCal  = null;  
    HebrewCal  = null; 
    UFJE = null;
    rbCal = null;
    rbJav = null;
    rbHijri = null;
    rbHebrew = null;
    rbJapanese = null;
    dToday = null;
    dDate = null;
    dConstrainDate = null;
    pnlDays = null;
    removeAll();
   }


     /** Helper method to intialize Calendar object.
  *
  */
  private void calInit()
  {

    // dToday is captured before anything else can change dDate, so goToToday returns to the date
    // the constructor computed, not to the clock at the time of the click. When no constraint was
    // set, the initial date also becomes the lower limit. Day clicks produce noon dates and the
    // constructors zero only the hour, so today stays selectable: built at 14:25, dDate is 00:25
    // that day, today's noon is after it and yesterday's noon is not.
    dToday         = dDate;

    // Default the constrain date to the initial date
    if(dConstrainDate == null)
        setConstrainDate(dDate);

    // Get up ResourceBundles
    rbCal             = ResourceBundle.getBundle( sRbCal, cp.ivLocale );
    // The bundles and aDays must be loaded before createCalendarGUI. Accessible names and tooltips
    // read rbCal, and getCellWidth measures the first seven aDays entries. These initial names are
    // replaced by the setCalendarStyle call inside createCalendarGUI.
    rbJav             = DateFormatSymbols.getInstance( cp.ivLocale );
    aDays             = Arrays.copyOfRange( rbJav.getShortWeekdays(), 1, 8 );
    aMonths           = rbJav.getMonths();

    //Load holiday hashtable
    TWGCalendarHoliday UFCh  = new TWGCalendarHoliday( );
    hHolidays = UFCh.loadHolidays(cp.ivLocale);                             // Holidays

    // Create calendars
    gCal         = new GregorianCalendar(Locale.getDefault());
    // HijriCal and HebrewCal keep the zone in cp at this moment. A later setTimeZone changes only
    // cp; the helper calendars built per call pick up the new zone.
    HijriCal    = new TWGHijriCalendar( cp.ivCalTZ );
    HebrewCal   = new TWGHebrewCalendar( cp.ivCalTZ, cp.ivLocale );       // For Hebrew Calendar
    new TWGCalendarJapanEra( );


    // Input our date
    iCurrYear     = gCal.get(Calendar.YEAR);
    // gCal was created with the current time rather than dDate, so both the displayed fields and
    // the today fields below come from the clock.
    iCurrMonth    = gCal.get(Calendar.MONTH);
    iCurrDay      = gCal.get(Calendar.DATE);
    iCurrHour     = gCal.get(Calendar.HOUR_OF_DAY);
    iCurrMinute   = gCal.get(Calendar.MINUTE);
    iCurrSecond   = gCal.get(Calendar.SECOND);

    iTodayYear    = gCal.get(Calendar.YEAR);
    iTodayMonth   = gCal.get(Calendar.MONTH);
    iTodayDay     = gCal.get(Calendar.DATE);

    // createCalendarGUI ends with a fill, which needs gCal, the bundles and the iCurr fields
    // already set.
    createCalendarGUI();                          // Create the CalendarGUI

    // mCalMenu exists only when fPopup is true; the mouse handlers test fPopup before using it.
    if(fPopup)    {
       createCalendarMenu( );               // Create and attach calendar menu
       add(mCalMenu);     
    }
  }


  private void createCalendarMenu( ) {

    mCalMenu = new JPopupMenu( );
    mCalMenu.setName("TWGCalendarMenu");

    JMenuItem mi;

    // Each mnemonic is the first character of its resource string, so those strings must not be
    // empty. actionPerformed matches items by this text, not by their names.
    mCalMenu.add(mi = new JMenuItem(rbCal.getString("goToToday")));
    mi.setName("goToToday");
    String s = (rbCal.getString("goToToday_mnemonic"));
    mi.setMnemonic(s.charAt(0));
    mi.addActionListener(this);

    mCalMenu.add(mi = new JMenuItem(rbCal.getString("setDate")));
    mi.setName("setDate");
    s = (rbCal.getString("setDate_mnemonic"));
    mi.setMnemonic(s.charAt(0));
    mi.addActionListener(this);

    // Display the preferences menu unless the popup is limited
    if(!fLimitPopup)  {
      // A limited menu leaves out the separator and the preferences item.
      mCalMenu.addSeparator();
      mCalMenu.add(mi = new JMenuItem(rbCal.getString("calendarPreferences")));
      mi.setName("calendarPreferences");
      s = (rbCal.getString("calendarPreferences_mnemonic"));
      mi.setMnemonic(s.charAt(0));
      mi.addActionListener(this);
    }
  }


  // Helper routines to manipulate  dates
  private int lastDayOfGregorianMonth(int iYear, int iMonth) {

    // Months are 0-based: 1 is February, and 3, 5, 8 and 10 are April, June, September and
    // November. Every other value, including -1 for the month before January, gets 31.
    int iRC = 0;
    GregorianCalendar cal = new GregorianCalendar(Locale.getDefault());

    switch (iMonth) {
        case 1 :
            if (cal.isLeapYear(iYear)) {
                iRC = 29;
            } else {
                iRC = 28;
            }
        break;

        case 3 :
        case 5 :
        case 8 :
        case 10 :
            iRC = 30;
        break;

        default:
            iRC = 31;
        break;

    }
    return (iRC);
  }


  /**
   * Months arrive 0-based and are shifted to 1-based for the table. Odd months have 30 days and
   * even ones 29, except month 12, which has 30 only when TWGHijriCalendar reports a leap year. An
   * index outside 0..11, such as -1, matches no case and returns 0.
   */
  private int lastDayOfHijriMonth(int iYear, int iMonth)  {

      int iRC = 0;
      TWGHijriCalendar cal = new TWGHijriCalendar(cp.ivCalTZ, cp.ivLocale);
      iMonth++;

    switch(iMonth) {
        case 1:
            iRC = 30;
            break;
        case 2:
            iRC = 29;
            break;
        case 3:
            iRC = 30;
            break;
        case 4:
            iRC = 29;
            break;
        case 5:
            iRC = 30;
            break;
        case 6:
            iRC = 29;
            break;
        case 7:
            iRC = 30;
            break;
        case 8:
            iRC = 29;
            break;
        case 9:
            iRC = 30;
            break;
        case 10:
            iRC = 29;
            break;
        case 11:
            iRC = 30;
            break;
        case 12:
            if(cal.isLeapYear( iYear ) )
                iRC = 30;
            else
                iRC = 29;
            break;
    }
    return (iRC);

  }


    /**
     * Thirteen 0-based months are covered (0..12). Any other index, such as -1, returns 0.
     */
    private int lastDayOfHebrewMonth(int iYear, int iMonth) {

        int iRC = 0;
        TWGHebrewCalendar cal = new TWGHebrewCalendar(cp.ivCalTZ, cp.ivLocale);
        iMonth++;

        switch(iMonth) {
            case 1:
                iRC = 30;
                break;
            case 2:
                iRC = 29;
                break;
            case 3:
                iRC = 30;
                break;
            case 4:
                iRC = 29;
                break;
            case 5:
                iRC = 30;
                break;
            case 6:
                iRC = 29;
                break;
            case 7:
                iRC = 30;
                break;
            case 8:
                iRC = 29;
                break;
            case 9:
                iRC = 29;
                break;
            case 10:
                iRC = 29;
                break;
            case 11:
                iRC = 30;
                break;
            case 12:
                iRC = 30;
                break;
            case 13:
                iRC = 29;
                break;
        }
        return (iRC);

    }


    /**
     * cp must exist before a constructor sets locale, zone or style on it and before calInit reads
     * them, so every constructor calls this first. The prefs start from the default locale
     * whatever locale is set afterwards.
     */
    private void loadPrefProperties()  {
      Locale loc = Locale.getDefault();                                 // Default Locale

      cp = new TWGCalendarPrefs( loc );

    }


    private void savePrefProperties()  {

    }


    /**
     * Throws NumberFormatException for non-digits. Leading zeros are accepted, so "07" gives 7.
     */
    private int string2int(String s)  {
      Integer i = new Integer(s);
      return(i.intValue());
    }


    /**
     * Expects "MM/dd/yyyy" with two-digit month and day. A zero month, day or year returns null,
     * and a shorter string throws StringIndexOutOfBoundsException.
     */
    private Date string2date(String s) {

        Date dt = null;

        // Get string to a sane state
        int iM = string2int(s.substring(0, 2));
        if(iM == 0)
            return(null);
        iM--;
        int iD = string2int(s.substring(3, 5));

        if(iD == 0)
            return(null);

        int iY = string2int(s.substring(6, 10));

        if(iY == 0)
            return(null);

        iY -= 1900;

        dt   =  makeDate(iY, iM, iD);

        return(dt);

    }


    /**
     * Both makeDate forms use the default time zone and a lenient GregorianCalendar, so
     * out-of-range fields roll over; day 32 becomes the first of the next month.
     */
    private Date makeDate(int iY, int iM, int iD, int iHr, int iMin, int iSec) {
        GregorianCalendar tCal = new GregorianCalendar(iY, iM, iD, iHr, iMin, iSec);
        return(tCal.getTime());
    }


    /**
     * Fixed at noon, so two calls for the same day give equal Dates. vSelectedDays.contains in
     * fillGregorian and the clicked-date handling rely on that. Dates put into the selection from
     * outside must also be noon of their day to be highlighted.
     */
    private Date makeDate(int iY, int iM, int iD) {
        GregorianCalendar tCal = new GregorianCalendar(iY, iM, iD, 12, 0, 0);
        return(tCal.getTime());
    }


    /**
     * Same as the six-field makeDate, but returns milliseconds since the epoch.
     */
    private long makeLongDate(int iY, int iM, int iD, int iHr, int iMin, int iSec) {
       GregorianCalendar tCal = new GregorianCalendar(iY, iM, iD, iHr, iMin, iSec);
       Date dt = tCal.getTime();
       return(dt.getTime());
    }



    /** Fill the Month Page of the Calendar.
  *
  * @param iCStyle - calendar style selector
  */
  private void fillCal(int iCStyle)
  {
    if( (iCStyle >= 0) || (iCStyle < MAX_STYLES) )
    {
      // The Arabic and English Hijri styles share one fill, as do the two Hebrew and the two
      // Japanese styles. They differ only in the names loaded by setCalendarStyle.
      switch(iCStyle)
      {
        case CAL_GREGORIAN:
            fillGregorian( );
            break;

        case CAL_HIJRI_ARABIC:
            fillHijriArabic( );
            break;

        case CAL_HIJRI_ARABIC_EN:
            fillHijriArabic( );
            break;

        case CAL_HIJRI_HINDI:
            fillHijriHindi( );
            break;

        case CAL_HEBREW:
            fillHebrew( );
            break;

        case CAL_HEBREW_EN:
            fillHebrew( );
            break;

        case CAL_JAPANESE_ERA:
            fillJapaneseEra( );
            break;

        case CAL_JAPANESE_ERA_EN:
            fillJapaneseEra( );
            break;

        default:
            break;

      }
     }
     updateCalendarDisplay();
  }

  /**
   * Creates a day button to display with.
   */
  protected JComponent createDayButton() {
      TWGCalendarSelectionButton button = new TWGCalendarSelectionButton();
      button.setOpaque(true);      
      button.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(rbCalName, rbCal, "TWGCalendarSelectionButtonAccessibleDesc"));
      return button;
  }

 
  /**
   * Called for every cell on each fill with the month and year the cell belongs to, so overriders
   * can render leading and trailing days. The Hindi style indexes aHindi by the day number itself,
   * so that array needs an entry up to index 30 for the Hijri months here. aHindi is loaded only
   * by setCalendarStyle(CAL_HIJRI_HINDI).
   */
  protected void updateDayButton(JComponent day_button, int day_of_month, int month, int year) {
    if(day_button instanceof JButton) {
      if ( getCalendarStyle() == TWGCalendar.CAL_HIJRI_HINDI )
        ( (JButton) day_button ).setText( aHindi[day_of_month] );
      else {
        ((JButton)day_button).setText( String.valueOf( day_of_month ));
      }
    }
  }


  /**
   * Empty hook run at the end of every fillCal, whatever the style.
   */
  protected void updateCalendarDisplay() {}


  /**
   * An index outside the panel's children is ignored. Otherwise the new component takes the same
   * position in the GridLayout order.
   */
  private void replaceComponent(JComponent newComp, int index) {
    if(0 <= index && index < pnlDays.getComponentCount())  {
      pnlDays.remove(index);  
      pnlDays.add(newComp, index);
    }
  }

  private void fillGregorian( )    {
    // The grid is 7 x 6 = 42 cells. The largest need is 6 leading cells plus 31 days = 37, so
    // every month fits and at least 5 cells always belong to the next month.
    int iCellPos                = 0;
    
    /**
    * This value drives how many cells the 'fill' routine will walk thru.
    */
    int iTotalCells             =     DAYS_IN_WK * ROWS_OF_DAYS;
    
    /**
    * Day of week of the first day in the month ( 1 offset, 1 = Sunday ).
    */
    int iFirstDayInMonth        =     
      firstDayOfMonth(iCurrYear, iCurrMonth);
    
    // firstDayOfMonth returns 1 for Sunday through 7 for Saturday, while ivFirstDayOfWeek counts
    // from 0 for Sunday. Subtracting 1 and then the week start gives the cell of day 1 in the
    // first row. A month starting on Wednesday (4) with a Monday start (1) lands at cell 2. With a
    // Saturday start (6) it is 3 - 6 = -3, which wraps to cell 4.
    int iFDayArrayPos           =     (iFirstDayInMonth - 1) - cp.ivFirstDayOfWeek;  // Adjust for starting date
    if(iFDayArrayPos < 0)
      iFDayArrayPos += DAYS_IN_WK;


    // Days To Go Around
    int iDaysInMonth            =     
      lastDayOfGregorianMonth(iCurrYear, iCurrMonth);

    /** This is the number of previous month day buttons we need for a
    *   given months display.
    */
    int iNumDaysDisplay         =     iFDayArrayPos;

    /* Calculate Prev Month info */
    int iDaysPrevMonth          =         
      lastDayOfGregorianMonth(iCurrYear, iCurrMonth - 1);

    // The leading cells show the tail of the previous month: with 31 days there and two leading
    // cells they read 30 and 31. For January, iCurrMonth - 1 is -1, which falls to the default of
    // 31 in lastDayOfGregorianMonth, the length of December.
    int iLastMonthStart         =         
      (iDaysPrevMonth - iFDayArrayPos) + 1;

    TWGCalendarHoliday          h                 =       new TWGCalendarHoliday();
    TWGCalendarHoliday          x                 =       new TWGCalendarHoliday();

        // Set Label Text
    if(fMonthSel)
      btnMonth.setText( aMonths[iCurrMonth] );

    // Set Button Text
    int j;
    int i;
    // j walks the week from the first day and wraps at 7. A Monday start (1) shows aDays[1] to
    // aDays[6], then aDays[0].
    for(j = cp.ivFirstDayOfWeek, i = 0; i < 7; i++) {
      btnArrayDOW[i].setText(aDays[j]);
      btnArrayDOW[i].setName(aDays[j]);  
      // Set Label weekend if weekend day  
      Integer Itmp = new Integer(j);
      // Weekend days are matched as Integer values in the same 0-for-Sunday numbering as j. Only
      // the Gregorian fill marks weekend labels.
      if(cp.ivWeekend.contains(Itmp))  {
        btnArrayDOW[i].setWeekend( true );
      } else {
        btnArrayDOW[i].setWeekend( false );
      }
      j++;
      if(j == DAYS_IN_WK) {
        j = 0;
      }
    }

    int iCYear            =       gCal.get(Calendar.YEAR);      // YEAR
    int iCMonth           =       gCal.get(Calendar.MONTH);     // MONTH
    int iCDay             =       0;
    int iDay              =       0;
    boolean fEnabled      =       false;

    iCellPos              =       0;
   
    // The month before January is December of the previous year. These values are only passed to
    // updateDayButton for the leading cells.
    int iMonth = iCurrMonth-1; //previous month
    int iYear = iCurrYear;
    if(iMonth < Calendar.JANUARY) {
      iMonth = Calendar.DECEMBER;
      iYear--;
    } 

    // Clear the Prev Month Days
    i = 0;
    while(i < iNumDaysDisplay)  {
      updateDayButton(btnArrayDays[i], iLastMonthStart, iMonth, iYear);
      btnArrayDays[i].setName("PrevMonth" + String.valueOf(iLastMonthStart));
      if(btnArrayDays[i] instanceof TWGCalendarDayInterface) {
         ((TWGCalendarDayInterface)btnArrayDays[i]).setPrevMonth(true);
      }
      btnArrayDays[i].setEnabled( false );
      btnArrayDays[i].getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(rbCalName, rbCal, "TWGCalendarSelectionButtonPreviousMonthAccessibleDesc"));

      i++;
      iLastMonthStart++;
    }
    // Reset the counters to fill days
    iCellPos  =   i;

    // Reset Labels for full month
    iDay = 1;
    fEnabled = true;

    // Determine if current day need be displayed
    if((iCYear == iCurrYear) && (iCMonth == iCurrMonth) ) {
      // A day is marked only when gCal's year and month equal the page's. Otherwise iCDay stays 0,
      // which no day matches.
      iCDay = gCal.get(Calendar.DATE);
    }

     // From here iMonth and iYear follow the cells. Once iDay passes the last day they move to the
     // next month, rolling December into January of the next year, so trailing cells report the
     // month they belong to.
     iMonth = iCurrMonth; 
     iYear = iCurrYear;
     // Fill Labels for full month plus a few days on next
     for(i = iCellPos; i < iTotalCells; i++) {
      updateDayButton(btnArrayDays[i], iDay, iMonth, iYear);
      // Clear the label prior to markup
      if(btnArrayDays[i] instanceof TWGCalendarDayInterface) {
         ((TWGCalendarDayInterface)btnArrayDays[i]).setCurrent(false);
         ((TWGCalendarDayInterface)btnArrayDays[i]).setHoliday(false);
         ((TWGCalendarDayInterface)btnArrayDays[i]).setPrevMonth(false);
         ((TWGCalendarDayInterface)btnArrayDays[i]).setNextMonth(false);
      }

      if(fEnabled) {
        btnArrayDays[i].setName( String.valueOf(iDay) );
      } else  {
        btnArrayDays[i].setName("NextMonth" + String.valueOf(iDay));
        if(btnArrayDays[i] instanceof TWGCalendarDayInterface) {
            ((TWGCalendarDayInterface)btnArrayDays[i]).setNextMonth(true);
        }
      }

      // Mark the day if HOLIDAY
      Date dt               = makeDate(iCurrYear - 1900, iCurrMonth, iDay);
      // The lookup key is the hashCode of the Date built above, so the holiday table must be keyed
      // the same way. A different time of day or zone gives a different key.
      int iKey              = dt.hashCode();                  // A holiday for this day?
      Integer IKey          = new Integer(iKey);
      if((x = (h.isHoliday(hHolidays, IKey))) != null) {
        if(btnArrayDays[i] instanceof TWGCalendarDayInterface) {
        ((TWGCalendarDayInterface)btnArrayDays[i]).setHoliday(true);    // 'Holiday'!
        }
        btnArrayDays[i].setToolTipText(x.sHolidayName);
      }

      // Hilite the day if SELECTED
      if(btnArrayDays[i] instanceof TWGCalendarDayInterface) {
        ((TWGCalendarDayInterface)btnArrayDays[i]).setSelected(false); 
      }
      if(fMultiSelect)
      {
        // Compared at noon, matching the dates stored by day clicks.
        Date dtTest = makeDate(iCurrYear, iCurrMonth, iDay);
        if(vSelectedDays.contains( dtTest ))
        {
          if(fEnabled && btnArrayDays[i] instanceof TWGCalendarDayInterface) {
              ((TWGCalendarDayInterface)btnArrayDays[i]).setSelected(true); 
          }
        }
      } else
      {
        if((iCDay == iDay ) && fEnabled) {
          if(btnArrayDays[i] instanceof TWGCalendarDayInterface) {
             ((TWGCalendarDayInterface)btnArrayDays[i]).setSelected(true);

          }
        }

        // Hilite the day if TODAY
        if((iTodayDay == iDay ) && ( iTodayMonth == iCurrMonth ) && ( iTodayYear == iCurrYear) ) {
          if(fEnabled && btnArrayDays[i] instanceof TWGCalendarDayInterface) {
              ((TWGCalendarDayInterface)btnArrayDays[i]).setCurrent(true);
          }
        }
      }
      
      btnArrayDays[i].setEnabled(fEnabled);
      if(!fEnabled) {
        btnArrayDays[i].getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(rbCalName, rbCal, "TWGCalendarSelectionButtonNextMonthAccessibleDesc"));        
      }
      iDay++;

      // After the last day, numbering restarts at 1 and the rest of the grid is disabled and named
      // as next-month cells.
      if(iDay > iDaysInMonth) {
        iDay = 1;
        if(++iMonth > 11) {
          iMonth = 0;
          iYear++;
        }
        fEnabled = false;
      }
    }

    // Reset YEAR
	if(fYearSel)
	    btnYear.setText( String.valueOf(iCurrYear) );    

  }


  private void fillJapaneseEra( )  {

    int iCellPos            = 0;

    /* This value drives how many cells the 'FILL' routine walk thru*/
    int iTotalCells         =         DAYS_IN_WK * ROWS_OF_DAYS;

    /**
    * Calculate iFirstDayInMonth:
    *
    *     The 'start day' is determined by the difference in the
    *     'First Logical Day' and the 'First Day in the Month'.
    *     (iFirstDayInMonth is 1 offset for 'Sunday')
    *
    *     Gregorian Calendar day of week is 1 offset [ 1-7 ]
    *
    */
    int iFirstDayInMonth    =         firstDayOfMonth(iCurrYear, iCurrMonth);
    // Forcing Sunday writes the shared preference. A Gregorian fill after switching styles
    // therefore also starts on Sunday until setFirstDayOfWeek or setLocale changes it.
    cp.ivFirstDayOfWeek     =         0;
    int iFDayArrayPos       =         (iFirstDayInMonth - 1) - cp.ivFirstDayOfWeek;
    if(iFDayArrayPos < 0)
        iFDayArrayPos += DAYS_IN_WK;

    /**
    * This is the number of days in a given gregorian month.  It is
    * dependant on the leap year.
    */
    int iDaysInMonth        =         lastDayOfGregorianMonth(iCurrYear, iCurrMonth);

    /*
    * This is the number of previous month day buttons we need for a given months display.
    */
    int iNumDaysDisplay     =         iFDayArrayPos;

    /* Calculate Prev Month info */
    int iDaysPrevMonth      =         lastDayOfGregorianMonth(iCurrYear, iCurrMonth - 1);
    int iLastMonthStart     =         (iDaysPrevMonth - iFDayArrayPos) + 1;

    // A container for the holidays list
    TWGCalendarHoliday              h                 =       new TWGCalendarHoliday();
    // This is a temporary holiday
    TWGCalendarHoliday              x                 =       new TWGCalendarHoliday();


    /* A container for the Japan Eras */
    TWGCalendarJapanEra  jEra   = new TWGCalendarJapanEra();

    // Set Label Text
    if(fMonthSel)
      btnMonth.setText( aMonths[iCurrMonth] );

    // Set Button Text
    int j;
    int i;
    for(j = cp.ivFirstDayOfWeek, i = 0; i < 7; i++) {
      btnArrayDOW[i].setText(aDays[j]);
      btnArrayDOW[i].setName(aDays[j]);
      j++;
      if(j == DAYS_IN_WK) {
        j = 0;
      }
    }

    int iCYear            =       gCal.get(Calendar.YEAR);      // YEAR
    int iCMonth           =       gCal.get(Calendar.MONTH);     // MONTH
    int iCDay             =       0;
    int iDay              =       0;
    boolean fEnabled      =       false;

    iCellPos              =       0;

    int iMonth = iCurrMonth-1; //previous month
    int iYear = iCurrYear;
    if(iMonth < Calendar.JANUARY) {
      iMonth = Calendar.DECEMBER;
      iYear--;
    } 

    // Clear the Prev Month Days
    i = 0;
    while(i < iNumDaysDisplay)  {
      updateDayButton(btnArrayDays[i], iLastMonthStart, iMonth, iYear);
      btnArrayDays[i].setEnabled( false );
      btnArrayDays[i].getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(rbCalName, rbCal, "TWGCalendarSelectionButtonPreviousMonthAccessibleDesc"));
      i++;
      iLastMonthStart++;
    }

    // Reset the counters to fill days
    iCellPos  =   i;
    // Reset Labels for full month
    iDay = 1;
    fEnabled = true;

    // Determine if current day need be displayed
    if((iCYear == iCurrYear) && (iCMonth == iCurrMonth) ) {
      iCDay = gCal.get(Calendar.DATE);
    }

    iMonth = iCurrMonth;
    iYear = iCurrYear;

    // Fill Labels for full month plus a few days on next
    for(i = iCellPos; i < iTotalCells; i++) {
      updateDayButton(btnArrayDays[i], iDay, iMonth, iYear);
      // Clear the label prior to markup
      if(btnArrayDays[i] instanceof TWGCalendarDayInterface) {
         ((TWGCalendarDayInterface)btnArrayDays[i]).setCurrent(false);
         ((TWGCalendarDayInterface)btnArrayDays[i]).setHoliday(false);
      }
      // Mark the day if HOLIDAY
      Date dt           =         makeDate(iCurrYear - 1900, iCurrMonth, iDay);
      int iKey          =         dt.hashCode();                  // A holiday for this day?
      Integer IKey      =         new Integer(iKey);
      if((x = (h.isHoliday(hHolidays, IKey))) != null) {
        if(btnArrayDays[i] instanceof TWGCalendarDayInterface) {
        ((TWGCalendarDayInterface)btnArrayDays[i]).setHoliday(true);    // 'Holiday'!
        }
        btnArrayDays[i].setToolTipText(x.sHolidayName);
      }

      if(fEnabled) {
        btnArrayDays[i].setName( String.valueOf(iDay) );
      }
      // Hilite the day if TODAY
      if((iCDay == iDay ) && fEnabled) {
        if(btnArrayDays[i] instanceof TWGCalendarDayInterface) {
           ((TWGCalendarDayInterface)btnArrayDays[i]).setCurrent(true);
        }
      } else {
        if(btnArrayDays[i] instanceof TWGCalendarDayInterface) {
         ((TWGCalendarDayInterface)btnArrayDays[i]).setSelected(false);
        }
      }
      btnArrayDays[i].setEnabled(fEnabled);
      if(!fEnabled) {
        btnArrayDays[i].getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(rbCalName, rbCal, "TWGCalendarSelectionButtonNextMonthAccessibleDesc"));
      }
      iDay++;
      if(iDay > iDaysInMonth) {
        iDay = 1;
        if(++iMonth > 11) {
          iMonth = 0;
          iYear++;
        }
        fEnabled = false;
      }
    }

    // Reset YEAR and Era
    if(fYearSel)  {
      Date dt              =           makeDate(iCurrYear, iCurrMonth, iCurrDay);
      // The year label shows the era text for the page date, while its name keeps the plain
      // Gregorian year.
      String sJapanYear    =           jEra.getEra(dt, cp.ivCalStyle);
      btnYear.setText(sJapanYear);
      btnYear.setName(String.valueOf(iCurrYear));
    }


  }


  /***
   *
   *    fillHijriArabic :  Fill Arabic Dates for the Month.
   */
  private void fillHijriArabic( )  {

    int iCellPos              =             0;

    /*
    * This value drives how many cells the 'FILL' routine walk thru.
    */
    int iTotalCells             =             DAYS_IN_WK * ROWS_OF_DAYS;


    /**
    * Calculate iFirstDayInMonth:
    *
    *   The 'start day' is determined by the difference in the
    *   'First Logical Day' and the 'First Day in the Month'.
    *   (iFirstDayInMonth is 1 offset for 'Sunday')
    *
    *   Hijri Calendar day of week is 1 offset [ 1-7 ] ( 1 = sunday )
    */
    int iFirstDayInMonth      =           firstDayOfHijriMonth(iCurrYear, iCurrMonth);
    // This runs on every fill, so a constraint set while this style is active is cleared again on
    // the next refresh. Switching back to Gregorian does not restore it; setConstrainDate must be
    // called again.
    dConstrainDate            =           null;                         // No constraining the Hijri Calendar
    // Friday is 5 in the 0-for-Sunday numbering. A Hijri month starting on Sunday (1) gives 0 - 5
    // = -5, which wraps to cell 2, after the Friday and Saturday cells. This writes the shared
    // preference, so it stays in effect after a switch to another style until setFirstDayOfWeek or
    // setLocale sets it again.
    cp.ivFirstDayOfWeek       =           5;                            // Our weeks start (friday in hijri weeks)
    

    int iFDayArrayPos         =           (iFirstDayInMonth - 1) - cp.ivFirstDayOfWeek;
    if(iFDayArrayPos < 0)
        iFDayArrayPos += DAYS_IN_WK;

    /**
    * This is the number of days in a given hijri month.  It is
    * dependent on the leap year.
    */
    int iDaysInMonth          =           lastDayOfHijriMonth(iCurrYear, iCurrMonth);

    /*
    * This is the number of previous month day buttons we need for a given months display.
    */
    int iNumDaysDisplay       =           iFDayArrayPos;

    /* Calculate Prev Month info */
    int iDaysPrevMonth        =           lastDayOfHijriMonth(iCurrYear, iCurrMonth - 1);
    int iLastMonthStart       =           (iDaysPrevMonth - iFDayArrayPos) + 1;

    // Set Label Text
    if(fMonthSel) {
        // This call also repositions the shared HijriCal, whose year feeds the year label below.
        // That only happens while the month selector is shown.
        int im  =   getHijriMonth(iCurrMonth);
        btnMonth.setText( aMonths[im] );
    }

    // Set Button Text
    int j;
    int i;
    for(j = cp.ivFirstDayOfWeek, i = 0; i < 7; i++) {
      btnArrayDOW[i].setText(aDays[j]);
      btnArrayDOW[i].setName(aDays[j]);
      j++;
      if(j == DAYS_IN_WK) {
        j = 0;
      }
    }

    int iCYear            =       gCal.get(Calendar.YEAR);      // YEAR
    int iCMonth           =       gCal.get(Calendar.MONTH);     // MONTH
    int iCDay             =       0;
    int iDay              =       0;
    boolean fEnabled      =       false;

    iCellPos              =       0;

    int iMonth = iCurrMonth-1; //previous month
    int iYear = iCurrYear;
    if(iMonth < Calendar.JANUARY) {
      iMonth = Calendar.DECEMBER;
      iYear--;
    } 


    // Clear the Prev Month Days
    i = 0;
    while(i < iNumDaysDisplay)  {
      updateDayButton(btnArrayDays[i], iLastMonthStart, iMonth, iYear);
      btnArrayDays[i].setEnabled( false );
      btnArrayDays[i].getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(rbCalName, rbCal, "TWGCalendarSelectionButtonPreviousMonthAccessibleDesc"));
      i++;
      iLastMonthStart++;
    }

    // Reset the counters to fill days
    iCellPos      =       i;

    // Reset Labels for full month
    iDay = 1;
    fEnabled = true;

    // Determine if current day need be displayed
    if((iCYear == iCurrYear) && (iCMonth == iCurrMonth) ) {
      iCDay = gCal.get(Calendar.DATE);
    }

    iMonth = iCurrMonth;
    iYear = iCurrYear; 
    // Fill Labels for full month plus a few days on next
    for(i = iCellPos; i < iTotalCells; i++) {
      updateDayButton(btnArrayDays[i], iDay, iMonth, iYear);
      // Clear the label prior to markup
      if(btnArrayDays[i] instanceof TWGCalendarDayInterface) {
         ((TWGCalendarDayInterface)btnArrayDays[i]).setCurrent(false);
         ((TWGCalendarDayInterface)btnArrayDays[i]).setHoliday(false);
      }

      if(fEnabled) {
        btnArrayDays[i].setName( String.valueOf(iDay) );
      }
      // Hilite the day if TODAY
      if((iCDay == iDay ) && fEnabled) {
        if(btnArrayDays[i] instanceof TWGCalendarDayInterface) {
           ((TWGCalendarDayInterface)btnArrayDays[i]).setCurrent(true);
        }
      } else {
        if(btnArrayDays[i] instanceof TWGCalendarDayInterface) {
           ((TWGCalendarDayInterface)btnArrayDays[i]).setSelected(false);
        }
      }
      btnArrayDays[i].setEnabled(fEnabled);
      if(!fEnabled) {
        btnArrayDays[i].getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(rbCalName, rbCal, 
            "TWGCalendarSelectionButtonNextMonthAccessibleDesc"));
      }
      iDay++;

      if(iDay > iDaysInMonth) {
          iDay = 1;
          if(++iMonth > 11) {
              iMonth = 0;
              iYear++; 
          }
          fEnabled = false;
      }
    }

    // Reset YEAR
    if(fYearSel)
        btnYear.setText( String.valueOf(HijriCal.get(Calendar.YEAR)) );

  }


   /**
*   fillHijriHindi : Fill Indian Dates for the Month.
*/


  private void fillHijriHindi( ) {


      // Same rule as in fillHijriArabic: the lower limit is dropped on every fill and stays
      // dropped after a style change.
      dConstrainDate             =           null;                         // No constraining the Hijri Dates

    int iCellPos              =       0;

    /**
    * This value drives how many cells the 'FILL' routine walk thru.
    */
    int iTotalCells         =       DAYS_IN_WK * ROWS_OF_DAYS;

    /*
    * Calculate iFirstDayInMonth:
    *
    *   The 'start day' is determined by the difference in the
    *   'First Logical Day' and the 'First Day in the Month'.
    *   (iFirstDayInMonth is 1 offset for 'Sunday')
    *
    *   Hijri Calendar day of week is 1 offset [ 1-7 ]
    *
    */

    int iFirstDayInMonth      =           firstDayOfHijriMonth(iCurrYear, iCurrMonth);
    // Unlike fillHijriArabic, this keeps whatever first day of week the preferences hold. After a
    // fillHijriArabic run that is 5, Friday.
    int iFDayArrayPos         =           (iFirstDayInMonth - 1) - cp.ivFirstDayOfWeek;
    if(iFDayArrayPos < 0)
        iFDayArrayPos += DAYS_IN_WK;

    /**
    * This is the number of days in a given hijri month.  It is
    * dependant on the leap year.
    */
    int iDaysInMonth            =           lastDayOfHijriMonth(iCurrYear, iCurrMonth);

    /* This is the number of previous month day buttons we need for a given
    *  months display.
    */

    int iNumDaysDisplay         =           iFDayArrayPos;

    /* Calculate Prev Month info */
    int iDaysPrevMonth          =           lastDayOfHijriMonth(iCurrYear, iCurrMonth - 1);
    int iLastMonthStart         =           (iDaysPrevMonth - iFDayArrayPos) + 1;

    // A container for holiday info during calendar display
    TWGCalendarHoliday             h                   =           new TWGCalendarHoliday();

    // Set Label Text
    if(fMonthSel) {
        int im  =   getHijriMonth(iCurrMonth);
        btnMonth.setText( aMonths[im] );
    }

    // Set Button Text
    int j;
    int i;
    for(j = cp.ivFirstDayOfWeek, i = 0; i < 7; i++) {
      btnArrayDOW[i].setText(aDays[j]);
      btnArrayDOW[i].setName(aDays[j]);
      j++;
      if(j == DAYS_IN_WK) {
        j = 0;
      }
    }

    int iCYear            =       gCal.get(Calendar.YEAR);      // YEAR
    int iCMonth           =       gCal.get(Calendar.MONTH);     // MONTH
    int iCDay             =       0;
    int iDay              =       0;
    boolean fEnabled      =       false;

    iCellPos              =       0;

    int iMonth = iCurrMonth-1; //previous month
    int iYear = iCurrYear;
    if(iMonth < Calendar.JANUARY) {
      iMonth = Calendar.DECEMBER;
      iYear--;
    } 

    // Clear the Prev Month Days
    i = 0;
    while(i < iNumDaysDisplay)  {
      updateDayButton(btnArrayDays[i], iLastMonthStart, iMonth, iYear);
      btnArrayDays[i].setEnabled( false );
      btnArrayDays[i].getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(rbCalName, rbCal, "TWGCalendarSelectionButtonPreviousMonthAccessibleDesc"));
      i++;
      iLastMonthStart++;
    }

    // Reset the counters to fill days
    iCellPos  =   i;

    // Reset Labels for full month
    iDay = 1;
    fEnabled = true;

    // Determine if current day need be displayed
    if((iCYear == iCurrYear) && (iCMonth == iCurrMonth) ) {
      iCDay = gCal.get(Calendar.DATE);
    }

    iMonth = iCurrMonth;
    iYear = iCurrYear;
    // Fill Labels for full month plus a few days on next
    for(i = iCellPos; i < iTotalCells; i++) {
      updateDayButton(btnArrayDays[i], iDay, iMonth, iYear);
      // Clear the label prior to markup
      if(btnArrayDays[i] instanceof TWGCalendarDayInterface) {
         ((TWGCalendarDayInterface)btnArrayDays[i]).setCurrent(false);
         ((TWGCalendarDayInterface)btnArrayDays[i]).setHoliday(false);
      }

      Date dt           =           makeDate(iCurrYear - 1900, iCurrMonth, iDay);
      int iKey          =           dt.hashCode();                      // A holiday for this day?
      Integer IKey      =           new Integer(iKey);

      if(fEnabled) {
        btnArrayDays[i].setName( String.valueOf(iDay) );
      }

      // Hilite the day if TODAY
      if((iCDay == iDay ) && fEnabled) {
        if(btnArrayDays[i] instanceof TWGCalendarDayInterface) {
           ((TWGCalendarDayInterface)btnArrayDays[i]).setCurrent(true);
        }
      } else {
        if(btnArrayDays[i] instanceof TWGCalendarDayInterface) {
           ((TWGCalendarDayInterface)btnArrayDays[i]).setSelected(false);
        }
      }
      btnArrayDays[i].setEnabled(fEnabled);
      if(!fEnabled) {
        btnArrayDays[i].getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(rbCalName, rbCal, "TWGCalendarSelectionButtonNextMonthAccessibleDesc"));
      }
      iDay++;

      if(iDay > iDaysInMonth) {
        iDay = 1;
        if(++iMonth > 11) {
          iMonth = 0;
          iYear++;
        }
        fEnabled = false;
      }
    }

    // Reset YEAR
    if(fYearSel)
        btnYear.setText( String.valueOf(HijriCal.get(Calendar.YEAR)) );

  }


  private void fillHebrew( )    {

      // Same rule as in the Hijri fills: the lower limit is dropped on every fill and is not
      // restored by a style change.
      dConstrainDate             =           null;               // No constraining the Hebrew Dates

    int iCellPos              =       0;

    /**
    * This value drives how many cells the 'FILL' routine walk thru.
    */
    int iTotalCells         =       DAYS_IN_WK * ROWS_OF_DAYS;

    /**
    * Calculate iFirstDayInMonth:
    *
    *   The 'start day' is determined by the difference in the
    *   'First Logical Day' and the 'First Day in the Month'.
    *   (iFirstDayInMonth is 1 offset for 'Sunday')
    *
    */

    int iFirstDayInMonth      =           firstDayOfHebrewMonth(iCurrYear, iCurrMonth);
    // As in the Japanese fill, Sunday is written into the shared preference and outlives this
    // style.
    cp.ivFirstDayOfWeek       =           0;
    int iFDayArrayPos         =           (iFirstDayInMonth - 1) - cp.ivFirstDayOfWeek;
    if(iFDayArrayPos < 0)
        iFDayArrayPos += DAYS_IN_WK;

    /**
    * This is the number of days in a given hebrew month.
    */
    int iDaysInMonth          =         lastDayOfHebrewMonth(iCurrYear, iCurrMonth);

    /* This is the number of previous month day buttons we need for a given
    *  months display.
    */

    int iNumDaysDisplay       =         iFDayArrayPos;

    /* Calculate Prev Month info */
    int iDaysPrevMonth        =         lastDayOfHebrewMonth(iCurrYear, iCurrMonth - 1);

    int iLastMonthStart       =         (iDaysPrevMonth - iFDayArrayPos) + 1;

    // A container for holiday info during calendar display
    TWGCalendarHoliday             h                 =           new TWGCalendarHoliday();

    // Set Label Text
    if(fMonthSel) {
        // The returned index goes straight into aMonths, so the Hebrew name arrays need an entry
        // for every month index the Hebrew calendar returns.
        int im  =   getHebrewMonth(iCurrMonth);
        btnMonth.setText( aMonths[im] );
    }

    // Set Button Text
    int j;
    int i;
    for(j = cp.ivFirstDayOfWeek, i = 0; i < 7; i++) {
      btnArrayDOW[i].setText(aDays[j]);
      btnArrayDOW[i].setName(aDays[j]);
      j++;
      if(j == DAYS_IN_WK) {
        j = 0;
      }
    }

    int iCYear            =       gCal.get(Calendar.YEAR);      // YEAR
    int iCMonth           =       gCal.get(Calendar.MONTH);     // MONTH
    int iCDay             =       0;
    int iDay              =       0;
    boolean fEnabled      =       false;

    iCellPos              =       0;

    int iMonth = iCurrMonth-1; //previous month
    int iYear = iCurrYear;
    if(iMonth < Calendar.JANUARY) {
      iMonth = Calendar.DECEMBER;
      iYear--;
    } 

    // Clear the Prev Month Days
    i = 0;
    while(i < iNumDaysDisplay)  {
      updateDayButton(btnArrayDays[i], iLastMonthStart, iMonth, iYear);
      btnArrayDays[i].setEnabled( false );
      btnArrayDays[i].getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(rbCalName, rbCal, "TWGCalendarSelectionButtonPreviousMonthAccessibleDesc"));
      i++;
      iLastMonthStart++;
    }

    // Reset the counters to fill days
    iCellPos  =   i;

    // Reset Labels for full month
    iDay = 1;
    fEnabled = true;

    // Determine if current day need be displayed
    if((iCYear == iCurrYear) && (iCMonth == iCurrMonth) ) {
      iCDay = gCal.get(Calendar.DATE);
    }

    iMonth = iCurrMonth;
    iYear = iCurrYear;

    // Fill Labels for full month plus a few days on next
    for(i = iCellPos; i < iTotalCells; i++) {
      updateDayButton(btnArrayDays[i], iDay, iMonth, iYear);
      // Clear the label prior to markup
      if(btnArrayDays[i] instanceof TWGCalendarDayInterface) {
         ((TWGCalendarDayInterface)btnArrayDays[i]).setCurrent(false);
         ((TWGCalendarDayInterface)btnArrayDays[i]).setHoliday(false);
      }

      Date dt            =          makeDate(iCurrYear - 1900, iCurrMonth, iDay);
      int iKey           =          dt.hashCode();                        // A holiday for this day?
      Integer IKey       =          new Integer(iKey);

      if(fEnabled) {
        btnArrayDays[i].setName( String.valueOf(iDay) );
      }

      // Hilite the day if TODAY
      if((iCDay == iDay ) && fEnabled) {
         if(btnArrayDays[i] instanceof TWGCalendarDayInterface) {
           ((TWGCalendarDayInterface)btnArrayDays[i]).setCurrent(true);
        }
      } else {
         if(btnArrayDays[i] instanceof TWGCalendarDayInterface) {
           ((TWGCalendarDayInterface)btnArrayDays[i]).setSelected(false);
        }
      }
      btnArrayDays[i].setEnabled(fEnabled);
      if(!fEnabled) {
        btnArrayDays[i].getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(rbCalName, rbCal, "TWGCalendarSelectionButtonNextMonthAccessibleDesc"));
      }
      iDay++;

      if(iDay > iDaysInMonth) {
        iDay = 1;
        if(++iMonth > 11) {
          iMonth = 0;
          iYear++;
        }
        fEnabled = false;
      }
    }

    // Reset YEAR
    if(fYearSel)
        btnYear.setText( String.valueOf(HebrewCal.get(Calendar.YEAR)) );

  }


  private void createCalendarGUI( ) {

    // One GridBag holds three rows: the month bar with no weight, the day grid with weight 100 and
    // the optional year bar with weight 1. Extra space therefore goes almost all to the grid.
    GridBagLayout     gb        =       new GridBagLayout();
    GridBagConstraints gbc      =       new GridBagConstraints();
    setLayout( gb );

    // Use panels for flowing objects
    JPanel pnlMonth             =       new JPanel( );
    pnlMonth.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(0,0,0,0)));

    pnlMonth.setName("pnlMonth");
    gbc.gridx                   =       0;
    gbc.gridy                   =       0;
    gbc.gridwidth               =       GridBagConstraints.REMAINDER;
    gbc.gridheight              =       1;
    gbc.weightx                 =       0;                      // This is fixed to smallest
    gbc.weighty                 =       0;
    gbc.fill                    =       GridBagConstraints.BOTH;
    gbc.anchor                  =       GridBagConstraints.NORTH;
    gb.setConstraints( pnlMonth, gbc );
    add( pnlMonth );
    if(fMonthSel) {
       pnlMonth.setLayout( new BorderLayout() );
    } else {
       pnlMonth.setLayout( new BorderLayout() );
    }

    createMonthSelector( pnlMonth );

    JPanel pnlDays          =       new JPanel( );
    pnlDays.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(0,0,0,0)));
    this.pnlDays = pnlDays;

    pnlDays.setName("pnlDays");
    // The grid is 7 by 7: one row of day-of-week labels plus ROWS_OF_DAYS rows of days, 49 cells.
    // GridLayout places children in add order, so the labels must be added before the day buttons.
    pnlDays.setLayout( new GridLayout(DAYS_IN_WK, DAYS_IN_WK) );
    gbc.gridx       =       0;
    gbc.gridy       =       1;
    gbc.gridwidth   =       GridBagConstraints.REMAINDER;
    gbc.gridheight  =       1;
    gbc.weightx     =       100;
    gbc.weighty     =       100;
    gbc.fill        =       GridBagConstraints.BOTH;
    gbc.anchor      =       GridBagConstraints.CENTER;
    gb.setConstraints( pnlDays, gbc );
    add(pnlDays);       
    createDOWButtons( );
    createDayButtons( );

    // Add year control
    if(fYearSel)  {
      JPanel pnlYear  =       new JPanel(  );
      pnlYear.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(0,0,0,0)));

      pnlYear.setName("pnlYear");
      gbc.gridx       =       0;
      gbc.gridy       =       2;
      gbc.gridwidth   =       GridBagConstraints.REMAINDER;
      gbc.gridheight  =       1;
      gbc.weightx     =       1;
      gbc.weighty     =       1;
      gbc.fill        =       GridBagConstraints.BOTH;
      gbc.anchor      =       GridBagConstraints.SOUTH;
      gb.setConstraints( pnlYear, gbc );
      add(pnlYear);       
      pnlYear.setLayout(new BorderLayout( ));
      createYearSelector(pnlYear);

    }
    // Loads the names for the chosen style before the first fill, which reads aDays and aMonths.
    setCalendarStyle(cp.ivCalStyle);    // Ensure that language set up correctly
    fillCal( cp.ivCalStyle );

 }


  private void createMonthSelector( JPanel pnlMonth )  {

    Image image                  = null;
    Icon icon                    = null;

    if(fMonthSel) {
        // A failed image load, including a null from the loader, lands in the catch and falls back
        // to a text arrow. The icons are scaled to 15 by 15.
        try {
            image = UFImageLoader.getImage("/com/syrerio/twg/guilibs/images/calendar-leftarrow.gif");
            image = image.getScaledInstance(15, 15, Image.SCALE_SMOOTH);
            icon = new ImageIcon(image);
            btnMonthDn = new TWGCalendarManipulationButton(icon);
        } catch(Exception ex) {
            System.out.println("TWGCalendar::createMonthSelector( ) caught: " + ex);
            btnMonthDn   = new TWGCalendarManipulationButton( "<" );
        }

        btnMonthDn.setName("BTN_MONTH_DN");
        btnMonthDn.getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(rbCalName, rbCal, "BTN_MONTH_DN"));
        btnMonthDn.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(rbCalName, rbCal, "TWGCalendarMonthDownButtonAccessibleDesc"));
        if(cp.ivShowToolTips)
          btnMonthDn.setToolTipText( rbCal.getString("BTN_MONTH_DN") );
        // Must match the command tested in actionPerformed.
        btnMonthDn.setActionCommand("BTN_MONTH_DN");
        // "Before" and "After" are BorderLayout's line-start and line-end names, so the arrows
        // swap sides in right-to-left orientation.
        pnlMonth.add(btnMonthDn, "Before");
        btnMonthDn.addActionListener(this);
    }
    // The month label is created even without the arrows; the fills set its text only when
    // fMonthSel is true.
    btnMonth    = new TWGCalendarLabel( );
    btnMonth.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(rbCalName, rbCal, "TWGCalendarMonthLabelAccessibleDesc"));        
    btnMonth.setName("btnMonth");
    pnlMonth.add(btnMonth, "Center");


    if(fMonthSel) {
        try {
            image = UFImageLoader.getImage("/com/syrerio/twg/guilibs/images/calendar-rightarrow.gif");
            image = image.getScaledInstance(15, 15, Image.SCALE_SMOOTH);
            icon = new ImageIcon(image);
            btnMonthUp = new TWGCalendarManipulationButton(icon);
        } catch(Exception ex) {
            System.out.println("TWGCalendar::createMonthSelector( ) caught: " + ex);
            btnMonthUp = new TWGCalendarManipulationButton( ">" );
        }
        btnMonthUp.setName("BTN_MONTH_UP");
        btnMonthUp.getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(rbCalName, rbCal, "BTN_MONTH_UP"));
        btnMonthUp.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(rbCalName, rbCal, "TWGCalendarMonthUpButtonAccessibleDesc"));
        if(cp.ivShowToolTips)
          btnMonthUp.setToolTipText( rbCal.getString("BTN_MONTH_UP") );
        btnMonthUp.setActionCommand("BTN_MONTH_UP");
        pnlMonth.add(btnMonthUp, "After");
        btnMonthUp.addActionListener(this);
   }


  }

  /**
   * Built only when fYearSel is true; otherwise btnYear and its arrows stay null, and every fill
   * checks fYearSel before using btnYear.
   */
  private void createYearSelector(JPanel pnlYear)  {

    Image image              = null;
    Icon icon                = null;

    try {
      image = UFImageLoader.getImage("/com/syrerio/twg/guilibs/images/calendar-leftarrow.gif");
      image = image.getScaledInstance(15, 15, Image.SCALE_SMOOTH);
      icon = new ImageIcon(image);
      btnYearDn = new TWGCalendarManipulationButton(icon);
    } catch(Exception ex) {
        System.out.println("TWGCalendar::createYearSelector( ) caught: " + ex);
        btnYearDn   = new TWGCalendarManipulationButton( "<" );
    }    
    btnYearDn.setName("BTN_YEAR_DN");
    btnYearDn.getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(rbCalName, rbCal, "BTN_YEAR_DN"));
    btnYearDn.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(rbCalName, rbCal, "TWGCalendarYearDownButtonAccessibleDesc"));
    if(cp.ivShowToolTips)
      btnYearDn.setToolTipText( rbCal.getString("BTN_YEAR_DN") );
    btnYearDn.setActionCommand("BTN_YEAR_DN");
    pnlYear.add(btnYearDn, "Before");
    btnYearDn.addActionListener(this);

    btnYear = new TWGCalendarLabel( )    ;
    btnYear.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(rbCalName, rbCal, "TWGCalendarYearLabelAccessibleDesc"));        
    btnYear.setName("BTN_YEAR");
    pnlYear.add(btnYear);

    try {
      image = UFImageLoader.getImage("/com/syrerio/twg/guilibs/images/calendar-rightarrow.gif");
      image = image.getScaledInstance(15, 15, Image.SCALE_SMOOTH);
      icon = new ImageIcon(image);
      btnYearUp = new TWGCalendarManipulationButton(icon);
    } catch(Exception ex) {
        System.out.println("TWGCalendar::createYearSelector( ) caught: " + ex);
        btnYearUp   = new TWGCalendarManipulationButton( ">" );
    }    
    btnYearUp.setName("BTN_YEAR_UP");
    btnYearUp.getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(rbCalName, rbCal, "BTN_YEAR_UP"));
    btnYearUp.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(rbCalName, rbCal, "TWGCalendarYearUpButtonAccessibleDesc"));
    if(cp.ivShowToolTips)
      btnYearUp.setToolTipText( rbCal.getString("BTN_YEAR_UP") );
    btnYearUp.setActionCommand("BTN_YEAR_UP");
    pnlYear.add(btnYearUp, "After");
    btnYearUp.addActionListener(this);

  }


  private void createDOWButtons()  {

    int   x = 0, y = 0, 
          i;
    int   j = 0;

    i = 0;
    int iWidth    = getCellWidth(aDays);
    FontMetrics fm        =  getFontMetrics( getFont() );
    int  iMaxFontHeight =  fm.getMaxDescent() + fm.getMaxAscent();
    int  iHeight        =  iMaxFontHeight + 2;

    btnArrayDOW = new TWGCalendarLabel[DAYS_IN_WK];


    // Labels start from aDays[0] here; each fill rewrites them from the first day of week.
    for(j = i = 0; i < 7; i++) {
      btnArrayDOW[j] = new  TWGCalendarLabel();
      btnArrayDOW[i].setText( aDays[j] );
      btnArrayDOW[i].setName( aDays[j] );
      btnArrayDOW[i].getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(rbCalName, rbCal, "TWGCalendarDayLabelAccessibleDesc"));        
      Integer Itmp = new Integer(j);
      btnArrayDOW[i].setBorder(new EmptyBorder(1, 1, 1, 1));
      pnlDays.add(btnArrayDOW[i]);
      btnArrayDOW[i].addMouseListener(this);

      j++;
      if(j > 6) {
        j = 0;
      }
    }
  }


  private void createDayButtons()  {


    int   x = 0, y = 0, i;
    int   j = 0;
    boolean fEnabled = true;

    int   iTotalCells       =       DAYS_IN_WK * ROWS_OF_DAYS;
    int   iWidth            =       getCellWidth(aDays);
    int   iHeight           =       iWidth;
    y                       =       iHeight;

    // One cell per grid position, 42 in all. Only JButton cells get the action listener, while
    // every cell gets the mouse listener for the popup menu.
    btnArrayDays = new JComponent[iTotalCells];

    for(i = 0; i < iTotalCells; i++) {
        btnArrayDays[i] = createDayButton();
  	btnArrayDays[i].setBounds(x, y, iWidth, iHeight);
	x += iWidth;   
	pnlDays.add(btnArrayDays[i]);
	if(btnArrayDays[i] instanceof JButton) 
          ((JButton)btnArrayDays[i]).addActionListener(this);
	btnArrayDays[i].addMouseListener(this);
	j++;
	if(j == DAYS_IN_WK)  {
          x = 0; j = 0; y += iWidth;
	}
    }
  }


  /**
   * Takes the widest of the first seven strings in the panel's current font, plus 4 pixels. The
   * array must hold at least seven entries.
   */
  private int getCellWidth(String[] strArray) {

    int iCellWidth      = 0;
    int iTmp            = 0;

    // Get the Number of characters in the strings for width
    for(int i = 0; i < 7; i++) {
       FontMetrics fm        =  getFontMetrics( getFont() );
       iTmp = fm.stringWidth(strArray[i]);
       if(iTmp > iCellWidth)  {
         iCellWidth = iTmp; 
       }
    }
    iCellWidth += 4;
    return(iCellWidth);

  }

  // Helper routines to get values out of Calendar Class
  private int firstDayOfMonth(int iYear, int iMonth) {
    // Returns DAY_OF_WEEK, 1 = Sunday to 7 = Saturday. The calendar is lenient, so a month of -1
    // or 12 rolls into the adjacent year.
    GregorianCalendar cal               =   new GregorianCalendar(Locale.getDefault());
    cal.set(iYear, iMonth, 1);
    cal.setTime(cal.getTime());
    return(cal.get(Calendar.DAY_OF_WEEK));

  }


    private int firstDayOfHijriMonth(int iYear, int iMonth)  {
        TWGHijriCalendar cal             =    new TWGHijriCalendar(cp.ivCalTZ, cp.ivLocale);
        cal.set(iYear, iMonth, 1);
        cal.setTime(cal.getTime());
        return(cal.get(Calendar.DAY_OF_WEEK));

    }


    private int firstDayOfHebrewMonth(int iYear, int iMonth) {
        TWGHebrewCalendar cal             =     new TWGHebrewCalendar(cp.ivCalTZ, cp.ivLocale);
        cal.set(iYear, iMonth, 1);
        cal.setTime(cal.getTime());
        return(cal.get(Calendar.DAY_OF_WEEK));

    }


    private int getHijriMonth(int iMonth) {

        TWGHijriCalendar hCal     =   new TWGHijriCalendar(cp.ivCalTZ, cp.ivLocale);
        HijriCal.set( iCurrYear, iMonth, iCurrDay);
        HijriCal.setTime( HijriCal.getTime() );
        return(HijriCal.get(Calendar.MONTH));
    }


    private int getHebrewMonth(int iMonth) {

        TWGHebrewCalendar hCal     =   new TWGHebrewCalendar(cp.ivCalTZ, cp.ivLocale);
        hCal.set( iCurrYear, iMonth, iCurrDay);
        hCal.setTime( hCal.getTime() );

        return(hCal.get(Calendar.MONTH));

    }


  private int getHijriYear(int iMonth, int iYear) {

    int iY    = iYear;
    TWGHijriCalendar hCal =   new TWGHijriCalendar(iY, iCurrMonth, 1);
    return(hCal.get(Calendar.YEAR));
  }


  private int getHebrewYear(int iMonth, int iYear) {

    int iY  =   iYear;
    TWGHebrewCalendar hCal    =   new TWGHebrewCalendar(iY, iCurrMonth, 1);
    return(hCal.get(Calendar.YEAR));

  }

  /**
   * Created once on first request and reused; it reports the calendar-panel role.
   */
  public AccessibleContext getAccessibleContext() {

        if (accessibleContext == null) {
            accessibleContext = new AccessibleTWGCalendar();
        }
        return accessibleContext;
    }

    protected class AccessibleTWGCalendar extends AccessibleJPanel  {
    
    protected  AccessibleTWGCalendar()  {
      super();
    }

    public AccessibleRole getAccessibleRole() {

        return TWGAccessibleRole.CALENDAR_PANEL;
    }
  }


}
