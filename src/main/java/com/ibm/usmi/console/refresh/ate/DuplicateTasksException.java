package com.ibm.usmi.console.refresh.ate;

import com.ibm.usmi.console.refresh.util.Log;
import com.ibm.usmi.console.refresh.util.XmlParseException;

import java.util.List;

/**
 * Exception that is thrown if a duplicate task name is detected while parsing
 * a custom Action Task description file.
 */
public class DuplicateTasksException extends XmlParseException 
{
    // ----------------------------- Debug Support ------------------------------------

    public static final String COPYRIGHT = "Licensed Materials - Property of Acme Software - 5724-I01 - " +
    									   "(C) Copyright Acme Software 2003.  All Rights Reserved. - " +
    									   "US Government Users Restricted Rights - " +
    									   "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

    // set up logging environment
    protected static Log coreLogger = new Log("cspi", DuplicateTasksException.class.getClassLoader());

    // ----------------------------- Storage ------------------------------------

    private List taskValues;

    // ----------------------------- Constructors ------------------------------------

    /**
     * Constructs an <code>DuplicateTasksException</code> with no detail message.
     */
    public DuplicateTasksException()
    {
        final String methodName = "DuplicateTasksException" ;
		// Each construction logs error AZPATE006E, even if the exception is never thrown. No
		// detail message is set.
		coreLogger.message("ERROR", this, methodName, "AZPATE006E");
    }

    /**
     * Constructs an <code>DuplicateTasksException</code> with the specified detail
     * message.
     *
     * @param   s   the detail message.
     */
    public DuplicateTasksException(String s)
    {
        super(s);
        final String methodName = "DuplicateTasksException" ;
		// The detail message is traced before the error is logged.
		coreLogger.traceText("DEBUG_MIN", this, methodName, s) ;
		coreLogger.message("ERROR", this, methodName, "AZPATE006E");
    }

    /**
     * Constructs an <code>DuplicateTasksException</code> with the specified detail
     * message.
     *
     * @param   s   the detail message.
     * @param   taskValues the task values
     */
    public DuplicateTasksException(String s, List taskValues)
    {
        super(s);
        // The list is kept by reference, not copied, so later changes to the caller's list show
        // through getTaskValues.
        this.taskValues = taskValues;

        final String methodName = "DuplicateTasksException" ;
        coreLogger.traceText("DEBUG_MIN", this, methodName, s, taskValues) ;
		// Here the task values are passed to both the trace and the error message.
		coreLogger.message("ERROR", this, methodName, "AZPATE006E", taskValues);
    }

    // ----------------------------- Methods ------------------------------------

    public List getTaskValues()
    {
        // Null when the exception was built with either of the other two constructors.
        return taskValues;
    }
}
