package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Counterpart of the restore exception under TWGPersistentObjectException; catching this type
 * alone leaves the restore exception to other handlers.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Ltd. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n")
public class TWGPersistentObjectSaveException extends TWGPersistentObjectException {

    /**
     * Constructs a <code>TWGPersistentObjectSaveException</code> with no detailed message. The cause is not initialized, and may subsequently be
     * initialized by a call to #initCause.
     */
    public TWGPersistentObjectSaveException() {
	// As in the sibling exceptions, every constructor only forwards to the matching superclass
	// constructor and adds no fields.
	super();
    }

    /**
     * Constructs a <code>TWGPersistentObjectSaveException</code> with the specified detail message. The cause is not initialized, and may subsequently be
     * initialized by a call to #initCause.
     *
     * @param message
     *            The detail message. The detail message is saved for later retrieval by the #getMessage method.
     */
    public TWGPersistentObjectSaveException(String message) {
	super(message);
    }

    /**
     * Constructs a <code>TWGPersistentObjectSaveException</code> with the specified detail message and cause.
     *
     * @param   message   The detail message (which is saved for later retrieval  by the #getMessage() method).
     * @param   cause The cause (which is saved for later retrieval by the #getCause() method).  (A null value is permitted, and indicates that the cause is
     *            nonexistent or unknown.)
     *
     */
    public TWGPersistentObjectSaveException(String message, Throwable cause) {
	// Prefer this form when wrapping, so both the context message and the original failure stay
	// available.
	super(message, cause);
    }

    /**
     * Constructs a <code>TWGPersistentObjectSaveException</code> with the specified cause. Note that the detail message associated  with
     * <code>cause</code> is not automatically incorporated into this exception's detail message.
     *
     * @param cause
     *            The cause (which is saved for later retrieval by the #getCause() method).  (A null value is permitted, and indicates that the cause is
     *            nonexistent or unknown.)
     */
    public TWGPersistentObjectSaveException(Throwable cause) {
	super(cause);
    }

}
