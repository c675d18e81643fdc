package com.syrerio.twg.engine;

/**
 * Checked exception for managed object factory failures; callers must catch or declare it.
 */
public class TWGManagedObjectFactoryException extends Exception {

    /**
     * Creates a new instance of <code>TWGManagedObjectFactoryException</code> without detail message.
     */
    public TWGManagedObjectFactoryException() {
    }


    /**
     * Constructs an instance of <code>TWGManagedObjectFactoryException</code> with the specified detail message.
     * @param msg the detail message.
     */
    public TWGManagedObjectFactoryException(String msg) {
        super(msg);
    }

    /**
     * Constructs an instance of <code>TWGManagedObjectFactoryException</code> with the specified detail message and cause
     * @param msg the detail message.
     * @param cause the cause.
     */
    public TWGManagedObjectFactoryException(String msg, Throwable cause) {
        super(msg, cause);
    }

    /**
    * Constructs an instance of <code>TWGManagedObjectFactoryException</code> with the specified cause
    * @param cause the cause.
    */
    public TWGManagedObjectFactoryException(Throwable cause) {
        // Throwable sets the message to cause.toString() when cause is not null, so getMessage is
        // then not null.
        super(cause);
    }

}
