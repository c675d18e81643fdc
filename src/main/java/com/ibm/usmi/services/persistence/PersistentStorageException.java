package com.ibm.usmi.services.persistence;

/**
 * A failure of the persistent storage: opening, reading, writing or removing a dataset or a key.
 * The CRC, duplicate key, key not found and in use failures extend it.
 */
public class PersistentStorageException extends Exception {
    private static final long serialVersionUID = 1L;

    public PersistentStorageException() {
        super();
    }

    public PersistentStorageException(String description) {
        super(description);
    }

    public PersistentStorageException(String description, Throwable cause) {
        super(description, cause);
    }

    public PersistentStorageException(Throwable cause) {
        super(cause);
    }
}
