// Stand-in for com.ibm.faces.util.StringUtil of the JSF widget library of the web console (no
// registry serves it): string checks and JavaScript quoting.
package com.ibm.faces.util;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** The text as a double-quoted JavaScript string; the flags also escape single quotes and line breaks. */
    public static String QuoteDoubleAndEscape(String s, boolean singleQuotes, boolean lineBreaks) {
        StringBuilder b = new StringBuilder(s.length() + 2).append('"');
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\' || (singleQuotes && c == '\''))
                b.append('\\').append(c);
            else if (lineBreaks && c == '\n')
                b.append("\\n");
            else if (lineBreaks && c == '\r')
                b.append("\\r");
            else
                b.append(c);
        }
        return b.append('"').toString();
    }
}
