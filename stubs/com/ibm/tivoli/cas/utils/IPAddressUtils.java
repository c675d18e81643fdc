// Stand-in for the common agent services client (com.ibm.tivoli.cas): turns textual IP addresses into their bytes.
package com.ibm.tivoli.cas.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class IPAddressUtils {
    public static boolean isIPv6LiteralAddress(String text) {
        return text != null && text.indexOf(':') >= 0 && textToNumericFormatV6(text) != null;
    }

    /** The 4 bytes of a dotted IPv4 address, or null if the text is none. */
    public static byte[] textToNumericFormatV4(String text) {
        String[] parts = text == null ? new String[0] : text.split("\\.", -1);
        if (parts.length != 4) {
            return null;
        }
        byte[] b = new byte[4];
        for (int i = 0; i < 4; i++) {
            try {
                int v = Integer.parseInt(parts[i]);
                if (v < 0 || v > 255 || parts[i].isEmpty()) {
                    return null;
                }
                b[i] = (byte) v;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return b;
    }

    /** The 16 bytes of an IPv6 literal (brackets and zone allowed), or null if the text is none. */
    public static byte[] textToNumericFormatV6(String text) {
        if (text == null || text.indexOf(':') < 0) {
            return null;
        }
        String t = text.startsWith("[") && text.endsWith("]") ? text.substring(1, text.length() - 1) : text;
        if (!t.matches("[0-9A-Fa-f:.%\\w]+")) {
            return null;
        }
        try {
            byte[] b = InetAddress.getByName(t).getAddress();
            return b.length == 16 ? b : null;
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
