package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.LinkedHashMap;

/** The statuses of the parts of a collection, by their names (such as an endpoint's id). */
public class ResourceCollectionStatusSet implements Serializable {
    private static final long serialVersionUID = 1L;

    private final LinkedHashMap<String, ResourceCollectionStatus> statuses =
            new LinkedHashMap<String, ResourceCollectionStatus>();

    /** Adds the status, in place of one of the same name. */
    public void addResourceCollectionStatus(ResourceCollectionStatus status) {
        statuses.put(status.getName(), status);
    }

    public ResourceCollectionStatus getResourceCollectionStatus(String name) {
        return statuses.get(name);
    }

    public ResourceCollectionStatus[] getResourceCollectionStatuses() {
        return statuses.values().toArray(new ResourceCollectionStatus[0]);
    }

    ResourceCollectionStatusSet copy() throws CloneNotSupportedException {
        ResourceCollectionStatusSet c = new ResourceCollectionStatusSet();
        for (ResourceCollectionStatus s : statuses.values()) c.addResourceCollectionStatus((ResourceCollectionStatus) s.clone());
        return c;
    }

    @Override
    public String toString() {
        return statuses.values().toString();
    }
}
