package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.Objects;

/** Points at one resource by its id and type; the name is only for showing. */
public class ResourceReference implements Serializable {
    private static final long serialVersionUID = 1L;

    private String resourceName;
    private String resourceId;
    private String resourceType;
    private Long internalId;
    private boolean existence = true;

    public ResourceReference() {
    }

    public ResourceReference(String resourceName, String resourceId, String resourceType) {
        this.resourceName = resourceName;
        this.resourceId = resourceId;
        this.resourceType = resourceType;
    }

    public ResourceReference(ResourceReference other) {
        this(other.resourceName, other.resourceId, other.resourceType);
        this.internalId = other.internalId;
        this.existence = other.existence;
    }

    /** The number the store keeps the resource under, or null where it is not stored. */
    public Long getInternalId() {
        return internalId;
    }

    public void setInternalId(Long internalId) {
        this.internalId = internalId;
    }

    /** False marks a resource that an update of a collection is to remove. */
    public boolean getExistence() {
        return existence;
    }

    public void setExistence(boolean existence) {
        this.existence = existence;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /** Two references are the same resource when id and type agree. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceReference)) return false;
        ResourceReference r = (ResourceReference) o;
        return Objects.equals(resourceId, r.resourceId) && Objects.equals(resourceType, r.resourceType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resourceId, resourceType);
    }

    @Override
    public String toString() {
        return resourceType + "[" + resourceId + "," + resourceName + "]";
    }
}
