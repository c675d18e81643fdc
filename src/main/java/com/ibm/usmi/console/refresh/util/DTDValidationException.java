/*
 * Signals a failed DTD check and logs message key AZPATE001E at DEBUG_MIN through one static Log
 * shared by every instance. Logging happens during construction, so each instance created writes
 * the message even if it is never thrown. Only the constructor that takes a List keeps validation
 * errors for callers.
 */
package com.ibm.usmi.console.refresh.util;

import java.util.List;

/*********************************************************************
 * NAME: DTDValidationException
 *
 * Exception when a xml file fails DTD validation
 *********************************************************************/
public class DTDValidationException extends XmlParseException {
    public static final String COPYRIGHT = 
        "Licensed Materials - Property of Example Software - 5724-I01 - " +
        "(C) Copyright Example Software Corp. 2003.  All Rights Reserved. " +
        "- US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with Example Software Corp.";

    /** Logger used by this exception */
    protected static Log coreLogger = 
        new Log("cspi", DTDValidationException.class.getClassLoader());

    /**
     * Null unless the two-argument constructor ran; the getter returns this same list, not a copy.
     */
    private List errors;

    public DTDValidationException()
    {
        String methodName = "DTDValidationException";
        coreLogger.message("DEBUG_MIN", this, methodName, "AZPATE001E");
    }

    public DTDValidationException(String message)
    {
        super(message);
        String methodName = "DTDValidationException";
        coreLogger.traceText("DEBUG_MIN", this, methodName, message);
        coreLogger.message("DEBUG_MIN", this, methodName, "AZPATE001E");
    }

    public DTDValidationException(String message, List errors)
    {
        super(message);
        String methodName = "DTDValidationException";
        coreLogger.traceText("DEBUG_MIN", this, methodName, message);
        // A List is not an Object[], so the whole list goes in as one single insert rather than
        // being spread over several placeholders.
        coreLogger.message("DEBUG_MIN", this, methodName, "AZPATE001E", errors);
        this.errors = errors;
    }

    public List getValidationErrors() {return errors; }
}
