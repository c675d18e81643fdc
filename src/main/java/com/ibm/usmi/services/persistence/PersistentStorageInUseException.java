package com.ibm.usmi.services.persistence;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Persistent Storage In Use Exception.
 * May be thrown by an open method to indicate that the storage is in use
 * by another client.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PersistentStorageInUseException extends PersistentStorageException {

    /**
     * Constructs a persistent Storage In Use exception with no description.
     */
    public PersistentStorageInUseException(){
        // Leaves message and cause null. A PersistentStorageException catch around open() also
        // receives this, so catch it first to react to storage held by another client.
        super();
    }

    /**
     * Constructs a persistent Storage In Use exception with an explanation of
     * exactly what was attempted and the problems that occurred.
     *
     * @param description a description of the desired action that failed and why
     */
    public PersistentStorageInUseException(String description){
        super(description);
    }

    /**
     * Constructs a persistent Storage In Use exception provided a cause
     * and a description.
     *
     * @param description a description of the desired action that failed and why
     * @param cause an existing exception used to construct a like exception
     */
    public PersistentStorageInUseException(String description, Throwable cause){
        // Keeps the underlying failure as cause next to the description, reachable through
        // getCause.
        super(description,cause);
    }

    /**
     * Constructs a persistent Storage In Use exception provided a cause.
     *
     * @param cause an existing exception used to construct a like exception
     */
    public PersistentStorageInUseException(Throwable cause){
        super(cause);
    }
}
