package com.ibm.sysmgmt.resource.collection;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives criteria in their plainest form, as copies that callers may change: a resource filter
 * that tests nothing itself and only joins sub-filters (which it meets when one of them is met)
 * gives way to those sub-filters, so a list criteria becomes a flat list of filters any one of
 * which selects.
 */
public final class ResourceCriteriaSimplifier {
    private ResourceCriteriaSimplifier() {
    }

    private static boolean onlyJoins(ResourceFilter f) {
        return f.getResourceTypes().length == 0 && f.getResourceIds().length == 0 && f.getInternalIds().length == 0
                && (f.getFilterString() == null || f.getFilterString().trim().length() == 0)
                && f.getResourceFilterClauses().length == 0 && f.getRelationshipFilterClauses().length == 0
                && f.getResourceFilters().length > 0;
    }

    private static void flatten(ResourceFilter f, List<ResourceFilter> out) {
        if (onlyJoins(f)) {
            for (ResourceFilter sub : f.getResourceFilters()) flatten(sub, out);
        } else {
            out.add(f.copy());
        }
    }

    /** The filters of the criteria, any one of which selects, with joining filters opened up. */
    public static ResourceFilter[] getResourceFilters(ResourceListCriteria criteria) {
        List<ResourceFilter> out = new ArrayList<ResourceFilter>();
        for (ResourceFilter f : criteria.getResourceFilters()) flatten(f, out);
        return out.toArray(new ResourceFilter[0]);
    }

    /** A copy of the filter; one that only joins a single sub-filter gives a copy of that. */
    public static ResourceFilter getResourceFilter(ResourceFilter filter) {
        List<ResourceFilter> out = new ArrayList<ResourceFilter>();
        flatten(filter, out);
        return out.size() == 1 ? out.get(0) : filter.copy();
    }

    /** A copy of the criteria with its filters opened up. */
    public static ResourceListCriteria getResourceListCriteria(ResourceListCriteria criteria) {
        try {
            ResourceListCriteria c = (ResourceListCriteria) criteria.clone();
            c.setResourceFilters(getResourceFilters(criteria));
            return c;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy of the criteria with each of its resource list criteria simplified. */
    public static ResourceCollectionCriteria getResourceCollectionCriteria(ResourceCollectionCriteria criteria) {
        try {
            ResourceCollectionCriteria c = (ResourceCollectionCriteria) criteria.clone();
            ResourceListCriteria[] lists = criteria.getResourceListCriteria();
            for (int i = 0; i < lists.length; i++) lists[i] = getResourceListCriteria(lists[i]);
            c.setResourceListCriteria(lists);
            return c;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy of the filter whose end filters are simplified. */
    public static RelationshipFilter getRelationshipFilter(RelationshipFilter filter) {
        RelationshipFilter c = filter.copy();
        if (filter.getSourceResourceFilter() != null) c.setSourceResourceFilter(getResourceFilter(filter.getSourceResourceFilter()));
        if (filter.getTargetResourceFilter() != null) c.setTargetResourceFilter(getResourceFilter(filter.getTargetResourceFilter()));
        if (filter.getResourceFilter() != null) c.setResourceFilter(getResourceFilter(filter.getResourceFilter()));
        return c;
    }

    public static RelationshipFilter[] getRelationshipFilters(RelationshipListCriteria criteria) {
        RelationshipFilter[] fs = criteria.getRelationshipFilters();
        for (int i = 0; i < fs.length; i++) fs[i] = getRelationshipFilter(fs[i]);
        return fs;
    }
}
