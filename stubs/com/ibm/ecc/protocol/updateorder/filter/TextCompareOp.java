// Stand-in for TextCompareOp of the outside update client (its update server is a host): how a text is searched.
package com.ibm.ecc.protocol.updateorder.filter;

public class TextCompareOp {
    public static final TextCompareOp containsAtLeastOneWord = new TextCompareOp("containsAtLeastOneWord");
    public static final TextCompareOp containsAllWords = new TextCompareOp("containsAllWords");

    private final String value;

    protected TextCompareOp(String value) {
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
