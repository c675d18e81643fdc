// Stand-in for the name reconciliation library (com.ibm.tivoli.namereconciliation.guid): a 32-hex-digit identifier.
package com.ibm.tivoli.namereconciliation.guid;

import java.util.Locale;

public class Guid {
    private final String hex;

    /** From its 32 hex digits (dashes allowed). */
    public Guid(String text) {
        String h = text.replace("-", "").toUpperCase(Locale.ROOT);
        if (!h.matches("[0-9A-F]{32}")) {
            throw new IllegalArgumentException("Not a guid: " + text);
        }
        hex = h;
    }

    public String toString() { return hex; }
    public boolean equals(Object o) { return o instanceof Guid && ((Guid) o).hex.equals(hex); }
    public int hashCode() { return hex.hashCode(); }
}
