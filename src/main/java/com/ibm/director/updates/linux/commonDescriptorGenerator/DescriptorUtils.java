package com.ibm.director.updates.linux.commonDescriptorGenerator;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
                    "(C) Copyright Example Vendor 2007, 2012 All Rights Reserved.\n\n" +
                    "US Government Users Restricted Rights - Use, duplication or\n" +
                    "disclosure restricted by GSA ADP Schedule Contract with\n" +
                    "Example Vendor.\n\n" + "\n")
public class DescriptorUtils {

    /**
     * Return the current time using defaultTimeZone with format of yyyy-MM-dd'T'HH:mm:ss+HH:mm
     * @return String
     */
    public static String getTimeFormat() {
      // The time is taken at each call, so two descriptors written in the same run can differ in
      // lastModified.
      return getTimeFormat(new Date());
    }

    /**
     * Return the supplied time using defaultTimeZone with format of "yyyy-MM-dd'T'HH:mm:ss+HH:mm".
     * @param currentDate Date
     * @return String
     */
    public static String getTimeFormat(Date currentDate) {

        // Create an instance of SimpleDateFormat for ISO8601 Local time.
        DateFormat ISO8601Local = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", UpdateServicesConstants.DEFAULT_SERVER_LOCALE);

        // Set default timezone.
        TimeZone timeZone = TimeZone.getDefault();
        // The local time and the appended offset must come from the same zone, or the stamp would
        // name the wrong instant.
        ISO8601Local.setTimeZone(timeZone);

        // Calculate timezone offset.
        int offset = timeZone.getOffset(currentDate.getTime());
        String sign = "+";
        // The offset is taken at the given instant, so daylight saving is included. An offset of
        // -18000000 ms gives sign "-", 5 hours and 0 minutes, printed as "-05:00".
        if (offset < 0) { offset = -offset; sign = "-"; }
        int hours = offset / (60 * 60 * 1000);
        int minutes = (offset - hours * (60 * 60 * 1000)) / (60 * 1000);

        // Test that this is indeed a whole number of minutes.
        if (offset != (hours * (60 * 60 * 1000) + minutes * (60 * 1000))) {
            // An offset that includes seconds cannot be written as +HH:mm, so formatting fails
            // with an unchecked exception.
            throw new RuntimeException("TimeZone offset (" + sign + offset + " ms) is not an exact number of minutes");
        }

        // Create offset format.
        DecimalFormat twoDigits = new DecimalFormat("00");

        // format date to string.
        return ISO8601Local.format(currentDate) + sign + twoDigits.format(hours) + ":" + twoDigits.format(minutes);
    }

    /**
     * Generates a UUID based on bytes received
     * @param inputStr - the input string
     * @return a name-based UUID derived from the input string
     */
    public static String generateDescriptorId(final String inputStr) {
        // getBytes uses the platform default charset, so a non-ASCII id may give different UUIDs
        // on different platforms. A null id throws NullPointerException.
        return UUID.nameUUIDFromBytes(inputStr.getBytes()).toString();
    }
}
