package com.ibm.usmi.console.portlet;

import com.ibm.icu.text.DateFormat;

import java.util.Date;
import java.util.Locale;

/**
  * Static methods for using with java.util.Date. There is
  * currently one to convert a time stamp to a date string
  * given a date style and locale.
  */
public class DateUtil
{
    public static final String COPYRIGHT =
                               "Licensed Materials - Property of Sample Vendor\n" +
                               "(C) Copyright Sample Vendor 2000, 2005.  " +
                               "All Rights Reserved. " +
                               "US Government Users Restricted Rights - " +
                               "Use, duplication or disclosure" +
                               "restricted by GSA ADP Schedule " +
                               "Contract with Sample Vendor.";

    /**
      * This method converts a String number of epoch milliseconds to a formated
      * time using the passed DateFormat style and a locale. A space before
      * a trailing AM/PM marker is removed.
      *
      * @param epochSeconds String the epoch time in milliseconds
      * @param style int a DateFormat enumeration style.
      * @param locale the locale to format with.
      * @return String the timestamp
      */
    public static String convert2(String epochSeconds,
                                   int style,
                                   Locale locale)
    {
        // The same style is used for both the date part and the time part.
        DateFormat dateFormat = DateFormat.getDateTimeInstance(
                                                      style,
                                                      style,
                                                      locale);
        // Parsed as a double, so "1.05E9" and "1053500000.9" are accepted. A null argument or
        // non-numeric text throws.
        double time = new Double(epochSeconds).doubleValue();
        // The cast truncates toward zero: 1053500000.9 becomes 1053500000 ms. NaN becomes 0, and
        // values beyond the long range clamp to Long.MIN_VALUE or Long.MAX_VALUE.
        long epoch = (long)time;
        String dateAndTime = dateFormat.format(new Date(epoch));
        String dateAndTimeUC = dateAndTime.toUpperCase(locale);
        // The check uses an upper-cased copy so "pm" also matches, while the original text keeps
        // its case.
        if (dateAndTimeUC.endsWith(" AM") || dateAndTimeUC.endsWith(" PM"))
        {
            // Only the last space is dropped, so "1:05 PM" becomes "1:05PM".
            dateAndTime = 
                         dateAndTime.substring(0, dateAndTime.lastIndexOf(' '))
                         + dateAndTime.substring(dateAndTime.lastIndexOf(' ')+1);
        }

        return dateAndTime;
    }

    /**
      * The main to test this code.
      *
      */
    public static void main(String[] args)
    {
        // Style 3 is DateFormat.SHORT and 2 is MEDIUM. The strings are read as milliseconds.
        String date = convert2("1053500000", 3, Locale.US);
        System.out.println("Date: " + date);

        date = convert2("1063500000", 3, Locale.US);
        System.out.println("Date: " + date);

        date = convert2("1563500000", 2, Locale.FRANCE);
        System.out.println("Date: " + date);
    }
}
