package com.ibm.usmi.services.persistence;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Persistent Storage CRC Exception.
 * Indicates when a persistent storage CRC check has failed.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PersistentStorageCRCException extends PersistentStorageException {

    /**
     * Kept fixed so serialized instances stay readable after edits to this class; changing it
     * breaks reading instances stored earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a persistent CRC storage exception with no description.
     */
    public PersistentStorageCRCException(){
        // Leaves message and cause null. Since this extends PersistentStorageException, a catch of
        // the base type also receives CRC failures.
        super();
    }

    /**
     * Constructs a persistent CRC storage exception with an explanation of
     * exactly what was attempted and the problems that occurred.
     *
     * @param description a description of the desired action that failed and why
     */
    public PersistentStorageCRCException(String description){
        super(description);
    }

    /**
     * Constructs a Persistent CRC Storage exception provided a cause
     * and a description.
     *
     * @param description a description of the desired action that failed and why
     * @param cause an existing exception used to construct a like exception
     */
    public PersistentStorageCRCException(String description, Throwable cause){
        // Pass the original failure as cause so it stays reachable through getCause.
        super(description,cause);
    }

    /**
     * Constructs a Persistent CRC Storage exception provided a cause.
     *
     * @param cause an existing exception used to construct a like exception
     */
    public PersistentStorageCRCException(Throwable cause){
        super(cause);
    }
}
