// Stand-in for StringComparison of the outside update client (its update server is a host): compares one field of an update with a string.
package com.ibm.ecc.protocol.updateorder.filter;

public abstract class StringComparison extends FilterNode {
    private StringCompareOp compareOp;

    public StringCompareOp getCompareOp() {
        return compareOp;
    }

    public void setCompareOp(StringCompareOp compareOp) {
        this.compareOp = compareOp;
    }
}
