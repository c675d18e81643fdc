package com.syrerio.uif.core;

/**
 * Thrown by a child, or by its context, that refuses a change of the context's children. It is
 * unchecked because it travels from a listener through the event delivery to the caller that
 * added or removed the children.
 */
public class ChildVetoException extends RuntimeException
{
    public ChildVetoException()
    {
        super();
    }

    public ChildVetoException(String message)
    {
        super(message);
    }
}
