package com.syrerio.tec.event_delivery;

/**
 * Thrown when an event delivery agent cannot be set up from its configuration.
 */
public class EDException extends Exception
{
    public EDException(String message)
    {
        super(message);
    }
}
