package com.ibm.usmi.services.manageableendpoint;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class CallhomeException extends Exception implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across builds of this class.
	 * Changing it makes Java serialization reject instances written with the old value.
	 */
	private static final long	serialVersionUID	= 2205673311855215472L;

	/** Constructs a <code>CallhomeException</code> with the specified detail message.
	 * A detail message is a String that describes this particular exception.
	 *
	 * @param   msg   The detail message.
	 */
	public CallhomeException(String msg) {
		// Only the message is set here. The cause stays null and can still be set once through
		// initCause.
		super(msg);
	}
	
    /**
     * Constructs a <code>CallhomeException</code> with no detail message.
     */
    public CallhomeException() {
	    // getMessage returns null for an exception built this way.
	    super();
    }

    /** Constructs a <code>CallhomeException</code> with the specified detail message and cause.
     *
     *  <p> This constructor is useful for callhome exceptions that are little more
     *  than wrappers for other throwables.
     *
     * @param msg the detail message
     * @param t   the cause (A <tt>null</tt> value is permitted, and indicates that
     *            the cause is nonexistent or unknown.)
     */
   public CallhomeException(String msg, Throwable t) {
        // The cause is kept for getCause and is printed in the stack trace after this exception's
        // own trace.
        super(msg, t);
    }

    /** Constructs a <code>CallhomeException</code> with the specified cause and a
     * detail message of <tt>(cause==null ? null : cause.toString())</tt>
     * (which typically contains the class and detail message of <tt>cause</tt>).
     * This constructor is useful for callhome exceptions that are little more than
     * wrappers for other throwables.
     *
     * @param t the cause (A <tt>null</tt> value is permitted, and indicates that
     *          the cause is nonexistent or unknown.)
     */
    public CallhomeException(Throwable t) {
        // The message becomes t.toString(), or null when t is null.
        super(t);
    }


}
