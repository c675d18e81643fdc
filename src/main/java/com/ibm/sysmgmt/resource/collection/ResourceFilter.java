/*
 * Keeps types, ids and internal ids as arrays, where an empty array means no restriction, plus
 * lists of sub-filters and clauses. The array setters turn null into an empty array, so callers
 * test length instead of null. matches tests only the resource's own type, id and filter string,
 * resolving subtypes through the metadata service and parsing the filter string on every call.
 * clone shares the child objects in new lists, while copy and deepCopy copy the whole child tree.
 */
package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.sysmgmt.resource.query.DirectComparisonHelper;
import com.ibm.sysmgmt.resource.query.QueryException;
import com.ibm.sysmgmt.resource.query.QueryParser;

/**
 * Selects resources: of one of its types (any type where none is set), with one of its ids or
 * internal ids (any where none is set), whose properties satisfy its filter string, and that
 * satisfy each of its clauses. Sub-filters are met when one of them is met.
 */
public class ResourceFilter implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    public static final String ATTR_TYPE = "type";
    public static final String ATTR_ID = "id";
    public static final String ATTR_FILTER_TYPE = "filterType";
    public static final String ATTR_FILTER_STR = "filterString";

    /**
     * The array getters return these stored arrays themselves, so an in-place change by a caller
     * reaches the filter.
     */
    private String[] resourceTypes = new String[0];
    private String[] resourceIds = new String[0];
    private Long[] internalIds = new Long[0];
    private String filterType;
    private String filterString;
    /**
     * getResourceFilterList and getResourceFilterClauseList hand out these live lists, whereas the
     * array getters return snapshots.
     */
    private List<ResourceFilter> resourceFilters = new ArrayList<ResourceFilter>();
    private List<ResourceFilterClause> resourceFilterClauses = new ArrayList<ResourceFilterClause>();
    private List<RelationshipFilterClause> relationshipFilterClauses = new ArrayList<RelationshipFilterClause>();

    public ResourceFilter() {
    }

    public ResourceFilter(String resourceType) {
        setResourceType(resourceType);
    }

    public ResourceFilter(String resourceId, String resourceType) {
        setResourceType(resourceType);
        // A null id leaves the id array empty, so the filter takes any id.
        if (resourceId != null) resourceIds = new String[] { resourceId };
    }

    public ResourceFilter(String resourceType, String filterType, String filterString) {
        setResourceType(resourceType);
        this.filterType = filterType;
        this.filterString = filterString;
    }

    public ResourceFilter(String resourceId, String resourceType, String filterType, String filterString) {
        // The delegated constructor sets the type and filter first; only then is the single id
        // stored.
        this(resourceType, filterType, filterString);
        if (resourceId != null) resourceIds = new String[] { resourceId };
    }

    /**
     * The set copy keeps first-seen order and drops duplicates: ["a","b","a"] gives {a, b}.
     */
    public Set<String> getResourceTypeSet() {
        return new LinkedHashSet<String>(Arrays.asList(resourceTypes));
    }

    public Set<String> getResourceIdSet() {
        return new LinkedHashSet<String>(Arrays.asList(resourceIds));
    }

    public Set<Long> getInternalIdSet() {
        return new LinkedHashSet<Long>(Arrays.asList(internalIds));
    }

    public void setResourceId(String resourceId) {
        resourceIds = resourceId == null ? new String[0] : new String[] { resourceId };
    }

    public void addInternalId(long internalId) {
        // Each call copies the array into one a slot longer: [5] then addInternalId(7) gives [5,
        // 7].
        internalIds = Arrays.copyOf(internalIds, internalIds.length + 1);
        internalIds[internalIds.length - 1] = internalId;
    }

    public List<ResourceFilter> getResourceFilterList() {
        return resourceFilters;
    }

    public List<ResourceFilterClause> getResourceFilterClauseList() {
        return resourceFilterClauses;
    }

    public void setRelationshipFilterClauses(RelationshipFilterClause[] clauses) {
        relationshipFilterClauses = clauses == null ? new ArrayList<RelationshipFilterClause>()
                : new ArrayList<RelationshipFilterClause>(Arrays.asList(clauses));
    }

    /** Whether the filter reaches past its own resource: sub-filters or clauses. */
    public boolean containsComplexCriteria() {
        // Types, ids and the filter string do not count here; only child filters and clauses do.
        return !resourceFilters.isEmpty() || !resourceFilterClauses.isEmpty() || !relationshipFilterClauses.isEmpty();
    }

    /** A copy that shares no filter or clause with this one. */
    public Object deepCopy() throws ResourceCollectionException {
        return copy();
    }

    /**
     * Starts from clone and replaces each list with copies of its children, recursively. The type,
     * id and internal id arrays are still shared with the original.
     */
    ResourceFilter copy() {
        try {
            ResourceFilter c = (ResourceFilter) clone();
            c.resourceFilters = new ArrayList<ResourceFilter>();
            for (ResourceFilter f : resourceFilters) c.resourceFilters.add(f.copy());
            c.resourceFilterClauses = new ArrayList<ResourceFilterClause>();
            for (ResourceFilterClause f : resourceFilterClauses) c.resourceFilterClauses.add(f.copy());
            c.relationshipFilterClauses = new ArrayList<RelationshipFilterClause>();
            for (RelationshipFilterClause f : relationshipFilterClauses) c.relationshipFilterClauses.add(f.copy());
            return c;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so Object.clone does not throw here.
            throw new IllegalStateException(e);
        }
    }

    /** The first type, or null where the filter takes any type. */
    public String getResourceType() {
        // With types ["Disk", "Volume"] this returns "Disk".
        return resourceTypes.length == 0 ? null : resourceTypes[0];
    }

    public void setResourceType(String resourceType) {
        // Passing null clears the types, so the filter then takes any type.
        resourceTypes = resourceType == null ? new String[0] : new String[] { resourceType };
    }

    public String[] getResourceTypes() {
        return resourceTypes;
    }

    public void setResourceTypes(String[] resourceTypes) {
        // The given array is stored as it is, not copied.
        this.resourceTypes = resourceTypes == null ? new String[0] : resourceTypes;
    }

    public void addResourceType(String resourceType) {
        // add appends even a duplicate or a null.
        resourceTypes = add(resourceTypes, resourceType);
    }

    public String getResourceId() {
        return resourceIds.length == 0 ? null : resourceIds[0];
    }

    public String[] getResourceIds() {
        return resourceIds;
    }

    public void setResourceIds(String[] resourceIds) {
        this.resourceIds = resourceIds == null ? new String[0] : resourceIds;
    }

    public void addResourceId(String resourceId) {
        resourceIds = add(resourceIds, resourceId);
    }

    public Long[] getInternalIds() {
        return internalIds;
    }

    public void setInternalIds(Long[] internalIds) {
        this.internalIds = internalIds == null ? new Long[0] : internalIds;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public String getFilterString() {
        return filterString;
    }

    public void setFilterString(String filterString) {
        this.filterString = filterString;
    }

    public ResourceFilter[] getResourceFilters() {
        return resourceFilters.toArray(new ResourceFilter[0]);
    }

    public void addResourceFilter(ResourceFilter filter) {
        resourceFilters.add(filter);
    }

    public ResourceFilterClause[] getResourceFilterClauses() {
        return resourceFilterClauses.toArray(new ResourceFilterClause[0]);
    }

    public void addResourceFilterClause(ResourceFilterClause clause) {
        resourceFilterClauses.add(clause);
    }

    public RelationshipFilterClause[] getRelationshipFilterClauses() {
        return relationshipFilterClauses.toArray(new RelationshipFilterClause[0]);
    }

    public void addRelationshipFilterClause(RelationshipFilterClause clause) {
        relationshipFilterClauses.add(clause);
    }

    /**
     * Whether the resource has one of the types (or a type that extends one) and ids and its properties satisfy the filter
     * string; sub-filters and clauses that reach other resources are left to the caller.
     */
    public boolean matches(ResourceInstance ri) {
        if (ri == null) return false;
        // The checks run in order: type, then id, then filter string, so the query is parsed only
        // for a resource that already passed the cheaper tests.
        if (resourceTypes.length > 0 && !ofTypes(ri.getResourceType())) return false;
        // Ids are compared exactly with equals, so a resource whose id differs in case is
        // rejected.
        if (resourceIds.length > 0 && !Arrays.asList(resourceIds).contains(ri.getResourceId())) return false;
        // A null or blank filter string accepts every resource that passed the type and id tests.
        return filterString == null || filterString.trim().length() == 0 || satisfies(filterString, ri);
    }

    /** Whether the type is one of the filter's or extends one, as a query of the data model selects the types that extend its type. */
    private boolean ofTypes(String type) {
        for (String t : resourceTypes) {
            // An exact name match skips the metadata lookup; otherwise the metadata service is
            // asked whether type is of kind t.
            if (t.equals(type) || BaseResourceMetaDataService.getInstance().isResourceType(type, t)) return true;
        }
        return false;
    }

    /** Whether the resource satisfies the query string; one that cannot be read selects nothing (the caching service refuses it first). */
    static boolean satisfies(String query, ResourceInstance ri) {
        try {
            // The query is parsed again on every call.
            return DirectComparisonHelper.satisfiesExpression(ri, QueryParser.parseExpression(query));
        } catch (QueryException e) {
            // A QueryException, whether from parsing or from evaluation, gives false instead of
            // propagating.
            return false;
        }
    }

    /**
     * Builds a new array and leaves the old one untouched, which matters because the getters hand
     * out the stored arrays.
     */
    static String[] add(String[] a, String s) {
        String[] b = Arrays.copyOf(a, a.length + 1);
        b[a.length] = s;
        return b;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone shares the arrays and strings. The new lists keep the clone's list changes
        // apart from the original's, but the child filters and clauses are the same objects.
        ResourceFilter c = (ResourceFilter) super.clone();
        c.resourceFilters = new ArrayList<ResourceFilter>(resourceFilters);
        c.resourceFilterClauses = new ArrayList<ResourceFilterClause>(resourceFilterClauses);
        c.relationshipFilterClauses = new ArrayList<RelationshipFilterClause>(relationshipFilterClauses);
        return c;
    }

    @Override
    public String toString() {
        // Internal ids and the filter type are not printed.
        return "ResourceFilter[types=" + Arrays.toString(resourceTypes) + ", ids=" + Arrays.toString(resourceIds)
                + ", filter=" + filterString + ", filters=" + resourceFilters + ", clauses=" + resourceFilterClauses
                + relationshipFilterClauses + "]";
    }
}
