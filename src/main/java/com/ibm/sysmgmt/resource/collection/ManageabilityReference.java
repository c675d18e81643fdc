/*
 * Wraps a single access-point ResourceReference that is set once at construction and cannot be
 * reassigned; it is Serializable and Cloneable.
 */
package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;

/** Names the access point through which a resource is managed. */
public class ManageabilityReference implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    private final ResourceReference accessPoint;

    public ManageabilityReference(ResourceReference accessPoint) {
        this.accessPoint = accessPoint;
    }

    public ResourceReference getAccessPoint() {
        return accessPoint;
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same accessPoint object as this
     * one.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
