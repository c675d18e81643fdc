package com.ibm.usmi.properties;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** A resource collection failure whose message is meant for the person who caused it. */
public class ResourceCollectionMessageException extends ResourceCollectionException {
    private static final long serialVersionUID = 1L;

    public ResourceCollectionMessageException(String message) {
        super(message);
    }
}
