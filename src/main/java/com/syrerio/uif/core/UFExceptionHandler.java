package com.syrerio.uif.core;

/**
 * Reports an exception that the framework caught.
 */
public class UFExceptionHandler
{
    /**
     * Prints the message, and the stack trace when asked.
     *
     * @param ex the exception caught
     * @param printTrace whether its stack trace is printed too
     * @param message what caught it
     */
    public static void GeneralExceptionHandler(Exception ex, boolean printTrace, String message)
    {
        System.err.println(message);
        if (printTrace && ex != null)
            ex.printStackTrace();
    }
}
