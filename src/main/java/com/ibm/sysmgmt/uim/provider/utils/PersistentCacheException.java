package com.ibm.sysmgmt.uim.provider.utils;

/** A persistent cache could not be found, opened, read or written. */
public class PersistentCacheException extends Exception {
    private static final long serialVersionUID = 1L;

    public PersistentCacheException(String message) {
        super(message);
    }

    public PersistentCacheException(Throwable cause) {
        super(cause);
    }
}
