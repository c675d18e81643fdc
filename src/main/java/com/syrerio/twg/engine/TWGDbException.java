package com.syrerio.twg.engine;

/**
 * Checked exception for engine database failures. Each constructor only passes its message and
 * cause on to Exception, so getMessage and getCause behave as in the base class.
 */
public class TWGDbException extends Exception
{
    /**
     * Instantiated with no message or cause parameter
     */
    public TWGDbException()
    {
        super();
    }
    
    /**
     * Instantiated with a message but no cause parameter
     *
     * @param message Informational message describing the problem
     */
    public TWGDbException(String message)
    {
        super(message);
    }

    /**
     * Instantiated with a message and cause parameter
     *
     * @param message Informational message describing the problem
     * @param cause The caught exception
     */
    public TWGDbException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Instantiated with no message but a cause parameter
     *
     * @param cause The caught exception
     */
    public TWGDbException(Throwable cause)
    {
        super(cause);
    }
}
