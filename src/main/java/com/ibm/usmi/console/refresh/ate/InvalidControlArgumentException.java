package com.ibm.usmi.console.refresh.ate;

import com.ibm.usmi.console.refresh.util.Log;

/**
 * This is a typed Server Exception that is thrown when a task cannot proceed with execution because
 * at least one of the arguments defined in the control object is not valid.
 */
public class InvalidControlArgumentException  extends TaskFailedException {

    /**
     * This class keeps its own logger, separate from the one in TaskFailedException.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Acme Software - 5724-I01 - " +
    									   "(C) Copyright Acme Software 2003.  All Rights Reserved. - " +
    									   "US Government Users Restricted Rights - " +
    									   "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";
     

    // set up logging environment
    protected static Log coreLogger = new Log("cspi", InvalidControlArgumentException.class.getClassLoader());
    
    /**
     * Constructs an <code>InvalidControlArgumentException</code> with no detail message.
     */
    public InvalidControlArgumentException()
    {
        // Unlike the other constructors, this one traces nothing.
        super();
    }

    /**
     * Constructs an <code>InvalidControlArgumentException</code> with the specified detail
     * message.
     *
     * @param   s   the detail message.
     */
    public InvalidControlArgumentException(String s)
    {      
        super(s);
		final String methodName = "InvalidControlArgumentException";
		// Only the detail message is traced, at DEBUG_MIN.
		coreLogger.traceText("DEBUG_MIN", this, methodName, s) ;
    }

    /**
     * Constructs an <code>InvalidControlArgumentException</code> with the specified detail
     * message as well as the actual exception that indirectly caused this exception to be thrown.
     *
     * @param   s   the detail message.
     * @param   wrappedException the underlying exception.
     */
    public InvalidControlArgumentException(String s, Exception wrappedException)
    {
        // The cause goes to the superclass, but only the message is traced here.
        super(s, wrappedException);
        
        final String methodName = "InvalidControlArgumentException";
        coreLogger.traceText("DEBUG_MIN", this, methodName, s) ;
    }

}
