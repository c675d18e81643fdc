package com.syrerio.twg.monitor.MonletSubSys.cim;

/**
 * class CimAdapterException - Exception thrown if there is a problem in CimAdapter
 */
public class CimAdapterException extends Exception
{

    /**
     * Constructor for CimAdapterException.
     */
    public CimAdapterException()
    {
        // Created with no message and no cause.
        super();
    }

    /**
     * Constructor for CimAdapterException.
     *
     * @param message  the detail message
     */
    public CimAdapterException(String message)
    {
        super(message);
    }

    /**
     * Constructor for CimAdapterException.
     *
     * @param message  the detail message
     * @param cause    the underlying cause
     */
    public CimAdapterException(String message, Throwable cause)
    {
        // Keeps the underlying exception as the cause so its stack trace is reported along with
        // this one.
        super(message, cause);
    }

    /**
     * Constructor for CimAdapterException.
     *
     * @param cause  the underlying cause
     */
    public CimAdapterException(Throwable cause)
    {
        super(cause);
    }

}
