package com.ibm.usmi.services.persistence;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Persistent Storage Duplicate Key Exception.
 * May be thrown by a write method to indicate multiple data elements are
 * being stored for the same key.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PersistentStorageDuplicateKeyException extends PersistentStorageException {

    /**
     * Kept fixed so serialized instances stay readable after edits to this class; changing it
     * breaks reading instances stored earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a persistent Storage duplicate key exception with no description.
     */
    public PersistentStorageDuplicateKeyException(){
        // Leaves message and cause null. A catch of PersistentStorageException also receives this,
        // so a duplicate-key handler must come before that base catch.
        super();
    }

    /**
     * Constructs a persistent Storage duplicate key exception with an explanation of
     * exactly what was attempted and the problems that occurred.
     *
     * @param description a description of the desired action that failed and why
     */
    public PersistentStorageDuplicateKeyException(String description){
        super(description);
    }

    /**
     * Constructs a persistent Storage duplicate key exception provided a cause
     * and a description.
     *
     * @param description a description of the desired action that failed and why
     * @param cause an existing exception used to construct a like exception
     */
    public PersistentStorageDuplicateKeyException(String description, Throwable cause){
        // Keeps the underlying failure as cause next to the description, reachable through
        // getCause.
        super(description,cause);
    }

    /**
     * Constructs a persistent Storage duplicate key exception provided a cause.
     *
     * @param cause an existing exception used to construct a like exception
     */
    public PersistentStorageDuplicateKeyException(Throwable cause){
        super(cause);
    }
}
