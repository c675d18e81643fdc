/*
 * Splits every exclude entry into an IPv4 range or plain text, then takes the include entries in
 * order. A non-IPv4 include entry is dropped only on an exact trimmed text match. An IPv4 include
 * entry has each excluded range cut out of it, and the remaining pieces are written back as
 * addresses or "start-end" ranges.
 */
package com.ibm.usmi.console.advanceddiscovery.widgets;

import java.util.ArrayList;
import java.util.List;

/**
 * Merges the include and exclude address lists of a discovery protocol page into the one unicast
 * list that the discovery modules take: each entry an address or an IPv4 range "start-end", the
 * excluded addresses and ranges cut out of the included ones.
 */
public class IncludeExcludeMerger {

    public static List<String> mergeIncludeExcludeLists(List<String> includeList, List<String> excludeList) {
        List<long[]> excluded = new ArrayList<long[]>();
        List<String> excludedOthers = new ArrayList<String>();
        for (String ex : excludeList) {
            long[] r = toRange(ex);
            if (r == null) {
                excludedOthers.add(ex.trim());
            } else {
                excluded.add(r);
            }
        }
        List<String> result = new ArrayList<String>();
        for (String in : includeList) {
            long[] r = toRange(in);
            if (r == null) {
                // Text is compared as written, with no name resolution, so excluding an IP never
                // removes a host name that resolves to it. A kept entry is added untrimmed.
                if (!excludedOthers.contains(in.trim())) {
                    result.add(in);
                }
                continue;
            }
            List<long[]> pieces = new ArrayList<long[]>();
            pieces.add(r);
            for (long[] ex : excluded) {
                List<long[]> next = new ArrayList<long[]>();
                for (long[] p : pieces) {
                    if (ex[1] < p[0] || ex[0] > p[1]) {
                        next.add(p);
                        continue;
                    }
                    if (p[0] < ex[0]) {
                        next.add(new long[] { p[0], ex[0] - 1 });
                    }
                    if (p[1] > ex[1]) {
                        next.add(new long[] { ex[1] + 1, p[1] });
                    }
                }
                pieces = next;
            }
            for (long[] p : pieces) {
                // Single-address pieces are written without a dash; a fully excluded range adds
                // nothing.
                result.add(p[0] == p[1] ? toIp(p[0]) : toIp(p[0]) + "-" + toIp(p[1]));
            }
        }
        return result;
    }

    /** @return the IPv4 address or range as {low, high}, or null for any other entry. */
    private static long[] toRange(String entry) {
        String s = entry.trim();
        int dash = s.indexOf('-');
        long lo = toLong(dash < 0 ? s : s.substring(0, dash).trim());
        long hi = dash < 0 ? lo : toLong(s.substring(dash + 1).trim());
        if (lo < 0 || hi < 0) {
            return null;
        }
        return lo <= hi ? new long[] { lo, hi } : new long[] { hi, lo };
    }

    private static long toLong(String ip) {
        String[] parts = ip.split("\\.");
        if (parts.length != 4) {
            // -1 marks failure, since a valid address is 0 to 2^32-1 and never negative. "1.2.3"
            // fails here.
            return -1;
        }
        long v = 0;
        for (String part : parts) {
            try {
                int b = Integer.parseInt(part);
                if (b < 0 || b > 255) {
                    return -1;
                }
                v = (v << 8) | b;
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return v;
    }

    private static String toIp(long v) {
        return ((v >> 24) & 255) + "." + ((v >> 16) & 255) + "." + ((v >> 8) & 255) + "." + (v & 255);
    }
}
