package com.syrerio.twg.engine;

/**
 * This class is the base class for all exceptions pertaining to class
 * initialisation.
 *
 */
public class TWGClassInitException extends Exception
{
    /**
     * TWGClassInitException.
     */
    public TWGClassInitException()
    {
        // Both the message and the cause stay null.
        super();
    }

    /**
     * TWGClassInitException.
     *
     * @param message   The detail message for this exception.
     */
    public TWGClassInitException( String message)
    {
        super( message);
    }

    /**
     * TWGClassInitException.
     *
     * @param message   The detail message for this exception.
     * @param cause     The original cause for this exception.
     */
    public TWGClassInitException( String message, Throwable cause)
    {
        super( message, cause);
    }

    /**
     * TWGClassInitException.
     *
     * @param cause     The original cause for this exception.
     */
    public TWGClassInitException( Throwable cause)
    {
        // Throwable sets the message to the cause's toString when the cause is non-null, and to
        // null otherwise.
        super( cause);
    }
}
