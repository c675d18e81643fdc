package com.syrerio.twg.engine;

/**
 * This class is the base class for all exceptions pertaining to the TWGClassDictionary
 * class.
 *
 */
public class TWGClassDictionaryException extends Exception
{
    /**
     * TWGClassDictionaryException.
     */
    public TWGClassDictionaryException()
    {
        // Both the message and the cause stay null.
        super();
    }

    /**
     * TWGClassDictionaryException.
     *
     * @param message   The detail message for this exception.
     */
    public TWGClassDictionaryException( String message)
    {
        super( message);
    }

    /**
     * TWGClassDictionaryException.
     *
     * @param message   The detail message for this exception.
     * @param cause     The original cause for this exception.
     */
    public TWGClassDictionaryException( String message, Throwable cause)
    {
        super( message, cause);
    }

    /**
     * TWGClassDictionaryException.
     *
     * @param cause     The original cause for this exception.
     */
    public TWGClassDictionaryException( Throwable cause)
    {
        // Throwable sets the message to the cause's toString when the cause is non-null, and to
        // null otherwise.
        super( cause);
    }
}
