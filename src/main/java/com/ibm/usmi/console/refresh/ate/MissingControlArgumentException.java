package com.ibm.usmi.console.refresh.ate;

import com.ibm.usmi.console.refresh.util.Log;

/**
 * Exception thrown when a required control argument is missing.
 */
public class MissingControlArgumentException extends TaskFailedException 
{

    /**
     * Licensing
     */
    public static final String COPYRIGHT = 
            "Licensed Materials - Property of IBM - 5724-I01 - " +
            "(C) Copyright IBM Corp. 2003.  " +
            "All Rights Reserved. - " +
            "US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted " +
            "by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * setup core logger.
     */
    protected static Log coreLogger = new Log(
                                                "cspi", 
                                                com.ibm.usmi.console.refresh.ate.MissingControlArgumentException.class.getClassLoader()
                                                );

    /**
     * Default constructor
     */
    public MissingControlArgumentException() 
    {
        // Traces nothing; only the constructors that take a message record it.
        super();
    }

    /**
     * Constructor for MissingControlArgumentException.
     * @param msg the exception message
     */
    public MissingControlArgumentException(String msg) 
    {
        super(msg);
        String methodName = "MissingControlArgumentException";
        // Traced at DEBUG_MIN on every construction, so the trace appears even if a caller catches
        // the exception.
        coreLogger.traceText("DEBUG_MIN", this, methodName, msg);
    }

    /**
     * Constructor for MissingControlArgumentException.
     * @param msg  the exception message
     * @param wrappedException   the original exception that was wrapped.
     */
    public MissingControlArgumentException(String msg, Exception wrappedException) 
    {
        super(msg, wrappedException);
        String methodName = "MissingControlArgumentException";
        // Same trace as the one-argument constructor; the wrapped exception itself is not traced.
        coreLogger.traceText("DEBUG_MIN", this, methodName, msg);
    }


}
