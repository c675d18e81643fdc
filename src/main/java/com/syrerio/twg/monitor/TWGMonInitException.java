package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This exception is used to signal that the monitor subsystem did not initialize.    This will be
 * thrown if the namespace is not available, or other initialization errors.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems\n\n\n")
public class TWGMonInitException extends TWGMonException
{

    /**
     * Constructs a <code>TWGMonInitException</code> with no detail message.
     *
     */
    public TWGMonInitException(){
        // Every constructor passes straight to TWGMonException. No state is added, so an
        // initialization failure is recognized only by this type.
        super();
    }

    /**
     * Constructs an <code>TWGMonInitException</code> with the specified detail message.
     * @param message the detail message.
     */
    public TWGMonInitException(String message) {
        super(message);
    }

    /**
     * Constructs a {@code TWGMonInitException} with the specified detail
     * message and cause.
     *
     * @param  message
     *         The detail message
     *
     * @param  cause
     *         The cause
     */
    public TWGMonInitException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs a {@code TWGMonInitException} with the specified cause.
     *
     * @param  cause
     *         The cause
     */
    public TWGMonInitException(Throwable cause) {
        super(cause);
    }

}
