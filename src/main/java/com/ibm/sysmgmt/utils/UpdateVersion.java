/*
 * Parses a version string once into its dot-separated parts and orders versions by comparing those
 * parts in turn. isGreaterThan, isLessThan, isAtLeast, isAtMost and equals all rest on compareTo.
 */
package com.ibm.sysmgmt.utils;

/**
 * A version such as "6.3.2" or "1.0.0.v2011": its dot-separated parts compare one by one,
 * as numbers where both are numbers and as text otherwise; a missing part counts as 0.
 */
public class UpdateVersion implements Comparable<UpdateVersion> {

    private final String m_version;
    private final String[] m_parts;

    public UpdateVersion(String version) {
        m_version = version == null ? "" : version.trim();
        // A null, empty or blank version has no parts, so it compares like all zeros: "" equals
        // "0.0".
        m_parts = m_version.isEmpty() ? new String[0] : m_version.split("\\.");
    }

    public int compareTo(UpdateVersion other) {
        int n = Math.max(m_parts.length, other.m_parts.length);
        for (int i = 0; i < n; i++) {
            String a = i < m_parts.length ? m_parts[i] : "0";
            String b = i < other.m_parts.length ? other.m_parts[i] : "0";
            // BigInteger compares numeric parts of any length by value, so "10" > "9" and "007"
            // equals "7". A mixed pair such as "0" and "v2011" falls back to String order.
            int c = a.matches("\\d+") && b.matches("\\d+")
                ? new java.math.BigInteger(a).compareTo(new java.math.BigInteger(b)) : a.compareTo(b);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    public boolean isGreaterThan(UpdateVersion other) {
        return compareTo(other) > 0;
    }

    public boolean isLessThan(UpdateVersion other) {
        return compareTo(other) < 0;
    }

    public boolean isAtLeast(UpdateVersion other) {
        return compareTo(other) >= 0;
    }

    public boolean isAtMost(UpdateVersion other) {
        return compareTo(other) <= 0;
    }

    public boolean equals(Object o) {
        return o instanceof UpdateVersion && compareTo((UpdateVersion) o) == 0;
    }

    public int hashCode() {
        String s = m_version;
        // Stripping each trailing ".0" gives "1.0.0" and "1" the same hash, since equals treats
        // them alike.
        while (s.endsWith(".0")) {
            s = s.substring(0, s.length() - 2);
        }
        return s.hashCode();
    }

    public String toString() {
        return m_version;
    }
}
