package com.syrerio.twg.inventory;

/**
 * The checks that the system data collectors put BIOS strings and dates through before they store
 * them. No collector for the system data packet stands here, so the class is abstract and
 * initializeHwCollectors skips it.
 */
abstract class TWGHwColSysdata extends TWGInvNativeHwCollector
{
    /**
     * @return the string trimmed, with the characters that are not printable ASCII left out; ""
     *         for null
     */
    static String validateString(String s)
    {
        if (s == null)
            return "";
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c >= 0x20 && c <= 0x7e)
                sb.append(c);
        }
        return sb.toString().trim();
    }

    /**
     * @param date a BIOS date, mm/dd/yy or mm/dd/yyyy; a two digit year below 70 is in the 2000s
     * @return the date as yyyy-mm-dd, or "" when it is not such a date
     */
    static String validateDate(String date)
    {
        String[] f = validateString(date).split("/");
        try
        {
            if (f.length != 3 || (f[2].length() != 2 && f[2].length() != 4))
                return "";
            int month = Integer.parseInt(f[0]);
            int day = Integer.parseInt(f[1]);
            int year = Integer.parseInt(f[2]);
            if (f[2].length() == 2)
                year += year < 70 ? 2000 : 1900;
            java.time.LocalDate.of(year, month, day);
            return String.format("%04d-%02d-%02d", year, month, day);
        }
        catch (RuntimeException e)
        {
            return "";
        }
    }
}
