package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.LinkedHashMap;

/** The resources that a collection was gathered for (its targets), by id. */
public class ResourceCollectionContext implements Serializable {
    private static final long serialVersionUID = 1L;

    private final LinkedHashMap<String, ResourceInstance> instances = new LinkedHashMap<String, ResourceInstance>();
    private Long internalId;

    public ResourceCollectionContext() {
    }

    public ResourceCollectionContext(ResourceInstance target) {
        if (target != null) addResourceInstance(target);
    }

    public void addResourceInstance(ResourceInstance ri) {
        instances.put(ri.getResourceId(), ri);
    }

    public ResourceInstance getResourceInstance(String resourceId) {
        return instances.get(resourceId);
    }

    /** The instance of the id where it has the type. */
    public ResourceInstance getResourceInstance(String resourceId, String resourceType) {
        ResourceInstance ri = instances.get(resourceId);
        return ri != null && ri.getResourceType() != null && ri.getResourceType().equals(resourceType) ? ri : null;
    }

    public ResourceInstance removeResourceInstance(String resourceId, String resourceType) {
        return getResourceInstance(resourceId, resourceType) == null ? null : instances.remove(resourceId);
    }

    public ResourceInstance[] getResourceInstances() {
        return instances.values().toArray(new ResourceInstance[0]);
    }

    /** The first target, or null. */
    public ResourceInstance getTarget() {
        return instances.isEmpty() ? null : instances.values().iterator().next();
    }

    /** The internal id of the stored context, where it is stored. */
    public Long getInternalId() {
        return internalId;
    }

    public void setInternalId(Long internalId) {
        this.internalId = internalId;
    }

    @Override
    public String toString() {
        return "Context" + instances.keySet();
    }
}
