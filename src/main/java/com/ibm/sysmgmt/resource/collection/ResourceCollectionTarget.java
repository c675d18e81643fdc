package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;

/** The system a collection is gathered from: its name or address, and its id where it is known. */
public class ResourceCollectionTarget implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String name;
    private final String id;

    public ResourceCollectionTarget(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return name + "[" + id + "]";
    }
}
