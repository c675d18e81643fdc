// Stand-in for InvalidInputStringException of the outside integrated console runtime: an input that a blacklist pattern matched.
package com.ibm.isclite.runtime.util;

public class InvalidInputStringException extends Exception {
    private static final long serialVersionUID = 1L;
    private final String inputString;
    private final String failingRegx;

    public InvalidInputStringException(String inputString, String failingRegx) {
        super("Input matches the blacklisted pattern " + failingRegx);
        this.inputString = inputString;
        this.failingRegx = failingRegx;
    }

    public String getInputString() {
        return inputString;
    }

    public String getFailingRegx() {
        return failingRegx;
    }
}
