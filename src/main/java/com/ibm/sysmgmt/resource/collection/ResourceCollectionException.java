package com.ibm.sysmgmt.resource.collection;

/** Thrown where a resource collection, its criteria or a query on it cannot be built or read. */
public class ResourceCollectionException extends Exception {
    private static final long serialVersionUID = 1L;

    public ResourceCollectionException() {
    }

    public ResourceCollectionException(String message) {
        super(message);
    }

    public ResourceCollectionException(Throwable cause) {
        super(cause);
    }

    public ResourceCollectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
