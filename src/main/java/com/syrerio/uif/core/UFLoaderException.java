package com.syrerio.uif.core;

/**
 * Thrown when the console's beans cannot be loaded.
 */
public class UFLoaderException extends Exception
{
    public UFLoaderException()
    {
        super();
    }

    public UFLoaderException(String message)
    {
        super(message);
    }
}
