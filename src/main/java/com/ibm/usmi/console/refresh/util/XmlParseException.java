/*
 * Serves as the base exception for XML parsing failures; each constructor logs message code
 * AZPATE008E at DEBUG_MIN through a logger shared by all instances, so every construction is
 * recorded, even one that is never thrown.
 */
package com.ibm.usmi.console.refresh.util;

/**
 * Parent class for common exception types related to parsing XML.
 *
 */
public class XmlParseException extends Exception {
    /** Copyright */
    public static final String COPYRIGHT =
            "Licensed Materials - Property of IBM" +
            " - 5724-I01 " +
            "- (C) Copyright IBM Corp. 2003.  All Rights Reserved." +
            " - US Government Users Restricted Rights - Use, duplication" +
            " or disclosure restricted by GSA ADP Schedule Contract" +
            " with IBM Corp.";

    /** Logger */
    protected static Log coreLogger  = new Log( "cspi", XmlParseException.class.getClassLoader() );

    /** Constructor */
    public XmlParseException() {
        super();
        String methodName = "XmlParseException";
        coreLogger.message("DEBUG_MIN", this, methodName, "AZPATE008E");
    }

    /**
     * Constructor
     *
     * @param text text to log
     */
    public XmlParseException(String text) {
        super(text);
        String methodName = "XmlParseException";
        // The caller's text is traced before the fixed message code, so the log shows the detail
        // first.
        coreLogger.traceText("DEBUG_MIN", this, methodName, text);
        coreLogger.message("DEBUG_MIN", this, methodName, "AZPATE008E");
    }
}
