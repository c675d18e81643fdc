/*
 * Keeps resource instances in a LinkedHashMap keyed by resource id, so iteration follows the order
 * of first addition. Adding an instance whose id is already present replaces the earlier one in
 * its old position. Instances without an id are keyed by an IdentityKey around the instance, so
 * each is its own entry and only that same object can remove it.
 */
package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** The resources of one list of a collection, in the order they were added, one per id. */
public class ResourceList implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    private String resourceType;
    private LinkedHashMap<Object, ResourceInstance> resources = new LinkedHashMap<Object, ResourceInstance>();

    public ResourceList() {
    }

    public ResourceList(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceType() {
        return resourceType;
    }

    /** What names the list in its collection: its resource type. */
    public String getResourceListIdentifier() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Two id-less instances give two keys and both are kept; two instances with id "A" share one
     * key, so the second replaces the first.
     */
    private static Object key(ResourceInstance ri) {
        return ri.getResourceId() != null ? ri.getResourceId() : new IdentityKey(ri);
    }

    /** Adds the resource, in place of one with the same id. */
    public void addResourceInstance(ResourceInstance ri) {
        resources.put(key(ri), ri);
    }

    /**
     * Only instances that had an id when added are found here; id-less ones sit under IdentityKey
     * keys and never match a string.
     */
    public ResourceInstance getResourceInstance(String resourceId) {
        return resources.get(resourceId);
    }

    public ResourceInstance removeResourceInstance(String resourceId) {
        return resources.remove(resourceId);
    }

    /**
     * Looks up by the instance's current id, so an instance given an id after it was added is not
     * found and this returns false.
     */
    public boolean removeResourceInstance(ResourceInstance ri) {
        return resources.remove(key(ri)) != null;
    }

    public ResourceInstance[] getResources() {
        return resources.values().toArray(new ResourceInstance[0]);
    }

    public List<ResourceInstance> getResourceInstances() {
        return new ArrayList<ResourceInstance>(resources.values());
    }

    public int size() {
        return resources.size();
    }

    public boolean isEmpty() {
        return resources.isEmpty();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object clone() throws CloneNotSupportedException {
        // LinkedHashMap.clone is shallow: the clone gets its own map, so adding or removing there
        // leaves this list alone, but both share the same instances.
        ResourceList c = (ResourceList) super.clone();
        c.resources = (LinkedHashMap<Object, ResourceInstance>) resources.clone();
        return c;
    }

    @Override
    public String toString() {
        return "ResourceList[" + resourceType + "]" + resources.values();
    }

    /** Keys a resource without an id by the instance itself. */
    static final class IdentityKey implements Serializable {
        private static final long serialVersionUID = 1L;
        final Object o;

        IdentityKey(Object o) {
            this.o = o;
        }

        @Override
        public boolean equals(Object x) {
            // Compares by reference, not equals(), because two id-less references of one type are
            // equal under ResourceReference.equals and would otherwise collapse into one entry.
            return x instanceof IdentityKey && ((IdentityKey) x).o == o;
        }

        @Override
        public int hashCode() {
            // Matches the reference test in equals, so equal keys always hash alike.
            return System.identityHashCode(o);
        }
    }
}
