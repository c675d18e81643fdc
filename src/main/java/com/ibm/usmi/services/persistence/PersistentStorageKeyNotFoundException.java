package com.ibm.usmi.services.persistence;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Thrown when a requested key was not found.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PersistentStorageKeyNotFoundException extends PersistentStorageException {
	/**
	 * Kept fixed so serialized instances stay readable after edits to this class; changing it
	 * breaks reading instances stored earlier.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * Constructs a persistent storage key not found exception with no description.
     */
    public PersistentStorageKeyNotFoundException(){
        // Leaves message and cause null. getPersistentStorage documents this for NO_CREATE on a
        // missing dataset; a base PersistentStorageException catch also receives it.
        super();
    }

    /**
     * Constructs a persistent storage key not found exception with an explanation of
     * exactly what was attempted and the problems that occurred.
     *
     * @param description a description of the desired action that failed and why
     */
    public PersistentStorageKeyNotFoundException(String description){
        super(description);
    }

    /**
     * Constructs a persistent storage key not found exception provided a cause
     * and a description.
     *
     * @param description a description of the desired action that failed and why
     * @param cause an existing exception used to construct a like exception
     */
    public PersistentStorageKeyNotFoundException(String description, Throwable cause){
        // Keeps the underlying failure as cause next to the description, reachable through
        // getCause.
        super(description,cause);
    }

    /**
     * Constructs a persistent storage key not found exception provided a cause.
     *
     * @param cause an existing exception used to construct a like exception
     */
    public PersistentStorageKeyNotFoundException(Throwable cause){
        super(cause);
    }
}
