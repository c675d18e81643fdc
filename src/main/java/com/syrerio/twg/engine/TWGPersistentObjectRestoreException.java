package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * One of two exceptions here deriving from TWGPersistentObjectException, beside the save
 * exception, so a single catch of the parent covers both while each can still be caught alone.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Ltd. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n")
public class TWGPersistentObjectRestoreException extends TWGPersistentObjectException {

    /**
     * Constructs a <code>TWGPersistentObjectRestoreException</code> with no detailed message. The cause is not initialized, and may subsequently be
     * initialized by a call to #initCause.
     */
    public TWGPersistentObjectRestoreException() {
	// Each constructor only forwards to the superclass constructor taking the same parameters;
	// this class keeps no state of its own.
	super();
    }

    /**
     * Constructs a <code>TWGPersistentObjectRestoreException</code> with the specified detail message. The cause is not initialized, and may subsequently
     * be initialized by a call to #initCause.
     *
     * @param message
     *            The detail message. The detail message is saved for later retrieval by the #getMessage method.
     */
    public TWGPersistentObjectRestoreException(String message) {
	super(message);
    }

    /**
     * Constructs a <code>TWGPersistentObjectRestoreException</code> with the specified detail message and cause.
     *
     * @param   message   The detail message (which is saved for later retrieval  by the #getMessage() method).
     * @param   cause The cause (which is saved for later retrieval by the #getCause() method).  (A null value is permitted, and indicates that the cause is
     *            nonexistent or unknown.)
     *
     */
    public TWGPersistentObjectRestoreException(String message, Throwable cause) {
	super(message, cause);
    }

    /**
     * Constructs a <code>TWGPersistentObjectRestoreException</code> with the specified cause. Note that the detail message associated  with
     * <code>cause</code> is not automatically incorporated into this exception's detail message.
     *
     * @param cause
     *            The cause (which is saved for later retrieval by the #getCause() method).  (A null value is permitted, and indicates that the cause is
     *            nonexistent or unknown.)
     */
    public TWGPersistentObjectRestoreException(Throwable cause) {
	// Lets a caller rethrow a caught failure under this type without composing a message.
	super(cause);
    }

}
