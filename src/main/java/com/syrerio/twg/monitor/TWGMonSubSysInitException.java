package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class represents an exception thrown by subsystems when they aren't healty enough to 
 * run.
 */

@Copyright(
    "\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public class TWGMonSubSysInitException extends Exception {
    
    /**
     * Constructs a new subsystem initialization exception with {@code null}
     * as its detail message. The cause is not initialized, and may
     * subsequently be initialized by a call to {@link #initCause}.
     */
    public TWGMonSubSysInitException() {
        // Both the message and the cause stay unset. Because the constructor did not fix the
        // cause, initCause may set it once later.
        super();
    }
    
    /**
     * Constructs a new subsystem initialization exception with the specified
     * detail message.  The cause is not initialized, and may subsequently be
     * initialized by a call to {@link #initCause}.
     *
     * @param   message   the detail message. The detail message is saved for
     *          later retrieval by the {@link #getMessage()} method.
     */
    public TWGMonSubSysInitException(String message) {
        // Same as the no-argument form except that getMessage() returns the given text. initCause
        // may still be called once afterward.
        super(message);
    }

    /**
     * Constructs a new subsystem initialization exception with the specified
     * detail message and cause.  <p> Note that the detail message associated
     * with {@code cause} is <i>not</i> automatically incorporated into this
     * subsystem initialization exception's detail message.
     *
     * @param  message the detail message (which is saved for later retrieval
     *         by the {@link #getMessage()} method).
     * @param  cause the cause (which is saved for later retrieval by the
     *         {@link #getCause()} method).  (A <tt>null</tt> value is permitted,
     *         and indicates that the cause is nonexistent or unknown.)
     */
    public TWGMonSubSysInitException(String message, Throwable cause) {
        // This constructor sets the cause even when it is null, so any later initCause call throws
        // IllegalStateException.
        super(message, cause);
    }
    
    /**
     * Constructs a new subsystem initialization exception with the specified cause and a
     * detail message of <tt>(cause==null ? null : cause.toString())</tt> (which
     * typically contains the class and detail message of <tt>cause</tt>).
     * This constructor is useful for exceptions that are little more
     * than wrappers for other throwables.
     *
     * @param  cause the cause (which is saved for later retrieval by the
     *         {@link #getCause()} method).  (A <tt>null</tt> value is
     *         permitted, and indicates that the cause is nonexistent or
     *         unknown.)
     */
    public TWGMonSubSysInitException(Throwable cause) {
        // This also fixes the cause. Use the two-argument form when the wrapper needs its own
        // message instead of cause.toString().
        super(cause);
    }
    
}
