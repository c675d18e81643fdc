/*
 * Holds an ordered list of resource list criteria whose selected resources set a collection's
 * context. The getter hands out an array copy, and clone gives the copy its own list.
 */
package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The resources that set the context of a collection: those that its list criteria select. */
public class ResourceCollectionContextCriteria implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    private List<ResourceListCriteria> resourceListCriteria = new ArrayList<ResourceListCriteria>();

    public ResourceListCriteria[] getResourceListCriteria() {
        return resourceListCriteria.toArray(new ResourceListCriteria[0]);
    }

    public void addResourceListCriteria(ResourceListCriteria criteria) {
        resourceListCriteria.add(criteria);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        ResourceCollectionContextCriteria c = (ResourceCollectionContextCriteria) super.clone();
        // A new list, so adding criteria to the clone leaves this one's list unchanged; the
        // criteria objects themselves are still shared.
        c.resourceListCriteria = new ArrayList<ResourceListCriteria>(resourceListCriteria);
        return c;
    }

    @Override
    public String toString() {
        return "Context" + resourceListCriteria;
    }
}
