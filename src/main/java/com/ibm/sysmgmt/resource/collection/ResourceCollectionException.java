package com.ibm.sysmgmt.resource.collection;

/** Thrown where a resource collection, its criteria or a query on it cannot be built or read. */
public class ResourceCollectionException extends Exception {
    private static final long serialVersionUID = 1L;

    private ResourceCollectionStatus status;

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

    /** A failed collection, with the status it ended in. */
    public ResourceCollectionException(String message, ResourceCollectionStatus status) {
        super(message);
        this.status = status;
    }

    /** The status of the failed collection, or null where none is known. */
    public ResourceCollectionStatus getStatus() {
        return status;
    }
}
