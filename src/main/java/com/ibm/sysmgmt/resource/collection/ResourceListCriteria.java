package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Asks for one list of resources: those that meet any one of its resource filters, at most
 * maxSize of them (all where it is 0), changed after the last retrieved date where one is set,
 * and, with excludeNonDisplayable, none of a hidden type.
 */
public class ResourceListCriteria implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    public static final String ATTR_TYPE = "type";
    public static final String ATTR_ID = "id";
    public static final String ATTR_QRY_TYPE = "queryType";
    public static final String ATTR_QRY_STR = "queryString";
    public static final String ATTR_MAX_SIZE = "maxSize";
    public static final String ATTR_EXC_NON_DSP = "excludeNonDisplayable";
    public static final String ATTR_DATE = "lastRetrievedDate";

    private List<ResourceFilter> resourceFilters = new ArrayList<ResourceFilter>();
    private int maxSize;
    private boolean excludeNonDisplayable;
    private Date lastRetrievedDate;
    private Boolean lightweightInstances = Boolean.FALSE;
    private boolean excludeQualifiers;
    private RelatedDataCriteria[] relatedDataCriteria;
    /** The filter of no type that a null type gave: it asks for every type until a filter is added or it is changed. */
    private ResourceFilter anyType;

    public ResourceListCriteria() {
    }

    /** All resources of the type; with a null type, of every type, or of the filters added after. */
    public ResourceListCriteria(String resourceType) {
        resourceFilters.add(new ResourceFilter(resourceType));
        if (resourceType == null) anyType = resourceFilters.get(0);
    }

    /** The one resource with the id and type. */
    public ResourceListCriteria(String resourceId, String resourceType) {
        resourceFilters.add(new ResourceFilter(resourceId, resourceType));
    }

    /** The resources of the type whose properties satisfy the query string. */
    public ResourceListCriteria(String resourceType, String queryType, String queryString) {
        resourceFilters.add(new ResourceFilter(resourceType, queryType, queryString));
    }

    /** The resource with the id and type whose properties satisfy the query string. */
    public ResourceListCriteria(String resourceId, String resourceType, String queryType, String queryString) {
        resourceFilters.add(new ResourceFilter(resourceId, resourceType, queryType, queryString));
    }

    private ResourceFilter first() {
        anyType = null;
        if (resourceFilters.isEmpty()) resourceFilters.add(new ResourceFilter());
        return resourceFilters.get(0);
    }

    public void setResourceType(String resourceType) {
        first().setResourceType(resourceType);
    }

    public void setResourceId(String resourceId) {
        first().setResourceId(resourceId);
    }

    public void setQueryType(String queryType) {
        first().setFilterType(queryType);
    }

    public Boolean getLightweightInstances() {
        return lightweightInstances;
    }

    /** With TRUE the resources come without their properties. */
    public void setLightweightInstances(Boolean lightweightInstances) {
        this.lightweightInstances = lightweightInstances;
    }

    /** The related data to return with each resource, or null for none. */
    public RelatedDataCriteria[] getRelatedDataCriteria() {
        return relatedDataCriteria;
    }

    public void setRelatedDataCriteria(RelatedDataCriteria[] relatedDataCriteria) {
        this.relatedDataCriteria = relatedDataCriteria;
    }

    public boolean getExcludeQualifiers() {
        return excludeQualifiers;
    }

    /** With true the properties come without their qualifiers. */
    public void setExcludeQualifiers(boolean excludeQualifiers) {
        this.excludeQualifiers = excludeQualifiers;
    }

    public ResourceFilter[] getResourceFilters() {
        return resourceFilters.toArray(new ResourceFilter[0]);
    }

    public void setResourceFilters(ResourceFilter[] filters) {
        anyType = null;
        resourceFilters = filters == null ? new ArrayList<ResourceFilter>() : new ArrayList<ResourceFilter>(Arrays.asList(filters));
    }

    public void addResourceFilter(ResourceFilter filter) {
        if (anyType != null) resourceFilters.remove(0);
        anyType = null;
        resourceFilters.add(filter);
    }

    /** The type of the first filter, or null. */
    public String getResourceType() {
        return resourceFilters.isEmpty() ? null : resourceFilters.get(0).getResourceType();
    }

    public String getResourceId() {
        return resourceFilters.isEmpty() ? null : resourceFilters.get(0).getResourceId();
    }

    public String getQueryString() {
        return resourceFilters.isEmpty() ? null : resourceFilters.get(0).getFilterString();
    }

    /** Sets the query string of the first filter, making one that takes any type where there is none. */
    public void setQueryString(String queryString) {
        first().setFilterString(queryString);
    }

    public String getQueryType() {
        return resourceFilters.isEmpty() ? null : resourceFilters.get(0).getFilterType();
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
        ResourceListCriteria c = (ResourceListCriteria) super.clone();
        c.resourceFilters = new ArrayList<ResourceFilter>(resourceFilters);
        return c;
    }

    @Override
    public String toString() {
        return "ResourceListCriteria" + resourceFilters + (maxSize > 0 ? " max " + maxSize : "");
    }
}
