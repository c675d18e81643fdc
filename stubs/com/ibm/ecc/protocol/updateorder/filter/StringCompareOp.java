// Stand-in for StringCompareOp of the outside update client (its update server is a host): how a string is compared.
package com.ibm.ecc.protocol.updateorder.filter;

/**
 * A fixed set of seven comparison operators, each wrapping its name, which getValue and toString
 * return.
 */
public class StringCompareOp {
    public static final StringCompareOp equal = new StringCompareOp("equal");
    public static final StringCompareOp notEqual = new StringCompareOp("notEqual");
    public static final StringCompareOp lessThan = new StringCompareOp("lessThan");
    public static final StringCompareOp greaterThan = new StringCompareOp("greaterThan");
    public static final StringCompareOp lessThanOrEqual = new StringCompareOp("lessThanOrEqual");
    public static final StringCompareOp greaterThanOrEqual = new StringCompareOp("greaterThanOrEqual");
    public static final StringCompareOp startsWithSubstring = new StringCompareOp("startsWithSubstring");

    private final String value;

    protected StringCompareOp(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
