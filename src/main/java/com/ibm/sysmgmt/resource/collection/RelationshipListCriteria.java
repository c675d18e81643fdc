/*
 * Wraps a list of RelationshipFilter objects together with a size limit, a displayability flag and
 * a date. The convenience constructors and the type setters and getters all work on the first
 * filter only, which first() creates if the list is empty. Other filters can be reached only
 * through the filter array methods.
 */
package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Asks for one list of relationships: those that meet any one of its relationship filters. */
public class RelationshipListCriteria implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    public static final String ATTR_TYPE = "type";
    public static final String ATTR_SRC_TYPE = "sourceType";
    public static final String ATTR_TGT_TYPE = "targetType";
    public static final String ATTR_QRY_TYPE = "queryType";
    public static final String ATTR_QRY_STR = "queryString";
    public static final String ATTR_MAX_SIZE = "maxSize";
    public static final String ATTR_EXC_NON_DSP = "excludeNonDisplayable";
    public static final String ATTR_DATE = "lastRetrievedDate";

    private List<RelationshipFilter> relationshipFilters = new ArrayList<RelationshipFilter>();
    private int maxSize;
    private boolean excludeNonDisplayable;
    private Date lastRetrievedDate;

    public RelationshipListCriteria() {
    }

    /** All relationships of the type. */
    public RelationshipListCriteria(String relationshipType) {
        // A filter with only the type, so every source and target passes.
        relationshipFilters.add(new RelationshipFilter(relationshipType));
    }

    /** The relationships of the type from a resource of the source type to one of the target type. */
    public RelationshipListCriteria(String relationshipType, String sourceType, String targetType) {
        RelationshipFilter f = new RelationshipFilter(relationshipType);
        // A null type leaves that end unfiltered.
        if (sourceType != null) f.setSourceResourceFilter(new ResourceFilter(sourceType));
        if (targetType != null) f.setTargetResourceFilter(new ResourceFilter(targetType));
        relationshipFilters.add(f);
    }

    /** As the three-part form, with a query on the relationship's own properties. */
    public RelationshipListCriteria(String relationshipType, String sourceType, String targetType, String queryType,
            String queryString) {
        this(relationshipType, sourceType, targetType);
        // The three-part constructor always adds one filter, so index 0 exists here.
        relationshipFilters.get(0).setFilterType(queryType);
        relationshipFilters.get(0).setFilterString(queryString);
    }

    private RelationshipFilter first() {
        // Gives the type setters a filter to change even after the list was emptied.
        if (relationshipFilters.isEmpty()) relationshipFilters.add(new RelationshipFilter());
        return relationshipFilters.get(0);
    }

    public void setSourceType(String sourceType) {
        // Replaces the whole source filter of the first filter; null removes it.
        first().setSourceResourceFilter(sourceType == null ? null : new ResourceFilter(sourceType));
    }

    public void setTargetType(String targetType) {
        first().setTargetResourceFilter(targetType == null ? null : new ResourceFilter(targetType));
    }

    public RelationshipFilter[] getRelationshipFilters() {
        return relationshipFilters.toArray(new RelationshipFilter[0]);
    }

    public void setRelationshipFilters(RelationshipFilter[] filters) {
        // Null gives an empty list. Otherwise the array is copied into a new list, so later adds
        // do not write into the caller's array.
        relationshipFilters = filters == null ? new ArrayList<RelationshipFilter>()
                : new ArrayList<RelationshipFilter>(Arrays.asList(filters));
    }

    public void addRelationshipFilter(RelationshipFilter filter) {
        relationshipFilters.add(filter);
    }

    public String getRelationshipType() {
        // Read from the first filter only; null where there is none.
        return relationshipFilters.isEmpty() ? null : relationshipFilters.get(0).getRelationshipType();
    }

    public String getSourceType() {
        ResourceFilter f = relationshipFilters.isEmpty() ? null : relationshipFilters.get(0).getSourceResourceFilter();
        // The type of the first filter's source filter, or null where there is no filter or no
        // source filter.
        return f == null ? null : f.getResourceType();
    }

    public String getTargetType() {
        ResourceFilter f = relationshipFilters.isEmpty() ? null : relationshipFilters.get(0).getTargetResourceFilter();
        return f == null ? null : f.getResourceType();
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public boolean getExcludeNonDisplayable() {
        return excludeNonDisplayable;
    }

    public void setExcludeNonDisplayable(boolean excludeNonDisplayable) {
        this.excludeNonDisplayable = excludeNonDisplayable;
    }

    public Date getLastRetrievedDate() {
        return lastRetrievedDate;
    }

    public void setLastRetrievedDate(Date lastRetrievedDate) {
        this.lastRetrievedDate = lastRetrievedDate;
    }


    @Override
    public Object clone() throws CloneNotSupportedException {
        RelationshipListCriteria c = (RelationshipListCriteria) super.clone();
        // The list is new but holds the same filter objects, so changing a filter through the
        // clone also changes this criteria.
        c.relationshipFilters = new ArrayList<RelationshipFilter>(relationshipFilters);
        return c;
    }

    @Override
    public String toString() {
        return "RelationshipListCriteria" + relationshipFilters;
    }
}
